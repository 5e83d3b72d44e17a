package oracle.sysman.vbo.vboe.repmgr;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.io.FileWriter;

import org.junit.Test;

/** The port of a new repository database is read from the listener that serves its SID. */
public class ListenerTest
{
  @Test
  public void portOfTheListenerServingTheSidElseTheDefault() throws Exception
  {
    File ora = File.createTempFile("listener", ".ora");
    FileWriter w = new FileWriter(ora);
    w.write("LISTENER = (DESCRIPTION_LIST = (DESCRIPTION = (ADDRESS_LIST = "
            + "(ADDRESS = (PROTOCOL = TCP)(HOST = localhost)(PORT = 1526)))))\n"
            + "SID_LIST_LISTENER = (SID_LIST = (SID_DESC = (GLOBAL_DBNAME = oemrep.local)"
            + "(ORACLE_HOME = /oh)(SID_NAME = oemrep)))\n");
    w.close();
    // The listener file must be loaded before getPort can read from it.
    Listener.getListener(ora.getPath());
    assertEquals(1526, Listener.getPort("oemrep.local", "oemrep", "/oh", "localhost"));
    // A SID that no listener in the file serves falls back to 1521.
    assertEquals(1521, Listener.getPort("other.local", "other", "/oh", "localhost"));
  }
}
