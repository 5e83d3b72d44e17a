/*
 * Holder for an AggrInfo[] out or inout parameter, forwarding all streaming and type lookup to
 * dimAggrListHelper.
 */
package oracle.sysman.vbo.olap.CubePackage;

public final class dimAggrListHolder implements org.omg.CORBA.portable.Streamable
{
  /**
   * _read replaces this reference with a new array and leaves any earlier array unchanged.
   */
  public oracle.sysman.vbo.olap.CubePackage.AggrInfo value[] = null;

  public dimAggrListHolder ()
  {
  }

  public dimAggrListHolder (oracle.sysman.vbo.olap.CubePackage.AggrInfo[] initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = oracle.sysman.vbo.olap.CubePackage.dimAggrListHelper.read(i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    oracle.sysman.vbo.olap.CubePackage.dimAggrListHelper.write(o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return oracle.sysman.vbo.olap.CubePackage.dimAggrListHelper.type();
  }

}
