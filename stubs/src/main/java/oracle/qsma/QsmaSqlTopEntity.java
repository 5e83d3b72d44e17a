// Stand-in for the SQL analyzer library's oracle.qsma.QsmaSqlTopEntity: the parsed statement, with
// its tables, functions, columns and bind parameters.
package oracle.qsma;

import java.util.Vector;

public class QsmaSqlTopEntity extends QsmaSqlEntity {
  final Vector tables = new Vector(), functions = new Vector(), columns = new Vector(), parameters = new Vector();

  QsmaSqlTopEntity(String kind) { super(kind, 0, 0, 0); }

  public int getParameterCount() { return parameters.size(); }
  public Vector getParameters() { return parameters; }
}
