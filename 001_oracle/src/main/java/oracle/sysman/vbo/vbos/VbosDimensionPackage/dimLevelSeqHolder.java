package oracle.sysman.vbo.vbos.VbosDimensionPackage;

/**
 * Holder for a dimLevelSeq in out or inout arguments; value is null until set or read.
 */
public final class dimLevelSeqHolder implements org.omg.CORBA.portable.Streamable {
  public dimLevelSeqHolder() {
  }

  public dimLevelSeqHolder(VbosDimLevel[] initialValue) {
    value = initialValue;
  }

  public void _read(org.omg.CORBA.portable.InputStream i) {
    value = dimLevelSeqHelper.read(i);
  }

  public org.omg.CORBA.TypeCode _type() {
    return dimLevelSeqHelper.type();
  }

  public void _write(org.omg.CORBA.portable.OutputStream o) {
    dimLevelSeqHelper.write(o, value);
  }

  public VbosDimLevel[] value;
}
