/*
 * Serializable record of three strings, a schema name, a name and a size, all empty by default;
 * toString renders it through a CORBA Any filled by VbosSumAdvMViewSizeHelper.
 */
package oracle.sysman.vbo.vbos.VbosSummaryAdvisorPackage;

public final class VbosSumAdvMViewSize implements java.io.Serializable
{
  public String schemaName = "";
  public String name = "";
  /**
   * The size is held as text, so any numeric use has to parse it.
   */
  public String size = "";

  public VbosSumAdvMViewSize()
  {
  }

  public VbosSumAdvMViewSize(String schemaName, String name, String size)
  {
    this.schemaName = schemaName;
    this.name = name;
    this.size = size;
  }

  public String toString()
  {
    org.omg.CORBA.Any any = org.omg.CORBA.ORB.init().create_any();
    VbosSumAdvMViewSizeHelper.insert(any, this);
    return any.toString();
  }
}
