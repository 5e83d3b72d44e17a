package oracle.mtg.oracleModel.server;

/**
 * A named piece of DDL text of the Oracle model, with the id of the object it belongs to.
 */
public class CoreNamedText
{
  public String text;
  /**
   * -1 unless built with an id.
   */
  private int oracleID = -1;
  private String name;
  private String sourceName = "";
  private String type;

  /**
   * Built from an id: name and type stay null.
   */
  public CoreNamedText(int oracleID, String text)
  {
    this.oracleID = oracleID;
    this.text = text;
  }

  /**
   * Built from a name and type: the id stays -1.
   */
  public CoreNamedText(String name, String type, String text)
  {
    this.name = name;
    this.type = type;
    this.text = text;
  }

  public String getText() { return text; }
  public void setText(String text) { this.text = text; }
  public int getOracleID() { return oracleID; }
  public String getName() { return name; }
  public String getSourceName() { return sourceName; }
  public String getType() { return type; }
}
