/*
 * Shows a database's push schedules in a single-row-selection sortable table with Edit and Push
 * buttons, as one tab of the schedule property page. onCreatePage builds the table, buttons and
 * layout; setObject then initializePage load one table row per push schedule from the backend
 * object. Row selection events decide which buttons are enabled. Edit, by button or double click,
 * opens an edit dialog that is handed this panel, and updatePushSchedule patches the selected row
 * and flags the owning page. Push opens a modal StatusDialog with this panel as its
 * WorkExecutioner, and execute runs the push and then reloads the table after reinitializing the
 * backend.
 */
package oracle.sysman.vto.vtol.repmgr;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.alert.BaseAlert;
import oracle.ewt.button.ButtonBar;
import oracle.ewt.button.PushButton;
import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.dataSource.SortableTwoDDataSource;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.GridEvent;
import oracle.ewt.grid.GridRowSelectListener;
import oracle.ewt.grid.SingleRowSelection;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.painter.TruncatingTextPainter;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.table.SpreadTable;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbol.repmgr.VbolDatabase;
import oracle.sysman.vbo.vbol.repmgr.VbolDatabaseHelper;
import oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.PushScheduleOption;
import oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.RepPushSchedule;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vto.vtol.StatusDialog;
import oracle.sysman.vto.vtol.VtolUtility;
import oracle.sysman.vto.vtol.WorkExecutionEvent;
import oracle.sysman.vto.vtol.WorkExecutioner;
import oracle.sysman.vtx.VtxSTableUtil;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VtolDatabasePushSchedulePanel extends EwtContainer
  implements ActionListener, GridRowSelectListener, WorkExecutioner,
             ComponentListener, MouseListener
{
  private PushButton            m_pushBtn;
  private PushButton            m_editBtn;
  private ButtonBar             _buttonPanel;
  private SpreadTable           m_dbLinkList;
  /**
   * Table model behind m_dbLinkList, with NUM_COLUMNS columns addressed by the index constants
   * below; it starts empty and is refilled by initializePage.
   */
  private SortableTwoDDataSource m_pushSchedulesDataSource;
  private ArrayOneDDataSource   m_pushSchedulesColumnHeaderDS;
  /**
   * Set only by reinitBackend so that the next initializePage calls reinit() before init(); it is
   * cleared before reinit runs, so each request triggers one reinit.
   */
  private boolean               m_bReinit = false;
  private VbolDatabase          m_obj;
  /**
   * Owning page, which receives the modified flag and the reinit request from updatePushSchedule
   * and supplies the image loader for the status dialog.
   */
  private VtolDatabaseSchedulePage  m_propertyPage;

  private static MessageBundle  m_msgBundle = new MessageBundle("Vtol");
  /**
   * Column indexes into m_pushSchedulesDataSource; each row's INDEX_IN_PUSH_SCHEDULES column keeps
   * its position in the array returned by getPushSchedules, and Edit and Push read that stored
   * value to address the backend entry.
   */
  private static int            DBLINK = 0;
  private static int            JOB_ID = 1;
  private static int            JOB_OWNER = 2;
  private static int            START_DATE = 3;
  private static int            INDEX_IN_PUSH_SCHEDULES = 4;
  /**
   * Counts the hidden index column as well as the four visible ones.
   */
  private static int            NUM_COLUMNS = 5;

  public VtolDatabasePushSchedulePanel(VtolDatabaseSchedulePage obj)
  {
    super();
    m_propertyPage = obj;
  }

  /**
   * Builds a new GridBagConstraints for each child, so calls do not share constraint state; the
   * parent must already use a GridBagLayout or the cast throws ClassCastException.
   */
  protected void _addComponent( java.awt.Container parent,
                                java.awt.Component child, int anchor, int fill,
                                int gridheight, int gridwidth, int gridx,
                                int gridy,
                                java.awt.Insets insets,
                                int ipadx, int ipady,
                                double weightx, double weighty )
  {
    // Set the GridBag constraints
    GridBagLayout gbl = (GridBagLayout)parent.getLayout();
    GridBagConstraints gbc = new GridBagConstraints();
    gbc.anchor = anchor;
    gbc.fill = fill;
    gbc.gridheight = gridheight;
    gbc.gridwidth = gridwidth;
    gbc.gridx = gridx;
    gbc.gridy = gridy;
    gbc.insets = insets;
    gbc.ipadx = ipadx;
    gbc.ipady = ipady;
    gbc.weightx = weightx;
    gbc.weighty = weighty;
    gbl.setConstraints( child, gbc );
    parent.add( child );
  }

  public void actionPerformed(ActionEvent e)
  {
    // Buttons are compared by identity because both buttons report to this one listener.
    if (e.getSource() == m_editBtn)
    {
      onEdit();
    }
    else if (e.getSource() == m_pushBtn)
    {
      // The dialog is modal and is given this panel as its WorkExecutioner; the push itself runs
      // in execute, which receives this dialog through its event.
      StatusDialog statusDialog = new StatusDialog(VtxWindowsUtil.getFrame(this), this, ((VtoPropertyPage)m_propertyPage).getImageLoader());
      statusDialog.doModal();
    }
  }

  public void componentHidden(ComponentEvent componentEvent) {}
  public void componentMoved(ComponentEvent componentEvent) {}

  /**
   * Registered on the table in onCreatePage, so columns are refitted to the new width on every
   * resize.
   */
  public void componentResized(ComponentEvent componentEvent)
  {
    VtxSTableUtil.autoResizeAllColumns(m_dbLinkList, true);
  }

  public void componentShown(ComponentEvent componentEvent) {}

  protected SpreadTable createDbLinksTable()
  {
    String[]        columnHeaders;
    
    m_pushSchedulesDataSource = new SortableTwoDDataSource(NUM_COLUMNS, 0);
    columnHeaders    = new String[] { m_msgBundle.getMessage("8544", false),
                                      m_msgBundle.getMessage("8561", false),
                                      m_msgBundle.getMessage("8545", false),
                                      m_msgBundle.getMessage("3966", false),
                                      m_msgBundle.getMessage("9011", false)
                                    };

    m_pushSchedulesColumnHeaderDS = new ArrayOneDDataSource( columnHeaders );
    
    SpreadTable     table = new VtolSortableTable(m_pushSchedulesDataSource, m_pushSchedulesColumnHeaderDS, null);
    
    Grid            grid = table.getGrid();

    // Single-row selection is why every handler below reads only selectedRows[0].
    grid.setGridSelection(new SingleRowSelection());
    grid.addRowSelectListener(this);
    ((Component)grid).addMouseListener(this);
    grid.setDefaultPainter(new TruncatingTextPainter());
    // Keeps the table's preferred size minimal; it gets its space from the weights given to its
    // ScrollBox in layoutComponents.
    grid.setPreferredColumnsOnScreen( 1 );
    grid.setPreferredRowsOnScreen( 1 );

    // The index column stays in the model for lookups but is never shown.
    table.setColumnVisible(INDEX_IN_PUSH_SCHEDULES, false);

    return table;
  }
  
  /**
   * Reinitializes and reloads after every call, including when no row was selected or the push
   * failed, so the table always reflects the backend afterwards.
   */
  public void execute(WorkExecutionEvent workExecutionEvent)
  {
    executePush(workExecutionEvent.getStatusDialog());

    // force a reinitialization of backend
    reinitBackend();
  }
  
  /**
   * Does nothing without a selection. Otherwise it maps the row to its backend index, runs the
   * push, and shows one message for status 0, another for status 1 and a third for any other
   * value; backend exceptions are reported in an error dialog instead of the alert.
   */
  private void executePush(StatusDialog statusDialog)
  {
    int[]     selectedRows = m_dbLinkList.getGrid().getGridSelection().getSelectedRows();
    if (selectedRows != null && selectedRows.length >= 1)
    {
      int           pushIndex = ((Integer)m_pushSchedulesDataSource.getData(INDEX_IN_PUSH_SCHEDULES, selectedRows[0])).intValue();
      
      try
      {
        // The status text is set before executePush runs so the dialog shows progress while the
        // call blocks.
        statusDialog.setText(m_msgBundle.getMessage("4070", false));
        int status = m_obj.executePush(pushIndex);
        String msg = "";
        switch(status)
        {
          case 0:
            msg = m_msgBundle.getMessage("9061", false);
            break;
          case 1:
            msg = m_msgBundle.getMessage("9062", false);
            break;
          default:
            msg = m_msgBundle.getMessage("2004", false);
            break;
        }
        AppAlert        alert = new AppAlert(VtxWindowsUtil.getFrame(this), 2, 1);
        ((BaseAlert)alert).setMessage(msg);
        alert.runAlert();
      }
      catch (VdbLostConnectionException e)
      {
        VtolUtility.displayError(VtxWindowsUtil.getFrame(this), e.reason);
      }
      catch (VdbSQLException e)
      {
        VtolUtility.displayError(VtxWindowsUtil.getFrame(this), e.reason, e.sqlStmt);
      }
      catch (VboInsufficientInitException e)
      {
        VtolUtility.displayError(VtxWindowsUtil.getFrame(this), m_msgBundle.getMessage("2003", false));
      }
    }
  }
  
  protected VboObject getObject()
  {
    return (VboObject) m_obj;
  }
            
  /**
   * With no reinit pending, it only calls init, then replaces every table row from
   * getPushSchedules and disables both buttons, which stay off until a row is selected. Init
   * failures are only traced, leaving the old rows in place.
   */
  protected void initializePage()
  {
    try
    {
      if (m_bReinit)
      {
        m_bReinit = false;
        ((VboObject)m_obj).reinit();
      }

      ((VboObject)m_obj).init(129);
      RepPushSchedule[]   pushSchedules = m_obj.getPushSchedules();
      // Existing rows are removed first so a reload replaces instead of appending; with 3 old rows
      // and 2 schedules, rows 0..2 are removed and 2 new rows are added.
      int       size = m_pushSchedulesDataSource.getRowCount();
      m_pushSchedulesDataSource.removeRows(0, size);
      m_pushSchedulesDataSource.addRows(0, pushSchedules.length);
      for (int i = 0; i < pushSchedules.length; i++)
      {
        m_pushSchedulesDataSource.setData(DBLINK, i, pushSchedules[i].dbLink);
        m_pushSchedulesDataSource.setData(JOB_ID, i, pushSchedules[i].jobNo);
        m_pushSchedulesDataSource.setData(JOB_OWNER, i, pushSchedules[i].jobOwner);
        // An empty job number is shown with a blank start date; it is the same value
        // updatePushSchedule writes for NotScheduled, and rowSelected disables Push for it.
        if (pushSchedules[i].jobNo.equals(""))
          m_pushSchedulesDataSource.setData(START_DATE, i, "");
        else
          m_pushSchedulesDataSource.setData(START_DATE, i, pushSchedules[i].startDate);
        // Stores the array position before any sorting can change the row order.
        m_pushSchedulesDataSource.setData(INDEX_IN_PUSH_SCHEDULES, i, new Integer(i));
      }
      ((LWComponent )m_pushBtn).setEnabled(false);
      ((LWComponent )m_editBtn).setEnabled(false);
      VtxSTableUtil.autoResizeAllColumns(m_dbLinkList, true);
    }
    catch (VboInitFailureException vIFE)
    {
      VxxtTRACE.out("Exception: VtolDatabaseJobPage.initializePage: " + vIFE.getMessage());
      vIFE.printStackTrace();
    }
    catch (VboInsufficientInitException vIIE)
    {
      VxxtTRACE.out("Exception: VtolDatabaseJobPage.initializePage: " + vIIE.getMessage());
      vIIE.printStackTrace();
    }
  }

  

  /**
   * Both components get gridwidth REMAINDER, so each occupies its own row; the table's weighty 1.0
   * gives it all extra height, while the button bar's 0.0 keeps its preferred height.
   */
  private void layoutComponents()
  {
    setLayout(new GridBagLayout());

    _buttonPanel.setAlignment( 2 );
    m_editBtn.setLeftmost( true );
    _buttonPanel.add( m_editBtn );
    m_pushBtn.setRightmost( true );
    _buttonPanel.add( m_pushBtn );

    _addComponent(this, new ScrollBox( m_dbLinkList, 0, 0),
                         GridBagConstraints.NORTH, GridBagConstraints.BOTH,
                         1, GridBagConstraints.REMAINDER,
                         GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
                         new Insets(15, 5, 5, 5),
                         0, 0, 1.0, 1.0);
    
    _addComponent(this, _buttonPanel,
                         GridBagConstraints.NORTH, GridBagConstraints.BOTH,
                         1, GridBagConstraints.REMAINDER,
                         GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
                         new Insets(5, 5, 5, 5),
                         0, 0, 1.0, 0.0);
  }

  public void mouseClicked(MouseEvent mouseEvent)
  {
    // A double click edits the selected row, just as the Edit button does.
    if (mouseEvent.getClickCount() == 2)
      onEdit();
  }

  public void mouseEntered(MouseEvent mouseEvent) {}
  public void mouseExited(MouseEvent mouseEvent) {}
  public void mousePressed(MouseEvent mouseEvent) {}
  public void mouseReleased(MouseEvent mouseEvent) {}
            
  /**
   * Must run before setObject and initializePage, which use the table and buttons created here;
   * the table is created first because layoutComponents wraps it in a ScrollBox.
   */
  protected void onCreatePage()
  {
    // Create components here
    m_dbLinkList = createDbLinksTable();
    m_editBtn    = new PushButton( m_msgBundle.getMessage("9032", false) + "..." );
    m_pushBtn    = new PushButton( m_msgBundle.getMessage("4064", false) );
    _buttonPanel = new ButtonBar();

    m_pushBtn.addActionListener( this );
    m_editBtn.addActionListener( this );
    ((Component)m_dbLinkList).addComponentListener( this );

    layoutComponents();
  }
  
  /**
   * Does nothing without a selection; otherwise it fetches that schedule by its stored backend
   * index and opens the edit dialog, reporting message 2003 if the object is not initialized
   * enough.
   */
  private void onEdit()
  {
    int[]         selectedRows = m_dbLinkList.getGrid().getGridSelection().getSelectedRows();
    if (selectedRows != null && selectedRows.length >= 1)
    {
      int             pushIndex = ((Integer)m_pushSchedulesDataSource.getData(INDEX_IN_PUSH_SCHEDULES, selectedRows[0])).intValue();
      VtolPushScheduleEditDialog    dialog = null;
      try
      {
        RepPushSchedule   pushSchedule = m_obj.getPushSchedule(pushIndex);
        dialog = new VtolPushScheduleEditDialog(VtxWindowsUtil.getFrame(this), m_obj, pushIndex, pushSchedule, this);
      }
      catch (VboInsufficientInitException e)
      {
        e.printStackTrace();
        VtolUtility.displayError(VtxWindowsUtil.getFrame(this), m_msgBundle.getMessage("2003", false));
      }
    }
  }
  
  /**
   * Sets the flag before reloading, so initializePage calls reinit() on the backend first.
   */
  private void reinitBackend()
  {
    // force reinitialization of backend
    m_bReinit = true;

    // reload the page
    initializePage();
  }
            
  /**
   * When any row stays selected, this enables both buttons without the empty-job-number check that
   * rowSelected applies; a null selection disables both.
   */
  public void rowDeselected(GridEvent gridEvent)
  {
    if (gridEvent.getSource() == m_dbLinkList.getGrid())
    {
      int[]     selectedRows = m_dbLinkList.getGrid().getGridSelection().getSelectedRows();
      if (selectedRows != null)
      {
        ((LWComponent )m_pushBtn).setEnabled(selectedRows.length > 0);
        ((LWComponent )m_editBtn).setEnabled(selectedRows.length > 0);
      }
      else
      {
        ((LWComponent )m_pushBtn).setEnabled(false);
        ((LWComponent )m_editBtn).setEnabled(false);
      }
    }
  }

  public void rowDeselecting(GridEvent gridEvent) {}

  /**
   * Push is enabled only when the selected row has a non-empty job number; Edit is enabled
   * whenever a row is selected.
   */
  public void rowSelected(GridEvent gridEvent)
  {
    if (gridEvent.getSource() == m_dbLinkList.getGrid())
    {
      int[]     selectedRows = m_dbLinkList.getGrid().getGridSelection().getSelectedRows();
      if (selectedRows.length > 0)
      {
        String    jobId = (String)m_pushSchedulesDataSource.getData(JOB_ID, selectedRows[0]);
        if (jobId.equals(""))
          ((LWComponent )m_pushBtn).setEnabled(false);
        else
          ((LWComponent )m_pushBtn).setEnabled(true);
      }
      else
        ((LWComponent )m_pushBtn).setEnabled(false);
      ((LWComponent )m_editBtn).setEnabled(selectedRows.length > 0);
    }
  }

  public void rowSelecting(GridEvent gridEvent) {}

  /**
   * Narrows the generic object to VbolDatabase, which the other methods call directly.
   */
  public void setObject(VboObject obj)
  {
    m_obj = VbolDatabaseHelper.narrow(obj);
  }
            
  /**
   * Patches only the selected row instead of reloading; NotScheduled blanks the job columns and
   * disables Push, following the rule rowSelected uses, and any other option updates only the
   * start date. The page is then marked modified and asked to reinit its backend on its next
   * initialization.
   */
  protected void updatePushSchedule(RepPushSchedule pushSchedule)
  {
    int[]     selectedRows = m_dbLinkList.getGrid().getGridSelection().getSelectedRows();
    if (selectedRows != null && selectedRows.length >= 1)
    {
      if (pushSchedule.schOption == PushScheduleOption.NotScheduled)
      {
        m_pushSchedulesDataSource.setData(JOB_ID, selectedRows[0], "");
        m_pushSchedulesDataSource.setData(JOB_OWNER, selectedRows[0], "");
        m_pushSchedulesDataSource.setData(START_DATE, selectedRows[0], "");
        ((LWComponent )m_pushBtn).setEnabled(false);
      }
      else
        m_pushSchedulesDataSource.setData(START_DATE, selectedRows[0], pushSchedule.startDate);

      m_propertyPage.setChildModified(true, true);
      m_propertyPage.setReinitBackend();
    }
  }

}
