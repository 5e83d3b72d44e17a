/*
 * Holds eight integer command codes, 101 to 108, for help, about, quick tour, product information
 * and launching a URL or file.
 */
package oracle.sysman.vtaFramework;

public class VTACommand {

  public static final int HELP_CONTENTS = 101;
  public static final int HELP_SEARCH = 102;
  public static final int USING_HELP = 103;
  public static final int ABOUT = 104;
  public static final int QUICK_TOUR = 105;
  public static final int PROD_INFO = 106;
  public static final int LAUNCH_URL = 107;
  public static final int LAUNCH_FILE = 108;

}
