// Stand-in for the NetCharts chart library's netcharts.util.NFDebug: the diagnostics level.
package netcharts.util;

public class NFDebug {
  private static int level;

  public static void set(int mask) { level = mask; }

}
