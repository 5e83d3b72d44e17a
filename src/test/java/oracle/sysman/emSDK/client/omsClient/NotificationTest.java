/*
 * Checks how EventNotification and JobNotification read a VdiNotification. The helper builds one
 * with object id 7, fixed target data and name, owner and exec_num attributes, and varies the
 * type, subtype and execution number. The tests then read the severity, occurrence number, target
 * state and job id, and the test output decoded from serialized results.
 */
package oracle.sysman.emSDK.client.omsClient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import oracle.sysman.vdiBaseComps.VdiNameValuePair;
import oracle.sysman.vdiBaseComps.VdiNotification;

import org.junit.Test;

public class NotificationTest
{
    /**
     * The exec_num string is passed through unchecked, so a test can give a non-number.
     */
    private static VdiNotification note(int type, int subtype, String execNum)
    {
        return new VdiNotification(7, type, subtype, "node1", "db1", "oracle_sysman_database", 1000L, 0, false,
                new VdiNameValuePair[] { new VdiNameValuePair("name", "ev"), new VdiNameValuePair("owner", "SYSMAN"),
                                         new VdiNameValuePair("exec_num", execNum) });
    }

    @Test
    public void eventOccurrenceAndStatus() throws Exception
    {
        EventNotification occ = new EventNotification(note(2, 25, "3"));
        assertFalse(occ.isStatusNotification());
        // The severity is the subtype, and the occurrence number comes from exec_num.
        assertEquals(25, occ.getSeverity());
        assertEquals(3, occ.getOccurrenceNumber());
        assertEquals("db1", occ.getTarget().name);
        // Subtype 303 reads as target down, and subtype 205 reads as a status notification.
        assertTrue(new EventNotification(note(2, 303, "1")).isNotificationTargetDown());
        assertTrue(new EventNotification(note(2, 205, "1")).isStatusNotification());
    }

    @Test
    public void jobNotificationNamesItsJob() throws Exception
    {
        JobNotification n = new JobNotification(note(1, 9, "1"));
        // The ID pairs the object id with the owner, and equality ignores the owner's case but not
        // the id.
        assertEquals(new ObjectID("7", "sysman"), n.getID());
        assertFalse(new ObjectID("8", "SYSMAN").equals(n.getID()));
    }

    @Test
    public void badExecutionNumberIsAnInternalError()
    {
        try
        {
            new JobNotification(note(1, 9, "x")).getExecutionNumber();
            fail();
        }
        catch (InternalException e)
        {
        }
    }

    @Test
    public void occurrenceCarriesItsTestOutputAsTheEventServiceSerializedIt() throws Exception
    {
        // The results are written with Java serialization and turned into an ASCII string for the
        // test_results attribute, which replaces the other attributes.
        java.io.ByteArrayOutputStream bytes = new java.io.ByteArrayOutputStream();
        java.io.ObjectOutputStream out = new java.io.ObjectOutputStream(bytes);
        out.writeObject(new oracle.sysman.vni.VniEventTestResult[] {
            new oracle.sysman.vni.VniEventTestResult("/oracle/rdbms/resource/sesslmt", "95", 2) });
        out.close();
        VdiNotification n = note(2, 25, "3");
        n.attrs = new VdiNameValuePair[] { new VdiNameValuePair("test_results",
            oracle.sysman.vxx.vxxx.VxxxString.byteArrayToAsciiString(bytes.toByteArray())) };
        RawTaskOutput[] raw = new EventNotification(n).getRawOutput();
        assertEquals(1, raw.length);
        // The task name comes back without its leading slash.
        assertEquals("oracle/rdbms/resource/sesslmt", raw[0].getTaskName());
        assertEquals("95", raw[0].getTaskOutput()[0]);
        assertEquals(null, new EventNotification(n).getDisplayOutput());
    }
}
