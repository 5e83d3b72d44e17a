/*
 * Drives the node discovery or refresh wizard: it keeps the list of nodes, folds each node's
 * action into a bitmask of display categories, and enables or disables the optional pages from
 * that mask. Node names come from addRefreshNodeList, or else lazily from the specify page. Each
 * node is built with this object as its VtcdStatusListener and VtcdNodeGenerator, so status
 * changes come back through statusChanged, which updates m_dispalyStatus incrementally.
 * allStatusesChanged rebuilds the mask from every node. On finish (updateDataSource) or on cancel
 * after discovery ran, displaySummaryDialog reports found and configured names and passes new
 * status 2 nodes to the discoverer. addRefreshNodeList must run before the wizard is created and
 * its pages are built, because the title and the specify page type depend on isRefresh.
 */
package oracle.sysman.vtcConsole.vtcd;

import java.awt.Dimension;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import oracle.ewt.alert.BaseAlert;
import oracle.ewt.wizard.BaseWizard;
import oracle.ewt.wizard.Wizard;
import oracle.ewt.wizard.WizardPage;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.alert.TextAreaAlert;
import oracle.sysman.emSDK.common.enum_.ArrayEnumerator;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoDynamicWizard;
import oracle.sysman.vto.VtoWizard;
import oracle.sysman.vto.VtoWizardObject;
import oracle.sysman.vto.VtoWizardPage;

/**
 * VtcDiscoveryObject
 *
 * Wizard object driving node discovery and refresh.
**/

class VtcDiscoveryObject
extends VtoWizardObject
implements VtcdStatusListener, VtcdNodeGenerator
{
   /**
    * Members
   **/
   private MessageBundle m_msgBundle = MessageBundle.getMessageBundle("Vtcdw");
   /**
    * Receives the names of newly found status 2 nodes in checkForAppliances, once a summary has
    * been shown.
    */
   private VtcdDiscoverer m_discoverer;
   /**
    * Shared configurer handed to every VtcdNode built by addNode.
    */
   private VtcdConfigurer m_configurer;
   /**
    * Nodes in creation order; duplicate names are allowed, and getSummaryInfo removes duplicates
    * only among found names.
    */
   private Vector m_nodeList = new Vector();
   /**
    * True only when an addRefreshNodeList call left the node list non-empty; it stays false in
    * plain discovery.
    */
   private boolean m_isRefresh = false;
   /**
    * Set once a summary reports at least one node; nothing shown here clears it.
    */
   private boolean m_isModified = false;
   /**
    * Bitmask of ERRORS, RETRIES, MANUALS and SUCCESSES: a bit is set while at least one node's
    * action maps to it through getStatusBitVal. It starts at 0, meaning no category.
    */
   private int m_dispalyStatus;

   /**
    * Constants
   **/
   private static final int SUMMARY_DIALOG_ALERT_LIMIT = 12;

   /**
    * Indices must match the cases in getPageAt and stay below NUM_PAGES; pages 3 to 6 are the
    * optional ones that shouldEnablePage decides on.
    */
   protected static final int INTRO_PAGE_INDEX           =  0;
   protected static final int SPECIFY_PAGE_INDEX         =  1;
   protected static final int PROGRESS_PAGE_INDEX        =  2;
   protected static final int ERRORS_PAGE_INDEX          =  3;
   protected static final int SECOND_PROGRESS_PAGE_INDEX =  4;
   protected static final int MANUAL_PAGE_INDEX          =  5;
   protected static final int TARGET_PERM_PAGE_INDEX     =  6;

   private static final int NUM_PAGES =  7;  /*** Number of wizard pages. ***/

   /**
    * Distinct single bits so they can be OR'd into m_dispalyStatus; 0 means "no bit" and isBitSet
    * rejects it.
    */
   private  static final  int  ERRORS     =  0x1;
   private  static final  int  RETRIES    =  0x2;
   private  static final  int  MANUALS    =  0x4;
   private  static final  int  SUCCESSES  =  0x8;

   /**
    * VtcDiscoveryObject
   **/
   public  VtcDiscoveryObject(VtcdDiscoverer discoverer, VtcdConfigurer configurer)
   throws  VtoCreationFailureException {
      // No VboServer is given to the superclass.
      super((oracle.sysman.vbo.VboServer) null);
      m_dispalyStatus = 0;
      m_discoverer = discoverer;
      m_configurer = configurer;
   }


   /**
    * addNode
   **/
   public  VtcdNode  addNode(String nodeName) {
      // Every node gets this object (a status listener and node generator) and the shared
      // configurer; names are not checked for duplicates.
      VtcdNode result = new VtcdNode(nodeName, this, m_configurer);
      m_nodeList.addElement(result);
      return  result;
   }

   /**
    * addNodeList
   **/
   private  void addNodeList(Enumeration names, boolean manual) {
      while (names.hasMoreElements()) {
         VtcdNode node = addNode((String)names.nextElement());
         // The manual flag is set after construction, so addNode itself always creates non-manual
         // nodes.
         node.setManual(manual);
      }
   }

   /**
    * addRefreshNodeList
   **/
   public  void addRefreshNodeList(Vector nodeNames, Vector manuals) {
      // A null vector is skipped. New nodes are appended after any already in the list, with
      // manual nodes after regular ones.
      if (nodeNames != null) {
         addNodeList(nodeNames.elements(), false);
      }
      if (manuals != null) {
         addNodeList(manuals.elements(), true);
      }
      // Example: both vectors empty or null gives m_isRefresh false, so getNodeList later fills
      // the list from the specify page instead.
      m_isRefresh = (m_nodeList.size() > 0);
   }

   /**
    * addRefreshNodeList
   **/
   public  void addRefreshNodeList(String[] nodeNames, String[] manuals) {
      // Regular names first, then manuals, the same order as the Vector overload.
      addNodeList(new ArrayEnumerator(nodeNames), false);
      addNodeList(new ArrayEnumerator(manuals), true);
      m_isRefresh = (m_nodeList.size() > 0);
   }

   /**
    * allStatusesChanged
    *
    * Recomputes the display status from all nodes and updates the pages
    * if it changed.
   **/
   public  void allStatusesChanged() {
      // Rebuilds the mask from scratch, one scan per bit. Example: node actions 2 and 4 give
      // SUCCESSES|ERRORS = 0x9.
      int newDispStatus = 0;
      if (findStatusBitVal(ERRORS) != -1) {
    	  newDispStatus |= ERRORS;
      }
      if (findStatusBitVal(RETRIES) != -1) {
    	  newDispStatus |= RETRIES;
      }
      if (findStatusBitVal(MANUALS) != -1) {
    	  newDispStatus |= MANUALS;
      }
      if (findStatusBitVal(SUCCESSES) != -1) {
    	  newDispStatus |= SUCCESSES;
      }

      // Pages are updated only when the mask differs, so repeated calls with unchanged nodes do
      // nothing.
      if( m_dispalyStatus != newDispStatus ) {
    	  m_dispalyStatus = newDispStatus;
    	  updateAllPages();
      }
   }

   /**
    * areErrors
   **/
   public  boolean areErrors() {
      // The are* queries read the cached mask, so they reflect the last statusChanged or
      // allStatusesChanged, not a fresh scan of the nodes.
      return  isBitSet(m_dispalyStatus, ERRORS);
   }

   /**
    * areFoundNodes
   **/
   public  boolean areFoundNodes() {
      return  isBitSet(m_dispalyStatus, SUCCESSES);
   }

   /**
    * areManuals
   **/
   public  boolean areManuals() {
      return  isBitSet(m_dispalyStatus, MANUALS);
   }

   /**
    * arePagesResizable
    * Determines if pages in the wizard can be resized
    *
    * @return true if pages in the wizard can be resized; false otherwise
    */
   public boolean arePagesResizable() {
        return true;
   }

   /**
    * areRetries
   **/
   public  boolean areRetries() {
      return  isBitSet(m_dispalyStatus, RETRIES);
   }

   /**
    * checkForAppliances
    * Passes the names of newly found (non-refresh) nodes to the discoverer.
   **/
   private  void checkForAppliances() {
      // Uses getStatus, whereas the bitmask code uses the data source's action value.
      Vector nodes = getNodeList();
      int limit = nodes.size();
      Vector applianceNodes = new Vector();
      for (int i = 0; i < limit; i++) {
         VtcdNode node = (VtcdNode)nodes.elementAt(i);
         switch (node.getStatus()) {
            // Only status 2 nodes that are not refresh nodes are gathered; every other status is
            // ignored.
            case 2:
               if (!node.isRefresh()) {
                  applianceNodes.addElement(node.getName());
               }
               break;
         }
      }
      // The discoverer is called only when at least one name was gathered.
      if (applianceNodes.size() > 0) {
         m_discoverer.applianceNodes(applianceNodes);
      }
   }

   /**
    * displaySummaryDialog
   **/
   private  void displaySummaryDialog() {
      // Gathers the names once and uses them both to build the text and to count them.
      Vector foundNodes = new Vector();
      Vector configuredNodes = new Vector();
      getSummaryInfo(foundNodes, configuredNodes);
      String summary = getSummary(foundNodes, configuredNodes);

      /*** Decide whether to use dialog or textalert. ***/
      int count = foundNodes.size() + configuredNodes.size();

      /*** Make a note that a discovery/refresh happened. ***/
      if (count > 0) {
         // Only a summary with at least one name marks the object modified.
         setModified();
      }

      // The message key depends only on refresh versus discovery mode.
      String id = (isRefresh()) ? "5232" : "5231";
      String msg = m_msgBundle.getMessage(id, false);
      // Example: 5 found plus 3 configured = 8 < 12, so a plain alert shows the message and
      // summary together; 12 or more use a TextAreaAlert with the summary in its text area.
      if (count < SUMMARY_DIALOG_ALERT_LIMIT) {
         AppAlert alert = new AppAlert(getWizard().getParentFrame(), "", 2, 1);
         ((BaseAlert)alert).setMessage(msg +"\n" +summary);
         alert.runAlert();
      }
      else {
         TextAreaAlert alert = new TextAreaAlert(getWizard().getParentFrame(), "", 2, 1);
         ((BaseAlert)alert).setMessage(msg);
         alert.setText(summary);
         alert.runAlert();
      }
      // Appliance names go to the discoverer only after the alert has been run.
      checkForAppliances();
   }

   /**
    * doCleanup
   **/
   public  void doCleanup() {
      /*** Let the progress page clean up if it is the selected page. ***/
      VtcdwProgressPage progressPage = (VtcdwProgressPage)findPageAt(PROGRESS_PAGE_INDEX);
      // The progress page cleans up only if it is the selected page; the static VtcdStatus cleanup
      // runs in every case.
      if (((BaseWizard)getWizard()).getSelectedPage() == progressPage)
      {
         progressPage.doCleanup();
      }

      /*** Do cleanups related to status objects.  ***/
      VtcdStatus.doCleanup();
   }

   /**
    * doSecondProgressCycle
   **/
   void doSecondProgressCycle() {
      Object selection = null;

      /*** Get the progress page. ***/
      VtoWizardPage tempPage = findPageAt(PROGRESS_PAGE_INDEX);

      /*** Indicate that this page's component needs initialization. ***/
      tempPage.setInitNeeded();

      /*** Jump back to the progress page, where it will be initialized. ***/
      ((BaseWizard)getWizard()).selectPage(tempPage);

      /*** Indicate that the errors page component needs initialization. ***/
      tempPage = findPageAt(ERRORS_PAGE_INDEX);
      tempPage.setInitNeeded();
   }

   /**
    * findPageAt
   **/
   public  VtcdwBasePage findPageAt(int index) {
      // Returns the wizard's page at the index cast to VtcdwBasePage; the index must be one of the
      // page constants.
      return (VtcdwBasePage)(((BaseWizard)getWizard()).getPageAt(index));
   }

   /**
    * findStatusBitVal
   **/
   private  int findStatusBitVal(int whichBit) {
      // getNodeList may fill the list from the specify page on first use.
      Vector nodes = getNodeList();
      int limit = nodes.size();
      for (int i = 0; i < limit; i++) {
         // Returns the index of the first node whose action maps to the bit, or -1 if none does;
         // callers only compare the result with -1.
         int statVal = getStatusBitVal(VtcdDataSource.getNode(nodes, i).getAction());
         if (isBitSet(statVal, whichBit)) {
            return  i;
         }
      }
      return  -1;
   }

   /**
    * getConfigurer
   **/
   public  VtcdConfigurer  getConfigurer() {
      return  m_configurer;
   }

   /**
    * getDiscoveredNodeList
   **/
   String[] getDiscoveredNodeList() {
      // Result: found names with duplicates removed, followed by the valid manual node names from
      // the manual page. A name in both groups appears twice.
      Vector foundNodes = new Vector();
      Vector configuredNodes = new Vector();
      getSummaryInfo(foundNodes, configuredNodes);

      /*** The configuredNodes list is no longer used.  Get manually configured
           nodes from the manual page. ***/
      configuredNodes.removeAllElements();
      Vector manuals = getManuallyConfiguredNodes();
      // Manual names are appended after the found names, keeping their order.
      int limit = manuals.size();
      for (int i = 0; i < limit; i++) {
         foundNodes.addElement(manuals.elementAt(i));
      }

      /*** Convert to String[]. ***/
      String[] result = new String[foundNodes.size()];
      foundNodes.copyInto(result);
      return  result;
   }

   /**
    * getDiscoverer
   **/
   public  VtcdDiscoverer  getDiscoverer() {
      return  m_discoverer;
   }

   /**
    * getDisplayName
   **/
   public  String getDisplayName() {
      return  "";
   }

   /**
    * getManuallyConfiguredNodes
   **/
   private  Vector getManuallyConfiguredNodes() {
      // Returns an empty vector when the manual page has no list. A node that is invalid, or whose
      // validity check throws VtcdConfigException, is left out.
      Vector result = new Vector();
      VtcdwManualPage pageView = (VtcdwManualPage)findPageAt(MANUAL_PAGE_INDEX);
      Vector manualNodes = pageView.getNodeData().getManualNodeList();
      if (manualNodes == null) {
         return  result;
      }
      Object selection = null;

      /*** Keep the name of each node that is valid. ***/
      Enumeration e = manualNodes.elements();
      while (e.hasMoreElements()) {
         VtcdNode node = (VtcdNode)e.nextElement();
         try {
            if (node.isValid()) {
               result.addElement(node.getName());
            }
         }
         catch (VtcdConfigException ex) {
            /*** Ignore the exception.  Nodes with invalid data will not be
                 part of the result. ***/
         }
      }
      return  result;
   }

   /**
    * getNodeList
   **/
   public  Vector getNodeList() {
      // The list is filled lazily from the specify page only while it is empty; in refresh mode it
      // was filled up front. If the specify list is empty too, the page is read again on each
      // call.
      if (m_nodeList.isEmpty()) {
         addNodeList(((VtcdwSpecifyPage)findPageAt(VtcDiscoveryObject.SPECIFY_PAGE_INDEX)).getSpecifyList().elements(), false);
      }
      return  m_nodeList;
   }

   /**
    * getNumPages
   **/
   public  int getNumPages() {
      return  NUM_PAGES;
   }


   /**
    * getPageAt
   **/
   public  VtoWizardPage getPageAt(int index) {
      // An index outside the seven constants returns null.
      VtcdwBasePage page = null;
      switch (index) {
         case INTRO_PAGE_INDEX:
            /*** Introduction page. ***/
            page = new VtcdwIntroPage(this);
            break;

         case SPECIFY_PAGE_INDEX:
            /*** AutoDiscovery input page, or refresh page. ***/
            if (isRefresh()) {
                // In refresh mode the specify page is shown only when more than one node is
                // refreshed.
                page = new VtcdwRefreshSpecifyPage(this);
                ((WizardPage) page).setVisible(isSpecifyRefresh());
            }
            else {
                page = new VtcdwSpecifyPage(this);
            }
            break;

         case PROGRESS_PAGE_INDEX:
            /*** Progress page first cycle. ***/
            page = new VtcdwProgressPage(this);
            break;

         // Pages 3 to 6 start disabled; updatePage enables them later from the status mask.
         case ERRORS_PAGE_INDEX:
            /*** Errors page. ***/
            page = new VtcdwErrorsPage(this);
            ((WizardPage)page).setEnabled(false);
            break;

         case SECOND_PROGRESS_PAGE_INDEX:
            /*** Progress page second cycle. ***/
            page = new VtcdwSecondProgressPage(this);
            ((WizardPage)page).setEnabled(false);
            break;

         case MANUAL_PAGE_INDEX:
            /*** Manual input page. ***/
            page = new VtcdwManualPage(this);
            ((WizardPage)page).setEnabled(false);
            break;

         case TARGET_PERM_PAGE_INDEX:
            /*** Target Confirmation page. ***/
            page = new VtcdwTargetPermissionPage(this);
            ((WizardPage)page).setEnabled(false);
            break;
      }

      return  page;
   }

   /**
    * getPreferredPageSize
   **/
   public Dimension getPreferredPageSize() {
      // Fixed preferred size of 600 by 400 pixels.
      return  new Dimension(600, 400);
   }

   /**
    * getStatusBitVal
   **/
   private  int getStatusBitVal(int status) {
      // Maps an action or status value to its display bit: 2 gives SUCCESSES, 3 and 4 give ERRORS,
      // 5 gives MANUALS, and 0 and 6 give RETRIES. Any other value, such as 1, gives 0, which has
      // no display bit.
      switch (status) {
         case 2:
             return  SUCCESSES;
         case 3:
         case 4:
             return  ERRORS;
         case 5:
             return  MANUALS;
         case 0:
         case 6:
             return  RETRIES;
      }
      return  0;
   }

   /**
    * getStringListOf
   **/
   private  String getStringListOf(Vector nodes) {
      // Puts each name on its own line, indented three spaces. An empty vector gives "", which
      // getSummary uses to skip that section.
      String result = "";
      for (int i = 0; i < nodes.size(); i++) {
         result += "\n   " +nodes.elementAt(i);
      }
      return  result;
   }

   /**
    * getSummary
    * Convenience function to return the summary.
   **/
   String getSummary() {
      Vector foundNodes = new Vector();
      Vector configuredNodes = new Vector();
      getSummaryInfo(foundNodes, configuredNodes);
      return  getSummary(foundNodes, configuredNodes);
   }

   /**
    * getSummary
   **/
   private  String getSummary(Vector foundNodes, Vector configuredNodes) {
      // Joins up to two message sections. Example: refresh with found ["a"] and no configured
      // nodes gives only message 5234 with "\n   a"; with both lists empty, only the fallback
      // message is used.
      String result = "";
      String names1 = getStringListOf(foundNodes);
      String names2 = getStringListOf(configuredNodes);
      String id = "5233";
      if (isRefresh()) {
            id = "5234";
      }

      // An empty name string means the list was empty, so that section is skipped.
      if (names1.length() > 0) {
            result += m_msgBundle.getMessage(id, false, new Object[] {names1});
      }

      if (names2.length() > 0) {
            result += m_msgBundle.getMessage("5235", false, new Object[] {names2});
      }

      // The fallback message is used only when both sections were skipped.
      id = (isRefresh()) ? "5237" : "5236";
      if (names1.length() == 0 && names2.length() == 0 ) {
            result += m_msgBundle.getMessage(id, false);
      }

      return  result;
   }

   /**
    * getSummaryInfo
   **/
   void getSummaryInfo(Vector foundNodes, Vector configuredNodes) {
      // Found names (status 2) are deduplicated through the Hashtable. Configured names (status 3
      // or 5 with wasConfigured) are added once per node, even if a name repeats. Results go into
      // the caller's vectors.
      Vector nodes = getNodeList();
      int limit = nodes.size();
      Hashtable uniqueNodes = new Hashtable();
      for (int i = 0; i < limit; i++) {
         VtcdNode node = (VtcdNode)nodes.elementAt(i);
         String name = node.getName();
         switch (node.getStatus()) {
            case 2:
               if(uniqueNodes.get(name) == null) {
            	   foundNodes.addElement(name);
            	   uniqueNodes.put(name, name);
               }
               break;
            case 3:
            case 5:
               if (node.wasConfigured()) {
                  configuredNodes.addElement(name);
               }
               break;
         }
      }
   }

   /**
    * getWizardTitle
   **/
   protected  String getWizardTitle() {
      // The title key depends on the mode at the time of the call; newWizardForLaunch reads it
      // once when the wizard is built.
      String id = (isRefresh()) ? "5001" : "5002";
      return m_msgBundle.getMessage(id, false);
   }

   /**
    * isBitSet
    * Returns true if updateBit corresponds to a bit that's set in bitMap.
   **/
   private  boolean isBitSet(int bitMap, int updateBit) {
      // A zero bit is rejected because (x & 0) == 0 would report it as set in every mask. Example:
      // isBitSet(0x9, 0x8) is true; isBitSet(0x9, 0x2) is false.
      if (updateBit == 0) {
         throw new IllegalArgumentException("0");
      }
      return  (bitMap & updateBit) == updateBit;
   }

   /**
    * isCancelAllowed
   **/
   protected boolean isCancelAllowed() {
      // While the progress page is selected and not done, that page decides. Otherwise the summary
      // appears only if the progress page no longer needs initialization, and the superclass then
      // decides.
      boolean result = true;
      VtcdwProgressPage progressPage = (VtcdwProgressPage)findPageAt(PROGRESS_PAGE_INDEX);

      /*** While the progress page is selected and not done, it decides;
           otherwise show the summary if discovery ran. ***/
      if (((BaseWizard)getWizard()).getSelectedPage() == progressPage && !(progressPage.isDone())) {
         result = progressPage.isCancelAllowed();
      }
      else {
         if (!((VtoWizardPage)progressPage).isInitNeeded()) {
            displaySummaryDialog();
         }
         result = super.isCancelAllowed();
      }

      return  result;
   }

   /**
    * isModified
   **/
   public  boolean isModified() {
      return  m_isModified;
   }

   /**
    * isRefresh
   **/
   public  boolean isRefresh() {
      return  m_isRefresh;
   }

   /**
    * isSpecifyRefresh
    * Returns true if this is a refresh, and the number of nodes to be refreshed > 1.
   **/
   private  boolean isSpecifyRefresh() {
      // Example: refreshing a single node returns false, so getPageAt hides the refresh specify
      // page.
      return  (isRefresh() && m_nodeList.size() > 1);
   }

   /**
    * isTargetPageHidden
    *
    * Determines if need to hide target permission page.
   **/
   public boolean isTargetPageHidden() {
    // When no page exists at the target permission index, the page counts as hidden.
    boolean isHidden = true;
     VtcdwTargetPermissionPage targetPermPage = (VtcdwTargetPermissionPage)findPageAt(TARGET_PERM_PAGE_INDEX);
     if (targetPermPage == null) {
        isHidden = true;
     }
     else {
        isHidden = targetPermPage.shouldHidePage();
     }
     return isHidden;
   }

   /**
    * newWizardForLaunch
   **/
   protected VtoWizard newWizardForLaunch(ImageLoader loader) {
      // The title is fixed here, so refresh mode must already be set when the wizard is launched.
      return new VtoDynamicWizard(loader, true, getWizardTitle());
   }

   /**
    * onAllPagesAdded
   **/
   public boolean onAllPagesAdded() {
      // In refresh mode the wizard advances once, past the first page.
      if (isRefresh()) {
         getWizard().nextPage();
      }
      boolean success = true;
      boolean makeItVisible = false ;

      VtcdwTargetPermissionPage targetPermPage = (VtcdwTargetPermissionPage)findPageAt(TARGET_PERM_PAGE_INDEX);

      // The target permission page is disabled when its shouldHidePage returns true.
      if (targetPermPage != null) {
         makeItVisible = targetPermPage.shouldHidePage();
         if (makeItVisible) {
            ((WizardPage)targetPermPage).setEnabled(false);
         }
      }
      
      return !success;
   }

   /**
    * setModified
   **/
   public  void setModified() {
      m_isModified = true;
   }

   /**
    * setWizard
   **/
   public  void setWizard(VtoWizard wizard) {
      /*** Set up toolkit modality and naming. ***/
      super.setWizard(wizard);
      // Sets the superclass wizard first; must-finish and auto-title are set only for a non-null
      // wizard.
      if (wizard != null) {
         ((Wizard)wizard).setMustFinish(true);
         wizard.setAutoTitle(true);
      }
   }

   /**
    * shouldEnablePage
   **/
   private  boolean shouldEnablePage(int pageIndex) {
    // Only the four optional pages are handled. Any other index throws an Error whose text is
    // message 1900 with the index.
    boolean shouldEnable = true;
      switch (pageIndex) {
         case ERRORS_PAGE_INDEX:
            // The errors page is shown for errors and also when manual nodes exist.
            shouldEnable = areErrors() || areManuals();
            break;
         case SECOND_PROGRESS_PAGE_INDEX:
            shouldEnable = areRetries();
            break;
         case MANUAL_PAGE_INDEX:
            shouldEnable = areManuals();
            break;
         case TARGET_PERM_PAGE_INDEX:
            // The target page needs to be visible and to have found or manual nodes to work on.
            shouldEnable = !(isTargetPageHidden()) && (areFoundNodes() || areManuals());
            break;
         default:
        	Object[] msgArgs = {new Integer(pageIndex)};
            throw new Error(m_msgBundle.getMessage("1900", true, msgArgs));
      }
      return shouldEnable;

   }

   /**
    * statusChanged
   **/
   public void statusChanged(int oldStatus, int newStatus) {
      // Changes that arrive while the selected page cannot advance are dropped without touching
      // the mask.
      VtoWizard wizard = getWizard();
      /*** Ignore changes while the selected page can't advance. ***/
      if (!((BaseWizard)wizard).getSelectedPage().getCanAdvance()) {
         return;
      }
      int oldBitVal = getStatusBitVal(oldStatus);
      int newBitVal = getStatusBitVal(newStatus);
      // Updates the mask incrementally, and only when the old and new values map to different
      // bits.
      if (oldBitVal != newBitVal) {

         // The old bit is cleared only if no node still maps to it; XOR clears it because the bit
         // is known to be set. Example: mask 0x8, and one node moves from 2 to 4 with no node left
         // at SUCCESSES, so the mask becomes 0, then the ERRORS step sets it to 0x1.
         if( oldBitVal != 0 && isBitSet(m_dispalyStatus, oldBitVal) && findStatusBitVal(oldBitVal) == -1 ) {
            m_dispalyStatus = m_dispalyStatus ^ oldBitVal;
            updatePagesForStatus(oldBitVal);
         }

         // Statuses 1 and above 6 map to 0, which has no display bit, so a zero bit value is
         // skipped on either side.
         if( newBitVal != 0 && !isBitSet(m_dispalyStatus, newBitVal) ) {
            // A bit already set is left alone, so the pages are updated only on a real change.
            m_dispalyStatus |= newBitVal;
            updatePagesForStatus(newBitVal);
         }

      }
   }

   /**
    * updateAllPages
   **/
   private void updateAllPages() {
      // Each call asks shouldEnablePage, so only optional page indices may be passed here.
      updatePage(ERRORS_PAGE_INDEX);
      updatePage(MANUAL_PAGE_INDEX);
      updatePage(SECOND_PROGRESS_PAGE_INDEX);
      updatePage(TARGET_PERM_PAGE_INDEX);
   }

   /**
    * updateDataSource
   **/
   public void updateDataSource() throws VboValidateException, VboInsufficientInitException, VboDataSourceUpdateException {
      // The summary is shown only if the superclass update returns without throwing.
      super.updateDataSource();
      displaySummaryDialog();
   }

   /**
    * updatePage
   **/
   private void updatePage(int whichPage) {
      // The selected page is never enabled or disabled here, only the others. The selected page's
      // title is refreshed in every case.
      boolean enableIt = shouldEnablePage(whichPage);
      VtoWizardPage page = findPageAt(whichPage);
      VtoWizardPage selPage = (VtoWizardPage)((BaseWizard)getWizard()).getSelectedPage();
      if (page != selPage) {
         ((WizardPage)page).setEnabled(enableIt);
      }
      selPage.setStandardTitle();
   }

   /**
    * updatePagesForStatus
   **/
   private void updatePagesForStatus(int whichBit) {
      // After the common update, while the refresh specify page is selected, the progress and
      // errors pages follow the RETRIES bit.
      updateAllPages();
      VtcdwBasePage currPage = (VtcdwBasePage)((BaseWizard)getWizard()).getSelectedPage();

      if (currPage instanceof VtcdwRefreshSpecifyPage) {
         ((WizardPage)findPageAt(PROGRESS_PAGE_INDEX)).setEnabled(areRetries());
         ((WizardPage)findPageAt(ERRORS_PAGE_INDEX)).setEnabled(areRetries());
         currPage.setStandardTitle();
      }
   }

   /**
    * updateProgressNextButton
    *
    * Updates the enabled state of the errors page.
   **/
   public void updateProgressNextButton() {
      // Only the errors page is updated here, through the same rule as the other pages.
      updatePage(ERRORS_PAGE_INDEX);
   }
}
