/*
 * Threaded workbench utility that activates an ORB object and returns a string.
 */
package oracle.mtg.migrationServer;

import oracle.mtg.migration.MigrationInitException;

public interface ThreadedWorkbenchService extends ThreadedWorkbenchUtility {

     String activateORBObject()  throws MigrationInitException;
     
}
