/*
 * Forwards every operation on the capture object to the VbolCaptureOperations instance supplied at
 * construction, passing arguments in the same order and handing back the delegate's result
 * unchanged. As a tie it extends _VbolCaptureImplBase, so the object can stand where that base
 * type is expected while the actual behavior lives in the delegate. The tie keeps no state besides
 * the delegate and adds no checks, locking or exception handling, so any call-order rule,
 * thread-safety or validation comes from the delegate. Declared exceptions such as
 * VboInsufficientInitException can only originate in the delegate and propagate out of this class
 * untouched.
 */
package oracle.sysman.vbo.vbol.stream;

import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.vbo.SessionNotFoundException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboServer;
import oracle.sysman.vbo.vbol.stream.VbolCapturePackage.VbolCaptureInfo;
import oracle.sysman.vdb.VdbCORBASession;

import org.omg.CORBA.IntHolder;

public class _tie_VbolCapture extends _VbolCaptureImplBase
{
	/**
	 * Target of every forwarded call; assigned only in the constructors and never reassigned in
	 * this class.
	 */
	private VbolCaptureOperations _delegate;

	/**
	 * Stores d exactly as given, with no null check; if d is null, construction succeeds but every
	 * later forwarded call throws NullPointerException.
	 */
	public _tie_VbolCapture( VbolCaptureOperations d )
	{
		_delegate = d;
	}

	public _tie_VbolCapture( VbolCaptureOperations d, String s )
	{
		// Java requires the superclass constructor to run first, so s reaches it before the
		// delegate is stored; until this constructor returns, _delegate is still null.
		super( s );
		_delegate = d;
	}

	/**
	 * Returns the same reference held in the field, so a caller can reach the implementation
	 * directly and bypass this tie.
	 */
	public VbolCaptureOperations _delegate()
	{
		return _delegate;
	}

	/**
	 * Hands the byte array to the delegate and returns its reply as is; this method neither copies
	 * nor inspects either array.
	 */
	public byte[] applyDiffs(byte[] param0)
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _delegate.applyDiffs( param0 );
	}

	public void cleanUp()
	{
		_delegate.cleanUp();
	}

	/**
	 * commit and updateDataSource both take a boolean and reach the delegate separately; they
	 * declare different exception types, emSDK adminObj ones here and vbo ones there, and this tie
	 * does not link the two.
	 */
	public void commit(boolean param0)
		throws oracle.sysman.emSDK.adminObj.server.ValidateException,
		oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException,
		oracle.sysman.emSDK.adminObj.server.InsufficientInitException
	{
		_delegate.commit( param0 );
	}

	public int compareDBVersionTo(String param0)
		throws oracle.sysman.vdb.VdbSQLException,
		oracle.sysman.vdb.VdbLostConnectionException
	{
		return _delegate.compareDBVersionTo( param0 );
	}

	public void deleteRules(
		String param0,
		String param1,
		ObjectType param2,
		String param3,
		String param4)
		throws VboInsufficientInitException
	{
		_delegate.deleteRules( param0, param1, param2, param3, param4 );
	}

	public void doValidate()
		throws oracle.sysman.vbo.VboValidateException
	{
		_delegate.doValidate();
	}

	public void enableCaptureProcess(boolean param0)
		throws oracle.sysman.vbo.VboInsufficientInitException,
		oracle.sysman.vdb.VdbSQLException,
		oracle.sysman.vdb.VdbLostConnectionException
	{
		_delegate.enableCaptureProcess( param0 );
	}

	/**
	 * The result rows are returned as the delegate built them; an empty or null array passes
	 * through unchanged.
	 */
	public java.lang.String[][] executeQuery(String param0)
		throws oracle.sysman.vdb.VdbSQLException,
		oracle.sysman.vdb.VdbLostConnectionException
	{
		return _delegate.executeQuery( param0 );
	}

	public String[][] executeQueryWithBinds(String param0, String[] param1)
		throws oracle.sysman.vdb.VdbSQLException,
		oracle.sysman.vdb.VdbLostConnectionException
	{
		return _delegate.executeQueryWithBinds( param0, param1 );
	}

	/**
	 * param3 is a CORBA IntHolder, so it works as an output parameter: an int the delegate writes
	 * to param3.value is visible to the caller after this returns, alongside the String result.
	 */
	public String generateReport(
		int param0,
		int param1,
		String param2,
		IntHolder param3)
		throws oracle.sysman.vbo.VboInitFailureException
	{
		return _delegate.generateReport( param0, param1, param2, param3 );
	}

	public oracle.sysman.vbo.vbol.stream.VbolCapturePackage.VbolCaptureParameter[] getAllCaptureParameters()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _delegate.getAllCaptureParameters();
	}

	public VdbCORBASession getCORBASession()
		throws SessionNotFoundException
	{
		return _delegate.getCORBASession();
	}

	public String getCaptureName()
	{
		return _delegate.getCaptureName();
	}

	public oracle.sysman.vbo.vbol.stream.VbolRuleObject[] getCaptureRuleObjects()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _delegate.getCaptureRuleObjects();
	}

	public oracle.sysman.vbo.vbol.stream.VbolRule[] getCaptureRules()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _delegate.getCaptureRules();
	}

	/**
	 * Returns the VbolCaptureInfo from the delegate; whether it reflects the latest
	 * refreshCaptureStatistics call is decided by the delegate, not here.
	 */
	public VbolCaptureInfo getCaptureStatistics()
		throws VboInsufficientInitException
	{
		return _delegate.getCaptureStatistics();
	}

	public java.lang.String getDBName()
	{
		return _delegate.getDBName();
	}

	public boolean getDBProductOption(String param0)
		throws oracle.sysman.vdb.VdbSQLException,
		oracle.sysman.vdb.VdbLostConnectionException
	{
		return _delegate.getDBProductOption( param0 );
	}

	public java.lang.String getDBUsername()
	{
		return _delegate.getDBUsername();
	}

	public String getDBVersion()
		throws oracle.sysman.vdb.VdbSQLException,
		oracle.sysman.vdb.VdbLostConnectionException
	{
		return _delegate.getDBVersion();
	}

	public String getDefinitionText()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _delegate.getDefinitionText();
	}

	public java.lang.String getHighestProcessedSCN()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _delegate.getHighestProcessedSCN();
	}

	public java.lang.String getName()
	{
		return _delegate.getName();
	}

	public byte[] getObjectMods()
	{
		return _delegate.getObjectMods();
	}

	public java.lang.String getProcessNumber()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _delegate.getProcessNumber();
	}

	public java.lang.String getQueueName()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _delegate.getQueueName();
	}

	public java.lang.String getQueueSchema()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _delegate.getQueueSchema();
	}

	public java.lang.String getRemoveWarning()
	{
		return _delegate.getRemoveWarning();
	}

	public java.lang.String getRuleSetName()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _delegate.getRuleSetName();
	}

	public java.lang.String getRuleSetOwner()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _delegate.getRuleSetOwner();
	}

	public String getSQLText()
		throws VboInsufficientInitException
	{
		return _delegate.getSQLText();
	}

	public java.lang.String getSessSerialNumber()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _delegate.getSessSerialNumber();
	}

	public java.lang.String getState()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _delegate.getState();
	}

	public java.lang.String getStatus()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _delegate.getStatus();
	}

	/**
	 * Each counter getter from here to getTotalMsgsReceived returns a String rather than a number,
	 * so callers that need arithmetic must parse the value themselves.
	 */
	public java.lang.String getTotalAdminMsgs()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _delegate.getTotalAdminMsgs();
	}

	public java.lang.String getTotalBytesEnqueued()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _delegate.getTotalBytesEnqueued();
	}

	public java.lang.String getTotalBytesReceived()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _delegate.getTotalBytesReceived();
	}

	public java.lang.String getTotalMsgsEnqueued()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _delegate.getTotalMsgsEnqueued();
	}

	public java.lang.String getTotalMsgsReceived()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _delegate.getTotalMsgsReceived();
	}

	public java.lang.String getsessionID()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _delegate.getsessionID();
	}

	public boolean hasAdditionalDbappsPrivs()
	{
		return _delegate.hasAdditionalDbappsPrivs();
	}

	/**
	 * init and initialize below both take an int and are forwarded separately, with vbo and emSDK
	 * failure exceptions respectively; calling one does not invoke the other here.
	 */
	public void init(int param0)
		throws oracle.sysman.vbo.VboInitFailureException
	{
		_delegate.init( param0 );
	}

	public void initialize(int param0)
		throws oracle.sysman.emSDK.adminObj.server.InitFailureException
	{
		_delegate.initialize( param0 );
	}

	/**
	 * Forwarded like refreshCaptureStatistics, but declares VboInitFailureException instead of the
	 * SQL and lost-connection exceptions that one declares.
	 */
	public void initializeStatistics()
		throws VboInitFailureException
	{
		_delegate.initializeStatistics();
	}

	public boolean isArchivelogMode()
	{
		return _delegate.isArchivelogMode();
	}

	public boolean isBatchUpdateMode()
	{
		return _delegate.isBatchUpdateMode();
	}

	public boolean isCaptureActive()
		throws VboInsufficientInitException
	{
		return _delegate.isCaptureActive();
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
	 * The short option code is forwarded without range checks; any value, negative included,
	 * reaches the delegate.
	 */
	public boolean isOptionSupported(short param0)
		throws oracle.sysman.vdb.VdbSQLException,
		oracle.sysman.vdb.VdbLostConnectionException
	{
		return _delegate.isOptionSupported( param0 );
	}

	public void refreshCaptureStatistics()
		throws oracle.sysman.vbo.VboInsufficientInitException,
		oracle.sysman.vdb.VdbSQLException,
		oracle.sysman.vdb.VdbLostConnectionException
	{
		_delegate.refreshCaptureStatistics();
	}

	public void refreshStatus()
		throws oracle.sysman.vbo.VboInitFailureException
	{
		_delegate.refreshStatus();
	}

	/**
	 * reinit and reinitialize follow the same split as init and initialize: each reaches only its
	 * own delegate method.
	 */
	public void reinit()
		throws oracle.sysman.vbo.VboInitFailureException
	{
		_delegate.reinit();
	}

	public void reinitialize()
		throws oracle.sysman.emSDK.adminObj.server.InitFailureException
	{
		_delegate.reinitialize();
	}

	/**
	 * remove and removeFromDataSource are likewise independent here, each declaring a different
	 * data-source update exception type.
	 */
	public void remove()
		throws oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException
	{
		_delegate.remove();
	}

	public void removeFromDataSource()
		throws oracle.sysman.vbo.VboDataSourceUpdateException
	{
		_delegate.removeFromDataSource();
	}

	/**
	 * revert takes no arguments and declares no checked exceptions, so any failure in the delegate
	 * can surface only as an unchecked exception.
	 */
	public void revert()
	{
		_delegate.revert();
	}

	public boolean sameBaseObject(VboObject param0)
	{
		return _delegate.sameBaseObject( param0 );
	}

	public boolean sameDataSourceObject(ServerObject param0)
	{
		return _delegate.sameDataSourceObject( param0 );
	}

	public void setCaptureName(String param0)
	{
		_delegate.setCaptureName( param0 );
	}

	public void setName(String param0)
	{
		_delegate.setName( param0 );
	}

	/**
	 * The array reference passes straight through, with no copy made by this method.
	 */
	public void setObjectList(String[] param0)
	{
		_delegate.setObjectList( param0 );
	}

	public void setParameter(String param0, String param1)
		throws VboInsufficientInitException
	{
		_delegate.setParameter( param0, param1 );
	}

	public void setQueueName(String param0)
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_delegate.setQueueName( param0 );
	}

	public void setQueueSchema(String param0)
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_delegate.setQueueSchema( param0 );
	}

	public void setRuleSetName(String param0)
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_delegate.setRuleSetName( param0 );
	}

	public void setRuleSetOwner(String param0)
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_delegate.setRuleSetOwner( param0 );
	}

	public void setSession(
		VboServer param0,
		VdbCORBASession param1)
	{
		_delegate.setSession( param0, param1 );
	}

	public void updateDataSource(boolean param0)
		throws oracle.sysman.vbo.VboValidateException,
		oracle.sysman.vbo.VboDataSourceUpdateException,
		oracle.sysman.vbo.VboInsufficientInitException
	{
		_delegate.updateDataSource( param0 );
	}

	public void useSimpleDiff(boolean param0)
	{
		_delegate.useSimpleDiff( param0 );
	}

	/**
	 * Returns an int rather than a boolean; the meaning of each value is set by the delegate and
	 * passed back unchanged.
	 */
	public int userHasSYSDBAPrivilege()
	{
		return _delegate.userHasSYSDBAPrivilege();
	}

}
