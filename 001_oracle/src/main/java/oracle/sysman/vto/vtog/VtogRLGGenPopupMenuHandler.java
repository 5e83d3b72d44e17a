/*
 * Shows a right-click popup menu on the row header of a redo log member table and, when its remove
 * item is chosen, deletes that row from the grid data source, the member list and the redo log
 * group, then tells the page. mousePressed attaches the menu to the header, records the clicked
 * row in item and sets added; actionPerformed reads that state and detaches the menu first.
 * setObject must be called before a remove, since actionPerformed uses obj.
 */
package oracle.sysman.vto.vtog;

import java.awt.Component;
import java.awt.MenuItem;
import java.awt.Point;
import java.awt.PopupMenu;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;

import oracle.ewt.EwtComponent;
import oracle.ewt.grid.SingleSelection;
import oracle.ewt.header.Header;
import oracle.ewt.header.NullInputHandler;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.table.SpreadTable;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vbog.VbogRedoLogGroup;
import oracle.sysman.vbo.vbog.VbogRedoLogMemberList;
import oracle.sysman.vtx.VtxSingleRowSelection;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VtogRLGGenPopupMenuHandler extends NullInputHandler implements ActionListener
{
    private static MessageBundle m_msgBundle = new MessageBundle( "Vtog" );
    private static MessageBundle m_vtoMsgBundle = new MessageBundle( "Vto" );
    /**
     * True while the menu is attached to a header; both mousePressed and actionPerformed detach it
     * and clear this flag.
     */
    private boolean added;
    private VbogRedoLogGroup obj;
    private VbogRedoLogMemberList members;
    private VtxSingleRowSelection gridSelection;
    private PopupMenu menu;
    private MenuItem removeMenuItem;
    /**
     * Row index from the last popup press, stored as a short; actionPerformed removes this row.
     */
    private short item;
    private VtogRedoLogGroupGenPage page;

    /**
     *   Class constructor.
     *   @param members Table data
     *   @param gridSelection Current table selection
     */
    public VtogRLGGenPopupMenuHandler(VbogRedoLogMemberList members, VtxSingleRowSelection gridSelection, VtogRedoLogGroupGenPage page)
    {
        this.gridSelection = gridSelection;
        this.members = members;
        this.page = page;

        menu = new PopupMenu();

        removeMenuItem = new MenuItem(m_msgBundle.getMessage("3065", false));  //$NON-NLS-1$

        menu.addActionListener(this);
    }


    /**
     *  Handles the remove command of the popup menu.
     */
    public void actionPerformed(ActionEvent e)
    {
        // The menu's parent is the header it was attached to in mousePressed, and that header's
        // parent is the table.
        Header header = (Header)menu.getParent();
        Component comp = header;
        comp.remove(menu);
        added = false;
        SpreadTable table = (SpreadTable)comp.getParent();

        String command = e.getActionCommand();
        
        // Commits any cell edit in progress before rows are removed.
        table.getGrid().commitCellEdit();

        try
        {
            if (command.equals(removeMenuItem.getActionCommand()))
            {
                int i;
                VtogRedoLogGroupGenDataSource ds = (VtogRedoLogGroupGenDataSource)table.getGrid().getDataSource();
                // The same index is removed from the grid data source, the member list and the
                // backend group, so the three must stay aligned row for row.
                ds.removeRows((int)item, 1);
                members.removeMember(item);
                obj.removeMember(item);
                page.popupMenuItemPerformed();
            }
        }
        catch(VboInsufficientInitException ex)
        {
            VxxtTRACE.out("VtogRLGGenPopupMenuHandler.actionPerformed: VboInsufficientInitException: " + ex.necessaryInit, 15);  //$NON-NLS-1$
            // A zero count is only traced; an alert is shown only when at least one init is
            // reported.
            if(ex.necessaryInit > 0)
            {
                Object[] insufficientInitsArg = new Object[1];
                insufficientInitsArg[0] = new Integer(ex.necessaryInit);
                showAlert( table, m_vtoMsgBundle.getMessage("2013", true, insufficientInitsArg), 0, 1 ); //$NON-NLS-1$
            }
        }
    }

    public void mousePressed(MouseEvent event, Header header, int item)
    {
        // A menu still attached from an earlier press is detached first, so at most one header
        // holds it.
        if (added)
        {
            Component comp = (Header)menu.getParent();
            comp.remove(menu);
            added = false;
        }

        // isMetaDown is true for the right button, which covers platforms where isPopupTrigger is
        // false on press.
        if (event.isMetaDown() || event.isPopupTrigger())
        {
            if (!((SingleSelection)gridSelection).isRowSelected(item))
            {
                ((SingleSelection) gridSelection).setRowSelected(item, true);
            }

            // Rows past the end of members get default handling and no menu; with 3 members, a
            // press on row 3 goes to the superclass.
            if(item > members.size() - 1)
            {
                super.mousePressed(event, header, item);
                return;
            }

            menu.removeAll();

            Component comp = (Component) header;
            comp.add(menu);

            // Remove is offered only for rows before the last member; with 3 members, rows 0 and 1
            // get it, while row 2 shows an empty menu.
            if (item != members.size() - 1)
            {
                menu.add(removeMenuItem);
            }

            // To show the menu at the right spot
            Point point = ((EwtComponent)header).getCanvasOrigin();
            // The row's offset is added to the canvas origin's y so the menu opens beside the
            // clicked row.
            int itemPosition = header.getItemPosition(item);
            point.y = point.y + itemPosition;

            menu.show(header, event.getX(), point.y + event.getY());

            this.item = (short) item;
            this.added = true;
        }
        else
        {
            super.mousePressed(event, header, item);
        }
    }

    public void mouseReleased(MouseEvent event, Header header, int item)
    {
    }

    public void setObject(VbogRedoLogGroup objRef)
    {
        obj = objRef;
    }

    public static int showAlert(Component frame, String message, int flags, int buttons)
    {
        // 4 is returned when no frame is found for the component; otherwise the result of runAlert
        // is returned.
        int retVal = 4;
        BufferedFrame tempFrame = VtxWindowsUtil.getFrame(frame);

        if(tempFrame!= null)
        {
            AppAlert alert = new AppAlert(tempFrame, message, flags, buttons);
            retVal = alert.runAlert();
        }
        return retVal;
    }		
}
