/*
 * Tree leaf that keeps its ENC_ type code and, on a popup trigger, shows the tree's menu for that
 * type.
 */
package oracle.sysman.vtcv;

import java.awt.Image;
import java.awt.Point;
import java.awt.event.MouseEvent;

import oracle.ewt.EwtComponent;
import oracle.ewt.dTree.DTreeSimpleChild;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupCommandMenu;

class VtcvEncDTreeSimpleChild extends DTreeSimpleChild implements VtcvEncItem {

	int m_type;
	VtcvEncDTree m_tree = null;

	public VtcvEncDTreeSimpleChild( String label, Image image, VtcvEncDTree i_tree, int type ) { 
		super( label, image );
		m_tree = i_tree;
		m_type = type;
	}

	public int getEncType() { return m_type; }

    public void processMouseEvent( MouseEvent e ){
        // The menu is placed at the item's canvas position, converted to the tree's outer
        // coordinates and offset by the event's point. The event is consumed even when the type
        // has no menu, so only events that are not popup triggers reach the default handling.
        if ( e.isPopupTrigger() ){
			PopupCommandMenu menu = m_tree.getRMenu(m_type);
			if ( menu != null ) {
				Point p = ((EwtComponent)m_tree).convertCanvasToOuter( getX(), getY() );
				menu.show( m_tree, p.x + e.getX(), p.y + e.getY() );
        	}
			e.consume();
        }
		else {
			super.processMouseEvent( e );
		}
	}
}
