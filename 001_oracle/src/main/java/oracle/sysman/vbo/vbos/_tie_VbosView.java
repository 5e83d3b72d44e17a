/*
 * Adapts a VbosViewOperations implementation to the CORBA skeleton _VbosViewImplBase, so that a
 * servant that does not extend the skeleton can still be exported as a VbosView object. Its sole
 * state is the delegate set in a constructor. Every exposed operation is a one-line forward that
 * passes the arguments unchanged, returns the delegate's result, and lets the delegate's declared
 * exceptions reach the caller without catching or wrapping them. The tie adds no validation,
 * caching, copying or ordering, so call-order rules belong to the delegate. The set of operations
 * differs from the trigger tie, mostly in the object-identifier, XML and view-option calls.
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
import oracle.sysman.vbo.vbos.VbosViewPackage.VbosError;
import oracle.sysman.vbo.vbos.VbosViewPackage.VbosOIDAttr;
import oracle.sysman.vdb.VdbCORBASession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;

import org.omg.CORBA.IntHolder;

public class _tie_VbosView
        extends _VbosViewImplBase
{

	/**
	 * Servant for every forwarded call. It is assigned only in the constructors, with no shown
	 * setter, so it stays fixed for the tie's life. A null value is not rejected and would fail
	 * with a NullPointerException on the first operation invoked.
	 */
	private VbosViewOperations _delegate;

	/**
	 * Construct a tie with a delegate
	 * @param delegate the servant that implements the operations of the
	 * interface <code>VbosView</code>
	 */
	public _tie_VbosView(VbosViewOperations delegate)
	{
		// This form leaves the skeleton's no-argument constructor to run implicitly, so the base
		// class receives no name.
		this._delegate = delegate;
	}

	/**
	 * Construct a tie with a delegate and a name
	 * @param delegate the servant that implements the operations of the
	 * interface <code>VbosView</code>
	 * @param poaTieName the name passed to the skeleton base class
	 */
	public _tie_VbosView(VbosViewOperations delegate, String poaTieName)
	{
		// The name must reach the skeleton constructor first, because Java requires super to come
		// before the field assignment.
		super(poaTieName);
		this._delegate = delegate;
	}

	/**
	 * Get the delegate
	 * @return the delegate for this tie
	 */
	public VbosViewOperations _delegate()
	{
		// Returns the stored servant reference itself, so server code can bypass the skeleton and
		// call the servant directly.
		return _delegate;
	}

	/**
	 * @see oracle.sysman.vbo.vbos.VbosViewOperations#addObjectIDAttr
	 */
	public void addObjectIDAttr(String attribute)
	        throws VboInsufficientInitException
	{
		// The attribute string is forwarded unchanged. The tie does not check for duplicates,
		// empty strings or null, and removeObjectIDAttr below forwards a single attribute the same
		// way.
		_delegate.addObjectIDAttr(attribute);
	}

	/**
	 * @see oracle.sysman.vbo.vbos.VbosViewOperations#applyDiffs
	 */
	public byte[] applyDiffs(byte[] diffs)
	        throws VboInsufficientInitException
	{
		// The diff bytes go to the delegate by reference, and its result array comes back as is.
		// The tie neither copies nor reads them.
		return _delegate.applyDiffs(diffs);
	}

	/**
	 * @see oracle.sysman.vbo.vbos.VbosViewOperations#cleanUp
	 */
	public void cleanUp()
	{
		_delegate.cleanUp();
	}

	/**
	 * @see oracle.sysman.vbo.vbos.VbosViewOperations#commit
	 */
	public void commit(boolean flag)
	        throws ValidateException,
	        DataSourceUpdateException,
	        InsufficientInitException
	{
		// The flag and the emSDK-package exceptions pass through unchanged. commit and
		// updateDataSource are separate forwards with different exception types, and neither calls
		// the other.
		_delegate.commit(flag);
	}

	/**
	 * @see oracle.sysman.vbo.vbos.VbosViewOperations#compareDBVersionTo
	 */
	public int compareDBVersionTo(String version)
	        throws VdbSQLException,
	        VdbLostConnectionException
	{
		// The comparison integer is returned exactly as the delegate computes it, with no clamping
		// to -1, 0 or 1 in this tie.
		return _delegate.compareDBVersionTo(version);
	}

	/**
	 * @see oracle.sysman.vbo.vbos.VbosViewOperations#compile
	 */
	public void compile()
	        throws VboInsufficientInitException,
	        VboDataSourceUpdateException,
	        VboInitFailureException
	{
		_delegate.compile();
	}

	/**
	 * @see oracle.sysman.vbo.vbos.VbosViewOperations#doValidate
	 */
	public void doValidate()
	        throws VboValidateException
	{
		_delegate.doValidate();
	}

	/**
	 * @see oracle.sysman.vbo.vbos.VbosViewOperations#executeQuery
	 */
	public String[][] executeQuery(String query)
	        throws VdbSQLException,
	        VdbLostConnectionException
	{
		return _delegate.executeQuery(query);
	}

	/**
	 * @see oracle.sysman.vbo.vbos.VbosViewOperations#executeQueryWithBinds
	 */
	public String[][] executeQueryWithBinds(String query, String[] binds)
	        throws VdbSQLException,
	        VdbLostConnectionException
	{
		// The query and bind array are forwarded as two separate arguments. The tie neither
		// inspects nor matches them, and SQL or lost-connection exceptions reach the caller as the
		// delegate throws them.
		return _delegate.executeQueryWithBinds(query, binds);
	}

	/**
	 * @see oracle.sysman.vbo.vbos.VbosViewOperations#generateReport
	 */
	public String generateReport(int isColumnsPresent, int option, String newLine, IntHolder errorCode)
	        throws VboInitFailureException
	{
		// errorCode is a CORBA IntHolder out parameter. The tie passes the caller's holder object,
		// so whatever the delegate writes to errorCode.value is visible to the caller once the
		// call returns.
		return _delegate.generateReport(isColumnsPresent, option, newLine, errorCode);
	}

	/**
	 * @see oracle.sysman.vbo.vbos.VbosViewOperations#getAliases
	 */
	public String getAliases()
	        throws VboInsufficientInitException
	{
		return _delegate.getAliases();
	}

	/**
	 * @see oracle.sysman.vbo.vbos.VbosViewOperations#getCORBASession
	 */
	public VdbCORBASession getCORBASession()
	        throws SessionNotFoundException
	{
		// SessionNotFoundException is only declared so the delegate's exception can pass. The tie
		// offers no default session.
		return _delegate.getCORBASession();
	}

	/**
	 * @see oracle.sysman.vbo.vbos.VbosViewOperations#getColumnDatatypes
	 */
	public String[] getColumnDatatypes()
	        throws VboInsufficientInitException
	{
		// Column datatypes and column names come from two separate forwarded calls. The tie does
		// nothing to guarantee the two arrays reflect the same moment, so a caller pairing them by
		// index relies on the delegate alone.
		return _delegate.getColumnDatatypes();
	}

	/**
	 * @see oracle.sysman.vbo.vbos.VbosViewOperations#getColumnNames
	 */
	public String[] getColumnNames()
	        throws VboInsufficientInitException
	{
		return _delegate.getColumnNames();
	}

	/**
	 * @see oracle.sysman.vbo.vbos.VbosViewOperations#getConstraint
	 */
	public String getConstraint()
	        throws VboInsufficientInitException
	{
		return _delegate.getConstraint();
	}

	/**
	 * @see oracle.sysman.vbo.vbos.VbosViewOperations#getDBName
	 */
	public String getDBName()
	{
		return _delegate.getDBName();
	}

	/**
	 * @see oracle.sysman.vbo.vbos.VbosViewOperations#getDBProductOption
	 */
	public boolean getDBProductOption(String option)
	        throws VdbSQLException,
	        VdbLostConnectionException
	{
		return _delegate.getDBProductOption(option);
	}

	/**
	 * @see oracle.sysman.vbo.vbos.VbosViewOperations#getDBUsername
	 */
	public String getDBUsername()
	{
		return _delegate.getDBUsername();
	}

	/**
	 * @see oracle.sysman.vbo.vbos.VbosViewOperations#getDBVersion
	 */
	public String getDBVersion()
	        throws VdbSQLException,
	        VdbLostConnectionException
	{
		return _delegate.getDBVersion();
	}

	/**
	 * @see oracle.sysman.vbo.vbos.VbosViewOperations#getDefinitionText
	 */
	public String getDefinitionText()
	        throws VboInsufficientInitException
	{
		return _delegate.getDefinitionText();
	}

	/**
	 * @see oracle.sysman.vbo.vbos.VbosViewOperations#getErrors
	 */
	public VbosError[] getErrors()
	        throws VboInsufficientInitException
	{
		// The delegate's VbosError array is returned by reference. It uses the view package's own
		// error type, and an empty or null result is not replaced.
		return _delegate.getErrors();
	}

	/**
	 * @see oracle.sysman.vbo.vbos.VbosViewOperations#getName
	 */
	public String getName()
	{
		return _delegate.getName();
	}

	/**
	 * @see oracle.sysman.vbo.vbos.VbosViewOperations#getObjectIDAttrList
	 */
	public VbosOIDAttr[] getObjectIDAttrList()
	        throws VboInsufficientInitException
	{
		// Returns the delegate's VbosOIDAttr array as is. Adding, removing and clearing entries
		// each go through their own forwarded calls further down.
		return _delegate.getObjectIDAttrList();
	}

	/**
	 * @see oracle.sysman.vbo.vbos.VbosViewOperations#getObjectMods
	 */
	public byte[] getObjectMods()
	{
		return _delegate.getObjectMods();
	}

	/**
	 * @see oracle.sysman.vbo.vbos.VbosViewOperations#getObjectName
	 */
	public String getObjectName()
	{
		return _delegate.getObjectName();
	}

	/**
	 * @see oracle.sysman.vbo.vbos.VbosViewOperations#getObjectTypeName
	 */
	public String getObjectTypeName()
	        throws VboInsufficientInitException
	{
		// The type name and type schema are read through separate calls, each forwarded
		// independently and each able to throw VboInsufficientInitException.
		return _delegate.getObjectTypeName();
	}

	/**
	 * @see oracle.sysman.vbo.vbos.VbosViewOperations#getObjectTypeSchema
	 */
	public String getObjectTypeSchema()
	        throws VboInsufficientInitException
	{
		return _delegate.getObjectTypeSchema();
	}

	/**
	 * @see oracle.sysman.vbo.vbos.VbosViewOperations#getQueryText
	 */
	public String getQueryText()
	        throws VboInsufficientInitException
	{
		return _delegate.getQueryText();
	}

	/**
	 * @see oracle.sysman.vbo.vbos.VbosViewOperations#getRemoveWarning
	 */
	public String getRemoveWarning()
	{
		return _delegate.getRemoveWarning();
	}

	/**
	 * @see oracle.sysman.vbo.vbos.VbosViewOperations#getSQLText
	 */
	public String getSQLText()
	        throws VboInsufficientInitException
	{
		return _delegate.getSQLText();
	}

	/**
	 * @see oracle.sysman.vbo.vbos.VbosViewOperations#getSchemaName
	 */
	public String getSchemaName()
	{
		return _delegate.getSchemaName();
	}

	/**
	 * @see oracle.sysman.vbo.vbos.VbosViewOperations#getStatus
	 */
	public String getStatus()
	        throws VboInsufficientInitException
	{
		return _delegate.getStatus();
	}

	/**
	 * @see oracle.sysman.vbo.vbos.VbosViewOperations#getXMLElement
	 */
	public String getXMLElement()
	        throws VboInsufficientInitException
	{
		// The XML element, OID expression, schema and schema URL getters are four independent
		// forwards. The tie keeps none of these values and reads each one afresh from the
		// delegate.
		return _delegate.getXMLElement();
	}

	/**
	 * @see oracle.sysman.vbo.vbos.VbosViewOperations#getXMLOIDExpr
	 */
	public String getXMLOIDExpr()
	        throws VboInsufficientInitException
	{
		return _delegate.getXMLOIDExpr();
	}

	/**
	 * @see oracle.sysman.vbo.vbos.VbosViewOperations#getXMLSchema
	 */
	public String getXMLSchema()
	        throws VboInsufficientInitException
	{
		return _delegate.getXMLSchema();
	}

	/**
	 * @see oracle.sysman.vbo.vbos.VbosViewOperations#getXMLSchemaURL
	 */
	public String getXMLSchemaURL()
	        throws VboInsufficientInitException
	{
		return _delegate.getXMLSchemaURL();
	}

	/**
	 * @see oracle.sysman.vbo.vbos.VbosViewOperations#hasAdditionalDbappsPrivs
	 */
	public boolean hasAdditionalDbappsPrivs()
	{
		return _delegate.hasAdditionalDbappsPrivs();
	}

	/**
	 * @see oracle.sysman.vbo.vbos.VbosViewOperations#init
	 */
	public void init(int mode)
	        throws VboInitFailureException
	{
		// init and initialize are distinct forwards with different exception types:
		// VboInitFailureException here and InitFailureException below. The mode integer is not
		// validated, and neither method calls the other.
		_delegate.init(mode);
	}

	/**
	 * @see oracle.sysman.vbo.vbos.VbosViewOperations#initialize
	 */
	public void initialize(int mode)
	        throws InitFailureException
	{
		_delegate.initialize(mode);
	}

	/**
	 * @see oracle.sysman.vbo.vbos.VbosViewOperations#isBatchUpdateMode
	 */
	public boolean isBatchUpdateMode()
	{
		return _delegate.isBatchUpdateMode();
	}

	/**
	 * @see oracle.sysman.vbo.vbos.VbosViewOperations#isCreating
	 */
	public boolean isCreating()
	{
		return _delegate.isCreating();
	}

	/**
	 * @see oracle.sysman.vbo.vbos.VbosViewOperations#isForce
	 */
	public boolean isForce()
	        throws VboInsufficientInitException
	{
		// Each boolean query from here on maps to its own delegate method. The tie never derives
		// one flag from another, such as isObject from isObjectView.
		return _delegate.isForce();
	}

	/**
	 * @see oracle.sysman.vbo.vbos.VbosViewOperations#isModified
	 */
	public boolean isModified()
	{
		return _delegate.isModified();
	}

	/**
	 * @see oracle.sysman.vbo.vbos.VbosViewOperations#isObject
	 */
	public boolean isObject()
	        throws VboInsufficientInitException
	{
		return _delegate.isObject();
	}

	/**
	 * @see oracle.sysman.vbo.vbos.VbosViewOperations#isObjectIDDefault
	 */
	public boolean isObjectIDDefault()
	        throws VboInsufficientInitException
	{
		return _delegate.isObjectIDDefault();
	}

	/**
	 * @see oracle.sysman.vbo.vbos.VbosViewOperations#isObjectIDSpecified
	 */
	public boolean isObjectIDSpecified()
	        throws VboInsufficientInitException
	{
		return _delegate.isObjectIDSpecified();
	}

	/**
	 * @see oracle.sysman.vbo.vbos.VbosViewOperations#isObjectType
	 */
	public boolean isObjectType()
	        throws VboInsufficientInitException
	{
		return _delegate.isObjectType();
	}

	/**
	 * @see oracle.sysman.vbo.vbos.VbosViewOperations#isObjectView
	 */
	public boolean isObjectView()
	        throws VboInsufficientInitException
	{
		return _delegate.isObjectView();
	}

	/**
	 * @see oracle.sysman.vbo.vbos.VbosViewOperations#isOptionSupported
	 */
	public boolean isOptionSupported(short option)
	        throws VdbSQLException,
	        VdbLostConnectionException
	{
		// The short option code is forwarded without a range check, and the delegate's answer is
		// returned unchanged.
		return _delegate.isOptionSupported(option);
	}

	/**
	 * @see oracle.sysman.vbo.vbos.VbosViewOperations#isReadOnly
	 */
	public boolean isReadOnly()
	        throws VboInsufficientInitException
	{
		return _delegate.isReadOnly();
	}

	/**
	 * @see oracle.sysman.vbo.vbos.VbosViewOperations#isReplace
	 */
	public boolean isReplace()
	        throws VboInsufficientInitException
	{
		return _delegate.isReplace();
	}

	/**
	 * @see oracle.sysman.vbo.vbos.VbosViewOperations#isRestriction
	 */
	public boolean isRestriction()
	        throws VboInsufficientInitException
	{
		return _delegate.isRestriction();
	}

	/**
	 * @see oracle.sysman.vbo.vbos.VbosViewOperations#isUseOIDExpr
	 */
	public boolean isUseOIDExpr()
	        throws VboInsufficientInitException
	{
		return _delegate.isUseOIDExpr();
	}

	/**
	 * @see oracle.sysman.vbo.vbos.VbosViewOperations#isWithCheckOption
	 */
	public boolean isWithCheckOption()
	        throws VboInsufficientInitException
	{
		return _delegate.isWithCheckOption();
	}

	/**
	 * @see oracle.sysman.vbo.vbos.VbosViewOperations#isXMLOID
	 */
	public boolean isXMLOID()
	        throws VboInsufficientInitException
	{
		return _delegate.isXMLOID();
	}

	/**
	 * @see oracle.sysman.vbo.vbos.VbosViewOperations#reinit
	 */
	public void reinit()
	        throws VboInitFailureException
	{
		// reinit and reinitialize mirror the init pair, forwarding separately with their own
		// exception types.
		_delegate.reinit();
	}

	/**
	 * @see oracle.sysman.vbo.vbos.VbosViewOperations#reinitialize
	 */
	public void reinitialize()
	        throws InitFailureException
	{
		_delegate.reinitialize();
	}

	/**
	 * @see oracle.sysman.vbo.vbos.VbosViewOperations#remove
	 */
	public void remove()
	        throws DataSourceUpdateException
	{
		// remove declares the emSDK DataSourceUpdateException, while removeFromDataSource below
		// declares the Vbo variant. The tie converts neither.
		_delegate.remove();
	}

	/**
	 * @see oracle.sysman.vbo.vbos.VbosViewOperations#removeFromDataSource
	 */
	public void removeFromDataSource()
	        throws VboDataSourceUpdateException
	{
		_delegate.removeFromDataSource();
	}

	/**
	 * @see oracle.sysman.vbo.vbos.VbosViewOperations#removeObjectIDAttr
	 */
	public void removeObjectIDAttr(String attribute)
	        throws VboInsufficientInitException
	{
		_delegate.removeObjectIDAttr(attribute);
	}

	/**
	 * @see oracle.sysman.vbo.vbos.VbosViewOperations#removeObjectIDAttrList
	 */
	public void removeObjectIDAttrList()
	        throws VboInsufficientInitException
	{
		// Clears the whole identifier-attribute list in one forwarded call. It is separate from
		// removeObjectIDAttr, which forwards a single attribute name.
		_delegate.removeObjectIDAttrList();
	}

	/**
	 * @see oracle.sysman.vbo.vbos.VbosViewOperations#revert
	 */
	public void revert()
	{
		_delegate.revert();
	}

	/**
	 * @see oracle.sysman.vbo.vbos.VbosViewOperations#sameBaseObject
	 */
	public boolean sameBaseObject(VboObject other)
	{
		// The argument is forwarded as given without unwrapping. Whether it counts as the same
		// base object, or as the same data-source object in the next method, is decided by the
		// delegate.
		return _delegate.sameBaseObject(other);
	}

	/**
	 * @see oracle.sysman.vbo.vbos.VbosViewOperations#sameDataSourceObject
	 */
	public boolean sameDataSourceObject(ServerObject other)
	{
		return _delegate.sameDataSourceObject(other);
	}

	/**
	 * @see oracle.sysman.vbo.vbos.VbosViewOperations#setAliases
	 */
	public void setAliases(String aliases)
	        throws VboInsufficientInitException
	{
		// Each setter from here forwards its single value unchanged. Null, empty or out-of-range
		// values are handled, if at all, by the delegate.
		_delegate.setAliases(aliases);
	}

	/**
	 * @see oracle.sysman.vbo.vbos.VbosViewOperations#setConstraint
	 */
	public void setConstraint(String constraint)
	        throws VboInsufficientInitException
	{
		_delegate.setConstraint(constraint);
	}

	/**
	 * @see oracle.sysman.vbo.vbos.VbosViewOperations#setForce
	 */
	public void setForce(boolean force)
	        throws VboInsufficientInitException
	{
		_delegate.setForce(force);
	}

	/**
	 * @see oracle.sysman.vbo.vbos.VbosViewOperations#setName
	 */
	public void setName(String name)
	{
		_delegate.setName(name);
	}

	/**
	 * @see oracle.sysman.vbo.vbos.VbosViewOperations#setObject
	 */
	public void setObject(boolean object)
	        throws VboInsufficientInitException
	{
		_delegate.setObject(object);
	}

	/**
	 * @see oracle.sysman.vbo.vbos.VbosViewOperations#setObjectIDDefault
	 */
	public void setObjectIDDefault(boolean objectIDDefault)
	        throws VboInsufficientInitException
	{
		_delegate.setObjectIDDefault(objectIDDefault);
	}

	/**
	 * @see oracle.sysman.vbo.vbos.VbosViewOperations#setObjectList
	 */
	public void setObjectList(String[] objects)
	{
		_delegate.setObjectList(objects);
	}

	/**
	 * @see oracle.sysman.vbo.vbos.VbosViewOperations#setObjectName
	 */
	public void setObjectName(String objectName)
	{
		_delegate.setObjectName(objectName);
	}

	/**
	 * @see oracle.sysman.vbo.vbos.VbosViewOperations#setObjectType
	 */
	public void setObjectType(boolean objectType)
	        throws VboInsufficientInitException
	{
		// In this interface setObjectType takes a boolean, whereas the trigger tie's method of the
		// same name takes a String. Each tie forwards to its own operations interface.
		_delegate.setObjectType(objectType);
	}

	/**
	 * @see oracle.sysman.vbo.vbos.VbosViewOperations#setObjectTypeName
	 */
	public void setObjectTypeName(String typeName)
	        throws VboInsufficientInitException
	{
		_delegate.setObjectTypeName(typeName);
	}

	/**
	 * @see oracle.sysman.vbo.vbos.VbosViewOperations#setObjectTypeSchema
	 */
	public void setObjectTypeSchema(String typeSchema)
	        throws VboInsufficientInitException
	{
		_delegate.setObjectTypeSchema(typeSchema);
	}

	/**
	 * @see oracle.sysman.vbo.vbos.VbosViewOperations#setQueryText
	 */
	public void setQueryText(String queryText)
	        throws VboInsufficientInitException
	{
		_delegate.setQueryText(queryText);
	}

	/**
	 * @see oracle.sysman.vbo.vbos.VbosViewOperations#setReadOnly
	 */
	public void setReadOnly(boolean readOnly)
	        throws VboInsufficientInitException
	{
		_delegate.setReadOnly(readOnly);
	}

	/**
	 * @see oracle.sysman.vbo.vbos.VbosViewOperations#setReplace
	 */
	public void setReplace(boolean replace)
	        throws VboInsufficientInitException
	{
		_delegate.setReplace(replace);
	}

	/**
	 * @see oracle.sysman.vbo.vbos.VbosViewOperations#setRestriction
	 */
	public void setRestriction(boolean restriction)
	        throws VboInsufficientInitException
	{
		_delegate.setRestriction(restriction);
	}

	/**
	 * @see oracle.sysman.vbo.vbos.VbosViewOperations#setSchemaName
	 */
	public void setSchemaName(String schemaName)
	{
		_delegate.setSchemaName(schemaName);
	}

	/**
	 * @see oracle.sysman.vbo.vbos.VbosViewOperations#setSession
	 */
	public void setSession(VboServer server,
	        VdbCORBASession session)
	{
		// Server and session are forwarded together in one call. The tie keeps no reference to
		// either after the call returns.
		_delegate.setSession(server, session);
	}

	/**
	 * @see oracle.sysman.vbo.vbos.VbosViewOperations#setUseOIDExpr
	 */
	public void setUseOIDExpr(boolean useOIDExpr)
	        throws VboInsufficientInitException
	{
		_delegate.setUseOIDExpr(useOIDExpr);
	}

	/**
	 * @see oracle.sysman.vbo.vbos.VbosViewOperations#setWithCheckOption
	 */
	public void setWithCheckOption(boolean withCheckOption)
	        throws VboInsufficientInitException
	{
		_delegate.setWithCheckOption(withCheckOption);
	}

	/**
	 * @see oracle.sysman.vbo.vbos.VbosViewOperations#setXMLElement
	 */
	public void setXMLElement(String element)
	        throws VboInsufficientInitException
	{
		_delegate.setXMLElement(element);
	}

	/**
	 * @see oracle.sysman.vbo.vbos.VbosViewOperations#setXMLOID
	 */
	public void setXMLOID(boolean xmlOID)
	        throws VboInsufficientInitException
	{
		// setXMLOID forwards a flag, and the next three setters forward the OID expression, schema
		// and schema URL strings. Each is an independent call, so consistency among them is left
		// to the delegate.
		_delegate.setXMLOID(xmlOID);
	}

	/**
	 * @see oracle.sysman.vbo.vbos.VbosViewOperations#setXMLOIDExpr
	 */
	public void setXMLOIDExpr(String expr)
	        throws VboInsufficientInitException
	{
		_delegate.setXMLOIDExpr(expr);
	}

	/**
	 * @see oracle.sysman.vbo.vbos.VbosViewOperations#setXMLSchema
	 */
	public void setXMLSchema(String schema)
	        throws VboInsufficientInitException
	{
		_delegate.setXMLSchema(schema);
	}

	/**
	 * @see oracle.sysman.vbo.vbos.VbosViewOperations#setXMLSchemaURL
	 */
	public void setXMLSchemaURL(String url)
	        throws VboInsufficientInitException
	{
		_delegate.setXMLSchemaURL(url);
	}

	/**
	 * @see oracle.sysman.vbo.vbos.VbosViewOperations#updateDataSource
	 */
	public void updateDataSource(boolean flag)
	        throws VboValidateException,
	        VboDataSourceUpdateException,
	        VboInsufficientInitException
	{
		// This forward declares the Vbo-prefixed exceptions, unlike commit above. The flag reaches
		// the delegate unchanged.
		_delegate.updateDataSource(flag);
	}

	/**
	 * @see oracle.sysman.vbo.vbos.VbosViewOperations#useSimpleDiff
	 */
	public void useSimpleDiff(boolean simpleDiff)
	{
		// The simple-diff flag is stored, if anywhere, by the delegate. The tie records nothing,
		// so later diff calls see only the delegate's state.
		_delegate.useSimpleDiff(simpleDiff);
	}

	/**
	 * @see oracle.sysman.vbo.vbos.VbosViewOperations#userHasSYSDBAPrivilege
	 */
	public int userHasSYSDBAPrivilege()
	{
		// Returns the delegate's int privilege result unchanged. The tie does not reduce it to a
		// true or false answer.
		return _delegate.userHasSYSDBAPrivilege();
	}

}  // class _tie_VbosView
