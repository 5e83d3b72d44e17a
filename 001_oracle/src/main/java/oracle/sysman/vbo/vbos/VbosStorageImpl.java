/*
 * Holds the storage, space, transaction, free-list, compression, logging, cache, monitoring and
 * parallel settings of a schema object in two VbosStorageAttributes copies: the original from
 * getOriginal() and the working one from getCurrent(). It turns them into SQL clause text, diff
 * entries and report tables. Values come from the data dictionary through initFromDataSource for
 * one object, or through initAttributesTableFromDataSource for a table of objects keyed by two
 * result columns. They are then edited through setters, applyDiff or the applyPMO methods, and
 * saveSelectiveState copies the working values back into the original. An availability bit mask
 * from availStorageParams, picked by database version, decides which settings are read, reported
 * and written. Getters and setters throw until initFromDataSource has set init flag 64 or 128.
 */
package oracle.sysman.vbo.vbos;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboAttributesObject;
import oracle.sysman.vbo.VboDiffNotAppliedException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo.vboz.VbozPlanPackage.VbozPMOAttributes;
import oracle.sysman.vbz.vbzu.VbzuAssertionException;
import oracle.sysman.vbz.vbzu.VbzuBoolDiffValue;
import oracle.sysman.vbz.vbzu.VbzuDiffAttribute;
import oracle.sysman.vbz.vbzu.VbzuDiffCollection;
import oracle.sysman.vbz.vbzu.VbzuDiffEntry;
import oracle.sysman.vbz.vbzu.VbzuDiffSubobject;
import oracle.sysman.vbz.vbzu.VbzuDiffSubobjectId;
import oracle.sysman.vbz.vbzu.VbzuDiffValue;
import oracle.sysman.vbz.vbzu.VbzuIntDefDiffValue;
import oracle.sysman.vbz.vbzu.VbzuIntKOrMDiffValue;
import oracle.sysman.vbz.vbzu.VbzuIntUnlimDiffValue;
import oracle.sysman.vbz.vbzu.VbzuIntegerDiffValue;
import oracle.sysman.vbz.vbzu.VbzuScopeEnum;
import oracle.sysman.vbz.vbzu.VbzuScopeSpec;
import oracle.sysman.vbz.vbzu.VbzuStringDiffValue;
import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public abstract class VbosStorageImpl extends VbosSchemaObjectImpl 
 implements VbosStorageOperations
{
  /**
   * One search hit from getListOfMatchingAttributes: the dotted, possibly quoted attribute path
   * and its type name. Entries for nested-table collections carry an empty type name. Because it
   * is an inner, non-static class, each instance is bound to the enclosing storage object.
   */
  public class VbosInnerLeafLevelObject{ 
    String leafLevelAttributeName;
    String leafLevelAttributeDatatype;
    public String getLeafLevelAttribute()
    {
      return leafLevelAttributeName;
    }

    public String getLeafLevelDatatype()
    {
      return leafLevelAttributeDatatype;
    }

    public void setLeafLevelAttribute(String lltn)
    {
      leafLevelAttributeName = lltn;
    }

    public void setLeafLevelDatatype(String lltd)
    {
      leafLevelAttributeDatatype = lltd;
    }
  }	

  /**
   * Set by parallelOptionsValuesInit only after both option lookups succeed. While it is false,
   * each call retries the lookups, and a failed lookup leaves the two flags below at false.
   */
  private boolean dbOptsInitialized = false;
  /**
   * Filled from isOptionSupported((short) 2); parallelClause emits the INSTANCES part only when it
   * is true.
   */
  private boolean paraSrvOptAvail = false;
  /**
   * Filled from isOptionSupported((short) 16); parallelClause emits the DEGREE part only when it
   * is true.
   */
  private boolean paraQryOptAvail = false;

  /**
   * Written by setCompressionChanged and returned by isCompressionChanged; no other code in this
   * class reads or updates it.
   */
  private boolean             compressionChanged;

  /**
   * Once initializeOptionsSeperately(true) turns this on, initFromDataSource loads only the
   * parallel settings and sets only flag 128.
   */
  private boolean initializeOptionsSeperately;

  /**
   * Lazy cache for getDefaultMaxExtentValue; zero means it has not been computed yet.
   */
  private int defaultMaxExtentValue;

  /**
   * Batch-update switches. When isBatchUpdateMode() is true, the parallel, logging, cache and
   * monitoring clause builders emit their setting whenever the matching flag is on, rather than
   * only when current differs from original.
   */
  private boolean parallelEnable = false;
  private boolean loggingEnable = false;
  private boolean cacheEnable = false;
  private boolean monitoringEnable = false;

  

  /**
   * Applies one diff entry to the working attributes and returns true when it was handled. The
   * superclass gets the first chance. Key compression and prefix length are handled here because
   * they need the availability mask, and every other attribute goes to the static overload. A
   * value equal to the current one throws VboDiffNotAppliedException(0); compression the mask does
   * not allow throws code 1.
   */
  public boolean applyDiff( VbzuDiffEntry entry)
    throws VboDiffNotAppliedException,
    VboInsufficientInitException
  {

    // If the superclass consumed the entry, nothing below runs, so the entry is never applied
    // twice.
    if(super.applyDiff(entry) != false) 
      return true;

    // Throws VboInsufficientInitException unless flag 64 was set by initFromDataSource.
    checkInit(64);

    VbosStorageAttributes current = (VbosStorageAttributes) 
      getCurrent();

    VbzuDiffValue newValue = entry.getNewValue();
    if(entry.getAttributeType().equals(VbzuDiffAttribute.KEY_COMPRESSION))
    {
      boolean comp = ((VbzuBoolDiffValue) newValue).booleanValue();
      if(comp == current.compressionEnabled)
      {
        throw new VboDiffNotAppliedException(0);
      }
      // Turning compression off is always allowed; only turning it on needs bit 0x4000 in the
      // mask.
      if( comp &&
          (availStorageParams() & 0x4000)==0)
      {
        throw new VboDiffNotAppliedException(1);
      }
      current.compressionEnabled = comp;
      return true;
    }
    else if(entry.getAttributeType().equals(VbzuDiffAttribute.KEY_COMPRESSION_PREFIX))
    {
      // Unlike the compression switch, any prefix change needs bit 0x4000, including a change to
      // zero.
      int len = ((VbzuIntegerDiffValue) newValue).intValue();
      if(len == current.prefixLen)
      {
        throw new VboDiffNotAppliedException(0);
      }
      if((availStorageParams() & 0x4000)==0)
      {
        throw new VboDiffNotAppliedException(1);
      }
      current.prefixLen = len;
      return true;
    }

    // Returns false when the static overload recognises none of its attribute types, so the caller
    // can treat the entry as unhandled.
    return applyDiff(entry,  current);
  }

  /**
   * Usable with any VbosStorageAttributes. It checks no init flag and no availability bit; it only
   * compares the new value with the stored one. Each branch casts newValue to the diff value class
   * its attribute uses, so a value of another class throws ClassCastException. Equal values throw
   * VboDiffNotAppliedException(0). An unknown attribute type returns false and leaves current
   * untouched.
   */
  public static boolean applyDiff(VbzuDiffEntry entry, VbosStorageAttributes current)
    throws VboDiffNotAppliedException
  {
    VbzuDiffValue newValue = entry.getNewValue();
    if(entry.getAttributeType().equals(VbzuDiffAttribute.INIEXTENT))
    {
      // Size and unit form a pair, so both must match to count as unchanged. For example, 64 with
      // unit 2 differs from 64 with unit 4; the clause builders write those as 64K and 64M.
      int unit = ((VbzuIntKOrMDiffValue) newValue).getScale();
      int value = ((VbzuIntKOrMDiffValue) newValue).intValue();
      if(value == current.iniExtent && unit == current.iniExtentUnit)
      { 
        throw new VboDiffNotAppliedException(0);
      }
      current.iniExtent = value;
      current.iniExtentUnit = unit;
      return true;
    }
    else if(entry.getAttributeType().equals(VbzuDiffAttribute.NEXTEXTENT))
    {
      int unit = ((VbzuIntKOrMDiffValue) newValue).getScale();
      int value = ((VbzuIntKOrMDiffValue) newValue).intValue();
      if(value == current.nextExtent && unit == current.nextExtentUnit)
      { 
        throw new VboDiffNotAppliedException(0);
      }
      current.nextExtent = value;
      current.nextExtentUnit = unit;
      return true;
    }
    else if(entry.getAttributeType().equals(VbzuDiffAttribute.PCTINCREASE))
    {
      int value = ((VbzuIntegerDiffValue) newValue).intValue();
      if(value != current.pctIncrease)
      {
        current.pctIncrease = value;
        return true;
      }
      else
      {
        throw new VboDiffNotAppliedException(0);
      }
    }
    else if(entry.getAttributeType().equals(VbzuDiffAttribute.MINEXTENT))
    {
      int value = ((VbzuIntegerDiffValue) newValue).intValue();
      if(value != current.minExtent)
      {
        current.minExtent = value;
        return true;
      }
      else
      {
        throw new VboDiffNotAppliedException(0);
      }
    }
    else if(entry.getAttributeType().equals(VbzuDiffAttribute.MAXEXTENT))
    {
      // The unlimited flag and the count are compared and stored together. A switch to unlimited
      // with the same count still counts as a change.
      boolean unlimited = ((VbzuIntUnlimDiffValue) newValue).isUnlimited();
      int value = ((VbzuIntUnlimDiffValue) newValue).getInteger().intValue();
      if(unlimited == current.maxExtentUnlimited && value == current.maxExtent)
      {
        throw new VboDiffNotAppliedException(0);
      }
      current.maxExtentUnlimited = unlimited;
      current.maxExtent = value;
      return true;
    }
    else if(entry.getAttributeType().equals(VbzuDiffAttribute.PCTFREE))
    {
      int value = ((VbzuIntegerDiffValue) newValue).intValue();
      if(value != current.pctFree)
      {
        current.pctFree = value;
        return true;
      }
      else
      {
        throw new VboDiffNotAppliedException(0);
      }
    }
    else if(entry.getAttributeType().equals(VbzuDiffAttribute.PCTUSED))
    {
      int value = ((VbzuIntegerDiffValue) newValue).intValue();
      if(value != current.pctUsed)
      {
        current.pctUsed = value;
        return true;
      }
      else
      {
        throw new VboDiffNotAppliedException(0);
      }
    }
    else if(entry.getAttributeType().equals(VbzuDiffAttribute.INITRANS))
    {
      int value = ((VbzuIntegerDiffValue) newValue).intValue();
      if(value != current.iniTrans)
      {
        current.iniTrans = value;
        return true;
      }
      else
      {
        throw new VboDiffNotAppliedException(0);
      }
    }
    else if(entry.getAttributeType().equals(VbzuDiffAttribute.MAXTRANS))
    {
      int value = ((VbzuIntegerDiffValue) newValue).intValue();
      if(value != current.maxTrans)
      {
        current.maxTrans = value;
        return true;
      }
      else
      {
        throw new VboDiffNotAppliedException(0);
      }
    }
    else if(entry.getAttributeType().equals(VbzuDiffAttribute.FREELISTS))
    {
      int value = ((VbzuIntegerDiffValue) newValue).intValue();
      if(value != current.freeLists)
      {
        current.freeLists = value;
        return true;
      }
      else
      {
        throw new VboDiffNotAppliedException(0);
      }
    }
    else if(entry.getAttributeType().equals(VbzuDiffAttribute.FREELIST_GROUPS))
    {
      int value = ((VbzuIntegerDiffValue) newValue).intValue();
      if(value != current.freeListGroups)
      {
        current.freeListGroups = value;
        return true;
      }
      else
      {
        throw new VboDiffNotAppliedException(0);
      }
    }
    else if(entry.getAttributeType().equals(VbzuDiffAttribute.BUFFERPOOL))
    {
      String value = ((VbzuStringDiffValue) newValue).stringValue();
      // Compared with equals, so a distinct String with the same text is still rejected as
      // unchanged.
      if(!value.equals(current.bufferPool))
      {
        current.bufferPool = value;
        return true;
      }
      else
      {
        throw new VboDiffNotAppliedException(0);
      }
    }
    else if(entry.getAttributeType().equals(VbzuDiffAttribute.PARALLEL))
    {
      boolean value = ((VbzuBoolDiffValue) newValue).booleanValue();
      if(value != current.parallel)
      {
        current.parallel = value;
        return true;
      }
      else
      {
        throw new VboDiffNotAppliedException(0);
      }
    }
    else if(entry.getAttributeType().equals(VbzuDiffAttribute.DEGREE))
    {
      // Default mode and degree form a pair, as do default mode and instances below. Switching to
      // default mode while keeping the old number still counts as a change.
      boolean dfltMode = ((VbzuIntDefDiffValue) newValue).isDefault();
      int degree = ((VbzuIntDefDiffValue) newValue).getInteger().intValue();
      if(dfltMode == current.degreeDefault && degree == current.degree)
      {
        throw new VboDiffNotAppliedException(0);
      }
      current.degreeDefault = dfltMode;
      current.degree = degree;
      return true;
    }
    else if(entry.getAttributeType().equals(VbzuDiffAttribute.INSTANCES))
    {
      boolean dfltMode = ((VbzuIntDefDiffValue) newValue).isDefault();
      int instances = ((VbzuIntDefDiffValue) newValue).getInteger().intValue();
      if(dfltMode == current.instancesDefault && instances == current.instances)
      {
        throw new VboDiffNotAppliedException(0);
      }
      current.instancesDefault = dfltMode;
      current.instances = instances;
      return true;
    }
    else if(entry.getAttributeType().equals(VbzuDiffAttribute.LOGGING))
    {
      boolean value = ((VbzuBoolDiffValue) newValue).booleanValue();
      if(value != current.logging)
      {
        current.logging = value;
        return true;
      }
      else
      {
        throw new VboDiffNotAppliedException(0);
      }
    }
    else if(entry.getAttributeType().equals(VbzuDiffAttribute.CACHE))
    {
      boolean value = ((VbzuBoolDiffValue) newValue).booleanValue();
      if(value != current.cache)
      {
        current.cache = value;
        return true;
      }
      else
      {
        throw new VboDiffNotAppliedException(0);
      }
    }
    else if(entry.getAttributeType().equals(VbzuDiffAttribute.IS_MONITORING))
    {
      boolean value = ((VbzuBoolDiffValue) newValue).booleanValue();
      if(value != current.monitoring)
      {
        current.monitoring = value;
        return true;
      }
      else
      {
        throw new VboDiffNotAppliedException(0);
      }
    }
    else if(entry.getAttributeType().equals(VbzuDiffAttribute.FORCE_REBUILD))
    {
      // XOR is true exactly when the two flags differ, so this behaves like the other branches:
      // repeating the stored flag throws code 0.
      boolean value = ((VbzuBoolDiffValue) newValue).booleanValue();
      boolean temp = current.forceRebuild;
      if(value ^ temp)
      {
        current.forceRebuild = value;
        return true;
      }
      else
      {
        throw new VboDiffNotAppliedException(0);
      }
    }

    // Reached only when no branch above matched the attribute type.
    return false;
  }

  /**
   * Scales the initial and next extent sizes by pct percent, rounding up; pct -1 means no change.
   * For example, iniExtent 7 with pct 50 gives ceil(3.5) = 4, and 100 with pct 150 gives 150.
   * Units are kept. Extents of zero or below, such as the -1 default marker, are left alone.
   */
  public static void applyPMO(int pct, VbosStorageAttributes storage)
  {
    if(pct == -1)
      return;

    if(storage.iniExtent > 0)
      storage.iniExtent = (int)Math.ceil((storage.iniExtent) * (pct/100.0));
    if(storage.nextExtent > 0)
      storage.nextExtent = (int)Math.ceil((storage.nextExtent) * (pct/100.0));

    return;
  }

  /**
   * Copies each setting whose mode in the PMO attributes is 1. For the two extent sizes, mode 2
   * instead scales the current size by a percentage. A null pmo changes nothing, and a mode other
   * than 1 or 2 leaves its setting as it is.
   */
  public static void applyPMO(VbozPMOAttributes pmo, VbosStorageAttributes storage)
  {
    if(pmo == null)
      return;

    // mode 1 sets an absolute value, mode 2 scales the current value by a percentage
    if(pmo.iniExtentMode == 1)
    {
      storage.iniExtent = pmo.iniExtentValue;
      storage.iniExtentUnit = pmo.iniExtentUnit;
    }
    else if(pmo.iniExtentMode == 2)
    {
      // A negative scale resets the extent to -1, which the clause builders replace with their
      // default. A zero scale or a non-positive extent leaves the size alone. For example, 200
      // with scale 25 gives ceil(50.0) = 50, and the unit is unchanged.
      if(pmo.iniExtentScale < 0)
        storage.iniExtent = -1;
      else if(storage.iniExtent>0 && pmo.iniExtentScale>0)
        storage.iniExtent = (int)Math.ceil((storage.iniExtent) * (pmo.iniExtentScale/100.0));
    }

    if(pmo.nextExtentMode == 1)
    {
      storage.nextExtent = pmo.nextExtentValue;
      storage.nextExtentUnit = pmo.nextExtentUnit;
    }
    else if(pmo.nextExtentMode == 2)
    {
      if(pmo.nextExtentScale < 0)
        storage.nextExtent = -1;
      else if(storage.nextExtent>0 && pmo.nextExtentScale>0)
        storage.nextExtent = (int)Math.ceil((storage.nextExtent) * (pmo.nextExtentScale/100.0));
    }

    if(pmo.pctIncreaseMode == 1)
      storage.pctIncrease = pmo.pctIncrease;

    if(pmo.minExtentMode == 1)
      storage.minExtent = pmo.minExtent;

    // The unlimited flag and the max extent count have separate modes, so either can be copied
    // without the other.
    if(pmo.maxExtentUnlimitedMode == 1)
      storage.maxExtentUnlimited = pmo.maxExtentUnlimited;

    if(pmo.maxExtentMode == 1)
      storage.maxExtent = pmo.maxExtent;

    if(pmo.pctFreeMode == 1)
      storage.pctFree = pmo.pctFree;

    //do not attempt a pmo at the pct used option level for an index
    //or for a partition that belongs to an index
    if(pmo.pctUsedMode == 1 && !(storage instanceof VbosIndexAttributes) &&
       !(storage instanceof VbosOnePartitionAttributes && 
        ((VbosOnePartitionAttributes)storage).indexName != null &&
        !((VbosOnePartitionAttributes)storage).indexName.equals("")))
      storage.pctUsed = pmo.pctUsed;
    
    if(pmo.iniTransMode == 1)
      storage.iniTrans = pmo.iniTrans;

    if(pmo.maxTransMode == 1)
      storage.maxTrans = pmo.maxTrans;

    if(pmo.freeListsMode == 1)
      storage.freeLists = pmo.freeLists;

    if(pmo.freeListGroupsMode == 1)
      storage.freeListGroups = pmo.freeListGroups;

    if(pmo.bufferPoolMode == 1)
      storage.bufferPool = pmo.bufferPool;

    return;
  }

  /**
   * Applies a percentage PMO to the working attributes. For a table it also applies it to the IOT
   * overflow storage and to the LOB attributes. A table with clusterUsed set is skipped entirely,
   * including its LOBs.
   */
  public void applyPMOStorage(int pct)
  {
    VbosStorageAttributes current = (VbosStorageAttributes) getCurrent();

    //if a clustered table ignore it
    if( current instanceof VbosTableAttributes &&
        ((VbosTableAttributes)current).clusterUsed)
      return;

    // The object's own extents are scaled first; the IOT and LOB parts are then passed to VbosIOT
    // and VbosLobImpl.
    applyPMO(pct, current);

    if(current instanceof VbosTableAttributes)
    {
      // The overflow attributes are touched only when both bIOT and iotAttr.bOverflow are set.
      if(((VbosTableAttributes)current).bIOT)
        if(((VbosTableAttributes)current).iotAttr.bOverflow)
          VbosIOT.applyPMO(pct, ((VbosTableAttributes)current).iotAttr);
      if(((VbosTableAttributes)current).m_lobAttributeList.size() > 0)
        VbosLobImpl.applyPMO(pct, (VbosTableAttributes)current);
    }
  }

  /**
   * Same traversal as the percentage form, but driven by the per-setting modes in the PMO
   * attributes.
   */
  public void applyPMOStorage(VbozPMOAttributes pmo)
  {
    VbosStorageAttributes current = (VbosStorageAttributes) getCurrent();

    //if a clustered table ignore it
    if( current instanceof VbosTableAttributes &&
        ((VbosTableAttributes)current).clusterUsed)
      return;

    applyPMO(pmo,  current);

    if(current instanceof VbosTableAttributes)
    {
      if(((VbosTableAttributes)current).bIOT)
        if(((VbosTableAttributes)current).iotAttr.bOverflow)
          VbosIOT.applyPMO(pmo, ((VbosTableAttributes)current).iotAttr);
      if(((VbosTableAttributes)current).m_lobAttributeList.size() > 0)
        VbosLobImpl.applyPMO(pmo, (VbosTableAttributes)current);
    }
  }

  /**
   * Copies the PMO tablespace when tablespaceMode is 1, and only into the four attribute classes
   * tested. Any other VbosStorageAttributes keeps its tablespace. A null pmo changes nothing.
   */
  public static void applyPMOTablespace(VbozPMOAttributes pmo, VbosStorageAttributes storage)
  {
    if(pmo == null)
      return;

    if(pmo.tablespaceMode == 1)
    {
      if(storage instanceof VbosTableAttributes)
        ((VbosTableAttributes)storage).tablespace = pmo.tablespace;
      else if(storage instanceof VbosIndexAttributes)
        ((VbosIndexAttributes)storage).tablespace = pmo.tablespace;
      else if(storage instanceof VbosClusterAttributes)
        ((VbosClusterAttributes)storage).tablespace = pmo.tablespace;
      else if(storage instanceof VbosOnePartitionAttributes)
        ((VbosOnePartitionAttributes)storage).tablespace = pmo.tablespace;
    }
  }

  /**
   * Sets forceExtent on the working attributes. The initial, next, min, max extent and pct
   * increase clause builders OR it into forCreate, so they emit even unchanged values unless those
   * values are -1.
   */
  public void asmSetForceExtentClauses(boolean value)
  {
    VbosStorageAttributes current = (VbosStorageAttributes) 
      getCurrent();

    current.forceExtent = value;
  }

  /**
   * Builds the STORAGE clause in create form, so every non-default value is written whether or not
   * it changed.
   */
  public String asmStorageClause()
  {
    return storageClause(true);
  }

  /**
   * Picks the availability mask from the connected database version. If a version lookup fails,
   * the error is traced, both flags stay false, and the mask for the remaining case is returned.
   */
  public int availStorageParams()
  {
    boolean v80 = false, v81p = false;

    try
    {
      // v80 covers 8.0 up to but not including 8.1, so the two flags are never both true.
      v80 = (compareDBVersionTo("8.0") >= 0) &&
        (compareDBVersionTo("8.1") < 0);
      v81p = (compareDBVersionTo("8.1") >= 0); 
    }
    catch (VdbLostConnectionException e)
    {
      VxxtTRACE.out("VbosStrorageImpl.java: availStorageParams(): " +
        "VdbLostConnectionException: " + e.reason);
      VxxtTRACE.stackTrace();
    }
    catch (VdbSQLException e) 
    {
      VxxtTRACE.out("VbosStrorageImpl.java: availStorageParams(): " +
        "VdbSQLException: " + e.reason);
      VxxtTRACE.stackTrace();
    }

    return (availStorageParams(v80, v81p));
  }

  /**
   * Returns 12287 (0x2FFF: bits 0x1 to 0x800 plus 0x2000) for 8.1 and later, 49151 (0xBFFF: bits
   * 0x1 to 0x2000 plus 0x8000) for 8.0, and 16383 (0x3FFF: bits 0x1 to 0x2000) otherwise. So bit
   * 0x1000 is set only for versions before 8.1.
   */
  static int availStorageParams(boolean v80, boolean v81p)
  {
    // bit mask of the storage parameters supported by the database version
    if(v81p)
      return 12287;
    if(v80)
      return 49151;
    return 16383;
  }


  /**
   * Builds the BUFFER_POOL part. On create it is left out for DEFAULT; on alter it appears only
   * when the pool name changed.
   */
  private String bufferPoolClause(VbosStorageAttributes orig, 
    VbosStorageAttributes current, boolean forCreate)
  {
    // The alter test uses reference equality as a quick exit. Two distinct but equal strings fall
    // through, and the equals check below still yields an empty clause.
    if((forCreate  &&
        current.bufferPool.equals("DEFAULT")
       ) 
       ||
       (!forCreate &&
         orig.bufferPool == current.bufferPool
       ))
    {
      return "";
    }

    String clause = "";
    if(forCreate)
    {
      if(current.bufferPool.equals("DEFAULT"))
        clause = "";
      else
        clause += " BUFFER_POOL " + current.bufferPool;
    }
    else
    {
      if(!orig.bufferPool.equals(current.bufferPool))
      {
        clause += " BUFFER_POOL " + current.bufferPool;
      } 
    }

    return clause;
  }

  /**
   * Requires bit 0x10000. On create it emits CACHE only when caching is on and never emits
   * NOCACHE. On alter it emits CACHE or NOCACHE when the value changed, or, in batch update mode,
   * whenever cacheEnable is set.
   */
  protected String cacheClause(VbosStorageAttributes orig, 
    VbosStorageAttributes current, int avail, boolean forCreate)
  {
    String clause = "";
    if((avail & 0x10000) > 0)
    {
      if(forCreate)
      {
        if(current.cache)
          clause += " CACHE";
      }
      else
      {
        if(isBatchUpdateMode())
        {
          if(cacheEnable)
            clause += " " + (current.cache?"CACHE":"NOCACHE") + " ";
        }
        else
        {
          if(current.cache != orig.cache)
          {
            clause += " " + (current.cache?"CACHE":"NOCACHE") + " ";
          } 
        }
      }
    }

    return clause;
  }

  /**
   * Adds one diff entry to coll for each setting that differs, with the old value first. Extent,
   * space, transaction, free-list, buffer pool, logging, cache and monitoring entries are
   * non-scalar entries tagged with obj and subid. Key compression and prefix length are scalar
   * entries without them. Parallel settings are left to internalCompare.
   */
  static void compareStorageAttrs(VbzuDiffSubobject obj, 
    VbzuDiffSubobjectId subid, VbosStorageAttributes orig, 
    VbosStorageAttributes current, VbzuDiffCollection coll)
  {
    // Building a VbzuIntKOrMDiffValue can throw VbzuAssertionException. If the initial-extent
    // entry throws, the next-extent entry is skipped too, while every later setting is still
    // compared.
    try
    {
      if(orig.iniExtent != current.iniExtent ||
         orig.iniExtentUnit != current.iniExtentUnit)
      {
        coll.insertNonScalarEntry(VbzuDiffAttribute.INIEXTENT, obj, subid, 
          new VbzuIntKOrMDiffValue(orig.iniExtent, orig.iniExtentUnit), 
          new VbzuIntKOrMDiffValue(current.iniExtent,current.iniExtentUnit) ); 
      }
  
      if(orig.nextExtent != current.nextExtent ||
         orig.nextExtentUnit != current.nextExtentUnit)
      {
        coll.insertNonScalarEntry(VbzuDiffAttribute.NEXTEXTENT, obj, subid,
         new VbzuIntKOrMDiffValue(orig.nextExtent, orig.nextExtentUnit),
         new VbzuIntKOrMDiffValue(current.nextExtent, current.nextExtentUnit) ); 
      }
    }
    catch(VbzuAssertionException e)
    {
      VxxtTRACE.out("Exception from VbzuIntKOrMDiffValue during internal compare" +
  	" : " + e.getMessage());
    }

    if(orig.pctIncrease != current.pctIncrease)
    {
      coll.insertNonScalarEntry(VbzuDiffAttribute.PCTINCREASE, obj, subid, 
        new VbzuIntegerDiffValue(orig.pctIncrease), 
        new VbzuIntegerDiffValue(current.pctIncrease) ); 
    }
  
    if(orig.minExtent != current.minExtent)
    {
      coll.insertNonScalarEntry(VbzuDiffAttribute.MINEXTENT, obj, subid, 
        new VbzuIntegerDiffValue(orig.minExtent), 
        new VbzuIntegerDiffValue(current.minExtent) ); 
    }

    if(orig.maxExtent != current.maxExtent ||
       orig.maxExtentUnlimited != current.maxExtentUnlimited)
    {
      // The no-argument constructor encodes unlimited. A switch to unlimited pairs the old count
      // with an unlimited value, and a switch away pairs an unlimited value with the new count.
      if(current.maxExtentUnlimited)
      {
        coll.insertNonScalarEntry(VbzuDiffAttribute.MAXEXTENT, obj, subid, 
          new VbzuIntUnlimDiffValue(orig.maxExtent), new VbzuIntUnlimDiffValue() ); 
      }
      else if(orig.maxExtentUnlimited)
      {
        coll.insertNonScalarEntry(VbzuDiffAttribute.MAXEXTENT, obj, subid, 
          new VbzuIntUnlimDiffValue(), new VbzuIntUnlimDiffValue(current.maxExtent) ); 
      }
      else
      {
        coll.insertNonScalarEntry(VbzuDiffAttribute.MAXEXTENT, obj, subid, 
          new VbzuIntUnlimDiffValue(orig.maxExtent), 
          new VbzuIntUnlimDiffValue(current.maxExtent) ); 
      }
    }

    if(orig.pctFree != current.pctFree)
    {
      coll.insertNonScalarEntry(VbzuDiffAttribute.PCTFREE, obj, subid, 
        new VbzuIntegerDiffValue(orig.pctFree), 
        new VbzuIntegerDiffValue(current.pctFree) ); 
    }
  
    if(orig.pctUsed != current.pctUsed)
    {
      coll.insertNonScalarEntry(VbzuDiffAttribute.PCTUSED, obj, subid, 
        new VbzuIntegerDiffValue(orig.pctUsed), 
        new VbzuIntegerDiffValue(current.pctUsed) ); 
    }

    if(orig.iniTrans != current.iniTrans)
    {
      coll.insertNonScalarEntry(VbzuDiffAttribute.INITRANS, obj, subid, 
        new VbzuIntegerDiffValue(orig.iniTrans), 
        new VbzuIntegerDiffValue(current.iniTrans) ); 
    }

    if(orig.maxTrans != current.maxTrans)
    {
      coll.insertNonScalarEntry(VbzuDiffAttribute.MAXTRANS, obj, subid, 
        new VbzuIntegerDiffValue(orig.maxTrans), 
        new VbzuIntegerDiffValue(current.maxTrans) ); 
    }

    if(orig.freeLists != current.freeLists)
    {
      coll.insertNonScalarEntry(VbzuDiffAttribute.FREELISTS, obj, subid, 
        new VbzuIntegerDiffValue(orig.freeLists), 
        new VbzuIntegerDiffValue(current.freeLists) ); 
    }

    if(orig.freeListGroups != current.freeListGroups)
    {
      coll.insertNonScalarEntry(VbzuDiffAttribute.FREELIST_GROUPS, obj, subid, 
        new VbzuIntegerDiffValue(orig.freeListGroups), 
        new VbzuIntegerDiffValue(current.freeListGroups) ); 
    }

    // Compared with equals, so orig.bufferPool must be non-null here.
    if(!orig.bufferPool.equals(current.bufferPool))
    {
      coll.insertNonScalarEntry(VbzuDiffAttribute.BUFFERPOOL, obj, subid, 
        new VbzuStringDiffValue(orig.bufferPool), 
        new VbzuStringDiffValue(current.bufferPool) ); 
    }

    if(orig.logging != current.logging)
    {
      coll.insertNonScalarEntry(VbzuDiffAttribute.LOGGING, obj, subid, 
        new VbzuBoolDiffValue(orig.logging),
        new VbzuBoolDiffValue(current.logging) );
    }

    if(orig.cache != current.cache)
    {
      coll.insertNonScalarEntry(VbzuDiffAttribute.CACHE, obj, subid,
        new VbzuBoolDiffValue(orig.cache),
        new VbzuBoolDiffValue(current.cache) );
    }
   
    if(current.monitoring != orig.monitoring)
    {
      coll.insertNonScalarEntry(VbzuDiffAttribute.IS_MONITORING, obj, subid,
        new VbzuBoolDiffValue(orig.monitoring),
        new VbzuBoolDiffValue(current.monitoring) );
    }

    if(orig.compressionEnabled != current.compressionEnabled)
    {
      coll.insertScalarEntry(VbzuDiffAttribute.KEY_COMPRESSION,
        new VbzuBoolDiffValue(orig.compressionEnabled),
        new VbzuBoolDiffValue(current.compressionEnabled) );
    }

    if(orig.prefixLen != current.prefixLen)
    {
      coll.insertScalarEntry(VbzuDiffAttribute.KEY_COMPRESSION_PREFIX,
        new VbzuIntegerDiffValue(orig.prefixLen),
        new VbzuIntegerDiffValue(current.prefixLen) );
    }

  }

  /**
   * After the superclass initialisation, marks logging as overridden, so loggingClause writes
   * LOGGING or NOLOGGING on create.
   */
  protected void createLikeInit() throws VboInitFailureException
  {
    super.createLikeInit();

    VbosStorageAttributes attrs = (VbosStorageAttributes) 
      getCurrent();
    
    //always override since defaults not set by this object
    attrs.overrideDefaultLogging = true; 
  }

  /**
   * Compares this object's original and working attributes through the static check below.
   */
  protected boolean createTimeStorageAtrs()
  {
    VbosStorageAttributes current = (VbosStorageAttributes) 
      getCurrent();
    VbosStorageAttributes orig = (VbosStorageAttributes) 
      getOriginal();

    return createTimeStorageAttrs( orig, current);
  }

  /**
   * Only the initial extent and its unit, min extents, free lists, free list groups, compression
   * and prefix length count. Changes to next extent, max extents, pct values or transactions do
   * not. A forceRebuild switched from false to true also makes the result true, through
   * getForceRebuild.
   */
  static boolean createTimeStorageAttrs( VbosStorageAttributes orig,
    VbosStorageAttributes current)
  {
    // true when an attribute that can only be set at creation time has changed
    return !((current.iniExtent == orig.iniExtent) && 
            (current.iniExtentUnit == orig.iniExtentUnit) &&
            (current.minExtent == orig.minExtent) && 
            (current.freeLists == orig.freeLists) &&
            (current.freeListGroups == orig.freeListGroups) && 
            (current.compressionEnabled == orig.compressionEnabled) && 
            (current.prefixLen == orig.prefixLen) && 
            (getForceRebuild(orig, current) == false));
  }

  /**
   * Default mode wins over any stored number and gives ' DEGREE DEFAULT '. Otherwise a degree of
   * zero or more gives ' DEGREE n', and a negative degree, such as the -1 left by a non-parallel
   * load, gives an empty string.
   */
  private final static String degreeClause(VbosStorageAttributes current)
  {
    String clause = null;
    if(current.degreeDefault)
      clause = " DEGREE DEFAULT ";
    else if(current.degree >= 0)
      clause = " DEGREE " + current.degree;
    else
      clause = "";

    return clause;
  }

  /**
   * On create a -1 value is left out. On alter an unchanged value is left out, and a change to -1
   * writes 1. For example, orig 2 and current -1 on alter gives ' FREELIST GROUPS 1'.
   */
  private String freeListGroupsClause(VbosStorageAttributes orig, 
    VbosStorageAttributes current, boolean forCreate)
  {
    if((forCreate  &&
        current.freeListGroups == -1) 
       ||
       (!forCreate &&
         orig.freeListGroups == current.freeListGroups
       ))
    {
      return "";
    }

    String clause = " FREELIST GROUPS ";
    if(current.freeListGroups == -1)
      return clause + 1;

    clause += current.freeListGroups;
    return clause;
  }

  /**
   * Same rules as freeListGroupsClause: orig 4 and current -1 on alter gives ' FREELISTS 1', and
   * current 3 gives ' FREELISTS 3'.
   */
  private String freeListsClause(VbosStorageAttributes orig, 
    VbosStorageAttributes current, boolean forCreate)
  {
    if((forCreate  &&
        current.freeLists == -1) 
       ||
       (!forCreate &&
         orig.freeLists == current.freeLists
       ))
    {
      return "";
    }

    String clause = " FREELISTS ";
    if(current.freeLists == -1)
      return clause + 1;

    clause += current.freeLists;
    return clause;
  }

  /**
   * Writes a table with a parallel yes/no row. When parallel is on, it adds a degree row if bit
   * 0x800 is set, and an instances row if bit 0x1000 is set and the database is older than 8.1. A
   * default degree or instance count is shown with message 3044 instead of the number. A failed
   * version lookup is swallowed and only drops the instances row.
   */
  protected String generateOptionsParallelReport(VbosStorageAttributes vbosStorageAttributes, int avail)
  {
    String rpt = "";
    
    rpt += startTable();

    rpt += startTableRow();
    rpt += writeTableReverseHeader(m_vtosMsgBundle.getMessage("4122", false));
    if(vbosStorageAttributes.parallel)
      rpt += writeTableContent(m_vtosMsgBundle.getMessage("5707", false));
    else
      rpt += writeTableContent(m_vtosMsgBundle.getMessage("5708", false));
    if(vbosStorageAttributes.parallel)
    {
      if((avail & 0x800) > 0)
      {
        rpt += startTableRow();
        rpt += writeTableReverseHeader(m_vtosMsgBundle.getMessage("4123", false));
        if(vbosStorageAttributes.degreeDefault)
          rpt += writeTableContent(m_vtosMsgBundle.getMessage("3044", false));
        else
          rpt += writeTableContentForInt(vbosStorageAttributes.degree);
        rpt += endTableRow();
      }
      try
      {
        // The && short-circuit means the version lookup runs only when bit 0x1000 is set.
        if((avail & 0x1000) > 0 &&
           (compareDBVersionTo("8.1") < 0))
        {
          rpt += startTableRow();
          rpt += writeTableReverseHeader(m_vtosMsgBundle.getMessage("4124", false));
          if(vbosStorageAttributes.instancesDefault)
            rpt += writeTableContent(m_vtosMsgBundle.getMessage("3044", false));
          else
            rpt += writeTableContentForInt(vbosStorageAttributes.instances);
          rpt += endTableRow();
        }
      }
      catch(VdbLostConnectionException eL)
      {
      }
      catch(VdbSQLException eS)
      {
      }
    }

    rpt += endTable();

    return rpt;
  }

  /**
   * Appends the parallel table, then a table with logging, cache and monitoring rows, each shown
   * only when its bit is available. availStorageParams is called again for each row, and each call
   * repeats the version lookups.
   */
  protected String generateOptionsReport(VbosStorageAttributes vbosStorageAttributes)
  {
    String rpt = "";
    int avail = availStorageParams();
    rpt += generateOptionsParallelReport(vbosStorageAttributes, avail);
              

    rpt += startTable();

    if((availStorageParams() & 0x8000) > 0)
    {
      rpt += startTableRow();
      rpt += writeTableReverseHeader(m_vtosMsgBundle.getMessage("5618", false));
      if(vbosStorageAttributes.logging)
        rpt += writeTableContent(m_vtosMsgBundle.getMessage("5707", false));
      else
        rpt += writeTableContent(m_vtosMsgBundle.getMessage("5708", false));
      rpt += endTableRow();
    }

    if((availStorageParams() & 0x10000) > 0)
    {
      rpt += startTableRow();
      rpt += writeTableReverseHeader(m_vtosMsgBundle.getMessage("3065", false));
      if(vbosStorageAttributes.cache)
        rpt += writeTableContent(m_vtosMsgBundle.getMessage("5707", false));
      else
        rpt += writeTableContent(m_vtosMsgBundle.getMessage("5708", false));
      rpt += endTableRow();
    }

    if((availStorageParams() & 0x20000) > 0)
    {
      rpt += startTableRow();
      rpt += writeTableReverseHeader(m_vtosMsgBundle.getMessage("3160", false));
      if(vbosStorageAttributes.monitoring)
        rpt += writeTableContent(m_vtosMsgBundle.getMessage("5707", false));
      else
        rpt += writeTableContent(m_vtosMsgBundle.getMessage("5708", false));
      rpt += endTableRow();
    }

    rpt += endTable();

    return rpt;
  }

  /**
   * Shows the raw buffer pool name under a level-three heading, but only when bit 0x40000 is set.
   */
  protected String generateStorageBufferPoolInfoReport(VbosStorageAttributes vbosStorageAttributes, int avail)
  {
    String rpt = "";
    if((avail & 0x40000) > 0)
    {
      rpt += generateHeader3(m_vtosMsgBundle.getMessage("4149", false));
        
      rpt += startTable();
      rpt += startTableRow();
      rpt += writeTableReverseHeader(m_vtosMsgBundle.getMessage("4150", false));
      rpt += writeTableContent(vbosStorageAttributes.bufferPool);
      rpt += endTableRow();
    }
    rpt += endTable();

    return rpt;
  }

  /**
   * Lists the extent settings gated by bits 0x10 to 0x100. A negative initial or next extent shows
   * an empty cell, and sizes are labelled with message 4120 whatever their stored unit. Max
   * extents shows message 4110 when unlimited, and otherwise goes through
   * writeNonNegativeTableData.
   */
  protected String generateStorageExtentReport(VbosStorageAttributes vbosStorageAttributes, int avail)
  {
    String rpt = "";
    rpt += generateHeader3(m_vtosMsgBundle.getMessage("4103", false));
    rpt += startTable();

    if((avail & 0x10) > 0)
    {
      rpt += startTableRow();
      rpt += writeTableReverseHeader(m_vtosMsgBundle.getMessage("4104", false));
      if(vbosStorageAttributes.iniExtent >= 0)
      {
        rpt += writeTableContent((new StringBuffer("")).append(vbosStorageAttributes.iniExtent).append(" ").append(m_vtosMsgBundle.getMessage("4120", false)).toString());
      }
      else
        rpt += writeTableContent("");
      rpt += endTableRow();
    }

    if((avail & 0x20) > 0)
    {
      rpt += startTableRow();
      rpt += writeTableReverseHeader(m_vtosMsgBundle.getMessage("4105", false));
      if(vbosStorageAttributes.nextExtent >= 0)
      {
        rpt += writeTableContent((new StringBuffer("")).append(vbosStorageAttributes.nextExtent).append(" ").append(m_vtosMsgBundle.getMessage("4120", false)).toString());
      }
      else
        rpt += writeTableContent("");
      rpt += endTableRow();
    }

    if((avail & 0x40) > 0)
    {
      rpt += startTableRow();
      rpt += writeTableReverseHeader(m_vtosMsgBundle.getMessage("4106", false));
      rpt += writeTableContent((new StringBuffer("")).append(vbosStorageAttributes.pctIncrease).append(" %").toString());
      rpt += endTableRow();
    }

    if((avail & 0x80) > 0)
    {
      rpt += startTableRow();
      rpt += writeTableReverseHeader(m_vtosMsgBundle.getMessage("4107", false));
      rpt += writeNonNegativeTableData(vbosStorageAttributes.minExtent);
      rpt += endTableRow();
    }

    if((avail & 0x100) > 0)
    {
      rpt += startTableRow();
      rpt += writeTableReverseHeader(m_vtosMsgBundle.getMessage("4108", false));
      if(vbosStorageAttributes.maxExtentUnlimited)
        rpt += writeTableContent(m_vtosMsgBundle.getMessage("4110", false));
      else
        rpt += writeNonNegativeTableData(vbosStorageAttributes.maxExtent);
      rpt += endTableRow();
    }


    rpt += endTable();

    return rpt;
  }

  /**
   * Free lists use bit 0x200 and free list groups use bit 0x400. The heading and table are written
   * even when neither bit is set.
   */
  protected String generateStorageFreeListInfoReport(VbosStorageAttributes vbosStorageAttributes, int avail)
  {
    String rpt = "";
    rpt += generateHeader3(m_vtosMsgBundle.getMessage("4145", false));
    rpt += startTable();

    if((avail & 0x200) > 0)
    {
      rpt += startTableRow();
      rpt += writeTableReverseHeader(m_vtosMsgBundle.getMessage("4117", false));
      rpt += writeNonNegativeTableData(vbosStorageAttributes.freeLists);
      rpt += endTableRow();
    }
    if((avail & 0x400) > 0)
    {
      rpt += startTableRow();
      rpt += writeTableReverseHeader(m_vtosMsgBundle.getMessage("4118", false));
      rpt += writeNonNegativeTableData(vbosStorageAttributes.freeListGroups);
      rpt += endTableRow();
    }

    rpt += endTable();

    return rpt;
  }

  /**
   * Emits nothing but endTable() unless bit 0x4000 is set. When it is set, it writes a yes/no row,
   * plus a prefix row while compression is on; in that row -1 is shown with message 3044.
   */
  protected String generateStorageKeyCompressionReport(VbosStorageAttributes vbosStorageAttributes, int avail)
  {
    String rpt = "";
    if((avail & 0x4000) > 0)
    {
      rpt += generateHeader3(m_vtosMsgBundle.getMessage("3515", false));

      rpt += startTable();
      rpt += startTableRow();
      rpt += writeTableReverseHeader(m_vtosMsgBundle.getMessage("4422", false));
      if(vbosStorageAttributes.compressionEnabled)
        rpt += writeTableContent(m_vtosMsgBundle.getMessage("5707", false));
      else
        rpt += writeTableContent(m_vtosMsgBundle.getMessage("5708", false));
      rpt += endTableRow();

      if(vbosStorageAttributes.compressionEnabled)
      {
        rpt += startTableRow();
        rpt += writeTableReverseHeader(m_vtosMsgBundle.getMessage("3516", false));
        if(vbosStorageAttributes.prefixLen != -1)
          rpt += writeNonNegativeTableData(vbosStorageAttributes.prefixLen);
        else
          rpt += writeTableContent(m_vtosMsgBundle.getMessage("3044", false));
        rpt += endTableRow();
      }
    }

    rpt += endTable();

    return rpt;
  }

  /**
   * INITRANS rows use bit 1 and MAXTRANS rows use bit 2, both through writeNonNegativeTableData.
   */
  protected String generateStorageNumTxReport(VbosStorageAttributes vbosStorageAttributes, int avail)
  {
    String rpt = "";
    rpt += generateHeader3(m_vtosMsgBundle.getMessage("4114", false));
    rpt += startTable();

    if((avail & 1) > 0)
    {
      rpt += startTableRow();
      rpt += writeTableReverseHeader(m_vtosMsgBundle.getMessage("4115", false));
      rpt += writeNonNegativeTableData(vbosStorageAttributes.iniTrans);
      rpt += endTableRow();
    }

    if((avail & 2) > 0)
    {
      rpt += startTableRow();
      rpt += writeTableReverseHeader(m_vtosMsgBundle.getMessage("4116", false));
      rpt += writeNonNegativeTableData(vbosStorageAttributes.maxTrans);
      rpt += endTableRow();
    }

    rpt += endTable();

    return rpt;
  }

  /**
   * Computes the mask once and chains the six section builders in a fixed order: extents, space
   * usage, transactions, free lists, buffer pool, key compression.
   */
  protected String generateStorageReport(VbosStorageAttributes vbosStorageAttributes)
  {
    String rpt = "";
    int avail = availStorageParams();
    rpt += generateStorageExtentReport(vbosStorageAttributes, avail);
    rpt += generateStorageSpaceUsageReport(vbosStorageAttributes, avail);
    rpt += generateStorageNumTxReport(vbosStorageAttributes, avail);
    rpt += generateStorageFreeListInfoReport(vbosStorageAttributes, avail);
    rpt += generateStorageBufferPoolInfoReport(vbosStorageAttributes, avail);
    rpt += generateStorageKeyCompressionReport(vbosStorageAttributes, avail);
    return rpt;
  }

  /**
   * PCTFREE rows use bit 4 and PCTUSED rows use bit 8.
   */
  protected String generateStorageSpaceUsageReport(VbosStorageAttributes vbosStorageAttributes, int avail)
  {
    String rpt = "";
    rpt += generateHeader3(m_vtosMsgBundle.getMessage("4111", false));
    rpt += startTable();

    if((avail & 4) > 0)
    {
      rpt += startTableRow();
      rpt += writeTableReverseHeader(m_vtosMsgBundle.getMessage("4112", false));
      rpt += writeNonNegativeTableData(vbosStorageAttributes.pctFree);
      rpt += endTableRow();
    }

    if((avail & 8) > 0)
    {
      rpt += startTableRow();
      rpt += writeTableReverseHeader(m_vtosMsgBundle.getMessage("4113", false));
      rpt += writeNonNegativeTableData(vbosStorageAttributes.pctUsed);
      rpt += endTableRow();
    }

    rpt += endTable();

    return rpt;
  }

  /**
   * Copies the vector into an array of the same size and order. Every element must be a String, or
   * the cast throws ClassCastException.
   */
  String[] generateStringArrayOfVector(Vector vec)
  {
    int size = vec.size();
    String[] strArray = new String[size] ;

    for (int i=0;i<size;i++)
    {
      strArray[i] = (String) vec.elementAt(i); 
    }
    return strArray;
  }

  /**
   * Returns the working buffer pool name after the flag 64 check; the original copy fetched first
   * does not affect the result.
   */
  public String getBufferPool()
    throws VboInsufficientInitException
  {
    VbosStorageAttributes original = (VbosStorageAttributes) 
            getOriginal();

    VbosStorageAttributes current = (VbosStorageAttributes) 
      getCurrent();

    checkInit(64);

    return current.bufferPool;
  }

  /**
   * Asks the session on every call. Unlike initDBlockSize, it stores nothing and lets database
   * errors propagate.
   */
  protected int getDBBlockSize()
    throws VboInsufficientInitException,
           VdbSQLException,
           VdbLostConnectionException
  {
    VdbAutoCommitSession session = getSession();
    int dbbsize = session.getDBBlockSize();
    return dbbsize;
  }

  /**
   * Computes 60 times the block size divided by 1024 in integer arithmetic; for example, 8192
   * gives 480, the same figure maxExtentClause writes for a -1 max extent. The result is cached in
   * defaultMaxExtentValue, but a zero block size yields 0, which is then recomputed on every call.
   */
  public int getDefaultMaxExtentValue()
    throws VboInsufficientInitException 
  {
    VbosStorageAttributes original = (VbosStorageAttributes) 
            getOriginal();

    VbosStorageAttributes current = (VbosStorageAttributes) 
      getCurrent();

    checkInit(64);
    if(defaultMaxExtentValue == 0)
    {
      int block_size = current.dbBlockSize;
      defaultMaxExtentValue = ((60 * block_size)/1024);
    }

    return defaultMaxExtentValue;
  }

  /**
   * Guarded by flag 128, unlike isParallel, which checks flag 64.
   */
  public int getDegree()
    throws VboInsufficientInitException
  {
    VbosStorageAttributes original = (VbosStorageAttributes) 
            getOriginal();

    VbosStorageAttributes current = (VbosStorageAttributes) 
      getCurrent();

    checkInit(128);

    return current.degree;
  }

  /**
   * Reads one type's attributes from the dictionary into objectOnFile. For a collection type it
   * only records whether the type is a nested table; for an object type it adds one
   * VbosHierObjectAttribute per attribute. Database errors are traced and swallowed, leaving
   * objectOnFile filled as far as the read got.
   */
  void getDetailedInfoOnAttribute(VbosHierObjectName objectOnFile,
                                  VdbAutoCommitSession session)
  {
    try
    {
      VdbParamList paramList = new VdbParamList();

      // name and owner of the type whose attributes are read
      paramList.addItem( objectOnFile.getName());
      paramList.addItem( objectOnFile.getSchemaName());

      if(objectOnFile.isTypeCollection())
      {
        VdbStatement statement = createStatement(
          VbosStorageSQLList.sqlList.
          getSQLItem("GetCollectionAttributes"), paramList);

        VdbResultSet result = executeQuery(statement);

        String VA_TYPE = "";

        // Every row is read, and any row whose third column is TABLE sets the flag; a later row
        // cannot clear it.
        while(result.next())
        {
          VA_TYPE = result.getString(3);
          if(VA_TYPE.equals("TABLE"))
          {
            // a nested table rather than a varray
            objectOnFile.setTypeNestedTable(true);
          }
        }
        statement.close();
      }
      else
      {
        VdbStatement statement = createStatement(
          VbosStorageSQLList.sqlList.
          getSQLItem("GetObjectAttributes"), paramList);

        VdbResultSet result = executeQuery(statement);

        String ATTR_NAME = "";
        while(result.next())
        {
          // REF attributes are skipped
          String ATTCODE = result.getString(5);

          if(ATTCODE != null && ATTCODE.equals("REF"))
          {
            continue;
          }

          VbosHierObjectAttribute attribToThisObject =
            new VbosHierObjectAttribute();

          attribToThisObject.setSession(getSession());

          // Columns 1 to 4 hold the attribute name, type owner, type name and type code, in that
          // order.
          ATTR_NAME = result.getString(1);
          attribToThisObject.setAttrName( ATTR_NAME);

          attribToThisObject.setAttrTypeOwner(result.getString(2));

          attribToThisObject.setAttrTypeName(result.getString(3));

          attribToThisObject.setAttrTypeCode(result.getString(4));

          // The type code decides whether getListOfMatchingAttributes expands this attribute
          // further or treats it as a leaf.
          if(attribToThisObject.getAttrTypeCode().equals("OBJECT"))
            attribToThisObject.setAttrTypeObject(true);

          if(attribToThisObject.getAttrTypeCode().equals("COLLECTION"))
            attribToThisObject.setAttrTypeCollection(true);

          objectOnFile.addToAttribList(attribToThisObject);
        }

        statement.close();
      }
    }
    catch(VdbLostConnectionException e)
    {
      VxxtTRACE.out("VbosStorageImpl.java: " +
                    "getDetailedInfoOnAttribute(): " +
                    "VdbLostConnectionException: " +  
                    e.reason );
      VxxtTRACE.stackTrace();
    }
    catch(VdbSQLException e)
    {
      VxxtTRACE.out("VbosStorageImpl.java: " +
                    "getDetailedInfoOnAttribute(): " +
                    "VdbSQLException: " +  
                    e.reason );
      VxxtTRACE.stackTrace();
    }
  }

  /**
   * Unlike the other getters, this performs no init check.
   */
  public boolean getForceRebuild()
  {
    VbosStorageAttributes original = (VbosStorageAttributes)
            getOriginal();
    VbosStorageAttributes current = (VbosStorageAttributes)
      getCurrent();

    return getForceRebuild(original, current);
  }

  /**
   * True only when the flag changed and is now set. Orig false and current true gives true; orig
   * true and current false gives false; equal flags give false.
   */
  static boolean getForceRebuild( VbosStorageAttributes orig,
    VbosStorageAttributes current )
  {
    boolean temp = orig.forceRebuild;

    if(temp ^ current.forceRebuild)
    {
      return current.forceRebuild;
    }
    else
    {
      return false;
    }
  }

  public int getFreeListGroups()
    throws VboInsufficientInitException
  {
    VbosStorageAttributes original = (VbosStorageAttributes) 
            getOriginal();

    VbosStorageAttributes current = (VbosStorageAttributes) 
      getCurrent();

    checkInit(64);

    return current.freeListGroups;
  }

  public int getFreeLists()
  throws VboInsufficientInitException
  {
    VbosStorageAttributes original = (VbosStorageAttributes) 
      getOriginal();

    VbosStorageAttributes current = (VbosStorageAttributes) 
      getCurrent();

    checkInit(64);

    return current.freeLists;
  }

  public int getIniExtent()
  throws VboInsufficientInitException
  {
    VbosStorageAttributes original = (VbosStorageAttributes)
          getOriginal();
  
    VbosStorageAttributes current = (VbosStorageAttributes)
      getCurrent();
  
    checkInit(64);
  
    return current.iniExtent;
  }

  /**
   * Clause builders write unit 2 as K and unit 4 as M. Values loaded from the dictionary always
   * use 2.
   */
  public int getIniExtentUnit()
  throws VboInsufficientInitException
  {
    VbosStorageAttributes original = (VbosStorageAttributes)
          getOriginal();

    VbosStorageAttributes current = (VbosStorageAttributes)
      getCurrent();

    checkInit(64);

    return current.iniExtentUnit;
  }

  public int getIniTrans()
    throws VboInsufficientInitException
  {
    VbosStorageAttributes original = (VbosStorageAttributes) 
            getOriginal();

    VbosStorageAttributes current = (VbosStorageAttributes) 
      getCurrent();

    checkInit(64);

    return current.iniTrans;
  }

  /**
   * Value that iniTransClause writes when INITRANS is changed to -1; subclasses can override it.
   */
  protected int getIniTransDefault()
  {
    return 1;
  }

  /**
   * Holds -1 both after loading DEFAULT and after loading 1 or less; isInstancesDefault tells the
   * two apart.
   */
  public int getInstances()
    throws VboInsufficientInitException
  {
    VbosStorageAttributes original = (VbosStorageAttributes) 
            getOriginal();

    VbosStorageAttributes current = (VbosStorageAttributes) 
      getCurrent();

    checkInit(128);

    return current.instances;
  }
 
  /**
   * Walks an object or collection type breadth-first. It returns a VbosInnerLeafLevelObject with a
   * dotted full name for each leaf attribute that isMatchingType accepts. Object and collection
   * attributes are queued for their own lookup instead of being returned. The exception is a
   * nested-table collection, which is itself returned with an empty datatype when the search type
   * is not 3. On a database error the hits gathered so far are returned.
   */
  Vector getListOfMatchingAttributes(String objectNameOnFile,
                                     String ownerOfObjectOnFile,
                                     int objectTypeToBeFound,
                                     VdbAutoCommitSession session,
                                     boolean shouldQuote,
                                     boolean displayPrivateAtrributes)
  {
    Vector objectsFound = new Vector();           // contains VbosInnerLeafLevelObject
    int functionCalledFromWizard = 0;
    // Search type 4 is searched as type 3.
    if(objectTypeToBeFound == 4)
    {
      functionCalledFromWizard = 1;
      objectTypeToBeFound = 3;
    }
    try
    {
      String baseName = "";
      String ownerOfBaseName = "";
      Vector fullList = new Vector();	  // contains VbosHierObjectName

      // Splits at the first dot: 'APP.ADDR_T' gives owner 'APP' and base 'ADDR_T'. With no dot,
      // the owner stays empty.
      int posn = objectNameOnFile.indexOf('.');
      if(posn == -1)
      {
        baseName = objectNameOnFile;
      }
      else
      {
        ownerOfBaseName = objectNameOnFile.substring(0,posn);
        baseName = objectNameOnFile.substring(posn+1);
      }

      VdbParamList list = new VdbParamList();

      list.addItem(baseName);
      list.addItem(ownerOfBaseName);

      VdbStatement statement = createStatement(
        VbosStorageSQLList.sqlList.
        getSQLItem("GetObjectType"), list);

      VdbResultSet rs = executeQuery(statement);
      String objectType = "";
      if(rs.next())
      {
        objectType = rs.getString(1);
      }
      statement.close();

      // When the lookup returns no row, or a type other than OBJECT or COLLECTION, an empty result
      // is returned.
      if(!(objectType.equals("OBJECT") || objectType.equals("COLLECTION")))
      {
        return (new Vector());
      }

      // The full-name prefix is quoted here once, so every path built from it starts in the quoted
      // form.
      if(shouldQuote && !ownerOfObjectOnFile.equals(""))
        ownerOfObjectOnFile = "\""+ownerOfObjectOnFile+"\"";

      /*Create initial object name*/
      VbosHierObjectName initialObject = new VbosHierObjectName(
        baseName, ownerOfBaseName, ownerOfObjectOnFile);

      // Only search type 1 marks a top-level COLLECTION as a collection for
      // getDetailedInfoOnAttribute; for other search types it is read as an object type.
      if(objectType.equals("COLLECTION") && objectTypeToBeFound == 1)
      {
        initialObject.setTypeCollection(true);
      }

      fullList.addElement(initialObject); 

      // walk the type hierarchy, adding object and collection attributes to the list
      while( fullList.size() > 0 )
      {
        // The queue head is processed in this pass and removed at its end, while newly found types
        // are appended at the tail, which gives breadth-first order.
        VbosHierObjectName currentObject =
          (VbosHierObjectName)(fullList.elementAt(0));

        getDetailedInfoOnAttribute( currentObject, session);

        if(objectTypeToBeFound != 3 && 
           currentObject.isTypeCollection() &&
           currentObject.isTypeNestedTable())
        {
          VbosInnerLeafLevelObject enclosingObject =
            new VbosInnerLeafLevelObject();
          enclosingObject.setLeafLevelAttribute(currentObject.getFullName());
          enclosingObject.setLeafLevelDatatype("");
          objectsFound.addElement(enclosingObject);
        }

        VbosHierObjectAttribute currentAttribute;
        while( (currentAttribute = currentObject.getNextAttribute()) != null )
        {
          if( currentAttribute.isAttrTypeObject() == false && currentAttribute.isAttrTypeCollection() == false )
          {
            if( currentAttribute.isMatchingType(objectTypeToBeFound) )
            {
              String newFullName;
              // An empty prefix gives just the attribute name; otherwise the path is prefix, dot,
              // name. With shouldQuote, prefix A and attribute B give A."B".
              if(currentObject.getFullName().equals(""))
              {
                if( shouldQuote)
                  newFullName = "\""+currentAttribute.getAttrName()+"\"";
                else
                  newFullName = currentAttribute.getAttrName();
              }
              else
              {
                if( shouldQuote)
                  newFullName = currentObject.getFullName() + "."+
                    "\""+currentAttribute.getAttrName() + "\"";
                else
                  newFullName = currentObject.getFullName() + "." +
                    currentAttribute.getAttrName();
              }

              VbosInnerLeafLevelObject leafLevelObjectDetails =
                new VbosInnerLeafLevelObject();

              leafLevelObjectDetails.setLeafLevelAttribute(newFullName);
              leafLevelObjectDetails.setLeafLevelDatatype(currentAttribute.getAttrTypeName());
              objectsFound.addElement(leafLevelObjectDetails);
            }
          }
          else
          {
            String newFullName;
            if(currentObject.getFullName().equals(""))
            {
              if( shouldQuote)
                newFullName = "\""+currentAttribute.getAttrName()+"\"";
              else 
                newFullName = currentAttribute.getAttrName();
            }
            else
            {
              if( shouldQuote)
                newFullName = currentObject.getFullName() + 
                  "."+"\""+currentAttribute.getAttrName() + "\"";
              else
                newFullName = currentObject.getFullName() + 
                  "." +currentAttribute.getAttrName();
            }

            // The queued entry carries the attribute's type name and owner for the next dictionary
            // lookup, and the path so far as its full name.
            fullList.addElement(new VbosHierObjectName(
              currentAttribute.getAttrTypeName(), 
              currentAttribute.getAttrTypeOwner(),
              newFullName,
              currentAttribute.isAttrTypeCollection()
              ));
          }
        }

        // removeElement drops the first element equal to currentObject, which is the head just
        // processed at index 0.
        fullList.removeElement(currentObject);
      }
    }
    catch (VdbLostConnectionException eL)
    {
      VxxtTRACE.out("VbosStorageImpl.java: "+
                    "getListOfMatchingAttributes(): " +
                    "VdbLostConnectionException: " +  
                    eL.reason );
      VxxtTRACE.stackTrace();
    }
    catch (VdbSQLException eS)
    {
      VxxtTRACE.out("VbosStorageImpl.java: "+
                    "getListOfMatchingAttributes(): " +
                    "VdbSQLException: " +  
                    eS.reason );
      VxxtTRACE.stackTrace();
    }
    return objectsFound;
  }

  /**
   * Flattens the hits into one array that alternates path and datatype, so n hits give 2n strings:
   * path0, type0, path1, type1, and so on.
   */
  public String[] getListOfMatchingAttributesIDL(String objectNameOnFile,
                                                 String ownerOfObjectOnFile,
                                                 int objectTypeToBeFound,
                                                 boolean shouldQuote,
                                                 boolean displayPrivateAtrributes
                                                )
  {
    String result[] = null;
    Vector matchingAttributes = null;
    VdbAutoCommitSession session = getSession();
    Vector tempStringVector = new Vector();

    matchingAttributes = getListOfMatchingAttributes(
      objectNameOnFile, 
      ownerOfObjectOnFile, 
      objectTypeToBeFound, session, shouldQuote, 
      displayPrivateAtrributes);

    VbosInnerLeafLevelObject leafLevelObject = new 
      VbosInnerLeafLevelObject();
    for(int i=0; i<matchingAttributes.size(); i++)
    {
      leafLevelObject = 
        (VbosInnerLeafLevelObject)matchingAttributes.elementAt(i);
      tempStringVector.addElement(
        leafLevelObject.getLeafLevelAttribute());  
      tempStringVector.addElement(
        leafLevelObject.getLeafLevelDatatype());  
    }
    result = generateStringArrayOfVector(tempStringVector);

    return result; 
  }

  /**
   * Returns the count even while isMaxExtentUnlimited is true. initializeStorage always loads max
   * extents as limited.
   */
  public int getMaxExtent()
    throws VboInsufficientInitException
  {
    VbosStorageAttributes original = (VbosStorageAttributes) 
            getOriginal();

    VbosStorageAttributes current = (VbosStorageAttributes) 
      getCurrent();

    checkInit(64);

    return current.maxExtent;
  }

  /**
   * This and getMinExtentColumnName supply the first two substitutions of the storage query
   * through getStorageSubs; subclasses can override either name.
   */
  protected String getMaxExtentColumnName()
  {
    return "max_extents";
  }

  public int getMaxTrans()
    throws VboInsufficientInitException
  {
    VbosStorageAttributes original = (VbosStorageAttributes) 
            getOriginal();

    VbosStorageAttributes current = (VbosStorageAttributes) 
      getCurrent();

    checkInit(64);

    return current.maxTrans;
  }

  public int getMinExtent()
    throws VboInsufficientInitException
  {
    VbosStorageAttributes original = (VbosStorageAttributes) 
            getOriginal();

    VbosStorageAttributes current = (VbosStorageAttributes) 
      getCurrent();

    checkInit(64);

    return current.minExtent;
  }

  protected String getMinExtentColumnName()
  {
    return "min_extents";
  }

  public int getNextExtent()
    throws VboInsufficientInitException
  {
    VbosStorageAttributes original = (VbosStorageAttributes) 
            getOriginal();

    VbosStorageAttributes current = (VbosStorageAttributes) 
      getCurrent();

    checkInit(64);

    return current.nextExtent;
  }

  public int getNextExtentUnit()
  throws VboInsufficientInitException
  {
    VbosStorageAttributes original = (VbosStorageAttributes)
          getOriginal();

    VbosStorageAttributes current = (VbosStorageAttributes)
      getCurrent();

    checkInit(64);

    return current.nextExtentUnit;
  }

  /**
   * Performs no init check. It reads the flag that loggingClause consults on create.
   */
  public boolean getOverrideDefaultLogging()
  {
    VbosStorageAttributes current = (VbosStorageAttributes)
      getCurrent();

    return current.overrideDefaultLogging;
  }

  /**
   * Picks two column names for the parallel query from bits 0x800 and 0x1000. Both bits give
   * degree then instances; one bit alone repeats its own name in both positions. Neither bit
   * returns null, which makes both callers skip the query.
   */
  private static VdbParamList getParallelSubs(int avail)
    throws VdbLostConnectionException, VdbSQLException
  {
    VdbParamList subs = new VdbParamList();
    if((avail & 0x800) > 0)
    {
      if((avail & 0x1000) > 0)
      {
        subs.addItem("degree");
        subs.addItem("instances");
      }
      else
      {
        subs.addItem("degree");
        subs.addItem("degree");
      }
    }
    else if((avail & 0x1000) > 0)
    {
      subs.addItem("instances");
      subs.addItem("instances");
    }
    else
    {
      return null;
    }
    return subs;
  }

  public int getPctFree()
    throws VboInsufficientInitException
  {
    VbosStorageAttributes original = (VbosStorageAttributes) 
            getOriginal();

    VbosStorageAttributes current = (VbosStorageAttributes) 
      getCurrent();

    checkInit(64);

    return current.pctFree;
  }

  public int getPctIncrease()
    throws VboInsufficientInitException
  {
    VbosStorageAttributes original = (VbosStorageAttributes) 
            getOriginal();

    VbosStorageAttributes current = (VbosStorageAttributes) 
      getCurrent();

    checkInit(64);

    return current.pctIncrease;
  }

  public int getPctUsed()
    throws VboInsufficientInitException
  {
    VbosStorageAttributes original = (VbosStorageAttributes) 
            getOriginal();

    VbosStorageAttributes current = (VbosStorageAttributes) 
      getCurrent();

    checkInit(64);

    return current.pctUsed;
  }

  /**
   * 0 is what setPrefixLenDefault(true) stores, and keyCompressionClause writes it as a bare
   * COMPRESS.
   */
  public int getPrefixLen()
    throws VboInsufficientInitException
  {
    VbosStorageAttributes original = (VbosStorageAttributes) 
            getOriginal();

    VbosStorageAttributes current = (VbosStorageAttributes) 
      getCurrent();

    checkInit(64);

    return current.prefixLen;
  }

  /**
   * Builds the first ten substitutions of the storage query in this order: min and max extent
   * column names, pct_used or pct_free, compression with prefix length, logging, cache, degree,
   * instances, monitoring, buffer pool. A setting whose bit is not available gets the literal NULL
   * instead. The two option arguments are only ORed together, so their order makes no difference.
   */
  private static VdbParamList getStorageSubs(int avail, boolean paraOption, boolean paraServer, String minColName,String maxColName)
  {
    VdbParamList subs = new VdbParamList();
    subs.addItem(minColName);
    subs.addItem(maxColName);
    if((avail & 8) > 0)
      subs.addItem("pct_used");
    else
      subs.addItem("pct_free");
    if((avail & 0x4000) > 0)
    {
      subs.addItem("compression, prefix_length ");
    }
    else
    {
      subs.addItem("NULL, NULL");
    }
    if((avail & 0x8000) > 0)
    {
      subs.addItem("logging ");
    }
    else
    {
      subs.addItem("NULL");
    }

    if((avail & 0x10000) > 0)
      subs.addItem("cache");
    else
      subs.addItem("NULL");

    String degree_name = "NULL";
    String instance_name = "NULL";

    // The degree and instances columns are named only when a parallel bit is available and either
    // option is; otherwise both stay NULL.
    if( (((avail & 0x800) > 0) ||
	 ((avail & 0x1000) > 0)) &&
         ( paraServer || paraOption) )
    {
      if((avail & 0x800) > 0)
      {
        if((avail & 0x1000) > 0)
        {
          degree_name = "degree";
          instance_name = "instances";
        }
        else
        {
          degree_name = "degree";
          instance_name = "degree";
        }
      }
      else if((avail & 0x1000) > 0)
      {
        degree_name = "instances";
        instance_name = "instances";
      }
    }
    subs.addItem(degree_name);
    subs.addItem(instance_name);

    if((avail & 0x20000) > 0)
      subs.addItem("monitoring");
    else
      subs.addItem("NULL");

    if((avail & 0x40000) > 0)
      subs.addItem("buffer_pool");
    else
      subs.addItem("NULL");

    return subs;
  }

  /**
   * Subclass hook that appends its own substitutions after the shared ones. initializeStorage and
   * initializeParallelOptions call it before building their statements.
   */
  protected abstract void getSubs(VdbParamList subs);

  /**
   * Returns a new wrapper around this object on every call.
   */
  public VboObject getTieObject()
  {
    return new _tie_VbosStorage(this);
  }

  /**
   * On create, or when forceExtent is set, the initial extent is written unless it is -1; on
   * alter, it is written only when the size or unit changed. A change to -1 writes five blocks as
   * a plain number, so block size 8192 gives ' INITIAL 40960'. Unit 2 appends K and unit 4 appends
   * M, so 64 with unit 2 gives ' INITIAL 64K'; any other unit adds nothing.
   */
  private String iniExtentClause(VbosStorageAttributes orig, 
    VbosStorageAttributes current, boolean forCreate)
  {
    forCreate |= current.forceExtent;
    if((forCreate  &&
        current.iniExtent == -1) 
       ||
       (!forCreate &&
         (orig.iniExtent == current.iniExtent &&
          orig.iniExtentUnit == current.iniExtentUnit)
       ))
    {
      return "";
    }

    String clause = " INITIAL ";
    if(current.iniExtent == -1)
      return clause + (5 * current.dbBlockSize);

    clause += current.iniExtent;
    if(current.iniExtentUnit == 2)
      clause += "K";
    else if(current.iniExtentUnit == 4)
      clause += "M";

    return clause;
  }

  /**
   * On create -1 is left out, and on alter an unchanged value is left out. A change to -1 writes
   * getIniTransDefault(), which is ' INITRANS 1' unless a subclass overrides it.
   */
  private String iniTransClause(VbosStorageAttributes orig, 
    VbosStorageAttributes current, boolean forCreate)
  {
    if((forCreate  &&
        current.iniTrans == -1) 
       ||
       (!forCreate &&
         orig.iniTrans == current.iniTrans
       ))
    {
      return "";
    }

    String clause = " INITRANS ";
    if(current.iniTrans == -1)
      return clause + getIniTransDefault();

    clause += current.iniTrans;
    return clause;
  }

  /**
   * Loads storage and parallel settings for many objects with one scoped query each. It fills the
   * VbosStorageAttributes values already in htbl, which are keyed by two result columns joined
   * with a dot. Rows with no matching key are ignored, and entries without a row keep their
   * previous values. Failed version and option lookups leave their flags false, while query
   * failures become VboInitFailureException.
   */
  public static void initAttributesTableFromDataSource(Hashtable htbl,
				VbzuScopeSpec scopeSpec,
				VdbAutoCommitSession session,
				int knownParameters,
				int type,
                String schemaColumn,
                String parent_schemaColumn,
                String table_schemaColumn,
                String owning_schemaColumn,
                String schemaColumnPrefix,
                String grandparentString)
	throws VboInitFailureException 
  {

   boolean v80 = false;
   boolean v81p = false;
   try
   {
     // Here v80 means 8.0 or later, with no upper bound; it decides whether the parallel query
     // runs and whether ScopedStorageInfo8 is used instead of ScopedStorageInfo7.
     v80 = (session.compareDatabaseProductVersionTo("8.0") >= 0);
     if(v80)
     {
       v81p = (session.compareDatabaseProductVersionTo("8.1") >= 0);
     } 
   }
   catch (VdbLostConnectionException e)
   {
     VxxtTRACE.out("VbosIndexImpl.java: "+
                 "initializeGeneral(): " +
                 "VdbLostConnectionException: " +
                  e.reason );
    VxxtTRACE.stackTrace();
   }
   catch (VdbSQLException e) 
   {
     VxxtTRACE.out("VbosIndexImpl.java: "+
         "initializeGeneral(): " +
         "VdbSQLException: " +
          e.reason );
     VxxtTRACE.stackTrace();
   }

    MessageBundle mb = null;
    mb = MessageBundle.getMessageBundle("Vbo");

	boolean paraServerOptionAvailable = false;
	boolean paraOptionAvailable = false;
    int DBBlockSize = 0;

    try
    {

	  // Option code 2 goes to paraOptionAvailable and code 16 to paraServerOptionAvailable. Errors
	  // are swallowed, leaving both false and the block size 0.
	  paraOptionAvailable = 
	    session.isOptionSupported((short) 2);
	
	  paraServerOptionAvailable = 
	    session.isOptionSupported((short) 16);

	  // Get the db_block_size
	  DBBlockSize = session.getDBBlockSize();

    }
    catch(VdbSQLException eS)
    {
    
    }
    catch(VdbLostConnectionException eL)
    {
    
    }
 
    // Every entry gets the block size before the storage query, so the -1 defaults in the clause
    // builders have a size to use. A failed lookup stores 0.
    initializeDBBlockSize(DBBlockSize, htbl);

    // The type argument is passed in the callee's availability-mask position in both calls below.
    if(v80)
      initializeParallelOptions(htbl, scopeSpec, session, mb,
               type, paraServerOptionAvailable, paraOptionAvailable, schemaColumn, parent_schemaColumn, table_schemaColumn);

    initializeStorage(htbl, scopeSpec, session, mb,
        type, paraServerOptionAvailable, paraOptionAvailable,
         schemaColumn, parent_schemaColumn, table_schemaColumn, owning_schemaColumn, schemaColumnPrefix, grandparentString, v80);

  }

   /**
    * Stores the session block size only in the working attributes; saveSelectiveState later copies
    * it to the original. A database error becomes VboInitFailureException carrying the error code
    * and message 1508 followed by the reason.
    */
   protected void initDBlockSize()
    throws VboInitFailureException
  {
    try
    {
      VbosStorageAttributes current = (VbosStorageAttributes) 
        getCurrent();
      current.dbBlockSize = getSession().getDBBlockSize();
    }
    catch (VdbLostConnectionException e)
    {
      VxxtTRACE.out("VbosStorageImpl.java: "+
                    "initDBlockSize(): " +
                    "VdbLostConnectionException: " +
                    e.reason );
      VxxtTRACE.stackTrace();
      throw new VboInitFailureException(e.oracleError,
                vboMsgBundle.getMessage("1508", true) + e.reason, new String[0]);
    }
    catch (VdbSQLException e) 
    {
      VxxtTRACE.out("VbosStorageImpl.java: "+
                    "initDBlockSize(): " +
                    "VdbSQLException: " +
                    e.reason );
      VxxtTRACE.stackTrace();
      throw new VboInitFailureException(e.oracleError,
                vboMsgBundle.getMessage("1508", true) + e.reason, new String[0]);
    }
  }

  /**
   * Loads this object's settings when knownParameters asks for flag 64 or 128. In separate-options
   * mode it reads only the parallel settings and sets only flag 128. Otherwise it reads the block
   * size (skipped while creating), then storage and parallel settings through one query, then
   * free-list settings when a free-list bit is available, and sets both flags. Option lookup
   * failures are swallowed and leave both option flags false.
   */
  protected void initFromDataSource(int knownParameters)
    throws VboInitFailureException 
  {

    boolean v80 = false;
    boolean v81p = false;
    try
    {
      v80 = (compareDBVersionTo("8.0") >= 0) &&
        (compareDBVersionTo("8.1") < 0);
      v81p = (compareDBVersionTo("8.1") >= 0); 
    }
    catch (VdbLostConnectionException e)
    {
      VxxtTRACE.out("VbosStrorageImpl.java: availStorageParams(): " +
        "VdbLostConnectionException: " + e.reason);
      VxxtTRACE.stackTrace();
    }
    catch (VdbSQLException e) 
    {
      VxxtTRACE.out("VbosStrorageImpl.java: availStorageParams(): " +
        "VdbSQLException: " + e.reason);
      VxxtTRACE.stackTrace();
    }

    int avail = availStorageParams();
    boolean paraServerOptionAvailable = false;
    boolean paraOptionAvailable = false;

	try
    {
	  paraOptionAvailable = isOptionSupported((short) 2);

	  paraServerOptionAvailable = 
	    isOptionSupported((short) 16);

    }
    catch(VdbSQLException eS)
    {
   
    }
    catch(VdbLostConnectionException eL)
    {

    }

    if(initializeOptionsSeperately && ((knownParameters & 64) > 0 || (knownParameters & 128) > 0))
    {
      initializeParallelOptions(v80, avail, paraServerOptionAvailable, paraOptionAvailable);
      setInit(128);
    }
    else if((knownParameters & 64) > 0 || (knownParameters & 128) > 0)
    {
      if(!isCreating())
      {
        // Skipped while isCreating() is true, which leaves dbBlockSize as it was.
        initDBlockSize();
      }

      initializeStorage(avail, paraServerOptionAvailable, paraOptionAvailable);

      if((avail & 0x200) > 0 ||
         (avail & 0x400) > 0)
      {
        initializeFreeListOptions();
      }

      // The flags are set only after every read succeeded, so a VboInitFailureException leaves
      // getters and setters still refusing access.
      setInit(64);
      setInit(128);
    }
  }

  /**
   * Assigns the same block size to every attribute object in the table.
   */
  private static void initializeDBBlockSize(int blkSize, Hashtable tbl)
  {
    Enumeration vals = tbl.elements();
    VbosStorageAttributes attrs;
 
    while(vals.hasMoreElements())
    {
      attrs = (VbosStorageAttributes) vals.nextElement();
      attrs.dbBlockSize = blkSize;
    }
  }

  /**
   * Subclass hook for free-list settings, called from initFromDataSource only when bit 0x200 or
   * 0x400 is available.
   */
  protected abstract void initializeFreeListOptions()
    throws VboInitFailureException;

  /**
   * Can only turn the mode on; passing false leaves an earlier true in place.
   */
  protected void initializeOptionsSeperately(boolean opts)
    throws VboInitFailureException 
  {

    if(opts)
      initializeOptionsSeperately = true;
  }

  /**
   * Runs the scoped parallel query and applies each row to the table entry keyed by columns 3 and
   * 4 joined with a dot. Nothing is queried when neither option is available or when
   * getParallelSubs returns null.
   */
  private static void initializeParallelOptions( Hashtable tbl, 
    VbzuScopeSpec scopeSpec, VdbAutoCommitSession session, MessageBundle mb, 
    int avail, boolean server, boolean option, 
    String schemaColumn, String parent_schemaColumn, 
    String table_schemaColumn)
    throws VboInitFailureException 
  {
    try 
    {
      if(!server && !option)
      {
        return;
      }
      VdbParamList subs = getParallelSubs(avail);
      if(subs == null)
        return;

      // After the two parallel column names come the parent, table and object schema columns, then
      // the scope predicate built with AND.
      subs.addItem(parent_schemaColumn);
      subs.addItem(table_schemaColumn);
      subs.addItem(schemaColumn);
      subs.addItem(VbzuScopeEnum.
              getNamesAndSchemasPredicateWhere(scopeSpec, false, 
                  table_schemaColumn, parent_schemaColumn,
                  "AND", false));

      VdbStatement getInfoScoped = 
        session.createStatement( (VbosStorageSQLList.sqlList.getSQLItem( "ScopedParallelInfo")). doSubs(subs));

      VdbResultSet result = session.executeQuery(getInfoScoped);
      while(result.next())
      {
        //find attr obj and init it
        VbosStorageAttributes stor = (VbosStorageAttributes) 
          tbl.get(result.getString(3) + "." +  result.getString(4));
        if(stor != null)
          initializeParallelOptions(result, stor, avail, server, option);
      }
      getInfoScoped.close();
    }
    catch (VdbLostConnectionException e)
    {
      VxxtTRACE.out("VbosStorageImpl.java: "+
                    "initializeParallelOptions(): " +
                    "VdbLostConnectionException: " + 
                    e.reason );
      VxxtTRACE.stackTrace();
      throw new VboInitFailureException(e.oracleError,
                mb.getMessage("1508", true) + e.reason, new String[0]);
    }
    catch (VdbSQLException e)
    {
     VxxtTRACE.out("VbosStorageImpl.java: "+
                   "initializeParallelOptions(): " +
                   "VdbSQLException: " +                     
		e.reason );
     VxxtTRACE.stackTrace();
     throw new VboInitFailureException(e.oracleError,
        mb.getMessage("1508", true) + e.reason, new String[0]);
    }
  }

  /**
   * Reads degree from column 1 and instances from column 2. DEFAULT gives -1 with the default flag
   * and parallel on; a number above 1 is kept and turns parallel on; 1 or less becomes -1 and
   * turns parallel off. Instances is read second, so degree 4 with instances 1 ends with parallel
   * false. A null or non-numeric column throws from trim or Integer.valueOf.
   */
  private static void initializeParallelOptions(VdbResultSet result, 
    VbosStorageAttributes attrs, int avail, boolean server, boolean option)
    throws VdbSQLException,
           VdbLostConnectionException
  {

  if((avail & 0x800) > 0 &&
            server)
    {
      String degree = result.getString(1).trim();
      if(degree.equals("DEFAULT"))
      {
        attrs.degree = -1;
        attrs.degreeDefault = true;
        attrs.parallel = true;
      }
      else
      {
        attrs.degree = Integer.valueOf(degree).intValue();
        if(attrs.degree > 1)
        {
          attrs.degreeDefault = false;
          attrs.parallel = true;
        }
        else
        {
          attrs.degree = -1;
          attrs.degreeDefault = false;
          attrs.parallel = false;
        }
      }
    }

    if((avail & 0x1000) > 0 &&
            option)
    {
      String instances = result.getString(2).trim();
      if(instances.equals("DEFAULT"))
      {
        attrs.instances = -1;
        attrs.instancesDefault = true;
        attrs.parallel = true;
      }
      else
      {
        attrs.instances = Integer.valueOf(instances).intValue();
        if(attrs.instances > 1)
        {
          attrs.instancesDefault = false;
          attrs.parallel = true;
        }
        else
        {
          attrs.instances = -1;
          attrs.instancesDefault = false;
          attrs.parallel = false;
        }
      }
    }

  }

  /**
   * Clears parallel first, so it stays false when no option is available, when the mask allows
   * neither setting, or when the query returns no row. Only the first row is read.
   */
  private void initializeParallelOptions(boolean v80,  int avail, boolean server, boolean option)
    throws VboInitFailureException 
  {
    VbosStorageAttributes orig = (VbosStorageAttributes) 
            getOriginal();

    VbosStorageAttributes current = (VbosStorageAttributes) 
      getCurrent();

    current.parallel = false;

    try 
    {
      if(!server && !option)
      {
        return;
      }

      VdbParamList subs = getParallelSubs(avail);

      if(subs == null)
        return;

      getSubs(subs);

      VdbStatement getInfo = createStatement(
        VbosStorageSQLList.sqlList.getSQLItem( 
        "ParallelInfo"), subs);
   
      VdbResultSet result = executeQuery(getInfo);

      if(result.next())
      {
        initializeParallelOptions(result, current,  avail, server, option);
      }

      getInfo.close();
    }
    catch (VdbLostConnectionException e)
    {
      VxxtTRACE.out("VbosStorageImpl.java: "+
                    "initializeParallelOptions(): " +
                   "VdbLostConnectionException: " + 
                    e.reason );
      VxxtTRACE.stackTrace();
      throw new VboInitFailureException(e.oracleError,
                vboMsgBundle.getMessage("1508", true) + e.reason, new String[0]);
    }
    catch (VdbSQLException e)
    {
     VxxtTRACE.out("VbosStorageImpl.java: "+
                   "initializeParallelOptions(): " +
                   "VdbSQLException: " +                     
		e.reason );
     VxxtTRACE.stackTrace();
     throw new VboInitFailureException(e.oracleError,
                vboMsgBundle.getMessage("1508", true) + e.reason, new String[0]);
    }
  }

  /**
   * Builds the storage query from getStorageSubs plus the subclass substitutions and reads its
   * first row into the working attributes. Parallel is cleared first, so a missing row leaves it
   * false.
   */
  private void initializeStorage( int avail, boolean server, boolean option)
    throws VboInitFailureException 
  {
    VbosStorageAttributes orig = (VbosStorageAttributes) 
            getOriginal();

    VbosStorageAttributes current = (VbosStorageAttributes) 
      getCurrent();

    current.parallel = false;

    try
    {
      VdbParamList subs = getStorageSubs( avail, server, option, getMinExtentColumnName(), getMaxExtentColumnName() );

      getSubs(subs);

      // Fifteen items means the subclass added five to the ten shared ones. In that case the items
      // getItem returns for 13 and 14 are appended again, making seventeen.
      if( subs.numParams() == 15)
      {
        subs.addItem(subs.getItem(13));
        subs.addItem(subs.getItem(14));
      }

      VdbStatement getInfo = createStatement(
        VbosStorageSQLList.sqlList.getSQLItem( 
          "StorageInfo"), subs);

        // Passes the template and the same substitutions to doShowSQLText once the statement is
        // built; the query runs next.
        doShowSQLText((VbosStorageSQLList.sqlList.getSQLItem( 
          "StorageInfo")), subs);
   
      VdbResultSet result = executeQuery(getInfo);

      if(result.next())
      {
        initializeStorage( result, current, avail, server, option);
      }

      getInfo.close();
    }
    catch (VdbLostConnectionException e)
    {
      VxxtTRACE.out("VbosStorageImpl.java: "+
                    "initializeStorage(): " +
                   "VdbLostConnectionException: " + 
                    e.reason );
      VxxtTRACE.stackTrace();
      throw new VboInitFailureException(e.oracleError,
                vboMsgBundle.getMessage("1508", true) + e.reason, new String[0]);
    }
    catch (VdbSQLException e)
    {
     VxxtTRACE.out("VbosStorageImpl.java: "+
                   "initializeStorage(): " +
                   "VdbSQLException: " +                     
		e.reason );
     VxxtTRACE.stackTrace();
     throw new VboInitFailureException(e.oracleError,
                vboMsgBundle.getMessage("1508", true) + e.reason, new String[0]);
    }
  }

  /**
   * Scoped form of the storage load. After the ten shared substitutions it adds the parent, table
   * and object schema columns, the scope predicate and one more column, then runs a single query.
   * Each row goes to the table entry keyed by columns 18 and 19 joined with a dot.
   */
  private static void initializeStorage(Hashtable tbl, 
    VbzuScopeSpec scopeSpec, VdbAutoCommitSession session, MessageBundle mb, 
    int avail, boolean paraServerOptionAvailable, boolean paraOptionAvailable, 
    String schemaColumn, String parent_schemaColumn, 
    String table_schemaColumn,String minColName,String maxColName,String owning_schemaColumn, boolean v80)
    throws VboInitFailureException 
  {
    try 
    {
      VdbParamList subs = getStorageSubs( avail, paraServerOptionAvailable, 
                     paraOptionAvailable, minColName, maxColName);
      subs.addItem(parent_schemaColumn);
      subs.addItem(table_schemaColumn);
      subs.addItem(schemaColumn);
      subs.addItem(VbzuScopeEnum.
              getNamesAndSchemasPredicateWhere(scopeSpec, false, 
                  table_schemaColumn, parent_schemaColumn,
                  "AND", false));
      subs.addItem(owning_schemaColumn);

      VdbStatement getInfoScoped;
      if(v80)
      {
        getInfoScoped = session.createStatement(
        (VbosStorageSQLList.sqlList.getSQLItem( 
        "ScopedStorageInfo8")).doSubs(subs));
      }
      else
      {
        getInfoScoped = session.createStatement(
        (VbosStorageSQLList.sqlList.getSQLItem( 
        "ScopedStorageInfo7")).doSubs(subs));
      }

      VdbResultSet result = session.executeQuery(getInfoScoped);
      while(result.next())
      {
        //find attr obj and init it
        VbosStorageAttributes stor = (VbosStorageAttributes) 
          tbl.get(result.getString(18) + "." +  result.getString(19));
        if(stor != null)
          initializeStorage(result, stor, avail, paraServerOptionAvailable, paraOptionAvailable);
      }
      getInfoScoped.close();
    }
    catch (VdbLostConnectionException e)
    {
      VxxtTRACE.out("VbosStorageImpl.java: "+
                    "initializeStorage(): " +
                    "VdbLostConnectionException: " +                     
		    e.reason );
      VxxtTRACE.stackTrace();
      throw new VboInitFailureException(e.oracleError,
                  mb.getMessage("1508", true) + e.reason, new String[0]);
    }
    catch (VdbSQLException e)
    {
     VxxtTRACE.out("VbosStorageImpl.java: "+
                   "initializeStorage(): " +
                   "VdbSQLException: " +                     
		e.reason );
     VxxtTRACE.stackTrace();
     throw new VboInitFailureException(e.oracleError,
                  mb.getMessage("1508", true) + e.reason, new String[0]);
    }
  }

  /**
   * Maps result columns to fields: 1 initial, 2 next, 3 pct increase, 4 min, 5 max, 6 pct free, 7
   * pct used, 8 initrans, 9 maxtrans, 10 compression, 11 prefix, 12 logging, 13 cache, 14 degree,
   * 15 instances, 16 monitoring, 17 buffer pool. A setting whose bit is not available keeps its
   * previous value, except pct used, which becomes -1, and compression, which is switched off with
   * prefix 0.
   */
  private static void initializeStorage(VdbResultSet result, 
    VbosStorageAttributes attrs, int avail, boolean server, boolean option)
    throws VdbSQLException, VdbLostConnectionException
  {
    int INI_EXTENT_COL = 1;
    int NEXT_EXTENT_COL = 2;
    int PCTINCREASE_COL = 3;
    int MINEXTENTS_COL = 4;
    int MAXEXTENTS_COL = 5;
    int PCTFREE_COL = 6;
    int PCTUSED_COL = 7;
    int INITRANS_COL = 8;
    int MAXTRANS_COL = 9;
    int COMPRESS_COL = 10;
    int PREFIXLEN_COL = 11;
    // Derived positions: 10 + 2 = 12 for logging, 13 for cache, 9 + 5 = 14 for degree, then 15, 16
    // and 17.
    int LOGGING_COL = COMPRESS_COL + 2;
    int CACHE_COL = LOGGING_COL + 1;
    int DEGREE_COL = MAXTRANS_COL + 5;
    int INSTANCES_COL = DEGREE_COL + 1;
    int MONITORING_COL = INSTANCES_COL + 1;
    int BUFFER_POOL_COL = MONITORING_COL + 1;

    // Sizes are stored with unit 2, which iniExtentClause and nextExtentClause write as K. Max
    // extents always starts out limited.
    attrs.iniExtent = result.getInt(INI_EXTENT_COL);
    attrs.iniExtentUnit = 2;
    attrs.nextExtent = result.getInt(NEXT_EXTENT_COL);
    attrs.nextExtentUnit = 2;
    attrs.pctIncrease = result.getInt(PCTINCREASE_COL);
    attrs.minExtent = result.getInt(MINEXTENTS_COL);
    attrs.maxExtentUnlimited = false;
    attrs.maxExtent = result.getInt(MAXEXTENTS_COL);
    attrs.pctFree = result.getInt(PCTFREE_COL);

    if((avail & 8) > 0)
      attrs.pctUsed = result.getInt(PCTUSED_COL);
    else
      attrs.pctUsed = -1;

    attrs.iniTrans = result.getInt(INITRANS_COL);
    attrs.maxTrans = result.getInt(MAXTRANS_COL);

    String temp = "";
    if((avail & 0x4000) > 0)
    {
      temp = result.getString(COMPRESS_COL);
      if(temp ==  null)
        temp = "";
      temp = temp.toUpperCase();
      // Matches ENABLED case-insensitively. Any other text, including a null read as empty, leaves
      // compression and prefix as they were, and a prefix of zero or below is not stored.
      if(temp.equals("ENABLED"))
      {
        attrs.compressionEnabled = true;
        int temp2 = result.getInt(PREFIXLEN_COL);
        if(temp2 > 0)
        {
          attrs.prefixLen = temp2;
        }
      }
    }
    else
    {
      attrs.compressionEnabled = false;
      attrs.prefixLen = 0;
    }

    if((avail & 0x8000) > 0)
    {
      temp = result.getString(LOGGING_COL);
      // Logging accepts YES or Y exactly, without trimming; cache and monitoring below trim first.
      if(temp != null && (temp.equals("YES") || temp.equals("Y")))
        attrs.logging = true;
      else
        attrs.logging = false;
    }

    if((avail & 0x10000) > 0)
    {
      temp = result.getString(CACHE_COL);
      if(temp!=null) 
		temp = temp.trim();
      if(temp != null && (temp.equals("YES") || temp.equals("Y")))
        attrs.cache = true;
      else
        attrs.cache = false;
    }

    if((avail & 0x800) > 0 &&
            server)
    {
      String degree = result.getString(DEGREE_COL).trim();
      if(degree.equals("DEFAULT"))
      {
        attrs.degree = -1;
        attrs.degreeDefault = true;
        attrs.parallel = true;
      }
      else
      {
        attrs.degree = Integer.valueOf(degree).intValue();
        if(attrs.degree > 1)
        {
          attrs.degreeDefault = false;
          attrs.parallel = true;
        }
        else
        {
          attrs.degree = -1;
          attrs.degreeDefault = false;
          attrs.parallel = false;
        }
      }
    }

    if((avail & 0x1000) > 0 && 
            option)
    {
      String instances = result.getString(INSTANCES_COL).trim();
      if(instances.equals("DEFAULT"))
      {
        attrs.instances = -1;
        attrs.instancesDefault = true;
        attrs.parallel = true;
      }
      else
      {
        attrs.instances = Integer.valueOf(instances).intValue();
        if(attrs.instances > 1)
        {
          attrs.instancesDefault = false;
          attrs.parallel = true;
        }
        else
        {
          attrs.instances = -1;
          attrs.instancesDefault = false;
          attrs.parallel = false;
        }
      }
    }

    if((avail & 0x20000) > 0)
    {
      temp = result.getString(MONITORING_COL);
      if(temp!=null) 
		temp = temp.trim();
      if(temp != null && (temp.equals("YES") || temp.equals("Y")))
        attrs.monitoring = true;
      else
        attrs.monitoring = false;
    }

    if((avail & 0x40000) > 0)
    {
      temp = result.getString(BUFFER_POOL_COL);
      // A null buffer pool is stored as DEFAULT, which bufferPoolClause leaves out on create.
      if(temp == null)
        attrs.bufferPool = "DEFAULT";
      else
        attrs.bufferPool = temp;
    }
  }

  /**
   * Mirrors degreeClause: ' INSTANCES DEFAULT ', ' INSTANCES n' for n of zero or more, or empty
   * for a negative count.
   */
  private final static String instancesClause(VbosStorageAttributes current)
  {
    String clause = null;
    if(current.instancesDefault)
      clause = " INSTANCES DEFAULT ";
    else if(current.instances >= 0)
      clause = " INSTANCES " + current.instances;
    else
      clause = "";

    return clause;
  }

  /**
   * Adds storage diffs after the superclass's own: storage settings when flag 64 is set, parallel
   * settings when flag 128 is set, and forceRebuild whenever it differs. ignoreStorageAttrs, or a
   * null on either side, skips all of them.
   */
  protected void internalCompare(VboAttributesObject origObj,
    VboAttributesObject currentObj, VbzuDiffCollection coll)
  {
    super.internalCompare(origObj, currentObj, coll);

    if(ignoreStorageAttrs)
      return;

    if(origObj == null || currentObj == null)
      return;

    VbosStorageAttributes orig = (VbosStorageAttributes) origObj;
    VbosStorageAttributes current = (VbosStorageAttributes) currentObj;

    if(isInitialized(64))
    {
      compareStorageAttrs(VbzuDiffSubobject.NONE, null, orig, current, coll);
    }

    if(isInitialized(128))
    {
      if(orig.parallel != current.parallel)
      {
        coll.insertScalarEntry(VbzuDiffAttribute.PARALLEL,
          new VbzuBoolDiffValue(orig.parallel),
          new VbzuBoolDiffValue(current.parallel) );
      }

      // Degree and instances are compared only while the object is parallel, so changes made while
      // parallel is off produce no entries.
      if(current.parallel)
      {
        if(orig.degreeDefault != current.degreeDefault ||
           orig.degree != current.degree)
        {
          if(current.degreeDefault)
          {
            coll.insertScalarEntry(VbzuDiffAttribute.DEGREE,
              new VbzuIntDefDiffValue(orig.degree), new VbzuIntDefDiffValue() );
          }
          else if(orig.degreeDefault)
          {
            coll.insertScalarEntry(VbzuDiffAttribute.DEGREE,
              new VbzuIntDefDiffValue(), new VbzuIntDefDiffValue(current.degree) );
          }
          else
          {
            coll.insertScalarEntry(VbzuDiffAttribute.DEGREE,
              new VbzuIntDefDiffValue(orig.degree),
              new VbzuIntDefDiffValue(current.degree) );
          }
        }

        if(orig.instancesDefault != current.instancesDefault ||
           orig.instances != current.instances)
        {
          if(current.instancesDefault)
          {
            coll.insertScalarEntry(VbzuDiffAttribute.INSTANCES,
              new VbzuIntDefDiffValue(orig.instances), new VbzuIntDefDiffValue() );
          }
          else if(orig.instancesDefault)
          {
            coll.insertScalarEntry(VbzuDiffAttribute.INSTANCES,
              new VbzuIntDefDiffValue(), new VbzuIntDefDiffValue(current.instances) );
          }
          else
          {
            coll.insertScalarEntry(VbzuDiffAttribute.INSTANCES,
              new VbzuIntDefDiffValue(orig.instances),
              new VbzuIntDefDiffValue(current.instances) );
          }
        }
      }
    }

    if(orig.forceRebuild ^ current.forceRebuild)
    {
      coll.insertScalarEntry(VbzuDiffAttribute.FORCE_REBUILD,
        new VbzuBoolDiffValue(orig.forceRebuild),
        new VbzuBoolDiffValue(current.forceRebuild) );
    }
  }

  /**
   * Makes the working values the new baseline. With bit 64 or 128 in mask, every storage and
   * parallel field is copied from current to original, after which alter clauses and diffs see no
   * change. Either bit triggers the same full copy.
   */
  protected void saveSelectiveState(int mask)
  {
    super.saveSelectiveState(mask);

    VbosStorageAttributes orig = (VbosStorageAttributes) getOriginal();
    VbosStorageAttributes curr = (VbosStorageAttributes) getCurrent();

    if((mask & 64) > 0 || (mask & 128) > 0)
    {
      orig.dbBlockSize = curr.dbBlockSize;
      orig.iniExtent = curr.iniExtent;
      orig.iniExtentUnit = curr.iniExtentUnit;
      orig.nextExtent = curr.nextExtent;
      orig.nextExtentUnit = curr.nextExtentUnit;
      orig.pctIncrease = curr.pctIncrease;
      orig.minExtent = curr.minExtent;
      orig.maxExtentUnlimited = curr.maxExtentUnlimited;
      orig.maxExtent = curr.maxExtent;
      orig.pctFree = curr.pctFree;
      orig.pctUsed = curr.pctUsed;
      orig.iniTrans = curr.iniTrans;
      orig.maxTrans = curr.maxTrans;
      orig.freeLists = curr.freeLists;
      orig.freeListGroups = curr.freeListGroups;
      orig.bufferPool = curr.bufferPool;
      orig.compressionEnabled = curr.compressionEnabled;
      orig.prefixLen = curr.prefixLen;
      orig.overrideDefaultLogging = curr.overrideDefaultLogging;
      orig.logging = curr.logging;
      orig.cache = curr.cache;
      orig.monitoring = curr.monitoring;

      orig.parallel = curr.parallel;
      orig.degreeDefault = curr.degreeDefault;
      orig.degree = curr.degree;
      orig.instancesDefault = curr.instancesDefault;
      orig.instances = curr.instances;
      orig.forceRebuild = curr.forceRebuild;
    }
  }

  /**
   * Any name is stored; on create only DEFAULT is left out of the clause.
   */
  public void setBufferPool(String bp)
    throws VboInsufficientInitException
  {
    VbosStorageAttributes original = (VbosStorageAttributes) 
            getOriginal();

    VbosStorageAttributes current = (VbosStorageAttributes) 
      getCurrent();

    checkInit(64);

    current.bufferPool = bp;
  }

  public void setCache(boolean cache)
    throws VboInsufficientInitException
  {
    VbosStorageAttributes current = (VbosStorageAttributes) 
      getCurrent();

    checkInit(64);

    current.cache = cache;
  }

  /**
   * This and the other enable setters only matter for alters in batch update mode, where the
   * matching clause builder emits its setting whenever the flag is on.
   */
  public void setCacheEnable(boolean value)
  {
    cacheEnable = value;
  }

  public void setCompressionChanged(boolean value)
    throws VboInsufficientInitException
  {
    compressionChanged = value;
  }

  /**
   * Unlike applyDiff, this does not check bit 0x4000. When the mask lacks that bit,
   * keyCompressionClause still writes nothing.
   */
  public void setCompressionEnabled(boolean comp)
    throws VboInsufficientInitException
  {
    VbosStorageAttributes original = (VbosStorageAttributes) 
            getOriginal();

    VbosStorageAttributes current = (VbosStorageAttributes) 
      getCurrent();

    checkInit(64);

    current.compressionEnabled = comp;
  }

  public void setDegree(int degree)
    throws VboInsufficientInitException
  {
    VbosStorageAttributes original = (VbosStorageAttributes) 
            getOriginal();

    VbosStorageAttributes current = (VbosStorageAttributes) 
      getCurrent();

    checkInit(128);

    current.degree = degree;
  }

  /**
   * Turning default on also resets degree to -1. Turning it off leaves degree at -1 until
   * setDegree is called, and degreeClause writes nothing for a negative degree.
   */
  public void setDegreeDefault(boolean def)
    throws VboInsufficientInitException
  {
    VbosStorageAttributes original = (VbosStorageAttributes) 
            getOriginal();

    VbosStorageAttributes current = (VbosStorageAttributes) 
      getCurrent();

    checkInit(128);

    current.degreeDefault = def;
    if(def)
      current.degree = -1;
  }

  /**
   * Performs no init check. internalCompare reports any change of this flag, and
   * createTimeStorageAttrs reacts only to a change from false to true.
   */
  public void setForceRebuild(boolean fr)
  {
    VbosStorageAttributes current = (VbosStorageAttributes)
      getCurrent();

    current.forceRebuild = fr;
  }

  public void setFreeListGroups(int groups)
    throws VboInsufficientInitException
  {
    VbosStorageAttributes original = (VbosStorageAttributes) 
            getOriginal();

    VbosStorageAttributes current = (VbosStorageAttributes) 
      getCurrent();

    checkInit(64);

    current.freeListGroups = groups;
  }

  public void setFreeLists(int freeLists)
    throws VboInsufficientInitException
  {
    VbosStorageAttributes original = (VbosStorageAttributes) 
            getOriginal();

    VbosStorageAttributes current = (VbosStorageAttributes) 
      getCurrent();

    checkInit(64);

    current.freeLists = freeLists;
  }

  /**
   * Setters store without range checks. The clause builders treat -1 as a request for their
   * default, and the unit is set separately through setIniExtentUnit.
   */
  public void setIniExtent(int iextent)
    throws VboInsufficientInitException
  {
    VbosStorageAttributes original = (VbosStorageAttributes) 
            getOriginal();

    VbosStorageAttributes current = (VbosStorageAttributes) 
      getCurrent();

    checkInit(64);

    current.iniExtent = iextent;
  }

  public void setIniExtentUnit(int iextentunit)
    throws VboInsufficientInitException
  {
    VbosStorageAttributes original = (VbosStorageAttributes)
          getOriginal();

    VbosStorageAttributes current = (VbosStorageAttributes)
      getCurrent();

    checkInit(64);

    current.iniExtentUnit = iextentunit;
  }

  public void setIniTrans(int trans)
    throws VboInsufficientInitException
  {
    VbosStorageAttributes original = (VbosStorageAttributes) 
            getOriginal();

    VbosStorageAttributes current = (VbosStorageAttributes) 
      getCurrent();

    checkInit(64);

    current.iniTrans = trans;
  }

  public void setInstances(int instances)
    throws VboInsufficientInitException
  {
    VbosStorageAttributes original = (VbosStorageAttributes) 
            getOriginal();

    VbosStorageAttributes current = (VbosStorageAttributes) 
      getCurrent();

    checkInit(128);

    current.instances = instances;
  }

  /**
   * Like setDegreeDefault: true also resets instances to -1, and false leaves the count unchanged.
   */
  public void setInstancesDefault(boolean def)
    throws VboInsufficientInitException
  {
    VbosStorageAttributes original = (VbosStorageAttributes) 
            getOriginal();

    VbosStorageAttributes current = (VbosStorageAttributes) 
      getCurrent();

    checkInit(128);

    current.instancesDefault = def;
    if(def)
      current.instances = -1;
  }

  public void setLogging(boolean logging)
    throws VboInsufficientInitException
  {
    VbosStorageAttributes current = (VbosStorageAttributes) 
      getCurrent();

    checkInit(64);

    current.logging = logging;
  }

  public void setLoggingEnable(boolean value)
  {
    loggingEnable = value;
  }

  /**
   * Does not clear maxExtentUnlimited; while that flag is on, maxExtentClause writes UNLIMITED
   * whatever the count.
   */
  public void setMaxExtent(int maxextent)
    throws VboInsufficientInitException
  {
    VbosStorageAttributes original = (VbosStorageAttributes) 
            getOriginal();

    VbosStorageAttributes current = (VbosStorageAttributes) 
      getCurrent();

    checkInit(64);

    current.maxExtent = maxextent;
  }

  public void setMaxExtentUnlimited(boolean maxextentunlimited)
    throws VboInsufficientInitException
  {
    VbosStorageAttributes original = (VbosStorageAttributes) 
            getOriginal();

    VbosStorageAttributes current = (VbosStorageAttributes) 
      getCurrent();

    checkInit(64);

    current.maxExtentUnlimited = maxextentunlimited;
  }

  public void setMaxTrans(int maxtrans)
    throws VboInsufficientInitException
  {
    VbosStorageAttributes original = (VbosStorageAttributes)
            getOriginal();

    VbosStorageAttributes current = (VbosStorageAttributes)
      getCurrent();

    checkInit(64);

    current.maxTrans = maxtrans;
  }

  public void setMinExtent(int minextent)
    throws VboInsufficientInitException
  {
    VbosStorageAttributes original = (VbosStorageAttributes) 
            getOriginal();

    VbosStorageAttributes current = (VbosStorageAttributes) 
      getCurrent();

    checkInit(64);

    current.minExtent = minextent;
  }

  public void setMonitoring(boolean monitoring)
    throws VboInsufficientInitException
  {
    VbosStorageAttributes current = (VbosStorageAttributes)
      getCurrent();

    // Monitoring is guarded by flag 128, while setLogging and setCache check flag 64.
    checkInit(128);

    current.monitoring = monitoring;
  }

  public void setMonitoringEnable(boolean value)
  {
    monitoringEnable = value;
  }

  public void setNextExtent(int nextextent)
    throws VboInsufficientInitException
  {
    VbosStorageAttributes original = (VbosStorageAttributes) 
            getOriginal();

    VbosStorageAttributes current = (VbosStorageAttributes) 
      getCurrent();
    checkInit(64);

    current.nextExtent = nextextent;
  }

  public void setNextExtentUnit(int nextextentunit)
  throws VboInsufficientInitException
  {
    VbosStorageAttributes original = (VbosStorageAttributes)
          getOriginal();

    VbosStorageAttributes current = (VbosStorageAttributes)
      getCurrent();
    checkInit(64);

    current.nextExtentUnit = nextextentunit;
  }

  public void setOverrideDefaultLogging(boolean override)
  {
    VbosStorageAttributes current = (VbosStorageAttributes)
      getCurrent();

    current.overrideDefaultLogging = override;
  }

  /**
   * Checks flag 64, while the degree and instance setters check 128. Switching parallel off also
   * puts degree and instances back to default mode with -1, so switching it back on writes DEFAULT
   * for both until they are set again.
   */
  public void setParallel(boolean parallel)
    throws VboInsufficientInitException
  {
    VbosStorageAttributes original = (VbosStorageAttributes) 
            getOriginal();

    VbosStorageAttributes current = (VbosStorageAttributes) 
      getCurrent();

    checkInit(64);

    current.parallel = parallel;
    if(!parallel)
    {
      current.degreeDefault = true;
      current.degree = -1;
      current.instancesDefault = true;
      current.instances = -1;
    }
  }

  public void setParallelEnable(boolean value)
  {
    parallelEnable = value;
  }

  public void setPctFree(int pctfree)
    throws VboInsufficientInitException
  {
    VbosStorageAttributes original = (VbosStorageAttributes) 
            getOriginal();

    VbosStorageAttributes current = (VbosStorageAttributes) 
      getCurrent();

    checkInit(64);

    current.pctFree = pctfree;
  }

  public void setPctIncrease(int pctincrease)
    throws VboInsufficientInitException
  {
    VbosStorageAttributes original = (VbosStorageAttributes) 
            getOriginal();

    VbosStorageAttributes current = (VbosStorageAttributes) 
      getCurrent();

    checkInit(64);

    current.pctIncrease = pctincrease;
  }

  public void setPctUsed(int pctused)
    throws VboInsufficientInitException
  {
    VbosStorageAttributes original = (VbosStorageAttributes) 
            getOriginal();

    VbosStorageAttributes current = (VbosStorageAttributes) 
      getCurrent();

    checkInit(64);

    current.pctUsed = pctused;
  }

  /**
   * Stored as given; keyCompressionClause writes nothing for a negative length even when
   * compression is on.
   */
  public void setPrefixLen(int len)
    throws VboInsufficientInitException
  {
    VbosStorageAttributes original = (VbosStorageAttributes) 
            getOriginal();

    VbosStorageAttributes current = (VbosStorageAttributes) 
      getCurrent();

    checkInit(64);

    current.prefixLen = len;
  }

  /**
   * True also sets prefix length 0, which keyCompressionClause writes as a bare COMPRESS. False
   * only clears the flag and keeps the length.
   */
  public void setPrefixLenDefault(boolean len)
    throws VboInsufficientInitException
  {
    VbosStorageAttributes original = (VbosStorageAttributes) 
            getOriginal();

    VbosStorageAttributes current = (VbosStorageAttributes) 
      getCurrent();

    checkInit(64);

    current.prefixLenDefault = len; 
    if(len)
      current.prefixLen = 0;
  }

  /**
   * Joins the extent, free-list and buffer pool parts whose bits are available, in a fixed order,
   * and wraps them as ' STORAGE (...)'. If every part is empty, the result is empty. For example,
   * an alter where only the initial extent changed to 64 with unit 2 gives ' STORAGE ( INITIAL
   * 64K)'.
   */
  protected String storageClause(VbosStorageAttributes orig, 
    VbosStorageAttributes current, int avail, boolean forCreate)
  {
  
    String clause = "";

    if((avail & 0x10) > 0)
      clause += iniExtentClause(orig, current, forCreate);
    if((avail & 0x20) > 0)
      clause += nextExtentClause(orig, current, forCreate);
    if((avail & 0x80) > 0)
      clause += minExtentClause(orig, current, forCreate);
    if((avail & 0x100) > 0)
      clause += maxExtentClause(orig, current, forCreate);
    if((avail & 0x40) > 0)
      clause += pctIncreaseClause(orig, current, forCreate);
    if((avail & 0x200) > 0)
      clause += freeListsClause(orig, current, forCreate);
    if((avail & 0x400) > 0)
      clause += freeListGroupsClause(orig, current, forCreate);
    if((avail & 0x40000) > 0)
      clause += bufferPoolClause(orig, current, forCreate);

    if(clause.equals(""))
      return clause;

    return " STORAGE (" + clause + ")";
  }
  
  /**
   * Uses this object's original and working attributes and a freshly computed mask.
   */
  protected String storageClause(boolean forCreate)
  {
    return storageClause((VbosStorageAttributes)getOriginal(), 
                          (VbosStorageAttributes)getCurrent(),
                          availStorageParams(),
                          forCreate);
  }
  
  /**
   * Assembles the attribute tail of a statement. Space, transaction and STORAGE parts are included
   * unless ignoreStorageAttrs is set. Parallel, logging, cache and monitoring follow and are
   * emitted even when storage attributes are ignored.
   */
  protected String storageOptionsClause(VbosStorageAttributes orig,
    VbosStorageAttributes current, int avail, boolean forCreate)
  {
    String str = "";
    if(!ignoreStorageAttrs)
    {
      str += optionsClause(orig, current, avail, forCreate);
      str += storageClause(orig, current, avail, forCreate);
    }
  
    // Must run before parallelClause, because it fills paraSrvOptAvail and paraQryOptAvail.
    // Without it both stay false and no PARALLEL text is produced.
    parallelOptionsValuesInit();
    str += parallelClause(orig, current, avail, forCreate);
    str += loggingClause(orig, current, avail, forCreate);
    str += cacheClause(orig, current, avail, forCreate);
    str += monitoringClause(orig, current, avail, forCreate);
  
    return str;
  }
  
  protected String storageOptionsClause(boolean forCreate)
  {
    return storageOptionsClause((VbosStorageAttributes)getOriginal(), 
      (VbosStorageAttributes)getCurrent(),
      availStorageParams(),
      forCreate);
  }

  /**
   * Requires bit 0x8000. On create it writes LOGGING or NOLOGGING only when overrideDefaultLogging
   * is set. On alter it writes one when the value changed, or, in batch update mode, whenever
   * loggingEnable is on.
   */
  protected String loggingClause(VbosStorageAttributes orig, 
    VbosStorageAttributes current, int avail, boolean forCreate)
  {
    String clause = "";
    if((avail & 0x8000) > 0)
    {
      if(forCreate)
      {
       if(current.overrideDefaultLogging)
       {
         if(current.logging)
           clause += " LOGGING";
         else
           clause += " NOLOGGING";
       }
      }
      else
      {
        if(isBatchUpdateMode())
        {
          if(loggingEnable)
            clause += " " + (current.logging?"LOGGING":"NOLOGGING") + " ";
        }
        else
        {
          if(current.logging != orig.logging)
          {
            clause += " " + (current.logging?"LOGGING":"NOLOGGING") + " ";
          } 
        }
      }
    }
  
    return clause;
  }

  /**
   * On create, a -1 count that is not unlimited is left out. On alter, a change to -1 writes 60
   * times the block size over 1024, so 8192 gives ' MAXEXTENTS 480'. Unlimited wins over any count
   * and writes ' MAXEXTENTS UNLIMITED'. forceExtent makes unchanged values emit as on create.
   */
  private String maxExtentClause(VbosStorageAttributes orig, 
    VbosStorageAttributes current, boolean forCreate)
  {
    forCreate |= current.forceExtent;
    if((forCreate  &&
        (current.maxExtent == -1) && 
        !current.maxExtentUnlimited) 
       ||
       (!forCreate &&
         (orig.maxExtent == current.maxExtent &&
          orig.maxExtentUnlimited == current.maxExtentUnlimited)
       ))
    {
      return "";
    }

    String clause = " MAXEXTENTS ";
    if(current.maxExtentUnlimited)
      return clause + "UNLIMITED";
    if(current.maxExtent == -1)
      return clause + ((60 * current.dbBlockSize)/1024);

    clause += current.maxExtent;
    return clause;
  }

  /**
   * On create -1 is left out, and on alter an unchanged value is left out. A change to -1 writes
   * 255.
   */
  private String maxTransClause(VbosStorageAttributes orig,
    VbosStorageAttributes current, boolean forCreate)
  {
    if((forCreate &&
        current.maxTrans == -1) 
       ||
       (!forCreate &&
         orig.maxTrans == current.maxTrans
       ))
    {
      return "";
    }

    String clause = " MAXTRANS ";
    if(current.maxTrans == -1)
      return clause + 255;

    clause += current.maxTrans;
    return clause;
  }

  /**
   * Same pattern, with 1 written for -1: orig 2 and current -1 on alter gives ' MINEXTENTS 1'.
   * forceExtent forces create behaviour.
   */
  private String minExtentClause(VbosStorageAttributes orig, 
    VbosStorageAttributes current, boolean forCreate)
  {
    forCreate |= current.forceExtent;
    if((forCreate  &&
        current.minExtent == -1) 
       ||
       (!forCreate &&
         orig.minExtent == current.minExtent
       ))
    {
      return "";
    }

    String clause = " MINEXTENTS ";
    if(current.minExtent == -1)
      return clause + 1;

    clause += current.minExtent;
    return clause;
  }

  /**
   * Same shape as cacheClause, under bit 0x20000. On create it writes MONITORING only when
   * monitoring is on. On alter it writes MONITORING or NOMONITORING when the value changed, or, in
   * batch update mode, whenever monitoringEnable is set.
   */
  protected String monitoringClause(VbosStorageAttributes orig, 
    VbosStorageAttributes current, int avail, boolean forCreate)
  {
    String clause = "";
    if((avail & 0x20000) > 0)
    {
      if(forCreate)
      {
        if(current.monitoring)
          clause += " MONITORING";
      }
      else
      {
        if(isBatchUpdateMode())
        {
          if(monitoringEnable)
            clause += " " + (current.monitoring?"MONITORING":"NOMONITORING") + " ";
        }
        else
        {
          if(current.monitoring != orig.monitoring)
          {
            clause += " " + (current.monitoring?"MONITORING":"NOMONITORING") + " ";
          } 
        }
      }
    }

    return clause;
  }

  /**
   * Mirrors iniExtentClause for NEXT, including five blocks for -1 and the K or M suffix for units
   * 2 and 4.
   */
  private String nextExtentClause(VbosStorageAttributes orig, 
    VbosStorageAttributes current, boolean forCreate)
  {
    forCreate |= current.forceExtent;
    if((forCreate  &&
        current.nextExtent == -1) 
       ||
       (!forCreate &&
         (orig.nextExtent == current.nextExtent &&
          orig.nextExtentUnit == current.nextExtentUnit)
       ))
    {
      return "";
    }

    String clause = " NEXT ";
    if(current.nextExtent == -1)
      return clause + (5 * current.dbBlockSize);

    clause += current.nextExtent;
    if(current.nextExtentUnit == 2)
      clause += "K";
    else if(current.nextExtentUnit == 4)
      clause += "M";

    return clause;
  }

  /**
   * Concatenates the PCTFREE, PCTUSED, INITRANS and MAXTRANS parts, gated by bits 4, 8, 1 and 2
   * respectively, with no surrounding keyword.
   */
  protected String optionsClause(VbosStorageAttributes orig, 
    VbosStorageAttributes current, int avail, boolean forCreate)
  {
    String clause = "";
    if((avail & 4) > 0)
      clause += pctFreeClause(orig, current, forCreate);
    if((avail & 8) > 0)
      clause += pctUsedClause(orig, current, forCreate);
    if((avail & 1) > 0)
      clause += iniTransClause(orig, current, forCreate);
    if((avail & 2) > 0)
      clause += maxTransClause(orig, current, forCreate);

    return clause;
  }

  protected String optionsClause(boolean forCreate)
  {
    return optionsClause((VbosStorageAttributes)getOriginal(),
                         (VbosStorageAttributes)getCurrent(),
                         availStorageParams(),
                         forCreate);
  }

  /**
   * Degree is used when bit 0x800 and paraQryOptAvail hold; instances is used when bit 0x1000 and
   * paraSrvOptAvail hold and the database is older than 8.1. On create, a parallel object gets '
   * PARALLEL', with the parts in parentheses when any is non-empty. On alter in batch mode it
   * writes PARALLEL or NOPARALLEL whenever parallelEnable is on. Otherwise it writes the full
   * clause when parallel was just switched on, only the changed parts while it stays on, and
   * NOPARALLEL when it was switched off.
   */
  protected String parallelClause(VbosStorageAttributes orig, 
    VbosStorageAttributes current, int avail, boolean forCreate)
  {
    String clause = "";
    boolean useDegree = (((avail & 0x800) != 0) 
 			  && paraQryOptAvail );
    boolean useInstances = (((avail & 0x1000) > 0) 
			    && paraSrvOptAvail );

    // INSTANCES is not generated for 8.1 and later
    if( useInstances )
      try
      {
        // If the version lookup fails, the error is traced and INSTANCES stays enabled.
        if( compareDBVersionTo("8.1") >= 0)
          useInstances = false;
      }
      catch (VdbLostConnectionException e)
      {
        VxxtTRACE.out("VbosStorageImpl.java: "+
                      "parallelClause(): " +
                      "VdbLostConnectionException: " + e.reason );
        VxxtTRACE.stackTrace();
      }
      catch(VdbSQLException eS)
      {
      	VxxtTRACE.out("VbosStorageImpl.java: "+
                  	 "initializeParallelOptions(): " +
                  	 "VdbSQLException: " +                     
                    		eS.reason );
       	VxxtTRACE.stackTrace();
      }

    if(useDegree || useInstances)
    {
      String degree = "";
      String instances = "";
      if(useDegree)
        degree = degreeClause(current);
      if(useInstances)
        instances = instancesClause(current);

      if(forCreate)
      {
        if(current.parallel)
        {
          clause += " PARALLEL";
          if(!degree.equals("") || !instances.equals(""))
            clause += " (" + degree + instances + ")";
        }
      }
      else
      {
        if(isBatchUpdateMode())
        {
          if(parallelEnable)
          {
            if(current.parallel)
              clause += " PARALLEL (" + degree + instances + ")";
            else
              clause += " NOPARALLEL";
          } 
        }
        else
        {
          if(current.parallel)
          {
            if(!orig.parallel)
            {
              clause += " PARALLEL";
              if(!degree.equals("") || !instances.equals(""))
                clause += " (" + degree + instances + ")";
            }
            else
            {
              // Unchanged parts are blanked so only differences appear. Degree going from 2 to 4
              // with instances unchanged gives ' PARALLEL ( DEGREE 4)'; no change at all gives an
              // empty clause.
              if(current.degreeDefault == orig.degreeDefault &&
                 current.degree == orig.degree)
                degree = "";
              if(current.instancesDefault == orig.instancesDefault &&
                 current.instances == orig.instances)
                instances = "";
              if(!degree.equals("") || !instances.equals(""))
                clause += " PARALLEL (" + degree + instances + ")";
            }
          }
          else if(orig.parallel)
          {
            clause += " NOPARALLEL";
          }
        }
      }
    }

    return clause;
  }

  /**
   * Looks up the two database options once per object. On failure the error is traced and the
   * lookup is tried again on the next call.
   */
  protected void parallelOptionsValuesInit()
  {
    if(!dbOptsInitialized)
    {
      try
      {
        paraSrvOptAvail = isOptionSupported((short) 2);
 
		paraQryOptAvail = isOptionSupported((short) 16);

        dbOptsInitialized = true;
      }
      catch (VdbLostConnectionException e)
      {
        VxxtTRACE.out("VbosStorageImpl.java: "+
                      "storageOptionsClause(): " +
                      "VdbLostConnectionException: " + e.reason );
        VxxtTRACE.stackTrace();
      }
      catch (VdbSQLException e) 
      {
    	VxxtTRACE.out("VbosStorageImpl.java: "+
                      "storageOptionsClause(): " +
                      "VdbSQLException: " + e.reason );
        VxxtTRACE.stackTrace();
      }
    }
  }

  /**
   * On create -1 is left out; a change to -1 on alter writes 10.
   */
  private String pctFreeClause(VbosStorageAttributes orig, 
    VbosStorageAttributes current, boolean forCreate)
  {
    if((forCreate  &&
        current.pctFree == -1) 
       ||
       (!forCreate &&
         orig.pctFree == current.pctFree
       ))
    {
      return "";
    }

    String clause = " PCTFREE ";
    if(current.pctFree == -1)
      return clause + 10;

    clause += current.pctFree;
    return clause;
  }

  /**
   * Also forced by forceExtent; a change to -1 writes 50.
   */
  private String pctIncreaseClause(VbosStorageAttributes orig, 
    VbosStorageAttributes current, boolean forCreate)
  {
    forCreate |= current.forceExtent;
    if((forCreate  &&
        current.pctIncrease == -1) 
       ||
       (!forCreate &&
         orig.pctIncrease == current.pctIncrease
       ))
    {
      return "";
    }

    String clause = " PCTINCREASE ";
    if(current.pctIncrease == -1)
      return clause + 50;

    clause += current.pctIncrease;
    return clause;
  }

  /**
   * A change to -1 writes 40. initializeStorage stores -1 when bit 8 is unavailable, and
   * optionsClause calls this method only when bit 8 is set.
   */
  private String pctUsedClause(VbosStorageAttributes orig, 
    VbosStorageAttributes current, boolean forCreate)
  {
    if((forCreate  &&
        current.pctUsed == -1) 
       ||
       (!forCreate &&
         orig.pctUsed == current.pctUsed
       ))
    {
      return "";
    }

    String clause = " PCTUSED ";
    if(current.pctUsed == -1)
      return clause + 40;

    clause += current.pctUsed;
    return clause;
  }

  protected void validate()
    throws VboValidateException 
  {
    // override in subclass, if needed
  }

  /**
   * Returns the working value, behind flag 64.
   */
  public boolean isCache() throws VboInsufficientInitException
  {
    VbosStorageAttributes current = (VbosStorageAttributes) 
      getCurrent();

    checkInit(64);

    return current.cache;
  }

  /**
   * Returns the flag stored by setCompressionChanged and performs no init check despite its throws
   * clause.
   */
  public boolean isCompressionChanged() throws VboInsufficientInitException
  {
    return compressionChanged;
  }

  public boolean isCompressionEnabled()
    throws VboInsufficientInitException
  {
    VbosStorageAttributes original = (VbosStorageAttributes) 
            getOriginal();

    VbosStorageAttributes current = (VbosStorageAttributes) 
      getCurrent();

    checkInit(64);

    return current.compressionEnabled;
  }

  public boolean isDegreeDefault()
    throws VboInsufficientInitException
  {
    VbosStorageAttributes original = (VbosStorageAttributes) 
            getOriginal();

    VbosStorageAttributes current = (VbosStorageAttributes) 
      getCurrent();

    checkInit(128);

    return current.degreeDefault;
  }

  public boolean isInstancesDefault()
    throws VboInsufficientInitException
  {
    VbosStorageAttributes original = (VbosStorageAttributes) 
            getOriginal();

    VbosStorageAttributes current = (VbosStorageAttributes) 
      getCurrent();

    checkInit(128);

    return current.instancesDefault;
  }

  public boolean isLogging() throws VboInsufficientInitException
  {
    VbosStorageAttributes current = (VbosStorageAttributes) 
      getCurrent();

    checkInit(64);

    return current.logging;
  }

  public boolean isMaxExtentUnlimited()
    throws VboInsufficientInitException
  {
    VbosStorageAttributes original = (VbosStorageAttributes) 
            getOriginal();

    VbosStorageAttributes current = (VbosStorageAttributes) 
      getCurrent();

    checkInit(64);

    return current.maxExtentUnlimited;
  }

  /**
   * Flag 128 guards monitoring reads and writes, while logging and cache use flag 64.
   */
  public boolean isMonitoring() throws VboInsufficientInitException
  {

    VbosStorageAttributes current = (VbosStorageAttributes)
      getCurrent();

    checkInit(128);

    return current.monitoring;
  }

  /**
   * Checks flag 64, although the degree and instance getters check 128.
   */
  public boolean isParallel()
    throws VboInsufficientInitException
  {
    VbosStorageAttributes original = (VbosStorageAttributes) 
            getOriginal();

    VbosStorageAttributes current = (VbosStorageAttributes) 
      getCurrent();

    checkInit(64);

    return current.parallel;
  }

  /**
   * The init check runs first, so this throws before initialisation even though the answer is
   * fixed.
   */
  public boolean isPartitioned()
    throws VboInsufficientInitException
  { 
    checkInit(64);

    return false; // default value, since this property is not initialized in base class
  }

  public boolean isPrefixLenDefault()
    throws VboInsufficientInitException
  {
    VbosStorageAttributes original = (VbosStorageAttributes) 
            getOriginal();

    VbosStorageAttributes current = (VbosStorageAttributes) 
      getCurrent();

    checkInit(64);

    return current.prefixLenDefault;
  }

  /**
   * Requires bit 0x4000. A positive prefix writes COMPRESS n, and a prefix of 0 writes a bare
   * COMPRESS; a negative prefix writes nothing even with compression on. On create only the
   * enabled state is written. On alter, when compression or the prefix changed, it writes the new
   * COMPRESS form, or NOCOMPRESS if compression is now off.
   */
  protected String keyCompressionClause(VbosStorageAttributes orig, 
    VbosStorageAttributes current, int avail, boolean forCreate)
  {
    String clause = "";
    if((avail & 0x4000) > 0)
    {
      if(forCreate)
      {
        if(current.compressionEnabled)
        {
          if(current.prefixLen > 0)
            clause += " COMPRESS "+current.prefixLen+" ";
          else if(current.prefixLen == 0)
            clause += " COMPRESS ";
        }
      }
      else
      {
        if(current.compressionEnabled != orig.compressionEnabled ||
           current.prefixLen  != orig.prefixLen)
        {
          if(current.compressionEnabled)
          {
            if(current.prefixLen > 0)
              clause += " COMPRESS "+current.prefixLen+" ";
            else if(current.prefixLen == 0)
              clause += " COMPRESS ";
          }
          else if(!current.compressionEnabled)
          {
              clause += " NOCOMPRESS ";
          }
        } 
      }
    }

    return clause;
  }


}
