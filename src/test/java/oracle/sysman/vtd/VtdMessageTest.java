package oracle.sysman.vtd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;

import org.junit.Test;

public class VtdMessageTest
{
    @Test
    public void sendToAStreamWritesTheWholeMessageWithItsBodyLength()
    {
        VtdMessage m = new VtdMessage(12, 7, "8859_1");
        m.AddParam(3, "abc");
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        assertNull(m.Send(new DataOutputStream(bytes)));
        byte[] b = bytes.toByteArray();
        // header (6) + parameter type (2) + length (2) + "abc" (3)
        assertEquals(13, b.length);
        assertEquals('c', b[12]);
        // the body length in the header, as the receiver reads it
        assertEquals(7, b[2] * 100 + b[3]);
    }
}
