/*
 * Defines the string keys shared by the image bundle and its callers: each constant is a distinct
 * number from 1000 to 1030 that EsmtImg maps to an image path.
 */
package oracle.sysman.resources;

/**
 * Fields of an interface are implicitly public static final, so implementers and callers read them
 * as constants.
 */
public interface EsmtImgID
{
  public static final String facility = "Esmt";

  /* User Object type pictures begin at 1000 */

  public final String E_USER="1000";
  /**
   * Keys run consecutively; a new one should take the next unused number, 1031, because reusing a
   * number would make its later row in EsmtImg replace the earlier one.
   */
  public final String E_DOMAIN="1001";
  public final String E_ROLE="1002";
  public final String PROFILE="1003";
  public final String YES="1004";
  public final String NO="1005";
  public final String UP_ARROW="1006";
  public final String DOWN_ARROW="1007";
  public final String E_USER_PIC="1008";
  public final String E_ROLE_PIC="1009";
  public final String E_DOMAIN_PIC="1010";
  public final String E_DATABASE="1011";
  public final String GLOBAL_ROLE="1012";
  public final String DOMAIN_USER="1013";
  public final String DATABASE="1014";
  public final String DIRECTORY="1015";
  public final String LEFT_ARROW="1016";
  public final String RIGHT_ARROW="1017";
  public final String DIRECTORY_SPLASH="1018";
  public final String TOOLBAR_ICON_LOGIN="1019";
  public final String ORA_LOGO_IMAGE="1020";
  public final String TOOLBAR_ICON_CREATE="1021";
  public final String TOOLBAR_ICON_DELETE="1022";
  public final String DIRECTORY_ENTRY="1023";
  public final String DB_LOGON="1024";
  public final String TOOLBAR_ICON_LOGOUT="1025";
  public final String ESM_PIT="1026";
  public final String LIST_ITEM="1027";
  public final String CONTEXT="1028";
  public final String FRAME_ICON="1029";
  public final String DIRECTORY_LARGE="1030";
}
