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
import oracle.sysman.vbo.conText.CtxwsPolicyView;
import oracle.sysman.vdb.VdbStringResultSet;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/** 
* CtxwPolViewPopupMenuHandler class is used to handle the popup menu
* item selections for the stopword table
*/

public class CtxwPolViewPopupMenuHandler extends NullInputHandler
implements ActionListener
{
  /*
   * CtxwsPolicyView backend object associated with this page
   */
   private CtxwsPolicyView obj;
   /*
   * reference to the parent page of this table
   */
   private CtxwPolicyViewGenPage page;
   /*
   * the base RS from unmodified query 
   */
   private VdbStringResultSet words;
   /*
   * the SingleSelection class for this grid
   */
   private SingleSelection gridSelection;
   /*
   * the popup menu 
   */
   private PopupMenu menu;
   /*
   * the popup menu item for Delete action
   */
   private MenuItem deleteMenuItem;
   /*
   * boolean is set to true if the menu has been added to the header object
   */
   private boolean added;
   /*
   * the item index for the selected row
   */
   private int item;
   /*
   * original number of rows for the base RS words
   */
   private int origNumRows;

   private static MessageBundle msgBundle = new MessageBundle("Ctxw");

    static
    {
    msgBundle.setPackage("oracle.sysman.resources");
    }

  /**
  * constructor
  *
  * @param  words
  *         - the ResultSet of stopwords
  * @param  gridSelection
  *         - the SingleSelection class for the grid
  * @param  page
  *         - the reference to the parent page of the grid
  */
  public CtxwPolViewPopupMenuHandler(VdbStringResultSet words, 
                                     SingleSelection gridSelection, 
                                     CtxwPolicyViewGenPage page)
  {
    super();

    this.words = words;
    this.gridSelection = gridSelection;
    this.page = page;

    // Create popup menu object
    menu = new PopupMenu();
    deleteMenuItem = new MenuItem(msgBundle.getMessage("2011", false));
    menu.addActionListener(this);
  }

   /**
    * This method is called when an item on the popup menu is selected.
    */

    public void actionPerformed(ActionEvent ev)
    {
        // The menu is detached from its header before acting, so a later right-click starts from a
        // clean state; the header's parent is taken to be the SpreadTable that owns the grid.
        oracle.ewt.header.Header parent =
                                (oracle.ewt.header.Header)menu.getParent();
        parent.remove(menu);
        added = false;
        SpreadTable grid = (SpreadTable)parent.getParent();
        String command = ev.getActionCommand();

        // Make sure any in-place editors in the grid have
        // completed their tasks
        (grid.getGrid()).commitCellEdit();

        try
        {
             if (command.equals(deleteMenuItem.getActionCommand()))
             {
                CtxwPolicyViewStopwordDataSource ds =
                                    (CtxwPolicyViewStopwordDataSource)
                                    grid.getGrid().getDataSource();
                // The grid row is removed before the backend stopword, both by the same index, so
                // the two lists stay aligned only while their row orders match.
                ds.removeRow(item);
                // The index is narrowed to short; a row index above 32767 would wrap to a wrong
                // value.
                obj.removeStopword((short)item);
                page.popupMenuItemPerformed();
            }
        }
        catch(VboInsufficientInitException iex)
        {
            // Trace the exception
            VxxtTRACE.out(
                   "Exception: CtxwPolViewPopupMenuHandler.actionPerformed(): " +
                   iex.getMessage());
            iex.printStackTrace();
        }

    }

  /**
   * This method is called when the mouse is pressed on a header item
   */
    public void mousePressed(MouseEvent event, Header source, int item)
    {
       // A menu left attached from an earlier press is removed first, so at most one popup is ever
       // attached to a header.
       if (added)
       {
            Header parent = (Header)menu.getParent();
            parent.remove(menu);
            added = false;
        }
        // Ordinary left presses fall through to the default handling; only meta or popup-trigger
        // presses can open the menu.
        if (!event.isMetaDown() && !event.isPopupTrigger())
        {
            super.mousePressed(event, source, item);
            return;
        }

        // The menu is offered only for the row already selected in the grid, so a right-click
        // never acts on an unselected row.
        if (!gridSelection.isRowSelected(item))
        {
            return;
        }

        // Use mouse position to show popup menu

        CtxwPolicyViewStopwordDataSource ds =
        (CtxwPolicyViewStopwordDataSource)
         ((SpreadTable) source.getParent()).getGrid().getDataSource();


         int rows = ds.getRowCount();
        // padding row occupies the last row;
        // rows originally inserted also cannot be deleted
        if (item >= origNumRows && item != (rows-1))
        {

            menu.removeAll();
            source.add(menu);

            menu.add(deleteMenuItem);


            Point p = ((EwtComponent) source).getCanvasOrigin();
            int itemX = source.getItemPosition(item);
            // The item's offset within the header is added to the canvas origin so the menu
            // appears beside the clicked row, not at the header top.
            p.y += itemX;


            menu.show(source, event.getX(), p.y + event.getY());

            // The row index is remembered here because actionPerformed receives no row of its own.
            this.item = item;
            added = true;

            return;
        }
        // Protected rows get the default press handling instead of a menu.
        super.mousePressed(event, source, item);
    }

   /**
   * This method is called when the mouse is released from a header item
   */
    public void mouseReleased(MouseEvent event, Header source, int item)
    {
        // Do not do anything yet.
    }

  /**
  * set the number of rows originally inserted
  */
  public void setNumRows(int num)
  {
    // Must be set once the base rows are loaded; while it stays 0, every row except the padding
    // row can be deleted.
    origNumRows = num;
  }

  /**
  * associates a CtxwsPolicyView object with this handler
  *
  * @param obj - the CtxwsPolicyView backend object
  */
  public void setObject(CtxwsPolicyView obj)
  {
    this.obj = obj;
  }

  /**
  * Shows an alert window
  * @param alertMessage - the text to display in the alert
  * @param alertType - alert type constant (from AppAlert)
  * @return The result of the alert
  * @see AppAlert
  */
  public static int showAlert(Component parent,
                              String alertMessage,
                              int alertType,
                              int hs)
  {
    /* Make sure that there is a parent frame */
    BufferedFrame parentFrame = VtxWindowsUtil.getFrame(parent);

    // Without a frame no alert can be shown, so the fixed value 4 stands in for the user's answer.
    if(parentFrame == null)
      // No frame to show the alert in, so return a fixed answer
      return 4;
    else
    {
        AppAlert alert = new AppAlert(parentFrame, alertMessage, alertType,
                                      hs);
        return alert.runAlert();
    }
  }
}
