// Stand-in for the Oracle JDBC driver's oracle.sql.STRUCT: an object value, its attributes in order.
// H2 gives and takes it as a row (an array of the attributes).
package oracle.sql;

import java.sql.*;
import java.util.Map;

public class STRUCT extends Datum implements Struct {
  private final StructDescriptor desc;

  public STRUCT(StructDescriptor desc, Connection conn, Object[] attributes) throws SQLException {
    super(attributes);
    this.desc = desc;
  }

  static STRUCT of(ResultSet row) throws SQLException {
    if (!row.next()) return null;
    Object[] a = new Object[row.getMetaData().getColumnCount()];
    for (int i = 0; i < a.length; i++) a[i] = oracle.jdbc.driver.OracleConnection.toOracle(row.getObject(i + 1));
    return new STRUCT(null, null, a);
  }

  public String getSQLTypeName() { return desc == null ? null : desc.getName(); }
  public Object[] getAttributes() throws SQLException {
    Object[] a = ((Object[]) value).clone();
    for (int i = 0; i < a.length; i++) if (a[i] instanceof Datum && !(a[i] instanceof CLOB || a[i] instanceof BLOB || a[i] instanceof Struct || a[i] instanceof Array)) a[i] = ((Datum) a[i]).toJdbc();
    return a;
  }
  public Object[] getAttributes(Map<String, Class<?>> map) throws SQLException { return getAttributes(); }
  public Object toJdbc() throws SQLException {
    Object[] a = getAttributes();
    for (int i = 0; i < a.length; i++) a[i] = oracle.jdbc.driver.OracleConnection.toJdbc(a[i]);
    return a;
  }
}
