/*
 * Adapts a VbosTriggerOperations implementation to the CORBA skeleton _VbosTriggerImplBase, so
 * that a servant which does not itself extend the skeleton can still be exported as a VbosTrigger
 * object. The tie's only state is the delegate handed to a constructor. Every operation is a
 * single call that passes its arguments unchanged to that delegate, returns the delegate's result,
 * and lets any declared exception pass through without catching or wrapping it. Nothing here
 * checks, caches, copies or reorders calls, so any rule about call order or object state is
 * defined by the delegate and not by this class.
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
import oracle.sysman.vbo.vbos.VbosTriggerPackage.VbosTriOnUpdColumn;
import oracle.sysman.vbo.vbos.VbosTriggerPackage.VbosTrigError;
import oracle.sysman.vdb.VdbCORBASession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;

import org.omg.CORBA.IntHolder;

public class _tie_VbosTrigger
        extends _VbosTriggerImplBase
{

	/**
	 * The servant that every call is forwarded to. It is assigned only in the two constructors and
	 * has no shown setter, so it stays fixed for the tie's lifetime. Nothing checks it for null,
	 * so a null delegate is stored as is and shows up only as a NullPointerException on the first
	 * forwarded call.
	 */
	private VbosTriggerOperations _delegate;

	/**
	 * Construct a tie with a delegate
	 * @param delegate the servant that implements the operations of the
	 * interface <code>VbosTrigger</code>
	 */
	public _tie_VbosTrigger(VbosTriggerOperations delegate)
	{
		// This form names no base constructor, so the skeleton's no-argument constructor runs
		// implicitly and the base class receives no name.
		this._delegate = delegate;
	}

	/**
	 * Construct a tie with a delegate and a name
	 * @param delegate the servant that implements the operations of the
	 * interface <code>VbosTrigger</code>
	 * @param poaTieName the name passed to the skeleton base class
	 */
	public _tie_VbosTrigger(VbosTriggerOperations delegate, String poaTieName)
	{
		// Java requires the super call to come first, so the name reaches the skeleton constructor
		// before the delegate is stored.
		super(poaTieName);
		this._delegate = delegate;
	}

	/**
	 * Get the delegate
	 * @return the delegate for this tie
	 */
	public VbosTriggerOperations _delegate()
	{
		// Returns the same reference the constructor stored. Server-side code can use it to reach
		// the servant directly, without going through the skeleton.
		return _delegate;
	}

	/**
	 * @see oracle.sysman.vbo.vbos.VbosTriggerOperations#applyDiffs
	 */
	public byte[] applyDiffs(byte[] diffs)
	        throws VboInsufficientInitException
	{
		// The tie passes the incoming array by reference and returns the delegate's array as is.
		// The tie itself makes no copy and never reads the bytes.
		return _delegate.applyDiffs(diffs);
	}

	/**
	 * @see oracle.sysman.vbo.vbos.VbosTriggerOperations#cleanUp
	 */
	public void cleanUp()
	{
		_delegate.cleanUp();
	}

	/**
	 * @see oracle.sysman.vbo.vbos.VbosTriggerOperations#commit
	 */
	public void commit(boolean flag)
	        throws ValidateException,
	        DataSourceUpdateException,
	        InsufficientInitException
	{
		// The flag and the three checked exceptions, which come from the emSDK server package
		// rather than the Vbo-prefixed ones, pass through untouched. commit and updateDataSource
		// are two separate forwards, and the tie never calls one from the other.
		_delegate.commit(flag);
	}

	/**
	 * @see oracle.sysman.vbo.vbos.VbosTriggerOperations#compareDBVersionTo
	 */
	public int compareDBVersionTo(String version)
	        throws VdbSQLException,
	        VdbLostConnectionException
	{
		// The integer from the delegate is returned exactly as produced. The tie does not clamp it
		// to -1, 0 or 1, so callers should rely only on what the delegate defines.
		return _delegate.compareDBVersionTo(version);
	}

	/**
	 * @see oracle.sysman.vbo.vbos.VbosTriggerOperations#compile
	 */
	public void compile()
	        throws VboInsufficientInitException,
	        VboDataSourceUpdateException,
	        VboInitFailureException
	{
		// compile declares three Vbo exceptions, and any of them reaches the caller straight from
		// the delegate.
		_delegate.compile();
	}

	/**
	 * @see oracle.sysman.vbo.vbos.VbosTriggerOperations#doValidate
	 */
	public void doValidate()
	        throws VboValidateException
	{
		_delegate.doValidate();
	}

	/**
	 * @see oracle.sysman.vbo.vbos.VbosTriggerOperations#doesOnUpdateColsNeedReferesh
	 */
	public boolean doesOnUpdateColsNeedReferesh()
	        throws VboInsufficientInitException
	{
		return _delegate.doesOnUpdateColsNeedReferesh();
	}

	/**
	 * @see oracle.sysman.vbo.vbos.VbosTriggerOperations#executeQuery
	 */
	public String[][] executeQuery(String query)
	        throws VdbSQLException,
	        VdbLostConnectionException
	{
		// The query string goes to the delegate without escaping or validation. VdbSQLException
		// and VdbLostConnectionException propagate to the caller as thrown.
		return _delegate.executeQuery(query);
	}

	/**
	 * @see oracle.sysman.vbo.vbos.VbosTriggerOperations#executeQueryWithBinds
	 */
	public String[][] executeQueryWithBinds(String query, String[] binds)
	        throws VdbSQLException,
	        VdbLostConnectionException
	{
		// Query text and bind values travel as two separate arguments. How the array lines up with
		// the query, and what an empty or null array means, is decided only by the delegate.
		return _delegate.executeQueryWithBinds(query, binds);
	}

	/**
	 * @see oracle.sysman.vbo.vbos.VbosTriggerOperations#generateReport
	 */
	public String generateReport(int isColumnsPresent, int option, String newLine, IntHolder errorCode)
	        throws VboInitFailureException
	{
		// errorCode is a CORBA IntHolder out parameter. Because the tie passes the same holder
		// object, any value the delegate stores in errorCode.value is what the caller reads after
		// the call, next to the returned report text.
		return _delegate.generateReport(isColumnsPresent, option, newLine, errorCode);
	}

	/**
	 * @see oracle.sysman.vbo.vbos.VbosTriggerOperations#getBeforeAfterInsteadof
	 */
	public short getBeforeAfterInsteadof()
	        throws VboInsufficientInitException
	{
		// The short timing code is returned unchanged, and its setter below forwards one the same
		// way. No range check is made on either side of the tie.
		return _delegate.getBeforeAfterInsteadof();
	}

	/**
	 * @see oracle.sysman.vbo.vbos.VbosTriggerOperations#getCORBASession
	 */
	public VdbCORBASession getCORBASession()
	        throws SessionNotFoundException
	{
		// SessionNotFoundException is declared only because the delegate declares it. The tie
		// neither catches it nor supplies a fallback session.
		return _delegate.getCORBASession();
	}

	/**
	 * @see oracle.sysman.vbo.vbos.VbosTriggerOperations#getCondition
	 */
	public String getCondition()
	        throws VboInsufficientInitException
	{
		return _delegate.getCondition();
	}

	/**
	 * @see oracle.sysman.vbo.vbos.VbosTriggerOperations#getDBName
	 */
	public String getDBName()
	{
		return _delegate.getDBName();
	}

	/**
	 * @see oracle.sysman.vbo.vbos.VbosTriggerOperations#getDBProductOption
	 */
	public boolean getDBProductOption(String option)
	        throws VdbSQLException,
	        VdbLostConnectionException
	{
		return _delegate.getDBProductOption(option);
	}

	/**
	 * @see oracle.sysman.vbo.vbos.VbosTriggerOperations#getDBUsername
	 */
	public String getDBUsername()
	{
		return _delegate.getDBUsername();
	}

	/**
	 * @see oracle.sysman.vbo.vbos.VbosTriggerOperations#getDBVersion
	 */
	public String getDBVersion()
	        throws VdbSQLException,
	        VdbLostConnectionException
	{
		return _delegate.getDBVersion();
	}

	/**
	 * @see oracle.sysman.vbo.vbos.VbosTriggerOperations#getDefinitionText
	 */
	public String getDefinitionText()
	        throws VboInsufficientInitException
	{
		return _delegate.getDefinitionText();
	}

	/**
	 * @see oracle.sysman.vbo.vbos.VbosTriggerOperations#getErrors
	 */
	public VbosTrigError[] getErrors()
	        throws VboInsufficientInitException
	{
		// The delegate's VbosTrigError array is returned by reference, and an empty or null result
		// is passed back without substitution.
		return _delegate.getErrors();
	}

	/**
	 * @see oracle.sysman.vbo.vbos.VbosTriggerOperations#getEvents
	 */
	public String[] getEvents()
	        throws VboInsufficientInitException
	{
		// The events array is returned as the delegate built it. setEvents below forwards the
		// caller's array by reference in the same way.
		return _delegate.getEvents();
	}

	/**
	 * @see oracle.sysman.vbo.vbos.VbosTriggerOperations#getName
	 */
	public String getName()
	{
		return _delegate.getName();
	}

	/**
	 * @see oracle.sysman.vbo.vbos.VbosTriggerOperations#getNewRef
	 */
	public String getNewRef()
	        throws VboInsufficientInitException
	{
		return _delegate.getNewRef();
	}

	/**
	 * @see oracle.sysman.vbo.vbos.VbosTriggerOperations#getObjectMods
	 */
	public byte[] getObjectMods()
	{
		return _delegate.getObjectMods();
	}

	/**
	 * @see oracle.sysman.vbo.vbos.VbosTriggerOperations#getObjectName
	 */
	public String getObjectName()
	{
		return _delegate.getObjectName();
	}

	/**
	 * @see oracle.sysman.vbo.vbos.VbosTriggerOperations#getObjectType
	 */
	public String getObjectType()
	        throws VboInsufficientInitException
	{
		return _delegate.getObjectType();
	}

	/**
	 * @see oracle.sysman.vbo.vbos.VbosTriggerOperations#getOldRef
	 */
	public String getOldRef()
	        throws VboInsufficientInitException
	{
		return _delegate.getOldRef();
	}

	/**
	 * @see oracle.sysman.vbo.vbos.VbosTriggerOperations#getOnSchema
	 */
	public String getOnSchema()
	        throws VboInsufficientInitException
	{
		return _delegate.getOnSchema();
	}

	/**
	 * @see oracle.sysman.vbo.vbos.VbosTriggerOperations#getOnTable
	 */
	public String getOnTable()
	        throws VboInsufficientInitException
	{
		return _delegate.getOnTable();
	}

	/**
	 * @see oracle.sysman.vbo.vbos.VbosTriggerOperations#getOnUpdColumns
	 */
	public VbosTriOnUpdColumn[] getOnUpdColumns()
	        throws VboInsufficientInitException
	{
		// Returns the delegate's VbosTriOnUpdColumn array. Per-column changes go through
		// setColumnFireTrigger, which forwards a short column value and a flag without any bounds
		// check here.
		return _delegate.getOnUpdColumns();
	}

	/**
	 * @see oracle.sysman.vbo.vbos.VbosTriggerOperations#getRemoveWarning
	 */
	public String getRemoveWarning()
	{
		return _delegate.getRemoveWarning();
	}

	/**
	 * @see oracle.sysman.vbo.vbos.VbosTriggerOperations#getSQLText
	 */
	public String getSQLText()
	        throws VboInsufficientInitException
	{
		return _delegate.getSQLText();
	}

	/**
	 * @see oracle.sysman.vbo.vbos.VbosTriggerOperations#getSchemaName
	 */
	public String getSchemaName()
	{
		return _delegate.getSchemaName();
	}

	/**
	 * @see oracle.sysman.vbo.vbos.VbosTriggerOperations#getStatus
	 */
	public String getStatus()
	        throws VboInsufficientInitException
	{
		return _delegate.getStatus();
	}

	/**
	 * @see oracle.sysman.vbo.vbos.VbosTriggerOperations#getTriggerBody
	 */
	public String getTriggerBody()
	        throws VboInsufficientInitException
	{
		return _delegate.getTriggerBody();
	}

	/**
	 * @see oracle.sysman.vbo.vbos.VbosTriggerOperations#hasAdditionalDbappsPrivs
	 */
	public boolean hasAdditionalDbappsPrivs()
	{
		return _delegate.hasAdditionalDbappsPrivs();
	}

	/**
	 * @see oracle.sysman.vbo.vbos.VbosTriggerOperations#init
	 */
	public void init(int mode)
	        throws VboInitFailureException
	{
		// init and initialize are independent forwards with different exception types:
		// VboInitFailureException here, InitFailureException below. The mode integer is passed
		// through without validation, and neither method calls the other.
		_delegate.init(mode);
	}

	/**
	 * @see oracle.sysman.vbo.vbos.VbosTriggerOperations#initialize
	 */
	public void initialize(int mode)
	        throws InitFailureException
	{
		_delegate.initialize(mode);
	}

	/**
	 * @see oracle.sysman.vbo.vbos.VbosTriggerOperations#isBatchUpdateMode
	 */
	public boolean isBatchUpdateMode()
	{
		return _delegate.isBatchUpdateMode();
	}

	/**
	 * @see oracle.sysman.vbo.vbos.VbosTriggerOperations#isCreating
	 */
	public boolean isCreating()
	{
		return _delegate.isCreating();
	}

	/**
	 * @see oracle.sysman.vbo.vbos.VbosTriggerOperations#isDelete
	 */
	public boolean isDelete()
	        throws VboInsufficientInitException
	{
		return _delegate.isDelete();
	}

	/**
	 * @see oracle.sysman.vbo.vbos.VbosTriggerOperations#isEnabled
	 */
	public boolean isEnabled()
	        throws VboInsufficientInitException
	{
		return _delegate.isEnabled();
	}

	/**
	 * @see oracle.sysman.vbo.vbos.VbosTriggerOperations#isForEachRow
	 */
	public boolean isForEachRow()
	        throws VboInsufficientInitException
	{
		return _delegate.isForEachRow();
	}

	/**
	 * @see oracle.sysman.vbo.vbos.VbosTriggerOperations#isInsert
	 */
	public boolean isInsert()
	        throws VboInsufficientInitException
	{
		return _delegate.isInsert();
	}

	/**
	 * @see oracle.sysman.vbo.vbos.VbosTriggerOperations#isModified
	 */
	public boolean isModified()
	{
		return _delegate.isModified();
	}

	/**
	 * @see oracle.sysman.vbo.vbos.VbosTriggerOperations#isOptionSupported
	 */
	public boolean isOptionSupported(short option)
	        throws VdbSQLException,
	        VdbLostConnectionException
	{
		return _delegate.isOptionSupported(option);
	}

	/**
	 * @see oracle.sysman.vbo.vbos.VbosTriggerOperations#isReplaced
	 */
	public boolean isReplaced()
	        throws VboInsufficientInitException
	{
		return _delegate.isReplaced();
	}

	/**
	 * @see oracle.sysman.vbo.vbos.VbosTriggerOperations#isUpdate
	 */
	public boolean isUpdate()
	        throws VboInsufficientInitException
	{
		return _delegate.isUpdate();
	}

	/**
	 * @see oracle.sysman.vbo.vbos.VbosTriggerOperations#reinit
	 */
	public void reinit()
	        throws VboInitFailureException
	{
		// reinit and reinitialize mirror the init pair. Each forwards on its own and surfaces its
		// own exception type.
		_delegate.reinit();
	}

	/**
	 * @see oracle.sysman.vbo.vbos.VbosTriggerOperations#reinitialize
	 */
	public void reinitialize()
	        throws InitFailureException
	{
		_delegate.reinitialize();
	}

	/**
	 * @see oracle.sysman.vbo.vbos.VbosTriggerOperations#remove
	 */
	public void remove()
	        throws DataSourceUpdateException
	{
		// remove declares the emSDK DataSourceUpdateException, while removeFromDataSource below
		// declares the Vbo variant. The tie forwards each call separately and converts neither.
		_delegate.remove();
	}

	/**
	 * @see oracle.sysman.vbo.vbos.VbosTriggerOperations#removeFromDataSource
	 */
	public void removeFromDataSource()
	        throws VboDataSourceUpdateException
	{
		_delegate.removeFromDataSource();
	}

	/**
	 * @see oracle.sysman.vbo.vbos.VbosTriggerOperations#revert
	 */
	public void revert()
	{
		_delegate.revert();
	}

	/**
	 * @see oracle.sysman.vbo.vbos.VbosTriggerOperations#sameBaseObject
	 */
	public boolean sameBaseObject(VboObject other)
	{
		// The other object is forwarded as given. The tie does not unwrap it or compare it with
		// itself, so what counts as the same base object is decided by the delegate;
		// sameDataSourceObject below works the same way for a ServerObject.
		return _delegate.sameBaseObject(other);
	}

	/**
	 * @see oracle.sysman.vbo.vbos.VbosTriggerOperations#sameDataSourceObject
	 */
	public boolean sameDataSourceObject(ServerObject other)
	{
		return _delegate.sameDataSourceObject(other);
	}

	/**
	 * @see oracle.sysman.vbo.vbos.VbosTriggerOperations#setBeforeAfterInsteadof
	 */
	public void setBeforeAfterInsteadof(short timing)
	        throws VboInsufficientInitException
	{
		_delegate.setBeforeAfterInsteadof(timing);
	}

	/**
	 * @see oracle.sysman.vbo.vbos.VbosTriggerOperations#setColumnFireTrigger
	 */
	public void setColumnFireTrigger(short column, boolean fire)
	        throws VboInsufficientInitException
	{
		_delegate.setColumnFireTrigger(column, fire);
	}

	/**
	 * @see oracle.sysman.vbo.vbos.VbosTriggerOperations#setCondition
	 */
	public void setCondition(String condition)
	        throws VboInsufficientInitException
	{
		_delegate.setCondition(condition);
	}

	/**
	 * @see oracle.sysman.vbo.vbos.VbosTriggerOperations#setDelete
	 */
	public void setDelete(boolean delete)
	        throws VboInsufficientInitException
	{
		_delegate.setDelete(delete);
	}

	/**
	 * @see oracle.sysman.vbo.vbos.VbosTriggerOperations#setEnable
	 */
	public void setEnable(boolean enable)
	        throws VboInsufficientInitException
	{
		_delegate.setEnable(enable);
	}

	/**
	 * @see oracle.sysman.vbo.vbos.VbosTriggerOperations#setEvents
	 */
	public void setEvents(String[] events)
	        throws VboInsufficientInitException
	{
		_delegate.setEvents(events);
	}

	/**
	 * @see oracle.sysman.vbo.vbos.VbosTriggerOperations#setForEachRow
	 */
	public void setForEachRow(boolean forEachRow)
	        throws VboInsufficientInitException
	{
		_delegate.setForEachRow(forEachRow);
	}

	/**
	 * @see oracle.sysman.vbo.vbos.VbosTriggerOperations#setInsert
	 */
	public void setInsert(boolean insert)
	        throws VboInsufficientInitException
	{
		_delegate.setInsert(insert);
	}

	/**
	 * @see oracle.sysman.vbo.vbos.VbosTriggerOperations#setName
	 */
	public void setName(String name)
	{
		_delegate.setName(name);
	}

	/**
	 * @see oracle.sysman.vbo.vbos.VbosTriggerOperations#setNewRef
	 */
	public void setNewRef(String newRef)
	        throws VboInsufficientInitException
	{
		_delegate.setNewRef(newRef);
	}

	/**
	 * @see oracle.sysman.vbo.vbos.VbosTriggerOperations#setObjectList
	 */
	public void setObjectList(String[] objects)
	{
		_delegate.setObjectList(objects);
	}

	/**
	 * @see oracle.sysman.vbo.vbos.VbosTriggerOperations#setObjectName
	 */
	public void setObjectName(String objectName)
	{
		_delegate.setObjectName(objectName);
	}

	/**
	 * @see oracle.sysman.vbo.vbos.VbosTriggerOperations#setObjectType
	 */
	public void setObjectType(String objectType)
	        throws VboInsufficientInitException
	{
		_delegate.setObjectType(objectType);
	}

	/**
	 * @see oracle.sysman.vbo.vbos.VbosTriggerOperations#setOldRef
	 */
	public void setOldRef(String oldRef)
	        throws VboInsufficientInitException
	{
		_delegate.setOldRef(oldRef);
	}

	/**
	 * @see oracle.sysman.vbo.vbos.VbosTriggerOperations#setOnSchema
	 */
	public void setOnSchema(String schema)
	        throws VboInsufficientInitException
	{
		_delegate.setOnSchema(schema);
	}

	/**
	 * @see oracle.sysman.vbo.vbos.VbosTriggerOperations#setOnTable
	 */
	public void setOnTable(String table)
	        throws VboInsufficientInitException,
	        VboInitFailureException
	{
		// setOnTable is one of only three setters in this tie that also declare
		// VboInitFailureException, alongside setOnUpdateColsNeedReferesh and setUpdate. The tie
		// forwards that exception like the others.
		_delegate.setOnTable(table);
	}

	/**
	 * @see oracle.sysman.vbo.vbos.VbosTriggerOperations#setOnUpdateColsNeedReferesh
	 */
	public void setOnUpdateColsNeedReferesh(boolean needRefresh)
	        throws VboInsufficientInitException,
	        VboInitFailureException
	{
		_delegate.setOnUpdateColsNeedReferesh(needRefresh);
	}

	/**
	 * @see oracle.sysman.vbo.vbos.VbosTriggerOperations#setReplace
	 */
	public void setReplace(boolean replace)
	        throws VboInsufficientInitException
	{
		_delegate.setReplace(replace);
	}

	/**
	 * @see oracle.sysman.vbo.vbos.VbosTriggerOperations#setSchemaName
	 */
	public void setSchemaName(String schemaName)
	{
		_delegate.setSchemaName(schemaName);
	}

	/**
	 * @see oracle.sysman.vbo.vbos.VbosTriggerOperations#setSession
	 */
	public void setSession(VboServer server,
	        VdbCORBASession session)
	{
		// Server and session reach the delegate in a single call, so the delegate receives both
		// together. The tie keeps no copy of either.
		_delegate.setSession(server, session);
	}

	/**
	 * @see oracle.sysman.vbo.vbos.VbosTriggerOperations#setTriggerBody
	 */
	public void setTriggerBody(String body)
	        throws VboInsufficientInitException
	{
		_delegate.setTriggerBody(body);
	}

	/**
	 * @see oracle.sysman.vbo.vbos.VbosTriggerOperations#setUpdate
	 */
	public void setUpdate(boolean update)
	        throws VboInsufficientInitException,
	        VboInitFailureException
	{
		_delegate.setUpdate(update);
	}

	/**
	 * @see oracle.sysman.vbo.vbos.VbosTriggerOperations#updateDataSource
	 */
	public void updateDataSource(boolean flag)
	        throws VboValidateException,
	        VboDataSourceUpdateException,
	        VboInsufficientInitException
	{
		// Unlike commit, this forward declares the Vbo-prefixed validate, update and init
		// exceptions. The flag is passed on unchanged.
		_delegate.updateDataSource(flag);
	}

	/**
	 * @see oracle.sysman.vbo.vbos.VbosTriggerOperations#useSimpleDiff
	 */
	public void useSimpleDiff(boolean simpleDiff)
	{
		// The flag is handed to the delegate and not recorded here. A later getObjectMods or
		// applyDiffs call forwards to the delegate without reading any state from the tie.
		_delegate.useSimpleDiff(simpleDiff);
	}

	/**
	 * @see oracle.sysman.vbo.vbos.VbosTriggerOperations#userHasSYSDBAPrivilege
	 */
	public int userHasSYSDBAPrivilege()
	{
		// The privilege answer is an int, not a boolean, and whatever code the delegate returns is
		// passed back as is.
		return _delegate.userHasSYSDBAPrivilege();
	}

}  // class _tie_VbosTrigger
