/*
 * Abstract base for a split-pane component with a standby tree on the left and a detail panel on
 * the right. buildLHS creates the tree through generateLhsTree and registers it with StandbyUtil.
 * It then gives the tree the command adapter and selection manager, lets the subclass fill it
 * through populateTree, and wraps it in a scroll box. buildRHS creates and adds the detail panel.
 * buildGUI then selects the first top-level tree item and sets the splitter position.
 */
package oracle.sysman.vt.standby;

import java.awt.Component;
import java.awt.Container;
import java.awt.Image;

import oracle.ewt.dTree.DTree;
import oracle.ewt.dTree.DTreeItem;
import oracle.ewt.dTree.DTreeSelection;
import oracle.ewt.lwAWT.lwMenu.LWMenu;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.splitter.Splitter;
import oracle.sysman.emSDK.client.appContainer.Displayable;
import oracle.sysman.emSDK.client.appContainer.WebApplication;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelectionManager;
import oracle.sysman.vtaGallery.appComponent.VTABaseComp;
import oracle.sysman.vtaGallery.appComponent.VTAMDComp;
import oracle.sysman.vtaGallery.detailPanel.VTADetailPanel;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

//
// StandbyCompBase
//
// Base class for DG multi-detail LHS/RHS components.
//
public abstract class StandbyCompBase extends VTAMDComp implements Displayable
{
  private StandbyTree m_tree;
  private VTADetailPanel m_detPanel = null;
  private WebApplication m_container;
  private EMSelectionManager m_selectionManager;

  //
  // StandbyCompBase
  //
  public StandbyCompBase(WebApplication container)
  {
    super(container);
    m_selectionManager = new EMSelectionManager();
    m_container = container;
  }

  //
  // buildGUI
  //
  public void buildGUI()
  {
    // The code after this dereferences m_tree, so buildLHS (through buildTree) must have run by
    // this point.
    super.buildGUI();

    DTreeSelection dtreeselection = ((DTree)m_tree).getSelection();
    if (dtreeselection != null)
    {
      DTreeItem dtreeitem = null;

      // With an empty root, dtreeitem stays null and selectItem is called with null.
      if (((DTreeItem)((DTree)m_tree).getRoot()).getItemCount() > 0)
      {
        dtreeitem = ((DTreeItem)((DTree)m_tree).getRoot()).getItem(0);
      }

      dtreeselection.selectItem(dtreeitem);
      // Makes the tree the current selection component, so the shared selection manager follows
      // tree selections.
      m_selectionManager.setCurrentSelectionComponent(m_tree);
    }

    Container container = ((Component)getLHS()).getParent();
    // The position is only set when the left side actually sits in a Splitter; otherwise the
    // layout is left alone.
    if (container instanceof Splitter)
    {
      Splitter splitter = (Splitter)container;
      splitter.setSplitterPosition(200);
    }
  }

  //
  // buildLHS
  //
  public void buildLHS(Splitter splitter)
  {
    super.buildLHS(splitter);
    buildTree();
  }

  //
  // buildRHS
  //
  public void buildRHS(Splitter splitter)
  {
    super.buildRHS(splitter);
    m_detPanel = new VTADetailPanel();
    addDetailComponent(m_detPanel);
  }

  //
  // buildTree
  //
  public void buildTree()
  {
    long l = System.currentTimeMillis();
    m_tree = generateLhsTree();
    VxxtTRACE.out("        Time spent in StandbyCompBase.generateLhsTree(): " +
      (System.currentTimeMillis() - l));
    // The tree is registered with StandbyUtil and wired to its services before populateTree runs.
    StandbyUtil.setStandbyTree(m_tree);
    setTreeServices();
    l = System.currentTimeMillis();
    populateTree(m_tree);
    VxxtTRACE.out("        Time spent in StandbyCompBase.populateTree(): " +
      (System.currentTimeMillis() - l));

    ScrollBox scrollbox = new ScrollBox(m_tree, 0, 0);
    // The scroll box is sized from the tree's preferred size after populating, so it matches the
    // filled tree.
    scrollbox.setSize(((DTree)m_tree).getPreferredSize());
    ((Container)lhsPanel).add(scrollbox);
  }

  //
  // destroy
  //
  public void destroy()
  {
    // Requires buildTree to have run; m_tree is null until then.
    m_tree.doCleanup();
  }

  //
  // displayDbBanner
  //
  public void displayDbBanner()
  {
    // Unlike setDetailImage, this does not check for null, so buildRHS or setDetailPanel must have
    // set the panel first.
    m_detPanel.showBannerPanel();
  }

  //
  // generateLhsTree
  //
  public StandbyTree generateLhsTree()
  {
    // Subclasses can override this to supply their own StandbyTree.
    StandbyTree tree = new StandbyTree();
    return tree;
  }

  //
  // generateMenus
  //
  protected LWMenu[] generateMenus()
  {
    // Returns an array of three null slots; no menus are built here.
    return new LWMenu[ 3 ];
  }

  //
  // getDetailPanel
  //
  protected VTADetailPanel getDetailPanel()
  {
    return m_detPanel;
  }

  //
  // getDisplay
  //
  public Component getDisplay()
  {
    return this;
  }

  //
  // getSelectionManager
  //
  public EMSelectionManager getSelectionManager()
  {
    return m_selectionManager;
  }

  //
  // getTree
  //
  public StandbyTree getTree()
  {
    return m_tree;
  }

  //
  // isExitAllowed
  //
  public boolean isExitAllowed()
  {
      return true;
  }

  //
  // populateTree
  //
  public abstract void populateTree(StandbyTree standbytree);

  // 
  // init
  //
  public void init()
  {
    super.init();
  }

  //
  // setBannerText
  //
  public void setBannerText(String s)
  {
    // Like displayDbBanner, this needs m_detPanel to be non-null.
    m_detPanel.setBanner(s);
  }

  //
  // setDetailImage
  //
  public void setDetailImage(Image img)
  {
      // A call made before the panel exists is silently dropped.
      if (m_detPanel != null)
      {
        m_detPanel.setImage(img);
      }
  }

  //
  // setDetailPanel
  //
  public void setDetailPanel(VTADetailPanel vtaDetailPanel)
  {
    m_detPanel = vtaDetailPanel;
  }

  //
  // setTreeServices
  //
  protected void setTreeServices()
  {
    ((DataDrivenTree)m_tree).setCommandAdapter(getCommandAdapter());
    ((DataDrivenTree)m_tree).setSelectionManager(getSelectionManager());
  }
}
