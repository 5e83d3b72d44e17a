/*
 * Carries a batch of geometries with a count and an elapsed time for transfer over CORBA;
 * numberGeometries travels as its own field, separate from the length of the geometries array.
 */
package oracle.sysman.sdo.sdob.SdobLayerPackage;

public final class SdobGeometryInfo implements java.io.Serializable
{
  public int numberGeometries;
  public long elapsedTime;
  public oracle.sysman.sdo.sdob.SdobLayerPackage.SdobGeometry[] geometries;

  public SdobGeometryInfo()
  {
  }

  public SdobGeometryInfo(int numberGeometries, long elapsedTime, oracle.sysman.sdo.sdob.SdobLayerPackage.SdobGeometry[] geometries)
  {
    this.numberGeometries = numberGeometries;
    this.elapsedTime = elapsedTime;
    this.geometries = geometries;
  }

  public String toString()
  {
    org.omg.CORBA.Any any = org.omg.CORBA.ORB.init().create_any();
    SdobGeometryInfoHelper.insert(any, this);
    return any.toString();
  }
}
