/*
 * Receives job notifications and forwards each one to the owning BridgeComponent's jobNotify. Any
 * exception is traced and swallowed, so it never propagates back to the notification source.
 */
package oracle.sysman.vdo;

import oracle.sysman.emSDK.client.omsClient.JobNotification;
import oracle.sysman.emSDK.client.omsClient.JobNotificationListener;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class BridgeJobNotificationListener extends JobNotificationListener
{
    private BridgeComponent m_comp = null;

    protected BridgeJobNotificationListener (BridgeComponent comp)
    {
        m_comp = comp;
    }

    protected void notify (JobNotification jobNotification)
    {
        try
        {
            // The returned target is discarded; if this call throws, the notification is not
            // forwarded.
            jobNotification.getTarget();

            // Forward the notification to the component
            m_comp.jobNotify (jobNotification);
        }
        catch ( Exception ee )
        {
            String msgTxt = ee.getMessage ();
            VxxtTRACE.out ( "Exception during job notification: " + msgTxt );
        }
    }

    protected void notify (JobNotification[] jobNotifications)
    {
        // Each notification has its own try block, so one failing notification does not stop the
        // rest.
        for (int i = 0; i < jobNotifications.length; i++)
        {
            try
            {
                jobNotifications [i].getTarget();
    
                // Forward the notification to the component
                m_comp.jobNotify (jobNotifications [i]);
            }
            catch ( Exception ee )
            {
                String msgTxt = ee.getMessage ();
                VxxtTRACE.out ( "Exception during job notification: " + msgTxt );
            }
        }
    }
}
