package oracle.sysman.vt.sqlExplain.xPlanBean;

import java.util.EventObject;

import oracle.sysman.emSDK.common.nls.MessageBundle;

/**
 * The status changed event object.
 */
public class StatusChangedEvent
    extends EventObject {

    /**
     * Loaded once per class and shared by every idle event.
     */
    private static String s_idleMessage =
        MessageBundle.getMessageBundle("VtSqlExplain")
        .getMessage("3040");

    /**
     * The new state of the status
     */
    private String m_newStatus = "";
    /**
     * Defaults to busy, so only the one-argument constructor produces an idle event.
     */
    private boolean m_isBusy = true;

    /**
     * Creates a new idle StatusChangedEvent object.
     *
     * @param source the event source
     */
    public StatusChangedEvent(Object source) {
        super(source);
        this.m_newStatus = s_idleMessage;
        this.m_isBusy = false;
    }

    /**
     * Creates a new busy StatusChangedEvent object.
     *
     * @param source the event source
     * @param newStatus the new state of the status
     */
    public StatusChangedEvent(Object source, String newStatus) {
        super(source);
        this.m_newStatus = newStatus;
        this.m_isBusy = true;
    }

    /**
     * Gets the new state of the status.
     *
     * @return the new state of the status
     */
    public String getNewStatus() {
        return this.m_newStatus;
    }

    /**
     * Tells whether the new status is busy.
     *
     * @return true if busy, false if idle
     */
    public boolean isBusy() {
        return this.m_isBusy;
    }
}
