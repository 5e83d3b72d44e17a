package oracle.sysman.vtd;

import static org.junit.Assert.assertEquals;

import java.io.File;
import oracle.sysman.emSDK.common.registry.Entry;
import oracle.sysman.vtd.guiUtil.VtdAppContext;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class VtdClientPropertiesRegistryTest {
    @Rule public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void addsAndRemovesATargetTypeOfAPack() throws Exception {
        File oh = tmp.getRoot();
        new File(oh, "sysman/config").mkdirs();
        System.setProperty("ORACLE_HOME", oh.getPath());
        VtdAppContext.setLaunched(true);

        VtdClientPropertiesRegistry.main(new String[] {"add_target", "dbapack", "oracle_sysman_database", "oracle.sysman.vtd.VtdOraDbCredentials"});
        VtdClientPropertiesRegistry.main(new String[] {"add_target", "dbapack", "oracle_sysman_node", "oracle.sysman.vtd.VtdHostCredentials"});
        VtdClientPropertiesRegistry.main(new String[] {"remove_target", "dbapack", "oracle_sysman_node"});

        Entry[] e = new VtdClientPropertiesRegistry().getSubtree("/target/dbapack");
        assertEquals(1, e.length);
        assertEquals("oracle_sysman_database", e[0].key);
        assertEquals("oracle.sysman.vtd.VtdOraDbCredentials", e[0].val);
        // the Performance Manager reads them through the client registry (VtdRegistry.getTargets)
        e = oracle.sysman.emSDK.common.registry.ClientPropertiesRegistry.getInstance().getSubtree("/com/oracle/sysman/em/VTM/target");
        assertEquals(1, e.length);
        assertEquals("dbapack/oracle_sysman_database", e[0].key);
    }
}
