/*
 * Describes a unique constraint by id, name and owner, with isPK marking whether it is a primary
 * key; the empty constructor leaves the defaults.
 */
package oracle.mtg.oracleModel.server;

public final class UniqueConstraint {
  
  public UniqueConstraint() {
  }
  
  public UniqueConstraint(int in_id, boolean in_isPK, String in_name,
                          String in_owner) {
    this.id = in_id;
    this.isPK = in_isPK;
    this.name = in_name;
    this.owner = in_owner;
  }
  
  public int id;
  public boolean isPK;
  public String name;
  public String owner;
}
