/*
 * Plain holder for a table's name, owner, numeric id and optional description, kept in public
 * fields that callers read and write directly.
 */
package oracle.mtg.oracleModel.server;

public final class Table {
  
  public Table() {
  }
  
  /**
   * Leaves description null, matching the four-argument form called with null.
   */
  public Table(String in_name, String in_owner, int in_id) {
    this.name = in_name;
    this.owner = in_owner;
    this.id = in_id;
    this.description = null;
  }
  
  public Table(String in_name, String in_owner, int in_id, String in_description) {
    this.name = in_name;
    this.owner = in_owner;
    this.id = in_id;
    this.description = in_description;
  }

    public String name;
    public String owner;
    public int id;
    public String description;
}
