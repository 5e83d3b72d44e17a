/*
 * Builds and drives one property page for a load object, letting the user set its bad, discard and
 * log file names and, for a PARALLEL_DIRECT load, a database datafile. onCreatePage builds four
 * rows, each a checkbox that enables a field, and registers the page as listener on them.
 * initializePage fills the rows from the object afterwards, so onCreatePage must run first.
 * Checkbox, text, selection and focus events then write values back to the object at once, with an
 * empty string while a box is unchecked. Leaving a checked field empty raises an alert.
 */
package oracle.sysman.vto.vton;

import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Window;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.comboBox.ComboBox;
import oracle.ewt.lwAWT.AbstractButton;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWCommonText;
import oracle.ewt.lwAWT.lwText.LWTextComponent;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbon.VbonLoad;
import oracle.sysman.vbo.vbon.VbonLoadHelper;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStringResultSet;
import oracle.sysman.vto.VtoDBPropertyPage;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Acts as the item, text, focus and component listener for all of its own controls, so each
 * handler tells the sources apart by comparing the event source with the control fields.
 */
public class VtonLoadAdvOptionsOptionalFilesPage extends VtoDBPropertyPage implements FocusListener, ItemListener,
		TextListener, ComponentListener {

    /**
     * Shared by every instance; supplies the page title and all labels and alert messages by key.
     */
    private static MessageBundle m_msgBundle = MessageBundle
			.getMessageBundle("Vton");

    /**
     * Load object that every handler reads from and writes to; set by a constructor or by
     * setObject and returned by getObject.
     */
    private VbonLoad _obj;
    private VtonLoadAdvOptions clientObj;
    /**
     * Supplies the SQL text by key; getAvailableDatabaseFiles uses the "isDBA" and
     * "DatafileNamesList" entries.
     */
    private VtonLoadSQLList m_sqlList = new VtonLoadSQLList();

    /**
     * Created lazily by getImgBundle.
     */
    private ImageBundle m_imgBundle;
    private boolean m_keydown = false;

    /**
     * When false, initializePage calls setEditable(false) after loading the values.
     */
    private boolean m_editable = true;

    /**
     * One layout instance set on the page and on every inner panel; addComponent stores each
     * child's constraints in it.
     */
    private GridBagLayout gbl = new GridBagLayout();

    /**
     * Each checkbox turns its row on or off: when unchecked, the matching field is disabled and
     * the object gets an empty string for that setting.
     */
    private LWCheckbox m_destroyNoCheckbox = null;
    private LWCheckbox m_destroyYesCheckbox = null;

    private LWCheckbox m_ignoreNoCheckbox = null;
    private LWCheckbox m_ignoreYesCheckbox = null;

    private LWCheckbox m_skipIndexesNoCheckbox = null;
    private LWCheckbox m_skipIndexesYesCheckbox = null;

    private LWCheckbox m_badFileCheckbox = null;
    private LWCheckbox m_discardFileCheckbox = null;
    private LWCheckbox m_logFileCheckbox = null;
    private LWCheckbox m_datafileCheckbox = null;

    private LWLabel m_badFileLabel = null;
    private LWLabel m_discardFileLabel = null;
    private LWLabel m_logLabel = null;
    private LWLabel m_datafileLabel = null;

    /**
     * Fields hold the file names, and their text is kept while unchecked, so checking the box
     * again writes the old name back.
     */
    private LWTextField m_badFileField = null;
    private LWTextField m_discardFileField = null;
    private LWTextField m_logFileField = null;
    /**
     * Editable combo box; its list holds either the datafile names from the database query or the
     * single stored file.
     */
    private ComboBox m_datafileField = null;

    /**
     * Takes its title from the message bundle; leaves the page editable and without a parent
     * options object.
     */
    public VtonLoadAdvOptionsOptionalFilesPage(VbonLoad obj) {
		super(m_msgBundle.getMessage("3789", false));
		this._obj = obj;
	}

	public VtonLoadAdvOptionsOptionalFilesPage(VbonLoad obj,
			VtonLoadAdvOptions objParent) {
		super(m_msgBundle.getMessage("3789", false));

		this._obj = obj;
		clientObj = objParent;
	}

	/**
	 * Same as the two-argument form, but editable=false makes initializePage lock the controls.
	 */
	public VtonLoadAdvOptionsOptionalFilesPage(VbonLoad obj,
			VtonLoadAdvOptions objParent, boolean editable) {
		super(m_msgBundle.getMessage("3789", false));

		this._obj = obj;
		clientObj = objParent;

		m_editable = editable;

	}

    //  ---------------------------------------------------------------------------
    //  METHOD:
    //  _debug
    //  DESCRIPTION:
    //  Prints the string passed as an argument to the trace.
    //  This method is for debugging purpose.
    //  ---------------------------------------------------------------------------

    private void _debug(String traceString) {
		VxxtTRACE.out(traceString);
	}

    //----------------------------------------------------------------------------
    //  METHOD:
    //  addComponent
    //  DESCRIPTION:
    //  Method to add the given component to the container using the specified
    //  gridbag constraint.
    //----------------------------------------------------------------------------

    private void addComponent(Container container, Component component, int anchor, int fill,
			int gridheight, int gridwidth, int gridx, int gridy, Insets insets,
			int ipadx, int ipady, double weightx, double weighty) {

    	// The cast needs the container to already use a GridBagLayout, so each panel gets
    	// setLayout before its first addComponent. Callers pass -1 for gridx and gridy, which is
    	// GridBagConstraints.RELATIVE, and 0 for gridwidth, which is REMAINDER and ends the row; a
    	// label with width 1 followed by a field with width 0 shares one row.
    	GridBagLayout gb = (GridBagLayout) container.getLayout();
		GridBagConstraints c = new GridBagConstraints();

		c.anchor = anchor;
		c.fill = fill;
		c.gridheight = gridheight;
		c.gridwidth = gridwidth;
		c.gridx = gridx;
		c.gridy = gridy;
		c.insets = insets;
		c.ipadx = ipadx;
		c.ipady = ipady;
		c.weightx = weightx;
		c.weighty = weighty;

		gb.setConstraints(component, c);

		container.add(component);
	}

    //----------------------------------------------------------------------------
    //Methods from interface ComponentListener Starts
    //----------------------------------------------------------------------------

    public void componentHidden(ComponentEvent e) {
	}

    public void componentMoved(ComponentEvent e) {
	}

    public void componentResized(ComponentEvent e) {
	}

    /**
     * Each time the page is shown, focus returns to the first checkbox.
     */
    public void componentShown(ComponentEvent e) {
		setInitialFocus();
	}

    //----------------------------------------------------------------------------
    //Methods from interface ComponentListener Ends
    //----------------------------------------------------------------------------

    //----------------------------------------------------------------------------
    //Methods from FocusListener Starts
    //----------------------------------------------------------------------------

    public void focusGained(FocusEvent event) {
	}

    /**
     * Only the three text fields and the datafile combo trigger validation; focus loss on other
     * components is ignored.
     */
    public void focusLost(FocusEvent event) {
		if (event.getComponent() == m_badFileField) {
			onLostFocusBadFileField();
		} else if (event.getComponent() == m_discardFileField) {
			onLostFocusDiscardFileField();
		} else if (event.getComponent() == m_logFileField) {
			onLostFocusLogFileField();
		} else if (event.getComponent() == m_datafileField) {
			onLostFocusDatafileField();
		}
	}

    //----------------------------------------------------------------------------
    //Methods from FocusListener Ends
    //----------------------------------------------------------------------------

    private String[] getAvailableDatabaseFiles() {
		// Returns null when the user lacks the DBA check rows or a query fails, an empty array
		// when the second query returns no rows, and otherwise the first column of each row in
		// query order.
		String[] availableSchemas = null;

		boolean dbaPrivileges = false;

		try {
			VdbStringResultSet vsrs = doSQLQuery(m_sqlList.getSQLItem("isDBA"));
			VdbStringResultSet vsrs2;

			int vsrs_numrows = vsrs.getNumRows();

			// Any row at all from the "isDBA" query counts as having DBA privileges; the row
			// content is not read.
			if ((vsrs != null) && (vsrs_numrows > 0)) {
				dbaPrivileges = true;
			}

			if (dbaPrivileges) {
				vsrs2 = doSQLQuery(m_sqlList.getSQLItem("DatafileNamesList"));

				int vsrs2_numrows = vsrs2.getNumRows();

				// Array is sized from the row count, so with 3 rows it gets indices 0 to 2, each
				// filled from column 0.
				availableSchemas = new String[vsrs2_numrows];

				for (int i = 0; i < vsrs2_numrows; i++) {
					availableSchemas[i] = vsrs2.getItem(i, 0);
				}
			}
		} catch (VdbLostConnectionException e) {
			VxxtTRACE
					.out("Exception: "
							+ "VtonImportWizardUserMappingPage.getAvailableSchemas(): "
							+ e.reason);
			e.printStackTrace();
		} catch (VdbSQLException e) {
			VxxtTRACE
					.out("Exception: "
							+ "VtonImportWizardUserMappingPage.getAvailableSchemas(): "
							+ e.reason);
			e.printStackTrace();
		}

		// Database errors are only traced and printed, and the caller falls through with null.
		return availableSchemas;
	}

    /**
     * Builds the image bundle on first call and returns the same one afterwards.
     */
    private ImageBundle getImgBundle() {
		if (m_imgBundle == null) {
			m_imgBundle = new ImageBundle(this.getImageLoader(),
					"Vton");
		}

		return m_imgBundle;
	}

    protected VboObject getObject() {
		return _obj;
	}

    protected void initializePage() {
		// With no object set, the controls keep their construction state and focus is not set.
		if (this._obj == null) {
			return;
		}

		try {
			// Read before init so the branch further down can tell a new load from an existing
			// one.
			boolean isCreating = ((ServerObject) (_obj)).isCreating();

			this._obj.init(1);

			//Optional file information/display

			String defaultText = "";
			String controlFile = _obj.getControlFile();
			// Default names come from the control file with its last extension removed:
			// "orders.ctl" gives "orders" and then "orders.BAD"; "a.b.ctl" gives "a.b"; a name
			// with no period is used whole.
			String fileNameWOExtension = controlFile;
			int periodPlace = controlFile.lastIndexOf(".");
			if (periodPlace != -1) {
				fileNameWOExtension = controlFile.substring(0, periodPlace);
			}

			String value = _obj.getBadFile();
			// Null and empty both mean the option is off: the box is cleared, the field shows the
			// derived default and is disabled.
			boolean nullValue = ((value == null) || (value.equals("")));

			m_badFileCheckbox.setState(!nullValue);
			if (!nullValue) {
				((LWTextComponent) m_badFileField).setText(value);
			} else {
				((LWTextComponent) m_badFileField)
						.setText(fileNameWOExtension + ".BAD");
			}
			((LWTextComponent) m_badFileField).setEnabled(!nullValue);

			value = _obj.getDiscardFile();
			nullValue = ((value == null) || (value.equals("")));

			m_discardFileCheckbox.setState(!nullValue);
			if (!nullValue) {
				((LWTextComponent) m_discardFileField).setText(value);
			} else {
				((LWTextComponent) m_discardFileField)
						.setText(fileNameWOExtension + ".DIS");
			}
			((LWTextComponent) m_discardFileField).setEnabled(!nullValue);

			value = _obj.getLogFile();
			nullValue = ((value == null) || (value.equals("")));

			m_logFileCheckbox.setState(!nullValue);
			if (!nullValue) {
				((LWTextComponent) m_logFileField).setText(value);
			} else {
				((LWTextComponent) m_logFileField)
						.setText(fileNameWOExtension + ".LOG");
			}
			((LWTextComponent) m_logFileField).setEnabled(!nullValue);

			// Starts empty so a non-PARALLEL_DIRECT or unset case has no list to load.
			String[] databaseFiles = new String[0];

			String loadtype = _obj.getLoadType();

			// For a new load the datafile option always starts unchecked; only a PARALLEL_DIRECT
			// load queries the database for choices, and that query may return null.
			if (isCreating) {
				if (loadtype.equalsIgnoreCase("PARALLEL_DIRECT")) {
					databaseFiles = getAvailableDatabaseFiles();
				}

				m_datafileCheckbox.setState(false);
				m_datafileField.setEnabled(false);
			} else {
				// For an existing load the list is just the stored file, and the box is checked
				// only when that file is set.
				value = _obj.getFile();
				nullValue = ((value == null) || (value.equals("")));

				if (!nullValue) {
					databaseFiles = new String[1];
					databaseFiles[0] = value;
				}

				m_datafileCheckbox.setState(!nullValue);
				m_datafileField.setEnabled(!nullValue);
			}

			// Any load type other than PARALLEL_DIRECT disables the datafile checkbox and leaves
			// the combo as it was.
			if (!loadtype.equalsIgnoreCase("PARALLEL_DIRECT")) {
				((LWComponent) m_datafileCheckbox).setEnabled(false);
			} else {
				// Clears old entries first so a repeat call does not add to an earlier list; a
				// null or empty result leaves the combo empty.
				m_datafileField.removeAll();

				if ((databaseFiles != null) && (databaseFiles.length != 0)) {
					m_datafileField.setItems(databaseFiles);
				}
			}

			this.setHelpBook("master");
			this.setHelpTopic("VtonLoadWizardAdvOptionsOptionalFilesPage");

			// Runs after the values are loaded, so read-only pages still show the stored names.
			if (m_editable == false) {
				setEditable(false);
			}

		} catch (VboInitFailureException e) {
			VxxtTRACE.out("Exception: "
					+ "VtonLoadAdvOptionsOptionalFilesPage.initializePage: "
					+ e.getMessage());
			e.printStackTrace();
		} catch (VboInsufficientInitException e) {
			VxxtTRACE.out("Exception: "
					+ "VtonLoadAdvOptionsOptionalFilesPage.initializePage: "
					+ e.getMessage());
			e.printStackTrace();
		}

		// Reached even after an init exception is traced, so focus is still set.
		setInitialFocus();
	}

    //----------------------------------------------------------------------------
    //Methods from ItemListener Starts
    //----------------------------------------------------------------------------

    public void itemStateChanged(ItemEvent event) {
		// Any item change marks the page modified before dispatch, even one from a control this
		// method does not handle.
		setModified(true);
		if ((m_badFileCheckbox != null) && (event.getSource() == m_badFileCheckbox)) {
			onBadFileStateChanged();
			return;
		} else if ((m_discardFileCheckbox != null)
				&& (event.getSource() == m_discardFileCheckbox)) {
			onDiscardFileStateChanged();
			return;
		} else if ((m_logFileCheckbox != null)
				&& (event.getSource() == m_logFileCheckbox)) {
			onLogFileStateChanged();
			return;
		} else if ((m_datafileCheckbox != null)
				&& (event.getSource() == m_datafileCheckbox)) {
			onDatafileStateChanged();
			return;
		} else if ((m_datafileField != null) && (event.getSource() == m_datafileField)) {
			onDatafileChanged();
			return;
		}
	}

    //----------------------------------------------------------------------------
    //Methods from ItemListener Ends
    //----------------------------------------------------------------------------

    private void onBadFileChanged() {
		// Writes the field text only while the box is checked; otherwise stores an empty string,
		// which clears the setting in the object.
		try {
			String value = "";
			if (m_badFileCheckbox.getState()) {
				value = m_badFileField.getText();
			}
			_obj.setBadFile(value);
		} catch (VboInsufficientInitException e) {
			VxxtTRACE.out("Exception: "
					+ "VtonLoadAdvOptionsOptionalFilesPage.setDirect: "
					+ e.getMessage());
			e.printStackTrace();
		}
	}

    /**
     * Enables the field to match the box and then writes the value, so unchecking clears the
     * setting and checking restores the text still in the field.
     */
    private void onBadFileStateChanged() {
		boolean state = m_badFileCheckbox.getState();

		if (m_badFileField != null) {
			((LWTextComponent) m_badFileField).setEnabled(state);
			onBadFileChanged();
		}
	}

    /**
     * Lays out four rows of equal shape from top to bottom: a full-width checkbox, then an inner
     * panel with an indented label and a field. Each row panel goes into the page with REMAINDER
     * width, so the rows stack vertically.
     */
    protected void onCreatePage() {
    	((Container) this).setLayout(gbl);

		Container leftPanel = null;
		Container leftLeftPanel = null;

		String oneLabelMsg = "";
		// Column count for the bad and log fields; the discard field uses three fewer.
		int fieldCols = 50;

		//  LEFT PANEL
		leftPanel = new EwtContainer();
		leftPanel.setLayout(gbl);

		//  BAD FILE

		oneLabelMsg = m_msgBundle.getMessage("3790", false);
		m_badFileCheckbox = new LWCheckbox(oneLabelMsg, null, false);
		m_badFileCheckbox.addItemListener(this);
		addComponent(leftPanel, m_badFileCheckbox, GridBagConstraints.WEST,
				GridBagConstraints.HORIZONTAL, 1, 0, -1, -1, new Insets(10, 5,
						3, 0), 0, 0, 1.0d, 0.0d);
		leftLeftPanel = new EwtContainer();
		leftLeftPanel.setLayout(gbl);
		// Added without constraints, so the layout gives this inner panel its default constraints
		// after the checkbox that ended the row.
		leftPanel.add(leftLeftPanel);

		oneLabelMsg = m_msgBundle.getMessage("3791", false);
		// setLabelFor below ties the label to its field.
		m_badFileLabel = new LWLabel(oneLabelMsg, 1);
		addComponent(leftLeftPanel, m_badFileLabel, GridBagConstraints.WEST,
				GridBagConstraints.HORIZONTAL, 1, 1, -1, -1, new Insets(3, 16,
						3, 0), 0, 0, 1.0d, 0.0d);
		m_badFileField = new LWTextField();
		((LWCommonText) m_badFileField).setColumns(fieldCols);
		((LWTextComponent) m_badFileField).addTextListener(this);
		((LWComponent) m_badFileField).addFocusListener(this);
		m_badFileLabel.setLabelFor(m_badFileField);
		addComponent(leftLeftPanel, m_badFileField, GridBagConstraints.WEST,
				GridBagConstraints.HORIZONTAL, 1, 0, -1, -1,
				new Insets(3, 5, 3, 0), 0, 0, 1.0d, 1.0d);
		// Anchored NORTHWEST with no vertical weight, so this row keeps its height at the top.
		addComponent(this, leftPanel, GridBagConstraints.NORTHWEST,
				GridBagConstraints.HORIZONTAL, 1, 0, -1, -1, new Insets(0, 5,
						0, 10), 0, 0, 1.0d, 0.0d);

		//  DISCARD INFORMATION DISPLAY

		leftPanel = new EwtContainer();
		leftPanel.setLayout(gbl);

		//  DISCARD FILE

		oneLabelMsg = m_msgBundle.getMessage("3792", false);
		m_discardFileCheckbox = new LWCheckbox(oneLabelMsg, null, false);
		m_discardFileCheckbox.addItemListener(this);
		addComponent(leftPanel, m_discardFileCheckbox, GridBagConstraints.WEST,
				GridBagConstraints.HORIZONTAL, 1, 0, -1, -1, new Insets(3, 5,
						3, 0), 0, 0, 1.0d, 0.0d);
		leftLeftPanel = new EwtContainer();
		leftLeftPanel.setLayout(gbl);
		leftPanel.add(leftLeftPanel);

		oneLabelMsg = m_msgBundle.getMessage("3793", false);
		m_discardFileLabel = new LWLabel(oneLabelMsg, 1);
		addComponent(leftLeftPanel, m_discardFileLabel, GridBagConstraints.WEST,
				GridBagConstraints.HORIZONTAL, 1, 1, -1, -1, new Insets(3, 16,
						3, 0), 0, 0, 1.0d, 0.0d);
		m_discardFileField = new LWTextField();
		((LWCommonText) m_discardFileField).setColumns(fieldCols - 3);
		((LWTextComponent) m_discardFileField).addTextListener(this);
		((LWComponent) m_discardFileField).addFocusListener(this);
		m_discardFileLabel.setLabelFor(m_discardFileField);
		addComponent(leftLeftPanel, m_discardFileField, GridBagConstraints.WEST,
				GridBagConstraints.HORIZONTAL, 1, 0, -1, -1,
				new Insets(3, 5, 3, 0), 0, 0, 1.0d, 1.0d);
		addComponent(this, leftPanel, GridBagConstraints.NORTHWEST,
				GridBagConstraints.HORIZONTAL, 1, 0, -1, -1, new Insets(0, 5,
						0, 10), 0, 0, 1.0d, 0.0d);

		//  LOG FILE

		leftPanel = new EwtContainer();
		leftPanel.setLayout(gbl);

		oneLabelMsg = m_msgBundle.getMessage("3794", false);
		m_logFileCheckbox = new LWCheckbox(oneLabelMsg, null, false);
		m_logFileCheckbox.addItemListener(this);
		addComponent(leftPanel, m_logFileCheckbox, GridBagConstraints.WEST,
				GridBagConstraints.HORIZONTAL, 1, 0, -1, -1, new Insets(3, 5,
						3, 0), 0, 0, 1.0d, 0.0d);
		leftLeftPanel = new EwtContainer();
		leftLeftPanel.setLayout(gbl);
		leftPanel.add(leftLeftPanel);

		oneLabelMsg = m_msgBundle.getMessage("3795", false);
		m_logLabel = new LWLabel(oneLabelMsg, 1);
		addComponent(leftLeftPanel, m_logLabel, GridBagConstraints.WEST,
				GridBagConstraints.HORIZONTAL, 1, 1, -1, -1, new Insets(3, 16,
						3, 0), 0, 0, 1.0d, 0.0d);
		m_logFileField = new LWTextField();
		((LWCommonText) m_logFileField).setColumns(fieldCols);
		((LWTextComponent) m_logFileField).addTextListener(this);
		((LWComponent) m_logFileField).addFocusListener(this);
		m_logLabel.setLabelFor(m_logFileField);
		addComponent(leftLeftPanel, m_logFileField, GridBagConstraints.WEST,
				GridBagConstraints.HORIZONTAL, 1, 0, -1, -1,
				new Insets(3, 6, 3, 0), 0, 0, 1.0d, 1.0d);
		addComponent(this, leftPanel, GridBagConstraints.NORTHWEST,
				GridBagConstraints.HORIZONTAL, 1, 0, -1, -1, new Insets(0, 5,
						0, 10), 0, 0, 1.0d, 0.0d);

		//  DATAFILE TO HOLD

		leftPanel = new EwtContainer();
		leftPanel.setLayout(gbl);

		oneLabelMsg = m_msgBundle.getMessage("3796", false);

		m_datafileCheckbox = new LWCheckbox(oneLabelMsg, null, false);
		m_datafileCheckbox.addItemListener(this);
		addComponent(leftPanel, m_datafileCheckbox, GridBagConstraints.WEST,
				GridBagConstraints.HORIZONTAL, 1, 0, -1, -1, new Insets(3, 5,
						3, 0), 0, 0, 1.0d, 0.0d);

		// Unlike the earlier rows, this inner panel is added through addComponent with REMAINDER
		// width.
		leftLeftPanel = new EwtContainer();
		leftLeftPanel.setLayout(gbl);
		addComponent(leftPanel, leftLeftPanel, GridBagConstraints.WEST,
				GridBagConstraints.HORIZONTAL, 1, 0, -1, -1, new Insets(3, 5,
						3, 0), 0, 0, 1.0d, 0.0d);

		oneLabelMsg = m_msgBundle.getMessage("3797", false);
		m_datafileLabel = new LWLabel(oneLabelMsg, 1);
		addComponent(leftLeftPanel, m_datafileLabel, GridBagConstraints.WEST,
				GridBagConstraints.HORIZONTAL, 1, 1, -1, -1, new Insets(3, 16,
						3, 0), 0, 0, 1.0d, 0.0d);
		// The combo is registered for text, item and focus events, so typing, picking and leaving
		// it all reach the handlers.
		m_datafileField = new ComboBox();
		m_datafileField.addTextListener(this);
		((LWChoice) m_datafileField).addItemListener(this);
		((LWComponent) m_datafileField).addFocusListener(this);
		m_datafileLabel.setLabelFor(((LWComponent) m_datafileField));
		addComponent(leftLeftPanel, m_datafileField, GridBagConstraints.WEST,
				GridBagConstraints.HORIZONTAL, 1, 0, -1, -1, new Insets(3, 0,
						3, 0), 0, 0, 1.0d, 0.0d);
		// Only the last row has weighty 1.0, so it takes any extra height and the rows above stay
		// at the top.
		addComponent(this, leftPanel, GridBagConstraints.NORTHWEST,
				GridBagConstraints.HORIZONTAL, 1, 0, -1, -1, new Insets(0, 5,
						0, 10), 0, 0, 1.0d, 1.0d);
	}

    /**
     * Stores the selected item while the box is checked, or an empty string otherwise.
     */
    private void onDatafileChanged() {
		try {
			String value = "";
			if (m_datafileCheckbox.getState()) {
				value = m_datafileField.getSelectedItem();
			}
			// A combo with no selection gives null, which is stored as an empty string.
			if (value == null) {
				value = "";
			}
			_obj.setFile(value);
		} catch (VboInsufficientInitException e) {
			VxxtTRACE.out("Exception: "
					+ "VtonLoadAdvOptionsOptionalFilesPage.setDirect: "
					+ e.getMessage());
			e.printStackTrace();
		}
	}

    /**
     * Enables the combo to match the box and then stores the value, as the other rows do.
     */
    private void onDatafileStateChanged() {
		boolean state = m_datafileCheckbox.getState();

		if (m_datafileField != null) {
			m_datafileField.setEnabled(state);
			onDatafileChanged();
		}
	}

    /**
     * Same rule as the bad file: text while checked, empty string while unchecked.
     */
    private void onDiscardFileChanged() {
		try {
			String value = "";
			if (m_discardFileCheckbox.getState()) {
				value = m_discardFileField.getText();
			}
			_obj.setDiscardFile(value);
		} catch (VboInsufficientInitException e) {
			VxxtTRACE.out("Exception: "
					+ "VtonLoadAdvOptionsOptionalFilesPage.setDirect: "
					+ e.getMessage());
			e.printStackTrace();
		}
	}

    /**
     * Enables the field to match the box and writes the value right away.
     */
    private void onDiscardFileStateChanged() {
		boolean state = m_discardFileCheckbox.getState();

		if (m_discardFileField != null) {
			((LWTextComponent) m_discardFileField).setEnabled(state);
			onDiscardFileChanged();
		}
	}

    /**
     * Same rule as the bad file: text while checked, empty string while unchecked.
     */
    private void onLogFileChanged() {
		try {
			String value = "";
			if (m_logFileCheckbox.getState()) {
				value = m_logFileField.getText();
			}
			_obj.setLogFile(value);
		} catch (VboInsufficientInitException e) {
			VxxtTRACE.out("Exception: "
					+ "VtonLoadAdvOptionsOptionalFilesPage.setDirect: "
					+ e.getMessage());
			e.printStackTrace();
		}
	}

    /**
     * Enables the field to match the box and writes the value right away.
     */
    private void onLogFileStateChanged() {
		boolean state = m_logFileCheckbox.getState();

		if (m_logFileField != null) {
			((LWTextComponent) m_logFileField).setEnabled(state);
			onLogFileChanged();
		}
	}

    /**
     * A checked box with an empty field shows a modal alert centered on the page's frame and
     * resets the cursor on that frame; the empty value stays in the object and focus is not moved
     * back.
     */
    private void onLostFocusBadFileField() {
		String value = m_badFileField.getText();
		boolean state = m_badFileCheckbox.getState();

		// Null and empty are treated alike, so "" or a cleared field both raise the alert; a
		// non-empty name passes without a check on its form.
		if (state && ((value == null) || (value.equals("")))) {
			BufferedFrame frame = VtxWindowsUtil.getFrame(this);

			AppAlert alert = new AppAlert(frame, 0, 4);
			alert.setMessage(m_msgBundle.getMessage("2153", false));

			WindowUtils.centerWindow((Window) alert, frame);
			alert.runAlert();

			VtxWindowsUtil.setCursor(0, frame);

			return;
		}
	}

    /**
     * Same check as the bad file field, but for the combo's selected item and with its own
     * message.
     */
    private void onLostFocusDatafileField() {
		String value = m_datafileField.getSelectedItem();
		boolean state = m_datafileCheckbox.getState();

		if (state && ((value == null) || (value.equals("")))) {
			BufferedFrame frame = VtxWindowsUtil.getFrame(this);

			AppAlert alert = new AppAlert(frame, 0, 4);
			alert.setMessage(m_msgBundle.getMessage("2156", false));

			WindowUtils.centerWindow((Window) alert, frame);
			alert.runAlert();

			VtxWindowsUtil.setCursor(0, frame);

			return;

		}
	}

    /**
     * Same check as the bad file field, with the discard message.
     */
    private void onLostFocusDiscardFileField() {
		String value = m_discardFileField.getText();
		boolean state = m_discardFileCheckbox.getState();

		if (state && ((value == null) || (value.equals("")))) {
			BufferedFrame frame = VtxWindowsUtil.getFrame(this);

			AppAlert alert = new AppAlert(frame, 0, 4);
			alert.setMessage(m_msgBundle.getMessage("2154", false));

			WindowUtils.centerWindow((Window) alert, frame);
			alert.runAlert();

			VtxWindowsUtil.setCursor(0, frame);

			return;
		}
	}

    /**
     * Same check as the bad file field, with the log message.
     */
    private void onLostFocusLogFileField() {
		String value = m_logFileField.getText();
		boolean state = m_logFileCheckbox.getState();

		if (state && ((value == null) || (value.equals("")))) {
			BufferedFrame frame = VtxWindowsUtil.getFrame(this);

			AppAlert alert = new AppAlert(frame, 0, 4);
			alert.setMessage(m_msgBundle.getMessage("2155", false));

			WindowUtils.centerWindow((Window) alert, frame);
			alert.runAlert();

			VtxWindowsUtil.setCursor(0, frame);

			return;
		}
	}

    public void onSetActive() {
		super.onSetActive();

	}

    /**
     * Checkboxes are disabled and text fields made read-only; the combo has no read-only mode here
     * and is disabled instead. Null checks allow the call before onCreatePage has built the
     * controls.
     */
    public void setEditable(boolean editable) {

		if (m_badFileCheckbox != null) {
			((LWComponent) m_badFileCheckbox).setEnabled(editable);
		}
		if (m_badFileField != null) {
			((LWTextComponent) m_badFileField).setEditable(editable);
		}

		if (m_discardFileCheckbox != null) {
			((LWComponent) m_discardFileCheckbox).setEnabled(editable);
		}
		if (m_discardFileField != null) {
			((LWTextComponent) m_discardFileField).setEditable(editable);
		}

		if (m_logFileCheckbox != null) {
			((LWComponent) m_logFileCheckbox).setEnabled(editable);
		}
		if (m_logFileField != null) {
			((LWTextComponent) m_logFileField).setEditable(editable);
		}

		if (m_datafileCheckbox != null) {
			((LWComponent) m_datafileCheckbox).setEnabled(editable);
		}
		if (m_datafileField != null) {
			m_datafileField.setEnabled(editable);
		}

	}

    //----------------------------------------------------------------------------
    //  METHOD:
    //  setInitialFocus
    //  DESCRIPTION:
    //  This method sets the focus.
    //----------------------------------------------------------------------------

    public void setInitialFocus() {

		// Does nothing until onCreatePage has created the first checkbox.
		if (m_badFileCheckbox != null) {
			((AbstractButton) m_badFileCheckbox).requestFocus();
		}

	}

    public void setObject(VboObject obj) {
		// Converts the generic object to the load type through the helper before storing it.
		this._obj = VbonLoadHelper.narrow(obj);
	}

    //----------------------------------------------------------------------------
    //Methods from TextListener Starts
    //----------------------------------------------------------------------------

    public void textValueChanged(TextEvent event) {

		// Each keystroke in a field writes the new text to the object at once, under the same
		// checked or unchecked rule.
		if (event.getSource() == m_badFileField) {
			onBadFileChanged();
		} else if (event.getSource() == m_discardFileField) {
			onDiscardFileChanged();
		} else if (event.getSource() == m_logFileField) {
			onLogFileChanged();
		} else if (event.getSource() == m_datafileField) {
			onDatafileChanged();
		}

		// Unlike itemStateChanged, the modified flag is set after the value is written.
		setModified(true);
	}

    //----------------------------------------------------------------------------
    //Methods from TextListener Ends
    //----------------------------------------------------------------------------

}
