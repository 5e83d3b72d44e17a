/*
 * Lets a String array act as a CORBA out or inout argument, leaving decoding, encoding and
 * TypeCode lookup to wstringSeqHelper; _read overwrites value with a new array.
 */
package oracle.sysman.vbo.vbos.VbosDimensionPackage;

public final class wstringSeqHolder implements org.omg.CORBA.portable.Streamable {
  public wstringSeqHolder() {
  }

  public wstringSeqHolder(String[] initialValue) {
    value = initialValue;
  }

  public void _read(org.omg.CORBA.portable.InputStream i) {
    value = wstringSeqHelper.read(i);
  }

  public org.omg.CORBA.TypeCode _type() {
    return wstringSeqHelper.type();
  }

  public void _write(org.omg.CORBA.portable.OutputStream o) {
    wstringSeqHelper.write(o, value);
  }

  public String[] value;
}
