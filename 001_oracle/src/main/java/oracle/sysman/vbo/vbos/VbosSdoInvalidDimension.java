/*
 * A CORBA user exception with no fields; on the wire it is only its repository id.
 */
package oracle.sysman.vbo.vbos;

public final class VbosSdoInvalidDimension extends org.omg.CORBA.UserException implements java.io.Serializable
{

  public VbosSdoInvalidDimension()
  {
  }

  public String toString()
  {
    org.omg.CORBA.Any any = org.omg.CORBA.ORB.init().create_any();
    VbosSdoInvalidDimensionHelper.insert(any, this);
    return any.toString();
  }
}
