/*
 * Holds a single VbosIndColumn for CORBA out and inout parameters, with _read, _write and _type
 * all going through VbosIndColumnHelper so the holder and the struct share one encoding.
 */
package oracle.sysman.vbo.vbos.VbosIndexPackage;

public final class VbosIndColumnHolder implements org.omg.CORBA.portable.Streamable {
  public VbosIndColumnHolder() {
  }

  public VbosIndColumnHolder(VbosIndColumn initialValue) {
    value = initialValue;
  }

  public void _read(org.omg.CORBA.portable.InputStream i) {
    value = VbosIndColumnHelper.read(i);
  }

  public org.omg.CORBA.TypeCode _type() {
    return VbosIndColumnHelper.type();
  }

  public void _write(org.omg.CORBA.portable.OutputStream o) {
    VbosIndColumnHelper.write(o, value);
  }

  public VbosIndColumn value;
}
