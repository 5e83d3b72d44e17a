/*
 * Builds the text of a Tcl script that refreshes a list of groups by running one sqlplus child
 * process per group. getTclScript appends the procedures and then a call to main, which is the
 * only code the script runs at top level. The script reads connection details and owner/name pairs
 * from argv. It writes one SQL file per group under oramsg(orahome), starts all of them as
 * non-blocking pipes and waits in the event loop until every group has a status. It then deletes
 * the files, prints the captured output and totals, and calls orafail if any group did not end
 * with status 1. Message texts from DbCacheMisc are pasted into Tcl double-quoted strings while
 * the script is built, so their format placeholders must match the arguments the script passes.
 */
package oracle.sysman.vto.dbCache.wizards;

import oracle.sysman.vxx.dbCache.DbCacheMisc;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class RefreshMiddleTierTcl
{

   /**
    * Returns true only when trace level 2 is enabled; the script then defines debugOn as 1, which
    * makes debugOutput print.
    */
   private static boolean debugScripts() 
   {
      if ( VxxtTRACE.isLevelEnabled(2) )
         return true;
      else
         return false;
   }
   public static String getTclScript()
   {
     StringBuffer sb = new StringBuffer();

     // Without debugging, debugOn is never set, and debugOutput tests that it exists before
     // reading it.
     if ( debugScripts() )
         sb.append("set debugOn 1\n");

     // These names are shared between procedures, and each procedure that uses one declares it
     // global again.
     sb.append("global numGroups\n");
     sb.append("global refreshConnectString\n");
     sb.append("global role\n");
     sb.append("global groupsToRefresh\n");
     sb.append("global doneSig\n");
     sb.append("global debugOn\n");
     sb.append("global numErrors\n");

     // initialize
     sb.append("proc initialize { } {\n");
     sb.append("    global oramsg\n");
     sb.append("    global argv\n");
     sb.append("    global numGroups\n");
     sb.append("    global role\n");
     sb.append("    global refreshConnectString\n");
     sb.append("    global groupsToRefresh\n");
     // argv layout: index 0 is a heading printed by main, 1 to 4 are username, password, role and
     // connect string, and group pairs start at 5; each value is converted from the agent
     // character set.
     sb.append("    set username [convertin $oramsg(agent_characterset) [lindex $argv 1]]\n");
     sb.append("    set password [convertin $oramsg(agent_characterset) [lindex $argv 2]]\n");
     sb.append("    set role     [convertin $oramsg(agent_characterset) [lindex $argv 3]]\n");
     sb.append("    set connectString [convertin $oramsg(agent_characterset) [lindex $argv 4]]\n");
     // Gives user/password@connect, which becomes the first line of every generated SQL file.
     sb.append("    set refreshConnectString [formatSQLConnectString $username $password $connectString]\n");
     sb.append("    # numArgElements is the number of argv arguments for each group (2 - owner and groupname)\n");
     sb.append("    set numArgElements 2\n");
     sb.append("    # groupsArgOffset is the offset where the first group arg starts (past the middle tier args)\n");
     sb.append("    set groupsArgOffset 5\n");
     // Example: 9 argv elements leave 4 group arguments, so numGroups is 2; with 10 elements the
     // unpaired last one is dropped by integer division.
     sb.append("    set groupsArgCount [expr [llength $argv] - $groupsArgOffset]\n");
     // With fewer than two trailing arguments, numGroups is 0 or below and the loop sets up no
     // group.
     sb.append("    set numGroups [expr {$groupsArgCount/$numArgElements}]\n");
     sb.append("    # Populate the groupsToRefresh array\n");
     sb.append("\tfor {set i 0} {$i < $numGroups} {incr i} {\n");
     // Group i reads its owner at 5 + 2i and its name right after it; group 1 uses indexes 7 and
     // 8.
     sb.append("        set offset  [expr $i * $numArgElements + $groupsArgOffset]\n");
     sb.append("        set owner   [convertin $oramsg(agent_characterset) [lindex $argv $offset]]\n");
     sb.append("        set nameVal [convertin $oramsg(agent_characterset) [lindex $argv [expr $offset + 1]]]\n");
     // Stored as "owner"."name" with the double quotes included, so dbms_refresh receives quoted
     // identifiers.
     sb.append("\t\tset groupsToRefresh(name,$i) \"\\\"$owner\\\".\\\"$nameVal\\\"\"\n");
     sb.append("        set groupsToRefresh(refreshScript,$i) \"\"\n");
     // doneFlag 0 means still pending; finished groups get 1 for a clean run, -1 for a read error,
     // -2 if it could not be started, or -3 for a non-zero exit.
     sb.append("        set groupsToRefresh(doneFlag,$i) 0\n");
     sb.append("        set groupsToRefresh(output,$i) \"\"\n");
     sb.append("    }\n");
     sb.append("}\n");

     // putFile
     sb.append("proc putFile { file str } {\n");
     sb.append("    global midtiers\n");
     sb.append("    global groupToRefresh\n");
     sb.append("    global oramsg\n");
     sb.append("    puts [convertout $oramsg(agent_characterset) [format \"");
     sb.append(DbCacheMisc.getMessage("0624"));
     sb.append("\" $str]]\n");
     sb.append("    puts $file $str\n");
     sb.append("}\n");

     // createRefreshScript
     sb.append("proc createRefreshScript { groupIndex } {\n");
     sb.append("    global groupsToRefresh\n");
     sb.append("    global refreshConnectString\n");
     sb.append("    global role\n");
     sb.append("    global oramsg\n");
     sb.append("    debugOutput \"in createRefreshScript\"\n");
     sb.append("    set err [catch {\n");
     sb.append("        set groupsToRefresh(refreshScript,$groupIndex) [getUniqueOHFilename \"refresh\" \"ora\"]\n");
     sb.append("        puts [convertout $oramsg(agent_characterset) [format \"");
     sb.append(DbCacheMisc.getMessage("0509"));
     sb.append("\" $groupsToRefresh(refreshScript,$groupIndex)]]\n");
     // Mode 0600 limits the new file to its owner; its first line holds the password.
     sb.append("        set scriptFile [open $groupsToRefresh(refreshScript,$groupIndex) {WRONLY CREAT} 0600]\n");
     // Written without a newline so that " AS role" can follow on the same line; the next putFile
     // "" ends the line.
     sb.append("        puts -nonewline $scriptFile \"$refreshConnectString\"\n");
     // A role of NORMAL or an empty role adds no AS clause.
     sb.append("        if { $role != \"NORMAL\" && $role != \"\" } {\n");
     sb.append("            puts -nonewline $scriptFile \" AS $role\"\n");
     sb.append("        }       \n");
     sb.append("        putFile $scriptFile \"\"\n");
     sb.append("        putFile $scriptFile \"VARIABLE errval NUMBER\"\n");
     sb.append("        putFile $scriptFile \"\"\n");
     sb.append("        putFile $scriptFile \"BEGIN\"\n");
     sb.append("        putFile $scriptFile \"    :errval := -10;\"\n");
     sb.append("        putFile $scriptFile \"END;\"\n");
     sb.append("        putFile $scriptFile \"/\"\n");
     sb.append("        putFile $scriptFile \"\"\n");
     sb.append("        putFile $scriptFile \"BEGIN\"\n");
     sb.append("        putFile $scriptFile \"     dbms_refresh.refresh('$groupsToRefresh(name,$groupIndex)');\"\n");
     sb.append("        putFile $scriptFile \"    :errval := 0;\"\n");
     sb.append("        putFile $scriptFile \"END;\"\n");
     sb.append("        putFile $scriptFile \"/\"\n");
     sb.append("        putFile $scriptFile \"\"        \n");
     sb.append("        putFile $scriptFile \"EXIT :errval;\"\n");
     sb.append("    } result]\n");
     sb.append("    close $scriptFile\n");
     // Errors caught while writing the file are passed to orafail as the converted error text.
     sb.append("    if { $err != 0 } {\n");
     sb.append("        orafail [convertout $oramsg(agent_characterset) $result]\n");
     sb.append("    }\n");
     sb.append("}\n");

     // formatSQLConnectString
     sb.append("proc formatSQLConnectString { username passwd connectString } {\n");
     sb.append("    set str \"$username/$passwd@$connectString\"\n");
     sb.append("    return $str\n");
     sb.append("}\n");

     // debugOutput
     sb.append("proc debugOutput { str } {\n");
     sb.append("    global debugOn\n");
     sb.append("    if { [info exists debugOn] && $debugOn == 1 } {\n");
     sb.append("        puts $str\n");
     sb.append("    }\n");
     sb.append("}\n");

     // getUniqueOHFilename
     sb.append("proc getUniqueOHFilename { basename ext } {\n");
     sb.append("    global oramsg;\n");
     sb.append("    set basefilename \"$oramsg(orahome)/$basename\"\n");
     sb.append("    expr srand([clock seconds])\n");
     sb.append("    set unique [expr int(rand() * 10000)]\n");
     sb.append("    set filename \"$basefilename$unique.$ext\"\n");
     sb.append("    while { [file exists $filename] } {\n");
     sb.append("        set unique [expr int(rand() * 10000)]\n");
     sb.append("        set filename \"$basefilename$unique.$ext\"\n");
     sb.append("    }\n");
     sb.append("    debugOutput \"unique file is $filename\"\n");
     sb.append("    return \"$filename\"\n");
     sb.append("}\n");

     // deleteScriptFiles
     sb.append("proc deleteScriptFiles { } {\n");
     sb.append("    global groupsToRefresh\n");
     sb.append("    global numGroups\n");
     sb.append("    for {set i 0} {$i < $numGroups} {incr i} {\n");
     sb.append("        catch {file delete $groupsToRefresh(refreshScript,$i)}\n");
     sb.append("    }\n");
     sb.append("}\n");

     // getExeFor
     sb.append("proc getExeFor { exeFile } {\n");
     sb.append("    global oramsg\n");
     sb.append("    set tmpPath [file join $oramsg(orahome) bin $exeFile]\n");
     sb.append("    return $tmpPath\n");
     sb.append("}\n");

     // getSqlplusCommand
     sb.append("proc getSqlplusCommand { scriptFile } {\n");
     sb.append("    global oramsg\n");
     sb.append("    debugOutput \"getSqlplusCommand starting\"\n");
     sb.append("    set cmd [getExeFor \"sqlplus\"]\n");
     sb.append("    puts [convertout $oramsg(agent_characterset) \"$cmd @$scriptFile\"]\n");
     sb.append("    return \"$cmd @$scriptFile 2>@ stdout\"\n");
     sb.append("}\n");

     // refreshGroups
     sb.append("proc refreshGroups { } {\n");
     sb.append("    global numGroups\n");
     sb.append("    global groupsToRefresh\n");
     sb.append("    for {set i 0} {$i < $numGroups} {incr i} {\n");
     sb.append("        if { [catch {\n");
     sb.append("            createRefreshScript $i\n");
     sb.append("        \n");
     sb.append("            debugOutput \"refreshing $groupsToRefresh(name,$i)\"\n");
     sb.append("            set command [getSqlplusCommand $groupsToRefresh(refreshScript,$i)]\n");
     sb.append("            set pipe [open \"|$command\"]\n");
     // Non-blocking mode lets reader take whatever is available without stalling the other pipes.
     sb.append("            fconfigure $pipe -blocking 0\n");
     sb.append("            fileevent $pipe readable [list reader $pipe $i]\n");
     sb.append("        } result] } {\n");
     sb.append("            debugOutput $result\n");
     sb.append("            setGroupStatus $i -2\n");
     sb.append("        }\n");
     sb.append("    }\n");
     sb.append("    waitForPipesToClose\n");
     sb.append("}\n");

     // reader
     sb.append("proc reader { pipe group } {\n");
     sb.append("    global groupsToRefresh\n");
     sb.append("    set err [ catch {\n");
     sb.append("        if { [eof $pipe] } {\n");
     sb.append("            # close normally\n");
     sb.append("            finishedWithPipe $pipe $group 1\n");
     sb.append("            return\n");
     sb.append("        }\n");
     sb.append("        # read, save imp output from pipe\n");
     sb.append("        set data [read $pipe 1024]\n");
     sb.append("        append groupsToRefresh(output,$group) $data\n");
     sb.append("    } result ]\n");
     sb.append("    # handle caught error codes the only errors are 1,\n");
     sb.append("    # and user defined errors, >=5\n");
     // The return after a normal finish makes catch yield 2, so codes 2 to 4 are excluded here;
     // without this, finishedWithPipe would run a second time on a channel that is already closed.
     sb.append("    if { $err == 1 || $err >= 5 } {\n");
     sb.append("        # close with error condition\n");
     sb.append("        debugOutput $result\n");
     sb.append("        finishedWithPipe $pipe $group -1\n");
     sb.append("    }\n");
     sb.append("}\n");

     // finishedWithPipe
     sb.append("proc finishedWithPipe { pipe group status } {\n");
     sb.append("    global doneSig\n");
     sb.append("    global groupsToRefresh\n");
     sb.append("    global oramsg\n");
     sb.append("    if { $status == 1} {\n");
     sb.append("        debugOutput \"\\n************************************ sqlplus for $group is done\"\n");
     sb.append("    } else {\n");
     sb.append("        puts [convertout $oramsg(agent_characterset) [format \"");
     sb.append(DbCacheMisc.getMessage("0617"));
     sb.append("\" $group]]\n");
     sb.append("    }\n");
     sb.append("    # need to be in blocking mode for close to report errors -- close reports\n");
     sb.append("    # an error if process closed with non-zero exit status -- this is how\n");
     sb.append("    # we determine if the sqlplus process finished OK\n");
     // Blocking mode is required so that close reports the child's non-zero exit status.
     sb.append("    fconfigure $pipe -blocking 1\n");
     sb.append("    # close pipeline, if reading went smoothly and process exited with an\n");
     sb.append("    # error, set status to -3\n");
     // A close error downgrades only a clean read to -3 and appends the error text to the output;
     // after a read error, the close error is caught and -1 is kept.
     sb.append("    if { [catch {close $pipe} errors] && $status == 1} {\n");
     sb.append("        debugOutput \"close returning: $errors\"\n");
     sb.append("        append groupsToRefresh(output,$group) $errors\n");
     sb.append("        set status -3\n");
     sb.append("    }\n");
     sb.append("    setGroupStatus $group $status\n");
     sb.append("    # signal main that we are done with this pipe\n");
     sb.append("    set doneSig 1\n");
     sb.append("}\n");

     // setGroupStatus
     sb.append("proc setGroupStatus { group status} {\n");
     sb.append("    global groupsToRefresh\n");
     sb.append("    set groupsToRefresh(doneFlag,$group) $status\n");
     sb.append("    debugOutput \" set group $group to doneFlag  $groupsToRefresh(doneFlag,$group)\"\n");
     sb.append("}\n");
     
     // pipeStillOpen
     sb.append("proc pipeStillOpen { } {\n");
     sb.append("    global numGroups\n");
     sb.append("    global groupsToRefresh\n");
     sb.append("    for {set i 0} {$i < $numGroups} {incr i} {\n");
     sb.append("        debugOutput \"checking group doneFlag $i is  $groupsToRefresh(doneFlag,$i)\"\n");
     sb.append("        if { $groupsToRefresh(doneFlag,$i) == 0 } {\n");
     sb.append("            debugOutput \"pipe $i is still open\"\n");
     sb.append("            return 1\n");
     sb.append("        }\n");
     sb.append("    }\n");
     sb.append("    return 0\n");
     sb.append("}\n");

     // waitForPipesToClose
     sb.append("proc waitForPipesToClose { } {\n");
     sb.append("    global doneSig\n");
     sb.append("    while { [pipeStillOpen] } {\n");
     sb.append("        debugOutput \"starting to wait\"\n");
     sb.append("        vwait doneSig\n");
     sb.append("        debugOutput \"done waiting once\"\n");
     sb.append("    }\n");
     sb.append("    debugOutput \"done waiting\"\n");
     sb.append("}\n");

     // displayRefreshOutput
     sb.append("proc displayRefreshOutput {} {\n");
     sb.append("    global numGroups\n");
     sb.append("    global groupsToRefresh\n");
     sb.append("    global oramsg\n");
     sb.append("    for {set i 0} {$i < $numGroups} {incr i} {\n");
     sb.append("        puts [convertout $oramsg(agent_characterset) [format \"");
     sb.append(DbCacheMisc.getMessage("0508"));
     sb.append("\" $groupsToRefresh(name,$i)]]\n");
     sb.append("        puts [convertout $oramsg(agent_characterset) \"\"]\n");
     sb.append("        if { $groupsToRefresh(doneFlag,$i) != 1 } {\n");
     sb.append("            displayErrorMessage $groupsToRefresh(doneFlag,$i)\n");
     sb.append("            puts [convertout $oramsg(agent_characterset) \"\"]\n");
     sb.append("        }\n");
     sb.append("        puts [convertout $oramsg(agent_characterset)  $groupsToRefresh(output,$i)]\n");
     sb.append("        puts [convertout $oramsg(agent_characterset) [format \"");
     sb.append(DbCacheMisc.getMessage("0514"));
     sb.append("\" $groupsToRefresh(name,$i)]]\n");
     sb.append("    }\n");
     sb.append("}\n");

     // displayErrorMessage
     sb.append("proc displayErrorMessage { flag } {\n");
     sb.append("    global oramsg\n");
     sb.append("    switch -- $flag {\n");
     sb.append("        1 { }  # normal\n");
     sb.append("        0 { puts [convertout $oramsg(agent_characterset) \"");
     sb.append(DbCacheMisc.getMessage("0503"));
     sb.append("\"] }\n");
     sb.append("        -1 { puts [convertout $oramsg(agent_characterset) \"");
     sb.append(DbCacheMisc.getMessage("0504"));
     sb.append("\"] }\n");
     sb.append("        -2 { puts [convertout $oramsg(agent_characterset) \"");
     sb.append(DbCacheMisc.getMessage("0505"));
     sb.append("\"] }\n");
     sb.append("        -3 { puts [convertout $oramsg(agent_characterset) \"");
     sb.append(DbCacheMisc.getMessage("0506"));
     sb.append("\"] }\n");
     sb.append("        default { puts [convertout $oramsg(agent_characterset) \"");
     sb.append(DbCacheMisc.getMessage("0507"));
     sb.append("\"] }\n");
     sb.append("    }\n");
     sb.append("}\n");

     // displayWrapup
     sb.append("proc displayWrapup { } {\n");
     sb.append("    global numGroups\n");
     sb.append("    global groupsToRefresh\n");
     sb.append("    global oramsg       \n");
     sb.append("    global numErrors\n");
     sb.append("    set numErrors 0\n");
     sb.append("    for {set i 0} {$i < $numGroups} {incr i} {\n");
     sb.append("        if { $groupsToRefresh(doneFlag,$i) != 1 } {\n");
     sb.append("            incr numErrors\n");
     sb.append("        }\n");
     sb.append("    }\n");
     sb.append("    puts [convertout $oramsg(agent_characterset) \"\"]\n");
     sb.append("    puts [convertout $oramsg(agent_characterset) [format \"");
     sb.append(DbCacheMisc.getMessage("0502"));
     sb.append("\" $numErrors]]\n");
     sb.append("    set numSuccess [expr $numGroups - $numErrors]\n");
     sb.append("    puts [convertout $oramsg(agent_characterset) [format \"");
     sb.append(DbCacheMisc.getMessage("0501"));
     sb.append("\" $numSuccess]]\n");
     sb.append("}\n");

     // main
     sb.append("proc main { } {\n");
     sb.append("    global numErrors\n");
     sb.append("    global argv\n");
     sb.append("    global oramsg\n");
     sb.append("    global numMidtiers\n");
     sb.append("    global numGroups\n");
     sb.append("    puts [convertout $oramsg(agent_characterset) [lindex $argv 0]]\n");
     sb.append("    puts [convertout $oramsg(agent_characterset) \"\"]\n");
     sb.append("    initialize\n");
     sb.append("    \n");
     sb.append("    puts [convertout $oramsg(agent_characterset) \"");
     sb.append(DbCacheMisc.getMessage("0511"));
     sb.append("\"]\n");
     sb.append("    refreshGroups\n");
     sb.append("    puts [convertout $oramsg(agent_characterset) \"");
     sb.append(DbCacheMisc.getMessage("0512"));
     sb.append("\"]\n");
     sb.append("    deleteScriptFiles\n");
     sb.append("    displayRefreshOutput\n");
     sb.append("    displayWrapup\n");
     // orafail marks the job failed after the full report has been printed, counting the
     // failures out of all refresh groups.
     sb.append("    if {$numErrors > 0} {\n");
     sb.append("        orafail [convertout $oramsg(agent_characterset) [format \"");
     sb.append(DbCacheMisc.getMessage("0513"));
     sb.append("\" $numErrors $numGroups]]\n");
     sb.append("    }\n");
     sb.append("}\n");

     // jump into main
     sb.append("          \n");
     // Called last, so every procedure is already defined when main runs.
     sb.append("main\n");

     return sb.toString();
   }



};
