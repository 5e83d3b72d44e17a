/*
 * Holds the application name and version in static fields, so values set through any instance are
 * what the static getters return everywhere; all three start as empty strings.
 */
package oracle.sysman.vdk;

/**
 * Name and version of the running application, as reports print them.
 */
public class VdkUtil
{
  private static String s_name = "";
  private static String s_version = "";
  private static String s_versionDesc = "";

  public void setName(String name)
  {
    s_name = name;
  }

  public void setVersion(String version)
  {
    s_version = version;
  }

  public static String getCurrentName()
  {
    return s_name;
  }

  public static String getCurrentVersion()
  {
    return s_version;
  }

  public static String getCurrentVersionDesc()
  {
    return s_versionDesc;
  }
}
