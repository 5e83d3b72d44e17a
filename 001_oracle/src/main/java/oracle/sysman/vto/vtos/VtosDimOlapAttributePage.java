/*
 * Edits a dimension's attributes on one editor page: a list of attributes on the left and, for the
 * selected one, its name, its type and a level shuttle that maps levels to columns. Selecting,
 * adding or deleting a list entry fires subpage events that load the attribute into the name
 * field, type choice and shuttle, or create and remove it. Edits to the name, type or shuttle
 * write straight back to the dimension and then ask the editor to refresh its SQL text. The static
 * attribute counter and the localized strings loaded by _updateMessages are shared state these
 * handlers rely on; createComponents must run before any handler fires.
 */
package oracle.sysman.vto.vtos;

import java.awt.BorderLayout;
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
import oracle.ewt.grid.GridEvent;
import oracle.ewt.grid.GridRowSelectListener;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWCommonText;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.shuttle.ShuttleEvent;
import oracle.ewt.shuttle.ShuttleListener;
import oracle.sysman.vbo.vbos.VbosDimensionAttributes;
import oracle.sysman.vbo.vbos.VbosDimensionPackage.VbosLevelAttributeName;
import oracle.sysman.vto.vtobui.VtoBUIColumn;

/**
 * Registers itself as the listener for the name field, type choice, shuttle, to-picker grid and
 * iterative pane, so every handler below works on the current subpage's attribute.
 */
class VtosDimOlapAttributePage extends DimensionEditorPage
  implements MessageProvider,
       SubpageListener,
       TextListener,
       ShuttleListener,
       GridRowSelectListener,
       ItemListener,
       FocusListener
{
  private LWLabel _attributesLabel;
  private LWLabel _nameLabel;
  private LWTextField _nameField;
  private LWLabel _typeLabel;
  private LWChoice _typeChoice;
  private String _propertiesString;
  private LevelShuttle _shuttle;

  /**
   * Localized text loaded on demand or in _updateMessages; the type strings double as the type
   * choice's items and are compared by equality to map a selection back to a type code.
   */
  private String _newAttribute      = null;
  private String _normalString      = null;
  private String _timeSpanString    = null;
  private String _endDateString     = null;
  private String _longDescString    = null;
  private String _shortDescString   = null;
  private String _nameString        = null;
  private String _typeString        = null;
  /**
   * Static, so it is one counter for every instance of this page; _initializeSubpages resets it to
   * the dimension's attribute count and _getDefaultName advances it.
   */
  private static int _attributeNumber  = 0;

  /**
   * Row and column last picked in the to-picker grid, set by rowSelected and read when a column
   * choice changes in itemStateChanged.
   */
  private int _selectedRow;
  private SMUIColumn _selectedColumn;
  private IterativeWizardPane _iterativePane;

  private static final String _NAME_KEY                  = "WIZARD_HIERARCHIES_NAME";
  private static final String _NULL_NAME_KEY             = "WIZARD_ATTRIBUTES_NULL_NAME";
  private static final String _UNIQUE_NAME_KEY           = "WIZARD_ATTRIBUTES_UNIQUE_NAME";
  private static final String _PROPERTIES_KEY            = "WIZARD_ATTRIBUTES_PROPERTY";
  private static final String _ATTRIBUTES_LABEL_KEY      = "ATTRIBUTES_LABEL";
  private static final String _ATTRIBUTES_KEY            = "ATTRIBUTES";
  private static final String _NEW_ATTRIBUTE             = "NEW_ATTRIBUTE";
  private static final String _ATTRIBUTE_TYPE_KEY        = "ATTRIBUTE_TYPE";
  private static final String _NORMAL_TYPE               = "NORMAL_LABEL";
  private static final String _END_DATE                  = "END_DATE_LABEL";
  private static final String _TIME_SPAN                 = "TIME_SPAN_LABEL";
  private static final String _LONG_DESC                 = "LONG_DESC_LABEL";
  private static final String _SHORT_DESC                = "SHORT_DESC_LABEL";
  private static final String _DUPLICATE_DESC            = "DUPLICATE_DESC";
  private static final String _NAME                      = "NAME";
  private static final String _TYPE                      = "TYPE_LABEL";

  private static final int _COLUMN_COUNT         = 2;
  private static final int _ATTRIBUTE_COLUMN     = 0;
  private static final int _TYPE_COLUMN          = 1;


  /**
   * Flavor used to pull SMUILevel objects out of the shuttle's transferables in _getLevels; the
   * class is looked up once and cached in levelClass.
   */
  private static final DataFlavor _sLevelFlavor =
  TransferUtils.getDataFlavor(
    VtosDimOlapAttributePage.levelClass != null ?
    VtosDimOlapAttributePage.levelClass :
    (levelClass = classForName("oracle.sysman.vto.vtos.SMUILevel")));

  private static final String _HELP_TOPIC
  = "vtolap_dimension_property_sheet_atributes_page";

  static Class levelClass;

  public VtosDimOlapAttributePage(DimensionEditor dimensionEditor)
  {
    super(dimensionEditor);
  }

  /**
   * Returns the editing area to an empty, disabled state and blanks the title; used when no
   * attribute is left to edit.
   */
  private void _cleanSubpage()
  {
    _nameField.setText("");
    _nameField.setEnabled(false);
    _typeChoice.removeAll();
    _typeChoice.setEnabled(false);
    _shuttle.setSourceLevels(null);
    _shuttle.removeAllTargetColumns();
    _iterativePane.setInteractiveAreaTitle(_getInteractiveTitle(""));
  }

  /**
   * Builds a name from the localized new-attribute prefix plus the counter, advancing the counter
   * until no other attribute has that name. With prefix P and counter 2, if P2 is taken it returns
   * P3 and leaves the counter at 4.
   */
  private String _getDefaultName(final SMUIDimAttribute attrib)
  {
    if (_newAttribute == null)
    {
      _newAttribute = getMessage(_NEW_ATTRIBUTE);
    }
    String name = new StringBuffer(String.valueOf(_newAttribute)).append(_attributeNumber++).toString();
    while (_isNameDuplicated(attrib, name))
    {
      name = new StringBuffer(String.valueOf(_newAttribute)).append(_attributeNumber++).toString();
    }
    return name;
  }

  /**
   * Substitutes the attribute name as argument {0} of the localized properties pattern; a pattern
   * like "{0} properties" with name A1 gives "A1 properties".
   */
  private String _getInteractiveTitle(String name)
  {
    Object[] args = {
      name
    };

    return MessageFormat.format(_propertiesString, args);
  }

  /**
   * Keeps only transferables that support the level flavor; any that throw while giving their data
   * are skipped, so the result can be shorter than the input or empty, but is never null.
   */
  private SMUILevel[] _getLevels(final Transferable[] trans)
  {
    Vector levels = new Vector(trans.length);

    for (int i = 0; i < trans.length; i++)
    {
      Transferable tran = trans[i];

      if (tran.isDataFlavorSupported(_sLevelFlavor))
      {
        try
        {
          levels.addElement((SMUILevel) tran.getTransferData(_sLevelFlavor));
        }
        catch (Exception e)
        {
        }
      }
    }
    SMUILevel[] selectedLevels = new SMUILevel[levels.size()];
    levels.copyInto(selectedLevels);

    return selectedLevels;
  }

  /**
   * Only the long and short description labels map to codes 3 and 4; every other label, the normal
   * one included, gives -1.
   */
  private int _getTypeID(String name)
  {
    int typeID = -1;
    if (name.equals(_longDescString))
    {
      typeID = 3;
    }
    else if (name.equals(_shortDescString))
    {
     typeID = 4;
    }
    return typeID;
  }

  /**
   * Reverse of the type codes used on this page: 10 and 9 give the time span and end date labels,
   * 3 and 4 the long and short description labels, and any other code the normal label.
   */
  private String _getTypeName(int typeID)
  {
    String name;

    switch (typeID)
    {
      case 10:
        name = _timeSpanString;
        break;
      case 9:
        name = _endDateString;
        break;
      case 3:
        name = _longDescString;
        break;
      case 4:
        name = _shortDescString;
        break;
      default:
        name = _normalString;
        break;
    }
    return name;
  }

  /**
   * Rebuilds one subpage per dimension attribute, in dimension order, and makes the first one
   * current. With no attributes the editing area is cleared and the shuttle disabled.
   */
  private void _initializeSubpages()
  {
    WizardSubpage subpage;
    _iterativePane.removeAllSubpages();
    VtosSMUIDimension dim = (VtosSMUIDimension) getDimension();
    // Resetting the counter here means default names for new attributes start at the current
    // count, for example 3 when three attributes exist.
    _attributeNumber = dim.getDimAttributeCount();
    if (_attributeNumber == 0)
    {
      _cleanSubpage();
      _setSubpageEnabled(false);
      return;
    }
    for (int i = 0; i < _attributeNumber; i++)
    {
      VtosSMUIDimAttribute attrib = (VtosSMUIDimAttribute) dim.getDimAttribute(i);
      subpage = new WizardSubpage();
      subpage.setData(attrib);
      _updateSubpageName(subpage);
      _iterativePane.addSubpage(subpage, i);

      if (i == 0)
      {
        _iterativePane.setCurrentSubpage(subpage);
      }
    }
  }

  /**
   * Compares by reference so the attribute being checked never clashes with itself; a match on any
   * other attribute's name counts as a duplicate.
   */
  private boolean _isNameDuplicated(final SMUIDimAttribute attrib, final String name)
  {
    SMUIDimension dim = getDimension();
       int attributeCount = dim.getDimAttributeCount();
       for (int i = 0; i < attributeCount; i++)
       {
         SMUIDimAttribute attrib2 = dim.getDimAttribute(i);
         if (attrib2 != attrib && attrib2.getName().equals(name))
         {
           return true;
         }
      }
    return false;
  }

  /**
   * Looks up the message by key and, when parameters are given, formats them into it before
   * showing a stop alert through the editor.
   */
  private void _runAlert(String key, Object[] parameters)
  {
    String alertMessage = getMessage(key);
    if (parameters != null)
    {
      alertMessage = java.text.MessageFormat.format(alertMessage, parameters);
    }
    DimensionEditor dimensionEditor = getDimensionEditor();
    dimensionEditor.__runStopAlert(alertMessage);
  }

  /**
   * Selects the label that matches the type code, with the same mapping as _getTypeName; unknown
   * codes select the normal label.
   */
  private void _selectType(int attributeType)
  {
    switch(attributeType)
    {
      case 3:
        _typeChoice.select(_longDescString);
        break;
      case 4:
        _typeChoice.select(_shortDescString);
        break;
      case 9:
        _typeChoice.select(_endDateString);
        break;
      case 10:
        _typeChoice.select(_timeSpanString);
        break;
      default:
        _typeChoice.select(_normalString);
      break;
    }
  }

  private void _setSubpageEnabled(final boolean enabled)
  {
    _shuttle.setEnabled(enabled);
  }

  /**
   * Fills the shuttle for the current subpage: the target side gets one column per level the
   * attribute maps, the source side gets the levels still free. With no shuttle yet it does
   * nothing, and with no current subpage both sides are emptied.
   */
  private void _updateLevels()
  {
    if (_shuttle == null)
    {
      return;
    }
    WizardSubpage currentPage = _iterativePane.getCurrentSubpage();
    if (currentPage == null)
    {
      _shuttle.setSourceLevels(null);
      _shuttle.removeAllTargetColumns();
      return;
    }
    SMUIDimension dimension = getDimension();
    int i;
    VbosLevelAttributeName levelAttrib;
    int j;
    _shuttle.removeAllTargetColumns();
    SMUIDimAttribute attrib = (SMUIDimAttribute) currentPage.getData();
    final int levelAttributesCount = attrib.getAttributeCount();
    // A mapping whose level attribute is missing or has no column is left off the target side
    // rather than shown empty.
    for (j = 0; j < levelAttributesCount; j++)
    {
      levelAttrib = attrib.getAttribute(j);
      SMUILevel targetLevel = dimension.getLevel(levelAttrib.levelName);
      SMUIAttribute levelAttribution = targetLevel.getAttribute(levelAttrib.levelAttributeName);
      if (levelAttribution != null && levelAttribution.getColumn() != null)
      {
        _shuttle.addTargetColumn(targetLevel, levelAttribution.getColumn());
      }
    }
    int levelCount = dimension.getLevelCount();

    Vector sourceLevels = new Vector();

    for (i = 0; i < levelCount; i++)
    {
      SMUILevel level = dimension.getLevel(i);

      // Leaves j equal to the mapping count only when no mapping names this level.
      for (j = 0; j < levelAttributesCount; j++)
      {
        if (level.getName().equals(attrib.getAttribute(j).levelName))
        {
          break;
        }
      }
      // A level is offered as a source only if the attribute does not map it, the mapping count
      // differs from the level count, and the level has columns. With 3 levels and 1 mapping, the
      // 2 unmapped levels that have columns are offered; with 3 levels and 3 mappings none are.
      if (j == levelAttributesCount && levelCount != levelAttributesCount
    	   && level.getColumnCount() != 0)
      {
        sourceLevels.addElement(level);
      }
    }
    SMUILevel[] selectedLevels = new SMUILevel[sourceLevels.size()];
    sourceLevels.copyInto(selectedLevels);

    _shuttle.setSourceLevels(selectedLevels);
  }

  /**
   * Reloads every localized string and relabels any labels already created; labels not yet built
   * are skipped and pick up their text on a later call.
   */
  private void _updateMessages(final Locale oldLocale)
  {
    _propertiesString = getMessage(_PROPERTIES_KEY);

    if (_nameLabel != null)
    {
      _nameLabel.setText(getMessage(_NAME_KEY));
    }
    if (_attributesLabel != null)
    {
      _attributesLabel.setText(getMessage(_ATTRIBUTES_LABEL_KEY));
    }
    if (_typeLabel != null)
    {
      _typeLabel.setText(getMessage(_ATTRIBUTE_TYPE_KEY));
    }

    _normalString     = getMessage(_NORMAL_TYPE);
    _timeSpanString   = getMessage(_TIME_SPAN);
    _endDateString    = getMessage(_END_DATE);
    _longDescString   = getMessage(_LONG_DESC);
    _shortDescString  = getMessage(_SHORT_DESC);
    _nameString       = getMessage(_NAME);
    _typeString       = getMessage(_TYPE);
  }

  /**
   * A null attribute shows an empty name. Focus is requested only when the field is enabled, and
   * the text is selected so typing replaces it.
   */
  private void _updateName(final VtosSMUIDimAttribute attrib)
  {
    String name;
    if (attrib == null)
    {
       name = "";
    }
    else
    {
      name = attrib.getName();
    }
    _nameField.setText(name);
    if(_nameField.isEnabled())
    {
      _nameField.requestFocus();
    }
    _nameField.selectAll();
    _iterativePane.setInteractiveAreaTitle(_getInteractiveTitle(name));
  }

  /**
   * Copies the attribute name into the list entry, and into the area title too when this subpage
   * is the current one.
   */
  private void _updateSubpageName(WizardSubpage subpage)
  {
    String name = ((VtosSMUIDimAttribute) subpage.getData()).getName();

    subpage.setDisplayName(name);

    if (_iterativePane.getCurrentSubpage() == subpage)
    {
      _iterativePane.setInteractiveAreaTitle(_getInteractiveTitle(name));
    }
  }

  /**
   * Rebuilds the type choice before selecting: for a dimension of type 1 whose attribute is of
   * type 10 or 9, only the end date and time span labels are offered; otherwise the normal, long
   * and short description labels. A null attribute is treated as code -1 and selects the normal
   * label.
   */
  private void _updateType(SMUIDimAttribute attrib)
  {
    SMUIDimension dimension = getDimension();
    int attributeType;
    if (attrib == null)
    {
      attributeType = -1;
    }
    else
    {
      attributeType = attrib.getType();
    }
    if (dimension.getType() == 1 && (attributeType == 10 || attributeType == 9))
    {
      _typeChoice.removeAll();
      _typeChoice.add(_endDateString);
      _typeChoice.add(_timeSpanString);
    }
    else
    {
      _typeChoice.removeAll();
      _typeChoice.add(_normalString);
      _typeChoice.add(_longDescString);
      _typeChoice.add(_shortDescString);
    }
    _selectType(attributeType);
  }

  /**
   * Rejects a null or empty name, or a name another attribute already uses, showing an alert and
   * putting focus back on the name field; the first failing check returns false.
   */
  private boolean _validateSubpage(final WizardSubpage subpage)
  {
    VtosSMUIDimension dim = (VtosSMUIDimension) getDimension();
    VtosSMUIDimAttribute attrib = (VtosSMUIDimAttribute)subpage.getData();
    String name = attrib.getName();
    DimensionEditor dimensionEditor = getDimensionEditor();
    if (name == null || name.equals(""))
    {
      dimensionEditor.__runStopAlert(getMessage(_NULL_NAME_KEY));
      _nameField.requestFocus();
      _nameField.selectAll();
      return false;
    }
    int attributeCount = dim.getDimAttributeCount();
    for (int i = 0; i < attributeCount; i++)
    {
      VtosSMUIDimAttribute attrib2 = (VtosSMUIDimAttribute) dim.getDimAttribute(i);
      if (attrib2 != attrib && attrib2.getName().equals(name))
      {
        dimensionEditor.__runStopAlert(getMessage(_UNIQUE_NAME_KEY));
        _nameField.requestFocus();
        _nameField.selectAll();
        return false;
      }
    }
    return true;
  }

  /**
   * Turns a missing class into NoClassDefFoundError, so a failed lookup during static
   * initialization fails loading this class.
   */
  static Class classForName(String name)
  {
    try
    {
      return Class.forName(name);
    }
    catch (ClassNotFoundException exception)
    {
      throw new NoClassDefFoundError(exception.getMessage());
    }
  }

  /**
   * Rebuilds the subpages every time the page is shown, so changes made on other pages are picked
   * up. With no attributes the name field is blanked and disabled.
   */
  public void componentShown(ComponentEvent event)
  {
    super.componentShown(event);

    _initializeSubpages();

    WizardSubpage currentSubpage = _iterativePane.getCurrentSubpage();

    VtosSMUIDimension dim = (VtosSMUIDimension) getDimension();
    if(currentSubpage == null)
    {
      _updateName(null);
      _nameField.setEnabled(false);
      return;
    }
    VtosSMUIDimAttribute attrib = (VtosSMUIDimAttribute)currentSubpage.getData();
    _updateName(attrib);
    _updateType(attrib);
    if(attrib !=null)
    {
      // Only attributes the dimension reports as new can be renamed; existing ones keep the name
      // field disabled.
      if (!dim.isDimAttributeNew(attrib.getVbosAttribute()))
      {
        _nameField.setEnabled(false);
      }
      else
      {
        _nameField.setEnabled(true);
      }
    }
    _updateLevels();
  }

  /**
   * Builds a two-column grid: name label and field on row 0, type label and choice on row 1, and
   * the shuttle across both columns on row 2, taking all spare height.
   */
  protected void createComponents(Container container)
  {
    _nameLabel = new LWLabel();
    _nameField = new LWTextField();
     ((LWCommonText)_nameField).setValueStringFilter(DatabaseNameFilter.getInstance());
    _typeLabel = new LWLabel();
    _typeChoice = new LWChoice();
    _shuttle = new LevelShuttle(this);
    _shuttle.setHorizontalLayout(false);

    LWContainer interactiveArea = new LWContainer();
    interactiveArea.setBorderPainter(new FixedBorderPainter(5, 5, 5, 5));
    interactiveArea.setLayout(new GridBagLayout());
    GridBagConstraints constraints = new GridBagConstraints();
    Insets normalInsets = constraints.insets;
    Insets topInsets = new Insets(0, 0, 5, 0);

    constraints.gridx = 0;
    constraints.gridy = 0;
    // Label cells get 5 pixels of bottom space; field cells use the default insets.
    constraints.insets = topInsets;
    constraints.anchor = GridBagConstraints.NORTHWEST;
    interactiveArea.add(_nameLabel, constraints);

    constraints.gridx = 1;
    constraints.weightx = 1.0;
    constraints.insets = normalInsets;
    constraints.fill = GridBagConstraints.HORIZONTAL;
    interactiveArea.add(_nameField, constraints);

    constraints.gridx = 0;
    constraints.gridy = 1;
    constraints.insets = topInsets;
    constraints.weightx = 0.0;
    constraints.fill = GridBagConstraints.NONE;
    interactiveArea.add(_typeLabel, constraints);

    constraints.gridx = 1;
    constraints.weightx = 1.0;
    constraints.insets = normalInsets;
    constraints.fill = GridBagConstraints.HORIZONTAL;
    interactiveArea.add(_typeChoice, constraints);

    constraints.gridx = 0;
    constraints.gridy = 2;
    constraints.gridwidth = 2;
    constraints.weighty = 1.0;
    constraints.fill = GridBagConstraints.BOTH;
    constraints.insets = normalInsets;
    interactiveArea.add(_shuttle, constraints);

    // First call loads the name and type strings that the list headers below need.
    _updateMessages(getParent().getLocale());
    String[] headers = new String[_COLUMN_COUNT];
    headers[_ATTRIBUTE_COLUMN] = _nameString;
    headers[_TYPE_COLUMN] = _typeString;

    AttributeTwoDDataSource dataSource = new AttributeTwoDDataSource(this);
    _iterativePane = new IterativeWizardPane(null, null, true, false, _COLUMN_COUNT, headers, dataSource);
    _iterativePane.setInteractiveArea(interactiveArea);
    _attributesLabel = new LWLabel();
    _iterativePane.setListHeader(_attributesLabel);
    _iterativePane.setSubpageRequired(false);

    container.setLayout(new BorderLayout());
    container.add(BorderLayout.CENTER, _iterativePane);

    _nameLabel.setLabelFor(_nameField);
    _typeLabel.setLabelFor(_typeChoice);
    // Called again because the attributes label only exists now; the first call skipped it.
    _updateMessages(getParent().getLocale());
    // Listeners are added after setup, so building the components fires no handler.
    _iterativePane.addSubpageListener(this);
    _nameField.addTextListener(this);
    _nameField.addFocusListener(this);
    _shuttle.addShuttleListener(this);
    _typeChoice.addItemListener(this);
    ((LevelToPicker)_shuttle.getToPicker()).addRowSelectListener(this);
    ((LevelToPicker)_shuttle.getToPicker()).addChoiceListener(this);
    // Runs last because it needs both the iterative pane and the shuttle to exist.
    _initializeSubpages();
  }

  public void focusGained(FocusEvent event) {}

  /**
   * When focus leaves the name field and the current attribute's name is used by another
   * attribute, the name is cleared and the user is sent back to the field with an alert.
   */
  public void focusLost(FocusEvent event)
  {
    DimensionEditor dimensionEditor = getDimensionEditor();
    WizardSubpage currentPage1 = _iterativePane.getCurrentSubpage();
    if (currentPage1 == null)
    {
      return;
    }
    DynamicSMUIDimAttribute dynamicAttribute = (DynamicSMUIDimAttribute) currentPage1.getData();
    if (_isNameDuplicated(dynamicAttribute, dynamicAttribute.getName()))
    {
      dynamicAttribute.setName("");
      dynamicAttribute.setDisplayName("");
      dimensionEditor.__runStopAlert(getMessage(_UNIQUE_NAME_KEY));
      _nameField.requestFocus();
      _nameField.selectAll();
    }
  }

  protected String getHelpTopic()
  {
    return _HELP_TOPIC;
  }

  protected String getLabelKey()
  {
    return _ATTRIBUTES_KEY;
  }

  /**
   * Serves two sources: the type choice, and the column choice in the to-picker grid, which is the
   * else branch. Only SELECTED events act, and each one that gets past the checks ends with the
   * SQL text refreshed.
   */
  public void itemStateChanged(ItemEvent event)
  {
    WizardSubpage currentSubpage = _iterativePane.getCurrentSubpage();
    VtosSMUIDimAttribute attrib = (VtosSMUIDimAttribute)currentSubpage.getData();
    VtosSMUIDimension dim = (VtosSMUIDimension) getDimension();
    if (event.getStateChange() == ItemEvent.SELECTED)
    {
      if(event.getSource() == _typeChoice)
      {
       String Type = _typeChoice.getSelectedItem();
       DimensionEditor dimEditor = getDimensionEditor();
       int oldType = attrib.getType();
       // Picking a label that maps to the attribute's current code does nothing.
       int newType = _getTypeID(Type);
       if( newType == oldType )
       {
          return;
       }
       if (Type.equals(_normalString))
       {
         dim.setDimAttrType(attrib,-1);
       }
       else if(Type.equals(_longDescString))
       {
        // A dimension allows one long description and one short description; choosing one that
        // already exists shows an alert and puts the choice back to the old type.
        if (dim.getIsLongDescExists())
        {
          _runAlert(_DUPLICATE_DESC, new Object[] {_longDescString});
          _selectType(oldType);
        }
        else
        {
          dim.setDimAttrType(attrib,3);
        }
       }
       else if(Type.equals(_shortDescString))
       {
        if (dim.getIsShortDescExists())
        {
          _runAlert(_DUPLICATE_DESC, new Object[] {_shortDescString});
          _selectType(oldType);
        }
        else
        {
          dim.setDimAttrType(attrib,4);
        }
       }
       _iterativePane.repaint();
      }
      else
      {
        // Remaps the grid row chosen in rowSelected to another column of the same table, working
        // on the level in that row.
        String selectedColumnName = (String)event.getItem();
        VtosSMUILevel level = (VtosSMUILevel)((LevelToPicker)_shuttle.getToPicker()).getLevel(_selectedRow);
        SMUITable table = _selectedColumn.getTable();
        VtoBUIColumn newSMUIColumn = new VtoBUIColumn(table,selectedColumnName);
        if (!_selectedColumn.getName().equals(selectedColumnName))
        {
          /**
           * Update the column in the SMUIColumnPicker
           */
           // 1. Add the levelAttribute to the level
           if (level.getAttribute(selectedColumnName) == null)
           {
             VtosSMUIAttribute levelAttrib =  new VtosSMUIAttribute();
             levelAttrib.setName(selectedColumnName);
             levelAttrib.setColumn(newSMUIColumn);
             level.addAttribute(levelAttrib);
           }
           // 2. Remove the LevelAttributeName from the old attribute
           VbosLevelAttributeName oldLevelAttribName = VbosDimensionAttributes.createLevelAttributeName();
           oldLevelAttribName.levelName = level.getName();
           oldLevelAttribName.levelAttributeName = _selectedColumn.getName();
           attrib.removeAttribute(oldLevelAttribName);
           // 3. Remove the VtosSMUIAttribute from the LevelAttributes of SMUILevel
           VtosSMUIAttribute oldLevelAttrib = new VtosSMUIAttribute();
           oldLevelAttrib.setName(_selectedColumn.getName());
           oldLevelAttrib.setColumn(_selectedColumn);
           // The old level attribute is dropped only when the dimension reports it is no longer
           // mapped, which is checked after this attribute's own mapping was removed above.
           if( !dim.isLevelAttributeMapped( level.getName(),
                                            _selectedColumn.getName()) )
               level.removeAttribute(oldLevelAttrib);
           // 4. Add the LevelAttributeName to the new attribute
           VbosLevelAttributeName newLevelAttribName = VbosDimensionAttributes.createLevelAttributeName();
           newLevelAttribName.levelName = level.getName();
           newLevelAttribName.levelAttributeName = selectedColumnName;
           attrib.addAttribute(newLevelAttribName);
           ((LevelToPicker)(_shuttle.getToPicker())).setColumn(_selectedRow, newSMUIColumn);
           // Keeps the stored selection in step with the grid, so a second change in the same row
           // compares against the new column.
           _selectedColumn = newSMUIColumn;
        }
      }
      DimensionEditor dimensionEditor = getDimensionEditor();
      dimensionEditor.updateSQLText();
    }
  }

  /**
   * Does nothing until createComponents has built the pane.
   */
  public void refreshCurrentPage()
  {
    if(_iterativePane == null)
      return;
    _initializeSubpages();
  }

  public void rowDeselected(GridEvent event) {}

  public void rowDeselecting(GridEvent event) {}

  /**
   * Remembers which grid row and column are selected for the column-change branch of
   * itemStateChanged, then has the shuttle refresh its buttons.
   */
  public void rowSelected(GridEvent event)
  {
    int row = event.getRow();
    _selectedColumn = ((LevelToPicker)_shuttle.getToPicker()).getColumn(row) ;
    _selectedRow = row;
    _shuttle.forceButtonRefresh();
  }

  public void rowSelecting(GridEvent event) {}

  /**
   * For each level moved to the target side, records a mapping from the level to the column the
   * shuttle shows for it, and adds a level attribute for that column if the level lacks one.
   */
  public void shuttleItemsMoved(ShuttleEvent event)
  {
    SMUILevel[] levels = _getLevels(event.getItems());
    if (levels == null)
    {
      return;
    }
    WizardSubpage currentSubpage = _iterativePane.getCurrentSubpage();
    VtosSMUIDimAttribute currentAttribute = (VtosSMUIDimAttribute)currentSubpage.getData();
    VbosLevelAttributeName levelAttribute;
    VtosSMUIAttribute newLevelAttribute;
    for (int i = 0; i < levels.length; i++)
    {
      VtosSMUILevel level = (VtosSMUILevel)levels[i];
      levelAttribute = VbosDimensionAttributes.createLevelAttributeName();
      levelAttribute.levelName = level.getName();
      SMUIColumn column =_shuttle.getColumn(level);
      levelAttribute.levelAttributeName = column.getName();
      currentAttribute.addAttribute(levelAttribute);
      VtosSMUIAttribute levelAttrib = (VtosSMUIAttribute)level.getAttribute(levelAttribute.levelAttributeName);
      if(levelAttrib == null)
      {
        newLevelAttribute = new VtosSMUIAttribute();
        newLevelAttribute.setName(column.getName());
        newLevelAttribute.setColumn(column);
        level.addAttribute(newLevelAttribute);
      }
    }
    DimensionEditor dimensionEditor = getDimensionEditor();
    dimensionEditor.updateSQLText();
    // The new page is marked dirty only when the attribute has a non-empty name.
    if (!currentAttribute.getName().equals(""))
    {
      _iterativePane.markNewPageAsDirty();
    }
  }

  /**
   * For each level moved back, finds the column the current attribute maps for it, removes that
   * mapping, and drops the level attribute when the dimension no longer maps it. Levels the
   * attribute does not map are skipped.
   */
  public void shuttleItemsRemoved(ShuttleEvent event)
  {
    SMUILevel[] levels = _getLevels(event.getItems());
    VtosSMUIDimension dim = (VtosSMUIDimension) getDimension();
    if (levels == null)
    {
      return;
    }
    WizardSubpage currentSubpage = _iterativePane.getCurrentSubpage();
    VtosSMUIDimAttribute currentAttribute = (VtosSMUIDimAttribute) currentSubpage.getData();
    for (int i = 0; i < levels.length; i++)
    {
      VtosSMUILevel level = (VtosSMUILevel) levels[i];
      VbosLevelAttributeName levelAttrib = VbosDimensionAttributes.createLevelAttributeName();
      levelAttrib.levelName = level.getName();
      // The removed column is the one the current attribute maps for this level.
      levelAttrib.levelAttributeName = null;
      for (int j = 0; j < currentAttribute.getAttributeCount(); j++)
      {
        if (level.getName().equals(currentAttribute.getAttribute(j).levelName))
        {
          levelAttrib.levelAttributeName = currentAttribute.getAttribute(j).levelAttributeName;
          break;
        }
      }
      if (levelAttrib.levelAttributeName == null)
      {
        continue;
      }
      SMUIAttribute removedAttribution = level.getAttribute(levelAttrib.levelAttributeName);
      // Removing the mapping before the check below means this attribute's own reference no longer
      // counts when asking whether the column is still mapped.
      currentAttribute.removeAttribute(levelAttrib);
      if (removedAttribution != null
          && ! dim.isLevelAttributeMapped( levelAttrib.levelName,
                                         levelAttrib.levelAttributeName) )
      {
        VtosSMUIAttribute attrib = new VtosSMUIAttribute();
        attrib.setName(levelAttrib.levelAttributeName);
        attrib.setColumn(removedAttribution.getColumn());
        level.removeAttribute(attrib);
      }
    }
    DimensionEditor dimensionEditor = getDimensionEditor();
    dimensionEditor.updateSQLText();
  }

  public void shuttleItemsReordered(ShuttleEvent event) {}

  /**
   * Creates a dimension attribute for the subpage the pane just added, names it with the next free
   * default name, adds it to the dimension and attaches it to the subpage.
   */
  public void subpageAdded(SubpageEvent event)
  {
    WizardSubpage currentPage = event.getSubpage();
    VtosSMUIDimension dimension = (VtosSMUIDimension) getDimension();
    if (_newAttribute == null)
    {
      _newAttribute = getMessage(_NEW_ATTRIBUTE);
    }
    VtosSMUIDimAttribute newAttribute = new VtosSMUIDimAttribute(dimension);
    newAttribute.setName(_getDefaultName(newAttribute));
    newAttribute.setDisplayName(newAttribute.getName());
    newAttribute.setDescription("");
    dimension.addDimAttribute(newAttribute);
    currentPage.setData(newAttribute);
    _updateSubpageName(currentPage);
    _updateType(newAttribute);
    _iterativePane.markNewPageAsDirty();
    DimensionEditor dimensionEditor = getDimensionEditor();
    dimensionEditor.updateSQLText();
  }

  /**
   * Undoes every mapping the deleted attribute holds, using the levels on the shuttle's target
   * side, drops level attributes no longer mapped, then removes the attribute from the dimension.
   */
  public void subpageDeleted(SubpageEvent event)
  {
    WizardSubpage currentSubpage = event.getSubpage();
    VtosSMUIDimAttribute currentAttribute = (VtosSMUIDimAttribute)currentSubpage.getData();
    VtosSMUIDimension dimension = (VtosSMUIDimension) getDimension();
    SMUILevel[] levels = _shuttle.getTargetLevels();
    for (int i = 0; i < levels.length; i++)
    {
      SMUIColumn column = _shuttle.getColumn(levels[i]);
      VbosLevelAttributeName levelAttrib = new VbosLevelAttributeName();
      levelAttrib.levelName = levels[i].getName();
      levelAttrib.levelAttributeName = column.getName();
      currentAttribute.removeAttribute(levelAttrib);
      if( !(dimension).isLevelAttributeMapped( levelAttrib.levelName,
                                               levelAttrib.levelAttributeName))
      {
        VtosSMUIAttribute attrib = new VtosSMUIAttribute();
        attrib.setName(column.getName());
        attrib.setColumn(column);
        ((VtosSMUILevel) levels[i]).removeAttribute(attrib);
      }
    }
    dimension.removeDimAttribute(currentAttribute);
    // When the pane reports one subpage, the editing area is cleared and disabled.
    if (_iterativePane.getSubpageCount() == 1)
    {
      _cleanSubpage();
      _nameField.setEnabled(false);
      _setSubpageEnabled(false);
    }
    DimensionEditor dimensionEditor = getDimensionEditor();
    dimensionEditor.updateSQLText();
  }

  public void subpageDeleting(SubpageEvent event) {}

  public void subpageReordered(SubpageEvent event) {}

  /**
   * Loads the newly selected attribute into the editing area and clears the stored grid selection
   * so a column change cannot act on the previous attribute's row.
   */
  public void subpageSelectionChanged(SubpageEvent event)
  {
    WizardSubpage currentSubpage = event.getSubpage();
    VtosSMUIDimAttribute attrib = (VtosSMUIDimAttribute) currentSubpage.getData();
    VtosSMUIDimension dim = (VtosSMUIDimension) getDimension();
    if(attrib !=null)
    {
      if (!dim.isDimAttributeNew(attrib.getVbosAttribute()))
      {
        _nameField.setEnabled(false);
      }
      else
      {
        _nameField.setEnabled(true);
      }
    }
    _setSubpageEnabled(true);
    _updateName(attrib);
    _updateType(attrib);
    _updateLevels();
    _selectedRow = 0;
    _selectedColumn = null;
    int attributeType = attrib.getType();
    // For a dimension of type 1, attributes of type 10 or 9 are locked: their type cannot be
    // changed, their mappings cannot be removed and the subpage cannot be deleted.
    if(dim.getType() == 1 && (attributeType == 10 || attributeType == 9))
    {
      _typeChoice.setEnabled(false);
      _shuttle.setToPickerRemovable(false);
      _iterativePane.setDeletable(false);
    }
    else
    {
      _typeChoice.setEnabled(true);
      _shuttle.setToPickerRemovable(true);
      _iterativePane.setDeletable(true);
    }
  }

  /**
   * Cancels the pane's event when _validateSubpage fails, so the current subpage stays selected
   * until its name is fixed.
   */
  public void subpageValidate(SubpageEvent event)
  {
    if (!_validateSubpage(event.getSubpage()))
    {
      ((Cancelable) event).cancel();
    }
  }

  /**
   * Every text change writes the field's text to the attribute's name and display name, refreshes
   * the SQL text and the list entry, and marks the page dirty; duplicates are caught later in
   * focusLost or validation.
   */
  public void textValueChanged(TextEvent event)
  {
    String text = _nameField.getText();
    WizardSubpage currentSubpage = _iterativePane.getCurrentSubpage();
    VtosSMUIDimAttribute attrib = (VtosSMUIDimAttribute) currentSubpage.getData();
    attrib.setName(text);
    attrib.setDisplayName(text);
    DimensionEditor dimensionEditor = getDimensionEditor();
    dimensionEditor.updateSQLText();
    _updateSubpageName(currentSubpage);
    _iterativePane.markNewPageAsDirty();
  }


  /**
   * Rebuilds the subpages for the new dimension only once createComponents has built the pane.
   */
  protected void updateDimension(SMUIDimension oldDimension, SMUIDimension newDimension)
  {
    super.updateDimension(oldDimension, newDimension);
    if(_iterativePane != null)
    {
      _initializeSubpages();
    }
  }

  /**
   * Reloads localized strings and label text after the base class handles the change.
   */
  protected void updateLocale(final Locale oldLocale, final Locale newLocale)
  {
    super.updateLocale(oldLocale, newLocale);
    _updateMessages(oldLocale);
  }

  /**
   * Supplies the list rows: the value in column 0 of a row is read as the attribute, the name
   * column shows its name and the type column its localized type label.
   */
  private static class AttributeTwoDDataSource extends ArrayTwoDDataSource
  {
    private final VtosDimOlapAttributePage page;

    public AttributeTwoDDataSource(final VtosDimOlapAttributePage page)
    {
      super(_COLUMN_COUNT, 0);
      this.page = page;
    }

    /**
     * Both columns read column 0 of the underlying data; an empty row or any other column gives an
     * empty string.
     */
    public Object getData(int column,int row)
    {
      if(column == _ATTRIBUTE_COLUMN)
      {
        SMUIDimAttribute attrib = (SMUIDimAttribute) super.getData(0, row);

        if (attrib != null)
        {
          return attrib.getName();
        }
      }
      if(column == _TYPE_COLUMN)
      {
          SMUIDimAttribute attrib = (SMUIDimAttribute) super.getData(0, row);
          if (attrib != null)
          {
            return page._getTypeName(attrib.getType());
          }
      }
      return "";
    }
  }
}
