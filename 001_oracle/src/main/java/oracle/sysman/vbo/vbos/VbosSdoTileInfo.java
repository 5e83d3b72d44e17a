/*
 * Four doubles, the tile distances and tile sizes along x and y, sent as a CORBA struct by its
 * helper in declaration order.
 */
package oracle.sysman.vbo.vbos;

public final class VbosSdoTileInfo implements java.io.Serializable
{
  public double xTileDistance;
  public double yTileDistance;
  public double xTileSize;
  public double yTileSize;

  public VbosSdoTileInfo()
  {
  }

  public VbosSdoTileInfo(double xTileDistance, double yTileDistance, double xTileSize, double yTileSize)
  {
    this.xTileDistance = xTileDistance;
    this.yTileDistance = yTileDistance;
    this.xTileSize = xTileSize;
    this.yTileSize = yTileSize;
  }

  public String toString()
  {
    // toString needs an ORB because it renders the value through an Any that the helper builds.
    org.omg.CORBA.Any any = org.omg.CORBA.ORB.init().create_any();
    VbosSdoTileInfoHelper.insert(any, this);
    return any.toString();
  }
}
