package oracle.sysman.vto.vtog;

import java.awt.Component;
import java.awt.MenuItem;
import java.awt.Point;
import java.awt.PopupMenu;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;

import oracle.ewt.header.Header;
import oracle.ewt.header.NullInputHandler;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.table.SpreadTable;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vbog.VbogTablespacePackage.VbogDatafileItem;
import oracle.sysman.vtx.VtxSingleRowSelection;
import oracle.sysman.vtx.VtxWindowsUtil;

/**
 * Handles mouse input on the datafile table's row header. A right-click on an existing row opens a
 * remove/edit menu, and a double-click edits the row.
 */
public class VtogTSGenPopupMenuHandler extends NullInputHandler implements ActionListener
{
  private static MessageBundle m_msgBundle = new MessageBundle("Vtog");

  private VtogTablespaceGenPage page;
  private VtogTablespaceGenDataSource ds;
  private VtogDatafileItemList datafiles;
  private VtxSingleRowSelection gridSelection;

  private PopupMenu menu;
  private MenuItem removeMenuItem;
  private MenuItem editMenuItem;
  private boolean added;

  /**
   * Row captured when the menu is shown. The menu's action event carries no row, so
   * actionPerformed relies on this value.
   */
  private int item;

  public VtogTSGenPopupMenuHandler(VtogTablespaceGenDataSource ds,
                                   VtxSingleRowSelection gridSelection,
                                   VtogTablespaceGenPage page)
  {
    this.ds = ds;
    this.datafiles = ds.getDatafiles();
    this.gridSelection = gridSelection;
    this.page = page;

    menu = new PopupMenu();
    removeMenuItem = new MenuItem(m_msgBundle.getMessage("3045",false));
    editMenuItem = new MenuItem(m_msgBundle.getMessage("3044",false));

    menu.addActionListener(this);
  }

  public void actionPerformed(ActionEvent e)
  {
    // Remove the popup menu.
    Header header = (Header)menu.getParent();
    // Detached and flagged before the command runs, so the next mousePressed does not try to
    // remove it again.
    header.remove(menu);
    added = false;

    SpreadTable spreadTable = (SpreadTable)header.getParent();

    String command = e.getActionCommand();

    // Commit any pending cell edit.
    spreadTable.getGrid().commitCellEdit();

    // Handle the two choices of the popup menu
    if (command.equals(removeMenuItem.getActionCommand()))
    {
      try
      {
        // Remove the selected datafile.
        ds.removeDatafileAt(item);
      }
      catch(VboDataSourceUpdateException vbdsue)
      {
        String errorMsg = (new StringBuffer(String.valueOf(m_msgBundle.getMessage("2001",false))))
                                    .append(vbdsue.reason)
                                    .toString();
        showAlert(spreadTable,
                  errorMsg,
                  0,
                  1);
      }
      catch(VboInsufficientInitException vbiie)
      {
        String errorMsg = (new StringBuffer(String.valueOf(m_msgBundle.getMessage("2001",false))))
                                    .append(m_msgBundle.getMessage("2010",false))
                                    .toString();
        showAlert(spreadTable,
                  errorMsg,
                  0,
                  1);
      }

      // Handle the uniform Enable/Disable options
      page.popupMenuItemPerformed();
    }
    else if (command.equals(editMenuItem.getActionCommand()))
    {
      // Launch the appropriate editor dialog.
      page.editDatafile(item);

      // Handle the uniform Enable/Disable options
      page.popupMenuItemPerformed();
    }
  }

  public void mouseClicked(MouseEvent e,
                           Header h,
                           int i)
  {
    // The last row is the blank row for adding datafiles. Only earlier rows are editable; with
    // size 3, rows 0 and 1 are.
    if (i < datafiles.size() - 1)
    {
      if (e.getClickCount() == 2)
      {
        // Edit the datafile.
        page.editDatafile(i);

        // Handle the uniform Enable/Disable options
        page.popupMenuItemPerformed();
      }
    }

    super.mouseClicked(e,h,i);
  }

  public void mousePressed(MouseEvent e,
                           Header header,
                           int item)
  {
    // Remove the menu if it was added.
    if (added)
    {
      ((Header)menu.getParent()).remove(menu);

      added = false;
    }

    // Only if the popup menu trigger is hit do we need to process the event
    if (!(e.isMetaDown() || e.isPopupTrigger()))
    {
      super.mousePressed(e,header,item);

      return;
    }

    if (!gridSelection.isRowSelected(item))
    {
      // Select the row under cursor
      gridSelection.setRowSelected(item,true);
    }

    // The blank row gets no menu and falls through to the default header handling.
    if (item >= datafiles.size() - 1)
    {
      // This is a blank row, we are always allowed to add more datafile rows.
      super.mousePressed(e,header,item);

      return;
    }

    // Otherwise, we are allowed to remove or edit existing rows.
    // Build the menu for this item.
    menu.removeAll();
    header.add(menu);

    // Remove is offered only for datafiles flagged isNew. Others can only be edited.
    if (((VbogDatafileItem)datafiles.elementAt(item)).isNew)
    {
      menu.add(removeMenuItem);
    }

    menu.add(editMenuItem);

    // Display the popup menu.
    Point point = header.getCanvasOrigin();
    int position = header.getItemPosition(item);

    // The menu's y is the canvas origin plus the row's offset plus the click's offset.
    point.y += position;
    menu.show((Component)header,
              e.getX(),
              point.y + e.getY());

    this.item = item;
    added = true;
  }

  public static int showAlert(Component component,
                              String alertText,
                              int alertType,
                              int buttonCombo)
  {
    BufferedFrame frame = VtxWindowsUtil.getFrame(component);

    if (frame != null)
    {
      AppAlert alert = new AppAlert(frame,
                                    alertText,
                                    alertType,
                                    buttonCombo);

      return alert.runAlert();
    }
    else
    {
      // With no frame found, no alert is shown and 4 is returned in place of an alert result.
      return 4;
    }
  }
}
