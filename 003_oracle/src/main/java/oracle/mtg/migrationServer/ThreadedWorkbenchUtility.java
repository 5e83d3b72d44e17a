/*
 * Runnable workbench utility that adds init and stop calls.
 */
package oracle.mtg.migrationServer;

public interface ThreadedWorkbenchUtility extends Runnable {

    void init();

    void stop();
    
}
