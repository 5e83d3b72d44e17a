/*
 * Forwards every operation on the propagation object to the VbolPropagateOperations instance given
 * at construction, with arguments in the same order and results returned as the delegate produced
 * them. Extending _VbolPropagateImplBase lets the object stand where that base type is expected,
 * while all behavior sits in the delegate. No field other than the delegate exists, and no
 * validation, locking or exception handling is added, so each declared exception is raised by the
 * delegate and reaches the caller unchanged.
 */
package oracle.sysman.vbo.vbol.stream;

import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.vbo.SessionNotFoundException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboServer;
import oracle.sysman.vdb.VdbCORBASession;

import org.omg.CORBA.IntHolder;

public class _tie_VbolPropagate extends _VbolPropagateImplBase
{
	/**
	 * Receives every forwarded call; written only by the constructors below.
	 */
	private VbolPropagateOperations _delegate;

	/**
	 * Keeps d as passed, unchecked; with a null d the object is built but any forwarded call then
	 * throws NullPointerException.
	 */
	public _tie_VbolPropagate( VbolPropagateOperations d )
	{
		_delegate = d;
	}

	public _tie_VbolPropagate( VbolPropagateOperations d, String s )
	{
		// The superclass constructor gets s before the delegate is stored, so _delegate stays null
		// while that constructor runs.
		super( s );
		_delegate = d;
	}

	/**
	 * Exposes the held reference itself, giving callers direct access to the implementation
	 * without going through the tie.
	 */
	public VbolPropagateOperations _delegate()
	{
		return _delegate;
	}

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
	 * commit and updateDataSource are separate entry points on the delegate with different
	 * exception families; neither calls the other here.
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

	public java.lang.String[][] executeQuery(String param0)
		throws oracle.sysman.vdb.VdbSQLException,
		oracle.sysman.vdb.VdbLostConnectionException
	{
		return _delegate.executeQuery( param0 );
	}

	/**
	 * Both the query text and the bind array reach the delegate with no check on either, so a null
	 * or mismatched array is left for the delegate to handle.
	 */
	public String[][] executeQueryWithBinds(String param0, String[] param1)
		throws oracle.sysman.vdb.VdbSQLException,
		oracle.sysman.vdb.VdbLostConnectionException
	{
		return _delegate.executeQueryWithBinds( param0, param1 );
	}

	/**
	 * param3 is an IntHolder used as an output slot: the caller reads param3.value after return to
	 * get any int the delegate stored there.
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

	public VdbCORBASession getCORBASession()
		throws SessionNotFoundException
	{
		return _delegate.getCORBASession();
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

	public String getDatabaseLinkName()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _delegate.getDatabaseLinkName();
	}

	public String getDefinitionText()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _delegate.getDefinitionText();
	}

	public java.lang.String getDestinationQueueName()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _delegate.getDestinationQueueName();
	}

	public java.lang.String getDestinationQueueOwner()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _delegate.getDestinationQueueOwner();
	}

	/**
	 * getErrorCount and the propagation timing getters return Strings; callers needing numbers or
	 * times must parse them.
	 */
	public java.lang.String getErrorCount()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _delegate.getErrorCount();
	}

	public java.lang.String getName()
	{
		return _delegate.getName();
	}

	public byte[] getObjectMods()
	{
		return _delegate.getObjectMods();
	}

	public java.lang.String getPropagateName()
	{
		return _delegate.getPropagateName();
	}

	/**
	 * Rule objects and rules come back as arrays exactly as the delegate returns them; an empty
	 * array is passed through as is.
	 */
	public oracle.sysman.vbo.vbol.stream.VbolRuleObject[] getPropagateRuleObjects()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _delegate.getPropagateRuleObjects();
	}

	public oracle.sysman.vbo.vbol.stream.VbolRule[] getPropagateRules()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _delegate.getPropagateRules();
	}

	public java.lang.String getPropagationDuration()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _delegate.getPropagationDuration();
	}

	public java.lang.String getPropagationLatency()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _delegate.getPropagationLatency();
	}

	public java.lang.String getPropagationNextTime()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _delegate.getPropagationNextTime();
	}

	public java.lang.String getPropagationStartTime()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _delegate.getPropagationStartTime();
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

	public java.lang.String getSourceQueueName()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _delegate.getSourceQueueName();
	}

	public java.lang.String getSourceQueueOwner()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _delegate.getSourceQueueOwner();
	}

	public boolean hasAdditionalDbappsPrivs()
	{
		return _delegate.hasAdditionalDbappsPrivs();
	}

	/**
	 * init and initialize both take an int but stay separate calls with vbo and emSDK failure
	 * exceptions; one does not trigger the other here.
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
	 * The short option code is forwarded without any range check.
	 */
	public boolean isOptionSupported(short param0)
		throws oracle.sysman.vdb.VdbSQLException,
		oracle.sysman.vdb.VdbLostConnectionException
	{
		return _delegate.isOptionSupported( param0 );
	}

	/**
	 * Paired with setPropagationEnabled below; the tie keeps no copy of the flag, so each read
	 * asks the delegate again.
	 */
	public boolean isPropagationEnabled()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _delegate.isPropagationEnabled();
	}

	/**
	 * reinit and reinitialize are, like the init pair, forwarded independently.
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
	 * remove and removeFromDataSource each reach only their own delegate method and declare
	 * different update exceptions.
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
	 * Declares no checked exceptions, so a delegate failure here can surface only as an unchecked
	 * exception.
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

	public void setName(String param0)
	{
		_delegate.setName( param0 );
	}

	/**
	 * The String array reference is forwarded without a copy made here.
	 */
	public void setObjectList(String[] param0)
	{
		_delegate.setObjectList( param0 );
	}

	public void setPropagateName(String param0)
	{
		_delegate.setPropagateName( param0 );
	}

	/**
	 * The propagation setters from here to setPropagationStartTime pass their values unparsed,
	 * Strings except the enabled flag; format checks, if any, belong to the delegate.
	 */
	public void setPropagationDuration(String param0)
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_delegate.setPropagationDuration( param0 );
	}

	public void setPropagationEnabled(boolean param0)
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_delegate.setPropagationEnabled( param0 );
	}

	public void setPropagationLatency(String param0)
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_delegate.setPropagationLatency( param0 );
	}

	public void setPropagationNextTime(String param0)
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_delegate.setPropagationNextTime( param0 );
	}

	public void setPropagationStartTime(String param0)
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_delegate.setPropagationStartTime( param0 );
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

	/**
	 * Both session objects go to the delegate together in a single call, in the given order.
	 */
	public void setSession(
		VboServer param0,
		VdbCORBASession param1)
	{
		_delegate.setSession( param0, param1 );
	}

	/**
	 * The boolean goes to the delegate unchanged; validation and update failures arrive as the
	 * three declared vbo exceptions.
	 */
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
	 * Returns the delegate's int as is; the tie gives no meaning to particular values.
	 */
	public int userHasSYSDBAPrivilege()
	{
		return _delegate.userHasSYSDBAPrivilege();
	}

}
