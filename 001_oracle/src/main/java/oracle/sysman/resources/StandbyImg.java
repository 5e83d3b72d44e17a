/*
 * Maps numeric string keys, declared as constants in StandbyImgID, to slash-separated GIF image
 * paths, packaged as a java.util ListResourceBundle so images can be looked up by key through the
 * standard ResourceBundle API. The class holds no state beyond one static two-column table.
 * getContents hands that table to the ListResourceBundle superclass, which builds its key-to-value
 * lookup from it the first time a key or the key set is requested. A lookup such as
 * getObject(APPLICATION_ICON) therefore goes from the constant "7001" through that lookup to
 * "/oracle/sysman/vt/standby/images/appicon.gif".
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Implementing StandbyImgID lets the table below name every key by its bare constant, such as
 * PRIMARY instead of StandbyImgID.PRIMARY. The interface contributes only constants, so there are
 * no methods to implement.
 */
public class StandbyImg extends ListResourceBundle implements  StandbyImgID
{
	/**
	 * Required by ListResourceBundle, it returns the same static array on every call rather than
	 * building a new one. The superclass reads it once per bundle instance when filling its
	 * lookup, so the rows must already be complete when the class is initialized.
	 */
	public Object[][] getContents()
	{
		return contents;
	}	

	/**
	 * Each row is {key, value}: column 0 must be a non-null String and column 1 a non-null value,
	 * or the superclass throws while building its lookup. Row order has no effect on lookups. Keys
	 * must be distinct across rows, because two rows with one key would leave only one of their
	 * paths reachable. Different keys may share a path: DATABASE_JOB_ICON ("1010") and
	 * DATABASE_SHUTTLE_ICON ("1011") both map to database_s.gif. The comments inside the table
	 * group the rows for readers but play no part at run time.
	 */
	static final Object[][] contents = 
    {

        {APPLICATION_ICON,  "/oracle/sysman/vt/standby/images/appicon.gif"}
       ,{TEST_ICON,         "/oracle/sysman/vt/standby/images/splash.gif"}
       ,{STANDBY_RHS,       "/oracle/sysman/vt/standby/images/root.gif"}

       // COMMON DR WIZARD IMAGES
       ,{RECOVER_WIZARD_UNTIL_PAGE,                 "/oracle/sysman/vto/vtor/images/until.gif"}
       ,{WIZARD_TBSEL_PAGE,                         "/oracle/sysman/vto/vtor/images/tbsel.gif"}
       ,{WIZARD_TABLESPACE_ICON,                    "/oracle/sysman/vto/vtor/images/tablespc-sm-t.gif"}
       ,{WIZARD_TABLESPACE_RECOVERY_ICON,           "/oracle/sysman/vto/vtor/images/tsndsrcvry-sm-t.gif"}
       ,{WIZARD_DATAFILE_ICON,                      "/oracle/sysman/vto/vtor/images/datafile-sm-t.gif"}
       ,{WIZARD_DATAFILE_RECOVERY_ICON,             "/oracle/sysman/vto/vtor/images/dfndsrcvry-sm-t.gif"}
       ,{ADD_DRCONFIG_WIZARD_FREQUENCY_PAGE,        "/oracle/sysman/vto/vtor/images/bkfrequency.gif"}
       ,{RECOVER_WIZARD_RENAME_PAGE,                "/oracle/sysman/vto/vtor/images/rename.gif"}
       ,{WIZARD_OBJECT_OPTIONS_PAGE,                "/oracle/sysman/vto/vtor/images/dbdfsel.gif"}
       ,{RECOVER_WIZARD_INTRO_PAGE,                 "/oracle/sysman/vto/vtor/images/restoreintro.gif"}
       ,{DATABASE_JOB_ICON,                         "/oracle/sysman/vto/vtor/images/database_s.gif"}
       ,{DATABASE_SHUTTLE_ICON,                     "/oracle/sysman/vto/vtor/images/database_s.gif"}
       ,{GROUP_SHUTTLE_ICON,                        "/oracle/sysman/vto/vtor/images/group_s.gif"}
       ,{WIZARD_DFSEL_PAGE,                         "/oracle/sysman/vto/vtor/images/dfsel.gif"}
       ,{WIZARD_CONFIGURATION_PAGE,                 "/oracle/sysman/vto/vtor/images/config.gif"}
       ,{WIZARD_SCHEDULE_PAGE,                      "/oracle/sysman/vto/vtor/images/schedule.gif"}
       ,{WIZARD_MULTIDB_PAGE,                       "/oracle/sysman/vto/vtor/images/multidbsel.gif"}
       ,{CATALOG_WIZARD_INTRO_PAGE,                 "/oracle/sysman/vto/vtor/images/catalogintro.gif"}
       ,{ADD_DRCONFIG_WIZARD_INTRO_PAGE,            "/oracle/sysman/vto/vtor/images/backupintro.gif"}
       ,{ADD_DRCONFIG_WIZARD_STRATEGY_CHOICE_PAGE,  "/oracle/sysman/vto/vtor/images/strchoice.gif"}
       ,{ADD_DRCONFIG_WIZARD_SAVESUBMIT,            "/oracle/sysman/vto/vtor/images/savsub.gif"}
       ,{ADD_DRCONFIG_WIZARD_OPTIONS_PAGE,          "/oracle/sysman/vto/vtor/images/incback.gif"}
       ,{ADD_DRCONFIG_WIZARD_DURATION_PAGE,         "/oracle/sysman/vto/vtor/images/bktime.gif"}
       ,{ADD_DRCONFIG_WIZARD_ARCHIVE_PAGE,          "/oracle/sysman/vto/vtor/images/alsel.gif"}
       ,{CREATE_BACKUP_CONFIG,                      "/oracle/sysman/vto/vtor/images/configbg.gif"}
       ,{LOGIN_BACKGROUND,                          "/oracle/sysman/vtk/images/prodimage.gif"}
       ,{INFO_ICON,                                 "/oracle/sysman/vtx/images/Info-whi-Tr.gif"}

       ,{CONFIG_TREE,           "/oracle/sysman/vt/standby/images/configTree.gif"}
       ,{CONFIG,                "/oracle/sysman/vt/standby/images/config.gif"}
       ,{CONFIG_CONNECT,        "/oracle/sysman/vt/standby/images/configConnect.gif"}
       ,{PRIMARY,               "/oracle/sysman/vt/standby/images/primary.gif"}
       ,{STANDBY,               "/oracle/sysman/vt/standby/images/standby.gif"}
       ,{DBRESOURCE,            "/oracle/sysman/vt/standby/images/dbResource.gif"}
       ,{GENRESOURCE,           "/oracle/sysman/vt/standby/images/genResource.gif"}

        // Wizard images
       ,{ADD_DRWIZ_INTRO_IMG,                           "/oracle/sysman/vt/standby/images/AddConfigWelcome.gif"}
       ,{ADD_DRWIZ_NAME_IMG,                            "/oracle/sysman/vt/standby/images/AddConfigName.gif"}
       ,{ADD_DRWIZ_PRIMARY_IMG,                         "/oracle/sysman/vt/standby/images/AddConfigPrimary.gif"}
       ,{ADD_DRWIZ_CONNECT_PRMY_IMG,                    "/oracle/sysman/vt/standby/images/AddConfigPrimaryConnect.gif"}
       ,{ADD_DRWIZ_STANDBY_ADD_IMG,                     "/oracle/sysman/vt/standby/images/AddConfigSelectStandbyAdd.gif"}
       ,{ADD_DRWIZ_STANDBY_CREATE_IMG,                  "/oracle/sysman/vt/standby/images/AddConfigSelectStandbyCreate.gif"}
       ,{ADD_DRWIZ_STANDBYTYPE_LOGICAL_IMG,             "/oracle/sysman/vt/standby/images/AddConfigStandbyTypeLogical.gif"}
       ,{ADD_DRWIZ_STANDBYTYPE_PHYSICAL_IMG,            "/oracle/sysman/vt/standby/images/AddConfigStandbyTypePhysical.gif"}
       ,{ADD_DRWIZ_CREATE_STANDBY_IMG,                  "/oracle/sysman/vt/standby/images/AddConfigSelectNode.gif"}
       ,{ADD_DRWIZ_LOCATION_IMG,                        "/oracle/sysman/vt/standby/images/AddConfigImageCopy.gif"}
       ,{ADD_DRWIZ_OPTIONS_IMG,                         "/oracle/sysman/vt/standby/images/AddConfigOptions.gif"}
       ,{ADD_DRWIZ_SUMMARY_PAGE_IMG,                    "/oracle/sysman/vt/standby/images/AddConfigSummary.gif"}
       ,{ADD_DRWIZ_LOGICAL_SUPPORT_IMG,                 "/oracle/sysman/vt/standby/images/AddConfigLogicalStandby.gif"}
       ,{ADD_DRWIZ_IMPORT_STANDBY_IMG,                  "/oracle/sysman/vt/standby/images/AddConfigStandby.gif"}
       ,{ADD_DRWIZ_CONNECT_STBY_IMG,                    "/oracle/sysman/vt/standby/images/AddConfigStandbyConnect.gif"}
       ,{ADD_GEN_RES,                                   "/oracle/sysman/vt/standby/images/AddGenRes.gif"}
       ,{SWITCHOVER_WIZ,                                "/oracle/sysman/vt/standby/images/SwitchoverWizard.gif"}
       ,{FAILOVER_WIZ,                                  "/oracle/sysman/vt/standby/images/FailoverWizard.gif"}

       //images for standby
       ,{DGTESTAPP,                              "/oracle/sysman/vt/standby/images/standbyLarge.gif"}
       ,{VIEW_LOG_APP,                              "/oracle/sysman/vt/standby/images/viewLogApp.gif"}
       ,{VIEW_LOG_TOOLBAR,                              "/oracle/sysman/vt/standby/images/viewLogToolbar.gif"}

    };	

}
