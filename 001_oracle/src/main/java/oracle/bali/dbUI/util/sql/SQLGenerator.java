/*
 * Builds the statement in one StringBuffer. The select list comes first, then a FROM list of each
 * distinct table met among the columns and the join columns, WHERE terms that equate each join
 * column pair, the condition and ORDER BY. The condition tree is walked recursively through the
 * protected getSQLString, which _appendOperator calls again for each operand, so an override of it
 * also controls how nested nodes are written. getSQLGenerator hands out one shared instance,
 * created on its first call.
 */
package oracle.bali.dbUI.util.sql;

import java.util.Date;
import java.util.Locale;
import java.util.Vector;

import oracle.bali.dbUI.constraint.DCConstant;
import oracle.bali.dbUI.constraint.DCDescriptor;
import oracle.bali.dbUI.constraint.DCFreeForm;
import oracle.bali.dbUI.constraint.DCOperator;
import oracle.bali.dbUI.constraint.DataConstraint;
import oracle.bali.dbUI.db.Column;
import oracle.bali.dbUI.db.Relationship;
import oracle.bali.dbUI.db.Schema;
import oracle.bali.dbUI.db.Table;

/**
 * Writes a SELECT statement from the columns to show, a condition, the relationships that join
 * their tables and the columns to sort by: "SELECT S.T.A, S.T.B "Shown B" FROM S.T WHERE ...
 * ORDER BY ...". A column whose display name differs from its name is given that name as alias.
 * With no columns only the condition is written. Subclasses change how a condition node is
 * written by overriding getSQLString(StringBuffer, DataConstraint).
 */
public class SQLGenerator
{
  public static SQLGenerator getSQLGenerator()
  {
    if (_sGenerator == null)
      _sGenerator = new SQLGenerator();
    return _sGenerator;
  }

  public String getSQLString(Column[] columns, DataConstraint constraint,
                             Relationship[] joins, Column[] orderBy)
  {
    StringBuffer sql = new StringBuffer();
    // With no columns only the condition is returned, e.g. ( A = 5 ); with no condition either,
    // the result is an empty string.
    if (columns == null || columns.length == 0)
    {
      if (constraint != null)
        getSQLString(sql, constraint);
      return sql.toString();
    }

    // A Vector keeps first-seen order, so the FROM list follows the select list and then the
    // joins. contains uses equals to drop repeated tables.
    Vector tables = new Vector();
    sql.append("SELECT ");
    for (int i = 0; i < columns.length; i++)
    {
      if (i > 0)
        sql.append(", ");
      Column column = columns[i];
      sql.append(_columnName(column));
      String display = column.getDisplayName(Locale.getDefault());
      // An alias is written only when the display name differs, e.g. column B shown as Total gives
      // S.T.B "Total".
      if (display != null && !display.equals(column.getName()))
        sql.append(" \"").append(display).append('"');
      _addTable(tables, column);
    }
    // Join columns add their tables too, so a table used only in a join still appears in FROM.
    if (joins != null)
      for (int i = 0; i < joins.length; i++)
        for (int j = 0; j < joins[i].getColumnCount(); j++)
        {
          _addTable(tables, joins[i].getColumn(j));
          _addTable(tables, joins[i].getReferencedColumn(j));
        }

    sql.append(" FROM ");
    for (int i = 0; i < tables.size(); i++)
    {
      if (i > 0)
        sql.append(", ");
      sql.append(_tableName((Table) tables.elementAt(i)));
    }

    // Tracks whether WHERE has already been written, so later terms use AND instead.
    boolean where = false;
    if (joins != null)
      for (int i = 0; i < joins.length; i++)
        for (int j = 0; j < joins[i].getColumnCount(); j++)
        {
          sql.append(where ? " AND " : " WHERE ");
          where = true;
          sql.append(_columnName(joins[i].getColumn(j))).append(" = ")
             .append(_columnName(joins[i].getReferencedColumn(j)));
        }
    if (constraint != null)
    {
      // After join terms the condition is wrapped in parentheses, giving WHERE S.T.A = S.U.A AND
      // (condition). Without joins it follows WHERE directly.
      sql.append(where ? " AND (" : " WHERE ");
      getSQLString(sql, constraint);
      if (where)
        sql.append(')');
    }

    // Names are table-qualified and written without ASC or DESC.
    if (orderBy != null && orderBy.length > 0)
    {
      sql.append(" ORDER BY ");
      for (int i = 0; i < orderBy.length; i++)
      {
        if (i > 0)
          sql.append(", ");
        sql.append(_columnName(orderBy[i]));
      }
    }
    return sql.toString();
  }

  /** Appends the SQL of one node of a condition. */
  protected void getSQLString(StringBuffer sql, DataConstraint dc)
  {
    // A node of any other type appends nothing.
    if (dc instanceof DCConstant)
      _appendValue(sql, ((DCConstant) dc).getValue());
    else if (dc instanceof DCDescriptor)
      sql.append(((DCDescriptor) dc).getName());
    else if (dc instanceof DCFreeForm)
      sql.append(((DCFreeForm) dc).getText());
    else if (dc instanceof DCOperator)
      _appendOperator(sql, (DCOperator) dc);
  }

  /** Writes an operator node as "( ... )"; groups join their operands' own parentheses. */
  private void _appendOperator(StringBuffer sql, DCOperator op)
  {
    // Every operator node is put in parentheses. For example, AND over x > 1 and y < 2 gives ( ( x
    // > 1 ) AND ( y < 2 ) ). A descriptor is written as its bare name.
    String name = op.getOperator();
    int n = op.getOperandCount();
    sql.append("( ");
    if (DCOperator.AND.equals(name) || DCOperator.OR.equals(name))
    {
      for (int i = 0; i < n; i++)
      {
        if (i > 0)
          sql.append(DCOperator.AND.equals(name) ? " AND " : " OR ");
        getSQLString(sql, op.getOperand(i));
      }
    }
    else if (DCOperator.NOT.equals(name))
    {
      sql.append("NOT ");
      getSQLString(sql, op.getOperand(0));
    }
    else
    {
      // The remaining operators put operand 0 on the left.
      getSQLString(sql, op.getOperand(0));
      if (DCOperator.IS_NULL.equals(name))
        sql.append(" IS NULL");
      else if (DCOperator.IS_NOT_NULL.equals(name))
        sql.append(" IS NOT NULL");
      else if (DCOperator.BETWEEN.equals(name) || DCOperator.NOT_BETWEEN.equals(name))
      {
        // Uses operands 1 and 2 as the low and high bounds.
        sql.append(DCOperator.BETWEEN.equals(name) ? " BETWEEN " : " NOT BETWEEN ");
        getSQLString(sql, op.getOperand(1));
        sql.append(" AND ");
        getSQLString(sql, op.getOperand(2));
      }
      else if (name.startsWith("TEXT_"))
        _appendLike(sql, name, op.getOperand(1));
      else
      {
        // _comparison maps any name it does not list to =.
        sql.append(' ').append(_comparison(name)).append(' ');
        getSQLString(sql, op.getOperand(1));
      }
    }
    sql.append(" )");
  }

  private void _appendLike(StringBuffer sql, String name, DataConstraint text)
  {
    // The operator name sets the pattern. Any name containing _NOT_ gives NOT LIKE. A name ending
    // in CONTAIN or CONTAINS puts % on both sides, END_WITH or ENDS_WITH puts it before, and
    // START_WITH or STARTS_WITH puts it after.
    sql.append(name.indexOf("_NOT_") != -1 ? " NOT LIKE " : " LIKE ");
    boolean contains = name.endsWith("CONTAIN") || name.endsWith("CONTAINS");
    boolean before = contains || name.endsWith("END_WITH") || name.endsWith("ENDS_WITH");
    boolean after = contains || name.endsWith("START_WITH") || name.endsWith("STARTS_WITH");
    // A string constant gets its wildcards inside the quoted literal, e.g. ab with a STARTS_WITH
    // name gives LIKE 'ab%'. Any other operand is joined to '%' with the SQL || operator.
    if (text instanceof DCConstant && ((DCConstant) text).getValue() instanceof String)
      _appendValue(sql, (before ? "%" : "") + ((DCConstant) text).getValue() +
                        (after ? "%" : ""));
    else
    {
      if (before)
        sql.append("'%' || ");
      getSQLString(sql, text);
      if (after)
        sql.append(" || '%'");
    }
  }

  private static String _comparison(String name)
  {
    if (DCOperator.NOT_EQUAL.equals(name))
      return "<>";
    if (DCOperator.LESS.equals(name))
      return "<";
    if (DCOperator.LESS_OR_EQUAL.equals(name))
      return "<=";
    if (DCOperator.GREATER.equals(name))
      return ">";
    if (DCOperator.GREATER_OR_EQUAL.equals(name))
      return ">=";
    return "=";
  }

  private static void _appendValue(StringBuffer sql, Object value)
  {
    // null gives NULL, and numbers and booleans use toString. A Date is written through TO_DATE
    // with a matching pattern in the local time zone.
    if (value == null)
      sql.append("NULL");
    else if (value instanceof Number || value instanceof Boolean)
      sql.append(value);
    else if (value instanceof Date)
      sql.append("TO_DATE('")
         .append(new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format((Date) value))
         .append("', 'YYYY-MM-DD HH24:MI:SS')");
    else
    {
      // Each single quote is doubled, so it's becomes 'it''s'.
      String s = value.toString();
      sql.append('\'');
      for (int i = 0; i < s.length(); i++)
      {
        char c = s.charAt(i);
        if (c == '\'')
          sql.append('\'');
        sql.append(c);
      }
      sql.append('\'');
    }
  }

  /**
   * Columns with no table are skipped, and so are tables already in the list.
   */
  private static void _addTable(Vector tables, Column column)
  {
    Table table = column.getTable();
    if (table != null && !tables.contains(table))
      tables.addElement(table);
  }

  private static String _columnName(Column column)
  {
    Table table = column.getTable();
    // A column with no table is written unqualified.
    return (table == null) ? column.getName() : _tableName(table) + "." + column.getName();
  }

  private static String _tableName(Table table)
  {
    Schema schema = table.getSchema();
    String name = (schema == null) ? null : schema.getName();
    // A missing or empty schema name gives the bare table name; otherwise schema.table.
    return (name == null || name.length() == 0) ? table.getName() : name + "." + table.getName();
  }

  private static SQLGenerator _sGenerator;
}
