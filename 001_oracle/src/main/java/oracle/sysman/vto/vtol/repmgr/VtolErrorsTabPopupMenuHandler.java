/*
 * Pops up a two-item menu over a header when a mouse press is a popup trigger or has the meta
 * button down. The chosen item goes to the errors page as a list report or an object report. The
 * constructor builds the menu from localized labels and registers this handler as the menu's
 * action listener. mousePressed attaches the menu to the header and positions it, and
 * actionPerformed maps the choice back by action command. Any other press goes to the base
 * handler.
 */
package oracle.sysman.vto.vtol.repmgr;

import java.awt.Component;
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

class VtolErrorsTabPopupMenuHandler extends NullInputHandler
                                    implements ActionListener
{
    private VtolErrorsPage  m_errorsPage;
    private PopupMenu       m_menu;
    private MenuItem        m_listMenuItem;
    private MenuItem        m_objectMenuItem;
    private static MessageBundle msgBundle = MessageBundle.getMessageBundle("Vtol");    
    
    
    public VtolErrorsTabPopupMenuHandler(VtolErrorsPage page)
    {
        m_errorsPage = page;
        m_menu = new PopupMenu();
        
        m_listMenuItem = new MenuItem(msgBundle.getMessage("5045", false));
        m_objectMenuItem = new MenuItem(msgBundle.getMessage("5046", false));
        
        m_menu.add(m_listMenuItem);
        m_menu.add(m_objectMenuItem);  
        m_menu.addActionListener(this);  
    }

    public void actionPerformed(ActionEvent e)
    {
        String s = e.getActionCommand();

        // Neither item is given an action command here, so AWT falls back to each item's label and
        // the match is made on label text.
        if (s.equals(m_listMenuItem.getActionCommand()))
            m_errorsPage.onListReport();
        else if (s.equals(m_objectMenuItem.getActionCommand()))
                 m_errorsPage.onObjectReport();
    }

    public void mousePressed(MouseEvent mouseevent, Header h, int index)
    {
        if(mouseevent.isMetaDown() || mouseevent.isPopupTrigger())
        {
            ((Component)h).add(m_menu);            
            
            EwtComponent ewtcomp = (EwtComponent)h;            
            Point offset = ewtcomp.getCanvasOrigin();            
            // The vertical position is the canvas origin's y plus the pressed item's offset plus
            // the mouse y. For example, origin 0, item at 40 and mouse 5 show the menu at 45,
            // while x is the mouse x alone.
            int offy = h.getItemPosition(index);            
            offset.y += offy;
            
            m_menu.show(h, mouseevent.getX(), offset.y + mouseevent.getY());            
        } else
        {
            super.mousePressed(mouseevent, h, index);
        }
    }

}
