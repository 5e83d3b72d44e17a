/*
 * Resizes every column of the browser's data table to fit each time the watched component changes
 * size.
 */
package oracle.sysman.vto.vtos;

import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

import oracle.sysman.vtx.VtxSTableUtil;

final class VtosDataBrowserResizeListener2 extends ComponentAdapter{
private final VtosDataBrowser browser;

VtosDataBrowserResizeListener2(final VtosDataBrowser browser) {
	this.browser = browser;
}
public void componentResized(final ComponentEvent e) {
    // The browser's current table is fetched on every resize event, not at construction.
    VtxSTableUtil.autoResizeAllColumns(browser.dataTable, true);
}
}
