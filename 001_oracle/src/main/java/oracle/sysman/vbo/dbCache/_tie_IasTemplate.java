/*
 * Exposes a template object through the CORBA tie style: the class extends _IasTemplateImplBase
 * and forwards each public operation to a separately supplied IasTemplateOperations object, which
 * holds all behaviour and state. A caller wraps an existing delegate, optionally with an object ID
 * for the superclass, and each incoming call then runs the delegate method of the same name with
 * the same arguments. Nothing here adds checks, caching, locking or translation, so return values,
 * out-parameter writes and thrown exceptions reach the caller exactly as the delegate produces
 * them. The only state kept here is the delegate reference.
 */
package oracle.sysman.vbo.dbCache;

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
import oracle.sysman.vbo.dbCache.GenericIasTemplatePackage.IasTemplateObjectInfo;
import oracle.sysman.vbo.dbCache.GenericIasTemplatePackage.TemplateMethodFailedException;
import oracle.sysman.vbo.dbCache.IasTemplatePackage.IasCacheableObjectInfo;
import oracle.sysman.vbo.dbCache.IasTemplatePackage.IasTemplateInfo;
import oracle.sysman.vbo.dbCache.IasTemplatePackage.ObjectAlreadyInList;
import oracle.sysman.vbo.dbCache.IasTemplatePackage.ObjectNotFound;
import oracle.sysman.vbo.dbCache.IasTemplatePackage.UnknownObjectType;
import oracle.sysman.vdb.VdbCORBASession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;

import org.omg.CORBA.IntHolder;

public class _tie_IasTemplate
    extends _IasTemplateImplBase
{
    /**
     * Target of every forwarded call; it is assigned only in the constructors and never replaced,
     * so one tie stays bound to one delegate for its whole life. Nothing checks it for null, so a
     * null delegate shows up only as a NullPointerException on the first forwarded call.
     */
    private IasTemplateOperations _delegate;

    /**
     * Relies on the implicit no-argument superclass constructor, so no object ID is passed up; the
     * delegate is stored after that superclass setup has finished.
     */
    public _tie_IasTemplate(IasTemplateOperations delegate)
    {
        _delegate = delegate;
    }

    /**
     * Java requires the super call to come first, so the delegate is still null while the
     * superclass constructor runs, and any method of this class reached from there would see no
     * delegate.
     */
    public _tie_IasTemplate(IasTemplateOperations delegate, String objectID)
    {
        super(objectID);
        _delegate = delegate;
    }

    /**
     * Returns the stored reference itself, not a copy, so callers can work on the delegate
     * directly, and any change they make through it is seen by later forwarded calls.
     */
    public IasTemplateOperations _delegate()
    {
        return _delegate;
    }

    /**
     * Like every method below, this hands its arguments unchanged to the delegate method of the
     * same name. It has no try block, so checked exceptions such as ObjectAlreadyInList or
     * UnknownObjectType propagate as thrown, and objType, owner and objName are not validated
     * here.
     */
    public void addObjectToList(int objType, String owner, String objName)
        throws VboInsufficientInitException, ObjectAlreadyInList, UnknownObjectType, TemplateMethodFailedException
    {
        _delegate.addObjectToList(objType, owner, objName);
    }

    /**
     * The array reference itself is passed on, not copied, so the delegate sees any later change
     * the caller makes to objArray, and a null array reaches the delegate as null.
     */
    public void addObjectsToList(IasTemplateObjectInfo[] objArray)
        throws VboInsufficientInitException, ObjectAlreadyInList, UnknownObjectType, TemplateMethodFailedException
    {
        _delegate.addObjectsToList(objArray);
    }

    public void addUserToList(String userName)
        throws VboInsufficientInitException, ObjectAlreadyInList, TemplateMethodFailedException
    {
        _delegate.addUserToList(userName);
    }

    /**
     * As with addObjectsToList, usersArray goes through as the same reference; whether duplicates
     * or a null array are rejected, for example with ObjectAlreadyInList, is decided by the
     * delegate alone.
     */
    public void addUsersToList(String[] usersArray)
        throws VboInsufficientInitException, ObjectAlreadyInList, TemplateMethodFailedException
    {
        _delegate.addUsersToList(usersArray);
    }

    /**
     * Returns whatever byte array the delegate produces from diffs, with no copying or length
     * checks in between; an empty or null input is handled or rejected only by the delegate.
     */
    public byte[] applyDiffs(byte[] diffs)
        throws VboInsufficientInitException
    {
        return _delegate.applyDiffs(diffs);
    }

    /**
     * Declares no checked exceptions, so only unchecked exceptions from the delegate can escape
     * this call.
     */
    public void cleanUp()
    {
        _delegate.cleanUp();
    }

    /**
     * Declares the emSDK-level ValidateException, DataSourceUpdateException and
     * InsufficientInitException, while updateDataSource declares the Vbo-prefixed variants; the
     * tie converts none of them into the other family.
     */
    public void commit(boolean validate)
        throws ValidateException, DataSourceUpdateException, InsufficientInitException
    {
        _delegate.commit(validate);
    }

    public int compareDBVersionTo(String VersionStr)
        throws VdbSQLException, VdbLostConnectionException
    {
        return _delegate.compareDBVersionTo(VersionStr);
    }

    public void doValidate()
        throws VboValidateException
    {
        _delegate.doValidate();
    }

    /**
     * The result rows come straight from the delegate, and VdbSQLException or
     * VdbLostConnectionException pass through unchanged; the bind variant below likewise forwards
     * queryText and binds exactly as given.
     */
    public String[][] executeQuery(String queryText)
        throws VdbSQLException, VdbLostConnectionException
    {
        return _delegate.executeQuery(queryText);
    }

    public String[][] executeQueryWithBinds(String queryText, String[] binds)
        throws VdbSQLException, VdbLostConnectionException
    {
        return _delegate.executeQueryWithBinds(queryText, binds);
    }

    /**
     * returnCode is an org.omg.CORBA.IntHolder out-parameter. The same holder object goes to the
     * delegate, so any value the delegate writes into returnCode.value is what the caller reads
     * after this returns, alongside the returned string.
     */
    public String generateReport(int reportType, int reportFormat, String reportStyle, IntHolder returnCode)
        throws VboInitFailureException
    {
        return _delegate.generateReport(reportType, reportFormat, reportStyle, returnCode);
    }

    public VdbCORBASession getCORBASession()
        throws SessionNotFoundException
    {
        return _delegate.getCORBASession();
    }

    public IasCacheableObjectInfo[] getCacheableObjects(String schema)
        throws VboInitFailureException, TemplateMethodFailedException
    {
        return _delegate.getCacheableObjects(schema);
    }

    public String[] getCacheableSchemas()
        throws VboInitFailureException, TemplateMethodFailedException
    {
        return _delegate.getCacheableSchemas();
    }

    public String getDBName()
    {
        return _delegate.getDBName();
    }

    public boolean getDBProductOption(String parameter)
        throws VdbSQLException, VdbLostConnectionException
    {
        return _delegate.getDBProductOption(parameter);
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

    public IasTemplateInfo getGeneralInfo()
        throws VboInsufficientInitException, TemplateMethodFailedException
    {
        return _delegate.getGeneralInfo();
    }

    public String getName()
    {
        return _delegate.getName();
    }

    public IasTemplateObjectInfo[] getObjectList()
        throws VboInsufficientInitException, TemplateMethodFailedException
    {
        return _delegate.getObjectList();
    }

    public byte[] getObjectMods()
    {
        return _delegate.getObjectMods();
    }

    public String getOwner()
        throws VboInsufficientInitException, TemplateMethodFailedException
    {
        return _delegate.getOwner();
    }

    public String[] getPossibleOwnersList()
        throws VboInitFailureException, TemplateMethodFailedException
    {
        return _delegate.getPossibleOwnersList();
    }

    public String[] getPossibleUsersList()
        throws VboInitFailureException, TemplateMethodFailedException
    {
        return _delegate.getPossibleUsersList();
    }

    public String getRefreshGroupName()
        throws VboInsufficientInitException, TemplateMethodFailedException
    {
        return _delegate.getRefreshGroupName();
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

    public String getTemplateName()
        throws VboInsufficientInitException, TemplateMethodFailedException
    {
        return _delegate.getTemplateName();
    }

    public String[] getUserList()
        throws VboInsufficientInitException, TemplateMethodFailedException
    {
        return _delegate.getUserList();
    }

    public boolean hasAdditionalDbappsPrivs()
    {
        return _delegate.hasAdditionalDbappsPrivs();
    }

    /**
     * init and initialize call separate delegate methods with different exceptions
     * (VboInitFailureException versus InitFailureException); the tie maps neither onto the other,
     * and the same holds for reinit and reinitialize.
     */
    public void init(int necessityCode)
        throws VboInitFailureException
    {
        _delegate.init(necessityCode);
    }

    public void initialize(int initLevel)
        throws InitFailureException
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

    public boolean isInstantiated()
        throws VboInsufficientInitException, TemplateMethodFailedException
    {
        return _delegate.isInstantiated();
    }

    public boolean isModified()
    {
        return _delegate.isModified();
    }

    /**
     * The short q is passed on without widening or range checks, so any value from Short.MIN_VALUE
     * to Short.MAX_VALUE reaches the delegate.
     */
    public boolean isOptionSupported(short q)
        throws VdbSQLException, VdbLostConnectionException
    {
        return _delegate.isOptionSupported(q);
    }

    public boolean needsCleanup()
        throws VboInsufficientInitException, VboInitFailureException, TemplateMethodFailedException
    {
        return _delegate.needsCleanup();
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

    /**
     * remove and removeFromDataSource forward to two distinct delegate methods, declaring
     * DataSourceUpdateException and VboDataSourceUpdateException respectively.
     */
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

    /**
     * Mirrors addObjectToList, but a missing entry is reported through ObjectNotFound instead of
     * ObjectAlreadyInList; the tie does no lookup of its own.
     */
    public void removeObjectFromList(int objType, String owner, String objName)
        throws VboInsufficientInitException, ObjectNotFound, UnknownObjectType, TemplateMethodFailedException
    {
        _delegate.removeObjectFromList(objType, owner, objName);
    }

    public void removeObjectsFromList(IasTemplateObjectInfo[] objArray)
        throws VboInsufficientInitException, ObjectNotFound, UnknownObjectType, TemplateMethodFailedException
    {
        _delegate.removeObjectsFromList(objArray);
    }

    public void removeUserFromList(String userName)
        throws VboInsufficientInitException, ObjectNotFound, TemplateMethodFailedException
    {
        _delegate.removeUserFromList(userName);
    }

    public void removeUsersFromList(String[] usersArray)
        throws VboInsufficientInitException, ObjectNotFound, TemplateMethodFailedException
    {
        _delegate.removeUsersFromList(usersArray);
    }

    public void revert()
    {
        _delegate.revert();
    }

    /**
     * mb is handed over as is; the comparison rule, including how a null mb is treated, belongs
     * entirely to the delegate, as in sameDataSourceObject.
     */
    public boolean sameBaseObject(VboObject mb)
    {
        return _delegate.sameBaseObject(mb);
    }

    public boolean sameDataSourceObject(ServerObject db)
    {
        return _delegate.sameDataSourceObject(db);
    }

    public void setComment(String comment)
        throws VboInsufficientInitException, TemplateMethodFailedException
    {
        _delegate.setComment(comment);
    }

    public void setName(String name)
    {
        _delegate.setName(name);
    }

    /**
     * Unlike the add and remove list methods, this takes plain strings and declares no checked
     * exceptions; the array reference is passed through unchanged.
     */
    public void setObjectList(String[] ObjectList)
    {
        _delegate.setObjectList(ObjectList);
    }

    public void setOwner(String owner)
        throws VboInsufficientInitException, TemplateMethodFailedException
    {
        _delegate.setOwner(owner);
    }

    /**
     * Keeps no copy of server or session here; anything that must remember them has to be the
     * delegate.
     */
    public void setSession(VboServer server, VdbCORBASession session)
    {
        _delegate.setSession(server, session);
    }

    public void setTemplateName(String name)
        throws VboInsufficientInitException, TemplateMethodFailedException
    {
        _delegate.setTemplateName(name);
    }

    public void unregisterSite(String SiteName)
        throws VboInsufficientInitException, VboInitFailureException
    {
        _delegate.unregisterSite(SiteName);
    }

    public void updateDataSource(boolean logStatements)
        throws VboValidateException, VboDataSourceUpdateException, VboInsufficientInitException
    {
        _delegate.updateDataSource(logStatements);
    }

    public void useSimpleDiff(boolean diffType)
    {
        _delegate.useSimpleDiff(diffType);
    }

    /**
     * Returns an int rather than a boolean; the delegate's value passes through untouched, so the
     * meaning of each value is set by the delegate.
     */
    public int userHasSYSDBAPrivilege()
    {
        return _delegate.userHasSYSDBAPrivilege();
    }
}
