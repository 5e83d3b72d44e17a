/*
 * Drives a view builder by hand. Two stub tables are added and placed side by side, every
 * container is laid out without showing a window, and a link is dragged from EMP's ENAME to DEPT's
 * DNAME through the builder's start, continue and finish calls. A relationship listener logs each
 * added relationship as column->referenced column and can cancel the add. The log thus shows
 * whether the drag produced a relationship.
 */
package oracle.bali.dbUI.viewBuilder;

import static org.junit.Assert.assertEquals;

import java.awt.Component;
import java.awt.Container;
import java.awt.Point;
import java.awt.Rectangle;
import java.util.Locale;

import oracle.bali.dbUI.db.Column;
import oracle.bali.dbUI.db.Relationship;
import oracle.bali.dbUI.db.Schema;
import oracle.bali.dbUI.db.Table;
import oracle.bali.dbUI.db.impl.ColumnImpl;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * A link drawn from a column of one table to a column of another becomes a relationship unless
 * a listener cancels it (as the cube builder does while its links are read-only).
 */
public class ViewBuilderTest
{
  @BeforeClass
  public static void headless()
  {
    System.setProperty("java.awt.headless", "true");
  }

  /**
   * Columns are made on first use and cached, so each getColumn(i) returns the same instance;
   * names double as display names, and the schema is null.
   */
  private static Table table(final String name, final String... columns)
  {
    return new Table()
    {
      private Column[] _cols;
      private Column[] cols()
      {
        if (_cols == null)
        {
          _cols = new Column[columns.length];
          for (int i = 0; i < columns.length; i++)
            _cols[i] = new ColumnImpl(columns[i], columns[i], String.class, this);
        }
        return _cols;
      }
      public String getName() { return name; }
      public String getDisplayName(Locale l) { return name; }
      public Schema getSchema() { return null; }
      public int getColumnCount() { return columns.length; }
      public Column getColumn(int i) { return cols()[i]; }
      public int getPrimaryKeyCount() { return 0; }
      public Column getPrimaryKey(int i) { return null; }
      public int getUniqueKeyCount() { return 0; }
      public Column getUniqueKey(int i) { return null; }
      public int getForeignKeyCount() { return 0; }
      public Relationship getForeignKey(int i) { return null; }
    };
  }

  /**
   * No window is shown, so nothing else lays components out; the recursion runs doLayout down the
   * whole tree so link points get real positions.
   */
  private static void layout(Component c)
  {
    if (c instanceof Container)
    {
      ((Container)c).doLayout();
      for (Component child : ((Container)c).getComponents())
        layout(child);
    }
  }

  private static String drawLink(final boolean veto)
  {
    Table emp = table("EMP", "EMPNO", "ENAME");
    Table dept = table("DEPT", "DEPTNO", "DNAME");
    ViewBuilder builder = new ViewBuilder();
    final StringBuilder log = new StringBuilder();
    builder.addRelationshipListener(new VBRelationshipListener()
    {
      // Cancelling here stops the add, so relationshipAdded never fires and the log stays empty.
      public void relationshipAdding(ViewBuilderEvent e) { if (veto) e.cancel(); }
      public void relationshipAdded(ViewBuilderEvent e)
      {
        Relationship r = e.getRelationship();
        log.append(r.getColumn(0).getName()).append("->").append(r.getReferencedColumn(0).getName());
      }
      public void relationshipRemoving(ViewBuilderEvent e) { }
      public void relationshipRemoved(ViewBuilderEvent e) { }
    });
    builder.addTable(emp);
    builder.addTable(dept);
    // EMP spans x 0 to 300 and DEPT x 400 to 700, both 150 high, leaving a gap from 300 to 400.
    builder.setTableBounds(emp, new Rectangle(0, 0, 300, 150));
    builder.setTableBounds(dept, new Rectangle(400, 0, 300, 150));
    layout(builder);

    // The test takes window 1 as EMP's and window 0 as DEPT's.
    ViewBuilderComponent from = (ViewBuilderComponent)builder.getWindow(1);
    ViewBuilderComponent to = (ViewBuilderComponent)builder.getWindow(0);
    Point p = from.getLinkPoint(emp.getColumn(1), 1000);
    Point q = to.getLinkPoint(dept.getColumn(1), 0);
    // The drag starts 5 px left of ENAME's link point, passes (350, 50) in the gap and ends 5 px
    // right of DNAME's.
    builder.startLinkCreation(from, p.x - 5, p.y);
    builder.continueLinkCreation(350, 50);
    builder.finishLinkCreation(q.x + 5, q.y);
    return log.toString();
  }

  @Test
  public void linkBecomesRelationship()
  {
    // ENAME is the relationship's column and DNAME its referenced column.
    assertEquals("ENAME->DNAME", drawLink(false));
  }

  @Test
  public void cancelledLinkIsNotAdded()
  {
    assertEquals("", drawLink(true));
  }
}
