/*
 * Carries a Dependent[] as a CORBA out or inout argument. _read, _write and _type all forward to
 * dependentListHelper, so the holder adds only the mutable value field.
 */
package oracle.sysman.vbo.olap.CubePackage;

public final class dependentListHolder implements org.omg.CORBA.portable.Streamable
{
  /**
   * Null until set, and _write passes it to dependentListHelper.write, which reads its length.
   */
  public oracle.sysman.vbo.olap.CubePackage.Dependent value[] = null;

  public dependentListHolder ()
  {
  }

  public dependentListHolder (oracle.sysman.vbo.olap.CubePackage.Dependent[] initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = oracle.sysman.vbo.olap.CubePackage.dependentListHelper.read(i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    oracle.sysman.vbo.olap.CubePackage.dependentListHelper.write(o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return oracle.sysman.vbo.olap.CubePackage.dependentListHelper.type();
  }

}
