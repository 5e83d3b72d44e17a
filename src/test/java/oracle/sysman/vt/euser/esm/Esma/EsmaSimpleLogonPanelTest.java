/*
 * Puts a stored logon through the panel and back: the panel is built, filled from the info, and
 * read back into the same info object, and host and port must come out unchanged.
 */
package oracle.sysman.vt.euser.esm.Esma;

import static org.junit.Assert.assertEquals;

import org.junit.BeforeClass;
import org.junit.Test;

public class EsmaSimpleLogonPanelTest
{
  @BeforeClass
  public static void headless()
  {
    System.setProperty("java.awt.headless", "true");
  }

  // The logon dialog fills the panel from the stored logon and saves it back unchanged.
  @Test
  public void aStoredPortSurvivesTheDialog()
  {
    EsmaLogonInfo info = new EsmaLogonInfo("cn=orcladmin", "welcome", "localhost", "4032", "", "", 1);
    EsmaSimpleLogonPanel panel = new EsmaSimpleLogonPanel(info);
    panel.createPanel();
    panel.updateGUIFromData();
    panel.updateDataFromGUI();
    // Both assertions read the same info object given to the panel, so they check what
    // updateDataFromGUI wrote back.
    assertEquals("localhost", info.getServerHost());
    assertEquals("4032", info.getPortNumber());
  }
}
