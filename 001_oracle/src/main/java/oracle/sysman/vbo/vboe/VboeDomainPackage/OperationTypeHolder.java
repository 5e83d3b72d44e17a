/*
 * Holds a replaceable OperationType reference so CORBA calls can pass it as an out or inout value;
 * _read, _write and _type all delegate to OperationTypeHelper.
 */
package oracle.sysman.vbo.vboe.VboeDomainPackage;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class OperationTypeHolder implements Streamable
{
  /**
   * Stays null until a constructor or _read sets it.
   */
  public OperationType value = null;

  public OperationTypeHolder ()
  {
  }

  public OperationTypeHolder (OperationType initialValue)
  {
    value = initialValue;
  }

  public void _read (InputStream i)
  {
    value = OperationTypeHelper.read (i);
  }

  public void _write (OutputStream o)
  {
    OperationTypeHelper.write (o, value);
  }

  public TypeCode _type ()
  {
    return OperationTypeHelper.type ();
  }

}
