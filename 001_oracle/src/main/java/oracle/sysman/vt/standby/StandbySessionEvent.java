package oracle.sysman.vt.standby;

import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtaGallery.dbConnect.VtaDbSessionEvent;

/**
 * This class extends VtaDbSessionEvent with an extra field to hold information
 * about what action invoked this event - expand the node, select the node in the tree, etc.
 *
 * This class adds whether the event is to be a selection or an expansion, depending on the action
 * and on whether a connect dialog is requested.
 */

public class StandbySessionEvent extends VtaDbSessionEvent
{
    /**
     * The action codes and the dialog codes are separate sets. Their values overlap, so they must
     * not be mixed.
     */
    public static final int EXPAND = 0, SELECT = 1, PASSIVE = 2, FAILOVER = 3;
    public static final int CONNECT_DIALOG = 0, CONNECT_NO_DIALOG = 1;
    private boolean expand, select;
    public int action;

    public StandbySessionEvent(Object source,
                               String targetName,
                               VdbIDLSession session,
                               int action,
                               int dialog)
    {
        super(source, targetName, session);
        this.action = action;

        expand = (this.action == EXPAND);
        // A selection happens only for non-expand actions when a connect dialog is requested.
        // FAILOVER always selects, whatever the dialog value.
        select = !expand && (dialog == CONNECT_DIALOG);
        if (this.action == FAILOVER )
        {
            select = true;
        }
    }

    public boolean doExpand()
    {
        return expand;
    }

    public boolean doSelection()
    {
        return select;
    }
}
