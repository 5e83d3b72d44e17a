package oracle.sysman.vto.vtoIcache;

import java.text.ParseException;
import java.util.Date;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Vector;

import javax.swing.SwingUtilities;

import oracle.sysman.dateFormat.BadOracleDateFormatException;
import oracle.sysman.dateFormat.OracleDateFormat;
import oracle.sysman.vbo.vboIcache.VboMessage;
import oracle.sysman.vbo.vboIcache.VboRequestCompleteListener;
import oracle.sysman.vbo.vboIcache.me.VboConnection;
import oracle.sysman.vbo.vboIcache.me.VboConnectionException;
import oracle.sysman.vbo.vboIcache.me.VboLoginException;
import oracle.sysman.vbo.vboIcache.me.VboMHXMLListenerInterface;
import oracle.sysman.vbo.vboIcache.me.VboTimeoutException;
import oracle.sysman.vbo.vboIcache.me.VboXMLList;
import oracle.sysman.vbo.vboIcache.me.VboXMLObject;
import oracle.sysman.vbo.vboIcache.me.VboXMLSingle;
import oracle.sysman.vbo.vboIcache.me.VboXMLTree;
import oracle.sysman.vdb.VdbCachedResultSet;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vtx.VtxCachedResultSet;
import oracle.sysman.vxx.vxxIcache.VxxInternalException;
import oracle.sysman.vxx.vxxIcache.VxxObjectName;
import oracle.sysman.vxx.vxxIcache.VxxRuntimeException;
import oracle.sysman.vxx.vxxIcache.VxxSyncPolicy;
import oracle.sysman.vxx.vxxIcache.VxxSyncPolicyScheduled;
import oracle.sysman.vxx.vxxIcache.VxxUtil;

/**
 * This class can be used to communicate with a Managment Engine.  Basic Management Engine 
 * facilities such as adding a table to the cache, synchronizing data sources, getting/changing 
 * state, graphing statistics, and refreshing listable data are supported here.
 */
public class VtoMEClient
{
    
    /**
     * Construct a VtoMEClient object.  The given connection will be used for communication with
     * the Management Engine.
     * 
     * @param connection the connection over which the client will make requests
     * @param cacheName the alias of the cache
     * @param username the username identifying the user of the cache
     * @param password the password for the corresponding user
     */
    private VtoMEClient(VboConnection connection,
                        String cacheName,
                        String username,
                        String password)
    {
        // The connection may be null; the constructor then skips querying the ME and records the
        // state as unavailable.
        m_connection = connection;
        m_cacheName = cacheName;
        m_username = username;
        m_password = password;
        
        // Set the initial values (3 = unavailable)...
        if( m_connection == null ) {
            m_original.m_state = m_current.m_state = 3;
        } else {
            // getStateFromME can drop the connection and clear both attribute sets, so this
            // assignment comes after any clearing it does.
            m_original.m_state = m_current.m_state =
                                      getStateFromME();
        }
    }

    /**
     * Adds a datafile to the specified ME.
     * 
     * @param dataFile The file to be added
     */
    public void addDatafile(VtoDataFile dataFile)
    {
        // Set up the initial information.
        initDatafileInfo();
        
        // Make sure this datafile doesn't already exist...
        if( doesDataFileExist( dataFile ) ) {
            // initDatafileInfo runs first, so the duplicate check and the insert below both see
            // the list as loaded from the ME.
            throw new VxxInternalException("0710");
        }
        
        // Add to table
        String fileName = dataFile.getFullFileName();
        // A clone is stored so later edits by the caller to dataFile do not change the pending
        // state silently.
        m_current.m_datafiles.put( fileName, dataFile.clone() );
        // The disk quota is the running sum of allocated sizes; for example, adding a 500 Kbyte
        // file to a 1000 Kbyte quota gives 1500.
        m_current.m_diskQuota += dataFile.getAllocated();
        
        // Changed.
        m_diffInfo = null;
    }
    
    /**
     * Adds a datafile to the specified ME.
     * 
     * @param dataFile The file to be added
     * @param reqListener The listener for changes in the request status.
     */
    public void addDatafile(VtoDataFile dataFile,
                            VboRequestCompleteListener reqListener)
    {
        sendDatafileRequest(S_DATAFILES_ADD, dataFile, reqListener);
    }

    /**
     * Adds an object to the local database cache.  It is defined by the 
     * VtoCachedObjectInfo object isntance.
     * 
     * @param info information about the cachable object (fully filled in)
     * @throws VxxInternalException thrown if an error has occurred
     */
    public void addObjectToCache(VtoCachedObjectInfo info)
    {   
        // Type 3 is a table
        Hashtable objectList= 
                      (info.getObjectName().getType() == 3) ?
                         m_current.m_cachedTables :
                         m_current.m_cachedPLSQLObjects;
        // This relies on getCachedTables or getCachedPLSQLObjects having been called first; until
        // then the chosen list is null.
        addObjectToCache(info, objectList);
    }
    
    /**
     * Adds an object to the local database cache.  It is defined by the 
     * VtoCachedObjectInfo object instance.
     * 
     * @param info information about the cachable object (fully filled in)
     * @param objectList is the list of objects to add to
     * @throws VxxInternalException thrown if an error has occurred
     */    
    private void addObjectToCache(VtoCachedObjectInfo info,
                                  Hashtable objectList)
    {
        // Verify that this object does not yet exist in the cache...
        VxxObjectName objectName = info.getObjectName();
        // Objects are keyed by VxxObjectName, so a second add with the same schema, name and type
        // is rejected, not replaced.
        if( objectList.containsKey( objectName ) ) {
            throw new VxxInternalException("0702");
        }
        
        // Add to table
        objectList.put( objectName, info.clone() );

        // At this point we have changed
        m_diffInfo = null;
    }

    /**
     * Asynchronously adds an PL/SQL object to the server - notifies us 
     * when finished with a change of state.
     * 
     * @param objectName simply identifies the PL/SQL object to add
     * @param reqListener the listener to be notified of the status of 
     *                    the request
     */
    public void addPLSQLToCache(VxxObjectName objectName,
                                VboRequestCompleteListener reqListener)
    {
        sendPLSQLReplicationRequest(REPLICATE_ADD, objectName, reqListener);
    }

    /**
     * Gets information about the PL/SQL cached object defined in an XML Tree.
     * This information is added to the list of cached objects.
     * 
     * @param schemaName the name of the owner of the PL/SQL object
     * @param plsqlObject the XML description of the PL/SQL object
     * @exception VxxInternalException if the cached object information 
     *            is not of the expected format
     */
    private void addPLSQLtoCacheList(String schemaName,
                                     VboXMLObject plsqlObject)
    {
        // Verify that this is plsql information
        if ( !plsqlObject.getName().equals(S_PLSQL_OBJECT)) {
            throw new VxxInternalException("0700");
        }
        
        // Get then new cached PLSQL object's information
        String objectName = plsqlObject.getStringAttribute(S_OBJECT_NAME);
        String type = plsqlObject.getStringAttribute(S_PLSQL_TYPE);
        
        // Add this object to the list of cached PLSQL objects
        VxxObjectName objName = new VxxObjectName(schemaName, objectName, type);
        VtoCachedObjectInfo info = new VtoCachedObjectInfo(objName);
        // The same info instance is placed in both lists here, unlike the datafile parser, which
        // stores a clone in the current list.
        m_original.m_cachedPLSQLObjects.put(objName, info);
        m_current.m_cachedPLSQLObjects.put(objName, info);        
    }

    /**
     * Asynchronously adds a table to the server - notifies us when
     * finished with a change of state.
     * 
     * @param cacheInfo has all the fields contained in the zxx tree with attributes
     * @param reqListener the listener to be notified of the status of the request
     */
    public void addTableToCache(VtoCachedObjectInfo cacheInfo,
                                VboRequestCompleteListener reqListener)
    {
        sendTableReplicationRequest( REPLICATE_ADD, cacheInfo, reqListener);
    }
    
    /**
     * Gets information about the table cached object defined in an XML Tree.
     * This information is added to the list of cached objects.
     * 
     * @param schemaName the name of the owner of the table cached object
     * @param tableObject the XML description of the table object
     * @exception VxxInternalException if the cached object information 
     *            is not of the expected format
     */
    private void addTabletoCacheList(String schemaName,
                                     VboXMLObject tableObject)
    {
        // Verify that this is table information
        if ( !tableObject.getName().equals(S_TABLE)) {
            throw new VxxInternalException("0700");
        }
        
        // Get then new cached table object's information (type 3 is a table)
        String tableName = tableObject.getStringAttribute(S_OBJECT_NAME);
        VxxObjectName objName = new VxxObjectName(schemaName, tableName, 
                                                  3);
        
        VxxSyncPolicy syncPolicy = getSyncPolicy(tableObject); 
        // The ME reports a size of -1 when it cannot give one; that is reported to the user and
        // recorded as 0 so totals stay usable.
        long tableSize = tableObject.getLongAttribute(S_TABLE_SIZE);
        if ( tableSize == -1 ) 
        {
            VxxUtil.reportError(VtoMessage.getMessage("1015", new Object[] {objName}));
            tableSize = 0;
        }
        VtoCachedObjectInfo info = new VtoCachedObjectInfo( objName,
                                                            syncPolicy,
                                                            tableSize);
        // Both lists start out identical, so DiffInfo finds no change for a table until the client
        // edits it.
        m_original.m_cachedTables.put(objName, info);
        m_current.m_cachedTables.put(objName, info);        
    }
    
    /**
     * This returns a request to send to the ME, which is for changing the memory 
     * quota for the cache.
     * 
     * @param memoryQuota The new size of the memory quota, in Kbytes.
     * 
     * @return The request to send
     */
    public VboXMLSingle buildChangeMemoryRequest(long memoryQuota)
    {
        // Set up the initial XML message
        VboXMLSingle req = new VboXMLSingle(INSTANCE_REQUEST, 
                                            m_connection, false);
        // The memory quota is sent in Kbytes on the same instance tag that is used to read the
        // quotas.
        req.addAttribute(INSTANCE_MEMORY_QUOTA, memoryQuota);
        
        return req;
    }
    
    /**
     * Creates and returns an XML tag and attributes that will be used to 
     * issue a request to change information about the given datafile.
     * 
     * @param requestType Can be either 'add' or 'modify'
     * @param name The name of the datafile to be changed
     * @param diskQuota The new size for that datafile, in Kbytes
     * @return The built request tag
     */
    public VboXMLObject buildDatafileRequest(String requestType,
                                             String name,
                                             long diskQuota)
    {
        // Set up the request.
        VboXMLList request = new VboXMLList(S_DATAFILES_REQUEST,
                                            m_connection, false);
        request.addAttribute(S_DATAFILES_TYPE, requestType);
        
        // Second, set up the entry.
        VboXMLObject entry = 
           new VboXMLSingle(S_DATAFILES_ENTRY, null, false);
        entry.addAttribute(S_DATAFILES_NAME, name);
        entry.addAttribute(S_DATAFILES_SIZE, diskQuota);
        
        request.addChild(entry);
        return request;
    }
    
    /**
     * Build an error message string from a ME XML error.
     * 
     * @param key Message key
     * @param tree The error XML tree
     */
    private static String buildMEError(String key,
                                       VboXMLObject tree)
    {
        // The ME error text is substituted as the single argument of the message with this key.
        return VtoMessage.getMessage(key, new Object[] {getMEError(tree)});
    }

    /**
     * This builds an XML request for changing state to the specified state value
     * (0 = running, 1 = paused, 2 = stopped).
     * 
     * @param newState The new state for the ME
     * @return The built XML request
     * @exception VxxInternalException if the new state is not valid.
     */
    private VboXMLSingle buildStateChangeRequest(int newState)
    {
        String stateStr = null;
        
        // Validate & translate the new state.
        switch( newState ) {
        case 0:
            stateStr = S_STATE_RUNNING;
            break;
        case 2:
            stateStr = S_STATE_STOPPED;
            break;
        case 1:
            stateStr = S_STATE_PAUSED;
            break;
        default:
            throw new VxxInternalException("0706", new Object[] {
                                           String.valueOf(newState),});
        }
        
        // Build the XML request and return it.
        VboXMLSingle req = new VboXMLSingle(S_STATE, 
                                            m_connection, false);
        req.addAttribute(S_STATE_VALUE, stateStr);
        
        return req;
    }
    
    /**
     * Changes the size of a datafile.
     * 
     * @param datafile Name of the datafile to be resized
     * @param diskQuota The new disk quota for the file, in Kbytes
     * 
     * @return NULL means the operation succeeded. Anything else is a failure
     * message.
     */
    public String changeDatafileSize(String datafile,
                                     long diskQuota)
        throws VtoConnectionLostException
    {
        VboXMLObject req = buildDatafileRequest(S_DATAFILES_MODIFY,
                                                datafile,
                                                diskQuota);
        // This blocks with no timeout; a null result means success, and a lost connection throws
        // instead of returning.
        return sendSimpleRequest(req);
    }
    
    /**
     * Attempts to change the memory quota.
     * 
     * @param memoryQuota The new memory quota, in Kbytes
     * 
     * @return NULL of the operation succeeded. Anything else is a failure
     * message.
     */
    public String changeMemory(long memoryQuota)
        throws VtoConnectionLostException
    {
        VboXMLSingle req = buildChangeMemoryRequest(memoryQuota);
        return sendSimpleRequest(req);
    }
    
    /**
     * Asynchronously attempts to change the memory quota.
     * 
     * @param memoryQuota The new memory quota, in Kbytes
     * @param reqListener The listener for the request status.
     */
    public void changeMemory(long memoryQuota,
                             VboRequestCompleteListener reqListener)
    {
        VboXMLSingle req = buildChangeMemoryRequest(memoryQuota);
        // The listener is registered on the instance tag, so a reply to any instance request
        // arriving first will complete it.
        sendRequest(req, INSTANCE_REQUEST, reqListener);
    }
    
    /**
     * Loads a class class from a String class name on the fly
     * @param className the fully qualified name of the class to load
     * @return the Class instance corresponding to the class with the passed-in name
     */
    static Class loadClass(String className)
    {
        Class cl = null;
        
        try {
            // A missing class is turned into an Error because the static initializer cannot
            // recover without every sync policy class.
            cl = Class.forName(className);
        } catch(ClassNotFoundException e) {
            // If the class is not found no point in going further...
            throw new java.lang.NoClassDefFoundError(e.getMessage());
        }
        
        return cl;
    }
    
    /**
     * This gives the client the ability to "clear" the data files in preparation for
     * a full-blown refresh of data from ME.
     */
    public void clearDataFiles() 
    {
        // Setting both lists to null, rather than emptying them, makes the next access reload them
        // from the ME.
        m_original.m_datafiles = null;
        m_current.m_datafiles = null;
    }
    
    /**
     * Creates and returns an XML entry for the given cached object
     * 
     * @param cachedInfo Information about the cached object
     * @return The created entry
     */
    private VboXMLSingle createCachedTableEntry(VtoCachedObjectInfo cachedInfo)
    {
        VboXMLSingle request = new VboXMLSingle(REPLICATE_ENTRY, null, false);

        // Build the table information
        VxxObjectName objName = cachedInfo.getObjectName();
        request.addAttribute(S_SCHEMA, objName.getSchema());
        request.addAttribute(S_TABLE, objName.getName());

        // We also need to know the update settings for this table
        VxxSyncPolicy policy = cachedInfo.getSyncPolicy();
        // Throws if the policy is not one of the four classes registered in the static block.
        SyncInfo info = getSyncInfo(policy);    
        request.addAttribute(S_SYNC_POLICY, info.m_syncPolicy);
        request.addAttribute(S_SYNC_METHOD, info.m_syncMethod);
            
        // If we are using scheduled updates, we need to add that info
        if ( policy.isInterval() ) {
            VxxSyncPolicyScheduled scheduledPolicy = 
                                       (VxxSyncPolicyScheduled) policy;
            request.addAttribute(S_SYNC_FREQ, scheduledPolicy.getInterval());
            // The start time is written in the connection's time zone, which in turn requires a
            // live connection.
            request.addAttribute(S_SYNC_START, scheduledPolicy.getStart(),
                                 getTimeZone());
        }

        return request;
    }

    /**
     * Disconnect the connection from the Management Engine
     */
    public void disconnect()
    {
        try {
            // This throws NullPointerException if the connection has already been dropped.
            m_connection.disconnect();
        } catch( VboConnectionException e ) {
            VxxUtil.reportError(e);
        }
    }
    
    /**
     * Determines whether or not a given datafile already exists
     * 
     * @param dataFile The datafile in question
     * @return True if the datafile exits in the cache
     */
    public boolean doesDataFileExist(VtoDataFile dataFile)
    {
        // Set up the initial information.
        initDatafileInfo();
        
        // Check the table to see if this file already exists.
        String fileName = dataFile.getFullFileName();
        // Lookup is by full file name, the same key used by add, modify and remove.
        if( m_current.m_datafiles.containsKey( fileName ) ) {
            return true;
        }
        
        // Not in the table - we don't know anything about it.
        return false;
    }
    
    /**
     * This drops the connection, if we need to.
     */
    private void dropConnection()
    {
        // Clear everything locally
        m_current.clear();
        // Both sets are cleared, so cached lists, quotas and state are all reloaded or shown as
        // unavailable after a reconnect.
        m_original.clear();
        
        // Drop the connection
        disconnect();
        m_connection = null;
    }
    
    /**
     * Gets the current setting for memory quota for disk use.
     * 
     * @return The number of bytes allocated.
     */
    public long getAllocatedDisk()
    {
        // The quota is fetched from the ME only once; after that the locally edited value is
        // returned.
        getDiskAndMemoryFromME();
        return m_current.m_diskQuota;
    }
    
    /**
     * Returns the memory quota for the particular cache.
     * 
     * @return The current memory quota for the cache represented by this ME
     */
    public long getAllocatedMemory()
    {
        getDiskAndMemoryFromME();
        return m_current.m_memoryQuota;
    }
    
    /**
     * This returns information about the cache specified by a cache alias.
     * 
     * @param cacheAlias the alias of the cache of interest
     * @param idlSession the connection to use over the network
     * 
     * @return a CacheInfo object containing information about the cache of interest
     * @throws VxxRuntimeException if the cache is not found or a database 
     *         operation fails
     */
    private static CacheInfo getCacheInfo(String cacheAlias,
                                          VdbIDLSession idlSession)
    {
        // Get the hostname & port from the database
        StringBuffer hostNameQuery = 
            new StringBuffer("SELECT HOSTNAME, PORT") 
                             .append(" FROM ORACACHE.iinstances$")
                             .append(" WHERE ALIAS = '")
                             .append(escapeLiteral(cacheAlias))
                             .append("'");
        try {
            String [] [] result = idlSession.executeQuery(hostNameQuery.toString());
            // An unknown alias, or a row with fewer than two columns, is reported as a missing
            // cache, not as a SQL error.
            if (result.length == 0 || result[0].length < 2) {
                throw new VxxRuntimeException(VboMessage.getMessage("0116", 
                                                                    new Object[] {cacheAlias}));
            }
            // NOTE: We assume there is a 1-to-1 mapping: cache_alias <-> location
            return new CacheInfo(result[0][0], result[0][1]);
            
        } catch (VdbSQLException history) {
            throw new VxxRuntimeException(history.reason);
        } catch(VdbLostConnectionException vdbConnectionLost) {
            throw new VxxRuntimeException(vdbConnectionLost.reason);
        }
    }
    
    /**
     * Doubles single quotes so that a value can be placed inside a SQL 
     * string literal.
     * 
     * @param value the value to escape, may be null
     * @return the escaped value, or null if the value was null
     */
    private static String escapeLiteral(String value)
    {
        if ( value == null ) {
            return null;
        }
        // Doubling quotes keeps the alias inside the literal; for example, O'Brien becomes
        // O''Brien.
        return value.replace("'", "''");
    }
    
    /**
     * Return the cache name
     * 
     * @return the alias name of the cache
     */
    public String getCacheName()
    {
        return m_cacheName;
    }

    /**
     * Returns a Vector with copies of the given cached objects.
     * 
     * @param current the hashtable of cached objects to return
     * 
     * @return the Vector of cached objects
     */
    private Vector getCachedObjects(Hashtable current) 
    {
        Vector cachedObjects = new Vector();
        
        // Poor-mans copy
        if ( current != null)
        {
            Enumeration cachedEnum = current.elements();
            while(cachedEnum.hasMoreElements())
            {
                VtoCachedObjectInfo currInfo = 
                    (VtoCachedObjectInfo) cachedEnum.nextElement();
                // Clones are returned so callers cannot change the client's lists without going
                // through the modify methods.
                cachedObjects.addElement(currInfo.clone());
            }
            return cachedObjects;
        }
        
        return cachedObjects;
    }
    
    /**
     * This makes a request to ME for getting information about all cached 
     * objects by "type" of the object, then it parses it for information and 
     * adds it to the appropriate objects
     * 
     * @param request the tag (xml name) of the request
     * @param forTables true if the ME request is for table objects, otherwise 
     *        it will parse out an object as a PL/SQL object
     */
    private void getCachedObjectsFromME(String request,
                                        boolean forTables)
    {
        // Check for a valid connection...
        validateConnection();
        
        // Construct the request
        VboXMLSingle req = new VboXMLSingle(request, m_connection, true);
        // sendRequest waits up to 30 seconds here, the default timeout.
        VboXMLObject response = sendRequest(req);
        
        // Parse out the reply... The post condition here is that 
        // either an exception is reported or the result is filled in.
        if ( response == null) {
            // Lost the connection.
            reportLostConnection(true);
        } else if ( response.isError()) {
            // An ME error is only reported; the lists allocated by the caller stay empty rather
            // than null, so no reload is tried later.
            reportMEError("1002", response);
        } else {
            // There is something to parse here.
            parseCachedObjectResults((VboXMLTree) response, forTables);
        }
    }
    
    /**
     * Return a Vector of the CURRENT list of cached PL/SQL objects.  If this 
     * is the first time (ie. we don't yet have a server picture of cached 
     * objects) it will populate both the server and client lists at the 
     * same time
     * 
     * @return a Vector of the current list of cached PL/SQL objects
     */
    public Vector getCachedPLSQLObjects()
    {
        // If we have nothing in our original list, get it from ME
        if ( m_original.m_cachedPLSQLObjects == null ) {
            // Null means not yet loaded; an empty table means it was loaded and found empty, so it
            // is not requested again.
            getCachedPLSQLObjectsFromME();
        }
        
        // Pull the objects from our most up-to-date local list
        return getCachedObjects(m_current.m_cachedPLSQLObjects);
    }
    
    /**
     * Retrieve a list of cached PL/SQL objects from the ME (used only if 
     * this client currently has no data)
     */
    private void getCachedPLSQLObjectsFromME()
    {
        // Allocate a spot for the new objects
        m_original.m_cachedPLSQLObjects = new Hashtable();
        // The tables are allocated before the request so that a failed or partial reply still
        // leaves them non-null.
        m_current.m_cachedPLSQLObjects = new Hashtable();
        
        getCachedObjectsFromME(S_PLSQL_LIST, false);
    }

    /**
     * Returns a Vector of the CURRENT list of cached table objects.  If this 
     * is the first time (ie. we don't yet have a server picture of cached 
     * objects), it will populate both the server and client lists at the 
     * same time, and then they will both be in sync.  This means that it is 
     * possible for this Vector to be empty if the client has not put anything 
     * new there.
     * 
     * @return the current list of cached table objects
     */
    public Vector getCachedTables()
    {
        // If we have nothing in our original list, get it from ME
        if ( m_original.m_cachedTables == null ) {
            getCachedTablesFromME();
        }
        
        // Return local list result
        return getCachedObjects(m_current.m_cachedTables);        
    }
    
    /**
     * Retrieve a list of cached table objects from the ME
     */
    private void getCachedTablesFromME()
    {
        // Allocate a spot for the new objects
        m_original.m_cachedTables = new Hashtable();
        m_current.m_cachedTables = new Hashtable();
        
        getCachedObjectsFromME(S_TABLE_LIST, true);
    }

    /**
     * This simply gets a list of datafiles for an ME.
     * 
     * @return The datafiles for the ME
     */
    public Vector getDataFileList()
    {
        // A load that failed part-way still leaves non-null lists, and the request is not
        // repeated.
        if( m_original.m_datafiles == null ) {
            getDataFileListFromME();
        }

        Vector files = new Vector();
        // The lost-connection path clears both lists, so this check guards against them being null
        // afterwards.
        if( m_current.m_datafiles != null ) {
            Enumeration dataFileEnum = m_current.m_datafiles.elements();
            while( dataFileEnum.hasMoreElements() ) {
                VtoDataFile dataFile = (VtoDataFile) dataFileEnum.nextElement();
                files.addElement( dataFile.clone() );
            }
        }

        return files;
    }     
    
    /**
     * This is a routine for retrieving a list of data files from ME.
     */
    private void getDataFileListFromME()
    {
        // Check for a valid connection...
        validateConnection();
        
        // Allocate a spot for the data files
        m_original.m_datafiles = new Hashtable();
        m_current.m_datafiles = new Hashtable();
        
        // Construct the request
        VboXMLSingle req = new VboXMLSingle(S_DATAFILES_REQUEST, 
                                            m_connection, true);
        // The tables are allocated before sending; if the parse fails, the lists are left partly
        // filled.
        VboXMLObject response = sendRequest(req);
        
        // Parse out the reply... The post condition here is that 
        // either an exception is reported or the result is filled in.
        if ( response == null) {
            // Lost the connection.
            reportLostConnection(true);
        } else if ( response.isError()) {
            reportMEError("1016", response);
        } else {
            // There is something to parse here.
            parseDataFileResults((VboXMLList) response);
        }
    }

    /**
     * This is a routine for getting the disk and memory information from ME
     */
    private void getDiskAndMemoryFromME()
    {
        // Only do this if we haven't obtained it yet.
        if( m_original.m_memoryQuota == -1 ) {
            // We have not retrieved this value yet - let's get this information from ME...
            VboXMLObject response = null;
            // This builds a read request and sends it without calling validateConnection, so a
            // null connection fails inside the send.
            VboXMLSingle request = new VboXMLSingle(INSTANCE_REQUEST, m_connection, true);
            response = sendRequest( request );
        
            // Now, we have an error response or a valid response...
            if( response == null ) {
                // Lost the connection.
                reportLostConnection( true );
            } else if( response.isError() ) {
                reportMEError("1006", response);
                
                // We have no values since quotas have not been set.
                m_original.m_diskQuota = m_current.m_diskQuota = 0;
                m_original.m_memoryQuota = m_current.m_memoryQuota = 0;
                m_usedDisk = 0;
            } else {
                // Store the quotas and the used disk space
                m_original.m_diskQuota = m_current.m_diskQuota =
                   response.getLongAttribute(INSTANCE_DISK_QUOTA);
                m_original.m_memoryQuota = m_current.m_memoryQuota =
                   response.getLongAttribute(INSTANCE_MEMORY_QUOTA);
                m_usedDisk = response.getLongAttribute(INSTANCE_DISK_USED);
            }
        }
    }
    
    /**
     * Get the hit and miss information requested by the user
     * 
     * @param sortBy is the attribute to sort the results by
     * @param ascending is the order to sort the information by
     * @param maxNumber is the number of statements to display
     * 
     * @return the top "number" SQL statements based on the given constraints
     */
    public Vector getHitMissInfo(String sortBy, boolean ascending, int maxNumber)
    {
        // Verify that we have a valid connection
        validateConnection();
        
        // Initialize the result set
        Vector histories = new Vector();
       
        // Construct the request
        VboXMLObject req = new VboXMLSingle(HM_HITMISS, m_connection, true);
        req.addAttribute(HM_SORTBY, sortBy);
        req.addAttribute(HM_ORDER, ascending ? HM_ORDER_ASCEND : HM_ORDER_DESCEND);
        // maxNumber caps how many statements the ME returns; sorting is done by the ME on sortBy.
        req.addAttribute(HM_NUMBER, maxNumber);
        
        // Send & get the response
        VboXMLObject res = sendRequest(req);
        if (res == null) {
            // Lost the connection
            reportLostConnection(true);
        } else if (res.isError()) {
            reportMEError("1010", res);
        } else {
            // We have something to return
            histories = getHitMissResults((VboXMLList) res);
        }
        
        // Return information
        return histories;
    }
    
    /**
     * Get the time/date when the cached SQL statements were last reset
     * 
     * @return the date/time when the cache was last purged of statistics
     */
    public Date getHitMissResetTime() 
    {
        // Verify that we have a valid connection
        validateConnection();
        
        // Build the request
        VboXMLObject req = new VboXMLSingle(HM_HITMISS, m_connection, true);
        req.addAttribute(HM_TYPE, HM_RESET_TIME);
        
        // Send & get the response
        VboXMLObject res = sendRequest(req);
        Date resetDate = null;
        if (res == null) {
            // Lost the connection
            reportLostConnection(true);
        } else if (res.isError()) {
            reportMEError("1010", res);
        } else {
            // We have something to return
            try {
                // A malformed date is reported and null is returned, the same value returned for
                // an ME error.
                resetDate = res.getDateAttribute(HM_RESET_TIME, getTimeZone());
            } catch (VxxInternalException e) {
                VxxUtil.reportError(e.getMessage(), 0);
            }
        }
        
        // Return what we have
        return resetDate;
    }
    
    /**
     * This parses out the hit and miss information given the XML tree
     * 
     * @param result The XML list representing each of the SQL statements.
     */
    private Vector getHitMissResults(VboXMLList result)
    {
        int numChildren = result.size();
        Vector histories = new Vector(numChildren);
        
        // Parse out the results 1 object at a time...
        VboXMLObject child = null;
        for( int childNum = 0; childNum < numChildren; childNum++ ) 
        {
            try 
            {
                // Parse out this result entry
                child = (VboXMLSingle) result.getChildAt( childNum );
                histories.addElement(new VtoHitMissInfo(child.getStringAttribute(HM_USERNAME),
                                                        child.getStringAttribute(HM_SQL),
                                                        child.getStringAttribute(HM_STATUS),
                                                        child.getLongAttribute(HM_HITS),
                                                        child.getLongAttribute(HM_MISSES)));                
            } catch ( Throwable t ) {
                VxxUtil.displayExceptionBox(t);
            }
        }
        
        return histories;
    }

    /**
     * Returns a <CODE>VtoMEclient</CODE> to send commands to the ME.
     * An already logged in (connected) connection will be used if possible.
     * 
     * @param cacheAlias the alias of the cache you wish to connect 
     * to.
     * @param idlSession the client session that currently exists.  This
     * is used to find the host and port information for this cache.
     * @return a client for the cache
     */
    public static VtoMEClient getLoggedInMEClient(String cacheAlias, 
                                                  VdbIDLSession idlSession)
    {
        // Get the cache information for this cache alias
        CacheInfo cache = getCacheInfo(cacheAlias, idlSession);
     
        // Use the connect to get the ME connection and return the client.
        return getLoggedInMEClientFromInfo(cacheAlias,
                                             cache.m_node,
                                             idlSession.getUsername(),
                                             idlSession.getPassword(),
                                             cache.m_port);
    }

    /**
     * Autologin version of getMEClient
     * 
     * @param cacheAlias the alias of the cache you wish to connect to.
     * @param node - the location of the cache
     * @param cacheUserName the cache user name to log onto the ME with
     * @param cacheUserPassword the cache user's password
     * @param tcpSocketId - the tnsnames socket id.
     * 
     * @return a client for the cache; its connection is null if an error occurred
     */
    public static VtoMEClient getLoggedInMEClientFromInfo(String cacheAlias,
                                                          String node,
                                                          String cacheUserName,
                                                          String cacheUserPassword, 
                                                          int tcpSocketId)
    {
        VboConnection connection = null;
        // Every connection failure gives a client with a null connection, whose state is then 3.
        try {
            connection = VboConnection.getLoggedInConnection(node,
                                                             tcpSocketId,
                                                             cacheUserName,
                                                             cacheUserPassword);
        }  catch ( VboConnectionException vboCE ) {
            connection = null;
        }  catch ( VboTimeoutException timeout ) {
            // Handle a timeout here...
            connection = null;
        } catch ( VboLoginException vboLE ) {
            // Only a login failure is reported to the user; connection errors and timeouts are
            // silent.
            VxxUtil.reportError( vboLE );
            connection = null;
        } 
        
        // Use the connection, and return a ME client.
        return new VtoMEClient(connection, cacheAlias, cacheUserName, 
                               cacheUserPassword);
    }
    
    /**
     * Returns a <CODE>VtoMEClient</CODE> to send commands to the ME.
     * Only a trivial connection will be used; if needed you must call
     * login() on the returned client.
     * 
     * @param cacheAlias the alias of the cache you wish to connect 
     * to.
     * @param idlSession the client session that currently exists.  This
     * is used to find the host and port information for this cache.  The
     * user name passed into ME is taken from this idlSession as well
     * 
     * @return a client for the cache; its connection is null if no 
     * connection could be made
     */
    public static VtoMEClient getMEClient(String cacheAlias, 
                                          VdbIDLSession idlSession)
    {
        // Get the cache information for this cache alias
        CacheInfo cache = getCacheInfo(cacheAlias, idlSession);
        
        // Use the connect to get the ME connection and return the client.
        VboConnection connection = null;
        try {
            // This connection is not logged in; the password is kept so login() can use it later.
            connection = VboConnection.getConnection(cache.m_node,
                                                     idlSession.getUsername(),
                                                     cache.m_port);
            
        } catch ( VboConnectionException ve ) {
            connection = null;
        }
        
        // Use the connection, and return a ME client.
        return new VtoMEClient(connection, cacheAlias, idlSession.getUsername(),
                               idlSession.getPassword());
    }
    
    /**
     * Returns a human-friendly error string for an error returned by the ME.
     * 
     * @param response The error-causing response
     */
    static String getMEError(VboXMLObject response)
    {
        // The error text is taken from the first child of the error reply; a reply with no
        // children fails here.
        VboXMLSingle error = (VboXMLSingle) response.getChildAt(0);
        return error.getStringAttribute(ERROR_MESSAGE);
    }
     
    /**
     * Returns the number of changes currently registered.  This can also
     * be used to find out whether any changes have been made to the ME 
     * data (e.g. if this returns zero, there are no changes pending to 
     * be synchronized)
     * 
     * @return the number of changes
     */
    public int getNumberChanges()
    {
        // The diff is built lazily and cached until the next local edit clears it.
        if( m_diffInfo == null ) {
            m_diffInfo = new DiffInfo();
        }
        
        return m_diffInfo.getNumberChanges();
    }

    /**
     * Get the size of a table on the origin server.  This will force a request
     * to be sent to ME, which will look up the cached object and retrieve its
     * information.
     * 
     * @param name the name of the object to get the size of
     */
    public long getOriginTableSize(VxxObjectName name)
    {
        return getTableSize(S_ORIGIN_TABLE_INFO, name);
    }
    
    /**
     * State of this ME - state may be stopped, paused, or started
     * 
     * @return The state of the ME -- 0 started, 1 paused, 2 stopped, 3 unavailable
     */
    public int getState()
    {
        // This returns the edited value, which may differ from the ME's state until the change is
        // saved.
        return m_current.m_state;
    }
    
    /**
     * Queries the state of the connection from the Management Engine.  Possible 
     * return values are 0 (started), 1 (paused), 2 (stopped) or 3 (unavailable).
     * 
     * @return the state of this ME
     */
    private int getStateFromME()
    {
        int currentState = 3;
        
        VboXMLSingle stateQuery = new VboXMLSingle(S_STATE, m_connection, true);
        VboXMLObject response = null;
        
        // Check the state...
        try {
           	// VtoConnectionLostException is thrown by reportLostConnection, which has already
           	// dropped the connection at this point.
           	response = sendRequest(stateQuery);
        } catch(VtoConnectionLostException ve) {
           	// We are bailing after checking...
           	return 3;
        }
        // On a null response or an error, dropConnection resets both attribute sets; the value
        // returned is still 3.
        if( response == null ) {
        	    // We have no connection - drop it...
        	    dropConnection();
        } else if( response.isError() ) {
            // Oops. had a problem.. we need to drop our connection
            reportMEError("1000", response);
            dropConnection();
        } else {  // no error...
            // get the value that it is in and make things consistent
            String stateValue = response.getStringAttribute(S_STATE_VALUE);
            
            if (stateValue.compareTo(S_STATE_RUNNING) == 0 ) {
                currentState = 0;
            } else if (stateValue.compareTo(S_STATE_STOPPED) == 0) {
                currentState = 2;
            } else if (stateValue.compareTo(S_STATE_PAUSED) == 0) {
                currentState = 1;
            } else {
                // An unknown state string makes the client unusable: the connection reference is
                // discarded but no disconnect is sent.
                currentState = 3;
                m_connection = null;
            }         
        }

        return currentState;
    }
    
    /**
     * Return the steps required to save the current state to ME
     * All changes between the current state and the new state are represented
     * as steps.
     * 
     * @return the descriptions of the steps needed to get ME into 
     * the state contained in this class
     */
    public Vector getSteps() 
    {
        // The steps hold the message text for each requestor group, in the order DiffInfo adds
        // them.
        if ( m_diffInfo == null ) 
        {
            m_diffInfo = new DiffInfo();
        }
        return m_diffInfo.getSteps();        
    }
    
    /**
     * Given the type of a policy, return the synchronization method 
     * that is stored in the client.
     * 
     * @param policy the synchronization policy 
     * 
     * @return the sync policy and sync method strings for the policy
     * @throws VxxInternalException if the policy class is not known
     */
    private SyncInfo getSyncInfo(VxxSyncPolicy policy) 
    {
        Object info = s_toStringsSyncMap.get(policy.getClass());
        if ( info == null ) {
            throw new VxxInternalException("0900");
        }
        
        return (SyncInfo) info;
    }
    
    /**
     * Given information about a specific object, return the synchronization 
     * policy set for the object, based on what was set up in the client.
     * 
     * @param objInfo XML object that has data on a specific object returned by ME
     * 
     * @return a VxxSyncPolicy that corresponds to what is set for the given 
     *         object in the client
     * @throws VxxInternalException if it is not able to create the resulting object
     */
    private VxxSyncPolicy getSyncPolicy(VboXMLObject objInfo)
    {
        // Set up the key
        String vtoPolicy = objInfo.getStringAttribute(S_SYNC_POLICY);
        String vtoMethod = objInfo.getStringAttribute(S_SYNC_METHOD);
        // The key is method followed by policy, for example "incremental" + "ondemand" gives
        // "incrementalondemand", matching the static map.
        String synKey = vtoMethod + vtoPolicy;
                
        // Get the class from the map
        Class policyClassType = (Class) s_toPolicySyncMap.get(synKey);
        if ( policyClassType == null ) 
        {
            throw new VxxInternalException("0700");
        }
        
        // Create the object
        VxxSyncPolicy policy  = null;
        try 
        {
            // Each policy class needs an accessible no-argument constructor; without one the reply
            // is treated as malformed.
            policy = (VxxSyncPolicy) policyClassType.newInstance();
        } catch ( IllegalAccessException iae ) {
            throw new VxxInternalException("0700");
        } catch ( java.lang.InstantiationException ie ) {
            throw new VxxInternalException("0700");            
        }
        
        // Update with correct scheduling information
        if ( policy.isInterval() ) 
        {
            ((VxxSyncPolicyScheduled) policy).setAttributes(objInfo.getDateAttribute(S_SYNC_START, 
                                                                                     getTimeZone()),
                                                            objInfo.getLongAttribute(S_SYNC_FREQ),
                                                            getTimeZone());
        }
        
        if ( policy == null)
        {
            throw new VxxInternalException("0900");
        }
            
        return policy;
    }
    
    /**
     * Gets the size of the table with the given name, using the request name 
     * as the XML tag for the request to ME.
     * 
     * @param requestName make the table size query using this tag
     * @param objName the name of the object to query
     */
    public long getTableSize(String requestName, VxxObjectName objName)
    {
        // Make sure that we are connected
        validateConnection();
        
        // We should just ask for the table size.
        VboXMLObject req = new VboXMLSingle(requestName, m_connection, true);
        req.addAttribute( S_SCHEMA, objName.getSchema() );
        req.addAttribute( S_OBJECT_NAME, objName.getName() );
        
        // Wait for the result (0 = no timeout)...
        long result = -1;
        // A timeout of 0 waits without limit, since a size query can take a long time on a large
        // table.
        VboXMLObject res = sendRequest(req, 0 );
        if ( res == null ) {
            reportLostConnection(true);
        } else {
            // A lost connection throws; an ME error is reported and -1 is returned to the caller.
            if ( res.isError() ) 
            {
                VxxUtil.reportError(VtoMessage.getMessage("1003",
                                                          new Object[] {
                                                                        objName,
                                                                        getMEError(res)
                                                          }
                                                          ));               
            } else {
                // If here, then we have an expected response.
                result = res.getLongAttribute(S_TABLE_SIZE);
                
                // A size of -1 is reported and treated as 0.
                if ( result == -1) {
                    VxxUtil.reportError(VtoMessage.getMessage("1015", 
                                               new Object[] {objName}));
                    result = 0;
                }
            }
        }
        
        return result;
    }
    
    /**
     * Get the size of a table in the local cache.  This will force a request
     * to be sent to ME, which will look up the cached object and retrieve its
     * information.
     * 
     * @param name the name of the object to get the size of
     */
    public long getTableSize(VxxObjectName name)
    {
        return getTableSize(S_LOCAL_TABLE_INFO, name);
    }
    
    /**
     * Wrapper for getting time zone - assures that we have a valid connection
     * 
     * @return time zone for the connection
     */
    public String getTimeZone()
    {
        // make sure the connection is valid
        validateConnection();
        
        // Every date sent or parsed uses the ME's time zone, so this requires a live connection.
        return m_connection.getTimeZone();
    }
    
    /**
     * Get the last updated time of this cache
     * 
     * @param idlSession the session to make the query through
     * 
     * @return the time last updated as a Date, or the raw string if it 
     *         could not be parsed
     * @throws VxxRuntimeException if an error occurs trying to talk to the 
     *         client/server
     */
    public Object getUpdateTime(VdbIDLSession idlSession)
    {
        // Construct the query
        StringBuffer updateQuery = new StringBuffer("SELECT USERS_UPDATE_TIME")
                                        .append(" FROM ORACACHE.iinstances$")
                                        .append(" WHERE ALIAS = '")
                                        .append(escapeLiteral(m_cacheName))
                                        .append("'");
        
        // Run the query & get the date string
        VtxCachedResultSet cachedResult = null;
        try
        {
            // The query uses the default locale string, and the date is parsed with the session's
            // NLS timestamp format.
            VdbCachedResultSet resultSet = 
                idlSession.executeCachedQueryTZL(updateQuery.toString(), 0, 0, 
                                                 Locale.getDefault().toString());
            
            // Copy out the results to a client-side result set and verify that
            // it is acceptable
            cachedResult = new VtxCachedResultSet(resultSet, true);
            
            // A missing row means the alias is not registered, reported with the same message as
            // in getCacheInfo.
            if ( (cachedResult.getNumRows() < 1) 
                 || ( cachedResult.getNumColumns() < 1)) 
            {
                throw new VxxRuntimeException(VboMessage.getMessage("0116",
                                                     new Object[] {m_cacheName}));                
            }
            
            // Get the one result from the query
            String dateString = cachedResult.getItem(0, 0);
            if ( dateString == null ) {
                // Better to return this as a blank string than get a null pointer
                // exception
                dateString = "";
            }
            
            Object resultDate = dateString;
            try 
            {
                // Create an Oracle-formatted date object with the correct 
                // format information
                String dateFormat = idlSession.getNLSTimestampFormat();
                OracleDateFormat odf = new OracleDateFormat(dateFormat);

                // Return the date - if null is the result, keep passing 
                // back the raw string
                Object asDate = (Object) odf.parse(dateString);
                if ( asDate != null )
                {
                    resultDate = asDate; 
                }
            } catch (ParseException pe) {
                // no-op, just pass back raw string
            } catch (BadOracleDateFormatException boe) {
                // no-op, just pass back raw string
            }
            
            // Either way return the resulting date
            return resultDate;
            
        }
        catch (VdbSQLException sqlException)
        {
            throw new VxxRuntimeException(sqlException.reason); 
        }
        catch(VdbLostConnectionException sqlException)
        {
            throw new VxxRuntimeException(sqlException.reason); 
        }
        finally
        {
            // The result set is released in every case, including the VxxRuntimeException thrown
            // for a missing row.
            if ( cachedResult != null ) 
            {
                // Always release our client-side resources
                cachedResult.release();
            }
        }
    }
    
    /**
     * Gets the used disk quota returned by ME.  This allows clients (i.e. a disk quota
     * graphing object) to find the amount of disk used and the amount allocated in the
     * cache.  Those clients should then display how much disk is free/allocated
     * 
     * @return the amount of disk used  in the cache, in kb
     */
    public long getUsedDisk()
    {
        getDiskAndMemoryFromME();
        return m_usedDisk;
    }
    
    /**
     * Test to see if modification has been made to the memory quota.
     * 
     * @return True if memory quota has changed
     */
    public boolean hasMemoryQuotaChanged()
    {
        // Both values are -1 before loading, so this is false until a value is set.
        return ( m_current.m_memoryQuota != m_original.m_memoryQuota );
    }
    
    /**
     * Retrieve appropriate information from ME about the data files for the 
     * cache we are connected to.
     */
    private void initDatafileInfo()
    {
        // The quotas must be loaded before the list, because add and remove adjust
        // m_current.m_diskQuota.
        getDiskAndMemoryFromME();
        if( m_original.m_datafiles == null ) {
            getDataFileListFromME();
        }
    }
    
    /**
     * Test to see if this ME is completely active (started or paused).
     * 
     * @return True if active
     */
    public boolean isActive()
    {
        // This reads the original state, so an unsaved setState does not change the answer.
        return ( (m_original.m_state == 0 ) || 
                 (m_original.m_state == 1) );
    }
    
    /**
     * Test to see if this ME can be logged into.
     * 
     * @return True if connectable
     */
    public boolean isConnectable() 
    {
        return (m_original.m_state != 3);
    }
    
    /**
     * Detects if any changes have been made.
     * 
     * @return True if changes
     */
    public boolean isModified()
    {
        if( m_diffInfo == null ) {
            m_diffInfo = new DiffInfo();
        }
        return m_diffInfo.isChanged();
    }
    
    /**
     * Log in to the management engine, changing the connection to be a 
     * logged-in connection
     */
    public void login()
    {
        // Get out of here early if we do not have a valid connection
        validateConnection();
        
        try
        {
            // A timeout drops the connection and throws; a bad password drops it without throwing,
            // leaving m_connection null.
            m_connection.login(m_username, m_password);
        }
        catch ( VboTimeoutException timeout ) 
        {
            // Time out is a problem, so assume we lost the connection.
            reportLostConnection( true );
        }
        catch ( VboLoginException vboLE )
        {
            // Here, the user/password combination is wrong.
            VxxUtil.reportError( vboLE );
            reportLostConnection( false );
        }
    }
    
    /**
     * Log in asynchronously to the management engine.
     * 
     * @param reqComplete notified when the login has 
     * successfully connected (or failed)
     *
     * @throws InterruptedException if interrupted when we try to tell the 
     * request complete listener of our status
     */
    public void login(VboRequestCompleteListener reqComplete)
    throws InterruptedException
    {
        // Get out of here early if we do not have a valid connection
        validateConnection();
        
        // We want to intercept the login requests and know about it... 
        LoginListener listener = new LoginListener(reqComplete);
        // The wrapper drops the connection if the login fails, after the caller's listener has
        // been told.
        m_connection.login(m_username, m_password, listener);
    }

    /**
     * Modifies a datafile in the specified ME.
     * 
     * @param dataFile The file to be modified
     */
    public void modifyDatafile(VtoDataFile dataFile)
    {
        // Set up the initial information.
        initDatafileInfo();
        
        // Replace in table
        String fileName = dataFile.getFullFileName();
        // A file that is not already present is rejected instead of being added.
        if( m_current.m_datafiles.remove( fileName ) == null ) {
            throw new VxxInternalException("0708" );
        }

        m_current.m_datafiles.put( fileName, dataFile.clone() );
        // The quota is summed again from scratch rather than adjusted, because the old size of
        // this file is no longer known here.
        m_current.m_diskQuota = 0;
        Enumeration dataFiles = m_current.m_datafiles.elements();
        while( dataFiles.hasMoreElements() ) {
            VtoDataFile cur = (VtoDataFile) dataFiles.nextElement();
            m_current.m_diskQuota += cur.getAllocated();
        }

        m_diffInfo = null;
    }

    /**
     * Modifies a datafile in the specified ME.
     * 
     * @param dataFile The file to be modified
     * @param reqListener The listener for the status of the request.
     */
    public void modifyDatafile(VtoDataFile dataFile,
                               VboRequestCompleteListener reqListener)
    {
        sendDatafileRequest(S_DATAFILES_MODIFY, dataFile, reqListener);
    }

    /**
     * Modifies an object in the local database cache.  It is defined 
     * by the VtoCachedObjectInfo object isntance.
     * 
     * @param info information about the cachable object (fully filled in)
     * @throws VxxInternalException thrown if an error has occurred
     */
    public void modifyObjectInCache(VtoCachedObjectInfo info)
    {
        // Type 3 is a table
        Hashtable objectList= 
                      (info.getObjectName().getType() == 3) ?
                         m_current.m_cachedTables :
                         m_current.m_cachedPLSQLObjects;
        modifyObjectInCache(info, objectList);
    }
    
    /**
     * Modifies an object in the local database cache.  It is defined 
     * by the VtoCachedObjectInfo object instance.
     * 
     * @param info information about the cachable object (fully filled in)
     * @param objectList is the list of objects to modify
     * @throws VxxInternalException thrown if an error has occurred
     */
    private void modifyObjectInCache(VtoCachedObjectInfo info,
                                     Hashtable objectList)
    {
        // Replace in table
        VxxObjectName name = info.getObjectName();
        // put returns null when the key was not present, so the new entry stays in the list even
        // though an error is thrown.
        if( objectList.put( name, info.clone() ) == null ) {
            throw new VxxInternalException("0701");
        }

        // At this point we have changed
        m_diffInfo = null;
    }

    /**
     * Asynchronously modifies a table to the server - notifies us when
     * finished with a change of state.
     * 
     * @param cacheInfo has all the fields contained in the zxx tree with 
     *        attributes
     * @param reqListener the listener to be notified of the status of the request
     */
    public void modifyTableInCache(VtoCachedObjectInfo cacheInfo,
                                   VboRequestCompleteListener reqListener)
    {
        sendTableReplicationRequest( REPLICATE_EDIT, cacheInfo, reqListener);
    }

    /**
     * This takes the ME-passed-in list of schemas and adds the cached objects
     * inside them to the lists of cached tables or PL/SQL objects.
     * 
     * @param response The XML tree with one child per schema.
     * @param forTables true if the objects are tables, otherwise PL/SQL objects
     */
    private void parseCachedObjectResults(VboXMLTree response,
                                          boolean forTables)
    {
        // Each child is a schema element whose children are the cached objects belonging to that
        // schema.
        int numChildren = response.size();
        
        // Parse out the results 1 object at a time...
        VboXMLObject child = null;
        for( int childNum = 0; childNum < numChildren; childNum++ ) 
        {
            try 
            {
                // Parse out this schema & get the objects inside of it
                child = response.getChildAt( childNum );
                // A malformed schema is reported and skipped, and the loop goes on to the next
                // schema.
                if ( (child != null) && (child.getName().equals(S_SCHEMA)))
                {
                    // Get the schema information first
                    String name = child.getStringAttribute(S_OBJECT_NAME);
                    int childCount = child.size();
                    for ( int i = 0; i < childCount; i++)
                    {
                        VboXMLObject cur = child.getChildAt(i);
                        if ( cur != null ) {
                            if ( forTables ) 
                            {
                                addTabletoCacheList(name, cur);
                            }
                            else 
                            {
                                addPLSQLtoCacheList(name, cur);
                            }
                        } 
                        else 
                        {
                            // This means that the tree structure passed to 
                            // the client is not as expected.
                            throw new VxxInternalException("0700");
                        }
                    }
                }
                else 
                {   
                    // This means that the client tree structure passed to the 
                    // client is not as expected.
                    throw new VxxInternalException("0700");
                }
            } catch ( Throwable t ) {
                // Any error, including a bad object part-way through a schema, only skips the rest
                // of that schema.
                VxxUtil.displayExceptionBox(t);
            }
        }
    }

    /**
     * This takes the ME-passed-in information and parses out the data file objects.
     * 
     * @param result The XML list representing each of the data file objects.
     */
    private void parseDataFileResults(VboXMLList result)
    {
        int numChildren = result.size();
        
        // Parse out the results 1 object at a time...
        VboXMLObject child = null;
        for( int childNum = 0; childNum < numChildren; childNum++ ) {
            try {
                // Parse out this result entry
                child = result.getChildAt( childNum );
                // A bad entry is shown to the user and skipped, so the list may come back partly
                // filled.
                if( ( child == null ) || ( !child.getName().equals( S_DATAFILES_ENTRY ) ) ) {
                    throw new VxxInternalException("0707");
                }
                
                // Now, create the data file object & put in the table
                String name = child.getStringAttribute( S_DATAFILES_NAME );
                long quota = child.getLongAttribute( S_DATAFILES_SIZE );
                long used = child.getLongAttribute( S_DATAFILES_USED );
                VtoDataFile dataFile = new VtoDataFile( name, quota, used );
                m_original.m_datafiles.put( name, dataFile );
                // The current list holds a clone, so edits do not change the original, which
                // DiffInfo uses as the baseline.
                m_current.m_datafiles.put( name, dataFile.clone() );
            } catch ( Throwable t ) {
                VxxUtil.displayExceptionBox(t);
            }
        }
    }

    /**
     * Removes a data file from the specified ME.
     * 
     * @param dataFile The file to be removed
     */
    public void removeDatafile(VtoDataFile dataFile)
    {
        // Set up the initial information.
        initDatafileInfo();
        
        // Pull this from the table
        String fileName = dataFile.getFullFileName();
        VtoDataFile curFile = (VtoDataFile) m_current.m_datafiles.get( fileName );
        if( curFile == null ) {
            throw new VxxInternalException("0708");
        }

        // Only newly added data files may be removed
        if( !curFile.isNew() ) {
            throw new VxxInternalException("0709");
        }
        
        m_current.m_datafiles.remove(fileName);
        // The passed file's size is subtracted, not the stored one; the two differ if the caller
        // changed the file before removing it.
        m_current.m_diskQuota -= dataFile.getAllocated();
        
        // Changed.
        m_diffInfo = null;
    }
    
    /**
     * Removes an object from the local database cache.
     * 
     * @param objectName is the identification of the object to remove
     * @throws VxxInternalException thrown if an error has occurred
     */
    public void removeObjectFromCache(VxxObjectName objectName)
    {
        // Type 3 is a table
        Hashtable objectList= 
                      (objectName.getType() == 3) ?
                         m_current.m_cachedTables :
                         m_current.m_cachedPLSQLObjects;
        removeObjectFromCache(objectName, objectList);
    }
    
    /**
     * Removes an object from the local database cache.
     * 
     * @param objectName is the object name of the object to remove
     * @param objectList is the list of objects to remove from
     * @throws VxxInternalException thrown if an error has occurred
     */    
    private void removeObjectFromCache(VxxObjectName objectName,
                                       Hashtable objectList)
    {
        // Remove from table
        if( objectList.remove( objectName ) == null ) {
            // Removing a name that is not in the list is an internal error, not a silent no-op.
            throw new VxxInternalException("0701");
        }

        // At this point we have changed
        m_diffInfo = null;
    }
    
    /**
     * Asynchronously removes a PL/SQL object from the local cache  - 
     * notifies us when finished with a change of state.
     * 
     * @param objectName simply identifies the PL/SQL object to drop
     * @param reqListener the listener that is notified of the status 
     *                      of the request
     */
    public void removePLSQLFromCache(VxxObjectName objectName,
                                     VboRequestCompleteListener reqListener)
    {
        sendPLSQLReplicationRequest(REPLICATE_DROP, objectName, reqListener);
    }

    /**
     * Asynchronously removes a table from the local cache  - notifies us 
     * when finished with a change of state.
     * 
     * @param objectName simply identifies the table object to drop
     * @param reqListener the listener that is notified of the status of
     *                      the request
     */
    public void removeTableFromCache(VxxObjectName objectName,
                                     VboRequestCompleteListener reqListener)
    {
        // A drop names the table under the same attribute as the origin table info tag.
        sendTableReplicationRequest(REPLICATE_DROP, objectName, reqListener);        
    }

    /**
     * Report that the connection has been lost, and possibly throw an
     * exception to indicate this back to the caller 
     * 
     * @param throwException will throw an exception if this is set to true
     * @throws VtoConnectionLostException if the parameter throwException is true
     */
    private void reportLostConnection(boolean throwException)
    {
        // First, drop the connection.
        dropConnection();
        
        // If we have a listener, notify them...
        if( m_dropConnectionListener != null ) {
            m_dropConnectionListener.connectionDropped( m_cacheName );
        }
        
        // Tell the user that we have lost our connection...
        if( throwException ) {
            // Callers that pass true depend on this throw to avoid reading a null response.
            throw new VtoConnectionLostException( m_cacheName );
        }
    }

    /**
     * Report a message from ME
     * 
     * @param key Message Key
     * @param tree The error XML tree.
     */
    private static void reportMEError(String key,
                                      VboXMLObject tree)
    {
        VxxUtil.reportError(buildMEError(key,tree), 0);
    }
    
    /**
     * This method re-syncs the attributes of the client with the ME.  All 
     * locally held data is cleared so it will be reloaded from ME when it is 
     * next asked for, and the state is queried again.
     * 
     * @param idlSession if null, and connection is invalid, won't be able to set 
     *        up a connection. Otherwise, will re-do the whole connection setup 
     *        and end with a valid, logged in connection choice
     */
    public void resetAttributes(VdbIDLSession idlSession)
    {
        // Start off with totally clear data
        m_original.clear();
        m_current.clear();
        
        if ( m_connection != null ) 
        {
            // With an existing connection the client does not try to log in again; it only queries
            // the state.
            m_original.m_state = m_current.m_state = getStateFromME();
        } 
        else 
        {
            // Without a session and without a connection, the state stays 3 as set by clear.
            if ( idlSession != null )
            {
                try 
                {
                    // Get the hostname & port for this cache alias
                    CacheInfo cache = getCacheInfo(m_cacheName, idlSession);
                    
                    // Use the host/port info to get an actual connection
                    this.m_connection =
                        VboConnection.getConnection( cache.m_node,
                                                     idlSession.getUsername(),
                                                     cache.m_port);

                    // If we figured out a connection.. try to resync
                    if ( m_connection != null) {
                       // We were able to make a connection, try to log in to it
                       login();
                       
                       // Get the most up-to-date state only if we were able to login.
                       if ( m_connection != null ) {
                           m_original.m_state =
                              m_current.m_state = getStateFromME();
                       }
                    }  
                } 
                catch ( VboConnectionException ve) 
                {
                    // Ignore the exception -- we will catch this later when we check for 
                    // a null connection
                    m_connection = null;   
                }                
            }
        }
   }    

    /**
     * Resets the hit and miss statistics for this ME.
     */
    public void resetHitMissStatistics()
    {
        validateConnection();
        
        VboXMLObject req = new VboXMLSingle(HM_RESET, m_connection, true);
        VboXMLObject res = sendRequest(req);
        
        if (res == null) {
            // Lost the conneciton
            reportLostConnection(true);
        } else if (res.isError()) {
            // An ME error is only reported; the caller gets no result to tell success from
            // failure.
            reportMEError("1014", res);                    
        }
    }

    /**
     * Reverts all the data in this class to the originally loaded values from 
     * the management engine.
     */
    public void revert()
    {
        // Copy the original list to the current list...
        m_current.copy( m_original );
        
        // At this point we have changed
        m_diffInfo = null;
    }

    /**
     * Asynchronously sends an operation to add or modify a datafile on ME.
     * 
     * @param requestType Type of operation to perform
     * @param dataFile The specific datafile to add or modify
     * @param reqListener The listener for the status of the request.
     */
    public void sendDatafileRequest(String requestType,
                                    VtoDataFile dataFile, 
                                    VboRequestCompleteListener reqListener)
    {
        // The ME is sent the file's allocated size as the new size.
        sendRequest(buildDatafileRequest(requestType,
                                         dataFile.getFullFileName(),
                                         dataFile.getAllocated()),
                    S_DATAFILES_REQUEST, reqListener);
    }
    
    /**
     * Sends a PL/SQL replication request to the ME
     * 
     * @param requestType the specific replication method to use (i.e. 
     *                    REPLICATE_DROP, REPLICATE_ADD, etc...)
     * @param objName the object to send in this request
     * @param reqListener the listener to notify when the reply is received
     */
    private void sendPLSQLReplicationRequest(String requestType,
                                             VxxObjectName objName,
                                             VboRequestCompleteListener reqListener)
    {
        sendReplicationRequest(REPLICATE_PLSQL, requestType, objName, 
                               S_PLSQL_OBJECT, reqListener);
    }

    /**
     * Sends a replication request using the given request tag name, the type 
     * of replication request, and the object defined (using S_TABLE for tables 
     * and S_PLSQL_OBJECT for PL/SQL objects)
     * 
     * @param requestName the name of the xml tag to use
     * @param requestType the subtype of the request (stored in the <i>type</i>
     *              attribute)
     * @param objName the name of the object to use
     * @param subtype the subtype to use for the object name (i.e. table or plsql)
     * @param reqListener the listener to notify when the reply is received
     */
    private void sendReplicationRequest(String requestName,
                                        String requestType,
                                        VxxObjectName objName,
                                        String subtype,
                                        VboRequestCompleteListener reqListener)
    {
        // Setup the request
        VboXMLList request = new VboXMLList(requestName, m_connection, false);
        request.addAttribute(REPLICATE_TYPE, requestType);
        
        // Add the information
        VboXMLObject curObject = 
            new VboXMLSingle(REPLICATE_ENTRY, null, false);
        curObject.addAttribute(S_SCHEMA, objName.getSchema());
        curObject.addAttribute(subtype, objName.getName());

        request.addChild(curObject);

        // The listener is registered under the request tag, so the ME's reply must carry that same
        // name.
        sendRequest(request, requestName, reqListener);
    }
    
    /**
     * Send a request to ME and wait for the result, using the default timeout.
     * 
     * @param req The request to send
     * 
     * @return The result from the ME.
     */
    private VboXMLObject sendRequest(VboXMLObject req)
    {
        // The default wait is 30000 milliseconds, which is 30 seconds.
        return sendRequest(req, 30000);
    }

    /**
     * Sends a request to ME and waits for a reply for the given 
     * amount of timeout... may be zero for never to timeout.
     * 
     * @param req the request to send to ME
     * @param timeout the minimum amount of time to wait before 
     *        the socket timeout occurs
     * 
     * @return the received object (null if an error)
     */
    private VboXMLObject sendRequest(VboXMLObject req, int timeout)
    {
        VboXMLObject res = null;
                
        // Send the Request to ME
        try {
            res = req.blockSend( timeout );
        } catch( VboConnectionException e ) {
            // A send failure always throws, so this method returns null only if blockSend itself
            // returns null.
            reportLostConnection( true );
        }
        
        return res;
    }
    
    /**
     * Send a request asynchronously. Notify the listener upon completion
     * 
     * @param req the request to be sent
     * @param registerTag the tag name to get notified on
     * @param reqListener the listener to notify when a response has 
     *        been received
     */
    private void sendRequest(VboXMLObject req,
                             String registerTag,
                             VboRequestCompleteListener reqListener)
    {
        // Register for the request
        ResponseListener listener = new ResponseListener(reqListener);
        // The listener is registered before sending so a fast reply cannot arrive before anyone is
        // listening for it.
        m_connection.registerXML(listener, registerTag);
        
        // Send the request to ME; the listener gets notified of the status
        try
        {
            // Send the Request to ME
            req.send();
            
        } catch( VboConnectionException connectException ) {
            // Unregister for the request.
            m_connection.deRegisterXML(listener, registerTag);

            // The server connection had a problem, so report it (2 = error).
            String errorMsg = VxxUtil.getThrowableMsgString(connectException);
            try {
              reqListener.complete(2, errorMsg);
            } catch ( InterruptedException ie ) {
                // The there is nobody interested in knowing...
            }
        }
    }
    
    /**
     * This sends the given request & returns the error message that results
     * 
     * @param req The request to send across a network.
     */
    private String sendSimpleRequest(VboXMLObject req) 
        throws VtoConnectionLostException
    {
        VboXMLObject res = null;
        
        // Send the request & wait (forever) for a response
        res = sendRequest(req, 0);
        String result = null;
        if ( res == null ) {
            // Lost the connection.
            reportLostConnection(true);
        } else if ( res.isError()) {
            // Success returns null; an ME error returns its message text instead of throwing.
            result = getMEError(res);
        }
        
        return result;
    }
    
    /**
     * Creates a request for the table entries and sends it to ME.  Only the
     * passed in entry is going to be sent to ME.  ME determines whether this
     * is a valid request.
     *  
     * @param requestType which type of request to make (i.e. REPLICATE_ADD)
     * @param cachedInfo the information to send to ME as an entry (with 
     *        appropriately filled in table/schema information)
     * @param resListener the listener to notify when the reply is received
     */
    private void sendTableReplicationRequest(String requestType,
                                             VtoCachedObjectInfo cachedInfo, 
                                             VboRequestCompleteListener resListener)
    {
        // Construct the request
        VboXMLList request = 
            new VboXMLList(REPLICATE_REQUEST, m_connection, false);
        request.addAttribute(REPLICATE_TYPE, requestType);
        
        // Create the table entry, and add it to the list
        VboXMLSingle curObject = createCachedTableEntry(cachedInfo);
        request.addChild(curObject);
        
        sendRequest(request, REPLICATE_REQUEST, resListener);
    }

    /**
     * Sends a table replication request to the ME
     * 
     * @param requestType the specific replication method to use 
     *        (i.e. REPLICATE_DROP, REPLICATE_ADD, etc...)
     * @param objName the object to send in this request
     * @param reqListener the listener to notify when the reply is received
     */
    private void sendTableReplicationRequest(String requestType,
                                             VxxObjectName objName,
                                             VboRequestCompleteListener reqListener)
    {
        sendReplicationRequest(REPLICATE_REQUEST, requestType, objName, 
                               S_ORIGIN_TABLE_INFO, reqListener);
    }

    /**
     * Set the memory quota
     * 
     * @param memoryQuota The new memory quota size in Kbytes.
     */
    public void setAllocatedMemory(long memoryQuota)
    {
        getDiskAndMemoryFromME();
        // Loading first keeps the original quota as the baseline, so the change shows up in
        // DiffInfo.
        m_current.m_memoryQuota = memoryQuota;
        
        // At this point we have changed
        m_diffInfo = null;
    }
    
    /**
     * Saves the name of the cache.
     * 
     * @param cacheName Name of the cache
     */
    public void setCacheName(String cacheName)
    {
        m_cacheName = cacheName;
        
        // At this point we have changed
        m_diffInfo = null;
    }

    /**
     * Sets the drop connection listener.
     * 
     * @param reqListener The listener for dropped connections
     */
    public void setDropConnectionListener(VtoDropConnectionListener reqListener)
    {
        m_dropConnectionListener = reqListener;
    }

    /**
     * Sets the state of this management engine to the specified state.
     * 
     * @param state the new state to set onto the engine
     * @exception VxxInternalException if there is no valid connection
     */
    public void setState(int state)
    {
        // The state is only recorded here; it is sent when the diff is saved, and it must be 0, 1
        // or 2 or building the diff throws.
        validateConnection();
        
        // Not allowed to send a state change request, so just save the value and 
        // handle appropriately on save.
        m_current.m_state = state;
        
        // At this point we have changed
        m_diffInfo = null;
    }

    /**
     * Asynchronously sets the state of this management engine to the
     * specified state.
     * 
     * @param state the new state to set onto the engine
     * @param reqListener the listener which will be notified when a
     * response has been received
     */
    public void setState(int state,
                         VboRequestCompleteListener reqListener)
    {
        // Represents the request to change state of this ME
        VboXMLObject stateRequest = buildStateChangeRequest(state);
        // This throws before anything is sent if the state is not 0, 1 or 2.
        sendRequest(stateRequest, S_STATE, reqListener);
    }
        
    /**
     * The ME (cache) corresponding to this client starts the cache.  If an error 
     * occurs, a string representing the error will be returned.  This return
     * string is null if there is no error in changing to the started state.
     * 
     * @return NULL means the operation succeeded. Anything else is a failure
     * message.
     */
    public String startCache() 
        throws VtoConnectionLostException
    {
        VboXMLObject req = buildStateChangeRequest(
                                 0);
        return sendSimpleRequest(req);
    }
        
    /**
     * The ME (cache) corresponding to this client stops the cache.  If an error 
     * occurs, a string representing the error will be returned.  This return
     * string is null if there is no error in changing to the stopped state.
     * 
     * @return NULL means the operation succeeded. Anything else is a failure 
     * message.
     */
    public String stopCache() 
        throws VtoConnectionLostException
    {
        VboXMLObject req = buildStateChangeRequest(
                2);
        return sendSimpleRequest(req);
    }

    /**
     * Stops the cache managed by this ME
     * 
     * @return the warning(s) or error(s) that are caused
     *         by stopping the ME
     */
    public String stopME() 
    {
        String meResult = null;
        VboXMLObject request = new VboXMLSingle(S_STOP_REQUEST, m_connection, false);
        try
        {
            // The disconnect is skipped if the stop request loses the connection, since that path
            // has already dropped it.
            meResult = sendSimpleRequest(request);
            disconnect();
        } catch ( VtoConnectionLostException vce ) {
            // There is no need to bug people bout this
        }
        
        return meResult;
    }
    
    /**
     * Does this version of ME support PL/SQL.
     * 
     * @return TRUE if supported else FALSE
     */
    public boolean supportsPLSQL() 
    {
        // Do we know about PL/SQL?
        if( !m_checkedPLSQLSupport ) {
            // Nope, we need to retrieve the list (if there is any) to determine...
            validateConnection();
            
            // Construct the request
            VboXMLSingle req = new VboXMLSingle(S_PLSQL_LIST, m_connection, true);
            VboXMLObject response = sendRequest(req);
            
            // Parse out the reply... The post condition here is that 
            // either an exception is reported or the result is filled in.
            if ( response == null) {
                // Lost the connection.
                reportLostConnection(true);
            } else {
                // Any ME error is taken to mean that this ME does not support PL/SQL.
                m_supportsPLSQL = !response.isError();
            }
            m_checkedPLSQLSupport = true;
        }
        return m_supportsPLSQL;
    }
    
    /**
     * Asynchronously synchronizes the PL/SQL specified on the server.
     * 
     * @param objectName simply identifies the name & schema of the object
     * @param reqListener the listener to notify when the request is complete
     */
    public void synchronizePLSQLInCache(VxxObjectName objectName, 
                                        VboRequestCompleteListener reqListener) 
    {
        sendPLSQLReplicationRequest(REPLICATE_SYNC, objectName, reqListener);
        
    }
    
    /**
     * Asynchronously synchronizes the table specified on the server.
     * 
     * @param objectName simply identifies the name & schema of the object
     * @param reqListener the listener to notify when the request is complete
     */
    public void synchronizeTableInCache(VxxObjectName objectName,
                                        VboRequestCompleteListener reqListener)
    {
        sendTableReplicationRequest(REPLICATE_SYNC, objectName, reqListener);
    }
    
    /**
     * The ME (cache) corresponding to this client uninstalls the cache.  If 
     * an error occurs, a string representing the error will be returned.  
     * This return string is null if there is no error in uninstalling the 
     * cache.
     * 
     * @return NULL means the operation succeeded. Anything else is a failure 
     * message.
     */
    public String uninstall() 
        throws VtoConnectionLostException
    {
        VboXMLObject req = new VboXMLSingle(S_UNINSTALL_REQUEST, m_connection, false);
        return sendSimpleRequest(req);
    }

    /**
     * Save the current state of this ME.  The data source is updated with the 
     * pending changes.
     * 
     * @param waitForDone not used
     * @param statusListener the listener which will be notified of the
     * success or failure of the save (including a possible lost 
     * connection during the save).
     *
     * @throws InterruptedException if we are interrupted while the 
     * status listener is being notified
     */
    public void updateDataSource(boolean waitForDone, 
                                 VtoStatusListener statusListener) 
    throws InterruptedException
    {
        // Get a list of diffs and then make requests for them
        if( m_diffInfo == null ) {
            m_diffInfo = new DiffInfo();
        }

        // Now, if changes have been made, save them...
        if( m_diffInfo.isChanged() ) {
            // Yes, changes have been made. Go through and save the data to the ME
            m_diffInfo.saveChanges(statusListener);
        } else {
            // No changes have been made. Set our status and return...
            statusListener.done(false);
        }
    
    }    

    /**
     * Synchronizes user information from one data source (i.e. the 
     * client) to another (i.e. the server).  Error messages will only be 
     * returned if there is an issue
     * 
     * @return NULL means the operation succeeded. Anything else is a failure 
     * message.
     */
    public String updateUsers() 
        throws VtoConnectionLostException 
    {
        VboXMLObject req = new VboXMLSingle(S_SYNCUSERS_REQUEST, m_connection, false);
        return sendSimpleRequest(req);
    }
    
    /**
     * Asynchronously update users on the server - notifies us when
     * finished with a change of state.
     * 
     * @param reqListener the listener to notify when the request is complete
     */    
    public void updateUsers(VboRequestCompleteListener reqListener) 
    {
        VboXMLSingle requestXML = new VboXMLSingle(S_SYNCUSERS_REQUEST, 
                                                   m_connection, false);
        sendRequest(requestXML, S_SYNCUSERS_REQUEST, reqListener);
    }
    
    /**
     * Validates to make sure the method is being called via a valid connection.
     * 
     * @exception VxxInternalException if there is no connection
     */
    private void validateConnection()
    {
        // Public methods call this so that a dropped client fails with a clear error rather than a
        // NullPointerException.
        if(m_connection == null) {
            throw new VxxInternalException("0600");
        } 
    }

    /**
     * A helper class for the VtoMEClient class, this represents the 
     * parameters (i.e. state, memory size, disk size, etc) that 
     * we define for each ME.
     */
    private class Attributes
    {
        // # of bytes allocated for disk. -1 means not known.
        public long m_diskQuota;

        // # of bytes allocated for memory. -1 means not known.
        public long m_memoryQuota;

        // The ME state
        public int m_state;
        
        // List of cached tables
        public Hashtable m_cachedTables;
        
        // List of cached PL/SQL objects
        public Hashtable m_cachedPLSQLObjects;
        
        // List of data files
        public Hashtable m_datafiles;

        /**
         * This constructs an Attributes object.
         */
        public Attributes()
        {
            super();
            
            // New attributes start as unknown: quotas -1, state 3 and every list null.
            clear();
        }
    
        /**
         * Clears out the values saved in this data.
         */
        public void clear()
        {
            m_diskQuota = -1;
            m_memoryQuota = -1;
            // 3 = unavailable
            m_state = 3;
            m_cachedTables = null;
            m_cachedPLSQLObjects = null;
            m_datafiles = null;
        }
        
        /**
         * Copies the give Attributes object into this object.
         * 
         * @param original The original set of attributes to be copied.
         */
        public void copy(Attributes original)
        {
            m_diskQuota = original.m_diskQuota;
            m_memoryQuota = original.m_memoryQuota;
            m_state = original.m_state;
            
            // A list is refilled only if it is already non-null in this set; a null list stays
            // null even if the source has data.
            if ( m_cachedTables != null ) 
            {
                m_cachedTables.clear();
                
                Enumeration cachedEnum = original.m_cachedTables.elements();
                while( cachedEnum.hasMoreElements() ) 
                {
                    VtoCachedObjectInfo cacheInfo = 
                        (VtoCachedObjectInfo) cachedEnum.nextElement();
                    // The original's entries are stored directly, not cloned, and their sync flag
                    // is cleared, so both sets share these objects afterwards.
                    cacheInfo.setShouldSynchronize(false);
                    m_cachedTables.put(cacheInfo.getObjectName(), cacheInfo);
                }
            }
            
            if ( m_cachedPLSQLObjects != null ) 
            {
                m_cachedPLSQLObjects.clear();
                
                Enumeration cachedEnum = original.m_cachedPLSQLObjects.elements();
                while ( cachedEnum.hasMoreElements() )
                {
                    VtoCachedObjectInfo cacheInfo = 
                        (VtoCachedObjectInfo) cachedEnum.nextElement();
                    cacheInfo.setShouldSynchronize(false);
                    
                    m_cachedPLSQLObjects.put(cacheInfo.getObjectName(), cacheInfo);
                }
            }
            
            if( m_datafiles != null ) {
                m_datafiles.clear();
                Enumeration dataFiles = original.m_datafiles.elements();
                while( dataFiles.hasMoreElements() ) {
                    VtoDataFile dataFile = (VtoDataFile) dataFiles.nextElement();
                    // The new flag is cleared on the source file, so saved files count as existing
                    // and can no longer be removed.
                    dataFile.clearIsNew();
                    m_datafiles.put( dataFile.getFullFileName(), dataFile.clone() );
                }
            }
        }
    }
    
    /**
     * Represents a hostname (String) and a port (int) necessary to 
     * connect to a server.
     */
    private static class CacheInfo 
    {
    	    public String m_node;
    	    public int m_port;
    	    
        public CacheInfo(String node,
                         String port)
        {
            m_node = node;
            // decode accepts decimal, and also hex or octal prefixes; a non-numeric port throws
            // NumberFormatException.
            m_port = Integer.decode(port).intValue();
        }
    }
    
    /**
     * Represents the change in state of a particular ME.
     */
    private class DiffInfo
    {
        // Operations to perform to save changes...
        private Vector m_requestors;
        
        // Descriptions of the steps needed to save the changes
        private Vector m_steps;

        /**
         * Creates a DiffInfo object. Prepares the necessary operations
         * to save the changes to ME.  It works through changes on a 
         * per-area/table/object basis
         */
        public DiffInfo()
        {
            // Build up the list of operations
            m_requestors = new Vector();
            m_steps = new Vector();
            
            // Check to see if disk operations are needed.
            buildChangeDiskOperations(m_steps, m_requestors);

            // Check to see if memory quota needs to be changed
            buildChangeMemoryOperations(m_steps, m_requestors);

            // Check to see if objects have been added or removed
            buildChangeObjectsOperations(m_steps, m_requestors);

            // Check to see if the state has changed...
            buildChangeStateOperations(m_steps, m_requestors);
        }

        /**
         * This builds up a set of step messages & operation requestors 
         * for any changes to the disk file allocations.
         * 
         * @param steps current list of steps to be done for "save"ing 
         *        the engine
         * @param requestors current list of operation requestors for the 
         *        engine
         */
        private void buildChangeDiskOperations(Vector steps, 
                                               Vector requestors) 
        {
            // We didn't load anything, so we don't have anything to save to change
            if( m_current.m_datafiles == null ) {
                return;
            }

            // Temporary operation requestor, filled in below
            VtoOperationRequestor requestor = new VtoOperationRequestor(VtoMEClient.this);

            // Look for changes to the disk allocation...
            VtoDataFile dataFile = null;
            Enumeration currentDataFiles = m_current.m_datafiles.elements();
            while( currentDataFiles.hasMoreElements() ) {
                dataFile = (VtoDataFile) currentDataFiles.nextElement();
                // New files become add operations; other files become change operations only if
                // their allocated size differs.
                if( dataFile.isNew() ) {
                    requestor.addOperation( new VtoAddDiskOperation(VtoMEClient.this, dataFile) );
                } else {
                    // Every file that is not new must be in the original list, or the next line
                    // throws NullPointerException.
                    VtoDataFile origDataFile = (VtoDataFile) 
                        m_original.m_datafiles.get( dataFile.getFullFileName() ); 
                    long origQuota = origDataFile.getAllocated();
                    long newQuota = dataFile.getAllocated();
                    if( origQuota != newQuota ) {
                        requestor.addOperation( new VtoChangeDiskOperation(VtoMEClient.this, dataFile) );
                    }
                }
            }

            // If we have one or more changes, add it to our list
            if( requestor.getOperationCount() != 0 ) {
                steps.addElement(VtoMessage.getMessage("2117"));
                requestors.addElement( requestor );
            }
        }

        /**
         * This builds up a set of step messages & operation requestors for the
         * memory quota.
         * 
         * @param steps current list of steps to be done for "save"ing the engine
         * @param requestors current list of operation requestors for the engine
         */
        private void buildChangeMemoryOperations(Vector steps, Vector requestors) 
        {
            // Don't do anything if no change.
            if( m_current.m_memoryQuota != m_original.m_memoryQuota ) {
                steps.addElement(VtoMessage.getMessage("2118"));
                VtoOperationRequestor requestor = new VtoOperationRequestor(VtoMEClient.this);
                requestor.addOperation( new VtoChangeMemoryOperation(VtoMEClient.this, m_current.m_memoryQuota) );
                requestors.addElement( requestor );
            }
        }

        /**
         * This builds up a set of step messages & operation requestors for 
         * objects added, modified, synchronized or removed (tables and PL/SQL objects)
         * 
         * @param steps current list of steps to be done for "save"ing the engine
         * @param requestors current list of operation requestors for the engine
         */
        private void buildChangeObjectsOperations(Vector steps, Vector requestors) 
        {
            // First, create containers to hold the different operations
            VtoOperationRequestor syncRequestor = new VtoOperationRequestor(VtoMEClient.this);
            VtoOperationRequestor removeRequestor = new VtoOperationRequestor(VtoMEClient.this);
            VtoOperationRequestor modifyRequestor = new VtoOperationRequestor(VtoMEClient.this);
            VtoOperationRequestor addRequestor = new VtoOperationRequestor(VtoMEClient.this);

            // Now, verify that we have lists to verify (only from the server).
            if( m_current.m_cachedTables != null ) {
                // Tables and PL/SQL objects share requestors, so each step covers both kinds of
                // object.
                buildChangeRequests(m_original.m_cachedTables, m_current.m_cachedTables,
                                    addRequestor, modifyRequestor, syncRequestor, removeRequestor, true);
            }
            if( m_current.m_cachedPLSQLObjects != null ) {
                buildChangeRequests(m_original.m_cachedPLSQLObjects, m_current.m_cachedPLSQLObjects,
                                    addRequestor, modifyRequestor, syncRequestor, removeRequestor, false);
            }

            // Add them if there is anything to add.
            if( removeRequestor.getOperationCount() != 0 ) {
                steps.addElement(VtoMessage.getMessage("2123"));
                requestors.addElement( removeRequestor );
            }
            if( modifyRequestor.getOperationCount() != 0 ) {
                steps.addElement(VtoMessage.getMessage("2122"));
                requestors.addElement( modifyRequestor );
            }
            if( addRequestor.getOperationCount() != 0 ) {
                steps.addElement(VtoMessage.getMessage("2121"));
                requestors.addElement( addRequestor );
            }
            if( syncRequestor.getOperationCount() != 0 ) {
                steps.addElement(VtoMessage.getMessage("2131"));
                requestors.addElement( syncRequestor );
            }
        }

        /**
         * This will build up a set of change requests when testing for changes.
         * 
         * @param origList The original list of cached objects
         * @param curList The current list of cached objects being used.
         * @param addReqs The current set of requests for adding objects.
         * @param modReqs The current set of requests for modifing objects.
         * @param synchReqs The current set of requests for synchronizing objects.
         * @param removeReqs The current set of requests for removing objects.
         * @param isTable True if Table, otherwise false = PL/SQL
         */
        private void buildChangeRequests(Hashtable origList, Hashtable curList,
                                         VtoOperationRequestor addReqs, VtoOperationRequestor modReqs,
                                         VtoOperationRequestor synchReqs, VtoOperationRequestor removeReqs,
                                         boolean isTable)
        {
            // Temp list for remove lists
            Hashtable tempRemoves = new Hashtable();
            
            // Add everything to the remove table...
            Enumeration origEnum = origList.elements();
            while( origEnum.hasMoreElements() ) {
                VtoCachedObjectInfo objInfo = (VtoCachedObjectInfo) origEnum.nextElement();
                tempRemoves.put( objInfo.getObjectName(), objInfo );
            }
            
            // Now, enumerate through the current list...
            Enumeration currentEnum = curList.elements();
            while( currentEnum.hasMoreElements() ) {
                VtoCachedObjectInfo curInfo = (VtoCachedObjectInfo) currentEnum.nextElement();
                VxxObjectName curSchemaObject = curInfo.getObjectName();
                
                // Do we have this object in orig list?
                VtoCachedObjectInfo origInfo = (VtoCachedObjectInfo) origList.get(curSchemaObject);
                if( origInfo == null ) {
                    // New object - add it...
                    if( isTable ) {
                        addReqs.addOperation( new VtoAddTableOperation(VtoMEClient.this, curInfo) );
                    } else {
                        addReqs.addOperation( new VtoAddPLSQLOperation(VtoMEClient.this, curInfo) );
                    }
                } else {
                    // Remove object from the temp list.
                    tempRemoves.remove( curSchemaObject );
                    
                    // Existing object - how has it changed?
                    // Need to "sync" it?
                    if( curInfo.getShouldSynchronize() ) {
                        if( isTable ) {
                            synchReqs.addOperation( new VtoSyncTableOperation( 
                                                                              VtoMEClient.this,
                                                                              curSchemaObject ) );
                        } else {
                            synchReqs.addOperation( new VtoSyncPLSQLOperation(
                                                                             VtoMEClient.this, 
                                                                             curSchemaObject) );
                        }
                    }

                    // Now, do we need to modify the settings?
                    if( isTable && (!curInfo.syncEquals(origInfo)) ) {
                        modReqs.addOperation( new VtoModifyTableOperation(VtoMEClient.this,
                                                                          curInfo) );
                    }
                }
            } 
            
            // If we have items remaining in our removes, add it to our operations...
            if( !tempRemoves.isEmpty() ) {
                Enumeration removeEnum = tempRemoves.keys();
                while( removeEnum.hasMoreElements() ) {
                    if( isTable ) {
                        removeReqs.addOperation( new VtoRemoveTableOperation(VtoMEClient.this,
                                                                             (VxxObjectName) removeEnum.nextElement()) );
                    } else {
                        removeReqs.addOperation( new VtoRemovePLSQLOperation(VtoMEClient.this, 
                                                                             (VxxObjectName) removeEnum.nextElement()) );
                    }
                }
            }
        }

        /**
         * This builds up a set of step messages & operation requestors for the
         * service state changes for start/stop/pause service.
         * 
         * @param steps current list of steps to be done for "save"ing the engine
         * @param requestors current list of operation requestors for the engine
         */
        private void buildChangeStateOperations(Vector steps, Vector requestors) 
        {
            // Don't do anything if no change.
            if( m_current.m_state != m_original.m_state ) {
                steps.addElement(VtoMessage.getMessage("2119"));
                VtoOperationRequestor requestor = 
                    new VtoOperationRequestor(VtoMEClient.this);
                // The switch maps the state codes 0, 1 and 2 onto start, pause and stop
                // operations.
                switch( m_current.m_state )  { 
                    case 0:
                        requestor.addOperation( new VtoStartCacheOperation( VtoMEClient.this ) );
                        break;
                    case 1:
                        requestor.addOperation( new VtoPauseCacheOperation( VtoMEClient.this ) );
                        break;
                    case 2:
                        requestor.addOperation( new VtoStopCacheOperation( VtoMEClient.this ) );
                        break;
                    default:
                        throw new VxxInternalException("0706", new Object[] {
                                                        String.valueOf(m_current.m_state)});
                }
                
                requestors.addElement( requestor );
            }
        }

        /**
         * Gets the number of changes that will be saved when this is saved.
         * 
         * @return The number of changes
         */
        public int getNumberChanges()
        {
            int changeCount = 0;

            // Go through each element in the vector since the changes are organized into
            // operation requestors.
            Enumeration requestorEnum = m_requestors.elements();
            while( requestorEnum.hasMoreElements() ) {
                // Add the operation count from this requestor to the total.
                VtoOperationRequestor requestor = (VtoOperationRequestor) requestorEnum.nextElement();
                // Each requestor may hold several operations, so the count can be higher than the
                // number of steps.
                changeCount += requestor.getOperationCount();
            }

            // Return the count.
            return changeCount;
        }
        
        /**
         * Return the steps associated with this DiffInfo
         * 
         * @return Vector of steps that represent each of the steps that
         * will be peformed in order to save the current server 
         * to the current data
         */
        public Vector getSteps() 
        {
            return m_steps;        
        }

        /**
         * Determines if there have been any changes.
         * 
         * @return True if there are changes
         */
        public boolean isChanged()
        {
            boolean result = false;

            // If we have operation requestors, then we have changes.
            if( !m_requestors.isEmpty() ) {
                result = true;
            }

            // Return the assessment.
            return result;
        }

        /**
         * Saves changes to ME.
         * 
         * @param statusListener the listener to notify of the status of
         * the save
         * @throws InterruptedException if interrupted while notifying
         */
        public void saveChanges(VtoStatusListener statusListener) 
        throws InterruptedException
        {
            // Save using the saver class...
            new VtoSaver(m_requestors).startSaving(statusListener,
                                                   new SaverDoneListener(statusListener));
        }
    }
    
    /**
     * This class is used to handle the login listener.  If we are informed
     * that the login failed, then we will drop our connection.
     */
    private class LoginListener
    implements VboRequestCompleteListener
    {
        private VboRequestCompleteListener m_completeListener;
        
        /**
         * Create a listener for the login attempt.
         * 
         * @param completeListener the async listener to notify when the 
         * async command started on another thread has completed
         */
        public LoginListener(VboRequestCompleteListener completeListener)
        {
            m_completeListener = completeListener;   
        }

        /**
         * Notification of the success or failure of login.  Notifies the 
         * caller of this information or of an error that occured
         * 
         * @param status indicates success (0) or failure
         * @param errorMsg the string indicating the text of the reason for failure
         * 
         * @throws InterruptedException if interrupted while notifying the caller
         */
        public void complete(int status,
                             String errorMsg) 
        throws InterruptedException
        {
            try
            {
                // The caller is told first, then a failed login drops the connection without
                // throwing.
                m_completeListener.complete(status, errorMsg);
                
                // If the login did not succeed, we must drop the connection
                if ( status != 0 ) {
                    // Drop the connection and notify anyone...
                    reportLostConnection(false);
                }

            } catch ( Throwable t ) {
                String errorMessage = VxxUtil.getThrowableMsgString(t);
                
                // Inform the listener that there was a problem (2 = error)
                m_completeListener.complete(2, 
                                            errorMessage);
            }
        }
    }
  
    /**
     * Holds the ME synchronization policy and method strings that 
     * correspond to a sync policy class.
     */
    private static class SyncInfo {
        public SyncInfo(String syncMethod,
                        String syncPolicy) 
        {
            m_syncPolicy = syncPolicy;
            m_syncMethod = syncMethod;
        }
        
        public String m_syncPolicy;
        public String m_syncMethod;
    }
    
    /**
     * Listens for the ME response to an asynchronous request and notifies 
     * the request complete listener on the event thread.
     */
    class ResponseListener
    implements VboMHXMLListenerInterface
    {
        // Listener for completion of the request
        VboRequestCompleteListener m_completeListener;
        
        /**
         * Initialize this class with the listener to notify.
         * 
         * @param completeListener the listener to notify when the request 
         *        is complete
         */
        public ResponseListener(VboRequestCompleteListener completeListener)
        {
            m_completeListener = completeListener;
        }

        /**
         * If the connection with the server has been lost, notifies the 
         * associated RequestCompleteListener that there is a problem.
         * 
         * @param errorMsg Error for the listener to detail the 
         * problem of losing the server
         */
        public void connectionLost(final String errorMsg)
        {
            // Notify the listener the the request is done (2 = error)
            SwingUtilities.invokeLater(new Runnable()
            {
                public void run()
                {
                    try
                    {
                        m_completeListener.complete(
                                    2, errorMsg);
                    } catch ( Throwable t ) {
                        VxxUtil.displayExceptionBox(t);
                    }
                }
            });
        }

        /**
         * Actually receive the response and process it.  Notifies the 
         * listener that this request is done.
         * 
         * @param response Response to handle
         */
        public void mhReceive(final VboXMLObject response)
        {
            // Unregister the listener
            String name = response.getName();
            // The listener is removed by the reply's name, which must match the tag it was
            // registered with.
            m_connection.deRegisterXML(this, name);
            // The listener is called later on the Swing event thread, not on the connection's
            // receiving thread.
            SwingUtilities.invokeLater(new Runnable()
            {
                public void run()
                {
                    try
                    {                    
                        // 1 = ME reported an error, 0 = success
                        if( response.isError() ) {
                            m_completeListener.complete(
                                                1,
                                                getMEError(response));
                        } else {
                            m_completeListener.complete(
                                                0, 
                                                null);
                        }
                    } catch ( Throwable t ) {
                        VxxUtil.displayExceptionBox(t);
                    }
                }
            });
        }
    }
    
    /**
     * This listener is notified when all operations for saving changes to
     * ME are done.
     */
    private class SaverDoneListener
    implements VtoSaverDoneListener
    {
        private VtoStatusListener m_statusListener;

        /**
         * Create the saver done listener.
         * 
         * @param statusListener The listener for load data status.
         */
        public SaverDoneListener(VtoStatusListener statusListener)
        {
            m_statusListener = statusListener;
        }

        /**
         * Called from the saver object when done; updates the local data 
         * and notifies the status listener
         * 
         * @param result the result of the save operation
         * 
         * @throws InterruptedException is thrown if an error occurs 
         * trying to notify the listeners that the save is done
         */
        public void saveDone(int result)
        throws InterruptedException 
        {
            // Perform what is required by a particular result
            switch( result ) {
            case 0:
                // At this point, we can just copy the data over and continue...
                m_original.copy( m_current );
                break;
            case 1:
            case 3:
                // Try to resync the client with the server...
                resetAttributes( null );
                break;
            case 2:
                // Lost the connection, drop it...
                reportLostConnection( false );
                break;
            default:
                break;
            }
            
            // Notify the listener, telling it whether the connection was lost.
            m_statusListener.done( (result == 2) );
            
            // Done with our diff info...
            m_diffInfo = null;
        }
    }

    /**
     * Sync policy and sync method as Strings that are used for 
     * communication with ME.
     */
    final static private String S_SYNC_INCREMENT = "incremental";
    final static private String S_SYNC_COMPLETE = "complete";
    final static private String S_SYNC_INTERVAL = "interval";
    final static private String S_SYNC_DEMAND = "ondemand";
    
    // ME Data request strings
    final static private String S_SYNC_POLICY = "sync_policy";
    final static private String S_SYNC_METHOD = "sync_method";
    final static private String S_SYNC_FREQ = "frequency";
    final static private String S_SYNC_START = "startat";
    
    final static private String S_STATE = "status";
    final static private String S_STATE_RUNNING = "running";
    final static private String S_STATE_STOPPED = "stopped";
    final static private String S_STATE_PAUSED = "paused";
    final static private String S_STATE_VALUE = "value";

    final static private String S_TABLE_LIST = "localdbschema";
    final static private String S_ORIGIN_TABLE_INFO = "table";
    final static private String S_LOCAL_TABLE_INFO = "localtable";
    final static private String S_SCHEMA = "schema";
    final static private String S_TABLE = "table";
    final static private String S_TABLE_SIZE = "size";    
    final static private String S_OBJECT_NAME = "name";
    final static private String S_PLSQL_LIST = "localplsql";
    final static private String S_PLSQL_OBJECT = "plsqlobj";
    final static private String S_PLSQL_TYPE = "type";

    // Hit & miss retrieval strings
    final static private String HM_HITMISS = "hitmiss";
    final static private String HM_SORTBY = "sortby";
    final static private String HM_ORDER = "order";
    final static private String HM_ORDER_ASCEND = "ascending";
    final static private String HM_ORDER_DESCEND = "descending";
    final static private String HM_NUMBER = "number";
    final static private String HM_USERNAME = "username";
    final static private String HM_SQL = "sql";
    final static private String HM_STATUS = "status";
    final static private String HM_HITS = "hits";
    final static private String HM_MISSES = "misses";
    final static private String HM_RESET = "resetstatistics";
    final static private String HM_TYPE = "type";
    final static private String HM_RESET_TIME = "lastreset";
    
    // Instance request strings
    final static private String INSTANCE_REQUEST = "instance";
    final static private String INSTANCE_MEMORY_QUOTA = "memquota";
    final static private String INSTANCE_DISK_QUOTA = "diskquota";
    final static private String INSTANCE_DISK_USED = "diskused";
    final static private String INSTANCE_DISK_ADD = "diskadd";
    final static private String INSTANCE_DISK_DATAFILE = "datafile";
    
    // Replication & synchronization request strings
    final static private String REPLICATE_REQUEST = "replication";
    final static private String REPLICATE_TYPE = "type";
    final static private String REPLICATE_ADD = "add";
    final static private String REPLICATE_DROP = "drop";
    final static private String REPLICATE_EDIT = "edit";
    final static private String REPLICATE_SYNC = "synchronize";
    final static private String REPLICATE_ENTRY = "entry";
    final static private String REPLICATE_PLSQL = "repplsql";
   
    // Datafile request strings
    final static private String S_DATAFILES_REQUEST = "datafiles";
    final static private String S_DATAFILES_TYPE = "type";
    final static private String S_DATAFILES_ADD = "add";
    final static private String S_DATAFILES_MODIFY = "modify";
    final static private String S_DATAFILES_ENTRY = "entry";
    final static private String S_DATAFILES_NAME = "name";
    final static private String S_DATAFILES_SIZE = "size";
    final static private String S_DATAFILES_USED = "used";
    
    // Sync users request
    final static private String S_SYNCUSERS_REQUEST = "syncusers";

    // Uninstall request 
    final static private String S_UNINSTALL_REQUEST = "uninstall";

    // Stop request
    final static private String S_STOP_REQUEST = "stop";
    
    
    // ME Error strings
    final static private String ERROR_MESSAGE = "message";
    
    // Mapping between sync policy classes and VTO string names
    static private Hashtable s_toPolicySyncMap = new Hashtable(); 
    static private Hashtable s_toStringsSyncMap;
    
    static Class onDemandIncrementalClass= null;
    static Class scheduledIncrementalClass = null;
    static Class onDemandCompleteClass = null;
    static Class scheduledCompleteClass = null;
    
    static
    {
    	
        // Each conditional assignment loads a class only once; the same Class objects are then
        // reused as keys in the reverse map.
        s_toPolicySyncMap.put((S_SYNC_INCREMENT+S_SYNC_DEMAND), (onDemandIncrementalClass != null) ? onDemandIncrementalClass : 
                      (onDemandIncrementalClass = loadClass("oracle.sysman.vxx.vxxIcache.VxxSyncPolicyOnDemandIncremental")));
        
        s_toPolicySyncMap.put((S_SYNC_INCREMENT+S_SYNC_INTERVAL), (scheduledIncrementalClass != null) ? scheduledIncrementalClass :
                      (scheduledIncrementalClass = loadClass("oracle.sysman.vxx.vxxIcache.VxxSyncPolicyScheduledIncremental")));
        
        s_toPolicySyncMap.put((S_SYNC_COMPLETE+S_SYNC_DEMAND), (onDemandCompleteClass != null) ? onDemandCompleteClass :
                      (onDemandCompleteClass = loadClass("oracle.sysman.vxx.vxxIcache.VxxSyncPolicyOnDemandComplete")));
        
        s_toPolicySyncMap.put((S_SYNC_COMPLETE+S_SYNC_INTERVAL), (scheduledCompleteClass != null) ? scheduledCompleteClass :
                      (scheduledCompleteClass = loadClass("oracle.sysman.vxx.vxxIcache.VxxSyncPolicyScheduledComplete")));              
     
        // The reverse map turns a policy class back into the method and policy strings used when
        // sending an entry.
        s_toStringsSyncMap = new Hashtable();    
        s_toStringsSyncMap.put((onDemandIncrementalClass != null) ? onDemandIncrementalClass :
                      (onDemandIncrementalClass = loadClass("oracle.sysman.vxx.vxxIcache.VxxSyncPolicyOnDemandIncremental")),
                     new SyncInfo(S_SYNC_INCREMENT, S_SYNC_DEMAND));

        s_toStringsSyncMap.put((scheduledIncrementalClass != null) ? scheduledIncrementalClass :
                      (scheduledIncrementalClass = loadClass("oracle.sysman.vxx.vxxIcache.VxxSyncPolicyScheduledIncremental")),
                     new SyncInfo(S_SYNC_INCREMENT, S_SYNC_INTERVAL));

        s_toStringsSyncMap.put((onDemandCompleteClass != null) ? onDemandCompleteClass :
                      (onDemandCompleteClass = loadClass("oracle.sysman.vxx.vxxIcache.VxxSyncPolicyOnDemandComplete")),
                     new SyncInfo(S_SYNC_COMPLETE, S_SYNC_DEMAND));

        s_toStringsSyncMap.put((scheduledCompleteClass != null) ? scheduledCompleteClass :
                      (scheduledCompleteClass = loadClass("oracle.sysman.vxx.vxxIcache.VxxSyncPolicyScheduledComplete")),
                     new SyncInfo(S_SYNC_COMPLETE, S_SYNC_INTERVAL));
    }
        
    // A reference to a connection this client will use to communicate with the ME
    private VboConnection m_connection;
    
    // The username 
    private String m_username;
    
    // The password entered
    private String m_password;
    
    // This is the alias name of the cache
    private String m_cacheName;
    
    // Amount of disk used in the cache, -1 until retrieved from ME
    private long m_usedDisk = -1;
    
    // The listener to be notified of dropped connections
    private VtoDropConnectionListener m_dropConnectionListener = null;
    
    // Contains information about changes
    private DiffInfo m_diffInfo = null;
    
    // Do we support PL/SQL information.
    private boolean m_checkedPLSQLSupport = false;
    private boolean m_supportsPLSQL;

    // The attributes as last loaded from ME and as currently edited on the client
    private Attributes m_original = new Attributes();
    /**
     * m_original is the ME baseline and m_current the edited copy; DiffInfo compares the two to
     * build the save steps.
     */
    private Attributes m_current = new Attributes();
    
}
