/*
 * Checks that a client state written to bytes is read back with its settings.
 */
package oracle.sysman.vbo;

import static org.junit.Assert.assertEquals;

import oracle.sysman.vtd.VtdClientState;
import oracle.sysman.vtp.VtpClientState;

import org.junit.Test;

public class VboAttributesObjectTest
{
    /** A client state is stored in the repository as bytes and read back with its settings. */
    @Test
    public void readsBackTheClientStateItStored() throws Exception
    {
        VtpClientState state = new VtpClientState();
        state.setProperty(VtpClientState.DISPLAY_AT_STARTUP, VtdClientState.FALSE);
        // fromByteArray returns a general object, so the cast must match the type that wrote the
        // bytes.
        VtpClientState back = (VtpClientState) VboAttributesObject.fromByteArray(state.toByteArray());
        assertEquals(VtdClientState.FALSE, back.getProperty(VtpClientState.DISPLAY_AT_STARTUP));
    }
}
