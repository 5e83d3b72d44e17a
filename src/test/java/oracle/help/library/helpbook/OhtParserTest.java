/*
 * Writes a small topic map to a temporary file and checks that OhtParser fills one table from
 * topic id to file and another from file back to topic id.
 */
package oracle.help.library.helpbook;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.io.FileWriter;
import java.util.Hashtable;

import org.junit.Test;

public class OhtParserTest
{
  @Test
  public void readsTopicMapBothWays() throws Exception
  {
    File oht = File.createTempFile("advice", ".oht");
    oht.deleteOnExit();
    FileWriter w = new FileWriter(oht);
    // Two entries, one with spaces around the equals sign and one without, separated by a blank
    // line.
    w.write("<ID_MAP>\nA_B_C_D = \"adv/abcd.htm\"\n\ndgmetric=\"dg.htm\"\n</ID_MAP>\n");
    w.close();

    Hashtable topics = new Hashtable();
    Hashtable files = new Hashtable();
    OhtParser.getTopicsHashtable(oht.toURI().toURL(), topics, files);

    assertEquals(2, topics.size());
    assertEquals("adv/abcd.htm", topics.get("A_B_C_D"));
    assertEquals("dgmetric", files.get("dg.htm"));
  }
}
