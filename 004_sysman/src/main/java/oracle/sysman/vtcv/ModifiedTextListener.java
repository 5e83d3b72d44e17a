package oracle.sysman.vtcv;

import java.awt.event.TextEvent;
import java.awt.event.TextListener;

/**
 * Marks the preferred credentials page as modified whenever any text value change event reaches
 * this listener.
 */
class ModifiedTextListener implements TextListener
{
  private final VtcvPrefCredPage page;

  ModifiedTextListener(VtcvPrefCredPage p)
  {
    page = p;
  }

  public void textValueChanged(TextEvent e)
  {
    page.setModified(true);
  }
}
