package oracle.sysman.vt.euser.user.operations;

public class UserAttributes
{
  /**
   * The email key uses the mail attribute, separate from the common name.
   */
  public static String USER_DISTINGUISHED_NAME  = "dn";
  public static String USER_COMMON_NAME         = "cn";
  public static String USER_EMAIL_ADDRESS       = "mail";
  public static String USER_TELEPHONE_NUMBER    = "telephoneNumber";

}
