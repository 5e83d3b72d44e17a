/*
 * Carries a VbosLevelAttributeName array through CORBA out and inout arguments; value stays null
 * until set or filled by _read, and _type reports the same alias TypeCode as
 * levelAttributeNameSeqHelper.
 */
package oracle.sysman.vbo.vbos.VbosDimensionPackage;

public final class levelAttributeNameSeqHolder implements org.omg.CORBA.portable.Streamable {
  public levelAttributeNameSeqHolder() {
  }

  public levelAttributeNameSeqHolder(VbosLevelAttributeName[] initialValue) {
    value = initialValue;
  }

  public void _read(org.omg.CORBA.portable.InputStream i) {
    value = levelAttributeNameSeqHelper.read(i);
  }

  public org.omg.CORBA.TypeCode _type() {
    return levelAttributeNameSeqHelper.type();
  }

  public void _write(org.omg.CORBA.portable.OutputStream o) {
    levelAttributeNameSeqHelper.write(o, value);
  }

  public VbosLevelAttributeName[] value;
}
