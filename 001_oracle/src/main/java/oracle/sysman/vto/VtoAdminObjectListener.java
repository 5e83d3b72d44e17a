package oracle.sysman.vto;

import java.util.EventListener;

/**
 * Listens for the creation, change and removal of admin objects.
 */
public interface VtoAdminObjectListener extends EventListener
{
    /**
     * Each kind of change has its own callback, so a listener never needs to test the event for
     * its kind.
     */
    public void objectCreated(VtoAdminObjectEvent event);

    public void objectModified(VtoAdminObjectEvent event);

    public void objectRemoved(VtoAdminObjectEvent event);
}
