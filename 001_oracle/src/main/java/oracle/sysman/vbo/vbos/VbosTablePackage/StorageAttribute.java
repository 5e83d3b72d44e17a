/*
 * Holds fourteen storage settings, thirteen ints and one boolean, as a CORBA struct value.
 * StorageAttributeHelper marshals them, and toString renders them through an Any.
 */
package oracle.sysman.vbo.vbos.VbosTablePackage;

public final class StorageAttribute implements java.io.Serializable
{
  public int iniExtent;
  public int iniExtentUnit;
  public int nextExtent;
  public int nextExtentUnit;
  public int pctIncrease;
  public int minExtent;
  /**
   * maxExtentUnlimited is the only boolean field and sits between minExtent and maxExtent. The
   * helper's read, write and TypeCode all follow this same field order.
   */
  public boolean maxExtentUnlimited;
  public int maxExtent;
  public int pctFree;
  public int pctUsed;
  public int iniTrans;
  public int maxTrans;
  public int freeLists;
  public int freeListGroups;

  /**
   * Leaves every field at the Java default of 0 or false.
   */
  public StorageAttribute()
  {
  }

  public StorageAttribute(int iniExtent, int iniExtentUnit, int nextExtent, int nextExtentUnit, int pctIncrease, int minExtent, boolean maxExtentUnlimited, int maxExtent, int pctFree, int pctUsed, int iniTrans, int maxTrans, int freeLists, int freeListGroups)
  {
    this.iniExtent = iniExtent;
    this.iniExtentUnit = iniExtentUnit;
    this.nextExtent = nextExtent;
    this.nextExtentUnit = nextExtentUnit;
    this.pctIncrease = pctIncrease;
    this.minExtent = minExtent;
    this.maxExtentUnlimited = maxExtentUnlimited;
    this.maxExtent = maxExtent;
    this.pctFree = pctFree;
    this.pctUsed = pctUsed;
    this.iniTrans = iniTrans;
    this.maxTrans = maxTrans;
    this.freeLists = freeLists;
    this.freeListGroups = freeListGroups;
  }

  public String toString()
  {
    org.omg.CORBA.Any any = org.omg.CORBA.ORB.init().create_any();
    StorageAttributeHelper.insert(any, this);
    return any.toString();
  }
}
