/*
 * Gives a view class for the conText package that extends _CtxwsSqeViewImplBase and answers every
 * call with a fixed default: object-returning methods give null, int methods 0, boolean methods
 * false, and void methods do nothing. The class declares no fields, so its methods share no state
 * and need no call order; setSession, init, the setters and commit do not change what later
 * getters return. None of the bodies throws the checked exceptions in its signature, so a caller's
 * handlers for those exceptions are never reached through this class.
 */
package oracle.sysman.vbo.conText;

import oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException;
import oracle.sysman.emSDK.adminObj.server.InitFailureException;
import oracle.sysman.emSDK.adminObj.server.InsufficientInitException;
import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.emSDK.adminObj.server.ValidateException;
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

public class _example_CtxwsSqeView extends _CtxwsSqeViewImplBase
{
    public _example_CtxwsSqeView ()
    {
        super();
    }

    /**
     * Hands the name to the _CtxwsSqeViewImplBase constructor; this class keeps no copy, and its
     * own getName still returns null after construction with any name.
     */
    public _example_CtxwsSqeView (String name)
    {
        super(name);
    }

    /**
     * Returns null for any input, including null or an empty array, so a caller that passes the
     * result on as a byte array must test for null first.
     */
    public byte[] applyDiffs(byte[] b1) throws VboInsufficientInitException
    {
        return null;
    } // applyDiffs

    public void cleanUp()
    {
    } // cleanUp

    public void commit(boolean b) throws ValidateException, DataSourceUpdateException, InsufficientInitException
    {
    } // commit

    /**
     * Returns 0 for every version string, null included, so a caller that branches on the sign of
     * the result always takes the zero branch.
     */
    public int compareDBVersionTo(String version) throws VdbSQLException, VdbLostConnectionException
    {
        return 0;
    } // compareDBVersionTo

    public void doValidate() throws VboValidateException
    {
    } // doValidate

    /**
     * Returns null rather than an empty two-dimensional array, so code that loops over the rows
     * must test for null before reading the length.
     */
    public String[][] executeQuery(String str1) throws VdbSQLException, VdbLostConnectionException
    {
        return null;
    } // executeQuery

    /**
     * Ignores both the statement text and the bind values; the result is null whatever the number
     * or content of the binds.
     */
    public String[][] executeQueryWithBinds(String str, String[] s) throws VdbSQLException,
                                                                                VdbLostConnectionException
    {
        return null;
    } // executeQueryWithBinds

    /**
     * Never writes to ih1, so its value field keeps whatever the caller stored there before the
     * call, and the report text returned is null.
     */
    public String generateReport(int n1, int n2, String str, IntHolder ih1) throws VboInitFailureException
    {
        return null;
    } // generateReport

    public VdbCORBASession getCORBASession() throws SessionNotFoundException
    {
        return null;
    } // getCORBASession

    public String getDBName()
    {
        return null;
    } // getDBName

    public boolean getDBProductOption(String str) throws VdbSQLException, VdbLostConnectionException
    {
        return false;
    } // getDBProductOption

    public String getDBUsername()
    {
        return null;
    } // getDBUsername

    public String getDBVersion() throws VdbSQLException, VdbLostConnectionException
    {
        return null;
    } // getDBVersion

    public String getDefinitionText() throws VboInsufficientInitException
    {
        return null;
    } // getDefinitionText

    public String getName()
    {
        return null;
    } // getName

    public byte[] getObjectMods()
    {
        return null;
    } // getObjectMods

    public String getObjectName()
    {
        return null;
    } // getObjectName

    public String getPolicyName() throws VboInsufficientInitException
    {
        return null;
    } // getPolicyName

    public String getQueryText() throws VboInsufficientInitException
    {
        return null;
    } // getQueryText

    public String getRemoveWarning()
    {
        return null;
    } // getRemoveWarning

    public String getSQLText() throws VboInsufficientInitException
    {
        return null;
    } // getSQLText

    public String getSchemaName()
    {
        return null;
    } // getSchemaName

    /**
     * Returns 0 because no session or user data is stored; calling setSession first does not
     * change this.
     */
    public int getUserType()
    {
        return 0;
    } // getUserType

    public boolean hasAdditionalDbappsPrivs()
    {
        return false;
    } // hasAdditionalDbappsPrivs

    public void init (int n) throws VboInitFailureException
    {
    } // init

    public void initialize(int n) throws InitFailureException
    {
    } // initialize

    public boolean isBatchUpdateMode()
    {
        return false;
    } // isBatchUpdateMode

    public boolean isCreating()
    {
        return false;
    } // isCreating

    public boolean isModified()
    {
        return false;
    } // isModified

    public boolean isOptionSupported(short n1) throws VdbSQLException, VdbLostConnectionException
    {
        return false;
    } // isOptionSupported

    public void reinit() throws VboInitFailureException
    {
    } // reinit

    public void reinitialize() throws InitFailureException
    {
    } // reinitialize

    public void remove() throws DataSourceUpdateException
    {
    } // remove

    public void removeFromDataSource() throws VboDataSourceUpdateException
    {
    } // removeFromDataSource

    public void revert()
    {
    } // revert

    /**
     * Returns false even when vo is this same instance, so no object ever counts as the same base
     * object, this one included.
     */
    public boolean sameBaseObject(VboObject vo)
    {
        return false;
    } // sameBaseObject

    public boolean sameDataSourceObject(ServerObject so)
    {
        return false;
    } // sameDataSourceObject

    public void setName(String str)
    {
    } // setName

    public void setObjectList(String[] s)
    {
    } // setObjectList

    public void setObjectName(String str)
    {
    } // setObjectName

    /**
     * Discards the value: getPolicyName still returns null afterwards, and the same holds for
     * setQueryText with getQueryText.
     */
    public void setPolicyName(String str) throws VboInsufficientInitException
    {
    } // setPolicyName

    public void setQueryText(String str) throws VboInsufficientInitException 
    {
    } // setQueryText

    public void setSchemaName(String str)
    {
    } // setSchemaName

    public void setSession(VboServer vs, VdbCORBASession vcs)
    {
    } // setSession

    /**
     * Writes nothing for either value of b and raises none of its declared exceptions; isModified
     * returns false both before and after the call.
     */
    public void updateDataSource(boolean b) throws VboValidateException, VboDataSourceUpdateException,
                                                          VboInsufficientInitException
    {
    } // updateDataSource

    public void useSimpleDiff (boolean b)
    {
    } // useSimpleDiff

    public int userHasSYSDBAPrivilege()
    {
        return 0;
    } // userHasSYSDBAPrivilege

} // class _example_CtxwsSqeView
