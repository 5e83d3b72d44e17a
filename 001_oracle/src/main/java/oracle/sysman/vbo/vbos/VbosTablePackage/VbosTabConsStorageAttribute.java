/*
 * Holds seventeen public storage settings (extent sizes and units, percentages, free lists,
 * tablespace, logging flags, transaction counts, buffer pool) as a flat value that travels as one
 * CORBA struct. VbosTabConsStorageAttributeHelper marshals it field by field, and toString renders
 * it through that helper.
 */
package oracle.sysman.vbo.vbos.VbosTablePackage;

public final class VbosTabConsStorageAttribute implements java.io.Serializable
{
  public int iniExtent;
  public int nextExtent;
  public int pctIncrease;
  public int minExtent;
  public boolean maxExtentUnlimited;
  public int maxExtent;
  public int freeLists;
  public int freeListGroups;
  /**
   * The String fields start as empty strings, so an instance from the no-argument constructor has
   * no null strings. The all-arguments constructor stores whatever it is given, including null.
   */
  public String tablespace = "";
  public boolean logging;
  public boolean overrideLogging;
  public int iniExtentUnit;
  public int nextExtentUnit;
  public int pctFree;
  public int iniTrans;
  public int maxTrans;
  public String bufferPool = "";

  public VbosTabConsStorageAttribute()
  {
  }

  public VbosTabConsStorageAttribute(int iniExtent, int nextExtent, int pctIncrease, int minExtent, boolean maxExtentUnlimited, int maxExtent, int freeLists, int freeListGroups, String tablespace, boolean logging, boolean overrideLogging, int iniExtentUnit, int nextExtentUnit, int pctFree, int iniTrans, int maxTrans, String bufferPool)
  {
    this.iniExtent = iniExtent;
    this.nextExtent = nextExtent;
    this.pctIncrease = pctIncrease;
    this.minExtent = minExtent;
    this.maxExtentUnlimited = maxExtentUnlimited;
    this.maxExtent = maxExtent;
    this.freeLists = freeLists;
    this.freeListGroups = freeListGroups;
    this.tablespace = tablespace;
    this.logging = logging;
    this.overrideLogging = overrideLogging;
    this.iniExtentUnit = iniExtentUnit;
    this.nextExtentUnit = nextExtentUnit;
    this.pctFree = pctFree;
    this.iniTrans = iniTrans;
    this.maxTrans = maxTrans;
    this.bufferPool = bufferPool;
  }

  /**
   * Each call gets an ORB from ORB.init() and builds a new Any. It fills the Any through the
   * helper, so the text comes from the Any's own toString rather than from these fields directly.
   */
  public String toString()
  {
    org.omg.CORBA.Any any = org.omg.CORBA.ORB.init().create_any();
    VbosTabConsStorageAttributeHelper.insert(any, this);
    return any.toString();
  }
}
