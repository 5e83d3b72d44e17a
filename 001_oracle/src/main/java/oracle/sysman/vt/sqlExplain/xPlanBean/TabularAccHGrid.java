/*
 * Supplies accessible names for cells of the tabular plan grid. Tree cells are described by their
 * indent depth and step label through a localized message, and every other cell defers to
 * AccessibleHGrid.
 */
package oracle.sysman.vt.sqlExplain.xPlanBean;

import oracle.ewt.dTree.DTreeSimpleChild;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.hGrid.AccessibleHGrid;
import oracle.ewt.grid.hGrid.HDataObject;
import oracle.sysman.emSDK.common.nls.MessageBundle;

/**
 * accessible hgrid sub-class for the tabular tab.
 *
 */
public class TabularAccHGrid
    extends AccessibleHGrid {

    private static MessageBundle s_msgBundle =
        MessageBundle.getMessageBundle("VtSqlExplain");

    public TabularAccHGrid(Grid grid) {
        super(grid);
    }

    protected String getAccessibleName(int row, int column, Object data) {
        String value = null;

        if (data instanceof HDataObject) {
            HDataObject dataObject = (HDataObject)data;
            Object treeData = dataObject.getData();

            // The depth becomes the first message argument; for example, a depth of 2 is passed as
            // "2".
            int indentLevel = dataObject.getDepth();

            // A tree cell whose data is null gets no name, and null is returned.
            if (treeData != null) {

                // The label stays empty when the data is not a DTreeSimpleChild, so the message
                // still receives two arguments.
                String stepLabel = new String("");

                if (treeData instanceof DTreeSimpleChild) {
                    stepLabel = ( (DTreeSimpleChild)treeData).getLabel();
                }

                value =
                    s_msgBundle.getMessage("3804",
                                           false,
                                           new String[] {String.valueOf(indentLevel),
                                           stepLabel});
            }
        }
        else {
            value = super.getAccessibleName(row, column, data);
        }

        return value;
    }
}
