package oracle.sysman.vtt.standby;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import oracle.sysman.emSDK.client.omsClient.Client;
import oracle.sysman.emSDK.common.taskLibrary.host.RunTCL;
import oracle.sysman.emSDK.common.tasks.TaskInputFile;
import oracle.sysman.vxx.standby.StandbyRepository;
import oracle.sysman.vxx.standby.VxxUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class RExecJob extends RunJob {

    private InputStream Script;

    /* Needed to invoke the tcl program */
    private String tclParam;

    public RExecJob(Client client,
            String jobName,
            StandbyRepository stbyRepos) {
        super(client, jobName, stbyRepos);
    }

    protected void handleInterrupt() {
        // no interrupts possible
    }

    protected void jobDone(int returnValue) {
    }

    /**
     * This method is used to run the rexecute jobs
     * @param openCommand command the script is piped into
     * @param script script to send as input file
     * @return null
     */
    public String runExecJob(String openCommand, InputStream script) {

        String info = new String();

        this.Script = script;

        // Obtain a JobName for the execute job
        super.jobName = VxxUtil.stbyMsgBundle.getMessage("3421", false)
                + super.stbyRepos.getUniqueJobID();

        // Translate the script to instream requirements.
        String wscript = info;

        // The wrapper script reads the first agent input file, which holds the stream set in
        // setTCLTaskParams, and pipes its content into openCommand.
        wscript += "set fd [open [lindex $oramsg(orainput) 0] r]\n";
        wscript += "set script [read $fd]\n";
        wscript += "close $fd\n";
        // openCommand is placed into the Tcl pipe as it is, so its quoting must already be valid
        // Tcl.
        wscript += "set Log [open {| " + openCommand + "} w]\n";
        wscript += "puts $Log $script\n";
        wscript += "close $Log\n";

        // The job is not waited on, so success or failure of the script is not reported; this
        // method always returns null.
        super.waitForJob = false;
        // Send job to agent with appropriate overrides for this impl.
        super.runJob(wscript);

        return null;
    }

    /**
     * This method is used to run the password file creation job
     * @return null if success. Otherwise a String containing the error
     */
    public String runPJob(String stbyPW,
            String PO,
            String PI) {
        String info = new String();
        // The three values are joined with spaces into the job arguments, so a value that contains
        // a space moves the later arguments.
        this.tclParam = stbyPW + " " + PO + " " + PI;

        // Obtain a JobName for the execute job
        super.jobName = VxxUtil.stbyMsgBundle.getMessage("3421", false)
                + super.stbyRepos.getUniqueJobID();

        // Translate the script to instream requirements.
        String wscript = info;

        // Arguments 0, 1 and 2 of argv must come in the order password, Oracle home and instance,
        // matching how tclParam is built.
        wscript += "set stbyPW [convertin $oramsg(agent_characterset) [lindex $argv 0]]\n";
        wscript += "set OracleHome [convertin $oramsg(agent_characterset) [lindex $argv 1]]\n";
        wscript += "set Instance [convertin $oramsg(agent_characterset) [lindex $argv 2]]\n";
        wscript += "set pwfile [file join $OracleHome \"dbs\" \"orapw$Instance\"]\n";
        wscript += "set orapwdexec [file join $OracleHome \"bin\" \"orapwd\"]\n";
        // On Windows NT the password file name and orapwd path differ from those on other
        // platforms.
        wscript += "if {$tcl_platform(os) == \"Windows NT\"} {\n";
        wscript += "set pwfile [file join $OracleHome \"database\" \"PWD${Instance}.ora\"]\n";
        wscript += "set orapwdexec [file join $OracleHome \"bin\" \"orapwd.exe\"]\n";
        wscript += "}\n";
        wscript += "global oramsg\n";
        // A non-zero result from orapwd calls orafail with its message, which makes the job fail
        // and fills Output for runPJob.
        wscript += "set code [catch {exec $orapwdexec file=$pwfile password=$stbyPW} msg]\n";
        wscript += "if { $code } {\n";
        wscript += "orafail [convertout $oramsg(agent_characterset) $msg]\n";
        wscript += "}\n";

        super.waitForJob = true;
        // Send job to agent with appropriate overrides for this impl.
        super.runJob(wscript);

        // ...return possible errors as String representation
        if (super.jobSuccess()) {
            return null;
        } else {
            // Return the initialization outputs - null means success.
            return super.Output;
        }
    }

    /**
     * A non-null tclParam means runPJob set this job up, so no input file is attached; otherwise
     * runExecJob's stream is used.
     */
    protected void setTCLTaskParams() {
        // setup the tcl parameters for the orapw file fix

        if (tclParam != null) {
            ((RunTCL) super.task).setParameters(this.tclParam);
            // return since this is orapw fix setup
            return;
        }

        // Following is for executing some script stored in a file.

        // Set the script that's in the file in the InputStream
        // as an instream input file to the TCL job.
        TaskInputFile f[] = new TaskInputFile[1];

        // Get the file contents and create a TaskInputFile for it
        byte chunk[] = new byte[1024];
        ByteArrayOutputStream s = new ByteArrayOutputStream();
        int len = 0;

        try {
            // The whole stream is read in 1024-byte chunks; on IOException the bytes read so far
            // are still sent.
            while ((len = Script.read(chunk, 0, chunk.length)) != -1) {
                s.write(chunk, 0, len);
            }
        } catch (IOException ex) {
            VxxtTRACE.out("IOException: " + ex.getMessage());
        }

        f[0] = new TaskInputFile(s.toByteArray());

        ((RunTCL) super.task).setInputFiles(f);
    }

}
