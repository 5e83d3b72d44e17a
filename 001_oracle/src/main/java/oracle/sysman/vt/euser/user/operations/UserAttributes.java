package oracle.sysman.vt.euser.user.operations;

public class UserAttributes
{
  /**
   * The email key has the same value as the common name, so lookups by either return the cn
   * attribute.
   */
  public static String USER_DISTINGUISHED_NAME  = "dn";
  public static String USER_COMMON_NAME         = "cn";
  public static String USER_EMAIL_ADDRESS       = "cn";
  public static String USER_TELEPHONE_NUMBER    = "telephoneNumber";

}
