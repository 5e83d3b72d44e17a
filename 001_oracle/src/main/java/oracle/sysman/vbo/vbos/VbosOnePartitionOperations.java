/*
 * Declares the operations on a single partition: its partitioned-object name, local-index flag,
 * tablespace, per-column high values, overflow storage settings, row and block counts, table and
 * index statistics, splitting, equipartitioning and validation. It extends VbosStorageOperations,
 * so implementers must provide those members as well. Most accessors throw
 * VboInsufficientInitException. The exceptions are the partitioned-object name and local-index
 * accessors, prepareSplitPartitionFromTree and saveSelectiveState, which declare no checked
 * exception, and doValidation, which throws VboValidateException instead.
 */
package oracle.sysman.vbo.vbos;

import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo.vbos.VbosOnePartitionPackage.VbosPartColHValue;

public interface VbosOnePartitionOperations extends VbosStorageOperations
{
  String getPartitionedObjectName();
  void setPartitionedObjectName(String value);
  boolean isBLocalIndex();
  void setBLocalIndex(boolean value);
  String getTablespace() throws VboInsufficientInitException;
  void setTablespace(String value) throws VboInsufficientInitException;
  /**
   * Returns the same array type that highvaluesHelper reads and writes; each entry pairs a column
   * name and a datatype with a high-value string.
   */
  VbosPartColHValue[] getHighValues() throws VboInsufficientInitException;
  /**
   * Takes a single column entry rather than a whole array, and unlike the plain setters it also
   * declares VboDataSourceUpdateException.
   */
  void updateColumnHighValue(VbosPartColHValue propToBeChanged) throws VboInsufficientInitException, VboDataSourceUpdateException;
  /**
   * Initial and next extent sizes are each exposed as a pair of int accessors, one for the value
   * and a separate one for its unit.
   */
  int getOverflowIniExtent() throws VboInsufficientInitException;
  void setOverflowIniExtent(int value) throws VboInsufficientInitException;
  int getOverflowIniExtentUnit() throws VboInsufficientInitException;
  void setOverflowIniExtentUnit(int value) throws VboInsufficientInitException;
  int getOverflowNextExtent() throws VboInsufficientInitException;
  void setOverflowNextExtent(int value) throws VboInsufficientInitException;
  int getOverflowNextExtentUnit() throws VboInsufficientInitException;
  void setOverflowNextExtentUnit(int value) throws VboInsufficientInitException;
  int getOverflowPctIncrease() throws VboInsufficientInitException;
  void setOverflowPctIncrease(int value) throws VboInsufficientInitException;
  int getOverflowMinExtent() throws VboInsufficientInitException;
  void setOverflowMinExtent(int value) throws VboInsufficientInitException;
  int getOverflowMaxExtent() throws VboInsufficientInitException;
  void setOverflowMaxExtent(int value) throws VboInsufficientInitException;
  /**
   * A boolean kept separate from the int max-extent accessors above.
   */
  boolean isOverflowMaxExtentUnlimited() throws VboInsufficientInitException;
  void setOverflowMaxExtentUnlimited(boolean value) throws VboInsufficientInitException;
  int getOverflowFreeLists() throws VboInsufficientInitException;
  void setOverflowFreeLists(int value) throws VboInsufficientInitException;
  int getOverflowFreeListGroups() throws VboInsufficientInitException;
  void setOverflowFreeListGroups(int value) throws VboInsufficientInitException;
  int getOverflowPctFree() throws VboInsufficientInitException;
  void setOverflowPctFree(int value) throws VboInsufficientInitException;
  int getOverflowPctUsed() throws VboInsufficientInitException;
  void setOverflowPctUsed(int value) throws VboInsufficientInitException;
  String getOverflowTablespace() throws VboInsufficientInitException;
  void setOverflowTablespace(String value) throws VboInsufficientInitException;
  /**
   * Row and block counts are returned as Strings and have no setters here.
   */
  String getNumOfRows() throws VboInsufficientInitException;
  String getNumOfBlocks() throws VboInsufficientInitException;
  int getOverflowMaxTrans() throws VboInsufficientInitException;
  void setOverflowMaxTrans(int value) throws VboInsufficientInitException;
  int getOverflowIniTrans() throws VboInsufficientInitException;
  void setOverflowIniTrans(int value) throws VboInsufficientInitException;
  void prepareSplitPartitionFromTree(String szSplitPartitionName1);
  VbosAnalyzeTableStats getTableStatistics() throws VboInsufficientInitException;
  VbosAnalyzeIndexStats getIndexStatistics() throws VboInsufficientInitException;
  void saveSelectiveState(int iPropertyType);
  /**
   * Takes another VbosOnePartition and declares three exceptions: insufficient init, init failure
   * and data-source update.
   */
  void equiPartitionWith(VbosOnePartition partition) throws VboInsufficientInitException, VboInitFailureException, VboDataSourceUpdateException;
  void doValidation() throws VboValidateException;
}
