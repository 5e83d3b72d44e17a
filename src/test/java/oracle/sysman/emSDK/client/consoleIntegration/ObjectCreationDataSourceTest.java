package oracle.sysman.emSDK.client.consoleIntegration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import oracle.sysman.emSDK.client.guiComponent.selection.Selection;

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
    ObjectCreationData group = new ObjectCreationData();
    group.type = "oracle_sysman_group";
    group.id = "oracle_sysman_group";
    source.addData(group);
    Selection context = source.getCreationContext(0);
    assertEquals("oracle_sysman_group", context.getType());
    assertNull(context.getID());
  }
}
