/*
 * Records a tablespace name and whether it is new; the no-argument form leaves name null and isNew
 * false.
 */
package oracle.mtg.oracleModel.server;

public final class Tablespace {
  
  public Tablespace() {
  }
  
  public Tablespace(String in_name, boolean in_isNew) {
    this.name = in_name;
    this.isNew = in_isNew;
  }
  
  public String name;
  public boolean isNew;
}
