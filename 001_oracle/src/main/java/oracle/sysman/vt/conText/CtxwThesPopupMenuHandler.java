/*
 * Shows a one-item delete popup on the row header of a relation spread table and applies the
 * deletion through the thesaurus business object. mousePressed offers the menu only for a selected
 * row that is neither below origNumRows (set by setNumRows) nor the last row, and it records that
 * row in item and sets added. actionPerformed detaches the menu and commits any cell edit. For the
 * delete command it then either drops a pending relation or queues a "DROP RELATION" entry,
 * removes the row and marks the dialog modified. m_obj must be supplied through setObject before a
 * delete is chosen.
 */
package oracle.sysman.vt.conText;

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
import oracle.sysman.vbo.conText.CtxwsPrefAttr;
import oracle.sysman.vbo.conText.CtxwsThesView;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 *  Popup menu handler for Relationship grid
 **/

public class CtxwThesPopupMenuHandler extends NullInputHandler
                                      implements ActionListener
{
  // object for making dataservice remote calls
  private CtxwsThesView m_obj;
  private CtxwThesPhraseDialog m_page;
  private SingleSelection m_gridSelection;

  private PopupMenu menu;
  private MenuItem deleteMenuItem;
  /**
   * True while the menu is attached to a header; the next press or action detaches it first.
   */
  private boolean added;
  /**
   * Row index captured when the popup was shown and read later in actionPerformed.
   */
  private int item;
  /**
   * Rows with an index below this value never get the delete menu.
   */
  private int origNumRows;

  private static MessageBundle msgBundle = new MessageBundle("Ctxw");

  static
  {
      msgBundle.setPackage("oracle.sysman.resources");
  }

  // Constructor
  public CtxwThesPopupMenuHandler(SingleSelection gridSelection, CtxwThesPhraseDialog page)
  {
    m_gridSelection = gridSelection;
    m_page = page;

    // Create the menu and its delete item
    menu = new PopupMenu();
    // The item is created once here but put into the menu only in mousePressed, after removeAll.
    deleteMenuItem = new MenuItem(msgBundle.getMessage("2011", false));
    menu.addActionListener(this);
  }


  public void actionPerformed(ActionEvent e)
  {
    // The menu's parent is the header it was attached to in mousePressed, and the header's parent
    // is the spread table.
    Header header = (Header)menu.getParent();
    header.remove(menu);

    added = false;

    SpreadTable view = (SpreadTable)header.getParent();
    String actionCommand = e.getActionCommand();
    SpreadTable table = view;
    // Committing first makes sure the row data read below includes any edit still in progress.
    table.getGrid().commitCellEdit();

    try
    {
      if (actionCommand.equals(deleteMenuItem.getActionCommand()))
      {
        CtxwThesRelationDataSource ds =
           (CtxwThesRelationDataSource)table.getGrid().getDataSource();
        CtxwsPrefAttr attr = ds.getRowData(item);


        // A negative attrID is only removed from the relation list. Any other id is replaced in
        // the row by a queued drop entry carrying the same name, type and value.
        if (attr.attrID < 0)
        {
          m_obj.removeRelationFromList(attr.attrID, null);
        }
        else
        {
          // We need to add a dummy attribute with
          // value as "DROP RELATION" and add to AddRelationList

          CtxwsPrefAttr fatr = m_obj.addRelationToList(
                                  "DROP RELATION",
                                  attr.attrName,
                                  attr.attrType,
                                  attr.attrValue,
                                  "");
          ds.setRowData(item, fatr);
        }

        // The grid row is removed in both cases.
        ds.removeRow(item);

        m_page.setPageModified(true,true);
      }
    }
    catch (VboInsufficientInitException e1)
    {
      // Trace exception
      String excStg = "Exception: CtxwThesPopupMenuHandler.actionPerformed(): " +
                       e1.getMessage();
      VxxtTRACE.out(excStg);
      e1.printStackTrace();
    }
  }


  //
  // Handles mouse pressed
  //
  public void mousePressed(MouseEvent event, Header header, int item)
  {
      // Detaches any leftover menu so the header holds at most one popup.
      if (added)
      {
        ((Header)menu.getParent()).remove(menu);
        added = false;
      }

      // AWT sets the meta flag on right-button presses, so either test catches a context click.
      if (event.isMetaDown() || event.isPopupTrigger())
      {
        if (!m_gridSelection.isRowSelected(item))
          return;

        SpreadTable view = (SpreadTable)((Component)header).getParent();
        CtxwThesRelationDataSource ds =(CtxwThesRelationDataSource) view.getGrid().getDataSource();
        int totRows = ds.getRowCount();
        // For example, with origNumRows 3 and 6 rows in total, rows 0 to 2 and row 5 fall through
        // to default handling, and only rows 3 and 4 get the menu.
        if (item < origNumRows || item == (totRows - 1))
        {
          super.mousePressed(event, header, item);
          return;
        }


        menu.removeAll();

        ((Component)header).add(menu);
        menu.add(deleteMenuItem);

        // The menu's y position is the canvas origin plus the row's position plus the click
        // offset, which places it at the clicked row.
        Point origin = ((EwtComponent)header).getCanvasOrigin();
        int itemPos = header.getItemPosition(item);
        origin.y += itemPos;
        menu.show(header, event.getX(), origin.y + event.getY());

        this.item = item;
        added = true;


        return;
      }

      super.mousePressed(event, header, item);
  }

  public void mouseReleased(MouseEvent e, Header header, int itemClicked)
  {
  }

  public void setNumRows(int rows)
  {
      origNumRows = rows;
  }

  public void setObject(CtxwsThesView o)
  {
     m_obj = o;
  }


  /**
   * Returns the alert's result, or 4 when no frame is found for the parent.
   */
  public static int showAlert(Component parent, String msg, int flags, int defaultid)
  {
    BufferedFrame frame = VtxWindowsUtil.getFrame(parent);
    if (frame != null)
    {
      AppAlert alert = new AppAlert(frame, msg, flags, defaultid);

      return alert.runAlert();
    }

    return 4;
  }
}
