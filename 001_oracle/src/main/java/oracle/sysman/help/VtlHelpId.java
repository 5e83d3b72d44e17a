/*
 * Defines the console's help topic ids as string constants, together with the help book name held
 * in vtlBook. There is no logic and no state beyond these constants; code that needs a topic reads
 * the matching field instead of typing the string. Each value is spelled exactly like its field
 * name. Java forbids two fields with the same name, so no two ids here share a value. Many screens
 * get a pair of ids, one ending in _create and one without, and nothing here ties the two
 * together.
 */
package oracle.sysman.help;

/**
 * As members of an interface, these fields are implicitly public, static and final, and a class
 * that implements it can use the names unqualified. Each is initialised from a string literal, so
 * each is a compile-time constant that javac copies into the classes that read it. A changed value
 * takes effect there only after those classes are recompiled.
 */
public interface VtlHelpId
{

  // Oracle book name
  public static final String vtlBook = "master";

  // topic ids

  public static final String   VtolResReorderDialog =  "VtolResReorderDialog";

  /**
   * Indicates the name of help topic of AddLinkDialog.java
   */
  public static final String   VtolAddLinkDialog =   "VtolAddLinkDialog";

  /**
   * Indicates the name of help topic of AddSnapDialog.java
   */
  public static final String   VtolAddSnapDialog =   "VtolAddSnapDialog";

  /**
   * Indicates the name of help topic of add/edit snapshot refresh interval
   * dialogs
   */
  public static final String VtolIntervalDialog = "VtolIntervalDialog";

  /**
   * Indicates the name of help topic of OneSnapshotItemGenPage.java
   */
  public static final String VtolOneSnapshotItemGenPage_create =
    "VtolOneSnapshotItemGenPage_create";

  /**
   * This is the plain counterpart of the _create id just above. They are separate strings, and a
   * page that serves both cases must pick the right one itself.
   */
  public static final String VtolOneSnapshotItemGenPage =
   "VtolOneSnapshotItemGenPage";

  /**
   * Indicates the name of help topic of OneSnapshotItemIndexStoragePage.java
   */
  public static final String VtolOneSnapshotItemIndexStoragePage_create =
    "VtolOneSnapshotItemIndexStoragePage_create";

  /**
   * This is the id without the suffix for the index storage page; its _create twin sits above it.
   */
  public static final String VtolOneSnapshotItemIndexStoragePage =
   "VtolOneSnapshotItemIndexStoragePage";

  /**
   * The master page has no _create twin, unlike the pages around it, so only this one id exists
   * for it.
   */
  public static final String VtolOneSnapshotItemMasterPage =
  "VtolOneSnapshotItemMasterPage";


  /**
   * Indicates the name of help topic of OneSnapshotItemOptionsPage.java
   */
  public static final String VtolOneSnapshotItemOptionsPage_create =
    "VtolOneSnapshotItemOptionsPage_create";

  /**
   * This is the options page id without the suffix, paired with the _create form above.
   */
  public static final String VtolOneSnapshotItemOptionsPage =
   "VtolOneSnapshotItemOptionsPage";

  /**
   * Indicates the name of help topic of OneSnapshotItemRefreshPage.java
   */
  public static final String VtolOneSnapshotItemRefreshPage_create =
    "VtolOneSnapshotItemRefreshPage_create";

  /**
   * This is the refresh page id without the suffix, paired with the _create form above.
   */
  public static final String VtolOneSnapshotItemRefreshPage =
   "VtolOneSnapshotItemRefreshPage";

  /**
   * Indicates the name of help topic of OneSnapshotItemStoragePage.java
   */
  public static final String VtolOneSnapshotItemStoragePage_create =
    "VtolOneSnapshotItemStoragePage_create";

  /**
   * This is the storage page id without the suffix, paired with the _create form above.
   */
  public static final String VtolOneSnapshotItemStoragePage =
   "VtolOneSnapshotItemStoragePage";

  /**
   * Indicates the name of help topic of SSLogGenPage.java
   */
  public static final String VtolSSLogGenPage_create = "VtolSSLogGenPage_create";
  /**
   * This id shares the comment above with its _create twin; the two differ only by that suffix, in
   * name and in value alike.
   */
  public static final String VtolSSLogGenPage = "VtolSSLogGenPage";

  /**
   * Indicates the name of help topic of SSOptionsPage.java
   */
  public static final String VtolSSOptionsPage_create = "VtolSSOptionsPage_create";
  /**
   * This pairing follows the same pattern as the log page: one _create id and one id without the
   * suffix.
   */
  public static final String VtolSSOptionsPage = "VtolSSOptionsPage";

  /**
   * Indicates the name of help topic of SSStoragePage.java
   */
  public static final String VtolSSStoragePage_create = "VtolSSStoragePage_create";
  /**
   * The storage page follows the same two-id pattern; the value always copies the field name
   * character for character.
   */
  public static final String VtolSSStoragePage = "VtolSSStoragePage";

  /**
   * Indicates the name of help topic of SnapRefreshOptionsDialog.java
   */
  public static final String VtolSnapRefreshOptionsDialog =
    "VtolSnapRefreshOptionsDialog";

  /**
   * Indicates the name of help topic of SnapshotsPage.java
   */
  public static final String VtolSnapshotsPage_create =
    "VtolSnapshotsPage_create";

  /**
   * This is the snapshots page id without the suffix; the _create form is declared just above.
   */
  public static final String VtolSnapshotsPage = "VtolSnapshotsPage";

  /**
   * This id has no comment of its own. Because the literal merely repeats the field name, a typo
   * in the literal still compiles, so keep the two in step by hand.
   */
  public static final String VtolAddObjsDialog       = "VtolAddObjsDialog";

  /**
   * Indicates the name of help topic of AlterObjPage.java
   */
  public static final String   VtolAlterObjPage        =
     "VtolAlterObjPage";

  /**
   * Indicates the name of help topic of ChngMDefDialog.java
   */
  public static final String   VtolChngMDefDialog    = "VtolChngMDefDialog";

  /**
   * These two ids have no _create form, so one string serves each screen.
   */
  public static final String   VtolColGroupDialog    = "VtolColGroupDialog";
  public static final String   VtolConflictResPage      =  "VtolConflictResPage";

  /**
   * Indicates the name of help topic of DropObjDialog.java
   */
  public static final String    VtolDropObjDialog  =   "VtolDropObjDialog";

  /**
   * This is a single id for the priority groups dialog; no variants exist.
   */
  public static final String    VtolEditPriorityGroupsDialog = "VtolEditPriorityGroupsDialog";

  /**
   * This is a single id with no suffix variants.
   */
  public static final String    VtolExeDDLDialog   =   "VtolExeDDLDialog";

  /**
   * This is the base id for the group drop dialog. The _mv variant that follows is a separate
   * value, and the caller chooses between them.
   */
  public static final String    VtolGrpDropDialog  =    "VtolGrpDropDialog";

  /**
   * Indicates the name of help topic that need to be used when group is
   * mastergroup
   */
  public static final String    VtolGrpDropDialog_mv =
    "VtolGrpDropDialog_mv";

  /**
   * Indicates name of the help topic of MasterGroupGenPage.java
   */
  public static final String   VtolMasterGroupGenPage_create =
    "VtolMasterGroupGenPage_create";

  /**
   * This is the plain counterpart of the _create id above. A caller that passes the wrong one
   * still compiles but names the other topic.
   */
  public static final String   VtolMasterGroupGenPage =
    "VtolMasterGroupGenPage";

  /**
   * The objects page also comes in _create and plain forms, even though neither has a comment.
   */
  public static final String   VtolMasterGroupObjectsPage_create =
    "VtolMasterGroupObjectsPage_create";

  /**
   * This is the plain form of the objects page id.
   */
  public static final String   VtolMasterGroupObjectsPage =
    "VtolMasterGroupObjectsPage";

  /**
   * Indicates name of the help topic of MasterGroupSitesPage.java
   */
  public static final String VtolMasterGroupSitesPage_create =
    "VtolMasterGroupSitesPage_create";

  /**
   * This is the plain form of the sites page id, matching the _create form above.
   */
  public static final String VtolMasterGroupSitesPage =
    "VtolMasterGroupSitesPage";

  /**
   * These two dialog ids have no _create form, so each has a single value.
   */
  public static final String    VtolPriorityGrpDialog = "VtolPriorityGrpDialog";
  /**
   * The value fits on the next line but is still the field name exactly.
   */
  public static final String    VtolPushOptionsDialog       =
    "VtolPushOptionsDialog";


  /**
   * Indicates the name of help topic of OneSnapshotItemIndexStoragePage.java
   * (in RM).
   */
  public static final String VtolRMOneSnapshotItemIndexStoragePage_create =
    "VtolRMOneSnapshotItemIndexStoragePage_create";

  /**
   * The RM ids repeat the OneSnapshotItem names declared earlier with an RM prefix added. The two
   * families therefore stay distinct strings even where the rest of the name matches.
   */
  public static final String VtolRMOneSnapshotItemIndexStoragePage =
    "VtolRMOneSnapshotItemIndexStoragePage";

  /**
   * As with its counterpart without RM, the master page has only this one id and no _create form.
   */
  public static final String VtolRMOneSnapshotItemMasterPage =
  "VtolRMOneSnapshotItemMasterPage";


  /**
   * Indicates the name of help topic of OneSnapshotItemOptionsPage.java (in RM)
   */
  public static final String VtolRMOneSnapshotItemOptionsPage_create =
    "VtolRMOneSnapshotItemOptionsPage_create";

  /**
   * This is the RM options page id without the suffix; its _create twin sits above.
   */
  public static final String VtolRMOneSnapshotItemOptionsPage =
   "VtolRMOneSnapshotItemOptionsPage";

  /**
   * Indicates the name of help topic of OneSnapshotItemRefreshPage.java (in RM)
   */
  public static final String VtolRMOneSnapshotItemRefreshPage_create =
    "VtolRMOneSnapshotItemRefreshPage_create";

  /**
   * This is the RM refresh page id without the suffix; its _create twin sits above.
   */
  public static final String VtolRMOneSnapshotItemRefreshPage =
   "VtolRMOneSnapshotItemRefreshPage";

  /**
   * Indicates the name of help topic of OneSnapshotItemStoragePage.java (in
   * RM).
   */
  public static final String VtolRMOneSnapshotItemStoragePage_create =
    "VtolRMOneSnapshotItemStoragePage_create";

  /**
   * This is the RM storage page id without the suffix; its _create twin sits above.
   */
  public static final String VtolRMOneSnapshotItemStoragePage =
     "VtolRMOneSnapshotItemStoragePage";

  /**
   * Indicates the name of help topic of RMRefreshGenPage.java
   */
  public static final String VtolRMRefreshGenPage_create =
    "VtolRMRefreshGenPage_create";

  /**
   * This is the refresh general page id without the suffix, paired with the _create form above.
   */
  public static final String VtolRMRefreshGenPage = "VtolRMRefreshGenPage";

  /**
   * Indicates the name of help topic of RMSSLogGenPage.java
   */
  public static final String VtolRMSSLogGenPage_create =
    "VtolRMSSLogGenPage_create";

  /**
   * This id differs from VtolSSLogGenPage only by the RM prefix, and its value differs in the same
   * way.
   */
  public static final String VtolRMSSLogGenPage = "VtolRMSSLogGenPage";

  /**
   * Indicates the name of help topic of RMSSOptionsPage.java
   */
  public static final String VtolRMSSOptionsPage_create =
    "VtolRMSSOptionsPage_create";

  /**
   * This id differs from VtolSSOptionsPage only by the RM prefix.
   */
  public static final String VtolRMSSOptionsPage = "VtolRMSSOptionsPage";

  /**
   * Indicates the name of help topic of RMSSStoragePage.java
   */
  public static final String VtolRMSSStoragePage_create =
    "VtolRMSSStoragePage_create";

  /**
   * This id differs from VtolSSStoragePage only by the RM prefix.
   */
  public static final String VtolRMSSStoragePage = "VtolRMSSStoragePage";

  /**
   * This _create pair has no comment but follows the same two-id pattern as its neighbours.
   */
  public static final String VtolRMSnapshotGenPage_create =
    "VtolRMSnapshotGenPage_create";

  /**
   * This is the plain form of the RM snapshot general page id.
   */
  public static final String VtolRMSnapshotGenPage = "VtolRMSnapshotGenPage";

  /**
   * Indicates the name of help topic of RMSnapshotsPage.java
   */
  public static final String VtolRMSnapshotsPage_create =
    "VtolRMSnapshotsPage_create";

  /**
   * This is the plain form of the RM snapshots page id, matching the _create form above.
   */
  public static final String VtolRMSnapshotsPage = "VtolRMSnapshotsPage";


  /**
   * This id has a single form, with no _create variant.
   */
  public static final String VtolRepObjGenPage =      "VtolRepObjGenPage";

  /**
   * None of the SG ids has a _create form; each page gets exactly one string.
   */
  public static final String VtolSGDefaultsPage =      "VtolSGDefaultsPage";
  public static final String VtolSGFinalPage =      "VtolSGFinalPage";
  public static final String VtolSGMastersPage =      "VtolSGMastersPage";
  public static final String VtolSGObjectsPage =      "VtolSGObjectsPage";
  public static final String VtolSGWizIntroPage =      "VtolSGWizIntroPage";

  /**
   * These three dialog ids have no variants.
   */
  public static final String VtolSetAltKeyDialog = "VtolSetAltKeyDialog";
  public static final String VtolSetDestCharDialog =  "VtolSetDestCharDialog";
  public static final String VtolSetMObjCharDialog =  "VtolSetMObjCharDialog";

  /**
   * This is a single id with no _create form.
   */
  public static final String VtolSnapGrpGenPage =     "VtolSnapGrpGenPage";
  /**
   * This is a single id with no _create form.
   */
  public static final String VtolTemplateColGrpPage = "VtolTemplateColGrpPage";

  /**
   * Indicates the name of help topic of TemplateSnapshotGenPage.java
   */
  public static final String VtolTemplateSnapshotGenPage = "VtolTemplateSnapshotGenPage";

  /**
   * This id ends in a plain noun rather than Page or Dialog; its value still equals its name.
   */
  public static final String VtolTemplateSubsetting = "VtolTemplateSubsetting";
  public static final String VtolUpdateResDialog       = "VtolUpdateResDialog";
  /**
   * This id lacks the Vtol prefix that its neighbours carry. The value copies the field name as
   * written, so no prefix is sent either.
   */
  public static final String WhereClauseDialog =      "WhereClauseDialog";

  /**
   * This is a single id for the SG custom page.
   */
  public static final String VtolSGCustomPage =      "VtolSGCustomPage";
  /**
   * This id stands apart from VtolTemScriptWizSummaryPage, which is declared further down. The
   * _progress suffix makes it a separate value.
   */
  public static final String   VtolTemScriptWizSummaryPage_progress =  "VtolTemScriptWizSummaryPage_progress";

  /**
   * The three password dialog ids share one stem and differ only after the underscore. Each caller
   * picks the one for its case.
   */
  public static final String PasswordDlg_schema = "PasswordDlg_schema";
  public static final String PasswordDlg_admin = "PasswordDlg_admin";
  public static final String PasswordDlg_propagator = "PasswordDlg_propagator";

  /**
   * This is a single id with no Page suffix or variant.
   */
  public static final String VtolAddSiteDialog = "VtolAddSiteDialog";
  /**
   * The SU ids begin here; the purge, sites and sites _mv entries are the only ones with variants.
   */
  public static final String VtolSUCustomPage =      "VtolSUCustomPage";
  public static final String VtolSUDefaultUserPage = "VtolSUDefaultUserPage";
  public static final String VtolSUFinishPage = "VtolSUFinishPage";
  public static final String VtolSUIntroPage = "VtolSUIntroPage";
  public static final String VtolSUPurgePage = "VtolSUPurgePage";

  /**
   * This is the _mv variant of VtolSUPurgePropPage, which is declared further down. The two are
   * distinct values.
   */
  public static final String VtolSUPurgePropPage_mv =      "VtolSUPurgePropPage_mv";

  /**
   * Indicates the name of help topic of VtolSUSchedulingPage.java
   */
  public static final String VtolSUSchedulingPage =      "VtolSUSchedulingPage";

  /**
   * This is a single id with no variant.
   */
  public static final String VtolSUSchemasPage =       "VtolSUSchemasPage";
  public static final String VtolSUSitesPage =         "VtolSUSitesPage";
  /**
   * This is the _mv variant of the sites page id on the line above, and a separate value from it.
   */
  public static final String VtolSUSitesPage_mv =         "VtolSUSitesPage_mv";

  /**
   * The SUSnap ids form their own run and share no values with the SU ids above.
   */
  public static final String VtolSUSnapLinkSchedPropPage =      "VtolSUSnapLinkSchedPropPage";
  public static final String VtolSUSnapMasterPage =        "VtolSUSnapMasterPage";
  public static final String VtolSUSnapSchemaPropPage =        "VtolSUSnapSchemaPropPage";
  public static final String VtolSUSnapSchemasPage =       "VtolSUSnapSchemasPage";
  public static final String VtolSUSnapUserPropPage =        "VtolSUSnapUserPropPage";

  /**
   * This is a single id for the using property page.
   */
  public static final String VtolSUSnapUsingPropPage =        "VtolSUSnapUsingPropPage";

  /**
   * This is a single id with no variant.
   */
  public static final String VtolSUUserPropPage =       "VtolSUUserPropPage";

  /**
   * This id uses a Vtx prefix rather than Vtol; the value still equals the name.
   */
  public static final String VtxCalendarDialog = "VtxCalendarDialog";

  /**
   * This run of Template ids has no _create forms, so each page or dialog has exactly one value.
   */
  public static final String VtolTemplateGenPage         = "VtolTemplateGenPage";
  public static final String VtolTemplateSecurityPage    = "VtolTemplateSecurityPage";
  public static final String VtolTemplateObjectsPage     = "VtolTemplateObjectsPage";
  public static final String VtolTemplateParametersPage  = "VtolTemplateParametersPage";
  public static final String VtolTemplateSitesPage       = "VtolTemplateSitesPage";
  public static final String VtolTemplateWizWelcomePage  = "VtolTemplateWizWelcomePage";
  public static final String VtolTemplateWizIntroPage    = "VtolTemplateWizIntroPage";
  /**
   * This is the wizard page id for snapshot selection; like its neighbours, it has a single value.
   */
  public static final String VtolTemplateWizSelSnapshotsPage = "VtolTemplateWizSelSnapshotsPage";
  public static final String VtolTemplateWizDataSubsettingPage = "VtolTemplateWizDataSubsettingPage";
  public static final String VtolTemplateWizRowSubsettingPage = "VtolTemplateWizRowSubsettingPage";
  public static final String VtolTemplateWizParamsPage   =  "VtolTemplateWizParamsPage";
  public static final String VtolTemplateWizColSubsettingPage = "VtolTemplateWizColSubsettingPage";
  public static final String VtolTemplateWizSelObjectsPage = "VtolTemplateWizSelObjectsPage";
  public static final String VtolTemplateWizFinishPage   = "VtolTemplateWizFinishPage";
  /**
   * These three dialog ids close the run of Template ids.
   */
  public static final String VtolTemplateObjectDialog    =  "VtolTemplateObjectDialog";
  public static final String VtolTemplateParamDialog     =  "VtolTemplateParamDialog";
  public static final String VtolTemplateUserParamDialog =  "VtolTemplateUserParamDialog";
  /**
   * This id reverses the usual word order, with Copy before Template, in both name and value.
   */
  public static final String VtolCopyTemplateWizardPage  =  "VtolCopyTemplateWizardPage";
  /**
   * This is a single id for the compare dialog.
   */
  public static final String VtolTemplateCompareDialog   =  "VtolTemplateCompareDialog";

  /**
   * These database and monitoring ids have no _create forms.
   */
  public static final String VtolDatabaseTopologyPage    =  "VtolDatabaseTopologyPage";
  public static final String VtolErrorsPage              =  "VtolErrorsPage";
  public static final String VtolTransactionsPage        =  "VtolTransactionsPage";
  public static final String VtolDatabaseSchedulePage    =  "VtolDatabaseSchedulePage";
  public static final String VtolDatabaseConfigurationPage =  "VtolDatabaseConfigurationPage";
  public static final String VtolDatabaseJobPage         =  "VtolDatabaseJobPage";
  /**
   * This is a single id with no variant.
   */
  public static final String VtolErrorCallsDialog        =  "VtolErrorCallsDialog";
  public static final String VtolTransactionCallsDialog  =  "VtolTransactionCallsDialog";
  /**
   * This id is separate from VtolErrorCallsDialog above. The digit 7 is part of both the name and
   * the value.
   */
  public static final String VtolErrorCalls7Dialog        =  "VtolErrorCalls7Dialog";
  /**
   * This id is separate from VtolTransactionCallsDialog. The digit 7 is part of both the name and
   * the value.
   */
  public static final String VtolTransactionCalls7Dialog  =  "VtolTransactionCalls7Dialog";
  /**
   * The edit and create job dialogs use two separate ids rather than a _create suffix.
   */
  public static final String VtolJobEditDialog              = "VtolJobEditDialog";
  public static final String VtolJobCreateDialog              = "VtolJobCreateDialog";
  public static final String VtolPushScheduleEditDialog =      "VtolPushScheduleEditDialog";
  public static final String VtolAdminRequestPage =      "VtolAdminRequestPage";
  public static final String VtolAdminRequestDetailsPage =      "VtolAdminRequestDetailsPage";
  /**
   * The trailing 1 keeps this id distinct from VtolAdminRequestDetailsPage on the line above.
   */
  public static final String VtolAdminRequestDetailsPage1 =      "VtolAdminRequestDetailsPage1";

  /**
   * Indicates the name of help topic of  DatabaseStatisticsPage: schedule
   */
  public static final String VtolDatabaseStatisticsPage_schedule = "VtolDatabaseStatisticsPage_schedule";

  /**
   * Indicates the name of help topic of  DatabaseStatisticsPage: queue
   */
  public static final String VtolDatabaseStatisticsPage_queue = "VtolDatabaseStatisticsPage_queue";


  /**
   * Indicates the name of the master site gen help topic
   */
  public static final String VtolMasterSiteGenPage =      "VtolMasterSiteGenPage";

  /**
   * Indicates the name of the master site snapshot page help topic
   */
  public static final String VtolMasterSiteSnapshotsPage =      "VtolMasterSiteSnapshotsPage";

  /**
   * Indicates the name of the master site snapshot group page help topic
   */
  public static final String VtolMasterSiteSnapshotGroupsPage =
                                          "VtolMasterSiteSnapshotGroupsPage";

  /**
   * Indicates the name of the snapshot site gen help topic
   */
  public static final String VtolSnapshotSiteGenPage =      "VtolSnapshotSiteGenPage";

  /**
   * This is a single id, placed between the site pages and the snapshot group page.
   */
  public static final String VtolEditRepObjectPage =  "VtolEditRepObjectPage";


  /**
   * Indicates the name of the snapshot group objects page help topic
   */
  public static final String VtolSnapshotGroupObjectsPage =
                                          "VtolSnapshotGroupObjectsPage";

   /**
    * The extra indentation on these three lines has no effect; they are ordinary constants like
    * the rest.
    */
   public static final String VtolSULinkSchedulingPropPage = "VtolSULinkSchedulingPropPage";

   /**
    * This is a single id with no variant.
    */
   public static final String VtolSUUsingClausePropPage = "VtolSUUsingClausePropPage";

   /**
    * This is the plain counterpart of VtolSUPurgePropPage_mv, which is declared earlier.
    */
   public static final String VtolSUPurgePropPage = "VtolSUPurgePropPage";

  /**
   * The lower-case ids ending in _htm break the naming pattern of the Vtol ids but follow the same
   * rule: the value equals the name.
   */
  public static final String rep_spl_htm = "rep_spl_htm";
  public static final String rep_mm_htm = "rep_mm_htm";
  public static final String rep_ss_htm = "rep_ss_htm";
  public static final String rep_temp_htm = "rep_temp_htm";
  public static final String rep_snap_htm = "rep_snap_htm";
  public static final String rep_sgrp_htm = "rep_sgrp_htm";
  public static final String rep_rgrp_htm = "rep_rgrp_htm";

  /**
   * This belongs with the _htm ids above but sits with the Ias template ids that follow.
   */
  public static final String   rep_iastemp_htm = "rep_iastemp_htm";
  /**
   * Three Ias template page ids, for general, objects and users, start here.
   */
  public static final String VtolIasTemplateGeneralPage = "VtolIasTemplateGeneralPage";
  public static final String VtolIasTemplateObjectsPage = "VtolIasTemplateObjectsPage";
  public static final String VtolIasTemplateUsersPage = "VtolIasTemplateUsersPage";
  /**
   * The Inst-prefixed ids repeat the three Ias template page names as separate values.
   */
  public static final String VtolInstIasTemplateGeneralPage = "VtolInstIasTemplateGeneralPage";
  public static final String VtolInstIasTemplateObjectsPage = "VtolInstIasTemplateObjectsPage";
  public static final String VtolInstIasTemplateUsersPage = "VtolInstIasTemplateUsersPage";

  /**
   * The TemScriptWiz ids start here; the summary page also has a _progress form declared earlier.
   */
  public static final String VtolTemScriptWizWelcomePage = "VtolTemScriptWizWelcomePage";
  public static final String VtolTemScriptWizChoicePage = "VtolTemScriptWizChoicePage";
  public static final String VtolTemScriptWizSUPasswdPage = "VtolTemScriptWizSUPasswdPage";
  public static final String VtolTemScriptWizSUUsersPage = "VtolTemScriptWizSUUsersPage";
  public static final String VtolTemScriptWizSUSchemasPage = "VtolTemScriptWizSUSchemasPage";
  public static final String VtolTemScriptWizSUSchedulePage = "VtolTemScriptWizSUSchedulePage";
  public static final String VtolTemScriptWizOfflineInfoPage = "VtolTemScriptWizOfflineInfoPage";
  public static final String VtolTemScriptWizOfflineUsersPage = "VtolTemScriptWizOfflineUsersPage";
  /**
   * The trailing 1 separates this id from VtolTemScriptWizOfflineUsersPage on the line above.
   */
  public static final String VtolTemScriptWizOfflineUsersPage1 = "VtolTemScriptWizOfflineUsersPage1";
  public static final String VtolTemScriptWizOfflineParamsPage = "VtolTemScriptWizOfflineParamsPage";
  /**
   * This is the plain summary page id; its _progress variant is declared earlier.
   */
  public static final String VtolTemScriptWizSummaryPage = "VtolTemScriptWizSummaryPage";
  /**
   * These three ids lack the Vtol prefix, and their values lack it too.
   */
  public static final String SchemaPasswordDlg = "SchemaPasswordDlg";
  /**
   * This id is distinct from VtolFilePathDialog below. Only the prefix separates the two values.
   */
  public static final String FilePathDialog = "FilePathDialog";
  public static final String SchemaDlg = "SchemaDlg";

  /**
   * This is a single id for the storage dialog.
   */
  public static final String VtolStorageDialog        = "VtolStorageDialog";

  /**
   * The StreamsSetup ids start here, one per wizard page.
   */
  public static final String VtolStreamsSetupWizWelcomePage = "VtolStreamsSetupWizWelcomePage";
  public static final String VtolStreamsSetupWizSourceDBPage = "VtolStreamsSetupWizSourceDBPage";
  public static final String VtolStreamsSetupWizDestinationPage = "VtolStreamsSetupWizDestinationPage";
  public static final String VtolStreamsSetupWizDBLinkPage = "VtolStreamsSetupWizDBLinkPage";
  /**
   * This id drops the Wiz part of the name, and its value matches that shorter name.
   */
  public static final String VtolStreamsSetupObjSelPage = "VtolStreamsSetupObjSelPage";
  public static final String VtolStreamsSetupWizSummaryPage = "VtolStreamsSetupWizSummaryPage";

  /**
   * This id is distinct from FilePathDialog above. Passing one where the other is meant compiles
   * fine but names a different topic.
   */
  public static final String VtolFilePathDialog = "VtolFilePathDialog";

  /**
   * The capture, propagate and apply ids each name one page, with no _create forms.
   */
  public static final String VtolCaptureGenPage = "VtolCaptureGenPage";
  public static final String VtolCaptureObjectsPage = "VtolCaptureObjectsPage";
  public static final String VtolCaptureStatisticsPage = "VtolCaptureStatisticsPage";
  public static final String VtolCaptureRulesPage = "VtolCaptureRulesPage";
  public static final String VtolCaptureParametersPage = "VtolCaptureParametersPage";
  public static final String VtolPropagateGenPage = "VtolPropagateGenPage";
  public static final String VtolPropagateObjectsPage = "VtolPropagateObjectsPage";
  public static final String VtolPropagateSchedulePage = "VtolPropagateSchedulePage";
  public static final String VtolPropagateRulesPage = "VtolPropagateRulesPage";
  public static final String VtolApplyGenPage = "VtolApplyGenPage";
  public static final String VtolApplyObjectsPage = "VtolApplyObjectsPage";
  public static final String VtolApplyRulesPage = "VtolApplyRulesPage";
  public static final String VtolApplyParametersPage = "VtolApplyParametersPage";
  public static final String VtolApplyErrorsPage = "VtolApplyErrorsPage";
  /**
   * The three statistics page ids follow.
   */
  public static final String VtolCoordinatorStatisticsPage = "VtolCoordinatorStatisticsPage";
  public static final String VtolReaderStatisticsPage = "VtolReaderStatisticsPage";
  public static final String VtolServersStatisticsPage = "VtolServersStatisticsPage";
  /**
   * The StreamsAdmin ids close the interface; there are three, for topology, objects and rules.
   */
  public static final String VtolStreamsAdminTopologyPage = "VtolStreamsAdminTopologyPage";
  public static final String VtolStreamsAdminObjectsPage = "VtolStreamsAdminObjectsPage";
  public static final String VtolStreamsAdminRulesPage = "VtolStreamsAdminRulesPage";
 }
