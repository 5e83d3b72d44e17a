/*
 * Drives VtdClientPropertiesRegistry through its command-line main and reads the outcome back,
 * both through the class itself under /target and through the shared client registry. Before any
 * registry call, each test points ORACLE_HOME at a TemporaryFolder holding sysman/config and marks
 * the application as launched. Two tests copy the shipped vtdclient.properties from the working
 * directory into that home, so they must run from the project root.
 */
package oracle.sysman.vtd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import oracle.sysman.emSDK.common.registry.Entry;
import oracle.sysman.vtd.guiUtil.VtdAppContext;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class VtdClientPropertiesRegistryTest {
    /**
     * The rule gives each test a fresh folder and deletes it afterwards, so no test reads
     * another's registry file.
     */
    @Rule public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void addsAndRemovesATargetTypeOfAPack() throws Exception {
        File oh = tmp.getRoot();
        new File(oh, "sysman/config").mkdirs();
        System.setProperty("ORACLE_HOME", oh.getPath());
        VtdAppContext.setLaunched(true);

        // Two add_target calls and one remove_target leave only the database type under the pack
        // dbapack.
        VtdClientPropertiesRegistry.main(new String[] {"add_target", "dbapack", "oracle_sysman_database", "oracle.sysman.vtd.VtdOraDbCredentials"});
        VtdClientPropertiesRegistry.main(new String[] {"add_target", "dbapack", "oracle_sysman_node", "oracle.sysman.vtd.VtdHostCredentials"});
        VtdClientPropertiesRegistry.main(new String[] {"remove_target", "dbapack", "oracle_sysman_node"});

        Entry[] e = new VtdClientPropertiesRegistry().getSubtree("/target/dbapack");
        assertEquals(1, e.length);
        // Entry keys hold the target type and values hold the credentials class.
        assertEquals("oracle_sysman_database", e[0].key);
        assertEquals("oracle.sysman.vtd.VtdOraDbCredentials", e[0].val);
        // the Performance Manager reads them through the client registry (VtdRegistry.getTargets)
        e = oracle.sysman.emSDK.common.registry.ClientPropertiesRegistry.getInstance().getSubtree("/com/oracle/sysman/em/VTM/target");
        assertEquals(1, e.length);
        // The shared registry keys the same target as pack/type.
        assertEquals("dbapack/oracle_sysman_database", e[0].key);
    }

    private File homeWithTheShippedRegistry() throws Exception {
        File oh = tmp.newFolder("oh");
        File conf = new File(oh, "sysman/config");
        conf.mkdirs();
        // The source is read relative to the working directory, and newFolder gives each call an
        // empty home to copy into.
        Files.copy(Paths.get("sysman/config/vtdclient.properties"), new File(conf, "vtdclient.properties").toPath());
        System.setProperty("ORACLE_HOME", oh.getPath());
        VtdAppContext.setLaunched(true);
        return oh;
    }

    @Test
    public void selfTestReadsTheTargetOrderOfTheShippedRegistry() throws Exception {
        homeWithTheShippedRegistry();
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        PrintStream out = System.out;
        System.setOut(new PrintStream(buf, true));
        try {
            VtdClientPropertiesRegistry.main(new String[] {"test"});
        } finally {
            System.setOut(out);
        }
        // Passing the whole output as the message shows what was printed when the check fails.
        assertTrue(buf.toString(), buf.toString().contains("Target Order = oracle_sysman_node,oracle_sysman_database"));
        // the self-test takes its own pack away again
        assertEquals(1, new VtdClientPropertiesRegistry().getSubtreeKeys("/target").length);
    }

    @Test
    public void theShippedRegistryGivesTheChartsTheDatabaseTargetType() throws Exception {
        // what ExecStatsDataSet's chart (VtdxChart of "oracle_sysman_database") looks up, standalone
        homeWithTheShippedRegistry();
        oracle.sysman.emSDK.client.omsClient.EMClient client =
            new oracle.sysman.emSDK.client.omsClient.EMClient(new oracle.sysman.emSDK.client.omsClient.ApplicationName("oracle.com", "Performance Manager"));
        client.setAlternateLogin(true); // the logon's Launch Standalone
        // Installed for the lookups below and cleared in finally so later tests do not inherit
        // this client.
        VtdConsole.setConsoleClient(client);
        try {
            VtdServiceType st = VtdServiceType.getServiceType("oracle_sysman_database");
            assertNotNull(st);
            assertEquals("oracle_sysman_database", st.getTypeId());
            assertNotNull(VtdServiceType.getServiceType("oracle_sysman_node"));
        } finally {
            VtdConsole.setConsoleClient(null);
        }
    }
}
