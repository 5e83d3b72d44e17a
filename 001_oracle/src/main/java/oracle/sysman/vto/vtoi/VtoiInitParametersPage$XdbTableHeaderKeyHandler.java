/*
 * Lets the keyboard sort the XDB parameter table: pressing space on the focused header item
 * reorders the shared list by that column's mask, then invalidates the row header and grid sources
 * so both redraw. Every key event, including a consumed space, is still passed on to the standard
 * header key handler.
 */
package oracle.sysman.vto.vtoi;

import java.awt.event.KeyEvent;

import oracle.ewt.header.Header;
import oracle.ewt.header.HeaderKeyHandler;
import oracle.ewt.header.StandardHeaderKeyHandler;
import oracle.sysman.vxx.VxxSortedList;

class XdbTableHeaderKeyHandler
    implements HeaderKeyHandler
{

    XdbTableHeaderKeyHandler(VtoiInitParametersPage vtoiinitparameterspage)
    {
        p = vtoiinitparameterspage;
    }

    public void handleKeyEvent(Header header, KeyEvent keyevent)
    {
        if(keyevent.getKeyCode() == KeyEvent.VK_SPACE && keyevent.getID() == KeyEvent.KEY_PRESSED && !keyevent.isConsumed())
        {
            int focusItem = header.getFocusItem();
            // A focus item of -1 means none has focus, so no sort runs, but the space press is
            // still consumed.
            if(focusItem != -1)
                sortByColumn(focusItem);
            keyevent.consume();
        }
        StandardHeaderKeyHandler.getHeaderKeyHandler().handleKeyEvent(header, keyevent);
    }

    /**
     * Column 3 (Dynamic) maps to mask 4 and column 2 (Default) to mask 8, as in the mouse
     * handler. Columns 0, 1 and 4 give masks 1, 2 and 16.
     */
    void sortByColumn(int i)
    {
        int mask = 0;
        switch(i)
        {
        case 0:
        case 1:
        case 3:
            // i + 1 gives the right mask only for these three columns, so any new column needs its
            // own case.
            mask = i + 1;
            break;

        case 2:
            mask = 8;
            break;

        case 4:
            mask = 16;
            break;

        default:
            return;
        }
        ((VxxSortedList)p.m_xdbParamList).sortWithMask(mask);
        ((XDBParamRowDataSource)p.m_xdbTable.getRowHeader().getDataSource()).invalidateAllRows();
        ((XDBParamTableDataSource)p.m_xdbTable.getGrid().getDataSource()).invalidateAllRows();
    }

    VtoiInitParametersPage p;
}
