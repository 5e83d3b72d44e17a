package oracle.sysman.vtd.guiUtil;

import java.util.Vector;

import oracle.ewt.dTree.DTree;
import oracle.ewt.dTree.DTreeBaseItem;
import oracle.ewt.dTree.DTreeItem;
import oracle.ewt.dTree.DTreeMultipleSelection;
import oracle.ewt.dTree.DTreeSimpleChild;
import oracle.ewt.dTree.DTreeSimpleParent;
import oracle.ewt.dTree.DTreeSimpleRoot;
import oracle.sysman.vtd.Vtd;
import oracle.sysman.vtd.VtdObject;
import oracle.sysman.vtd.VtdService;
import oracle.sysman.vtd.VtdSession;
import oracle.sysman.vtd.vtdNavigator.VtdNavigatorTree;
import oracle.sysman.vtd.vtdNavigator.VtdServiceCtnrTreeItem;
import oracle.sysman.vtd.vtdNavigator.VtdServiceCtnrTreeItemShuttle;
import oracle.sysman.vtd.vtdNavigator.VtdServiceTreeItem;
import oracle.sysman.vtd.vtdNavigator.VtdTreeItem;
import oracle.sysman.vtm.vtmResources.VtmImages;
import oracle.sysman.vtm.vtmResources.VtmMessage;

/**
 * This class provides a specialization of the
 * VtdNavigatorTree object to support use in a shuttle
 * component.
 */
public class VtdShuttleTree extends VtdNavigatorTree
{
    /**
     * Creates the tree for the given session and sets the tree
     * to work in a multiple selection mode.
     *
     * @param session The VtdSession object for retrieving data.
     */
    public VtdShuttleTree(VtdSession session)
    {
	super(session);
	// Replaces the default selection so several services can be selected in the tree at once,
	// which the shuttle relies on when it toggles each newly added item.
	this.setSelection( new DTreeMultipleSelection() );
    }

    /**
     * This method accepts as an input parameter a VtdServiceTreeItem
     * and adds it to the tree under the ServiceContainer under
     * the ServiceCategory, constrained by the type of VtdServiceTreeItem
     * input object.  In addition to creating and connecting these
     * objects, an additional VtdServiceTreeItem is created for
     * the ServiceContainer if a VtdServiceTreeItem of the same
     * class has not already been added.
     *
     *
     * @param serviceItem The VtdServiceTreeItem to add into the tree.
     */
    public VtdServiceTreeItem addUniqueService( VtdServiceTreeItem serviceItem)
    {
	String serviceCategory = "";
	VtdService serviceObject = (VtdService)serviceItem.getVtdObject();

	VtdServiceCtnrTreeItemShuttle newCtnrItem = null;
	VtdTreeItem newItem = null;
	VtdTreeItem currentCtnrItem = null;
	VtdServiceTreeItem existingServiceTreeItem = null;



	// find the service container item

	currentCtnrItem = (VtdServiceCtnrTreeItem)(((DTreeBaseItem)serviceItem).getParent());

	// check container for the item
	for(int ii=0; ii<((DTreeSimpleParent)
			  m_networkCtnr).getItemCount(); ii++){
	    // Every child of m_networkCtnr is cast to VtdServiceCtnrTreeItemShuttle, so only shuttle
	    // containers may ever be added under the network container.
	    newItem =
		(VtdServiceCtnrTreeItemShuttle)
		((DTreeSimpleParent)m_networkCtnr).getItem(ii);

	    // is this the correct container ?
	    if (currentCtnrItem.getLabel().compareTo(
		((DTreeSimpleChild)newItem).getLabel()) == 0){

		// Containers are matched by label and services within a container by label, so two
		// different services with the same label count as duplicates.
		for(int jj=0;jj<((DTreeSimpleParent)newItem).getItemCount();jj++){
		    VtdServiceTreeItem newItem2 = (VtdServiceTreeItem)
			((DTreeSimpleParent)newItem).getItem(jj);

		    if( ((DTreeSimpleChild)serviceItem).getLabel().compareTo(
			((DTreeSimpleChild)newItem2).getLabel()) == 0){

			existingServiceTreeItem = newItem2;
			break;
		    }
		}
		// Stops after the first container whose label matches, whether or not the service was
		// found inside it.
		break;
	    }
	}



	// does this Service already exist in this container ?
	// if not, create it.
	if(existingServiceTreeItem == null){

	    // is this ServiceContainer there?
	    serviceCategory = ((VtdTreeItem)serviceItem.getParent()).getLabel();
	    // Stays -1 when no existing item has a higher label, and addItem with -1 is relied on to
	    // append at the end.
	    int insertIndex = -1;
	    newCtnrItem = null;
	    for(int ii=0;ii<((DTreeSimpleParent) m_networkCtnr).getItemCount();ii++){

		// newCtnrItem is reset to null on every mismatch, so after the loop it is either the
		// matching container or null.
		newCtnrItem =
		    (VtdServiceCtnrTreeItemShuttle)((DTreeSimpleParent)
						    m_networkCtnr).getItem(ii);

		if(serviceCategory.compareTo(((DTreeSimpleChild)newCtnrItem).getLabel()) == 0){
		    break;
		}else{
		    newCtnrItem = null;
		}
	    }


	    // Create it ?
	    if(newCtnrItem == null){

		// The category container is created lazily, on the first service added for that category.
		newCtnrItem = new VtdServiceCtnrTreeItemShuttle(
		    m_session,
		    ((VtdServiceCtnrTreeItem)serviceItem.getParent()).
		    getServiceTypeObject(),
		    m_treeProxy);
		((DTreeSimpleParent)m_networkCtnr).addItem(newCtnrItem);
	    }


	    // Goes through createChildNode so a VtdService becomes a non-expandable
	    // VtdServiceTreeItem.
	    existingServiceTreeItem = (VtdServiceTreeItem)createChildNode(
		newCtnrItem,
		((VtdTreeItem)serviceItem).getVtdObject(),
		((DTreeSimpleChild)serviceItem).getLabel());

	    // find the first item in this container with a higher label

	    for(int kk=0;
		kk<((DTreeSimpleParent)newCtnrItem).getItemCount();
		kk++){

		// sort by label

		if(((VtdServiceTreeItem)
		    ((DTreeSimpleParent)newCtnrItem).getItem(kk)).
		    getLabel().compareTo(
			((DTreeSimpleChild)existingServiceTreeItem).getLabel()) >
		    0 && insertIndex == -1){

		    // The existing children are scanned in order for the first label greater than the new
		    // one, which keeps the container sorted. For example, inserting "B" among "A","C"
		    // gives index 1.
		    insertIndex = kk;
		    break;
		}

	    }




	    ((DTreeSimpleParent)newCtnrItem).addItem(existingServiceTreeItem,
						     insertIndex);


	    // select the new item

	    this.getSelection().toggleItem((DTreeItem)existingServiceTreeItem);


	    // the source item has been moved, so disable it

	    ((VtdTreeItem)serviceItem).setEnabled(false);

	}
	// This is also reached when the service already existed, but then newCtnrItem is still null
	// and nothing is expanded.
	if(newCtnrItem != null){
	    ((DTreeSimpleParent)newCtnrItem).setExpanded(true);
	}


	// Returns either the copy already in this tree or the newly created one, never null.
	return existingServiceTreeItem;

    }




    /**
     * This method accepts as an input parameter a retrieved input
     * VtdServiceCtnrTreeItem and adds it to the tree as well as
     * all contained VtdServiceTreeItems and constrained by object class type.
     * The VtdServiceTreeItems are added in alphabetical order
     * relative to other VtdServiceTreeItems inside the same
     * VtdServiceCtnrTreeItemShuttle.  In addition to creating and connecting these
     * objects, an additional VtdServiceTreeItem is created and
     * added for the ServiceContainer if a ServiceContainer
     * of the same class has not already been added.
     *
     *
     * @param serverItem The VtdServiceCtnrTreeItem to add into the tree.
     */
    public VtdServiceCtnrTreeItemShuttle addUniqueServiceContainer( VtdServiceCtnrTreeItem serverItem)
    {
	VtdServiceCtnrTreeItemShuttle newCtnrItem = null;
	// The source container's label is the category key used to find a matching shuttle container.
	String serviceCategory = ((DTreeSimpleChild)serverItem).getLabel();  //category

	for(int ii=0;ii<((DTreeSimpleParent)m_networkCtnr).getItemCount();ii++){
	    newCtnrItem =
		(VtdServiceCtnrTreeItemShuttle)
		((DTreeSimpleParent)m_networkCtnr).getItem(ii);

	    if(serviceCategory.compareTo(((DTreeSimpleChild)newCtnrItem).getLabel()) == 0){
		break;
	    }else{
		newCtnrItem = null;
	    }
	}



	((DTreeSimpleParent)serverItem).setExpanded(true);
	// An empty source container creates no category, which leaves newCtnrItem null for the loops
	// below. Those loops do not run, because the source has no children.
	if(newCtnrItem == null && ((DTreeSimpleParent)serverItem).getItemCount() > 0){
	    // create the new category for the Service Category
	    newCtnrItem = new VtdServiceCtnrTreeItemShuttle(
		m_session,
		serverItem.getServiceTypeObject(),
		m_treeProxy);
	    ((DTreeSimpleParent)m_networkCtnr).addItem(newCtnrItem);
	    ((DTreeSimpleParent)newCtnrItem).setExpanded(true);
	}

	for(int newItemCount=0;newItemCount<((DTreeSimpleParent)serverItem).getItemCount();newItemCount++){

	    boolean foundDuplicate=false;

	    VtdServiceTreeItem newItem2 = (VtdServiceTreeItem)
		((DTreeSimpleParent)serverItem).getItem(newItemCount);

	    // Each source child is compared by label with every child of the target container, so
	    // re-adding a container only copies services that are not yet present.
	    for(int jj=0;
		jj<((DTreeSimpleParent)newCtnrItem).getItemCount();
		jj++){

		DTreeSimpleChild newItem3 = (VtdServiceTreeItem)
		    ((DTreeSimpleParent)newCtnrItem).getItem(jj);

		if(((DTreeSimpleChild)newItem2).getLabel().compareTo(
		    newItem3.getLabel()) == 0){

		    foundDuplicate=true;
		    break;
		}
	    }




	    if(foundDuplicate == false){
		// Stays -1 if no existing label is higher, and the item is then appended.
		int insertIndex = -1;


		VtdServiceTreeItem tmp = (VtdServiceTreeItem)createChildNode(newCtnrItem,
						  ((VtdTreeItem)newItem2).getVtdObject(),
						  ((DTreeSimpleChild)newItem2).getLabel());



		// does a Service exist in this container
		// with a higher name ?
		for(int kk = 0; kk < ((DTreeSimpleParent)newCtnrItem).getItemCount(); kk++){


		    if(((VtdServiceTreeItem)
			((DTreeSimpleParent)
			 newCtnrItem).getItem(kk)).getLabel().compareTo(
			     tmp.getLabel()) >
			0 && insertIndex == -1){

			insertIndex = kk;
			break;
		    }
		}



		((DTreeSimpleParent)newCtnrItem).addItem(tmp, insertIndex);

		// The new copy is selected in this tree, while the source item is toggled in its own tree
		// below.
		this.getSelection().toggleItem((DTreeItem)tmp);

		// the source item has been moved, so disable and deselect it
		((VtdTreeItem)newItem2).setEnabled(false);


		((DTreeBaseItem)newItem2).getTree().getSelection().toggleItem((DTreeItem)newItem2);
	    }

	}


	// After the move, the root's first item is removed if it has no children left.
	if(this.getRoot() != null &&
	   ((DTreeItem)this.getRoot()).getItem(0) != null &&
	   ((DTreeItem)this.getRoot()).getItem(0).getItemCount() == 0){
	    ((DTreeSimpleRoot)this.getRoot()).removeItems(0,1);
	}


	// This may be null when the source container had no children and no category existed yet.
	return newCtnrItem;

    }


    /**
     * This method is constained by Service types and subclasses of
     * VtdServiceTreeItems.  It adds the appropriate VtdServiceTreeItem
     * to its ServiceContainer or VtdServiceCtnrTreeItem parent.
     *
     * @param parent the parent item to use.
     * @param vtdObject the VtdObject representing the object to
     *   add to the tree.
     * @param lbl The label to apply to the tree item.
     */
    public VtdTreeItem createChildNode( VtdTreeItem parent, VtdObject vtdObject, String lbl)
    {
	VtdTreeItem changeNode = null;

	// service objects become non-expandable service items
	if(vtdObject instanceof VtdService){

	    // Service items are leaves; every other kind of object uses the base tree's node creation.
	    changeNode = new VtdServiceTreeItem((VtdService)vtdObject,"VtdService",lbl);

	    ((VtdServiceTreeItem)changeNode).setExpandable(false);

	}else{

	    changeNode = super.createChildNode(parent,vtdObject,lbl);

	}

	return changeNode;
    }



    /**
     * This method creates the root of the tree and the network
     * container below it.
     */
    public void createRoot()
    {
	DTreeSimpleRoot newRoot = new DTreeSimpleRoot();
	newRoot.setTree(this);

	// m_networkCtnr must exist before the add methods are used, since they all cast and walk it.
	m_networkCtnr = new VtdCtnrTreeItemNetwork(this,
						   VtmMessage.getMessage("5601"),
						   VtmImages.getImage("1055"),
						   VtmImages.getImage("1055"),
						   m_treeProxy,
						   "VtdCtnrTreeItem");

	((DTreeSimpleParent)newRoot).addItem(m_networkCtnr);
	// The root is set before expanding, so the expansion applies to an item that is attached to
	// this tree.
	this.setRoot(newRoot);
	((DTreeSimpleParent)m_networkCtnr).setExpanded(true);

    }


    /**
     * Collects the VtdService of every leaf under every category, in tree order. Returns an empty
     * Vector when the tree has no root container.
     */
    public Vector getServicesAdded()
    {
	Vector addedSvcTree = new Vector();
	VtdTreeItem vtdTreeCtnrObj = null;
	VtdServiceTreeItem vtdTreeObj = null;

	if(m_networkCtnr != null){

	    for(int ii=0;ii<((DTreeSimpleParent)m_networkCtnr).getItemCount();ii++){
		vtdTreeCtnrObj = (VtdTreeItem)((DTreeSimpleParent)m_networkCtnr).getItem(ii);

		for(int jj=0;jj<vtdTreeCtnrObj.getItemCount();jj++){
		    // Assumes every category child is a VtdServiceTreeItem, which the add methods ensure.
		    vtdTreeObj = (VtdServiceTreeItem)vtdTreeCtnrObj.getItem(jj);
		    addedSvcTree.addElement((VtdService)vtdTreeObj.getVtdObject());
		    Vtd.TRACE("getServicesAdded(): "+ ((DTreeSimpleChild)vtdTreeObj).getLabel());
		}
	    }
	}

	return addedSvcTree;
    }


}
