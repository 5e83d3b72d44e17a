/*
 * Checks the SQL text that the shared SQL generator writes for a select with a where clause, and
 * for a condition tree after the constraint builder has taken it in. Conditions are built as
 * operator trees: descriptors name columns and constants hold values. Each test compares one full
 * string, so spacing and parentheses are part of what is checked.
 */
package oracle.bali.dbUI;

import static org.junit.Assert.assertEquals;

import java.util.Locale;

import oracle.bali.dbUI.constraint.DCConstant;
import oracle.bali.dbUI.constraint.DCDescriptor;
import oracle.bali.dbUI.constraint.DCOperator;
import oracle.bali.dbUI.constraint.DataConstraint;
import oracle.bali.dbUI.constraintBuilder.ConstraintBuilder;
import oracle.bali.dbUI.db.Column;
import oracle.bali.dbUI.db.DataDescriptor;
import oracle.bali.dbUI.db.Database;
import oracle.bali.dbUI.db.Relationship;
import oracle.bali.dbUI.db.Schema;
import oracle.bali.dbUI.db.Table;
import oracle.bali.dbUI.db.impl.ColumnImpl;
import oracle.bali.dbUI.db.impl.DataDescProviderImpl;
import oracle.bali.dbUI.db.impl.DataDescriptorImpl;
import oracle.bali.dbUI.util.sql.SQLGenerator;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The SQL written for columns and conditions, and conditions kept by the constraint builder.
 */
public class QueryTest
{
  /**
   * Set before any AWT toolkit loads, so the tests run without a display.
   */
  @BeforeClass
  public static void headless()
  {
    System.setProperty("java.awt.headless", "true");
  }

  private static DataConstraint op(String name, DataConstraint... operands)
  {
    return new DCOperator(name, operands);
  }

  /**
   * Stub table in schema SYS with no columns, whose schema returns this same table; only its names
   * feed the generator.
   */
  private static final Table TABLE = new Table()
  {
    public String getName() { return "V_$LOGMNR_CONTENTS"; }
    public String getDisplayName(Locale l) { return getName(); }
    public Schema getSchema()
    {
      return new Schema()
      {
        public String getName() { return "SYS"; }
        public String getDisplayName(Locale l) { return "SYS"; }
        public Database getDatabase() { return null; }
        public int getTableCount() { return 1; }
        public Table getTable(int i) { return TABLE; }
      };
    }
    public int getColumnCount() { return 0; }
    public Column getColumn(int i) { return null; }
    public int getPrimaryKeyCount() { return 0; }
    public Column getPrimaryKey(int i) { return null; }
    public int getUniqueKeyCount() { return 0; }
    public Column getUniqueKey(int i) { return null; }
    public int getForeignKeyCount() { return 0; }
    public Relationship getForeignKey(int i) { return null; }
  };

  @Test
  public void selectWithAliasesAndCondition()
  {
    // SCN's display name equals its name and USERNAME's is "User"; the expected string shows an
    // alias only for the latter.
    Column[] columns = {
      new ColumnImpl("SCN", "SCN", Integer.class, TABLE),
      new ColumnImpl("USERNAME", "User", String.class, TABLE)
    };
    // Where tree: USERNAME must not contain O'B, and SCN must not lie between 5 and 9.
    DataConstraint where = op(DCOperator.AND,
        op(DCOperator.TEXT_DOES_NOT_CONTAIN, new DCDescriptor("USERNAME"), new DCConstant("O'B")),
        op(DCOperator.NOT, op(DCOperator.BETWEEN, new DCDescriptor("SCN"),
                              new DCConstant(Integer.valueOf(5)), new DCConstant(Integer.valueOf(9)))));

    // Select columns are qualified as schema.table.column while where columns stay bare. Each
    // operator is parenthesized, and the quote in O'B is doubled inside '%...%'.
    assertEquals("SELECT SYS.V_$LOGMNR_CONTENTS.SCN, SYS.V_$LOGMNR_CONTENTS.USERNAME \"User\""
                 + " FROM SYS.V_$LOGMNR_CONTENTS WHERE ( ( USERNAME NOT LIKE '%O''B%' )"
                 + " AND ( NOT ( SCN BETWEEN 5 AND 9 ) ) )",
                 SQLGenerator.getSQLGenerator().getSQLString(columns, where, null, null));
  }

  @Test
  public void builderKeepsNestedConditionsAndFlattensGroups()
  {
    DataDescriptor[] descriptors = {
      new DataDescriptorImpl(String.class, "USERNAME", "User", false, null),
      new DataDescriptorImpl(Integer.class, "SCN", "SCN", true, null)
    };
    ConstraintBuilder builder = new ConstraintBuilder();
    builder.setDataDescriptorProvider(new DataDescProviderImpl(descriptors));
    // An AND nested inside an AND, next to an OR with a single operand.
    builder.setDataConstraint(op(DCOperator.AND,
        op(DCOperator.AND, op(DCOperator.IS_NULL, new DCDescriptor("SCN")),
                           op(DCOperator.EQUAL, new DCDescriptor("USERNAME"), new DCConstant("A"))),
        op(DCOperator.OR, op(DCOperator.GREATER, new DCDescriptor("SCN"),
                             new DCConstant(Integer.valueOf(3))))));

    // The three leaves are the IS NULL test, the equality and the greater-than. The expected
    // string shows the inner AND's operands lifted into the outer AND and the one-operand OR
    // replaced by its comparison. With null columns only the condition is written.
    assertEquals(3, builder.getLeafCount());
    assertEquals("( ( SCN IS NULL ) AND ( USERNAME = 'A' ) AND ( SCN > 3 ) )",
                 SQLGenerator.getSQLGenerator().getSQLString(null, builder.getDataConstraint(),
                                                             null, null));
  }
}
