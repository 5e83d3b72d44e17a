/*
 * Provides the five column headings for the tabular explain-plan grid as a one-dimensional data
 * source. Each instance loads every heading from the VtSqlExplain message bundle.
 */
package oracle.sysman.vt.sqlExplain.xPlanBean;

import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.sysman.emSDK.common.nls.MessageBundle;

/**
 * This class implements the header data source for the
 * tabular step explain plan table.
 *
 */
public class TabularHdrDataSource
    extends ArrayOneDDataSource {

    public static final int MAX_COLS = 5;

    // message bundle
    private static MessageBundle s_msgBundle =
        new MessageBundle("VtSqlExplain");

    /** Creates a new instance of TabularHdrDataSource */
    public TabularHdrDataSource() {
        super(0);

        // Headings are stored by TabularDataSource's column indexes, so the header order matches
        // the data columns. The array must therefore reach the largest index, 4.
        String[] columnHdgs = new String[MAX_COLS];

        columnHdgs[TabularDataSource.COL_STEP_NAME] =
            s_msgBundle.getMessage("3660",
                                   false);
        columnHdgs[TabularDataSource.COL_STEP_NUM] =
            s_msgBundle.getMessage("3661", false);
        columnHdgs[TabularDataSource.COL_COST] =
            s_msgBundle.getMessage("3662",
                                   false);
        columnHdgs[TabularDataSource.COL_ESTIMATED_ROWS] =
            s_msgBundle.getMessage("3663",
                                   false);
        columnHdgs[TabularDataSource.COL_ESTIMATED_BYTES] =
            s_msgBundle.getMessage("3664",
                                   false);

        // The completed array is inserted in one call, starting at index 0.
        addItems(0, columnHdgs);
    }
}
