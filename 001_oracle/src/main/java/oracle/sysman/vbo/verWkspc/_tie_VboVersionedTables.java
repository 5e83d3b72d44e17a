/*
 * Forwards the versioned-tables operations to a VboVersionedTablesOperations implementation, using
 * the same forwarding arrangement as the workspace forwarder: it extends
 * _VboVersionedTablesImplBase and each method hands its arguments unchanged to the delegate and
 * returns the result. The delegate reference, set by a constructor, is the only state. No argument
 * is validated, copied or caught here. Besides the shared session and lifecycle calls, it forwards
 * schema and table add and remove calls, whose effect and ordering are decided by the delegate.
 */
package oracle.sysman.vbo.verWkspc;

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
import oracle.sysman.vbo.verWkspc.VboVersionedTablesPackage.SchemasWithTables;
import oracle.sysman.vdb.VdbCORBASession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;

import org.omg.CORBA.IntHolder;

/**
 * Every public method here calls the delegate method of the same name with the same arguments. An
 * operation missing from this list cannot be reached through this object.
 */
public class _tie_VboVersionedTables extends _VboVersionedTablesImplBase {
	
	/**
	 * Uses the base class's no-argument constructor. A null delegate only fails, with a
	 * NullPointerException, when some operation is first called.
	 */
	public _tie_VboVersionedTables(VboVersionedTablesOperations paramVboVersionedTablesOperations)
	{
		_delegate = paramVboVersionedTablesOperations;
	}

	public _tie_VboVersionedTables(VboVersionedTablesOperations paramVboVersionedTablesOperations, String paramString)
	{
		// The string is used only by the base-class constructor; this class does not keep it.
		super(paramString);
		_delegate = paramVboVersionedTablesOperations;
	}

	/**
	 * Returns the very reference passed in at construction, giving the owner a way to call the
	 * implementation without this forwarder.
	 */
	public VboVersionedTablesOperations _delegate()
	{
		return _delegate;
	}

	/**
	 * Both String arrays are passed by reference with no null check or copy. Because the two
	 * arrays have the same type, as do the two booleans, swapping either pair compiles silently.
	 */
	public void addRemoveTablesAndSchemas(
		String[] paramArrayOfString1, String []paramArrayOfString2, boolean paramBoolean1,
		boolean paramBoolean2
		)
		throws VboInsufficientInitException, VboVerWkspcInternalException, VerWkspcMethodFailedException
	{
		_delegate.addRemoveTablesAndSchemas(paramArrayOfString1, paramArrayOfString2, paramBoolean1, 
			paramBoolean2);
	}

	/**
	 * addSchema declares two exception types, while removeSchema further down also declares
	 * VerWkspcMethodFailedException. The add and remove calls are forwarded independently.
	 */
	public void addSchema(String paramString, boolean paramBoolean)
		throws VboInsufficientInitException, VboVerWkspcInternalException
	{
		_delegate.addSchema(paramString, paramBoolean);
	}
	
	public void addTable(
		String paramString1, String paramString2, boolean paramBoolean
		)		
		throws VboInsufficientInitException, VboVerWkspcInternalException, VerWkspcMethodFailedException		
	{
		_delegate.addTable(paramString1, paramString2, paramBoolean);
	}

	public byte[] applyDiffs(byte[] paramArrayOfByte)
		throws VboInsufficientInitException
	{
		return _delegate.applyDiffs(paramArrayOfByte);
	}
	
	public void cleanUp()
	{
		_delegate.cleanUp();
	}

	public void commit(boolean paramBoolean)
		throws ValidateException, DataSourceUpdateException, InsufficientInitException
	{
		_delegate.commit(paramBoolean);
	}
	
	public int compareDBVersionTo(String paramString)
		throws VdbSQLException, VdbLostConnectionException
	{
		return _delegate.compareDBVersionTo(paramString);
	}

	/**
	 * Unlike the other boolean queries here, this one can throw VboVerWkspcInternalException, so a
	 * caller needs a handler for it.
	 */
	public boolean disablingVersioning()
		throws VboVerWkspcInternalException
	{
		return _delegate.disablingVersioning();
	}

	public void doValidate()
		throws VboValidateException
	{
		_delegate.doValidate();
	}

	public String [][] executeQuery(String paramString)
		throws VdbSQLException, VdbLostConnectionException
	{
		return _delegate.executeQuery(paramString);
	}

	public String [][] executeQueryWithBinds(
		String paramString, String []paramArrayOfString
		)
		throws VdbSQLException, VdbLostConnectionException
	{
		return _delegate.executeQueryWithBinds(paramString, paramArrayOfString);
	}

	/**
	 * The delegate may set the IntHolder's value field, which the caller reads back after the
	 * call.
	 */
	public String generateReport(
		int paramInt1, int paramInt2, String paramString,
		IntHolder paramIntHolder
		)
		throws VboInitFailureException
	{
		return _delegate.generateReport(paramInt1, paramInt2, paramString, paramIntHolder);
	}

	/**
	 * The SchemasWithTables array comes back from the delegate uncopied, as it does for
	 * getVersionedSchemas further down.
	 */
	public SchemasWithTables []getAllSchemas()
		throws VboInsufficientInitException, VboVerWkspcInternalException
	{
		return _delegate.getAllSchemas();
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

	public boolean getDBProductOption(String paramString)
		throws VdbSQLException, VdbLostConnectionException
	{
		return _delegate.getDBProductOption(paramString);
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

	/**
	 * The schema name and the boolean are passed as given. Which tables the boolean selects is
	 * decided by the delegate.
	 */
	public String[] getTableNamesForSchema(String s, boolean all)
		throws VboVerWkspcInternalException
	{
		return _delegate.getTableNamesForSchema(s, all);
	}
	
	public boolean hasAdditionalDbappsPrivs()
	{
		return _delegate.hasAdditionalDbappsPrivs();
	}

	public void init(int paramInt)
		throws VboInitFailureException
	{
		_delegate.init(paramInt);
	}

	public void initialize(int paramInt)
		throws InitFailureException
	{
		_delegate.initialize(paramInt);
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

	public boolean isOptionSupported(short paramShort)
		throws VdbSQLException, VdbLostConnectionException
	{
		return _delegate.isOptionSupported(paramShort);
	}
	
	/**
	 * reinit and reinitialize reach separate delegate methods and differ here only in the declared
	 * exception family.
	 */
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

	public void removeSchema(String paramString, boolean paramBoolean)
		throws VboInsufficientInitException, VboVerWkspcInternalException, VerWkspcMethodFailedException
	{
		_delegate.removeSchema(paramString, paramBoolean);
	}
	
	/**
	 * The two Strings sit in the same positions as in addTable. Swapping them compiles silently,
	 * since nothing here checks them.
	 */
	public void removeTable(
		String paramString1, String paramString2, boolean paramBoolean
		)		
		throws VboInsufficientInitException, VboVerWkspcInternalException, VerWkspcMethodFailedException		
	{
		_delegate.removeTable(paramString1, paramString2, paramBoolean);
	}

	public void revert()
	{
		_delegate.revert();
	}

	public boolean sameBaseObject(VboObject paramVboObject)
	{
		return _delegate.sameBaseObject(paramVboObject);
	}

	public boolean sameDataSourceObject(ServerObject paramServerObject)
	{
		return _delegate.sameDataSourceObject(paramServerObject);
	}
	
	public void setName(String paramString)
	{
		_delegate.setName(paramString);
	}

	public void setObjectList(String []paramArrayOfString)
	{
		_delegate.setObjectList(paramArrayOfString);
	}

	/**
	 * The server and session are not stored in this class; the delegate alone keeps what later
	 * calls such as getCORBASession return.
	 */
	public void setSession(VboServer paramVboServer, VdbCORBASession paramVdbCORBASession)
	{
		_delegate.setSession(paramVboServer, paramVdbCORBASession);
	}
	
	public void updateDataSource(boolean paramBoolean)
		throws VboValidateException, VboDataSourceUpdateException, VboInsufficientInitException
	{
		_delegate.updateDataSource(paramBoolean);
	}
	
	public void useSimpleDiff(boolean paramBoolean)
	{
		_delegate.useSimpleDiff(paramBoolean);
	}

	public int userHasSYSDBAPrivilege()
	{
		return _delegate.userHasSYSDBAPrivilege();
	}

	public SchemasWithTables []getVersionedSchemas()
		throws VboInsufficientInitException, VboVerWkspcInternalException
	{
		return _delegate.getVersionedSchemas();
	}
	
	/**
	 * Sole state of the class. It is set only in the constructors and is dereferenced by each
	 * forwarder without a null check.
	 */
	private VboVersionedTablesOperations _delegate;

}
