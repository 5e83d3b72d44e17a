package oracle.sysman.vtx;

/** Told by a VtxCachedResultSet when more rows have arrived (they are its last nrows rows). */
public interface VtxCRSNotify {
    /**
     * Called on the result set's fetching thread.
     */
    void newDataArrives(int nrows);
}
