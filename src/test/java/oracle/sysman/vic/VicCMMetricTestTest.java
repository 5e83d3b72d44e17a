/*
 * Checks that a VicCMMetricTest initialised from 34 null arguments, the no-parameter case, still
 * writes itself through writeExternal.
 */
package oracle.sysman.vic;

import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.ObjectOutputStream;

import org.junit.Test;

public class VicCMMetricTestTest
{
    @Test
    public void testWithNoParametersIsWritten() throws Exception
    {
        VicCMMetricTest test = new VicCMMetricTest();
        String[] args = new String[34];
        test.init(args);

        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        ObjectOutputStream out = new ObjectOutputStream(bytes);
        test.writeExternal(out);
        // Flushing pushes buffered object-stream data into the byte array before its size is read.
        out.flush();
        assertTrue(bytes.size() > 0);
    }
}
