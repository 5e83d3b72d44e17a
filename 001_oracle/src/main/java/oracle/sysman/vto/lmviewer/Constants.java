/*
 * Shared constant codes for the viewer. They cover dictionary source choices, file validation
 * results, search object creation modes, and content types with their string names. They also hold
 * a redo log date format and column indexes for log file rows.
 */
package oracle.sysman.vto.lmviewer;

public class Constants
{
    /**
     * Dictionary source codes returned by ChangeDictionaryDialog.getDictionaryOption; 0 means keep
     * the current dictionary.
     */
    public static final byte DO_NOT_CHANGE_DICTIONARY   = 0;

    public static final byte DICTIONARY_IN_REDOLOGFILES = 1;

    public static final byte DICTIONARY_IN_FILE         = 2;

    public static final byte DICTIONARY_IN_CATALOG      = 3;

    /**
     * a full path to a log/dictionary file that may be used in the mining process.
     */

    public static final byte VALID_FILENAME                 = 1;

    /**
     * the filename does not exist and is not used for the
     * mining process.
     */

    public static final byte IGNORE_THIS_FILENAME           = 2;

    /**
     * all remaining filenames (including this one) are ignored.
     */

    public static final byte IGNORE_REMAINING_FILENAMES     = 3;

    /**
     * the user cancels this process, as in pressing a
     * cancel button.
     */

    public static final byte CANCEL_VALIDATION_PROCESS      = 4;

    /**
     * Stored as a byte, so it cannot exceed 127.
     */
    public static final byte MAXNUMROWS = 100;

    public static final byte CREATE_SEARCH_OBJECT           = 1;

    public static final byte CREATE_LIKE_SEARCH_OBJECT      = 2;

    public static final byte EDIT_SEARCH_OBJECT             = 3;

    /**
     * Content type codes that typeIndexToTypeName maps to names.
     */
    public static final byte  SEARCH_OBJECT_CRITERIA_ONLY = 1;

    public static final byte  SEARCH_OBJECT_RESULTS_ONLY  = 2;

    public static final byte  SEARCH_OBJECT_BOTH          = 3;

    public static final String SEARCH_OBJECT_NAME_CRITERIA_ONLY = "oracle_sysman_search_object_criteria_only";

    public static final String SEARCH_OBJECT_NAME_RESULTS_ONLY = "oracle_sysman_search_object_results_only";

    public static final String SEARCH_OBJECT_NAME_BOTH = "oracle_sysman_search_object_both";

    public static final String REDOLOG_FILE_DATE_FORMAT = "MMM d, yyyy hh:mm:ss a";

    /**
     * Column indexes 0 to 7 for a log file row; LOGS_NUM_COLUMNS is their count, one past the last
     * index.
     */
    public static final int LOGS_DICTIONARY = 0;

    public static final int LOGS_START_TIME = 1;

    public static final int LOGS_END_TIME = 2;

    public static final int LOGS_START_SCN = 3;

    public static final int LOGS_END_SCN = 4;

    public static final int LOGS_NAME = 5;

    public static final int LOGS_THREAD_NUM = 6;

    public static final int LOGS_SEQUENCE_NUM = 7;

    public static final int LOGS_NUM_COLUMNS = 8;

    /**
     * Maps a content type code to its stored name. Any unrecognized code, such as 0, falls back to
     * the criteria-only name, so the result is never null.
     */
    public static String typeIndexToTypeName(int index)
    {
        switch(index)
        {
            case SEARCH_OBJECT_CRITERIA_ONLY:
                return SEARCH_OBJECT_NAME_CRITERIA_ONLY;
    
            case SEARCH_OBJECT_RESULTS_ONLY:
                return SEARCH_OBJECT_NAME_RESULTS_ONLY;
    
            case SEARCH_OBJECT_BOTH:
                return SEARCH_OBJECT_NAME_BOTH;

            default:
                return SEARCH_OBJECT_NAME_CRITERIA_ONLY;
        }
    }

}
