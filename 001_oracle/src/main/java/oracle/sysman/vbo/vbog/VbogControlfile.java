package oracle.sysman.vbo.vbog;

import oracle.sysman.vbo.VboDBObject;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vbog.VbogControlfilePackage.VbogControlfileImage;
import oracle.sysman.vbo.vbog.VbogControlfilePackage.VbogControlfileRecSecTuple;

/*
 * VbogControlfile is the VBO that represents an Oracle database control file.
 */

public interface VbogControlfile extends VboDBObject
{
    // Flags
    static final int GENERAL_INIT            = 1;
    /**
     * These are bit flags, so the values must stay distinct powers of two if they are ORed
     * together.
     */
    static final int RECSEC_INIT             = 2;

    /**
     *
     * Adds a new control file image with the given specifications to the control file collection of control file images.
     *
     * @param controlfileImage image to add to the collection.
     * @exception VboInsufficientInitException This exception could be thrown
     * when this method is called on an object that is not initialised with enough parameters.
     */
    public void addControlfileImage(VbogControlfileImage controlfileImage) throws
                          VboInsufficientInitException;

    /**
     *
     * Retrieves the change number that indicates the SCN at which
     * the control file was last updated. This can be up to 38 digits.
     * This is represented by a String.
     *
     * @return Returns Change number of SCN at which the control file was last updated.
     * @exception VboInsufficientInitException This exception could be thrown
     * when this method is called on an object that is not initialised with enough parameters.
     */
    public String getChangeNum() throws VboInsufficientInitException;

    /**
     *
     * Retrieves the list of control files and their images.
     *
     * @return Returns list of control files and their images.
     * @exception VboInsufficientInitException This exception could be thrown
     * when this method is called on an object that is not initialised with enough parameters.
     */
    public VbogControlfileImage[] getControlfileImages()
                                    throws VboInsufficientInitException;

    /**
     *
     * Retrieves the list of RECSEC tuples.
     *
     * @return Returns list of RECSEC tuples.
     * @exception VboInsufficientInitException This exception could be thrown
     * when this method is called on an object that is not initialised with enough parameters.
     */
    public VbogControlfileRecSecTuple[] getControlfileRecSecTuples()
                                    throws VboInsufficientInitException;

    /**
     *
     * Retrieves the database identifier
     * assigned by Oracle to the database identified by this control file.
     *
     * @return Returns database identifier of the database identified by this control file.
     * @exception VboInsufficientInitException This exception could be thrown
     * when this method is called on an object that is not initialised with enough parameters.
     */
    public String getDBID() throws VboInsufficientInitException;

    /**
     *
     * Retrieves the date on which the control file was created.
     * This is represented by a String E.g. 01-JAN-01.
     *
     * @return Returns date on which the control file was created.
     * @exception VboInsufficientInitException This exception could be thrown
     * when this method is called on an object that is not initialised with enough parameters.
     */
    public String getDateCreated() throws VboInsufficientInitException;

    /**
     *
     * Retrieves the last backup time of the database control file.
     * This is represented by a String E.g. 01-JAN-01.
     *
     * @return Returns last backup time of the database control file.
     * @exception VboInsufficientInitException This exception could be thrown
     * when this method is called on an object that is not initialised with enough parameters.
     */
    public String getLastBackupTime() throws VboInsufficientInitException;

    /**
     *
     * Retrieves the maximum number of datafiles in the database.
     *
     * @return Returns Maximum number of datafiles.
     * @exception VboInsufficientInitException This exception could be thrown
     * when this method is called on an object that is not initialised with enough parameters.
     */
    public short getMaxDatafiles() throws VboInsufficientInitException;

    /**
     *
     * Retrieves the maximum number of instances that can mount the database. i.e. the maximum database instances.
     * This is used in a parallel server situation.
     *
     * @return Returns Maximum number of instances that can mount the database.
     * @exception VboInsufficientInitException This exception could be thrown
     * when this method is called on an object that is not initialised with enough parameters.
     */
    public short getMaxInstances() throws VboInsufficientInitException;

    /**
     *
     * Retrieves the maximum number of log history entries.
     * This value determines the maximum number of log sequence numbers
     * stored in the control file that can be returned by a query
     * on the views "V$LOG_HISTORY" and "V$LOGHIST".
     *
     * @return Returns Maximum number of log history entries from query on views "V$LOG_HISTORY" and "V$LOGHIST".
     * @exception VboInsufficientInitException This exception could be thrown
     * when this method is called on an object that is not initialised with enough parameters.
     */
    public short getMaxLogHistory() throws VboInsufficientInitException;

    /**
     *
     * Retrieves the maximum number of log members per logfile.
     *
     * @return Returns Maximum number of log members per logfile.
     * @exception VboInsufficientInitException This exception could be thrown
     * when this method is called on an object that is not initialised with enough parameters.
     */
    public short getMaxLogMembers() throws VboInsufficientInitException;

    /**
     *
     * Retrieves the maximum number of logfiles.
     *
     * @return Returns Maximum number of logfiles.
     * @exception VboInsufficientInitException This exception could be thrown
     * when this method is called on an object that is not initialised with enough parameters.
     */
    public short getMaxLogfiles() throws VboInsufficientInitException;

    /**
     *
     * Retrieves the last log sequence number in the control file.
     * This can be upto 38 digits long.
     * This is represented by a String.
     *
     * @return Returns Last log sequence number in the control file.
     * @exception VboInsufficientInitException This exception could be thrown
     * when this method is called on an object that is not initialised with enough parameters.
     */
    public String getSeqNum() throws VboInsufficientInitException;

    /**
     *
     * Gets the type of the control file used in the database.
     *
     * @return Returns Type of control file in the database.
     * @exception VboInsufficientInitException This exception could be thrown
     * when this method is called on an object that is not initialised with enough parameters.
     */
    public String getType() throws VboInsufficientInitException;

    /**
     *
     * Removes a control file from the control file collection of control file images.
     *
     * @param controlfileImageIndex Index of the control file image in the collection.
     * @exception VboInsufficientInitException This exception could be thrown
     * when this method is called on an object that is not initialised with enough parameters.
     */
    public void removeControlfileImage(short controlfileImageIndex) throws
                          VboInsufficientInitException;

    /**
     *
     * Sets the maximum number of datafiles.
     *
     * @param maxDatafiles Maximum number of datafiles in the database.
     * @exception VboInsufficientInitException This exception could be thrown
     * when this method is called on an object that is not initialised with enough parameters.
     */
    public void setMaxDatafiles(short maxDatafiles)
                          throws VboInsufficientInitException;

    /**
     *
     * Sets the maximum number of database instances.
     *
     * @param maxInstances Maximum number of instances (Used in parallel server mode).
     * @exception VboInsufficientInitException This exception could be thrown
     * when this method is called on an object that is not initialised with enough parameters.
     */
    public void setMaxInstances(short maxInstances)
                          throws VboInsufficientInitException;

    /**
     *
     * Sets the maximum number of log historty entries.
     *
     * @param maxLogHistory Maximum number of log history entries.
     * @exception VboInsufficientInitException This exception could be thrown
     * when this method is called on an object that is not initialised with enough parameters.
     */
    public void setMaxLogHistory(short maxLogHistory)
                          throws VboInsufficientInitException;

    /**
     *
     * Sets the maximum number of log members per logfile.
     *
     * @param maxLogMembers Maximum number of log members per logfile.
     * @exception VboInsufficientInitException This exception could be thrown
     * when this method is called on an object that is not initialised with enough parameters.
     */
    public void setMaxLogMembers(short maxLogMembers)
                          throws VboInsufficientInitException;

    /**
     *
     * Sets the maximum number of logfiles.
     *
     * @param maxLogfiles Maximum number of logfiles.
     * @exception VboInsufficientInitException This exception could be thrown
     * when this method is called on an object that is not initialised with enough parameters.
     */
    public void setMaxLogfiles(short maxLogfiles)
                          throws VboInsufficientInitException;
}
