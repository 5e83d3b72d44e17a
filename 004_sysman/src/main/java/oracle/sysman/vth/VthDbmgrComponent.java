/*
 * Builds the database-management console component on top of DbappComponent: it creates the
 * navigator tree's root and target source, the menus and toolbar, and dispatches their command ids
 * in commandIssued. SQL logging settings take one of two paths chosen by
 * Client.wasAlternateLogin(): on an alternate login they live in a local preference registry and a
 * log file, otherwise in OMS system properties. Tree selection drives most UI state: menuPoppingUp
 * and updateToolbarOnSelectionChanged enable items from the first selection, focus changes pick
 * the current selection component, and an empty selection shows an HTML proxy panel. The
 * credential registry, menu factory and proxy are created on first use and then cached.
 */
package oracle.sysman.vth;

import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Frame;
import java.awt.Image;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.io.IOException;
import java.util.Vector;

import oracle.ewt.dTree.DTree;
import oracle.ewt.dTree.DTreeItem;
import oracle.ewt.dTree.DTreeSelectionEvent;
import oracle.ewt.dTree.DTreeSelectionListener;
import oracle.ewt.graphics.ImageStrip;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.lwMenu.BaseMIContainer;
import oracle.ewt.lwAWT.lwMenu.LWCheckboxMenuItem;
import oracle.ewt.lwAWT.lwMenu.LWMenu;
import oracle.ewt.lwAWT.lwMenu.LWMenuSeparator;
import oracle.ewt.lwAWT.lwMenu.LWPopupMenu;
import oracle.ewt.lwAWT.lwMenu.LWPopupMenuEvent;
import oracle.ewt.toolBar.ToolBar;
import oracle.ewt.toolBar.ToolBarItem;
import oracle.ewt.toolBar.ToolBarSeparator;
import oracle.sysman.emSDK.client.appContainer.LaunchPropertyException;
import oracle.sysman.emSDK.client.appContainer.MissingPropertyException;
import oracle.sysman.emSDK.client.appContainer.WebApplication;
import oracle.sysman.emSDK.client.appContainer.contextLibrary.MalformedPropertyException;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeRootNode;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.MultiColumnWidget;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.alert.ExceptionAlert;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CheckboxMenuCommandItem;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandAdapter;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandEvent;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandListener;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.MenuCommandItem;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.ToolBarCommandButton;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.ToolBarCommandToggleButton;
import oracle.sysman.emSDK.client.guiComponent.menu.VtaMenuFactory;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelection;
import oracle.sysman.emSDK.client.guiComponent.selection.Selection;
import oracle.sysman.emSDK.client.omsClient.AuthorizationException;
import oracle.sysman.emSDK.client.omsClient.Client;
import oracle.sysman.emSDK.client.omsClient.CredentialRegistry;
import oracle.sysman.emSDK.client.omsClient.EMApplicationName;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.client.omsClient.NotFoundException;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vt.dbapp.DbappCmdHandler;
import oracle.sysman.vt.dbapp.DbappComponent;
import oracle.sysman.vt.reports.database.ReportDialog;
import oracle.sysman.vt.reports.database.ReportObject;
import oracle.sysman.vtaDbApp.VTADbClientComponent;
import oracle.sysman.vtaDbApp.VTADbComponent;
import oracle.sysman.vtaDbApp.VtaLocalPrefRegistry;
import oracle.sysman.vtaDbApp.VtaPrefRegistry;
import oracle.sysman.vtaGallery.VTATreeNodeBase;
import oracle.sysman.vtaGallery.dbConnect.VtaDbBootstrapApp;
import oracle.sysman.vtaGallery.detailPanel.VTADetailPanel;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTree;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeDatabaseNode;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.VtoSQLLoggerFileOptionsDlg;
import oracle.sysman.vto.VtoSQLLoggerOptionsDlg;
import oracle.sysman.vto.VtoViewSQLLogDlg;
import oracle.sysman.vto.vtoi.VtoiInitParamCurConfig;
import oracle.sysman.vto.vtos.SQLLogBrowsableObject;
import oracle.sysman.vto.vtos.SQLLogVtosDataBrowser;
import oracle.sysman.vto.vtos.VtosSaveDBConfigInterface;
import oracle.sysman.vts.VtsShowByListener;
import oracle.sysman.vts.VtsShowBySourceImpl;
import oracle.sysman.vtt.VttMenuFactory;
import oracle.sysman.vtt.VttMenuFactoryUtil;
import oracle.sysman.vtx.VtxAboutDialog;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.VxxSQLLogException;
import oracle.sysman.vxx.VxxTypeConstants;
import oracle.sysman.vxx.VxxTypes;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

import org.omg.CORBA.SystemException;

public final class VthDbmgrComponent extends DbappComponent
  implements CommandListener, VtosSaveDBConfigInterface,
             VtaDbBootstrapApp, FocusListener
{

  /** Text constants for product name. Must not be translated */
  public static final String PRODUCT_NAME  = "dbastudio";
  /**
   * Holds the by-object/by-schema mode; created in populateTree, so addShowByListener,
   * getShowBySchema and the other show-by methods need populateTree to have run first.
   */
  private VtsShowBySourceImpl  _showBySource;

  /**
   * Root of the navigator tree, set in populateTree; its children come from _targetsSrc.
   */
  private TreeRootNode m_rootNode;
  private String m_oldTarget = "";
  private VthMenuFactory                 m_menuFactory = null;

  // View by object / view by schema menu items

  private CheckboxMenuCommandItem viewByObjectMenuItem;
  /**
   * Both view-by checkbox items are created in generateMenus and kept in step by
   * showBySourceUpdated, which sets exactly one of them checked.
   */
  private CheckboxMenuCommandItem viewBySchemaMenuItem;

  // state of the SQL pane of the DB Config dialog
  private boolean                        m_bDBConfigSQLPaneState = false;

  /**
   * Supplies the tree's target nodes; created in populateTree and also passed to the command
   * handler in init and to the add-connection command in AutoLoadListener.
   */
  private VthTargetsSource               _targetsSrc;

  public static final String _CRED_BASENAME = "dbastudio";
  public static final String _CRED_EXTENSION = "crd";

  /**
   * Cached by getCredentialRegistry, so the OMS client component, the targets source, the command
   * handler and the download/add connection commands all share one registry instance.
   */
  private CredentialRegistry     _credReg;

  private static final String _SHOW_OMS_WARNING_PREF ="SHOW_OMS_WARNING";
  
  /**
   * Set from preferences by _loadOMSWarning, overwritten by OMSWarningListener after the warning
   * dialog, and written back by _saveOMSWarning during destroy.
   */
  private boolean _showOMSWarning = true;

  // attributs for SQL logging

  private VtaPrefRegistry         m_sqlPrefReg = null;
  /**
   * The m_SQLEnabled, m_SQLMaxRows and m_SQLType fields are the OMS-login settings, read from and
   * written to OMS system properties; the defaults here, 10000 rows and type 3, match the
   * fallbacks used by _loadOMSSQLLogging.
   */
  private boolean                 m_SQLEnabled = false;
  private int                     m_SQLMaxRows = 10000;
  private int                     m_SQLType    = 3;              

  /**
   * The m_logFile through m_sqlType fields are the alternate-login settings, kept in the local
   * SQLLOG preference registry; m_maxFileSize 50 and m_sqlType 3 match the preference defaults
   * read in _loadLocalSQLLogging.
   */
  private String                  m_logFile     = null;
  private int                     m_maxFileSize = 50;
  private boolean                 m_isSavePrev  = true;
  private boolean                 m_sqlLogEnabled = false;
  private int                     m_sqlType = 3;

  /**
   * Sub-menu of the third menu from generateMenus; menuPoppingUp recognises it by identity and
   * fills it from the storage menu factory instead of the component's own menu factory.
   */
  private LWPopupMenu             _toolSubmenu;
  /**
   * Created on the first empty selection and reused afterwards, so its resources are set only
   * once.
   */
  private VthHtmlProxy _proxy = null;

    // -------------------------------------------------------------------
    //  Methods
    // -------------------------------------------------------------------

  /**
   * Constructor for VthDbmgrComponent
   * @param aWebApplication WebApplication
   */
  public VthDbmgrComponent(WebApplication aWebApplication)
  {
    super( aWebApplication );

    // Lets objects be dragged into this component from outside it.
    setEnabledExternalDragNDrop( true);
  }

  /**
   * Builds a per-OS-user credential file name, e.g. user.name "dba" gives "dbastudio-dba.crd",
   * while an empty or absent user.name gives "dbastudio.crd".
   */
  private String _getCredentialFilename()
  {
    String un = System.getProperty("user.name","");
    if (!un.equals(""))
    {
      un = "-" + un;
    }
    return _CRED_BASENAME + un + "." + _CRED_EXTENSION;
  }

  /**
   * Places the credential file under ORACLE_HOME, e.g. ORACLE_HOME "/opt/ora" and user "dba" on a
   * "/" separator system gives "/opt/ora/sysman/dbastudio/admin/dbastudio-dba.crd".
   */
  private String _getCredentialFullname()
  {
    String home = System.getProperty("ORACLE_HOME");
    String un = _getCredentialFilename();

    return home + File.separator +
           "sysman" + File.separator +
           _CRED_BASENAME + File.separator +
           "admin" + File.separator +
           un;
  }

  

 
  /**
   * Shows the HTML proxy panel when nothing is selected in the tree; called from init and from
   * EmptySelectionListener whenever the selection count drops to zero.
   */
  private void _handleEmptySelection()
  {
    if (_proxy == null)
    {
      _proxy = new VthHtmlProxy(getTree());
      _proxy.setHtmlResource("oracle.sysman.help.VtcHelpID",
                             "detailpanels{0}/dv_dbase.htm");
      _proxy.setQTourResource("/oracle/sysman/qtour/console{0}/dbm1.htm");
      _proxy.setFeatureResource("/oracle/sysman/qtour/console{0}/wht3_01.htm");
    }
    _proxy.showContent();
  }
   
 
  

  /**
   * Fills the local-file SQL logging fields from the SQLLOG preference registry, and only on an
   * alternate login, because getSQLLogPrefRegistry returns null otherwise.
   */
  private void _loadLocalSQLLogging() {
    boolean alt = ((Client)m_client).wasAlternateLogin();
    File logDir = null;
    String logFile = "oemsql.log";;
    String oraHome = System.getProperty("ORACLE_HOME");;
    if (alt) {
      // The default log file sits in ORACLE_HOME/sysman/log, or in the working directory
      // (user.dir) when ORACLE_HOME is unset.
      File curDir = new File("");
      if (oraHome != null) {
          logDir = new File(new File(oraHome, "sysman"), "log");
      } else {
          logDir = new File(System.getProperty("user.dir"));
      }
      File f = new File(logDir,logFile);
      // On IOException the default stays the bare name "oemsql.log".
      try {
          logFile = f.getCanonicalPath();
      } catch ( IOException ioe ) {
      }

      String sqlLogEnabled = null,
          logFileName=null,
          maxFileSize=null,
          sqlType=null,
          isSavePrev=null;

      VtaPrefRegistry pr = getSQLLogPrefRegistry();
      // Each read falls back to the default given here when no preference is stored; the first run
      // therefore yields logging off, size 50, type 3 and keeping the previous log.
      sqlLogEnabled = pr.getPreference("SQLLOGGING.ENABLED",String.valueOf(false));
      logFileName = pr.getPreference("SQLLOGGING.FILENAME",logFile);
      maxFileSize = pr.getPreference("SQLLOGGING.MAX_SIZE",String.valueOf(50));        
      sqlType     = pr.getPreference("SQLLOGGING.SQLTYPE",String.valueOf(3)); // default ALL
      isSavePrev  = pr.getPreference("SQLLOGGING.SAVE_PREVIOUS_LOG",String.valueOf(true));

      m_logFile = logFileName;
      // Integer.valueOf throws NumberFormatException on a non-numeric stored value, which leaves
      // this method without setting the remaining fields; Boolean.valueOf treats anything other
      // than "true" (any case) as false.
      m_maxFileSize = Integer.valueOf(maxFileSize).intValue();
      m_isSavePrev = Boolean.valueOf(isSavePrev).booleanValue();
      m_sqlLogEnabled = Boolean.valueOf(sqlLogEnabled).booleanValue();
      m_sqlType = Integer.valueOf(sqlType).intValue();
    }
  }

  /**
   * Fills the OMS SQL logging fields from OMS system properties; skipped on an alternate login,
   * where the local settings apply instead.
   */
  private void _loadOMSSQLLogging() 
  {
    if (!((Client) m_client).wasAlternateLogin()) 
    {
       getObjectServer();
       String SQLEnable = "";
       String SQLMaxRows = "";
       String SQLType = "";
       // A NotFoundException stops the reads where it occurs: e.g. if "SQLLoggingTableMaxRows" is
       // missing, SQLEnable keeps the value just read while SQLMaxRows and SQLType stay "" and
       // fall back below to 10000 and 3.
       try
       {
         SQLEnable = ((Client)m_client).getOmsSystemProperty("SQLLoggingEnabled");
         SQLMaxRows = ((Client)m_client).getOmsSystemProperty("SQLLoggingTableMaxRows");
         SQLType = ((Client)m_client).getOmsSystemProperty("SQLLoggingSQLType");
       }
       catch (NotFoundException exp)
       {
       }

      //parse SQL parms
      if (!"".equals(SQLEnable))
        m_SQLEnabled = Boolean.valueOf(SQLEnable).booleanValue();
      else
        m_SQLEnabled = false;

      // An empty string means the property was not read; any other non-numeric value throws
      // NumberFormatException from Integer.valueOf.
      if (!"".equals(SQLMaxRows))
      {
         m_SQLMaxRows = Integer.valueOf(SQLMaxRows).intValue();
      }
      else
         m_SQLMaxRows = 10000;  

      if (!"".equals(SQLType))
         m_SQLType = Integer.valueOf(SQLType).intValue();
      else
         m_SQLType = 3;  
    }
  }

  /**
   * Reads the OMS warning flag only for an OMS login; on an alternate login _showOMSWarning keeps
   * its initial true, though init never adds the warning listener in that case.
   */
  private void _loadOMSWarning() 
  {
    boolean alt = ((Client)m_client).wasAlternateLogin();
    if (!alt)
        _showOMSWarning =Boolean.valueOf(getPrefRegistry().getPreference("ShowOMSWarning", "true")).booleanValue();
  }
  
  /**
   * Writes the five local-file settings back to the SQLLOG registry as strings; the caller flushes
   * the registry afterwards.
   */
  private void _saveLocalSQLLogging() {
    boolean alt = ((Client)m_client).wasAlternateLogin();
    if (alt) {
      VtaPrefRegistry pr = getSQLLogPrefRegistry();
      String strSqlLogEnabled = String.valueOf(m_sqlLogEnabled);
      // String.valueOf turns a null m_logFile into the text "null", which is what gets stored.
      String strlogFileName = String.valueOf(m_logFile);
      String strmaxFileSize = String.valueOf(m_maxFileSize);
      String strsqlType = String.valueOf(m_sqlType);
      String strisSavePrev = String.valueOf(m_isSavePrev);
      
      pr.setPreference("SQLLOGGING.ENABLED", strSqlLogEnabled);
      pr.setPreference("SQLLOGGING.FILENAME", strlogFileName);
      pr.setPreference("SQLLOGGING.MAX_SIZE", strmaxFileSize);
      pr.setPreference("SQLLOGGING.SQLTYPE",  strsqlType);
      pr.setPreference("SQLLOGGING.SAVE_PREVIOUS_LOG", strisSavePrev);
    }
  }

 /**
  * Writes the OMS SQL logging fields back as OMS system properties; the properties are set one
  * after another, so an AuthorizationException on a later call leaves the earlier ones already
  * written.
  */
 private void _saveOMSSQLLogging()
 { 
    if (!((Client)m_client).wasAlternateLogin())
    {
        String SQLEnable =  "";
        String SQLMaxRows = "";
        String SQLType =  "" ;
        this.getObjectServer();

         SQLEnable = String.valueOf(m_SQLEnabled);
         SQLMaxRows = String.valueOf(m_SQLMaxRows);
         SQLType = String.valueOf(m_SQLType);

         //start saving

        try
        {
            ((Client)m_client).setOmsSystemProperty("SQLLoggingEnabled",SQLEnable);
            ((Client)m_client).setOmsSystemProperty("SQLLoggingTableMaxRows",SQLMaxRows);
            ((Client)m_client).setOmsSystemProperty("SQLLoggingSQLType", SQLType);
         }
         catch (AuthorizationException exp)
         {
            // The authorization failure is shown to the user and not rethrown, so commandIssued
            // still goes on to enable or disable the object server logger.
            new ExceptionAlert(myContainer.getFrame(), exp).runAlert();
         }
    }
}

  /**
   * Persists the warning flag in the component's preference registry for OMS logins only,
   * mirroring _loadOMSWarning.
   */
  private void _saveOMSWarning()
  { 
     if (!((Client)m_client).wasAlternateLogin())
     {        
         getPrefRegistry().setPreference("ShowOMSWarning", String.valueOf(_showOMSWarning));
     }
  }
  
 /**
  * Sets the advanced-mode toggle from VtoObject.getInitAdvMode(), ignoring the selection; a plain
  * button with this command id is left unchanged.
  */
 private void _updateUIAdvanced(ToolBarItem tbi, EMSelection[] selections)
  {
    boolean enabled = false;

    boolean tmp = VtoObject.getInitAdvMode();

    if (tmp)
    {
      enabled = true;
    }


    if (tbi instanceof ToolBarCommandToggleButton)
    {
      ((ToolBarCommandToggleButton)tbi).setState(enabled);
    }
  }

  /**
   * The _updateUI helpers look only at the first selection: the button is enabled only when that
   * selection is an instance node whose Vxx type VxxTypeConstants reports as supporting the
   * action, and is disabled for a null or empty selection array or for folder nodes.
   */
  private void _updateUICreateLike(ToolBarItem tbi, EMSelection[] selections)
  {
    boolean enabled = false;

    if ((selections != null) && (selections.length > 0))
    {
      if (selections[0].isNodeTypeInstance())
      {
        int nodetype = selections[0].getVxxType();

        if (VxxTypeConstants.supportsCreateLike(nodetype))
        {
          enabled = true;
        }
      }
    }
    tbi.setEnabled(enabled);
  }

  /**
   * Same rule as _updateUICreateLike, tested with supportsShowDependencies.
   */
  private void _updateUIShowDependencies(ToolBarItem tbi, EMSelection[] selections)
  {
    boolean enabled = false;

    if ((selections != null) && (selections.length > 0))
    {
      if (selections[0].isNodeTypeInstance())
      {
        int nodetype = selections[0].getVxxType();

        if (VxxTypeConstants.supportsShowDependencies(nodetype))
        {
          enabled = true;
        }
      }
    }
    tbi.setEnabled(enabled);
  }

   /**
    * Same rule as _updateUICreateLike, tested with supportsRemove.
    */
   private void _updateUISysRemove(ToolBarItem tbi, EMSelection[] selections)
  {
    boolean enabled = false;

    if ((selections != null) && (selections.length > 0))
    {
      if (selections[0].isNodeTypeInstance())
      {
        int nodetype = selections[0].getVxxType();

        if (VxxTypeConstants.supportsRemove(nodetype))
        {
          enabled = true;
        }
      }
    }
    tbi.setEnabled(enabled);
  }


  /**
   * Register to receive notifications when the show-by mode changes.
   */
  public void addShowByListener(VtsShowByListener l)
  {
    _showBySource.addShowByListener(l);
  }

  /**
   * Lets the multi-column widget release its resources when one exists.
   */
  protected void cleanUpMCW()
  {
    if (getMCW() != null)
       getMCW().doCleanup();
  }
  protected void cleanUpPS()
  {
    super.cleanUpPS();
  }

  /**
   * Invoked when an event is intercepted by the CommandAdapter
   */
  public void commandIssued( CommandEvent event )
  {
    // The superclass handles its own command ids first; ids matched by neither the superclass nor
    // this switch are ignored here.
    super.commandIssued(event);
    
    switch (event.getCommandId())
    {
      case 101 : myContainer.showHelpContents(); break;
      case 102 : myContainer.showHelpSearch(); break;
      case 103 : myContainer.showHelpTopic("vtc", "using_help"); break;
      case 104 : VtxAboutDialog dlg = new VtxAboutDialog((BufferedFrame)myContainer.getFrame());
                 dlg.runAlert();
                 break;
      // OMS SQL logging options: the settings are reloaded from OMS so the dialog shows the
      // server's current values, and are applied and saved only when the user presses OK.
      case 1424 :
        _loadOMSSQLLogging();
        final VtoSQLLoggerOptionsDlg db = new VtoSQLLoggerOptionsDlg( (BufferedFrame) myContainer.getFrame(), m_SQLEnabled,
                                                                      m_SQLMaxRows, m_SQLType );
        db.show();

        if (db.isOKPressed())
        {
          m_SQLEnabled = db.isSQLLoggerEnabled();
          m_SQLMaxRows = db.getMaxRows();
          m_SQLType    = db.getSqlType(); 
             
          _saveOMSSQLLogging();

          // Enable or disable the object server SQL logger to match the setting.
          if (m_SQLEnabled)
          {
            // A VxxSQLLogException from enabling is ignored, so the saved setting can say enabled
            // while the object server logger stays off.
            try
            {
              // need to enable for max rows and sql type type
              getObjectServer().enableVdbSQLLogger(m_SQLMaxRows, m_SQLType);
            }
            catch (VxxSQLLogException e)
            {
            }
          }   
          else
          {
              getObjectServer().disableVdbSQLLogger();
          }     
       }  
       break; 
       // Local-file SQL logging options: unlike the OMS case, the dialog's values are copied back
       // and saved whether or not OK was pressed.
       case 1425 :
         _loadLocalSQLLogging();
        final VtoSQLLoggerFileOptionsDlg xdb = new VtoSQLLoggerFileOptionsDlg( (BufferedFrame) myContainer.getFrame(), m_logFile, m_maxFileSize, m_isSavePrev, 
                                                                                m_sqlLogEnabled, m_sqlType );
        xdb.show();  
        m_logFile     = xdb.getLogFile();
        m_maxFileSize = xdb.getMaxFileSize();
        m_isSavePrev  = xdb.getIsSavePrev();
        m_sqlLogEnabled = xdb.getSqlLogEnabled();
        m_sqlType = xdb.getSqlType();
        
        _saveLocalSQLLogging();
        VtaPrefRegistry pr = getSQLLogPrefRegistry();
        // Flushing writes the preferences just set by _saveLocalSQLLogging to their store.
        pr.flush();

        // Enable or disable the vdb SQL logger to match the setting.
        if (m_sqlLogEnabled)
          try
          {
            // enable for file and sql type (file parms in the client)
            getObjectServer().enableVdbSQLLogger(0,0);
          }
          catch (VxxSQLLogException e)
          {
            // Only the exception's reason is traced; the user sees no alert.
            VxxtTRACE.out(e.reason);
          }   
        else
           getObjectServer().disableVdbSQLLogger();     
         
         break; 
     
       // Opens a browser over the SMP_LOG_SQL table through the repository session; a new
       // SQLLogBrowsableObject each time makes the data re-read.
       case 1426 :
         BufferedFrame frm = (BufferedFrame)myContainer.getFrame();
         String logTableName = "SMP_LOG_SQL";
         VdbIDLSession  repSession  = getDbSessionManager().getRepositorySession();

         // With no repository session the whole method returns here instead of leaving the switch.
         if ( repSession == null )
           return;

         // create new instance on each menu hit to refresh data.
         SQLLogBrowsableObject sqlLogObj = new SQLLogBrowsableObject();

         SQLLogVtosDataBrowser browser = new SQLLogVtosDataBrowser(
                sqlLogObj,
                repSession,
                logTableName,
                null,
                frm);

         // The browser gets the super-user flag, the session user name and the domain name from
         // the client before init is called.
         browser.setIsSuperUser((
                        (EMClient)m_client).isSuperUser());
         browser.setOmsUserName((
               (Client) m_client).getSessionUsername());
         browser.setRepName(((Client) m_client).
         getDomainName());
         browser.init();
      break; 
  
      // Both the view-SQL-log and reports commands use the target session of the first selection
      // and show message 4000 in an alert when there is no selection or the selection has no
      // session.
      case    11007: // view sql log
        VdbIDLSession repSess =  null;
        EMSelection selMgr[] = getSelectionManager().getAllSelections();
        if (selMgr.length >0)
          repSess = selMgr[0].getTargetSession();
        if ( repSess == null)
        {
          String msg = VTADbComponent.getVtaMsg().getMessage("4000", false);

          AppAlert aa = new AppAlert(myContainer.getFrame(), msg, 0, 1);

          aa.runAlert();
          break;
        }
        // The dialog receives the target session; it is not kept or shown here after construction.
        final VtoViewSQLLogDlg vslDb = new VtoViewSQLLogDlg( (BufferedFrame) myContainer.getFrame(),repSess );
        break;
      case    11052: // reports
        VdbIDLSession rSess =  null;
        EMSelection rselMgr[] = getSelectionManager().getAllSelections();
        if (rselMgr.length >0)
          rSess = rselMgr[0].getTargetSession();
        if ( rSess == null)
        {
          String msg = VTADbComponent.getVtaMsg().getMessage("4000", false);

          AppAlert aa = new AppAlert(myContainer.getFrame(), msg, 0, 1);

          aa.runAlert();
          break;
        }
        final ReportObject robj = new ReportObject(rSess,getObjectServer(),
                                             m_client,this);
        final ReportDialog rdb = new ReportDialog( (BufferedFrame) myContainer.getFrame(), robj, m_client.getImageLoader());

        // The super-user flag and client are given to the report dialog only on an OMS login; the
        // EMClient cast is made only there.
        if(!((Client) m_client).wasAlternateLogin())
        {
           rdb.setSuperUser(((EMClient)m_client).isSuperUser());
           rdb.setClient(m_client);
        }

        // Non-modal, so the console stays usable while the report dialog is open.
        rdb.setModal(false);
        rdb.show();
        break;
      // Both view-by commands go through displayTree, which returns early when the requested mode
      // is already active.
      case    7000: // view by object
        displayTree(false);
        break;
      case    7001: // view by schema
        displayTree(true);
        break;
      // Downloads connections using the shared credential registry; menuPoppingUp enables this
      // item only for an OMS login outside a browser.
      case 16002:
          CredentialRegistry registry = getCredentialRegistry();
          VthDownloadConnCmd cmd =
              new VthDownloadConnCmd((Frame)((Component)myContainer).getParent(), registry, m_client);
          cmd.run();
          break;
      // Toggling advanced mode refreshes the toolbar so the toggle button mirrors
      // VtoObject.getInitAdvMode().
      case 10504:           // Set DBConfig Advanced mode on if 'on' not in toggle
        updateToolbarOnSelectionChanged();
        break;
    }

  }

  /**
   * Creates an EMClientComponent to facilitate interaction with OMS.
   */
  protected VTADbClientComponent createClientComponent
  (
    WebApplication launchApplet, 
    EMApplicationName appName,
    boolean bClientEmbedded
  ) 
  throws
    MalformedPropertyException, ClassNotFoundException, MissingPropertyException, 
    LaunchPropertyException
  {

       // The OMS client component receives the same cached credential registry as the rest of the
       // component, plus getCheckSysPrivs(), which is always true here.
       CredentialRegistry registry = getCredentialRegistry();
       VTADbClientComponent _em_client = new VthOMSClientComponent((BufferedFrame)myContainer.getFrame(),this,
              myContainer.getLaunchContext(),appName, getCheckSysPrivs(), launchApplet, bClientEmbedded,registry);
       
    return _em_client;
  }

  

  /**
   * DBConnect toolbar button
   */
  protected ToolBarCommandButton createConnectButton()
  {
    // The button issues command 11010, the same id as the first File menu item added in
    // generateMenus.
    ToolBarCommandButton button = null;

    Image img           = getVtaImg().getImage("3000");
    ImageStrip  imgStrip = new ImageStrip(img, 16);
    button = new ToolBarCommandButton(11010, imgStrip);
    button.setHelpText(getVtaMsg().getMessage("3015", false));
    return button;
  }


  /**
   * The only fixed object-menu entry is command 16020, the same id given to the toolbar's create
   * button.
   */
  protected Vector createFixedObjectMenus()
  {
    MessageBundle mb = MessageBundle.getMessageBundle("Vto");
    Vector fixedItems = new Vector();
    fixedItems.addElement(new MenuCommandItem(16020,  mb.getMessage("3302", false)));

    return fixedItems;
  }

  public void destroy()
  {
   
    // The warning flag is saved before super.destroy so the user's answer from the OMS warning
    // dialog outlasts the session; a CORBA SystemException is printed and not rethrown.
    try
    {
      _saveOMSWarning();
      super.destroy();
    }
    catch (SystemException e)
    {
      e.printStackTrace();
    }
  }

  /*
   * Switches the tree between the view by object and the view by schema.
   * The selection is first moved to the enclosing database node.
   */
  private void displayTree(boolean showBySchema)
  {
    // Returns without changes when the tree already shows the requested mode, so repeated menu
    // picks do nothing.
    if (getShowBySchema() == showBySchema) { return; }

    DTreeItem oldRootNode;

    // Only the first item of the first selection range is used.
    oldRootNode = ((DTree)
      (getTree())).getSelection().getSelectionRanges().
       getFirstItem();

    // walk up to the database node, rather than a folder or objects item

    while (oldRootNode != null)
    {
        if (oldRootNode instanceof VtaEmTreeDatabaseNode)
        {
          break;
        }

        oldRootNode = oldRootNode.getParent();
    }

    // With no selection, or no database node above it, the mode is left unchanged.
    if (oldRootNode != null)
    {
      // The mode switches only when selecting the database node changes the selection; the menu
      // checkboxes are then resynchronised.
      boolean changed = ((DTree)(getTree())).getSelection().
        selectItem( oldRootNode);

      if (changed)
      {
        setShowBySchema(showBySchema);
        showBySourceUpdated();
      }
    }
  }

  /**
   * Extraction needs the multi-column panel visible; otherwise message 2013 is shown and nothing
   * is extracted.
   */
  protected void doExtract()
  {
    if( !isMCWPanelVisible() )
    {
      String msg = getVtaMsg().getMessage("2013", false);
      AppAlert aa = new AppAlert(this.getFrame(), 0, 1);
      aa.setMessage(msg);
      aa.runAlert();
      return;
    }

    EMSelection[] list;
    list = (EMSelection[])(getSelectionManager().getAllSelections());

    // With an empty selection nothing happens; otherwise the wait cursor is shown around the
    // superclass extract and reset to the default cursor afterwards.
    if(list != null && list.length > 0)
    {
      VtxWindowsUtil.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR),myContainer);
      if( getMCW() != null )
      {
        super.doExtract();
      }
      VtxWindowsUtil.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR),myContainer);
    }
  }

  /** Used to update the focus on the current selection component.
   */
  public void focusGained(FocusEvent evt)
  {
    // Records which widget last had focus as the current selection component; getHTMLTitle and the
    // selection-based commands read it.
    if(evt.getComponent() == getTree())  //tree has focus
    {
      getSelectionManager().setCurrentSelectionComponent(getTree());
    }
    else if( getMCW() != null &&
        ( (evt.getComponent() == getMCW()) ||
          (evt.getComponent() == ((MultiColumnWidget) getMCW()).getGrid()) ) )
    {
      getSelectionManager().setCurrentSelectionComponent(getMCW());
    }
  }
  /**
   * Losing focus does not change the current selection component.
   */
  public void focusLost(FocusEvent e)
  {
  }

  /**
   * Builds three menus for the container (a view menu, the object menu from getObjectMenu, and a
   * tools menu) and, as side effects, adds items to the container's File and Help menus; the
   * view-by checkboxes and _toolSubmenu are stored for later use.
   */
  protected LWMenu[] generateMenus()
  {
    LWMenu[] components = new LWMenu[3];
    MessageBundle  mb = getVtaMsg();
    MessageBundle  mb2 = MessageBundle.getMessageBundle("Vto");
    MessageBundle  mb3 = MessageBundle.getMessageBundle("Vts");
    String str;

    // The first menu collects the view-by checkboxes, command 11000, the advanced-mode toggle and
    // the SQL logging commands.
    components[0] = new LWMenu(mb.getMessage("3007", false), new LWPopupMenu());

    components[1] = getObjectMenu();

    components[2] = new LWMenu(mb2.getMessage("3316", false), new LWPopupMenu());
    _toolSubmenu = components[2].getSubMenu();
    viewByObjectMenuItem = new CheckboxMenuCommandItem(7000, mb3.getMessage("3000", false)); // 3000 - By Object
    viewBySchemaMenuItem = new CheckboxMenuCommandItem(7001, mb3.getMessage("3001", false)); // 3001 - By Schema
    str = mb.getMessage("3009", false);
    components[0].getSubMenu().add(viewByObjectMenuItem);
    components[0].getSubMenu().add(viewBySchemaMenuItem);
    components[0].getSubMenu().add(new LWMenuSeparator());
    components[0].getSubMenu().add(new MenuCommandItem(11000,str));
    components[0].getSubMenu().add(new LWMenuSeparator());


     str = mb2.getMessage("3301", false);

    // The advanced-mode toggle starts in the state reported by VtoObject.getInitAdvMode(), the
    // same source _updateUIAdvanced uses for the toolbar.
    LWCheckboxMenuItem xmi =new CheckboxMenuCommandItem(10504,str);

     boolean tmp = VtoObject.getInitAdvMode();

     xmi.setState(tmp);

    components[0].getSubMenu().add(xmi);
    components[0].getSubMenu().add(new LWMenuSeparator());

    str = mb2.getMessage("3318", false);
    components[0].getSubMenu().add(new MenuCommandItem(11007,str));
      
    // SQL logging entries depend on the login: an alternate login gets the local-file options
    // (1425); an OMS login gets the OMS options (1424) only for a super user, plus the log browser
    // (1426) for everyone.
    if ( ((Client)m_client).wasAlternateLogin() )
    {
      str = mb2.getMessage("10005", false);
      components[0].getSubMenu().add(new MenuCommandItem(1425,str));
    }
    else
    {  
      if ( ((EMClient)m_client).isSuperUser() )
      {
        str = mb2.getMessage("10005", false);
        components[0].getSubMenu().add(new MenuCommandItem(1424,str));
      }
      str = mb2.getMessage("10006",false);
      components[0].getSubMenu().add(new MenuCommandItem(1426,str));
    } 

    boolean isLaunch = false;

    // A failure while fetching the launch context is traced and treated as no launch context.
    try
    {
        isLaunch = myContainer.getLaunchContext() == null ? false : true;
    }
    catch( Exception e )
    {
        VxxtTRACE.stackTrace(e);
    }

    // Command 11016 is offered only when the component was not started from a launch context.
    if ( !isLaunch)
    {
      components[0].getSubMenu().add(new LWMenuSeparator());
      str = mb.getMessage("3075", false);
      components[0].getSubMenu().add(new MenuCommandItem(11016,str));
    }

    LWMenu ToolMenu =  new LWMenu(mb2.getMessage("3316", false), new LWPopupMenu());
    LWMenu AdminMenu =  new LWMenu(mb2.getMessage("4500", false), new LWPopupMenu());

    str = mb2.getMessage("4501", false);
    ((Container)AdminMenu.getSubMenu()).add(new MenuCommandItem(10507,str));

    str = mb2.getMessage("4504", false);
    ((Container)AdminMenu.getSubMenu()).add(new MenuCommandItem(10513,str));

    str = mb2.getMessage("4505", false);
    ((Container)AdminMenu.getSubMenu()).add(new MenuCommandItem(10514,str));

    str = mb2.getMessage("4502", false);
    ((Container)AdminMenu.getSubMenu()).add(new MenuCommandItem(10508,str));

    str = mb2.getMessage("4503", false);
    ((Container)AdminMenu.getSubMenu()).add(new MenuCommandItem(10509,str));

    // add the User mgr in to the tool menu too
    
    ToolMenu.getSubMenu().add(AdminMenu);
    str = mb2.getMessage("4503", false);
    ToolMenu.getSubMenu().add(new MenuCommandItem(10507,str));

    // add the Admin menu to the Tools menu too
    
    components[2].getSubMenu().add(AdminMenu);

    LWMenu MgrMenu =  new LWMenu(mb2.getMessage("3317", false), new LWPopupMenu());

    str = mb2.getMessage("3313", false);
    ((Container)MgrMenu.getSubMenu()).add(new MenuCommandItem(10510,str));

    str = mb2.getMessage("3314", false);
    ((Container)MgrMenu.getSubMenu()).add(new MenuCommandItem(10511,str));

    str = mb2.getMessage("3315", false);
    ((Container)MgrMenu.getSubMenu()).add(new MenuCommandItem(10512,str));

    components[2].getSubMenu().add(MgrMenu);


    str = mb2.getMessage("3319", false);
    components[2].getSubMenu().add(new MenuCommandItem(10520,str));

    str = mb2.getMessage("4480", false);
    components[2].getSubMenu().add(new MenuCommandItem(10518,str));

    str = mb2.getMessage("3320", false);
    components[2].getSubMenu().add(new MenuCommandItem(10521,str));

    // Items are inserted at index 0 in reverse order, so the File menu ends up starting 11010,
    // 11011, 10506, separator, 16000, 16001, 16002, 16010, separator, followed by its existing
    // items.
    LWMenu fileMenu = getContainer().getFileMenu();
    MessageBundle  mb4 = MessageBundle.getMessageBundle("Vth");

    fileMenu.getSubMenu().add(new LWMenuSeparator() , 0);
    str = mb4.getMessage("3012", false);
    MenuCommandItem serverConnectItem = new MenuCommandItem(16010,str);
    fileMenu.getSubMenu().add(serverConnectItem,0);
    str = mb4.getMessage("3013", false);
    MenuCommandItem downloadConnectItem = new MenuCommandItem(16002,str);
    fileMenu.getSubMenu().add(downloadConnectItem,0);
    str = mb4.getMessage("3011", false);
    MenuCommandItem addConnectItem = new MenuCommandItem(16001,str);
    fileMenu.getSubMenu().add(addConnectItem,0);
    str = mb4.getMessage("3010", false);
    MenuCommandItem connectItem = new MenuCommandItem(16000,str);
    fileMenu.getSubMenu().add(connectItem,0);

    fileMenu.getSubMenu().add(new LWMenuSeparator() , 0);
    str = mb2.getMessage("3307", false);
    fileMenu.getSubMenu().add(new MenuCommandItem(10506,str),0);
    str = mb.getMessage("3014", false);
    fileMenu.getSubMenu().add(new MenuCommandItem(11011,str),0);
    str = mb.getMessage("3015", false);
    fileMenu.getSubMenu().add(new MenuCommandItem(11010,str),0);

    // Same reverse insertion: the Help menu ends up starting 101, 102, 103, separator, product
    // info, 104, followed by its existing items; these ids are handled in commandIssued.
    LWMenu helpMenu = getContainer().getHelpMenu();
    str = mb.getMessage("3029", false);
    helpMenu.getSubMenu().add(new MenuCommandItem(104,str), 0);
    helpMenu.getSubMenu().add(newProdInfoMenuItem(), 0);
    helpMenu.getSubMenu().add(new LWMenuSeparator() , 0);

    str = mb.getMessage("3030", false);
    helpMenu.getSubMenu().add(new MenuCommandItem(103,str),0);

    str = mb.getMessage("3031", false);
    helpMenu.getSubMenu().add(new MenuCommandItem(102,str),0);

    str = mb.getMessage("3016", false);
    helpMenu.getSubMenu().add(new MenuCommandItem(101,str),0);

    ((CommandAdapter)(getCommandAdapter())).checkStandardMenus();

     return components;
  }

  /**
   * The index comments give each item's position; updateToolbarOnSelectionChanged finds buttons by
   * command id, not by index, so reordering does not break the enable logic.
   */
  protected ToolBar generateToolBar()
  {
    ToolBar toolBar = new ToolBar();

    toolBar.addItem(createConnectButton()); // index 0
    toolBar.addItem(createExtractButton()); // index 1
    toolBar.addItem(createRefreshButton()); // index 2
    toolBar.addItem(createShowDependencyButton()); // index 3
    toolBar.addItem(createCreateButton(16020)); // index 4
    toolBar.addItem(createCreateLikeButton()); // index 5
    toolBar.addItem(createRemoveButton()); // index 6

    // The separator takes index 7, which is why the help button is index 8.
    toolBar.addItem(new ToolBarSeparator());

    toolBar.addItem(createHelpButton());   // index 8

    return toolBar;
  }


  protected String getApplicationString()
  {
    return "DBAStudio";
  }

  protected boolean getCheckSysPrivs()
  {
    return true;
  }
  
  /**
   * Created once and cached; when running in a browser the registry gets a null file name instead
   * of the ORACLE_HOME credential path.
   */
  public CredentialRegistry getCredentialRegistry()
  {
    if (_credReg != null)
    {
      return _credReg;
    }
    _credReg = new CredentialRegistry(isRunningInBrowser() ?
                                      null :
                                      _getCredentialFullname());
    return _credReg;
  }

  protected VTADetailPanel getDetailPanel()
  {
    return super.getDetailPanel();
  }

  /**
   * Gives the superclass title only while the multi-column widget is the current selection
   * component; otherwise, including when there is no widget, the title is empty.
   */
  protected String getHTMLTitle()
  {
    if (getMCW() != null)
    {
      if ( getSelectionManager().getCurrentSelectionComponent() == getMCW())
        return super.getHTMLTitle();
    }

    return "";
  }


  /**
   * Returns the menu factory, creating it on first use.
   */
  public VtaMenuFactory getMenuFactory()
  {
    // Created once; the factory is linked to this component before first use.
    if ( m_menuFactory == null)
    {
      m_menuFactory = new VthMenuFactory();
      ((VttMenuFactory)m_menuFactory).setDBComponent(this);

    }
    return m_menuFactory;
  }

  /**
   * Returns the quick tour topic page.
   */
  protected String getQuickTourTopic()
  {
    return "dbm1.htm";
  }

  /**
   * Returns the local SQL logging preference registry; null unless the
   * login was an alternate login.
   */
  public VtaPrefRegistry getSQLLogPrefRegistry()
  {
    // Created only on an alternate login and stays null otherwise, which is why the local SQL
    // logging load and save check the login type first.
    if ((m_sqlPrefReg == null) && ((Client) m_client).wasAlternateLogin())
      m_sqlPrefReg = new VtaLocalPrefRegistry("SQLLOG");

    return m_sqlPrefReg;
  }

  
  /**
   * Restore the states of last time turning on/off SQL pane
   */
  public boolean getSQLPaneState()
  {
    return m_bDBConfigSQLPaneState;
  }
  
  
  public boolean getShowBySchema()
  {
    return _showBySource.getShowBySchema();
  }

  /**
   * Finishes setup after the superclass: registers command-handler parameters, builds the command
   * handler, adds window listeners for preloading, the OMS warning and auto-loading connections,
   * and hooks the empty-selection proxy and the extra help book.
   */
  public void init()
  {
    super.init();

    //if there are authorization/db errors exit
    //we cant do after because we want our super to finish
    if (m_exitApp)
      return;

    // Tells the session manager whether to check system privileges, using the same value given to
    // the OMS client component.
    getTree().getDbSessionManager().setCheckSysPrivs(getCheckSysPrivs());

    //register the parameters for the command handlers
    VthCmdHandlerParam param = new VthCmdHandlerParam();
    param.frame = (BufferedFrame)((Component)myContainer).getParent();
    param.imgContainer = this;
    param.selManager = this.getSelectionManager();
    param.sessionManager = this.getDbSessionManager();
    param.vtoApp = this;
    param.vboDbServer = this.getObjectServer();
    param.commandAdapter = getCommandAdapter();
    param.webApplication = getWebApplication();

    // The parameters are registered before the command handler is built so category command
    // handlers can read them.
    VthCategoryRegistry.setCmdHandlerParam(param);

    CredentialRegistry credReg = getCredentialRegistry();

    // _targetsSrc is the source assigned by populateTree; it is null if populateTree has not run
    // yet.
    VthCommandHandler cmdHandler = new VthCommandHandler((BufferedFrame)((Component)myContainer).getParent(), this,
                               this.getSelectionManager(),
                               this.getDbSessionManager(),
                               this,this.getObjectServer(), credReg,_targetsSrc);

    cmdHandler.setAdapter(getCommandAdapter());

    // load the OMS warning preference
    _loadOMSWarning();
    ((Frame)((Component)myContainer).getParent()).addWindowListener(new VthCategoryPreloader());
    // The OMS warning listener is added only for an OMS login whose stored preference still asks
    // for the warning.
    boolean alt = ((Client)m_client).wasAlternateLogin();
    if (!alt && _showOMSWarning)
    {
      ((Frame)((Component)myContainer).getParent()).addWindowListener(new VthDbmgrComponent.OMSWarningListener(this));
    }
    // On an alternate login without a credential file, AutoLoadListener opens the add-connection
    // command once the main window appears.
    if (((Client)m_client).wasAlternateLogin() && !credReg.isFromFile())
    {
      // Add a window listener so that the widget is launched only after the main
      // window is displayed.
      ((Frame)((Component)myContainer).getParent()).addWindowListener(new VthDbmgrComponent.AutoLoadListener(this));
    }

    // No selection, so show the proxy
    
    if (!((DTree)(getTree())).getSelection().getHasSelection())
    {
      // Covers the state at startup; later empty selections are caught by EmptySelectionListener.
      _handleEmptySelection();
    }
    ((DTree)(getTree())).addSelectionListener(new VthDbmgrComponent.EmptySelectionListener());

    // Set the client on DbTargetNode. This is needed for displaying on-demand help.
    getTree().setClient(m_client);

  // Add the VTL Chapter to the book  
  Class pathClasse;
  String bookName;
  // A missing help class is traced and init continues without that help book.
  try
  {
    pathClasse = Class.forName("oracle.sysman.help.vtl.VtlDoc");
    String helpHome = "vtl{0}";
    String sglkey = "vtl";
    bookName = MessageBundle.getMessageBundle("Vtl").getMessage("3401", false);
 
    myContainer.addHelpBook(pathClasse,helpHome,sglkey,bookName);
  }
  catch (ClassNotFoundException cnfe)
  {
    VxxtTRACE.stackTrace(cnfe);
  }

  }

  /**
   * Event notification triggered prior to menu poping up .
   *
   * @param me  LWPopupMenuEvent
   */
  public void menuPoppingUp(LWPopupMenuEvent me)
  {
    // The superclass handles its part first; the rest fills and enables menu items from the first
    // selection just before the menu shows.
    super.menuPoppingUp(me);
    LWPopupMenu menu = (LWPopupMenu)me.getSource();

    if(menu == null)
      return;

    String targetType = "";
    String targetName = "";
    
    VdbIDLSession targetSession = null;

    EMSelection selMgr[] = getSelectionManager().getAllSelections();
    if (selMgr.length > 0 )
    {
       // The first selection's target session is attached to the selection as its data, so
       // commands run from the menu can reach it.
       targetSession = (VdbIDLSession)selMgr[0].getTargetSession() ;

       // attach the target session to the selection
       ((Selection)selMgr[0]).setData(targetSession);
       targetType = VxxTypeConstants.typeIndextoName(selMgr[0].getVxxType());
       targetName = ((Selection)selMgr[0]).getID();
       
        // Folder nodes pass an empty target name to the menu factories; with no selection both
        // type and name stay "" and the session stays null.
        if (selMgr[0].isNodeTypeFolder())
        {
             targetName = "";
        }
    }

    // Three cases: the tools sub-menu is filled by the storage menu factory, the object menu is
    // left to the superclass, and any other menu is filled by getMenuFactory and then has its
    // items enabled below.
    if (menu  == _toolSubmenu)
    {
      VttMenuFactoryUtil.getStorageMenuFactory().updateMenu( targetType, targetName, targetSession, menu );
    }
    else
    if ( menu != getObjectMenu().getSubMenu())
    {
      getMenuFactory().updateMenu( targetType, targetName, targetSession, menu );

      int nCount = ((BaseMIContainer)menu).getContent().getComponentCount();
      for (int i=0;i <nCount ; i++)
      {
        Component comp = ((BaseMIContainer)menu).getContent().getComponent(i);

        if(comp instanceof MenuCommandItem)
        {
          MenuCommandItem mci = (MenuCommandItem)comp;

          switch(mci.getCommandId())
          {
            // Enabled only while the object server reports SQL logging on; the status is also
            // stored in m_SQLEnabled.
            case 1426:          
              m_SQLEnabled = getObjectServer().getSQLLogStatus();
              mci.setEnabled(m_SQLEnabled);                        
              break;
            // Connection commands 16000, 16001 and 16010 are enabled only on an alternate login.
            case 16010:
            case 16000:
            case 16001:
              mci.setEnabled(((Client)m_client).wasAlternateLogin());
              break;
            // Download connections is enabled only for an OMS login outside a browser.
            case 16002:
              mci.setEnabled(!((Client)m_client).wasAlternateLogin() && !isRunningInBrowser());
              break;
          }
        }
      }
    }
  }

  /**
   * Method to populate the TargetSource and set on the Tree that this component uses.
   * @param tree the tree to populate
   */
  public void populateTree(VtaEmTree tree)
  {
    // Set the container information in the tree nodes
    VTATreeNodeBase.setContainer(getContainer());

    CredentialRegistry credReg = getCredentialRegistry();
    
    // The targets source shares the cached credential registry with the rest of the component.
    _targetsSrc = new VthTargetsSource(tree, m_client, credReg);

     // show-by support
    _showBySource = new VtsShowBySourceImpl(false);

    // The show-by source starts in by-object mode (false); the root node has an empty name and
    // takes its children from the targets source.
    VthTargetsSource rootnodesrc = _targetsSrc;
    final TreeRootNode rootNode = new TreeRootNode("", null,rootnodesrc,null,
      VxxTypes.getContainerType("oracle_sysman_database"));

    tree.setRoot(rootNode);
    this.m_rootNode = rootNode;
    
    // Synchronises the view-by checkboxes with the new source; this uses the menu items created by
    // generateMenus, so they must exist by this point.
    showBySourceUpdated();
  }

  protected void refreshMCW()
  {
    if ( getMCW() != null)
    {
      getMCW().refreshData();
    }
  }

  /**
   * Unregister a previously registered VtsShowByListener.
   *
   * @see #addShowByListener(VtsShowByListener)
   */
  public void removeShowByListener(VtsShowByListener l)
  {
    _showBySource.removeShowByListener(l);
  }


 // /----------------- methods for VtosSaveDBConfigInterface interface

  public void saveSessionDefaultConfig (VdbIDLSession session)
  {
    // The first argument is true for an OMS login and false for an alternate login.
    VtoiInitParamCurConfig.saveDefaultConfig(
           (!((Client)m_client).wasAlternateLogin()),
           getObjectServer() , session);
  }

  /**
   * Builds the handler for object commands with the same frame, selection and session managers,
   * and attaches it to the command adapter so it receives commands.
   */
  protected void setObjectCommandHandler()
  {
    m_objectCommandHandler = new DbappCmdHandler((BufferedFrame)myContainer.getFrame(), this,
                                               getSelectionManager(),
                                               getDbSessionManager(),
                                               this,getObjectServer(),
                                               m_client);

    m_objectCommandHandler.setAdapter(getCommandAdapter());
  }
  
  // /----------------methods related with SQL pane

  public void setSQLPaneState(boolean sqlpane)
  {
       m_bDBConfigSQLPaneState = sqlpane;
  }
  
  

  /**
   * Sets whether the tree is shown by schema.
   */
  public void setShowBySchema(boolean showBySchema)
  {
    /*
     * Stored in the show-by source so that the targets source
     * is aware of this change.
     */

    ((VtsShowBySourceImpl) _showBySource).setShowBySchema(showBySchema);
  }


  protected void setTreeServices()
  {
    super.setTreeServices();
  }

  /**
   * Keeps the two view-by checkboxes mutually exclusive, e.g. by-schema true sets By Object
   * unchecked and By Schema checked.
   */
  protected void showBySourceUpdated()
  {
    boolean showBySchema = getShowBySchema();

    ((LWCheckboxMenuItem) viewByObjectMenuItem).setState(!showBySchema);
    ((LWCheckboxMenuItem) viewBySchemaMenuItem).setState(showBySchema);
  }


   /**
    * Reapplies enable and toggle state to toolbar buttons whose command ids have a rule here;
    * other buttons keep their state, and items that are not command buttons, such as separators,
    * are skipped.
    */
   protected void updateToolbarOnSelectionChanged()
  {
    ToolBarItem[] toolbars = toolBar.getItems();

    if ((toolbars != null) && (toolbars.length > 0))
    {
      EMSelection[] selections =
        getSelectionManager().
                             getAllSelections();

      for (int i = 0; i < toolbars.length; i++)
      {
        int commandid = -1;

        if ( toolbars[i] instanceof ToolBarCommandButton)
        {
          commandid = ((ToolBarCommandButton) toolbars[i]).
            getCommandId();
        }
        else if ( toolbars[i] instanceof ToolBarCommandToggleButton)
        {
          commandid = ((ToolBarCommandToggleButton) toolbars[i]).
            getCommandId();
        }
        else
          continue;

        switch (commandid)
        {
          case 911: _updateUISysRemove(toolbars[i],selections); break;
          case 10505: _updateUIShowDependencies(toolbars[i],selections); break;
          case 902: _updateUICreateLike(toolbars[i],selections); break;
          case 11050: _updateUIExtract(toolbars[i],selections); break;
          case 10504: _updateUIAdvanced(toolbars[i],selections); break; 
        }
      }
    }
  }

  //------------------------------------------------------------------------------
  //-----------Innner Classes -------------------------------------------------
  //------------------------------------------------------------------------------
  
  /**
   * Opens the add-connection command once the main window is shown.
   */
  private static class AutoLoadListener extends WindowAdapter 
  {
      /**
       * Opens the add-connection command, with auto default on, the first time the main window
       * opens, then removes itself so it runs only once.
       */
      private final VthDbmgrComponent owner;
    
      AutoLoadListener(VthDbmgrComponent dbcomp)
      {
          this.owner = dbcomp;
      }
      
      public void windowOpened(WindowEvent evt)
      {
          /**
           * VthDbmgrComponent.init() adds this listener only for an
           * alternate login whose credentials were not loaded from a file.
           */
          CredentialRegistry credReg =
              owner.getCredentialRegistry();

          Frame f = (Frame)evt.getWindow();

          VthAddConnCmd cmd = new VthAddConnCmd(f, credReg, owner._targetsSrc);
          cmd.setAutoDefault(true);

          cmd.run();

          // remove listener
          evt.getWindow().removeWindowListener(this);
      }
  }
  
  /**
   * Shows the OMS warning when the main window first opens and stores whether it should show next
   * time; destroy persists that answer through _saveOMSWarning.
   */
  private static class OMSWarningListener extends WindowAdapter 
  {
      private final VthDbmgrComponent owner;
    
      OMSWarningListener(VthDbmgrComponent dbcomp)
      {
          this.owner = dbcomp;
      }
      
      public void windowOpened(WindowEvent evt)
      {
          Frame f = (Frame)evt.getWindow();

          VthOMSWarningCmd cmd = new VthOMSWarningCmd(f);

          cmd.run();
          
          owner._showOMSWarning = cmd.showNextTime();
         
          // remove listener
          evt.getWindow().removeWindowListener(this);
      }
  }

  /**
   * Shows the HTML proxy whenever a tree selection change leaves no selected range.
   */
  private class EmptySelectionListener
    implements DTreeSelectionListener
  {
    EmptySelectionListener()
    {
    }

    public void dTreeSelectionChanged(DTreeSelectionEvent dse)
    {
      if (dse.getNewSelectionRanges().getCount() == 0)
      {
        _handleEmptySelection();
      }
    }

    public void dTreeSelectionChanging(DTreeSelectionEvent dse)
    {
    }

  }
}
