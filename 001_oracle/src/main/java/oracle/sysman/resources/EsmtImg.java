/*
 * Maps each image key from EsmtImgID to the resource path of a GIF, forming the locale-independent
 * base bundle that the _en, _en_GB and _en_US variants fall back to.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Implementing EsmtImgID lets the table name the key constants unqualified.
 */
public class EsmtImg extends ListResourceBundle implements EsmtImgID
{

  /**
   * Hands back the static array itself, not a copy; ListResourceBundle turns it into its lookup
   * map once, on first use.
   */
  public Object[][] getContents() {
    return contents;
  }

  /**
   * Each of the 31 keys in EsmtImgID appears exactly once, while E_ROLE and GLOBAL_ROLE share one
   * file; paths begin with '/', the absolute form Class.getResource resolves from the classpath
   * root, and lie under the esm, Esmv and Esmt image folders, so a new key needs its own row here
   * or its lookup finds nothing in this bundle.
   */
  static final Object[][] contents = 
  {
   {DIRECTORY, "/oracle/sysman/vt/euser/esm/images/directory.gif"},
   {DIRECTORY_LARGE, "/oracle/sysman/vt/euser/esm/images/directory32.gif"},
   {FRAME_ICON, "/oracle/sysman/vt/euser/esm/images/frameIcon.gif"},
   {DIRECTORY_ENTRY, "/oracle/sysman/vt/euser/esm/images/DirectoryNode.gif"},
   {E_USER, "/oracle/sysman/vt/euser/esm/images/UserOnly.gif"},
   {DOMAIN_USER, "/oracle/sysman/vt/euser/esm/images/EnterpriseUser.gif"},
   {E_ROLE, "/oracle/sysman/vt/euser/esm/images/SingleMask.gif"},
   {GLOBAL_ROLE, "/oracle/sysman/vt/euser/esm/images/SingleMask.gif"},
   {E_DOMAIN, "/oracle/sysman/vt/euser/esm/images/lockOnly.gif"},
   {CONTEXT, "/oracle/sysman/vt/euser/esm/images/groupPane.gif"},
   {E_DATABASE, "/oracle/sysman/vt/euser/esm/images/EnterpriseDB.gif"},
   {DATABASE, "/oracle/sysman/vt/euser/esm/images/DBOnly.gif"},
   {PROFILE, "/oracle/sysman/vt/euser/esm/Esmv/images/profile.gif"},
   {YES, "/oracle/sysman/vt/euser/esm/Esmv/images/yes.gif"},
   {NO, "/oracle/sysman/vt/euser/esm/Esmv/images/no.gif"},
   {UP_ARROW, "/oracle/sysman/vt/euser/esm/Esmv/images/upArrow.gif"},
   {DOWN_ARROW, "/oracle/sysman/vt/euser/esm/Esmv/images/downArrow.gif"},
   {LEFT_ARROW, "/oracle/sysman/vt/euser/esm/Esmv/images/leftArrow.gif"},
   {RIGHT_ARROW, "/oracle/sysman/vt/euser/esm/Esmv/images/rightArrow.gif"},
   {E_ROLE_PIC, "/oracle/sysman/vt/euser/esm/Esmt/images/role.gif"},
   {E_USER_PIC, "/oracle/sysman/vt/euser/esm/Esmt/images/user.gif"},
   {E_DOMAIN_PIC, "/oracle/sysman/vt/euser/esm/Esmt/images/domain.gif"},
   {DIRECTORY_SPLASH, "/oracle/sysman/vt/euser/esm/images/DirectorySplash.gif"},
   {DB_LOGON, "/oracle/sysman/vt/euser/esm/images/dbBarrel.gif"},
   {TOOLBAR_ICON_DELETE, "/oracle/sysman/vt/euser/esm/images/deleteObj.gif"},
   {TOOLBAR_ICON_CREATE, "/oracle/sysman/vt/euser/esm/images/createObj.gif"},
   {TOOLBAR_ICON_LOGIN, "/oracle/sysman/vt/euser/esm/images/dirLogin.gif"},
   {TOOLBAR_ICON_LOGOUT, "/oracle/sysman/vt/euser/esm/images/dirLogout.gif"},
   {ESM_PIT, "/oracle/sysman/vt/euser/esm/images/esmDownPit.gif"},
   {ORA_LOGO_IMAGE, "/oracle/sysman/vt/euser/esm/images/oracle.gif"},
   {LIST_ITEM, "/oracle/sysman/vt/euser/esm/images/item.gif"}
  };
}
