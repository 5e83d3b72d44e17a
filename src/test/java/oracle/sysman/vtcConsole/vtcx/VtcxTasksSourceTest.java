/*
 * Builds the job and event tasks tree source without a screen and checks how many items sit under
 * the tree's root. One test gives the source no selections; the other sets the enhanced-display
 * property only while the source is constructed, then moves it from basic to full mode by sending
 * an item event from the full-mode checkbox.
 */
package oracle.sysman.vtcConsole.vtcx;

import static org.junit.Assert.assertEquals;

import java.awt.Container;
import java.awt.event.ItemEvent;

import oracle.ewt.lwAWT.LWCheckbox;
import oracle.sysman.emSDK.client.guiComponent.selection.Selection;
import oracle.sysman.emSDK.common.registry.TestDefinition;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The job and event tasks tree, headless.
 */
public class VtcxTasksSourceTest
{
  @BeforeClass
  public static void headless()
  {
    // Set before any test builds an AWT component, so the components can be created with no
    // display.
    System.setProperty("java.awt.headless", "true");
  }

  @Test
  public void aTargetTypeWithNoTasksGivesAnEmptyTree()
  {
    // The tasks page hands the source an empty list for a target type that has no tasks.
    VtcxTasksSource source = new VtcxTasksSource(null);
    // An empty array, not null, gives a root with no items.
    source.init(new Selection[0]);
    assertEquals(0, source.getDTree().getRoot().getItemCount());
  }

  @Test
  public void anAdvancedTestShowsOnlyInTheFullDisplay()
  {
    // The mode switch is shown when TASKS.ENHANCED_DISPLAY is true: basic first, then full.
    System.setProperty("TASKS.ENHANCED_DISPLAY", "true");
    VtcxTasksSource source;
    try
    {
      // Only the constructor reads the property here; it is cleared in finally so later tests in
      // the same JVM do not see it.
      source = new VtcxTasksSource(null);
    }
    finally
    {
      System.clearProperty("TASKS.ENHANCED_DISPLAY");
    }
    // The full-mode checkbox is the second child of the source's first component, which only
    // exists because the property was set.
    LWCheckbox full = (LWCheckbox) ((Container) source.getComponent(0)).getComponent(1);
    TestDefinition test = new TestDefinition("oracle/host/fault/t", null, null,
      new String[] { "oracle_sysman_node" }, null, null, null, "1", null);
    VtcxTaggedTaskObject tag = new VtcxTaggedTaskObject(new VtcxCommonTaskDefinitionObject(test));
    tag.setTargetType("node1");
    tag.setVxxTargetType("oracle_sysman_node");
    Selection selection = new Selection("JOB|EVENT", "TASK|TEST");
    selection.setData(tag);
    source.init(new Selection[] { selection });
    // The advanced test is hidden in basic mode, so the root has no items.
    assertEquals(0, source.getDTree().getRoot().getItemCount());
    // Sends a SELECTED event from the full checkbox, as a click would, so the source rebuilds the
    // tree in full mode.
    source.itemStateChanged(new ItemEvent(full, ItemEvent.ITEM_STATE_CHANGED, full, ItemEvent.SELECTED));
    assertEquals(1, source.getDTree().getRoot().getItemCount());
  }
}
