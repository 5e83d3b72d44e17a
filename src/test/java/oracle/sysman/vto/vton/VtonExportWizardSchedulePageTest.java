package oracle.sysman.vto.vton;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.Proxy;

import oracle.sysman.vbo.vbon.VbonExport;
import org.junit.Test;

public class VtonExportWizardSchedulePageTest
{
  /** A page built without a wizard object has no page history, yet Next and Back still work. */
  @Test
  public void pageWithoutWizardObjectMovesOn()
  {
    VbonExport export = (VbonExport) Proxy.newProxyInstance(VbonExport.class.getClassLoader(),
        new Class[] { VbonExport.class }, (p, m, a) -> null);
    VtonExportWizardSchedulePage page = new VtonExportWizardSchedulePage("Schedule", export);
    assertEquals(9, page.getNextPageIndex());
    assertEquals(-1, page.getPreviousPageIndex());
  }
}
