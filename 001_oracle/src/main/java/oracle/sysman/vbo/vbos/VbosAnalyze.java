package oracle.sysman.vbo.vbos;

import oracle.sysman.vbo.VboDBJobObject;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vbos.VbosAnalyzePackage.VbosAnalyzeElement;

/**
 * Provides a wrapper for the Oracle Analyze Utility.
 */
public interface VbosAnalyze extends VboDBJobObject
{

// ------------------------ Constants for type attributes --------------------
// --------------------------------------------------------------------------

    /** Indicates setting general init parameters. */
    short GENERAL_INIT = 1;

    /** Indicates a table. */
    short TABLE_TYPE = 1;

    /** Indicates an index. */
    short INDEX_TYPE = 2;

    /** Indicates a cluster. */
    short CLUSTER_TYPE = 3;

    /** Indicates a table partition. */
    short TABLE_PART_TYPE = 4;

    /** Indicates an index partition. */
    short INDEX_PART_TYPE = 5;

    /** Indicates a schema. */
    short SCHEMA_TYPE = 6;

    /** Indicates a database. */
    short DATABASE_TYPE = 7;

// ------------------------ Constants for operation attributes ---------------
// --------------------------------------------------------------------------

    /** Indicates compute statistics operation. */
    short COMPUTE_STATISTICS = 1;

    /** Indicates delete statistics operation. */
    short DELETE_STATISTICS = 2;

    /** Indicates estimate statistics operation. */
    short ESTIMATE_STATISTICS = 3;

    /** Indicates validate structure operation. */
    short VALIDATE_STRUCTURE = 4;

    /** Indicates list migrated rows operation. */
    short LIST_MIGRATED = 5;

// ------------------------ Analyze list manipulation methods ----------------
// --------------------------------------------------------------------------

    /**
     * Indicates whether the analyze operations include long running ones.
     *
     * @return boolean
     */
    public boolean containsLongRunningOps() throws VboInsufficientInitException;

    /**
     * Creates element where no arguments are specified for either the ref or the attribute.
     *
     * @param sName The Name of the reference on which to perform the operation.
     * @param iType The type of object the reference is referring to.
     */
    public void createAnalyzeElement(String sName,
                                     short iType) throws VboInsufficientInitException;

    /**
     * Executes the analyze statement for the element at <code>iIndex</code>.
     *
     * @param iIndex The index.
     * @return boolean
     */
    public boolean executeAnalyzeStatementForIndex(int iIndex) throws VboDataSourceUpdateException;

    /** Generates summary for analysis operations. */
    public void generateSummary() throws VboInsufficientInitException;

    /** Generates TCL script for analysis operations. Must use save() on the container to write it out. */
    public void generateTCLScript() throws VboInsufficientInitException;

// ------------------------ Analyze getter methods ---------------------------
// --------------------------------------------------------------------------

    /**
     * If <code>bCascade</code> is equal to <code>true</code>, then all dependent tables and indexes are
     * analyzed. If <code>false</code>, then only the tables and indexes specified via the TABLE and INDEX
     * keywords are analyzed.
     *
     * @param getDefault If <code>true</code> the default setting is used, otherwise the current list
     *        is used.
     * @return Boolean
     */
    public boolean getAnalyzeCascade(boolean getDefault) throws VboInsufficientInitException;

    /**
     * Specifies whether to modify the statistics for tables that have been specified. If
     * <code>bModify</code> is <code>true</code>, then historical statistics are updated correctly in the
     * SYS_HISTGRM on the table being analyzed. If <code>false</code>, only the statistics for the specified
     * table are updated.
     *
     * @param getDefault
     * @return the current list dependent on <code>getDefault</code>
     */
    public boolean getAnalyzeModified(boolean getDefault) throws VboInsufficientInitException;

    /**
     * Returns the objects to be analyzed
     *
     * @return VbosAnalyzeElement[]
     */
    public VbosAnalyzeElement[] getAnalyzeObjects() throws VboInsufficientInitException;

    /**
     * Its return type is void, so any result can only be a side effect of the implementation.
     */
    public void getAnalyzeObjectsTest() throws VboInsufficientInitException;

    /**
     * Returns one of the constants; COMPUTE_STATISTICS, DELETE_STATISTICS, ESTIMATE_STATISTICS,
     * VALIDATE_STRUCTURE, LIST_MIGRATED.
     *
     * @param getDefault
     * @return short
     */
    public short getAnalyzeOperation(boolean getDefault) throws VboInsufficientInitException;

    /**
     * Returns the current Percent setting
     *
     * @param getDefault
     * @return boolean
     */
    public boolean getAnalyzePercent(boolean getDefault) throws VboInsufficientInitException;

    /**
     * Returns the default name of the table in which to place row identifiers of migrated and chained rows for
     * VALIDATE STRUCTURE [CASCADE]. The user must create this table.
     *
     * @return String
     */
    public String getAnalyzeRowChainTable(boolean getDefault) throws VboInsufficientInitException;

    /**
     * Returns the value of sampleSize setting.
     *
     * @param getDefault
     * @return int
     */
    public int getAnalyzeSampleSize(boolean getDefault) throws VboInsufficientInitException;

    /**
     * Returns the type of object.
     *
     * @param getDefault
     * @return short
     */
    public short getAnalyzeType(boolean getDefault) throws VboInsufficientInitException;

    /**
     * Returns a description of the element at <code>iIndex</code>.
     *
     * @param iIndex The index.
     * @return String
     */
    public String getDescriptionStringForIndex(int iIndex);

    /**
     * Returns a list of analyzable element names.
     *
     * @return A list of analyzable elements.
     */
    public String[] getListOfAnalyzeNames() throws VboInsufficientInitException;

    /**
     * Returns the types of analyzable element names.
     *
     * @return A list of analyzable elements.
     */
    public short[] getListOfAnalyzeTypes() throws VboInsufficientInitException;

    /**
     * Returns the number of objects to be analyzed
     *
     * @return int
     */
    public int getNumAnalyzeObjects() throws VboInsufficientInitException;

    /**
     * Returns the summary for analysis operations
     *
     * @return String
     */
    public String getSummary() throws VboInsufficientInitException;

    /**
     * Returns TCL script for analysis operations. Must use save() on the container to write it out.
     *
     * @return String
     */
    public String getTCLScript() throws VboInsufficientInitException;

    /**
     * Indicates whether or not calls to dbms_statistics should be used in the tcl commands.
     *
     * @return boolean
     */
    public boolean getUseDbmsStats() throws VboInsufficientInitException;

// ------------------------ User specification methods -----------------------
// --------------------------------------------------------------------------

    /**
     * Used to determine if the user is privileged or not.
     *
     * @return boolean
     */
    public boolean isPrivilegedUser() throws VboInsufficientInitException;

    /** Removes all AnalyzeElements from vector. */
    public void removeAllAnalyzeElements() throws VboInsufficientInitException;

    /**
     * Returns an analyze element.
     *
     * @return VbosAnalyzeElement
     */
    public VbosAnalyzeElement test();

    /**
     * Saves the selective state.
     *
     * @param iState The state.
     */
    public void saveSelectiveState(int iState);

    /**
     * Specifies the settings of <code>bCascade</code> iff the current setting of bUseDbmsStats is false.. If
     * bCascade is equal to <code>true</code>, then all dependent tables and indexes are analyzed. If
     * <code>false</code>, then only the tables and indexes specified via the TABLE and INDEX keywords are
     * analyzed.
     *
     * @param bCascade
     * @param getDefault If <code>true</code> the default setting is set, otherwise the general setting is
     *        set.
     */
    public void setAnalyzeCascade(boolean bCascade,
                                  boolean getDefault) throws VboInsufficientInitException;

    /**
     * Specifies the operation on the object(s) specified, which can be one of the constants:
     * COMPUTE_STATISTICS, DELETE_STATISTICS, ESTIMATE_STATISTICS, VALIDATE_STRUCTURE, LIST_MIGRATED.
     *
     * @param iOperation The desired operation.
     * @param getDefault
     */
    public void setAnalyzeOperation(short iOperation,
                                    boolean getDefault) throws VboInsufficientInitException;

    /**
     * Specifies the value of percent parameter iff the current setting of bUseDbmsStats is false. Specifies
     * whether the value of <code>sampleSize</code> parameter is decimal or integer. The range is 0 to 100.
     * The default is 10.
     *
     * @param bPercent
     * @param getDefault If <code>true</code> the default setting is set, otherwise the general setting is
     *        set.
     */
    public void setAnalyzePercent(boolean bPercent,
                                  boolean getDefault) throws VboInsufficientInitException;

    /**
     * Specifies the default name of the table in which to place row identifiers of migrated and chained rows
     * for VALIDATE STRUCTURE [CASCADE]. The user must create this table.
     *
     * @param sRowChainTable Table in which to place row identifiers of migrated and chained rows for
     *        VALIDATE STRUCTURE [CASCADE]
     * @param getDefault If <code>true</code> the default setting is set, otherwise the general setting is
     *        set.
     */

    public void setAnalyzeRowChainTable(String sRowChainTable,
                                        boolean getDefault) throws VboInsufficientInitException;


    /**
     * Specifies the value of sampleSize iff the current setting of bUseDbmsStats is false. The value of
     * sampleSize parameter Specifies whether the value of sampleSize parameter is decimal or integer. The
     * range is 0 to 100. The default is 10.
     *
     * @param iSampleSize The size.
     * @param getDefault If <code>true</code> the default setting is set, otherwise the general setting is
     *        set.
     */
    public void setAnalyzeSampleSize(int iSampleSize,
                                     boolean getDefault) throws VboInsufficientInitException;

    /**
     * Sets the desired current analyzable element.
     *
     * @param sObjectName The name.
     * @param iObjectType The type.
     */
    public void setCurrentAnalyzeElement(String sObjectName,
                                         short iObjectType) throws VboInsufficientInitException;

    /**
     * Sets the desired current analyzable elements.
     *
     * @param sObjectNames list of names.
     * @param iObjectTypes list of types.
     */
    public void setCurrentAnalyzeElements(String[] sObjectNames,
                                          short[] iObjectTypes) throws VboInsufficientInitException;

    /**
     * Sets the list of analyzable elements, if non are provided default are used.
     *
     * @param sObjectNames
     * @param iObjectTypes
     */
    public void setListOfAnalyzeElementNamesAndTypes(String[] sObjectNames,
                                                     short[] iObjectTypes) throws VboInsufficientInitException;

    /**
     * Setting useDBMSStats parameter When bUseDBMSStats is true, the SQL commands executed will be dbms pkg
     * call to gather table stats in database dictionary
     *
     * @param bUseDBMSStats
     */
    public void setUseDbmsStats(boolean bUseDBMSStats) throws VboInsufficientInitException;

}
