// Stand-in for the network library's oracle.net.common.NetGetEnv: reads the Oracle environment
// settings (ORACLE_HOME, TNS_ADMIN, NLS_*) from system properties or else the process environment.
package oracle.net.common;

import java.io.File;

public class NetGetEnv {
  public static String get(String name) {
    String v = System.getProperty(name);
    return v != null ? v : System.getenv(name);
  }

  public static String getOracleHome() {
    String home = get("ORACLE_HOME");
    return home != null ? home : System.getProperty("oracle.home");
  }

  /** TNS_ADMIN, else ORACLE_HOME/network/admin. */
  public static String getNetworkDir() {
    String dir = get("TNS_ADMIN");
    if (dir != null) return dir;
    String home = getOracleHome();
    return home == null ? null : home + File.separator + "network" + File.separator + "admin";
  }
}
