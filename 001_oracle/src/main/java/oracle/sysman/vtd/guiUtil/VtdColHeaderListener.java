/*
 * Lets a click on a table column header toggle select-all for that column on a
 * VtdTableDataInterface. mouseReleased checks that the column supports select-all and that the
 * pointer is still within the header's bounds, then itemSelected applies the column's next state
 * through setSelectAll. Per-column state is kept in a Hashtable keyed by column index;
 * initSelectState presets it, and columns without an entry start from the opposite of m_initState.
 * The other header and mouse callbacks do nothing.
 */
package oracle.sysman.vtd.guiUtil;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.event.MouseEvent;
import java.util.Hashtable;

import oracle.ewt.header.Header;
import oracle.ewt.header.HeaderEvent;
import oracle.ewt.header.HeaderItemInputHandler;
import oracle.ewt.header.HeaderSelectListener;

/**
 * The listener class for handling the header select of a column
 */
class VtdColHeaderListener implements HeaderSelectListener, HeaderItemInputHandler
{
    VtdTableDataInterface m_dataSource = null;
    Hashtable             m_selectState;
    boolean               m_headerActive = false;
    /**
     * Columns with no stored state apply the inverse of this value on their first click.
     */
    boolean               m_initState = false;
    
    public VtdColHeaderListener(VtdTableDataInterface dataSource)
    {
        this(dataSource, false);       
    }
    
    public VtdColHeaderListener(VtdTableDataInterface dataSource, boolean initState)
    {
        m_dataSource = dataSource;
        m_headerActive = true;
        m_selectState = new Hashtable();
        m_initState = initState;
    }
    
    /**
     * Stores the value that the next click on this column will apply.
     */
    public void initSelectState(int column, boolean selState)
    {
        m_selectState.put(new Integer(column), new Boolean(selState)); 
    }
    
    public void itemDeselected(HeaderEvent e)
    {
    }

    public void itemDeselecting(HeaderEvent p1)
    {    
    }

    public void itemSelected(int column)
    {
        // Columns the data source does not support for select-all are ignored.
        if (!m_dataSource.supportsSelectAll(column)) {
            return;
        }
       
        // set the items selected state to the opposite of what
        // it was before it was clicked last
        m_dataSource.setSelectAll(column, toggleSelectState(column));
    }

    public void itemSelected(HeaderEvent e)
    {    
    }

    public void itemSelecting(HeaderEvent p1)
    {
    }
    
    public void mouseClicked(MouseEvent e,
                             Header header,
                             int item)
    {
    }
    
    public void mouseDragged(MouseEvent e,
                             Header header,
                             int item)
    {
    }
    
    public void mouseEntered(MouseEvent e,
                             Header header,
                             int item)
    {
    }
    
    public void mouseExited(MouseEvent e,
                            Header header,
                            int item)
    {
    }
    
    public void mouseMoved(MouseEvent e,
                           Header header,
                           int item)
    {
    }
    
    public void mousePressed(MouseEvent e,
                             Header header,
                             int item)
    {
    }
    
    public void mouseReleased(MouseEvent e,
                              Header header,
                              int item)
    {
        if (!m_dataSource.supportsSelectAll(item)) {
            return;
        }
        
        // check to see if the mouse was over the header when released
        header.getItemAt(e.getX(), e.getY());
        Dimension d = ((Component)header).getSize();
        // The bounds are in the header's own coordinates, so releasing the mouse outside the
        // header after pressing on it does nothing.
        if (e.getX() >= 0 && e.getX() < d.width &&
            e.getY() >= 0 && e.getY() < d.height) {
            // call the select all method
            itemSelected(item);
        }
    }
    
    /**
     * Returns the column's stored state, or !m_initState if there is none, and stores its inverse
     * for the next click. With m_initState false, the first click selects all and the second
     * deselects all.
     */
    private boolean toggleSelectState(int column)
    {
        boolean selectState = !m_initState;
        Boolean b = (Boolean)m_selectState.get(new Integer(column));
        if (b != null) {
            selectState = b.booleanValue();
        }
        
        // set the internal state
        m_selectState.put(new Integer(column), new Boolean(!selectState));
        return selectState;
    }
}
