/*
 * Ties an archive-log operations object to the skeleton base class it extends. Each interface
 * method forwards its call, with the arguments unchanged, to the delegate given at construction
 * and returns whatever the delegate returns. The checked exceptions each method declares propagate
 * straight from the delegate. The only state kept here is that one reference, so initialization
 * order, session handling, validation and argument checks all belong to the delegate.
 */
package oracle.sysman.vbo.vbog;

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

public class _tie_VbogArchiveLog extends _VbogArchiveLogImplBase
{
	/**
	 * Every operation is forwarded to this object. It is assigned only in the constructors and
	 * never reassigned, so a tie stays bound to one delegate for its whole life. A null delegate
	 * is accepted at construction and then makes each forwarded call fail with a
	 * NullPointerException.
	 */
	private VbogArchiveLogOperations _delegate;

	/**
	 * Gives server code the bound implementation directly. Calls made through it bypass this tie
	 * but reach the same object, so any state they change is shared with calls made through the
	 * tie.
	 */
	public VbogArchiveLogOperations _delegate()
	{
		return _delegate;
	}

	/**
	 * Leaves the superclass on its no-argument constructor and stores the delegate without a null
	 * check.
	 */
	public _tie_VbogArchiveLog(VbogArchiveLogOperations delegate)
	{
		_delegate = delegate;
	}

	/**
	 * Hands newName to the superclass constructor before the delegate is stored. This class keeps
	 * no copy of the name, and what the name is used for is decided by the superclass.
	 */
	public _tie_VbogArchiveLog(VbogArchiveLogOperations delegate, String newName)
	{
		super(newName);
		_delegate = delegate;
	}

	/**
	 * This tie makes no copy of diffs or of the returned array; both references pass straight
	 * through.
	 */
	public byte[] applyDiffs(byte[] diffs) throws VboInsufficientInitException
	{
		return _delegate.applyDiffs(diffs);
	}

	public void cleanUp()
	{
		_delegate.cleanUp();
	}

	/**
	 * commit/updateDataSource, init/initialize, reinit/reinitialize and
	 * remove/removeFromDataSource are forwarded as separate calls that declare different exception
	 * types. The tie never routes one of a pair through the other, so any link between them exists
	 * only in the delegate.
	 */
	public void commit(boolean validate) throws ValidateException, DataSourceUpdateException, InsufficientInitException
	{
		_delegate.commit(validate);
	}

	public int compareDBVersionTo(String version) throws VdbSQLException, VdbLostConnectionException
	{
		return _delegate.compareDBVersionTo(version);
	}

	public void doValidate() throws VboValidateException
	{
		_delegate.doValidate();
	}

	/**
	 * The SQL text and any bind values reach the delegate unchanged, and the rows come back as the
	 * delegate's own String[][], with no copying or trimming here.
	 */
	public String[][] executeQuery(String sqlString) throws VdbSQLException, VdbLostConnectionException
	{
		return _delegate.executeQuery(sqlString);
	}

	public String[][] executeQueryWithBinds(String sqlString,String[] bindValues) throws VdbSQLException, VdbLostConnectionException
	{
		return _delegate.executeQueryWithBinds(sqlString,bindValues);
	}

	/**
	 * The same IntHolder object is handed on, so any value the delegate stores in templateType is
	 * visible to the caller after the return.
	 */
	public String generateReport(int format,int tmpl,String catalogName,IntHolder templateType) throws VboInitFailureException
	{
		return _delegate.generateReport(format,tmpl,catalogName,templateType);
	}

	/**
	 * Getters that declare VboInsufficientInitException, such as this one and the change-number,
	 * size and thread getters below, depend on the delegate to throw it. The tie makes no
	 * initialization check of its own before forwarding.
	 */
	public String getArchivalTime() throws VboInsufficientInitException
	{
		return _delegate.getArchivalTime();
	}

	public VdbCORBASession getCORBASession() throws SessionNotFoundException
	{
		return _delegate.getCORBASession();
	}

	public String getDBName()
	{
		return _delegate.getDBName();
	}

	public boolean getDBProductOption(String prodName) throws VdbSQLException, VdbLostConnectionException
	{
		return _delegate.getDBProductOption(prodName);
	}

	public String getDBUsername()
	{
		return _delegate.getDBUsername();
	}

	public String getDBVersion() throws VdbSQLException, VdbLostConnectionException
	{
		return _delegate.getDBVersion();
	}

	public String getDefinitionText() throws VboInsufficientInitException
	{
		return _delegate.getDefinitionText();
	}

	public String getFirstChangeNum() throws VboInsufficientInitException
	{
		return _delegate.getFirstChangeNum();
	}

	public String getFirstChangeTime() throws VboInsufficientInitException
	{
		return _delegate.getFirstChangeTime();
	}

	public String getLastChangeNum() throws VboInsufficientInitException
	{
		return _delegate.getLastChangeNum();
	}

	public String getLastChangeTime() throws VboInsufficientInitException
	{
		return _delegate.getLastChangeTime();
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

	public String getSQLText() throws VboInsufficientInitException
	{
		return _delegate.getSQLText();
	}

	public String getSeqNum() throws VboInsufficientInitException
	{
		return _delegate.getSeqNum();
	}

	public int getSizeInKbytes() throws VboInsufficientInitException
	{
		return _delegate.getSizeInKbytes();
	}

	public int getThreadNum() throws VboInsufficientInitException
	{
		return _delegate.getThreadNum();
	}

	public boolean hasAdditionalDbappsPrivs()
	{
		return _delegate.hasAdditionalDbappsPrivs();
	}

	/**
	 * The tie does not interpret initMode, so the valid modes and their effects are set entirely
	 * by the delegate.
	 */
	public void init(int initMode) throws VboInitFailureException
	{
		_delegate.init(initMode);
	}

	public void initialize(int initMode) throws InitFailureException
	{
		_delegate.initialize(initMode);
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

	public boolean isOptionSupported(short option) throws VdbSQLException, VdbLostConnectionException
	{
		return _delegate.isOptionSupported(option);
	}

	public boolean isParallelSvrSupported()
	{
		return _delegate.isParallelSvrSupported();
	}

	public void reinit() throws VboInitFailureException
	{
		_delegate.reinit();
	}

	public void reinitialize() throws InitFailureException
	{
		_delegate.reinitialize();
	}

	public void remove() throws DataSourceUpdateException
	{
		_delegate.remove();
	}

	public void removeFromDataSource() throws VboDataSourceUpdateException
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

	public boolean sameDataSourceObject(ServerObject serverObj)
	{
		return _delegate.sameDataSourceObject(serverObj);
	}

	public void setName(String newName)
	{
		_delegate.setName(newName);
	}

	public void setObjectList(String[] objectList)
	{
		_delegate.setObjectList(objectList);
	}

	/**
	 * The server and session references are passed as given and this tie keeps neither, so
	 * anything that later depends on them is served from the delegate's state.
	 */
	public void setSession(VboServer server, VdbCORBASession _dbSession)
	{
		_delegate.setSession(server,_dbSession);
	}

	public void updateDataSource(boolean addDependencies) throws VboValidateException, VboDataSourceUpdateException, VboInsufficientInitException
	{
		_delegate.updateDataSource(addDependencies);
	}

	public void useSimpleDiff(boolean simpleDiff)
	{
		_delegate.useSimpleDiff(simpleDiff);
	}

	/**
	 * Reports the privilege as an int rather than a boolean. Its meaning is fixed by the delegate
	 * and passes through unchanged.
	 */
	public int userHasSYSDBAPrivilege()
	{
		return _delegate.userHasSYSDBAPrivilege();
	}

}
