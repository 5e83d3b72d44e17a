package oracle.sysman.vt.outlineMgmt;

import java.awt.AWTEvent;

/**
 * Carries the selected segment id to OutlineMgmtSelectionListener implementations.
 */
public class OutlineMgmtSelectionEvent extends AWTEvent
{
    private static final int s_OMGMT_BASE_EVENT = 2000;

    /**
     * Event ids used with this class are expected not to exceed 2000, the base value.
     */
    public static final int OMGMT_SELECTEVENT_ID_MAX = s_OMGMT_BASE_EVENT;

    /**
     * Stays -1 only if the constructor is given -1.
     */
    private int m_segid = -1;

    /**
     * Constructor for the OutlineMgmtSelectionEvent object
     * 
     * @param source
     *            source of the event
     * @param eventID
     *            event id
     * @param segID
     *            currently selected segment id
     */
    public OutlineMgmtSelectionEvent(Object source, int eventID, int segID)
    {
        super(source, eventID);
        m_segid = segID;
    }

    /**
     * Method to get the selected Segment
     * 
     * @return the segment Key that the user selected by clicking on it
     */
    public int getSegID()
    {
        return m_segid;
    }

}
