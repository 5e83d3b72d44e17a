package oracle.sysman.vtcConsole.vtcx;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.StringTokenizer;

import oracle.ewt.EwtContainer;
import oracle.ewt.dTree.DTree;
import oracle.ewt.dTree.DTreeActivateListener;
import oracle.ewt.dTree.DTreeItem;
import oracle.ewt.dTree.DTreeItemEvent;
import oracle.ewt.dTree.DTreeMultipleSelection;
import oracle.ewt.dTree.DTreeSelection;
import oracle.ewt.dTree.DTreeSelectionEvent;
import oracle.ewt.dTree.DTreeSelectionListener;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.sysman.emSDK.client.consoleIntegration.DisplayDriver;
import oracle.sysman.emSDK.client.guiComponent.selection.Selection;
import oracle.sysman.emSDK.client.omsClient.EMClientRegistry;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.emSDK.common.registry.TaskDefinition;
import oracle.sysman.emSDK.common.registry.TestDefinition;
import oracle.sysman.vtx.VtxGBPanel;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * This class represents the drawer component which allows the user to choose to
 * run a test or job
 * 
 */
public class VtcxTasksSource extends EwtContainer implements
		VtcxDataSelectionInterface, DTreeSelectionListener,
		DTreeActivateListener, ItemListener {

	public static MessageBundle msgFile = oracle.sysman.emSDK.common.nls.MessageBundle
			.getMessageBundle("Vtc");

	/**
	 * the tree component
	 */
	private DTree m_tree = new DTree();

	/**
	 * regristered selection listeners
	 */
	private java.util.Vector selectComponentListeners = new java.util.Vector();

	/**
	 * flag indicating this object is fully initialized
	 */
	private boolean initialized = false;

	/**
	 * root node
	 */
	private VtcxTaskTreeParent root = null; // not calling super.setRoot so we

	// can check to see if it is
	// <code>null</code> or not

	/**
	 * whether the full (advanced) task list is displayed or only the basic one
	 */
	private boolean fullFlag = false;

	/**
	 * temporary array used
	 */
	private String[] tmpArray = null;

	private VtcxClient m_client = null;

	private static java.util.Hashtable m_allFolders = null;
	private static java.util.Hashtable m_folderNLSNames = null;
	private DTreeSelection m_selection = null;
	private boolean selectionReset = false;
	private VtcxCommonTaskDefinitionObject[] commonObjs = null;
	private GridBagLayout m_layout;
	private Selection[] m_data = null;
	private String m_selectedTarget = null;
	private String m_selectedTargetVxxType = null;
	private String m_nodeTarget = null;

	private VtxGBPanel m_modePanel = null;
	private LWCheckboxGroup listMode = null;
	private LWCheckbox fullMode = null;
	private LWCheckbox basicMode = null;

	private final static String BASIC = "0";
	private final static String ADVANCED = "1";

	private final static String folderSeparator = "/";
	private final static String taskNameSeparator = "/";

	private final static String DISPLAY_LEVELS = "TASKS.ENHANCED_DISPLAY";

	private EMClientRegistry m_clientRegistry = null;

	/**
	 * constructor
	 */
	public VtcxTasksSource(EMClientRegistry client) {
		createControls();
		m_clientRegistry = client;
	}

	/**
	 * constructor
	 */
	public VtcxTasksSource(EMClientRegistry client, VtcxClient vtcxClient) {
		this(client);
		m_client = vtcxClient;
	}

	/**
	 * adds a component w/the specified constraints to the grid bag layout
	 */
	public void add(java.awt.Component c, int gridx, int gridy,
			int gridwidth, int gridheight, int fill, int anchor,
			double weightx, double weighty, int top, int left, int bottom,
			int right, int padx, int pady) {
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.gridx = gridx;
		gbc.gridy = gridy;
		gbc.gridwidth = gridwidth;
		gbc.gridheight = gridheight;
		gbc.fill = fill;
		gbc.anchor = anchor;
		gbc.weightx = weightx;
		gbc.weighty = weighty;
		// Insets are only set when the four margins add up to more than zero. Otherwise the
		// constraints keep their default zero insets.
		if ((top + bottom + left + right) > 0)
			gbc.insets = new Insets(top, left, bottom, right);
		gbc.ipadx = padx;
		gbc.ipady = pady;
		m_layout.setConstraints(c, gbc);
		add(c);
	}

	/**
	 * o.a.c.e.ewt.GenericContainer
	 */
	public void addDoubleClickListener(ActionListener listener) {
		selectComponentListeners.addElement(listener);
	}

	/**
	 * draw the UI
	 */
	private void createControls() {
		m_layout = new GridBagLayout();
		this.setLayout(m_layout);
		fullFlag = false; // start initially as basic display

		m_tree.setToolTipValue(new VtcxTaskTreeToolTipClient());

		m_selection = new DTreeMultipleSelection();
		m_tree.setSelection(m_selection);
		m_tree.addSelectionListener((DTreeSelectionListener) this);
		m_tree.addActivateListener((DTreeActivateListener) this);
		ScrollBox sBox = new ScrollBox(m_tree);

		// by default, don't display the Task Selection mode
		boolean doShow = false;
		try {
			// True only when the system property is set to "true" (case ignored). If reading it
			// raises a SecurityException, the mode panel stays hidden.
			doShow = Boolean.getBoolean(DISPLAY_LEVELS);
		} catch (SecurityException e) {
		}

		if (doShow) {
			String fullString = new String(msgFile.getMessage(
					"8212", false));

			String basicString = new String(msgFile.getMessage(
					"8211", false));

			listMode = new LWCheckboxGroup();

			fullMode = new LWCheckbox(fullString, false, listMode);
			basicMode = new LWCheckbox(basicString, true, listMode);

			m_modePanel = new VtxGBPanel();
			m_modePanel
					.add(basicMode, 0, 0, 1, 1, GridBagConstraints.NONE,
							GridBagConstraints.NORTHWEST, 0, 0, 0, 0, 0, 0, 0, 0);
			m_modePanel
					.add(fullMode, 0, 1, 1, 1, GridBagConstraints.NONE,
							GridBagConstraints.NORTHWEST, 0, 0, 0, 0, 0, 0, 0, 0);
			add(m_modePanel, 0, 0, 1, 1, GridBagConstraints.NONE,
					GridBagConstraints.NORTHWEST, 0, 0, 0, 0, 0, 0, 0, 0);

			fullMode.addItemListener(this);
			basicMode.addItemListener(this);
		}

		// The tree goes in row 1, under the optional mode panel in row 0. Its weights of 1 give it
		// all the extra space.
		add(sBox, 0, 1, 1, 1, GridBagConstraints.BOTH, GridBagConstraints.CENTER, 1, 1, 0, 0, 0,
				0, 0, 0);
	}

	/**
	 * o.a.c.e.ewt.dTree.DTreeActivateListener
	 */
	public void dTreeItemActivate(DTreeItemEvent e) {
		// Each registered listener, in registration order, gets a new event whose source is this
		// container, with id 0 and a null command. A listener added twice is called twice.
		for (int i = 0; i < selectComponentListeners.size(); i++) {
			((ActionListener) selectComponentListeners.elementAt(i))
					.actionPerformed(new ActionEvent(
							VtcxTasksSource.this,
							0, null));
		}

	}

	/**
	 * o.a.c.e.ewt.dTree.DTreeSelectionListener
	 */
	public void dTreeSelectionChanged(DTreeSelectionEvent e) {

		// Compares the old and new selections by identity and takes the first item in the new
		// ranges that was not already selected. Only that item is checked, so a parent picked
		// alongside several other new items may be missed.
		DTreeItem[] oldRange = e.getOldSelectionRanges().getItems();
		DTreeItem[] newRange = e.getNewSelectionRanges().getItems();

		DTreeItem newSelection = null;
		for (int i = 0; i < newRange.length; i++) {
			boolean wasSelected = false;
			for (int j = 0; j < oldRange.length; j++) {
				if (oldRange[j] == newRange[i]) {
					wasSelected = true;
					break;
				}
			}

			if (!wasSelected) {
				newSelection = newRange[i];
				break;
			}
		}

		// Only a folder node triggers this branch; a newly selected leaf leaves the selection as
		// the tree set it.
		if (newSelection instanceof VtcxTaskTreeParent) {
			// don't allow the choosing of parent objects
			m_selection.selectItem(newSelection);
			selectionReset = true;
		}

	}

	/**
	 * o.a.c.e.ewt.dTree.DTreeSelectionListener
	 */
	public void dTreeSelectionChanging(DTreeSelectionEvent e) {
	}

	public void dataSelected(Selection[] selection) {
		if (m_client != null && selection != null && selection.length > 0) {
			m_client.setObjModified();
		}
	}

	public java.awt.Component getAccessibleComponent() {
		return m_tree;
	}

	public DTree getDTree() {
		return this.m_tree;
	}

	/**
	 * o.a.c.e.ewt.GenericContainer
	 */
	public Object getDoubleClickedComponent() {
		return this;
	}

	/**
	 * @param target
	 * @param foldername
	 * @return String[]
	 */
	private String[] getFolderArray(String[] target, String foldername) {

		int count = 0;
		StringTokenizer tokens = null;

		if (foldername != null) {
			tokens = new StringTokenizer(foldername, folderSeparator);
			count = tokens.countTokens();
		}
		// One slot for the target node plus one per folder token. For example, "A/B" gives three
		// entries: the target, then "A", then "B". StringTokenizer skips empty tokens, so "A//B"
		// gives the same three. A null folder gives only the target entry.
		String[] folders = new String[count + 1];
		boolean isDBApplication = true;

		// The first slot is the selected target only if one of the test's targets matches the
		// selected type (ignoring case). Otherwise it is the node target string.
		for (int i = 0; i < target.length; i++) {
			if (target[i].equalsIgnoreCase(m_selectedTargetVxxType)) {
				isDBApplication = false;
				break;
			}
		}

		if (isDBApplication) {
			folders[0] = m_nodeTarget;
		} else { // members of a group
			folders[0] = m_selectedTarget;
		}

		if (folders.length > 1) {
			for (int i = 1; i < folders.length; i++) {
				folders[i] = tokens.nextToken();
			}
		} else {
			return folders;
		}

		return folders;
	}

	/**
	 * changes the variable name (which is meant for internal use) to the
	 * displayable folder name
	 */
	private String getFolderDisplayName(String foldername) {
		String disp_name = null;
		if (m_clientRegistry != null) {
			// The cache is static, so it is shared by every instance and lives as long as the
			// class. Only names resolved through a display class are stored. Plain names are
			// looked up in the registry again on each call.
			if (m_folderNLSNames == null)
				m_folderNLSNames = new java.util.Hashtable();

			disp_name = (String) m_folderNLSNames.get(foldername);
			if (disp_name == null) {
				try {
					String fdc = m_clientRegistry
							.getFolderDisplayClass(foldername);
					if (fdc != null) {
						DisplayDriver dd = (DisplayDriver) Class.forName(fdc)
								.newInstance();
						disp_name = dd.getLabel(foldername);
						m_folderNLSNames.put(foldername, disp_name);
					} else {
						disp_name = foldername;
					}

				} catch (ClassNotFoundException e) {
					VxxtTRACE.out("Class not found");
				} catch (InstantiationException ee) {
					VxxtTRACE.out("InstantiationException");
				} catch (IllegalAccessException eee) {
					VxxtTRACE.out("Illegal Access Exception");
				}
			}
		}
		if (disp_name == null)
			disp_name = foldername;
		return disp_name;
	}

	public Object getMultipleSelection() {
		return null;
	}

	/**
	 * return the list of listeners on this object
	 */
	java.util.Vector getSelectComponentListeners() {
		return selectComponentListeners;
	}

	public Selection[] getSelectedData() {
		DTreeItem[] items = m_selection.getSelectionRanges().getItems();
		java.util.Vector allItems = new java.util.Vector();

		for (int i = 0; i < items.length; i++)
			if ((items[i] instanceof VtcxTaskTreeParent) == false) { // don't
																		// count
																		// any
																		// parents
				allItems.addElement(items[i]);
			}

		// Returns null, not an empty array, when nothing or only folders are selected.
		if (allItems.size() == 0)
			return null;

		// Any non-empty result marks the client object as modified, even if the selection did not
		// change.
		if (m_client != null) {
			m_client.setObjModified();
		}

		Selection[] selections = new Selection[allItems.size()];

		for (int i = 0; i < allItems.size(); i++) {
			// Each selection wraps the task definition held by the chosen leaf.
			selections[i] = new Selection("JOB|EVENT", "TASK|TEST");
			VtcxTaskTreeChild child = (VtcxTaskTreeChild) allItems
					.elementAt(i);
			VtcxCommonTaskDefinitionObject selectedTask = (VtcxCommonTaskDefinitionObject) child
					.getData();
			selections[i].setData(selectedTask);
		}

		return selections;
	}

	/**
	 * @param dataArray
	 */
	public void init(Object[] dataArray) {

		// clear out the tree data
		m_data = (Selection[]) dataArray;
		// Clears the old root's children before a new root replaces it. On the first call, root is
		// still null and nothing is cleared.
		reInitControls();

		root = new VtcxTaskTreeParent("", null);

		m_tree.setRoot(root);

		// get the arrays of tasks that are in the wizard
		Selection[] selArray = (Selection[]) dataArray;
		if (selArray.length == 0)
			return;
		// get the selected target
		VtcxTaggedTaskObject tag = (VtcxTaggedTaskObject) selArray[0]
				.getData();

		// The first element supplies the selected target and its type for the whole tree.
		m_selectedTarget = tag.getTargetType();
		m_selectedTargetVxxType = tag.getVxxTargetType();

		commonObjs = new VtcxCommonTaskDefinitionObject[dataArray.length];

		// copy the data into a new array
		for (int i = 0; i < commonObjs.length; i++) {
			commonObjs[i] = ((VtcxTaggedTaskObject) selArray[i].getData())
					.getTaskDefinitionObject();
		}

		// first check if it is a test or a task

		if (dataArray.length > 0) {
			// The kind of the first definition decides how every element is treated. Each populate
			// loop casts all elements to that kind, so the data must not be mixed.
			if (commonObjs[0].getTask() instanceof TestDefinition) {
				populateEventTests(commonObjs);
			} else if (commonObjs[0].getTask() instanceof TaskDefinition) {
				populateJobTasks(commonObjs);
			} else {
				VxxtTRACE.out(this.getClass().getName()
						+ ": Undefined type");
			}
		}

		// expand the selected target
		DTreeItem tmpItem = root.getChild(m_selectedTarget);
		if (tmpItem != null) {
			tmpItem.setExpanded(true);
		}

	}

	private void insertData(Selection[] dataArray) {
	}

	/**
	 * switches between the basic and the full display and rebuilds the tree
	 */
	public void itemStateChanged(ItemEvent e) {
		// check to see what button was hit
		if (e.getItem() == fullMode) {
			fullFlag = true;
		} else {
			fullFlag = false;
		}
		// reset the tree

		init(m_data);

	}

	/**
	 * @param dataArray
	 */
	private void populateEventTests(VtcxCommonTaskDefinitionObject[] dataArray) {

		if (dataArray == null)
			return;

		for (int i = 0; i < dataArray.length; i++) {
			TestDefinition test = (TestDefinition) dataArray[i].getTask();
			String selLevel = test.getLevel();

			if (selLevel == null)
				selLevel = BASIC;

			// A test with no level counts as basic. Advanced tests are added only while the full
			// display is chosen.
			if (selLevel.equals(BASIC)
					|| (selLevel.equals(ADVANCED) && fullFlag)) {

				tmpArray = getFolderArray(test.getTargets(), test
						.getFolder());

				// add in the folder descriptions into the tree structure, if
				// necessary
				VtcxTaskTreeParent tmpParent = root;
				VtcxTaskTreeParent tmpParent2 = null;
				VtcxTaskTreeChild vttc = null;
				String tmpString = null;
				if (tmpArray != null) {
					for (int index = 0; index < tmpArray.length; index++) {

						tmpString = getFolderDisplayName(tmpArray[index]);
						// Each folder name on the path is reused if it is already a child;
						// otherwise it is created in alphabetical order. Tests that share a path
						// therefore share folders.
						if (tmpParent.isChild(tmpString) == false) {
							tmpParent2 = new VtcxTaskTreeParent(
									tmpString, null);
							tmpParent.addItemAlphabetically(tmpParent2);
							tmpParent = tmpParent2;
						} else { // already present in tree
							tmpParent = (VtcxTaskTreeParent) tmpParent
									.getChild(tmpString);
						}
					} // end the for loop
				}

				// now insert the leaf
				vttc = new VtcxTaskTreeChild(
						commonObjs[i].getNlsDisplayName(),
						commonObjs[i].getIcon(), commonObjs[i]);
				tmpParent.addItemAtLeaf(vttc);

			}		
		} // end main for loop
	}

	/**
	 * @param dataArray
	 */
	private void populateJobTasks(VtcxCommonTaskDefinitionObject[] dataArray) {

		// remove the panel with the mode display, if present
		if (m_modePanel != null) {
			this.remove(m_modePanel);
		}

		if (dataArray == null)
			return;

		for (int i = 0; i < dataArray.length; i++) {
			TaskDefinition task = (TaskDefinition) dataArray[i].getTask();
			tmpArray = getFolderArray(task.getTargets(), task.getFolder());

			// add in the folder descriptions into the tree structure,
			// if necessary
			VtcxTaskTreeParent tmpParent = root;
			VtcxTaskTreeParent tmpParent2 = null;
			VtcxTaskTreeChild vttc = null;
			String tmpString = null;
			if (tmpArray != null) {
				for (int index = 0; index < tmpArray.length; index++) {
					tmpString = getFolderDisplayName(tmpArray[index]);
					if (tmpParent.isChild(tmpString) == false) {
						tmpParent2 = new VtcxTaskTreeParent(
								tmpString, null);
						tmpParent.addItemAlphabetically(tmpParent2);
						tmpParent = tmpParent2;
					} else { // already present in tree
						tmpParent = (VtcxTaskTreeParent) tmpParent
								.getChild(tmpString);
					}
				} // end the for loop
			}

			// now insert the leaf
			vttc = new VtcxTaskTreeChild(
					commonObjs[i].getNlsDisplayName(),
					commonObjs[i].getIcon(), commonObjs[i]);
			tmpParent.addItemAtLeaf(vttc);

		} // end main for loop
	}

	/**
	 * remove all items below the root node
	 */
	private void reInitControls() {
		if (root == null)
			return;

		// remove the old items
		root.removeItems(0, root.getItemCount());
	}

	/**
	 * o.a.c.e.ewt.GenericContainer
	 */
	public boolean removeDoubleClickListener(ActionListener l) {
		// Removes only the first matching registration.
		return selectComponentListeners.removeElement(l);
	}

	/**
	 * o.a.c.e.ewt.GenericContainer
	 */
	public void setEnabled(boolean en) {
		super.setEnabled(en);
		m_tree.setEnabled(en);
	}

	/**
	 * @param string
	 */
	public void setNodeTargetDisplayString(String string) {
		m_nodeTarget = string;
	}

}
