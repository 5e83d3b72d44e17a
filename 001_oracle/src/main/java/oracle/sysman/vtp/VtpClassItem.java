package oracle.sysman.vtp;

import java.awt.Component;
import java.util.Enumeration;
import java.util.Vector;

import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupMenuCommandItem;
import oracle.sysman.vtd.Vtd;
import oracle.sysman.vtd.VtdAggFunction;
import oracle.sysman.vtd.VtdCPSession;
import oracle.sysman.vtd.VtdCartridge;
import oracle.sysman.vtd.VtdClass;
import oracle.sysman.vtd.VtdException;
import oracle.sysman.vtd.VtdInstance;
import oracle.sysman.vtd.VtdRequest;
import oracle.sysman.vtd.VtdResource;
import oracle.sysman.vtd.guiUtil.VtdAppContext;
import oracle.sysman.vtd.guiUtil.VtdMsgStr;
import oracle.sysman.vtd.guiUtil.VtdUtil;
import oracle.sysman.vtd.vtdNavigator.VtdServiceCtnrTreeItem;
import oracle.sysman.vtd.vtdNavigator.VtdServiceTreeItem;
import oracle.sysman.vtd.vtdNavigator.VtdTreeItem;

/**
 * <b>public class VtpClassItem extends VtdTreeItem</b>
 * <p>
 *
 * VtpClassItem presents a vtd metric class tree item in the tree item
 * navigation panel. Each VtpClassItem has a reference to the corresponding
 * VtdClass object. The rightmouse menu for VtpClassItem allows the user to stop
 * historical data collection. The details panel for an end metric class
 * presents the list of performance class instances, by which historical data
 * can be collected, and the list of aggregate functions or performance metrics
 * that can be reported from a collection.
 * <p>
 *
 * @see VtdClass
 * @see VtpClassDetailsPage
 * @see VtdServiceTreeItem
 */

public class VtpClassItem extends VtdTreeItem {
	// required properties
	private VtdClass m_class = null;
	private Vector m_instances = null; // vector of VtdInstance
	private Vector m_resources = null; // vector of VtdResource
	private VtdRequest m_curCPRequest = null; // non null if collecting
	private VtdRequest m_savCPRequest = null;
	private Vector m_classes = null; // if not an end node
	private VtpServiceItem m_serviceItem = null; // tree service tree item
	private boolean m_hasChildren = false;
	private VtdInstance m_collectAll = null;
	private int m_level = 0; // this class level

	VtpClassDetailsPageInterface m_classDetailsPage = null;
	public static final String TREE_ITEM_TYPE = "VtpClassItem";

	/**
	 * Constructor: creates VtpClassItem from class, class level, and parent
	 * tree item.
	 *
	 */
	VtpClassItem(final VtdClass theClass, final int level, final VtdTreeItem serviceItem) {
		super(theClass.getLabel(), VtpImages.getImage("1004"),
				VtpClassItem.TREE_ITEM_TYPE);
		Vtd.TRACE("VtpClassItem.<init> : " + theClass.getLabel()
				+ " level = " + level);
		this.m_class = theClass;
		this.m_level = level;
		this.m_serviceItem = (VtpServiceItem) serviceItem;
		this.setVtdObject(this.m_class);
		// A collecting icon is shown only in setup mode and is applied to groups too when any
		// descendant collects; in analysis mode historical classes get their own icon.
		if (this.m_serviceItem.getService().getSession().getAppContext()
				.isAnalysisMode() == false) {
			if (this.isClassCollectingEx(this.m_class) == true) {
				// set icon for parent node of collecting class as well
				this.setIcon(VtpImages.getImage("1037"));
			}
		}
		if (this.m_serviceItem.getService().getSession().getAppContext()
				.isAnalysisMode() == true) {
			if (this.m_class.isHistoricalUDS() == true) {
				this.setIcon(VtpImages.getImage("1057"));
			}
		}

		this.m_hasChildren = !this.m_class.isEndNode();

	}

	/**
	 * 
	 * applySpecialCaseRules used to tweak classes for display to end user...
	 * @param module
	 * @param vtdcls
	 * @param theAppContext
	 * @return boolean true if class should be displayed in navigator panel
	 */
    protected static boolean applySpecialCaseRules(VtdCartridge module, VtdClass vtdcls, VtdAppContext theAppContext) {
        
        boolean doDisplay = true;
        // Only the ODB cartridge has special cases; every class of any other cartridge is
        // displayed unchanged.
        if(module.getId().compareTo("ODB") != 0) {
            return doDisplay;
        }
        // Ids 42 and 45 are already hidden by this first test, so the next branch is never reached
        // for them.
        if( vtdcls.getId()==80 || vtdcls.getId()==42 || vtdcls.getId()==45 || vtdcls.getId()==41 || vtdcls.getId()==46 || vtdcls.getId()==40){
            Vtd.TRACE("VtpClassItem.applySpecialCaseRules: ignore class id "+vtdcls.getId());
            doDisplay = false;
        }
        else if( vtdcls.getId()==42 || vtdcls.getId()==45 ){
            Vtd.TRACE("VtpClassItem.applySpecialCaseRules: ignore class id 45/42");
            doDisplay = false;
        }else if( vtdcls.getId()==21 || vtdcls.getId()==73 || vtdcls.getId()==105){
            // * remove parent class for 21,73,105
            Vtd.TRACE("VtpClassItem.applySpecialCaseRules: remove parent class for 21,73,105");
            // These classes stay visible but are detached from their parent class, as a side
            // effect on the shared VtdClass.
            vtdcls.setParentClassId(0);
        }else if( vtdcls.getId()==108 || vtdcls.getId()==109 || vtdcls.getId()==110 || vtdcls.getId()==111){
            // displayed without parent class only if class 96 is loaded
            doDisplay = false;
            // Ids 108 to 111 are hidden unless the same cartridge also has class 96; then they are
            // shown without a parent class.
            try {
                for(Enumeration certEnum = (module.getClasses()).elements(); certEnum.hasMoreElements(); ) {
                    VtdClass tempClass = (VtdClass)certEnum.nextElement();
                    if( tempClass.getId()==96 ){
                        vtdcls.setParentClassId(0);
                        doDisplay = true;
                        break;
                    }
                }
            } catch (VtdException e) {
                Object args[] = new Object[1];
                args[0]=e.toString();
                e.messageBox(theAppContext.getApp().getFrame(),VtpStr.formatMessage("0039",args));
                // If the cartridge's classes cannot be listed, the error is shown and the class is
                // hidden.
                return false;
            }
        }
        return doDisplay;
        
    }

	/**
	 * getAnalysisClassDetails loads details for class end node when currently
	 * in analysis mode.
	 */
	private boolean getAnalysisClassDetails(final VtpAnalysisClass histClass) {
		try {
			this.m_resources = this.m_class.getResources(this.getSession(),
					histClass.getAggregateLevel());
		} catch (final Throwable e) {
			Object args[] = new Object[1];
			args[0] = e.toString();
			this.m_serviceItem.getService().getSession().getAppContext().MessageBox(VtpStr.formatMessage("0045", args));
		}
		// A failure or exception leaves the previous or null resources in place, and null is
		// reported as failure.
		if (this.m_resources == null) {
			Vtd.TRACE("  * error in getResources(CPSession)");
			return false;
		}
		return true;
	}

	/**
	 * Given the class and the service item which this tree item represents,
	 * this method gets all details of class data from the agent. In analysis
	 * mode or non-end node of class group, this method assumes that this
	 * particular VtpClassItem was selected from the tree only so that the
	 * VtpClassDetailsPage contained in this item will display the appropriate
	 * list.
	 */
	public boolean getClassDetails() {
		return this.getClassDetails(false, null);
	}

	public boolean getClassDetails(VtpAnalysisClass histClass) {
		return this.getClassDetails(false, histClass);
	}

	/**
	 * private method used to isolate behavior of getClassDetails
	 */
	private boolean getClassDetails(final boolean calledFromItemSelected, final VtpAnalysisClass histClass) {
		Vtd.TRACE("VtpClassItem.getClassDetails (" + "defer = "
				+ calledFromItemSelected + ")");
		boolean tmpVal = false;
		this.m_serviceItem.getService().getSession().getAppContext()
				.busy(true, VtpStr.getMessage("6300"));
		int sdkVersion = 0;
		if (this.m_serviceItem.getService().getSession().getAppContext()
				.isAnalysisMode()) {
			// On selection in analysis mode nothing is fetched; resources are loaded only when an
			// analysis class is given.
			if (calledFromItemSelected == false && histClass != null) {
				tmpVal = this.getAnalysisClassDetails(histClass);
			} else {
				// only detail page is going to be displayed...
				tmpVal = true;
			}
		} else {
			tmpVal = this.getSetupClassDetails();
		}
		this.m_serviceItem.getService().getSession().getAppContext().busy(false);
		return tmpVal;
	}

	/**
	 * Return class detail page
	 *
	 * @return Class details page
	 */
	public VtpClassDetailsPageInterface getClassDetailsPage() {
		return this.m_classDetailsPage;
	}

	/**
	 * Gets the vtdClass object which corresponds to this item.
	 *
	 * @return vtdClass object for this item
	 */
	public VtdClass getClassV() {
		return this.m_class;
	}

	/**
	 * Get the detail page for this class. If this class is not an end node, the
	 * detail panel will contain the list of child nodes only.
	 *
	 * @exception VtdException
	 *              if the panel data could not be set
	 */
	@Override
	public Component getDetailPanel() throws VtdException {

		Vtd.TRACE("VtpClassItem.getDetailPanel");
		// A group shows its child classes in the shared item list panel and loads them on first
		// use when nothing has loaded them yet.
		if (!this.m_class.isEndNode()) {
			if (this.m_classes == null) { // child classes not loaded yet
				this.getSetupClassDetails();
			}
			VtpMainPanel.getItemListPanel().setContents(this.m_classes);
			return VtpMainPanel.getItemListPanel();
		} else {
			if (this.m_classDetailsPage == null) {
				if (this.m_serviceItem.getService().getSession().getAppContext()
						.isAnalysisMode()) {
					this.m_classDetailsPage = new VtpAnalysisClassDetailsPage(
							this.m_serviceItem.getService().getSession()
							.getAppContext());
				} else { // setup mode
					this.m_classDetailsPage = new VtpClassDetailsPage(
							this.m_serviceItem.getService().getSession()
							.getAppContext());
				}
				this.setPanelData();
			}
			// In setup mode the page data is pushed again on every call so it reflects the latest
			// instances and resources; in analysis mode it is set only when the page is created.
			if (this.m_serviceItem.getService().getSession().getAppContext()
					.isAnalysisMode() == false) {

				this.setPanelData();
			}
			// add to chart state follows the selection state of the page
			if (this.m_serviceItem.getService().getSession().getAppContext()
					.isAnalysisMode()) {
				((VtpAnalysisClassDetailsPage) this.m_classDetailsPage)
				.setAddToChart(((VtpAnalysisClassDetailsPage) this.m_classDetailsPage)
						.isSelectEnabled());
			}

			return (Component) this.m_classDetailsPage;
		}
	}

	/**
	 * Get the instance selection flag for this class. If this class has a
	 * parent, the parent instance selection flag is returned.
	 *
	 * @return value rep. VtdInstSelFlag(static nested public const)
	 * @exception VtdException
	 *              if a communications error occurred
	 */
	protected int getInstSelFlag() throws VtdException {
		Vtd.TRACE("VtpClassItem.getInstSelFlag");
		if (this.m_class.hasParentClass()) {
			Vtd.TRACE("  * PARENT(" + this.m_class.getParentClass().getLabel()
					+ ") flag = "
					+ this.m_class.getParentClass().getInstSelFlag());
			// A class with a parent uses the parent's flag, matching getInstances, which also
			// takes its instances from the parent.
			return this.m_class.getParentClass().getInstSelFlag();
		} else {
			Vtd.TRACE("  * class (" + this.m_class.getLabel() + ") = "
					+ this.m_class.getInstSelFlag());
			return this.m_class.getInstSelFlag();
		}
	}

	/**
	 * getInstances attempts to get instances from the VtdClass object of this
	 * tree item. If the class has a parent, then the instances are requested
	 * from the object for parent class.
	 *
	 * @param requestInstances
	 *            instances of the current collection request, may be null
	 * @exception VtdException
	 */
	protected Vector getInstances(final Vector requestInstances)
			throws VtdException {
		Vtd
		.TRACE("VtpClassItem.getInstances: " + this.m_class.hasParentClass());
		if (this.m_class.hasParentClass()) {
			Vector parentInstances = this.m_class.getParentClass()
					.getInstances(requestInstances);
			// The parent's instance label is copied onto this class, so the instances are labelled
			// as the parent's.
			this.m_class.setParentInstanceLabel(this.m_class.getParentClass()
					.getInstanceLabel());
			return parentInstances;
		} else {
			return this.m_class.getInstances(requestInstances);
		}
	}

	/**
	 * Gets the list of instances which was previously retrieved. If the
	 * instance list was not retrieved, null is returned.
	 *
	 * @return All stored instances for this class from the last retrieval
	 */
	public Vector getItemInstances() {
		return this.m_instances;
	}

	/**
	 * Gets the list of resources which was previously retrieved. If the
	 * resource list was not retrieved, null is returned.
	 *
	 * @return All stored resources for this class from the last retrieval
	 */
	public Vector getItemResources() {
		return this.m_resources;
	}

	/**
	 * Returns the command menu items for the right mouse menu of this item,
	 * a new vector for each call. Items are only provided in setup mode.
	 *
	 * @see VtdTreeItem#getRMenuCommandItems
	 * @see VtdServiceTreeItem
	 */
	@Override
	public Vector getRMenuCommandItems() {
		final Vector aMenuVec = new Vector();
		if (this.m_serviceItem.getService().getSession().getAppContext()
				.isAnalysisMode() == false) {
			final PopupMenuCommandItem m_mi = new PopupMenuCommandItem(
					"Stop Class Collection",
					VtpStr.getMessage("5734"),
					VtpClassItem.TREE_ITEM_TYPE,
					255);
			m_mi.setEnabled(false);
			aMenuVec.addElement(m_mi);
			// The stop item is always present but enabled only while this class, or any
			// descendant, collects.
			if (this.isClassCollectingEx(this.getClassV())) {
				m_mi.setEnabled(true);
			}
			aMenuVec.addElement(new PopupMenuCommandItem("Collection Report",
					VtpStr.getMessage("6574"), VtpClassItem.TREE_ITEM_TYPE,
					255));
		}
		return aMenuVec;
	}

	/**
	 * Get the service item which provides cartridge for this class item.
	 *
	 * @return VtpServiceItem from which this VtpClassItem is descended
	 */
	public VtpServiceItem getServiceItem() {
		return this.m_serviceItem;
	}

	/**
	 * Get the VtdCPSession associate with this tree item.
	 *
	 * @see VtdCPSession
	 * @return VtdCPSession for this item
	 */
	public VtdCPSession getSession() {
		// The session comes from the container that holds the service item, not from the service
		// item itself.
		return ((VtdServiceCtnrTreeItem) ((VtdTreeItem) this.getServiceItem())
				.getParent()).getCPSession();
	}

	/**
	 * provides metadata types for class collection.
	 */
	private boolean getSetupClassDetails() {
		Vtd.TRACE("VtpClassItem.getSetupClassDetails");
		if (!this.m_class.isEndNode()) {
			this.m_classes = null;
			try {
				this.m_classes = this.m_class.getClasses();
			} catch (final VtdException e) {
				VtpServiceItem.handleDGError(this, e, VtpStr
						.formatMessage("0055"));
				return false;
			}
		} else {
			Vector prevInstances = null; // previous collection instances
			Vector prevResources = null;
			this.m_curCPRequest = null;
			this.m_savCPRequest = null;
			Vtd.TRACE("  * looking for current CP collection of class "
					+ this.m_class.getLabel());
			// Only the first request matching both cartridge id and class id is taken as the
			// current collection.
			for (final Enumeration e = this.m_serviceItem.getRequests()
					.elements(); e.hasMoreElements();) {
				final VtdRequest currentRequest = (VtdRequest) e.nextElement();
				if ((currentRequest.getModuleId().compareTo(
						this.m_class.getCartridge().getId()) == 0)
						&& (currentRequest.getClassId() == this.m_class.getId())) {
					Vtd.TRACE("  * found collection on request id = "
							+ currentRequest.getRequestId());
					this.m_curCPRequest = currentRequest;
					prevInstances = currentRequest.getInstances();
					prevResources = currentRequest.getResources();
					break;
				}
			}
			if (this.m_curCPRequest == null) {
				Vtd.TRACE("  * no current CP collection of class "
						+ this.m_class.getLabel());
			} else {
				Vtd.TRACE("  * current CP collection of class "
						+ this.m_class.getLabel() + " = "
						+ this.m_curCPRequest.getRequestId());
				try {
					// older SDK versions keep no saved request
					if (this.m_class.getSDKVersion() <= 8041) {
						this.m_savCPRequest = null;
					} else {
						this.m_savCPRequest = new VtdRequest(this.m_curCPRequest
								.getRequestId());
						this.m_savCPRequest.setModuleId(this.m_class
								.getCartridge().getId());
						this.m_savCPRequest.setClassId(new Integer(
								this.m_class.getId()));
						this.m_savCPRequest.setModuleLabel(this.m_class
								.getCartridge().getLabel());
						this.m_savCPRequest.setClassLabel(this.m_class
								.getLabel());
						// An absent instance list is stored as an empty vector so the saved
						// request always holds a list.
						if (prevInstances != null) {
							this.m_savCPRequest.setInstances(prevInstances,
									true);
						} else {
							this.m_savCPRequest.setInstances(new Vector(),
									true);
						}
						this.m_savCPRequest
						.setResources(prevResources, true);
						this.m_savCPRequest.setClassV(this.m_class);
					}
				} catch (final VtdException ex0) {
					VtpServiceItem.handleDGError(this, ex0, VtpStr
							.formatMessage("0056"));
					return false;
				}
			}
			try {
				// Instance selection flag 3 offers a collect-all instance; it is preselected only
				// when a collection is running with no explicit instance list, since an empty list
				// there means all instances were collected.
				if (this.getInstSelFlag() == 3) {
					this.m_collectAll = this.m_class.getCollectAll();
					if (this.hasPreviousRequest()
							&& (prevInstances == null || prevInstances.size() == 0)) {
						this.m_collectAll.setCollect(true);
					} else {
						this.m_collectAll.setCollect(false);
					}
				}
				// With flag 0 the instance list is dynamic, so a single placeholder instance
				// stands for it; it is preselected when a collection is already running so that
				// resending keeps collecting.
				if (this.getInstSelFlag() != 0) {
					this.m_instances = this.getInstances(prevInstances);
				} else {
					// create one instance
					Vtd
					.TRACE("  * instSelFlag = 0; dynamic instance list ");
					final VtdInstance dynInst = new VtdInstance(VtdMsgStr
							.getMessage("6200"), true);
					this.m_instances = new Vector();
					this.m_instances.addElement(dynInst);
					if (this.m_curCPRequest != null) {
						// select by default if dynamic list and current
						// collection exists
						dynInst.setCollect(true);
						dynInst.setNewCollect(true);
					}
				}
			} catch (final VtdException ex) {
				VtpServiceItem.handleDGError(this, ex, VtpStr
						.formatMessage("0056"));
				return false;
			}

			if (this.m_instances == null) {
				Vtd.TRACE("  * error in getInstances");
				return false;
			} else {
				Vtd.TRACE("  * instance count : " + this.m_instances.size());
			}
			try {
				this.m_resources = this.m_class.getResources();
			} catch (final VtdException ex) {
				VtpServiceItem.handleDGError(this, ex, VtpStr
						.formatMessage("0057"));
				return false;
			}
			if (this.m_resources == null) {
				Vtd.TRACE("  * error in getResources");
				return false;
			} else {
				Vtd.TRACE("  * resource count : " + this.m_resources.size());
			}
			int sdkVersion = Vtd.VP_UNKNOWN_SDK_VERSION;
			try {
				sdkVersion = this.m_class.getSDKVersion();
			} catch (final VtdException ex1) {
				VtpServiceItem.handleDGError(this, ex1, VtpStr
						.formatMessage("0115"));
				return false;
			}
			for (final Enumeration e = this.m_resources.elements(); e
					.hasMoreElements();) {
				final VtdResource currentRes = (VtdResource) e.nextElement();
				// Each resource gets the read-write aggregate function at level 0, index 1;
				// resSelected and the details page read that same function, so the pair must stay
				// in step.
				currentRes.addAggregateFunction(0, 1, "RW");
				// current level with Read Write aggregate function
				final VtdAggFunction currentAF = currentRes
						.getAggregateFunction(0, 1);
				// For SDK version 8041 or lower every resource is selected by default; later
				// versions select only the resources named in the running collection, matched by
				// id.
				if (sdkVersion <= 8041) {
					currentAF.setPrevSelected(true);
					currentAF.setSelected(true);
				} else {
					boolean aSelected = false;
					if (prevResources != null) {
						for (final Enumeration e1 = prevResources.elements(); e1
						.hasMoreElements();) {
							if (((VtdResource) e1.nextElement()).getId() == currentRes
							.getId()) {
								aSelected = true;
								break;
							}
						}
					}
					currentAF.setPrevSelected(aSelected);
					currentAF.setSelected(aSelected);
				}

			}
		}
		return true;
	}

	/**
	 * Unique CP request number generation routine
	 */
	public static int getUniqueCPReqId(VtpServiceItem mainService) {
		int uniqueReqId = 0;
		boolean found = false;
		while (found == false) {
			boolean available = true;
			uniqueReqId++;
			for (final Enumeration e = mainService.getRequests().elements(); e
			.hasMoreElements();) {
				final VtdRequest elem = (VtdRequest) e.nextElement();
				if (elem.getRequestId() == uniqueReqId) {
					available = false;
					break;
				}
			}
			found = available;
		}
		return uniqueReqId;
	}

	protected boolean hasPreviousRequest() {
		if (this.m_curCPRequest == null) {
			return false;
		}
		return true;
	}

	private boolean instSelected() throws VtdException {
		// A chosen collect-all instance counts as a selection even when no single instance is
		// chosen.
		if (this.getInstSelFlag() == 3) {
			if (this.m_collectAll.getCollect()) {
				return true;
			}
		}
		for (final Enumeration e = this.m_instances.elements(); e
		.hasMoreElements();) {
			final VtdInstance currentInst = (VtdInstance) e.nextElement();
			if (currentInst.getCollect()) {
				return true;
			}
		}
		return false;
	}

	public boolean isClassCollecting() {
		if (this.m_serviceItem.getService().getSession().getAppContext()
				.isAnalysisMode() == true) {
			// The service item is dereferenced before the null check that follows, so a null
			// service item throws here rather than returning false.
			return false;
		}
		if (this.m_serviceItem != null) {
			return this.isClassCollectingEx(this.m_class);
		} else {
			return false;
		}
	}

	/**
	 * A group is collecting if any descendant end class is; the recursion stops at end nodes,
	 * which ask the service item. On an error while listing children the class itself is looked up
	 * instead.
	 */
	public boolean isClassCollectingEx(final VtdClass vc) {
		try {
			if (!vc.isEndNode()) {
				final Vector classes = vc.getClasses();
				for (int iCollectionIterator = 0; iCollectionIterator < classes
				.size(); iCollectionIterator++) {
					if (this
							.isClassCollectingEx((VtdClass) classes
									.elementAt(iCollectionIterator))) {
						return true;
					}
				}
				return false;
			}
		} catch (final VtdException ex) {
			Vtd.TRACE(ex.getMessage());

			ex.printStackTrace();
		} catch (final Exception e) {
			Vtd.TRACE(e.getMessage());

			e.printStackTrace();
		}
		return this.m_serviceItem.isClassCollecting(vc.getCartridge().getId(),
				vc.getId());
	}

	/**
	 * Query this tree item's expansibility.
	 *
	 * @return true or false based on the existence of children.
	 */
	@Override
	public boolean isExpandable() {
		return this.m_hasChildren;
	}

	public boolean isValidServiceOptions() {
		return this.m_serviceItem.isValidOptions();
	}

	/**
	 * Notifies tree item that it's been deselected. This method will verify any
	 * data inside of the details presentation. If the data has been modified,
	 * the user is asked to confirm and apply or revert the changes.
	 */
	@Override
	public void itemDeselected() {
		try {

			// Group items have no editable page, so there is nothing to check.
			if (this.m_hasChildren) {
				return;
			}

			if ((this.m_classDetailsPage != null)
					&& (this.m_classDetailsPage.isChanged() == true)
					&& (this.m_serviceItem.getService().getSession()
							.getAppContext().isAnalysisMode() == false)) {
				// Answer code 9 applies the edits and any other answer reverts them, so the page
				// never stays in an unsaved state once it is deselected.
				if (this.m_serviceItem
						.getService()
						.getSession()
						.getAppContext()
						.MessageBox(
								VtpStr.getMessage("0058"),
								1792) == 9) {
					((VtpClassDetailsPage) this.m_classDetailsPage).applyChanges();
				} else {
					((VtpClassDetailsPage) this.m_classDetailsPage).revertChanges();
				}
			}
		} catch (final Throwable e) {
			VtdUtil.displayErrorBox(this.getTree(), e);
		}
	}

	/**
	 * Class item selection.
	 */
	@Override
	public void itemSelected() {
		Vtd.TRACE("VtpClassItem.itemSelected");
		this.getClassDetails(true, null);
		this.getServiceItem().itemSelected();

		// check configure on the panel and display appropriate options
		if (this.m_serviceItem.getService().getSession().getAppContext()
				.isAnalysisMode() == false) {
			if (this.isValidServiceOptions() == false) {
				this.m_serviceItem
				.getService()
				.getSession()
				.getAppContext()
				.MessageBox(
						VtpStr
						.formatMessage("0048"));
			}
		}
	}

	/**
	 * Performs a roll-up of all sub-tree items below this item in the
	 * navigation hierarchy. If this item is an end node, then the presentation
	 * will be updated with details about this tree item. If this item is not an
	 * end node, the child nodes will be updated in the details presentation.
	 * The icon for this item also depends on the current collecting status
	 * held by the VtpServiceItem.
	 *
	 * @see VtpServiceItem#isClassCollecting
	 */
	@Override
	public boolean populateSubtree() {
		Vtd.TRACE("VtpClassItem.populateSubtree");
		// Children are built once; later calls return at once until the loaded flag is cleared.
		if (((VtdTreeItem) this).isLoaded()) {
			return true;
		}

		this.m_classes = null;
		try {

			if (this.m_serviceItem.getService().getSession().getAppContext()
					.isAnalysisMode() == true) {
				this.m_classes = this.m_class.getClasses(this.getSession());
			} else
			{
				this.m_classes = this.m_class.getClasses();
			}

		} catch (final Throwable e) {
			Object args[] = new Object[1];
			args[0] = e.toString();
			this.m_serviceItem
			.getService()
			.getSession()
			.getAppContext()
			.MessageBox(
					VtpStr.formatMessage("0039",
							args));

			// This prevents List of Classes from Displaying on
			// Tree if user has migrated from analysis mode
			// where a service is inactive
			if (this.m_serviceItem.getService().getSession().getAppContext()
					.isAnalysisMode() == false) {
				VtpServiceItem.handleDGError(this);
			}

			// Clears the busy state on failure, since the caller may have set it and cannot clear
			// it after an early return.
			this.m_serviceItem.getService().getSession().getAppContext()
			.busy(false);

			return false;
		}
		if (this.m_classes == null) {
			Vtd.TRACE("  * error getting classes");
			this.m_serviceItem.getService().getSession().getAppContext()
			.busy(false);

			return false;
		}
		int sdkVersion = Vtd.VP_UNKNOWN_SDK_VERSION;
		try {
			// in setup mode only... in analysis mode all classes are shown
			if (this.m_serviceItem.getService().getSession().getAppContext()
					.isAnalysisMode() == false) {
				sdkVersion = this.m_class.getSDKVersion();
			}
		} catch (final VtdException ex) {
			VtpServiceItem.handleDGError(this,
					ex, VtpStr.formatMessage("0115"));

			return false;
		}

		int tmpItemCount = 0;
		for (final Enumeration e = this.m_classes.elements(); e.hasMoreElements();) {
			final VtdClass currentClass = (VtdClass) e.nextElement();
			// If the cartridge version > 8050 then no need to use Special Case
			if (this.m_serviceItem.getService().getSession().getAppContext()
					.isAnalysisMode() == false) {
				// Special-case filtering applies only in setup mode and only when the SDK version
				// is 8050 or lower; in analysis mode every child class is added.
				if (sdkVersion > 8050) {
					this.addItem(new VtpClassItem(currentClass, this.m_level + 1,
							this.getServiceItem()));
					tmpItemCount++;
				} else {
					if (VtpClassItem.applySpecialCaseRules(currentClass
							.getCartridge(), currentClass,
							this.m_serviceItem.getService().getSession()
							.getAppContext()) == true) {
						this.addItem(new VtpClassItem(currentClass,
								this.m_level + 1, this.getServiceItem()));
						tmpItemCount++;
					}
				}
			} else {
				this.addItem(new VtpClassItem(currentClass, this.m_level + 1,
						this.getServiceItem()));
				tmpItemCount++;
			}
		}
		// If every child was filtered out, the item stops reporting itself as expandable.
		if (tmpItemCount == 0) {
			this.m_hasChildren = false;
		}

		((VtdTreeItem) this).isLoaded(true);
		return true;
	}

	/**
	 * Refreshes collection status based on currently collecting service
	 * requests.
	 */
	public void refresh() {
		if (this.m_serviceItem.getService().getSession().getAppContext()
				.isAnalysisMode() == false
				&& this.isClassCollectingEx(this.m_class)) {
			this.setIcon(VtpImages.getImage("1037"));
		} else {
			this.setIcon(VtpImages.getImage("1004"));
		}

		if (this.m_serviceItem.getService().getSession().getAppContext()
				.isAnalysisMode() == false) {
			// refresh parents when current class updated to have correct icons
			this.refreshParents();
		}

		// refresh details
		if (this.m_serviceItem == null
				|| this.m_serviceItem.getService() == null
				|| this.m_serviceItem.getService().dgConnected() == false
				|| !this.m_class.isEndNode()) {
			return;
		}
		try {

			// A fresh page is built on every refresh so it does not show values from before the
			// status change.
			if (this.m_serviceItem.getService().getSession().getAppContext()
					.isAnalysisMode() == true) {
				this.m_classDetailsPage = new VtpAnalysisClassDetailsPage(
						this.m_serviceItem.getService().getSession()
						.getAppContext());
			} else {
				this.m_classDetailsPage = new VtpClassDetailsPage(this.m_serviceItem
						.getService().getSession().getAppContext());
			}

			// refresh with details
			this.getClassDetails();

			this.getDetailPanel();
			this.setPanelData();
		} catch (final VtdException ex) {
			Vtd.TRACE(ex.getMessage());

			ex.printStackTrace();
		}
	}

	/**
	 * Refreshes parent tree items
	 */
	private void refreshParents() {
		if (this.m_serviceItem.getService().getSession().getAppContext()
				.isAnalysisMode() == true) {
			return;
		}
		VtdTreeItem parent = (VtdTreeItem) this.getParent();
		Vtd.TRACE("  * item = " + parent);

		// Walks up through class-group ancestors, setting each icon from whether any of its
		// descendants collects, then lets the service item update its own icon.
		while (parent != null && parent instanceof VtpClassItem) {
			if (this.isClassCollectingEx(((VtpClassItem) parent).getClassV())) {
				((VtpClassItem) parent).setIcon(VtpImages.getImage("1037"));
			} else {
				((VtpClassItem) parent).setIcon(VtpImages.getImage("1004"));
			}
			parent = (VtdTreeItem) parent.getParent();
			Vtd.TRACE("  * item = " + parent);
		}
		if (parent instanceof VtdServiceTreeItem) {
			((VtdServiceTreeItem) parent).setIcon();
		}
	}

	/**
	 * this method assumes at least one instance has been selected
	 */
	private boolean resSelected() {
		for (final Enumeration e = this.m_resources.elements(); e.hasMoreElements();) {
			final VtdResource currentRes = (VtdResource) e.nextElement();
			final VtdAggFunction currentAF = currentRes.getAggregateFunction(0,
					1);
			if (currentAF.isSelected()) {
				return true;
			}

		}
		return false;
	}

	/**
	 * sends class details off to agent.
	 */
	boolean sendClassDetails() throws VtdException {
		Vtd.TRACE("VtpClassItem.sendClassDetails");
		try {
			// Sending requires at least one instance or a collect-all instance; otherwise the user
			// is warned and nothing reaches the agent.
			if ((this.m_instances == null || this.m_instances.size() == 0)
					&& this.m_collectAll == null) {
				this.m_serviceItem.getService().getSession().getAppContext()
				.MessageBox(
						VtpStr.getMessage("0101"),
						8);
				return false; // can't send without instances
			}
			this.m_serviceItem.areOptionsSent(true);
			final boolean hasCurCP = this.hasPreviousRequest();
			int sdkVersion = Vtd.VP_UNKNOWN_SDK_VERSION;
			try {
				sdkVersion = this.m_class.getSDKVersion();
			} catch (final VtdException ex1) {
				VtpServiceItem.handleDGError(this, ex1, VtpStr
						.formatMessage("0115"));
				return false;
			}
			if (hasCurCP) {
				// A running collection is ended first when the selection is now empty, or always
				// for SDK version 8041 or lower, where a collection cannot be changed in place and
				// is restarted under a new id.
				if (this.instSelected() == false || this.resSelected() == false
						|| sdkVersion <= 8041) {
					Vtd.TRACE("  * ending existing collection : "
							+ this.m_curCPRequest.getRequestId());
					try {
						this.m_class.getCartridge().getService()
						.endHistoricalCollection(
								this.m_curCPRequest.getRequestId(),
								this.m_class.getCartridge().getId());
					} catch (final VtdException ex) {
						ex.messageBox(Vtd.getFrame(this.getTree()), VtpStr
								.formatMessage("0059"));
						return false;
					}
					this.m_serviceItem.getRequests().removeElement(
							this.m_curCPRequest);
					this.m_curCPRequest = null;
					this.m_savCPRequest = null; // remove previous collection
					this.m_serviceItem.setClassCollecting(this.m_class.getCartridge()
							.getId(), this.m_class.getId(), false);

					this.setIcon(VtpImages.getImage("1004"));

					this.refreshParents();
				}
			}
			// If the existing collection was just ended because nothing is selected, this counts
			// as success; with nothing selected and no prior collection there is nothing to send.
			if ((this.instSelected() && this.resSelected()) == false) {
				if (hasCurCP) { // previous collection was ended
					return true;
				} else {
					return false; // nothing selected and no previous collection
				}
			}
			int requestId;
			if (this.hasPreviousRequest() == false) {
				requestId = VtpClassItem.getUniqueCPReqId(this.m_serviceItem);
			} else {
				requestId = this.m_curCPRequest.getRequestId();
			}
			final VtdRequest newCPReq = new VtdRequest(requestId);
			newCPReq.setModuleId(this.m_class.getCartridge().getId());
			newCPReq.setClassId(new Integer(this.m_class.getId()));
			newCPReq.setModuleLabel(this.m_class.getCartridge().getLabel());
			newCPReq.setClassLabel(this.m_class.getLabel());
			newCPReq.setClassV(this.m_class);
			try {
				VtdInstance tmpInst = null;
				if (this.m_instances != null && this.m_instances.size() != 0) {
					tmpInst = (VtdInstance) this.m_instances.elementAt(0);
				}
				// tmpInst is null when there are no instances, which this method admits only when
				// m_collectAll is set; if collect-all is not chosen in that case, the isDynList
				// call throws a NullPointerException.
				if ((this.m_collectAll != null && this.m_collectAll
						.getCollect())
						|| tmpInst.isDynList()
						) {
					newCPReq.initInstList();
				} else {
					newCPReq.updateInstList(this.m_class, this.m_instances);
				}
			} catch (final VtdException ex) {
				VtpServiceItem.handleDGError(this, ex, VtpStr
						.formatMessage("0056"));
				return false;
			}
			newCPReq.updateResList(this.m_resources);
			final VtdTreeItem parentItem = (VtdTreeItem) this.getParent();
			if (parentItem instanceof VtpClassItem) {
				Vtd.TRACE("  * setting container class = "
						+ ((VtpClassItem) parentItem).m_class.getLabel());
				newCPReq.setContainerClass(((VtpClassItem) parentItem).m_class
						.getLabel());
				if (this.m_savCPRequest != null) {
					this.m_savCPRequest
					.setContainerClass(((VtpClassItem) parentItem).m_class
							.getLabel());
				}
			} else {
				newCPReq.setContainerClass("");
				if (this.m_savCPRequest != null) {
					this.m_savCPRequest.setContainerClass("");
				}
			}
			try {
				// The saved request describes the collection as it was before this change and is
				// null when there was none or the SDK version is 8041 or lower; the service
				// receives both old and new requests together.
				this.m_class.getCartridge().getService()
				.startHistoricalCollection(this.m_savCPRequest, newCPReq);
			} catch (final VtdException ex0) {
				ex0.messageBox(Vtd.getFrame(this.getTree()), VtpStr
						.formatMessage("0060"));
				return false;
			}
			// Replace, rather than add alongside, the old request so the service item's list keeps
			// at most one request per class from this path.
			if (this.m_curCPRequest != null) {
				this.m_serviceItem.getRequests().removeElement(this.m_curCPRequest);
			}
			this.m_serviceItem.getRequests().addElement(newCPReq);
			this.m_curCPRequest = newCPReq;
			// After a successful start the new request is both the current and the saved one, so
			// the next send passes it as the previous collection and reuses its request id instead
			// of allocating a fresh one.
			this.m_savCPRequest = newCPReq;
			this.m_serviceItem.setClassCollecting(this.m_class.getCartridge().getId(),
					this.m_class.getId(), true);

			this.setIcon(VtpImages.getImage("1037"));
			this.refreshParents();
			return true;
		} finally {
			((VtpTree) this.getTree()).updateMenuState(this);
		}
	}

	public void setCollectAll(final boolean collectAll) {
		// Valid only after setup details were loaded with instance selection flag 3; otherwise
		// m_collectAll is null.
		this.m_collectAll.setNewCollect(collectAll);
	}

	/**
	 * Sets the class data of this item on the class details page.
	 */
	void setPanelData() throws VtdException {
		this.m_classDetailsPage.setClassInfo(this, this.getSession(), this
				.getClassV(), this.getItemInstances(), this
				.getItemResources(), null);
	}

	/**
	 * calls the stop class collection method from VtpClassDetailsPage
	 */
	public void stopClassCollection(final boolean ignoreInstances)
	throws VtdException {
		((VtpClassDetailsPage) this.m_classDetailsPage)
		.stopClassCollection(ignoreInstances);
	}

	/**
	 * Send a stop collection message to either the selected class or, if this
	 * item is a class group, to all children which are part of this
	 * collectiongroup
	 */
	private void stopClassCollectionAll() throws VtdException {
		// For a group, children are loaded first so every descendant end class can be stopped
		// recursively.
		if (this.getClassV().isEndNode() == false) {
			this.populateSubtree();
			VtpClassItem currClassItem = null;
			for (int i = 0; i < this.getItemCount(); i++) {
				currClassItem = (VtpClassItem) this.getItem(i);
				currClassItem.stopClassCollectionAll();
			}
		} else {
			// The details page is built on demand, because stopping goes through the page, which
			// needs the loaded details.
			if (this.getClassDetailsPage() == null) {
				this.getClassDetails();
				this.getDetailPanel();
			}
			if (this.getClassDetailsPage() != null
					&& this.hasPreviousRequest()) {
				this.stopClassCollection(false);
			} else {
				// Without a running collection only the icon is reset.
				this.setIcon(VtpImages.getImage("1004"));
			}
		}
	}

	/**
	 * Sends a stop collection message to this class item and/or all children.
	 */
	public void stopClassCollectionEx(final boolean ignore) throws VtdException {
		// The argument is not used; stopping always covers this class and all its descendants.
		this.stopClassCollectionAll();
	}
}
