package oracle.sysman.vto.vtos;

import java.awt.Color;
import java.awt.Component;
import java.awt.MenuItem;
import java.awt.Point;
import java.awt.PopupMenu;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;

import oracle.ewt.EwtComponent;
import oracle.ewt.graphics.Appearance;
import oracle.ewt.grid.ComplexAppearanceManager;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.GridSelection;
import oracle.ewt.header.Header;
import oracle.ewt.header.NullInputHandler;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.painter.FixedImagePainter;
import oracle.ewt.painter.ImagePainter;
import oracle.ewt.table.SpreadTable;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vbos.VbosPartitionedStorage;
import oracle.sysman.vbo.vbos.VbosTabColumnList;
import oracle.sysman.vbo.vbos.VbosTable;
import oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabColumn;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Header input handler that shows a right-click menu for editing the column rows of a table:
 * insert, move, delete, nested table and drop column. The menu is attached to the header only
 * while it is shown, and item records the row it was opened for.
 */
public class VtosTabColPopupMenuHandler extends NullInputHandler implements ActionListener
{
	private boolean m_bLobRemoved = false;
	/**
	 * When true, existing columns are offered the same insert and move actions as new ones.
	 */
	private boolean m_asmMode = false;

  private static MessageBundle m_msgBundle = new MessageBundle("Vtos");

  private VbosTable obj;
  private VtosTableGenPage page;
  private VbosTabColumnList columns; // the list of columns (VbosTabColumn's) containing the information displayed in the table view
  private GridSelection gridSelection;
  private PopupMenu menu;
  private MenuItem insertBeforeMenuItem;
  private MenuItem insertAfterMenuItem;
  private MenuItem moveUpMenuItem;
  private MenuItem moveDownMenuItem;
  private MenuItem deleteMenuItem;
  private MenuItem nestedTableMenuItem;
  private MenuItem dropColumnMenuItem;
  /**
   * True while the menu is attached to a header; the next press uses it to detach the menu before
   * doing anything else.
   */
  private boolean added;
  private int item;

  public VtosTabColPopupMenuHandler(VbosTabColumnList Columns, GridSelection gridSelection, VtosTableGenPage page )
  {
    columns = Columns;
    this.gridSelection = gridSelection;
    this.page = page;

    menu = new PopupMenu();
    insertBeforeMenuItem = new MenuItem(m_msgBundle.getMessage("3126", false));
    insertAfterMenuItem = new MenuItem(m_msgBundle.getMessage("3127", false));
    moveUpMenuItem = new MenuItem(m_msgBundle.getMessage("3128", false));
    moveDownMenuItem = new MenuItem(m_msgBundle.getMessage("3129", false));
    deleteMenuItem = new MenuItem(m_msgBundle.getMessage("3114", false));
    nestedTableMenuItem = new MenuItem(m_msgBundle.getMessage("3626",false)+"...");  //nested table creation
	dropColumnMenuItem = new MenuItem(m_msgBundle.getMessage("5346", false));  // drop a column
    menu.addActionListener(this);
  }

  public void actionPerformed(ActionEvent e)
  {
    // get the header
    Header header = (Header)menu.getParent();
    ((Component)header).remove(menu);
    // The menu is detached before the action runs, so a later press does not try to remove it
    // again.
    added = false;
    SpreadTable table = (SpreadTable)((Component)header).getParent();
    String actionCommand = e.getActionCommand();

    // commit value in current edited cell before performing any action
    // otherwise value in last edit cell may be lost
    Grid grid = table.getGrid();
    // Commit the pending edit before any column is moved or inserted, otherwise the edited value
    // can be written to the wrong row or lost.
    grid.commitCellEdit();
    
    try {
      if (actionCommand.equals(insertBeforeMenuItem.getActionCommand())) {
        // The column list, the table object and the grid data source must all get the new column
        // at the same index, or the rows and the columns fall out of step.
        VbosTabColumn newCol = VbosTabColumnList.createAColumn(obj.getNextColumnOrdinal());  //make a new column
        columns.insertColumnAt(newCol, item);  //insert it into the column list at the proper location
        obj.insertColumnAt(newCol, (short) item);  //add it to the object
        VtosTableColDataSource dataSource = (VtosTableColDataSource)table.getGrid().getDataSource();
        dataSource.addRows(item, 1);  //update the table with the new column
        // After addRows the previously selected row has moved down by one to item+1, so the
        // selection is taken off it and put on the new row.
        gridSelection.setRowSelected(item+1, false);  //select the new row
        gridSelection.setRowSelected(item, true);
        table.getGrid().startCellEdit(0, item);
        page.popupMenuItemPerformed();
      } else if (actionCommand.equals(insertAfterMenuItem.getActionCommand())) {
        VbosTabColumn newCol = VbosTabColumnList.createAColumn(obj.getNextColumnOrdinal());  //make a new column
        // Insert after: for item 2 the new column goes to index 3 in all three places.
        columns.insertColumnAt(newCol, item+1);  //insert it into the column list at the proper location
        obj.insertColumnAt(newCol, (short) (item+1));  //add it to the object
        VtosTableColDataSource dataSource = (VtosTableColDataSource)table.getGrid().getDataSource();
        dataSource.addRows(item+1, 1);  //update the table with the new column
        gridSelection.setRowSelected(item, false);  //move the selection down one row
        gridSelection.setRowSelected(item+1, true);
        table.getGrid().startCellEdit(0, item+1);
        page.popupMenuItemPerformed();
      } else if (actionCommand.equals(moveUpMenuItem.getActionCommand())) {
        boolean cancelled = false;
        VtosTableColDataSource dataSource = (VtosTableColDataSource)table.getGrid().getDataSource();
        String currentName = (String)dataSource.getData(0, item);
        String previousName = (String)dataSource.getData(0, item - 1);
        VbosPartitionedStorage storage = (VbosPartitionedStorage)obj;
        // both columns are partition columns: confirm, then clear the partitioning
        if (storage.isColumnInPartitionColumns(currentName) && storage.isColumnInPartitionColumns(previousName)) {
          // A result of 2 from the alert cancels the move. Any other result, including 4 when no
          // frame is found, clears the partitioning and lets the move go ahead.
          if (showAlert(table, m_msgBundle.getMessage("3117", false), 1, 3) == 2) {
            cancelled = true;
          } else {
            storage.removeAllPartitionsAndColumns();
          }
        }
        if (!cancelled) {
          columns.moveColumnUp((short) item);
          obj.moveColumnUp((short) item);
          // Both swapped rows are repainted, because a row marked for deletion keeps its grey look
          // and header icon only through updateRowAppearance.
          updateRowAppearance(header, table.getGrid(), item);
          updateRowAppearance(header, table.getGrid(), item - 1);
          gridSelection.setRowSelected(item, false);
          gridSelection.setRowSelected(item - 1, true);
          // Refresh the two swapped rows, item-1 and item.
          dataSource.invalidateRows(item - 1, 2);
          page.popupMenuItemPerformed();
        }
      } else if (actionCommand.equals(moveDownMenuItem.getActionCommand())) {
        boolean cancelled = false;
        VtosTableColDataSource dataSource = (VtosTableColDataSource)table.getGrid().getDataSource();
        String currentName = (String)dataSource.getData(0, item);
        String nextName = (String)dataSource.getData(0, item + 1);
        VbosPartitionedStorage storage = (VbosPartitionedStorage)obj;
        // both columns are partition columns: confirm, then clear the partitioning
        if (storage.isColumnInPartitionColumns(currentName) && storage.isColumnInPartitionColumns(nextName)) {
          if (showAlert(table, m_msgBundle.getMessage("3117", false), 1, 3) == 2) {
            cancelled = true;
          } else {
            storage.removeAllPartitionsAndColumns();
          }
        }
        if (!cancelled) {
          columns.moveColumnDown((short) item);
          obj.moveColumnDown((short) item);
          updateRowAppearance(header, table.getGrid(), item);
          updateRowAppearance(header, table.getGrid(), item + 1);
          gridSelection.setRowSelected(item, false);
          gridSelection.setRowSelected(item + 1, true);
          // Refresh the two swapped rows, item and item+1.
          dataSource.invalidateRows(item, 2);
          page.popupMenuItemPerformed();
        }
      }

      // This is a separate if chain, tested after the insert and move branches. Each command
      // matches only one item, so just one action runs.
      if (actionCommand.equals(deleteMenuItem.getActionCommand())) {
        page.deleteColumn(item);
      } else if (actionCommand.equals(nestedTableMenuItem.getActionCommand())) {
        //show the Nested Table dialog
        page.showNestedTableDlg();
	  }
	  else if (actionCommand.equals(dropColumnMenuItem.getActionCommand()))
	  {
		  // show the Drop Column dialog
      	  page.showDropColumnDlg();
	  }
    } catch (VboInsufficientInitException vie) {
      VxxtTRACE.out("Exception: VtosTableColPopupMenuHandler.actionPerformed(): "+vie.getMessage());
      vie.printStackTrace();
    }
  }


  // one place where we put the delete image for now, so if the image changes
  // we don't have to make the change in so many places. We also don't create the
  // painter unless we actually plan on using it
  private ImagePainter getDeleteImage()
  {

    // A new painter is built on every call.
    return new FixedImagePainter(page.droppedColumnGif, 0);
  }

  //
  //  Method gets invoked when a mouse button is pushed.
  //  Here we will display the popup menu if the right mouse button
  //  was pressed. Otherwise pass on to the super's handler.
  //
  public void mousePressed(MouseEvent e, Header header, int itemIndex)
  {
    // if the header is a parent to a pop-up menu remove the menu
    if (added)
    {
     ((Header)menu.getParent()).remove(menu);
      added = false;
    }

    // Only a popup trigger or a press with the meta (right) button opens the menu. Any other press
    // goes to the default handling.
    if ((!e.isMetaDown()) && (!e.isPopupTrigger()) )
    {
      super.mousePressed(e, header, itemIndex);
      return;
    }

    gridSelection.setRowSelected(itemIndex, true);

    // if this column is indeterminate, do not show its popup menu
    if (itemIndex >= (columns.size() - 1))
    {
      super.mousePressed(e, header, itemIndex);
      return;
    }

    // set the correct control sensitivities in the pop up menu
    // based on the column selected by this mouse press
    // add the menu's appropriate submenu items
    menu.removeAll();
    ((Component)header).add(menu); //add the menu to the header
    //Now decide what to display on the menu.
    VbosTabColumn previousColumn, currentColumn, nextColumn;
    int pos;
    boolean canMoveUp;
    boolean canMoveDown;

    //Init
    currentColumn = columns.columnAtIndex(itemIndex);
	// Drop column is offered only for existing columns, and only when the page makes the dialog
	// available.
	if (page.isDropColumnDlgAvailable() && !currentColumn.isNew)
	{
		//only display if we came from drop column button
		menu.add(dropColumnMenuItem);
	}
    //Decide what to display for current column
    if (currentColumn.isNew == true || m_asmMode) { //current is new
      //
      //it's contents
      //
      nextColumn = null;
      menu.add(insertBeforeMenuItem);         //always added for a new column
      if (itemIndex != columns.size() - 1) {  //if the next is not indeterminate
        nextColumn = columns.columnAtIndex(itemIndex + 1);
      }
      if (nextColumn != null) {
        //Does the next column not exist
        if (nextColumn.isNew == true || m_asmMode) {
          menu.add(insertAfterMenuItem);
        }
      }

      //
      //to move up/down
      //
      previousColumn = null;
      canMoveUp = false;
      canMoveDown = false;

      if (itemIndex != 0) {         //if previous exists
        previousColumn = columns.columnAtIndex(itemIndex - 1);
      }
      // Moving up requires the current row to be a real column and the row above it to be new, or
      // ASM mode to be on.
      if (itemIndex != columns.size() - 1) { //if current exists
        if (previousColumn != null) {
          if (previousColumn.isNew == true || m_asmMode) {
            canMoveUp = true;
          }
        }
      }

      if (nextColumn != null) {
        //Does the next column exist
        if (itemIndex < columns.size() - 2) {
          canMoveDown = true;
        }
      }

      if (canMoveUp == true || canMoveDown == true) {
        menu.addSeparator();
        if (canMoveUp == true) {
          menu.add(moveUpMenuItem);
        }
        if (canMoveDown == true) {
          menu.add(moveDownMenuItem);
        }
      }

      if (itemIndex != columns.size() - 1) {
        menu.addSeparator();
        menu.add(deleteMenuItem);         //always added for a new column

        if (m_asmMode == false && page.isUsingADT()) {
          menu.add(nestedTableMenuItem);         //always added for a new column
        }
      }
    } else {
        //current is not new
        //
        nextColumn = null;
        //if next column is not indeterminate
        if (itemIndex != columns.size() - 1) {
          nextColumn = columns.columnAtIndex(itemIndex + 1);
        }
        // For an existing column that is followed by another existing column, nothing may be
        // inserted between them. Only the nested table item can be offered then.
        if (nextColumn != null && !nextColumn.isNew && !m_asmMode) {  //next column exists already
          if (page.isUsingADT()) {
            menu.add(nestedTableMenuItem);
          }
        } else {                        //next column is new or missing
          menu.add(insertAfterMenuItem);

          if (m_asmMode == false && page.isUsingADT()) {
            menu.add(nestedTableMenuItem);
          }
        }
      }

      // get the origin from the header component
      Point origin = ((EwtComponent)header).getCanvasOrigin();
      // The menu is placed at the row's offset inside the header canvas plus the click position.
      pos = header.getItemPosition(itemIndex);
      origin.y += pos;

      // show the menu
      menu.show(header, e.getX(), origin.y + e.getY());

      // set the item index in the handler
      item = itemIndex;

      // indicate the menu is display.. we need this state so
      // we can remove the menu in subsequent clicks
      added = true;
    }

    //
    // Mouse release method is not necessary in this case,
    // since menu items are absorbing them
    //
  public void mouseReleased(MouseEvent e, Header header, int itemIndex)
  {
  }

  // set the flag whether using ASM feature
  public void setASMMode(boolean isUsingAsm)
  {
    m_asmMode = isUsingAsm;
  }

  public void setObject(VbosTable obj){
    this.obj = obj;
  }

  /**
   * Shows a modal alert and returns its result. It returns 4 when no frame can be found for comp.
   */
  public static int showAlert(Component comp, String alertText,
                              int alertLevel, int alertYNC)
  {
    BufferedFrame frame = VtxWindowsUtil.getFrame(comp);
    if (frame != null)
    {
      AppAlert alert = new AppAlert(frame, alertText, alertLevel, alertYNC);
      return alert.runAlert();
    }

    return 4;   // frame could not be gotten for some reason
  }

  /**
   * private method to update a row in the appearance manager
   *
   * @param header the row header
   * @param grid the grid holding the row
   * @param row the row to update
   */
  private void updateRowAppearance(Header header, Grid grid, int row)
  {
    // update the row appearance in the grid
    ComplexAppearanceManager appearanceManager =
      (ComplexAppearanceManager)grid.getAppearanceManager();
    Appearance rowAppearance = appearanceManager.getRowAppearance(row);
    Appearance typeCellAppearance = appearanceManager.getCellAppearance(3, row);
    Appearance genCellAppearance = appearanceManager.getCellAppearance(4, row);
    if ( page.isRowMarkedForDeletion(row) )
    {
      // make the row appear as greyed 
      rowAppearance.setBackground(Color.lightGray);
      typeCellAppearance.setBackground(Color.lightGray);
      genCellAppearance.setBackground(Color.lightGray);

      // put the "deleted" icon in the header
      header.setPainter(row,getDeleteImage());
    }
    else
    {
      // make the row appear normal
      rowAppearance.setBackground(Color.white);
      typeCellAppearance.setBackground(Color.white);
      genCellAppearance.setBackground(Color.white);

      // remove the "deleted" icon in the header
      header.setPainter(row,null);
    }
    appearanceManager.setRowAppearance(row, rowAppearance);
    appearanceManager.setCellAppearance(3, row, typeCellAppearance);
    appearanceManager.setCellAppearance(4, row, genCellAppearance);
  }  // end updateRowAppearance

}
