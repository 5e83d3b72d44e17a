/*
 * Stores a tree of registry keys and values in the smp_vdr_Registry table, where each row holds an
 * id, a key, the id of its parent (NULL for a root) and a value, and serves the tree either as an
 * application-server service or standalone. In service mode, startService takes sessions from the
 * "vds" service and fills a VdrCache; reads ask that cache first, and put, removeKey and
 * removeSubtree refill it. In standalone mode, the constructors build or accept a
 * VdbSessionFactory and keep one autocommit session open until closeRegistry. Reads and single-row
 * changes share one autocommit session guarded by a reference count, so every getAutoCommitSession
 * must be matched by exactly one releaseAutoCommitSession. Multi-row writes run in their own
 * read-write transaction, and loadFile bulk-loads a properties file of key paths before copying
 * type display labels into SMP_VBO_REPORTS_TYPE_DEFN.
 */
package oracle.sysman.vdrRegistry;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Properties;
import java.util.StringTokenizer;
import java.util.Vector;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.emSDK.common.registry.Entry;
import oracle.sysman.emSDK.common.registry.InvalidKeyException;
import oracle.sysman.emSDK.common.registry.NotFoundException;
import oracle.sysman.emSDK.common.registry.RegistryException;
import oracle.sysman.emSDK.common.registry.RegistryImplementationOperations;
import oracle.sysman.emSDK.common.registry._tie_RegistryImplementation;
import oracle.sysman.emSDK.common.target.TargetNLSDriver;
import oracle.sysman.emSDK.util.ProgressInfo;
import oracle.sysman.emSDK.util.ProgressListener;
import oracle.sysman.vdb.Vdb;
import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbReadWriteTransaction;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSessionFactory;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vdb.VdbTransactionException;
import oracle.sysman.vdb.VdbTransactionSession;
import oracle.sysman.vds.VdsImpl;
import oracle.sysman.vxa.VxaAppServer;
import oracle.sysman.vxa.VxaMASService;
import oracle.sysman.vxa.VxaServiceStatus;
import oracle.sysman.vxa.VxaServiceStatusSeqHolder;
import oracle.sysman.vxa.VxaStartupException;
import oracle.sysman.vxx.VxxTargetCredentials;
import oracle.sysman.vxx.vxxo.VxxoName;
import oracle.sysman.vxx.vxxo.VxxoNameNotFoundException;
import oracle.sysman.vxx.vxxt.VxxtRuntimeException;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * The <CODE>VdrRegistryImpl</CODE> class is a registry service that keeps
 * registry keys and their values in the smp_vdr_Registry table.
 */
public class VdrRegistryImpl implements VxaMASService,
                                        RegistryImplementationOperations
{
    /**
     * Set by initializeService and cleared by stopService and killService; startService looks up
     * the "vds" reference through this server, so initializeService must run before startService.
     */
    protected VxaAppServer   myAppServer = null;
    /**
     * Domain name given to initializeService; getRegistryScope places it after "OEMDomain:", so
     * before initialization the scope reads "OEMDomain:null".
     */
    protected String         myDomainName = null;
    /**
     * Name returned by the ORB when exportServices registers m_tieObj; killService and stopService
     * hand it back to deregister the same object.
     */
    private VxxoName         m_vxxoName = null;

    /**
     * Separator used both to split key paths in getKeyArray and to rebuild them as lookup strings
     * of the form "/A/B" for the cache, the id map in getSubtree and the loaded-key table in
     * loadRegistry.
     */
    public static final String PATHSEP = "/";
    /**
     * Non-null only in standalone mode: init sets it, while startService, closeRegistry,
     * stopService and killService clear it; it supplies sessions only when m_sessionService is
     * null.
     */
    private VdbSessionFactory m_session_factory = null;
    /**
     * The single autocommit session shared by all callers; getAutoCommitSession creates it when it
     * is null, and releaseAutoCommitSession hands it back and nulls it once the reference count
     * falls to zero.
     */
    private VdbAutoCommitSession m_repAutoCommitSession = null;
    /**
     * Credentials built by init and passed to the session factory for every session it opens in
     * standalone mode.
     */
    private VxxTargetCredentials m_cred = null;

    /**
     * The lock object and the counter below are kept together: the count says how many callers
     * currently hold m_repAutoCommitSession, and both are read and changed only inside this lock.
     */
    private Object m_objAutoCommitSessionLock = new Object();
    private int m_nAutoCommitSessionRef = 0;

    /**
     * Set by startService; when present it is preferred over m_session_factory for every session
     * request and release, and it is also the switch that lets refreshCache repopulate the cache.
     */
    private VdsImpl m_sessionService = null;

    /**
     * Tie object wrapping this registry, created in exportServices and passed to the ORB both to
     * register and to deregister.
     */
    private _tie_RegistryImplementation m_tieObj = null;

    /**
     * This <CODE>VdrCache</CODE> class-based instance provides caching of
     * registry keys and their associated values.
     */
    private VdrCache m_vdrCache = new VdrCache();

    /**
     * Default-locale bundle of the "Vd" family; the error paths read each message twice, with the
     * flag true for the trace line and with false for the text of the thrown exception.
     */
    private MessageBundle m_msgDefaultBundle = MessageBundle.getMessageBundle(
        "Vd",
        Locale.getDefault());

    /**
     * The <CODE>Vector</CODE> of type names and their display labels.
     */
    Vector m_vDefnData = new Vector();

    /**
     * Container identification used for class-based, display driver
     * registry keys.
     */
    private static String CONTAINER = "_container";

    /**
     * Creates a registry to be run as a service.
     */
    public VdrRegistryImpl()
    {
    }

    /**
     * This <CODE>VdrRegistryImpl</CODE> constructor lets clients outside
     * of the Oracle Management Framework use the registry with a connect
     * string of the form user/password[@service].
     */
    public VdrRegistryImpl(String connectString)
    throws VdbSQLException,
           VdbLostConnectionException
    {
        // Splits on '/', '@' and whitespace, so "user/pw@svc" yields the tokens user, pw and svc;
        // a string without a password token makes the second nextToken throw
        // NoSuchElementException.
        StringTokenizer tok = new StringTokenizer(connectString, "/@\t\n\r");

        String userName = tok.nextToken();
        String passwd = tok.nextToken();
        // Stays empty when the connect string has no "@service" part; the empty access token and
        // null factory below make init build its own factory.
        String typeName = new String("");
        if(tok.hasMoreTokens())
            typeName = tok.nextToken();
        init(userName, passwd, typeName, "", null);
    }

    /**
     * This <CODE>VdrRegistryImpl</CODE> class-based constructor lets
     * clients outside of the Oracle Management Framework use the registry
     * in a standalone mode.
     */
    public VdrRegistryImpl(
        String userName,
        String passwd,
        String typeName,
        String accessToken)
    throws VdbSQLException,
    VdbLostConnectionException
    {
        init(userName, passwd, typeName, accessToken, null);
    }

    /**
     * Same as the four-argument constructor, but reuses a caller-supplied session factory;
     * closeRegistry will still shut that factory down.
     */
    public VdrRegistryImpl(
        String userName,
        String passwd,
        String typeName,
        String accessToken,
        VdbSessionFactory session_factory)
    throws VdbSQLException,
    VdbLostConnectionException
    {
        init(userName, passwd, typeName, accessToken, session_factory);
    }

    /**
     * Only valid in standalone mode: after startService, closeRegistry or a stop, the factory is
     * null and this throws a RuntimeException instead of closing anything.
     */
    public void closeRegistry()
    {
        if(m_session_factory == null)
        {
            throw new RuntimeException("Called closeRegistry() when not running outside the OMS as a service");
        }
        VxxtTRACE.out("Called to shutdown standalone registry service", 2);
        // The session goes straight back to the pool instead of through releaseAutoCommitSession,
        // which also gives up the reference init took; m_nAutoCommitSessionRef is not changed
        // here.
        m_session_factory.releaseToPool(m_repAutoCommitSession);
        m_session_factory.shutdown();
        m_session_factory = null;
        m_repAutoCommitSession = null;
    }

    /**
     * Doubles single quotes so that a key can be placed inside a SQL string literal.
     */
    private static String escapeLiteral(String key)
    {
        // Doubling quotes keeps a key inside the SQL literal, for example O'B becomes O''B; every
        // hand-built query in this class passes its key text through here.
        return key == null ? null : key.replace("'", "''");
    }

    /**
     * Builds a query selecting the given column for the row reached by the first numKeys path
     * keys. The leaf key is matched first, and each ancestor is nested as "parent in (select id
     * ... )", ending with the root row that must have no parent. For {A,B,C} and numKeys 3:
     * key=UPPER('C') and parent in (select id where key=UPPER('B') and parent in (select id where
     * key=UPPER('A') and parent is NULL)). Every key is compared after UPPER, so lookups ignore
     * case.
     */
    private String constructQuery(
        String id,
        String[] keys,
        int numKeys)
    {
        String queryStr = "";

        queryStr = new StringBuffer().append("select ").append(id)
            .append(" from smp_vdr_Registry\n").append("where key=UPPER('")
            .append(escapeLiteral(keys[numKeys -1])).append("')\n").toString();
        // Walks from the leaf's parent toward the root, opening one nested subquery per ancestor;
        // numKeys 1 opens none and yields just key=UPPER('A') and parent is NULL.
        for(int count=numKeys -2; count>=0; count--)
        {
            queryStr = new StringBuffer(String.valueOf(queryStr)).append(" and parent in\n")
                .append("(select id from smp_vdr_Registry\n")
                .append("where key=UPPER('").append(escapeLiteral(keys[count])).append("')\n").toString();
        }
        queryStr = new StringBuffer(String.valueOf(queryStr)).append("and parent is NULL\n").toString();
        // Closes the numKeys - 1 subqueries opened above, one parenthesis each.
        for(int count = numKeys -2; count >= 0; count--)
            queryStr = new StringBuffer(String.valueOf(queryStr)).append(")\n").toString();

        return queryStr;
    }

    /**
     * This method deletes the registry entry at the given path if it has
     * no child entries. The parameter passed to this method is an array
     * of <CODE>String</CODE>s which represent the path to the registry
     * entry to delete. Throws <CODE>VdrRegistryDeleteKeyException</CODE>
     * when nothing was deleted.
     */
    public void deleteKey(String[] keys)
    throws VdrRegistryDeleteKeyException,
           VdbSQLException,
           VdbLostConnectionException,
           VdbTransactionException
    {

        VxxtTRACE.out("IN deleteKey()");
        int id = 0;
        String query = "";
        // The statement has the same nested shape as constructQuery, followed by a NOT EXISTS test
        // on the same path, so the row is deleted only if no row names it as parent.
        int length = keys.length;
        query = new StringBuffer().append("delete from smp_vdr_Registry\n")
            .append("where key=UPPER('").append(escapeLiteral(keys[length -1]))
            .append("')\n").toString();
        for(int i=length -2; i>=0; i--)
        {
            query = new StringBuffer(String.valueOf(query)).append(" and parent in\n")
                .append("(select id from smp_vdr_Registry\n")
                .append("where key=UPPER('").append(escapeLiteral(keys[i])).append("')\n").toString();
        }

        query = new StringBuffer(String.valueOf(query)).append("and parent is NULL\n").toString();
        for(int i = length -2; i >= 0; i--)
            query = new StringBuffer(String.valueOf(query)).append(")\n").toString();

        // Opens two parentheses here, one for the NOT EXISTS subquery and one for the id lookup it
        // compares against, before the ancestor chain adds length - 1 more.
        query = new StringBuffer(String.valueOf(query)).append("and NOT EXISTS\n")
            .append("(select * from smp_vdr_Registry\n")
            .append("where parent =\n")
            .append("(select id from smp_vdr_Registry\n")
            .append("where key=UPPER('").append(escapeLiteral(keys[length -1]))
            .append("')\n").toString();
        for(int i=length -2; i>=0; i--)
            query = new StringBuffer(String.valueOf(query)).append(" and parent in\n")
            .append("(select id from smp_vdr_Registry\n").append("where key=UPPER('").append(escapeLiteral(keys[i]))
            .append("')\n").toString();

        query = new StringBuffer(String.valueOf(query)).append("and parent is NULL\n").toString();
        // Runs length + 1 times to close all of them: for {A,B}, the two here plus one for
        // ancestor A makes 3, and the loop runs for i = 2, 1, 0.
        for (int i = length; i >= 0; i--)
        {
            query = new StringBuffer(String.valueOf(query)).append(")\n").toString();
        }

        VdbStatement stmt = null;
        int nRows = 0;
        getAutoCommitSession();
        try
        {
            stmt = m_repAutoCommitSession.createStatement(query);
            nRows = m_repAutoCommitSession.executeDML(stmt);
            // Zero rows covers both a missing path and a key that still has children, and the
            // exception does not tell the two apart.
            if(nRows == 0)
                throw new VdrRegistryDeleteKeyException();
            // In service mode, the cache is refilled so reads stop returning the deleted key;
            // refreshCache takes its own session reference, nested inside the one held here.
            refreshCache();
        }
        finally
        {
            // The finally releases the reference taken by getAutoCommitSession whether the delete
            // succeeded, found nothing or failed.
            Vdb.forceStatementClose(stmt);
            releaseAutoCommitSession();
        }
    }

    /**
     * This method returns the display name of the registry service
     * for the given locale.
     */
    public String displayableName(Locale locale)
    {
        // Reads message "7250" from a bundle for the requested locale rather than the
        // default-locale bundle held in m_msgDefaultBundle.
        return MessageBundle.getMessageBundle("Vd",
                                              locale).getMessage(
                "7250", false);
    }

    /**
     * Registers this registry with the ORB.
     */
    public boolean exportServices()
    {
        try
        {
            // The tie object forwards ORB calls to this instance; its registration name is kept so
            // stop and kill can deregister it.
            m_tieObj = new _tie_RegistryImplementation(this);
            m_vxxoName = VxaAppServer.ORB().register(
                "VdrRegistryImpl", m_tieObj);
            return true;
        }
        catch (Exception e)
        {
            // Any failure is printed and reported as false rather than thrown, leaving m_vxxoName
            // unset when registration itself failed.
            e.printStackTrace();
            return false;
        }
    }

    /**
     * This method returns the value stored in the registry
     * under the passed key path (key).
     */
    public String get(String key)
    throws NotFoundException,
       InvalidKeyException,
       RegistryException
    {
        // validateKey accepts every key, so no InvalidKeyException is raised here.
        validateKey(key);
        Object[] nlsArgs = null;
        try
        {
            // Resolves through getValue, which asks the cache before the database; a stored NULL
            // value comes back as null.
            return getValue(key);
        }
        catch(VdrRegistryKeyNotFoundException exp)
        {
            // The internal not-found exception becomes the interface's NotFoundException, without
            // the missing key name.
            throw new NotFoundException();
        }
        catch(VdbSQLException exp)
        {
            // The three database exception types are handled alike: the reason is traced at level
            // 16 and then wrapped in a RegistryException built from message "7000".
            nlsArgs = new Object[] {exp.reason};
            String errStr = m_msgDefaultBundle.getMessage("7000", true, nlsArgs);
            VxxtTRACE.out(errStr, 16);
            throw new RegistryException(
                m_msgDefaultBundle.getMessage("7000", false, nlsArgs));
        }
        catch (VdbLostConnectionException exp)
        {
            nlsArgs = new Object[] {exp.reason};
            String errStr = m_msgDefaultBundle.getMessage("7000", true, nlsArgs);
            VxxtTRACE.out(errStr, 16);
            throw new RegistryException(
                m_msgDefaultBundle.getMessage("7000", false, nlsArgs));
        }
        catch (VdbTransactionException exp)
        {
            nlsArgs = new Object[] {exp.reason};
            String errStr = m_msgDefaultBundle.getMessage("7000", true, nlsArgs);
            VxxtTRACE.out(errStr, 16);
            throw new RegistryException(
                m_msgDefaultBundle.getMessage("7000", false, nlsArgs));
        }
    }

    /**
     * This method obtains an autocommit session for the repository
     * as used for accessing the database.
     */
    private void getAutoCommitSession()
    throws VdbSQLException,
           VdbLostConnectionException
    {
        // Increments the shared-session reference count, opening the session only when none is
        // held. The session service is preferred over the standalone factory, and the whole step
        // runs under m_objAutoCommitSessionLock so two threads cannot both open one.
        synchronized(m_objAutoCommitSessionLock)
        {
            if(m_repAutoCommitSession == null)
            {
                // A new session starts with a count of zero before the increment below, discarding
                // any leftover count.
                m_nAutoCommitSessionRef = 0;
                if(m_sessionService != null)
                    m_repAutoCommitSession = m_sessionService.getAutoCommitSession();
                else
                    if(m_session_factory != null)
                        m_repAutoCommitSession = m_session_factory.getAutoCommitSession(m_cred);
            }
            // When neither a session service nor a factory exists, the field stays null and no
            // reference is counted, so the matching release does nothing.
            if(m_repAutoCommitSession != null)
                m_nAutoCommitSessionRef++;
        }
    }

    /**
     * This method obtains the specific NLS display data from the registry for
     * the data types populated into the <CODE>Vector</CODE>.
     */
    private void getDisplayDataFromRegistry()
    throws VdbLostConnectionException,
           VdbSQLException,
           VdbTransactionException,
           VdrRegistryKeyNotFoundException
    {
        // For each child key of this type node, reads its DISPLAY_CLASS value as a class name and
        // asks an instance of that class for a label. Exactly one record per child is appended to
        // m_vDefnData. Nothing clears the vector, so a second call appends every type again.
        String key = "/COM/ORACLE/SYSMAN/EM/SYSTEM/TYPES";
        String value = null;
        String subKey = "DISPLAY_CLASS";

        Vector classNames = null;

        // Throws VdrRegistryKeyNotFoundException when the type node has no children, and that
        // aborts the whole report load.
        classNames = getKeys(key);
        Enumeration classNameList = classNames.elements();
        while(classNameList.hasMoreElements())
        {
            String typeDefn = null;
            String typeDefnClass = (String)classNameList.nextElement();
            typeDefn = typeDefnClass;

            // For the type Database this reads
            // /COM/ORACLE/SYSMAN/EM/SYSTEM/TYPES/Database/DISPLAY_CLASS.
            String driverClassName = new StringBuffer(String.valueOf(key)).append(
                PATHSEP).append(typeDefnClass).append(PATHSEP).append(subKey).toString();
            try
            {
                String tmp = getValue(driverClassName);
                // The class must be on the class path and must have a public no-argument
                // constructor; otherwise one of the exceptions caught below is traced and the type
                // keeps its own name as label.
                Class driverClass = Class.forName(tmp);
                Object obj = driverClass.newInstance();
                if(obj instanceof TargetNLSDriver)
                {
                    TargetNLSDriver driver = (TargetNLSDriver)obj;
                    // The lower-case name is tried first, then the upper-case one: Database asks
                    // for "database_container" and then for "DATABASE_container".
                    typeDefn = driver.getLabel(
                        new StringBuffer(String.valueOf(
                        typeDefnClass.toLowerCase())).append(CONTAINER).toString());
                    if(typeDefn == null || typeDefn.trim().length() == 0)
                        typeDefn = driver.getLabel(
                            new StringBuffer(String.valueOf(
                            typeDefnClass.toUpperCase())).append(CONTAINER).toString());
                }
                else
                {
                    VxxtTRACE.out(new StringBuffer("Reg: ").append(tmp).append(
                        " is not a display driver class.").toString());
                }
            }
            catch(ClassNotFoundException e)
            {
                VxxtTRACE.out("Reg: ClassNotFoundException Exception occurred");
            }
            catch(IllegalAccessException e)
            {
                VxxtTRACE.out("Reg: IllegalAccessException Exception occurred");
            }
            catch(InstantiationException e)
            {
                VxxtTRACE.out("Reg: InstantiationException Exception occurred");
            }
            catch(IllegalArgumentException e)
            {
                VxxtTRACE.out("Reg: IllegalArgumentException Exception occurred");
            }
            catch(VdrRegistryKeyNotFoundException e)
            {
                VxxtTRACE.out( "Reg: VdrRegistryKeyNotFoundException Exception occurred");
            }
            finally
            {
                // Runs even when a step above failed, so each type still gets a record; a null or
                // blank label falls back to the type name.
                if(typeDefn == null || typeDefn.trim().length() == 0)
                    typeDefn = typeDefnClass;
                m_vDefnData.addElement(new _Record(typeDefnClass, typeDefn));
            }
        }
    }

    /**
     * This method splits a key path on '/' and returns its keys as
     * an array of <CODE>String</CODE>s.
     */
    private String[] getKeyArray(String keyName)
    {
        // StringTokenizer skips empty tokens, so "/A//B/" gives {A, B}, and "" or "/" gives an
        // empty array.
        Vector v = new Vector();
        StringTokenizer st = new StringTokenizer(keyName, "/");
        while(st.hasMoreTokens())
            v.addElement(st.nextToken());
        String[] keys = new String[v.size()];
        v.copyInto(keys);
        return keys;
    }

    /**
     * This method returns the id of the key whose path is made of the
     * first numKeys keys, or -1 when there is no such key.
     */
    public int getKeyIDFromDB(
        String[] keys,
        int numKeys)
    throws VdbSQLException,
           VdbLostConnectionException,
           VdbTransactionException
    {
        // Only the first numKeys entries are used, which lets writeValue probe each prefix of a
        // path with the same array.
        String query = constructQuery("id", keys, numKeys);
        VdbStatement stmt = null;

        getAutoCommitSession();
        int nKeyID = -1;
        try
        {
            stmt = m_repAutoCommitSession.createStatement(query);
            VdbResultSet rset = m_repAutoCommitSession.executeQuery(stmt);
            // Only the first row is read; with no row the method returns -1, and the caller
            // decides whether that is an error.
            if(rset.next())
                nKeyID = rset.getInt(rset.findColumn("ID"));
        }
        finally
        {
            if(stmt != null)
                stmt.close();
            releaseAutoCommitSession();
        }
        return nKeyID;
    }

    /**
     * This method returns the first level child-keys given a certain
     * parent passed in as a <CODE>String</CODE> to the method containing
     * keys as attribute-separated paths.
     */
    public Vector getKeys(String key)
    throws VdrRegistryKeyNotFoundException,
           VdbSQLException,
           VdbLostConnectionException,
           VdbTransactionException
    {
        // Leading, doubled and trailing slashes vanish in the split, so "COM/ORACLE" and
        // "/COM/ORACLE/" name the same node.
        String[] keys = getKeyArray(key);
        return getKeys(keys);
    }


    /**
     * This method takes an array of <CODE>String</CODE>s (one object per
     * key in the actual key's path), returning the set of keys found at
     * the specific part of the registry tree.
     */
    public Vector getKeys(String[] keys)
    throws VdrRegistryKeyNotFoundException,
           VdbSQLException,
           VdbLostConnectionException,
           VdbTransactionException
    {
        Vector v = new Vector();
        String query = "";
        int length = keys.length;
        // Looks children up by the parent's numeric id, which getRegID supplies from the cache or,
        // failing that, from the nested-key query.
        query = "select key from smp_vdr_Registry where parent = ?";
        StringBuffer parentkey = new StringBuffer();

        // Rebuilds the path as "/A/B"; this is the form the cache indexes and the form getRegID
        // splits again.
        for(int i=0; i<keys.length; i++)
        {
            parentkey.append(PATHSEP);
            parentkey.append(keys[i]);
        }
        VdbResultSet rset1 = null;
        VdbStatement stmt = null;

        getAutoCommitSession();
        try
        {

            stmt = m_repAutoCommitSession.createStatement(query);
            stmt.bindParameter(getRegID(parentkey.toString()));
            rset1 = m_repAutoCommitSession.executeQuery(stmt);
            while(rset1.next())
            {
                String tmp;
                int columnPosition = 0;
                tmp = rset1.getString(rset1.findColumn("KEY"));
                v.addElement(tmp);
            }
            // No rows raises not-found with the last key even when the parent exists but has no
            // children; an empty Vector is never returned.
            if(v.size() == 0)
            {
                String lastKey = keys[keys.length -1];
                throw new VdrRegistryKeyNotFoundException(lastKey);
            }
            return v;
        }
        finally
        {
            if(stmt != null)
                stmt.close();
            releaseAutoCommitSession();
        }
    }

    /**
     * This method is access to the registry ID key value, passed into the
     * method as a key path represented as a concatenated series of
     * <CODE>String</CODE>s.
     */
    public int getRegID(String keyPath)
    throws VdrRegistryKeyNotFoundException,
           VdbSQLException,
           VdbLostConnectionException,
           VdbTransactionException
    {
        int nID = -1;
        try
        {
            // The cache answers first; in standalone mode it is never populated, so every lookup
            // falls through to the database.
            nID = m_vdrCache.getRegID(keyPath);
        }
        catch(VdrRegistryKeyNotFoundException notFoundE)
        {
            String[] keys = getKeyArray(keyPath);
            // Resolves the whole path with one nested query; a -1 result becomes the exception,
            // carrying the full key path.
            nID = getKeyIDFromDB(keys, keys.length);
            if(nID == -1)
            {
                throw new VdrRegistryKeyNotFoundException(keyPath);
            }
        }
        return nID;
    }

    /**
     * Returns a table of all keys and values under a given parent key.
     * The returned keys and values are relative to the supplied parent
     * key.  For example, if the registry contains the keys
     *   /COM
     *   /COM/Oracle
     *   /COM/Oracle/Sysman
     *   /COM/Oracle/Comms
     * calling getRegKeyL1Values("COM/Oracle") will return a table
     * with two entries:
     *   [Sysman,]
     *   [Comms,]
     * Although this is primarily for supporting multiple value items
     * in the registry, it can be used by any code that wants to read
     * all keys and values that are one level under a given key.
     */
    public Hashtable getRegKeyL1Values(String keyPath)
    throws VdbSQLException,
           VdbLostConnectionException,
           VdbTransactionException
    {
        Hashtable returnTable = new Hashtable();
        int parentRegID;
        VdbResultSet rset = null;
        VdbStatement stmt = null;

        // Get the registry key ID of the parent key
        try
        {
            // An unknown parent yields an empty table rather than an exception, so an empty result
            // does not tell a missing key from one without children.
            parentRegID = getRegID(keyPath);
        }
        catch(VdrRegistryKeyNotFoundException e)
        {
            // The key doesn't exist.  We return an empty table
            // but don't throw an exception.  This could happen
            // if the caller is checking that a key exists and
            // it doesn't.
            return returnTable;
        }

        // Only direct children are read; deeper descendants need getSubtree.
        String selectQuery = "SELECT key, value FROM smp_vdr_Registry WHERE parent = ?";

        getAutoCommitSession();
        try
        {
            stmt = m_repAutoCommitSession.createStatement(selectQuery);
            stmt.bindParameter(parentRegID);
            rset = m_repAutoCommitSession.executeQuery(stmt);
            int keyIndex = rset.findColumn("KEY");
            int valueIndex = rset.findColumn("VALUE");
            while(rset.next())
            {
                String key = rset.getString(keyIndex);
                String value = rset.getString(valueIndex);
                // A NULL value is stored as "", because a Hashtable accepts no null value; a key
                // that occurs twice under the parent keeps its last value.
                if(value == null)
                    value = "";
                returnTable.put(key, value);
            }
            return returnTable;
        }
        finally
        {
            if(stmt != null)
            {
                stmt.close();
            }
            releaseAutoCommitSession();
        }
    }

    public String getRegistryName()
    {
        return "OEM System Registry";
    }

    public String getRegistryNamingContext()
    throws RegistryException
    {
        return "";
    }

    public String getRegistryScope()
    {
        // Produces "OEMDomain:" followed by the domain given to initializeService.
        return new StringBuffer("OEMDomain:").append(myDomainName).toString();
    }


    /**
     * This method obtains all root parent keys from the registry performing a direct
     * look-up in the database.
     */
    public Vector getRootKeys()
    throws VdrRegistryKeyNotFoundException,
           VdbSQLException,
           VdbLostConnectionException,
           VdbTransactionException
    {
        VxxtTRACE.out("IN getRootKeys()");
        VdbResultSet rset = null;
        Vector v = new Vector();
        // Root keys are the rows with no parent; the cache is not consulted here.
        String query = "select key from smp_vdr_Registry where parent is null";
        VdbStatement stmt = null;

        getAutoCommitSession();
        String tmp = null;
        try
        {
            stmt = m_repAutoCommitSession.createStatement(query);
            rset = m_repAutoCommitSession.executeQuery(stmt);
            int columnPosition = 0;
            columnPosition = rset.findColumn("KEY");
            while(rset.next())
            {
                tmp = rset.getString(columnPosition);
                v.addElement(tmp);
                tmp = null;
            }
            // An empty table raises not-found instead of returning an empty Vector.
            if(v.size() == 0)
                throw new VdrRegistryKeyNotFoundException();
            return v;
        }
        finally
        {
            Vdb.forceStatementClose(stmt);
            releaseAutoCommitSession();
        }
    }

    /**
     * This method returns all child keys (nodes and leaves) in a single shot
     * using the Oracle-specific connect by statement. Only entries with a
     * non-empty value are returned, with keys relative to the given key.
     */
    public Entry[] getSubtree(String key)
    throws InvalidKeyException,
           RegistryException
    {
        VdbStatement stmt = null;
        VdbResultSet rset = null;
        try
        {
            // Maps each row id, as a string, to its full path, seeded with the requested key under
            // its own id so that its direct children can resolve their parent path.
            Hashtable map = null;
            Entry[] res = null;

            map = new Hashtable();
            // The reference is taken before getRegID, so the finally's release matches it even
            // when the key is not found.
            getAutoCommitSession();
            int regID = getRegID(key);
            map.put(String.valueOf(regID), key);
            // The connect-by walk returns every descendant of the given id at any depth; the id of
            // each row's parent must already be in the map when the row is read.
            String sqlString = new String(
                "select id, parent, key, value from smp_vdr_registry  start with parent=?"
                    + " connect by parent=prior id  order by parent");
            Vector results = new Vector();
            stmt = m_repAutoCommitSession.createStatement(sqlString);
            stmt.bindParameter(regID);
            rset = m_repAutoCommitSession.executeQuery(stmt);
            while(rset.next())
            {
                /*
                 * Get id, parent id key, value
                 */
                String nodeid = rset.getString(1);
                String parentnodeid = rset.getString(2);
                String currentKey = rset.getString(3);
                String currentValue = rset.getString(4);
                // wasNull refers to the last column read, which is the value, so a NULL value
                // becomes "".
                if(rset.wasNull())
                    currentValue = "";
                // A row whose parent path has not been recorded yet stops the walk with a
                // VxxtRuntimeException.
                String parentKey = (String) map.get(parentnodeid);
                if(parentKey == null)
                {
                    throw new VxxtRuntimeException(
                        "VDR: parent string is null");
                }
                // Child keys are lower-cased in the path, while the requested prefix keeps the
                // case the caller gave, for example /COM/ORACLE plus SYSMAN gives
                // /COM/ORACLE/sysman.
                parentKey = new StringBuffer(String.valueOf(parentKey)).append(PATHSEP).append(currentKey.toLowerCase()).toString();
                map.put(nodeid, parentKey);
                // Nodes with an empty value only extend the map; they still let their descendants
                // resolve, but they produce no Entry.
                if(currentValue.length() > 0)
                {
                    // Strips the requested key and the following separator: with key "/COM/ORACLE"
                    // (11 characters), "/COM/ORACLE/sysman" becomes "sysman".
                    results.addElement(new Entry(parentKey.substring(key.length() + 1), currentValue));
                }
            }
            res = new Entry[results.size()];
            results.copyInto(res);
            return res;
        }
        catch(VdrRegistryKeyNotFoundException e)
        {
            throw new InvalidKeyException();
        }
        catch(VdbSQLException e)
        {
            e.printStackTrace();
            throw new RegistryException(e.reason);
        }
        catch(VdbLostConnectionException e)
        {
            e.printStackTrace();
            throw new RegistryException(e.reason);
        }
        catch(VdbTransactionException e)
        {
            e.printStackTrace();
            throw new RegistryException(e.reason);
        }
        finally
        {
            // cleanup statement and result set if necessary
            Vdb.forceResultSetClose(rset);
            Vdb.forceStatementClose(stmt);
            releaseAutoCommitSession();
        }
    }

    /**
     * This method is not supported.
     */
    public String[] getSubtreeKeys(String key)
    throws InvalidKeyException,
           RegistryException
    {
        // Always answers with an empty array, whatever key is given.
        return new String[0];
    }

    /**
     * This method obtains a transaction session from the session service
     * or the session factory; returns null when none can be obtained.
     */
    private VdbTransactionSession getTransactionSession()
    {
        // Uses the same source order as the autocommit session: the service first, then the
        // factory with m_cred. Connection and SQL failures from the factory are swallowed and
        // reported as null.
        if (m_sessionService != null) {
            return m_sessionService.getTransactionSession();
        }
        else
            if (m_session_factory != null) {
                try {
                    return m_session_factory.getTransactionSession(m_cred);
                }
                catch (VdbLostConnectionException x)
                {
                    return null;
                }
                catch (VdbSQLException x)
                {
                    return null;
                }
            }
            else {
                return null;
            }
    }

    /**
     * This method takes a key path as a <CODE>String</CODE>, returning the
     * value located at the specific part of the registry tree.
     */
    public String getValue(String key)
    throws VdrRegistryKeyNotFoundException,
           VdbSQLException,
           VdbLostConnectionException,
           VdbTransactionException
    {
        // Splits the path only so the array form can rebuild it in the canonical "/A/B" form used
        // by the cache.
        String[] keys = getKeyArray(key);
        return getValue(keys);
    }

    /**
     * This method takes an array of <CODE>String</CODE>s (one object per
     * key in the actual key's path), returning the value located at the
     * specific part of the registry tree. The cache is asked first, then
     * the database.
     */
    public String getValue(String[] keysfortree)
    throws VdrRegistryKeyNotFoundException,
           VdbSQLException,
           VdbLostConnectionException,
           VdbTransactionException
    {
        String query = "";
        StringBuffer parentkey = new StringBuffer();
        try
        {
            for(int i=0; i<keysfortree.length; i++)
            {
                parentkey.append(PATHSEP);
                parentkey.append(keysfortree[i]);
            }
            // A cache hit returns at once; a miss, the normal case in standalone mode, falls into
            // the database read below.
            return m_vdrCache.getValue(parentkey.toString());
        }
        catch(VdrRegistryKeyNotFoundException e)
        {
            VdbStatement stmt = null;
            getAutoCommitSession();

            try
            {
                // getRegID raises not-found for an unknown path; the reference taken above is
                // still released by the finally.
                int regID = getRegID(parentkey.toString());
                query = "select value from smp_vdr_registry where id = ?";
                stmt = m_repAutoCommitSession.createStatement(query);
                stmt.bindParameter(regID);
                VdbResultSet rset1 = m_repAutoCommitSession.executeQuery(stmt);
                String tmp = null;
                if(rset1.next())
                {
                    // A NULL value column comes back as null rather than as an empty string.
                    tmp = rset1.getString(rset1.findColumn("VALUE"));
                }
                else
                {
                    // Reached only if the id resolved a moment ago no longer has a row.
                    throw new VdrRegistryKeyNotFoundException(
                        keysfortree[keysfortree.length -1]);
                }
                return tmp;
            }
            finally
            {
                if(stmt != null)
                {
                    stmt.close();
                }
                releaseAutoCommitSession();
            }
        }
    }

    /**
     * This <CODE>init</CODE> method sets up the session factory and the
     * credentials and obtains the autocommit session.
     */
    private void init(
        String userName,
        String passwd,
        String typeName,
        String accessToken,
        VdbSessionFactory session_factory)
    throws VdbSQLException,
           VdbLostConnectionException
    {
        // Clearing the service selects standalone mode, since session requests check the service
        // before the factory.
        m_sessionService = null;
        if(session_factory == null)
        {
            // Without a supplied factory a new one is built with both flags false.
            m_session_factory = new VdbSessionFactory(false, false);
        }
        else
        {
            m_session_factory = session_factory;
        }
        m_cred = new VxxTargetCredentials(userName, passwd, typeName,
                                          accessToken, Locale.getDefault().toString());
        // Takes a session reference that no matching release gives back; it keeps the shared
        // session open for the registry's standalone life until closeRegistry returns it to the
        // pool.
        getAutoCommitSession();
    }

    /**
     * This method stores the application server and the domain name.
     */
    public boolean initializeService(
        VxaAppServer appServer,
        String domainName)
    {
        // Only stores its arguments and always reports success; the session service is looked up
        // later in startService.
        myAppServer = appServer;
        myDomainName = domainName;
        return true;
    }

    public void killService()
    {
        try
        {
            // Deregisters even if exportServices never ran; a name unknown to the ORB is ignored.
            VxaAppServer.ORB().deregister(m_vxxoName, m_tieObj);
        }
        catch(VxxoNameNotFoundException x)
        {
        }
        myAppServer = null;
        myDomainName = null;
        // Gives back one reference if a session is currently held, then drops the factory without
        // shutting it down.
        if(m_repAutoCommitSession != null)
            releaseAutoCommitSession();
        m_session_factory = null;
    }

    /**
     * This method is used for loading contents from a registry properties file.
     */
    public void loadFile(
        String filetoLoad,
        ProgressListener listener)
    {
        // Loads the file's keys first, so the type display classes it defines exist before the
        // report labels are read.
        loadRegistry(filetoLoad, listener);
        try
        {
            loadRegistryForReports();
        }
        catch(Exception exp)
        {
            // Any failure in the report step prints message "7257" with the exception text and
            // ends the process with status 0.
            Object[] nlsArgs = { exp.getMessage() };
            System.out.println(m_msgDefaultBundle.getMessage("7257", false, nlsArgs));
            exp.printStackTrace();
            System.exit(0);
        }
    }

    /**
     * This method loads the keys and values of a registry properties file.
     */
    public void loadRegistry(
        String filetoLoad,
        ProgressListener listener)
    {
        try
        {
            /*
             * Temporary storage for already-loaded keys
             */
            Hashtable alreadyLoadedKeys = new Hashtable();
            // Keys already written in this run are recorded here as path-to-id entries, so later
            // keys sharing a prefix skip the database lookup.
            FileInputStream fins = new FileInputStream(filetoLoad);
            Properties props = new Properties();
            // Properties.keys enumerates in hash order, not file order; each key writes its whole
            // path, so the order does not change the result.
            props.load(fins);
            Enumeration keys = props.keys();
            int atStep = 0;
            int stepsSoFar = 0;
            int numDone = 0;
            ProgressInfo progress = null;
            if(listener != null)
            {
                progress = listener.getProgressInfo();
                // Reports progress every atStep keys in increments of the listener's step. With
                // 200 properties, step 10 and max 100, percent is 0.1, atStep is (int)(20 + 0.5) =
                // 20, and atStep(10), atStep(20), and so on are sent every 20 keys.
                float percent = (float)progress.getStep()
                    / (float)progress.getMax();
                atStep = (int)((float)props.size() * percent + 0.5);
            }
            while(keys.hasMoreElements())
            {
                String key = (String)keys.nextElement();
                try
                {
                    // numDone counts only while a listener exists and restarts after each report;
                    // with atStep 0 every key reports.
                    if(listener != null && ++numDone >= atStep)
                    {
                        stepsSoFar += progress.getStep();
                        listener.atStep(stepsSoFar);
                        numDone = 0;
                    }
                    // Key paths are upper-cased before writing, matching the UPPER comparisons
                    // used by the lookups; values keep their case.
                    writeValueEx(key.toUpperCase(), (String)props.get(key),
                                 alreadyLoadedKeys);
                }
                catch(VdbSQLException exp)
                {
                    // A database failure on a key is turned into a RegistryException naming the
                    // key; the catch below then prints message "7257" and exits the process.
                    Object[] nlsArgs = { key, exp.reason };
                    String errStr = m_msgDefaultBundle.getMessage("7000", true, nlsArgs);
                    VxxtTRACE.out(errStr, 16);
                    throw new RegistryException(m_msgDefaultBundle.getMessage("7001", false, nlsArgs));
                }
                catch (VdbLostConnectionException exp)
                {
                    Object[] nlsArgs = { key, exp.reason };
                    String errStr = m_msgDefaultBundle.getMessage("7000", true, nlsArgs);
                    VxxtTRACE.out(errStr, 16);
                    throw new RegistryException(m_msgDefaultBundle.getMessage("7001", false, nlsArgs));
                }
                catch (VdbTransactionException exp)
                {
                    Object[] nlsArgs = { key, exp.reason };
                    String errStr = m_msgDefaultBundle.getMessage("7000", true, nlsArgs);
                    VxxtTRACE.out(errStr, 16);
                    throw new RegistryException(m_msgDefaultBundle.getMessage("7001", false, nlsArgs));
                }
            }
            if(listener != null)
            {
                listener.completedTask();
            }
        }
        catch(FileNotFoundException e)
        {
            // A missing file prints its name in message "7257" and ends the process with status 0.
            Object[] nlsArgs = { filetoLoad };
            System.out.println(m_msgDefaultBundle.getMessage("7257", false, nlsArgs));
            System.exit(0);
        }
        catch(Exception e)
        {
            // Every other failure, including the RegistryExceptions raised above, also ends the
            // process with status 0 after printing the stack trace.
            Object[] nlsArgs = { e.getMessage() };
            System.out.println(m_msgDefaultBundle.getMessage("7257", false, nlsArgs));
            e.printStackTrace();
            System.exit(0);
        }
    }

    /**
     * This method loads from the registry the data used by the reports.
     */
    private void loadRegistryForReports() throws RegistryException
    {
        try
        {
            // The labels are gathered before the table is written; both steps throw the same
            // database exceptions, which are wrapped below.
            getDisplayDataFromRegistry();
            populateTypeDefnTableForReports();
        }
        catch(VdbSQLException exp)
        {
            Object[] nlsArgs = { exp.reason };
            String errStr = m_msgDefaultBundle.getMessage("7000", true, nlsArgs);
            VxxtTRACE.out(errStr, 16);
            throw new RegistryException(m_msgDefaultBundle.getMessage("7001", false, nlsArgs));
        }
        catch (VdbLostConnectionException exp)
        {
            Object[] nlsArgs = { exp.reason };
            String errStr = m_msgDefaultBundle.getMessage("7000", true, nlsArgs);
            VxxtTRACE.out(errStr, 16);
            throw new RegistryException(m_msgDefaultBundle.getMessage("7001", false, nlsArgs));
        }
        catch (VdbTransactionException exp)
        {
            Object[] nlsArgs = { exp.reason };
            String errStr = m_msgDefaultBundle.getMessage("7000", true, nlsArgs);
            VxxtTRACE.out(errStr, 16);
            throw new RegistryException(m_msgDefaultBundle.getMessage("7001", false, nlsArgs));
        }
        catch(VdrRegistryKeyNotFoundException exp)
        {
            // A missing types node is reported like a database error, using the exception's
            // message in place of a reason.
            Object[] nlsArgs = { exp.getMessage() };
            String errStr = m_msgDefaultBundle.getMessage("7000", true, nlsArgs);
            VxxtTRACE.out(errStr, 16);
            throw new RegistryException(m_msgDefaultBundle.getMessage("7001", false, nlsArgs));
        }
    }

    /**
     * This method writes the type names and their display labels into the
     * reports type definition table, updating rows that already exist.
     */
    private void populateTypeDefnTableForReports()
    throws VdbLostConnectionException,
           VdbSQLException
    {
        // Both statements are prepared once and rebound for every record; each insert either adds
        // the type or, when the type already exists, falls back to updating its label.
        VdbStatement pstmtInsert = null;
        VdbStatement pstmtUpdate = null;

        String insertString = "insert into SMP_VBO_REPORTS_TYPE_DEFN values ( ?, ? )";
        String updateString = "update SMP_VBO_REPORTS_TYPE_DEFN set TYPE_LABEL = ? where TYPE = ?";

        getAutoCommitSession();
        try
        {
            pstmtInsert = m_repAutoCommitSession.createStatement(insertString);
            pstmtUpdate = m_repAutoCommitSession.createStatement(updateString);

            Enumeration l = m_vDefnData.elements();
            while(l.hasMoreElements())
            {
                _Record aRecord = (_Record)l.nextElement();
                pstmtInsert.clearParameters();
                pstmtInsert.bindParameter(aRecord.sType);
                pstmtInsert.bindParameter(aRecord.sTypeLabel);
                try
                {
                    m_repAutoCommitSession.executeDML(pstmtInsert);
                }
                catch(VdbSQLException exp)
                {
                    // Only a unique-constraint violation switches to the update, so a repeated
                    // type, for example from a second load, replaces its label; any other SQL
                    // error aborts the loop.
                    if (exp.oracleError == Vdb.UniqueConstraintViolated)
                    {
                        pstmtUpdate.clearParameters();
                        pstmtUpdate.bindParameter(aRecord.sTypeLabel);
                        // The label is bound before the type, matching the order of the
                        // placeholders in the update statement.
                        pstmtUpdate.bindParameter(aRecord.sType);
                        m_repAutoCommitSession.executeDML(pstmtUpdate);
                    }
                    else
                    {
                        throw exp;
                    }
                }
            }
        }
        finally
        {
            Vdb.forceStatementClose(pstmtInsert);
            Vdb.forceStatementClose(pstmtUpdate);
            releaseAutoCommitSession();
        }
    }

    /**
     * This method is the <CODE>put</CODE> (insert) method for the VdrRegistryImpl.
     */
    public void put(
        String key,
        String s)
    throws InvalidKeyException,
           RegistryException
    {
        // validateKey accepts every key, so the path is written exactly as given.
        validateKey(key);
        try
        {
            writeValue(key, s);
            // The cache is refilled only after writeValue has committed; in standalone mode
            // refreshCache returns without doing anything.
            refreshCache();
        }
        catch(VdbSQLException exp)
        {
            Object[] nlsArgs = { exp.reason };
            String errStr = m_msgDefaultBundle.getMessage("7000", true, nlsArgs);
            VxxtTRACE.out(errStr, 16);
            throw new RegistryException(m_msgDefaultBundle.getMessage("7000", false, nlsArgs));
        }
        catch(VdbLostConnectionException exp)
        {
            Object[] nlsArgs = { exp.reason };
            String errStr = m_msgDefaultBundle.getMessage("7000", true, nlsArgs);
            VxxtTRACE.out(errStr, 16);
            throw new RegistryException(m_msgDefaultBundle.getMessage("7000", false, nlsArgs));
        }
        catch(VdbTransactionException exp)
        {
            Object[] nlsArgs = { exp.reason };
            String errStr = m_msgDefaultBundle.getMessage("7000", true, nlsArgs);
            VxxtTRACE.out(errStr, 16);
            throw new RegistryException(m_msgDefaultBundle.getMessage("7000", false, nlsArgs));
        }
    }

    /**
     * Putting subtrees is not supported; this method does nothing.
     */
    public void putSubtree(
        String key,
        Entry[] v)
    throws InvalidKeyException,
           RegistryException
    {}

    /**
     * This method inserts an intermediate key with an empty value inside the
     * given transaction, or looks up its id when the key already exists.
     * Returns the key's id.
     */
    private int registerSubKey(
        int parentID,
        String key,
        VdbTransactionSession transactionSession,
        VdbReadWriteTransaction transaction)
    throws VdbSQLException,
        VdbTransactionException,
        VdbLostConnectionException
    {
        // Creates a key with an empty value under parentID inside the caller's transaction, or
        // finds the existing key when the insert hits a uniqueness violation. The returned id
        // becomes the parent of the next key in the path.
        VdbStatement stmt = null;
        int nKeyID = -1;
        try
        {
            stmt =
                transactionSession.createStatement(
                    "select smp_vdr_registry_seq.nextval from dual");
            // The sequence value is drawn even when the insert then fails as a duplicate, so that
            // number is skipped.
            nKeyID = transaction.executeSingletonIntQuery(stmt);
            stmt.close();
            try
            {
                stmt = transactionSession.createStatement("insert into smp_vdr_registry values(?, ?, ?, ?)");
                stmt.bindParameter(nKeyID);
                stmt.bindParameter(key);
                // A parent of -1 marks a root key and is stored as NULL.
                if(parentID == -1)
                {
                    stmt.bindParameter((String)null);
                }
                else
                {
                    stmt.bindParameter(parentID);
                }
                stmt.bindParameter("");
                transaction.executeDML(stmt);
            }
            catch(VdbSQLException e)
            {
                // Any SQL error other than a uniqueness violation goes back to the caller, whose
                // transaction is then rolled back.
                if(e.oracleError != Vdb.UniquenessConstraint)
                {
                    throw e;
                }
                else
                {
                    Vdb.forceStatementClose(stmt);
                }
                // The existing row is found by exact key and parent; "parent is NULL" is needed
                // because "parent = ?" never matches a NULL parent.
                String querykeyString = new String("select id from smp_vdr_registry where key = ? and ");
                if(parentID == -1)
                {
                    querykeyString = new StringBuffer(String.valueOf(
                        querykeyString)).append(" parent is NULL").toString();
                }
                else
                {
                    querykeyString = new StringBuffer(String.valueOf(
                        querykeyString)).append(" parent = ?").toString();
                }
                stmt = transactionSession.createStatement(querykeyString);
                stmt.bindParameter(key);
                if(parentID != -1)
                    stmt.bindParameter(parentID);
                // The id of the existing row replaces the unused sequence value as the method's
                // result.
                nKeyID = transaction.executeSingletonIntQuery(stmt);
                Vdb.forceStatementClose(stmt);
            }
            return nKeyID;
        }
        finally
        {
            Vdb.forceStatementClose(stmt);
        }
    }

    /**
     * This method releases the auto-commit session making it available
     * for use by other threads of execution.
     */
    public void releaseAutoCommitSession()
    {
        // The null check outside the lock lets the calls in stopService and killService do nothing
        // when no session is held; the decrement and hand-back happen together under the lock.
        if(m_repAutoCommitSession != null)
        {
            synchronized(m_objAutoCommitSessionLock)
            {
                m_nAutoCommitSessionRef--;
                if(m_nAutoCommitSessionRef == 0)
                {
                    // Uses the same source order as getAutoCommitSession, so the session goes back
                    // to the source that issued it.
                    if(m_sessionService != null)
                        m_sessionService.releaseSession(m_repAutoCommitSession);
                    else
                        if(m_session_factory != null)
                            m_session_factory.releaseToPool(m_repAutoCommitSession);
                    // Nulling the field makes the next getAutoCommitSession open a fresh session
                    // and restart the count.
                    m_repAutoCommitSession = null;
                }
            }
        }
    }

    /**
     * Fills the registry cache again after a change, when running as a service (only then is it
     * filled), so that reads do not return the old value of a changed or removed key.
     */
    private synchronized void refreshCache()
    throws VdbSQLException,
           VdbLostConnectionException
    {
        // Returns at once in standalone mode, where the cache is never filled and reads go to the
        // database.
        if(m_sessionService == null)
            return;
        getAutoCommitSession();
        try
        {
            // Repopulates the whole cache through the shared session; the method is synchronized
            // so two refreshes do not fill the cache at the same time.
            m_vdrCache.populateCache(m_repAutoCommitSession);
        }
        finally
        {
            releaseAutoCommitSession();
        }
    }

    /**
     * This method releases the <CODE>TransactionSession</CODE> object so it can be
     * used by others.
     */
    private void releaseTransactionSession(VdbTransactionSession session)
    {
        if(session != null)
        {
            // Releases to the same source getTransactionSession uses; a null session is ignored.
            if(m_sessionService != null)
                m_sessionService.releaseSession(session);
            else
                if(m_session_factory != null)
                    m_session_factory.releaseToPool(session);
        }
    }

    /**
     * This method performs lower-level removal of key and attribute value
     * pairs.
     */
    public void removeKey(String key)
    throws NotFoundException,
           InvalidKeyException,
           RegistryException
    {
        validateKey(key);
        try
        {
            // Removes only a key with no children; the key is split so deleteKey can build its
            // nested query.
            deleteKey(getKeyArray(key));
        }
        catch(VdrRegistryDeleteKeyException exp)
        {
            // The delete reports no rows both for a missing key and for one that still has
            // children, so both cases surface as NotFoundException.
            throw new NotFoundException();
        }
        catch(VdbSQLException exp)
        {
            Object[] nlsArgs = { exp.reason };
            String errStr = m_msgDefaultBundle.getMessage("7000", true, nlsArgs);
            VxxtTRACE.out(errStr, 16);
            throw new RegistryException(m_msgDefaultBundle.getMessage("7000", false, nlsArgs));
        }

        catch(VdbLostConnectionException exp)
        {
            Object[] nlsArgs = { exp.reason };


            String errStr = m_msgDefaultBundle.getMessage("7000", true, nlsArgs);
            VxxtTRACE.out(errStr, 16);
            throw new RegistryException(m_msgDefaultBundle.getMessage("7000", false, nlsArgs));
        }
        catch(VdbTransactionException exp)
        {
            Object[] nlsArgs = { exp.reason };
            String errStr = m_msgDefaultBundle.getMessage("7000", true, nlsArgs);
            VxxtTRACE.out(errStr, 16);
            throw new RegistryException(m_msgDefaultBundle.getMessage("7000", false, nlsArgs));
        }
    }

    /**
     * This method removes all registry entries below the key given by the
     * parameter, in one transaction.
     */
    public void removeSubtree(String key)
    throws NotFoundException,
           InvalidKeyException,
           RegistryException
    {
        VdbTransactionSession transactionSession = null;
        VdbReadWriteTransaction transaction = null;
        VdbStatement stmt = null;
        boolean result = false;
        try
        {
            // The key itself is resolved first, and an unknown key becomes InvalidKeyException
            // before any transaction starts.
            int parentKey = getRegID(key);

            // Deletes every descendant at any depth, but not the row of the key itself.
            String deletestring =
                " delete from smp_vdr_registry where id in  (select id from smp_vdr_registry start with parent=?" +
                "   connect by parent=prior id) ";
            int count;

            transactionSession = getTransactionSession();
            transaction = transactionSession.startReadWriteTransaction();
            stmt = transactionSession.createStatement(deletestring);
            stmt.bindParameter(parentKey);
            count = transaction.executeDML(stmt);
            // The flag is set only after the commit, so the finally rolls back only when the
            // commit was not reached; a failure in refreshCache after the commit leaves the
            // deletion in place.
            transaction.executeCommit();
            result = true;
            refreshCache();
        }
        catch(VdrRegistryKeyNotFoundException exp)
        {
            throw new InvalidKeyException();
        }
        catch(VdbSQLException exp)
        {
            exp.printStackTrace();
            throw new RegistryException(exp.reason);
        }
        catch(VdbLostConnectionException exp)
        {
            exp.printStackTrace();
            throw new RegistryException(exp.reason);
        }
        catch(VdbTransactionException exp)
        {
            exp.printStackTrace();
            throw new RegistryException(exp.reason);
        }
        finally
        {
            Vdb.forceStatementClose(stmt);
            if(result == false)
                Vdb.forceTransactionRollback(transaction);
            releaseTransactionSession(transactionSession);
        }
    }

    /**
     * Saving the registry is not supported; this method does nothing.
     */
    public void saveRegistry() throws RegistryException
    {
        ;
    }

    /**
     * This method starts the registry service by getting the session
     * service and filling the registry cache.
     */
    public boolean startService()
    throws VxaStartupException
    {
        // Switches to service mode: sessions now come from the "vds" service, and refreshCache
        // starts filling the cache.
        m_sessionService = (VdsImpl)myAppServer.getReference("vds");
        m_session_factory = null;
        try
        {
            // A failure while opening the session or filling the cache makes startService return
            // false after tracing it.
            getAutoCommitSession();
            // The cache is filled at startup, and filled again after each change (refreshCache).
            // The finally releases the session taken just above.
            m_vdrCache.populateCache(m_repAutoCommitSession);
        }
        catch(VdbSQLException exp)
        {
            VxxtTRACE.out("SQL exception while populating registry cache", 16);
            return false;
        }
        catch(VdbLostConnectionException exp)
        {
            VxxtTRACE.out("Lost Database connection while populating registry cache", 16);
            VxxtTRACE.out(exp);
            return false;
        }
        finally
        {
            releaseAutoCommitSession();
        }
        return true;
    }

    /**
     * This method reports the service status; there are no status entries.
     */
    public boolean status(
        Locale locale,
        VxaServiceStatusSeqHolder statusSequenceHolder)
    {
        // Reports success with an empty status sequence.
        statusSequenceHolder.value = new VxaServiceStatus[0];
        return true;
    }

    public void stopService()
    {
        try
        {
            // Unlike killService, this skips deregistration when exportServices never stored a
            // name and tie object.
            if(m_vxxoName != null && m_tieObj != null)
            {
                VxaAppServer.ORB().deregister(m_vxxoName, m_tieObj);
            }
        }
        catch(VxxoNameNotFoundException x)
        {
        }
        myAppServer = null;
        myDomainName = null;
        // Gives back one reference if a session is held, then drops the factory without shutting
        // it down.
        if(m_repAutoCommitSession != null)
            releaseAutoCommitSession();
        m_session_factory = null;
    }

    /**
     * Key validation hook; currently every key is accepted.
     */
    private void validateKey(String key)
    throws InvalidKeyException
    {
    }

    /**
     * This method writes a key with associated attribute values to the underlying Oracle
     * repository.
     */
    private void writeValue(
        String singleKey,
        String s)
    throws VdbSQLException,
           VdbLostConnectionException,
           VdbTransactionException
    {
        // Writes a value at a key path. It first finds the deepest prefix of the path that already
        // exists, then either inserts the missing keys in one read-write transaction, with empty
        // values except for the leaf, or updates the value of the existing leaf. The transaction
        // is committed or rolled back in the finally, depending on whether every statement ran.
        boolean commit = false;

        VxxtTRACE.out(new StringBuffer("IN writeValue, key is '").append(singleKey).append("'; value is '").append(s).append("'").toString());
        String[] keys = getKeyArray(singleKey);

        int numKeys = keys.length;
        int i = 0;
        int nKeyID = -1;
        int nFirstKeyNotPresentIndex = 0;

        /*
         * starting from the leftmost item in the key path, check for key
         * existence. Break at the first key not existent in the key path.
         */
        for (i = 0; i < numKeys; i++)
        {
            /*
             * Get the keyid of the current key under the parent key passed in
             */
            int keyIDFromDB = getKeyIDFromDB(keys, (i + 1));
            // The walk stops at the first missing prefix, so each step costs one nested-query
            // round trip. For "/A/B/C" where only A exists with id 5, the loop ends with i = 1 and
            // nKeyID = 5.
            if (keyIDFromDB == -1)
                break;
            nKeyID = keyIDFromDB;

            VxxtTRACE.out(new StringBuffer(String.valueOf(keys[i])).append(" is present, nKeyID = ")
                .append(nKeyID).toString());
        }

        // Equal to numKeys when the whole path exists, which selects the plain update; otherwise
        // it marks the first key to insert.
        nFirstKeyNotPresentIndex = i;
        VxxtTRACE.out(new StringBuffer("nFirstKeyNotPresentIndex=").append(
            nFirstKeyNotPresentIndex).append(", last key ID is ").append(nKeyID).toString());

        String insertQuery = "";
        String updateQueryString = "";
        String seqQuery = "";

        seqQuery ="select smp_vdr_Registry_Seq.nextval from dual";
        // UPPER on the key keeps inserted keys in the case that the UPPER lookups in
        // constructQuery match.
        insertQuery = "insert into smp_vdr_Registry values(?, UPPER(?), ?, ?)";

        updateQueryString = "update smp_vdr_Registry set value=? where id=?";

        VdbStatement stmt = null;

        commit = false;

        boolean autoCommitHeld = false;

        VdbTransactionSession dbTranSession = getTransactionSession();

        VdbReadWriteTransaction dbTran = null;


        try
        {

            if(nFirstKeyNotPresentIndex != numKeys)
            {
                dbTran = dbTranSession.startReadWriteTransaction();
                // Sequence numbers are taken through the autocommit session, outside the write
                // transaction. A rollback therefore does not return them. This session is released
                // in the finally below.
                getAutoCommitSession();
                autoCommitHeld = true;
                for(int j=nFirstKeyNotPresentIndex; j<numKeys; j++)
                {
                    // The new id is read from the sequence before the insert and then becomes the
                    // parent of the next key.
                    int nIDFromDB = m_repAutoCommitSession.executeSingletonIntQuery(seqQuery);

                    stmt = dbTranSession.createStatement(insertQuery);
                    stmt.bindParameter(nIDFromDB);
                    stmt.bindParameter(keys[j]);
                    // With no existing prefix the root is given an empty string as parent, which
                    // Oracle stores as NULL, making it a root key.
                    if(nKeyID != -1)
                    {
                        stmt.bindParameter(nKeyID);
                    }
                    else
                    {
                        stmt.bindParameter("");
                    }
                    // Intermediate keys get an empty value and only the leaf gets s: in the
                    // example above, B gets "" under parent 5 and C gets s under B's new id.
                    if(j != numKeys -1)
                        stmt.bindParameter("");
                    else
                        stmt.bindParameter(s);
                    nKeyID = nIDFromDB;
                    int nRows = dbTran.executeDML(stmt);
                    stmt.close();

                }
                commit = true;

            }
            else
            {
                // The path already exists, so only the leaf's value changes, by its id.
                stmt = dbTranSession.createStatement(updateQueryString);
                dbTran = dbTranSession.startReadWriteTransaction();
                stmt.bindParameter(s);
                stmt.bindParameter(nKeyID);
                int nRows = dbTran.executeDML(stmt);
                commit = true;
            }
        }
        finally
        {
            Vdb.forceStatementClose(stmt);
            if(dbTran != null)
              {
                // Commit runs only when every statement above completed; any exception leaves
                // commit false and the transaction is rolled back before the session is released.
                if(commit)
                  dbTran.executeCommit();
                else
                  dbTran.executeRollback();
              }
            releaseTransactionSession(dbTranSession);
            if(autoCommitHeld)
                releaseAutoCommitSession();
        }
    }

    /**
     * This method updates the value of an existing key by its id;
     * database errors are ignored.
     */
    private void writeValueEx(
        int nKeyID,
        String s)
    {

        // Used by loadRegistry when the whole path is already in its loaded-key table; it updates
        // through the shared autocommit session, and SQL or connection failures are dropped, so a
        // failed update goes unreported.
        String updateQuery = "update smp_vdr_Registry set value=? where id=?";
        VdbStatement stmt = null;

        try
        {
            getAutoCommitSession();
            stmt = m_repAutoCommitSession.createStatement(updateQuery);
            stmt.bindParameter(s);
            stmt.bindParameter(nKeyID);
            m_repAutoCommitSession.executeDML(stmt);
        }
        catch(VdbSQLException exp)
        {
        }
        catch(VdbLostConnectionException exp)
        {
        }
        finally
        {
            Vdb.forceStatementClose(stmt);
            releaseAutoCommitSession();
        }
    }

    /**
     * This method inserts the leaf key with its value inside the given
     * transaction; when the key already exists its value is updated.
     * Returns the key's id.
     */
    private int writeValueEx(
        int parentID,
        String key,
        String s,
        VdbTransactionSession transactionSession,
        VdbReadWriteTransaction transaction)
    throws VdbSQLException,
           VdbTransactionException,
           VdbLostConnectionException
    {
        // Inserts the leaf key with value s under parentID in the caller's transaction. When a
        // uniqueness violation shows the key already exists, it locks that row with "for update of
        // value" and overwrites the value. The leaf's id is returned either way.
        VdbStatement stmt = null;
        int nKeyID = -1;
        try
        {
            stmt =
                transactionSession.createStatement(
                    "select smp_vdr_registry_seq.nextval from dual");
            // As in registerSubKey, a sequence value is drawn even when the key turns out to
            // exist, and that number is then unused.
            nKeyID = transaction.executeSingletonIntQuery(stmt);
            stmt.close();
            try
            {
                stmt =
                    transactionSession.createStatement(
                        "insert into smp_vdr_registry values(?, ?, ?, ?)");
                stmt.bindParameter(nKeyID);
                stmt.bindParameter(key);
                if(parentID == -1)
                    stmt.bindParameter((String)null);
                else
                    stmt.bindParameter(parentID);
                stmt.bindParameter(s);
                int nRows = transaction.executeDML(stmt);
            }
            catch(VdbSQLException e)
            {
                if(e.oracleError != Vdb.UniquenessConstraint)
                    throw e;
                else
                    Vdb.forceStatementClose(stmt);
                // Selecting "for update" locks the existing row within the transaction until it
                // commits or rolls back.
                String querykeyString = new String("select id from smp_vdr_registry where key = ? and ");
                if(parentID == -1)
                    querykeyString =
                        new StringBuffer(String.valueOf(querykeyString)).append(
                            " parent is NULL for update of value").toString();
                else
                    querykeyString =
                        new StringBuffer(String.valueOf(querykeyString)).append(
                            " parent = ? for update of value").toString();
                stmt = transactionSession.createStatement(querykeyString);
                stmt.bindParameter(key);
                if(parentID != -1)
                    stmt.bindParameter(parentID);
                nKeyID = transaction.executeSingletonIntQuery(stmt);
                Vdb.forceStatementClose(stmt);
                stmt =
                    transactionSession.createStatement(
                        "update smp_vdr_registry set value = ? where id = ?");
                stmt.bindParameter(s);
                // With an id of -1 the id parameter is bound as an empty string instead.
                if(nKeyID == -1)
                    stmt.bindParameter("");
                else
                    stmt.bindParameter(nKeyID);
                transaction.executeDML(stmt);
            }
            return nKeyID;
        }
        finally
        {
            Vdb.forceStatementClose(stmt);
        }
    }

    /**
     * This method writes a value, inserting the keys of the path that were
     * not loaded yet, or updating the value when the whole path is known.
     */
    private void writeValueEx(
        String singleKey,
        String s,
        Hashtable alreadyLoadedKeys)
    throws VdbTransactionException,
           VdbSQLException,
           VdbLostConnectionException
    {
        // Walks the prefixes of the path against the keys loaded so far in this run: /A, then
        // /A/B, and so on. At the first unknown prefix, it hands the rest of the path to the batch
        // insert with the last known prefix as parent. If every prefix is known, it only updates
        // the leaf. For a table holding /A, the path A/B/C sends {B, C} with parent /A.
        String[] keys = getKeyArray(singleKey);
        String trueKey = new String("");
        String parentKey = new String("");
        for(int i = 0; i < keys.length; i++)
        {
            trueKey = new StringBuffer(String.valueOf(trueKey)).append(PATHSEP).toString();
            trueKey = new StringBuffer(String.valueOf(trueKey)).append(keys[i]).toString();
            if(alreadyLoadedKeys.get(trueKey) == null)
            {
                // The array holds the unknown key and every key after it; the keys before it are
                // already recorded in the table.
                String notPresentKeys[] = new String[keys.length -i];
                for(int j = 0; j < notPresentKeys.length; j++)
                {
                    notPresentKeys[j] = keys[i + j];
                }
                writeValueEx(parentKey, notPresentKeys, s, alreadyLoadedKeys);
                return;
            }
            parentKey = trueKey;
        }

        // Every prefix is known, so parentKey is the full path and its recorded id identifies the
        // leaf row to update.
        writeValueEx(((Integer)alreadyLoadedKeys.get(parentKey)).intValue(), s);
    }

    /**
     * This method inserts the given keys below the parent key in one
     * transaction, the last key getting the value, and remembers their ids.
     */
    private void writeValueEx(
        String parentKey,
        String keys[],
        String s,
        Hashtable alreadyLoadedKeys)
    throws VdbSQLException,
           VdbTransactionException,
           VdbLostConnectionException
    {
        // Inserts a chain of keys below parentKey in one read-write transaction, with the last key
        // taking s. Each new id is recorded in alreadyLoadedKeys under its path, so later calls in
        // the same load can reuse it. Keys that already exist in the database are found through
        // the uniqueness fallback in registerSubKey and the four-argument writeValueEx.
        VdbTransactionSession transactionSession = null;
        VdbReadWriteTransaction transaction = null;
        try
        {
            int parentID;
            transactionSession = getTransactionSession();
            transaction = transactionSession.startReadWriteTransaction();
            // An empty parentKey means the chain starts at the root, passed on as -1 and stored as
            // a NULL parent.
            if(parentKey.length() == 0)
                parentID = -1;
            else
                parentID = ((Integer)alreadyLoadedKeys.get(parentKey)).intValue();
            for(int i = 0; i < keys.length; i++)
            {
                // each new key becomes the parent of the next one
                if(i == keys.length - 1)
                {
                    parentID = writeValueEx(parentID, keys[i], s, transactionSession, transaction);
                }
                else
                {
                    parentID = registerSubKey(parentID, keys[i], transactionSession, transaction);
                }
                // Builds the same "/A/B" path form that the walk in the three-argument
                // writeValueEx looks up.
                parentKey = new StringBuffer(String.valueOf(parentKey)).append(PATHSEP).toString();
                parentKey = new StringBuffer(String.valueOf(parentKey)).append(keys[i]).toString();
                alreadyLoadedKeys.put(parentKey, new Integer(parentID));
            }
            // All keys in the chain are committed together; the ids were already added to the
            // table before this commit.
            transaction.executeCommit();
        }
        catch(VdbSQLException exp)
        {
            // Database errors are traced at level 16, rolled back and thrown again so that
            // loadRegistry can report the key.
            VxxtTRACE.out(exp.toString(), 16);
            if(transaction != null)
                transaction.executeRollback();
            throw exp;
        }
        catch(VdbLostConnectionException exp)
        {
            VxxtTRACE.out(exp.toString(), 16);
            if(transaction != null)
                transaction.executeRollback();
            throw exp;
        }
        catch(VdbTransactionException exp)
        {
            VxxtTRACE.out(exp.toString(), 16);
            if(transaction != null)
                transaction.executeRollback();
            throw exp;
        }
        catch(Exception e)
        {
            // Any other exception is traced and rolled back but not thrown again, so loadRegistry
            // goes on to the next key.
            VxxtTRACE.out(e.toString(), 16);
            if(transaction != null)
                transaction.executeRollback();
        }
        finally
        {
            // The transaction session is released on every path, after the commit or rollback
            // above.
            releaseTransactionSession(transactionSession);
        }
    }
}
