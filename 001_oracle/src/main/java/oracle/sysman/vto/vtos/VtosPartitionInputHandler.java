/*
 * Handles mouse input on the row header of the partitions table and acts through
 * VtosPartitionsPage. A press selects the row under the pointer, a double click edits it, and the
 * popup menu runs the page's edit or remove handlers. One menu instance is reused: it is detached
 * from any header before each use and attached to the clicked header to be shown.
 */
package oracle.sysman.vto.vtos;

import java.awt.MenuItem;
import java.awt.Point;
import java.awt.PopupMenu;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;

import oracle.ewt.EwtComponent;
import oracle.ewt.header.Header;
import oracle.ewt.header.NullInputHandler;
import oracle.ewt.table.SpreadTable;
import oracle.sysman.emSDK.common.nls.MessageBundle;

/**
 * Row header input of the partitions page: a click selects the partition's row, a double click
 * edits it, and the popup menu offers edit and (unless read-only) remove, as the page's buttons do.
 */
class VtosPartitionInputHandler extends NullInputHandler implements ActionListener
{
  private static MessageBundle m_msgBundle = new MessageBundle("Vtos");
  private VtosPartitionsPage page;
  private VtosPartitionsDataSource ds;
  private PopupMenu menu = new PopupMenu();
  private MenuItem editMenuItem;
  private MenuItem removeMenuItem;

  VtosPartitionInputHandler(VtosPartitionsPage page, VtosPartitionsDataSource ds)
  {
    this.page = page;
    this.ds = ds;
    // The edit item's label is chosen once, by whether the page was read-only when the handler was
    // built.
    editMenuItem = new MenuItem(m_msgBundle.getMessage(page.getReadOnly() ? "3015" : "3111", false) + "...");
    removeMenuItem = new MenuItem(m_msgBundle.getMessage("3809", false));
    // The listener sits on the menu, so picks from both items arrive in actionPerformed and are
    // told apart by action command.
    menu.addActionListener(this);
  }

  public void actionPerformed(ActionEvent ev)
  {
    // The menu is detached from its header before the handler runs, so the next press starts
    // clean.
    Header header = (Header) menu.getParent();
    if (header != null)
      header.remove(menu);
    if (ev.getActionCommand().equals(editMenuItem.getActionCommand()))
      page.onPressedEditButton();
    else if (ev.getActionCommand().equals(removeMenuItem.getActionCommand()))
      page.onPressedRemoveButton();
  }

  public void mousePressed(MouseEvent ev, Header header, int item)
  {
    if (menu.getParent() != null)
      ((Header) menu.getParent()).remove(menu);
    // Presses beyond the last data row, or with a negative item, do nothing.
    if (item < 0 || item >= ds.getRowCount())
      return;
    SpreadTable table = (SpreadTable) header.getParent();
    // A pending cell edit is committed before the selection moves to the pressed row.
    table.getGrid().commitCellEdit();
    table.getGrid().getGridSelection().setRowSelected(item, true);
    if (ev.isMetaDown() || ev.isPopupTrigger())
    {
      menu.removeAll();
      menu.add(editMenuItem);
      if (!page.getReadOnly())
        menu.add(removeMenuItem);
      header.add(menu);
      Point point = ((EwtComponent) header).getCanvasOrigin();
      // The y position adds the header's canvas origin, the row's position and the pointer offset,
      // to place the menu at the pressed row.
      menu.show(header, ev.getX(), point.y + header.getItemPosition(item) + ev.getY());
    }
    else if (ev.getClickCount() == 2)
      page.onPressedEditButton();
  }
}
