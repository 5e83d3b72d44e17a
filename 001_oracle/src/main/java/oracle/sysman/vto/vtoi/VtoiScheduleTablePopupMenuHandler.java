/*
 * Input handler for the schedule table's row header that shows a popup menu with add and remove
 * entries on a meta-down or popup-trigger press and forwards the chosen entry to the page's add or
 * delete handler; any other press gets the default header behaviour.
 */
package oracle.sysman.vto.vtoi;

import java.awt.MenuItem;
import java.awt.Point;
import java.awt.PopupMenu;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;

import oracle.ewt.grid.GridSelection;
import oracle.ewt.header.Header;
import oracle.ewt.header.NullInputHandler;
import oracle.sysman.emSDK.common.nls.MessageBundle;

public class VtoiScheduleTablePopupMenuHandler extends NullInputHandler
    implements ActionListener
{

    private static MessageBundle m_msgBundle = new MessageBundle("Vtoi");
    private VtoiResourcePlanScheduleGenPage page;
    private GridSelection gridSelection;
    private PopupMenu menu;
    private MenuItem addMenuItem,removeMenuItem;

    public VtoiScheduleTablePopupMenuHandler(GridSelection gridselection, VtoiResourcePlanScheduleGenPage firstpage)
    {
        gridSelection = gridselection;
        page = firstpage;
        menu = new PopupMenu();
        String s = m_msgBundle.getMessage("4105",false);
        addMenuItem = new MenuItem(s);
        menu.add(addMenuItem);
        s = m_msgBundle.getMessage("4104", false);
        removeMenuItem = new MenuItem(s);
        menu.add(removeMenuItem);
        menu.addActionListener(this);
    }

    public void actionPerformed(ActionEvent actionevent)
    {
        String s = actionevent.getActionCommand();
        // Items are told apart by action command, which for an AWT MenuItem defaults to its label.
        if(s.equals(removeMenuItem.getActionCommand()))
            page.onPressedDeleteButton();
        else
        if(s.equals(addMenuItem.getActionCommand()))
            page.onPressedAddButton();
    }

    public void mouseClicked(MouseEvent mouseevent, Header header, int row)
    {
        super.mouseClicked(mouseevent, header, row);
    }

    public void mousePressed(MouseEvent mouseevent, Header header, int row)
    {
        if(mouseevent.isMetaDown() || mouseevent.isPopupTrigger())
        {
            // The pressed row is selected if it was not already; rows selected before stay
            // selected.
            if(!gridSelection.isRowSelected(row))
                gridSelection.setRowSelected(row, true);
            header.add(menu);
            Point point = header.getCanvasOrigin();
            int i = header.getItemPosition(row);
            // Adds the row's item position to the canvas origin's y, and the click's y on top, to
            // place the menu relative to the header.
            point.y += i;
            menu.show(header, mouseevent.getX(), point.y + mouseevent.getY());
        } else
        {
            super.mousePressed(mouseevent, header, row);
        }
    }
}
