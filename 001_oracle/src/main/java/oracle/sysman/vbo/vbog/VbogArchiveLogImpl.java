package oracle.sysman.vbo.vbog;

import oracle.sysman.vbo.VboAttributesObject;
import oracle.sysman.vbo.VboDBObjectImpl;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboDiffNotAppliedException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbz.vbzu.VbzuDiffCollection;
import oracle.sysman.vbz.vbzu.VbzuDiffEntry;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/*
 * VbogArchiveLog is VBO Object that deals with Oracle Archive Logs.
 */

public class VbogArchiveLogImpl extends VboDBObjectImpl
                 implements VbogArchiveLogOperations
{
    /**
     * This is the only attribute set; getOriginal returns null and setCurrent ignores its
     * argument.
     */
    private VbogArchiveLogAttributes _current;

    public VbogArchiveLogImpl()
    {
         super();

         _current = new VbogArchiveLogAttributes();
    }

    /**
     *
     * No differences are applied to an archive log.
     *
     * @param diffEntry Difference to auto perform on this VBO.
     * @return  Always true.
     * @exception VboDiffNotAppliedException This exception can be thrown when
     *        it is not possible to automatically merge the diff.
     * @exception VboInsufficientInitException This exception will be thrown if
     *        the object from which this is being called has not been
     *        sufficiently initialized to support this operation. 
     **/
    public boolean applyDiff(VbzuDiffEntry diffEntry)
        throws VboDiffNotAppliedException, 
               VboInsufficientInitException
    {
        return true;     
    }

    /**
     *
     * No SQL is performed for an archive log.
     *
     * @param sqlType type of the requested update
     * @exception VdbSQLException This exception is thrown if any sql has gone wrong.
     * @exception VdbLostConnectionException This exception is thrown if connection has been lost.
     * @exception VboInsufficientInitException This exception will be thrown if
     *        the object from which this is being called has not been
     *        sufficiently initialized to support this operation.
     **/
    protected void doSQL(short sqlType) 
        throws VdbSQLException, VdbLostConnectionException, 
               VboInsufficientInitException
    {
    
    }
    
    /**
     *
     * Retrieves the Archival time of the archive log.
     * This is represented by a string.
     *
     * @return Returns Archival time of the archive log. E.g. 01-JAN-00
     * @exception VboInsufficientInitException Thrown when the object is not enough initialized.
     */
    public String getArchivalTime() throws VboInsufficientInitException
    {
        // Every getter first requires GENERAL_INIT and throws VboInsufficientInitException until
        // initGeneral has succeeded.
        checkInit(VbogArchiveLog.GENERAL_INIT);
        return _current.archivalTime;
    }

    /**
     *
     * Get the current attributes of the object.
     * @return the objects current attributes
     **/
    protected VboAttributesObject getCurrent()
    {
        return _current;
    }

    /**
     *
     * Retrieves the first change number of the redo entries archived into this
     * archive log.
     * This is represented by a string.
     *
     * @return Returns First change number. In an oracle database, this can be upto 38 digits long.
     * @exception VboInsufficientInitException Thrown when the object is not enough initialized.
     */
    public String getFirstChangeNum() throws VboInsufficientInitException
    {
        checkInit(VbogArchiveLog.GENERAL_INIT);
        return _current.firstChangeNum;
    }

    /**
     *
     * Retrieves the first timestamp of the redo entries archived into this
     * archive log.
     * This is represented by a string.
     *
     * @return Returns First timestamp of redo entries.
     * @exception VboInsufficientInitException Thrown when the object is not enough initialized.
     */
    public String getFirstChangeTime() throws VboInsufficientInitException
    {
        checkInit(VbogArchiveLog.GENERAL_INIT);
        return _current.firstChangeTime;
    }

    /**
     *
     * Retrieves the last change number of the redo entries archived into this
     * archive log.
     * This is represented by a string.
     *
     * @return Returns Last change number. In an oracle database, this can be upto 38 digits long.
     * @exception VboInsufficientInitException Thrown when the object is not enough initialized.
     */
    public String getLastChangeNum() throws VboInsufficientInitException
    {
        checkInit(VbogArchiveLog.GENERAL_INIT);
        return _current.lastChangeNum;
    }

    /**
     *
     * Retrieves the last timestamp of the redo entries archived into this
     * archive log.
     * This is represented by a string.
     *
     * @return Returns Last timestamp of redo entries.
     * @exception VboInsufficientInitException Thrown when the object is not enough initialized.
     */
    public String getLastChangeTime() throws VboInsufficientInitException
    {
        checkInit(VbogArchiveLog.GENERAL_INIT);
        return _current.lastChangeTime;
    }

    /**
     *
     * An archive log keeps no original attributes.
     * @return always null
     **/
    protected VboAttributesObject getOriginal()
    {
        return null;
    }

    /**
     *
     * Retrieves the sequence number of the archive log.
     * This is represented by a string.
     *
     * @return Returns sequence number of the archive log. In an oracle database, this can be upto 38 digits long.
     * @exception VboInsufficientInitException Thrown when the object is not enough initialized.
     */
    public String getSeqNum() throws VboInsufficientInitException
    {
        checkInit(VbogArchiveLog.GENERAL_INIT);
        return _current.seqNum;
    }

    /**
     *
     * Retrieves the size of the archive log in Kbytes.
     *
     * @return Returns size of the archive log in Kbytes.
     * @exception VboInsufficientInitException Thrown when the object is not enough initialized.
     */
    public int getSizeInKbytes() throws VboInsufficientInitException
    {
        checkInit(VbogArchiveLog.GENERAL_INIT);
        return _current.sizeInKbytes;
    }

    /**
     *
     * Retrieves the thread number of the archive log.
     *
     * @return Returns thread number of the archive log.
     * @exception VboInsufficientInitException Thrown when the object is not enough initialized.
     */
    public int getThreadNum() throws VboInsufficientInitException
    {
        checkInit(VbogArchiveLog.GENERAL_INIT);
        return _current.threadNum;
    }

    /** 
     * 
     * Get The Necessary VboObject that wraps around This VboObject
     * @return A VboObject that wraps around this VboObject.
     **/
    public VboObject getTieObject()
    {
        return new _tie_VbogArchiveLog(this);
    }

    /** 
     * 
     * Initialize the object from the specified data source (database, file system
     * , etc. ) from which its attributes have originally been retrieved.
     * @param initFlags  used for subclasses if they need to control the initialization
     *                   process beyond what is provided within VboObject
     * @exception VboInitFailureException This exception is thrown if the initalisation
     *                   object from which this is being called has not been
     *                   sufficiently initialised due to an error accessing the
     *                   data source to do so.
     **/
    protected void initFromDataSource(int initFlags) throws VboInitFailureException
    {
        // Only the GENERAL_INIT bit is examined; other bits are ignored here.
        if ((initFlags & VbogArchiveLog.GENERAL_INIT) > 0)
            initGeneral();
    }

    /*
     * The name may be given as "sequence:thread:file"; sequence and thread
     * then narrow the query.
     */
    protected final void initGeneral() throws VboInitFailureException
    {
        try
        {
            VdbResultSet rs = null;
            VdbStatement stmt = null;
            VdbParamList params = new VdbParamList();
            String fileName = _current.name;
            String seqNum="", threadNum="";
            String dontCare = "";
            int index;
            boolean version80OrAbove = true;

            String tmpName = fileName;

            String sepChar = ":";
            // For example "12:1:/arch/a.log" gives sequence 12, thread 1 and file "/arch/a.log".
            // With only one colon, no sequence is taken and the name stays whole.
            index = tmpName.indexOf(sepChar);
            if (index != -1)
            {
                String seqPart = tmpName.substring(0, index).trim();
                tmpName = tmpName.substring(index + sepChar.length()).trim();
                if (( index =  tmpName.indexOf(sepChar)) != -1)
                {
                    seqNum = seqPart;
                    threadNum = tmpName.substring(0, index).trim();
                    fileName = tmpName.substring(index + sepChar.length()).trim();
                }
            }
            // The name is overwritten with the bare file name, so running this again on the same
            // object no longer sees the sequence or thread.
            _current.name = fileName;
            // Each value is quoted as a literal, so a quote inside the name or the numbers cannot
            // end the string early.
            dontCare = quoteLiteral(fileName);
            if ((seqNum != null) && (!seqNum.equals(""))) 
                    dontCare = dontCare + " AND sequence#=" + quoteLiteral(seqNum);
            if ((threadNum != null) && (!threadNum.equals(""))) 
                    dontCare = dontCare + " AND thread#=" + quoteLiteral(threadNum);
            // The whole condition tail is passed as a single parameter to the SQL list entry.
            params.addItem(dontCare);

            // Databases older than 8.0 use the 70 query, which returns fewer columns.
            version80OrAbove = (compareDBVersionTo("8.0") < 0) ? false : true;

            if(version80OrAbove)
            {
                stmt = createStatement(
                    VbogArchiveLogSQLList.sqlList.
                        getSQLItem("ArchiveLogInfo80"), params);
                rs = executeQuery(stmt);

                // When no row matches, the fields keep their earlier values, yet GENERAL_INIT is
                // still set below.
                if ((rs != null) && (rs.next()))
                {
                    _current.threadNum = rs.getInt(1);
                    _current.seqNum = rs.getString(2);
                    int blocks = rs.getInt(3);
                    int blockSize = rs.getInt(4);
                    // This is integer arithmetic that truncates; for example 100 blocks times 512
                    // bytes gives 51200, which divided by 1024 is 50 KB. The int product can
                    // overflow for very large files.
                    _current.sizeInKbytes =  blocks * blockSize / 1024;
                    _current.archivalTime = rs.getString(5);
                    _current.firstChangeNum = rs.getString(6);
                    _current.firstChangeTime = rs.getString(7);
                    _current.lastChangeNum = rs.getString(8);
                    _current.lastChangeTime = rs.getString(9);
                }
                stmt.close();
            }
            else /* VERSION 7.0.x */
            {
                stmt = createStatement(
                    VbogArchiveLogSQLList.sqlList.
                        getSQLItem("ArchiveLogInfo70"), params);
                rs = executeQuery(stmt);

                // On this path, size, archival time and last change time are never filled in.
                if ((rs != null) && (rs.next()))
                {
                    _current.threadNum = rs.getInt(1);
                    _current.seqNum = rs.getString(2);
                    _current.firstChangeNum = rs.getString(3);
                    _current.firstChangeTime = rs.getString(4);
                    _current.lastChangeNum = rs.getString(5);
                }
                stmt.close();
            }
            setInit(VbogArchiveLog.GENERAL_INIT);
        }
        catch (VdbLostConnectionException lse)
        {
            VxxtTRACE.out("Failed to initialize general information. Caught " +
                                "VdbLostConnectionException. " + lse.reason);
            VxxtTRACE.stackTrace();
            // Both database failures are turned into VboInitFailureException with message 1508
            // plus the reason, and GENERAL_INIT is left unset.
            throw new VboInitFailureException(0, 
                   vboMsgBundle.getMessage("1508", true) + lse.reason,
                   new String[0]);
        }
        catch (VdbSQLException sqle)
        {
            VxxtTRACE.out( "Failed to initialize general information. Caught " +
                             "VdbSQLException. " + sqle.reason);
            VxxtTRACE.stackTrace();
            throw new VboInitFailureException(0, 
                            vboMsgBundle.getMessage("1508", true) + sqle.reason,
                            new String[0]);
        }
    }

    /*
     * Encloses a value in single quotes as an SQL string literal,
     * doubling any single quote it contains.
     */
    private static String quoteLiteral(String value)
    {
        // For example, O'x becomes 'O''x'. The value must not be null.
        StringBuffer sb = new StringBuffer("'");
        for (int i = 0; i < value.length(); i++)
        {
            char c = value.charAt(i);
            if (c == '\'')
                sb.append("''");
            else
                sb.append(c);
        }
        sb.append('\'');
        return sb.toString();
    }
    /**
     *
     * No attributes of archive logs are compared.
     * @param original The original VBO
     * @param current The current VBO
     * @param vbzDiffs The collection of all differences of the two VBOs
     **/
    protected void internalCompare(VboAttributesObject original, VboAttributesObject current, 
                                   VbzuDiffCollection vbzDiffs)
    {

    }

    /**
     *
     * Utility function to find out whether parallel server feature is supported in 
     * this version of oracle.
     *
     * @return true if parallel server feature is supported; false otherwise.
     */
    public boolean isParallelSvrSupported()
    {
        // Lost connections and SQL errors are only traced, and the method then reports false.
        boolean paraSvrOption = false;
        try
        {
            // 2 is the option code of the parallel server
            paraSvrOption = getSession().isOptionSupported((short) 2);
        }
        catch (VdbLostConnectionException lce)
        {
            VxxtTRACE.stackTrace();
        }
        catch (VdbSQLException sqle)
        {
            VxxtTRACE.stackTrace();
        }
        return paraSvrOption;
    }

    /**
     * Nothing is removed for an archive log.
     * @exception VboDataSourceUpdateException This exception can be thrown when
     *        the attempt to remove an object from its (underlying)
     *        data source fails.
     */
    public void removeFromDataSource() throws VboDataSourceUpdateException
    {

    }

    /**
     * Saves the state of the specified records, as the superclass does.
     * @param records The records to save
     */
    protected void saveSelectiveState(int records) 
    {
         super.saveSelectiveState(records);
    }

    /**
     *
     * The current attributes of an archive log are not replaced.
     */
    protected void setCurrent(VboAttributesObject attributes)
    {

    }

    /**
     *
     * An archive log keeps no original attributes.
     */
    protected void setOriginal(VboAttributesObject attributes)
    { 

    }

    /**
     *
     * An archive log needs no validation.
     *
     * @exception VboValidateException This exception can be thrown when
     * object from which this is being called has not been sufficiently
     * initialized to support this operation.
     */
    protected void validate() throws VboValidateException 
    {

    }
}
