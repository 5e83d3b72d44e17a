package oracle.sysman.vt.verWkspc;

/**
 * Enumeration of the commands for the Versioning Workspace Management module.
 * These command ids are used to associate a command id with each item in
 * this module's portion of the context menu.
 */
public class VerWkspcCommands
{
  /**
   * Command ids form one contiguous block, 18000 to 18006, so adding one means taking the next
   * number.
   */
  public static final int CREATE_VWORKSPACE = 18000;
  public static final int REMOVE_VWORKSPACE = 18001;
  /**
   * Only ROLLBACK through SHOW_CONFLICTS are registered in setAdapter and handled by
   * commandIssued.
   */
  public static final int ROLLBACK = 18002;
  public static final int REFRESH = 18003;
  public static final int MERGE = 18004;
  public static final int SHOW_DIFF = 18005;
  public static final int SHOW_CONFLICTS = 18006;
}
