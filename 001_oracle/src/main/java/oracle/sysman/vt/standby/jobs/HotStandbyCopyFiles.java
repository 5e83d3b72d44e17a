/*
 * Supplies a task whose script adds a Tcl branch matching GET_FILE_SIZE requests.
 */
package oracle.sysman.vt.standby.jobs;

public class HotStandbyCopyFiles extends HotStandbyTask {
  public HotStandbyCopyFiles() {
    super("general", "hotstandbycopyfiles");
  }

  // Tcl handler that replies with the size of the requested file
  protected String generateScript() {
    String temp = "";
    String NL = "\n";
    
    // The file name is taken after the last colon, so "GET_FILE_SIZE:/d/a.dbf" yields "/d/a.dbf",
    // and a successful reply reads "OK:" followed by the size.
    temp += "\"GET_FILE_SIZE:[0-9A-Za-z_/\\.-]+\" {" + NL;
    temp += "" + NL;
    temp += "set out \"\"" + NL;
    temp += "" + NL;
    temp += "set fname [string range $buffer [expr [string last : $buffer] +1] end]" + NL;
    temp += "" + NL;
    temp += "if {[file exists $fname]} {" + NL;
    temp += "set code [catch {file size $fname} out]" + NL;
    temp += "}" + NL;
    temp += "if { $code } {" + NL;
    temp += "puts $sock \"ERROR: $msg\"" + NL;
    temp += "hoterr $msg" + NL;
    temp += "}" + NL;
    temp += "puts $sock \"OK:$out\"" + NL;
    temp += "flush $sock" + NL;
    temp += "" + NL;
    temp += "continue" + NL;
    temp += "}" + NL;

    return temp;
  }

}
