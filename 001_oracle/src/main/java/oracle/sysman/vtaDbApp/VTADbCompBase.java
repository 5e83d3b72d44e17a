/*
 * Abstract two-pane application component that shows a VtaEmTree on the left and a VTADetailPanel
 * on the right. buildLHS calls buildTree, which creates the tree through generateLhsTree, attaches
 * the command adapter and selection manager, has the subclass fill it through populateTree, and
 * adds it in a ScrollBox to lhsPanel. buildRHS creates and registers the detail panel. buildGUI
 * needs m_tree to be built already; it selects the root's first child and makes the tree the
 * current selection component. The tree and buildGUI share the lazily created selection manager,
 * and the banner and image methods forward to the detail panel.
 */
package oracle.sysman.vtaDbApp;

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
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelectionManager;
import oracle.sysman.vtaGallery.appComponent.VTAMDComp;
import oracle.sysman.vtaGallery.detailPanel.VTADetailPanel;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTree;

public abstract class VTADbCompBase extends VTAMDComp implements Displayable
{
    private WebApplication m_container;
    private VtaEmTree m_tree;

    /**
     * Null until buildRHS or setDetailPanel runs; setDetailImage ignores calls while it is null.
     */
    private VTADetailPanel m_detPanel = null;

    public VTADbCompBase(WebApplication container) {
        super(container);
        m_container = container;
    }

    /**
     * Build GUI
     *
     *
     */
    public void buildGUI() {
        super.buildGUI();
        //Select the first child of the root by default

        DTreeSelection dts = ((DTree)m_tree).getSelection();
        if (dts != null ){
            DTreeItem dti = null;
            
            // Only a root with at least one child yields an item; with an empty root, dti stays
            // null and is passed on as is.
            if ( (((DTreeItem)((DTree)m_tree).getRoot()).getItemCount()) > 0 )  {
              dti = ( ((DTreeItem)((DTree)m_tree).getRoot()).getItem(0) );
            }
            
            dts.selectItem(dti);
            getSelectionManager().setCurrentSelectionComponent(m_tree);
        }
        
        // The LHS component's parent is taken as the splitter, and its position changes only when
        // that parent really is a Splitter.
        Component splitter = ((Component)getLHS()).getParent();
        if (splitter instanceof Splitter) {
            ((Splitter)splitter).setSplitterPosition(200);
        }                

    }

    public void buildLHS(Splitter split) {
        super.buildLHS(split);
        buildTree();
    }

    public void buildRHS(Splitter split) {
        super.buildRHS(split);
        m_detPanel = new VTADetailPanel();
        addDetailComponent(m_detPanel);
     }


    public void buildTree()
    {
        long time;
        time = System.currentTimeMillis();
        m_tree = generateLhsTree();
        // Services are attached before populateTree, so the subclass fills a tree that already has
        // its command adapter and selection manager.
        setTreeServices();
        time = System.currentTimeMillis();
        populateTree(m_tree);
        
        ScrollBox sb = new ScrollBox(m_tree, 0, 0);
        // The size is set after population, so the ScrollBox takes the preferred size of the
        // filled tree.
        sb.setSize(((DTree)m_tree).getPreferredSize());
        ((Container)lhsPanel).add(sb);
        
    }

    public void destroy () {
        m_tree.doCleanup();
    }

    public VtaEmTree generateLhsTree(){
        return (new VtaEmTree());
    }



    protected LWMenu[] generateMenus() {
        return (new LWMenu[3]);
    }


    protected VTADetailPanel getDetailPanel(){
        return m_detPanel;
    }

    public VtaEmTree getTree() {
        return m_tree;
    }

    public void displayDbBanner() {
        m_detPanel.showBannerPanel();
    }

   public void setBannerText(String text) {
        m_detPanel.setBanner(text);
    }

    public Component getDisplay() {
        return this;
    }

    public void init() {
        super.init();
    }

    public boolean isExitAllowed() {
        return true;
    }

    public abstract void populateTree(VtaEmTree tree);


 
   public void setDetailImage(Image img) {
        if(m_detPanel != null)
           m_detPanel.setImage(img);
    }

  
    public void setDetailPanel(VTADetailPanel detailPanel) {
        m_detPanel = detailPanel;
    }


    protected void setTreeServices()
    {
        m_tree.setCommandAdapter(getCommandAdapter());
        m_tree.setSelectionManager( getSelectionManager() );   
    }

    /*API to get the web app instance. */
    public WebApplication getWebApplication() {
        return m_container;
    }
  
    private EMSelectionManager m_selectionManager=null;      
    
    /**
     * Creates the manager on the first call and returns that one instance afterwards, so the tree
     * and buildGUI work with the same object.
     */
    public EMSelectionManager getSelectionManager()
    {
        if ( m_selectionManager==null )
           m_selectionManager = new EMSelectionManager();
        
        return m_selectionManager;
    }      
}
