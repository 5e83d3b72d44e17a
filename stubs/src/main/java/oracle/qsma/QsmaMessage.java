// Stand-in for the SQL analyzer library's message of a QsmaException: an id and its text.
package oracle.qsma;

public class QsmaMessage {
  private final String id, text;

  public QsmaMessage(String id, String text) { this.id = id; this.text = text; }

  public String getMessageId() { return id; }
  public String toString() { return id + ": " + text; }
}
