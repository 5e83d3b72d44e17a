/*
 * Keeps the table reached through VttsJavaClassPanel._access$0 fitted to its panel: each time the
 * watched component is resized, every column of that table is auto-resized.
 */
package oracle.sysman.vtt.vtts;

import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

import oracle.sysman.vtx.VtxSTableUtil;

final class VttsJavaClassPanel$1 extends ComponentAdapter {
    private final VttsJavaClassPanel panel;
    VttsJavaClassPanel$1(VttsJavaClassPanel vttsJavaClassPanel) {
        this.panel = vttsJavaClassPanel;
    }
    public void componentResized(final ComponentEvent e) {
        VtxSTableUtil.autoResizeAllColumns(VttsJavaClassPanel._access$0(this.panel).getTable(), true);
    }
}
