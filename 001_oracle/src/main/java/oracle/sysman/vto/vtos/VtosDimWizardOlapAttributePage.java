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

class VtosDimWizardOlapAttributePage extends DimensionWizardPage
    implements MessageProvider, SubpageListener, TextListener, ShuttleListener, 
    GridRowSelectListener, ItemListener, FocusListener
{

    private LWLabel _attributesLabel;
    private LWLabel _nameLabel;
    private LWTextField _nameField;
    private LWLabel _typeLabel;
    private LWChoice _typeChoice;
    private String  _propertiesString;
    private LevelShuttle _shuttle;
    private java.util.Vector _attributes;
    private int _selectedRow;
    private SMUIColumn _selectedColumn;

    private IterativeWizardPane  _iterativePane;
    private static int _attributeNumber = 0;

    private static final String _TITLE_KEY =         "WIZARD_ATTRIBUTES_TITLE";      
    private static final String _CAPTION_KEY =       "WIZARD_ATTRIBUTES_TEXT";       
    private static final String _NAME_KEY =           "WIZARD_HIERARCHIES_NAME";
    private static final String _NULL_NAME_KEY =    "WIZARD_ATTRIBUTES_NULL_NAME";   
    private static final String _UNIQUE_NAME_KEY =   "WIZARD_ATTRIBUTES_UNIQUE_NAME";
    private static final String _PROPERTIES_KEY =    "WIZARD_ATTRIBUTES_PROPERTY";     
    private static final String _ATTRIBUTES_LABEL_KEY =       "ATTRIBUTES_LABEL";  
    private static final String _ATTRIBUTES_KEY =   "ATTRIBUTES";
    private static final String _NEW_ATTRIBUTE =   "NEW_ATTRIBUTE";
    private static final String _ATTRIBUTE_TYPE_KEY =   "ATTRIBUTE_TYPE";
    private static final String _NORMAL_TYPE =   "NORMAL_LABEL";
    private static final String _END_DATE =   "END_DATE_LABEL";
    private static final String _TIME_SPAN =   "TIME_SPAN_LABEL";
    private static final String _LONG_DESC =   "LONG_DESC_LABEL";
    private static final String _SHORT_DESC =   "SHORT_DESC_LABEL";
    private static final String _DUPLICATE_DESC =   "DUPLICATE_DESC";
    private static final String _NAME =   "NAME";
    private static final String _TYPE =   "TYPE_LABEL";

    private String _newAttribute = null;
    private String _normalString =  null;
    private String _timeSpanString =  null;
    private String _endDateString =  null;
    private String _longDescString =  null;
    private String _shortDescString =  null;
    private String _nameString =  null;
    private String _typeString =  null;
    
    private static final int _COLUMN_COUNT = 2;
    private static final int _ATTRIBUTE_COLUMN = 0;
    private static final int _TYPE_COLUMN = 1;
     
    private static final String _HELP_TOPIC = "vtolap_create_dimension_wizard_define_attributes";

    /**
     * This is filled on first use. The flavor below is built from it when the class loads, so the
     * level class must resolve at that time.
     */
    static Class _smuiLevelClass;
    // 
    // Shuttle Flavors
    //
    private static final DataFlavor _sLevelFlavor = TransferUtils.getDataFlavor
    (_smuiLevelClass != null ? _smuiLevelClass 
                             : (_smuiLevelClass = loadClass("oracle.sysman.vto.vtos.SMUILevel")));
    // 
    // Data source for the attribute list (name and type columns).
    //
    private static class AttributeTwoDDataSource extends ArrayTwoDDataSource
    {
    
        private final VtosDimWizardOlapAttributePage page;
        
        public
        AttributeTwoDDataSource
        (
            final VtosDimWizardOlapAttributePage page
        )
        {
            super(_COLUMN_COUNT, 0);
            this.page = page;
        }
        
        public
        Object
        getData
        (
            final int column, 
            final int row
        ) 
        {
            // Both grid columns read the SMUIDimAttribute stored in data column 0. The name column
            // and the type column are two views of that one object.
            if (column == _ATTRIBUTE_COLUMN) 
                {   
                    final SMUIDimAttribute attribute = (SMUIDimAttribute)super.getData(0, row);
                    if (attribute != null)
                    {
                        return attribute.getName();
                    }
                }
            if (column == _TYPE_COLUMN) 
                {   
                    final SMUIDimAttribute attribute = (SMUIDimAttribute)super.getData(0, row);
                    if (attribute != null)
                    {
                        return page._getTypeName(attribute.getType());
                    }
                }
            // An unknown column or an empty row shows as an empty string rather than null.
            return "";
        }
    }
    /**
    * Constructor.
    *
    * @param   dimWizard  The dimension wizard.
    */
    public
    VtosDimWizardOlapAttributePage
    (
        final DimensionWizard dimWizard
    )
    {
        super(dimWizard);
    }
    
    /**
    * Cleans the Subpage.
    */
    private
    void _cleanSubpage()
    {
        _nameField.setText("");
        _nameField.setEnabled(false);
        _typeChoice.removeAll();
        _typeChoice.setEnabled(false);
        _shuttle.setSourceLevels(null);
        _shuttle.removeAllTargetColumns();
        // With no attribute, the title is formatted with an empty name.
        _iterativePane.setInteractiveAreaTitle(_getInteractiveTitle(""));
    }

    /**
    * Returns the Default Name of the SMUIDimAttribute object.
    */
    private
    String
    _getDefaultName
    (
        final SMUIDimAttribute attribute
    )
    {
        // The prefix is read from the messages only once, so later locale changes do not affect
        // default names.
        if (_newAttribute == null)
            _newAttribute = getMessage(_NEW_ATTRIBUTE);

        // The counter is static, so numbering continues across every instance of this page and
        // never resets; a candidate that collides still uses up its number. With a message text of
        // "Attr" and the counter at 2, the first try is "Attr2"; if "Attr2" is taken, the next try
        // is "Attr3".
        String name = new StringBuffer(String.valueOf(_newAttribute)).append(_attributeNumber++).toString();
        // Loops until a name not used by any other attribute of the dimension is found. The
        // attribute passed in is skipped, so it never collides with itself.
        while (_isNameDuplicated(attribute, name))
            name = new StringBuffer(String.valueOf(_newAttribute)).append(_attributeNumber++).toString();
        return name;
    }

    /**
    * Returns a formatted string to be used as the title for the
    * interactive area.
    *
    * @param   name  The attribute name.
    *
    * @return  The formatted title text.
    */
    private
    String
    _getInteractiveTitle
    (
        final String name
    )
    {
        final Object[] args = {name};
    
        return MessageFormat.format(_propertiesString, args);
    }

    /**
    * Returns the Levels array from the Transferable array.
    *
    * @return The Levels array
    */
    private
    SMUILevel[]
    _getLevels
    (
        final Transferable[] transferables
    )
    {
        final java.util.Vector targetObjects = new java.util.Vector(transferables.length);

        for (int i=0; i<transferables.length; i++)
        {
            final Transferable xferable = transferables[i];
            if (xferable.isDataFlavorSupported(_sLevelFlavor))
            {
                // A transferable that fails to deliver a level is dropped silently. The result can
                // be shorter than the input, and it is empty for empty input.
                try{ targetObjects.addElement((SMUILevel)xferable.getTransferData(_sLevelFlavor)); }
                catch(Exception e){/*Cool it and carry on*/}
            }
        }
        final SMUILevel[] levels = new SMUILevel[targetObjects.size()];
        targetObjects.copyInto(levels);

        return levels;
    }
    
    /**
    * Returns The Type ID from Type string.
    *
    * @return The Type ID.
    */
    private
    int 
    _getTypeID
    (
        final String typeString
    )
    {
        // Only the two description labels map back to an ID. Normal, end date and time span all
        // give -1, so the type-change handler cannot tell them apart by ID.
        int typeID = -1;
        if (typeString.equals(_longDescString))
            typeID= 3;
        else
        if (typeString.equals(_shortDescString))
            typeID= 4;

        return typeID;
    }

    /**
    * Returns The Type name from TypeID.
    *
    * @return The Type name.
    */
    private
    String 
    _getTypeName
    (
        final int typeID
    )
    {
        String typeString;

        // The type IDs are 3 for long description, 4 for short description, 9 for end date and 10
        // for time span. -1 and any unknown ID show as the normal label. _selectType must keep the
        // same mapping.
        switch (typeID)
            {
                case 3:
                    typeString = _longDescString;
                    break;
                case 4:
                    typeString = _shortDescString;
                    break;
                case 9:
                    typeString = _endDateString;
                    break;
                case 10:
                    typeString = _timeSpanString;
                    break;
                case -1:
                default:
                    typeString = _normalString;
                    break;
            }
        return typeString;    
    }

    /**
    * Initializes the Subpages.
    */
    private
    void
    _initializeSubpages()
    {
        // Update the Subpages.
        _iterativePane.removeAllSubpages();

        // Get the DimensionImpl
        final DimensionImpl dimImpl = getDimensionImpl();
        
        // Add the subpage for each attribute.
        final int subpageCount = dimImpl.getDimAttributeCount();
        // When there are no attributes, the interactive area is cleared and the shuttle disabled
        // instead of showing an empty subpage.
        if (subpageCount == 0)
            {
                _cleanSubpage();
                _setSubpageEnabled(false);
                return;
            }
        for (int i = 0; i < subpageCount; i++)
        {
            // Get the attribute.
            final SMUIDimAttribute attribute = dimImpl.getDimAttribute(i);
                
            // Create and add a subpage for the attribute.
            WizardSubpage subpage = new WizardSubpage();
            subpage.setData(attribute);
            _updateSubpageName(subpage);
                
            _iterativePane.addSubpage(subpage, i);
            // The first attribute becomes the current subpage so the interactive area has
            // something to show.
            if (i == 0)
                _iterativePane.setCurrentSubpage(subpage);
        }
    }

    /**
    * Checks if the attribute name is duplicated.
    */
    private
    boolean
    _isNameDuplicated
    (
        final SMUIDimAttribute executingAttribute,
        final String name
    )
    {
        final SMUIDimension dimension = getDimension();
        
        // Get the attributes count.
        final int attributeCount = dimension.getDimAttributeCount();

        // Check each attribute's name for a duplication.
        for (int i = 0; i < attributeCount; i++)
        {
            // Get the attribute.
            final SMUIDimAttribute attribute = dimension.getDimAttribute(i);

            // Compare the name.
            if ((attribute != executingAttribute) && 
                (attribute.getName().equals(name)))
            {
                return true;
            }
        }
        return false;
    }
    
    /**
    * Runs an alert with the specified message.
    */
    private
    void
    _runAlert
    (
        final String alertKey,
        final Object[] args
    )
    {
        String alert = getMessage(alertKey);
        if (args != null)
            alert = MessageFormat.format(alert, args);
        // Get the wizard to launch alert <and stop>.
        final DimensionWizard wizard = getDimensionWizard();
        wizard.__runStopAlert(alert);
    }

    /**
    * Selects the Type.
    */
    private
    void
    _selectType
    (
        final int typeID
    )
    {
        // Selects by label text, so the label must currently be in the choice list. _updateType
        // fills the list first.
        switch (typeID)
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
                case -1:
                default:
                    _typeChoice.select(_normalString);
                    break;
            }
    }

    
    /**
    * Enables/Disables the Subpage.
    */
    private
    void
    _setSubpageEnabled
    (
        final boolean enabled
    )
    {
        _shuttle.setEnabled(enabled);
    }

    /**
    * Updates the level shuttle.
    */
    private
    void
    _updateLevels
    (
        final SMUIDimAttribute attribute
    )
    {
        // This can run before createComponents has built the shuttle, so it does nothing in that
        // case.
        if (_shuttle == null)
            {
                // Shuttle not created yet so we cannot update it
                return;
            }
        
        // Get the current subpage.
        if (_iterativePane.getCurrentSubpage() == null)
            {
                _shuttle.setSourceLevels(null);
                _shuttle.removeAllTargetColumns();
                return;
            }
        
        // get the dimension object
        final SMUIDimension oDimension = getDimension();
        
        // Targets are rebuilt from the attribute's mappings on every call, so target entries from
        // the previously selected subpage do not remain.
        _shuttle.removeAllTargetColumns();

        final int attributeCount = attribute.getAttributeCount();
        
        for (int i = 0; i < attributeCount; i++)
        {
            // get the current level attribute name
            final VbosLevelAttributeName levelAttrName = attribute.getAttribute(i);
            // get the level object
            final SMUILevel oLevel = oDimension.getLevel(levelAttrName.levelName);

            // get the attribute
            final SMUIAttribute levelAttribute = oLevel.getAttribute(levelAttrName.levelAttributeName);
            // Mappings whose level attribute or column cannot be resolved are skipped and do not
            // appear as targets.
            if ((levelAttribute == null) || (levelAttribute.getColumn() == null))
                continue;

            _shuttle.addTargetColumn(oLevel, levelAttribute.getColumn()); 
        }
        
        final int levelCount = oDimension.getLevelCount();
        final java.util.Vector sourceObjects = new java.util.Vector();
        
        int idx = 0;
        for (int i = 0; i < levelCount; i++)
        {
            final SMUILevel oLevel = oDimension.getLevel(i);
            idx = 0;
            // Looks for a mapping of the current attribute that names this level. If idx reaches
            // attributeCount, no mapping names it.
            while ( (idx < attributeCount) && !(oLevel.getName().equals(attribute.getAttribute(idx).levelName)) )
                    idx++;

            // A level is offered as a source only if it is not already mapped, has at least one
            // column, and the level count differs from the mapping count. When the two counts are
            // equal, no level is offered at all.
            if ((idx == attributeCount) && (levelCount != attributeCount) && (oLevel.getColumnCount()!=0))
                sourceObjects.addElement(oLevel);
        }
        final SMUILevel[] levels = new SMUILevel[sourceObjects.size()];
        sourceObjects.copyInto(levels);
        _shuttle.setSourceLevels(levels);        
    }

    /**
    * Updates the message based on the current locale.
    *
    * @param   locale  The current locale.
    */
    private
    void
    _updateMessages
    (
        final Locale locale
    )
    {
        // Properties key.
        _propertiesString = getMessage(_PROPERTIES_KEY);
        
        // Update the text of the label.
        if (_nameLabel != null)
            _nameLabel.setText(getMessage(_NAME_KEY));

        // The labels are null until createComponents runs. This method is also called through the
        // locale update path.
        if (_attributesLabel != null)
            _attributesLabel.setText(getMessage(_ATTRIBUTES_LABEL_KEY));

        if (_typeLabel != null)
            _typeLabel.setText(getMessage(_ATTRIBUTE_TYPE_KEY));
        
        _normalString =  getMessage(_NORMAL_TYPE);
        _timeSpanString =  getMessage(_TIME_SPAN);
        _endDateString =  getMessage(_END_DATE);
        _longDescString =  getMessage(_LONG_DESC);
        _shortDescString =  getMessage(_SHORT_DESC);
        _nameString =  getMessage(_NAME);
        _typeString =  getMessage(_TYPE);
    }

    /**
    * Updates the name in interactive area.
    */
    private
    void
    _updateName
    (
        final SMUIDimAttribute attribute
    )
    {
        String name;

        // Update the name text field.
        if (attribute == null)
            name = "";
        else 
            name = attribute.getName();
        
        _nameField.setText(name);
        // Focus goes to the name field with its text selected, so typing replaces the name.
        _nameField.requestFocus();
        ((LWCommonText)_nameField).selectAll();

        // Update the interactive pane.
        _iterativePane.setInteractiveAreaTitle(_getInteractiveTitle(name));
    }

    /**
    * Updates the name of the subpage.
    */
    private
    void
    _updateSubpageName
    (
        final WizardSubpage subpage
    )
    {
        String attributeName = ((SMUIDimAttribute) subpage.getData()).getName();

        // Set the subpage name.
        subpage.setDisplayName(attributeName);
        
        if (_iterativePane.getCurrentSubpage() == subpage)
        {
            _iterativePane.setInteractiveAreaTitle(_getInteractiveTitle(attributeName));
        }
    }
    
    /**Updates the Type LOV.
    *
    */
    private
    void
    _updateType
    (
        final SMUIDimAttribute attribute
    )
    {
        final SMUIDimension dimension = getDimension();
        final int typeID;
        if (attribute == null)
            typeID = -1;
        else 
            typeID = attribute.getType();
        // For a dimension of type 1, an attribute of type 9 or 10 only offers the end date and
        // time span labels. Every other attribute gets normal, long and short description.
        if ((dimension.getType() == 1) && ((typeID == 9) || (typeID == 10)))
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
        
        _selectType(typeID);
    }

    /**
    * Validates the subpage.
    * <P>
    * The subpage is valid if the name is valid, and not a
    * duplicate.
    */
    private
    boolean
    _validateSubpage
    (
        final WizardSubpage subpage
    )
    {
        final DimensionImpl dimImpl = getDimensionImpl();
        
        final SMUIDimAttribute attribute = (SMUIDimAttribute)subpage.getData();

        final String name = attribute.getName();
        // get the parent Dimension wizard..
        DimensionWizard oDimWizard = (DimensionWizard)getParent();

        // Validate the name.
        if ((name == null) || name.equals(""))
            {
                // Name is null or empty.
                oDimWizard.__runStopAlert(getMessage(_NULL_NAME_KEY));
                _nameField.requestFocus();
                _nameField.selectAll();
                return false;
            }

        // Check for unique name.
        final int subpageCount = dimImpl.getDimAttributeCount();
        for (int i = 0; i < subpageCount; i++)
        {
            final SMUIDimAttribute otherAttribute = dimImpl.getDimAttribute(i);
            // Names are compared by exact, case-sensitive equality, and the attribute is not
            // compared with itself.
            if ((otherAttribute != attribute) && (otherAttribute.getName().equals(name)))
            {
                // Name is not unique.
                oDimWizard.__runStopAlert(getMessage(_UNIQUE_NAME_KEY));
                _nameField.requestFocus();
                _nameField.selectAll();
                
                return false;
            }
        }
        return true;
    }
        
    /**
    * Helper method to load classes by name.
    */
    static Class
    loadClass
    (
        final String className
    )
    {
        // A missing class becomes a NoClassDefFoundError, which fails the static initializer of
        // this page instead of leaving the flavor without a class.
        try { return Class.forName(className); }
        catch ( ClassNotFoundException cnfe )
        { throw new NoClassDefFoundError(cnfe.getMessage()); }
    }

    /**
    * Invoked when the component has been made visible.
    */
    public
    void
    componentShown
    (
        final ComponentEvent componentEvent
    )
    {
        super.componentShown(componentEvent);
        _initializeSubpages();

        // Get the current subpage
        final WizardSubpage currentPage = _iterativePane.getCurrentSubpage();

        // Get the DimensionImpl
        final DimensionImpl dimImpl = getDimensionImpl();
        // With no attributes, the name field stays disabled so text events never fire without a
        // current subpage.
        if (currentPage == null)
            {
                _updateName(null);
                _nameField.setEnabled(false);
                return;
            }
        final SMUIDimAttribute attribute = (SMUIDimAttribute) currentPage.getData();

        _updateName(attribute);
        _updateType(attribute);
        _nameField.setEnabled(true);
        _updateLevels(attribute);
    }

    /**
    * Creates the components used by the wizard page.
    *
    * @param   container  The container in which to place the components.
    */
    protected
    void
    createComponents
    (
        final Container container
    )
    {
        _nameLabel =  new LWLabel();
        _nameField = new LWTextField();
        _nameField.setValueStringFilter(DatabaseNameFilter.getInstance());
        _typeLabel =  new LWLabel();
        _typeChoice =  new LWChoice();
        _shuttle = new LevelShuttle(this);
                
        // Create and configure properties 
        // component container.
        LWContainer propertiesArea = new LWContainer();
        propertiesArea.setBorderPainter(new FixedBorderPainter(5, 5, 5, 5));
        propertiesArea.setLayout(new GridBagLayout());

        final GridBagConstraints constraint = new GridBagConstraints();
        // Keeps the default insets so the field columns can go back to them after the label
        // columns use a 5 pixel bottom gap.
        final Insets oldInsets = constraint.insets;
        // Add the name label and name field.
        Insets newInsets = new Insets(0, 0, 5, 0);;

        constraint.gridx = 0;
        constraint.gridy = 0;
        constraint.insets = newInsets;    
        constraint.anchor = GridBagConstraints.NORTHWEST;
        propertiesArea.add(_nameLabel, constraint);
        
        constraint.gridx = 1;
        constraint.weightx = 1.0;
        constraint.insets = oldInsets;    
        constraint.fill = GridBagConstraints.HORIZONTAL;
        propertiesArea.add(_nameField, constraint);
        
        constraint.gridx = 0;
        constraint.gridy = 1;
        constraint.insets = newInsets;
        constraint.weightx = 0;    
        constraint.fill = GridBagConstraints.NORTHWEST;
        propertiesArea.add(_typeLabel, constraint);

        constraint.gridx = 1;
        constraint.weightx = 1.0;
        constraint.insets = oldInsets;    
        constraint.fill = GridBagConstraints.HORIZONTAL;
        propertiesArea.add(_typeChoice, constraint);

        constraint.gridx = 0;
        constraint.gridy = 2;
        // The shuttle spans both columns and takes all the extra vertical space.
        constraint.gridwidth = 2;
        constraint.weighty = 1.0;    
        constraint.fill = GridBagConstraints.BOTH;
        constraint.insets = oldInsets;
        propertiesArea.add(_shuttle, constraint);

        // The grid titles come from the message strings, so those strings are loaded first.
        _updateMessages(((Component)getParent()).getLocale());
        String[] titles = {_nameString, _typeString};

        AttributeTwoDDataSource dataSource = new AttributeTwoDDataSource(this);
        // Create the iterative pane.
        _iterativePane = new IterativeWizardPane
                             (
                              null,
                              null,
                              true,
                              false,
                              _COLUMN_COUNT,
                              titles,
                              dataSource                              
                              );
        _iterativePane.setInteractiveArea(propertiesArea);

        _attributesLabel = new LWLabel();
        _iterativePane.setListHeader(_attributesLabel);

        // The page may be left with no attributes at all.
        _iterativePane.setSubpageRequired(false);
        
        //  Add the iterative pane to our container.
        container.setLayout(new BorderLayout());
        container.add(BorderLayout.CENTER,
                      _iterativePane);

        // Set the default label.
        _nameLabel.setLabelFor(_nameField);

        _typeLabel.setLabelFor(_typeChoice);
        
        // Update the messages based on the current locale.
        _updateMessages(((Component)getParent()).getLocale());
        // Add the listeners.
        _iterativePane.addSubpageListener(this);
        _nameField.addTextListener(this);
        _nameField.addFocusListener(this);
        _shuttle.addShuttleListener(this);
        _typeChoice.addItemListener(this);
        ((LevelToPicker)_shuttle.getToPicker()).addRowSelectListener(this);
        ((LevelToPicker)_shuttle.getToPicker()).addChoiceListener(this);

        // Refresh the subpages.
        _initializeSubpages();
     }

    /**
    * Invoked when a component gains the keyboard focus.
    *
    * @param fe The focus event.
    */
    public void 
    focusGained
    (
        FocusEvent fe
    )
    {
    }
    
    /**
    * Invoked when a component loses the keyboard focus.
    *
    * @param fe The focus event.
    */
    public void 
    focusLost
    (
        FocusEvent fe
    )
    {
        // Get the parent Dimension wizard...
        DimensionWizard oDimWizard = (DimensionWizard)getParent();
        final WizardSubpage page = _iterativePane.getCurrentSubpage();
        if (page == null)
            return;
        final DynamicSMUIDimAttribute attribute = (DynamicSMUIDimAttribute)page.getData();
        // Leaving the name field with a duplicate name clears the name, so the page cannot keep
        // two attributes with equal names, and focus is returned to the field.
        if (_isNameDuplicated(attribute, attribute.getName()))
            {
                attribute.setName("");
                attribute.setDisplayName("");
                oDimWizard.__runStopAlert(getMessage(_UNIQUE_NAME_KEY));
                _nameField.requestFocus();
                _nameField.selectAll();
            }
    }
    
    
    /**
    * Returns the caption key for the page.
    *
    * @return  The captionKey value.
    */
    protected
    String
    getCaptionKey()
    {
        return _CAPTION_KEY;
    }
    
    /**
    * @return  The string which is the help topic for this wizard page
    */
    protected
    String
    getHelpTopic()
    {
        return _HELP_TOPIC;
    }

    /**
    * Returns the title key for the page.
    *
    * @return  The titleKey value.
    */
    protected
    String
    getTitleKey()
    {
        return _TITLE_KEY;
    }

    /**
    * Invoked when an item has been selected or deselected by the user.
    *
    * @param   itemEvent The item event.
    */
    public
    void
    itemStateChanged
    (
        final ItemEvent itemEvent
    )
    {
        // Check state.
        
        DimAttributeImpl dai = (DimAttributeImpl)_iterativePane.getCurrentSubpage().getData();
        
        final DimensionImpl dimImpl = getDimensionImpl();
        if (itemEvent.getStateChange() == ItemEvent.SELECTED)
        {
            if (itemEvent.getSource() == _typeChoice)
            {
                final String selectedItem = _typeChoice.getSelectedItem();
                int oldType = dai.getType();

                if (_getTypeID(selectedItem) != oldType)
                {
                    if(selectedItem.equals(_normalString))
                    {
                        oldType = -1;
                        dimImpl.setDimAttrType(dai, oldType);
                    }
                    else
                    if (selectedItem.equals(_longDescString))
                    {
                        if (dimImpl.getIsLongDescExists())
                        {
                            _runAlert(_DUPLICATE_DESC, new String[] {_longDescString});
                            _selectType(oldType);
                        }
                        else
                        {
                            oldType = 3;
                            dimImpl.setDimAttrType(dai, oldType);
                        }
                    }
                    else
                    if (selectedItem.equals(_shortDescString))
                    {
                        if (dimImpl.getIsShortDescExists())
                            {
                                _runAlert(_DUPLICATE_DESC, new String[] {_shortDescString});
                                _selectType(oldType);
                            }
                        else
                            {
                                oldType = 4;
                                dimImpl.setDimAttrType(dai, oldType);
                            }
                    }
                    _iterativePane.repaint();
                }
            }
            else
            {
                final String attribute  = (String)itemEvent.getItem();
                final LevelImpl level =  (LevelImpl)((LevelToPicker)_shuttle.getToPicker()).getLevel(_selectedRow);

                final SMUITable table = _selectedColumn.getTable();
                // Create a new column
                final VtoBUIColumn vbc = new VtoBUIColumn(table,attribute);
                // Choosing the column that is already selected changes nothing. The new column
                // object built above is discarded.
                if (_selectedColumn.getName().equals(attribute))
                    return;
                AttributeImpl oAttribute = null;
                // The chosen column is added as a level attribute only when the level has no
                // attribute of that name yet, so an existing level attribute is reused.
                if (level.getAttribute(attribute) == null)
                {
                    // Add the newly chosen attribute to the level.
                    oAttribute = new AttributeImpl();
                    oAttribute.setName(attribute);
                    oAttribute.setColumn(vbc);
                    level.addAttribute(oAttribute);
                }
                VbosLevelAttributeName levelAttrName = VbosDimensionAttributes.createLevelAttributeName();
                levelAttrName.levelName = level.getName();
                levelAttrName.levelAttributeName = _selectedColumn.getName();

                // The old mapping is removed from this attribute before the check below, so
                // isLevelAttributeMapped reports only the other attributes' use of the old column.
                dai.removeAttribute(levelAttrName);
                oAttribute = new AttributeImpl();
                oAttribute.setName(_selectedColumn.getName());
                oAttribute.setColumn(_selectedColumn);
                // The old level attribute is removed from the level only when no dimension
                // attribute still maps it.
                if (!dimImpl.isLevelAttributeMapped(level.getName(), _selectedColumn.getName()))
                    level.removeAttribute(oAttribute);

                levelAttrName = VbosDimensionAttributes.createLevelAttributeName();
                levelAttrName.levelName = level.getName();
                levelAttrName.levelAttributeName = attribute;
                dai.addAttribute(levelAttrName);
                ((LevelToPicker)_shuttle.getToPicker()).setColumn(_selectedRow, vbc);
                _selectedColumn = vbc;
            }
        }
    }

    /**
    * Invoked when a row has been deselected by the user.
    *
    * @param gridEvent The grid event.
    */
    public
    void
    rowDeselected
    (
        final GridEvent gridEvent
    )
    {
    }
    
    
    /**
    * Invoked when a row is about to be deselected by the user.
    *
    * @param   gridEvent The grid event.
    */
    public
    void
    rowDeselecting
    (
        final GridEvent gridEvent
    )
    {
    }

    /**
    * Invoked when a row has been selected by the user.
    *
    * @param gridEvent The grid event.
    */
    public
    void
    rowSelected
    (
        final GridEvent gridEvent
    )
    {
        final int index = gridEvent.getRow();
        _selectedColumn = ((LevelToPicker)_shuttle.getToPicker()).getColumn(index);
        _selectedRow = index;
        _shuttle.forceButtonRefresh();
    }

    /**
    * Invoked when a row is about to be selected by the user.
    *
    * @param gridEvent The grid event.
    */
    public
    void
    rowSelecting
    (
        final GridEvent gridEvent
    )
    {
   }
   
    /**
    * Invoked when one or more items have been moved within the
    * shuttle.
    *
    * @param shuttleEvent The shuttle event.
    */
    public
    void 
    shuttleItemsMoved
    (
        final ShuttleEvent shuttleEvent
    )
    {
        final Transferable[] items = shuttleEvent.getItems();

        // Get the Levels Array from the Transferable[]
        final SMUILevel[] levels = _getLevels(items);
        if (levels == null)
            return;
        final DimAttributeImpl dai = (DimAttributeImpl)_iterativePane.getCurrentSubpage().getData();

        for (int i = 0; i < levels.length; i++)
        {
            final LevelImpl level = (LevelImpl)levels[i];
            VbosLevelAttributeName levelAttrName = VbosDimensionAttributes.createLevelAttributeName();
            levelAttrName.levelName = level.getName();

            // Get the chosen column.. (s)
            final SMUIColumn column = _shuttle.getColumn(level);
            levelAttrName.levelAttributeName = column.getName();
            dai.addAttribute(levelAttrName);

            // A level attribute is created only when it is missing, so repeated moves do not add
            // the same column to a level twice.
            if (level.getAttribute(levelAttrName.levelAttributeName) == null)
                {
                    // now Set the new level attribute so that the
                    // same column doesnt gets mapped multiple times.
                    AttributeImpl attr = new AttributeImpl();
                    attr.setName(column.getName());
                    attr.setColumn(column);
                    level.addAttribute(attr);
                }
        }
        // A moved item marks the page dirty only when the attribute has a name, so an attribute
        // whose name was cleared because it was a duplicate is not flagged.
        if (!dai.getName().equals(""))    
            _iterativePane.markNewPageAsDirty();
    }


    /**
    * Invoked when one or more items have been removed from the
    * shuttle.
    *
    * @param shuttleEvent The shuttle event.
    */
    public
    void 
    shuttleItemsRemoved
    (
        final ShuttleEvent shuttleEvent
    )
    {
        final Transferable[] items = shuttleEvent.getItems();

        // Get the Levels Array from the Transferable[]
        final SMUILevel[] levels = _getLevels(items);
        final DimensionImpl dimImpl = getDimensionImpl();
        if (levels == null)
            return;
        final DimAttributeImpl dai = (DimAttributeImpl)_iterativePane.getCurrentSubpage().getData();

        for (int i = 0; i < levels.length; i++)
        {
            final LevelImpl level = (LevelImpl)levels[i];
            VbosLevelAttributeName levelAttrName = VbosDimensionAttributes.createLevelAttributeName();
            levelAttrName.levelName = level.getName();

            // Each removed level is unmapped using the column this attribute maps for that level.
            levelAttrName.levelAttributeName = null;
            for (int j = 0; j < dai.getAttributeCount(); j++)
                if (level.getName().equals(dai.getAttribute(j).levelName))
                    levelAttrName.levelAttributeName = dai.getAttribute(j).levelAttributeName;
            if (levelAttrName.levelAttributeName == null)
                continue;
            final SMUIAttribute levelAttribute = level.getAttribute(levelAttrName.levelAttributeName);
            dai.removeAttribute(levelAttrName);
            
            // This runs after removeAttribute, so the level attribute is dropped only when no
            // other dimension attribute still maps it.
            if (levelAttribute != null
                && !dimImpl.isLevelAttributeMapped(levelAttrName.levelName, levelAttrName.levelAttributeName))
                {
                    AttributeImpl oAttribute = new AttributeImpl();
                    oAttribute.setName(levelAttrName.levelAttributeName);
                    oAttribute.setColumn(levelAttribute.getColumn());
                    level.removeAttribute(oAttribute);
                }
        }
    }


    /**
    * Invoked when one or more items have been reordered within the
    * shuttle.
    *
    * @param shuttleEvent The shuttle event.
    */
    public
    void
    shuttleItemsReordered
    (
        final ShuttleEvent shuttleEvent
    )
    {
    }
    
    /**
    * Invoked when a new subpage has been added.
    */
    public
    void
    subpageAdded
    (
        final SubpageEvent subpageEvent
    )
    {
        // Get the subpage that was added.
        final WizardSubpage subpage = subpageEvent.getSubpage();
        final DimensionImpl dimImpl = getDimensionImpl();

        // Create the attribute.
        final DimAttributeImpl attribute = new DimAttributeImpl();

        // The default name is checked against attributes already in the dimension, so it is picked
        // before this attribute is added.
        attribute.setName(_getDefaultName(attribute));
        attribute.setDisplayName(attribute.getName());
        attribute.setDescription("");
        dimImpl.addDimAttribute(attribute);

        subpage.setData(attribute);
        // Update the subpage name.
        _updateSubpageName(subpage);

        // Fills the type choice for the new attribute, whose type starts as normal.
        _updateType(attribute);
        
        // Mark the new page as dirty.
        _iterativePane.markNewPageAsDirty();
    }

    /**
    * Invoked when a subpage has been deleted.
    *
    * @param   subpageEvent  The subpage event.
    */
    public
    void
    subpageDeleted
    (
        final SubpageEvent subpageEvent
    )
    {
        DimAttributeImpl dai = (DimAttributeImpl)subpageEvent.getSubpage().getData();
        final DimensionImpl dimImpl = getDimensionImpl();
        
        final SMUILevel[] levels = _shuttle.getTargetLevels();
        for (int i = 0; i < levels.length; i++)
        {
            // Get the chosen column.. (s)
            final SMUIColumn column = _shuttle.getColumn(levels[i]);
            VbosLevelAttributeName levelAttrName = new VbosLevelAttributeName();
            levelAttrName.levelName =  levels[i].getName();
            levelAttrName.levelAttributeName = column.getName();
            dai.removeAttribute(levelAttrName);
            // As with shuttle removal, the level attribute is removed only if no remaining
            // attribute maps it. The check runs after this attribute's mapping is removed.
            if (!dimImpl.isLevelAttributeMapped(levels[i].getName(), column.getName()))
                {
                    final AttributeImpl oAttribute = new AttributeImpl();
                    oAttribute.setName(column.getName());
                    oAttribute.setColumn(column);
                    ((LevelImpl)levels[i]).removeAttribute(oAttribute);
                }
        }
        dimImpl.removeDimAttribute(dai);
        // When one subpage is counted here, the interactive area is cleared and disabled rather
        // than left showing the deleted attribute.
        if (_iterativePane.getSubpageCount()==1)
        {
            // Clean up the entire subpage.
            _cleanSubpage();
            _nameField.setEnabled(false);
            _setSubpageEnabled(false);
        }
    }
    
    /**
    * Invoked when a subpage is about to be deleted.
    *
    * @param   subpageEvent  The subpage event that is being deleted.
    */
    public
    void
    subpageDeleting
    (
        final SubpageEvent subpageEvent
    )
    {
    
    }

    
    /**
    * Invoked when a subpage has been reordered.
    *
    * @param   subpageEvent  The subpage event that was reordered.
    */
    public
    void
    subpageReordered
    (
        final SubpageEvent subpageEvent
    )
    {
    }
    
    /**
    * Invoked when selection of subpage has changed.
    *
    * @param   subpageEvent  The subpage event that has changed.
    */
    public
    void
    subpageSelectionChanged
    (
        final SubpageEvent subpageEvent
    )
    {
        final SMUIDimAttribute attribute = (SMUIDimAttribute)subpageEvent.getSubpage().getData();

        // Get the DimensionImpl
        final DimensionImpl dimImpl = getDimensionImpl();

        _nameField.setEnabled(true);
        _setSubpageEnabled(true);
        _updateName(attribute);
        _updateType(attribute);
        _updateLevels(attribute);
        // The row selection in the target grid is reset, so a stale column from another attribute
        // is not used.
        _selectedRow = 0;
        _selectedColumn = null;
        final int type = attribute.getType();

        // The same type 1 and type 9/10 case locks the attribute: its type, its shuttle target
        // entries and the subpage itself cannot be changed or removed.
        if ((dimImpl.getType() == 1) && ((type == 9) || (type == 10)))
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
    * Invoked to validate a subpage; cancels the event if the
    * subpage is not valid.
    */
    public
    void
    subpageValidate
    (
        final SubpageEvent subpageEvent
    )
    {
        // Cancelling the event keeps the user on the invalid subpage.
        if (!_validateSubpage(subpageEvent.getSubpage()))
            ((Cancelable)subpageEvent).cancel();
    }


    /**
    * Invoked when the value of the name text field has changed.
    *
    * @param   e  The text event.
    */
    public
    void
    textValueChanged
    (
        TextEvent e
    )
    {
        final String text = _nameField.getText();

        final WizardSubpage subpage = _iterativePane.getCurrentSubpage();
        final DimAttributeImpl attribute = (DimAttributeImpl)subpage.getData();

        // The name and the display name are kept equal on every keystroke.
        attribute.setName(text);
        attribute.setDisplayName(text);

        // Update the subpage name.
        _updateSubpageName(subpage);
        _iterativePane.markNewPageAsDirty();
    }


    /**
    * Invoked when a new dimension has been set.
    *
    * @param   oldDimensionImpl  The old dimension.
    * @param   newDimensionImpl  The new dimension.
    */
    protected
    void
    updateDimension
    (
        final DimensionImpl oldDimensionImpl,
        final DimensionImpl newDimensionImpl
    )
    {
        super.updateDimension(oldDimensionImpl, newDimensionImpl);
        // Refresh the subpages.
        if (_iterativePane != null)
            _initializeSubpages();
    }

    /**
    * Invoked when the locale has been changed.
    *
    * @param   oldLocale  The old locale.
    * @param   newLocale  The new locale.
    */
    public
    void
    updateLocale
    (
        final Locale oldLocale,
        final Locale newLocale
    )
    {
        super.updateLocale(oldLocale, newLocale);
        
        // Update the messages.
        _updateMessages(oldLocale);
    }   
}
