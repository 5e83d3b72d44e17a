package oracle.sysman.vtp;

import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import oracle.ewt.EwtComponent;
import oracle.ewt.UIManager;
import oracle.ewt.button.ButtonBar;
import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.splitter.Splitter;
import oracle.ewt.tabPanel.TabPanel;
import oracle.ewt.tabPanel.TabPanelPage;
import oracle.ewt.table.TableScrollBox;
import oracle.sysman.vtd.Vtd;
import oracle.sysman.vtd.VtdAggFunction;
import oracle.sysman.vtd.VtdCPSession;
import oracle.sysman.vtd.VtdClass;
import oracle.sysman.vtd.VtdException;
import oracle.sysman.vtd.VtdInstance;
import oracle.sysman.vtd.VtdMessageBox;
import oracle.sysman.vtd.VtdResource;
import oracle.sysman.vtd.guiUtil.VtdAppContext;
import oracle.sysman.vtd.guiUtil.VtdFlagTable;
import oracle.sysman.vtd.guiUtil.VtdMsgStr;
import oracle.sysman.vtd.guiUtil.VtdObjSelPanel;
import oracle.sysman.vtd.guiUtil.VtdObjSelPanelListener;
import oracle.sysman.vtd.guiUtil.VtdUtil;

/**
 * Contains all the UI components which needs to be shown on the
 * class details page and controls the interaction between them
 */
class VtpClassDetailsPage extends EwtComponent
        implements VtpClassDetailsPageInterface, ActionListener, VtdObjSelPanelListener
{
   // ------------------------------------------------------------------------
   // Static Variables
   // ------------------------------------------------------------------------
   //default is aggregate index positive 1
   private static int                    m_selAggIdx = 1;

   // ------------------------------------------------------------------------
   // Instance Variables
   // ------------------------------------------------------------------------

   // Control panels
   private VtdObjSelPanel            m_instancePanel;

   //table
   TableScrollBox                     m_resourceList;
   VtdFlagTable                      m_resourceTable;                // Table for Resources

   // Backing Sources
   VtpInstanceDataSource             m_instanceSrc;
   VtpResourceDataSource             m_resourceSrc;                 // resource data source
   VtpResourceColDataSource          m_resourceColSrc;              // Column info for resource data
   VtpInstanceColDataSource          m_instanceColSrc;

   VtdClass                          m_class;                         // class shown on this page

   VtdCPSession                      m_session;
   VtpClassItem                      m_classItem;

   // Buttons
   PushButton           m_applyButton;
   PushButton    m_revertButton;
   PushButton  m_stopCollectButton;

   // Other Member variables
   int                               m_aggIdx = 0;
   EwtComponent                      resourcePanel;
   Vector                            m_instances=  null;
   Vector                            m_resources = null;          // Current resources
   private VtdInstance               m_collectAll = null;         // Collect ALL instance
   private ButtonBar                 m_buttonPanel;
   private EwtComponent              m_commandPanel;
   private boolean                   m_changed = false;           //global changed var

   private VtdAppContext             m_appContext;
   private TabPanelPage              m_dataPage;
   
   /**
    * constructor
    * 
    */
   public VtpClassDetailsPage(VtdAppContext appContext)
   {
      m_appContext = appContext;   
      setupPage();
   }


   /**
    * mandatory method implemented for implementing the listener interface.
    * @param ev event from the component
    */
   public void actionPerformed(ActionEvent ev)
   {
      Cursor oldcurs = null;
      
      try
      {
         // The busy cursor is set before any branch runs and restored in the finally block, so it
         // is reset even when apply, revert or stop throws.
         oldcurs = Vtd.setBusy(this);

         if (ev.getSource() == m_applyButton) 
         {
            applyChanges();
         }
         else if (ev.getSource() == m_revertButton)
         {
            revertChanges();
         }
         else if (ev.getSource() == m_stopCollectButton) 
         {
            // Passing true lets the stop path show its messages; stopClassCollection clears every
            // selection before applying.
            stopClassCollection(true);
         }
      } 
      catch (Throwable ex)
      {  
         // Let the user know something failed.
         VtdUtil.displayErrorBox(this, ex, VtpStr.formatMessage("0105"));
      }
      finally
      {
         Vtd.resetBusy(this, oldcurs);
      }
   }

   /**
    * apply the changes made by the user
    * 
    */
   public void applyChanges() throws VtdException
   {
      applyChanges(true);
   }

   /**
    * Shorthand for a normal apply; stopCollect is false so resource selections are checked and
    * committed.
    */
   public void applyChanges(boolean showMessages) throws VtdException
   {
      applyChanges(showMessages, false);
   }
   
   /**
    * The changed flag is cleared by moveClassInfo only once the class details are sent or there
    * is nothing to send.
    */
   public void applyChanges(boolean showMessages, boolean stopCollect) throws VtdException
   {
      // check the service items
      if (!m_classItem.isValidServiceOptions())
      {
         m_appContext.MessageBox(VtpStr.formatMessage("0048"));
      }
      else
      {
         moveClassInfo(showMessages, stopCollect);
      }
   }

   /**
    * returns true if there are no instances or no resources,
    * in which case the Apply and Revert buttons are disabled
    */
   private boolean checkCounts(boolean showMessage)
   {
      //check if resources and instances exist.
      if ((m_instances.size() == 0 && m_collectAll == null)
         || m_resources.size() == 0 )
      {
         //display a msgbox
         String pErrMsgId = null;
         // The instance check comes first, so when both lists are empty only the missing-instance
         // message is chosen.
         if (m_instances.size() == 0 && m_collectAll == null)
         {
            pErrMsgId = "0101";
         }
         else
         {
            pErrMsgId = "0102";
         }
         if (showMessage)
         {
            // The message is shown only when the caller asks; setChanged passes false so editing
            // never pops a box.
            m_appContext.MessageBox(VtpStr.getMessage(pErrMsgId), 2049);
         }
         // Both buttons are disabled whatever showMessage is, so a page with nothing to collect
         // cannot apply or revert.
         m_applyButton.setEnabled(false);
         m_revertButton.setEnabled(false);
         return true;
      }
      return false;
   }

   /**
    * Create the panel that shows the resources
    */
   private void createResourceTable()
   {
      Vtd.TRACE("VtpClassDetailsPage.createResourceTable");

      //select table
      int  tabStyle = 2;
      int resourceLevel = 3;

      // The data source and column source are built with the current m_aggIdx; changing m_aggIdx
      // later has no effect on these objects until the table is created again.
      m_resourceSrc = new VtpResourceDataSource(resourceLevel, m_aggIdx, this);

      m_resourceColSrc = new VtpResourceColDataSource(resourceLevel, m_aggIdx);

      m_resourceTable = new VtdFlagTable(m_resourceSrc, m_resourceColSrc, 
            tabStyle, true);

      //create a scrollbox and add the table in it
      m_resourceList = new TableScrollBox(m_resourceTable, 0, 0);

      // The caller must remove any earlier m_resourceList first, as setResources does, or two
      // tables end up in the panel.
      resourcePanel.add(BorderLayout.CENTER, m_resourceList);

      m_resourceTable.setFlagHeaderColumn(0);
   }

   /**
    * Not expected to be called on this page; the aggregate is always 1.
    */
   public int getAggregateIndex()
   {
      Vtd.TRACE("VtpClassDetailsPage.getAggregateIndex() should never be called");
      // Always 1, whatever m_aggIdx holds.
      return 1;
   }

   /**
    * Returns the Analysis container of the service item owning the class.
    */
   public VtpAnalysisCntr getAnalysisContainer()
   {
      // Needs setClassInfo to have run first; m_classItem is null until then.
      return m_classItem.getServiceItem().getAnalysisContainer();
   }

   /*
    * Returns the class shown on this page.
    */
   public VtdClass getClassV()
   {
      return m_class;
   }

   /**
    * Create a panel containing the buttons Apply, Revert, and Stop Collection.
    *
   */
   private EwtComponent initButtonPanel()
   {
      m_commandPanel = new EwtComponent();

      // Leaves a 10-pixel gap above the buttons.
      m_commandPanel.setBorderPainter(new FixedBorderPainter(10, 0, 0, 0));

      m_commandPanel.setLayout(new BorderLayout(5, 0));

      // create an EwtButtonBar of buttons for this panel
      ButtonBar bar = new ButtonBar();

      bar.setAlignment(2);

      //button APPLY
      m_applyButton = new PushButton(APPLY_TXT);
      bar.add(m_applyButton);
      m_applyButton.addActionListener(this);

      //button REVERT
      m_revertButton = new PushButton(REVERT);
      bar.add(m_revertButton);
      m_revertButton.addActionListener(this);

      //button STOP COLLECT
      m_stopCollectButton = new PushButton(STOP_COLLECT);
      bar.add(m_stopCollectButton);
      m_stopCollectButton.addActionListener(this);

      m_commandPanel.add(BorderLayout.WEST, bar);

      //initially the buttons should be disabled.
      m_applyButton.setEnabled(false);
      m_revertButton.setEnabled(false);
      // Stop Collection is enabled later by setClass or moveClassInfo, depending on whether a
      // request was already sent.
      m_stopCollectButton.setEnabled(false);

      m_buttonPanel = bar;

      EwtComponent panel = new EwtComponent();
      panel.setLayout(new BorderLayout());
      // Placing the command panel EAST inside a plain BorderLayout panel pushes the buttons to the
      // right edge.
      panel.add(BorderLayout.EAST, m_commandPanel);

      return (panel);
   }

   /**
    * Initializes the panel containing a list of data sources and resources.
    * The instance list sits in a splitter next to the resource panel,
    * which is bordered by a group box.
    *
    */
   private EwtComponent initDataPage()
   {
      // Initialize the panel to house the instances and resources
      EwtComponent panel = new EwtComponent();

      panel.setLayout(new BorderLayout());

      panel.setBorderPainter(new FixedBorderPainter (10, // vgap
         5, 5, 5));

      EwtComponent southPanel = new EwtComponent();
      panel.add(BorderLayout.CENTER, southPanel);
      southPanel.setLayout(new BorderLayout());

      //create the instance selection panel
      m_instanceSrc = new VtpInstanceDataSource(this);
      // The column source needs m_appContext, which is assigned in the constructor before
      // setupPage runs.
      m_instanceColSrc = new VtpInstanceColDataSource(m_appContext);
      m_instancePanel = new VtdObjSelPanel(m_instanceSrc,
                                           m_instanceColSrc, 
                                           2);
      
      // Only one row can be chosen in the instance list.
      m_instancePanel.setAllowOneRowSelection(true);
      m_instancePanel.setPanelLabel(DATA_SOURCES);
      m_instancePanel.setListener(this);

      resourcePanel = new EwtComponent();
      resourcePanel.setLayout(new BorderLayout());
      
      // The instance list and resource panel share the area, divided by a splitter.
      southPanel.add(BorderLayout.CENTER, new Splitter(m_instancePanel, 
                              resourcePanel, 
                              true));

      //border of the Data items panel
      resourcePanel.setBorderPainter(UIManager.createGroupBoxPainter(DATA_ITEMS));

      return (panel);
   }

   public boolean isAnalysisMode()
   {
      return false;
   }

   public boolean isChanged () {
      return m_changed;
   }

   /**
    * This method should be called if the state changes and there are
    * pending changes to send to the service.
    */

   public void moveClassInfo() throws VtdException
   {
      moveClassInfo(true);
   }
   
   public void moveClassInfo(boolean showMessages) throws VtdException
   {
      moveClassInfo(showMessages, false);
   }   
   /**
    * Sanity checks occur against the counts for selected instances and resources
    * If these checks fail, then a message is shown to the user.
    * Otherwise the selection status of the instances and resources is
    * committed and the class details are sent.
    */

   public void moveClassInfo(boolean showMessages, boolean stopCollect) throws VtdException
   {
      int selectedInstanceCnt = 0;
      int selectedResourceCnt = 0;
      boolean anyChanges = false;

      // Transfer the flag for the collect all selection
      if (m_classItem.getInstSelFlag() == 3)
      {
         // Only used when the instance flag is 3; m_collectAll must then be non-null, which
         // setClassInfo ensures.
         m_collectAll.setNewCollect(m_instancePanel.getSelectAll());

         if (m_collectAll.getCollect() != m_collectAll.getNewCollect())
         {
            anyChanges = true;
            m_collectAll.setCollect(m_collectAll.getNewCollect());
         }

         if (m_collectAll.getNewCollect())
         {
            // Collect-all counts as one selected instance, so the instance loop below may be
            // skipped yet the count still stays above zero.
            selectedInstanceCnt++;
         }
      }

      // Transfer all remaining instance selection status
      // unless all instances are being collected
      if ((m_classItem.getInstSelFlag() != 3) ||
            ((m_collectAll != null) && !m_collectAll.getCollect()))
      {
         // The individual instances are committed only if collect-all is off or not in use; when
         // collect-all is on, their pending states are left as they are.
         Enumeration enume = m_instances.elements ();

         while (enume.hasMoreElements())
         {
            VtdInstance instance = (VtdInstance) enume.nextElement ();

            if (instance.getCollect() != instance.getNewCollect())
            {
               anyChanges = true;
               instance.setCollect(instance.getNewCollect());
            }
            if (instance.getNewCollect())
            {
               selectedInstanceCnt++;
            }
         }
      }

      //------------------------------------------------------------------------
      // leave all selected resources in place if we're applying the stopCollectClass()
      // changes
      //------------------------------------------------------------------------
      Vtd.TRACE("  * " + selectedInstanceCnt + " instances selected");

      // When stopping collection, resource selections are not committed and the zero-resource
      // check is skipped, so a stop with every item cleared can still go ahead.
      if ((selectedInstanceCnt > 0) && !stopCollect)
      {
         // Transfer all remaining resource selection status
         Enumeration enume = m_resources.elements ();

         while (enume.hasMoreElements ())
         {
            VtdResource res = (VtdResource) enume.nextElement ();

            // Only the aggregate at (0, 1) decides whether a resource counts as selected; other
            // aggregate functions are ignored here.
            VtdAggFunction aggf = res.getAggregateFunction(0, 1);

            if (aggf.isSelected()) {
               selectedResourceCnt++;
            }

            if (aggf.isSelected() != aggf.isPrevSelected())
            {
               anyChanges = true;
               // Committing the previous state here means a later revert brings back this applied
               // selection.
               aggf.setPrevSelected(aggf.isSelected());
            }
         }

         if (selectedResourceCnt == 0)
         {
            m_appContext.MessageBox(VtpStr.formatMessage("0050"));
            // This returns with instance collect flags already committed but nothing sent to the
            // service.
            return;
         }
      }
      Vtd.TRACE("  * " + selectedResourceCnt + " resources selected");

      // A first request needs at least one instance. Once a request has been sent, zero instances
      // is allowed, which is how a stop is sent.
      if ((!m_classItem.hasPreviousRequest() && selectedInstanceCnt == 0))
      {
         m_appContext.MessageBox(VtpStr.formatMessage("0099"));
         return;
      }

      // VTP Apply and Revert buttons should be disabled in this case
      else if (!anyChanges && !stopCollect)
      {
         m_appContext.MessageBox(VtpStr.getMessage("0121"), 2049);
         m_applyButton.setEnabled(false);
         m_revertButton.setEnabled(false);
         setChanged(false);
         Vtd.TRACE("No changes for collection options were made!");
         return;
      }
      
      VtpServiceItem serviceItem = m_classItem.getServiceItem();
      if(serviceItem.getOracleScope())
      {
         int choice = m_appContext.MessageBox(VtpStr.getMessage("6633"), 2058);
         // Any answer other than 4 undoes the pending edits and sends nothing. Answer 4 moves the
         // service to user scope before the send.
         if(choice != 4)
         {
            revertChanges();
            return;
         }
         else
         {
            // set scope to user and change service
            serviceItem.setOracleScope(false);
            // change the server from the option
            serviceItem.changeOptionToUserScope();
         }
      }

      // Perform port operations
      if (!m_classItem.sendClassDetails())
      {
         // If the send fails, the Stop Collection button keeps its current state.
         return;
      }
      setChanged(false);

      // if the number of selected instances is zero, then disable the
      // STOP_COLLECT option.
      // if there are instances, but stop collect was not clicked, then 
      // enable stop collect.
      if (selectedInstanceCnt != 0 && !stopCollect)
      {
         m_stopCollectButton.setEnabled(true);
      }
      else
      {
         m_stopCollectButton.setEnabled(false);
      }
   }


   /**
    * The intent of this method is to ensure the sanity of the collection of
    * instances and potential resources.
    */
   boolean preSelectionChecks() throws VtdException
   {
      Vtd.TRACE("VtpClassDetailsPage.preSelectionChecks");
      // Assumes the application frame is a BufferedFrame; any other frame makes the cast throw.
      BufferedFrame bframe = (BufferedFrame)m_appContext.getApp().getFrame();
      boolean instSelected = false;
      boolean anySelected = false;

      // Make sure there is the potential that source selection should exist
      //------------------------------------------------------------------------
      if (m_instances == null || m_resources == null)
      {
         // Both lists are rebuilt when either one is missing; setResources reloads m_resources
         // from the class.
         setResources();
         setInstances();
      }

      // Verify that there are some instances selected
      //------------------------------------------------------------------------
      if (m_instances != null)
      {

         Enumeration enume = m_instances.elements();
         while (enume.hasMoreElements())
         {
            VtdInstance instance = (VtdInstance)enume.nextElement();
            if (instance.getNewCollect())
            {
               anySelected = true;
               break;
            }
         }
         // Only the pending (new) collect flag counts, not the committed one.
         instSelected = anySelected;
      }

      if (!instSelected)
      {
         //Indicate to the user to select Data Sources
         new VtdMessageBox(bframe, VtpStr.formatMessage("0049"), 1025);
         // Brings the data page forward so the user can see what to select.
         m_dataPage.setSelected(true);
         return false;
      }

      // Verify that some data item is selected
      //------------------------------------------------------------------------
      boolean resSelected = false;
      anySelected = false;

      // Go through the resources and make sure that at least one
      // aggregate is selected
      Enumeration enume = m_resources.elements();

      while (enume.hasMoreElements ())
      {
         VtdResource vtdRes = (VtdResource) enume.nextElement ();

         // Retrieve the aggregates of the resource for the current aggregate index
         Hashtable aggTbl = vtdRes.getAggregateFunctions(m_aggIdx);

         if(aggTbl != null && aggTbl.elements() != null)
         {
            Vtd.TRACE("  * [" + vtdRes.getLabel()
                  + "] : aggregate functions found for aggidx = "
                  + m_aggIdx);

            Enumeration elem = aggTbl.elements();

            while (elem.hasMoreElements ())
            {
               VtdAggFunction aggr = (VtdAggFunction) elem.nextElement ();
               if (aggr.isSelected())
               {
                  resSelected = true;
                  // This break only ends the inner loop; the outer loop still goes through every
                  // resource, though the result cannot change once one is found.
                  break;
               }
            }
         }
         else
         {
            Vtd.TRACE("  * [" + vtdRes.getLabel()
                  + "] : NO aggregate functions found for aggidx = "
                  + m_aggIdx);
         }
      }

      if (!resSelected)
      {
         //Indicate to the user to select Data Items
         new VtdMessageBox(bframe, VtpStr.formatMessage("0050"), 1025);
         m_dataPage.setSelected(true);
         return false;
      }
      return true;
   }

   /**
    * Programmatically initiated command to undo changes made to 
    * lists or tables.
    */ 
   public void revertChanges()
   {
      m_instanceSrc.revert();
      m_resourceSrc.revert();  
      // Collect-all exists only for classes with instance flag 3, so the select-all box is
      // restored only then.
      if(m_collectAll != null)
         m_instancePanel.setSelectAll(m_collectAll.getCollect());   
      setChanged(false);
   }

   public boolean selectCPData(boolean viewClass)
   {
      Vtd.TRACE("VtpClassDetailsPage.selectCPData");
      Vtd.TRACE("VtpClassDetailsPage.selectCPData() should never be called");
      return true;
   }

   public boolean selectCPData(boolean viewClass, boolean viewLevel2)
   {
      return selectCPData(viewClass);
   }

   public void setAddToChart(boolean flag)
   {
      Vtd.TRACE("VtpClassDetailsPage: setAddToChart should never be called");
   }
   public void setChanged()
   {
      setChanged(true);
   }

   public void setChanged(boolean f)
   {
      Vtd.TRACE("VtpClassDetailsPage.setChanged : " + f);
      m_changed = f;
      if(m_changed)
      {
         // leave the buttons disabled when there are no
         // instances or resources
         if (checkCounts(false))
         {
            return;
         }
         // The null checks allow this to be called before the buttons exist; the two table calls
         // below have no such checks.
         if (m_applyButton != null)
         {
            m_applyButton.setEnabled(true);
         }
         if (m_revertButton != null)
         {
            m_revertButton.setEnabled(true);
         }
      }
      else
      {
         if (m_applyButton != null)
         {
            m_applyButton.setEnabled(false);
         }
         if (m_revertButton != null)
         {
            m_revertButton.setEnabled(false);
         }
      }
      // Needs the resource table and instance panel to exist, which means setResources must
      // already have succeeded.
      m_resourceTable.setChanged();
      m_instancePanel.setChanged();
   }

   /**
    * Transfer the contents of the VtdClass class object
    */

   private void setClass(VtdClass clas)
   {
      Vtd.TRACE("VtpClassDetailsPage.setClass");

      m_class = clas;
      // Must be set before setInstances; that method returns early while m_class is null.
      m_instanceColSrc.setClass(m_class);
      
      // The buttons are added to the bar again in a fixed order: Apply, Revert, Stop.
      m_buttonPanel.removeAll();
      m_buttonPanel.add(m_applyButton);
      m_buttonPanel.add(m_revertButton);
      m_buttonPanel.add(m_stopCollectButton);
      
      // Stop is offered only if a collection request was sent before.
      if(m_classItem.hasPreviousRequest())
      {
         m_stopCollectButton.setEnabled(true);
      }
      else  
      {
         m_stopCollectButton.setEnabled(false);
      }
   }

   /**
    * Sets the class information for this page and refreshes the
    * instance and resource lists shown.
    *
    * @param classItem the VtpClassItem object selected.
    * @param cpSession the VtdCPSession object for this object
    * @param clas the VtdClass object
    * @param instances the result of the getAvailableInstances
    * @param resources the result of the VtdClass getResourceTree
    */
   public void setClassInfo(VtpClassItem classItem, VtdCPSession cpSession,
         VtdClass clas, Vector instances, Vector resources,
         VtpAnalysisClass analClass)
            throws VtdException
         {
      Vtd.TRACE("VtpClassDetailsPage.setClassInfo : " + classItem.getClassV().getLabel());
      m_classItem = classItem;
      m_session = cpSession;

      this.setClass(clas);

      // The collect-all instance is fetched for each class that uses it and cleared otherwise.
      if (m_classItem.getInstSelFlag() == 3)
         m_collectAll = m_class.getCollectAll();
      else
         m_collectAll = null;

      m_resources = resources;
      m_instances = instances;
      // Instances go first because setResources reloads m_resources from the class, replacing the
      // vector passed in here.
      setInstances();
      setResources();
      // Shows a message when the class has no instances or no resources.
      checkCounts(true);
   }

   /**
    * Refresh the instance table from the current list of VtdInstance objects
    *
    * @return true if the instances were correctly set.
    */
   public boolean setInstances() throws VtdException
   {
      Vtd.TRACE("VtpClassDetailsPage.setInstances");

      if (m_class == null)
         return false;

      Vector v = null;
      Vector insts = m_instances;

      // Reset the pending selection of all instances to their current state
      Enumeration enume = insts.elements ();

      while (enume.hasMoreElements())
      {
         VtdInstance inst = (VtdInstance) enume.nextElement ();
         // Any pending selection is thrown away, so every pending flag matches its committed flag
         // again.
         inst.setNewCollect(inst.getCollect());
      }

      m_instances = insts;

      m_instanceSrc.setInstances(m_instances, v);
      m_instanceColSrc.invalidateHeader();
      updateInstancePanel();

      return true;
   }

   /**
    * Set the list of resources of the class
    * @return true if the resources were correctly set.
    */

   public boolean setResources()
   {
      Vtd.TRACE("VtpClassDetailsPage.setResources");

      Vector v = null;
      VtdClass clas;

      try
      {
         // Keep track of the VtdClass object containing the resources
         clas = this.m_class;
      }
      catch (Throwable th)
      {
         Object[] arg = {th.toString()};
         m_appContext.MessageBox(VtpStr.formatMessage("0044", arg));
         return false;
      }

      if (clas == null)
      {
         Vtd.TRACE("  * NO class");
         return false;
      }

      if (m_resourceList!= null)
      {
         // The old table is removed before createResourceTable adds a new one to the CENTER.
         resourcePanel.remove(m_resourceList);
      }
      
      // Create a new Table View for this resource panel
      createResourceTable();

      // Replace the column source object for this class
      m_resourceColSrc.setClass(clas);

      try
      {
         // Replace the resource tree for the class
         m_resources = clas.getResources();
         
         m_resourceSrc.setResources(m_resources, v);
         m_resourceColSrc.invalidateHeader();
         // Classes built against SDK version 8041 or lower use a flag column that takes two
         // arguments. With no earlier request, Apply starts enabled so the first selection can be
         // sent.
         if (m_class.getSDKVersion() <= 8041)
         {
            m_resourceTable.setFlagColumn(0, 0);
            m_resourceTable.setFlagHeaderColumn(0);
            if (!m_classItem.hasPreviousRequest())
               m_applyButton.setEnabled(true);
         }
         else 
         {
            m_resourceTable.setFlagColumn(0);
            m_resourceTable.setFlagHeaderColumn(0);
         }
         return true;
      }
      catch (VtdException ex)
      {
         Object[] arg = {ex.toString()};
         m_appContext.MessageBox(VtpStr.formatMessage("0045", arg));
         return false;
      }
   }

   /*
    * Nothing to set up on this page.
    */
   public void setupAggLevel(boolean viewClass)
   {
   }



   /**
    * Builds the button panel and the tab panel of the page
    */
   void setupPage ()
   {
      setLayout(new BorderLayout());

      EwtComponent btnPanel = initButtonPanel();
      add(BorderLayout.SOUTH, btnPanel);

      TabPanel tabPanel = new TabPanel();
      tabPanel.setHelpBook(VtpHelpTopics.getHelpBook());
      tabPanel.setHelpTopic("vtpdetail_panel");
      VtpHelpTopics.registerCompHelpTopic(tabPanel.getName(), "vtpdetail_panel");

      LWComponent c = initDataPage();
      m_dataPage = new TabPanelPage (c, COLLECT_DETAILS);
      c.setHelpTopic("vtpCollection_Details_property_page");
      VtpHelpTopics.registerCompHelpTopic(c.getName(), "vtpCollection_Details_property_page");
      tabPanel.addPage(m_dataPage);
      add (BorderLayout.CENTER, tabPanel);
   }

   public void stopClassCollection( boolean showMessages ) throws VtdException
   {
      // Every instance and resource is cleared before the apply runs in stop mode; the
      // zero-instance send is allowed because a request already exists.
      m_instanceSrc.setSelectAll(0, false);
      m_resourceSrc.setSelectAll(0, false);
      applyChanges(showMessages, true);
   }   
   
   /**
    * Responsible for updating the instance panel whenever the instance data source changes.
    *
    */
   private void updateInstancePanel() throws VtdException
   {
      Vtd.TRACE("VtpClassDetailsPage.updateInstancePanel");

      if (m_class != null)
      {
         int instSelFlag = m_classItem.getInstSelFlag();

         // just in case
         if(instSelFlag == 0)
            instSelFlag = 2;

         m_instancePanel.setSelectionFlag(instSelFlag);

         if (instSelFlag == 3)
         {
            m_instancePanel.setOptionStrings(VtdMsgStr.getMessage("6200"), VtdMsgStr.getMessage("6201"));

            if (m_classItem.hasPreviousRequest())
            {
               // check for dynamic list in previous collection
               boolean dynamicPreviousCollect = false;
               if(m_instances != null && !m_instances.isEmpty())
               {
                  VtdInstance firstInst = (VtdInstance)m_instances.firstElement();
                  String lbl = firstInst.getLabel();   // only if label is pseudo instance
                  // A first label of "-1" or "6200" marks the pseudo instance; only then is its
                  // dynamic-list flag read.
                  if((lbl.compareTo("-1") == 0) || (lbl.compareTo("6200") == 0))
                  {
                     if(firstInst.isDynList())
                        dynamicPreviousCollect = true;
                  }
               }

               // if previously selected instance is the pseudo dynamic instance
               if( dynamicPreviousCollect || m_class.getCollectAll().getCollect())
                  m_instancePanel.setSelectAll(true);
               else
                  m_instancePanel.setSelectAll(false);             
            }
            else
            {
               // when there's no previous request, default to all
               // instances selected
               m_instancePanel.setSelectAll(true);         
            }
         }
      }
   }
}
