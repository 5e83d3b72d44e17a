package oracle.sysman.vbo.vboIcache.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.ServerSocket;
import java.net.Socket;

import org.junit.Test;

public class VboConnectionTest
{
  /** A management engine on loopback: accepts password "good", answers "instance" requests. */
  private static int startEngine() throws Exception
  {
    // Port 0 lets the system pick a free port, which is returned to the caller after the thread
    // starts. accept serves a single client per engine.
    final ServerSocket server = new ServerSocket(0);
    Thread t = new Thread() {
      public void run()
      {
        try
        {
          Socket s = server.accept();
          BufferedReader in = new BufferedReader(new InputStreamReader(s.getInputStream(), "UTF-8"));
          // Autoflush on println sends each reply line at once, so the client's blocking read
          // doesn't wait for a buffer to fill.
          PrintWriter out = new PrintWriter(s.getOutputStream(), true);
          String line;
          // readLine returns null when the client closes its side, which ends the loop and closes
          // both sockets.
          while ((line = in.readLine()) != null)
          {
            VboXMLObject req = VboXMLObject.parse(line, null);
            if (req.getName().equals("login"))
              out.println("good".equals(req.getStringAttribute("password")) ? "<login timezone=\"UTC\"/>"
                          : "<login><error message=\"bad password\"/></login>");
            else if (req.getName().equals("instance"))
              out.println("<instance memquota=\"" + (req.getLongAttribute("memquota") + 1) + "\"/>");
          }
          s.close();
          server.close();
        }
        catch (Exception e)
        {
        }
      }
    };
    // A daemon thread left waiting in accept or readLine doesn't keep the JVM alive after the
    // tests finish.
    t.setDaemon(true);
    t.start();
    return server.getLocalPort();
  }

  @Test
  public void loginTakesTheEngineTimeZoneAndARequestGetsTheReplyOfItsName() throws Exception
  {
    VboConnection c = VboConnection.getLoggedInConnection("127.0.0.1", startEngine(), "u", "good");
    assertEquals("UTC", c.getTimeZone());
    VboXMLSingle req = new VboXMLSingle("instance", c, false);
    // The request sends 41 and the engine adds one, so the reply must carry 42.
    req.addAttribute("memquota", 41);
    VboXMLObject reply = req.blockSend(10000);
    assertEquals(42, reply.getLongAttribute("memquota"));
    assertTrue(!reply.isError());
    c.disconnect();
  }

  @Test
  public void aRefusedLoginThrowsTheEngineMessage() throws Exception
  {
    try
    {
      VboConnection.getLoggedInConnection("127.0.0.1", startEngine(), "u", "bad");
      fail();
    }
    catch (VboLoginException e)
    {
      // The exception message is the message attribute of the engine's error element.
      assertEquals("bad password", e.getMessage());
    }
  }
}
