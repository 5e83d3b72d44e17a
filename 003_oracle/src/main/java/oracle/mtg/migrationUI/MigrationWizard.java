/*
 * Runs a page-by-page wizard that collects a user's migration choices and then carries out the
 * migration through server-side service clients. runDialog fetches the project, logging, model and
 * database-access clients and caches the project's previous destination. It then builds the pages
 * in display order: intro, destination, the two alternative users pages, data, schema and summary.
 * When the wizard finishes, it calls doMigrate. The page callbacks share state through fields:
 * wizardValidatePage checks each page as it is left and sets m_bSameUser, wizardSelectionChanged
 * uses that flag and the project state to choose which users page is visible, and leaving the
 * schema page rebuilds the summary. doMigrate saves the destination, creates users and tables,
 * loads data and creates each selected schema object type, reporting progress and statistics to
 * the application UI.
 */
package oracle.mtg.migrationUI;

import java.awt.Container;
import java.awt.Cursor;
import java.awt.FileDialog;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.io.File;
import java.io.IOException;
import java.sql.SQLException;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.ewt.EwtComponent;
import oracle.ewt.UIManager;
import oracle.ewt.comboBox.ComboBox;
import oracle.ewt.event.Cancelable;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWDataSourceList;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.LWList;
import oracle.ewt.lwAWT.lwText.LWPasswordField;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.shuttle.ListPicker;
import oracle.ewt.shuttle.Shuttle;
import oracle.ewt.statusBar.StatusBar;
import oracle.ewt.statusBar.StatusBarTextItem;
import oracle.ewt.wizard.ImageWizardPage;
import oracle.ewt.wizard.Wizard;
import oracle.ewt.wizard.WizardDialog;
import oracle.ewt.wizard.WizardEvent;
import oracle.ewt.wizard.WizardListener;
import oracle.ewt.wizard.WizardValidateListener;
import oracle.mtg.migration.CancelOperation;
import oracle.mtg.migration.LoadClass;
import oracle.mtg.migration.MigrationBadIdException;
import oracle.mtg.migration.MigrationException;
import oracle.mtg.migration.MigrationInitException;
import oracle.mtg.migration.MigrationNoServiceException;
import oracle.mtg.migration.MigrationSQLException;
import oracle.mtg.migration.MigrationStopException;
import oracle.mtg.migration.OracleNVParser;
import oracle.mtg.migration.OracleNVParserException;
import oracle.mtg.migrationServer.DatabaseAccess;
import oracle.mtg.migrationServer.Generator;
import oracle.mtg.migrationServer.Logging;
import oracle.mtg.migrationServer.Project;
import oracle.mtg.migrationServer.SummaryObject;
import oracle.mtg.oracleModel.server.OracleModel;
import oracle.mtg.plugin.ui.Migrate;
import oracle.sysman.emSDK.client.appContainer.WebApplication;

/**
 * Main migration wizard dialog.
 */
public class MigrationWizard extends WizardDialog
  implements WizardListener, WizardValidateListener, ComponentListener, ActionListener, FocusListener, ResConsts, oracle.mtg.migrationServer.ResConsts
{
  /**
   * Holds the UI-side strings. Several schema type labels below come from this bundle and several
   * from m_res, so any label used as a list entry must be looked up the same way wherever it is
   * compared.
   */
  private static ResourceBundle res =
    ResourceBundle.getBundle("oracle.mtg.migrationUI.MigrationUIRes");
  /**
   * Holds the server-side strings: most schema object labels, progress verbs such as CREATING, and
   * the log texts.
   */
  private static ResourceBundle m_res =
    ResourceBundle.getBundle("oracle.mtg.migrationServer.MigrationServerRes");
  /**
   * Application UI that receives the progress title, image and message updates, and the final
   * statistics.
   */
  private MigrationUI m_appUI;
  /**
   * Service clients are assigned in runDialog and stay null until it runs;
   * _performPostMigrationProcessing fetches the project client itself when this is still null.
   */
  private Project m_projectService;
  private Logging m_logService;
  private OracleModel m_oraModel;
  private DatabaseAccess m_dbAccess;

// // cached info

  private int m_projectId;
  /**
   * Destination values saved by the previous run, read in runDialog. The username and service are
   * compared in wizardValidatePage to decide m_bSameUser, and the username prefills the
   * destination page.
   */
  private String m_oldUsername;
  private String m_oldPassword;
  private String m_oldService;
  
  /**
   * The constructor replaces this initial instance with the dialog's own wizard, so listeners and
   * pages added later reach the wizard that is actually displayed.
   */
  private Wizard m_wizard = new Wizard();
  /**
   * Checkbox on the intro page; its state is written back to the project only in doMigrate, so a
   * canceled wizard leaves the saved preference unchanged.
   */
  private LWCheckbox m_showFirstPage;
  /**
   * Preference loaded in runDialog; it seeds the checkbox and decides whether runDialog jumps
   * straight to the destination page.
   */
  private boolean m_bShowFirstPage = true;
  private boolean m_bSameUser      = true; // Defaults to true, but is set to false
                                           // if the user specifies a different schema
                                           // in the destination page.
  
// // fields on wizard pages

  // migration destination page
  private LWTextField m_username;
  private LWPasswordField m_password;
  /**
   * Only one destination variant is built per run: this combo box when the destination is
   * standard, or m_oliteService and its button when m_bDestinationLite is true.
   */
  private ComboBox m_8iService;
  /**
   * Holds the full path of the Lite database file; getService splits it into directory and name.
   */
  private LWTextField m_oliteService;
  private LWButton m_oliteServiceBtn;
  
  // migrate users page
  private LWCheckbox m_createUsers;
  /**
   * Forms a radio pair with m_createUsers through a shared LWCheckboxGroup, so selecting one
   * clears the other; wizardSelectionChanged also sets both explicitly.
   */
  private LWCheckbox m_doNotCreateUsers;
  /**
   * Sole text of the mandatory users page, which has no choice to make.
   */
  private WizardPageText m_firstTimeUsersCreatedText;
  /**
   * Kept as fields (m_ftuConstraints, m_cuConstraints) rather than locals, so the layout of the
   * users page texts remains reachable after the pages are built.
   */
  private GridBagConstraints m_ftuConstraints = new GridBagConstraints();
    
  private WizardPageText m_createUsersText;
  private GridBagConstraints m_cuConstraints = new GridBagConstraints();
    
  // migrate data page
  private LWCheckbox m_migrateData;
  
  // migrate schema pages
  private LWList m_objsToCreate = new LWList();
  
// // Objects to create
  
  private Vector     m_objsForStats    = new Vector(); // Types of schema objects created, for the statistics.

  /**
   * Display labels for the schema object types. Each is both added to the selection list and
   * matched, case-insensitively, in migrateSchemaObject, so a label must be identical in both
   * places or its type is silently skipped.
   */
  private String m_checks        = m_res.getString(CHECKS);
  private String m_indexes       = m_res.getString(INDEXES);
  private String m_pfks          = res.getString(PKS_AND_FKS);
  private String m_pkgs_and_procs = res.getString(PKGS_AND_PROCS);
  private String m_roles         = m_res.getString(ROLES);
  private String m_triggers      = m_res.getString(TRIGGERS);
  private String m_privs         = m_res.getString(PRIVILEGES);
  private String m_views         = m_res.getString(VIEWS);
  private String m_synonyms      = m_res.getString(SYNONYMS);
  private String m_exec_privs    = res.getString(EXECUTE_PRIVILEGES);
  /**
   * Pickers wrapping the two shuttle lists; focusGained compares event sources against their
   * components.
   */
  private ListPicker m_fromPicker  = null;
  private ListPicker m_toPicker    = null;
  
  /**
   * Starts as the empty literal, so the first database browse opens in the working directory;
   * afterwards it holds the directory of the last database picked.
   */
  private String m_lastOpenedDirectory = "";
  
  /** True if the destination database is 8i Lite. */
  private boolean      m_bDestinationLite = false;
  
  //Status Bar
  private StatusBar    m_statusBar = null;
  
// // wizard pages
  
  private ImageWizardPage m_introPage;
  private ImageWizardPage m_destPage;
  private ImageWizardPage m_doUsersPage;
  /**
   * Only one of the two users pages is visible at a time: the mandatory page when users must be
   * created, the do-users page when creating them is optional. wizardSelectionChanged switches
   * visibility.
   */
  private ImageWizardPage m_mandatoryUsersPage;
  private ImageWizardPage m_dataPage;
  private ImageWizardPage m_schemaPage;
  private ImageWizardPage m_summaryPage;

  /**
   * Constructor.
   */
  public MigrationWizard()
  {
    // The dialog is built around a fresh Wizard, parented on the application frame; pages are
    // added later in runDialog rather than here.
    super(new Wizard(), MigrationApp.APP_FRAME, true);
    // Re-reads the wizard from the dialog, so m_wizard refers to the instance passed to super
    // instead of the field initializer's one.
    m_wizard = (Wizard) getWizard();
    m_appUI  = MigrationApp.APP_UI;
    
    // Hidden status bar holding the accessible page description.
    m_statusBar = new StatusBar();
    // The status bar gets exactly one text item, index 0, which _setTextForStatusBarItem rewrites
    // on every page change. Hidden, it only carries the page description for accessibility.
    m_statusBar.addItem(new StatusBarTextItem(""));
    m_statusBar.setVisible(false);

    add(m_statusBar);
  }
  
  /**
   * Synchronously runs the Migration Wizard dialog.
   * @return true if the user completed the migration successfully,
   *    false if the operation was canceled or there was an error
   */
  public boolean runDialog()
  {   
    // Stays empty if the exception is thrown before the capture date is read, so the failure
    // status then ends with the LAST_CAPTURE label alone.
    String captureDate = "";
    
    try
    {
      // Initialize persistency manager services proxies.
      m_dbAccess      = MigrationApp.APP.getDatabaseAccess();
      m_oraModel      = MigrationApp.APP.getOracleModelClient();
      m_projectService = MigrationApp.APP.getProjectClient();
      m_logService    = MigrationApp.APP.getLoggingClient();
      
      // Read up front so the failure handler can restore a status line naming the last capture.
      captureDate = m_projectService.getDatabaseCaptureDate();
      
      // Get data for the active project.
      m_projectId   = m_projectService.getProjectId   ();
      // Cached before the pages are built, because the destination page builders prefill the
      // fields from these values.
      m_oldUsername = m_projectService.getDestinationUsername();
      m_oldPassword = m_projectService.getDestinationPassword();
      m_oldService  = m_projectService.getDestinationService ();
      
      // Install this as a wizard listener so that we can take action when
      // the user moves through the pages of the wizard.
      m_wizard.addWizardListener(this);
     
      // keep track of whether we should show the migration introduction dialog next time
      m_bShowFirstPage = m_projectService.getShowMigrateIntroPage();

      // Need to know if the destination database is standard 8i or 8i lite
      // before we build the gui.
      m_bDestinationLite = m_oraModel.isDestinationOLite();

      // Build the pages of the wizard.  After the pages are added to the wizard,
      // the cursor is automatically set to the first page.
      _buildIntroPage();
      // Exactly one destination builder runs; both assign m_destPage, which the validation and
      // selection callbacks compare against.
      if(m_bDestinationLite)
        _build8iLiteDestPage();
      else
        _build8iDestPage();
      // Pages display in the order they are added, so the mandatory users page precedes the
      // optional one. wizardSelectionChanged hides whichever does not apply.
      _buildUsersPage();  // Page shown when the users must be created.
      _buildDoUsersPage();
      _buildDataPage();
      _buildSchemaPage();
      _buildSummaryPage();
      m_wizard.setHelpBook( MigrationUI.ACTIVE_PLUGIN );

      // Don't allow the user to resize the dialog.
      setResizable(false);
      // Initial title for the intro page; wizardSelectionChanged rewrites it on each page change.
      setTitle(res.getString(MIGRATION_WIZARD) + ": " + res.getString(WELCOME));
      
      // Show the initial page of the wizard.
      if ( !m_bShowFirstPage )
        m_wizard.selectPage(m_destPage);
      
      // Run the wizard dialog to perform the migration.
      if ( super.runDialog() )
      {
        // Runs only when the wizard ends through its finish path. Any migration exception from
        // here lands in the catch blocks below, so the method returns false.
        doMigrate();
        return true;
      }
      else
      {
        ((WebApplication)MigrationApp.APP).showStatus("");
        // Clears the application status line when the wizard is dismissed without finishing.
        return false;
      }
    }
    catch (MigrationException e)
    {
      // Failure during setup or migration: marks progress as failed, logs both the specific reason
      // and the generic failure text, hands the reason to commandFailed, then restores the
      // last-capture status line.
      m_appUI.setProgressImage("images/error.gif");    
      m_appUI.setProgressMessage(res.getString(ResConsts.MIGRATION_FAILURE));
   
      ((WebApplication)MigrationApp.APP).showStatus(res.getString(ResConsts.MIGRATION_FAILURE));
      m_logService.writeErrorLog(e.reason, 2, 0, Logging.SCHEMA_OBJ_NONE, 0);
      m_logService.writeErrorLog(res.getString(ResConsts.MIGRATION_FAILURE), 2, 0, Logging.SCHEMA_OBJ_NONE, 0);     

      m_appUI.commandFailed(e.reason);
      
      ((WebApplication)MigrationApp.APP).showStatus(res.getString(ResConsts.LAST_CAPTURE) + captureDate);
      return false;
    }
    catch (MigrationStopException e)
    {
      // Migration stopped part way: statistics are still reported with whatever types
      // m_objsForStats collected before the stop, and the model's entity status cache is purged.
      m_appUI.setProgressImage("images/error.gif");
      m_appUI.setProgressMessage(res.getString(ResConsts.MIGRATION_FAILURE));
      
      ((WebApplication)MigrationApp.APP).showStatus(res.getString(ResConsts.MIGRATION_FAILURE));
      m_logService.writeErrorLog(res.getString(ResConsts.MIGRATION_FAILURE), 2, 0, Logging.SCHEMA_OBJ_NONE, 0);

      // Update the migration statistics viewer.
      m_appUI.finishedMigration(m_createUsers.getState(),
                         m_migrateData.getState(),
                         m_objsForStats) ;
      
      // Cleared before returning, so a later operation does not start out seeing this stop.
      CancelOperation.clear();
      // The operation was stopped; purge the OracleModel cache.
      m_oraModel.clearMigrationEntityStatusCache();
      
      return false;
    }
  }
  
/** run migration plugin post-migration code */
  private void _performPostMigrationProcessing(boolean completed)
  {
    // Stays null if getCaptureClass throws; the class name is only needed for the error text built
    // below.
    String captureClass = null;
    
    try
    {
      // Fetched here when runDialog has not yet set the project client.
      if (m_projectService == null)
      {
        m_projectService  = MigrationApp.APP.getProjectClient();
      }
          
      captureClass = m_projectService.getCaptureClass();
      // The capture class is loaded by name from the project and instantiated on each call; its
      // post-migration hook only runs if it implements Migrate.
      Object captureClassObject = new LoadClass(captureClass).instantiate();
      
      // The capture class must implement Migrate; otherwise report
      // which class is misconfigured.
      
      if (captureClassObject instanceof Migrate)
      {
        ((Migrate)captureClassObject).doPostMigrationProcessing
                                        (MigrationApp.APP, completed);
      }
      else
        throw new MigrationInitException(captureClass
                                         + res.getString(DOES_NOT_IMPLEMENT)
                                         + "oracle.mtg.plugin.ui.Migrate.");
    }
    catch (MigrationInitException e)
    {
      // Setup failures are printed rather than rethrown, so a failing post-migration step does not
      // turn a finished migration into a failure.
      System.out.println(e.getMessage());
    }
    catch (MigrationBadIdException e)
    {
      System.out.println(e.getMessage());
    }
    catch (MigrationNoServiceException e)
    {
      System.out.println(e.getMessage());
    }
  }
  
  /**
   * Performs the migration of the user, data, and schema entities
   * as specified by the user in the UI.
   */
  private void doMigrate()
      throws MigrationStopException, MigrationInitException, MigrationNoServiceException,
      MigrationBadIdException, MigrationSQLException
  {
    // Shows the saving stage in the progress UI before any project state is changed.
    m_appUI.commandStarting(res.getString(ResConsts.SAVING_MIGRATION_DETAILS),
                            res.getString(ResConsts.SAVING), "images/migratewizard.gif");
    
    // Save the information entered my the user on the migrate destination dialog.
    m_projectService.setShowMigrateIntroPage(m_showFirstPage.getState());
    // The destination is saved before any generation runs, so it persists even if a later step
    // throws.
    m_projectService.setDestinationUsername(getUsername());
    m_projectService.setDestinationPassword(getPassword());
    m_projectService.setDestinationService(getService());
    
    // Log the beginning of the migration.
    m_logService.writeInfoLog(m_res.getString(BEGIN_MIGRATE), 0, 2, 0, Logging.SCHEMA_OBJ_NONE, 0);
    
    // Get the generation client so that we can perform the actual migration.
    Generator generationClient = MigrationApp.APP.getGenerationClient();
    // Paired with migrationComplete at the end. If an exception escapes between them,
    // migrationComplete is not called, and runDialog's handlers take over.
    generationClient.startingMigration();
    
    // Migrate the user related entities.
    // This will create the tablespaces, users and tables.
    if( m_createUsers.getState() )
    {
      // Project state bit 8 is cleared before users and tables are recreated and set again only
      // after a successful data load. A failure between the two leaves it cleared.
      m_projectService.clearState(8);
      
      m_appUI.setProgressTitle(res.getString(ResConsts.GENERATING_USERS));
            
      // Choosing a different destination schema also clears bit 4, so it is only set again once
      // tables exist in the new target.
      if( !m_bSameUser )
      {
        m_projectService.clearState(4);
      }
      
      // Old table and user logs for this project are removed, so the logs reflect only this run's
      // creation.
      m_logService.deleteTablesAndUsersLogs(m_projectId);
 
      // Tablespaces are created only for a standard destination; a Lite destination starts
      // directly with users.
      if(!m_bDestinationLite)
      {
        m_appUI.setProgressImage("images/tablespace.gif");
        m_appUI.setProgressMessage(m_res.getString(CREATING) + m_res.getString(TABLESPACES) + "...");
        generationClient.createTablespaces();
      }
      
      m_appUI.setProgressImage("images/user.gif");
      m_appUI.setProgressMessage(m_res.getString(CREATING) + m_res.getString(USERS) + "...");
      // Users are created before tables, and both before the data load below.
      generationClient.createUsers();
      
      m_appUI.setProgressImage("images/table.gif");
      m_appUI.setProgressMessage(m_res.getString(CREATING) + m_res.getString(TABLES) + "...");
      generationClient.createTables();
      
      m_appUI.setProgressMessage(res.getString(ResConsts.TABLES_CREATED));
      // Bit 4 records that tables now exist. wizardSelectionChanged and wizardValidatePage read it
      // on the next run to offer skipping user creation when the destination is the same.
      m_projectService.setState(4);
    }
    
    // Migrate the data.
    if ( m_migrateData.getState() == true )
    {
      // Same bit as in the users step: cleared before loading, set after the load completes.
      m_projectService.clearState(8);
      
      m_appUI.setProgressTitle(res.getString(ResConsts.LOADING_DATA));
      m_appUI.setProgressMessage( res.getString(ResConsts.LOADING_DATA) + "..." );

      // Do the table migration.
      MigrationApp.APP.getDataMoverClient().migrateTableData( m_projectService.getDatabaseType() );
      
      // Only reached if migrateTableData returns without throwing.
      m_appUI.setProgressMessage( res.getString( ResConsts.LOADED_TABLE_DATA ) );

      m_projectService.setState(8);
    }
        
    // Types are created in the order they appear in the Selected list. For example, with Views
    // then Indexes selected, views are created first. Zero rows skips the loop.
    int iRows = ((LWDataSourceList)m_objsToCreate).getItemCount();

    for( int iSchemaPackage = 0 ; iSchemaPackage < iRows ; iSchemaPackage++ )
    {
      String objectPackage = ((LWDataSourceList)m_objsToCreate).getItem( iSchemaPackage );
      
      m_appUI.setProgressTitle( m_res.getString( CREATING ) + objectPackage );
      
       // The objectPackage is the name of some schema object being requested for
      // migration by the user and selected from their available 
      // items in the schema objects for migration page. This selection causes all
      // schema objects of this type to be migrated.
      migrateSchemaObject(objectPackage);
    }

    
    // Clear the entity status cache if the users or schema entities were migrated.
    if( m_createUsers.getState() || iRows > 0)
      m_oraModel.clearMigrationEntityStatusCache();
    
    // Final progress and log entries are written after all generation calls have returned.
    m_appUI.setProgressTitle(res.getString(ResConsts.MIGRATING_OM));
    m_appUI.setProgressImage("images/migratewizard.gif");
    m_appUI.setProgressMessage(res.getString(ResConsts.MIGRATION_COMPLETE));
    m_logService.writeInfoLog(res.getString(ResConsts.MIGRATION_COMPLETE), 0, 2, 0, Logging.SCHEMA_OBJ_NONE, 0);
    ((WebApplication)MigrationApp.APP).showStatus(res.getString(ResConsts.MIGRATION_COMPLETE));
 
    // Migration is complete, run the plugin post-migration code.
    _performPostMigrationProcessing(false);
    
    // Tell the generator that the migration has finished.
    generationClient.migrationComplete();
    
    // Reports which stages ran. For example, users yes, data no and list Views, Synonyms gives the
    // flags true and false plus the codes VIW and SYN.
    m_appUI.finishedMigration(m_createUsers.getState(),
                                          m_migrateData.getState(),
                                          m_objsForStats) ;
  }
  
  /**
   * Performs the migration of the schema entities.
   */
  private void migrateSchemaObject( String objectPackage )
                      throws MigrationStopException,
                             MigrationSQLException,
                             MigrationInitException,
                             MigrationNoServiceException
     {
      // Get the generation client so that we can perform the actual migration.
      Generator generationClient = MigrationApp.APP.getGenerationClient();
      
      // Dispatches on the localized label chosen in the list, comparing it case-insensitively with
      // each cached label. A label matching no branch does nothing, and each matching branch adds
      // its code or codes to m_objsForStats for the statistics.
      if ( objectPackage.equalsIgnoreCase(m_checks) )
      {
        m_appUI.setProgressImage("images/constraint.gif");
        m_appUI.setProgressMessage(m_res.getString(CREATING) + m_res.getString(CHECKS) + "...");
        generationClient.createSchemaObject("CHK");
        
        // The generator code and the statistics code are the same for checks, indexes, keys,
        // packages, procedures, triggers and views; roles, privileges and synonyms use a separate
        // statistics code.
        m_objsForStats.addElement("CHK");
      }
      else if( objectPackage.equalsIgnoreCase(m_indexes) )
      {
        m_appUI.setProgressImage("images/index.gif");
        m_appUI.setProgressMessage(m_res.getString(CREATING) + m_res.getString(INDEXES) + "...");
        generationClient.createSchemaObject("IDX");
        
        m_objsForStats.addElement("IDX");
      }
      else if( objectPackage.equalsIgnoreCase(m_pfks) )
      {
        m_appUI.setProgressImage("images/primarykey.gif");
        m_appUI.setProgressMessage(m_res.getString(CREATING) + m_res.getString(PKS) + "...");
        // Primary keys are created before foreign keys within this one selection, and each adds
        // its own statistics code.
        generationClient.createSchemaObject("PRK");        
        
        m_objsForStats.addElement("PRK");

        m_appUI.setProgressImage("images/foreignkey.gif");
        m_appUI.setProgressMessage(m_res.getString(CREATING) + m_res.getString(FKS) + "...");
        generationClient.createSchemaObject("FRK");
        
       m_objsForStats.addElement("FRK");
      }
      else if( objectPackage.equalsIgnoreCase(m_pkgs_and_procs) )
      {
        m_appUI.setProgressImage("images/package.gif");
        m_appUI.setProgressMessage(m_res.getString(CREATING) + m_res.getString(PACKAGES) + "...");
        // Packages are created before procedures, then the generator's counts for both are logged
        // as summaries.
        generationClient.createSchemaObject("PKG");
        
          
        m_objsForStats.addElement("PKG");

        m_appUI.setProgressImage("images/procedure.gif");
        m_appUI.setProgressMessage(m_res.getString(CREATING) + res.getString(PROCS) + "...");
        generationClient.createSchemaObject("SPR");
        
          
        m_objsForStats.addElement("SPR");
        
        // Log the result of creating stored procedures/packages.

        _writeSummaryLog(m_res.getString(NO_PKGS_CREATED),
          generationClient.getNumberOfCreatedPackages(),
          m_res.getString(NO_PKGS_NOT_CREATED),
          generationClient.getNumberOfFailedPackages(),
          m_res.getString(PACKAGES),
          3,
          Logging.SCHEMA_OBJ_PACKAGE);
          
        // Uses the generator's procedure counts gathered by the createSchemaObject call above, so
        // it must run before the reset below.
        _writeSummaryLog(m_res.getString(NO_STORED_PROCS_CREATED),
          generationClient.getNumberOfCreatedProcedures(),
          m_res.getString(NO_STORED_PROCS_NOT_CREATED),
          generationClient.getNumberOfFailedProcedures(),
          m_res.getString(PROCEDURES),
          3,
          Logging.SCHEMA_OBJ_PROCEDURE);
          
        // Reset all package and procedure related counts.
        generationClient.resetPackagesAndProceduresFlags();
      }
      else if( objectPackage.equalsIgnoreCase(m_roles) )
      {
        m_appUI.setProgressImage("images/role.gif");
        m_appUI.setProgressMessage(m_res.getString(CREATING) + m_res.getString(ROLES) + "...");
        // Roles have their own generator call rather than a type code, and are only offered in the
        // list for a standard destination.
        generationClient.createRoles();
        
        m_objsForStats.addElement("ROL");
      }
      else if ( objectPackage.equalsIgnoreCase(m_triggers) )
      {
        m_appUI.setProgressImage("images/trigger.gif");
        m_appUI.setProgressMessage(m_res.getString(CREATING) + m_res.getString(TRIGGERS) + "...");
        generationClient.createSchemaObject("TRI");
          
        m_objsForStats.addElement("TRI");
      }
      else if ( objectPackage.equalsIgnoreCase(m_privs) )
      {
        m_appUI.setProgressImage("images/objpriv.gif");
        m_appUI.setProgressMessage(m_res.getString(CREATING) + m_res.getString(USER_PRIVILEGES) + "...");
        // Both privilege selections add PRV, so selecting both puts PRV in the statistics twice.
        generationClient.createUserPrivileges();

        m_objsForStats.addElement("PRV");
      }
      else if ( objectPackage.equalsIgnoreCase(m_exec_privs) )
      {
        m_appUI.setProgressImage("images/objpriv.gif");
        m_appUI.setProgressMessage(m_res.getString(CREATING) + m_res.getString(USER_PRIVILEGES) + "...");
        generationClient.createUserExecutePrivileges();

        m_objsForStats.addElement("PRV");
      }
      else if( objectPackage.equalsIgnoreCase(m_views) )
      {
        m_appUI.setProgressImage("images/view.gif");
        m_appUI.setProgressMessage(m_res.getString(CREATING) + m_res.getString(VIEWS) + "...");
        generationClient.createSchemaObject("VIW");

          
        m_objsForStats.addElement("VIW");
      }
      else if( objectPackage.equalsIgnoreCase(m_synonyms) )
      {
        m_appUI.setProgressImage("images/synonym.gif");
        m_appUI.setProgressMessage(m_res.getString(CREATING) + m_res.getString(SYNONYMS) + "...");
        // One selection creates both synonym kinds but records a single SYN statistic.
        generationClient.createSchemaObject("PRS");
        generationClient.createSchemaObject("PUS");
      // When creating a synonym we create a public synonym and a private synonym. 
          
        m_objsForStats.addElement("SYN");
      }
    }

  /**
   * Gets the username entered by the user.
   * @return the username entered by the user
   */
  private String getUsername()
  {
    // Reads the live field, so the value reflects the latest edit at the moment of the call.
    return m_username.getText();
  }
  
  /**
   * Gets the password entered by the user.
   * @return the password entered by the user
   */
  private String getPassword()
  {
    // Read the same way as the username, from whatever is in the password field at that moment.
    return m_password.getText();
  }
  
  /**
   * Gets the service name entered by the user.
   * @return the service name entered by the user
   */
  private String getService()
  {
    // Builds the connection string used for validation, for saving to the project and for the
    // summary page. An empty string means nothing was entered or selected.
    String result = null;
    
    if(m_bDestinationLite)
    {
      String sDatabaseName = m_oliteService.getText();
      
      // An empty or absent Lite path returns an empty string, which wizardValidatePage rejects for
      // Lite destinations.
      if( sDatabaseName == null || sDatabaseName.equals("") )
      {
        result = "";
        return result;
      }
      
      String name = _getName( sDatabaseName );
      String path = _getPath( sDatabaseName );
      
      // For a path such as C:\db\sales.odb, _getPath gives C:\db\ and _getName gives sales, so the
      // result is olite;DataDirectory=C:\db\;Database=sales.
      result = "olite" + ";DataDirectory=" + path +
                 ";Database=" + name;
    }
    else
    {
      // A standard destination returns the chosen service, or an empty string when the combo box
      // has no selection.
      result = m_8iService.getSelectedItem();
      
      if (result == null)
        result = "";
    }
    
    return result;
  }
  
  /** returns database name */
  private String _getName( final String sDatabasePathName )
  {
    // Returns the file name without its last four characters, taken as a dot plus a three-letter
    // extension.
    File file = null;
    
    try
    {
      file = new File( sDatabasePathName );
        
      String fileName = file.getName();
        
      // For sales.odb the length is 9, so dot is 5 and the name is sales. A file name shorter than
      // four characters gives a negative index, and the exception is caught below.
      int dot = fileName.length() - 4;
      String name = fileName.substring(0, dot);
        
      return name;
    }
    catch( Exception e )
    {
      // On any exception the full input path is returned unchanged as the name.
      System.out.println("EXCEPTION: MigrationWizard.getName(): " + e.getMessage() );
    }
    
    return sDatabasePathName;
  }
  
  /** returns path without database name */
  private String _getPath( final String sDatabasePathName )
  {
    // Returns the leading directory part of the path by cutting off the file name's length,
    // keeping the trailing separator.
    File file = null;
    
    try
    {
      file = new File( sDatabasePathName );
        
      int fileNameLength = file.getName().length();
      // For C:\db\sales.odb, the path length is 15 and the name length is 9, so the first 6
      // characters, C:\db\, are returned.
      int directoryLength = sDatabasePathName.length() - fileNameLength;
      
      return sDatabasePathName.substring( 0,
                                          directoryLength );
    }
    catch( Exception e )
    {
      System.out.println("EXCEPTION: MigrationWizard._getPath: " + e.getMessage() );
    }
    
    return sDatabasePathName;
  }
  
  /**
   * Validation happens when leaving any page.
   * Callback function for WizardValidateListener.
   * @param event the wizard event
   */
  public void wizardValidatePage(WizardEvent event)
  {
    // Cancelling the event keeps the wizard on the current page. Each failed check shows an alert
    // that is given the field to focus, then returns so that only one alert appears. Pages with no
    // branch here always pass.
    ImageWizardPage page = (ImageWizardPage) event.getPage();
    
// Destination Database

    if( page == m_destPage )
    {
      // The checks run in order: username, password, a Lite database name, then a live check of
      // the account. The first to fail stops the rest.
      if( getUsername().equals("") )
      {
        new RunAlertTask( this,
                          res.getString(PRODUCT_NAME),
                          res.getString(ENTER_USERNAME),
                          m_username);
        ((Cancelable)event).cancel();
        
        return;
      }
      else if ( getPassword().equals("") )
      {
        new RunAlertTask( this,
                          res.getString(PRODUCT_NAME),
                          res.getString(ENTER_PASSWORD),
                          m_password);
        ((Cancelable)event).cancel();
        
        return;
      }
      else if ( m_bDestinationLite && getService().equals("") )
      {
        new RunAlertTask( this,
                          res.getString(PRODUCT_NAME),
                          res.getString(ENTER_LITE_DATABASE_NAME),
                          m_oliteService);
        ((Cancelable)event).cancel();
        
        return;
      }
      else
      {
        // Check user's service related entries by trying
        // to connect to the database.
        try
        {
          // isDBAUser connects with the entered credentials. The wait cursor is reset on every
          // outcome path below before any alert is shown.
          Utils.setCursor(Cursor.WAIT_CURSOR, this);
          if(!m_dbAccess.isDBAUser(getUsername(),
                                getPassword(),
                                getService()))
          {
            // A connection that works but is not a DBA account is rejected, naming the user in the
            // alert.
            Utils.setCursor(Cursor.DEFAULT_CURSOR, this);
            new RunAlertTask( this,
                              res.getString(PRODUCT_NAME),
                              "'" + getUsername() + "'" + 
                                res.getString(NOTDBA_USER),
                              m_username );
  
            ((Cancelable)event).cancel();
            return;
          }
          else
          {
            // Only after a successful check is m_bSameUser recomputed. The username and service
            // must both match the cached previous values, ignoring case; for example SCOTT/orcl
            // against scott/ORCL counts as the same user.
            Utils.setCursor(Cursor.DEFAULT_CURSOR, this);
// Check to see if the user has added a different schema to migrate to.
            if ( (m_oldUsername.equalsIgnoreCase(getUsername()) ) &&
                 (m_oldService.equalsIgnoreCase(getService()))       )
              m_bSameUser = true;
            else
              m_bSameUser = false;
          }
        }
        catch(SQLException e)
        {
          // A connection failure shows the driver's message and keeps the user on the destination
          // page.
          Utils.setCursor(Cursor.DEFAULT_CURSOR, this);
          new RunAlertTask( this,
                            res.getString(PRODUCT_NAME),
                            e.getMessage(),
                            m_username );
          ((Cancelable)event).cancel();
          return;
        }        
      }
    }
// Migrate Users
     else if ( page == m_doUsersPage )
     {
       try
       {
         // Declining user creation is only allowed when tables from a previous run exist (bit 4)
         // and the destination is unchanged. Otherwise the wizard stays on this page with the
         // no-selection alert.
         if ( (m_createUsers.getState() == false) &&
              ( (m_projectService.isStateSet(4) == false) ||
                (m_bSameUser == false)                                                              ) )
         {
           new RunAlertTask(this, res.getString(PRODUCT_NAME),
                              res.getString(NO_SELECTIONS), m_createUsers);
           ((Cancelable)event).cancel();
           return;
         }
       }
       catch(MigrationException e)
       {
         new RunAlertTask(this, res.getString(PRODUCT_NAME),
                            e.getMessage(), m_createUsers);
         ((Cancelable)event).cancel();
         return;
       }
    }
// Select Schema
  else if ( page == m_schemaPage )
  {
    // Requires at least one action overall: users, data or a schema type. If all three are empty,
    // the wizard refuses to move to the summary.
    if ( (m_createUsers.getState() == false) &&
         (m_migrateData.getState() == false) &&
         (((LWDataSourceList)m_objsToCreate).getItemCount() == 0  ) )
    {
      new RunAlertTask(this, res.getString(PRODUCT_NAME),
                             res.getString(NO_SELECTIONS), m_objsToCreate);
                               
      ((Cancelable)event).cancel();
      return;
    }

// Build the contents of the summary page that follows.
      _generateSummary();
    }
  }
  
  /**
   * Sets the dialog title, help topic and status text for the selected page.
   */
  public void wizardSelectionChanged(WizardEvent event) 
  {
    // Each page sets a title suffix, a help topic and the hidden accessible description. Any page
    // not matched keeps an empty suffix, so the title becomes just the wizard name.
    String subtitle = "";
    ImageWizardPage page = (ImageWizardPage) event.getPage();
    
    if (page == m_introPage)
    {
      subtitle = ": " + res.getString(WELCOME);
      m_wizard.setHelpTopic("mwwel");
      _setTextForStatusBarItem(res.getString(ACCESSIBLE_INTRO_PAGE));
    }
    else if (page == m_destPage)
    {
      // Step text reads as STEP, the number, OF, 4, then the page name. The intro and summary
      // pages use a plain colon form instead of a step number.
      subtitle = ", " + res.getString(STEP) + " 1" + res.getString(OF) + "4: " +
                     res.getString(DESTDB_DETAILS);
      m_wizard.setHelpTopic("mwstep1");
      _setTextForStatusBarItem(res.getString(ACCESSIBLE_DESTINATION_DB_PAGE));
    }
// Both users pages are step 2, so the subtitle is set the same way for either.
    else if ( (page == m_doUsersPage) || (page == m_mandatoryUsersPage) )
    {
      // Both users pages share step 2 and help topic mwstep2; only their accessible descriptions
      // differ.
      subtitle = ", " + res.getString(STEP) + " 2" + res.getString(OF) + "4: " +
                   res.getString(MIGRATE_USERSSTEP);
      m_wizard.setHelpTopic("mwstep2");
      
      if (page == m_doUsersPage)
      {
        _setTextForStatusBarItem(res.getString(ACCESSIBLE_DO_USERS_PAGE));
      }
      else
      {
        _setTextForStatusBarItem(res.getString(ACCESSIBLE_MUST_DO_USERS_PAGE));
      }
      
      // Entering either users page re-evaluates which one is shown. With tables present and the
      // same user, No is preselected and the optional page is shown; any other case forces Yes and
      // shows the mandatory page.
      try
      {
        // When tables already exist for the same destination, "No" is preselected and the optional
        // page is shown. Otherwise the page saying users must be created replaces it, and
        // "Yes" is selected.
        if ( (m_projectService.isStateSet(4) == true) &&
             (m_bSameUser == true)                                                       )
        {
          m_createUsers.setState(false);
          m_doNotCreateUsers.setState(true);
          m_doUsersPage.setVisible(true);
          m_mandatoryUsersPage.setVisible(false);
        }
        else
        {
          m_createUsers.setState(true);
          m_doNotCreateUsers.setState(false);
          m_doUsersPage.setVisible(false);
          m_mandatoryUsersPage.setVisible(true);
        }
     }
     catch(MigrationException e)
     {
// Note : Cant really recover from here.
     }
   }
    else if (page == m_dataPage)
    {
      subtitle = ", " + res.getString(STEP) + " 3" + res.getString(OF) + "4: " +
                   res.getString(MIGRATE_DATASTEP);
      m_wizard.setHelpTopic("mwstep3");
      _setTextForStatusBarItem(res.getString(ACCESSIBLE_DATA_MOVE_PAGE));
    }
    else if (page == m_schemaPage)
    {
      subtitle = ", " + res.getString(STEP) + " 4" + res.getString(OF) + "4: " +
                   res.getString(SELECT_SCHEMASTEP);
      m_wizard.setHelpTopic("mwstep4");
      _setTextForStatusBarItem(res.getString(ACCESSIBLE_SCHEMA_PAGE));
    }
    
    // The summary page is checked separately, outside the step chain.
    if (page == m_summaryPage)
    {
      subtitle = ": " + m_res.getString(SUMMARY);
      m_wizard.setHelpTopic("mwsum");
      _setTextForStatusBarItem(res.getString(ACCESSIBLE_SUMMARY_PAGE));
    }
    
    // Title set last, after the branches have chosen the suffix.
    setTitle(res.getString(MIGRATION_WIZARD) + subtitle);
  }
  
  /**
   * 
   * Callback function for the wizard apply. 
   * Not used by the Migration Wizard
   */
  public void wizardApplyState(WizardEvent event) {}
  
  /**
   * 
   * Callback function for the wizard cancel. 
   * Not used by the Migration Wizard
   */
  public void wizardCanceled(WizardEvent event) {}
  
  /**
   * 
   * Callback function for the wizard finish. 
   * Not used by the Migration Wizard
   */
  public void wizardFinished(WizardEvent event) {}
  
// //////////////////////////////////////////////////////////////////////////////
//
// ComponentListener implementation
//
// //////////////////////////////////////////////////////////////////////////////
  
  /**
   * 
   * Callback function for the component shown. 
   * Used to control the cursor for destination page.
   */
  public void componentShown(ComponentEvent event)
  {
    // Registered on the destination page content only. When the username is already filled from
    // the previous run, focus goes to the password so the user can type it straight away.
    if(event.getComponent() == m_destPage.getContent())
    {
      String sTest = m_username.getText();
      if ( (sTest != null) &&
           (sTest.length() > 0  ) )
        m_password.requestFocus();
      else
        m_username.requestFocus();
    }
  }
  
  /**
   * 
   * Callback function for the component hidden. 
   * Not used by the Migration Wizard
   */
  public void componentHidden(ComponentEvent event) {}
  
  /**
   * 
   * Callback function for the component moved. 
   * Not used by the Migration Wizard
   */
  public void componentMoved(ComponentEvent event) {}
  
  /**
   * 
   * Callback function for the component resized. 
   * Not used by the Migration Wizard
   */
  public void componentResized(ComponentEvent event) {}

// //////////////////////////////////////////////////////////////////////////////
//
// Build wizard pages
//
// //////////////////////////////////////////////////////////////////////////////
  
  /**
   * Builds the intro page of the wizard.
   */
  private void _buildIntroPage()
  {
    // The intro page shows the intro text, a group box listing the wizard's steps, and the
    // show-again checkbox at the bottom.
    res.getString(MW_INTRO);
    m_introPage = new ImageWizardPage();
    Image image = ((WebApplication)MigrationApp.APP).getImage("images/MW_Intro.gif");
    m_introPage.setImage(image);
   
    Container cont = new EwtComponent();
    GridBagLayout gblCont = new GridBagLayout();
    cont.setLayout(gblCont);
    
    GridBagConstraints gbc = new GridBagConstraints();

    // Column 0 row 0 takes the full width with horizontal weight 100, so the intro text spans the
    // page.
    WizardPageText wpt = new WizardPageText(res.getString( MW_INTRO ));
    GridBagHelper.buildConstraints(gbc,
                                          0, 0, 1, 1,
                                          100, 0, GridBagConstraints.HORIZONTAL,
                                          GridBagConstraints.NORTH);
    gblCont.setConstraints(wpt, gbc);
    cont.add(wpt);
    
    // The step names reuse the same resource keys as the later page titles, so the list matches
    // the page subtitles.
    EwtComponent descPanel = new EwtComponent();
    descPanel.setBorderPainter(UIManager.createGroupBoxPainter(res.getString(PAGES)));
    
    GridBagLayout gblDesc = new GridBagLayout();
    descPanel.setLayout(gblDesc);
    
    // add steps labels in again
    LWLabel welcomeLabel = new LWLabel(res.getString(ResConsts.WELCOME));
    GridBagHelper.buildConstraints(gbc,
                                        0, 0, 1, 1,
                                        100, 0, GridBagConstraints.HORIZONTAL,
                                        GridBagConstraints.NORTH );
    gblDesc.setConstraints(welcomeLabel, gbc);
    descPanel.add(welcomeLabel);
    
    LWLabel detailsLabel =  new LWLabel(res.getString(DESTDB_DETAILS));
    GridBagHelper.buildConstraints(gbc,
                                        0, 1, 1, 1,
                                        0, 0, GridBagConstraints.HORIZONTAL,
                                        GridBagConstraints.NORTH );
    gblDesc.setConstraints(detailsLabel, gbc);
    descPanel.add(detailsLabel);
    
    LWLabel usersLabel = new LWLabel(res.getString(MIGRATE_USERSSTEP));
    GridBagHelper.buildConstraints(gbc,
                                        0, 2, 1, 1,
                                        0, 0, GridBagConstraints.HORIZONTAL,
                                        GridBagConstraints.NORTH );
    gblDesc.setConstraints(usersLabel, gbc);
    descPanel.add(usersLabel);    
       
    LWLabel dataLabel = new LWLabel(res.getString(MIGRATE_DATASTEP));                                                
    GridBagHelper.buildConstraints(gbc,
                                       0, 3, 1, 1,
                                       0, 0, GridBagConstraints.HORIZONTAL,
                                       GridBagConstraints.NORTH );
    gblDesc.setConstraints(dataLabel, gbc);
    descPanel.add(dataLabel);
    
    LWLabel schemaLabel = new LWLabel(res.getString(SELECT_SCHEMASTEP));
    GridBagHelper.buildConstraints(gbc,
                                        0, 4, 1, 1,
                                        0, 0, GridBagConstraints.HORIZONTAL,
                                        GridBagConstraints.NORTH );
    gblDesc.setConstraints(schemaLabel, gbc);
    descPanel.add(schemaLabel);
    
    LWLabel summaryLabel = new LWLabel(m_res.getString(SUMMARY));
    // The last label carries vertical weight 100, pushing the step labels to the top of the group
    // box.
    GridBagHelper.buildConstraints(gbc,
                                        0, 5, 1, 1,
                                        0, 100, GridBagConstraints.HORIZONTAL,
                                        GridBagConstraints.NORTH );
    gblDesc.setConstraints(summaryLabel, gbc);
    descPanel.add(summaryLabel);
    
    GridBagHelper.buildConstraints(gbc,
                                    0, 1, 1, 1,
                                    0, 0, GridBagConstraints.HORIZONTAL,
                                    GridBagConstraints.NORTH);
    gblCont.setConstraints(descPanel, gbc);
    cont.add(descPanel);
    
    // Row 2 with weight 100 anchored SOUTH keeps the checkbox at the bottom edge of the page.
    m_showFirstPage = new LWCheckbox(res.getString(SHOW_PAGE));
    AccessUtils.setAccessibleDescription(m_showFirstPage, 
                                         res.getString(SHOW_INTRO_PAGE_DESCRIPTION)); 
    AccessUtils.processMnemonic( m_showFirstPage );
    // The checkbox is set from the loaded preference, so after a completed run it reflects what
    // the user last chose.
    m_showFirstPage.setState(m_bShowFirstPage);
    GridBagHelper.buildConstraints( gbc,
                                    0, 2, 1, 1,
                                    0, 100, GridBagConstraints.HORIZONTAL,
                                    GridBagConstraints.SOUTH);
    gblCont.setConstraints(m_showFirstPage, gbc);
    cont.add(m_showFirstPage);
       
    m_introPage.setInteractiveArea(cont);
    m_wizard.addPage(m_introPage);
  }
  
  /**
   * Builds the destination page of the wizard.
   */
  private void _build8iDestPage()
  {
    // Builds the standard-destination page: username, password, a service combo box filled from
    // the network configuration, and an informational label. It registers both the validation and
    // component listeners.
    m_destPage = new ImageWizardPage();
    m_destPage.addWizardValidateListener(this);
    Image image = ((WebApplication)MigrationApp.APP).getImage("images/MW_Dest.gif");
    m_destPage.setImage(image);
    Container cont = new EwtComponent();    
    GridBagLayout gblCont = new GridBagLayout();
    cont.setLayout(gblCont);
    
    GridBagConstraints gbc = new GridBagConstraints();
    
    WizardPageText wpt = new WizardPageText(res.getString( MW_DEST ));
    GridBagHelper.buildConstraints(gbc,
                                        0, 0, 2, 1,
                                        0, 40, GridBagConstraints.HORIZONTAL,
                                        GridBagConstraints.NORTH);
    gblCont.setConstraints(wpt, gbc);
    cont.add(wpt);
    
    LWLabel destinationUserLabel = new LWLabel(res.getString( SHORTCUT_DESTINATION_USER ));
    AccessUtils.processMnemonic( destinationUserLabel );
    GridBagHelper.buildConstraints(gbc,
                                        0, 1, 1, 1,
                                        0, 0, GridBagConstraints.HORIZONTAL,
                                        GridBagConstraints.NORTH);
    gblCont.setConstraints(destinationUserLabel, gbc);
    cont.add(destinationUserLabel);
    
    m_username = new LWTextField();
    AccessUtils.setAccessibleDescription( m_username,
                                          res.getString( ACC_DESTINATION_USERNAME_FIELD_DESCRIPTION ) );
    GridBagHelper.buildConstraints(gbc,
                                        1, 1, 1, 1,
                                        100, 0, GridBagConstraints.HORIZONTAL,
                                        GridBagConstraints.NORTH);
    gblCont.setConstraints(m_username, gbc);
    cont.add(m_username);
          
    LWLabel destinationPasswordLabel = new LWLabel(res.getString( SHORTCUT_DESTINATION_PASSWORD ));
    AccessUtils.processMnemonic( destinationPasswordLabel );
    GridBagHelper.buildConstraints(gbc,
                                        0, 2, 1, 1,
                                        0, 0, GridBagConstraints.HORIZONTAL,
                                        GridBagConstraints.NORTH);
    gblCont.setConstraints(destinationPasswordLabel, gbc);
    cont.add(destinationPasswordLabel);
    
    m_password = new LWPasswordField();
    AccessUtils.setAccessibleDescription( m_password,
                                          res.getString( ACC_DESTINATION_PASSWORD_FIELD_DESCRIPTION ) );
    GridBagHelper.buildConstraints(gbc,
                                        1, 2, 1, 1,
                                        0, 0, GridBagConstraints.HORIZONTAL,
                                        GridBagConstraints.NORTH);
    gblCont.setConstraints(m_password, gbc);
    cont.add(m_password);

    LWLabel servicePasswordLabel = new LWLabel(res.getString( SHORTCUT_DESTINATION_SERVICE ));
    AccessUtils.processMnemonic( servicePasswordLabel );
    GridBagHelper.buildConstraints(gbc,
                                        0, 3, 1, 1,
                                        0, 0, GridBagConstraints.HORIZONTAL,
                                        GridBagConstraints.NORTH);
    gblCont.setConstraints(servicePasswordLabel, gbc);
    cont.add(servicePasswordLabel);
    
    m_8iService = new ComboBox();
    AccessUtils.setAccessibleDescription( m_8iService,
                                          res.getString( ACC_DESTINATION_8ISERVICE_FIELD_DESCRIPTION ) );
    GridBagHelper.buildConstraints(gbc,
                                        1, 3, 1, 1,
                                        0, 0, GridBagConstraints.HORIZONTAL,
                                        GridBagConstraints.NORTH);
    gblCont.setConstraints(m_8iService, gbc);
    cont.add(m_8iService);

    destinationUserLabel.setLabelFor(m_username);
    destinationPasswordLabel.setLabelFor(m_password);
    servicePasswordLabel.setLabelFor(m_8iService);
      
    // Process all of the entries in the tnsnames.ora file
    // to build a list of services.
    try
    {
      // The service list comes from tnsnames.ora under the network/admin directory of the path in
      // the ORACLE_HOME system property.
      String path = System.getProperty("ORACLE_HOME")+File.separator+
                    "network"+File.separator+
                    "admin"+File.separator+"tnsnames.ora";
      // Parse and read failures are ignored below, leaving the combo box empty but the page still
      // usable.
      OracleNVParser nvParser = new OracleNVParser( path );
         
      String services[] = nvParser.getNLPAllNames();
   
      // Put the names into the service list drop down of the Destination panel.
      for( int i=0 ; i<services.length ; i++ )
      {   
        // Services are added in the order the parser returns them.
        m_8iService.addItem(services[i]);
      }
    }
    catch( OracleNVParserException onvpe1 ) {}
    catch( IOException ioe )                {}
    
    // The informational label spans both columns, and its vertical weight of 60 against the intro
    // text's 40 splits the spare height between them.
    LWLabel thinServiceLabel = new LWLabel(res.getString( THIN_SERVICE ));
    GridBagHelper.buildConstraints(gbc,
                                  0, 4, 2, 1,
                                  0, 60, GridBagConstraints.HORIZONTAL,
                                  GridBagConstraints.NORTH);
    gblCont.setConstraints(thinServiceLabel, gbc);
    cont.add(thinServiceLabel);
    
    m_destPage.setInteractiveArea(cont);
    
    // set data based on existing project
    m_username.setText( m_oldUsername );
    // A saved Lite-style service string is not selected here, because it does not name an entry in
    // this list.
    if( m_oldService.indexOf("olite;DataDirectory=") == -1 )
      m_8iService.select(m_oldService);
      
    // Needed for componentShown to move focus when the page appears.
    m_destPage.getContent().addComponentListener(this);
    m_wizard.addPage(m_destPage);
  }
  
  /**
   * Builds the destination page of the wizard.
   */
  private void _build8iLiteDestPage()
  {
    // Builds the Lite-destination page. It matches the standard page except that the service is a
    // file path typed in or chosen through the browse button.
    m_destPage = new ImageWizardPage();
    m_destPage.addWizardValidateListener(this);
    Image image = ((WebApplication)MigrationApp.APP).getImage("images/MW_Dest.gif");
    m_destPage.setImage(image);
    Container cont = new EwtComponent();    
    GridBagLayout gblCont = new GridBagLayout();
    cont.setLayout(gblCont);
    
    GridBagConstraints gbc = new GridBagConstraints();
    
    WizardPageText wpt = new WizardPageText(res.getString( MW_DEST ));
    GridBagHelper.buildConstraints(gbc,
                                        0, 0, 2, 1,
                                        0, 40, GridBagConstraints.HORIZONTAL,
                                        GridBagConstraints.NORTH);
    gblCont.setConstraints(wpt, gbc);
    cont.add(wpt);
    
    LWLabel destinationUserLabel = new LWLabel(res.getString( SHORTCUT_DESTINATION_USER ));
    AccessUtils.processMnemonic( destinationUserLabel );
    GridBagHelper.buildConstraints(gbc,
                                        0, 1, 1, 1,
                                        0, 0, GridBagConstraints.HORIZONTAL,
                                        GridBagConstraints.NORTH);
    gblCont.setConstraints(destinationUserLabel, gbc);
    cont.add(destinationUserLabel);
    
    m_username = new LWTextField();
    AccessUtils.setAccessibleDescription( m_username,
                                          res.getString( ACC_DESTINATION_USERNAME_FIELD_DESCRIPTION ) );
    GridBagHelper.buildConstraints(gbc,
                                        1, 1, 1, 1,
                                        100, 0, GridBagConstraints.HORIZONTAL,
                                        GridBagConstraints.NORTH);
    gblCont.setConstraints(m_username, gbc);
    cont.add(m_username);
          
    LWLabel destinationPasswordLabel = new LWLabel(res.getString( SHORTCUT_DESTINATION_PASSWORD ));
    AccessUtils.processMnemonic( destinationPasswordLabel );
    GridBagHelper.buildConstraints(gbc,
                                        0, 2, 1, 1,
                                        0, 0, GridBagConstraints.HORIZONTAL,
                                        GridBagConstraints.NORTH);
    gblCont.setConstraints(destinationPasswordLabel, gbc);
    cont.add(destinationPasswordLabel);
    
    m_password = new LWPasswordField();
    AccessUtils.setAccessibleDescription( m_password,
                                          res.getString( ACC_DESTINATION_PASSWORD_FIELD_DESCRIPTION ) );
    GridBagHelper.buildConstraints(gbc,
                                        1, 2, 1, 1,
                                        0, 0, GridBagConstraints.HORIZONTAL,
                                        GridBagConstraints.NORTH);
    gblCont.setConstraints(m_password, gbc);
    cont.add(m_password);

    LWLabel oliteServiceLabel = new LWLabel(res.getString( DESTINATION_OLITE_DATABASE ));
    AccessUtils.processMnemonic( oliteServiceLabel );
    GridBagHelper.buildConstraints(gbc,
                                        0, 3, 1, 1,
                                        0, 0, GridBagConstraints.HORIZONTAL,
                                        GridBagConstraints.NORTH);
    gblCont.setConstraints(oliteServiceLabel, gbc);
    cont.add(oliteServiceLabel);
    
    m_oliteService = new LWTextField();;
    AccessUtils.setAccessibleDescription( m_oliteService,
                                          res.getString( ACC_DESTINATION_8ILITESERVICE_FIELD_DESCRIPTION ) );
    GridBagHelper.buildConstraints(gbc,
                                        1, 3, 1, 1,
                                        0, 0, GridBagConstraints.HORIZONTAL,
                                        GridBagConstraints.NORTH);
    gblCont.setConstraints(m_oliteService, gbc);
    cont.add(m_oliteService);
    
    // The browse button sits in a third column with small insets and no fill. Its action command
    // routes clicks to the ADD_DB branch of actionPerformed.
    m_oliteServiceBtn     = new LWButton("...");
    AccessUtils.setAccessibleDescription( m_oliteServiceBtn,
                                          res.getString( ACC_OLITE_SERVICE_BUTTON_DESCRIPTION ) );
    GridBagHelper.buildConstraints(gbc,
                                        2, 3, 1, 1,
                                        0, 0, GridBagConstraints.NONE,
                                        GridBagConstraints.NORTH,
                                        new Insets(0,1,2,1));
    gblCont.setConstraints(m_oliteServiceBtn, gbc);
    m_oliteServiceBtn.setActionCommand("ADD_DB");
    m_oliteServiceBtn.addActionListener(this);
    cont.add(m_oliteServiceBtn);
    
    destinationUserLabel.setLabelFor(m_username);
    destinationPasswordLabel.setLabelFor(m_password);
    oliteServiceLabel.setLabelFor(m_oliteService);

    LWLabel thinServiceLabel = new LWLabel(res.getString( THIN_SERVICE ));
    GridBagHelper.buildConstraints(gbc,
                                  0, 4, 2, 1,
                                  0, 60, GridBagConstraints.HORIZONTAL,
                                  GridBagConstraints.NORTH);
    gblCont.setConstraints(thinServiceLabel, gbc);
    cont.add(thinServiceLabel);
    
    m_destPage.setInteractiveArea(cont);
    
    // set data based on existing project
    m_username.setText( m_oldUsername );
    
    // Only the username is prefilled on this page; the database path starts empty.
    m_destPage.getContent().addComponentListener(this);
    m_wizard.addPage(m_destPage);
  }
    
  /**
   * Builds the first half of the users page of the wizard.
   */
  private void _buildUsersPage()
    throws MigrationSQLException
  {
    // The mandatory users page holds a single text and no controls, so leaving it passes
    // validation. m_createUsers has already been set true by wizardSelectionChanged.
    m_mandatoryUsersPage = new ImageWizardPage();
    m_mandatoryUsersPage.addWizardValidateListener(this);
   
    Container cont = new EwtComponent();
    GridBagLayout gblCont = new GridBagLayout();
    cont.setLayout(gblCont);
    
    GridBagConstraints gbc = new GridBagConstraints();
    
    // Fills the page in both directions with weight 100, so the text takes all the space.
    m_firstTimeUsersCreatedText = new WizardPageText(res.getString( NEED_TO_CREATE_USERS ));
    GridBagHelper.buildConstraints(m_ftuConstraints,
                                        0, 0, 1, 1,
                                        100, 100, GridBagConstraints.BOTH,
                                        GridBagConstraints.NORTH);
    gblCont.setConstraints(m_firstTimeUsersCreatedText, m_ftuConstraints);
    cont.add(m_firstTimeUsersCreatedText);
    
    m_mandatoryUsersPage.setInteractiveArea(cont);
      
    Image image = ((WebApplication)MigrationApp.APP).getImage("images/MW_Users.gif");
    m_mandatoryUsersPage.setImage(image);
    
    // Added before the optional users page, so it comes first in page order.
    m_wizard.addPage(m_mandatoryUsersPage);
  }
  
  /**
   * Builds the second half of the users page of the wizard.
   */
  private void _buildDoUsersPage()
    throws MigrationSQLException
  {
    // Builds the optional users page with a Yes/No pair. Its Yes is also the value doMigrate reads
    // for every path, including when the mandatory page was shown.
    m_doUsersPage = new ImageWizardPage();
    m_doUsersPage.addWizardValidateListener(this);
   
    Container cont = new EwtComponent();
    GridBagLayout gblCont = new GridBagLayout();
    cont.setLayout(gblCont);
    
    GridBagConstraints gbc = new GridBagConstraints();
    
    m_createUsersText = new WizardPageText(res.getString( DOCREATE_USERS ));
    GridBagHelper.buildConstraints(m_cuConstraints,
                                        0, 0, 1, 1,
                                        100, 0, GridBagConstraints.HORIZONTAL,
                                        GridBagConstraints.NORTH);
    gblCont.setConstraints(m_createUsersText, m_cuConstraints);
    cont.add(m_createUsersText);
    
    // Putting both boxes in one group makes them behave as radio buttons.
    LWCheckboxGroup userCheckboxes = new LWCheckboxGroup();
    
    // Yes is selected by default; wizardSelectionChanged overrides this on entry.
    m_createUsers = new LWCheckbox( res.getString( YES ),
                                         userCheckboxes, true );
    AccessUtils.processMnemonic( m_createUsers );
    GridBagHelper.buildConstraints(gbc,
                                        0, 1, 1, 1,
                                        0, 0, GridBagConstraints.HORIZONTAL,
                                        GridBagConstraints.NORTH);
    gblCont.setConstraints(m_createUsers, gbc);
    cont.add(m_createUsers);
          
    m_doNotCreateUsers = new LWCheckbox( res.getString( NO ),
                                              userCheckboxes, false );
    AccessUtils.processMnemonic( m_doNotCreateUsers);
    GridBagHelper.buildConstraints(gbc,
                                        0, 2, 1, 1,
                                        0, 100, GridBagConstraints.HORIZONTAL,
                                        GridBagConstraints.NORTH);
    gblCont.setConstraints(m_doNotCreateUsers, gbc);
    cont.add(m_doNotCreateUsers);

    m_doUsersPage.setInteractiveArea(cont);
      
    Image image = ((WebApplication)MigrationApp.APP).getImage("images/MW_Users.gif");
    m_doUsersPage.setImage(image);
    
    m_wizard.addPage(m_doUsersPage);
  }
  
  /**
   * Builds the data page of the wizard.
   */
  private void _buildDataPage()
    throws MigrationSQLException
  {
    // Builds the data page according to the project's source model load type.
    m_dataPage = new ImageWizardPage();
    m_dataPage.addWizardValidateListener(this);
    
    Container cont = new EwtComponent();
    GridBagLayout gblCont = new GridBagLayout();
    cont.setLayout(gblCont);
    GridBagConstraints gbc = new GridBagConstraints();
    
    try
    {
      // if this project's source model load type
      // is DISCONNECTED, data can not be moved.
      if( m_projectService.getSourceModelLoadType().equalsIgnoreCase(res.getString(DISCONNECTED_SOURCE_MODEL_LOAD_SET)) )
      {
        // Disconnected projects get an explanation text instead of choices, and the unchecked
        // m_migrateData below keeps data loading off.
        WizardPageText wpt = new WizardPageText(res.getString(DATAMOVE_DISALLOWED_FOR_DSML));
        GridBagHelper.buildConstraints(gbc,
                                              0, 0, 1, 1,
                                              100, 100, GridBagConstraints.BOTH,
                                              GridBagConstraints.NORTH);
        gblCont.setConstraints(wpt, gbc);
        cont.add(wpt);
        
        // Created without a group or layout and never added to the page, so its state stays false.
        m_migrateData = new LWCheckbox(res.getString(ResConsts.YES), false );
      }
      else  // CONNECTED
      {
        WizardPageText wpt = new WizardPageText(res.getString( MIGRATE_DATA ));
        GridBagHelper.buildConstraints(gbc,
                                            0, 0, 1, 1,
                                            100, 0, GridBagConstraints.HORIZONTAL,
                                            GridBagConstraints.NORTH);
        gblCont.setConstraints(wpt, gbc);
        cont.add(wpt);
        
        // Create a group panel for the options
        EwtComponent migrateDataPanel = new EwtComponent();
        migrateDataPanel.setBorderPainter(UIManager.createGroupBoxPainter(res.getString(MIGRATE_DATA_GROUP_LABEL)));
            
        GridBagLayout gblMigrateDataPanel = new GridBagLayout();
        migrateDataPanel.setLayout(gblMigrateDataPanel);

        // Connected projects get a grouped Yes/No radio pair with Yes selected by default.
        LWCheckboxGroup userCheckboxes = new LWCheckboxGroup();
        
        m_migrateData = new LWCheckbox( res.getString( YES ),
                                             userCheckboxes, true );
        AccessUtils.processMnemonic( m_migrateData );
        GridBagHelper.buildConstraints(gbc,
                                            0, 0, 1, 1,
                                            100, 0, GridBagConstraints.HORIZONTAL,
                                            GridBagConstraints.WEST);
        gblMigrateDataPanel.setConstraints(m_migrateData, gbc);
        migrateDataPanel.add(m_migrateData);
              
        LWCheckbox doNotMigrateData = new LWCheckbox( res.getString( NO ),
                                                      userCheckboxes, false );
        AccessUtils.processMnemonic( doNotMigrateData);
        GridBagHelper.buildConstraints(gbc,
                                            0, 1, 1, 1,
                                            0, 100, GridBagConstraints.HORIZONTAL,
                                            GridBagConstraints.WEST);
        gblMigrateDataPanel.setConstraints(doNotMigrateData, gbc);
        migrateDataPanel.add(doNotMigrateData);

        GridBagHelper.buildConstraints(gbc,
                                            0, 1, 1, 1,
                                            0, 100, GridBagConstraints.HORIZONTAL,
                                            GridBagConstraints.NORTH);
        gblCont.setConstraints(migrateDataPanel, gbc);
        cont.add(migrateDataPanel);
      }

      m_dataPage.setInteractiveArea(cont);
      
      Image image = ((WebApplication)MigrationApp.APP).getImage("images/MW_Data.gif");
      m_dataPage.setImage(image);
    
      // The page is added only after the load type has been read. If getSourceModelLoadType throws
      // MigrationBadIdException, the handler below ends the method without adding it.
      m_wizard.addPage(m_dataPage);
    }
    catch(MigrationBadIdException e)
    {
          
    }
  }

  /**
   * Builds the data page of the wizard.
   */
  private void _buildOldDataPage()
    throws MigrationSQLException
  {
    // Builds a simpler data page with a Yes/No pair and accessible descriptions on both choices,
    // without the load type check.
    m_dataPage = new ImageWizardPage();
    m_dataPage.addWizardValidateListener(this);
   
    Container cont = new EwtComponent();
    GridBagLayout gblCont = new GridBagLayout();
    cont.setLayout(gblCont);
    
    GridBagConstraints gbc = new GridBagConstraints();
    
    WizardPageText wpt = new WizardPageText(res.getString( MIGRATE_DATA ));
    GridBagHelper.buildConstraints(gbc,
                                        0, 0, 1, 1,
                                        100, 0, GridBagConstraints.HORIZONTAL,
                                        GridBagConstraints.NORTH);
    gblCont.setConstraints(wpt, gbc);
    cont.add(wpt);
    
    LWCheckboxGroup userCheckboxes = new LWCheckboxGroup();
    
    // Yes is the default, so data is migrated unless No is picked.
    m_migrateData = new LWCheckbox( res.getString( YES ),
                                         userCheckboxes, true );
    AccessUtils.setAccessibleDescription( m_migrateData,
                                          res.getString( MIGRATE_DATA_YES_DESCRIPTION ) );
    AccessUtils.processMnemonic( m_migrateData );
    GridBagHelper.buildConstraints(gbc,
                                        0, 1, 1, 1,
                                        0, 0, GridBagConstraints.HORIZONTAL,
                                        GridBagConstraints.NORTH);
    gblCont.setConstraints(m_migrateData, gbc);
    cont.add(m_migrateData);
          
    LWCheckbox no = new LWCheckbox( res.getString( NO ),
                                         userCheckboxes, false );
    AccessUtils.setAccessibleDescription( no,
                                          res.getString( MIGRATE_DATA_NO_DESCRIPTION ) );
    AccessUtils.processMnemonic( no );
    GridBagHelper.buildConstraints(gbc,
                                        0, 2, 1, 1,
                                        0, 100, GridBagConstraints.HORIZONTAL,
                                        GridBagConstraints.NORTH);
    gblCont.setConstraints(no, gbc);
    cont.add(no);

    m_dataPage.setInteractiveArea(cont);
      
    Image image = ((WebApplication)MigrationApp.APP).getImage("images/MW_Data.gif");
    m_dataPage.setImage(image);
    
    m_wizard.addPage(m_dataPage);
  }
  
  /**
   * Builds the schema page of the wizard.
   */
  private void _buildSchemaPage()
    throws MigrationSQLException
  {
    // Builds the schema page around a shuttle. All types present in the model start on the
    // Selected side, so by default every available type is migrated.
    m_schemaPage = new ImageWizardPage();
    m_schemaPage.addWizardValidateListener(this);
      
    Container cont = new EwtComponent();
    GridBagLayout gblCont = new GridBagLayout();
    cont.setLayout(gblCont);
    
    GridBagConstraints gbc = new GridBagConstraints();
    
    WizardPageText wpt = new WizardPageText(res.getString( SELECT_SCHEMA ));
    GridBagHelper.buildConstraints(gbc,
                                        0, 0, 1, 1,
                                        100, 0, GridBagConstraints.HORIZONTAL,
                                        GridBagConstraints.NORTH);
    gblCont.setConstraints(wpt, gbc);
    cont.add(wpt);
    
    // The Available side starts empty; items only appear there when the user moves them out of the
    // Selected list.
    LWList objsInDestSchema = new LWList();
    
    // Shows eight rows and allows single selection only.
    m_objsToCreate = new LWList( 8, false );
    
    // Offer only the schema object types that exist in the model.
    if( m_oraModel.getCount("VIW") > 0 )
      m_objsToCreate.add(m_views);
    // The privileges entry is offered when the model has PRI objects, while migrateSchemaObject
    // creates them through createUserPrivileges.
    if( m_oraModel.getCount("PRI") > 0 )
      m_objsToCreate.add(m_privs);
    if( m_oraModel.getCount("IDX") > 0 )
      m_objsToCreate.add(m_indexes);
    if( m_oraModel.getCount("FRK") > 0 ||
        m_oraModel.getCount("PRK") > 0 )
      m_objsToCreate.add(m_pfks);
    if( m_oraModel.getCount("CHK") > 0 )
      m_objsToCreate.add(m_checks);
    if( m_oraModel.getCount("PRS") > 0 ||
        m_oraModel.getCount("PUS") > 0 )
      m_objsToCreate.add(m_synonyms);
    if( m_oraModel.getCount("TRI") > 0 )
      m_objsToCreate.add(m_triggers);
    if( m_oraModel.getCount("PKG") > 0 ||
        m_oraModel.getCount("SPR") > 0 )
      m_objsToCreate.add(m_pkgs_and_procs);
    if( m_oraModel.getCount("EXE") > 0 )
      m_objsToCreate.add(m_exec_privs);
    
    // Roles are offered only for a standard destination, which matches doMigrate skipping
    // tablespaces for Lite.
    if( ( m_oraModel.getCount("ROL") > 0 ) && !m_bDestinationLite )
      m_objsToCreate.add(m_roles);
    
    Shuttle shuttle = new Shuttle();
    
    // The pickers are kept in fields so focusGained can identify them.
    m_fromPicker = new ListPicker( objsInDestSchema );
    m_toPicker   = new ListPicker( m_objsToCreate );
    
    // Focus listeners on both lists route focus events to focusGained.
    m_fromPicker.getComponent().addFocusListener(this);
    m_toPicker.getComponent().addFocusListener(this);
    
    shuttle.setFromPicker( m_fromPicker );
    shuttle.setToPicker( m_toPicker );

    LWLabel availableObjects = new LWLabel( res.getString( SHORTCUT_AVAILABLE ) );
    AccessUtils.setAccessibleDescription( availableObjects,
                                          res.getString( AVAILABLE_SCHEMA_OBJECT_LIST_DESCRIPTION ) );
    AccessUtils.processMnemonic( availableObjects );
    availableObjects.setLabelFor(m_fromPicker.getComponent());
    shuttle.setFromHeader( availableObjects );
    
    // "Selected:"
    LWLabel selectedObjects = new LWLabel( res.getString( SHORTCUT_SELECTED ) );
    AccessUtils.setAccessibleDescription( selectedObjects,
                                          res.getString( SELECTED_SCHEMA_OBJECT_LIST_DESCRIPTION ) );
    AccessUtils.processMnemonic( selectedObjects );
    selectedObjects.setLabelFor(m_toPicker.getComponent());
    shuttle.setToHeader( selectedObjects );

    // Prevent reordering the selected objects by disabling the up and down buttons.
    shuttle.setReorderingAllowed( false );
    
    GridBagHelper.buildConstraints(gbc,
                                      0, 1, 1, 1,
                                      0, 100, GridBagConstraints.HORIZONTAL,
                                      GridBagConstraints.NORTH);
    gblCont.setConstraints(shuttle, gbc);
    cont.add(shuttle);

    m_schemaPage.setInteractiveArea(cont);
      
    Image image = ((WebApplication)MigrationApp.APP).getImage("images/MW_Schema.gif");
    m_schemaPage.setImage(image);
 
    m_wizard.addPage(m_schemaPage);
  }
  
  /**
   * Builds the summary page of the wizard.
   */
  private void _buildSummaryPage()
  {
    // The summary page starts with only its image. _generateSummary supplies the content when the
    // schema page is left.
    m_summaryPage = new ImageWizardPage();
    
    Image image = ((WebApplication)MigrationApp.APP).getImage("images/MW_Summary.gif");
    m_summaryPage.setImage(image);
    
    m_wizard.addPage(m_summaryPage);
  }
  
  /**
   * Generates the text of the summary page of the wizard.
   * @precondition all of the previous wizard pages have be visited
   */
  private void _generateSummary()
  {
    // Rebuilds the whole summary content from the current field values and replaces the page's
    // interactive area, so repeated calls do not stack old content.
    Container cont = new EwtComponent();
    GridBagLayout gblCont = new GridBagLayout();
    cont.setLayout(gblCont);
    
    GridBagConstraints gbc = new GridBagConstraints();
    Insets insets = new Insets(4,4,4,4);
    
    WizardPageText wpt = new WizardPageText(res.getString( MW_SUMMARY ));
    GridBagHelper.buildConstraints(gbc,
                                        0, 0, 1, 1,
                                        100, 0, GridBagConstraints.HORIZONTAL,
                                        GridBagConstraints.NORTH,
                                        insets, 0, 20);
    gblCont.setConstraints(wpt, gbc);
    cont.add(wpt);
    
// DESTINATION DETAILS
    EwtComponent descPanel = new EwtComponent();
    descPanel.setBorderPainter(UIManager.createGroupBoxPainter(res.getString( MIGRATION_DETAILS )));
    
    GridBagLayout gblDesc = new GridBagLayout();
    descPanel.setLayout(gblDesc);
    
    // add steps labels in again
    LWLabel destUserLbl = new LWLabel(res.getString( DESTINATION_USER ));
    GridBagHelper.buildConstraints(gbc,
                                        0, 0, 1, 1,
                                        0, 0, GridBagConstraints.HORIZONTAL,
                                        GridBagConstraints.NORTH,
                                        insets, 0, 0);    
    gblDesc.setConstraints(destUserLbl, gbc);
    descPanel.add(destUserLbl);
    
    // Values come from the live fields, so they match what doMigrate will save.
    LWLabel usernameLabel = new LWLabel(getUsername());
    GridBagHelper.buildConstraints(gbc,
                                        1, 0, 1, 1,
                                        100, 0, GridBagConstraints.HORIZONTAL,
                                        GridBagConstraints.NORTH,
                                        insets, 0, 0);
    gblDesc.setConstraints(usernameLabel, gbc);
    descPanel.add(usernameLabel);
        
    LWLabel destServiceLbl = new LWLabel(res.getString( DESTINATION_SERVICE ));
    GridBagHelper.buildConstraints(gbc,
                                        0, 1, 1, 1,
                                        0, 0, GridBagConstraints.HORIZONTAL,
                                        GridBagConstraints.NORTH,
                                        insets, 0, 0);   
    gblDesc.setConstraints(destServiceLbl, gbc);
    descPanel.add(destServiceLbl);
    
    // An empty service is shown as the local-database label rather than a blank.
    String sDestService = getService();
    if(sDestService == null || sDestService.length() == 0)
      sDestService = res.getString(LOCAL_DB);
    
    LWLabel serviceLabel = new LWLabel( sDestService );
    GridBagHelper.buildConstraints(gbc,
                                        1, 1, 1, 1,
                                        0, 0, GridBagConstraints.HORIZONTAL,
                                        GridBagConstraints.NORTH,
                                        insets, 0, 0);
    gblDesc.setConstraints(serviceLabel, gbc);
    descPanel.add(serviceLabel);    
// MIGRATE USERS
    LWLabel usersLbl = new LWLabel(res.getString( MIGRATE_USERSSTEP ));
    GridBagHelper.buildConstraints(gbc,
                                        0, 2, 1, 1,
                                        0, 0, GridBagConstraints.HORIZONTAL,
                                        GridBagConstraints.NORTH,
                                        insets, 0, 0);
    gblDesc.setConstraints(usersLbl, gbc);
    descPanel.add(usersLbl);
    
    // getUnannotatedLabel is applied to the Yes and No texts before they are shown as plain
    // values.
    String usersText = "";
    if(m_createUsers.getState())
      usersText = AccessUtils.getUnannotatedLabel(res.getString(ResConsts.YES));
    else
      usersText = AccessUtils.getUnannotatedLabel(res.getString(ResConsts.NO));
    
    LWLabel createUserChoice = new LWLabel( usersText );
    GridBagHelper.buildConstraints(gbc,
                                        1, 2, 1, 1,
                                        0, 0, GridBagConstraints.HORIZONTAL,
                                        GridBagConstraints.NORTH,
                                        insets, 0, 0);
    gblDesc.setConstraints(createUserChoice, gbc);
    descPanel.add(createUserChoice);  
// MIGRATE DATA
    LWLabel dataLbl = new LWLabel(res.getString( MIGRATE_DATASTEP ));
    GridBagHelper.buildConstraints(gbc,
                                        0, 3, 1, 1, 
                                        0, 0, GridBagConstraints.HORIZONTAL,
                                        GridBagConstraints.NORTH,
                                        insets, 0, 0);
    gblDesc.setConstraints(dataLbl, gbc);
    descPanel.add(dataLbl);
    
    usersText = "";
    if(m_migrateData.getState())
      usersText = AccessUtils.getUnannotatedLabel(res.getString(ResConsts.YES));
    else
      usersText = AccessUtils.getUnannotatedLabel(res.getString(ResConsts.NO));
    
    LWLabel dataChoice = new LWLabel( usersText );
    GridBagHelper.buildConstraints(gbc,
                                        1, 3, 1, 1,
                                        0, 0, GridBagConstraints.HORIZONTAL,
                                        GridBagConstraints.NORTH,
                                        insets, 0, 0);
    gblDesc.setConstraints(dataChoice, gbc);
    descPanel.add(dataChoice);  
// MIGRATE SCHEMA OBJECTS
    LWLabel schemaLbl = new LWLabel(res.getString( SCHEMA_OBJECTS ));
    GridBagHelper.buildConstraints(gbc,
                                        0, 4, 1, 1,
                                        0, 0, GridBagConstraints.HORIZONTAL,
                                        GridBagConstraints.NORTH,
                                        insets, 0, 0);
    gblDesc.setConstraints(schemaLbl, gbc);
    descPanel.add(schemaLbl);
    
    String objectsList = "";
    int objListHeight = 0;
    // Joins the Selected list into one text, for example Views, Indexes gives Views,\nIndexes.
    // with a comma and newline between items and a period after the last.
    String [] items = ((LWDataSourceList)m_objsToCreate).getItems();
    for(int i = 0; i< items.length; i++)
    {
      objectsList += items[i];
      // Extra height grows by 17 for each item after the first: one item adds 0, three items add
      // 34.
      objListHeight = items.length * 17 - 17;
      
      if(i != items.length - 1)
        objectsList += ",\n";
      else
        objectsList += ".";
    }

    // An empty Selected list leaves objectsList as the initial empty literal, so the NONE text is
    // shown instead.
    if(objectsList!="")
    {
      WizardPageText objListText = new WizardPageText(objectsList, 200 );
      GridBagHelper.buildConstraints(gbc,
                                          1, 4, 1, 1,
                                          0, 0, GridBagConstraints.HORIZONTAL,
                                          GridBagConstraints.NORTH,
                                          insets, 0, objListHeight );
      gblDesc.setConstraints(objListText, gbc);
      descPanel.add(objListText);
    }
    else
    {
      // The none text uses a width of 250 against 200 for the list, and no extra height.
      WizardPageText objListText = new WizardPageText(res.getString(NONE), 250 );
      GridBagHelper.buildConstraints(gbc,
                                          1, 4, 1, 1,
                                          0, 0, GridBagConstraints.HORIZONTAL,
                                          GridBagConstraints.NORTH,
                                          insets, 0, 0 );
      gblDesc.setConstraints(objListText, gbc);
      descPanel.add(objListText);
    }
      
    GridBagHelper.buildConstraints(gbc,
                                        0, 1, 1, 1,
                                        0, 100, GridBagConstraints.HORIZONTAL,
                                        GridBagConstraints.NORTH,
                                        insets, 0, 0);
    gblCont.setConstraints(descPanel, gbc);
    cont.add(descPanel);
    
    // Registers the summary content for component events; componentShown only acts on the
    // destination page content.
    m_summaryPage.setInteractiveArea(cont);
    m_summaryPage.getContent().addComponentListener(this);
  }

// //////////////////////////////////////////////////////////////////////////////
//
// Handles other messages
//
// //////////////////////////////////////////////////////////////////////////////
  
  /**
   * 
   * Callback function for the button pushes. 
   * 
   */
  public void actionPerformed(ActionEvent e)
  {
    // Only the Lite browse button uses this command.
    if(e.getActionCommand().equals("ADD_DB"))
    {
      // The file dialog is parented on the application frame and filters on the .odb extension.
      FileDialog fd = new FileDialog(MigrationApp.APP_FRAME, "select Access Database", FileDialog.LOAD);
      fd.setFile("*.odb");
      // On the first browse the field still holds its initial empty literal, so the working
      // directory from user.dir is used.
      if( m_lastOpenedDirectory == ""  )
      {
        m_lastOpenedDirectory = System.getProperty("user.dir");   
      }
      
      fd.setDirectory(m_lastOpenedDirectory);
      fd.setVisible(true);
      // A canceled dialog returns a null file and leaves the field unchanged.
      if(fd.getFile() == null)
        return;
        
      String fileName = fd.getDirectory()+fd.getFile();
      File file = new File( fileName );
      // A missing file shows an alert and leaves both the directory memory and the field
      // unchanged.
      if( !file.exists() )
      {
        new RunAlertTask( this,
                          res.getString(PRODUCT_NAME),
                          res.getString(LITE_DATABASE_DOES_NOT_EXIST));
        return;
      }
      
      // Sets the m_lastOpenedDirectory attribute to the new DB directory.
      m_lastOpenedDirectory = fd.getDirectory();
      // The absolute path is stored so getService can split it into directory and database name.
      fileName = file.getAbsolutePath();
      m_oliteService.setText(fileName);
    }
  }
  
  /******************************************************************************
   *                                                                            *
   *                     PRIVATE METHODS                                    *
   *                                                                            *
   ******************************************************************************/
   
   // Logs the result of creating stored procedures/packages.
   private void _writeSummaryLog( String sSuccessText,
                                int    iSuccessCount,
                                String sFailText,
                                int    iFailCount,
                                String sEntityName,
                                int    iType,
                                String srcType )
   {
     // Example: Creating Procedures 
     // "No Stored Procedures created, 0 Stored Procedures not created."
     String sLogText = sSuccessText + iSuccessCount + ", " +
                       sFailText + iFailCount;
     // Logs one summary line with the counts in text form plus a SummaryObject carrying the same
     // counts and entity name. For example, with 5 created and 1 failed, the text is the success
     // label, 5, a comma, the failure label and 1.
     SummaryObject summaryInfo =
         new SummaryObject( iSuccessCount,
                            iFailCount,
                            sEntityName );
       
     // The level and trailing arguments are fixed; only iType and srcType vary with the caller.
     m_logService.writeSummaryLog(sLogText,
                                  2,
                                  iType,
                                  srcType,
                                  0,
                                  summaryInfo);
   }


  /**
   * Focus callback for the shuttle lists; no action is taken.
   */
  public void focusGained(FocusEvent e)
  {
    // Both checks return without acting, so focus changes on either shuttle list have no effect.
    if(e.getComponent() == m_fromPicker.getComponent())
    {
      return;
    }
    
    if(e.getComponent() == m_toPicker.getComponent())
    {
      return;    
    }
  }
  
  /**
   * Completes the FocusListener interface; focus loss needs no handling.
   */
  public void focusLost(FocusEvent e)
  {
  }

  /** Sets the created text for the status bar */
  private void _setTextForStatusBarItem( final String sName )
  {
     ((StatusBarTextItem)(m_statusBar.getItem(0))).setText(sName);
  }
}
