/*
 * Checks that VxxProperties mirrors entries into the system properties, that an application
 * properties file merges into them, and that the shipped server configuration is found and parsed.
 */
package oracle.sysman.vxx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.io.File;
import java.io.FileWriter;

import org.junit.Test;

public class VxxPropertiesTest {
    @Test
    public void autoCopyPutsAndRemovesSystemProperties() {
        VxxProperties p = new VxxProperties();
        // With auto copy on, put and remove also set and clear the matching system property.
        p.setAutoCopy(true);
        p.put("vxx.test.Lovelace", "Ada");
        assertEquals("Ada", System.getProperty("vxx.test.Lovelace"));
        p.remove("vxx.test.Lovelace", true);
        assertNull(System.getProperty("vxx.test.Lovelace"));
    }

    @Test
    public void appPropertiesFileAddsKeysButSystemSettingsWin() throws Exception {
        File f = File.createTempFile("vxxprops", ".properties");
        f.deleteOnExit();
        FileWriter w = new FileWriter(f);
        w.write("vxx.test.fromFile = one\nvxx.test.both = file\n");
        w.close();
        // Set before the file is read, so the file's value for this key must not replace it.
        System.setProperty("vxx.test.both", "system");
        VxxProperties.getAppProperties(f);
        assertEquals("one", System.getProperty("vxx.test.fromFile"));
        assertEquals("system", System.getProperty("vxx.test.both"));
    }

    @Test
    public void serverSettingsAreReadFromTheShippedFile() {
        // Setting ORACLE_HOME to the working directory makes the configuration be looked up under
        // the project tree.
        System.setProperty("ORACLE_HOME", new File("").getAbsolutePath());
        VxxOMSConfigProperties c = new VxxOMSConfigProperties();
        assertEquals(true, c.exists());
        assertEquals("localhost", c.getProperty("oem.BootHost"));
        assertEquals("localhost:1521:oemrep", c.getCanonicalService());
        // The triplet splits host:port:sid with the host first.
        assertEquals("host", VxxOMSConfigProperties.getServiceTriplet("host:1521:sid")[0]);
    }
}
