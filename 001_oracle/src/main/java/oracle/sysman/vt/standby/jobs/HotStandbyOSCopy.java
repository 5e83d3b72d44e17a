/*
 * Builds the Tcl handler text for a hot standby copy task. generateScript concatenates a FAIL
 * block, a CANCEL block and a MONITOR block, then regex-keyed blocks for RM_FILE, GET_FILE_SIZE,
 * ZERO_FILE and COPY_FILE requests. Each block answers over $sock. addScriptVars starts PID empty.
 * A background COPY_FILE stores its process id in PID, and MONITOR and CANCEL act on whatever PID
 * holds at that moment.
 */
package oracle.sysman.vt.standby.jobs;

import oracle.sysman.vxx.standby.VxxUtil;

public class HotStandbyOSCopy extends HotStandbyTask
{

   public HotStandbyOSCopy()
   {
      super("general", "hotstandbyoscopy");
   }
   
   protected String addScriptVars()
   {
       // PID starts as an empty string so MONITOR and CANCEL can refer to it before any background
       // copy has set it.
       return "set PID \"\"\n";
   }

   protected String generateScript()
   {
      String newline = "\n"; 
      String script = "";
      
  
     script += "FAIL {" + newline;
     // Reports a fixed message from the standby message bundle through hoterr.
     script += "hoterr \"" + VxxUtil.stbyMsgBundle.getMessage("4046", false) + "\"" + newline;
     script += "}" + newline;

     script += "CANCEL {" + newline;
     // The catch absorbs any kill error, so OK is sent even when PID is empty or the process has
     // already ended.
     script += "set code [catch {exec sh -c \"kill -9 $PID\" } out]" + newline;
     script += "puts $sock \"OK\"" + newline;
     script += "flush $sock" + newline;
     script += "}" + newline;

     script += "MONITOR {" + newline;
     script += "set cmd \"ps -p $PID\""  + newline;
     script += "set code [catch {exec sh -c $cmd } out]"  + newline;
     // RUNNING only when ps prints something that contains the PID text; an ended or unset PID
     // yields DONE.
     script += "if {$out != \"\" && [string first $PID $out] != -1 } {" + newline;
     script += "puts $sock \"RUNNING\"" + newline;
     script += "} else {" + newline;
     script += "puts $sock \"DONE\"" + newline;
     script += "}" + newline;
     script += "flush $sock" + newline;
     script += "continue" + newline;
     script += "}" + newline;

     // Remove files
     script += "\"^RM_FILE:[0-9A-Za-z_/\\.-]+$\" {" + newline;
     script += "set out \"\"" + newline;
     // The file name is everything after the last colon, so RM_FILE:/u01/a.dbf gives /u01/a.dbf;
     // the pattern admits only letters, digits, underscore, slash, dot and hyphen.
     script += "set fname [string range $buffer [expr [string last : $buffer] +1] end]" + newline;
     script += "set cmd \"rm $fname\"" + newline;
     // A missing file leaves code at 0, so the request still answers OK.
     script += "set code 0" + newline;
     script += "if {[file exists $fname]} {" + newline;
     script += "set code [catch {exec sh -c \"$cmd\" } out]" + newline;
     script += "}" + newline;
     script += "if { $code } {" + newline;
     script += "puts $sock \"ERROR: $msg\"" + newline;
     script += "hoterr $msg" + newline;
     script += "}" + newline;
     script += "puts $sock \"OK\"" + newline;
     script += "flush $sock" + newline;
     script += "continue" + newline;
     script += "}" + newline;


     // Return file size
     script += "\"^GET_FILE_SIZE:[0-9A-Za-z_/\\.-]+$\" {" + newline;
     script += "set out \"\"" + newline;
     script += "set fname [string range $buffer [expr [string last : $buffer] +1] end]" + newline;
     // Field five of ls -l output is the size; the backslashes carry the quotes and the $5 through
     // Java and Tcl quoting to awk.
     script += "set cmd \"ls -l $fname | awk \\'\\{print \\$5\\}\\'\"" + newline;
     script += "set code 0" + newline;
     script += "if {[file exists $fname]} {" + newline;
     script += "set code [catch {exec sh -c \"$cmd\" } out]" + newline;
     script += "}" + newline;
     script += "if { $code } {" + newline;
     script += "puts $sock \"ERROR: $msg\"" + newline;
     script += "hoterr $msg" + newline;
     script += "}" + newline;
     // When the file does not exist, out stays empty and the reply is just OK:.
     script += "puts $sock \"OK:$out\"" + newline;
     script += "flush $sock" + newline;
     script += "continue" + newline;
     script += "}" + newline;

     // Create a zero length file on the standby host, or locally
     script += "\"^ZERO_FILE:[0-9A-Za-z_/\\.-]+:[0-9A-Za-z_/\\.-]+:[0-9A-Za-z_/\\.-]+:[YN]+$\" {" + newline;
     // Split on colons, the fields are 1 host, 2 source, 3 target and 4 the Y/N local flag.
     script += "set info [split $buffer :]" + newline;
     script += "set stbyhost [lindex $info 1]" + newline;
     script += "set from [lindex $info 2]" + newline;
     script += "set to [lindex $info 3]" + newline;
     script += "set local [lindex $info 4]" + newline;
     script += "set tmpfile [tempfile tmp]" + newline;
     script += "set tfd [open $tmpfile w]" + newline;
     script += "close $tfd" + newline;
     // N sends the empty temp file to host:target by rcp; any other flag copies it locally with
     // cp.
     script += "if {$local == \"N\"} {" + newline;
     script += "set cmd \"rcp $tmpfile $stbyhost\"" + newline;
     script += "append cmd \":\"" + newline;
     script += "append cmd $to" + newline;
     script += "} else {" + newline;
     script += "set cmd \"cp $tmpfile $to\"" + newline;
     script += "}" + newline;
     script += "set code [catch {exec sh -c $cmd} msg]" + newline;
     script += "if { $code } {" + newline;
     script += "puts $sock \"ERROR: $msg\"" + newline;
     script += "hoterr $msg" + newline;
     script += "}" + newline;
     // The temp file is removed whether or not the copy succeeded.
     script += "rmfile $tmpfile" + newline;
     script += "puts $sock \"OK\"" + newline;
     script += "flush $sock" + newline;
     script += "continue" + newline;
     script += "}" + newline;

     // Copy a file to the standby host (rcp or compressed rsh), or locally with cp
     script += "\"^COPY_FILE:[0-9A-Za-z_/\\.-]+:[0-9A-Za-z_/\\.-]+:[0-9A-Za-z_/\\.-]+:[YNL]+:[BF]+$\" {" + newline;
     script += "set info [split $buffer :]" + newline;
     script += "set stbyhost [lindex $info 1]" + newline;
     script += "set from [lindex $info 2]" + newline;
     script += "set to [lindex $info 3]" + newline;
     script += "set compress [lindex $info 4]" + newline;
     script += "set bg [lindex $info 5]" + newline;
     // N uses rcp, L a local cp, and any other value pipes compress output through rsh into
     // uncompress on the host.
     script += "if {$compress == \"N\"} {" + newline;
     script += "set cmd \"rcp $from $stbyhost\"" + newline;
     script += "append cmd \":\"" + newline;
     script += "append cmd $to" + newline;
     script += "} elseif {$compress == \"L\"} {" + newline;
     script += "set cmd \"cp $from $to\"" + newline;
     script += "} else {" + newline;
     script += "set cmd \"compress -c $from | rsh $stbyhost \"" + newline;
     script += "append cmd \"\\\"uncompress > $to \\\"\"" + newline;
     script += "}" + newline;
     script += "set code \"\"" + newline;
     script += "if {$bg == \"B\"} {" + newline;
     // With a trailing &, Tcl exec returns the child process id rather than output, and that id
     // lands in PID for MONITOR and CANCEL.
     script += "set code [catch {exec sh -c \"exec $cmd\" &} PID]" + newline;
     script += "} else {" + newline;
     // A foreground copy blocks this handler until the command ends and leaves PID unchanged.
     script += "set code [catch {exec sh -c \"exec $cmd\" }]" + newline;
     script += "}" + newline;
     script += "if { $code } {" + newline;
     script += "puts $sock \"ERROR: $msg\"" + newline;
     script += "hoterr $msg" + newline;
     script += "}" + newline;
     script += "puts $sock \"OK\"" + newline;
     script += "flush $sock" + newline;
     script += "continue" + newline;
     script += "}" + newline;

	return script;
    }
    
}
