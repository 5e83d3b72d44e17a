/*
 * Context menu for the data browser's row header: a popup press on a selected row opens a menu to
 * insert an empty row or delete the selected rows, and choosing an item edits the
 * VtosDBDataSource. mousePressed must run first, because it stores the selection in item and
 * attaches the menu to the header, both of which actionPerformed uses.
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
import oracle.ewt.header.Header;
import oracle.ewt.header.HeaderItemInputHandler;
import oracle.ewt.header.HeaderSelection;
import oracle.sysman.emSDK.common.nls.MessageBundle;

/**
 * Input handler for the row header data bar. Used to determine context menu
 * selections on the bar, i.e. location where the cursor was clicked, etc.
 */
public class VtosDBInputHandler implements HeaderItemInputHandler, ActionListener {
    private static MessageBundle msgBundle = new MessageBundle ("Vtos");

    private int m_numColumns;
    private VtosDataBrowser m_db;
    private VtosDBDataSource _ds;
    private PopupMenu _menu;
    private MenuItem _insertAtMenuItem;
    private MenuItem deleteMenuItem;
    /**
     * True while the menu is attached to a header, so a stale menu is removed before a new one is
     * shown.
     */
    private boolean added;    
    
    /**
     * Row indices captured when the menu was opened; actions use these, not the selection at
     * choice time.
     */
    private int item[];

		protected VtosDBInputHandler() {
		}

    public VtosDBInputHandler(VtosDataBrowser db, VtosDBDataSource ds, int numColumns){
      _ds = ds;
      m_db = db;
      _menu = new PopupMenu();
      
      _insertAtMenuItem = new MenuItem(msgBundle.getMessage("4832", false));
      deleteMenuItem = new MenuItem(msgBundle.getMessage("4833", false));
      _menu.addActionListener(this);
      
      m_numColumns = numColumns;
    }

    public void actionPerformed(ActionEvent e){
   	Header header = (Header) _menu.getParent();
   	header.remove(_menu);
    added = false;
	HeaderSelection sel = header.getHeaderSelection();
  	int[] rows = sel.getSelectedItems();
  	String act = e.getActionCommand();
  	// With no row selected, a choice only detaches the menu.
  	if (rows.length > 0) {
		int row = rows[0];  	
  		if (act.equals(_insertAtMenuItem.getActionCommand())){
			// The new row holds m_numColumns empty strings and goes right after the first captured
			// row: with item[0] at 4 it is inserted at 5.
			String[] cols = new String[m_numColumns];
			for (int i=0; i<m_numColumns; i++){
				cols[i] = "";
			}
  			_ds.addDataAt(cols, item[0]+1);
			return;
  		} else if (act.equals(deleteMenuItem.getActionCommand())) {
  			// All captured rows are removed, then the browser is told its table changed; the
  			// insert branch returns without this call.
  			_ds.removeDataAt(item);
  			m_db.dataTableModified();
  		}
  	}
    }

    public void mouseClicked(MouseEvent event, Header header, int index){}
    public void mouseDragged(MouseEvent event, Header header, int index){}
    public void mouseEntered(MouseEvent event, Header header, int index){}
    public void mouseExited(MouseEvent event, Header header, int index){}
    public void mouseMoved(MouseEvent event, Header header, int index){}
		
    public void mousePressed(MouseEvent event, Header header, int index){
        // No menu unless the browser mode is 2.
        if (m_db.getMode()!=2) return;
      if(added){
        ((Header)_menu.getParent()).remove(_menu);
        added = false;
      }
  
      if (event.isMetaDown() || event.isPopupTrigger()) {
          HeaderSelection sel = header.getHeaderSelection();
          // Pressing on an unselected row shows no menu.
          if (! sel.isItemSelected(index)) return;
	
          _menu.removeAll();	
          item = sel.getSelectedItems();	  
		  	// Insert is offered only for a single selected row; delete is always added.
		  	if (item.length == 1)
	  			_menu.add(_insertAtMenuItem);
  			_menu.add(deleteMenuItem);
		 
		   ((Component)header).add(_menu);
	
		  // The item's position is added to the header's canvas origin so the menu appears at the
		  // pressed row.
		  Point coo = ((EwtComponent)header).getCanvasOrigin();
	  
	      int itemPos = header.getItemPosition(index);
	      coo.y += itemPos;
	      
	      _menu.show(header,
                   event.getX(),
                   coo.y + event.getY());
				   
	      added = true;
      }
  }
	
  public void mouseReleased(MouseEvent event, Header header, int index){}
}
