/*
 * Declares the calls that read and change a queue table's settings: payload and object type,
 * tablespace, sort order, grouping and recipients, non-repudiation, comment, per-column LOB
 * storage and OPS instance numbers. It also declares the calls that edit its list of sort order
 * columns. All but three of the calls declare VboInsufficientInitException, so callers must have
 * the object initialised before using them.
 */
package oracle.sysman.vbo.vbos;

import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vbos.VbosQueueTablePackage.NonRepudiationType;
import oracle.sysman.vbo.vbos.VbosQueueTablePackage.VbosQTSortOrderColumn;
import oracle.sysman.vbo.vbos.VbosTablePackage.StorageAttribute;

/**
 * Adds queue table calls to those of VbosStorageOperations and VbosLobInterfaceOperations, and an
 * implementation must supply all three sets.
 */
public interface VbosQueueTableOperations extends VbosStorageOperations, VbosLobInterfaceOperations
{
  void setObjectType(String st) throws VboInsufficientInitException;
  String getObjectType() throws VboInsufficientInitException;
  void setObjectSchema(String st) throws VboInsufficientInitException;
  String getObjectSchema() throws VboInsufficientInitException;
  void setPayloadType(String st) throws VboInsufficientInitException;
  String getPayloadType() throws VboInsufficientInitException;
  void setTablespace(String tbs) throws VboInsufficientInitException;
  String getTablespace() throws VboInsufficientInitException;
  String getSortOrder() throws VboInsufficientInitException;
  void setSortOrder(String sortOrder) throws VboInsufficientInitException;
  void setTransactionalMessageGrouping(boolean tmg) throws VboInsufficientInitException;
  boolean isTransactionalMessageGrouping() throws VboInsufficientInitException;
  void setMultipleRecepient(boolean mrGroup) throws VboInsufficientInitException;
  boolean isMultipleRecepient() throws VboInsufficientInitException;
  void setNonRepudiation(NonRepudiationType nrType) throws VboInsufficientInitException;
  NonRepudiationType getNonRepudiation() throws VboInsufficientInitException;
  /**
   * The only setter that may also fail with VboInitFailureException.
   */
  void setUserComment(String userComment) throws VboInsufficientInitException, VboInitFailureException;
  String getUserComment() throws VboInsufficientInitException;
  /**
   * LOB storage is set and read separately for each LOB column, keyed by the column name passed
   * in.
   */
  void setLobStorageAttributes(StorageAttribute sa, String column) throws VboInsufficientInitException;
  StorageAttribute getLobStorageAttribute(String column) throws VboInsufficientInitException;
  int getPrimaryOPSInstance() throws VboInsufficientInitException;
  void setPrimaryOPSInstance(int opsI) throws VboInsufficientInitException;
  int getSecondaryOPSInstance() throws VboInsufficientInitException;
  void setSecondaryOPSInstance(int opsI) throws VboInsufficientInitException;
  void set81Compatible(boolean is81Comp) throws VboInsufficientInitException;
  boolean is81Compatible() throws VboInsufficientInitException;
  /**
   * Sort order columns are removed and reordered by name, but added as a whole
   * VbosQTSortOrderColumn struct.
   */
  void removeSortOrderFromQT(String sortOrder) throws VboInsufficientInitException;
  void addSortOrderInQT(VbosQTSortOrderColumn sortOrderColumn) throws VboInsufficientInitException;
  void setOrderInQTForSortOrder(String sortOrder, short order) throws VboInsufficientInitException;
  VbosQTSortOrderColumn[] getQTSortOrderColumns() throws VboInsufficientInitException;
  /**
   * The count comes back as a short, the same type as the order value taken by
   * setOrderInQTForSortOrder.
   */
  short getQTSortOrderCount() throws VboInsufficientInitException;
  /**
   * Neither this call nor availableLobColumnStorageParams declares an initialisation exception.
   */
  boolean isOPSEnabled();
  int availableLobColumnStorageParams();
  /**
   * Takes a queue table name and reports a failed change to the data source as
   * VboDataSourceUpdateException.
   */
  void removeQueueTable(String name) throws VboDataSourceUpdateException;
}
