/*
 * One sort order column of a queue table as a CORBA struct: a column name, empty by default, and
 * an int order value.
 */
package oracle.sysman.vbo.vbos.VbosQueueTablePackage;

public final class VbosQTSortOrderColumn implements java.io.Serializable
{
  public String name = "";
  public int order;

  public VbosQTSortOrderColumn()
  {
  }

  public VbosQTSortOrderColumn(String name, int order)
  {
    this.name = name;
    this.order = order;
  }

  public String toString()
  {
    org.omg.CORBA.Any any = org.omg.CORBA.ORB.init().create_any();
    VbosQTSortOrderColumnHelper.insert(any, this);
    return any.toString();
  }
}
