/*
 * Exposes a queue-table implementation as a CORBA servant using the tie pattern: the class extends
 * the _VbosQueueTableImplBase base and forwards every operation to a VbosQueueTableOperations
 * delegate given at construction. No method here checks arguments, catches exceptions or keeps
 * results, so arguments, return values and declared exceptions pass through unchanged. The
 * delegate reference is the only state held, and every call shares it. Any call order the
 * operations need, such as setting up a session or initialising before reading attributes, is
 * enforced by the delegate and not by this class.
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
import oracle.sysman.vbo.vbos.VbosQueueTablePackage.NonRepudiationType;
import oracle.sysman.vbo.vbos.VbosQueueTablePackage.VbosQTSortOrderColumn;
import oracle.sysman.vbo.vbos.VbosTablePackage.StorageAttribute;
import oracle.sysman.vdb.VdbCORBASession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;

import org.omg.CORBA.IntHolder;

/**
 * Each public method has the same shape, a single forwarding call whose throws clause matches the
 * delegate method. This lets checked exceptions such as VboInsufficientInitException or
 * VdbSQLException reach the caller as thrown. Methods with no throws clause can only pass on
 * unchecked exceptions from the delegate.
 */
public class _tie_VbosQueueTable extends _VbosQueueTableImplBase
{
  /**
   * Assigned only in the constructors and never reassigned afterwards, although it is not final.
   * No method checks it for null. A null delegate is therefore accepted at construction and only
   * fails, with a NullPointerException, on the first forwarded call.
   */
  private VbosQueueTableOperations _delegate;

  /**
   * Calls the base class's no-argument constructor implicitly before storing the delegate. No name
   * is passed to the base in this form.
   */
  public _tie_VbosQueueTable(VbosQueueTableOperations delegate) {
    this._delegate = delegate;
  }

  /**
   * The name goes only to the base constructor, which Java requires to run first. The delegate's
   * own getName result is not tied to it, so the two names can differ.
   */
  public _tie_VbosQueueTable(VbosQueueTableOperations delegate, String name)
  {
    super(name);
    this._delegate = delegate;
  }

  /**
   * Returns the same reference that was stored, not a copy. Callers can use it to reach the
   * implementation directly, bypassing this servant.
   */
  public VbosQueueTableOperations _delegate()
  {
    return this._delegate;
  }
  /**
   * Declares VboInitFailureException, whereas most other LOB setters declare
   * VboInsufficientInitException. Callers of this method must handle the different exception type.
   */
  public void addLobStorageItem(String lobColumn) throws VboInitFailureException {
    this._delegate.addLobStorageItem(lobColumn);
  }

  public void addSortOrderInQT(VbosQTSortOrderColumn column) throws VboInsufficientInitException
  {
    this._delegate.addSortOrderInQT(column);
  }

  /**
   * The byte array is handed over and the delegate's result is returned without this method
   * copying either one. Any change the delegate makes to the input array is therefore visible to
   * the caller.
   */
  public byte[] applyDiffs(byte[] diffs) throws VboInsufficientInitException {
    return this._delegate.applyDiffs(diffs);
  }

  public boolean areLobColumns() throws VboInsufficientInitException {
    return this._delegate.areLobColumns();
  }

  /**
   * Returns the delegate's value on each call with no caching. Two calls can give different
   * results if the delegate's state changes between them.
   */
  public int availStorageParams() {
    return this._delegate.availStorageParams();
  }

  public int availableLobColumnStorageParams() {
    return this._delegate.availableLobColumnStorageParams();
  }

  public void cleanUp() {
    this._delegate.cleanUp();
  }

  /**
   * Declares the emSDK server exception types, unlike updateDataSource, which declares the
   * Vbo-prefixed ones. The wrapper does not translate between the two families, so callers see
   * whatever the chosen delegate method throws.
   */
  public void commit(boolean flag) throws ValidateException, DataSourceUpdateException, InsufficientInitException {
    this._delegate.commit(flag);
  }

  /**
   * The int comparison result is returned as produced by the delegate, and this method applies no
   * interpretation of its sign. Database errors reach the caller as VdbSQLException or
   * VdbLostConnectionException.
   */
  public int compareDBVersionTo(String version) throws VdbSQLException, VdbLostConnectionException {
    return this._delegate.compareDBVersionTo(version);
  }

  public void doValidate() throws VboValidateException {
    this._delegate.doValidate();
  }

  /**
   * The query string is forwarded verbatim. The row/column String matrix comes back exactly as the
   * delegate builds it.
   */
  public String[][] executeQuery(String query) throws VdbSQLException, VdbLostConnectionException {
    return this._delegate.executeQuery(query);
  }

  /**
   * Query text and bind values travel separately to the delegate, in the same order the caller
   * supplies them. No merging or checking of the binds happens here.
   */
  public String[][] executeQueryWithBinds(String query, String[] binds) throws VdbSQLException, VdbLostConnectionException {
    return this._delegate.executeQueryWithBinds(query, binds);
  }

  /**
   * IntHolder is the CORBA out-parameter holder, and the same holder object is passed on. If the
   * delegate sets errorCode.value to 3, the caller reads 3 from its holder once this method
   * returns, alongside the returned report string.
   */
  public String generateReport(int isColumnsPresent, int formatOption, String newLine, IntHolder errorCode) throws VboInitFailureException {
    return this._delegate.generateReport(isColumnsPresent, formatOption, newLine, errorCode);
  }

  public boolean getAllLobsSame() {
    return this._delegate.getAllLobsSame();
  }

  public String getBufferPool() throws VboInsufficientInitException {
    return this._delegate.getBufferPool();
  }

  /**
   * May throw SessionNotFoundException, for example when the delegate holds no session. The
   * session the delegate uses is supplied through setSession further below.
   */
  public VdbCORBASession getCORBASession() throws SessionNotFoundException {
    return this._delegate.getCORBASession();
  }

  /**
   * The chunk unit is a short keyed by the LOB column name. setChunkUnit forwards the matching
   * write with the same column key.
   */
  public short getChunkUnit(String lobColumn) throws VboInsufficientInitException {
    return this._delegate.getChunkUnit(lobColumn);
  }

  public String getDBName() {
    return this._delegate.getDBName();
  }

  public boolean getDBProductOption(String option) throws VdbSQLException, VdbLostConnectionException {
    return this._delegate.getDBProductOption(option);
  }

  public String getDBUsername() {
    return this._delegate.getDBUsername();
  }

  public String getDBVersion() throws VdbSQLException, VdbLostConnectionException {
    return this._delegate.getDBVersion();
  }

  public VbosLobDSIX getDSStorageObj(String lobColumn) throws VboInsufficientInitException {
    return this._delegate.getDSStorageObj(lobColumn);
  }

  public int getDefaultMaxExtentValue() throws VboInsufficientInitException {
    return this._delegate.getDefaultMaxExtentValue();
  }

  public String getDefinitionText() throws VboInsufficientInitException {
    return this._delegate.getDefinitionText();
  }

  public int getDegree() throws VboInsufficientInitException {
    return this._delegate.getDegree();
  }

  public boolean getForceRebuild() {
    return this._delegate.getForceRebuild();
  }

  public int getFreeListGroups() throws VboInsufficientInitException {
    return this._delegate.getFreeListGroups();
  }

  public int getFreeLists() throws VboInsufficientInitException {
    return this._delegate.getFreeLists();
  }

  public int getIniExtent() throws VboInsufficientInitException {
    return this._delegate.getIniExtent();
  }

  public int getIniExtentUnit() throws VboInsufficientInitException {
    return this._delegate.getIniExtentUnit();
  }

  public int getIniTrans() throws VboInsufficientInitException {
    return this._delegate.getIniTrans();
  }

  public int getInstances() throws VboInsufficientInitException {
    return this._delegate.getInstances();
  }

  /**
   * All five arguments are forwarded in their original order. The resulting array is returned
   * without filtering or copying.
   */
  public String[] getListOfMatchingAttributesIDL(String first, String second, int count, boolean firstFlag, boolean secondFlag) {
    return this._delegate.getListOfMatchingAttributesIDL(first, second, count, firstFlag, secondFlag);
  }

  public boolean getLobCache(String lobColumn) throws VboInsufficientInitException {
    return this._delegate.getLobCache(lobColumn);
  }

  public String getLobChunk(String lobColumn) throws VboInsufficientInitException {
    return this._delegate.getLobChunk(lobColumn);
  }

  public String[] getLobColumns() throws VboInsufficientInitException {
    return this._delegate.getLobColumns();
  }

  public String[] getLobColumnsForCM() throws VboInsufficientInitException {
    return this._delegate.getLobColumnsForCM();
  }

  public boolean getLobEnableStorageInRow(String lobColumn) throws VboInsufficientInitException {
    return this._delegate.getLobEnableStorageInRow(lobColumn);
  }

  public boolean getLobLogging(String lobColumn) throws VboInsufficientInitException {
    return this._delegate.getLobLogging(lobColumn);
  }

  public boolean getLobOverrideDefaultLogging() {
    return this._delegate.getLobOverrideDefaultLogging();
  }

  public String getLobPctVersion(String lobColumn) throws VboInsufficientInitException {
    return this._delegate.getLobPctVersion(lobColumn);
  }

  public StorageAttribute getLobStorageAttribute(String lobColumn) throws VboInsufficientInitException {
    return this._delegate.getLobStorageAttribute(lobColumn);
  }

  public String getLobTableSpace(String lobColumn) throws VboInsufficientInitException {
    return this._delegate.getLobTableSpace(lobColumn);
  }

  public int getMaxExtent() throws VboInsufficientInitException {
    return this._delegate.getMaxExtent();
  }

  public int getMaxTrans() throws VboInsufficientInitException {
    return this._delegate.getMaxTrans();
  }

  public int getMinExtent() throws VboInsufficientInitException {
    return this._delegate.getMinExtent();
  }

  /**
   * getName, getObjectName and getSchemaName are separate delegate calls. This class does not
   * derive any one of them from another.
   */
  public String getName() {
    return this._delegate.getName();
  }

  public int getNextExtent() throws VboInsufficientInitException {
    return this._delegate.getNextExtent();
  }

  public int getNextExtentUnit() throws VboInsufficientInitException {
    return this._delegate.getNextExtentUnit();
  }

  public NonRepudiationType getNonRepudiation() throws VboInsufficientInitException {
    return this._delegate.getNonRepudiation();
  }

  public boolean getNoneLobs() {
    return this._delegate.getNoneLobs();
  }

  /**
   * Returns the delegate's byte array directly. It pairs with applyDiffs, which takes and returns
   * byte arrays in the same pass-through way.
   */
  public byte[] getObjectMods() {
    return this._delegate.getObjectMods();
  }

  public String getObjectName() {
    return this._delegate.getObjectName();
  }

  public String getObjectSchema() throws VboInsufficientInitException {
    return this._delegate.getObjectSchema();
  }

  public String getObjectType() throws VboInsufficientInitException {
    return this._delegate.getObjectType();
  }

  public boolean getOverrideDefaultLogging() {
    return this._delegate.getOverrideDefaultLogging();
  }

  public String getPayloadType() throws VboInsufficientInitException {
    return this._delegate.getPayloadType();
  }

  public int getPctFree() throws VboInsufficientInitException {
    return this._delegate.getPctFree();
  }

  public int getPctIncrease() throws VboInsufficientInitException {
    return this._delegate.getPctIncrease();
  }

  public int getPctUsed() throws VboInsufficientInitException {
    return this._delegate.getPctUsed();
  }

  public int getPrefixLen() throws VboInsufficientInitException {
    return this._delegate.getPrefixLen();
  }

  public int getPrimaryOPSInstance() throws VboInsufficientInitException {
    return this._delegate.getPrimaryOPSInstance();
  }

  /**
   * The array and the count from getQTSortOrderCount come from two separate delegate calls.
   * Whether they agree depends on the delegate, as nothing here checks that the count matches the
   * array length.
   */
  public VbosQTSortOrderColumn[] getQTSortOrderColumns() throws VboInsufficientInitException {
    return this._delegate.getQTSortOrderColumns();
  }

  public short getQTSortOrderCount() throws VboInsufficientInitException {
    return this._delegate.getQTSortOrderCount();
  }

  public String getRemoveWarning() {
    return this._delegate.getRemoveWarning();
  }

  public String getSQLText() throws VboInsufficientInitException {
    return this._delegate.getSQLText();
  }

  public String getSchemaName() {
    return this._delegate.getSchemaName();
  }

  public int getSecondaryOPSInstance() throws VboInsufficientInitException {
    return this._delegate.getSecondaryOPSInstance();
  }

  public String getSortOrder() throws VboInsufficientInitException {
    return this._delegate.getSortOrder();
  }

  public String getTablespace() throws VboInsufficientInitException {
    return this._delegate.getTablespace();
  }

  public String getUserComment() throws VboInsufficientInitException {
    return this._delegate.getUserComment();
  }

  public boolean hasAdditionalDbappsPrivs() {
    return this._delegate.hasAdditionalDbappsPrivs();
  }

  /**
   * init and initialize take the same int mode but declare different exception types (Vbo-prefixed
   * versus emSDK). Each forwards to its own delegate method, and neither calls the other.
   */
  public void init(int mode) throws VboInitFailureException {
    this._delegate.init(mode);
  }

  public void initialize(int mode) throws InitFailureException {
    this._delegate.initialize(mode);
  }

  public boolean is81Compatible() throws VboInsufficientInitException {
    return this._delegate.is81Compatible();
  }

  public boolean isBatchUpdateMode() {
    return this._delegate.isBatchUpdateMode();
  }

  public boolean isCache() throws VboInsufficientInitException {
    return this._delegate.isCache();
  }

  public boolean isCompressionChanged() throws VboInsufficientInitException {
    return this._delegate.isCompressionChanged();
  }

  public boolean isCompressionEnabled() throws VboInsufficientInitException {
    return this._delegate.isCompressionEnabled();
  }

  public boolean isCreating() {
    return this._delegate.isCreating();
  }

  public boolean isDegreeDefault() throws VboInsufficientInitException {
    return this._delegate.isDegreeDefault();
  }

  public boolean isInstancesDefault() throws VboInsufficientInitException {
    return this._delegate.isInstancesDefault();
  }

  public boolean isLobNew(String lobColumn) throws VboInsufficientInitException {
    return this._delegate.isLobNew(lobColumn);
  }

  public boolean isLogging() throws VboInsufficientInitException {
    return this._delegate.isLogging();
  }

  public boolean isMaxExtentUnlimited() throws VboInsufficientInitException {
    return this._delegate.isMaxExtentUnlimited();
  }

  public boolean isModified() {
    return this._delegate.isModified();
  }

  public boolean isMonitoring() throws VboInsufficientInitException {
    return this._delegate.isMonitoring();
  }

  public boolean isMultipleRecepient() throws VboInsufficientInitException {
    return this._delegate.isMultipleRecepient();
  }

  public boolean isOPSEnabled() {
    return this._delegate.isOPSEnabled();
  }

  public boolean isOptionSupported(short option) throws VdbSQLException, VdbLostConnectionException {
    return this._delegate.isOptionSupported(option);
  }

  public boolean isParallel() throws VboInsufficientInitException {
    return this._delegate.isParallel();
  }

  public boolean isPartitioned() throws VboInsufficientInitException {
    return this._delegate.isPartitioned();
  }

  public boolean isPrefixLenDefault() throws VboInsufficientInitException {
    return this._delegate.isPrefixLenDefault();
  }

  public boolean isTransactionalMessageGrouping() throws VboInsufficientInitException {
    return this._delegate.isTransactionalMessageGrouping();
  }

  /**
   * reinit and reinitialize follow the same split of exception types as init and initialize. Each
   * is forwarded independently to the delegate.
   */
  public void reinit() throws VboInitFailureException {
    this._delegate.reinit();
  }

  public void reinitialize() throws InitFailureException {
    this._delegate.reinitialize();
  }

  /**
   * remove, removeFromDataSource and removeQueueTable are three distinct delegate operations. Only
   * removeQueueTable takes an explicit table name, and it forwards that name as given.
   */
  public void remove() throws DataSourceUpdateException {
    this._delegate.remove();
  }

  public void removeFromDataSource() throws VboDataSourceUpdateException {
    this._delegate.removeFromDataSource();
  }

  public void removeQueueTable(String queueTableName) throws VboDataSourceUpdateException {
    this._delegate.removeQueueTable(queueTableName);
  }

  /**
   * Sort-order entries are added as whole column objects through addSortOrderInQT. They are
   * removed by column name here and reordered by name through setOrderInQTForSortOrder.
   */
  public void removeSortOrderFromQT(String columnName) throws VboInsufficientInitException {
    this._delegate.removeSortOrderFromQT(columnName);
  }

  /**
   * Declares no checked exception, so only unchecked failures from the delegate can surface from
   * this call.
   */
  public void revert() {
    this._delegate.revert();
  }

  /**
   * Both comparison methods pass the other object through unchanged. The delegate alone decides
   * equality for a VboObject or a ServerObject.
   */
  public boolean sameBaseObject(VboObject other) {
    return this._delegate.sameBaseObject(other);
  }

  public boolean sameDataSourceObject(ServerObject other) {
    return this._delegate.sameDataSourceObject(other);
  }

  /**
   * Setters such as this declare VboInsufficientInitException. Calling them before the delegate is
   * ready can therefore fail with that checked exception.
   */
  public void set81Compatible(boolean value) throws VboInsufficientInitException {
    this._delegate.set81Compatible(value);
  }

  public void setAllLobsSame(boolean value) throws VboInitFailureException {
    this._delegate.setAllLobsSame(value);
  }

  public void setBufferPool(String bufferPool) throws VboInsufficientInitException {
    this._delegate.setBufferPool(bufferPool);
  }

  public void setCache(boolean value) throws VboInsufficientInitException {
    this._delegate.setCache(value);
  }

  /**
   * Pairs with setCache but declares no checked exception. The same split applies to
   * setLoggingEnable, setMonitoringEnable and setParallelEnable against their plain setters.
   */
  public void setCacheEnable(boolean value) {
    this._delegate.setCacheEnable(value);
  }

  public void setChunkUnit(String lobColumn, short unit) throws VboInsufficientInitException {
    this._delegate.setChunkUnit(lobColumn, unit);
  }

  public void setCompressionChanged(boolean value) throws VboInsufficientInitException {
    this._delegate.setCompressionChanged(value);
  }

  public void setCompressionEnabled(boolean value) throws VboInsufficientInitException {
    this._delegate.setCompressionEnabled(value);
  }

  public void setDegree(int value) throws VboInsufficientInitException {
    this._delegate.setDegree(value);
  }

  /**
   * The flag is forwarded separately from the value given through setDegree. The wrapper does not
   * reconcile the two, so how they combine is decided by the delegate, as with setInstancesDefault
   * and setPrefixLenDefault.
   */
  public void setDegreeDefault(boolean value) throws VboInsufficientInitException {
    this._delegate.setDegreeDefault(value);
  }

  public void setForceRebuild(boolean value) {
    this._delegate.setForceRebuild(value);
  }

  public void setFreeListGroups(int value) throws VboInsufficientInitException {
    this._delegate.setFreeListGroups(value);
  }

  public void setFreeLists(int value) throws VboInsufficientInitException {
    this._delegate.setFreeLists(value);
  }

  public void setIniExtent(int value) throws VboInsufficientInitException {
    this._delegate.setIniExtent(value);
  }

  public void setIniExtentUnit(int value) throws VboInsufficientInitException {
    this._delegate.setIniExtentUnit(value);
  }

  public void setIniTrans(int value) throws VboInsufficientInitException {
    this._delegate.setIniTrans(value);
  }

  public void setInstances(int value) throws VboInsufficientInitException {
    this._delegate.setInstances(value);
  }

  public void setInstancesDefault(boolean value) throws VboInsufficientInitException {
    this._delegate.setInstancesDefault(value);
  }

  public void setLobCache(String lobColumn, boolean value) throws VboInsufficientInitException {
    this._delegate.setLobCache(lobColumn, value);
  }

  public void setLobChunk(String lobColumn, String chunk) throws VboInsufficientInitException {
    this._delegate.setLobChunk(lobColumn, chunk);
  }

  public void setLobEnableStorageInRow(String lobColumn, boolean value) throws VboInsufficientInitException {
    this._delegate.setLobEnableStorageInRow(lobColumn, value);
  }

  public void setLobLogging(String lobColumn, boolean value) throws VboInsufficientInitException {
    this._delegate.setLobLogging(lobColumn, value);
  }

  public void setLobOverrideDefaultLogging(boolean value) {
    this._delegate.setLobOverrideDefaultLogging(value);
  }

  public void setLobPctVersion(String lobColumn, String pctVersion) throws VboInsufficientInitException {
    this._delegate.setLobPctVersion(lobColumn, pctVersion);
  }

  public void setLobStorageAttributes(StorageAttribute attribute, String lobColumn) throws VboInsufficientInitException {
    this._delegate.setLobStorageAttributes(attribute, lobColumn);
  }

  public void setLobTableSpace(String lobColumn, String tablespace) throws VboInsufficientInitException {
    this._delegate.setLobTableSpace(lobColumn, tablespace);
  }

  public void setLogging(boolean value) throws VboInsufficientInitException {
    this._delegate.setLogging(value);
  }

  public void setLoggingEnable(boolean value) {
    this._delegate.setLoggingEnable(value);
  }

  public void setMaxExtent(int value) throws VboInsufficientInitException {
    this._delegate.setMaxExtent(value);
  }

  /**
   * Independent of setMaxExtent. Both calls reach the delegate in whatever order the caller makes
   * them.
   */
  public void setMaxExtentUnlimited(boolean value) throws VboInsufficientInitException {
    this._delegate.setMaxExtentUnlimited(value);
  }

  public void setMaxTrans(int value) throws VboInsufficientInitException {
    this._delegate.setMaxTrans(value);
  }

  public void setMinExtent(int value) throws VboInsufficientInitException {
    this._delegate.setMinExtent(value);
  }

  public void setMonitoring(boolean value) throws VboInsufficientInitException {
    this._delegate.setMonitoring(value);
  }

  public void setMonitoringEnable(boolean value) {
    this._delegate.setMonitoringEnable(value);
  }

  public void setMultipleRecepient(boolean value) throws VboInsufficientInitException {
    this._delegate.setMultipleRecepient(value);
  }

  public void setName(String name) {
    this._delegate.setName(name);
  }

  public void setNextExtent(int value) throws VboInsufficientInitException {
    this._delegate.setNextExtent(value);
  }

  public void setNextExtentUnit(int value) throws VboInsufficientInitException {
    this._delegate.setNextExtentUnit(value);
  }

  public void setNonRepudiation(NonRepudiationType type) throws VboInsufficientInitException {
    this._delegate.setNonRepudiation(type);
  }

  public void setNoneLobs(boolean value) throws VboInitFailureException {
    this._delegate.setNoneLobs(value);
  }

  /**
   * The array reference is passed through without this method copying it.
   */
  public void setObjectList(String[] objects) {
    this._delegate.setObjectList(objects);
  }

  public void setObjectName(String objectName) {
    this._delegate.setObjectName(objectName);
  }

  public void setObjectSchema(String objectSchema) throws VboInsufficientInitException {
    this._delegate.setObjectSchema(objectSchema);
  }

  public void setObjectType(String objectType) throws VboInsufficientInitException {
    this._delegate.setObjectType(objectType);
  }

  /**
   * The column is identified by name, and the new position is given as a short.
   */
  public void setOrderInQTForSortOrder(String columnName, short order) throws VboInsufficientInitException {
    this._delegate.setOrderInQTForSortOrder(columnName, order);
  }

  public void setOverrideDefaultLogging(boolean value) {
    this._delegate.setOverrideDefaultLogging(value);
  }

  public void setParallel(boolean value) throws VboInsufficientInitException {
    this._delegate.setParallel(value);
  }

  public void setParallelEnable(boolean value) {
    this._delegate.setParallelEnable(value);
  }

  public void setPayloadType(String payloadType) throws VboInsufficientInitException {
    this._delegate.setPayloadType(payloadType);
  }

  public void setPctFree(int value) throws VboInsufficientInitException {
    this._delegate.setPctFree(value);
  }

  public void setPctIncrease(int value) throws VboInsufficientInitException {
    this._delegate.setPctIncrease(value);
  }

  public void setPctUsed(int value) throws VboInsufficientInitException {
    this._delegate.setPctUsed(value);
  }

  public void setPrefixLen(int value) throws VboInsufficientInitException {
    this._delegate.setPrefixLen(value);
  }

  public void setPrefixLenDefault(boolean value) throws VboInsufficientInitException {
    this._delegate.setPrefixLenDefault(value);
  }

  public void setPrimaryOPSInstance(int value) throws VboInsufficientInitException {
    this._delegate.setPrimaryOPSInstance(value);
  }

  public void setSchemaName(String schemaName) {
    this._delegate.setSchemaName(schemaName);
  }

  public void setSecondaryOPSInstance(int value) throws VboInsufficientInitException {
    this._delegate.setSecondaryOPSInstance(value);
  }

  /**
   * Both the server and the CORBA session are handed to the delegate together in one call.
   */
  public void setSession(VboServer server, VdbCORBASession session) {
    this._delegate.setSession(server, session);
  }

  public void setSortOrder(String sortOrder) throws VboInsufficientInitException {
    this._delegate.setSortOrder(sortOrder);
  }

  public void setTablespace(String tablespace) throws VboInsufficientInitException {
    this._delegate.setTablespace(tablespace);
  }

  public void setTransactionalMessageGrouping(boolean value) throws VboInsufficientInitException {
    this._delegate.setTransactionalMessageGrouping(value);
  }

  /**
   * The only setter here that declares both VboInsufficientInitException and
   * VboInitFailureException. Callers must handle either one.
   */
  public void setUserComment(String comment) throws VboInsufficientInitException, VboInitFailureException {
    this._delegate.setUserComment(comment);
  }

  /**
   * The boolean flag is forwarded untouched. Validation, insufficient-initialisation and update
   * failures all propagate as their Vbo-prefixed types.
   */
  public void updateDataSource(boolean flag) throws VboValidateException, VboDataSourceUpdateException, VboInsufficientInitException {
    this._delegate.updateDataSource(flag);
  }

  /**
   * The flag goes straight to the delegate. Any effect it has on applyDiffs or getObjectMods is
   * the delegate's concern.
   */
  public void useSimpleDiff(boolean value) {
    this._delegate.useSimpleDiff(value);
  }

  /**
   * Returns an int rather than a boolean, exactly as the delegate supplies it, and this class
   * applies no mapping to the value.
   */
  public int userHasSYSDBAPrivilege() {
    return this._delegate.userHasSYSDBAPrivilege();
  }
}
