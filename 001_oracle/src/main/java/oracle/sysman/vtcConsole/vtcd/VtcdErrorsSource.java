package oracle.sysman.vtcConsole.vtcd;

import java.util.Hashtable;
import java.util.Vector;

import oracle.sysman.vxx.VxxBooleanComparator;

/**
 * Data source for the table of nodes with errors. Also checks for duplicates
 * (by canonical name) when the shown nodes are collected.
 */
public class VtcdErrorsSource extends VtcdPartialSource {

    // These define the column identifiers
    public static final short NAME_INDEX                 = 0;
    /**
     * Column identifiers are consecutive, and NUM_INDEX is one past the last, giving seven
     * columns.
     */
    public static final short ERROR_INDEX                = NAME_INDEX+1;
    public static final short RETRY_INDEX                = NAME_INDEX+2;
    public static final short SKIP_INDEX                 = NAME_INDEX+3;
    public static final short MANUAL_INDEX               = NAME_INDEX+4;
    public static final short ENABLE_INDEX               = NAME_INDEX+5;
    public static final short MANUAL_ENABLE_INDEX        = NAME_INDEX+6;

    private static final short NUM_INDEX = MANUAL_ENABLE_INDEX+1;

    private Hashtable m_dupList = null;

    private VtcdNodeGenerator m_nodeGenerator = null;

    public VtcdErrorsSource(Vector list, VtcdNodeGenerator nodeGenerator)
    {
        // The source starts with zero rows; reset fills it from the list.
        super (list, NUM_INDEX, 0);
        // The three action columns hold Booleans, so they sort with a boolean comparator.
        setColumnComparator(RETRY_INDEX, VxxBooleanComparator.getComparator());
        setColumnComparator(SKIP_INDEX, VxxBooleanComparator.getComparator());
        setColumnComparator(MANUAL_INDEX, VxxBooleanComparator.getComparator());
        m_nodeGenerator = nodeGenerator;
    }

    private void addBlankLine()
    {
        // A row is added only if a node was actually appended, keeping the row count in step with
        // the list.
        if ( addBlankNode() ) {
            addRows(getRowCount(), 1);
        }
    }

    /**
     * Adds a blank node (status 4, action 4) to the end of the node list.
     * Returns false when there is no node generator.
     */
    private boolean addBlankNode()
    {
        if ( m_nodeGenerator != null ) {
            // A blank node gets status 4 and action 4 (skip), so the action and skip columns read
            // false until it is named.
            VtcdNode blank = m_nodeGenerator.addNode("");
            blank.setNewName("");
            blank.setStatus(4);
            blank.setAction(4);
            getNodeList().addElement(blank);
            return true;
        } else
            return false;
    }

    // Maps an action column to the node action it sets.
    protected int getAction(int column)
    {
        // Only the three action columns map to an action; any other column throws.
        switch(column) {
        case RETRY_INDEX:
            return 6;
        case SKIP_INDEX:
            return 4;
        case MANUAL_INDEX:
            return 5;
        default:
            throw new IllegalArgumentException();
        }
    }

    /**
     * @see oracle.ewt.dataSource.TwoDDataSource#getData
     */
    public Object getData(int column, int row)
    {
        VtcdNode node = getNode(row);
        if ( node != null ) {
            // A blank node shows empty text and false flags in every column.
            if ( node.isBlank() )
                switch ( column) {
                case NAME_INDEX:
                case ERROR_INDEX:
                    return "";
                case RETRY_INDEX:
                case SKIP_INDEX:
                case MANUAL_INDEX:
                case ENABLE_INDEX:
                case MANUAL_ENABLE_INDEX:
                    return Boolean.FALSE;
                }
            else
                switch (column) {
                case NAME_INDEX:
                    return node.getNewName();
                case ERROR_INDEX:
                    // Once a new name is typed, the old error no longer applies and is hidden.
                    if ( node.isNewNameSet() )
                        return "";
                    else {
                        return node.getError();
                    }
                case RETRY_INDEX:
                case SKIP_INDEX:
                case MANUAL_INDEX:
                    return isActionEqual(node, getAction(column));
                case ENABLE_INDEX:
                    // The enable column is always true for a non-blank node.
                    return Boolean.TRUE;
                case MANUAL_ENABLE_INDEX:
                    return new Boolean(node.isManualConfigAllowed());
                }
        }
        // Columns that no case handles, and missing nodes, yield null.
        return null;
    }

    /**
     * Called when we reset our model list. Start the dups off fresh.
     *
     * @see #isDuplicate
     */
    private void initDuplicateCheck()
    {
        m_dupList = new Hashtable();
    }

    /**
     * Whether the node's action equals the given value.
     */
    protected Boolean isActionEqual(VtcdNode node, int value)
    {
        boolean retval = false;
        if ( node.getAction() == value )
            retval = true;
        return new Boolean(retval);
    }

    /**
     * Returns true if a node with the same canonical name was already seen since
     * the last reset; otherwise records the name. Nodes without a canonical name
     * are never duplicates.
     */
    private boolean isDuplicate(VtcdNode node)
    {
        boolean retval = false;
        String canonicalName = node.getCanonicalName();
        if ( canonicalName != null ) {
            // The first node with a given canonical name is shown; later ones are treated as
            // duplicates.
            if ( m_dupList.get(canonicalName) != null )
                retval = true;
            else
                m_dupList.put(canonicalName, canonicalName);
        }
        return retval;
    }

    protected void onEditLastRow()
    {
        addBlankLine();
    }

    public void reset() {
        // Take our nodes and set their auto update processing
        updateNodes(false);
        // The duplicate table must be fresh before super.reset() calls showNode again for every
        // node.
        initDuplicateCheck();
        super.reset();
        // The blank row goes last so that it follows the filtered nodes.
        addBlankLine();
    }

    /**
     * @see #showNode
     */
    protected void setAction(VtcdNode node, int action)
    {
        node.setAction(action);
    }

    public void setData(int column, int row, Object data) {

        VtcdNode node = getNode(row);
        // Anything other than Boolean.TRUE counts as false, so unchecking a box sets no action.
        boolean value =
            data != null &&
            (data instanceof Boolean) && ((Boolean)data).booleanValue();

        if ( node != null ) {
            switch (column) {
            case NAME_INDEX:
                node.setNewName((String)data);
                break;
            case ERROR_INDEX:
                throw new IllegalArgumentException();
            case RETRY_INDEX:
            case SKIP_INDEX:
            case MANUAL_INDEX:
                // Setting an action replaces the previous one, making the three checkboxes act as
                // radio buttons. The case falls through into default and breaks.
                if ( value )
                    setAction(node, getAction(column));
            default:
                break;
            }

            // We want to repaint the row
            invalidateRow(row);
        }
    }

    /**
     * Nodes with actions 3 to 6 are shown unless they are duplicates.
     */
    protected boolean showNode(VtcdNode node)
    {
        boolean show = true;
        // Actions 3 to 6 are shown and any other action is hidden; duplicates are recorded only
        // for shown actions.
        switch ( node.getAction() ) {

        default:
            show = false;
            break;

        case 3:
        case 4:
        case 5:
        case 6:
            show = !isDuplicate(node);
        }
        return show;
    }

}
