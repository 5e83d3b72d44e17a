/*
 * Value struct holding a name string, a datatype string, three shorts and a final string.
 * VbosClusterColumnHelper marshals it in declaration order, and toString renders it through a
 * CORBA Any.
 */
package oracle.sysman.vbo.vbos.VbosClusterPackage;

public final class VbosClusterColumn implements java.io.Serializable
{
  public String name = "";
  public String datatype = "";
  public short length;
  public short precision;
  public short ordinal;
  public String lengthUnit = "";

  public VbosClusterColumn()
  {
  }

  public VbosClusterColumn(String name, String datatype, short length, short precision, short ordinal, String lengthUnit)
  {
    this.name = name;
    this.datatype = datatype;
    this.length = length;
    this.precision = precision;
    this.ordinal = ordinal;
    this.lengthUnit = lengthUnit;
  }

  public String toString()
  {
    org.omg.CORBA.Any any = org.omg.CORBA.ORB.init().create_any();
    VbosClusterColumnHelper.insert(any, this);
    return any.toString();
  }
}
