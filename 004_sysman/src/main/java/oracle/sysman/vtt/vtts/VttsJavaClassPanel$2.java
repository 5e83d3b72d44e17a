/*
 * Keeps a count display in step with the table's data source: when rows are added, the data
 * source's total row count is written as text into the component returned by
 * VttsJavaClassPanel._access$1.
 */
package oracle.sysman.vtt.vtts;

import oracle.ewt.dataSource.TwoDDataSourceAdapter;
import oracle.ewt.dataSource.TwoDDataSourceEvent;
import oracle.ewt.lwAWT.lwText.LWTextComponent;

final class VttsJavaClassPanel$2 extends TwoDDataSourceAdapter {
    private final VttsJavaClassPanel panel;
    VttsJavaClassPanel$2(VttsJavaClassPanel vttsJavaClassPanel) {
        this.panel = vttsJavaClassPanel;
    }
    public void rowsAdded(final TwoDDataSourceEvent event) {
        final int numObjs = VttsJavaClassPanel._access$0(this.panel).getDataSource().getRowCount();
        VttsJavaClassPanel._access$1(this.panel).invalidate();
        ((LWTextComponent)VttsJavaClassPanel._access$1(this.panel)).setText(new Integer(numObjs).toString());
    }
}
