/*
 * Adapts a VbosPLSqlObjectOperations implementation to the _VbosPLSqlObjectImplBase type by
 * keeping it in one field and forwarding every public operation to it. Each method passes its
 * arguments straight through and returns whatever the delegate returns. No method adds checks,
 * conversion, locking or catching, so all state and any call-order rules belong to the delegate.
 * The delegate is fixed at construction, and the optional poa_name goes only to the superclass
 * constructor.
 */
package oracle.sysman.vbo.vbos;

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
import oracle.sysman.vbo.vbos.VbosPLSqlObjectPackage.VbosError;
import oracle.sysman.vbo.vbos.VbosPLSqlObjectPackage.VbosMethod;
import oracle.sysman.vdb.VdbCORBASession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;

import org.omg.CORBA.IntHolder;

public class _tie_VbosPLSqlObject extends _VbosPLSqlObjectImplBase
{
	/**
	 * Receives every forwarded call. Only the constructors assign it and nothing here reassigns
	 * it, so a wrapper stays bound to one delegate for its whole life. A null is not rejected, and
	 * every later forwarding call would then throw NullPointerException.
	 */
	private VbosPLSqlObjectOperations _delegate;
								  
	/**
	 * Relies on the superclass no-argument constructor and records only the delegate.
	 */
	public _tie_VbosPLSqlObject(VbosPLSqlObjectOperations _delegate)
	{
		this._delegate = _delegate;
	}
	
	/**
	 * Hands poa_name to the superclass constructor before storing the delegate; this class never
	 * reads poa_name itself.
	 */
	public _tie_VbosPLSqlObject(VbosPLSqlObjectOperations _delegate, String poa_name)
	{
		super(poa_name);
		this._delegate = _delegate;
	}
	
	/**
	 * Gives callers direct access to the wrapped object; calls made on the returned reference
	 * bypass this wrapper entirely.
	 */
	public VbosPLSqlObjectOperations _delegate()
	{
		return _delegate;
	}
	
	/**
	 * The delegate's array reference is returned as is, and this class neither copies nor inspects
	 * it. VboInsufficientInitException from the delegate propagates unchanged. The same holds for
	 * the declared exceptions of every method here, because none of them catches anything.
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

	/**
	 * commit declares the emSDK exception types, while updateDataSource below declares the
	 * Vbo-prefixed ones. Each forwards only to the delegate method of the same name, so neither
	 * calls the other in this class.
	 */
	public void commit(boolean flag)
		throws ValidateException, DataSourceUpdateException, InsufficientInitException 
	{
		_delegate.commit(flag);
	}

	public int compareDBVersionTo(String version)
		throws VdbSQLException, VdbLostConnectionException 
	{
		return _delegate.compareDBVersionTo(version);
	}

	public void compile()
		throws VboInsufficientInitException, VboDataSourceUpdateException, 
			VboInitFailureException 
	{
		_delegate.compile();
	}

	public void doValidate() 
		throws VboValidateException 
	{
		_delegate.doValidate();
	}

	public String[][] executeQuery(String query)
		throws VdbSQLException, VdbLostConnectionException 
	{
		return _delegate.executeQuery(query);
	}

	public String[][] executeQueryWithBinds(String query, String[] binds)
		throws VdbSQLException, VdbLostConnectionException 
	{
		return _delegate.executeQueryWithBinds(query, binds);
	}

	/**
	 * errorCode is a CORBA IntHolder out-parameter. The same holder object reaches the delegate,
	 * so any value the delegate stores in errorCode.value is what the caller reads after the call,
	 * alongside the returned String.
	 */
	public String generateReport(int isColumnsPresent, int option, String newLine, IntHolder errorCode)
		throws VboInitFailureException 
	{
		return _delegate.generateReport(isColumnsPresent, option, newLine, errorCode);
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

	public boolean getDBProductOption(String option)
		throws VdbSQLException, VdbLostConnectionException 
	{
		return _delegate.getDBProductOption(option);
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

	public VbosError[] getErrors() 
		throws VboInsufficientInitException 
	{
		return _delegate.getErrors();
	}

	public VbosMethod[] getMethods()
		throws VboInsufficientInitException 
	{
		return _delegate.getMethods();
	}

	public String getName() 
	{
		return _delegate.getName();
	}

	public byte[] getObjectMods()
	{
		return _delegate.getObjectMods();
	}

	public String getObjectName() 
	{
		return _delegate.getObjectName();
	}

	public int getPLSqlObjectType() 
	{
		return _delegate.getPLSqlObjectType();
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

	public String getSchemaName() 
	{
		return _delegate.getSchemaName();
	}

	public String getSource() 
		throws VboInsufficientInitException 
	{
		return _delegate.getSource();
	}

	public String getStatus() 
		throws VboInsufficientInitException 
	{
		return _delegate.getStatus();
	}

	public boolean hasAdditionalDbappsPrivs() 
	{
		return _delegate.hasAdditionalDbappsPrivs();
	}

	/**
	 * init and initialize both take a mode but declare different exceptions,
	 * VboInitFailureException versus InitFailureException. reinit and reinitialize split the same
	 * way. Each one maps to exactly one delegate method.
	 */
	public void init(int mode) 
		throws VboInitFailureException 
	{
		_delegate.init(mode);
	}

	public void initialize(int mode) 
		throws InitFailureException 
	{
		_delegate.initialize(mode);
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
	
	/**
	 * option is a short here, unlike the String taken by getDBProductOption; both reach the
	 * delegate without conversion.
	 */
	public boolean isOptionSupported(short option)
		throws VdbSQLException, VdbLostConnectionException
	{
		return _delegate.isOptionSupported(option);
	}

	public boolean isReplaced() 
		throws VboInsufficientInitException 
	{
		return _delegate.isReplaced();
	}

	public boolean isWrapped() 
	{
		return _delegate.isWrapped();
	}

	public boolean objectExists(int type) 
	{
		return _delegate.objectExists(type);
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

	public boolean sameBaseObject(VboObject other) 
	{
		return _delegate.sameBaseObject(other);
	}

	public boolean sameDataSourceObject(ServerObject other) 
	{
		return _delegate.sameDataSourceObject(other);
	}

	public void setName(String name) 
	{
		_delegate.setName(name);
	}

	public void setObjectList(String[] objects) 
	{
		_delegate.setObjectList(objects);
	}

	public void setObjectName(String objectName)
	{
		_delegate.setObjectName(objectName);
	}

	public void setReplace(boolean replace) 
		throws VboInsufficientInitException 
	{
		_delegate.setReplace(replace);
	}

	public void setSchemaName(String schemaName) 
	{
		_delegate.setSchemaName(schemaName);
	}

	/**
	 * The server and the session go to the delegate in a single call. This class keeps no copy of
	 * either, so getCORBASession reports only what the delegate returns.
	 */
	public void setSession(VboServer server, VdbCORBASession session) 
	{
		_delegate.setSession(server, session);
	}

	public void setSource(String source) 
		throws VboInsufficientInitException 
	{
		_delegate.setSource(source);
	}

	public void updateDataSource(boolean flag)
		throws VboValidateException, VboDataSourceUpdateException, VboInsufficientInitException 
	{
		_delegate.updateDataSource(flag);
	}

	public void useSimpleDiff(boolean useSimple) 
	{
		_delegate.useSimpleDiff(useSimple);
	}

	/**
	 * Returns an int rather than a boolean; the value comes straight from the delegate, and this
	 * class gives no particular number any meaning.
	 */
	public int userHasSYSDBAPrivilege() 
	{
		return _delegate.userHasSYSDBAPrivilege();
	}

}
