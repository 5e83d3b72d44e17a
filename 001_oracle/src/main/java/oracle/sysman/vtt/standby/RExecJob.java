/*
 * Runs standby jobs on a remote agent by building a TCL script and handing it to the job machinery
 * inherited from RunJob. runExecJob sends the contents of a stream as an input file, which the
 * script pipes into a shell command, and it does not wait for the result. runPJob passes three
 * values as TCL arguments to create a password file with orapwd, waits for the job, and reports
 * its output on failure. setTCLTaskParams picks between these two modes by checking whether
 * tclParam is set.
 */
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

/**
 *------------------------------------------------------------------------------<br>
 * <br>
 * This class is to be used to do standby jobs to remote agent.<br>
 *------------------------------------------------------------------------------<br>
 * <br>
 */

public class RExecJob extends RunJob
{
    /**
     * When non-null, this selects argument mode in setTCLTaskParams instead of input-file mode.
     */
    private String              tclParam;
    private InputStream         Script;

    public RExecJob(
        Client client,
        String label,
        StandbyRepository stbyRep)
    {
        super(client,label,stbyRep);
    }

    public String
    runExecJob(
        String script,
        InputStream toExec)
    {
        String tcl = "";
        // The stream is read later, in setTCLTaskParams, so it must stay open until then.
        Script = toExec;

        // Each job name is the message text followed by a fresh unique ID from the repository.
        jobName = VxxUtil.stbyMsgBundle.getMessage("3421",false) +
                  stbyRepos.getUniqueJobID();

        // The script reads the first input file and writes its whole text to the standard input of
        // the piped command.
        tcl += "set fd [open [lindex $oramsg(orainput) 0] r]\n"+
               "set script [read $fd]\n"+
               "close $fd\n"+
               "set Log [open {| "+script+"} w]\n"+
               "puts $Log $script\n"+
               "close $Log\n";

        // Without waiting, the method returns null no matter how the job turns out.
        waitForJob = false;
        runJob(tcl);

        return null;
    }

    public String
    runPJob(
        String pw,
        String home,
        String sid)
    {
        String tcl = "";
        // The three values are joined with spaces, and the script reads them back as argv elements
        // 0, 1 and 2.
        tclParam = pw+" "+home+" "+sid;
        jobName = VxxUtil.stbyMsgBundle.getMessage("3421",false) +
                  stbyRepos.getUniqueJobID();

        // For a home of /u01/app and an instance of ORCL, the file is /u01/app/dbs/orapwORCL. On
        // Windows NT it is /u01/app/database/PWDORCL.ora, and orapwd.exe is used instead.
        tcl += "set stbyPW [convertin $oramsg(agent_characterset) [lindex $argv 0]]\n" +
               "set OracleHome [convertin $oramsg(agent_characterset) [lindex $argv 1]]\n" +
               "set Instance [convertin $oramsg(agent_characterset) [lindex $argv 2]]\n" +
               "set pwfile [file join $OracleHome \"dbs\" \"orapw$Instance\"]\n" +
               "set orapwdexec [file join $OracleHome \"bin\" \"orapwd\"]\n" +
               "if {$tcl_platform(os) == \"Windows NT\"} {\n" +
               "set pwfile [file join $OracleHome \"database\" \"PWD${Instance}.ora\"]\n" +
               "set orapwdexec [file join $OracleHome \"bin\" \"orapwd.exe\"]\n" +
               "}\n" +
               "set cmd \"$orapwdexec file=$pwfile password=$stbyPW\"\n" +
               "global oramsg\n" +
               "set code [catch {OS_SHELL_EXEC $cmd} msg]\n" +
               "if { $code } {\n"+
               "orafail [convertout $oramsg(agent_characterset) $msg]\n"+
               "}\n";
        waitForJob = true;
        runJob(tcl);

        // The method returns null on success and otherwise returns the collected job Output.
        if (jobSuccess())
            return null;
        return Output;
    }

    protected void
    setTCLTaskParams()
    {
        if (tclParam != null)
        {
            ((RunTCL)task).setParameters(tclParam);
        }
        else
        {
            // The stream is copied in chunks of up to 1024 bytes. For example, 2500 bytes are read
            // as 1024, 1024 and 452, and then read returns -1.
            TaskInputFile[] files = new TaskInputFile[1];
            byte buffer[] = new byte[1024];
            int  moreData;
            ByteArrayOutputStream byteWriter = new ByteArrayOutputStream();
            try
            {
                while ((moreData = Script.read(buffer,0,buffer.length)) != -1)
                    byteWriter.write(buffer,0,moreData);
            }
            catch (IOException e)
            {
                // After an IOException, the bytes read up to that point are still sent as the
                // input file.
                VxxtTRACE.out("IOException: " + e.getMessage());
            }
            files[0] = new TaskInputFile(byteWriter.toByteArray());
            ((RunTCL)task).setInputFiles(files);
        }
    }

    protected void jobDone (int state){}

    protected void handleInterrupt() {}
}
