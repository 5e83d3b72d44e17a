package oracle.sysman.vxx;

/** Work that can be told to stop. */
public interface VxxCancellable {
    /**
     * The work polls this flag; setting it stops nothing by itself.
     */
    boolean isCancelled();

    void setCancelled(boolean cancelled);
}
