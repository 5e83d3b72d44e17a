/*
 * A serializable struct of 32 public fields holding storage settings as ints, one boolean and two
 * strings, most of them paired with an int field whose name ends in Mode. The full constructor
 * assigns every field in declaration order. The empty constructor leaves the ints at 0, the
 * boolean false and both strings empty. toString prints the struct through an Any filled by its
 * helper, so the helper's member order must match these fields.
 */
package oracle.sysman.vbo.vboz.VbozPlanPackage;

public final class VbozPMOAttributes implements java.io.Serializable
{
  /**
   * Each extent size is split into four ints: the mode plus a value, a unit and a scale.
   */
  public int iniExtentMode;
  public int iniExtentValue;
  public int iniExtentUnit;
  public int iniExtentScale;
  public int nextExtentMode;
  public int nextExtentValue;
  public int nextExtentUnit;
  public int nextExtentScale;
  public int pctIncreaseMode;
  public int pctIncrease;
  public int minExtentMode;
  public int minExtent;
  /**
   * Unlimited max extents have their own mode and boolean, separate from the numeric maxExtent and
   * its mode.
   */
  public int maxExtentUnlimitedMode;
  public boolean maxExtentUnlimited;
  public int maxExtentMode;
  public int maxExtent;
  public int pctFreeMode;
  public int pctFree;
  public int pctUsedMode;
  public int pctUsed;
  public int iniTransMode;
  public int iniTrans;
  public int maxTransMode;
  public int maxTrans;
  public int freeListsMode;
  public int freeLists;
  public int freeListGroupsMode;
  public int freeListGroups;
  public int bufferPoolMode;
  /**
   * Both strings start empty rather than null, but the full constructor stores whatever value it
   * is passed.
   */
  public String bufferPool = "";
  public int tablespaceMode;
  public String tablespace = "";

  public VbozPMOAttributes()
  {
  }

  /**
   * Parameters follow the field order exactly; with 32 positional arguments, almost all of type
   * int, a swapped pair still compiles.
   */
  public VbozPMOAttributes(int iniExtentMode, int iniExtentValue, int iniExtentUnit, int iniExtentScale, int nextExtentMode, int nextExtentValue, int nextExtentUnit, int nextExtentScale, int pctIncreaseMode, int pctIncrease, int minExtentMode, int minExtent, int maxExtentUnlimitedMode, boolean maxExtentUnlimited, int maxExtentMode, int maxExtent, int pctFreeMode, int pctFree, int pctUsedMode, int pctUsed, int iniTransMode, int iniTrans, int maxTransMode, int maxTrans, int freeListsMode, int freeLists, int freeListGroupsMode, int freeListGroups, int bufferPoolMode, String bufferPool, int tablespaceMode, String tablespace)
  {
    this.iniExtentMode = iniExtentMode;
    this.iniExtentValue = iniExtentValue;
    this.iniExtentUnit = iniExtentUnit;
    this.iniExtentScale = iniExtentScale;
    this.nextExtentMode = nextExtentMode;
    this.nextExtentValue = nextExtentValue;
    this.nextExtentUnit = nextExtentUnit;
    this.nextExtentScale = nextExtentScale;
    this.pctIncreaseMode = pctIncreaseMode;
    this.pctIncrease = pctIncrease;
    this.minExtentMode = minExtentMode;
    this.minExtent = minExtent;
    this.maxExtentUnlimitedMode = maxExtentUnlimitedMode;
    this.maxExtentUnlimited = maxExtentUnlimited;
    this.maxExtentMode = maxExtentMode;
    this.maxExtent = maxExtent;
    this.pctFreeMode = pctFreeMode;
    this.pctFree = pctFree;
    this.pctUsedMode = pctUsedMode;
    this.pctUsed = pctUsed;
    this.iniTransMode = iniTransMode;
    this.iniTrans = iniTrans;
    this.maxTransMode = maxTransMode;
    this.maxTrans = maxTrans;
    this.freeListsMode = freeListsMode;
    this.freeLists = freeLists;
    this.freeListGroupsMode = freeListGroupsMode;
    this.freeListGroups = freeListGroups;
    this.bufferPoolMode = bufferPoolMode;
    this.bufferPool = bufferPool;
    this.tablespaceMode = tablespaceMode;
    this.tablespace = tablespace;
  }

  public String toString()
  {
    // Each call goes through ORB.init() to create the Any.
    org.omg.CORBA.Any any = org.omg.CORBA.ORB.init().create_any();
    VbozPMOAttributesHelper.insert(any, this);
    return any.toString();
  }
}
