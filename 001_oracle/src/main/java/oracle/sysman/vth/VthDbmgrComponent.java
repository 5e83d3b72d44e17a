/*
 * Runs a database management client component: it builds its menus and toolbar, turns command IDs
 * from them into dialogs and actions, fills the navigation tree from a targets source backed by a
 * credential registry, and keeps per-user settings. Two separate sets of SQL logging fields exist.
 * The m_SQLEnabled group is read from and written to OMS system properties when the login was not
 * alternate. The m_logFile group lives in a local preference registry when
 * m_client.wasAlternateLogin() is true. The view checkboxes made in generateMenus mirror
 * _showBySource, which populateTree creates, so the show-by methods need both of those to have
 * run; init wires command handlers and one-shot window listeners that run dialogs when the frame
 * first opens.
 */
package oracle.sysman.vth;

import java.awt.Component;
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
import oracle.ewt.lwAWT.LWComponent;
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
import oracle.sysman.emSDK.client.omsClient.AuthorizationException;
import oracle.sysman.emSDK.client.omsClient.CredentialRegistry;
import oracle.sysman.emSDK.client.omsClient.EMApplicationName;
import oracle.sysman.emSDK.client.omsClient.NotFoundException;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vt.dbapp.DbappCmdHandler;
import oracle.sysman.vt.dbapp.DbappComponent;
import oracle.sysman.vt.reports.database.ReportDialog;
import oracle.sysman.vt.reports.database.ReportObject;
import oracle.sysman.vtaDbApp.VTADbClientComponent;
import oracle.sysman.vtaDbApp.VTADbCompBase;
import oracle.sysman.vtaDbApp.VTADbComponent;
import oracle.sysman.vtaDbApp.VtaLocalPrefRegistry;
import oracle.sysman.vtaDbApp.VtaPrefRegistry;
import oracle.sysman.vtaGallery.VTATreeNodeBase;
import oracle.sysman.vtaGallery.appComponent.VTABaseComp;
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
import oracle.sysman.vts.VtsShowBySource;
import oracle.sysman.vts.VtsShowBySourceImpl;
import oracle.sysman.vtt.VttMenuFactoryUtil;
import oracle.sysman.vtx.VtxAboutDialog;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.VxxSQLLogException;
import oracle.sysman.vxx.VxxTypeConstants;
import oracle.sysman.vxx.VxxTypes;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

import org.omg.CORBA.SystemException;

/**
 * Acts as its own command listener, focus listener and show-by source, so the same object is
 * handed to the handlers it builds; every show-by call is forwarded to _showBySource.
 */
final public class VthDbmgrComponent extends DbappComponent
    implements CommandListener,
               VtosSaveDBConfigInterface,
               VtaDbBootstrapApp,
               FocusListener,
               VtsShowBySource
{
  final static public String PRODUCT_NAME = "dbastudio";

  /**
   * Holds the schema and group display flags; it stays null until populateTree runs, so
   * addShowByListener, getShowBySchema and the other show-by methods throw NullPointerException if
   * called before that.
   */
  private VtsShowBySourceImpl _showBySource;
  private TreeRootNode        m_rootNode;
  private String              m_oldTarget = "";
  /**
   * Created on the first call to getMenuFactory and reused by every later call.
   */
  private VthMenuFactory m_menuFactory = null;
  /**
   * Checkbox items for commands 7000 and 7001, created in generateMenus; showBySourceUpdated sets
   * one checked and the other unchecked, so it needs generateMenus to have run first.
   */
  private CheckboxMenuCommandItem viewByObjectMenuItem;
  private CheckboxMenuCommandItem viewBySchemaMenuItem;
  /**
   * Starts false and is changed only through setSQLPaneState.
   */
  private boolean m_bDBConfigSQLPaneState = false;

  /**
   * Set in populateTree, then passed to VthCommandHandler in init and to the add-connection
   * command in AutoLoadListener.
   */
  private VthTargetsSource _targetsSrc;

  final static public String _CRED_BASENAME  = "dbastudio";
  final static public String _CRED_EXTENSION = "crd";
  /**
   * Built on the first call to getCredentialRegistry and shared by every later caller, including
   * the command handler, the client component and both window listeners.
   */
  private CredentialRegistry _credReg;

  private static final String _SHOW_OMS_WARNING_PREF = "SHOW_OMS_WARNING";
  /**
   * Starts true; _loadOMSWarning replaces it from preferences, OMSWarningListener sets it from the
   * user's choice in the warning dialog, and destroy writes it back through _saveOMSWarning.
   */
  private boolean _showOMSWarning = true;

  // SQL Logging
  private VtaPrefRegistry m_sqlPrefReg = null;
  /**
   * OMS group: this field, m_SQLMaxRows and m_SQLType mirror the SQLLoggingEnabled,
   * SQLLoggingTableMaxRows and SQLLoggingSQLType system properties, and their initial values match
   * the defaults _loadOMSSQLLogging falls back to.
   */
  private boolean         m_SQLEnabled = false;
  private int             m_SQLMaxRows = 10000;
  private int             m_SQLType = 3;
  /**
   * Local group: this field through m_sqlType mirror the SQLLOGGING keys of the local registry;
   * m_logFile stays null until _loadLocalSQLLogging runs, and m_sqlType is a separate field from
   * m_SQLType despite differing only in case.
   */
  private String          m_logFile = null;
  private int             m_maxFileSize = 50;
  private boolean         m_isSavePrev = true;
  private boolean         m_sqlLogEnabled = false;
  private int             m_sqlType = 3;

  /**
   * Sub menu of menus[2] from generateMenus; menuPoppingUp compares the popped menu against it by
   * identity to choose the storage menu factory.
   */
  private LWPopupMenu _toolSubmenu;
  /**
   * Built on the first empty selection so its three resources are set only once.
   */
  private VthHtmlProxy _proxy = null;

  public VthDbmgrComponent(WebApplication ctx)
  {
    // The web application context goes to the superclass before external drag and drop is switched
    // on.
    super(ctx);
    // Enable external drag and drop
    setEnabledExternalDragNDrop(true);
  }

  protected String getQuickTourTopic()
  {
    return "dbm1.htm";
  }

  /**
   * Returns the base name of the credential registry file.
   * The full pathname is ORACLE_HOME/sysman/dbastudio/admin/dbastudio-USERNAME.crd
   */
  private String _getCredentialFilename()
  {
    // A missing user.name yields an empty string, and the dash is added only for a non-empty name,
    // so the file name then falls back to dbastudio.crd with no user part.
    String username = System.getProperty("user.name", "");
    if ( !username.equals("") )
      username = "-" + username;
    return (_CRED_BASENAME + username + "." + _CRED_EXTENSION);
  }

  /**
   * Returns the full pathname of the CredentialRegistry file.
   * This file is located in ORACLE_HOME/sysman/dbastudio/admin/dbastudio-USERNAME.crd
   */
  private String _getCredentialFullname()
  {
    // StringBuffer.append of a null property appends the text null, so when ORACLE_HOME is unset
    // the path starts with null and a separator.
    StringBuffer s = new StringBuffer();
    s.append(System.getProperty("ORACLE_HOME"))
     .append(File.separator)
     .append("sysman").append(File.separator)
     .append(_CRED_BASENAME).append(File.separator)
     .append("admin").append(File.separator)
     .append(_getCredentialFilename());
    return s.toString();
  }

  /**
   * Shows the default database help content when no tree node is selected.
   */
  private void _handleEmptySelection()
  {
    // Whether the proxy is new or reused, the method ends by showing its content, so every empty
    // selection redisplays the default page.
    if ( _proxy == null )
    {
      _proxy = new VthHtmlProxy(getTree());

      /* set up the initial help for the center panel */
      _proxy.setHtmlResource("oracle.sysman.help.VtcHelpID", "detailpanels{0}/dv_dbase.htm");
      _proxy.setQTourResource("/oracle/sysman/qtour/console{0}/dbm1.htm");
      _proxy.setFeatureResource("/oracle/sysman/qtour/console{0}/wht3_01.htm");
    }
    _proxy.showContent();
  }

  /**
   * Loads the local SQL logging properties.
   */
  private void _loadLocalSQLLogging()
  {
    // Settings are kept locally only for alternate logins; on an OMS login this method leaves
    // every field unchanged.
    if ( m_client.wasAlternateLogin() )
    {
      // default value:
      String logFile = "oemsql.log";
      // The default log file is oemsql.log in ORACLE_HOME/sysman/log, or in the working directory
      // when ORACLE_HOME is unset.
      File logFileDefault = new File("");
      String temp1 = System.getProperty("ORACLE_HOME" );      
      if ( temp1 != null )
      {
        File sysmanFileDir = new File( temp1, "sysman" );
        logFileDefault = new File( sysmanFileDir, "log" );
      }
      else logFileDefault = new File(System.getProperty("user.dir"));
  
      File logFileName1 = new File( logFileDefault, logFile );
      // If the canonical path cannot be resolved, the default stays the bare name oemsql.log.
      try { logFile = logFileName1.getCanonicalPath(); }
      catch (IOException e) { /* do nothing */ }
  
      VtaPrefRegistry prefReg = getSQLLogPrefRegistry();
      // Each key falls back to the same default as the field initialisers: disabled, the computed
      // file, size 50, type 3 and save previous true.
      String sqlLoggingEnabled = prefReg.getPreference( "SQLLOGGING.ENABLED", String.valueOf( false ) );
      String logFileName = prefReg.getPreference( "SQLLOGGING.FILENAME", logFile );
      String maxFileSize = prefReg.getPreference( "SQLLOGGING.MAX_SIZE", String.valueOf( 50 ) );
      String sqlType = prefReg.getPreference( "SQLLOGGING.SQLTYPE", String.valueOf( 3 ) );
      String isSavePrev = prefReg.getPreference( "SQLLOGGING.SAVE_PREVIOUS_LOG", String.valueOf( true ) );
  
      m_logFile = logFileName;
      // Integer.valueOf throws NumberFormatException for a stored value that is not a decimal
      // integer, while Boolean.valueOf turns anything other than true, in any letter case, into
      // false.
      m_maxFileSize = Integer.valueOf( maxFileSize ).intValue();
      m_isSavePrev = Boolean.valueOf( isSavePrev ).booleanValue();
      m_sqlLogEnabled = Boolean.valueOf( sqlLoggingEnabled ).booleanValue();
      m_sqlType = Integer.valueOf( sqlType ).intValue();
    }
  }

  /**
   * Loads the SQL logging system properties from the OMS.
   */
  private void _loadOMSSQLLogging()
  {
    // only load these values on OMS login
    if ( !m_client.wasAlternateLogin() )
    {
      ( (VTADbComponent)this ).getObjectServer();
      // An empty string stands for a value not read; if one lookup throws NotFoundException, the
      // lookups after it are skipped and keep their empty strings.
      String enabled = "";
      String maxRows = "";
      String logType = "";
  
      // get system properties for sql logging
      try
      {
          enabled = m_client.getOmsSystemProperty( "SQLLoggingEnabled" );
          maxRows = m_client.getOmsSystemProperty( "SQLLoggingTableMaxRows" );
          logType = m_client.getOmsSystemProperty( "SQLLoggingSQLType" );
      }
      catch ( NotFoundException ex )
      {
      }
      // explicitly set properties accordingly
      if (enabled != "") m_SQLEnabled = ( Boolean.valueOf( enabled)).booleanValue();
      else m_SQLEnabled = false;
  
      // For example, when SQLLoggingTableMaxRows is missing, enabled has already been read, but
      // logType is never looked up, so m_SQLMaxRows goes back to 10000 and m_SQLType to 3.
      if (maxRows != "") m_SQLMaxRows = Integer.valueOf( maxRows).intValue();
      else m_SQLMaxRows = 10000; // default value
  
      if (logType != "") m_SQLType = Integer.valueOf( logType).intValue();
      else m_SQLType = 3; // default value 
    }
  }

  /**
   * Loads the OMS warning preference.
   */
  private void _loadOMSWarning()
  {
    // Only OMS logins read this preference, under the key ShowOMSWarning; a missing entry defaults
    // to true and keeps the warning on.
    if ( !m_client.wasAlternateLogin() )
    {
      // get the preference 
      String omsWarning = ( (VTADbComponent)this ).getPrefRegistry().getPreference("ShowOMSWarning", "true" );
      _showOMSWarning = Boolean.valueOf( omsWarning).booleanValue();    
    }
  }

  /**
   * Saves the local SQL logging properties.
   */
  private void _saveLocalSQLLogging()
  {
    // Writes the same five keys _loadLocalSQLLogging reads, and only on alternate login; the flush
    // to storage is done by the caller, as in command 1425.
    if ( m_client.wasAlternateLogin() )
    {
      VtaPrefRegistry prefReg = getSQLLogPrefRegistry();
      String enabled = String.valueOf( m_sqlLogEnabled );
      // String.valueOf of a null m_logFile stores the four-letter text null.
      String fileName = String.valueOf( m_logFile );
      String maxSize = String.valueOf( m_maxFileSize );
      String sqlType = String.valueOf( m_sqlType );
      String isSavePrev = String.valueOf( m_isSavePrev );
  
      prefReg.setPreference( "SQLLOGGING.ENABLED", enabled );
      prefReg.setPreference( "SQLLOGGING.FILENAME", fileName );
      prefReg.setPreference( "SQLLOGGING.MAX_SIZE", maxSize );
      prefReg.setPreference( "SQLLOGGING.SQLTYPE", sqlType );
      prefReg.setPreference( "SQLLOGGING.SAVE_PREVIOUS_LOG", isSavePrev );
    }
  }

  /**
   * Saves the SQL logging system properties to the OMS.
   */
  private void _saveOMSSQLLogging()
  {
    // Only OMS logins write system properties; an AuthorizationException from any of the three
    // calls skips the calls after it and is shown in an exception alert.
    if ( !m_client.wasAlternateLogin() )
    {
      ( (VTADbComponent)this ).getObjectServer();
      String enabled = String.valueOf( m_SQLEnabled );
      String maxRows = String.valueOf( m_SQLMaxRows );
      String sqlType = String.valueOf( m_SQLType );

      // save the settings
      try
      {
          m_client.setOmsSystemProperty( "SQLLoggingEnabled", enabled );
          m_client.setOmsSystemProperty( "SQLLoggingTableMaxRows", maxRows );
          m_client.setOmsSystemProperty( "SQLLoggingSQLType", sqlType );
      }
      catch ( AuthorizationException ex )
      {
          AppAlert mesg = new ExceptionAlert(myContainer.getFrame(), ex);
          mesg.runAlert();
      }
    }
  }

  /**
   * Saves the OMS warning preference.
   */
  private void _saveOMSWarning()
  {
    if ( !m_client.wasAlternateLogin() )
    {
      // set the preference
      String warningKey = "ShowOMSWarning";
      // Uses the literal key ShowOMSWarning, the same key _loadOMSWarning reads, so the value
      // round-trips between sessions.
      String warning = String.valueOf( _showOMSWarning );
      
      ( (VTADbComponent)this ).getPrefRegistry().setPreference(warningKey, warning);
    }
  }

  /**
   * Sets a toggle button's state from the global advanced mode flag; the selection is ignored and
   * items that are not toggle buttons are left unchanged.
   */
  private void _updateUIAdvanced(   ToolBarItem item, EMSelection[] l_mcwCurrentSelection)
  {
    boolean mode = false;

    if ( VtoObject.getInitAdvMode() )
    {
      mode = true;
    }

    if (item instanceof ToolBarCommandToggleButton)
    {
                ToolBarCommandToggleButton btn = (ToolBarCommandToggleButton) item;

                btn.setState( mode );
    }

  }

  /**
   * Enabled only when there is a selection whose first element is a node-type instance of a type
   * that supports create-like; a null or empty selection disables the item.
   */
  private void _updateUICreateLike( ToolBarItem item,   EMSelection[] l_mcwCurrentSelection)
  {
    boolean isenabled = false;

    if ( l_mcwCurrentSelection != null && l_mcwCurrentSelection.length > 0 )
    {
      if ( l_mcwCurrentSelection[0].isNodeTypeInstance() )
      {
          isenabled = VxxTypeConstants.supportsCreateLike(l_mcwCurrentSelection[0].getVxxType());
      }
    }

    item.setEnabled( isenabled );
  }

  /**
   * Same rule as _updateUICreateLike but asks supportsShowDependencies for the first selected
   * element's type.
   */
  private void _updateUIShowDependencies( ToolBarItem item, EMSelection[] l_mcwCurrentSelection )
  {
    boolean isenabled = false;

    if ( l_mcwCurrentSelection != null && l_mcwCurrentSelection.length > 0 )
    {
      if ( l_mcwCurrentSelection[0].isNodeTypeInstance() )
      {
          isenabled = VxxTypeConstants.supportsShowDependencies(l_mcwCurrentSelection[0].getVxxType());
      }
    }

    item.setEnabled(isenabled);
  }

  /**
   * Same rule again, asking supportsRemove; only the first selected element decides, even when
   * several are selected.
   */
  private void _updateUISysRemove( ToolBarItem item,  EMSelection[] l_mcwCurrentSelection )
  {
    boolean isenabled = false;

    if ( l_mcwCurrentSelection != null && l_mcwCurrentSelection.length > 0 )
    {
      if ( l_mcwCurrentSelection[0].isNodeTypeInstance() )
      {
          isenabled = VxxTypeConstants.supportsRemove(l_mcwCurrentSelection[0].getVxxType());
      }
    }

    item.setEnabled(isenabled);
  }

  public void addShowByListener(VtsShowByListener l)
  {
    _showBySource.addShowByListener(l);
  }

  /**
   * The cleanup is skipped when getMCW returns null.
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
   * The superclass handles the event first, and then this switch handles the component's own
   * command IDs; an ID not listed falls to default and does nothing more here.
   */
  public void commandIssued(CommandEvent event)
  {

    super.commandIssued(event);

    switch (event.getCommandId())
    {

      case 104: // about dialog
        VtxAboutDialog vtaabout = new VtxAboutDialog( (BufferedFrame) myContainer.getFrame() );
        AppAlert aa = (AppAlert)vtaabout;
        aa.runAlert();
        break;

      case 101: // help contents
        myContainer.showHelpContents();
                break;

      case 102: // help search
        myContainer.showHelpSearch();
        break;

      case 103: // help topic
              myContainer.showHelpTopic("vtc", "using_help");
        break;

      // The container's parent is cast to Frame to own the download command, which works with the
      // shared credential registry and the client.
      case 16002: // download connections
                {
               CredentialRegistry credReg = getCredentialRegistry();
               VthDownloadConnCmd downcon
                   = new VthDownloadConnCmd((Frame)((Component)myContainer).getParent(), credReg, m_client);
               downcon.run();
                }
        break;

      // Reruns the toolbar refresh so the 10504 toggle button picks up the new advanced mode.
      case 10504: // advanced mode toggled
                updateToolbarOnSelectionChanged();
                break;

      case 1424: // OMS SQL logging options
        // Reloads the OMS properties first so the dialog opens with current values rather than
        // whatever the fields last held.
        _loadOMSSQLLogging();

        VtoSQLLoggerOptionsDlg d = new VtoSQLLoggerOptionsDlg(
          (BufferedFrame)myContainer.getFrame(), m_SQLEnabled, m_SQLMaxRows, m_SQLType);
        d.show();
        // Closing without OK leaves the fields, the system properties and the logger state as they
        // were.
        if (( d.isOKPressed()))
        {
          m_SQLEnabled = d.isSQLLoggerEnabled();
          m_SQLMaxRows = d.getMaxRows();
          m_SQLType = d.getSqlType();

          // save the changes to the system properties
          _saveOMSSQLLogging();

          // enable or disable as appropriate
          if(m_SQLEnabled == true)
          {
            try
            {
              // A VxxSQLLogException is ignored here, so the properties stay saved even if the
              // logger could not be enabled.
              getObjectServer().enableVdbSQLLogger(m_SQLMaxRows, m_SQLType);
            }
            catch (VxxSQLLogException ex)
            {
              // ignored
            }
          } 
          else 
          {
            getObjectServer().disableVdbSQLLogger();
          }
        }
        break;

   case 1425: // local SQL logging file options
        // Fields are refreshed from local preferences before the dialog opens; afterwards the five
        // values are read back from the dialog however it was closed.
        _loadLocalSQLLogging();

        VtoSQLLoggerFileOptionsDlg fileLoggerDlg = new VtoSQLLoggerFileOptionsDlg(
          (BufferedFrame)myContainer.getFrame(), 
                               m_logFile,
                               m_maxFileSize,
                               m_isSavePrev,
                               m_sqlLogEnabled,
                               m_sqlType);
        fileLoggerDlg.show();

            m_logFile = fileLoggerDlg.getLogFile();
                m_maxFileSize = fileLoggerDlg.getMaxFileSize();
                m_isSavePrev = fileLoggerDlg.getIsSavePrev();
                m_sqlLogEnabled = fileLoggerDlg.getSqlLogEnabled();
                m_sqlType = fileLoggerDlg.getSqlType();
            
        _saveLocalSQLLogging();
        // store the preferences
                 getSQLLogPrefRegistry().flush();
                if (m_sqlLogEnabled)
                {
          try
          {
            // The local path enables the logger with two zero arguments rather than a row limit
            // and type; a failure is only traced.
            getObjectServer().enableVdbSQLLogger(0,0);
          }     
          catch (VxxSQLLogException ex)
          {
                      VxxtTRACE.out(ex.reason);
                  }
                }
                else
                {
                      getObjectServer().disableVdbSQLLogger();
                }
       break;

      case 1426: // view SQL log data
        // check for repository
        BufferedFrame bufferf = (BufferedFrame)myContainer.getFrame();
        // The browser reads the SMP_LOG_SQL table through the repository session.
        String logTableName = "SMP_LOG_SQL";
        VdbIDLSession vdbSess;
        vdbSess = getDbSessionManager().getRepositorySession();
        
        // Without a repository session the whole method returns at once, so no browser is built.
        if(vdbSess == null)
        {
          return;
        }

    
        SQLLogBrowsableObject m_browsableObject;
        SQLLogVtosDataBrowser addGenClient;
        
        m_browsableObject = new SQLLogBrowsableObject();
        addGenClient = new SQLLogVtosDataBrowser(
            m_browsableObject, vdbSess, logTableName ,null , bufferf);
                // Super-user flag, session user name and domain name are handed to the browser
                // before init is called on it.
                addGenClient.setIsSuperUser(m_client.isSuperUser());
            addGenClient.setOmsUserName(m_client.getSessionUsername());
            addGenClient.setRepName(m_client.getDomainName());
        addGenClient.init();

        break;

            case 11007: // view SQL log of the selected target
            VdbIDLSession session = null;
   
            // Only the first selection's target session is used, even when several items are
            // selected.
            EMSelection[] mcwCurrentSelection = ((VTADbCompBase) this).getSelectionManager().getAllSelections();
            if ( mcwCurrentSelection.length > 0 )
            {
              session = mcwCurrentSelection[0].getTargetSession();
            }

            // With no selection or no session, the alert built from message 4000 of the shared
            // bundle is shown and the case ends.
            if (session == null)
            {
              String message = VTADbComponent.getVtaMsg().getMessage("4000", false);
              AppAlert mesg = new AppAlert(myContainer.getFrame(), message, 0, 1);
              mesg.runAlert();
              break;
            }

                        // The dialog is constructed with the session; no further call is made on
                        // it here.
                        VtoViewSQLLogDlg vd = new VtoViewSQLLogDlg((BufferedFrame)myContainer.getFrame(), session);
              break;

            case 11052: // report

                // Reuses the session and selection variables declared in case 11007, since all
                // cases of the switch share one scope; both are reassigned before use.
                session = null;

                // Query the current selected node from the tree
                mcwCurrentSelection = ((VTADbCompBase) this).getSelectionManager().getAllSelections();

                if ( mcwCurrentSelection.length > 0 )
                   session = mcwCurrentSelection[0].getTargetSession();

                if (session == null)
                {
                   String message2 = VTADbComponent.getVtaMsg().getMessage("4000",false);
                   AppAlert mesg2 = new AppAlert(myContainer.getFrame(), message2, 0, 1);
                   mesg2.runAlert();
                   break;
                }

                ReportObject reportObject = new ReportObject( session, getObjectServer(), m_client, this );
                ReportDialog dialog = new ReportDialog( (BufferedFrame) myContainer.getFrame(), reportObject, m_client.getImageLoader() );

                // Super-user flag and client are passed to the dialog only on an OMS login.
                if ( !m_client.wasAlternateLogin() )
               	{
               		 dialog.setSuperUser( m_client.isSuperUser() );
               		 dialog.setClient( m_client ); 
               	}
                // Non-modal, so the report dialog stays open while the application keeps running.
                dialog.setModal( false );
                dialog.show();

                break;

      // Both view commands go through displayTree, which ignores a request for the mode already in
      // effect.
      case 7000: // display tree by object type
          displayTree(false);
          break;

      case 7001: // display tree by schema
          displayTree(true);
          break;

      default:
          break;
        }
    }
    protected VTADbClientComponent createClientComponent(
        WebApplication ctx,
                EMApplicationName appName,
                boolean wasAlternateLogin )
        throws  MalformedPropertyException,
                ClassNotFoundException,
                MissingPropertyException,
          LaunchPropertyException
    {
        // The client component receives the shared credential registry and getCheckSysPrivs, which
        // always returns true.
        CredentialRegistry credReg = getCredentialRegistry();
    return new VthOMSClientComponent(
          (BufferedFrame)myContainer.getFrame(), this,
          myContainer.getLaunchContext(),
                        appName,
            getCheckSysPrivs(),
                        ctx,
                        wasAlternateLogin,
                        credReg);
    }

    protected ToolBarCommandButton createConnectButton()
    {
      Image menuImage = null;
      // The button issues 11010, the same command as the File menu item labelled by message 3015,
      // and reuses that message as its help text.
      menuImage = getVtaImg().getImage("3000");
      ImageStrip addconn = new ImageStrip(menuImage, 16);
      ToolBarCommandButton addconnBtn = new ToolBarCommandButton(
          11010, addconn);
      addconnBtn.setHelpText(VTADbComponent.getVtaMsg().getMessage("3015", false));
      return addconnBtn;
    }

  /**
   * Generates the fixed menu items of the object menu.
   *
   * @return A vector object that consists MenuCommandItems
   */
  protected Vector createFixedObjectMenus()
    {
      // One fixed entry issuing 16020, the same command generateToolBar passes to
      // createCreateButton.
      MessageBundle vtoBundle = MessageBundle.getMessageBundle("Vto");

        Vector v = new Vector();
        v.addElement( new MenuCommandItem( 16020, vtoBundle.getMessage( "3302", false ) ) );
        return v;
    }

  public void destroy()
  {
    // The warning preference is saved before the superclass tears down; a CORBA SystemException
    // from either step is printed and not rethrown.
    try
    {
      // put last values of prefs in registry before exit
      _saveOMSWarning();
      super.destroy();
    }
    catch (SystemException ex)
    {
      ex.printStackTrace();
    }
  }

  /**
   * Rebuilds the tree based upon the updated tree display option.
   */
  private void displayTree(boolean showBySchema)
  {
      // Returns early when the requested mode is already in effect, so the selection and
      // checkboxes are left untouched.
      if (getShowBySchema() == showBySchema)
          return;

      // Starts from the first selected tree item and climbs its parents until it reaches the
      // database node that contains it.
      DTreeItem item =
            ((DTree)((VTADbCompBase) this).getTree()).getSelection().getSelectionRanges().getFirstItem();

      while (item != null && !(item instanceof VtaEmTreeDatabaseNode))
          item = item.getParent();

      // The mode changes only if a database node was found and selecting it succeeds; otherwise
      // the request has no effect.
      if (item != null)
      {
          if (((DTree)((VTADbCompBase) this).getTree()).getSelection().selectItem(item))
          {
              // The flag is set before showBySourceUpdated so the checkboxes read the new value.
              setShowBySchema(showBySchema);

              showBySourceUpdated();
          }
      }
  }

  protected void doExtract()
  {
    // With the MCW panel hidden, shows the alert for message 2013 and returns before any
    // extraction.
    if ( ( (VTADbComponent)this).isMCWPanelVisible() == false )
    {
        String message2 = VTADbComponent.getVtaMsg().getMessage("2013",false);
        AppAlert aa2 = new AppAlert( ( (VTADbComponent)this).getFrame(), 0, 1 );
        aa2.setMessage( message2 );

        aa2.runAlert();
        return;
    }

    EMSelection[] mcwCurrentSelection = ( ( VTADbCompBase ) this ).getSelectionManager().getAllSelections();

    // The wait cursor is set only when something is selected, and the superclass extraction also
    // needs an MCW to exist.
    if ( mcwCurrentSelection != null && mcwCurrentSelection.length > 0 )
    {
        VtxWindowsUtil.setCursor( Cursor.getPredefinedCursor( Cursor.WAIT_CURSOR ), myContainer );
        if ( getMCW() != null )
            super.doExtract();
        VtxWindowsUtil.setCursor( Cursor.getPredefinedCursor( Cursor.DEFAULT_CURSOR ), myContainer );
    }
  }

  /**
   * Tracks which widget owns the current selection: the tree when it gains focus, or the MCW when
   * it or its grid does; focus on any other component changes nothing.
   */
  public void focusGained( FocusEvent e )
  {

        if ( e.getComponent() == ( ( VTADbCompBase ) this ).getTree() ) {
                ( ( VTADbCompBase ) this ).getSelectionManager().setCurrentSelectionComponent(
                        ( ( VTADbCompBase ) this ).getTree() );
        }
        else if ( getMCW() != null && ( e.getComponent() == getMCW() ||
                e.getComponent() == ( ( MultiColumnWidget ) getMCW() ).getGrid() ) ) {
            ( ( VTADbCompBase ) this ).getSelectionManager().setCurrentSelectionComponent( getMCW() );
    }
  }

  /**
   * Nothing happens on focus loss, so the last focused widget keeps owning the selection.
   */
  public void focusLost( FocusEvent e )    {
  }

    /**
     * Builds three menus: menus[0] with display, advanced and SQL logging items, menus[1] from
     * getObjectMenu, and menus[2] with the export and dependency sub menus and three more items;
     * it also inserts items at the top of the container's File and Help menus.
     */
    protected LWMenu[] generateMenus()
    {
      LWMenu[] menus = new LWMenu[3];

      MessageBundle vtaBundle = VTADbComponent.getVtaMsg();
      MessageBundle vtoBundle = MessageBundle.getMessageBundle("Vto");
      MessageBundle vtsBundle = MessageBundle.getMessageBundle("Vts");

      menus[0] = new LWMenu( vtaBundle.getMessage( "3007", false ), new LWPopupMenu() );
      menus[1] = getObjectMenu();
      menus[2] = new LWMenu( vtoBundle.getMessage( "3316", false ), new LWPopupMenu() );
      // Kept so menuPoppingUp can recognise this popup by identity.
      _toolSubmenu = menus[2].getSubMenu();

      // VIEW MENU
      viewByObjectMenuItem = new CheckboxMenuCommandItem(
                                   7000,
                                   vtsBundle.getMessage( "3000", false ) );

      viewBySchemaMenuItem = new CheckboxMenuCommandItem(
                                   7001,
                                   vtsBundle.getMessage( "3001", false ) );

      menus[0].getSubMenu().add( viewByObjectMenuItem );
      menus[0].getSubMenu().add( viewBySchemaMenuItem );

      // VIEW SEPARATOR
      menus[0].getSubMenu().add(new LWMenuSeparator());

      menus[0].getSubMenu().add(new MenuCommandItem(11000, vtaBundle.getMessage("3009", false)));

      // VIEW SEPARATOR
      menus[0].getSubMenu().add(new LWMenuSeparator());

      // ADVANCED MENU
      LWCheckboxMenuItem advanced = new CheckboxMenuCommandItem(10504, vtoBundle.getMessage("3301", false));
      // The checkbox starts in the global advanced mode state.
      advanced.setState(VtoObject.getInitAdvMode());
      menus[0].getSubMenu().add(advanced);

      // VIEW SEPARATOR
      menus[0].getSubMenu().add(new LWMenuSeparator());

      menus[0].getSubMenu().add(new MenuCommandItem(11007, vtoBundle.getMessage("3318", false)));

      // SQL logging settings
      if(m_client.wasAlternateLogin())
      {
        // Alternate login gets the local file options 1425; an OMS login gets the OMS options 1424
        // only for super users, plus the log viewer 1426 for everyone; both options items use
        // message 10005.
        menus[0].getSubMenu().add(new MenuCommandItem(1425, vtoBundle.getMessage("10005", false)));
      }
      else // On OMS login, allow VxxLogger options
      {
        // only for superusers with access to system properties
        if (m_client.isSuperUser())
        {
          menus[0].getSubMenu().add(new MenuCommandItem(1424, vtoBundle.getMessage("10005", false)));
        }
        menus[0].getSubMenu().add(new MenuCommandItem(1426, vtoBundle.getMessage("10006", false)));
      }

      // A launch context lookup that throws is traced and treated as absent, which adds the
      // separator and command 11016.
      boolean hasLaunchContext = false;
      try
      {
        hasLaunchContext = myContainer.getLaunchContext() != null;
      }
      catch (Exception e)
      {
        VxxtTRACE.stackTrace(e);
      }
      if (hasLaunchContext == false)
      {
        menus[0].getSubMenu().add(new LWMenuSeparator());
        menus[0].getSubMenu().add(new MenuCommandItem(11016, vtaBundle.getMessage("3075", false)));
      }

    LWMenu sqlSubMenu = new LWMenu( vtoBundle.getMessage( "3316", false ), new LWPopupMenu() );
    LWMenu exportSubMenuAlias = new LWMenu( vtoBundle.getMessage( "4500", false ), new LWPopupMenu() );
    String vto4501 = vtoBundle.getMessage( "4501", false );
    // Export entries issue 10507, 10513, 10514, 10508 and 10509 in that order.
    exportSubMenuAlias.getSubMenu().add( new MenuCommandItem( 10507, vto4501 ) );

    String vto4504 = vtoBundle.getMessage( "4504", false );
    exportSubMenuAlias.getSubMenu().add( new MenuCommandItem( 10513, vto4504 ) );

    String vto4505 = vtoBundle.getMessage( "4505", false );
    exportSubMenuAlias.getSubMenu().add( new MenuCommandItem( 10514, vto4505 ) );

    String vto4502 = vtoBundle.getMessage( "4502", false );
    exportSubMenuAlias.getSubMenu().add( new MenuCommandItem( 10508, vto4502 ) );

    String vto4503 = vtoBundle.getMessage( "4503", false );
    exportSubMenuAlias.getSubMenu().add( new MenuCommandItem( 10509, vto4503 ) );

    sqlSubMenu.getSubMenu().add( exportSubMenuAlias );

    sqlSubMenu.getSubMenu().add( new MenuCommandItem( 10507, vto4503 ) );

    menus[2].getSubMenu().add( exportSubMenuAlias );

    // The dependencies sub menu issues 10510 to 10512 and is followed in menus[2] by 10520, 10518
    // and 10521.
    LWMenu dependenciesSubMenu = new LWMenu( vtoBundle.getMessage( "3317", false ), new LWPopupMenu() );
    String vto3313 = vtoBundle.getMessage( "3313", false );
    dependenciesSubMenu.getSubMenu().add( new MenuCommandItem( 10510, vto3313 ) );
    String vto3314 = vtoBundle.getMessage( "3314", false );
    dependenciesSubMenu.getSubMenu().add( new MenuCommandItem( 10511, vto3314 ) );
    String vto3315 = vtoBundle.getMessage( "3315", false );
    dependenciesSubMenu.getSubMenu().add( new MenuCommandItem( 10512, vto3315 ) );

    menus[2].getSubMenu().add( dependenciesSubMenu );
    String vto3319 = vtoBundle.getMessage( "3319", false );
    menus[2].getSubMenu().add( new MenuCommandItem( 10520, vto3319 ) );

    String vto4480 = vtoBundle.getMessage( "4480", false );
    menus[2].getSubMenu().add( new MenuCommandItem( 10518, vto4480 ) );

    String vto3320 = vtoBundle.getMessage( "3320", false );
    menus[2].getSubMenu().add( new MenuCommandItem( 10521, vto3320 ) );


    // Each item is inserted at index 0, so the File menu ends up in reverse order: 11010, 11011,
    // 10506, separator, 16000, 16001, 16002, 16010, separator, then the existing items.
    LWMenu fmenu = ( (VTABaseComp)this).getContainer().getFileMenu();
    MessageBundle vthBundle = MessageBundle.getMessageBundle("Vth");
    fmenu.getSubMenu().add(new LWMenuSeparator(), 0);
    MenuCommandItem ci2 = new MenuCommandItem(16010, vthBundle.getMessage("3012", false));
    fmenu.getSubMenu().add(ci2, 0);
    MenuCommandItem ci3 = new MenuCommandItem(16002, vthBundle.getMessage("3013", false));
    fmenu.getSubMenu().add(ci3, 0);
    ci2 = new MenuCommandItem(16001, vthBundle.getMessage("3011", false));
    fmenu.getSubMenu().add(ci2, 0);
    ci2 = new MenuCommandItem(16000, vthBundle.getMessage("3010", false));
    fmenu.getSubMenu().add(ci2, 0);
    fmenu.getSubMenu().add(new LWMenuSeparator(), 0);
    String vto3307 = vtoBundle.getMessage( "3307", false );
    fmenu.getSubMenu().add(new MenuCommandItem(10506, vto3307), 0);
    fmenu.getSubMenu().add(new MenuCommandItem(11011, vtaBundle.getMessage("3014", false)), 0);
    fmenu.getSubMenu().add(new MenuCommandItem(11010, vtaBundle.getMessage("3015", false)), 0);

    // Same index-0 insertion, giving 101, 102, 103, separator, product info, 104, then the Help
    // menu's existing items.
    LWMenu hmenu = ( (VTABaseComp)this).getContainer().getHelpMenu();
    hmenu.getSubMenu().add(new MenuCommandItem(104, vtaBundle.getMessage("3029", false)), 0);
    hmenu.getSubMenu().add(newProdInfoMenuItem(), 0);
    hmenu.getSubMenu().add(new LWMenuSeparator(), 0);
    hmenu.getSubMenu().add(new MenuCommandItem(103, vtaBundle.getMessage(
      "3030", false)), 0);
    hmenu.getSubMenu().add(new MenuCommandItem(102, vtaBundle.getMessage(
      "3031", false)), 0);
    hmenu.getSubMenu().add(new MenuCommandItem(101, vtaBundle.
      getMessage("3016", false)), 0);

    CommandAdapter ca = (CommandAdapter)((VTABaseComp)this).getCommandAdapter();
    ca.checkStandardMenus();

        return menus;
    }

    /**
     * Fixed toolbar order ending in a separator and the help button; the command IDs of these
     * buttons are what updateToolbarOnSelectionChanged switches on.
     */
    protected ToolBar generateToolBar()
    {
        ToolBar toolBar = new ToolBar();
        toolBar.addItem(createConnectButton());

        toolBar.addItem(createExtractButton());

        toolBar.addItem(createRefreshButton());

        toolBar.addItem(createShowDependencyButton());

        toolBar.addItem(createCreateButton(16020));
        
        toolBar.addItem(createCreateLikeButton());

        toolBar.addItem(createRemoveButton());

        toolBar.addItem(new ToolBarSeparator());
        toolBar.addItem(createHelpButton());
        return toolBar;
    }

  protected String getApplicationString()
  {
    return "DBAStudio";
  }

  /**
   * Always true, and both init and createClientComponent pass it on.
   */
  protected boolean getCheckSysPrivs()
  {
    return true;
  }

  /**
   * Returns the registry of the known connections, creating it on first use.
   * The registry is backed by a file unless running in a browser.
   */
  public CredentialRegistry getCredentialRegistry()
  {
    // Once built, the same registry is returned on every call, whatever isRunningInBrowser reports
    // later; in a browser it is created with a null file name.
    if ( _credReg != null )
      return _credReg;

    _credReg = new CredentialRegistry((((VTADbComponent)this).isRunningInBrowser())
                                      ? null : _getCredentialFullname());
    return _credReg;
  }

  protected VTADetailPanel getDetailPanel()
  {
    return super.getDetailPanel();
  }

    /**
     * Takes the superclass title only when the MCW owns the current selection; in any other case,
     * including no MCW, the title is empty.
     */
    protected String getHTMLTitle()
    {
      if(getMCW() != null && ((VTADbCompBase) this).getSelectionManager().getCurrentSelectionComponent() == getMCW())
          return super.getHTMLTitle();
      else
          return "";
    }

  public VtaMenuFactory getMenuFactory()
  {
    // The factory is bound to this component once, when it is created.
    if ( m_menuFactory == null )
    {
      m_menuFactory = new VthMenuFactory();
      m_menuFactory.setDBComponent(this);
    }
    return ( VtaMenuFactory )m_menuFactory;
  }

  public VtaPrefRegistry getSQLLogPrefRegistry()
    {
            // Created only on alternate login, with the name SQLLOG; on an OMS login this returns
            // null, and once created the same registry is returned each time.
            if ( m_sqlPrefReg == null )
            {
                    if (m_client.wasAlternateLogin())
                    {
        m_sqlPrefReg = new VtaLocalPrefRegistry ("SQLLOG");
      }
    }
        return m_sqlPrefReg;
    }

  public boolean getSQLPaneState()
  {
    return m_bDBConfigSQLPaneState;
  }

  public boolean getShowBySchema()
  {
    return _showBySource.getShowBySchema();
  }

  /**
   * Runs after the superclass init and stops at once if that set m_exitApp; otherwise it registers
   * the command handler parameters, builds the command handler, and adds the window and selection
   * listeners.
   */
  public void init()
  {
    super.init();
    if (m_exitApp == true)
          return;
    /* Turn on system security privileges check */
    ((VTADbCompBase) this).getTree().getDbSessionManager().setCheckSysPrivs(this.getCheckSysPrivs());

    // The parameter object is filled field by field and stored through the static
    // VthCategoryRegistry.setCmdHandlerParam, where category code can read it.
    VthCmdHandlerParam cmdParam = new VthCmdHandlerParam();
    cmdParam.frame = (BufferedFrame)( (Component)myContainer ).getParent();
    cmdParam.imgContainer = this;
    cmdParam.selManager = ( (VTADbCompBase)this).getSelectionManager();
    cmdParam.sessionManager = getDbSessionManager();
    cmdParam.vtoApp = this;
    cmdParam.vboDbServer = ( (VTADbComponent)this).getObjectServer();
    cmdParam.commandAdapter = ( (VTABaseComp)this).getCommandAdapter();
    cmdParam.webApplication = ((VTADbCompBase) this).getWebApplication();
    VthCategoryRegistry.setCmdHandlerParam(cmdParam);

    CredentialRegistry credReg = getCredentialRegistry();
    // The handler gets _targetsSrc as it stands at this point, which is the value populateTree set
    // if it ran earlier; setAdapter then connects the handler to the command adapter.
    VthCommandHandler cmdHandler = new VthCommandHandler(
        (BufferedFrame)( (Component)myContainer ).getParent(),
        this,
        ((VTADbCompBase) this).getSelectionManager(),
        getDbSessionManager(),
        this,
        ( (VTADbComponent)this).getObjectServer(),
        credReg,
        _targetsSrc
      );
        cmdHandler.setAdapter(((VTABaseComp)this).getCommandAdapter());

    // Loaded here because the listener choice just below reads _showOMSWarning.
    _loadOMSWarning();

    ( (Frame)( (Component)myContainer ).getParent() ).addWindowListener( new VthCategoryPreloader() );

    // Both listeners run on the frame's first windowOpened and then remove themselves; the
    // auto-load one is added only for alternate logins whose registry was not read from a file.
    if ( !m_client.wasAlternateLogin() && _showOMSWarning )
    {
      ( (Frame)( (Component)myContainer ).getParent() ).addWindowListener( new OMSWarningListener(this) );
    }

    if ( m_client.wasAlternateLogin() && !credReg.isFromFile() )
    {
      ( (Frame)( (Component)myContainer ).getParent() ).addWindowListener( new AutoLoadListener(this) );
    }

    DTree tree = (DTree)((VTADbCompBase) this).getTree();
    // The default help is shown right away when nothing is selected, since the listener added
    // below reacts only to later changes.
    if ( tree.getSelection().getHasSelection() == false )
      _handleEmptySelection();

    // Local listener class that calls the outer _handleEmptySelection whenever a change leaves
    // zero selected ranges; the changing callback does nothing.
    class EmptySelectionListener implements DTreeSelectionListener
    {
      EmptySelectionListener()
      {}

      public void dTreeSelectionChanged(final DTreeSelectionEvent event)
      {
        if ( event.getNewSelectionRanges().getCount() == 0 )
        // No tree-node selected.
          _handleEmptySelection();
      }

      public void dTreeSelectionChanging(final DTreeSelectionEvent event)
      {}
    }

    tree.addSelectionListener(new EmptySelectionListener());

    ((VTADbCompBase)this).getTree().setClient(m_client);

    // vtl: Add VTL help book
    try
    {
      // The help book is added only if the class loads; a ClassNotFoundException is traced and
      // init carries on.
      Class vtlDocClass = Class.forName("oracle.sysman.help.vtl.VtlDoc");
      MessageBundle vtlMsg = MessageBundle.getMessageBundle("Vtl");
      String title = vtlMsg.getMessage("3401", false);
      myContainer.addHelpBook(vtlDocClass, "vtl{0}", "vtl", title);
    }
    catch (ClassNotFoundException e)
    {
        VxxtTRACE.stackTrace(e);
    }
  }

  /**
   * Prepares a popup just before it shows, based on the first selection: its target session is
   * stored on it through setData, its type index becomes a type name, and its ID is the search
   * type unless it is a folder.
   */
  public void menuPoppingUp(LWPopupMenuEvent e) {
    super.menuPoppingUp(e);

    LWPopupMenu popupMenu = (LWPopupMenu) e.getSource();
        if (popupMenu == null) return;

    String typeName = "";
    String searchType = "";
    VdbIDLSession session = null;
    EMSelection[] mcwCurrentSelection = ( ( VTADbCompBase ) this ).getSelectionManager().getAllSelections();

    if ( mcwCurrentSelection.length > 0 )
    {
      session = mcwCurrentSelection[0].getTargetSession();
      mcwCurrentSelection[0].setData(session);
      typeName = VxxTypeConstants.typeIndextoName(mcwCurrentSelection[0].getVxxType());
      searchType = mcwCurrentSelection[0].getID();
      if (mcwCurrentSelection[0].isNodeTypeFolder())
      {
        searchType = "";
      }
    }
        // Three routes: _toolSubmenu goes to the storage menu factory, the object menu is left as
        // the superclass prepared it, and any other popup goes through getMenuFactory and then the
        // enabling pass below.
        if (popupMenu == _toolSubmenu)
        {
            VttMenuFactoryUtil.getStorageMenuFactory().updateMenu(typeName,searchType,session,popupMenu);
        }
    else if (popupMenu == this.getObjectMenu().getSubMenu())
    {
      return;
    }
    else
        {
            VtaMenuFactory menuFactory = getMenuFactory();
            menuFactory.updateMenu(typeName, searchType, session, popupMenu);
        // Walks the popup's content and enables or disables only MenuCommandItem entries, choosing
        // by command ID.
        int miCount = ( ( BaseMIContainer ) popupMenu).getContent().getComponentCount();

        for ( int i = 0; i < miCount; i++ )
        {
          Component c = ( ( BaseMIContainer ) popupMenu).getContent().getComponent( i );

          if ( c instanceof MenuCommandItem )
          {
            MenuCommandItem mci = ( MenuCommandItem ) c;

            switch ( mci.getCommandId() )
            {
              case 1426 :
                // Enabling the log viewer also refreshes m_SQLEnabled from the object server's
                // current logger status.
                m_SQLEnabled = ( ( VTADbComponent )this).getObjectServer().getSQLLogStatus();
                ( ( LWComponent ) mci ).setEnabled(m_SQLEnabled); break;
              // Items 16000, 16001 and 16010 are enabled only on alternate login; 16002 only on an
              // OMS login outside a browser.
              case 16000 :
              case 16001 :
              case 16010 :
                ( ( LWComponent ) mci ).setEnabled(m_client.wasAlternateLogin()); break;
              case 16002 :
                ( ( LWComponent ) mci ).setEnabled(!m_client.wasAlternateLogin() && !((VTADbComponent) this).isRunningInBrowser()); break;
              default :
                break;
            } // end of the switch
          } // end of the if (c instanceOf...

        } // end of the for...
        }
  }

  /**
   * Sets the shared node container, then builds the tree data: the credential registry feeds a
   * VthTargetsSource, and that source backs the root node.
   */
  public void populateTree(VtaEmTree tree)
  {
    VTATreeNodeBase.setContainer(((VTABaseComp) this).getContainer());

    /* Set up a tree-data-source for database targets from the CredentialRegistry */
    CredentialRegistry credReg = getCredentialRegistry();
    _targetsSrc = new VthTargetsSource(tree, m_client, credReg);

    // Created here, which is why the show-by methods depend on populateTree having run.
    _showBySource = new VtsShowBySourceImpl(
        false
      );

    // The root node has an empty label and uses the oracle_sysman_database container type; it then
    // becomes the tree's root.
    VthTargetsSource tSrc = _targetsSrc;

    /* Adds data-driven top-level tree-node for the configured connections. */
    m_rootNode = new TreeRootNode(
      "",
      null,
      tSrc,
      null,
      VxxTypes.getContainerType( "oracle_sysman_database" )
      );

    ((DTree)tree).setRoot(m_rootNode);
    // Publishes the tree under the key EMSDK_NAV_TREE_RSC in the default ClientRuntime.
    oracle.sysman.emSDK.client.integration.ClientRuntime.getDefault().setResource("EMSDK_NAV_TREE_RSC", tree);

    // Syncs the view checkboxes with the new source, which needs generateMenus to have created
    // them.
    showBySourceUpdated();
  }

  protected void refreshMCW()
  {
    if(getMCW() != null)
                getMCW().refreshData();
  }

  public void removeShowByListener(VtsShowByListener l)
  {
    _showBySource.removeShowByListener(l);
  }

  /**
   * Passes whether this is an OMS login, the object server and the session to
   * VtoiInitParamCurConfig.saveDefaultConfig.
   */
  public void saveSessionDefaultConfig(VdbIDLSession session)
  {
        VtoiInitParamCurConfig.saveDefaultConfig(
               !m_client.wasAlternateLogin(),
               ( ( VTADbComponent )this).getObjectServer(),
               session);
    return;
  }

  /**
   * Replaces m_objectCommandHandler with a DbappCmdHandler built on the current frame, selection
   * manager, session manager and object server, then connects it to the command adapter.
   */
  protected void setObjectCommandHandler()
  {
    m_objectCommandHandler = new DbappCmdHandler(
        (BufferedFrame)(myContainer.getFrame()),
        this,
        ((VTADbCompBase)this).getSelectionManager(),
        getDbSessionManager(),
        this,
        ((VTADbComponent)this).getObjectServer(),
        m_client
      );
        m_objectCommandHandler.setAdapter(((VTABaseComp) this).getCommandAdapter());
  }

  public void setSQLPaneState(boolean b)
  {
    m_bDBConfigSQLPaneState = b;
  }

  public void setShowBySchema(boolean showBySchema)
  {
      _showBySource.setShowBySchema(showBySchema);
  }

  public boolean getShowByGroup()
  {
    return _showBySource.getShowByGroup();
  }

  public void setShowByGroup(boolean showByGroup)
  {
    _showBySource.setShowByGroup(showByGroup);
  }

  public void setShowBySchemaGroup(boolean showBySchema, boolean showByGroup)
  {
    _showBySource.setShowBySchemaGroup(showBySchema, showByGroup);
  }

  protected void setTreeServices()
  {
    super.setTreeServices();
  }

  /**
   * Keeps the two view checkboxes opposite: the object view is checked when not showing by schema,
   * the schema view when showing by schema.
   */
  protected void showBySourceUpdated()
  {
        ((LWCheckboxMenuItem)viewByObjectMenuItem).setState(!getShowBySchema());
        ((LWCheckboxMenuItem)viewBySchemaMenuItem).setState(getShowBySchema());
  }

  /**
   * Refreshes each toolbar item from the current selection by command ID: 902 create-like, 11050
   * extract, 10504 advanced toggle, 10505 dependencies, 911 remove; any other ID is left alone.
   */
  protected void updateToolbarOnSelectionChanged() {

        ToolBarItem[] items = toolBar.getItems();
        // A missing or empty item array means there is nothing to refresh.
        if (items == null || items.length <= 0)
            return;

        EMSelection[] mcwCurrentSelection = ((VTADbCompBase) this).getSelectionManager().getAllSelections();

        for (int i = 0; i < items.length; ++i) {
            // Stays -1 for items that are neither kind of command button, so the switch is skipped
            // for them.
            int cmdId = -1;
                        if (items[i] instanceof ToolBarCommandButton)
                                cmdId = ((ToolBarCommandButton) items[i]).getCommandId();
                        else if (items[i] instanceof ToolBarCommandToggleButton)
                                cmdId = ((ToolBarCommandToggleButton)items[i]).getCommandId();

            if (cmdId != -1) {
                switch (cmdId) {
                    case 902: {
                        _updateUICreateLike(items[i], mcwCurrentSelection);
                        break;
                    }
                    case 11050: {
                        _updateUIExtract(items[i], mcwCurrentSelection);
                        break;
                    }
                    case 10504: {
                        _updateUIAdvanced(items[i], mcwCurrentSelection);
                        break;
                    }
                   case 10505: {
                        _updateUIShowDependencies(items[i], mcwCurrentSelection);
                        break;
                    }
                    case 911: {
                       _updateUISysRemove(items[i], mcwCurrentSelection);
                       break;
                    }
                }
            }
        }
    }

    /**
     * Static nested listener holding its owner explicitly; it can still write the owner's private
     * _showOMSWarning because nested classes share private access.
     */
    private static class OMSWarningListener extends WindowAdapter
    {
      private final VthDbmgrComponent owner;

      OMSWarningListener(VthDbmgrComponent owner)
      {
        this.owner = owner;
      }

      public void windowOpened(WindowEvent e)
      {
        // Runs the warning against the opening window and stores whether to show it next time,
        // which destroy saves later.
        VthOMSWarningCmd warn = new VthOMSWarningCmd((Frame)e.getWindow());
        warn.run();
        owner._showOMSWarning = warn.showNextTime();
        // Removing itself means the warning runs on the first window open only.
        e.getWindow().removeWindowListener(this);
      }
    }

    private static class AutoLoadListener extends WindowAdapter
    {
      private final VthDbmgrComponent owner;

      AutoLoadListener(VthDbmgrComponent owner)
      {
        this.owner = owner;
      }

      public void windowOpened(WindowEvent e)
      {
           // Runs the add-connection command with auto default turned on, using owner._targetsSrc,
           // then removes itself so it runs only on the first window open.
           CredentialRegistry credReg = owner.getCredentialRegistry();
           VthAddConnCmd dbAdd
               = new VthAddConnCmd((Frame)e.getWindow(), credReg, owner._targetsSrc);
           dbAdd.setAutoDefault(true);
           dbAdd.run();
           e.getWindow().removeWindowListener(this);
      }
    }
}
