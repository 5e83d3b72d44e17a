/*
 * Two Tcl programs are held as Java string constants; the Java code only stores them as text and
 * never runs them. Each script connects to a database with the agent's logon, cursor and fetch
 * commands. It runs one or more SQL statements and merges each fetched row into HTML template
 * sections (header, record, no-data and footer). It writes the pages to a job temporary directory,
 * then copies static web files and moves the generated pages into the output directory. Both share
 * one call order: Initialize, GenerateReports, CopyWebFiles, Cleanup. Any failure goes through
 * AbortJob, which closes handles, deletes temporary files, prints a report block and exits.
 */
package oracle.sysman.vtcConsole.vtcr;

/**
 * Holds only the two static final script constants and has no state or behaviour of its own. Both
 * values are built only from string literals joined with +, so Java treats each as one
 * compile-time constant string. A change inside the Tcl text must therefore keep the Java escaping
 * intact: \" for a quote, \\ for one backslash and \n at the end of every script line.
 */
public class TCLScriptString
{
  /**
   * Script arguments are argv 0 user, 1 password and 2 output directory. Initialize aborts if
   * fewer than 22 .htx or 46 .gif/.htm files exist, or if the repository version query does not
   * equal em_codever. GenerateReports builds fixed summary pages, then one page per group or
   * service. Page names come from niceName: for example "my db" of type oracle_sysman_database
   * becomes "my_db_Database_config". SQLcmd may hold several statements separated by ';', each
   * rendered with the same template. When SQLcache is 1, the template sections parsed on the
   * loop's first pass are reused. Each loop resets SQLcache to 0 whenever the template file
   * changes.
   */
  public static final String TCL_REPOSITORY_SCRIPT_STRING =
    "set em_version  \"2.2\"\n" + 
    "set em_codever  \"2.2.0.0.0\"\n" + 
    "set tot_files   0\n" + 
    "\n" + 
    "global db_user                 ;# Database user to use for the connection\n" + 
    "global db_passwd                        ;# Password of this database user\n" + 
    "global db_connect                            ;# TNS connect string to use\n" + 
    "global db_target                         ;# Label to use for this service\n" + 
    "global db_ttype                                     ;# Service type label\n" + 
    "global db_report                                    ;# Name of the report\n" + 
    "\n" + 
    "global lda                                        ;# Logon Data Structure\n" + 
    "global cda                                       ;# Cursor data structure\n" + 
    "global SQLcmd               ;# SQL commands to use to generate the report\n" + 
    "global SQLnum                                     ;# Current query number\n" + 
    "global SQLctext              ;# Column text for the current SQL statement\n" + 
    "global SQLcache                 ;# Cache the HTX file for loop generation\n" + 
    "\n" + 
    "global now                                    ;# Timestamp for the report\n" + 
    "global tot_files                       ;# Total number of files generated\n" + 
    "global fHTM                               ;# File handle to the HTML file\n" + 
    "global fHTX                           ;# File handle to the template file\n" + 
    "global HTMdir                         ;# End directory with the web files\n" + 
    "global HTXdir                        ;# Directory with the template files\n" + 
    "global TMPdir                    ;# Temporary directory for the web files\n" + 
    "global WEBdir               ;# Directory with the source static web files\n" + 
    "global HTXfile                               ;# Name of the template file\n" + 
    "global HTMfile                            ;# Name of the HTML output file\n" + 
    "\n" + 
    "global HTMLheader                  ;# Text with the pre-record HTML stuff\n" + 
    "global HTMLrecord                   ;# Text with the HTML code per record\n" + 
    "global HTMLnodata               ;# Text with the HTML code for no records\n" + 
    "global HTMLfooter                 ;# Text with the post-record HTML stuff\n" + 
    "\n" + 
    "global max_groups                 ;# Max number of recognized group types\n" + 
    "global group_str                       ;# Internal EM string for the type\n" + 
    "global display_str      ;# The string to use on the display for the types\n" + 
    "\n" + 
    "global em_version                ;# Current version of Enterprise Manager\n" + 
    "global em_codever             ;# Internal code version attributed by EMCA\n" + 
    "\n" + 
    "# [] ----------------------------------------------------------------- []\n" + 
    "\n" + 
    "set db_user         [lindex $argv 0]\n" + 
    "set db_passwd       [lindex $argv 1]\n" + 
    "set HTMdir          [lindex $argv 2]\n" + 
    "set nmi_trace_level [lindex [getagenttraceinfo] 0]\n" + 
    "\n" + 
    "set db_target       $db_user\n" + 
    "set db_target2      $db_target\n" + 
    "\n" + 
    "set HTXdir          \"[AGENT_ORACLE_HOME]/network/agent/reports/htx\"\n" + 
    "set WEBdir          \"[AGENT_ORACLE_HOME]/network/agent/reports/web\"\n" + 
    "\n" + 
    "set max_groups  16\n" + 
    "set group_str   \"\"\n" + 
    "lappend group_str \"oracle_sysman_group\"\n" + 
    "lappend group_str \"oracle_sysman_node\"\n" + 
    "lappend group_str \"oracle_sysman_database\"\n" + 
    "lappend group_str \"oracle_sysman_listener\"\n" + 
    "lappend group_str \"oracle_sysman_webserver\"\n" + 
    "lappend group_str \"ORACLE_WEBSERVER\"\n" + 
    "lappend group_str \"oracle_sysman_paging\"\n" + 
    "lappend group_str \"oracle_sysman_ops\"\n" + 
    "lappend group_str \"oracle_sysman_opsinst\"\n" + 
    "lappend group_str \"oracle_sysman_cmanager\"\n" + 
    "lappend group_str \"oracle_sysman_sap\"\n" + 
    "lappend group_str \"oracle_sysman_failsafe\"\n" + 
    "lappend group_str \"ORACLE_FORMS_LISTENER\"\n" + 
    "lappend group_str \"ORACLE_METRICS_SERVER\"\n" + 
    "lappend group_str \"ORACLE_METRICS_CLIENT\"\n" + 
    "lappend group_str \"oracle_sysman_sqlserver\"\n" + 
    "\n" + 
    "set display_str  \"\"\n" + 
    "lappend display_str \"Group\"\n" + 
    "lappend display_str \"Node\"\n" + 
    "lappend display_str \"Database\"\n" + 
    "lappend display_str \"Listener\"\n" + 
    "lappend display_str \"Webserver\"\n" + 
    "lappend display_str \"Webserver\"\n" + 
    "lappend display_str \"Paging Server\"\n" + 
    "lappend display_str \"Parallel Server\"\n" + 
    "lappend display_str \"OPS Instance\"\n" + 
    "lappend display_str \"Concurrent Manager\"\n" + 
    "lappend display_str \"SAP server\"\n" + 
    "lappend display_str \"Failsafe Server\"\n" + 
    "lappend display_str \"Forms Listener\"\n" + 
    "lappend display_str \"Metrics Server\"\n" + 
    "lappend display_str \"Metrics Client\"\n" + 
    "lappend display_str \"SQL Server\"\n" + 
    "\n" + 
    "# [] ----------------------------------------------------------------- []\n" + 
    "#  |  Helper functions                                                 |\n" + 
    "# [] ----------------------------------------------------------------- []\n" + 
    "\n" + 
    "if {$nmi_trace_level==\"\"} { set nmi_trace_level 0; }\n" + 
    "if {$nmi_trace_level==0} {\n" + 
    "   proc DEBUG {a b} {}\n" + 
    "} else {\n" + 
    "  proc DEBUG {a b} {global nmi_trace_level; if {$a<=$nmi_trace_level} {puts \"DEBUG: $b\"}}}\n" + 
    "\n" + 
    "# [] ----------------------------------------------------------------- []\n" + 
    "\n" + 
    "proc substStr {instr old new} {\n" + 
    "  DEBUG 16 \"substStr($old $new)\";\n" + 
    "\n" + 
    "  set idx [expr [string first [string toupper $old] [string toupper $instr]] -1]\n" + 
    "  if {$idx > -2} {\n" + 
    "     return \"[string range $instr 0 $idx]$new[string range $instr [expr $idx + [string length $old] + 1] end]\"\n" + 
    "  } \n" + 
    "  return $instr\n" + 
    "}\n" + 
    "# [] ----------------------------------------------------------------- []\n" + 
    "\n" + 
    "proc sqlQuote { str } {\n" + 
    "  regsub -all {'} $str {''} res\n" + 
    "  return $res\n" + 
    "}\n" + 
    "# [] ----------------------------------------------------------------- []\n" + 
    "\n" + 
    "proc prettyName { str } {\n" + 
    "  DEBUG 16 \"prettyName($str)\";\n" + 
    "\n" + 
    "  set res \"\";\n" + 
    "  for {set i 0} {$i<[string length $str]} {incr i} {\n" + 
    "      set ch \"[string index $str $i]\";\n" + 
    "      if {[string first $ch \" \\@\\#\\$%\\&\\^\\*'\\\"\\\\\\/\\>\\<\\:\\;\\?\\[\\]\\(\\)\\{\\}\\=\\+\\|\\~\\`\"]!=-1} { set ch \"_\"; }\n" + 
    "      set res \"$res$ch\";\n" + 
    "  }\n" + 
    "  return $res;\n" + 
    "}\n" + 
    "\n" + 
    "# [] ----------------------------------------------------------------- []\n" + 
    "\n" + 
    "proc prettyType { str } {\n" + 
    " global max_groups\n" + 
    " global group_str\n" + 
    " global display_str\n" + 
    "\n" + 
    "  DEBUG 16 \"prettyType($str)\";\n" + 
    "\n" + 
    "  set res \"\"\n" + 
    "  for {set i 0} {$i<$max_groups} {incr i} {\n" + 
    "      if {$str==[lindex $group_str $i]} { set res [lindex $display_str $i]; }\n" + 
    "  }\n" + 
    "  return $res;\n" + 
    "}\n" + 
    "\n" + 
    "# [] ----------------------------------------------------------------- []\n" + 
    "\n" + 
    "proc niceName { service group } {\n" + 
    "  DEBUG 16 \"niceName($service $group)\";\n" + 
    "\n" + 
    "  set res [prettyType $group];\n" + 
    "  if {$res==\"\"} { return -1; }\n" + 
    "  return \"[prettyName \"$service\\_$res\"]\"\n" + 
    "}\n" + 
    "\n" + 
    "# [] ----------------------------------------------------------------- []\n" + 
    "\n" + 
    "proc FindVars {tline} {\n" + 
    " global now \n" + 
    " global oramsg\n" + 
    " global db_target db_ttype\n" + 
    "\n" + 
    "  DEBUG 16 \"FindVars()\";\n" + 
    "\n" + 
    "  ;# Substitute the non-cacheable variables\n" + 
    "  while {[string first \"<%CURRENTDATE%>\" $tline]>=0} {\n" + 
    "    set tline [substStr $tline \"<%CURRENTDATE%>\" $now]\n" + 
    "  }\n" + 
    "  while {[string first \"<%TOTALRECORDS%>\" $tline]>=0} {\n" + 
    "    set tline [substStr $tline \"<%TOTALRECORDS%>\" \"$oramsg(rows)\"]\n" + 
    "  }\n" + 
    "  while {[string first \"<%TARGET%>\" $tline]>=0} {\n" + 
    "    set tline [substStr $tline \"<%TARGET%>\" \"$db_target\"]\n" + 
    "  }\n" + 
    "  while {[string first \"<%TYPE%>\" $tline]>=0} {\n" + 
    "    set tline [substStr $tline \"<%TYPE%>\" \"$db_ttype\"]\n" + 
    "  }\n" + 
    "\n" + 
    "  return [string range $tline 1 end]\n" + 
    "}\n" + 
    "# [] ----------------------------------------------------------------- []\n" + 
    "\n" + 
    "proc ExecSQL { sql } {\n" + 
    " global oramsg\n" + 
    " global lda\n" + 
    "\n" + 
    "  set list \"\";\n" + 
    "  set cda2 -1;\n" + 
    "\n" + 
    "  ;# Get a new cursor for our statement\n" + 
    "  if {[catch {oraopen $lda} cda2]} { AbortJob \"$cda2\\n[msgtxt [RDBMS] ora $oramsg(rc)]\" \"NMI::Unable to open cursor\"; }\n" + 
    "\n" + 
    "  ;# Now define the SQL statement and execute it\n" + 
    "  if {[catch {orasql $cda2 $sql} res]==1} { AbortJob \"$res\\n[convertout $oramsg(db_characterset) $oramsg(errortxt)]\" \"NMI::SQL query could not be executed\"; }\n" + 
    "  \n" + 
    "  ;# Fetch all the rows\n" + 
    "  set row [orafetch $cda2]\n" + 
    "  while {$oramsg(rc) == 0} {\n" + 
    "    lappend list \"$row\"\n" + 
    "    set row [orafetch $cda2]\n" + 
    "  }\n" + 
    "\n" + 
    "  ;# If the last error is not ORA-1403, we have a real error\n" + 
    "  if {$oramsg(rc) != 1403} { AbortJob \"[msgtxt [RDBMS] ora $oramsg(rc)]\" \"NMI::SQL query terminated abnormally\"; }\n" + 
    "\n" + 
    "  ;# Cleanup Oracle\n" + 
    "  oraclose $cda2\n" + 
    "\n" + 
    "  return $list;\n" + 
    "}\n" + 
    "\n" + 
    "\n" + 
    "# [] ----------------------------------------------------------------- []\n" + 
    "#  |  File handling primitives                                         |\n" + 
    "# [] ----------------------------------------------------------------- []\n" + 
    "\n" + 
    "proc copyFile {source dest} {\n" + 
    " global tcl_platform\n" + 
    "\n" + 
    "  DEBUG 16 \"copyFile($source $dest)\";\n" + 
    "\n" + 
    "  if {$tcl_platform(platform)!=\"unix\"} {\n" + 
    "     set oscmd \"COPY $source $dest\"\n" + 
    "     regsub -all {/} $oscmd {\\\\} oscmd\n" + 
    "     set code [catch {exec cmd /c \"$oscmd\"} out]\n" + 
    "  } else {\n" + 
    "    set code [catch {exec cp $source $dest} out]\n" + 
    "    if {$code} {error $out}\n" + 
    "    set code [catch {exec chmod 644 $dest} out]\n" + 
    "  }\n" + 
    "  if {$code!=0} {error $out}\n" + 
    "  return 0;\n" + 
    "}\n" + 
    "\n" + 
    "proc moveFile {source dest} {\n" + 
    " global tcl_platform\n" + 
    "\n" + 
    "  DEBUG 16 \"moveFile($source $dest)\";\n" + 
    "\n" + 
    "  if {$tcl_platform(platform)!=\"unix\"} {\n" + 
    "     set oscmd \"COPY $source $dest\"\n" + 
    "     regsub -all {/} $oscmd {\\\\} oscmd\n" + 
    "     set code [catch {exec cmd /c \"$oscmd\"} out]\n" + 
    "     if {$code} {error $out}\n" + 
    "     set oscmd \"DEL $source\"\n" + 
    "     regsub -all {/} $oscmd {\\\\} oscmd\n" + 
    "     set code [catch {exec cmd /c \"$oscmd\"} out]\n" + 
    "  } else {\n" + 
    "    set code [catch {exec mv $source $dest} out]\n" + 
    "    if {$code} {error $out}\n" + 
    "    set code [catch {exec chmod 644 $dest} out]\n" + 
    "  }\n" + 
    "  if {$code!=0} {error $out}\n" + 
    "  return 0;\n" + 
    "}\n" + 
    "\n" + 
    "proc deleteFile {source} {\n" + 
    " global tcl_platform\n" + 
    "\n" + 
    "  DEBUG 16 \"deleteFile($source)\";\n" + 
    "\n" + 
    "  if {$tcl_platform(platform)!=\"unix\"} {\n" + 
    "     set oscmd \"DEL $source\"\n" + 
    "     regsub -all {/} $oscmd {\\\\} oscmd\n" + 
    "     set code [catch {exec cmd /c \"$oscmd\"} out]\n" + 
    "  } else {\n" + 
    "    set code [catch {exec rm $source} out]\n" + 
    "  }\n" + 
    "  if {$code!=0} {error $out}\n" + 
    "  return 0;\n" + 
    "}\n" + 
    "\n" + 
    "proc makeDir {source} {\n" + 
    " global tcl_platform\n" + 
    "\n" + 
    "  DEBUG 16 \"makeDir($source)\";\n" + 
    "\n" + 
    "  if {$tcl_platform(platform)!=\"unix\"} {\n" + 
    "     set oscmd \"MKDIR $source\"\n" + 
    "     regsub -all {/} $oscmd {\\\\} oscmd\n" + 
    "     set code [catch {exec cmd /c \"$oscmd\"} out]\n" + 
    "  } else {\n" + 
    "    set code [catch {exec mkdir $source} out]\n" + 
    "  }\n" + 
    "  if {$code!=0} {error $out}\n" + 
    "  return 0;\n" + 
    "}\n" + 
    "\n" + 
    "proc removeDir {source} {\n" + 
    " global tcl_platform\n" + 
    "\n" + 
    "  DEBUG 16 \"removeDir($source)\";\n" + 
    "\n" + 
    "  if {$tcl_platform(platform)!=\"unix\"} {\n" + 
    "    set oscmd \"RMDIR $source\"\n" + 
    "    regsub -all {/} $oscmd {\\\\} oscmd\n" + 
    "    set code [catch {exec cmd /c \"$oscmd\"} out]\n" + 
    "  } else {\n" + 
    "    set code [catch {exec rm -fr $source} out]\n" + 
    "  }\n" + 
    "  if {$code!=0} {error $out}\n" + 
    "  return 0;\n" + 
    "}\n" + 
    "\n" + 
    "# [] ----------------------------------------------------------------- []\n" + 
    "#  |  Abort job                                                        |\n" + 
    "# [] ----------------------------------------------------------------- []\n" + 
    "\n" + 
    "proc AbortJob {msg error} {\n" + 
    " global lda cda\n" + 
    " global db_user db_target db_report \n" + 
    " global SQLnum\n" + 
    " global fHTM fHTX \n" + 
    " global TMPdir\n" + 
    "\n" + 
    "\n" + 
    "  DEBUG 16 \"Abort($msg $error)\";\n" + 
    "\n" + 
    "  ;# Cleanup Oracle\n" + 
    "  if {$cda!=-1} {\n" + 
    "     catch { oraclose $cda }\n" + 
    "     set cda -1\n" + 
    "  }\n" + 
    "  \n" + 
    "  ;# Only clean up connection if this script has created it\n" + 
    "  if {$lda!=-1} {\n" + 
    "     catch { oralogoff $lda }\n" + 
    "     set lda -1\n" + 
    "  }\n" + 
    "\n" + 
    "  ;# Cleanup file handles\n" + 
    "  if {$fHTM!=-1} {\n" + 
    "     catch { close $fHTM }\n" + 
    "     set fHTM -1\n" + 
    "  }\n" + 
    "  if {$fHTX!=-1} {\n" + 
    "     catch { close $fHTX }\n" + 
    "     set fHTX -1\n" + 
    "  }\n" + 
    "\n" + 
    "  ;# Remove all the temp generated HTM files\n" + 
    "  if {[catch {glob $TMPdir/*.htm} resultSet]==0} {\n" + 
    "     foreach entry $resultSet { catch { deleteFile $entry } }\n" + 
    "  }\n" + 
    "\n" + 
    "  ;# Remove the TEMP directory\n" + 
    "  catch {removeDir $TMPdir}\n" + 
    "\n" + 
    "  ;# Job output will show a clean error structure\n" + 
    "  puts \"** Report **\"\n" + 
    "  puts \"User: $db_user, Service: $db_target, Query: $SQLnum, Report: $db_report\"\n" + 
    "  puts \"** Message **\"\n" + 
    "  puts \"$msg\"\n" + 
    "  puts \"** Error **\"\n" + 
    "\n" + 
    "  ;# Fail and exit, to make sure we stop...\n" + 
    "  orafail \"$error\";\n" + 
    "  exit;\n" + 
    "}\n" + 
    "# [] ----------------------------------------------------------------- []\n" + 
    "#  |  HTML generation functions                                        |\n" + 
    "# [] ----------------------------------------------------------------- []\n" + 
    "\n" + 
    "proc WriteHeader {} {\n" + 
    " global fHTM \n" + 
    " global HTMLheader\n" + 
    "\n" + 
    "\n" + 
    "  DEBUG 16 \"WriteHeader()\";\n" + 
    "\n" + 
    "  puts $fHTM \"[FindVars $HTMLheader]\"\n" + 
    "  if [catch {flush $fHTM} out] {\n" + 
    "     AbortJob \"$out\" \"NMI::Could not write HTML header\";  } \n" + 
    "}\n" + 
    "# [] ----------------------------------------------------------------- []\n" + 
    "\n" + 
    "proc WriteRecord { row } {\n" + 
    " global oramsg\n" + 
    " global SQLctext\n" + 
    " global fHTM \n" + 
    " global HTMLrecord\n" + 
    "\n" + 
    "\n" + 
    "  DEBUG 16 \"WriteRecord ($row)\";\n" + 
    "\n" + 
    "  ;# Substiture the common record variables\n" + 
    "  set HTMLgen [substStr $HTMLrecord \"<%CURRENTRECORD%>\" \"$oramsg(rows)\"]\n" + 
    "\n" + 
    "  ;# Replace column header and values where present\n" + 
    "  for { set i 0 } { $i < [llength $SQLctext] } { incr i } {\n" + 
    "      set field   \"[lindex $row $i]\"\n" + 
    "      ;# BUG: If number too big, integer overflow, so force to check stringwise\n" + 
    "      if {[string length $field]==0} { set field \"&nbsp;\" }\n" + 
    "      set HTMLgen \"[substStr $HTMLgen \"<%[expr $i + 1]%>\" \"$field\"]\"\n" + 
    "      set HTMLgen \"[substStr $HTMLgen \"<%[lindex $SQLctext $i]%>\" \"$field\"]\"\n" + 
    "  }\n" + 
    "\n" + 
    "  ;# Write the record, and flush handle to make it got written\n" + 
    "  puts $fHTM \"[string range $HTMLgen 1 end]\"\n" + 
    "  if [catch {flush $fHTM} out] { AbortJob \"$out\" \"NMI::Could not write HTML record\"; } \n" + 
    "}\n" + 
    "# [] ----------------------------------------------------------------- []\n" + 
    "\n" + 
    "proc WriteFooter {} {\n" + 
    " global oramsg\n" + 
    " global fHTM\n" + 
    " global HTMLnodata HTMLfooter\n" + 
    "\n" + 
    "\n" + 
    "  DEBUG 16 \"WriteFooter()\";\n" + 
    "\n" + 
    "  ;# If no records found, and we have a NO DATA FOUND section, dump it\n" + 
    "  if {($oramsg(rows)==0) && ($HTMLnodata!=\"\")} {\n" + 
    "     puts $fHTM \"$HTMLnodata\"\n" + 
    "     if [catch {flush $fHTM} out] { AbortJob \"$out\" \"NMI::Could not write NO DATA record\"; } \n" + 
    "  }\n" + 
    "\n" + 
    "  puts $fHTM \"[FindVars $HTMLfooter]\"\n" + 
    "  if [catch {flush $fHTM} out] { AbortJob \"$out\" \"NMI:: Could not write HTML footer\"; } \n" + 
    "}\n" + 
    "# [] ----------------------------------------------------------------- []\n" + 
    "#  |  doSQLreports stuff                                               |\n" + 
    "# [] ----------------------------------------------------------------- []\n" + 
    "\n" + 
    "proc PrepareSQL {} {\n" + 
    " global oramsg\n" + 
    " global cda\n" + 
    " global SQLcmd SQLquery SQLnum SQLctext\n" + 
    "\n" + 
    "\n" + 
    "  DEBUG 16 \"PrepareSQL()\";\n" + 
    "\n" + 
    "  incr SQLnum;\n" + 
    "  set idx [string first \";\" $SQLcmd]\n" + 
    "  if {$idx==-1} {\n" + 
    "     set SQLquery $SQLcmd\n" + 
    "     set SQLcmd   \"\"\n" + 
    "  } else {\n" + 
    "    set SQLquery [string trim [string range $SQLcmd 0 [expr $idx - 1]]]\n" + 
    "    set SQLcmd   [string trim [string range $SQLcmd [expr $idx + 1] end]]\n" + 
    "  }\n" + 
    "\n" + 
    "  ;# Now define the SQL statement and execute it\n" + 
    "  if {[catch {orasql $cda $SQLquery} res]==1} { AbortJob \"$res\\n[convertout $oramsg(db_characterset) $oramsg(errortxt)]\" \"NMI::SQL query could not be executed\"; }\n" + 
    "\n" + 
    "  ;# Get the column text headers\n" + 
    "  set SQLctext [oracols $cda]\n" + 
    "}\n" + 
    "\n" + 
    "# [] ----------------------------------------------------------------- []\n" + 
    "\n" + 
    "proc ReadTemplate {} {\n" + 
    " global oramsg\n" + 
    " global now\n" + 
    " global SQLnum SQLctext\n" + 
    " global db_user db_target\n" + 
    " global fHTX\n" + 
    " global HTMLheader HTMLrecord HTMLnodata HTMLfooter\n" + 
    "\n" + 
    "\n" + 
    "  DEBUG 16 \"ReadTemplate()\";\n" + 
    "\n" + 
    "  ;# Initialize variables\n" + 
    "  set HTMLheader \"\";\n" + 
    "  set HTMLrecord \"\";\n" + 
    "  set HTMLnodata \"\";\n" + 
    "  set HTMLfooter \"\";\n" + 
    "  set part 0\n" + 
    "\n" + 
    "  ;# Read until EOF\n" + 
    "  while {[gets $fHTX tline]>=0} {\n" + 
    "    if {[regexp {.*(<%[A-Z]*%>).*} $tline whole str]==1} {\n" + 
    "       ;# The multiple thing: If ENDSQL, stop reading now\n" + 
    "       if {[string first $tline \"<%ENDSQL%>\"]!=-1} { return; }\n" + 
    "\n" + 
    "       ;# NODATA can be anywhere in the template, so check this first\n" + 
    "       if {$tline==\"<%BEGINNODATA%>\"} {\n" + 
    "          set part [expr -1 - $part]\n" + 
    "          continue;\n" + 
    "       }\n" + 
    "       if {($part<0)&&($tline==\"<%ENDNODATA%>\")} {\n" + 
    "          set part [expr -1 - $part]\n" + 
    "          continue;\n" + 
    "       }\n" + 
    "\n" + 
    "       ;# Template part breakers\n" + 
    "       if {$tline==\"<%BEGINDETAIL%>\"} {\n" + 
    "          incr part;\n" + 
    "          continue;\n" + 
    "       }\n" + 
    "       if {$tline==\"<%ENDDETAIL%>\"} {\n" + 
    "          incr part;\n" + 
    "          continue;\n" + 
    "       }\n" + 
    "\n" + 
    "       ;# Substitute variables anywhere in the template\n" + 
    "       set tline [substStr $tline \"<%USER%>\" $db_user]\n" + 
    "\n" + 
    "       ;# Default template: Use the column names of the query in a tabular output\n" + 
    "       if {[string first $tline \"<%DEFAULTCOLUMNTEXT%>\"]!=-1} {\n" + 
    "          set deftext \"\";\n" + 
    "          for { set i 0 } { $i < [llength $SQLctext] } { incr i } {\n" + 
    "              append deftext \"<TH BGCOLOR=#cccc99><FONT FACE=\\\"ARIAL\\\" COLOR=\\\"#336699\\\" SIZE=2><B>[lindex $SQLctext $i]</B></FONT></TH>\"\n" + 
    "          }\n" + 
    "          set tline [substStr $tline \"<%DEFAULTCOLUMNTEXT%>\" $deftext]\n" + 
    "       }\n" + 
    "\n" + 
    "       ;# Default template: Use the column values of the query in a tabular output\n" + 
    "       if {[string first $tline \"<%DEFAULTCOLUMNS%>\"]!=-1} {\n" + 
    "          set deftext \"<TR>\";\n" + 
    "          for { set i 0 } { $i < [llength $SQLctext] } { incr i } {\n" + 
    "              set align \"\"\n" + 
    "              if {[lindex $oramsg(coltypes) $i]==\"number\"} { set align \" ALIGN=\\\"right\\\"\" }\n" + 
    "              append deftext \"<TD BGCOLOR=#f7f7e7$align><FONT FACE=\\\"ARIAL\\\" SIZE=2><%[expr $i + 1]%></FONT></TD>\"\n" + 
    "          }\n" + 
    "          append deftext \"</TR>\"\n" + 
    "          set tline   [substStr $tline \"<%DEFAULTCOLUMNS%>\" $deftext]\n" + 
    "       }\n" + 
    "\n" + 
    "       ;# Default template: For 1 ROW query, use a NVP kinda listing\n" + 
    "       if {[string first $tline \"<%DEFAULTNAMEVALUE%>\"]!=-1} {\n" + 
    "          set deftext \"\";\n" + 
    "          for { set i 0 } { $i < [llength $SQLctext] } { incr i } {\n" + 
    "              set align \"\"\n" + 
    "              if {[lindex $oramsg(coltypes) $i]==\"number\"} { set align \" ALIGN=\\\"right\\\"\" }\n" + 
    "              append deftext \"<TR><TD BGCOLOR=#cccc99><FONT FACE=\\\"ARIAL\\\" COLOR=\\\"#336699\\\" SIZE=2><B>[lindex $SQLctext $i]</B></TD><TD BGCOLOR=#f7f7e7$align><FONT FACE=\\\"ARIAL\\\" SIZE=2><%[expr $i + 1]%></FONT></TD></TR>\"\n" + 
    "          }\n" + 
    "          append deftext \"</TR>\"\n" + 
    "          set tline   [substStr $tline \"<%DEFAULTNAMEVALUE%>\" $deftext]\n" + 
    "       }\n" + 
    "    }\n" + 
    "\n" + 
    "    if {$tline!=\"\"} {\n" + 
    "       if {$part<0} {\n" + 
    "          append HTMLnodata \"\\n$tline\"\n" + 
    "       } else {\n" + 
    "         switch $part {\n" + 
    "           0   { append HTMLheader \"\\n$tline\"; }\n" + 
    "           1   { append HTMLrecord \"\\n$tline\"; }\n" + 
    "           2   { append HTMLfooter \"\\n$tline\"; }\n" + 
    "         }\n" + 
    "       }\n" + 
    "    }\n" + 
    "  }\n" + 
    "}\n" + 
    "# [] ----------------------------------------------------------------- []\n" + 
    "\n" + 
    "proc ExecuteQuery {} {\n" + 
    " global oramsg\n" + 
    " global cda\n" + 
    "\n" + 
    "\n" + 
    "  DEBUG 16 \"ExecuteQuery()\";\n" + 
    "\n" + 
    "  ;# Fetch all the rows\n" + 
    "  set row [orafetch $cda]\n" + 
    "  while {$oramsg(rc) == 0} {\n" + 
    "    WriteRecord \"$row\"\n" + 
    "    set row [orafetch $cda]\n" + 
    "  }\n" + 
    "\n" + 
    "  ;# If the last error is not ORA-1403, we have a real error\n" + 
    "  if {$oramsg(rc) != 1403} { AbortJob \"[msgtxt [RDBMS] ora $oramsg(rc)]\" \"NMI::SQL query terminated abnormally\"; }\n" + 
    "}\n" + 
    "# [] ----------------------------------------------------------------- []\n" + 
    "#  |  Mainloop                                                         |\n" + 
    "# [] ----------------------------------------------------------------- []\n" + 
    "\n" + 
    "proc Initialize {} {\n" + 
    " global tcl_platform\n" + 
    " global oramsg\n" + 
    " global lda cda\n" + 
    " global db_user db_passwd db_report db_connect\n" + 
    " global SQLnum SQLcache\n" + 
    " global fHTM fHTX\n" + 
    " global HTMdir HTXdir WEBdir TMPdir\n" + 
    " global em_version em_codever\n" + 
    "\n" + 
    "\n" + 
    "  DEBUG 16 \"Initialize()\";\n" + 
    "\n" + 
    "  ;# Start init-ing all vars\n" + 
    "  set lda      -1;\n" + 
    "  set cda      -1;\n" + 
    "  set fHTM     -1;\n" + 
    "  set fHTX     -1;\n" + 
    "  set SQLnum    0;\n" + 
    "  set SQLcache  0;\n" + 
    "  set db_report \"--INIT--\"\n" + 
    "\n" + 
    "  ;# Check for the right OS\n" + 
    "  if {$tcl_platform(platform)!=\"windows\" && $tcl_platform(platform)!=\"unix\"} {\n" + 
    "     AbortJob \"Platform $tcl_platform(platform) is not supported at this time.\\nPlease use either a Windows NT or UNIX platform.\" \"Invalid platform detected\"\n" + 
    "  }\n" + 
    "\n" + 
    "  ;# Test if the HTX files, and the directory with files to copy are there\n" + 
    "  set message   \"HTML generation files missing - Please apply the reports agent patch.\"\n" + 
    "  set error     \"Intelligent Agent does not have the HTML generation files\"\n" + 
    "  set resultset \"\"\n" + 
    "  if {[catch {glob $HTXdir/*.htx} resultset]==0} {\n" + 
    "     if {[llength $resultset]<22} { AbortJob \"Found [llength $resultset], Need at least 22\\n$message\" $error }\n" + 
    "  } else {\n" + 
    "    AbortJob \"Unable to find template files files\\n$message\" $error\n" + 
    "  }\n" + 
    "  DEBUG 4 \"Found [llength $resultset] files in $HTXdir\"\n" + 
    "\n" + 
    "  ;# Test for the rest of the files\n" + 
    "  if {[catch {glob $WEBdir/*.gif $WEBdir/*.htm} resultset]==0} {\n" + 
    "     if {[llength $resultset]<46} { AbortJob \"Found [llength $resultset], Need at least 46\\n$message\" $error }\n" + 
    "  } else {\n" + 
    "    AbortJob \"Unable to find static web files\\n$message\" $error\n" + 
    "  }\n" + 
    "  DEBUG 4 \"Found [llength $resultset] files in $WEBdir\"\n" + 
    "\n" + 
    "  ;# Verify the HTM output directory\n" + 
    "  ;#if {$tcl_platform(platform)==\"windows\"} {\n" + 
    "  ;#   if {[regexp -nocase \"\\[A-Z\\]:\\\\.*\" $HTMdir]!=1} { AbortJob \"Invalid output directory \\\"$HTMdir\\\" specified\" \"Output directory is not a valid Windows directory name\" }\n" + 
    "  ;#} else {\n" + 
    "  ;#  if {$tcl_platform(platform)!=\"unix\"} {\n" + 
    "  ;#     if {[regexp -nocase \"/.*\" $HTMdir]!=1} { AbortJob \"Invalid output directory \\\"$HTMdir\\\" specified\" \"Output directory is not a valid UNIX directory name\" }\n" + 
    "  ;#  }\n" + 
    "  ;#}\n" + 
    "  set HTMdir [file dirname \"$HTMdir/*\"]\n" + 
    "\n" + 
    "  # Get the temporary directory name\n" + 
    "  set TMPdir [tempfile $oramsg(jobid)]\n" + 
    "  if {[catch {makeDir $TMPdir} out]!=0} { AbortJob \"$out\" \"NMI::Could not make temporary directory\" }\n" + 
    "\n" + 
    "  ;# Connect to the database\n" + 
    "  set connect [format \"%s/%s@%s\" $db_user $db_passwd $db_connect]\n" + 
    "\n" + 
    "  if {[catch {oralogon $connect} lda2]} { AbortJob \"Connect: $db_connect\\n$lda2\\n[msgtxt [RDBMS] ora $oramsg(rc)]\" \"NMI::Connection to the repository failed\"; }\n" + 
    "  set lda $lda2\n" + 
    "\n" + 
    "  ;# Get a new cursor for our statement\n" + 
    "  if {[catch {oraopen $lda} cda2]} { AbortJob \"$cda2\\n[msgtxt [RDBMS] ora $oramsg(rc)]\" \"NMI:: Unable to open cursor\"; }\n" + 
    "  set cda $cda2\n" + 
    "\n" + 
    "  ;# Test for the versions of the repository\n" + 
    "  set version [ExecSQL \"SELECT version FROM smp_view_versions WHERE component='EM Framework'\"]\n" + 
    "  if {$version!=$em_codever} { AbortJob \"Please run this job against a valid Enterprise Manager $em_version repository\" \"Invalid repository version $version detected\" }\n" + 
    "}\n" + 
    "\n" + 
    "# [] ----------------------------------------------------------------- []\n" + 
    "\n" + 
    "proc doSQLReport {} {\n" + 
    " global db_target db_report\n" + 
    " global SQLnum SQLcmd SQLcache\n" + 
    " global now now_secs\n" + 
    " global fHTX fHTM HTXfile HTMfile\n" + 
    " global tot_files\n" + 
    "\n" + 
    "\n" + 
    "  DEBUG 16 \"doSQLReport()\";\n" + 
    "\n" + 
    "  set SQLnum 0;\n" + 
    "\n" + 
    "  ;# Open the HTML file for writing\n" + 
    "  if [catch {open $HTMfile w} fHTM] { AbortJob \"$fHTM\" \"NMI::Could not open HTML file $HTMfile for writing\"; } \n" + 
    "\n" + 
    "  ;# Open the templace file\n" + 
    "  if {[file exist $HTXfile]!=1} { AbortJob \"File not found\" \"NMI::Could not find template file $HTXfile\"; }\n" + 
    "\n" + 
    "  if [catch {open $HTXfile r} fHTX] { AbortJob \"$fHTX\" \"NMI::Could not open template file $HTXfile for reading\"; } \n" + 
    "\n" + 
    "  ;# Mark the current time as generation time\n" + 
    "  set now_secs [clock seconds]\n" + 
    "  set now      \"[string toupper [clock format $now_secs -format \"%d-%b-%Y %H:%M:%S\"]]\"\n" + 
    "  while {$SQLcmd!=\"\"} {\n" + 
    "    PrepareSQL;\n" + 
    "    if {$SQLcache==0} { ReadTemplate; }\n" + 
    "    WriteHeader;\n" + 
    "    ExecuteQuery;\n" + 
    "    WriteFooter;\n" + 
    "  }\n" + 
    "\n" + 
    "  ;# Close the files\n" + 
    "  if [catch {close $fHTX} out] { AbortJob \"$out\" \"NMI::Could not close template file $HTXfile\"; }\n" + 
    "  set fHTX -1\n" + 
    "  if [catch {close $fHTM} out] { AbortJob \"$out\" \"NMI::Could not close HTML file $HTMfile\"; }\n" + 
    "  set fHTM -1\n" + 
    "\n" + 
    "  incr tot_files\n" + 
    "  DEBUG 1 \"$db_target: Report $db_report generated. ([expr [clock seconds] - $now_secs] seconds)\"\n" + 
    "}\n" + 
    "\n" + 
    "# [] ----------------------------------------------------------------- []\n" + 
    "\n" + 
    "proc GenerateReports {} {\n" + 
    " global db_target db_target2 db_report db_ttype\n" + 
    " global SQLcmd SQLcache\n" + 
    " global HTXfile HTMfile\n" + 
    " global HTXdir HTMdir TMPdir\n" + 
    "\n" + 
    "\n" + 
    "  DEBUG 16 \"GenerateReports()\";\n" + 
    "\n" + 
    "  ;# ---------------------------\n" + 
    "  ;# Generate the setup overview\n" + 
    "  ;# ---------------------------\n" + 
    "  set db_report \"setup\"\n" + 
    "  set HTXfile \"$HTXdir/$db_report\\.htx\"\n" + 
    "  set HTMfile \"$TMPdir/$db_report\\.htm\"\n" + 
    "  set SQLcmd  \"SELECT oms.t, agt.t, adm.t, evt.t, trg.t, eh.t, job.t, jf.t, jc.t, col.t FROM (SELECT COUNT(*) t FROM smp_view_running_oms_machines) oms, (SELECT COUNT(*) t FROM smp_view_agents) agt, (SELECT COUNT(*) t FROM smp_view_administrators) adm,\"\n" + 
    "  append SQLcmd \" (SELECT COUNT(DISTINCT event_id) t FROM smp_view_event_status WHERE event_status = 205) evt, (SELECT COUNT(DISTINCT event_name||service_name) t FROM smp_view_event_history eh WHERE eh.active = 1) trg, (SELECT COUNT(DISTINCT occurrence_id) t FROM smp_view_event_history) eh, (SELECT COUNT(DISTINCT js.job_id) t FROM smp_view_job_status js, smp_view_jobs j WHERE j.job_id = js.job_id AND js.status > 0 AND js.status <= 4 AND j.fixit_job = 0) job, (SELECT COUNT(*) t FROM smp_view_jobs j,smp_view_job_history h WHERE j.job_id = h.job_id AND j.fixit_job = 0 AND h.status = 11 AND h.timestamp >= ROUND(SYSDATE)-1 AND h.timestamp < ROUND(SYSDATE) ) jf, (SELECT COUNT(*) t FROM smp_view_jobs j, smp_view_job_history h WHERE j.job_id = h.job_id AND j.fixit_job = 0 AND h.status = 9 AND h.timestamp >= ROUND(SYSDATE)-1 AND h.timestamp < ROUND(SYSDATE) ) jc,\"\n" + 
    "  append SQLcmd \" (SELECT COUNT(*) t FROM smp_view_collections WHERE active=1) col\";\n" + 
    "  doSQLReport\n" + 
    "\n" + 
    "  ;# -----------------------------------\n" + 
    "  ;# Generate the iagent overview report\n" + 
    "  ;# -----------------------------------\n" + 
    "  set db_report \"sys_agt\"\n" + 
    "  set HTXfile \"$HTXdir/$db_report\\.htx\"\n" + 
    "  set HTMfile \"$TMPdir/$db_report\\.htm\"\n" + 
    "  set SQLcmd  \"SELECT a.node_name, a.agent_timezone, a.agent_status, a.agent_state, t.total services, NVL(es.total,0) events, NVL(js.total,0) jobs, a.agent_alias FROM smp_view_agents a, (SELECT node_name, COUNT(DISTINCT event_id) total FROM smp_view_event_status WHERE event_status = 205 GROUP BY node_name) es, (SELECT node_name, COUNT(DISTINCT job_id) total FROM smp_view_job_status WHERE status > 0 AND STATUS <= 4 GROUP BY node_name) js, (SELECT node_name, COUNT(*) total FROM smp_view_targets GROUP BY node_name) t WHERE a.node_name = es.node_name (+) AND a.node_name = js.node_name (+) AND a.node_name = t.node_name ORDER BY node_name\"\n" + 
    "  doSQLReport\n" + 
    "\n" + 
    "  ;# ------------------------------------------\n" + 
    "  ;# Generate the administrator overview report\n" + 
    "  ;# ------------------------------------------\n" + 
    "  set db_report \"sys_adm\"\n" + 
    "  set HTXfile \"$HTXdir/$db_report\\.htx\"\n" + 
    "  set HTMfile \"$TMPdir/$db_report\\.htm\"\n" + 
    "  set SQLcmd  \"SELECT a.administrator_name, a.superuser, a.job_system, a.event_system, NVL(tj.total,0) jobs, NVL(te.total,0) events, DECODE(NVL(s.email_address,'0'),'0',0,1), DECODE(NVL(s.paging_service,'<None>'),'<None>',0,1) FROM smp_view_administrators a, smp_view_admin_setup s, (SELECT administrator_name, COUNT(*) total FROM smp_view_jobs GROUP BY administrator_name) tj, (SELECT administrator_name, COUNT(*) total FROM smp_view_events GROUP BY administrator_name) te WHERE a.administrator_name = s.administrator_name (+) AND a.administrator_name = tj.administrator_name (+) AND a.administrator_name = te.administrator_name (+) ORDER BY a.administrator_name\"\n" + 
    "  doSQLReport\n" + 
    "\n" + 
    "  ;# -------------------------------\n" + 
    "  ;# Generate the active jobs report\n" + 
    "  ;# -------------------------------\n" + 
    "  set db_report \"job_actv\"\n" + 
    "  set HTXfile \"$HTXdir/$db_report\\.htx\"\n" + 
    "  set HTMfile \"$TMPdir/$db_report\\.htm\"\n" + 
    "  set SQLcmd  \"SELECT SYSDATE-next_exec time_idx, TO_CHAR(next_exec,'DD-MON-YYYY HH24:MI:SS') timestamp, j.job_name, j.service_name, j.service_type, j.administrator_name, DECODE(js.status,1,'Submitted',2,'Scheduled',4,'Running',9,'Completed',11,'Failed','<I>error</I>') status FROM smp_view_agent_jobs j, smp_view_job_status js WHERE js.status BETWEEN 1 AND 2 AND j.fixit_job = 0 AND j.job_id = js.job_id AND j.service_name = js.service_name AND j.service_type = js.service_type ORDER BY next_exec ASC, j.job_name, j.service_name, j.service_type\"\n" + 
    "  doSQLReport\n" + 
    "\n" + 
    "  ;# -------------------------------\n" + 
    "  ;# Generate the job library report\n" + 
    "  ;# -------------------------------\n" + 
    "  set db_report \"job_defn\"\n" + 
    "  set HTXfile \"$HTXdir/$db_report\\.htx\"\n" + 
    "  set HTMfile \"$TMPdir/$db_report\\.htm\"\n" + 
    "  set SQLcmd  \"SELECT j.job_name, js.service_type, js.service_name, j.administrator_name, j.fixit_job, TO_CHAR(j.modified_date,'DD-MON-YYYY HH24:MI:SS') modified_date FROM smp_view_jobs j, smp_view_job_status js WHERE j.library_job = 1 AND j.job_id = js.job_id ORDER BY j.job_name, js.service_type, js.service_name\"\n" + 
    "  doSQLReport\n" + 
    "\n" + 
    "  ;# ------------------------------------\n" + 
    "  ;# Generate the average exec job report\n" + 
    "  ;# ------------------------------------\n" + 
    "  set db_report \"job_atim\"\n" + 
    "  set HTXfile \"$HTXdir/$db_report\\.htx\"\n" + 
    "  set HTMfile \"$TMPdir/$db_report\\.htm\"\n" + 
    "  set SQLcmd  \"SELECT h1.job_name, h1.service_name, h1.service_type, COUNT(*) exec_num, TO_CHAR(MIN(h2.timestamp-h1.timestamp)*24,'999')||':'||TO_CHAR(MOD(MIN(h2.timestamp-h1.timestamp)*1440,60),'99')||':'||TO_CHAR(MOD(MIN(h2.timestamp-h1.timestamp)*86400,60),'99') min_time, TO_CHAR(MAX(h2.timestamp-h1.timestamp)*24,'999')||':'||TO_CHAR(MOD(MAX(h2.timestamp-h1.timestamp)*1440,60),'99')||':'||TO_CHAR(MOD(MAX(h2.timestamp-h1.timestamp)*86400,60),'99') max_time, TO_CHAR(AVG(h2.timestamp-h1.timestamp)*24,'999')||':'||TO_CHAR(MOD(AVG(h2.timestamp-h1.timestamp)*1440,60),'99')||':'||TO_CHAR(MOD(AVG(h2.timestamp-h1.timestamp)*86400,60),'99') avg_time FROM smp_view_job_history h1, smp_view_job_history h2 WHERE h1.job_id = h2.job_id AND h1.exec_num = h2.exec_num AND h1.service_name = h2.service_name AND h1.service_type = h2.service_type AND h1.status = 4 AND h2.status = 9 GROUP BY h1.job_name, h1.service_name, h1.service_type\"\n" + 
    "  doSQLReport\n" + 
    "\n" + 
    "  ;# -----------------------------------------\n" + 
    "  ;# Generate the failed job execution reports\n" + 
    "  ;# -----------------------------------------\n" + 
    "  set HTXfile     \"$HTXdir/job_fail.htx\"\n" + 
    "\n" + 
    "  set db_report \"job_fday\"\n" + 
    "  set db_target \"Yesterday\"\n" + 
    "  set HTMfile \"$TMPdir/$db_report\\.htm\"\n" + 
    "  set SQLcmd  \"SELECT h1.job_id, h1.job_name, h1.service_name, h1.service_type, TO_CHAR(h1.timestamp,'DD-MON-YYYY HH24:MI:SS'), TO_CHAR(h2.timestamp,'DD-MON-YYYY HH24:MI:SS') FROM smp_view_jobs j,smp_view_job_history h1, smp_view_job_history h2 WHERE j.job_id = h1.job_id AND j.job_id = h2.job_id AND j.fixit_job = 0 AND h1.exec_num = h2.exec_num AND h1.service_name = h2.service_name  AND h1.service_type = h2.service_type AND h1.status = 4 AND h2.status = 11 AND h2.timestamp >= ROUND(SYSDATE)-1 AND h2.timestamp < ROUND(SYSDATE) ORDER BY h1.job_name, h1.service_name, h1.service_type, h2.timestamp DESC\"\n" + 
    "  doSQLReport\n" + 
    "\n" + 
    "  set db_report \"job_fwek\"\n" + 
    "  set db_target \"Last Week\"\n" + 
    "  set HTMfile  \"$TMPdir/$db_report\\.htm\"\n" + 
    "  set SQLcmd   \"SELECT h1.job_id, h1.job_name, h1.service_name, h1.service_type, TO_CHAR(h1.timestamp,'DD-MON-YYYY HH24:MI:SS'), TO_CHAR(h2.timestamp,'DD-MON-YYYY HH24:MI:SS') FROM smp_view_jobs j,smp_view_job_history h1, smp_view_job_history h2 WHERE j.job_id = h1.job_id AND j.job_id = h2.job_id AND j.fixit_job = 0 AND h1.exec_num = h2.exec_num AND h1.service_name = h2.service_name  AND h1.service_type = h2.service_type AND h1.status = 4 AND h2.status = 11 AND h2.timestamp >= ROUND(SYSDATE)-7 AND h2.timestamp < ROUND(SYSDATE) ORDER BY h1.job_name, h1.service_name, h1.service_type, h2.timestamp DESC\"\n" + 
    "  set SQLcache 1\n" + 
    "  doSQLReport\n" + 
    "  set SQLcache 0\n" + 
    "\n" + 
    "  ;# -----------------------------------------\n" + 
    "  ;# Generate the completed job execution reports\n" + 
    "  ;# -----------------------------------------\n" + 
    "  set HTXfile \"$HTXdir/job_cmpl.htx\"\n" + 
    "\n" + 
    "  set db_report \"job_cday\"\n" + 
    "  set db_target \"Yesterday\"\n" + 
    "  set HTMfile \"$TMPdir/$db_report\\.htm\"\n" + 
    "  set SQLcmd  \"SELECT h1.job_id, h1.job_name, h1.service_name, h1.service_type, TO_CHAR(h1.timestamp,'DD-MON-YYYY HH24:MI:SS'), TO_CHAR(h2.timestamp,'DD-MON-YYYY HH24:MI:SS') FROM smp_view_jobs j,smp_view_job_history h1, smp_view_job_history h2 WHERE j.job_id = h1.job_id AND j.job_id = h2.job_id AND j.fixit_job = 0 AND h1.exec_num = h2.exec_num AND h1.service_name = h2.service_name  AND h1.service_type = h2.service_type AND h1.status = 4 AND h2.status = 9 AND h2.timestamp >= ROUND(SYSDATE)-1 AND h2.timestamp < ROUND(SYSDATE) ORDER BY h1.job_name, h1.service_name, h1.service_type, h2.timestamp DESC\"\n" + 
    "  doSQLReport\n" + 
    "\n" + 
    "  set db_report \"job_cwek\"\n" + 
    "  set db_target \"Last Week\"\n" + 
    "  set HTMfile  \"$TMPdir/$db_report\\.htm\"\n" + 
    "  set SQLcmd   \"SELECT h1.job_id, h1.job_name, h1.service_name, h1.service_type, TO_CHAR(h1.timestamp,'DD-MON-YYYY HH24:MI:SS'), TO_CHAR(h2.timestamp,'DD-MON-YYYY HH24:MI:SS') FROM smp_view_jobs j,smp_view_job_history h1, smp_view_job_history h2 WHERE j.job_id = h1.job_id AND j.job_id = h2.job_id AND j.fixit_job = 0 AND h1.exec_num = h2.exec_num AND h1.service_name = h2.service_name  AND h1.service_type = h2.service_type AND h1.status = 4 AND h2.status = 9 AND h2.timestamp >= ROUND(SYSDATE)-7 AND h2.timestamp < ROUND(SYSDATE) ORDER BY h1.job_name, h1.service_name, h1.service_type, h2.timestamp DESC\"\n" + 
    "  set SQLcache 1\n" + 
    "  doSQLReport\n" + 
    "  set SQLcache 0\n" + 
    "\n" + 
    "  set db_target $db_target2\n" + 
    "\n" + 
    "  ;# ---------------------------------\n" + 
    "  ;# Generate the active events report\n" + 
    "  ;# ---------------------------------\n" + 
    "  set db_report \"evt_acts\"\n" + 
    "  set HTXfile \"$HTXdir/$db_report\\.htx\"\n" + 
    "  set HTMfile \"$TMPdir/$db_report\\.htm\"\n" + 
    "  set SQLcmd  \"SELECT service_name, service_type, administrator_name, event_name, TO_CHAR(timestamp,'DD-MON-YYYY HH24:MI:SS') occurrence, (1-agent_status)*100+severity FROM smp_view_event_status WHERE event_status = 205 ORDER BY service_name, service_type, event_name\"\n" + 
    "  doSQLReport\n" + 
    "\n" + 
    "  set db_report \"evt_acte\"\n" + 
    "  set HTXfile \"$HTXdir/$db_report\\.htx\"\n" + 
    "  set HTMfile \"$TMPdir/$db_report\\.htm\"\n" + 
    "  set SQLcmd  \"SELECT event_name, service_name, service_type, administrator_name, TO_CHAR(timestamp,'DD-MON-YYYY HH24:MI:SS') occurrence, (1-agent_status)*100+severity FROM smp_view_event_status WHERE event_status = 205 ORDER BY event_name, service_name, service_type\"\n" + 
    "  doSQLReport\n" + 
    "\n" + 
    "  ;# ---------------------------------\n" + 
    "  ;# Generate the event library report\n" + 
    "  ;# ---------------------------------\n" + 
    "  set db_report \"evt_defn\"\n" + 
    "  set HTXfile \"$HTXdir/$db_report\\.htx\"\n" + 
    "  set HTMfile \"$TMPdir/$db_report\\.htm\"\n" + 
    "  set SQLcmd  \"SELECT e.event_name, e.service_type, es.service_name, e.administrator_name, DECODE(e.fixit_job_id,0,0,1), e.snmp_trap FROM smp_view_events e, smp_view_event_status es WHERE e.library_event = 1 AND e.event_id = es.event_id ORDER BY e.event_id, UPPER(e.event_name), UPPER(es.service_name), e.service_type\"\n" + 
    "  doSQLReport\n" + 
    "\n" + 
    "  ;# --------------------------------------\n" + 
    "  ;# Generate the outstanding events report\n" + 
    "  ;# --------------------------------------\n" + 
    "  set db_report \"evt_trig\"\n" + 
    "  set HTXfile \"$HTXdir/$db_report\\.htx\"\n" + 
    "  set HTMfile \"$TMPdir/$db_report\\.htm\"\n" + 
    "  set SQLcmd  \"SELECT (1-NVL(eh.agent_status,1))*100+NVL(eh.severity,0) sev, eh.service_name, eh.event_name, TO_CHAR(eh.timestamp,'DD-MON-YYYY HH24:MI:SS') timestamp, REPLACE(REPLACE(eh.message,CHR(10),' '),'\\\"','\\\\\\\"') message FROM smp_view_event_history eh WHERE eh.active = 1 ORDER BY sev DESC, eh.service_name, eh.event_name, eh.timestamp DESC\"\n" + 
    "  doSQLReport\n" + 
    "\n" + 
    "  ;# -----------------------\n" + 
    "  ;# Generate the DG reports\n" + 
    "  ;# -----------------------\n" + 
    "  set db_report \"dg_coll\"\n" + 
    "  set HTXfile \"$HTXdir/$db_report\\.htx\"\n" + 
    "  set HTMfile \"$TMPdir/$db_report\\.htm\"\n" + 
    "  set SQLcmd  \"SELECT service_name, service_type, administrator_name, local, dg_name FROM smp_view_collections WHERE active = 1 ORDER BY service_name, service_type\"\n" + 
    "  doSQLReport\n" + 
    "\n" + 
    "  ;# ------------------------------------\n" + 
    "  ;# Generate the INDEX.HTM index page...\n" + 
    "  ;# ------------------------------------\n" + 
    "  set db_report \"index\"\n" + 
    "  set HTXfile \"$HTXdir/$db_report\\.htx\"\n" + 
    "  set HTMfile \"$TMPdir/$db_report\\.htm\"\n" + 
    "  set SQLcmd  \"SELECT t.service_name, t.service_type FROM smp_view_targets t ORDER BY service_type, UPPER(service_name)\"\n" + 
    "  doSQLReport;\n" + 
    "\n" + 
    "  ;# ------------------------------------\n" + 
    "  ;# Generate the service summary page...\n" + 
    "  ;# ------------------------------------\n" + 
    "  set db_report \"summary\"\n" + 
    "  set HTXfile \"$HTXdir/$db_report\\.htx\"\n" + 
    "  set HTMfile \"$TMPdir/$db_report\\.htm\"\n" + 
    "  set SQLcmd  \"SELECT t.service_name, t.service_type, t.severity+(2-a.agent_status-a.agent_state)*100 FROM smp_view_targets t, smp_view_agents a WHERE t.node_name = a.node_name ORDER BY service_type, UPPER(service_name); SELECT g.group_name, 'oracle_sysman_group', MAX(t.severity+(2-a.agent_status-a.agent_state)*100) FROM smp_view_group_all_services g, smp_view_targets t, smp_view_agents a WHERE g.service_name = t.service_name AND g.service_type = t.service_type AND t.node_name = a.node_name GROUP BY g.group_name ORDER BY UPPER(g.group_name)\"\n" + 
    "  doSQLReport;\n" + 
    "\n" + 
    "  ;# ---------------------------------------\n" + 
    "  ;# Generate the TOPOLOGY.HTM index page...\n" + 
    "  ;# ---------------------------------------\n" + 
    "  set db_report \"topology\"\n" + 
    "  set HTXfile \"$HTXdir/$db_report\\.htx\"\n" + 
    "  set HTMfile \"$TMPdir/$db_report\\.htm\"\n" + 
    "  set SQLcmd  \"SELECT t.service_name, t.service_type, t.severity+(2-a.agent_status-a.agent_state)*100 FROM smp_view_targets t, smp_view_agents a WHERE t.node_name = a.node_name ORDER BY service_type, UPPER(service_name); SELECT g.group_name, 'oracle_sysman_group', MAX(t.severity+(2-a.agent_status-a.agent_state)*100) FROM smp_view_group_all_services g, smp_view_targets t, smp_view_agents a WHERE g.service_name = t.service_name AND g.service_type = t.service_type AND t.node_name = a.node_name GROUP BY g.group_name ORDER BY UPPER(g.group_name)\"\n" + 
    "  doSQLReport;\n" + 
    "\n" + 
    "  ;# -------------------------------\n" + 
    "  ;# Generate the group config pages\n" + 
    "  ;# -------------------------------\n" + 
    "  set resultSet [ExecSQL \"SELECT DISTINCT g.group_name FROM smp_view_group_services g\"]\n" + 
    "  set HTXfile   \"$HTXdir/topogrp.htx\"\n" + 
    "  if {$resultSet!=-1} {\n" + 
    "     foreach entry $resultSet {\n" + 
    "       set sname [lindex $entry 0]\n" + 
    "\n" + 
    "       ;# Need a valid filename, so no blanks and '.' characters in there...\n" + 
    "       set nice_name [niceName $sname \"oracle_sysman_group\"]\n" + 
    "       if {$nice_name==-1} {\n" + 
    "          puts \"**ERROR** Invalid service type ('oracle_sysman_group') returned...\";\n" + 
    "          continue;\n" + 
    "       }\n" + 
    "\n" + 
    "       ;# Do the configuration for the services\n" + 
    "       set db_target \"$sname\"\n" + 
    "       set db_report \"$nice_name\\_config\"\n" + 
    "       set HTMfile \"$TMPdir/$db_report\\.htm\"\n" + 
    "       set SQLcmd  \"SELECT g.service_name, g.service_type, t.severity+(2-a.agent_status-a.agent_state)*100 FROM smp_view_group_services g, smp_view_targets t, smp_view_agents a WHERE g.group_name = '[sqlQuote $sname]' AND g.service_name = t.service_name AND g.service_type = t.service_type AND t.node_name = a.node_name ORDER BY UPPER(g.group_name);SELECT g.service_name, 'oracle_sysman_group', MAX(t.severity) FROM smp_view_group_services g, smp_view_targets t, smp_view_group_all_services gs WHERE g.group_name = '[sqlQuote $sname]' AND g.service_type = 'oracle_sysman_group' AND g.service_name = gs.group_name AND gs.service_name = t.service_name AND gs.service_type = t.service_type GROUP BY g.service_name\"\n" + 
    "       doSQLReport;\n" + 
    "     }\n" + 
    "  }\n" + 
    "\n" + 
    "  ;# -------------------------------\n" + 
    "  ;# Loops for the services ahead...\n" + 
    "  ;# -------------------------------\n" + 
    "\n" + 
    "  set resultSet [ExecSQL \"SELECT t.service_name, t.service_type FROM smp_view_targets t ORDER BY service_type, UPPER(service_name)\"]\n" + 
    "\n" + 
    "  ;# ------------------------\n" + 
    "  ;# Generate the alert pages\n" + 
    "  ;# ------------------------\n" + 
    "  set SQLcache 0\n" + 
    "  set HTXfile  \"$HTXdir/topoalrt.htx\"\n" + 
    "  foreach entry $resultSet {\n" + 
    "    set sname [lindex $entry 0]\n" + 
    "    set stype [lindex $entry 1]\n" + 
    "\n" + 
    "    ;# Need a valid filename, so no blanks and '.' characters in there...\n" + 
    "    set nice_name [niceName $sname $stype]\n" + 
    "    if {$nice_name==-1} {\n" + 
    "       puts \"**ERROR** Invalid service type ($stype) returned...\";\n" + 
    "       continue;\n" + 
    "    }\n" + 
    "\n" + 
    "    set db_target \"$sname\"\n" + 
    "    set db_ttype  [prettyType $stype]\n" + 
    "    set db_report \"$nice_name\\_alert\"\n" + 
    "    set HTMfile \"$TMPdir/$db_report\\.htm\"\n" + 
    "    set SQLcmd  \"SELECT e.event_name, 2-a.agent_status-a.agent_state, e.severity, TO_CHAR(eh.timestamp,'DD-MON-YYYY HH24:MI:SS') timestamp, REPLACE(REPLACE(eh.message,CHR(10),' '),'\\\"','\\\\\\\"') message FROM smp_view_event_status e, smp_view_event_history eh, smp_view_agents a WHERE e.service_name = '[sqlQuote $sname]' AND e.service_type = '[sqlQuote $stype]' AND e.node_name = a.node_name AND e.event_status = 205 AND e.event_id = eh.event_id (+) AND e.service_name = eh.service_name (+) AND e.service_type = eh.service_type (+) AND NVL(eh.active,1) = 1 ORDER BY e.service_name, e.severity DESC, e.event_name, eh.timestamp DESC\"\n" + 
    "    doSQLReport;\n" + 
    "\n" + 
    "    set SQLcache 1\n" + 
    "  }\n" + 
    "\n" + 
    "  ;# ------------------------\n" + 
    "  ;# Generate the job pages\n" + 
    "  ;# ------------------------\n" + 
    "  set SQLcache 0\n" + 
    "  set HTXfile  \"$HTXdir/topojobs.htx\"\n" + 
    "  foreach entry $resultSet {\n" + 
    "    set sname [lindex $entry 0]\n" + 
    "    set stype [lindex $entry 1]\n" + 
    " \n" + 
    "    ;# Need a valid filename, so no blanks and '.' characters in there...\n" + 
    "    set nice_name [niceName $sname $stype]\n" + 
    "    if {$nice_name==-1} {\n" + 
    "       puts \"**ERROR** Invalid service type ($stype) returned...\";\n" + 
    "       continue;\n" + 
    "    }\n" + 
    "\n" + 
    "    set db_target \"$sname\"\n" + 
    "    set db_ttype  [prettyType $stype]\n" + 
    "    set db_report \"$nice_name\\_jobs\"\n" + 
    "    set HTMfile \"$TMPdir/$db_report.htm\"\n" + 
    "    set SQLcmd  \"SELECT j.job_name, DECODE(js.status,1,'Submitted',2,'Scheduled',4,'Running',9,'Completed',11,'Failed','<error>'), TO_CHAR(js.timestamp,'DD-MON-YYYY HH24:MI:SS'), j.fixit_job FROM smp_view_agent_jobs j, smp_view_job_status js WHERE j.job_id = js.job_id AND j.service_name = '[sqlQuote $sname]' AND j.service_type = '[sqlQuote $stype]' AND js.status < 12 AND j.job_id = js.job_id AND j.service_name = js.service_name AND j.service_type = js.service_type ORDER BY j.job_name\"\n" + 
    "    doSQLReport;\n" + 
    "\n" + 
    "    set SQLcache 1\n" + 
    "  }\n" + 
    "\n" + 
    "  ;# ------------------------------\n" + 
    "  ;# Generate the node config pages\n" + 
    "  ;# ------------------------------\n" + 
    "  set SQLcache 0\n" + 
    "  set HTXfile  \"$HTXdir/toponode.htx\"\n" + 
    "  foreach entry $resultSet {\n" + 
    "    set sname [lindex $entry 0]\n" + 
    "    set stype [lindex $entry 1]\n" + 
    "    if {$stype==\"oracle_sysman_node\"} {\n" + 
    "       ;# Need a valid filename, so no blanks and '.' characters in there...\n" + 
    "       set nice_name [niceName $sname $stype]\n" + 
    "       if {$nice_name==-1} {\n" + 
    "       puts \"**ERROR** Invalid service type ($stype) returned...\";\n" + 
    "          continue;\n" + 
    "       }\n" + 
    "\n" + 
    "       set db_target \"$sname\"\n" + 
    "       set db_ttype  [prettyType $stype]\n" + 
    "       set db_report \"$nice_name\\_config\"\n" + 
    "       set HTMfile \"$TMPdir/$db_report.htm\"\n" + 
    "       set SQLcmd  \"SELECT tp.name, tp.value FROM smp_view_target_properties tp WHERE tp.service_name = '[sqlQuote $sname]' AND tp.service_type = '[sqlQuote $stype]' ORDER BY tp.name; SELECT t.service_name, t.service_type, t.severity+(2-a.agent_status-a.agent_state)*100 FROM smp_view_targets t, smp_view_agents a WHERE t.node_name = '[sqlQuote $sname]' AND t.node_name = a.node_name AND t.service_name <> t.node_name ORDER BY t.service_type, UPPER(t.service_name)\"\n" + 
    "       doSQLReport;\n" + 
    "    }\n" + 
    "  }\n" + 
    "\n" + 
    "  ;# ------------------------------\n" + 
    "  ;# Generate the dbms config pages\n" + 
    "  ;# ------------------------------\n" + 
    "  set SQLcache 0\n" + 
    "  set HTXfile  \"$HTXdir/topodbms.htx\"\n" + 
    "  foreach entry $resultSet {\n" + 
    "    set sname [lindex $entry 0]\n" + 
    "    set stype [lindex $entry 1]\n" + 
    "    if {$stype==\"oracle_sysman_database\"} {\n" + 
    "       ;# Need a valid filename, so no blanks and '.' characters in there...\n" + 
    "       set nice_name [niceName $sname $stype]\n" + 
    "       if {$nice_name==-1} {\n" + 
    "          puts \"**ERROR** Invalid service type ($stype) returned...\";\n" + 
    "          continue;\n" + 
    "       }\n" + 
    "       set db_target \"$sname\"\n" + 
    "       set db_ttype  [prettyType $stype]\n" + 
    "       set db_report \"$nice_name\\_config\"\n" + 
    "       if {[file exist $HTMdir/$db_report.htm]!=1} {\n" + 
    "          set HTMfile \"$TMPdir/$db_report.htm\"\n" + 
    "          set SQLcmd  \"SELECT tp.name, tp.value FROM smp_view_target_properties tp WHERE tp.service_name = '[sqlQuote $sname]' AND tp.service_type = '[sqlQuote $stype]' ORDER BY tp.name\"\n" + 
    "          doSQLReport;\n" + 
    "          set SQLcache 1\n" + 
    "       }\n" + 
    "    }\n" + 
    "  }\n" + 
    "\n" + 
    "  ;# -------------------------------\n" + 
    "  ;# Generate the other config pages\n" + 
    "  ;# -------------------------------\n" + 
    "  set SQLcache 0\n" + 
    "  set HTXfile  \"$HTXdir/topocfg.htx\"\n" + 
    "  foreach entry $resultSet {\n" + 
    "    set sname [lindex $entry 0]\n" + 
    "    set stype [lindex $entry 1]\n" + 
    "    if {($stype!=\"oracle_sysman_node\")&&($stype!=\"oracle_sysman_database\")} {\n" + 
    "       ;# Need a valid filename, so no blanks and '.' characters in there...\n" + 
    "       set nice_name [niceName $sname $stype]\n" + 
    "       if {$nice_name==-1} {\n" + 
    "          puts \"**ERROR** Invalid service type ($stype) returned...\";\n" + 
    "          continue;\n" + 
    "       }\n" + 
    "       set db_target \"$sname\"\n" + 
    "       set db_ttype  [prettyType $stype]\n" + 
    "       set db_report \"$nice_name\\_config\"\n" + 
    "       set HTMfile \"$TMPdir/$db_report.htm\"\n" + 
    "       set SQLcmd  \"SELECT tp.name, tp.value FROM smp_view_target_properties tp WHERE tp.service_name = '[sqlQuote $sname]' AND tp.service_type = '[sqlQuote $stype]' ORDER BY tp.name\"\n" + 
    "       doSQLReport;\n" + 
    "\n" + 
    "       set SQLcache 1\n" + 
    "    }\n" + 
    "  }\n" + 
    "}\n" + 
    "\n" + 
    "# [] ----------------------------------------------------------------- []\n" + 
    "\n" + 
    "proc CopyWebFiles { } {\n" + 
    " global HTMdir WEBdir TMPdir\n" + 
    " global db_target db_report db_user\n" + 
    "\n" + 
    "\n" + 
    "  DEBUG 16 \"CopyWebFiles\";\n" + 
    "\n" + 
    "  set cnt       0\n" + 
    "  set db_target \"main\"\n" + 
    "  set db_report \"CopyWebFiles\"\n" + 
    "\n" + 
    "  ;# For first time generation, the directory might need creation\n" + 
    "  if {[file exists $HTMdir]==0} {\n" + 
    "     if {[catch {makeDir $HTMdir} out]!=0} { AbortJob \"$out\" \"NMI::Could not make HTML output directory $HTMdir\" }\n" + 
    "  }\n" + 
    "\n" + 
    "  if {[file writable $HTMdir]!=1} { AbortJob \"Write permission denied\" \"NMI::Can not write to directory $HTMdir\" }\n" + 
    "\n" + 
    "  ;# Conditional copy of files from WEBdir to HTMdir\n" + 
    "  if {[catch {glob $WEBdir/*.*} resultSet]==0} {\n" + 
    "     foreach entry $resultSet {\n" + 
    "       set fname [file split $entry]\n" + 
    "       set fname [lindex $fname [expr [llength $fname] - 1]]\n" + 
    "       if {[file exists $HTMdir/$fname]==0} {\n" + 
    "          if {[catch {copyFile $entry $HTMdir/$fname} out]!=0} { incr cnt; puts \"Error: Could not copy file $fname.\\n$out\" }\n" + 
    "       }\n" + 
    "     }\n" + 
    "  } else {\n" + 
    "    AbortJob \"Could not find static web files to use for website\" \"Intelligent Agent version is pre-8.1.7 and does not have the HTML generation files\"\n" + 
    "  }\n" + 
    "\n" + 
    "  ;# Copy files from TMPdir to HTMdir\n" + 
    "  if {[catch {glob $TMPdir/*.*} resultSet]==0} {\n" + 
    "     foreach entry $resultSet {\n" + 
    "       set fname [file split $entry]\n" + 
    "       set fname [lindex $fname [expr [llength $fname] - 1]]\n" + 
    "       if {[catch {moveFile $entry $HTMdir/$fname} out]!=0} { incr cnt; puts \"Error: Could not move file $fname.\\n$out\" }\n" + 
    "     }\n" + 
    "  } else {\n" + 
    "    AbortJob \"Could not find generated web files to use for website\" \"NMI::Internal error: Should never happen\"\n" + 
    "  }\n" + 
    "\n" + 
    "  if {$cnt!=0} { AbortJob \"One or more file copies failed. Check previous job output\" \"NMI::Entire website not copied completely\" }\n" + 
    "}\n" + 
    "# [] ----------------------------------------------------------------- []\n" + 
    "\n" + 
    "proc Cleanup { } {\n" + 
    " global lda cda\n" + 
    " global TMPdir\n" + 
    " global tot_files\n" + 
    "\n" + 
    "\n" + 
    "  DEBUG 16 \"Cleanup\";\n" + 
    "\n" + 
    "  ;# Cleanup Oracle\n" + 
    "  if {$cda!=-1} { oraclose $cda }\n" + 
    "\n" + 
    "  ;# Only close session if this script created it\n" + 
    "  if {$lda!=-1} { oralogoff $lda }\n" + 
    "\n" + 
    "  ;# Remove the TEMP directory\n" + 
    "  if {[catch {removeDir $TMPdir} out]!=0} { puts \"Error: could not remove directory $TMPdir\\n$out\" }\n" + 
    "\n" + 
    "  puts \"$tot_files files generated\"\n" + 
    "}\n" + 
    "\n" + 
    "# [] ----------------------------------------------------------------- []\n" + 
    "#  |  Main                                                             |\n" + 
    "# [] ----------------------------------------------------------------- []\n" + 
    "\n" + 
    "Initialize;\n" + 
    "GenerateReports;\n" + 
    "CopyWebFiles;\n" + 
    "Cleanup;";
  /**
   * Script arguments are argv 0 target label, 1 user, 2 password and 3 output directory. This
   * script has no fixed template. Initialize converts the job's first input file from the agent
   * character set and writes it to a temporary file, which becomes HTXfile. Cleanup deletes that
   * file, and AbortJob also deletes it on failure. One page is produced, named after the target.
   * Here prettyName replaces only '.' and space, so "prod.db 1" gives
   * "prod_db_1_Database_config.htm". ReadTemplate runs for every statement, with no cache, and
   * substitutes USER, CURRENTDATE, TOTALRECORDS and TARGET at read time. PrepareSQL skips empty
   * statements between semicolons. DEFAULTCOLUMNS also sets a "No data found" row spanning every
   * column.
   */
  public static final String TCL_DATABASE_SCRIPT_STRING =
    "set em_version             \"2.2\"\n" + 
    "set em_codever             \"2.2.0.0.0\"\n" + 
    "\n" + 
    "global db_user                 ;# Database user to use for the connection\n" + 
    "global db_passwd                        ;# Password of this database user\n" + 
    "global db_connect                            ;# TNS connect string to use\n" + 
    "global db_target                        ;# Label to use for this database\n" + 
    "global db_report                                    ;# Name of the report\n" + 
    "\n" + 
    "global lda                                        ;# Logon Data Structure\n" + 
    "global cda                                       ;# Cursor data structure\n" + 
    "global SQLcmd              ;# SQL commands to use to generate the report\n" + 
    "global SQLnum                                     ;# Current query number\n" + 
    "global SQLctext              ;# Column text for the current SQL statement\n" + 
    "\n" + 
    "global now                                    ;# Timestamp for the report\n" + 
    "global fHTM                               ;# File handle to the HTML file\n" + 
    "global fHTX                           ;# File handle to the template file\n" + 
    "global HTMdir                         ;# End directory with the web files\n" + 
    "global HTXdir                        ;# Directory with the template files\n" + 
    "global TMPdir                    ;# Temporary directory for the web files\n" + 
    "global WEBdir               ;# Directory with the source static web files\n" + 
    "global HTXfile                               ;# Name of the template file\n" + 
    "global HTMfile                            ;# Name of the HTML output file\n" + 
    "\n" + 
    "global HTMLheader                  ;# Text with the pre-record HTML stuff\n" + 
    "global HTMLrecord                   ;# Text with the HTML code per record\n" + 
    "global HTMLnodata               ;# Text with the HTML code for no records\n" + 
    "global HTMLfooter                 ;# Text with the post-record HTML stuff\n" + 
    "\n" + 
    "global em_version                ;# Current version of Enterprise Manager\n" + 
    "global em_codever             ;# Internal code version attributed by EMCA\n" + 
    "\n" + 
    "# [] ----------------------------------------------------------------- []\n" + 
    "\n" + 
    "set db_target       [lindex $argv 0]\n" + 
    "set db_user         [lindex $argv 1]\n" + 
    "set db_passwd       [lindex $argv 2]\n" + 
    "set HTMdir          [lindex $argv 3]\n" + 
    "set nmi_trace_level [lindex [getagenttraceinfo] 0]\n" + 
    "\n" + 
    "set HTXdir          \"[AGENT_ORACLE_HOME]/network/agent/reports/htx\"\n" + 
    "set WEBdir          \"[AGENT_ORACLE_HOME]/network/agent/reports/web\"\n" + 
    "\n" + 
    "# [] ----------------------------------------------------------------- []\n" + 
    "#  |  Helper functions                                                 |\n" + 
    "# [] ----------------------------------------------------------------- []\n" + 
    "\n" + 
    "if {$nmi_trace_level==\"\"} {\n" + 
    "   set nmi_trace_level 0;\n" + 
    "}\n" + 
    "if {$nmi_trace_level==0} {\n" + 
    "   proc DEBUG {a b} {}\n" + 
    "} else {\n" + 
    "  proc DEBUG {a b} {global nmi_trace_level; if {$a<=$nmi_trace_level} {puts \"DEBUG: $b\"}}\n" + 
    "}\n" + 
    "\n" + 
    "# [] ----------------------------------------------------------------- []\n" + 
    "\n" + 
    "proc substStr {instr old new} {\n" + 
    "  DEBUG 16 \"substStr($old $new)\";\n" + 
    "\n" + 
    "  set idx [expr [string first [string toupper $old] [string toupper $instr]] -1]\n" + 
    "  if {$idx > -2} {\n" + 
    "     return \"[string range $instr 0 $idx]$new[string range $instr [expr $idx + [string length $old] + 1] end]\"\n" + 
    "  } \n" + 
    "  return $instr\n" + 
    "}\n" + 
    "\n" + 
    "# [] ----------------------------------------------------------------- []\n" + 
    "\n" + 
    "proc prettyName { str } {\n" + 
    "  DEBUG 16 \"prettyName($str)\";\n" + 
    "\n" + 
    "  set res \"\";\n" + 
    "  for {set i 0} {$i<[string length $str]} {incr i} {\n" + 
    "      set ch \"[string index $str $i]\";\n" + 
    "      if {($ch==\".\")||($ch==\" \")} {\n" + 
    "         set ch \"_\";\n" + 
    "      }\n" + 
    "      set res \"$res$ch\";\n" + 
    "  }\n" + 
    "  return $res;\n" + 
    "}\n" + 
    "\n" + 
    "# [] ----------------------------------------------------------------- []\n" + 
    "\n" + 
    "proc ExecSQL { sql } {\n" + 
    " global oramsg\n" + 
    " global lda\n" + 
    "\n" + 
    "  set list \"\";\n" + 
    "  set cda2 -1;\n" + 
    "\n" + 
    "  ;# Get a new cursor for our statement\n" + 
    "  if {[catch {oraopen $lda} cda2]} {\n" + 
    "     AbortJob \"$cda2\\n[msgtxt [RDBMS] ora $oramsg(rc)]\" \"NMI::Unable to open cursor\";\n" + 
    "  }\n" + 
    "\n" + 
    "  ;# Now define the SQL statement and execute it\n" + 
    "  if {[catch {orasql $cda2 $sql} res]==1} {\n" + 
    "     AbortJob \"$res\\n[convertout $oramsg(db_characterset) $oramsg(errortxt)]\" \"NMI::SQL query could not be executed\";\n" + 
    "  }\n" + 
    "  \n" + 
    "  ;# Fetch all the rows\n" + 
    "  set row [orafetch $cda2]\n" + 
    "  while {$oramsg(rc) == 0} {\n" + 
    "    lappend list \"$row\"\n" + 
    "    set row [orafetch $cda2]\n" + 
    "  }\n" + 
    "\n" + 
    "  ;# If the last error is not ORA-1403, we have a real error\n" + 
    "  if {$oramsg(rc) != 1403} {\n" + 
    "     AbortJob \"[msgtxt [RDBMS] ora $oramsg(rc)]\" \"NMI::SQL query terminated abnormally\";\n" + 
    "  }\n" + 
    "\n" + 
    "  ;# Cleanup Oracle\n" + 
    "  oraclose $cda2\n" + 
    "\n" + 
    "  return $list;\n" + 
    "}\n" + 
    "\n" + 
    "\n" + 
    "# [] ----------------------------------------------------------------- []\n" + 
    "#  |  File handling primitives                                         |\n" + 
    "# [] ----------------------------------------------------------------- []\n" + 
    "\n" + 
    "proc copyFile {source dest} {\n" + 
    " global tcl_platform\n" + 
    "\n" + 
    "  DEBUG 16 \"copyFile($source $dest)\";\n" + 
    "\n" + 
    "  if {$tcl_platform(platform)!=\"unix\"} {\n" + 
    "     set oscmd \"COPY $source $dest\"\n" + 
    "     regsub -all {/} $oscmd {\\\\} oscmd\n" + 
    "     set code [catch {exec cmd /c \"$oscmd\"} out]\n" + 
    "  } else {\n" + 
    "    set code [catch {exec cp $source $dest} out]\n" + 
    "    if {$code} {error $out}\n" + 
    "    set code [catch {exec chmod 644 $dest} out]\n" + 
    "  }\n" + 
    "  if {$code!=0} {error $out}\n" + 
    "  return 0;\n" + 
    "}\n" + 
    "\n" + 
    "proc moveFile {source dest} {\n" + 
    " global tcl_platform\n" + 
    "\n" + 
    "  DEBUG 16 \"moveFile($source $dest)\";\n" + 
    "\n" + 
    "  if {$tcl_platform(platform)!=\"unix\"} {\n" + 
    "     set oscmd \"COPY $source $dest\"\n" + 
    "     regsub -all {/} $oscmd {\\\\} oscmd\n" + 
    "     set code [catch {exec cmd /c \"$oscmd\"} out]\n" + 
    "     if {$code} {error $out}\n" + 
    "     set oscmd \"DEL $source\"\n" + 
    "     regsub -all {/} $oscmd {\\\\} oscmd\n" + 
    "     set code [catch {exec cmd /c \"$oscmd\"} out]\n" + 
    "  } else {\n" + 
    "    set code [catch {exec mv $source $dest} out]\n" + 
    "    if {$code} {error $out}\n" + 
    "    set code [catch {exec chmod 644 $dest} out]\n" + 
    "  }\n" + 
    "  if {$code} {error $out}\n" + 
    "  return 0;\n" + 
    "}\n" + 
    "\n" + 
    "proc deleteFile {source} {\n" + 
    " global tcl_platform\n" + 
    "\n" + 
    "  DEBUG 16 \"deleteFile($source)\";\n" + 
    "\n" + 
    "  if {[file exist $source]==1} {\n" + 
    "     if {$tcl_platform(platform)!=\"unix\"} {\n" + 
    "        set oscmd \"DEL $source\"\n" + 
    "        regsub -all {/} $oscmd {\\\\} oscmd\n" + 
    "        set code [catch {exec cmd /c \"$oscmd\"} out]\n" + 
    "     } else {\n" + 
    "       set code [catch {exec rm $source} out]\n" + 
    "     }\n" + 
    "     if {$code} {error $out}\n" + 
    "  }\n" + 
    "  return 0;\n" + 
    "}\n" + 
    "\n" + 
    "proc makeDir {source} {\n" + 
    " global tcl_platform\n" + 
    "\n" + 
    "  DEBUG 16 \"makeDir($source)\";\n" + 
    "\n" + 
    "  if {$tcl_platform(platform)!=\"unix\"} {\n" + 
    "     set oscmd \"MKDIR $source\"\n" + 
    "     regsub -all {/} $oscmd {\\\\} oscmd\n" + 
    "     set code [catch {exec cmd /c \"$oscmd\"} out]\n" + 
    "  } else {\n" + 
    "    set code [catch {exec mkdir $source} out]\n" + 
    "  }\n" + 
    "  if {$code} {error $out}\n" + 
    "  return 0;\n" + 
    "}\n" + 
    "\n" + 
    "proc removeDir {source} {\n" + 
    " global tcl_platform\n" + 
    "\n" + 
    "  DEBUG 16 \"removeDir($source)\";\n" + 
    "\n" + 
    "  if {$tcl_platform(platform)!=\"unix\"} {\n" + 
    "    set oscmd \"RMDIR $source\"\n" + 
    "    regsub -all {/} $oscmd {\\\\} oscmd\n" + 
    "    set code [catch {exec cmd /c \"$oscmd\"} out]\n" + 
    "  } else {\n" + 
    "    set code [catch {exec rm -fr $source} out]\n" + 
    "  }\n" + 
    "  if {$code} {error $out}\n" + 
    "  return 0;\n" + 
    "}\n" + 
    "\n" + 
    "# [] ----------------------------------------------------------------- []\n" + 
    "#  |  Abort job                                                        |\n" + 
    "# [] ----------------------------------------------------------------- []\n" + 
    "\n" + 
    "proc AbortJob {msg error} {\n" + 
    " global lda cda\n" + 
    " global db_user db_target db_report \n" + 
    " global SQLnum\n" + 
    " global fHTM fHTX HTXfile\n" + 
    " global TMPdir\n" + 
    "\n" + 
    "\n" + 
    "  DEBUG 16 \"Abort($msg $error)\";\n" + 
    "\n" + 
    "  ;# Cleanup Oracle\n" + 
    "  if {$cda!=-1} {\n" + 
    "     catch { oraclose $cda }\n" + 
    "     set cda -1\n" + 
    "  }\n" + 
    "  \n" + 
    "  ;# Only clean up connection if this script has created it\n" + 
    "  if {$lda!=-1} {\n" + 
    "     catch { oralogoff $lda }\n" + 
    "     set lda -1\n" + 
    "  }\n" + 
    "\n" + 
    "  ;# Cleanup file handles\n" + 
    "  if {$fHTM!=-1} {\n" + 
    "     catch { close $fHTM }\n" + 
    "     set fHTM -1\n" + 
    "  }\n" + 
    "  if {$fHTX!=-1} {\n" + 
    "     catch { close $fHTX }\n" + 
    "     set fHTX -1\n" + 
    "  }\n" + 
    "\n" + 
    "  ;# Remove all the temp generated HTM files\n" + 
    "  if {[catch {glob $TMPdir/*.htm} resultSet]==0} {\n" + 
    "     foreach entry $resultSet { catch { deleteFile $entry } }\n" + 
    "  }\n" + 
    "\n" + 
    "  ;# Remove the TEMP directory\n" + 
    "  catch {removeDir $TMPdir}\n" + 
    "\n" + 
    "  ;# Remove the template file\n" + 
    "  catch {deleteFile $HTXfile}\n" + 
    "\n" + 
    "  ;# Job output will show a clean error structure\n" + 
    "  puts \"** Report **\"\n" + 
    "  puts \"User: $db_user, Service: $db_target, Query: $SQLnum, Report: $db_report\"\n" + 
    "  puts \"** Message **\"\n" + 
    "  puts \"$msg\"\n" + 
    "  puts \"** Error **\"\n" + 
    "\n" + 
    "  ;# Fail and exit, to make sure we stop...\n" + 
    "  orafail \"$error\";\n" + 
    "  exit;\n" + 
    "}\n" + 
    "# [] ----------------------------------------------------------------- []\n" + 
    "#  |  HTML generation functions                                        |\n" + 
    "# [] ----------------------------------------------------------------- []\n" + 
    "\n" + 
    "proc WriteHeader {} {\n" + 
    " global fHTM \n" + 
    " global HTMLheader\n" + 
    "\n" + 
    "\n" + 
    "  DEBUG 16 \"WriteHeader()\";\n" + 
    "\n" + 
    "  puts $fHTM \"[string range $HTMLheader 1 end]\"\n" + 
    "  if [catch {flush $fHTM} out] { AbortJob \"$out\" \"NMI::Could not write HTML header\"; }\n" + 
    "}\n" + 
    "\n" + 
    "# [] ----------------------------------------------------------------- []\n" + 
    "\n" + 
    "proc WriteRecord { row } {\n" + 
    " global oramsg\n" + 
    " global SQLctext\n" + 
    " global fHTM \n" + 
    " global HTMLrecord\n" + 
    "\n" + 
    "\n" + 
    "  DEBUG 16 \"WriteRecord ($row)\";\n" + 
    "\n" + 
    "  ;# Substiture the common record variables\n" + 
    "  set HTMLgen [substStr $HTMLrecord \"<%CURRENTRECORD%>\" \"$oramsg(rows)\"]\n" + 
    "\n" + 
    "  ;# Replace column header and values where present\n" + 
    "  for { set i 0 } { $i < [llength $SQLctext] } { incr i } {\n" + 
    "      set field   \"[lindex $row $i]\"\n" + 
    "      ;# BUG: If number too big, integer overflow, so force to check stringwise\n" + 
    "      if {[string length $field]==0} { set field \"&nbsp;\" }\n" + 
    "      set HTMLgen \"[substStr $HTMLgen \"<%[expr $i + 1]%>\" \"$field\"]\"\n" + 
    "      set HTMLgen \"[substStr $HTMLgen \"<%[lindex $SQLctext $i]%>\" \"$field\"]\"\n" + 
    "  }\n" + 
    "\n" + 
    "  ;# Write the record, and flush handle to make it got written\n" + 
    "  puts $fHTM \"[string range $HTMLgen 1 end]\"\n" + 
    "  if [catch {flush $fHTM} out] { AbortJob \"$out\" \"NMI::Could not write HTML record\";  } \n" + 
    "}\n" + 
    "\n" + 
    "# [] ----------------------------------------------------------------- []\n" + 
    "\n" + 
    "proc WriteFooter {} {\n" + 
    " global oramsg\n" + 
    " global fHTM\n" + 
    " global HTMLnodata HTMLfooter\n" + 
    "\n" + 
    "\n" + 
    "  DEBUG 16 \"WriteFooter()\";\n" + 
    "\n" + 
    "  ;# If no records found, and we have a NO DATA FOUND section, dump it\n" + 
    "  if {($oramsg(rows)==0) && ($HTMLnodata!=\"\")} {\n" + 
    "     puts $fHTM \"$HTMLnodata\"\n" + 
    "     if [catch {flush $fHTM} out] { AbortJob \"$out\" \"NMI::Could not write NO DATA record\"; }\n" + 
    "  }\n" + 
    "\n" + 
    "  puts $fHTM \"[string range $HTMLfooter 1 end]\"\n" + 
    "  if [catch {flush $fHTM} out] { AbortJob \"$out\" \"NMI:: Could not write HTML footer\"; } \n" + 
    "}\n" + 
    "\n" + 
    "# [] ----------------------------------------------------------------- []\n" + 
    "#  |  doSQLreports stuff                                               |\n" + 
    "# [] ----------------------------------------------------------------- []\n" + 
    "\n" + 
    "proc PrepareSQL {} {\n" + 
    " global oramsg\n" + 
    " global cda\n" + 
    " global SQLcmd SQLquery SQLnum SQLctext\n" + 
    "\n" + 
    "\n" + 
    "  DEBUG 16 \"PrepareSQL()\";\n" + 
    "\n" + 
    "  ;# There can be empty SQL statements, so loop until we have a valid one\n" + 
    "  set SQLquery \"\"\n" + 
    "  while {$SQLquery==\"\"} {\n" + 
    "    incr SQLnum;\n" + 
    "    set idx [string first \";\" $SQLcmd]\n" + 
    "    if {$idx==-1} {\n" + 
    "       set SQLquery $SQLcmd\n" + 
    "       set SQLcmd   \"\"\n" + 
    "    } else {\n" + 
    "      set SQLquery [string trim [string range $SQLcmd 0 [expr $idx - 1]]]\n" + 
    "      set SQLcmd   [string trim [string range $SQLcmd [expr $idx + 1] end]]\n" + 
    "    }\n" + 
    "  }\n" + 
    "\n" + 
    "  ;# Now define the SQL statement and execute it\n" + 
    "  if {[catch {orasql $cda $SQLquery} res]==1} { AbortJob \"$res\\n[convertout $oramsg(db_characterset) $oramsg(errortxt)]\" \"NMI::SQL query could not be executed\"; }\n" + 
    "\n" + 
    "  ;# Get the column text headers\n" + 
    "  set SQLctext [oracols $cda]\n" + 
    "}\n" + 
    "\n" + 
    "# [] ----------------------------------------------------------------- []\n" + 
    "\n" + 
    "proc ReadTemplate {} {\n" + 
    " global oramsg\n" + 
    " global now\n" + 
    " global SQLnum SQLctext\n" + 
    " global db_user db_target\n" + 
    " global fHTX\n" + 
    " global HTMLheader HTMLrecord HTMLnodata HTMLfooter\n" + 
    "\n" + 
    "\n" + 
    "  DEBUG 16 \"ReadTemplate()\";\n" + 
    "\n" + 
    "  ;# Initialize variables\n" + 
    "  set HTMLheader \"\";\n" + 
    "  set HTMLrecord \"\";\n" + 
    "  set HTMLnodata \"\";\n" + 
    "  set HTMLfooter \"\";\n" + 
    "  set part 0\n" + 
    "\n" + 
    "  ;# Read until EOF\n" + 
    "  while {[gets $fHTX tline]>=0} {\n" + 
    "    if {[regexp {.*(<%[A-Z]*%>).*} $tline whole str]==1} {\n" + 
    "       ;# The multiple thing: If ENDSQL, stop reading now\n" + 
    "       if {[string first $tline \"<%ENDSQL%>\"]!=-1} { return; }\n" + 
    "\n" + 
    "       ;# NODATA can be anywhere in the template, so check this first\n" + 
    "       if {$tline==\"<%BEGINNODATA%>\"} {\n" + 
    "          set part [expr -1 - $part]\n" + 
    "          continue;\n" + 
    "       }\n" + 
    "       if {($part<0)&&($tline==\"<%ENDNODATA%>\")} {\n" + 
    "          set part [expr -1 - $part]\n" + 
    "          continue;\n" + 
    "       }\n" + 
    "\n" + 
    "       ;# Template part breakers\n" + 
    "       if {$tline==\"<%BEGINDETAIL%>\"} {\n" + 
    "          incr part;\n" + 
    "          continue;\n" + 
    "       }\n" + 
    "       if {$tline==\"<%ENDDETAIL%>\"} {\n" + 
    "          incr part;\n" + 
    "          continue;\n" + 
    "       }\n" + 
    "\n" + 
    "       ;# Substitute variables anywhere in the template\n" + 
    "       while {[string first \"<%USER%>\" $tline]>=0} {\n" + 
    "         set tline [substStr $tline \"<%USER%>\" $db_user]\n" + 
    "       }\n" + 
    "       while {[string first \"<%CURRENTDATE%>\" $tline]>=0} {\n" + 
    "         set tline [substStr $tline \"<%CURRENTDATE%>\" $now]\n" + 
    "       }\n" + 
    "       while {[string first \"<%TOTALRECORDS%>\" $tline]>=0} {\n" + 
    "         set tline [substStr $tline \"<%TOTALRECORDS%>\" \"$oramsg(rows)\"]\n" + 
    "       }\n" + 
    "       while {[string first \"<%TARGET%>\" $tline]>=0} {\n" + 
    "         set tline [substStr $tline \"<%TARGET%>\" \"$db_target\"]\n" + 
    "       }\n" + 
    "\n" + 
    "       ;# Default template: Use the column names of the query in a tabular output\n" + 
    "       if {[string first $tline \"<%DEFAULTCOLUMNTEXT%>\"]!=-1} {\n" + 
    "          set deftext \"\";\n" + 
    "          for { set i 0 } { $i < [llength $SQLctext] } { incr i } {\n" + 
    "              append deftext \"<TH BGCOLOR=#cccc99><FONT FACE=\\\"ARIAL\\\" COLOR=\\\"#336699\\\" SIZE=3><B>[lindex $SQLctext $i]</B></FONT></TH>\"\n" + 
    "          }\n" + 
    "          set tline [substStr $tline \"<%DEFAULTCOLUMNTEXT%>\" $deftext]\n" + 
    "       }\n" + 
    "\n" + 
    "       ;# Default template: Use the column values of the query in a tabular output\n" + 
    "       if {[string first $tline \"<%DEFAULTCOLUMNS%>\"]!=-1} {\n" + 
    "          set HTMLnodata \"<TR><TD BGCOLOR=#f7f7e7 COLSPAN=[llength $SQLctext]><CENTER><FONT FACE=\\\"ARIAL\\\" SIZE=2><I>No data found</I></FONT></CENTER></TD></TR>\"\n" + 
    "          set deftext \"<TR>\";\n" + 
    "          for { set i 0 } { $i < [llength $SQLctext] } { incr i } {\n" + 
    "              set align \"\"\n" + 
    "              if {[lindex $oramsg(coltypes) $i]==\"number\"} {\n" + 
    "                 set align \" ALIGN=\\\"right\\\"\"\n" + 
    "              }\n" + 
    "              append deftext \"<TD BGCOLOR=#f7f7e7$align><FONT FACE=\\\"ARIAL\\\" SIZE=3><%[expr $i + 1]%></FONT></TD>\"\n" + 
    "          }\n" + 
    "          append deftext \"</TR>\"\n" + 
    "          set tline   [substStr $tline \"<%DEFAULTCOLUMNS%>\" $deftext]\n" + 
    "       }\n" + 
    "\n" + 
    "       ;# Default template: For 1 ROW query, use a NVP kinda listing\n" + 
    "       if {[string first $tline \"<%DEFAULTNAMEVALUE%>\"]!=-1} {\n" + 
    "          set deftext \"\";\n" + 
    "          for { set i 0 } { $i < [llength $SQLctext] } { incr i } {\n" + 
    "              set align \"\"\n" + 
    "              if {[lindex $oramsg(coltypes) $i]==\"number\"} { set align \" ALIGN=\\\"right\\\"\" }\n" + 
    "              append deftext \"<TR><TD BGCOLOR=#cccc99><FONT FACE=\\\"ARIAL\\\" COLOR=\\\"#336699\\\" SIZE=2><B>[lindex $SQLctext $i]</B></TD><TD BGCOLOR=#f7f7e7$align><FONT FACE=\\\"ARIAL\\\" SIZE=3><%[expr $i + 1]%></FONT></TD></TR>\"\n" + 
    "          }\n" + 
    "          append deftext \"</TR>\"\n" + 
    "          set tline   [substStr $tline \"<%DEFAULTNAMEVALUE%>\" $deftext]\n" + 
    "       }\n" + 
    "    }\n" + 
    "\n" + 
    "    if {$tline!=\"\"} {\n" + 
    "       if {$part<0} {\n" + 
    "          append HTMLnodata \"\\n$tline\"\n" + 
    "       } else {\n" + 
    "         switch $part {\n" + 
    "           0   { append HTMLheader \"\\n$tline\"; }\n" + 
    "           1   { append HTMLrecord \"\\n$tline\"; }\n" + 
    "           2   { append HTMLfooter \"\\n$tline\"; }\n" + 
    "         }\n" + 
    "       }\n" + 
    "    }\n" + 
    "  }\n" + 
    "}\n" + 
    "# [] ----------------------------------------------------------------- []\n" + 
    "\n" + 
    "proc ExecuteQuery {} {\n" + 
    " global oramsg\n" + 
    " global cda\n" + 
    "\n" + 
    "\n" + 
    "  DEBUG 16 \"ExecuteQuery()\";\n" + 
    "\n" + 
    "  ;# Fetch all the rows\n" + 
    "  set row [orafetch $cda]\n" + 
    "  while {$oramsg(rc) == 0} {\n" + 
    "    WriteRecord \"$row\"\n" + 
    "    set row [orafetch $cda]\n" + 
    "  }\n" + 
    "\n" + 
    "  ;# If the last error is not ORA-1403, we have a real error\n" + 
    "  if {$oramsg(rc) != 1403} { AbortJob \"[msgtxt [RDBMS] ora $oramsg(rc)]\" \"NMI::SQL query terminated abnormally\"; }\n" + 
    "}\n" + 
    "\n" + 
    "# [] ----------------------------------------------------------------- []\n" + 
    "#  |  Mainloop                                                         |\n" + 
    "# [] ----------------------------------------------------------------- []\n" + 
    "\n" + 
    "proc Initialize {} {\n" + 
    " global tcl_platform\n" + 
    " global oramsg\n" + 
    " global lda cda\n" + 
    " global db_user db_passwd db_report db_connect\n" + 
    " global SQLnum SQLcache\n" + 
    " global fHTM fHTX\n" + 
    " global HTMdir HTXdir WEBdir TMPdir HTXfile\n" + 
    " global em_version em_codever\n" + 
    "\n" + 
    "\n" + 
    "  DEBUG 16 \"Initialize()\";\n" + 
    "\n" + 
    "  ;# Start init-ing all vars\n" + 
    "  set lda      -1;\n" + 
    "  set cda      -1;\n" + 
    "  set fHTM     -1;\n" + 
    "  set fHTX     -1;\n" + 
    "  set SQLnum    0;\n" + 
    "  set SQLcache  0;\n" + 
    "  set db_report \"--INIT--\"\n" + 
    "\n" + 
    "  ;# Get the HTX input file\n" + 
    "  set HTXfile [tempfile $oramsg(jobid)]\n" + 
    "\n" + 
    "  ;# Check for the right OS\n" + 
    "  if {$tcl_platform(platform)!=\"windows\" && $tcl_platform(platform)!=\"unix\"} {\n" + 
    "     AbortJob \"Platform $tcl_platform(platform) is not supported at this time.\\nPlease use either a Windows NT or UNIX platform.\" \"Invalid platform detected\"\n" + 
    "  }\n" + 
    "\n" + 
    "  ;# Test if the HTX files, and the directory with files to copy are there\n" + 
    "  set message   \"HTML generation files missing - Please apply the reports agent patch.\"\n" + 
    "  set error     \"Intelligent Agent does not have the HTML generation files\"\n" + 
    "  set resultset \"\"\n" + 
    "  if {[catch {glob $HTXdir/*.htx} resultset]==0} {\n" + 
    "     if {[llength $resultset]<22} { AbortJob \"Found [llength $resultset], Need at least 22\\n$message\" $error }\n" + 
    "  } else {\n" + 
    "    AbortJob $message $error\n" + 
    "  }\n" + 
    "  DEBUG 4 \"Found [llength $resultset] files in $HTXdir\"\n" + 
    "\n" + 
    "  ;# Test for the rest of the files\n" + 
    "  if {[catch {glob $WEBdir/*.gif $WEBdir/*.htm} resultset]==0} {\n" + 
    "     if {[llength $resultset]<46} { AbortJob \"Found [llength $resultset], Need at least 46\\n$message\" $error }\n" + 
    "  } else {\n" + 
    "    AbortJob $message $error \n" + 
    "  }\n" + 
    "  DEBUG 4 \"Found [llength $resultset] files in $WEBdir\"\n" + 
    "\n" + 
    "  ;# Verify the HTM output directory\n" + 
    "  ;#if {$tcl_platform(platform)==\"windows\"} {\n" + 
    "  ;#   if {[regexp -nocase \"\\[A-Z\\]:\\\\.*\" $HTMdir]!=1} { AbortJob \"Invalid output directory \\\"$HTMdir\\\" specified\" \"Output directory is not a valid Windows directory name\" }\n" + 
    "  ;#} else {\n" + 
    "  ;#  if {$tcl_platform(platform)!=\"unix\"} {\n" + 
    "  ;#     if {[regexp -nocase \"/.*\" $HTMdir]!=1} { AbortJob \"Invalid output directory \\\"$HTMdir\\\" specified\" \"Output directory is not a valid UNIX directory name\" }\n" + 
    "  ;#  }\n" + 
    "  ;#}\n" + 
    "  set HTMdir [file dirname \"$HTMdir/*\"]\n" + 
    "\n" + 
    "  if [catch {open [lindex $oramsg(orainput) 0] r} rawhndl] { AbortJob \"$rawhndl\" \"NMI::Can not open the input file\"; } \n" + 
    "  if [catch {open $HTXfile w} cvthndl] { AbortJob \"$cvthndl\" \"NMI::Can not open the template file\"; } \n" + 
    "  if [catch {puts $cvthndl [convertin $oramsg(agent_characterset) [read $rawhndl]]} out] { AbortJob \"$out\" \"NMI::Could not dump input file to template file\"; }\n" + 
    "  if [catch {close $cvthndl} out] { AbortJob \"$out\" \"NMI::Could not close template file\"; }\n" + 
    "  if [catch {close $rawhndl} out] { AbortJob \"$out\" \"NMI::Could not close input file\"; }\n" + 
    "\n" + 
    "  ;# Assign and create a TEMP directory\n" + 
    "  set TMPdir [tempfile $oramsg(jobid)]\n" + 
    "  if {[catch {makeDir $TMPdir} out]!=0} { AbortJob \"$out\" \"NMI::Could not make temporary directory\" }\n" + 
    "\n" + 
    "  ;# Connect to the database\n" + 
    "  set connect [format \"%s/%s@%s\" $db_user $db_passwd $db_connect]\n" + 
    "\n" + 
    "  if {[catch {oralogon $connect} lda2]} { AbortJob \"Connect: $db_connect\\n$lda2\\n[msgtxt [RDBMS] ora $oramsg(rc)]\" \"NMI::Connection to the repository failed\"; }\n" + 
    "  set lda $lda2\n" + 
    "\n" + 
    "  ;# Get a new cursor for our statement\n" + 
    "  if {[catch {oraopen $lda} cda2]} { AbortJob \"$cda2\\n[msgtxt [RDBMS] ora $oramsg(rc)]\" \"NMI:: Unable to open cursor\"; }\n" + 
    "  set cda $cda2\n" + 
    "}\n" + 
    "\n" + 
    "# [] ----------------------------------------------------------------- []\n" + 
    "\n" + 
    "proc doSQLReport {} {\n" + 
    " global db_target db_report\n" + 
    " global SQLnum SQLcmd\n" + 
    " global now now_secs\n" + 
    " global fHTX fHTM HTXfile HTMfile;\n" + 
    "\n" + 
    "\n" + 
    "  DEBUG 16 \"doSQLReport()\";\n" + 
    "\n" + 
    "  set SQLnum 0;\n" + 
    "\n" + 
    "  ;# Open the HTML file for writing\n" + 
    "  if [catch {open $HTMfile w} fHTM] { AbortJob \"$fHTM\" \"NMI::Could not open HTML file $HTMfile for writing\"; } \n" + 
    "\n" + 
    "  ;# Open the templace file\n" + 
    "  if {[file exist $HTXfile]!=1} { AbortJob \"File not found\" \"NMI::Could not find template file $HTXfile\"; }\n" + 
    "\n" + 
    "  if [catch {open $HTXfile r} fHTX] { AbortJob \"$fHTX\" \"NMI::Could not open template file $HTXfile for reading\"; }\n" + 
    "\n" + 
    "  ;# Mark the current time as generation time\n" + 
    "  set now_secs [clock seconds]\n" + 
    "  set now      \"[string toupper [clock format $now_secs -format \"%d-%b-%Y %H:%M:%S\"]]\"\n" + 
    "  while {$SQLcmd!=\"\"} {\n" + 
    "    PrepareSQL;\n" + 
    "    ReadTemplate;\n" + 
    "    WriteHeader;\n" + 
    "    ExecuteQuery;\n" + 
    "    WriteFooter;\n" + 
    "  }\n" + 
    "\n" + 
    "  ;# Close the files\n" + 
    "  if [catch {close $fHTX} out] { AbortJob \"$out\" \"NMI::Could not close template file $HTXfile\"; }\n" + 
    "  set fHTX -1\n" + 
    "  if [catch {close $fHTM} out] { AbortJob \"$out\" \"NMI::Could not close HTML file $HTMfile\"; }\n" + 
    "  set fHTM -1\n" + 
    "\n" + 
    "  puts \"$db_target: Report $db_report generated. ([expr [clock seconds] - $now_secs] seconds)\"\n" + 
    "}\n" + 
    "\n" + 
    "# [] ----------------------------------------------------------------- []\n" + 
    "\n" + 
    "proc GenerateReports {} {\n" + 
    " global db_target db_report\n" + 
    " global HTMfile\n" + 
    " global TMPdir\n" + 
    "\n" + 
    "\n" + 
    "  DEBUG 16 \"GenerateReports()\";\n" + 
    "\n" + 
    "  set db_report $db_target\n" + 
    "  set HTMfile   \"$TMPdir/[prettyName $db_target]_Database_config.htm\"\n" + 
    "  doSQLReport\n" + 
    "}\n" + 
    "\n" + 
    "# [] ----------------------------------------------------------------- []\n" + 
    "\n" + 
    "proc CopyWebFiles { } {\n" + 
    " global HTMdir WEBdir TMPdir\n" + 
    " global db_target db_report db_user\n" + 
    "\n" + 
    "\n" + 
    "  DEBUG 16 \"CopyWebFiles\";\n" + 
    "\n" + 
    "  set cnt       0\n" + 
    "  set db_target \"main\"\n" + 
    "  set db_report \"CopyWebFiles\"\n" + 
    "\n" + 
    "  ;# For first time generation, the directory might need creation\n" + 
    "  if {[file exists $HTMdir]==0} {\n" + 
    "     if {[catch {makeDir $HTMdir} out]!=0} { AbortJob \"$out\" \"NMI::Could not make HTML output directory $HTMdir\" }\n" + 
    "  }\n" + 
    "\n" + 
    "  if {[file writable $HTMdir]!=1} { AbortJob \"Write permission denied\" \"NMI::Can not write to directory $HTMdir\" }\n" + 
    "\n" + 
    "  ;# Conditional copy of files from WEBdir to HTMdir\n" + 
    "  if {[catch {glob $WEBdir/*.*} resultSet]==0} {\n" + 
    "     foreach entry $resultSet {\n" + 
    "       set fname [file split $entry]\n" + 
    "       set fname [lindex $fname [expr [llength $fname] - 1]]\n" + 
    "       if {[file exists $HTMdir/$fname]==0} {\n" + 
    "          if {[catch {copyFile $entry $HTMdir/$fname} out]!=0} { incr cnt; puts \"Error: Could not copy file $fname.\\n$out\" }\n" + 
    "       }\n" + 
    "     }\n" + 
    "  } else {\n" + 
    "    AbortJob \"Could not find static web files to use for website\" \"Intelligent Agent version is pre-8.1.7 and does not have the HTML generation files\"\n" + 
    "  }\n" + 
    "\n" + 
    "  ;# Copy files from TMPdir to HTMdir\n" + 
    "  if {[catch {glob $TMPdir/*.*} resultSet]==0} {\n" + 
    "     foreach entry $resultSet {\n" + 
    "       set fname [file split $entry]\n" + 
    "       set fname [lindex $fname [expr [llength $fname] - 1]]\n" + 
    "       if {[catch {moveFile $entry $HTMdir/$fname} out]!=0} { incr cnt; puts \"Error: Could not move file $fname.\\n$out\" }\n" + 
    "     }\n" + 
    "  } else {\n" + 
    "    AbortJob \"Could not find generated web files to use for website\" \"NMI::Internal error: Should never happen\"\n" + 
    "  }\n" + 
    "\n" + 
    "  if {$cnt!=0} { AbortJob \"One or more file copies failed. Check previous job output\" \"NMI::Entire website not copied completely\" }\n" + 
    "}\n" + 
    "# [] ----------------------------------------------------------------- []\n" + 
    "\n" + 
    "proc Cleanup { } {\n" + 
    " global lda cda\n" + 
    " global TMPdir\n" + 
    " global HTXfile\n" + 
    "\n" + 
    "\n" + 
    "  DEBUG 16 \"Cleanup\";\n" + 
    "\n" + 
    "  ;# Cleanup Oracle\n" + 
    "  if {$cda!=-1} { oraclose $cda }\n" + 
    "\n" + 
    "  ;# Only close session if this script created it\n" + 
    "  if {$lda!=-1} { oralogoff $lda }\n" + 
    "\n" + 
    "  ;# Remove the TEMP directory\n" + 
    "  if {[catch {removeDir $TMPdir} out]!=0} { puts \"Error: could not remove directory $TMPdir\\n$out\" }\n" + 
    "\n" + 
    "  ;# Delete the template file\n" + 
    "  deleteFile $HTXfile\n" + 
    "}\n" + 
    "# [] ----------------------------------------------------------------- []\n" + 
    "#  |  Main                                                             |\n" + 
    "# [] ----------------------------------------------------------------- []\n" + 
    "\n" + 
    "Initialize;\n" + 
    "GenerateReports;\n" + 
    "CopyWebFiles;\n" + 
    "Cleanup;";
}
