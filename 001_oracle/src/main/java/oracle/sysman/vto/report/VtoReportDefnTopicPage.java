/*
 * Builds the topic page of a report-definition property sheet, where the user moves report
 * elements from a source list into a tree of chosen topics. Each time the page is activated, it
 * reads the destination type from the sheet's first page. It loads the element definitions
 * available for that type from the client registry and sorts them by display name with a Collator.
 * It caches them per type and feeds them to the source list. On the first activation, and
 * depending on the sheet's create mode, it fills the chosen tree from the elements already stored
 * on the definition. storeDefinitionInfo later validates the chosen items and writes them and
 * their parameters back to the definition.
 */
package oracle.sysman.vto.report;

import java.awt.BorderLayout;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.text.CollationKey;
import java.text.Collator;
import java.util.Hashtable;
import java.util.Vector;

import javax.accessibility.AccessibleContext;

import oracle.ewt.hTree.HTree;
import oracle.ewt.hTree.HTreeItem;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelection;
import oracle.sysman.emSDK.client.guiComponent.selection.Selection;
import oracle.sysman.emSDK.client.integration.DisplayDriver;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.emSDK.common.registry.ElementDefinition;
import oracle.sysman.emSDK.common.registry.RegistryException;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.report.ReportElement;
import oracle.sysman.vbo.report.VboReportDefn;
import oracle.sysman.vbo.report.VboReportDefnHelper;
import oracle.sysman.vt.reporting.element.BaseElementDescriptor;
import oracle.sysman.vt.reporting.element.BaseElementDisplay;
import oracle.sysman.vt.reporting.element.ElementHeader;
import oracle.sysman.vto.VtoDBPropertyPage;
import oracle.sysman.vtx.VtxGBPanel;
import oracle.sysman.vxx.VxxSortVector;
import oracle.sysman.vxx.vxxq.VxxqGenericQueue;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Implements several AWT listener interfaces, but only componentShown and textValueChanged have
 * bodies that do anything.
 */
public class VtoReportDefnTopicPage extends VtoDBPropertyPage
        implements FocusListener, ItemListener, TextListener, ComponentListener, ActionListener, WindowListener {

    /**
     * Shared by all instances; numeric keys such as "4014" are resolved through it for titles and
     * labels.
     */
    private static MessageBundle msgBundle = MessageBundle.getMessageBundle("VtReporting");
    /**
     * Created on first use by getCollator and reused for every later sort.
     */
    private Collator                   _coll            = null;
    private VtoElementSource             m_source         = null;
    /**
     * Tree with controls that holds the chosen topics; it is built in onCreatePage and can be
     * replaced through setDestination.
     */
    private VtoElementHTreeWithControls  m_destination    = null;
    private VtoSelectionComponent  selectionComponent = null;
    private VtxGBPanel             commonPanel = null;
    private VtoElementHTree         m_tree         = null;
    private ScrollBox               m_treePanel = null;

    /**
     * Always holds the result of setObject's narrowing, never the raw argument.
     */
    private VboReportDefn obj = null;
    /**
     * Guards onCreatePage so the components are built only once.
     */
    private boolean                isCreated        = false;
    private String                 m_targetType     = "";
    /**
     * Remembers the destination type of the last activation, so that a change of type clears the
     * chosen tree.
     */
    private String                 m_reportType     = "";
    VboDBServer  m_dbServer = null;
    EMClient m_client = null;
    /**
     * Lets setDefinitionInfo run only on the first activation.
     */
    private boolean m_isFirstTime = true;
    private boolean m_isTopicsEmpty = true;

    // Hashtable of key m_reportType/m_targetType and data is EMSelection[].
    private Hashtable        m_htTopicObjects = new Hashtable(4);

// ------------------------------------------------------------
// Constructor
// ------------------------------------------------------------

    public VtoReportDefnTopicPage(VboReportDefn obj, EMClient client) {
        // The same bundle message serves as the page title and, below, as its accessible name.
        super(msgBundle.getMessage("4014", false));

        String tempName = msgBundle.getMessage("4014", false);
        // set the accessible name
        AccessibleContext vtoDBPSAACtx = this.getAccessibleContext();
        if (vtoDBPSAACtx != null)
            vtoDBPSAACtx.setAccessibleName(tempName);

        this.obj = obj;
        // setObject narrows the argument and overwrites the field just set, so obj ends up as the
        // narrowed reference.
        setObject(this.obj);
        this.m_client = client;
        VxxtTRACE.out("Got the Client");
        if ( m_client == null)
        {
           VxxtTRACE.out("Client is null!");
        }
        

        // BorderLayout lets the panel that onCreatePage adds at "Center" fill the whole page.
        setLayout(new BorderLayout(0, 0));
        setHelp();

    }

    public void actionPerformed(ActionEvent e) {
    }

    public void componentHidden(ComponentEvent e) {
    }

    public void componentMoved(ComponentEvent e) {
    }

    public void componentResized(ComponentEvent e) {
    }

    /**
     * Called because onCreatePage registers this page as its own component listener.
     */
    public void componentShown(ComponentEvent e) {

        setInitialFocus();

    }

    private void displayStatus() {
    }

    public void focusGained(FocusEvent evt) {
    }

    public void focusLost(FocusEvent evt) {
    }

    /**
     * Uses the Collator for the default locale, so the sort order of topics follows the user's
     * language.
     */
    private Collator getCollator() {
        if (_coll == null) {
            _coll = Collator.getInstance();
        }
        return _coll;
    }

    protected VboObject getObject() {
        return obj;
    }

    /**
     * Asks the registry for the element definitions of targetType and wraps each one in a
     * VtoCommonElementDefinitionObject. A definition whose init throws VtoElementInitException is
     * dropped, and the exception goes to errorQueue. Every other definition is put into an
     * EMSelection and added to selectionQueue. For example, three definitions where the second
     * fails leave two selections and one error. If the registry call throws, the exception is only
     * traced and both queues stay empty.
     */
    protected void getReportDefinitionObjects(String targetType, VxxqGenericQueue selectionQueue,
            VxxqGenericQueue errorQueue) throws RegistryException
    {
ElementDefinition[] elements = null;
        try {
                         elements =
               m_client.getEMClientRegistry().getAvailableElements(targetType);
        } catch (Exception exp) {
              VxxtTRACE.out ("Got exception in getReportDefinitionObjects for type : " + targetType);
              VxxtTRACE.out(exp);
        }
        
        if (elements != null) 
        {
            VtoCommonElementDefinitionObject[] definitions = new VtoCommonElementDefinitionObject[elements.length];
            Selection selection = null;

            for(int i = 0; i < definitions.length; i++) 
            {
              definitions[i] = new VtoCommonElementDefinitionObject(elements[i]);
              VxxtTRACE.out("The topics found in getReportDefinitionObjects : " );
              VxxtTRACE.out("DiscriptorClass :  " + elements[i].getDescriptorClass());
              String [] typesList = elements[i].getReportTypes();
              for (int ix=0; ix < typesList.length; ix++)
              {
                VxxtTRACE.out("Target [" + ix + "] : " + typesList[ix]);
              }
              try 
              {
                definitions[i].init();
              } 
              catch(VtoElementInitException exc)
              {
                // Nulling the slot is what keeps the failed definition out of selectionQueue
                // below.
                definitions[i] = null;
                errorQueue.enqueue(exc);
              }
              if (definitions[i] != null) {
                selection = new EMSelection("Report_Topics", "Elements");
                selection.setData(definitions[i]);
                selectionQueue.enqueue(selection);
              } 
            }
        } 

    }

    /**
     * Looks up the cached selections for the destination type on the sheet's first page and scans
     * them in order. The loop stops at the first one whose element class name equals
     * descriptorClassName. It returns null when none matches, and it expects onSetActive to have
     * already cached that type.
     */
    public EMSelection getSelection(String descriptorClassName)
    {
      EMSelection tempSel = null;
      EMSelection[] seldefs;
      boolean flag = true;
        VtoReportDefnGenPage p1 =
             (VtoReportDefnGenPage)getPS().getPageAt(0);
      String targetTypeString = p1.getDestinationType();
       seldefs = getSelectionForType(targetTypeString);
      for(int j1=0;j1 < seldefs.length && flag; j1++) 
      {
         VtoCommonElementDefinitionObject elemDefObj =
            (VtoCommonElementDefinitionObject)seldefs[j1].getData();
      
             if (elemDefObj.getElementClassName().equals(descriptorClassName)) {
                 flag = false;

                 VxxtTRACE.out("The Selection was found!");

                 tempSel = seldefs[j1];
             }
        }

        return tempSel;
    }

    /**
     * Returns null for a type that was never loaded or that produced no selections.
     */
    protected EMSelection[] getSelectionForType(String targetType) {
        return (EMSelection[])m_htTopicObjects.get(targetType);
    }

    private String getTextLabel(String labelKey) {
        String textLabel = msgBundle.getMessage(labelKey,false);
        return textLabel;

    }

    protected VtoElementHTree getTree() {
        return m_destination.getCommonTree();
    }

    protected ScrollBox getTreePanel() {
        return m_treePanel;
    }


    /**
     * Turns a type name into a display label. The registry names a driver class, which is
     * instantiated reflectively through its no-argument constructor and asked for a label. The raw
     * type string is returned when there is no driver, when the label is null or empty, or when
     * any step throws. For example, a type with no registered driver comes back unchanged.
     */
    private String getTypeDisplayStr(String vtoType) 
    {  
      String targetDisplay = vtoType;
        String driverClass = null;
        try
        {
            driverClass = m_client.getEMClientRegistry().
                          getDisplayDriver(vtoType);
        }
        catch(Exception exp)
        {
            VxxtTRACE.out("Got an exception in getTypeDisplayStr!");
            VxxtTRACE.out(exp);
        }

                try
                {
                    Object driver;
                    if (driverClass!= null )
                    driver = Class.forName(driverClass).newInstance();
                    else
                    driver = null;
                    
                    if ( driver != null ) {

                         DisplayDriver driver2 = ( DisplayDriver ) driver;
                         targetDisplay = driver2.getLabel(vtoType,null);
                    }

                    if ( ( targetDisplay == null ) || ( targetDisplay.equals("") ) ) {
                             targetDisplay = vtoType;
                    }

                }
                catch (Exception ex1)
                {

                    targetDisplay = vtoType ;
                }

        
       
        return targetDisplay;

    }

    protected void  initializePage() 
    {
      setInitialFocus();
    }

    /**
     * The tree counts as empty when its first root child is null; the m_isTopicsEmpty field is not
     * consulted.
     */
    public boolean isTopicsEmpty() {
       VtoElementHTreeItem root = ( VtoElementHTreeItem) (( HTree) m_destination.getCommonTree()).getFirstRootChild();
        if (root == null)
           return true;
        else
           return false;
   }

    public void itemStateChanged(ItemEvent e) { }

    /**
     * Builds the page components once. The tree goes into the scroll box, the destination control
     * is built around that tree and initialised, and the scroll box is then embedded in it. The
     * selection component links source and destination and carries the labels from keys "4016" and
     * "4015".
     */
    protected void onCreatePage() {

        VxxtTRACE.out("$$$$$$$$$$$$ VtoReportDefnTopicPage.onCreatePage");

        if(!isCreated) {
          VxxtTRACE.out("$$$Do work in  VtoReportDefnTopicPage.onCreatePage");
          addComponentListener(this);
          m_source = new VtoElementSource();
          m_tree =  new VtoElementHTree(getImageLoader());

          m_treePanel = new ScrollBox();
          m_treePanel.setSize(100, 100);
          m_treePanel.setHDisplayPolicy(0);
          m_treePanel.setVDisplayPolicy(0);
          m_treePanel.add(m_tree);
         
          m_destination = new VtoElementHTreeWithControls(getFrame(), getImageLoader(), m_tree);
          m_destination.enableEventPanel();
          
          m_destination.init();

          m_destination.embedTreePanel(m_treePanel);

          selectionComponent = new VtoSelectionComponent(getImageLoader());
          selectionComponent.setDestination(m_destination);
          selectionComponent.setSource(m_source);
         selectionComponent.setSourceLabel(getTextLabel("4016"));

         selectionComponent.setDestinationLabel(getTextLabel("4015"));


          commonPanel =  new VtxGBPanel(new GridBagLayout());
          commonPanel.add(selectionComponent, 0, 1, 1, 1, 1, 10, 1.0D, 1.0D, 10, 10, 10, 10);

          add("Center", commonPanel);


          // Set before calling onSetActive, so the components just built are in place for the type
          // lookup and list filling that follow.
          isCreated = true;
          onSetActive();
        }

    }
    /**
     * Runs on each activation of the page and also at the end of onCreatePage, whose components it
     * uses.
     */
    protected void onSetActive() 
    {
      VxxtTRACE.out(getClass().getName() + "::OnSetActive IN");
      super.onSetActive();

      VtoReportDefnGenPage p1 =
       (VtoReportDefnGenPage)getPS().getPageAt(0);

      // m_reportType starts as "", so the first activation with a non-empty type also clears the
      // tree before any definition content is loaded.
      if(!m_reportType.equalsIgnoreCase(p1.getDestinationType())) 
      {
          m_destination.init(null);
      }

      m_reportType = p1.getDestinationType();
      EMSelection selection = null;
      EMSelection[] selArray = null;
      String browseContext = null;
      m_targetType = m_reportType;
      // With an empty destination type, selArray stays null and the source list is initialised
      // with null.
      if(m_targetType.length() > 0)
      {
          browseContext = m_targetType;
          selArray = getSelectionForType(browseContext);
          // Cache miss: the definitions are loaded from the registry, and exceptions are only
          // traced, so the page still opens with whatever was queued.
          if(selArray == null) 
          {
              VxxqGenericQueue selectionQueue = new VxxqGenericQueue();
              VxxqGenericQueue errorQueue = new VxxqGenericQueue();
              try {
              getReportDefinitionObjects(m_targetType, selectionQueue, errorQueue);
              }
              catch (Exception excp)
              {
                VxxtTRACE.out(excp);
              }
              // Drains the queue into an array in the order the definitions were enqueued.
              int count = selectionQueue.getItemCount();
              selArray = new EMSelection[count];
              for(int i = 0; i < count; i++) {
                  selection = (EMSelection)selectionQueue.dequeue();
                  selArray[i] = selection;
              }

              int ll;
              // sort items by i18n names
              Collator coll = getCollator();
              // Builds one collation key per selection from its NLS display name, at the same
              // index as the selection.
              CollationKey[] keyArray = new CollationKey[selArray.length];
              CollationKey emptyKey = coll.getCollationKey("");
              for(ll = 0; ll < selArray.length; ll++) {
                  keyArray[ll] = coll.getCollationKey(((VtoCommonElementDefinitionObject)selArray[ll].getData()).getNlsDisplayName());
                  // A null key is replaced by one shared key, so the sort never meets a null.
                  if (keyArray[ll] == null)
                       keyArray[ll] = emptyKey;
              }
              // Only a non-empty result gets type strings and is cached, which is why empty types
              // are reloaded on each activation.
              if ( selArray.length > 0)
              {
                  VxxSortVector.quickSortItemsByCollKey(keyArray,selArray);

                  // Assign type strings dynamically.
                  String typeStr = getTypeDisplayStr(m_targetType)+","+getTypeDisplayStr("oracle_sysman_node");
                  selArray[0].setTargetType(typeStr);
                  selArray[0].setVtoType(m_targetType);
                  storeSelectionForType(browseContext, selArray);
              }
            
          }

     }
     // The source list is refilled on every activation, whether selArray came from the cache or
     // was just loaded.
     m_source.init(selArray);
     m_destination.embedTreePanel(m_treePanel);

     m_tree.setDoubleClickEnabled(true);
     validate();
     // Definition contents are loaded only once. Later activations keep the tree as the user left
     // it, unless a type change has cleared it.
     if ( m_isFirstTime )
     {
        setDefinitionInfo();
        m_isFirstTime = false;
     }
    }

    /**
     * Clears the chosen tree by initialising it with null.
     */
    protected void resetPage() 
    {
      m_destination.init(null);
    }

    /**
     * Rebuilds the chosen tree from the elements stored on the definition. For each stored
     * element, getSelection finds the selection with the same descriptor class. A lookup that
     * returns null or throws leaves that slot null and is traced. After the tree is initialised,
     * its items are walked from the first visible one and paired by position with the stored
     * elements. Each item receives that element's stored parameters and, when its header is
     * non-empty, a label built from the header. Any exception stops the walk and is only traced.
     */
    public void setBasicInfo() 
    {
      int i = 0;
      EMSelection selection = null;
      ReportElement[] ele = {};
      try
      {
         int everyElementInTheDefinition = obj.getNumberOfElements();
         EMSelection[] selectionArr = new EMSelection[everyElementInTheDefinition];
         VxxtTRACE.out("Ready to do the setDefinitionInfo Topic!");
         VxxtTRACE.out("There are this many Elements : " + everyElementInTheDefinition);

         if ( everyElementInTheDefinition > 0)
         {
            ele = obj.getElements();
            for(i=0; i < everyElementInTheDefinition; i++)
            {
              try 
              {
                 selection = getSelection(ele[i].descriptorClass);
                 selectionArr[i] = selection;
              }
              catch(Exception exp)
              {
                 VxxtTRACE.out("Element [" + ele[i].descriptorClass + "] could not be found!" );
                 VxxtTRACE.out(exp) ;
              }
            }
            m_destination.init(selectionArr);
            VtoElementHTree tree = m_destination.getCommonTree();
            VtoElementHTreeItem rootItem =
            (VtoElementHTreeItem) tree.getFirstVisibleItem();

            i = 0;
            while(rootItem != null)
            {
               (rootItem).getElementDisplay().setParameters(ele[i].parameters);
               ElementHeader elementObjectInfo = (rootItem).getElementDisplay().getHeader();
              
               if (!(elementObjectInfo.getHeaderStr()).equals("")) 
               {
                  String prefix = "";
                  // The header is indented by one filler per level above 1, so level 3 gets two
                  // fillers and level 1 gets none.
                  for (int i1 = 1; i1 < elementObjectInfo.getHeaderLevel(); i1++)
                  {
                    prefix = prefix + VtoReportDefnParameterPage.HEADING_FILLER;
                  }
                  ((HTreeItem) rootItem).setLabel(prefix + elementObjectInfo.getHeaderStr());
               }
               rootItem = (VtoElementHTreeItem) ((HTreeItem) rootItem).getNext();
               i++;
            } // while()
          
         } //  if ( everyElementInTheDefinition > 0)
                
        } 
        catch (Exception exc) 
        {
             VxxtTRACE.out(exc);
        }

    }

    /**
     * Chooses how the page starts from the sheet's create mode. The mode traced as CREATE_NEW
     * leaves the tree empty, and the modes traced as CREATE_LIKE, CREATE_FOREIGN and EDIT load the
     * stored elements. The mode traced as VIEW loads them and then disables every control on the
     * page. Any other value does nothing.
     */
    private void setDefinitionInfo() 
    {
       int mode = ((VtoReportDefnPropertySheet)getPS()).getCreateMode();
       VxxtTRACE.out("Get Creationg Mode : " + mode);
       try 
       {
         if (mode == 1) 
         {
                VxxtTRACE.out("The Definition mode is CREATE_NEW");
         } 
         else if (mode == 2) 
         {
                VxxtTRACE.out("The Definition mode is CREATE_LIKE");
                setBasicInfo();

         } 
         else if (mode == 3) 
         {
                VxxtTRACE.out("The Definition mode is CREATE_FOREIGN");
                setBasicInfo();
         } 
         else if (mode == 4) 
         {
                VxxtTRACE.out("The Definition mode is VIEW");
                setBasicInfo();
                // Disable the buttons
                m_source.setEnabled(false);
                m_destination.setEnabled(false);
                m_destination.enableOrderButtons(false);
                m_treePanel.setEnabled(false);
                m_tree.setEnabled(false);
                selectionComponent.setEnabled(false);
              } 
              else if (mode == 5) 
              {
                VxxtTRACE.out("The Definition mode is EDIT Topic");
                setBasicInfo();
              }
      } 
      catch (Exception exc1) 
      {
          VxxtTRACE.out("Got an exception in setDefinitionInfo of VtoReportDefnTopicPage!");
          VxxtTRACE.out(exc1);
      }
    }

    /**
     * Replaces the destination and rewires the selection component to it; selectionComponent must
     * already exist, so onCreatePage has to have run.
     */
    protected void setDestination(VtoElementHTreeWithControls destination) {
        m_destination = destination;
        selectionComponent.setDestination(destination);
        selectionComponent.validate();
        validate();
    }

    protected void setHelp() 
    {
      setHelpTopic("VtReportingTopicPageHelpID");
    }

    public void setInitialFocus() {
    }

    /**
     * Narrows the generic object to a report definition and stores it as obj.
     */
    public void setObject(VboObject v2) 
    {
      obj = VboReportDefnHelper.narrow(v2);

    }
    
    // Collects validation errors per item and stores the selected elements on the definition.
    public Hashtable storeDefinitionInfo() 
    {
       
       // Maps a heading, or an item name when the heading is blank, to the vector of validation
       // errors for that item.
       Hashtable topicNameVsLabelTable = new Hashtable(4);
       m_htTopicObjects.elements();
       Vector paramVector = new Vector(1, 1);

       // The walk starts at the first visible item of the tree on the sheet's third page, and each
       // step uses getNextVisibleItem of this page's chosen tree.
       VtoElementHTreeItem selections = (VtoElementHTreeItem) ((HTree) ((VtoReportDefnParameterPage)getPS().getPageAt(2)).getTree()).getFirstVisibleItem();
       BaseElementDescriptor elementDescriptor;
       BaseElementDisplay elementDisplay;
       byte[] parameters = null;

       while (selections != null) {

           VxxtTRACE.out("The Items Name : " + selections.getBaseElementName());

                       elementDisplay = selections.getElementDisplay();
                       Vector errorInfoVector = elementDisplay.validate();
                       // Only items that report errors get an entry; two items with the same
                       // heading share one key, so the later vector replaces the earlier one.
                       if ( ! errorInfoVector.isEmpty() )
                       {
                          // Key the errors by the heading string, or by the item name when there is none.
                          String nameKey = selections.getName();
                          String headerInfo = elementDisplay.getHeader().getHeaderStr();
                          if ( (headerInfo.trim()).length() != 0 )
                          {
                              topicNameVsLabelTable.put(headerInfo,errorInfoVector);
                          }
                          else
                          {
                              topicNameVsLabelTable.put(nameKey, errorInfoVector);
                          }
                       }
     
                       elementDescriptor  = selections.getElementDescriptor();
                       VxxtTRACE.out("This is not a Chart element there is info to store!");
                       try 
                       {
                           VxxtTRACE.out("Ready to do the topicDisplay.getParameters()!");

                          // If getParameters throws, parameters keeps the value from the previous
                          // item, or null for the first item.
                          parameters = elementDisplay.getParameters();
                       } 
                       catch ( Exception e) 
                       {
                           VxxtTRACE.out("Got exception in TopicPage storeDefinitionInfo");
                           VxxtTRACE.out(e);
                       }
                   ReportElement ele = null;
                   // The runtime class name of the descriptor is stored with the parameters in the
                   // new element.
                   String descriptorClass = elementDescriptor.getClass().getName();
                   VxxtTRACE.out("Ready to create the ReportElement!");
                   ele = new ReportElement(descriptorClass, parameters);
                   VxxtTRACE.out("This is the info that got saved for the Report : ");
                   VxxtTRACE.out("**************************************************");
                   VxxtTRACE.out("getDescriptorClass : " + elementDescriptor.getClass().getName());
                   VxxtTRACE.out("getInfoClass : " + elementDescriptor.getInfoClass());
                   VxxtTRACE.out("getRendererClass : " + elementDescriptor.getRendererClass());
                   VxxtTRACE.out("The info saved : " + parameters);

                   if (ele != null) paramVector.addElement(ele);
              
             selections = (VtoElementHTreeItem) ((HTree) m_destination.getCommonTree()).getNextVisibleItem((HTreeItem) selections);
        }
 
        // The array keeps the order in which the tree was walked.
        ReportElement[] elementArray = new ReportElement[paramVector.size()];
        VxxtTRACE.out("Ready to copy all ReportElements! " + paramVector.size());
        paramVector.copyInto(elementArray);
        try 
        {
           VxxtTRACE.out("Ready to obj.setElements! ");

           // A failure here is only traced, and the error table is still returned.
           obj.setElements(elementArray);
        } 
        catch(Exception exc) 
        {
               VxxtTRACE.out("Got exception2 in TopicPage storeDefinitionInfo");
               VxxtTRACE.out(exc);
        }
        // An empty table means every walked item passed validation.
        return topicNameVsLabelTable;
   }
 
    /**
     * Replaces any array already cached for the type.
     */
    protected void storeSelectionForType(String type, EMSelection selArray[]) 
    {
         m_htTopicObjects.put(type, selArray);
    }

    public void textValueChanged(TextEvent textEvent)
    {
       // Any text change marks the page as modified.
       setModified(true, true);
    }

    public void windowActivated(WindowEvent windowevent) {}

    public void windowClosed(WindowEvent windowevent) {}

    public void windowClosing(WindowEvent windowevent) {}

    public void windowDeactivated(WindowEvent windowevent) {}

    public void windowDeiconified(WindowEvent windowevent) {}

    public void windowIconified(WindowEvent windowevent) {}

    public void windowOpened(WindowEvent windowevent) {}
}
