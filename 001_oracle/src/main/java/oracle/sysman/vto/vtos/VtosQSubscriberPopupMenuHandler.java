package oracle.sysman.vto.vtos;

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
import oracle.sysman.vbo.vbos.VbosQSubscriberList;
import oracle.sysman.vbo.vbos.VbosQueue;
import oracle.sysman.vtx.VtxSingleRowSelection;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Row-header handler that offers a Delete popup for existing subscriber rows. It is never offered
 * for the trailing placeholder row.
 */
public class VtosQSubscriberPopupMenuHandler extends NullInputHandler implements
        ActionListener {

    private static MessageBundle m_msgBundle = new MessageBundle("Vtos");

    private VbosQueue obj;

    private VbosQSubscriberList subscribers;

    private VtxSingleRowSelection gridSelection;

    private VtosQSubscriberPage page;

    private PopupMenu menu;

    private MenuItem insertBeforeMenuItem;

    private MenuItem insertAfterMenuItem;

    private MenuItem moveUpMenuItem;

    private MenuItem moveDownMenuItem;

    private MenuItem deleteMenuItem;

    /**
     * True while the menu is attached to a header. Every press removes it first, so the menu is
     * never added twice.
     */
    private boolean added;

    /**
     * The row index captured when the menu was shown, so the delete still targets it after the
     * selection changes.
     */
    private int item;

    public VtosQSubscriberPopupMenuHandler(VbosQSubscriberList subscribers,
            VtxSingleRowSelection gridSelection, VtosQSubscriberPage page) {
        this.subscribers = subscribers;
        this.gridSelection = gridSelection;
        this.page = page;

        menu = new PopupMenu();

        // Delete
        deleteMenuItem = new MenuItem(m_msgBundle.getMessage("3809", false));
        // The listener goes on the menu, not the item, so any item's action arrives here. The
        // action command then tells the items apart.
        menu.addActionListener(this);
    }

    // Action Listeners for popup menus
    public void actionPerformed(ActionEvent ae) {

        // Menu was closed, remove added menu
        Header head = (Header) menu.getParent();

        // remove menu from its parent
        head.remove(menu);

        added = false;

        // get parent
        SpreadTable table = (SpreadTable) head.getParent();
        
        String cmd = ae.getActionCommand();
        try {

            // delete subscriber
            if (cmd.equals(deleteMenuItem.getActionCommand())) {
                // The shared list, the queue and the grid rows are removed at the same index,
                // which keeps all three aligned.
                subscribers.removeSubscriber((short) item);
                obj.removeSubscriber((short) item);

                ((VtosQSubscriberDataSource) table.getGrid()
                        .getDataSource()).removeRows(item, 1);

                page.popupMenuItemPerformed();
            }

        } catch (VboInsufficientInitException e) {
            VxxtTRACE
                    .out("Exception: VtosTableColPopupMenuHandler.actionPerformed(): "
                            + e.getMessage());
            e.printStackTrace();
        }
    }

    // We want to make sure whenever mouse buttons are pressed, we close any
    // opened menus.
    public void mousePressed(MouseEvent me, Header head, int item) {
        if (added) {
            ((Header) menu.getParent()).remove(menu);
            added = false;
        }

        // Check if we are right clicking?
        if (me.isMetaDown() || me.isPopupTrigger()) {

            // check to make sure item is selected
            if (!((SingleSelection) gridSelection).isRowSelected(item)) {
                return;
            }

            // Invoke if depending on where we right click
            if (item < subscribers.size() - 1) {
                
                // remove all items from meny
                menu.removeAll();

                // Add menu
                head.add(menu);

                // delete menu item
                menu.add(deleteMenuItem);

                // get the table root
                Point r = ((EwtComponent) head).getCanvasOrigin();
                // Offsets the popup by the row's position within the header canvas.
                r.y += head.getItemPosition(item);

                // pop up menu
                menu.show(head, me.getX(), r.y + me.getY());

                // remember the row the menu applies to
                this.item = item;

                // we have added a menu item to the table's root
                added = true;
            } else {

                // last (empty) row: default handling
                super.mousePressed(me, head, item);
            }
        } else {

            // Process mouse pressed for the column headers
            super.mousePressed(me, head, item);
        }
    }

    public void mouseReleased(MouseEvent me, Header head, int item) {

    }

    public void setObject(VbosQueue obj) {
        this.obj = obj;
    }

    /**
     * Returns 4 when no frame hosts the parent, without showing any alert.
     */
    public static int showAlert(Component parent, String message,
            int alertType, int buttons) {
        BufferedFrame frame = VtxWindowsUtil.getFrame(parent);
        if (frame != null) {
            return new AppAlert(frame, message, alertType, buttons).runAlert();
        }
        // no frame to show the alert in
        return 4;
    }

}
