// Stand-in for the database's spatial option (schema MDSYS; part of the driver stand-in): its object types
// SDO_GEOMETRY, SDO_POINT_TYPE and SDO_DIM_ELEMENT are H2 rows and its collections H2 arrays (the domains of
// dictionary.sql); these are their constructors, the writes of USER_SDO_GEOM_METADATA (kept in
// MDSYS.SDO_GEOM_METADATA_TABLE under the user's name), its spatial indexes (an H2 index and the row of
// MDSYS.SDO_INDEX_METADATA_TABLE), SDO_TUNE.EXTENT_OF and SDO_AGGR_MBR.
package oracle.jdbc.driver;

import java.sql.*;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.h2.value.*;

public final class OracleSpatial {
  private OracleSpatial() {}

  // Each field is given its column's exact type here: H2 converts the fields of a row after the first that needs
  // a conversion to that field's type.
  private static Value integer(Value v) { return v == ValueNull.INSTANCE ? v : v.convertTo(TypeInfo.TYPE_INTEGER); }
  private static Value number(Value v) { return v == ValueNull.INSTANCE ? v : v.convertTo(TypeInfo.TYPE_DOUBLE); }

  /** SDO_GEOMETRY(gtype, srid, point, elem_info, ordinates). */
  public static Value geometry(Value gtype, Value srid, Value point, Value elemInfo, Value ordinates) {
    return ValueRow.get(new Value[] { integer(gtype), integer(srid), point, elemInfo, ordinates });
  }

  /** SDO_POINT_TYPE(x, y, z). */
  public static Value point(Value x, Value y, Value z) {
    return ValueRow.get(new Value[] { number(x), number(y), number(z) });
  }

  /** SDO_ELEM_INFO_ARRAY(…) and SDO_ORDINATE_ARRAY(…). */
  public static Value numbers(Value... v) {
    Value[] a = new Value[v.length];
    for (int i = 0; i < v.length; i++) a[i] = number(v[i]);
    return ValueArray.get(TypeInfo.TYPE_DOUBLE, a, null);
  }

  /** SDO_DIM_ELEMENT(name, lower bound, upper bound, tolerance). */
  public static Value dimElement(Value name, Value lb, Value ub, Value tolerance) {
    return ValueRow.get(new Value[] { name == ValueNull.INSTANCE ? name : name.convertTo(TypeInfo.TYPE_VARCHAR), number(lb), number(ub),
      number(tolerance) });
  }

  /** SDO_DIM_ARRAY(element, …). */
  public static Value dimArray(Value... v) { return ValueArray.get(v, null); }

  private static final Pattern SPATIAL_INDEX = Pattern.compile("(?is)\\s*(?:/\\*.*?\\*/)?\\s*CREATE\\s+INDEX\\s+(?:(\"[^\"]+\"|\\w+)\\s*\\.\\s*)?"
    + "(\"[^\"]+\"|\\w+)\\s+(ON\\s+.*?\\))\\s*INDEXTYPE\\s+IS\\s+(?:MDSYS\\s*\\.\\s*)?SPATIAL_INDEX(?:\\s+PARAMETERS\\s*\\(\\s*'([^']*)'\\s*\\))?\\s*;?\\s*");
  private static final Pattern PARAMETER = Pattern.compile("(?i)(SDO_LEVEL|SDO_NUMTILES|SDO_MAXLEVEL|SDO_COMMIT_INTERVAL|LAYER_GTYPE"
    + "|SDO_INDX_DIMS)\\s*=\\s*\"?(\\w+)\"?");

  /**
   * CREATE INDEX … INDEXTYPE IS MDSYS.SPATIAL_INDEX [PARAMETERS('…')] as H2's index of the column and the row of the index
   * metadata table with the settings of its parameters (a quadtree where a tiling level is given, else an R-tree); null for
   * other statements.
   */
  static String indexSql(String sql) {
    Matcher m = SPATIAL_INDEX.matcher(sql);
    if (!m.matches()) return null;
    String owner = m.group(1) == null ? "CURRENT_SCHEMA" : "'" + unquote(m.group(1)) + "'";
    java.util.Map<String, String> p = new java.util.HashMap<>();
    for (Matcher a = PARAMETER.matcher(m.group(4) == null ? "" : m.group(4)); a.find(); ) p.put(a.group(1).toUpperCase(), a.group(2));
    String level = p.getOrDefault("SDO_LEVEL", "NULL");
    // The statement made here is an ordinary H2 index on the column, where Oracle builds a spatial
    // domain index. Only the metadata row records QTREE or RTREE.
    return "CREATE INDEX " + (m.group(1) == null ? "" : m.group(1) + ".") + m.group(2) + " " + m.group(3)
      + "; MERGE INTO MDSYS.SDO_INDEX_METADATA_TABLE (SDO_INDEX_OWNER, SDO_INDEX_NAME, SDO_INDEX_TYPE, SDO_LEVEL, SDO_NUMTILES, SDO_MAXLEVEL,"
      + " SDO_COMMIT_INTERVAL, SDO_LAYER_GTYPE, SDO_RTREE_DIMENSIONALITY) KEY (SDO_INDEX_OWNER, SDO_INDEX_NAME) VALUES (" + owner + ", '" + unquote(m.group(2)) + "', '"
      + (p.containsKey("SDO_LEVEL") ? "QTREE" : "RTREE") + "', " + level + ", " + p.getOrDefault("SDO_NUMTILES", "NULL") + ", "
      + p.getOrDefault("SDO_MAXLEVEL", "NULL") + ", " + p.getOrDefault("SDO_COMMIT_INTERVAL", "NULL") + ", '"
      + p.getOrDefault("LAYER_GTYPE", "COLLECTION").toUpperCase() + "', " + p.getOrDefault("SDO_INDX_DIMS", "2") + ")";
  }

  private static String unquote(String name) { return name.startsWith("\"") ? name.substring(1, name.length() - 1) : name.toUpperCase(); }

  private static final Pattern METADATA_DML = Pattern.compile(
    "(?is)\\s*(INSERT\\s+INTO|UPDATE|DELETE(?:\\s+FROM)?)\\s+(?:MDSYS\\.)?USER_SDO_GEOM_METADATA\\b(\\s*\\()?(.*)");

  private static final Pattern TUNE = Pattern.compile("(?i)(?<![\\w$#.\"])(?:MDSYS\\s*\\.\\s*)?SDO_TUNE\\.(\\w+)\\s*\\(");

  private static final Pattern DIMENSIONS = Pattern.compile("(?i),\\s*TABLE\\s*\\(\\s*(\\w+\\.DIMINFO)\\s*\\)\\s+(\\w+)\\s");

  /**
   * A statement of the spatial option as H2 runs it: SDO_TUNE's functions are aliases "SDO_TUNE.member" of schema MDSYS,
   * and the dimensions of a layer's DIMINFO in a query's FROM (TABLE(m.diminfo) d: H2 takes no collection of an earlier
   * table there) are its elements by their index d.X, at most four (an SDO_DIM_ARRAY's size).
   */
  static String h2Sql(String sql) {
    sql = TUNE.matcher(metadataSql(sql)).replaceAll(r -> "MDSYS.\"SDO_TUNE." + r.group(1).toUpperCase() + "\"(");
    Matcher m = DIMENSIONS.matcher(sql);
    if (!m.find()) return sql;
    String array = m.group(1), d = m.group(2);
    sql = sql.substring(0, m.start()) + ", SYSTEM_RANGE(1, 4) " + d + " " + sql.substring(m.end());
    sql = sql.replaceAll("(?i)(?<![\\w$#.])" + d + "\\.(?!X\\b)(\\w+)", "(" + array + "[" + d + ".X]).$1");
    String within = d + ".X <= CARDINALITY(" + array + ")";
    Matcher w = Pattern.compile("(?i)\\bWHERE\\b").matcher(sql);
    return w.find() ? sql.substring(0, w.end()) + " " + within + " AND" + sql.substring(w.end()) : sql + " WHERE " + within;
  }

  /** A write of USER_SDO_GEOM_METADATA as one of the metadata table, on the session user's rows; other statements as they are. */
  private static String metadataSql(String sql) {
    Matcher m = METADATA_DML.matcher(sql);
    if (!m.matches()) return sql;
    String verb = m.group(1).toUpperCase(), rest = m.group(3);
    if (verb.startsWith("INSERT"))
      return "INSERT INTO MDSYS.SDO_GEOM_METADATA_TABLE " + (m.group(2) != null ? "(" + rest : "(TABLE_NAME, COLUMN_NAME, DIMINFO, SRID) " + rest);
    rest = (m.group(2) != null ? "(" : "") + rest;
    Matcher w = Pattern.compile("(?is)\\bWHERE\\b").matcher(rest);
    return verb + " MDSYS.SDO_GEOM_METADATA_TABLE " + (w.find() ? rest.substring(0, w.start()) + "WHERE OWNER = CURRENT_USER AND ("
      + rest.substring(w.end()).replaceFirst(";?\\s*$", "") + ")" : rest + " WHERE OWNER = CURRENT_USER");
  }

  /**
   * SDO_TUNE.EXTENT_OF('table', 'column'): the rectangle (an optimized rectangle geometry) bounding the stored
   * coordinates of the layer's geometries, their points and ordinates, null when none has any.
   */
  public static Value extentOf(Connection c, String table, String column) throws SQLException {
    Mbr box = new Mbr();
    try (Statement s = c.createStatement(); ResultSet r = s.executeQuery("SELECT " + column + " FROM " + table)) {
      while (r.next()) box.add(r.getObject(1));
    }
    return box.getResult();
  }

  /** SDO_AGGR_MBR(geometry): the bounding rectangle of the geometries of the group, as SDO_TUNE.EXTENT_OF gives it. */
  public static final class Mbr implements org.h2.api.Aggregate {
    private final double[] box = { Double.MAX_VALUE, Double.MAX_VALUE, -Double.MAX_VALUE, -Double.MAX_VALUE };

    public int getInternalType(int[] inputTypes) { return Types.STRUCT; }

    /** A geometry as H2 gives it (a row: gtype, srid, point, elem_info, ordinates); its point and ordinates. */
    public void add(Object geometry) throws SQLException {
      Object[] g = fields(geometry), p = fields(g.length > 2 ? g[2] : null), o = fields(g.length > 4 ? g[4] : null);
      int dims = g.length > 0 && g[0] != null ? Math.max(2, ((Number) g[0]).intValue() / 1000) : 2;
      if (p.length > 1 && p[0] != null && p[1] != null) add(((Number) p[0]).doubleValue(), ((Number) p[1]).doubleValue());
      for (int i = 0; i + 1 < o.length; i += dims) add(((Number) o[i]).doubleValue(), ((Number) o[i + 1]).doubleValue());
    }

    /** A row's fields or an array's elements, as H2 hands them to Java (arrays) or JDBC gives them (a row's result set). */
    private static Object[] fields(Object v) throws SQLException {
      if (v instanceof Object[]) return (Object[]) v;
      if (v instanceof Array) return (Object[]) ((Array) v).getArray();
      if (!(v instanceof ResultSet) || !((ResultSet) v).next()) return new Object[0];
      Object[] f = new Object[((ResultSet) v).getMetaData().getColumnCount()];
      for (int i = 0; i < f.length; i++) f[i] = ((ResultSet) v).getObject(i + 1);
      return f;
    }

    private void add(double x, double y) {
      box[0] = Math.min(box[0], x);
      box[1] = Math.min(box[1], y);
      box[2] = Math.max(box[2], x);
      box[3] = Math.max(box[3], y);
    }

    public Value getResult() {
      if (box[0] > box[2]) return ValueNull.INSTANCE;
      return geometry(ValueInteger.get(2003), ValueNull.INSTANCE, ValueNull.INSTANCE,
        numbers(ValueInteger.get(1), ValueInteger.get(1003), ValueInteger.get(3)),
        numbers(ValueDouble.get(box[0]), ValueDouble.get(box[1]), ValueDouble.get(box[2]), ValueDouble.get(box[3])));
    }
  }
}
