package oracle.sysman.vtd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.InputStreamReader;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;
import java.util.Locale;

import oracle.sysman.vxx.VxxTargetCredentials;

import org.h2.tools.RunScript;
import org.junit.Test;

public class VtdDGConnectInfoTest
{
    @Test
    public void dataGathererLocationOfATargetIsSavedAndReadInTheRepository() throws Exception
    {
        File dir = Files.createTempDirectory("vtddg").toFile();
        String url = "jdbc:h2:" + dir.getAbsolutePath() + "/repository";
        try (Connection c = DriverManager.getConnection(url + ";MODE=Oracle;NON_KEYWORDS=KEY,VALUE", "SYSMAN", "sysman");
             Statement s = c.createStatement())
        {
            RunScript.execute(c, new InputStreamReader(
                VtdDGConnectInfoTest.class.getResourceAsStream("/oracle/sysman/vxa/repository.sql"), "UTF-8"));
            s.execute("INSERT INTO SMP_VDN_TARGET_TYPE_DEFN VALUES (SMP_VDN_TARGET_TYPE_DEFN_SEQ.NEXTVAL, 'oracle_sysman_node', 0)");
            s.execute("INSERT INTO SMP_VDN_NODE_LIST VALUES (SMP_VDN_TARGET_LIST_SEQ.NEXTVAL, 'localhost', '', '', '')");
            s.execute("INSERT INTO SMP_VDN_TARGET_LIST SELECT N.ID, D.ID, N.NAME, '', N.ID, '', '', 0, 0 FROM SMP_VDN_NODE_LIST N, SMP_VDN_TARGET_TYPE_DEFN D");
        }
        String old = System.setProperty("oracle.jdbc.h2url", url);
        try
        {
            new VtdRepositorySession(new VxxTargetCredentials("sysman", "sysman", "localhost:1521:oemrep", "NORMAL", Locale.getDefault().toString()));
            VtdConsole.setOMSUsername("sysman");
            VtdServiceType node = new VtdServiceType("oracle_sysman_node", null, "Node");
            new VtdService(null, "LOCALHOST", node).getConnectInfo().saveDGLocation("oracle_sysman_node");

            VtdDGConnectInfo info = new VtdService(null, "LOCALHOST", node).getConnectInfo();
            assertTrue(info.initCollectionModifiedInfo());
            assertEquals("SYSMAN", info.getCollectionModifiedUser());
            info.setCollectionActive(true);
            assertTrue(new VtdService(null, "LOCALHOST", node).getConnectInfo().isCollectionActive());
        }
        finally
        {
            VtdRepositorySession.clearRepositorySession();
            if (old == null) System.clearProperty("oracle.jdbc.h2url"); else System.setProperty("oracle.jdbc.h2url", old);
        }
    }
}
