/*
 * Carries a mutable DBLink reference for CORBA streaming code; _read, _write and _type all go
 * through DBLinkHelper, and _read replaces value with a newly decoded object.
 */
package oracle.sysman.vbo.vbol.stream.VbolStreamsSetupPackage;

final public class DBLinkHolder implements org.omg.CORBA.portable.Streamable
{
  public DBLink value;

  public DBLinkHolder ()
  {
  }

  public DBLinkHolder (DBLink initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = DBLinkHelper.read(i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    DBLinkHelper.write(o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return DBLinkHelper.type();
  }

} // DBLinkHolder
