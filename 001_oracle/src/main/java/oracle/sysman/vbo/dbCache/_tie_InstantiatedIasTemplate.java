/*
 * Forwards each remote operation on an instantiated template to an
 * InstantiatedIasTemplateOperations delegate, in the same tie style as the plain template class in
 * this package: it extends _InstantiatedIasTemplateImplBase, and each public method calls the
 * delegate method of the same name with identical arguments. Unlike that class, it has no methods
 * to add or remove objects or users, no owner or cacheable-schema queries, and adds refresh and
 * setRefresh. The delegate reference is the only state, set at construction, and results and
 * exceptions pass through untouched.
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
import oracle.sysman.vbo.dbCache.InstantiatedIasTemplatePackage.InstantiatedIasTemplateInfo;
import oracle.sysman.vdb.VdbCORBASession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;

import org.omg.CORBA.IntHolder;

public class _tie_InstantiatedIasTemplate
    extends _InstantiatedIasTemplateImplBase
{
    /**
     * Target of all forwarded calls; it is assigned only in the constructors, so the binding to
     * one delegate never changes, and a null delegate is first noticed as a NullPointerException
     * on the first forwarded call.
     */
    private InstantiatedIasTemplateOperations _delegate;

    /**
     * Uses the implicit no-argument superclass constructor, so no object ID is supplied from here.
     */
    public _tie_InstantiatedIasTemplate(InstantiatedIasTemplateOperations delegate)
    {
        _delegate = delegate;
    }

    /**
     * The super call must come first, so the delegate is still null while the superclass
     * constructor runs.
     */
    public _tie_InstantiatedIasTemplate(InstantiatedIasTemplateOperations delegate, String objectID)
    {
        super(objectID);
        _delegate = delegate;
    }

    /**
     * Hands out the live delegate reference, not a copy; changes made through it affect every
     * later forwarded call.
     */
    public InstantiatedIasTemplateOperations _delegate()
    {
        return _delegate;
    }

    /**
     * The diff bytes go in and the delegate's byte array comes back with no copying or length
     * checks; empty or null input is left to the delegate.
     */
    public byte[] applyDiffs(byte[] diffs)
        throws VboInsufficientInitException
    {
        return _delegate.applyDiffs(diffs);
    }

    public void cleanUp()
    {
        _delegate.cleanUp();
    }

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
     * The same IntHolder instance is passed to the delegate, so a value written into
     * returnCode.value there is visible to the caller once this returns.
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

    /**
     * Returns InstantiatedIasTemplateInfo where the plain template tie returns IasTemplateInfo;
     * both ties share IasTemplateObjectInfo for getObjectList.
     */
    public InstantiatedIasTemplateInfo getGeneralInfo()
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
     * init and initialize, like reinit and reinitialize, reach separate delegate methods with
     * different exception types; neither is routed to the other here.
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

    public boolean isModified()
    {
        return _delegate.isModified();
    }

    public boolean isOptionSupported(short q)
        throws VdbSQLException, VdbLostConnectionException
    {
        return _delegate.isOptionSupported(q);
    }

    /**
     * Declares VboInsufficientInitException, VboInitFailureException and
     * TemplateMethodFailedException; with no try block, whichever the delegate throws reaches the
     * caller unchanged.
     */
    public void refresh()
        throws VboInsufficientInitException, VboInitFailureException, TemplateMethodFailedException
    {
        _delegate.refresh();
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

    public boolean sameBaseObject(VboObject mb)
    {
        return _delegate.sameBaseObject(mb);
    }

    public boolean sameDataSourceObject(ServerObject db)
    {
        return _delegate.sameDataSourceObject(db);
    }

    public void setName(String name)
    {
        _delegate.setName(name);
    }

    /**
     * Takes plain strings, declares no checked exceptions, and passes the caller's array reference
     * through without copying.
     */
    public void setObjectList(String[] ObjectList)
    {
        _delegate.setObjectList(ObjectList);
    }

    /**
     * nextRefreshDate, quantity and units are forwarded as given; the tie neither parses the date
     * string nor checks that quantity or units fall in any range, so for example a quantity of 0
     * or a negative value reaches the delegate unchanged.
     */
    public void setRefresh(String nextRefreshDate, int quantity, int units)
        throws VboInsufficientInitException, VboInitFailureException, TemplateMethodFailedException
    {
        _delegate.setRefresh(nextRefreshDate, quantity, units);
    }

    /**
     * Nothing is stored here; server and session are kept, if at all, by the delegate.
     */
    public void setSession(VboServer server, VdbCORBASession session)
    {
        _delegate.setSession(server, session);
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

    public int userHasSYSDBAPrivilege()
    {
        return _delegate.userHasSYSDBAPrivilege();
    }
}
