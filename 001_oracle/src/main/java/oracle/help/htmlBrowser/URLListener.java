/*
 * Receives the URLEvent sent when a browser shows another page.
 */
package oracle.help.htmlBrowser;

import java.util.EventListener;

public interface URLListener extends EventListener
{
  public void urlChanged(URLEvent event);
}
