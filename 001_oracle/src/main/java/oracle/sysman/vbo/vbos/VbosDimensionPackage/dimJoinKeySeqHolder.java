/*
 * Wraps a VbosDimJoinKey array for CORBA out and inout parameters; _read replaces value with a
 * freshly decoded array, and _write encodes the current one through dimJoinKeySeqHelper.
 */
package oracle.sysman.vbo.vbos.VbosDimensionPackage;

public final class dimJoinKeySeqHolder implements org.omg.CORBA.portable.Streamable {
  public dimJoinKeySeqHolder() {
  }

  public dimJoinKeySeqHolder(VbosDimJoinKey[] initialValue) {
    value = initialValue;
  }

  public void _read(org.omg.CORBA.portable.InputStream i) {
    value = dimJoinKeySeqHelper.read(i);
  }

  public org.omg.CORBA.TypeCode _type() {
    return dimJoinKeySeqHelper.type();
  }

  public void _write(org.omg.CORBA.portable.OutputStream o) {
    dimJoinKeySeqHelper.write(o, value);
  }

  public VbosDimJoinKey[] value;
}
