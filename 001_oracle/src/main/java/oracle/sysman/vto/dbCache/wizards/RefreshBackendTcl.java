/*
 * Generates, as one Java string, a Tcl script that refreshes one named refresh group on each of
 * several databases by writing a SQL*Plus script per database and running sqlplus on it. The
 * generated main parses argv into the global midtiers array and starts every sqlplus pipeline
 * without blocking. It then waits in the Tcl event loop until every entry's doneFlag is nonzero.
 * Pipe handlers gather each database's output and record a status per database: 1 for success, -1
 * for a read error, -2 for a launch error, -3 for a nonzero exit. Later procs print and count
 * these statuses, and the script fails when any database failed.
 */
package oracle.sysman.vto.dbCache.wizards;

import oracle.sysman.vxx.dbCache.DbCacheMisc;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * This class simply provides the TCL source code that refreshes the refresh group
 * on each midtier database through sqlplus.
 */
public class RefreshBackendTcl
{
  
  // Returns true if scripts should print debug statements
  private static boolean debugScripts()
  {
    // Whether debug output is enabled depends on VxxtTRACE level 2 at the moment the script is
    // generated, not when it runs.
    return (VxxtTRACE.isLevelEnabled(2) ? true : false);
  }
  
  
  // generates the script file and the sqlplus call that perform the refresh
  public static String getTclScript()
  {
    StringBuffer sb = new StringBuffer();
    
    // debugOn is only defined when tracing is on. debugOutput checks that it exists, so leaving it
    // out keeps the script quiet.
    if (debugScripts()) {
      sb.append("set debugOn 1\n");
    }
    
    // These appear in various procedures below
    
    sb.append("global groupToRefresh\n");
    sb.append("global numMidtiers\n");
    sb.append("global doneSig\n");
    sb.append("global debugOn\n");
    sb.append("global midtiers\n");
    sb.append("global numErrors\n");
    
    
    
    
    // Expects this argv layout: index 0 is printed by main, 1 is the group owner, 2 is the group
    // name, and each midtier then takes four elements in the order username, password, role,
    // connect string.
    sb.append("proc initialize { } {\n");
    sb.append("    global oramsg\n");
    sb.append("    global argv\n");
    sb.append("    global midtiers\n");
    sb.append("    global numMidtiers\n");
    sb.append("    global groupToRefresh\n");
    sb.append("    \n");
    sb.append("    set groupOwner [convertin $oramsg(agent_characterset) [lindex $argv 1]]\n");
    sb.append("    set groupName [convertin $oramsg(agent_characterset) [lindex $argv 2]]\n");
    // Wraps both parts in double quotes, so owner SCOTT and name G1 give the value "SCOTT"."G1".
    sb.append("    set groupToRefresh \"\\\"$groupOwner\\\".\\\"$groupName\\\"\"\n");
    sb.append("    \n");
    sb.append("    # numArgElements is the number of argv arguments for each midtier\n");
    sb.append("    set numArgElements 4      \n");
    sb.append("    set midtiersArgOffset 3\n");
    
    // Needs at least 3 + 4 = 7 arguments, which is enough for one midtier. Fewer arguments stop
    // the script through orafail.
    sb.append("    if {[llength $argv] < [expr $numArgElements + $midtiersArgOffset]} {\n");
    // Each message fetched by key here is inserted as-is between Tcl double quotes in the
    // generated text, so Tcl substitution applies to it when the script runs.
    String missing_arg = DbCacheMisc.getMessage("0510");
    sb.append("        orafail [convertout $oramsg(agent_characterset) \"" + missing_arg + "\"]\n");
    sb.append("    }\n");
    
    
    sb.append("    set midtierArgCount [expr [llength $argv] - $midtiersArgOffset]\n");
    // Integer division drops any trailing partial group. With 12 arguments, 9 midtier elements
    // divided by 4 gives 2 midtiers, and the last element is ignored.
    sb.append("    set numMidtiers [expr {$midtierArgCount/$numArgElements}]\n");
    sb.append("    for {set i 0} {$i < $numMidtiers} {incr i} {\n");
    // The first argv index for midtier i, so midtier 1 starts at 1 * 4 + 3 = 7.
    sb.append("        set offset [expr $i * $numArgElements + $midtiersArgOffset]\n");
    sb.append("        set midtiers(username,$i) [convertin $oramsg(agent_characterset) [lindex $argv $offset]]\n");
    sb.append("        set midtiers(password,$i) [convertin $oramsg(agent_characterset) \\\n");
    sb.append("                                       [lindex $argv [expr $offset + 1]]]\n");
    sb.append("        set midtiers(role,$i) [convertin $oramsg(agent_characterset) \\\n");
    sb.append("                                   [lindex $argv [expr $offset + 2]]]\n");
    sb.append("        set midtiers(connectString,$i) [convertin $oramsg(agent_characterset) \\\n");
    sb.append("                                            [lindex $argv [expr $offset + 3]]]\n");
    // Produces user/password@connect through formatSQLConnectString, for example scott/pw@db1.
    sb.append("        set midtiers(refreshConnectString,$i) \\\n");
    sb.append("            [formatSQLConnectString \\\n");
    sb.append("                 $midtiers(username,$i) $midtiers(password,$i) \\\n");
    sb.append("                 $midtiers(connectString,$i)]\n");
    // refreshScript stays empty until createRefreshScript fills it. doneFlag 0 means pending, and
    // pipeStillOpen keeps waiting while any flag is 0.
    sb.append("        set midtiers(refreshScript,$i) \"\"\n");
    sb.append("        set midtiers(doneFlag,$i) 0\n");
    sb.append("    }\n");
    sb.append("}\n");
    
    
    // Echoes each line to stdout through a formatted message and also writes it to the script
    // file.
    sb.append("proc putFile { file str } {\n");
    sb.append("    global midtiers\n");
    sb.append("    global groupToRefresh\n");
    sb.append("    global oramsg\n");
    String refresh_str = DbCacheMisc.getMessage("0624");
    sb.append("    puts [convertout $oramsg(agent_characterset) [format \""+refresh_str+"\" $str]]\n");
    sb.append("    puts $file $str\n");
    sb.append("}\n");
    
    
    // Writes a SQL*Plus script for midtier index database. Its first line holds the login,
    // followed by a bind variable, a block that presets the error value, a block that runs
    // dbms_refresh.refresh, and EXIT with that value.
    sb.append("proc createRefreshScript { database } {\n");
    sb.append("    global midtiers\n");
    sb.append("    global groupToRefresh\n");
    sb.append("    global oramsg\n");
    sb.append("    debugOutput \"in createRefreshScript\"\n");
    sb.append("    set err [catch {\n");
    // The name is random within the Oracle home and is stored so refreshMidtiers and
    // deleteScriptFiles can use it later.
    sb.append("        set midtiers(refreshScript,$database) [getUniqueOHFilename \"refresh\" \"ora\"]\n");
    // Mode 0600 restricts the new file to its owner. The name was just checked not to exist, so no
    // truncation is requested.
    sb.append("        set scriptFile [open $midtiers(refreshScript,$database) {WRONLY CREAT} 0600]\n");
    String msg = DbCacheMisc.getMessage("0509");
    sb.append("        puts [convertout $oramsg(agent_characterset) [format \"" + msg + "\" $midtiers(refreshScript,$database)]]\n");
    sb.append("        # don't echo password\n");
    // Written without putFile, so the login with its password is not echoed. -nonewline lets an
    // optional AS role join this line, and the next putFile call ends it.
    sb.append("        puts -nonewline $scriptFile \"$midtiers(refreshConnectString,$database)\"\n");
    // A role of NORMAL or an empty role adds nothing. SYSDBA, for example, appends " AS SYSDBA".
    sb.append("        if { $midtiers(role,$database) != \"NORMAL\" && $midtiers(role,$database) != \"\" } {\n");
    sb.append("            puts -nonewline $scriptFile \" AS $midtiers(role,$database)\"\n");
    sb.append("        } \n");
    sb.append("        putFile $scriptFile \"\"\n");
    sb.append("        putFile $scriptFile \"VARIABLE errval NUMBER\"\n");
    sb.append("        putFile $scriptFile \"\"\n");
    sb.append("        putFile $scriptFile \"BEGIN\"\n");
    // errval is preset to -10 and only becomes 0 after the refresh call returns. If the refresh
    // raises an error, EXIT :errval leaves sqlplus with a nonzero status, which finishedWithPipe
    // turns into -3.
    sb.append("        putFile $scriptFile \"    :errval := -10;\"\n");
    sb.append("        putFile $scriptFile \"END;\"\n");
    sb.append("        putFile $scriptFile \"/\"\n");
    sb.append("        putFile $scriptFile \"\"\n");
    sb.append("        putFile $scriptFile \"BEGIN\"\n");
    // string map doubles single quotes so the group name stays one SQL literal. For example, O'X
    // becomes 'O''X'.
    sb.append("        putFile $scriptFile \"    dbms_refresh.refresh('[string map {' ''} $groupToRefresh]');\"\n");
    sb.append("        putFile $scriptFile \"    :errval := 0;\"\n");
    sb.append("        putFile $scriptFile \"END;\"\n");
    sb.append("        putFile $scriptFile \"/\"\n");
    sb.append("        putFile $scriptFile \"\"        \n");
    sb.append("        putFile $scriptFile \"EXIT :errval;\"\n");
    sb.append("    } result]\n");
    sb.append("    close $scriptFile\n");
    // Any error in the block above stops the whole script with the caught message. refreshMidtiers
    // catches that and marks this midtier -2.
    sb.append("    if { $err != 0 } {\n");
    sb.append("        orafail [convertout $oramsg(agent_characterset) $result]\n"); // return with failure status
    sb.append("    }\n");
    sb.append("}\n");
    
    // Joins the three parts as username/passwd@connectString.
    sb.append("proc formatSQLConnectString { username passwd connectString } {\n");
    sb.append("    set str \"$username/$passwd@$connectString\"\n");
    sb.append("    return $str\n");
    sb.append("}\n");
    
    
    sb.append("proc debugOutput { str } {\n");
    sb.append("    global debugOn\n");
    sb.append("    if { [info exists debugOn] && $debugOn == 1 } {\n");
    sb.append("        puts $str\n");
    sb.append("    }\n");
    sb.append("}\n");
    
    
    // Returns orahome/basename plus a number from 0 to 9999 plus ".ext", for example
    // orahome/refresh1234.ora. It draws new numbers until the name is not taken.
    sb.append("proc getUniqueOHFilename { basename ext } {\n");
    sb.append("    global oramsg;\n");
    sb.append("    \n");
    sb.append("    set basefilename \"$oramsg(orahome)/$basename\"\n");
    // The generator is reseeded on every call, so two calls in the same second start with the same
    // number. The earlier file already exists by then, so the while loop draws again.
    sb.append("    expr srand([clock seconds])\n");
    sb.append("    set unique [expr int(rand() * 10000)]\n");
    sb.append("    set filename \"$basefilename$unique.$ext\"\n");
    sb.append("    while { [file exists $filename] } {\n");
    sb.append("        set unique [expr int(rand() * 10000)]\n");
    sb.append("        set filename \"$basefilename$unique.$ext\"\n");
    sb.append("    } \n");
    sb.append("    debugOutput \"unique file is $filename\"\n");
    sb.append("    return \"$filename\"\n");
    sb.append("}\n");
    
    
    // Each delete is caught, so a missing file or an empty name left by a failed script creation
    // does not stop the cleanup.
    sb.append("proc deleteScriptFiles { } {\n");
    sb.append("    global midtiers\n");
    sb.append("    global numMidtiers\n");
    sb.append("    for {set i 0} {$i < $numMidtiers} {incr i} {\n");
    sb.append("        catch {file delete $midtiers(refreshScript,$i)}\n");
    sb.append("    }\n");
    sb.append("}\n");
    
    sb.append("proc getExeFor { exeFile } {\n");
    sb.append("    global oramsg\n");
    // Builds orahome/bin/<exeFile> with file join, using the platform's separator.
    sb.append("    set tmpPath [file join $oramsg(orahome) bin $exeFile]\n");
    sb.append("    return $tmpPath\n");
    sb.append("}\n");
    
    
    sb.append("proc getSqlplusCommand { scriptFile } {\n");
    sb.append("    global oramsg\n");
    sb.append("    debugOutput \"getSqlplusCommand starting\"\n");
    sb.append("    set cmd [getExeFor \"sqlplus\"]\n");
    // The printed command leaves out the redirection, so the script file name is shown without the
    // stream setup.
    sb.append("    puts [convertout $oramsg(agent_characterset) \"$cmd @$scriptFile\"]\n");
    // 2>@ stdout sends sqlplus standard error straight to this script's stdout. Only standard
    // output comes through the pipe into the collected output.
    sb.append("    return \"$cmd @$scriptFile 2>@ stdout\"\n");
    sb.append("}\n");
    
    
    sb.append("proc refreshMidtiers { } {\n");
    sb.append("    global numMidtiers\n");
    sb.append("    global midtiers\n");
    // Starts every midtier before waiting on any of them. A failure while preparing or launching
    // one is marked -2, and the loop moves on to the next.
    sb.append("    for {set i 0} {$i < $numMidtiers} {incr i} {\n");
    sb.append("        if { [catch {\n");
    sb.append("            createRefreshScript $i\n");
    sb.append("        \n");
    sb.append("            debugOutput \"refreshing $midtiers(connectString,$i)\"\n");
    sb.append("            set command [getSqlplusCommand $midtiers(refreshScript,$i)]\n");
    sb.append("            set pipe [open \"|$command\"]\n");
    // Non-blocking mode plus a readable handler lets all pipelines run at once. reader only runs
    // from the event loop that vwait enters.
    sb.append("            fconfigure $pipe -blocking 0\n");
    sb.append("            fileevent $pipe readable [list reader $pipe $i]\n");
    sb.append("        } result] } {\n");
    sb.append("            debugOutput $result\n");
    sb.append("            setMidtierStatus $i -2\n");
    sb.append("        }\n");
    sb.append("    }\n");
    // Called after every launch so the event loop serves all pipes together.
    sb.append("    waitForPipesToClose\n");
    sb.append("}\n");
    
    
    // Called whenever the pipe is readable. It appends up to 1024 bytes per event to
    // midtiers(output,database), and at end of file it closes the pipe with status 1.
    sb.append("proc reader { pipe database } {\n");
    sb.append("    global midtiers\n");
    sb.append("    set err [ catch {\n");
    sb.append("        if { [eof $pipe] } {\n");
    sb.append("            # close normally\n");
    sb.append("            finishedWithPipe $pipe $database 1\n");
    // A return inside catch yields code 2. The check below skips code 2, so an end of file does
    // not also run the error path and close the pipe twice.
    sb.append("            return\n");
    sb.append("        }\n");
    sb.append("        # read, save imp output from pipe\n");
    sb.append("        set data [read $pipe 1024]\n");
    sb.append("        append midtiers(output,$database) $data\n");
    sb.append("    } result ]\n");
    sb.append("    \n");
    sb.append("    # handle caught error codes the only errors are 1,\n");
    sb.append("    # and user defined errors, >=5  \n");
    sb.append("    if { $err == 1 || $err >= 5 } {\n");
    sb.append("        # close with error condition\n");
    sb.append("        debugOutput $result\n");
    sb.append("        finishedWithPipe $pipe $database -1\n");
    sb.append("    }\n");
    sb.append("}\n");
    
    
    // Closes one pipe, records its final status and wakes waitForPipesToClose.
    sb.append("proc finishedWithPipe { pipe database status } {\n");
    sb.append("    global doneSig\n");
    sb.append("    global midtiers\n");
    sb.append("    global oramsg\n");
    sb.append("    if { $status == 1} {\n");
    sb.append("        debugOutput \"\\n************************************ sqlplus for $database is done\"\n");
    sb.append("    } else {\n");
    String err_string = DbCacheMisc.getMessage("0500");
    // Printed for any status other than 1, using the midtier index rather than its connect string.
    sb.append("        puts [convertout $oramsg(agent_characterset) [format \"" + err_string + "\" $database]]\n");
    sb.append("    }\n");
    sb.append("    # need to be in blocking mode for close to report errors -- close reports\n");
    sb.append("    # an error if process closed with non-zero exit status -- this is how\n");
    sb.append("    # we determine if the sqlplus process finished OK\n");
    sb.append("    fconfigure $pipe -blocking 1\n");
    sb.append("    \n");
    sb.append("    # close pipeline, if reading went smoothly and process exited with an \n");
    sb.append("    # error, set status to -3\n");
    // Only a pipe that was read without error is changed to -3 on a close failure. A -1 read error
    // keeps -1. The close error text is added to the shown output.
    sb.append("    if { [catch {close $pipe} errors] && $status == 1} {\n");
    sb.append("        debugOutput \"close returning: $errors\"\n");
    sb.append("        append midtiers(output,$database) $errors\n");
    sb.append("        set status -3\n");
    sb.append("    }\n");
    sb.append("    setMidtierStatus $database $status\n");
    sb.append("    # signal main that we are done with this pipe\n");
    // Setting doneSig wakes the vwait in waitForPipesToClose even though the value does not
    // change.
    sb.append("    set doneSig 1\n");
    sb.append("}\n");
    
    
    sb.append("proc setMidtierStatus { database status} {\n");
    sb.append("    global midtiers\n");
    sb.append("    set midtiers(doneFlag,$database) $status\n");
    sb.append("    debugOutput \" set midtier $database to doneFlag  $midtiers(doneFlag,$database)\"\n");
    sb.append("}\n");
    
    
    // Returns 1 at the first flag still at 0. Any nonzero flag, negative ones included, counts as
    // finished.
    sb.append("proc pipeStillOpen { } {\n");
    sb.append("    global numMidtiers\n");
    sb.append("    global midtiers\n");
    sb.append("    for {set i 0} {$i < $numMidtiers} {incr i} {\n");
    sb.append("        debugOutput \"checking midtier doneFlag $i is  $midtiers(doneFlag,$i)\"\n");
    sb.append("        if { $midtiers(doneFlag,$i) == 0 } {\n");
    sb.append("            debugOutput \"pipe $i is still open\"\n");
    sb.append("            return 1\n");
    sb.append("        }\n");
    sb.append("    }\n");
    sb.append("    return 0\n");
    sb.append("}\n");
    
    
    sb.append("proc waitForPipesToClose { } {\n");
    sb.append("    global doneSig\n");
    sb.append("    while { [pipeStillOpen] } {\n");
    sb.append("        debugOutput \"starting to wait\"\n");
    // Each wake-up rechecks every flag. This covers several pipes finishing between checks and
    // launches marked -2 that never set doneSig.
    sb.append("        vwait doneSig\n");
    sb.append("        debugOutput \"done waiting once\"\n");
    sb.append("    }\n");
    sb.append("    debugOutput \"done waiting\"\n");
    sb.append("}\n");
    
    
    // For each midtier, prints a header and footer naming its connect string, a status message
    // when the flag is not 1, and the collected sqlplus output.
    sb.append("proc displayRefreshOutput {} {\n");
    sb.append("    global numMidtiers\n");
    sb.append("    global midtiers\n");
    sb.append("    global oramsg\n");
    sb.append("    for {set i 0} {$i < $numMidtiers} {incr i} {\n");
    String outputHeader = DbCacheMisc.getMessage("0508");
    sb.append("        puts [convertout $oramsg(agent_characterset) [format \"" + outputHeader + "\" $midtiers(connectString,$i)]]\n");
    sb.append("        puts [convertout $oramsg(agent_characterset) \"\"]\n");
    sb.append("        if { $midtiers(doneFlag,$i) != 1 } {\n");
    sb.append("            displayErrorMessage $midtiers(doneFlag,$i)\n");
    sb.append("            puts [convertout $oramsg(agent_characterset) \"\"]\n");
    sb.append("        }\n");
    // If a midtier's pipe was never read, midtiers(output,i) may not exist, so it is shown only
    // when it exists.
    sb.append("        if { [info exists midtiers(output,$i)] } {\n");
    sb.append("            puts [convertout $oramsg(agent_characterset)  $midtiers(output,$i)]\n");
    sb.append("        }\n");
    String outputFooter = DbCacheMisc.getMessage("0514");
    sb.append("        puts [convertout $oramsg(agent_characterset) [format \"" + outputFooter + "\" $midtiers(connectString,$i)]]\n");
    sb.append("    }\n");
    sb.append("}\n");
    
    
    sb.append("proc displayErrorMessage { flag } {\n");
    sb.append("    global oramsg\n");
    // Maps a doneFlag to a message: 0 pending, -1 read error, -2 start error, -3 exit error. Any
    // other value gets a default message.
    sb.append("    switch -- $flag {\n");
    sb.append("        1 { }  # normal\n");
    String pendingMsg,readErrorMsg,startErrorMsg,exitErrorMsg;
    pendingMsg=DbCacheMisc.getMessage("0503");
    sb.append("        0 { puts [convertout $oramsg(agent_characterset) \"" + pendingMsg + "\"] }\n");
    readErrorMsg=DbCacheMisc.getMessage("0504");
    sb.append("        -1 { puts [convertout $oramsg(agent_characterset) \"" + readErrorMsg + "\"] }\n");
    startErrorMsg=DbCacheMisc.getMessage("0505");
    sb.append("        -2 { puts [convertout $oramsg(agent_characterset) \"" + startErrorMsg + "\"] }\n");
    exitErrorMsg=DbCacheMisc.getMessage("0506");
    sb.append("        -3 { puts [convertout $oramsg(agent_characterset) \"" + exitErrorMsg + "\"] }\n");
    String defaultErrorMsg = DbCacheMisc.getMessage("0507");
    sb.append("        default { puts [convertout $oramsg(agent_characterset) \"" + defaultErrorMsg + "\"] }\n");
    sb.append("    }\n");
    sb.append("}\n");
    
    
    sb.append("proc displayWrapup { } {\n");
    sb.append("    global numMidtiers\n");
    sb.append("    global midtiers\n");
    sb.append("    global oramsg\n");
    sb.append("    global numErrors\n");
    // numErrors is reset here and read by main after this proc returns, so main depends on this
    // call order. Flags 1, -3, 1 give numErrors 1 and numSuccess 2.
    sb.append("    set numErrors 0\n");
    sb.append("    for {set i 0} {$i < $numMidtiers} {incr i} {\n");
    sb.append("        if { $midtiers(doneFlag,$i) != 1 } {\n");
    sb.append("            incr numErrors\n");
    sb.append("        }\n");
    sb.append("    }\n");
    sb.append("    puts [convertout $oramsg(agent_characterset) \"\"]\n");
    String success,error;
    error=DbCacheMisc.getMessage("0502");
    sb.append("    puts [convertout $oramsg(agent_characterset) [format \""+error+"\" $numErrors]]\n");
    sb.append("    set numSuccess [expr $numMidtiers - $numErrors]\n");
    success=DbCacheMisc.getMessage("0501");
    sb.append("    puts [convertout $oramsg(agent_characterset) [format \""+success+"\" $numSuccess]]\n");
    sb.append("}\n");
    
    
    sb.append("proc main { } {\n");
    sb.append("    global numErrors\n");
    sb.append("    global oramsg\n");
    sb.append("    global argv\n");
    sb.append("    global numMidtiers\n");
    // Prints argv element 0 before parsing the remaining arguments.
    sb.append("    puts [convertout $oramsg(agent_characterset) [lindex $argv 0]]\n");
    sb.append("    initialize\n");
    sb.append("    \n");
    String refresh_proc;
    refresh_proc=DbCacheMisc.getMessage("0511");
    sb.append("    puts [convertout $oramsg(agent_characterset) \"" + refresh_proc + "\"]\n");
    sb.append("    refreshMidtiers\n");
    String delete_proc;
    delete_proc=DbCacheMisc.getMessage("0512");
    sb.append("    puts [convertout $oramsg(agent_characterset) \"" + delete_proc + "\"]\n");
    // Deleting the scripts before the output is displayed is fine, because the output is already
    // held in midtiers(output,i).
    sb.append("    deleteScriptFiles\n");
    sb.append("    displayRefreshOutput\n");
    sb.append("    displayWrapup\n");
    // Any midtier whose flag is not 1 makes the whole script fail, with the error count and the
    // total number of midtiers.
    sb.append("    if {$numErrors > 0} {\n");
    String string = DbCacheMisc.getMessage("0513");
    sb.append("        orafail [convertout $oramsg(agent_characterset) [format \"" + string + "\" $numErrors $numMidtiers]]\n");
    sb.append("    }\n");
    sb.append("}\n");


    sb.append("          \n");
    // main is called last, so every proc is already defined when it runs.
    sb.append("main\n");
    
    // Only the script text is returned. The messages were looked up once, while building it.
    return sb.toString();
  }
}
