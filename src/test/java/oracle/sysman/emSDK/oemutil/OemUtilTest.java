package oracle.sysman.emSDK.oemutil;

import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileWriter;
import java.io.PrintStream;

import org.junit.Test;

public class OemUtilTest
{
    @Test(timeout = 20000)
    public void commandFileRefusesJobsBeforeLogin() throws Exception
    {
        File f = File.createTempFile("oemutil", ".cmd");
        FileWriter w = new FileWriter(f);
        w.write("submitJob job1 node1 /bin/true\nderegisterEvent e1 SYSMAN node1 oracle_sysman_node\n");
        w.close();
        PrintStream old = System.out;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setOut(new PrintStream(out, true));
        try
        {
            OemUtil.main(new String[] { "-cmdfile", f.getPath() });
        }
        finally
        {
            System.setOut(old);
            f.delete();
        }
        String s = out.toString();
        assertTrue(s, s.contains("SubmitJob(line 1): not logged in to OMS"));
        assertTrue(s, s.contains("DeregisterEvent(line 2): not logged in to OMS"));
    }
}
