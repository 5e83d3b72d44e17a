/*
 * Carries a mutable DatabaseType reference for CORBA streaming. _read replaces value with a
 * decoded instance, _write encodes the current one, and _type returns the enum TypeCode, all
 * through DatabaseTypeHelper.
 */
package oracle.sysman.vbo.vbol.stream.VbolStreamsSetupPackage;

final public class DatabaseTypeHolder implements org.omg.CORBA.portable.Streamable
{
  public DatabaseType value;

  public DatabaseTypeHolder ()
  {
  }

  public DatabaseTypeHolder (DatabaseType initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = DatabaseTypeHelper.read(i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    DatabaseTypeHelper.write(o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return DatabaseTypeHelper.type();
  }

} // DatabaseTypeHolder
