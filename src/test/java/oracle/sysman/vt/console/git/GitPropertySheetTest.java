package oracle.sysman.vt.console.git;

import static org.junit.Assert.assertEquals;

import oracle.ewt.tabPanel.TabPanelEvent;

import org.junit.Test;

public class GitPropertySheetTest
{
  /**
   * Showing another item on the same sheet leaves one general page, the new item's. (The
   * page's controls, drawn on selection from a live target, are not built here.)
   */
  @Test
  public void setItemReplacesTheGeneralPage()
  {
    GitPropertySheet sheet = new GitPropertySheet(null, null)
    {
      public void tabPanelSelectionChanged(TabPanelEvent event) {}
    };
    sheet.setItem(null);
    sheet.setItem(null);
    assertEquals(1, sheet.getTabPanel().getPageCount());
  }
}
