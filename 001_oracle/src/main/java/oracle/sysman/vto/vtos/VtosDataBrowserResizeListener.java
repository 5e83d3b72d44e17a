/*
 * Re-fits all columns of a browser's data table whenever the component it listens to is resized.
 */
package oracle.sysman.vto.vtos;

import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

import oracle.sysman.vtx.VtxSTableUtil;

final class VtosDataBrowserResizeListener extends ComponentAdapter {

    /**
     * The table is read through this reference at each resize rather than captured once at
     * construction.
     */
    private final VtosDataBrowser browser;

    VtosDataBrowserResizeListener(final VtosDataBrowser browser) {
        this.browser = browser;
    }

    public void componentResized(final ComponentEvent e) {
        VtxSTableUtil.autoResizeAllColumns(browser.dataTable, true);
    }
}
