/*
 * Base for standby jobs that run as a Tcl script talking back over a socket. The constructor
 * builds the master script once. It reads host and port from argv, connects, and exchanges READY_A
 * and READY_C. It then routes each received line through a regexp switch whose branches come from
 * the subclass's generateScript, until CLOSE or end of input. Host and port travel as the V1
 * parameters, and externalization saves them together with the script.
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
    
    /**
     * generateScript and addScriptVars are called from here, during superclass construction.
     * Overrides therefore run before subclass fields are initialized and must not rely on them.
     */
    public HotStandbyTask(String s, String s1)
    {
        super(s, s1);
        setTCLScript(generateMasterScript());
    }

    /**
     * Must return complete switch branches ending in a newline. They are tried before CLOSE and
     * default, so a pattern that also matches CLOSE takes that line.
     */
    protected abstract String generateScript();

    /**
     * Optional Tcl inserted after host and port are set and before the socket opens. It is called
     * twice, so it must return the same text each time.
     */
    protected String addScriptVars()
    {
        return null;
    }

    private String generateMasterScript()
    {
        String s = "";
        s = s + "proc hoterr {msg} {" + "\n";
        s = s + "global sock oramsg" + "\n";
        s = s + "if { [info exists sock] } {" + "\n";
        s = s + "puts $sock \"ERROR: $msg\"" + "\n";
        s = s + "}" + "\n";
        s = s + "orafail [convertout $oramsg(agent_characterset) $msg]" + "\n";
        s = s + "}" + "\n";
        s = s + "set host [convertin $oramsg(agent_characterset) [lindex $argv 0]]" + "\n";
        s = s + "set port [lindex $argv 1]" + "\n";
        s = s + "global tcl_platform" + "\n";
        if(addScriptVars() != null)
            s = s + addScriptVars();
        s = s + "set code [catch {set sock [socket $host $port]} msg ]" + "\n";
        s = s + "if { $code } { " + "\n";
        s = s + "hoterr $msg" + "\n";
        s = s + "}" + "\n";
        s = s + "fconfigure $sock -translation {auto lf}" + "\n";
        s = s + "set code [catch {set Log [open [tempfile log] w]} msg ]" + "\n";
        s = s + "puts $sock \"READY_A\"" + "\n";
        s = s + "flush $sock" + "\n";
        s = s + "while {[gets $sock buffer] >= 0} {" + "\n";
        s = s + "if {$buffer == \"READY_C\"} {" + "\n";
        s = s + "break" + "\n";
        s = s + "} else {" + "\n";
        s = s + "puts $sock \"ERROR: expecting READY_C, got: $buffer\"" + "\n";
        s = s + "error \"hotsock error: expecting READY_C, got: $buffer\"" + "\n";
        s = s + "}" + "\n";
        s = s + "}" + "\n";
        // Any Tcl error raised in the command loop is caught into unherr, reported on the socket,
        // and then turned into orafail.
        s = s + "set unhandled_err [catch {" + "\n";
        s = s + "while {[gets $sock buffer] >= 0} {" + "\n";
        // With -regexp the patterns are unanchored, so a line such as XCLOSEY still reaches the
        // CLOSE branch unless an earlier pattern matches it.
        s = s + "switch -regexp $buffer {" + "\n";
        s = s + generateScript();
        s = s + "CLOSE {" + "\n";
        s = s + "puts stdout \"Command: CLOSE\"" + "\n";
        s = s + "break" + "\n";
        s = s + "}" + "\n";
        s = s + "default {" + "\n";
        s = s + "puts $sock \"ERROR: unknown command: $buffer\"" + "\n";
        s = s + "flush $sock" + "\n";
        s = s + "orafail \"" + VxxUtil.stbyMsgBundle.getMessage("4044", false) + " $buffer\"" + "\n";
        s = s + "}" + "\n";
        s = s + "}" + "\n";
        s = s + "}" + "\n";
        s = s + "} unherr ]" + "\n";
        s = s + "if {$unhandled_err} {" + "\n";
        s = s + "puts $sock \"Data Guard unhandled ERROR: $unherr\"" + "\n";
        s = s + "flush $sock" + "\n";
        s = s + "orafail \"" + VxxUtil.stbyMsgBundle.getMessage("4045", false) + " $unherr\"" + "\n";
        s = s + "}" + "\n";
        s = s + "puts \"Job Complete\"" + "\n";
        return s;
    }

    public final String getHost()
    {
        return m_host;
    }

    public final String getPort()
    {
        return m_port;
    }

    /**
     * Order matters: element 0 becomes argv 0 (host) and element 1 becomes argv 1 (port) in the
     * script.
     */
    public String[] getV1TaskParameters()
    {
        String as[] = new String[2];
        as[0] = getHost();
        as[1] = getPort();
        return as;
    }

    /**
     * Reads host, port and the UTF-8 script bytes in the same order writeExternal writes them. The
     * stored script replaces the one the constructor built.
     */
    public void readExternal(ObjectInput objectinput)
        throws IOException, ClassNotFoundException
    {
        setHost((String)objectinput.readObject());
        setPort((String)objectinput.readObject());
        setTCLScript(new String((byte[])objectinput.readObject(), "UTF8"));
    }

    public final void setHost(String s)
    {
        m_host = s;
    }
    public final void setPort(String s)
    {
        m_port = s;
    }
    public Object validate()
    {
        return null;
    }

    public void writeExternal(ObjectOutput objectoutput)
        throws IOException
    {
        objectoutput.writeObject(getHost());
        objectoutput.writeObject(getPort());
        objectoutput.writeObject(getTCLScript().getBytes("UTF8"));
    }
}
