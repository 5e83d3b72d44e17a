package oracle.bali.jle.item;

import java.awt.Component;
import java.util.Hashtable;

/**
 * Knows which ComponentItem class shows components of a given class.
 */
public class CompContainerFactory
{
  private CompContainerFactory()
  {
  }

  /**
   * Makes the item that shows component: an instance of the class registered for the
   * component's class (or a superclass), else a plain ComponentItem.
   */
  public static ComponentItem createCompContainer(Component component)
  {
    // Walks up from the component's own class, so the nearest registered class wins.
    for (Class c = component.getClass(); c != null; c = c.getSuperclass())
    {
      Class itemClass = (Class)_sClasses.get(c);

      if (itemClass != null)
      {
        try
        {
          // The registered class needs a public constructor taking a Component.
          return (ComponentItem)itemClass.getConstructor(new Class[] { Component.class })
                                         .newInstance(new Object[] { component });
        }
        catch (Exception e)
        {
          // Any reflection failure stops the search and falls back to a plain ComponentItem, even
          // if a superclass is registered.
          break;
        }
      }
    }

    return new ComponentItem(component);
  }

  public static void registerCompContainerClass(Class componentClass, Class containerClass)
  {
    // A later registration for the same class replaces the earlier one.
    _sClasses.put(componentClass, containerClass);
  }

  private static Hashtable _sClasses = new Hashtable();
}
