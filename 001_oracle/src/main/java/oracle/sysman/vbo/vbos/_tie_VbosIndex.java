/*
 * Exposes an index-editing object over CORBA by extending the skeleton base _VbosIndexImplBase and
 * handing every operation to a VbosIndexOperations delegate supplied at construction. Each public
 * method passes its arguments unchanged to the delegate method of the same name and returns that
 * method's result, so all state, checking and database work happen in the delegate. The only state
 * kept here is the delegate reference, which a constructor sets and nothing in this class
 * reassigns. No method catches anything, so every exception the delegate throws, checked or
 * unchecked, reaches the caller unchanged.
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
import oracle.sysman.vbo.vbos.VbosIndexPackage.VbosIndColumn;
import oracle.sysman.vbo.vbos.VbosOnePartitionPackage.VbosPartColHValue;
import oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.VbosOneExchangedPartition;
import oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.VbosOneRangePartition;
import oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.VbosOneTruncatedPartition;
import oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.VbosPartitionColumnHighValue;
import oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.VbosPartitionIndexOperation;
import oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.VbosSimpleOverflowPartitionItem;
import oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.VbosSimplePartitionInfo;
import oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.VbosSimplePartitionItem;
import oracle.sysman.vdb.VdbCORBASession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;

import org.omg.CORBA.IntHolder;

/**
 * In the CORBA tie pattern, the implementation only has to provide the operations interface and
 * does not need to extend the skeleton; this class provides that inheritance. Because it keeps no
 * data of its own, two ties built over one delegate act on the same index state.
 */
public class _tie_VbosIndex
extends _VbosIndexImplBase
{
  //
  // Constructor taking only the delegate
  //
  public _tie_VbosIndex(VbosIndexOperations delegate)
  {
    // No super argument is given, so the base class's no-argument constructor runs first. The
    // delegate is stored without a null check; a null delegate shows up as a NullPointerException
    // on the first forwarded call, not here.
    _delegate = delegate;
  }

  //
  // Constructor that also passes an object name to the base class.
  //
  public _tie_VbosIndex(VbosIndexOperations delegate, String oName)
  {
    // Java requires super to run first, so the name reaches the base class before the delegate is
    // stored. What the base does with oName is up to the base class; this class never reads it
    // back.
    super(oName);
    _delegate = delegate;
  }

  //
  // Return the delegate that this tie forwards messages to.
  //
  public VbosIndexOperations _delegate() {
    // Returns the reference the constructor stored, not a copy. Callers that use it call the
    // delegate directly and skip this tie, and they see the same state the tie's methods change.
    return _delegate;
  }

  // Operations 

  //
  // Forwards these calls to the delegate
  //
  public void addAPartition()
    throws VboInsufficientInitException
  {
    // Every forwarder below has this shape: one call with no local state, no argument checks and
    // no logging. Behavior can only be changed in the delegate's class; editing a body here would
    // make the remote view differ from direct calls on the delegate.
    _delegate.addAPartition();
  }

  public void addAnExtraPartition()
    throws VboInsufficientInitException
  {
    // addAnExtraPartition and addAPartition go to two separate delegate methods. The tie never
    // sends one to the other, so only the delegate defines how they differ.
    _delegate.addAnExtraPartition();
  }

  public void addColumnInIndex(VbosIndColumn col)
    throws VboInsufficientInitException
  {
    // col is passed on as the reference the caller supplied, with no copy and no inspection, so a
    // null or repeated column is accepted or refused only by the delegate.
    _delegate.addColumnInIndex(col);
  }

  public void addExtraRangePartition(VbosOneRangePartition partition)
    throws VboInsufficientInitException
  {
    // This and addRangePartition below both take a VbosOneRangePartition but call different
    // delegate methods, so the method the caller picks is the only thing that decides the
    // behavior.
    _delegate.addExtraRangePartition(partition);
  }

  public void addPartitionColumn(String partColumn)
    throws VboInsufficientInitException
  {
    _delegate.addPartitionColumn(partColumn);
  }

  public void addRangePartition(VbosOneRangePartition partition)
    throws VboInsufficientInitException
  {
    _delegate.addRangePartition(partition);
  }

  /**
   * The byte array goes in and the delegate's byte array comes out as is. The tie adds no framing,
   * length check or decoding, so the byte layout is agreed between the caller and the delegate
   * alone.
   */
  public byte[] applyDiffs(byte[] changes)
    throws VboInsufficientInitException
  {
    return _delegate.applyDiffs(changes);
  }

  public boolean areValidEntries()
    throws VboInsufficientInitException
  {
    return _delegate.areValidEntries();
  }

  public void autogenerateRangePartitions()
    throws VboInsufficientInitException
  {
    _delegate.autogenerateRangePartitions();
  }

  /**
   * This declares no checked exceptions, unlike most getters here, so only unchecked exceptions
   * from the delegate can escape it.
   */
  public int availStorageParams()
  {
    return _delegate.availStorageParams();
  }

  /**
   * Like revert and saveState further down, this declares no checked exceptions. Whatever it
   * releases or resets lives in the delegate.
   */
  public void cleanUp()
  {
    _delegate.cleanUp();
  }

  public void clearIndexColumnList()
  {
    _delegate.clearIndexColumnList();
  }

  /**
   * commit declares the generic server exceptions ValidateException, DataSourceUpdateException and
   * InsufficientInitException, while updateDataSource near the end declares the Vbo-prefixed ones.
   * The two are separate delegate calls, and the validate flag reaches the delegate unchanged.
   */
  public void commit(boolean validate)
    throws ValidateException, DataSourceUpdateException, InsufficientInitException
  {
    _delegate.commit(validate);
  }

  /**
   * The delegate defines what the sign of the int result means. Nothing is cached here, so every
   * call is forwarded again, and delegate errors declared as VdbSQLException or
   * VdbLostConnectionException come straight through.
   */
  public int compareDBVersionTo(String version)
    throws VdbSQLException, VdbLostConnectionException
  {
    return _delegate.compareDBVersionTo(version);
  }

  public void deleteColFromHighValues(String colName)
    throws VboInsufficientInitException
  {
    _delegate.deleteColFromHighValues(colName);
  }

  /**
   * nth is not range-checked here. Whether an out-of-range index fails, and how, depends on the
   * delegate.
   */
  public void deleteRangePartition(int nth)
    throws VboInsufficientInitException
  {
    _delegate.deleteRangePartition(nth);
  }

  /**
   * Returns nothing, so a failed validation can only show as a VboValidateException or an
   * unchecked exception from the delegate.
   */
  public void doValidate()
    throws VboValidateException
  {
    _delegate.doValidate();
  }

  public String[][] executeQuery(String query)
    throws VdbSQLException, VdbLostConnectionException
  {
    // The query text reaches the delegate exactly as given; the tie does no escaping or rewriting.
    // The String[][] comes back as the delegate built it.
    return _delegate.executeQuery(query);
  }

  /**
   * sql and bindValues stay separate arguments, so the tie never inserts bind values into the SQL
   * text. Whether the array length matches the placeholders is left to the delegate.
   */
  public String[][] executeQueryWithBinds(String sql, String[] bindValues)
    throws VdbSQLException, VdbLostConnectionException
  {
    return _delegate.executeQueryWithBinds(sql, bindValues);
  }

  /**
   * Unlike the surrounding getters, this declares VboInitFailureException instead of
   * VboInsufficientInitException. The three input arguments are forwarded without checks, and
   * their allowed values are set by the delegate.
   */
  public String generateReport(int isColumnsPresent, int formatOption, String newLine, IntHolder errorCode)
    throws VboInitFailureException
  {
    // errorCode is an IntHolder, the CORBA out-parameter holder. The delegate writes into it, and the
    // caller sees that value after the call returns.
    return _delegate.generateReport(isColumnsPresent, formatOption, newLine, errorCode);
  }

  public String[] getAllColumns()
    throws VboInsufficientInitException
  {
    // The column arrays returned by this getter and the partition-column getters below are the
    // delegate's arrays, not copies made here. Whether changing one affects the index depends on
    // the delegate.
    return _delegate.getAllColumns();
  }

  public String[] getAllHashPartitionColumns()
    throws VboInsufficientInitException
  {
    return _delegate.getAllHashPartitionColumns();
  }

  public String[] getAllPartitionColumns()
    throws VboInsufficientInitException
  {
    return _delegate.getAllPartitionColumns();
  }

  public String[] getAllRangePartitionColumns()
    throws VboInsufficientInitException
  {
    return _delegate.getAllRangePartitionColumns();
  }

  /**
   * getcreatedone is passed through unchanged, and the returned array comes from the delegate
   * without a copy.
   */
  public VbosOneRangePartition[] getAllRangePartitions(boolean getcreatedone)
    throws VboInsufficientInitException
  {
    return _delegate.getAllRangePartitions(getcreatedone);
  }

  public VbosSimplePartitionInfo[] getAllSPIndexInfos()
    throws VboInsufficientInitException
  {
    return _delegate.getAllSPIndexInfos();
  }

  public VbosSimplePartitionInfo[] getAllSPInfos()
    throws VboInsufficientInitException
  {
    return _delegate.getAllSPInfos();
  }

  public VbosSimpleOverflowPartitionItem[] getAllSimpleOverflowPartItems()
    throws VboInsufficientInitException
  {
    return _delegate.getAllSimpleOverflowPartItems();
  }

  public VbosSimplePartitionItem[] getAllSimplePartItems()
    throws VboInsufficientInitException
  {
    return _delegate.getAllSimplePartItems();
  }

  public String[][] getAllTableColumnNameAndType()
    throws VboInsufficientInitException
  {
    return _delegate.getAllTableColumnNameAndType();
  }

  public String getBufferPool()
    throws VboInsufficientInitException
  {
    return _delegate.getBufferPool();
  }

  public VdbCORBASession getCORBASession()
    throws SessionNotFoundException
  {
    // setSession further down passes a server and session to the same delegate. The tie keeps no
    // session of its own, so both calls work on delegate state, and SessionNotFoundException is
    // raised only by the delegate.
    return _delegate.getCORBASession();
  }

  public int getCountOfPartitions()
    throws VboInsufficientInitException
  {
    return _delegate.getCountOfPartitions();
  }

  public String getDBName()
  {
    // getDBName and getDBUsername declare no checked exceptions, while getDBVersion and
    // getDBProductOption declare the Vdb SQL and connection exceptions, so callers must handle the
    // two groups differently.
    return _delegate.getDBName();
  }

  public boolean getDBProductOption(String option)
    throws VdbSQLException, VdbLostConnectionException
  {
    // option goes to the delegate as given; the tie does not check it against any list.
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

  public int getDefaultMaxExtentValue()
    throws VboInsufficientInitException
  {
    return _delegate.getDefaultMaxExtentValue();
  }

  public String getDefinitionText()
    throws VboInsufficientInitException
  {
    return _delegate.getDefinitionText();
  }

  public int getDegree()
    throws VboInsufficientInitException
  {
    return _delegate.getDegree();
  }

  public boolean getForceRebuild()
  {
    return _delegate.getForceRebuild();
  }

  public int getFreeListGroups()
    throws VboInsufficientInitException
  {
    return _delegate.getFreeListGroups();
  }

  public int getFreeLists()
    throws VboInsufficientInitException
  {
    return _delegate.getFreeLists();
  }

  public boolean getFunctionalIndexStatus()
    throws VboInsufficientInitException
  {
    return _delegate.getFunctionalIndexStatus();
  }

  public String[] getIndexColsForPartitions()
    throws VboInsufficientInitException
  {
    return _delegate.getIndexColsForPartitions();
  }

  public VbosIndColumn[] getIndexColumns()
    throws VboInsufficientInitException
  {
    return _delegate.getIndexColumns();
  }

  public short getIndexColumnsCount()
    throws VboInsufficientInitException
  {
    return _delegate.getIndexColumnsCount();
  }

  public int getIniExtent()
    throws VboInsufficientInitException
  {
    return _delegate.getIniExtent();
  }

  public int getIniExtentUnit()
    throws VboInsufficientInitException
  {
    return _delegate.getIniExtentUnit();
  }

  public int getIniTrans()
    throws VboInsufficientInitException
  {
    return _delegate.getIniTrans();
  }

  public int getInstances()
    throws VboInsufficientInitException
  {
    return _delegate.getInstances();
  }

  public String[] getListOfMatchingAttributesIDL(String name, String type, int maxLimit, boolean isFlatten, boolean isUnique)
  {
    // All five arguments go through unchanged. maxLimit is not checked here, so zero or negative
    // values are treated however the delegate treats them.
    return _delegate.getListOfMatchingAttributesIDL(name, type, maxLimit, isFlatten, isUnique);
  }

  public int getMaxExtent()
    throws VboInsufficientInitException
  {
    return _delegate.getMaxExtent();
  }

  public int getMaxTrans()
    throws VboInsufficientInitException
  {
    return _delegate.getMaxTrans();
  }

  public int getMinExtent()
    throws VboInsufficientInitException
  {
    return _delegate.getMinExtent();
  }

  public String getName()
  {
    // getName and getObjectName call different delegate methods, as do setName and setObjectName.
    // The tie does not link them, so keeping them consistent is up to the delegate.
    return _delegate.getName();
  }

  public int getNextExtent()
    throws VboInsufficientInitException
  {
    return _delegate.getNextExtent();
  }

  public int getNextExtentUnit()
    throws VboInsufficientInitException
  {
    return _delegate.getNextExtentUnit();
  }

  public byte[] getObjectMods()
  {
    // Declares no checked exceptions. The byte array comes straight from the delegate.
    return _delegate.getObjectMods();
  }

  public String getObjectName()
  {
    return _delegate.getObjectName();
  }

  public String getOnObject()
    throws VboInsufficientInitException
  {
    return _delegate.getOnObject();
  }

  public String getOnSchema()
    throws VboInsufficientInitException
  {
    return _delegate.getOnSchema();
  }

  public VbosOnePartition getOnePartitionAt(int nth)
    throws VboInitFailureException, VboInsufficientInitException
  {
    // Declares both VboInitFailureException and VboInsufficientInitException. The returned
    // VbosOnePartition is whatever object the delegate supplies.
    return _delegate.getOnePartitionAt(nth);
  }

  public boolean getOverrideDefaultLogging()
  {
    return _delegate.getOverrideDefaultLogging();
  }

  public String getPartitionColumn()
    throws VboInsufficientInitException
  {
    return _delegate.getPartitionColumn();
  }

  public String getPartitionColumnDatatype()
    throws VboInsufficientInitException
  {
    return _delegate.getPartitionColumnDatatype();
  }

  public VbosPartColHValue getPartitionHighvalue(int column, int nthPartition)
    throws VboInsufficientInitException
  {
    // Arguments are column, then nthPartition. The matching setter setPartitionHighvalue takes the
    // value first, then column, then nthPartition, and the tie keeps each order as written.
    return _delegate.getPartitionHighvalue(column, nthPartition);
  }

  public int getPartitionLowestDateDay()
    throws VboInsufficientInitException
  {
    // Day, month and year of the lowest date have separate getters and setters. The tie never
    // combines or checks them as one date, so each part is forwarded on its own.
    return _delegate.getPartitionLowestDateDay();
  }

  public int getPartitionLowestDateMonth()
    throws VboInsufficientInitException
  {
    return _delegate.getPartitionLowestDateMonth();
  }

  public int getPartitionLowestDateYear()
    throws VboInsufficientInitException
  {
    return _delegate.getPartitionLowestDateYear();
  }

  public int getPartitionLowestNumberValue()
    throws VboInsufficientInitException
  {
    return _delegate.getPartitionLowestNumberValue();
  }

  public String getPartitionName(int column)
    throws VboInsufficientInitException
  {
    // The parameter is named column, but it is forwarded as is, and the delegate decides how it is
    // read. The setter setPartitionName takes the name first and the position second.
    return _delegate.getPartitionName(column);
  }

  public int getPartitionNumber()
    throws VboInsufficientInitException
  {
    return _delegate.getPartitionNumber();
  }

  public int getPartitionOriginalPosition(int column)
    throws VboInsufficientInitException
  {
    return _delegate.getPartitionOriginalPosition(column);
  }

  public int getPartitionRange()
    throws VboInsufficientInitException
  {
    return _delegate.getPartitionRange();
  }

  public String getPartitionRangeFrequency()
    throws VboInsufficientInitException
  {
    return _delegate.getPartitionRangeFrequency();
  }

  public String getPartitionTablespace(int column)
    throws VboInsufficientInitException
  {
    return _delegate.getPartitionTablespace(column);
  }

  public String getPartitionType()
    throws VboInsufficientInitException
  {
    return _delegate.getPartitionType();
  }

  public int getPctFree()
    throws VboInsufficientInitException
  {
    return _delegate.getPctFree();
  }

  public int getPctIncrease()
    throws VboInsufficientInitException
  {
    return _delegate.getPctIncrease();
  }

  public int getPctUsed()
    throws VboInsufficientInitException
  {
    return _delegate.getPctUsed();
  }

  public int getPrefixLen()
    throws VboInsufficientInitException
  {
    return _delegate.getPrefixLen();
  }

  public String getRemoveWarning()
  {
    return _delegate.getRemoveWarning();
  }

  public String getSQLText()
    throws VboInsufficientInitException
  {
    return _delegate.getSQLText();
  }

  public String getSchemaName()
  {
    return _delegate.getSchemaName();
  }

  public VbosSdoIndex getSpatialIndexObj()
    throws VboInsufficientInitException
  {
    return _delegate.getSpatialIndexObj();
  }

  public VbosAnalyzeIndexStats getStatistics()
    throws VboInsufficientInitException
  {
    return _delegate.getStatistics();
  }

  public String getTableIndexName()
    throws VboInsufficientInitException
  {
    return _delegate.getTableIndexName();
  }

  public String getTablespace()
    throws VboInsufficientInitException
  {
    return _delegate.getTablespace();
  }

  public boolean hasAdditionalDbappsPrivs()
  {
    return _delegate.hasAdditionalDbappsPrivs();
  }

  public boolean hasSpatialLayer()
    throws VdbLostConnectionException, VdbSQLException
  {
    return _delegate.hasSpatialLayer();
  }

  public void init(int initMode)
    throws VboInitFailureException
  {
    // init and initialize are two separate delegate calls with different exception types:
    // VboInitFailureException here and InitFailureException for initialize. The tie does not map
    // one onto the other.
    _delegate.init(initMode);
  }

  public void initialize(int initMode)
    throws InitFailureException
  {
    _delegate.initialize(initMode);
  }

  public void initializeEquiPartitions(String param1, String param2)
    throws VboInitFailureException
  {
    // param1 and param2 go through unchanged; their meaning is set only by the delegate.
    _delegate.initializeEquiPartitions(param1, param2);
  }

  public void insertPartitionAt(int position)
    throws VboInsufficientInitException
  {
    // position is not checked here. The range partition insert below takes a position too, and
    // both are forwarded unchanged.
    _delegate.insertPartitionAt(position);
  }

  public void insertRangePartition(VbosOneRangePartition newpartition, int position)
    throws VboInsufficientInitException
  {
    _delegate.insertRangePartition(newpartition, position);
  }

  public void insertSplitPartition(VbosOneRangePartition newpartition, int position)
    throws VboInsufficientInitException
  {
    // insertSplitPartition and insertRangePartition have the same signature but call different
    // delegate methods.
    _delegate.insertSplitPartition(newpartition, position);
  }

  public boolean isAutoCalc()
    throws VboInsufficientInitException
  {
    return _delegate.isAutoCalc();
  }

  public boolean isBatchUpdateMode()
  {
    // isBatchUpdateMode, isCreating and isModified declare no checked exceptions, unlike the
    // index-property checks around them, which declare VboInsufficientInitException.
    return _delegate.isBatchUpdateMode();
  }

  public boolean isBitmap()
    throws VboInsufficientInitException
  {
    return _delegate.isBitmap();
  }

  public boolean isCache()
    throws VboInsufficientInitException
  {
    return _delegate.isCache();
  }

  public boolean isColumnInPartitionColumns(String colName)
    throws VboInsufficientInitException
  {
    return _delegate.isColumnInPartitionColumns(colName);
  }

  public boolean isCompressionChanged()
    throws VboInsufficientInitException
  {
    return _delegate.isCompressionChanged();
  }

  public boolean isCompressionEnabled()
    throws VboInsufficientInitException
  {
    return _delegate.isCompressionEnabled();
  }

  public boolean isCreating()
  {
    return _delegate.isCreating();
  }

  public boolean isDegreeDefault()
    throws VboInsufficientInitException
  {
    return _delegate.isDegreeDefault();
  }

  public boolean isFunctionBased()
    throws VboInsufficientInitException
  {
    return _delegate.isFunctionBased();
  }

  public boolean isIOT()
    throws VboInsufficientInitException
  {
    return _delegate.isIOT();
  }

  public boolean isInsertsHigh()
    throws VboInsufficientInitException
  {
    return _delegate.isInsertsHigh();
  }

  public boolean isInstancesDefault()
    throws VboInsufficientInitException
  {
    return _delegate.isInstancesDefault();
  }

  public boolean isLocalIndex()
    throws VboInsufficientInitException
  {
    return _delegate.isLocalIndex();
  }

  public boolean isLogging()
    throws VboInsufficientInitException
  {
    return _delegate.isLogging();
  }

  public boolean isLongOrLongRawExists()
    throws VboInsufficientInitException
  {
    return _delegate.isLongOrLongRawExists();
  }

  public boolean isMaxExtentUnlimited()
    throws VboInsufficientInitException
  {
    return _delegate.isMaxExtentUnlimited();
  }

  public boolean isMaxValueExists()
    throws VboInsufficientInitException
  {
    return _delegate.isMaxValueExists();
  }

  public boolean isMaxValueOnCell(int column, int row)
    throws VboInsufficientInitException
  {
    // Arguments are column, then row, and setMaxValueOnCell uses the same order, followed by the
    // flag.
    return _delegate.isMaxValueOnCell(column, row);
  }

  public boolean isMaxValueOnColumn(int column)
    throws VboInsufficientInitException
  {
    return _delegate.isMaxValueOnColumn(column);
  }

  public boolean isModified()
  {
    return _delegate.isModified();
  }

  public boolean isMonitoring()
    throws VboInsufficientInitException
  {
    return _delegate.isMonitoring();
  }

  public boolean isObjectPartitioned(String objectType, String objectName)
  {
    // objectType and objectName are forwarded without checks, and the method declares no checked
    // exceptions.
    return _delegate.isObjectPartitioned(objectType, objectName);
  }

  public boolean isOnTable()
    throws VboInsufficientInitException
  {
    return _delegate.isOnTable();
  }

  public boolean isOptionSupported(short option)
    throws VdbSQLException, VdbLostConnectionException
  {
    // option is a short, so callers must pass a short value; the tie does no widening or mapping.
    return _delegate.isOptionSupported(option);
  }

  public boolean isParallel()
    throws VboInsufficientInitException
  {
    return _delegate.isParallel();
  }

  public boolean isPartitionNew(int row)
    throws VboInsufficientInitException
  {
    // row goes through unchecked, and its range is defined by the delegate.
    return _delegate.isPartitionNew(row);
  }

  public boolean isPartitionSupportedByDB()
  {
    return _delegate.isPartitionSupportedByDB();
  }

  public boolean isPartitioned()
    throws VboInsufficientInitException
  {
    return _delegate.isPartitioned();
  }

  public boolean isPrefixLenDefault()
    throws VboInsufficientInitException
  {
    return _delegate.isPrefixLenDefault();
  }

  public boolean isRecoverable()
    throws VboInsufficientInitException
  {
    return _delegate.isRecoverable();
  }

  public boolean isReverse()
    throws VboInsufficientInitException
  {
    return _delegate.isReverse();
  }

  public boolean isSorted()
    throws VboInsufficientInitException
  {
    return _delegate.isSorted();
  }

  public boolean isSpatialIndex()
    throws VboInsufficientInitException
  {
    return _delegate.isSpatialIndex();
  }

  public boolean isUnique()
    throws VboInsufficientInitException
  {
    return _delegate.isUnique();
  }

  public void mergePartitions(int startpartition, int endpartition)
    throws VboInsufficientInitException
  {
    // The tie does not check that startpartition comes before endpartition or that either is in
    // range.
    _delegate.mergePartitions(startpartition, endpartition);
  }

  public void movePartitionColumn(String src, int srcIndex)
    throws VboInsufficientInitException
  {
    // src and srcIndex are forwarded as a pair; the tie does not check them against each other.
    _delegate.movePartitionColumn(src, srcIndex);
  }

  public void reinit()
    throws VboInitFailureException
  {
    // reinit and reinitialize are separate delegate calls, with VboInitFailureException and
    // InitFailureException respectively, just like init and initialize.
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
    // remove declares DataSourceUpdateException, while removeFromDataSource below declares
    // VboDataSourceUpdateException. Each calls its own delegate method.
    _delegate.remove();
  }

  public void removeAllPartitions()
    throws VboInsufficientInitException
  {
    _delegate.removeAllPartitions();
  }

  public void removeAllPartitionsAndColumns()
  {
    // Unlike removeAllPartitions just above, this declares no checked exception, so callers need
    // not handle VboInsufficientInitException.
    _delegate.removeAllPartitionsAndColumns();
  }

  public void removeColumnAt(short nthColumn)
    throws VboInsufficientInitException
  {
    // nthColumn is a short, as in updateColumn at the end.
    _delegate.removeColumnAt(nthColumn);
  }

  public void removeExchangedPartition(VbosOneExchangedPartition exchangedPartition)
    throws VboInsufficientInitException
  {
    // The exchanged partition reference is passed as given. setExchangedPartition further down
    // takes the same type.
    _delegate.removeExchangedPartition(exchangedPartition);
  }

  public void removeFromDataSource()
    throws VboDataSourceUpdateException
  {
    _delegate.removeFromDataSource();
  }

  public void removeOnePartitionAt(int nth)
    throws VboInsufficientInitException, VboDataSourceUpdateException
  {
    // Declares both VboInsufficientInitException and VboDataSourceUpdateException, so this is one
    // of the few edit operations here whose failures can include the data-source exception.
    _delegate.removeOnePartitionAt(nth);
  }

  public void removePartitionAt(int position)
    throws VboInsufficientInitException
  {
    _delegate.removePartitionAt(position);
  }

  public void removePartitionColumn(String col)
    throws VboInsufficientInitException
  {
    _delegate.removePartitionColumn(col);
  }

  public void removePartitionColumnFromLists(String colName)
    throws VboInsufficientInitException
  {
    _delegate.removePartitionColumnFromLists(colName);
  }

  public void revert()
  {
    _delegate.revert();
  }

  public boolean sameBaseObject(VboObject other)
  {
    // other is forwarded as is. If it is null, the outcome depends on the delegate.
    return _delegate.sameBaseObject(other);
  }

  public boolean sameDataSourceObject(ServerObject serverObject)
  {
    // Takes a ServerObject rather than a VboObject, and the comparison is done by the delegate.
    return _delegate.sameDataSourceObject(serverObject);
  }

  public void saveState()
  {
    _delegate.saveState();
  }

  public void setAllHashPartitionColumns(String[] columnNames)
    throws VboInsufficientInitException
  {
    _delegate.setAllHashPartitionColumns(columnNames);
  }

  public void setAllPartitionColumns(String[] partColumns)
    throws VboInsufficientInitException
  {
    _delegate.setAllPartitionColumns(partColumns);
  }

  public void setAllRangePartitionColumns(String[] columnNames)
    throws VboInsufficientInitException
  {
    _delegate.setAllRangePartitionColumns(columnNames);
  }

  public void setAllRangePartitions(VbosOneRangePartition[] rpvpi, int[] positions)
    throws VboInsufficientInitException
  {
    // rpvpi and positions are two parallel arrays. The tie does not compare their lengths, so a
    // mismatch is the delegate's to detect.
    _delegate.setAllRangePartitions(rpvpi, positions);
  }

  public void setAutoCalc(boolean isAutoCalc)
    throws VboInsufficientInitException
  {
    _delegate.setAutoCalc(isAutoCalc);
  }

  public void setAutoRecalcInitial(boolean autoRecalcInitial)
    throws VboInsufficientInitException
  {
    _delegate.setAutoRecalcInitial(autoRecalcInitial);
  }

  public void setAutoRecalcNext(boolean autoRecalcNext)
    throws VboInsufficientInitException
  {
    _delegate.setAutoRecalcNext(autoRecalcNext);
  }

  public void setBitmap(boolean isBitmap)
    throws VboInsufficientInitException
  {
    _delegate.setBitmap(isBitmap);
  }

  public void setBufferPool(String bufferPool)
    throws VboInsufficientInitException
  {
    _delegate.setBufferPool(bufferPool);
  }

  public void setCache(boolean isCache)
    throws VboInsufficientInitException
  {
    _delegate.setCache(isCache);
  }

  public void setCacheEnable(boolean cache)
  {
    // setCacheEnable declares nothing and setCache declares VboInsufficientInitException. The same
    // split applies to the Logging, Monitoring and Parallel enable setters.
    _delegate.setCacheEnable(cache);
  }

  public void setCompressionChanged(boolean compressionChanged)
    throws VboInsufficientInitException
  {
    _delegate.setCompressionChanged(compressionChanged);
  }

  public void setCompressionEnabled(boolean compressionEnabled)
    throws VboInsufficientInitException
  {
    _delegate.setCompressionEnabled(compressionEnabled);
  }

  public void setDegree(int degree)
    throws VboInsufficientInitException
  {
    _delegate.setDegree(degree);
  }

  public void setDegreeDefault(boolean setDefault)
    throws VboInsufficientInitException
  {
    _delegate.setDegreeDefault(setDefault);
  }

  public void setEstimatedPctFree(short estimatedPctFree)
    throws VboInsufficientInitException
  {
    // estimatedPctFree is a short, while setPctFree takes an int. Each goes to its own delegate
    // method.
    _delegate.setEstimatedPctFree(estimatedPctFree);
  }

  public void setExchangedPartition(VbosOneExchangedPartition exchangedPartition)
    throws VboInsufficientInitException
  {
    _delegate.setExchangedPartition(exchangedPartition);
  }

  public void setForceRebuild(boolean forceRebuild)
  {
    _delegate.setForceRebuild(forceRebuild);
  }

  public void setFreeListGroups(int freeListGroups)
    throws VboInsufficientInitException
  {
    _delegate.setFreeListGroups(freeListGroups);
  }

  public void setFreeLists(int freeLists)
    throws VboInsufficientInitException
  {
    _delegate.setFreeLists(freeLists);
  }

  public void setFunctionalIndexStatus(boolean status)
    throws VboInsufficientInitException
  {
    _delegate.setFunctionalIndexStatus(status);
  }

  public void setIOT(boolean setIOT)
    throws VboInsufficientInitException
  {
    _delegate.setIOT(setIOT);
  }

  public void setIndexColsForPartitions(String[] cols)
    throws VboInsufficientInitException
  {
    _delegate.setIndexColsForPartitions(cols);
  }

  public void setIniExtent(int iniExtent)
    throws VboInsufficientInitException
  {
    _delegate.setIniExtent(iniExtent);
  }

  public void setIniExtentUnit(int iniUnit)
    throws VboInsufficientInitException
  {
    _delegate.setIniExtentUnit(iniUnit);
  }

  public void setIniNoRows(int iniGroup)
    throws VboInsufficientInitException
  {
    _delegate.setIniNoRows(iniGroup);
  }

  public void setIniTrans(int iniTrans)
    throws VboInsufficientInitException
  {
    _delegate.setIniTrans(iniTrans);
  }

  public void setInsertsHigh(boolean setToTrue)
    throws VboInsufficientInitException
  {
    _delegate.setInsertsHigh(setToTrue);
  }

  public void setInstances(int instances)
    throws VboInsufficientInitException
  {
    _delegate.setInstances(instances);
  }

  public void setInstancesDefault(boolean setDefault)
    throws VboInsufficientInitException
  {
    _delegate.setInstancesDefault(setDefault);
  }

  public void setLocalIndex(boolean islocal)
    throws VboInsufficientInitException
  {
    _delegate.setLocalIndex(islocal);
  }

  public void setLogging(boolean isLogging)
    throws VboInsufficientInitException
  {
    _delegate.setLogging(isLogging);
  }

  public void setLoggingEnable(boolean loggingVal)
  {
    _delegate.setLoggingEnable(loggingVal);
  }

  public void setMaxExtent(int maxExtent)
    throws VboInsufficientInitException
  {
    _delegate.setMaxExtent(maxExtent);
  }

  public void setMaxExtentUnlimited(boolean limited)
    throws VboInsufficientInitException
  {
    // The parameter name is used as it stands. The boolean reaches the delegate unchanged, and its
    // meaning is fixed by the delegate.
    _delegate.setMaxExtentUnlimited(limited);
  }

  public void setMaxTrans(int maxTrans)
    throws VboInsufficientInitException
  {
    _delegate.setMaxTrans(maxTrans);
  }

  public void setMaxValueOnCell(int column, int row, boolean isSet)
    throws VboInsufficientInitException
  {
    // Arguments are column, row, then the flag, matching the order of isMaxValueOnCell.
    _delegate.setMaxValueOnCell(column, row, isSet);
  }

  public void setMaxValueOnColumn(int column, boolean isSet)
    throws VboInsufficientInitException
  {
    _delegate.setMaxValueOnColumn(column, isSet);
  }

  public void setMinExtent(int minExtent)
    throws VboInsufficientInitException
  {
    _delegate.setMinExtent(minExtent);
  }

  public void setModifiedSqlText(String q, boolean includeOwner)
  {
    // q goes to the delegate verbatim along with includeOwner, with no parsing or escaping here.
    _delegate.setModifiedSqlText(q, includeOwner);
  }

  public void setMonitoring(boolean isMonitor)
    throws VboInsufficientInitException
  {
    _delegate.setMonitoring(isMonitor);
  }

  public void setMonitoringEnable(boolean isEnabled)
  {
    _delegate.setMonitoringEnable(isEnabled);
  }

  public void setName(String name)
  {
    _delegate.setName(name);
  }

  public void setNextExtent(int iTemp)
    throws VboInsufficientInitException
  {
    _delegate.setNextExtent(iTemp);
  }

  public void setNextExtentUnit(int nextUnit)
    throws VboInsufficientInitException
  {
    _delegate.setNextExtentUnit(nextUnit);
  }

  public void setNextNoRows(int nextGroup)
    throws VboInsufficientInitException
  {
    _delegate.setNextNoRows(nextGroup);
  }

  public void setObjectList(String[] vboObjectList)
  {
    _delegate.setObjectList(vboObjectList);
  }

  public void setObjectName(String objectName)
  {
    _delegate.setObjectName(objectName);
  }

  public void setOnObject(String onObject)
    throws VboInsufficientInitException, VboInitFailureException
  {
    // Besides VboInsufficientInitException, this also declares VboInitFailureException, which sets
    // it apart from setOnSchema and setOnTable.
    _delegate.setOnObject(onObject);
  }

  public void setOnSchema(String schema)
    throws VboInsufficientInitException
  {
    _delegate.setOnSchema(schema);
  }

  public void setOnTable(boolean isOnTable)
    throws VboInsufficientInitException
  {
    _delegate.setOnTable(isOnTable);
  }

  public void setOverrideDefaultLogging(boolean isLogging)
  {
    _delegate.setOverrideDefaultLogging(isLogging);
  }

  public void setParallel(boolean isParallel)
    throws VboInsufficientInitException
  {
    _delegate.setParallel(isParallel);
  }

  public void setParallelEnable(boolean isEnabled)
  {
    _delegate.setParallelEnable(isEnabled);
  }

  public void setPartitionColumn(String partColumn, boolean disk)
    throws VboInsufficientInitException
  {
    // partColumn and disk go through unchanged; what disk controls is decided by the delegate.
    _delegate.setPartitionColumn(partColumn, disk);
  }

  public void setPartitionColumnDatatype(String datatype)
    throws VboInsufficientInitException
  {
    _delegate.setPartitionColumnDatatype(datatype);
  }

  public void setPartitionHighvalue(VbosPartColHValue partColred, int column, int nthPartition)
    throws VboInsufficientInitException
  {
    // The value comes first, then column, then nthPartition. getPartitionHighvalue takes only
    // column and nthPartition.
    _delegate.setPartitionHighvalue(partColred, column, nthPartition);
  }

  public void setPartitionIndexOperation(VbosPartitionIndexOperation operation)
    throws VboInsufficientInitException
  {
    _delegate.setPartitionIndexOperation(operation);
  }

  public void setPartitionLowestDateDay(int day)
    throws VboInsufficientInitException
  {
    _delegate.setPartitionLowestDateDay(day);
  }

  public void setPartitionLowestDateMonth(int month)
    throws VboInsufficientInitException
  {
    _delegate.setPartitionLowestDateMonth(month);
  }

  public void setPartitionLowestDateYear(int year)
    throws VboInsufficientInitException
  {
    _delegate.setPartitionLowestDateYear(year);
  }

  public void setPartitionLowestNumberValue(int partitionLowestNumberValue)
    throws VboInsufficientInitException
  {
    _delegate.setPartitionLowestNumberValue(partitionLowestNumberValue);
  }

  public void setPartitionName(String name, int nth)
    throws VboInsufficientInitException
  {
    // The name comes before the position here, while getPartitionName takes only the position.
    _delegate.setPartitionName(name, nth);
  }

  public void setPartitionNumber(int number)
    throws VboInsufficientInitException
  {
    _delegate.setPartitionNumber(number);
  }

  public void setPartitionRange(int range)
    throws VboInsufficientInitException
  {
    _delegate.setPartitionRange(range);
  }

  public void setPartitionRangeFrequency(String freq)
    throws VboInsufficientInitException
  {
    _delegate.setPartitionRangeFrequency(freq);
  }

  public void setPartitionTablespace(String tablespace, int nth)
    throws VboInsufficientInitException
  {
    _delegate.setPartitionTablespace(tablespace, nth);
  }

  public void setPartitionType(String type)
    throws VboInsufficientInitException
  {
    _delegate.setPartitionType(type);
  }

  public void setPctFree(int pctFree)
    throws VboInsufficientInitException
  {
    _delegate.setPctFree(pctFree);
  }

  public void setPctIncrease(int pctIncrease)
    throws VboInsufficientInitException
  {
    _delegate.setPctIncrease(pctIncrease);
  }

  public void setPctUsed(int pctUsed)
    throws VboInsufficientInitException
  {
    _delegate.setPctUsed(pctUsed);
  }

  public void setPrefixLen(int len1)
    throws VboInsufficientInitException
  {
    _delegate.setPrefixLen(len1);
  }

  public void setPrefixLenDefault(boolean default1)
    throws VboInsufficientInitException
  {
    _delegate.setPrefixLenDefault(default1);
  }

  public void setRangePartitionHighValueList(int nth, VbosPartitionColumnHighValue[] pcHVlist)
    throws VboInsufficientInitException
  {
    _delegate.setRangePartitionHighValueList(nth, pcHVlist);
  }

  public void setRangePartitionIndexName(short nth, String newName)
    throws VboInsufficientInitException
  {
    // nth is a short in the index name and tablespace setters but an int in setRangePartitionName
    // and setRangePartitionTablespace below. Callers must match each signature, since the tie
    // converts nothing.
    _delegate.setRangePartitionIndexName(nth, newName);
  }

  public void setRangePartitionIndexTablespace(short nth, String tablespace)
    throws VboInsufficientInitException
  {
    _delegate.setRangePartitionIndexTablespace(nth, tablespace);
  }

  public void setRangePartitionName(int nth, String newName)
    throws VboInsufficientInitException
  {
    _delegate.setRangePartitionName(nth, newName);
  }

  public void setRangePartitionTablespace(int nth, String newTablespace)
    throws VboInsufficientInitException
  {
    _delegate.setRangePartitionTablespace(nth, newTablespace);
  }

  public void setRecoverable(boolean recoverable)
    throws VboInsufficientInitException
  {
    _delegate.setRecoverable(recoverable);
  }

  public void setReverse(boolean setReverse)
    throws VboInsufficientInitException
  {
    _delegate.setReverse(setReverse);
  }

  public void setSchemaName(String schemaName)
  {
    _delegate.setSchemaName(schemaName);
  }

  public void setSession(VboServer vdbs, VdbCORBASession vboSession)
  {
    // The server and session are passed together and held only by the delegate, so getCORBASession
    // depends on what the delegate stored.
    _delegate.setSession(vdbs, vboSession);
  }

  public void setSorted(boolean sorted)
    throws VboInsufficientInitException
  {
    _delegate.setSorted(sorted);
  }

  public void setSpatialIndex(boolean setSpatialIndex)
    throws VboInsufficientInitException
  {
    _delegate.setSpatialIndex(setSpatialIndex);
  }

  public void setTableAlias(String tableAlias)
  {
    _delegate.setTableAlias(tableAlias);
  }

  public void setTableIndexName(String index)
    throws VboInsufficientInitException
  {
    _delegate.setTableIndexName(index);
  }

  public void setTablespace(String tablespace)
    throws VboInsufficientInitException
  {
    _delegate.setTablespace(tablespace);
  }

  public void setTimeUnit(short timeUnit)
    throws VboInsufficientInitException
  {
    _delegate.setTimeUnit(timeUnit);
  }

  public void setTruncatedPartition(VbosOneTruncatedPartition truncPartition)
    throws VboInsufficientInitException
  {
    _delegate.setTruncatedPartition(truncPartition);
  }

  public void setUnique(boolean unique)
    throws VboInsufficientInitException
  {
    _delegate.setUnique(unique);
  }

  public void splitOnePartitionAt(int nth)
    throws VboInitFailureException, VboInsufficientInitException
  {
    // Declares both VboInitFailureException and VboInsufficientInitException, like
    // getOnePartitionAt. nth is not checked here.
    _delegate.splitOnePartitionAt(nth);
  }

  public void updateColumn(VbosIndColumn newCol, short position)
    throws VboInsufficientInitException
  {
    // newCol and position are forwarded unchanged; position is a short, as in removeColumnAt.
    _delegate.updateColumn(newCol, position);
  }

  public void updateDataSource(boolean buildIndex)
    throws VboValidateException, VboDataSourceUpdateException, VboInsufficientInitException
  {
    // This declares VboValidateException, VboDataSourceUpdateException and
    // VboInsufficientInitException, the Vbo counterparts of the exceptions on commit. buildIndex
    // is passed straight through.
    _delegate.updateDataSource(buildIndex);
  }

  public void useSimpleDiff(boolean val)
  {
    _delegate.useSimpleDiff(val);
  }

  public int userHasSYSDBAPrivilege()
  {
    // The result is an int, not a boolean, and its values are set by the delegate; the tie does
    // not convert it.
    return _delegate.userHasSYSDBAPrivilege();
  }

  public void validateHighValues()
    throws VboInsufficientInitException
  {
    // Returns nothing, so the outcome can only show as delegate state or a thrown exception.
    _delegate.validateHighValues();
  }

  // Fields 
  private VbosIndexOperations _delegate;

}
