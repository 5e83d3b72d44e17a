/*
 * Checks that the event-test builder fills in the test's four-part name and writes its arguments
 * into the parameter bytes in order. It also checks that serializing one such test gives non-empty
 * output.
 */
package oracle.sysman.vtv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import oracle.sysman.vni.VniTaskInfo;
import org.junit.Test;

public class VtvMigrateVdeTest
{
  @Test
  public void buildsTheSqlnetUpDownTestOfItsMain()
  {
    // This test reads no arguments, so an array of ten nulls is passed.
    VniTaskInfo info = VtvMigrateVde.BuildTestInfo("oracle", "sqlnet", "fault", "updown", new String[10]);
    assertEquals("oracle", info.taskName.company);
    assertEquals("sqlnet", info.taskName.organization);
    assertEquals("fault", info.taskName.product);
    assertEquals("updown", info.taskName.fileName);
  }

  @Test
  public void diskFullTestCarriesDiskAndThresholdsInOrder() throws Exception
  {
    VniTaskInfo info = VtvMigrateVde.BuildTestInfo("oracle", "host", "fault", "diskfull",
                                                   new String[] { "/u01", "90", "80" });
    assertEquals("diskfull", info.taskName.fileName);
    // ISO-8859-1 maps each byte to one char, so indexOf works on byte positions.
    String params = new String(info.parameter, "ISO-8859-1");
    int disk = params.indexOf("/u01");
    // Each search starts at the previous match, so the order disk, alert, warning is checked.
    int alert = params.indexOf("90", disk);
    int warning = params.indexOf("80", alert);
    assertTrue(params, disk >= 0 && alert > disk && warning > alert);
    assertTrue(VtvMigrateVde.SerializeTestInfo(new VniTaskInfo[] { info }, "sysman").length > 0);
  }
}
