/*
 * Shows a one-item popup menu when the popup trigger or meta button is pressed over a selected
 * header row of a parameter table. Choosing the item removes that row's parameter from the table's
 * data source. mousePressed records the row and attaches the menu to the header, and
 * actionPerformed later detaches it and acts on that recorded row. m_added tracks whether the menu
 * is currently attached.
 */
package oracle.sysman.vto.vtos;

import java.awt.Component;
import java.awt.MenuItem;
import java.awt.Point;
import java.awt.PopupMenu;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.util.Vector;

import oracle.ewt.EwtComponent;
import oracle.ewt.grid.SingleSelection;
import oracle.ewt.header.Header;
import oracle.ewt.header.NullInputHandler;
import oracle.ewt.table.SpreadTable;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vtx.VtxAssert;
import oracle.sysman.vtx.VtxSingleRowSelection;

public class VtosOTMethParamPopupMenuHandler extends oracle.ewt.header.NullInputHandler implements java.awt.event.ActionListener
{
  public VtosOTMethParamPopupMenuHandler(Vector a_params, VtxSingleRowSelection gridSelection)
  {
    m_params = a_params;
    VtxAssert.notFalse(m_params != null);
    this.gridSelection = gridSelection;
    menu = new PopupMenu();
    deleteMenuItem  = new MenuItem(m_msgBundle.getMessage("4637",false));
    menu.addActionListener(this);
  }

  public void actionPerformed(ActionEvent e)
  {
    // The menu's parent is the header that mousePressed attached it to, and that header must sit
    // inside a SpreadTable.
    Header hdr = (Header)(menu.getParent());
    hdr.remove(menu);
    m_added = false;
    SpreadTable table = (SpreadTable)hdr.getParent();
    if (e.getActionCommand().equals(deleteMenuItem.getActionCommand()))
      ((VtosOTMethParamDataSource)table.getGrid().getDataSource()).removeOneParam(m_itemIndex);
  }

  public void mousePressed(MouseEvent e, Header header, int itemIndex)
  {
    // Detaches a menu left attached by an earlier press before any new handling.
    if (m_added) { ((Header)( menu.getParent())).remove(menu); m_added=false; }
    // Plain clicks, neither meta nor popup trigger, get the default header handling.
    if ((!(e.isMetaDown())) && (!(e.isPopupTrigger())))
              {
                super.mousePressed(e, header, itemIndex);
                return;
              }

    if (!((SingleSelection)gridSelection).isRowSelected(itemIndex))
                return;

    // With three parameters, index 2 (the last row) or higher falls back to default handling and
    // gets no menu.
    if (itemIndex >= m_params.size()-1)
              {
                super.mousePressed(e, header, itemIndex);
                return;
              }

    menu.removeAll();
    ((Component)header).add(menu);
    if (itemIndex != m_params.size()-1) menu.add(deleteMenuItem);
    int xpos = e.getX();
    Point p;
    // The vertical position adds the header's canvas origin, the row's offset in the header and
    // the click offset.
    p = ((EwtComponent)header).getCanvasOrigin();
    int ypos = header.getItemPosition(itemIndex);
    p.y += ypos;
    menu.show(header,xpos , p.y+e.getY() );
    // Kept for actionPerformed, which deletes this row.
    m_itemIndex = itemIndex;
    m_added = true;
  }

  public void mouseReleased(MouseEvent mouseevent, Header header, int i)
  {
  }

  private Vector m_params;
  private VtxSingleRowSelection gridSelection;
  private PopupMenu menu;
  private MenuItem deleteMenuItem ;
  private boolean m_added ;
  private int m_itemIndex ;

  private static MessageBundle     m_msgBundle = new MessageBundle("Vtos");
}
