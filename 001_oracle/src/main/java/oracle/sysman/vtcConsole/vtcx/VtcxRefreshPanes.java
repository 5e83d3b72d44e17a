package oracle.sysman.vtcConsole.vtcx;

import oracle.sysman.emSDK.client.omsClient.Notification;

/**
 * Methods a refresh pane implements to receive and process notifications.
 * 
 */
public  interface VtcxRefreshPanes extends Runnable
{
    
    /**
     * Implementations receive notifications here and may sort or filter them before run displays
     * them.
     */
    public void addNotification(Notification incoming);
    
    public void addNotifications(Notification[] incoming);
        

    public void filterSecurityNotifications();

    public void sortNotifications();
}
