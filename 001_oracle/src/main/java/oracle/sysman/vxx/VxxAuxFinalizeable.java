package oracle.sysman.vxx;

/** An object with resources to release when the process ends, kept in VxxAuxFinalizer's list. */
public interface VxxAuxFinalizeable {
    /**
     * Runs on the shutdown hook thread; a RuntimeException is traced and not passed on.
     */
    void doFinalization();

    VxxAuxFinalizeable getNextFinalizeable();

    void setNextFinalizeable(VxxAuxFinalizeable f);
}
