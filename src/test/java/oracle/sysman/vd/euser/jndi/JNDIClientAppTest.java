/*
 * Checks that removeEnterpriseUsers names each sample user's own DN. It captures System.out during
 * the call, restores the original stream in finally and searches the output for sample user 7's
 * line.
 */
package oracle.sysman.vd.euser.jndi;

import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

public class JNDIClientAppTest
{
  /** Each sample user is removed by its own DN, not by the container's. */
  @Test
  public void removeEnterpriseUsersRemovesEachSampleUser()
  {
    JNDIClientApp app = new JNDIClientApp();
    app.initServerAccess();
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    PrintStream old = System.out;
    System.setOut(new PrintStream(out, true));
    try
    {
      app.removeEnterpriseUsers();
    }
    finally
    {
      System.setOut(old);
    }
    assertTrue(out.toString().contains("remove [cn=Sample User_7,OU=smp,O=oracle,C=US]"));
  }
}
