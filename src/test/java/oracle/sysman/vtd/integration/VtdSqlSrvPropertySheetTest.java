package oracle.sysman.vtd.integration;

import static org.junit.Assert.assertEquals;

import oracle.ewt.tabPanel.TabPanelEvent;

import org.junit.Test;

public class VtdSqlSrvPropertySheetTest
{
  /**
   * Showing another service on the same sheet leaves one general page, the new service's. (The
   * page's controls, drawn on selection from a live target, are not built here.)
   */
  @Test
  public void setItemReplacesTheGeneralPage()
  {
    VtdSqlSrvPropertySheet sheet = new VtdSqlSrvPropertySheet(null, null)
    {
      public void tabPanelSelectionChanged(TabPanelEvent event) {}
    };
    sheet.setItem(null);
    sheet.setItem(null);
    assertEquals(1, sheet.getTabPanel().getPageCount());
  }
}
