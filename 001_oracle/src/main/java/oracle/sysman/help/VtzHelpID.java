/*
 * Collects help topic identifiers as public static final String constants, grouped under comment
 * headings for plan and destination pages, object property sheets, user and role sheets, and
 * wizard pages for alter, quick change, propagate, deploy, compare, synchronize and baseline
 * capture, plus login, export and import, find-objects and viewer dialogs. Every constant is set
 * from a string literal and none refers to another, so there is no shared state and no call order
 * to respect. The one method returns a fixed book name, which is a different literal from the
 * VtzHelpBookName field. A few topic strings are shared by more than one constant.
 */
package oracle.sysman.help;

/**
 * No constructor is declared, so Java supplies a public no-argument one, but an instance would
 * carry nothing: every field and the method are static and can be read through the class name
 * alone.
 */
public class VtzHelpID
{
  // Change Manager's Help String IDs...
  
  // 
  // VCT HELP IDS
  //   
     // Topic from Master.hs

     public static final String VtzHelpBookName                               = "master";
     
     // General VTZ topics
     public static final String VtzGeneralBusinessPack                        = "GENERAL_BUS_PACK"; 
     /**
      * A static final String with a literal initializer is a compile-time constant, so javac
      * copies the text into each class that reads it; after a value here is changed, those classes
      * keep the old topic until they are recompiled too.
      */
     public static final String VtozDependenciesPage                          = "vtzDependencies_page";
     public static final String VtozDependentsPage                            = "vtzDependents_page";
     public static final String VtozBaseLineGenPage                           = "vtzGeneral_page_Baseline";
     public static final String VtozPlanGeneralPage                           = "vtzGeneral_page_Plan";
     public static final String VtozPlanPropAttrPage                          = "vtzPropagation_Options_page";
     public static final String VtozPlanExemplarGeneralPage                   = "vtzGeneral_page_Exemplar";
     public static final String VtozPlanExemplarGrantsPage                    = "vtzGrants_page";
     /**
      * Holds the same text as VtozDependenciesPage, so both constants lead to one topic; editing
      * one value without the other would send the two names to different topics.
      */
     public static final String VtozPlanExemplarDependenciesPage              = "vtzDependencies_page";
     /**
      * Likewise shares its text with VtozDependentsPage, so a rename of the dependents topic has
      * to be made in both places.
      */
     public static final String VtozPlanExemplarDependentsPage                = "vtzDependents_page";
     public static final String VtozPlanDirectiveGeneralPage                  = "vtzGeneral_page_Directive";
     public static final String VtozPlanDestScriptOptionsPage                 = "vtzOptions_page_Script_Object";
     /**
      * Unlike the plan-destination IDs around it, this value has no vtz prefix and is all lower
      * case, so a search of the help source for vtz names will not turn it up.
      */
     public static final String VtozPlanDestScriptGeneratePage                = "generate_page_script_object";
     public static final String VtozPlanDestScriptImpactPage                  = "vtzImpact_page_Script_Object";
     public static final String VtozPlanDestScriptScriptPage                  = "vtzScript_page_Script_object";
     /**
      * The constant name speaks of a job page, but the value names the execution log page of a run
      * object; name and string are independent, so renaming the constant leaves the topic
      * unchanged.
      */
     public static final String VtozPlanDestJobJobPage                        = "vtzExecution_Log_page_Run_Object";
     public static final String VtozPlanDestDatabaseGeneralPage               = "vtzGeneral_page_Destination_Database";
     /**
      * This value and the exemplars and directives box two lines down have no vtz prefix, unlike
      * the plan object box between them.
      */
     public static final String VtozPlanDestinationObjectBox                  = "destination_object_dialog_box";
     public static final String VtozPlanPlanObjectBox                         = "vtzPlan_Object_dialog_box";
     public static final String VtozPlanNewExemDirectBox                      = "new_exemplars_and_directives_dialog_box";
     /**
      * The value joins vtz to the rest with an underscore, a form no other ID in the class uses.
      */
     public static final String VtozStandardGrants                            = "vtz_object_grant"; 
     public static final String VtozAsmRoleObjPrivsGrants                     = "vtzRole_Grant_Property_Sheet_Object_Privilege_Page";
     public static final String VtozAsmUserObjPrivsGrants                     = "vtzUser_Grant_Property_Sheet_Object_Privileges_Page"; 
     public static final String VtozAsmRoleSysPrivsGrants                     =  "vtzRole_Grant_Property_Sheet_System_Privs_Page"; 
     public static final String VtozAsmUserSysPrivsGrants                     = "vtzUser_Grant_Property_Sheet_System_Privs_Page"; 
     public static final String VtozAsmUserObjPrivsGrantor                    = "vtzUser_Grant_Property_Sheet_Object_Privs_Grantor_Page"; 
     public static final String VtozAsmRoleRoleGrants                         = "vtzRole_Grant_Property_Sheet_Role_Page"; 
     /**
      * Ends in Role_Granted with no _Page suffix, so it is a different topic string from the role
      * grants page just above.
      */
     public static final String VtozAsmRoleRoleGrantedGrants                  = "vtzRole_Grant_Property_Sheet_Role_Granted";  
     public static final String VtozAsmUserRoleGrants                         = "vtzUser_Grant_Property_Sheet_Role_Page";
     public static final String VtozTclScriptDialogBox                        = "vtzEdit_Oracle_Tcl_Script_dialog_box";
     public static final String VtozComparisonGeneralPage                     = "vtzGeneral_page_comparison";
     /**
      * The constant is named as a page, yet its value is a history dialog box topic; go by the
      * string when matching it to help content.
      */
     public static final String VtozTaskHistoryPage                           = "vtzHistory_dialog_box";
     public static final String VtozGeneratedSQLPage                          ="vtzGenerated_SQL_Page";         
     public static final String VtozPMODialogBox                              ="vtzphysical_attributes_modifier_dialog_box";
     public static final String VtozViewChangesDialogBox                      = "vtzview_changes_dialog_box";
     public  static final String VtozSinceVersionDialogBox                    = "vtzview_changes_since_version_dialog_box";
     public static final String VtozScriptAdvancedOptionPage                  = "vtzadvanced_options_page_script_object";
     public static final String VtozCopyData                                  = "vtzcopy_data_options_page";
     
  // Object Genesis (Object Editor topic from master.hs)     
        public static final String VtogAsmRollbkSegsGeneral                      = "vtzRollback_Segment_General_Page"; 
        /**
         * Most values in this group follow an object name, Property_Sheet, tab, Page pattern; the
         * rollback segment pair is an exception, naming only the object and the tab.
         */
        public static final String VtogAsmRollbkSegsStorage                      = "vtzRollback_Segment_Storage_Page"; 
        public static final String VtogAsmTablespaceGeneral                      = "vtzTablespace_Property_Sheet_General_Page"; 
        /**
         * Named for extents, the value points at the tablespace storage page; the datafile entry
         * two lines down likewise pairs an Auto name with a storage page.
         */
        public static final String VtogAsmTablespaceExtents                      = "vtzTablespace_Property_Sheet_Storage_Page";
        public static final String VtogAsmDatafileGen                            = "vtzDatafile_Property_Sheet_General_Page"; 
        public static final String VtogAsmDatafileAuto                           = "vtzDatafile_Property_Sheet_Storage_Page";
        /**
         * Most Vtol snapshot constants resolve to materialized_view topics, while the refresh
         * group entries keep the word Snapshot in their values, so trace a help link by its string
         * rather than by the constant name.
         */
        public static final String VtolAsmSnapshotGeneral                        = "vtzmaterialized_view_property_sheet_general_page";
        public static final String VtolAsmSnapshotLogGeneral                     = "vtzmaterialized_view_Log_Property_Sheet_General_Page";
        public static final String VtolAsmCalendarDialog                         = "vtzSet_Date_dialog_box";
        public static final String VtolAsmSnapshotRefresh                        = "vtzmaterialized_view_property_sheet_refresh_page";
        public static final String VtolAsmSnapshotMaster                         = "vtzmaterialized_view_Property_Sheet_Master_Info_Page";
        /**
         * Holds the same text as VtosAsmSnapshotStorage in the Vtos group below, so both names
         * open one materialized view storage topic.
         */
        public static final String VtolAsmSnapshotStorage                        = "vtzmaterialized_view_Property_Sheet_Storage_Page";
        public static final String VtolAsmSnapshotIndexStorage                   = "vtzmaterialized_view_property_sheet_index_storage_page";
        public static final String VtolAsmSnapshotOptions                        = "vtzmaterialized_view_property_sheet_options_page";  
        public static final String VtolAsmRefreshGrpGenPage                      = "vtzRefresh_Group_Property_Sheet_General_Page";
        public static final String VtolAsmRefreshGrpSnapshotPage                 = "vtzRefresh_Group_Property_Sheet_Snapshots_Page";
        public static final String VtolAsmSnapshotLogOptions                     = "vtzmaterialized_view_log_property_sheet_options_page";
        public static final String VtolAsmSnapshotRefreshGroup                   = "vtzAdd_Snapshot_To_Refresh_Group_dialog_box";
        public static final String VtosAsmClusterGeneral                         = "vtzCluster_Property_Sheet_General_Page";
        public static final String VtosAsmClusterStorage                         = "vtzCluster_Property_Sheet_Storage_Page";
        public static final String VtosAsmClusterOptions                         = "vtzCluster_Property_Sheet_Options_Page";
        public static final String VtosAsmDBLinkGeneral                          = "vtzDatabase_Link_Property_Sheet_General_Page";
        public static final String VtosAsmFunctionGeneral                        = "vtzFunction_Property_Sheet_General_Page";
        public static final String VtosAsmIndexGeneral                           = "vtzIndex_Property_Sheet_General_Page";
        public static final String VtosAsmIndexPartitions                        = "vtzIndex_Property_Sheet_Partitions_Page";
        /**
         * These three values name the partition property sheet itself, which is a different topic
         * from the Partitions tabs of the index and table sheets.
         */
        public static final String VtosAsmOnePartitionsGenPage                   = "vtzPartition_Property_Sheet_General_Page";
        public static final String VtosAsmOnePartitionsStorage                   = "vtzPartition_Property_Sheet_Storage_Page";
        public static final String VtosAsmOnePartitionsOptions                   = "vtzPartition_Property_Sheet_Options_Page";
        public static final String VtosAsmIndexStorage                           = "vtzIndex_Property_Sheet_Storage_Page";
        public static final String VtosAsmIndexOptions                           = "vtzIndex_Property_Sheet_Options_Page";
        public static final String VtosAsmPackageGeneral                         = "vtzPackage_Property_Sheet_General_Page";
        public static final String VtosAsmPackageBodyGeneral                     = "vtzPackage_Body_Property_Sheet_General_Page";
        public static final String VtosAsmProcedureGeneral                       = "vtzProcedure_Property_Sheet_General_Page";
        public static final String VtosAsmSequenceGeneral                        = "vtzSequence_Property_Sheet_General_Page";
        /**
         * The synonym value has no Property_Sheet part, unlike the other object general pages
         * here, so a search on that text misses it.
         */
        public static final String VtosAsmSynonymGeneral                         = "vtzSynonym_General_Page";
        public static final String VtosAsmTableGeneral                           = "vtzTable_Property_Sheet_General_Page";
        public static final String VtosAsmTableConstraint                        = "vtzTable_Property_Sheet_Constraints_Page";
        public static final String VtosAsmTableClusterColumns                    = "vtzTable_Property_Sheet_Cluster_Columns_Page";
        public static final String VtosAsmTablePartitions                        = "vtzTable_Property_Sheet_Partitions_Page";
        public static final String VtosAsmTableStorage                           = "vtzTable_Property_Sheet_Storage_Page";
        public static final String VtosAsmTableOptions                           = "vtzTable_Property_Sheet_Options_Page";
        public static final String VtosAsmTableLobStorage                        = "vtzTable_Property_Sheet_Lob_Storage_Page";
        public static final String VtosAsmTriggerGeneral                         = "vtzTrigger_Property_Sheet_General_Page";
        /**
         * The timing constant opens the trigger event page topic; no value in this class names a
         * separate timing topic.
         */
        public static final String VtosAsmTriggerTiming                          = "vtzTrigger_Property_Sheet_Event_Page";
        public static final String VtosAsmTriggerAdvanced                        = "vtzTrigger_Property_Sheet_Advanced_Page";
        public static final String VtosAsmViewGeneral                            = "vtzView_Property_Sheet_General_Page";
        public static final String VtosAsmViewAdvanced                           = "vtzView_Property_Sheet_Advanced_Page";
        /**
         * Same value as VtolAsmSnapshotStorage above; the two constants sit in different prefix
         * groups but reach one topic.
         */
        public static final String VtosAsmSnapshotStorage                        = "vtzmaterialized_view_Property_Sheet_Storage_Page";
        public static final String VtosAsmSnapshotLogStorage                     = "vtzmaterialized_view_Log_Property_Sheet_Storage_Page";
        public static final String VtosClusterStatisticsPage                     = "vtzCluster_Property_Sheet_Statistics_page";
        /**
         * Reads Property_Page and ends in a lower-case page, so it is a different string from
         * VtosAsmIndexStatistics further down, and the two constants reach separate topics.
         */
        public static final String VtosIndexStatisticsPage                       = "vtzIndex_Property_Page_Statistics_page";
        public static final String VtosTableStatisticsPage                       = "vtzTable_Property_Sheet_Statistics_Page";

     // Storage 
        public static final String VtosAsmTableConstraintStorage                 = "vtzTable_Property_Sheet_Constraints_Storage_Page";
        public static final String VtosAsmConstraintStorageDlg                   = "vtzConstraint_Data_Segment_Storage_Dialog_Box";
        public static final String VtosAsmLobDataSegStorageDlg                   = "vtzlob_data_segment_storage_dialog_box";
        public static final String VtosAsmOnePartitionsStatistics                = "vtzPartition_Property_Sheet_Statistics_Page";
        /**
         * Not the same string as VtosIndexStatisticsPage in the previous group, so choosing one
         * constant or the other leads to a different index statistics topic.
         */
        public static final String VtosAsmIndexStatistics                        = "vtzIndex_Property_Sheet_Statistics_Page";

  // Object Spy 
         public static final String VtoyAsmProfileGeneral                         = "vtzProfile_Property_Sheet_General_Page";
         /**
          * The Vtoy group covers profile, role and user property sheets; the role and user sheets
          * each have role, system privilege and object privilege tabs with distinct strings.
          */
         public static final String VtoyAsmProfilePassword                        = "vtzProfile_Property_Sheet_Password_Page";
         public static final String VtoyAsmRoleGeneral                            = "vtzRole_Property_Sheet_General_Page";
         public static final String VtoyAsmRoleRole                               = "vtzRole_Property_Sheet_Role_Page";
         /**
          * Distinct from VtozAsmRoleSysPrivsGrants, which names the role grant sheet and spells
          * Privs short, so the role sheet tab and the grant sheet tab have their own topics.
          */
         public static final String VtoyAsmRoleSysPrivs                           = "vtzRole_Property_Sheet_System_Privileges_Page";
         public static final String VtoyAsmRoleObjPrivs                           = "vtzRole_Property_Sheet_Object_Privileges_Page";
         public static final String VtoyAsmUserGeneral                            = "vtzUser_Property_Sheet_General_Page";
         public static final String VtoyAsmUserRole                               = "vtzUser_Property_Sheet_Role_Page";
         public static final String VtoyAsmUserSysPrivs                           = "vtzUser_Property_Sheet_System_Privileges_Page";
         public static final String VtoyAsmUserObjPrivs                           = "vtzUser_Property_Sheet_Object_Privileges_Page";
         public static final String VtoyAsmUserQuota                              = "vtzUser_Property_Sheet_Quota_Page";
         /**
          * One consumer group topic string is named for both the user and the role property
          * sheets, as the User_and_Role part of the value shows.
          */
         public static final String VtoyAsmConsumerGroup                          = "vtzUser_and_Role_Property_Sheet_Consumer_Group_Page";
      
//ProductDefinition 
         public static final String VtzGeneratePage                               = "vtzGenerate_Script_page";
         public static final String VtzImpactPage                                 = "";
         public static final String VtzScriptPage                                 = "";
         public static final String VtzJobPage                                    = "";
         public static final String VtzAddExemplarsPage                           = "";
         public static final String VtzObjectTypesPage                            = "";
         public static final String VtzDependencyAnalysisPage                     = ""; 
         public static final String VtzGrantAnalysisPage                          = "";
         /**
          * The new directive and new exemplar boxes each have their own topic, apart from the
          * combined exemplars and directives box in the Vtoz group; neither value has the vtz
          * prefix.
          */
         public static final String VtzNewDirectiveDialogBox                      = "new_directives_dialog_box";
         public static final String VtzNewExemplarDialogBox                       = "new_exemplars_dialog_box";
         /**
          * Shares its value with VtzpNewPropDialogBox in the plan tree group, so both constants
          * open the update change requests topic.
          */
         public static final String VtzShuttlePage                                = "vtzUpdate_Change_Requests_dialog_box";

// WarpDrive      
      //Alter
         public static final String VtzaAlterIntroPage                            = "vtzIntroduction_page_DB_Alter";       
         public static final String VtzaAlterEditDirectivesPage                   = "vtzEdit_Directives_page_DB_Alter";
         /**
          * Unlike the other alter pages, this value has no _DB_Alter suffix and names a plain plan
          * information page.
          */
         public static final String VtzaAlterPlanInformationPage                  = "vtzPlan_Information_page";
         public static final String VtzaAlterPlanSelectionPage                    = "vtzPlan_Selection_page_DB_Alter";
         /**
          * The alter shuttle opens the new change requests page for alter, while VtzShuttlePage
          * opens the update change requests box, so the shuttle constants are not interchangeable.
          */
         public static final String VtzaShuttlePage                               = "vtzNew_Change_Requests_page_DB_Alter";
      
      // Quick Change
         public static final String VtzqQuickIntroPage                            = "vtzQuick_Change";          
         public static final String VtzqQuickSelectDestPage                       = "vtzSelect_Destination_Database_page_Quick_Change";
         public static final String VtzqQuickSelectDBObjectPage                   = "vtzSelect_Database_Object_page_Quick_Change";
         /**
          * Ends in DB_Quick_Change where its siblings end in Quick_Change alone, so the suffix is
          * not uniform across the quick change group.
          */
         public static final String VtzqQuickEditDBObjectPage                     = "vtzEdit_Database_Object_page_DB_Quick_Change";
         /**
          * No vtz prefix and all lower case; the value covers the generation log, impact analysis
          * and script in one topic.
          */
         public static final String VtzqQuickLogImpactScriptPage                  = "generation_log_impact_analysis_and_script_page_quick_change";
      // Propagate;
         public static final String VtzgPropagateIntroPage                        = "vtzIntroduction_page_Propagate";
         /**
          * This and the analysis options value below drop the vtz prefix, unlike the propagate
          * pages from plan options onward.
          */
         public static final String VtzgPropagatePlanSelectionPage                = "plan_selection_page_propagate";
         public static final String VtzgPropagateAnalysisOptionsPage              = "analysis_options_page_propagate";
         public static final String VtzgPropagateDependAnalysisPage               = "";                                        
         public static final String VtzgPropagateGrantAnalysisPage                = "";                                            
         public static final String VtzgPropagatePlanOptionsPage                  = "vtzPlan_Options_page_DB_Propagate";
         public static final String VtzgPropagateGeneralOptionsPage               = "vtzGeneral_Options_page_DB_Propagate";
         public static final String VtzgPropagateSelectDBPage                     = "vtzselect_databases_page_db_propagate";
         /**
          * The object details constant opens the edit exemplars page, a value with no propagate
          * suffix.
          */
         public static final String VtzgObjectDetailsPage                         = "vtzEdit_Exemplars_page";
         public static final String VtzgSummaryPage                               = "vtzPropagation_Summary_page_DB_Propagate";
         /**
          * Ends in _DB_Propagate with no _page part, differing in form from the alter shuttle
          * value, which reads New_Change_Requests_page_DB_Alter.
          */
         public static final String VtzgShuttlePage                               = "vtzNew_Change_Requests_DB_Propagate";
      // Deploy
         public static final String VtzoDeployDestinationDbPage                   = "vtzDestination_Database_page";
         public static final String VtzoDeployMapSchemaQPage                      = "vtzMap_SchemaQ_page";
         /**
          * The SchemaQ and Schema constants map to separate strings, and the compare wizard has
          * its own pair further down, so four distinct map schema topics exist.
          */
         public static final String VtzoDeployMapSchemaPage                       = "vtzMap_Schema_page";
         /**
          * Same value as VtzGeneratePage under the ProductDefinition heading, so the deploy wizard
          * and that entry share the generate script topic.
          */
         public static final String VtzoDeployGenerateScriptPage                  = "vtzGenerate_Script_page";
         public static final String VtzoDeployImpactandScriptPage                 = "vtzImpact_Report_and_Script_page"; 
         /**
          * The job object dialog value has no vtz prefix, unlike the deploy pages around it.
          */
         public static final String VtzoDeployJobObjectBox                        = "job_object_dialog_box";
         public static final String VtzoJobExecutionPage                          = "vtzexecute_script_page"; 
         
// DbDiff
      // Database Object comparison
      // Compare What?
         public static final String VtzcDbDiffCompareWhatPage                     = "vtzCompare_What_page_Compare_Database_Objects";
         public static final String VtzcDbDiffSelectDatabasePage                  = "vtzSelect_Database_page_Compare_Database_Objects";
         /**
          * The singular and plural select database constants differ by one letter in both name and
          * value; picking the wrong one gives the other topic.
          */
         public static final String VtzcDbDiffSelectDatabasesPage                 = "vtzSelect_Databases_page_Compare_Database_Objects";
         /**
          * These four baseline selection values leave out the _page_ part used by most other
          * compare entries, reading for example Select_Baseline_Compare_Database_Objects.
          */
         public static final String VtzcDBDiffSelectDataBaselinePage              = "vtzSelect_Database_and_Baseline_Compare_Database_Objects";
         public static final String VtzcDBDiffSelectBaselinePage                  = "vtzSelect_Baseline_Compare_Database_Objects";
         public static final String VtzcDBDiffSelectBaselinesPage                 = "vtzSelect_Baselines_Compare_Database_Objects";
         public static final String VtzcDBDiffSelectBaseDataPage                  = "vtzSelect_Baseline_and_Database_Compare_Database_Objects";
         public static final String VtzcDbDiffSelectObjectTypesPage               = "vtzSelect_Object_Types_page_Compare_Database_Objects";
         public static final String VtzcDBDiffMapSchemaQPage                      = "vtzMap_SchemaQ_page_Compare_Database_Objects";
         public static final String VtzcDBDiffMapSchemaPage                       = "vtzMap_Schema_page_Compare_Database_Objects";
         public static final String VtzcDbDiffSelectSchemasPage                   = "vtzSelect_Schemas_page_Compare_Database_Objects";
         public static final String VtzcDbDiffLimitCompareQPage                   = "vtzLimit_Comparison_page_Compare_Database_Objects";
         public static final String VtzcDbDiffFilterSelectionPage                 = "vtzFilter_Selection_page_Compare_Database_Objects";
         public static final String VtzcConstOptionsPage                          = "vtzComparison_Options_page_Compare_Database_Objects";
         public static final String VtzcSelectReportOptionsBox                    = "vtzSelect_report_options_dialog_box";
         public static final String VtzcNamesPage                                 = "vtzObject_Names_page_Compare_Database_Objects";
         public static final String VtzcRunWhenPage                               = "vtzRun_When_page_Compare_Database_Objects";
         /**
          * Written in lower case after vtz, unlike the other compare wizard pages, which keep
          * capitals such as Compare_Database_Objects.
          */
         public static final String VtzcCompareDetailPage                         = "vtzcompare_details_page_compare_database_objects";    
         public static final String VtzcDbDiffMgr                                 = "vtzComparison_Viewer";
         /**
          * The object viewer topic extends the comparison viewer value with _Object_Viewer; the
          * two remain separate topics.
          */
         public static final String VtzcDBDiffMgrObjectComparison                 = "vtzComparison_Viewer_Object_Viewer";
      // Synchronize
         public static final String VtzsSynchIntroPage                            = "vtzIntroduction_page_Synchronization";
         public static final String VtzsSynchWhichDirectionPage                   = "vtzWhich_Direction_page_Synchronization";
         public static final String VtzsSynchSelectObjectsPage                    = "vtzSelect_Objects_page_Synchronization";
         public static final String VtzsSynchPlanCreationPage                     = "vtzPlan_Creation_page_Synchronization";
         /**
          * The analysis and propagation options values in this group lack the vtz prefix, and the
          * propagation options value also omits the synchronization suffix.
          */
         public static final String VtzsSynchAnalysisPage                         = "analysis_page_synchronization";
         /**
          * The add exemplars constant opens the modify plan page of the synchronization wizard.
          */
         public static final String VtzsSynchAddExemplarsPage                     = "vtzModify_Plan_page_Synchronization"; 
         public static final String VtzsPropapationOptions                        = "propagate_options_page";
      // Baseline
      // Capture
         public static final String VtzbCaptureIntroPage                          = "vtzIntroduction_page_Create_Baseline";
         public static final String VtzbCaptureDatabasesPage                      = "vtzDatabase_page_Create_Baseline";
         public static final String VtzbCaptureObjectTypesPage                    = "vtzObject_Types_page_Create_Baseline";
         public static final String VtzbCaptureSchemasPage                        = "vtzSchemas_page_Create_Baseline";
         public static final String VtzbCaptureCreateBaseProgBox                  = "vtzCapture_Baseline_Progress_Create_Baseline";
         /**
          * Two delete baseline progress topics exist: this lower-case db_capture one and the
          * capitalized Create_Baseline one held by VtzbCaptureDeleteBaselineProgPage.
          */
         public static final String VtzbCaptureDeleteBaseProgBox                  = "delete_baseline_progress_db_capture";
         public static final String VtzbCaptureOutputPage                         = "vtzOutput_page_Create_Baseline";
         public static final String VtzbCaptureBaselineDetails                    = "baseline_details_page_db_capture";
         public static final String VtzbCaptureSQLPage                            = "vtzCreate_Baseline_Baseline_SQL";
         public static final String VtzbCaptureCreateLikePage                     = "vtzLike_an_Existing_Baseline_page_Create_Baseline";
         /**
          * The db_capture values from here to the generate SQL page share a lower-case, unprefixed
          * style, separate from the vtz Create_Baseline pages.
          */
         public static final String VtzbCaptureDeleteBaselinePage                 = "delete_baseline_page_db_capture";
         public static final String VtzbCaptureViewBaselinePage                   = "view_baseline_page_db_capture";
         public static final String VtzbCaptureGenerateBaselinePage               = "generate_baseline_page_db_capture";
         public static final String VtzbCaptureGenerateSQLPage                    ="generate_sql_page_db_capture";
         public static final String VtzbCaptureDeleteBaselineProgPage             = "Delete_Baseline_Progress_Create_Baseline";
         public static final String VtzbCaptureBaselineCriteria                   = "vtzDefine_Baseline_Criteria_page_Create_Baseline";
         public static final String VtzbCaptureCaptureBaselinePage                = "vtzCapture_Baseline_page_Create_Baseline";
         /**
          * The capture progress dialog box is a separate topic from the capture baseline progress
          * value held by VtzbCaptureCreateBaseProgBox.
          */
         public static final String VtzbCaptureProgBox                            = "vtzCapture_Progress_dialog_box";
      // E.o.s.Cm.Listener
         public static final String VtzReposLoginHelp                             = "repository_login_information_dialog_box";
         /**
          * The general login dialog and the repository login dialog above it use separate topics,
          * and of the two only this one carries the vtz prefix.
          */
         public static final String VtzLoginHelp                                  = "vtzLogin_Information_dialog_box";
         
      // Change/Plans/Export_Import
         public static final String VtzxExportPlanBaselineBox                     = "vtzExport_Plans_Baselines_Comparisons_dialog_box";
         public static final String VtzxImportPlanBaselineBox                     = "vtzImport_Plans_Baselines_Comparisons_dialog_box";
         /**
          * The export and import file dialogs each have their own topic, apart from the main
          * export and import boxes and their progress boxes.
          */
         public static final String VtzxExportFileDlgBox                          = "vtzExport_Plans_Baselines_Comparisons_to_which_file_dialog_box";
         public static final String VtzxImportFileDlgBox                          = "vtzImport_Plans_Baselines_Comparisons_from_which_file_dialog_box";
         public static final String VtzxExportProgressBox                         = "vtzExport_Plans_Baselines_Comparisons_Progress_dialog_box";
         public static final String VtzxImportProgressBox                         = "vtzImport_Plans_Baselines_Comparisons_Progress_dialog_box";
         public static final String VtzxNameChangeBox                             = "vtzResolve_Plan_Baseline_Comparison_Name_dialog_box";
      // FDO
         public static final String VtzfMainDisplay                               = "vtzFind_Database_Objects_main_display";
         public static final String VtzfSelectSchemas                             = "vtzSelect_Schemas_dialog_box";
         public static final String VtzfSelectNames                               = "vtzSelect_Names_dialog_box"; 
         public static final String VtzfEditDirectiveScope                        = "vtzEdit_Directive_Scope_dialog_box";
      // Plan Tree (CM)
         public static final String VtzpPlanTree                                  = "vtzChange_Manager_main_display";
         /**
          * Same value as VtzShuttlePage, so both constants open the update change requests topic.
          */
         public static final String VtzpNewPropDialogBox                          = "vtzUpdate_Change_Requests_dialog_box";
         /**
          * The plan tree and the plan editor tree are separate topics: one names the main display,
          * the other a tree view.
          */
         public static final String VtzpPlanEditorTree                            = "vtzPlan_Editor_tree_view";
      // Baseline Tree (CM)
         public static final String VtzpBlTree                                    = "vtzBaseline_Viewer_tree_view";    
      // Create Change Plan Options (dlg)
         public static final String VtziChangePlanOptionsBox                      = "vtzCreate_Change_Plan_Options_dialog_box";                          
      // Version Dialog Box
         public static final String VtziShowVersionsDlgBox                        = "vtzVersions_dialog_box";
         /**
          * The text difference viewer value has no dialog_box suffix even though the constant is
          * named as a dialog box.
          */
         public static final String VtzdTextDifferenceViewerDlgBox                = "vtzText_Difference_Viewer";
         
  // 
  // End of VCT HELP IDS
  //   
  
   // Name of the help book holding the VTZ topics
   public static String getHelpBookName()
   {
     // Returns a literal rather than the VtzHelpBookName field, so the two give different book
     // names and editing one leaves the other unchanged; being a method result and not a constant
     // field, a changed value here reaches callers without recompiling them.
     return "vtzus";
   }
}
