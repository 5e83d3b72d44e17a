/*
 * Marks the preferred credentials page as modified whenever any item state change event reaches
 * this listener.
 */
package oracle.sysman.vtcv;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

class ModifiedItemListener implements ItemListener
{
  private final VtcvPrefCredPage page;

  ModifiedItemListener(VtcvPrefCredPage p)
  {
    page = p;
  }

  public void itemStateChanged(ItemEvent e)
  {
    page.setModified(true);
  }
}
