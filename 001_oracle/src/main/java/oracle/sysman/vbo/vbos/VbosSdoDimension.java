/*
 * Holds two double lengths as a CORBA struct value. Its helper marshals the value field by field,
 * dim1Length first.
 */
package oracle.sysman.vbo.vbos;

public final class VbosSdoDimension implements java.io.Serializable
{
  public double dim1Length;
  public double dim2Length;

  public VbosSdoDimension()
  {
  }

  public VbosSdoDimension(double dim1Length, double dim2Length)
  {
    this.dim1Length = dim1Length;
    this.dim2Length = dim2Length;
  }

  public String toString()
  {
    // The text comes from a CORBA Any that the helper fills, so this call needs an ORB from
    // ORB.init().
    org.omg.CORBA.Any any = org.omg.CORBA.ORB.init().create_any();
    VbosSdoDimensionHelper.insert(any, this);
    return any.toString();
  }
}
