/*
 * Collects a dimension's name, its schema and, when the dimension generates a lookup table, the
 * lookup table's name. createComponents builds the controls, fills the schema choice from the
 * wizard's database and selects the wizard's current schema. Only after that does it register the
 * listeners, which keep the advance and finish state and the wizard's chosen schema in step with
 * what the user enters. Picking a different schema discards existing levels, attributes and
 * hierarchies unless a lookup table is generated. validatePage checks every entry before it writes
 * the name, schema and table name into the dimension, the lookup table and the backend table
 * object.
 */
package oracle.sysman.vto.vtos;

import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ComponentEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;
import java.beans.PropertyChangeEvent;
import java.util.Locale;

import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWLabel;
import oracle.sysman.vbo.vbos.VbosSchemaObject;
import oracle.sysman.vtx.VtxQuotedTextField;

class VtosDimWizardNameAndSchemaPage extends DimensionWizardPage
        implements ItemListener, TextListener {
    private LWLabel _nameLabel;
    /**
     * Read through getMixedCaseText; its input passes through the DatabaseNameFilter set in
     * createComponents.
     */
    private VtxQuotedTextField _nameField;
    private LWLabel _schemaLabel;
    private LWChoice _schemaChoice;
    private LWLabel _tableNameLabel;
    /**
     * Visible only when the dimension generates a lookup table; typing in the name field copies
     * the name here.
     */
    private VtxQuotedTextField _tableNameField;

    private static final String _TITLE_KEY = "WIZARD_NAME_TITLE";
    private static final String _CAPTION_KEY = "WIZARD_NAME_TEXT";

    private static final String _PROMPT_KEY = "WIZARD_NAME_PROMPT";
    private static final String _SCHEMA_PROMPT_KEY = "WIZARD_NAME_SCHEMA_PROMPT";

    private static final String _NULL_NAME_KEY = "WIZARD_NAME_NULL";
    private static final String _UNIQUE_NAME_KEY = "WIZARD_NAME_UNIQUE";
    private static final String _TABLE_PROMPT_KEY = "WIZARD_NAME_TABLE_NAME_PROMPT";
    private static final String _NULL_TABLE_NAME_KEY = "WIZARD_TABLE_NAME_NULL";

    private static final String _HELP_TOPIC =
            "vtolap_create_dimension_wizard_specify_name_and_schema";

    /**
     * Constructor
     */
    public VtosDimWizardNameAndSchemaPage(DimensionWizard wizard) {
        super(wizard);
        // Stays disabled until _setCanAdvance finds a non-empty name.
        setCanAdvance(false);
    }

    /**
     * Get Schema
     */
    private SMUISchema _getSchema(String schemaName) {
        // Linear search of the wizard database's schemas by exact, case-sensitive name; returns
        // null when no schema has that name.
        SMUIDatabase database =
                ((DimensionWizard)getParent()).getDatabase();

        for (int i = 0; i < database.getSchemaCount(); i++) {
            SMUISchema schema = database.getSchema(i);
            String name = schema.getName();

            if (name.equals(schemaName)) {
                return schema;
            }
        }

        return null;
    }

    /**
     * Index Of Schema
     */
    private int _indexOfSchema(String schemaName) {
        // Same search as _getSchema but yields the position, or -1 when absent;
        // _updateSelectedSchema uses it only as a membership test.
        SMUIDatabase database = ((DimensionWizard)getParent()).getDatabase();
        for (int i = 0; i < database.getSchemaCount(); i++) {
            SMUISchema schema = database.getSchema(i);
            String name = schema.getName();

            if (name.equals(schemaName)) {
                return i;
            }
        }

        return -1;
    }

    /**
     * Remove All Components
     */
    private void _removeAllComponents() {
        // Resets the dimension to its default attributes and default state, then has the wizard
        // re-evaluate whether the join-keys page is shown, since the levels just changed.
        DimensionImpl dimensionImpl = getDimensionImpl();
        dimensionImpl.removeAllLevels();
        dimensionImpl.removeAllDimAttributes();
        dimensionImpl.removeAllHierarchies();
        dimensionImpl.createDefaultDimAttrs();
        dimensionImpl.setDefault();

        ((DimensionWizard)getParent()).updateJoinKeysPageVisibility();
    }

    /**
     * Run Name Alert
     */
    private void _runNameAlert(String key) {
        // After the stop alert, the whole name field is focused and selected, including when the
        // table-name check fails.
        DimensionWizard wizard = (DimensionWizard)getParent();
        wizard.__runStopAlert(getMessage(key));
        _nameField.requestFocus();
        _nameField.selectAll();
    }

    /**
     * Set Can Advance
     */
    private void _setCanAdvance() {
        // Re-evaluates without copying the name into the table-name field.
        _setCanAdvance(false);
    }

    /**
     * Set Can Advance
     */
    private void _setCanAdvance(boolean sameTableName) {
        String name = _nameField.getMixedCaseText();
        String tableName = _tableNameField.getMixedCaseText();

        // Set only for edits in the name field, so the table name mirrors the dimension name as it
        // is typed.
        if (sameTableName) {
            _tableNameField.setText(name);
        }

        // A non-empty name is required, and with a lookup table a non-empty table name as well;
        // for example name "SALES" with table name "" gives false.
        boolean canAdvance =
                name != null && name.length() > 0;
        if (getGenLookupTable()) {
            canAdvance = canAdvance &&
                (tableName != null && tableName.length() > 0);
        }
        setCanAdvance(canAdvance);

        // With a lookup table the wizard always has a finish page, and must-finish is the negation
        // of canAdvance, so the example above sets it to true.
        if (getGenLookupTable()) {
            DimensionWizard wizard = (DimensionWizard)getParent();
            wizard.setHasFinishPage(true);
            wizard.setMustFinish(! canAdvance);
        }
    }

    /**
     * Update Messages
     */
    private void _updateMessages(Locale locale) {
        // The controls don't exist until createComponents runs, and updateLocale can arrive before
        // that; texts are taken from getMessage.
        if (_nameLabel == null || _schemaLabel == null) {
            return;
        }

        _nameLabel.setText(getMessage(_PROMPT_KEY));
        _schemaLabel.setText(getMessage(_SCHEMA_PROMPT_KEY));
        _tableNameLabel.setText(getMessage(_TABLE_PROMPT_KEY));
    }

    /**
     * Update Schemas
     */
    private void _updateSchemas() {
        SMUIDatabase database =
                ((DimensionWizard)getParent()).getDatabase();

        // The choice is null before createComponents, so database updates before then do nothing
        // here.
        if (_schemaChoice == null) {
            return;
        }

        _schemaChoice.removeAll();

        // Items follow the database's schema order, which keeps choice positions equal to
        // _indexOfSchema positions.
        for (int i = 0; i < database.getSchemaCount(); i++) {
            SMUISchema schema = database.getSchema(i);
            _schemaChoice.add(schema.getName());
        }
    }

    /**
     * Update Selected Schema
     */
    private void _updateSelectedSchema() {
        if (_schemaChoice == null) {
            return;
        }

        DimensionWizard wizard = (DimensionWizard)getParent();
        String selectedSchema = wizard.getSelectedSchema();

        // A remembered name missing from the database, including null, falls back to the wizard's
        // current schema name; if that name matches no item either, nothing is selected and the
        // wizard's schema is left as it is.
        if (_indexOfSchema(selectedSchema) < 0) {
            selectedSchema = wizard.getSchema().getName();
        }

        // Find selected schema
        for (int i = 0; i < _schemaChoice.getItemCount(); i++) {
            String schemaName = _schemaChoice.getItem(i);

            if (schemaName.equals(selectedSchema)) {
                _schemaChoice.select(i);
                wizard.setSchema(_getSchema(selectedSchema));
                break;
            }
        }
    }

    /**
     * Component Shown
     */
    public void componentShown(ComponentEvent event) {
        super.componentShown(event);
        // Visibility follows the lookup flag each time the page is shown, and the field is
        // reloaded from the lookup table, which replaces any text typed earlier.
        _tableNameLabel.setVisible(getGenLookupTable());
        _tableNameField.setVisible(getGenLookupTable());
        if (getGenLookupTable()) {
            LookupTable lookupTable = getLookupTable();
            _tableNameField.setText(lookupTable.getName());
        }

        _setCanAdvance();
    }

    /**
     * Create Components
     */
    protected void createComponents(Container parent) {
        // Controls
        _nameLabel = new LWLabel();
        _nameField = new VtxQuotedTextField();
        _nameField.setValueStringFilter(DatabaseNameFilter.getInstance());
        _schemaLabel = new LWLabel();
        _schemaChoice = new LWChoice();
        _tableNameLabel = new LWLabel();
        _tableNameField = new VtxQuotedTextField();

        // Top-level layout
        parent.setLayout(new GridBagLayout());

        GridBagConstraints c = new GridBagConstraints();
        // REMAINDER is 0, so every control lands in the first column, left aligned, with each one
        // below the previous.
        c.gridx = GridBagConstraints.REMAINDER;
        c.weightx = 1;
        c.anchor = GridBagConstraints.WEST;
        c.insets = new Insets(0, 5, 5, 0);

        parent.add(_nameLabel, c);
        parent.add(_nameField, c);
        parent.add(_schemaLabel, c);
        parent.add(_schemaChoice, c);
        parent.add(_tableNameLabel, c);
        parent.add(_tableNameField, c);
        // The last, empty component takes the vertical slack, which keeps the controls at the top.
        c.weighty = 2;
        parent.add(new LWComponent(), c);

        // Label to control pairs
        _nameLabel.setLabelFor(_nameField);
        _schemaLabel.setLabelFor(_schemaChoice);
        _tableNameLabel.setLabelFor(_tableNameField);

        // Store text strings
        _updateMessages(((Component)getParent()).getLocale());

        // Fill in known values
        _updateSchemas();
        // Must follow _updateSchemas because it selects among the items just added; it also sets
        // the wizard's schema.
        _updateSelectedSchema();

        // Set the initial focus
        setInitialFocus(_nameField);
        _nameField.requestFocus();
        _nameField.selectAll();

        // Add the listeners
        _schemaChoice.addItemListener(this);
        _nameField.addTextListener(this);
        _tableNameField.addTextListener(this);
    }

    /**
     * Get Caption Key
     */
    protected String getCaptionKey() {
        return _CAPTION_KEY;
    }

    private boolean getGenLookupTable() {
        DimensionImpl dimensionImpl = getDimensionImpl();
        return dimensionImpl.getGenLookupTable();
    }

    /**
     * Get Help Topic
     */
    protected String getHelpTopic() {
        return _HELP_TOPIC;
    }

    /**
     * Get Title Key
     */
    protected String getTitleKey() {
        return _TITLE_KEY;
    }

    /**
     * Item State Changed
     */
    public void itemStateChanged(ItemEvent event) {
        // Deselection events are ignored; only the newly selected item matters.
        if (event.getStateChange() != ItemEvent.SELECTED) {
            return;
        }

        DimensionImpl dimensionImpl = getDimensionImpl();
        String oldSchemaName = dimensionImpl.getSchema().getName();

        String schemaName = _schemaChoice.getSelectedItem();

        // Levels built against the old schema are discarded on a change unless the dimension
        // generates its own lookup table; the wizard's schema and remembered selection are set
        // either way.
        if (! schemaName.equals(oldSchemaName)) {
            // Remove components, since they aren't valid in the new schema
            if (dimensionImpl.getLevelCount() > 0 && ! getGenLookupTable()) {
                _removeAllComponents();
            }
        }

        SMUISchema schema = _getSchema(schemaName);
        DimensionWizard wizard = (DimensionWizard)getParent();
        wizard.setSchema(schema);
        wizard.setSelectedSchema(schemaName);
    }

    /**
     * Property Change
     */
    public void propertyChange(PropertyChangeEvent event) {
        super.propertyChange(event);
    }

    /**
     * Text value changed
     */
    public void textValueChanged(TextEvent event) {
        // Only name-field edits are copied into the table-name field; table-field edits just
        // recheck.
        _setCanAdvance(event.getSource() == _nameField);

    }

    /**
     * Update database
     */
    protected void updateDatabase(SMUIDatabase oldValue, SMUIDatabase newValue) {
        super.updateDatabase(oldValue, newValue);
        // Refills the items without reapplying a selection.
        _updateSchemas();
    }

    /**
     * Update dimension
     */
    protected void updateDimension(DimensionImpl newValue, DimensionImpl oldValue) {
        super.updateDimension(newValue, oldValue);
        // The new dimension gets its default attributes; the name field is reloaded only once the
        // page's controls exist.
        newValue.createDefaultDimAttrs();

        if (_nameField != null) {
            String name = newValue.getName();

            _nameField.setText(name);
            _setCanAdvance();
        }
    }

    /**
     * Update locale
     */
    public void updateLocale(Locale newValue, Locale oldValue) {
        super.updateLocale(newValue, oldValue);
        _updateMessages(newValue);
    }

    /**
     * Validate page
     */
    protected boolean validatePage() {
        // Checks run in order: empty name, duplicate name in the wizard's schema, then empty table
        // name when a lookup table is generated; the first failure alerts and returns false before
        // anything is written.
        if (! super.validatePage()) {
            return false;
        }

        DimensionWizard wizard = (DimensionWizard)getParent();

        // Get the name
        String name = _nameField.getMixedCaseText();

        if (name == null || name.equals("")) {
            _runNameAlert(_NULL_NAME_KEY);
            return false;
        }

        // Make sure the name is unique
        SMUISchema schema = wizard.getSchema();
        for (int i = 0; i < schema.getDimensionCount(); i++) {
            // The comparison is exact, so "TIME" clashes with an existing "TIME" but "time" does
            // not.
            if (schema.getDimension(i).getName().equals(name)) {
                _runNameAlert(_UNIQUE_NAME_KEY);
                return false;
            }
        }

        String tableName = null;
        if (getGenLookupTable()) {
            tableName = _tableNameField.getMixedCaseText();

            if (tableName == null || tableName.equals("")) {
                _runNameAlert(_NULL_TABLE_NAME_KEY);
                return false;
            }
        }

        // Set new values
        DimensionImpl dimensionImpl = getDimensionImpl();
        // The one entered name also serves as the display name and the plural name.
        dimensionImpl.setName(name);
        dimensionImpl.setDisplayName(name);
        dimensionImpl.setPluralName(name);
        dimensionImpl.setSchema(schema);

        if (getGenLookupTable()) {
            LookupTable lookupTable = getLookupTable();
            lookupTable.setName(tableName);
            lookupTable.setSchema(schema);

            // The backend table object gets the same table name and schema name as the lookup
            // table.
            VbosSchemaObject schemaObject =
                    (VbosSchemaObject)getVboTable();
            schemaObject.setObjectName(tableName);
            schemaObject.setSchemaName(schema.getName());
        }

        return true;
    }
}
