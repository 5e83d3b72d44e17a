package oracle.sysman.vbo.vbog;

public class VbogRollbackSegmentAttributes extends oracle.sysman.vbo.VboAttributesObject implements Cloneable
{
  public boolean offLine;
  // -1: no clause (the storage page not set); units 2 (K) or 4 (M)
  public int iniExtent = -1;
  public short iniExtentUnit = 2;
  /**
   * minExtent and maxExtent have no unit field. The storage query reads min_extents and
   * max_extents undivided, unlike the sizes.
   */
  public int maxExtent = -1;
  public boolean maxExtentUnlimited;
  public int minExtent = -1;
  public int nextExtent = -1;
  public short nextExtentUnit = 2;
  public int optimalExtent = -1;
  public short optimalExtentUnit = 2;
  public boolean publicOwned;
  public String tablespace = "";
  public int status;
}
