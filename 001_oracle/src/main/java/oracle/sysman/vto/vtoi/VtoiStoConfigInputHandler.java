/*
 * Handles mouse input on a parameter page's header. A right-button or popup-trigger press selects
 * the item under the pointer. If the page object's SYSDBA check returns 1 and the item's value is
 * not empty, it then shows a one-entry delete menu. Choosing that entry removes the first selected
 * parameter through the page. The popup is attached to the header in mousePressed and detached in
 * actionPerformed.
 */
package oracle.sysman.vto.vtoi;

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
import oracle.sysman.vbo.vboi.VboiInitParameters;

public class VtoiStoConfigInputHandler 	implements HeaderItemInputHandler, ActionListener
{
	// Message Bundle
	private static MessageBundle msgBundle = new MessageBundle("Vtos");
    private VtoiInitParamStoConfigGeneralPage _page;
    private PopupMenu _menu;
    private MenuItem _addMenuItem;
    private MenuItem _deleteMenuItem;
    private MenuItem _insertMenuItem;
    
    /**
     * Leaves _page and _menu null.
     */
    protected VtoiStoConfigInputHandler()
    {
    }
    
    public VtoiStoConfigInputHandler(VtoiInitParamStoConfigGeneralPage page)
    {
    	_page = page;
    	_menu = new PopupMenu();
    	
    	_deleteMenuItem = new MenuItem(msgBundle.getMessage("3114",false));
    	_menu.add(_deleteMenuItem);
    	_menu.addActionListener(this);
    }

    public void actionPerformed(ActionEvent ace)
    {
    	// The menu's parent is the header that mousePressed added it to. Removing it lets the next
    	// press add it again.
    	Header header = (Header) _menu.getParent();
    	header.remove(_menu);
    	
    	HeaderSelection sel = header.getHeaderSelection();
    	int[] selItems = sel.getSelectedItems();
    	
    	String actionCmd = ace.getActionCommand();
    	
    	// Acts only on the first selected index, and does nothing when no item is selected.
    	if (selItems.length > 0)
    	{
    		int selItem = selItems[0];
    		
    		if (actionCmd.equals(_deleteMenuItem.getActionCommand()))
    		{
    			_page.removeParamAt(selItem);	
    		}
    	}  	
    }
    
	public void mouseClicked(MouseEvent e,Header header,int index)
	{
	}

	public void mouseDragged(MouseEvent e,Header header,int index)
	{
	}

	public void mouseEntered(MouseEvent e,Header header,int index)
	{
	}

	public void mouseExited(MouseEvent e,Header header,int index)
	{
	}

	public void mouseMoved(MouseEvent e,Header header,int index)
	{
	}
	
	public void mousePressed(MouseEvent e, Header header, int index)
	{
		// Ignores every press that is neither a right-button press nor a popup trigger.
		if (!e.isMetaDown() && !e.isPopupTrigger())
			return;
			
		HeaderSelection sel = header.getHeaderSelection();
    	    	
		// Selects the pressed item so that delete applies to it.
		if (!sel.isItemSelected(index))
		{
			sel.setItemSelected(index,true);
		}
		// Display "Delete" context menu only for sysdba user and if the property
		// value is not empty
		VboiInitParameters initParameters = (VboiInitParameters) (_page.getObject());
		
		if(initParameters.userHasSYSDBAPrivilege() == 1) 
		{
			String paramValue = (String)(_page.getData(0,index));
				
			if(!(paramValue.equals("")))
			{
				header.add(_menu);
		
				// Shifts the menu's y by the item's position on the header canvas, so it opens
				// next to the pressed item.
				Point origin = ((EwtComponent)header).getCanvasOrigin();
				int scrollPos = header.getItemPosition(index);
				//origin is departure point for scrolling, i.e. probably 0,0
				origin.y = origin.y + scrollPos;
				
				_menu.show(header, e.getX(), origin.y+e.getY());
			}
		}
	}
	
	public void mouseReleased(MouseEvent e, Header header, int index)
	{
	}
}
