/*
 * Writes a tnsnames.ora holding one alias into a temporary TNS_ADMIN directory. It then checks
 * that TNSParser lists that alias, writes an added alias to the file, and lists both.
 */
package oracle.sysman.vxx.vxxTNS;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileWriter;
import java.nio.file.Files;

import org.junit.Test;

public class TNSParserTest {
    @Test
    public void addedAliasIsWrittenAndReadBack() throws Exception {
        File dir = Files.createTempDirectory("tnsadmin").toFile();
        FileWriter w = new FileWriter(new File(dir, "tnsnames.ora"));
        w.write("ORCL =\n  (DESCRIPTION =\n    (ADDRESS = (PROTOCOL = TCP)(HOST = localhost)(PORT = 1521))\n"
                + "    (CONNECT_DATA = (SID = ORCL))\n  )\n");
        w.close();
        String old = System.getProperty("TNS_ADMIN");
        // The old value is kept and restored in finally, so later tests see the original setting.
        System.setProperty("TNS_ADMIN", dir.getPath());
        try {
            TNSParser parser = new TNSParser();
            assertArrayEquals(new String[] { "ORCL" }, parser.getAliases());
            // The alias is given in lower case and is listed as REP.
            parser.addDBAlias("rep", "127.0.0.1", "1522", "REP");
            assertArrayEquals(new String[] { "ORCL", "REP" }, parser.getAliases());
            String text = new String(Files.readAllBytes(new File(dir, "tnsnames.ora").toPath()));
            // Whitespace is stripped so that only the host and port clause is compared, whatever
            // layout the parser writes.
            assertTrue(text.replaceAll("\\s", "").contains("(HOST=127.0.0.1)(PORT=1522)"));
        } finally {
            if (old == null)
                System.clearProperty("TNS_ADMIN");
            else
                System.setProperty("TNS_ADMIN", old);
        }
    }
}
