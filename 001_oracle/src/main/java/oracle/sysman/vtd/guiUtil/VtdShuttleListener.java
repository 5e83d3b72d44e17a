/*
 * Notified by a shuttle whether its destination now holds added items.
 */
package oracle.sysman.vtd.guiUtil;

import java.util.EventListener;

public abstract interface VtdShuttleListener extends EventListener
{
  public abstract void selectedItemsChanged(boolean bSelected);
}
