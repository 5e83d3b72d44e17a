package oracle.sysman.vto.vtoIcache;

import java.util.Date;
import java.util.Vector;

import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vboIcache.VboCache;
import oracle.sysman.vbo.vboIcache.VboMethodFailedException;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vxx.vxxIcache.VxxObjectName;
import oracle.sysman.vxx.vxxIcache.VxxRuntimeException;
import oracle.sysman.vxx.vxxIcache.VxxUtil;

/**
*
* This class gives access to a cache through its cache object, the
* Management Engine client and a session on the origin database.
*/
public class VtoSurrogate {

    /**
     * m_origCacheName is only set through setOrigCacheName and stays null until then.
     */
    private VboCache m_vboObject;
    private VtoMEClient m_MEObject;
    private VdbIDLSession m_session;
    private String m_origCacheName;

    public VtoSurrogate(VboCache i_vboObject, VtoMEClient i_MEObject, VdbIDLSession i_session) {
        m_vboObject = i_vboObject;
        m_MEObject = i_MEObject;
        m_session = i_session;
    }

    // data file actions
    public void addDatafile(VtoDataFile i_file) {
    	m_MEObject.addDatafile(i_file);
    }

    /**
    * add an object to the cache
    */
    public void addObjectToCache(VtoCachedObjectInfo i_object) {
        m_MEObject.addObjectToCache(i_object);
    }

    /**
    * does the specified datafile exist on disk
    */
    public boolean doesDataFileExist(VtoDataFile i_file) {
        return m_MEObject.doesDataFileExist(i_file);
    }

    /**
    * this method is used by all the class methods that need
    * to execute a query and return a Vector containing the first
    * cell in every returned row
    */
    private static Vector executeQueryAndGetVector(VdbIDLSession session, String query) {
        String values[][];
        try {
            values = session.executeQuery(query);
        } catch (VdbSQLException ex) {
            // Both database failures become unchecked VxxRuntimeException carrying only the reason
            // text, so callers declare nothing.
            throw new VxxRuntimeException(ex.reason);
        } catch (VdbLostConnectionException ex) {
            throw new VxxRuntimeException(ex.reason);
        }
        Vector result = new Vector();

        // Only the first column of each row is kept, so every row must have at least one column.
        // An empty result gives an empty Vector.
        for (int i = 0; i < values.length; i++) {
            result.addElement(values[i][0]);
        }

        return result;
    }

    /**
    * doubles single quotes so the value can be placed inside an SQL string literal
    */
    private static String escapeLiteral(String value) {
        // Doubling quotes keeps the value inside one SQL literal, e.g. O'BRIEN becomes O''BRIEN.
        // Null stays null, and StringBuffer then appends it as the text "null".
        return value == null ? null : value.replace("'", "''");
    }

    /**
    * get the amount of disk space allocated for the cache
    */
    public long getAllocatedDisk() {
        return m_MEObject.getAllocatedDisk();
    }

    /**
    * get the amount of memory allocated for the cache
    */
    public long getAllocatedMemory() {
        return m_MEObject.getAllocatedMemory();
    }

    public String getCacheName() {
        try {
            return m_vboObject.getCacheName();
        } catch (VboInsufficientInitException ex) {
            throw new VxxRuntimeException(ex);
        } catch (VboMethodFailedException ex) {
            throw new VxxRuntimeException(ex);
        }
    }

    /**
    * get the size of the specified object in the cache
    */
    public long getCacheTableSize(VxxObjectName i_tableName) {
        return m_MEObject.getTableSize(i_tableName);
    }

    /**
    * return a vector containing the VxxObjectNames of the PL/SQL objects that are contained in
    * the cache
    */
    public Vector getCachedPLSQLObjects() {
    	return m_MEObject.getCachedPLSQLObjects();
    }

    /**
    * return a vector containing the VxxObjectNames of the tables that are contained in
    * the cache
    */
    public Vector getCachedTables() {
    	return m_MEObject.getCachedTables();
    }

    public Vector getDataFileList() {
    	return m_MEObject.getDataFileList();
    }

    /**
    * Get the hit/miss information collected between specified days
    */
    public Vector getHitMissInfo(String lowerDay, boolean isTimePresent, int resolution) {
        return m_MEObject.getHitMissInfo(lowerDay, isTimePresent, resolution);
    }

    /**
    * Get the hit/miss reset time
    */
    public Date getHitMissResetTime() {
        return m_MEObject.getHitMissResetTime();
    }

    public String getNode() {
        return getNode(m_vboObject);
    }

    /**
     * This is static so a name can be read from any VboCache without a surrogate. The checked
     * cache exceptions are rethrown unchecked.
     */
    public static String getNode(VboCache i_vboObject) {
        try {
            return i_vboObject.getNode();
        } catch (VboInsufficientInitException ex) {
            throw new VxxRuntimeException(ex);
        } catch (VboMethodFailedException ex) {
            throw new VxxRuntimeException(ex);
        }
    }

    public String getOrigCacheName() {
        return m_origCacheName;
    }

    public String getOriginDatabase() {
        return m_session.getService();
    }

    public long getOriginTableSize(VxxObjectName i_tableName) {
        return m_MEObject.getOriginTableSize(i_tableName);
    }

    /**
    * get a vector containing VxxObjectNames for the PL/SQL objects present in
    * the specifed schema in the origin db
    */
    public Vector getPLSQLObjectsInSchema(String schema) {
        return getPLSQLObjectsInSchema(m_session, schema);
    }

    /**
    * get a vector containing VxxObjectNames for the PL/SQL objects present in
    * the specifed schema using the specified session object
    */
    public static Vector getPLSQLObjectsInSchema(VdbIDLSession session, String schema) {
        // Only the OWNER value is escaped, because it is the only value placed in the SQL text.
        // The result is limited to procedures, functions and packages.
        String query = new StringBuffer("SELECT OBJECT_NAME, OBJECT_TYPE FROM DBA_OBJECTS ").append("WHERE (OBJECT_TYPE = 'PROCEDURE' OR OBJECT_TYPE = 'FUNCTION' OR OBJECT_TYPE = 'PACKAGE') ").append("AND (OWNER = '").append(escapeLiteral(schema)).append("')").toString();
        String values[][];
        try {
            values = session.executeQuery(query);
        } catch (VdbSQLException ex) {
            throw new VxxRuntimeException(ex.reason);
        } catch (VdbLostConnectionException ex) {
            throw new VxxRuntimeException(ex.reason);
        }
        Vector result = new Vector();

        for (int i = 0; i < values.length; i++) {
            // Column 0 is the object name and column 1 its type. The schema stored in each name is
            // the unescaped argument.
            result.addElement(new VxxObjectName(schema, values[i][0], values[i][1]));
        }

        return result;
    }

    public int getPort() {
        return getPort(m_vboObject);
    }

    public static int getPort(VboCache i_vboObject) {
        try {
            return i_vboObject.getPort();
        } catch (VboInsufficientInitException ex) {
            throw new VxxRuntimeException(ex);
        } catch (VboMethodFailedException ex) {
            throw new VxxRuntimeException(ex);
        }
    }

    public String[] getSchemas() {
        // The static query returns a Vector, which is converted here to String[].
        return makeStringArray(getSchemas(m_session));
    }

    /**
    * returns a Vector containing the names of the the schemas in the
    * origin database that contain tables that can be cached
    */
    public static Vector getSchemas(VdbIDLSession i_session) {
        // DISTINCT lists each owner once. The ORACACHE owner is left out.
        return executeQueryAndGetVector(i_session, "SELECT DISTINCT OWNER FROM DBA_CACHEABLE_TABLES WHERE OWNER != 'ORACACHE'");
    }

    public Vector getSchemasWithPLSQLObjects() {
        return getSchemasWithPLSQLObjects(m_session);
    }

    /**
    * get a vector containing the names of the schemas, other than the system schemas,
    * that own PL/SQL objects, using the specified session object
    */
    public static Vector getSchemasWithPLSQLObjects(VdbIDLSession session) {
        // The listed system owners are excluded. Any other owner with at least one procedure,
        // function or package is returned once.
        return executeQueryAndGetVector(session, "SELECT DISTINCT OWNER FROM DBA_OBJECTS WHERE (OBJECT_TYPE = 'PROCEDURE' OR OBJECT_TYPE = 'FUNCTION' OR OBJECT_TYPE = 'PACKAGE') AND (OWNER != 'SYS' AND OWNER != 'CACHEREP' AND OWNER != 'SYSTEM' AND OWNER != 'OUTLN' AND OWNER != 'ORDSYS' AND OWNER != 'MDSYS' AND OWNER != 'CTXSYS' AND OWNER != 'ORDPLUGINS' )");
    }

    public int getState() {
    		return m_MEObject.getState();
    }

    public String[] getTables(String i_schemaName) {
        return makeStringArray(getTables(m_session, i_schemaName));
    }

    public static Vector getTables(VdbIDLSession i_session, String i_schemaName) {
        return executeQueryAndGetVector(i_session, new StringBuffer("SELECT TABLE_NAME FROM DBA_CACHEABLE_TABLES WHERE OWNER='").append(escapeLiteral(i_schemaName)).append("'").toString());
    }

    public String getTimeZone() {
        return m_MEObject.getTimeZone();
    }

    public Object getUpdateTime() {
        // The update time is read through the origin session held by this surrogate.
        return m_MEObject.getUpdateTime(m_session);
    }

    public long getUsedDisk() {
        return m_MEObject.getUsedDisk();
    }

    public boolean isActive() {
        return m_MEObject.isActive();
    }

    private static String[] makeStringArray(Vector vec) {
        return (String[]) VxxUtil.convertToArray(vec, String.class);
    }

    public void modifyDatafile(VtoDataFile i_file) {
    	m_MEObject.modifyDatafile(i_file);
    }
    
    public void modifyObjectInCache(VtoCachedObjectInfo i_object) {
        m_MEObject.modifyObjectInCache(i_object);
    }

    public void removeDatafile(VtoDataFile i_file) {
    	 m_MEObject.removeDatafile(i_file);
    }

    /**
    * remove the specified object from the cache.
    */
    public void removeObjectFromCache(VxxObjectName i_tableName) {
        m_MEObject.removeObjectFromCache(i_tableName);
    }

    public void resetHitMissStatistics() {
        m_MEObject.resetHitMissStatistics();
    }

    public void setAllocatedDisk(long size, String m_VMREDName) {
        // intentionally does nothing
    }

    public void setAllocatedMemory(long nummbers) {
    	m_MEObject.setAllocatedMemory(nummbers);
    }

    public void setCacheName(String m_cacheName) {
        // The cache object is renamed first. If that throws, the Management Engine never receives
        // the new name.
        try {
            m_vboObject.setCacheName(m_cacheName);
        } catch (VboInsufficientInitException ex) {
            throw new VxxRuntimeException(ex);
        } catch (VboMethodFailedException ex) {
            throw new VxxRuntimeException(ex);
        }
        // also pass the new name to the Management Engine
        m_MEObject.setCacheName(m_cacheName);

    }
    public void setOrigCacheName(String origCacheName) {
        m_origCacheName = origCacheName;
    }

    public void setState(int newState) {
        m_MEObject.setState(newState);
    }

    public boolean supportsPLSQL() {
        return m_MEObject.supportsPLSQL();
    }

}
