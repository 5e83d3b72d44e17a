/*
 * A Runnable that adds the database drawer, then each non-null palette's drawer, to the console
 * window. For each of those palettes it registers the palette's menu with the system command
 * adapter and places the menu in the tools popup. It then revalidates the frame so the new drawers
 * and menu items are laid out.
 */
package oracle.sysman.vt.console.app;

import java.awt.Container;

import oracle.ewt.drawer.Drawer;
import oracle.ewt.lwAWT.lwMenu.LWMenu;
import oracle.ewt.lwAWT.lwMenu.LWPopupMenu;
import oracle.sysman.emSDK.client.appComponent.BaseAppComponent;
import oracle.sysman.emSDK.client.appContainer.WebApplication;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandAdapter;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.SystemCommandAdapter;
import oracle.sysman.vtcConsole.VtcPalette;

class AddDrawers implements Runnable
{

     public void run()
     {
         ((WebApplication)m_c).addDrawer(m_dbAppDrawer, false, false);
         for(int i = 0; i < m_palettes.length; i++)
         {
             // Null entries in the palette array are skipped, so a gap adds no drawer and no menu
             // item.
             if(m_palettes[i] == null)
                 continue;
       
             ((WebApplication)m_c).addDrawer(m_palettes[i].getDrawer(), false, false);
             LWMenu menu = m_palettes[i].getMenu();
             ((CommandAdapter)m_sca).addActionListenerFor(menu);
             ((Container)m_toolsMenu).add(menu);
         }
       
         ((WebApplication)m_c).getFrame().validate();
     }

     public AddDrawers(ConsoleComponent component, Drawer drawer, LWPopupMenu popupmenu, SystemCommandAdapter systemcommandadapter)
     {
         m_c = null;
         m_palettes = null;
         m_dbAppDrawer = null;
         m_toolsMenu = null;
         m_sca = null;
         // The container is cast to Console, so the component must be hosted by a Console or
         // construction throws ClassCastException; the palette array is read now, not when run
         // executes.
         m_c = (Console)((BaseAppComponent)component).getContainer();
         m_palettes = component.getVtcPalettes();
         m_dbAppDrawer = drawer;
         m_toolsMenu = popupmenu;
         m_sca = systemcommandadapter;
     }

    private Console m_c;
    private VtcPalette m_palettes[];
    private Drawer m_dbAppDrawer;
    private LWPopupMenu m_toolsMenu;
    private SystemCommandAdapter m_sca;
}
