// Stand-in for the SQL analyzer library's oracle.qsma.QsmaSqlEntity: a named element of a parsed
// statement, with its 0-based line and column in the text.
package oracle.qsma;

public class QsmaSqlEntity {
  protected String name;
  final int token;
  private final int line, column;

  QsmaSqlEntity(String name, int token, int line, int column) {
    this.name = name;
    this.token = token;
    this.line = line;
    this.column = column;
  }

  public String getName() { return name; }
  public int getLinePosition() { return line; }
  public int getColumnPosition() { return column; }

  /** The text the formatter writes for this element. */
  String render() { return name; }
}
