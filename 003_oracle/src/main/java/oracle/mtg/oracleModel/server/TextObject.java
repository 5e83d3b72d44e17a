/*
 * Pairs a numeric id with a text string in two public fields.
 */
package oracle.mtg.oracleModel.server;

public final class TextObject {
  public TextObject(int in_id, String in_text) {
    this.id = in_id;
    this.text = in_text;
  }
  
  public int id;
  public String text;
}
