/*
 * Adapts a VbosJavaClassOperations implementation to the _VbosJavaClassImplBase type by storing it
 * in one private field and forwarding every public method to it. Arguments, return values and
 * declared exceptions all pass through unchanged, including resolver arrays, ordinals and an
 * IntHolder out parameter. The delegate is set once in a constructor and is the only state; any
 * rules on call order, such as adding resolvers before compiling, are left to the delegate.
 */
package oracle.sysman.vbo.vbos;

/**
 * Callers work with the base type while each operation is carried out by the delegate, so the
 * operations object needs no link to the base class itself.
 */
public class _tie_VbosJavaClass
  extends _VbosJavaClassImplBase
{
  // Instance Variables
  private VbosJavaClassOperations _delegate;


  // Constructors
  public _tie_VbosJavaClass(VbosJavaClassOperations delegate)
  {
    // No null check is made; a null delegate leads to NullPointerException on the first forwarded
    // call rather than at construction.
    _delegate = delegate;
  }

  public _tie_VbosJavaClass(VbosJavaClassOperations delegate, String poaName)
  {
    // poaName reaches the superclass constructor before the delegate is assigned, as Java requires
    // the super call to come first.
    super(poaName);
    _delegate = delegate;
  }

  public void addResolver(
    final oracle.sysman.vbo.vbos.VbosJavaObjectPackage.VbosJavaResolver resolver
  ) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    // The resolver object is passed by reference; any ordering or ordinal it receives is assigned
    // by the delegate, not here.
    _delegate.addResolver(resolver);
  }

  public byte[] applyDiffs(
    final byte[] diffs
  ) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    return _delegate.applyDiffs(diffs);
  }

  public void cleanUp()
  {
    _delegate.cleanUp();
  }

  public void commit(
    final boolean validate
  ) throws oracle.sysman.emSDK.adminObj.server.ValidateException,oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException,oracle.sysman.emSDK.adminObj.server.InsufficientInitException
  {
    _delegate.commit(validate);
  }

  public int compareDBVersionTo(
    final String version
  ) throws oracle.sysman.vdb.VdbSQLException,oracle.sysman.vdb.VdbLostConnectionException
  {
    return _delegate.compareDBVersionTo(version);
  }

  public void compile() throws oracle.sysman.vbo.VboInsufficientInitException,oracle.sysman.vbo.VboDataSourceUpdateException,oracle.sysman.vbo.VboInitFailureException
  {
    // compile can fail with any of three checked Vbo exceptions, and each one propagates from the
    // delegate unwrapped.
    _delegate.compile();
  }

  public void doValidate() throws oracle.sysman.vbo.VboValidateException
  {
    _delegate.doValidate();
  }

  public java.lang.String[][] executeQuery(
    final String query
  ) throws oracle.sysman.vdb.VdbSQLException,oracle.sysman.vdb.VdbLostConnectionException
  {
    return _delegate.executeQuery(query);
  }

  public java.lang.String[][] executeQueryWithBinds(
    final String query,
    final String[] binds
  ) throws oracle.sysman.vdb.VdbSQLException,oracle.sysman.vdb.VdbLostConnectionException
  {
    return _delegate.executeQueryWithBinds(query, binds);
  }

  public void exportJavaClass(
    final String pathName
  ) throws oracle.sysman.vbo.VboNotModifyableException
  {
    // pathName is forwarded without validation; failure surfaces as VboNotModifyableException from
    // the delegate.
    _delegate.exportJavaClass(pathName);
  }

  public java.lang.String generateReport(
    final int isColumnsPresent,
    final int formatOption,
    final String newLine,
    final org.omg.CORBA.IntHolder errorCode
  ) throws oracle.sysman.vbo.VboInitFailureException
  {
    // The same IntHolder instance reaches the delegate, so a code the delegate writes to
    // errorCode.value is read by the caller after the call returns.
    return _delegate.generateReport(isColumnsPresent, formatOption, newLine, errorCode);
  }

  public oracle.sysman.vdb.VdbCORBASession getCORBASession() throws oracle.sysman.vbo.SessionNotFoundException
  {
    return _delegate.getCORBASession();
  }

  public java.lang.String getDBName()
  {
    return _delegate.getDBName();
  }

  public boolean getDBProductOption(
    final java.lang.String option
  ) throws oracle.sysman.vdb.VdbSQLException,oracle.sysman.vdb.VdbLostConnectionException
  {
    return _delegate.getDBProductOption(option);
  }

  public java.lang.String getDBUsername()
  {
    return _delegate.getDBUsername();
  }

  public java.lang.String getDBVersion() throws oracle.sysman.vdb.VdbSQLException,oracle.sysman.vdb.VdbLostConnectionException
  {
    return _delegate.getDBVersion();
  }

  public java.lang.String getDefinitionText() throws oracle.sysman.vbo.VboInsufficientInitException
  {
    return _delegate.getDefinitionText();
  }

  public java.lang.String[] getErrors() throws oracle.sysman.vbo.VboInsufficientInitException
  {
    return _delegate.getErrors();
  }

  public int getJavaObjectType()
  {
    return _delegate.getJavaObjectType();
  }

  public java.lang.String getName()
  {
    return _delegate.getName();
  }

  public short getNextResolverOrdinal() throws oracle.sysman.vbo.VboInsufficientInitException
  {
    // The short ordinal is computed by the delegate from its own resolver list; this wrapper
    // neither caches nor adjusts it.
    return _delegate.getNextResolverOrdinal();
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

  public oracle.sysman.vbo.vbos.VbosJavaObjectPackage.VbosJavaResolver[] getResolvers() throws oracle.sysman.vbo.VboInsufficientInitException
  {
    return _delegate.getResolvers();
  }

  public java.lang.String getSQLText() throws oracle.sysman.vbo.VboInsufficientInitException
  {
    return _delegate.getSQLText();
  }

  public java.lang.String getSchemaName()
  {
    return _delegate.getSchemaName();
  }

  public java.lang.String getStatus() throws oracle.sysman.vbo.VboInsufficientInitException
  {
    return _delegate.getStatus();
  }

  public boolean hasAdditionalDbappsPrivs()
  {
    return _delegate.hasAdditionalDbappsPrivs();
  }

  public void init(
    final int initMode
  ) throws oracle.sysman.vbo.VboInitFailureException
  {
    _delegate.init(initMode);
  }

  public void initialize(
    final int initLevel
  ) throws oracle.sysman.emSDK.adminObj.server.InitFailureException
  {
    _delegate.initialize(initLevel);
  }

  public void insertResolverAt(
    final oracle.sysman.vbo.vbos.VbosJavaObjectPackage.VbosJavaResolver resolver,
    final short ordinal
  ) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    // ordinal is a short passed without a range check here, so any bounds handling for positions
    // in the resolver list belongs to the delegate.
    _delegate.insertResolverAt(resolver, ordinal);
  }

  public boolean isBatchUpdateMode()
  {
    return _delegate.isBatchUpdateMode();
  }

  public boolean isCompiled() throws oracle.sysman.vbo.VboInsufficientInitException
  {
    return _delegate.isCompiled();
  }

  public boolean isCreating()
  {
    return _delegate.isCreating();
  }

  public boolean isDropMode()
  {
    return _delegate.isDropMode();
  }

  public boolean isLoadMode()
  {
    return _delegate.isLoadMode();
  }

  public boolean isModified()
  {
    return _delegate.isModified();
  }

  public boolean isOptionSupported(
    final short requiredOption
  ) throws oracle.sysman.vdb.VdbSQLException,oracle.sysman.vdb.VdbLostConnectionException
  {
    return _delegate.isOptionSupported(requiredOption);
  }

  public boolean isReplaced() throws oracle.sysman.vbo.VboInsufficientInitException
  {
    return _delegate.isReplaced();
  }

  public void moveResolverDown(
    final short ordinal
  ) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    // Moving resolvers up or down is addressed by ordinal only; what happens at either end of the
    // list is decided by the delegate.
    _delegate.moveResolverDown(ordinal);
  }

  public void moveResolverUp(
    final short ordinal
  ) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    _delegate.moveResolverUp(ordinal);
  }

  public boolean noForced() throws oracle.sysman.vbo.VboInsufficientInitException
  {
    return _delegate.noForced();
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

  public void removeFromDataSource() throws oracle.sysman.vbo.VboDataSourceUpdateException
  {
    _delegate.removeFromDataSource();
  }

  public void removeResolver(
    final short ordinal
  ) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    // Removal is also by ordinal; whether later resolvers are renumbered afterward is up to the
    // delegate.
    _delegate.removeResolver(ordinal);
  }

  public void revert()
  {
    _delegate.revert();
  }

  public boolean sameBaseObject(
    final oracle.sysman.vbo.VboObject obj
  )
  {
    return _delegate.sameBaseObject(obj);
  }

  public boolean sameDataSourceObject(
    final oracle.sysman.emSDK.adminObj.server.ServerObject obj
  )
  {
    return _delegate.sameDataSourceObject(obj);
  }

  public void setCompile(
    final boolean compile
  ) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    _delegate.setCompile(compile);
  }

  public void setDropMode(
    final boolean dropMode
  )
  {
    _delegate.setDropMode(dropMode);
  }

  public void setGeneralOptions(
    final java.lang.String generalOptions
  ) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    _delegate.setGeneralOptions(generalOptions);
  }

  public void setLoadMode(
    final boolean loadMode
  )
  {
    _delegate.setLoadMode(loadMode);
  }

  public void setName(
    final String name
  )
  {
    _delegate.setName(name);
  }

  public void setNoForce(
    final boolean compile
  ) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    // The boolean is handed to the delegate's setNoForce unchanged, whatever its parameter is
    // called.
    _delegate.setNoForce(compile);
  }

  public void setObjectList(
    final String[] usedByObjects
  )
  {
    _delegate.setObjectList(usedByObjects);
  }

  public void setObjectName(
    final java.lang.String objectName
  )
  {
    _delegate.setObjectName(objectName);
  }

  public void setReplace(
    final boolean replace
  ) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    _delegate.setReplace(replace);
  }

  public void setResolverMatchName(
    final short ordinal,
    final String matchName
  ) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    // The ordinal selects which resolver's match name the delegate updates; both values pass
    // through unchecked.
    _delegate.setResolverMatchName(ordinal, matchName);
  }

  public void setResolverOptions(
    final java.lang.String options
  ) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    _delegate.setResolverOptions(options);
  }

  public void setResolverSchemaName(
    final short ordinal,
    final String schemaName
  ) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    _delegate.setResolverSchemaName(ordinal, schemaName);
  }

  public void setSchemaName(
    final String schemaName
  )
  {
    _delegate.setSchemaName(schemaName);
  }

  public void setSession(
    final oracle.sysman.vbo.VboServer parent,
    final oracle.sysman.vdb.VdbCORBASession session
  )
  {
    _delegate.setSession(parent, session);
  }

  public void updateDataSource(
    final boolean evaluateOnly
  ) throws oracle.sysman.vbo.VboValidateException,oracle.sysman.vbo.VboDataSourceUpdateException,oracle.sysman.vbo.VboInsufficientInitException
  {
    // evaluateOnly passes straight through, and all three declared exceptions come from the
    // delegate without translation.
    _delegate.updateDataSource(evaluateOnly);
  }

  public void useSimpleDiff(final boolean useSimpleDiff)
  {
    _delegate.useSimpleDiff(useSimpleDiff);
  }

  public int userHasSYSDBAPrivilege()
  {
    return _delegate.userHasSYSDBAPrivilege();
  }

  public VbosJavaClassOperations _delegate()
  {
    // Hands back the exact delegate reference supplied at construction, letting callers reach it
    // without going through this wrapper.
    return _delegate;
  }

} // class _tie_VbosJavaClass
