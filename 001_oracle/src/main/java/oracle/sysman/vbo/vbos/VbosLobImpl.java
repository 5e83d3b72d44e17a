/*
 * Keeps the storage settings of one LOB column as an original and a current attribute set and
 * moves them between query results, diff entries and SQL clause text. The initializers fill
 * `current` from a query or adopt caller objects, and they point `m_dataSegmentImpl` at the nested
 * segment storage attributes. The static `internalCompare` turns two attribute sets into diff
 * entries, and `applyDiff` writes such entries back onto `current`. The static clause builders and
 * `diffLobAttribute` share the static `m_tempSegmentImpl`. Each call loads cloned storage
 * attributes into it before asking it for tablespace and storage text.
 */
package oracle.sysman.vbo.vbos;

import java.util.Locale;
import java.util.Vector;

import oracle.sysman.vbo.VboAttributesObject;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboDiffNotAppliedException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboObjectImpl;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo.vboz.VbozPlanPackage.VbozPMOAttributes;
import oracle.sysman.vbz.vbzu.VbzuAssertionException;
import oracle.sysman.vbz.vbzu.VbzuBoolDiffValue;
import oracle.sysman.vbz.vbzu.VbzuDiffAttribute;
import oracle.sysman.vbz.vbzu.VbzuDiffCollection;
import oracle.sysman.vbz.vbzu.VbzuDiffEntry;
import oracle.sysman.vbz.vbzu.VbzuDiffSubobject;
import oracle.sysman.vbz.vbzu.VbzuDiffSubobjectId;
import oracle.sysman.vbz.vbzu.VbzuIntKOrMDiffValue;
import oracle.sysman.vbz.vbzu.VbzuIntegerDiffValue;
import oracle.sysman.vbz.vbzu.VbzuStringDiffValue;
import oracle.sysman.vbz.vbzu.VbzuUniquenessException;
import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public
class VbosLobImpl
extends VbosSchemaObjectImpl
implements VbosLobOperations
{
  /**
   * Segment-level helper for this column. `initializeWithAttributes` and `resetAttributes` set its
   * current to the same object as `current.m_dsStorageAttributes`, so edits through either
   * reference are seen by both while that link holds.
   */
  private VbosLobDSIXImpl m_dataSegmentImpl;
  protected VbosLobAttributes original;
  protected VbosLobAttributes current;
  /**
   * One helper shared by every instance and static method. Each clause builder and
   * `diffLobAttribute` overwrites its current and original before using it, so its output reflects
   * only the most recent load.
   */
  public static VbosLobDSIXImpl m_tempSegmentImpl = new VbosLobDSIXImpl();
  private void _debug(String msg)
  {
  }

  /**
   * Starts with empty attribute sets. The segment helper is not linked to
   * `current.m_dsStorageAttributes` here; that happens in `initializeWithAttributes` or
   * `resetAttributes`.
   */
  public VbosLobImpl()
  {
    m_dataSegmentImpl = new VbosLobDSIXImpl();
    original = new VbosLobAttributes();
    current = new VbosLobAttributes();
  }

  /*
   * Applies a diff entry to the current attributes.
   */
  public boolean applyDiff(VbzuDiffEntry p_diffEntry)
    throws VboDiffNotAppliedException, VboInsufficientInitException
  {
     // The superclass gets the entry first; if it consumes it, none of the LOB-specific branches
     // run.
     if (super.applyDiff(p_diffEntry)) return true;

    // The tablespace branch reads and writes the segment helper's current attributes, while the
    // fallback at the end uses `current.m_dsStorageAttributes`; after linking, these are the same
    // object.
    VbosLobDSIXAttributes l_dsDiffEntryAttributes = (VbosLobDSIXAttributes)
                                                     (getLobDataSegment().
                                                                     getCurrent());
    VbosLobAttributes l_lobDiffEntryAttributes = (VbosLobAttributes) getCurrent();
    VbosLobDSIXAttributes l_lobDSDiffEntryAttributes = l_lobDiffEntryAttributes.
                                                            m_dsStorageAttributes;

    // Each branch follows the same rule: if the new value equals what is already held,
    // `VboDiffNotAppliedException(0)` is thrown so a no-op diff is rejected; otherwise the value
    // is stored and true returned.
    if (p_diffEntry.getAttributeType().equals(VbzuDiffAttribute.TABLESPACE))
    {
      String newTablespace = ((VbzuStringDiffValue)p_diffEntry.getNewValue()).stringValue();

      if (newTablespace.equals(l_dsDiffEntryAttributes.tablespace))
        throw new VboDiffNotAppliedException(0);

      l_dsDiffEntryAttributes.tablespace = newTablespace;
      return true;
    }


    if (p_diffEntry.getAttributeType().equals(VbzuDiffAttribute.CHUNK))
    {
      // The same new value is cast both to an integer value and to a K-or-M value, so it must
      // satisfy both casts. For example, 8 with scale 2 stores `m_chunk` "8" and `m_chunkUnit` 2,
      // which the clause builders render as "8K".
      String newChunk = Integer.toString(((VbzuIntegerDiffValue)p_diffEntry.getNewValue()).intValue());
      short newChunkUnit = (short) ((VbzuIntKOrMDiffValue)p_diffEntry.getNewValue()).getScale();

      if ((newChunk.equals(l_lobDiffEntryAttributes.m_chunk) &&
           (newChunkUnit == l_lobDiffEntryAttributes.m_chunkUnit)))
      throw new VboDiffNotAppliedException(0);

      l_lobDiffEntryAttributes.m_chunk = newChunk;
      l_lobDiffEntryAttributes.m_chunkUnit = newChunkUnit;
      return true;
    }



    if (p_diffEntry.getAttributeType().equals(VbzuDiffAttribute.PCTVERSION))
    {
      // PCTVERSION is compared as text, so "10" and "010" count as different and the diff is
      // applied.
      String newPctversion = ((VbzuStringDiffValue)p_diffEntry.getNewValue()).stringValue();
      if (newPctversion.equals(l_lobDiffEntryAttributes.m_pctVersion))
        throw new VboDiffNotAppliedException(0);

      l_lobDiffEntryAttributes.m_pctVersion = newPctversion;
      return true;
    }

    if (p_diffEntry.getAttributeType().equals(VbzuDiffAttribute.LOGGING))
    {
      boolean newLogging = ((VbzuBoolDiffValue)p_diffEntry.getNewValue()).booleanValue();
      if (newLogging == l_lobDiffEntryAttributes.m_bLogging)
        throw new VboDiffNotAppliedException(0);

      l_lobDiffEntryAttributes.m_bLogging = newLogging;
      return true;
    }

    if (p_diffEntry.getAttributeType().equals(VbzuDiffAttribute.CACHE))
    {
      boolean newCache = ((VbzuBoolDiffValue)p_diffEntry.getNewValue()).booleanValue();
      if (newCache == l_lobDiffEntryAttributes.m_bCache)
        throw new VboDiffNotAppliedException(0);

      l_lobDiffEntryAttributes.m_bCache = newCache;
      return true;
    }

    if (p_diffEntry.getAttributeType().equals(VbzuDiffAttribute.ENABLE_IN_ROW))
    {
      boolean newEnableInRow = ((VbzuBoolDiffValue)p_diffEntry.getNewValue()).booleanValue();
      if (newEnableInRow == l_lobDiffEntryAttributes.m_bEnableStorageInRow)
        throw new VboDiffNotAppliedException(0);

      l_lobDiffEntryAttributes.m_bEnableStorageInRow = newEnableInRow;
      return true;
    }

    // Any other attribute, such as extent or free-list settings, is passed to the shared storage
    // logic on the nested storage attributes. Its result is returned unchanged, and false means no
    // branch handled the entry.
    if (VbosStorageImpl.applyDiff(p_diffEntry, l_lobDSDiffEntryAttributes))
      return true;
    else
      return false;
  }

  /**
   * Applies the init mode to the segment storage of every LOB in the table's list. Each element
   * must be a `VbosLobAttributes`, and an empty list changes nothing.
   */
  public static void applyPMO(int initMode, VbosTableAttributes tableAttrs)
  {
    for (int idx = 0; idx < tableAttrs.m_lobAttributeList.size(); idx++)
    {
      VbosLobAttributes lobAttributes =
                  (VbosLobAttributes) tableAttrs.m_lobAttributeList.elementAt(idx);
      VbosStorageImpl.applyPMO(initMode, lobAttributes.m_dsStorageAttributes);
    }
  }

  /**
   * Same walk as the init-mode overload, but each LOB's segment storage receives the given PMO
   * attributes.
   */
  public static void applyPMO(VbozPMOAttributes pmoAttrs,
                              VbosTableAttributes tableAttrs)
  {
    for (int idx = 0; idx < tableAttrs.m_lobAttributeList.size(); idx++)
    {
      VbosLobAttributes lobAttributes = (VbosLobAttributes) tableAttrs.m_lobAttributeList.elementAt(idx);
      VbosStorageImpl.applyPMO(pmoAttrs, lobAttributes.m_dsStorageAttributes);
    }
  }

  /**
   * Emits the `LOB(col) STORE AS` prefix and disables both skip flags.
   */
  public static String createLobStorageClause(VbosLobAttributes a_curAttributes, String a_columnName, boolean a_flagCreate)
  {
    return(createLobStorageClause(a_curAttributes, a_columnName, a_flagCreate, true, false, false));
  }

  /**
   * Lets the caller drop the `LOB(col) STORE AS` prefix, keeping tablespace and storage text.
   */
  public static String createLobStorageClause(VbosLobAttributes a_curAttributes, String a_columnName,
                                              boolean a_flagCreate, boolean a_insertLobStg)
  {
    return(createLobStorageClause(a_curAttributes, a_columnName, a_flagCreate, a_insertLobStg, false, false));
  }

  /**
   * The skip flags only take effect when `a_flagCreate` is true; the prefix is always emitted.
   */
  public static String createLobStorageClause(VbosLobAttributes a_curAttributes, String a_columnName,
                                              boolean a_flagCreate, boolean a_skipTablespace, boolean a_skipStorage)
  {
    return(createLobStorageClause(a_curAttributes, a_columnName, a_flagCreate, true, a_skipTablespace, a_skipStorage));
  }

  public static String createLobStorageClause(VbosLobAttributes a_curAttributes, String a_columnName,
                                              boolean a_create, boolean a_insertLobStg, boolean a_skipTablespace,
                                              boolean a_skipStorage )
    {

    // The clone is compared against a blank original, so the scratch segment produces its
    // tablespace and storage text relative to empty defaults rather than to any earlier state.
    m_tempSegmentImpl.setCurrent((VbosLobDSIXAttributes )a_curAttributes.m_dsStorageAttributes.clone());
    m_tempSegmentImpl.setOriginal(new VbosLobDSIXAttributes());

    String toReturn = "";

    if( a_insertLobStg )
    {
      // For column DOC this gives " LOB(DOC) STORE AS"; the column name is inserted unquoted.
      StringBuffer stgClause = new StringBuffer(" LOB(");

      stgClause.append(a_columnName);
      stgClause.append(") ");
      stgClause.append("STORE AS");

      toReturn = stgClause.toString();
    }

    toReturn = toReturn + " (";

    // When not creating, the skip flags are ignored and both the tablespace and the storage parts
    // are always written.
    if ( !(a_create == true && a_skipTablespace == true) )
      toReturn = toReturn + m_tempSegmentImpl.tablespaceClause(a_curAttributes.isNew) + " ";

    if ( !(a_create == true && a_skipStorage == true) )
      toReturn = toReturn + m_tempSegmentImpl.storageClause(a_curAttributes.isNew);


    // Despite its name, this string collects the in-row, cache, logging, chunk and PCTVERSION
    // parts that follow the storage text.
    String tablespaceClause = "";

    if (a_curAttributes.m_bEnableStorageInRow)
      tablespaceClause = " ENABLE STORAGE IN ROW";
    else
      tablespaceClause = " DISABLE STORAGE IN ROW";

    if (a_curAttributes.m_bCache)
      tablespaceClause = tablespaceClause + " CACHE";

    // LOGGING or NOLOGGING is written only together with NOCACHE, and only when
    // `m_bOverrideDefaultLogging` is set; with CACHE no logging keyword appears.
    if (!a_curAttributes.m_bCache)
    {
      tablespaceClause = tablespaceClause + " NOCACHE";

      if (a_curAttributes.m_bOverrideDefaultLogging)
      {
        if (a_curAttributes.m_bLogging)
          tablespaceClause = tablespaceClause + " LOGGING";
        else
          tablespaceClause = tablespaceClause + " NOLOGGING";
      }
    }

    // Unit 2 appends K and unit 4 appends M; any other unit leaves the bare number. When not
    // creating, the suffix is added only to a non-empty chunk.
    String chunkClause = a_curAttributes.m_chunk;

    if(a_create)
    {

      if (a_curAttributes.m_chunkUnit == 2)
      {
        chunkClause += "K";
      }
      else
      {
        if (a_curAttributes.m_chunkUnit == 4)
        {
          chunkClause += "M";
        }
      }
    }
    else
    {
      if (!a_curAttributes.m_chunk.equals(""))
      {
        if (a_curAttributes.m_chunkUnit == 2)
          chunkClause += "K";
        else
        {
          if (a_curAttributes.m_chunkUnit == 4)
            chunkClause += "M";
        }
      }
    }


    // An empty chunk or PCTVERSION omits that keyword, and both fields must be non-null because
    // `equals` is called on them.
    if (!chunkClause.equals(""))
      tablespaceClause = tablespaceClause + " CHUNK " + chunkClause;

    String pctclause = a_curAttributes.m_pctVersion;
    if (!pctclause.equals(""))
      tablespaceClause = tablespaceClause + " PCTVERSION " + pctclause;

    // Example: in-row true, cache false, override true, logging false, chunk "16" unit 2,
    // PCTVERSION "10" gives " ENABLE STORAGE IN ROW NOCACHE NOLOGGING CHUNK 16K PCTVERSION 10)"
    // after the storage text.
    toReturn = toReturn + tablespaceClause + ")";

    return toReturn;
  }

  /**
   * Compares as an existing column, passing false to the scratch segment's storage clause.
   */
  static boolean diffLobAttribute(VbosLobAttributes firstAttr, VbosLobAttributes secondAttr)
  {
    return(diffLobAttribute(firstAttr, secondAttr, false));
  }

  /**
   * Returns true only when the two sets match on everything checked here. Storage differences are
   * detected by loading clones of both into the scratch segment and treating any non-empty storage
   * clause as a difference. The tablespace is compared only when the first set has one. Chunk,
   * unit, PCTVERSION and the three flags are then compared, while `m_bOverrideDefaultLogging` and
   * the name are never compared.
   */
  static boolean diffLobAttribute(VbosLobAttributes firstAttr,
                                  VbosLobAttributes secondAttr, boolean isNewCol)
  {
    boolean abort = false;

    m_tempSegmentImpl.setCurrent((VbosLobDSIXAttributes) firstAttr.
                                        m_dsStorageAttributes.clone());
    m_tempSegmentImpl.setOriginal((VbosLobDSIXAttributes) secondAttr.
                                         m_dsStorageAttributes.clone());

    String storageClause = m_tempSegmentImpl.storageClause(isNewCol);

    if (storageClause != null && !storageClause.equals(""))
    {
      abort = true;
    }

    if (firstAttr.m_dsStorageAttributes.tablespace != null)
    {
      if (!firstAttr.m_dsStorageAttributes.tablespace.equals(secondAttr.m_dsStorageAttributes.tablespace))
        abort = true;
    }

    if (abort == true)
      return false;

    if (!firstAttr.m_chunk.equals(secondAttr.m_chunk) ||
        (firstAttr.m_chunkUnit != secondAttr.m_chunkUnit) ||
        !firstAttr.m_pctVersion .equals( secondAttr.m_pctVersion) ||
        (firstAttr.m_bLogging ^ secondAttr.m_bLogging) ||
        (firstAttr.m_bCache ^ secondAttr.m_bCache) ||
        (firstAttr.m_bEnableStorageInRow ^ secondAttr.m_bEnableStorageInRow))
      abort = true;

    if (abort == true)
      return false;
    else
      return true;
  }

  /**
   * Issues no SQL for LOB objects itself.
   */
  protected void doSQL(short a_operation)
    throws VdbSQLException, VdbLostConnectionException, VboInsufficientInitException
  {
  }

  /**
   * Takes a clone of `current` and replaces its nested storage with a clone of the segment
   * helper's current attributes, so the copy reflects the storage held by the helper. Returns
   * null, after tracing, if cloning is refused.
   */
  public VbosLobAttributes getCloneOfAttributes()
  {
    try
    {
      VbosLobAttributes cloneObj = (VbosLobAttributes)current.clone();
      if (cloneObj != null)
        cloneObj.m_dsStorageAttributes = (VbosLobDSIXAttributes)
                                              m_dataSegmentImpl.getCurrent().
                                              clone();
      return cloneObj;
    }
    catch(CloneNotSupportedException cnse)
    {
      VxxtTRACE.out(cnse.getMessage());
      VxxtTRACE.stackTrace();
    }

    return null;
  }

  protected VboAttributesObject getCurrent() { return current; }

  /**
   * The argument must be a `_tie_VbosLob`; otherwise the cast throws `ClassCastException`.
   */
  protected VboObjectImpl getImplObject(VboObject a_vboObject)
  {
    return (VboObjectImpl)((_tie_VbosLob)a_vboObject)._delegate();
  }

  VbosLobDSIXImpl getLobDataSegment()
  {
    return m_dataSegmentImpl;
  }

  /**
   * Static form of `getImplObject`, with the same cast requirement.
   */
  protected static VboObjectImpl getOneLobImplObject(VboObject a_vboObject)
  {
    return (VboObjectImpl)((_tie_VbosLob)a_vboObject)._delegate();
  }

  protected VboAttributesObject getOriginal() { return original; }

  /**
   * Builds a new tie wrapper around this instance on every call.
   */
  public VboObject getTieObject()
  {
    return new _tie_VbosLob(this);
  }

  public void initCreating(Locale a_locale,
                           VdbAutoCommitSession a_session)
                           throws VboInitFailureException
 {
    // Besides this object's own helper, the shared static scratch segment is also initialized, so
    // it keeps the locale and session of whichever instance called this most recently.
    super.initCreating(a_locale, a_session);
    m_dataSegmentImpl.initCreating(a_locale, a_session);
    m_tempSegmentImpl.initCreating(a_locale, a_session);
}

  /**
   * Does nothing; attributes are loaded through `initializeGeneral`, `initXMLTypeLobColumns` or
   * `initializeWithAttributes` instead.
   */
  protected void initFromDataSource(int initMode) throws VboInitFailureException
  {
    return;
  }

  /**
   * Returns one attribute object per row of the XML-type LOB query for the owner and table, in row
   * order. An empty result gives an empty vector, which is still passed to the segment helper.
   * Query failures become `VboInitFailureException` built from message 1508 plus the reason.
   */
  Vector initXMLTypeLobColumns(String a_owner, String a_table)
    throws VboInitFailureException
  {
    VdbParamList params = new VdbParamList();
    params.addItem(a_owner);
    params.addItem(a_table);

    Vector result = new Vector();

    try
    {
      VdbStatement stmt = createStatement(VbosLobSQLList.sqlList.getSQLItem("GetAllXMLColsDetails"),
                                          params);
      VdbResultSet rset = executeQuery(stmt);

      while (rset.next())
      {
        // Each row needs a fresh `current`, because the same reference is stored in the vector
        // before its fields are filled. After the loop, `current` is the last row's object.
        resetAttributes();
        result.addElement(current);

        // Reads columns in this order: 1 segment name, 3 chunk, 4 PCTVERSION, 5 cache, 6 logging,
        // 7 in-row, 8 column name. The chunk unit is fixed at 1, so no K or M suffix is produced
        // later.
        int i = 1;
        current.m_dataSegmentName = rset.getString(i++);
        i++; // column 2 is not read
        current.m_chunk = rset.getString(i++);
        current.m_chunkUnit = 1;
        current.m_pctVersion = rset.getString(i++);
        current.m_bCache = rset.getBoolean(i++);
        current.m_bLogging = rset.getBoolean(i++);
        current.m_bEnableStorageInRow = rset.getBoolean(i++);
        current.m_name = rset.getString(i++);
        current.isNew = false;

        // a chunk size of 0 is treated as unset
        if (!current.m_chunk.equals(""))
        {
          // A non-numeric chunk string makes `Integer.valueOf` throw `NumberFormatException`,
          // which is not caught in this method.
          int temp = (Integer.valueOf(current.m_chunk)).intValue();
          if (temp == 0)
            current.m_chunk  = "";
        }
      }
      // Segment storage for all collected rows is loaded in one call once creating mode is off.
      m_dataSegmentImpl.setCreatingMode(false);
      m_dataSegmentImpl.initXMLTypeStorageInfoForDS(getSession(), result);
      stmt.close();
    }
    catch (VdbLostConnectionException dlce)
    {
      VxxtTRACE.out("VbosLobImpl.java: initXMLTypeLobColumns(): "+
                   "VdbLostConnectionException: "+
                   dlce.reason);
      VxxtTRACE.stackTrace();
      // The database error code from the lost-connection exception is kept in the new exception.
      throw new VboInitFailureException(dlce.oracleError,
                                     vboMsgBundle.getMessage("1508", true) +
                                     dlce.reason, new String[] {});
    }
    catch (VdbSQLException dsqle)
    {
      VxxtTRACE.out("VbosLobImpl.java: initXMLTypeLobColumns(): "+
                   "VdbSQLException: "+
                   dsqle.reason);
      VxxtTRACE.stackTrace();
      throw new VboInitFailureException(dsqle.oracleError,
                                     vboMsgBundle.getMessage("1508", true) +
                                     dsqle.reason, new String[] {});
    }

    return result;
  }

  /**
   * Loads one column's settings from the first row of the detail query, using the same column
   * layout as `initXMLTypeLobColumns` minus the name column. If no row is returned, the earlier
   * values in `current` remain, but the name and the segment storage are still set.
   */
  void initializeGeneral(String a_owner, String a_table, String a_column)
    throws VboInitFailureException
  {
    VdbParamList params = new VdbParamList();
    params.addItem(a_owner);
    params.addItem(a_table);
    params.addItem(a_column);

    try
    {
      VdbStatement stmt = createStatement(VbosLobSQLList.sqlList.getSQLItem("GetLobDetails"),
                                          params);

      VdbResultSet rset = executeQuery(stmt);

      if (rset.next())
      {
        int i = 1;
        current.m_dataSegmentName = rset.getString(i++);
        i++; // column 2 is not read
        current.m_chunk = rset.getString(i++);
        current.m_chunkUnit = 1;
        current.m_pctVersion = rset.getString(i++);
        current.m_bCache = rset.getBoolean(i++);
        current.m_bLogging = rset.getBoolean(i++);
        current.m_bEnableStorageInRow = rset.getBoolean(i++);
        current.isNew = false;

        // a chunk size of 0 is treated as unset
        if (!current.m_chunk.equals(""))
        {
          int temp = (Integer.valueOf(current.m_chunk)).intValue();
          if (temp == 0)
            current.m_chunk  = "";
        }
      }
      // The name comes from the argument rather than the query, so it is set even when no row was
      // found.
      current.m_name = a_column;
      m_dataSegmentImpl.setCreatingMode(false);
      m_dataSegmentImpl.initStorageInfoForDS(getSession(), current);
      // Records the loaded segment state under the same selector 64 that `setDSIXInit` receives
      // elsewhere in this class.
      m_dataSegmentImpl.saveSelectiveState(64);
      stmt.close();
    }
    catch (VdbLostConnectionException dlce)
    {
      VxxtTRACE.out("VbosLobImpl.java: initializeGeneral(): "+
                   "VdbLostConnectionException: "+
                   dlce.reason);
      VxxtTRACE.stackTrace();
      // Failures are mapped the same way as in `initXMLTypeLobColumns`: message 1508 plus the
      // reason, carrying the exception's error code.
      throw new VboInitFailureException(dlce.oracleError,
                                     vboMsgBundle.getMessage("1508", true) +
                                     dlce.reason, new String[] {});
    }
    catch (VdbSQLException dsqle)
    {
      VxxtTRACE.out("VbosLobImpl.java: initializeGeneral(): "+
                   "VdbSQLException: "+
                   dsqle.reason);
      VxxtTRACE.stackTrace();
      throw new VboInitFailureException(dsqle.oracleError,
                                     vboMsgBundle.getMessage("1508", true) +
                                     dsqle.reason, new String[] {});
    }

  }

  /**
   * Adopts the caller's objects by reference without copying them, so later edits made through
   * this instance are visible to the caller. The segment helper is pointed at their nested
   * storage.
   */
  void initializeWithAttributes(VbosLobAttributes currentAttr,
                                VbosLobAttributes originalAttr)

  {
    current = currentAttr;
    original = originalAttr;

    m_dataSegmentImpl.setDSIXInit(64);
    m_dataSegmentImpl.setCurrent(current.m_dsStorageAttributes);
    m_dataSegmentImpl.setOriginal(original.m_dsStorageAttributes);
  }

  /**
   * Compares every attribute: both the tablespace and the storage check are included.
   */
  static void internalCompare(String a_ownerId, int a_colId,
                              VbosLobAttributes a_currentAttributes,
                              VbosLobAttributes a_originAttributes,
                              VbzuDiffCollection p_diffCollection)
  {
    internalCompare(a_ownerId, a_colId, a_currentAttributes, a_originAttributes,
                    p_diffCollection, false, false);
  }

  /**
   * Adds one diff entry, keyed by owner and column id, for each attribute that differs.
   * `a_skipColumn` suppresses only the tablespace check and `a_skipTb` only the shared storage
   * comparison. A uniqueness failure on insert is traced and comparison continues.
   */
  static void internalCompare(String a_ownerId, int a_colId,
                              VbosLobAttributes a_currentAttributes,
                              VbosLobAttributes a_originAttributes,
                              VbzuDiffCollection p_diffCollection,
                              boolean a_skipColumn, boolean a_skipTb)
  {
    VbzuDiffEntry diffEntry;

    // A null current set is measured as a new default attribute set, while `a_originAttributes`
    // must be non-null.
    if ( a_currentAttributes == null )
      a_currentAttributes = new VbosLobAttributes();

    //TABLESPACE
    diffEntry = null;

    if( !a_skipColumn )
    {
      // The tablespace is only compared when a_skipColumn is false. A null tablespace on the
      // current side is not compared.
      if (a_currentAttributes.m_dsStorageAttributes.tablespace != null &&
          ! a_currentAttributes.m_dsStorageAttributes.tablespace.equals(a_originAttributes.m_dsStorageAttributes.tablespace))
      {
        diffEntry = new VbzuDiffEntry(VbzuDiffAttribute.TABLESPACE,
                                      VbzuDiffSubobject.COLUMN,
                                      new VbzuDiffSubobjectId(a_ownerId, a_colId),
                                      new VbzuStringDiffValue(a_currentAttributes.m_dsStorageAttributes.tablespace),
                                      new VbzuStringDiffValue(a_originAttributes.m_dsStorageAttributes.tablespace));
        try
        {
          p_diffCollection.insert(diffEntry);
        }
        catch (VbzuUniquenessException ue)
        {
          VxxtTRACE.out(ue.getMessage());
        }
      }
    }

    //CHUNK
    if (! a_currentAttributes.m_chunk.equals(a_originAttributes.m_chunk) ||
        (((a_currentAttributes.m_chunkUnit != a_originAttributes.m_chunkUnit) &&
         !a_originAttributes.m_chunk.equals(""))))
    {
      try
      {
        int currChunk = 0;
        int origChunk = 0;

        short currChunkUnit = 1;
        short origChunkUnit = 1;

        // An empty or non-numeric chunk is only traced. A value that cannot be parsed stays 0 in
        // the entry.
        try
        {
          // An empty or non-numeric chunk leaves the parsed value at 0; for example, current ""
          // against origin "8" records 0 versus 8.
          origChunk = (Integer.valueOf(a_originAttributes.m_chunk)).intValue();
        }
        catch (NumberFormatException nfe)
        {
          VxxtTRACE.stackTrace(nfe);
        }
        try
        {
          currChunk = (Integer.valueOf(a_currentAttributes.m_chunk)).intValue();
        }
        catch (NumberFormatException nfe)
        {
          VxxtTRACE.stackTrace(nfe);
        }

        currChunkUnit = a_currentAttributes.m_chunkUnit;
        origChunkUnit = a_originAttributes.m_chunkUnit;

        diffEntry = new VbzuDiffEntry(VbzuDiffAttribute.CHUNK,
                                      VbzuDiffSubobject.COLUMN,
                                      new VbzuDiffSubobjectId(a_ownerId, a_colId),
                                      new VbzuIntKOrMDiffValue(currChunk, currChunkUnit),
                                      new VbzuIntKOrMDiffValue(origChunk, origChunkUnit));

      }
      catch (VbzuAssertionException ae)
      {
        VxxtTRACE.out("Exception from VbzuIntKOrMDiffValue during internal compare : " + ae.getMessage());
      }

      try
      {
        p_diffCollection.insert(diffEntry);
      }
      catch (VbzuUniquenessException ue)
      {
        VxxtTRACE.out(ue.getMessage());
      }

    }

    //PCTVERSION
    diffEntry = null;

      // PCTVERSION is compared as text, just as in `applyDiff`.
      if (! a_currentAttributes.m_pctVersion .equals(a_originAttributes.m_pctVersion))
      {
        diffEntry = new VbzuDiffEntry(VbzuDiffAttribute.PCTVERSION,
                                      VbzuDiffSubobject.COLUMN,
                                      new VbzuDiffSubobjectId(a_ownerId, a_colId),
                                      new VbzuStringDiffValue(a_currentAttributes.m_pctVersion),
                                      new VbzuStringDiffValue(a_originAttributes.m_pctVersion));
        try
        {
          p_diffCollection.insert(diffEntry);
        }
        catch (VbzuUniquenessException ue)
        {
          VxxtTRACE.out(ue.getMessage());
        }
      }
    //LOGGING
    diffEntry = null;

      // XOR is true exactly when the two flags differ.
      if (a_currentAttributes.m_bLogging ^ a_originAttributes.m_bLogging)
      {
        diffEntry = new VbzuDiffEntry(VbzuDiffAttribute.LOGGING,
                                      VbzuDiffSubobject.COLUMN,
                                      new VbzuDiffSubobjectId(a_ownerId, a_colId),
                                      new VbzuBoolDiffValue(a_currentAttributes.m_bLogging),
                                      new VbzuBoolDiffValue(a_originAttributes.m_bLogging));
        try
        {
          p_diffCollection.insert(diffEntry);
        }
        catch (VbzuUniquenessException ue)
        {
          VxxtTRACE.out(ue.getMessage());
        }
      }

    //CACHE
    diffEntry = null;

      if (a_currentAttributes.m_bCache ^ a_originAttributes.m_bCache)
      {
        diffEntry = new VbzuDiffEntry(VbzuDiffAttribute.CACHE,
                                      VbzuDiffSubobject.COLUMN,
                                      new VbzuDiffSubobjectId(a_ownerId, a_colId),
                                      new VbzuBoolDiffValue(a_currentAttributes.m_bCache),
                                      new VbzuBoolDiffValue(a_originAttributes.m_bCache));
        try
        {
          p_diffCollection.insert(diffEntry);
        }
        catch (VbzuUniquenessException ue)
        {
          VxxtTRACE.out(ue.getMessage());
        }
      }

    //ENABLE_IN_ROW
    diffEntry = null;

    if (a_currentAttributes.m_bEnableStorageInRow ^ a_originAttributes.m_bEnableStorageInRow)
    {
        diffEntry = new VbzuDiffEntry(VbzuDiffAttribute.ENABLE_IN_ROW,
                                      VbzuDiffSubobject.COLUMN,
                                      new VbzuDiffSubobjectId(a_ownerId, a_colId),
                                      new VbzuBoolDiffValue(a_currentAttributes.m_bEnableStorageInRow),
                                      new VbzuBoolDiffValue(a_originAttributes.m_bEnableStorageInRow));
        try
        {
          p_diffCollection.insert(diffEntry);
        }
        catch (VbzuUniquenessException ue)
        {
          VxxtTRACE.out(ue.getMessage());
        }
     }

    // Extent and other segment storage differences are added by the shared storage comparison
    // under the same column id.
    if ( !a_skipTb )
    {
      VbosStorageImpl.compareStorageAttrs(VbzuDiffSubobject.COLUMN,
                                          new VbzuDiffSubobjectId(a_ownerId, a_colId),
                                          a_currentAttributes.m_dsStorageAttributes,
                                          a_originAttributes.m_dsStorageAttributes,
                                          p_diffCollection);
    }
    return;
  }

  /**
   * Does nothing for this object; LOB comparisons go through the static overloads, which need
   * owner and column ids.
   */
  protected void internalCompare(VboAttributesObject a_currentAttributes,
                                 VboAttributesObject a_originAttributes,
                                 VbzuDiffCollection p_diffCollection)
  {
    return;
  }

  /**
   * Builds the ALTER form, prefixed with MODIFY and without STORE AS.
   */
  public static String modifyLobStorageClause(VbosLobAttributes a_curAttributes,
                                              VbosLobAttributes a_origAttributes)
  {
    return(modifyLobStorageClause( a_curAttributes, a_origAttributes, false));
  }

  /**
   * With `a_flagStore` the clause starts with `LOB(...) STORE AS` and may carry in-row and chunk
   * changes. Without it, the clause starts with `MODIFY LOB(...)`, and in-row and chunk are never
   * emitted.
   */
  public static String modifyLobStorageClause(VbosLobAttributes a_curAttributes,
                                              VbosLobAttributes a_origAttributes,
                                              boolean a_flagStore )
  {

    // Both sides are loaded as clones, so the scratch segment's tablespace and storage text are
    // produced relative to the origin's storage.
    m_tempSegmentImpl.setCurrent((VbosLobDSIXAttributes)
                                      a_curAttributes.m_dsStorageAttributes.
                                      clone());
    m_tempSegmentImpl.setOriginal((VbosLobDSIXAttributes)
                                       a_origAttributes.m_dsStorageAttributes.
                                       clone());
    String stclause;

    if ( a_flagStore == true)
      stclause = "";
    else
      stclause = " MODIFY";

    String enableClause = "";
    if((a_flagStore == true) && (a_curAttributes.m_bEnableStorageInRow ^
                a_origAttributes.m_bEnableStorageInRow))
    {
       if (a_curAttributes.m_bEnableStorageInRow)
         enableClause = " ENABLE STORAGE IN ROW";
       else
        enableClause = " DISABLE STORAGE IN ROW";
    }

    String chunkClause = "";
    // The chunk text is the number followed by K for unit 2 or M for unit 4; for example, "32"
    // with unit 4 gives " CHUNK 32M".
    if( (a_flagStore == true) && ((a_curAttributes.m_chunk != a_origAttributes.m_chunk)
                || (a_curAttributes.m_chunkUnit != a_origAttributes.m_chunkUnit)))
    {
      chunkClause =  "";
      if (a_curAttributes.m_chunkUnit == 2)
      {
        chunkClause += "K";
      }
      else
        if (a_curAttributes.m_chunkUnit == 4)
          chunkClause += "M";

      chunkClause = " CHUNK "+a_curAttributes.m_chunk+chunkClause;

    }

    String storeClause = "";
    String columnName = a_curAttributes.m_name;
    // A simple name is quoted and a dotted name is not. DOC gives ` MODIFY LOB("DOC") ( `, while a
    // name such as X.Y is written as `LOB(X.Y)`. The name must be non-null.
    if (columnName.indexOf(".") < 0) //att is simple
      storeClause =  stclause+" LOB"+"(\""+a_curAttributes.m_name+"\")"+
                  (a_flagStore?" STORE AS":"")+" ( "+m_tempSegmentImpl.tablespaceClause(a_curAttributes.isNew)+
                  enableClause + chunkClause +
                  m_tempSegmentImpl.storageClause(a_curAttributes.isNew);
    else
      storeClause =  stclause+" LOB"+"("+a_curAttributes.m_name+")"+(a_flagStore?" STORE AS":"")+
                   " ( "+m_tempSegmentImpl.tablespaceClause(a_curAttributes.isNew) +
                   enableClause + chunkClause +
                   m_tempSegmentImpl.storageClause(a_curAttributes.isNew);

    String loggingClause = "";

    String cacheClause = "";

    // A cache change writes CACHE, or NOCACHE followed by a logging keyword. The logging keyword
    // is always added for an existing column, and for a new column only when default logging is
    // overridden.
    if (a_curAttributes.m_bCache != a_origAttributes.m_bCache)
    {
      if (a_curAttributes.m_bCache)
      {
        cacheClause += " CACHE";
      }
      else
      {
        cacheClause += " NOCACHE";
       // NOLOGGING / LOGGING only is a_curAttributes.m_bCache is false
       if (!a_curAttributes.isNew)//modify case
        {
          if ( a_curAttributes.m_bLogging)
          {
            cacheClause += " LOGGING";
          }
          else
            cacheClause += " NOLOGGING";
        }
        else//add case
          if(a_curAttributes.m_bOverrideDefaultLogging)
          {
            if(a_curAttributes.m_bLogging)
              cacheClause += " LOGGING";
            else
              cacheClause += " NOLOGGING";
          }
      }
    }
    else
    {
      // With cache unchanged, a logging change is written as NOCACHE plus LOGGING or NOLOGGING.
      // For example, an existing column with cache false on both sides and logging going from true
      // to false gives " NOCACHE NOLOGGING". A new column also needs the override flag.
      if(a_curAttributes.isNew)//add case
      {
        if (a_curAttributes.m_bOverrideDefaultLogging && (a_curAttributes.m_bLogging != a_origAttributes.m_bLogging))
        {
          cacheClause += " NOCACHE";
          if (a_curAttributes.m_bLogging)
          {
            cacheClause += " LOGGING";
          }
          else
            cacheClause += " NOLOGGING";
        }
      }
      else
      {
        // a logging change alone is emitted together with NOCACHE
        if (a_curAttributes.m_bLogging != a_origAttributes.m_bLogging)
        {
          cacheClause += " NOCACHE";
          if (a_curAttributes.m_bLogging)
          {
            cacheClause += " LOGGING";
          }
          else
            cacheClause += " NOLOGGING";
        }
      }
    }

    String pctvclause = "";

    // PCTVERSION is written only when its text differs from the origin.
    if (! ( a_curAttributes.m_pctVersion .equals(a_origAttributes.m_pctVersion)) )
    {
         pctvclause = " PCTVERSION "+a_curAttributes.m_pctVersion;
    }

      // Closes the parenthesis opened after `LOB(...)`.
      storeClause += cacheClause + pctvclause + ")";
      return storeClause;


  }

  /**
   * Returns true when the local and server settings differ in any checked field: tablespace,
   * initial extent and its unit, minimum extents, free lists, free-list groups, in-row storage,
   * chunk or chunk unit. Other attributes are not examined.
   */
  static boolean moveNeeded(VbosLobAttributes a_info,
                                VbosLobAttributes a_LobDS_Info )
  {
        // A null tablespace is treated as empty, so null on one side and "" on the other count as
        // equal.
        String tbspcLocal = a_info.m_dsStorageAttributes.tablespace;

        if(tbspcLocal == null)
          tbspcLocal = "";

        String tbspcServer = a_LobDS_Info.m_dsStorageAttributes.tablespace;

        if(tbspcServer == null)
          tbspcServer = "";

        if(!tbspcLocal.equals(tbspcServer))
            return true;

       else if(a_info.m_dsStorageAttributes.iniExtent != a_LobDS_Info.m_dsStorageAttributes.iniExtent)
           return true;

       else if(a_info.m_dsStorageAttributes.iniExtentUnit != a_LobDS_Info.m_dsStorageAttributes.iniExtentUnit)
           return true;

       else if(a_info.m_dsStorageAttributes.minExtent != a_LobDS_Info.m_dsStorageAttributes.minExtent)
           return true;

       else if(a_info.m_dsStorageAttributes.freeLists != a_LobDS_Info.m_dsStorageAttributes.freeLists)
           return true;

       else if(a_info.m_dsStorageAttributes.freeListGroups != a_LobDS_Info.m_dsStorageAttributes.freeListGroups)
           return true;

       else if(a_info.m_bEnableStorageInRow != a_LobDS_Info.m_bEnableStorageInRow)
           return true;

       else if(a_info.m_chunk == null ? a_LobDS_Info.m_chunk != null : !a_info.m_chunk.equals(a_LobDS_Info.m_chunk))
           return true;

       else if(a_info.m_chunkUnit != a_LobDS_Info.m_chunkUnit)
           return true;

        else return false;

  }

  /**
   * Has no effect; nothing is removed for a LOB here.
   */
  public void removeFromDataSource()
    throws VboDataSourceUpdateException
  {
    //no implementation
  }

  /**
   * Replaces `current` with defaults and points the segment helper at the new nested storage,
   * leaving `original` unchanged. The helper's state is saved under selector 64 and it is put back
   * into creating mode.
   */
  void resetAttributes()
  {
    current = new VbosLobAttributes();
    m_dataSegmentImpl.setCurrent(current.m_dsStorageAttributes);
    m_dataSegmentImpl.saveSelectiveState(64);
    m_dataSegmentImpl.setDSIXInit(64);
    m_dataSegmentImpl.setCreatingMode(true);
  }

  /**
   * Delegates entirely to the superclass; the segment helper's state is not saved here.
   */
  public void saveSelectiveState(int attr)
  {
    super.saveSelectiveState(attr);
  }

  /**
   * The argument must be a `VbosLobAttributes`; otherwise the cast throws. The segment helper is
   * not re-pointed at the new object's storage.
   */
  protected void setCurrent(VboAttributesObject currentAttr)
  {
    current = (VbosLobAttributes)currentAttr;
  }

/** Sets the current DS storage attributes to an independent copy
  * of the given ones.
  */

  public void setCurrentDSStorageAttributes(VbosLobDSIXAttributes
                                            a_currentAttributes )
  {
    // The segment helper is not re-pointed to this new copy, so it keeps whatever storage object
    // it referenced before.
    current.m_dsStorageAttributes = (VbosLobDSIXAttributes)a_currentAttributes
                                        .clone();
  }

  /**
   * The argument must be a `VbosLobAttributes`. Unlike `initializeWithAttributes`, this does not
   * update the segment helper's original.
   */
  protected void setOriginal(VboAttributesObject originalAttr)
  {
    original = (VbosLobAttributes)originalAttr;
  }

  /**
   * Performs no checks, so validation always passes.
   */
  protected void validate() throws VboValidateException
  {
    return;
  }


}
