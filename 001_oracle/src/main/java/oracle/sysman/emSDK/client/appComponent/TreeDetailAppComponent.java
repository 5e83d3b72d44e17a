package oracle.sysman.emSDK.client.appComponent;

import java.awt.BorderLayout;

import oracle.ewt.splitter.Splitter;
import oracle.sysman.emSDK.client.appContainer.WebApplication;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;

/**
 * An application component with a navigator tree on the left and the detail of the selected
 * item on the right. The tree knows this component (getAppComponent), its image loader and
 * client runtime; its proxies fill the detail panel through getTreeDetail().
 */
public class TreeDetailAppComponent extends BaseAppComponent
{
  private DataDrivenTree m_tree;
  private TreeMasterPanel m_master;
  private TreeDetailPanel m_detail;

  public TreeDetailAppComponent(WebApplication container)
  {
    super(container);
    // The container serves both as the tree's image loader and as the detail panel's.
    m_tree = new DataDrivenTree();
    m_tree.setAppComponent(this);
    m_tree.setImageLoader(container);
    m_tree.setClientRuntime(container.getRuntime());
    m_master = new TreeMasterPanel(m_tree);
    m_detail = new TreeDetailPanel(container, m_tree);
    // Needs the detail panel from the line above; launched tree items are then shown in it.
    m_tree.setDetailView(m_detail);
    setLayout(new BorderLayout());
    // The splitter owns both panels; this component holds only the splitter.
    add(new Splitter(m_master, m_detail, false), BorderLayout.CENTER);
  }

  public DataDrivenTree getTree()
  {
    return m_tree;
  }

  public TreeMasterPanel getTreeMaster()
  {
    return m_master;
  }

  public TreeDetailPanel getTreeDetail()
  {
    return m_detail;
  }
}
