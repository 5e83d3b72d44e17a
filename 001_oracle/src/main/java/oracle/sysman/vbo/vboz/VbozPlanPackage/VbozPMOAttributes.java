package oracle.sysman.vbo.vboz.VbozPlanPackage;

public final class VbozPMOAttributes implements java.io.Serializable
{
  public int iniExtentMode;
  public String iniExtentValue = "";
  public String iniExtentUnit = "";
  public int iniExtentScale;
  public int nextExtentMode;
  public String nextExtentValue = "";
  public String nextExtentUnit = "";
  public int nextExtentScale;
  public int pctIncreaseMode;
  public String pctIncrease = "";
  public int minExtentMode;
  public String minExtent = "";
  public int maxExtentUnlimitedMode;
  public String maxExtentUnlimited = "";
  public int maxExtentMode;
  public String maxExtent = "";
  public int pctFreeMode;
  public String pctFree = "";
  public int pctUsedMode;
  public String pctUsed = "";
  public int iniTransMode;
  public String iniTrans = "";
  public int maxTransMode;
  public String maxTrans = "";
  public int freeListsMode;
  public String freeLists = "";
  public int freeListGroupsMode;
  public String freeListGroups = "";
  public int bufferPoolMode;
  public String bufferPool = "";
  public int tablespaceMode;
  public String tablespace = "";

  public VbozPMOAttributes()
  {
  }

  public VbozPMOAttributes(int iniExtentMode, String iniExtentValue, String iniExtentUnit, int iniExtentScale, int nextExtentMode, String nextExtentValue, String nextExtentUnit, int nextExtentScale, int pctIncreaseMode, String pctIncrease, int minExtentMode, String minExtent, int maxExtentUnlimitedMode, String maxExtentUnlimited, int maxExtentMode, String maxExtent, int pctFreeMode, String pctFree, int pctUsedMode, String pctUsed, int iniTransMode, String iniTrans, int maxTransMode, String maxTrans, int freeListsMode, String freeLists, int freeListGroupsMode, String freeListGroups, int bufferPoolMode, String bufferPool, int tablespaceMode, String tablespace)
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
    org.omg.CORBA.Any any = org.omg.CORBA.ORB.init().create_any();
    VbozPMOAttributesHelper.insert(any, this);
    return any.toString();
  }
}
