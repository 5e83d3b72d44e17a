package oracle.sysman.prv.prvbo.prvboi;

/**
 * The state of a parallel server database: 0 not started, 1 started, 2 mounted, 3 open.
 */
public class PrvboiOPSAttributes extends oracle.sysman.vbo.VboAttributesObject implements Cloneable
{
  /**
   * Holds one of the four states listed above, 0 to 3.
   */
  public int dbState;
}
