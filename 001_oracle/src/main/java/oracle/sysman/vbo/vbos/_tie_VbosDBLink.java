/*
 * Presents a database link object through _VbosDBLinkImplBase by forwarding every operation,
 * unchanged, to a VbosDBLinkOperations implementation given at construction. The delegate is the
 * only state held, so link settings, testing, validation and database work all happen there.
 * Arguments, results, holders and checked exceptions pass through as the same references and
 * types, with no checks or copies added.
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
import oracle.sysman.vdb.VdbCORBASession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;

import org.omg.CORBA.IntHolder;

public class _tie_VbosDBLink extends _VbosDBLinkImplBase
{
	/**
	 * Uses the base class's no-argument constructor. A null delegate is not rejected here and
	 * would fail with a NullPointerException on the first forwarded call.
	 */
	public _tie_VbosDBLink (VbosDBLinkOperations delegate)
	{
		_delegate = delegate;
	}

	/**
	 * Hands name to the base class constructor before storing the delegate; the name's use is
	 * decided by the base class.
	 */
	public _tie_VbosDBLink (VbosDBLinkOperations delegate, String name)
	{
		super(name);
		_delegate = delegate;
	}

	/**
	 * Returns the wrapped implementation itself, so direct changes to it are seen by later
	 * forwarded calls.
	 */
	public VbosDBLinkOperations _delegate ()
	{
		return _delegate;
	}

	/**
	 * The changes array and the returned array are shared references, not copies.
	 */
	public byte[] applyDiffs (byte[] changes) throws VboInsufficientInitException
	{
		return _delegate.applyDiffs(changes);
	}
	
	public void cleanUp ()
	{
		_delegate.cleanUp();
	}
	
	public void commit (boolean force)
		throws ValidateException, DataSourceUpdateException, InsufficientInitException
	{
		_delegate.commit(force);
	}
	
	public int compareDBVersionTo (String version) throws VdbSQLException, VdbLostConnectionException
	{
		return _delegate.compareDBVersionTo(version);
	}
	
	public void doValidate () throws VboValidateException
	{
		_delegate.doValidate();
	}
	
	public String[][] executeQuery (String query)
		throws VdbSQLException, VdbLostConnectionException
	{
		return _delegate.executeQuery(query);
	}
	
	public String[][] executeQueryWithBinds (String query, String[] args)
		throws VdbSQLException, VdbLostConnectionException
   {
		return _delegate.executeQueryWithBinds(query, args);
   }

	/**
	 * errorCode is passed as the same holder object, so a value the delegate writes into it is
	 * visible to the caller after return.
	 */
	public String generateReport (int isColumnsPresent, int formatOption, String objName, IntHolder errorCode)
		throws VboInitFailureException
   {
		return _delegate.generateReport(isColumnsPresent, formatOption, objName, errorCode);
   }


	public VdbCORBASession getCORBASession () throws SessionNotFoundException
	{
		return _delegate.getCORBASession();
	}
	
	public String getDBName ()
	{
		return _delegate.getDBName();
	}
	
	public boolean getDBProductOption (String option) throws VdbSQLException, VdbLostConnectionException
	{
		return _delegate.getDBProductOption(option);
	}
	
	public String getDBUsername ()
	{
		return _delegate.getDBUsername();
	}
	
	public String getDBVersion () throws VdbSQLException, VdbLostConnectionException
	{
		return _delegate.getDBVersion();
	}

	public String getDefinitionText () throws VboInsufficientInitException
	{
		return _delegate.getDefinitionText();
	}
	
	/**
	 * The link type is a short, and setLinkType takes the same type. The tie does not interpret
	 * its values, so any mapping is defined by the delegate.
	 */
	public short getLinkType () throws VboInsufficientInitException
	{
		return _delegate.getLinkType();
	}
	
	public String getName ()
	{
		return _delegate.getName();
	}
	
	public byte[] getObjectMods ()
	{
		return _delegate.getObjectMods();
	}
	
	public String getObjectName ()
	{
		return _delegate.getObjectName();
	}
	
	/**
	 * The password string is returned exactly as the delegate supplies it; this class neither
	 * stores nor alters it.
	 */
	public String getPassword () throws VboInsufficientInitException
	{
		return _delegate.getPassword();
	}
	
	public boolean getPublic () throws VboInsufficientInitException
	{
		return _delegate.getPublic();
	}
	
	public String getRemoveWarning ()
	{
		return _delegate.getRemoveWarning();
	}
	
	public String getSQLText () throws VboInsufficientInitException
	{
		return _delegate.getSQLText();
	}
	
	public String getSchemaName ()
	{
		return _delegate.getSchemaName();
	}
	
	public String getServiceName () throws VboInsufficientInitException
	{
		return _delegate.getServiceName();
	}
	
	public String getUsername () throws VboInsufficientInitException
	{
		return _delegate.getUsername();
	}
	
	public boolean hasAdditionalDbappsPrivs ()
	{
		return _delegate.hasAdditionalDbappsPrivs();
	}
	
	public void init (int validMask) throws VboInitFailureException
	{
		_delegate.init(validMask);
	}
	
	public void initialize (int initLevel) throws InitFailureException
	{
		_delegate.initialize(initLevel);
	}
	
	public boolean isBatchUpdateMode ()
	{
		return _delegate.isBatchUpdateMode();
	}
	
	public boolean isCreating ()
	{
		return _delegate.isCreating();
	}
	
	public boolean isModified ()
	{
		return _delegate.isModified();
	}
	
	public boolean isOptionSupported (short option) throws VdbSQLException, VdbLostConnectionException
	{
		return _delegate.isOptionSupported(option);
	}
	
	/**
	 * reinit and reinitialize forward separately with different failure types,
	 * VboInitFailureException and InitFailureException, as do init and initialize.
	 */
	public void reinit () throws VboInitFailureException
	{
		_delegate.reinit();
	}
	
	public void reinitialize () throws InitFailureException
	{
		_delegate.reinitialize();
	}

	public void remove ()
		throws DataSourceUpdateException
	{
		_delegate.remove();
	}

	public void removeFromDataSource () throws VboDataSourceUpdateException
	{
		_delegate.removeFromDataSource();
	}
	
	public void revert ()
	{
		_delegate.revert();
	}
	
	public boolean sameBaseObject (VboObject obj2)
	{
		return _delegate.sameBaseObject(obj2);
	}
	
	public boolean sameDataSourceObject (ServerObject obj)
	{
		return _delegate.sameDataSourceObject(obj);
	}
	
	public void setLinkType (short linkType)
		throws VboInsufficientInitException
	{
		_delegate.setLinkType(linkType);
	}
	
	public void setName (String name)
	{
		_delegate.setName(name);
	}
	
	public void setObjectList (String[] objectList)
	{
		_delegate.setObjectList(objectList);
	}
	
	public void setObjectName (String dsName)
	{
		_delegate.setObjectName(dsName);
	}
	
	/**
	 * Forwarded as given, including null or empty values; any rule on acceptable passwords is
	 * enforced by the delegate.
	 */
	public void setPassword (String password)
		throws VboInsufficientInitException
	{
		_delegate.setPassword(password);
	}
	
	public void setPublic (boolean isPublic)
		throws VboInsufficientInitException
	{
		_delegate.setPublic(isPublic);
	}
	
	public void setSchemaName (String name)
	{
		_delegate.setSchemaName(name);
	}
	
	public void setServiceName (String serviceName)
		throws VboInsufficientInitException
	{
		_delegate.setServiceName(serviceName);
	}
	
	/**
	 * Neither the parent nor the session is kept here, so getCORBASession depends only on what the
	 * delegate stored.
	 */
	public void setSession (VboServer parent, VdbCORBASession session)
	{
		_delegate.setSession(parent, session);
	}
	
	public void setUsername (String username)
		throws VboInsufficientInitException
	{
		_delegate.setUsername(username);
	}
	
	/**
	 * The boolean outcome and any VboInsufficientInitException both come straight from the
	 * delegate. This class performs no connection attempt itself.
	 */
	public boolean testDBLink ()
		throws VboInsufficientInitException
	{
		return _delegate.testDBLink();
	}
	
	public void updateDataSource (boolean arg)
		throws VboValidateException, VboDataSourceUpdateException, VboInsufficientInitException
	{
		_delegate.updateDataSource(arg);
	}
	
	public void useSimpleDiff (boolean value)
	{
		_delegate.useSimpleDiff(value);
	}
	
	public int userHasSYSDBAPrivilege ()
	{
		return _delegate.userHasSYSDBAPrivilege();
	}
	

	
	/**
	 * The only state in the class, set only by the constructors and read by every forwarding
	 * method.
	 */
	private VbosDBLinkOperations _delegate;
}
