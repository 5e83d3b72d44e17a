/*
 * Holds the help book id and topic ids for the cache group pages and for the create-cache and
 * full-refresh wizards, as implicitly public static final interface constants. Every topic value
 * here is identical to its field name, so the name reads as the id, but renaming a field leaves
 * its string unchanged. javac inlines these constants into callers, which must be recompiled when
 * a value changes.
 */
package oracle.sysman.help;

public interface DbCacheHelpID
{
  // ============================================================================
  // HELP BOOK
  // ============================================================================
  String dbCacheBook = "master";

  // ============================================================================
  // TOPICS
  // ============================================================================
  String rep_iastemp_htm = "rep_iastemp_htm";

  String CacheGroupDefinitionGeneralPage = "CacheGroupDefinitionGeneralPage";
  String CacheGroupDefinitionObjectsPage = "CacheGroupDefinitionObjectsPage";
  String CacheGroupGeneralPage = "CacheGroupGeneralPage";
  String CacheGroupObjectsPage = "CacheGroupObjectsPage";
  String BackendConfigGeneralPage = "BackendConfigGeneralPage";
  String MidTierConfigGeneralPage = "MidTierConfigGeneralPage";
  String SelectObjectsDialog = "SelectObjectsDialog";
  String SelectUsersDialog = "SelectUsersDialog";

  //Dialog For Create Cache (Wizard)
  String CacheWizardSummaryDialog = "CacheWizardSummaryDialog";
  /**
   * The create-cache and refresh wizards repeat the same step names, told apart only by their
   * Cache or Refresh prefix.
   */
  String CacheWizardWelcomePage = "CacheWizardWelcomePage";
  String CacheWizardSelectGroupPage = "CacheWizardSelectGroupPage";
  String CacheWizardOwnerCredentialsPage = "CacheWizardOwnerCredentialsPage";
  String CacheWizardSelectDbPage = "CacheWizardSelectDbPage";
  String CacheWizardRefreshSchedulePage = "CacheWizardRefreshSchedulePage";
  String CacheWizardJobPage = "CacheWizardJobPage"; 

  //Dialog For FullRefresh (Wizard)
  String RefreshWizardWelcomePage = "RefreshWizardWelcomePage";
  String RefreshWizardSelectGroupPage = "RefreshWizardSelectGroupPage";
  String RefreshWizardOwnerCredentialsPage = "RefreshWizardOwnerCredentialsPage";
  String RefreshWizardSelectDbPage = "RefreshWizardSelectDbPage";
  String RefreshWizardJobPage = "RefreshWizardJobPage";         
  String RefreshWizardSummaryDialog = "RefreshWizardSummaryDialog";
  
  String RefreshCacheGroupDialog = "RefreshCacheGroupDialog";
  String RemoveUsersWithObjects = "RemoveUsersWithObjects";

}
