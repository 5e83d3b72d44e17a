/*
 * Holds the settings of one search as public fields, which callers read and set directly.
 * SearchCriteriaEntryHelper marshals these fields to and from CORBA streams in a fixed order, and
 * toString goes through that helper. So the field list here must stay in step with the helper's
 * read, write and TypeCode, or a change here breaks marshalling.
 */
package oracle.sysman.vbo.lmviewer.SearchObjectPackage;

import java.io.Serializable;

import org.omg.CORBA.ORB;

public final class SearchCriteriaEntry implements Serializable {

    /**
     * Carried on the wire as a 32-bit IDL long, as are searchID and filterType.
     */
    public int type;
    public int searchID;
    /**
     * This and every other long field travel as 64-bit IDL longlong values.
     */
    public long redoLogBeginTime;
    public long redoLogEndTime;
    public boolean useSameStartStopTimes;
    public long startTime;
    public long stopTime;
    public boolean useCommittedTransactions;
    public boolean useSkipCorruptionFlag;
    public boolean useNoSQLDelimiterFlag;
    public boolean useSkipInternalFlag;
    public boolean useSkipRollbackFlag;
    public boolean useFormattedSQLFlag;
    public boolean useTrackDDLFlag;
    public boolean useNoResetOnSelectFlag;
    public int filterType;
    /**
     * Marshalled as an IDL wide string.
     */
    public String textConstraint;
    /**
     * Marshalled by byteArrayHelper as a length-prefixed octet sequence, so it must be non-null
     * when written, because byteArrayHelper.write reads its length.
     */
    public byte graphicConstraint[];
    public boolean useSCNRange;
    public long redoLogStartSCN;
    public long redoLogEndSCN;
    public long startSCN;
    public long endSCN;

    /**
     * Leaves every field at its Java default (0, false or null); SearchCriteriaEntryHelper.read
     * uses this and then sets each field from the stream.
     */
    public SearchCriteriaEntry()
    {
    }

    /**
     * Copies each argument into the field of the same name; the graphicConstraint array is stored
     * by reference, so later changes to it by the caller show through this entry.
     */
    public SearchCriteriaEntry(int type, int searchID, long redoLogBeginTime, long redoLogEndTime, 
            boolean useSameStartStopTimes, long startTime, long stopTime, boolean useCommittedTransactions, 
            boolean useSkipCorruptionFlag, boolean useNoSQLDelimiterFlag, boolean useSkipInternalFlag, 
            boolean useSkipRollbackFlag, boolean useFormattedSQLFlag, boolean useTrackDDLFlag, 
            boolean useNoResetOnSelectFlag, int filterType, String textConstraint, byte graphicConstraint[], 
            boolean useSCNRange, long redoLogStartSCN, long redoLogEndSCN, long startSCN, 
            long endSCN)
    {
        this.type = type;
        this.searchID = searchID;
        this.redoLogBeginTime = redoLogBeginTime;
        this.redoLogEndTime = redoLogEndTime;
        this.useSameStartStopTimes = useSameStartStopTimes;
        this.startTime = startTime;
        this.stopTime = stopTime;
        this.useCommittedTransactions = useCommittedTransactions;
        this.useSkipCorruptionFlag = useSkipCorruptionFlag;
        this.useNoSQLDelimiterFlag = useNoSQLDelimiterFlag;
        this.useSkipInternalFlag = useSkipInternalFlag;
        this.useSkipRollbackFlag = useSkipRollbackFlag;
        this.useFormattedSQLFlag = useFormattedSQLFlag;
        this.useTrackDDLFlag = useTrackDDLFlag;
        this.useNoResetOnSelectFlag = useNoResetOnSelectFlag;
        this.filterType = filterType;
        this.textConstraint = textConstraint;
        this.graphicConstraint = graphicConstraint;
        this.useSCNRange = useSCNRange;
        this.redoLogStartSCN = redoLogStartSCN;
        this.redoLogEndSCN = redoLogEndSCN;
        this.startSCN = startSCN;
        this.endSCN = endSCN;
    }

    /**
     * Builds the text by inserting this entry into a CORBA Any and printing that Any, so it needs
     * an ORB and fails wherever SearchCriteriaEntryHelper.write fails, for example on a null
     * graphicConstraint.
     */
    public String toString()
    {
        org.omg.CORBA.Any _a = ORB.init().create_any();
        SearchCriteriaEntryHelper.insert(_a, this);
        return _a.toString();
    }
}
