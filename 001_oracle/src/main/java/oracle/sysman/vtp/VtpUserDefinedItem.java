package oracle.sysman.vtp;

import java.awt.Component;
import java.util.Vector;

import oracle.sysman.vtd.Vtd;
import oracle.sysman.vtd.VtdCartridge;
import oracle.sysman.vtd.guiUtil.VtdAppContext;
import oracle.sysman.vtd.vtdNavigator.VtdTreeItem;

/**
 * Displays User Defined Cartridge node in the navigator tree.
 *
 */
public class VtpUserDefinedItem extends VtdTreeItem
{
   /**
    * Guards the one-time loading of script resources in itemSelected.
    */
   private boolean         m_alreadySelected = false;
   private boolean         m_collecting = false;
   private VtdAppContext   m_appContext = null;
   private VtdCartridge    m_cartridge = null;
   private VtpServiceItem  m_serviceItem = null;
   private VtpUDSParamsPanel  m_dataPanel = null;
   private VtpUDClassInfo  m_classInfo = null;

   /**
    * Tree item type of this node.
    */
   public static final String TREE_ITEM_TYPE = "VtpUserDefinedItem";

   public VtpUserDefinedItem(String label, VtdCartridge cartridge, VtpServiceItem serviceItem, VtpUDClassInfo classInfo, VtdAppContext appContext)
   {
      // Icon "1057" is the idle icon; setCollectionState switches to "1060" while collecting and
      // back.
      super(label, VtpImages.getImage("1057"), TREE_ITEM_TYPE);
      Vtd.TRACE("VtpUserDefinedItem.<init>");

      m_cartridge = cartridge;
      m_classInfo = classInfo;
      m_serviceItem = serviceItem;
      m_appContext = appContext;

      // Creates the detail panel now, because the collection checks below and the setters called
      // right after construction all use m_dataPanel.
      getDetailPanel();

      // Set the machines collecting flag to true and change the icon if it is
      // collecting... only if NOT an analysis arena
      if (m_classInfo != null) {
         // In analysis mode the collection state is never read, and the panel stays editable.
         if (!m_cartridge.getService().getSession().getAppContext().isAnalysisMode()) {
            if (m_serviceItem.isClassCollecting(m_cartridge.getId(), m_classInfo.getRefID())) {
               setIcon(VtpImages.getImage("1060"));
               m_collecting = true;

               // Disable the fields prior to the GUI showing
               m_dataPanel.setCollectionInProgress(m_classInfo.getRefID());
            }
            else if (m_classInfo.getClassCollected() == 1) {
                // Disable the panel if the class has already been collected
               m_dataPanel.setAlreadyCollected(m_classInfo.getRefID());
            }
         }
      }
   }

   /**
    * Checks to see if the submitted name already exists within the
    * current service
    *
    * @param label
    * @return true if found, false if not found
    */
   public boolean classAlreadyExists(String label)
   {
      // Assumes the parent is always a VtpUserDefinedCtnr; any other parent gives a
      // ClassCastException.
      return ((VtpUserDefinedCtnr)getParent()).classAlreadyExists(label);
   }

   public int getClassRefID()
   {
      return m_dataPanel.getClassRefID();
   }

   public String getClassScript()
   {
     return m_dataPanel.getClassScript();
   }

   public Vector getColumnList()
   {
      return m_dataPanel.getScriptResources();
   }

   public Component getDetailPanel()
   {
      if (m_dataPanel == null) {
         m_dataPanel = new VtpUDSParamsPanel(this, m_cartridge);
      }
      return m_dataPanel;
   }

   /**
    * Returns the script tab label.
    */
   public String getScriptTabLabel()
   {
      return m_dataPanel.getScriptTabLabel();
   }

   public VtpServiceItem getServiceItem()
   {
      return m_serviceItem;
   }

   /**
    * Returns the VtdCartridge where this node resides
    */
   public VtdCartridge getVtdCartridge()
   {
      return m_cartridge;
   }

   public boolean isCollecting()
   {
     return m_collecting;
   }

   /**
    * Returns a boolean indicating whether the parent container has already
    * checked the repository.
    *
    */
   public boolean isRepositoryChecked()
   {
      return ((VtpUserDefinedCtnr)getParent()).isRepositoryChecked();
   }

   /**
    * Returns a boolean indicating whether a connection has been made
    * to the repository
    *
    */
   public boolean isRepositoryConnection()
   {
      return ((VtpUserDefinedCtnr)getParent()).isRepositoryConnection();
   }

   public boolean isValidServiceOptions()
   {
      return m_serviceItem.isValidOptions();
   }

   public void itemSelected()
   {
      Vtd.TRACE("VtpUserDefinedItem.itemSelected - no method in derived class");

      // If the application is in analysis mode bypass the label checks
      if (! m_cartridge.getService().getSession().getAppContext().isAnalysisMode()) {
         getServiceItem().itemSelected();

         if (isValidServiceOptions() == false) {
            String msg = VtpStr.formatMessage("0048");
            m_appContext.MessageBox(msg, 1032);
         }
      }

      // The label is pushed on every selection so renames show in the panel.
      m_dataPanel.setClassLabel(getLabel());

      // Whatever follows runs only on the first selection of this node.
      if (m_alreadySelected)
          return;

      m_alreadySelected = true;

      // only if the script resources are not a part of the class.obj
      if (m_classInfo != null)
         m_dataPanel.setScriptResources();
   }


   /**
    * Removes this User Defined node after the user has confirmed it.
    */
   public void removeUDClass()
   {
      Object[] args = { getLabel() };
      // A reply of 2 means cancel, so nothing is removed.
      if (m_appContext.MessageBox(VtpStr.getMessage("5733", args), 4099) == 2)
         return;

      m_dataPanel.removeUDClass();
   }

   public void setCollectionState(boolean state, String classLabel, int classRefID)
   {
      // Set the collecting flag of the parent (the class) to true and change the icon
      Vtd.TRACE("VtpUserDefinedItem.setCollectionState: collecting = "+state);
      m_collecting = state;
      // Updates the service item too, so the state survives when this node is rebuilt and is read
      // back by the constructor.
      m_serviceItem.setClassCollecting(classLabel, classRefID, state);

      if ( state == true) {
         setIcon(VtpImages.getImage("1060"));
      }
      else {
         setIcon(VtpImages.getImage("1057"));
      }
   }

   public void setRefID(int refID)
   {
      m_dataPanel.setClassRefID(refID);
   }

   /**
    * Need to set a flag that can be used to determine if we have already checked
    * to see if the repository is up.
    *
    * @param reposChecked - whether the repository has already been checked
    */
   public void setRepositoryChecked(boolean reposChecked)
   {
      // need a pointer to the parent item (go up the tree a little)
      ((VtpUserDefinedCtnr) getParent()).setRepositoryChecked(reposChecked);
   }

   /**
    * Need to set a flag that can be used to determine if a connection
    * to the repository is up.
    *
    * @param isConnectionUp - determine if a connection to the repository has been made
    */
   public void setRepositoryConnection(boolean isConnectionUp)
   {
      // need a pointer to the parent item (go up the tree a little)
      ((VtpUserDefinedCtnr) getParent()).setRepositoryConnection(isConnectionUp);
   }

   /**
    * Sets the class script as a part of the cartridge item if not a part of
    * the class.obj.
    */
   public void setScriptCommand(String class_script)
   {
     m_dataPanel.setClassScript(class_script);
   }

   /**
    * Stops the collection of data by delegating to the detail panel.
    */
   public void stopClassCollection()
   {
     ((VtpUDSParamsPanel) getDetailPanel()).stopCollection();
   }
}
