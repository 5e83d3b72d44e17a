/*
 * Holds help topic ids for VTM screens and registers a table that maps component class names to
 * topic ids with VtdHelpManager. The public constants let code ask for a topic by name. s_topics
 * lets the help manager find a topic from a component's fully qualified class name. Some topics
 * appear more than once: the collection options detail panel and the limit selection dialog both
 * map to "vtmset_collection_options". A help book given to setHelpBook is kept here and also
 * passed to the help manager.
 */
package oracle.sysman.vtm;

import oracle.sysman.vtd.guiUtil.VtdHelpManager;

/**
 * help topics 
 *
 * This class will hold constants for the various help topics used in VTM.
 *
 */

public class VtmHelpTopics
{
       
  /* main html pages */
  public static final String COLUMN_PROPERTY_PAGE = "vtmcolumn_property_page";
  public static final String SCRIPT_PROPERTY_PAGE = "vtmscript_property_page";
  public static final String VtmAllParamsPanel = "vtmset_collection_options";
  public static final String VtmChartGroupDataPanel = "vtmchart_group_property_page";
  public static final String VtmClassDataPanel = "vtmClass_Property_Page";
  public static final String VtmDataSelectPanel = "vtmdata_property_page";
  /**
   * Several constants named after a class hold the same topic as that class's row in s_topics, so
   * a lookup by constant and a lookup by class reach the same page.
   */
  public static final String VtmDisplayFrame = "vtmchart_display_window";
  public static final String VtmLimitSelectPanel = "vtmconstraints_property_page";
  public static final String VtmMainPanel = "vtmoracle_performance_manager_main_window";
  public static final String VtmRecChartDataPanel = "vtmRecordings_Property_Page";
  public static final String VtmRecClassDataPanel = "vtmRecordings_Class_Property_Page";
  public static final String VtmTimerPanel = "vtmset_data_collection_interval";

  /* topics in pages */
  public static final String USING_HELP = "vtmUsing_Help";
  public static final String SQL_DETAILS_CHART = "topsqlSQL_Statement_Details";

  /* pages for threshold handling */
  public static final String VIEW_THRESHOLDS       = "vtmview_thresholds";
  public static final String SET_CHARTONLY_THRESHOLD = "vtmSet_Threshold_dialog_box";
  public static final String EDIT_ASSOC_THRESHOLD  = "vtmEdit_Metric_Association";
  public static final String SET_ASSOC_THRESHOLD   = "vtmSet_Metric_Association";
  public static final String NOTIFY_THRESHOLD_DLG  = "vtmThreshold_Notification";

  /* Event creation helps */
   public static final String EVENT_GENERAL_PAGE = "vtmCreate_Event_dialog_box_General_Tab";
  public static final String EVENT_TESTS_PAGE = "vtmCreate_Event_dialog_box_Tests_Tab";
  public static final String EVENT_PARMS_PAGE = "vtmCreate_Event_dialog_box_Parameters_Tab";
  public static final String EVENT_SCHEDULE_PAGE = "vtmCreate_Event_dialog_box_Schedule_Tab";
  public static final String EVENT_PERMISSIONS_PAGE = "vtmCreate_Event_dialog_box_Permissions_Tab";
  public static final String EVENT_FIXIT_PAGE = "vtmCreate_Event_dialog_box_Fixit_Jobs_Tab";

  /*
   * register all the known help topics.
   */
  final static String s_topics[][] = 
  {
    { "oracle.sysman.vtd.guiUtil.VtdRepLogonDialog", "vtmrepository_login"},
    { "oracle.sysman.vtd.VtdConcurrentManagerCredentials", "vtmAPPS_Logon"},
    { "oracle.sysman.vtd.VtdConnectDetailsDialog", "vtmConnection_Details_dialog_box"},
    { "oracle.sysman.vtd.VtdHostCredentials", "vtmhost_logon"},
    { "oracle.sysman.vtd.VtdInformixCredentials", "vtminformix_database_dialog_box"},
    { "oracle.sysman.vtd.VtdOraDbCredentials", "vtmoracle_database_logon"},
    { "oracle.sysman.vtd.VtdRdbCredentials", "vtmrdb_login_information"},
    { "oracle.sysman.vtd.VtdSapCredentials", "vtmsap_r_3_server_dialog_box"},
    { "oracle.sysman.vtd.VtdSqlServerCredentials", "vtmSQL_Server_dialog_box"},

    { "oracle.sysman.vtm.detailPanel.VtmAllParamsPanel", "vtmset_collection_options" },
    { "oracle.sysman.vtm.detailPanel.VtmClassDataPanel", "vtmClass_Property_Page" },
    { "oracle.sysman.vtm.detailPanel.VtmChartGroupDataPanel", "vtmchart_group_property_page" },
    { "oracle.sysman.vtm.detailPanel.VtmDataSelectPanel", "vtmdata_property_page" },
    { "oracle.sysman.vtm.detailPanel.VtmLimitSelectPanel", "vtmconstraints_property_page" },
    { "oracle.sysman.vtm.detailPanel.VtmRecChartDataPanel", "vtmRecordings_Property_Page" },
    { "oracle.sysman.vtm.detailPanel.VtmRecClassDataPanel", "vtmRecordings_Class_Property_Page" },
    { "oracle.sysman.vtm.detailPanel.VtmTopSessFilterPanel", "topsessionsFiltering_Tab" },

    { "oracle.sysman.vtm.dialog.VtmInstSelDlg", "vtmselect_data_source" },
    { "oracle.sysman.vtm.dialog.VtmRecordDialog", "vtmRecording_Parameters" },
    { "oracle.sysman.vtm.dialog.VtmTimerDialog", "vtmset_data_collection_interval" },
    { "oracle.sysman.vtm.dialog.VtmLimitSelectionDlg", "vtmset_collection_options" },
    { "oracle.sysman.vtm.dialog.VtmUDSDataDetailsDlg", "vtmadd_or_modify_derived_data" },
    { "oracle.sysman.vtm.dialog.VtmUDSCreateLikeDlg", "vtmcreate_like_user_defined_chart" },
    { "oracle.sysman.vtm.dialog.VtmTimerPanel", "vtmset_data_collection_interval" },
    { "oracle.sysman.vtm.dialog.VtmSaveChartAsDialog", "vtmSave_Custom_Chart" },
    { "oracle.sysman.vtm.dialog.VtmConfirmSaveDlg", "vtmSave_Options" },
    { "oracle.sysman.vtm.sql.VtmTopSQLOptionsPanel", "topsqlFiltering_Tab" },

    { "oracle.sysman.vtm.VtmDisplayFrame", "vtmchart_display_window" },
    { "oracle.sysman.vtm.VtmMainPanel", "vtmoracle_performance_manager_main_window" }
  };

  /**
   * This block runs once, when the JVM initializes the class. Reading one of the String constants
   * above does not trigger it, because such constants are inlined at compile time. Registration
   * therefore happens only when s_topics, getHelpBook or setHelpBook is first used.
   */
  static
  {
    // Each row is read as (class name, topic). A row with fewer than two entries would throw
    // during class initialization, which surfaces as ExceptionInInitializerError.
    for(int i = 0; i < s_topics.length; i++)
      VtdHelpManager.registerCompHelpTopic(s_topics[i][0],s_topics[i][1]);
  }

  /*
   * If the caller supplies a help book, then we will use
   * that book for all of our help.
   */
  private static String s_defaultHelpBook = null;

  /**
   * Returns null until setHelpBook has been called.
   */
  public static String getHelpBook() { return s_defaultHelpBook;}
  public static void setHelpBook(String helpBook) 
  { 
    // Calling this static method initializes the class first, so the topic table is already
    // registered before the book is stored and forwarded.
    s_defaultHelpBook = helpBook;
    VtdHelpManager.setHelpBook(helpBook);
  }
}
