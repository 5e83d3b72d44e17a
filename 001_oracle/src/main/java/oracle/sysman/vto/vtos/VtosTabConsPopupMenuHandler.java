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
import oracle.ewt.table.SpreadTable;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vbos.VbosTabConstraintList;
import oracle.sysman.vbo.vbos.VbosTable;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vtx.VtxSingleRowSelection;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Header menu for constraint rows. It offers drop for existing constraints and remove for new
 * ones, and both remove the constraint from the list, the object and the grid.
 */
public class VtosTabConsPopupMenuHandler extends NullInputHandler implements ActionListener
{
	
  private static MessageBundle m_msgBundle = new MessageBundle("Vtos");
	
  private VbosTable obj;
  private VbosTabConstraintList constraints;
  private VtxSingleRowSelection gridSelection;
  private VtosTableConsPage page;
  private PopupMenu menu;
  private MenuItem dropMenuItem;
  private MenuItem removeMenuItem;
  private boolean added;
  private int item;

  public VtosTabConsPopupMenuHandler(VbosTabConstraintList constraintsSent, VtxSingleRowSelection gridSelectionSent, VtosTableConsPage pageSent)
  {
    constraints = constraintsSent;
    gridSelection = gridSelectionSent;
    page = pageSent;
    menu = new PopupMenu();
    dropMenuItem = new MenuItem(m_msgBundle.getMessage("3632", false));
    removeMenuItem = new MenuItem(m_msgBundle.getMessage("3631", false));
    menu.addActionListener(this);
  }

  public void actionPerformed(ActionEvent e)
  {
    // get the header
    Header header = (Header)menu.getParent();
    header.remove(menu);
    added = false;
    SpreadTable table = (SpreadTable)header.getParent();
    String actionCommand = e.getActionCommand();

    try {

      // Drop and remove do the same work; only the label differs. The list, the object and the
      // data source must all remove the same index.
      if (actionCommand.equals(dropMenuItem.getActionCommand()) || actionCommand.equals(removeMenuItem.getActionCommand())) {
        constraints.removeConstraint((short) item);
        obj.removeConstraint((short) item);
        VtosTableConsDataSource DS = (VtosTableConsDataSource)table.getGrid().getDataSource();
        DS.removeRows(item, 1);
        page.constraintDeleted();
        page.popupMenuItemPerformed();
      }
	} catch (VboInsufficientInitException vie) {
	  VxxtTRACE.out("Exception: VtosTabConsPopupMenuHandler.actionPerformed(): "+vie.getMessage());
	  vie.printStackTrace();
	}
  }

  //
  //  Method gets invoked when a mouse button is pushed.
  //  Here we will display the popup menu if the right mouse button
  //  was pressed. Otherwise pass on to the super's handler.
  //
  public void mousePressed(MouseEvent e, Header header, int itemIndex)
  {
    // if no changes can be made, then exit immediately
	if ( ((VtoPropertyPage)page).getPS().getObject().isReadOnlyMode() )
	{
	  super.mousePressed(e, header, itemIndex);
      return;
	}

    // if the header is a parent to a pop-up menu remove the menu
    if (added)
    {
      ((Header)menu.getParent()).remove(menu);
      added = false;
    }

    if ((!e.isMetaDown()) && (!e.isPopupTrigger()) )
    {
      super.mousePressed(e, header, itemIndex);
      return;
    }
	if ( !((SingleSelection)gridSelection).isRowSelected(itemIndex) )
	{
	  // Unlike the other checks, a press on an unselected row is consumed here and not passed on
	  // to the default handler.
	  return;
	}

    // if this column is indeterminate, do not show its popup menu
    if ( (itemIndex >= constraints.size()- 1) )
    {
      super.mousePressed(e, header, itemIndex);
      return;
    }
	
    // set the correct control sensitivities in the pop up menu
    // based on the constraint selected by this mouse press
    // add the menu's appropriate submenu items
    menu.removeAll();
    ((Component)header).add(menu); //add the menu to the header
    if ( !constraints.constraintAtIndex(itemIndex).isNew )
    {
      menu.add(dropMenuItem);
    }
    else
    {
      menu.add(removeMenuItem);
    }

    // get the origin from the header component
    Point origin = ((EwtComponent)header).getCanvasOrigin();
    int pos = header.getItemPosition(itemIndex);
    origin.y += pos;

    // show the menu
    menu.show(header, e.getX(), origin.y + e.getY());

    // set the item index in the handler
    item = itemIndex;

    // indicate the menu is display.. we need this state so
    // we can remove the menu in subsequent clicks
    added = true;
  }

  public void mouseReleased(MouseEvent e, Header header, int itemIndex)
  {
  }

  public void setObject(VbosTable obj){
    this.obj = obj;
  }

}
