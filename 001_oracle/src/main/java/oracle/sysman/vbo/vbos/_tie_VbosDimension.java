/*
 * Adapts a VbosDimensionOperations implementation to the _VbosDimensionImplBase type by holding it
 * in one private field and forwarding each public call to it. Every method passes its arguments
 * through unchanged, returns the delegate's result as is, and lets any declared exception from the
 * delegate reach the caller without catching or wrapping it. The only state is the delegate
 * reference, assigned once in a constructor and never reassigned in this class. Because nothing
 * here checks state, any required order of calls, such as initializing before reading properties
 * or committing after edits, rests entirely on the delegate.
 */
package oracle.sysman.vbo.vbos;

/**
 * The inherited base supplies the type that callers see, while all behavior comes from the
 * delegate, so an operations object can be exposed without itself extending the base class.
 */
public class _tie_VbosDimension
  extends _VbosDimensionImplBase
{
  // Instance Variables
  private VbosDimensionOperations _delegate;


  // Constructors
  public _tie_VbosDimension(VbosDimensionOperations delegate)
  {
    // The delegate is stored without a null check; with a null delegate the constructor succeeds,
    // but each later forwarded call throws NullPointerException.
    _delegate = delegate;
  }

  /**
   * Same wiring as the one-argument constructor, except that poaName is first handed to the
   * superclass constructor; what the base does with that name is decided there, not here.
   */
  public _tie_VbosDimension(VbosDimensionOperations delegate, String poaName)
  {
    // Java requires the super call to come first, so the base is built with the name before the
    // delegate field is set.
    super(poaName);
    _delegate = delegate;
  }

  public void addAttrLevelAttribute(
    final oracle.sysman.vbo.vbos.VbosDimensionPackage.VbosLevelAttributeName lAttr,
    final String attrname
  )
  {
    // Both arguments go to the delegate in the same order; since this method declares no checked
    // exceptions, only unchecked ones can escape it.
    _delegate.addAttrLevelAttribute(lAttr, attrname);
  }

  public void addDimAttribute(
    final oracle.sysman.vbo.vbos.VbosDimensionPackage.VbosDimAttribute dattr
  ) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    // A VboInsufficientInitException raised by the delegate passes straight to the caller; this
    // wrapper keeps no record of whether init or initialize has run.
    _delegate.addDimAttribute(dattr);
  }

  public void addHierJoinkey(
    final oracle.sysman.vbo.vbos.VbosDimensionPackage.VbosDimJoinKey jk,
    final String hiername
  )
  {
    _delegate.addHierJoinkey(jk, hiername);
  }

  public void addHierarchy(
    final oracle.sysman.vbo.vbos.VbosDimensionPackage.VbosDimHierarchy hier
  ) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    _delegate.addHierarchy(hier);
  }

  public void addLevel(
    final oracle.sysman.vbo.vbos.VbosDimensionPackage.VbosDimLevel dlevel
  ) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    _delegate.addLevel(dlevel);
  }

  public void addLevelAttribute(
    final oracle.sysman.vbo.vbos.VbosDimensionPackage.VbosLevelAttribute lattr,
    final String levelname
  )
  {
    _delegate.addLevelAttribute(lattr, levelname);
  }

  public void addLevelColumn(
    final oracle.sysman.vbo.vbos.VbosDimensionPackage.VbosDimColumn col,
    final String levelname
  )
  {
    _delegate.addLevelColumn(col, levelname);
  }

  public byte[] applyDiffs(
    final byte[] diffs
  ) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    // The returned array is whatever reference the delegate returns; this wrapper copies neither
    // the diffs input nor the result, so both sides share the same arrays.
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
    // The validate flag is passed unchanged, and the three checked exceptions here come from the
    // emSDK server package rather than the Vbo ones used by most other methods.
    _delegate.commit(validate);
  }

  public int compareDBVersionTo(
    final String version
  ) throws oracle.sysman.vdb.VdbSQLException,oracle.sysman.vdb.VdbLostConnectionException
  {
    // The int comes back unaltered, so callers read its value exactly as the delegate defines it
    // for the given version string.
    return _delegate.compareDBVersionTo(version);
  }

  public boolean createMetaDataNeeded()
  {
    return _delegate.createMetaDataNeeded();
  }

  public void doValidate() throws oracle.sysman.vbo.VboValidateException
  {
    _delegate.doValidate();
  }

  public java.lang.String[][] executeQuery(
    final String query
  ) throws oracle.sysman.vdb.VdbSQLException,oracle.sysman.vdb.VdbLostConnectionException
  {
    // The query text is forwarded without any inspection or escaping here, and the two-dimensional
    // result array is returned by reference.
    return _delegate.executeQuery(query);
  }

  public java.lang.String[][] executeQueryWithBinds(
    final String query,
    final String[] binds
  ) throws oracle.sysman.vdb.VdbSQLException,oracle.sysman.vdb.VdbLostConnectionException
  {
    // The binds array is passed by reference with no check here that its length matches anything
    // in the query; any such checking happens in the delegate.
    return _delegate.executeQueryWithBinds(query, binds);
  }

  public java.lang.String generateReport(
    final int isColumnsPresent,
    final int formatOption,
    final String newLine,
    final org.omg.CORBA.IntHolder errorCode
  ) throws oracle.sysman.vbo.VboInitFailureException
  {
    // errorCode is an out parameter: the same IntHolder object goes to the delegate, so any value
    // the delegate stores in errorCode.value is visible to the caller after this returns,
    // alongside the returned string.
    return _delegate.generateReport(isColumnsPresent, formatOption, newLine, errorCode);
  }

  public oracle.sysman.vdb.VdbCORBASession getCORBASession() throws oracle.sysman.vbo.SessionNotFoundException
  {
    // A missing session surfaces as SessionNotFoundException from the delegate rather than as a
    // null return produced here.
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

  public java.lang.String getDefaultDisplayHierarchy() throws oracle.sysman.vbo.VboInsufficientInitException
  {
    return _delegate.getDefaultDisplayHierarchy();
  }

  public java.lang.String getDefinitionText() throws oracle.sysman.vbo.VboInsufficientInitException
  {
    return _delegate.getDefinitionText();
  }

  public java.lang.String getDescription() throws oracle.sysman.vbo.VboInsufficientInitException
  {
    return _delegate.getDescription();
  }

  public oracle.sysman.vbo.vbos.VbosDimensionPackage.VbosDimAttribute[] getDimAttributes() throws oracle.sysman.vbo.VboInsufficientInitException
  {
    // The array is the delegate's reference; changes a caller makes to its elements are not routed
    // back through any setter in this class.
    return _delegate.getDimAttributes();
  }

  public java.lang.String getDisplayName() throws oracle.sysman.vbo.VboInsufficientInitException
  {
    return _delegate.getDisplayName();
  }

  public oracle.sysman.vbo.vbos.VbosDimensionPackage.VbosDimHierarchy[] getHierarchies() throws oracle.sysman.vbo.VboInsufficientInitException
  {
    return _delegate.getHierarchies();
  }

  public boolean getIsEndDateExists() throws oracle.sysman.vbo.VboInsufficientInitException
  {
    return _delegate.getIsEndDateExists();
  }

  public boolean getIsLongDescExists() throws oracle.sysman.vbo.VboInsufficientInitException
  {
    return _delegate.getIsLongDescExists();
  }

  public boolean getIsShortDescExists() throws oracle.sysman.vbo.VboInsufficientInitException
  {
    return _delegate.getIsShortDescExists();
  }

  public boolean getIsTimeSpanExists() throws oracle.sysman.vbo.VboInsufficientInitException
  {
    return _delegate.getIsTimeSpanExists();
  }

  public oracle.sysman.vbo.vbos.VbosDimensionPackage.VbosDimLevel[] getLevels() throws oracle.sysman.vbo.VboInsufficientInitException
  {
    return _delegate.getLevels();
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

  public java.lang.String getPluralName() throws oracle.sysman.vbo.VboInsufficientInitException
  {
    return _delegate.getPluralName();
  }

  public int getPrimaryDisplaySortOrder() throws oracle.sysman.vbo.VboInsufficientInitException
  {
    return _delegate.getPrimaryDisplaySortOrder();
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

  public int getSecondaryDisplaySortOrder() throws oracle.sysman.vbo.VboInsufficientInitException
  {
    return _delegate.getSecondaryDisplaySortOrder();
  }

  public int getType() throws oracle.sysman.vbo.VboInsufficientInitException
  {
    return _delegate.getType();
  }

  public boolean getValid() throws oracle.sysman.vbo.VboInsufficientInitException
  {
    return _delegate.getValid();
  }

  public boolean hasAdditionalDbappsPrivs()
  {
    return _delegate.hasAdditionalDbappsPrivs();
  }

  public void init(
    final int initMode
  ) throws oracle.sysman.vbo.VboInitFailureException
  {
    // init and initialize are separate entry points with different exception types; each forwards
    // only to its own delegate method, and neither calls the other here.
    _delegate.init(initMode);
  }

  public void initialize(
    final int initLevel
  ) throws oracle.sysman.emSDK.adminObj.server.InitFailureException
  {
    _delegate.initialize(initLevel);
  }

  public void insertLevelRollup(
    final java.lang.String parentLevel,
    final java.lang.String childLevel,
    final int indx
  )
  {
    // indx is forwarded without a range check, so an out-of-range position is handled, or not, by
    // the delegate.
    _delegate.insertLevelRollup(parentLevel, childLevel, indx);
  }

  public boolean isBatchUpdateMode()
  {
    return _delegate.isBatchUpdateMode();
  }

  public boolean isCreating()
  {
    return _delegate.isCreating();
  }

  public boolean isDimAttributeNew(
    final oracle.sysman.vbo.vbos.VbosDimensionPackage.VbosDimAttribute attr
  ) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    return _delegate.isDimAttributeNew(attr);
  }

  public boolean isHierarchyNew(
    final oracle.sysman.vbo.vbos.VbosDimensionPackage.VbosDimHierarchy hier
  ) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    return _delegate.isHierarchyNew(hier);
  }

  public boolean isLevelNew(
    final oracle.sysman.vbo.vbos.VbosDimensionPackage.VbosDimLevel level
  ) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    return _delegate.isLevelNew(level);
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

  public boolean olapServerInstalled()
  {
    return _delegate.olapServerInstalled();
  }

  public void reinit() throws oracle.sysman.vbo.VboInitFailureException
  {
    _delegate.reinit();
  }

  public void reinitialize() throws oracle.sysman.emSDK.adminObj.server.InitFailureException
  {
    // Like reinit, this only forwards; the two methods differ in the exception type they declare,
    // not in anything done here.
    _delegate.reinitialize();
  }

  public void remove() throws oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException
  {
    // remove declares the emSDK DataSourceUpdateException, while removeFromDataSource below
    // declares the Vbo variant; callers must catch the one matching the method they use.
    _delegate.remove();
  }

  public void removeAllDimAttributes() throws oracle.sysman.vbo.VboInsufficientInitException
  {
    _delegate.removeAllDimAttributes();
  }

  public void removeAllHierarchies() throws oracle.sysman.vbo.VboInsufficientInitException
  {
    _delegate.removeAllHierarchies();
  }

  public void removeAllLevels() throws oracle.sysman.vbo.VboInsufficientInitException
  {
    _delegate.removeAllLevels();
  }

  public void removeAttrLevelAttribute(
    final oracle.sysman.vbo.vbos.VbosDimensionPackage.VbosLevelAttributeName lAttr,
    final String attrname
  )
  {
    _delegate.removeAttrLevelAttribute(lAttr, attrname);
  }

  public void removeDimAttribute(
    final String dAttrName
  ) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    _delegate.removeDimAttribute(dAttrName);
  }

  public void removeFromDataSource() throws oracle.sysman.vbo.VboDataSourceUpdateException
  {
    _delegate.removeFromDataSource();
  }

  public void removeHierJoinkey(
    final oracle.sysman.vbo.vbos.VbosDimensionPackage.VbosDimJoinKey jk,
    final String hierName
  )
  {
    _delegate.removeHierJoinkey(jk, hierName);
  }

  public void removeHierarchy(
    final String hierName
  ) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    _delegate.removeHierarchy(hierName);
  }

  public void removeLevel(
    final String levelName
  ) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    _delegate.removeLevel(levelName);
  }

  public void removeLevelAttribute(
    final oracle.sysman.vbo.vbos.VbosDimensionPackage.VbosLevelAttribute lAttr,
    final String levelname
  )
  {
    _delegate.removeLevelAttribute(lAttr, levelname);
  }

  public void removeLevelColumn(
    final oracle.sysman.vbo.vbos.VbosDimensionPackage.VbosDimColumn col,
    final String levelname
  )
  {
    _delegate.removeLevelColumn(col, levelname);
  }

  public void removeLevelRollup(
    final java.lang.String parentLevel,
    final java.lang.String childLevel
  )
  {
    _delegate.removeLevelRollup(parentLevel, childLevel);
  }

  public void renameLevels(
    final java.lang.String origLevel,
    final java.lang.String newLevel
  )
  {
    _delegate.renameLevels(origLevel, newLevel);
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

  public void setAttrDName(
    final java.lang.String dname,
    final java.lang.String attrname
  )
  {
    _delegate.setAttrDName(dname, attrname);
  }

  public void setAttrDesc(
    final java.lang.String desc,
    final java.lang.String attrname
  )
  {
    _delegate.setAttrDesc(desc, attrname);
  }

  public void setAttrName(
    final java.lang.String newName,
    final int indx
  )
  {
    // Attributes, hierarchies and levels are renamed by position through indx, while their other
    // setters pick the item by name; both forms reach the delegate unchanged.
    _delegate.setAttrName(newName, indx);
  }

  public void setAttrType(
    final int type,
    final java.lang.String attrname
  )
  {
    _delegate.setAttrType(type, attrname);
  }

  public void setCreateMetaDataNeeded(
    final boolean askIfMetaDataIsNeeded
  )
  {
    _delegate.setCreateMetaDataNeeded(askIfMetaDataIsNeeded);
  }

  public void setDefaultDisplayHierarchy(
    final String defaultDisplayHierarchy
  ) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    _delegate.setDefaultDisplayHierarchy(defaultDisplayHierarchy);
  }

  public void setDescription(
    final String description
  ) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    _delegate.setDescription(description);
  }

  public void setDisplayName(
    final String displayName
  ) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    _delegate.setDisplayName(displayName);
  }

  public void setHierDName(
    final java.lang.String DName,
    final java.lang.String hierName
  )
  {
    _delegate.setHierDName(DName, hierName);
  }

  public void setHierDesc(
    final java.lang.String desc,
    final java.lang.String hierName
  )
  {
    _delegate.setHierDesc(desc, hierName);
  }

  public void setHierName(
    final java.lang.String newName,
    final int indx
  )
  {
    _delegate.setHierName(newName, indx);
  }

  public void setIsEndDateExists(
    final boolean isEndDateExists
  ) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    _delegate.setIsEndDateExists(isEndDateExists);
  }

  public void setIsLongDescExists(
    final boolean isLongDescExists
  ) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    _delegate.setIsLongDescExists(isLongDescExists);
  }

  public void setIsShortDescExists(
    final boolean isShortDescExists
  ) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    _delegate.setIsShortDescExists(isShortDescExists);
  }

  public void setIsTimeSpanExists(
    final boolean isTimeSpanExists
  ) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    _delegate.setIsTimeSpanExists(isTimeSpanExists);
  }

  public void setLevelDName(
    final java.lang.String displayname,
    final java.lang.String levelname
  )
  {
    _delegate.setLevelDName(displayname, levelname);
  }

  public void setLevelDesc(
    final java.lang.String description,
    final java.lang.String levelname
  )
  {
    _delegate.setLevelDesc(description, levelname);
  }

  public void setLevelName(
    final java.lang.String newName,
    final int indx
  )
  {
    _delegate.setLevelName(newName, indx);
  }

  public void setLevelType(
    final int type,
    final java.lang.String levelName
  )
  {
    _delegate.setLevelType(type, levelName);
  }

  public void setName(
    final String name
  )
  {
    _delegate.setName(name);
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

  public void setPluralName(
    final String s
  ) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    _delegate.setPluralName(s);
  }

  public void setPrimaryDisplaySortOrder(
    final int primaryDisplaySortOrder
  ) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    _delegate.setPrimaryDisplaySortOrder(primaryDisplaySortOrder);
  }

  public void setSchemaName(
    final String schemaName
  )
  {
    _delegate.setSchemaName(schemaName);
  }

  public void setSecondaryDisplaySortOrder(
    final int secondaryDisplaySortOrder
  ) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    _delegate.setSecondaryDisplaySortOrder(secondaryDisplaySortOrder);
  }

  public void setSession(
    final oracle.sysman.vbo.VboServer parent,
    final oracle.sysman.vdb.VdbCORBASession session
  )
  {
    // Both the parent server and the session reference are handed to the delegate together; this
    // class keeps neither of them.
    _delegate.setSession(parent, session);
  }

  public void setType(
    final int type
  ) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    _delegate.setType(type);
  }

  public void updateDataSource(
    final boolean evaluateOnly
  ) throws oracle.sysman.vbo.VboValidateException,oracle.sysman.vbo.VboDataSourceUpdateException,oracle.sysman.vbo.VboInsufficientInitException
  {
    // evaluateOnly is forwarded as is; whether the data source is actually changed depends on the
    // delegate's handling of that flag.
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

  /**
   * The method shares its name with the field, which Java allows because methods and fields have
   * separate namespaces.
   */
  public VbosDimensionOperations _delegate()
  {
    // Returns the same delegate object that was given to the constructor, so callers can reach it
    // directly and bypass this wrapper.
    return _delegate;
  }

} // class _tie_VbosDimension
