/*
 * Supplies a grid of two sort-order keys, enqueue time and priority, for a queue table page, with
 * a name column and an order column. populate must run first: it binds the backend queue table,
 * rebuilds the rows from the page's current orders and registers each ordered key on the backend.
 * nextIndexColumn toggles a row. An unordered row gets the next order number. An ordered row is
 * cleared, and the orders at or above its old order move down by one. Each change is written both
 * to the row and to the backend, then reported through page.qTableSortOrderChanged. A stored order
 * of -1 is shown as an empty string.
 */
package oracle.sysman.vto.vtos;

import oracle.ewt.dataSource.NullOneDDataSource;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vbos.VbosQTSortOrderList;
import oracle.sysman.vbo.vbos.VbosQueueTable;
import oracle.sysman.vbo.vbos.VbosQueueTablePackage.VbosQTSortOrderColumn;
import oracle.sysman.vdb.VdbStringResultSet;
import oracle.sysman.vtx.VtxGridAndColHeadDataSource;
import oracle.sysman.vtx.VtxIndexOrderDS;

/** Queue table sort order data source for the queue table general page
 *
 */
class VtosQTableSortOrderDataSource extends VtxGridAndColHeadDataSource
implements VtxIndexOrderDS
{
    /**
     * One bundle shared by all instances, used for the header labels and for the key names that
     * populate puts in the rows.
     */
    private static MessageBundle m_msgBundle =
        new MessageBundle("Vtos");
    private VtosQueueTableGenPage page = null;
    private VbosQueueTable obj = null;
    /**
     * Row model indexed by row number; filled only by populate, and an entry whose order is -1 is
     * not part of the sort.
     */
    private VbosQTSortOrderList columns =
        new VbosQTSortOrderList();
    private String []names;
    /**
     * NAME and ORDER are column indexes, the first argument of getData and setData; ENQUEUE_ROW
     * and PRIORITY_ROW are row indexes that match the order in which populate adds the keys.
     */
    public static final int NAME=0;
    public static final int ORDER=1;
    private int numColumns=2;
    public static final int ENQUEUE_ROW = 0;
    public static final int PRIORITY_ROW = 1;

    public VtosQTableSortOrderDataSource(VtosQueueTableGenPage p,
                                         NullOneDDataSource header)
    {
        super(header);

        page = p;
        // getData(int) reads names, so the headers must exist before the grid asks for them.
        createHeaderArray();
    }


    /** The column headers
     */
    protected void createHeaderArray()
    {
        // create header array
        names = new String[2];
        names[0] = m_msgBundle.getMessage("3507",false);
        names[1] = m_msgBundle.getMessage("3509",false);
    }
    public int getColumnCount()
    {
        return numColumns;
    }
    public Object getData(int j)
    {
        String data = null;
        try
        {
            // An index outside 0..1 yields an empty string instead of propagating the exception.
            data = names[j];
        }
        catch (java.lang.ArrayIndexOutOfBoundsException ex)
        {
            data = new String("");
        }
        return data;
    }
    public Object getData(int i, int j)
    {
        Object data = null;
        VbosQTSortOrderColumn column = columns.columnAtIndex(j);

        if (i==NAME)
        {
            data = column.name;
        }
        else if (i==ORDER)
        {
            // -1 is shown as blank, and nextIndexColumn and refillSortOrderForMessageGrouping test
            // that blank text to decide whether a row is ordered.
            if (column.order == -1)
            {
                data = "";
            }
            else
            {
                data = (new Integer(column.order)).toString();
            }
        }
        return data;
    }
    public int getItemCount()
    {
        return 2;
    }
    public int getRowCount()
    {
        return 2;
    }
    public void nextIndexColumn(int row)
    {
        // Reads the displayed text, not column.order, so this relies on the -1 to "" mapping in
        // getData.
        String o = (String) getData(ORDER, row);
        // if the row has no order yet, append it; otherwise remove it
        if (o.equals(""))
        {
            try
            {
                // With transactional message grouping the enqueue time row cannot be added; this
                // early return also skips qTableSortOrderChanged.
                if (obj.isTransactionalMessageGrouping())
                {
                    if (row == ENQUEUE_ROW)
                        return;
                }
                // The new order is one past the backend's current count; for example, with
                // priority already at 1, clicking enqueue time gives it 2.
                Integer oldOrder = new Integer(obj.getQTSortOrderCount()+1);
                this.setData(ORDER,row,oldOrder.toString());
                //Add row in order
                VbosQTSortOrderColumn column =
                    VbosQTSortOrderList.createAColumn((String)getData(NAME, row));
                column.order = oldOrder.shortValue();
                obj.addSortOrderInQT(column);
            }
            catch(VboInsufficientInitException ex)
            {
                ex.printStackTrace();
            }
        }
        else
        {
            // Example: enqueue time 1 and priority 2; clearing enqueue time blanks it and removes
            // it from the backend, then priority (2 >= 1) becomes 1.
            Integer oldOrder = new Integer(o);
            try
            {
                // Blanking first makes the loop below skip this row, so it is not decremented with
                // the others.
                this.setData(ORDER,row,"");
                //Remove row and shift the following orders down
                obj.removeSortOrderFromQT((String)getData(NAME, row));
                for(int i=0; i<this.getRowCount(); i++)
                {
                    String p = (String) getData(ORDER, i);
                    if (!p.equals(""))
                    {
                        Integer order = new Integer(p);
                        if (order.intValue() >= oldOrder.intValue())
                        {
                            Integer tmp = new Integer(order.intValue() - 1);
                            this.setData(ORDER,i,tmp.toString());
                            obj.setOrderInQTForSortOrder((String)getData(NAME, i), tmp.shortValue());
                        }
                    }
                }
            }
            catch(VboInsufficientInitException ex)
            {
                ex.printStackTrace();
            }
        }
        page.qTableSortOrderChanged();
    }
    /**
     * The column argument is ignored, so a click on any cell toggles its row.
     */
    public void nextIndexColumn(int column, int row)
    {
        nextIndexColumn(row);
    }


    void populate(VbosQueueTable obj, VdbStringResultSet rs)
    {
        this.obj = obj;

        // Clears the grid rows and the model before rebuilding, so repeated calls do not add
        // duplicates.
        this.removeRows(0, this.getRowCount());
        columns.removeAllElements();
        // build the sort order rows
        try
        {
            VbosQTSortOrderColumn column =
                VbosQTSortOrderList.createAColumn(m_msgBundle.getMessage("4409",false)); //Enqueue Time
            short order = page.getEnqueueTimeOrder();
            column.order = order;
            columns.addColumn(column);
            // Only keys that already have an order are registered on the backend; the row is kept
            // either way.
            if(order != -1)
				obj.addSortOrderInQT(column);

            column =
                VbosQTSortOrderList.createAColumn(m_msgBundle.getMessage("4410",false)); //Priority
            order = page.getPriorityOrder();
            column.order = order;
            columns.addColumn(column);
            if(order != -1)
				obj.addSortOrderInQT(column);

            // Grid rows are added only after both model entries exist, because getData looks them
            // up by row.
            this.addRows(0, 2);
        }
        catch(VboInsufficientInitException ex)
        {
            ex.printStackTrace();
        }

    }

    /**
     * Removes row 0 (enqueue time) from the sort with the same shift-down steps as
     * nextIndexColumn, then notifies the page.
     */
    public void refillSortOrderForMessageGrouping()
    {
        String o = (String) getData(ORDER, 0);
        // nothing to do if the first row has no order
        if (o.equals(""))
        {
            // An unordered row returns here without notifying the page.
            return;
        }
        else
        {
            Integer oldOrder = new Integer(o);
            try
            {
                this.setData(ORDER,0,"");
                //Remove row and shift the following orders down
                obj.removeSortOrderFromQT((String)getData(NAME, 0));
                for(int i=0; i<this.getRowCount(); i++)
                {
                    String p = (String) getData(ORDER, i);
                    if (!p.equals(""))
                    {
                        Integer order = new Integer(p);
                        if (order.intValue() >= oldOrder.intValue())
                        {
                            Integer tmp = new Integer(order.intValue() - 1);
                            this.setData(ORDER,i,tmp.toString());
                            obj.setOrderInQTForSortOrder((String)getData(NAME, i), tmp.shortValue());
                        }
                    }
                }
            }
            catch(VboInsufficientInitException ex)
            {
                ex.printStackTrace();
            }
        }
        page.qTableSortOrderChanged();
    }

    /**
     * The single-index form is a no-op; headers come only from createHeaderArray.
     */
    public void setData(int i, Object obj)
    {}

    /**
     * Set the data at the specified column and row.
     **/
    public void setData(int i, int j, Object obj)
    {
        // i is the column and j is the row; edits to the name column are ignored, but the cell is
        // still invalidated.
        VbosQTSortOrderColumn column = columns.columnAtIndex(j);

        if (i==NAME)
        {
            // names are not editable
        }
        else if (i==ORDER)
        {
            String s = (String)obj;
            if (s.equals(""))
            {
                column.order = -1;
            }
            else
            {
                // Any non-empty value must parse as an integer and is narrowed to short.
                column.order = (new Integer(s)).shortValue();
            }
        }
        this.invalidateCell(i, j);
    }
}
