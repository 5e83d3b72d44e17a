package oracle.sysman.vto.vtol.repmgr;

import java.awt.MenuItem;
import java.awt.Point;
import java.awt.PopupMenu;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;

import oracle.ewt.EwtComponent;
import oracle.ewt.header.Header;
import oracle.ewt.header.NullInputHandler;
import oracle.sysman.emSDK.common.nls.MessageBundle;

// this is an input handler which pops up a window
// with context options on the right mouse click panels.
class VtolTransTabPopupMenuHandler 
	extends NullInputHandler 
	implements ActionListener 
{
    private VtolTransactionsPage m_transPage;

    private PopupMenu m_menu;
    private MenuItem  m_listMenuItem;
    private MenuItem  m_objectMenuItem;

    private static MessageBundle msgBundle = MessageBundle.getMessageBundle("Vtol");

    // -------------------------------------------------------------
    // standard constructor
    // -------------------------------------------------------------
    public VtolTransTabPopupMenuHandler (VtolTransactionsPage transPage)
	{
	
	m_transPage = transPage;

	m_menu = new PopupMenu(); 
	m_listMenuItem = new MenuItem(msgBundle.getMessage("5045", false));
	m_objectMenuItem = new MenuItem(msgBundle.getMessage("5046", false));
	
	m_menu.add(m_listMenuItem); 
	m_menu.add(m_objectMenuItem); 
	// One listener on the menu receives the action events of both items, and actionPerformed tells
	// them apart by action command.
	m_menu.addActionListener(this);
    }

    //
    // Popup menu listener
    //
    public void actionPerformed (ActionEvent e) 
     {
	String cmd = e.getActionCommand(); 

	// Execute the appropriate command 
	if (cmd.equals(m_listMenuItem.getActionCommand()))
	    m_transPage.onListReport();
	else if (cmd.equals(m_objectMenuItem.getActionCommand()))
	    m_transPage.onObjectReport();
    }
    
    // -------------------------------------------------------------
    // If we are right clicking in the panel region, pop up menu.
    // -------------------------------------------------------------
    public void mousePressed (MouseEvent e, Header header, int row) 
    {
	// Check both meta down and isPopupTrigger() to detect
	// the popup click.
	if (e.isMetaDown() || e.isPopupTrigger())
           {
	    // The menu has to belong to the header before show() can anchor it to the header.
	    header.add(m_menu); 
	    
	    // The canvas origin plus the row's item position gives the vertical offset of the clicked
	    // row, which is added to the click height.
	    Point ep = (((EwtComponent)header).getCanvasOrigin());
	    
	    int n = header.getItemPosition(row);
	    
	    ep.y += n;
	    
	    m_menu.show(header, e.getX(), e.getY() + ep.y);           
	    
	} else {
	    
	    // Any other press goes to the default handling so normal header behaviour is kept.
	    super.mousePressed (e, header, row);
	}
    }
}
