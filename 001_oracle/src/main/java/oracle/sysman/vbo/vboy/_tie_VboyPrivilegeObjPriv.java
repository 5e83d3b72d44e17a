/*
 * Exposes a VboyPrivilegeObjPrivOperations implementation as a CORBA servant using the tie
 * pattern. Request handling is inherited from _VboyPrivilegeObjPrivImplBase. Every operation is
 * forwarded unchanged to the delegate given at construction. The delegate reference is the only
 * state the tie holds, so each call's result, side effects and exceptions come from the delegate.
 * The tie adds no checks, copying, locking or call ordering of its own.
 */
package oracle.sysman.vbo.vboy;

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
import oracle.sysman.vbo.vboy.VboyPrivilegePackage.VboyChangedGranteeItem;
import oracle.sysman.vbo.vboy.VboyPrivilegePackage.VboyGranteeItem;
import oracle.sysman.vbo.vboy.VboyPrivilegePackage.VboyUnnecessaryException;
import oracle.sysman.vdb.VdbCORBASession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;

import org.omg.CORBA.IntHolder;

public class _tie_VboyPrivilegeObjPriv extends _VboyPrivilegeObjPrivImplBase
{

    /**
     * The tie's only state. It is assigned once in a constructor and never reassigned, so one tie
     * serves exactly one delegate for its whole life. It is not checked for null: a null delegate
     * is accepted here and only fails with a NullPointerException at the first forwarded call.
     */
    private VboyPrivilegeObjPrivOperations _delegate;

    /**
     * Runs the base class's no-argument constructor, while the two-argument form below hands s to
     * the base instead. In both forms the delegate is stored after the base constructor has
     * finished.
     */
    public _tie_VboyPrivilegeObjPriv(VboyPrivilegeObjPrivOperations delegate)
    {
        _delegate = delegate;
    }

    public _tie_VboyPrivilegeObjPriv(VboyPrivilegeObjPrivOperations delegate, String s)
    {
        // s is passed to the _VboyPrivilegeObjPrivImplBase constructor before _delegate is set.
        // Whatever the base does with s is decided there, not in this class.
        super(s);
        _delegate = delegate;
    }

    /**
     * Returns the exact reference given to the constructor, so server-side code can reach the
     * implementation directly rather than through the servant's forwarding methods.
     */
    public VboyPrivilegeObjPrivOperations _delegate()
    {
        return _delegate;
    }

    /**
     * Like every method below, this passes its arguments on as they are and returns the delegate's
     * result. The array is neither copied nor checked, and any declared exception thrown by the
     * delegate propagates unchanged to the skeleton.
     */
    public byte[] applyDiffs(byte diffs[])
        throws VboInsufficientInitException
    {
        return _delegate.applyDiffs(diffs);
    }

    public void cleanUp()
    {
        _delegate.cleanUp();
    }

    public void commit(boolean flag)
        throws ValidateException, DataSourceUpdateException, InsufficientInitException
    {
        _delegate.commit(flag);
    }

    public int compareDBVersionTo(String s)
        throws VdbSQLException, VdbLostConnectionException
    {
        return _delegate.compareDBVersionTo(s);
    }

    public void doValidate()
        throws VboValidateException
    {
        _delegate.doValidate();
    }

    public String[][] executeQuery(String s)
        throws VdbSQLException, VdbLostConnectionException
    {
        return _delegate.executeQuery(s);
    }

    public String[][] executeQueryWithBinds(String s, String binds[])
        throws VdbSQLException, VdbLostConnectionException
    {
        return _delegate.executeQueryWithBinds(s, binds);
    }

    /**
     * The IntHolder is the same object the caller passed in. Any value the delegate stores in its
     * value field is therefore what the caller reads back as an out parameter, alongside the
     * returned String.
     */
    public String generateReport(int i, int j, String s, IntHolder intholder)
        throws VboInitFailureException
    {
        return _delegate.generateReport(i, j, s, intholder);
    }

    public VboyGranteeItem[] getAllRolesGranted()
        throws VboInsufficientInitException
    {
        return _delegate.getAllRolesGranted();
    }

    public String[] getAllRolesInDB()
        throws VboInitFailureException
    {
        return _delegate.getAllRolesInDB();
    }

    public VboyGranteeItem[] getAllUsersGranted()
        throws VboInsufficientInitException
    {
        return _delegate.getAllUsersGranted();
    }

    public String[] getAllUsersInDB()
        throws VboInitFailureException
    {
        return _delegate.getAllUsersInDB();
    }

    public VdbCORBASession getCORBASession()
        throws SessionNotFoundException
    {
        return _delegate.getCORBASession();
    }

    public VboyChangedGranteeItem[] getChangedGranteeList()
    {
        return _delegate.getChangedGranteeList();
    }

    public String getDBName()
    {
        return _delegate.getDBName();
    }

    public boolean getDBProductOption(String s)
        throws VdbSQLException, VdbLostConnectionException
    {
        return _delegate.getDBProductOption(s);
    }

    public String getDBUsername()
    {
        return _delegate.getDBUsername();
    }

    public String getDBVersion()
        throws VdbSQLException, VdbLostConnectionException
    {
        return _delegate.getDBVersion();
    }

    public String getDefinitionText()
        throws VboInsufficientInitException
    {
        return _delegate.getDefinitionText();
    }

    public String getName()
    {
        return _delegate.getName();
    }

    public byte[] getObjectMods()
    {
        return _delegate.getObjectMods();
    }

    public String getRemoveWarning()
    {
        return _delegate.getRemoveWarning();
    }

    public String getSQLText()
        throws VboInsufficientInitException
    {
        return _delegate.getSQLText();
    }

    public void grantToRole(VboyGranteeItem vboygranteeitem)
        throws VboInsufficientInitException, VboyUnnecessaryException
    {
        _delegate.grantToRole(vboygranteeitem);
    }

    public void grantToUser(VboyGranteeItem vboygranteeitem)
        throws VboInsufficientInitException, VboyUnnecessaryException
    {
        _delegate.grantToUser(vboygranteeitem);
    }

    public boolean hasAdditionalDbappsPrivs()
    {
        return _delegate.hasAdditionalDbappsPrivs();
    }

    /**
     * init and initialize are forwarded as separate calls that declare different exception types.
     * The same holds for reinit/reinitialize and remove/removeFromDataSource. The tie never chains
     * one to the other, so any required order between them is up to the delegate.
     */
    public void init(int i)
        throws VboInitFailureException
    {
        _delegate.init(i);
    }

    public void initialize(int i)
        throws InitFailureException
    {
        _delegate.initialize(i);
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

    public boolean isOptionSupported(short option)
        throws VdbSQLException, VdbLostConnectionException
    {
        return _delegate.isOptionSupported(option);
    }

    public void reinit()
        throws VboInitFailureException
    {
        _delegate.reinit();
    }

    public void reinitialize()
        throws InitFailureException
    {
        _delegate.reinitialize();
    }

    public void remove()
        throws DataSourceUpdateException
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

    public void revokeFromRole(VboyGranteeItem vboygranteeitem)
        throws VboInsufficientInitException, VboyUnnecessaryException
    {
        _delegate.revokeFromRole(vboygranteeitem);
    }

    public void revokeFromUser(VboyGranteeItem vboygranteeitem)
        throws VboInsufficientInitException, VboyUnnecessaryException
    {
        _delegate.revokeFromUser(vboygranteeitem);
    }

    public boolean sameBaseObject(VboObject vboobject)
    {
        return _delegate.sameBaseObject(vboobject);
    }

    public boolean sameDataSourceObject(ServerObject other)
    {
        return _delegate.sameDataSourceObject(other);
    }

    public void setName(String s)
    {
        _delegate.setName(s);
    }

    public void setObjectList(String objects[])
    {
        _delegate.setObjectList(objects);
    }

    /**
     * Both session objects go straight to the delegate, and the tie keeps no copy. A later
     * getCORBASession call therefore returns whatever the delegate recorded, not anything held
     * here.
     */
    public void setSession(VboServer vboserver, VdbCORBASession vdbcorbasession)
    {
        _delegate.setSession(vboserver, vdbcorbasession);
    }

    public void updateDataSource(boolean flag)
        throws VboValidateException, VboDataSourceUpdateException, VboInsufficientInitException
    {
        _delegate.updateDataSource(flag);
    }

    public void updateOptionsOfRole(VboyGranteeItem vboygranteeitem)
        throws VboInsufficientInitException, VboyUnnecessaryException
    {
        _delegate.updateOptionsOfRole(vboygranteeitem);
    }

    public void updateOptionsOfUser(VboyGranteeItem vboygranteeitem)
        throws VboInsufficientInitException, VboyUnnecessaryException
    {
        _delegate.updateOptionsOfUser(vboygranteeitem);
    }

    public void useSimpleDiff(boolean flag)
    {
        _delegate.useSimpleDiff(flag);
    }

    /**
     * Returns the delegate's int untouched; the tie gives its values no meaning and makes no
     * decision based on them.
     */
    public int userHasSYSDBAPrivilege()
    {
        return _delegate.userHasSYSDBAPrivilege();
    }
}
