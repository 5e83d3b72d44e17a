package oracle.sysman.vtp;

import java.awt.Image;

import oracle.ewt.dTree.DTreeItem;
import oracle.ewt.dTree.DTreeSimpleChild;
import oracle.ewt.dTree.DTreeSimpleParent;
import oracle.sysman.vtd.Vtd;
import oracle.sysman.vtd.VtdCartridge;
import oracle.sysman.vtd.VtdClass;
import oracle.sysman.vtd.VtdObject;
import oracle.sysman.vtd.VtdService;
import oracle.sysman.vtd.VtdSession;
import oracle.sysman.vtd.vtdNavigator.VtdNavigatorTree;
import oracle.sysman.vtd.vtdNavigator.VtdServiceCtnrTreeItem;
import oracle.sysman.vtd.vtdNavigator.VtdTreeItem;

/**
 * The VtpTree class represents the navigation tree in the trace console.
 */
public class VtpTree extends VtdNavigatorTree
{
    protected VtpMainPanel  m_mainPanel;


    /**
     * Creates the navigation tree for the given session and main panel.
     */
    public VtpTree(VtdSession session, VtpMainPanel mainPanel)
    {
        super(session);

        m_mainPanel = mainPanel;
        // The session is stored here too because createChildNode() and loadChildrenIfNeeded() use
        // m_session for the application context.
        m_session = session;
        setHelpBook(VtpHelpTopics.getHelpBook());
        setHelpTopic("vtpnavigator_panel");
    }


    /**
     * Create a new node of the correct subclass for the tree.
     */
    public VtdTreeItem createChildNode(VtdTreeItem parentItem, 
                                       VtdObject vtdObject, 
                                       String label)
    {
      VtdTreeItem childnodeItem = null;
      
      if (vtdObject instanceof VtdClass)
        childnodeItem =   
            new VtpClassItem((VtdClass)vtdObject, 0, parentItem.getServiceNode());
      else
      if (vtdObject instanceof VtdCartridge)
        childnodeItem = new VtpCartridgeItem((VtdCartridge)vtdObject, m_session.getAppContext());
      else
      if (vtdObject instanceof VtdService)
      {
        Image serviceIcon = null;
        // A service without its own type takes the icon of its parent container's service type, so
        // the parent must then be a service container.
        if (((VtdService)vtdObject).getServiceType() == null)
          serviceIcon = 
            ((VtdServiceCtnrTreeItem)parentItem).getServiceTypeObject().getIcon();
        
        Vtd.TRACE("*** m_session = "+m_session);
        Vtd.TRACE("*** appContext  = "+m_session.getAppContext());
        childnodeItem = new VtpServiceItem((VtdService)vtdObject, serviceIcon, label, m_session.getAppContext());
      }
      else
        childnodeItem = super.createChildNode(parentItem, vtdObject, label);

      return childnodeItem;
    }
    
    /**
     * Search the tree for a node with a label and class that matches
     * the prototype and return the tree item for the first match found.
     * 
     * @param  label  the label to match
     * @param  cls    the tree item class to match
     * @param  startItem  the subtree to search
     * @param  recursive  indicates if descendants below the children are searched
     * @param  populateTreeItem    indicates if the item to be searched is to be populated
     * @param  hostName    indicates the host name of the db
     */
    public VtdTreeItem findItem(String label, 
                                Class  cls, 
                                DTreeItem  startItem,
                                boolean    recursive,
                                boolean    populateTreeItem,
                                String     hostName)
    {
      // Runs before the null check; a null start item is skipped here, so the root itself is never
      // populated by this call.
      loadChildrenIfNeeded(startItem, populateTreeItem);
      
      if (startItem != null)
        Vtd.TRACE("  * item count = "+startItem.getItemCount());

      if (startItem == null)
        startItem = getRoot();
      
      VtdTreeItem foundItem = null;
      //Check the children
      for (int i=0; i < startItem.getItemCount(); i++)
      {
        VtdTreeItem descendantItem = (VtdTreeItem)startItem.getItem(i);
        
        Vtd.TRACE("  * compare to "+((DTreeSimpleChild)descendantItem).getLabel());
        // A null host is treated as the empty string so a missing host only matches a service with
        // an empty host.
        if (hostName == null)
          hostName = new String("");
        // For service items, name plus host identify a match, so two services with the same name
        // on different hosts are told apart.
        if ((cls.getName().compareTo("oracle.sysman.vtp.VtpServiceItem") ==0) 
            && (descendantItem instanceof VtpServiceItem)
            && (((VtpServiceItem)descendantItem).getService().getName().compareTo(label) ==0) 
            && (((VtpServiceItem)descendantItem).getService().getConnectInfo().getDGHost().compareTo(hostName) ==0))
        {
          // The class is checked again so only an exact class match, not a subclass, is returned.
          if (descendantItem.getClass() == cls)
            return descendantItem;
        }

        if (((DTreeSimpleChild)descendantItem).getLabel().compareTo(label) == 0)
        {
          if (descendantItem.getClass() == cls)
            return descendantItem;
        }

        loadChildrenIfNeeded(descendantItem, populateTreeItem);

        // Descends only when recursive is set and the child has children, possibly just loaded;
        // the first match in depth-first order wins.
        if ((((DTreeSimpleParent)descendantItem).getItemCount() != 0) && (recursive != false))
        {
          foundItem = findItem(label, cls, descendantItem, recursive, populateTreeItem, hostName);

          if (foundItem != null)
            return foundItem;
        }
      }

      return null;
    }

  /**
   * @param  label  the label to match
   * @param  cls    the tree item class to match
   * @param  startItem  the subtree to search
   */
  public VtdTreeItem findItem(String label, Class  cls, VtdTreeItem startItem)
  {
    // Searches only the direct children, without populating nodes, with no host filter.
    return findItem(label, cls, startItem, false, false, null);
  }

    /**
     * Search the children of a subtree for a node with a label and class that matches
     * the prototype and return the tree item for the first match found.
     */
    public VtdTreeItem findItem(VtdTreeItem prototypeItem, VtdTreeItem startItem)
    {
      return findItem(((DTreeSimpleChild)prototypeItem).getLabel(),
                      prototypeItem.getClass(), 
                      startItem, 
                      false, false, null);
    }

    /**
     * Populates the specified node if requested and not already loaded.
     */
    private void loadChildrenIfNeeded(DTreeItem  startItem, boolean populateTreeItem)
    {
      //Populate the item if requested and not already expanded
      if ((startItem != null) 
          && (((VtdTreeItem)startItem).isLoaded() == false)
          && (populateTreeItem != false))
      {
        Vtd.TRACE("  * expanding node: "+((VtdTreeItem)startItem).getLabel());
               
        try
        {
          ((VtdTreeItem)startItem).populateSubtree();
        }
        catch(Throwable t)
        {
          // A population failure is reported in a message box and the search then goes on with
          // whatever children exist.
          Object args[] = { ((VtdTreeItem)startItem).getLabel(), t.toString() };
          
          m_session.getAppContext().MessageBox(VtpStr.formatMessage("0106", args),
                               1032);
        }        
      }
      else if (startItem != null)
      {
        Vtd.TRACE("  * NOT expanding node: "+((VtdTreeItem)startItem).getLabel()+" "+
                  ((VtdTreeItem)startItem).isLoaded()+" "+
                  populateTreeItem);
      }
    }
    
  /**
   * Invoke the containing panel to update menu states.
   */
  public void updateMenuState(VtdTreeItem nodeToSelect)
  {
    if (m_mainPanel != null)
      m_mainPanel.updateMenuState(nodeToSelect);
  }
}
