/*
 * Checks that removing a selected table from a template objects page passes on the object's own
 * type. The template is a proxy that lists one type-1 object and records each removal call. The
 * page is created, filled and given a selected row, then its private populate and remove methods
 * are invoked by reflection.
 */
package oracle.sysman.vto.vtol.repmgr;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import oracle.sysman.vbo.vbol.repmgr.VbolGenericIasTemplatePackage.IasTemplateObjectInfo;
import oracle.sysman.vbo.vbol.repmgr.VbolIasTemplate;
import org.junit.Test;

public class VtolIasTemplateObjectsPageTest
{
  /** An updatable table (type 1) shares its type text with a read-only one (type 2); Remove must
   *  still ask the template to drop it as type 1. */
  @Test
  public void removeKeepsTheTypeOfAnUpdatableTable() throws Exception
  {
    final List<String> removed = new ArrayList<String>();
    // Each removeObjectFromList call is recorded as "type owner.name"; every other call returns
    // null.
    VbolIasTemplate template = (VbolIasTemplate) Proxy.newProxyInstance(VbolIasTemplate.class.getClassLoader(),
        new Class[] { VbolIasTemplate.class }, (p, m, a) -> {
          if (m.getName().equals("getObjectList"))
            return new IasTemplateObjectInfo[] { new IasTemplateObjectInfo(1, "SCOTT", "EMP") };
          if (m.getName().equals("removeObjectFromList"))
            removed.add(a[0] + " " + a[1] + "." + a[2]);
          return null;
        });
    VtolIasTemplateObjectsPage page = new VtolIasTemplateObjectsPage(template);
    // The page has to be created before it is populated, and it has to be populated before a row
    // can be selected.
    page.onCreatePage();
    call(page, "populateObjectsTable");
    Field table = VtolIasTemplateObjectsPage.class.getDeclaredField("m_objectsTable");
    table.setAccessible(true);
    ((VtolIasTemplateObjectsTable) table.get(page)).getGrid().getGridSelection().setRowSelected(0, true);
    // Row 0, the SCOTT.EMP object, is selected in the page's private table at this point.
    call(page, "doRemove");
    assertEquals("[1 SCOTT.EMP]", removed.toString());
  }

  /**
   * Invokes a private, no-argument method of the page by name.
   */
  private static void call(Object page, String name) throws Exception
  {
    Method m = VtolIasTemplateObjectsPage.class.getDeclaredMethod(name);
    m.setAccessible(true);
    m.invoke(page);
  }
}
