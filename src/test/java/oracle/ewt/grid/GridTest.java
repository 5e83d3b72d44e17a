/*
 * Tests the grid's focus cell, row selection and in-place editing without a display. Each test
 * builds a grid on a small two-dimensional data source, drives it through focus requests,
 * selection calls, edit calls or synthetic mouse presses, and checks the resulting focus cell,
 * selected rows, data values or events. Listeners cancel a pending change by casting the event to
 * Cancelable. The mouse tests size and lay out the grid first, because cell positions exist only
 * after layout.
 */
package oracle.ewt.grid;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.awt.Point;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.dataSource.ArrayTwoDDataSource;
import oracle.ewt.event.Cancelable;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.table.SpreadTable;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The grid's focus cell, row selection and in-place editing, headless.
 */
public class GridTest
{
  /**
   * Runs once before any test, so every component in the class is created with AWT in headless
   * mode.
   */
  @BeforeClass
  public static void headless()
  {
    System.setProperty("java.awt.headless", "true");
  }

  /**
   * Returns two columns by four rows: column 0 holds "r0" to "r3" and column 1 stays empty.
   * setData and getData take the column first, and Cell is built as (column, row), so new Cell(1,
   * 2) is column 1, row 2.
   */
  private static ArrayTwoDDataSource data()
  {
    ArrayTwoDDataSource ds = new ArrayTwoDDataSource(2, 4);
    for (int r = 0; r < 4; r++)
      ds.setData(0, r, "r" + r);
    return ds;
  }

  @Test
  public void focusMovesSelectRowsAndFollowRemovedRows()
  {
    ArrayTwoDDataSource ds = data();
    Grid grid = new Grid(ds);
    // Row selection must be multiple for the later checks of selected rows to mean anything.
    grid.setGridSelection(new MultipleRowSelection());
    final List<String> log = new ArrayList<String>();
    // The listener vetoes any move onto row 3 and logs only moves that completed, so the log shows
    // which changes got through.
    grid.addFocusListener(new GridFocusListener()
    {
      public void focusCellChanging(GridEvent e)
      {
        if (e.getRow() == 3)
          ((Cancelable) e).cancel();
      }
      public void focusCellChanged(GridEvent e) { log.add("focus " + e.getRow()); }
    });

    // A new grid has no focus cell until one is requested.
    assertNull(grid.getFocusCell());
    assertTrue(grid.requestFocus(1, 2, null));
    // The veto keeps the focus at (1, 2), returns false and logs nothing.
    assertFalse(grid.requestFocus(0, 3, null));
    assertEquals(new Cell(1, 2), grid.getFocusCell());
    // Moving the focus by a call selects no rows, and no selection reads back as null rather than
    // an empty array.
    assertNull(grid.getGridSelection().getSelectedRows());
    grid.getGridSelection().setRowSelected(2, true);

    // Removing row 0 shifts everything up one: focus row 2 becomes row 1 and selected row 2
    // becomes row 1.
    ds.removeRows(0, 1);
    assertEquals(new Cell(1, 1), grid.getFocusCell());
    assertTrue(grid.getGridSelection().isRowSelected(1));
    // Only the requested move is logged; the shift caused by the removal fires no focus-changed
    // event.
    assertEquals("[focus 2]", log.toString());
  }

  @Test
  public void shiftClickAfterRowsRemovedExtendsFromTheMovedAnchor()
  {
    ArrayTwoDDataSource ds = data();
    Grid grid = new Grid(ds);
    grid.setGridSelection(new MultipleRowSelection());
    // A plain press on row 2 moves the focus there and makes that row the anchor for shift-clicks.
    assertTrue(grid.requestFocus(0, 2, new MouseEvent(grid, MouseEvent.MOUSE_PRESSED, 0, 0,
                                                      0, 0, 1, false)));
    ds.removeRows(0, 1);
    // the anchor row r2 is now row 1; shift-click row r3 selects r2 and r3
    assertTrue(grid.requestFocus(0, 2, new MouseEvent(grid, MouseEvent.MOUSE_PRESSED, 0,
                                                      InputEvent.SHIFT_DOWN_MASK, 0, 0, 1, false)));
    // The range runs from the anchor's new index 1 to the clicked row 2, not from the stale index
    // 2.
    assertArrayEquals(new int[] { 1, 2 }, grid.getGridSelection().getSelectedRows());
  }

  @Test
  public void editCommitsUnlessVetoed()
  {
    ArrayTwoDDataSource ds = data();
    Grid grid = new Grid(ds);
    // Handler for column 0; it edits in its own text field, which the test reads and writes
    // directly.
    TextFieldInputHandler handler = TextFieldInputHandler.createTextFieldInputHandler();
    grid.setColumnCellInputHandler(0, handler);
    // An array so the anonymous listener can read a flag that the test flips between the two
    // commit attempts.
    final boolean[] veto = { true };
    grid.addEditListener(new GridEditListener()
    {
      public void cellEditing(GridEvent e)
      {
        if (veto[0])
          ((Cancelable) e).cancel();
      }
      public void cellEdited(GridEvent e) { }
    });

    // Column 0, row 1: the field is loaded with that cell's current value.
    grid.startCellEdit(0, 1);
    assertTrue(grid.isEditing());
    assertEquals("r1", handler.getLWTextField().getText());
    // what typing does: new text, marked changed
    handler.getLWTextField().setText("x");
    // Setting the text alone leaves the handler unchanged, so the flag that typing would set is
    // set by hand.
    handler._dirty = true;
    // The veto makes the commit return false and the data source keeps the old value.
    assertFalse(grid.commitCellEdit());
    assertEquals("r1", ds.getData(0, 1));

    veto[0] = false;
    // With the veto lifted the same pending text is committed, editing ends and the new value is
    // written to column 0, row 1.
    assertTrue(grid.commitCellEdit());
    assertFalse(grid.isEditing());
    assertEquals("x", ds.getData(0, 1));
  }

  @Test
  public void firstPressOnAGridWithoutFocusCellMovesFocusThere()
  {
    Grid grid = new Grid(data());
    grid.setColumnCellInputHandler(0, TextFieldInputHandler.createTextFieldInputHandler());
    // Size and layout must come first; before them, column and row positions do not place cells.
    grid.setSize(300, 200);
    grid.layout();
    // Two pixels inside the top-left corner of column 0, row 2, converted from canvas coordinates
    // to the outer coordinates a mouse event carries.
    Point p = grid.convertCanvasToOuter(grid.getColumnPosition(0) + 2, grid.getRowPosition(2) + 2);
    grid.processMouseEvent(new MouseEvent(grid, MouseEvent.MOUSE_PRESSED, 0,
                                          InputEvent.BUTTON1_DOWN_MASK, p.x, p.y, 1, false,
                                          MouseEvent.BUTTON1));
    // The first press on a grid with no focus cell puts the focus on the pressed cell.
    assertEquals(new Cell(0, 2), grid.getFocusCell());
  }

  @Test
  public void firstPressInATableSelectsThePressedCellOnly()
  {
    // the table's header follows the grid's first focus cell and hands the focus back to it
    SpreadTable table = new SpreadTable(new ArrayTwoDDataSource(3, 2),
                                        new ArrayOneDDataSource(new Object[] { "a", "b", "c" }), null);
    // The table's grid has three columns and two rows, and the table wires its header to the grid.
    Grid grid = table.getGrid();
    final List<Integer> selecting = new ArrayList<Integer>();
    // Records the column of every cell-selecting event, so any selection of the header's cell
    // would show up as an extra entry.
    grid.addCellSelectListener(new GridCellSelectListener()
    {
      public void cellSelecting(GridEvent e) { selecting.add(e.getColumn()); }
      public void cellSelected(GridEvent e) { }
      public void cellDeselecting(GridEvent e) { }
      public void cellDeselected(GridEvent e) { }
    });
    grid.setSize(300, 200);
    grid.layout();
    // Press inside column 2, row 0.
    Point p = grid.convertCanvasToOuter(grid.getColumnPosition(2) + 2, grid.getRowPosition(0) + 2);
    grid.processMouseEvent(new MouseEvent(grid, MouseEvent.MOUSE_PRESSED, 0,
                                          InputEvent.BUTTON1_DOWN_MASK, p.x, p.y, 1, false,
                                          MouseEvent.BUTTON1));
    // Exactly one selecting event, for column 2; the cell the header briefly hands the focus to is
    // not selected.
    assertEquals("[2]", selecting.toString());
  }

  @Test
  public void scrollBoxAttachesItsBarsAndALaterAccessibleGridReplaces()
  {
    Grid grid = new Grid(data());
    // Wrapping the grid in a scroll box gives it horizontal and vertical adjustables.
    ScrollBox box = new ScrollBox(grid);
    assertNotNull(grid.getHAdjustable());
    assertNotNull(grid.getVAdjustable());
    // Clearing the box's content takes both adjustables away again.
    box.setContent(null);
    assertNull(grid.getHAdjustable());
    assertNull(grid.getVAdjustable());

    // Asking for the accessible context first makes the grid create one of its own.
    grid.getAccessibleContext();
    // A grid accessible built later for the same grid takes its place, and the grid returns the
    // new one.
    AccessibleGrid own = new AccessibleGrid(grid);
    assertSame(own, grid.getAccessibleGrid());
  }
}
