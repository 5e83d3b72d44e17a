// Stand-in for the Oracle JDBC driver's oracle.sql.ARRAY: a collection value; H2 takes and gives it
// as an SQL ARRAY.
package oracle.sql;

import java.sql.*;
import java.util.Map;

public class ARRAY extends Datum implements Array {
  private final ArrayDescriptor desc;
  private final String baseType;

  public ARRAY(ArrayDescriptor desc, Connection conn, Object elements) throws SQLException {
    super(box(elements));
    this.desc = desc;
    this.baseType = null;
  }

  private ARRAY(String baseType, Object[] elements) {
    super(elements);
    this.desc = null;
    this.baseType = baseType;
  }

  public static ARRAY of(Array a) throws SQLException { return of(a, null); }

  /** An empty array, which H2 gives with base type NULL, takes the type name its OUT parameter was registered with. */
  public static ARRAY of(Array a, String typeName) throws SQLException {
    if (a == null || a instanceof ARRAY) return (ARRAY) a;
    Object[] e = (Object[]) a.getArray();
    for (int i = 0; i < e.length; i++) if (e[i] instanceof ResultSet) e[i] = STRUCT.of((ResultSet) e[i]);
    return new ARRAY(e.length == 0 && typeName != null && "NULL".equals(a.getBaseTypeName()) ? typeName : a.getBaseTypeName(), e);
  }

  private static Object[] box(Object elements) throws SQLException {
    if (elements == null) return new Object[0];
    if (elements instanceof Object[]) return ((Object[]) elements).clone();
    if (!elements.getClass().isArray()) throw new SQLException("Not an array: " + elements.getClass().getName());
    Object[] o = new Object[java.lang.reflect.Array.getLength(elements)];
    for (int i = 0; i < o.length; i++) o[i] = java.lang.reflect.Array.get(elements, i);
    return o;
  }

  public String getSQLTypeName() { return desc != null ? desc.getName() : baseType + " ARRAY"; }

  /**
   * With no base type, the name is guessed from the first element, and an empty array or a null
   * first element gives NUMBER. The Oracle driver takes the name from the collection type instead.
   */
  public String getBaseTypeName() {
    if (baseType != null) return baseType;
    Object[] e = (Object[]) value;
    Object f = e.length > 0 ? e[0] : null;
    if (f instanceof STRUCT) return ((STRUCT) f).getSQLTypeName();
    if (f instanceof String) return "VARCHAR";
    if (f instanceof byte[] || f instanceof RAW) return "RAW";
    return "NUMBER";
  }
  public int getBaseType() {
    String t = getBaseTypeName();
    return "VARCHAR".equals(t) ? Types.VARCHAR : "RAW".equals(t) ? Types.VARBINARY : "NUMBER".equals(t) ? Types.NUMERIC : Types.STRUCT;
  }

  /** The elements as the Oracle driver gives them: numbers as BigDecimal[], text as String[], others as Object[]. */
  public Object getArray() throws SQLException {
    Object[] e = ((Object[]) value).clone();
    Class<?> type = null;
    for (int i = 0; i < e.length; i++) {
      if (e[i] instanceof Datum && !(e[i] instanceof STRUCT)) e[i] = ((Datum) e[i]).toJdbc();
      if (e[i] instanceof Number && !(e[i] instanceof java.math.BigDecimal)) e[i] = new java.math.BigDecimal(e[i].toString());
      if (e[i] != null) type = type == null || type == e[i].getClass() ? e[i].getClass() : Object.class;
    }
    if (type == null) {
      String t = getBaseTypeName().toUpperCase();
      type = t.contains("CHAR") || t.contains("STRING") ? String.class : t.matches(".*(NUM|INT|DEC|FLOAT|DOUBLE|REAL).*") ? java.math.BigDecimal.class : Object.class;
    }
    if (type != String.class && type != java.math.BigDecimal.class) return e;
    return java.util.Arrays.copyOf(e, e.length, type == String.class ? String[].class : java.math.BigDecimal[].class);
  }
  /**
   * The type map is ignored here, whereas the JDBC Array contract uses it to map user-defined
   * element types.
   */
  public Object getArray(Map<String, Class<?>> map) throws SQLException { return getArray(); }
  public Object getArray(long index, int count) throws SQLException {
    Object[] e = (Object[]) getArray();
    return java.util.Arrays.copyOfRange(e, (int) index - 1, Math.min(e.length, (int) index - 1 + count));
  }
  public Object getArray(long index, int count, Map<String, Class<?>> map) throws SQLException { return getArray(index, count); }
  public Datum[] getOracleArray() throws SQLException {
    Object[] e = (Object[]) value;
    Datum[] d = new Datum[e.length];
    for (int i = 0; i < e.length; i++) d[i] = Datum.of(e[i]);
    return d;
  }
  /**
   * Every getResultSet form throws here, unlike the Oracle driver, which gives the elements as
   * rows.
   */
  public ResultSet getResultSet() throws SQLException { throw new SQLFeatureNotSupportedException("ARRAY.getResultSet"); }
  public ResultSet getResultSet(Map<String, Class<?>> map) throws SQLException { return getResultSet(); }
  public ResultSet getResultSet(long index, int count) throws SQLException { return getResultSet(); }
  public ResultSet getResultSet(long index, int count, Map<String, Class<?>> map) throws SQLException { return getResultSet(); }
  public void free() {}

  public Object toJdbc() throws SQLException {
    Object[] a = (Object[]) getArray();
    Object[] e = java.util.Arrays.copyOf(a, a.length, Object[].class);
    for (int i = 0; i < e.length; i++) e[i] = oracle.jdbc.driver.OracleConnection.toJdbc(e[i]);
    return e;
  }
}
