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
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.vboi.VboiInitParametersList;
import oracle.sysman.vbo.vboi.VboiInitParametersPackage.VboiParameter;

/**
 * Header input handler for the init parameter list. A right click offers a resource limit item for
 * resource limit parameters, and a left click shows the parameter's explanation.
 */
public class VtoiIPRLInputHandler implements HeaderItemInputHandler, ActionListener
{
	private static MessageBundle msgBundle = new MessageBundle("Vtoi");

	private VtoiInitParametersPage _page;
	private PopupMenu _menu;
	private MenuItem  _addMenuItem;
	private MenuItem _rlMenuItem;
	private MenuItem _insertMenuItem;
	private boolean added;
	private VboiInitParametersList initParamList;

	protected VtoiIPRLInputHandler() {
	}

	public VtoiIPRLInputHandler(VtoiInitParametersPage page, VboiInitParametersList list)
	{
		_page = page;
		initParamList = list;
		_menu = new PopupMenu();

		_rlMenuItem = new MenuItem(msgBundle.getMessage("3109",false));
		_menu.add(_rlMenuItem);
		_menu.addActionListener(this);
	}

	/**
	 * The popup is removed from the header before anything else, so each show adds it afresh. The
	 * first selected row is taken as the target.
	 */
	public void actionPerformed(ActionEvent source)
	{
		Header header = (Header) _menu.getParent();
		header.remove(_menu);
		added = false;

		int selectedItems[] = header.getHeaderSelection().getSelectedItems();
		String command = source.getActionCommand();

		if (  selectedItems.length > 0 )
		{
			int index = selectedItems[ 0 ];

			if ( command.equals(_rlMenuItem.getActionCommand() ) )
			{
				_page.resourceLimitDialog(index);
			}
		}
	}

	public void mouseClicked(MouseEvent event, Header header, int index)
	{
	}

	public void mouseDragged(MouseEvent event, Header header, int index)
	{
	}

	public void mouseEntered(MouseEvent event, Header header, int index)
	{
	}

	public void mouseExited(MouseEvent event, Header header, int index)
	{
	}

	public void mouseMoved(MouseEvent event, Header header, int index)
	{
	}
	/**
	 * The popup is attached to the header only while it is showing. The added flag tracks this so
	 * that a stale menu is removed on the next press.
	 */
	public void mousePressed(MouseEvent event, Header header, int index)
	{
		// reset to original state no matter what
		if ( added )
		{
			((Header)_menu.getParent()).remove(_menu);
			added = false;
		}

		if ( event.isMetaDown() || event.isPopupTrigger() )
		{
			// select the row which was right clicked
			header.getHeaderSelection().setItemSelected(index, true);

			// need to make sure we are on a real init parameter, and if not
			// don't display the menu
			if ( index > (initParamList.size() - 1 ) )
				return;

			_menu.removeAll();
			// re-add it in
			header.add(_menu);

			VboiParameter ip = (VboiParameter) initParamList.elementAt( index );
			// it might be null
			if ( ip == null )
				return;

			// show the resource limit item only for resource limit parameters
			if ( _page.isResourceLimitString( ip.name ) )
			{
				_menu.add( _rlMenuItem );

				// The vertical position is the canvas origin plus the row's offset, added to the
				// click y, so the menu opens at the clicked row.
				Point p = ((EwtComponent)header).getCanvasOrigin();
				int _tmp = header.getItemPosition( index );
				p.y += _tmp;

				// show the menu
				_menu.show(header, event.getX(), p.y + event.getY());
				// set the flag indicating we added it to this object
				added = true;
			}

		} // PopupTrigger
		else
		{	// NOT Popup Trigger (s/b left click)

			// need to make sure we are on a real init parameter
			if ( index <= (initParamList.size() - 1 ) )
			{
				VboiParameter ip = (VboiParameter) initParamList.elementAt( index );
				// it might be null
				if ( ip == null )
					return;

				// explain the parameter
				_page.explain(ip.name, ip.description);
			}
		}
	}
	public void mouseReleased(MouseEvent event, Header header, int index) {
	}
}
