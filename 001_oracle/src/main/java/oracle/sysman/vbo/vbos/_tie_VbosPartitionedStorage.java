/*
 * Exposes a partitioned-storage object through the _VbosPartitionedStorageImplBase type by handing
 * each call to a separate VbosPartitionedStorageOperations implementation supplied at
 * construction. The delegate reference is the only state this class keeps. Every public method
 * other than _delegate() calls the delegate method of the same name with its arguments in the
 * order received. It returns the delegate's result unchanged and lets the delegate's exceptions
 * propagate without translation. Nothing here validates, copies or locks, so preconditions,
 * required call order and all partition bookkeeping are the delegate's job.
 */
package oracle.sysman.vbo.vbos;

import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboValidateException;

/**
 * Keeps no state besides the delegate reference. Two tie objects built over the same delegate
 * therefore read and change the same partition state, and a change made through one is seen
 * through the other.
 */
public class _tie_VbosPartitionedStorage extends _VbosPartitionedStorageImplBase {

   /**
    * Stores the delegate without a null check. Passing null succeeds here, but every later
    * forwarded call then fails with a NullPointerException. The base part is built by its
    * no-argument constructor.
    */
   public _tie_VbosPartitionedStorage(VbosPartitionedStorageOperations delegate) {
	  _delegate=delegate;
   }

   /**
    * Differs from the one-argument form only in handing the name to the base-class constructor.
    * The delegate is assigned after super(name) returns, so nothing in the base constructor can
    * reach it through this class.
    */
   public _tie_VbosPartitionedStorage(VbosPartitionedStorageOperations delegate, String name) {
	  super(name);
	  _delegate=delegate;
   }

   /**
    * Returns the wrapped implementation itself, not a copy. Local code can use it to call the
    * implementation directly and skip these forwarders.
    */
   public VbosPartitionedStorageOperations _delegate() {
	  return _delegate;
   }

   /**
    * VboInsufficientInitException, declared by most methods below, is never raised by this wrapper
    * itself. When a caller sees it, it reports the delegate's state, not anything decided here.
    */
   public void addAPartition() throws VboInsufficientInitException {
	 _delegate.addAPartition();
   }

   /**
    * Takes no arguments, like addAPartition above, but reaches a different delegate method. Any
    * difference between the two lies entirely in the delegate.
    */
   public void addAnExtraPartition() throws VboInsufficientInitException {
	 _delegate.addAnExtraPartition();
   }

   /**
    * The range-partition object is passed by reference. Whether it is copied or kept is up to the
    * delegate, not this class.
    */
   public void addExtraRangePartition( oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.VbosOneRangePartition addItem ) throws VboInsufficientInitException {
	 _delegate.addExtraRangePartition(addItem);
   }

   /**
    * The column name is forwarded as given. No trimming, case change or duplicate check happens
    * here.
    */
   public void addPartitionColumn( String addItem ) throws VboInsufficientInitException {
	 _delegate.addPartitionColumn(addItem);
   }

   /**
    * Forwards to the delegate's addRangePartition. addExtraRangePartition above reaches a
    * different delegate method with the same parameter type.
    */
   public void addRangePartition( oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.VbosOneRangePartition partition ) throws VboInsufficientInitException {
	 _delegate.addRangePartition(partition);
   }

   /**
    * Both the incoming modification bytes and the returned array are passed as references. This
    * method neither copies nor inspects them, so a caller that changes the returned array changes
    * whatever object the delegate handed back.
    */
   public byte[] applyDiffs( byte[] newMods ) throws VboInsufficientInitException {
	 return _delegate.applyDiffs(newMods);
   }

   public void autogenerateRangePartitions() throws VboInsufficientInitException {
	 _delegate.autogenerateRangePartitions();
   }

   /**
    * Declares no checked exception, unlike most neighbouring getters. The int comes back exactly
    * as the delegate computed it.
    */
   public int availStorageParams() {
	 return _delegate.availStorageParams();
   }

   /**
    * Forwards with no exceptions declared. Anything the delegate throws here can only be
    * unchecked.
    */
   public void cleanUp() {
	 _delegate.cleanUp();
   }

   /**
    * Declares the emSDK server exception types. updateDataSource further down declares the Vbo
    * exception types instead. The wrapper does not convert one family into the other, so callers
    * must catch the set that the chosen method declares.
    */
   public void commit( boolean validate ) throws oracle.sysman.emSDK.adminObj.server.ValidateException, oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException, oracle.sysman.emSDK.adminObj.server.InsufficientInitException {
	 _delegate.commit(validate);
   }

   /**
    * Declares VdbSQLException and VdbLostConnectionException, the pair shared with executeQuery,
    * executeQueryWithBinds, getDBVersion, getDBProductOption and isOptionSupported. These arrive
    * from the delegate unchanged.
    */
   public int compareDBVersionTo( String dbVersion ) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException {
	 return _delegate.compareDBVersionTo(dbVersion);
   }

   /**
    * The column name reaches the delegate untouched. An unknown name gets whatever handling the
    * delegate gives it.
    */
   public void deleteColFromHighValues( java.lang.String szColToDelete ) throws VboInsufficientInitException {
	 _delegate.deleteColFromHighValues(szColToDelete);
   }

   /**
    * No bounds check happens here. An out-of-range partition number is handled, or not, by the
    * delegate.
    */
   public void deleteRangePartition( int partitionNumber ) throws VboInsufficientInitException {
	 _delegate.deleteRangePartition(partitionNumber);
   }

   /**
    * The VboValidateException declared here is the only exception this method passes on. It comes
    * straight from the delegate.
    */
   public void doValidate() throws VboValidateException {
	 _delegate.doValidate();
   }

   /**
    * The query text goes to the delegate without being inspected or altered by this class.
    */
   public String[][] executeQuery( String Query ) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException {
	 return _delegate.executeQuery(Query);
   }

   /**
    * bindValues is passed as the same array reference. Its order must match whatever placeholders
    * the delegate expects in queryToExecute.
    */
   public String[][] executeQueryWithBinds( String queryToExecute, String[] bindValues ) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException {
	 return _delegate.executeQueryWithBinds(queryToExecute, bindValues);
   }

   /**
    * excpCode is a holder object, and the delegate receives that same object. Any value the
    * delegate stores in its value field is visible to the caller after return. isColumnsPresent
    * and formatOption are plain ints passed as given.
    */
   public java.lang.String generateReport( int isColumnsPresent, int formatOption, java.lang.String newLine, org.omg.CORBA.IntHolder excpCode ) throws VboInitFailureException {
	 return _delegate.generateReport(isColumnsPresent, formatOption, newLine, excpCode);
   }

   /**
    * This getter and the three column-list getters below each return the delegate's array
    * reference directly. No copying or sorting is done here.
    */
   public String[] getAllColumns() throws VboInsufficientInitException {
	 return _delegate.getAllColumns();
   }

   public String[] getAllHashPartitionColumns() throws VboInsufficientInitException {
	 return _delegate.getAllHashPartitionColumns();
   }

   public String[] getAllPartitionColumns() throws VboInsufficientInitException {
	 return _delegate.getAllPartitionColumns();
   }

   public String[] getAllRangePartitionColumns() throws VboInsufficientInitException {
	 return _delegate.getAllRangePartitionColumns();
   }

   /**
    * The wantAllInfo flag is passed through as given. How much of each returned partition is
    * filled in depends only on the delegate.
    */
   public oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.VbosOneRangePartition[] getAllRangePartitions( boolean wantAllInfo ) throws VboInsufficientInitException {
	 return _delegate.getAllRangePartitions(wantAllInfo);
   }

   /**
    * Reaches a different delegate method from getAllSPInfos below, although both return the same
    * element type.
    */
   public oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.VbosSimplePartitionInfo[] getAllSPIndexInfos() throws VboInsufficientInitException {
	 return _delegate.getAllSPIndexInfos();
   }

   public oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.VbosSimplePartitionInfo[] getAllSPInfos() throws VboInsufficientInitException {
	 return _delegate.getAllSPInfos();
   }

   /**
    * Returns the overflow partition items as the delegate provides them. Their element type
    * differs from getAllSimplePartItems below.
    */
   public oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.VbosSimpleOverflowPartitionItem[] getAllSimpleOverflowPartItems() throws VboInsufficientInitException {
	 return _delegate.getAllSimpleOverflowPartItems();
   }

   public oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.VbosSimplePartitionItem[] getAllSimplePartItems() throws VboInsufficientInitException {
	 return _delegate.getAllSimplePartItems();
   }

   public String getBufferPool() throws VboInsufficientInitException {
	 return _delegate.getBufferPool();
   }

   /**
    * SessionNotFoundException is the only checked exception declared here. It propagates from the
    * delegate unchanged.
    */
   public oracle.sysman.vdb.VdbCORBASession getCORBASession() throws oracle.sysman.vbo.SessionNotFoundException {
	 return _delegate.getCORBASession();
   }

   /**
    * Returns the delegate's partition count as is. This class keeps no count of its own to compare
    * it against.
    */
   public int getCountOfPartitions() throws VboInsufficientInitException {
	 return _delegate.getCountOfPartitions();
   }

   /**
    * Declares no checked exception, like getDBUsername and getSchemaName. getDBVersion declares
    * the Vdb database exceptions.
    */
   public String getDBName() {
	 return _delegate.getDBName();
   }

   /**
    * The product name is forwarded as given, and the delegate's boolean answer is returned
    * untouched.
    */
   public boolean getDBProductOption( String productName ) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException {
	 return _delegate.getDBProductOption(productName);
   }

   public java.lang.String getDBUsername() {
	 return _delegate.getDBUsername();
   }

   /**
    * Declares the same Vdb exception pair as executeQuery.
    */
   public String getDBVersion() throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException {
	 return _delegate.getDBVersion();
   }

   /**
    * Returns the delegate's value with no adjustment or caching.
    */
   public int getDefaultMaxExtentValue() throws VboInsufficientInitException {
	 return _delegate.getDefaultMaxExtentValue();
   }

   /**
    * Reaches a different delegate method from getSQLText further down. Both return a String.
    */
   public String getDefinitionText() throws VboInsufficientInitException {
	 return _delegate.getDefinitionText();
   }

   public int getDegree() throws VboInsufficientInitException {
	 return _delegate.getDegree();
   }

   /**
    * Declares no checked exception, unlike most storage getters.
    */
   public boolean getForceRebuild() {
	 return _delegate.getForceRebuild();
   }

   public int getFreeListGroups() throws VboInsufficientInitException {
	 return _delegate.getFreeListGroups();
   }

   public int getFreeLists() throws VboInsufficientInitException {
	 return _delegate.getFreeLists();
   }

   public String[] getIndexColsForPartitions() throws VboInsufficientInitException {
	 return _delegate.getIndexColsForPartitions();
   }

   /**
    * The initial extent and its unit come from two separate getters, getIniExtent and
    * getIniExtentUnit. Reading both takes two forwarded calls, and nothing here keeps them
    * consistent between calls.
    */
   public int getIniExtent() throws VboInsufficientInitException {
	 return _delegate.getIniExtent();
   }

   public int getIniExtentUnit() throws VboInsufficientInitException {
	 return _delegate.getIniExtentUnit();
   }

   public int getIniTrans() throws VboInsufficientInitException {
	 return _delegate.getIniTrans();
   }

   public int getInstances() throws VboInsufficientInitException {
	 return _delegate.getInstances();
   }

   /**
    * All five arguments are forwarded in the received order. The parameter
    * displayPrivateAtrributes keeps its own spelling. No checked exception is declared.
    */
   public String[] getListOfMatchingAttributesIDL( java.lang.String matchString, java.lang.String attributeName, int objectTypeToBeFound, boolean shouldQuote, boolean displayPrivateAtrributes ) {
	 return _delegate.getListOfMatchingAttributesIDL(matchString, attributeName, objectTypeToBeFound, shouldQuote, displayPrivateAtrributes);
   }

   /**
    * getMaxExtent, getMaxTrans, getMinExtent and getNextExtent each forward without any range
    * check in this class.
    */
   public int getMaxExtent() throws VboInsufficientInitException {
	 return _delegate.getMaxExtent();
   }

   public int getMaxTrans() throws VboInsufficientInitException {
	 return _delegate.getMaxTrans();
   }

   public int getMinExtent() throws VboInsufficientInitException {
	 return _delegate.getMinExtent();
   }

   public String getName() {
	 return _delegate.getName();
   }

   public int getNextExtent() throws VboInsufficientInitException {
	 return _delegate.getNextExtent();
   }

   public int getNextExtentUnit() throws VboInsufficientInitException {
	 return _delegate.getNextExtentUnit();
   }

   public byte[] getObjectMods() {
	 return _delegate.getObjectMods();
   }

   public String getObjectName() {
	 return _delegate.getObjectName();
   }

   /**
    * The index is forwarded as nAddItem, and the delegate's partition object is returned as is.
    * This method can raise either VboInitFailureException or VboInsufficientInitException.
    */
   public oracle.sysman.vbo.vbos.VbosOnePartition getOnePartitionAt( int nAddItem ) throws VboInitFailureException, VboInsufficientInitException {
	 return _delegate.getOnePartitionAt(nAddItem);
   }

   public boolean getOverrideDefaultLogging() {
	 return _delegate.getOverrideDefaultLogging();
   }

   public String getPartitionColumn() throws VboInsufficientInitException {
	 return _delegate.getPartitionColumn();
   }

   public String getPartitionColumnDatatype() throws VboInsufficientInitException {
	 return _delegate.getPartitionColumnDatatype();
   }

   /**
    * Takes the partition index first and the column index second. setPartitionHighvalue puts the
    * value before these two indexes. isMaxValueOnCell and setMaxValueOnCell take the column number
    * before the partition number.
    */
   public oracle.sysman.vbo.vbos.VbosOnePartitionPackage.VbosPartColHValue getPartitionHighvalue( int nPartitionIndex, int nColumnIndex ) throws VboInsufficientInitException {
	 return _delegate.getPartitionHighvalue(nPartitionIndex, nColumnIndex);
   }

   /**
    * The lowest date is read as separate day, month and year values through three getters. A full
    * date needs three forwarded calls.
    */
   public int getPartitionLowestDateDay() throws VboInsufficientInitException {
	 return _delegate.getPartitionLowestDateDay();
   }

   public int getPartitionLowestDateMonth() throws VboInsufficientInitException {
	 return _delegate.getPartitionLowestDateMonth();
   }

   public int getPartitionLowestDateYear() throws VboInsufficientInitException {
	 return _delegate.getPartitionLowestDateYear();
   }

   public int getPartitionLowestNumberValue() throws VboInsufficientInitException {
	 return _delegate.getPartitionLowestNumberValue();
   }

   /**
    * The index reaches the delegate unchecked. An invalid index is handled, or not, by the
    * delegate.
    */
   public String getPartitionName( int nIndex ) throws VboInsufficientInitException {
	 return _delegate.getPartitionName(nIndex);
   }

   public int getPartitionNumber() throws VboInsufficientInitException {
	 return _delegate.getPartitionNumber();
   }

   /**
    * Returns whatever position the delegate reports for the index. No mapping happens here.
    */
   public int getPartitionOriginalPosition( int nPartitionIndex ) throws VboInsufficientInitException {
	 return _delegate.getPartitionOriginalPosition(nPartitionIndex);
   }

   public int getPartitionRange() throws VboInsufficientInitException {
	 return _delegate.getPartitionRange();
   }

   public String getPartitionRangeFrequency() throws VboInsufficientInitException {
	 return _delegate.getPartitionRangeFrequency();
   }

   /**
    * Like getPartitionName, this takes an index that is not checked in this class.
    */
   public String getPartitionTablespace( int nIndex ) throws VboInsufficientInitException {
	 return _delegate.getPartitionTablespace(nIndex);
   }

   public String getPartitionType() throws VboInsufficientInitException {
	 return _delegate.getPartitionType();
   }

   public int getPctFree() throws VboInsufficientInitException {
	 return _delegate.getPctFree();
   }

   public int getPctIncrease() throws VboInsufficientInitException {
	 return _delegate.getPctIncrease();
   }

   public int getPctUsed() throws VboInsufficientInitException {
	 return _delegate.getPctUsed();
   }

   public int getPrefixLen() throws VboInsufficientInitException {
	 return _delegate.getPrefixLen();
   }

   /**
    * Declares no checked exception. The string is returned exactly as the delegate gives it.
    */
   public java.lang.String getRemoveWarning() {
	 return _delegate.getRemoveWarning();
   }

   public String getSQLText() throws VboInsufficientInitException {
	 return _delegate.getSQLText();
   }

   public java.lang.String getSchemaName() {
	 return _delegate.getSchemaName();
   }

   public String getTableIndexName() throws VboInsufficientInitException {
	 return _delegate.getTableIndexName();
   }

   /**
    * Returns the delegate's boolean directly. Note that userHasSYSDBAPrivilege near the end
    * returns an int instead.
    */
   public boolean hasAdditionalDbappsPrivs() {
	 return _delegate.hasAdditionalDbappsPrivs();
   }

   /**
    * init and initialize below both take an int mode and reach different delegate methods. Here
    * they differ only in the exception declared: VboInitFailureException versus the emSDK
    * InitFailureException. reinit and reinitialize follow the same split.
    */
   public void init( int iMode ) throws VboInitFailureException {
	 _delegate.init(iMode);
   }

   public void initialize( int iMode ) throws oracle.sysman.emSDK.adminObj.server.InitFailureException {
	 _delegate.initialize(iMode);
   }

   /**
    * The schema name and object name are forwarded in that order.
    */
   public void initializeEquiPartitions( java.lang.String schemaName, java.lang.String partitionedObjectName ) throws VboInitFailureException {
	 _delegate.initializeEquiPartitions(schemaName, partitionedObjectName);
   }

   public void insertPartitionAt( int nPartitionIndex ) throws VboInsufficientInitException {
	 _delegate.insertPartitionAt(nPartitionIndex);
   }

   /**
    * The new range partition comes first and the position number second. insertSplitPartition
    * below uses the same order with a high partition and a low partition number.
    */
   public void insertRangePartition( oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.VbosOneRangePartition newRangePartition, int nPartitionNumber ) throws VboInsufficientInitException {
	 _delegate.insertRangePartition(newRangePartition, nPartitionNumber);
   }

   public void insertSplitPartition( oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.VbosOneRangePartition highPartition, int lowPartitionNumber ) throws VboInsufficientInitException {
	 _delegate.insertSplitPartition(highPartition, lowPartitionNumber);
   }

   /**
    * Declares no checked exception, like isCreating and isModified.
    */
   public boolean isBatchUpdateMode() {
	 return _delegate.isBatchUpdateMode();
   }

   public boolean isCache() throws VboInsufficientInitException {
	 return _delegate.isCache();
   }

   public boolean isColumnInPartitionColumns( String columnName ) throws VboInsufficientInitException {
	 return _delegate.isColumnInPartitionColumns(columnName);
   }

   public boolean isCompressionChanged() throws VboInsufficientInitException {
	 return _delegate.isCompressionChanged();
   }

   public boolean isCompressionEnabled() throws VboInsufficientInitException {
	 return _delegate.isCompressionEnabled();
   }

   public boolean isCreating() {
	 return _delegate.isCreating();
   }

   public boolean isDegreeDefault() throws VboInsufficientInitException {
	 return _delegate.isDegreeDefault();
   }

   public boolean isInstancesDefault() throws VboInsufficientInitException {
	 return _delegate.isInstancesDefault();
   }

   public boolean isLocalIndex() throws VboInsufficientInitException {
	 return _delegate.isLocalIndex();
   }

   public boolean isLogging() throws VboInsufficientInitException {
	 return _delegate.isLogging();
   }

   public boolean isLongOrLongRawExists() throws VboInsufficientInitException {
	 return _delegate.isLongOrLongRawExists();
   }

   public boolean isMaxExtentUnlimited() throws VboInsufficientInitException {
	 return _delegate.isMaxExtentUnlimited();
   }

   public boolean isMaxValueExists() throws VboInsufficientInitException {
	 return _delegate.isMaxValueExists();
   }

   /**
    * The column number comes before the partition number, the reverse of getPartitionHighvalue.
    */
   public boolean isMaxValueOnCell( int nColumnNumber, int nPartitionNumber ) throws VboInsufficientInitException {
	 return _delegate.isMaxValueOnCell(nColumnNumber, nPartitionNumber);
   }

   /**
    * A single column number is forwarded. There is no partition argument here.
    */
   public boolean isMaxValueOnColumn( int nColumnNumber ) throws VboInsufficientInitException {
	 return _delegate.isMaxValueOnColumn(nColumnNumber);
   }

   public boolean isModified() {
	 return _delegate.isModified();
   }

   public boolean isMonitoring() throws VboInsufficientInitException {
	 return _delegate.isMonitoring();
   }

   /**
    * Declares no checked exception, unlike isPartitioned below. That method works on the
    * delegate's own object and may raise VboInsufficientInitException.
    */
   public boolean isObjectPartitioned( String schemaName, String objectName ) {
	 return _delegate.isObjectPartitioned(schemaName, objectName);
   }

   /**
    * The option is a short and is forwarded without being widened or checked.
    */
   public boolean isOptionSupported( short option ) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException {
	 return _delegate.isOptionSupported(option);
   }

   public boolean isParallel() throws VboInsufficientInitException {
	 return _delegate.isParallel();
   }

   /**
    * The index is forwarded unchecked. The answer reflects only the delegate's record of new
    * partitions.
    */
   public boolean isPartitionNew( int nPartitionIndex ) throws VboInsufficientInitException {
	 return _delegate.isPartitionNew(nPartitionIndex);
   }

   public boolean isPartitionSupportedByDB() {
	 return _delegate.isPartitionSupportedByDB();
   }

   public boolean isPartitioned() throws VboInsufficientInitException {
	 return _delegate.isPartitioned();
   }

   public boolean isPrefixLenDefault() throws VboInsufficientInitException {
	 return _delegate.isPrefixLenDefault();
   }

   /**
    * Both indexes are forwarded in the order received. Any requirement that they be adjacent or
    * ordered is the delegate's concern.
    */
   public void mergePartitions( int nPartitionIndex1, int nPartitionIndex2 ) throws VboInsufficientInitException {
	 _delegate.mergePartitions(nPartitionIndex1, nPartitionIndex2);
   }

   /**
    * The column is named by string and the target position is an int. Both reach the delegate
    * without checks.
    */
   public void movePartitionColumn( String partitionColumn, int newIndex ) throws VboInsufficientInitException {
	 _delegate.movePartitionColumn(partitionColumn, newIndex);
   }

   /**
    * reinit declares VboInitFailureException. reinitialize below declares the emSDK
    * InitFailureException instead.
    */
   public void reinit() throws VboInitFailureException {
	 _delegate.reinit();
   }

   public void reinitialize() throws oracle.sysman.emSDK.adminObj.server.InitFailureException {
	 _delegate.reinitialize();
   }

   /**
    * remove declares the emSDK DataSourceUpdateException. removeFromDataSource below declares
    * VboDataSourceUpdateException. Both forward to different delegate methods.
    */
   public void remove() throws oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException {
	 _delegate.remove();
   }

   public void removeAllPartitions() throws VboInsufficientInitException {
	 _delegate.removeAllPartitions();
   }

   /**
    * Declares no checked exception, unlike removeAllPartitions above.
    */
   public void removeAllPartitionsAndColumns() {
	 _delegate.removeAllPartitionsAndColumns();
   }

   /**
    * The exchanged-partition object is passed by reference to the delegate.
    */
   public void removeExchangedPartition( oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.VbosOneExchangedPartition exchPartition ) throws VboInsufficientInitException {
	 _delegate.removeExchangedPartition(exchPartition);
   }

   public void removeFromDataSource() throws VboDataSourceUpdateException {
	 _delegate.removeFromDataSource();
   }

   /**
    * Can raise both VboInsufficientInitException and VboDataSourceUpdateException.
    * removePartitionAt below declares only the first of these.
    */
   public void removeOnePartitionAt( int nPartitionIndex ) throws VboInsufficientInitException, VboDataSourceUpdateException {
	 _delegate.removeOnePartitionAt(nPartitionIndex);
   }

   public void removePartitionAt( int nPartitionIndex ) throws VboInsufficientInitException {
	 _delegate.removePartitionAt(nPartitionIndex);
   }

   public void removePartitionColumn( String szPartitionColumn ) throws VboInsufficientInitException {
	 _delegate.removePartitionColumn(szPartitionColumn);
   }

   /**
    * Reaches a different delegate method from removePartitionColumn above, with the column name
    * passed as given.
    */
   public void removePartitionColumnFromLists( java.lang.String szColToRemove ) throws VboInsufficientInitException {
	 _delegate.removePartitionColumnFromLists(szColToRemove);
   }

   /**
    * Declares no checked exception. Anything thrown by the delegate here is unchecked.
    */
   public void revert() {
	 _delegate.revert();
   }

   /**
    * The other object is passed as is. The comparison is performed only by the delegate, and this
    * wrapper's identity plays no part in it.
    */
   public boolean sameBaseObject( oracle.sysman.vbo.VboObject other ) {
	 return _delegate.sameBaseObject(other);
   }

   /**
    * Same pattern as sameBaseObject, but the argument is typed as the emSDK ServerObject.
    */
   public boolean sameDataSourceObject( oracle.sysman.emSDK.adminObj.server.ServerObject _ServerObject ) {
	 return _delegate.sameDataSourceObject(_ServerObject);
   }

   /**
    * The columns array is forwarded as the same reference. Changes the caller later makes to it
    * are visible to the delegate if the delegate keeps the array.
    */
   public void setAllHashPartitionColumns( String[] columns ) throws VboInsufficientInitException {
	 _delegate.setAllHashPartitionColumns(columns);
   }

   public void setAllPartitionColumns( String[] columns ) throws VboInsufficientInitException {
	 _delegate.setAllPartitionColumns(columns);
   }

   public void setAllRangePartitionColumns( String[] columns ) throws VboInsufficientInitException {
	 _delegate.setAllRangePartitionColumns(columns);
   }

   /**
    * Both arrays are forwarded together as the caller built them. This class does not check that
    * their lengths agree or that origPartOrder is a valid ordering.
    */
   public void setAllRangePartitions( oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.VbosOneRangePartition[] partitions, int[] origPartOrder ) throws VboInsufficientInitException {
	 _delegate.setAllRangePartitions(partitions, origPartOrder);
   }

   public void setBufferPool( String szBufferPool ) throws VboInsufficientInitException {
	 _delegate.setBufferPool(szBufferPool);
   }

   /**
    * setCache declares VboInsufficientInitException, while setCacheEnable below declares nothing.
    * The Logging, Monitoring and Parallel setters come in the same pairs.
    */
   public void setCache( boolean isCache ) throws VboInsufficientInitException {
	 _delegate.setCache(isCache);
   }

   public void setCacheEnable( boolean cacheEnable ) {
	 _delegate.setCacheEnable(cacheEnable);
   }

   /**
    * The parameter keeps its own spelling, isComressionChanged. The flag reaches the delegate
    * unchanged.
    */
   public void setCompressionChanged( boolean isComressionChanged ) throws VboInsufficientInitException {
	 _delegate.setCompressionChanged(isComressionChanged);
   }

   public void setCompressionEnabled( boolean enableCompression ) throws VboInsufficientInitException {
	 _delegate.setCompressionEnabled(enableCompression);
   }

   /**
    * The degree value and the default flag are set through separate calls, setDegree and
    * setDegreeDefault. No ordering between them is imposed here.
    */
   public void setDegree( int nDegreeValue ) throws VboInsufficientInitException {
	 _delegate.setDegree(nDegreeValue);
   }

   public void setDegreeDefault( boolean useDefaultDegree ) throws VboInsufficientInitException {
	 _delegate.setDegreeDefault(useDefaultDegree);
   }

   /**
    * The exchanged-partition object is passed by reference, matching removeExchangedPartition
    * above.
    */
   public void setExchangedPartition( oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.VbosOneExchangedPartition exchPartition ) throws VboInsufficientInitException {
	 _delegate.setExchangedPartition(exchPartition);
   }

   public void setForceRebuild( boolean forceRebuild ) {
	 _delegate.setForceRebuild(forceRebuild);
   }

   public void setFreeListGroups( int nFreeListGroups ) throws VboInsufficientInitException {
	 _delegate.setFreeListGroups(nFreeListGroups);
   }

   public void setFreeLists( int nFreeLists ) throws VboInsufficientInitException {
	 _delegate.setFreeLists(nFreeLists);
   }

   public void setIndexColsForPartitions( String[] szIndexCols ) throws VboInsufficientInitException {
	 _delegate.setIndexColsForPartitions(szIndexCols);
   }

   /**
    * The extent value is forwarded exactly as received. The same holds for the max, min and next
    * extent setters.
    */
   public void setIniExtent( int nRawParsedIniExt ) throws VboInsufficientInitException {
	 _delegate.setIniExtent(nRawParsedIniExt);
   }

   /**
    * The unit is set separately from the extent value. A caller changing both makes two calls with
    * nothing in between enforced here.
    */
   public void setIniExtentUnit( int nSetItem ) throws VboInsufficientInitException {
	 _delegate.setIniExtentUnit(nSetItem);
   }

   public void setIniTrans( int nInitTrans ) throws VboInsufficientInitException {
	 _delegate.setIniTrans(nInitTrans);
   }

   public void setInstances( int nNoOfInstances ) throws VboInsufficientInitException {
	 _delegate.setInstances(nNoOfInstances);
   }

   /**
    * The instance count and the all-instances flag are separate setters. Neither call affects the
    * other in this class.
    */
   public void setInstancesDefault( boolean allInstances ) throws VboInsufficientInitException {
	 _delegate.setInstancesDefault(allInstances);
   }

   public void setLocalIndex( boolean localIndex ) throws VboInsufficientInitException {
	 _delegate.setLocalIndex(localIndex);
   }

   public void setLogging( boolean loggingSettingValue ) throws VboInsufficientInitException {
	 _delegate.setLogging(loggingSettingValue);
   }

   public void setLoggingEnable( boolean enable ) {
	 _delegate.setLoggingEnable(enable);
   }

   public void setMaxExtent( int nRawParsedMaxExt ) throws VboInsufficientInitException {
	 _delegate.setMaxExtent(nRawParsedMaxExt);
   }

   /**
    * The unlimited flag and the max extent value are set through separate methods. Any link
    * between them is kept by the delegate.
    */
   public void setMaxExtentUnlimited( boolean isMaxExtentUnlimited ) throws VboInsufficientInitException {
	 _delegate.setMaxExtentUnlimited(isMaxExtentUnlimited);
   }

   public void setMaxTrans( int nMaxTrans ) throws VboInsufficientInitException {
	 _delegate.setMaxTrans(nMaxTrans);
   }

   /**
    * The column number comes before the partition number, then the flag. This order is the reverse
    * of setPartitionHighvalue.
    */
   public void setMaxValueOnCell( int nColumnNumber, int nPartitionNumber, boolean isMaxValue ) throws VboInsufficientInitException {
	 _delegate.setMaxValueOnCell(nColumnNumber, nPartitionNumber, isMaxValue);
   }

   public void setMaxValueOnColumn( int nColumnNumber, boolean isMaxValue ) throws VboInsufficientInitException {
	 _delegate.setMaxValueOnColumn(nColumnNumber, isMaxValue);
   }

   public void setMinExtent( int nRawParsedMinExt ) throws VboInsufficientInitException {
	 _delegate.setMinExtent(nRawParsedMinExt);
   }

   /**
    * Both the new text and the resetSubObjects flag are forwarded together. No checked exception
    * is declared.
    */
   public void setModifiedSqlText( java.lang.String newSqlText, boolean resetSubObjects ) {
	 _delegate.setModifiedSqlText(newSqlText, resetSubObjects);
   }

   public void setMonitoring( boolean isMonitoring ) throws VboInsufficientInitException {
	 _delegate.setMonitoring(isMonitoring);
   }

   public void setMonitoringEnable( boolean monitoringEnable ) {
	 _delegate.setMonitoringEnable(monitoringEnable);
   }

   public void setName( java.lang.String PassedInName ) {
	 _delegate.setName(PassedInName);
   }

   public void setNextExtent( int nRawParsedNextExt ) throws VboInsufficientInitException {
	 _delegate.setNextExtent(nRawParsedNextExt);
   }

   public void setNextExtentUnit( int nSetItem ) throws VboInsufficientInitException {
	 _delegate.setNextExtentUnit(nSetItem);
   }

   /**
    * The object-name array is passed as the same reference, without copying.
    */
   public void setObjectList( java.lang.String[] newObjectList ) {
	 _delegate.setObjectList(newObjectList);
   }

   public void setObjectName( java.lang.String objectName ) {
	 _delegate.setObjectName(objectName);
   }

   public void setOverrideDefaultLogging( boolean override ) {
	 _delegate.setOverrideDefaultLogging(override);
   }

   public void setParallel( boolean isParallel ) throws VboInsufficientInitException {
	 _delegate.setParallel(isParallel);
   }

   public void setParallelEnable( boolean parallelEnable ) {
	 _delegate.setParallelEnable(parallelEnable);
   }

   /**
    * Takes a column name plus a flag, both forwarded in order.
    */
   public void setPartitionColumn( String partitionColumn, boolean isPartitioned ) throws VboInsufficientInitException {
	 _delegate.setPartitionColumn(partitionColumn, isPartitioned);
   }

   public void setPartitionColumnDatatype( String columnDatatype ) throws VboInsufficientInitException {
	 _delegate.setPartitionColumnDatatype(columnDatatype);
   }

   /**
    * Takes the value first, then the partition number, then the column number.
    */
   public void setPartitionHighvalue( oracle.sysman.vbo.vbos.VbosOnePartitionPackage.VbosPartColHValue newColHValue, int partitionNumber, int partColNumber ) throws VboInsufficientInitException {
	 _delegate.setPartitionHighvalue(newColHValue, partitionNumber, partColNumber);
   }

   public void setPartitionIndexOperation( oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.VbosPartitionIndexOperation partIndexOperation ) throws VboInsufficientInitException {
	 _delegate.setPartitionIndexOperation(partIndexOperation);
   }

   /**
    * The lowest date is set by three separate calls for day, month and year. No date validation
    * happens here.
    */
   public void setPartitionLowestDateDay( int nPartitonLowestDateDay ) throws VboInsufficientInitException {
	 _delegate.setPartitionLowestDateDay(nPartitonLowestDateDay);
   }

   public void setPartitionLowestDateMonth( int nPartitonLowestDateMonth ) throws VboInsufficientInitException {
	 _delegate.setPartitionLowestDateMonth(nPartitonLowestDateMonth);
   }

   public void setPartitionLowestDateYear( int nPartitonLowestDateYear ) throws VboInsufficientInitException {
	 _delegate.setPartitionLowestDateYear(nPartitonLowestDateYear);
   }

   /**
    * Forwards the number unchanged, with no range check in this class.
    */
   public void setPartitionLowestNumberValue( int nPartitonLowestNumValue ) throws VboInsufficientInitException {
	 _delegate.setPartitionLowestNumberValue(nPartitonLowestNumValue);
   }

   /**
    * The name comes before the index here, while setRangePartitionName further down takes the
    * index first.
    */
   public void setPartitionName( String newPartitionName, int nIndex ) throws VboInsufficientInitException {
	 _delegate.setPartitionName(newPartitionName, nIndex);
   }

   public void setPartitionNumber( int nPartitionNumber ) throws VboInsufficientInitException {
	 _delegate.setPartitionNumber(nPartitionNumber);
   }

   /**
    * The range value and its frequency string are separate setters and are forwarded
    * independently.
    */
   public void setPartitionRange( int nPartitionRange ) throws VboInsufficientInitException {
	 _delegate.setPartitionRange(nPartitionRange);
   }

   public void setPartitionRangeFrequency( String szPartitionRangeFrequency ) throws VboInsufficientInitException {
	 _delegate.setPartitionRangeFrequency(szPartitionRangeFrequency);
   }

   public void setPartitionTablespace( String szNewTablespaceName, int nIndex ) throws VboInsufficientInitException {
	 _delegate.setPartitionTablespace(szNewTablespaceName, nIndex);
   }

   public void setPartitionType( String szPartitionType ) throws VboInsufficientInitException {
	 _delegate.setPartitionType(szPartitionType);
   }

   public void setPctFree( int nPctFreeValue ) throws VboInsufficientInitException {
	 _delegate.setPctFree(nPctFreeValue);
   }

   public void setPctIncrease( int nPctIncreaseValue ) throws VboInsufficientInitException {
	 _delegate.setPctIncrease(nPctIncreaseValue);
   }

   public void setPctUsed( int nPctUsedValue ) throws VboInsufficientInitException {
	 _delegate.setPctUsed(nPctUsedValue);
   }

   public void setPrefixLen( int nPrefixLen ) throws VboInsufficientInitException {
	 _delegate.setPrefixLen(nPrefixLen);
   }

   public void setPrefixLenDefault( boolean usePrefixLenDefault ) throws VboInsufficientInitException {
	 _delegate.setPrefixLenDefault(usePrefixLenDefault);
   }

   /**
    * The high-value array is forwarded as the same reference together with the index.
    */
   public void setRangePartitionHighValueList( int nPartitionIndex, oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.VbosPartitionColumnHighValue[] partHighValues ) throws VboInsufficientInitException {
	 _delegate.setRangePartitionHighValueList(nPartitionIndex, partHighValues);
   }

   /**
    * The index is a short here and in setRangePartitionIndexTablespace, but an int in
    * setRangePartitionName and setRangePartitionTablespace. Callers must narrow int indexes before
    * using the index-name and index-tablespace setters.
    */
   public void setRangePartitionIndexName( short nPartitionIndex, java.lang.String szNewName ) throws VboInsufficientInitException {
	 _delegate.setRangePartitionIndexName(nPartitionIndex, szNewName);
   }

   public void setRangePartitionIndexTablespace( short nPartitionIndex, java.lang.String szNewName ) throws VboInsufficientInitException {
	 _delegate.setRangePartitionIndexTablespace(nPartitionIndex, szNewName);
   }

   public void setRangePartitionName( int nPartitionIndex, java.lang.String szNewName ) throws VboInsufficientInitException {
	 _delegate.setRangePartitionName(nPartitionIndex, szNewName);
   }

   public void setRangePartitionTablespace( int nPartitionIndex, java.lang.String szTablespaceName ) throws VboInsufficientInitException {
	 _delegate.setRangePartitionTablespace(nPartitionIndex, szTablespaceName);
   }

   public void setSchemaName( java.lang.String szNewSchemaName ) {
	 _delegate.setSchemaName(szNewSchemaName);
   }

   /**
    * Both the server and session references are handed to the delegate in the order received.
    */
   public void setSession( oracle.sysman.vbo.VboServer VboServer, oracle.sysman.vdb.VdbCORBASession Session ) {
	 _delegate.setSession(VboServer, Session);
   }

   public void setTableIndexName( String newTableIndexName ) throws VboInsufficientInitException {
	 _delegate.setTableIndexName(newTableIndexName);
   }

   /**
    * The truncated-partition object is passed by reference, like the exchanged-partition setter.
    */
   public void setTruncatedPartition( oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.VbosOneTruncatedPartition truncPartition ) throws VboInsufficientInitException {
	 _delegate.setTruncatedPartition(truncPartition);
   }

   /**
    * Can raise VboInitFailureException as well as VboInsufficientInitException, matching
    * getOnePartitionAt.
    */
   public void splitOnePartitionAt( int nPartitionIndex ) throws VboInitFailureException, VboInsufficientInitException {
	 _delegate.splitOnePartitionAt(nPartitionIndex);
   }

   /**
    * The clearObjectMods flag is forwarded as given. Validation, data-source update and init
    * exceptions all come from the delegate in their Vbo forms.
    */
   public void updateDataSource( boolean clearObjectMods ) throws VboValidateException, VboDataSourceUpdateException, VboInsufficientInitException {
	 _delegate.updateDataSource(clearObjectMods);
   }

   public void useSimpleDiff( boolean NewValue ) {
	 _delegate.useSimpleDiff(NewValue);
   }

   /**
    * Returns an int rather than a boolean. The value is passed through without interpretation.
    */
   public int userHasSYSDBAPrivilege() {
	 return _delegate.userHasSYSDBAPrivilege();
   }

   /**
    * Declares only VboInsufficientInitException. Any checks on high values are done by the
    * delegate.
    */
   public void validateHighValues() throws VboInsufficientInitException {
	 _delegate.validateHighValues();
   }

   /**
    * Holds the single piece of state. It is assigned only by the constructors and read by every
    * forwarder, and nothing in this class reassigns it later.
    */
   private VbosPartitionedStorageOperations _delegate;
}
