/*
 * Checks that showing a page selects the matching node of the table of contents. A three-node
 * topic tree is wrapped in a view and given to the navigator; a listener records the topic
 * reported as selected. The test then asks for the node of a page address with a fragment and
 * checks the selection, the report, the parent's expansion and the subtree count.
 */
package oracle.help.navigator.tocNavigator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.net.URL;

import oracle.help.common.SimpleTopic;
import oracle.help.common.SimpleURLTarget;
import oracle.help.common.Topic;
import oracle.help.common.TopicTreeNode;
import oracle.help.common.View;
import oracle.help.navigator.NavigatorEvent;
import oracle.help.navigator.NavigatorListener;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The table of contents follows the page shown: the node of the page is selected (its parents
 * expanded) and reported to the navigator's listeners.
 */
public class TOCNavigatorTest
{
  @BeforeClass
  public static void headless()
  {
    System.setProperty("java.awt.headless", "true");
  }

  @Test
  public void selectsNodeOfShownPage() throws Exception
  {
    URL base = new URL("file:/help/");
    // The root carries no topic; only its descendants do.
    TopicTreeNode root = new TopicTreeNode(null);
    TopicTreeNode intro = node("Introduction", base, "intro.htm");
    TopicTreeNode tasks = node("Tasks", base, "tasks.htm");
    TopicTreeNode backup = node("Backing up", base, "tasks/backup.htm");
    root.addChild(intro);
    root.addChild(tasks);
    tasks.addChild(backup);

    TOCNavigator nav = new TOCNavigator();
    // The view's class name names this navigator and its data is the root, so the navigator builds
    // its tree from that view.
    nav.initNavigator(new View[] { new View(null, "oracle.help.navigator.tocNavigator.TOCNavigator", "Contents", root) });
    final Topic[] selected = { null };
    // Keeps the last topic reported as selected; activation is not part of this test.
    nav.addNavigatorListener(new NavigatorListener()
    {
      public void topicActivated(NavigatorEvent e) { }
      public void topicSelected(NavigatorEvent e) { selected[0] = e.getTopic(); }
    });

    // the shown top-level rows have their items (painting makes them)
    for (int i = 0; i < nav.getTOCTree().getRoot().getItemCount(); i++)
      nav.getTOCTree().getRoot().getItem(i);

    // the tree is visible though its window is not showing: the node is selected at once
    assertTrue(nav.selectMatchingTopic(new URL(base, "tasks/backup.htm#step2")));

    // The "#step2" fragment does not stop the address from matching the backup page's node.
    assertSame(backup, nav.getCurrentSelectionNode());
    assertSame(backup.getTopic(), selected[0]);
    // The parent's tree item, kept as the node's client data, is expanded so the selected child
    // shows.
    assertTrue(((TOCItem)tasks.getClientData()).isExpanded());
    // Three topics, because the topicless root is not counted.
    assertEquals(3, root.getAllTopicsInSubTree().length);
  }

  /**
   * Builds a leaf whose topic targets the page resolved against the base address.
   */
  private static TopicTreeNode node(String label, URL base, String page)
  {
    return new TopicTreeNode(new SimpleTopic(label, new SimpleURLTarget(base, page), null));
  }
}
