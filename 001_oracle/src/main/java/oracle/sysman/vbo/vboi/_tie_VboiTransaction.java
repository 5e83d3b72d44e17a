/*
 * Exposes a database transaction object through the _VboiTransactionImplBase servant type by
 * forwarding every operation to a VboiTransactionOperations delegate fixed at construction. Each
 * method hands its arguments unchanged to the delegate method of the same name, returns that
 * result and lets the delegate's checked exceptions propagate. Apart from the delegate reference,
 * the wrapper holds no state and imposes no call order, checks or synchronisation. The two
 * constructors differ only in whether a name is passed to the base class.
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
 * Inheritance goes to _VboiTransactionImplBase and behaviour to the delegate, so the working
 * object only needs to implement VboiTransactionOperations.
 */
public class _tie_VboiTransaction extends _VboiTransactionImplBase
{
    /**
     * Assigned only in the constructors and never reassigned within this class. No forwarding
     * method tests it, so a null delegate raises NullPointerException on the first call.
     */
    private VboiTransactionOperations _delegate;

    /**
     * Relies on the base class's no-argument constructor, and the delegate is stored without
     * validation.
     */
    public _tie_VboiTransaction(VboiTransactionOperations delegate)
    {
        _delegate = delegate;
    }

    /**
     * Same as the one-argument constructor, except that name first goes to the base class. The
     * delegate does not receive it here.
     */
    public _tie_VboiTransaction(VboiTransactionOperations delegate,
                                String name)
    {
        super(name);
        _delegate = delegate;
    }

    /**
     * Hands back the exact delegate object, so callers can invoke the implementation directly
     * without going through this wrapper.
     */
    public VboiTransactionOperations _delegate()
    {
        return _delegate;
    }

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
     * Declares the emSDK server exceptions, while updateDataSource declares the Vbo ones. They
     * remain separate delegate calls, and this wrapper never substitutes one for the other.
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

    public String[][] executeQueryWithBinds(String query,
                                            String[] binds)
        throws VdbSQLException,
               VdbLostConnectionException
    {
        return _delegate.executeQueryWithBinds(query, binds);
    }

    /**
     * forceCommit and forceRollback each forward to their own delegate method, and both declare
     * VboDataSourceUpdateException. Which outcome to force is decided by the caller alone.
     */
    public void forceCommit()
        throws VboDataSourceUpdateException
    {
        _delegate.forceCommit();
    }

    public void forceRollback()
        throws VboDataSourceUpdateException
    {
        _delegate.forceRollback();
    }

    /**
     * Arguments are forwarded by position to the delegate. The caller's IntHolder itself is
     * passed, so any value the delegate puts in success.value is visible to the caller afterwards.
     */
    public String generateReport(int reportType,
                                 int objId,
                                 String att,
                                 IntHolder success)
        throws VboInitFailureException
    {
        return _delegate.generateReport(reportType, objId, att, success);
    }

    /**
     * Most getters from here on declare VboInsufficientInitException. getDBName, getDBUsername,
     * getName, getObjectMods and getRemoveWarning declare none.
     */
    public String getAdvice()
        throws VboInsufficientInitException
    {
        return _delegate.getAdvice();
    }

    public VdbCORBASession getCORBASession()
        throws SessionNotFoundException
    {
        return _delegate.getCORBASession();
    }

    public String getComment()
        throws VboInsufficientInitException
    {
        return _delegate.getComment();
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

    public String getFailTime()
        throws VboInsufficientInitException
    {
        return _delegate.getFailTime();
    }

    public String getForceTime()
        throws VboInsufficientInitException
    {
        return _delegate.getForceTime();
    }

    public String getGlobalID()
        throws VboInsufficientInitException
    {
        return _delegate.getGlobalID();
    }

    public String getLocalID()
        throws VboInsufficientInitException
    {
        return _delegate.getLocalID();
    }

    public String getName()
    {
        return _delegate.getName();
    }

    /**
     * The byte array comes back by reference, and the wrapper makes no copy.
     */
    public byte[] getObjectMods()
    {
        return _delegate.getObjectMods();
    }

    public String getRemoveWarning()
    {
        return _delegate.getRemoveWarning();
    }

    public String getRetryTime()
        throws VboInsufficientInitException
    {
        return _delegate.getRetryTime();
    }

    public String getSQLText()
        throws VboInsufficientInitException
    {
        return _delegate.getSQLText();
    }

    public String getState()
        throws VboInsufficientInitException
    {
        return _delegate.getState();
    }

    public boolean hasAdditionalDbappsPrivs()
    {
        return _delegate.hasAdditionalDbappsPrivs();
    }

    /**
     * init, initialize, reinit and reinitialize are four separate delegate methods with differing
     * exception types, and this wrapper does not call one from another.
     */
    public void init(int getDepth)
        throws VboInitFailureException
    {
        _delegate.init(getDepth);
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

    public boolean isModified()
    {
        return _delegate.isModified();
    }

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

    public boolean sameBaseObject(VboObject obj)
    {
        return _delegate.sameBaseObject(obj);
    }

    public boolean sameDataSourceObject(oracle.sysman.emSDK.adminObj.server.ServerObject obj)
    {
        return _delegate.sameDataSourceObject(obj);
    }

    /**
     * The new name reaches only the delegate. A name given to the constructor went to the base
     * class and is not changed here.
     */
    public void setName(String tname)
    {
        _delegate.setName(tname);
    }

    public void setObjectList(String[] list)
    {
        _delegate.setObjectList(list);
    }

    /**
     * Both references are forwarded as is, and the wrapper keeps neither.
     */
    public void setSession(VboServer server,
                           VdbCORBASession session)
    {
        _delegate.setSession(server, session);
    }

    /**
     * create is passed through untouched, so the choice between creating and updating is made by
     * the caller and carried out by the delegate.
     */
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
     * The int result comes straight from the delegate, and its values are defined there.
     */
    public int userHasSYSDBAPrivilege()
    {
        return _delegate.userHasSYSDBAPrivilege();
    }
}
