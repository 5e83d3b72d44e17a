/*
 * Checks that each web server display creates exactly its own task class; exact classes are
 * compared, so subclasses would not pass.
 */
package oracle.sysman.vt.webServer;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class WebServerShutdownDisplayTest
{
    @Test
    public void eachDisplayDrivesTheTaskItsDescriptorNames()
    {
        assertEquals(WebServerShutdownTask.class, new WebServerShutdownDisplay().getTask().getClass());
        assertEquals(WebServerUpdownTask.class, new WebServerUpdownDisplay().getTask().getClass());
    }
}
