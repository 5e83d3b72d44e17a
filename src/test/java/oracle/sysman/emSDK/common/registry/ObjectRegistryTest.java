/*
 * Checks that Domain objects stored through ObjectRegistry survive a save to a properties file and
 * a reopen, and that removing one leaves the other's keys.
 */
package oracle.sysman.emSDK.common.registry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.io.File;

import org.junit.Test;

public class ObjectRegistryTest {
    @Test
    public void domainsSurviveSavingAndReopening() throws Exception {
        File f = File.createTempFile("reg", ".properties");
        // Only the path is kept; the file is deleted so the registry starts with no file on disk.
        f.delete();
        EMPropertiesFileRegistry reg = new EMPropertiesFileRegistry(f.getPath(), "");
        ObjectRegistry objects = new ObjectRegistry(reg);
        objects.putObject(new Domain("oms1", "host1", "dom1"));
        objects.putObject(new Domain("oms2", "host2", "dom2"));
        objects.saveRegistry();

        ObjectRegistry reopened = new ObjectRegistry(new EMPropertiesFileRegistry(f.getPath(), ""));
        assertEquals(2, Domain.getDomains(reopened).length);
        assertEquals("host2", Domain.getDomainInfo(reopened, "oms2").getMasterHost());
        reopened.removeObject(Domain.getDomainInfo(reopened, "oms1"));
        assertNull(Domain.getDomainInfo(reopened, "oms1"));
        // oms2's master host stays under its domain key after oms1 is removed.
        assertEquals("host2", reopened.getRegistry().get("/com/oracle/sysman/em/domain/oms2/masterhost"));
        f.delete();
    }
}
