/*
 * Holds segment storage settings as public fields and makes a new instance and a deserialized one
 * start from the same defaults.
 */
package oracle.sysman.vbo.vbos;

import java.io.IOException;
import java.io.ObjectInputStream;

/**
 * Storage parameters of a segment. A numeric parameter of -1 is not set, so no clause is written
 * for it; extent units are 2 for K and 4 for M.
 */
public class VbosStorageAttributes extends VbosSchemaAttributes implements Cloneable
{
  public int iniExtent;
  public int iniExtentUnit;
  public int nextExtent;
  public int nextExtentUnit;
  public int pctIncrease;
  public int minExtent;
  public boolean maxExtentUnlimited;
  public int maxExtent;
  public int pctFree;
  public int pctUsed;
  public int iniTrans;
  public int maxTrans;
  public int freeLists;
  public int freeListGroups;
  public String bufferPool;
  public boolean logging;
  public boolean overrideDefaultLogging;
  public boolean cache;
  public boolean monitoring;
  public boolean compressionEnabled;
  public int prefixLen;
  public boolean prefixLenDefault;
  public boolean parallel;
  public boolean degreeDefault;
  public int degree;
  public boolean instancesDefault;
  public int instances;
  public boolean forceRebuild;
  public boolean forceExtent;
  public int dbBlockSize;

  /**
   * Without this call a new instance would have 0 instead of -1 for the numeric settings and a
   * null buffer pool.
   */
  public VbosStorageAttributes()
  {
    setDefault();
  }

  public Object clone()
  {
    try
    {
      // Object.clone copies each field, so the clone shares the bufferPool string and copies every
      // primitive.
      return super.clone();
    }
    catch (CloneNotSupportedException e)
    {
      return null;
    }
  }

  private void readObject(ObjectInputStream stream) throws ClassNotFoundException, IOException
  {
    // Defaults are applied before defaultReadObject so any field absent from the stream keeps its
    // default instead of Java's 0, false or null.
    setDefault();
    stream.defaultReadObject();
  }

  /**
   * Fields not set here, such as cache, parallel, monitoring, prefixLen and dbBlockSize, keep
   * Java's false or 0; the extent units start at 0, which is neither K nor M.
   */
  private void setDefault()
  {
    iniExtent = -1;
    iniExtentUnit = 0;
    nextExtent = -1;
    nextExtentUnit = 0;
    pctIncrease = -1;
    minExtent = -1;
    maxExtentUnlimited = false;
    maxExtent = -1;
    pctFree = -1;
    pctUsed = -1;
    iniTrans = -1;
    maxTrans = -1;
    freeLists = -1;
    freeListGroups = -1;
    bufferPool = "DEFAULT";
    // logging is the one boolean that starts true; the others start false.
    logging = true;
    degree = -1;
    instances = -1;
  }
}
