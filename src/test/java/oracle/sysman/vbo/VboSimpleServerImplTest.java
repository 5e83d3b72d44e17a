/*
 * Starts VboSimpleServerImpl in this JVM against a naming service on a free port and resolves it
 * as a client through the SYSMAN naming context. It then checks that a call for an unknown class
 * comes back as VxxClassNotFoundException.
 */
package oracle.sysman.vbo;

import static org.junit.Assert.fail;

import java.net.ServerSocket;
import java.nio.file.Files;

import org.junit.Test;
import org.omg.CosNaming.NameComponent;
import org.omg.CosNaming.NamingContext;
import org.omg.CosNaming.NamingContextHelper;

import oracle.sysman.vxn.VxnClientBootstrap;
import oracle.sysman.vxn.VxnNamingService;
import oracle.sysman.vxx.VxxClassNotFoundException;
import oracle.sysman.vxx.VxxHost;

public class VboSimpleServerImplTest
{
  @Test
  public void registersInTheNamingServiceAndAnswersAClient() throws Exception
  {
    // Binding port 0 picks a free port, which is closed at once so the naming service can take it.
    ServerSocket s = new ServerSocket(0);
    String port = String.valueOf(s.getLocalPort());
    s.close();
    System.setProperty("ORACLE_HOME", Files.createTempDirectory("vbo").toString());
    System.setProperty("oem.BootHost", "127.0.0.1");
    System.setProperty("oem.BootPort", port);
    VxnNamingService ns = VxnNamingService.getNamingService();
    VboSimpleServerImpl server = new VboSimpleServerImpl();
    try
    {
      server.initServer();
      NamingContext root = VxnClientBootstrap.getInitialNamingContext();
      NamingContext domain = NamingContextHelper.narrow(root.resolve(new NameComponent[] {new NameComponent("SYSMAN", "")}));
      // The server is bound under its name, with this host's name as the kind.
      VboSimpleServer client = VboSimpleServerHelper.narrow(
        domain.resolve(new NameComponent[] {new NameComponent("VboSimpleServer", VxxHost.getHostName())}));
      try
      {
        client.getObjectForCreate("oracle.sysman.vbo.NoSuchObject");
        fail("VxxClassNotFoundException expected");
      }
      catch (VxxClassNotFoundException e)
      {
      }
    }
    finally
    {
      // Ends the naming service even when the test fails.
      ns.exit();
    }
  }
}
