/*
 * Declares the string keys that DbCacheImg uses to look up image paths, plus a facility name. The
 * keys are numeric strings from "1000" to "1021", and their order differs from the entry order in
 * DbCacheImg. The bundle matches keys by their string value, so two constants given the same value
 * would resolve to a single image.
 */
package oracle.sysman.resources;

public interface DbCacheImgID
{

  /**
   * Not used as a key in DbCacheImg's table.
   */
  static final String facility                   = "DbCache";

  static final String CATEGORY_ICON              = "1000";
  static final String CACHE_GROUP_DEFINITION     = "1001";
  static final String CACHE_GROUP_DEFINITION_PAGE= "1002";
  static final String CACHE_GROUP                = "1003";
  static final String CACHE_GROUP_PAGE           = "1004";

  static final String INFO_ICON                  = "1005";

  static final String CACHE_WIZARD_INTRO         = "1006";
  static final String WIZARD_SELECT_GROUP        = "1007";
  static final String WIZARD_OWNER_CREDENTIALS   = "1008";
  static final String WIZARD_SELECT_DB           = "1009";
  static final String WIZARD_DATABASE            = "1010";
  static final String WIZARD_GROUP               = "1011";
  static final String CACHE_WIZARD_REFRESH_SCHEDULE         = "1012";
  static final String WIZARD_JOB                 = "1013";

  static final String ADD_OBJECTS_BTN            = "1014";
  static final String ADD_USERS_BTN              = "1015";
  static final String REMOVE_BTN                 = "1016";
  static final String DEPENDENCIES_BTN           = "1017";

  static final String CONFIG_BACKEND_PAGE        = "1019";
  static final String CONFIG_MIDTIER_PAGE        = "1020";

  static final String REFRESH_WIZARD_INTRO       = "1021";

}
