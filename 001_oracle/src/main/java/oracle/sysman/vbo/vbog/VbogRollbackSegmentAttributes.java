package oracle.sysman.vbo.vbog;

public class VbogRollbackSegmentAttributes extends oracle.sysman.vbo.VboAttributesObject implements Cloneable
{
  public boolean offLine;
  public int iniExtent;
  public short iniExtentUnit;
  public int maxExtent;
  public boolean maxExtentUnlimited;
  public int minExtent;
  public int nextExtent;
  public short nextExtentUnit;
  public int optimalExtent;
  public short optimalExtentUnit;
  public boolean publicOwned;
  public String tablespace = "";
  public int status;
}
