/*
 * Abstract base for a database application component whose left pane is an HTree and whose right
 * pane is a VTADetailPanel. init asks the subclass for its connection before the superclass
 * initializes, and connectRepository obtains the session and banner through subclass hooks. The
 * banner text and top image are kept in fields, so they reach the panel whether they are set
 * before or after buildRHS. The component listens to its own tree: refreshRHS dispatches each
 * selection change to the root, container or object handler, and expansion or collapse restores
 * the last selected node. dlgDone is a synchronized flag set by logonCallback.
 */
package oracle.sysman.vtaDbApp;

import java.awt.Component;
import java.awt.Container;
import java.awt.Image;

import oracle.ewt.hTree.HTree;
import oracle.ewt.hTree.HTreeEvent;
import oracle.ewt.hTree.HTreeExpansionListener;
import oracle.ewt.hTree.HTreeSelectionListener;
import oracle.ewt.lwAWT.lwMenu.LWMenu;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.splitter.Splitter;
import oracle.sysman.emSDK.client.appContainer.Displayable;
import oracle.sysman.emSDK.client.appContainer.WebApplication;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.EMMultiColumnWidget;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.alert.ExceptionAlert;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandEvent;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandListener;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vtaGallery.VTATreeNodeBase;
import oracle.sysman.vtaGallery.appComponent.VTAMDComp;
import oracle.sysman.vtaGallery.detailPanel.VTADetailPanel;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vxx.VxxTargetCredentials;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public abstract class VTADbHCompBase extends VTAMDComp implements
  VTAApp, Displayable, CommandListener, HTreeExpansionListener,
  HTreeSelectionListener
{

  private static MessageBundle   msgFile          = MessageBundle
                                                     .getMessageBundle("VtaDB");
  HTree                          m_tree;


  /**
   * Holds the node that was selected before the latest change; the selection and expansion
   * handlers read and update it to decide what to reselect.
   */
  protected VTATreeNodeBase      lastSelection    = null;
  /**
   * Stays null unless a subclass assigns it; every node selection cleans it up when it is set.
   */
  protected EMMultiColumnWidget  m_MCW            = null;
  protected VTADetailPanel       detPanel         = null;
  /**
   * Starts empty; buildRHS copies it to the panel, and connectRepository updates both the field
   * and the panel, so the text survives either order.
   */
  protected String               bannerText       = "";
  Image                          topImage;
  protected boolean              m_advanced       = VtoObject.getInitAdvMode();
  protected boolean              m_firstSession   = true;
  String                         service;
  /**
   * Read and written only through the synchronized accessors, so a value set by logonCallback on
   * one thread is seen by another thread calling getDlgDone.
   */
  private boolean                dlgDone          = false;
  private Object                 m_session        = null;
  private boolean                m_connected      = false;


  public VTADbHCompBase(WebApplication container)
  {
    super(container);
  }

  /**
   * In this class, container and object nodes are handled exactly like the root: each shows the
   * database banner.
   */
  public void ContainerNodeSelected(VTATreeNodeBase node)
  {
    RootNodeSelected();
  }

  public void ObjectNodeSelected(VTATreeNodeBase node)
  {
    RootNodeSelected();
  }

  public void RootNodeSelected()
  {
    // Needs detPanel, which buildRHS creates.
    displayDbBanner();

    if (m_MCW != null)
      m_MCW.doCleanup();
  }

  public void buildGUI()
  {
    super.buildGUI();
  }

  public void buildLHS(Splitter split)
  {
    super.buildLHS(split);
    buildTree();
  }

  public void buildRHS(Splitter split)
  {
    super.buildRHS(split);
    detPanel = new VTADetailPanel();
    detPanel.setBanner(bannerText);
    detPanel.setImage(topImage);
    addDetailComponent(detPanel);

  }

  public void buildTree()
  {

    // M_tree is an HTree object!

    m_tree = generateLhsTree();
    m_tree.setLineStyle(3);
    m_tree.setButtonStyle(3);
    // Single selection means getSelectedItems()[0] is the only selected node the handlers need to
    // look at.
    m_tree.setMultipleMode(false);
    populateTree(m_tree);
    // Listeners are attached only after populateTree, so this component's handlers are not yet
    // registered while the subclass fills the tree.
    m_tree.addSelectionListener(this);
    m_tree.addExpansionListener(this);
    ScrollBox sb = new ScrollBox(m_tree, 0, 0);
    sb.setSize(m_tree.getPreferredSize());
    ((Container) lhsPanel).add(sb);
  }

  public abstract void commandIssued(CommandEvent ce);

  /**
   * Gets the session from the subclass and, when it is not null, the banner for userName;
   * exceptions from either step reach the caller, and a null session leaves the banner unchanged.
   * The panel is updated only if buildRHS has already run.
   */
  public void connectRepository(VxxTargetCredentials vxxCred, String userName)
    throws VdbLostConnectionException, VdbSQLException
  {
    try
    {
      m_session = getDBSession(vxxCred);
    }
    catch (VdbLostConnectionException vlce)
    {
      throw vlce;
    }
    catch (VdbSQLException se)
    {
      throw se;
    }
    if (m_session != null)
    {
      try
      {
        bannerText = getBannerText(userName);
        if (detPanel != null)
          detPanel.setBanner(bannerText);
      }
      catch (VdbLostConnectionException vlce)
      {
        throw vlce;
      }
      catch (VdbSQLException se)
      {
        throw se;
      }
    }
  }

  public void destroy()
  {}

  public void displayDbBanner()
  {
    detPanel.showBannerPanel();

  }

  protected void doUnselected(VTATreeNodeBase node)
  {}

  public HTree generateLhsTree()
  {
    return (new HTree());
  }

  protected LWMenu[] generateMenus()
  {
    return (new LWMenu[3]);
  }

  public boolean getAdvanced()
  {
    return m_advanced;
  }

  protected abstract String getBannerText(String username)
    throws VdbSQLException, VdbLostConnectionException;

  public Object getBaseSession()
  {
    return m_session;
  }

  protected abstract void getDBConnection();

  protected abstract Object getDBSession(VxxTargetCredentials vxxCred)
    throws VdbSQLException, VdbLostConnectionException;

  public Component getDisplay()
  {
    return this;
  }

  public synchronized boolean getDlgDone()
  {
    return dlgDone;
  }

  protected String getLogonPurpose()
  {
    return msgFile.getMessage("3001", false);
  }

  protected String getLogonTitle()
  {
    return msgFile.getMessage("3000", false);
  }

  public String getService()
  {
    return service;
  }

  public Image getTopImage()
  {
    return topImage;
  }

  public HTree getTree()
  {
    return m_tree;
  }

  /*
   * (non-Javadoc)
   *
   * @see oracle.ewt.hTree.HTreeExpansionListener#hTreeItemCollapsed(oracle.ewt.hTree.HTreeEvent)
   */
  public void hTreeItemCollapsed(HTreeEvent htreeevent)
  {

    if (lastSelection == null)
    {
      return;
    }
    // We were selected before the node collapsed, need to find out
    // which node collapsed.
    VTATreeNodeBase par = (VTATreeNodeBase) lastSelection.getParent();
    while (par != null && par != htreeevent.getItem())
    {
      par = (VTATreeNodeBase) par.getParent();
    }
    if (par != null) // one of the parents is being collapsed
    {
      par.setSelected(true, true);
    }
    else
    {
      lastSelection.setSelected(true, true);
    }
  }

  /*
   * (non-Javadoc)
   *
   * @see oracle.ewt.hTree.HTreeExpansionListener#hTreeItemCollapsing(oracle.ewt.hTree.HTreeEvent)
   */
  public void hTreeItemCollapsing(HTreeEvent htreeevent)
  {

  }

  /*
   * (non-Javadoc)
   *
   * @see oracle.ewt.hTree.HTreeExpansionListener#hTreeItemExpanded(oracle.ewt.hTree.HTreeEvent)
   */
  public void hTreeItemExpanded(HTreeEvent htreeevent)
  {
    // Restore the previous selection after the expansion.
    if (lastSelection != null)
    {
      lastSelection.setSelected(true, true);
    }
  }

  /*
   * (non-Javadoc)
   *
   * @see oracle.ewt.hTree.HTreeExpansionListener#hTreeItemExpanding(oracle.ewt.hTree.HTreeEvent)
   */
  public void hTreeItemExpanding(HTreeEvent htreeevent)
  {

  }

  /*
   * (non-Javadoc)
   *
   * @see oracle.ewt.hTree.HTreeSelectionListener#hTreeSelectionChanged(oracle.ewt.hTree.HTreeEvent)
   */
  public void hTreeSelectionChanged(HTreeEvent htreeevent)
  {

    // An event with nothing selected is ignored.
    if (m_tree.getSelectedItemCount() > 0)
    {
      // Ignore selection events other than SELECTION_CHANGED.

      if (htreeevent.getID() != HTreeEvent.SELECTION_CHANGED)
        return;

      try
      {
        VTATreeNodeBase selected = (VTATreeNodeBase) m_tree
          .getSelectedItems()[0];
        // Reselecting the same node skips the unselect hook and the right-pane refresh.
        if (lastSelection == selected)  return;
        // The hook receives the previous node before lastSelection is replaced; it does nothing in
        // this class.
        if (lastSelection != null)
          doUnselected(lastSelection);
         lastSelection = selected;
        refreshRHS();
      }
      catch (Exception e)
      {
        // Any failure while refreshing is traced and shown in an exception alert over the
        // container's frame; by then lastSelection already points at the new node.
        VxxtTRACE.stackTrace(e);
        AppAlert exceptionAlert = new ExceptionAlert(myContainer.getFrame(),
          e, 0, 9);
        String errString = msgFile.getMessage("2006", false);
        exceptionAlert.runAlert();
      }

    }
  }

  /*
   * (non-Javadoc)
   *
   * @see oracle.ewt.hTree.HTreeSelectionListener#hTreeSelectionChanging(oracle.ewt.hTree.HTreeEvent)
   */
  public void hTreeSelectionChanging(HTreeEvent htreeevent)
  {
    // Assume for now that either one of the nodes is selected as point of
    // reference.
    if (m_tree.getSelectedItemCount() > 0)
    {
      // Records the node selected before the change, which hTreeSelectionChanged then compares
      // with the new selection.
      lastSelection = (VTATreeNodeBase) m_tree.getSelectedItems()[0];
    }

  }

  public void init()
  {
    // The subclass connection hook runs before the superclass initializes.
    getDBConnection();
    super.init();
  }

  public boolean isExitAllowed()
  {
    return true;
  }

  public abstract void loadTreeIcons();

  public boolean logonCallback()
  {
    setDlgDone(true);

    return true;
  }

  protected Image[] moreTypeIcons()
  {
    return null;
  }

  public abstract void populateTree(HTree tree);

  public void refreshRHS()
  {
    // Assumes at least one selected item, which hTreeSelectionChanged checks before calling. The
    // root test comes first, so a root that is also a container goes to RootNodeSelected.
    VTATreeNodeBase selected = (VTATreeNodeBase) m_tree.getSelectedItems()[0];

    if (selected.isRoot())
    {
      RootNodeSelected();
    }
    else if (selected.isContainer())
    {
      ContainerNodeSelected(selected);
    }
    else
    {
      ObjectNodeSelected(selected);
    }
  }

  public synchronized void setDlgDone(boolean newDlgDone)
  {
    dlgDone = newDlgDone;
  }

  public void setTopImage(Image img)
  {
    topImage = img;
    // The image is kept for buildRHS and pushed to the panel only if the panel already exists.
    if (detPanel != null)
    {
      detPanel.setImage(topImage);
    }
  }

}
