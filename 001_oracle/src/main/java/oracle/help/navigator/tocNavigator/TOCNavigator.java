/*
 * Wraps a TOCTree in a scroll pane and turns its selection and activation into navigator events.
 * initNavigator must run first: until it creates the tree, addView, removeView,
 * selectMatchingTopic and printNavigator do nothing, and getCurrentSelection returns null. Only
 * views whose type equals this class's full name reach the tree. The inner Relay fires
 * TOPIC_SELECTED with the current topic on every selection change, and TOPIC_ACTIVATED only for
 * topics that have a target.
 */
package oracle.help.navigator.tocNavigator;

import java.awt.BorderLayout;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.print.PageFormat;
import java.awt.print.Printable;
import java.awt.print.PrinterException;
import java.awt.print.PrinterJob;
import java.net.URL;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import oracle.ewt.dTree.DTreeActivateListener;
import oracle.ewt.dTree.DTreeItem;
import oracle.ewt.dTree.DTreeItemEvent;
import oracle.ewt.dTree.DTreeSelectionEvent;
import oracle.ewt.dTree.DTreeSelectionListener;
import oracle.ewt.lwAWT.LWScrollPane;
import oracle.help.common.Topic;
import oracle.help.common.TopicTreeNode;
import oracle.help.common.View;
import oracle.help.common.util.LocaleUtils;
import oracle.help.navigator.Navigator;
import oracle.help.navigator.NavigatorEvent;

/**
 * The table of contents navigator: a tree of the topics of its views; selecting a node selects
 * its topic and activating it (double click, Enter) activates it.
 */
public class TOCNavigator extends Navigator
{
  public TOCNavigator()
  {
  }

  public void addView(View view)
  {
    // Views of other navigator types are ignored here.
    if ((view != null) && TYPE_TOC_NAVIGATOR.equals(view.getType()) && (_tree != null))
      _tree.addTOCView(view);
  }

  public Topic getCurrentSelection()
  {
    TopicTreeNode node = getCurrentSelectionNode();
    return (node == null) ? null : node.getTopic();
  }

  public TopicTreeNode getCurrentSelectionNode()
  {
    if ((_tree == null) || !_tree.getSelection().getHasSelection())
      return null;

    // When several items are selected, only the first one is reported.
    DTreeItem item = _tree.getSelection().getSelectionRanges().getFirstItem();
    // A selected item that is not a TOCItem yields null.
    return (item instanceof TOCItem) ? ((TOCItem)item).getTopicTreeNode() : null;
  }

  public String getDefaultLabel()
  {
    try
    {
      // Falls back to the fixed English label when either the bundle or its key is missing.
      return ResourceBundle.getBundle(GENERIC_RESOURCE_BUNDLE, LocaleUtils.getLocale())
                           .getString(DEFAULT_LABEL_ID);
    }
    catch (MissingResourceException e)
    {
      return "Contents";
    }
  }

  public TOCTree getTOCTree()
  {
    return _tree;
  }

  public void initNavigator(View[] views)
  {
    _tree = new TOCTree(views);

    // A single Relay serves as both the selection and the activation listener.
    Relay relay = new Relay();
    _tree.addSelectionListener(relay);
    _tree.addActivateListener(relay);

    LWScrollPane scroll = new LWScrollPane();
    scroll.addScrollComponent(_tree);

    setLayout(new BorderLayout());
    add(scroll, BorderLayout.CENTER);
    validate();
  }

  /**
   * Prints the table of contents as it is shown.
   */
  public void printNavigator()
  {
    if (_tree == null)
      return;

    PrinterJob job = PrinterJob.getPrinterJob();
    job.setPrintable(new Printable()
    {
      public int print(Graphics g, PageFormat format, int page)
      {
        // The tree is printed as one page, so every page index after zero ends the job; the
        // graphics are moved to the imageable area's corner before drawing.
        if (page > 0)
          return NO_SUCH_PAGE;

        ((Graphics2D)g).translate(format.getImageableX(), format.getImageableY());
        _tree.printAll(g);
        return PAGE_EXISTS;
      }
    });

    try
    {
      // Nothing is printed when the user cancels the dialog.
      if (job.printDialog())
        job.print();
    }
    catch (PrinterException e)
    {
      // nothing printed
    }
  }

  public void removeView(View view)
  {
    if ((view != null) && TYPE_TOC_NAVIGATOR.equals(view.getType()) && (_tree != null))
      _tree.removeTOCView(view);
  }

  /**
   * Selects the node of the page at url (or none).
   */
  public boolean selectMatchingTopic(URL url)
  {
    return (_tree != null) && _tree.selectClosestMatchingNode(url);
  }

  private class Relay implements DTreeSelectionListener, DTreeActivateListener
  {
    public void dTreeItemActivate(DTreeItemEvent e)
    {
      if (e.getItem() instanceof TOCItem)
      {
        Topic topic = ((TOCItem)e.getItem()).getTopicTreeNode().getTopic();
        // Activating a node whose topic has no target fires no event.
        if ((topic != null) && topic.hasTarget())
          fireNavigatorEvent(new NavigatorEvent(TOCNavigator.this, NavigatorEvent.TOPIC_ACTIVATED,
                                                topic, NavigatorEvent.DISPLAY_CURRENT_WINDOW));
      }
    }

    public void dTreeSelectionChanged(DTreeSelectionEvent e)
    {
      // This also fires when the selection is cleared, and then the topic is null.
      fireNavigatorEvent(new NavigatorEvent(TOCNavigator.this, NavigatorEvent.TOPIC_SELECTED,
                                            getCurrentSelection()));
    }

    public void dTreeSelectionChanging(DTreeSelectionEvent e)
    {
    }
  }

  /**
   * Compared with each view's type in addView and removeView.
   */
  private static final String TYPE_TOC_NAVIGATOR = "oracle.help.navigator.tocNavigator.TOCNavigator";
  private static final String GENERIC_RESOURCE_BUNDLE = "oracle.help.resource.Generic";
  private static final String DEFAULT_LABEL_ID = "navigator.tocNavigator.default_label";

  private TOCTree _tree;
}
