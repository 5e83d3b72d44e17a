package oracle.sysman.vto.vtog;

import static org.junit.Assert.assertFalse;

import oracle.ewt.grid.Grid;

import org.junit.Test;

/** The datafile grid's tooltips. */
public class VtogTablespaceGridToolTipClientTest
{
  /** Hovering over the percent-used cell of the editable placeholder row shows no tooltip. */
  @Test
  public void showsNoToolTipOnThePlaceholderRow()
  {
    System.setProperty("java.awt.headless", "true");
    VtogDatafileItemList items = new VtogDatafileItemList();
    items.addElement(VtogDatafileItemList.createADatafile());
    items.addElement(VtogDatafileItemList.createADatafile());
    Grid grid = new Grid(new VtogTablespaceGenDataSource(null, items));
    VtogTablespaceGridToolTipClient client = (VtogTablespaceGridToolTipClient) VtogTablespaceGridToolTipClient.getToolTipClient();
    assertFalse(client.shouldDisplay(grid, 5, 1));
  }
}
