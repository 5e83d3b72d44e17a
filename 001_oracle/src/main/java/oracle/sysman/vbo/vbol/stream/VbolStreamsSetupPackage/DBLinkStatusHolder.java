/*
 * Carries a mutable DBLinkStatus reference for CORBA streaming. _read overwrites value with a
 * status decoded by DBLinkStatusHelper, _write encodes the current value, and _type reports that
 * helper's enum TypeCode.
 */
package oracle.sysman.vbo.vbol.stream.VbolStreamsSetupPackage;

final public class DBLinkStatusHolder implements org.omg.CORBA.portable.Streamable
{
  public DBLinkStatus value;

  public DBLinkStatusHolder ()
  {
  }

  public DBLinkStatusHolder (DBLinkStatus initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = DBLinkStatusHelper.read(i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    DBLinkStatusHelper.write(o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return DBLinkStatusHelper.type();
  }

} // DBLinkStatusHolder
