/*
 * Drives the context menu on the header of the cluster column grid. A plain left press makes the
 * pressed item the only selection. A right press on an item that is already selected rebuilds the
 * popup to fit that row, attaches it to the header and shows it at the pointer. When a menu item
 * is chosen, actionPerformed detaches the menu, reads the first selected row and forwards the
 * request to the page, which performs the insert, delete or move.
 */
package oracle.sysman.vto.vtos;

import java.awt.Component;
import java.awt.MenuItem;
import java.awt.PopupMenu;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;

import oracle.ewt.header.Header;
import oracle.ewt.header.HeaderItemInputHandler;
import oracle.ewt.header.HeaderSelection;
import oracle.sysman.emSDK.common.nls.MessageBundle;

public class VtosClusterColumnInputHandler implements HeaderItemInputHandler, ActionListener
{
    private static MessageBundle msgBundle           = new MessageBundle(
                                                             "Vtos");
    /**
     * Read only in mousePressed, to spot the blank entry row and to count rows.
     */
    private VtosClusterColDataSource _ds;
    private VtosClusterGenPage     _page;
    private PopupMenu            _menu;
    private MenuItem             _addMenuItem;
    private MenuItem             _deleteMenuItem;
    private MenuItem             _insertBeforeMenuItem;
    private MenuItem             _insertAfterMenuItem;
    private MenuItem             _moveUpMenuItem;
    private MenuItem             _moveDownMenuItem;

    protected VtosClusterColumnInputHandler()
    {
    }

    public VtosClusterColumnInputHandler(VtosClusterGenPage page,
            VtosClusterColDataSource _ds)
    {
        _page = page;
        this._ds = _ds;

        // This initial order does not last, because mousePressed clears and refills the menu
        // before each showing.
        _menu = new PopupMenu();
        _addMenuItem = new MenuItem(msgBundle.getMessage("3115", false));
        _deleteMenuItem = new MenuItem(msgBundle.getMessage("3114", false));

        _insertBeforeMenuItem = new MenuItem(msgBundle.getMessage("3126", false));
        _insertAfterMenuItem = new MenuItem(msgBundle.getMessage("3127", false));
        _moveUpMenuItem = new MenuItem(msgBundle.getMessage("3128", false));
        _moveDownMenuItem = new MenuItem(msgBundle.getMessage("3129", false));

        _menu.add(_insertBeforeMenuItem);
        _menu.add(_insertAfterMenuItem);
        _menu.addSeparator();
        _menu.add(_moveUpMenuItem);
        _menu.add(_moveDownMenuItem);
        _menu.addSeparator();
        _menu.add(_deleteMenuItem);

        // One listener on the menu handles every item; actionPerformed tells them apart by action
        // command.
        _menu.addActionListener(this);
    }

    public void actionPerformed(final ActionEvent e)
    {
        // The menu's parent is the header it was attached to in mousePressed, so this handler
        // depends on that attachment.
        Header header = (Header) _menu.getParent();
        ((Component) header).remove(_menu);

        // Only the first selected row is used, even when several are selected.
        int[] rows = header.getHeaderSelection().getSelectedItems();
        String a = e.getActionCommand();

        if (rows.length > 0)
        {
            int row = rows[0];

            if (a.equals(_addMenuItem.getActionCommand()))
            {
                // the add item has no action
            }
            else if (a.equals(_deleteMenuItem.getActionCommand()))
            {
                _page.deleteColumnAt(row);
            }
            else if (a.equals(_insertBeforeMenuItem.getActionCommand()))
            {
                _page.insertColumnAt(row);
            }
            else if (a.equals(_insertAfterMenuItem.getActionCommand()))
            {
                // Inserting after a row is done as inserting before the next index.
                _page.insertColumnAt(row + 1);
            }
            else if (a.equals(_moveUpMenuItem.getActionCommand()))
            {
                _page.moveUpColumnAt(row);
            }
            else if (a.equals(_moveDownMenuItem.getActionCommand()))
            {
                _page.moveDownColumnAt(row);
            }
        }
    }

    public void mouseClicked(MouseEvent e, Header header, int item)
    {
    }

    public void mouseDragged(MouseEvent e, Header header, int item)
    {
    }

    public void mouseEntered(MouseEvent e, Header header, int item)
    {
    }

    public void mouseExited(MouseEvent e, Header header, int item)
    {
    }

    public void mouseMoved(MouseEvent e, Header header, int item)
    {
    }

    public void mousePressed(MouseEvent e, Header header, int item)
    {
        // left mouse button (Windows) or button 1 (UNIX)
        if (e.isMetaDown() == false && e.isPopupTrigger() == false
                && e.isShiftDown() == false && e.isControlDown() == false)
        {
            HeaderSelection hs = header.getHeaderSelection();
            if (hs.isItemSelected(item) == false)
            {
                hs.deselectAll();
                hs.setItemSelected(item, true);
            }
        }
        else if ((e.isMetaDown() || e.isPopupTrigger()) && // right mouse
                                                        // (Windows) or button 3
                                                        // (UNIX)
                e.isShiftDown() == false && e.isControlDown() == false)
        {
            HeaderSelection hs = header.getHeaderSelection();
            // True when the row's name cell is empty, as it is for the trailing blank entry row.
            boolean be = ((String) _ds.getData(0, item)).equals("");

            // A right press does not change the selection, so no menu appears over an unselected
            // row.
            if (hs.isItemSelected(item) == false)
                return;
            else
            {
                // The blank last row gets no menu at all.
                if (be && item == _ds.getRowCount() - 1)
                {
                    return;
                }
                _menu.removeAll();
                // Insert entries are offered only for named rows, and "insert after" is left out
                // for the row just above the blank row. The move entries follow the same bounds as
                // the data source. For example, with three columns plus the blank row (4 rows),
                // row 2 gets move up but not move down.
                if (!be)
                {
                    _menu.add(_insertBeforeMenuItem);
                    if (item != _ds.getRowCount() - 2)
                    {
                        _menu.add(_insertAfterMenuItem);
                    }
                    _menu.addSeparator();
                }
                if (item != 0)
                {
                    _menu.add(_moveUpMenuItem);
                }
                if (item != _ds.getRowCount() - 2)
                {
                    _menu.add(_moveDownMenuItem);
                }
                _menu.addSeparator();
                _menu.add(_deleteMenuItem);

                ((Component) header).add(_menu);
                _menu.show(header, e.getX(), e.getY());
            }
        }
    }

    public void mouseReleased(MouseEvent e, Header header, int item)
    {
    }
}
