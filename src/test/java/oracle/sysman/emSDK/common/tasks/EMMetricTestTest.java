/*
 * Checks that an EMMetricTest decoded from a test definition's slots keeps its settings across
 * writeExternal and readExternal. The test decodes the slots, sets an alert threshold and passes
 * the operator through its input form and back. It then writes the object to a byte stream, reads
 * it into a new instance and compares that instance's fields.
 */
package oracle.sysman.emSDK.common.tasks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import org.junit.Test;

public class EMMetricTestTest {
    /** A test definition's slots as the console's DBA cartridge gives them ("null" = no value). */
    private static final String[] MEM_SORT = { "DBA_C08R02", "1", "2", "ORACLE_DATABASE", "DBA", "08", "02", "*",
        "5", "3", "1", "null", "1", "null", "300", "0.0", "100.0", "0.0", "100.0", "1", "VtcetDBACartridge", "0",
        "10000108", "null", "10000001", "null", "10000002", "null", "1", "10000003", "null", "0", "null", "26" };

    @Test
    public void slotsDecodeAndSurviveSerialization() throws Exception {
        EMMetricTest t = new EMMetricTest();
        t.decodeParameters(MEM_SORT, true);
        t.setAlertThreshold("90");
        // Taking the operator out with getOperator(true) and back through getOperatorFromInput
        // must leave it as "5".
        t.setOperator(t.getOperatorFromInput(t.getOperator(true)));
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        ObjectOutputStream o = new ObjectOutputStream(b);
        t.writeExternal(o);
        // Flushes so all written bytes are in the buffer before they are read back.
        o.flush();
        EMMetricTest r = new EMMetricTest();
        r.readExternal(new ObjectInputStream(new ByteArrayInputStream(b.toByteArray())));
        assertEquals(2, r.dataType.intValue());
        assertEquals(1, r.getAlertParameterUsed().intValue());
        assertEquals(0, r.getInstanceParameterUsed().intValue());
        assertEquals(1, r.getOccurrencesParameterUsed().intValue());
        assertEquals("5", r.getOperator(false));
        assertEquals("90", r.getAlertThreshold());
        assertNull(r.getWarningThreshold());
        assertEquals(100.0, r.alertMaximum.doubleValue(), 0.0);
        assertEquals("10000001", r.warningMessageId);
        assertEquals("VtcetDBACartridge", r.messageFacility);
    }
}
