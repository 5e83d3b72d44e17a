package oracle.sysman.emSDK.repository.repmgr;

/**
 * A login to a repository database.
 */
public interface Credentials
{
  String getUserName();

  String getPassword();

  String getRole();

  String getService();

  /**
   * The locale as text, as Locale.toString gives it.
   */
  String getLocale();
}
