/*
 * Lists the same eight template snapshot operations as VbolTemplateSnapshot, as a plain Java
 * interface extending VbolOneSnapshotItemOperations, with the same database exceptions on the two
 * queries.
 */
package oracle.sysman.vbo.vbol.repmgr;

public interface VbolTemplateSnapshotOperations extends oracle.sysman.vbo.vbol.VbolOneSnapshotItemOperations
{
  String[] getColumns();
  String getOriginalName();
  String getOriginalSchema();
  boolean isPrimaryKeyExist(String owner, String name) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException;
  boolean isUpdateable() throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException;
  void setColumns(String[] arg);
  void setOriginalName(String newOriginalName);
  void setOriginalSchema(String newOrigSchema);
}
