package oracle.sysman.vto.vtos;

import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

import oracle.sysman.vtx.VtxSTableUtil;

/**
 * Keeps the browser's table columns fitted to the available width whenever the watched component
 * changes size.
 */
final class VtosDataBrowserResizeListener extends ComponentAdapter {
  // The data browser whose table columns are resized
  private final VtosDataBrowser browser;

  VtosDataBrowserResizeListener (VtosDataBrowser browser)
  {
    this.browser = browser;
  }

  /**
   * Adjusts all columns of the browser's table on resize.
   * @param ce The component event that led to this handler.
   */
  public void componentResized (ComponentEvent ce)
  {
    //Adjust the size of the entire table
    VtxSTableUtil.autoResizeAllColumns (browser.dataTable, true);
  }
}
