/*
 * Tests reading the port of the listener that serves a SID from a listener file. A temporary file
 * with three listeners is parsed once; each lookup finds the listener whose SID list names the
 * service and SID, takes the port of its TCP address, and falls back to 1521 when none matches.
 */
package oracle.sysman.vbo.vboe.repmgr;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.io.FileWriter;

import org.junit.BeforeClass;
import org.junit.Test;

/** The port of a new repository database is read from the listener that serves its SID. */
public class ListenerTest
{
  /** The listener file is read once per run (Listener keeps the first one parsed). */
  @BeforeClass
  public static void readListenerFile() throws Exception
  {
    File ora = File.createTempFile("listener", ".ora");
    FileWriter w = new FileWriter(ora);
    // The three listeners differ only in where the TCP address stands: alone in an address list,
    // after an IPC address in a list, and after an IPC address directly in the description.
    w.write("LISTENER = (DESCRIPTION_LIST = (DESCRIPTION = (ADDRESS_LIST = "
            + "(ADDRESS = (PROTOCOL = TCP)(HOST = localhost)(PORT = 1526)))))\n"
            + "SID_LIST_LISTENER = (SID_LIST = (SID_DESC = (GLOBAL_DBNAME = oemrep.local)"
            + "(ORACLE_HOME = /oh)(SID_NAME = oemrep)))\n"
            + "LISTENER2 = (DESCRIPTION_LIST = (DESCRIPTION = (ADDRESS_LIST = (ADDRESS = (PROTOCOL = IPC)(KEY = EXTPROC))"
            + "(ADDRESS = (PROTOCOL = TCP)(HOST = localhost)(PORT = 1530)))))\n"
            + "SID_LIST_LISTENER2 = (SID_LIST = (SID_DESC = (GLOBAL_DBNAME = two.local)(ORACLE_HOME = /oh)(SID_NAME = two)))\n"
            + "LISTENER3 = (DESCRIPTION = (ADDRESS = (PROTOCOL = IPC)(KEY = EXTPROC3))"
            + "(ADDRESS = (PROTOCOL = TCP)(HOST = localhost)(PORT = 1531)))\n"
            + "SID_LIST_LISTENER3 = (SID_LIST = (SID_DESC = (GLOBAL_DBNAME = three.local)(ORACLE_HOME = /oh)(SID_NAME = three)))\n");
    w.close();
    // Parsed here, before any test, so every lookup uses this file.
    Listener.getListener(ora.getPath());
  }

  @Test
  public void portOfTheListenerServingTheSidElseTheDefault() throws Exception
  {
    // oemrep is served by LISTENER, whose TCP port is 1526.
    assertEquals(1526, Listener.getPort("oemrep.local", "oemrep", "/oh", "localhost"));
    // No listener serves this SID, so the default 1521 is returned.
    assertEquals(1521, Listener.getPort("other.local", "other", "/oh", "localhost"));
  }

  /** The TCP address is found behind another one, in an ADDRESS_LIST or straight in the DESCRIPTION. */
  @Test
  public void portOfAnAddressAfterTheFirst() throws Exception
  {
    // The IPC address comes first and is skipped in favour of the TCP one.
    assertEquals(1530, Listener.getPort("two.local", "two", "/oh", "localhost"));
    assertEquals(1531, Listener.getPort("three.local", "three", "/oh", "localhost"));
  }
}
