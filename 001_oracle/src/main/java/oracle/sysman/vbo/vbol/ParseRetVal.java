package oracle.sysman.vbo.vbol;

/**
 * Result of parsing one option value: error is set when the text was not a valid value,
 * otherwise boolValue or intValue holds it.
 */
public class ParseRetVal
{
  public boolean error;
  public boolean boolValue;
  /**
   * Both value fields default to false and 0, so an unset one reads the same as a parsed false or
   * 0.
   */
  public int intValue;
}
