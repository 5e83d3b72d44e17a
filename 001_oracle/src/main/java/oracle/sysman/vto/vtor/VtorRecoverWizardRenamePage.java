package oracle.sysman.vto.vtor;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.dataSource.ArrayTwoDDataSource;
import oracle.ewt.grid.Cell;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.GridToolTipClient;
import oracle.ewt.header.HeaderEvent;
import oracle.ewt.imageCanvas.ImageCanvas;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.table.SpreadTable;
import oracle.ewt.table.TableEditListener;
import oracle.ewt.table.TableEvent;
import oracle.ewt.table.TableRowSelectListener;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.wizard.WizardEvent;
import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbor.VborCreateJobObject;
import oracle.sysman.vbo.vbor.VborCreateJobObjectPackage.VborDatafileItem;
import oracle.sysman.vbo.vbor.VborRecoverObject;
import oracle.sysman.vbo.vbor.VborRecoverObjectHelper;
import oracle.sysman.vto.VtoDBDynamicWizardPage;
import oracle.sysman.vtx.VtxConstrainedMLLabel;
import oracle.sysman.vtx.VtxTextFieldInputHandler;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * VtorRecoverWizardRenamePage - This page allows users to rename the existing files after relocating to a new place
 * while restoring files from a backup.
 */
public class VtorRecoverWizardRenamePage extends VtoDBDynamicWizardPage
    implements ItemListener, ActionListener, TableRowSelectListener,
               TableEditListener, ComponentListener, FocusListener, KeyListener
{
  private boolean m_keydown = false;

  /**
   * Grid Bag layout manager
   */
  private GridBagLayout gbl         = new GridBagLayout();

  /**
   * The spread table that holds the original and new names of the datafiles
   */
  private SpreadTable   renameSpreadTable = null;

  /**
   * The NLS label for the top of the page asking for the new names of the datafiles
   */
  private VtxConstrainedMLLabel nlsLabel = null;

  /**
   * The rename files list from the plugin java object
   */
  private VborDatafileItem datafileItemList[];

  /**
   * The main page image
   */
  private ImageCanvas   _image;

  /**
   * The VBO Recover object
   */
  private VborRecoverObject   _obj;

  /**
   * The VBO Recover wizard object
   */
  private VtorRecoverWizardObject vtoObj;

  /**
   * Data sources for the spread table cells and column headers
   */
  private ArrayTwoDDataSource datasource              = null;
  private ArrayOneDDataSource columnDataSource        = null;

  /**
   * The non-editable text field for the spread table cells in the first column
   */
  private LWTextField         originalNameField       = null;

  /**
   * The editable text field for the spread table cells in the new name column
   */
  private LWTextField         newNameField            = null;

  /**
   * Set once the column widths have been fitted to the table width
   */
  private boolean             m_bColumnWidthResized = false;

  private static MessageBundle         m_msgBundle = new MessageBundle("Vtor");

  /**
   * Public final constant for the index of the original name column.
   */
  public static final int ORIGINAL_NAME_COLUMN = 0;

  /**
   * Public final constant for the index of the new name column.
   */
  public static final int NEW_NAME_COLUMN      = 1;

  /**
   * Lazily created image bundle for this page
   */
  private ImageBundle m_imgBundle;

  public VtorRecoverWizardRenamePage(VborRecoverObject obj)
  {
    // The page title comes from the message bundle. The recover object is passed to the superclass
    // and also kept in _obj.
    super(m_msgBundle.getMessage("4041", false), obj);

    _obj = obj;

  }

  public VtorRecoverWizardRenamePage(VborRecoverObject obj, VtorRecoverWizardObject _vtoObj)
  {
    // The one-argument constructor leaves vtoObj null. Page navigation and initializePage use
    // vtoObj, so they need this constructor.
    this(obj);

    vtoObj = _vtoObj;
  }

  /**
   * Private method used to simplify adding components to the layout manager
   *
   * @param cont      the container to be used
   * @param comp      the component be constrained
   * @param anchor    constraint anchor
   * @param fill      constraint fill
   * @param gheight   constraint grid height
   * @param gwidth    constraint grid width
   * @param gx        constraint grid x
   * @param gy        constraint grid y
   * @param ins       constraint insets
   * @param ipadx     constraint padding x
   * @param ipady     constraint padding y
   * @param wx        constraint weight x
   * @param wy        constraint weight y
   */
  private void _addComponent(Container cont, Component comp, int anchor, int fill, int gheight, int gwidth,
                             int gx, int gy, Insets ins, int ipadx, int ipady, double wx, double wy)
  {
    // The container must already use a GridBagLayout, or this cast fails.
    GridBagLayout    gbl = (GridBagLayout)cont.getLayout();
    GridBagConstraints gbc = new GridBagConstraints();

    gbc.anchor = anchor;
    gbc.fill = fill;
    gbc.gridheight = gheight;
    gbc.gridwidth = gwidth;
    gbc.gridx = gx;
    gbc.gridy = gy;
    gbc.insets = ins;
    gbc.ipadx = ipadx;
    gbc.ipady = ipady;
    gbc.weightx = wx;
    gbc.weighty = wy;

    gbl.setConstraints(comp, gbc);

    cont.add(comp);
  }

  private void _debug(String string) {}

  public void actionPerformed(ActionEvent actionevent) {}

  /**
   * Called after a cell has been edited; no further processing is done here.
   *
   * @param   tableevent      the TableEvent event object
   */
  public void cellEdited(TableEvent tableevent)
  {
    tableevent.getColumn();
  }
  /**
   * Stub for the override method
   *
   * @param   tableevent      the TableEvent event object
   */
  public void cellEditing(TableEvent tableevent)
  {

  }

  public void componentHidden(ComponentEvent componentevent) {}

  public void componentMoved(ComponentEvent componentevent) {}

  /**
   * Rebuild the column widths based on the new table width if it is the table being resized
   *
   * @param   e      the componentevent object
   */
  public void componentResized(ComponentEvent e)
  {
    // Only resizes of the rename table refit the columns.
    if (e.getSource() == renameSpreadTable)
    {
      setColumnsWidth();
    }
  }

  /**
   * Method to set the focus when page is shown.
   *
   * @param   e      the componentevent object
   */
  public void componentShown(ComponentEvent e)
  {
    // Set the initial keyboard focus to this page
    setInitialFocus();
  }

  /**
   * Create the spread table and section it's columns.
   */
  private void createTable()
  {
    try
    {
      // Mark the selected datafiles for rename and get the list
      ((VborCreateJobObject)_obj).setSelectedDatafilesForRename();
      datafileItemList = ((VborCreateJobObject)_obj).getRenamedFilesList();

      int nFileCount = datafileItemList.length;

      int nColumns = 2;
      String[] columnNames = new String[nColumns];

      columnNames[ORIGINAL_NAME_COLUMN] = m_msgBundle.getMessage("4043", false);
      columnNames[NEW_NAME_COLUMN] = m_msgBundle.getMessage("4044", false);

      columnDataSource = new ArrayOneDDataSource(columnNames);

      String neededSpace = null;

      // initialize the data source
      datasource = new ArrayTwoDDataSource(nColumns, nFileCount);
      for (int i=0; i<nFileCount; i++)
      {
        VborDatafileItem item = datafileItemList[i];
        // Only selected items get cell values. The data source still has one row per item, so
        // unselected rows stay empty.
        if (item.selected)
        {
          datasource.setData(ORIGINAL_NAME_COLUMN, i, item.originalName);
          datasource.setData(NEW_NAME_COLUMN, i, item.newName);
        }
      }

      renameSpreadTable = new SpreadTable(datasource, columnDataSource, null);

      // Set the table's properties
      setTableProperties();
    }
    catch (VboInsufficientInitException insufficientinitexception)
    {
      VxxtTRACE.out("VboInsufficientInitException: VtorRecoverWizardRenamePage.createTable: " + insufficientinitexception.getMessage());
      VxxtTRACE.stackTrace(insufficientinitexception);
    }
  }

  /**
   * Enables or disabled the components for Console users.
   *
   * @param isEnabled - true to enable the components and false to disable.
   */
  private void enableControlsForConsole(boolean isEnabled)
  {
    // Controls
    renameSpreadTable.setEnabled(isEnabled);
  }

  public void focusGained(FocusEvent focusevent) {}

  /**
   * Focus has been lost so write the edited new name back to the data source.
   *
   * @param focusevent    the FocusEvent object
   */
  public void focusLost(FocusEvent focusevent)
  {
    if (focusevent.getComponent() == newNameField)
    {
      lostFocusNewNameField();
    }
  }

  private ImageBundle getImgBundle()
  {
    if (m_imgBundle == null)
    {
      m_imgBundle = new ImageBundle(getImageLoader(), "Vtor");
    }

    return m_imgBundle;
  }

  public int getNextPageIndex()
  {
    // Remember this page
    int nPageSaved = getIndex();
    // This page's index is recorded before moving on, so the next page's getPreviousPageIndex can
    // return here.
    vtoObj.saveCurrentPageIndex(nPageSaved);
    // The next page is always index 10, whatever the table contents.
    return 10;
  }

  protected VboObject getObject()
  {
    return (VboObject)_obj;
  }

  public int getPreviousPageIndex()
  {
    // The saved index is read and then removed, so each back step pops one entry.
    int nPageSaved = vtoObj.getPreviousPageIndex();
    vtoObj.removePreviousPageIndex();
    return nPageSaved;
  }

  /**
   * Initializes the plugin Java Object.
   */
  protected void initializePage()
  {
    // Initialize recovery manager's Business Process object.
    try
    {
      // Query the creation state of the server object
      ((ServerObject)_obj).isCreating();
      ((VboObject)_obj).init(1);
    }
    catch (VboInitFailureException vboinitfailureexception)
    {
      VxxtTRACE.out("VboInitFailureException: VtorRecoverWizardRenamePage.initializePage: " + vboinitfailureexception.getMessage());
      VxxtTRACE.stackTrace(vboinitfailureexception);
    }

    // Enable/Disable the input controls if this page is in read only mode.
    if (vtoObj.isWizardReadOnly()) enableControlsForConsole(!vtoObj.isWizardReadOnly());

    // Set the initial keyboard focus to this page
    setInitialFocus();
  }

  public void itemResized(HeaderEvent headerevent) {}

  public void itemResizing(HeaderEvent headerevent) {}

  public void itemStateChanged(ItemEvent itemevent) {}

  /**
   * KeyEvent listener that processes the keypressed events. A tab keypress
   * with Ctrl or Shift held moves the focus on to the next component.
   *
   * @param   keyevent      the KeyEvent event object
   */
  public void keyPressed(KeyEvent keyevent)
  {
    if (keyevent.getKeyCode() == java.awt.event.KeyEvent.VK_TAB)
    {
      // Ctrl+Tab and Shift+Tab are consumed and move focus out of the table. A plain Tab is left
      // to the grid.
      if ((keyevent.getModifiers() & KeyEvent.CTRL_MASK) > 0)
      {
        keyevent.consume();
        (keyevent.getComponent()).transferFocus();
      }
      else if ((keyevent.getModifiers() & KeyEvent.SHIFT_MASK) > 0)
      {
        keyevent.consume();
        (keyevent.getComponent()).transferFocus();
      }
    }
  }

  /**
   * Called when a key is typed into the new name field; nothing is done here.
   */
  private void keyPressedNewNameField()
  {
  }

  public void keyReleased(KeyEvent keyevent)
  {
  }

  /**
   * KeyEvent listener that processes the keytyped events of the new name field.
   *
   * @param   keyevent      the KeyEvent event object
   */
  public void keyTyped(KeyEvent keyevent)
  {
    if (keyevent.getComponent() == newNameField) keyPressedNewNameField();
  }

  /**
   * Focus has been lost from the new name field.
   *
   * Save the new name into the focused cell of the table's data source.
   */
  private void lostFocusNewNameField()
  {
    // Get focus cell
    Grid grid = renameSpreadTable.getGrid();
    Cell focusCell = grid.getFocusCell();

    // Save the new name in the data source
    grid.getDataSource().setData(focusCell.column, focusCell.row, newNameField.getText());
  }

  /**
   * This gets invoked whenever the selection changes in the table.
   */
  protected void onChangedTableRowSelection()
  {
  }

  /**
   * This method creates the 'Rename Files' page which will allow the user to
   * rename the file before recovering.
   *
   */
  protected void onCreatePage()
  {
    // create the container panel & set layout
    Container container = createTitledPanel();

    // A new image bundle is made here rather than the lazily cached one from getImgBundle.
    ImageBundle imgBundle = new ImageBundle(getImageLoader(), "Vtor");

    // Create the page panel with image and the help subpanel
    createPagePanel(imgBundle.getImage("1007"), container);

    /*
     *  Create the center container panel that holds the page label and the table
     */
    Container renamePanel = new EwtContainer();
    renamePanel.setLayout(gbl);
    container.add(renamePanel, BorderLayout.CENTER);

    /*
     *  Page label and table panel
     */
    Container renameLabelPanel = new EwtContainer();
    renameLabelPanel.setLayout(gbl);

    String message = m_msgBundle.getMessage("4042", false);

    nlsLabel = new VtxConstrainedMLLabel(WordWrapper.getTextWrapper(), message);
    nlsLabel.setMinimumPreferred(true);
    // A grid width of 0 makes the label the last item in its row, so the table is placed below it.
    _addComponent(renameLabelPanel, nlsLabel, 
                  GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, 
                  1, 0,
                  GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
                  new Insets(10, 0, 10, 0),
                  0, 0, 1.0, 0.0);

    // Create spread table
    createTable();

    /*
     *  Put the spread table into a scroll box
     */

    // Datafiles SpreadTable
    _addComponent(renameLabelPanel, new ScrollBox(renameSpreadTable,
                                                  0, 0),
                  GridBagConstraints.CENTER, GridBagConstraints.BOTH, 
                  1, 0,   // REL-LAST
                  GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
                  new Insets(0, 0, 0, 0),
                  0, 0, 1.0, 3.0);

    // Set the panel into the TitledLabel
    _addComponent(renamePanel, renameLabelPanel, 
                  GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, 
                  1, 0,   // REL-LAST
                  GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
                  new Insets(0, 0, 0, 0),
                  0, 0, 1.0, 3.0);
  }

  public void onPreviousPage()
  {
    // Without a recover object there is nowhere to store the names, so nothing is saved.
    if (_obj == null) return;
    int numEntries = datasource.getRowCount();
    String[] originalNames = new String[numEntries];
    String[] newnames = new String[numEntries];
    boolean[] selection = new boolean[numEntries];

    for (int i=0; i<numEntries; i++)
    {
      // Column and row are given in that order, matching setData.
      newnames[i] = (String)datasource.getData(NEW_NAME_COLUMN, i);
      originalNames[i] = (String)datasource.getData(ORIGINAL_NAME_COLUMN, i);
      // Every row goes back marked as selected, including rows whose cells were never filled.
      selection[i] = true;
    }
    ((VborCreateJobObject)_obj).addRenamedDatafiles(originalNames, newnames, selection);
  }

  /**
   * onSetActive
   */
  public void onSetActive()
  {
    // Get the rename files list
    try
    {
      datafileItemList = ((VborCreateJobObject)_obj).getRenamedFilesList();

      int nFileCount = datafileItemList.length;
      int nColumns = 2;

      // initialize the data source
      datasource = new ArrayTwoDDataSource(nColumns, nFileCount);
      for (int i=0; i<nFileCount; i++)
      {
        VborDatafileItem item = datafileItemList[i];
        // Rows for unselected items are left unset in the data source, yet the row count still
        // covers every item, so onPreviousPage and wizardValidatePage read those rows too.
        if (item.selected)
        {
          datasource.setData(ORIGINAL_NAME_COLUMN, i, item.originalName);
          datasource.setData(NEW_NAME_COLUMN, i, item.newName);
        }
      }

      // The new data source replaces the one built in createTable, because the rename list may
      // have changed on earlier pages. The column header source is reused.
      renameSpreadTable.setDataSources(datasource, columnDataSource, null);

      // Set the table's properties
      setTableProperties();

      // Column resize flag
      m_bColumnWidthResized = false;

      // The flag is cleared first so this call, or the next resize of the table, refits both
      // columns to the current width.
      setColumnsWidth();
    }
    catch (VboInsufficientInitException e)
    {
      VxxtTRACE.out("VboInsufficientInitException: VtorRecoverWizardRenamePage.onSetActive: " + e.getMessage());
      VxxtTRACE.stackTrace(e);
    }

    super.onSetActive();
  }

  /**
   * This gets invoked whenever a row in the table gets deselected
   *
   *
   * @param   tableevent      the TableEvent event object
   */
  public void rowDeselected(TableEvent tableevent)
  {
    tableevent.getRow();
    tableevent.getColumn();

    onChangedTableRowSelection();
  }

  public void rowDeselecting(TableEvent tableevent) {}

  /**
   * This gets invoked whenever a row in the table gets selected
   *
   *
   * @param   tableevent      the TableEvent event object
   */
  public void rowSelected(TableEvent tableevent)
  {
    tableevent.getRow();
    tableevent.getColumn();

    onChangedTableRowSelection();
  }

  public void rowSelecting(TableEvent tableevent) {}

  /**
   * Resize the table
   *
   */
  private void setColumnsWidth()
  {
    // Split the inner width of the grid between the two columns,
    // leaving a little room for the divider between the columns
    int widthOfColumn = ((LWComponent)renameSpreadTable.getGrid()).getInnerSize().width / 2 - 1;

    // The flag makes the split happen once per activation: later resizes keep any widths the user
    // set by dragging, until onSetActive clears the flag. A width of 0 or less means the table is
    // not laid out yet, so the flag stays clear and the next resize event tries again. Example: an
    // inner width of 402 gives two columns of 200.
    if ((widthOfColumn > 0) && (! m_bColumnWidthResized))
    {
      m_bColumnWidthResized = true;

      renameSpreadTable.setColumnWidth(ORIGINAL_NAME_COLUMN, widthOfColumn);
      renameSpreadTable.setColumnWidth(NEW_NAME_COLUMN, widthOfColumn);
    }
  }

  /**
   * Set up the Help for this page.
   */
  protected void setHelp()
  {
    // Help
    setHelpBook("master");
    setHelpTopic("VtorRecoverWizardRenamePage");
  }

  public void setInitialFocus() {}

  public void setObject( VboObject vboObject )
  {
    // The object is narrowed to a recover object before it is stored. Other methods cast _obj to
    // VborCreateJobObject.
    _obj = VborRecoverObjectHelper.narrow( vboObject );
  }

  /**
   * Set the renamespreadtable's properties
   *
   */
  private void setTableProperties()
  {
    // Set up the table columns
    renameSpreadTable.setDefaultColumnWidth(80);
    renameSpreadTable.setVerticalSeparatorsVisible(true);
    renameSpreadTable.setHorizontalSeparatorsVisible(true);
    
    Grid grid = renameSpreadTable.getGrid();
    grid.setDrawFocusCellHighlite(false);

    // Refit the column widths when the table is resized
    ((java.awt.Component) renameSpreadTable).addComponentListener(this);

    // Columns start collapsed until the table has been sized
    renameSpreadTable.setColumnWidth(ORIGINAL_NAME_COLUMN, 0);
    renameSpreadTable.setColumnWidth(NEW_NAME_COLUMN, 0);

    renameSpreadTable.getColumnHeader();

    renameSpreadTable.addEditListener(this);

    // Set up the editable "New Name" column
    VtxTextFieldInputHandler newNameFieldInputHandler = new VtxTextFieldInputHandler();
    // The edit control is kept so that focusLost and keyTyped can recognise events that come from
    // the new name field.
    newNameField = (LWTextField)newNameFieldInputHandler.getEditControl(grid,
                                                                        NEW_NAME_COLUMN, 0);
    grid.setColumnCellInputHandler(NEW_NAME_COLUMN, newNameFieldInputHandler);
    newNameField.addFocusListener(this);
    newNameField.addKeyListener(this);

    // Set up the non-editable first column
    VtxTextFieldInputHandler originalNameFieldInputHandler = new VtxTextFieldInputHandler();
    originalNameField = (LWTextField)originalNameFieldInputHandler.getEditControl(grid,
                                                                                 ORIGINAL_NAME_COLUMN, 0);
    grid.setColumnCellInputHandler(ORIGINAL_NAME_COLUMN, originalNameFieldInputHandler);
    // The original name column uses an input handler too, but its field cannot be edited, so only
    // new names can change.
    originalNameField.setEditable(false);

    // Set listeners and tool tips
    renameSpreadTable.addRowSelectListener(this);

    grid.setToolTipValue(GridToolTipClient.getToolTipClient());
  }

  public void wizardValidatePage(WizardEvent wizardevent)
  {
    // This repeats the save done in onPreviousPage, so the edited names reach the recover object
    // when moving forward as well.
    if (_obj == null) return;
    int numEntries = datasource.getRowCount();
    String[] originalNames = new String[numEntries];
    String[] newnames = new String[numEntries];
    boolean[] selection = new boolean[numEntries];

    for (int i=0; i<numEntries; i++)
    {
      newnames[i] = (String)datasource.getData(NEW_NAME_COLUMN, i);
      originalNames[i] = (String)datasource.getData(ORIGINAL_NAME_COLUMN, i);
      selection[i] = true;
    }
    ((VborCreateJobObject)_obj).addRenamedDatafiles(originalNames, newnames, selection);
  }
}
