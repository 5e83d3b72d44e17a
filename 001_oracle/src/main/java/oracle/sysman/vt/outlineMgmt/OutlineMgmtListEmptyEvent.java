package oracle.sysman.vt.outlineMgmt;

import java.awt.AWTEvent;

/**
 * This class defines an event which may occur to indicate a change in an
 * OutlineMgmtList to either be empty or not empty
 * 
 * 
 */
public class OutlineMgmtListEmptyEvent
        extends AWTEvent
{
    /**
     * Event IDs passed to AWTEvent; both are values above RESERVED_ID_MAX, so they do not clash
     * with the standard AWT event IDs.
     */
    public final static int FOUND_LIST_EMPTY     = 2001;
    public final static int FOUND_LIST_NOT_EMPTY = 2002;

    /**
     * Constructor
     * @param       object OutlineMgmtList found empty or not empty
     * @param       event Initialization event
     */
    public
            OutlineMgmtListEmptyEvent(
                Object object,
                int      event
                )
    {
        // The source is the list whose emptiness changed.
        super( object, event );
    }

}
