/*
 * Builds and drives the wizard page where the user defines dimension attributes: an iterative pane
 * lists one subpage per attribute of the dimension, and its interactive area holds a name field, a
 * type choice and a shuttle that maps level columns to the current attribute. Each edit goes
 * straight into the DimAttributeImpl stored as the current subpage's data, and into the
 * dimension's levels, lookup table and VBO table. Subpages are rebuilt from the dimension by
 * _initializeSubpages when components are created, when the page is shown and when the dimension
 * changes. The to-picker row and column recorded by rowSelected are read later by shuttle removal
 * and by column renaming in focusLost.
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
import oracle.ewt.shuttle.Shuttle;
import oracle.ewt.shuttle.ShuttleEvent;
import oracle.ewt.shuttle.ShuttleListener;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vbos.VbosDimensionAttributes;
import oracle.sysman.vbo.vbos.VbosDimensionPackage.VbosLevelAttributeName;
import oracle.sysman.vtx.VtxQuotedTextField;
import oracle.sysman.vxx.VxxDatatypeConstants;

/**
 * Dimension wizard page that defines the dimension attributes.
 */
class VtosDimWizardGenTabAttrPage extends DimensionWizardPage
   implements MessageProvider,
              SubpageListener,
              TextListener,
              ShuttleListener,
              GridRowSelectListener,
              ItemListener,
              FocusListener
{
   /**
    * Keys for getMessage; _updateMessages caches the localized results, and alerts look up their
    * keys when raised.
    */
   private final static String     _TITLE_KEY= "WIZARD_ATTRIBUTES_TITLE";
   private final static String     _CAPTION_KEY= "WIZARD_TIME_DIM_ATTRIBUTES_TEXT";
   private final static String     _NAME_KEY= "WIZARD_HIERARCHIES_NAME";
   private final static String     _NULL_NAME_KEY= "WIZARD_ATTRIBUTES_NULL_NAME";
   private final static String     _UNIQUE_NAME_KEY= "WIZARD_ATTRIBUTES_UNIQUE_NAME";
   private final static String     _PROPERTIES_KEY= "WIZARD_ATTRIBUTES_PROPERTY";
   private final static String     _ATTRIBUTES_LABEL_KEY= "ATTRIBUTES_LABEL";
   private final static String     _ATTRIBUTES_KEY= "ATTRIBUTES";
   private final static String     _NEW_ATTRIBUTE= "NEW_ATTRIBUTE";
   private final static String     _ATTRIBUTE_TYPE_KEY= "ATTRIBUTE_TYPE";
   private final static String     _NORMAL_TYPE= "NORMAL_LABEL";
   private final static String     _END_DATE= "END_DATE_LABEL";
   private final static String     _TIME_SPAN= "TIME_SPAN_LABEL";
   private final static String     _LONG_DESC= "LONG_DESC_LABEL";
   private final static String     _SHORT_DESC= "SHORT_DESC_LABEL";
   private final static String     _DUPLICATE_DESC= "DUPLICATE_DESC";
   private final static String     _NAME= "NAME";
   private final static String     _TYPE= "TYPE_LABEL";
   /**
    * Header slots of the attribute list; AttributeTwoDDataSource also compares its row argument
    * with the two indices to choose name or type text.
    */
   private final static int        _COLUMN_COUNT= 2;
   private final static int        _ATTRIBUTE_COLUMN= 0;
   private final static int        _TYPE_COLUMN= 1;

   private final static String     _HELP_TOPIC =
                              "vtolap_create_dimension_wizard_define_attributes";

   private LWLabel                     _attributesLabel;
   private LWLabel                     _nameLabel;
   private LWTextField                 _nameField;
   private LWLabel                     _typeLabel;
   private LWChoice                    _typeChoice;
   private String                      _propertiesString;
   private LevelAttributesShuttle      _shuttle;
   private Vector                      _attributes;
   /**
    * _selectedRow and _selectedColumn are set by rowSelected from the to-picker and reset by
    * subpageSelectionChanged; shuttleItemsRemoved and focusLost read them, so a to-picker row must
    * be selected before those run.
    */
   private int                         _selectedRow;
   private SMUIColumn                  _selectedColumn;
   /**
    * Localized strings filled by _updateMessages, except _newAttribute, which _getDefaultName
    * loads on first use; itemStateChanged and _getTypeID compare the chosen text with these by
    * equality, so the choice items and these fields must come from the same load.
    */
   private String                      _newAttribute= null;
   private String                      _normalString= null;
   private String                      _timeSpanString= null;
   private String                      _endDateString= null;
   private String                      _longDescString= null;
   private String                      _shortDescString= null;
   private String                      _nameString= null;
   private String                      _typeString= null;
   private IterativeWizardPane         _iterativePane;

   /**
    * Shared by every instance of this page and only ever incremented, so default names keep
    * counting up even after attributes are deleted; with a NEW_ATTRIBUTE text of Attr, the first
    * default is Attr0, the next Attr1.
    */
   private static int              _attributeNumber= 0;

   static Class smuiLevelClass;
   /**
    * Flavor that _getLevels uses to pull SMUILevel objects out of shuttle transferables; the class
    * is loaded once by name and cached in smuiLevelClass, and a missing class surfaces from
    * classForName during class initialization.
    */
   private final static DataFlavor _sLevelFlavor =
                         TransferUtils.getDataFlavor( smuiLevelClass != null ? smuiLevelClass :
                         (smuiLevelClass = classForName( "oracle.sysman.vto.vtos.SMUILevel" )) );

   /**
    * Constructor.
    *
    * @param parent Dimension wizard
    */
   public VtosDimWizardGenTabAttrPage(DimensionWizard parent)
   {
      super(parent);
   }

   /**
    * Constructs the visual components of the subpage.
    */
   protected void createComponents(Container container)
   {
      _nameLabel= new LWLabel();
      _nameField= new LWTextField();
      ((LWCommonText)_nameField).setValueStringFilter(DatabaseNameFilter.getInstance());
      _typeLabel = new LWLabel();
      _typeChoice = new LWChoice();

      _shuttle= new LevelAttributesShuttle(this);

      Shuttle shuttle = _shuttle;
      shuttle.setHorizontalLayout(false);

      String[] predefinedTypes= getPredefinedTypes();

      // The datatype list depends on the connected database version; see getPredefinedTypes.
      _shuttle.setDatatypeItems(predefinedTypes);
      _shuttle.setLookupTable(getLookupTable());

      LWContainer interactiveComponent= new LWContainer();
      interactiveComponent.setBorderPainter(
         new FixedBorderPainter(5, 5, 5, 5));
      interactiveComponent.setLayout(new GridBagLayout());

      GridBagConstraints constraints= new GridBagConstraints();

      // The default insets are kept so the fields can restore them after the labels use
      // fieldInsets, which add a 5-pixel gap below each label.
      Insets insets= constraints.insets;
      Insets fieldInsets= new Insets(0, 0, 5, 0);

      // Row 0 holds the name label and field, row 1 the type label and choice, row 2 the shuttle
      // spanning both columns; only the field column (weightx 1) and the shuttle row (weighty 1)
      // take extra space.
      constraints.gridx= 0;
      constraints.gridy= 0;
      constraints.insets= fieldInsets;
      constraints.anchor= GridBagConstraints.NORTHWEST;
      interactiveComponent.add(_nameLabel, constraints);

      constraints.gridx= 1;
      constraints.weightx= 1.0;
      constraints.insets= insets;
      constraints.fill= GridBagConstraints.HORIZONTAL;
      interactiveComponent.add(_nameField, constraints);

      constraints.gridx= 0;
      constraints.gridy= 1;
      constraints.insets= fieldInsets;
      constraints.weightx= 0.0;
      constraints.fill= GridBagConstraints.NORTHWEST;
      interactiveComponent.add(_typeLabel, constraints);

      constraints.gridx= 1;
      constraints.weightx= 1.0;
      constraints.insets= insets;
      constraints.fill= GridBagConstraints.HORIZONTAL;
      interactiveComponent.add(_typeChoice, constraints);

      constraints.gridx= 0;
      constraints.gridy= 2;
      constraints.gridwidth=2;
      constraints.weighty= 1.0;
      constraints.fill= GridBagConstraints.BOTH;
      constraints.insets= insets;
      interactiveComponent.add(_shuttle, constraints);

      String[] columns= new String[_COLUMN_COUNT];
      columns[_ATTRIBUTE_COLUMN]= _nameString;
      columns[_TYPE_COLUMN]= _typeString;

      // Backs the attribute list grid; it keeps a reference to this page so type cells can be
      // rendered through _getTypeName.
      AttributeTwoDDataSource dataSource= new AttributeTwoDDataSource(this);

      _iterativePane= new IterativeWizardPane(null,
                                              null,
                                              true,
                                              false,
                                              _COLUMN_COUNT,
                                              columns,
                                              dataSource);

      _iterativePane.setInteractiveArea(interactiveComponent);

      _attributesLabel = new LWLabel();

      _iterativePane.setListHeader(_attributesLabel);
      _iterativePane.setSubpageRequired(false);

     container.setLayout(new BorderLayout());
     container.add("Center", _iterativePane);

     _nameLabel.setLabelFor(_nameField);
     _typeLabel.setLabelFor(_typeChoice);

     // Must run before _initializeSubpages below, since naming each subpage formats the
     // interactive title from _propertiesString.
     _updateMessages(getParent().getLocale());

     // Listeners are attached only after the controls and messages exist, because every handler
     // reads the name field, type choice, shuttle or pane; the to-picker is cast to
     // TimeDimLevelToPicker so its row selections feed _selectedRow and _selectedColumn.
     _iterativePane.addSubpageListener(this);
     _nameField.addTextListener(this);
     _nameField.addFocusListener(this);
     _shuttle.addShuttleListener(this);
     _typeChoice.addItemListener(this);
     ((TimeDimLevelToPicker)_shuttle.getToPicker()).addRowSelectListener(this);
     ((TimeDimLevelToPicker)_shuttle.getToPicker()).addColumnNameListener(this);

      // Fills the pane from the attributes the dimension already has.
      _initializeSubpages();
   }

   /**
    * Returns title key.
    */
   protected String getTitleKey()
   {
      return _TITLE_KEY;
   }

   /**
    * Returns caption key.
    */
   protected String getCaptionKey()
   {
      return _CAPTION_KEY;
   }

   /**
    * Returns help topic.
    */
   protected String getHelpTopic()
   {
      return _HELP_TOPIC;
   }

   /**
    * Updates the locale and reloads the messages.
    */
   public void updateLocale(Locale oldLocale, Locale newLocale)
   {
      super.updateLocale(oldLocale, newLocale);
      // Refreshes labels and cached type strings after the base class has switched locale.
      _updateMessages(oldLocale);
   }

   /**
    * Rebuilds the subpages and shows the current attribute.
    */
   public void componentShown(ComponentEvent event)
   {
      super.componentShown(event);

     // Subpages are rebuilt each time the page is shown, so the list matches the dimension's
     // current attributes and the first one becomes current.
     _initializeSubpages();

      WizardSubpage subpage= _iterativePane.getCurrentSubpage();
      DimensionImpl dimensionImpl= getDimensionImpl();

      // With no attributes there is no current subpage; the name is blanked and the other controls
      // stay as _initializeSubpages cleared them.
      if (subpage == null)
      {
         _updateName(null);
         _nameField.setEnabled(false);
         return;
      }

      SMUIDimAttribute dimAttribute= (SMUIDimAttribute)subpage.getData();

      _updateName(dimAttribute);
      _updateType(dimAttribute);
      _nameField.setEnabled(true);
      _updateLevels(dimAttribute);
   }

   /**
    * Updates the dimension and rebuilds the subpages.
    */
   protected void updateDimension(DimensionImpl oldDimension,
                                  DimensionImpl newDimension)
   {
      super.updateDimension(oldDimension, newDimension);

      // updateDimension can arrive before createComponents has built the pane, so subpages are
      // rebuilt only once it exists.
      if(_iterativePane != null)
         _initializeSubpages();
   }

   /**
    * @implements TextListener
    */
   public void textValueChanged(TextEvent event)
   {
      Object source= event.getSource();

      // Each keystroke renames the attribute in place, keeping name and display name equal to the
      // field; duplicates are not checked here but in focusLost and subpageValidate.
      if(source == _nameField)
      {
         String name= _nameField.getText();

         WizardSubpage subpage= _iterativePane.getCurrentSubpage();
         DimAttributeImpl dimAttribute= (DimAttributeImpl)subpage.getData();

         dimAttribute.setName(name);
         dimAttribute.setDisplayName(name);

         _shuttle.setDimAttrName(name);
         _updateSubpageName(subpage);
         _iterativePane.markNewPageAsDirty();

         return;
      }

   }

   /**
    * @implements SubpageListener
    */
   public void subpageAdded(SubpageEvent event)
   {
      WizardSubpage subpage= event.getSubpage();

      DimensionImpl dimensionImpl= getDimensionImpl();

      // A new attribute gets a generated name that no existing attribute of the dimension uses and
      // an empty description, and is added to the dimension before it becomes the subpage's data.
      DimAttributeImpl dimAttribute= new DimAttributeImpl();

      String name= _getDefaultName(dimAttribute);

      dimAttribute.setName(name);
      dimAttribute.setDisplayName(name);
      dimAttribute.setDescription("");

      _shuttle.setDimAttrName(name);
      dimensionImpl.addDimAttribute(dimAttribute);
      subpage.setData(dimAttribute);
      _updateSubpageName(subpage);

      // Refills the type choice for the new attribute's type.
      _updateType(dimAttribute);

      _iterativePane.markNewPageAsDirty();
   }

   /**
    * @implements SubpageListener
    */
   public void subpageDeleted(SubpageEvent event)
   {
      WizardSubpage subpage= event.getSubpage();
      DimAttributeImpl dimAttribute= (DimAttributeImpl) subpage.getData();
      DimensionImpl dimensionImpl= getDimensionImpl();

      // The shuttle's current targets are taken as this attribute's mappings, and each one is
      // unmapped from the attribute.
      SMUILevel[] smuiLevels= _shuttle.getTargetLevels();

      for(int i= 0; i < smuiLevels.length; i++)
      {
        SMUIColumn column= _shuttle.getColumn(smuiLevels[i]);
        VbosLevelAttributeName levelAttributeName= new VbosLevelAttributeName();
        levelAttributeName.levelName= smuiLevels[i].getName();
        levelAttributeName.levelAttributeName= column.getName();
        dimAttribute.removeAttribute(levelAttributeName);

        // The mapping check runs after this attribute's own mapping was removed, so only other
        // attributes keep the column; otherwise the column leaves the VBO and lookup tables and
        // the level loses its attribute of that name.
        if(!dimensionImpl.isLevelAttributeMapped(
          smuiLevels[i].getName(), column.getName()))
        {
          AttributeImpl smuiAttribute= new AttributeImpl();
          smuiAttribute.setName(column.getName());
          smuiAttribute.setColumn(column);
          _removeColumnFromTables(column);
          ((LevelImpl)smuiLevels[i]).removeAttribute(smuiAttribute);
        }
      }

      // The attribute leaves the dimension only after its mappings are gone, so the mapping checks
      // above already saw it without them.
      dimensionImpl.removeDimAttribute(dimAttribute);

      if (_iterativePane.getSubpageCount() == 1)
      {
        _cleanSubpage();
        _nameField.setEnabled(false);
        _setSubpageEnabled(false);
      }
   }

   /**
    * @implements SubpageListener
    */
   public void subpageDeleting(SubpageEvent event)
   {
   }

   /**
    * @implements SubpageListener
    */
   public void subpageReordered(SubpageEvent event)
   {
   }

   /**
    * @implements SubpageListener
    */
   public void subpageSelectionChanged(SubpageEvent event)
   {
      // Loads the newly selected attribute into the controls and forgets the remembered to-picker
      // row, which pointed into the previous attribute's target list.
      WizardSubpage subpage= event.getSubpage();
      SMUIDimAttribute dimAttribute= (SMUIDimAttribute)subpage.getData();
      DimensionImpl dimensionImpl= getDimensionImpl();

      _nameField.setEnabled(true);
      _setSubpageEnabled(true);

      _updateName(dimAttribute);
      _updateType(dimAttribute);
      _updateLevels(dimAttribute);
      _selectedRow= 0;
      _selectedColumn= null;

      int type= dimAttribute.getType();

      // end-date (9) and time-span (10) attributes of a time dimension (1) are fixed
      if(dimensionImpl.getType()==1 &&
         (type==9 || type==10) )
      {
         // A fixed attribute cannot change type, lose mapped columns or be deleted; every other
         // selection enables all three again.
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
    * @implements SubpageListener
    */
   public void subpageValidate(SubpageEvent event)
   {
      // When _validateSubpage returns false it has already shown the alert and put focus back on
      // the name field.
      if(!_validateSubpage(event.getSubpage()))
        ((Cancelable)event).cancel();
   }

   /**
    * Reloads the localized labels and strings.
    */
   private void _updateMessages(Locale locale)
   {
      // Label updates are guarded because this can run before createComponents builds them; the
      // cached strings are reloaded every time.
      _propertiesString= getMessage(_PROPERTIES_KEY);
      if (_nameLabel != null)
         _nameLabel.setText(getMessage(_NAME_KEY));
      if (_attributesLabel != null)
         _attributesLabel.setText(getMessage(_ATTRIBUTES_LABEL_KEY));
      if (_typeLabel != null)
         _typeLabel.setText(getMessage(_ATTRIBUTE_TYPE_KEY));

      _normalString= getMessage(_NORMAL_TYPE);
      _timeSpanString= getMessage(_TIME_SPAN);
      _endDateString= getMessage(_END_DATE);
      _longDescString= getMessage(_LONG_DESC);
      _shortDescString= getMessage(_SHORT_DESC);
      _nameString= getMessage(_NAME);
      _typeString= getMessage(_TYPE);
   }

   /**
    * @implements ShuttleListener
    */
   public void shuttleItemsMoved(ShuttleEvent event)
   {
     // Only SMUILevel items count; for each moved level the shuttle supplies the column chosen for
     // it.
     SMUILevel[] levels= _getLevels(event.getItems());

     if(levels != null)
     {
       WizardSubpage subpage= _iterativePane.getCurrentSubpage();
       DimAttributeImpl dimAttribute= (DimAttributeImpl)subpage.getData();

       for(int i=0; i<levels.length; i++)
       {
         LevelImpl level= (LevelImpl)levels[i];
         SMUIColumn column= _shuttle.getColumn(level);

         VbosLevelAttributeName levelAttributeName=
           VbosDimensionAttributes.createLevelAttributeName();
         levelAttributeName.levelName= level.getName();
         levelAttributeName.levelAttributeName= column.getName();

         // The mapping is always added, but a new level attribute, and the column in the lookup
         // table, are created only when the level has no attribute of that name yet, so a column
         // shared by two dimension attributes is created once.
         dimAttribute.addAttribute(levelAttributeName);

         if(level.getAttribute(levelAttributeName.levelAttributeName) == null)
         {
           AttributeImpl smuiAttribute= new AttributeImpl();
           smuiAttribute.setName(column.getName());
           smuiAttribute.setColumn(column);
           getLookupTable().addColumn(column);
           level.addAttribute(smuiAttribute);
         }
       }

       // An attribute whose name was cleared by focusLost does not mark the pane dirty.
       if(!dimAttribute.getName().equals(""))
         _iterativePane.markNewPageAsDirty();
     }
   }

   /**
    * @implements ShuttleListener
    */
   public void shuttleItemsRemoved(ShuttleEvent event)
   {
     // _selectedColumn is applied to every removed level, so removal expects rowSelected to have
     // recorded the to-picker row first.
     SMUILevel[] levels= _getLevels(event.getItems());
     DimensionImpl dimensionImpl= getDimensionImpl();

     if( levels != null )
     {
       WizardSubpage subpage= _iterativePane.getCurrentSubpage();
       DimAttributeImpl dimAttribute= (DimAttributeImpl)subpage.getData();

       for(int i=0; i<levels.length; i++)
       {
         LevelImpl level= (LevelImpl)levels[i];

         VbosLevelAttributeName levelAttributeName=
           VbosDimensionAttributes.createLevelAttributeName();
         levelAttributeName.levelName= level.getName();
         levelAttributeName.levelAttributeName= _selectedColumn.getName();
         dimAttribute.removeAttribute(levelAttributeName);

         // As in subpageDeleted, the column and level attribute are dropped only when no remaining
         // dimension attribute maps that level column.
         if( !dimensionImpl.isLevelAttributeMapped(
           levelAttributeName.levelName, levelAttributeName.levelAttributeName) )
         {
           AttributeImpl smuiAttribute= new AttributeImpl();
           smuiAttribute.setName(_selectedColumn.getName());
           smuiAttribute.setColumn(_selectedColumn);

           _removeColumnFromTables(_selectedColumn);
           level.removeAttribute(smuiAttribute);
         }
       }
     }
   }

   /**
    * @implements ShuttleListener
    */
   public void shuttleItemsReordered(ShuttleEvent event)
   {

   }

   /**
    * Shows the attribute name on the subpage and in the interactive title.
    */
   private void _updateSubpageName(WizardSubpage subpage)
   {
      SMUIDimAttribute dimAttribute= (SMUIDimAttribute)subpage.getData();
      String name= dimAttribute.getName();
      subpage.setDisplayName(name);
      // Only the current subpage drives the interactive area title; naming other subpages, as
      // _initializeSubpages does, leaves the title alone.
      if(_iterativePane.getCurrentSubpage() == subpage)
         _iterativePane.setInteractiveAreaTitle(_getInteractiveTitle(name));
   }

   /**
    * Builds the default name from the localized NEW_ATTRIBUTE text and the shared counter,
    * advancing until _isNameDuplicated finds no clash; with text Attr, counter 2 and an existing
    * Attr2, it returns Attr3 and leaves the counter at 4.
    */
   private String _getDefaultName(SMUIDimAttribute dimAttribute)
   {
      if(_newAttribute == null)
         _newAttribute= getMessage(_NEW_ATTRIBUTE);

      String name= _newAttribute + _attributeNumber++;

      while(_isNameDuplicated(dimAttribute, name))
         name= _newAttribute + _attributeNumber++;

      return name;
   }

   /**
    * Linear scan of the dimension's attributes by exact, case-sensitive name; the given attribute
    * is skipped by identity, so its own unchanged name does not count as a duplicate.
    */
   private boolean _isNameDuplicated(SMUIDimAttribute dimAttribute, String name)
   {
      SMUIDimension dimension= getDimension();

      int count=dimension.getDimAttributeCount();

      for(int i=0; i<count; i++)
      {
         SMUIDimAttribute checkDimAttribute= dimension.getDimAttribute(i);

         if(checkDimAttribute != dimAttribute &&
            checkDimAttribute.getName().equals(name))
            return true;
      }

      return false;
   }

   /**
    * Only the shuttle follows this flag; callers enable or disable the name field and type choice
    * themselves.
    */
   private void _setSubpageEnabled(boolean value)
   {
      _shuttle.setEnabled(value);
   }

   /*
    * Fills the type choice with the types allowed for the attribute.
    */
   private void _updateType(SMUIDimAttribute dimAttribute)
   {
      // -1 stands for no attribute and ends in _selectType's normal default.
      int type= -1;
      SMUIDimension dimension= getDimension();

      if(dimAttribute != null)
         type= dimAttribute.getType();

      // Only the time-dimension types 9 and 10 offer end date and time span; all others offer
      // normal, long and short description, so type 4 in any dimension lists those three and
      // selects the short description.
      if(dimension.getType() == 1 &&
          (type==9 || type==10))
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

      _selectType(type);
   }

   /**
    * Shows the attribute name in the name field.
    */
   private void _updateName(SMUIDimAttribute dimAttribute)
   {
      String name;

      if(dimAttribute == null)
          name= "";
      else
          name= dimAttribute.getName();

      _nameField.setText(name);
      // Focus and full selection let the user type over the name straight away.
      _nameField.requestFocus();
      _nameField.selectAll();

      _shuttle.setDimAttrName(name);
      _iterativePane.setInteractiveAreaTitle(_getInteractiveTitle(name));
   }

   /**
    * Compares the database version to the given version.
    */
   private int compareDBVersionTo(String version)
   {
      // Delegates to the wizard's database; getPredefinedTypes treats a result of zero or more as
      // at least the given version.
      return  getDimensionWizard().getDatabase().compareDBVersionTo(version);
   }


   /**
    * Returns the predefined datatype names for the database version.
    */
  private String[] getPredefinedTypes()
  {
     Vector list= new Vector();
     Vector predefinedTypes= null;

     // Picks the type list by the highest threshold met: 8.1 or later passes 815, 8.0 up to 8.1
     // passes 80, anything older 70; a database for which both comparisons are non-negative gets
     // 815.
     if(compareDBVersionTo("8.0") >= 0)
     {
       if(compareDBVersionTo("8.1")>=0)
       predefinedTypes=
          VxxDatatypeConstants.getPredefinedTypes(815);
       else
          predefinedTypes=
            VxxDatatypeConstants.getPredefinedTypes(80);
     }
     else
       predefinedTypes=
          VxxDatatypeConstants.getPredefinedTypes(70);

     // The Vector is copied into a String array for the shuttle; each element is cast, so every
     // entry must be a String.
     String[] array= new String[predefinedTypes.size()];

     for(int idx=0; idx < predefinedTypes.size(); idx++)
        array[idx]= (String)predefinedTypes.elementAt(idx);

     return array;
  }

  /**
   * @implements ItemListener
   */
  public void itemStateChanged(ItemEvent event)
  {
    WizardSubpage subpage=
      _iterativePane.getCurrentSubpage();

    DimAttributeImpl dimAttribute= (DimAttributeImpl)subpage.getData();
    DimensionImpl dimensionImpl= getDimensionImpl();

    // Only selections on the type choice count; deselection events and other sources do nothing.
    if( event.getStateChange() == ItemEvent.SELECTED &&
        event.getSource() == _typeChoice )
    {
      String type= _typeChoice.getSelectedItem();
      int vbType= dimAttribute.getType();

      // _getTypeID maps long and short description to 3 and 4 and every other label to -1, so
      // reselecting the current type, or picking normal for a normal attribute, changes nothing.
      if(_getTypeID(type) == vbType)
        return;

      // Long and short description are each allowed once per dimension: a second request shows
      // DUPLICATE_DESC with that label and puts the choice back on the attribute's current type,
      // leaving the attribute unchanged; end date and time span match no branch.
      if(type.equals(_normalString))
      {
        dimensionImpl.setDimAttrType(dimAttribute,-1);
      }
      else if(type.equals(_longDescString))
      {
        if( !dimensionImpl.getIsLongDescExists() )
        {
          dimensionImpl.setDimAttrType(dimAttribute,3);
        }
        else
        {
          _runAlert(_DUPLICATE_DESC, new Object[] {_longDescString});
          _selectType(vbType);
        }
      }
      else  if(type.equals(_shortDescString))
      {
        if( !dimensionImpl.getIsShortDescExists() )
        {
          dimensionImpl.setDimAttrType(dimAttribute,4);
        }
        else
        {
          _runAlert(_DUPLICATE_DESC, new Object[] {_shortDescString});
          _selectType(vbType);
        }
      }

      // Repaint so the list's type column, drawn through _getTypeName, shows the new type.
      _iterativePane.repaint();

      return;
    }
  }

  /**
   * One subpage per attribute of the dimension, the first one current; none leaves the
   * interactive area empty and disabled.
   */
  private void _initializeSubpages()
  {
    // The pane is emptied first, so calling this again never duplicates subpages.
    _iterativePane.removeAllSubpages();
    DimensionImpl dimImpl= getDimensionImpl();
    int subpageCount= dimImpl.getDimAttributeCount();
    if (subpageCount == 0)
    {
      _cleanSubpage();
      _setSubpageEnabled(false);
      return;
    }
    for (int i= 0; i < subpageCount; i++)
    {
      WizardSubpage subpage= new WizardSubpage();
      subpage.setData(dimImpl.getDimAttribute(i));
      _updateSubpageName(subpage);
      _iterativePane.addSubpage(subpage, i);
      if (i == 0)
        _iterativePane.setCurrentSubpage(subpage);
    }
  }

  /**
   * The alert text is a localized pattern whose placeholders args fill through MessageFormat; null
   * args show the message as stored.
   */
  private void _runAlert(String alertKey, Object[] args)
  {
    String alert= getMessage(alertKey);
    if (args != null)
      alert= MessageFormat.format(alert, args);
    getDimensionWizard().__runStopAlert(alert);
  }

  /** A subpage is valid when its attribute has a name no other attribute has. */
  private boolean _validateSubpage(WizardSubpage subpage)
  {
    SMUIDimAttribute attribute= (SMUIDimAttribute)subpage.getData();
    String name= attribute.getName();
    // The empty-name check comes first, so an empty name always gets the null-name alert rather
    // than the unique-name one.
    String key= null;
    if ((name == null) || name.equals(""))
      key= _NULL_NAME_KEY;
    else if (_isNameDuplicated(attribute, name))
      key= _UNIQUE_NAME_KEY;
    if (key == null)
      return true;
    getDimensionWizard().__runStopAlert(getMessage(key));
    _nameField.requestFocus();
    _nameField.selectAll();
    return false;
  }

  // 3 = long description, 4 = short description, 9 = end date, 10 = time span
  private void _selectType(int type)
  {
    switch(type)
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
      // Any other code, including -1, selects normal.
      default:
     _typeChoice.select(_normalString);
    }
  }

   /**
    * Loads the named class, rethrowing a missing class as an error.
    */
   private static Class classForName( String className )
   {
      try
      {
         // Used only by the static flavor initializer, so a failure here stops this class from
         // initializing.
         return Class.forName( className );
      }
      catch( ClassNotFoundException e )
      {
         throw new NoClassDefFoundError( e.getMessage() );
      }
   }

  /**
   *
   * Returns the SMUILevels among the transferables as an array.
   *
   *  @param items Transferable[]
   *  @return SMUILevel[]
   */
  private SMUILevel[] _getLevels(Transferable[] items)
  {
    // Items without the level flavor, or whose data cannot be read, are left out, so the result
    // can be shorter than items and is an empty array, not null, when none qualify.
    Vector levels= new Vector(items.length);

    for(int idx=0; idx<items.length; ++idx)
    {
      Transferable level= items[idx];

      if(level.isDataFlavorSupported(_sLevelFlavor))
      {
        try
        {
          levels.addElement( ( SMUILevel )level.getTransferData(_sLevelFlavor));
        }
        catch(Exception ex)
        {
        }
      }
    }

    SMUILevel[] targetLevels= new SMUILevel[levels.size()];
    levels.copyInto(targetLevels);
    return targetLevels;
  }

  /**
   * Clears and disables the subpage controls.
   */
  private void _cleanSubpage()
  {
    // Resets every interactive control to the no-attribute state; the title is formatted with an
    // empty name.
    _nameField.setText("");
    _nameField.setEnabled(false);
    _typeChoice.removeAll();
    _typeChoice.setEnabled(false);
    _shuttle.setSourceLevels((SMUILevel[])null);
    _shuttle.removeAllTargetColumns();
    _iterativePane.setInteractiveAreaTitle(_getInteractiveTitle(""));
  }

  /**
   * Inverse of _selectType for the two description labels only; any other label gives -1.
   */
  private int _getTypeID(String type)
  {
    int vbType= -1;

    if(type.equals(_longDescString))
      vbType= 3;
    else if(type.equals(_shortDescString))
      vbType= 4;

    return vbType;
  }

  // Removes the column from the VBO table and the lookup table.
  private void _removeColumnFromTables(SMUIColumn column)
  {
    // With index -1 only the removal by object at the end runs.
    int columnPos= ((LookupTabColumn)column).getIndex();

    if(columnPos != -1)
    {
      try
      {
        // The VBO table takes a short position; a failed removal is printed and the lookup-table
        // removal by position still runs.
        getVboTable().removeColumn((short)columnPos);
      }
      catch (VboInsufficientInitException vie)
      {
        System.out.println("fail to remove column");
      }
      getLookupTable().removeColumnAt(columnPos);
    }
    getLookupTable().removeColumn(column);
  }

  private String _getTypeName(int type)
  {
    // Unmapped codes, including -1, render as the normal label.
    String attrType= _normalString;

    switch(type)
    {
        case 9:
          attrType= _endDateString;
          break;
        case 10:
          attrType= _timeSpanString;
          break;
        case 3:
          attrType= _longDescString;
          break;
        case 4:
          attrType= _shortDescString;
          break;
    }
    return attrType;
  }

  private String _getInteractiveTitle(String name)
  {
    Object[] args= {name};
    // _propertiesString is a MessageFormat pattern that receives the attribute name as argument 0,
    // so _updateMessages must have loaded it first.
    return MessageFormat.format(_propertiesString, args);
  }

  public void rowSelecting(GridEvent event)
  {
  }

  public void rowSelected(GridEvent event)
  {
     int row= event.getRow();

     // Records, by grid row, which target column the user picked for later removal or renaming,
     // then refreshes the shuttle's buttons for that selection.
     _selectedColumn=
       ((TimeDimLevelToPicker)_shuttle.getToPicker()).getColumn(row);

     _selectedRow=row;
     _shuttle.forceButtonRefresh();
  }

  public void rowDeselecting(GridEvent event)
  {
  }

  public void rowDeselected(GridEvent event)
  {
  }

  /**
   * Focus has left a component. Accept the new value (the current value)
   * @param event <CODE>FocusEvent</CODE> A handle to a FocusEvent.
   */
  public void focusLost(FocusEvent event)
  {
     LevelImpl smuiLevel;
     DimensionWizard dimensionWizard= (DimensionWizard)getParent();
     WizardSubpage subpage= _iterativePane.getCurrentSubpage();

     // Without attributes there is nothing to check or rename.
     if (subpage == null)
        return;

     DynamicSMUIDimAttribute dimAttribute= (DynamicSMUIDimAttribute)subpage.getData();
     // Leaving the name field with a name another attribute already has clears this attribute's
     // name and display name, not the field text, then alerts and returns focus to the field.
     if (event.getSource() == _nameField)
     {
        if( _isNameDuplicated(dimAttribute, dimAttribute.getName()) )
        {
           dimAttribute.setName("");
           dimAttribute.setDisplayName("");
           dimensionWizard.__runStopAlert(getMessage(_UNIQUE_NAME_KEY));
           _nameField.requestFocus();
           _nameField.selectAll();
        }
     }
     else
     {
        // Any other source is taken as the to-picker's column-name editor; the new name applies to
        // the column and level recorded by the last rowSelected, and an unchanged name is ignored.
        String newName= ((VtxQuotedTextField)event.getSource()).getMixedCaseText();
        if (_selectedColumn.getName().equals(newName))
           return;

        smuiLevel= (LevelImpl)((TimeDimLevelToPicker)_shuttle.getToPicker())
           .getLevel(_selectedRow);

        // The old mapping and level attribute are built from the column's old name before the
        // column is renamed, then added back under the new name; renaming column A to B on level L
        // replaces mapping L/A with L/B and swaps the level's attribute A for B.
        VbosLevelAttributeName levelAttributeName= new VbosLevelAttributeName();
        levelAttributeName.levelName= smuiLevel.getName();
        levelAttributeName.levelAttributeName= _selectedColumn.getName();
        dimAttribute.removeAttribute(levelAttributeName);
        dimAttribute.addAttribute(smuiLevel.getName(),newName);

        VtosSMUIAttribute smuiAttribute= new VtosSMUIAttribute();
        smuiAttribute.setName(_selectedColumn.getName());
        smuiAttribute.setColumn(_selectedColumn);
        smuiLevel.removeAttribute(smuiAttribute);

        ((DynamicColumn)_selectedColumn).setName(newName);
        smuiAttribute.setName(newName);
        smuiAttribute.setColumn(_selectedColumn);
        smuiLevel.addAttribute(smuiAttribute);
     }
  }

  public void focusGained(FocusEvent event)
  {
  }

  /*
   * Fills the shuttle with the attribute's target columns and the free source levels.
   */
  private void _updateLevels(SMUIDimAttribute smuiDimAttribute)
  {
    // Can be called before createComponents has built the shuttle.
    if(_shuttle == null)
      return;

    WizardSubpage subpage=
      _iterativePane.getCurrentSubpage();

    if(subpage == null)
    {
      _shuttle.setSourceLevels((SMUILevel[]) null);
      _shuttle.removeAllTargetColumns();
      return;
    }

    SMUIDimension smuiDimension= getDimension();

    // Add target items to the shuttle
    _shuttle.removeAllTargetColumns();

    // Each mapping becomes a target row only when its level still has an attribute of that name
    // with a column; other mappings are skipped.
    int count= smuiDimAttribute.getAttributeCount();

    for(int idx=0; idx < count; idx++)
    {
      VbosLevelAttributeName levelAttributeName=
        smuiDimAttribute.getAttribute(idx);

      SMUILevel smuiLevel= smuiDimension.getLevel(levelAttributeName.levelName);
      SMUIAttribute smuiAttribute=
        smuiLevel.getAttribute(levelAttributeName.levelAttributeName);

      if(smuiAttribute!= null && smuiAttribute.getColumn() != null)
        _shuttle.addTargetColumn(smuiLevel, smuiAttribute.getColumn());
    }

    // Set all source levels
    int levelCount= smuiDimension.getLevelCount();
    // A level is offered as a source only when none of this attribute's mappings name it, it has
    // at least one column, and the level count differs from the mapping count; with 3 levels and
    // one mapping to Y, X and Z are offered if they have columns, and with 3 mappings none are.
    Vector attachedLevels= new Vector();
    int pos=0;
    for(int level= 0; level < levelCount; level++)
    {
      SMUILevel smuiLevel= smuiDimension.getLevel(level);

      // Empty-body loop that stops at the first mapping naming this level, so pos == count means
      // no mapping does.
      for(pos=0;
          (pos<count &&
           !smuiLevel.getName().equals(smuiDimAttribute.getAttribute(pos).levelName));
          ++pos);

      if((pos == count) && (levelCount != count))
        if(smuiLevel.getColumnCount() != 0)
          attachedLevels.addElement(smuiLevel);
    }

     SMUILevel[] smuiLevels= new SMUILevel[attachedLevels.size()];
     attachedLevels.copyInto(smuiLevels);
     _shuttle.setSourceLevels(smuiLevels);
  }

  private static class AttributeTwoDDataSource extends ArrayTwoDDataSource
  {
    /**
     * Kept so type cells can be rendered with the page's localized labels.
     */
    private final VtosDimWizardGenTabAttrPage page;

    // This object is two-dimensional
    public AttributeTwoDDataSource(VtosDimWizardGenTabAttrPage aPage)
    {
      super(_COLUMN_COUNT, 0);
      page = aPage;
    }

    /**
     * Reads the attribute stored at base row 0 under the given column; the row argument then picks
     * the text: 0 gives its name, 1 its type label, and any other row or a missing attribute an
     * empty string.
     */
    public Object getData(int row, int column)
    {
      SMUIDimAttribute attribute;
      if (row == _ATTRIBUTE_COLUMN)
      {
        attribute= (SMUIDimAttribute)super.getData(0, column);
        if (attribute != null)
          return attribute.getName();
      }
      else if (row == _TYPE_COLUMN)
      {
        attribute= (SMUIDimAttribute)super.getData(0, column);
        if (attribute != null)
          return page._getTypeName(attribute.getType());
      }
      return "";
    }
  }
}
