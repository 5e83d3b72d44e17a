/*
 * Presents a thesaurus's phrases in a data-driven tree that can be shown hierarchically or
 * alphabetically, with toolbar buttons to find, edit, create, rename, drop, expand, refresh and
 * page through phrases. Rename and drop requests are queued as relation entries on obj and the
 * page is marked modified, and the tree is rebuilt only when m_refreshTree is set and that queue
 * is empty. Every rebuild goes through buildDependencies and then buildTree, which keeps one tree
 * and one root node per display mode so that switching modes can reuse a tree that is already
 * built. In alphabetical mode, a thesaurus with more than THESAURUS_SIZE phrases is loaded
 * BUFFERSIZE phrases at a time through SQL queries. The m_scroll flags and the m_firstPhrase,
 * m_phraseStart and m_phraseEnd bounds select which buffer is loaded next.
 */
package oracle.sysman.vt.conText;

import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.util.Vector;

import oracle.ewt.EwtComponent;
import oracle.ewt.EwtContainer;
import oracle.ewt.button.PushButton;
import oracle.ewt.dTree.DTree;
import oracle.ewt.dTree.DTreeEditListener;
import oracle.ewt.dTree.DTreeExpansionListener;
import oracle.ewt.dTree.DTreeItem;
import oracle.ewt.dTree.DTreeItemEvent;
import oracle.ewt.dTree.DTreeRangeSet;
import oracle.ewt.dTree.DTreeSelectionEvent;
import oracle.ewt.dTree.DTreeSelectionListener;
import oracle.ewt.dTree.DTreeSingleSelection;
import oracle.ewt.graphics.ImageStrip;
import oracle.ewt.imageCanvas.ImageCanvas;
import oracle.ewt.layout.GroupBoxContainer;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.toolBar.ToolBar;
import oracle.ewt.toolBar.ToolBarActionListener;
import oracle.ewt.toolBar.ToolBarComponentWrapper;
import oracle.ewt.toolBar.ToolBarEvent;
import oracle.ewt.toolBar.ToolBarSeparator;
import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeChildNode;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeDataSource;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeParentNode;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeRootNode;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.MnemonicUtils;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.conText.CtxwsPrefAttr;
import oracle.sysman.vbo.conText.CtxwsThesView;
import oracle.sysman.vbo.conText.CtxwsThesViewHelper;
import oracle.sysman.vbo.conText.CtxwsThesViewSQLList;
import oracle.sysman.vbo.vbos.VbosSchemaObject;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLList;
import oracle.sysman.vdb.VdbStringResultSet;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTree;
import oracle.sysman.vto.VtoException;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.vxxn.VxxnImage;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Acts as the listener for its own toolbar buttons and for edit, selection and expansion events of
 * whichever tree is currently shown, so every handler works on m_tree rather than on a fixed tree.
 */
public class CtxwThesViewHierPage extends CtxwDBPropertyPage implements 
                       ActionListener, ToolBarActionListener, DTreeEditListener, 
                       DTreeSelectionListener, DTreeExpansionListener
{
  // ConText icon utility
  private ImageCanvas image; 
  private LWLabel thesLabel;
  private LWTextField thesName;
  private LWCheckbox caseCheckbox;
  /**
   * Broader terms of the phrase being searched for, fetched in findPhrase; expandToPhrase descends
   * only into children whose labels appear here.
   */
  private String[] m_broaderTerms;
  private String m_thesName;
  /**
   * First phrase of the current alphabetical buffer, or the database match found by findChild;
   * getAlphaPhraseList cuts it at " (" before using it as a query bound.
   */
  private String m_phraseStart;
  /**
   * Last phrase of the current alphabetical buffer; a plain page-down query starts from it.
   */
  private String m_phraseEnd;
  /**
   * First phrase of the very first buffer, or null before any buffer is loaded; it tells the first
   * page apart from the others, which get a leading marker entry and an enabled page-up button.
   */
  private String m_firstPhrase;
  private int m_menuSelection;
  /**
   * HIERARCHICAL or ALPHABETICAL; it picks which tree, root and query path the build uses, and the
   * radio checkboxes switch it.
   */
  private int m_currentDisplayMode = HIERARCHICAL;
  /**
   * Phrase total from the GetPhraseCount2 query, compared with THESAURUS_SIZE to decide whether
   * alphabetical mode pages and loads through a progress client.
   */
  private int m_phraseCount;
  /**
   * Row count of the last loaded buffer; a value below BUFFERSIZE means the last page is shown.
   */
  private int m_bufferCount;
  /**
   * Height of the first alphabetical row, measured after a mode switch, with 21 used when there is
   * no row to measure.
   */
  private int m_rowHeight;
  /**
   * When true and no relations are queued on obj, buildTree creates a fresh tree; when false it
   * reuses the cached root of the current mode.
   */
  private boolean m_refreshTree;
  /**
   * Set only around the rebuild in refreshLocalTree, so that getAlphaPhraseList reloads the
   * current page from m_phraseStart instead of moving to another page.
   */
  private boolean m_refreshAlphaTree;
  /**
   * Becomes true after the first full build in initializePage, which lets later initializations
   * refresh locally instead of rebuilding.
   */
  private boolean m_treeBuilt;
  /**
   * The next two flags record whether each mode's tree is current; itemStateChanged reuses a built
   * tree, and doRefresh(true) clears both flags.
   */
  private boolean m_hierTreeBuilt;
  private boolean m_alphaTreeBuilt;
  private boolean m_phraseDialogCancelled;
  /**
   * Paging direction for getAlphaPhraseList: true loads the buffer before m_phraseStart, false
   * loads forward.
   */
  private boolean m_scrollUp;
  private boolean m_scrollDown;
  /**
   * Set when findChild found a match in the database, so the next forward load starts at
   * m_phraseStart rather than at m_phraseEnd; the load clears it again.
   */
  private boolean m_scrollNext;
  /**
   * Set once expandToPhrase has selected the phrase, which stops the rest of the recursive walk.
   */
  private boolean m_phraseFound;
  /**
   * True after a hierarchical search has run; findPhrase uses it to require the next match to lie
   * strictly beyond a selection that already equals the searched name.
   */
  private boolean m_topTermSearchComplete;
  /**
   * Owning dialog object that supplies the SQL session, the selection manager and the property
   * sheet used by doRevert.
   */
  private CtxwThesView m_thesObj;
  /**
   * The tree currently displayed; it always aliases m_hierTree or m_alphaTree, and every handler
   * works through it.
   */
  private VtaEmTree m_tree;
  private VtaEmTree m_hierTree;
  private VtaEmTree m_alphaTree;

  /**
   * Root of the tree currently displayed, an alias of either m_rootHierNode or m_rootAlphaNode;
   * the two per-mode roots are kept so buildTree can reattach them without reloading.
   */
  private TreeRootNode m_rootNode;
  private TreeRootNode m_rootHierNode;
  private TreeRootNode m_rootAlphaNode;
  private LWLabel m_progressLabel;
  private EwtContainer m_treelistPanel;
  /**
   * Last parent node that was selected while expanded.
   */
  private DTreeItem m_expandItem;
  /**
   * Item most recently expanded or collapsed; refreshLocalTree falls back to its top-level
   * ancestor when the selection gives none.
   */
  private DTreeItem m_focusedItem = null;
  /**
   * Container whose children buildTree replaces on each build: the scroll box in the center and
   * m_toolBarPanel at the bottom.
   */
  private EwtContainer m_treePanel;
  private EwtContainer m_toolBarPanel;
  private ScrollBox scrollbox;
  /**
   * Thesaurus view object that holds the queued relation list, the remembered phrase name, the
   * top-term and phrase lookups, and the name and case settings.
   */
  private CtxwsThesView obj;
  /**
   * Named queries for this page; created in initializePage only when the user type is 2, and used
   * through getSQLList.
   */
  private CtxwsThesViewSQLList sqlList;
  /**
   * Receives the LOAD_TREE_START and LOAD_TREE_DONE states from getAlphaPhraseList;
   * getAlphaPhraseList needs this reference to be set.
   */
  private CtxwThesProgressClient m_progressClient;

  private ToolBar toolbarEast;
  private ToolBar toolbarWest;
  private PushButton editButton,
                     findButton,
                     createButton,
                     renameButton,
                     dropButton,
                     expandButton,
                     refreshButton,
                     pageUpButton,
                     pageDownButton;
  private ToolBarComponentWrapper editWButton, 
                                  findWButton, 
                                  createWButton, 
                                  renameWButton, 
                                  dropWButton, 
                                  expandWButton, 
                                  refreshWButton, 
                                  pageUpWButton,
                                  pageDownWButton;

// Alpha/hier Radio buttons...
  private LWCheckbox hierCheckbox;
  private LWCheckbox alphaCheckbox;
  /**
   * Expanded nodes recorded by findExpandedDescendants; expandDescendants replays them by index
   * after a rebuild.
   */
  private Vector m_treeItems;
  /**
   * Broader terms already used to reach a match, each stored as "label(topIndex-depth" so that
   * repeated finds move on to the next occurrence; showFindAlert empties it.
   */
  private Vector m_broaderTermsFound = new Vector();
  /**
   * Shared across instances and reassigned by every onCreatePage, so icon lookups use the loader
   * of the most recently created page.
   */
  private static VxxnImage  m_imgBundle;
  private static MessageBundle msgBundle = new MessageBundle("Ctxw");
  public  static final int HIERARCHICAL = 0;
  public  static final int ALPHABETICAL = 1;
  /**
   * Phrases per alphabetical page; it is also passed as the row limit of the buffer queries.
   */
  public  static final int BUFFERSIZE = 1000;
  /**
   * Phrase count above which alphabetical mode pages through buffers and loads through a progress
   * client.
   */
  public  static final int THESAURUS_SIZE = 3000;
  /**
   * Processing states sent to the progress client before and after a buffer is loaded.
   */
  public  static final short LOAD_TREE_START = 0; 
  public  static final short LOAD_TREE_DONE  = 1; 

  static {
    msgBundle.setPackage("oracle.sysman.resources");
  }

  /**
   * Stores the object references only; the controls are created in onCreatePage and the data is
   * loaded in initializePage.
   */
  public CtxwThesViewHierPage(CtxwsThesView obj, CtxwThesView thesObj, int menuSelection)
  {
    super(msgBundle.getMessage("4002", false));

    this.obj = obj;
    m_thesObj = thesObj; 
    m_menuSelection = menuSelection;

    setReinitOnApply(true);
  }

  /**
   * Dispatches toolbar button clicks by comparing the event source with each button; paging and
   * refresh go through buildDependencies.
   */
  public void actionPerformed(ActionEvent event)
  {
    if(event.getSource() == findButton){
      doFindPhrase();
    } else if (event.getSource() == editButton){
      doEditPhrase();
    } else if (event.getSource() == dropButton){
      doDropPhrase();
    } else if (event.getSource() == expandButton){
      // The expand button expands the focused item and every descendant recursively.
      TreeItem selectedItem = (TreeItem) ((DTree)m_tree).getFocusedItem();
      ((DTree)m_tree).freezeLayouts();
      expandTreeItem(selectedItem);
      ((DTree)m_tree).unfreezeLayouts();
    } else if (event.getSource() == createButton){
      doCreatePhrase();
    } else if (event.getSource() == renameButton){
      doRenamePhrase();
    } else if (event.getSource() == refreshButton){
      // Refresh clears all paging state, so that an alphabetical load falls back to GetBufferTerms
      // and starts at the first buffer; the tree is recreated only if m_refreshTree is already
      // set.
      m_scrollNext = false;
      m_scrollUp = false;
      m_firstPhrase = null;
      buildDependencies();
    } else if (event.getSource() == pageUpButton){
      // Item 0 carries the m_firstPhrase label only on the first buffer, because every other
      // buffer starts with the page-up marker entry; page-up is therefore ignored on the first
      // page.
      if(!((TreeItem)((DTreeItem)((DTree)m_tree).getRoot()).getItem(0)).getLabel().equals(m_firstPhrase)){
        m_scrollUp = true;
        buildDependencies();
      }
    } else if (event.getSource() == pageDownButton){
      // With m_scrollUp and m_scrollNext both false, the next load queries forward from
      // m_phraseEnd.
      m_scrollUp = false;
      buildDependencies();
    }
  }

  /**
   * Rebuilds, marks the current mode's tree as built so a later mode switch can reuse it, and then
   * updates the paging buttons.
   */
  private void buildDependencies(){
    buildTree();

    if (m_currentDisplayMode == HIERARCHICAL){
      m_hierTreeBuilt = true;
    } else {
      m_alphaTreeBuilt = true;
    }

    displayUpDownArrows();
  }

  /**
   * Chooses between creating a new tree for the current mode and reattaching that mode's cached
   * root, and then swaps a new scroll box into m_treePanel.
   */
  public void buildTree()
  {
    // A new tree is created only when a refresh is requested and no relation changes are queued;
    // with pending changes the current tree keeps the labels the user edited.
    if(m_refreshTree && (obj.getRelationCount() <= 0))
    {
      if (m_currentDisplayMode == HIERARCHICAL){
        m_hierTree = new VtaEmTree();
        m_tree = m_hierTree;
      } else {
        m_alphaTree = new VtaEmTree();
        m_tree = m_alphaTree;
      }

      ((DTree)m_tree).addEditListener(this);
      ((DTree)m_tree).addSelectionListener(this);
      ((DTree)m_tree).addExpansionListener(this);

      // Installs the selection model before the root is set, so that selection listeners fire on
      // the new tree.
      setTreeServices(); 

      // A thesaurus that is still being created has nothing to load, so its tree stays empty.
      if (!((ServerObject) obj).isCreating()) 
      {
        if (m_currentDisplayMode == HIERARCHICAL){
          populateTree();
        } else {
          // Large thesauri in alphabetical mode are loaded through a CtxwThesProgressClient built
          // with this page and obj; getAlphaPhraseList reports progress to that client.
          if ( getPhraseCount() > THESAURUS_SIZE) {
            m_progressClient = new CtxwThesProgressClient(this.getFrame(), this, obj);
          } else{
            populateTree();
          }
        }
      }
    } else if (m_currentDisplayMode == HIERARCHICAL){
        // Reuse branch: if no root was ever built for this mode, m_tree keeps pointing at the
        // other mode's tree.
        if (m_rootHierNode != null){
          m_tree = m_hierTree;
          m_rootNode = m_rootHierNode;
          ((DTree)m_tree).setRoot(m_rootNode);
        } 
    } else if (m_rootAlphaNode != null){
        m_tree = m_alphaTree;
        m_rootNode = m_rootAlphaNode;
        ((DTree)m_tree).setRoot(m_rootNode);
    }

    // A new scroll box is made on every build because m_tree may now be a different tree; the
    // panel is emptied and refilled, and validate lays it out again.
    scrollbox = new ScrollBox(m_tree, 0, 0);

    m_treePanel.removeAll();
    m_treePanel.add(scrollbox, "Center");
    m_treePanel.add(m_toolBarPanel, "South");
    m_treePanel.validate();
    if (m_currentDisplayMode == ALPHABETICAL){
      displayUpDownArrows();
    }
  }

  protected void cleanup()
  {
    // !WARNING! If you add new storage fields here, de-allocate the objects
    // associated with them in the base class cleanup() method.
    super.cleanup();
  }

  /**
   * Records the item so refreshLocalTree can find a branch to restore when nothing is selected.
   */
  public void dTreeItemCollapsed(DTreeItemEvent event)
  {
    m_focusedItem = event.getItem();
  }
              
  public void dTreeItemCollapsing(DTreeItemEvent event)
  {
  }
                                                              
  public void dTreeItemEditCancelled(DTreeItemEvent event)
  {
  }

  /**
   * Completes an inline rename started by doRenamePhrase and queues it as a RENAME PHRASE
   * relation.
   */
  public void dTreeItemEdited(DTreeItemEvent event){
    TreeItem item = (TreeItem)event.getItem();
    String newName = item.getLabel();
    // The ID encodes mode and position; for example, item 3 under container "X" of phrase "Y" in
    // hierarchical mode gives "rp|0|3|X|Y".
    String ID = "rp|" + m_currentDisplayMode + "|" + ((DTreeItem)item).getIndex() + "|";
    TreeItem parent = (TreeItem)((DTreeItem)item).getParent();

    if (parent instanceof TreeParentNode){
      TreeItem grandparent = (TreeItem)((DTreeItem)parent).getParent();
      ID += parent.getLabel() + "|" +  grandparent.getLabel();
    } 

    String oldName = "";

    try {
      // The old name was stored on obj by doRenamePhrase before editing began, and an unchanged
      // label queues nothing.
      oldName = obj.getPhraseName();

      if (oldName.equals(newName)) {  // check to see if name changed
        return;
      }

      CtxwsPrefAttr pref = obj.addRelationToList("RENAME PHRASE", oldName, "", newName, ID);

      // If the returned entry's attrName already equals the new name, the rename is removed from
      // the queue and the sheet is reverted once the queue is empty.
      if(pref.attrName.equals(newName)) {
        obj.removeRelationFromList(pref.attrID, null);
        setModified(true, true);
        doRevert();
      } else {
        // Otherwise the entry's value is brought up to the new name when it differs, and both
        // trees are marked stale for the next build.
        if (!pref.attrValue.equals(newName)) {
          obj.updateRelationInList(pref.attrID, newName, 0);
        }

        setModified(true, true);
        doRefresh(true);
      }
    } catch (VboInsufficientInitException e) {
      System.out.println("Exception: CtxwThesViewHierPage.dTreeItemEdited: " + e.getMessage());
      e.printStackTrace();
    }
  }
                                            
  public void dTreeItemEditing(DTreeItemEvent event)
  {
  }

  public void dTreeItemExpanded(DTreeItemEvent event)
  {
    m_focusedItem = event.getItem();
  }

  public void dTreeItemExpanding(DTreeItemEvent event)
  {
  }

  /**
   * Enables the toolbar buttons that fit the new selection and sets the drop tooltip for whether a
   * whole phrase or a relation would be dropped.
   */
  public void dTreeSelectionChanged(DTreeSelectionEvent event){
    DTreeItem item = event.getNewSelectionRanges().getFirstItem();

    // Edit is enabled for any selection; a null first item matches neither branch below.
    editButton.setEnabled(true);

    // Leaf relation entries can be dropped or renamed.
    if (item instanceof TreeChildNode){
      dropButton.setToolTipValue(msgBundle.getMessage("6221", false));
      dropButton.setEnabled(true);
      renameButton.setEnabled(true);
    } else if (item instanceof TreeParentNode) {
      if(item.isExpanded()) m_expandItem = item;
      DTreeItem parent = item.getParent();
      // A parent node that sits under another parent node disables drop, rename and expand when
      // that node's data source is a CtxwThesSubItemContainerSource.
      if (parent instanceof TreeParentNode){
         TreeDataSource source = (TreeDataSource)((TreeParentNode)parent).getDataSource();
         dropButton.setEnabled(!(source instanceof CtxwThesSubItemContainerSource)); 
         renameButton.setEnabled(!(source instanceof CtxwThesSubItemContainerSource)); 
         expandButton.setEnabled(!(source instanceof CtxwThesSubItemContainerSource)); 

         if (!(source instanceof CtxwThesSubItemContainerSource)){
           dropButton.setToolTipValue(msgBundle.getMessage("6221", false));
         }
      } else {
          // A parent node directly under the root is a top-level phrase, so every action applies
          // and the drop tooltip switches to the phrase message.
          dropButton.setToolTipValue(msgBundle.getMessage("6220", false));
          dropButton.setEnabled(true);
          renameButton.setEnabled(true);
          expandButton.setEnabled(true);
      }
    }
  }

  public void dTreeSelectionChanging(DTreeSelectionEvent event)
  {
  }

  /**
   * Shows the paging buttons only in alphabetical mode for thesauri above THESAURUS_SIZE, and
   * enables them by position.
   */
  private void displayUpDownArrows(){
    if (m_phraseCount > THESAURUS_SIZE && m_currentDisplayMode != HIERARCHICAL){
      if (m_currentDisplayMode == ALPHABETICAL){
        if (!pageUpWButton.isVisible()) {
          pageUpWButton.setVisible(true);
          pageDownWButton.setVisible(true);
        }
        String firstItemOfScreen = ((TreeItem)((DTreeItem)((DTree)m_tree).getRoot()).getItem(0)).getLabel(); 

        // First page: up disabled. Short buffer, for example 400 rows against 1000: last page,
        // down disabled. Any other page has both enabled.
        if (m_firstPhrase == null || firstItemOfScreen.equals(m_firstPhrase)) {
          pageUpButton.setEnabled(false);
          pageDownButton.setEnabled(true);
        } else if (m_bufferCount < BUFFERSIZE) {
          pageUpButton.setEnabled(true);
          pageDownButton.setEnabled(false);
        } else { 
          pageUpButton.setEnabled(true);
          pageDownButton.setEnabled(true);
        }
      }
    } else {
      // Small thesauri and hierarchical mode hide the paging buttons, including after
      // itemStateChanged showed them for alphabetical mode.
      if(pageUpWButton.isVisible()){
        pageUpWButton.setVisible(false);
        pageDownWButton.setVisible(false);
      }
    }
  }

  /**
   * Marks both trees stale before opening the phrase dialog, which gets no tree and no phrase name
   * because the phrase is new.
   */
  public void doCreatePhrase()
  {
    m_menuSelection = 670013;
    doRefresh(true);

    (new CtxwThesPhraseDialog(this.getFrame(), null, this, obj, null)).setVisible(true);
  }

  /**
   * Queues a drop of the focused item: a whole phrase after confirmation, or a single relation
   * under a container.
   */
  protected void doDropPhrase(){
    TreeItem item = (TreeItem)((DTree)m_tree).getFocusedItem();
    String name = item.getLabel();
    String ID = "";

    // if the item selected is a phrase (root)
    if((TreeItem)((DTreeItem)item).getParent() instanceof TreeRootNode){
      String parentName = "dp";
      name = item.getLabel();
      String [] tokens = {name};
      String message = msgBundle.getMessage("1606", false, tokens);
      AppAlert startDlg = new AppAlert(this.getFrame(), 1, 3);
      startDlg.setTitle(msgBundle.getMessage("1001", false));
      startDlg.setMessage(message);
      // The default button is 2, and a return of 2 leaves without queuing anything.
      startDlg.setDefaultButton(2);
      int returnVal = startDlg.runAlert();

      if(returnVal == 2) return;

      try {
        obj.addRelationToList("DROP PHRASE", name, "", "", parentName);
      } catch (VboInsufficientInitException e) {
        System.out.println("Exception: CtxwThesViewHierPage.toolBarItemActionPerformed: " + e.getMessage());
        e.printStackTrace();
      }
      doRefresh(true);  // refresh contents after Drop operation
    } else { 
      // For a relation entry, the container's label is mapped to a relation type through
      // CtxwTypeConstants, and the phrase is the container's parent.
      TreeParentNode parent = ((TreeParentNode)((DTreeItem)item).getParent());
      String parentName = ((TreeItem)parent).getLabel();
      int parentRelation = CtxwTypeConstants.typeThesContainerNameToIndex(parentName);
      String relationType = CtxwTypeConstants.typeIndexToThesRelation(parentRelation);
  
      // Translation labels hold "prefix: text"; for example, "FR: maison" becomes relationType
      // "FR:", name "maison" and ID "tr|FR:".
      if (relationType.equalsIgnoreCase("tr") || relationType.equalsIgnoreCase("trsyn")){
        relationType = name.substring(0,name.indexOf(":") + 1);
        name = name.substring(name.indexOf(":") + 2);
        ID = "tr|" + relationType;
      } else {
        ID = relationType;
      }

      String phraseName =  ((TreeParentNode)((DTreeItem)parent).getParent()).getLabel();

      try {
        obj.addRelationToList("DROP RELATION", phraseName, relationType, name, ID);
      } catch (VboInsufficientInitException e) {
        System.out.println("Exception: CtxwThesViewHierPage.toolBarItemActionPerformed: " + e.getMessage());
        e.printStackTrace();
      }
    }

    // Both drop paths mark the page modified, but only the phrase drop marks the trees stale.
    setModified(true, true);
  }

  /**
   * Opens the phrase dialog for the focused phrase unless a queued change makes it stale.
   */
  protected void doEditPhrase(){
    String phraseName = ((TreeItem)((DTree)m_tree).getFocusedItem()).getLabel();
    boolean drop = false;
    boolean rename = false;
    String oldName = null;
    CtxwsPrefAttr attributes[] = obj.getRelationList();

    // Scans every queued relation: a phrase queued for drop, or one that is the new name of a
    // queued rename, gets an informational alert instead of the dialog.
    for(int i=0; i<attributes.length; i++){
      if (attributes[i].attrClass.equals("DROP PHRASE") && attributes[i].attrName.equals(phraseName)){
        drop = true;
      }
      if (attributes[i].attrClass.equals("RENAME PHRASE") && attributes[i].attrValue.equals(phraseName)){
        rename = true;
        oldName = attributes[i].attrName;
      }
    }

    String message = "";
    if (drop){
       String [] tokens = {phraseName}; 
       message = msgBundle.getMessage("1597", false, tokens);
    } else if (rename){
       String [] tokens = {oldName, phraseName}; 
       message = msgBundle.getMessage("1598", false, tokens);
    }

    if (drop || rename){
      AppAlert startDlg = new AppAlert(this.getFrame(), 0, 1);
      startDlg.setTitle(msgBundle.getMessage("1001", false));
      startDlg.setMessage(message);
      int returnVal = startDlg.runAlert();
      return;
    }
    (new CtxwThesPhraseDialog(this.getFrame(), m_tree, this, obj, phraseName)).setVisible(true);
  }

  protected void doFindPhrase(){
    (new CtxwThesFindDialog(this.getFrame(), m_tree, this)).setVisible(true);
  }

  /**
   * true marks both trees stale and requests a rebuild; false marks both as built and lets the
   * cached roots be reused.
   */
  public void doRefresh(boolean refresh){
    m_refreshTree = refresh;
    m_hierTreeBuilt = refresh ? false : true;  
    m_alphaTreeBuilt = refresh ? false : true;  
  }

  /**
   * Starts inline editing of the focused item; dTreeItemEdited completes the rename.
   */
  protected void doRenamePhrase(){
    ((DTree)m_tree).setEditable(true);
    String name = "";
    TreeItem focusedItem = (TreeItem)((DTree)m_tree).getFocusedItem();

    name = focusedItem.getLabel();                       

    // remember the current name before the user edits it
    try { 
      // The current label must be stored on obj before startEdit, because dTreeItemEdited compares
      // the edited label with it.
      obj.setPhraseName(name);
    } catch (VboInsufficientInitException e) {
      System.out.println("Exception: CtxwThesViewHierPage.toolBarItemActionPerformed: " + e.getMessage());
      e.printStackTrace();
    }

    ((DTree)m_tree).startEdit(focusedItem);
  }

  /**
   * Reverts the whole property sheet only when no relation changes remain queued.
   */
  public void doRevert(){
    if(obj.getRelationCount() == 0){
      m_thesObj.getPropertySheet().onRevert();
    }
  }

  /**
   * Replays the chain recorded in m_treeItems: at each level, the child whose index matches entry
   * count is expanded and the walk moves one level down.
   */
  private void expandDescendants(DTreeItem parent, int count){
    // Stops once every recorded level has been restored.
    if (count == m_treeItems.size()) return;

    DTreeItem item = (DTreeItem)m_treeItems.elementAt(count);
  
    int numItems = parent.getItemCount();

    for (int i = 0; i < numItems; i++){
      DTreeItem treeItem = parent.getItem(i);
      // Matching is by sibling index, not by label; for example, a chain of indexes 2 and then 0
      // expands child 2 of parent and then child 0 of that.
      if (treeItem.getIndex() == item.getIndex()){
        // A node that is already expanded is collapsed first, so setExpanded(true) runs its
        // expansion again on the rebuilt tree.
        if(treeItem.isExpanded()){
          treeItem.setExpanded(false);
        }
        treeItem.setExpanded(true);
        count = count + 1;
        expandDescendants(treeItem, count);
      }
    }
  }

  /**
   * Walks the hierarchical tree from root toward phraseName by descending only through
   * broader-term matches, and selects the first occurrence not reached before.
   */
  private void expandToPhrase(DTreeItem root, String phraseName){
    if(m_phraseFound) return;

    if(!root.isExpanded()){
      root.setExpanded(true);
    }

    int numItems = root.getItemCount();
    TreeItem parent;

    for (int i = 0; i < numItems; i++){
      parent = (TreeItem)root.getItem(i);

      // Only containers labelled with message 6204 are searched; all other containers of the node
      // are skipped.
      if(!parent.getLabel().equals(msgBundle.getMessage("6204", false))){
        continue;
      }

      ((DTreeItem)parent).setExpanded(true);

      int numChildren = ((DTreeItem)parent).getItemCount();

      for (int j = 0; j < numChildren; j++){
        TreeItem child = (TreeItem)((DTreeItem)parent).getItem(j);
  
        if (!child.getLabel().equals(phraseName)){
          for (int k = 0; k < m_broaderTerms.length; k++){
            if (child.getLabel().equals(m_broaderTerms[k])){ 
              // Once the phrase has been found, a further broader-term match clears
              // m_topTermSearchComplete and ends this level.
              if(m_phraseFound) {
                m_topTermSearchComplete = false;
                return;
              }
              boolean termPreviouslyFound = false;
              for (int l = 0; l < m_broaderTermsFound.size(); l++){
                String stringToCompare = (String)m_broaderTermsFound.elementAt(l);
                // Entries are stored as "label(topIndex-depth"; the label part is the text before
                // the last "(".
                String termFound = stringToCompare.substring(0, stringToCompare.lastIndexOf("("));
  
                if (m_broaderTerms[k].equals(termFound)){
                  termPreviouslyFound = true;
                  break;
                }
              }
              // Broader terms that already led to a match are skipped, so a repeated find reaches
              // the next occurrence.
              if (!termPreviouslyFound) {
                expandToPhrase(((DTreeItem)child), phraseName);
                break;
              }
            }
          }
        } else {
            if(!m_phraseFound) {
               ((DTree)m_tree).getSelection().selectItem(child);
               ((DTree)m_tree).makeVisible(child);
  
               // Climbs from the match to its top-level ancestor, counting the steps as depth, so
               // the record also says where the match lies.
               DTreeItem tempTree = child;
               int depth = 0;
  
               while (tempTree.getParent() != (DTreeItem)((DTree)m_tree).getRoot()){
                 tempTree = tempTree.getParent();
                 depth++;
               }
               int topIndex = tempTree.getIndex();
               DTreeItem greatGrandparent = ((DTreeItem)child).getParent().getParent();
               // Records the phrase whose container held the match; for example, "CAR(4-2" means
               // top-level item 4 at depth 2.
               m_broaderTermsFound.addElement((((TreeItem)greatGrandparent).getLabel()) + "(" + topIndex + "-" + depth); 
               m_phraseFound = true;
            }
          }
        }
      }
   }


  // Recursively expands the item and all of its descendants.
  public void expandTreeItem(DTreeItem rootItem) {
       int numItems;
      
       if(!rootItem.isExpanded()){
         rootItem.setExpanded(true);
       }                         

       numItems = rootItem.getItemCount();

       // Each child is set expanded before recursing into it, so the whole subtree is open when
       // the call returns.
       for (int i = 0; i < numItems; i++){
         DTreeItem item = rootItem.getItem(i);
         item.setExpanded(true);
         expandTreeItem(item);
       }
  }

  /**
   * Returns the index of the first top-level item after currentItem that matches term, or -1; in
   * alphabetical mode it can reload a buffer that holds a database match instead.
   */
  private int findChild(DTreeItem currentItem, String term){
    m_scrollNext = false;
    DTreeItem root = ((DTree)m_tree).getRoot();
    if (root == null) return -1;

    int rootCount = root.getItemCount();

    if (rootCount == 0) return -1;
    
    int i = 0;
    // Only top-level items are compared; passing the root or null starts the search at item 0.
    if (currentItem != null && currentItem != root){ 
      i = currentItem.getIndex() + 1;
    }
    
    String leading = null;
    String trailing = null;
    String middle = null;
    String type = null;

    // Patterns: "ab" is exact; "*ab" means ends with; "*ab*" means contains; "ab*" means starts
    // with; "ab*cd*" means starts with "ab" and contains "cd" later on. "ab*cd" is treated as
    // "ab*".
    int pos = term.indexOf("*", 0);
    int second = term.indexOf("*", pos + 1);
  
    if ((pos) != -1){
 
      if (pos == 0){
        if (second == -1){
          trailing = term.substring(pos + 1);
        } else { 
          middle = term.substring(pos + 1 , second); 
        }
      } else {
        leading = term.substring(0, pos);
        if (second > 0) {
          middle = term.substring(pos + 1, second);
        }
      }
    }

    for (; i < rootCount; i++){
      DTreeItem treeItem = root.getItem(i);
     
      if (treeItem instanceof TreeItem){
        String label = ((TreeItem)treeItem).getLabel();

        if (pos == -1){
          if (label.equals(term)) {
            return i;
          } 
        } else if (leading != null){
          if (middle == null){
            if (label.startsWith(leading)){
              return i;
            }
          } else if (label.startsWith(leading) && label.indexOf(middle, leading.length()) != -1){
            return i;
          }
        } else if (middle != null) {
          if (label.indexOf(middle) != -1){
            return i;
          }
        } else if (trailing != null && label.endsWith(trailing)){
          return i;
        }
      }
    }
    // Nothing visible matched, so the term is searched in the database with '*' mapped to the SQL
    // '%' wildcard.
    if (m_currentDisplayMode == ALPHABETICAL){
      String sqlValue = term.replace('*','%');
      m_phraseStart = findInDatabase(sqlValue);

      // The buffer is reloaded starting at the match, and 1 is returned: the slot the match takes
      // after the marker entry that begins any buffer other than the first.
      if (m_phraseStart != null){
        m_scrollUp = false;
        m_scrollNext = true;
        buildDependencies();
        return 1;
      }
    }

    return -1;
  }

  /**
   * Records expanded nodes into m_treeItems for expandDescendants, starting from the item returned
   * by getNextExpandedChild(null) and recursing into expanded parent nodes below it.
   */
  protected void findExpandedDescendants(DTreeItem item)
  {
    DTreeItem tree = item.getNextExpandedChild(null);
    
    if(tree != null) {
      m_treeItems.addElement(tree);

      int numItems = tree.getItemCount();
 
      for (int i = 0; i < numItems; i++){
        DTreeItem treeItem = tree.getItem(i);
        if (treeItem instanceof TreeParentNode){
          if(treeItem.isExpanded()){
            DTreeItem innerTree = tree.getNextExpandedChild(null);
            m_treeItems.addElement(innerTree);
            findExpandedDescendants(innerTree);
          }
        }
      }
    }
  }

  /**
   * Asks the database for the next phrase like term after the current position, and returns its
   * first column, or null if there is none or the query fails.
   */
  public String findInDatabase(String term) {
    String firstElement = "";
    String startLetters = "";
    // The position is the top-level ancestor of the selection, or the first visible item when
    // nothing is selected.
    DTreeItem item = ((DTree)m_tree).getSelection().getSelectionRanges().getFirstItem();
    if (item != null) {
      while (item.getParent() != ((DTree)m_tree).getRoot()){
        item = item.getParent();
      }
      firstElement = ((TreeItem)item).getLabel();
    } else{
      firstElement = ((TreeItem)((DTreeItem)((DTree)m_tree).getRoot()).getItem(0)).getLabel();
    }

    // The text between the last "(" and the last ")" of that label is passed as an extra bound;
    // for example, "abc (xy)" gives "xy", and labels without both brackets give "".
    int pointerL = firstElement.lastIndexOf("(");
    int pointerR = firstElement.lastIndexOf(")");
    if (pointerL != -1 && pointerR != -1){
      startLetters = firstElement.substring(pointerL + 1, pointerR);
    }

    // find terms that are LIKE the one entered...
    try {
      VdbSQLList sqlList = null;
      VdbParamList paramList = new VdbParamList();
      // Parameter order must match GetNextLikeTerm: thesaurus name, the start label twice, that
      // bracketed text, and then the pattern.
      paramList.addItem(((VbosSchemaObject)obj).getObjectName());
      paramList.addItem(firstElement);
      paramList.addItem(firstElement);
      paramList.addItem(startLetters);
      paramList.addItem(term);

      VdbStringResultSet thesTermSet = doSQLQuery(getSQLList().getSQLItem("GetNextLikeTerm"), paramList);
      if (thesTermSet.getNumRows() != 0) {
        return thesTermSet.getItem(0,0);
      }
    }
    catch (VdbLostConnectionException e) {
      e.printStackTrace();
    }
    catch (VdbSQLException e) {
      e.printStackTrace();
    }

    return null;
  }

  /**
   * Finds the next occurrence of name after the current selection, expanding the hierarchy when
   * the phrase is not a visible top-level item, under a wait cursor that the finally block
   * restores.
   */
  public void findPhrase(String name)
  {
    int numItems;
    int topPos = 0;
    int leafPos = 0;
    String selectedItem = null;
    DTreeItem currentItem;
    DTreeItem root = ((DTree)m_tree).getRoot();
    String topTerm = null;
    String stringToCheck = null;
    int i;
    Cursor savedCursor = this.getCursor();
    VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR, this);

    try{
      DTreeRangeSet fullRangeOfSelection = ((DTree)m_tree).getSelection().getSelectionRanges();

      currentItem = fullRangeOfSelection.getFirstItem();

      // leafPos counts the levels between the selection and its top-level ancestor, and
      // currentItem ends on that ancestor, so findChild searches the items after it.
      if(currentItem != null){
        selectedItem = ((TreeItem)currentItem).getLabel();

        while(currentItem.getParent() != root){
          currentItem = currentItem.getParent();
          leafPos++;
        }
      }

      int result = findChild(currentItem, name);

      if (result != -1) {      // the item is in the visible tree
        ((DTree)m_tree).getSelection().selectItem(((DTreeItem) ((DTree)m_tree).getRoot()).getItem(result));
        ((DTree)m_tree).makeVisible(((DTreeItem) ((DTree)m_tree).getRoot()).getItem(result));
      } else {
        try {
           if (m_currentDisplayMode == HIERARCHICAL){
             // Top terms are looked up only in hierarchical mode; alphabetical misses, and phrases
             // with no top term, end in the not-found alert.
             topTerm = obj.getTopTerm(name);
           }
        }
        catch(VboInsufficientInitException e)
        {
          System.out.println("Exception: CtxwThesViewHierPage.actionPerformed: " + e.getMessage());
          e.printStackTrace();
        }

        if(m_currentDisplayMode == ALPHABETICAL || topTerm == null){
          showFindAlert(name);
        } else {      // traverse thru results of top level phrases
          DTreeItem item = null;
          String delimiter = "}|";
          boolean stopIt = false;
          boolean topTermGreaterThanSelection = true;
        
          stringToCheck = null;
          item = fullRangeOfSelection.getFirstItem();

          if(item != null) {
            stringToCheck = ((TreeItem)item).getLabel();

            // get branch it lies on of selection
            while (item.getParent() != root){
              item = item.getParent();
            }
            topPos = item.getIndex();
          }

          // When the selection already is the searched phrase from a completed search, the next
          // top term must lie strictly after the selection's branch.
          if(stringToCheck != null && stringToCheck.equals(name) && m_topTermSearchComplete){
            topTermGreaterThanSelection = false;
          }

          // Several top terms arrive as "{A}|{B}|{C}": the first is read between the brace and
          // "}|", each later one starts 3 characters past a delimiter, and the last one drops the
          // final brace.
          int index = topTerm.indexOf(delimiter);

          if (index != -1){     // this name is present at multiple levels 
            result = findChild(root, topTerm.substring(1, index));

            // Moves through the top terms until one is found at or after the selection's top-level
            // index, and shows the alert when they run out.
            if(topTermGreaterThanSelection){ 
              // chop up top term entry
              while(result < topPos){
                if (index == -1){
                  showFindAlert(name);
                  stopIt = true;
                  break;
                }
                int index2 = topTerm.indexOf(delimiter, index + 1);
                String nextTerm = null;

                if (index2 == -1){
                  nextTerm = topTerm.substring(index + 3, topTerm.length() - 1);
                } else {
                  nextTerm = topTerm.substring(index + 3, index2);
                }
                index = index2;
                result = findChild(root, nextTerm);
              }
              if (stopIt) return;
            } else {
            // chop up top term entry
              while(result <= topPos){
                if (index == -1){
                  showFindAlert(name);
                  stopIt = true;
                  break;
                }
                int index2 = topTerm.indexOf(delimiter, index + 1);
                String nextTerm = null;

                if (index2 == -1){
                  nextTerm = topTerm.substring(index + 3, topTerm.length() - 1);
                } else {
                  nextTerm = topTerm.substring(index + 3, index2);
                }
                index = index2;
                result = findChild(root, nextTerm);
              }
              if (stopIt) return;
            }
          } else { 
            // A single top term arrives as "{A}" and is stripped to "A"; the search ends if it is
            // the name itself or lies before the selection.
            topTerm = topTerm.substring(1, topTerm.length() - 1);

            if (topTerm.equals(name)){
              showFindAlert(name);
              return;
            }

            result = findChild(root, topTerm);

            if (topTermGreaterThanSelection) {
              if(result < topPos){
                showFindAlert(name);
                return;
              }
            } else {
              if(result <= topPos){
                showFindAlert(name);
                return;
              }
            }
          }
          // Drops remembered matches that lie after the selection: a later top-level index, a
          // deeper level on the same branch, or the same depth with a label that sorts after the
          // selected one.
          for (i = m_broaderTermsFound.size() - 1; i >= 0; i--){
            String string1 = (String)m_broaderTermsFound.elementAt(i);
            String string2 = string1.substring(0, string1.lastIndexOf("("));
            int position1 = string1.lastIndexOf("(");
            int position2 = string1.lastIndexOf("-");
            int depth = Integer.parseInt(string1.substring(position2 + 1));
            int idx = Integer.parseInt(string1.substring(position1 + 1, position2));

            if(idx > topPos){
              m_broaderTermsFound.removeElementAt(i);
            } else if (idx == topPos){
              if (depth > leafPos){
                m_broaderTermsFound.removeElementAt(i);
              } else if (depth == leafPos && string2.compareTo(selectedItem) > 0){
                m_broaderTermsFound.removeElementAt(i);
              }
            }
          }
          // Resets the found flag and reloads the phrase's broader terms (up to 999) before
          // expanding from the chosen top term.
          m_phraseFound = false;
          m_topTermSearchComplete = true; 
          try{
            m_broaderTerms = obj.getPhraseList(name, "oracle_sysman_bt", 999);
          }
          catch(VboInsufficientInitException e)
          {
            System.out.println("Exception: CtxwThesHierPage.actionPerformed: " + e.getMessage());
            e.printStackTrace();
          }
 
          expandToPhrase(root.getItem(result), name);
       }
     }
   }
   finally {
     VtxWindowsUtil.setCursor(savedCursor, this);
   }
  }

  /**
   * Reports whether any rename is queued on obj.
   */
  protected boolean findRenamedPhrase(){
    CtxwsPrefAttr attributes[] = obj.getRelationList();

    for(int i=0; i<attributes.length; i++){
      if (attributes[i].attrClass.equals("RENAME PHRASE")){
        return true;
      }
    }
    return false;
  }

  /**
   * Loads one alphabetical buffer and returns its labels with a leading page-up marker (message
   * 6226) on pages after the first and a trailing page-down marker (message 6227) when the buffer
   * is full.
   */
  public String[] getAlphaPhraseList()
  {
    VdbSQLList sqlList =  null;
    String[] list;
    VdbStringResultSet rs;
    Vector phraseList = new Vector();

    int count = 0;
    m_progressClient.setProcessingState(LOAD_TREE_START);
    String startForDB = "";

    // Query bounds are cut at " (", so "abc (x)" is sent as "abc"; a missing bound is sent as "".
    if (m_phraseStart != null){
      int index = m_phraseStart.indexOf(" (");
      if (index != -1){
        startForDB = m_phraseStart.substring(0, index);
      } else {
        startForDB = m_phraseStart;
      }
    }

    String endForDB = "";

    if (m_phraseEnd != null){
      int index = m_phraseEnd.indexOf(" (");
      if (index != -1){
        endForDB = m_phraseEnd.substring(0, index);
      } else {
        endForDB = m_phraseEnd;
      }
    }

    try {
      sqlList = null;
      VdbParamList paramList = new VdbParamList();
      paramList.addItem(((VbosSchemaObject)obj).getObjectName());

      // Query choice: a local refresh reloads from m_phraseStart, a first load uses
      // GetBufferTerms, scrolling up reads the previous buffer in descending order, and everything
      // else reads forward from m_phraseStart after a database find or from m_phraseEnd otherwise.
      if (m_refreshAlphaTree){
        paramList.addItem(startForDB);
        paramList.addItem(Integer.toString(BUFFERSIZE));

        rs = doSQLQuery(getSQLList().getSQLItem("GetNextBufferTerms"), paramList);
      } else { 
        if (m_firstPhrase == null){
          paramList.addItem(Integer.toString(BUFFERSIZE));

          rs = doSQLQuery(getSQLList().getSQLItem("GetBufferTerms"), paramList);
        } else {
            if(m_scrollUp){
              paramList.addItem(startForDB);
              paramList.addItem(Integer.toString(BUFFERSIZE));

              rs = doSQLQuery(getSQLList().getSQLItem("GetPriorBufferTermsDesc"), paramList);
            } else { 
              if (m_scrollNext){
                paramList.addItem(startForDB);
              } else {
                paramList.addItem(endForDB);
              }
              paramList.addItem(Integer.toString(BUFFERSIZE));

              rs = doSQLQuery(getSQLList().getSQLItem("GetNextBufferTerms"), paramList);
              m_scrollNext = false;
            }
          }
      }

      int rowCount = 0;

      // Descending rows are reversed into ascending order, so the last row becomes the new start
      // and the first row becomes the new end.
      if (m_scrollUp){ 
        rowCount = rs.getNumRows();

        for (int i = rowCount - 1; i >= 0; i--){
          phraseList.addElement(rs.getItem(i, 0));
        }
        m_phraseStart = rs.getItem(rs.getNumRows()-1, 0);
        m_phraseEnd = rs.getItem(0,0);
      } else {
          for (int i = 0; i < rs.getNumRows(); i++){
            phraseList.addElement(rs.getItem(i, 0));
            rowCount++;
          }
          m_phraseStart = rs.getItem(0, 0);
          m_phraseEnd = rs.getItem(rowCount - 1, 0);

          // Only the first forward load fixes m_firstPhrase, which marks the start of the whole
          // list from then on.
          if (m_firstPhrase == null){m_firstPhrase = m_phraseStart;}

      }
      m_bufferCount = rs.getNumRows();
    }
    catch (VdbLostConnectionException e) {
      e.printStackTrace();
    }
    catch (VdbSQLException e) {
      e.printStackTrace();
    }

    // Sizes the array: a full buffer after the first page gives 1002 slots (marker, 1000 phrases,
    // marker), and a full first buffer gives 1001.
    if (m_bufferCount >= BUFFERSIZE && !(m_firstPhrase.equals((String)(phraseList.elementAt(0))))){
      list = new String[phraseList.size() + 2];
    } else {
      list = new String[phraseList.size() + 1];
    }

    if (m_firstPhrase != null && !(m_firstPhrase.equals((String)(phraseList.elementAt(0))))){
      list[0] = msgBundle.getMessage("6226", false);
      for (int i = 0; i < phraseList.size(); i++) {
        list[i+1] = (String)(phraseList.elementAt(i));
      }
    } else {
      for (int i = 0; i < phraseList.size(); i++) {
        list[i] = (String)(phraseList.elementAt(i));
      }
    }

    if (m_bufferCount >= BUFFERSIZE){
      list[list.length - 1] = msgBundle.getMessage("6227", false);
    }

    m_progressClient.setProcessingState(LOAD_TREE_DONE);
    VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, this);

    return list;
  }

  public Image getFolderImage()
  {
    return m_imgBundle.getImage("1003");
  }

  public Image getImage(int typeIndex) 
  {
    return CtxwTypeConstants.typeIndexToImage(this.getImageLoader(), typeIndex);
  }

  /**
   * A true argument loads the following buffer; false moves to the prior buffer unless the first
   * buffer is already shown.
   */
  public void getNextBufferOfPhrases(boolean up){
    if (up){
      m_scrollUp = false;
      buildDependencies();
    } else if(!((TreeItem)((DTreeItem)((DTree)m_tree).getRoot()).getItem(0)).getLabel().equals(m_firstPhrase)){
        // if not first buffer of phrases then scroll up...
        m_scrollUp = true;
        buildDependencies(); // get current buffer of phrases
    }
  }

  protected VboObject getObject()
  {
    VxxtTRACE.out("Entering CtxwThesViewHierPage.getObject()", 5);
    return (VboObject)obj;
  }

  public int getPhraseCount (){
    return m_phraseCount;
  }

  public Dimension getPreferredSize()
  {
    return getMinimumSize();
  }

  /**
   * Null until initializePage sees user type 2, so every query method depends on that branch
   * having run.
   */
  protected VdbSQLList getSQLList()
  {
    return sqlList;
  }

  public boolean getShowSQLMode() {
    return getIsShowSQLMode();
  }

  public CtxwThesView getThesaurusObject() {
    return m_thesObj;
  }

  /**
   * Loads the thesaurus into the page: checks the user type, sets which controls are editable,
   * counts phrases, and then either refreshes around the selection or rebuilds the whole tree.
   */
  protected void initializePage() throws VtoException
  {
    super.initializePage();
    boolean isNew;

    try {
      // If Creating a new object, text fields are enabled
      isNew = ((ServerObject) obj).isCreating() || isASMMode();

      ((VboObject)obj).init(1);

      // Any user type other than 2 disables the controls, shows an alert and returns before the
      // query list is created or the tree is built.
      if (obj.getUserType() != 2){
        thesName.setEnabled(false);
        caseCheckbox.setEnabled(false);
        hierCheckbox.setEnabled(false);
        alphaCheckbox.setEnabled(false);
        findButton.setEnabled(false);
        refreshButton.setEnabled(false);

        AppAlert startDlg = new AppAlert(this.getFrame(), 0, 1);
        startDlg.setTitle(msgBundle.getMessage("1001", false));
        startDlg.setMessage(msgBundle.getMessage("6234", false));
        startDlg.runAlert();

        return;
      } else {
        sqlList = new CtxwsThesViewSQLList(obj.getUserType());
      }

      // A new thesaurus can edit its name and case setting only, and an existing one can use the
      // view, find and refresh controls only.
      thesName.setEnabled(isNew);
      caseCheckbox.setEnabled(isNew);
      hierCheckbox.setEnabled(!isNew);
      alphaCheckbox.setEnabled(!isNew);
      findButton.setEnabled(!isNew);
      refreshButton.setEnabled(!isNew);

      boolean nameChanged = false;

      if (!isNew){
        setPhraseCount();
        thesName.setText(((VbosSchemaObject)obj).getObjectName());

        // A changed thesaurus name forces a full rebuild instead of a local refresh.
        if(m_thesName == null || !m_thesName.equals(((VbosSchemaObject)obj).getObjectName())){
          nameChanged = true;
          m_thesName = ((VbosSchemaObject)obj).getObjectName();
          doRefresh(true);
        }

        caseCheckbox.setState(obj.getCaseSensitive());
      }

      if (m_treeBuilt && !nameChanged) {
        DTreeItem item = ((DTree)m_tree).getSelection().getSelectionRanges().getFirstItem();
        // The relation queue is cleared before refreshing, so that buildTree is allowed to create
        // a new tree.
        obj.clearRelationList();

        if (item != null){
          refreshLocalTree(item);
        } else{
          if (m_refreshTree){
            buildDependencies();
          }
        }
      } else {    // rebuild whole tree
        // Full rebuild: paging state is reset so the alphabetical view starts at the first buffer.
        m_refreshTree = true;
        m_refreshAlphaTree = false;
        m_firstPhrase = null;
        m_scrollNext = false;
        m_scrollUp = false;
        buildDependencies();
        m_treeBuilt = true;
      }
    }
    catch (VboInitFailureException e)
    {
      // Init failures are passed on as VtoException; insufficient-init errors are printed, and
      // setup goes on to the help topic and focus.
      throw new VtoException(e.reason);
    }
    catch(VboInsufficientInitException e)
    {
      System.out.println("Exception: CtxwThesViewHierPage.initializePage: " + e.getMessage());
      e.printStackTrace();
    }

    setHelpBook("master");
    setHelpTopic("ctxwthesaurusgenpage");

    // Set the initial focus
    setInitialFocus();
  }

  /**
   * Switches display mode on radio selection and then rebuilds or reattaches that mode's tree.
   */
  public void itemStateChanged(ItemEvent event)
  {
    super.itemStateChanged(event);

    // Any SELECTED event, including one from caseCheckbox, reaches buildDependencies below.
    if (event.getStateChange() == ItemEvent.SELECTED)
    {
      if (event.getSource() == hierCheckbox){
        m_currentDisplayMode = HIERARCHICAL;
        // A tree already built for the new mode is reused by clearing m_refreshTree for this one
        // build; the flag is set back to true right after.
        if (m_hierTreeBuilt){
          m_refreshTree = false;
        }
      } else if (event.getSource() == alphaCheckbox){
          pageUpWButton.setVisible(true);
          pageDownWButton.setVisible(true);
          m_currentDisplayMode = ALPHABETICAL;
          if (m_alphaTreeBuilt){
            m_refreshTree = false;
          }
        }

      buildDependencies();
      m_refreshTree = true;

      // Measures the first row's height, with 21 used when the tree has no root or no first item.
      if (m_currentDisplayMode == ALPHABETICAL){
        if (((DTree)m_tree).getRoot() != null && ((DTreeItem)((DTree)m_tree).getRoot()).getItem(0) != null) {
          m_rowHeight = ((DTreeItem)((DTree)m_tree).getRoot()).getItem(0).getSize().height;
        } else {
          m_rowHeight = 21;
        }
      }

      TreeItem item = (TreeItem)((DTree)m_tree).getSelection().getSelectionRanges().getFirstItem();

      // Item actions are enabled only while the shown tree has a selection.
      boolean enabled = true;
      if (item == null) { enabled = false; }

      editButton.setEnabled(enabled);
      renameButton.setEnabled(enabled);
      dropButton.setEnabled(enabled);
      expandButton.setEnabled(enabled);
    }
  }

  // Creates and lays out the controls of this page.
  protected void onCreatePage() 
  {
    VxxtTRACE.out("Entering CtxwThesViewHierPage.onCreatePage()", 5);

    // Builds the page layout: icon, name field and case checkbox on top, then a group box with the
    // mode radios over m_treePanel, and a toolbar panel that buildTree places under the tree.
    boolean isNew = ((ServerObject) obj).isCreating();

    m_imgBundle = new VxxnImage(this.getImageLoader(), "Ctxw");
    m_imgBundle.setPackage("oracle.sysman.resources");

    addComponentListener(this);

    // Set the page layout
    setLayout(new BorderLayout());
    setBorderPainter(new FixedBorderPainter(5, 5, 5, 5));

    // ConText icon, name and case sensitive checkbox
    EwtComponent topPart = new EwtComponent();

    topPart.setLayout(new BorderLayout(10, 10));
    topPart.setBorderPainter(new FixedBorderPainter(5, 5, 15, 5));

    EwtComponent iconPart = new EwtComponent();

    iconPart.setLayout(new BorderLayout(5, 5));
    CtxwGridPanel namePart       = new CtxwGridPanel(1, 2);
    CtxwGridPanel checkBoxPart   = new CtxwGridPanel(1, 1);

    // Icon component
    VxxnImage oimage = new VxxnImage(this.getImageLoader(), "Ctxw");
    oimage.setPackage("oracle.sysman.resources");

    image = new ImageCanvas(oimage.getImage("4004"));

    // Name label
    String nameLabel = msgBundle.getMessage("4005", false);

    thesLabel = new LWLabel(nameLabel, 1);
    MnemonicUtils.processMnemonic(thesLabel); // Set mnemonic

    namePart.addLabel(thesLabel);

    // Text field
    thesName = new LWTextField();
    thesName.addFocusListener(this);
    thesName.addTextListener(this);
    thesLabel.setLabelFor(thesName); // Connect Lable to TextField (Used for accessibility)
    namePart.addComp(thesName, 2);

    // Create CGP Case Sensitive Checkbox
    String checkBoxLabel = msgBundle.getMessage("4702", false);

    caseCheckbox = new LWCheckbox(checkBoxLabel);
    caseCheckbox.addItemListener(this);
    checkBoxPart.addComp(caseCheckbox, 2);

    m_treePanel = new EwtContainer();
    m_treePanel.setLayout(new BorderLayout());

    m_toolBarPanel = new EwtContainer();
    m_toolBarPanel.setLayout(new BorderLayout());

    EwtContainer alphaHierPanel = new EwtContainer();
    alphaHierPanel.setLayout(new FlowLayout(FlowLayout.LEFT, 5, 2));

    LWCheckboxGroup radioButtons = new LWCheckboxGroup();

    // Create the Hierarchical checkbox
    String hierLabel = msgBundle.getMessage("4203", false);
    // The hierarchical radio starts selected, matching the initial m_currentDisplayMode.
    hierCheckbox = new LWCheckbox(hierLabel, true, radioButtons);
    hierCheckbox.addItemListener(this);
    MnemonicUtils.processMnemonic(hierCheckbox);

    alphaHierPanel.add(hierCheckbox);

    // Create the Alphabetic checkbox
    String alphaLabel = msgBundle.getMessage("4204", false);
    alphaCheckbox = new LWCheckbox(alphaLabel, false, radioButtons);
    alphaCheckbox.addItemListener(this);
    MnemonicUtils.processMnemonic(alphaCheckbox);
    alphaHierPanel.add(alphaCheckbox);

    GroupBoxContainer treeBox = new GroupBoxContainer(alphaHierPanel, m_treePanel);
    // Add icon, name and case sensitive checkbox components
    // to top part panel.
    topPart.add("West", image);
    topPart.add("Center", namePart);
    topPart.add("East", checkBoxPart);
    this.add("North", topPart);
    this.add("Center", treeBox);
 

    toolbarWest = new ToolBar();
    toolbarWest.setBorderPainter(null);
    toolbarWest.addToolBarActionListener(this);

    ImageBundle imgBundle = new ImageBundle(this.getImageLoader(), "Vta");

    // DYE EDIT BUTTON
    Image edit = m_imgBundle.getImage("4012");
    // Each button icon is cut from its image as a strip 17 pixels wide.
    ImageStrip stripe = new ImageStrip(edit, 17);

    editButton = new PushButton(stripe);
    editButton.setToolTipValue(msgBundle.getMessage("2010", false));
    editButton.addActionListener(this);
    // Edit, rename, drop and expand start disabled until dTreeSelectionChanged or itemStateChanged
    // sees a selection.
    editButton.setEnabled(false);
    editWButton = new ToolBarComponentWrapper(editButton);

    // SEARCH FIND BUTTON
    Image find = m_imgBundle.getImage("4016");

    stripe = new ImageStrip(find, 17);
    findButton = new PushButton(stripe);
    findButton.setToolTipValue(msgBundle.getMessage("6233", false));
    findButton.addActionListener(this);
    findWButton = new ToolBarComponentWrapper(findButton);

    // DYE CREATE NEW BUTTON
    Image createNew = m_imgBundle.getImage("4013");

    stripe = new ImageStrip(createNew, 17);
    createButton = new PushButton(stripe);
    createButton.setToolTipValue(msgBundle.getMessage("6219", false));
    createButton.addActionListener(this);
    createWButton = new ToolBarComponentWrapper(createButton);

    // DYE RENAME BUTTON
    Image rename = m_imgBundle.getImage("4015");

    stripe = new ImageStrip(rename, 17);
    renameButton = new PushButton(stripe);
    renameButton.setToolTipValue(msgBundle.getMessage("6222", false));
    renameButton.addActionListener(this);
    renameButton.setEnabled(false);
    renameWButton = new ToolBarComponentWrapper(renameButton);

    // DYE DROP BUTTON
    Image drop = m_imgBundle.getImage("4014");

    stripe = new ImageStrip(drop, 17);
    dropButton = new PushButton(stripe);
    dropButton.setToolTipValue(msgBundle.getMessage("6221", false));
    dropButton.addActionListener(this);
    dropButton.setEnabled(false);
    dropWButton = new ToolBarComponentWrapper(dropButton);

    // EXPAND BUTTON
    Image expand = m_imgBundle.getImage("4017");

    stripe = new ImageStrip(expand, 17);
    expandButton = new PushButton(stripe);
    expandButton.setToolTipValue(msgBundle.getMessage("6242", false));
    expandButton.addActionListener(this);
    expandButton.setEnabled(false);
    expandWButton = new ToolBarComponentWrapper(expandButton);

    Image refresh = m_imgBundle.getImage("4018");
    stripe = new ImageStrip(refresh, 17);
    refreshButton = new PushButton(stripe);
    refreshButton.setToolTipValue(msgBundle.getMessage("6223", false));
    refreshButton.addActionListener(this);
    refreshWButton = new ToolBarComponentWrapper(refreshButton);

    toolbarEast = new ToolBar();
    toolbarEast.setBorderPainter(null);
    toolbarEast.addToolBarActionListener(this);

    Image pageUp = m_imgBundle.getImage("4019");
    stripe = new ImageStrip(pageUp, 17);
    pageUpButton = new PushButton(stripe);
    pageUpButton.setToolTipValue(msgBundle.getMessage("6226",false));
    pageUpButton.addActionListener(this);
    pageUpWButton = new ToolBarComponentWrapper(pageUpButton);

    Image pageDown = m_imgBundle.getImage("4020");
    stripe = new ImageStrip(pageDown, 17);
    pageDownButton = new PushButton(stripe);
    pageDownButton.setToolTipValue(msgBundle.getMessage("6227",false));
    pageDownButton.addActionListener(this);
    pageDownWButton = new ToolBarComponentWrapper(pageDownButton);

    ToolBarSeparator separator = new ToolBarSeparator();

    // The left toolbar holds the item actions, and the right one holds the paging buttons, which
    // displayUpDownArrows shows or hides.
    toolbarWest.addItem(findWButton);
    toolbarWest.addItem(editWButton);
    toolbarWest.addItem(createWButton);
    toolbarWest.addItem(renameWButton);
    toolbarWest.addItem(dropWButton);
    toolbarWest.addItem(expandWButton);
    toolbarWest.addItem(refreshWButton);
    toolbarEast.addItem(pageUpWButton);
    toolbarEast.addItem(pageDownWButton);
    toolbarEast.addItem(separator);
    toolbarEast.setHorizontal(true);
    toolbarWest.setHorizontal(true);
    m_toolBarPanel.add(toolbarWest, "West");
    m_toolBarPanel.add(toolbarEast, "East");
  }

  /**
   * Attaches a new data-driven root for the current mode and caches it, so buildTree can later
   * reattach it without reloading.
   */
  public void populateTree(){
// gets top level containers & phrases

    VdbSQLList sqlList =  null;

    try {
      // The item source is built with the tree, this page, obj, the dialog's SQL session and the
      // mode, which lets it serve either view.
      CtxwThesItemSource datasource =  new CtxwThesItemSource(m_tree, this, obj, m_thesObj.getSQLEngineSession(), m_currentDisplayMode);

      if (m_currentDisplayMode == HIERARCHICAL){
        m_rootHierNode = new TreeRootNode("", null,
                                    (TreeDataSource)datasource,
                                    null, "oracle_sysman_thesaurus_container");
        m_rootNode = m_rootHierNode;
        ((DTree)m_tree).setRoot(m_rootNode);
      } else {
       m_rootAlphaNode = new TreeRootNode("", null,
                                    (TreeDataSource)datasource,
                                    null, "oracle_sysman_thesaurus_container");
       m_rootNode = m_rootAlphaNode;
       ((DTree)m_tree).setRoot(m_rootNode);
     }
   } catch(Throwable t) {t.printStackTrace();}
  }

  // For refreshing just the selected node if nothing has been renamed, dropped, or added
  protected void refreshLocalTree(DTreeItem item){
    DTreeItem parent = null;

    if (item != null){
      parent = item.getParent();

      // A selected top-level item leaves parent null, which sends the search to the m_focusedItem
      // fallback; if that finds nothing either, the item itself is used.
      if(parent instanceof TreeRootNode) { 
        parent = null;
      }
      while (parent != null){
         DTreeItem grandParent = parent.getParent();
         if(grandParent instanceof TreeRootNode) {
           break;
         }
         parent = grandParent;
       }
    }

    if (parent == null && m_focusedItem != null) {
      parent = m_focusedItem.getParent();

      if(parent instanceof TreeRootNode) {
        parent = null;
      }
      while (parent != null){
         DTreeItem grandParent = parent.getParent();
         if(grandParent instanceof TreeRootNode) {
           break;
         }
         parent = grandParent;
       }
     }

     if (parent == null){
       parent = item;
     }
     m_treeItems = new Vector();  // holds index tree to expand next level
     String label = ((TreeItem)parent).getLabel();

     // Only an expanded branch is restored: its chain is recorded, the tree is rebuilt with
     // m_refreshAlphaTree set so the alphabetical page stays the same, and the new item with the
     // same label is re-expanded.
     if (parent.isExpanded()) {
       findExpandedDescendants(parent);
       m_refreshAlphaTree = true;
       buildDependencies();
       m_refreshAlphaTree = false;
       DTreeItem rootItem = ((DTree)m_tree).getRoot();
       DTreeItem rootTree = null;
      
       if (rootItem != null){ 
         int numItems = rootItem.getItemCount();

         for (int i = 0; i < numItems; i++){
           rootTree = rootItem.getItem(i);
           if(((TreeItem)rootTree).getLabel().equals(((TreeItem)parent).getLabel())){ 
             rootTree.setExpanded(true);
             break; 
           } 
         }
       }
       if(rootTree != null){
         expandDescendants(rootTree, 0);
       }
   } else if (m_refreshTree) {
       m_refreshAlphaTree = true;
       buildDependencies();
       m_refreshAlphaTree = false;
     }
   }

  public void setInitialFocus()
  {
    // focus the name field when a new thesaurus is being created
    if (((ServerObject) obj).isCreating() && thesName != null) 
    {
      thesName.requestFocus();
    } 
  }

  public void setObject(VboObject cobject)
  {
    VxxtTRACE.out("Entering CtxwThesViewHierPage.setObject()", 5);
    obj = CtxwsThesViewHelper.narrow(cobject);
  }

  public void setPageModified(boolean modified, boolean customized)
  {
    setModified(modified, customized);
  }

  /**
   * Counts phrases with GetPhraseCount2 and leaves 0 when no row comes back or the query fails; it
   * needs sqlList to be set.
   */
  public void setPhraseCount(){
    m_phraseCount = 0;

    try {
      VdbParamList paramList = new VdbParamList();
      paramList.addItem(((VbosSchemaObject)obj).getObjectName());
      VdbSQLList sqlList = null;
      VdbStringResultSet thesSet = doSQLQuery(getSQLList().getSQLItem("GetPhraseCount2"), paramList);
      if (thesSet.getNumRows() > 0){
        m_phraseCount = Integer.parseInt(thesSet.getItem(0, 0));
      }
    }
    catch (VdbLostConnectionException e) {
      e.printStackTrace();
    }
    catch (VdbSQLException e) {
      e.printStackTrace();
    }
  }

  public void setPhraseDialogCancelled(boolean done){
    m_phraseDialogCancelled = done;
  }

  public void setProgressClient(CtxwThesProgressClient client){
    m_progressClient = client;
  }

  /**
   * Gives the new tree a single-selection model and the dialog's shared selection manager, and
   * registers the tree as that manager's current component.
   */
  protected void setTreeServices() {
    DTreeSingleSelection selection = new DTreeSingleSelection();

    ((DTree)m_tree).setSelection(selection);
    ((DataDrivenTree)m_tree).setSelectionManager(m_thesObj.getSelectionManager());

    if (((DataDrivenTree)m_tree).getSelectionManager() != null) {
      ((DataDrivenTree)m_tree).getSelectionManager().setCurrentSelectionComponent(m_tree);
    }
  }

  /**
   * Reports that name was not found and clears the search memory, so the next find starts from
   * scratch.
   */
  public  void showFindAlert( String name) {
    String message;
    m_broaderTermsFound.removeAllElements();
    m_topTermSearchComplete = false;


    Object [] tokens = new Object[2];
    tokens[0] = name;
    tokens[1] = "";

    // In hierarchical mode a wildcard pattern adds message 6225 as a second paragraph; otherwise
    // that token is empty.
    if (m_currentDisplayMode == HIERARCHICAL && name.indexOf("*") != -1){
      tokens[1] = "\n\n" + msgBundle.getMessage("6225", false);
    }

    message = msgBundle.getMessage("1615", false, tokens);

    AppAlert startDlg = new AppAlert(this.getFrame(), message, 2, 1);
    startDlg.setTitle(msgBundle.getMessage("1001", false));
    startDlg.setDefaultButton(1);
    startDlg.runAlert();
  }

  /**
   * The buttons report through ActionListener, so toolbar events need no handling here.
   */
  public void toolBarItemActionPerformed(ToolBarEvent event)
  {
  }

  /**
   * Copies an edited name to both the schema object and the thesaurus name, or the case setting to
   * obj, and marks the page modified.
   */
  protected void updateRemoteObject(Object changedComponent)
  {
    try
    {
      if (changedComponent == thesName) // Schema name has changed.
      {
        ((VbosSchemaObject)obj).setObjectName(thesName.getText());
        obj.setThesaurusName(thesName.getText());
        setModified(true, true);
      }
      else if (changedComponent == caseCheckbox) // Case sensitivity has changed.
      {
        obj.setCaseSensitive(caseCheckbox.getState());
        setModified(true, true);
      }
    }
    catch(VboInsufficientInitException e)
    {
      System.out.println("CtxwThesViewHierPage exception: " + e.getMessage());
      e.printStackTrace();
    }
  }
}
