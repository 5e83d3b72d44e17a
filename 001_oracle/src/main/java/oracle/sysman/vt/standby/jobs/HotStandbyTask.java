/*
 * Base for standby job tasks that run a TCL script. The constructor builds a master script that
 * connects back over a socket to the host and port passed as script arguments, then handshakes. It
 * then dispatches each line it reads through a switch whose cases subclasses supply in
 * generateScript. The host and port are kept here and returned as the task parameters. The
 * externalization methods write and read back the host, the port and the script as UTF-8 bytes, in
 * the same order.
 */
package oracle.sysman.vt.standby.jobs;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

import oracle.sysman.emSDK.common.tasks.V1TaskTranslator;
import oracle.sysman.vto.VtoBaseJobTask;
import oracle.sysman.vxx.standby.VxxUtil;

public abstract class HotStandbyTask extends VtoBaseJobTask
  implements V1TaskTranslator
{
  private String m_host = "";
  private String m_port = "";

  public HotStandbyTask(String category, String name)
  {
    super(category, name);
    // Calls the overridable generateScript and addScriptVars before any subclass field is
    // initialized, so overrides must not depend on instance state set in subclass constructors or
    // initializers.
    setTCLScript(generateMasterScript());
  }

  /**
   * Hook for extra TCL inserted after the host and port are parsed and before the socket connect;
   * null adds nothing, and returned text must end its own lines with newlines.
   */
  protected String addScriptVars()
  {
    return null;
  }

  // Builds the agent-side TCL script: connects back to host:port and dispatches commands read from the socket
  private String generateMasterScript()
  {
    String script = "";
    String newline = "\n";

    script = script + "proc hoterr {msg} {" + newline;
    script = script + "global sock oramsg" + newline;
    script = script + "if { [info exists sock] } {" + newline;
    script = script + "puts $sock \"ERROR: $msg\"" + newline;
    script = script + "}" + newline;
    script = script + "orafail [convertout $oramsg(agent_characterset) $msg]" + newline;
    script = script + "}" + newline;
    script = script + "set host [convertin $oramsg(agent_characterset) [lindex $argv 0]]" + newline;
    script = script + "set port [lindex $argv 1]" + newline;
    script = script + "global tcl_platform" + newline;
    // The hook is called twice here, so an override must return the same text each time.
    if (addScriptVars() != null)
      script = script + addScriptVars();
    script = script + "set code [catch {set sock [socket $host $port]} msg ]" + newline;
    script = script + "if { $code } { " + newline;
    script = script + "hoterr $msg" + newline;
    script = script + "}" + newline;
    script = script + "fconfigure $sock -translation {auto lf}" + newline;
    script = script + "set code [catch {set Log [open [tempfile log] w]} msg ]" + newline;
    // The script announces READY_A and waits for READY_C; any other line it reads first is
    // reported on the socket and raises a TCL error.
    script = script + "puts $sock \"READY_A\"" + newline;
    script = script + "flush $sock" + newline;
    script = script + "while {[gets $sock buffer] >= 0} {" + newline;
    script = script + "if {$buffer == \"READY_C\"} {" + newline;
    script = script + "break" + newline;
    script = script + "} else {" + newline;
    script = script + "puts $sock \"ERROR: expecting READY_C, got: $buffer\"" + newline;
    script = script + "error \"hotsock error: expecting READY_C, got: $buffer\"" + newline;
    script = script + "}" + newline;
    script = script + "}" + newline;
    // Wraps the command loop so any uncaught TCL error is sent to the socket and then fails the
    // job through orafail.
    script = script + "set unhandled_err [catch {" + newline;
    script = script + "while {[gets $sock buffer] >= 0} {" + newline;
    script = script + "switch -regexp $buffer {" + newline;

    // Subclass cases sit inside the regexp switch ahead of CLOSE and default, so each must be a
    // pattern plus a braced body, and an earlier matching pattern wins over CLOSE.
    script = script + generateScript();

    script = script + "CLOSE {" + newline;
    script = script + "puts stdout \"Command: CLOSE\"" + newline;
    script = script + "break" + newline;
    script = script + "}" + newline;
    script = script + "default {" + newline;
    script = script + "puts $sock \"ERROR: unknown command: $buffer\"" + newline;
    script = script + "flush $sock" + newline;
    script = script + "orafail \"" + VxxUtil.stbyMsgBundle.getMessage("4044", false) + " $buffer\"" + newline;
    script = script + "}" + newline;
    script = script + "}" + newline;
    script = script + "}" + newline;

    script = script + "} unherr ]" + newline;
    script = script + "if {$unhandled_err} {" + newline;
    script = script + "puts $sock \"Data Guard unhandled ERROR: $unherr\"" + newline;
    script = script + "flush $sock" + newline;
    script = script + "orafail \"" + VxxUtil.stbyMsgBundle.getMessage("4045", false) + " $unherr\"" + newline;
    script = script + "}" + newline;
    script = script + "puts \"Job Complete\"" + newline;

    return script;
  }

  protected abstract String generateScript();

  public final String getHost()
  {
    return this.m_host;
  }

  public final String getPort()
  {
    return this.m_port;
  }

  /**
   * Host comes first and port second, matching the script's reads of argv 0 and argv 1.
   */
  public String[] getV1TaskParameters()
  {
    String[] params = new String[2];

    params[0] = getHost();

    params[1] = getPort();

    return params;
  }

  public void readExternal(ObjectInput input)
    throws IOException, ClassNotFoundException
  {
    setHost((String)input.readObject());

    setPort((String)input.readObject());

    // Reads the fields in the order writeExternal writes them. The script read here replaces the
    // one the constructor built.
    String script = new String((byte[])input.readObject(), "UTF8");
    setTCLScript(script);
  }

  public final void setHost(String host)
  {
    this.m_host = host;
  }

  public final void setPort(String port)
  {
    this.m_port = port;
  }

  public Object validate()
  {
    return null;
  }

  public void writeExternal(ObjectOutput output)
    throws IOException
  {
    output.writeObject(getHost());
    output.writeObject(getPort());

    // Fixing the encoding at UTF-8 keeps the bytes independent of the platform default, so
    // readExternal decodes them the same way.
    byte[] scriptBytes = getTCLScript().getBytes("UTF8");
    output.writeObject(scriptBytes);
  }
}
