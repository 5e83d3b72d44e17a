// Stand-in for the SQL analyzer library's oracle.qsma.QsmaException: a statement that does not
// parse or does not validate.
package oracle.qsma;

public class QsmaException extends Exception {
  private final QsmaMessage message;

  public QsmaException() { this(new QsmaMessage("QSM-00000", "SQL analysis failed")); }

  public QsmaException(QsmaMessage message) {
    super(message.toString());
    this.message = message;
  }

  public QsmaMessage getQsmaMessage() { return message; }
}
