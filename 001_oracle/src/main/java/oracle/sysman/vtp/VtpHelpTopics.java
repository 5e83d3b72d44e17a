/*
 * Keeps the help topic keys for VTP and VTD windows and dialogs and passes them to VtdHelpManager.
 * When the class is first initialized, its static block registers every class-name and key pair in
 * s_topics, so lookups made directly on VtdHelpManager see these pairs only once this class has
 * been initialized. The public constants expose further keys for callers to use directly. The
 * register and lookup methods delegate to VtdHelpManager, and setHelpBook also keeps its own copy
 * of the book name so that getHelpBook can return it.
 */
package oracle.sysman.vtp;

import java.awt.Component;

import oracle.sysman.vtd.guiUtil.VtdHelpManager;

/**
 * Maps VTP components to the reference keys used by the online help system.
 */
public class VtpHelpTopics
{
   /**
    * These are help keys for pages and dialogs that callers register or look up themselves; no
    * method in this class reads these constants.
    */
   public static final String ANALYSIS_DETAIL_HELP = "details_page";
   public static final String COLLECT_DETAILS_HELP = "vtpCollection_Details_property_page";
   public static final String COLLECT_PROP_HELP = "vtpcollection_options_property_page";
   public static final String CREATE_LIKE_HELP = "create_analysis_like_dialog_box";
   public static final String DETAIL_PANEL_HELP = "vtpdetail_panel";
   public static final String LOAD_PROP_HELP = "vtpload_options_property_page";
   public static final String PURGE_PROP_HELP = "vtppurge_policies_property_page";
   public static final String RENAME_ANALYSIS_HELP = "rename_analysis_dialog_box";
   public static final String SAVE_ANALYSIS_AS_HELP = "save_analysis_as_dialog_box";
   /**
    * A constant named after a class carries the same key as that class's row in s_topics, for
    * example VtpAnalysisChart and analysis_page.
    */
   public static final String VtpAnalysisChart                  = "analysis_page";
   public static final String VtpAnalysisChartFrame                  = "analysis_window";
   public static final String VtpAnalysisSummaryPage                  = "vtpanalysis_summary_property_page";
   public static final String VtpToolBar                  = "vtptoolbar_panel";
   public static final String VtpTree                  = "vtpnavigator_panel";
   public static final String UDS_COLLECT_DETAILS                  = "vtpuser_defined_Collection_Details_page";
   public static final String USING_HELP                  = "vtpUsing_Help";
   public static final String NO_HISTORICAL                  = "no_hist_data_msg";
   public static final String VtpMainPanel                  = "vtpmain_window";
   public static final String CP_NO_HISTORICAL               = "cp_no_hist_data_msg";
   /**
    * The trend wizard keys are numbered in page order: intro 1, date 2, goal 3, summary 4.
    */
   public static final String TREND_WIZARD_INTRO_PAGE         = "trend_wiz_1";
   public static final String TREND_WIZARD_DATE_PAGE         = "trend_wiz_2";
   public static final String TREND_WIZARD_GOAL_PAGE         = "trend_wiz_3";
   public static final String TREND_WIZARD_SUMMARY_PAGE         = "trend_wiz_4";
   public static final String COPY_COLLECTION_SETTINGS_WIZARD_WELCOME_PAGE         = "vtpCopy_Collection_Settings_Wizard_Welcome_page";
   public static final String COPY_COLLECTION_SETTINGS_WIZARD_DESTINATIONS_PAGE         = "vtpCopy_Collection_Settings_Wizard_Destinations_page";
   public static final String COPY_COLLECTION_SETTINGS_WIZARD_PROGRESS_PAGE         = "vtpCopy_Collection_Settings_Wizard_Progress_page";
   public static final String COPY_COLLECTION_SETTINGS_WIZARD_DS_PAGE         = "vtpCopy_Collection_Settings_Wizard_Data_Sources_page";
   public static final String COLLECTION_REPORT_WIZARD_TARGETS_PAGE         = "vtpCollection_Report_Wizard_Targets_page";
   public static final String COLLECTION_REPORT_WIZARD_PROGRESS_PAGE         = "vtpCollection_Report_Wizard_Progress_page";
 
   /**
    * Each row is {fully qualified component class name, help key}, and inner classes use the $
    * form, as in the last row. A key may appear in more than one row: select_date_range_dialog_box
    * serves both the change-period dialog and the date toolbar.
    */
   static final String s_topics[][] =
   {
       {"oracle.sysman.vtd.guiUtil.VtdRepLogonDialog", "vtprepository_login_dialog_box"},
       {"oracle.sysman.vtd.VtdConcurrentManagerCredentials", "vtpApps_Logon"},
       {"oracle.sysman.vtd.VtdConnectDetailsDialog", "vtpConnection_Details_dialog_box"},
       {"oracle.sysman.vtd.VtdHostCredentials", "vtphost_logon_dialog_box"},
       {"oracle.sysman.vtd.VtdInformixCredentials", "vtpInformix_Database_dialog_box"},
       {"oracle.sysman.vtd.VtdOraDbCredentials", "vtporacle_database_logon_dialog_box"},
       {"oracle.sysman.vtd.VtdRdbCredentials", "vtpRdb_Login_Information_dialog_box"},
       {"oracle.sysman.vtd.VtdSapCredentials", "vtpsap_R_3_server_dialog_box"},
       {"oracle.sysman.vtd.VtdSqlServerCredentials", "vtpSQL_Server_dialog_box"},
       {"oracle.sysman.vtp.VtpAddToAnalysisDialog", "Add_Data_to_Analysis_dialog_box"},
       {"oracle.sysman.vtp.VtpAnalysisChart", "analysis_page"},
       {"oracle.sysman.vtp.VtpAnalysisChartFrame", "analysis_window"},
       {"oracle.sysman.vtp.VtpAnalysisClassOptionsDialog", "analysis_options_dialog_box"},
       {"oracle.sysman.vtp.VtpAnalysisSaveAsDialog", "save_analysis_as_dialog_box"},
       {"oracle.sysman.vtp.VtpAnalysisSummaryPage", "vtpanalysis_summary_property_page"},
       {"oracle.sysman.vtp.VtpCPDatabaseLogon", "vtpTo_Connect_to_the_Oracle_Capacity_Planner_Historical_Database_in_Analysis_View"},
       {"oracle.sysman.vtp.VtpCustomizeAnnotationDialog", "customize_annotation_dialog_box"},
       {"oracle.sysman.vtp.VtpExclusionsDialog", "data_point_exclusions_dialog_box"},
       {"oracle.sysman.vtp.VtpExtrapolationDialog", "extrapolate_dialog_box"},
       {"oracle.sysman.vtp.VtpMainPanel", "vtpmain_window"},
       {"oracle.sysman.vtp.VtpToolBar", "vtptoolbar_panel"},
       {"oracle.sysman.vtp.VtpTree", "vtpnavigator_panel"},
       {"oracle.sysman.vtp.VtpUDSDataDetailsDlg", "vtpAdd_Modify_Collection_Details_page"},
       {"oracle.sysman.vtp.VtpUDSParamsPanel", "vtpSQL_Script_Command_page"},
       {"oracle.sysman.vtp.VtpUDSCreateLikeDlg", "vtpCreate_Like_User_Defined_Class_dialog_box"},
       {"oracle.sysman.vtp.VtpAnalysisChangePeriodDialog", "select_date_range_dialog_box"},
       {"oracle.sysman.vtp.VtpInstanceSelectDialog", "vtpSelect_Data_Sources_for_Analysis_dialog_box "},
       {"oracle.sysman.vtp.VtpChildInstanceSelectDialog", "vtpSelect_Child_Data_Sources_for_Analysis_dialog_box"},
       {"oracle.sysman.vtp.VtpAnalysisChartDateToolbar", "select_date_range_dialog_box"},
       {"oracle.sysman.vtp.VtpAnalysisClassDetailsPage$VtpAnalysisChartAddMessageBox", "vtpaggregate_level_msgs"}
   };

   /**
    * This block runs once, at class initialization. s_topics must stay declared above it, because
    * static initializers run in source order and the array would otherwise still be null here.
    */
   static
   {
      // Column 0 of each row is passed as the topic name and column 1 as the help key, in array
      // order.
      for(int i = 0; i < s_topics.length; i++)
         VtdHelpManager.registerCompHelpTopic(s_topics[i][0], s_topics[i][1]);
   }

   /**
    * This stays null until setHelpBook is called. It is initialized after the static block, which
    * does not read it.
    */
   private static String s_defaultHelpBook = null;

   /**
    * The key is resolved entirely by VtdHelpManager, which holds the pairs registered above plus
    * any added later through the register methods.
    */
   public static String getCompHelpTopic(Component component)
   {
      return VtdHelpManager.getCompHelpTopic(component);
   }

   /**
    * Returns only the value last passed to setHelpBook of this class, not whatever VtdHelpManager
    * may hold.
    */
   public static String getHelpBook(){ return s_defaultHelpBook; }

   /**
    * Takes the component object itself, rather than a class-name string like the s_topics rows.
    */
   public static void registerCompHelpTopic(Component component, String helpURL){ VtdHelpManager.registerCompHelpTopic(component, helpURL); }

   /**
    * Takes a name in the same form as column 0 of s_topics.
    */
   public static void registerCompHelpTopic(String helpTopicName, String helpURL){ VtdHelpManager.registerCompHelpTopic(helpTopicName, helpURL); }

   /**
    * The local copy is updated before the call is forwarded, so getHelpBook reflects the new name
    * even if VtdHelpManager throws.
    */
   public static void setHelpBook(String string){ s_defaultHelpBook = string; VtdHelpManager.setHelpBook(string); }
}
