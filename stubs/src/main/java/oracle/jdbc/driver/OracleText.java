// Stand-in for the database's text option (schema CTXSYS; part of the driver stand-in): the preference members of its
// package CTX_DDL (the aliases "CTX_DDL.member" of schema CTXSYS, reached through the package's public synonym), which
// keep each preference and its attributes as rows of CTXSYS's tables under CTX_PREFERENCES and CTX_PREFERENCE_VALUES;
// the kinds of preference (the objects of each class) are the rows of CTX_OBJECTS (dictionary.sql). A text index
// (CREATE INDEX … INDEXTYPE IS CTXSYS.CONTEXT or CTXSYS.CTXCAT) is the row of CTXSYS's table under CTX_INDEXES with its
// parameters; H2 builds no index for it (it indexes no CLOB) and no query searches it.
package oracle.jdbc.driver;

import java.sql.*;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class OracleText {
  private OracleText() {}

  private static final Pattern SYNONYM = Pattern.compile("(?i)(?<![\\w$#.\"])(?:CTXSYS\\s*\\.\\s*)?(CTX_DDL)\\.([A-Za-z_][\\w$#]*)\\s*\\(");

  /** A call of ctx_ddl.member( as one of the alias CTXSYS."CTX_DDL.MEMBER"(. */
  static String synonyms(String sql) {
    return SYNONYM.matcher(sql).replaceAll(r -> Matcher.quoteReplacement("CTXSYS.\"" + (r.group(1) + "." + r.group(2)).toUpperCase() + "\"("));
  }

  /** A preference's [owner, name] from 'owner.name' or 'name' (the session user's), each as it stands in double quotes, else in upper case. */
  private static String[] name(Connection c, String name) throws SQLException {
    String[] p = name.trim().split("\\.", 2);
    return p.length == 2 ? new String[] { bare(p[0]), bare(p[1]) } : new String[] { c.getMetaData().getUserName(), bare(p[0]) };
  }

  private static String bare(String id) {
    id = id.trim();
    return id.startsWith("\"") ? id.substring(1, id.length() - 1) : id.toUpperCase();
  }

  private static SQLException error(String text) {
    return new SQLException("ORA-20000: Oracle Text error:\nDRG-" + text, "72000", 20000);
  }

  private static int update(Connection c, String sql, Object... values) throws SQLException {
    try (PreparedStatement ps = c.prepareStatement(sql)) {
      for (int i = 0; i < values.length; i++) ps.setObject(i + 1, values[i]);
      return ps.executeUpdate();
    }
  }

  /** CTX_DDL.CREATE_PREFERENCE(name, object): a preference of the object's class (DRG-10701 where it stands). */
  public static void createPreference(Connection c, String name, String object) throws SQLException {
    String[] n = name(c, name);
    if (update(c, "INSERT INTO CTXSYS.\"DR$PREFERENCE\" (PRE_OWNER, PRE_NAME, PRE_CLASS, PRE_OBJECT) SELECT ?, ?, OBJ_CLASS, OBJ_NAME"
        + " FROM CTXSYS.\"DR$OBJECT\" WHERE OBJ_NAME = ? AND OBJ_CLASS NOT IN ('SECTION_GROUP', 'STOPLIST', 'INDEX_SET')"
        + " AND NOT EXISTS (SELECT 1 FROM CTXSYS.\"DR$PREFERENCE\" WHERE PRE_OWNER = ? AND PRE_NAME = ?)",
        n[0], n[1], bare(object), n[0], n[1]) == 1)
      return;
    if (exists(c, n)) throw error("10701: preference " + n[0] + "." + n[1] + " already exists");
    throw error("10700: preference does not exist: " + bare(object));
  }

  private static boolean exists(Connection c, String[] n) throws SQLException {
    try (PreparedStatement ps = c.prepareStatement("SELECT 1 FROM CTXSYS.\"DR$PREFERENCE\" WHERE PRE_OWNER = ? AND PRE_NAME = ?")) {
      ps.setString(1, n[0]);
      ps.setString(2, n[1]);
      try (ResultSet rs = ps.executeQuery()) { return rs.next(); }
    }
  }

  /** CTX_DDL.DROP_PREFERENCE(name): the preference and its attributes (DRG-10700 where there is none). */
  public static void dropPreference(Connection c, String name) throws SQLException {
    String[] n = name(c, name);
    update(c, "DELETE FROM CTXSYS.\"DR$PREFERENCE_VALUE\" WHERE PRV_OWNER = ? AND PRV_PREFERENCE = ?", n[0], n[1]);
    if (update(c, "DELETE FROM CTXSYS.\"DR$PREFERENCE\" WHERE PRE_OWNER = ? AND PRE_NAME = ?", n[0], n[1]) == 0)
      throw error("10700: preference does not exist: " + n[0] + "." + n[1]);
  }

  /** CTX_DDL.SET_ATTRIBUTE(preference, attribute, value): the attribute's value, one of its object's attributes. */
  public static void setAttribute(Connection c, String name, String attribute, String value) throws SQLException {
    String[] n = name(c, name);
    if (!exists(c, n)) throw error("10700: preference does not exist: " + n[0] + "." + n[1]);
    if (update(c, "MERGE INTO CTXSYS.\"DR$PREFERENCE_VALUE\" (PRV_OWNER, PRV_PREFERENCE, PRV_ATTRIBUTE, PRV_VALUE) KEY (PRV_OWNER,"
        + " PRV_PREFERENCE, PRV_ATTRIBUTE) SELECT P.PRE_OWNER, P.PRE_NAME, A.OAT_ATTRIBUTE, ? FROM CTXSYS.\"DR$PREFERENCE\" P"
        + " JOIN CTXSYS.\"DR$OBJECT_ATTRIBUTE\" A ON A.OAT_CLASS = P.PRE_CLASS AND A.OAT_OBJECT = P.PRE_OBJECT"
        + " WHERE P.PRE_OWNER = ? AND P.PRE_NAME = ? AND A.OAT_ATTRIBUTE = ?", value, n[0], n[1], bare(attribute)) == 0)
      throw error("10702: invalid attribute " + bare(attribute));
  }

  /** CTX_DDL.UNSET_ATTRIBUTE(preference, attribute): the attribute back to its default. */
  public static void unsetAttribute(Connection c, String name, String attribute) throws SQLException {
    String[] n = name(c, name);
    if (!exists(c, n)) throw error("10700: preference does not exist: " + n[0] + "." + n[1]);
    update(c, "DELETE FROM CTXSYS.\"DR$PREFERENCE_VALUE\" WHERE PRV_OWNER = ? AND PRV_PREFERENCE = ? AND PRV_ATTRIBUTE = ?", n[0], n[1],
      bare(attribute));
  }

  private static final Pattern TEXT_INDEX = Pattern.compile("(?is)\\s*(?:/\\*.*?\\*/)?\\s*CREATE\\s+INDEX\\s+(?:(\"[^\"]+\"|[\\w$#]+)\\s*\\.\\s*)?"
    + "(\"[^\"]+\"|[\\w$#]+)\\s+ON\\s+(?:(\"[^\"]+\"|[\\w$#]+)\\s*\\.\\s*)?(\"[^\"]+\"|[\\w$#]+)\\s*\\(\\s*(\"[^\"]+\"|[\\w$#]+)\\s*\\)\\s*"
    + "INDEXTYPE\\s+IS\\s+(?:CTXSYS\\s*\\.\\s*)?(CONTEXT|CTXCAT)(?:\\s+PARAMETERS\\s*\\(\\s*'((?:[^']|'')*)'\\s*\\))?\\s*;?\\s*");
  private static final Pattern DROP_INDEX = Pattern.compile(
    "(?is)\\s*(?:/\\*.*?\\*/)?\\s*DROP\\s+INDEX\\s+(?:(\"[^\"]+\"|[\\w$#]+)\\s*\\.\\s*)?(\"[^\"]+\"|[\\w$#]+)(?:\\s+FORCE)?\\s*;?\\s*");

  /**
   * CREATE INDEX … INDEXTYPE IS CTXSYS.CONTEXT|CTXCAT [PARAMETERS('…')] as the call that records the text index, and DROP INDEX
   * as the call that drops a text index or else H2's index; null for other statements.
   */
  static String indexSql(String sql) {
    java.util.regex.Matcher m = TEXT_INDEX.matcher(sql);
    if (m.matches())
      return "CALL CTXSYS.CREATE_TEXT_INDEX(" + owner(m.group(1)) + ", " + text(m.group(2)) + ", " + owner(m.group(3)) + ", " + text(m.group(4))
        + ", " + text(m.group(5)) + ", '" + m.group(6).toUpperCase() + "', " + (m.group(7) == null ? "NULL" : "'" + m.group(7) + "'") + ")";
    m = DROP_INDEX.matcher(sql);
    if (m.matches())
      return "CALL CTXSYS.DROP_TEXT_INDEX(" + owner(m.group(1)) + ", " + text(m.group(2)) + ", " + (sql.matches("(?is).*\\sFORCE\\s*;?\\s*") ? "TRUE" : "FALSE") + ")";
    return null;
  }

  private static String text(String name) { return "'" + bare(name).replace("'", "''") + "'"; }

  /** The owner named, else the session's current schema (an alias runs in a schema of its own). */
  private static String owner(String name) { return name == null ? "CURRENT_SCHEMA" : text(name); }

  /** The text index on the column of the table (ORA-00942 without the table, ORA-00904 without the column, ORA-00955 where the name is used). */
  public static void createTextIndex(Connection c, String owner, String name, String tableOwner, String table, String column, String type,
      String parameters) throws SQLException {
    try (PreparedStatement ps = c.prepareStatement("SELECT (SELECT COUNT(*) FROM INFORMATION_SCHEMA.TABLES WHERE TABLE_SCHEMA = ?1 AND TABLE_NAME = ?2),"
        + " (SELECT COUNT(*) FROM INFORMATION_SCHEMA.COLUMNS WHERE TABLE_SCHEMA = ?1 AND TABLE_NAME = ?2 AND COLUMN_NAME = ?3),"
        + " (SELECT COUNT(*) FROM INFORMATION_SCHEMA.INDEXES WHERE INDEX_SCHEMA = ?4 AND INDEX_NAME = ?5)"
        + " + (SELECT COUNT(*) FROM CTXSYS.\"DR$INDEX\" WHERE IDX_OWNER = ?4 AND IDX_NAME = ?5)")) {
      ps.setString(1, tableOwner);
      ps.setString(2, table);
      ps.setString(3, column);
      ps.setString(4, owner);
      ps.setString(5, name);
      try (ResultSet rs = ps.executeQuery()) {
        rs.next();
        if (rs.getInt(1) == 0) throw new SQLException("ORA-00942: table or view does not exist", "42000", 942);
        if (rs.getInt(2) == 0) throw new SQLException("ORA-00904: \"" + column + "\": invalid identifier", "42000", 904);
        if (rs.getInt(3) > 0) throw new SQLException("ORA-00955: name is already used by an existing object", "42000", 955);
      }
    }
    // The row is marked INDEXED at once. Oracle Text reads the column's text into the index's own
    // tables when the index is created, but nothing is read from the column here.
    update(c, "INSERT INTO CTXSYS.\"DR$INDEX\" (IDX_OWNER, IDX_NAME, IDX_TABLE_OWNER, IDX_TABLE, IDX_TEXT_NAME, IDX_STATUS, IDX_TYPE,"
      + " IDX_PARAMETERS) VALUES (?, ?, ?, ?, ?, 'INDEXED', ?, ?)", owner, name, tableOwner, table, column, type, parameters);
  }

  /** DROP INDEX [FORCE]: the text index of that name, or else H2's index (FORCE is only for domain indexes). */
  public static void dropTextIndex(Connection c, String owner, String name, boolean force) throws SQLException {
    if (update(c, "DELETE FROM CTXSYS.\"DR$INDEX\" WHERE IDX_OWNER = ? AND IDX_NAME = ?", owner, name) > 0) return;
    if (force) throw new SQLException("ORA-29871: invalid alter option for a domain index", "42000", 29871);
    try (Statement s = c.createStatement()) { s.execute("DROP INDEX \"" + owner.replace("\"", "\"\"") + "\".\"" + name.replace("\"", "\"\"") + "\""); }
  }
}
