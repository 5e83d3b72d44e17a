/*
 * Checks that a RunDBAScript task's VniTaskInfo carries its script to a second instance, and that
 * system parameters filled in on the server become its V1 parameters. Also checks that a task name
 * needs four parts.
 */
package oracle.sysman.emSDK.common.tasks;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import oracle.sysman.emSDK.common.credentials.DatabaseCredentials;
import oracle.sysman.emSDK.common.taskLibrary.database.RunDBAScript;
import oracle.sysman.vni.VniNameValuePair;
import oracle.sysman.vni.VniTaskInfo;

import org.junit.Test;

public class TaskTest {
    @Test
    public void taskInfoCarriesStateAndServerFilledParameters() throws Exception {
        RunDBAScript task = new RunDBAScript();
        task.setScript("select 1 from dual");
        VniTaskInfo info = task.getTaskInfo();
        assertEquals("oracle/rdbms/general/sqldba", new TaskName(info.taskName).toString());

        // the server fills in the system parameters the task asked for
        for (int i = 0; i < info.systemParameterList.length; i++) {
            VniNameValuePair p = info.systemParameterList[i];
            if (p.name.equals("CREDENTIALS"))
                p.value = new DatabaseCredentials("scott", "tiger", "NORMAL").getCredential();
            else if (p.name.equals("TARGETNAME"))
                p.value = "orcl".getBytes();
        }
        RunDBAScript onAgent = new RunDBAScript();
        // setTaskInfo reads the script back with a trailing semicolon added.
        onAgent.setTaskInfo(info);
        assertEquals("select 1 from dual;", onAgent.getScript());
        // The first parameter joins the user, the password and the target name as
        // user/password@target; the second is empty.
        assertArrayEquals(new String[] { "scott/tiger@orcl", "" }, onAgent.getV1TaskParameters());
    }

    @Test(expected = InvalidTaskNameException.class)
    public void taskNameNeedsFourParts() throws Exception {
        // The name has only three parts, so the constructor throws.
        new TaskName("oracle/rdbms/alert");
    }
}
