/*
 * Builds and drives a property page that lists the objects held in a cache, lets the user add,
 * remove and inspect them, and shows the cache's disk and memory allocation. onCreatePage must run
 * before initializePage, because the fields that initializePage fills are created in onCreatePage.
 * initializePage reads the totals from m_object, converts KB to MB, fills the grid and sets the
 * bar chart to the total table size over the disk total. Toolbar buttons, key shortcuts and the
 * Change button lead to doAdd, doRemove, doShowDependencies and doChangeDiskSpace. Each of these
 * updates the grid and m_object together, refreshes the chart and marks the page modified; edits
 * to the memory field are written straight to m_object in KB.
 */
package oracle.sysman.vto.vtoIcache;

import java.awt.Component;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;
import java.util.Date;
import java.util.Hashtable;
import java.util.Vector;

import oracle.ewt.UIManager;
import oracle.ewt.graphics.ImageStrip;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.lwAWT.lwText.NumberTextField;
import oracle.ewt.table.TableEvent;
import oracle.ewt.table.TableRowSelectAdapter;
import oracle.ewt.table.TableScrollBox;
import oracle.ewt.toolBar.ToolBar;
import oracle.ewt.toolBar.ToolBarActionListener;
import oracle.ewt.toolBar.ToolBarBaseItem;
import oracle.ewt.toolBar.ToolBarButton;
import oracle.ewt.toolBar.ToolBarEvent;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.MnemonicUtils;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.vboIcache.VboCache;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtt.vttIcache.VttCmdHandler;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.vxxIcache.VxxObjectName;
import oracle.sysman.vxx.vxxIcache.VxxSyncPolicy;
import oracle.sysman.vxx.vxxIcache.VxxSyncPolicyScheduledIncremental;
import oracle.sysman.vxx.vxxIcache.VxxUtil;

public class VtoCacheCachedTablesPage extends VtoCachePropertyPage implements ActionListener, TextListener, ToolBarActionListener, KeyListener
{
  /**
   * Inset in pixels around the group boxes and between rows of the panel.
   */
  private static final int PAD = 5;
  /**
   * Wider left inset that separates a field or the chart from the label before it.
   */
  private static final int LABEL_PAD = 10;
  private static final int MBYTES_PAD = 5;

  /**
   * Column width shared by the memory and disk size fields.
   */
  private static final int NUMBER_FIELD_WIDTH = 12;
  /**
   * Divide a KB value by this to get MB, multiply an MB value by it to get KB; for example 2048 KB
   * becomes 2.0 MB.
   */
  private static final double MB_KB_FACTOR = 1024.0;

  /**
   * Disk total in MB. It is the bar chart's denominator and is passed to the grid and to the add
   * dialog; it is set in initializePage and doChangeDiskSpace.
   */
  private double m_totalDiskSpace;
  /**
   * Memory total in MB, used only to seed the memory field in initializePage.
   */
  private double m_totalMemorySpace;
  
  /**
   * Toolbar items. toolBarItemActionPerformed dispatches by comparing object identity, not by the
   * ids given at construction.
   */
  private ToolBarButton m_addButton;
  private ToolBarButton m_removeButton;
  private ToolBarButton m_showDepButton;

  private LWButton m_changeButton;

  private VtoBarChart m_barChart;

  /**
   * Read-only display of m_totalDiskSpace; it changes only through the Change button dialog.
   */
  private LWTextField m_diskSize;
  private NumberTextField m_memorySize;

  /**
   * Grid of cached objects. Column 1 holds a VxxObjectName and column 2 a Double size in MB, as
   * extractTableSizes, getGridObjects and doRemove read them.
   */
  private VtoCachedTablesGrid m_table;

  /**
   * Session and server are only passed on, to the add dialog and to the dependency display.
   */
  private VdbIDLSession m_session;
  private VboDBServer m_server;

  /**
   * Only stores its arguments; no UI exists until onCreatePage runs.
   */
  public VtoCacheCachedTablesPage(VboCache cache, VtoSurrogate ps, VdbIDLSession session, VboDBServer server)
  {
    super(cache, ps, "0501");
    m_session = session;
    m_server = server; 
  }

  /** CREATES ALL THE UI COMPONENTS OF THE CACHED TABLES PAGE
   * 
   */
  protected void onCreatePage() 
  {
    try
    {
      setLayout(new GridBagLayout());

      // Two group boxes: the disk box holds the grid and toolbar, and the memory box holds the
      // size fields, the Change button and the chart.
      LWContainer diskContainer = new LWContainer(new GridBagLayout());
      diskContainer.setBorderPainter(UIManager.createGroupBoxPainter(VtoMessage.getMessage("0300")));

      LWContainer memoryContainer = new LWContainer(new GridBagLayout());
      memoryContainer.setBorderPainter(UIManager.createGroupBoxPainter(VtoMessage.getMessage("0301")));

      // The disk box fills in both directions, so it takes up the space the page grows into; the
      // memory box below it fills only horizontally.
      VxxUtil.addComponent(this, diskContainer, 
                              GridBagConstraints.WEST, 
                              GridBagConstraints.BOTH, 
                              1,0,0,0, 
                              new Insets(PAD,PAD,PAD,PAD),
                              0,0,1.0,1.0);
      VxxUtil.addComponent(this, memoryContainer, 
                              GridBagConstraints.WEST, 
                              GridBagConstraints.HORIZONTAL, 
                              0,0,0,1, 
                              new Insets(0,PAD,PAD,PAD),
                              0,0,0.0,0.0);

                                  
      m_table = new VtoCachedTablesGrid(m_object, this);
      // The selection handler enables or disables the remove and show-dependencies buttons. The
      // key listener is attached to the inner grid so that the Delete key and ctrl-shift shortcuts
      // work while the grid has focus.
      m_table.addRowSelectListener(new TableSelectionHandler(this));
      m_table.getGrid().addKeyListener(this);
      // The grid is wrapped in a scroll box so that long lists scroll inside the disk box.
      VxxUtil.addComponent(diskContainer, new TableScrollBox((Component)m_table, 0, 0),
                             GridBagConstraints.WEST, GridBagConstraints.BOTH, 1,0,-1,-1, 
                             new Insets(PAD,PAD,0,PAD), 0, 0, 1.0, 1.0);

      ToolBar toolBar = new ToolBar();
      // Clearing the border painter leaves the toolbar without a border of its own inside the
      // group box.
      toolBar.setBorderPainter(null);
      toolBar.addToolBarActionListener(this);
      toolBar.setHorizontal(true);

      // Each button is built from an image strip and given help text.
      Image imgAdd = VtoImage.getImage("3000");
      ImageStrip stripAdd = new ImageStrip(imgAdd, 16);
      m_addButton = new ToolBarButton(0, stripAdd);
      m_addButton.setHelpText(VtoMessage.getMessage("0308"));
      toolBar.addItem((ToolBarBaseItem)m_addButton);

      Image imgRemove = VtoImage.getImage("3001");
      ImageStrip stripRemove = new ImageStrip(imgRemove, 17);
      m_removeButton = new ToolBarButton(1, stripRemove);
      m_removeButton.setHelpText(VtoMessage.getMessage("0309"));
      toolBar.addItem((ToolBarBaseItem)m_removeButton);

      Image imgShowDep = VtoImage.getImage("3005");
      ImageStrip stripShowDep = new ImageStrip(imgShowDep, 17);
      m_showDepButton = new ToolBarButton(2, stripShowDep);
      m_showDepButton.setHelpText(VtoMessage.getMessage("0353"));
      toolBar.addItem((ToolBarBaseItem)m_showDepButton);

      VxxUtil.addComponent(diskContainer, toolBar, GridBagConstraints.WEST, GridBagConstraints.NONE,1,0,-1,-1, new Insets(0,PAD,0,0), 0,0,0.0,0.0);

      // The panel is filled in add order: memory label, field and unit label; disk label, field,
      // unit label and Change button; then the chart label, chart and unit label.
      LWContainer memoryPanel = new LWContainer(new GridBagLayout());
      VxxUtil.addComponent(memoryContainer, memoryPanel,
                               GridBagConstraints.WEST,
                               GridBagConstraints.NONE,
                               1,1,-1,-1, 
                               new Insets(0,0,0,0),
                               0,0,1.0,0.0);

      LWLabel memoryLabel = new LWLabel(VtoMessage.getMessage("0302"));
      VxxUtil.addComponent(memoryPanel, memoryLabel, GridBagConstraints.WEST,
                               GridBagConstraints.NONE, 1, 1, -1, -1, new Insets(PAD,PAD,0,0), 0, 0, 0.0, 0.0);

      m_memorySize = new NumberTextField(NUMBER_FIELD_WIDTH);
      // Unsigned Double input, so getNumber returns a Double, which textValueChanged casts to.
      m_memorySize.setSigned(false);
      m_memorySize.setDataType(Double.class);
      // Every edit fires textValueChanged, which writes the value to m_object at once.
      m_memorySize.addTextListener(this);
      // Linking the label to the field lets the label's mnemonic move focus to the field.
      memoryLabel.setLabelFor(m_memorySize);
      MnemonicUtils.processMnemonic(memoryLabel);
      VxxUtil.addComponent(memoryPanel, m_memorySize, GridBagConstraints.WEST,
                              GridBagConstraints.NONE, 1,1,-1,-1, 
                              new Insets(PAD,LABEL_PAD,0,0),
                              0,0, 0.0,0.0);

      VxxUtil.addComponent(memoryPanel, new LWLabel(VtoMessage.getMessage("0303")),
                              GridBagConstraints.WEST, GridBagConstraints.NONE, 1,0,-1,-1, 
                              new Insets(PAD,PAD,0,0),0,0,0.0,0.0);

      LWLabel diskLabel = new LWLabel(VtoMessage.getMessage("0304"));
      VxxUtil.addComponent(memoryPanel, diskLabel,
                              GridBagConstraints.WEST, GridBagConstraints.NONE,1,1,-1,-1, 
                              new Insets(PAD,PAD,0,0),0,0,0.0,0.0);

      m_diskSize = new LWTextField(NUMBER_FIELD_WIDTH);
      // Not editable; the only way to change the disk total is doChangeDiskSpace.
      m_diskSize.setEditable(false);
      diskLabel.setLabelFor(m_diskSize);
      VxxUtil.addComponent(memoryPanel, m_diskSize, GridBagConstraints.WEST,
                              GridBagConstraints.NONE, 1,1,-1,-1, 
                              new Insets(PAD,LABEL_PAD,0,0), 0,0, 0.0,0.0);
      VxxUtil.addComponent(memoryPanel, new LWLabel(VtoMessage.getMessage("0303")),
                              GridBagConstraints.WEST, GridBagConstraints.NONE,1,1,-1,-1, 
                              new Insets(PAD,PAD,0,0),0,0,0.0,0.0);

      m_changeButton = new LWButton(VtoMessage.getMessage("0305"));
      MnemonicUtils.processMnemonic(m_changeButton);
      m_changeButton.addActionListener(this);
      VxxUtil.addComponent(memoryPanel, m_changeButton, 
                              GridBagConstraints.WEST, GridBagConstraints.NONE, 1,0,-1,-1, 
                              new Insets(PAD,LABEL_PAD,0,0), 0,0,0.0,0.0);

      VxxUtil.addComponent(memoryPanel, new LWLabel(VtoMessage.getMessage("0306")),
                              GridBagConstraints.WEST, GridBagConstraints.NONE, 1,1,-1,-1, 
                              new Insets(PAD,PAD,PAD,0),0,0,0.0,0.0);

      m_barChart = new VtoBarChart("0307");
      VxxUtil.addComponent(memoryPanel, m_barChart, 
                              GridBagConstraints.WEST,
                              GridBagConstraints.BOTH, 1,1,-1,-1, 
                              new Insets(PAD,LABEL_PAD,PAD,0),0,0,0.0,0.0);

      VxxUtil.addComponent(memoryPanel, new LWLabel(VtoMessage.getMessage("0303")),
                              GridBagConstraints.WEST, GridBagConstraints.NONE, 1,0,-1,-1, 
                              new Insets(PAD,PAD,PAD,0),0,0,0.0,0.0);
    }
    catch(Throwable exc)
    {
      // Any failure while building is shown in a dialog, and the page is left with whatever was
      // built up to that point.
      VxxUtil.displayExceptionBox(exc);
    }
  }

  /** INITIALIZES OUR PAGE
   *
   */
  protected void initializePage() 
  {
    try
    {
      // For an inactive object, the owning VtoCache is asked to set its visible pages and nothing
      // on this page is filled in.
      if(m_object.isActive() != true) {
        ((VtoCache)getPS().getObject()).setVisiblePages();
      } else {
        m_totalDiskSpace = VtoDataFilesGrid.kbToMb(m_object.getAllocatedDisk());
        // Memory is converted directly, for example 51200 KB / 1024 = 50.0 MB; disk goes through
        // VtoDataFilesGrid.kbToMb.
        m_totalMemorySpace = m_object.getAllocatedMemory() / MB_KB_FACTOR;

        m_diskSize.setText(VxxUtil.getSizeFormatter().format(m_totalDiskSpace));
        m_memorySize.setNumber(new Double(m_totalMemorySpace));

        // The grid must be filled before the chart numerator is set, because the numerator is
        // summed from the grid's rows.
        populateCachedTablesGrid();

        // Right after repopulating, no row is selected, so both buttons start disabled until the
        // selection handler enables them.
        m_removeButton.setEnabled(false); 
        m_showDepButton.setEnabled(false);
        m_barChart.setNumerator(m_table.getTotalTableSize());
        m_barChart.setDenominator(m_totalDiskSpace);

        // The accessible description copies the chart's tooltip, so it is updated only after the
        // numerator and denominator are set.
        updateDiskSpaceFieldAccessibleDescription();

        m_barChart.paintImmediate();

        setHelpBook("master");
        setHelpTopic("VtoCacheCachedTablesPage");
      }
    }
    catch(Throwable exc)
    {
      VxxUtil.displayExceptionBox(exc);
    }
  }

  /**
   * IS REQUIRED TO MAKE THE ACTION LISTENER HAPPY
   */
  public void actionPerformed(ActionEvent event)
  {
    try
    {
      // Only the Change button registers this page as an action listener.
      if(event.getSource()==m_changeButton)
        doChangeDiskSpace();
    }
    catch(Throwable exc)
    {
      VxxUtil.displayExceptionBox(exc);
    }
  }

  private void doChangeDiskSpace()
  {
    try
    {
      VtxWindowsUtil.setCursor(Frame.WAIT_CURSOR, this);
      // The result is read after show() returns; the page changes only if the dialog reports a
      // change.
      VtoChangeDiskSpaceDialog dlg = new VtoChangeDiskSpaceDialog(getFrame(), m_object);
      dlg.show();
      if (dlg.wasChangeMade() == true)
      {
        m_totalDiskSpace = dlg.getNewTotalSize();
        m_diskSize.setText(VxxUtil.getSizeFormatter().format(m_totalDiskSpace));
        m_barChart.setDenominator(m_totalDiskSpace);
        updateDiskSpaceFieldAccessibleDescription();
        m_barChart.paintImmediate();
        // The grid gets the new total as well, so its total matches the chart's denominator.
        m_table.updateTotalCacheSize(m_totalDiskSpace);
        setModified(true);
      }
    }
    finally
    {
      // The cursor is restored even when the dialog throws; the exception then reaches
      // actionPerformed, which shows it.
      VtxWindowsUtil.setCursor(Frame.DEFAULT_CURSOR, this); 
    }
  }

  /**
   * Static nested handler that holds the page and reads its grid and buttons directly.
   */
  private static class TableSelectionHandler extends TableRowSelectAdapter
  {
    final private VtoCacheCachedTablesPage page;

    TableSelectionHandler(VtoCacheCachedTablesPage page)
    {
      super();
      this.page = page;
    }

    public void rowDeselected(TableEvent event)
    {
      int[] selected = page.m_table.getSelectedRows();
      // Remove is enabled whenever getSelectedRows returns non-null, even for an empty array;
      // doRemove returns early for a null or empty selection.
      page.m_removeButton.setEnabled(selected != null);

      // Enable the show dependent button if and only if exactly
      // one iCache object is selected
      page.m_showDepButton.setEnabled(selected != null  && selected.length == 1);

    }

    public void rowSelected(TableEvent event)
    {
      // Selecting any row always makes removal possible.
      page.m_removeButton.setEnabled(true);
      
      // Enable the show dependent button if and only if exactly
      // one iCache object is selected
      int[] selected = page.m_table.getSelectedRows();
      page.m_showDepButton.setEnabled(selected != null  && selected.length == 1);
    }
  }
  
  public void keyTyped(KeyEvent event)
  {
    // A typed character with code 127 is consumed so that the grid does not take it as input.
    if (event.getKeyChar() == 127)
      event.consume();
  }

  public void keyPressed(KeyEvent event)
  {
    try {
      // Both the Ctrl and Shift bits must be set. Other modifiers may also be held, so
      // ctrl-alt-shift-B still calls doAdd.
      final int ctrlShift = KeyEvent.CTRL_MASK | KeyEvent.SHIFT_MASK;
      if (event.getKeyCode() == KeyEvent.VK_DELETE) {
        /*
         * Handle the 'del' key.
         */
        event.consume();
        // The event is consumed before doRemove so that the grid does not also act on the key.
        doRemove();
      } else if (event.getKeyCode() == KeyEvent.VK_B &&
                 ((event.getModifiers() & ctrlShift) == ctrlShift)) {
        /*
         * Handle the 'ctrl-shift-b' key.
         */
        doAdd();
      } else if (event.getKeyCode() == KeyEvent.VK_I &&
                 ((event.getModifiers() & ctrlShift) == ctrlShift)) {
        /*
         * Handle the 'ctrl-shift-i' key.
         */
        doShowDependencies();
      }
    } catch (Throwable th) {
        // Unlike the toolbar path, a lost connection here gets the generic exception box.
        VxxUtil.displayExceptionBox(th);            
    }
  }

  public void keyReleased(KeyEvent event)
  {
    // Ignore
  }

  /**
   * REQUIRED TO MAKE THE TEXT LISTENER HAPPY
   */
  public void textValueChanged(TextEvent event)
  {
    try {
      // The cast holds because the field's data type was set to Double in onCreatePage.
      Double value = (Double) m_memorySize.getNumber();

      // In case the memory value is null assume it to be zero which is the
      // default value
      long memoryValue = 0;
      if (value != null)
        memoryValue = (long) (value.doubleValue() * MB_KB_FACTOR); // Convert to KB
      m_object.setAllocatedMemory(memoryValue);
      // Any text change marks the page modified, even if the value ends up the same.
      setModified(true);
    }
    catch(Throwable exc)
    {
      VxxUtil.displayExceptionBox(exc);
    }
  }
  
  /**
   * toolBarItemActionPerformed         - toolBarItemActionPerformed
   * 
   * <p>Description:</p>
   * 
   * <p>This method is called for all toolbar buttonActions
   * </p>
   */
  public void toolBarItemActionPerformed(ToolBarEvent event)
  {
      try {
          // Dispatches by identity to the same handlers the key shortcuts use.
          if(event.getItem() == m_addButton)
              doAdd();
          else if(event.getItem() == m_removeButton)
              doRemove();
          else if (event.getItem() == m_showDepButton)
              doShowDependencies();
      } catch(Throwable exc) {
          
          // A lost connection is reported with message "0504" formatted with the throwable's text;
          // any other failure gets the generic exception box.
          if (exc instanceof VtoConnectionLostException) {
              VxxUtil.reportError(
                  VtoMessage.getMessage("0504", 
                                        VxxUtil.getThrowableMsg(exc))); 
          } else
            VxxUtil.displayExceptionBox(exc);
      }
  }

  private void doAdd()
  {
    try
    {
      VtxWindowsUtil.setCursor(Frame.WAIT_CURSOR, this);
      // Maps each grid object name to its MB size, so the dialog can show sizes for objects
      // already cached.
      Hashtable tableOccurrences = extractTableSizes();
      VtoChangeCachedTablesDialog dlg = new VtoChangeCachedTablesDialog(getFrame(), 
                                                                       m_totalDiskSpace,
                                                                       m_table.getTotalTableSize(), 
                                                                       m_object.getCacheName(),tableOccurrences,
                                                                       m_object, 
                                                                       m_session, 
                                                                       m_server);

      // The dialog is given the names currently in the grid; selectionChanged then decides whether
      // anything needs applying.
      dlg.selectTables(getGridObjects());
      if (dlg.selectionChanged())
      {
        // The grid and the cache are changed together; the chart numerator is then summed again
        // from the updated grid.
        updateGridObjects(dlg, dlg.getAddedObjects(), dlg.getRemovedObjects());
        m_barChart.setNumerator(m_table.getTotalTableSize());
        updateDiskSpaceFieldAccessibleDescription();
        m_barChart.paintImmediate();
        setModified(true);
        
        // Scrolling to the first row is done only when rows exist.
        if (m_table.getRowCount() > 0)
          m_table.setFirstRowOnScreen(0);

        m_table.setFirstColumnOnScreen(0);
      }
    }
    finally
    {
      VtxWindowsUtil.setCursor(Frame.DEFAULT_CURSOR, this);
    }
  }

  private void doRemove()
  {
    try
    {
      // Repaints are frozen for the whole removal and released in finally, which also runs on the
      // early return.
      freezeRepaints();
      int[] selectedRows = m_table.getSelectedRows();
      if (selectedRows == null || selectedRows.length == 0)
        return; 

      // Rows are removed from last to first, so removing one row does not shift the indices still
      // waiting to be removed; for example, {1,3} removes row 3 and then row 1.
      for (int i=selectedRows.length-1; i>=0; --i)
      {          
        int rowIndex = selectedRows[i];
        VxxObjectName objectName = (VxxObjectName) m_table.getRow(rowIndex)[1];
        // The cache record is removed by the name in column 1 before its grid row goes.
        m_object.removeObjectFromCache(objectName);
        m_table.removeRow(rowIndex);
      }

      int rowInvisible = m_table.getRowCount();
      // Selects the row that followed the last removed one. With 8 rows and {2,3,5} selected, 5
      // rows remain and the index is 5-3+1=3, which is old row 6. With {6,7} selected, the index 6
      // is clamped to 5. If every row is removed, the index becomes -1 and both buttons are
      // disabled.
      int newSelectedRowIndex = selectedRows[selectedRows.length-1] - selectedRows.length + 1;
      if (newSelectedRowIndex >= rowInvisible) 
        newSelectedRowIndex = rowInvisible-1;
      
      if (newSelectedRowIndex >= 0)
        m_table.selectRow(newSelectedRowIndex, false);
      else
      {
        m_removeButton.setEnabled(false);
        m_showDepButton.setEnabled(false);
      }

      // The chart numerator is recomputed from the rows that remain.
      m_barChart.setNumerator(m_table.getTotalTableSize());
      updateDiskSpaceFieldAccessibleDescription();
      m_barChart.paintImmediate();
      setModified(true);
      m_table.setFirstColumnOnScreen(0);
    }
    finally
    {
      unfreezeRepaints();
    }
  }
 
  private void doShowDependencies()
  {
      try {
          VtxWindowsUtil.setCursor(Frame.WAIT_CURSOR, this);
          int[] selectedRows = m_table.getSelectedRows();
          // Works only when exactly one row is selected; otherwise it returns, and the finally
          // block still restores the cursor.
          if (selectedRows == null || selectedRows.length!=1)
              return;
      
          int rowIndex = selectedRows[0];
          VxxObjectName objectName =
              (VxxObjectName) m_table.getRow(rowIndex)[1];
          // The object name from column 1 is passed with the session and server to show its
          // dependencies.
          VttCmdHandler.showDependencies(objectName, m_session, m_server);
      } finally {
          VtxWindowsUtil.setCursor(Frame.DEFAULT_CURSOR, this);
      }
  }
  
  private void updateGridObjects(VtoChangeCachedTablesDialog dlg, VxxObjectName[] added, VxxObjectName[] deleted)
  {
    try
    {
      VtxWindowsUtil.setCursor(Frame.WAIT_CURSOR, this);
      m_table.freezeRepaints();
      // Deletions are applied first. A name not found in column 1 (row -1) is skipped and its
      // cache record is not touched.
      if (deleted != null)
      {
        for (int i=0; i<deleted.length; i++)
        {
          int row = m_table.findValue(deleted[i], 1);
          if (row!=-1)
          {
            m_table.removeRow(row);
            m_object.removeObjectFromCache(deleted[i]);
          }
        }
      }
        
      if (added != null)
      {
        for (int i=0; i<added.length; i++)
        {
          // Each added object gets its own scheduled incremental policy, starting now, using the
          // grid's default interval and the cache's time zone; the same policy object is shared by
          // the grid row and the cache record.
          VxxSyncPolicyScheduledIncremental policy = new VxxSyncPolicyScheduledIncremental(
                                       new Date(),
                                       m_table.s_defaultIntervalInSeconds.longValue(),
                                       m_object.getTimeZone());
          // The dialog reports the size in MB. For example, 2.5 MB is stored in the cache as 2560
          // KB. A name that is already in the grid is added again as another row and record.
          double tableSize = dlg.getTableSize(added[i]);
          m_table.addRow(added[i], tableSize, policy);
          // The cache record holds KB, as populateCachedTablesGrid reads it; the grid shows MB.
          VtoCachedObjectInfo ci = new VtoCachedObjectInfo(added[i], policy, (long)(tableSize * MB_KB_FACTOR));
          m_object.addObjectToCache(ci);
        }
      }
    }
    finally
    {
      m_table.unfreezeRepaints();
      VtxWindowsUtil.setCursor(Frame.DEFAULT_CURSOR, this);
    }
  }
        
  private Hashtable extractTableSizes()
  {
    int gridCount = m_table.getRowCount();
    // Hashtable rejects null keys and values, so every row needs a name in column 1 and a Double
    // in column 2. If names repeat, the last row's size wins.
    Hashtable sizes = new Hashtable();
    for (int i=0; i<gridCount; i++)
    {
      Object[] rowData = m_table.getRow(i);
      sizes.put((VxxObjectName)rowData[1], (Double)rowData[2]);
    }

    return sizes;
  }

  private VxxObjectName[] getGridObjects()
  {
    int gridCount = m_table.getRowCount();
    // Returns the names in grid row order; an empty grid gives an empty array.
    VxxObjectName[] names = new VxxObjectName[gridCount];
    for (int i=0; i<gridCount; i++)
    {
      Object[] rowData = m_table.getRow(i);
      names[i] = (VxxObjectName)rowData[1];
    }
    return names;
  }
  
  private void populateCachedTablesGrid()
  {
    try
    {
      VtxWindowsUtil.setCursor(Frame.WAIT_CURSOR, this);
      freezeRepaints();
      // The grid is pointed at m_object, cleared and given the disk total, and its time column is
      // set up, all before any rows are added.
      m_table.setObject(m_object);
      m_table.clear();
      m_table.updateTotalCacheSize(m_totalDiskSpace);
      m_table.setupTimeColumn();
      Vector cachedTables = m_object.getCachedTables();
      for (int i=0; i<cachedTables.size(); i++)
      {
        VtoCachedObjectInfo ci = (VtoCachedObjectInfo)cachedTables.elementAt(i);
        VxxObjectName objectName = ci.getObjectName();
        VxxSyncPolicy syncPolicy = ci.getSyncPolicy();
        // Sizes are stored in KB and shown in MB; for example, 3072 KB becomes 3.0 MB.
        double size = ((double)ci.getSize() / MB_KB_FACTOR); // Convert to MB
        m_table.addRow(objectName, size, syncPolicy);
      }
    }
    catch (Throwable exc)
    {
      // A failure is shown, and the finally block still scrolls the grid, releases repaints and
      // restores the cursor, leaving any rows already added.
      VxxUtil.displayExceptionBox(exc);
    }
    finally
    {
      if (m_table.getRowCount() > 0)
        m_table.setFirstRowOnScreen(0);

      m_table.setFirstColumnOnScreen(0);
      unfreezeRepaints();
      VtxWindowsUtil.setCursor(Frame.DEFAULT_CURSOR, this);
    }
  }

  public void resetSyncBoxes()
  {
    // The null check lets this be called before onCreatePage has created the grid.
    if (m_table != null)
    {
      m_table.resetSyncBoxes();
    }
  }

  private void updateDiskSpaceFieldAccessibleDescription()
  {
    // Gives the read-only disk field the chart's current tooltip text as its accessible
    // description, so assistive tools read the same usage figure the chart shows.
    m_diskSize.getAccessibleContext().setAccessibleDescription(m_barChart.getToolTipValue().toString());
  }
  
}
