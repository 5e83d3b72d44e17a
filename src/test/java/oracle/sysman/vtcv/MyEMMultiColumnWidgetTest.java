/*
 * Builds a multi-column widget headless over a three-column data source and checks that its
 * table's column header shows the very label source passed in.
 */
package oracle.sysman.vtcv;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import java.awt.GridBagLayout;

import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.dataSource.SortableTwoDDataSource;
import oracle.ewt.header.Header;
import oracle.ewt.table.SpreadTable;
import oracle.sysman.vtx.VtxGBPanel;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The preferred credentials table of the user's sheet, headless.
 */
public class MyEMMultiColumnWidgetTest
{
  @BeforeClass
  public static void headless()
  {
    // Set before the test creates any AWT component, so the widget can be built without a display.
    System.setProperty("java.awt.headless", "true");
  }

  @Test
  public void tableHeadsItsColumnsWithTheColumnLabels()
  {
    ArrayOneDDataSource labels = new ArrayOneDDataSource(new String[] { "Name", "Type", "User" });
    MyEMMultiColumnWidget mcw = new MyEMMultiColumnWidget(new SortableTwoDDataSource(3, 0), labels,
        null, new VtxGBPanel(new GridBagLayout()));
    // The cast holds only if getTable returns a SpreadTable.
    Header h = ((SpreadTable) mcw.getTable()).getColumnHeader();
    assertNotNull(h);
    assertSame(labels, h.getDataSource());
  }
}
