package oracle.sysman.vts;

/**
 * Menu command constants for the Objects Tab menu bar.
 *
 */
public class VtsCommand 
{
  /**
   * Command IDs must stay unique among menu commands.
   */
  public static final int BY_OBJECT      = 7000;
  public static final int BY_SCHEMA      = 7001; 
  public static final int TREE_PREFERENCES  = 7002;
}
