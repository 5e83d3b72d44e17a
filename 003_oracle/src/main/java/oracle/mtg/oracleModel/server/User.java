package oracle.mtg.oracleModel.server;

/**
 * A user of the Oracle model: its object id and name.
 */
public class User {
  public int id;
  public String username;

  /**
   * Stores both values as given; nothing is checked and fields stay writable.
   */
  public User(int id, String username) {
    this.id = id;
    this.username = username;
  }
}
