/*
 * Builds a Tcl script as one Java string and returns it for an external interpreter to run against
 * a backend database and a set of midtier databases. The script's `main` follows a fixed path:
 * `initialize` parses `argv`, logs on to the backend, and fills the global `midtiers` array.
 * `main` then checks for a running instantiation and exports the template with `exp`. Next it
 * starts one non-blocking `imp` pipeline per midtier and waits in the event loop for all of them,
 * then sets refresh schedules and registers midtiers. Finally it reports, counts failures and
 * closes connections. Procs share state through Tcl globals, chiefly `midtiers(field,index)`,
 * whose `doneFlag` entry is 0 while an import is pending, 1 on normal completion, -1 on a pipe
 * error and -2 on a setup failure.
 */
package oracle.sysman.vto.dbCache.wizards;

import oracle.sysman.vxx.dbCache.DbCacheMisc;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Every member is static, and `getTclScript` is the only public entry. The generated script reads
 * `argv` and the `oramsg` array, and calls commands such as `oralogon`, `orasql`, `convertin`,
 * `convertout` and `orafail` that it never defines. It can therefore only run in an interpreter
 * that already provides them.
 */
public class CacheTcl
{

  // whether the generated script should print its debug output
  private static boolean debugScripts()
  {
    // Level 2 is read at the moment `getTclScript` runs, so the debug setting is fixed into the
    // returned text rather than decided when the script executes.
    return VxxtTRACE.isLevelEnabled(2);
  }
    
  // returns string containing the TCL Script
  public static String getTclScript()
  {
    // Each append adds one Tcl source line ending in a newline. Where Java writes `"\\\n"`, the
    // script receives a backslash-newline continuation, so a wrapped Tcl command remains one
    // logical command.
    StringBuffer buffer = new StringBuffer();

    // When tracing is off, `debugOn` is never assigned. `debugOutput` tests `info exists` before
    // reading it, so the missing variable just silences debug lines.
    if (debugScripts()) {
      buffer.append("set debugOn 1\n");
    } 
    // These names are the globals the procs below share. Each proc must redeclare the ones it
    // touches with `global`, because Tcl procs see no outer variables otherwise.
    buffer.append("global backendIASConnectString\n");
    buffer.append("global backendConnectString\n");
    buffer.append("global exportParfile\n");
    buffer.append("global backendConnection\n");
    buffer.append("global backendLogon\n");
    buffer.append("global templateName\n");
    buffer.append("global templateOwner\n");
    buffer.append("global templateOwnerPassword\n");
    buffer.append("global backendUserRole\n");
    buffer.append("global exportFilename\n");
    // refresh stuff
    buffer.append("global refreshGroupName\n");
    // The three refresh values come from `argv` 7 to 9 in `initialize`, and only `setSchedule`
    // consumes them.
    buffer.append("global refreshFirstStart\n");
    buffer.append("global refreshIntervalMagnitude\n");
    buffer.append("global refreshIntervalUnits\n");
    // global to turn debugging on and off
    buffer.append("global debugOn\n");
    // `midtiers` is an array keyed `field,index` with index 0 to numMidTiers-1. `numMidTiers` is
    // assigned in `processMidtierArgs`, and every per-midtier loop in the script is bounded by it.
    buffer.append("global midtiers\n");
    buffer.append("global numMidTiers\n");
    // `processMidtierArgs` takes its data from global `argv`. It must run after `templateOwner`
    // and `templateOwnerPassword` are set, because each midtier's import connect string embeds
    // them.
    buffer.append("proc processMidtierArgs { args } {\n");
    buffer.append("    global oramsg\n");
    buffer.append("    global templateOwner\n");
    buffer.append("    global templateOwnerPassword\n");
    buffer.append("    global numMidTiers\n");
    buffer.append("    global numFailures        # the number of failures to import/refresh...\n");
    buffer.append("    global midtiers\n");
    buffer.append("    global argv\n");
    buffer.append("    # how many arguments are in front of the midtier arguments\n");
    buffer.append("    set midtiersArgOffset 11\n");
    buffer.append("    \n");
    buffer.append("    # how many midtier arguments there are in a group\n");
    buffer.append("    set numArgElements 4\n");
    // Eleven leading `argv` entries are fixed parameters; everything after them is midtier data.
    // Example: a 19-element `argv` leaves 8 midtier arguments.
    buffer.append("    set midtierArgCount [expr [llength $argv] - $midtiersArgOffset]\n");
    // Integer division turns the 8 leftover arguments into 2 midtiers. With 18 elements, 7/4 gives
    // 1, so an incomplete trailing group is ignored.
    buffer.append("    set numMidTiers [expr {$midtierArgCount/$numArgElements}]\n");
    buffer.append("    # initialize values for each midtier\n");
    buffer.append("    for {set i 0} {$i < $numMidTiers} {incr i} {\n");
    // Each midtier's four values are username, password, role and connect string in that order.
    // Example: for i = 1 the offset is 1*4+11 = 15, so `argv` 15 to 18 belong to the second
    // midtier.
    buffer.append("        set offset [expr $i * $numArgElements + $midtiersArgOffset]\n");
    buffer.append("        set midtiers(username,$i) [convertin $oramsg(agent_characterset) \\\n");
    buffer.append("                                       [lindex $argv [expr $offset + 0]]]\n");
    buffer.append("        set midtiers(password,$i) [convertin $oramsg(agent_characterset) \\\n");
    buffer.append("                                       [lindex $argv [expr $offset + 1]]]\n");
    buffer.append("        set midtiers(role,$i)     [convertin $oramsg(agent_characterset) \\\n");
    buffer.append("                                       [lindex $argv [expr $offset + 2]]]\n");
    buffer.append("        set midtiers(connectString,$i)  [convertin $oramsg(agent_characterset) \\\n");
    buffer.append("                                             [lindex $argv [expr $offset + 3]]]\n");
    // Three connect strings are kept per midtier. The first logs on with the midtier account, the
    // second (`importConnectString`) is what `imp` uses with the template owner's credentials, and
    // the third replaces the password with asterisks and is the only one ever printed.
    buffer.append("        set midtiers(sqlConnectString,$i) \\\n");
    buffer.append("            [formatSQLConnectString \\\n");
    buffer.append("                 $midtiers(username,$i) $midtiers(password,$i) \\\n");
    buffer.append("                 $midtiers(connectString,$i)]\n");
    buffer.append("        set midtiers(importConnectString,$i) \\\n");
    buffer.append("            [formatSQLConnectString \\\n");
    buffer.append("                 $templateOwner $templateOwnerPassword \\\n");
    buffer.append("                 $midtiers(connectString,$i)]\n");
    buffer.append("        set midtiers(outputSqlConnectString,$i) \\\n");
    buffer.append("            [formatSQLConnectString \\\n");
    buffer.append("                 $midtiers(username,$i) \"*******\" \\\n");
    buffer.append("                 $midtiers(connectString,$i)]\n");
    // The result slots start empty because the report and failure checks treat any non-empty
    // `refreshResult`, `registerResult` or `importErrors` value as a failure.
    buffer.append("        set midtiers(refreshResult,$i) \"\"\n");
    buffer.append("        set midtiers(registerResult,$i) \"\"\n");
    // A `doneFlag` of 0 marks the import as still pending. `pipeStillOpen` keeps the event loop
    // waiting while any midtier holds 0, so every path that gives up on a midtier must overwrite
    // it.
    buffer.append("        set midtiers(doneFlag,$i) 0\n");
    buffer.append("        set midtiers(output,$i) \"\"\n");
    buffer.append("        set midtiers(importErrors,$i) \"\"\n");
    buffer.append("    }\n");
    buffer.append("    debugOutput \"num midtiers is $numMidTiers\"\n");
    buffer.append("    #foreach {key value} [array get midtiers] {\n");
    buffer.append("    #   debugOutput \"$key ---> $value\"\n");
    buffer.append("    #}\n");
    buffer.append("}\n");
    // `makeMidtierConnection` reports failure by returning 0 instead of raising, printing the
    // error text first. Callers test its return value. A role other than NORMAL or empty selects
    // `oralogon_uncached` with that role, and the echoed command always uses the masked connect
    // string.
    buffer.append("proc makeMidtierConnection { database } {\n");
    buffer.append("    global midtiers\n");
    buffer.append("    global oramsg\n");
    buffer.append("    set err [catch {\n");
    buffer.append("        if { $midtiers(role,$database) != \"NORMAL\" && $midtiers(role,$database) != \"\" } {\n");
    buffer.append("            puts [convertout $oramsg(agent_characterset)\\\n");
    buffer.append("                      \"oralogon_uncached $midtiers(outputSqlConnectString,$database) $midtiers(role,$database)\"]\n");
    buffer.append("            set midtiers(logon,$database) [oralogon_uncached \\\n");
    buffer.append("                                               $midtiers(sqlConnectString,$database)  \\\n");
    buffer.append("                                               $midtiers(role,$database)]\n");
    buffer.append("        } else {\n");
    buffer.append("            puts [convertout $oramsg(agent_characterset) \\\n");
    buffer.append("                      \"oralogon $midtiers(outputSqlConnectString,$database)\"]\n");
    buffer.append("            set midtiers(logon,$database) [oralogon $midtiers(sqlConnectString,$database)]\n");
    buffer.append("        }\n");
    buffer.append("    } result]\n");
    buffer.append("    if { $err != 0 } {\n");
    buffer.append("        puts [convertout $oramsg(agent_characterset) $result]\n");
    buffer.append("        return 0\n");
    buffer.append("    }\n");
    // The cursor is opened only after the logon succeeded. If the logon fails, the proc returns
    // first and `midtiers(connection,index)` stays unset, which `closeConnections` and
    // `getMidtierName` detect with `info exists`.
    buffer.append("    set err [catch {\n");
    buffer.append("        set midtiers(connection,$database) [oraopen $midtiers(logon,$database)]\n");
    buffer.append("    } result ]\n");
    buffer.append("    if { $err != 0 } {\n");
    buffer.append("        puts [convertout $oramsg(agent_characterset) $result]\n");
    buffer.append("        return 0\n");
    buffer.append("    }\n");
    buffer.append("    return 1\n");
    buffer.append("}\n");
    // `putFile` both writes a line to the open file and echoes it to output through a message
    // format. For that reason, lines carrying a password are written with a plain `puts` instead.
    buffer.append("proc putFile { file str } {\n");
    buffer.append("    global midtiers\n");
    buffer.append("    global groupToRefresh\n");
    buffer.append("    global oramsg\n");
    // The text from `DbCacheMisc.getMessage` is spliced into the script at generation time, inside
    // Tcl double quotes, and used as a `format` string whose single argument is `$str`.
    buffer.append("    puts [convertout $oramsg(agent_characterset) [format \""+DbCacheMisc.getMessage("0624")+"\" $str]]\n");
    buffer.append("    puts $file $str\n");
    buffer.append("}\n");
    buffer.append("proc createImportParfile { database } {\n");
    buffer.append("    global midtiers\n");
    buffer.append("    global templateName\n");
    buffer.append("    global exportFilename\n");
    buffer.append("    global oramsg\n");
    buffer.append("    set err [catch {\n");
    // The parfile name is drawn under `oramsg(orahome)` and stored per midtier, so
    // `removeImportParfile` can find it later. Mode 0600 on the next line limits the file, which
    // holds the template owner's password, to its owner.
    buffer.append("        set midtiers(importParfile,$database) [getUniqueOHFilename \"iparfile\" \"dat\"]\n");
    buffer.append("        puts [convertout $oramsg(agent_characterset) [format \""+DbCacheMisc.getMessage("0622")+"\"  $midtiers(importParfile,$database)]]\n");
    buffer.append("        set parfile [open $midtiers(importParfile,$database) {WRONLY CREAT} 0600]\n");
    buffer.append("        # don't echo password\n");
    // The Java `\\\"` sequences emit `\"` into Tcl, so the file line reads
    // `USERID="user/pass@connect"` with the value in double quotes.
    buffer.append("        puts $parfile \"USERID=\\\"$midtiers(importConnectString,$database)\\\"\"\n");
    buffer.append("        \n");
    // `FILE` names the dump that `exportTemplate` produced from the backend, so every midtier
    // imports the same file.
    buffer.append("        putFile $parfile \"FILE=\\\"$exportFilename\\\"\"\n");
    buffer.append("        putFile $parfile \"IGNORE=n\"\n");
    buffer.append("        putFile $parfile \"FULL=y\"\n");
    buffer.append("    } result]\n");
    // The file is closed whether or not the body failed. The `info exists` guard covers the case
    // where `open` itself failed and `parfile` was never set. Only after closing is a failure
    // escalated through `orafail`.
    buffer.append("    if { [info exists parfile] } {\n");
    buffer.append("        close $parfile\n");
    buffer.append("    }\n");
    buffer.append("    if { $err != 0 } {\n");
    buffer.append("        orafail [convertout $oramsg(agent_characterset) $result]\n");
    buffer.append("    }\n");
    buffer.append("}\n");
    // The export parfile name goes into global `exportParfile` so that `exportTemplate` can pass
    // it to `exp` and `removeExportParfile` can delete it. Unlike the import path, the name is
    // drawn and printed outside the `catch`.
    buffer.append("proc createExportParfile { } {\n");
    buffer.append("    global templateName\n");
    buffer.append("    global exportFilename\n");
    buffer.append("    global exportParfile\n");
    buffer.append("    global backendUserRole\n");
    buffer.append("    global backendConnectString\n");
    buffer.append("    global oramsg\n");
    buffer.append("    debugOutput \"in createExportParfile\"\n");
    buffer.append("    set exportParfile [getUniqueOHFilename \"eparfile\" \"dat\"]\n");
    buffer.append("    puts [convertout $oramsg(agent_characterset) [format \""+DbCacheMisc.getMessage("0623")+"\" $exportParfile]]\n");
    buffer.append("    set err [catch {\n");
    buffer.append("        set parfile [open $exportParfile {WRONLY CREAT} 0600]\n");
    buffer.append("        # don't echo password\n");
    // A non-default backend role is placed inside the quoted USERID as `connect AS role`, matching
    // how `initialize` chose `oralogon_uncached` for the same role value.
    buffer.append("        if { $backendUserRole != \"NORMAL\" && $backendUserRole != \"\" } {\n");
    buffer.append("            puts $parfile \"USERID=\\\"$backendConnectString AS $backendUserRole\\\"\" \n");
    buffer.append("        } else {\n");
    buffer.append("            puts $parfile \"USERID=\\\"$backendConnectString\\\"\"\n");
    buffer.append("        }\n");
    buffer.append("        putFile $parfile \"FILE=\\\"$exportFilename\\\"\"\n");
    // The emitted line is `TEMPLATE='"name"'`: double quotes nested inside single quotes around
    // the template name.
    buffer.append("        putFile $parfile \"TEMPLATE='\\\"$templateName\\\"'\"\n");
    buffer.append("    } result]\n");
    buffer.append("    if { [info exists parfile] } {\n");
    buffer.append("        close $parfile\n");
    buffer.append("    }\n");
    buffer.append("    debugOutput \"leaving createExportParfile\"\n");
    buffer.append("    if { $err != 0 } {\n");
    buffer.append("        debugOutput \"error occurred creating export file\"\n");
    buffer.append("        debugOutput $result\n");
    buffer.append("        orafail [convertout $oramsg(agent_characterset) $result]\n");
    buffer.append("    }\n");
    buffer.append("}\n");
    buffer.append("proc removeImportParfile { database } {\n");
    buffer.append("    global midtiers\n");
    // The `catch` absorbs both a file that is already gone and a midtier whose `importParfile`
    // entry was never set because setup failed earlier. This lets `deleteParfiles` call it for
    // every index.
    buffer.append("    catch {file delete -force $midtiers(importParfile,$database)}\n");
    buffer.append("}\n");
    buffer.append("proc removeExportParfile { } {\n");
    buffer.append("    global exportParfile\n");
    buffer.append("    catch {file delete -force $exportParfile}\n");
    buffer.append("}\n");
    // Each close sits in its own `catch`, so a failure on the backend does not stop the midtier
    // loop. Midtiers without an open connection are skipped by the `info exists` test.
    buffer.append("proc closeConnections { } { \n");
    buffer.append("    global backendConnection\n");
    buffer.append("    global backendLogon\n");
    buffer.append("    global midtiers\n");
    buffer.append("    global numMidTiers\n");
    buffer.append("    # trap \"oralogoff: called wrong oralogoff for type of connection. Logged off anyway\" warning\n");
    buffer.append("    # which can occur when backend user is connected as SYSDBA. Perhaps there is an oralogoff_uncached\n");
    buffer.append("    # call we should be making instead. Anyway it's a good idea to catch errors here so we can proceed\n");
    buffer.append("    # to close the middle tier connections.\n");
    buffer.append("    catch { \n");
    buffer.append("        oraclose $backendConnection\n");
    buffer.append("        oralogoff $backendLogon\n");
    buffer.append("    }\n");
    buffer.append("    for {set i 0} {$i < $numMidTiers} {incr i} {\n");
    buffer.append("        catch {\n");
    buffer.append("            if { [info exists midtiers(connection,$i)] } {\n");
    buffer.append("                oraclose $midtiers(connection,$i)\n");
    buffer.append("                oralogoff $midtiers(logon,$i)\n");
    buffer.append("            }\n");
    buffer.append("        }\n");
    buffer.append("    }\n");
    buffer.append("}\n");
    // `initialize` reads `argv` positionally: 1 is the template name, 2 and 3 are the template
    // owner and password, and 4 to 6 are the backend user, password and role. Entries 7 to 9 are
    // the refresh settings and 10 is the backend connect string; `main` prints entry 0. The
    // backend user and password stay local, and only the combined connect string becomes global.
    buffer.append("proc initialize { } {\n");
    buffer.append("    global oramsg\n");
    buffer.append("    global argv\n");
    buffer.append("    global backendConnection\n");
    buffer.append("    global backendLogon\n");
    buffer.append("    global templateOwner\n");
    buffer.append("    global templateOwnerPassword\n");
    buffer.append("    global backendUserRole\n");
    buffer.append("    global exportFilename\n");
    buffer.append("    global templateName\n");
    buffer.append("    global backendConnectString\n");
    buffer.append("    global backendIASConnectString\n");
    buffer.append("    global refreshGroupName\n");
    buffer.append("    global refreshFirstStart\n");
    buffer.append("    global refreshIntervalMagnitude\n");
    buffer.append("    global refreshIntervalUnits\n");
    buffer.append("    debugOutput \"in inititalize\"\n");
    buffer.append("    set templateName [convertin $oramsg(agent_characterset) [lindex $argv 1]]\n");
    buffer.append("    set templateOwner [convertin $oramsg(agent_characterset) [lindex $argv 2]]\n");
    buffer.append("    set templateOwnerPassword [convertin $oramsg(agent_characterset) [lindex $argv 3]]\n");
    buffer.append("    set backendUser [convertin $oramsg(agent_characterset) [lindex $argv 4]]\n");
    buffer.append("    set backendUserPassword [convertin $oramsg(agent_characterset) [lindex $argv 5]]\n");
    buffer.append("    set backendUserRole [convertin $oramsg(agent_characterset) [lindex $argv 6]]\n");
    buffer.append("    set refreshFirstStart [convertin $oramsg(agent_characterset) [lindex $argv 7]]\n");
    buffer.append("    set refreshIntervalMagnitude [convertin $oramsg(agent_characterset) [lindex $argv 8]]\n");
    buffer.append("    set refreshIntervalUnits [convertin $oramsg(agent_characterset) [lindex $argv 9]]\n");
    buffer.append("    set backendIASConnectString [convertin $oramsg(agent_characterset) [lindex $argv 10]]\n");
    buffer.append("    # initialize midtiers\n");
    // This call must follow the reads above, since each midtier's import connect string is built
    // from `templateOwner` and `templateOwnerPassword`.
    buffer.append("    processMidtierArgs $argv\n");
    buffer.append("    set backendConnectString [formatSQLConnectString \\\n");
    buffer.append("                                  $backendUser $backendUserPassword \\\n");
    buffer.append("                                  $backendIASConnectString]\n");
    // The masked copy exists only for the echoed logon line below, so the real backend password is
    // never printed.
    buffer.append("    set outputBackendConnectString [formatSQLConnectString \\\n");
    buffer.append("                                  $backendUser \"*******\" \\\n");
    buffer.append("                                  $backendIASConnectString]\n");
    buffer.append("    if { $backendUserRole != \"NORMAL\" && $backendUserRole != \"\" } {\n");
    buffer.append("        puts [convertout $oramsg(agent_characterset)\\\n");
    buffer.append("                  \"oralogon_uncached $outputBackendConnectString $backendUserRole\"]\n");
    buffer.append("        set backendLogon [oralogon_uncached $backendConnectString $backendUserRole]\n");
    buffer.append("    } else {\n");
    buffer.append("        puts [convertout $oramsg(agent_characterset) \\\n");
    buffer.append("                  \"oralogon $outputBackendConnectString\"]\n");
    buffer.append("        set backendLogon [oralogon $backendConnectString]\n");
    buffer.append("    }\n");
    // Errors from logon or open are not caught here. They propagate to the `catch` around
    // `initialize` in `main`, which prints them and calls `orafail`.
    buffer.append("    set backendConnection [oraopen $backendLogon]\n");
    // The dump name is fixed here, once, so that the export parfile, every import parfile and
    // `deleteExportFile` all refer to the same file.
    buffer.append("    set exportFilename [getUniqueOHFilename \"ora_iasExportFile\" \"dmp\"]\n");
    buffer.append("    debugOutput \"done with inititalize\"\n");
    buffer.append("}\n");
    // `getUniqueOHFilename` returns `orahome/basename` plus a random number from 0 to 9999 plus
    // `.ext`. Example: basename `iparfile` and ext `dat` give a name like `.../iparfile4821.dat`.
    // It draws again while a file of that name exists.
    buffer.append("proc getUniqueOHFilename { basename ext } {\n");
    buffer.append("    global oramsg;\n");
    buffer.append("    \n");
    buffer.append("    set basefilename \"$oramsg(orahome)/$basename\"\n");
    // Reseeding from the clock on every call means calls within the same second start from the
    // same number. Uniqueness then rests on the `file exists` loop, which works for import
    // parfiles because each one is created before the next name is drawn.
    buffer.append("    expr srand([clock seconds])\n");
    buffer.append("    set unique [expr int(rand() * 10000)]\n");
    buffer.append("    set filename \"$basefilename$unique.$ext\"\n");
    buffer.append("    while { [file exists $filename] } {\n");
    buffer.append("        set unique [expr int(rand() * 10000)]\n");
    buffer.append("        set filename \"$basefilename$unique.$ext\"\n");
    buffer.append("    } \n");
    buffer.append("    debugOutput \"unique file is $filename\"\n");
    buffer.append("    return \"$filename\"\n");
    buffer.append("}\n");
    // `fetchFirstColumn` returns the first element of the next fetched row. Its callers treat only
    // an exact match with an expected string as a hit.
    buffer.append("proc fetchFirstColumn { connection } {\n");
    buffer.append("    return [lindex [orafetch $connection] 0]\n");
    buffer.append("}\n");
    // `connectionIsDBA` looks for a DBA grant among the connected user's own role privileges. It
    // returns 1 only when the fetched value is exactly `DBA`, and 0 otherwise.
    buffer.append("proc connectionIsDBA { connection } {\n");
    buffer.append("    global oramsg\n");
    buffer.append("    set sqlstr \"SELECT granted_role FROM sys.user_role_privs WHERE granted_role='DBA'\"    \n");
    buffer.append("    doSQL $connection $sqlstr\n");
    buffer.append("    \n");
    buffer.append("    debugOutput \"dba check executed, rc is $oramsg(rc)\"\n");
    buffer.append("    set role [fetchFirstColumn $connection]\n");
    buffer.append("    debugOutput \"role is $role\"\n");
    buffer.append("    debugOutput \"dba check executed, num rows is $oramsg(rows)\"\n");
    buffer.append("    if { $role == \"DBA\" } { \n");
    buffer.append("            debugOutput \"connection is dba\"\n");
    buffer.append("            return 1\n");
    buffer.append("    }\n");
    buffer.append("    debugOutput \"connection was not dba\"\n");
    buffer.append("    return 0\n");
    buffer.append("}\n");
    // The format is `user/password@connect`; for example, `u`, `p` and `db` give `u/p@db`.
    buffer.append("proc formatSQLConnectString { username passwd connectString } {\n");
    buffer.append("    set str \"$username/$passwd@$connectString\"\n");
    buffer.append("    return $str\n");
    buffer.append("}\n");
    // Doubling single quotes lets a value sit inside a `'...'` SQL literal; for example, `it's`
    // becomes `it''s`. `sqlIdentifier` below does the same for double quotes inside a `"..."`
    // identifier, turning `a"b` into `a""b`.
    buffer.append("proc sqlLiteral { str } {\n");
    buffer.append("    return [string map {' ''} $str]\n");
    buffer.append("}\n");
    buffer.append("proc sqlIdentifier { str } {\n");
    buffer.append("    return [string map [list \\\" \\\"\\\"] $str]\n");
    buffer.append("}\n");
    // The PL/SQL block is assembled by Tcl substitution before it is sent, with the template name
    // passed through `sqlLiteral`. `oraplexec` fills the `:inProgress` bind, and the first element
    // of its return list, 1 or 0, is returned. Any execution error goes straight to `orafail`.
    buffer.append("proc isInstantiatiationInProgress {} {\n");
    buffer.append("    global backendConnection\n");
    buffer.append("    global templateName\n");
    buffer.append("    global oramsg\n");
    buffer.append("    set checkInstantiation \"\n");
    buffer.append("DECLARE\n");
    buffer.append("   p BOOLEAN;\n");
    buffer.append("BEGIN\n");
    buffer.append("   p := sys.dbms_ias_inst.instantiation_in_progress('[sqlLiteral $templateName]');\n");
    buffer.append("   IF (p) THEN\n");
    buffer.append("      :inProgress := 1;\n");
    buffer.append("   ELSE\n");
    buffer.append("      :inProgress := 0;\n");
    buffer.append("   END IF;\n");
    buffer.append("END;\n");
    buffer.append("    \"\n");
    buffer.append("    puts [convertout $oramsg(agent_characterset) $checkInstantiation]\n");
    buffer.append("    if {[catch {oraplexec $backendConnection $checkInstantiation :inProgress \"\"} retlist]} {\n");
    buffer.append("        orafail $retlist\n");
    buffer.append("    }\n");
    buffer.append("    return [lindex $retlist 0]\n");
    buffer.append("    \n");
    buffer.append("}\n");
    // Callers write the literal text `$password` where a secret belongs. The first `string map`
    // replaces it with asterisks for the echoed copy, and the second replaces it with `passwd` for
    // the statement actually executed. With the default empty `passwd`, the placeholder simply
    // disappears. A nonzero `oramsg(rc)` after execution is escalated through `orafail`.
    buffer.append("proc doPLSQL { connection sqlstr {passwd \"\"} } {\n");
    buffer.append("    global oramsg\n");
    buffer.append("    set outputstr [string map [list {$password} \"*******\"] $sqlstr]\n");
    buffer.append("    puts [convertout $oramsg(agent_characterset) \"$outputstr\"]\n");
    buffer.append("    set sqlstr [string map [list {$password} $passwd] $sqlstr]\n");
    buffer.append("    oraplexec $connection $sqlstr\n");
    buffer.append("    if { $oramsg(rc) != 0 } {\n");
    buffer.append("        orafail [format \""+DbCacheMisc.getMessage("0665")+"\" $oramsg(rc)]\n");
    buffer.append("    }\n");
    buffer.append("}\n");
    // `doSQL` masks and substitutes `$password` the same way as `doPLSQL`, but it checks no return
    // code. It returns whatever `orasql` returns, so callers inspect that value or `oramsg(rc)`
    // themselves.
    buffer.append("proc doSQL { connection sqlstr {passwd \"\"} } {\n");
    buffer.append("    global oramsg\n");
    buffer.append("    set outputstr [string map [list {$password} \"*******\"] $sqlstr]\n");
    buffer.append("    puts [convertout $oramsg(agent_characterset) $outputstr]\n");
    buffer.append("    set sqlstr [string map [list {$password} $passwd] $sqlstr]\n");
    buffer.append("    orasql $connection $sqlstr\n");
    buffer.append("}\n");
    // The owner's password is quoted with `sqlLiteral` before substitution because it lands inside
    // the single-quoted `authpw` literal.
    buffer.append("proc startIasInst { } {\n");
    buffer.append("    global backendConnection\n");
    buffer.append("    global templateName\n");
    buffer.append("    global templateOwner\n");
    buffer.append("    global templateOwnerPassword\n");
    buffer.append("    global backendIASConnectString\n");
    buffer.append("    debugOutput \"running start_ias_inst\"\n");
    buffer.append("    set startIasSQL \"BEGIN \n");
    buffer.append("    sys.dbms_ias_inst.start_ias_inst(\n");
    // Java `\\\"` emits Tcl `\"`, so PL/SQL receives `'"name"'`: the template name wrapped in
    // double quotes inside a string literal.
    buffer.append("        ias_template_name => '\\\"[sqlLiteral $templateName]\\\"', \n");
    buffer.append("        authuser => '[sqlLiteral $templateOwner]', \n");
    // Java `\\$` emits Tcl `\$`, so the double-quoted Tcl string keeps the literal text
    // `$password` instead of substituting a variable. `doPLSQL` later replaces that text.
    buffer.append("        authpw => '\\$password', \n");
    buffer.append("        connstr => '[sqlLiteral $backendIASConnectString]'); \n");
    buffer.append("END;\"\n");
    buffer.append("    doPLSQL $backendConnection $startIasSQL [sqlLiteral $templateOwnerPassword]\n");
    buffer.append("}\n");
    // `dropSingleMidtier` prints an error instead of raising it, so a missing target site does not
    // stop the caller.
    buffer.append("proc dropSingleMidtier { globalName } {\n");
    buffer.append("    global oramsg\n");
    buffer.append("    global backendConnection\n");
    buffer.append("    \n");
    buffer.append("    set sqlstr \"BEGIN \n");
    buffer.append("    sys.dbms_ias_template_internal.drop_target_site(target_database => '\\\"[sqlLiteral $globalName]\\\"'); \n");
    buffer.append("END;\"\n");
    buffer.append("    if { [catch {doPLSQL $backendConnection $sqlstr} result]} {\n");
    buffer.append("        puts [convertout $oramsg(agent_characterset) $result]\n");
    buffer.append("        puts [convertout $oramsg(agent_characterset) $oramsg(errortxt)]\n");
    buffer.append("    } else {\n");
    buffer.append("        debugOutput \"dropped midtier $globalName\"\n");
    buffer.append("    }\n");
    buffer.append("}\n");
    // On failure, `registerSingleMidtier` prints the error and then raises it through `orafail`.
    // `registerMidtiers` catches that and keeps the text as the midtier's `registerResult`.
    buffer.append("proc registerSingleMidtier { globalName connectString } {\n");
    buffer.append("    global oramsg\n");
    buffer.append("    global backendConnection\n");
    buffer.append("    set sqlstr \"BEGIN \n");
    buffer.append("    sys.dbms_ias_template_internal.create_target_site(\n");
    buffer.append("        target_database => '\\\"[sqlLiteral $globalName]\\\"',\n");
    buffer.append("        target_comment => '',\n");
    buffer.append("        connect_string => '[sqlLiteral $connectString]'); \n");
    buffer.append("END;\"\n");
    buffer.append("    if { [catch {doPLSQL $backendConnection $sqlstr} result]} {\n");
    buffer.append("        debugOutput \"create_target_site: seems like an error occured\"\n");
    buffer.append("        puts [convertout $oramsg(agent_characterset) $result]\n");
    buffer.append("        puts [convertout $oramsg(agent_characterset) $oramsg(errortxt)]\n");
    buffer.append("        orafail $result\n");
    buffer.append("    } else {\n");
    buffer.append("        debugOutput \"registered midtier $globalName\"\n");
    buffer.append("    }\n");
    buffer.append("}\n");
    buffer.append("proc registerMidtiers { } {\n");
    buffer.append("    global oramsg\n");
    buffer.append("    global midtiers\n");
    buffer.append("    global numMidTiers\n");
    buffer.append("    \n");
    buffer.append("    puts [convertout $oramsg(agent_characterset) \""+DbCacheMisc.getMessage("0664")+"\"]\n");
    buffer.append("    for {set i 0} {$i < $numMidTiers} {incr i} {\n");
    buffer.append("        # Don't register if import failed or the template didn't get created\n");
    // Tcl `expr` evaluates `||` lazily, so `templateExistsOnBackend`, which needs a midtier
    // connection, is only reached when `doneFlag` is 1. That happens only after the import pipe,
    // and therefore the connection, was set up.
    buffer.append("        if { $midtiers(doneFlag,$i) != 1  || ! [templateExistsOnBackend $i] } {\n");
    buffer.append("            continue\n");
    buffer.append("        }\n");
    buffer.append("        # eat any drop errors, the global name may not yet exist on the backend\n");
    // Dropping first makes the registration step repeatable. The site is always recreated with the
    // current connect string.
    buffer.append("        catch {dropSingleMidtier [getGlobalName $midtiers(connection,$i)]}\n");
    buffer.append("        # do the register of the midtier on the backend\n");
    // A nonzero `catch` code stores the error text. `reportImportResults` prints it, and
    // `checkImportFailure` counts the midtier as failed.
    buffer.append("        set code [catch {\n");
    buffer.append("            registerSingleMidtier [getGlobalName $midtiers(connection,$i)] $midtiers(connectString,$i) \n");
    buffer.append("        } result]\n");
    buffer.append("        if { $code > 0 } {\n");
    buffer.append("            set midtiers(registerResult,$i) $result\n");
    buffer.append("        }\n");
    buffer.append("    }    \n");
    buffer.append("    puts [convertout $oramsg(agent_characterset) \""+DbCacheMisc.getMessage("0663")+"\"]\n");
    buffer.append("}\n");
    // `finishIasInst` prints any error instead of raising it, because `main` calls it during
    // cleanup and must still go on to report results.
    buffer.append("proc finishIasInst { } {\n");
    buffer.append("    global backendConnection\n");
    buffer.append("    global templateName\n");
    buffer.append("    global oramsg\n");
    buffer.append("    debugOutput \"finishIasInst\"\n");
    buffer.append("    set sqlstr \"BEGIN \n");
    buffer.append("    sys.dbms_ias_inst.finish_ias_inst( ias_template_name => '\\\"[sqlLiteral $templateName]\\\"'); \n");
    buffer.append("END;\"\n");
    buffer.append("    if { [catch {doPLSQL $backendConnection $sqlstr} result]} {\n");
    buffer.append("        debugOutput \"finishIasInst: seems like an error occured\"\n");
    buffer.append("        puts [convertout $oramsg(agent_characterset) $result]\n");
    buffer.append("        puts [convertout $oramsg(agent_characterset) $oramsg(errortxt)]\n");
    buffer.append("    } else {\n");
    buffer.append("        debugOutput \"finishIasInst: seems to have worked OK\"\n");
    buffer.append("    }\n");
    buffer.append("}\n");
    // `getExeFor` builds `orahome/bin/exeFile` with `file join`; `exp` and `imp` are located this
    // way.
    buffer.append("proc getExeFor { exeFile } {\n");
    buffer.append("    global oramsg\n");
    buffer.append("    set tmpPath [file join $oramsg(orahome) bin $exeFile]\n");
    buffer.append("    return $tmpPath\n");
    buffer.append("}\n");
    buffer.append("proc exportTemplate { } {\n");
    buffer.append("    global exportParfile\n");
    buffer.append("    global templateName\n");
    buffer.append("    global oramsg\n");
    buffer.append("    if { [catch {\n");
    buffer.append("        createExportParfile\n");
    buffer.append("        set expCommand [getExeFor \"exp\"]\n");
    buffer.append("        puts [convertout $oramsg(agent_characterset) \"$expCommand parfile=$exportParfile\"]\n");
    // Redirecting stderr to the script's stdout channel keeps `exec` from treating `exp`'s stderr
    // messages as a failure. A nonzero exit status still raises, which leads to `orafail` below.
    // The value held in `expOutput` is what `exp` wrote to stdout.
    buffer.append("        set expOutput [exec $expCommand parfile=$exportParfile 2>@ stdout]\n");
    buffer.append("    } result] } {\n");
    buffer.append("        puts [convertout $oramsg(agent_characterset) $result]\n");
    buffer.append("        orafail [convertout $oramsg(agent_characterset) \""+DbCacheMisc.getMessage("0619")+"\"]\n");
    buffer.append("    }\n");
    // The export parfile is removed on this path, after a successful `exp` run.
    buffer.append("    removeExportParfile\n");
    buffer.append("    puts [convertout $oramsg(agent_characterset) $expOutput]\n");
    buffer.append("}\n");
    buffer.append("proc deleteExportFile { } {\n");
    buffer.append("    global exportFilename\n");
    buffer.append("    global oramsg\n");
    buffer.append("    debugOutput \"deleting export file $exportFilename\"\n");
    // A missing dump, for example when the export never ran, yields a message instead of an error,
    // so the cleanup in `main` continues.
    buffer.append("    if { [file exists $exportFilename] } {\n");
    buffer.append("        file delete $exportFilename\n");
    buffer.append("    } else {\n");
    buffer.append("        puts [convertout $oramsg(agent_characterset) [format \""+DbCacheMisc.getMessage("0618")+"\" $exportFilename]]\n");
    buffer.append("    }\n");
    buffer.append("}\n");
    // `createTemplateOwner` creates the template owner on a midtier and grants it CONNECT and DBA,
    // returning 1 on success. When the `catch` code is nonzero, it drops the user and returns 0.
    buffer.append("proc createTemplateOwner { database } {\n");
    buffer.append("    global midtiers\n");
    buffer.append("    global templateOwner\n");
    buffer.append("    global templateOwnerPassword\n");
    buffer.append("    debugOutput \"createTemplateOwner $database\"\n");
    buffer.append("    set connection $midtiers(connection,$database)\n");
    buffer.append("    set err [catch {\n");
    // The password enters through the `$password` placeholder, so `doSQL` echoes asterisks. On the
    // next line it is passed through `sqlIdentifier` because `IDENTIFIED BY` takes it in double
    // quotes.
    buffer.append("        set sqlstr \"CREATE USER \\\"[sqlIdentifier $templateOwner]\\\"  PROFILE \\\"DEFAULT\\\" IDENTIFIED BY \\\"\\$password\\\" DEFAULT TABLESPACE \\\"SYSTEM\\\" TEMPORARY TABLESPACE \\\"SYSTEM\\\" ACCOUNT UNLOCK\"\n");
    buffer.append("        set result [doSQL $connection $sqlstr [sqlIdentifier $templateOwnerPassword]]\n");
    buffer.append("        if { $result != 0 } {\n");
    buffer.append("            return 0\n");
    buffer.append("        }\n");
    buffer.append("        set sqlstr \"GRANT \\\"CONNECT\\\" TO \\\"[sqlIdentifier $templateOwner]\\\"\"\n");
    buffer.append("        doSQL $connection $sqlstr\n");
    buffer.append("        if { $result != 0 } {\n");
    buffer.append("            return 0\n");
    buffer.append("        }\n");
    buffer.append("        \n");
    buffer.append("        set sqlstr \"GRANT \\\"DBA\\\" TO \\\"[sqlIdentifier $templateOwner]\\\"\"\n");
    buffer.append("        doSQL $connection $sqlstr\n");
    buffer.append("        if { $result != 0 } {\n");
    buffer.append("            return 0\n");
    buffer.append("        }\n");
    buffer.append("    } value]\n");
    // A `return 0` inside the catch body does not leave the proc. `catch` reports it as code 2, so
    // that path also reaches the drop-user cleanup here.
    buffer.append("    if { $err != 0 } {\n");
    buffer.append("        debugOutput \"couldn't create user $templateOwner, err == $err, cleaning up\"\n");
    buffer.append("        debugOutput $value\n");
    buffer.append("        set sqlstr \"DROP USER \\\"[sqlIdentifier $templateOwner]\\\"\"\n");
    buffer.append("        catch {doSQL $connection $sqlstr}\n");
    buffer.append("        return 0\n");
    buffer.append("    }\n");
    buffer.append("    return 1\n");
    buffer.append("}\n");
    buffer.append("proc templateOwnerExists { database } {\n");
    buffer.append("    global oramsg\n");
    buffer.append("    global midtiers\n");
    buffer.append("    global templateOwner\n");
    buffer.append("    set connection $midtiers(connection,$database)\n");
    buffer.append("    \n");
    // The lookup matches the stored username exactly, so a template owner given in a different
    // case from the stored one is reported as absent.
    buffer.append("    set sqlstr \"SELECT username FROM sys.all_users WHERE username='[sqlLiteral $templateOwner]'\"\n");
    buffer.append("    doSQL $connection $sqlstr\n");
    buffer.append("    if { [fetchFirstColumn $connection] == $templateOwner } {\n");
    buffer.append("        debugOutput \"user exists\"\n");
    buffer.append("        return 1\n");
    buffer.append("    }\n");
    buffer.append("    debugOutput \"user does not exist\"\n");
    buffer.append("    return 0\n");
    buffer.append("}\n");
    // `getGlobalName` uses `orasql` directly rather than `doSQL`, so the query is not echoed.
    // `getMidtierName` calls it repeatedly while printing.
    buffer.append("proc getGlobalName { connection } {\n");
    buffer.append("    global oramsg\n");
    buffer.append("    set sqlstr \"SELECT global_name FROM sys.global_name\"\n");
    buffer.append("    orasql $connection $sqlstr\n");
    buffer.append("    \n");
    buffer.append("    debugOutput \"global name check executed, rc is $oramsg(rc)\"\n");
    buffer.append("    set globalName [fetchFirstColumn $connection]\n");
    buffer.append("    debugOutput \"globalName is $globalName\"\n");
    buffer.append("    debugOutput \"num rows is $oramsg(rows)\"\n");
    buffer.append("    return $globalName\n");
    buffer.append("}\n");
    buffer.append("proc userIsDBA {connection username} {\n");
    buffer.append("    global oramsg\n");
    // This check asks about a named user through `dba_role_privs`, whereas `connectionIsDBA` looks
    // at the connected session's own grants.
    buffer.append("    set sqlstr \"SELECT granted_role FROM sys.dba_role_privs WHERE grantee='[sqlLiteral $username]' AND granted_role='DBA'\"\n");
    buffer.append("    doSQL $connection $sqlstr\n");
    buffer.append("    \n");
    buffer.append("    debugOutput \"dba check executed, rc is $oramsg(rc)\"\n");
    buffer.append("    set role [fetchFirstColumn $connection]\n");
    buffer.append("    debugOutput \"role is $role\"\n");
    buffer.append("    debugOutput \"dba check executed, num rows is $oramsg(rows)\"\n");
    buffer.append("    if { $role == \"DBA\" } { \n");
    buffer.append("            debugOutput \"user is dba\"\n");
    buffer.append("            return 1\n");
    buffer.append("    }\n");
    buffer.append("    debugOutput \"template owner was not dba\"\n");
    buffer.append("    return 0\n");
    buffer.append("   \n");
    buffer.append("}\n");
    buffer.append("proc templateExistsOnBackend { database } {\n");
    buffer.append("    global backendConnection\n");
    buffer.append("    global templateName\n");
    buffer.append("    global midtiers\n");
    buffer.append("    global oramsg\n");
    buffer.append("    set globalName [getGlobalName $midtiers(connection,$database)]\n");
    // A backend row in `dba_ias_sites` that pairs this template name with the midtier's global
    // name is what counts as the template existing for that midtier.
    buffer.append("    set sqlstr \"SELECT ias_template_name FROM sys.dba_ias_sites WHERE ias_template_name = '[sqlLiteral $templateName]' AND site_name = '[sqlLiteral $globalName]'\"\n");
    buffer.append("    orasql $backendConnection $sqlstr    \n");
    buffer.append("    set cached [fetchFirstColumn $backendConnection]\n");
    buffer.append("    \n");
    buffer.append("    if { $cached == $templateName } {\n");
    buffer.append("        return 1\n");
    buffer.append("    }\n");
    buffer.append("    return 0\n");
    buffer.append("}\n");
    // `templateOwnerIsDBA` applies the DBA check to the template owner over the given midtier's
    // connection.
    buffer.append("proc templateOwnerIsDBA { database } {\n");
    buffer.append("    global midtiers\n");
    buffer.append("    global templateOwner\n");
    buffer.append("    set connection $midtiers(connection,$database)\n");
    buffer.append("    return [userIsDBA $connection $templateOwner]\n");
    buffer.append("}\n");
    // `validateMidtierAccount` returns 1 when the owner already has DBA. It returns 0 when the
    // owner exists without DBA, leaving that account unchanged. Otherwise it creates the owner and
    // returns 1 only if creation succeeded.
    buffer.append("proc validateMidtierAccount { database } {\n");
    buffer.append("    global templateOwner\n");
    buffer.append("    debugOutput \"checking if template owner is DBA\"\n");
    buffer.append("    if { [templateOwnerIsDBA $database] == 1} {\n");
    buffer.append("        return 1\n");
    buffer.append("    }\n");
    buffer.append("    # try to create user if they don't exist yet\n");
    buffer.append("    debugOutput \"checking if owner exists at all\"\n");
    buffer.append("    if { [templateOwnerExists $database] == 1 } {\n");
    buffer.append("        return 0\n");
    buffer.append("    }\n");
    buffer.append("    # owner doesn't exist, create as DBA\n");
    buffer.append("    debugOutput \"creating owner\"\n");
    buffer.append("    if { [createTemplateOwner $database] == 0 } {\n");
    buffer.append("        return 0\n");
    buffer.append("    }\n");
    buffer.append("    return 1\n");
    buffer.append("}\n");
    buffer.append("proc debugOutput { str } {\n");
    buffer.append("    global debugOn\n");
    buffer.append("    if { [info exists debugOn] && $debugOn == 1 } {\n");
    buffer.append("        puts $str\n");
    buffer.append("    }\n");
    buffer.append("}\n");
    buffer.append("proc getImportCommand {parfilename} {\n");
    buffer.append("    global oramsg\n");
    buffer.append("    global exportFilename\n");
    buffer.append("    debugOutput \"getImportCommand starting\"\n");
    // Only the parfile name appears on the echoed and executed command line; the password stays
    // inside the parfile.
    buffer.append("    set impCommand [getExeFor \"imp\"]\n");
    buffer.append("    puts [convertout $oramsg(agent_characterset) \"$impCommand parfile=$parfilename\"]\n");
    // The returned string ends with "2>@1" because it is opened as a pipeline, and that
    // merges imp stderr into what reader collects.
    buffer.append("    return \"$impCommand parfile=$parfilename 2>@1\"\n");
    buffer.append("}\n");
    // `reader` is the `fileevent` handler for one `imp` pipe. Each call appends up to 1024
    // available characters to `midtiers(output,index)`. At end of file it closes the pipe with
    // status 1.
    buffer.append("proc reader { pipe database } {\n");
    buffer.append("    global midtiers\n");
    buffer.append("    set err [ catch {\n");
    // The `return` here is caught as code 2, which the error test below ignores, so a normal end
    // of file is not also reported as an error.
    buffer.append("        if { [eof $pipe] } {\n");
    buffer.append("            # close normally\n");
    buffer.append("            finishedWithPipe $pipe $database 1\n");
    buffer.append("            return\n");
    buffer.append("        }\n");
    buffer.append("        # read, save imp output from pipe\n");
    buffer.append("        set data [read $pipe 1024]\n");
    // Each chunk is appended after a space, so the collected output is the chunks joined by single
    // spaces.
    buffer.append("        set midtiers(output,$database) \"$midtiers(output,$database) $data\"\n");
    buffer.append("    } result ]\n");
    buffer.append("    \n");
    buffer.append("    # handle caught error codes the only errors are 1,\n");
    buffer.append("    # and user defined errors, >=5  \n");
    // `catch` codes 2 to 4 come from `return`, `break` and `continue`. Code 1 is an error, and
    // codes 5 and up are user-defined, so only those close the pipe with status -1.
    buffer.append("    if { $err == 1 || $err >= 5 } {\n");
    buffer.append("        # close with error condition\n");
    buffer.append("        debugOutput $result\n");
    buffer.append("        finishedWithPipe $pipe $database -1\n");
    buffer.append("    }\n");
    buffer.append("}\n");
    // `finishedWithPipe` closes the pipe, records the status as `doneFlag`, and writes `doneSig`.
    // That write is what wakes the `vwait` in `waitForPipesToClose`.
    buffer.append("proc finishedWithPipe { pipe database status } {\n");
    buffer.append("    global doneSig\n");
    buffer.append("    global midtiers\n");
    buffer.append("    global oramsg\n");
    buffer.append("    if { $status == 1} {\n");
    buffer.append("        debugOutput \"\\n************************************ $database is done\"\n");
    buffer.append("    } else {\n");
    buffer.append("        puts [convertout $oramsg(agent_characterset) [format \""+DbCacheMisc.getMessage("0617")+"\" [getMidtierName $database]]]\n");
    buffer.append("    }\n");
    // Closing a command pipeline can raise, for instance when the child exited with a nonzero
    // status. The `catch` keeps that from skipping the status update and the wake-up below.
    buffer.append("    catch {close $pipe}\n");
    buffer.append("    setMidtierStatus $database $status\n");
    buffer.append("    set doneSig 1\n");
    buffer.append("}\n");
    // Status values used in the script are 1 for normal end of file, -1 for a read error and -2
    // for a failure before the pipe was opened.
    buffer.append("proc setMidtierStatus { database status} {\n");
    buffer.append("    global midtiers\n");
    buffer.append("    set midtiers(doneFlag,$database) $status\n");
    buffer.append("    debugOutput \" set midtier $database to doneFlag  $midtiers(doneFlag,$database)\"\n");
    buffer.append("}\n");
    buffer.append("proc pipeStillOpen { } {\n");
    buffer.append("    global numMidTiers\n");
    buffer.append("    global midtiers\n");
    buffer.append("    for {set i 0} {$i < $numMidTiers} {incr i} {\n");
    buffer.append("        debugOutput \"checking midtier doneFlag $i is  $midtiers(doneFlag,$i)\"\n");
    // Only 0 counts as open, so midtiers marked -1 or -2 never hold up the wait.
    buffer.append("        if { $midtiers(doneFlag,$i) == 0 } {\n");
    buffer.append("            debugOutput \"pipe $i is still open\"\n");
    buffer.append("            return 1\n");
    buffer.append("        }\n");
    buffer.append("    }\n");
    buffer.append("    return 0\n");
    buffer.append("}\n");
    // `vwait` runs the event loop, which dispatches `reader` calls. Each `finishedWithPipe` write
    // to `doneSig` returns control here to re-check. Example: with three midtiers, one failed at
    // setup, the loop waits through two wake-ups. With no pending midtier, it never waits at all.
    buffer.append("proc waitForPipesToClose { } {\n");
    buffer.append("    global doneSig\n");
    buffer.append("    while { [pipeStillOpen] } {\n");
    buffer.append("        debugOutput \"starting to wait\"\n");
    buffer.append("        vwait doneSig\n");
    buffer.append("        debugOutput \"done waiting, one cycle\"\n");
    buffer.append("    }\n");
    buffer.append("    debugOutput \"done waiting\"\n");
    buffer.append("}\n");
    // `deleteParfiles` runs only after every pipe has closed, so no `imp` process is still reading
    // its parfile.
    buffer.append("proc deleteParfiles { } {\n");
    buffer.append("    global numMidTiers\n");
    buffer.append("    global midtiers\n");
    buffer.append("    for {set i 0} {$i < $numMidTiers} {incr i} {\n");
    buffer.append("        removeImportParfile $i\n");
    buffer.append("    }\n");
    buffer.append("}\n");
    // `getMidtierName` uses the database global name when a connection exists. Otherwise it falls
    // back to the raw connect string, which is all that is known about a midtier that never
    // connected.
    buffer.append("proc getMidtierName { database } {\n");
    buffer.append("    global midtiers\n");
    buffer.append("    if { [info exists midtiers(connection,$database)] } {\n");
    buffer.append("        set displayName [getGlobalName $midtiers(connection,$database)]\n");
    buffer.append("    } else {\n");
    buffer.append("        set displayName $midtiers(connectString,$database)\n");
    buffer.append("    }\n");
    buffer.append("    return $displayName\n");
    buffer.append("}\n");
    // `outputMidtierResults` prints the collected `imp` output, or the setup error message stored
    // in its place, between a header and a footer message for each midtier.
    buffer.append("proc outputMidtierResults { } {\n");
    buffer.append("    global numMidTiers\n");
    buffer.append("    global midtiers\n");
    buffer.append("    global oramsg\n");
    buffer.append("    for {set i 0} {$i < $numMidTiers} {incr i} {\n");
    buffer.append("        set displayName [getMidtierName $i]\n");
    buffer.append("        puts [convertout $oramsg(agent_characterset) [format \""+DbCacheMisc.getMessage("0650")+"\" $displayName]]\n");
    buffer.append("        if { $midtiers(doneFlag,$i) != 1 } {\n");
    buffer.append("            debugOutput \"WARNING: import did not run on $displayName\"\n");
    buffer.append("        }\n");
    buffer.append("        debugOutput \"doneFlag for $i is $midtiers(doneFlag,$i)\"\n");
    buffer.append("        #puts [convertout $oramsg(agent_characterset) [format \""+DbCacheMisc.getMessage("0616")+"\" $displayName]]\n");
    buffer.append("        puts $midtiers(output,$i)\n");
    buffer.append("        puts [convertout $oramsg(agent_characterset) [format \""+DbCacheMisc.getMessage("0651")+"\" $displayName]]\n");
    buffer.append("        puts [convertout $oramsg(agent_characterset) \"\"]\n");
    buffer.append("    }\n");
    buffer.append("}\n");
    buffer.append("proc scanMidtierImportErrors { database } {\n");
    buffer.append("    global midtiers\n");
    buffer.append("    set impOutput $midtiers(output,$database)\n");
    buffer.append("    # search output for \"bad\" error\n");
    buffer.append("    set outputLines [split $impOutput \\n]\n");
    buffer.append("    for {set i 0} {$i < [llength $outputLines]} {incr i} {\n");
    buffer.append("        set thisLine [lindex $outputLines $i]\n");
    buffer.append("        # see if this line has an error on it\n");
    // Only lines beginning with `ORA-23536:` are recorded as import errors. Other ORA messages in
    // the output do not make a midtier count as failed here.
    buffer.append("        if { [regexp -lineanchor {^ORA-23536:.*$} $thisLine] } {\n");
    buffer.append("            debugOutput \"found fatal error: $thisLine\"\n");
    buffer.append("            append midtiers(importErrors,$database) \"$thisLine\\n\"\n");
    buffer.append("        }\n");
    buffer.append("    }\n");
    buffer.append("}\n");
    buffer.append("proc scanImportErrors { } {\n");
    buffer.append("    global numMidTiers\n");
    buffer.append("    debugOutput \"scanning $numMidTiers midtiers\"\n");
    buffer.append("    for {set i 0} {$i < $numMidTiers} {incr i} {\n");
    buffer.append("        debugOutput \"scanning for errors on $i\"\n");
    buffer.append("        scanMidtierImportErrors $i\n");
    buffer.append("    }    \n");
    buffer.append("}\n");
    // `importTemplateToMidtiers` prepares midtiers one at a time: it connects, requires DBA,
    // validates or creates the template owner, writes the parfile, and starts `imp`. The imports
    // then run concurrently and are collected through the event loop before schedules and
    // registrations are set.
    buffer.append("proc importTemplateToMidtiers { } {\n");
    buffer.append("    global doneSig\n");
    buffer.append("    global numMidTiers\n");
    buffer.append("    global midtiers\n");
    buffer.append("    global oramsg\n");
    // `doneSig` is reset before any pipe can finish, so every later write by `finishedWithPipe` is
    // a fresh wake-up for `vwait`.
    buffer.append("    set doneSig 0\n");
    buffer.append("    # this really is prep + run, but we only display the prep part in the output\n");
    buffer.append("    # at this point (to keep the output serialized, otherwise it could get garbled).\n");
    buffer.append("    puts [convertout $oramsg(agent_characterset) \""+DbCacheMisc.getMessage("0660")+"\"]\n");
    buffer.append("    \n");
    buffer.append("    # create midtier accounts (if required)\n");
    buffer.append("    # open pipes for import process, \n");
    buffer.append("    debugOutput \"numMidTiers is $numMidTiers\"\n");
    buffer.append("    for {set i 0} {$i < $numMidTiers} {incr i} {\n");
    buffer.append("        if { [catch {\n");
    buffer.append("            debugOutput \"making midtier connection\"\n");
    // A `continue` inside the `catch` body is caught as code 4. The `if` branch at the end then
    // runs, setting -2 again, before the loop moves to the next midtier.
    buffer.append("            if { ! [makeMidtierConnection $i] } {\n");
    buffer.append("                set midtiers(output,$i) \\\n");
    buffer.append("                    [convertout $oramsg(agent_characterset) \\\n");
    buffer.append("                         [format \""+DbCacheMisc.getMessage("0615")+"\" $midtiers(connectString,$i)]]\n");
    buffer.append("                setMidtierStatus $i -2\n");
    buffer.append("                continue\n");
    buffer.append("            }\n");
    buffer.append("            if { ! [connectionIsDBA $midtiers(connection,$i)] } {\n");
    buffer.append("                set midtiers(output,$i) \\\n");
    buffer.append("                    [convertout $oramsg(agent_characterset)\\\n");
    buffer.append("                         [format \""+DbCacheMisc.getMessage("0614")+"\" $midtiers(connectString,$i)]]\n");
    buffer.append("                setMidtierStatus $i -2\n");
    buffer.append("                continue\n");
    buffer.append("            }\n");
    buffer.append("            debugOutput \"validating owner account\"\n");
    buffer.append("            if { ! [validateMidtierAccount $i] } {\n");
    buffer.append("                set midtiers(output,$i) [convertout $oramsg(agent_characterset) \\\n");
    buffer.append("                                             [format \""+DbCacheMisc.getMessage("0613")+"\" $midtiers(connectString,$i)]]\n");
    buffer.append("                setMidtierStatus $i -2\n");
    buffer.append("                continue\n");
    buffer.append("            }\n");
    buffer.append("            createImportParfile $i\n");
    buffer.append("            #debugOutput \"importing to $midtiers(importConnectString,$i)\"\n");
    buffer.append("            set command [getImportCommand $midtiers(importParfile,$i)]\n");
    // The leading pipe character makes `open` start the command as a pipeline readable from the
    // script, with `imp`'s stderr merged in by the `2>@1` suffix.
    buffer.append("            set pipe [open \"|$command\"]\n");
    // Non-blocking mode lets each `read` in `reader` return only what is available, so one slow
    // import does not stall the handlers for the others.
    buffer.append("            fconfigure $pipe -blocking 0\n");
    // The handler captures this pipe and index, so output from each process lands in its own
    // midtier slot.
    buffer.append("            fileevent $pipe readable [list reader $pipe $i]\n");
    buffer.append("        } result] } {\n");
    buffer.append("            debugOutput $result\n");
    buffer.append("            setMidtierStatus $i -2\n");
    buffer.append("        }\n");
    buffer.append("    }\n");
    buffer.append("    puts [convertout $oramsg(agent_characterset) \""+DbCacheMisc.getMessage("0661")+"\"]\n");
    buffer.append("    \n");
    buffer.append("    waitForPipesToClose\n");
    buffer.append("    deleteParfiles\n");
    buffer.append("    # note: we do as little as possible in the pipe handler\n");
    buffer.append("    # because it fails rather ungracefully.  To minimize problems\n");
    buffer.append("    # on error, we take care setting the refresh group, displaying\n");
    buffer.append("    # results, etc... after everyone is done.\n");
    buffer.append("    outputMidtierResults\n");
    buffer.append("    debugOutput \"scanning import errors\"\n");
    // `scanImportErrors` must run before `reportImportResults` and `checkImportFailure` in `main`,
    // since both read `importErrors`.
    buffer.append("    scanImportErrors\n");
    buffer.append("    setRefreshSchedule\n");
    buffer.append("    registerMidtiers\n");
    buffer.append("}\n");
    // `reportImportResults` assigns each midtier one of three outcomes: not run (`doneFlag` not 1,
    // or no backend site row), ran with recorded errors, or succeeded. Refresh and registration
    // failures are then printed independently of that outcome.
    buffer.append("proc reportImportResults { } {\n");
    buffer.append("    global numMidTiers\n");
    buffer.append("    global midtiers\n");
    buffer.append("    global oramsg\n");
    buffer.append("    global backendConnection\n");
    buffer.append("    puts [convertout $oramsg(agent_characterset) \"\"]\n");
    buffer.append("    puts [convertout $oramsg(agent_characterset) \"\"]\n");
    buffer.append("    puts [convertout $oramsg(agent_characterset) \""+DbCacheMisc.getMessage("0612")+"\"]\n");
    buffer.append("    puts [convertout $oramsg(agent_characterset) \"\"]\n");
    buffer.append("    for {set i 0} {$i < $numMidTiers} {incr i} {\n");
    buffer.append("        if { $midtiers(doneFlag,$i) != 1 || ! [templateExistsOnBackend $i] } {\n");
    buffer.append("            # import didn't run\n");
    buffer.append("            puts [convertout $oramsg(agent_characterset) \\\n");
    buffer.append("                      [format \""+DbCacheMisc.getMessage("0608")+"\" [getMidtierName $i]]]\n");
    buffer.append("            puts [convertout $oramsg(agent_characterset) $midtiers(output,$i)]\n");
    buffer.append("        } elseif { $midtiers(importErrors,$i) != \"\" } {\n");
    buffer.append("            # import ran but got errors\n");
    buffer.append("            puts [convertout $oramsg(agent_characterset)\\\n");
    buffer.append("                      [format \""+DbCacheMisc.getMessage("0609")+"\" [getMidtierName $i]]]\n");
    buffer.append("            puts [convertout $oramsg(agent_characterset) $midtiers(importErrors,$i)]\n");
    buffer.append("        } else {\n");
    buffer.append("            # import ran successfully\n");
    buffer.append("            puts [convertout $oramsg(agent_characterset) \\\n");
    buffer.append("                      [format \""+DbCacheMisc.getMessage("0610")+"\" [getMidtierName $i]]]\n");
    buffer.append("        }\n");
    buffer.append("        # check if refresh ran OK\n");
    buffer.append("        if { $midtiers(refreshResult,$i) != \"\" } {\n");
    buffer.append("            puts [convertout $oramsg(agent_characterset)\\\n");
    buffer.append("                      [format \""+DbCacheMisc.getMessage("0611")+"\" [getMidtierName $i]]]\n");
    buffer.append("            puts [convertout $oramsg(agent_characterset)\\\n");
    buffer.append("                      $midtiers(refreshResult,$i)]\n");
    buffer.append("        }\n");
    buffer.append("        # check if register ran OK\n");
    buffer.append("        if { $midtiers(registerResult,$i) != \"\" } {\n");
    buffer.append("            puts [convertout $oramsg(agent_characterset)\\\n");
    buffer.append("                      [format \""+DbCacheMisc.getMessage("0662")+"\" [getMidtierName $i] [getGlobalName $backendConnection] ]]\n");
    buffer.append("            puts [convertout $oramsg(agent_characterset)\\\n");
    buffer.append("                      $midtiers(registerResult,$i)]\n");
    buffer.append("        }\n");
    buffer.append("    }\n");
    buffer.append("    puts [convertout $oramsg(agent_characterset) \"\"]\n");
    buffer.append("}\n");
    // `checkImportFailure` counts midtiers failing any of five tests. Example: of three midtiers,
    // one failing setup and one with a refresh error gives 2. The count is kept in global
    // `numFailures` for the message in `main`.
    buffer.append("proc checkImportFailure { } {\n");
    buffer.append("    global numMidTiers\n");
    buffer.append("    global midtiers\n");
    buffer.append("    global numFailures\n");
    buffer.append("    set numFailures 0\n");
    buffer.append("    for {set i 0} {$i < $numMidTiers} {incr i} {\n");
    buffer.append("        if { $midtiers(importErrors,$i) != \"\" || $midtiers(doneFlag,$i) != 1 || $midtiers(refreshResult,$i) != \"\" || $midtiers(registerResult,$i) != \"\" || ! [ templateExistsOnBackend $i ] } {\n");
    buffer.append("            incr numFailures\n");
    buffer.append("        }\n");
    buffer.append("    }\n");
    buffer.append("    return $numFailures\n");
    buffer.append("}\n");
    // `getUpdateInterval` builds a day-based expression for `sysdate +`. Example: magnitude 30
    // with units `minutes` gives `30/1440`, and 2 `weeks` gives `2*7`.
    buffer.append("proc getUpdateInterval { magnitude  units } {\n");
    buffer.append("    \n");
    buffer.append("    switch -- $units {\n");
    buffer.append("        \"seconds\" { \n");
    buffer.append("            set daypart \"/86400\"\n");
    buffer.append("        }\n");
    buffer.append("        \"minutes\" { \n");
    buffer.append("            set daypart \"/1440\"\n");
    buffer.append("        }\n");
    buffer.append("        \"hours\" { \n");
    buffer.append("            set daypart \"/24\"\n");
    buffer.append("        }\n");
    buffer.append("        \"days\" { \n");
    buffer.append("            set daypart \"\"\n");
    buffer.append("        }\n");
    buffer.append("        \"weeks\" { \n");
    buffer.append("            set daypart \"*7\"\n");
    buffer.append("        }\n");
    // Any unrecognised unit is treated as minutes.
    buffer.append("        default { \n");
    buffer.append("            set daypart \"/1440\"\n");
    buffer.append("        }\n");
    buffer.append("    }\n");
    buffer.append("    set interval $magnitude\n");
    buffer.append("    append interval $daypart\n");
    buffer.append("    return $interval\n");
    buffer.append("}\n");
    // `getRefreshGroupName` reads the template's refresh group from the backend. It calls
    // `orafail` when the query returns a nonzero code or the group is empty. The name is returned
    // qualified by the template owner.
    buffer.append("proc getRefreshGroupName { } {\n");
    buffer.append("    global oramsg\n");
    buffer.append("    global templateName\n");
    buffer.append("    global templateOwner\n");
    buffer.append("    global backendConnection\n");
    buffer.append("    set sqlstr \"SELECT refresh_group_name FROM dba_ias_templates WHERE ias_template_name='[sqlLiteral $templateName]'\"\n");
    buffer.append("    doSQL $backendConnection $sqlstr\n");
    buffer.append("    if { $oramsg(rc) != 0 } {\n");
    buffer.append("        orafail [convertout $oramsg(agent_characterset) \""+DbCacheMisc.getMessage("0620")+"\"]\n");
    buffer.append("    }\n");
    buffer.append("    \n");
    buffer.append("    set refreshGroup [fetchFirstColumn $backendConnection]\n");
    buffer.append("    if { $refreshGroup == \"\" } {\n");
    buffer.append("        orafail [convertout $oramsg(agent_characterset) \""+DbCacheMisc.getMessage("0621")+"\"]\n");
    buffer.append("    }\n");
    buffer.append("    debugOutput \"refresh group is $refreshGroup\"\n");
    // The Java escapes emit a Tcl format of `"%s"."%s"`. For example, owner `T` and group `G`
    // yield `"T"."G"`.
    buffer.append("    return [format \"\\\"%s\\\".\\\"%s\\\"\" $templateOwner $refreshGroup]\n");
    buffer.append("}\n");
    // `setSchedule` changes the refresh group's schedule on the midtier's own connection, not on
    // the backend.
    buffer.append("proc setSchedule { database } {\n");
    buffer.append("    global numMidTiers\n");
    buffer.append("    global midtiers\n");
    buffer.append("    global templateOwner\n");
    buffer.append("    global templateName\n");
    buffer.append("    global refreshFirstStart\n");
    buffer.append("    global refreshIntervalMagnitude\n");
    buffer.append("    global refreshIntervalUnits\n");
    buffer.append("    global refreshGroupName\n");
    buffer.append("    set connection $midtiers(connection,$database)\n");
    // An empty or `NULL` first start sends `next_date` as SQL NULL and `interval` as the string
    // literal `'NULL'`.
    buffer.append("    if { $refreshFirstStart == \"\" || $refreshFirstStart == \"NULL\" } {\n");
    buffer.append("        set nextDateParam \"NULL\"\n");
    buffer.append("        set intervalParam \"'NULL'\"\n");
    buffer.append("    } else {\n");
    buffer.append("        # NOTE: this date format is shared with the Java code, don't change it\n");
    buffer.append("        # without updating the UI as well\n");
    buffer.append("        set nextDateParam \"to_date('[sqlLiteral $refreshFirstStart]', 'dd-MM-yyyy-HH24:MI:SS')\"\n");
    buffer.append("        set updateDelta [getUpdateInterval $refreshIntervalMagnitude $refreshIntervalUnits]\n");
    // The delta from `getUpdateInterval` is placed inside a quoted literal, so the interval
    // reaches the refresh call as text, for example `'sysdate + 30/1440'`.
    buffer.append("        set intervalParam \"'sysdate + [sqlLiteral $updateDelta]'\"\n");
    buffer.append("    }\n");
    buffer.append("    set sqlstr  \"BEGIN\n");
    buffer.append("   sys.dbms_refresh.change( \n");
    buffer.append("         name => '[sqlLiteral $refreshGroupName]', \n");
    buffer.append("         next_date => $nextDateParam,\n");
    buffer.append("         interval => $intervalParam);\n");
    buffer.append("END;\"\n");
    buffer.append("    doPLSQL $connection $sqlstr\n");
    buffer.append("}\n");
    buffer.append("proc setRefreshSchedule { } { \n");
    buffer.append("    \n");
    buffer.append("    global oramsg\n");
    buffer.append("    global numMidTiers\n");
    buffer.append("    global midtiers\n");
    buffer.append("    for {set i 0} {$i < $numMidTiers} {incr i} {\n");
    buffer.append("        # Don't try setting refresh schedule if import failed or the template didn't get created\n");
    // As in `registerMidtiers`, the lazy `||` keeps `templateExistsOnBackend` away from midtiers
    // without a finished import or connection.
    buffer.append("        if { $midtiers(doneFlag,$i) != 1  || ! [templateExistsOnBackend $i] } {\n");
    buffer.append("            continue\n");
    buffer.append("        }\n");
    buffer.append("        set displayName [getMidtierName $i]\n");
    buffer.append("        puts [convertout $oramsg(agent_characterset) [format \""+DbCacheMisc.getMessage("0652")+"\" $displayName]]\n");
    buffer.append("        if { [catch {setSchedule $i} result] } {\n");
    buffer.append("            debugOutput \"error occured setting refresh schedule on $midtiers(connectString,$i)\"\n");
    buffer.append("            puts [convertout $oramsg(agent_characterset) $result]\n");
    buffer.append("            puts [convertout $oramsg(agent_characterset) $oramsg(errortxt)]\n");
    // The error text and the caught result are stored together. Any non-empty value later marks
    // the midtier as failed.
    buffer.append("            set midtiers(refreshResult,$i)  $oramsg(errortxt)\n");
    buffer.append("            append midtiers(refreshResult,$i)  $result\n");
    buffer.append("        }\n");
    buffer.append("        puts [convertout $oramsg(agent_characterset) [format \""+DbCacheMisc.getMessage("0653")+"\" $displayName]]\n");
    buffer.append("        puts [convertout $oramsg(agent_characterset) \"\"]\n");
    buffer.append("    }\n");
    buffer.append("}\n");
    // `main` runs setup, where any failure aborts through `orafail`, then the export and import
    // work inside one `catch`. The cleanup and reporting after it therefore run even when the work
    // raised. A caught error is reported before the failure count is considered.
    buffer.append("proc main { } {\n");
    buffer.append("    global oramsg\n");
    buffer.append("    global templateOwner\n");
    buffer.append("    global numFailures\n");
    buffer.append("    global numMidTiers\n");
    buffer.append("    global refreshGroupName\n");
    buffer.append("    global argv\n");
    // `argv` entry 0 is not a parameter; it is printed verbatim as the first output line.
    buffer.append("    puts [convertout $oramsg(agent_characterset) [lindex $argv 0]]\n");
    buffer.append("    puts [convertout $oramsg(agent_characterset) \"\"]\n");
    buffer.append("    puts [convertout $oramsg(agent_characterset) \"\"]\n");
    buffer.append("    puts [convertout $oramsg(agent_characterset) \""+DbCacheMisc.getMessage("0654")+"\"]\n");
    buffer.append("    #  initialize global vars\n");
    buffer.append("    if { [catch {initialize} result] } {\n");
    buffer.append("        puts [convertout $oramsg(agent_characterset) \"\"]\n");
    buffer.append("        puts [convertout $oramsg(agent_characterset) \""+DbCacheMisc.getMessage("0606")+"\"]\n");
    buffer.append("        puts [convertout $oramsg(agent_characterset) $oramsg(errortxt)]\n");
    buffer.append("        puts [convertout $oramsg(agent_characterset) $result]\n");
    buffer.append("        orafail [convertout $oramsg(agent_characterset) \""+DbCacheMisc.getMessage("0606")+"\"]\n");
    buffer.append("    }\n");
    buffer.append("    \n");
    buffer.append("    \n");
    buffer.append("    debugOutput \"after initialize\"\n");
    // The group name is resolved before any instantiation starts, so a template without a refresh
    // group fails before the backend is changed.
    buffer.append("    set refreshGroupName [getRefreshGroupName]\n");
    buffer.append("    #  check that we aren't overlapping another instantiation on this template\n");
    buffer.append("    if { [catch {\n");
    buffer.append("        set inProgress [isInstantiatiationInProgress]\n");
    buffer.append("    } result] } {\n");
    buffer.append("        puts [convertout $oramsg(agent_characterset) $result]\n");
    buffer.append("        orafail [convertout $oramsg(agent_characterset) \""+DbCacheMisc.getMessage("0603")+"\"]\n");
    buffer.append("    }\n");
    // A concurrent instantiation of the same template stops the run before `startIasInst` is
    // called.
    buffer.append("    if { $inProgress == 1 } {\n");
    buffer.append("        orafail [convertout $oramsg(agent_characterset) \""+DbCacheMisc.getMessage("0604")+"\"]\n");
    buffer.append("    }\n");
    buffer.append("    #  export template from backend, import into miditers\n");
    buffer.append("    set code [catch {\n");
    buffer.append("        debugOutput \"after calling start ias inst\"\n");
    buffer.append("        startIasInst\n");
    buffer.append("        puts [convertout $oramsg(agent_characterset) \""+DbCacheMisc.getMessage("0655")+"\"]\n");
    buffer.append("        puts [convertout $oramsg(agent_characterset) \""+DbCacheMisc.getMessage("0656")+"\"]\n");
    buffer.append("        exportTemplate\n");
    buffer.append("        puts [convertout $oramsg(agent_characterset) \""+DbCacheMisc.getMessage("0657")+"\"]\n");
    buffer.append("        importTemplateToMidtiers\n");
    buffer.append("        debugOutput \"after importTemplateToMidtiers\"\n");
    buffer.append("    } result]\n");
    // Only the error text is saved here; it is reported after cleanup so that the export file and
    // the backend flag are still cleared.
    buffer.append("    if { $code > 0 } {\n");
    buffer.append("        set errstr $result\n");
    buffer.append("        set errmsg $oramsg(errortxt)\n");
    buffer.append("    }\n");
    buffer.append("    \n");
    buffer.append("    #  cleanup, unset IAS flag\n");
    buffer.append("    puts [convertout $oramsg(agent_characterset) \""+DbCacheMisc.getMessage("0658")+"\"]\n");
    buffer.append("    deleteExportFile\n");
    buffer.append("    debugOutput \"finish ias Inst running\"\n");
    // `finishIasInst` runs on both success and failure paths, closing what `startIasInst` opened.
    buffer.append("    finishIasInst\n");
    buffer.append("    puts [convertout $oramsg(agent_characterset) \""+DbCacheMisc.getMessage("0659")+"\"]\n");
    buffer.append("    reportImportResults\n");
    buffer.append("    # check if import, etc. worked before closing connections\n");
    // The count must be taken while connections are open, because `templateExistsOnBackend`
    // queries both the backend and each midtier.
    buffer.append("    set failed [checkImportFailure]\n");
    buffer.append("    closeConnections\n");
    buffer.append("    # if we caught an exception, report it\n");
    // A caught error takes precedence: it is reported and fails the job, and the import failure
    // count is not reached.
    buffer.append("    if { $code > 0 } {\n");
    buffer.append("        puts [convertout $oramsg(agent_characterset) \""+DbCacheMisc.getMessage("0602")+"\"]\n");
    buffer.append("        puts [convertout $oramsg(agent_characterset) $errstr]\n");
    buffer.append("        puts [convertout $oramsg(agent_characterset) $errmsg]\n");
    buffer.append("        orafail [convertout $oramsg(agent_characterset) \""+DbCacheMisc.getMessage("0601")+"\"]\n");
    buffer.append("        return\n");
    buffer.append("    }\n");
    buffer.append("    # if import failed we fail the whole job\n");
    // Any midtier failure fails the job, with a message formatted from the failure count and the
    // midtier count.
    buffer.append("    if { $failed } {\n");
    buffer.append("        orafail [convertout $oramsg(agent_characterset) [format \""+DbCacheMisc.getMessage("0600")+"\" $numFailures $numMidTiers]]\n");
    buffer.append("    }\n");
    buffer.append("    \n");
    buffer.append("}\n");
    buffer.append("main\n");

    
    // A new script is built on every call, so a change in trace level is reflected the next time
    // it is generated.
    return buffer.toString();
  }

  
}
