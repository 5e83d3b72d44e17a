/*
 * Wraps a VbosQueueOperations implementation as a _VbosQueueImplBase by keeping it in a single
 * field and forwarding each public operation to it unchanged. Every method passes its arguments
 * through, returns the delegate's result as is and catches nothing, so declared exceptions reach
 * the caller straight from the delegate. The schedule, subscriber, propagation, enable-flag and
 * modification values all come from the delegate. This class keeps no state besides the delegate
 * reference, so whatever call order those methods require is decided by the delegate alone.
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
import oracle.sysman.vbo.vbos.VbosQueuePackage.VbosQSubscriber;
import oracle.sysman.vdb.VdbCORBASession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;

import org.omg.CORBA.IntHolder;

public class _tie_VbosQueue extends _VbosQueueImplBase
{
	/**
	 * Receives every forwarded call. Only the constructors assign it and it is never reassigned
	 * here, so one wrapper always talks to one delegate. A null is accepted silently, and each
	 * later call would then fail with NullPointerException.
	 */
	private VbosQueueOperations _delegate;
							   
	/**
	 * Uses the superclass no-argument constructor and records only the delegate.
	 */
	public _tie_VbosQueue(VbosQueueOperations _delegate)
	{
		this._delegate = _delegate;
	}

	/**
	 * Passes poa_name to the superclass constructor first and then stores the delegate; poa_name
	 * is not read anywhere else in this class.
	 */
	public _tie_VbosQueue(VbosQueueOperations _delegate, String poa_name)
	{
		super(poa_name);
		this._delegate = _delegate;
	}

	/**
	 * Returns the wrapped object itself; work done through it does not pass through this wrapper.
	 */
	public VbosQueueOperations _delegate()
	{
		return _delegate;
	}

	/**
	 * linkName goes to the delegate unchecked; null or empty names are handled only by the
	 * delegate. getIsScheduled and isInScheduleList also take a link name, and each forwards to
	 * its own delegate method, so this class does not relate them.
	 */
	public void addSchedule(String linkName) 
		throws VboInsufficientInitException 
	{
		_delegate.addSchedule(linkName);
	}

	/**
	 * The VbosQSubscriber value is handed over by reference as received; this class neither copies
	 * nor validates it.
	 */
	public void addSubscriber(VbosQSubscriber subscriber)
		throws VboInsufficientInitException 
	{
		_delegate.addSubscriber(subscriber);
	}

	public byte[] applyDiffs(byte[] diffs) 
		throws VboInsufficientInitException 
	{
		return _delegate.applyDiffs(diffs);
	}

	/**
	 * Declares no checked exception, so any failure inside the delegate can surface here only as
	 * an unchecked exception.
	 */
	public void cancelRefreshTopology() 
	{
		_delegate.cancelRefreshTopology();
	}

	public void cleanUp() 
	{
		_delegate.cleanUp();
	}

	/**
	 * commit declares the emSDK ValidateException, DataSourceUpdateException and
	 * InsufficientInitException. updateDataSource below declares the Vbo-prefixed counterparts.
	 * Each maps to one delegate method, and neither calls the other in this class.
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
	 * errorCode is a CORBA IntHolder passed through as the same object. Anything the delegate
	 * writes to errorCode.value is visible to the caller once the call returns, in addition to the
	 * returned String.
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

	public String getCurrentDBLinkName() 
		throws VboInsufficientInitException 
	{
		return _delegate.getCurrentDBLinkName();
	}

	/**
	 * Returns the delegate's VbosQSchedule object directly; changes a caller makes to it are not
	 * routed through this wrapper.
	 */
	public VbosQSchedule getCurrentScheduleInformation() 
		throws VboInsufficientInitException 
	{
		return _delegate.getCurrentScheduleInformation();
	}

	/**
	 * The returned RepDBLink array, like the RepSite array from getSites, is the delegate's own
	 * reference; this class makes no copy.
	 */
	public RepDBLink[] getDBLinks() 
		throws VboInsufficientInitException 
	{
		return _delegate.getDBLinks();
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

	public String getDatabaseGlobalName() 
		throws VboInsufficientInitException 
	{
		return _delegate.getDatabaseGlobalName();
	}

	public String getDefinitionText() 
		throws VboInsufficientInitException 
	{
		return _delegate.getDefinitionText();
	}

	public boolean getIsScheduled(String linkName)
		throws VboInsufficientInitException 
	{
		return _delegate.getIsScheduled(linkName);
	}

	public String getMaxRetries() 
		throws VboInsufficientInitException 
	{
		return _delegate.getMaxRetries();
	}

	public String getName() 
	{
		return _delegate.getName();
	}

	/**
	 * Returns a short, the same type that removeSubscriber and the setSubscriber methods take as
	 * an ordinal. This class does no arithmetic or range checks on it.
	 */
	public short getNextSubscriberOrdinal() 
		throws VboInsufficientInitException 
	{
		return _delegate.getNextSubscriberOrdinal();
	}

	public byte[] getObjectMods() 
	{
		return _delegate.getObjectMods();
	}

	public String getObjectName() 
	{
		return _delegate.getObjectName();
	}

	/**
	 * Unlike most neighbouring getters, this one declares VboInitFailureException rather than
	 * VboInsufficientInitException, and so does getStatistics. Callers must handle that type for
	 * both.
	 */
	public String[] getPropStats(String linkName) 
		throws VboInitFailureException 
	{
		return _delegate.getPropStats(linkName);
	}

	/**
	 * The propagation duration, latency, next time and start time, along with the max retries,
	 * retry delay and retention, are typed as String in both getters and setters. No parsing or
	 * format check happens here, so any text the caller supplies reaches the delegate.
	 */
	public String getPropagationDuration() 
		throws VboInsufficientInitException 
	{
		return _delegate.getPropagationDuration();
	}

	public String getPropagationLatency() 
		throws VboInsufficientInitException 
	{
		return _delegate.getPropagationLatency();
	}

	public String getPropagationNextTime() 
		throws VboInsufficientInitException 
	{
		return _delegate.getPropagationNextTime();
	}

	public String getPropagationStartTime() 
		throws VboInsufficientInitException 
	{
		return _delegate.getPropagationStartTime();
	}

	public String getQueueTable() 
		throws VboInsufficientInitException 
	{
		return _delegate.getQueueTable();
	}

	public String getQueueType() 
		throws VboInsufficientInitException 
	{
		return _delegate.getQueueType();
	}

	public String getRemoveWarning() 
	{
		return _delegate.getRemoveWarning();
	}

	public String getRetention() 
		throws VboInsufficientInitException 
	{
		return _delegate.getRetention();
	}

	public String getRetryDelay() 
		throws VboInsufficientInitException 
	{
		return _delegate.getRetryDelay();
	}

	public String getSQLText() 
		throws VboInsufficientInitException 
	{
		return _delegate.getSQLText();
	}

	public String[] getScheduleLinkNames() 
		throws VboInsufficientInitException 
	{
		return _delegate.getScheduleLinkNames();
	}


	public String getSchemaName() 
	{
		return _delegate.getSchemaName();
	}

	public String getServiceName() 
	{
		return _delegate.getServiceName();
	}

	public RepSite[] getSites() 
		throws VboInsufficientInitException 
	{
		return _delegate.getSites();
	}

	public String[] getStatistics() 
		throws VboInitFailureException 
	{
		return _delegate.getStatistics();
	}

	public VbosQSubscriber[] getSubscribers() 
		throws VboInsufficientInitException 
	{
		return _delegate.getSubscribers();
	}

	public boolean getSupportsMultiSubscribers() 
		throws VboInsufficientInitException 
	{
		return _delegate.getSupportsMultiSubscribers();
	}

	/**
	 * Declares no checked exception, unlike the other list-returning getters that declare
	 * VboInsufficientInitException.
	 */
	public String[] getTransformationsList() 
	{
		return _delegate.getTransformationsList();
	}

	public String getUserComment() 
		throws VboInsufficientInitException 
	{
		return _delegate.getUserComment();
	}

	public boolean hasAdditionalDbappsPrivs() 
	{
		return _delegate.hasAdditionalDbappsPrivs();
	}

	public void init(int mode) 
		throws VboInitFailureException 
	{
		_delegate.init(mode);
	}

	/**
	 * initWrapper, init and initialize all take an int mode but forward to three separate delegate
	 * methods. init and initWrapper declare VboInitFailureException, while initialize declares
	 * InitFailureException.
	 */
	public void initWrapper(int mode) 
		throws VboInitFailureException 
	{
		_delegate.initWrapper(mode);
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

	public boolean isDequeueEnabled() 
		throws VboInsufficientInitException 
	{
		return _delegate.isDequeueEnabled();
	}

	public boolean isEnqueueEnabled() 
		throws VboInsufficientInitException 
	{
		return _delegate.isEnqueueEnabled();
	}

	public boolean isInScheduleList(String linkName)
		throws VboInsufficientInitException 
	{
		return _delegate.isInScheduleList(linkName);
	}

	public boolean isModified() 
	{
		return _delegate.isModified();
	}

	public boolean isNPQueue()
		throws VboInsufficientInitException 
	{
		return _delegate.isNPQueue();
	}

	public boolean isOptionSupported(short option) 
		throws VdbSQLException, VdbLostConnectionException 
	{
		return _delegate.isOptionSupported(option);
	}

	public boolean isPropagationEnabled() 
		throws VboInsufficientInitException 
	{
		return _delegate.isPropagationEnabled();
	}

	/**
	 * Returns the delegate's boolean unchanged; the result depends on no state in this class.
	 */
	public boolean isQueueTable81Compatible() 
		throws VboInsufficientInitException 
	{
		return _delegate.isQueueTable81Compatible();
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

	/**
	 * Subscribers are addressed by a short ordinal here and in the setSubscriber methods. Whatever
	 * happens for an unknown, duplicate or negative ordinal is decided by the delegate, since the
	 * value is passed through untouched.
	 */
	public void removeSubscriber(short ordinal) 
		throws VboInsufficientInitException 
	{
		_delegate.removeSubscriber(ordinal);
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

	/**
	 * state is an int handed through as is; this class attaches no meaning to particular values.
	 */
	public void saveSelectiveState(int state) 
	{
		_delegate.saveSelectiveState(state);
	}

	/**
	 * The link name is forwarded without any check. Any effect on getCurrentDBLinkName comes from
	 * the delegate, because this class stores nothing.
	 */
	public void setCurrentDBLink(String linkName) 
		throws VboInsufficientInitException 
	{
		_delegate.setCurrentDBLink(linkName);
	}

	public void setDequeueEnabled(boolean enabled) 
		throws VboInsufficientInitException 
	{
		_delegate.setDequeueEnabled(enabled);
	}

	public void setEnqueueEnabled(boolean enabled) 
		throws VboInsufficientInitException 
	{
		_delegate.setEnqueueEnabled(enabled);
	}

	public void setMaxRetries(String maxRetries) 
		throws VboInsufficientInitException 
	{
		_delegate.setMaxRetries(maxRetries);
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

	public void setPropagationDuration(String duration)
		throws VboInsufficientInitException 
	{
		_delegate.setPropagationDuration(duration);
	}

	public void setPropagationEnabled(boolean enabled) 
		throws VboInsufficientInitException 
	{
		_delegate.setPropagationEnabled(enabled);
	}

	public void setPropagationLatency(String latency) 
		throws VboInsufficientInitException 
	{
		_delegate.setPropagationLatency(latency);
	}

	public void setPropagationNextTime(String nextTime) 
		throws VboInsufficientInitException 
	{
		_delegate.setPropagationNextTime(nextTime);
	}

	/**
	 * Takes a boolean and forwards it only to setPropagationSchedule on the delegate.
	 * setPropagationEnabled and isPropagationEnabled are separate delegate calls that this class
	 * never links to it.
	 */
	public void setPropagationSchedule(boolean schedule) 
		throws VboInsufficientInitException 
	{
		_delegate.setPropagationSchedule(schedule);
	}

	public void setPropagationStartTime(String startTime) 
		throws VboInsufficientInitException 
	{
		_delegate.setPropagationStartTime(startTime);
	}

	public void setQueueTable(String queueTable) 
		throws VboInsufficientInitException 
	{
		_delegate.setQueueTable(queueTable);
	}

	public void setQueueType(String queueType) 
		throws VboInsufficientInitException 
	{
		_delegate.setQueueType(queueType);
	}

	public void setRetention(String retention) 
		throws VboInsufficientInitException 
	{
		_delegate.setRetention(retention);
	}

	public void setRetryDelay(String retryDelay) 
		throws VboInsufficientInitException 
	{
		_delegate.setRetryDelay(retryDelay);
	}

	public void setSchemaName(String schemaName) 
	{
		_delegate.setSchemaName(schemaName);
	}

	public void setSession(VboServer server, VdbCORBASession session) 
	{
		_delegate.setSession(server, session);
	}

	/**
	 * setSubscriberAddress, setSubscriberDBLink, setSubscriberName, setSubscriberRule and
	 * setSubscriberTransformation each pair a short ordinal with a String. Each forwards both
	 * arguments unchanged to the delegate method of the same name.
	 */
	public void setSubscriberAddress(short ordinal, String address) 
		throws VboInsufficientInitException 
	{
		_delegate.setSubscriberAddress(ordinal, address);
	}

	public void setSubscriberDBLink(short ordinal, String linkName) 
		throws VboInsufficientInitException 
	{
		_delegate.setSubscriberDBLink(ordinal, linkName);
	}

	public void setSubscriberName(short ordinal, String name) 
		throws VboInsufficientInitException 
	{
		_delegate.setSubscriberName(ordinal, name);
	}

	public void setSubscriberRule(short ordinal, String rule) 
		throws VboInsufficientInitException 
	{
		_delegate.setSubscriberRule(ordinal, rule);
	}

	public void setSubscriberTransformation(short ordinal, String transformation) 
		throws VboInsufficientInitException 
	{
		_delegate.setSubscriberTransformation(ordinal, transformation);
	}

	/**
	 * Declares both VboInsufficientInitException and VboInitFailureException, the only setter here
	 * that declares the second. Callers must handle both, because either can arrive from the
	 * delegate unchanged.
	 */
	public void setUserComment(String comment) 
		throws VboInsufficientInitException, VboInitFailureException 
	{
		_delegate.setUserComment(comment);
	}

	/**
	 * The boolean flag is forwarded unchanged. VboValidateException, VboDataSourceUpdateException
	 * and VboInsufficientInitException all propagate straight from the delegate.
	 */
	public void updateDataSource(boolean flag)
		throws VboValidateException, VboDataSourceUpdateException, 
			   VboInsufficientInitException 
	{
		_delegate.updateDataSource(flag);
	}

	public void useSimpleDiff(boolean useSimple)
	{
		_delegate.useSimpleDiff(useSimple);
	}

	/**
	 * Yields an int, not a boolean, taken straight from the delegate; this class assigns no
	 * meaning to specific values.
	 */
	public int userHasSYSDBAPrivilege() 
	{
		return _delegate.userHasSYSDBAPrivilege();
	}

}
