// Stand-in for the NetCharts chart library's licence class. The licence check stays: this stand-in
// knows no valid key, so every chart is drawn marked as unlicensed.
package netcharts.graphics;

public class NFLicense2 {
  private static String key;

  public static void setKey(String k) { key = k; }

  /** Whether the set key is a valid licence key; no key is. */
  public static boolean isLicensed() { return false; }
}
