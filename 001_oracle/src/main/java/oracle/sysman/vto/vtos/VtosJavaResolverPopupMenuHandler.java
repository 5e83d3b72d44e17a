/*
 * Shows a context menu on the resolver table's row header and applies the chosen insert, move or
 * delete to three things kept in step: the shared resolver list, the backend Java object and the
 * grid's data source. mousePressed decides which items fit the clicked row, attaches the menu to
 * the header and records the row in item. actionPerformed later detaches the menu, commits any
 * open cell edit, runs the command at that row and tells the owning page so it can rebuild its
 * resolver options. setObject must be called before a command runs, since every command goes
 * through obj.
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
import oracle.ewt.grid.SingleSelection;
import oracle.ewt.header.Header;
import oracle.ewt.header.NullInputHandler;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.table.SpreadTable;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vbos.VbosJavaObject;
import oracle.sysman.vbo.vbos.VbosJavaObjectPackage.VbosJavaResolver;
import oracle.sysman.vbo.vbos.VbosJavaResolverList;
import oracle.sysman.vtx.VtxSingleRowSelection;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VtosJavaResolverPopupMenuHandler extends NullInputHandler
                                               implements ActionListener
{

   private boolean m_bLobRemoved = false;
   private static MessageBundle m_msgBundle =
      new MessageBundle("Vtos");
   private VbosJavaObject obj = null;
   private VtosJavaResolverPage page = null;
   /**
    * Same list instance the owning page edits; its last entry is the blank row that the page hands
    * to the backend and replaces with a fresh one when the user types in it, so real entries sit
    * at indexes 0 to size() - 2.
    */
   private VbosJavaResolverList resolvers;
   /**
    * Same selection model the page installs on the grid, so setRowSelected here moves the visible
    * row highlight.
    */
   private VtxSingleRowSelection gridSelection;
   private PopupMenu menu;
   private MenuItem insertBeforeMenuItem;
   private MenuItem insertAfterMenuItem;
   private MenuItem moveUpMenuItem;
   private MenuItem moveDownMenuItem;
   private MenuItem deleteMenuItem;
   /**
    * True while the menu is attached to a header; it lets the next mousePressed detach it first.
    */
   private boolean added;
   /**
    * Row the menu was opened on; actionPerformed reads it because the action event carries no row.
    */
   private int item;

   public VtosJavaResolverPopupMenuHandler(VbosJavaResolverList theResolvers,
                                     VtxSingleRowSelection theGridSelection,
                                     VtosJavaResolverPage jrp)
   {
      resolvers = theResolvers;
      gridSelection = theGridSelection;
      page = jrp;

      // Items are built once here but added to the menu on each click in mousePressed; the single
      // listener on the menu receives every item's command.
      menu = new PopupMenu(); 
      insertBeforeMenuItem = 
         new MenuItem(m_msgBundle.getMessage("3126", false));
      insertAfterMenuItem = 
         new MenuItem(m_msgBundle.getMessage("3127", false));
      moveUpMenuItem = 
         new MenuItem(m_msgBundle.getMessage("3128", false));
      moveDownMenuItem = 
         new MenuItem(m_msgBundle.getMessage("3129", false));
      deleteMenuItem = 
         new MenuItem(m_msgBundle.getMessage("3114", false));

      menu.addActionListener (this);
   }

   public void actionPerformed (ActionEvent ae)
   {
      // The menu's parent is the header it was attached to in mousePressed, and that header's
      // parent is the table.
      Header header = (Header)menu.getParent();
      // Must remove the popup menu that was added in mousePressed ()
      header.remove (menu);
      added = false; // the menu has been removed so reset this flag
      SpreadTable grid = (SpreadTable)header.getParent();
      String command = ae.getActionCommand();

      // because we might be editing a cell, the popup is on top of it.
      // Therefore, we need to commit the edits to save the data
      grid.getGrid().commitCellEdit();

      try
      {
         // Commands are matched by action command, which for an AWT MenuItem defaults to its
         // label.
         if (command.equals (insertBeforeMenuItem.getActionCommand()))
         {
            // The new resolver takes the backend's next ordinal and goes in at item in both list
            // and backend so their indexes stay aligned; the row that was at item now sits at item
            // + 1, so it is deselected and the new row is selected and opened for editing.
            VbosJavaResolver resolver = 
               VbosJavaResolverList.createAResolver(obj.getNextResolverOrdinal());
            resolvers.insertResolverAt(resolver, item);
            obj.insertResolverAt(resolver, (short)item);
            // Add a row to the grid
            ((VtosJavaResolverDataSource)(grid.getGrid().getDataSource())).
                  addRows(item, 1);
            ((SingleSelection)gridSelection).setRowSelected(item + 1, false);
            ((SingleSelection)gridSelection).setRowSelected(item, true);
            // Start editing the empty row
            grid.getGrid().startCellEdit(0, item);
            // Lets the page rebuild the resolver option string and mark itself modified.
            page.popupMenuItemPerformed();
         }
         else if (command.equals (insertAfterMenuItem.getActionCommand()))
         {
            // Same as insert before but one row lower: opened on row 2, the new resolver lands at
            // 3, row 2 loses the highlight and editing starts in column 0 of row 3.
            VbosJavaResolver resolver = 
               VbosJavaResolverList.createAResolver(obj.getNextResolverOrdinal());
            resolvers.insertResolverAt(resolver, item + 1);
            obj.insertResolverAt(resolver, (short)(item + 1));
            // Add a row to the grid
            ((VtosJavaResolverDataSource)(grid.getGrid().getDataSource())).
                  addRows(item + 1, 1);
            ((SingleSelection)gridSelection).setRowSelected(item, false);
            ((SingleSelection)gridSelection).setRowSelected(item + 1, true);
            // Start editing the empty row
            grid.getGrid().startCellEdit(0, item + 1);
            page.popupMenuItemPerformed();
         }
         else if (command.equals (moveUpMenuItem.getActionCommand()))
         {
            int offset = 0;

            // Swaps the entry with its predecessor in list and backend; only rows item - 1 and
            // item change, so just those two are repainted and the highlight follows the moved
            // entry up.
            resolvers.moveResolverUp((short)item);
            obj.moveResolverUp((short)item);
            ((SingleSelection)gridSelection).setRowSelected(item, false);
            ((SingleSelection)gridSelection).setRowSelected(item - 1, true);
            ((VtosJavaResolverDataSource)(grid.getGrid().getDataSource())).
                  invalidateRows(item - 1, 2);
            page.popupMenuItemPerformed();
         }
         else if (command.equals (moveDownMenuItem.getActionCommand()))
         {
            int offset = 0;

            // Mirror of move up: rows item and item + 1 are repainted and the highlight moves down
            // with the entry.
            resolvers.moveResolverDown((short)item);
            obj.moveResolverDown((short)item);
            ((SingleSelection)gridSelection).setRowSelected(item, false);
            ((SingleSelection)gridSelection).setRowSelected(item + 1, true);
            ((VtosJavaResolverDataSource)(grid.getGrid().getDataSource())).
                  invalidateRows(item, 2);
            page.popupMenuItemPerformed();
         }
         // The grid row goes first, then the list entry and backend entry at the same index,
         // leaving all three aligned.
         if (command.equals (deleteMenuItem.getActionCommand()) && !m_bLobRemoved)
         {
            // Delete the line
            ((VtosJavaResolverDataSource)(grid.getGrid().getDataSource())).
                  removeRows(item, 1);
            // This will remove the line from the array
            resolvers.removeResolver((short)item);
            // Set the same in the VBO
            obj.removeResolver((short)item);
            page.popupMenuItemPerformed();
         }
         }
         catch (VboInsufficientInitException e)
         {
            // Backend calls throw this when obj is not initialised far enough; the error is traced
            // and printed, and the menu stays detached.
            VxxtTRACE.out("Exception: VtosJavaResolverPopupMenuHandler.actionPerformed(): " +
                          e.getMessage());
            e.printStackTrace();
         }
   }

   /**
    * Any menu still attached from an earlier click is detached first. Plain clicks go to the
    * default handler; the menu opens only for a popup trigger or meta button on a row that is
    * already selected.
    */
   public void mousePressed (MouseEvent me, Header header, int item)
   {
      Point origin;
   
      if (added)
      {
         ((Header)menu.getParent()).remove (menu);
         added = false;
      }   
      if (!me.isMetaDown() && !me.isPopupTrigger())
      {
         super.mousePressed (me, header, item);
         return ;
      }
   
      if (!((SingleSelection)gridSelection).isRowSelected(item))
      {
         return;
      }
   
      // The trailing blank row gets no menu, only default handling.
      if (item >= resolvers.size() - 1)
      {
         super.mousePressed (me, header, item);
         return;
      }
   
      // make sure the menu is empty
      menu.removeAll();
   
      ((Component)header).add (menu);
      VbosJavaResolver resolver = resolvers.resolverAtIndex (item);
      VbosJavaResolver nextresolver = null;
   
      // always allow insertion of rows
      menu.add (insertBeforeMenuItem);
      // The check above keeps item below size() - 1 here, so the following entry is fetched.
      if (item != resolvers.size() - 1)
      {
         nextresolver = resolvers.resolverAtIndex (item + 1);
      }
   
      if (nextresolver != null)   // next row is not empty so there is room to insert.
      {
         menu.add (insertAfterMenuItem);
      }
   
      // for move operations, there must be a row before the current one and an
      // empty row after the current row
      boolean upAllowed = false;
      // Worked example with four entries (three real, blank at 3): row 0 offers down only, row 1
      // both, row 2 up only because 2 < size() - 2 fails, so an entry never swaps with the blank
      // row.
      boolean downAllowed = false;
      VbosJavaResolver previousresolver = null;
      if (item != 0)
      {
         previousresolver = resolvers.resolverAtIndex (item - 1);
      }   
      if (item != resolvers.size() - 1 && previousresolver != null)
      {
         upAllowed = true;
      }   
      if (nextresolver != null && item < resolvers.size() - 2)
      {
         downAllowed = true;
      }   
      if (upAllowed || downAllowed)
      {
         menu.addSeparator();
      }
      if (upAllowed)
      {
         menu.add (moveUpMenuItem);
      }
      if (downAllowed)
      {
          menu.add (moveDownMenuItem);
      }
   
      // Every row reaching this point is a real entry, so delete is offered after a separator.
      if (item != resolvers.size() - 1)   // allow deleting for any row that is not empty
      {
         menu.addSeparator();
         menu.add (deleteMenuItem);
      }
   
      // Position the menu relative to the canvas origin of the header
      origin = ((EwtComponent)header).getCanvasOrigin();
      // The row's offset in the header is added to the canvas origin, and the click's y is added
      // on top when showing, so the menu opens at the click inside that row.
      origin.y += header.getItemPosition (item);
   
      menu.show (header, me.getX(), origin.y + me.getY());
      // Row and attached state are recorded after showing; actionPerformed acts on this row.
      this.item = item;
      added = true;
   }

   public void mouseReleased (MouseEvent me, Header header, int item)
   {
   }

   public void setObject(VbosJavaObject theObj)
   {
      obj = theObj;
   }

   /**
    * Finds the frame holding comp and runs an AppAlert in it, returning the alert's result;
    * without a frame no alert is shown and 4 is returned.
    */
   public static int showAlert(Component comp, String message, int severity,
                                int buttons)
   {
      BufferedFrame frame = VtxWindowsUtil.getFrame(comp);
      int iReturnVal = 4;

      if (frame != null)
      {
         AppAlert alert = new AppAlert(frame, message, severity, buttons);
         iReturnVal = alert.runAlert();
      }

      return iReturnVal;
   }
}
