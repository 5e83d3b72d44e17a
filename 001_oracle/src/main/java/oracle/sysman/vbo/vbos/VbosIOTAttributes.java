/*
 * Holds settings for a table and its overflow part as public fields. Strings start empty, numbers
 * at zero and flags false. clone copies these fields field by field through Object.clone.
 */
package oracle.sysman.vbo.vbos;

public class VbosIOTAttributes extends oracle.sysman.vbo.VboAttributesObject implements Cloneable
{
  public String includingCol = "";
  public oracle.sysman.vbo.vbos.VbosStorageAttributes overflowTable;
  public short pctThreshold;
  public boolean bOverflow;
  public String bufferPool = "";
  public int freeListGroups;
  public int freeLists;
  public int iniExtent;
  public int iniExtentUnit;
  public int iniTrans;
  public String overflowTablespace = "";
  public int nextExtent;
  public int nextExtentUnit;
  public int pctIncrease;
  public int minExtent;
  public boolean maxExtentUnlimited;
  public int maxExtent;
  public int pctFree;
  public int pctUsed;
  public int maxTrans;
  public String overflowTableName = "";
  public String dbBlockSize = "";

  public Object clone()
  {
    try
    {
      // Object.clone copies fields one by one, so the copy shares the same overflowTable object
      // rather than a copy of it.
      return super.clone();
    }
    catch (CloneNotSupportedException e)
    {
      // Unreachable while the class implements Cloneable; reaching it would hand the caller null.
      return null;
    }
  }
}
