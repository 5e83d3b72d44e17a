/*
 * On each SELECTED event, maps the chosen zone name to an index through the general page, saves it
 * as the user's time zone preference and flags the view for refresh.
 */
package oracle.sysman.vtcv;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import oracle.sysman.vxx.VxxIllegalArgumentException;

class TimeZoneListener implements ItemListener
{
  private final VtcvGeneralPage page;

  TimeZoneListener(VtcvGeneralPage p)
  {
    page = p;
  }
  public void itemStateChanged(ItemEvent e)
  {
    if(e.getStateChange() == ItemEvent.SELECTED)
    {
      String selectedZone = (String)e.getItem();
      int i = page.getTimeZoneIndex(selectedZone);

      try
      {
        page.getUserClientObj().m_userServerObj.setTimeZonePref(i);
        page.getUserClientObj().m_bRefreshView = true;
      }
      catch(VxxIllegalArgumentException VIAException)
      {
        // itemStateChanged cannot declare the checked exception, so it is rethrown unchecked,
        // keeping only its message.
        throw new RuntimeException(VIAException.getMessage());
      }
    }
  }
}
