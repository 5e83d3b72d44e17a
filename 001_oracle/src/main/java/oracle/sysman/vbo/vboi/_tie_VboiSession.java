/*
 * Exposes a database session object through the _VboiSessionImplBase servant type by forwarding
 * every operation to a VboiSessionOperations delegate given at construction. Each method passes
 * its arguments unchanged to the delegate method of the same name and returns that method's
 * result. Any checked exception the delegate throws reaches the caller untouched. The wrapper
 * keeps no state beyond the delegate reference and adds no checks, ordering or locking of its own.
 * Whatever call order the session needs, such as initializing before reading fields declared to
 * throw VboInsufficientInitException, rests with the delegate.
 */
package oracle.sysman.vbo.vboi;

import oracle.sysman.vbo.SessionNotFoundException;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboServer;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vdb.VdbCORBASession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;

import org.omg.CORBA.IntHolder;

/**
 * Type inheritance comes from _VboiSessionImplBase while all behaviour comes from the delegate, so
 * the object doing the work only has to implement VboiSessionOperations and is free to extend some
 * other class.
 */
public class _tie_VboiSession extends _VboiSessionImplBase
{
    /**
     * Target of every forwarded call. Only the constructors assign it, and nothing in this class
     * replaces it later. No method checks it for null, so a null delegate fails with
     * NullPointerException on the first forwarded call.
     */
    private VboiSessionOperations _delegate;

    /**
     * The base class gets its no-argument constructor, and the delegate is stored as given,
     * without validation.
     */
    public _tie_VboiSession(VboiSessionOperations delegate)
    {
        _delegate = delegate;
    }

    /**
     * Differs from the one-argument form only in handing name to the base-class constructor first.
     * The name is not passed to the delegate here.
     */
    public _tie_VboiSession(VboiSessionOperations delegate,
                            String name)
    {
        super(name);
        _delegate = delegate;
    }

    /**
     * Returns the stored delegate itself, so a caller can reach the implementation directly and
     * bypass this wrapper.
     */
    public VboiSessionOperations _delegate()
    {
        return _delegate;
    }

    /**
     * Neither array is copied by the wrapper: the delegate receives the caller's diff buffer and
     * the caller receives the delegate's returned buffer, so both sides share the same arrays.
     */
    public byte[] applyDiffs(byte[] aDiffs)
        throws VboInsufficientInitException
    {
        return _delegate.applyDiffs(aDiffs);
    }

    public void cleanUp()
    {
        _delegate.cleanUp();
    }

    /**
     * Declares the emSDK server exception types, while updateDataSource declares the Vbo ones.
     * They are separate delegate methods, and this wrapper never routes one to the other.
     */
    public void commit(boolean validate)
        throws oracle.sysman.emSDK.adminObj.server.ValidateException,
               oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException,
               oracle.sysman.emSDK.adminObj.server.InsufficientInitException
    {
        _delegate.commit(validate);
    }

    public int compareDBVersionTo(String aVersion)
        throws VdbSQLException,
               VdbLostConnectionException
    {
        return _delegate.compareDBVersionTo(aVersion);
    }

    public void disconnect()
        throws VboDataSourceUpdateException
    {
        _delegate.disconnect();
    }

    /**
     * Each disconnect variant maps one-to-one onto its own delegate method, and which one applies
     * is the caller's choice.
     */
    public void disconnectPostTransactional()
        throws VboDataSourceUpdateException
    {
        _delegate.disconnectPostTransactional();
    }

    public void doValidate()
        throws VboValidateException
    {
        _delegate.doValidate();
    }

    public String[][] executeQuery(String query)
        throws VdbSQLException,
               VdbLostConnectionException
    {
        return _delegate.executeQuery(query);
    }

    /**
     * The query text and bind array reach the delegate unchanged. The wrapper does not compare the
     * number of binds with the placeholders in the query, and it does not alter either.
     */
    public String[][] executeQueryWithBinds(String query,
                                            String[] binds)
        throws VdbSQLException,
               VdbLostConnectionException
    {
        return _delegate.executeQueryWithBinds(query, binds);
    }

    /**
     * The same IntHolder instance is handed on, so whatever the delegate stores in success.value
     * is what the caller reads after the call returns. The report itself is the return value.
     */
    public String generateReport(int set,
                                 int depth,
                                 String fmt,
                                 IntHolder success)
        throws VboInitFailureException
    {
        return _delegate.generateReport(set, depth, fmt, success);
    }

    /**
     * A SessionNotFoundException raised by the delegate propagates unchanged; no fallback session
     * is supplied here.
     */
    public VdbCORBASession getCORBASession()
        throws SessionNotFoundException
    {
        return _delegate.getCORBASession();
    }

    /**
     * Like most getters below, this declares VboInsufficientInitException. getDBName,
     * getDBUsername, getName, getObjectMods and getRemoveWarning declare no checked exception.
     */
    public String getConsumerGroup()
        throws VboInsufficientInitException
    {
        return _delegate.getConsumerGroup();
    }

    public String getDBName()
    {
        return _delegate.getDBName();
    }

    public boolean getDBProductOption(String aOption)
        throws VdbSQLException,
               VdbLostConnectionException
    {
        return _delegate.getDBProductOption(aOption);
    }

    public String getDBUsername()
    {
        return _delegate.getDBUsername();
    }

    public String getDBVersion()
        throws VdbSQLException,
               VdbLostConnectionException
    {
        return _delegate.getDBVersion();
    }

    public String getDefinitionText()
        throws VboInsufficientInitException
    {
        return _delegate.getDefinitionText();
    }

    public String getLastActivity()
        throws VboInsufficientInitException
    {
        return _delegate.getLastActivity();
    }

    public String getLoggedOnSince()
        throws VboInsufficientInitException
    {
        return _delegate.getLoggedOnSince();
    }

    public String getMachine()
        throws VboInsufficientInitException
    {
        return _delegate.getMachine();
    }

    public String getName()
    {
        return _delegate.getName();
    }

    public String getOSUser()
        throws VboInsufficientInitException
    {
        return _delegate.getOSUser();
    }

    public byte[] getObjectMods()
    {
        return _delegate.getObjectMods();
    }

    public String getProgram()
        throws VboInsufficientInitException
    {
        return _delegate.getProgram();
    }

    public String getRemoveWarning()
    {
        return _delegate.getRemoveWarning();
    }

    public int getResumableTimeOut()
        throws VboInsufficientInitException
    {
        return _delegate.getResumableTimeOut();
    }

    public String getSQLText()
        throws VboInsufficientInitException
    {
        return _delegate.getSQLText();
    }

    public String getSchemaName()
        throws VboInsufficientInitException
    {
        return _delegate.getSchemaName();
    }

    public long getSerialNumber()
        throws VboInsufficientInitException
    {
        return _delegate.getSerialNumber();
    }

    public String getSessionAddress()
        throws VboInsufficientInitException
    {
        return _delegate.getSessionAddress();
    }

    public String getSessionHashValue()
        throws VboInsufficientInitException
    {
        return _delegate.getSessionHashValue();
    }

    public long getSessionID()
        throws VboInsufficientInitException
    {
        return _delegate.getSessionID();
    }

    /**
     * The delegate's array is returned by reference, so changes a caller makes to its elements
     * touch the delegate's array if the delegate keeps one.
     */
    public oracle.sysman.vbo.vboi.VboiSessionPackage.VboiSessionLongOpColumn[] getSessionLongOpHistoryInfo()
        throws VboInsufficientInitException
    {
        return _delegate.getSessionLongOpHistoryInfo();
    }

    public oracle.sysman.vbo.vboi.VboiSessionPackage.VboiSessionLongOpColumn[] getSessionLongOpInfo()
        throws VboInsufficientInitException
    {
        return _delegate.getSessionLongOpInfo();
    }

    public oracle.sysman.vbo.vboi.VboiSessionPackage.VboiSessionResumableStmt[] getSessionResumableStmts()
        throws VboInsufficientInitException
    {
        return _delegate.getSessionResumableStmts();
    }

    public String getSessionSQL()
        throws VboInsufficientInitException
    {
        return _delegate.getSessionSQL();
    }

    public int getSessionSQLCommandType()
        throws VboInsufficientInitException
    {
        return _delegate.getSessionSQLCommandType();
    }

    public String getStatus()
        throws VboInsufficientInitException
    {
        return _delegate.getStatus();
    }

    public String getTerminal()
        throws VboInsufficientInitException
    {
        return _delegate.getTerminal();
    }

    public String getType()
        throws VboInsufficientInitException
    {
        return _delegate.getType();
    }

    public String getUserName()
        throws VboInsufficientInitException
    {
        return _delegate.getUserName();
    }

    public boolean hasAdditionalDbappsPrivs()
    {
        return _delegate.hasAdditionalDbappsPrivs();
    }

    public boolean hasResumableStmts()
        throws VboInsufficientInitException
    {
        return _delegate.hasResumableStmts();
    }

    /**
     * init and initialize are distinct delegate methods declaring different exception types, and
     * the same holds for reinit and reinitialize. Each is forwarded on its own, and none calls
     * another here.
     */
    public void init(int depth)
        throws VboInitFailureException
    {
        _delegate.init(depth);
    }

    public void initialize(int initLevel)
        throws oracle.sysman.emSDK.adminObj.server.InitFailureException
    {
        _delegate.initialize(initLevel);
    }

    public boolean isBatchUpdateMode()
    {
        return _delegate.isBatchUpdateMode();
    }

    public boolean isCreating()
    {
        return _delegate.isCreating();
    }

    public boolean isLongOpSession()
        throws VboInsufficientInitException
    {
        return _delegate.isLongOpSession();
    }

    public boolean isModified()
    {
        return _delegate.isModified();
    }

    /**
     * Takes a short option code, whereas getDBProductOption takes a string. Both go straight to
     * the delegate, which alone interprets the value.
     */
    public boolean isOptionSupported(short aOption)
        throws VdbSQLException,
               VdbLostConnectionException
    {
        return _delegate.isOptionSupported(aOption);
    }

    public void reinit()
        throws VboInitFailureException
    {
        _delegate.reinit();
    }

    public void reinitialize()
        throws oracle.sysman.emSDK.adminObj.server.InitFailureException
    {
        _delegate.reinitialize();
    }

    /**
     * remove declares the emSDK DataSourceUpdateException, while removeFromDataSource declares
     * VboDataSourceUpdateException. Each reaches only its own delegate method.
     */
    public void remove()
        throws oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException
    {
        _delegate.remove();
    }

    public void removeFromDataSource()
        throws VboDataSourceUpdateException
    {
        _delegate.removeFromDataSource();
    }

    public void revert()
    {
        _delegate.revert();
    }

    /**
     * The comparison is made entirely by the delegate; obj is forwarded even when null.
     */
    public boolean sameBaseObject(VboObject obj)
    {
        return _delegate.sameBaseObject(obj);
    }

    public boolean sameDataSourceObject(oracle.sysman.emSDK.adminObj.server.ServerObject obj)
    {
        return _delegate.sameDataSourceObject(obj);
    }

    public void setName(String name)
    {
        _delegate.setName(name);
    }

    public void setObjectList(String[] list)
    {
        _delegate.setObjectList(list);
    }

    public void setResumableTimeOut(int val)
        throws VboInsufficientInitException
    {
        _delegate.setResumableTimeOut(val);
    }

    /**
     * Both references are handed over as is, and this wrapper keeps no copy of either.
     */
    public void setSession(VboServer server,
                           VdbCORBASession session)
    {
        _delegate.setSession(server, session);
    }

    public void updateDataSource(boolean create)
        throws VboValidateException,
               VboDataSourceUpdateException,
               VboInsufficientInitException
    {
        _delegate.updateDataSource(create);
    }

    public void useSimpleDiff(boolean useSimpleDiff)
    {
        _delegate.useSimpleDiff(useSimpleDiff);
    }

    /**
     * Returns an int rather than a boolean; the meaning of each value is set by the delegate, not
     * here.
     */
    public int userHasSYSDBAPrivilege()
    {
        return _delegate.userHasSYSDBAPrivilege();
    }
}
