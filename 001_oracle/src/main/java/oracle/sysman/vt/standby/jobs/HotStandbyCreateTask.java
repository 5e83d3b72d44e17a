/*
 * Generates and carries a Tcl job script that prepares a standby database on the agent host,
 * driven by commands read over a socket from a coordinating peer. The constructor builds the
 * script once with generateScript, and setTCLScript stores it. The host, port and password become
 * script arguments argv 0 to 2 through getV1TaskParameters. The init.ora and listener.ora texts
 * become input files 0 and 1 through getV1TaskInputFiles. writeExternal and readExternal serialize
 * these values and the script text, in one fixed order.
 */
package oracle.sysman.vt.standby.jobs;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

import oracle.sysman.emSDK.common.tasks.TaskInputFile;
import oracle.sysman.emSDK.common.tasks.V1TaskTranslator;
import oracle.sysman.vt.standby.StandbyUtil;
import oracle.sysman.vto.VtoBaseJobTask;
import oracle.sysman.vxx.standby.VxxUtil;

/**
 * Job task whose script works as a socket client. It connects to host:port, sends READY_A, waits
 * for READY_C, then runs one command per line until CLOSE or end of stream. The commands depend on
 * each other's order. CREATE_ADMIN sets the instance, home and init-file path. REMOTE_PARAM or
 * ORAPWD choose the password-file line that PUT_IFILE writes. RENAME_FILE lines collect statements
 * that DO_RENAME runs. START_DB records the connect string and standby type that DO_RENAME needs.
 */
public class HotStandbyCreateTask
  extends VtoBaseJobTask
  implements V1TaskTranslator
{
  /**
   * Field initializers run before the rest of the constructor body, so this flag is already set
   * when generateScript reads it. The demo statements are therefore decided when the task is
   * constructed, not when the script runs.
   */
  private final boolean OOWDEMO = StandbyUtil.getOOWDemoMode();
  /**
   * Sent as argv 0 and converted from the agent character set by the script; m_port is argv 1 and
   * is passed without conversion.
   */
  private String m_host;
  private String m_port;
  /**
   * Both content fields start as empty strings, and getV1TaskInputFiles calls toString on them. A
   * null passed to their setters would make that call throw a NullPointerException.
   */
  private String m_initOraContent;
  private String m_listenerOraContent;
  /**
   * Sent as argv 2. The script uses it only as the password argument when it runs orapwd for an
   * ORAPWD command.
   */
  private String m_stbyPW;
  public HotStandbyCreateTask()
  {
    super("general", "hotstandbycreate");
    this.m_host = "";
    this.m_port = "";
    this.m_initOraContent = "";
    this.m_listenerOraContent = "";
    this.m_stbyPW = "";
    // The script is generated once, here. A task restored through readExternal keeps the script
    // text from the stream and does not call generateScript.
    setTCLScript(generateScript());
  }
  
  /**
   * Builds the Tcl source as one string, line by line, each ending in a newline. The Java-side
   * conditions on OOWDEMO and StandbyUtil.getVobMode() pick which Tcl lines are included. The two
   * bundle messages are also embedded as literal text. The script then runs with none of these
   * choices left to make.
   */
  private String generateScript()
  {
    String tclSource = "";
    String EOL = "\n";
    // saveAgentEnv copies only the environment variables that exist into the globals. A variable
    // that is absent leaves its global empty, so restoreAgentEnv will not touch it.
    tclSource = tclSource + "proc saveAgentEnv {} {" + EOL;
    tclSource = tclSource + "global oSid oHome tnsAdmin oPath oLDPath env" + EOL;
    tclSource = tclSource + "if { [info exists env(ORACLE_SID)] } {" + EOL;
    tclSource = tclSource + "set oSid $env(ORACLE_SID) " + EOL;
    tclSource = tclSource + "}" + EOL;
    tclSource = tclSource + "if { [info exists env(ORACLE_HOME)] } {" + EOL;
    tclSource = tclSource + "set oHome $env(ORACLE_HOME)" + EOL;
    tclSource = tclSource + "}" + EOL;
    tclSource = tclSource + "if { [info exists env(TNS_ADMIN)] } {" + EOL;
    tclSource = tclSource + "set tnsAdmin $env(TNS_ADMIN)" + EOL;
    tclSource = tclSource + "}" + EOL;
    tclSource = tclSource + "if { [info exists env(PATH)] } {" + EOL;
    tclSource = tclSource + "set oPath $env(PATH)" + EOL;
    tclSource = tclSource + "}" + EOL;
    tclSource = tclSource + "if { [info exists env(LD_LIBRARY_PATH)] } {" + EOL;
    tclSource = tclSource + "set oLDPath $env(LD_LIBRARY_PATH)" + EOL;
    tclSource = tclSource + "}" + EOL;
    tclSource = tclSource + "}" + EOL;
    // Writes a saved value back only when it is non-empty and differs from the current one. It
    // undoes the ORACLE_HOME, TNS_ADMIN, PATH, LD_LIBRARY_PATH and ORACLE_SID changes that
    // CREATE_ADMIN, START_DB and DO_RENAME make.
    tclSource = tclSource + "proc restoreAgentEnv {} {" + EOL;
    tclSource = tclSource + "global oSid oHome tnsAdmin oPath oLDPath env" + EOL;
    tclSource = tclSource + "if {$oSid != \"\" && $oSid != $env(ORACLE_SID)} {" + EOL;
    tclSource = tclSource + "set env(ORACLE_SID) $oSid" + EOL;
    tclSource = tclSource + "}" + EOL;
    tclSource = tclSource + "if {$oHome != \"\" && $oHome != $env(ORACLE_HOME)} {" + EOL;
    tclSource = tclSource + "set env(ORACLE_HOME) $oHome" + EOL;
    tclSource = tclSource + "}" + EOL;
    tclSource = tclSource + "if {$tnsAdmin != \"\" && $tnsAdmin != $env(TNS_ADMIN)} {" + EOL;
    tclSource = tclSource + "set env(TNS_ADMIN) $tnsAdmin" + EOL;
    tclSource = tclSource + "}" + EOL;
    tclSource = tclSource + "if {$oPath != \"\" && $oPath != $env(PATH)} {" + EOL;
    tclSource = tclSource + "set env(PATH) $oPath" + EOL;
    tclSource = tclSource + "}" + EOL;
    tclSource = tclSource + "if {$oLDPath != \"\" && $oLDPath != $env(LD_LIBRARY_PATH)} {" + EOL;
    tclSource = tclSource + "set env(LD_LIBRARY_PATH) $oLDPath" + EOL;
    tclSource = tclSource + "}" + EOL;
    tclSource = tclSource + "}" + EOL;
    // Common error exit: it restores the agent environment and sends "ERROR: msg" to the peer only
    // if the socket was opened. It then hands the message, converted to the agent character set,
    // to orafail.
    tclSource = tclSource + "proc hoterr {msg} {" + EOL;
    tclSource = tclSource + "global sock Log oramsg" + EOL;
    tclSource = tclSource + "restoreAgentEnv" + EOL;
    tclSource = tclSource + "if { [info exists sock] } {" + EOL;
    
    tclSource = tclSource + "puts $sock \"ERROR: $msg\"" + EOL;
    tclSource = tclSource + "}" + EOL;
    tclSource = tclSource + "orafail [convertout $oramsg(agent_characterset) $msg]" + EOL;
    tclSource = tclSource + "}" + EOL;
    // Positional arguments match getV1TaskParameters: index 0 is the host, 1 the port and 2 the
    // standby password.
    tclSource = tclSource + "set host [convertin $oramsg(agent_characterset) [lindex $argv 0]]" + EOL;
    tclSource = tclSource + "set port [lindex $argv 1]" + EOL;
    tclSource = tclSource + "set stbyPW [convertin $oramsg(agent_characterset) [lindex $argv 2]]" + EOL;
    
    // oramsg(orainput) lists the job input files in the order getV1TaskInputFiles builds them:
    // entry 0 is the init.ora text and entry 1 is the listener.ora text.
    tclSource = tclSource + "set fd [open [lindex $oramsg(orainput) 0] r]" + EOL;
    tclSource = tclSource + "set InitOraContent [read $fd]" + EOL;
    tclSource = tclSource + "close $fd" + EOL;
    tclSource = tclSource + "set fd [open [lindex $oramsg(orainput) 1] r]" + EOL;
    tclSource = tclSource + "set ListenerContent [read $fd]" + EOL;
    tclSource = tclSource + "close $fd" + EOL;
    tclSource = tclSource + "global tcl_platform" + EOL;
    tclSource = tclSource + "set OracleHome [ORACLE_HOME]" + EOL;
    tclSource = tclSource + "set InstanceHome \"\"" + EOL;
    tclSource = tclSource + "set Instance \"\"" + EOL;
    tclSource = tclSource + "set oldInstance \"\"" + EOL;
    tclSource = tclSource + "set Ifile \"\"" + EOL;
    // These globals must be cleared before saveAgentEnv runs. Clearing them afterwards would erase
    // the saved values, and restoreAgentEnv would then skip every variable.
    tclSource = tclSource + "set oSid \"\"" + EOL;
    tclSource = tclSource + "set oHome \"\"" + EOL;
    tclSource = tclSource + "set tnsAdmin \"\"" + EOL;
    tclSource = tclSource + "set oPath \"\"" + EOL;
    tclSource = tclSource + "set oLDPath \"\"" + EOL;
    tclSource = tclSource + "set renameBuf \"\"" + EOL;
    tclSource = tclSource + "set connStr \"\"" + EOL;
    tclSource = tclSource + "set stbyType \"\"" + EOL;
    tclSource = tclSource + "set useOrapw \"\"" + EOL;
    tclSource = tclSource + "saveAgentEnv" + EOL;
    // A failed connect reports through hoterr while sock is still unset, so no ERROR line is
    // written to a socket.
    tclSource = tclSource + "set code [catch {set sock [socket $host $port]} msg ]" + EOL;
    tclSource = tclSource + "if { $code } { " + EOL;
    tclSource = tclSource + "hoterr $msg" + EOL;
    tclSource = tclSource + "}" + EOL;
    // Reads lines with any line ending but writes plain LF. This lets the peer's line-based
    // protocol work across platforms.
    tclSource = tclSource + "fconfigure $sock -translation {auto lf}" + EOL;
    tclSource = tclSource + "puts $sock \"READY_A\"" + EOL;
    tclSource = tclSource + "flush $sock" + EOL;
    
    // Handshake: the first line from the peer must be READY_C. Any other line is answered with an
    // ERROR and raises a Tcl error. The raise happens outside the unhandled_err catch below, so it
    // does not produce the "unhandled ERROR" reply.
    tclSource = tclSource + "while {[gets $sock buffer] >= 0} {" + EOL;
    tclSource = tclSource + "if {$buffer == \"READY_C\"} {" + EOL;
    tclSource = tclSource + "break" + EOL;
    tclSource = tclSource + "} else {" + EOL;
    tclSource = tclSource + "puts $sock \"ERROR: expecting READY_C, got: $buffer\"" + EOL;
    tclSource = tclSource + "error \"hotsock error: expecting READY_C, got: $buffer\"" + EOL;
    tclSource = tclSource + "}" + EOL;
    tclSource = tclSource + "}" + EOL;
    // Any Tcl error raised while commands are processed is caught here into unherr and handled
    // once after the loop. Errors reported through hoterr or orafail go their own way.
    tclSource = tclSource + "set unhandled_err [catch {" + EOL;
    tclSource = tclSource + "while {[gets $sock buffer] >= 0} {" + EOL;
    // switch -regexp tries the patterns in order and takes the first that matches. Unanchored
    // patterns such as REMOTE_PARAM, ORAPWD, PUT_LFILE, PUT_IFILE and CLOSE match anywhere in the
    // line, while the anchored ones must match the whole line.
    tclSource = tclSource + "switch -regexp $buffer {" + EOL;
    // Only records the password-file setting that PUT_IFILE will append. A later ORAPWD overwrites
    // it with exclusive, because the last one received wins.
    tclSource = tclSource + "REMOTE_PARAM {" + EOL;
    tclSource = tclSource + "set useOrapw \"remote_login_passwordfile=shared\"" + EOL;
    tclSource = tclSource + "}" + EOL;
    // The password file name is orapw followed by the instance name set by CREATE_ADMIN. For
    // example, instance stby under home /h gives /h/dbs/orapwstby, so CREATE_ADMIN must come
    // first.
    tclSource = tclSource + "ORAPWD {" + EOL;
    tclSource = tclSource + "puts stdout \"Command: ORAPWD\"" + EOL;
    tclSource = tclSource + "set pwfile [file join $OracleHome \"dbs\" \"orapw$Instance\"]" + EOL;
    tclSource = tclSource + "set orapwdexec [file join $OracleHome \"bin\" \"orapwd\"]" + EOL;
    
    // The reply code tells the peer which case applied. OK3 means the init text already names the
    // password-file parameter, in all lower or all upper case, so nothing is created.
    tclSource = tclSource + "if {[string first \"remote_login_passwordfile\" $InitOraContent] != -1" + " || [string first \"REMOTE_LOGIN_PASSWORDFILE\" $InitOraContent] != -1} {" + EOL;
    
    tclSource = tclSource + "puts $sock \"OK3\"" + EOL;
    // orapwd is run only when the tool exists and no password file is there yet; a successful run
    // replies OK.
    tclSource = tclSource + "} elseif {[file exists $orapwdexec] && ![file exists $pwfile]} {" + EOL;
    // the logged command leaves out the password
    tclSource = tclSource + "puts stdout \"Running $orapwdexec file=$pwfile entries=10\"" + EOL;
    // exec raises an error when orapwd exits non-zero or writes to stderr. Either way the error is
    // sent to the peer and the job goes to hoterr.
    tclSource = tclSource + "set code [catch {exec $orapwdexec file=$pwfile password=$stbyPW entries=10} msg]" + EOL;
    tclSource = tclSource + "if { $code } {" + EOL;
    tclSource = tclSource + "puts $sock \"ERROR: $msg\"" + EOL;
    tclSource = tclSource + "hoterr $msg" + EOL;
    tclSource = tclSource + "}" + EOL;
    tclSource = tclSource + "puts stdout \"    Password file created\"" + EOL;
    tclSource = tclSource + "puts $sock \"OK\"" + EOL;
    // OK1 reports an existing password file that was left as it is. OK2 means orapwd was missing
    // and no file exists.
    tclSource = tclSource + "} elseif {[file exists $pwfile]} {" + EOL;
    tclSource = tclSource + "puts $sock \"OK1\"" + EOL;
    tclSource = tclSource + "} else {" + EOL;
    tclSource = tclSource + "puts $sock \"OK2\"" + EOL;
    tclSource = tclSource + "}" + EOL;
    // Set after every reply branch, including OK3, so a later PUT_IFILE always appends the
    // exclusive setting once ORAPWD has been seen.
    tclSource = tclSource + "set useOrapw \"remote_login_passwordfile=exclusive\"" + EOL;
    tclSource = tclSource + "flush $sock" + EOL;
    tclSource = tclSource + "continue" + EOL;
    tclSource = tclSource + "}" + EOL;
    // The listener name may contain only letters, digits, underscore, dot and hyphen, and no
    // spaces or colons.
    tclSource = tclSource + "\"^START_LSNR:[0-9A-Za-z_\\.-]+$\" {" + EOL;
    
    tclSource = tclSource + "" + EOL;
    
    tclSource = tclSource + "puts stdout \"Command: START_LSNR\"" + EOL;
    tclSource = tclSource + "set lsnrexec [file join $OracleHome \"bin\" \"lsnrctl\"]" + EOL;
    // Takes the text after the last colon; for example, START_LSNR:LISTENER_STBY gives lname
    // LISTENER_STBY.
    tclSource = tclSource + "set lname [string range $buffer [expr [string last : $buffer] +1] end]" + EOL;
    
    tclSource = tclSource + "" + EOL;
    
    tclSource = tclSource + "puts stdout \"   Listener name: $lname\"" + EOL;
    tclSource = tclSource + "set cmd \"$lsnrexec status $lname\"" + EOL;
    // A zero status result means the listener answers. It is stopped first, so the start below
    // always launches it fresh; a failed stop ends the job through hoterr.
    tclSource = tclSource + "set ret_code [catch {OS_SHELL_EXEC $cmd} msg]" + EOL;
    tclSource = tclSource + "if { $ret_code == 0 } {" + EOL;
    tclSource = tclSource + "set cmd \"$lsnrexec stop $lname\"" + EOL;
    tclSource = tclSource + "set code [catch {OS_SHELL_EXEC $cmd} msg]" + EOL;
    tclSource = tclSource + "if { $code } { " + EOL;
    tclSource = tclSource + "puts $sock \"ERROR: $msg\"" + EOL;
    tclSource = tclSource + "hoterr $msg" + EOL;
    tclSource = tclSource + "}" + EOL;
    tclSource = tclSource + "puts stdout \"   Listener $lname stopped\"" + EOL;
    tclSource = tclSource + "}" + EOL;
    tclSource = tclSource + "" + EOL;
    // The start runs whether or not a stop happened, and any failure is sent to the peer before
    // hoterr.
    tclSource = tclSource + "set cmd \"$lsnrexec start $lname\"" + EOL;
    tclSource = tclSource + "set code [catch {OS_SHELL_EXEC $cmd} msg]" + EOL;
    tclSource = tclSource + "if { $code } {" + EOL;
    tclSource = tclSource + "puts $sock \"ERROR: $msg\"" + EOL;
    tclSource = tclSource + "hoterr $msg" + EOL;
    tclSource = tclSource + "}" + EOL;
    
    tclSource = tclSource + "" + EOL;
    
    tclSource = tclSource + "puts stdout \"   Listener $lname started: $cmd\"" + EOL;
    tclSource = tclSource + "flush stdout" + EOL;
    
    tclSource = tclSource + "" + EOL;
    
    tclSource = tclSource + "puts $sock \"OK\"" + EOL;
    tclSource = tclSource + "flush $sock" + EOL;
    
    tclSource = tclSource + "" + EOL;
    
    tclSource = tclSource + "continue" + EOL;
    tclSource = tclSource + "}" + EOL;
    // Format RENAME_FILE:from:to:flag. The paths cannot contain colons because the line is split
    // on them. The flag is made of D and L characters.
    tclSource = tclSource + "\"^RENAME_FILE:[0-9A-Za-z_/\\.-]+:[0-9A-Za-z_/\\.-]+:[DL]+$\" {" + EOL;
    
    tclSource = tclSource + "" + EOL;
    
    tclSource = tclSource + "puts stdout \"Command: RENAME_FILE\"" + EOL;
    
    tclSource = tclSource + "" + EOL;
    
    // For RENAME_FILE:/a/x.dbf:/b/x.dbf:L, the split gives from /a/x.dbf, to /b/x.dbf and logfile
    // L.
    tclSource = tclSource + "set info [split $buffer :]" + EOL;
    tclSource = tclSource + "set from [lindex $info 1]" + EOL;
    tclSource = tclSource + "set to [lindex $info 2]" + EOL;
    tclSource = tclSource + "set logfile [lindex $info 3]" + EOL;
    
    tclSource = tclSource + "" + EOL;
    
    tclSource = tclSource + "puts stdout \"   From file: $from\"" + EOL;
    tclSource = tclSource + "puts stdout \"     To file: $to\"" + EOL;
    
    tclSource = tclSource + "" + EOL;
    
    // The statements only build up in renameBuf here, one per line; nothing runs against the
    // database until DO_RENAME.
    tclSource = tclSource + "append renameBuf \"alter database rename file '\" $from \"' to '\" $to \"';\n\"" + EOL;
    
    // Only a flag of exactly L adds the clear-logfile statement for the new name. D, or a longer
    // run such as DL, adds the rename alone.
    tclSource = tclSource + "if {$logfile == \"L\"} {" + EOL;
    tclSource = tclSource + "append renameBuf \"alter database clear logfile '\" $to \"';\n\"" + EOL;
    tclSource = tclSource + "}" + EOL;
    
    tclSource = tclSource + "puts $sock \"OK\"" + EOL;
    tclSource = tclSource + "flush $sock" + EOL;
    tclSource = tclSource + "" + EOL;
    tclSource = tclSource + "continue" + EOL;
    tclSource = tclSource + "}" + EOL;
    // Uses renameBuf from earlier RENAME_FILE lines, plus connStr, stbyType and Instance from
    // START_DB and CREATE_ADMIN. It must come after all of them.
    tclSource = tclSource + "\"DO_RENAME:[0-9A-Za-z_/\\.-=)(]+\" {" + EOL;
    
    tclSource = tclSource + "" + EOL;
    
    tclSource = tclSource + "puts stdout \"Command: DO_RENAME\"" + EOL;
    
    tclSource = tclSource + "" + EOL;
    
    // The text after the last colon is stored in logfile. This branch does not read it again.
    tclSource = tclSource + "set logfile [string range $buffer [expr [string last : $buffer] +1] end]" + EOL;
    
    tclSource = tclSource + "" + EOL;
    
    // If the init text sets standby_file_management to auto, matched case-insensitively with
    // optional spaces, the renames are wrapped. Management is switched to manual before them and
    // back to auto after them.
    tclSource = tclSource + "if { [regexp -nocase {[ ]*standby_file_management[ ]*=[ ]*auto} $InitOraContent] } {" + EOL;
    
    tclSource = tclSource + "set renameBuf \"alter system set standby_file_management=manual;\n$renameBuf\"" + EOL;
    tclSource = tclSource + "append renameBuf \"alter system set standby_file_management=auto;\n\"" + EOL;
    
    tclSource = tclSource + "}" + EOL;
    // Points the sqlplus session at the new instance. The previous SID is saved by saveAgentEnv
    // and put back by restoreAgentEnv.
    tclSource = tclSource + "set env(ORACLE_SID) $Instance" + EOL;
    
    tclSource = tclSource + "" + EOL;
    
    // The SQL script goes into a job temp file created with mode 0600. Its first line is the
    // connect string with "as sysdba" appended, so sqlplus reads it as the logon.
    tclSource = tclSource + "set tmpfile [tempfile $oramsg(jobid)]" + EOL;
    tclSource = tclSource + "set f1 [open $tmpfile w 0600]" + EOL;
    
    tclSource = tclSource + "" + EOL;
    
    tclSource = tclSource + "puts $f1 [format \"%s as sysdba\" $connStr]" + EOL;
    tclSource = tclSource + "puts stdout $renameBuf" + EOL;
    tclSource = tclSource + "puts $f1 $renameBuf" + EOL;
    
    // For a LOGICAL standby, the highest NEXT_CHANGE# among archived logs is read through a direct
    // SYSDBA logon. It becomes the starting SCN for logical apply.
    tclSource = tclSource + "if {$stbyType == \"LOGICAL\"} {" + EOL;
    tclSource = tclSource + "set sql {select MAX(NEXT_CHANGE#) from v$archived_log}" + EOL;
    tclSource = tclSource + "puts stdout \"sql = $sql\"" + EOL;
    
    // The logon uses the connect string recorded by START_DB. On failure, the error is reported
    // through orafail after the environment is restored.
    tclSource = tclSource + "if {[catch {oralogon_uncached $connStr \"SYSDBA\"} lda]} {" + EOL;
    tclSource = tclSource + "restoreAgentEnv" + EOL;
    tclSource = tclSource + "orafail [msgtxt [RDBMS] ora $oramsg(rc)]" + EOL;
    tclSource = tclSource + "}" + EOL;
    
    tclSource = tclSource + "puts stdout \"Logged on\"" + EOL;
    tclSource = tclSource + "if {[catch {set dbcur [oraopen $lda]} err]} {" + EOL;
    tclSource = tclSource + "catch {oralogoff_uncached $lda}" + EOL;
    tclSource = tclSource + "hoterr $err" + EOL;
    tclSource = tclSource + "}" + EOL;
    tclSource = tclSource + "puts stdout \"Got cursor\"" + EOL;
    tclSource = tclSource + "if {[catch {orasql $dbcur $sql}]} {" + EOL;
    tclSource = tclSource + "catch {oralogoff_uncached $lda}" + EOL;
    tclSource = tclSource + "hoterr $oramsg(errortxt)" + EOL;
    tclSource = tclSource + "}" + EOL;
    tclSource = tclSource + "puts stdout \"Ran sql\"" + EOL;
    // orafetch returns the row as a Tcl list. A MAX over no archived logs gives a NULL column,
    // which shows up as {}.
    tclSource = tclSource + "if {[catch {set scn [orafetch $dbcur]} err]} {" + EOL;
    tclSource = tclSource + "catch {oraclose $dbcur}" + EOL;
    tclSource = tclSource + "catch {oralogoff_uncached $lda}" + EOL;
    tclSource = tclSource + "hoterr $err" + EOL;
    tclSource = tclSource + "}" + EOL;
    tclSource = tclSource + "puts stdout \"Logical Next SCN: $scn\"" + EOL;
    // No row, or a NULL maximum, means there is no SCN to start apply from. The job fails with the
    // bundle message and the SQL text, after the cursor and logon are closed.
    tclSource = tclSource + "if {$oramsg(rows) == 0 || $scn == \"{}\"} {" + EOL;
    tclSource = tclSource + "restoreAgentEnv" + EOL;
    tclSource = tclSource + "lappend err [msgtxt [NETWORK] nms 1015] $sql" + EOL;
    tclSource = tclSource + "catch {oraclose $dbcur}" + EOL;
    tclSource = tclSource + "catch {oralogoff_uncached $lda}" + EOL;
    tclSource = tclSource + "orafail $err" + EOL;
    tclSource = tclSource + "}" + EOL;
    tclSource = tclSource + "catch {oraclose $dbcur}" + EOL;
    tclSource = tclSource + "catch {oralogoff_uncached $lda}" + EOL;
    
    tclSource = tclSource + "set opencmd1 \"alter database open RESETLOGS;\"" + EOL;
    // With the demo flag set, the script also takes the second colon-separated field of the
    // DO_RENAME line as a TNS address. It builds extra statements that go between the RESETLOGS
    // open and the apply start.
    if (this.OOWDEMO)
    {
      tclSource = tclSource + "set info [split $buffer :]" + EOL;
      tclSource = tclSource + "set tnsaddr [lindex $info 1]" + EOL;
      tclSource = tclSource + "set oowcmd \"CREATE DATABASE LINK dbone CONNECT to system IDENTIFIED by manager using '$tnsaddr';\n\"" + EOL;
      tclSource = tclSource + "append oowcmd \"execute dbms_logstdby.apply_set('MAX_SGA', 40);\n\"" + EOL;
      tclSource = tclSource + "append oowcmd \"execute dbms_logstdby.apply_set('_READ_SLAVES', 3);\n\"" + EOL;
      tclSource = tclSource + "append oowcmd \"execute dbms_logstdby.apply_set('_APPLY_SLAVES', 1);\n\"" + EOL;
      tclSource = tclSource + "append oowcmd \"execute dbms_logstdby.apply_set('_EAGER_SIZE', 100);\n\"" + EOL;
      tclSource = tclSource + "append oowcmd \"execute dbms_logstdby.apply_set('_TRANSACTION_CACHE', 20);\n\"" + EOL;
      tclSource = tclSource + "append oowcmd \"execute dbms_logstdby.skip('SCHEMA_DDL', '%', '%', NULL);\n\"" + EOL;
      tclSource = tclSource + "append oowcmd \"execute dbms_logstdby.skip('NON_SCHEMA_DDL', NULL, NULL, NULL);\n\"" + EOL;
      
      tclSource = tclSource + "puts stdout \"OOW cmd:  $oowcmd\"" + EOL;
    }
    // Apply is started at the fetched SCN and then stopped in the same sqlplus run, so the script
    // leaves logical apply not running.
    tclSource = tclSource + "set opencmd2 \"alter database start logical standby apply initial $scn ;\"" + EOL;
    tclSource = tclSource + "set opencmd3 \"alter database stop logical standby apply;\"" + EOL;
    
    // The statement order in the file is renames, RESETLOGS open, optional demo statements, apply
    // start, apply stop, then exit.
    tclSource = tclSource + "puts $f1 $opencmd1" + EOL;
    if (this.OOWDEMO)
    {
      tclSource = tclSource + "puts $f1 $oowcmd" + EOL;
    }
    tclSource = tclSource + "puts $f1 $opencmd2" + EOL;
    tclSource = tclSource + "puts $f1 $opencmd3" + EOL;
    tclSource = tclSource + "}" + EOL;
    // The closing brace above ends the LOGICAL block, so a PHYSICAL standby's file holds only the
    // connect line, the renames and exit.
    tclSource = tclSource + "puts $f1 exit" + EOL;
    tclSource = tclSource + "close $f1" + EOL;
    
    tclSource = tclSource + "" + EOL;
    
    // If exec raises an error, the output is printed and given to orafail. The temp file is
    // deleted on every path before failing.
    tclSource = tclSource + "set sqlexec [file join $OracleHome \"bin\" \"sqlplus\"]" + EOL;
    tclSource = tclSource + "if {[file executable $sqlexec]} {" + EOL;
    tclSource = tclSource + "if { [catch {exec $sqlexec \"@${tmpfile}\"} outx] } {" + EOL;
    tclSource = tclSource + "restoreAgentEnv" + EOL;
    tclSource = tclSource + "rmfile $tmpfile" + EOL;
    tclSource = tclSource + "puts [convertout $oramsg(agent_characterset) $outx]" + EOL;
    
    tclSource = tclSource + "" + EOL;
    
    tclSource = tclSource + "orafail [convertout $oramsg(agent_characterset) $outx]" + EOL;
    tclSource = tclSource + "}" + EOL;
    
    tclSource = tclSource + "rmfile $tmpfile" + EOL;
    // A successful exit is not enough on its own: the first ORA- code in the output fails the job.
    // For example, "ORA-12345" sets sub2 to 12345, whose message text is printed and reported.
    tclSource = tclSource + "if {[regexp {(ORA-)([0-9]+)} $outx whole sub1 sub2] == 1} {" + EOL;
    tclSource = tclSource + "restoreAgentEnv" + EOL;
    tclSource = tclSource + "puts [convertout $oramsg(agent_characterset) $outx]" + EOL;
    tclSource = tclSource + "puts [msgtxt [RDBMS] ora $sub2]" + EOL;
    
    tclSource = tclSource + "" + EOL;
    
    tclSource = tclSource + "orafail [msgtxt [RDBMS] ora $sub2]" + EOL;
    tclSource = tclSource + "}" + EOL;
    // This branch is taken when sqlplus under the current home is not executable.
    tclSource = tclSource + "} else {" + EOL;
    tclSource = tclSource + "restoreAgentEnv" + EOL;
    tclSource = tclSource + "rmfile $tmpfile" + EOL;
    tclSource = tclSource + "orafail [msgtxt [NETWORK] nms 1013]" + EOL;
    tclSource = tclSource + "}" + EOL;
    
    tclSource = tclSource + "" + EOL;
    
    tclSource = tclSource + "puts stdout \"File renaming complete\"" + EOL;
    
    tclSource = tclSource + "" + EOL;
    
    tclSource = tclSource + "puts $sock \"OK\"" + EOL;
    tclSource = tclSource + "flush $sock" + EOL;
    
    tclSource = tclSource + "" + EOL;
    
    tclSource = tclSource + "continue" + EOL;
    tclSource = tclSource + "}" + EOL;
    // Format START_DB:connect:type. The connect string may contain only letters, digits,
    // underscore, slash, dot and hyphen, and the type only letters.
    tclSource = tclSource + "\"^START_DB:[0-9A-Za-z_/\\.-]+:[A-Za-z]+$\" {" + EOL;
    tclSource = tclSource + "puts stdout \"Command: START_DB\"" + EOL;
    
    tclSource = tclSource + "" + EOL;
    
    tclSource = tclSource + "set info [split $buffer :]" + EOL;
    // Both values stay in globals for later DO_RENAME lines; for example, START_DB:a/b:PHYSICAL
    // gives connStr a/b and stbyType PHYSICAL.
    tclSource = tclSource + "set connStr [lindex $info 1]" + EOL;
    tclSource = tclSource + "set stbyType [lindex $info 2]" + EOL;
    
    tclSource = tclSource + "" + EOL;
    
    tclSource = tclSource + "puts stdout \"   Connect string: $connStr\"" + EOL;
    
    tclSource = tclSource + "" + EOL;
    
    tclSource = tclSource + "set env(ORACLE_SID) $Instance" + EOL;
    
    tclSource = tclSource + "" + EOL;
    
    tclSource = tclSource + "set tmpfile [tempfile $oramsg(jobid)]" + EOL;
    tclSource = tclSource + "set f1 [open $tmpfile w 0600]" + EOL;
    
    tclSource = tclSource + "" + EOL;
    
    tclSource = tclSource + "puts $f1 [format \"%s as sysdba\" $connStr]" + EOL;
    
    // Starts the instance with the init file path set by CREATE_ADMIN, so CREATE_ADMIN and
    // PUT_IFILE must come first for that file to exist.
    tclSource = tclSource + "append startcmd \"STARTUP PFILE=\" $Ifile \" nomount\"" + EOL;
    tclSource = tclSource + "puts $f1 $startcmd" + EOL;
    tclSource = tclSource + "set mntcmd \"alter database mount\"" + EOL;
    // Only the exact type PHYSICAL mounts as a standby database; any other type, including
    // LOGICAL, uses a plain mount.
    tclSource = tclSource + "if {$stbyType == \"PHYSICAL\"} {" + EOL;
    tclSource = tclSource + "append mntcmd \" standby database;\"" + EOL;
    tclSource = tclSource + "} else {" + EOL;
    tclSource = tclSource + "append mntcmd \";\"" + EOL;
    tclSource = tclSource + "}" + EOL;
    tclSource = tclSource + "puts $f1 $mntcmd" + EOL;
    tclSource = tclSource + "puts $f1 exit" + EOL;
    
    tclSource = tclSource + "close $f1" + EOL;
    
    tclSource = tclSource + "" + EOL;
    
    tclSource = tclSource + "set sqlexec [file join $OracleHome \"bin\" \"sqlplus\"]" + EOL;
    tclSource = tclSource + "if {[file executable $sqlexec]} {" + EOL;
    tclSource = tclSource + "if { [catch {exec $sqlexec \"@${tmpfile}\"} outx] } {" + EOL;
    tclSource = tclSource + "restoreAgentEnv" + EOL;
    tclSource = tclSource + "rmfile $tmpfile" + EOL;
    tclSource = tclSource + "puts [convertout $oramsg(agent_characterset) $outx]" + EOL;
    
    tclSource = tclSource + "" + EOL;
    
    tclSource = tclSource + "orafail [convertout $oramsg(agent_characterset) $outx]" + EOL;
    tclSource = tclSource + "}" + EOL;
    tclSource = tclSource + "rmfile $tmpfile" + EOL;
    tclSource = tclSource + "if {[regexp {(ORA-)([0-9]+)} $outx whole sub1 sub2] == 1} {" + EOL;
    tclSource = tclSource + "restoreAgentEnv" + EOL;
    tclSource = tclSource + "puts [convertout $oramsg(agent_characterset) $outx]" + EOL;
    tclSource = tclSource + "puts [msgtxt [RDBMS] ora $sub2]" + EOL;
    
    tclSource = tclSource + "" + EOL;
    
    tclSource = tclSource + "orafail [msgtxt [RDBMS] ora $sub2]" + EOL;
    tclSource = tclSource + "}" + EOL;
    tclSource = tclSource + "} else {" + EOL;
    tclSource = tclSource + "restoreAgentEnv" + EOL;
    tclSource = tclSource + "rmfile $tmpfile" + EOL;
    tclSource = tclSource + "orafail [msgtxt [NETWORK] nms 1013]" + EOL;
    tclSource = tclSource + "}" + EOL;
    
    tclSource = tclSource + "" + EOL;
    
    tclSource = tclSource + "puts stdout \"Instance $Instance started\"" + EOL;
    
    tclSource = tclSource + "" + EOL;
    
    tclSource = tclSource + "puts $sock \"OK\"" + EOL;
    tclSource = tclSource + "flush $sock" + EOL;
    
    tclSource = tclSource + "" + EOL;
    
    tclSource = tclSource + "continue" + EOL;
    tclSource = tclSource + "}" + EOL;
    // Writes the received listener text to listener.ora under TNS_ADMIN. TNS_ADMIN is set by
    // CREATE_ADMIN, so that command must come first.
    tclSource = tclSource + "\"PUT_LFILE\" {" + EOL;
    tclSource = tclSource + "puts stdout \"Command: PUT_LFILE\"" + EOL;
    
    tclSource = tclSource + "" + EOL;
    
    tclSource = tclSource + "set ifile [file join $env(TNS_ADMIN) \"listener.ora\"]" + EOL;
    tclSource = tclSource + "set bfile \"\"" + EOL;
    // The backup is named after the running process, e.g. listener.ora.save4242 for pid 4242. The
    // copy with -force replaces any older backup of that name.
    tclSource = tclSource + "append bfile $ifile \".save\" [pid]" + EOL;
    tclSource = tclSource + "file copy -force -- $ifile $bfile" + EOL;
    // subst expands Tcl variable, command and backslash substitutions in the received text, so
    // references such as $Instance take the script's current values. If expansion fails, the text
    // is written unchanged.
    tclSource = tclSource + "set code [catch {set realcontent [subst $ListenerContent]} msg]" + EOL;
    tclSource = tclSource + "if { $code } {" + EOL;
    tclSource = tclSource + "set realcontent $ListenerContent" + EOL;
    tclSource = tclSource + "}" + EOL;
    
    tclSource = tclSource + "" + EOL;
    
    tclSource = tclSource + "" + EOL;
    
    tclSource = tclSource + "set code [catch {set ifd [open $ifile w]} msg ]" + EOL;
    tclSource = tclSource + "if { $code } {" + EOL;
    tclSource = tclSource + "puts $sock \"ERROR: $msg\"" + EOL;
    tclSource = tclSource + "hoterr $msg" + EOL;
    tclSource = tclSource + "}" + EOL;
    // The content goes out exactly as expanded, with no trailing newline added.
    tclSource = tclSource + "puts -nonewline $ifd $realcontent" + EOL;
    tclSource = tclSource + "close $ifd" + EOL;
    tclSource = tclSource + "puts $sock \"OK\"" + EOL;
    tclSource = tclSource + "flush $sock" + EOL;
    tclSource = tclSource + "continue" + EOL;
    tclSource = tclSource + "}" + EOL;
    // Writes to the init file path set by CREATE_ADMIN; with no CREATE_ADMIN before it, Ifile is
    // still empty.
    tclSource = tclSource + "\"PUT_IFILE\" {" + EOL;
    tclSource = tclSource + "puts stdout \"Command: PUT_IFILE\"" + EOL;
    tclSource = tclSource + "set code [catch {set ifd [open $Ifile w]} msg ]" + EOL;
    tclSource = tclSource + "if { $code } {" + EOL;
    tclSource = tclSource + "puts $sock \"ERROR: $msg\"" + EOL;
    tclSource = tclSource + "hoterr $msg" + EOL;
    tclSource = tclSource + "}" + EOL;
    // The received text is followed by a newline and then the useOrapw line. That line is blank
    // when neither REMOTE_PARAM nor ORAPWD came before.
    tclSource = tclSource + "puts -nonewline $ifd $InitOraContent" + EOL;
    tclSource = tclSource + "puts $ifd \"\"" + EOL;
    tclSource = tclSource + "puts $ifd $useOrapw" + EOL;
    tclSource = tclSource + "puts stdout \"   done PUT_IFILE\"" + EOL;
    tclSource = tclSource + "close $ifd" + EOL;
    tclSource = tclSource + "puts $sock \"OK\"" + EOL;
    tclSource = tclSource + "flush $sock" + EOL;
    tclSource = tclSource + "continue" + EOL;
    tclSource = tclSource + "}" + EOL;
    // Format CREATE_ADMIN:instance:oracleHome. It sets the instance, the home, the environment and
    // the init file path that most later commands use.
    tclSource = tclSource + "\"^CREATE_ADMIN:[0-9A-Za-z_/\\.-]+:[0-9A-Za-z_/\\.-]+$\" {" + EOL;
    
    tclSource = tclSource + "set info [split $buffer :]" + EOL;
    tclSource = tclSource + "set Instance [lindex $info 1]" + EOL;
    tclSource = tclSource + "set OracleHome [lindex $info 2]" + EOL;
    tclSource = tclSource + "set env(ORACLE_HOME) $OracleHome" + EOL;
    // Chosen while the script is generated, from StandbyUtil.getVobMode(). The script has either
    // the work directory or network/admin under the home built in, never both.
    if (StandbyUtil.getVobMode()) {
      tclSource = tclSource + "set env(TNS_ADMIN) [file join $OracleHome work]" + EOL;
    } else {
      tclSource = tclSource + "set env(TNS_ADMIN) [file join $OracleHome network admin]" + EOL;
    }
    // PATH and LD_LIBRARY_PATH get the home's bin and lib directories in front, but only if each
    // is already set. For example, home /h and LD_LIBRARY_PATH /usr/lib gives /h/lib:/usr/lib.
    tclSource = tclSource + "if { [info exists env(LD_LIBRARY_PATH)] } {" + EOL;
    tclSource = tclSource + "append libpath [file join $OracleHome lib] : $env(LD_LIBRARY_PATH)" + EOL;
    tclSource = tclSource + "set env(LD_LIBRARY_PATH) $libpath" + EOL;
    tclSource = tclSource + "}" + EOL;
    tclSource = tclSource + "if { [info exists env(PATH)] } {" + EOL;
    tclSource = tclSource + "append path [file join $OracleHome bin] : $env(PATH)" + EOL;
    tclSource = tclSource + "set env(PATH) $path" + EOL;
    tclSource = tclSource + "}" + EOL;
    tclSource = tclSource + "puts stdout \"ORACLE_HOME = $env(ORACLE_HOME)\"" + EOL;
    // The init file is dbs/init<instance>.ora under the home; for example, instance stby gives
    // /h/dbs/initstby.ora.
    tclSource = tclSource + "set InstanceHome [file join $OracleHome \"dbs\"]" + EOL;
    tclSource = tclSource + "set ifilename \"\"" + EOL;
    tclSource = tclSource + "append ifilename \"init\" $Instance \".ora\"" + EOL;
    tclSource = tclSource + "set Ifile [file join $InstanceHome $ifilename]" + EOL;
    tclSource = tclSource + "if {! [file exists $InstanceHome]} {" + EOL;
    tclSource = tclSource + "puts $sock \"ERROR: directory $InstanceHome doesn't exist\"" + EOL;
    tclSource = tclSource + "hoterr $msg" + EOL;
    tclSource = tclSource + "}" + EOL;
    tclSource = tclSource + "puts stdout \"Command: CREATE_ADMIN\"" + EOL;
    tclSource = tclSource + "puts stdout \"   ifile location: $InstanceHome\"" + EOL;
    // An existing init file is not overwritten. The peer gets ERROR1 and the instance name is kept
    // as oldInstance, so a later CREATE_ADMIN with another name is answered OK and renames it in
    // the listener text.
    tclSource = tclSource + "if {[file exists $Ifile]} {" + EOL;
    tclSource = tclSource + "puts $sock \"ERROR1: file $Ifile already exists\"" + EOL;
    tclSource = tclSource + "set oldInstance $Instance" + EOL;
    tclSource = tclSource + "} else {" + EOL;
    tclSource = tclSource + "puts $sock \"OK\"" + EOL;
    tclSource = tclSource + "if {$oldInstance != \"\"} {" + EOL;
    
    // Every occurrence of the earlier name in the listener text is replaced by the new one,
    // matching case-insensitively and treating the old name as a regular expression. This happens
    // before PUT_LFILE writes that text.
    tclSource = tclSource + "regsub -all -nocase -- \"$oldInstance\" $ListenerContent \"$Instance\" ListenerContent" + EOL;
    
    tclSource = tclSource + "puts stdout \"Substituted $Instance for $oldInstance\"" + EOL;
    tclSource = tclSource + "}" + EOL;
    tclSource = tclSource + "}" + EOL;
    tclSource = tclSource + "flush $sock" + EOL;
    tclSource = tclSource + "continue" + EOL;
    tclSource = tclSource + "}" + EOL;
    // CLOSE ends the command loop. End of stream from the peer ends it the same way, and either
    // way the script goes on to the unhandled-error check.
    tclSource = tclSource + "CLOSE {" + EOL;
    tclSource = tclSource + "puts stdout \"Command: CLOSE\"" + EOL;
    tclSource = tclSource + "break" + EOL;
    tclSource = tclSource + "}" + EOL;
    tclSource = tclSource + "default {" + EOL;
    tclSource = tclSource + "puts $sock \"ERROR: unknown command: $buffer\"" + EOL;
    tclSource = tclSource + "flush $sock" + EOL;
    // The bundle message is looked up when the script is generated and built in as literal text,
    // followed at run time by the rejected line.
    tclSource = tclSource + "orafail \"" + VxxUtil.stbyMsgBundle.getMessage("4044", false) + " $buffer\"" + EOL;
    tclSource = tclSource + "}" + EOL;
    tclSource = tclSource + "}" + EOL;
    tclSource = tclSource + "}" + EOL;
    tclSource = tclSource + "} unherr ]" + EOL;
    // A caught error is reported to the peer and to orafail with its own bundle message, after the
    // environment is restored.
    tclSource = tclSource + "if {$unhandled_err} {" + EOL;
    
    tclSource = tclSource + "restoreAgentEnv" + EOL;
    tclSource = tclSource + "puts $sock \"Data Guard Create unhandled ERROR: $unherr\"" + EOL;
    tclSource = tclSource + "flush $sock" + EOL;
    tclSource = tclSource + "orafail \"" + VxxUtil.stbyMsgBundle.getMessage("4045", false) + " $unherr\"" + EOL;
    tclSource = tclSource + "}" + EOL;
    // On normal completion, the environment changes made by CREATE_ADMIN and the ORACLE_SID
    // settings are undone before the completion line is printed.
    tclSource = tclSource + "puts stdout \"ORACLE_HOME = $env(ORACLE_HOME)\"" + EOL;
    tclSource = tclSource + "restoreAgentEnv" + EOL;
    tclSource = tclSource + "puts \"Standby Create Job Complete\"" + EOL;
    return tclSource;
  }
  
  public final String getHost()
  {
    return this.m_host;
  }
  
  public final String getInitOraContent()
  {
    return this.m_initOraContent;
  }
  
  public final String getListenerOraContent()
  {
    return this.m_listenerOraContent;
  }
  
  public final String getPort()
  {
    return this.m_port;
  }
  
  public final String getStbyPW()
  {
    return this.m_stbyPW;
  }
  
  /**
   * Index order matters: the script reads entry 0 as the init text and entry 1 as the listener
   * text. String.getBytes() with no argument uses the platform default charset.
   */
  public TaskInputFile[] getV1TaskInputFiles()
  {
    TaskInputFile[] files = new TaskInputFile[2];
    files[0] = new TaskInputFile(this.m_initOraContent.toString().getBytes());
    files[1] = new TaskInputFile(this.m_listenerOraContent.toString().getBytes());
    return files;
  }
  
  /**
   * Position in this array is argv position in the script: host, then port, then password.
   */
  public String[] getV1TaskParameters()
  {
    String[] params = new String[3];
    
    params[0] = getHost();
    params[1] = getPort();
    params[2] = getStbyPW();
    
    return params;
  }
  
  /**
   * Reads values in exactly the order writeExternal writes them. The script text arrives as UTF-8
   * bytes and replaces the one generated in the constructor.
   */
  public void readExternal(ObjectInput in)
    throws IOException, ClassNotFoundException
  {
    setHost((String)in.readObject());
    setPort((String)in.readObject());
    setStbyPW((String)in.readObject());
    setInitOraContent((String)in.readObject());
    setListenerOraContent((String)in.readObject());
    String tclScript = new String((byte[])in.readObject(), "UTF8");
    setTCLScript(tclScript);
  }
  
  public final void setHost(String m_host)
  {
    this.m_host = m_host;
  }
  
  public final void setInitOraContent(String initOraContent)
  {
    this.m_initOraContent = initOraContent;
  }
  
  public final void setListenerOraContent(String listenerOraContent)
  {
    this.m_listenerOraContent = listenerOraContent;
  }
  
  public final void setPort(String m_port)
  {
    this.m_port = m_port;
  }
  
  public final void setStbyPW(String stbyPW)
  {
    this.m_stbyPW = stbyPW;
  }
  
  /**
   * No field is checked; every call returns null.
   */
  public Object validate()
  {
    return null;
  }
  
  /**
   * The order host, port, password, init text, listener text, script bytes must stay in step with
   * readExternal. The script is written as UTF-8 bytes, not as a String object.
   */
  public void writeExternal(ObjectOutput out)
    throws IOException
  {
    out.writeObject(getHost());
    out.writeObject(getPort());
    out.writeObject(getStbyPW());
    out.writeObject(getInitOraContent());
    out.writeObject(getListenerOraContent());
    out.writeObject(getTCLScript().getBytes("UTF8"));
  }
}
