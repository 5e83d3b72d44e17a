/*
 * Integer IDs for the standby tool's commands, covering wizards, edits, delete, failover and
 * switchover, connect and disconnect, state changes, help, logs and test actions. The values run
 * from 14501 to 14541 with 14505 and 14508 unassigned, and each value is distinct.
 */
package oracle.sysman.vt.standby;

public class StandbyCommand
{
  /**
   * Because every value is distinct, a command can be told apart by a plain integer comparison.
   */
  public static final int ADD_DRCONFIG_WIZARD = 14501;
  public static final int ADD_SITE_WIZARD = 14502;
  public static final int ADD_RESOURCE_WIZARD = 14503;
  public static final int VERIFY_CONFIG = 14504;
  public static final int DELETE = 14506;
  public static final int REMOVE_CONFIG = 14507;
  public static final int EDIT_CONFIG = 14509;
  public static final int EDIT_SITE = 14510;
  public static final int EDIT_DBRES = 14511;
  /* Actions */
  public static final int FAILOVER = 14512;
  public static final int SWITCHOVER = 14513;

  /**
   * Connection and session commands follow directly after SWITCHOVER at 14514.
   */
  public static final int CONNECT = 14514;
  public static final int CONNECT_AS = 14515;
  public static final int DISCONNECT = 14516;
  public static final int REFRESH = 14517;
  public static final int HELP = 14518;
  public static final int SETMANAGED = 14519;
  public static final int EDIT_GENRES = 14520;
  public static final int VIEWLOG = 14521;
  public static final int ABOUTDG = 14522;
  public static final int QUICK_TOUR = 14523;
  public static final int TRACE = 14524;
  public static final int PROD_INFO = 14525;
  /**
   * REXEC_TEST and the TAIL, CAT and DF entries are named as test commands.
   */
  public static final int REXEC_TEST = 14526;
  public static final int ONLINE = 14527;
  public static final int OFFLINE = 14528;
  public static final int ENABLE = 14529;
  public static final int DISABLE = 14530;
  public static final int READONLY = 14531;
  public static final int PAUSE = 14532;
  public static final int TAIL_TEST = 14533;
  public static final int CAT_TEST = 14534;
  public static final int DF_TEST = 14535;
  public static final int SETSTATE = 14536;
  public static final int RESTART = 14537;
  public static final int PERL = 14538;
  public static final int OPTIONS = 14539;
  public static final int SHOW_HELP_SETUP = 14540;
  public static final int RESET = 14541;
}
