/*
 * Checks the Selection that ObjectCreationDataSource.getCreationContext builds for an entry. With
 * no launch context it gives the entry's type and no ID. With a database launch context it gives
 * an EMSelection carrying the creating class name, a type code and the launch target's name. The
 * helpers orcl and roleContext build that database selection and a role context from it. The last
 * test puts the role context behind a base SelectionManager that an EMSelectionManager wraps, and
 * reads it back through the wrapper.
 */
package oracle.sysman.emSDK.client.consoleIntegration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import oracle.sysman.emSDK.client.guiComponent.selection.EMSelection;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelectionComponent;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelectionManager;
import oracle.sysman.emSDK.client.guiComponent.selection.Selection;
import oracle.sysman.emSDK.client.guiComponent.selection.SelectionComponent;
import oracle.sysman.emSDK.client.guiComponent.selection.SelectionManager;

import org.junit.Test;

/**
 * What the console's create dialog hands to the create command.
 */
public class ObjectCreationDataSourceTest
{
  @Test
  public void creationContextNamesTheTypeAndNoObjectOfIt()
  {
    // the group handler reads a group selection's id as the new group's parent
    ObjectCreationDataSource source = new ObjectCreationDataSource();
    // Type and id are the same string here, yet the context still comes back with a null ID.
    ObjectCreationData group = new ObjectCreationData();
    group.type = "oracle_sysman_group";
    group.id = "oracle_sysman_group";
    source.addData(group);
    Selection context = source.getCreationContext(0);
    assertEquals("oracle_sysman_group", context.getType());
    assertNull(context.getID());
  }

  /**
   * The database selection used as launch target ORCL; its own Vtoi class name is not kept by
   * contexts built from it.
   */
  private static EMSelection orcl()
  {
    EMSelection db = new EMSelection("oracle_sysman_database", "ORCL");
    db.setTargetName("ORCL");
    db.setVtoType("oracle.sysman.vto.vtoi.VtoiInitParamCurConfig");
    return db;
  }

  /**
   * Only the role's type is set on the entry. The class name, the type code 9 and the target name
   * in the result come from the source, which is given the ORCL launch context.
   */
  private static EMSelection roleContext()
  {
    ObjectCreationDataSource ds = new ObjectCreationDataSource();
    ds.setLaunchContext(new Selection[] { orcl() });
    ObjectCreationData role = new ObjectCreationData();
    role.type = "oracle_sysman_role";
    ds.addData(role);
    return (EMSelection) ds.getCreationContext(0);
  }

  @Test
  public void theCreationContextNamesTheClassThatCreatesTheType()
  {
    EMSelection sel = roleContext();
    assertEquals(9, sel.getVxxType());
    assertEquals("oracle.sysman.vto.vtoy.VtoyRole", sel.getVtoType());
    assertEquals("ORCL", sel.getTargetName());
  }

  @Test
  public void theDatabaseHandlerSeesTheComponentTheDialogSets()
  {
    SelectionManager base = new SelectionManager();
    EMSelectionManager em = new EMSelectionManager(base);
    em.setCurrentSelectionComponent(new EMSelectionComponent()
    {
      public EMSelection[] getSelectedItems() { return new EMSelection[] { orcl() }; }
    });
    final EMSelection context = roleContext();
    // as CreateObjectDialog issues the create command
    base.setCurrentSelectionComponent(new SelectionComponent()
    {
      public Selection[] getSelectedItems() { return new Selection[] { context }; }
    });
    // The wrapper's own component offers orcl with its Vtoi class. Reading VtoyRole here shows
    // that the base manager's current component decides what getAllSelections returns.
    assertEquals("oracle.sysman.vto.vtoy.VtoyRole", em.getAllSelections()[0].getVtoType());
  }
}
