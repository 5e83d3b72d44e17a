/*
 * Attaches one ActionListener to every action-capable item of a lightweight menu bar, including
 * items nested in submenus and popup menus, and keeps that attachment current as items are added
 * or removed. The instance registers itself as a ContainerListener on the bar's content container
 * and on each submenu or popup content it meets, so componentAdded and componentRemoved walk whole
 * subtrees as they arrive or leave. Leaf items are reached by reflection: any object with a public
 * addActionListener(ActionListener) gets the listener. The only state is the listener field, and
 * the instance stays reachable through its container listener registrations.
 */
package oracle.sysman.emSDK.client.appContainer;

import java.awt.Container;
import java.awt.event.ActionListener;
import java.awt.event.ContainerEvent;
import java.awt.event.ContainerListener;
import java.lang.reflect.Method;

import oracle.ewt.lwAWT.lwMenu.BaseMIContainer;
import oracle.ewt.lwAWT.lwMenu.LWMenu;
import oracle.ewt.lwAWT.lwMenu.LWMenuBar;
import oracle.ewt.lwAWT.lwMenu.LWPopupMenu;

class LWMenubarActionListener implements ContainerListener 
{
  /**
   * The listener this instance attaches to, and later detaches from, every leaf menu item it
   * reaches.
   */
  private ActionListener m_listener;

  public LWMenubarActionListener( LWMenuBar menubar
                                , ActionListener listener)
  {
    m_listener = listener;
    // The bar is cast to BaseMIContainer to reach the Container that actually holds its menus;
    // with no content there is nothing to watch and nothing is registered.
    Container menubarCtr = ((BaseMIContainer)menubar).getContent();
    if ( menubarCtr == null)
      return;

    // Registering before the walk means menus added later still arrive through componentAdded,
    // while the loop covers the ones already present.
    menubarCtr.addContainerListener(this);

    for (int i = 0, count = menubarCtr.getComponentCount(); i < count; i++)
      addListenerFor(menubarCtr.getComponent(i));
  }

  public static void addListenerToMenubar( ActionListener listener
                                         , LWMenuBar menubar
                                         )
  {
    // The new instance is not returned; the container listener registrations made in its
    // constructor keep it reachable.
    new LWMenubarActionListener( menubar
                               , listener);
  }

  public void componentAdded( ContainerEvent e) 
  {
    addListenerFor(e.getChild());
  }

  public void componentRemoved( ContainerEvent e) 
  {
    // Mirrors the add path, so a removed menu's whole subtree stops reporting to the listener and
    // stops being watched.
    removeListenerFor(e.getChild());
  }

  /**
   * Dispatches on the item's type: menus and popups are containers to watch and recurse into,
   * anything else is tried as an action source. Example: a menu File holding Open and a submenu
   * Recent with one entry ends with container listeners on the contents of File and Recent, and
   * the action listener on Open and on the Recent entry.
   */
  private void addListenerFor(Object menuItem)
  {        
    if (menuItem instanceof LWMenu)
    {
        LWMenu menu = (LWMenu)menuItem;
        // get submenu and the content
        // iterate thru the menu content and addlister for each item - including submenu
        BaseMIContainer smBaseMIC = menu.getSubMenu();
        
        // A menu without a submenu gets neither a container listener nor the action listener.
        if(smBaseMIC != null)
        {
                Container menuCtr = smBaseMIC.getContent();
                // remove listener so we don't get double effect
                menuCtr.removeContainerListener(this);
                // add listener to menu container
                menuCtr.addContainerListener(this);

                // now go thru components and call addListenerFor
                for (int i = 0, count = menuCtr.getComponentCount(); i < count; i++)
                {
                	addListenerFor(menuCtr.getComponent(i));
                }

                return;
        }
        return; 
    }
    else if ( menuItem instanceof LWPopupMenu)
    {
    	LWPopupMenu popupMenu = (LWPopupMenu)menuItem;
    	Container menuCtr1 = popupMenu.getContent();
    	menuCtr1.removeContainerListener(this);
    	menuCtr1.addContainerListener(this);

        for (int i = 0, count = menuCtr1.getComponentCount(); i < count; i++)
        {
        	addListenerFor(menuCtr1.getComponent(i));
        }

        return;
    }

    try
    {
      // Looks up a public addActionListener(ActionListener); items without one are skipped because
      // getMethod returns null.
      Method addListener = getMethod( menuItem
                                    , "addActionListener"
                                    , new Class[] { Class.forName("java.awt.event.ActionListener") });
      if (addListener != null)
      {
        Method removeListener = getMethod( menuItem
                                         , "removeActionListener"
                                         , new Class[] { Class.forName("java.awt.event.ActionListener") });
        try 
        {
          // Removing first means an item visited again, for example through another componentAdded
          // event, still ends up holding the listener once.
          if (removeListener != null)
            removeListener.invoke( menuItem
                                 , new Object[] {m_listener});
          // A failure from either invoke is ignored for this item, and the walk continues with the
          // next one.
          addListener.invoke( menuItem
                            , new Object[] {m_listener});
        }
        catch( Exception ex)
        {
        }
      }
    }
    catch( ClassNotFoundException ex)
    {
      // rethrow lets the checked exception leave unchanged even though this method declares no
      // throws clause.
      throw LWMenubarActionListener.<RuntimeException>rethrow(ex);
    }
  }

  /**
   * Reverse of addListenerFor: stops watching submenu and popup contents and detaches the listener
   * from every leaf beneath them.
   */
  private void removeListenerFor(Object menuItem)
  {
    if (menuItem instanceof LWMenu)
    {
        LWMenu menu = (LWMenu)menuItem;
        // get submenu and the content
        // iterate thru the menu content and remove the listener from each item - including submenu
        BaseMIContainer smBaseMIC = menu.getSubMenu();
        
        if(smBaseMIC != null)
        {                    	
                Container menuCtr = smBaseMIC.getContent();
                // stop listening to the menu container
                menuCtr.removeContainerListener(this);
                // now go thru components and call removeListenerFor
                for (int i = 0, count = menuCtr.getComponentCount(); i < count; i++)
                {
                	removeListenerFor(menuCtr.getComponent(i));
                }

                return;
        }
        return; 
    }
    else if ( menuItem instanceof LWPopupMenu)
    {
    	LWPopupMenu popupMenu = (LWPopupMenu)menuItem;
    	Container menuCtr1 = popupMenu.getContent();
    	menuCtr1.removeContainerListener(this);

        for (int i = 0, count = menuCtr1.getComponentCount(); i < count; i++)
        {
        	removeListenerFor(menuCtr1.getComponent(i));
        }

        return;
    }

     try
    {
        Method removeListener = getMethod( menuItem
                                         , "removeActionListener"
                                         , new Class[] { Class.forName("java.awt.event.ActionListener") });
        if (removeListener != null)
        {
                try
                {
                  removeListener.invoke( menuItem
                                       , new Object[] {m_listener});
                }
                catch( Exception ex)
                {
                }
        }
        
    }
    catch ( ClassNotFoundException e)
    {
      throw LWMenubarActionListener.<RuntimeException>rethrow(e);
    }
  }

  /**
   * Returns the public method with that name and parameter types, inherited ones included, or null
   * when the class lacks it or the lookup fails for any reason.
   */
  private Method getMethod( Object obj
                          , String methodName
                          , Class[] parms) 
  {
    Class cls = obj.getClass();
    Method method=null;

    try 
    {
      method = cls.getMethod(methodName, parms);
    }
    catch( NoSuchMethodException ex) {}
    catch( Exception ex) {}
    return(method);
  }

  // Propagates a checked exception without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow( Throwable thrown) throws T
  {
    // T is erased, so the cast is not checked at run time and the original exception is thrown as
    // is; the declared return type only lets callers write throw rethrow(...).
    throw (T) thrown;
  }
}
