/*
 * Turns any VbwSQLPlusOperations implementation into a servant by extending the dispatch skeleton.
 * An incoming call is decoded by _execute, reaches one of these methods through _this(), and is
 * forwarded unchanged to the delegate. Return values, holder contents and thrown checked
 * exceptions all come straight from the delegate. The skeleton then marshals the declared
 * exceptions into the reply. The delegate is set only in the constructors.
 */
package oracle.sysman.vbw;

import oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException;
import oracle.sysman.emSDK.adminObj.server.InitFailureException;
import oracle.sysman.vbo.SessionNotFoundException;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;

public class _tie_VbwSQLPlus extends _VbwSQLPlusImplBase
{
    // Constructors
    public _tie_VbwSQLPlus (VbwSQLPlusOperations delegate) {
        // The delegate is not checked here; a null one makes the first forwarded call throw
        // NullPointerException.
        _delegate = delegate;
    }
    public _tie_VbwSQLPlus (VbwSQLPlusOperations delegate, String name) {
        // The name goes to the skeleton's named constructor and from there to Skeleton.
        super(name);
        _delegate = delegate;
    }

    // get the delegate
    public VbwSQLPlusOperations _delegate() {
        // This returns the object the tie forwards to, giving direct access to the implementation.
        return _delegate;
    }

    // IDL operations
    // Implementation of IDL interface oracle.sysman.vbw.VbwSQLPlus

    public void execCommand(String _reqString) throws VbwCommandException {
        // A VbwCommandException from the delegate propagates up to case 2 of the skeleton's static
        // _execute, which writes it into the reply.
        _delegate.execCommand( _reqString);
    }

    public String getResult() throws VbwCommandException {
        // Case 3 writes the delegate's string to the reply as a wide string.
        return _delegate.getResult();
    }

    public void initProcess(int _procType) throws oracle.sysman.vbw.VbwInitSQLPlusException, VbwCommandException, oracle.sysman.vbo.VboInitFailureException {
        // Each of the three declared exceptions is caught separately in case 1 and sent back to
        // the client.
        _delegate.initProcess( _procType);
    }

    public void registerCleanUp(oracle.sysman.vxx.VxxOEMKey cleanUp) {
        // The key arrives already decoded by VxxOEMKeyHelper in case 4.
        _delegate.registerCleanUp( cleanUp);
    }

    public void setClientLocale(String locale)
    {
        _delegate.setClientLocale( locale);
    }

    // Implementation of IDL interfaces oracle.sysman.vbo.VboDBObject and oracle.sysman.vbo.VboObject

    public byte[] applyDiffs(byte[] diffs)
    throws
        VboInsufficientInitException
    {
        // The delegate's byte array reference is returned as is, with no copy taken here.
        return _delegate.applyDiffs( diffs);
    }

    public int compareDBVersionTo(String version)
    throws
        oracle.sysman.vdb.VdbSQLException,
        oracle.sysman.vdb.VdbLostConnectionException
    {
        return _delegate.compareDBVersionTo( version);
    }

    public String[][] executeQuery(String query)
    throws
        oracle.sysman.vdb.VdbSQLException,
        oracle.sysman.vdb.VdbLostConnectionException
    {
        // The rows and columns come back exactly as the delegate builds them.
        return _delegate.executeQuery( query);
    }

    public String[][] executeQueryWithBinds(String query,String[] bindVars)
    throws
        oracle.sysman.vdb.VdbSQLException,
        oracle.sysman.vdb.VdbLostConnectionException
    {
        return _delegate.executeQueryWithBinds( query,bindVars);
    }

    public String generateReport(int isColumnsPresent,
                                 int reportFormat,
                                 String newLine,
                                 org.omg.CORBA.IntHolder errorCode)
    throws
        VboInitFailureException
    {
        // errorCode is a holder, so whatever the delegate stores in it becomes the out value that is
        // returned to the caller.
        return _delegate.generateReport( isColumnsPresent,reportFormat,newLine,errorCode);
    }

    public oracle.sysman.vdb.VdbCORBASession getCORBASession()
    throws
        SessionNotFoundException
    {
        // SessionNotFoundException from the delegate passes through unchanged.
        return _delegate.getCORBASession();
    }

    public String getDBName()
    {
        return _delegate.getDBName();
    }

    public boolean getDBProductOption(String optionName)
    throws
        oracle.sysman.vdb.VdbSQLException,
        oracle.sysman.vdb.VdbLostConnectionException
    {
        return _delegate.getDBProductOption( optionName);
    }

    public String getDBUsername()
    {
        return _delegate.getDBUsername();
    }

    public String getDBVersion()
    throws
        oracle.sysman.vdb.VdbSQLException,
        oracle.sysman.vdb.VdbLostConnectionException
    {
        return _delegate.getDBVersion();
    }

    public String getDefinitionText()
    throws
        VboInsufficientInitException
    {
        return _delegate.getDefinitionText();
    }

    public byte[] getObjectMods()
    {
        return _delegate.getObjectMods();
    }

    public String getSQLText()
    throws
        VboInsufficientInitException
    {
        return _delegate.getSQLText();
    }

    public boolean hasAdditionalDbappsPrivs()
    {
        return _delegate.hasAdditionalDbappsPrivs();
    }

    public void init(int validMask)
    throws
        VboInitFailureException
    {
        // validMask is passed on untouched; any checking of it is left to the delegate.
        _delegate.init( validMask);
    }

    public boolean isBatchUpdateMode()
    {
        return _delegate.isBatchUpdateMode();
    }

    public boolean isOptionSupported(short Option)
    throws
        oracle.sysman.vdb.VdbSQLException,
        oracle.sysman.vdb.VdbLostConnectionException
    {
        return _delegate.isOptionSupported( Option);
    }

    public void reinit()
    throws
        VboInitFailureException
    {
        _delegate.reinit();
    }

    public void removeFromDataSource()
    throws
        VboDataSourceUpdateException
    {
        _delegate.removeFromDataSource();
    }

    public boolean sameBaseObject(VboObject compareObject)
    {
        return _delegate.sameBaseObject( compareObject);
    }

    public void setObjectList(String[] objects)
    {
        _delegate.setObjectList( objects);
    }

    public void setSession(oracle.sysman.vbo.VboServer vboObject,
                           oracle.sysman.vdb.VdbCORBASession session)
    {
        _delegate.setSession( vboObject,session);
    }

    public void useSimpleDiff(boolean flag)
    {
        _delegate.useSimpleDiff( flag);
    }

    public void updateDataSource(boolean doUpdate)
    throws
        oracle.sysman.vbo.VboValidateException,
        VboDataSourceUpdateException,
        VboInsufficientInitException
    {
        // All three declared exceptions pass straight through to the caller.
        _delegate.updateDataSource( doUpdate);
    }

    public int userHasSYSDBAPrivilege()
    {
        return _delegate.userHasSYSDBAPrivilege();
    }

    public void doValidate()
    throws
        oracle.sysman.vbo.VboValidateException
    {
        _delegate.doValidate();
    }

    // Implementation of IDL interface oracle.sysman.emSDK.adminObj.server.ServerObject

    public void cleanUp()
    {
        // cleanUp is forwarded with no local state to release, since the tie holds only the
        // delegate.
        _delegate.cleanUp();
    }

    public void commit(boolean validate)
    throws
        oracle.sysman.emSDK.adminObj.server.ValidateException,
        oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException,
        oracle.sysman.emSDK.adminObj.server.InsufficientInitException
    {
        // The validate flag is forwarded unchanged; the declared ServerObject exceptions propagate
        // from the delegate.
        _delegate.commit( validate);
    }

    public String getName()
    {
        return _delegate.getName();
    }

    public String getRemoveWarning()
    {
        return _delegate.getRemoveWarning();
    }

    public void initialize(int initLevel)
    throws
        InitFailureException
    {
        _delegate.initialize( initLevel);
    }

    public boolean isCreating()
    {
        return _delegate.isCreating();
    }

    public boolean isModified()
    {
        return _delegate.isModified();
    }

    public void reinitialize()
    throws
        InitFailureException
    {
        _delegate.reinitialize();
    }

    public void remove()
    throws
        DataSourceUpdateException
    {
        _delegate.remove();
    }

    public boolean sameDataSourceObject(oracle.sysman.emSDK.adminObj.server.ServerObject compareObject)
    {
        return _delegate.sameDataSourceObject( compareObject);
    }

    public void setName(String objectName)
    {
        _delegate.setName( objectName);
    }

    public void revert()
    {
        // revert is forwarded like every other operation; the tie keeps no undo state of its own.
        _delegate.revert();
    }

    /**
     * This is assigned in each constructor and never reassigned, so every call on one tie reaches
     * the same implementation.
     */
    private VbwSQLPlusOperations _delegate;
}
