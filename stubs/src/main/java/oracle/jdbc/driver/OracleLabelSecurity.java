// Stand-in for the database's label security option (schema LBACSYS; part of the driver stand-in): the policy members of
// its packages SA_SYSDBA, SA_COMPONENTS, SA_LABEL_ADMIN and SA_AUDIT_ADMIN (the aliases "SA_SYSDBA.member" and so on of
// schema LBACSYS, reached through the packages' public synonyms), which keep each policy with its audit settings, its
// levels, compartments and groups and its data labels as rows of LBACSYS's tables under ALL_SA_POLICIES,
// ALL_SA_AUDIT_OPTIONS, ALL_SA_LEVELS, ALL_SA_COMPARTMENTS, ALL_SA_GROUPS and ALL_SA_LABELS (dictionary.sql).
// H2 labels no rows: the policy's column is not added to tables and no access is checked.
package oracle.jdbc.driver;

import java.sql.*;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class OracleLabelSecurity {
  private OracleLabelSecurity() {}

  private static final Pattern SYNONYM = Pattern.compile(
    "(?i)(?<![\\w$#.\"])(?:LBACSYS\\s*\\.\\s*)?(SA_SYSDBA|SA_COMPONENTS|SA_LABEL_ADMIN|SA_AUDIT_ADMIN)\\.([A-Za-z_][\\w$#]*)\\s*\\(");

  /** A call of a member of sa_sysdba, sa_components, sa_label_admin or sa_audit_admin as one of the alias LBACSYS."SA_….MEMBER"(. */
  static String synonyms(String sql) {
    return SYNONYM.matcher(sql).replaceAll(r -> Matcher.quoteReplacement("LBACSYS.\"" + (r.group(1) + "." + r.group(2)).toUpperCase() + "\"("));
  }

  private static String bare(String id) {
    if (id == null) return null;
    id = id.trim();
    return id.startsWith("\"") ? id.substring(1, id.length() - 1) : id.toUpperCase();
  }

  private static int update(Connection c, String sql, Object... values) throws SQLException {
    try (PreparedStatement ps = c.prepareStatement(sql)) {
      for (int i = 0; i < values.length; i++) ps.setObject(i + 1, values[i]);
      return ps.executeUpdate();
    }
  }

  private static void known(int rows, String what) throws SQLException {
    if (rows == 0) throw new SQLException("ORA-12416: " + what + " not found", "72000", 12416);
  }

  /** SA_SYSDBA.CREATE_POLICY(policy, column, options): an enabled policy (ORA-00001 where it stands). */
  public static void createPolicy(Connection c, String policy, String column, String options) throws SQLException {
    update(c, "INSERT INTO LBACSYS.\"LBAC$POL\" (POLICY_NAME, COLUMN_NAME, STATUS, POLICY_OPTIONS) VALUES (?, ?, 'ENABLED', ?)", bare(policy),
      bare(column), options == null ? null : options.trim().toUpperCase());
  }

  /** SA_SYSDBA.ALTER_POLICY(policy, options): the policy's default options. */
  public static void alterPolicy(Connection c, String policy, String options) throws SQLException {
    known(update(c, "UPDATE LBACSYS.\"LBAC$POL\" SET POLICY_OPTIONS = ? WHERE POLICY_NAME = ?",
      options == null ? null : options.trim().toUpperCase(), bare(policy)), "policy " + bare(policy));
  }

  /** SA_SYSDBA.DROP_POLICY(policy): the policy and its components. */
  public static void dropPolicy(Connection c, String policy) throws SQLException {
    update(c, "DELETE FROM LBACSYS.\"LBAC$LAB_COMP\" WHERE POLICY_NAME = ?", bare(policy));
    update(c, "DELETE FROM LBACSYS.\"LBAC$AUDIT\" WHERE POLICY_NAME = ?", bare(policy));
    update(c, "DELETE FROM LBACSYS.\"LBAC$LAB\" WHERE POLICY_NAME = ?", bare(policy));
    known(update(c, "DELETE FROM LBACSYS.\"LBAC$POL\" WHERE POLICY_NAME = ?", bare(policy)), "policy " + bare(policy));
  }

  /** SA_SYSDBA.ENABLE_POLICY(policy). */
  public static void enablePolicy(Connection c, String policy) throws SQLException {
    known(update(c, "UPDATE LBACSYS.\"LBAC$POL\" SET STATUS = 'ENABLED' WHERE POLICY_NAME = ?", bare(policy)), "policy " + bare(policy));
  }

  /** SA_SYSDBA.DISABLE_POLICY(policy). */
  public static void disablePolicy(Connection c, String policy) throws SQLException {
    known(update(c, "UPDATE LBACSYS.\"LBAC$POL\" SET STATUS = 'DISABLED' WHERE POLICY_NAME = ?", bare(policy)), "policy " + bare(policy));
  }

  /** A component of the policy, numbered and named (ORA-00001 where the number or short name stands; ORA-12416 without the policy). */
  private static void create(Connection c, String type, String policy, int num, String shortName, String longName, String parent)
      throws SQLException {
    // A parent short name that matches no group of the policy gives a null PARENT_NUM here, so the
    // group is stored as a top-level group. Oracle Label Security instead rejects a parent group
    // that is not defined.
    known(update(c, "INSERT INTO LBACSYS.\"LBAC$LAB_COMP\" (POLICY_NAME, COMP_TYPE, NUM, SHORT_NAME, LONG_NAME, PARENT_NUM) SELECT"
      + " POLICY_NAME, ?, ?, ?, ?, (SELECT NUM FROM LBACSYS.\"LBAC$LAB_COMP\" G WHERE G.POLICY_NAME = P.POLICY_NAME AND G.COMP_TYPE = 'GROUP'"
      + " AND G.SHORT_NAME = ?) FROM LBACSYS.\"LBAC$POL\" P WHERE POLICY_NAME = ?", type, num, shortName.trim().toUpperCase(), longName,
      parent == null ? null : parent.trim().toUpperCase(), bare(policy)), "policy " + bare(policy));
  }

  /** The component's new short and long names, those given. */
  private static void alter(Connection c, String type, String policy, int num, String shortName, String longName) throws SQLException {
    known(update(c, "UPDATE LBACSYS.\"LBAC$LAB_COMP\" SET SHORT_NAME = COALESCE(?, SHORT_NAME), LONG_NAME = COALESCE(?, LONG_NAME)"
      + " WHERE POLICY_NAME = ? AND COMP_TYPE = ? AND NUM = ?", shortName == null ? null : shortName.trim().toUpperCase(), longName,
      bare(policy), type, num), type.toLowerCase() + " " + num);
  }

  /** The component, by its number or its short name. */
  private static void drop(Connection c, String type, String policy, String component) throws SQLException {
    String k = component.trim().toUpperCase();
    known(update(c, "DELETE FROM LBACSYS.\"LBAC$LAB_COMP\" WHERE POLICY_NAME = ? AND COMP_TYPE = ? AND (SHORT_NAME = ? OR CAST(NUM AS VARCHAR) = ?)",
      bare(policy), type, k, k), type.toLowerCase() + " " + k);
  }

  /** SA_COMPONENTS.CREATE_LEVEL(policy, level_num, short_name, long_name). */
  public static void createLevel(Connection c, String policy, int num, String shortName, String longName) throws SQLException {
    create(c, "LEVEL", policy, num, shortName, longName, null);
  }

  /** SA_COMPONENTS.ALTER_LEVEL(policy, level_num, new_short_name, new_long_name). */
  public static void alterLevel(Connection c, String policy, int num, String shortName, String longName) throws SQLException {
    alter(c, "LEVEL", policy, num, shortName, longName);
  }

  /** SA_COMPONENTS.DROP_LEVEL(policy, level_num or short_name). */
  public static void dropLevel(Connection c, String policy, String level) throws SQLException {
    drop(c, "LEVEL", policy, level);
  }

  /** SA_COMPONENTS.CREATE_COMPARTMENT(policy, comp_num, short_name, long_name). */
  public static void createCompartment(Connection c, String policy, int num, String shortName, String longName) throws SQLException {
    create(c, "COMPARTMENT", policy, num, shortName, longName, null);
  }

  /** SA_COMPONENTS.ALTER_COMPARTMENT(policy, comp_num, new_short_name, new_long_name). */
  public static void alterCompartment(Connection c, String policy, int num, String shortName, String longName) throws SQLException {
    alter(c, "COMPARTMENT", policy, num, shortName, longName);
  }

  /** SA_COMPONENTS.DROP_COMPARTMENT(policy, comp_num or short_name). */
  public static void dropCompartment(Connection c, String policy, String compartment) throws SQLException {
    drop(c, "COMPARTMENT", policy, compartment);
  }

  /** SA_COMPONENTS.CREATE_GROUP(policy, group_num, short_name, long_name, parent_name). */
  public static void createGroup(Connection c, String policy, int num, String shortName, String longName, String parent) throws SQLException {
    create(c, "GROUP", policy, num, shortName, longName, parent);
  }

  /** SA_COMPONENTS.ALTER_GROUP(policy, group_num, new_short_name, new_long_name). */
  public static void alterGroup(Connection c, String policy, int num, String shortName, String longName) throws SQLException {
    alter(c, "GROUP", policy, num, shortName, longName);
  }

  /** SA_COMPONENTS.DROP_GROUP(policy, group_num or short_name). */
  public static void dropGroup(Connection c, String policy, String group) throws SQLException {
    drop(c, "GROUP", policy, group);
  }

  /** SA_AUDIT_ADMIN.AUDIT_LABEL(policy) and NOAUDIT_LABEL(policy): whether audit records show the session's label. */
  public static void auditLabel(Connection c, String policy) throws SQLException {
    known(update(c, "UPDATE LBACSYS.\"LBAC$POL\" SET AUDIT_LABEL = 1 WHERE POLICY_NAME = ?", bare(policy)), "policy " + bare(policy));
  }

  public static void noauditLabel(Connection c, String policy) throws SQLException {
    known(update(c, "UPDATE LBACSYS.\"LBAC$POL\" SET AUDIT_LABEL = 0 WHERE POLICY_NAME = ?", bare(policy)), "policy " + bare(policy));
  }

  /** SA_AUDIT_ADMIN.AUDIT_LABEL_ENABLED_SQL(policy): 1 where the label is audited, else 0. */
  public static int auditLabelEnabledSql(Connection c, String policy) throws SQLException {
    try (PreparedStatement ps = c.prepareStatement("SELECT AUDIT_LABEL FROM LBACSYS.\"LBAC$POL\" WHERE POLICY_NAME = ?")) {
      ps.setString(1, bare(policy));
      try (ResultSet rs = ps.executeQuery()) { return rs.next() ? rs.getInt(1) : 0; }
    }
  }

  private static final String[] OPTIONS = { "APPLY", "REMOVE", "SET", "PRIVILEGES" }, COLUMNS = { "APY", "REM", "SET_", "PRV" };

  /**
   * SA_AUDIT_ADMIN.AUDIT(policy, users, options, type, success) and NOAUDIT(policy, users, options): the audit setting of each
   * option (all where none is given) for each user of the list (ALL_USERS where none is given), as "success/failure", each S
   * (by session), A (by access) or - (none).
   */
  public static void audit(Connection c, String policy, String users, String options, String type, String success) throws SQLException {
    String mark = type != null && type.trim().equalsIgnoreCase("BY ACCESS") ? "A" : "S";
    String s = success == null ? "" : success.trim().toUpperCase();
    setAudit(c, policy, users, options, s.equals("NOT SUCCESSFUL") ? null : mark, s.equals("SUCCESSFUL") ? null : mark);
  }

  public static void noaudit(Connection c, String policy, String users, String options) throws SQLException {
    setAudit(c, policy, users, options, "-", "-");
  }

  private static void setAudit(Connection c, String policy, String users, String options, String ok, String failed) throws SQLException {
    known(update(c, "UPDATE LBACSYS.\"LBAC$POL\" SET POLICY_NAME = POLICY_NAME WHERE POLICY_NAME = ?", bare(policy)), "policy " + bare(policy));
    java.util.List<String> named = options == null || options.trim().isEmpty() ? java.util.Arrays.asList(OPTIONS)
      : java.util.Arrays.asList(options.toUpperCase().replace(" ", "").split(","));
    for (String user : (users == null || users.trim().isEmpty() ? "ALL_USERS" : users).split(","))
      for (int i = 0; i < OPTIONS.length; i++) {
        if (!named.contains(OPTIONS[i])) continue;
        update(c, "MERGE INTO LBACSYS.\"LBAC$AUDIT\" (POLICY_NAME, USER_NAME) KEY (POLICY_NAME, USER_NAME) VALUES (?, ?)", bare(policy),
          bare(user));
        update(c, "UPDATE LBACSYS.\"LBAC$AUDIT\" SET " + COLUMNS[i] + " = COALESCE(?, SUBSTRING(" + COLUMNS[i] + ", 1, 1)) || '/' || COALESCE(?, "
          + "SUBSTRING(" + COLUMNS[i] + ", 3, 1)) WHERE POLICY_NAME = ? AND USER_NAME = ?", ok, failed, bare(policy), bare(user));
      }
  }

  /** SA_LABEL_ADMIN.CREATE_LABEL(policy, label_tag, label_value): a data label of the policy (ORA-00001 where the tag or label stands). */
  public static void createLabel(Connection c, String policy, int tag, String label) throws SQLException {
    // The label text is stored trimmed and upper-cased, with no check that its level, compartments
    // and groups are defined for the policy. Oracle Label Security rejects a label that names an
    // undefined component.
    known(update(c, "INSERT INTO LBACSYS.\"LBAC$LAB\" (POLICY_NAME, LABEL_TAG, LABEL) SELECT POLICY_NAME, ?, ? FROM LBACSYS.\"LBAC$POL\""
      + " WHERE POLICY_NAME = ?", tag, label.trim().toUpperCase(), bare(policy)), "policy " + bare(policy));
  }

  /** SA_LABEL_ADMIN.ALTER_LABEL(policy, label_tag, new_label_value). */
  public static void alterLabel(Connection c, String policy, int tag, String label) throws SQLException {
    known(update(c, "UPDATE LBACSYS.\"LBAC$LAB\" SET LABEL = ? WHERE POLICY_NAME = ? AND LABEL_TAG = ?", label.trim().toUpperCase(),
      bare(policy), tag), "label " + tag);
  }

  /** SA_LABEL_ADMIN.DROP_LABEL(policy, label_tag). */
  public static void dropLabel(Connection c, String policy, int tag) throws SQLException {
    known(update(c, "DELETE FROM LBACSYS.\"LBAC$LAB\" WHERE POLICY_NAME = ? AND LABEL_TAG = ?", bare(policy), tag), "label " + tag);
  }
}
