package oracle.sysman.vtd.vtdNavigator;

import java.awt.Image;
import java.awt.event.FocusEvent;
import java.util.Enumeration;
import java.util.Vector;

import oracle.ewt.EwtComponent;
import oracle.ewt.dTree.DTreeSimpleParent;
import oracle.ewt.dTree.DTreeSimpleRoot;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupMenuCommandItem;
import oracle.sysman.emSDK.common.registry.ObjectRegistry;
import oracle.sysman.vtd.Vtd;
import oracle.sysman.vtd.VtdConsole;
import oracle.sysman.vtd.VtdException;
import oracle.sysman.vtd.VtdMessageBox;
import oracle.sysman.vtd.VtdObject;
import oracle.sysman.vtd.VtdRepositorySession;
import oracle.sysman.vtd.VtdService;
import oracle.sysman.vtd.VtdServiceType;
import oracle.sysman.vtd.VtdSession;
import oracle.sysman.vtd.guiUtil.VtdApp;
import oracle.sysman.vtd.guiUtil.VtdAppContext;
import oracle.sysman.vtd.guiUtil.VtdHelpManager;
import oracle.sysman.vtd.guiUtil.VtdMsgStr;
import oracle.sysman.vtd.guiUtil.VtdUtil;
import oracle.sysman.vtm.vtmResources.VtmImages;
import oracle.sysman.vtm.vtmResources.VtmMessage;
import oracle.sysman.vtp.VtpStr;
import oracle.sysman.vtp.VtpTree;

/**
 * This class presents the Service Picker Tree from which users select individual VtdService instances.  
 *
 */
public class VtdNavigatorTree extends DataDrivenTree
{
    /** 
	 * The session this tree belongs to
	 */
	protected VtdSession m_session = null;

    

    /**
     * Single top-level folder; addServiceFolders must run before expandRoot, findServiceNode or
     * addServiceNode, which rely on it and on m_serviceContainers.
     */
    protected VtdCtnrTreeItemNetwork m_networkCtnr = null;

    //Vector of all Service Containers
    // if there are no service for a Service Type, we won't add them to the Vector
    protected Vector m_serviceContainers = null;

	//Store a proxy for up/down tree traversal
    protected VtdTreeProxy m_treeProxy = null;
    
    public VtdNavigatorTree(VtdSession nSession)
	{
        // Installed as the static default before anything else, so items created afterwards with
        // the default proxy route through this tree.
        m_treeProxy = new VtdTreeProxy(this);
        VtdTreeItem.setDefaultProxy(m_treeProxy);

		//Store the session
		m_session = nSession;

	}

	public void addServiceFolders(VtdSession nSession)
	{
		Vtd.TRACE("VtdNavigatorTree.addServiceFolders");	

        DTreeSimpleRoot tempRoot = new DTreeSimpleRoot();
        // The root is filled with the network folder first and only then installed with setRoot.
        tempRoot.setTree(this);

		//Create network folder
        m_networkCtnr = new VtdCtnrTreeItemNetwork(
                this,
				VtmMessage.getMessage("5601"),
				VtmImages.getImage("1055"),
				VtmImages.getImage("1055"),
				m_treeProxy, "VtdCtnrTreeItem");
		((DTreeSimpleParent)tempRoot).addItem(m_networkCtnr);	

        //Set top-level item before continuing
        setRoot(tempRoot);

		//Get list of RegisteredServiceTypes Vector
		Vector servTypes = VtdServiceType.getServiceTypes();

		//Save the session
		m_session = nSession;

		//Create the VtdServiceCtnrTreeItem's under the NetworkFolder
        m_serviceContainers = new Vector();//create new container vector


		VtdServiceType serverType;

        VtdServiceCtnrTreeItem childServCtnr = null;
		
		Enumeration iValues = servTypes.elements();

        VtdServiceCtnrTreeItem contextCtnr = null;

        while(iValues.hasMoreElements())
		{
			serverType = (VtdServiceType) iValues.nextElement();

            //Skip service types without services unless they are shown when empty
            if(!serverType.isShowIfEmpty() && !ObjectRegistry.inBrowser())
            {
                // In this branch a type without services is skipped; a lookup error shows a
                // message and the type is skipped as if empty.
                Vector v=null;

                // With no repository session v stays null, so every type not shown when empty is
                // skipped.
                if (VtdRepositorySession.isAvailable())
                {
                    try{v = VtdConsole.getServices(serverType.getTypeId());}
                    catch(VtdException ex){new VtdMessageBox(Vtd.getFrame(this), VtdMsgStr.formatMessage("0082", new Object[]{ex.toString()}), 1024); }
                }

                if((v==null)||(v.size()==0)) continue;
            }

            if(serverType.isNavigatorVisible())
            {
                childServCtnr = new VtdServiceCtnrTreeItem(
                    m_session,
                    serverType,
                    m_treeProxy);

                ((DTreeSimpleParent)m_networkCtnr).addItem(childServCtnr);
                m_serviceContainers.addElement(childServCtnr);

                // When several containers have the context type, the last one wins.
                if(m_session.getAppContext().getContextType() != null)
                {
                    if(serverType.getTypeId().compareTo(m_session.getAppContext().getContextType()) == 0)
                    {
                        contextCtnr = childServCtnr;
                    }
                }
            }
		}	

		//If we have a contextCtnr, expand it now (after all services are loaded)
        if(contextCtnr != null)
        {
            Vtd.TRACE("  * have context, expanding container for: "
                        + m_session.getAppContext().getContextType()
                        + " "
                        + m_session.getAppContext().getContextService());

            // Expansion happens after the loop so every container exists first; without a context
            // container the progress indicator is cancelled instead.
            contextCtnr.setExpanded(true);
        }
        else
        {
            VtdApp.cancelProgress();
        }
	}

    public VtdTreeItem addServiceNode(VtdServiceTreeItem nServiceTreeItem)
	{
        VtdServiceTreeItem serviceNode          = nServiceTreeItem;


		//Loop counter and insertion flag
		int k = 0;
        boolean  inserted = false;

		//Get the VtdService object from the TreeView
		VtdService service = (VtdService) nServiceTreeItem.getVtdObject();

		//Loop through the service containers to find the correct one
		int nVectorCnt = m_serviceContainers.size();

		//Add the node to the correct container item labeled with a serviceTypeId
		for(k=0;k<nVectorCnt;k++)
		{
            // The loop does not stop at the first match, so the same node is added to each
            // container of matching type.
            VtdServiceCtnrTreeItem serviceCtnr = (VtdServiceCtnrTreeItem) m_serviceContainers.elementAt(k);

			//Find the correct container
            if(serviceCtnr.getServiceTypeObject().getTypeId().compareTo(service.getType()) == 0)
			{
                ((DTreeSimpleParent)serviceCtnr).addItem(serviceNode);
                inserted = true;
            }
		}

        //Show and expand the node if it is the context service
        if(m_session.getAppContext().getContextType() != null
           && m_session.getAppContext().getContextType().compareTo(service.getType())==0
           && m_session.getAppContext().getContextService().trim().toUpperCase().compareTo(service.getName().trim().toUpperCase())==0
           )
        {

            // The service name comparison ignores case and surrounding spaces, and
            // getContextService must not be null whenever a context type is set.
            this.makeVisible(serviceNode);
            ((DTreeSimpleParent)serviceNode).setExpanded(true);
        }

        // When no container has the service's type an error is shown and null is returned, though
        // the node may already have been made visible above.
        if(!inserted)
		{
			VtdUtil.displayErrorBox(this,
                VtmMessage.formatMessage("0018", new java.lang.Object[]{new Integer(service.getType())}));
			serviceNode = null;
		}

		return serviceNode;
	}

    /**
     * Creates a graphical node for the navigator tree pane that is linked to a model node.
     *
     * @param   nParentNode  Parent node that the new child node is to be allocated to.
     * @param   nModelNode   The model node that the new graphical node is to be linked to. 
     * @return The node created for this model node.
     */
    public VtdTreeItem createChildNode(VtdTreeItem  nParentNode,
                                         VtdObject nModelNode)
    {
        return createChildNode(nParentNode, nModelNode, null);
    }

    /**
     * Creates a graphical node for the navigator tree pane that is linked to a model node.
     *
     * @param   nParentNode  Parent node that the new child node is to be allocated to.
     * @param   nModelNode   The model node that the new graphical node is to be linked to. 
     * @return The node created for this model node.
     */
    public VtdTreeItem createChildNode(VtdTreeItem  nParentNode,
                                         VtdObject nModelNode, String label)
    {
        VtdTreeItem newNode = null;

        //Define the node
        if(nModelNode instanceof VtdService)
            newNode = new VtdServiceTreeItem((VtdService) nModelNode, "VtdService", label);
        else
            newNode = new VtdTreeItem(nModelNode.getLabel(), nModelNode.getIcon(), nModelNode.getClass().getName());

        return newNode;
    }


    
        
	/**
	 * Expands the root of the navigator tree
	 */
	public void expandRoot()
	{
		m_networkCtnr.setExpanded(true);
		selectNode(m_networkCtnr);
	}

	public VtdServiceTreeItem findServiceNode(VtdService nService)
	{
		VtdTreeItem ret  = null;

        VtdServiceCtnrTreeItem container = null;

		//Convert to VtdServiceObject to get type ID
        String serviceTypeID = nService.getServiceType().getTypeId();

        Vtd.TRACE("findServiceNode serviceTypeID: " +serviceTypeID);

		//Loop through the service containers and find the one of the service's type
        for(int i=0; i<m_networkCtnr.getItemCount(); i++)
        {
            VtdServiceCtnrTreeItem ctn = (VtdServiceCtnrTreeItem) m_networkCtnr.getItem(i);
            
            Vtd.TRACE("findServiceNode Current Container Type: " + ctn.getServiceType());
            if (serviceTypeID.compareTo(ctn.getServiceType()) ==0)
            {
                //found it.
                container = ctn;
                break;
            }
        }

        if(container != null)
        {
            //get service name 
            String serviceName = nService.getLabel();
            Vtd.TRACE("findServiceNode serviceName: " +serviceName);
            int index = 0;
            // The container is populated before searching so its children exist; on failure null
            // is returned.
            try
            {
                ((VtdTreeItem)container).populateSubtree();
            }
            catch(Exception ex)
            {
                Vtd.TRACE(ex.getMessage());
                ex.printStackTrace();
                return (VtdServiceTreeItem) ret;
            }

            while(index< ((DTreeSimpleParent)container).getItemCount())
            {
                VtdTreeItem currService = (VtdTreeItem)((DTreeSimpleParent)container).getItem(index);
                index++;

                Vtd.TRACE("findServiceNode Current Service Label: " + currService.getLabel());

                // Labels are compared exactly, unlike the case-insensitive match in
                // addServiceNode; the first match wins.
                if(serviceName.compareTo(currService.getLabel())==0)
                {
                    ret = currService;
                    //break out of the while loop
                    break;
                }else
                    ret = null;

            }
        }

		//If we found the matching service return the node, else return null
		return (VtdServiceTreeItem) ret;
	}

    
	public VtdAppContext getAppContext()
	{
       if(m_session != null)
            return m_session.getAppContext();
        else
            return null; 
	}

    /**
     * This method returns a proxy for application control of a single tree view.
     *
     * @return The current default tree view proxy.
     */
    public VtdTreeProxy getDefaultProxy()
    {
        return m_treeProxy;

    }

	public EwtComponent getPlaceboPanel()
	{
        if(m_session != null)
            return m_session.getAppContext().getPlaceboPanel();
        else
            return null;
	}

    //Error handlers
	public void handleVtdError(VtdException nError, VtdTreeItem nParentNode, String nAction)
	{
		VtdUtil.displayErrorBox(this, nError, nAction);

		//Now track the parent up to its service container - and change colour
		VtdTreeItem top = nParentNode;
		// Walks up the parents to the nearest service item; if none is found, only the error box
		// is shown.
		while(top != null && !(top instanceof VtdServiceTreeItem))
		{
			top = (VtdTreeItem) top.getParent();
		}

		if(top != null)
		{
			((VtdServiceTreeItem) top).setErrorCondition();
		}
	}

    public static class VtdCtnrTreeItemNetwork extends VtdCtnrTreeItem {
        private final VtdNavigatorTree navigatorTree;

        public VtdCtnrTreeItemNetwork(VtdNavigatorTree tree, String label, Image image, Image image1, VtdTreeProxy proxy, String itemType) {
            super(label, image, image1, proxy, itemType);
            navigatorTree = tree;
        }

        public Vector getRMenuCommandItems() {
            Vector rv = new Vector();

            // The report entry appears only when the tree is a VtpTree and the context is not in
            // analysis mode; m_session must be set by then.
            if ((this.getTree() instanceof VtpTree) && !(navigatorTree.m_session.getAppContext().isAnalysisMode())) {
                final PopupMenuCommandItem report = new PopupMenuCommandItem("Collection Report", VtpStr.getMessage("6574"), "VtdCtnrTreeItem", 255);
                report.setEnabled(true);
                rv.addElement(report);
            }

            return rv;
        }
    }


    /**
     * Processes focus loss or gain events for components.
     * Improves on base class method by optional discarding these events.
     * @param nEvent The focus event to be processed.
     */
    protected void processFocusEvent(FocusEvent nEvent)
    {
        // While setIgnoreFocus(true) is in effect, focus events never reach the base class
        // handlers.
        if(!m_ignoreFocusEvents)
        {
            super.processFocusEvent(nEvent);
        }
    }

    public void selectNode(VtdTreeItem nNode)
    {
        this.getSelection().selectItem(nNode);
    }

    private boolean m_ignoreFocusEvents = false;

    public void setIgnoreFocus(boolean nValue)
    {
        m_ignoreFocusEvents = nValue;
    }

    //open help file
    public void showHelp()
    {
        VtdObject nodeObject = null;

        // Objects without a model object fall back to the base class help.
        if((this.getSelectedNode() != null) && (this.getSelectedNode() instanceof VtdTreeItem))
            nodeObject = ((VtdTreeItem) this.getSelectedNode()).getVtdObject();
        if(nodeObject != null)
            VtdHelpManager.showHelpForObject(this, nodeObject);
        else
            super.showHelp();
    }
}
