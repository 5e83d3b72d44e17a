/*
 * Is told when the popup menu is requested on a table of contents node.
 */
package oracle.help.navigator.tocNavigator;

import java.util.EventListener;

public interface TOCPopupListener extends EventListener
{
  public void popupRequested(TOCPopupEvent event);
}
