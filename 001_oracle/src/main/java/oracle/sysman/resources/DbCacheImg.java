/*
 * Maps image IDs to image resource paths through a ListResourceBundle. Each key is a string
 * constant from DbCacheImgID and each value is a path string starting with "/", so a caller asks
 * the bundle for an ID and gets back the path of the image to load. The whole table is the static
 * contents array, which getContents hands to the base class.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Implementing DbCacheImgID only brings its constants into scope, so the table can name its keys
 * without qualifying them.
 */
public class DbCacheImg
  extends ListResourceBundle
  implements DbCacheImgID
{
  public Object[][] getContents()
  {
    return contents;
  }


  /**
   * Every ID constant in DbCacheImgID except facility appears here exactly once. Entry order does
   * not matter because lookups go by key. The paths point into more than one package tree, so an
   * image that moves needs its path edited here.
   */
  static final Object[][] contents =
  {
    { CATEGORY_ICON,
      "/oracle/sysman/vt/dbCache/images/CacheFolder.gif" },

    { CACHE_GROUP_DEFINITION,
      "/oracle/sysman/vt/dbCache/images/CacheGroupDefinition.gif" },

    { CACHE_GROUP_DEFINITION_PAGE,
      "/oracle/sysman/vt/dbCache/images/CacheGroupDefinitionPage.gif" },

    { CACHE_GROUP,
      "/oracle/sysman/vt/dbCache/images/CacheGroup.gif" },

    { CACHE_GROUP_PAGE,
      "/oracle/sysman/vt/dbCache/images/CacheGroupPage.gif" },

    { CONFIG_BACKEND_PAGE,
      "/oracle/sysman/vt/dbCache/images/ConfigBackendPage.gif" },

    { CONFIG_MIDTIER_PAGE,
      "/oracle/sysman/vt/dbCache/images/ConfigMidtierPage.gif" },

    { INFO_ICON,
      "/oracle/sysman/vtx/images/Info-whi-Tr.gif" },

    { ADD_OBJECTS_BTN,
      "/oracle/sysman/vt/dbCache/images/AddObjectsBtn.gif" },

    { ADD_USERS_BTN,
      "/oracle/sysman/vt/dbCache/images/AddUsersBtn.gif" },

    { REMOVE_BTN,
      "/oracle/sysman/vt/dbCache/images/RemoveBtn.gif" },

    { DEPENDENCIES_BTN,
      "/oracle/sysman/vt/dbCache/images/ShowDependenciesBtn.gif" },

    { CACHE_WIZARD_INTRO,
      "/oracle/sysman/vt/dbCache/images/CacheWizardIntro.gif" },

    { CACHE_WIZARD_REFRESH_SCHEDULE,
      "/oracle/sysman/vto/vton/images/loadschedule.gif" },

    { REFRESH_WIZARD_INTRO,
      "/oracle/sysman/vt/dbCache/images/RefreshWizardIntro.gif" },

    { WIZARD_DATABASE,
      "/oracle/sysman/vto/vton/images/database.gif" },

    { WIZARD_GROUP,
      "/oracle/sysman/vto/vton/images/group.gif" },

    { WIZARD_JOB,
      "/oracle/sysman/vto/vton/images/expschedule.gif" },

    { WIZARD_SELECT_DB,
      "/oracle/sysman/vto/vton/images/impdbsel.gif" },

    { WIZARD_SELECT_GROUP,
      "/oracle/sysman/vt/dbCache/images/CacheWizardSelectGroup.gif" },

    { WIZARD_OWNER_CREDENTIALS,
      "/oracle/sysman/vt/dbCache/images/CacheWizardOwnerCredentials.gif" },

  };

}
