/*
 * Tree parent node that remembers the int passed as encType and, when a mouse event is a popup
 * trigger, shows the owning VtcvEncDTree's right-click menu for that type instead of passing the
 * event on.
 */
package oracle.sysman.vtcv;

import java.awt.Image;
import java.awt.Point;
import java.awt.event.MouseEvent;

import oracle.ewt.EwtComponent;
import oracle.ewt.dTree.DTreeSimpleParent;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupCommandMenu;

class VtcvEncDTreeSimpleParent extends DTreeSimpleParent implements VtcvEncItem
{

    //-------------CONSTRUCTOR---------------------------/

    public VtcvEncDTreeSimpleParent(String name, Image image, VtcvEncDTree tree, int encType)
    {
        super(name, image);
        m_tree = tree;
        m_type = encType;
    }


    //-------------PUBLIC METHODS -----------------------/
    public int getEncType()
    {
        return m_type;
    }

    public void processMouseEvent(MouseEvent event)
    {
	if(event.isPopupTrigger())
	{
	        // The tree supplies a menu per enc type. If it has none, nothing is shown, and the
	        // trigger event still does not reach the superclass.
	        PopupCommandMenu menu = m_tree.getRMenu(m_type);
		if(menu != null)
		{
			// getX/getY give the node's canvas position. Converting it to the tree's outer
			// coordinates and adding the event's offsets puts the menu at the click point.
			Point p = ((EwtComponent)m_tree).convertCanvasToOuter(getX(), getY());
        		menu.show(m_tree, p.x + event.getX(), p.y + event.getY());
		}
	}
	else
		super.processMouseEvent(event);
    }
    
    /************************************************************************/
    /*                        INSTANCE  VARIABLES             	*/
    /************************************************************************/
    
    int m_type;
    VtcvEncDTree m_tree = null;

}
