package oracle.mtg.migrationUI;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.MessageFormat;
import java.util.ResourceBundle;

import oracle.ewt.alert.Alert;
import oracle.ewt.button.PushButton;
import oracle.ewt.util.WindowUtils;
import oracle.mtg.migration.LoadClass;
import oracle.mtg.migration.MigrationException;
import oracle.mtg.migration.MigrationInitException;
import oracle.mtg.migrationServer.Project;
import oracle.mtg.plugin.server.MenuHandlerInterface;
import oracle.mtg.plugin.server.MenuItemInfo;
import oracle.mtg.plugin.ui.CommandProgress;
import oracle.mtg.plugin.ui.Migrate;
import oracle.sysman.emSDK.client.appContainer.WebApplication;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandEvent;

/**
 * Shared singleton that runs menu and toolbar actions by command string. Each action has its own
 * flag, so one run of an action is allowed at a time while other actions can still run beside it.
 */
public final class ActionMenuHandler implements MenuHandler, ResConsts
{
  private String m_command;

  private CommandProgress m_progress;

  /**
   * Created eagerly when the class loads, so getHandle() never returns null.
   */
  private static ActionMenuHandler actionMenuHandler = new ActionMenuHandler();

  static ResourceBundle res = 
                   ResourceBundle.getBundle("oracle.mtg.migrationUI.MigrationUIRes");
  boolean captureOnce = false;
  boolean processPluginMenuitemOnce = false;
  boolean migrateOnce = false;
  boolean mapSourceModelOnce = false;
  boolean generateMigrationScriptsOnce = false;
  private MenuItemInfo m_pluginMenuItem = null;

  private PushButton m_help;


  public static ActionMenuHandler getHandle()
  {
    return actionMenuHandler;
  }

  public void setPluginMenuItem(MenuItemInfo menuItem)
  {
    m_pluginMenuItem = menuItem;
  }

  public void setCommand(String command)
  {
    m_command = command;
  }

  public void setCommandProgress(CommandProgress progress)
  {
    m_progress = progress;
  }

  public void setCommandEvent(CommandEvent evt)
  {
  }

 
  /**
   * Commands are compared by value, so any string equal to one of these literals selects its
   * action, whether or not it was built at run time.
   */
  public void run()
  {

    if (m_command == null)
    {
      // Some dispatcher error. Just a protection
      return;
    }
    else if (m_command.equals("ACTIONCAPTURE"))
    {
      _capture();
    }
    else if (m_command.equals("ACTIONMIGRATE"))
    {
      _migrate();
    }
    else if (m_command.equals("ACTIONMAP"))
    {
       _mapSourceModel();
    }
    else if (m_command.equals("ACTIONGENERATESCRIPTS"))
    {
       _generateMigrationScripts();
    }
    else if (m_command.startsWith("ACTION_PLUGIN_MENUITEM_"))
    {
       // For a plugin command, setPluginMenuItem must be called first, or this throws
       // NullPointerException.
       _invokePluginMenuHandler(m_pluginMenuItem.getHandler());
    }
  }

  private void _invokePluginMenuHandler(String handlerClassName)
  {
    // The flag is tested and set inside one lock, so a second request made while the first is
    // still running returns at once.
    synchronized(this){
      if(!processPluginMenuitemOnce) {
        processPluginMenuitemOnce = true;
      } else {
           return;
      }
    }//end of sync
    try
    {
      LoadClass loader = new LoadClass(handlerClassName);
      Object o = null;
      o = loader.instantiate();
      
      // The handler class is named at run time. Any class that doesn't implement
      // MenuHandlerInterface is reported on standard output and not run.
      if (o instanceof MenuHandlerInterface)
      {
        MenuHandlerInterface mhi = (MenuHandlerInterface)o;
        Object[] obj = new Object[1];
        obj[0] = m_pluginMenuItem;
        mhi.startProcessing(MigrationApp.getAppInstance(), m_command, obj);
      }
      else
      {
        //If the class is not instance of MenuHandlerInterface, it's an error.
        throw (new MigrationInitException(handlerClassName + res.getString(ResConsts.DOES_NOT_IMPLEMENT) + "oracle.mtg.plugin.server.MenuHandlerInterface."));
      }
    }
    catch (MigrationInitException e)
    {
      System.out.println(""+ e.toString());      
    }
    // Cleared after normal completion or any exception.
    finally
    {
      synchronized(this){
        processPluginMenuitemOnce = false;
      }//end of sync
    }
  }

  private void _capture()
  {
    MigrationApp app = MigrationApp.getAppInstance();
    MigrationUI ui = MigrationApp.getUIInstance();

    synchronized(this){
      if(!captureOnce) {
        captureOnce = true;
      } else {
           return;
      }
    }//end of sync
  
    ((WebApplication) app).showStatus(res.getString(CAPTURING) + "...");

    try
    {

      // getProjectClient can throw MigrationException. The catch below only shows its reason on
      // the status line.
      Project project = app.getProjectClient();
      String captureName = project.getCaptureClass();
      LoadClass loader = new LoadClass(captureName);
      Object o = null;
      o = loader.instantiate();

      if (o instanceof Migrate)
      {
        Migrate c = (Migrate)o;
        int status;

        boolean captured = c.capture(MigrationApp.getAppInstance());

        if(captured == true)
        {
          // "SYSDATE" is passed as text, not as a client-side date. The project stores it as
          // given.
          project.setDatabaseCaptureDate("SYSDATE");
          ui.updateMenusAndToolbar();

          // State bit 3 decides whether to show the summary dialog and offer the wizard. Otherwise
          // only the LOADED status is shown.
          if(project.isStateSet(3))
          {
            /* Report the capture and show a
             * summary of errors encountered. 
             */
            ((WebApplication) app).showStatus(res.getString(ResConsts.CAPTURED));
            
            /* Since the user is eased through a wizard model,
             * offer user the help button to help them gain 
             * knowledge on the tool as he/she has just
             * completed a capture operation.
             */
            
            m_help = new PushButton(res.getString(HELP));
            AccessUtils.processMnemonic(m_help);
            m_help.setLeftmost(true);
            m_help.setRightmost(true);
            HelpActionListener v = new HelpActionListener();
            int iHasErrors = 0;
            try {
                 // Any failure reading the statistics is swallowed, so the dialog then reports
                 // success without errors.
                 if (app.getLoggingClient().getSummaryStatisticsForCaptureAndMapPhase()._getNumberOfErrors() > 0 )
                 {
                     iHasErrors = 1;
                 }
            } catch (Exception e) {}
            
            String summaryMsg = null;
            if ( iHasErrors == 1 )
            {
                summaryMsg = res.getString(CAPTURE_SUCCESSFUL_WITH_ERRORS);
            }
            else
            {
                summaryMsg = res.getString(CAPTURE_SUCCESSFUL_WITHOUT_ERRORS);
            }
            m_help.addActionListener(v);

            // runAlert blocks until the user answers. Status 1 starts the migration wizard.
            Alert alert = new Alert(((WebApplication) app).getFrame(), summaryMsg, 2, 3);
            alert.setTitle(res.getString(PRODUCT_NAME));
            alert.setHelpBook(MigrationUI.ACTIVE_PLUGIN);
            alert.setHelpTopic("run_migrate_wizard");
            m_help.setHelpBook(MigrationUI.ACTIVE_PLUGIN);
            m_help.setHelpTopic("run_migrate_wizard");
            alert.addUserButton(m_help);
            WindowUtils.centerWindow(alert, ((WebApplication) app).getFrame());
            status = alert.runAlert();

            alert.dispose();

            if(status == 1)
            {
              // Called while captureOnce is still set. _migrate has its own flag, so it is not
              // blocked by that.
              this._migrate();
            }
          }
          else
          {
            ((WebApplication) app).showStatus(res.getString(LOADED));
          }
        }
        else
        {
          ui.updateMenusAndToolbar();
          String captureDate =
                     project.getDatabaseCaptureDate();

          // Reference comparison with the "" literal: only that same instance counts as never
          // captured. Any other empty string is shown after LAST_CAPTURE.
          if(captureDate == "")
            ((WebApplication) app).showStatus(res.getString(CAPTURE_FAILURE));
          else
            ((WebApplication) app).
              showStatus(res.getString(LAST_CAPTURE) + captureDate);
        }
      }
      else
      {
        // If the class is not instance of Migrate, it's an error.
        throw (new MigrationInitException(captureName + res.getString(DOES_NOT_IMPLEMENT) + "oracle.mtg.migrationUI.Capture."));
      }
    }
    catch (MigrationException e)
    {
      ((WebApplication) app).showStatus(e.reason);
    }
    // Reached after success or any exception, so captureOnce is always cleared.
    finally
    {
      synchronized(this){
        captureOnce = false;
      }//end of sync
    }
  }

  /**
   * Opens help for the current m_help, the button of the most recent capture summary.
   */
  class HelpActionListener implements ActionListener
  {
    public void  actionPerformed(ActionEvent e)
    {
      /* show the help pane */
      m_help.showHelp();
    }
  }
  private void _migrate()
  {
    synchronized(this){
      if(!migrateOnce) {
        migrateOnce = true;
      } else {
           return;
      }
    }//end of sync
  
    ((WebApplication) MigrationApp.getAppInstance()).
      showStatus(res.getString(ResConsts.MIGRATING_OM) + "...");

    // migrateOnce is cleared even when runDialog throws.
    try
    {
      MigrationWizard wiz = new MigrationWizard();
      wiz.runDialog();
    }
    finally
    {
      synchronized(this){
        migrateOnce = false;
      }//end of sync
    }
  }

  /** Invokes map() on the plugin's Migrate class to map the captured
    * source model.
    */
  private void _mapSourceModel()
  {
    synchronized(this){
      if(!mapSourceModelOnce) {
        mapSourceModelOnce = true;
      } else {
           return;
      }
    }//end of sync
  
    // Stays false only when the SQLAnywhere remap dialog says so. Every other plugin maps with
    // true once the user confirms.
    boolean destination8i = false;
    String s;
    MigrationApp app = MigrationApp.getAppInstance();
    MigrationUI ui = MigrationApp.getUIInstance();
    // Status 2 from the confirm alert means cancel.
    int status = 1; // whether or not to wipe and recreate the model
    String[] a = {"create"};
    // If getProjectClient fails, the status message is shown, the flag is cleared and nothing
    // is mapped.
    Project project = null;
    try
    {
      project = app.getProjectClient();
    }
    catch (MigrationException e)
    {
      ((WebApplication) app).showStatus(e.reason);
      synchronized(this){
        mapSourceModelOnce = false;
      }//end of sync
      return;
    }

    // SQLAnywhere asks through its own remap dialog, which also picks the destination. Other
    // plugins get a create or recreate confirmation.
    if (MigrationUI.ACTIVE_PLUGIN.equalsIgnoreCase("SQLAnywhere"))
    {
      RemapDialog remap = new RemapDialog(MigrationApp.APP_FRAME);
      WindowUtils.centerWindow(remap, MigrationApp.APP_FRAME);

      boolean mapped = remap.run();
      // Every early return must clear the flag itself, as here and at the cancel branch below.
      if (!mapped)
      {
        synchronized(this){
          mapSourceModelOnce= false;
        }//end of sync
        return;
      }

      destination8i = remap.isDestination8i();
    }
    else
    {
      boolean mapped = project.isDatabaseMapped();

      /* If the database has already been mapped, ask whether
       * to recreate the model, otherwise whether to create it.
       */
      if (mapped)
        {
          // Fills the {0} placeholder of CONFIRM_REMAP, for example "recreate" when a model
          // already exists.
          a[0] = "recreate";
        }

      String message = MessageFormat.format(res.getString(CONFIRM_REMAP),a);

      Alert alert = new Alert(((WebApplication) app).getFrame(), message, 1, 3);
      alert.setTitle(res.getString(PRODUCT_NAME));
      WindowUtils.centerWindow(alert, ((WebApplication) app).getFrame());
      status = alert.runAlert();
      if (status == 2)
      {
        alert.dispose();
        synchronized(this){
          mapSourceModelOnce = false;
        }//end of sync
        return;
      }
      destination8i = true;
 
      alert.dispose();
    }

    ((WebApplication) app).showStatus(res.getString(ResConsts.MAPPING_SOURCE_MODEL) + "...");

    try
    {
      String captureName = project.getCaptureClass();

      // load the appropriate Migrate class to perform the map.
      LoadClass loader = new LoadClass(captureName);
      Object o = null;
      o = loader.instantiate();

      if (o instanceof Migrate)
      {
        Migrate m = (Migrate)o;
        // State bits 2, 4 and 8 are cleared before mapping, so a failed map leaves all three
        // clear. Only success sets bit 2 again.
        project.clearState(2);
        project.clearState(4);
        project.clearState(8);

        if (m.map(MigrationApp.getAppInstance(), destination8i))
        {
          s = res.getString(ResConsts.SOURCE_MODEL_MAPPED);
          ((WebApplication) app).showStatus(s);
          project.setState(2);
        }
        else
        {
          s = res.getString(ResConsts.FAILED_TO_MAP_SOURCE);
          ((WebApplication) app).showStatus(s);
        }
      }
      else
      {
        // If the class is not instance of Migrate, it will be an error.
        throw (new MigrationInitException(captureName + res.getString(ResConsts.DOES_NOT_IMPLEMENT) + "oracle.mtg.migrationUI.Capture."));
      }
    }
    catch (MigrationException e)
    {
      ((WebApplication) app).showStatus(e.reason);
    }
    // Cleared after a finished or failed map, whatever was thrown.
    finally
    {
      synchronized(this){
          mapSourceModelOnce = false;
        }//end of sync    
    }
  }

  private void _generateMigrationScripts()
  {
    synchronized(this){
      if(!generateMigrationScriptsOnce) {
        generateMigrationScriptsOnce = true;
      } else {
            return;
      }
    }//end of sync
  
    MigrationApp app = MigrationApp.getAppInstance();
    GenerateScriptDialog scriptDialog = new GenerateScriptDialog(MigrationApp.APP_FRAME, res.getString(ResConsts.GEN_MIG_SCRIPTS));
    // The flag is cleared right after show() returns. It only prevents overlap if show() blocks
    // until the dialog closes.
    scriptDialog.show();
    synchronized(this){
      generateMigrationScriptsOnce = false;
    }//end of sync
  }
}
