package oracle.mtg.migration;

/**
 * This is thrown when a worker is busy when a task is assigned to it
 *
 */
public class WorkerBusyException extends Exception {

}
