/*
 * Keeps registered objects in a singly linked list threaded through their own next links, and on
 * the first add registers one JVM shutdown hook that runs finalizeAll.
 */
package oracle.sysman.vxx;

import oracle.sysman.vxx.vxxt.VxxtTRACE;

/** Finalizes the objects added to it (most recent first) when the process ends. */
public final class VxxAuxFinalizer {
    private static VxxAuxFinalizeable s_first = null;
    /**
     * Ensures only one shutdown hook is registered, however many objects are added.
     */
    private static boolean s_hooked = false;

    private VxxAuxFinalizer() {
    }

    public static synchronized void addFinalizeable(VxxAuxFinalizeable f) {
        f.setNextFinalizeable(s_first);
        s_first = f;
        if (!s_hooked) {
            s_hooked = true;
            Runtime.getRuntime().addShutdownHook(new Thread("VxxAuxFinalizer") {
                public void run() {
                    finalizeAll();
                }
            });
        }
    }

    static synchronized void finalizeAll() {
        for (VxxAuxFinalizeable f = s_first; f != null; f = f.getNextFinalizeable()) {
            try {
                f.doFinalization();
            } catch (RuntimeException e) {
                VxxtTRACE.out(e);
            }
        }
        s_first = null;
    }
}
