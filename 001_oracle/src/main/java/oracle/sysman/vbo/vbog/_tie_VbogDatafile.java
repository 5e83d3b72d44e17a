/*
 * Ties a datafile operations object to the skeleton base class it extends. Each interface method
 * forwards its call, with the arguments unchanged, to the delegate given at construction and
 * returns the delegate's result. That covers the amount-and-unit pairs for size, increment and max
 * size, the online, reuse and auto-extend flags, the tablespace, and the status and validation
 * calls. The delegate reference is the only state here, so all checks, units and required call
 * order live in the delegate, and every declared exception comes from it.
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

public class _tie_VbogDatafile extends _VbogDatafileImplBase
{
	/**
	 * Assigned only in the constructors and never changed afterwards. A null value is not caught
	 * at construction; it shows up later as a NullPointerException on whichever forwarded call is
	 * made first.
	 */
	private VbogDatafileOperations _delegate;

	/**
	 * Hands back the implementation itself. Calls made directly on it skip this tie but act on the
	 * same state.
	 */
	public VbogDatafileOperations _delegate()
	{
		return _delegate;
	}

	/**
	 * Relies on the superclass no-argument constructor and stores the delegate without checking
	 * it.
	 */
	public _tie_VbogDatafile(VbogDatafileOperations delegate)
	{
		_delegate = delegate;
	}

	/**
	 * newName goes to the superclass constructor and is not kept in this class.
	 */
	public _tie_VbogDatafile(VbogDatafileOperations delegate, String newName)
	{
		super(newName);
		_delegate = delegate;
	}

	/**
	 * This tie makes no copy of the diffs argument or of the returned array.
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
	 * Forwarded separately from updateDataSource. Likewise init/initialize, reinit/reinitialize
	 * and remove/removeFromDataSource are independent pairs with different exception types, and
	 * the tie never chains one of a pair to the other.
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
	 * The SQL and bind values are passed through unchanged, and the delegate's rows are returned
	 * without copying.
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
	 * The same IntHolder object reaches the delegate, so whatever it stores in templateType is
	 * visible to the caller afterwards.
	 */
	public String generateReport(int format,int tmpl,String catalogName,IntHolder templateType) throws VboInitFailureException
	{
		return _delegate.generateReport(format,tmpl,catalogName,templateType);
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

	/**
	 * Sizes, increments and max sizes travel as an int amount plus a separate short unit code. The
	 * tie forwards each half on its own and never combines them or converts between units.
	 */
	public int getIncrement() throws VboInsufficientInitException
	{
		return _delegate.getIncrement();
	}

	public short getIncrementUnit() throws VboInsufficientInitException
	{
		return _delegate.getIncrementUnit();
	}

	public int getMaxSize() throws VboInsufficientInitException
	{
		return _delegate.getMaxSize();
	}

	public short getMaxSizeUnit() throws VboInsufficientInitException
	{
		return _delegate.getMaxSizeUnit();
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

	public int getSize() throws VboInsufficientInitException
	{
		return _delegate.getSize();
	}

	public short getSizeUnit() throws VboInsufficientInitException
	{
		return _delegate.getSizeUnit();
	}

	/**
	 * The status is returned as a raw int whose values are defined by the delegate.
	 */
	public int getStatus() throws VboInsufficientInitException
	{
		return _delegate.getStatus();
	}

	public String getTablespace() throws VboInsufficientInitException
	{
		return _delegate.getTablespace();
	}

	public boolean hasAdditionalDbappsPrivs()
	{
		return _delegate.hasAdditionalDbappsPrivs();
	}

	public void init(int initMode) throws VboInitFailureException
	{
		_delegate.init(initMode);
	}

	/**
	 * Forwarded on its own, apart from init and initialize. The tie imposes no order among them,
	 * so any required order is up to the delegate.
	 */
	public void initStatusFromDataSource() throws VboInitFailureException
	{
		_delegate.initStatusFromDataSource();
	}

	public void initialize(int initMode) throws InitFailureException
	{
		_delegate.initialize(initMode);
	}

	/**
	 * Unlike isOnline and isAutoExtend, this check declares no VboInsufficientInitException.
	 * Callers need no handler for it, and anything the delegate throws here can only be unchecked.
	 */
	public boolean isArchivelogMode()
	{
		return _delegate.isArchivelogMode();
	}

	public boolean isAutoExtend() throws VboInsufficientInitException
	{
		return _delegate.isAutoExtend();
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

	public boolean isOnline() throws VboInsufficientInitException
	{
		return _delegate.isOnline();
	}

	public boolean isOptionSupported(short option) throws VdbSQLException, VdbLostConnectionException
	{
		return _delegate.isOptionSupported(option);
	}

	public boolean isReuse() throws VboInsufficientInitException
	{
		return _delegate.isReuse();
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

	/**
	 * The state value is passed unchanged and is not stored by the tie.
	 */
	public void saveSelectiveState(int state)
	{
		_delegate.saveSelectiveState(state);
	}

	public void setAutoExtend(boolean on) throws VboInsufficientInitException
	{
		_delegate.setAutoExtend(on);
	}

	/**
	 * The size, increment and max-size setters and their unit setters declare
	 * VboValidateException, but no value is checked here. Changing an amount and its unit takes
	 * two separate calls, which this tie does not group.
	 */
	public void setIncrement(int increment) throws VboInsufficientInitException, VboValidateException
	{
		_delegate.setIncrement(increment);
	}

	public void setIncrementUnit(short units) throws VboInsufficientInitException, VboValidateException
	{
		_delegate.setIncrementUnit(units);
	}

	public void setMaxSize(int maxSize) throws VboInsufficientInitException, VboValidateException
	{
		_delegate.setMaxSize(maxSize);
	}

	public void setMaxSizeUnit(short units) throws VboInsufficientInitException, VboValidateException
	{
		_delegate.setMaxSizeUnit(units);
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
	 * The online, reuse and auto-extend flags are forwarded as plain booleans. Whether a change
	 * takes effect at once or only on a later update is decided by the delegate.
	 */
	public void setOnline(boolean online) throws VboInsufficientInitException
	{
		_delegate.setOnline(online);
	}

	public void setReuse(boolean reuse) throws VboInsufficientInitException
	{
		_delegate.setReuse(reuse);
	}

	/**
	 * Neither reference is kept here, so later calls that need a session depend on what the
	 * delegate stored.
	 */
	public void setSession(VboServer server, VdbCORBASession _dbSession)
	{
		_delegate.setSession(server,_dbSession);
	}

	public void setSize(int size) throws VboInsufficientInitException, VboValidateException
	{
		_delegate.setSize(size);
	}

	public void setSizeUnit(short units) throws VboInsufficientInitException, VboValidateException
	{
		_delegate.setSizeUnit(units);
	}

	public void setTablespace(String tablespace) throws VboInsufficientInitException
	{
		_delegate.setTablespace(tablespace);
	}

	public void updateDataSource(boolean addDependencies) throws VboValidateException, VboDataSourceUpdateException, VboInsufficientInitException
	{
		_delegate.updateDataSource(addDependencies);
	}

	public void useSimpleDiff(boolean simpleDiff)
	{
		_delegate.useSimpleDiff(simpleDiff);
	}

	public int userHasSYSDBAPrivilege()
	{
		return _delegate.userHasSYSDBAPrivilege();
	}

	/**
	 * Forwarded independently of doValidate. This tie does not call one from the other, so any
	 * relation between client-side and server-side checks exists only in the delegate.
	 */
	public void validateFromClientSide() throws VboValidateException
	{
		_delegate.validateFromClientSide();
	}

}
