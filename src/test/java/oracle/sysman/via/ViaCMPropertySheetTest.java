package oracle.sysman.via;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.Constructor;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeSimpleNode;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.client.omsClient.Client;
import oracle.sysman.emSDK.client.omsClient.TargetManager;

import org.junit.Test;

public class ViaCMPropertySheetTest
{
  /** Showing another item replaces the general page instead of adding a second one. */
  @Test
  public void setItemKeepsOneGeneralPage() throws Exception
  {
    // A target manager with no session: the general page's lookups fail and it shows its defaults.
    Constructor<TargetManager> c = TargetManager.class.getDeclaredConstructor(Client.class);
    c.setAccessible(true);
    ClientRuntime.getDefault().setResource("EMSDK_TGT_MGR_RSC", c.newInstance(new Object[] { null }));
    ViaCMPropertySheet sheet = new ViaCMPropertySheet(null, new TreeSimpleNode("cm1", null, null, ViaTypes.TYPE_CMANAGER));
    sheet.setItem(new TreeSimpleNode("cm2", null, null, ViaTypes.TYPE_CMANAGER));
    assertEquals(1, sheet.getTabPanel().getPageCount());
  }
}
