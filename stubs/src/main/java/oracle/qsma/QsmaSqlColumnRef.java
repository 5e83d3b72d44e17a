// Stand-in for the SQL analyzer library's oracle.qsma.QsmaSqlColumnRef: a column qualified by a table or its alias.
package oracle.qsma;

public class QsmaSqlColumnRef extends QsmaSqlEntity {
  final QsmaSqlTableRef table;

  QsmaSqlColumnRef(String name, QsmaSqlTableRef table, int token, int line, int column) {
    super(name, token, line, column);
    this.table = table;
  }
}
