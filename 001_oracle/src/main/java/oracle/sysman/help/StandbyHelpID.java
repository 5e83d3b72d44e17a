/*
 * Lists the help book id and topic ids for the standby configuration pages, wizards, progress
 * dialogs and logical standby dialogs as public static final strings of a plain class, read as
 * StandbyHelpID.Name. Most values repeat their field name exactly, so the name reads as the id;
 * the exceptions are noted where they occur. All are compile-time constants that javac inlines
 * into callers, so callers must be recompiled to see a changed value.
 */
package oracle.sysman.help;

public class StandbyHelpID
{
  public static final String BookName = "master";
  public static final String standby_what_is_oracle_data_guard_manager = "standby_what_is_oracle_data_guard_manager" ;    
  public static final String standby_general_tab_data_guard_configuration = "standby_general_tab_data_guard_configuration";
  /**
   * Exception: this id is Connect_Information_Dialog_Box, with no standby_ prefix and nothing
   * taken from the field name.
   */
  public static final String standby_data_guard_configuration_connect_information_dialog = "Connect_Information_Dialog_Box";
  /**
   * Exception: the field says dataguard but the value says data_guard, so searching for the field
   * name text will not find the id.
   */
  public static final String standby_connect_to_a_dataguard_configuration = "standby_connect_to_a_data_guard_configuration";
  public static final String standby_enable_disable = "standby_enable_disable";
  public static final String standby_properties_tab_data_guard_configuration = "standby_properties_tab_data_guard_configuration";  
  public static final String standby_site_general_tab = "standby_site_general_tab";  
  public static final String standby_DBResource_general_tab = "standby_DBResource_general_tab";
  public static final String standby_DBResource_properties_tab = "standby_DBResource_properties_tab";
  public static final String standby_DBResource_log_files_tab = "standby_DBResource_log_files_tab";
  public static final String standby_Verify_Dialog = "standby_Verify_Dialog";  
  /**
   * Wizard ids follow the pattern standby_, then the wizard name, then the page, as with the DRWiz
   * group here and the AddSite, FailoverWiz and SwitchoverWiz groups below.
   */
  public static final String standby_DRWiz_Requirements = "standby_DRWiz_Requirements";
  public static final String standby_DRWiz_Intro = "standby_DRWiz_Intro";
  public static final String standby_DRWiz_ConfigName = "standby_DRWiz_ConfigName";  
  public static final String standby_DRWiz_Importprimary = "standby_DRWiz_Importprimary";
  public static final String standby_DRWiz_SelectStandbyDB = "standby_DRWiz_SelectStandbyDB";
  public static final String standby_DRWiz_ImportStandbyDB = "standby_DRWiz_ImportStandbyDB";
  public static final String standby_DRWiz_StandbyOraclehome  = "standby_DRWiz_StandbyOraclehome";  
  public static final String standby_DRWiz_DataFileCopyLocation = "standby_DRWiz_DataFileCopyLocation";  
  public static final String standby_DRWiz_ViewOptions = "standby_DRWiz_ViewOptions";
  public static final String standby_DRWiz_Summary = "standby_DRWiz_Summary";
  public static final String standby_DRWiz_ProgressDlg = "standby_DRWiz_ProgressDlg";
  public static final String standby_DRWiz_Logical_Support = "standby_DRWiz_Logical_Support";
  public static final String standby_AddSite_Intro = "standby_AddSite_Intro";
  /**
   * Failover and switchover each have Intro, StandbyPage, Summary and Viable ids; failover adds
   * Type and ConnectStandbyDB.
   */
  public static final String standby_FailoverWiz_Intro = "standby_FailoverWiz_Intro";
  public static final String standby_FailoverWiz_Type = "standby_FailoverWiz_Type";
  public static final String standby_FailoverWiz_StandbyPage = "standby_FailoverWiz_StandbyPage";
  public static final String standby_FailoverWiz_ConnectStandbyDB = "standby_FailoverWiz_ConnectStandbyDB";
  public static final String standby_FailoverWiz_Summary = "standby_FailoverWiz_Summary";
  public static final String standby_FailoverWiz_Viable = "standby_FailoverWiz_Viable";
  public static final String standby_SwitchoverWiz_Intro = "standby_SwitchoverWiz_Intro";
  public static final String standby_SwitchoverWiz_StandbyPage = "standby_SwitchoverWiz_StandbyPage";
  public static final String standby_SwitchoverWiz_Summary = "standby_SwitchoverWiz_Summary";
  public static final String standby_SwitchoverWiz_Viable = "standby_SwitchoverWiz_Viable";  
  /**
   * Node credential errors and database credentials have separate ids: this one, and
   * standby_DB_Credentials further down.
   */
  public static final String standby_Error_Node_Credentials = "standby_Error_Node_Credentials" ;
  public static final String standby_Check_Sessions_Dialog = "standby_Check_Sessions_Dialog";
  public static final String standby_View_Listener_Dialog = "standby_View_Listener_Dialog";
  public static final String standby_View_Init_Dialog = "standby_View_Init_Dialog";
  public static final String standby_View_Log_Dialog = "standby_View_Log_Dialog";
  /**
   * Other ids ending in ProgressDlg are the DRWiz one above and standby_Add_SRLs_ProgressDlg at
   * the end of the class.
   */
  public static final String standby_Import_Standby_ProgressDlg = "standby_Import_Standby_ProgressDlg";
  public static final String standby_Failover_ProgressDlg = "standby_Failover_ProgressDlg";
  public static final String standby_Switchover_ProgressDlg = "standby_Switchover_ProgressDlg";
  public static final String standby_Config_Remove_Navigator = "standby_Config_Remove_Navigator"; 
  public static final String standby_Config_Remove_Dialog  = "standby_Config_Remove_Dialog";
  public static final String standby_Site_Remove = "standby_Site_Remove";  
  /**
   * These three ids extend the name of standby_View_Log_Dialog with Find, Options and Filename.
   */
  public static final String standby_View_Log_Find = "standby_View_Log_Find";
  public static final String standby_View_Log_Options = "standby_View_Log_Options";
  public static final String standby_View_Log_Filename = "standby_View_Log_Filename";

  /**
   * This group adds performance, state, credential, availability, restart and reset ids.
   * options_Dialog is the one value in it without the standby_ prefix.
   */
  public static final String standby_performance_tab_data_guard_configuration = "standby_performance_tab_data_guard_configuration";
  public static final String standby_performance_OptionsDlg  = "standby_performance_OptionsDlg";
  public static final String standby_changeStateDlg = "standby_changeStateDlg";
  public static final String standby_DB_Credentials = "standby_DB_Credentials";
  public static final String standby_DBResource_availability_tab ="standby_DBResource_availability_tab";  
  public static final String standby_restartDlg = "standby_restartDlg";
  public static final String standby_Restart_Instance  = "standby_Restart_Instance"; 
  public static final String standby_noPriv = "standby_noPriv";
  public static final String standby_test_app  = "standby_test_app";
  public static final String options_Dialog = "options_Dialog";
  public static final String  standby_config_Rename  = "standby_config_Rename";
  public static final String standby_Reset  = "standby_Reset";
  // Redo Log dialog related
  public static final String standby_Redo_Dialog = "standby_Redo_Dialog";
  public static final String standby_Location_Asst = "standby_Location_Asst";

  /**
   * The logical standby dialog ids use a logical_ prefix instead of standby_, and each Add variant
   * extends its base dialog id with _Add.
   */
  public static final String logical_viewSQL_dialog = "logical_viewSQL_dialog";
  public static final String logical_lsbySkipTxn_Dialog = "logical_lsbySkipTxn_Dialog";
  public static final String logical_lsbySkipTxn_Add_Dialog = "logical_lsbySkipTxn_Add_Dialog";
  public static final String logical_lsbySkip_Dialog = "logical_lsbySkip_Dialog";
  public static final String logical_lsbySkip_Add_Dialog = "logical_lsbySkip_Add_Dialog";

  public static final String standby_Tempfile_Warning = "standby_Tempfile_Warning";

  public static final String standby_Add_SRLs_ProgressDlg = "standby_Add_SRLs_ProgressDlg";
  
}
