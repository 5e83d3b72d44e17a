/*
 * Defines the levels of a dimension in a wizard page. Each level is a subpage in an iterative
 * pane, and a shared interactive area edits the current level's name, type, schema, table and
 * columns. Listener callbacks write each edit straight into the level object held as the subpage's
 * data. Choice changes reset columns and attributes, and shuttle moves add or remove columns and
 * may regenerate a default name. Subpage events create, delete, validate and select levels,
 * keeping the dimension's level list, hierarchies and dimension attributes in step.
 * createComponents must run before the page is shown, and most edits recompute whether the wizard
 * may advance.
 */
package oracle.sysman.vto.vtos;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.event.ComponentEvent;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;
import java.text.MessageFormat;
import java.util.Locale;
import java.util.Vector;

import oracle.bali.share.datatransfer.TransferUtils;
import oracle.ewt.dataSource.ArrayTwoDDataSource;
import oracle.ewt.event.Cancelable;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWCommonText;
import oracle.ewt.lwAWT.lwText.LWTextComponent;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.shuttle.Shuttle;
import oracle.ewt.shuttle.ShuttleEvent;
import oracle.ewt.shuttle.ShuttleListener;
import oracle.ewt.wizard.WizardPage;
import oracle.sysman.vbo.vbos.VbosDimensionPackage.VbosLevelAttributeName;
import oracle.sysman.vtx.VtxQuotedTextField;

/**
 * One object handles the events of every control on the page, and it also listens to the
 * dimension. It is registered on the dimension in the constructor and on the controls at the end
 * of createComponents.
 */
class VtosDimWizardLevelPage
        extends DimensionWizardPage
        implements DimensionListener,
                   ItemListener,
                   ShuttleListener,
                   SubpageListener,
                   TextListener,
                   FocusListener
{
    private VtxQuotedTextField _nameField;
    private LWLabel _nameLabel;
    private LWLabel _typeLabel;
    private LWChoice _typeChoice;
    private LWLabel _schemaLabel;
    private LWChoice _schemaChoice;
    private LWLabel _tableLabel;
    private LWChoice _tableChoice;
    private LWLabel _availableLabel;
    private LWLabel _selectedLabel;
    private ColumnShuttle _shuttle;
    private LWLabel _levelsLabel;
    /**
     * MessageFormat pattern for the interactive area title, with the level name substituted as its
     * single argument by _getInteractiveTitle. It is loaded in _updateMessages.
     */
    private String _propertiesString;
    /**
     * Last table the user picked in the table choice. _updateTable lists it first for a level with
     * no columns, so a new level starts on the same table as the previous edit.
     */
    private String _prevTable = null;
    /**
     * Localized type labels used to fill and select the type choice. They are reloaded by
     * _updateMessages when the locale changes.
     */
    private String _normalString = null;
    private String _dayString = null;
    private String _monthString = null;
    private String _quarterString = null;
    private String _yearString = null;
    private String _nameString = null;
    private String _typeString = null;
    /**
     * Level name captured when the name field gains focus. focusLost compares the level's name
     * against it to detect a rename.
     */
    private String _levelNameBeforeEditing = "";
    /**
     * Subpage index that was current when the name field gained focus. focusLost acts only if the
     * same subpage is still current, and it resets this to -1 otherwise.
     */
    private int _focusPageIndex = -1;

    /**
     * True while the level's name counts as generated from its columns rather than typed. The
     * shuttle handlers regenerate the name only while this is set or the field is empty, and
     * typing in the field clears it.
     */
    private boolean _nameDefaulted;
    private IterativeWizardPane _iterativePane;

    private static final String _LEVEL_KEY = "LEVEL";
    private static final String _TITLE_KEY = "WIZARD_LEVELS_TITLE";
    private static final String _CAPTION_KEY = "WIZARD_LEVELS_TEXT";
    private static final String _TYPE_KEY = "LEVEL_TYPE";
    private static final String _LEVELS_KEY = "LEVELS_LABEL";
    private static final String _NAME_KEY = "WIZARD_LEVELS_NAME";
    private static final String _SCHEMA_KEY = "SCHEMA_LABEL";
    private static final String _TABLE_KEY = "WIZARD_LEVELS_TABLE";
    private static final String _AVAILABLE_KEY = "WIZARD_LEVELS_AVAILABLE";
    private static final String _SELECTED_KEY = "WIZARD_LEVELS_SELECTED";
    private static final String _PROPERTIES_KEY = "WIZARD_LEVELS_PROPERTY";
    private static final String _REMOVE_KEY = "WIZARD_LEVELS_REMOVE";
    private static final String _NULL_NAME_KEY = "WIZARD_LEVELS_NULL_NAME";
    private static final String _UNIQUE_NAME_KEY = "WIZARD_LEVELS_UNIQUE_NAME";
    private static final String _NULL_COLUMN_KEY = "WIZARD_LEVELS_NULL_COLUMN";
    private static final String _NORMAL_TYPE = "NORMAL_LABEL";
    private static final String _DAY_TYPE = "DAY_LABEL";
    private static final String _MONTH_TYPE = "MONTH_LABEL";
    private static final String _QUARTER_TYPE = "QUARTER_LABEL";
    private static final String _YEAR_TYPE = "YEAR_LABEL";
    private static final String _DUPLICATE_DESC = "DUPLICATE_LEVEL_DESC";
    private static final String _NAME = "NAME";
    private static final String _TYPE = "TYPE_LABEL";

    private static final int _COLUMN_COUNT = 2;
    private static final int _LEVEL_COLUMN = 0;
    private static final int _TYPE_COLUMN = 1;

    /**
     * Flavor used to pull SMUIColumn payloads out of shuttle items. The column class is resolved
     * once through loadClass and cached in _sColumnClass.
     */
    private static final DataFlavor _sColumnFlavor =
            TransferUtils.getDataFlavor(
                    (VtosDimWizardLevelPage._sColumnClass != null) ? VtosDimWizardLevelPage._sColumnClass
                            : (VtosDimWizardLevelPage._sColumnClass = loadClass(
                            "oracle.sysman.vto.vtos.SMUIColumn"))
            );

    private static final String _HELP_TOPIC = "vtolap_create_dimension_wizard_define_levels";
    static Class _sColumnClass;

    /**
     * Registers on the dimension so that level removals reach levelRemoved. The page starts unable
     * to advance until the levels are checked.
     */
    public VtosDimWizardLevelPage(DimensionWizard wizard)
    {
        super(wizard);
        wizard.__getDimensionImpl().addDimensionListener(this);
        setCanAdvance(false);
    }

    /**
     * Advancing depends only on the dimension's own level check, not on what the controls
     * currently show.
     */
    private boolean _canAdvanced()
    {
        return getDimensionImpl().validLevels();
    }

    /**
     * Resets the interactive area for a fresh blank level: an empty name field, empty schema and
     * table choices, an emptied shuttle, and a title built with an empty name.
     */
    private void _cleanSubpage()
    {
        _nameField.setText("");
        _schemaChoice.removeAll();
        _tableChoice.removeAll();
        _shuttle.setSourceColumns(null);
        _shuttle.setTargetColumns(null);
        _iterativePane.setInteractiveAreaTitle(_getInteractiveTitle(""));
    }

    private SMUIColumn[] _getColumns(SMUITable table)
    {
        SMUIColumn[] columns = new SMUIColumn[table.getColumnCount()];

        for (int i = 0; i < columns.length; i++)
        {
            columns[i] = table.getColumn(i);
        }

        return columns;
    }

    /**
     * Collects the SMUIColumn payloads of shuttle items in item order. Items without the column
     * flavor are skipped, and any whose transfer data throws are silently dropped, so the result
     * can be shorter than the input but is never null. For example, three items with one of
     * another flavor yield two columns.
     */
    private SMUIColumn[] _getColumns(Transferable[] transferables)
    {
        Vector columnVector = new Vector(transferables.length);

        for (int i = 0; i < transferables.length; i++)
        {
            Transferable transferable = transferables[i];

            if (!transferable.isDataFlavorSupported(_sColumnFlavor)) continue;

            try
            {
                columnVector.addElement(
                        (SMUIColumn) transferable.getTransferData(_sColumnFlavor)
                );
            }
            catch (Exception e)
            {
            }
        }

        SMUIColumn[] columns = new SMUIColumn[columnVector.size()];
        columnVector.copyInto(columns);
        return columns;
    }

    private SMUIDatabase _getDatabase()
    {
        return getDimension().getSchema().getDatabase();
    }

    /**
     * Builds a default level name by joining the column display names, in the parent's locale,
     * with underscores. For example, columns A and B give "A_B". It returns "" when the level has
     * no columns or another level already has that name, so the caller gets an empty name instead
     * of a duplicate.
     */
    private String _getDefaultName(SMUILevel level)
    {
        int columnCount = level.getColumnCount();

        if (columnCount == 0) return "";

        Locale locale = ((Component) getParent()).getLocale();
        String name = "";

        for (int j = 0; j < columnCount; j++)
        {
            SMUIDataDescriptor column = level.getColumn(j);
            name =
            name + column.getDisplayName(locale);

            // The last column adds no separator, so the name never ends in an underscore.
            if (j >= columnCount - 1) continue;
            name = name + "_";
        }

        if (getDimension().isLevelNameDuplicated(level, name)) return "";

        return name;
    }

    private String _getInteractiveTitle(String levelName)
    {
        Object[] arguments = new Object[1];
        arguments[0] = levelName;
        return MessageFormat.format(_propertiesString, arguments);
    }

    /**
     * Resolves the selected schema item to the database schema with the same name. It returns null
     * when the choice is empty or no name matches. _updateSchema only ever adds the dimension's
     * schema, so this finds that schema.
     */
    private SMUISchema _getSchema()
    {
        if (_schemaChoice.getItemCount() == 0) return null;

        SMUIDatabase database = _getDatabase();
        String selectedName = _schemaChoice.getSelectedItem();
        int schemaCount = database.getSchemaCount();

        for (int j = 0; j < schemaCount; j++)
        {
            SMUISchema schema = database.getSchema(j);

            if (!schema.getName().equals(selectedName)) continue;
            return schema;
        }

        return null;
    }

    /**
     * Resolves the selected table item within the schema from _getSchema. It returns null when the
     * table choice is empty, no schema resolves, or no table name matches exactly.
     */
    private SMUITable _getTable()
    {
        if (_tableChoice.getItemCount() == 0) return null;

        SMUIDatabase database = _getDatabase();
        String selectedName = _tableChoice.getSelectedItem();
        SMUISchema schema = _getSchema();

        if (schema == null) return null;

        int tableCount = schema.getTableCount();

        for (int j = 0; j < tableCount; j++)
        {
            SMUITable table = schema.getTable(j);

            if (!table.getName().equals(selectedName)) continue;
            return table;
        }

        return null;
    }

    /**
     * Rebuilds the pane from the dimension: one subpage per level in dimension order, each showing
     * the level's name, with the first made current. A dimension with no levels gets a new blank
     * LevelImpl and a single subpage, so the list is never empty after this runs.
     */
    private void _initializeSubpages()
    {
        _iterativePane.removeAllSubpages();
        DimensionImpl dimension = getDimensionImpl();
        int levelCount = dimension.getLevelCount();

        if (levelCount == 0)
        {
            _cleanSubpage();
            LevelImpl newLevel = new LevelImpl();
            dimension.addLevel(newLevel);
            WizardSubpage subpage = new WizardSubpage();
            subpage.setData(newLevel);
            _updateSubpageName(subpage);
            _iterativePane.addSubpage(subpage, 0);
        }
        else
        {
            for (int j = 0; j < levelCount; j++)
            {
                SMUILevel level = dimension.getLevel(j);
                WizardSubpage subpage = new WizardSubpage();
                subpage.setData(level);
                _updateSubpageName(subpage);
                _iterativePane.addSubpage(subpage, j);

                // Only the first subpage becomes current; the later ones are just appended.
                if (j != 0) continue;
                _iterativePane.setCurrentSubpage(subpage);
            }
        }
    }

    /**
     * Treats null and "" alike as "no name yet". This decides whether a name may be regenerated
     * from the columns.
     */
    private boolean _isDefaultName(String name)
    {
        return (name == null) || (name.equals(""));
    }

    /**
     * Assumes the current subpage's data is a DynamicSMUILevel. Schema and table changes call
     * this, together with _removeAllLevelAttributes, before refilling the shuttle.
     */
    private void _removeAllColumns()
    {
        DynamicSMUILevel level = (DynamicSMUILevel) _iterativePane.getCurrentSubpage().getData();
        level.removeAllColumns();
    }

    private void _removeAllLevelAttributes()
    {
        DynamicSMUILevel level = (DynamicSMUILevel) _iterativePane.getCurrentSubpage().getData();
        level.removeAllAttributes();
    }

    /**
     * Looks up the message by key and formats it only when arguments are given, so a null array
     * shows the raw text. The result appears as a stop alert through the parent wizard.
     */
    private void _runAlert(String messageKey, Object[] arguments)
    {
        String message = getMessage(messageKey);

        if (arguments != null)
        {
            message = MessageFormat.format(message, arguments);
        }

        DimensionWizard wizard = (DimensionWizard) getParent();
        wizard.__runStopAlert(message);
    }

    /**
     * Maps type codes to localized labels: 5 day, 6 month, 7 quarter, 8 year. Every other code,
     * including the -1 passed when there is no level, selects the normal label.
     */
    private void _selectType(int type)
    {
        switch (type)
        {
            case 5:
                _typeChoice.select(_dayString);
                break;

            case 6:
                _typeChoice.select(_monthString);
                break;

            case 7:
                _typeChoice.select(_quarterString);
                break;

            case 8:
                _typeChoice.select(_yearString);
                break;

            default:
                _typeChoice.select(_normalString);
                break;
        }
    }

    /**
     * Toggles the name field, schema choice, table choice and shuttle; the type choice is not
     * touched here.
     */
    private void _setSubpageEnabled(boolean enabled)
    {
        _nameField.setEnabled(enabled);
        _schemaChoice.setEnabled(enabled);
        _tableChoice.setEnabled(enabled);
        _shuttle.setEnabled(enabled);
    }

    /**
     * Returns columns minus those in removedColumns, matched by reference rather than equals, with
     * order kept. For example, {A,B,C} minus {B} gives {A,C}. When either array is null or empty,
     * the input array itself is returned.
     */
    private SMUIColumn[] _subtractColumns(SMUIColumn[] columns, SMUIColumn[] removedColumns)
    {
        if ((columns == null) || (columns.length == 0) || (removedColumns == null) || (removedColumns.length == 0))
        {
            return columns;
        }

        Vector remainingVector = new Vector(columns.length);

        for (int i = 0; i < columns.length; i++)
        {
            SMUIColumn column = columns[i];

            int j = 0;

            // A column is kept only when this scan runs off the end, meaning no removed column is
            // the same object.
            while ((j < removedColumns.length) && (column != removedColumns[j]))
            {
                ++j;
            }

            if (j != removedColumns.length) continue;
            remainingVector.addElement(column);
        }

        SMUIColumn[] remaining = new SMUIColumn[remainingVector.size()];
        remainingVector.copyInto(remaining);
        return remaining;
    }

    /**
     * Refills the shuttle. The target list gets the level's columns in level order, and the source
     * list gets the selected table's columns minus those. Both lists are cleared first, so when no
     * table resolves the method returns with both lists empty, including the level's own columns.
     */
    private void _updateColumns(SMUILevel level)
    {
        int levelColumnCount = level.getColumnCount();
        SMUIDatabase database = _getDatabase();
        SMUIColumn[] sourceColumns = null;
        SMUIColumn[] targetColumns = null;
        _shuttle.setSourceColumns(sourceColumns);
        _shuttle.setTargetColumns(targetColumns);

        if (levelColumnCount > 0)
        {
            targetColumns = new SMUIColumn[levelColumnCount];

            for (int j = 0; j < levelColumnCount; j++)
            {
                targetColumns[j] = level.getColumn(j);
            }
        }

        SMUITable table = _getTable();
        if (table == null) return;
        int tableColumnCount = table.getColumnCount();
        sourceColumns = new SMUIColumn[tableColumnCount];

        for (int k = 0; k < tableColumnCount; k++)
        {
            sourceColumns[k] = table.getColumn(k);
        }

        // Subtracting the level's columns keeps any column from appearing on both sides of the
        // shuttle.
        sourceColumns = _subtractColumns(sourceColumns, targetColumns);
        _shuttle.setSourceColumns(sourceColumns);
        _shuttle.setTargetColumns(targetColumns);
    }

    /**
     * Reloads the title pattern, label texts and type and heading strings from the current
     * messages. Labels are null-checked so this can run before createComponents has built them.
     */
    private void _updateMessages(Locale locale)
    {
        _propertiesString = getMessage("WIZARD_LEVELS_PROPERTY");

        if (_nameLabel != null)
        {
            _nameLabel.setText(getMessage("WIZARD_LEVELS_NAME"));
        }

        if (_typeLabel != null)
        {
            _typeLabel.setText(getMessage("LEVEL_TYPE"));
        }

        if (_schemaLabel != null)
        {
            _schemaLabel.setText(getMessage("SCHEMA_LABEL"));
        }

        if (_tableLabel != null)
        {
            _tableLabel.setText(getMessage("WIZARD_LEVELS_TABLE"));
        }

        if (_availableLabel != null)
        {
            _availableLabel.setText(getMessage("WIZARD_LEVELS_AVAILABLE"));
        }

        if (_selectedLabel != null)
        {
            _selectedLabel.setText(getMessage("WIZARD_LEVELS_SELECTED"));
        }

        if (_levelsLabel != null)
        {
            _levelsLabel.setText(getMessage("LEVELS_LABEL"));
        }

        _normalString = getMessage("NORMAL_LABEL");
        _dayString = getMessage("DAY_LABEL");
        _monthString = getMessage("MONTH_LABEL");
        _quarterString = getMessage("QUARTER_LABEL");
        _yearString = getMessage("YEAR_LABEL");
        _nameString = getMessage("NAME");
        _typeString = getMessage("TYPE_LABEL");
    }

    /**
     * Shows the level's name selected, so typing replaces it. An empty name marks the level as
     * defaulted, so the first column move can generate one. A null level shows "".
     */
    private void _updateName(SMUILevel level)
    {
        String name = "";

        if (level != null) name = level.getName();
        _nameDefaulted = _isDefaultName(name);
        _nameField.setText(name);
        _nameField.requestFocus();
        _nameField.selectAll();
        _iterativePane.setInteractiveAreaTitle(_getInteractiveTitle(name));
    }

    /**
     * The schema choice is rebuilt to hold only the dimension's own schema name; the level is not
     * consulted.
     */
    private void _updateSchema(SMUILevel level)
    {
        SMUIDatabase database = _getDatabase();
        _schemaChoice.removeAll();
        String schemaName = getDimension().getSchema().getName();
        _schemaChoice.add(schemaName);
    }

    /**
     * Copies the level's name to the subpage's display name. The interactive title changes only
     * when this subpage is the current one.
     */
    private void _updateSubpageName(WizardSubpage subpage)
    {
        SMUILevel level = (SMUILevel) subpage.getData();
        subpage.setDisplayName(level.getName());

        if (_iterativePane.getCurrentSubpage() != subpage) return;
        _iterativePane.setInteractiveAreaTitle(_getInteractiveTitle(level.getName()));
    }

    /**
     * Orders the table choice. First comes the table of the level's first column, or else the last
     * table chosen; then every other schema table, skipping that one so it is not listed twice.
     * Item 0 is then selected. For example, a level on T2 in a schema with T1 and T2 gives T2, T1.
     * This reads the schema choice, so _updateSchema must run first.
     */
    private void _updateTable(SMUILevel level)
    {
        int columnCount = level.getColumnCount();
        SMUIDatabase database = _getDatabase();
        String firstTableName = null;
        _tableChoice.removeAll();

        if (columnCount > 0)
        {
            firstTableName = level.getColumn(0).getTable().getName();
            _tableChoice.add(firstTableName);
        }
        else if (_prevTable != null)
        {
            firstTableName = _prevTable;
            _tableChoice.add(firstTableName);
        }

        SMUISchema schema = _getSchema();
        if (schema == null) return;
        int tableCount = schema.getTableCount();

        for (int k = 0; k < tableCount; k++)
        {
            String tableName = schema.getTable(k).getName();
            if ((firstTableName != null) && (firstTableName.equals(tableName))) continue;
            _tableChoice.add(tableName);
        }

        if (_tableChoice.getItemCount() > 0) _tableChoice.select(0);
    }

    /**
     * The normal type is always offered. Day, month, quarter and year are added only when the
     * dimension's type is 1. The level's stored type is then selected through _selectType.
     */
    private void _updateType(SMUILevel level)
    {
        SMUIDimension dimension = getDimension();
        int type = (level == null) ? -1 : ((LevelImpl) level).getType();
        _typeChoice.removeAll();
        _typeChoice.add(_normalString);

        if (dimension.getType() == 1)
        {
            _typeChoice.add(_dayString);
            _typeChoice.add(_monthString);
            _typeChoice.add(_quarterString);
            _typeChoice.add(_yearString);
        }

        _selectType(type);
    }

    /**
     * Checks the subpage in order: the name in the field must be non-empty, no other level may
     * have the same name (case-sensitive, with the level itself skipped by reference), and the
     * level needs at least one column. The first failure shows a stop alert, moves focus to the
     * offending control and returns false.
     */
    private boolean _validateSubpage(WizardSubpage subpage)
    {
        DimensionWizard wizard = (DimensionWizard) getParent();
        SMUIDimension dimension = getDimensionImpl();
        SMUILevel subpageLevel = (LevelImpl) subpage.getData();
        String name = _nameField.getMixedCaseText();

        if ((name == null) || (name.equals("")))
        {
            wizard.__runStopAlert(getMessage("WIZARD_LEVELS_NULL_NAME"));
            _nameField.requestFocus();
            _nameField.selectAll();
            return false;
        }

        int levelCount = dimension.getLevelCount();

        for (int j = 0; j < levelCount; j++)
        {
            SMUILevel otherLevel = dimension.getLevel(j);

            if ((otherLevel == subpageLevel) || (!otherLevel.getName().equals(name))) continue;
            wizard.__runStopAlert(getMessage("WIZARD_LEVELS_UNIQUE_NAME"));
            _nameField.requestFocus();
            _nameField.selectAll();
            return false;
        }

        int columnCount = subpageLevel.getColumnCount();

        if (columnCount == 0)
        {
            wizard.__runStopAlert(getMessage("WIZARD_LEVELS_NULL_COLUMN"));
            _shuttle.getFromPicker().getComponent().requestFocus();
            return false;
        }

        return true;
    }

    /**
     * Turns a missing class into NoClassDefFoundError. Because _sColumnFlavor calls this from a
     * static initializer, failure surfaces when the class is initialized.
     */
    static Class loadClass(String className)
    {
        try
        {
            return Class.forName(className);
        }
        catch (ClassNotFoundException e)
        {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * Each showing discards the pane's subpages and rebuilds them from the dimension, then
     * refreshes every control for the current level. Schema, table and columns must update in this
     * order, since each step reads the choice filled by the step before.
     */
    public void componentShown(ComponentEvent event)
    {
        super.componentShown(event);
        _initializeSubpages();
        WizardSubpage subpage = _iterativePane.getCurrentSubpage();
        DimensionImpl dimension = getDimensionImpl();
        _setSubpageEnabled(true);
        SMUILevel level = (SMUILevel) subpage.getData();
        _updateName(level);
        _updateType(level);
        _updateSchema(level);
        _updateTable(level);
        _updateColumns(level);
        setCanAdvance(_canAdvanced());
    }

    /**
     * Lays out four label and control rows, then the shuttle spanning both columns and taking the
     * spare height. With the OLAP server installed, the level list is a two-column table backed by
     * LevelTwoDDataSource; otherwise the pane uses its defaults. Messages are loaded before
     * listeners attach, and subpages are built last.
     */
    protected void createComponents(Container container)
    {
        boolean olapServerInstalled = getDimension().olapServerInstalled();
        _nameField = new VtxQuotedTextField();
        _nameField.setValueStringFilter(DatabaseNameFilter.getInstance());
        _nameLabel = new LWLabel();
        _typeLabel = new LWLabel();
        _schemaLabel = new LWLabel();
        _tableLabel = new LWLabel();
        _availableLabel = new LWLabel();
        _selectedLabel = new LWLabel();
        _typeChoice = new LWChoice();
        _schemaChoice = new LWChoice();
        _tableChoice = new LWChoice();
        _shuttle = new ColumnShuttle();
        LWContainer interactiveArea = new LWContainer();
        interactiveArea.setBorderPainter(new FixedBorderPainter(5, 5, 5, 5));
        interactiveArea.setLayout(new GridBagLayout());
        GridBagConstraints constraints = new GridBagConstraints();
        // Keeps the constraints' initial insets so controls can revert to them after labels use
        // the 5-pixel bottom inset.
        Insets defaultInsets = constraints.insets;
        Insets labelInsets = new Insets(0, 0, 5, 0);
        constraints.gridx = 0;
        constraints.gridy = 0;
        constraints.weightx = 0.0D;
        constraints.gridwidth = 1;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        constraints.insets = labelInsets;
        interactiveArea.add(_nameLabel, constraints);
        constraints.gridx = 1;
        constraints.weightx = 1.0D;
        constraints.insets = defaultInsets;
        constraints.fill = GridBagConstraints.HORIZONTAL;
        interactiveArea.add(_nameField, constraints);
        constraints.gridx = 0;
        constraints.gridy = 1;
        constraints.weightx = 0.0D;
        constraints.insets = labelInsets;
        constraints.fill = GridBagConstraints.NONE;
        interactiveArea.add(_typeLabel, constraints);
        constraints.gridx = 1;
        constraints.weightx = 1.0D;
        constraints.insets = defaultInsets;
        constraints.fill = GridBagConstraints.HORIZONTAL;
        interactiveArea.add(_typeChoice, constraints);
        constraints.gridx = 0;
        constraints.gridy = 2;
        constraints.weightx = 0.0D;
        constraints.insets = labelInsets;
        constraints.fill = GridBagConstraints.NONE;
        interactiveArea.add(_schemaLabel, constraints);
        constraints.gridx = 1;
        constraints.weightx = 1.0D;
        constraints.insets = defaultInsets;
        constraints.fill = GridBagConstraints.HORIZONTAL;
        interactiveArea.add(_schemaChoice, constraints);
        constraints.gridx = 0;
        constraints.gridy = 3;
        constraints.weightx = 0.0D;
        constraints.insets = labelInsets;
        constraints.fill = GridBagConstraints.NONE;
        interactiveArea.add(_tableLabel, constraints);
        constraints.gridx = 1;
        constraints.weightx = 1.0D;
        constraints.insets = defaultInsets;
        constraints.fill = GridBagConstraints.HORIZONTAL;
        interactiveArea.add(_tableChoice, constraints);
        constraints.gridx = 0;
        // A relative row places the shuttle directly below the table row.
        constraints.gridy = GridBagConstraints.RELATIVE;
        constraints.weightx = 2.0D;
        constraints.weighty = 1.0D;
        constraints.gridwidth = 2;
        constraints.insets = labelInsets;
        constraints.fill = GridBagConstraints.BOTH;
        interactiveArea.add(_shuttle, constraints);
        LWComponent fromHeader = new LWComponent();
        fromHeader.setLayout(new BorderLayout(0, 2));
        fromHeader.add("South", _availableLabel);
        _shuttle.setFromHeader(fromHeader);
        LWComponent toHeader = new LWComponent();
        toHeader.setLayout(new BorderLayout());
        toHeader.add("South", _selectedLabel);
        _shuttle.setToHeader(toHeader);

        if (olapServerInstalled)
        {
            String[] columnNames = {_nameString, _typeString};
            LevelTwoDDataSource dataSource = new LevelTwoDDataSource(this);
            _iterativePane = new IterativeWizardPane(null, null, true, false, 2, columnNames, dataSource);
        }
        else
        {
            _iterativePane = new IterativeWizardPane();
        }

        _iterativePane.setInteractiveArea(interactiveArea);
        _iterativePane.setSubpageRequired(false);
        _iterativePane.setNewPageName("");
        _levelsLabel = new LWLabel();
        _iterativePane.setListHeader(_levelsLabel);
        container.setLayout(new BorderLayout());
        container.add("Center", _iterativePane);
        _nameLabel.setLabelFor(_nameField);
        _typeLabel.setLabelFor(_typeChoice);
        _schemaLabel.setLabelFor(_schemaChoice);
        _tableLabel.setLabelFor(_tableChoice);
        _updateMessages(((Component) getParent()).getLocale());
        _iterativePane.addSubpageListener(this);
        _nameField.addTextListener(this);
        _nameField.addFocusListener(this);
        _typeChoice.addItemListener(this);
        _schemaChoice.addItemListener(this);
        _tableChoice.addItemListener(this);
        _shuttle.addShuttleListener(this);
        _initializeSubpages();
    }

    /**
     * Snapshots the level's name and the subpage index so focusLost can tell whether the user
     * renamed this same level.
     */
    public void focusGained(FocusEvent event)
    {
        WizardSubpage subpage = _iterativePane.getCurrentSubpage();

        if (subpage == null) return;

        _levelNameBeforeEditing =
                ((DynamicSMUILevel) subpage.getData()).getName();
        this._focusPageIndex = _iterativePane.getCurrentPageIndex();
    }

    /**
     * Ignores the event when another subpage became current during editing. A name that duplicates
     * another level is cleared on the level, renameLevels is called from the old name to "", and a
     * stop alert is shown. Any other change of name passes the old and new names to renameLevels.
     */
    public void focusLost(FocusEvent event)
    {
        DimensionWizard wizard = (DimensionWizard) getParent();
        WizardSubpage subpage = _iterativePane.getCurrentSubpage();

        if (subpage == null) return;

        if (_focusPageIndex != _iterativePane.getCurrentPageIndex())
        {
            this._focusPageIndex = -1;
            return;
        }

        DynamicSMUILevel level = (DynamicSMUILevel) subpage.getData();
        DimensionImpl dimension = getDimensionImpl();

        if (dimension.isLevelNameDuplicated(level, level.getName()))
        {
            dimension.renameLevels(_levelNameBeforeEditing, "");
            _levelNameBeforeEditing = "";
            level.setName("");
            level.setDisplayName("");
            wizard.__runStopAlert(getMessage("WIZARD_LEVELS_UNIQUE_NAME"));
            _nameField.selectAll();
        }
        else if (!_levelNameBeforeEditing.equals(level.getName()))
        {
            dimension.renameLevels(_levelNameBeforeEditing, level.getName());
        }
    }

    protected String getCaptionKey()
    {
        return "WIZARD_LEVELS_TEXT";
    }

    protected String getHelpTopic()
    {
        return "vtolap_create_dimension_wizard_define_levels";
    }

    protected String getTitleKey()
    {
        return "WIZARD_LEVELS_TITLE";
    }

    public void hierarchyAdded(DimensionEvent event)
    {
    }

    public void hierarchyRemoved(DimensionEvent event)
    {
    }

    /**
     * A type change stores the new type and repaints the list, returning early when the type is
     * unchanged, which skips the tail. A schema change drops the level's attributes and columns
     * and refreshes the table and shuttle. A table change does the same unless it reselects the
     * table the level already uses. Deselect events go straight to the tail, which updates
     * join-key visibility and marks the pane dirty only for levels with columns.
     */
    public void itemStateChanged(ItemEvent event)
    {
        DynamicSMUILevel level = (DynamicSMUILevel) _iterativePane.getCurrentSubpage().getData();
        DimensionImpl dimension = getDimensionImpl();

        if (event.getStateChange() == ItemEvent.SELECTED)
        {
            if (event.getSource() == _typeChoice)
            {
                int oldType = level.getType();
                int newType = SMUILevel.getTypeID(_typeChoice.getSelectedItem());

                if (oldType == newType) return;
                level.setType(newType);
                _iterativePane.repaint();
            }
            if (event.getSource() == _schemaChoice)
            {
                _removeAllLevelAttributes();
                _removeAllColumns();
                _updateTable(level);
                _updateColumns(level);
            }

            if (event.getSource() == _tableChoice)
            {
                String tableName = _tableChoice.getSelectedItem();

                // Reselecting the table of the level's first column leaves the columns and
                // attributes intact and skips the tail.
                if ((level.getColumnCount() > 0) && (tableName.equals(level.getColumn(0).getTable().getName())))
                {
                    return;
                }

                // Remembered so later levels without columns start on this table too.
                _prevTable = tableName;
                _removeAllLevelAttributes();
                _removeAllColumns();
                _updateColumns(level);
            }
        }

        DimensionWizard wizard = (DimensionWizard) getParent();
        wizard.updateJoinKeysPageVisibility();

        if (level.getColumnCount() <= 0) return;
        _iterativePane.markNewPageAsDirty();
    }

    public void levelAdded(DimensionEvent event)
    {
    }

    /**
     * Removes the subpage at the event's index only when the page is visible but its content is
     * not showing.
     */
    public void levelRemoved(DimensionEvent event)
    {
        if (!getContent().isShowing())
        {
            if (!isVisible()) return;
            WizardSubpage subpage = _iterativePane.getSubpage(event.getIndex());
            _iterativePane.removeSubpage(subpage);
        }
    }

    /**
     * Appends the moved columns to the current level in item order. It regenerates the name when
     * that name is still defaulted or empty. When the OLAP server is installed and the level has
     * no attributes, default attributes are added once, plus time attributes for dimension type 1.
     * Finally it updates join keys, marks the pane dirty and rechecks advancing.
     */
    public void shuttleItemsMoved(ShuttleEvent event)
    {
        SMUIColumn[] columns = _getColumns(event.getItems());

        if (columns == null) return;

        WizardSubpage subpage = _iterativePane.getCurrentSubpage();
        LevelImpl level = (LevelImpl) subpage.getData();

        for (int i = 0; i < columns.length; i++) {
            level.addColumn(columns[i]);
        }

        DimensionImpl dimension = getDimensionImpl();
        if (_nameDefaulted || _isDefaultName(_nameField.getMixedCaseText())) {
            String defaultName = _getDefaultName(level);
            dimension.renameLevels(level.getName(), defaultName);

            level.setName(defaultName);
            level.setDisplayName(defaultName);
            _nameField.setText(defaultName);
            _updateSubpageName(subpage);
            _nameDefaulted = true;
        }

        if ((dimension.olapServerInstalled()) && (level.getAttributeCount() == 0)) {
            level.addDefaultLevelAttributes();

            if (dimension.getType() == 1)
                level.addDefaultTimeLevelAttributes();
        }

        DimensionWizard wizard = (DimensionWizard) getParent();
        wizard.updateJoinKeysPageVisibility();
        _iterativePane.markNewPageAsDirty();
        setCanAdvance(_canAdvanced());
    }

    /**
     * Mirrors shuttleItemsMoved for removals, but leaves attributes alone and does not mark the
     * pane dirty.
     */
    public void shuttleItemsRemoved(ShuttleEvent event)
    {
        SMUIColumn[] columns = _getColumns(event.getItems());

        if (columns == null) return;

        WizardSubpage subpage = _iterativePane.getCurrentSubpage();
        LevelImpl level = (LevelImpl) subpage.getData();

        for (int i = 0; i < columns.length; i++)
        {
            level.removeColumn(columns[i]);
        }

        // For example, a defaulted name "A_B" becomes "A" after removing column B, and "" once no
        // columns remain.
        if (_nameDefaulted || _isDefaultName(_nameField.getMixedCaseText()))
        {
            String defaultName = _getDefaultName(level);
            getDimensionImpl().renameLevels(level.getName(), defaultName);

            level.setName(defaultName);
            level.setDisplayName(defaultName);
            _nameField.setText(defaultName);
            _updateSubpageName(subpage);
            _nameDefaulted = true;
        }

        DimensionWizard wizard = (DimensionWizard) getParent();
        wizard.updateJoinKeysPageVisibility();
        setCanAdvance(_canAdvanced());
    }

    public void shuttleItemsReordered(ShuttleEvent event)
    {
    }

    /**
     * Gives each subpage the pane creates a new LevelImpl, attached to the dimension and added to
     * its levels. Advancing is turned off until a later edit rechecks it.
     */
    public void subpageAdded(SubpageEvent event)
    {
        WizardSubpage subpage = event.getSubpage();
        DimensionImpl dimension = getDimensionImpl();
        LevelImpl newLevel = new LevelImpl();
        newLevel.setDimension(dimension);
        dimension.addLevel(newLevel);
        subpage.setData(newLevel);
        _updateSubpageName(subpage);
        setCanAdvance(false);
    }

    /**
     * Removes every hierarchy that contains the deleted level. From each dimension attribute it
     * removes the first attribute naming that level, and then it removes the level itself. When
     * the pane reports a single subpage, a blank level is added at index 0, so a level always
     * remains to edit.
     */
    public void subpageDeleted(SubpageEvent event)
    {
        SMUILevel deletedLevel = (SMUILevel) event.getSubpage().getData();

        DimensionImpl dimension = getDimensionImpl();

        // Walking backwards keeps the remaining indexes valid while hierarchies are removed.
        for (int i = dimension.getHierarchyCount() - 1; i >= 0; --i)
        {
            SMUIHierarchy hierarchy = dimension.getHierarchy(i);
            int j = hierarchy.getLevelCount();
            for (int k = 0; k < j; ++k)
            {
                if (deletedLevel != hierarchy.getLevel(k))
                    continue;
                dimension.removeHierarchy(hierarchy);
                // The hierarchy is already gone, so its other levels need no check.
                break;
            }

        }

        for (int i = dimension.getDimAttributeCount() - 1; i >= 0; --i)
        {
            DimAttributeImpl dimAttribute = (DimAttributeImpl) dimension.getDimAttribute(i);
            int j = dimAttribute.getAttributeCount();
            for (int k = 0; k < j; ++k)
            {
                VbosLevelAttributeName attributeName = dimAttribute.getAttribute(k);
                // Attributes are matched by level name, not by object, and at most one per
                // dimension attribute is removed.
                if (!attributeName.levelName.equals(deletedLevel.getName()))
                    continue;
                dimAttribute.removeAttribute(attributeName);
                break;
            }

        }

        dimension.removeLevel(deletedLevel);

        if (_iterativePane.getSubpageCount() == 1)
        {
            _cleanSubpage();
            LevelImpl newLevel = new LevelImpl();
            dimension.addLevel(newLevel);
            WizardSubpage subpage = new WizardSubpage();
            subpage.setData(newLevel);
            _updateSubpageName(subpage);
            _iterativePane.addSubpage(subpage, 0);
        }

        setCanAdvance(_canAdvanced());
    }

    /**
     * Asks for confirmation only when the level belongs to some hierarchy. Any answer other than 1
     * cancels the deletion. The method returns after the first hierarchy hit, so the user is asked
     * at most once.
     */
    public void subpageDeleting(SubpageEvent event)
    {
        SMUILevel level = (SMUILevel) event.getSubpage().getData();
        DimensionWizard wizard = (DimensionWizard) getParent();
        SMUIDimension dimension = getDimensionImpl();
        int hierarchyCount = dimension.getHierarchyCount();

        for (int j = 0; j < hierarchyCount; j++)
        {
            SMUIHierarchy hierarchy = dimension.getHierarchy(j);
            int levelCount = hierarchy.getLevelCount();
            for (int l = 0; l < levelCount; l++)
            {
                if (level != hierarchy.getLevel(l)) continue;
                if (wizard.__runCautionAlert(getMessage("WIZARD_LEVELS_REMOVE")) != 1)
                {
                    ((Cancelable) event).cancel();
                }

                return;
            }
        }
    }

    public void subpageReordered(SubpageEvent event)
    {
    }

    /**
     * Refreshes the controls for the newly selected level in the same order as componentShown,
     * without rebuilding the subpages.
     */
    public void subpageSelectionChanged(SubpageEvent event)
    {
        SMUILevel level = (SMUILevel) event.getSubpage().getData();
        DimensionImpl dimension = getDimensionImpl();
        _setSubpageEnabled(true);
        _updateName(level);
        _updateType(level);
        _updateSchema(level);
        _updateTable(level);
        _updateColumns(level);
    }

    /**
     * A level with an empty name is cancelled silently when the pane has exactly two subpages.
     * Every other case runs the full _validateSubpage checks and cancels on failure.
     */
    public void subpageValidate(SubpageEvent event)
    {
        WizardSubpage subpage = event.getSubpage();
        if ((((SMUILevel) subpage.getData()).getName().equals("")) && (_iterativePane.getSubpageCount() == 2))
            ((Cancelable) event).cancel();
        else
            if (!(_validateSubpage(subpage)))
                ((Cancelable) event).cancel();
    }

    /**
     * Each text change writes the field's mixed-case text to the level's name and display name and
     * to the subpage label. The pane is marked dirty only when the level has columns, and clearing
     * the default flag keeps later column moves from overwriting the typed name.
     */
    public void textValueChanged(TextEvent event)
    {
        String name = _nameField.getMixedCaseText();
        WizardSubpage subpage = _iterativePane.getCurrentSubpage();
        LevelImpl level = (LevelImpl) subpage.getData();
        DimensionImpl dimension = getDimensionImpl();
        level.setName(name);
        level.setDisplayName(name);
        _updateSubpageName(subpage);
        int columnCount = level.getColumnCount();

        if (columnCount > 0)
        {
            _iterativePane.markNewPageAsDirty();
        }

        _nameDefaulted = false;
    }

    /**
     * Moves the dimension listener to the new dimension. It clears the pane and shuttle only once
     * createComponents has built them, because this can run earlier.
     */
    protected void updateDimension(DimensionImpl newDimension, DimensionImpl oldDimension)
    {
        super.updateDimension(newDimension, oldDimension);
        oldDimension.removeDimensionListener(this);
        newDimension.addDimensionListener(this);

        if (_iterativePane != null)
        {
            _iterativePane.removeAllSubpages();
            _shuttle.setSourceColumns(null);
            _shuttle.setTargetColumns(null);
        }

        setCanAdvance(false);
    }

    public void updateLocale(Locale newLocale, Locale oldLocale)
    {
        super.updateLocale(newLocale, oldLocale);
        _updateMessages(newLocale);
    }

    /**
     * A wholly blank current level, with no name and no columns, is dropped from the dimension and
     * pane when other subpages exist, and the page passes. A lone blank level also passes. Any
     * other level must pass _validateSubpage.
     */
    protected boolean validatePage()
    {
        if (!(super.validatePage()))
            return false;
        WizardSubpage subpage = _iterativePane.getCurrentSubpage();
        SMUILevel level = (SMUILevel) subpage.getData();

        String name = level.getName();

        if ((_iterativePane.getSubpageCount() > 1) &&
                ((name == null) || (name.length() == 0)) &&
                (level.getColumnCount() == 0))
        {
            getDimensionImpl().removeLevel(level);
            _iterativePane.removeSubpage(subpage);
            // Detaches the removed level from its subpage.
            subpage.setData(null);
            return true;
        }

        if ((_iterativePane.getSubpageCount() == 1) &&
                ((name == null) || (name.length() == 0)) &&
                (level.getColumnCount() == 0))
        {
            return true;
        }

        return _validateSubpage(_iterativePane.getCurrentSubpage());
    }

    /**
     * Backs the two-column level list. Level objects are stored in column 0, and both displayed
     * columns are derived from that level: column 0 shows its name and column 1 its type name. An
     * empty row or any other column yields "".
     */
    private static class LevelTwoDDataSource extends ArrayTwoDDataSource
    {
        private final VtosDimWizardLevelPage page;

        public LevelTwoDDataSource(VtosDimWizardLevelPage page)
        {
            super(2, 0);

            this.page = page;
        }

        public Object getData(int column, int row)
        {
            SMUILevel level;
            if (column == 0)
            {
                level = (SMUILevel) super.getData(0, row);

                if (level != null)
                {
                    return level.getName();
                }

            }

            // The type column reads the level stored in column 0, not a value of its own.
            if (column == 1)
            {
                level = (SMUILevel) super.getData(0, row);

                if (level != null)
                {
                    return SMUILevel.getTypeName(level.getType());
                }

            }

            return "";
        }
    }
}
