/*
 * Presents the page's constraint list as a grid of eleven columns and, through OneDDataSource, as
 * a row header with one item per row. populate fills the list from the table object and hands the
 * same list to the detail data source. getData reads fields by column, and setData writes them
 * while forwarding each edit to the table object by row index. Every change of rows is announced
 * both as grid events and as row header events, so the two views keep the same length.
 */
package oracle.sysman.vto.vtos;

import oracle.ewt.dataSource.AbstractTwoDDataSource;
import oracle.ewt.dataSource.OneDDataSource;
import oracle.ewt.dataSource.OneDDataSourceEvent;
import oracle.ewt.dataSource.OneDDataSourceListener;
import oracle.ewt.dataSource.TwoDDataSourceEvent;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vbos.VbosTabConstraintList;
import oracle.sysman.vbo.vbos.VbosTable;
import oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabConstraint;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Grid (and row header) data source of the constraints page: one row per constraint of the page's
 * list, the last row being the empty one for a new constraint. Edits of a row that the table object
 * holds are passed on to it by index; a change of row reaches the detail grid of the columns.
 */
class VtosTableConsDataSource extends AbstractTwoDDataSource implements OneDDataSource
{
    /**
     * Shared by all instances; supplies the column titles.
     */
    private static MessageBundle m_msgBundle = new MessageBundle("Vtos");

    /**
     * Column indexes; they must follow the order of HEADER_IDS and match the cases in getData and
     * setData.
     */
    public static final int NAME = 0, TYPE = 1, DISABLE = 2, REFD_SCHEMA = 3, REFD_TABLE = 4,
        CASCADE = 5, CHECK_COND = 6, DEFERRABLE = 7, DEFERRED = 8, NOVALIDATE = 9, ENFORCE = 10;

    /**
     * Message ids of the titles, one per column; the array length, 11, is the column count.
     */
    private static final String[] HEADER_IDS = { "3608", "3609", "3610", "3611", "3612", "3613",
        "3614", "5622", "5664", "3909", "3856" };

    private VtosTableConsDefDataSource m_consDefDS;
    private VtosTableConsPage m_page;
    private VbosTable obj;
    /**
     * Starts empty, so the row count is 0 until populate runs. populate replaces it with the
     * page's list, which this class then changes in place.
     */
    private VbosTabConstraintList constraints = new VbosTabConstraintList();
    /**
     * Listeners of the row header, kept apart from the grid listeners held by the parent class.
     */
    private java.util.Vector m_rowListeners = new java.util.Vector();

    public VtosTableConsDataSource(VtosTableConsDefDataSource consDefDS, VtosTableConsPage page)
    {
        m_consDefDS = consDefDS;
        m_page = page;
    }

    public String[] getColumnHeaderStrings()
    {
        String[] names = new String[HEADER_IDS.length];
        for (int i = 0; i < names.length; i++)
            names[i] = m_msgBundle.getMessage(HEADER_IDS[i], false);
        return names;
    }

    /**
     * Fills the page's list with copies of the table object's constraints (the detail grid replaces
     * a constraint's column arrays with its own copies), adds the empty last row when the page may be
     * edited, and shows the columns of the first constraint in the detail grid.
     */
    public void populate(VbosTable o, VbosTabConstraintList l) throws VboInsufficientInitException
    {
        // Read before the list is replaced, so the removal events below carry the old row count.
        int oldRows = getRowCount();
        obj = o;
        constraints = l;
        if (oldRows > 0)
            removeRows(0, oldRows);
        // The page's list is cleared and refilled in place, so the page and the detail grid keep
        // working on the same object.
        l.removeAllConstraints();
        VbosTabConstraint[] cons = o.getConstraints();
        VbosTabConstraintList own = new VbosTabConstraintList();
        for (int i = 0; i < cons.length; i++)
            own.addConstraint(cons[i]);
        // Example: a table with three constraints gives three rows here, plus one empty row when
        // the page is editable, making four in all.
        l.addAll((VbosTabConstraintList) own.clone());
        if (!m_page.getReadOnly())
        {
            // Gets the next ordinal from the table object and is marked initialized.
            VbosTabConstraint newCons = VbosTabConstraintList.createAConstraint(o.getNextConstraintOrdinal(), true);
            newCons.isInitialized = true;
            l.addConstraint(newCons);
        }
        // Rows are announced only after the list is complete, so listeners asking for data see
        // every row.
        addRows(0, l.size());
        m_consDefDS.populate(o, l);
    }

    public int getColumnCount()
    {
        return HEADER_IDS.length;
    }

    public int getRowCount()
    {
        return constraints.size();
    }

    public Object getData(int column, int row)
    {
        // Rows outside the list, including negative ones, yield null rather than an exception.
        if (row < 0 || row >= constraints.size())
            return null;
        VbosTabConstraint c = constraints.constraintAtIndex(row);
        switch (column)
        {
            case NAME: return c.name;
            case TYPE: return c.type;
            // Flags come back as Boolean objects, the form that setData accepts through bool.
            case DISABLE: return Boolean.valueOf(c.disable);
            case REFD_SCHEMA: return c.refdSchema;
            case REFD_TABLE: return c.refdTable;
            case CASCADE: return Boolean.valueOf(c.cascadeOnDelete);
            case CHECK_COND: return c.checkCondition;
            case DEFERRABLE: return Boolean.valueOf(c.deferrable);
            case DEFERRED: return Boolean.valueOf(c.deferred);
            case NOVALIDATE: return Boolean.valueOf(c.noValidate);
            case ENFORCE: return Boolean.valueOf(c.enforceConstraint);
            default: return null;
        }
    }

    private static boolean bool(Object o)
    {
        // A Boolean is used as is. Anything else is turned into a string, so "true" in any letter
        // case gives true and every other value gives false.
        return (o instanceof Boolean) ? ((Boolean) o).booleanValue() : Boolean.valueOf(String.valueOf(o)).booleanValue();
    }

    /** Sets a cell in the page's constraint and, unless it is the empty last row, in the table object. */
    public void setData(int column, int row, Object data)
    {
        // Null data and rows outside the list change nothing and send no event.
        if (data == null || row < 0 || row >= constraints.size())
            return;
        VbosTabConstraint c = constraints.constraintAtIndex(row);
        // The empty last row exists only in the page's list, so edits to it stay there. With four
        // rows on an editable page, row 3 is edited locally, while rows 0 to 2 are also edited in
        // the object. A read-only page has no empty row, so every row is forwarded.
        boolean inObject = obj != null && (m_page.getReadOnly() || row < constraints.size() - 1);
        // Page row and object index coincide because populate copies the object's constraints in
        // order.
        short index = (short) row;
        try
        {
            switch (column)
            {
                case NAME:
                    c.name = (String) data;
                    if (inObject) obj.setConsName(index, c.name);
                    break;
                case TYPE:
                    // Only a real change of type resets anything.
                    if (!c.type.equals(data))
                    {
                        if (inObject) obj.setConsType(index, (String) data);
                        // Fields of the old type are cleared: a foreign key loses its referenced
                        // schema and table, and a check loses its condition.
                        if (c.type.equals("FOREIGN"))
                        {
                            c.refdSchema = "";
                            c.refdTable = "";
                        }
                        else if (c.type.equals("CHECK"))
                            c.checkCondition = "";
                        // Column lists of any old type are emptied, and the detail grid is redrawn
                        // for the new type.
                        c.columns.tableColumns = new String[0];
                        c.columns.refdColumns = new String[0];
                        c.type = (String) data;
                        m_consDefDS.displayColumns(index, true);
                    }
                    break;
                case DISABLE:
                    c.disable = bool(data);
                    if (inObject) obj.setConsDisable(index, c.disable);
                    break;
                case REFD_SCHEMA:
                    // A new referenced schema also clears the referenced table in the page's copy.
                    if (!c.refdSchema.equals(data))
                    {
                        c.refdSchema = (String) data;
                        c.refdTable = "";
                        if (inObject) obj.setConsRefdSchema(index, c.refdSchema);
                    }
                    break;
                case REFD_TABLE:
                    c.refdTable = (String) data;
                    if (inObject) obj.setConsRefdTable(index, c.refdTable);
                    // The detail grid is redrawn on every set of the referenced table.
                    m_consDefDS.displayColumns(index, true);
                    break;
                case CASCADE:
                    c.cascadeOnDelete = bool(data);
                    if (inObject) obj.setConsCascadeOnDelete(index, c.cascadeOnDelete);
                    break;
                case CHECK_COND:
                    c.checkCondition = (String) data;
                    if (inObject) obj.setConsCheckCondition(index, c.checkCondition);
                    break;
                case DEFERRABLE:
                    c.deferrable = bool(data);
                    if (inObject) obj.setConsDeferrable(index, c.deferrable);
                    break;
                case DEFERRED:
                    c.deferred = bool(data);
                    if (inObject) obj.setConsDeferred(index, c.deferred);
                    break;
                case NOVALIDATE:
                    c.noValidate = bool(data);
                    if (inObject) obj.setConsNoValidate(index, c.noValidate);
                    break;
                case ENFORCE:
                    c.enforceConstraint = bool(data);
                    if (inObject) obj.setConsEnforce(index, c.enforceConstraint);
                    break;
                default:
                    // An unknown column returns before the event below is fired.
                    return;
            }
        }
        catch (VboInsufficientInitException e)
        {
            // A failure of the object is only traced: the page's copy keeps the new value, and the
            // row is still redrawn.
            VxxtTRACE.out("Exception: VtosTableConsDataSource.setData(): " + e.getMessage());
        }
        // Tells grid listeners to redraw this one row.
        fireDataSourceEvent(TwoDDataSourceEvent.ROWS_INVALID, row, 1);
    }

    public void addRows(int firstRow, int rowCount)
    {
        // Both the grid and the row header hear of each change, which keeps their row counts
        // equal.
        fireDataSourceEvent(TwoDDataSourceEvent.ROWS_ADDED, firstRow, rowCount);
        fireItems(OneDDataSourceEvent.ITEMS_ADDED, firstRow, rowCount);
    }

    public void removeRows(int firstRow, int rowCount)
    {
        fireDataSourceEvent(TwoDDataSourceEvent.ROWS_REMOVED, firstRow, rowCount);
        fireItems(OneDDataSourceEvent.ITEMS_REMOVED, firstRow, rowCount);
    }

    // The row header side: one item per row, painted with the edit image.

    public int getItemCount()
    {
        return getRowCount();
    }

    /**
     * Items carry no data of their own.
     */
    public Object getData(int index)
    {
        return null;
    }

    public void setData(int index, Object data)
    {
    }

    public void addDataSourceListener(OneDDataSourceListener l)
    {
        m_rowListeners.addElement(l);
    }

    public void removeDataSourceListener(OneDDataSourceListener l)
    {
        m_rowListeners.removeElement(l);
    }

    private void fireItems(int id, int first, int count)
    {
        // An empty range sends no event.
        if (count <= 0)
            return;
        OneDDataSourceEvent e = new OneDDataSourceEvent(this, id, first, count);
        for (int i = 0; i < m_rowListeners.size(); i++)
        {
            OneDDataSourceListener l = (OneDDataSourceListener) m_rowListeners.elementAt(i);
            // Any id other than ITEMS_ADDED goes to itemsRemoved; addRows and removeRows, its only
            // callers, send just these two ids.
            if (id == OneDDataSourceEvent.ITEMS_ADDED)
                l.itemsAdded(e);
            else
                l.itemsRemoved(e);
        }
    }
}
