/*
 * Writes a small two-section INI file, copies it with IniFile.main, and reads entries back from
 * the copy.
 */
package oracle.sysman.vto.vtoe.repmgr;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.io.FileWriter;
import org.junit.Test;

public class IniFileTest {
  @Test
  public void copiesTheFileAndReadsItsEntries() throws Exception {
    File in = File.createTempFile("ini", ".ini");
    File out = File.createTempFile("ini", ".out");
    try {
      FileWriter w = new FileWriter(in);
      w.write("[general]\nname=repo\n\n[products]\nlist=\"a\",\"b\"\n");
      w.close();
      IniFile.main(new String[] { in.getPath(), out.getPath() });
      IniFile copy = new IniFile(out.getPath());
      // Section names match regardless of case, so GENERAL finds the [general] section.
      assertEquals("repo", copy.getProfileString("GENERAL", "name", "none"));
      // A key missing from its section returns the default passed in.
      assertEquals("none", copy.getProfileString("general", "missing", "none"));
      // Only the outer quotes of the quoted list value are stripped; the inner ones stay.
      assertEquals("a\",\"b", copy.getProfileString("products", "list", null));
    } finally {
      in.delete();
      out.delete();
    }
  }
}
