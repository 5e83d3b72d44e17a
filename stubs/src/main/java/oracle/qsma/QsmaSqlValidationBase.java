// Stand-in for the SQL analyzer library's oracle.qsma.QsmaSqlValidationBase: asked by
// QsmaSql.validate about each table, function and qualified column; this base accepts all.
package oracle.qsma;

import java.util.Vector;

public class QsmaSqlValidationBase {
  private final Vector objects = new Vector();

  /** Elements a validation collected. */
  public Vector getObjects() { return objects; }

  public boolean validateTable(QsmaSqlEntity table) throws Exception { return true; }
  public boolean validateFunction(QsmaSqlEntity function) throws Exception { return true; }
  public boolean validateColumn(QsmaSqlEntity table, QsmaSqlEntity column) throws Exception { return true; }
}
