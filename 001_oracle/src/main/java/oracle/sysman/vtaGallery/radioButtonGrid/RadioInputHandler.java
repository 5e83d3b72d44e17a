package oracle.sysman.vtaGallery.radioButtonGrid;

import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.util.Enumeration;
import java.util.Vector;

import oracle.ewt.dataSource.TwoDDataSource;
import oracle.ewt.grid.CellInputHandler;
import oracle.ewt.grid.Grid;
import oracle.ewt.header.Header;
import oracle.ewt.header.HeaderItemInputHandler;
import oracle.ewt.painter.Painter;
import oracle.ewt.table.SpreadTable;
import oracle.ewt.table.TableColSelectListener;
import oracle.ewt.table.TableEvent;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.MultiColumnWidget;

/**
 * Specialized input handler that enforces single selection of radio buttons.
 */
public class RadioInputHandler extends CellInputHandler implements TableColSelectListener,
                                                                  HeaderItemInputHandler
{
    // Instance Data
    private Vector m_v = new Vector();
    private Grid m_grid;
    private short m_iNoneColIdx = 1;
    private MultiColumnWidget m_table;
    private short m_iEnabledColIdx = 0;

    //Resources
    private ImageLoader m_ImageLoader;
    private Painter m_painter;

    /**
     * Constructor, initialize the image loader and the table reference.
     * 
     * @param table MultiColumnWidget
     * @param imageLoader ImageLoader
     * @param iEnabledColIdx short
     */
    public RadioInputHandler(MultiColumnWidget table, ImageLoader imageLoader, short iEnabledColIdx)
    {
        m_table = table;
        // The table's getTable() result must be a SpreadTable, or this cast throws.
        m_grid = ((SpreadTable) table.getTable()).getGrid();
        m_ImageLoader = imageLoader;
        m_iEnabledColIdx = iEnabledColIdx;

        // One painter instance is shared by every tracked column and is created before any column
        // is added.
        m_painter = new RadioPainter(m_grid, m_ImageLoader, m_iEnabledColIdx);
    }

    /**
     * Add a column to the group of columns that should be tracked by this input handler.
     * 
     * @param columnNum int
     */
    private synchronized void addColumn(int columnNum)
    {
        // Adding the same column twice is a no-op, so the list of tracked columns never holds
        // duplicates.
        int idx = findElement(columnNum);
        if (idx != -1) return; // Already found!

        m_v.addElement(new Integer(columnNum));

        // The painter and the handler are both attached to the grid column, not to single cells.
        m_grid.setColumnPainter(columnNum, m_painter);
        m_grid.setColumnCellInputHandler(columnNum, this);
    }

    /**
     * Tracks a set of columns.
     * 
     * @param cols int[]
     */
    public void addColumns(int[] cols)
    {
        for (int i = 0; i < cols.length; i++)
        {
            addColumn(cols[i]);
        }
    }

    /**
     * @param e TableEvent
     */
    public void columnDeselected(TableEvent e)
    {
    } // Ignored

    /**
     * @param e TableEvent
     */
    public void columnDeselecting(TableEvent e)
    {
    } // Ignored

    /**
     * @param e TableEvent
     */
    public void columnSelected(TableEvent e)
    {
        // Repaints the whole grid, so the radio images refresh after a column selection.
        m_grid.repaint();
    }

    /**
     * @param e TableEvent
     */
    public void columnSelecting(TableEvent e)
    {
    } // Ignored

    /**
     * Returns the internal vector index of the specified column.
     * 
     * @param columnNum int
     * @return int
     */
    private synchronized int findElement(int columnNum)
    {
        // The result is a position in the tracked list, not a grid column; for example, if columns
        // 3 and 5 are tracked, findElement(5) returns 1.
        int columnIdx = -1;
        Enumeration enum2 = m_v.elements();
        Integer i = null;
        int count = 0;
        while (enum2.hasMoreElements())
        {
            i = (Integer) enum2.nextElement();
            if (i.intValue() == columnNum)
            {
                columnIdx = count;
                break;
            }
            count++;
        }
        return columnIdx;
    }

    /**
     * Returns the painter object associated with this input handler.
     * 
     * @return Painter
     */
    public Painter getPainter()
    {
        return m_painter;
    }

    /**
     * Get the column number of the selected cell within a specific row.
     * 
     * @param rowNum int
     * @return the selected column, or -1 if none is selected
     */
    public synchronized int getSelectedCell(int rowNum)
    {
        // Tracked columns are scanned in the order they were added, and the first one holding true
        // wins.
        int colResult = -1;
        TwoDDataSource ds = m_grid.getDataSource();
        Object obj = null;
        Enumeration enum2 = m_v.elements();
        Integer i = null;

        int count = 0;
        while (enum2.hasMoreElements())
        {
            i = (Integer) enum2.nextElement();
            // Every tracked cell must hold a non-null Boolean, or the cast or unboxing below
            // throws.
            obj = ds.getData(i, rowNum);
            if (((Boolean) obj).booleanValue())
            {
                colResult = i.intValue();
                break;
            }
            count++;
        }
        return colResult;
    }

    /**
     * @param e KeyEvent
     * @param table Grid
     * @param col int
     * @param row int
     */
    public void keyTyped(KeyEvent e, Grid table, int col, int row)
    {
        // A disabled grid takes no input, and the superclass handler is skipped as well.
        if (!m_grid.isEnabled()) return;

        // For TAB key nothing to be done
        if (e.getKeyChar() == '\t') return;

        // The superclass sees the key before the enabled-row check, so its own handling still runs
        // for rows that are disabled.
        super.keyTyped(e, table, col, row);

        // Dont do anything if the entity's Checkbox
        // is in disabled state
        if (!((Boolean) m_grid.getDataSource().getData(m_iEnabledColIdx, row)).booleanValue()) return;

        // Any other typed character, such as a space, selects the cell in this row.
        setSelectedCell(col, row);
    }

    /**
     * @param e MouseEvent
     * @param table Grid
     * @param col int
     * @param row int
     */
    public void mouseClicked(MouseEvent e, Grid table, int col, int row)
    {
        if (!m_grid.isEnabled()) return;

        // As with keys, the superclass handles the click before the row's enabled flag is checked.
        super.mouseClicked(e, table, col, row);

        // Dont do anything if the entity's Checkbox
        // is in disabled state

        if (!((Boolean) m_grid.getDataSource().getData(m_iEnabledColIdx, row)).booleanValue()) return;

        setSelectedCell(col, row);
    }

    /**
     * @param e MouseEvent
     * @param header Header
     * @param col int
     */
    public void mouseClicked(MouseEvent e, Header header, int col)
    {
    }

    /**
     * @param e MouseEvent
     * @param header Header
     * @param col int
     */
    public void mouseDragged(MouseEvent e, Header header, int col)
    {
    }

    /**
     * @param e MouseEvent
     * @param header Header
     * @param col int
     */
    public void mouseEntered(MouseEvent e, Header header, int col)
    {
    }

    /**
     * @param e MouseEvent
     * @param header Header
     * @param col int
     */
    public void mouseExited(MouseEvent e, Header header, int col)
    {
    }

    /**
     * @param e MouseEvent
     * @param header Header
     * @param col int
     */
    public void mouseMoved(MouseEvent e, Header header, int col)
    {
    }

    /**
     * @param e MouseEvent
     * @param header Header
     * @param col int
     */
    public void mousePressed(MouseEvent e, Header header, int col)
    {
        // Delegate it to the MCW instance.
        m_table.mousePressed(e, header, col);
        // The grid is repainted after the delegated header press, since that press may change the
        // selection or the ordering.
        m_grid.repaint();
    }

    /**
     * @param e MouseEvent
     * @param header Header
     * @param col int
     */
    public void mouseReleased(MouseEvent e, Header header, int col)
    {
    }

    /**
     * Removes a column from this input handler.
     * 
     * @param columnNum int
     */
    private synchronized void removeColumn(int columnNum)
    {
        int idx = findElement(columnNum);
        // Removing a column that is not tracked does nothing.
        if (idx == -1) return; // Not tracked

        m_v.removeElementAt(idx);

        // Clearing these hands the column back to the grid's default painter and input handler.
        m_grid.setColumnPainter(columnNum, null);
        m_grid.setColumnCellInputHandler(columnNum, null);
    }

    /**
     * Stops tracking a set of columns.
     * 
     * @param cols int[]
     */
    public void removeColumns(int[] cols)
    {
        for (int i = 0; i < cols.length; i++)
        {
            removeColumn(cols[i]);
        }
    }

    /**
     * Overrides the default painter used to draw the cells painted by this input handler.
     * 
     * @param p Painter
     */
    public synchronized void setPainter(Painter p)
    {
        // Later calls to addColumn also use this painter, because it replaces the shared field.
        m_painter = p;

        // Overwrite painters in any tracked columns
        for (Enumeration e = m_v.elements(); e.hasMoreElements(); )
        {
            m_grid.setColumnPainter(((Integer) e.nextElement()).intValue(), m_painter);
        }
    }

    /**
     * Set the data for this model to a particular column for a particular row.
     * 
     * @param col int
     * @param row int
     */
    public synchronized void setSelectedCell(int col, int row)
    {
        // Not in one of the columns, do nothing.
        int columnIdx = findElement(col);
        // A column that is not tracked is ignored, so non-radio cells in the same row are never
        // changed.
        if (columnIdx == -1) return;

        // 2001: cell data is about to be set
        if (m_grid.fireCancelableCellEvent(col, row, 2001)) return; // Canceled

        // Otherwise, set the data and notify listeners
        TwoDDataSource ds = m_grid.getDataSource();
        Enumeration enum2 = m_v.elements();
        Integer i = null;
        while (enum2.hasMoreElements())
        {
            i = (Integer) enum2.nextElement();
            // Every tracked column in the row is rewritten: true for col and false for the rest,
            // which keeps exactly one selected per row.
            ds.setData(i.intValue(), row, new Boolean((i.intValue() == col)));
        }

        // 2002: cell data has been set
        m_grid.fireCellEvent(col, row, 2002);
    }
}
