/*
 * Writes a tnsnames-style file, parses it, and checks that names come back uppercased and that
 * nested lists are reached by index; it then saves and rereads the file and compares text forms. A
 * second test expects a parser exception for a pair with no value.
 */
package oracle.mtg.migration;

import static org.junit.Assert.*;

import java.io.File;
import java.io.FileWriter;
import org.junit.Test;

public class OracleNVParserTest {
  @Test
  public void readsSavesAndRereadsNestedPairs() throws Throwable {
    File f = File.createTempFile("tnsnames", ".ora");
    f.deleteOnExit();
    FileWriter w = new FileWriter(f);
    w.write("mydb =\n  (DESCRIPTION =\n    (ADDRESS = (PROTOCOL = TCP)(HOST = localhost)(PORT = 1521))\n  )\n");
    w.close();
    OracleNVParser p = new OracleNVParser(f.getPath());
    OracleNVPair db = p.getNLPListElement("mydb");
    assertEquals("MYDB", db.getName());
    assertEquals(OracleNVPair.RHS_LIST, db.getRHSType());
    // Index 0 of MYDB is the DESCRIPTION pair and its index 0 is ADDRESS; inside ADDRESS, index 1
    // is the HOST pair.
    OracleNVPair addr = db.getListElement(0).getListElement(0);
    assertEquals("localhost", addr.getListElement(1).getAtom());
    assertEquals(1, p.getNLPAllNames().length);
    p.saveNLParams();
    // The lookup uses the uppercased name asserted above.
    OracleNVPair again = new OracleNVParser(f.getPath()).getNLPListElement("MYDB");
    assertEquals(db.toString(), again.toString());
  }

  @Test(expected = OracleNVParserException.class)
  public void rejectsPairWithoutValue() throws Throwable {
    new OracleNVParser("/nonexistent/x.ora").addNLPListElement("(A=)");
  }
}
