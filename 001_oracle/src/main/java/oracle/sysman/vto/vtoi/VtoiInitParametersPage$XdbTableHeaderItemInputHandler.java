package oracle.sysman.vto.vtoi;

import java.awt.event.MouseEvent;

import oracle.ewt.header.Header;
import oracle.ewt.header.HeaderItemInputHandler;
import oracle.sysman.vxx.VxxSortedList;

class XdbTableHeaderItemInputHandler
    implements HeaderItemInputHandler
{

    public void mouseClicked(MouseEvent mouseevent, Header header, int i)
    {
    }

    public void mouseDragged(MouseEvent mouseevent, Header header, int i)
    {
    }

    public void mouseEntered(MouseEvent mouseevent, Header header, int i)
    {
    }

    public void mouseExited(MouseEvent mouseevent, Header header, int i)
    {
    }

    public void mouseMoved(MouseEvent mouseevent, Header header, int i)
    {
    }

    /**
     * Pressing header item 0..4 sorts by a single-bit mask 1,2,8,4,16 (item 2 is Default, mask 8,
     * and item 3 is Dynamic, mask 4); other items do nothing.
     * Both data sources are then invalidated so rows and row header redraw in the new order.
     */
    public void mousePressed(MouseEvent mouseevent, Header header, int i)
    {
        int mask = 0;
        switch(i)
        {
        case 0:
            mask = 1;
            break;

        case 1:
            mask = 2;
            break;

        case 2:
            mask = 8;
            break;

        case 3:
            mask = 4;
            break;

        case 4:
            mask = 16;
            break;

        default:
            return;
        }
        ((VxxSortedList)page.m_xdbParamList).sortWithMask(mask);
        ((XDBParamRowDataSource)page.m_xdbTable.getRowHeader().getDataSource()).invalidateAllRows();
        ((XDBParamTableDataSource)page.m_xdbTable.getGrid().getDataSource()).invalidateAllRows();
    }

    public void mouseReleased(MouseEvent mouseevent, Header header, int i)
    {
    }

    private final VtoiInitParametersPage page;

    XdbTableHeaderItemInputHandler(VtoiInitParametersPage vtoiinitparameterspage)
    {
        page = vtoiinitparameterspage;
    }
}
