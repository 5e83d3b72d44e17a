/*
 * Line segment made of a start and an end VbosSdoPoint for transfer over CORBA; SdobLineHelper
 * marshals both points in that order, and toString renders it through a CORBA Any.
 */
package oracle.sysman.sdo.sdob.SdobLayerPackage;

public final class SdobLine implements java.io.Serializable
{
  public oracle.sysman.vbo.vbos.VbosSdoPoint start;
  public oracle.sysman.vbo.vbos.VbosSdoPoint end;

  public SdobLine()
  {
  }

  public SdobLine(oracle.sysman.vbo.vbos.VbosSdoPoint start, oracle.sysman.vbo.vbos.VbosSdoPoint end)
  {
    this.start = start;
    this.end = end;
  }

  public String toString()
  {
    org.omg.CORBA.Any any = org.omg.CORBA.ORB.init().create_any();
    SdobLineHelper.insert(any, this);
    return any.toString();
  }
}
