/*
 * Provides a property-sheet page that shows XDB initialization parameters in a grid, with page
 * setup and creation handed to inherited XDB routines. Selecting a cell looks up the parameter's
 * help text and sends it to the owning XDB property sheet's description area. Pressing a header
 * with the mouse, or the space bar on a focused header item, re-sorts the parameter list and
 * rebuilds the grid rows. The page is reloaded each time it becomes active.
 */
package oracle.sysman.vto.vtoi;

import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;

import oracle.ewt.grid.Grid;
import oracle.ewt.grid.GridEvent;
import oracle.ewt.grid.GridSelection;
import oracle.ewt.header.Header;
import oracle.ewt.header.HeaderItemInputHandler;
import oracle.ewt.header.HeaderKeyHandler;
import oracle.ewt.header.StandardHeaderKeyHandler;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vboi.VboiInitParamCurConfig;
import oracle.sysman.vbo.vboi.VboiInitParamCurConfigHelper;
import oracle.sysman.vbo.vboi.VboiInitParametersPackage.VboiParameter;
import oracle.sysman.vxx.VxxSortedList;

public class VtoiInitParamXDBConfigPage extends VtoiInitParametersPage implements HeaderItemInputHandler, HeaderKeyHandler
{

    private static MessageBundle vtoiMsgBundle = new MessageBundle("Vtoi");
    private static MessageBundle helpMsgBundle = new MessageBundle("VtoiInitParam");
    private static MessageBundle xdbMsgBundle = new MessageBundle("VtXDB");
    private static MessageBundle vtolMsgBundle = new MessageBundle("Vtol");

    public VtoiInitParamXDBConfigPage(VboiInitParamCurConfig curInitParam)
    {
        // The page title joins two localized messages with a single space.
        super(curInitParam, xdbMsgBundle.getMessage("3000", false) + " " + vtolMsgBundle.getMessage("3929", false), true);
    }

    public VtoiInitParamXDBConfigPage(VboiInitParamCurConfig curInitParam, VtoiInitParamCurConfig initParam)
    {
        this(curInitParam);
        // Runs after the one-argument constructor has built the page, so the extra config object
        // is set on a finished page.
        setObj(initParam);
    }

    public void cellDeselected(GridEvent event)
    {
    }

    public void cellDeselecting(GridEvent event)
    {
    }

    public void cellSelected(GridEvent event)
    {
        Grid srcGrid = (Grid) event.getSource();
        GridSelection gs = srcGrid.getGridSelection();

        boolean isGridValueSelected = false;
        VboiParameter currentParam = null;

        // Only events from the XDB table look up a parameter; a click in any other grid just
        // selects its row and returns.
        if (m_xdbTable != null && event.getSource() == m_xdbTable.getGrid())
        {
            // The grid row index is used directly as the index into the XDB parameter list, so
            // both must stay in the same order.
            currentParam = (VboiParameter) m_xdbParamList.elementAt(event.getRow());
            if (event.getColumn() == XDB_VALUE_COLUMN)
            {
                isGridValueSelected = true;
            }
        }

        if (!isGridValueSelected)
        {
            gs.setRowSelected(event.getRow(), true);
            if (currentParam == null)
            {
                return;
            }
        }

        explain(currentParam.name, currentParam.description);
    }

    public void cellSelecting(GridEvent gridevent)
    {
    }

    public void explain(String Name, String desc)
    {
        // The shared help list is filled lazily on first use.
        if (VtoiInitParamCurConfig.m_helpParamList.size() == 0)
        {
            VtoiInitParamCurConfig.initializeHelpList();
        }

        VtoiHelpParam helpParam = new VtoiHelpParam();
        helpParam.name = Name;

        // A probe holding only the name is binary-searched in the sorted list; -1 means no entry,
        // and the caller's description is shown instead.
        int index = ((VxxSortedList) VtoiInitParamCurConfig.m_helpParamList).search(helpParam);
        String help = desc;
        if (index != -1)
        {
            String tmp = ((VtoiHelpParam) VtoiInitParamCurConfig.m_helpParamList.elementAt(index)).value;
            // The found entry's value is a message key into the help bundle, not the text itself.
            help = helpMsgBundle.getMessage(tmp, false);
        }
        ((VtoiXDBPropertySheet) this.getPS()).updateDesc(help);
    }

    public void handleKeyEvent(Header hdr, KeyEvent ke)
    {
        if (ke.getKeyCode() == KeyEvent.VK_SPACE && ke.getID() == KeyEvent.KEY_PRESSED && !ke.isConsumed())
        {
            // Handle Spacebar
            int colNum = hdr.getFocusItem();
            if (colNum != -1)
            {
                sortByColumn(colNum);
            }
            // The space press is consumed before the event is still passed to the standard header
            // handler.
            ke.consume();
        }

        StandardHeaderKeyHandler.getHeaderKeyHandler().handleKeyEvent(hdr, ke);
    }

    protected void initializePage()
    {
        initializeXDBPage();
    }

    public void mouseClicked(MouseEvent me, Header hdr, int colNum)
    {
    }

    public void mouseDragged(MouseEvent e, Header hdr, int colNum)
    {
    }

    public void mouseEntered(MouseEvent me, Header hdr, int colNum)
    {
    }

    public void mouseExited(MouseEvent e, Header hdr, int colNum)
    {
    }

    public void mouseMoved(MouseEvent me, Header hdr, int colNum)
    {
    }

    public void mousePressed(MouseEvent e, Header hdr, int colNum)
    {
        sortByColumn(colNum);
    }

    public void mouseReleased(MouseEvent e, Header hdr, int colNum)
    {
    }

    protected void onCreatePage()
    {
        onCreateXDBPage();
    }

    protected void onSetActive()
    {
        super.onSetActive();
        // Runs after the superclass activation so the page is refilled every time it is shown.
        initializePage();
    }

    public void setObject(VboObject obj)
    {
        // Narrows the generic object to the current-config type before storing it.
        super.obj = VboiInitParamCurConfigHelper.narrow(obj);
    }

    void sortByColumn(int columnNum)
    {
        // All rows are removed before sorting and added back afterwards.
        removeRows(getRowCount());
        switch (columnNum)
        {
            // Each column maps to one mask bit: columns 0, 1 and 3 use column+1, giving 1, 2 and
            // 4; column 2 uses 8 and column 4 uses 16.
            case 0:
            case 1:
            case 3:
                ((VxxSortedList) initParamList).sortWithMask(columnNum + 1);
                break;
            case 2:
                ((VxxSortedList) initParamList).sortWithMask(8);
                break;
            case 4:
                ((VxxSortedList) initParamList).sortWithMask(16);
                break;
            default:
                return;
        }
        addRows(getRowCount());
    }

    void toCleanup()
    {
        cleanup();
    }
}
