/*
 * Builds the overflow-segment and index-organized table DDL fragments (INCLUDING, PCTTHRESHOLD,
 * OVERFLOW, ADD OVERFLOW, TABLESPACE, STORAGE) from two VbosIOTAttributes snapshots: an original
 * state and an edited state. initializeIOTOverflowTable or initializeOverflowPartitions load
 * storage settings from the database into the new state. For a single table,
 * initializeIOTOverflowTable then clones those settings into the original. internalCompare records
 * the differences between the two states into a VbzuDiffCollection, and applyDiff writes one diff
 * entry back into a saved state. revert and saveSelectiveState copy whole snapshots from one state
 * to another. When altering, the clause builders emit only changed settings; when creating, they
 * emit only settings that are not -1. In both cases they are filtered by the bit mask from
 * availStorageParams.
 */
package oracle.sysman.vbo.vbos;

import java.util.Vector;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDiffNotAppliedException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vboz.VbozPlanPackage.VbozPMOAttributes;
import oracle.sysman.vbz.vbzu.VbzuAssertionException;
import oracle.sysman.vbz.vbzu.VbzuBoolDiffValue;
import oracle.sysman.vbz.vbzu.VbzuDiffAttribute;
import oracle.sysman.vbz.vbzu.VbzuDiffCollection;
import oracle.sysman.vbz.vbzu.VbzuDiffEntry;
import oracle.sysman.vbz.vbzu.VbzuDiffSubobject;
import oracle.sysman.vbz.vbzu.VbzuDiffSubobjectId;
import oracle.sysman.vbz.vbzu.VbzuDiffValue;
import oracle.sysman.vbz.vbzu.VbzuIntKOrMDiffValue;
import oracle.sysman.vbz.vbzu.VbzuIntUnlimDiffValue;
import oracle.sysman.vbz.vbzu.VbzuIntegerDiffValue;
import oracle.sysman.vbz.vbzu.VbzuStringDiffValue;
import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Has no instance state, since every method is static and works on the attribute objects passed
 * in. Callers therefore own those objects, and any object passed in may be changed in place.
 */
public class VbosIOT
{
	/**
	 * Read only by tablespaceClause, which compares the overflow tablespace name against the
	 * bundle's message 4529.
	 */
	private static MessageBundle vboMsgBundle = new MessageBundle("Vbo");

  /**
   * Returns a quoted INCLUDING clause when creating, or when the including column differs from the
   * original; an empty new column always yields an empty string. For example, includingCol NAME
   * gives  INCLUDING "NAME" with a leading space, so the result can be appended straight onto
   * other clauses.
   */
  public static String IOTIncludingClause(VbosIOTAttributes origState, VbosIOTAttributes newState, boolean creating)
  {
    // When creating, the short-circuit means origState is never read, so it may be null.
    // newState.includingCol must be non-null in every case, and origState.includingCol must be
    // non-null when altering.
    if (((creating) || (!newState.includingCol.equals(origState.includingCol))) && (!newState.includingCol.equals("")))
    {
      return new StringBuffer(" INCLUDING \"").append(newState.includingCol).append("\"").toString();
    }

    else
      return "";
  }

  /**
   * Assembles the INCLUDING clause followed by an OVERFLOW section holding the overflow
   * tablespace, the block options (PCTFREE, PCTUSED, INITRANS, MAXTRANS) and the STORAGE group,
   * each filtered by the version mask. When creating, " OVERFLOW " is written even if nothing
   * follows it. When altering, it is written only if the original state already has an overflow
   * segment and at least one overflow setting produced text; otherwise only the INCLUDING part is
   * returned. preDrop is passed to tablespaceClause in its metaDdl position.
   */
  public static String IOTOverflowClause(VdbAutoCommitSession dbSession, VbosIOTAttributes origState, VbosIOTAttributes newState, boolean creating, boolean newOverflow, boolean preDrop, boolean metaDdl)
  {
  	StringBuffer returnBuf = new StringBuffer(IOTIncludingClause(origState, newState, creating));
    // Looked up once and handed to both optionsClause and storageClause, so both parts are
    // filtered by the same database version.
    int avail = availStorageParams(dbSession);
    StringBuffer tempBuf = new StringBuffer(tablespaceClause(origState, newState, creating, preDrop));

    tempBuf.append(optionsClause(origState.overflowTable, newState.overflowTable, avail, creating, metaDdl));
    tempBuf.append(storageClause(origState.overflowTable, newState.overflowTable, avail, creating, metaDdl));

    // Creating puts OVERFLOW after INCLUDING, e.g.  INCLUDING "C2" OVERFLOW  TABLESPACE "T1". An
    // empty tempBuf leaves the keyword with nothing after it.
    if (creating)
      returnBuf.append(" OVERFLOW ").append(tempBuf.toString());
    else
    {
      if ((VbosIOT.hasOriginalOverflowSeg(origState) == true) && (tempBuf.length() > 0))
        returnBuf.append(" OVERFLOW ").append(tempBuf.toString());
    }

    return returnBuf.toString();
  }

  /**
   * Emits PCTTHRESHOLD only for values 1 through 49, and only when creating or when the value
   * changed. For example, changing 20 to 30 gives " PCTTHRESHOLD 30", while a new value of 0 or 50
   * yields an empty string even though it differs, so no DDL comes from this builder for such a
   * change.
   */
  public static String IOTPctThresholdClause(VbosIOTAttributes origState, VbosIOTAttributes newState, boolean creating)
  {
    if (((creating) || (newState.pctThreshold != origState.pctThreshold)) && (newState.pctThreshold > 0) && (newState.pctThreshold < 50))
    {
      return new StringBuffer(" PCTTHRESHOLD ").append(newState.pctThreshold).toString();
    }

    else
      return "";
  }

  /**
   * Builds the clause that adds an overflow segment to an existing table. creating and metaDdl are
   * passed as false, so the tablespace, options and storage parts contain only settings that
   * differ between origState and newState. The " ADD OVERFLOW " keyword is returned even when
   * nothing differs.
   */
  static String addOverflowSegClause(VdbAutoCommitSession dbSession, VbosIOTAttributes origState, VbosIOTAttributes newState)
  {
    StringBuffer returnBuf = new StringBuffer(" ADD OVERFLOW ");
    int avail = availStorageParams(dbSession);

    returnBuf.append(tablespaceClause(origState, newState, false, false));
    returnBuf.append(optionsClause(origState.overflowTable, newState.overflowTable, avail, false, false));
    returnBuf.append(storageClause(origState.overflowTable, newState.overflowTable, avail, false, false));

    return returnBuf.toString();
  }

  /**
   * True only for the change from no overflow segment to one; removing or keeping a segment
   * returns false. moveNeeded uses this to leave that case to the ADD OVERFLOW path.
   */
  static boolean addingOverflowSeg(VbosIOTAttributes origState, VbosIOTAttributes newState)
  {
    return ((newState.bOverflow == true) && (origState.bOverflow == false));
  }

  /**
   * Writes the new value of one diff entry into stateSave and returns true. If the value already
   * matches, it throws VboDiffNotAppliedException(0) instead, so a caller replaying diffs learns
   * that a no-op entry was rejected. Attribute types are tested before the subobject type, so
   * PCT_THRESHOLD, INCLUDE_COLUMN, OVERFLOW and ON_OBJECT match whatever subobject the entry
   * names. An entry matching no branch returns false and leaves the state untouched. Each branch
   * casts getNewValue to one fixed value class, so a value of another class throws
   * ClassCastException.
   */
  public static boolean applyDiff(VbzuDiffEntry arc, VbosIOTAttributes stateSave)
    throws VboDiffNotAppliedException, VboInsufficientInitException
  {
    VbzuDiffValue newValue = arc.getNewValue();
    boolean changed = false;

    if (arc.getAttributeType().equals(VbzuDiffAttribute.PCT_THRESHOLD))
    {
      VbzuIntegerDiffValue value = (VbzuIntegerDiffValue) newValue;
      // The diff carries an int, which is narrowed to short to fit the field, so values outside
      // the short range wrap: 40000 becomes -25536.
      short newPctthreshold = (short) value.intValue();
      changed = newPctthreshold != stateSave.pctThreshold;

      if (changed)
        stateSave.pctThreshold = newPctthreshold;
      else
        throw new VboDiffNotAppliedException(0);
    }

    else if (arc.getAttributeType().equals(VbzuDiffAttribute.INCLUDE_COLUMN))
    {
      VbzuStringDiffValue value = (VbzuStringDiffValue) newValue;
      String newIncludingcol = value.stringValue();
      // The new string is the receiver of equals, so a null string value throws
      // NullPointerException rather than counting as a change.
      changed = !newIncludingcol.equals(stateSave.includingCol);

      if (changed)
        stateSave.includingCol = newIncludingcol;
      else
        throw new VboDiffNotAppliedException(0);
    }

    else if (arc.getAttributeType().equals(VbzuDiffAttribute.OVERFLOW))
    {
      VbzuBoolDiffValue value = (VbzuBoolDiffValue) newValue;
      boolean newOverflow = value.booleanValue();
      // A repeated OVERFLOW entry with the same flag is rejected like the other attributes; only a
      // real toggle is stored.
      changed = newOverflow != stateSave.bOverflow;

      if (changed)
        stateSave.bOverflow = newOverflow;
      else
        throw new VboDiffNotAppliedException(0);
    }

    else if (arc.getAttributeType().equals(VbzuDiffAttribute.ON_OBJECT))
    {
      // ON_OBJECT sets the overflow table name. The partitioned branch of
      // initializeIOTOverflowTable and initializeOverflowPartitions later substitute this name
      // into their queries.
      VbzuStringDiffValue tempSdv = (VbzuStringDiffValue) newValue;
      String newOverflowTableName = tempSdv.stringValue();

      changed = !newOverflowTableName.equals(stateSave.overflowTableName);

      if (changed)
        stateSave.overflowTableName = newOverflowTableName;
      else
        throw new VboDiffNotAppliedException(0);
    }

    else if (arc.getSubObjectType().equals(VbzuDiffSubobject.IOT_OVERFLOW_STORAGE))
    {
      // Within the overflow-storage subobject, only TABLESPACE is kept on the IOT state itself.
      // Every other attribute is delegated to the storage overload, which edits
      // stateSave.overflowTable in place; that table must therefore be non-null.
      if (arc.getAttributeType().equals(VbzuDiffAttribute.TABLESPACE))
      {
        VbzuStringDiffValue tempSdv = (VbzuStringDiffValue) newValue;
        String newOverflowTablespace = tempSdv.stringValue();

        changed = !newOverflowTablespace.equals(stateSave.overflowTablespace);

        if (changed)
          stateSave.overflowTablespace = newOverflowTablespace;
        else
          throw new VboDiffNotAppliedException(0);
      }

      else
        changed = applyDiff(arc, stateSave.overflowTable);
    }

    return changed;
  }

  /**
   * Follows the same contract as the IOT overload, for the storage settings of one overflow
   * segment: it updates the field and returns true on a change, throws
   * VboDiffNotAppliedException(0) on an unchanged value, and returns false for an attribute it
   * does not handle.
   */
  private static boolean applyDiff(VbzuDiffEntry arc, VbosStorageAttributes stateSave)
    throws VboDiffNotAppliedException, VboInsufficientInitException
  {
    VbzuDiffValue newValue = arc.getNewValue();
    boolean changed = false;

    if (arc.getAttributeType().equals(VbzuDiffAttribute.INIEXTENT))
    {
      // Initial and next extents are stored as a value plus a scale unit, and a change in either
      // part counts as a change. For example, 64 with unit 2 changing to 64 with unit 4 updates
      // only the unit but still returns true. The clause builders write unit 2 as K and unit 4 as
      // M.
      VbzuIntKOrMDiffValue value = (VbzuIntKOrMDiffValue) newValue;
      int newIniUnit = value.getScale();
      int newIniValue = value.intValue();
      changed = (newIniValue != stateSave.iniExtent) || (newIniUnit != stateSave.iniExtentUnit);

      if (changed)
      {
      	stateSave.iniExtent = newIniValue;
      	stateSave.iniExtentUnit = newIniUnit;
      }
      else
        throw new VboDiffNotAppliedException(0);
    }

    else if (arc.getAttributeType().equals(VbzuDiffAttribute.NEXTEXTENT))
    {
      VbzuIntKOrMDiffValue value = (VbzuIntKOrMDiffValue) newValue;
      int newNextUnit = value.getScale();
      int newNextValue = value.intValue();
      changed = (newNextValue != stateSave.nextExtent) || (newNextUnit != stateSave.nextExtentUnit);

      if (changed)
      {
      	stateSave.nextExtent = newNextValue;
      	stateSave.nextExtentUnit = newNextUnit;
      }
      else
        throw new VboDiffNotAppliedException(0);
    }

    else if (arc.getAttributeType().equals(VbzuDiffAttribute.PCTINCREASE))
    {
      VbzuIntegerDiffValue value = (VbzuIntegerDiffValue) newValue;
      int newPctIncrease = value.intValue();
      changed = newPctIncrease != stateSave.pctIncrease;

      if (changed)
        stateSave.pctIncrease = newPctIncrease;
      else
        throw new VboDiffNotAppliedException(0);
    }

    else if (arc.getAttributeType().equals(VbzuDiffAttribute.MINEXTENT))
    {
      VbzuIntegerDiffValue value = (VbzuIntegerDiffValue) newValue;
      int newMinExtent = value.intValue();
      changed = newMinExtent != stateSave.minExtent;

      if (changed)
        stateSave.minExtent = newMinExtent;
      else
        throw new VboDiffNotAppliedException(0);
    }

    else if (arc.getAttributeType().equals(VbzuDiffAttribute.MAXEXTENT))
    {
      // The unlimited flag and the numeric limit are compared and stored together, so toggling
      // unlimited while keeping the same number still counts as a change. The number is read
      // through getInteger even when the value is unlimited.
      VbzuIntUnlimDiffValue value = (VbzuIntUnlimDiffValue) newValue;
      boolean newMaxExtentUnlimited = value.isUnlimited();
      int newMaxExtent = value.getInteger().intValue();
      changed = ((newMaxExtentUnlimited != stateSave.maxExtentUnlimited) || (newMaxExtent != stateSave.maxExtent));

      if (changed)
      {
      	stateSave.maxExtentUnlimited = newMaxExtentUnlimited;
      	stateSave.maxExtent = newMaxExtent;
      }
      else
        throw new VboDiffNotAppliedException(0);
    }

    else if (arc.getAttributeType().equals(VbzuDiffAttribute.PCTFREE))
    {
      VbzuIntegerDiffValue value = (VbzuIntegerDiffValue) newValue;
      int newPctFree = value.intValue();
      // The remaining integer attributes compare the plain int and store it unchanged. A -1 value
      // is accepted here and later read by the clause builders as unset.
      changed = newPctFree != stateSave.pctFree;

      if (changed)
        stateSave.pctFree = newPctFree;
      else
        throw new VboDiffNotAppliedException(0);
    }

    else if (arc.getAttributeType().equals(VbzuDiffAttribute.PCTUSED))
    {
      VbzuIntegerDiffValue value = (VbzuIntegerDiffValue) newValue;
      int newPctUsed = value.intValue();
      changed = newPctUsed != stateSave.pctUsed;

      if (changed)
        stateSave.pctUsed = newPctUsed;
      else
        throw new VboDiffNotAppliedException(0);
    }

    else if (arc.getAttributeType().equals(VbzuDiffAttribute.INITRANS))
    {
      VbzuIntegerDiffValue value = (VbzuIntegerDiffValue) newValue;
      int newIniTrans = value.intValue();
      changed = newIniTrans != stateSave.iniTrans;

      if (changed)
        stateSave.iniTrans = newIniTrans;
      else
        throw new VboDiffNotAppliedException(0);
    }

    else if (arc.getAttributeType().equals(VbzuDiffAttribute.MAXTRANS))
    {
      VbzuIntegerDiffValue value = (VbzuIntegerDiffValue) newValue;
      int newMaxTrans = value.intValue();
      changed = newMaxTrans != stateSave.maxTrans;

      if (changed)
        stateSave.maxTrans = newMaxTrans;
      else
        throw new VboDiffNotAppliedException(0);
    }

    else if (arc.getAttributeType().equals(VbzuDiffAttribute.FREELISTS))
    {
      VbzuIntegerDiffValue value = (VbzuIntegerDiffValue) newValue;
      int newFreeLists = value.intValue();
      changed = newFreeLists != stateSave.freeLists;

      if (changed)
        stateSave.freeLists = newFreeLists;
      else
        throw new VboDiffNotAppliedException(0);
    }

    else if (arc.getAttributeType().equals(VbzuDiffAttribute.FREELIST_GROUPS))
    {
      VbzuIntegerDiffValue value = (VbzuIntegerDiffValue) newValue;
      int newFreeListGroups = value.intValue();
      changed = newFreeListGroups != stateSave.freeListGroups;

      if (changed)
        stateSave.freeListGroups = newFreeListGroups;
      else
        throw new VboDiffNotAppliedException(0);
    }

    return changed;
  }

  /**
   * Each applyPMO overload forwards to VbosStorageImpl with only the overflowTable of the given
   * state, so the IOT-level fields stay as they are. The partition overloads do the same for one
   * partition's overflow storage.
   */
  public static void applyPMO(int vaProjOp, VbosIOTAttributes newState)
  {
    VbosStorageImpl.applyPMO(vaProjOp, newState.overflowTable);
  }

  public static void applyPMO(int vaProjOp, VbosPartitionedStorageOnePartAttributes newState)
  {
    VbosStorageImpl.applyPMO(vaProjOp, newState.overflowTable);
  }

  public static void applyPMO(VbozPMOAttributes pmo, VbosIOTAttributes newState)
  {
    VbosStorageImpl.applyPMO(pmo, newState.overflowTable);
  }

  public static void applyPMO(VbozPMOAttributes pmo,VbosPartitionedStorageOnePartAttributes newState)
  {
    VbosStorageImpl.applyPMO(pmo, newState.overflowTable);
  }

  /**
   * Chooses the bit mask of parameters the clause builders may emit, based on the database
   * version: 8.1 or later gives 0x68fff, 8.0 gives 0x49fff, and anything earlier gives 0x7f7. A
   * null session is treated as 8.1 or later. A version query that throws is swallowed; because it
   * can only throw while is81 is still false, both flags stay false and the method returns 0x7f7.
   */
  public static int availStorageParams(VdbAutoCommitSession dbSession)
  {
    boolean is81 = false;
    boolean is80 = false;

    try
    {
      if (dbSession == null)
      {
        is81 = true;
        is80 = false;
      }

      else
      {
        // A negative comparison result leaves is81 false. is80 is queried only when is81 is false,
        // because of the short-circuit in the next line.
        is81 = ((dbSession.compareDatabaseProductVersionTo("8.1")) < 0 ? false : true);
        is80 = ((!is81) && (dbSession.compareDatabaseProductVersionTo("8.0") >= 0));
      }
    }

    catch (VdbLostConnectionException e)
    {

    }

    catch (VdbSQLException e)
    {

    }

    // 0x68fff and 0x49fff both include every bit that optionsClause and storageClause test. 0x7f7
    // lacks 0x8 (PCTUSED) and 0x40000 (BUFFER_POOL).
    if (is81)
      return 0x68fff;
    else if (is80)
      return 0x49fff;
    else
      return 0x7f7;
  }

  /**
   * When creating, DEFAULT is omitted and any other pool is written, e.g. KEEP gives " BUFFER_POOL
   * KEEP". When altering, the pool is written only if its name differs from the original's;
   * otherwise the result is an empty string.
   */
  private static String bufferPoolClause(VbosStorageAttributes origState, VbosStorageAttributes newState, boolean creating)
  {
    if (((!creating) || (!newState.bufferPool.equals("DEFAULT"))) && ((creating) || (origState.bufferPool != newState.bufferPool)))
    {
      String returnStr = "";

      if (creating)
      {
        if (newState.bufferPool.equals("DEFAULT"))
          returnStr = "";
        else
          returnStr = " BUFFER_POOL " + newState.bufferPool;
      }

      else if (!origState.bufferPool.equals(newState.bufferPool))
        returnStr = " BUFFER_POOL " + newState.bufferPool;

      return returnStr;
    }

    else
      return "";
  }

  /**
   * As in the other integer builders, -1 marks an unset value: when creating it suppresses the
   * clause, and when altering to -1 it writes the default, here 1. For example, altering 4 to -1
   * gives " FREELIST GROUPS 1", and creating with 2 gives " FREELIST GROUPS 2".
   */
  private static String freeListGroupsClause(VbosStorageAttributes origState, VbosStorageAttributes newState, boolean creating)
  {
    if (((!creating) || (newState.freeListGroups != -1)) && ((creating) || (origState.freeListGroups != newState.freeListGroups)))
    {
      String returnStr = " FREELIST GROUPS ";

      if (newState.freeListGroups == -1)
        returnStr = returnStr + 1;
      else
        returnStr = returnStr + newState.freeListGroups;

      return returnStr;
    }

    else
      return "";
  }

  /**
   * Follows the same -1 rule as freeListGroupsClause, with default 1. Loading stores SQL NULL as
   * -1, so an edit from that loaded -1 to 1 still writes " FREELISTS 1".
   */
  private static String freeListsClause(VbosStorageAttributes origState, VbosStorageAttributes newState, boolean creating)
  {
    if (((!creating) || (newState.freeLists != -1)) && ((creating) || (origState.freeLists != newState.freeLists)))
    {
      String returnStr = " FREELISTS ";

      if (newState.freeLists == -1)
        returnStr = returnStr + 1;
      else
        returnStr = returnStr + newState.freeLists;

      return returnStr;
    }

    else
      return "";
  }

  /**
   * This method and getOriginalOverflowTable both return the overflowTable of the state passed in,
   * without a copy. Edits to the result therefore change that state, and the caller picks current
   * or original by which state it passes.
   */
  public static VbosStorageAttributes getCurrentOverflowTable(VbosIOTAttributes state)
  {
    return state.overflowTable;
  }

  public static String getIncludingCol(VbosIOTAttributes state)
  {
    return state.includingCol;
  }

  /**
   * Supplies the INITRANS value, 1, that iniTransClause writes when an altered value is -1.
   */
  protected static int getIniTransDefault()
  {
    return 1;
  }

  public static VbosStorageAttributes getOriginalOverflowTable(VbosIOTAttributes state)
  {
    return state.overflowTable;
  }

  /**
   * The overflow getters and setters read or write one field of state.overflowTable directly.
   * overflowTable must already be set, e.g. by initializeIOTOverflowTable; otherwise they throw
   * NullPointerException.
   */
  public static int getOverflowFreeListGroups(VbosIOTAttributes state)
    throws VboInsufficientInitException
  {
    return state.overflowTable.freeListGroups;
  }

  public static int getOverflowFreeLists(VbosIOTAttributes state)
    throws VboInsufficientInitException
  {
    return state.overflowTable.freeLists;
  }

  public static int getOverflowIniExtent(VbosIOTAttributes state)
    throws VboInsufficientInitException
  {
    return state.overflowTable.iniExtent;
  }

  public static int getOverflowIniExtentUnit(VbosIOTAttributes state)
    throws VboInsufficientInitException
  {
    return state.overflowTable.iniExtentUnit;
  }

  public static int getOverflowIniTrans(VbosIOTAttributes state)
    throws VboInsufficientInitException
  {
    return state.overflowTable.iniTrans;
  }

  public static int getOverflowMaxExtent(VbosIOTAttributes state)
    throws VboInsufficientInitException
  {
    return state.overflowTable.maxExtent;
  }

  public static int getOverflowMaxTrans(VbosIOTAttributes state)
    throws VboInsufficientInitException
  {
    return state.overflowTable.maxTrans;
  }

  public static int getOverflowMinExtent(VbosIOTAttributes state)
    throws VboInsufficientInitException
  {
    return state.overflowTable.minExtent;
  }

  public static int getOverflowNextExtent(VbosIOTAttributes state)
    throws VboInsufficientInitException
  {
    return state.overflowTable.nextExtent;
  }

  public static int getOverflowNextExtentUnit(VbosIOTAttributes state)
    throws VboInsufficientInitException
  {
    return state.overflowTable.nextExtentUnit;
  }

  public static int getOverflowPctFree(VbosIOTAttributes state)
    throws VboInsufficientInitException
  {
    return state.overflowTable.pctFree;
  }

  public static int getOverflowPctIncrease(VbosIOTAttributes state)
    throws VboInsufficientInitException
  {
    return state.overflowTable.pctIncrease;
  }

  public static int getOverflowPctUsed(VbosIOTAttributes state)
    throws VboInsufficientInitException
  {
    return state.overflowTable.pctUsed;
  }

  public static String getOverflowTableName(VbosIOTAttributes state)
  {
    return state.overflowTableName;
  }

  public static String getOverflowTablespace(VbosIOTAttributes state)
  {
    return state.overflowTablespace;
  }

  public static short getPctThreshold(VbosIOTAttributes state)
  {
    return state.pctThreshold;
  }

  /**
   * hasOriginalOverflowSeg and hasOverflowSeg both return bOverflow of the state passed in; the
   * caller chooses original or new by the argument.
   */
  public static boolean hasOriginalOverflowSeg(VbosIOTAttributes state)
  {
    return state.bOverflow;
  }

  public static boolean hasOverflowSeg(VbosIOTAttributes state)
  {
    return state.bOverflow;
  }

  /**
   * When altering to -1, writes five blocks in bytes with no unit suffix, e.g. dbBlockSize 8192
   * gives " INITIAL 40960". Otherwise the value is followed by K for unit 2, M for unit 4, and
   * nothing for any other unit. A change in the unit alone also triggers the clause.
   */
  private static String iniExtentClause(VbosStorageAttributes origState, VbosStorageAttributes newState, boolean creating)
  {
    if (((!creating) || (newState.iniExtent != -1)) && ((creating) || ((origState.iniExtent != newState.iniExtent) || (origState.iniExtentUnit != newState.iniExtentUnit))))
    {
      String returnStr = " INITIAL ";

      if (newState.iniExtent == -1)
        returnStr = returnStr + 5 * newState.dbBlockSize;
      else
      {
        returnStr = returnStr + newState.iniExtent;

        if (newState.iniExtentUnit == 2)
          returnStr = returnStr + "K";
        else if (newState.iniExtentUnit == 4)
          returnStr = returnStr + "M";
      }

      return returnStr;
    }

    else
      return "";
  }

  /**
   * When altering to -1, the value comes from getIniTransDefault, which returns 1.
   */
  private static String iniTransClause(VbosStorageAttributes origState, VbosStorageAttributes newState, boolean creating)
  {
    if (((!creating) || (newState.iniTrans != -1)) && ((creating) || (origState.iniTrans != newState.iniTrans)))
    {
      String returnStr = " INITRANS ";

      if (newState.iniTrans == -1)
        returnStr = returnStr + getIniTransDefault();
      else
        returnStr = returnStr + newState.iniTrans;

      return returnStr;
    }

    else
      return "";
  }

  /**
   * When creating, both states get fresh VbosStorageAttributes with their constructor defaults,
   * and no query runs. Otherwise newState's overflow storage is loaded by owner and table name for
   * a non-partitioned table, or by owner and overflowTableName for a partitioned one. origState
   * then receives a clone, so the two states start equal and later edits to newState show up in
   * internalCompare. SQL errors are traced and swallowed, and the clone still happens, so both
   * states then hold whatever was loaded before the failure.
   */
  public static void initializeIOTOverflowTable(VdbAutoCommitSession dbSession, VbosIOTAttributes origState, VbosIOTAttributes newState, boolean isCreating, String ownerName, String tableName, boolean isPartitioned)
  {
    if (isCreating)
    {
      newState.overflowTable = new VbosStorageAttributes();
      origState.overflowTable = new VbosStorageAttributes();
    }

    else
    {
      newState.overflowTable = new VbosStorageAttributes();

      // The owner is added first and the table or overflow table name second; both queries receive
      // the values in that order.
      VdbParamList paramList = new VdbParamList();
      paramList.addItem(ownerName);
      VdbStatement statement = null;

      try
      {
        if (!isPartitioned)
        {
          paramList.addItem(tableName);
          statement = dbSession.createStatement(VbosTableSQLList.sqlList.getSQLItem("OverflowStorageInfoIOT").doSubs(paramList));
          VdbResultSet resultSet = dbSession.executeQuery(statement);

          // Only the first row is read; if the query returns none, the fields keep their
          // constructor defaults. Both extents are stored with unit 2, so the builders later write
          // them with a K suffix.
          if (resultSet.next())
          {
            newState.overflowTable.iniExtent = resultSet.getInt(1);
            newState.overflowTable.iniExtentUnit = 2;
            newState.overflowTable.nextExtent = resultSet.getInt(2);
            newState.overflowTable.nextExtentUnit = 2;
            newState.overflowTable.pctIncrease = resultSet.getInt(3);
            newState.overflowTable.minExtent = resultSet.getInt(4);
            newState.overflowTable.maxExtentUnlimited = false;
            newState.overflowTable.maxExtent = resultSet.getInt(5);
            newState.overflowTable.pctFree = resultSet.getInt(6);
            newState.overflowTable.pctUsed = resultSet.getInt(7);
            newState.overflowTable.iniTrans = resultSet.getInt(8);
            newState.overflowTable.maxTrans = resultSet.getInt(9);

            // SQL NULL becomes -1, the unset marker the clause builders skip on create, and 0
            // becomes 1. For example, a NULL freelists column leaves freeLists at -1, so creating
            // from this state writes no FREELISTS. wasNull is read straight after the getInt it
            // qualifies.
            int tempInt = resultSet.getInt(10);

            if (resultSet.wasNull())
              tempInt = -1;
            else if (tempInt == 0)
              tempInt = 1;

            newState.overflowTable.freeLists = tempInt;
            tempInt = resultSet.getInt(11);

            if (resultSet.wasNull())
              tempInt = -1;
            else if (tempInt == 0)
              tempInt = 1;

            newState.overflowTable.freeListGroups = tempInt;
          }

          // Closed on the success path. The finally block also closes it, so an exception between
          // creation and here does not leave the statement open.
          statement.close();
        }

        else
        {
          // For a partitioned table, the lookup uses the overflow table name already held in
          // newState, which must be set before this call.
          paramList.addItem(newState.overflowTableName);
          statement = dbSession.createStatement(VbosTableSQLList.sqlList.getSQLItem("OverflowPartitionedStorageInfoIOT").doSubs(paramList));
          VdbResultSet resultSet = dbSession.executeQuery(statement);

          if (resultSet.next())
          {
            // This query returns extents and limits as strings. A null, empty or DEFAULT value
            // leaves the field at its constructor value; anything else is parsed, and extents are
            // divided by 1024, so "65536" becomes 64 and "100000" truncates to 97. A string that
            // is not a number throws NumberFormatException, which the catch blocks below do not
            // handle.
            String tempString = resultSet.getString(1);
            if ((tempString != null) && (!tempString.equals("DEFAULT")) && (!tempString.equals("")))
              newState.overflowTable.iniExtent = Integer.parseInt(tempString) / 1024;

            newState.overflowTable.iniExtentUnit = 2;
            tempString = resultSet.getString(2);

            if ((tempString != null) && (!tempString.equals("DEFAULT")) && (!tempString.equals("")))
              newState.overflowTable.nextExtent = Integer.parseInt(tempString) / 1024;

            newState.overflowTable.nextExtentUnit = 2;
            tempString = resultSet.getString(3);

            if ((tempString != null) && (!tempString.equals("DEFAULT")) && (!tempString.equals("")))
              newState.overflowTable.pctIncrease = Integer.parseInt(tempString);

            tempString = resultSet.getString(4);

            if ((tempString != null) && (!tempString.equals("DEFAULT")) && (!tempString.equals("")))
              newState.overflowTable.minExtent = Integer.parseInt(tempString);

            newState.overflowTable.maxExtentUnlimited = false;
            tempString = resultSet.getString(5);

            if ((tempString != null) && (!tempString.equals("DEFAULT")) && (!tempString.equals("")))
              newState.overflowTable.maxExtent = Integer.parseInt(tempString);

            // Block options and freelists come back as numbers here and are handled as in the
            // non-partitioned branch, including the NULL to -1 and 0 to 1 mapping.
            newState.overflowTable.pctFree = resultSet.getInt(6);
            newState.overflowTable.pctUsed = resultSet.getInt(7);
            newState.overflowTable.iniTrans = resultSet.getInt(8);
            newState.overflowTable.maxTrans = resultSet.getInt(9);

            int tempInt = resultSet.getInt(10);

            if (resultSet.wasNull())
              tempInt = -1;
            else if (tempInt == 0)
              tempInt = 1;

            newState.overflowTable.freeLists = tempInt;
            tempInt = resultSet.getInt(11);

            if (resultSet.wasNull())
              tempInt = -1;
            else if (tempInt == 0)
              tempInt = 1;

            newState.overflowTable.freeListGroups = tempInt;
          }

          statement.close();
        }
      }

      catch (VdbSQLException e)
      {
        // Failures are only traced, and the method returns normally, so the caller cannot tell
        // that the load failed.
        VxxtTRACE.out("VdbSQLException: VbosIOT.initializeIOTOverflowTable: " + e.reason);
        VxxtTRACE.stackTrace(e);
      }

      catch (VdbLostConnectionException e)
      {
        VxxtTRACE.out("VdbLostConnectionException: VbosIOT.initializeIOTOverflowTable: " + e.reason);
        VxxtTRACE.stackTrace(e);
      }

      finally
      {
        try
        {
          if (statement != null) {
            statement.close();
          }
        }
        catch (Exception e)
        {
        }
      }

      // Cloned rather than shared, so edits to newState.overflowTable leave the original untouched
      // for comparison and revert.
      origState.overflowTable = (VbosStorageAttributes) newState.overflowTable.clone();
    }
  }

  /**
   * When creating, marks every partition in partitionVector as having an overflow segment and
   * returns without a query. Otherwise it reads one row per overflow partition and copies it into
   * the partition at the same position, so the row order must match the vector's order. Elements
   * must be VbosPartitionedStorageOnePartAttributes, or the cast throws ClassCastException. More
   * rows than elements makes elementAt throw ArrayIndexOutOfBoundsException, while extra elements
   * keep their previous values.
   */
  public static void initializeOverflowPartitions(VdbAutoCommitSession dbSession, VbosIOTAttributes newState, Vector partitionVector, boolean isCreating, String ownerName)
  {
  	int index = 0;
    VbosOnePartitionAttributes partInfo = null;
    int tempInt;
    VdbStatement statement = null;

    if (isCreating)
    {
      for (index = 0; index < partitionVector.size(); index++)
      {
        partInfo = (VbosPartitionedStorageOnePartAttributes) partitionVector.elementAt(index);
        partInfo.bOverflow = true;
      }

      return;
    }

    VdbParamList paramList = new VdbParamList();
    // Three substitution values are passed: the dictionary view name, the owner and the overflow
    // table name.
    paramList.addItem("sys.dba_tab_partitions");
    paramList.addItem(ownerName);
    paramList.addItem(newState.overflowTableName);

    try
    {
      statement = dbSession.createStatement(VbosTableSQLList.sqlList.getSQLItem("OverflowPartitionsStorageInfo").doSubs(paramList));
      VdbResultSet resultSet = dbSession.executeQuery(statement);
      index = 0;

      while (resultSet.next())
      {
        partInfo = (VbosPartitionedStorageOnePartAttributes) partitionVector.elementAt(index);

        partInfo.bOverflow = true;
        // Column 1 is the tablespace, so every storage column sits one position later than in
        // initializeIOTOverflowTable; for example, freelists is column 11 and freelist groups
        // column 12.
        partInfo.overflowTablespace = resultSet.getString(1);
        // As with the column that follows, iniExtentUnit is set to unit 2 (K) here.
        partInfo.overflowTable.iniExtent = resultSet.getInt(2);
        partInfo.overflowTable.iniExtentUnit = 2;
        partInfo.overflowTable.nextExtent = resultSet.getInt(3);
        partInfo.overflowTable.nextExtentUnit = 2;
        partInfo.overflowTable.pctIncrease = resultSet.getInt(4);
        partInfo.overflowTable.minExtent = resultSet.getInt(5);
        partInfo.overflowTable.maxExtentUnlimited = false;
        partInfo.overflowTable.maxExtent = resultSet.getInt(6);
        partInfo.overflowTable.pctFree = resultSet.getInt(7);
        partInfo.overflowTable.pctUsed = resultSet.getInt(8);
        partInfo.overflowTable.iniTrans = resultSet.getInt(9);
        partInfo.overflowTable.maxTrans = resultSet.getInt(10);
        // Uses the same NULL to -1 and 0 to 1 mapping as initializeIOTOverflowTable, with wasNull
        // read right after each getInt.
        tempInt = resultSet.getInt(11);

        if (resultSet.wasNull())
          tempInt = -1;
        else if (tempInt == 0)
          tempInt = 1;

        partInfo.overflowTable.freeLists = tempInt;
        tempInt = resultSet.getInt(12);

        if (resultSet.wasNull())
          tempInt = -1;
        else if (tempInt == 0)
          tempInt = 1;

        partInfo.overflowTable.freeListGroups = tempInt;
        index++;
      }
    }

    catch (VdbLostConnectionException e)
    {
      // Errors are traced and swallowed. Partitions already updated keep their new values, and the
      // rest keep their old ones.
      VxxtTRACE.out("VdbLostConnectionException: VbosIOT.initializeOverflowPartitions" + e.reason);
      VxxtTRACE.stackTrace();
    }

    catch (VdbSQLException e)
    {
      VxxtTRACE.out("VdbSQLException: VbosIOT.initializeOverflowPartitions " + e.reason);
      VxxtTRACE.stackTrace();
    }

    finally
    {
      if (statement != null)
        try
        {
          statement.close();
        }

        catch (Exception e)
        {
          VxxtTRACE.stackTrace();
        }
    }
  }

  /**
   * Records the differences between two IOT states as scalar entries, plus overflow-storage
   * entries. A null origState records every new value with a null old side, and a null newState
   * records every old value with a null new side. Two non-null states record only the fields that
   * differ. The overflow tablespace entry is added only when compareStorage is false, and metaDdl
   * is passed down so the storage overload can skip its entries entirely.
   */
  static void internalCompare(VbosIOTAttributes origState, VbosIOTAttributes newState, VbzuDiffCollection collectionObj, boolean compareStorage, boolean metaDdl)
  {
    if (origState == null)
    {
      collectionObj.insertScalarEntry(VbzuDiffAttribute.PCT_THRESHOLD, null, new VbzuIntegerDiffValue(newState.pctThreshold));
      collectionObj.insertScalarEntry(VbzuDiffAttribute.INCLUDE_COLUMN, null, new VbzuStringDiffValue(newState.includingCol));
      collectionObj.insertScalarEntry(VbzuDiffAttribute.OVERFLOW, null, new VbzuBoolDiffValue(newState.bOverflow));

      // Storage entries are added only when the new table has an overflow segment; the storage
      // overload then sees a null original and records every field.
      if (newState.bOverflow == true)
        internalCompare(null, newState.overflowTable, collectionObj, metaDdl);
    }

    else if (newState == null)
    {
      collectionObj.insertScalarEntry(VbzuDiffAttribute.PCT_THRESHOLD, new VbzuIntegerDiffValue(origState.pctThreshold), null);
      collectionObj.insertScalarEntry(VbzuDiffAttribute.INCLUDE_COLUMN, new VbzuStringDiffValue(origState.includingCol), null);
      collectionObj.insertScalarEntry(VbzuDiffAttribute.OVERFLOW, new VbzuBoolDiffValue(origState.bOverflow), null);

      if (origState.bOverflow == true)
        internalCompare(origState.overflowTable, null, collectionObj, metaDdl);
    }

    else
    {
      if (origState.pctThreshold != newState.pctThreshold)
        collectionObj.insertScalarEntry(VbzuDiffAttribute.PCT_THRESHOLD, new VbzuIntegerDiffValue(origState.pctThreshold), new VbzuIntegerDiffValue(newState.pctThreshold));

      // origState.includingCol is the receiver, so it must be non-null here.
      if (!origState.includingCol.equals(newState.includingCol))
        collectionObj.insertScalarEntry(VbzuDiffAttribute.INCLUDE_COLUMN, new VbzuStringDiffValue(origState.includingCol), new VbzuStringDiffValue(newState.includingCol));

      if (origState.bOverflow != newState.bOverflow)
        collectionObj.insertScalarEntry(VbzuDiffAttribute.OVERFLOW, new VbzuBoolDiffValue(origState.bOverflow), new VbzuBoolDiffValue(newState.bOverflow));

      // Only the new state's flag decides whether storage is compared. Dropping the segment
      // records just the OVERFLOW flag change. Adding one while origState.overflowTable is null
      // records every new storage value as an addition.
      if (newState.bOverflow == true)
      {
        if (!compareStorage)
        {
          if (!origState.overflowTablespace.equals(newState.overflowTablespace))
            collectionObj.insertNonScalarEntry(VbzuDiffAttribute.TABLESPACE, VbzuDiffSubobject.IOT_OVERFLOW_STORAGE, null, new VbzuStringDiffValue(origState.overflowTablespace), new VbzuStringDiffValue(newState.overflowTablespace));
        }

        internalCompare(origState.overflowTable, newState.overflowTable, collectionObj, metaDdl);
      }
    }
  }

  /**
   * Records storage differences for the overflow segment under IOT_OVERFLOW_STORAGE, with a null
   * subobject id; metaDdl suppresses every entry. Initial and next extents are handled first,
   * inside a try, because building VbzuIntKOrMDiffValue can throw VbzuAssertionException. Such a
   * throw is traced, skips the remaining extent entries, and the attributes below are still
   * recorded. Passing both states as null throws NullPointerException at the first newState read.
   */
  static void internalCompare(VbosStorageAttributes origState, VbosStorageAttributes newState, VbzuDiffCollection collectionObj, boolean metaDdl)
  {
    if (metaDdl)
      return;

    VbzuDiffSubobject subObjType = VbzuDiffSubobject.IOT_OVERFLOW_STORAGE;
    VbzuDiffSubobjectId subObjId = null;

    try
    {
      if (origState == null)
      {
        collectionObj.insertNonScalarEntry(VbzuDiffAttribute.INIEXTENT, subObjType, subObjId, null, new VbzuIntKOrMDiffValue(newState.iniExtent, newState.iniExtentUnit));
        collectionObj.insertNonScalarEntry(VbzuDiffAttribute.NEXTEXTENT, subObjType, subObjId, null, new VbzuIntKOrMDiffValue(newState.nextExtent, newState.nextExtentUnit));
      }

      else if (newState == null)
      {
        collectionObj.insertNonScalarEntry(VbzuDiffAttribute.INIEXTENT, subObjType, subObjId, new VbzuIntKOrMDiffValue(origState.iniExtent, origState.iniExtentUnit), null);
        collectionObj.insertNonScalarEntry(VbzuDiffAttribute.NEXTEXTENT, subObjType, subObjId, new VbzuIntKOrMDiffValue(origState.nextExtent, origState.nextExtentUnit), null);
      }

      else
      {
        if ((origState.iniExtent != newState.iniExtent) || (origState.iniExtentUnit != newState.iniExtentUnit))
          collectionObj.insertNonScalarEntry(VbzuDiffAttribute.INIEXTENT, subObjType, subObjId, new VbzuIntKOrMDiffValue(origState.iniExtent, origState.iniExtentUnit), new VbzuIntKOrMDiffValue(newState.iniExtent, newState.iniExtentUnit));

        if ((origState.nextExtent != newState.nextExtent) || (origState.nextExtentUnit != newState.nextExtentUnit))
          collectionObj.insertNonScalarEntry(VbzuDiffAttribute.NEXTEXTENT, subObjType, subObjId, new VbzuIntKOrMDiffValue(origState.nextExtent, origState.nextExtentUnit), new VbzuIntKOrMDiffValue(newState.nextExtent, newState.nextExtentUnit));
      }
    }

    catch (VbzuAssertionException e)
    {
      VxxtTRACE.out("Exception from VbzuIntKOrMDiffValue VbosIOT.internCompare() : " + e.getMessage());
    }

    // The remaining attributes repeat the same three cases (new only, old only, both) outside the
    // try, so they are recorded even if the extent entries failed.
    if (origState == null)
    {
      collectionObj.insertNonScalarEntry(VbzuDiffAttribute.PCTINCREASE, subObjType, subObjId, null, new VbzuIntegerDiffValue(newState.pctIncrease));
      collectionObj.insertNonScalarEntry(VbzuDiffAttribute.MINEXTENT, subObjType, subObjId, null, new VbzuIntegerDiffValue(newState.minExtent));

      if (newState.maxExtentUnlimited == true)
        collectionObj.insertNonScalarEntry(VbzuDiffAttribute.MAXEXTENT, subObjType, subObjId, null, new VbzuIntUnlimDiffValue());
      else
        collectionObj.insertNonScalarEntry(VbzuDiffAttribute.MAXEXTENT, subObjType, subObjId, null, new VbzuIntUnlimDiffValue(newState.maxExtent));

      collectionObj.insertNonScalarEntry(VbzuDiffAttribute.PCTFREE, subObjType, subObjId, null, new VbzuIntegerDiffValue(newState.pctFree));
      collectionObj.insertNonScalarEntry(VbzuDiffAttribute.PCTUSED, subObjType, subObjId, null, new VbzuIntegerDiffValue(newState.pctUsed));
      collectionObj.insertNonScalarEntry(VbzuDiffAttribute.INITRANS, subObjType, subObjId, null, new VbzuIntegerDiffValue(newState.iniTrans));
      collectionObj.insertNonScalarEntry(VbzuDiffAttribute.MAXTRANS, subObjType, subObjId, null, new VbzuIntegerDiffValue(newState.maxTrans));
      collectionObj.insertNonScalarEntry(VbzuDiffAttribute.FREELISTS, subObjType, subObjId, null, new VbzuIntegerDiffValue(newState.freeLists));
      collectionObj.insertNonScalarEntry(VbzuDiffAttribute.FREELIST_GROUPS, subObjType, subObjId, null, new VbzuIntegerDiffValue(newState.freeListGroups));
    }

    else if (newState == null)
    {
      collectionObj.insertNonScalarEntry(VbzuDiffAttribute.PCTINCREASE, subObjType, subObjId, new VbzuIntegerDiffValue(origState.pctIncrease), null);
      collectionObj.insertNonScalarEntry(VbzuDiffAttribute.MINEXTENT, subObjType, subObjId, new VbzuIntegerDiffValue(origState.minExtent), null);

      if (origState.maxExtentUnlimited == true)
        collectionObj.insertNonScalarEntry(VbzuDiffAttribute.MAXEXTENT, subObjType, subObjId, new VbzuIntUnlimDiffValue(), null);
      else
        collectionObj.insertNonScalarEntry(VbzuDiffAttribute.MAXEXTENT, subObjType, subObjId, new VbzuIntUnlimDiffValue(origState.maxExtent), null);

      collectionObj.insertNonScalarEntry(VbzuDiffAttribute.PCTFREE, subObjType, subObjId, new VbzuIntegerDiffValue(origState.pctFree), null);
      collectionObj.insertNonScalarEntry(VbzuDiffAttribute.PCTUSED, subObjType, subObjId, new VbzuIntegerDiffValue(origState.pctUsed), null);
      collectionObj.insertNonScalarEntry(VbzuDiffAttribute.INITRANS, subObjType, subObjId, new VbzuIntegerDiffValue(origState.iniTrans), null);
      collectionObj.insertNonScalarEntry(VbzuDiffAttribute.MAXTRANS, subObjType, subObjId, new VbzuIntegerDiffValue(origState.maxTrans), null);
      collectionObj.insertNonScalarEntry(VbzuDiffAttribute.FREELISTS, subObjType, subObjId, new VbzuIntegerDiffValue(origState.freeLists), null);
      collectionObj.insertNonScalarEntry(VbzuDiffAttribute.FREELIST_GROUPS, subObjType, subObjId, new VbzuIntegerDiffValue(origState.freeListGroups), null);
    }

    else
    {
      if (origState.pctIncrease != newState.pctIncrease)
        collectionObj.insertNonScalarEntry(VbzuDiffAttribute.PCTINCREASE, subObjType, subObjId, new VbzuIntegerDiffValue(origState.pctIncrease), new VbzuIntegerDiffValue(newState.pctIncrease));

      if (origState.minExtent != newState.minExtent)
        collectionObj.insertNonScalarEntry(VbzuDiffAttribute.MINEXTENT, subObjType, subObjId, new VbzuIntegerDiffValue(origState.minExtent), new VbzuIntegerDiffValue(newState.minExtent));

      // MAXEXTENT is recorded when either the number or the unlimited flag changes, and an
      // unlimited side is written as the no-argument VbzuIntUnlimDiffValue. For example, going
      // from 100 to unlimited records old 100 and new unlimited, and going from unlimited to 200
      // records old unlimited and new 200.
      if ((origState.maxExtent != newState.maxExtent) || (origState.maxExtentUnlimited != newState.maxExtentUnlimited))
      {
        if (newState.maxExtentUnlimited == true)
          collectionObj.insertNonScalarEntry(VbzuDiffAttribute.MAXEXTENT, subObjType, subObjId, new VbzuIntUnlimDiffValue(origState.maxExtent), new VbzuIntUnlimDiffValue());
        else if (origState.maxExtentUnlimited == true)
          collectionObj.insertNonScalarEntry(VbzuDiffAttribute.MAXEXTENT, subObjType, subObjId, new VbzuIntUnlimDiffValue(), new VbzuIntUnlimDiffValue(newState.maxExtent));
        else
          collectionObj.insertNonScalarEntry(VbzuDiffAttribute.MAXEXTENT, subObjType, subObjId, new VbzuIntUnlimDiffValue(origState.maxExtent), new VbzuIntUnlimDiffValue(newState.maxExtent));
      }

      if (origState.pctFree != newState.pctFree)
        collectionObj.insertNonScalarEntry(VbzuDiffAttribute.PCTFREE, subObjType, subObjId, new VbzuIntegerDiffValue(origState.pctFree), new VbzuIntegerDiffValue(newState.pctFree));

      if (origState.pctUsed != newState.pctUsed)
        collectionObj.insertNonScalarEntry(VbzuDiffAttribute.PCTUSED, subObjType, subObjId, new VbzuIntegerDiffValue(origState.pctUsed), new VbzuIntegerDiffValue(newState.pctUsed));

      if (origState.iniTrans != newState.iniTrans)
        collectionObj.insertNonScalarEntry(VbzuDiffAttribute.INITRANS, subObjType, subObjId, new VbzuIntegerDiffValue(origState.iniTrans), new VbzuIntegerDiffValue(newState.iniTrans));

      if (origState.maxTrans != newState.maxTrans)
        collectionObj.insertNonScalarEntry(VbzuDiffAttribute.MAXTRANS, subObjType, subObjId, new VbzuIntegerDiffValue(origState.maxTrans), new VbzuIntegerDiffValue(newState.maxTrans));

      if (origState.freeLists != newState.freeLists)
        collectionObj.insertNonScalarEntry(VbzuDiffAttribute.FREELISTS, subObjType, subObjId, new VbzuIntegerDiffValue(origState.freeLists), new VbzuIntegerDiffValue(newState.freeLists));

      if (origState.freeListGroups != newState.freeListGroups)
        collectionObj.insertNonScalarEntry(VbzuDiffAttribute.FREELIST_GROUPS, subObjType, subObjId, new VbzuIntegerDiffValue(origState.freeListGroups), new VbzuIntegerDiffValue(newState.freeListGroups));
    }
  }

  public static boolean isOverflowMaxExtentUnlimited(VbosIOTAttributes state)
    throws VboInsufficientInitException
  {
    return state.overflowTable.maxExtentUnlimited;
  }

  /**
   * The skip test is a single condition: creating with -1 and not unlimited, or altering with
   * neither the number nor the flag changed. UNLIMITED takes precedence over the number, so
   * creating with unlimited writes UNLIMITED even when the number is -1. An unset number while
   * altering writes 60 * dbBlockSize / 1024, e.g. 8192-byte blocks give " MAXEXTENTS 480".
   */
  private static String maxExtentClause(VbosStorageAttributes origState, VbosStorageAttributes newState, boolean creating)
  {
    if (((creating) && (newState.maxExtent == -1) && (!newState.maxExtentUnlimited)) || ((!creating) && (origState.maxExtent == newState.maxExtent) && (origState.maxExtentUnlimited == newState.maxExtentUnlimited)))
      return "";

    else
    {
      String returnStr = " MAXEXTENTS ";

      if (newState.maxExtentUnlimited == true)
        return returnStr + "UNLIMITED";
      else if (newState.maxExtent == -1)
        return returnStr + (60 * newState.dbBlockSize / 1024);
      else
        return returnStr + newState.maxExtent;
    }
  }

  /**
   * When altering to -1, MAXTRANS is written as 255.
   */
  private static String maxTransClause(VbosStorageAttributes origState, VbosStorageAttributes newState, boolean creating)
  {
    if (((!creating) || (newState.maxTrans != -1)) && ((creating) || (origState.maxTrans != newState.maxTrans)))
    {
      String returnStr = " MAXTRANS ";

      if (newState.maxTrans == -1)
        returnStr = returnStr + 255;
      else
        returnStr = returnStr + newState.maxTrans;

      return returnStr;
    }

    else
      return "";
  }

  /**
   * When altering to -1, MINEXTENTS is written as 1.
   */
  private static String minExtentClause(VbosStorageAttributes origState, VbosStorageAttributes newState, boolean creating)
  {
    if (((!creating) || (newState.minExtent != -1)) && ((creating) || (origState.minExtent != newState.minExtent)))
    {
      String returnStr = " MINEXTENTS ";

      if (newState.minExtent == -1)
        returnStr = returnStr + 1;
      else
        returnStr = returnStr + newState.minExtent;

      return returnStr;
    }

    else
      return "";
  }

  /**
   * Returns true when an existing overflow segment needs moving: its tablespace changed, or
   * VbosStorageImpl.createTimeStorageAttrs returns true for the two overflow tables. When a
   * segment is being added, it returns false because the ADD OVERFLOW clause already carries the
   * settings. Both overflowTablespace strings must be non-null on this path.
   */
  static boolean moveNeeded(VbosIOTAttributes origState, VbosIOTAttributes newState)
  {

    if (!addingOverflowSeg(origState, newState))
    {
      if ((!origState.overflowTablespace.equals(newState.overflowTablespace)) || (VbosStorageImpl.createTimeStorageAttrs(origState.overflowTable, newState.overflowTable) == true))
        return true;
    }

    return false;
  }

  /**
   * Mirrors iniExtentClause: an unset value while altering writes five blocks in bytes with no
   * unit, e.g. 4096-byte blocks give " NEXT 20480".
   */
  private static String nextExtentClause(VbosStorageAttributes origState, VbosStorageAttributes newState, boolean creating)
  {
    if (((!creating) || (newState.nextExtent != -1)) && ((creating) || ((origState.nextExtent != newState.nextExtent) || (origState.nextExtentUnit != newState.nextExtentUnit))))
    {
      String returnStr = " NEXT ";

      if (newState.nextExtent == -1)
        returnStr = returnStr + 5 * newState.dbBlockSize;
      else
      {
        returnStr = returnStr + newState.nextExtent;

        if (newState.nextExtentUnit == 2)
          returnStr = returnStr + "K";
        else if (newState.nextExtentUnit == 4)
          returnStr = returnStr + "M";
      }

      return returnStr;
    }

    else
      return "";
  }

  /**
   * Concatenates PCTFREE, PCTUSED, INITRANS and MAXTRANS in that order, each only if its bit (0x4,
   * 0x8, 0x1, 0x2) is set in availParams. Creating with metaDdl returns an empty string. With mask
   * 0x7f7 the 0x8 bit is clear, so PCTUSED is never written. These parts sit outside the STORAGE
   * group that storageClause builds.
   */
  protected static String optionsClause(VbosStorageAttributes origState, VbosStorageAttributes newState, int availParams, boolean creating, boolean metaDdl)
  {
    String returnStr = "";

    if ((!creating) || (!metaDdl))
    {
      if ((availParams & 0x4) > 0)
        returnStr = returnStr + pctFreeClause(origState, newState, creating);

      if ((availParams & 0x8) > 0)
        returnStr = returnStr + pctUsedClause(origState, newState, creating);

      if ((availParams & 0x1) > 0)
        returnStr = returnStr + iniTransClause(origState, newState, creating);

      if ((availParams & 0x2) > 0)
        returnStr = returnStr + maxTransClause(origState, newState, creating);
    }

    return returnStr;
  }

  /**
   * When altering to -1, PCTFREE is written as 10.
   */
  private static String pctFreeClause(VbosStorageAttributes origState, VbosStorageAttributes newState, boolean creating)
  {
    if (((!creating) || (newState.pctFree != -1)) && ((creating) || (origState.pctFree != newState.pctFree)))
    {
      String returnStr = " PCTFREE ";

      if (newState.pctFree == -1)
        returnStr = returnStr + 10;
      else
        returnStr = returnStr + newState.pctFree;

      return returnStr;
    }

    else
      return "";
  }

  /**
   * When altering to -1, PCTINCREASE is written as 50.
   */
  private static String pctIncreaseClause(VbosStorageAttributes origState, VbosStorageAttributes newState, boolean creating)
  {
    if (((!creating) || (newState.pctIncrease != -1)) && ((creating) || (origState.pctIncrease != newState.pctIncrease)))
    {
      String returnStr = " PCTINCREASE ";

      if (newState.pctIncrease == -1)
        returnStr = returnStr + 50;
      else
        returnStr = returnStr + newState.pctIncrease;

      return returnStr;
    }

    else
      return "";
  }

  /**
   * When altering to -1, PCTUSED is written as 40.
   */
  private static String pctUsedClause(VbosStorageAttributes origState, VbosStorageAttributes newState, boolean creating)
  {
    if (((!creating) || (newState.pctUsed != -1)) && ((creating) || (origState.pctUsed != newState.pctUsed)))
    {
      String returnStr = " PCTUSED ";

      if (newState.pctUsed == -1)
        returnStr = returnStr + 40;
      else
        returnStr = returnStr + newState.pctUsed;

      return returnStr;
    }

    else
      return "";
  }

  /**
   * Copies every IOT field from origState back onto newState. overflowTable is cloned, so later
   * edits to newState do not reach origState; origState.overflowTable must be non-null, or the
   * clone call throws NullPointerException.
   */
  public static void revert(VbosIOTAttributes origState, VbosIOTAttributes newState)
  {
    newState.pctThreshold = origState.pctThreshold;
    newState.bOverflow = origState.bOverflow;
    newState.includingCol = origState.includingCol;
    newState.overflowTable = (VbosStorageAttributes) origState.overflowTable.clone();
    newState.overflowTableName = origState.overflowTableName;
    newState.overflowTablespace = origState.overflowTablespace;
  }

  /**
   * Copies the new state into stateSave. Overflow storage and tablespace are copied only when
   * newState has an overflow segment, so without one stateSave keeps its earlier overflow values.
   * overflowTableName is not copied.
   */
  protected static void saveSelectiveState(VbosIOTAttributes stateSave, VbosIOTAttributes newState, int applyOptions)
  {
    stateSave.pctThreshold = newState.pctThreshold;
    stateSave.bOverflow = newState.bOverflow;
    stateSave.includingCol = newState.includingCol;

    if (newState.bOverflow == true)
    {
      // A clone, so later applyDiff calls on stateSave edit a separate object from
      // newState.overflowTable.
      stateSave.overflowTable = (VbosStorageAttributes) newState.overflowTable.clone();
      stateSave.overflowTablespace = newState.overflowTablespace;
    }
  }

  public static void setIncludingCol(VbosIOTAttributes state, String includingColParam)
  {
    state.includingCol = includingColParam;
  }

  public static void setOverflowFreeListGroups(VbosIOTAttributes state, int overflowFreeListGroups)
    throws VboInsufficientInitException
  {
    state.overflowTable.freeListGroups = overflowFreeListGroups;
  }

  public static void setOverflowFreeLists(VbosIOTAttributes state, int overflowFreeLists)
    throws VboInsufficientInitException
  {
    state.overflowTable.freeLists = overflowFreeLists;
  }

  public static void setOverflowIniExtent(VbosIOTAttributes state, int overflowIniExtent)
    throws VboInsufficientInitException
  {
    state.overflowTable.iniExtent = overflowIniExtent;
  }

  public static void setOverflowIniExtentUnit(VbosIOTAttributes state, int overflowIniExtentUnit)
    throws VboInsufficientInitException
  {
    state.overflowTable.iniExtentUnit = overflowIniExtentUnit;
  }

  public static void setOverflowIniTrans(VbosIOTAttributes state, int overflowIniTrans)
    throws VboInsufficientInitException
  {
    state.overflowTable.iniTrans = overflowIniTrans;
  }

  public static void setOverflowMaxExtent(VbosIOTAttributes state, int overflowMaxExtent)
    throws VboInsufficientInitException
  {
    state.overflowTable.maxExtent = overflowMaxExtent;
  }

  public static void setOverflowMaxExtentUnlimited(VbosIOTAttributes state, boolean overflowMaxExtentUnlimited)
    throws VboInsufficientInitException
  {
    state.overflowTable.maxExtentUnlimited = overflowMaxExtentUnlimited;
  }

  public static void setOverflowMaxTrans(VbosIOTAttributes state, int overflowMaxTrans)
    throws VboInsufficientInitException
  {
    state.overflowTable.maxTrans = overflowMaxTrans;
  }

  public static void setOverflowMinExtent(VbosIOTAttributes state, int overflowMinExtent)
    throws VboInsufficientInitException
  {
    state.overflowTable.minExtent = overflowMinExtent;
  }

  public static void setOverflowNextExtent(VbosIOTAttributes state, int overflowNextExtent)
    throws VboInsufficientInitException
  {
    state.overflowTable.nextExtent = overflowNextExtent;
  }

  public static void setOverflowNextExtentUnit(VbosIOTAttributes state, int overflowNextExtentUnit)
    throws VboInsufficientInitException
  {
    state.overflowTable.nextExtentUnit = overflowNextExtentUnit;
  }

  public static void setOverflowPctFree(VbosIOTAttributes state, int overflowPctFree)
    throws VboInsufficientInitException
  {
    state.overflowTable.pctFree = overflowPctFree;
  }

  public static void setOverflowPctIncrease(VbosIOTAttributes state, int overflowPctIncrease)
    throws VboInsufficientInitException
  {
    state.overflowTable.pctIncrease = overflowPctIncrease;
  }

  public static void setOverflowPctUsed(VbosIOTAttributes state, int overflowPctUsed)
    throws VboInsufficientInitException
  {
    state.overflowTable.pctUsed = overflowPctUsed;
  }

  public static void setOverflowSeg(VbosIOTAttributes state, boolean bOverflowParam)
  {
    state.bOverflow = bOverflowParam;
  }

  public static void setOverflowTablespace(VbosIOTAttributes state, String overflowTablespace)
  {
    state.overflowTablespace = overflowTablespace;
  }

  public static void setPctThreshold(VbosIOTAttributes state, short pctThresholdParam)
  {
    state.pctThreshold = pctThresholdParam;
  }

  /**
   * Builds a STORAGE group in the order INITIAL, NEXT, MINEXTENTS, MAXEXTENTS, PCTINCREASE,
   * FREELISTS, FREELIST GROUPS, BUFFER_POOL, each gated by its availParams bit. For example, if
   * only the next extent changed to 128 with unit 2, the result is " STORAGE ( NEXT 128K)".
   * Creating with metaDdl returns an empty string.
   */
  private static String storageClause(VbosStorageAttributes origState, VbosStorageAttributes newState, int availParams, boolean creating, boolean metaDdl)
  {

    if ((creating) && (metaDdl))
      return "";

    String returnStr = "";

    if ((availParams & 0x10) > 0)
      returnStr = returnStr + iniExtentClause(origState, newState, creating);

    if ((availParams & 0x20) > 0)
      returnStr = returnStr + nextExtentClause(origState, newState, creating);

    if ((availParams & 0x80) > 0)
      returnStr = returnStr + minExtentClause(origState, newState, creating);

    if ((availParams & 0x100) > 0)
      returnStr = returnStr + maxExtentClause(origState, newState, creating);

    if ((availParams & 0x40) > 0)
      returnStr = returnStr + pctIncreaseClause(origState, newState, creating);

    if ((availParams & 0x200) > 0)
      returnStr = returnStr + freeListsClause(origState, newState, creating);

    if ((availParams & 0x400) > 0)
      returnStr = returnStr + freeListGroupsClause(origState, newState, creating);

    if ((availParams & 0x40000) > 0)
      returnStr = returnStr + bufferPoolClause(origState, newState, creating);

    // An empty result stays empty, so the builder never writes a bare "STORAGE ()" group.
    if (returnStr.equals(""))
      return returnStr;
    else
      return " STORAGE (" + returnStr + ")";
  }

  /**
   * Returns a quoted TABLESPACE clause for the overflow segment when creating, or when the
   * overflow tablespace changed; for example, USERS gives  TABLESPACE "USERS". A null or empty
   * name, or one equal to bundle message 4529, yields an empty string, and so does creating with
   * metaDdl. When altering, newState.overflowTablespace must be non-null.
   */
  public static String tablespaceClause(VbosIOTAttributes origState, VbosIOTAttributes newState, boolean creating, boolean metaDdl)
  {
    String tempStr = "";
    String returnStr = "";

    if ((creating) && (metaDdl))
      return returnStr;

    // When altering with an unchanged name, tempStr stays empty and the method returns an empty
    // string.
    if ((creating) || (!newState.overflowTablespace.equals(origState.overflowTablespace)))
      tempStr = newState.overflowTablespace;

    if ((tempStr == null) || (tempStr.equals("")))
      returnStr = "";
    else if (tempStr.equals(vboMsgBundle.getMessage("4529", false)))
      returnStr = "";
    else
      returnStr = " TABLESPACE \"" + tempStr + "\"";

    return returnStr;
  }
}
