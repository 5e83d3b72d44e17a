/*
 * Builds an EMMultiColumnWidget headless over a two-by-two sortable source and lays its grid out
 * at 300 by 200. It then checks that a left-button press inside the cell at column 0, row 1
 * reaches the grid's row-select listeners as row 1.
 */
package oracle.sysman.emSDK.client.dataComponent.multiColumnWidget;

import static org.junit.Assert.assertEquals;

import java.awt.Point;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.dataSource.SortableTwoDDataSource;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.GridEvent;
import oracle.ewt.grid.GridRowSelectAdapter;
import oracle.sysman.vtx.VtxGBPanel;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The widget's row selection, headless.
 */
public class MultiColumnWidgetTest
{
  @BeforeClass
  public static void headless()
  {
    // Set before any widget is made, so the AWT classes work without a display.
    System.setProperty("java.awt.headless", "true");
  }

  @Test
  public void aPressOnACellSelectsItsRowForTheRowListeners()
  {
    // the Management Regions page builds its table so and deletes the region of the row it hears
    SortableTwoDDataSource regions = new SortableTwoDDataSource(2, 2);
    EMMultiColumnWidget mcw = new EMMultiColumnWidget(regions,
        new ArrayOneDDataSource(new String[] { "Region", "Nodes" }), null, new VtxGBPanel());
    Grid grid = mcw.getGrid();
    final List<Integer> rows = new ArrayList<Integer>();
    grid.addRowSelectListener(new GridRowSelectAdapter()
    {
      public void rowSelected(GridEvent e) { rows.add(e.getRow()); }
    });
    grid.setSize(300, 200);
    // Layout fixes the column and row positions that the press point is computed from.
    grid.layout();
    // Positions are in canvas coordinates. Converting them to the grid's outer coordinates gives
    // where the mouse event must land, two pixels inside the cell's corner.
    Point p = grid.convertCanvasToOuter(grid.getColumnPosition(0) + 2, grid.getRowPosition(1) + 2);
    grid.dispatchEvent(new MouseEvent(grid, MouseEvent.MOUSE_PRESSED, 0, InputEvent.BUTTON1_DOWN_MASK,
                                      p.x, p.y, 1, false, MouseEvent.BUTTON1));
    assertEquals("[1]", rows.toString());
  }
}
