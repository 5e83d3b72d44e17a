package oracle.sysman.vtp;

import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.tabPanel.TabPanel;

/**
 * This class implements additional functions on top of the functionality
 * in EWT's TabPanel
 */
public class VtpTabPanel extends TabPanel
{

  /**
   * Shows the tabbar if <code>visible</code> arguments is <tt>true</tt>.
   * Otherwise, hide it.
   *
   * @param visible boolean
   */
  public void
  showTabBar(boolean visible)
  {
    // The tab bar is cast to LWComponent to reach setVisible; any other tab bar type throws
    // ClassCastException.
    if (visible) {
      ((LWComponent)getTabBar()).setVisible(true);
    }
    else {
      ((LWComponent)getTabBar()).setVisible(false);
    }
  }
}
