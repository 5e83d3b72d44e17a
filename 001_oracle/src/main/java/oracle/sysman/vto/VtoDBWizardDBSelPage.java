package oracle.sysman.vto;

import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.util.Vector;

import oracle.ewt.EwtContainer;
import oracle.ewt.dataSource.ArrayTwoDDataSource;
import oracle.ewt.dataSource.TwoDDataSourceEvent;
import oracle.ewt.dataSource.TwoDDataSourceListener;
import oracle.ewt.event.Cancelable;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.util.WindowUtils;
import oracle.ewt.wizard.Wizard;
import oracle.ewt.wizard.WizardEvent;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.alert.ExceptionAlert;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.client.omsClient.InitException;
import oracle.sysman.emSDK.client.omsClient.InternalException;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.emSDK.common.target.Target;
import oracle.sysman.vbo.VboDBJobObject;
import oracle.sysman.vbo.VboDBJobObjectHelper;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
* An abstract base class which encapsulates common functionality for Database Wizard database-selection pages. 
* Such pages allow the user to select the databases that the wizard operates on from among 
* all the databases managed by OMS, through a shuttle control.
*/

public abstract class VtoDBWizardDBSelPage extends VtoDBDynamicWizardPage
	implements TwoDDataSourceListener
{
public VtoDBWizardDBSelPage( String title, VboDBJobObject obj ) {
	super( title, obj );

	//----- store the job target object reference locally
	_obj = obj;
}
public VtoDBWizardDBSelPage( VboDBJobObject obj,
		VtoDBWizardObject wizardObj ) {
	super( m_msgBundle.getMessage("3900", false), obj );

	//----- store the wizard object reference locally
	vtoObj = wizardObj;

	//----- store the job target object reference locally
	_obj = obj;
}

/**
* Implementation of TwoDDataSourceListener interface 
*
*/
public void columnsAdded(TwoDDataSourceEvent e) { }

/**
* Implementation of TwoDDataSourceListener interface 
*
*/
public void columnsRemoved(TwoDDataSourceEvent e) { }

//----- protected methods

/** 
* Add this page's introduction description label.
* This implementation returns a one-line label.
* Override to display multi-line text description labels.
*/
protected LWComponent createIntroLabel() {
	return new LWLabel(getIntroText());
}

/** 
* Expands the selected groups into the databases they contain
*/
private String[] getAllTargetsOfTypeDatabase(String[] destinationItems, String[] destinationTypes)
{
	// if a group was not selected in the destination list box then just pass the original list, we are fine !
	if ( !m_groupTargets )
		return destinationItems;

	// Stays null if the target manager throws, so callers can get null rather than an empty array.
	String[] finalList = null;

	try
	{
		// collect the databases of the list
		Vector dbList = new Vector();

		// destinationTypes is indexed in step with destinationItems, so it must be at least as
		// long or this throws.
		for(int i=0; i< destinationItems.length; i++)
		{
			// Any type other than the database type is treated as a group and expanded through the
			// target manager.
			if (!destinationTypes[i].equals("oracle_sysman_database"))
			{
			
				// create a group target 	
				Target groupTarget = new Target(destinationItems[i], "oracle_sysman_group");

				// expand this group into individual targets
				Target[] individualTargets = getClientComponent().getTargetManager().getGroupContents(groupTarget);
			
				// Only databases inside the group are kept; other member types are dropped, and
				// duplicates across groups or direct picks are not removed.
				for(int j=0; j<individualTargets.length;j++)
				{
					if (individualTargets[j].type.equals("oracle_sysman_database"))
					{
						dbList.addElement(individualTargets[j].name);
					}
				}
			}
			// a database is added as it is
			else
			{
				dbList.addElement(destinationItems[i]);
			}
		}
		
		// Order follows the selection order, with each group replaced in place by its databases,
		// e.g. [db1, grpA{db2,db3}] gives [db1, db2, db3].
		finalList = new String[dbList.size()];
		dbList.copyInto(finalList);
	}
	catch(InitException e)
	{
		VxxtTRACE.out("Exception: VtoDatabaseShuttlePanel.getDatabaseItems: init exception");
		VxxtTRACE.stackTrace(e);
	}
	catch(InternalException e)
	{
		VxxtTRACE.out("Exception: VtoDatabaseShuttlePanel.getDatabaseItems: internal exception");
		VxxtTRACE.stackTrace(e);
	}

	return finalList;
}

//----- protected methods 

/**
* get a list of all target databases managed by OMS
*
* param clientComponent an EMClient connection representing an OMS connection
* param targets a list of database target to exclude in the override list
* param targetTypes a list of the target types to exclude in the override list
*/
public String[] getAvailableDatabaseItems(EMClient clientComponent,
		String targets[], String targetTypes[]) {
	return getAvailableDatabaseItems(clientComponent, targets, targetTypes,
			true);
}

/**
* get a list of all target databases managed by OMS
*
* param clientComponent an EMClient connection representing an OMS connection
* param targets a list of database target to exclude in the override list
* param targetTypes a list of the target types to exclude in the override list
* param includeGroups a flag to indicate wether to include groups or just databases in the returned list
*/
protected String[] getAvailableDatabaseItems(EMClient clientComponent,
		String targets[], String targetTypes[], boolean includeGroups) {
	// Stays null when the client is null or the target manager throws, and the image and type
	// arrays keep their previous values in that case.
	String allDbNames[] = null;
	String excludeItems[] = targets;
	String excludeTypes[] = targetTypes;

	try {
		if (clientComponent == null) {
			VxxtTRACE
					.out("Falied to retrieved info of target databases: invalid clientComponent.");
			return allDbNames;
		}

		Target availDbTgts[];
		int i;
		int j;

		//----- Clear the arrays
		allDbNames = null;
		Vector sourceImageVector = new Vector();
		Vector destImageVector = new Vector();
		Vector tempSourceVector1 = new Vector();
		Vector tempSourceVector2 = new Vector();

		//---- get all targets of type database, the name doesnt matter here,
		// we are
		// interested in type
		if (includeGroups)
			availDbTgts = clientComponent.getTargetManager().getTargetsAndGroups("oracle_sysman_database");
		else
			availDbTgts = clientComponent.getTargetManager().getTargets("oracle_sysman_database");

		//---- 
		Vector tempTargets = new Vector();
		// Targets not excluded go to the available (source) list; names go only to the source list.
		for (i = 0, j = availDbTgts.length; i < j; i++) {
			//----- if not found in exclude list, add it to list
			if (!isElement(availDbTgts[i].name, availDbTgts[i].type,
					excludeItems, excludeTypes)) {
				// Append
				tempTargets.addElement(availDbTgts[i].name);

				//----- add icon to image list
				if (availDbTgts[i].type.equals("oracle_sysman_group")) {
					// The type list and the image list grow together, so index k of
					// m_sourceOtherData and m_sourceImages describe the same source row.
					tempSourceVector2.addElement("oracle_sysman_group");
					sourceImageVector.addElement(getImageGroup());

					// Set once a group is seen and never cleared here, so later group expansion
					// runs even if the group is deselected.
					m_groupTargets = true;
				} else {
					tempSourceVector2.addElement("oracle_sysman_database");
					sourceImageVector.addElement(getImageDatabase());
				}
			}
		}

		// Destination types and images are built in the order of the excluded list, which is the
		// order getDestTargets yields.
		if (excludeItems != null && excludeTypes != null) {
			for (i = 0; i < excludeItems.length; i++) {
				//----- add icon to image list
				if ("oracle_sysman_group".equalsIgnoreCase(excludeTypes[i])) {
					tempSourceVector1.addElement("oracle_sysman_group");
					destImageVector.addElement(getImageGroup());

					m_groupTargets = true;
				} else {
					tempSourceVector1
							.addElement("oracle_sysman_database");
					destImageVector.addElement(getImageDatabase());
				}
			}
		}

		//--- copy everything into the final array
		int targetsSize = tempTargets.size();
		// Sized from tempTargets so it holds exactly the non-excluded names, 0 length if all are
		// excluded.
		allDbNames = new String[targetsSize];
		for (i = 0; i < targetsSize; i++)
			allDbNames[i] = (String) tempTargets.elementAt(i);

		//---- copy all icon images to this class list
		m_sourceImages = new Image[sourceImageVector.size()];
		sourceImageVector.copyInto(m_sourceImages);

		m_destImages = new Image[destImageVector.size()];
		destImageVector.copyInto(m_destImages);

		m_sourceOtherData = new String[tempSourceVector2.size()];
		tempSourceVector2.copyInto(m_sourceOtherData);

		m_destinationOtherData = new String[tempSourceVector1.size()];
		tempSourceVector1.copyInto(m_destinationOtherData);

	} catch (InitException e) {
		VxxtTRACE
				.out("Exception: VtoDatabaseShuttlePanel.getDatabaseItems: init exception");
		VxxtTRACE.stackTrace(e);
	} catch (InternalException e) {
		VxxtTRACE
				.out("Exception: VtoDatabaseShuttlePanel.getDatabaseItems: internal exception");
		VxxtTRACE.stackTrace(e);
	}

	return allDbNames;
}

/**
* retrieve the OMS client connection from the calling wizard or calling class and return it to this page
*/
public abstract EMClient getClientComponent();

/**
* returns the default selected targets i.e, targets already selected before moving the property Page
*/
protected String[] getDestTargets() throws VboInsufficientInitException {
	String targetsToExclude[] = null;
	// Uses the same job object targets as getExcludeItems, so what starts out selected is exactly
	// what is left out of the available list.
	targetsToExclude = _obj.getTargets();

	return targetsToExclude;
}

/**
* get final selected list of items
*/
public String[] getDestinationItems() {
	return (m_shuttlePanel != null ? m_shuttlePanel.getDestinationItems()
			: null);
}

/**
* get the list of other data items for the items in the destiantion list
*/
public String[] getDestinationOtherItems() {
	return (m_shuttlePanel != null ? m_shuttlePanel
			.getDestinationOtherItems() : null);
}

/**
* returns the targets to leave out of the available list, i.e. the targets already selected
*/
protected String[] getExcludeItems() throws VboInsufficientInitException {
	String targetsToExclude[] = null;
	targetsToExclude = _obj.getTargets();

	return targetsToExclude;
}

/**
* returns the types of the targets to leave out of the available list
*/
protected String[] getExcludeTypes() throws VboInsufficientInitException {
	String targetTypesToExclude[] = null;
	targetTypesToExclude = _obj.getTargetTypes();

	return targetTypesToExclude;
}

/**
* get  the icon for this page
*/
public abstract Image getImage();

/**
* get  the database icon for database selector
*/
public abstract Image getImageDatabase();

/**
* get the group icon for database selector
*/
public abstract Image getImageGroup();

/**
* return the initial instruction text
*/
protected String getIntroText() {
	String msg = "";

	//----- get text from message dictionary
	if (m_msgBundle != null)
		msg = m_msgBundle.getMessage("3901", false);

	return msg;
}

/**
* get the underlying wizard job object
*/
protected VboObject getObject() {
	return _obj;
}

/**
* return the title of the page to use in the propertyPage page list
*/
public String getTitle() {
	String title = "";

	//----- get text from message dictionary
	if (m_msgBundle != null)
		title = m_msgBundle.getMessage("3900", false);

	return title;
}

/**
* This is called upon selection of this page to give us a chance to initialize
* ourselves with respect to the wizard flow.
*/
protected void initializePage() {
	try {
		((VboObject) _obj).init(1);
		
	} catch (VboInitFailureException e) {
		VxxtTRACE.out("VtoDBWizardDBSelPage.initializePage: VboInitFailureException: "
				+ e.reason, 15);

		// The alert is shown only when there is a non-empty reason; otherwise the failure is only
		// traced.
		if (e.reason != null && !e.reason.equals("")) {
			BufferedFrame frame = VtxWindowsUtil.getFrame(getContent());
			ExceptionAlert eAlert = new ExceptionAlert(frame, e, e.reason,
					0, 1);
			eAlert.runAlert();
		}
	}

	//----- Set the initial focus
	setInitialFocus();
}

/**
* Implementation of TwoDDataSourceListener interface 
*
*/
public void invalidateCells(TwoDDataSourceEvent e) { }

/**
* Implementation of TwoDDataSourceListener interface 
*
*/
public void invalidateColumns(TwoDDataSourceEvent e) { }

/**
* Implementation of TwoDDataSourceListener interface 
*
*/
public void invalidateRows(TwoDDataSourceEvent e) { }

/**
* Check if a given item exists in a list of items passed
*
* param aName the name of the item
* param aType the type of the item
* param excludeList list of items
* param excludeTypes list of the types of the items in the excludeList
* return true if the item exist in the passed list.
*/
private boolean isElement(String aName, String aType, String excludeList[],
		String excludeTypes[]) {
	// Comparison ignores case on both name and type; excludeTypes must be at least as long as
	// excludeList.
	int size, i;
	boolean found = false;

	// A null list on either side means nothing is excluded.
	if (excludeList != null && excludeTypes != null) {
		//----- search in list, if found return, else continue
		for (i = 0, size = excludeList.length; i < size; i++) {
			//----- if found,return true
			if (aName.equalsIgnoreCase(excludeList[i])
					&& aType.equalsIgnoreCase(excludeTypes[i])) {
				found = true;
				break;
			}
		} // end of for
	} // end if

	return found;
}

/**
* creates the wizard page
*/
protected void onCreatePage() {
	//----- create the title/pagePanel container
	Container titledPanel = createTitledPanel();

	// The titled panel must exist before the page panel is built around it.
	createPagePanel(getImage(), titledPanel);

	//----- create a container for this page's contents using gridbagLayout
	Container paneContainer = new EwtContainer();
	paneContainer.setLayout(gridbag);

	//----- add the container object to the titled panel
	titledPanel.add(paneContainer, "Center");

	//----- create and add this page's introductory description label
	LWComponent intro = createIntroLabel();

	//----- create layout constraints
	GridBagConstraints gbc = new GridBagConstraints();
	gbc.anchor = GridBagConstraints.NORTHWEST;
	gbc.fill = GridBagConstraints.HORIZONTAL;
	gbc.gridheight = 1;
	gbc.gridwidth = GridBagConstraints.REMAINDER;
	gbc.gridx = GridBagConstraints.RELATIVE;
	gbc.gridy = GridBagConstraints.RELATIVE;
	gbc.insets = new Insets(0, 0, 0, 0);
	gbc.ipadx = 0;
	gbc.ipady = 0;
	gbc.weightx = 1.0;
	gbc.weighty = 0.0;

	//----- add this to the container
	gridbag.setConstraints(intro, gbc);
	paneContainer.add(intro);

	// Initialisation must run before reading targets, since the getters can throw
	// VboInsufficientInitException.
	try {
		((VboObject) _obj).init(1);

		String destinationItems[];
		String excludeItems[];
		String excludeTypes[];
		String availableItems[];

		destinationItems = getDestTargets();
		excludeItems = getExcludeItems();
		excludeTypes = getExcludeTypes();
		// Fills m_sourceImages, m_destImages and the type arrays as a side effect, so it must run
		// before the shuttle panel is built from them.
		availableItems = getAvailableDatabaseItems(getClientComponent(),
				excludeItems, excludeTypes);

		m_shuttlePanel = new VtoDatabaseShuttlePanel(m_sourceImages,
				m_destImages, availableItems, destinationItems,
				m_sourceOtherData, m_destinationOtherData);
		
	} catch (VboInitFailureException e) {
		VxxtTRACE.out("VtoDBWizardDBSelPage.onCreatePage: VboInitFailureException: "
				+ e.reason, 15);

		if (e.reason != null && !e.reason.equals("")) {
			BufferedFrame frame = VtxWindowsUtil.getFrame(getContent());
			ExceptionAlert eAlert = new ExceptionAlert(frame, e, e.reason,
					0, 1);
			eAlert.runAlert();
		}
	} catch (VboInsufficientInitException e) {
		VxxtTRACE.out("VtoDBWizardDBSelPage.onCreatePage: InsufficientInitException"
				+ e.necessaryInit, 15);
		BufferedFrame frame = VtxWindowsUtil.getFrame(getContent());
		if (e.necessaryInit > 0) {
			//----- register the required data
			Object reqData[] = new Object[1];
			reqData[0] = new Integer(e.necessaryInit);
			String reason = m_msgBundle.getMessage("2013", true, reqData);
			ExceptionAlert eAlert = new ExceptionAlert(frame, e, reason,
					0, 1);
			eAlert.runAlert();
		}
	}
	//---- add this control now
	gbc.fill = GridBagConstraints.BOTH;
	gbc.weighty = 1.0;
	// If creation failed above, m_shuttlePanel is still null here and is not added.
	if (m_shuttlePanel != null) {
		gridbag.setConstraints(m_shuttlePanel, gbc);
		paneContainer.add(m_shuttlePanel);
	}

	// Listening to the destination list lets row changes drive the Finish state.
	if (m_shuttlePanel != null)
		m_shuttlePanel.addDestDataSourceListener(this);
}

public void onPreviousPage() {
	//---- get the current wizard
	Wizard w = getWizard();

	//----- don't do anything 
	if (w == null)
		return;

	String items[] = null;
	items = getDestinationItems();

	//---- check whether there is something selected in the destination list
	if (items == null || items.length == 0) {
		w.setMustFinish(true);

		if (w instanceof VtoDynamicWizard)
			((VtoDynamicWizard) w).setMustFinishPageIndex(getIndex());
	} else {
		//--- enable only if MustWizFinish flag says so
		if (!m_mustWizFinish) {
			w.setMustFinish(false);

			if (w instanceof VtoDynamicWizard) {
				((VtoDynamicWizard) w).setMustFinishPageIndex(-1);
			}

		}
	}
}

/**
* called when the page become active. Useful for fixing the runFinish state on the wizard.
*/
public void onSetActive() {
	super.onSetActive();

	//----- ensure focus
	setInitialFocus();

	// get the hold of the passed in mustFinishFlag
	m_mustWizFinish = ((Wizard) getWizard()).getMustFinish();
}

/**
* Implementation of TwoDDataSourceListener interface 
*
*/
public void rowsAdded(TwoDDataSourceEvent e) {
	//---- check whether that the destination list was the one that changed
	if (m_shuttlePanel != null && m_shuttlePanel.isDestDataSourceEvent(e))
		setWizFinishState(e);
}

/**
* Implementation of TwoDDataSourceListener interface 
*
*/
public void rowsRemoved(TwoDDataSourceEvent e) {
	//---- check whether that the destination list was the one that changed
	if (m_shuttlePanel != null && m_shuttlePanel.isDestDataSourceEvent(e))
		setWizFinishState(e);
}

/**
* set the initial focus on the first field
*/
public void setInitialFocus() {
	//----- set the focus
	if (m_shuttlePanel != null)
		((Component) m_shuttlePanel).requestFocus();
}

/**
* Sets this wizard's underlying object, narrowed to a VboDBJobObject.
* 
* @param targetJobObject The object to set.
*/

public void setObject(VboObject targetJobObject) {
	this._obj = VboDBJobObjectHelper.narrow(targetJobObject);
}

/**
* set the correct wizFinish state on the wizard according to whether or not destination list has items.
*/
private void setWizFinishState(TwoDDataSourceEvent e) {
	if (e != null) {
		int count = 0;

		//----- make sure that there are target to run the job on
		ArrayTwoDDataSource destDS = (ArrayTwoDDataSource) e
				.getTwoDDataSource();

		// A missing data source counts as zero rows, which forces finishing.
		if (destDS != null)
			count = destDS.getRowCount();

		//---- enable/disable the finished button appropriately
		if (count == 0)
			((Wizard) getWizard()).setMustFinish(true);
		else {
			if (!m_mustWizFinish)
				((Wizard) getWizard()).setMustFinish(false);
		}
	}
}

/**
* perform validation when user leaves this page by going Next.
*/
public void wizardValidatePage(WizardEvent w) {
	if (_obj == null)
		return;

	try {
		String destTargets[] = getDestinationItems();
		String destTargetsOthers[] = getDestinationOtherItems();

		// Expansion happens before the empty check, so with nothing selected it may still receive
		// null arrays.
		String finalDatabaseList[] = getAllTargetsOfTypeDatabase(
				destTargets, destTargetsOthers);

		//---- verify if the user selected any targets ?
		if (destTargets == null || destTargets.length == 0) {
			BufferedFrame frame = VtxWindowsUtil.getFrame(getContent());

			AppAlert errorAlert = new AppAlert(frame, 0, 1);
			errorAlert.setMessage(m_msgBundle
					.getMessage("3903", false));

			WindowUtils.centerWindow(errorAlert, frame);
			errorAlert.runAlert();
			VtxWindowsUtil.setCursor(java.awt.Cursor.DEFAULT_CURSOR, frame);

			//--- stay on this page
			((Cancelable) w).cancel();

			return;
		}

		// Types are set before targets so the two parallel arrays stay index-aligned in the job
		// object.
		_obj.setTargetTypes(destTargetsOthers);
		_obj.setTargets(destTargets);
		// This holds the group-expanded list of databases, separate from the raw selection in
		// setTargets.
		_obj.setAllTargetsOfTypeDatabase(finalDatabaseList);
	} catch (VboInsufficientInitException e) {
		VxxtTRACE
				.out(
						"VtoDBWizardDBSelPage.wizardValidatePage: InsufficientInitException"
								+ e.necessaryInit, 15);

		BufferedFrame frame = VtxWindowsUtil.getFrame(getContent());
		if (e.necessaryInit > 0) {
			//----- register the required data
			Object reqData[] = new Object[1];
			reqData[0] = new Integer(e.necessaryInit);
			String reason = m_msgBundle.getMessage("2013", true, reqData);
			ExceptionAlert eAlert = new ExceptionAlert(frame, e, reason,
					0, 1);
			eAlert.runAlert();
		}
	}
}

//----- private data

private static MessageBundle m_msgBundle = new MessageBundle(
		"Vto");

private VboDBJobObject _obj;

//----- our reference to the wizard object
private VtoDBWizardObject vtoObj;

//----- our layout control area
private GridBagLayout gridbag = new GridBagLayout();

private ImageBundle m_imgBundle = null;

//----- shuttle panel containing shuttle list
protected VtoDatabaseShuttlePanel m_shuttlePanel = null;

protected Image m_sourceImages[] = null;

protected Image m_destImages[] = null;

//------ String Lists holding the type of the targets which are in source ,
// destination lists
protected String m_sourceOtherData[] = null;

protected String m_destinationOtherData[] = null;

//----- A flag to hold whether a group is among the listed targets
private boolean m_groupTargets = false;

//---- A flag to indicate wether Wizard must finish/still display Next button
//&& Finish.
private boolean m_mustWizFinish = true;
}
