/*
 * A tree picker that shows element definitions grouped into folders and lets the user select
 * several of them. init takes an array of EMSelection entries and reads the selected and node
 * target names from the first entry. It then rebuilds the tree as folder parents with the
 * definition objects as leaves, through reInitControls and populateJobElements. The selection
 * listener re-selects any folder that becomes newly selected, and getSelectedData later drops
 * folders and wraps only the leaf data. Activating an item notifies the registered
 * ActionListeners. An optional pair of mode checkboxes rebuilds the tree from the saved data
 * whenever either one changes.
 */
package oracle.sysman.vto.report;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Hashtable;
import java.util.StringTokenizer;
import java.util.Vector;

import oracle.ewt.EwtContainer;
import oracle.ewt.dTree.DTree;
import oracle.ewt.dTree.DTreeActivateListener;
import oracle.ewt.dTree.DTreeItem;
import oracle.ewt.dTree.DTreeItemEvent;
import oracle.ewt.dTree.DTreeMultipleSelection;
import oracle.ewt.dTree.DTreeSelection;
import oracle.ewt.dTree.DTreeSelectionEvent;
import oracle.ewt.dTree.DTreeSelectionListener;
import oracle.ewt.dTree.DTreeSimpleParent;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.sysman.emSDK.client.consoleIntegration.DisplayDriver;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelection;
import oracle.sysman.emSDK.client.omsClient.EMClientRegistry;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.emSDK.common.registry.ElementDefinition;
import oracle.sysman.vtx.VtxGBPanel;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VtoElementSource extends EwtContainer implements VtoDataSelectionInterface,DTreeSelectionListener,DTreeActivateListener,ItemListener 
{
  /**
   * Shared bundle that supplies the localized labels for the two mode checkboxes.
   */
  public static MessageBundle msgFile = MessageBundle.getMessageBundle("Vtc");
  private DTree m_tree;
  private Vector        selectComponentListeners = new Vector();
  private DTree tree=null;
  private boolean  initialized = false;
  private VtoElementTreeParent root = null;
  private boolean fullFlag = false;
  private String[] tmpArray = null;
  private static Hashtable m_allFolders            = null;
  /**
   * Static, so the cache of folder display labels is shared by every instance;
   * getFolderDisplayName creates it lazily.
   */
  private static Hashtable m_folderNLSNames       = null;
  private DTreeSelection m_selection = null;
  private boolean selectionReset = false;
  private VtoCommonElementDefinitionObject[] commonObjs = null;
  private GridBagLayout m_layout ;
  /**
   * Kept so that itemStateChanged can call init again with the same input.
   */
  private EMSelection[] m_data = null;
  /**
   * Filled by init from the first entry's comma-separated target type.
   */
  private String m_selectedTarget = null;
  private String m_selectedTargetVxxType = null;
  private String m_nodeTarget = null;
  private VtxGBPanel m_modePanel = null;
  private LWCheckboxGroup listMode = null;
  private LWCheckbox fullMode = null;
  private LWCheckbox basicMode = null;
  private static final String BASIC    = "0";
  private static final String ADVANCED = "0";
  private static final String folderSeparator =   "/";

  private static final String taskNameSeparator = "/";
  /**
   * Name of a system property; Boolean.getBoolean reads it and is true only when its value equals
   * "true", ignoring case.
   */
  private static final String DISPLAY_LEVELS = "TASKS.ENHANCED_DISPLAY";

  private EMClientRegistry m_clientRegistry;

  public VtoElementSource()
  {
    createControls();
  }

  /**
   * A null registry makes getFolderDisplayName return the model folder names unchanged.
   */
  public VtoElementSource(EMClientRegistry clientRegistry)
  {
    createControls();
   m_clientRegistry = clientRegistry;
  }

  /**
   * Adds a component to this container with GridBag constraints built from the arguments, so the
   * caller does not have to build a GridBagConstraints object.
   */
  public void add(Component comp,
                  int gridx, int gridy, int gridwidth, int gridheight,
                  int fill, int anchor, double weightx, double weighty,
                  int top_insets, int left_insets, int bottom_insets, int right_insets,
                  int ipadx, int ipady)
  {
    GridBagConstraints c = new GridBagConstraints();

    c.gridx       = gridx;
    c.gridy       = gridy;
    c.gridwidth   = gridwidth;
    c.gridheight  = gridheight;
    c.fill        = fill;
    c.anchor      = anchor;
    c.weightx     = weightx;
    c.weighty     = weighty;

    // Insets are replaced only when their sum is positive, so (5,0,-5,0) adds up to 0 and keeps
    // the default zero insets.
    if ((top_insets + bottom_insets + left_insets + right_insets) > 0)
      c.insets = new Insets(top_insets, left_insets, bottom_insets, right_insets);

    c.ipadx = ipadx;
    c.ipady = ipady;

    // Depends on m_layout, which createControls sets before any of its own calls to this method.
    m_layout.setConstraints(comp, c);

    add(comp);
  }

  /**
   * Listeners are called in registration order by dTreeItemActivate.
   */
  public void addDoubleClickListener(ActionListener l)
  {
    selectComponentListeners.addElement(l);
  }

  private void createControls()
  {
    m_layout = new GridBagLayout();
    this.setLayout(m_layout);
    fullFlag = false;
    // The tree uses multiple selection, and this object listens to both selection changes and
    // activation.
    m_tree = new DTree();
    m_selection = new DTreeMultipleSelection();
    m_tree.setSelection(m_selection);
    m_tree.addSelectionListener(this);
    m_tree.addActivateListener(this);
    ScrollBox sb = new ScrollBox(m_tree);
    sb.setHDisplayPolicy(0);
    sb.setVDisplayPolicy(0);

    boolean enhancedDisplayed = false;
    // A SecurityException from reading the property is ignored, so the component falls back to
    // showing the tree alone.
    try
    {
      enhancedDisplayed = Boolean.getBoolean(DISPLAY_LEVELS);
    }
    catch (SecurityException e)
    {
    }

    if(enhancedDisplayed)
    {
      String advancedListMode = new String(msgFile.getMessage("8212", false));
      String basicListMode = new String(msgFile.getMessage("8211", false));

      listMode = new LWCheckboxGroup();
      fullMode = new LWCheckbox(advancedListMode,false,listMode);
      basicMode = new LWCheckbox(basicListMode,true,listMode);

      m_modePanel = new VtxGBPanel();
      // Basic mode sits in row 0 and starts checked; advanced mode sits in row 1 and starts
      // unchecked.
      m_modePanel.add(basicMode, 0,0,1,1, 0, GridBagConstraints.NORTHWEST, 0, 0, 0,0,0,0, 0,0);
      m_modePanel.add(fullMode, 0,1,1,1, 0, GridBagConstraints.NORTHWEST, 0, 0, 0,0,0,0, 0,0);
      this.add(m_modePanel, 0,0,1,1,0,GridBagConstraints.NORTHWEST,0,0,0,0,0,0,0,0);
      fullMode.addItemListener(this);
      basicMode.addItemListener(this);
    }
    // The scroll box goes in row 1 with weight 1 in both directions, so it takes the spare space;
    // row 0 is left for the mode panel.
    this.add(sb, 0,1,1,1,GridBagConstraints.BOTH,GridBagConstraints.CENTER,1,1,0,0,0,0, 0, 0);
  }

  /**
   * Every listener gets a new ActionEvent whose source is this component, with id 0 and a null
   * command.
   */
  public void dTreeItemActivate(DTreeItemEvent evt){
    for (int i = 0 ; i < selectComponentListeners.size(); i++)
    {
      ActionListener listener = (ActionListener)selectComponentListeners.elementAt(i);
      listener.actionPerformed(new ActionEvent(this, 0, null));
    }
  }

  public void dTreeSelectionChanged(DTreeSelectionEvent evt){
    // Finds the first item that is in the new selection but not in the old one, comparing by
    // identity; with old [A] and new [A,B], B is chosen.
    DTreeItem[] oldItems = evt.getOldSelectionRanges().getItems();
    DTreeItem[] newItems = evt.getNewSelectionRanges().getItems();
    DTreeItem itemToSelect = null;
    for(int i=0; i < newItems.length; i++){
      boolean exists = false;
      for(int j=0; j < oldItems.length; j++){
        if(oldItems[j] == newItems[i]){
          exists = true;
          break;
        }
      }
      if(!exists){
        itemToSelect = newItems[i];
        break;
      }
    }
    // Only a folder parent is passed to selectItem again; a newly selected leaf needs no extra
    // handling.
    if(itemToSelect instanceof VtoElementTreeParent){
      m_selection.selectItem(itemToSelect);
      this.selectionReset = true;
      return;
    }
  }

  public void dTreeSelectionChanging(DTreeSelectionEvent evt){
  }

  public void dataSelected(EMSelection[] sel )
  {
  }

  public Object  getDoubleClickedComponent(){
    return this;
  }

  /**
   * The first slot holds m_nodeTarget unless the selected type matches an entry of allFolders,
   * ignoring case, in which case it holds m_selectedTarget. The other slots are the element's "/"
   * tokens; for example a matched type and "a/b" give [selectedTarget, "a", "b"].
   */
  private String[] getFolderArray(String[] allFolders,
                                  String element)
  {
    StringTokenizer st = null;
    int totalLength = 0;
    if (element != null) {
      st = new StringTokenizer(element, folderSeparator);
      totalLength = st.countTokens();
    }
    String[] folders = new String[totalLength + 1];

    boolean isNodeType = true;
    for (int i = 0; i < allFolders.length; i++) {
      if (allFolders[i].equalsIgnoreCase(this.m_selectedTargetVxxType)) {
        isNodeType =  false;
        break;
      }
    }
    if (isNodeType)
      folders[0] = m_nodeTarget;
    else
      folders[0] = m_selectedTarget;
    // A null element gives totalLength 0, so the array has only the target slot and the tokenizer
    // is never used.
    if (folders.length > 1) {
      for (int i = 1; i < folders.length; i++)
        folders[i] = st.nextToken();
      return folders;
    }
    return folders;
  }

  /**
   * Looks in the shared cache first, then asks the registry for a display class, creates it by
   * reflection and uses its DisplayDriver label. Only labels from that class are cached, so
   * folders without a class query the registry every time. Reflection failures are traced and the
   * model name is returned.
   */
  private String getFolderDisplayName(String modelFolderName) {
    String returnString = null;
    if (this.m_clientRegistry != null) {
      if (this.m_folderNLSNames == null)
        this.m_folderNLSNames = new Hashtable();
      returnString = (String)this.m_folderNLSNames.get(modelFolderName);
      if (returnString == null) {
        try {
          String requiredFolderClass = this.m_clientRegistry.getFolderDisplayClass(modelFolderName);
          if (requiredFolderClass != null) {
            Object folderObj = Class.forName(requiredFolderClass).newInstance();
            returnString = ((DisplayDriver)folderObj).getLabel(modelFolderName);
            this.m_folderNLSNames.put(modelFolderName, returnString);
          } else {
            returnString = modelFolderName;
          }
        } catch (ClassNotFoundException cnfe) {
          VxxtTRACE.out("Class not found");
        }
        catch (InstantiationException ie) {
          VxxtTRACE.out("InstantiationException");
        }
        catch (IllegalAccessException iae) {
          VxxtTRACE.out("Illegal Access Exception");
        }
      }
    }
    if (returnString == null)
      returnString = modelFolderName;
    return returnString;
  }

  public Object getMultipleSelection (){
    return null;
  }

  Vector getSelectComponentListeners(){
    return selectComponentListeners;
  }

  /**
   * Returns null rather than an empty array when no leaf is selected. Every selected item that is
   * not a folder is cast to VtoElementTreeChild.
   */
  public EMSelection[]      getSelectedData()
  {
    DTreeItem[] items = m_selection.getSelectionRanges().getItems();
    Vector v = new Vector();
    for(int i=0; i < items.length; i++){
      if(!(items[i] instanceof VtoElementTreeParent)){
        v.addElement(items[i]);
      }
    }
    if(v.size()==0){
      return null;
    } else {
      EMSelection[] elements = new EMSelection[v.size()];
      EMSelection sel = null;
      for (int i=0; i < v.size(); i++)
      {
        // Each selected leaf is wrapped in a new EMSelection with fixed type strings, carrying the
        // leaf's definition object as its data.
        elements[i] = new EMSelection("JOB|EVENT", "TASK|TEST");
        VtoCommonElementDefinitionObject tmpData = (VtoCommonElementDefinitionObject)((VtoElementTreeChild)v.elementAt(i)).getData();
        elements[i].setData(tmpData);
      }
      return elements;
    }
  }

  /**
   * The old root's items are cleared before a new empty root replaces it. Empty input leaves that
   * empty root and sets commonObjs to a zero-length array.
   */
  public void init(Object[] data)
  {
    this.m_data = (EMSelection[])data;
    this.reInitControls();
    this.root = new VtoElementTreeParent("",null);
    this.m_tree.setRoot(root);
    EMSelection[] dataArray = (EMSelection[])data;
    if (dataArray.length == 0) {
      this.commonObjs = new VtoCommonElementDefinitionObject[0];
      return;
    }
    String targetType = dataArray[0].getTargetType();
    // The target type must hold at least two comma-separated tokens; "db1,node1" gives the
    // selected target "db1" and the node target "node1".
    StringTokenizer st = new StringTokenizer(targetType, ",");
    this.m_selectedTarget = st.nextToken();
    this.m_nodeTarget = st.nextToken();
    this.m_selectedTargetVxxType = dataArray[0].getVtoType();
    this.commonObjs = new VtoCommonElementDefinitionObject[data.length];
    for (int i = 0; i < this.commonObjs.length; i++)
      this.commonObjs[i] = (VtoCommonElementDefinitionObject)dataArray[i].getData();
    if (data.length > 0)
    {
      // Only the first entry's element type decides whether the whole list is shown.
      if (this.commonObjs[0].getElement() instanceof ElementDefinition) {
        populateJobElements(this.commonObjs);
      } else {
        VxxtTRACE.out(
          this.getClass().getName() + ": Undefined type");
      }
    }
    // Expands the root child named after the selected target, if such a child exists.
    DTreeItem item = this.root.getChild(m_selectedTarget);
        if (item != null) {
        item.setExpanded(true);
    }
  }

  private void insertData(EMSelection[] data) {
  }

  /**
   * Either checkbox can raise this event; fullFlag becomes true only when the item is the advanced
   * checkbox, and the tree is then rebuilt from the saved m_data.
   */
  public void itemStateChanged(ItemEvent parm1) {
      if(parm1.getItem() == fullMode)
      {
          fullFlag = true;
      }
      else
      {
          fullFlag = false;
      }
      init(m_data);
  }

  public static void main(String[] args) {

  }

  /**
   * Removes the mode panel from the container, then empties the root and files each definition
   * under a single folder level named by its descriptor.
   */
  private void populateJobElements(VtoCommonElementDefinitionObject[] commonObjs)
  {
    if (m_modePanel != null)
    {
        this.remove(m_modePanel);
    }
    if (commonObjs == null)
      return;
    ((DTreeSimpleParent)this.root).removeItems(0, ((DTreeSimpleParent)this.root).getItemCount());
    for (int i = 0; i < commonObjs.length; i++)
    {
        commonObjs[i].getElement();
        VtoElementTreeParent newFolder = null;
        VtoElementTreeParent currentParent = this.root;
        String topLevelFolder = commonObjs[i].getElementDiscriptor().getFolder();
        // A missing folder is created and added in alphabetical order. Two definitions with folder
        // "X" share one node because the second finds it through isChild.
        if (!currentParent.isChild(topLevelFolder))
        {
            newFolder = new VtoElementTreeParent(topLevelFolder,null);
            currentParent.addItemAlphabetically(newFolder);
            currentParent = newFolder;
        }
        else
        {
            currentParent = (VtoElementTreeParent)currentParent.getChild(topLevelFolder);
        }
        VtoElementTreeChild elementChild;
        // The leaf carries the definition object as its data, and getSelectedData reads it back
        // from there.
        elementChild = new VtoElementTreeChild(this.commonObjs[i].getNlsDisplayName(),this.commonObjs[i].getIcon(),this.commonObjs[i]);
        currentParent.addItemAtLeaf(elementChild);
        ((DTreeSimpleParent)currentParent).setExpanded(true);
    }
  }

  /**
   * Does nothing before the first init, since no root exists yet.
   */
  private void reInitControls()
  {
    if (this.root == null)
      return;
    ((DTreeSimpleParent)this.root).removeItems(0, ((DTreeSimpleParent)this.root).getItemCount());
  }

  /**
   * Returns false if the listener was not registered.
   */
  public boolean removeDoubleClickListener( ActionListener l ){
    return selectComponentListeners.removeElement(l);
  }

  /**
   * Passes the enabled state on to the tree as well as to this container.
   */
  public void setEnabled(boolean enabled){
    super.setEnabled(enabled);
    m_tree.setEnabled(enabled);
  }

  public void setGroupImage( Image image ) {
  }

  public void setImage( Image image ) {
  }
}
