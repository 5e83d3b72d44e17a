// Stand-in for the SQL analyzer library's oracle.qsma.QsmaSqlFunctionRef: a stored function called in a statement.
package oracle.qsma;

public class QsmaSqlFunctionRef extends QsmaSqlEntity {
  private String owner;
  final int lastToken;

  QsmaSqlFunctionRef(String owner, String name, int token, int lastToken, int line, int column) {
    super(name, token, line, column);
    this.owner = owner;
    this.lastToken = lastToken;
  }

  public String getOwnerName() { return owner; }
  public void setOwnerName(String owner) { this.owner = owner; }

  String render() { return owner == null || owner.isEmpty() ? name : owner + "." + name; }
}
