/*
 * Writes a credential registry at the DBA Manager's path under a temporary ORACLE_HOME. It then
 * makes a viewer component without running its constructor and checks that its registry lists
 * exactly the one saved service. The earlier ORACLE_HOME is restored or cleared afterwards.
 */
package oracle.sysman.vt.lmviewer;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.lang.reflect.Field;
import java.util.Enumeration;

import oracle.sysman.emSDK.client.omsClient.CredentialRegistry;
import oracle.sysman.emSDK.common.credentials.DatabaseCredentials;

import org.junit.Test;

public class ComponentTest
{
  /** Standalone, the viewer lists the databases the DBA Manager added to its tree (its dbastudio file). */
  @Test
  public void standaloneListsTheDatabasesAddedToTheDbaManagersTree() throws Exception
  {
    // The unique temp name is deleted so the same path can become a directory.
    File home = File.createTempFile("lmvhome", "");
    home.delete();
    File admin = new File(home, "sysman/dbastudio/admin");
    admin.mkdirs();
    String user = System.getProperty("user.name", "");
    // The file name carries the user: for user "oracle" it is dbastudio-oracle.crd, and with an
    // empty user name dbastudio.crd.
    CredentialRegistry dbaManagers = new CredentialRegistry(
      new File(admin, "dbastudio" + (user.equals("") ? "" : "-" + user) + ".crd").getPath());
    dbaManagers.addDBCredential("ORCL_localhostORCL", new DatabaseCredentials("SYSTEM", "", "SYSDBA"));
    dbaManagers.save();

    // setProperty returns the previous value, which the finally block puts back.
    String old = System.setProperty("ORACLE_HOME", home.getPath());
    try
    {
      // the component as it stands outside a browser, before its container is attached
      Class unsafe = Class.forName("sun.misc.Unsafe");
      Field f = unsafe.getDeclaredField("theUnsafe");
      f.setAccessible(true);
      // allocateInstance makes the object without calling any constructor, so every field starts
      // at its default.
      Component component = (Component) unsafe.getMethod("allocateInstance", Class.class).invoke(f.get(null), Component.class);

      Enumeration services = component.getCredentialRegistry().getServices();
      assertEquals("ORCL_localhostORCL", services.nextElement());
      // Exactly one service is listed.
      assertEquals(false, services.hasMoreElements());
    }
    finally
    {
      if (old == null)
        System.clearProperty("ORACLE_HOME");
      else
        System.setProperty("ORACLE_HOME", old);
    }
  }
}
