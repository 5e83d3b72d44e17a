/*
 * Pairs two string arrays, the constrained table's columns and the referenced columns, which
 * travel as two IDL sequences of wstring.
 */
package oracle.sysman.vbo.vbos.VbosTablePackage;

public final class VbosTabConstraintColumns implements java.io.Serializable
{
  /**
   * Both arrays are null after the no-argument constructor. The helper's write reads their
   * lengths.
   */
  public String[] tableColumns;
  public String[] refdColumns;

  public VbosTabConstraintColumns()
  {
  }

  public VbosTabConstraintColumns(String[] tableColumns, String[] refdColumns)
  {
    this.tableColumns = tableColumns;
    this.refdColumns = refdColumns;
  }

  public String toString()
  {
    org.omg.CORBA.Any any = org.omg.CORBA.ORB.init().create_any();
    VbosTabConstraintColumnsHelper.insert(any, this);
    return any.toString();
  }
}
