/*
 * Routes mouse clicks on a view's grid cells. Every click first selects the clicked row; then a
 * right-button click that is not the popup trigger calls the view's click hook and shows its popup
 * menu, a double click calls the double-click hook, and other clicks call the single-click hook.
 */
package oracle.sysman.vtcConsole.vtcx;

import java.awt.Point;
import java.awt.event.MouseEvent;

import oracle.ewt.EwtComponent;
import oracle.ewt.grid.CellInputHandler;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.GridSelection;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupCommandMenu;

public class VtcxViewCIHandler extends CellInputHandler
{
   VtcxView m_view = null;

   public VtcxViewCIHandler(VtcxView view)
   {
      m_view = view;
   }

   public synchronized void mouseClicked(MouseEvent e, Grid
                                         grid, int c, int r)
   {
      // Select the clicked row.
      GridSelection gridSel = grid.getGridSelection();

      gridSel.setRowSelected(r, true);
      if (e.isMetaDown() && !e.isPopupTrigger())
      {
         m_view.mouseClicked(r);

         gridSel = grid.getGridSelection();
         // The selection is read again after the click hook, so the menu gets whatever selection
         // that hook leaves. A null menu shows nothing.
         PopupCommandMenu popMenu =
            m_view.getRightMouseMenu(gridSel, c, r);
         if (popMenu != null)
         {
            Point scroll = ((EwtComponent) grid).getCanvasOrigin();
            // The menu's x adds the column position, the canvas origin's x and the click x: column
            // 100, origin -20 and click 5 give 85.
            int x = grid.getColumnPosition(c) + scroll.x;
            int y = grid.getRowPosition(r) + scroll.y;

            popMenu.show(
               e.getComponent(),
               e.getX() + x,
               e.getY() + y);
         }
      }
      else if (e.getClickCount() == 2)
      {
         m_view.mouseDoubleClicked(r);
      }
      else
      {
         m_view.mouseClicked(r);
      }
   }
}
