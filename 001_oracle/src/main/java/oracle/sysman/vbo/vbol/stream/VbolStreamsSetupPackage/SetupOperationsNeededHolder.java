/*
 * Carries a mutable SetupOperationsNeeded reference for CORBA streaming. _read replaces value with
 * a struct decoded by SetupOperationsNeededHelper, _write encodes the current value with that
 * helper, and _type returns its struct TypeCode.
 */
package oracle.sysman.vbo.vbol.stream.VbolStreamsSetupPackage;

final public class SetupOperationsNeededHolder implements org.omg.CORBA.portable.Streamable
{
  public SetupOperationsNeeded value;

  public SetupOperationsNeededHolder ()
  {
  }

  public SetupOperationsNeededHolder (SetupOperationsNeeded initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = SetupOperationsNeededHelper.read(i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    SetupOperationsNeededHelper.write(o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return SetupOperationsNeededHelper.type();
  }

} // SetupOperationsNeededHolder
