/*
 * Presents an array-type schema object to remote callers through the base class it extends by
 * handing each operation to a VbosArrayTypeOperations delegate. It is built with a delegate, and
 * optionally a name for the base constructor, and keeps only that delegate reference. Each method
 * forwards its arguments unchanged and returns the delegate's result, so arrays, holder
 * out-parameters and checked exceptions all pass straight through. Nothing here tracks call order,
 * so any setup the delegate needs before its type getters and setters must be kept by callers or
 * checked by the delegate.
 */
package oracle.sysman.vbo.vbos;

public class _tie_VbosArrayType extends _VbosArrayTypeImplBase
{
	/**
	 * Target of every forwarded call. Only the constructors set it, so it never changes
	 * afterwards, and a null value only fails, as a NullPointerException, when the first method
	 * forwards to it.
	 */
	private VbosArrayTypeOperations _delegate;

	public _tie_VbosArrayType(VbosArrayTypeOperations delegate)
	{
	    super();
	    this._delegate = delegate;
	}

	/**
	 * poaName is handed to the base constructor and not stored or checked here.
	 */
	public _tie_VbosArrayType(VbosArrayTypeOperations delegate, String poaName)
	{
	    super(poaName);
	    this._delegate = delegate;
	}

	/**
	 * Gives out the stored delegate itself, so callers share its state with this tie.
	 */
	public VbosArrayTypeOperations _delegate()
	{
	    return this._delegate;
	}

	/**
	 * The byte array passes through by reference in both directions with no copy; its format is
	 * known only to the delegate.
	 */
	public byte[] applyDiffs(byte[] mods) throws oracle.sysman.vbo.VboInsufficientInitException
	{
	    return this._delegate.applyDiffs(mods);
	}

	public void cleanUp()
	{
	    this._delegate.cleanUp();
	}

	public void commit(boolean forceFlag) throws oracle.sysman.emSDK.adminObj.server.ValidateException,oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException,oracle.sysman.emSDK.adminObj.server.InsufficientInitException
	{
	    this._delegate.commit(forceFlag);
	}

	public int compareDBVersionTo(String pszVersion) throws oracle.sysman.vdb.VdbSQLException,oracle.sysman.vdb.VdbLostConnectionException
	{
	    return this._delegate.compareDBVersionTo(pszVersion);
	}

	public void doValidate() throws oracle.sysman.vbo.VboValidateException
	{
	    this._delegate.doValidate();
	}

	public String[][] executeQuery(String pszSQLString) throws oracle.sysman.vdb.VdbSQLException,oracle.sysman.vdb.VdbLostConnectionException
	{
	    return this._delegate.executeQuery(pszSQLString);
	}

	public String[][] executeQueryWithBinds(String pszSQLString, String[] binds) throws oracle.sysman.vdb.VdbSQLException,oracle.sysman.vdb.VdbLostConnectionException
	{
	    return this._delegate.executeQueryWithBinds(pszSQLString, binds);
	}

	/**
	 * errorNumber is the caller's own holder object passed down, so a value the delegate writes
	 * into it is visible to the caller afterwards.
	 */
	public String generateReport(int isColumnsPresent, int formatOption, String newLine, org.omg.CORBA.IntHolder errorNumber) throws oracle.sysman.vbo.VboInitFailureException
	{
	    return this._delegate.generateReport(isColumnsPresent, formatOption, newLine, errorNumber);
	}

	public oracle.sysman.vdb.VdbCORBASession getCORBASession() throws oracle.sysman.vbo.SessionNotFoundException
	{
	    return this._delegate.getCORBASession();
	}

	public String getDBName()
	{
	    return this._delegate.getDBName();
	}

	public boolean getDBProductOption(String optionName) throws oracle.sysman.vdb.VdbSQLException,oracle.sysman.vdb.VdbLostConnectionException
	{
	    return this._delegate.getDBProductOption(optionName);
	}

	public String getDBUsername()
	{
	    return this._delegate.getDBUsername();
	}

	public String getDBVersion() throws oracle.sysman.vdb.VdbSQLException,oracle.sysman.vdb.VdbLostConnectionException
	{
	    return this._delegate.getDBVersion();
	}

	public String getDefinitionText() throws oracle.sysman.vbo.VboInsufficientInitException
	{
	    return this._delegate.getDefinitionText();
	}

	/**
	 * This flag and getTypeBodyErrors come from separate delegate calls; this class does not check
	 * that they agree.
	 */
	public boolean getHasTypeBodyErrors() throws oracle.sysman.vbo.VboInsufficientInitException
	{
	    return this._delegate.getHasTypeBodyErrors();
	}

	public boolean getHasTypeSpecErrors() throws oracle.sysman.vbo.VboInsufficientInitException
	{
	    return this._delegate.getHasTypeSpecErrors();
	}

	public String getName()
	{
	    return this._delegate.getName();
	}

	public byte[] getObjectMods()
	{
	    return this._delegate.getObjectMods();
	}

	public String getObjectName()
	{
	    return this._delegate.getObjectName();
	}

	public String getRemoveWarning()
	{
	    return this._delegate.getRemoveWarning();
	}

	public String getSQLText() throws oracle.sysman.vbo.VboInsufficientInitException
	{
	    return this._delegate.getSQLText();
	}

	public String getSchemaName()
	{
	    return this._delegate.getSchemaName();
	}

	public String getSize() throws oracle.sysman.vbo.VboInsufficientInitException
	{
	    return this._delegate.getSize();
	}

	/**
	 * The error structs come straight from the delegate; an empty or null array is passed on as
	 * is.
	 */
	public oracle.sysman.vbo.vbos.VbosObjectBasePackage.VbosTypeError[] getTypeBodyErrors() throws oracle.sysman.vbo.VboInsufficientInitException
	{
	    return this._delegate.getTypeBodyErrors();
	}

	public String getTypeLength() throws oracle.sysman.vbo.VboInsufficientInitException
	{
	    return this._delegate.getTypeLength();
	}

	public String getTypeName() throws oracle.sysman.vbo.VboInsufficientInitException
	{
	    return this._delegate.getTypeName();
	}

	public String getTypePrecision() throws oracle.sysman.vbo.VboInsufficientInitException
	{
	    return this._delegate.getTypePrecision();
	}

	public String getTypeRef() throws oracle.sysman.vbo.VboInsufficientInitException
	{
	    return this._delegate.getTypeRef();
	}

	public String getTypeSchema() throws oracle.sysman.vbo.VboInsufficientInitException
	{
	    return this._delegate.getTypeSchema();
	}

	public oracle.sysman.vbo.vbos.VbosObjectBasePackage.VbosTypeError[] getTypeSpecErrors() throws oracle.sysman.vbo.VboInsufficientInitException
	{
	    return this._delegate.getTypeSpecErrors();
	}

	/**
	 * Declares both the init exception and the database exceptions, because the delegate may need
	 * initialised state and a live connection; all three propagate unchanged.
	 */
	public String getXMLSchemaText() throws oracle.sysman.vbo.VboInsufficientInitException,oracle.sysman.vdb.VdbSQLException,oracle.sysman.vdb.VdbLostConnectionException
	{
	    return this._delegate.getXMLSchemaText();
	}

	public boolean hasAdditionalDbappsPrivs()
	{
	    return this._delegate.hasAdditionalDbappsPrivs();
	}

	/**
	 * The mask is forwarded without being read. init and initialize are separate entry points, and
	 * neither calls the other here.
	 */
	public void init(int validMask) throws oracle.sysman.vbo.VboInitFailureException
	{
	    this._delegate.init(validMask);
	}

	public void initialize(int initLevel) throws oracle.sysman.emSDK.adminObj.server.InitFailureException
	{
	    this._delegate.initialize(initLevel);
	}

	public boolean isBatchUpdateMode()
	{
	    return this._delegate.isBatchUpdateMode();
	}

	public boolean isCreating()
	{
	    return this._delegate.isCreating();
	}

	public boolean isModified()
	{
	    return this._delegate.isModified();
	}

	public boolean isOptionSupported(short optionType) throws oracle.sysman.vdb.VdbSQLException,oracle.sysman.vdb.VdbLostConnectionException
	{
	    return this._delegate.isOptionSupported(optionType);
	}

	public void reinit() throws oracle.sysman.vbo.VboInitFailureException
	{
	    this._delegate.reinit();
	}

	public void reinitialize() throws oracle.sysman.emSDK.adminObj.server.InitFailureException
	{
	    this._delegate.reinitialize();
	}

	public void remove() throws oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException
	{
	    this._delegate.remove();
	}

	public void removeFromDataSource() throws oracle.sysman.vbo.VboDataSourceUpdateException
	{
	    this._delegate.removeFromDataSource();
	}

	public void revert()
	{
	    this._delegate.revert();
	}

	public boolean sameBaseObject(oracle.sysman.vbo.VboObject object)
	{
	    return this._delegate.sameBaseObject(object);
	}

	public boolean sameDataSourceObject(oracle.sysman.emSDK.adminObj.server.ServerObject object)
	{
	    return this._delegate.sameDataSourceObject(object);
	}

	/**
	 * setName, setObjectName and setSchemaName each forward only to their own delegate method;
	 * this class does not combine or check them.
	 */
	public void setName(String name)
	{
	    this._delegate.setName(name);
	}

	public void setObjectList(String[] objects)
	{
	    this._delegate.setObjectList(objects);
	}

	public void setObjectName(String objectname)
	{
	    this._delegate.setObjectName(objectname);
	}

	public void setSchemaName(String schemaname)
	{
	    this._delegate.setSchemaName(schemaname);
	}

	public void setSession(oracle.sysman.vbo.VboServer server, oracle.sysman.vdb.VdbCORBASession session)
	{
	    this._delegate.setSession(server, session);
	}

	/**
	 * Size, length, precision and the other type fields all travel as strings; no numeric parsing
	 * or range check happens here.
	 */
	public void setSize(String size) throws oracle.sysman.vbo.VboInsufficientInitException
	{
	    this._delegate.setSize(size);
	}

	public void setTypeLength(String length) throws oracle.sysman.vbo.VboInsufficientInitException
	{
	    this._delegate.setTypeLength(length);
	}

	public void setTypeName(String typeName) throws oracle.sysman.vbo.VboInsufficientInitException
	{
	    this._delegate.setTypeName(typeName);
	}

	public void setTypePrecision(String precision) throws oracle.sysman.vbo.VboInsufficientInitException
	{
	    this._delegate.setTypePrecision(precision);
	}

	public void setTypeRef(String typeRef) throws oracle.sysman.vbo.VboInsufficientInitException
	{
	    this._delegate.setTypeRef(typeRef);
	}

	public void setTypeSchema(String schema) throws oracle.sysman.vbo.VboInsufficientInitException
	{
	    this._delegate.setTypeSchema(schema);
	}

	/**
	 * schedule is forwarded unchanged. Validation, update and init failures each reach the caller
	 * exactly as the delegate throws them.
	 */
	public void updateDataSource(boolean schedule) throws oracle.sysman.vbo.VboValidateException,oracle.sysman.vbo.VboDataSourceUpdateException,oracle.sysman.vbo.VboInsufficientInitException
	{
	    this._delegate.updateDataSource(schedule);
	}

	public void useSimpleDiff(boolean useSimple)
	{
	    this._delegate.useSimpleDiff(useSimple);
	}

	/**
	 * An int result whose values are defined only by the delegate.
	 */
	public int userHasSYSDBAPrivilege()
	{
	    return this._delegate.userHasSYSDBAPrivilege();
	}

}
