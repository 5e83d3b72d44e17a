package oracle.sysman.vt.console.tree;

import static org.junit.Assert.assertEquals;

import oracle.ewt.tabPanel.TabPanelEvent;

import org.junit.Test;

public class NodePropertySheetTest
{
  /**
   * Showing another node on the same sheet leaves one general page, the new node's. (The
   * page's controls, drawn on selection from a live target, are not built here.)
   */
  @Test
  public void setItemReplacesTheGeneralPage()
  {
    NodePropertySheet sheet = new NodePropertySheet(null, null)
    {
      public void tabPanelSelectionChanged(TabPanelEvent event) {}
    };
    sheet.setItem(null);
    sheet.setItem(null);
    assertEquals(1, sheet.getTabPanel().getPageCount());
  }
}
