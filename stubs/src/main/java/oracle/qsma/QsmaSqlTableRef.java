// Stand-in for the SQL analyzer library's oracle.qsma.QsmaSqlTableRef: a table or view named in a statement.
package oracle.qsma;

public class QsmaSqlTableRef extends QsmaSqlEntity {
  private String owner;
  final int lastToken;
  String alias;

  QsmaSqlTableRef(String owner, String name, int token, int lastToken, int line, int column) {
    super(name, token, line, column);
    this.owner = owner;
    this.lastToken = lastToken;
  }

  public String getOwnerName() { return owner; }
  public void setOwnerName(String owner) { this.owner = owner; }

  String render() { return owner == null || owner.isEmpty() ? name : owner + "." + name; }
}
