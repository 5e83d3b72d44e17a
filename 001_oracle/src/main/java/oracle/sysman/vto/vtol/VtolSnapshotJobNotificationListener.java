/*
 * Listens for job notifications about a snapshot item and, on status 9, refreshes two pages of
 * that item's open property sheet: staleness on the general page and the last refresh date on the
 * refresh page. The array form feeds each notification through the single form in order.
 */
package oracle.sysman.vto.vtol;

import oracle.sysman.emSDK.client.omsClient.JobNotification;
import oracle.sysman.emSDK.client.omsClient.JobNotificationListener;
import oracle.sysman.vto.VtoPropertySheet;

public class VtolSnapshotJobNotificationListener extends JobNotificationListener
{
  private VtolOneSnapshotItem m_vtoObj;

  VtolSnapshotJobNotificationListener (VtolOneSnapshotItem oSnapItem)
  {
    m_vtoObj = oSnapItem;
  }

  protected void notify(JobNotification jobNotification)
  {
        VtolOneSnapshotItemGenPage oGenPage;
        VtolOneSnapshotItemRefreshPage oRefPage;
        // status 9: job finished, refresh the pages showing refresh state
        if(jobNotification.getStatus() == 9)
        {
            VtoPropertySheet ps = m_vtoObj.getPS();
            // When no property sheet is open there is nothing to refresh, and the notification is
            // ignored.
            if (ps != null)
            {
                // Pages 0 and 1 are cast to the general and refresh page types, so the sheet must
                // keep that page order or the cast throws ClassCastException.
                oGenPage = (VtolOneSnapshotItemGenPage)ps.getPageAt(0);
                oRefPage = (VtolOneSnapshotItemRefreshPage)ps.getPageAt(1);
                if(oGenPage!=null)
                    oGenPage.updateStaleness();

                if(oRefPage!=null)
                    oRefPage.updateLastRefreshDate();
            }
        }
  }

  protected void notify(JobNotification[] jobNotificationList)
  {
    for (int i = 0; i < jobNotificationList.length; i++)
      notify(jobNotificationList[i]);
  }
}
