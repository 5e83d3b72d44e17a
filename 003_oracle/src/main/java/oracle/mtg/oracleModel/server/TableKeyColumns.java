/*
 * Groups a key's id and name with its KeyColumn array, which is stored as passed.
 */
package oracle.mtg.oracleModel.server;

public class TableKeyColumns {
  public TableKeyColumns(int in_id, String in_name, KeyColumn[] in_keyColumns) {
    this.id = in_id;
    this.name = in_name;
    this.keyColumns = in_keyColumns;
  }
  
  public int id;
  public String name;
  public KeyColumn[] keyColumns;
}
