/*
 * Passes OMS target notifications, singly or in batches, on to a BridgeComponent's targetNotify
 * one at a time.
 */
package oracle.sysman.vdo;

import oracle.sysman.emSDK.client.omsClient.TargetNotification;
import oracle.sysman.emSDK.client.omsClient.TargetNotificationListener;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Forwards OMS target notifications to a BridgeComponent; an exception is traced and swallowed.
 */
public class BridgeTargetNotificationListener extends TargetNotificationListener
{
    private BridgeComponent m_comp = null;

    protected BridgeTargetNotificationListener (BridgeComponent comp)
    {
        m_comp = comp;
    }

    protected void notify (TargetNotification targetNotification)
    {
        try
        {
            m_comp.targetNotify (targetNotification);
        }
        catch ( Exception ee )
        {
            // Only the message is traced and nothing is rethrown, so the OMS caller never sees the
            // failure.
            VxxtTRACE.out ( "Exception during target notification: " + ee.getMessage () );
        }
    }

    protected void notify (TargetNotification[] targetNotifications)
    {
        // Each element goes through the single form, so one failing notification doesn't stop the
        // rest of the batch.
        for (int i = 0; i < targetNotifications.length; i++)
            notify (targetNotifications [i]);
    }
}
