/*
 * Renders the results of client API calls as plain text by appending to the lightweight text area
 * it extends. Each enumeration printer writes a "Calling …()" line, a column title line and a
 * dashed rule, then one row per element until hasMoreElements is false, and finally two newlines.
 * Every method only appends, so successive results pile up in the same area in call order. The
 * two-argument printStrings writes its header and then passes the array to the one-argument form,
 * while printException reports a failed call in the same header style.
 */
package oracle.sysman.emSDKSamples.omsClient;

import java.text.SimpleDateFormat;

import oracle.ewt.lwAWT.lwText.LWTextArea;
import oracle.sysman.emSDK.client.omsClient.ActiveJobInfo;
import oracle.sysman.emSDK.client.omsClient.ActiveJobsResultEnumeration;
import oracle.sysman.emSDK.client.omsClient.EventHistoryInfo;
import oracle.sysman.emSDK.client.omsClient.EventHistoryResultEnumeration;
import oracle.sysman.emSDK.client.omsClient.EventLogEntry;
import oracle.sysman.emSDK.client.omsClient.EventOccurrenceInfo;
import oracle.sysman.emSDK.client.omsClient.EventOccurrenceResultEnumeration;
import oracle.sysman.emSDK.client.omsClient.JobHistoryInfo;
import oracle.sysman.emSDK.client.omsClient.JobHistoryResultEnumeration;
import oracle.sysman.emSDK.client.omsClient.LibraryInfo;
import oracle.sysman.emSDK.client.omsClient.LibraryResultEnumeration;
import oracle.sysman.emSDK.client.omsClient.PreferredCredential;
import oracle.sysman.emSDK.client.omsClient.RegisteredEventInfo;
import oracle.sysman.emSDK.client.omsClient.RegisteredEventResultEnumeration;
import oracle.sysman.emSDK.common.target.Target;

//------------------------------------------------------------------
/* This class extends LWTextArea.  It is used as the results "screen"
 * and it receives information to be displayed as a result of running
 * the various EM SDK "Client" API calls.
 */

class OmsClientDisplay extends LWTextArea
{

    //---------------------------------------------------------------
    /* Print active jobs result.
     */

    public void printActiveJobs( ActiveJobsResultEnumeration results )
    {
        // Columns in the title line and in each row are separated by fixed runs of spaces and are
        // not padded, so they line up only when values happen to match the header widths.
        append( "Calling getActiveJobs()" + "\n" );

        append( "Name" + "   " +
                "TargetName" + "   " +
                "TargetType" + "   " +
                "ExecutionNumber" + "   " +
                "StartTime" + "   " +
                "NextExecTime" + "   " +
                "TimeZone" + "  " +
                "Status" + "\n");
        // The rule is built from two appends with no newline between them, so they form one line
        // twice the width of each piece, ended by the next append.
        append( "-----------------------------------------------------------------" );
        append( "-----------------------------------------------------------------" );
        append( "\n" );

        // An empty result prints only the header and rule, with no "none" message, unlike
        // printStrings and printTargets.
        while( results.hasMoreElements() )
        {
            ActiveJobInfo info = results.nextElement();
            append( info.getJobName() + "   " );
            // Target and execution number are reached through getID(), so a null ID or target
            // makes this row throw a NullPointerException and stops the listing partway.
            append( info.getID().getTarget().name + "   " );
            append( info.getID().getTarget().type + "   " );
            append( info.getID().getExecutionNumber() + "   " );
            append( info.getStartTime() + "   " );
            append( info.getNextExecTime() + "   " );
            append( info.getTimeZone() + "   " );
            // Every field, including the last, is followed by three spaces, so rows end with
            // trailing blanks before the newline.
            append( info.getStatusDescription() + "   " );
            append( "\n" );
        }

        // Two newlines leave a blank line between this block and whatever is appended next.
        append( "\n\n" );
    }

    //---------------------------------------------------------------
    /*
     * Print Preferred Credential result.
     */

    public void printCredential( PreferredCredential result )
    {
        // Unlike the enumeration printers, this writes no "Calling" header; it prints one labeled
        // line per field of a single credential.
        append( "Target Type: " + result.getTarget().type + "\n" );
        append( "Target Name: " + result.getTarget().name + "\n" );
        append( "Username: " + result.getUsername() + "\n" );
        append( "Password: " + result.getPassword() + "\n" );
        append( "Data: " + result.getTargetData() + "\n" );
        // The isDefault flag becomes the word DEFAULT when true and NOT DEFAULT otherwise.
        append( ((result.isDefault()) ? "DEFAULT" : "NOT DEFAULT") + "\n" );
        append( "\n" );
    }

    //---------------------------------------------------------------
    /*
     * Print event history result.
     */

    public void printEventHistory( EventHistoryResultEnumeration results )
    {
        // Same layout as printActiveJobs, but fields come straight from the info object, and the
        // row ends with the execution number, not the status.
        append( "Calling getEventHistory()" + "\n" );

        append( "Name" + "   " +
                "TargetName" + "   " +
                "TargetType" + "   " +
                "Severity" + "   " +
                "Assignee" + "   " +
                "OccurDate" + "   " +
                "TimeZone" + "  " +
                "Execution Number" + "\n");
        append( "-----------------------------------------------------------------" );
        // The second dash segment is longer than the first, so this rule is wider than the ones in
        // the other printers.
        append( "------------------------------------------------------------------------------------------------" );
        append( "\n" );

        while( results.hasMoreElements() )
        {
            EventHistoryInfo info = (EventHistoryInfo) results.nextElement();
            append( info.getName() + "   " );
            append( info.getTarget().name + "   " );
            append( info.getTarget().type + "   " );
            append( info.getSeverity() + "   " );
            append( info.getAssignee() + "   " );
            append( info.getOccurDate() + "   " );
            append( info.getTimeZone() + "   " );
            // The execution number is read through getExecutionID(), so a null execution ID throws
            // here. This row ends with two spaces instead of three.
            append( info.getExecutionID().getExecutionNumber() + "  " );
            append( "\n" );
        }

        append( "\n\n" );
    }

    //---------------------------------------------------------------
    /*
     * Print event library result.
     */

    public void printEventLibrary( LibraryResultEnumeration results )
    {
        // Library entries carry only a name and a description. The title separates them with three
        // tabs, but rows use three spaces, so row text need not sit under the header tabs.
        append( "Calling getEventLibrary()" + "\n" );

        append( "Name" + "\t\t\t" + "Description" + "\n");
        append( "-----------------------------------------------------------------" );
        append( "-----------------------------------------------------------------" );
        append( "\n" );

        while( results.hasMoreElements() )
        {
            LibraryInfo info = results.nextElement();
            append( info.getName() + "   " );
            append( info.getDescription() + "   " );
            append( "\n" );
        }

        append( "\n\n" );
    }

    //---------------------------------------------------------------
    /*
     * Print event log entry result.
     */

    public void printEventLogEntry( EventLogEntry result )
    {
        // This run of spaces indents the detail lines beneath the first "Event Log:" line.
        String tab = "           ";
        String string = "Event Log: ";

        // The pattern gives month.day.year, a 12-hour clock (hh) with an AM/PM marker (a), and the
        // zone abbreviation (zzz) in the formatter's default time zone.
        SimpleDateFormat formatter = new SimpleDateFormat("MM.dd.yyyy hh:mm:ss a zzz");
        // The entry's timestamp is converted with getTime() before formatting.
        String timestamp = formatter.format(result.getTimeStamp().getTime());
        string += "Timestamp is: " + timestamp + "\n";

        // Comment entries show the comment text and the author, and any other entry shows its
        // output instead, so exactly one branch adds detail lines.
        if (result.isComment())
        {
            string += tab + "Comment is: " + result.getComment() + "\n";
            string += tab + "Author is: " + result.getAuthor() + "\n";
        }
        else
        {
            string += tab + "Output is: " + result.getOutput() + "\n";
        }

        // The whole entry is built as one string and appended in a single call, followed by a
        // blank line.
        append( string );
        append( "\n" );
    }

    //---------------------------------------------------------------
    /*
     * Print event occurrences result.
     */

    public void printEventOccurrances( EventOccurrenceResultEnumeration results )
    {
        // Same columns as printEventHistory minus the execution number, and every row ends with
        // three spaces.
        append( "Calling getEventsOccurence()" + "\n" );

        append( "Name" + "   " +
                "TargetName" + "   " +
                "TargetType" + "   " +
                "Severity" + "   " +
                "Assignee" + "   " +
                "OccurDate" + "   " +
                "TimeZone" + "\n");
        append( "-----------------------------------------------------------------" );
        append( "-----------------------------------------------------------------" );
        append( "\n" );

        while( results.hasMoreElements() )
        {
            EventOccurrenceInfo info = results.nextElement();
            append( info.getName() + "   " );
            append( info.getTarget().name + "   " );
            append( info.getTarget().type + "   " );
            append( info.getSeverity() + "   " );
            append( info.getAssignee() + "   " );
            append( info.getOccurDate() + "   " );
            append( info.getTimeZone() + "   " );
            append( "\n" );
        }

        append( "\n\n" );
    }

    //---------------------------------------------------------------
    /*
     * Print exception result.
     */

    public void printException( String methodName, Exception e )
    {
        // The runtime class name of the exception is printed, not the declared type. If
        // getMessage() returns null, string concatenation prints "null".
        append( "Calling " + methodName + "()" + "\n" );
        append( "XXX Exception " + e.getClass().getName() + " thrown!" + "\n" );
        append( "XXX Message = " + e.getMessage() + "\n" );
        append( "\n" );
    }

    //---------------------------------------------------------------
    /*
     * Print job history result.
     */

    public void printJobHistory( JobHistoryResultEnumeration results )
    {
        // Rows show the finish time where printActiveJobs shows the next execution time, and there
        // is no status column.
        append( "Calling getJobHistory()" + "\n" );

        append( "Name" + "   " +
                "TargetName" + "   " +
                "TargetType" + "   " +
                "ExecutionNumber" + "   " +
                "StartTime" + "   " +
                "FinishTime" + "   " +
                "TimeZone" + "\n");
        append( "-----------------------------------------------------------------" );
        append( "-----------------------------------------------------------------" );
        append( "\n" );

        while( results.hasMoreElements() )
        {
            JobHistoryInfo info = results.nextElement();
            append( info.getJobName() + "   " );
            append( info.getID().getTarget().name + "   " );
            append( info.getID().getTarget().type + "   " );
            append( info.getID().getExecutionNumber() + "   " );
            append( info.getStartTime() + "   " );
            append( info.getFinishTime() + "   " );
            append( info.getTimeZone() + "   " );
            append( "\n" );
        }

        append( "\n\n" );
    }

    //---------------------------------------------------------------
    /*
     * Print job library result.
     */

    public void printJobLibrary( LibraryResultEnumeration results )
    {
        // The layout is identical to printEventLibrary; only the "Calling" line differs.
        append( "Calling getLibraryJobs()" + "\n" );

        append( "Name" + "\t\t\t" + "Description" + "\n");
        append( "-----------------------------------------------------------------" );
        append( "-----------------------------------------------------------------" );
        append( "\n" );

        while( results.hasMoreElements() )
        {
            LibraryInfo info = results.nextElement();
            append( info.getName() + "   " );
            append( info.getDescription() + "   " );
            append( "\n" );
        }

        append( "\n\n" );
    }

    //---------------------------------------------------------------
    /*
     * Print registered events result.
     */

    public void printRegisteredEvents( RegisteredEventResultEnumeration results )
    {
        // Each row gives the event name, its target, and the agent status description.
        append( "Calling getRegisteredEvents()" + "\n" );

        append( "Name" + "   " +
                "TargetName" + "   " +
                "TargetType" + "   " +
                "AgentStatus" + "\n");
        append( "-----------------------------------------------------------------" );
        append( "-----------------------------------------------------------------" );
        append( "\n" );

        while( results.hasMoreElements() )
        {
            RegisteredEventInfo info = results.nextElement();
            append( info.getName() + "   " );
            append( info.getTarget().name + "   " );
            append( info.getTarget().type + "   " );
            append( info.getAgentStatusDescription() + "   " );
            append( "\n" );
        }

        append( "\n\n" );
    }

    //---------------------------------------------------------------
    /*
     * Print string result.
     */

    public void printStrings( String methodName, String[] output )
    {
        // A null array would throw at the length check below. An empty array adds a "No output
        // returned." line, and the delegate call still adds the closing blank line.
        append( "Calling " + methodName + "()"+ "\n" );

        if( output.length == 0 )
            append( "No output returned." + "\n" );

        // Example: with two strings this yields the header, the two strings on separate lines,
        // then a blank line; with none it yields the header, the message, then a blank line.
        printStrings( output );
    }

    //---------------------------------------------------------------
    /*
     * Print string result.
     */

    public void printStrings( String[] output )
    {
        // With zero elements the loop never runs, so only the closing newline below is appended.
        if( output.length > 0 )
            for( int ii = 0; ii < output.length; ii++ )
                append( output[ii] + "\n" );

        append( "\n" );
    }

    //---------------------------------------------------------------
    /*
     * Print target result.
     */

    public void printTargets( String methodName, Target[] output )
    {
        // Unlike printStrings, the empty case and the non-empty case are handled in one if/else
        // here.
        append( "Calling " + methodName + "()"+ "\n" );

        if( output.length != 0 )
        {
            for( int ii = 0; ii < output.length; ii++ )
            {
                // Each target is printed as its name and type separated by two spaces, for example
                // a target named db1 of type X prints as "db1  X".
                append( output[ii].name + "  " + output[ii].type  + "\n" );
            }
        }
        else
            append( "No targets returned." + "\n" );

        // This blank line is appended in both branches, separating this block from the next
        // result.
        append( "\n" );
    }

}

/***- End of file --- OmsClientDisplay -------------------------------***/
