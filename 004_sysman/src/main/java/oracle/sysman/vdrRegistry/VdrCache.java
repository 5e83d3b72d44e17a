package oracle.sysman.vdrRegistry;

import java.util.Hashtable;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdb.Vdb;
import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSession;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * This class maintains a cache of registry entries to speed up references to the registry.
 */

class VdrCache
{
  /**
   * Maps lower-cased registry paths such as "/com/oracle" to their entries, so lookups ignore
   * case. Null until populateCache runs.
   */
  private Hashtable m_cache = null;
  /**
   * Scratch map from a row's id (as text) to its path, used only while loading so children can
   * find their parent's path.
   */
  private Hashtable m_cache2 = null;
  private MessageBundle mb;

  /**
   * Constructor
   */
  VdrCache(){
    mb = MessageBundle.getMessageBundle("Vd");
  }

  /**
   * addEntry
   * Adds a registry entry to the cache.
   */
  void addEntry(String key, String value, String origin, int regID, int parentID)
  {
    // Note that keys are stored in lower case in the cache
    m_cache.put(new String(key.toLowerCase()), new VdrCacheEntry(regID, value, origin, parentID));
  }

  /**
   * getRegID
   * Returns the Registry ID of a registry entry.
   *
   * @param key <code>String</code> - The key being looked for
   * @return <code>int</code> - returns the registry ID of the key
   */
  int getRegID(String key) throws VdrRegistryKeyNotFoundException
  {
    VdrCacheEntry     entry = null;
    Object            origState = null;

    int id = -1;

    // Before populateCache has run, every lookup fails with a not-found exception rather than a
    // null pointer.
    if (m_cache == null)
    {
      throw new VdrRegistryKeyNotFoundException(key);
    }

    // If the entry is not found in our cache, fail the call by throwing a VdrRegistryKeyNotFoundException
    if ((entry = (VdrCacheEntry)m_cache.get(new String(key.toLowerCase()))) == null)
    {
      throw new VdrRegistryKeyNotFoundException(key);
    }

    id = entry.getKeyId();

    return id;
  }

  /**
   * getValue
   * Returns the value of a registry entry. 
   *
   * @param key <code>String</code> - The key being looked for
   * @return <code>String</code> - returns the value of the key
   */
  String getValue(String key) throws VdrRegistryKeyNotFoundException
  {
    VdrCacheEntry     entry = null;
    Object            origState = null;
    String            value = null;

    // Same rule as getRegID: an unloaded cache reports every key as not found.
    if (m_cache == null)
    {
      throw new VdrRegistryKeyNotFoundException(key);
    }

    // If the entry is not found in our cache, fail the call by throwing a VdrRegistryKeyNotFoundException
    if ((entry = (VdrCacheEntry)m_cache.get(new String(key.toLowerCase()))) == null)
    {
      throw new VdrRegistryKeyNotFoundException(key);
    }

    value = entry.getValue();

    return value;
  }

  /**
   * populateCache
   *
   * @param session <code>VdbAutoCommitSession</code> - Autocommitted session
   * @return <code>void</code> - No returns
   */
  void populateCache(VdbAutoCommitSession session) throws VdbLostConnectionException
  {
    // Fresh maps on each call, so a reload drops all earlier entries, including ones added through
    // addEntry.
    m_cache = new Hashtable();
    m_cache2 = new Hashtable();
    VdbStatement stmtLevel1 = null;
    VdbStatement stmtLevelN = null;

    try
    {
      // First, get the level-1 nodes
      stmtLevel1 = ((VdbSession)session).createStatement(
        "select id, " +
          "key, " + 
          "value from smp_vdr_Registry where parent is null " +
        "order by 1");

      // Next, get the level-2 and deeper nodes
      stmtLevelN = ((VdbSession)session).createStatement(
        "select parent, " +
          "id, " + 
          "key, " + 
          "value from smp_vdr_Registry where parent is NOT null " +
        "order by 1,2");

      // Level-1 rows must be read first so their paths are in m_cache2 before any child row asks
      // for them.
      VdbResultSet rs = session.executeQuery(stmtLevel1);
      int           id;

      while (rs.next())
      {
        //  Get the ID of this node; level-1 nodes have parent ID -1
        String key = rs.getString(1);
        // Column 1 is the row id, kept as text for the m_cache2 key and parsed for the entry.
        id = Integer.parseInt(key); 
        // A top-level key "com" becomes path "/com".
        StringBuffer buf = new StringBuffer("/");
        buf.append(rs.getString(2));
        String origin = buf.toString();
        String val = rs.getString(3);

        // Top-level entries store no origin and use -1 as the parent id.
        VdrCacheEntry  entry = new VdrCacheEntry(id, val, null, -1);
        m_cache.put(new String(origin.toLowerCase()), entry);
        // Stores the path as read, not lower-cased. Children lower-case the full path after
        // appending.
        m_cache2.put(key, origin);
      }

      // Rows come ordered by parent, then id.
      populateCache(session, stmtLevelN);
    }
    catch (VdbSQLException e0)
    {
      // On SQL failure the cache keeps whatever rows were loaded before the error. A lost
      // connection propagates to the caller.
      VxxtTRACE.out("Exception encountered loading registry cache. " + e0.toString(), 15);

      // Display additional tracing info at a higher level.
      VxxtTRACE.out(mb.getMessage("7260", true, new Object[] { e0.reason }), 16);
      e0.printStackTrace();
    }
    finally 
    {
        // Runs whether or not loading succeeded, so neither statement is left open.
        Vdb.forceStatementClose(stmtLevel1);
        Vdb.forceStatementClose(stmtLevelN);
    }
  }

  /**
   * populateCache - populates the nodes below level one
   *
   * @param session <code>VdbAutoCommitSession</code> - Autocommitted session
   * @return <code>void</code> - No returns
   */
  private void populateCache(VdbAutoCommitSession session, VdbStatement stmt) throws VdbLostConnectionException, VdbSQLException
  {
    VdbResultSet rs = session.executeQuery(stmt);
    String       parentKey;
    int          pid;
    String       parentOrigin;
    String       key;
    int          id;
    int          col_key = 2;
    int          col_val = 3;
    StringBuffer buf = null;
    String       origin;
    String       val;

    while (rs.next())
    {
      //  Get the parent ID and the ID of this node
      parentKey = rs.getString(1);
      pid = Integer.parseInt(parentKey);
      // The parent's row must already have been read. The query's ordering is what this relies on.
      parentOrigin = (String)m_cache2.get(parentKey);

      key = rs.getString(2);
      id = Integer.parseInt(key);

      // With parent path "/com" and key "Oracle" this gives "/com/Oracle", stored as
      // "/com/oracle".
      buf = new StringBuffer(parentOrigin);
      buf.append("/");
      buf.append(rs.getString(col_val));
      origin = buf.toString();
      origin = origin.toLowerCase();
      // Columns are parent, id, key, value, so col_val (3) reads the key and col_val+1 reads the
      // value.
      val = rs.getString(col_val+1);

      VdrCacheEntry  entry = new VdrCacheEntry(id, val, origin, pid);
      m_cache.put(origin, entry);
      m_cache2.put(key, origin);
    }

    // The id-to-path map is only needed during loading.
    m_cache2.clear();
  }
}
