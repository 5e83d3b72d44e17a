/*
 * Exposes a table-editing object through a CORBA-style tie class: the class extends
 * _VbosTableImplBase and sends every operation on to a VbosTableOperations delegate fixed at
 * construction. Each operation method calls the delegate method of the same name with the same
 * arguments in the same order, and returns whatever that call returns. The only state is the
 * delegate reference; nothing here validates arguments, caches results, catches exceptions or
 * enforces an order of calls. Any sequencing the table object needs, such as initialising it
 * before using getters that declare VboInsufficientInitException, is left to the delegate and its
 * callers.
 */
package oracle.sysman.vbo.vbos;

public class _tie_VbosTable extends _VbosTableImplBase
{


 /**
  * Assigned only in the two constructors and never reassigned afterwards, so one wrapper serves
  * one delegate for its whole life. No null check is made, so a wrapper built with null fails with
  * NullPointerException on its first forwarded call.
  */
 private VbosTableOperations _delegate;

 /**
  * The base class gets its no-argument constructor, which runs before the delegate field is
  * stored, as Java always runs super() before the constructor body.
  */
 public _tie_VbosTable(VbosTableOperations delegate)
 {
  _delegate = delegate;
 }


 /**
  * The name goes only to the base-class constructor; this class keeps no copy of it, and the
  * delegate does not receive it through this path.
  */
 public _tie_VbosTable(VbosTableOperations delegate, String name)
 {
  super(name);
  _delegate = delegate;
 }


 /**
  * Returns the wrapped implementation itself, the same reference each time, so callers can reach
  * methods on it directly and bypass this forwarding layer.
  */
 public VbosTableOperations _delegate()
 {
  return _delegate;
 }


 /**
  * No arguments and no result, so the whole effect lies in the delegate's state. With no try or
  * catch here, VboInsufficientInitException reaches the caller exactly as the delegate threw it.
  */
 public void addAPartition() throws oracle.sysman.vbo.VboInsufficientInitException
 {
  _delegate.addAPartition();
 }


 /**
  * Forwards on its own, separate from addAPartition; this layer does nothing to tell the two apart
  * beyond calling different delegate methods.
  */
 public void addAnExtraPartition() throws oracle.sysman.vbo.VboInsufficientInitException
 {
  _delegate.addAnExtraPartition();
 }


 /**
  * The column object is passed by reference without a copy or check, so a null column arrives at
  * the delegate as null and any later change the caller makes to it is the same object the
  * delegate holds.
  */
 public void addColumn(oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabColumn column) throws oracle.sysman.vbo.VboInsufficientInitException
 {
  _delegate.addColumn(column);
 }


 /**
  * Same pass-through as addColumn: the constraint reference reaches the delegate unchanged,
  * including null.
  */
 public void addConstraint(oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabConstraint constraint) throws oracle.sysman.vbo.VboInsufficientInitException
 {
  _delegate.addConstraint(constraint);
 }


 /**
  * Takes the same partition type as addRangePartition but calls a different delegate method; which
  * one to use is up to the caller.
  */
 public void addExtraRangePartition(oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.VbosOneRangePartition partition) throws oracle.sysman.vbo.VboInsufficientInitException
 {
  _delegate.addExtraRangePartition(partition);
 }


 /**
  * Unlike most add methods here, this one declares VboInitFailureException rather than
  * VboInsufficientInitException, so callers catch that type instead.
  */
 public void addLobStorageItem(String lobColumn) throws oracle.sysman.vbo.VboInitFailureException
 {
  _delegate.addLobStorageItem(lobColumn);
 }


 /**
  * The short result comes straight from the delegate, which bounds it to the range -32768 to 32767
  * by type alone.
  */
 public short addNestedTableInfo(oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabColumn ntc) throws oracle.sysman.vbo.VboInsufficientInitException
 {
  return _delegate.addNestedTableInfo(ntc);
 }


 /**
  * The column name is forwarded as given; empty strings, null and case are not touched in this
  * class.
  */
 public void addPartitionColumn(String column) throws oracle.sysman.vbo.VboInsufficientInitException
 {
  _delegate.addPartitionColumn(column);
 }


 /**
  * Takes no column list, so whatever columns the key uses come from state the delegate already
  * holds.
  */
 public void addPrimKeyConstraint() throws oracle.sysman.vbo.VboInsufficientInitException
 {
  _delegate.addPrimKeyConstraint();
 }


 public void addRangePartition(oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.VbosOneRangePartition partition) throws oracle.sysman.vbo.VboInsufficientInitException
 {
  _delegate.addRangePartition(partition);
 }


 /**
  * Forwards a column name; together with the foreign and unique variants, these three add calls
  * each take a single String argument.
  */
 public void addWizCheckConstraint(String column) throws oracle.sysman.vbo.VboInsufficientInitException
 {
  _delegate.addWizCheckConstraint(column);
 }


 /**
  * The parameter here is named column, while the matching removeWizForeignCons further down takes
  * consname; each string is forwarded to its own delegate method as given.
  */
 public void addWizForeignCons(String column) throws oracle.sysman.vbo.VboInsufficientInitException
 {
  _delegate.addWizForeignCons(column);
 }


 /**
  * Pairs with removeWizUniqueCons, which also takes a column name; both forward with no extra
  * handling.
  */
 public void addWizUniqueConstraint(String column) throws oracle.sysman.vbo.VboInsufficientInitException
 {
  _delegate.addWizUniqueConstraint(column);
 }


 /**
  * The byte array goes in and a byte array comes back untouched; this class neither reads, copies
  * nor checks the length of either one.
  */
 public byte[] applyDiffs(byte[] propertiesToUse) throws oracle.sysman.vbo.VboInsufficientInitException
 {
  return _delegate.applyDiffs(propertiesToUse);
 }


 /**
  * A plain boolean pass-through; when VboInsufficientInitException is thrown no value is returned.
  */
 public boolean areLobColumns() throws oracle.sysman.vbo.VboInsufficientInitException
 {
  return _delegate.areLobColumns();
 }


 /**
  * Result and exception both come straight from the delegate.
  */
 public boolean areValidEntries() throws oracle.sysman.vbo.VboInsufficientInitException
 {
  return _delegate.areValidEntries();
 }


 /**
  * No arguments; any range values it relies on must already be present in the delegate.
  */
 public void autogenerateRangePartitions() throws oracle.sysman.vbo.VboInsufficientInitException
 {
  _delegate.autogenerateRangePartitions();
 }


 /**
  * Declares no checked exceptions, so for the call to compile the delegate's method can raise only
  * unchecked ones.
  */
 public int availOverflowStorageParams()
 {
  return _delegate.availOverflowStorageParams();
 }


 /**
  * Like availOverflowStorageParams, it returns the delegate's int with no checked exception
  * possible.
  */
 public int availStorageParams()
 {
  return _delegate.availStorageParams();
 }


 /**
  * Third of the avail methods, also free of declared exceptions.
  */
 public int availableLobColumnStorageParams()
 {
  return _delegate.availableLobColumnStorageParams();
 }


 /**
  * Declares no checked exceptions, so it can be called from code with no try block.
  */
 public void cleanUp()
 {
  _delegate.cleanUp();
 }


 /**
  * One of the few methods declaring exceptions from the emSDK server package rather than the vbo
  * package; the validate flag is forwarded unchanged.
  */
 public void commit(boolean validate) throws oracle.sysman.emSDK.adminObj.server.ValidateException, oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException, oracle.sysman.emSDK.adminObj.server.InsufficientInitException
 {
  _delegate.commit(validate);
 }


 /**
  * The int comparison result and both database exceptions, VdbSQLException and
  * VdbLostConnectionException, come straight from the delegate.
  */
 public int compareDBVersionTo(String versionValue) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
 {
  return _delegate.compareDBVersionTo(versionValue);
 }


 /**
  * A boolean query with no declared exceptions, so it can be called before initialisation without
  * a checked exception forcing a try block.
  */
 public boolean constraintsDefined()
 {
  return _delegate.constraintsDefined();
 }


 /**
  * Pairs with dropTempView; this class does not track whether a view was created, so the delegate
  * must handle a drop with no prior create.
  */
 public void createTempViewBasedOnQuery() throws oracle.sysman.vbo.VboInitFailureException
 {
  _delegate.createTempViewBasedOnQuery();
 }


 /**
  * Forwards the column name as given.
  */
 public void deleteColFromHighValues(String column) throws oracle.sysman.vbo.VboInsufficientInitException
 {
  _delegate.deleteColFromHighValues(column);
 }


 /**
  * Takes an int index, while column and constraint removals here take a short; callers passing
  * these values use the matching type.
  */
 public void deleteRangePartition(int index) throws oracle.sysman.vbo.VboInsufficientInitException
 {
  _delegate.deleteRangePartition(index);
 }


 /**
  * The one method here that declares only VboValidateException, letting validation failures reach
  * the caller unwrapped.
  */
 public void doValidate() throws oracle.sysman.vbo.VboValidateException
 {
  _delegate.doValidate();
 }


 /**
  * Declares nothing, so failures during the drop can surface only as unchecked exceptions.
  */
 public void dropTempView()
 {
  _delegate.dropTempView();
 }


 /**
  * Both arguments are Strings, so swapping from and to still compiles; the order here is from
  * first, then to, exactly as passed on.
  */
 public void editAllLobStorageItemsWithColName(String fromColName, String toColName)
 {
  _delegate.editAllLobStorageItemsWithColName(fromColName, toColName);
 }


 /**
  * The SQL text is forwarded verbatim, and the two-dimensional String array comes back as the
  * delegate built it, with no copy made here.
  */
 public String[][] executeQuery(String sqlStmnt) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
 {
  return _delegate.executeQuery(sqlStmnt);
 }


 /**
  * The binds array reference is passed through; nothing here checks that its length matches the
  * placeholders in the statement.
  */
 public String[][] executeQueryWithBinds(String sqlStmnt, String[] binds) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
 {
  return _delegate.executeQueryWithBinds(sqlStmnt, binds);
 }


 /**
  * The IntHolder reference is passed on, so whatever the delegate stores in errorCode.value is
  * what the caller reads after return; for example, a stored 3 makes errorCode.value read 3. The
  * two ints and the object string keep their order.
  */
 public String generateReport(int isColumnsPresent, int formatOption, String object, org.omg.CORBA.IntHolder errorCode) throws oracle.sysman.vbo.VboInitFailureException
 {
  return _delegate.generateReport(isColumnsPresent, formatOption, object, errorCode);
 }


 /**
  * The array returned is the delegate's own reference; this class makes no defensive copy.
  */
 public String[] getAllColumns() throws oracle.sysman.vbo.VboInsufficientInitException
 {
  return _delegate.getAllColumns();
 }


 /**
  * Returns the hash-partition column names as the delegate supplies them.
  */
 public String[] getAllHashPartitionColumns() throws oracle.sysman.vbo.VboInsufficientInitException
 {
  return _delegate.getAllHashPartitionColumns();
 }


 /**
  * Declares no exceptions, unlike most getters here.
  */
 public boolean getAllLobsSame()
 {
  return _delegate.getAllLobsSame();
 }


 /**
  * Array and exception both pass through unchanged.
  */
 public String[] getAllPartitionColumns() throws oracle.sysman.vbo.VboInsufficientInitException
 {
  return _delegate.getAllPartitionColumns();
 }


 /**
  * The range-partition counterpart of getAllHashPartitionColumns, with the same pass-through.
  */
 public String[] getAllRangePartitionColumns() throws oracle.sysman.vbo.VboInsufficientInitException
 {
  return _delegate.getAllRangePartitionColumns();
 }


 /**
  * The flag is forwarded unchanged; this class gives it no meaning.
  */
 public oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.VbosOneRangePartition[] getAllRangePartitions(boolean flag) throws oracle.sysman.vbo.VboInsufficientInitException
 {
  return _delegate.getAllRangePartitions(flag);
 }


 /**
  * Returns the delegate's array of partition info records as is.
  */
 public oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.VbosSimplePartitionInfo[] getAllSPIndexInfos() throws oracle.sysman.vbo.VboInsufficientInitException
 {
  return _delegate.getAllSPIndexInfos();
 }


 /**
  * Same shape as getAllSPIndexInfos, reading a different delegate method.
  */
 public oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.VbosSimplePartitionInfo[] getAllSPInfos() throws oracle.sysman.vbo.VboInsufficientInitException
 {
  return _delegate.getAllSPInfos();
 }


 /**
  * Returns the overflow partition items the delegate holds, without a copy.
  */
 public oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.VbosSimpleOverflowPartitionItem[] getAllSimpleOverflowPartItems() throws oracle.sysman.vbo.VboInsufficientInitException
 {
  return _delegate.getAllSimpleOverflowPartItems();
 }


 /**
  * Array result passes through; an empty or null array reaches the caller as the delegate made it.
  */
 public oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.VbosSimplePartitionItem[] getAllSimplePartItems() throws oracle.sysman.vbo.VboInsufficientInitException
 {
  return _delegate.getAllSimplePartItems();
 }


 /**
  * Pairs with getAutoCalcNextValueForPartition; both return plain ints from the delegate.
  */
 public int getAutoCalcInitValueForPartition() throws oracle.sysman.vbo.VboInsufficientInitException
 {
  return _delegate.getAutoCalcInitValueForPartition();
 }


 /**
  * Int result from the delegate, with no scaling or unit conversion in this class.
  */
 public int getAutoCalcNextValueForPartition() throws oracle.sysman.vbo.VboInsufficientInitException
 {
  return _delegate.getAutoCalcNextValueForPartition();
 }


 /**
  * A String getter forwarded with no trimming or case change.
  */
 public String getBufferPool() throws oracle.sysman.vbo.VboInsufficientInitException
 {
  return _delegate.getBufferPool();
 }


 /**
  * The only method here declaring SessionNotFoundException; it pairs with setSession, which stores
  * a session and declares nothing.
  */
 public oracle.sysman.vdb.VdbCORBASession getCORBASession() throws oracle.sysman.vbo.SessionNotFoundException
 {
  return _delegate.getCORBASession();
 }


 /**
  * The cols string is forwarded in one piece; this class does not split it.
  */
 public String getCheckConstraintName(String cols) throws oracle.sysman.vbo.VboInsufficientInitException
 {
  return _delegate.getCheckConstraintName(cols);
 }


 /**
  * Returns a short unit code per column name; the code is not interpreted here.
  */
 public short getChunkUnit(String colName) throws oracle.sysman.vbo.VboInsufficientInitException
 {
  return _delegate.getChunkUnit(colName);
 }


 /**
  * Pairs with getClusterSchema; both return Strings straight from the delegate.
  */
 public String getCluster() throws oracle.sysman.vbo.VboInsufficientInitException
 {
  return _delegate.getCluster();
 }


 /**
  * Forwards unchanged.
  */
 public String getClusterSchema() throws oracle.sysman.vbo.VboInsufficientInitException
 {
  return _delegate.getClusterSchema();
 }


 /**
  * Declares VboInitFailureException rather than the insufficient-init type most getters use,
  * despite the get prefix and void result.
  */
 public void getColInfoFromView() throws oracle.sysman.vbo.VboInitFailureException
 {
  _delegate.getColInfoFromView();
 }


 /**
  * Returns the delegate's datatype array; any link between its positions and those of
  * getColumnNames lies in the delegate.
  */
 public String[] getColumnDatatypes() throws oracle.sysman.vbo.VboInsufficientInitException
 {
  return _delegate.getColumnDatatypes();
 }


 /**
  * Array passes through as the delegate built it.
  */
 public String[] getColumnNames() throws oracle.sysman.vbo.VboInsufficientInitException
 {
  return _delegate.getColumnNames();
 }


 /**
  * Another name array, read from a different delegate method than getColumnNames.
  */
 public String[] getColumnNamesForConstraints() throws oracle.sysman.vbo.VboInsufficientInitException
 {
  return _delegate.getColumnNamesForConstraints();
 }


 /**
  * Returns column objects rather than names; the array and its elements are the delegate's own
  * references.
  */
 public oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabColumn[] getColumns() throws oracle.sysman.vbo.VboInsufficientInitException
 {
  return _delegate.getColumns();
 }


 /**
  * Declares both init exception types, so callers must handle either.
  */
 public oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabConstraintColumns getConsColumns(short constraintPosition) throws oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vbo.VboInitFailureException
 {
  return _delegate.getConsColumns(constraintPosition);
 }


 /**
  * Throws VboInsufficientInitException, while getConsOverrideDefaultLogging, with the same short
  * argument, declares nothing.
  */
 public boolean getConsLogging(short consIndex) throws oracle.sysman.vbo.VboInsufficientInitException
 {
  return _delegate.getConsLogging(consIndex);
 }


 /**
  * No declared exceptions, so the delegate can signal problems only through unchecked exceptions.
  */
 public boolean getConsOverrideDefaultLogging(short consIndex)
 {
  return _delegate.getConsOverrideDefaultLogging(consIndex);
 }


 /**
  * Looks up by name, while getConstraintByIndex takes a short; neither declares checked
  * exceptions.
  */
 public oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabConstraint getConstraint(String name)
 {
  return _delegate.getConstraint(name);
 }


 /**
  * The short index is forwarded unchanged; its base and bounds are the delegate's concern.
  */
 public oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabConstraint getConstraintByIndex(short index)
 {
  return _delegate.getConstraintByIndex(index);
 }


 /**
  * Forwards the short position as given.
  */
 public String getConstraintTableSpace(short consPosition) throws oracle.sysman.vbo.VboInsufficientInitException
 {
  return _delegate.getConstraintTableSpace(consPosition);
 }


 /**
  * Returns the delegate's constraint array without copying.
  */
 public oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabConstraint[] getConstraints() throws oracle.sysman.vbo.VboInsufficientInitException
 {
  return _delegate.getConstraints();
 }


 /**
  * The int count comes straight from the delegate.
  */
 public int getCountOfPartitions() throws oracle.sysman.vbo.VboInsufficientInitException
 {
  return _delegate.getCountOfPartitions();
 }


 /**
  * Declares nothing, like getDBUsername, while getDBVersion declares database exceptions.
  */
 public String getDBName()
 {
  return _delegate.getDBName();
 }


 /**
  * The option name is forwarded verbatim; both database exceptions pass through.
  */
 public boolean getDBProductOption(String optionName) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
 {
  return _delegate.getDBProductOption(optionName);
 }


 /**
  * Forwarded with no checked exceptions.
  */
 public String getDBUsername()
 {
  return _delegate.getDBUsername();
 }


 /**
  * Can fail with VdbSQLException or VdbLostConnectionException, both passed through.
  */
 public String getDBVersion() throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
 {
  return _delegate.getDBVersion();
 }


 /**
  * Returns the delegate's storage object for the column name.
  */
 public oracle.sysman.vbo.vbos.VbosLobDSIX getDSStorageObj(String colName) throws oracle.sysman.vbo.VboInsufficientInitException
 {
  return _delegate.getDSStorageObj(colName);
 }


 /**
  * Int pass-through.
  */
 public int getDefaultMaxExtentValue() throws oracle.sysman.vbo.VboInsufficientInitException
 {
  return _delegate.getDefaultMaxExtentValue();
 }


 /**
  * String pass-through; the text is not formatted here.
  */
 public String getDefinitionText() throws oracle.sysman.vbo.VboInsufficientInitException
 {
  return _delegate.getDefinitionText();
 }


 /**
  * Pairs with setDegree and isDegreeDefault, each forwarding separately.
  */
 public int getDegree() throws oracle.sysman.vbo.VboInsufficientInitException
 {
  return _delegate.getDegree();
 }


 /**
  * No declared exceptions.
  */
 public oracle.sysman.vbo.vbos.VbosSdoDimArrayList getDimArrayList()
 {
  return _delegate.getDimArrayList();
 }


 /**
  * Pairs with setForceRebuild; both declare nothing.
  */
 public boolean getForceRebuild()
 {
  return _delegate.getForceRebuild();
 }


 /**
  * Same cols form as getCheckConstraintName and getUniqueConstraintName.
  */
 public String getForeignConstraintName(String cols) throws oracle.sysman.vbo.VboInsufficientInitException
 {
  return _delegate.getForeignConstraintName(cols);
 }


 /**
  * Int pass-through.
  */
 public int getFreeListGroups() throws oracle.sysman.vbo.VboInsufficientInitException
 {
  return _delegate.getFreeListGroups();
 }


 /**
  * Int pass-through, read separately from getFreeListGroups.
  */
 public int getFreeLists() throws oracle.sysman.vbo.VboInsufficientInitException
 {
  return _delegate.getFreeLists();
 }


 /**
  * Pairs with setIncludingCol.
  */
 public String getIncludingCol() throws oracle.sysman.vbo.VboInsufficientInitException
 {
  return _delegate.getIncludingCol();
 }


 /**
  * Array pass-through, without a copy.
  */
 public String[] getIndexColsForPartitions() throws oracle.sysman.vbo.VboInsufficientInitException
 {
  return _delegate.getIndexColsForPartitions();
 }


 /**
  * Pairs with setIndexSegmentTablespace.
  */
 public String getIndexSegmentTablespace() throws oracle.sysman.vbo.VboInsufficientInitException
 {
  return _delegate.getIndexSegmentTablespace();
 }


 /**
  * The extent value and its unit come from separate calls here, so a caller needing both makes two
  * delegate calls that are not atomic together.
  */
 public int getIniExtent() throws oracle.sysman.vbo.VboInsufficientInitException
 {
  return _delegate.getIniExtent();
 }


 public int getIniExtentUnit() throws oracle.sysman.vbo.VboInsufficientInitException
 {
  return _delegate.getIniExtentUnit();
 }


 /**
  * Int pass-through.
  */
 public int getIniTrans() throws oracle.sysman.vbo.VboInsufficientInitException
 {
  return _delegate.getIniTrans();
 }


 /**
  * Pairs with isInstancesDefault and setInstancesDefault.
  */
 public int getInstances() throws oracle.sysman.vbo.VboInsufficientInitException
 {
  return _delegate.getInstances();
 }


 /**
  * All five arguments keep their order; because two booleans sit side by side, swapping
  * shouldQuote and displayPrivateAtrributes still compiles, so callers check the order. Declares
  * no exceptions.
  */
 public String[] getListOfMatchingAttributesIDL(String attributeType, String psuedoAttributeSearchValue, int objectTypeToBeFound, boolean shouldQuote, boolean displayPrivateAtrributes)
 {
  return _delegate.getListOfMatchingAttributesIDL(attributeType, psuedoAttributeSearchValue, objectTypeToBeFound, shouldQuote, displayPrivateAtrributes);
 }


 /**
  * The LOB getters from here on each take a column name and read one attribute of it.
  */
 public boolean getLobCache(String colName) throws oracle.sysman.vbo.VboInsufficientInitException
 {
  return _delegate.getLobCache(colName);
 }


 /**
  * The chunk comes back as a String, while getChunkUnit returns a short for the same column.
  */
 public String getLobChunk(String colName) throws oracle.sysman.vbo.VboInsufficientInitException
 {
  return _delegate.getLobChunk(colName);
 }


 /**
  * Array pass-through.
  */
 public String[] getLobColumns() throws oracle.sysman.vbo.VboInsufficientInitException
 {
  return _delegate.getLobColumns();
 }


 /**
  * A second LOB column list, from a different delegate method.
  */
 public String[] getLobColumnsForCM() throws oracle.sysman.vbo.VboInsufficientInitException
 {
  return _delegate.getLobColumnsForCM();
 }


 /**
  * Boolean per column, forwarded.
  */
 public boolean getLobEnableStorageInRow(String colName) throws oracle.sysman.vbo.VboInsufficientInitException
 {
  return _delegate.getLobEnableStorageInRow(colName);
 }


 public boolean getLobLogging(String colName) throws oracle.sysman.vbo.VboInsufficientInitException
 {
  return _delegate.getLobLogging(colName);
 }


 /**
  * Takes no column name and declares nothing, unlike getLobLogging.
  */
 public boolean getLobOverrideDefaultLogging()
 {
  return _delegate.getLobOverrideDefaultLogging();
 }


 /**
  * Returned as a String, not a number.
  */
 public String getLobPctVersion(String col) throws oracle.sysman.vbo.VboInsufficientInitException
 {
  return _delegate.getLobPctVersion(col);
 }


 /**
  * Returns the delegate's storage attribute object.
  */
 public oracle.sysman.vbo.vbos.VbosTablePackage.StorageAttribute getLobStorageAttribute(String colName) throws oracle.sysman.vbo.VboInsufficientInitException
 {
  return _delegate.getLobStorageAttribute(colName);
 }


 /**
  * String pass-through per column.
  */
 public String getLobTableSpace(String colName) throws oracle.sysman.vbo.VboInsufficientInitException
 {
  return _delegate.getLobTableSpace(colName);
 }


 /**
  * Pairs with isMaxExtentUnlimited; this class does not combine the two.
  */
 public int getMaxExtent() throws oracle.sysman.vbo.VboInsufficientInitException
 {
  return _delegate.getMaxExtent();
 }


 /**
  * Int pass-through.
  */
 public int getMaxTrans() throws oracle.sysman.vbo.VboInsufficientInitException
 {
  return _delegate.getMaxTrans();
 }


 /**
  * Int pass-through.
  */
 public int getMinExtent() throws oracle.sysman.vbo.VboInsufficientInitException
 {
  return _delegate.getMinExtent();
 }


 /**
  * getName and getObjectName call different delegate methods; this class does not tie them
  * together.
  */
 public String getName()
 {
  return _delegate.getName();
 }


 /**
  * Array pass-through.
  */
 public oracle.sysman.vbo.vbos.VbosTablePackage.VbosNestedTableItem[] getNestedTableItems() throws oracle.sysman.vbo.VboInsufficientInitException
 {
  return _delegate.getNestedTableItems();
 }


 /**
  * Short result; the next ordinal the delegate reports, not computed here.
  */
 public short getNextColumnOrdinal() throws oracle.sysman.vbo.VboInsufficientInitException
 {
  return _delegate.getNextColumnOrdinal();
 }


 /**
  * Same as getNextColumnOrdinal, for constraints.
  */
 public short getNextConstraintOrdinal() throws oracle.sysman.vbo.VboInsufficientInitException
 {
  return _delegate.getNextConstraintOrdinal();
 }


 /**
  * Paired with getNextExtentUnit, read by a separate call.
  */
 public int getNextExtent() throws oracle.sysman.vbo.VboInsufficientInitException
 {
  return _delegate.getNextExtent();
 }


 public int getNextExtentUnit() throws oracle.sysman.vbo.VboInsufficientInitException
 {
  return _delegate.getNextExtentUnit();
 }


 /**
  * Declares no exceptions.
  */
 public boolean getNoneLobs()
 {
  return _delegate.getNoneLobs();
 }


 /**
  * Short result from the delegate.
  */
 public short getNumberOfUnusedColumns() throws oracle.sysman.vbo.VboInsufficientInitException
 {
  return _delegate.getNumberOfUnusedColumns();
 }


 /**
  * Returns the delegate's byte array without copying; declares nothing.
  */
 public byte[] getObjectMods()
 {
  return _delegate.getObjectMods();
 }


 /**
  * Declares no exceptions.
  */
 public String getObjectName()
 {
  return _delegate.getObjectName();
 }


 /**
  * Array of column objects, passed through.
  */
 public oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabColumn[] getObjectTableAttrs() throws oracle.sysman.vbo.VboInsufficientInitException
 {
  return _delegate.getObjectTableAttrs();
 }


 /**
  * Void despite the get prefix; the result, if any, stays in the delegate.
  */
 public void getObjectTableAttrsFromType() throws oracle.sysman.vbo.VboInsufficientInitException
 {
  _delegate.getObjectTableAttrsFromType();
 }


 /**
  * Pairs with getObjectTableTypeSchema.
  */
 public String getObjectTableTypeName() throws oracle.sysman.vbo.VboInsufficientInitException
 {
  return _delegate.getObjectTableTypeName();
 }


 public String getObjectTableTypeSchema() throws oracle.sysman.vbo.VboInsufficientInitException
 {
  return _delegate.getObjectTableTypeSchema();
 }


 /**
  * Declares both init exceptions; the int index is forwarded unchanged.
  */
 public oracle.sysman.vbo.vbos.VbosOnePartition getOnePartitionAt(int index) throws oracle.sysman.vbo.VboInitFailureException, oracle.sysman.vbo.VboInsufficientInitException
 {
  return _delegate.getOnePartitionAt(index);
 }


 /**
  * The overflow getters from here on mirror the main storage getters, each with its own delegate
  * method.
  */
 public int getOverflowFreeListGroups() throws oracle.sysman.vbo.VboInsufficientInitException
 {
  return _delegate.getOverflowFreeListGroups();
 }


 public int getOverflowFreeLists() throws oracle.sysman.vbo.VboInsufficientInitException
 {
  return _delegate.getOverflowFreeLists();
 }


 /**
  * Overflow extent and unit come from two separate calls.
  */
 public int getOverflowIniExtent() throws oracle.sysman.vbo.VboInsufficientInitException
 {
  return _delegate.getOverflowIniExtent();
 }


 public int getOverflowIniExtentUnit() throws oracle.sysman.vbo.VboInsufficientInitException
 {
  return _delegate.getOverflowIniExtentUnit();
 }


 public int getOverflowIniTrans() throws oracle.sysman.vbo.VboInsufficientInitException
 {
  return _delegate.getOverflowIniTrans();
 }


 /**
  * Pairs with isOverflowMaxExtentUnlimited.
  */
 public int getOverflowMaxExtent() throws oracle.sysman.vbo.VboInsufficientInitException
 {
  return _delegate.getOverflowMaxExtent();
 }


 public int getOverflowMaxTrans() throws oracle.sysman.vbo.VboInsufficientInitException
 {
  return _delegate.getOverflowMaxTrans();
 }


 public int getOverflowMinExtent() throws oracle.sysman.vbo.VboInsufficientInitException
 {
  return _delegate.getOverflowMinExtent();
 }


 public int getOverflowNextExtent() throws oracle.sysman.vbo.VboInsufficientInitException
 {
  return _delegate.getOverflowNextExtent();
 }


 public int getOverflowNextExtentUnit() throws oracle.sysman.vbo.VboInsufficientInitException
 {
  return _delegate.getOverflowNextExtentUnit();
 }


 /**
  * Int pass-through.
  */
 public int getOverflowPctFree() throws oracle.sysman.vbo.VboInsufficientInitException
 {
  return _delegate.getOverflowPctFree();
 }


 public int getOverflowPctIncrease() throws oracle.sysman.vbo.VboInsufficientInitException
 {
  return _delegate.getOverflowPctIncrease();
 }


 public int getOverflowPctUsed() throws oracle.sysman.vbo.VboInsufficientInitException
 {
  return _delegate.getOverflowPctUsed();
 }


 /**
  * String pass-through.
  */
 public String getOverflowTablespace() throws oracle.sysman.vbo.VboInsufficientInitException
 {
  return _delegate.getOverflowTablespace();
 }


 /**
  * Declares no exceptions.
  */
 public boolean getOverrideDefaultLogging()
 {
  return _delegate.getOverrideDefaultLogging();
 }


 /**
  * Returns column objects, not names.
  */
 public oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabColumn[] getPartitionAvailableColumns() throws oracle.sysman.vbo.VboInsufficientInitException
 {
  return _delegate.getPartitionAvailableColumns();
 }


 /**
  * A single String, while getAllPartitionColumns returns an array; the two are separate delegate
  * calls.
  */
 public String getPartitionColumn() throws oracle.sysman.vbo.VboInsufficientInitException
 {
  return _delegate.getPartitionColumn();
 }


 public String getPartitionColumnDatatype() throws oracle.sysman.vbo.VboInsufficientInitException
 {
  return _delegate.getPartitionColumnDatatype();
 }


 /**
  * Row comes first, then column: getPartitionHighvalue(2, 0) asks for row 2, column 0. The setter
  * takes the value first, then the same two indices.
  */
 public oracle.sysman.vbo.vbos.VbosOnePartitionPackage.VbosPartColHValue getPartitionHighvalue(int iRow, int iColumn) throws oracle.sysman.vbo.VboInsufficientInitException
 {
  return _delegate.getPartitionHighvalue(iRow, iColumn);
 }


 /**
  * The lowest date is read as three separate ints for day, month and year.
  */
 public int getPartitionLowestDateDay() throws oracle.sysman.vbo.VboInsufficientInitException
 {
  return _delegate.getPartitionLowestDateDay();
 }


 public int getPartitionLowestDateMonth() throws oracle.sysman.vbo.VboInsufficientInitException
 {
  return _delegate.getPartitionLowestDateMonth();
 }


 public int getPartitionLowestDateYear() throws oracle.sysman.vbo.VboInsufficientInitException
 {
  return _delegate.getPartitionLowestDateYear();
 }


 /**
  * Int pass-through.
  */
 public int getPartitionLowestNumberValue() throws oracle.sysman.vbo.VboInsufficientInitException
 {
  return _delegate.getPartitionLowestNumberValue();
 }


 /**
  * Int index, forwarded unchanged.
  */
 public String getPartitionName(int index) throws oracle.sysman.vbo.VboInsufficientInitException
 {
  return _delegate.getPartitionName(index);
 }


 public int getPartitionNumber() throws oracle.sysman.vbo.VboInsufficientInitException
 {
  return _delegate.getPartitionNumber();
 }


 /**
  * Returns the delegate's int for the given index.
  */
 public int getPartitionOriginalPosition(int index) throws oracle.sysman.vbo.VboInsufficientInitException
 {
  return _delegate.getPartitionOriginalPosition(index);
 }


 /**
  * Pairs with getPartitionRangeFrequency, a String.
  */
 public int getPartitionRange() throws oracle.sysman.vbo.VboInsufficientInitException
 {
  return _delegate.getPartitionRange();
 }


 public String getPartitionRangeFrequency() throws oracle.sysman.vbo.VboInsufficientInitException
 {
  return _delegate.getPartitionRangeFrequency();
 }


 /**
  * Int index in, String out.
  */
 public String getPartitionTablespace(int index) throws oracle.sysman.vbo.VboInsufficientInitException
 {
  return _delegate.getPartitionTablespace(index);
 }


 /**
  * Returned as a String.
  */
 public String getPartitionType() throws oracle.sysman.vbo.VboInsufficientInitException
 {
  return _delegate.getPartitionType();
 }


 /**
  * Int, while getPctThreshold returns a short.
  */
 public int getPctFree() throws oracle.sysman.vbo.VboInsufficientInitException
 {
  return _delegate.getPctFree();
 }


 public int getPctIncrease() throws oracle.sysman.vbo.VboInsufficientInitException
 {
  return _delegate.getPctIncrease();
 }


 public short getPctThreshold() throws oracle.sysman.vbo.VboInsufficientInitException
 {
  return _delegate.getPctThreshold();
 }


 public int getPctUsed() throws oracle.sysman.vbo.VboInsufficientInitException
 {
  return _delegate.getPctUsed();
 }


 /**
  * Pairs with isPrefixLenDefault.
  */
 public int getPrefixLen() throws oracle.sysman.vbo.VboInsufficientInitException
 {
  return _delegate.getPrefixLen();
 }


 /**
  * Array pass-through.
  */
 public String[] getPrimKeyConsCols() throws oracle.sysman.vbo.VboInsufficientInitException
 {
  return _delegate.getPrimKeyConsCols();
 }


 /**
  * Pairs with setQuery and isQueryChanged.
  */
 public String getQuery() throws oracle.sysman.vbo.VboInsufficientInitException
 {
  return _delegate.getQuery();
 }


 /**
  * Declares no exceptions.
  */
 public String getRemoveWarning()
 {
  return _delegate.getRemoveWarning();
 }


 /**
  * Forwarded unchanged.
  */
 public String getSQLText() throws oracle.sysman.vbo.VboInsufficientInitException
 {
  return _delegate.getSQLText();
 }


 public String getSchemaName()
 {
  return _delegate.getSchemaName();
 }


 /**
  * Declares nothing, unlike most array getters.
  */
 public String[] getSpatialColumnList()
 {
  return _delegate.getSpatialColumnList();
 }


 /**
  * Returns the delegate's statistics object.
  */
 public oracle.sysman.vbo.vbos.VbosAnalyzeTableStats getStatistics() throws oracle.sysman.vbo.VboInsufficientInitException
 {
  return _delegate.getStatistics();
 }


 public String[] getTableClusterColumns() throws oracle.sysman.vbo.VboInsufficientInitException
 {
  return _delegate.getTableClusterColumns();
 }


 /**
  * Declares one vbo and two database exceptions, all passed through.
  */
 public oracle.sysman.vbo.vbos.VbosTablePackage.VbosTableDependent[] getTableDependents() throws oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vdb.VdbLostConnectionException, oracle.sysman.vdb.VdbSQLException
 {
  return _delegate.getTableDependents();
 }


 public String getTableIndexName() throws oracle.sysman.vbo.VboInsufficientInitException
 {
  return _delegate.getTableIndexName();
 }


 /**
  * No exceptions, unlike getTablespace.
  */
 public String[] getTableSpaceList()
 {
  return _delegate.getTableSpaceList();
 }


 public String getTablespace() throws oracle.sysman.vbo.VboInsufficientInitException
 {
  return _delegate.getTablespace();
 }


 /**
  * Same cols form as the check and foreign name getters.
  */
 public String getUniqueConstraintName(String cols) throws oracle.sysman.vbo.VboInsufficientInitException
 {
  return _delegate.getUniqueConstraintName(cols);
 }


 /**
  * Looks up by constraint name.
  */
 public oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabWizForeignConstraint getWizForeignConstraint(String consname) throws oracle.sysman.vbo.VboInsufficientInitException
 {
  return _delegate.getWizForeignConstraint(consname);
 }


 /**
  * The three per-column XML schema getters each take a column name; the table-level ones below
  * take none.
  */
 public String getXMLSchemaElement(String colname) throws oracle.sysman.vbo.VboInsufficientInitException
 {
  return _delegate.getXMLSchemaElement(colname);
 }


 public String getXMLSchemaOwner(String colname) throws oracle.sysman.vbo.VboInsufficientInitException
 {
  return _delegate.getXMLSchemaOwner(colname);
 }


 public String getXMLSchemaURL(String colname) throws oracle.sysman.vbo.VboInsufficientInitException
 {
  return _delegate.getXMLSchemaURL(colname);
 }


 public String getXMLTableSchemaElement() throws oracle.sysman.vbo.VboInsufficientInitException
 {
  return _delegate.getXMLTableSchemaElement();
 }


 public String getXMLTableSchemaOwner() throws oracle.sysman.vbo.VboInsufficientInitException
 {
  return _delegate.getXMLTableSchemaOwner();
 }


 public String getXMLTableSchemaURL() throws oracle.sysman.vbo.VboInsufficientInitException
 {
  return _delegate.getXMLTableSchemaURL();
 }


 public String[] getXMLTypeColList() throws oracle.sysman.vbo.VboInsufficientInitException
 {
  return _delegate.getXMLTypeColList();
 }


 /**
  * Declares no exceptions.
  */
 public boolean hasAdditionalDbappsPrivs()
 {
  return _delegate.hasAdditionalDbappsPrivs();
 }


 /**
  * Boolean pass-through.
  */
 public boolean hasOverflowSeg() throws oracle.sysman.vbo.VboInsufficientInitException
 {
  return _delegate.hasOverflowSeg();
 }


 public boolean hasPartiallyDroppedColumns() throws oracle.sysman.vbo.VboInsufficientInitException
 {
  return _delegate.hasPartiallyDroppedColumns();
 }


 /**
  * Declares nothing, unlike hasXMLTypeClobColumn.
  */
 public boolean hasSpatialColumns()
 {
  return _delegate.hasSpatialColumns();
 }


 public boolean hasXMLTypeClobColumn() throws oracle.sysman.vbo.VboInsufficientInitException
 {
  return _delegate.hasXMLTypeClobColumn();
 }


 public boolean hasXMLTypeColumn()
 {
  return _delegate.hasXMLTypeColumn();
 }


 /**
  * init and initialize call different delegate methods and declare different exceptions:
  * VboInitFailureException here, the emSDK InitFailureException there.
  */
 public void init(int validMask) throws oracle.sysman.vbo.VboInitFailureException
 {
  _delegate.init(validMask);
 }


 /**
  * The int mode is forwarded unchanged.
  */
 public void initialize(int mode) throws oracle.sysman.emSDK.adminObj.server.InitFailureException
 {
  _delegate.initialize(mode);
 }


 /**
  * Schema name first, then object name; both Strings, so order matters.
  */
 public void initializeEquiPartitions(String schemaName, String partitionedObjectName) throws oracle.sysman.vbo.VboInitFailureException
 {
  _delegate.initializeEquiPartitions(schemaName, partitionedObjectName);
 }


 /**
  * Forwards the flag, separate from setForceRebuild.
  */
 public void initializeIOTOverflowTable(boolean forceRebuild) throws oracle.sysman.vbo.VboInsufficientInitException
  {
   _delegate.initializeIOTOverflowTable(forceRebuild);
  }


 /**
  * Object first, then short index, as in insertConstraintAt.
  */
 public void insertColumnAt(oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabColumn column, short index) throws oracle.sysman.vbo.VboInsufficientInitException
 {
  _delegate.insertColumnAt(column, index);
 }


 public void insertConstraintAt(oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabConstraint constraint, short position) throws oracle.sysman.vbo.VboInsufficientInitException
 {
  _delegate.insertConstraintAt(constraint, position);
 }


 /**
  * Takes only a position, not a partition object.
  */
 public void insertPartitionAt(int position) throws oracle.sysman.vbo.VboInsufficientInitException
 {
  _delegate.insertPartitionAt(position);
 }


 /**
  * Partition object, then int index.
  */
 public void insertRangePartition(oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.VbosOneRangePartition partition, int index) throws oracle.sysman.vbo.VboInsufficientInitException
 {
  _delegate.insertRangePartition(partition, index);
 }


 /**
  * Same argument shape as insertRangePartition, sent to a different delegate method.
  */
 public void insertSplitPartition(oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.VbosOneRangePartition partition, int index) throws oracle.sysman.vbo.VboInsufficientInitException
 {
  _delegate.insertSplitPartition(partition, index);
 }


 public boolean isADTorXMLType() throws oracle.sysman.vbo.VboInsufficientInitException
 {
  return _delegate.isADTorXMLType();
 }


 public boolean isAutoCalc() throws oracle.sysman.vbo.VboInsufficientInitException
 {
  return _delegate.isAutoCalc();
 }


 /**
  * Declares no exceptions.
  */
 public boolean isBatchUpdateMode()
 {
  return _delegate.isBatchUpdateMode();
 }


 public boolean isCache() throws oracle.sysman.vbo.VboInsufficientInitException
 {
  return _delegate.isCache();
 }


 public boolean isClusterUsed() throws oracle.sysman.vbo.VboInsufficientInitException
 {
  return _delegate.isClusterUsed();
 }


 public boolean isColInfoDirty() throws oracle.sysman.vbo.VboInsufficientInitException
 {
  return _delegate.isColInfoDirty();
 }


 public boolean isColumnInPartitionColumns(String column) throws oracle.sysman.vbo.VboInsufficientInitException
 {
  return _delegate.isColumnInPartitionColumns(column);
 }


 public boolean isColumnNew(String col) throws oracle.sysman.vbo.VboInsufficientInitException
 {
  return _delegate.isColumnNew(col);
 }


 public boolean isColumnsRenamed() throws oracle.sysman.vbo.VboInsufficientInitException
 {
  return _delegate.isColumnsRenamed();
 }


 public boolean isCompressionChanged() throws oracle.sysman.vbo.VboInsufficientInitException
 {
  return _delegate.isCompressionChanged();
 }


 public boolean isCompressionEnabled() throws oracle.sysman.vbo.VboInsufficientInitException
 {
  return _delegate.isCompressionEnabled();
 }


 /**
  * Declares no exceptions.
  */
 public boolean isCreating()
 {
  return _delegate.isCreating();
 }


 public boolean isDefiningColumns() throws oracle.sysman.vbo.VboInsufficientInitException
 {
  return _delegate.isDefiningColumns();
 }


 public boolean isDegreeDefault() throws oracle.sysman.vbo.VboInsufficientInitException
 {
  return _delegate.isDegreeDefault();
 }


 public boolean isIOT() throws oracle.sysman.vbo.VboInsufficientInitException
 {
  return _delegate.isIOT();
 }


 /**
  * The short level is forwarded unchanged; declares nothing, so it can be probed at any time.
  */
 public boolean isInitialized(short level)
 {
  return _delegate.isInitialized(level);
 }


 public boolean isInsertsHigh() throws oracle.sysman.vbo.VboInsufficientInitException
 {
  return _delegate.isInsertsHigh();
 }


 public boolean isInstancesDefault() throws oracle.sysman.vbo.VboInsufficientInitException
 {
  return _delegate.isInstancesDefault();
 }


 public boolean isLobNew(String colName) throws oracle.sysman.vbo.VboInsufficientInitException
 {
  return _delegate.isLobNew(colName);
 }


 public boolean isLocalIndex() throws oracle.sysman.vbo.VboInsufficientInitException
 {
  return _delegate.isLocalIndex();
 }


 public boolean isLogging() throws oracle.sysman.vbo.VboInsufficientInitException
 {
  return _delegate.isLogging();
 }


 public boolean isLongOrLongRawExists() throws oracle.sysman.vbo.VboInsufficientInitException
 {
  return _delegate.isLongOrLongRawExists();
 }


 public boolean isMaxExtentUnlimited() throws oracle.sysman.vbo.VboInsufficientInitException
 {
  return _delegate.isMaxExtentUnlimited();
 }


 public boolean isMaxValueExists() throws oracle.sysman.vbo.VboInsufficientInitException
 {
  return _delegate.isMaxValueExists();
 }


 /**
  * Index first, then position; both ints.
  */
 public boolean isMaxValueOnCell(int index, int position) throws oracle.sysman.vbo.VboInsufficientInitException
 {
  return _delegate.isMaxValueOnCell(index, position);
 }


 public boolean isMaxValueOnColumn(int index) throws oracle.sysman.vbo.VboInsufficientInitException
 {
  return _delegate.isMaxValueOnColumn(index);
 }


 /**
  * Declares no exceptions.
  */
 public boolean isModified()
 {
  return _delegate.isModified();
 }


 public boolean isMonitoring() throws oracle.sysman.vbo.VboInsufficientInitException
 {
  return _delegate.isMonitoring();
 }


 /**
  * Schema name, then intfType; declares nothing.
  */
 public boolean isObjectPartitioned(String schemaName, String intfType)
 {
  return _delegate.isObjectPartitioned(schemaName, intfType);
 }


 public boolean isObjectTable() throws oracle.sysman.vbo.VboInsufficientInitException
 {
  return _delegate.isObjectTable();
 }


 public boolean isOneColInfoDirty(int index) throws oracle.sysman.vbo.VboInsufficientInitException
 {
  return _delegate.isOneColInfoDirty(index);
 }


 public boolean isOneConInfoDirty(int index) throws oracle.sysman.vbo.VboInsufficientInitException
 {
  return _delegate.isOneConInfoDirty(index);
 }


 /**
  * The short code is not checked here.
  */
 public boolean isOptionSupported(short optionToCheck) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
 {
  return _delegate.isOptionSupported(optionToCheck);
 }


 public boolean isOverflowMaxExtentUnlimited() throws oracle.sysman.vbo.VboInsufficientInitException
 {
  return _delegate.isOverflowMaxExtentUnlimited();
 }


 public boolean isParallel() throws oracle.sysman.vbo.VboInsufficientInitException
 {
  return _delegate.isParallel();
 }


 /**
  * Int index forwarded unchanged.
  */
 public boolean isPartitionNew(int index) throws oracle.sysman.vbo.VboInsufficientInitException
 {
  return _delegate.isPartitionNew(index);
 }


 /**
  * Declares nothing, unlike isSpatialSupportedByDB.
  */
 public boolean isPartitionSupportedByDB()
 {
  return _delegate.isPartitionSupportedByDB();
 }


 public boolean isPartitioned() throws oracle.sysman.vbo.VboInsufficientInitException
 {
  return _delegate.isPartitioned();
 }


 public boolean isPrefixLenDefault() throws oracle.sysman.vbo.VboInsufficientInitException
 {
  return _delegate.isPrefixLenDefault();
 }


 public boolean isPrimKeyDefined() throws oracle.sysman.vbo.VboInsufficientInitException
 {
  return _delegate.isPrimKeyDefined();
 }


 public boolean isQueryChanged() throws oracle.sysman.vbo.VboInsufficientInitException
 {
  return _delegate.isQueryChanged();
 }


 /**
  * Declares both database exceptions.
  */
 public boolean isSpatialSupportedByDB() throws oracle.sysman.vdb.VdbLostConnectionException, oracle.sysman.vdb.VdbSQLException
 {
  return _delegate.isSpatialSupportedByDB();
 }


 public boolean isUpdatesHigh() throws oracle.sysman.vbo.VboInsufficientInitException
 {
  return _delegate.isUpdatesHigh();
 }


 public boolean isWizForeignConsDefined(String cols) throws oracle.sysman.vbo.VboInsufficientInitException
 {
  return _delegate.isWizForeignConsDefined(cols);
 }


 public boolean isXMLSchemaBased(String colname) throws oracle.sysman.vbo.VboInsufficientInitException
 {
  return _delegate.isXMLSchemaBased(colname);
 }


 public boolean isXMLSchemaTable() throws oracle.sysman.vbo.VboInsufficientInitException
 {
  return _delegate.isXMLSchemaTable();
 }


 public boolean isXMLStoredAsCLOB(String colname) throws oracle.sysman.vbo.VboInsufficientInitException
 {
  return _delegate.isXMLStoredAsCLOB(colname);
 }


 public boolean isXMLTableStoredAsCLOB() throws oracle.sysman.vbo.VboInsufficientInitException
 {
  return _delegate.isXMLTableStoredAsCLOB();
 }


 /**
  * Source first, then target; mergePartitions(1, 2) passes 1 as source and 2 as target.
  */
 public void mergePartitions(int source, int target) throws oracle.sysman.vbo.VboInsufficientInitException
 {
  _delegate.mergePartitions(source, target);
 }


 /**
  * Short index; moveColumnUp takes the same.
  */
 public void moveColumnDown(short index) throws oracle.sysman.vbo.VboInsufficientInitException
 {
  _delegate.moveColumnDown(index);
 }


 public void moveColumnUp(short index) throws oracle.sysman.vbo.VboInsufficientInitException
 {
  _delegate.moveColumnUp(index);
 }


 /**
  * Position given as a String, new position as an int.
  */
 public void movePartitionColumn(String origPosition, int newPosition) throws oracle.sysman.vbo.VboInsufficientInitException
 {
  _delegate.movePartitionColumn(origPosition, newPosition);
 }


 /**
  * Short result, no declared exceptions.
  */
 public short multipleValidatesCheck()
 {
  return _delegate.multipleValidatesCheck();
 }


 /**
  * The diffTable reference is passed through; declares nothing.
  */
 public boolean mustReplacePages(oracle.sysman.vbo.vbos.VbosTable diffTable)
 {
  return _delegate.mustReplacePages(diffTable);
 }


 public boolean nestedTableItemExistsInDB(oracle.sysman.vbo.vbos.VbosTablePackage.VbosNestedTableItem item) throws oracle.sysman.vbo.VboInsufficientInitException
 {
  return _delegate.nestedTableItemExistsInDB(item);
 }


 /**
  * reinit and reinitialize call different delegate methods and declare different exceptions.
  */
 public void reinit() throws oracle.sysman.vbo.VboInitFailureException
 {
  _delegate.reinit();
 }


 public void reinitialize() throws oracle.sysman.emSDK.adminObj.server.InitFailureException
 {
  _delegate.reinitialize();
 }


 /**
  * Declares the emSDK DataSourceUpdateException, while removeFromDataSource declares the vbo type.
  */
 public void remove() throws oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException
 {
  _delegate.remove();
 }


 public void removeAllColumns() throws oracle.sysman.vbo.VboInsufficientInitException
 {
  _delegate.removeAllColumns();
 }


 /**
  * Declares nothing, unlike removeAllColumns.
  */
 public void removeAllConstraints()
 {
  _delegate.removeAllConstraints();
 }


 public void removeAllLobStorageItemsWithColName(String colName)
 {
  _delegate.removeAllLobStorageItemsWithColName(colName);
 }


 public void removeAllNestedTableItems() throws oracle.sysman.vbo.VboInsufficientInitException
 {
  _delegate.removeAllNestedTableItems();
 }


 public void removeAllPartitions() throws oracle.sysman.vbo.VboInsufficientInitException
 {
  _delegate.removeAllPartitions();
 }


 /**
  * Declares no exceptions, though removeAllPartitions and removeAllColumns each declare
  * VboInsufficientInitException.
  */
 public void removeAllPartitionsAndColumns()
 {
  _delegate.removeAllPartitionsAndColumns();
 }


 /**
  * Short index.
  */
 public void removeColumn(short index) throws oracle.sysman.vbo.VboInsufficientInitException
 {
  _delegate.removeColumn(index);
 }


 public void removeConstraint(short index) throws oracle.sysman.vbo.VboInsufficientInitException
 {
  _delegate.removeConstraint(index);
 }


 /**
  * Pairs with setExchangedPartition.
  */
 public void removeExchangedPartition(oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.VbosOneExchangedPartition partition) throws oracle.sysman.vbo.VboInsufficientInitException
 {
  _delegate.removeExchangedPartition(partition);
 }


 public void removeFromDataSource() throws oracle.sysman.vbo.VboDataSourceUpdateException
 {
  _delegate.removeFromDataSource();
 }


 public void removeNestedTableInfo(String colName) throws oracle.sysman.vbo.VboInsufficientInitException
 {
  _delegate.removeNestedTableInfo(colName);
 }


 public void removeObjectTableAttrs() throws oracle.sysman.vbo.VboInsufficientInitException
 {
  _delegate.removeObjectTableAttrs();
 }


 /**
  * Declares two exceptions, while removePartitionAt declares one.
  */
 public void removeOnePartitionAt(int index) throws oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vbo.VboDataSourceUpdateException
 {
  _delegate.removeOnePartitionAt(index);
 }


 public void removePartitionAt(int index) throws oracle.sysman.vbo.VboInsufficientInitException
 {
  _delegate.removePartitionAt(index);
 }


 public void removePartitionColumn(String column) throws oracle.sysman.vbo.VboInsufficientInitException
 {
  _delegate.removePartitionColumn(column);
 }


 /**
  * A separate delegate method from removePartitionColumn.
  */
 public void removePartitionColumnFromLists(String column) throws oracle.sysman.vbo.VboInsufficientInitException
 {
  _delegate.removePartitionColumnFromLists(column);
 }


 public void removePrimKeyConstraint() throws oracle.sysman.vbo.VboInsufficientInitException
 {
  _delegate.removePrimKeyConstraint();
 }


 public void removeWizCheckCons(String column) throws oracle.sysman.vbo.VboInsufficientInitException
 {
  _delegate.removeWizCheckCons(column);
 }


 public void removeWizForeignCons(String consname) throws oracle.sysman.vbo.VboInsufficientInitException
 {
  _delegate.removeWizForeignCons(consname);
 }


 public void removeWizUniqueCons(String column) throws oracle.sysman.vbo.VboInsufficientInitException
 {
  _delegate.removeWizUniqueCons(column);
 }


 /**
  * Declares no exceptions.
  */
 public void revert()
 {
  _delegate.revert();
 }


 /**
  * Takes a VboObject, while sameDataSourceObject takes a ServerObject.
  */
 public boolean sameBaseObject(oracle.sysman.vbo.VboObject obj)
 {
  return _delegate.sameBaseObject(obj);
 }


 public boolean sameDataSourceObject(oracle.sysman.emSDK.adminObj.server.ServerObject obj)
 {
  return _delegate.sameDataSourceObject(obj);
 }


 /**
  * The array is passed by reference; this class makes no copy.
  */
 public void setAllHashPartitionColumns(String[] list) throws oracle.sysman.vbo.VboInsufficientInitException
 {
  _delegate.setAllHashPartitionColumns(list);
 }


 /**
  * Declares VboInitFailureException, unlike most setters here.
  */
 public void setAllLobsSame(boolean flag) throws oracle.sysman.vbo.VboInitFailureException
 {
  _delegate.setAllLobsSame(flag);
 }


 public void setAllPartitionColumns(String[] list) throws oracle.sysman.vbo.VboInsufficientInitException
 {
  _delegate.setAllPartitionColumns(list);
 }


 public void setAllRangePartitionColumns(String[] columns) throws oracle.sysman.vbo.VboInsufficientInitException
 {
  _delegate.setAllRangePartitionColumns(columns);
 }


 /**
  * Partition array and int array, both passed by reference.
  */
 public void setAllRangePartitions(oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.VbosOneRangePartition[] array, int[] lowhigh) throws oracle.sysman.vbo.VboInsufficientInitException
 {
  _delegate.setAllRangePartitions(array, lowhigh);
 }


 public void setAutoCalc(boolean flag) throws oracle.sysman.vbo.VboInsufficientInitException
 {
  _delegate.setAutoCalc(flag);
 }


 public void setAutoRecalcInitial(boolean flag) throws oracle.sysman.vbo.VboInsufficientInitException
 {
  _delegate.setAutoRecalcInitial(flag);
 }


 public void setAutoRecalcNext(boolean flag) throws oracle.sysman.vbo.VboInsufficientInitException
 {
  _delegate.setAutoRecalcNext(flag);
 }


 public void setBufferPool(String str) throws oracle.sysman.vbo.VboInsufficientInitException
 {
  _delegate.setBufferPool(str);
 }


 public void setCache(boolean flag) throws oracle.sysman.vbo.VboInsufficientInitException
 {
  _delegate.setCache(flag);
 }


 /**
  * setCacheEnable declares nothing, while setCache declares VboInsufficientInitException.
  */
 public void setCacheEnable(boolean flag)
 {
  _delegate.setCacheEnable(flag);
 }


 /**
  * Constraint name first, then column name, as in the foreign and unique setters.
  */
 public void setCheckConstraintName(String conName, String colName) throws oracle.sysman.vbo.VboInsufficientInitException
 {
  _delegate.setCheckConstraintName(conName, colName);
 }


 /**
  * Column name, then short value.
  */
 public void setChunkUnit(String colName, short newval) throws oracle.sysman.vbo.VboInsufficientInitException
 {
  _delegate.setChunkUnit(colName, newval);
 }


 /**
  * Short index, then column name.
  */
 public void setClusUpdateTabColumn(short index, String column) throws oracle.sysman.vbo.VboInsufficientInitException
 {
  _delegate.setClusUpdateTabColumn(index, column);
 }


 public void setCluster(String cluster) throws oracle.sysman.vbo.VboInsufficientInitException
 {
  _delegate.setCluster(cluster);
 }


 public void setClusterSchema(String schema) throws oracle.sysman.vbo.VboInsufficientInitException
 {
  _delegate.setClusterSchema(schema);
 }


 public void setClusterUsed(boolean flag) throws oracle.sysman.vbo.VboInsufficientInitException
 {
  _delegate.setClusterUsed(flag);
 }


 /**
  * The setCol methods take a short column index first, then the value.
  */
 public void setColAllowNull(short index, boolean flag) throws oracle.sysman.vbo.VboInsufficientInitException
 {
  _delegate.setColAllowNull(index, flag);
 }


 public void setColCheckCondition(short index, String condition) throws oracle.sysman.vbo.VboInsufficientInitException
 {
  _delegate.setColCheckCondition(index, condition);
 }


 public void setColComment(short index, String commentVal) throws oracle.sysman.vbo.VboInsufficientInitException
 {
  _delegate.setColComment(index, commentVal);
 }


 public void setColDatatype(short index, String newtype) throws oracle.sysman.vbo.VboInsufficientInitException
 {
  _delegate.setColDatatype(index, newtype);
 }


 public void setColDatatypeRef(short index, String ref) throws oracle.sysman.vbo.VboInsufficientInitException
 {
  _delegate.setColDatatypeRef(index, ref);
 }


 public void setColDatatypeSchema(short index, String schema) throws oracle.sysman.vbo.VboInsufficientInitException
 {
  _delegate.setColDatatypeSchema(index, schema);
 }


 public void setColDefaultValue(short index, String val) throws oracle.sysman.vbo.VboInsufficientInitException
 {
  _delegate.setColDefaultValue(index, val);
 }


 public void setColInfoDirty(boolean flag) throws oracle.sysman.vbo.VboInsufficientInitException
 {
  _delegate.setColInfoDirty(flag);
 }


 /**
  * Both arguments are short, so setColLength((short) 3, (short) 20) sets 20 at index 3; swapping
  * them still compiles.
  */
 public void setColLength(short index, short newval) throws oracle.sysman.vbo.VboInsufficientInitException
 {
  _delegate.setColLength(index, newval);
 }


 public void setColLengthUnit(short index, String newval) throws oracle.sysman.vbo.VboInsufficientInitException
 {
  _delegate.setColLengthUnit(index, newval);
 }


 /**
  * New name comes before old name; both Strings, so swapping compiles.
  */
 public void setColName(short index, String newName, String oldName) throws oracle.sysman.vbo.VboInsufficientInitException
 {
  _delegate.setColName(index, newName, oldName);
 }


 public void setColPrecision(short index, short newval) throws oracle.sysman.vbo.VboInsufficientInitException
 {
  _delegate.setColPrecision(index, newval);
 }


 public void setColScopeSchema(short index, String schema) throws oracle.sysman.vbo.VboInsufficientInitException
 {
  _delegate.setColScopeSchema(index, schema);
 }


 public void setColScopeTable(short index, String table) throws oracle.sysman.vbo.VboInsufficientInitException
 {
  _delegate.setColScopeTable(index, table);
 }


 public void setColUnique(short index, boolean newval) throws oracle.sysman.vbo.VboInsufficientInitException
 {
  _delegate.setColUnique(index, newval);
 }


 public void setCompressionChanged(boolean flag) throws oracle.sysman.vbo.VboInsufficientInitException
 {
  _delegate.setCompressionChanged(flag);
 }


 public void setCompressionEnabled(boolean value) throws oracle.sysman.vbo.VboInsufficientInitException
 {
  _delegate.setCompressionEnabled(value);
 }


 /**
  * Index, then table column, then referenced column.
  */
 public void setConsAddAColumn(short index, String tabColumn, String refdColumn) throws oracle.sysman.vbo.VboInsufficientInitException
 {
  _delegate.setConsAddAColumn(index, tabColumn, refdColumn);
 }


 public void setConsCascadeOnDelete(short index, boolean flag) throws oracle.sysman.vbo.VboInsufficientInitException
 {
  _delegate.setConsCascadeOnDelete(index, flag);
 }


 public void setConsCheckCondition(short index, String condition) throws oracle.sysman.vbo.VboInsufficientInitException
 {
  _delegate.setConsCheckCondition(index, condition);
 }


 public void setConsDeferrable(short index, boolean flag) throws oracle.sysman.vbo.VboInsufficientInitException
 {
  _delegate.setConsDeferrable(index, flag);
 }


 public void setConsDeferred(short index, boolean flag) throws oracle.sysman.vbo.VboInsufficientInitException
 {
  _delegate.setConsDeferred(index, flag);
 }


 public void setConsDisable(short index, boolean flag) throws oracle.sysman.vbo.VboInsufficientInitException
 {
  _delegate.setConsDisable(index, flag);
 }


 public void setConsEnforce(short index, boolean flag) throws oracle.sysman.vbo.VboInsufficientInitException
 {
  _delegate.setConsEnforce(index, flag);
 }


 public void setConsLogging(short consIndex, boolean flag) throws oracle.sysman.vbo.VboInsufficientInitException
 {
  _delegate.setConsLogging(consIndex, flag);
 }


 /**
  * Short index, then the parameter named oldname.
  */
 public void setConsName(short index, String oldname) throws oracle.sysman.vbo.VboInsufficientInitException
 {
  _delegate.setConsName(index, oldname);
 }


 public void setConsNoValidate(short index, boolean flag) throws oracle.sysman.vbo.VboInsufficientInitException
 {
  _delegate.setConsNoValidate(index, flag);
 }


 public void setConsOverrideDefaultLogging(short consIndex, boolean flag)
 {
  _delegate.setConsOverrideDefaultLogging(consIndex, flag);
 }


 public void setConsRefdSchema(short index, String schema) throws oracle.sysman.vbo.VboInsufficientInitException
 {
  _delegate.setConsRefdSchema(index, schema);
 }


 public void setConsRefdTable(short index, String table) throws oracle.sysman.vbo.VboInsufficientInitException
 {
  _delegate.setConsRefdTable(index, table);
 }


 /**
  * Two shorts, index then mode.
  */
 public void setConsRemoveAColumn(short index, short mode) throws oracle.sysman.vbo.VboInsufficientInitException
 {
  _delegate.setConsRemoveAColumn(index, mode);
 }


 public void setConsType(short index, String type) throws oracle.sysman.vbo.VboInsufficientInitException
 {
  _delegate.setConsType(index, type);
 }


 /**
  * Index, position, column, matching setConsUpdateInTabCols.
  */
 public void setConsUpdateInRefdCols(short index, short position, String column) throws oracle.sysman.vbo.VboInsufficientInitException
 {
  _delegate.setConsUpdateInRefdCols(index, position, column);
 }


 public void setConsUpdateInTabCols(short index, short position, String column) throws oracle.sysman.vbo.VboInsufficientInitException
 {
  _delegate.setConsUpdateInTabCols(index, position, column);
 }


 /**
  * Storage object passed by reference.
  */
 public void setConstraintStorageInfo(short index, oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabConsStorageAttribute storage) throws oracle.sysman.vbo.VboInsufficientInitException
 {
  _delegate.setConstraintStorageInfo(index, storage);
 }


 public void setConstraintTableSpace(short consPosition, String TableSpace) throws oracle.sysman.vbo.VboInsufficientInitException
 {
  _delegate.setConstraintTableSpace(consPosition, TableSpace);
 }


 /**
  * The two drop-column setters below take more arguments; checkpointRows is an int.
  */
 public void setContinueDropColumns(boolean continueDropColumns, boolean checkpoint, int checkpointRows) throws oracle.sysman.vbo.VboInsufficientInitException
 {
  _delegate.setContinueDropColumns(continueDropColumns, checkpoint, checkpointRows);
 }


 public void setDefiningColumns(boolean flag) throws oracle.sysman.vbo.VboInsufficientInitException
 {
  _delegate.setDefiningColumns(flag);
 }


 public void setDegree(int degree) throws oracle.sysman.vbo.VboInsufficientInitException
 {
  _delegate.setDegree(degree);
 }


 public void setDegreeDefault(boolean flag) throws oracle.sysman.vbo.VboInsufficientInitException
 {
  _delegate.setDegreeDefault(flag);
 }


 /**
  * Column array passed by reference.
  */
 public void setDropColumns(boolean dropColumns, oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabColumn[] colList, boolean checkpoint, int checkpointRows) throws oracle.sysman.vbo.VboInsufficientInitException
 {
  _delegate.setDropColumns(dropColumns, colList, checkpoint, checkpointRows);
 }


 public void setDropUnusedColumns(boolean dropUnusedColumns, boolean checkpoint, int checkpointRows) throws oracle.sysman.vbo.VboInsufficientInitException
 {
  _delegate.setDropUnusedColumns(dropUnusedColumns, checkpoint, checkpointRows);
 }


 /**
  * Short argument, as in setEstimatedPctUsed.
  */
 public void setEstimatedPctFree(short pctFree) throws oracle.sysman.vbo.VboInsufficientInitException
 {
  _delegate.setEstimatedPctFree(pctFree);
 }


 public void setEstimatedPctUsed(short pctUsed) throws oracle.sysman.vbo.VboInsufficientInitException
 {
  _delegate.setEstimatedPctUsed(pctUsed);
 }


 public void setExchangedPartition(oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.VbosOneExchangedPartition partition) throws oracle.sysman.vbo.VboInsufficientInitException
 {
  _delegate.setExchangedPartition(partition);
 }


 public void setForceRebuild(boolean value)
 {
  _delegate.setForceRebuild(value);
 }


 public void setForeignKeyConstraintName(String conName, String colName) throws oracle.sysman.vbo.VboInsufficientInitException
 {
  _delegate.setForeignKeyConstraintName(conName, colName);
 }


 public void setFreeListGroups(int groups) throws oracle.sysman.vbo.VboInsufficientInitException
 {
  _delegate.setFreeListGroups(groups);
 }


 public void setFreeLists(int lists) throws oracle.sysman.vbo.VboInsufficientInitException
 {
  _delegate.setFreeLists(lists);
 }


 public void setIOT(boolean flag) throws oracle.sysman.vbo.VboInsufficientInitException
 {
  _delegate.setIOT(flag);
 }


 public void setIncludingCol(String includingColName) throws oracle.sysman.vbo.VboInsufficientInitException
 {
  _delegate.setIncludingCol(includingColName);
 }


 public void setIndexColsForPartitions(String[] list) throws oracle.sysman.vbo.VboInsufficientInitException
 {
  _delegate.setIndexColsForPartitions(list);
 }


 public void setIndexSegmentTablespace(String tablespaceName) throws oracle.sysman.vbo.VboInsufficientInitException
 {
  _delegate.setIndexSegmentTablespace(tablespaceName);
 }


 public void setIniExtent(int extent) throws oracle.sysman.vbo.VboInsufficientInitException
 {
  _delegate.setIniExtent(extent);
 }


 public void setIniExtentUnit(int unit) throws oracle.sysman.vbo.VboInsufficientInitException
 {
  _delegate.setIniExtentUnit(unit);
 }


 /**
  * Pairs with setNextNoRows.
  */
 public void setIniNoRows(int noRows) throws oracle.sysman.vbo.VboInsufficientInitException
 {
  _delegate.setIniNoRows(noRows);
 }


 public void setIniTrans(int trans) throws oracle.sysman.vbo.VboInsufficientInitException
 {
  _delegate.setIniTrans(trans);
 }


 public void setInsertsHigh(boolean flag) throws oracle.sysman.vbo.VboInsufficientInitException
 {
  _delegate.setInsertsHigh(flag);
 }


 public void setInstances(int instances) throws oracle.sysman.vbo.VboInsufficientInitException
 {
  _delegate.setInstances(instances);
 }


 public void setInstancesDefault(boolean flag) throws oracle.sysman.vbo.VboInsufficientInitException
 {
  _delegate.setInstancesDefault(flag);
 }


 public void setIsObjectTable(boolean flag) throws oracle.sysman.vbo.VboInsufficientInitException
  {
   _delegate.setIsObjectTable(flag);
  }


 /**
  * Column name, then flag.
  */
 public void setIsXMLSchemaBased(String xmlcolname, boolean flag) throws oracle.sysman.vbo.VboInsufficientInitException
  {
   _delegate.setIsXMLSchemaBased(xmlcolname, flag);
  }


 public void setIsXMLSchemaTable(boolean flag) throws oracle.sysman.vbo.VboInsufficientInitException
  {
   _delegate.setIsXMLSchemaTable(flag);
  }


 /**
  * Column name, then flag.
  */
 public void setIsXMLStoredAsCLOB(String xmlcolname, boolean flag) throws oracle.sysman.vbo.VboInsufficientInitException
  {
   _delegate.setIsXMLStoredAsCLOB(xmlcolname, flag);
  }


 public void setIsXMLTableStoredAsCLOB(boolean flag) throws oracle.sysman.vbo.VboInsufficientInitException
  {
   _delegate.setIsXMLTableStoredAsCLOB(flag);
  }


 public void setLobCache(String colName, boolean flag) throws oracle.sysman.vbo.VboInsufficientInitException
 {
  _delegate.setLobCache(colName, flag);
 }


 public void setLobChunk(String colName, String newval) throws oracle.sysman.vbo.VboInsufficientInitException
 {
  _delegate.setLobChunk(colName, newval);
 }


 public void setLobEnableStorageInRow(String colName, boolean flag) throws oracle.sysman.vbo.VboInsufficientInitException
 {
  _delegate.setLobEnableStorageInRow(colName, flag);
 }


 public void setLobLogging(String colName, boolean flag) throws oracle.sysman.vbo.VboInsufficientInitException
 {
  _delegate.setLobLogging(colName, flag);
 }


 public void setLobOverrideDefaultLogging(boolean flag)
 {
  _delegate.setLobOverrideDefaultLogging(flag);
 }


 public void setLobPctVersion(String colName, String newval) throws oracle.sysman.vbo.VboInsufficientInitException
 {
  _delegate.setLobPctVersion(colName, newval);
 }


 /**
  * Storage object first, then column name, unlike setLobTableSpace, which takes the column name
  * first.
  */
 public void setLobStorageAttributes(oracle.sysman.vbo.vbos.VbosTablePackage.StorageAttribute newStorage, String colName) throws oracle.sysman.vbo.VboInsufficientInitException
 {
  _delegate.setLobStorageAttributes(newStorage, colName);
 }


 public void setLobTableSpace(String colName, String tablespaceName) throws oracle.sysman.vbo.VboInsufficientInitException
 {
  _delegate.setLobTableSpace(colName, tablespaceName);
 }


 public void setLocalIndex(boolean flag) throws oracle.sysman.vbo.VboInsufficientInitException
 {
  _delegate.setLocalIndex(flag);
 }


 public void setLogging(boolean flag) throws oracle.sysman.vbo.VboInsufficientInitException
 {
  _delegate.setLogging(flag);
 }


 /**
  * Declares nothing, unlike setLogging.
  */
 public void setLoggingEnable(boolean flag)
 {
  _delegate.setLoggingEnable(flag);
 }


 /**
  * Column array by reference.
  */
 public void setMarkColumnsUnused(boolean markUnused, oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabColumn[] colList) throws oracle.sysman.vbo.VboInsufficientInitException
 {
  _delegate.setMarkColumnsUnused(markUnused, colList);
 }


 public void setMaxExtent(int extent) throws oracle.sysman.vbo.VboInsufficientInitException
 {
  _delegate.setMaxExtent(extent);
 }


 public void setMaxExtentUnlimited(boolean flag) throws oracle.sysman.vbo.VboInsufficientInitException
 {
  _delegate.setMaxExtentUnlimited(flag);
 }


 public void setMaxTrans(int trans) throws oracle.sysman.vbo.VboInsufficientInitException
 {
  _delegate.setMaxTrans(trans);
 }


 /**
  * Index, position, flag.
  */
 public void setMaxValueOnCell(int index, int position, boolean flag) throws oracle.sysman.vbo.VboInsufficientInitException
 {
  _delegate.setMaxValueOnCell(index, position, flag);
 }


 public void setMaxValueOnColumn(int index, boolean flag) throws oracle.sysman.vbo.VboInsufficientInitException
 {
  _delegate.setMaxValueOnColumn(index, flag);
 }


 public void setMinExtent(int extent) throws oracle.sysman.vbo.VboInsufficientInitException
 {
  _delegate.setMinExtent(extent);
 }


 /**
  * Declares nothing.
  */
 public void setModifiedSqlText(String modifiedSqlText, boolean setOnDataSource)
 {
  _delegate.setModifiedSqlText(modifiedSqlText, setOnDataSource);
 }


 public void setMonitoring(boolean flag) throws oracle.sysman.vbo.VboInsufficientInitException
 {
  _delegate.setMonitoring(flag);
 }


 /**
  * Declares nothing, unlike setMonitoring.
  */
 public void setMonitoringEnable(boolean flag)
 {
  _delegate.setMonitoringEnable(flag);
 }


 public void setName(String name)
 {
  _delegate.setName(name);
 }


 /**
  * Original column name, then nested table name.
  */
 public void setNestedTableName(String origColName, String nestedTableName) throws oracle.sysman.vbo.VboInsufficientInitException
 {
  _delegate.setNestedTableName(origColName, nestedTableName);
 }


 public void setNextExtent(int extent) throws oracle.sysman.vbo.VboInsufficientInitException
 {
  _delegate.setNextExtent(extent);
 }


 public void setNextExtentUnit(int unit) throws oracle.sysman.vbo.VboInsufficientInitException
 {
  _delegate.setNextExtentUnit(unit);
 }


 public void setNextNoRows(int nextnorows) throws oracle.sysman.vbo.VboInsufficientInitException
 {
  _delegate.setNextNoRows(nextnorows);
 }


 public void setNoneLobs(boolean flag) throws oracle.sysman.vbo.VboInitFailureException
 {
  _delegate.setNoneLobs(flag);
 }


 /**
  * Array by reference; declares nothing.
  */
 public void setObjectList(String[] objectList)
 {
  _delegate.setObjectList(objectList);
 }


 public void setObjectName(String name)
 {
  _delegate.setObjectName(name);
 }


 public void setObjectTableTypeName(String typeName) throws oracle.sysman.vbo.VboInsufficientInitException
  {
   _delegate.setObjectTableTypeName(typeName);
  }


 public void setObjectTableTypeSchema(String typeSchema) throws oracle.sysman.vbo.VboInsufficientInitException
  {
   _delegate.setObjectTableTypeSchema(typeSchema);
  }


 public void setOverflowFreeListGroups(int groups) throws oracle.sysman.vbo.VboInsufficientInitException
 {
  _delegate.setOverflowFreeListGroups(groups);
 }


 public void setOverflowFreeLists(int lists) throws oracle.sysman.vbo.VboInsufficientInitException
 {
  _delegate.setOverflowFreeLists(lists);
 }


 public void setOverflowIniExtent(int extent) throws oracle.sysman.vbo.VboInsufficientInitException
 {
  _delegate.setOverflowIniExtent(extent);
 }


 public void setOverflowIniExtentUnit(int unit) throws oracle.sysman.vbo.VboInsufficientInitException
 {
  _delegate.setOverflowIniExtentUnit(unit);
 }


 public void setOverflowIniTrans(int trans) throws oracle.sysman.vbo.VboInsufficientInitException
 {
  _delegate.setOverflowIniTrans(trans);
 }


 public void setOverflowMaxExtent(int extent) throws oracle.sysman.vbo.VboInsufficientInitException
 {
  _delegate.setOverflowMaxExtent(extent);
 }


 public void setOverflowMaxExtentUnlimited(boolean flag) throws oracle.sysman.vbo.VboInsufficientInitException
 {
  _delegate.setOverflowMaxExtentUnlimited(flag);
 }


 public void setOverflowMaxTrans(int trans) throws oracle.sysman.vbo.VboInsufficientInitException
 {
  _delegate.setOverflowMaxTrans(trans);
 }


 public void setOverflowMinExtent(int extent) throws oracle.sysman.vbo.VboInsufficientInitException
 {
  _delegate.setOverflowMinExtent(extent);
 }


 public void setOverflowNextExtent(int extent) throws oracle.sysman.vbo.VboInsufficientInitException
 {
  _delegate.setOverflowNextExtent(extent);
 }


 public void setOverflowNextExtentUnit(int unit) throws oracle.sysman.vbo.VboInsufficientInitException
 {
  _delegate.setOverflowNextExtentUnit(unit);
 }


 public void setOverflowPctFree(int pctFree) throws oracle.sysman.vbo.VboInsufficientInitException
 {
  _delegate.setOverflowPctFree(pctFree);
 }


 public void setOverflowPctIncrease(int pctIncrease) throws oracle.sysman.vbo.VboInsufficientInitException
 {
  _delegate.setOverflowPctIncrease(pctIncrease);
 }


 public void setOverflowPctUsed(int pctUsed) throws oracle.sysman.vbo.VboInsufficientInitException
 {
  _delegate.setOverflowPctUsed(pctUsed);
 }


 public void setOverflowSeg(boolean flag) throws oracle.sysman.vbo.VboInsufficientInitException
 {
  _delegate.setOverflowSeg(flag);
 }


 public void setOverflowTablespace(String tablespace) throws oracle.sysman.vbo.VboInsufficientInitException
 {
  _delegate.setOverflowTablespace(tablespace);
 }


 public void setOverrideDefaultLogging(boolean flag)
 {
  _delegate.setOverrideDefaultLogging(flag);
 }


 public void setParallel(boolean flag) throws oracle.sysman.vbo.VboInsufficientInitException
 {
  _delegate.setParallel(flag);
 }


 public void setParallelEnable(boolean flag)
 {
  _delegate.setParallelEnable(flag);
 }


 /**
  * Column name, then flag.
  */
 public void setPartitionColumn(String column, boolean flag) throws oracle.sysman.vbo.VboInsufficientInitException
 {
  _delegate.setPartitionColumn(column, flag);
 }


 public void setPartitionColumnDatatype(String column) throws oracle.sysman.vbo.VboInsufficientInitException
 {
  _delegate.setPartitionColumnDatatype(column);
 }


 /**
  * Value first, then row and column.
  */
 public void setPartitionHighvalue(oracle.sysman.vbo.vbos.VbosOnePartitionPackage.VbosPartColHValue partvalue, int iRow, int iColumn) throws oracle.sysman.vbo.VboInsufficientInitException
 {
  _delegate.setPartitionHighvalue(partvalue, iRow, iColumn);
 }


 public void setPartitionIndexOperation(oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.VbosPartitionIndexOperation oper) throws oracle.sysman.vbo.VboInsufficientInitException
 {
  _delegate.setPartitionIndexOperation(oper);
 }


 public void setPartitionLowestDateDay(int day) throws oracle.sysman.vbo.VboInsufficientInitException
 {
  _delegate.setPartitionLowestDateDay(day);
 }


 public void setPartitionLowestDateMonth(int month) throws oracle.sysman.vbo.VboInsufficientInitException
 {
  _delegate.setPartitionLowestDateMonth(month);
 }


 public void setPartitionLowestDateYear(int year) throws oracle.sysman.vbo.VboInsufficientInitException
 {
  _delegate.setPartitionLowestDateYear(year);
 }


 public void setPartitionLowestNumberValue(int numberValue) throws oracle.sysman.vbo.VboInsufficientInitException
 {
  _delegate.setPartitionLowestNumberValue(numberValue);
 }


 /**
  * Value first, then index; setRangePartitionName takes index first.
  */
 public void setPartitionName(String newval, int index) throws oracle.sysman.vbo.VboInsufficientInitException
 {
  _delegate.setPartitionName(newval, index);
 }


 public void setPartitionNumber(int newval) throws oracle.sysman.vbo.VboInsufficientInitException
 {
  _delegate.setPartitionNumber(newval);
 }


 public void setPartitionRange(int newval) throws oracle.sysman.vbo.VboInsufficientInitException
 {
  _delegate.setPartitionRange(newval);
 }


 public void setPartitionRangeFrequency(String temp) throws oracle.sysman.vbo.VboInsufficientInitException
 {
  _delegate.setPartitionRangeFrequency(temp);
 }


 /**
  * Value then index, the reverse of setRangePartitionTablespace.
  */
 public void setPartitionTablespace(String newval, int index) throws oracle.sysman.vbo.VboInsufficientInitException
 {
  _delegate.setPartitionTablespace(newval, index);
 }


 public void setPartitionType(String type) throws oracle.sysman.vbo.VboInsufficientInitException
 {
  _delegate.setPartitionType(type);
 }


 public void setPctFree(int pctFree) throws oracle.sysman.vbo.VboInsufficientInitException
 {
  _delegate.setPctFree(pctFree);
 }


 public void setPctIncrease(int pctIncrease) throws oracle.sysman.vbo.VboInsufficientInitException
 {
  _delegate.setPctIncrease(pctIncrease);
 }


 public void setPctThreshold(short pctThreshold) throws oracle.sysman.vbo.VboInsufficientInitException
 {
  _delegate.setPctThreshold(pctThreshold);
 }


 public void setPctUsed(int pctUsed) throws oracle.sysman.vbo.VboInsufficientInitException
 {
  _delegate.setPctUsed(pctUsed);
 }


 public void setPrefixLen(int prefixLen) throws oracle.sysman.vbo.VboInsufficientInitException
 {
  _delegate.setPrefixLen(prefixLen);
 }


 public void setPrefixLenDefault(boolean flag) throws oracle.sysman.vbo.VboInsufficientInitException
 {
  _delegate.setPrefixLenDefault(flag);
 }


 public void setPrimKeyConsCols(String[] list) throws oracle.sysman.vbo.VboInsufficientInitException
 {
  _delegate.setPrimKeyConsCols(list);
 }


 public void setPrimaryKeyConstraintName(String conName) throws oracle.sysman.vbo.VboInsufficientInitException
 {
  _delegate.setPrimaryKeyConstraintName(conName);
 }


 public void setQuery(String temp) throws oracle.sysman.vbo.VboInsufficientInitException
 {
  _delegate.setQuery(temp);
 }


 public void setQueryChanged(boolean changeit) throws oracle.sysman.vbo.VboInsufficientInitException
 {
  _delegate.setQueryChanged(changeit);
 }


 /**
  * Int index, then array.
  */
 public void setRangePartitionHighValueList(int index, oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.VbosPartitionColumnHighValue[] newvals) throws oracle.sysman.vbo.VboInsufficientInitException
 {
  _delegate.setRangePartitionHighValueList(index, newvals);
 }


 /**
  * Short index, while setRangePartitionName takes int.
  */
 public void setRangePartitionIndexName(short index, String indexname) throws oracle.sysman.vbo.VboInsufficientInitException
 {
  _delegate.setRangePartitionIndexName(index, indexname);
 }


 public void setRangePartitionIndexTablespace(short index, String indexTS) throws oracle.sysman.vbo.VboInsufficientInitException
 {
  _delegate.setRangePartitionIndexTablespace(index, indexTS);
 }


 public void setRangePartitionName(int index, String newval) throws oracle.sysman.vbo.VboInsufficientInitException
 {
  _delegate.setRangePartitionName(index, newval);
 }


 public void setRangePartitionTablespace(int index, String newval) throws oracle.sysman.vbo.VboInsufficientInitException
 {
  _delegate.setRangePartitionTablespace(index, newval);
 }


 public void setSchemaName(String temp)
 {
  _delegate.setSchemaName(temp);
 }


 /**
  * Stores nothing here; both references go to the delegate. Declares nothing.
  */
 public void setSession(oracle.sysman.vbo.VboServer vbs, oracle.sysman.vdb.VdbCORBASession session)
 {
  _delegate.setSession(vbs, session);
 }


 public void setTableIndexName(String name) throws oracle.sysman.vbo.VboInsufficientInitException
 {
  _delegate.setTableIndexName(name);
 }


 /**
  * Declares nothing, unlike setTablespace.
  */
 public void setTableSpaceList(String[] temp)
 {
  _delegate.setTableSpaceList(temp);
 }


 public void setTablespace(String name) throws oracle.sysman.vbo.VboInsufficientInitException
 {
  _delegate.setTablespace(name);
 }


 /**
  * Short unit.
  */
 public void setTimeUnit(short unit) throws oracle.sysman.vbo.VboInsufficientInitException
 {
  _delegate.setTimeUnit(unit);
 }


 public void setTruncatedPartition(oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.VbosOneTruncatedPartition partition) throws oracle.sysman.vbo.VboInsufficientInitException
 {
  _delegate.setTruncatedPartition(partition);
 }


 public void setUniqueKeyConstraintName(String conName, String colName) throws oracle.sysman.vbo.VboInsufficientInitException
 {
  _delegate.setUniqueKeyConstraintName(conName, colName);
 }


 public void setUpdatesHigh(boolean flag) throws oracle.sysman.vbo.VboInsufficientInitException
 {
  _delegate.setUpdatesHigh(flag);
 }


 /**
  * Constraint name, then column.
  */
 public void setWizForeignConsRefdColumn(String consname, String column) throws oracle.sysman.vbo.VboInsufficientInitException
 {
  _delegate.setWizForeignConsRefdColumn(consname, column);
 }


 public void setWizForeignConsRefdSchema(String consname, String owner) throws oracle.sysman.vbo.VboInsufficientInitException
 {
  _delegate.setWizForeignConsRefdSchema(consname, owner);
 }


 public void setWizForeignConsRefdTable(String consname, String table) throws oracle.sysman.vbo.VboInsufficientInitException
 {
  _delegate.setWizForeignConsRefdTable(consname, table);
 }


 /**
  * Column name, then element.
  */
 public void setXMLSchemaElement(String colname, String xmlelement) throws oracle.sysman.vbo.VboInsufficientInitException
 {
  _delegate.setXMLSchemaElement(colname, xmlelement);
 }


 public void setXMLSchemaOwner(String colname, String xmlowner) throws oracle.sysman.vbo.VboInsufficientInitException
 {
  _delegate.setXMLSchemaOwner(colname, xmlowner);
 }


 public void setXMLSchemaURL(String colname, String xmlurl) throws oracle.sysman.vbo.VboInsufficientInitException
 {
  _delegate.setXMLSchemaURL(colname, xmlurl);
 }


 public void setXMLTableSchemaURL(String xmlurl) throws oracle.sysman.vbo.VboInsufficientInitException
 {
  _delegate.setXMLTableSchemaURL(xmlurl);
 }


 /**
  * The element and owner setters use the XMLType prefix, while the URL setter uses XMLTable.
  */
 public void setXMLTypeSchemaElement(String xmlelement) throws oracle.sysman.vbo.VboInsufficientInitException
  {
   _delegate.setXMLTypeSchemaElement(xmlelement);
  }


 public void setXMLTypeSchemaOwner(String xmlowner) throws oracle.sysman.vbo.VboInsufficientInitException
  {
   _delegate.setXMLTypeSchemaOwner(xmlowner);
  }


 /**
  * Declares both init exceptions.
  */
 public void splitOnePartitionAt(int index) throws oracle.sysman.vbo.VboInitFailureException, oracle.sysman.vbo.VboInsufficientInitException
 {
  _delegate.splitOnePartitionAt(index);
 }


 /**
  * Declares three exceptions.
  */
 public void updateDataSource(boolean skipCommit) throws oracle.sysman.vbo.VboValidateException, oracle.sysman.vbo.VboDataSourceUpdateException, oracle.sysman.vbo.VboInsufficientInitException
 {
  _delegate.updateDataSource(skipCommit);
 }


 public void updateObjectTableAttr(oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabColumn col) throws oracle.sysman.vbo.VboInsufficientInitException
 {
  _delegate.updateObjectTableAttr(col);
 }


 /**
  * Declares nothing.
  */
 public void useSimpleDiff(boolean value)
 {
  _delegate.useSimpleDiff(value);
 }


 /**
  * Returns an int, not a boolean.
  */
 public int userHasSYSDBAPrivilege()
 {
  return _delegate.userHasSYSDBAPrivilege();
 }


 /**
  * Forwarded unchanged.
  */
 public void validateHighValues() throws oracle.sysman.vbo.VboInsufficientInitException
 {
  _delegate.validateHighValues();
 }

} // class _tie_VbosTable
