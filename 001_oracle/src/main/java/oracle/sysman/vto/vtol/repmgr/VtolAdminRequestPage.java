/*
 * Shows a dialog that lists a master replication group's administrative requests in a sortable
 * table. From it the user can apply them, purge all or only the selected ones, execute DDL,
 * refresh the list, and open the details of a row. init creates the dialog, calls onCreatePage to
 * build the widgets and layout, adds the Close/Help bar, then calls initializePage to read the
 * group and fill the table. Apply, purge-all and purge-selected run inside a modal StatusDialog
 * that calls back into execute with the work type, and each of those handlers reloads the table
 * through refreshAdminRequests, which also resets button state. Row selection callbacks toggle the
 * purge-selected and details buttons, and closing the window refreshes the parent page before the
 * dialog is disposed.
 */
package oracle.sysman.vto.vtol.repmgr;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.EventObject;

import oracle.ewt.EwtComponent;
import oracle.ewt.EwtContainer;
import oracle.ewt.LookAndFeel;
import oracle.ewt.UIManager;
import oracle.ewt.button.PushButton;
import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.dataSource.SortableTwoDDataSource;
import oracle.ewt.event.Cancelable;
import oracle.ewt.graphics.Appearance;
import oracle.ewt.grid.ComplexAppearanceManager;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.GridEvent;
import oracle.ewt.grid.GridRowSelectListener;
import oracle.ewt.grid.MultipleRowSelection;
import oracle.ewt.header.MultipleItemSelection;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.painter.BorderPainter;
import oracle.ewt.painter.FixedAlignmentPainter;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.painter.ImagePainter;
import oracle.ewt.painter.TruncatingTextPainter;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.table.SpreadTable;
import oracle.ewt.table.TableEvent;
import oracle.ewt.table.TableResizeListener;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.dateFormat.BadOracleDateFormatException;
import oracle.sysman.dateFormat.OracleDateFormat;
import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.emSDK.client.guiComponent.helpButton.HelpButton;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbol.repmgr.VbolMasterGroup;
import oracle.sysman.vbo.vbol.repmgr.VbolMasterGroupHelper;
import oracle.sysman.vbo.vbol.repmgr.VbolMasterGroupPackage.VbolAdminRequest;
import oracle.sysman.vbo.vbol.repmgr.VbolRepGroup;
import oracle.sysman.vbo.vbol.repmgr.VbolRepGroupPackage.RepObjType;
import oracle.sysman.vbo.vbol.repmgr.VbolRepGroupPackage.VbolRepObject;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vto.vtol.StatusDialog;
import oracle.sysman.vto.vtol.VtolRMPropertyPage;
import oracle.sysman.vto.vtol.VtolUtility;
import oracle.sysman.vto.vtol.WorkExecutionEvent;
import oracle.sysman.vto.vtol.WorkExecutioner;
import oracle.sysman.vtx.VtxButtonPanel;
import oracle.sysman.vtx.VtxSTableUtil;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.VxxDateStringComparator;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * The page is its own listener for buttons, grid row selection, column resizing, mouse clicks and
 * status-dialog work. All control fields are assigned in onCreatePage, so init must run before any
 * of these callbacks can fire.
 */
public class VtolAdminRequestPage
  extends VtolRMPropertyPage
  implements ActionListener, GridRowSelectListener, TableResizeListener, WorkExecutioner, MouseListener
{
  // Work types handled by the status dialog
  public static final int   APPLY_ADMIN_REQUESTS  = 0; 
  public static final int     GENERATE_SUPPORT    = 1;
  /**
   * PURGE_SELECTED and PURGE_ALL are passed by actionPerformed only after a confirmation question;
   * execute maps them to onPurgeSelected and onPurgeMasterLog.
   */
  public static final int   PURGE_SELECTED        = 2;
  public static final int   PURGE_ALL             = 3;

  
  /**
   * Buttons are created in onCreatePage. Whether apply, purge, purge-selected and details are
   * enabled is recomputed by loadAdminRequests and by the row selection callbacks.
   */
  private LWButton           _applyBtn;
  private LWButton           _purgeBtn;
  private LWButton           _purgeSelectedBtn;
  private LWButton           _exeDDLBtn;
  private LWButton           _refreshBtn;
  private LWButton           _detailsBtn;
  
  /**
   * Its state is passed to applyAdminRequests as the scope of the apply. It can only be enabled
   * when this site is the master definition site and the table has rows.
   */
  private LWCheckbox         _allSitesCB;
 
  // Panels
  private EwtContainer        _adminPanel            = null;
  private EwtContainer        _applyPanel            = null;
  private EwtContainer        _purgePanel            = null;
  private EwtContainer        _applicationPanel      = null;
  private EwtContainer        _appExePanel           = null;
  
  private VtxButtonPanel      _buttonPanel;

  private VtxButtonPanel      _bottomPanel;
  private HelpButton          _helpButton;
  private PushButton          _closeButton;
  
  // Data Source
  private SpreadTable                  _admReqList;
  protected  MultipleItemSelection     _admReqRowHeaderSelection;
  private VtolAdminRequestDataSource   _admReqDataSource;
  private ArrayOneDDataSource          _admReqColumnHeaderDS;
  
  /**
   * Dialog created in init that hosts this page together with the Close/Help bar; onWindowClosed
   * disposes it.
   */
  BufferedDialog    _dialog;
  /**
   * Owner frame for this dialog, and also for the details dialog opened by onDetails.
   */
  BufferedFrame     _parentFrame;

  private  String         _applyTxt;          
  private  String         _allSitesTxt;
  private  String         _RepSupportTxt;
  private  String         _AdminReqTxt;
  private  String         _suspendTxt;
  private  String         _purgeTxt;
  private  String         _exeDDLTxt;
  private  String         _numReqsTxt;
  private  String         _refreshTxt;
  private  String         _detailsTxt;

  // boolean flags
  private boolean         _bDB80OrAbove = false;
  /**
   * Read from the group in initializePage. It gates the DDL button and the all-sites checkbox.
   */
  private boolean         _isMasterDef;
  private boolean         _bRepSuspended;
  
  /**
   * Group every operation here acts on. setObject replaces it with the narrowed form of the object
   * given to the superclass.
   */
  private VbolMasterGroup obj;
  /**
   * Asked to refresh its status when this dialog closes.
   */
  private VtolMasterGroupGenPage  m_parent; // parent page
  /**
   * Only the four-argument constructor sets this. While it is null, createAdminRequestTable
   * installs no date comparator.
   */
  private VdbIDLSession     m_session = null;
  
  /**
   * Most labels and messages come from this bundle; msgBundle2 supplies only the apply status text
   * and the activation status text.
   */
  private static MessageBundle     msgBundle  = MessageBundle.getMessageBundle("Vtol");
  private static MessageBundle     msgBundle2 = MessageBundle.getMessageBundle("Vtl");

  /**
   * Sends the frame's window-closing event to onWindowClosed, so closing from the title bar
   * behaves the same as the Close button.
   */
  private static class Closer extends WindowAdapter
  {
    final private VtolAdminRequestPage page;

    Closer(VtolAdminRequestPage p)
    {
      page = p;
    }

    public void windowClosing(WindowEvent e)
    {
      page.onWindowClosed();
    }
  }
  
  /**
   * Keeps the group, the owner frame and the parent page but builds no widgets; those are made
   * when init is called. m_session stays null here.
   */
  public VtolAdminRequestPage( VbolMasterGroup object, BufferedFrame parentFrame,VtolMasterGroupGenPage parent )
  {
     super( msgBundle.getMessage("9300",false), object );
     obj = object;
     m_parent = parent;
     _parentFrame      = parentFrame; 
  }
  
  /**
   * Same as the three-argument constructor, but also keeps the session whose timestamp format
   * later drives sorting of the date column.
   */
  public VtolAdminRequestPage( VbolMasterGroup object, BufferedFrame parentFrame, VtolMasterGroupGenPage parent, VdbIDLSession sess )
  {
    super( msgBundle.getMessage("9300",false), object );
    obj = object;
    m_parent = parent;
    _parentFrame      = parentFrame; 
    m_session = sess;
  }
  
 
  /**
   * Must run before the controls in onCreatePage are created, because their labels are read from
   * these fields. The DDL label gets an ellipsis appended and the count label a colon.
   */
  private void LoadTranslatedStrings()
  {
     _suspendTxt     = msgBundle.getMessage("9302",false); 
     _applyTxt       = msgBundle.getMessage("9304",false);          
     _allSitesTxt    = msgBundle.getMessage("9306",false);
     _RepSupportTxt  = msgBundle.getMessage("9307",false);
     _AdminReqTxt    = msgBundle.getMessage("9308",false);
     _purgeTxt       = msgBundle.getMessage("9310",false);
     _exeDDLTxt      = msgBundle.getMessage("3650" ,false)+"...";
     _numReqsTxt     = msgBundle.getMessage("3600",false)+":";
     _refreshTxt     = msgBundle.getMessage("3301",false);
     _detailsTxt     = msgBundle.getMessage("5010",false);
  }
  
  /**
   * ActionListener Callback for Button Clicks
   * 
   * @param ActionEvent  The displayed ActionEvent
   */

  public void actionPerformed( ActionEvent e )
  {
    // Dispatches on the event source. Apply goes straight into a modal StatusDialog, while both
    // purge paths ask for confirmation first.
    if( e.getSource() == _applyBtn )
    {
      // Apply Admin Requests
       StatusDialog sdlg = new StatusDialog(VtxWindowsUtil.getFrame(this), this, getImageLoader(), APPLY_ADMIN_REQUESTS );
       
       // The dialog gets this page as its WorkExecutioner along with the work type, and execute
       // receives that type back through the event.
       sdlg.doModal();
    }
    else if( e.getSource() == _purgeBtn )
    {
       // Proceeds only when showUserQuestion returns 1; any other answer leaves the requests
       // untouched.
       if( showUserQuestion(msgBundle.getMessage( "3750",   false ),"",1) == 1 )
       {
          StatusDialog sdlg = new StatusDialog( VtxWindowsUtil.getFrame(this), this, getImageLoader(), PURGE_ALL);
        
          sdlg.doModal();
       }

    }
    else if( e.getSource() == _purgeSelectedBtn )
    {
        Grid grid  = _admReqList.getGrid();
        // With no row selected the button does nothing, not even ask. onPurgeSelected reads this
        // same selection again when the status dialog runs its work.
        int[] selectedRows = grid.getGridSelection().getSelectedRows();
        
        if (selectedRows == null || selectedRows.length == 0 )
                return;

       if( showUserQuestion( msgBundle.getMessage( "9313", false ),"",1) == 1 )
       {
         StatusDialog sdlg = new StatusDialog( VtxWindowsUtil.getFrame(this), this, getImageLoader(), PURGE_SELECTED );
         
         sdlg.doModal();
       }  
    }
    else if( e.getSource() == _exeDDLBtn )
    {
       onExecuteDDL();
    }
    else if ( e.getSource() == _closeButton )
    {
       // Takes the same path as the window-closing event handled by Closer.
       onWindowClosed();
    }
    else if( e.getSource() == _refreshBtn )
    {
       // Refresh
       refreshAdminRequests();
    }
    else if( e.getSource() == _detailsBtn )
    {
      onDetails();
    }
  }

  /**
   * TableResizeListener callback for Column Resized
   * 
   * @param TableEvent  The displayed TableEvent
   */
  public void columnResized( TableEvent e )
  {
  }

  /**
   * TableResizeListener callback for Column Resizing
   * 
   * @param TableEvent  The displayed TableEvent
   */

  public void columnResizing( TableEvent e )
  {
    // Only events from this page's table are considered. A resize of column 0, the narrow image
    // column, is canceled when the event supports cancellation, which keeps the width of 25 set in
    // createAdminRequestTable.
    if(e.getSource() == _admReqList )
    {
        // dont change the width of the first column
        if( e.getColumn() == 0 )
          if( e instanceof Cancelable )
            ( (Cancelable) e ).cancel();
     }
  }

  /**
   * Create an Administrative Request Table
   * 
   * @return VtolSortableTable the widget
   */

  protected VtolSortableTable createAdminRequestTable()
  {
    // The same data source supplies both the rows and the header strings, so the headers always
    // match its columns.
    _admReqDataSource  = new VtolAdminRequestDataSource(getImageLoader());

    String[] colnames = _admReqDataSource.getColumnHeaderStrings();
    _admReqColumnHeaderDS  = new ArrayOneDDataSource(colnames);

    VtolSortableTable table    = new VtolSortableTable( _admReqDataSource, _admReqColumnHeaderDS, null );
    
    // Sort the date column using the session's timestamp format
    OracleDateFormat orFmt = null;
    // A bad format string is only printed; orFmt then stays null and no comparator is installed
    // for the date column.
    try
    {
      if (m_session != null)
      {
       orFmt = new OracleDateFormat(m_session.getNLSTimestampFormat());
      }
    }
    catch (BadOracleDateFormatException e)
    {
      
      e.printStackTrace();
      
    }
    // Column 6 compares its strings as dates parsed with the session's timestamp format.
    if (orFmt != null)
      ((SortableTwoDDataSource)_admReqDataSource).setColumnComparator(6, new VxxDateStringComparator(orFmt));
    
    Grid grid    = table.getGrid();
    
    // Multiple-row selection lets purge-selected act on several requests. The page listens for row
    // selection to update buttons and for mouse clicks to open details on a double click.
    grid.setGridSelection( new MultipleRowSelection() );
    grid.addRowSelectListener( this );
    grid.addMouseListener(this);
    
    grid.setDefaultPainter( new TruncatingTextPainter() );
    grid.setPreferredColumnsOnScreen( 1 );
    grid.setPreferredRowsOnScreen(1);
    
    // Column 0 renders an image through a fixed-alignment painter instead of the default
    // truncating text painter.
    grid.setColumnPainter( 0, new FixedAlignmentPainter( new ImagePainter(null,0) ) );
    
    ComplexAppearanceManager mgr = new ComplexAppearanceManager();
    grid.setAppearanceManager( mgr );
    
    Appearance column = mgr.getColumnAppearance( 0 );
    column.setHorizontalJustify( 3 );
    mgr.setColumnAppearance(0, column );
    
    // columnResizing keeps this width by canceling any resize of column 0.
    table.setColumnWidth( 0, 25 );
    table.addResizeListener( this );
    // Columns 7 and 8 remain in the data source but are not shown.
    table.setColumnVisible(7,false);
    table.setColumnVisible(8,false);
    
    VtxSTableUtil.enableAutoResize(table);
    
    return table;
  }

  /**
   * Create the Button panel of this page
   */

  private void createButtonPanel()
  {
    // Bottom bar with Close and Help. Close is marked leftmost, rightmost and default.
    _bottomPanel = new VtxButtonPanel();
    
    _bottomPanel.setShowSeparator( false );
    
    // add the close button
    _closeButton  = _bottomPanel.add( msgBundle.getMessage("9410", false ));
    _closeButton.setLeftmost(true);
    _closeButton.setDefault(true);
    _closeButton.setRightmost(true);
    
    // add the help button
    _helpButton   = new HelpButton();
    _bottomPanel.add(_helpButton);

    // Only Close reports to this page; actionPerformed routes it to onWindowClosed.
    _closeButton.addActionListener(this);
 
  }

  /**
   * Called with the master-definition flag. Passing false disables the DDL button and the
   * all-sites checkbox and also clears the checkbox, so a later apply is not sent with the
   * all-sites state set.
   */
  private void enableControls( boolean enable )
  {
    _allSitesCB.setEnabled( enable );
    _exeDDLBtn.setEnabled( enable );
        
    // Disable Apply to all sites
    if(!enable)
    {
       _allSitesCB.setState(false);
    }

  }

  /**
   * Runs the work selected by the event type. Apply and purge-all set one status text before
   * working, while purge-selected updates the text for each request. A type with no case here does
   * no work.
   */
  public void execute(WorkExecutionEvent event)
  {
    StatusDialog sdlg = event.getStatusDialog();
    
    switch (event.getType())
    {
      
      case APPLY_ADMIN_REQUESTS:
        sdlg.setText( msgBundle2.getMessage("3082", false ));
        onApplyAdminRequests();
      break;
      
      case PURGE_ALL:
        sdlg.setText( msgBundle.getMessage("3601", false ));
        onPurgeMasterLog();
      break;
      
      case PURGE_SELECTED:
        onPurgeSelected(sdlg);
      break;
    }
  }
  
  /**
   * Builds the whole dialog. onCreatePage has to come before initializePage, because
   * initializePage calls enableControls and loadAdminRequests, and both use the controls created
   * there.
   */
  public void init()
  {
     _dialog = new BufferedDialog( _parentFrame, msgBundle.getMessage( "9308",false), false );
    _dialog.addWindowListener( new Closer(this) );
    
    // Help book and topic are set on the dialog hosting the HelpButton added in createButtonPanel.
    _dialog.setHelpBook("master");
    _dialog.setHelpTopic("VtolAdminRequestPage");
    
    onCreatePage();
    
    createButtonPanel();

    EwtContainer ec = new EwtContainer();
    
    ec.setBackground( UIManager.getColor( LookAndFeel.DARK_LOOK ));
    ec.setLayout( new BorderLayout() );
    
    ec.setBorderPainter( new FixedBorderPainter( 5,5,5,5 ) );
    // The page fills the centre and the Close/Help bar sits below it, inside a border of 5 on each
    // side.
    ec.add(BorderLayout.CENTER, this );
    ec.add(BorderLayout.SOUTH, _bottomPanel);
    _dialog.add(ec);

     
    initializePage();
    
    // Size is fixed at 460 by 500, and the dialog is centred on the parent frame before it is
    // shown.
    _dialog.setSize( 460, 500 );
    WindowUtils.centerWindow( _dialog, _parentFrame );
    _dialog.setVisible(true);
    _dialog.toFront();
	}

  /**
   * Loads the group's state through three init calls, reads whether this site is the master
   * definition site, sets the controls from that flag and fills the table.
   */
  protected void initializePage()
  {
    try
    {
        obj.init(1);
        obj.init(4);
        obj.init(2);

        _isMasterDef  =  obj.getIsMasterDef();

        isOracleVersion("8.0");
        enableControls(_isMasterDef);

        refreshAdminRequests();
    }
    catch(VboInitFailureException execp)
    {
      // An init failure is only written to the trace, so enableControls and the table load are
      // both skipped.
      VxxtTRACE.out("Exception: VtolAdminRequestPage.initializePage: " + execp.getMessage());
    } 
    catch(VboInsufficientInitException execp)
    {
        // Insufficient init is reported to the user in a message instead of the trace.
        VtolUtility.displayError(VtxWindowsUtil.getFrame(this),msgBundle.getMessage("2003", false));
    }
  }

	/**
	 * Checks whether the group is unchanged and has a replicated table
	 */
 private boolean isOKToGenerate()
  {
    // are there any changes
    try
    {
      // Returns true only when the group has no pending object, site or master-definition changes
      // and at least one replicated object is a table. Pending changes show a message before
      // returning false, while a group with no table returns false with no message.
      obj.init(4);
      
      if( obj.objectsChanged() ||
          obj.sitesChanged() ||
          obj.hasMasterDefSiteChanged())
      {
        
        showUserMessage( msgBundle.getMessage("3005",false),2);
        return false;
      }
      else
      {
        // does the replication group have any useable Object ?
        boolean bHasSome = false;
        
        // The loop stops at the first TABLE entry. For example, with objects of type [other,
        // TABLE] it stops at index 1; an empty array leaves bHasSome false.
        VbolRepObject[] repObjs = ((VbolRepGroup)obj).getRepObjects();
        
        for( int i = 0; i < repObjs.length; i++ )
        {
          if( repObjs[i].type == RepObjType.TABLE )
          {
            bHasSome = true;
            break;
          }
        }
        
        if( !bHasSome )
          return false;
      }
    }
    catch(VboInitFailureException execp)
    {
        
        // Each failure branch reports the error and returns false, so callers cannot tell an error
        // apart from a group that is not ready.
        VtolUtility.displayError(VtxWindowsUtil.getFrame(this),execp.reason);
        return false;
    } 
    catch(VboInsufficientInitException execp)
    {
        VtolUtility.displayError(VtxWindowsUtil.getFrame(this),msgBundle.getMessage("2003", false));
        return false;
    } 
    catch(VdbSQLException execp)
    {
        VtolUtility.displayError(VtxWindowsUtil.getFrame(this),execp.reason,execp.sqlStmt);
        return false;
    } 
    catch(VdbLostConnectionException execp)
    {
        VtolUtility.displayError(VtxWindowsUtil.getFrame(this),execp.reason);
        return false;
    } 
   
    return true;
  }
  
  /**
   * Returns true when the group is still being created, replication is already inactive, or the
   * user agrees to suspend it. Declining, or an SQL error, returns false. Insufficient init and a
   * lost connection are reported, but the method then falls through and returns true.
   */
  private boolean isRepSuspended()
  { 
    try
    {
      showStatusMsg(msgBundle.getMessage("9088",false));
      // Check Obj State == Exec
      // Check Obj DB State  == Exist
      // Check Replication Active
      // If Suspended ask user to resume or cancel operation
      if( !obj.isCreating() && ((VbolRepGroup) obj).getIsReplicationActive())
      {
        String  message = msgBundle.getMessage("9314",false);
        String title   = msgBundle.getMessage("9551",false);
        
        
        // An answer of 1 suspends replication by clearing the active flag; any other answer
        // restores the ready status and returns false.
        if( showUserQuestion( message, title, 0 ) == 1 )
        {
          showStatusMsg(msgBundle.getMessage("9029",false));
          ((VbolRepGroup)obj).setReplicationActive(false);      
        }
        else
        {
          showReady();
          return false;
        }
      }
      
    }
    catch (VboInsufficientInitException execp) 
    {
    	VtolUtility.displayError(VtxWindowsUtil.getFrame(this),msgBundle.getMessage("2003", false));
    }
    catch(VdbSQLException execp)
    {
    	VtolUtility.displayError(VtxWindowsUtil.getFrame(this),execp.reason,execp.sqlStmt);
      showReady();
      return false;
      
    }
    catch(VdbLostConnectionException execp)
    {
    	VtolUtility.displayError(VtxWindowsUtil.getFrame(this),execp.reason);
    }

    showReady();
    return true;
  }
  
  /**
   * Replaces all rows with the given requests, then sets button state. Apply and purge-all need at
   * least one row, and all-sites also needs the master flag. Purge-selected and details stay
   * disabled until a row selection event enables them. For example, three requests at a non-master
   * site enable apply and purge but keep the checkbox disabled.
   */
  private void loadAdminRequests( VbolAdminRequest[] arObj )
  {
     _admReqDataSource.removeAllRows();
       
     // arObj must be non-null. An empty array leaves the table empty and disables apply and purge.
     for( int i = 0; i < arObj.length; i++ )
     {
       _admReqDataSource.addObject( arObj[i] );
     }
     
     boolean bHasReps = ((SortableTwoDDataSource)_admReqDataSource).getRowCount() > 0;
     
     _purgeBtn.setEnabled( bHasReps );
     _purgeSelectedBtn.setEnabled( false );
     _detailsBtn.setEnabled( false );
     _applyBtn.setEnabled( bHasReps );
     _allSitesCB.setEnabled( _isMasterDef && bHasReps );
  }

public void mouseClicked(MouseEvent e)
  {
    // A double click anywhere on the grid opens the details of the first selected row; onDetails
    // ignores it when nothing is selected.
    if(e.getClickCount() == 2)
    onDetails();
  }

  public void mouseEntered(MouseEvent e)
  {
  }

  public void mouseExited(MouseEvent e)
  {
  }

  public void mousePressed(MouseEvent e)
  {
  }

  public void mouseReleased(MouseEvent e)
  {
  }

  
  /**
   * Runs inside the status dialog's work callback, with the checkbox state deciding the scope. The
   * table is reloaded even after an error, so the list shows what the group now reports.
   */
  private void onApplyAdminRequests()
  {
    try
    {
        // apply admin requests
        obj.init(4);
        obj.applyAdminRequests(_allSitesCB.getState());
    }
    catch(VboInitFailureException execp)
    {
        VtolUtility.displayError(VtxWindowsUtil.getFrame(this),execp.reason);
    } 
    catch(VdbSQLException execp)
    {
        VtolUtility.displayError(VtxWindowsUtil.getFrame(this),execp.reason,execp.sqlStmt);
    } 
    catch(VdbLostConnectionException execp)
    {
        VtolUtility.displayError(VtxWindowsUtil.getFrame(this),execp.reason);
    } 

    refreshAdminRequests();

  }
  
  /**
   * Creates the controls and nests them. The scrolling table, the apply and purge group boxes, and
   * the Details and Refresh buttons go into the admin panel. The admin panel and the DDL button go
   * into _appExePanel, which is placed on the page.
   */
  protected void onCreatePage()
  {
  	
    // apply specific logic
    _bDB80OrAbove = isOracleVersion("8.0");
    
    obj.isCreating();
    
    // Labels must be loaded first, because the buttons below read them from fields.
    LoadTranslatedStrings();
    _admReqList        = createAdminRequestTable();
    _applyBtn        = new LWButton( _applyTxt );
    _purgeBtn        = new LWButton( msgBundle.getMessage( "9309",     false  ));
    _purgeSelectedBtn= new LWButton( msgBundle.getMessage( "9311",   false  ));
    _exeDDLBtn       = new LWButton( _exeDDLTxt );
    _refreshBtn      = new LWButton( _refreshTxt);
    _detailsBtn      = new LWButton( _detailsTxt );
    
    _allSitesCB      = new LWCheckbox( _allSitesTxt );
  
    // Create Panels
    _adminPanel       = new EwtContainer();
    _applicationPanel = new EwtContainer();
    _applyPanel       = new EwtContainer();
    _purgePanel       = new EwtContainer();
    _appExePanel     = new EwtContainer();
    // Holds the two purge buttons and is itself placed inside the purge group box.
    _buttonPanel = new VtxButtonPanel();
    _buttonPanel.setShowSeparator( false );
    
    // add action listeners
    ((PushButton)_applyBtn).addActionListener( this );
    ((PushButton)_purgeBtn).addActionListener( this );
    ((PushButton)_purgeSelectedBtn).addActionListener( this );
    ((PushButton)_exeDDLBtn).addActionListener( this );
    ((PushButton)_refreshBtn).addActionListener( this );
    ((PushButton)_detailsBtn).addActionListener( this ); 
    
    // Set Layout Managers - all Panels Use GridBagLayouts  
    _adminPanel.setLayout( new GridBagLayout() );   
    _applyPanel.setLayout( new  GridBagLayout() );
    _purgePanel.setLayout( new GridBagLayout() );
    _applicationPanel.setLayout( new GridBagLayout() ); 
    _appExePanel.setLayout( new GridBagLayout() );
    
    // Add components to panels
    setLayout( new GridBagLayout());
    setBackground( UIManager.getColor( LookAndFeel.CONTROL ));

    // add buttons
    _buttonPanel.add( _purgeBtn );
    _buttonPanel.add( _purgeSelectedBtn );
    
    // Apply Request Panel
    _addComponent(     _applyPanel,    _applyBtn, 
      GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,1, 1,
      0, 0,
      new Insets( 5, 5, 5, 5 ),
      0,0, 1.0, 0.0 );

    _addComponent(     _applyPanel,    _allSitesCB, 
      GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,1, 1,
      1, 0,
      new Insets( 5, 5, 5, 5 ),
      0,0, 1.0, 0.0 );

    // Each group box gets its title from a border painter instead of a separate label.
    BorderPainter groupPainter = UIManager.createGroupBoxPainter(msgBundle.getMessage("9315",false));
    _applyPanel.setBorderPainter( groupPainter );

    //  Purge Panel
    _addComponent(     _purgePanel,    _buttonPanel, 
      GridBagConstraints.CENTER, GridBagConstraints.NONE ,1, 1,
      0, 0,
      new Insets( 0, 0, 0, 0 ),
      0,0, 1.0, 0.0 );

    groupPainter = UIManager.createGroupBoxPainter(msgBundle.getMessage("9310",false));
    _purgePanel.setBorderPainter( groupPainter );

    // Admin Panel
    _addComponent(     _adminPanel,     new ScrollBox(_admReqList,
      0, 0), 
      GridBagConstraints.WEST, GridBagConstraints.BOTH,10, 10,
      0, 0,
      new Insets( 5, 5, 5, 5 ),
      0,0, 1.0, 1.0 );


    _addComponent(     _adminPanel, _applyPanel,
      GridBagConstraints.NORTHEAST, GridBagConstraints.NONE,1, 2,
      0, 10,
      new Insets( 0, 5, 5, 5 ),
      0,0, 1.0, 0.0 );

    _addComponent(     _adminPanel,     _purgePanel,
      GridBagConstraints.NORTHEAST, GridBagConstraints.NONE,1, 2,
      2, 10,
      new Insets( 0, 5, 5, 5 ),
      0,0, 0.0, 0.0 );

    _addComponent(     _adminPanel,    _detailsBtn, 
      GridBagConstraints.NORTHEAST, GridBagConstraints.NONE,1, 1,
      4, 10,
      new Insets( 20, 5, 5, 5 ),
      0,0, 0.0, 0.0 );
      
    _addComponent(     _adminPanel,    _refreshBtn,
      GridBagConstraints.NORTHEAST, GridBagConstraints.NONE,1, 1,
      5, 10,
      new Insets( 20, 5, 5, 5 ),
      0,0, 0.0, 0.0 );

    // The admin group box titles the region that holds the table and the request controls.
    groupPainter = UIManager.createGroupBoxPainter(_AdminReqTxt);
    _adminPanel.setBorderPainter( groupPainter );

    // The admin panel takes the extra space, and the DDL button sits alongside it in the same
    // container.
    _addComponent(     _appExePanel,     _adminPanel, 
      GridBagConstraints.WEST, GridBagConstraints.BOTH,4, 4,
      0, 0,
      new Insets( 0, 0, 0, 0 ),
      0,0, 1.0, 0.5 ); 
      
    _addComponent(     _appExePanel,     _exeDDLBtn, 
      GridBagConstraints.NORTHEAST, GridBagConstraints.NONE,1,1,
      3, 4,
      new Insets( 5, 0, 0, 0 ),
      0,0, 1.0, 0.0 ); 

    // add all panels to the page
    _addComponent(     this,      _appExePanel, 
      GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH,4, 2,
      0, 0,
      new Insets( 0, 5, 5, 5 ),
      0,0, 1.0, 1.0 );
 
  }

  /**
   * Only the first selected row is shown, even when several rows are selected. The details dialog
   * is owned by the parent frame and opened through its init call.
   */
  private void onDetails()
  {
    Grid grid  = _admReqList.getGrid();
    int[] selectedRows = grid.getGridSelection().getSelectedRows();
        
    if (selectedRows == null || selectedRows.length == 0 )
                return;
                
    VbolAdminRequest req = _admReqDataSource.getObjectAtRow(selectedRows[0]);
    
    VtolAdminRequestDetailsPage dlg = new VtolAdminRequestDetailsPage(req, _parentFrame );
    
    dlg.init();
  }

  private void onExecuteDDL()
  {
    VtolExeDDLDialog dlg = new VtolExeDDLDialog( VtxWindowsUtil.getFrame(this), obj, getImageLoader());
   
    // The list is refreshed only when doModal returns 0; any other result leaves it as it is.
    if (dlg.doModal() == 0)
    {
        // refresh execution list
        refreshAdminRequests();
    }
  }
  
  /**
   * Purges every request of the group and reports any error, then reloads the table whether or not
   * the purge succeeded.
   */
  private void onPurgeMasterLog()
  {
    try
    {
        obj.init(4);
        obj.purgeAllMasterLog();
    }
    catch(VboInitFailureException execp)
    {
        VtolUtility.displayError(VtxWindowsUtil.getFrame(this),execp.reason);
    } 
    catch(VdbSQLException execp)
    {
        VtolUtility.displayError(VtxWindowsUtil.getFrame(this),execp.reason,execp.sqlStmt);
    } 
    catch(VdbLostConnectionException execp)
    {
        VtolUtility.displayError(VtxWindowsUtil.getFrame(this),execp.reason);
    } 
    
    refreshAdminRequests();
    
  }

/**
 * Purges each selected request by its ID and source, updating the status text with the request ID
 * before each one. An error ends the loop at that request, so later selections are not purged, but
 * the table is still reloaded. With no selection the method returns before reloading.
 */
private void onPurgeSelected( StatusDialog sdlg )
  {
    VbolAdminRequest req;
    
    Grid grid  = _admReqList.getGrid();
    int[] selectedRows = grid.getGridSelection().getSelectedRows();
        
    if (selectedRows == null || selectedRows.length == 0 )
                return;
       
    // Reused for every message and holds the current request ID as text; for example, request 42
    // fills the first argument with "42".
    Object[] args = new Object[1];

    try
    {
          // Row indices are read once, and the table is not reloaded until the loop ends, so each
          // index still maps to the request it selected.
          for( int i = 0; i < selectedRows.length; i++ )
          {
            req  = _admReqDataSource.getObjectAtRow( selectedRows[i] );
            
            args[0] = new Integer(req.requestID).toString();
            sdlg.setText( msgBundle.getMessage( "9312", false, args ));
            obj.purgeMasterLog(req.requestID,req.requestSource);
          }
    }
    catch( VdbSQLException execp )
    {
      VtolUtility.displayError(VtxWindowsUtil.getFrame(this),execp.reason,execp.sqlStmt);
    } 
    catch(VdbLostConnectionException execp)
    {
      VtolUtility.displayError(VtxWindowsUtil.getFrame(this),execp.reason);
    } 
    

    refreshAdminRequests();
    
  }

  /**
   * Over-ridden to get Current Status Message
   */
  protected void onSetActive()
  {
    // Shows a status message while the superclass activates the page and the list is reloaded,
    // then restores the ready status.
    showStatusMsg( msgBundle2.getMessage("3081",false) );

    // now let the panel do it's thing ...
    super.onSetActive();
    
    refreshAdminRequests();
    
    showReady(); 
   }

  /**
   * Shared by the Close button and Closer. The parent page refreshes its status before the dialog
   * is disposed.
   */
  void onWindowClosed()
  {
    m_parent.refreshStatus();
    
    _dialog.dispose(); 
  }

  /**
   * Reload path used after apply, purge, DDL execution and activation. It fetches the group's
   * requests and hands them to loadAdminRequests, which also resets button state. On an error the
   * message is shown and the table keeps its previous rows.
   */
  private void refreshAdminRequests()
  {
    try
    {
      loadAdminRequests( obj.getAdminRequests());
    } 
    catch( VdbSQLException execp )
    {
      VtolUtility.displayError(VtxWindowsUtil.getFrame(this),execp.reason,execp.sqlStmt);
    } 
    catch(VdbLostConnectionException execp)
    {
      VtolUtility.displayError(VtxWindowsUtil.getFrame(this),execp.reason);
    }
    
  }

  /**
   * Recomputes from the grid's full selection rather than from the event. Deselecting one of three
   * selected rows leaves length 2 and keeps both buttons enabled, while a null selection disables
   * them.
   */
  public void rowDeselected( GridEvent e )
  {
    if( e.getSource() == _admReqList.getGrid() )
    {
        Grid grid  = _admReqList.getGrid();
        
        int[] selectedRows = grid.getGridSelection().getSelectedRows();

        if( selectedRows != null )
        {
          _purgeSelectedBtn.setEnabled( selectedRows.length > 0 );
          _detailsBtn.setEnabled( selectedRows.length > 0 );
        }
        else
        {
            _purgeSelectedBtn.setEnabled( false );
            _detailsBtn.setEnabled( false );
        }
    }
  }

  public void rowDeselecting( GridEvent e )
  {
  }

  public void rowResized( TableEvent e )
  {
  }

  public void rowResizing( TableEvent e )
  {
  }
  
  /**
   * Any non-empty selection enables purge-selected and details; for example, selecting rows 0 and
   * 2 gives a length of 2.
   */
  public void rowSelected( GridEvent e )
  {
    if( e.getSource() == _admReqList.getGrid() )
    {
        Grid grid  = _admReqList.getGrid();
      
        int[] selectedRows = grid.getGridSelection().getSelectedRows();
        
        _purgeSelectedBtn.setEnabled( selectedRows.length > 0 );
        _detailsBtn.setEnabled( selectedRows.length > 0 );
    }    
  }

  public void rowSelecting( GridEvent e )
  {
  }
  
  /**
   * Keeps obj in step with the object given to the superclass, narrowed to the master group type
   * that every operation here calls.
   */
  public void setObject( VboObject object )
  {
    super.setObject(object);
    
    obj = VbolMasterGroupHelper.narrow(object);

  }
}
