/*
 * Drives the right-click and double-click behaviour of the tablespace datafile grid's row header.
 * A meta or popup-trigger press on a row selects it and shows a popup offering Edit, plus Remove
 * when the item is new. A double-click edits the row directly. The popup is attached to the header
 * only while shown, tracked by m_added, and is detached on the next press or on a menu action.
 * Menu actions commit any open cell edit, then call the data source or page, and finally notify
 * the page through popupMenuItemPerformed.
 */
package oracle.sysman.vto.vtog;

import java.awt.Component;
import java.awt.MenuItem;
import java.awt.Point;
import java.awt.PopupMenu;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;

import oracle.ewt.EwtComponent;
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

public class MtgTSGenPopupMenuHandler extends NullInputHandler
                                      implements ActionListener
{

  public MtgTSGenPopupMenuHandler(VtogTablespaceGenDataSource ds,
                                  VtxSingleRowSelection gridSelection,
                                  MtgTablespaceGenPage page)
  {
    super();
    m_ds = ds;
    m_datafiles = ds.getDatafiles();
    m_gridSelection = gridSelection;
    m_page = page;
    m_menu = new PopupMenu();
    m_removeMenuItem = new MenuItem(m_msgBundle.getMessage("3045",false));
    m_editMenuItem = new MenuItem(m_msgBundle.getMessage("3044",false));
    m_menu.addActionListener(this);
  }

  public void mousePressed(MouseEvent e, Header header, int row)
  {
    // Detach a popup left over from the previous press first, so the header never holds more than
    // one menu.
    if( m_added )
    {
      ((Header)m_menu.getParent()).remove(m_menu);
      m_added = false;
    }

    // Plain left presses get the default header handling and no menu.
    if( !e.isMetaDown() && !e.isPopupTrigger() )
    {
      super.mousePressed(e, header, row);
      return;
    }

    if( !m_gridSelection.isRowSelected(row) )
    {
      m_gridSelection.setRowSelected(row, true);
    }

    // Rows at or past size()-1 get no menu. For example, with 3 entries, rows 0 and 1 show the
    // popup and row 2 falls through to default handling.
    if( row >= m_datafiles.size()- 1 )
    {
      super.mousePressed(e, header, row);
      return;
    }

    // Rebuilt on every press because whether Remove appears depends on the clicked row.
    m_menu.removeAll();

    header.add(m_menu);

    VbogDatafileItem item = (VbogDatafileItem)m_datafiles.elementAt(row);
    if( item.isNew )
    {
      m_menu.add(m_removeMenuItem);
    }
    m_menu.add(m_editMenuItem);
    // Place the popup relative to the header by adding the row's
    // y offset to the canvas origin


    Point p = ((EwtComponent)header).getCanvasOrigin();
    int top = header.getItemPosition(row);
    p.y += top;   
    m_menu.show(header, e.getX(), p.y + e.getY());
    // Remember the row, because actionPerformed runs later and receives only the menu event.
    m_item = row;
    m_added = true;
  }

  public void actionPerformed(ActionEvent e)
  {
    // The menu's parent is the header it was added to in mousePressed. Clearing m_added stops the
    // next press from removing it a second time.
    Header header = (Header)m_menu.getParent();
    header.remove(m_menu);
    m_added = false;
    SpreadTable table = (SpreadTable)header.getParent();
    String action = e.getActionCommand();

    // Commit any pending cell edit before the datafile list is changed or edited.
    table.getGrid().commitCellEdit();

    if( action.equals(m_removeMenuItem.getActionCommand()) )
    {
      try
      {
        // On either failure an error alert is shown, titled by message 2001. The alert carries the
        // exception reason, or message 2010 for insufficient init, and the page is still notified
        // afterwards.
        m_ds.removeDatafileAt(m_item);
      }
      catch( VboDataSourceUpdateException ds_ex )
      {
        String titleKey  = "2001";
        String titleText = m_msgBundle.getMessage(titleKey, false);
        String fullMsg   = titleText + ds_ex.reason ;
        showAlert(table, fullMsg, 0, 1);
      }  
      catch( VboInsufficientInitException init_ex )
      {
        String titleKey  = "2001";
        String titleText = m_msgBundle.getMessage(titleKey, false);
        String plus      = m_msgBundle.getMessage("2010", false);
        String fullMsg   = titleText + plus;
        showAlert(table, fullMsg, 0, 1);
  
      }

      // notify dialog of dirty
      // update buttons and grid
      m_page.popupMenuItemPerformed();
    }
    else if( action.equals(m_editMenuItem.getActionCommand()) )
    {
      // edit the datafile at the m_item row
      m_page.editDatafile(m_item);
      // notify dialog of dirty
      m_page.popupMenuItemPerformed();
    }
  }

  public void mouseClicked(MouseEvent e, Header header, int row)
  {

    // Uses the same size()-1 bound as mousePressed, and default click handling still runs
    // afterwards.
    if( row < m_datafiles.size()- 1 &&
      e.getClickCount() == 2 )
    {
       m_page.editDatafile(row);
      // notify dialog of dirty
      m_page.popupMenuItemPerformed();
    }
    super.mouseClicked(e, header, row);
  }

  public static int showAlert(Component source, String errMsg,
    int iconType, int buttons)
  {

    BufferedFrame frame = VtxWindowsUtil.getFrame(source);    
    // Returns 4 when no frame can be found for the source; otherwise it returns the alert's
    // result.
    int retval = 4; //  if frame is null that's our reaction
    if (frame != null)
    {
      AppAlert errAlert =
        new  AppAlert(frame, errMsg, iconType, buttons);
      retval = errAlert.runAlert();
    }
    return retval;
  }

  private static MessageBundle m_msgBundle = new MessageBundle("Vtog");
  private MtgTablespaceGenPage m_page;
  private VtogTablespaceGenDataSource m_ds;
  private VtogDatafileItemList m_datafiles;
  private VtxSingleRowSelection m_gridSelection;
  private PopupMenu m_menu;
  private MenuItem m_removeMenuItem;
  private MenuItem m_editMenuItem;
  /**
   * True while m_menu is attached to a header.
   */
  private boolean m_added;
  /**
   * Row index the open popup was shown for.
   */
  private int m_item;
}
