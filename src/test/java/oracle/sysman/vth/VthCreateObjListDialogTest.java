/*
 * Builds the dialog's nested TypeSource by reflection, passing no image loader, session or dialog.
 * Then checks that its object type names include RESOURCE PLAN and RESOURCE CONSUMER GROUP beside
 * TABLE, USER and TABLESPACE.
 */
package oracle.sysman.vth;

import static org.junit.Assert.assertTrue;

import java.lang.reflect.Constructor;
import java.util.HashSet;
import java.util.Set;

import oracle.ewt.lwAWT.BufferedDialog;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoCreateObjListDataSource;
import org.junit.Test;

public class VthCreateObjListDialogTest
{
  @Test
  public void listsTheInstanceTypesBesideTheOthers() throws Exception
  {
    // Headless mode lets the data source be built with no display.
    System.setProperty("java.awt.headless", "true");
    Constructor<?> c = Class.forName("oracle.sysman.vth.VthCreateObjListDialog$TypeSource")
        .getDeclaredConstructor(ImageLoader.class, VdbIDLSession.class, BufferedDialog.class);
    c.setAccessible(true);
    VtoCreateObjListDataSource src = (VtoCreateObjListDataSource) c.newInstance(null, null, null);
    // The names go into a set, so rows that repeat a type name do not matter and row order is not
    // checked.
    Set<Object> names = new HashSet<Object>();
    for (int r = 0; r < src.getRowCount(); r++)
      names.add(src.getData(VtoCreateObjListDataSource.OBJECT_TYPENAME, r));
    assertTrue(names.toString(), names.contains("RESOURCE PLAN"));
    assertTrue(names.toString(), names.contains("RESOURCE CONSUMER GROUP"));
    assertTrue(names.toString(), names.contains("TABLE") && names.contains("USER") && names.contains("TABLESPACE"));
  }
}
