package oracle.sysman.vtcConsole;

import java.awt.Component;
import java.awt.Container;
import java.text.CollationKey;
import java.text.Collator;
import java.util.Enumeration;
import java.util.Vector;

import oracle.ewt.EwtContainer;
import oracle.ewt.lwAWT.lwMenu.LWMenu;
import oracle.ewt.lwAWT.lwMenu.LWPopupMenu;
import oracle.sysman.emSDK.client.appContainer.WebApplication;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.ApplicationAdapter;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandAdapter;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandEvent;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandListener;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.emSDK.common.registry.Palette;
import oracle.sysman.vxx.VxxSortVector;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

//===========================================================================
/**
 *  The Tools menu panel.
 */
//===========================================================================
public class VtcToolsPanel extends EwtContainer
implements VTCView, CommandListener
{
// Private Data
// ------------
  private static MessageBundle m_msgBundle = MessageBundle.getMessageBundle("Vtc");

  /**
   * The container supplies the frame for alerts and receives the palette drawers.
   */
  private WebApplication             myContainer;
  /**
   * Must be set through setConsoleComponent before init or initRemaining, since both dereference
   * it.
   */
  private VTCConsoleBaseComponent    myConsole;
  /**
   * Null until initRemaining runs; destroy and isExitAllowed return early on null, but
   * commandIssued and findApplication do not check.
   */
  private VtcPalette                 palettes[];

  private LWMenu   m_toolsMenu;

//-------------------------------------------------------------
// Method:      VtcToolPanel.constructor
//-------------------------------------------------------------
/**
 *  Creates the panel for the given container.
 */
//-------------------------------------------------------------
  public VtcToolsPanel(WebApplication containerObj)
  {
    myContainer = containerObj;
  }
//-------------------------------------------------------------
/**
 *   commandIssued listens for commands
 */
//-------------------------------------------------------------
    public
    void commandIssued(CommandEvent event)
    {
        // 630 is the launch tool command
        if (event.getCommandId() != 630)
        {
            // Only command id 630 is handled, matching the id this panel registers for in
            // initRemaining.
            return;
        }

        String cmd = event.getCommand();

        if (cmd != null)
        {
           VxxtTRACE.out("Looking for " + cmd);

           VtcApplication application = findApplication(cmd);

           if (application != null)
           {
              VxxtTRACE.out("Found " + cmd);
              // The launch always goes through the first palette, whichever palette owns the
              // application.
              palettes[0].launchApplication(application);
           }
        }
    }
//-------------------------------------------------------------
/**
  * Time to go home.
*/
//-------------------------------------------------------------
    public void destroy()
    {
       if (palettes == null)
       {
         // Nothing to release if initRemaining never ran.
         return;
       }

       for (int ii = 0; ii < palettes.length; ii++) {
         // Null entries are skipped here, although the other loops over palettes call them without
         // a check.
         if (palettes[ii] != null)
            palettes[ii].destroy();
       }
    }
//-----------------------------------------------------------
/**
 *  Find any application matching the given application
 *  id.  Only catches applications managed by the singleton
 *  instances of this object.  
 *
 *  @param name : the application to look for.
 *
 *  @return the paletteApplication object whose id matches.
 */
// -----------------------------------------------------------
  private VtcApplication findApplication(String name)
  {
    VtcApplication application = null;

    // Palettes are searched in their sorted order, so if two hold the same id, the first by
    // display name wins.
    for (int ii = 0; ii < palettes.length; ii++)
    {  
      application = palettes[ii].getApplication(name);
      if (application != null)
      {
        return application;
      }
    }
    return null;
  }
//-----------------------------------------------------------
/**
 *  The "work horse" to get hold of the visual aspect of this class,
 *  its display.
 *
 *  @return the top level awt component.
 */
// -----------------------------------------------------------
  public Component getDisplay()
  {
    return this;
  }
//-----------------------------------------------------------
/**
 *  Perform initialization.  It will create the Tools menu.
 *  The first initialization stage.
 */
// -----------------------------------------------------------
    public void init()
    {
        // Creates the empty Tools menu; palette submenus are added to it later in initRemaining.
        String toolsMenuName = m_msgBundle.getMessage("3300", false);
        m_toolsMenu = new LWMenu(toolsMenuName, new LWPopupMenu());
        ((CommandAdapter)myConsole.getCommandAdapter()).addMenu(m_toolsMenu);
    }
//-----------------------------------------------------------
/**
 *  The second initialization stage - creates the UI.
 *  The remaining init.
 */
// -----------------------------------------------------------
  public final void initRemaining()
  {
      // The palettes array is built from the palettes held by the registry; one whose init finds
      // no application is left out.
      Palette[] loadedPalettes = myConsole.getEMClientRegistry().getPalettes();
      Vector paletteVector = new Vector();
      for (int i = 0; i < loadedPalettes.length; i++)
      {
          VtcPalette vtcPalette = new VtcPalette(myContainer, loadedPalettes[i]);
          try
          {
              vtcPalette.init();
              paletteVector.addElement(vtcPalette);
          }
          catch (IllegalArgumentException iae)
          {
              VxxtTRACE.out(iae);
          }
      }

      palettes = new VtcPalette[paletteVector.size()];
      Enumeration e         = paletteVector.elements();

      int index = 0;
      while (e.hasMoreElements()) 
      {
          palettes[index] = (VtcPalette) e.nextElement();
          index++;
      }

      // Sorting runs before the menus and drawers are added so both appear in display-name order.
      sortPalettesByDisplayName();

      for (int ii = 0; ii < palettes.length; ii++) 
      {
        if (palettes[ii] != null)
        {
          ((Container)m_toolsMenu.getSubMenu()).add(palettes[ii].getMenu());
        }
      }

      for (int ii = 0; ii < palettes.length; ii++) 
      {
        if (palettes[ii] != null)
        {
          // false is passed through unchanged to addDrawer for every palette.
          myContainer.addDrawer(palettes[ii].getDrawer(),false);
        }
      }
        ((CommandAdapter)myConsole.getCommandAdapter()).addMenu(m_toolsMenu);
        ((ApplicationAdapter)myConsole.getCommandAdapter()).addCommandListener(this, 630);
  }
// ---------------------------------------------------------------------------
/**
 *  Determine if it is ok to cancel the frame and disconnect
 *
 *  @return true if no application is running or the user confirms the exit.
 */
// ---------------------------------------------------------------------------
  public boolean isExitAllowed()
  {
    // Holds one array of running application names per palette that has any.
    Vector collectionApps = new Vector();
    String [] activeApps;

    if (palettes == null)
    {
      // No palettes exist before initRemaining, so exit is allowed without asking.
      return true;
    }

    for (int ii = 0; ii < palettes.length; ii++) 
    {
      activeApps = palettes[ii].getLaunchedApps();
      if (activeApps.length > 0)
      {
        // we have some running applications
        collectionApps.addElement(activeApps);
      }
    }
    // Confirm that it's ok to shutdown.
    if (collectionApps.size() > 0)
    {
      // create the confirmation message
      String confirmMsg = m_msgBundle.getMessage ("9105", false);
      
      String[] apps;

      for (int ii = 0; ii < collectionApps.size(); ii++)
      {
        apps = (String[])collectionApps.elementAt(ii);
        for (int jj = 0; jj < apps.length; jj++)
        {
          // This appends a newline to each element of the array the palette returned, changing
          // that array in place before adding it to the message.
          apps[jj] += "\n";
          confirmMsg += apps[jj];
        }
      }
      // The alert's return value is compared with 1 below; a result of 1 allows the exit, anything
      // else cancels it.
      AppAlert alert = new AppAlert(myContainer.getFrame(), confirmMsg,
                    1, 5);
      
      if (alert.runAlert() == 1)
      {
        return true;
      }
      return false;
    }
    return true;
  }
// ---------------------------------------------------------------------------
/**
 * set the console pointer
 *
 *  @param con the new console
 */
// ---------------------------------------------------------------------------
  public void setConsoleComponent(VTCConsoleBaseComponent con)
  { 
    myConsole = con;
  }
//----------------------------------------------------------------------------
/**
 *  Sorts the palettes by name.
 */
// ---------------------------------------------------------------------------
  private void sortPalettesByDisplayName()
  {
    Collator coll = Collator.getInstance();
    // keys[i] stays paired with palettes[i] so the sort can move both together.
    CollationKey[] keys = new CollationKey[palettes.length];
    // A null collation key is replaced with the key of an empty string, so those palettes sort
    // before the named ones.
    CollationKey emptyKey = coll.getCollationKey("");

    for (int ii = 0; ii < palettes.length; ii++)
    {
      keys[ii] = coll.getCollationKey(palettes[ii].getDisplayName());
      if (keys[ii] == null)
      {
        keys[ii] = emptyKey;
      }
    }
    VxxSortVector.quickSortItemsByCollKey(keys, (Object [])palettes);

  }
}
