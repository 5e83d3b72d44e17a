/*
 * A resize listener that re-fits every column of the given browser's dataTable through
 * VtxSTableUtil each time the listened component changes size.
 */
package oracle.sysman.vto.vtos;

import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

import oracle.sysman.vtx.VtxSTableUtil;

final class VtosDataBrowserResizeListener2 extends ComponentAdapter {
  private final VtosDataBrowser browser;

  VtosDataBrowserResizeListener2 (VtosDataBrowser browser)
  {
    this.browser = browser;
  }

  public void componentResized (ComponentEvent ce)
  {
    //Adjust the size of the entire table
    VtxSTableUtil.autoResizeAllColumns (browser.dataTable, true);
  }
}
