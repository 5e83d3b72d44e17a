/*
 * Contract for a utility with paired init and deinit calls.
 */
package oracle.mtg.migrationServer;

public interface WorkbenchUtility {

    void init();

    void deinit();
    
}
