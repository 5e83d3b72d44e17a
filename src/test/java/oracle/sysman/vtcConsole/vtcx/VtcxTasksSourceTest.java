/*
 * Checks, headless, that a tasks source initialised with no selections builds a tree whose root
 * has no items.
 */
package oracle.sysman.vtcConsole.vtcx;

import static org.junit.Assert.assertEquals;

import oracle.sysman.emSDK.client.guiComponent.selection.Selection;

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
    System.setProperty("java.awt.headless", "true");
  }

  @Test
  public void aTargetTypeWithNoTasksGivesAnEmptyTree()
  {
    // The tasks page hands the source an empty list for a target type that has no tasks.
    VtcxTasksSource source = new VtcxTasksSource(null);
    source.init(new Selection[0]);
    // The root exists even when empty, so getRoot can be read without a null check.
    assertEquals(0, source.getDTree().getRoot().getItemCount());
  }
}
