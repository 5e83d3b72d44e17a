/*
 * Declares the operations of a snapshot log object on top of VbosStorageOperations: setters for
 * the log's options and master table, getters that read them back, and three calls that deal with
 * its SQL. All setters and getters declare VboInsufficientInitException. The SQL calls declare
 * different exceptions from the rest.
 */
package oracle.sysman.vbo.vbol;

import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vbos.VbosStorageOperations;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;

public interface VbolSnapshotLogOperations  extends VbosStorageOperations 
{
  // Modifier methods
  void setTablespace (java.lang.String tableSpace) throws VboInsufficientInitException ;
  /**
   * Whole column sets are passed as VbolColumn arrays, while setFilterColumn and
   * removeFilterColumn work on one filter column at a time by name.
   */
  void setMasterColumns (oracle.sysman.vbo.vbol.VbolSnapshotLogPackage.VbolColumn[] master_columns) throws VboInsufficientInitException ;
  void setPrimaryKey (boolean has_primary_key) throws VboInsufficientInitException ;
  void setWithSequence (boolean with_sequence) throws VboInsufficientInitException ;
  void setRowID (boolean rowid) throws VboInsufficientInitException ;
  void setFilterColumn (java.lang.String column) throws VboInsufficientInitException ;
  void setFilterColumns (oracle.sysman.vbo.vbol.VbolSnapshotLogPackage.VbolColumn[] columns) throws VboInsufficientInitException ;
  void removeFilterColumn (java.lang.String column) throws VboInsufficientInitException ;
  void setIncludeNewValues (boolean include) throws VboInsufficientInitException ;
  void setMasterTable (java.lang.String table) throws VboInsufficientInitException ;


  // Accessor methods
  short getMasterColumnsCount () throws VboInsufficientInitException ;
  boolean getMasterHasPrimaryKey () throws VboInsufficientInitException ;
  short getFilterColumnsCount () throws VboInsufficientInitException ;
  boolean getIncludeNewValues () throws VboInsufficientInitException ;
  boolean getPrimaryKey () throws VboInsufficientInitException ;
  /**
   * getOriginalPrimaryKey and getOriginalRowID are separate accessors next to getPrimaryKey and
   * getRowID.
   */
  boolean getOriginalPrimaryKey () throws VboInsufficientInitException ;
  boolean getWithSequence () throws VboInsufficientInitException ;
  boolean getRowID () throws VboInsufficientInitException ;
  boolean getOriginalRowID () throws VboInsufficientInitException ;
  java.lang.String getTablespace () throws VboInsufficientInitException ;
  oracle.sysman.vbo.vbol.VbolSnapshotLogPackage.VbolColumn[] getMasterColumns () throws VboInsufficientInitException ;
  oracle.sysman.vbo.vbol.VbolSnapshotLogPackage.VbolColumn[] getFilterColumns () throws VboInsufficientInitException ;
  java.lang.String getMasterTable () throws VboInsufficientInitException ;

  /**
   * getSQL declares no checked exception. checkExisting and executeSQL can throw VdbSQLException
   * and VdbLostConnectionException, and only checkExisting also declares
   * VboInsufficientInitException.
   */
  java.lang.String getSQL ();
  void checkExisting () throws VdbSQLException, VdbLostConnectionException, VboInsufficientInitException ;
  void executeSQL () throws VdbSQLException, VdbLostConnectionException ;
}
