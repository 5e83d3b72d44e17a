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
import oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabConstraint;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vtx.VtxSingleRowSelection;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Header menu for the column rows of one constraint. It removes a single column pair from that
 * constraint; only new constraints can be changed, unless ASM mode is on.
 */
public class VtosTabConsDefPopupMenuHandler extends NullInputHandler implements ActionListener
{
	
  private boolean m_asmMode;

  private static MessageBundle m_msgBundle = new MessageBundle("Vtos");

  private VbosTable obj;
  private VbosTabConstraintList constraints;
  private VtxSingleRowSelection gridSelection;
  /**
   * This is the index of the constraint whose columns are shown, and -1 means none is selected.
   * The page must set it before the menu can appear.
   */
  private short currentConsIndex = -1;
  private VtosTableConsPage page;
  private PopupMenu menu;
  private MenuItem removeMenuItem;
  private boolean added;
  private int item;

  public VtosTabConsDefPopupMenuHandler(
	  VbosTabConstraintList constraintsSent, 
	  VtxSingleRowSelection gridSelectionSent, 
	  VtosTableConsPage pageSent )
  {
    constraints = constraintsSent;
    gridSelection = gridSelectionSent;
    page = pageSent;
    menu = new PopupMenu();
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
    if (actionCommand.equals(removeMenuItem.getActionCommand())) {
      VtosTableConsDefDataSource DS = (VtosTableConsDefDataSource)table.getGrid().getDataSource();
      // The grid row, both column arrays and the object must all drop the same index item.
      // tableColumns and refdColumns are taken to be the same length.
      DS.removeRows(item, 1);

      //
      // we also need to remove this column from the object's list
      //
      VbosTabConstraint constraint = constraints.constraintAtIndex(currentConsIndex);
      // create new columns and refColumns arrays without the removed element
      String[] workerColumns = new String[constraint.columns.tableColumns.length - 1];
      String[] workerRefdColumns = new String[constraint.columns.refdColumns.length - 1];

      // copy all the elements from before the one we want to remove
      System.arraycopy(constraint.columns.tableColumns, 0,
        workerColumns, 0,
        item);
      System.arraycopy(constraint.columns.refdColumns, 0,
        workerRefdColumns, 0,
        item);

      // copy all the elements from after the one we want to remove
      System.arraycopy(constraint.columns.tableColumns,
        item + 1,
        workerColumns,
        item,
        (constraint.columns.tableColumns.length - item - 1));
      System.arraycopy(constraint.columns.refdColumns,
        item + 1,
        workerRefdColumns,
        item,
        (constraint.columns.refdColumns.length - item - 1));

      // set the new arrays into the constraint's columns
      constraint.columns.tableColumns = workerColumns;
      constraint.columns.refdColumns = workerRefdColumns;

      // replace this constraint on the object
	  try {
		  // A failure here is only traced. The grid and the arrays have already changed by this
		  // point, so they are not put back.
		  obj.setConsRemoveAColumn(currentConsIndex, (short) item);
	  } catch (VboInsufficientInitException vie) {
		  // trace the failure and go on
		  VxxtTRACE.out("Exception: VtosTableConsDefDataSource.setData(): "+vie.getMessage());
		  vie.printStackTrace();
	  }

      page.popupMenuItemPerformed();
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
	// The menu appears only on a row that is already selected. Any other press is passed on to the
	// default handling.
	if ( !((SingleSelection)gridSelection).isRowSelected(itemIndex) )
	{
	  super.mousePressed(e, header, itemIndex);
      return;
	}
	
    // if no constraint is currently selected, there is nothing to do here
    if (currentConsIndex == -1)
    {
      super.mousePressed(e, header, itemIndex);
      return;
	}

    // if this constraint is not new, return
    VbosTabConstraint constraint = constraints.constraintAtIndex(currentConsIndex);
    // Existing constraints cannot have columns removed unless ASM mode is on.
    if ( !constraint.isNew && !m_asmMode )
    {
      super.mousePressed(e, header, itemIndex);
      return;
    }

    // if the constraint or the index is indeterminate, do not show its popup menu
    if ( (itemIndex >= constraint.columns.tableColumns.length -1) )
    {
      super.mousePressed(e, header, itemIndex);
      return;
    }

    // add the menu's appropriate submenu items
    menu.removeAll();
    ((Component)header).add(menu); //add the menu to the header
    menu.add(removeMenuItem);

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

  // set the flag whether using ASM feature
  public void setASMMode(boolean isUsingAsm)
  {
    m_asmMode = isUsingAsm;
  }

  public void setCurrentConsIndex(short currentIndex)
  {
	currentConsIndex = currentIndex;
  }

  public void setObject(VbosTable obj){
    this.obj = obj;
  }

}
