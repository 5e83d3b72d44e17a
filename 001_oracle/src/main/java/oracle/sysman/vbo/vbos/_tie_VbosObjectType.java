package oracle.sysman.vbo.vbos;

//	This class represents a tie object used for deligation in corba

public class _tie_VbosObjectType extends _VbosObjectTypeImplBase
{
    /**
     * Every call dereferences this field, so passing a null delegate to a constructor only shows
     * up as a NullPointerException on the first forwarded call.
     */
    private VbosObjectTypeOperations	_delegate;

    public _tie_VbosObjectType(VbosObjectTypeOperations delegate)
	{
	super();
	_delegate = delegate;
	}
    /**
     * poaName goes only to the base constructor; this class does not store or read it.
     */
    public _tie_VbosObjectType(VbosObjectTypeOperations delegate, String poaName)
	{
	super(poaName);
	_delegate = delegate;
	}
    /**
     * Hands back the same delegate instance so that local code can bypass the tie; since nothing
     * reassigns the field, this is always the instance given at construction.
     */
    public VbosObjectTypeOperations _delegate()
	{
	return _delegate;
	}
    /**
     * The VbosOTAttr reference is forwarded as is, and the tie does not check its name for
     * uniqueness; a caller can ask the delegate beforehand through isAttrNameUnique.
     */
    public void addNewAttr(oracle.sysman.vbo.vbos.VbosObjectTypePackage.VbosOTAttr newAttr) throws oracle.sysman.vbo.VboInsufficientInitException
	{
	_delegate.addNewAttr(newAttr);
	}
    public void addNewMeth(oracle.sysman.vbo.vbos.VbosObjectTypePackage.VbosOTMeth newMeth) throws oracle.sysman.vbo.VboInsufficientInitException
	{
	_delegate.addNewMeth(newMeth);
	}
    public byte[] applyDiffs(byte[] diffs) throws oracle.sysman.vbo.VboInsufficientInitException
	{
	return _delegate.applyDiffs(diffs);
	}
    public void cleanUp()
	{
	_delegate.cleanUp();
	}
    public void commit(boolean validate) throws oracle.sysman.emSDK.adminObj.server.ValidateException,oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException,oracle.sysman.emSDK.adminObj.server.InsufficientInitException
	{
	_delegate.commit(validate);
	}
    public int compareDBVersionTo(java.lang.String version) throws oracle.sysman.vdb.VdbSQLException,oracle.sysman.vdb.VdbLostConnectionException
	{
	return _delegate.compareDBVersionTo(version);
	}
    public void doValidate() throws oracle.sysman.vbo.VboValidateException
	{
	_delegate.doValidate();
	}
    public java.lang.String[][] executeQuery(java.lang.String sql) throws oracle.sysman.vdb.VdbSQLException,oracle.sysman.vdb.VdbLostConnectionException
	{
	return _delegate.executeQuery(sql);
	}
    public java.lang.String[][] executeQueryWithBinds(java.lang.String sql, java.lang.String[] binds) throws oracle.sysman.vdb.VdbSQLException,oracle.sysman.vdb.VdbLostConnectionException
	{
	return _delegate.executeQueryWithBinds(sql, binds);
	}
    /**
     * The caller's IntHolder object itself reaches the delegate, so any value the delegate writes
     * into errorCode.value is visible to the caller once this returns.
     */
    public java.lang.String generateReport(int isColumnsPresent, int reportFormat, java.lang.String newLine, org.omg.CORBA.IntHolder errorCode) throws oracle.sysman.vbo.VboInitFailureException
	{
	return _delegate.generateReport(isColumnsPresent, reportFormat, newLine, errorCode);
	}
    public oracle.sysman.vbo.vbos.VbosObjectTypePackage.VbosOTAttr[] getAllAttrs() throws oracle.sysman.vbo.VboInsufficientInitException
	{
	return _delegate.getAllAttrs();
	}
    public oracle.sysman.vbo.vbos.VbosObjectTypePackage.VbosOTMeth[] getAllMeths() throws oracle.sysman.vbo.VboInsufficientInitException
	{
	return _delegate.getAllMeths();
	}
    public oracle.sysman.vdb.VdbCORBASession getCORBASession() throws oracle.sysman.vbo.SessionNotFoundException
	{
	return _delegate.getCORBASession();
	}
    public java.lang.String getDBName()
	{
	return _delegate.getDBName();
	}
    public boolean getDBProductOption(java.lang.String productOption) throws oracle.sysman.vdb.VdbSQLException,oracle.sysman.vdb.VdbLostConnectionException
	{
	return _delegate.getDBProductOption(productOption);
	}
    public java.lang.String getDBUsername()
	{
	return _delegate.getDBUsername();
	}
    public java.lang.String getDBVersion() throws oracle.sysman.vdb.VdbSQLException,oracle.sysman.vdb.VdbLostConnectionException
	{
	return _delegate.getDBVersion();
	}
    public boolean getDefPragmaRNDS() throws oracle.sysman.vbo.VboInsufficientInitException
	{
	return _delegate.getDefPragmaRNDS();
	}
    public boolean getDefPragmaRNPS() throws oracle.sysman.vbo.VboInsufficientInitException
	{
	return _delegate.getDefPragmaRNPS();
	}
    public boolean getDefPragmaWNDS() throws oracle.sysman.vbo.VboInsufficientInitException
	{
	return _delegate.getDefPragmaWNDS();
	}
    public boolean getDefPragmaWNPS() throws oracle.sysman.vbo.VboInsufficientInitException
	{
	return _delegate.getDefPragmaWNPS();
	}
    public java.lang.String getDefinitionText() throws oracle.sysman.vbo.VboInsufficientInitException
	{
	return _delegate.getDefinitionText();
	}
    public boolean getHasTypeBodyErrors() throws oracle.sysman.vbo.VboInsufficientInitException
	{
	return _delegate.getHasTypeBodyErrors();
	}
    public boolean getHasTypeSpecErrors() throws oracle.sysman.vbo.VboInsufficientInitException
	{
	return _delegate.getHasTypeSpecErrors();
	}
    public java.lang.String getName()
	{
	return _delegate.getName();
	}
    public byte[] getObjectMods()
	{
	return _delegate.getObjectMods();
	}
    public java.lang.String getObjectName()
	{
	return _delegate.getObjectName();
	}
    public java.lang.String getRemoveWarning()
	{
	return _delegate.getRemoveWarning();
	}
    public java.lang.String getSQLText() throws oracle.sysman.vbo.VboInsufficientInitException
	{
	return _delegate.getSQLText();
	}
    public java.lang.String getSchemaName()
	{
	return _delegate.getSchemaName();
	}
    public java.lang.String getTypeBody() throws oracle.sysman.vbo.VboInsufficientInitException
	{
	return _delegate.getTypeBody();
	}
    public oracle.sysman.vbo.vbos.VbosObjectBasePackage.VbosTypeError[] getTypeBodyErrors() throws oracle.sysman.vbo.VboInsufficientInitException
	{
	return _delegate.getTypeBodyErrors();
	}
    public java.lang.String getTypeBodyHeading() throws oracle.sysman.vbo.VboInsufficientInitException
	{
	return _delegate.getTypeBodyHeading();
	}
    public oracle.sysman.vbo.vbos.VbosObjectBasePackage.VbosTypeError[] getTypeSpecErrors() throws oracle.sysman.vbo.VboInsufficientInitException
	{
	return _delegate.getTypeSpecErrors();
	}
    /**
     * Unlike the other getters, this one also declares the database SQL and lost-connection
     * exceptions, so a caller must handle connection failure as well as missing initialisation.
     */
    public java.lang.String getXMLSchemaText() throws oracle.sysman.vbo.VboInsufficientInitException,oracle.sysman.vdb.VdbSQLException,oracle.sysman.vdb.VdbLostConnectionException
	{
	return _delegate.getXMLSchemaText();
	}
    public boolean hasAdditionalDbappsPrivs()
	{
	return _delegate.hasAdditionalDbappsPrivs();
	}
    public void init(int mode) throws oracle.sysman.vbo.VboInitFailureException
	{
	_delegate.init(mode);
	}
    public void initialize(int mode) throws oracle.sysman.emSDK.adminObj.server.InitFailureException
	{
	_delegate.initialize(mode);
	}
    public boolean isAttrNameUnique(java.lang.String attrName) throws oracle.sysman.vbo.VboInsufficientInitException
	{
	return _delegate.isAttrNameUnique(attrName);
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
    public boolean isOptionSupported(short option) throws oracle.sysman.vdb.VdbSQLException,oracle.sysman.vdb.VdbLostConnectionException
	{
	return _delegate.isOptionSupported(option);
	}
    public void reinit() throws oracle.sysman.vbo.VboInitFailureException
	{
	_delegate.reinit();
	}
    public void reinitialize() throws oracle.sysman.emSDK.adminObj.server.InitFailureException
	{
	_delegate.reinitialize();
	}
    public void remove() throws oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException
	{
	_delegate.remove();
	}
    /**
     * attrPos is a short, so positions above 32767 cannot be expressed; the boolean result is the
     * delegate's answer, passed back without interpretation.
     */
    public boolean removeAttr(short attrPos) throws oracle.sysman.vbo.VboInsufficientInitException
	{
	return _delegate.removeAttr(attrPos);
	}
    public void removeFromDataSource() throws oracle.sysman.vbo.VboDataSourceUpdateException
	{
	_delegate.removeFromDataSource();
	}
    /**
     * removeMeth takes a method id rather than a list position, under the same short range limit,
     * and returns the delegate's boolean unchanged.
     */
    public boolean removeMeth(short methId) throws oracle.sysman.vbo.VboInsufficientInitException
	{
	return _delegate.removeMeth(methId);
	}
    public void revert()
	{
	_delegate.revert();
	}
    public boolean sameBaseObject(oracle.sysman.vbo.VboObject other)
	{
	return _delegate.sameBaseObject(other);
	}
    public boolean sameDataSourceObject(oracle.sysman.emSDK.adminObj.server.ServerObject other)
	{
	return _delegate.sameDataSourceObject(other);
	}
    /**
     * This interface lets callers set the creating flag directly, so isCreating reports whatever
     * the delegate recorded from this call.
     */
    public void setCreating(boolean creating)
	{
	_delegate.setCreating(creating);
	}
    public void setDefPragmaRNDS(boolean value) throws oracle.sysman.vbo.VboInsufficientInitException
	{
	_delegate.setDefPragmaRNDS(value);
	}
    public void setDefPragmaRNPS(boolean value) throws oracle.sysman.vbo.VboInsufficientInitException
	{
	_delegate.setDefPragmaRNPS(value);
	}
    public void setDefPragmaWNDS(boolean value) throws oracle.sysman.vbo.VboInsufficientInitException
	{
	_delegate.setDefPragmaWNDS(value);
	}
    public void setDefPragmaWNPS(boolean value) throws oracle.sysman.vbo.VboInsufficientInitException
	{
	_delegate.setDefPragmaWNPS(value);
	}
    public void setName(java.lang.String name)
	{
	_delegate.setName(name);
	}
    public void setObjectList(java.lang.String[] objectList)
	{
	_delegate.setObjectList(objectList);
	}
    public void setObjectName(java.lang.String name)
	{
	_delegate.setObjectName(name);
	}
    public void setSchemaName(java.lang.String name)
	{
	_delegate.setSchemaName(name);
	}
    public void setSession(oracle.sysman.vbo.VboServer server, oracle.sysman.vdb.VdbCORBASession session)
	{
	_delegate.setSession(server, session);
	}
    public void setTypeBody(java.lang.String typeBody) throws oracle.sysman.vbo.VboInsufficientInitException
	{
	_delegate.setTypeBody(typeBody);
	}
    /**
     * updateAttr and updateMeth declare VboDataSourceUpdateException, while addNewAttr and
     * addNewMeth do not, so a caller must be ready for a data-source failure at update time and
     * not only at commit; the tie neither catches nor retries.
     */
    public void updateAttr(oracle.sysman.vbo.vbos.VbosObjectTypePackage.VbosOTAttr updatedAttr, short attrPos) throws oracle.sysman.vbo.VboInsufficientInitException,oracle.sysman.vbo.VboDataSourceUpdateException
	{
	_delegate.updateAttr(updatedAttr, attrPos);
	}
    public void updateDataSource(boolean validate) throws oracle.sysman.vbo.VboValidateException,oracle.sysman.vbo.VboDataSourceUpdateException,oracle.sysman.vbo.VboInsufficientInitException
	{
	_delegate.updateDataSource(validate);
	}
    public void updateMeth(oracle.sysman.vbo.vbos.VbosObjectTypePackage.VbosOTMeth updatedMeth, short methId) throws oracle.sysman.vbo.VboInsufficientInitException,oracle.sysman.vbo.VboDataSourceUpdateException
	{
	_delegate.updateMeth(updatedMeth, methId);
	}
    public void useSimpleDiff(boolean simpleDiff)
	{
	_delegate.useSimpleDiff(simpleDiff);
	}
    public int userHasSYSDBAPrivilege()
	{
	return _delegate.userHasSYSDBAPrivilege();
	}
	}
