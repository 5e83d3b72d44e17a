package oracle.sysman.vbo.vbog;

import oracle.sysman.vbo.VboDBObjectOperations;
import oracle.sysman.vbo.VboInsufficientInitException;

/*
 * VbogArchiveLog is VBO Object that deals with Oracle Archive Logs.
 */

public interface VbogArchiveLogOperations extends VboDBObjectOperations
{
    /**
     *
     * Retrieves the Archival time of the archive log.
     * This is represented by a string.
     *
     * @return Returns Archival time of the archive log. E.g. 01-JAN-00
     * @exception VboInsufficientInitException Thrown when the object is not enough initialized.
     */
    public String getArchivalTime() throws VboInsufficientInitException;

    /**
     *
     * Retrieves the first change number of the redo entries archived into this
     * archive log.
     * This is represented by a string.
     *
     * @return Returns First change number. In an oracle database, this can be upto 38 digits long.
     * @exception VboInsufficientInitException Thrown when the object is not enough initialized.
     */
    public String getFirstChangeNum() throws VboInsufficientInitException;

    /**
     *
     * Retrieves the first timestamp of the redo entries archived into this
     * archive log.
     * This is represented by a string.
     *
     * @return Returns First timestamp of redo entries.
     * @exception VboInsufficientInitException Thrown when the object is not enough initialized.
     */
    public String getFirstChangeTime() throws VboInsufficientInitException;

    /**
     *
     * Retrieves the last change number of the redo entries archived into this
     * archive log.
     * This is represented by a string.
     *
     * @return Returns Last change number. In an oracle database, this can be upto 38 digits long.
     * @exception VboInsufficientInitException Thrown when the object is not enough initialized.
     */
    public String getLastChangeNum() throws VboInsufficientInitException;

    /**
     *
     * Retrieves the last timestamp of the redo entries archived into this
     * archive log.
     * This is represented by a string.
     *
     * @return Returns Last timestamp of redo entries.
     * @exception VboInsufficientInitException Thrown when the object is not enough initialized.
     */
    public String getLastChangeTime() throws VboInsufficientInitException;

    /**
     *
     * Retrieves the sequence number of the archive log.
     * This is represented by a string.
     *
     * @return Returns sequence number of the archive log. In an oracle database, this can be upto 38 digits long.
     * @exception VboInsufficientInitException Thrown when the object is not enough initialized.
     */
    public String getSeqNum() throws VboInsufficientInitException;

    /**
     *
     * Retrieves the size of the archive log in Kbytes.
     *
     * @return Returns size of the archive log in Kbytes.
     * @exception VboInsufficientInitException Thrown when the object is not enough initialized.
     */
    public int getSizeInKbytes() throws VboInsufficientInitException;

    /**
     *
     * Retrieves the thread number of the archive log.
     *
     * @return Returns thread number of the archive log.
     * @exception VboInsufficientInitException Thrown when the object is not enough initialized.
     */
    public int getThreadNum() throws VboInsufficientInitException;

    /**
     *
     * Utility function to find out whether parallel server feature is supported in 
     * this version of oracle.
     *
     * @return true if parallel server feature is supported; false otherwise.
     */
    public boolean isParallelSvrSupported();
}
