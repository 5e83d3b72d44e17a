/*
 * Adapts the consumer-group directives of a resource plan to a two-column grid, and writes edits
 * back into the directive objects it holds. The grid's rows are the entries of the directives
 * Vector. That Vector stays null until populate runs, so getRowCount returns 0 before then, while
 * getData, getDirectiveAt and setData need populate to have run first. createHeaderArray fills
 * columnNames, which getColumnCount, getItemCount and the one-argument getData all read.
 */
package oracle.sysman.vto.vtoi;

import java.util.Vector;

import oracle.ewt.dataSource.NullOneDDataSource;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vboi.VboiResourcePlan;
import oracle.sysman.vbo.vboi.VboiResourcePlanPackage.VboiResourcePlanDirective;
import oracle.sysman.vtx.VtxGridAndColHeadDataSource;

/**
 * Grid source listing consumer-group directives of a resource plan: the group name and an editable
 * maximum estimated execution time in seconds. A stored -1 is shown as the localized unlimited string.
 */
class VtoiExecTimeDataSource extends VtxGridAndColHeadDataSource {
    private static MessageBundle msgBundle = new MessageBundle("Vtoi");
    /**
     * Serves both as the text shown for -1 and as the text that setData matches, trimmed and
     * ignoring case, to store -1.
     */
    private static final String UNLIMITED_STR = msgBundle.getMessage("6706", false);
    private static final int UNLIMITED_VALUE = -1;

    private String[] columnNames;
    private Vector directives = null;

    VtoiExecTimeDataSource(NullOneDDataSource dataSource) {
        super(dataSource);
    }

    protected void createHeaderArray() {
        columnNames = new String[2];
        columnNames[0] = msgBundle.getMessage("4052", false);
        columnNames[1] = msgBundle.getMessage("4115", false);
    }

    public int getColumnCount() {
        return columnNames.length;
    }

    public Object getData(int col) {
        return columnNames[col];
    }

    public Object getData(int col, int row) {
        // row indexes directives directly, so it must lie between 0 and getRowCount() - 1.
        VboiResourcePlanDirective directive = (VboiResourcePlanDirective) directives.elementAt(row);
        switch (col) {
        case 0:
            return directive.groupOrSubplan;
        case 1:
            // For example, a maxExecTime of 300 gives "300", and -1 gives UNLIMITED_STR.
            return directive.maxExecTime == UNLIMITED_VALUE ? UNLIMITED_STR : String.valueOf(directive.maxExecTime);
        }
        return null;
    }

    public VboiResourcePlanDirective getDirectiveAt(int row) {
        return (VboiResourcePlanDirective) directives.elementAt(row);
    }

    public int getItemCount() {
        return columnNames.length;
    }

    public int getRowCount() {
        return (directives == null ? 0 : directives.size());
    }

    /** Lists the plan's CONSUMER_GROUP directives, replacing the rows shown before. */
    void populate(VboiResourcePlan parentPlan) {
        // The old rows are removed while getRowCount still counts the old Vector. Replacing
        // directives first would remove 0 rows and leave the old rows in the grid.
        removeRows(0, getRowCount());
        directives = new Vector();
        try {
            VboiResourcePlanDirective[] dirs = parentPlan.getDirectives();
            for (int i = 0; i < dirs.length; i++) {
                // Directives of any other type are left out of the grid.
                if (dirs[i].type.equals("CONSUMER_GROUP"))
                    directives.addElement(dirs[i]);
            }
        } catch (VboInsufficientInitException e) {
            // On this exception directives keeps whatever was added before it was thrown (none if
            // getDirectives itself threw), and the grid gets exactly that many rows.
            e.printStackTrace();
        }
        addRows(0, directives.size());
    }

    public void setData(int col, Object data) {
    }

    /** Stores an edited time: the unlimited text gives -1, other text its value (0 when not a number or negative). */
    public void setData(int col, int row, Object data) {
        // data must be a String; any other type fails this cast.
        String buf = (String) data;
        int theValue = 0;
        if (buf.trim().equalsIgnoreCase(UNLIMITED_STR)) {
            theValue = UNLIMITED_VALUE;
        } else {
            try {
                // For example, " 120 " gives 120, "abc" leaves 0, and "-5" is raised to 0 below.
                theValue = Integer.parseInt(buf.trim());
            } catch (NumberFormatException e) {
            }
            if (theValue < 0)
                theValue = 0;
        }
        // The text is parsed for any column, but only column 1 stores a value; edits to column 0
        // are dropped.
        if (col == 1)
            ((VboiResourcePlanDirective) directives.elementAt(row)).maxExecTime = theValue;
    }
}
