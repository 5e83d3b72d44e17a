/*
 * Shows a right-click menu on the row header of a partitions grid and forwards the chosen command
 * to the partitions page. mousePressed selects the pressed row, fills the menu according to the
 * object's state, adds it to the header and shows it; the added flag records that the menu is
 * attached. actionPerformed detaches the menu, commits any open cell edit and calls the page's
 * matching pressed...Button method. setObject has to be called before a popup press, because
 * mousePressed casts obj to ServerObject and queries it.
 */
package oracle.sysman.vto.vtos;

import java.awt.Component;
import java.awt.MenuItem;
import java.awt.Point;
import java.awt.PopupMenu;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;

import oracle.ewt.EwtComponent;
import oracle.ewt.grid.GridSelection;
import oracle.ewt.header.Header;
import oracle.ewt.header.NullInputHandler;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.table.SpreadTable;
import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vbos.VbosIndex;
import oracle.sysman.vbo.vbos.VbosPartitionedStorage;
import oracle.sysman.vbo.vbos.VbosTable;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vtx.VtxWindowsUtil;

public class VtosPartitionsPopupMenuHandler extends NullInputHandler implements ActionListener
{

  private static MessageBundle m_msgBundle = new MessageBundle("Vtos");
  private VbosPartitionedStorage obj;
  private VtosAdvancedPartitionsPage page;
  private GridSelection gridSelection;
  private PopupMenu menu;
  private MenuItem editMenuItem;
  private MenuItem customizeMenuItem;
  private MenuItem addMenuItem;
  private MenuItem deleteMenuItem;
  private MenuItem insertMenuItem;
  private MenuItem removeMenuItem;
  private boolean  added;
  private int item;

/**
 * Runs an AppAlert over the frame that holds the component and returns its result, or 4 when no
 * frame is found.
 */
public static int showAlert(Component component,String message,int type,int def)
    {
        BufferedFrame frame = VtxWindowsUtil.getFrame(component);
        if (frame != null)
        {
            AppAlert alert = new AppAlert(frame,message,type,def);
            return alert.runAlert();
        }
        else
            return 4;
    }
    
/**
 * The menu's parent is the header and the header's parent is the SpreadTable. The pending cell
 * edit is committed before dispatch, so the page acts on the edited value. Each item is matched by
 * its action command.
 */
public void actionPerformed(ActionEvent ev)
    {
        // alway remember to remove the menu right after
        Header header = (Header)menu.getParent();
        header.remove(menu);
        added = false;
        SpreadTable table =(SpreadTable)header.getParent();
        String actionCommand=ev.getActionCommand();
        table.getGrid().commitCellEdit();
        if(actionCommand.equals(customizeMenuItem.getActionCommand()))
        {
            page.pressedCustomizeButton();
        }
        if(actionCommand.equals(addMenuItem.getActionCommand()))
        {
            page.pressedAddButton();
        }
         if(actionCommand.equals(deleteMenuItem.getActionCommand()))
        {
            page.pressedDeleteButton();
        }
        if(actionCommand.equals(insertMenuItem.getActionCommand()))
        {
            page.pressedInsertButton();
        }
        if(actionCommand.equals(removeMenuItem.getActionCommand()))
        {
            page.pressedRemoveButton();
        }
        if(actionCommand.equals(editMenuItem.getActionCommand()))
        {
            page.pressedEditButton();
        }
    }

    /**
     * A menu still attached from an earlier press is removed first, so at most one copy is ever
     * added to a header.
     */
    public void mousePressed(MouseEvent ev,Header header, int item)
    {
        if(added)
        {
            Header column = (Header) menu.getParent();
            column.remove(menu);
            added = false;
        }
        // When the object is being created, the menu offers customize, remove and insert.
        // Otherwise it offers edit and delete, plus add only on the last row when no max-value
        // partition exists. Read-only mode and local indexes then take delete and add away again,
        // and a local index also loses edit on a new partition.
        if (ev.isMetaDown() || ev.isPopupTrigger())
        {
            gridSelection.setRowSelected(item,true);
            super.mousePressed(ev, header, item);
            menu.removeAll();
            header.add(menu);
            if(((ServerObject) obj).isCreating())
            {
                menu.add(customizeMenuItem);
                menu.add(removeMenuItem);
                menu.add(insertMenuItem);
            }
            else
            {
                menu.add(editMenuItem);
                menu.add(deleteMenuItem);

            try{
                if(header.getItemCount()-1 == item)
                  if(!(obj.isMaxValueExists()))
                       menu.add(addMenuItem);
                        // This check is not governed by the last-row test above, so it runs for
                        // every row.
                        if (page.getPS().getObject().isReadOnlyMode())
                {
                      menu.remove(deleteMenuItem);
                      menu.remove(addMenuItem);
                }
              if((obj instanceof VbosIndex) && obj.isLocalIndex())
              {
                      menu.remove(deleteMenuItem);
                      menu.remove(addMenuItem);
                      if((obj).isPartitionNew(item))
                      {
                          menu.remove(editMenuItem);
                      }

              }

               }   catch(VboInsufficientInitException exp ){
                            exp.printStackTrace();

               }

            }

          // The menu's y position is the header's canvas origin plus the row's position plus the
          // press offset; for example an origin of 10, a row position of 60 and an event y of 5
          // give 75.
          Point point =((EwtComponent)header).getCanvasOrigin();
          int y = header.getItemPosition(item);
          point.y = point.y+y;
          menu.show(header,ev.getX(),point.y+ev.getY());
          // Stores the pressed row and marks the menu as attached, so the next press or action
          // detaches it.
          this.item = item;
          added = true;

        }
        else
        {
            super.mousePressed(ev, header, item);
        }

    }
    public void mouseReleased(MouseEvent ev,Header header, int item)
    {
    }
    /**
     * The edit item's label (3015 in read-only mode, else 3111) is chosen once here from the
     * page's state at construction. The listener is registered on the menu itself, not on each
     * item.
     */
    public VtosPartitionsPopupMenuHandler(GridSelection gridSelection, VtosAdvancedPartitionsPage page)
    {
        this.gridSelection = gridSelection;
        this.page = page;
        menu = new PopupMenu();
        if (((VtoPropertyPage)page).getPS().getObject().isReadOnlyMode())
        editMenuItem = new MenuItem(m_msgBundle.getMessage("3015",false)+ "...");
        else
        editMenuItem = new MenuItem(m_msgBundle.getMessage("3111",false)+ "...");
        customizeMenuItem = new MenuItem(m_msgBundle.getMessage("3678",false));
        deleteMenuItem = new MenuItem(m_msgBundle.getMessage("4013",false));
        addMenuItem = new MenuItem(m_msgBundle.getMessage("3109",false) + "...");
        removeMenuItem = new MenuItem(m_msgBundle.getMessage("3809",false));
        insertMenuItem = new MenuItem(m_msgBundle.getMessage("3808",false));
        menu.addActionListener(this);
    }

    public void setObject(VbosIndex obj)
    {
        // The index must also implement VbosPartitionedStorage, or this cast throws.
        this.obj = (VbosPartitionedStorage)obj;
    }

    public void setObject(VbosTable obj)
    {
        this.obj = obj;
    }

}
