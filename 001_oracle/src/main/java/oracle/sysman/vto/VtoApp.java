package oracle.sysman.vto;

/**
 * An application component that holds the event adapter of the database objects and the manager
 * of their property sheets.
 */
public interface VtoApp
{
    /**
     * Each getter hands out one of the two parts the component holds.
     */
    public VtoAdminObjectEventAdapter getVtoEventAdapter();

    public VtoPSManager getVtoPSManager();
}
