/*
 * Holds a VbosDimHierarchy array as a CORBA Streamable so it can serve as an out or inout
 * argument; reading, writing and its TypeCode all go through dimHierarchySeqHelper.
 */
package oracle.sysman.vbo.vbos.VbosDimensionPackage;

public final class dimHierarchySeqHolder implements org.omg.CORBA.portable.Streamable {
  public dimHierarchySeqHolder() {
  }

  public dimHierarchySeqHolder(VbosDimHierarchy[] initialValue) {
    value = initialValue;
  }

  public void _read(org.omg.CORBA.portable.InputStream i) {
    value = dimHierarchySeqHelper.read(i);
  }

  public org.omg.CORBA.TypeCode _type() {
    return dimHierarchySeqHelper.type();
  }

  public void _write(org.omg.CORBA.portable.OutputStream o) {
    dimHierarchySeqHelper.write(o, value);
  }

  public VbosDimHierarchy[] value;
}
