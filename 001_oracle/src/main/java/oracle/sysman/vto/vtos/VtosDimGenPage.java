/*
 * Shows and edits the general properties of a dimension: its name, schema, validity status, normal
 * or time type, and a tree of its data model. In create mode the name and schema are editable and
 * the schema list holds every schema of the dimension's database. For an existing dimension both
 * are disabled and the status field shows whether it is valid. Edits go straight into the
 * dimension object, and each one asks the editor to update its SQL text, refreshing the tree where
 * the change shows there. Changing the schema of a dimension that already has levels clears its
 * levels, attributes and hierarchies first.
 */
package oracle.sysman.vto.vtos;

import java.awt.Container;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;
import java.util.Locale;

import oracle.ewt.graphics.ImageUtils;
import oracle.ewt.imageCanvas.ImageCanvas;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.table.TableScrollBox;
import oracle.sysman.vtx.VtxQuotedTextField;

class VtosDimGenPage extends DimensionEditorPage implements
		TextListener, ItemListener {
	/**
	 * Create a new dimension general page.
	 * 
	 * @param dimEditor
	 *            the parent dimension editor
	 */
	public VtosDimGenPage(DimensionEditor dimEditor) {
		super(dimEditor, false);
	} // constructor

	/**
	 * Follows dimension to schema to database, so each link must be non-null.
	 */
	private SMUIDatabase _getDatabase() {
		SMUIDimension dimension = getDimension();
		SMUISchema schema = dimension.getSchema();
		SMUIDatabase db = schema.getDatabase();
		return db;
	}

	/**
	 * Clears levels, dimension attributes and hierarchies, then recreates the default dimension
	 * attributes and calls setDefault, leaving a dimension with no levels.
	 */
	private void _removeAllComponents() {
		// removes all levels, dimension attributes and hierarchies
		VtosSMUIDimension smuiDim = (VtosSMUIDimension) getDimension();
		smuiDim.removeAllLevels();
		smuiDim.removeAllDimAttributes();
		smuiDim.removeAllHierarchies();
		smuiDim.createDefaultDimAttrs();
		smuiDim.setDefault();
		// update the join keys page now that there are no levels
		getDimensionEditor().updateJoinKeysPageVisibility();
	}

	/**
	 * Fills the fields from the dimension. Both inputs start disabled and are enabled again only
	 * in create mode. A null dimension clears just the name; the tree, status and type controls
	 * keep their old state.
	 */
	private void _updateDimension(SMUIDimension dimension) {
		_schemaChoice.removeAll();
		if (dimension == null) {
			_nameField.setText(null);
		} // if
		else {
			_nameField.setText(dimension.getName());
			_tree.setDimension(dimension);

			SMUISchema currentSchema = dimension.getSchema();

			_schemaChoice.removeAll();
			_nameField.setEnabled(false);
			_schemaChoice.setEnabled(false);

			// Creating: list every schema of the database and select the current one, enable both
			// inputs, hide the status row, and create the default dimension attributes.
			if (getDimensionEditor().isCreating()) {
				// get the database
				SMUIDatabase database = _getDatabase();

				int schemaCount = database.getSchemaCount();
				for (int i = 0; i < schemaCount; i++) {
					String optionName = database.getSchema(i).getName();
					_schemaChoice.addItem(optionName);
				}

				_schemaChoice.select(currentSchema.getName());

				_nameField.setEnabled(true);
				_schemaChoice.setEnabled(true);
				_statusLabel.setVisible(false);
				_statusField.setVisible(false);

				// create default dimension attributes
				((DynamicSMUIDimension) dimension)
						.createDefaultDimAttrs();
			} // createMode
			else {
				// Existing dimension: the choice holds only its own schema, the status field is
				// read only and takes no focus, and _valid is read from the dimension before the
				// status text is set.
				_schemaChoice.addItem(currentSchema.getName());
				_statusField.setEditable(false);
				_statusField.setFocusable(false);
				_valid = ((VtosSMUIDimension) dimension).getValid();
				_updateStatuses();
			} // else existing dimension
			_updateTimeDimension(dimension);
		} // else
	} // _updateDimension

	private void _updateMessages(Locale locale) {
		// Label texts are set only once createComponents has made the labels, which is checked
		// through _nameLabel and _typeChkboxGroup.
		if (_nameLabel != null) {
			_nameLabel.setText(getMessage(_NAME_KEY));
			_schemaLabel.setText(getMessage(_SCHEMA_KEY));
			_datamodelLabel.setText(getMessage(_DATAMODEL_KEY));
			_statusLabel.setText(getMessage(_STATUS_KEY));
		} // if
		_updateStatuses();

		if (_typeChkboxGroup != null) {
			_typeLabel.setText(getMessage(_TYPE_KEY));
			_normalChkbox.setLabel(getMessage(_NORMAL_KEY));
			_timeChkbox.setLabel(getMessage(_TIME_KEY));
		} // if
	} // _updateMessages

	/**
	 * Writes the valid or invalid text only while the status row is shown, so in create mode the
	 * field stays unset; if the valid message is missing nothing is written.
	 */
	private void _updateStatuses() {

		String statusMsg = getMessage(_VALID_KEY);
		String statusInvalid = getMessage(_INVALID_KEY);
		if (statusMsg == null) {
			return;
		} // if

		if (_statusLabel.isVisible()) {
			_statusField.setText((_valid) ? statusMsg : statusInvalid);
		} // if
	} // _updateStatuses

	/**
	 * Type controls show only when the dimension reports an OLAP server installed; the selected
	 * radio button follows the dimension's type, and any type other than 1 is shown as normal.
	 */
	private void _updateTimeDimension(SMUIDimension dimension) {
		boolean olapServerInstalled = ((VtosSMUIDimension) dimension)
				.olapServerInstalled();

		_typeLabel.setVisible(olapServerInstalled);
		_normalChkbox.setVisible(olapServerInstalled);
		_timeChkbox.setVisible(olapServerInstalled);

		// type 1 is a time dimension
		if (((VtosSMUIDimension) dimension).getType() == 1)
			_typeChkboxGroup.setSelectedCheckbox(_timeChkbox);
		else
			_typeChkboxGroup.setSelectedCheckbox(_normalChkbox);
	} // _updateTimeDimension

	/** @internal */
	static Class loadClass(String className) {
		// Turns a missing class into NoClassDefFoundError, an unchecked error, so callers need no
		// checked exception handling.
		try {
			return Class.forName(className);
		} // try
		catch (ClassNotFoundException nf) {
			throw new java.lang.NoClassDefFoundError(nf.getMessage());
		} // catch
	} // loadClass

	/**
	 * Cache for this class, used to look up the dimension image relative to it.
	 */
	static Class vtosDimGenPageClass;

	/** @internal */
	protected void createComponents(Container dimEditor) {
		// Builds the page in a GridBagLayout with one shared constraints object, so each later add
		// changes only some fields and inherits all the others from the previous add.
		_imageCanvas = new ImageCanvas();
		_nameLabel = new LWLabel();
		_nameField = new VtxQuotedTextField();
		_schemaLabel = new LWLabel();
		_schemaChoice = new LWChoice();
		_statusLabel = new LWLabel();
		_statusField = new LWTextField();
		_typeLabel = new LWLabel();
		_typeChkboxGroup = new LWCheckboxGroup();
		_normalChkbox = new LWCheckbox("", _typeChkboxGroup, true);
		_timeChkbox = new LWCheckbox("", _typeChkboxGroup, false);

		_typeChkboxGroup.setSelectedCheckbox(_normalChkbox);
		_datamodelLabel = new LWLabel();
		_tree = new DimensionTree(this);
		_tree.setPreferredItemsOnScreen(10);

		TableScrollBox scroller = new TableScrollBox(_tree, 0, 0);

		dimEditor.setLayout(new GridBagLayout());
		GridBagConstraints gbc = new GridBagConstraints();

		// spacings
		Insets nointrastackedspacing = gbc.insets;
		Insets intrastackedspacing = new Insets(0, 0, _MARGIN, 0);
		// Labels get a 40 pixel left indent; labels and inputs get _MARGIN pixels of space below.
		Insets stackedspacing = new Insets(0, 40, _MARGIN, 0);
		Insets shortspacing = new Insets(0, 0, 0, _MARGIN);
		Insets ckboxspacing = new Insets(5, 5, 5, 5);

		// image
		gbc.gridx = 0;
		// With gridy RELATIVE, each component goes below the last one added in its column, so
		// labels stack in column 1 with their inputs beside them in column 2, while the image in
		// column 0 spans the first two rows.
		gbc.gridy = GridBagConstraints.RELATIVE; // "row" 1-2
		gbc.gridheight = 2; // rows 1-2
		gbc.weightx = .1;
		gbc.insets = new Insets(0, 5, 0, 0);
		gbc.fill = GridBagConstraints.BOTH;
		dimEditor.add(_imageCanvas, gbc);

		// name label
		gbc.gridx = 1;
		// Back to one row per component after the image's two-row span.
		gbc.gridheight = 1;
		gbc.weightx = 0.0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.insets = stackedspacing;
		dimEditor.add(_nameLabel, gbc);

		// name input
		gbc.gridx = 2;
		gbc.weightx = .9;
		gbc.insets = intrastackedspacing;
		dimEditor.add(_nameField, gbc);

		// schema label
		gbc.gridx = 1;
		gbc.weightx = 0.0;
		gbc.insets = stackedspacing;
		dimEditor.add(_schemaLabel, gbc);

		// schema input
		gbc.gridx = 2;
		gbc.weightx = .9;
		gbc.insets = intrastackedspacing;
		dimEditor.add(_schemaChoice, gbc);

		// status label
		gbc.gridx = 1;
		gbc.weightx = 0.0;
		gbc.insets = stackedspacing;
		dimEditor.add(_statusLabel, gbc);

		// status field
		gbc.gridx = 2;
		gbc.weightx = 1.0;
		gbc.insets = intrastackedspacing;
		dimEditor.add(_statusField, gbc);

		// type label
		gbc.gridx = 1;
		gbc.weightx = 0.0;
		gbc.insets = stackedspacing;
		dimEditor.add(_typeLabel, gbc);

		// type radio
		LWContainer radioPanel = new LWContainer();
		FlowLayout flow = new FlowLayout(FlowLayout.LEFT);
		radioPanel.setLayout(flow);
		radioPanel.add(_normalChkbox);
		radioPanel.add(_timeChkbox);
		gbc.gridx = 2;
		gbc.insets = ckboxspacing;
		dimEditor.add(radioPanel, gbc);

		// datamodel label
		gbc.gridx = 1;
		// The data model label and the tree after it span three columns starting at column 1.
		gbc.gridwidth = 3;
		gbc.insets = stackedspacing;
		dimEditor.add(_datamodelLabel, gbc);

		// datamodel tree
		gbc.weighty = 1.0;
		gbc.fill = GridBagConstraints.BOTH;
		dimEditor.add(scroller, gbc);

		// label connections
		_nameLabel.setLabelFor(_nameField);
		_schemaLabel.setLabelFor(_schemaChoice);
		_statusLabel.setLabelFor(_statusField);
		_datamodelLabel.setLabelFor(_tree);

		// The image resource is looked up relative to this class, which is loaded once and cached
		// in vtosDimGenPageClass.
		Image image = ImageUtils.getImageResource((vtosDimGenPageClass != null) ? vtosDimGenPageClass
				: (vtosDimGenPageClass = loadClass("oracle.sysman.vto.vtos.VtosDimGenPage")),
				_DIMENSION_IMAGE);

		_imageCanvas.setImage(image);

		// Fields are filled before the listeners are attached, so the initial values never reach
		// textValueChanged or itemStateChanged.
		_updateDimension(getDimension());
		_nameField.addTextListener(this);
		_schemaChoice.addItemListener(this);
		_normalChkbox.addItemListener(this);
		_timeChkbox.addItemListener(this);
	} // createComponents

	/** @internal */
	protected String getHelpTopic() {
		return _HELP_TOPIC;
	} // getHelpTopic

	/** @internal */
	protected String getLabelKey() {
		return _GENERAL_KEY;
	} // getLabelKey

	public void itemStateChanged(ItemEvent event) {
		// Acts only on SELECTED events, so the deselection of the other radio button is ignored.
		if (event.getStateChange() == ItemEvent.SELECTED) {
			VtosSMUIDimension smuiDim = (VtosSMUIDimension) getDimension();
			if (event.getSource() == _schemaChoice) {
				String oldName = smuiDim.getSchema().getName();
				String newName = _schemaChoice.getSelectedItem();

				// Levels are dropped only when the dimension has some and the schema name really
				// changes; the new schema name is set in either case.
				if (!newName.equals(oldName) && smuiDim.getLevelCount() > 0) {
					// remove all levels and hierarchies
					_removeAllComponents();
					_tree.refreshTree();
				}
				smuiDim.setSchemaName(newName);
			} // if
			else if (event.getSource() == _normalChkbox) {
				// type 0 is a normal dimension
				smuiDim.setType(0);
				// Both type changes call setDefault and refresh the tree; choosing time also shows
				// a note with the default data warning.
				smuiDim.setDefault();
				_tree.refreshTree();
			} else if (event.getSource() == _timeChkbox) {
				// type 1 is a time dimension
				smuiDim.setType(1);
				smuiDim.setDefault();
				_tree.refreshTree();
				String warningMessage = getMessage(_DEFAULT_DATA_WARNING);
				getDimensionEditor().__runNoteAlert(warningMessage);
			} // else if
			((LWComponent) _tree).repaintInterior();
			getDimensionEditor().updateSQLText();
		} // if
	} // itemStateChanged

	/** @internal */
	public void refreshCurrentPage() {
		// Rereads status and type from the dimension; the name and schema fields are not reloaded
		// here.
		_updateStatuses();
		_updateTimeDimension(getDimension());
	} // refreshCurrentPage

	public void textValueChanged(TextEvent event) {
		// Copies the field's mixed-case text into the name, display name and plural name, so all
		// three stay equal after typing, then updates the SQL text and the tree root.
		String name = _nameField.getMixedCaseText();

		// set name, display name and plural name
		VtosSMUIDimension smuiDim = (VtosSMUIDimension) getDimension();
		smuiDim.setName(name);
		smuiDim.setDisplayName(name);
		smuiDim.setPluralName(name);

		getDimensionEditor().updateSQLText();

		// update tree so dimension name root is changed
		_tree.refreshTree();
	} // textValueChanged

	/** @internal */
	protected void updateDimension(SMUIDimension dimension,
			SMUIDimension oldDimension) {
		// Reloads the fields for the new dimension, then the editor's SQL text.
		super.updateDimension(dimension, oldDimension);
		_updateDimension(dimension);
		getDimensionEditor().updateSQLText();
	} // updateDimension

	/** @internal */
	protected void updateLocale(Locale locale, Locale oldLocale) {
		super.updateLocale(locale, oldLocale);
		// Only texts change; _updateMessages also reapplies the valid or invalid status text.
		_updateMessages(locale);
	} // updateLocale

	private ImageCanvas _imageCanvas;

	private LWLabel _nameLabel;
	private VtxQuotedTextField _nameField;

	private LWLabel _schemaLabel;
	private LWChoice _schemaChoice;
	private LWLabel _statusLabel;
	private LWTextField _statusField;
	/**
	 * Validity read from an existing dimension and shown through _updateStatuses.
	 */
	private boolean _valid;

	private LWLabel _typeLabel;
	private LWCheckboxGroup _typeChkboxGroup;
	private String _normalLabel;
	private String _timeLabel;
	private LWCheckbox _normalChkbox;
	private LWCheckbox _timeChkbox;

	private LWLabel _datamodelLabel;
	private DimensionTree _tree;

	private static final String _GENERAL_KEY = "GENERAL";
	private static final String _NAME_KEY = "NAME_LABEL";
	private static final String _SCHEMA_KEY = "SCHEMA_LABEL";
	private static final String _TYPE_KEY = "TYPE_LABEL";
	private static final String _NORMAL_KEY = "NORMAL_LABEL";
	private static final String _TIME_KEY = "TIME_LABEL";
	private static final String _DATAMODEL_KEY = "DATAMODEL_LABEL";
	private static final String _STATUS_KEY = "STATUS_LABEL";
	private static final String _OLAP_STATUS_KEY = "OLAP_STATUS_LABEL";
	private static final String _VALID_KEY = "VALID";
	private static final String _INVALID_KEY = "INVALID";
	private static final String _DEFAULT_DATA_WARNING = "DEFAULT_DATA_GEN_FOR_TIME_DIM_WARNING";

	/**
	 * Spacing in pixels used for bottom and right insets.
	 */
	private static final int _MARGIN = 5;

	private static final String _DIMENSION_IMAGE = "images/dimension.gif";

	private static final String _HELP_TOPIC = "vtolap_dimension_property_sheet_general_page";
}
