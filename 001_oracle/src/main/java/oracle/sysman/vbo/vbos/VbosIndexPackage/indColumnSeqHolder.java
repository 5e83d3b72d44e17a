/*
 * Wraps a VbosIndColumn array so it can be passed as a CORBA out or inout argument;
 * indColumnSeqHelper does its stream and TypeCode work, and value is null until assigned.
 */
package oracle.sysman.vbo.vbos.VbosIndexPackage;

public final class indColumnSeqHolder implements org.omg.CORBA.portable.Streamable {
  public indColumnSeqHolder() {
  }

  public indColumnSeqHolder(VbosIndColumn[] initialValue) {
    value = initialValue;
  }

  public void _read(org.omg.CORBA.portable.InputStream i) {
    value = indColumnSeqHelper.read(i);
  }

  public org.omg.CORBA.TypeCode _type() {
    return indColumnSeqHelper.type();
  }

  public void _write(org.omg.CORBA.portable.OutputStream o) {
    indColumnSeqHelper.write(o, value);
  }

  public VbosIndColumn[] value;
}
