/*
 * Holds a second table of help ids as string constants, for pages, progress dialogs and wizards
 * whose names start with Vto. As in the other table, each value is spelled exactly like its field
 * name.
 */
package oracle.sysman.help;

/**
 * As a class, this cannot be implemented to inherit the names, so callers qualify them with the
 * class name or use a static import. Every field is a compile-time constant that javac copies into
 * the classes that read it.
 */
public class VtoIcacheHelpID {
  /**
   * This holds the same string as vtlBook in VtlHelpId.
   */
  public static final String  VtoIcacheBookName        = "master";

  public static final String    VtoCacheGeneralPage        =  "VtoCacheGeneralPage";
  public static final String    VtoCacheCachedTablesPage   =  "VtoCacheCachedTablesPage";
  public static final String    VtoCacheCachedPLSQLPage   =  "VtoCacheCachedPLSQLPage";
  public static final String    VtoCacheHitMissPage        =  "VtoCacheHitMissPage";
  public static final String    VtoCachePerformancePage    =  "VtoCachePerformancePage";
  public static final String    VtoChangeCachedTablesDialog   =  "VtoChangeCachedTablesDialog";
  public static final String    VtoCopyCachedTablesDialog   =  "VtoCopyCachedTablesDialog";
  public static final String    VtoChangeDiskSpaceDialog      =   "VtoChangeDiskSpaceDialog";
  public static final String    VtoSelectPLSQLDialog      =   "VtoSelectPLSQLDialog";

  /**
   * This is the shortest id here, with no page or dialog suffix; its value is still its own name.
   */
  public static final String    VtoCache                   =  "VtoCache";
  
  /**
   * Indicates the help ID for the dialog thats is displayed during the update
   * of a cache.
   */
  public static final String    VtoProgressDialogUpdate =
     "VtoProgressDialogUpdate";
  
  /**
   * Each progress dialog id below is a separate value, ending in the action that its name carries.
   */
  public static final String    VtoProgressDialogAttach =
     "VtoProgressDialogAttach";
  
  public static final String    VtoProgressDialogAdd        =
     "VtoProgressDialogAdd";

  public static final String    VtoProgressDialogSync =
     "VtoProgressDialogSync";

  public static final String    VtoProgressDialogRemove =
     "VtoProgressDialogRemove";
  public static final String    VtoProgressDialogCopy =
     "VtoProgressDialogCopy";  
  /**
   * The two update-user ids differ only by All, in name and in value.
   */
  public static final String    VtoProgressDialogUpdateUsers =
     "VtoProgressDialogUpdateUsers";
  public static final String    VtoProgressDialogUpdateAllUsers =
  "VtoProgressDialogUpdateAllUsers";
  
  public static final String    VtoProgressDialogChangeStates =
  "VtoProgressDialogChangeStates";  
  /**
   * This is the first of the add wizard ids, which run through to the summary page.
   */
  public static final String   VtoAddWizardWelcome           =
     "VtoAddWizardWelcome";
  public static final String    VtoAddWizardSelectCaches     =
     "VtoAddWizardSelectCaches";
  public static final String    VtoAddWizardSelectTables     =
     "VtoAddWizardSelectTables";
  public static final String   VtoAddWizardSyncPolicy       =
     "VtoAddWizardSyncPolicy";

  /**
   * The Method and Schedule variants extend the SyncPolicy id, while VtoAddWizardSyncPolTables
   * uses a shorter stem. All three differ from VtoAddWizardSyncPolicy.
   */
  public static final String    VtoAddWizardSyncPolicyMethod =
     "VtoAddWizardSyncPolicyMethod";

  public static final String    VtoAddWizardSyncPolicySchedule =
     "VtoAddWizardSyncPolicySchedule";
  public static final String    VtoAddWizardSyncPolTables     =
     "VtoAddWizardSyncPolTables";
  public static final String    VtoAddWizardSelectPLSQLObjects    =  "VtoAddWizardSelectPLSQLObjects";
  public static final String    VtoAddWizardSummary        =  "VtoAddWizardSummary";
  /**
   * This is the help ID for the sync cache wizard
   */
  public static final String VtoSyncWizardWelcome           =
     "VtoSyncWizardWelcome";
  /**
   * The sync wizard has four ids: welcome, caches, tables and summary.
   */
  public static final String    VtoSyncWizardSelectCaches     =
     "VtoSyncWizardSelectCaches";
  public static final String    VtoSyncWizardSelectTables     =
     "VtoSyncWizardSelectTables";
  public static final String    VtoSyncWizardSummary        =
     "VtoSyncWizardSummary";
  
  /**
   * This is the help ID for the remove cache wizard
   */
  public static final String    VtoRemWizardWelcome           =
     "VtoRemWizardWelcome";  
  /**
   * The remove wizard ids repeat the sync wizard's four steps with a Rem stem.
   */
  public static final String    VtoRemWizardSelectCaches     =
     "VtoRemWizardSelectCaches";  
  public static final String    VtoRemWizardSelectTables     =
     "VtoRemWizardSelectTables";
  /**
   * This is the last id in the class.
   */
  public static final String    VtoRemWizardSummary        =
     "VtoRemWizardSummary";

}
