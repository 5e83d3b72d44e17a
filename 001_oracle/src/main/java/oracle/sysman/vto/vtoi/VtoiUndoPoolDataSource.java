/*
 * Grid data source that lists the consumer-group directives of a resource plan with their maximum
 * undo size and writes edited sizes back into those directive objects. populate must be called
 * before any row is read or written, because the directive list stays null until then. An undo
 * size of -1 is shown, and accepted as input, as the localized unlimited text.
 */
package oracle.sysman.vto.vtoi;

import java.util.Vector;

import oracle.ewt.dataSource.NullOneDDataSource;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vboi.VboiResourcePlan;
import oracle.sysman.vbo.vboi.VboiResourcePlanPackage.VboiResourcePlanDirective;
import oracle.sysman.vtx.VtxGridAndColHeadDataSource;

class VtoiUndoPoolDataSource extends VtxGridAndColHeadDataSource {
    private static MessageBundle msgBundle = new MessageBundle("Vtoi");
    /**
     * Localized text used to show and to accept an unlimited undo size, which is stored as
     * UNLIMITED_VALUE.
     */
    private static final String UNLIMITED_STR = msgBundle.getMessage("6706", false);
    private static final int UNLIMITED_VALUE = -1;

    private String[] columnNames;
    private Vector directives = null;

    VtoiUndoPoolDataSource(NullOneDDataSource dataSource) {
        super(dataSource);
    }

    protected void createHeaderArray() {
        columnNames = new String[2];

        String tmpStr = msgBundle.getMessage("4052", false);
        columnNames[0] = tmpStr;

        tmpStr = msgBundle.getMessage("4112", false);
        columnNames[1] = tmpStr;
    }

    public int getColumnCount() {
        return columnNames.length;
    }

    /* return the header for a given column */
    public Object getData(int col) {
        return columnNames[col];
    }

    /**
     * Column 0 gives the group or subplan name; column 1 turns maxUndoSize into text, so -1 gives
     * UNLIMITED_STR and 2048 gives "2048"; any other column returns null.
     */
    public Object getData(int col, int row) {
        Object retVal = null;

        VboiResourcePlanDirective directive = (VboiResourcePlanDirective) directives.elementAt(row);

        switch (col) {
        case 0:
            retVal = directive.groupOrSubplan;
            break;
        case 1:
            retVal =
(directive.maxUndoSize == UNLIMITED_VALUE ? UNLIMITED_STR : (String.valueOf(directive.maxUndoSize)));
            break;
        }

        return retVal;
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

    /**
     * Rebuilds the rows: existing rows are removed first (zero before the first call), then only
     * directives whose type is CONSUMER_GROUP are kept, in the order the plan returns them.
     */
    void populate(VboiResourcePlan parentPlan) {
        removeRows(0, getRowCount());

        directives = new Vector();

        try {
            VboiResourcePlanDirective[] dirs = parentPlan.getDirectives();

            for (int i = 0; i < dirs.length; i++) {
                if (dirs[i].type.equals("CONSUMER_GROUP")) {
                    directives.addElement(dirs[i]);
                }
            }
        } catch (VboInsufficientInitException e) {
            // Only getDirectives can throw here, so on failure the list is empty and addRows below
            // adds no rows.
            e.printStackTrace();
        }

        addRows(0, directives.size());
    }

    public void setData(int col, Object data) {
    }

    /**
     * Turns grid text into an undo size for column 1 only; other columns are ignored. The
     * unlimited text matches after trimming and ignoring case and becomes -1; text that does not
     * parse leaves 0, and negative numbers are raised to 0, so typing "-1" stores 0, not
     * unlimited.
     */
    public void setData(int col, int row, Object data) {
        String buf = (String) data;
        int theValue = 0;

        if (buf.trim().equalsIgnoreCase(UNLIMITED_STR)) {
            theValue = UNLIMITED_VALUE;
        } else {
            try {
                theValue = Integer.parseInt(buf);
            } catch (NumberFormatException e) {
                // failed to convert the string to an int.  Do nothing.
            }
            if (theValue < 0) {
                theValue = 0;
            }
        }

        // The value is written straight into the directive object held in the list, so
        // getDirectiveAt returns the edited object.
        VboiResourcePlanDirective directive = (VboiResourcePlanDirective) directives.elementAt(row);

        switch (col) {
        case 1:
            directive.maxUndoSize = theValue;
            break;
        }
    }
}
