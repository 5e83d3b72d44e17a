/*
 * Adapts an object implementing VboyProfileOperations to the _VboyProfileImplBase type by holding
 * it in one field and forwarding every public operation to it. Each call passes its arguments
 * through unchanged and hands back the delegate's result or exception as is. Only the delegate
 * reference is kept here, and no method adds checks, locking or copying. Any order of calls the
 * delegate requires therefore passes straight through to it.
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
import oracle.sysman.vdb.VdbCORBASession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;

import org.omg.CORBA.IntHolder;

public class _tie_VboyProfile extends _VboyProfileImplBase
{

	/**
	 * The single target of every forwarded call, assigned only in the constructors. A null
	 * argument is accepted without complaint and fails with a NullPointerException only on the
	 * first forwarded call.
	 */
	private VboyProfileOperations _delegate;

	/**
	 * Constructs the TIE object from its non-TIE implementation
	 * @param paramVboyProfileOperations Non-TIE implementation of the object
	 */
	public _tie_VboyProfile(VboyProfileOperations paramVboyProfileOperations) 
	{
		_delegate = paramVboyProfileOperations;
	}

	/** 
	 * Constructs the TIE object from its non-TIE implementation
	 * @param paramVboyProfileOperations Non-TIE implementation of the object
	 */
	public _tie_VboyProfile(VboyProfileOperations paramVboyProfileOperations, String paramString) 
	{
		// Java requires the superclass constructor to run before the field assignment below, so
		// the string goes to _VboyProfileImplBase first. The one-argument constructor relies on
		// the implicit no-argument super() instead.
		super(paramString);
		_delegate = paramVboyProfileOperations;
	}

	/** 
	 * Returns the non-TIE implementation of the object
	 */
	public VboyProfileOperations _delegate()
	{
		// Returns the same reference rather than a copy, so changes made through it affect the
		// object every method here forwards to.
		return _delegate;
	}

	public byte[] applyDiffs(byte[] paramArrayOfByte) throws VboInsufficientInitException
	{
		// The array is handed to the delegate by reference, and whatever array the delegate
		// returns comes back as is; this class neither copies nor inspects the bytes.
		return _delegate.applyDiffs(paramArrayOfByte);
	}

	public void cleanUp()
	{
		_delegate.cleanUp();
	}

	public void commit(boolean paramBoolean) throws ValidateException, DataSourceUpdateException, InsufficientInitException
	{
		// Declares the emSDK ValidateException, DataSourceUpdateException and
		// InsufficientInitException, while updateDataSource below declares the Vbo-prefixed
		// variants. Each is forwarded to its own same-named delegate method, and neither is routed
		// through the other here.
		_delegate.commit(paramBoolean);
	}

	public int compareDBVersionTo(String paramString) throws VdbSQLException, VdbLostConnectionException
	{
		return _delegate.compareDBVersionTo(paramString);
	}

	public void doValidate() throws VboValidateException
	{
		_delegate.doValidate();
	}

	public String[][] executeQuery(String paramString) throws VdbSQLException, VdbLostConnectionException
	{
		return _delegate.executeQuery(paramString);
	}

	public String[][] executeQueryWithBinds(String paramString, String[] paramArrayOfString) throws VdbSQLException, VdbLostConnectionException
	{
		return _delegate.executeQueryWithBinds(paramString, paramArrayOfString);
	}

	public String generateReport(int paramInt1, int paramInt2, String paramString, IntHolder paramIntHolder) throws VboInitFailureException
	{
		// The IntHolder goes to the delegate unchanged, so any value the delegate stores in it is
		// visible to the caller through the same holder after the call returns.
		return _delegate.generateReport(paramInt1, paramInt2, paramString, paramIntHolder);
	}

	public String getAttributeLimit(short paramShort) throws VboInsufficientInitException
	{
		return _delegate.getAttributeLimit(paramShort);
	}

	public VdbCORBASession getCORBASession() throws SessionNotFoundException
	{
		return _delegate.getCORBASession();
	}

	public String getDBName()
	{
		return _delegate.getDBName();
	}

	public boolean getDBProductOption(String paramString) throws VdbSQLException, VdbLostConnectionException
	{
		return _delegate.getDBProductOption(paramString);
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

	public boolean hasAdditionalDbappsPrivs()
	{
		return _delegate.hasAdditionalDbappsPrivs();
	}

	public boolean hasDefaultLimit(short paramShort) throws VboInsufficientInitException
	{
		return _delegate.hasDefaultLimit(paramShort);
	}

	public boolean hasUnlimitedLimit(short paramShort) throws VboInsufficientInitException
	{
		return _delegate.hasUnlimitedLimit(paramShort);
	}

	/**
	 * init and initialize are forwarded separately and declare different exceptions
	 * (VboInitFailureException versus InitFailureException). The same split holds for reinit and
	 * reinitialize, and for remove and removeFromDataSource.
	 */
	public void init(int paramInt) throws VboInitFailureException
	{
		_delegate.init(paramInt);
	}

	public void initialize(int paramInt) throws InitFailureException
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

	public boolean isOptionSupported(short paramShort) throws VdbSQLException, VdbLostConnectionException
	{
		return _delegate.isOptionSupported(paramShort);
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

	public boolean sameBaseObject(VboObject paramVboObject)
	{
		return _delegate.sameBaseObject(paramVboObject);
	}

	public boolean sameDataSourceObject(ServerObject paramServerObject)
	{
		return _delegate.sameDataSourceObject(paramServerObject);
	}

	public void setAttributeLimit(short paramShort, String paramString) throws VboInsufficientInitException
	{
		_delegate.setAttributeLimit(paramShort, paramString);
	}

	public void setName(String paramString)
	{
		_delegate.setName(paramString);
	}

	public void setObjectList(String[] paramArrayOfString)
	{
		_delegate.setObjectList(paramArrayOfString);
	}

	/**
	 * The server and session are passed through as given and not kept here. A later
	 * getCORBASession is answered entirely by the delegate.
	 */
	public void setSession(VboServer paramVboServer, VdbCORBASession paramVdbCORBASession)
	{
		_delegate.setSession(paramVboServer, paramVdbCORBASession);
	}

	public void updateDataSource(boolean paramBoolean) throws VboValidateException, VboDataSourceUpdateException, VboInsufficientInitException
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
}
