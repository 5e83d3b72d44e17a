/*
 * Turns a double click on the source list's grid into selection plus notification: it marks the
 * clicked row selected in the list's row selection, then calls each registered ActionListener in
 * the order they were added. Single clicks return without effect.
 */
package oracle.sysman.vto.report;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.util.Vector;

import oracle.ewt.grid.CellInputHandler;
import oracle.ewt.grid.Grid;

class VtoGeneralPageSourceListInnerInputHandler extends CellInputHandler
{

   VtoGeneralPageSourceList m_page;

   public VtoGeneralPageSourceListInnerInputHandler(VtoGeneralPageSourceList vtoreportsourcelist)
   {
      m_page = null;
      m_page = vtoreportsourcelist;
   }

   public synchronized void mouseClicked(MouseEvent mouseevent, Grid grid, int i, int j)
   {
      if (mouseevent.getClickCount() != 2)
         return;
      m_page.getMultipleRowSelection().setRowSelected(j, true);
      Vector vector = m_page.getSelectComponentListeners();
      int k = 0;
      do
      {
         if (k >= vector.size())
            break;
         ActionListener actionlistener = (ActionListener)vector.elementAt(k);
         // Each listener gets a new ActionEvent whose source is this handler, with id 0 and a null
         // command.
         actionlistener.actionPerformed(new ActionEvent(this, 0, null));
         k++;
      } while (true);
   }
}
