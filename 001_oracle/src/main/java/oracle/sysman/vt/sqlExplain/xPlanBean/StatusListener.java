package oracle.sysman.vt.sqlExplain.xPlanBean;

import java.util.EventListener;

/**
 * Interface for clients who want to be notified of status changes.
 */
public interface StatusListener
    extends EventListener {

    /**
     * Called when the status changes
     *
     * @param event the status changed event object
     */
    public void statusChanged(StatusChangedEvent event);
}
