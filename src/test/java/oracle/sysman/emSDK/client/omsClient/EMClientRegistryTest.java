/*
 * Tests EMClientRegistry lookups against a registry filled in memory. Each test builds its own
 * PropertiesFileRegistry with target types, tests and an elements data source under one key
 * prefix, and wraps it in an ObjectRegistry and an EMClientRegistry. The tests then check service
 * and console flags, tests by target type, OS and internal name, and report types with their
 * elements.
 */
package oracle.sysman.emSDK.client.omsClient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import oracle.sysman.emSDK.common.registry.ObjectRegistry;
import oracle.sysman.emSDK.common.registry.PropertiesFileRegistry;
import oracle.sysman.emSDK.common.registry.TestDefinition;

import org.junit.Test;

public class EMClientRegistryTest
{
    /**
     * Returns a new registry on each call, so no test sees another's changes.
     */
    private static EMClientRegistry registry() throws Exception
    {
        PropertiesFileRegistry p = new PropertiesFileRegistry();
        String em = "/com/oracle/sysman/em/";
        p.put(em + "targettype/oracle_sysman_database/service", "true");
        p.put(em + "targettype/oracle_sysman_database/displaydriver", "a.DbDriver");
        p.put(em + "targettype/oracle_sysman_node/service", "false");
        p.put(em + "targettype/oracle_sysman_node/consolenetwork", "false");
        p.put(em + "test/dbdown/targettypes", "oracle_sysman_database, oracle_sysman_listener");
        p.put(em + "test/dbdown/internalname", "DBUpDown");
        p.put(em + "test/cpu/targettypes", "oracle_sysman_node");
        p.put(em + "test/cpu/os", "solaris,linux");
        p.put(em + "elementsdatasource/slr/class", "oracle.sysman.vt.reporting.element.slr.SlrElementsDataSource");
        return new EMClientRegistry(new ObjectRegistry(p));
    }

    @Test
    public void targetTypesAndServices() throws Exception
    {
        EMClientRegistry r = registry();
        assertTrue(r.isaService("oracle_sysman_database"));
        assertFalse(r.isaService("oracle_sysman_node"));
        // The type is given in upper case, yet its driver is still found.
        assertEquals("a.DbDriver", r.getDisplayDriver("ORACLE_SYSMAN_DATABASE"));
        assertEquals(1, r.getServiceTypes().size());
        assertFalse(r.isVisibleConsoleNetwork("oracle_sysman_node"));
        // The node has no consolenodes key, and the test expects it to count as visible there,
        // unlike consolenetwork, which is set to false.
        assertTrue(r.isVisibleConsoleNodes("oracle_sysman_node"));
    }

    @Test
    public void testsByTypeOsAndInternalName() throws Exception
    {
        EMClientRegistry r = registry();
        assertEquals(1, r.getAvailableTests("oracle_sysman_listener").length);
        // The cpu test names the node type but also carries an os list, and the test expects
        // getAvailableTests to return nothing for the node.
        assertEquals(0, r.getAvailableTests("oracle_sysman_node").length);
        TestDefinition[] linux = r.getOSSpecificTests("linux");
        assertEquals(1, linux.length);
        assertEquals("cpu", linux[0].getName());
        // The internal name matches without regard to case, and the definition comes back under
        // its key name.
        assertEquals("dbdown", r.getInternalNameTestDefn("dbupdown", "oracle_sysman_database").getName());
        try
        {
            // DBUpDown belongs to a test whose target types leave out the node, so the lookup must
            // fail with RegistryException.
            r.getInternalNameTestDefn("DBUpDown", "oracle_sysman_node");
            fail("a test of another type was found");
        }
        catch (oracle.sysman.emSDK.common.registry.RegistryException expected)
        {
        }
    }

    @Test
    public void reportTypesAndElementsOfTheNamedIntegrations() throws Exception
    {
        EMClientRegistry r = registry();
        assertEquals("oracle_sysman_report_slr_avail", r.getAvailReportTypes()[0]);
        assertFalse(r.getReportTypeDefinition("oracle_sysman_report_slr_avail").getShowTargets());
        assertEquals(5, r.getAvailableElements("oracle_sysman_node").length);
        assertEquals(5, r.getAvailableElements("oracle_sysman_report_slr_avail").length);
        assertEquals(0, r.getAvailableElements("oracle_sysman_lsnr").length);
    }
}
