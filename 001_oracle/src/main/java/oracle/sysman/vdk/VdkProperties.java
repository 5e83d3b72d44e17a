package oracle.sysman.vdk;

/**
 * Settings of the VDK classes, read from the application properties (which VxxProperties
 * places among the system properties).
 */
public class VdkProperties
{
  public static String getString(String key, String defaultValue)
  {
    // Reads the system properties on every call, so later changes show at once.
    return System.getProperty(key, defaultValue);
  }
}
