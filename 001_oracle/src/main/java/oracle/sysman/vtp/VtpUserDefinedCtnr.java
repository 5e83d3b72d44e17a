package oracle.sysman.vtp;

import java.util.Enumeration;
import java.util.Vector;

import oracle.ewt.EwtComponent;
import oracle.sysman.vtd.Vtd;
import oracle.sysman.vtd.VtdCartridge;
import oracle.sysman.vtd.VtdClass;
import oracle.sysman.vtd.VtdRepositorySession;
import oracle.sysman.vtd.guiUtil.VtdAppContext;
import oracle.sysman.vtd.guiUtil.VtdUtil;
import oracle.sysman.vtd.vtdNavigator.VtdCtnrTreeItem;

/**
 * Displays the User Defined parent container in the navigator tree.
 *
 */
class VtpUserDefinedCtnr extends VtdCtnrTreeItem
{
   /**
    * Static, so the flag is shared by every container instance: once one sets it, all report the
    * repository as checked.
    */
   private static boolean m_reposConnectionChecked = false;   // need a flag to know whether the repository has already been
                                                             // checked for user-defined classes in the repository.
   private static boolean m_updateRepository = false;   // true if a connection to the repository is up
   /**
    * Set only by the populateSubtree overloads; addUDChart and itemExpanding read it to avoid
    * populating twice.
    */
   private boolean        m_subtreePopulated = false;
   private VtdAppContext  m_appContext;
   private VtdCartridge   m_cartridge = null;
   private VtpServiceItem m_serviceItem = null;

   VtpUserDefinedCtnr(VtdCartridge cartridge, VtpServiceItem serviceItem, VtdAppContext appContext)
   {
      // The label comes from message "5100"; the cartridge, service item and context are handed
      // unchanged to every child node created here.
      super(VtpStr.getMessage("5100"));
      Vtd.TRACE("VtpUserDefinedCtnr.<init>");

      m_cartridge = cartridge;
      m_serviceItem = serviceItem;
      m_appContext = appContext;
   }

   /**
    * Adds a User Defined class node to the navigator tree.
    *
    * The parent node does not have to be opened.
    *
    * @param refID - The class reference ID
    * @param label - The class label
    * @param scriptCommand - The class script used to get the data
    */
   public void addNewUDClassNode(int refID, String label, String scriptCommand)
   {
      // Before the first population the stored class is loaded later from the repository, so
      // adding it here would skip that query.
      if (!m_subtreePopulated)
         return;

      // The trailing 0 is the collected state, so a newly added class starts as not collected.
      VtpUDClassInfo classInfo = new VtpUDClassInfo(refID, label, scriptCommand, 0);

      VtpUserDefinedItem newNode = new VtpUserDefinedItem(label, m_cartridge, m_serviceItem, classInfo, m_appContext);
      newNode.setRefID(refID);
      newNode.setScriptCommand(scriptCommand);
      // Index 0 puts the new node first among the children.
      addItem(newNode, 0);
   }

   /**
    * Adds a user-defined class node to the specified cartridge.
    */
   public void addUDChart()
   {
      // Children must be loaded first, or the duplicate-name check below would miss classes not
      // yet read from the repository.
      if (!m_subtreePopulated)
         populateSubtree();

      // We have to create a new chart class. We need to determine the base name to
      // give it...
      String baseName = VtpStr.getMessage("5123");
      String newName = baseName;
      int iter = 1;

      String service = m_cartridge.getService().getLabel();

      // Tries the base name, then base name plus 1, plus 2 and so on until neither this container
      // nor the panel's check reports a clash; with "Chart" and "Chart1" taken the result is
      // "Chart2". The -1 is passed through as shown to classNameUnique.
      while (classAlreadyExists(newName) ||
               !VtpUDSParamsPanel.classNameUnique(newName, m_cartridge, -1, service)) {
         newName = baseName + iter;
         iter++;
      }

      // Create the service with the proposed name
      VtpUserDefinedItem nodeItem = new VtpUserDefinedItem(newName, m_cartridge, m_serviceItem, null, m_appContext);
      addItem(nodeItem, 0);

      // The container is expanded before selecting so the new child is visible in the tree.
      setExpanded(true);

      // The cast assumes this container always sits in a VtpTree.
      VtpTree ooTree = (VtpTree) getTree();
      ooTree.selectNode(nodeItem);


      // Now that the node has been added, expand it so that its
      // itemExpanding() method gets the chance to populate the subtree.
      nodeItem.setExpanded(true);
      return;
   }


   /**
    * Adds the user-defined class child nodes read from the repository
    * to the specified cartridge. If there's no data, no action.
    */
   public void addUDClassNodesFromRepos()
   {
      Vtd.TRACE("VtpUserDefinedCtnr.addUDClassNodesFromRepos");
      try {
         // A null list from the panel would throw here and be reported through the error box
         // below.
         Vector nodeList = VtpUDSParamsPanel.addUDClassNodesFromRepos(m_cartridge);

         for (Enumeration enum1 = nodeList.elements(); enum1.hasMoreElements();) {
            VtpUDClassInfo classInfo = (VtpUDClassInfo)enum1.nextElement();
            VtpUserDefinedItem newNode = new VtpUserDefinedItem(classInfo.getClassLabel(), m_cartridge, m_serviceItem, classInfo, m_appContext);
            newNode.setRefID(classInfo.getRefID());
            newNode.setScriptCommand(classInfo.getScriptCommand());
            // Each node is inserted at index 0, so the tree shows the repository list in reverse
            // order.
            addItem(newNode, 0);
         } //  end of for
      } catch (Throwable thr){
         VtdUtil.displayErrorBox(thr);
      }  // end of catch
   }

   /**
    * Checks to see if the submitted name already exists within the
    * current metric group
    *
    * @param name
    * @return true if found, false if not found
    **/
   public boolean classAlreadyExists(String name)
   {
      boolean classExists = false;

      // Only direct children are searched, by exact label.
      if (findChildByLabel(name) != null)
         classExists = true;

      return classExists;
   }

   public boolean isRepositoryChecked()
   {
      return m_reposConnectionChecked;
   }

   public boolean isRepositoryConnection()
   {
      return m_updateRepository;
   }

   /**
    * Called when the tree item is expanded
    */
   public boolean itemExpanding()
   {
      Vtd.TRACE("VtpUserDefinedCtnr.itemExpanding");

      if (!m_subtreePopulated)
         populateSubtree();

      ((EwtComponent) getTree()).invalidateCanvas();

      // Marking the item loaded stops later expansions from querying again.
      isLoaded(true);
      return true;
   }

   /**
    * Adds children nodes to the specified user-defined cartridge node.
    */
   public boolean populateSubtree()
   {
      // Returns early once loaded, so the repository is queried at most once per container.
      if (isLoaded())
          return true;

      // If there are no children then it is possible we haven't run the
      // query yet to retrieve the user-defined classes...
      if (getItemCount() == 0) {
         if (VtdRepositorySession.isAvailable()) {
            addUDClassNodesFromRepos();
         }
      }

      isLoaded(true);

      m_subtreePopulated = true;
      return true;
   }

   /**
    * Adds children nodes to User Defined Class node.
    *
    */
   public boolean populateSubtree(Vector classes, VtpServiceItem serviceItem)
   {
      // Ignored once loaded; the given classes are appended in list order.
      if (isLoaded())
         return true;

      for (Enumeration e = classes.elements(); e.hasMoreElements();) {
         VtdClass dbClassInfo = (VtdClass)e.nextElement();
         VtpClassItem classItem = new VtpClassItem(dbClassInfo, 0, serviceItem);
         addItem(classItem);
      }
      isLoaded(true);

      m_subtreePopulated = true;
      return true;
   }

   /**
    * Sets a flag that can be used to determine if we have already checked
    * to see if the repository is up.
    *
    * @param reposChecked - whether the repository has already been checked
    */
   public void setRepositoryChecked(boolean reposChecked)
   {
      // Changes the static flag, so the effect applies to all containers.
      m_reposConnectionChecked = reposChecked;
   }

   /**
    * Sets a flag that can be used to determine if a connection to the repository is up
    *
    * @param isConnectionUp - another way of verifying connection to the repository
    */
   public void setRepositoryConnection(boolean isConnectionUp)
   {
      m_updateRepository = isConnectionUp;
   }
}
