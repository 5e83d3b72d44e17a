/*
 * Mouse handler for a header of the index-columns grid that also owns a popup menu. A plain click
 * on a row that is not a column expression calls the data source's nextIndexColumn for that row. A
 * popup press selects the row, attaches the menu to the header with an add item (plus a remove
 * item for expression rows only) and shows it beside the row. Choosing an item detaches the menu
 * and calls the matching expression toolbar handler on the page.
 */
package oracle.sysman.vto.vtos;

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

public class VtosIndColPopupMenuHandler extends NullInputHandler
implements ActionListener
{

  private static MessageBundle m_msgBundle = new MessageBundle("Vtos");
  private static MessageBundle m_vtoMsgBundle = new MessageBundle ("Vtos");

  private VtosIndexColDataSource dataSource;
  private VtosIndexGenPage page;

  private GridSelection gridSelection;
  private PopupMenu menu;
  private MenuItem removeMenuItem;
  private MenuItem addMenuItem;

  /**
   * True while the menu is attached to a header; each press and each menu action detaches it
   * first, so it is never added twice.
   */
  private boolean added = false;
  
  public VtosIndColPopupMenuHandler(VtosIndexGenPage page, 
                               VtosIndexColDataSource dataSource,
                               GridSelection gridSelection)
  {
    super();
    this.gridSelection = gridSelection;
    this.page = page;
    this.dataSource = dataSource;

    // Create popup object.
    menu = new PopupMenu();

    // Create menu items.
	  // No associated accelerator supported.
    String removeLabel = m_msgBundle.getMessage("5658", false);
    removeMenuItem = new MenuItem(removeLabel);

    String addLabel = m_msgBundle.getMessage("5659", false);
    addMenuItem = new MenuItem(addLabel);
    // The listener sits on the menu rather than on each item, and actionPerformed tells the items
    // apart by action command, which for a MenuItem without one set is its label, so messages 5658
    // and 5659 must differ.
    menu.addActionListener(this);
  }

  //----------------------------------------------------------------------------
  // Start ActionListener methods.
  //----------------------------------------------------------------------------

  public void actionPerformed(ActionEvent e)
  {
    // Remove menu from header parent.
    ((Header)menu.getParent()).remove(menu);
    added = false;
    String command = e.getActionCommand();

    if (command.equals(removeMenuItem.getActionCommand()))
    {
      page.onPressedDropExpressionTBButton();
    }
    else if (command.equals(addMenuItem.getActionCommand()))
    {
      page.onPressedAddExpressionTBButton();
    }
  }

  //----------------------------------------------------------------------------
  // Start NullInputHandler methods.
  //----------------------------------------------------------------------------

  public void mouseClicked(MouseEvent e, Header header, int row)
  {
    if (!dataSource.elementIsColumnExpression(row))
    {
      dataSource.nextIndexColumn(row);
    }
  }

  public void mousePressed(MouseEvent e, Header header, int pos)
  {
    // Any menu left from an earlier press is detached first; a menu then opens on isMetaDown (the
    // right button) or a popup trigger, and every other press gets the default handling.
    if (added)
    {
      // Remove menu from header parent.
      ((Header)menu.getParent()).remove(menu);
      added = false;
    }

    // If popup requested.
    if (e.isMetaDown() || e.isPopupTrigger()) 
    {
      // Select event row as we are going to manipulate it
	    gridSelection.setRowSelected(pos, true);

      // If click at a non-valid location.
      if (pos > (dataSource.getRowCount() - 1))
      {
        // Positions past the last data row get the default handling and no menu, although the row
        // was already selected above.
        super.mousePressed(e, header, pos);
        return;
      }

      // Removes all reference to previous components.
	    menu.removeAll();
      
      // Add menu to header.
      header.add(menu);
      // The items are re-added on every popup, so remove appears only when the pressed row is a
      // column expression.
      menu.add(addMenuItem);

      if (dataSource.elementIsColumnExpression(pos))
      {
        menu.add(removeMenuItem);
      }
      // The menu's y is the header's canvas origin plus the row's item position plus the click's
      // own y.
      Point p = header.getCanvasOrigin();
      int y = header.getItemPosition(pos);
      p.y += y;

      menu.show(header, e.getX(), p.y + e.getY());
     
      added = true;
    }
    else
    {
      super.mousePressed(e, header, pos);
    }
  }

  // Null body
  public void mouseReleased(MouseEvent e, Header header, int pos)
  {

  }
}
