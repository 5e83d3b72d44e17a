/*
 * Lays out a three-column VtdProgressMCW at 560 by 200 pixels, with column arguments 1, 3 and 3,
 * and checks that the last header item grows past 150 pixels. It also checks that each header item
 * stays as wide as its grid column plus one constant separator.
 */
package oracle.sysman.vtd.guiUtil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.EventQueue;

import oracle.ewt.header.Header;
import oracle.ewt.table.SpreadTable;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.MultiColumnWidget;

import org.junit.Test;

public class VtdProgressMCWTest
{
    @Test
    public void expandedColumnsKeepTheirHeadersInLine() throws Exception
    {
        VtdProgressMCW progress = new VtdProgressMCW();
        progress.init(new String[] {"Type", "Name", "Status"}, null, new int[] {1, 3, 3},
                      new String[][] {{"Node", "LOCALHOST", ""}});
        progress.setSize(560, 200);
        progress.doLayout();
        // An empty task is queued on the AWT event thread and waited for, so events queued by the
        // layout are handled before any size is read.
        EventQueue.invokeAndWait(() -> { });
        MultiColumnWidget mcw = (MultiColumnWidget) progress.getComponent(0);
        SpreadTable table = mcw.getTable();
        Header header = table.getColumnHeader();
        assertTrue(header.getItemSize(2) > 150);
        // The first header's extra width over its grid column is taken as the separator, and the
        // other two headers must exceed their columns by that same amount.
        int separator = header.getItemSize(0) - mcw.getGrid().getColumnWidth(0);
        for (int i = 1; i < 3; i++)
            assertEquals(mcw.getGrid().getColumnWidth(i) + separator, header.getItemSize(i));
    }
}
