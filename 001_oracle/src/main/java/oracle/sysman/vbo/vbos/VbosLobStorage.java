/*
 * Holds the storage settings of one LOB column (logging, cache, chunk, pctversion, in-row storage)
 * together with two VbosLobDSIXImpl objects for the LOB data segment and the LOB index. init reads
 * these settings from sys.dba_lobs for a given table and the name set through setName, so setName
 * must come first. The static methods then work on pairs of instances. createLobStorageClause and
 * modifyLobStorageClause turn them into LOB storage DDL, internalCompare and diffALobStorage
 * compare them, and applyDiff writes a tablespace change back into an instance.
 */
package oracle.sysman.vbo.vbos;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDiffNotAppliedException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbz.vbzu.VbzuBoolDiffValue;
import oracle.sysman.vbz.vbzu.VbzuComparableObject;
import oracle.sysman.vbz.vbzu.VbzuDiffAttribute;
import oracle.sysman.vbz.vbzu.VbzuDiffCollection;
import oracle.sysman.vbz.vbzu.VbzuDiffEntry;
import oracle.sysman.vbz.vbzu.VbzuDiffSubobject;
import oracle.sysman.vbz.vbzu.VbzuDiffSubobjectId;
import oracle.sysman.vbz.vbzu.VbzuStringDiffValue;
import oracle.sysman.vbz.vbzu.VbzuUniquenessException;
import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSession;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Cloning is deep for the two segment objects, so a copy can be edited and later compared against
 * the original.
 */
public class VbosLobStorage implements Cloneable
{
  public String m_name;
  public String m_dataSegmentName;
  public String m_indexName;
  public boolean m_bLogging;
  public boolean m_bCache;
  public String m_pctVersion;
  public String m_chunk;
  public boolean m_bEnableStorageInRow;
  public VbosLobDSIXImpl m_dataSegmentStorageObj;
  public VbosLobDSIXImpl m_indexStorageObj;
  /**
   * Only applyDiff writes this field, and internalCompare calls equals on it, so it must stay
   * non-null; the constructor starts it as "".
   */
  public String m_dataSegmentTableSpace;
  public String m_IndexTableSpace;
  /**
   * Stays true until init reads a matching dba_lobs row; it is passed to the tablespace and
   * storage clause builders of both segment objects.
   */
  public boolean isNew;

  /**
   * Defaults are logging on, cache off and in-row storage on; an empty chunk or pctversion means
   * the keyword is left out of createLobStorageClause.
   */
  public VbosLobStorage()
  {
    m_bLogging = true;
    m_bCache = false;
    m_dataSegmentTableSpace = "";
    m_IndexTableSpace = "";
    m_pctVersion = "";
    m_chunk = "";
    m_bEnableStorageInRow = true;
    m_dataSegmentStorageObj = new VbosLobDSIXImpl();
    m_indexStorageObj = new VbosLobDSIXImpl();
    isNew = true;
  }

  /**
   * Returns false for any attribute other than TABLESPACE, so the caller can offer the entry
   * elsewhere. A tablespace equal to the current data segment tablespace is rejected with an
   * exception instead of returning true. Only the data segment tablespace is updated, never the
   * index one.
   */
  static boolean applyDiff(VbosLobStorage lobStorage, VbzuDiffEntry diffEntry) throws VboDiffNotAppliedException
  {
    if(((VbzuComparableObject)diffEntry.getAttributeType()).equals(VbzuDiffAttribute.TABLESPACE))
    {
      String s = ((VbzuStringDiffValue)diffEntry.getNewValue()).stringValue();
      if(!s.equals(lobStorage.m_dataSegmentTableSpace))
      {
        lobStorage.m_dataSegmentTableSpace = s;
        return true;
      } else
      {
        throw new VboDiffNotAppliedException(0);
      }
    } else
    {
      return false;
    }
  }

  /**
   * super.clone copies every field as is; the two segment objects are then replaced by their own
   * clones so the copy does not share them. If cloning fails, the error is traced and null is
   * returned.
   */
  public Object clone()
  {
    try
    {
      VbosLobStorage vboslobstorage = (VbosLobStorage)super.clone();
      vboslobstorage.m_dataSegmentStorageObj = (VbosLobDSIXImpl)m_dataSegmentStorageObj.clone();
      vboslobstorage.m_indexStorageObj = (VbosLobDSIXImpl)m_indexStorageObj.clone();
      return vboslobstorage;
    }
    catch(CloneNotSupportedException clonenotsupportedexception)
    {
      VxxtTRACE.out(clonenotsupportedexception.getMessage());
      VxxtTRACE.stackTrace();
    }
    return null;
  }

  /**
   * s is the column name placed inside LOB(...). With the defaults and a column C, this yields "
   * LOB(C) STORE AS ( <tablespace> <storage> ENABLE STORAGE IN ROW NOCACHE LOGGING)", with an
   * INDEX (...) part only when the index storage clause is non-empty.
   */
  public static String createLobStorageClause(VbosLobStorage lobstorage, String s)
  {
    String s1 = " LOB(" + s + ") " + "STORE AS ( " + lobstorage.getLobDataSegment().tablespaceClause(lobstorage.isNew) + " " + lobstorage.getLobDataSegment().storageClause(lobstorage.isNew);
    String s2 = "";
    s2 = lobstorage.getEnableStorageInRow() ? s2 + " ENABLE STORAGE IN ROW" : s2 + " DISABLE STORAGE IN ROW";
    // When cache is on, only CACHE is written and no logging keyword follows; LOGGING or NOLOGGING
    // is emitted only together with NOCACHE.
    if(lobstorage.getCache())
      s2 = s2 + " CACHE";
    if(!lobstorage.getCache())
    {
      s2 = s2 + " NOCACHE";
      if(lobstorage.getLogging())
        s2 = s2 + " LOGGING";
      else
        s2 = s2 + " NOLOGGING";
    }
    if(!lobstorage.getChunk().equals(""))
      s2 = s2 + " CHUNK " + lobstorage.getChunk();
    if(!lobstorage.getPctVersion().equals(""))
      s2 = s2 + " PCTVERSION " + lobstorage.getPctVersion();
    s1 = s1 + s2;
    String s3 = lobstorage.getLobIndex().storageClause(lobstorage.isNew);
    if(!s3.equals(""))
      s1 = s1 + " INDEX (" + s3 + ")";
    // The closing parenthesis matches the "STORE AS (" opened on the first line.
    String s4 = ")";
    VxxtTRACE.out("tmpSQL :" + s4);
    String s5 = s1 + s4;
    VxxtTRACE.out("theSQL :" + s5);
    return s5;
  }

  /**
   * Answers whether the two LOB settings match without a storage clause. Any non-empty data
   * segment or index storage clause on the first argument gives false straight away; the second
   * argument's segments are not checked. Otherwise the result is true only if chunk, pctversion,
   * logging, cache and in-row storage are all equal. Tablespaces are not compared.
   */
  static boolean diffALobStorage(VbosLobStorage lobstorage, VbosLobStorage lobstorage1)
  {
    boolean flag = false;
    String s = lobstorage.getLobDataSegment().storageClause(false);
    if(s != null && !s.equals(""))
      flag = true;
    String s1 = lobstorage.getLobIndex().storageClause(false);
    if(s1 != null && !s1.equals(""))
      flag = true;
    if(flag)
      return false;
    if(!lobstorage.getChunk().equals(lobstorage1.getChunk()) || !lobstorage.getPctVersion().equals(lobstorage1.getPctVersion()) || lobstorage.getLogging() != lobstorage1.getLogging() || lobstorage.getCache() != lobstorage1.getCache() || lobstorage.getEnableStorageInRow() != lobstorage1.getEnableStorageInRow())
      return false;
    else
      return true;
  }

  public boolean getCache()
  {
    return m_bCache;
  }

  public String getChunk()
  {
    return m_chunk;
  }

  public String getDataSegmentName()
  {
    return m_dataSegmentName;
  }

  public boolean getEnableStorageInRow()
  {
    return m_bEnableStorageInRow;
  }

  public String getIndexName()
  {
    return m_indexName;
  }

  public VbosLobDSIXImpl getLobDataSegment()
  {
    return m_dataSegmentStorageObj;
  }

  public VbosLobDSIXImpl getLobIndex()
  {
    return m_indexStorageObj;
  }

  public boolean getLogging()
  {
    return m_bLogging;
  }

  public String getName()
  {
    return m_name;
  }

  public String getPctVersion()
  {
    return m_pctVersion;
  }

  // Doubles single quotes so the value can be embedded in a SQL string literal
  private static String quoteLiteral(String s)
  {
    return s == null ? null : s.replace("'", "''");
  }

  /**
   * s is the table name. The query filters only on table and column name, so several rows can
   * match, and the loop keeps the last one. With no row, every field keeps its default, isNew
   * stays true and the segment and index names remain null when passed to the segment objects
   * below.
   */
  void init(String s, VdbAutoCommitSession vdbautocommitsession)
      throws VboInitFailureException
  {
    try
    {
      VdbStatement vdbstatement = ((VdbSession)vdbautocommitsession).createStatement("select  SEGMENT_NAME,INDEX_NAME, CHUNK, PCTVERSION, DECODE(CACHE,'YES',1,0), DECODE(LOGGING,'YES',1,0), DECODE(IN_ROW,'YES',1,0) from sys.dba_lobs where TABLE_NAME = '" + quoteLiteral(s) + "'" + "and COLUMN_NAME = '" + quoteLiteral(getName()) + "'");
      VdbResultSet vdbresultset = vdbautocommitsession.executeQuery(vdbstatement);
      while(vdbresultset.next())
      {
        setDataSegmentName(vdbresultset.getString(1));
        setIndexName(vdbresultset.getString(2));
        setChunk(vdbresultset.getString(3));
        setPctVersion(vdbresultset.getString(4));
        // The DECODE columns return 1 for 'YES' and 0 otherwise, which getBoolean reads as true or
        // false.
        setCache(vdbresultset.getBoolean(5));
        setLogging(vdbresultset.getBoolean(6));
        setEnableStorageInRow(vdbresultset.getBoolean(7));
        isNew = false;
      }
      vdbstatement.close();
      // Each segment object is taken out of creating mode before its storage info is loaded. The
      // index object is flagged as an index only after its load, and saveSelectiveState runs last
      // on both.
      getLobDataSegment().setCreatingMode(false);
      getLobDataSegment().initStorageInfoForDS(vdbautocommitsession, getDataSegmentName());
      getLobIndex().setCreatingMode(false);
      getLobIndex().initStorageInfoForIX(vdbautocommitsession, getIndexName());
      getLobIndex().setIndex(true);
      getLobDataSegment().saveSelectiveState(64);
      getLobIndex().saveSelectiveState(64);
    }
    catch(VdbLostConnectionException vdblostconnectionexception)
    {
      VxxtTRACE.out("VbosLobStorage.java: init(): VdbLostConnectionException: " + vdblostconnectionexception.reason);
      VxxtTRACE.stackTrace();
      String s1 = "1508";
      MessageBundle messagebundle = new MessageBundle("Vbo", ((VdbSession)vdbautocommitsession).getLocale());
      throw new VboInitFailureException(vdblostconnectionexception.oracleError, messagebundle.getMessage(s1, true) + vdblostconnectionexception.reason, new String[0]);
    }
    catch(VdbSQLException vdbsqlexception)
    {
      VxxtTRACE.out("VbosLobStorage.java: init(): VdbSQLException: " + vdbsqlexception.reason);
      VxxtTRACE.stackTrace();
      String s2 = "1508";
      MessageBundle messagebundle1 = new MessageBundle("Vbo", ((VdbSession)vdbautocommitsession).getLocale());
      throw new VboInitFailureException(vdbsqlexception.oracleError, messagebundle1.getMessage(s2, true) + vdbsqlexception.reason, new String[0]);
    }
  }

  /**
   * s and i build the subobject id shared by every entry. Each differing attribute adds one entry
   * with the first argument's value as the old value and the second's as the new one. An insert
   * that the collection rejects as not unique is traced and skipped, so the remaining attributes
   * are still compared.
   */
  static void internalCompare(String s, int i, VbosLobStorage lobstorage, VbosLobStorage lobstorage1, 
      VbzuDiffCollection vbzudiffcollection)
  {
    VbzuDiffEntry vbzudiffentry = null;
    if(!lobstorage.m_dataSegmentTableSpace.equals(lobstorage1.m_dataSegmentTableSpace))
    {
      vbzudiffentry = new VbzuDiffEntry(VbzuDiffAttribute.TABLESPACE, VbzuDiffSubobject.COLUMN, new VbzuDiffSubobjectId(s, i), new VbzuStringDiffValue(lobstorage.m_dataSegmentTableSpace), new VbzuStringDiffValue(lobstorage1.m_dataSegmentTableSpace));
      try
      {
        vbzudiffcollection.insert(vbzudiffentry);
      }
      catch(VbzuUniquenessException vbzuuniquenessexception)
      {
        VxxtTRACE.out(vbzuuniquenessexception.getMessage());
      }
    }
    // The index tablespace difference is recorded under the same TABLESPACE attribute and COLUMN
    // subobject as the data segment one.
    if(!lobstorage.m_IndexTableSpace.equals(lobstorage1.m_IndexTableSpace))
    {
      vbzudiffentry = new VbzuDiffEntry(VbzuDiffAttribute.TABLESPACE, VbzuDiffSubobject.COLUMN, new VbzuDiffSubobjectId(s, i), new VbzuStringDiffValue(lobstorage.m_IndexTableSpace), new VbzuStringDiffValue(lobstorage1.m_IndexTableSpace));
      try
      {
        vbzudiffcollection.insert(vbzudiffentry);
      }
      catch(VbzuUniquenessException vbzuuniquenessexception1)
      {
        VxxtTRACE.out(vbzuuniquenessexception1.getMessage());
      }
    }
    if(!lobstorage.getChunk().equals(lobstorage1.getChunk()))
    {
      vbzudiffentry = new VbzuDiffEntry(VbzuDiffAttribute.CHUNK, VbzuDiffSubobject.COLUMN, new VbzuDiffSubobjectId(s, i), new VbzuStringDiffValue(lobstorage.getChunk()), new VbzuStringDiffValue(lobstorage1.getChunk()));
      try
      {
        vbzudiffcollection.insert(vbzudiffentry);
      }
      catch(VbzuUniquenessException vbzuuniquenessexception2)
      {
        VxxtTRACE.out(vbzuuniquenessexception2.getMessage());
      }
    }
    if(!lobstorage.getPctVersion().equals(lobstorage1.getPctVersion()))
    {
      vbzudiffentry = new VbzuDiffEntry(VbzuDiffAttribute.PCTVERSION, VbzuDiffSubobject.COLUMN, new VbzuDiffSubobjectId(s, i), new VbzuStringDiffValue(lobstorage.getPctVersion()), new VbzuStringDiffValue(lobstorage1.getPctVersion()));
      try
      {
        vbzudiffcollection.insert(vbzudiffentry);
      }
      catch(VbzuUniquenessException vbzuuniquenessexception3)
      {
        VxxtTRACE.out(vbzuuniquenessexception3.getMessage());
      }
    }
    // XOR on the two booleans is true exactly when they differ.
    if(lobstorage.getLogging() ^ lobstorage1.getLogging())
    {
      vbzudiffentry = new VbzuDiffEntry(VbzuDiffAttribute.LOGGING, VbzuDiffSubobject.COLUMN, new VbzuDiffSubobjectId(s, i), new VbzuBoolDiffValue(lobstorage.getLogging()), new VbzuBoolDiffValue(lobstorage1.getLogging()));
      try
      {
        vbzudiffcollection.insert(vbzudiffentry);
      }
      catch(VbzuUniquenessException vbzuuniquenessexception4)
      {
        VxxtTRACE.out(vbzuuniquenessexception4.getMessage());
      }
    }
    if(lobstorage.getCache() ^ lobstorage1.getCache())
    {
      vbzudiffentry = new VbzuDiffEntry(VbzuDiffAttribute.CACHE, VbzuDiffSubobject.COLUMN, new VbzuDiffSubobjectId(s, i), new VbzuBoolDiffValue(lobstorage.getCache()), new VbzuBoolDiffValue(lobstorage1.getCache()));
      try
      {
        vbzudiffcollection.insert(vbzudiffentry);
      }
      catch(VbzuUniquenessException vbzuuniquenessexception5)
      {
        VxxtTRACE.out(vbzuuniquenessexception5.getMessage());
      }
    }
    if(lobstorage.getEnableStorageInRow() ^ lobstorage1.getEnableStorageInRow())
    {
      vbzudiffentry = new VbzuDiffEntry(VbzuDiffAttribute.ENABLE_IN_ROW, VbzuDiffSubobject.COLUMN, new VbzuDiffSubobjectId(s, i), new VbzuBoolDiffValue(lobstorage.getEnableStorageInRow()), new VbzuBoolDiffValue(lobstorage1.getEnableStorageInRow()));
      try
      {
        vbzudiffcollection.insert(vbzudiffentry);
      }
      catch(VbzuUniquenessException vbzuuniquenessexception6)
      {
        VxxtTRACE.out(vbzuuniquenessexception6.getMessage());
      }
    }
    // Data segment storage attributes are compared under the COLUMN subobject and index storage
    // under LOB_INDEX_STORAGE, so entries for the two segments stay apart.
    VbosStorageImpl.compareStorageAttrs(VbzuDiffSubobject.COLUMN, new VbzuDiffSubobjectId(s, i), (VbosStorageAttributes)lobstorage.getLobDataSegment().getCurrent(), (VbosStorageAttributes)lobstorage1.getLobDataSegment().getCurrent(), vbzudiffcollection);
    VbosStorageImpl.compareStorageAttrs(VbzuDiffSubobject.LOB_INDEX_STORAGE, new VbzuDiffSubobjectId(s, i), (VbosStorageAttributes)lobstorage.getLobIndex().getCurrent(), (VbosStorageAttributes)lobstorage1.getLobIndex().getCurrent(), vbzudiffcollection);
  }

  /**
   * lobstorage holds the wanted settings and lobstorage1 the existing ones; only the settings that
   * differ are emitted, apart from the storage clauses. CACHE appears only when cache is being
   * switched on, and chunk and in-row storage never appear. Example: wanted cache off with logging
   * off, existing cache off with logging on, gives " NOCACHE NOLOGGING".
   */
  public static String modifyLobStorageClause(VbosLobStorage lobstorage, VbosLobStorage lobstorage1)
  {
    String s = " MODIFY LOB(" + lobstorage.getName() + ") ( " + " " + lobstorage.getLobDataSegment().storageClause(lobstorage.isNew);
    String s1 = "";
    if(lobstorage.getCache() != lobstorage1.getCache() && lobstorage.getCache())
      s1 = s1 + " CACHE";
    // NOCACHE plus the logging keyword is written only when cache is off and cache or logging
    // changed.
    if(!lobstorage.getCache() && (lobstorage1.getCache() || lobstorage.getLogging() != lobstorage1.getLogging()))
    {
      s1 = s1 + " NOCACHE";
      if(lobstorage.getLogging())
        s1 = s1 + " LOGGING";
      else
        s1 = s1 + " NOLOGGING";
    }
    String pct = lobstorage.getPctVersion();
    String pct1 = lobstorage1.getPctVersion();
    // This comparison handles null on either side, since init can set pctversion from a null
    // column value.
    if(pct == null ? pct1 != null : !pct.equals(pct1))
      s1 = s1 + " PCTVERSION " + lobstorage.getPctVersion();
    s = s + s1;
    String s2 = lobstorage.getLobIndex().storageClause(lobstorage.isNew);
    if(!s2.equals(""))
      s = s + " INDEX (" + s2 + ")";
    s = s + ")";
    return s;
  }

  public void setCache(boolean flag)
  {
    m_bCache = flag;
  }

  public void setChunk(String s)
  {
    m_chunk = s;
  }

  public void setDataSegmentName(String s)
  {
    m_dataSegmentName = s;
  }

  public void setEnableStorageInRow(boolean flag)
  {
    m_bEnableStorageInRow = flag;
  }

  public void setIndexName(String s)
  {
    m_indexName = s;
  }

  public void setLogging(boolean flag)
  {
    m_bLogging = flag;
  }

  public void setName(String s)
  {
    m_name = s;
  }

  public void setPctVersion(String s)
  {
    m_pctVersion = s;
  }
}
