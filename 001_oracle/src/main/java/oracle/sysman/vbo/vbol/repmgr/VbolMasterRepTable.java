/*
 * Declares the remote operations on a replicated master table: defining, commenting on and
 * removing column groups, and adding and dropping grouped columns. It also sets per-column compare
 * flags for deletes and updates, reads primary keys and column groups, and generates replication
 * support. _st_VbolMasterRepTable implements it by writing each argument to the request in
 * parameter order.
 */
package oracle.sysman.vbo.vbol.repmgr;

import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vbol.repmgr.VbolMasterRepTablePackage.VbolColumn;
import oracle.sysman.vbo.vbol.repmgr.VbolMasterRepTablePackage.VbolColumnGroup;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;

public interface VbolMasterRepTable extends VbolMGrpObj
{
  void addGroupedColumn(String groupName, String[] columnNames) throws VdbSQLException, VdbLostConnectionException;
  void commentOnColumnGroup(String groupName, String comment) throws VdbSQLException, VdbLostConnectionException;
  void defineColumnGroup(String groupName, String comment) throws VdbSQLException, VdbLostConnectionException;
  void dropGroupedColumn(String groupName, String[] columnNames) throws VdbSQLException, VdbLostConnectionException;
  void generateReplicationSupport(boolean flag) throws VboInsufficientInitException, VdbSQLException, VdbLostConnectionException;
  VbolColumnGroup[] getColumnGroups() throws VboInsufficientInitException;
  VbolColumn[] getPrimaryKeys() throws VdbSQLException, VdbLostConnectionException;
  void removeColumnGroup(String groupName) throws VdbSQLException, VdbLostConnectionException;
  /**
   * setAlterObjectInfo and updateTheCompareColumns declare no checked exceptions, so the proxy
   * turns any user exception reported for them into MARSHAL.
   */
  void setAlterObjectInfo(boolean first, boolean second, boolean third);
  void setCompareDeleteValue(String groupName, String columnName, boolean compare) throws VboInsufficientInitException;
  void setCompareUpdateValue(String groupName, String columnName, boolean compare) throws VboInsufficientInitException;
  void updateTheCompareColumns(boolean flag);
}
