package oracle.sysman.vt.ioTopology;

/**
 * The interface implemented to be notified when Refresh Map Event happens.
 * This interface is used by MapEventHandler
 */
public interface MapEventListener
{
    /**
     * Called after a map or drop call finishes without error.
     */
    public void mapUpdated();
}
