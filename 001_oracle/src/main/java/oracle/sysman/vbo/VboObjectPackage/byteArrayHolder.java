/*
 * Mutable box for a byte array that implements Streamable by delegating _read, _write and _type to
 * byteArrayHelper. value stays null until set, and _write with a null value throws.
 */
package oracle.sysman.vbo.VboObjectPackage;

final public class byteArrayHolder implements org.omg.CORBA.portable.Streamable
{
  public byte[] value;

  public byteArrayHolder()
  {
  }

  public byteArrayHolder(byte[] initialValue)
  {
    value = initialValue;
  }

  public void _read(org.omg.CORBA.portable.InputStream in)
  {
    value = byteArrayHelper.read(in);
  }

  public org.omg.CORBA.TypeCode _type()
  {
    return byteArrayHelper.type();
  }

  public void _write(org.omg.CORBA.portable.OutputStream out)
  {
    byteArrayHelper.write(out, value);
  }

}
