package oracle.ewt.util;

import java.awt.Component;
import java.awt.Container;
import java.awt.KeyboardFocusManager;
import java.awt.Window;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * Class providing utility methods used by the other focus-related utility classes.
 *
 */
public final class FocusUtils
{
    private FocusUtils()
    {
    }


    /**
     * Convenience function to return the setFocusTraversalKeysEnabled method.
     */
    private static Method _getFocusTraversalMethod()
    {
        // The lookup result is cached. On failure the field stays null and the lookup is retried
        // on the next call.
        if (_sSetFocusTraversalKeysEnabled == null)
        {
            try
            {
                _sSetFocusTraversalKeysEnabled = 
                    (componentClass != null 
                            ? componentClass 
                            : (componentClass = loadClass("java.awt.Component"))).getMethod(
                    "setFocusTraversalKeysEnabled",
                    new Class[] { boolean.class });
            }
            catch (Exception exception)
            {
            }
        }

        return _sSetFocusTraversalKeysEnabled;
    }


    // indicate whether the JDK 1.4-introduced APIs are present
    private static boolean _sJDK14orHigher = false;

    // the setFocusTraversalKeysEnabled method reference
    private static Method _sSetFocusTraversalKeysEnabled = null;

    // the new focus APIs are present if KeyboardFocusManager can be loaded
    static
    {
        // Loading KeyboardFocusManager decides once whether the JDK 1.4 focus APIs exist. Every
        // public method checks this flag before using reflection.
        try
        {
            Class.forName("java.awt.KeyboardFocusManager");
            _sJDK14orHigher = true;
        }
        catch (ThreadDeath td)
        {
            // ThreadDeath is rethrown so that stopping the thread is not swallowed by the
            // catch-all below.
            throw td;
        }
        catch (Throwable t)
        {
            // ignore
        }
    }

    /**
     * Returns whether the new focus APIs introduced by JDK 1.4 are available.
     * @return <code>true</code> if the JDK 1.4 focus APIs are available;
     * <code>false</code> otherwise.
     * @see #transferFocus
     * @see #disableDefaultKeyboardNavigation
     * @see #installDefaultKeyboardNavigation
     * @see #setDefaultFocusTraversalKeys
     * @see #setFocusTraversalKeysEnabled
     */
    public static final boolean areNewFocusAPIsAvailable()
    {
        return _sJDK14orHigher;
    }
    
    /**
     * A missing class becomes NoClassDefFoundError, an Error. The catch (Exception) blocks in this
     * class do not catch it.
     */
    static Class loadClass(final String className) {
        try
        {
            return Class.forName(className);
        }
        catch (final ClassNotFoundException cnfe)
        {
            throw new NoClassDefFoundError(cnfe.getMessage());
        }
    }
      

    /**
     * Disables default keyboard navigation for the current keyboard focus
     * manager for JDK 1.4 or later platforms by clearing the default
     * forward and backward focus traversal keys.
     * @see #areNewFocusAPIsAvailable
     * @see #installDefaultKeyboardNavigation
     * @see #transferFocus
     * @see #setDefaultFocusTraversalKeys
     * @see #setFocusTraversalKeysEnabled
     */
    public static final void disableDefaultKeyboardNavigation()
    {
        if (areNewFocusAPIsAvailable())
        {
            try
            {
                // The same empty set for both directions means no keystroke moves focus by
                // default.
                Object emptySet =
                    Class.forName("java.util.Collections").getField("EMPTY_SET"
                                                                     ).get(null);

                Class cls = Class.forName("java.awt.KeyboardFocusManager");
                Class setclass =
                    Class.forName("java.util.Set");

                Method setDefaultFKMethod =
                    cls.getMethod("setDefaultFocusTraversalKeys",
                                  new Class[] { int.class, setclass });

                Object manager =
                    cls.getMethod("getCurrentKeyboardFocusManager",
                                  new Class[] {}).invoke(null, new Object[] {});

                // Forward keys are cleared first, then backward keys; each call replaces the
                // manager's whole set for that direction.
                setDefaultFKMethod.invoke(manager, new Object[] { new Integer(KeyboardFocusManager.FORWARD_TRAVERSAL_KEYS),
                    emptySet });
                setDefaultFKMethod.invoke(manager, new Object[] { new Integer(KeyboardFocusManager.BACKWARD_TRAVERSAL_KEYS),
                    emptySet });
            }
            catch (ThreadDeath td)
            {
                throw td;
            }
            catch (Throwable t)
            {
                // ignore
            }
        }
    }
    
    /**
     * Returns the component that most recently had focus within the given 
     * <code>Window</code>.
     * @param window the window in which to look for the most recent focus owner
     * @return the most recent focus owner within the given window, or 
     * <code>null</code> if there is no focus owner in the given window
     * @see #areNewFocusAPIsAvailable
     * @see #disableDefaultKeyboardNavigation
     * @see #installDefaultKeyboardNavigation
     * @see #setDefaultFocusTraversalKeys
     * @see #setFocusTraversalKeysEnabled
     * @see #transferFocus
     */
    public static final Component getMostRecentFocusOwner(final Window window)
    {
      // Stays null when the 1.4 APIs are missing or the reflective call fails.
      Component recentFocusOwner = null;
      if (areNewFocusAPIsAvailable())
      {
          try
          {
              // The Window class reference is loaded lazily on first use and then reused.
              recentFocusOwner = (Component) 
                  (windowClass != null ? windowClass : (windowClass = loadClass("java.awt.Window"))
                          ).getMethod("getMostRecentFocusOwner",
                      new Class[]{}
                                                         ).invoke(window,
                                                                  new Object[]{});
          }
          catch (final Exception exception)
          {
          }
      }
      return recentFocusOwner;
    }
    
    /**
     * Restore the default focus traversal 
     * keyboard keys.<p> 
     * Sets the default focus traversal keys of the current keyboard
     * focus manager to Tab (forward) and Shift+Tab (backward). 
     * @see #areNewFocusAPIsAvailable
     * @see #disableDefaultKeyboardNavigation
     * @see #setDefaultFocusTraversalKeys
     * @see #setFocusTraversalKeysEnabled
     * @see #transferFocus
     */
    public static final void installDefaultKeyboardNavigation()
    {
      if (areNewFocusAPIsAvailable())
      {
          try
          {
          
              Method getKSMethod =
                  Class.forName("java.awt.AWTKeyStroke").
                  getMethod("getAWTKeyStroke", new Class[] { int.class, int.class });
              
              // Plain Tab, no modifiers, becomes the forward keystroke.
              Object tabKS =
                  getKSMethod.invoke(null,
                                     new Object[] { new Integer(KeyEvent.VK_TAB),
                                                    new Integer(0) });
              
              // Shift+Tab uses the older SHIFT_MASK modifier here.
              Object backTabKS =
                  getKSMethod.invoke(null,
                                     new Object[] { new Integer(KeyEvent.VK_TAB),
                                                    new Integer(InputEvent.SHIFT_MASK)
                                     });
              
              // create 2 HashSets containing one of the 2 keystrokes
              
              Class cls = Class.forName("java.util.HashSet");
              
              Method addMethod = cls.getMethod("add",
                                               new Class[] { (objectClass != null
                                                       ? objectClass
                                                       : (objectClass = loadClass("java.lang.Object"))) });
              
              // Each direction gets its own set; AWT rejects a keystroke that appears in more than
              // one traversal set.
              Object forwardKeySet = cls.newInstance();
              
              addMethod.invoke(forwardKeySet, new Object[] { tabKS });
              Object backwardKeySet = cls.newInstance();
              addMethod.invoke(backwardKeySet, new Object[] { backTabKS });
              
              cls = Class.forName("java.awt.KeyboardFocusManager");
              Class setclass =
                  Class.forName("java.util.Set");
              
              Method setDefaultFKMethod =
                  cls.getMethod("setDefaultFocusTraversalKeys",
                                new Class[] { int.class, setclass });
              
              Object manager =
                  cls.getMethod("getCurrentKeyboardFocusManager",
                                new Class[] {}).invoke(null, new Object[] {});
              
              // Unlike disableDefaultKeyboardNavigation, this sets the manager-wide defaults back
              // to Tab and Shift+Tab.
              setDefaultFKMethod.invoke(manager, new Object[] { new Integer(KeyboardFocusManager.FORWARD_TRAVERSAL_KEYS),
                  forwardKeySet });
              
              setDefaultFKMethod.invoke(manager, new Object[] { new Integer(KeyboardFocusManager.BACKWARD_TRAVERSAL_KEYS),
                  backwardKeySet });
          }
          catch (ThreadDeath td)
          {
              throw td;
          }
          catch (Throwable t)
          {
              // ignore
          }
      }
    }
    
    /**
     * Sets Tab as the forward and Shift+Tab as the backward focus
     * traversal key of the given component.
     * @param component the component whose focus traversal keys are set
     * @see #areNewFocusAPIsAvailable
     * @see #disableDefaultKeyboardNavigation
     * @see #installDefaultKeyboardNavigation
     * @see #setFocusTraversalKeysEnabled
     * @see #transferFocus
     */
    public static final void setDefaultFocusTraversalKeys(final Component component)
    {
        if (areNewFocusAPIsAvailable())
        {
            try
            {
                // This changes the keys of the given component only, not the manager-wide
                // defaults.
                Class cls = 
                    Class.forName("java.awt.Component");
                Class setclass = Class.forName("java.util.Set");
                Class kclass = Class.forName("java.awt.KeyboardFocusManager");
                Class awtksclass =
                    Class.forName("java.awt.AWTKeyStroke");
                Class treesclass =
                    Class.forName("java.util.HashSet");
                Class ieclass =
                    Class.forName("java.awt.event.InputEvent");
                
                Class[] setftpar = 
                    new Class[] { int.class, setclass };

                Class[] getkspar = 
                    new Class[] { int.class, int.class };

                Class[] addpar = new Class[] { (objectClass != null
                        ? objectClass
                        : (objectClass = loadClass("java.lang.Object"))) };
                
                Method setftmethod =
	                cls.getMethod("setFocusTraversalKeys",setftpar);
                Method kstrokemethod =
                    awtksclass.getMethod("getAWTKeyStroke",getkspar);
                Method addmethod =
                    treesclass.getMethod("add",addpar);
                
                Field fwField =
                    kclass.getField("FORWARD_TRAVERSAL_KEYS");
                Field bckField =
                    kclass.getField("BACKWARD_TRAVERSAL_KEYS");
                
                // Shift+Tab here is built with SHIFT_DOWN_MASK, read by reflection.
                Field ieField = 
                    ieclass.getField("SHIFT_DOWN_MASK");

                Object slf = treesclass.newInstance();
                Object slb = treesclass.newInstance();
                Object fwkey = fwField.get(null);
                Object bckkey = bckField.get(null);
                
                Object args[] =
                    new Object[] { new Integer(KeyEvent.VK_TAB),
                                   new Integer(0)  };
                
                Object args1[] =
                    new Object[] { new Integer(KeyEvent.VK_TAB),
                                   ieField.get(null)};
                
                Object tabKS = kstrokemethod.invoke(null,args);

                Object backTabKS =  kstrokemethod.invoke(null,args1);

                addmethod.invoke(slf,new Object[] { tabKS });
                addmethod.invoke(slb,new Object[] { backTabKS });
	            
                args =
                    new Object[] { fwkey, slf};

                args1 = 
	            new Object[] { bckkey, slb};
	            
                // Forward keys are set before backward keys, each replacing the component's set
                // for that direction.
                setftmethod.invoke(component,args);
                setftmethod.invoke(component,args1);
            }
            catch (final Exception exception)
            {
            }
        }
    }
    
    /**
     * Sets Tab and Shift+Tab as the focus traversal keys of the given
     * component, optionally for its whole subtree as well.
     * @param component
     * @param recurse indicate whether it has to perform this for
     * the entire sub stree having as root the given component.
     * @see #areNewFocusAPIsAvailable
     * @see #disableDefaultKeyboardNavigation
     * @see #installDefaultKeyboardNavigation
     * @see #setDefaultFocusTraversalKeys
     * @see #setFocusTraversalKeysEnabled
     * @see #transferFocus
     */
    public static void setDefaultFocusTraversalKeys(final Component component, final boolean recurse)
    {
        // The component itself is updated before its children, so a non-container or recurse=false
        // touches only this one.
        setDefaultFocusTraversalKeys(component);
        if (recurse)
        {
            if (areNewFocusAPIsAvailable() &&
                (component instanceof Container))
            {
                Container cont = (Container)component;
                // Recursion follows the containment tree, so depth equals the nesting depth of
                // containers.
                for ( int i = 0; i < cont.getComponentCount(); i++)
                {
                    setDefaultFocusTraversalKeys(cont.getComponent(i),recurse);
                }
            }
        }
        return;
    }
    
    /**
     * Enables or disables the focus traversal keys for a component
     * if the JDK 1.4 focus APIs are available.
     * @param component
     * @param enable
     * @see #areNewFocusAPIsAvailable
     * @see #disableDefaultKeyboardNavigation
     * @see #installDefaultKeyboardNavigation
     * @see #setDefaultFocusTraversalKeys
     * @see #setFocusTraversalKeysEnabled
     * @see #transferFocus
     */
    public static final void setFocusTraversalKeysEnabled(final Component component, final boolean enable)
    {
        if (areNewFocusAPIsAvailable())
        {
            try
            {
                // If the method lookup failed, invoking on null throws and the catch below ignores
                // it.
                _getFocusTraversalMethod().invoke(component,
                                                  new Object[] { new Boolean(enable) });
            }
            catch (final Exception exception)
            {
            }
        }
    }
    
    /** Enables or disables the focus traversal keys for the component, and also
     * for all the components of its subtree if the recursive flag is set.
     * @param component
     * @param enable
     * @param recurse indicate whether it has to perform this for
     * the entire sub stree having as root the given component.
     * @see #areNewFocusAPIsAvailable
     * @see #disableDefaultKeyboardNavigation
     * @see #installDefaultKeyboardNavigation
     * @see #setDefaultFocusTraversalKeys
     * @see #setFocusTraversalKeysEnabled
     * @see #transferFocus
     */
    public static void setFocusTraversalKeysEnabled(final Component component, final boolean enable, final boolean recurse)
    {
        // As with the key sets, the parent is updated before its subtree.
        setFocusTraversalKeysEnabled(component, enable);
        if (recurse)
        {
            if (areNewFocusAPIsAvailable() &&
                (component instanceof Container))
            {
                Container cont = (Container)component;
                for ( int i = 0; i < cont.getComponentCount(); i++)
                {
                    setFocusTraversalKeysEnabled(cont.getComponent(i), enable, recurse);
                }
            }
        }
        return;
    }
    
    /**
     * Transfers the focus to the next or the previous component in the
     * focus-traversal order.
     * Convenience method to be used instead of 
     * <code>Component.transferFocus()</code>
     * which will cycle through the traversal order towards 
     * the previous component using backward focus traversal API if requested
     * and if available
     * @param component
     * @param forward indicates if the focus will be transfered forward or backward
     * @see #areNewFocusAPIsAvailable
     * @see #disableDefaultKeyboardNavigation
     * @see #installDefaultKeyboardNavigation
     * @see #setDefaultFocusTraversalKeys
     * @see #setFocusTraversalKeysEnabled
     */
    public static final void transferFocus(final Component component, 
                                           final boolean forward)
    {
        // next tracks whether a forward transfer is still needed.
        boolean next = forward;
        if (!forward)
        {
            if (areNewFocusAPIsAvailable())
            {
                 try
                 {
                     // The method is looked up on the runtime class, so a public override is
                     // picked up.
                     component.getClass().getMethod("transferFocusBackward",
                                                    new Class[] {}).invoke(component,
                                                                           new Object[] {});
                 }
                catch (final Exception exception)
                {
                    // If the backward call fails, focus moves forward instead, so focus still
                    // leaves the component.
                    next = true;
                }
            }
            else
            {
                // Without the 1.4 APIs there is no backward transfer, so the request becomes a
                // forward transfer.
                next = true;
            }
        }
            
        if (next)
        {
            component.transferFocus();
        }
    }
    
    // the Window class reference
    static Class windowClass;

    // the Object class reference
    static Class objectClass;
    
    // the Component class reference
    static Class componentClass;
        
}
