package oracle.sysman.vt.lmviewer;

/**
   Enumeration class for commands which can be issued to and handled by the
   Logminer Viewer.
 **/

public class Command
{
  /** Create command */
  public static final int CREATE      = 6000;
  /** Create Like command */
  public static final int CREATE_LIKE = 6001;
  /** Edit command */
  public static final int EDIT        = 6002;
  /** Remove command */
  public static final int REMOVE      = 6003;

  /**
   * Restore command. Ids continue from 6000 and must stay distinct, since handlers are registered
   * by id.
   */
  public static final int RESTORE     = 6004;
}
