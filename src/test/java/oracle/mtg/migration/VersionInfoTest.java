/*
 * Runs VersionInfo's main with System.out redirected into a byte buffer, then checks that the
 * captured text holds the current version number line and the version label.
 */
package oracle.mtg.migration;

import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import org.junit.Test;

public class VersionInfoTest {
  @Test
  public void printsVersionFromBundle() {
    PrintStream old = System.out;
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    System.setOut(new PrintStream(out));
    try {
      VersionInfo.main(new String[0]);
    } finally {
      // Restoring in finally means a failing main still leaves later tests printing to the real
      // console.
      System.setOut(old);
    }
    assertTrue(out.toString().contains("Current Version Number: " + VersionInfo.CURRENT_VERSION));
    assertTrue(out.toString().contains(VersionInfo.CURRENT_VERSION_LABEL));
  }
}
