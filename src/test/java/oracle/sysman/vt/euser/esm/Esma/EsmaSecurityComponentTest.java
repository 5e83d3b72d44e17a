/*
 * Checks that before any logon an EsmaSecurityComponent returns null for both the default client
 * and a client asked for by name.
 */
package oracle.sysman.vt.euser.esm.Esma;

import static org.junit.Assert.assertNull;

import java.lang.reflect.Field;

import org.junit.BeforeClass;
import org.junit.Test;

public class EsmaSecurityComponentTest
{
  @BeforeClass
  public static void headless()
  {
    // The property is set before the test runs, so any AWT class loaded later starts headless.
    System.setProperty("java.awt.headless", "true");
  }

  // Before any logon no client is registered: asking for one, by default or by name, answers none.
  @Test
  public void noClientBeforeLogon() throws Exception
  {
    // theUnsafe is reached by reflection, and allocateInstance builds an EsmaSecurityApp without
    // running any constructor, leaving every field at its default.
    Class unsafe = Class.forName("sun.misc.Unsafe");
    Field f = unsafe.getDeclaredField("theUnsafe");
    f.setAccessible(true);
    EsmaSecurityApp app = (EsmaSecurityApp) unsafe.getMethod("allocateInstance", Class.class).invoke(f.get(null), EsmaSecurityApp.class);
    EsmaSecurityComponent component = new EsmaSecurityComponent(app, false, false);
    assertNull(component.getClientForExisting());
    assertNull(component.getClientForExisting("cn=OracleContext,c=US"));
  }
}
