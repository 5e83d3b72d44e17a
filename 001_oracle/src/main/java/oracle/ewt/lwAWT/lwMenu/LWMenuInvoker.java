package oracle.ewt.lwAWT.lwMenu;

import java.awt.Component;

/**
 * A menu invoker is a component that can pop up a menu.
 * <p>
 * @see LWMenu
 */
public interface LWMenuInvoker
{
  /**
   * Called to abort the dismissal of a menu.
   */
  public void cancelDismissal();


   /**
    * Called to close the menu stack.
    */
  public void dismissMenu();


  /**
   * Return the component this PopupMenu element is attached to.
   */
  public Component getInvokerComponent();
}
