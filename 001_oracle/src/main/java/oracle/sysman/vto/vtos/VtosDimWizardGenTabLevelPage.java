package oracle.sysman.vto.vtos;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.datatransfer.DataFlavor;
import java.awt.event.ComponentEvent;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;
import java.text.MessageFormat;
import java.util.Locale;
import java.util.Vector;

import oracle.bali.share.datatransfer.TransferUtils;
import oracle.ewt.EwtComponent;
import oracle.ewt.EwtContainer;
import oracle.ewt.dataSource.ArrayTwoDDataSource;
import oracle.ewt.event.Cancelable;
import oracle.ewt.graphics.ImageStrip;
import oracle.ewt.grid.Cell;
import oracle.ewt.grid.ChoiceInputHandler;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.GridEvent;
import oracle.ewt.grid.GridRowSelectListener;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWCommonText;
import oracle.ewt.lwAWT.lwText.LWTextComponent;
import oracle.ewt.painter.BorderPainter;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.table.SpreadTable;
import oracle.ewt.table.TableEditListener;
import oracle.ewt.table.TableEvent;
import oracle.ewt.table.TableScrollBox;
import oracle.ewt.toolBar.ToolBar;
import oracle.ewt.toolBar.ToolBarActionListener;
import oracle.ewt.toolBar.ToolBarBaseItem;
import oracle.ewt.toolBar.ToolBarButton;
import oracle.ewt.toolBar.ToolBarEvent;
import oracle.ewt.wizard.WizardPage;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vbos.VbosDimensionPackage.VbosLevelAttributeName;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vto.VtoWizardPage;
import oracle.sysman.vtx.VtxChoiceInputHandler;
import oracle.sysman.vtx.VtxMixedCaseTextFieldInputHandler;
import oracle.sysman.vtx.VtxQuotedTextField;
import oracle.sysman.vxx.VxxDatatypeConstants;

/**
 * The level page of the dimension wizard.
 */
class VtosDimWizardGenTabLevelPage extends DimensionWizardPage
      implements DimensionListener, ItemListener, SubpageListener, TextListener,
      FocusListener, TableEditListener, KeyListener, ToolBarActionListener,
      GridRowSelectListener
{

   private VtxQuotedTextField _nameField;
   private LWLabel _nameLabel;
   private LWLabel _typeLabel;
   private LWChoice _typeChoice;


   private LWLabel _keyColumnsLabel;
   private ColumnTable _columnTable;
   private String _propertiesString;

   private VtxQuotedTextField _columnNameField;
   private LWChoice _columnDatatypeChoice;
   private String _defaultDataType;
      
   private ToolBarButton _dropColumnTBButton;

   private String _prevTable = null;
   private String _normalString = null;
   private String _dayString = null;
   private String _monthString = null;
   private String _quarterString = null;
   private String _yearString = null;
   private String _nameString = null;
   private String _typeString = null;

   private boolean _nameDefaulted;

   private IterativeWizardPane _iterativePane;

   private String _levelNameBeforeEditing = "";
   private int _focusPageIndex = -1;

   private static final String _LEVEL_KEY =
         "LEVEL";

   // Constants used for retrieving Strings out of a resource bundle.
   private static final String _TITLE_KEY =
         "WIZARD_LEVELS_TITLE";
   private static final String _CAPTION_KEY =
         "WIZARD_TIME_DIM_LEVELS_TEXT";
   private static final String _TYPE_KEY =
         "LEVEL_TYPE";
   private static final String _LEVELS_KEY =
         "LEVELS_LABEL";
   private static final String _NAME_KEY =
         "WIZARD_LEVELS_NAME";
   private static final String _SCHEMA_KEY =
         "SCHEMA_LABEL";
   private static final String _TABLE_KEY =
         "WIZARD_LEVELS_TABLE";

   private static final String _AVAILABLE_KEY =
         "WIZARD_LEVELS_AVAILABLE";
   private static final String _SELECTED_KEY =
         "WIZARD_LEVELS_SELECTED";
   private static final String _PROPERTIES_KEY =
         "WIZARD_LEVELS_PROPERTY";
   private static final String _REMOVE_KEY =
         "WIZARD_LEVELS_REMOVE";
   private static final String _NULL_NAME_KEY =
         "WIZARD_LEVELS_NULL_NAME";
   private static final String _UNIQUE_NAME_KEY =
         "WIZARD_LEVELS_UNIQUE_NAME";
   private static final String _NULL_COLUMN_KEY =
         "WIZARD_LEVELS_NULL_COLUMN";

   private static final String _NORMAL_TYPE =
         "NORMAL_LABEL";
   private static final String _DAY_TYPE =
         "DAY_LABEL";
   private static final String _MONTH_TYPE =
         "MONTH_LABEL";
   private static final String _QUARTER_TYPE =
         "QUARTER_LABEL";
   private static final String _YEAR_TYPE =
         "YEAR_LABEL";
   private static final String _DUPLICATE_DESC =
         "DUPLICATE_LEVEL_DESC";

   private static final String _NAME =
         "NAME";
   private static final String _TYPE =
         "TYPE_LABEL";
   private static final String _KEY_COLUMNS =
         "KEY_COLUMNS";

   private static final int _COLUMN_COUNT = 2;
   private static final int _LEVEL_COLUMN = 0;
   private static final int _TYPE_COLUMN = 1;

   private static final DataFlavor _sColumnFlavor =
      TransferUtils.getDataFlavor(VtosDimWizardGenTabLevelPage.smuiColumnClass == null?
        VtosDimWizardGenTabLevelPage.smuiColumnClass = 
          loadClass("oracle.sysman.vto.vtos.SMUIColumn"): VtosDimWizardGenTabLevelPage.smuiColumnClass);

   private static final String _HELP_TOPIC = "vtolap_create_dimension_wizard_define_levels";   
   static Class smuiColumnClass;   // class SMUIColumn

   public VtosDimWizardGenTabLevelPage(DimensionWizard wizard)
   {
      super(wizard);

      // Need to register as a dimension listener with the generic dimension impl.
      wizard.__getDimensionImpl().addDimensionListener(this);

      // The default datatype is the type at index 1; keyTyped assigns it to each new column.
      _defaultDataType = VxxDatatypeConstants.typeIndexToName(1);
      ((WizardPage)this).setCanAdvance(false);
   }

   ////////////////////////////  PRIVATE SCOPES  ////////////////////////////

   private boolean _canAdvanced()
   {
      return (((DimensionWizardPage)this).getDimensionImpl().validLevels());
   }

   private void _cleanSubpage()
   {
      _nameField.setText("");
      _iterativePane.setInteractiveAreaTitle(_getInteractiveTitle(""));
   }

   private void _columnDatatypeChoiceItemStateChanged()
   {
      String datatype = _columnDatatypeChoice.getSelectedItem();
      Grid grid = ((SpreadTable)_columnTable).getGrid();
      Cell focusCell = grid.getFocusCell();
      grid.getDataSource().setData(focusCell.column, focusCell.row, datatype);
   }

   private void _columnNameFieldTextFieldChanged()
   {
      String name = _columnNameField.getMixedCaseText();
      Grid grid = ((SpreadTable)_columnTable).getGrid();
      Cell focusCell = grid.getFocusCell();
      grid.getDataSource().setData(focusCell.column, focusCell.row, name);
   }

   private SMUIColumn[] _getColumns(SMUITable t)
   {
      SMUIColumn[] columns = new SMUIColumn[t.getColumnCount()];
      for (int i=0;i< columns.length; i++)
         columns[i] = t.getColumn(i);
      return columns;
   }

   private SMUIDatabase _getDatabase()
   {
      return ((DimensionWizardPage)this).getDimension().getSchema().getDatabase();
   }

   private String _getDefaultName(SMUILevel level)
   {
      String defaultName = "";
      int count = level.getColumnCount();

      // A level with no columns gets an empty default name, and no locale lookup is done.
      if (count == 0)
      {
         return defaultName;
      }
      Component parent = ((WizardPage)this).getParent();
      Locale locale = parent.getLocale();

      for (int i=0;i< count;i++)
      {
         SMUIDataDescriptor column = level.getColumn(i);
         defaultName = defaultName + column.getDisplayName(locale);

         if (i < count - 1)
         {
            defaultName = defaultName + "_";
         }
      }
      // A joined name that clashes with another level yields "" instead, leaving the name blank
      // rather than creating a duplicate. For example, columns A and B give "A_B".
      if (((DimensionWizardPage)this).getDimension().isLevelNameDuplicated(level, defaultName))
      {
         return "";
      }
      return defaultName;
   }

   private String _getInteractiveTitle(String levelName)
   {
      Object[] args = { levelName };
      return MessageFormat.format(_propertiesString, args);
   }

   private void _initializeSubpages()
   {
      // Add a subpage for each existing level.
      _iterativePane.removeAllSubpages();

      DimensionImpl dimImpl = ((DimensionWizardPage)this).getDimensionImpl();
      int levelCount = dimImpl.getLevelCount();
      // A dimension with no levels gets one empty level and subpage. No current subpage is set in
      // this branch, and the drop button state is not reset.
      if (levelCount == 0)
      {
         // some levels should be there, but if not, add one.
         _cleanSubpage();
         LevelImpl level = new LevelImpl();
         dimImpl.addLevel(level);
         WizardSubpage subpage = new WizardSubpage();
         subpage.setData(level);
         _updateSubpageName(subpage);
         _iterativePane.addSubpage(subpage, 0);
         return;
      }

      for (int levelIndex = 0; levelIndex < levelCount; levelIndex++)
      {
         SMUILevel level = dimImpl.getLevel(levelIndex);
         WizardSubpage subpage = new WizardSubpage();
         subpage.setData(level);
         _updateSubpageName(subpage);
         _iterativePane.addSubpage(subpage, levelIndex);
         // The first level becomes the current subpage; the drop button starts disabled until a
         // grid row is selected.
         if (levelIndex == 0)
            _iterativePane.setCurrentSubpage(subpage);
      }
      _processNoSelection();
   }

   private boolean _isDefaultName(String name)
   {
      return (name == null || name.equals(""));
   }

   private void _nameFieldFocusGained()
   {
      WizardSubpage subpage = _iterativePane.getCurrentSubpage();
      if (subpage == null)
      {
         return;
      }
      // Retrieve the subpage's name for processing while the focus is lost.
      DynamicSMUILevel levelImpl = 
        (DynamicSMUILevel)subpage.getData();
      _levelNameBeforeEditing = levelImpl.getName();
      _focusPageIndex = _iterativePane.getCurrentPageIndex();
   }

   private void _nameFieldFocusLost()
   {
      DimensionWizard wizard = (DimensionWizard)((WizardPage)this).getParent();
      WizardSubpage subpage = _iterativePane.getCurrentSubpage();
      // While the dimension is just created, level page then have no selected page.
      // Just go ahead when something unexpected happens without selected page.
      if (subpage == null)
         return;

      int currentIndex = _iterativePane.getCurrentPageIndex();
      // If the focused subpage changed between focus gained and focus lost, the saved name belongs
      // to another level, so the rename is dropped and the saved index is reset.
      if (_focusPageIndex != currentIndex)
      {
         _focusPageIndex = -1;
         return;
      }

      DynamicSMUILevel level = 
        (DynamicSMUILevel)subpage.getData();
      DimensionImpl impl = ((DimensionWizardPage)this).getDimensionImpl();

      // Duplicate name also is not allowed.
      if (impl.isLevelNameDuplicated(level, level.getName()))
      {
         impl.renameLevels(_levelNameBeforeEditing, "");

         _levelNameBeforeEditing = "";
         level.setName("");
         level.setDisplayName("");

         wizard.__runStopAlert(((BaseSMUIWizardPage)this).getMessage(_UNIQUE_NAME_KEY));

         ((LWTextComponent)_nameField).selectAll();
      }
      else if (!_levelNameBeforeEditing.equals(level.getName()))
      {
         impl.renameLevels(_levelNameBeforeEditing, level.getName());
      }
   }

   private void _nameFieldTextFieldChanged()
   {
      // Update the name of the current subpage to match the new text.
      // This is called only when user types new text in the name field.
      String name = _nameField.getMixedCaseText();

      WizardSubpage subpage = _iterativePane.getCurrentSubpage();
      LevelImpl levelImpl = (LevelImpl)subpage.getData();
      DimensionImpl impl = ((DimensionWizardPage)this).getDimensionImpl();

      levelImpl.setName(name);
      levelImpl.setDisplayName(name);

      // Set the subpage's name based on the level's name.
      _updateSubpageName(subpage);

      // The page is marked dirty only once the level has columns; renaming a still-empty level is
      // not treated as a change.
      if (levelImpl.getColumnCount() > 0)
      {
         _iterativePane.markNewPageAsDirty();
      }

      _nameDefaulted = false;
   }

   private void _processNoSelection()
   {
      ((ToolBarBaseItem)_dropColumnTBButton).setEnabled(false);
   }

   public void _processSelection(int row)
   {
      ((ToolBarBaseItem)_dropColumnTBButton).setEnabled(true);
   }

   private void _removeAllColumns()
   {
      WizardSubpage subpage = _iterativePane.getCurrentSubpage();
      DynamicSMUILevel level = (DynamicSMUILevel)subpage.getData();
      level.removeAllColumns();
   }

   private void _removeAllLevelAttributes()
   {
      WizardSubpage subpage =
            _iterativePane.getCurrentSubpage();
      DynamicSMUILevel level =
            (DynamicSMUILevel)subpage.getData();
      level.removeAllAttributes();
   }

   /**
    * An index of -1 means the column was never added to the Vbo table. Only the lookup table entry
    * is removed then, by reference.
    */
   private void _removeColumnFromTables(SMUIColumn column)
   {
      int index = ((LookupTabColumn)column).getIndex();

      if (index != -1)
      {
         try
         {
	 ((DimensionWizardPage)this).getVboTable().removeColumn((short)index);
         }
         catch (VboInsufficientInitException ex)
         {
            System.out.println("fail to remove column");
         }
         ((DimensionWizardPage)this).getLookupTable().removeColumnAt(index);
      }
      ((DimensionWizardPage)this).getLookupTable().removeColumn(column);
   }

   private void _runAlert(String key, Object[] args)
   {
      String message = ((BaseSMUIWizardPage)this).getMessage(key);
      if ( args != null )
         message = MessageFormat.format(message, args);

      DimensionWizard wizard = (DimensionWizard)((WizardPage)this).getParent();
      wizard.__runStopAlert(message);
   }

   private void _selectType(int type)
   {
      // If the type is one of the valid time types, select it.
      switch (type)
      {
         // Cases 5 to 8 are the time level types; any other value, including -1 for no level,
         // selects the normal type.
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

   private void _setSubpageEnabled(boolean enabled)
   {
      ((LWTextComponent)_nameField).setEnabled(enabled);
      ((SpreadTable)_columnTable).setEnabled(enabled);
   }

   private SMUIColumn[] _subtractColumns(SMUIColumn[] columns1, SMUIColumn[] columns2)
   {
      // Returns columns1 itself, not a copy, when either array is null or empty. Columns are
      // matched by identity (==), not equals.
      if (columns1 == null || columns1.length == 0)
         return columns1;
      if (columns2 == null || columns2.length == 0)
         return columns1;

      Vector vector = new Vector(columns1.length);
      for (int i=0;i< columns1.length; i++)
      {
         SMUIColumn column = columns1[i];
         int j;
         for (j=0;j< columns2.length; j++)
         {
            SMUIColumn other = columns2[j];
            if (column == other)
               break;
         }
         if (j == columns2.length)
            vector.addElement(column);
      }
      SMUIColumn[] result = new SMUIColumn[vector.size()];
      vector.copyInto(result);
      return result;
   }

   private void _typeChoiceItemStateChanged()
   {
      WizardSubpage subpage = _iterativePane.getCurrentSubpage();
      DynamicSMUILevel level = (DynamicSMUILevel)subpage.getData();
      int oldType = level.getType();
      int newType = SMUILevel.getTypeID(_typeChoice.getSelectedItem());

      // Returning early stops a repeat selection of the same type from repainting or marking the
      // page dirty.
      if (oldType == newType)
      {
         return;
      }
      level.setType(newType);

      _iterativePane.repaint();

      // As with renames, a type change marks the page dirty only when the level already has
      // columns.
      if (level.getColumnCount() > 0)
         _iterativePane.markNewPageAsDirty();
   }

   private void _updateColumns(SMUILevel level)
   {
      int oldCount = level.getColumnCount();
      // oldCount is read but not used; the table is rebuilt from scratch so that its rows match
      // the level's columns one to one.
      _columnTable.removeAllRows();

      int count = level.getColumnCount();
      for (int i = 0; i < count; i++)
      {
         SMUIColumn column = level.getColumn(i);
         _columnTable.addOneRowAt(i);
         _columnTable.addOneColumnAt(i, column);
      }
      // add another empty column for customer to select.
      LookupTabColumn column = new LookupTabColumn();
      _columnTable.addOneRowAt(count);
      _columnTable.addOneColumnAt(count, column);
   }

   private void _updateMessages(Locale locale)
   {
      _propertiesString = ((BaseSMUIWizardPage)this).getMessage(_PROPERTIES_KEY);

      // Update static text.
      if (_nameLabel != null)
         _nameLabel.setText(((BaseSMUIWizardPage)this).getMessage(_NAME_KEY));

      if (_typeLabel != null)
         _typeLabel.setText(((BaseSMUIWizardPage)this).getMessage(_TYPE_KEY));

      if (_keyColumnsLabel != null)
         _keyColumnsLabel.setText(((BaseSMUIWizardPage)this).getMessage(_KEY_COLUMNS));

      _normalString = ((BaseSMUIWizardPage)this).getMessage(_NORMAL_TYPE);
      _dayString = ((BaseSMUIWizardPage)this).getMessage(_DAY_TYPE);
      _monthString = ((BaseSMUIWizardPage)this).getMessage(_MONTH_TYPE);
      _quarterString = ((BaseSMUIWizardPage)this).getMessage(_QUARTER_TYPE);
      _yearString = ((BaseSMUIWizardPage)this).getMessage(_YEAR_TYPE);
      _nameString = ((BaseSMUIWizardPage)this).getMessage(_NAME);
      _typeString = ((BaseSMUIWizardPage)this).getMessage(_TYPE);  
   }

   private void _updateName(SMUILevel level)
   {

      String name = "";

      if (level != null)
      {
         name = level.getName();
      }

      // An empty or null name marks the name as defaulted.
      _nameDefaulted = _isDefaultName(name);
      _nameField.setText(name);
      
      // Set the focus to the name component and highlight the text in it.
      _nameField.requestFocus();

      _nameField.selectAll();

      _iterativePane.setInteractiveAreaTitle(_getInteractiveTitle(name));
   }

   private void _updateSubpageName(WizardSubpage subpage)
   {
      SMUILevel level = (SMUILevel)subpage.getData();
      subpage.setDisplayName(level.getName());

      if (_iterativePane.getCurrentSubpage() == subpage)
         _iterativePane.setInteractiveAreaTitle(
               _getInteractiveTitle(level.getName()));
   }

   private void _updateType(SMUILevel level)
   {
      SMUIDimension dimImpl = ((DimensionWizardPage)this).getDimension();

      int levelType;

      if (level == null)
      {
         // -1 stands for no level and makes _selectType fall back to the normal type.
         levelType = -1;
      }
      else
         levelType = ((LevelImpl)level).getType();

      // Only add time types if the dimension is a time dimension.
      _typeChoice.removeAll();
      _typeChoice.add(_normalString);
      // Time level types are offered only when the dimension type is 1. Items are rebuilt before
      // selecting, so _selectType on a missing item leaves no time type selected.
      if (dimImpl.getType() == 1)
      {
         _typeChoice.add(_dayString);
         _typeChoice.add(_monthString);
         _typeChoice.add(_quarterString);
         _typeChoice.add(_yearString);
      }
      _selectType(levelType);
   }

   /** 
    * Make sure everything is okay on the subpage.
    */
   private boolean _validateSubpage(WizardSubpage subpage)
   {
      DimensionWizard wizard = (DimensionWizard)((WizardPage)this).getParent();
      DimensionImpl dimensionImpl = 
        ((DimensionWizardPage)this).getDimensionImpl();

      LevelImpl levelImpl = (LevelImpl)subpage.getData();

      String name = _nameField.getMixedCaseText();
      // validate for the name of level

      if (name == null || name.equals(""))
      {
         wizard.__runStopAlert(
               ((BaseSMUIWizardPage)this).getMessage(_NULL_NAME_KEY));
         _nameField.requestFocus();
         _nameField.selectAll();
         return false;
      }
      int levelCount = dimensionImpl.getLevelCount();

      for (int i = 0; i < levelCount; i++)
      {
         SMUILevel level = dimensionImpl.getLevel(i);
         if (level != levelImpl && level.getName().equals(name))
         {
            wizard.__runStopAlert(
                  ((BaseSMUIWizardPage)this).getMessage(_UNIQUE_NAME_KEY));
            _nameField.requestFocus();
            _nameField.selectAll();
            return false;
         }
      }
      // Check that the user defined at least one column in the level.
      if (levelImpl.getColumnCount() == 0)
      {
         wizard.__runStopAlert(
            ((BaseSMUIWizardPage)this).getMessage(_NULL_COLUMN_KEY));
         return false;
      }
      return true;
   }

   ////////////////////////////  INTERFACE SCOPES  ////////////////////////////

   //********** TableEditListener interface ****************//

   public void cellEdited(TableEvent e)
   {
   }

   public void cellEditing(TableEvent e)
   {
      Grid grid = ((SpreadTable)_columnTable).getGrid();
      int row = grid.getFocusCell().row;
      int col = grid.getFocusCell().column;
      LookupTabColumn column = _columnTable.getColumnAt(row);
      // Editing any cell other than the name cell is cancelled while the column's name is still
      // empty, so a datatype cannot be set on an unnamed column.
      if ((col != 0) && (column.getName().equals("")))
      {
         if (e instanceof Cancelable)
             ((Cancelable)e).cancel();
      }
   }

   //********** end of TableEditListener interface ****************//

   //******************** private static class LevelTwoDDataSource ********************
   private static class LevelTwoDDataSource extends ArrayTwoDDataSource
   {
      private final VtosDimWizardGenTabLevelPage owner;

      public LevelTwoDDataSource(VtosDimWizardGenTabLevelPage owner)
      {
         super(_COLUMN_COUNT, 0);

         this.owner = owner;
      }

      /**
       * Every cell is read from the level stored in column 0: the name column returns the level's
       * name and the type column its type name. Rows without a level read as "".
       */
      public Object getData(int column, int row)
      {
         if (column == _LEVEL_COLUMN)
         {
            SMUILevel level = (SMUILevel)super.getData(0, row);
            if (level != null)
               return level.getName();
         }

         if (column == _TYPE_COLUMN)
         {
            SMUILevel level = (SMUILevel)super.getData(0, row);
            if (level != null)
               return SMUILevel.getTypeName(level.getType());
         }

         return "";
      }

   }
   // end of      private static class LevelTwoDDataSource
   
   static Class loadClass(String className)
   {
      try
      {
         return Class.forName(className);
      }
      catch(ClassNotFoundException ex)
      {
         throw new NoClassDefFoundError(ex.getMessage());
      }
   }

   private int compareDBVersionTo(String version)
   {
      return((DimensionWizardPage)this).getDimensionWizard().getDatabase().compareDBVersionTo(version);
   }

   //********** ComponentListener interface ****************//

   /**
    * Updates this page's properties.
    * @param event  the component event
    */
   public void componentShown(ComponentEvent event)
   {
      super.componentShown(event);

      _initializeSubpages();

      WizardSubpage subpage = _iterativePane.getCurrentSubpage();
      DimensionImpl dimImpl = ((DimensionWizardPage)this).getDimensionImpl();

      _setSubpageEnabled(true);

      SMUILevel level = (SMUILevel)subpage.getData();
      _updateName(level);
      _updateType(level);
      _updateColumns(level);
      ((WizardPage)this).setCanAdvance(_canAdvanced());
   }
   //********** end of ComponentListener interface ****************//

   //********** WizardPage implementation ****************//

   /**
    * Creates the components of this page.
    * @param container the parent component for the page
    */
	protected void createComponents(Container container)
	{
		// First make sure that if the schema is an OLAP schema that we show
		// a list of currently defined levels.
		boolean showLevelsList = 
			((DimensionWizardPage)this).getDimension().olapServerInstalled();

		// Create the components and containers.
		_nameField = new VtxQuotedTextField();
		((LWCommonText)_nameField).setValueStringFilter(DatabaseNameFilter.getInstance());
		_nameLabel = new LWLabel();
		_typeLabel = new LWLabel();
		_typeChoice = new LWChoice();
		_keyColumnsLabel = new LWLabel();


		_columnTable = new ColumnTable();
		VtoPropertyPage.setGenericSpreadTableProperties((SpreadTable)_columnTable);

		LWContainer interactiveArea = new LWContainer();
		BorderPainter interactiveAreaPainter =
		      new FixedBorderPainter(5, 5, 5, 5);
		interactiveArea.setBorderPainter(interactiveAreaPainter);
		interactiveArea.setLayout(new GridBagLayout());

		// Add the components to the local interactive area.
		GridBagConstraints constraints = new GridBagConstraints();
		Insets oldInsets = constraints.insets;
		Insets newInsets = new Insets(0, 0, 5, 0);

		constraints.gridx = 0;
		constraints.gridy = 0;
		constraints.weightx = 0;
		constraints.gridwidth = 1;
		constraints.anchor = GridBagConstraints.NORTHWEST;
		constraints.insets = newInsets;
		interactiveArea.add(_nameLabel, constraints);

		constraints.gridx = 1;
		constraints.weightx = 1;
		constraints.insets = oldInsets;
		constraints.fill = GridBagConstraints.HORIZONTAL;
		interactiveArea.add(_nameField, constraints);

		constraints.gridx = 0;
		constraints.gridy = 1;
		constraints.weightx = 0;
		constraints.insets = newInsets;
		constraints.fill = GridBagConstraints.NONE;
		interactiveArea.add(_typeLabel, constraints);

		constraints.gridx = 1;
		constraints.weightx = 1;
		constraints.insets = oldInsets;
		constraints.fill = GridBagConstraints.HORIZONTAL;
		interactiveArea.add(_typeChoice, constraints);

		constraints.gridx = 0;
		constraints.gridy = 3;
		constraints.weightx = 0;
		constraints.insets = newInsets;
		constraints.fill = GridBagConstraints.NONE;
		interactiveArea.add(_keyColumnsLabel, constraints);

		// Create row panel
		EwtContainer rowContainer = new EwtContainer();
		rowContainer.setLayout(new BorderLayout());
		TableScrollBox tabBox = new TableScrollBox((Component)_columnTable, 0, 0);

		rowContainer.add(tabBox, BorderLayout.CENTER);

		// Create a toolbar holding the drop column button.
		ToolBar toolBar = new ToolBar();
		ImageBundle imgBundle = new ImageBundle("Vtos");

		((EwtComponent)toolBar).setBorderPainter(null);

		toolBar.addToolBarActionListener(this);

		Image img = imgBundle.getImage("1030");
		ImageStrip imgStrip = new ImageStrip(img, 17);

		_dropColumnTBButton = new ToolBarButton(0, imgStrip);
		toolBar.addItem(_dropColumnTBButton);
		toolBar.setHorizontal(true);
		rowContainer.add(toolBar, BorderLayout.SOUTH);

		// Add the remove button panel.
		constraints.gridx = 0+ ((showLevelsList) ? 0 : 0);
		// A gridy of -1 is GridBagConstraints.RELATIVE, which places the panel in the row after
		// the previous component.
		constraints.gridy = GridBagConstraints.RELATIVE;
		constraints.weightx = 2;
		constraints.weighty = 1;
		constraints.gridwidth = 2;
		constraints.insets = newInsets;
		constraints.fill = GridBagConstraints.BOTH;
		interactiveArea.add(rowContainer, constraints);

		if (showLevelsList)
		{
			String[] columnID = {_nameString, _typeString};
			LevelTwoDDataSource levelTwoDDataSource = new LevelTwoDDataSource(this);
			// When the OLAP server is installed, the pane also shows a two-column list of levels,
			// with name and type, fed by LevelTwoDDataSource.
			_iterativePane = new IterativeWizardPane(null, null, true, false, 2, columnID, levelTwoDDataSource);
		}
		else
		{
			_iterativePane = new IterativeWizardPane();
		}

		_iterativePane.setInteractiveArea(interactiveArea);
		_iterativePane.setSubpageRequired(false);
		_iterativePane.setNewPageName("");

		// Add the pane to the page's container.
		container.setLayout(new BorderLayout());
		container.add(BorderLayout.CENTER, _iterativePane);

		// Set the labels for the components.
		_nameLabel.setLabelFor(_nameField);
		_typeLabel.setLabelFor(_typeChoice);
		_keyColumnsLabel.setLabelFor(_columnTable);

		// Now that the components are created, the messages can be updated.
		_updateMessages(((Component)((WizardPage)this).getParent()).getLocale());

		// Register interest for some events.
		_iterativePane.addSubpageListener(this);

		((LWTextComponent)_nameField).addTextListener(this);
		((Component)_nameField).addFocusListener(this);
		_typeChoice.addItemListener(this);
		((SpreadTable)_columnTable).addEditListener(this);
		Grid grid = ((SpreadTable)_columnTable).getGrid();
		grid.addRowSelectListener(this);

		//this inputHandler is the default columninputhandler which is dynamically installed
		VtxMixedCaseTextFieldInputHandler nameColumnInputHandler = new VtxMixedCaseTextFieldInputHandler();
		//editControl is a text field installed onto the grid, so listen on its events too
		_columnNameField = (VtxQuotedTextField)nameColumnInputHandler.getEditControl(grid, _LEVEL_COLUMN, 0);
		((Component)_columnNameField).addFocusListener(this);
		((Component)_columnNameField).addKeyListener(this);
		((LWTextComponent)_columnNameField).addTextListener(this);

		grid.setColumnCellInputHandler(_LEVEL_COLUMN, nameColumnInputHandler);

		//columnTypeChoice is a choice installed onto the grid, so listen on its events too
		VtxChoiceInputHandler columnTypeInputHandler = new VtxChoiceInputHandler();
		String[] items = getPredefinedTypes();
		((ChoiceInputHandler)columnTypeInputHandler).setItems(items);
		_columnDatatypeChoice = (LWChoice)columnTypeInputHandler.getEditControl(grid, _TYPE_COLUMN, 0);
		_columnDatatypeChoice.addItemListener(this);

		grid.setColumnCellInputHandler(_TYPE_COLUMN, columnTypeInputHandler);

		// Now that everything is registered, initialize the subpages using existing levels.
		_initializeSubpages();
	}

   /**
    * If the edit text is active on this page, update the corresponding subpage
    * data.
    */
   public void focusGained(FocusEvent event)
   {
      if (event.getSource() == _nameField)
      {
         _nameFieldFocusGained();
      }
   }

   /**
    * If the edit text is active on this page, update the corresponding subpage
    * data.
    */
   public void focusLost(FocusEvent event)
   {
      if (event.getSource() == _nameField)
      {
         _nameFieldFocusLost();
      }
      else if (event.getSource() == _columnNameField)
      {
         _columnTable.resizeAllColumns();
      }
   }

   /**
    * Gets the help topic id for this page.
    * @return  the help topic id
    */
   protected String getHelpTopic()
   {
      return _HELP_TOPIC;
   }

   /**
    * Gets the key for the caption of this page.
    * @return the key for the caption
    */
   protected String getCaptionKey()
   {
      return _CAPTION_KEY;
   }

   /**
    * Gets the key for the title (header) of this page.
    * @return the key for the title
    */
   protected String getTitleKey()
   {
      return _TITLE_KEY;
   }

   private String[] getPredefinedTypes()
   {
     Vector columnTypes = new Vector();
     Vector types = null;
     // Datatype lists are chosen by database version: 8.1 and later, 8.0, or older.
     if (compareDBVersionTo("8.0") >= 0)
     {
        if (compareDBVersionTo("8.1") >= 0)
       types = VxxDatatypeConstants.getPredefinedTypes(815);
        else
       types = VxxDatatypeConstants.getPredefinedTypes(80);
     }
     else
     {
        types = VxxDatatypeConstants.getPredefinedTypes(70);
     }

     String[] typesarr = new String[types.size()];
     for(int i=0; i<types.size(); i++)
         typesarr[i] = (String) types.elementAt(i);

     return typesarr;
   }

   //********** end of WizardPage implementation ****************//


   //********** DimensionListener interface ****************//

   /** Responds to HierarchyAdded events. */
   public void hierarchyAdded(DimensionEvent event)
   {
   }

   /** Responds to HierarchyRemoved events. */
   public void hierarchyRemoved(DimensionEvent event)
   {
   }

   public void levelAdded(DimensionEvent event)
   {
      // Do nothing.
   }

   /**
    * Responds to LevelRemoved events by removing the subpage associated with
    * the level if the page is visible but its content is not showing.
    */
   public void levelRemoved(DimensionEvent event)
   {
      // Acts only while the page is visible but its content is not on screen; while the content is
      // showing, subpage deletion is driven by the pane itself through subpageDeleted, so removing
      // here too would remove a second subpage.
      if (((WizardPage)this).getContent().isShowing() || !((WizardPage)this).isVisible())
         return;

      int levelIndex = event.getIndex();
      // Assumes subpage order matches the dimension's level order, so the event's level index also
      // indexes the subpage list.
      WizardSubpage subpage = _iterativePane.getSubpage(levelIndex);
      _iterativePane.removeSubpage(subpage);
   }

   //********** end of DimensionListener interface ****************//

   //******************** GridRowSelectListener interface ********************
   public void rowDeselected(GridEvent event)
   {
      _processNoSelection();
   }

   public void rowDeselecting(GridEvent event)
   {
   }

   public void rowSelected(GridEvent event)
   {
      _processSelection(event.getRow());
   }

   public void rowSelecting(GridEvent event)
   {
   }
   //******************** end of GridRowSelectListener interface ********************

   //******************** ItemListener interface ********************
   public void itemStateChanged(ItemEvent e)
   {
      int type = e.getStateChange();
      // Only SELECTED events are acted on, so each change is handled once and the matching
      // deselect event is ignored.
      if (type == ItemEvent.SELECTED)
      {
         if (e.getSource() == _typeChoice)
            _typeChoiceItemStateChanged();
         else if (e.getSource() == _columnDatatypeChoice)
            _columnDatatypeChoiceItemStateChanged();
      }
   }
   //******************** end of ItemListener interface ********************

   //******************** KeyListener interface ********************
   public void keyPressed(KeyEvent e)
   {
   }

   public void keyReleased(KeyEvent e)
   {
   }

   public void keyTyped(KeyEvent e)
   {
      Grid grid = ((SpreadTable)_columnTable).getGrid();
      Cell focusCell = grid.getFocusCell();
      int focusRow = focusCell.row;

      // add a row when a characater is typed at the last row and name field
      if ((focusRow == _columnTable.getColumnCount()-1))
      {
      
	 LookupTabColumn column = new LookupTabColumn();
	 column.setTable(((DimensionWizardPage)this).getLookupTable());
	 column.setDType(_defaultDataType);
	 ((DimensionWizardPage)this).getLookupTable().addColumn(column);

         ((LevelImpl)_iterativePane.getCurrentSubpage().getData()).addColumn(column);

         // The new column replaces the placeholder at focusRow; addOneRowAt then appends the next
         // empty row at the new end.
         _columnTable.addOneColumnAt(focusRow, column);
	 _columnTable.addOneRowAt(_columnTable.getColumnCount()-1);        
         _iterativePane.markNewPageAsDirty();
         ((WizardPage)this).setCanAdvance(_canAdvanced());
     }
   }
   //******************** end of KeyListener interface ********************

   //******************** SubpageListener interface ********************
   /**
    * Responds to SubpageAdded events by adding the subpage's level to the 
    * dimension and updating the subpage's name.
    */
   public void subpageAdded(SubpageEvent event)
   {
      WizardSubpage subpage = event.getSubpage();
      DimensionImpl dimImpl = 
        ((DimensionWizardPage)this).getDimensionImpl();

      // Add a new level to the dimension's list of levels.
      LevelImpl level = new LevelImpl();
      level.setDimension(dimImpl);
      dimImpl.addLevel(level);
      // Associate the subpage with the level.
      subpage.setData(level);

      // Set the subpage's name based on the level's name.
      _updateSubpageName(subpage);

      // Disallow the super action because all levels must have at least one
      // column, and we just created a new empty level.
      ((WizardPage)this).setCanAdvance(false);
   }

   /** 
    * Responds to SubpageDeleted events by removing the subpage's level from
    * the dimension.
    */
   public void subpageDeleted(SubpageEvent event)
   {
      WizardSubpage subpage = event.getSubpage();
      SMUILevel level = (SMUILevel)subpage.getData();
      DimensionImpl dimImpl = 
          ((DimensionWizardPage)this).getDimensionImpl();

      // Remove the level and any hierarchies and level attributes referencing it.
      // Walk the hierarchies backwards since removeHierarchy shrinks the list.
      for (int hierarchyIndex = dimImpl.getHierarchyCount() - 1; 
           hierarchyIndex >= 0; hierarchyIndex--)
      {
         SMUIHierarchy hierarchy = dimImpl.getHierarchy(hierarchyIndex);
         int hierarchyLevelCount = hierarchy.getLevelCount();
         for (int j = 0; j < hierarchyLevelCount; j++)
         {
            if (level == hierarchy.getLevel(j))
            {
               dimImpl.removeHierarchy(hierarchy);
               break;
            }
         }
      }
      // Same behavior as for hierarchies.
      for (int attributeIndex = dimImpl.getDimAttributeCount() - 1; 
           attributeIndex >= 0; attributeIndex--)
      {
         DimAttributeImpl attribute = 
          (DimAttributeImpl)dimImpl.getDimAttribute(attributeIndex);
         int attributeLevelCount = attribute.getAttributeCount();
         for (int j = 0; j < attributeLevelCount; j++)
         {
            VbosLevelAttributeName levelAttrName = attribute.getAttribute(j);
            if (levelAttrName.levelName.equals(level.getName()))
            {
               attribute.removeAttribute(levelAttrName);
               break;
            }
         }
      }
      // remove columns from lookup table
      int colcount = level.getColumnCount();
      for (int i=0; i<colcount; i++)
      {
        LookupTabColumn column = (LookupTabColumn)level.getColumn(i);
        _removeColumnFromTables(column);
      }

      // remove level attributes
      int attrCount = level.getAttributeCount();
      for (int i=0; i<attrCount; i++)
      {
	LookupTabColumn column = (LookupTabColumn)level.getAttribute(i).getColumn();
        _removeColumnFromTables(column);
      }

      dimImpl.removeLevel(level);

      // When only one subpage is left, a fresh empty level and subpage are added at index 0, so
      // the pane never runs out of levels to edit.
      if (_iterativePane.getSubpageCount() == 1)
      {
         _cleanSubpage();

         LevelImpl levelImpl = new LevelImpl();
         dimImpl.addLevel(levelImpl);
         subpage = new WizardSubpage();
         subpage.setData(levelImpl);
         _updateSubpageName(subpage);
         _iterativePane.addSubpage(subpage, 0);
      }
      ((WizardPage)this).setCanAdvance(_canAdvanced());
   }

   /**
    * Asks for confirmation before deleting a level that is contained in a hierarchy.
    */
   public void subpageDeleting(SubpageEvent event)
   {
      WizardSubpage subpage = event.getSubpage();
      SMUILevel level = (SMUILevel)subpage.getData();
      DimensionWizard wizard = (DimensionWizard)((WizardPage)this).getParent();
      DimensionImpl dimImpl = 
        ((DimensionWizardPage)this).getDimensionImpl();

      // If level is contained in any hierarchy, warn the user and allow him
      // to cancel the operation.
      int hierarchyCount = dimImpl.getHierarchyCount();
      for (int hierarchyIndex = 0; hierarchyIndex < hierarchyCount;
           hierarchyIndex++)
      {
         SMUIHierarchy hierarchy = dimImpl.getHierarchy(hierarchyIndex);
         int levelCount = hierarchy.getLevelCount();
         for (int levelIndex = 0; levelIndex < levelCount; levelIndex++)
         {
            if (level == hierarchy.getLevel(levelIndex))
            {
               int response = wizard.__runCautionAlert(
                            ((BaseSMUIWizardPage)this).getMessage(_REMOVE_KEY));
               // Any response other than 1 cancels the deletion; the return after the first match
               // means the user is asked at most once, even when the level is in several
               // hierarchies.
               if (response != 1)
               {
                  ((Cancelable)event).cancel();
               }
               return;
            }
         }
      }
   }

   /** There is an implicit connection between the order of the subpages and the
    * order of the levels in the dimension's level vector; do nothing.
    */
   public void subpageReordered(SubpageEvent event)
   {
   }

   /**
    * Responds to SubpageSelectionChanged events by updating the name, type,
    * and details controls.
    */
   public void subpageSelectionChanged(SubpageEvent event)
   {
      WizardSubpage subpage = event.getSubpage();
      SMUILevel level = (SMUILevel)subpage.getData();
      DimensionImpl dimImpl = 
        ((DimensionWizardPage)this).getDimensionImpl();

      _setSubpageEnabled(true);

      _updateName(level);
      _updateType(level);
      _updateColumns(level);
   }

   /**
    * Validates that the level properties specified by the user are correct.
    */
   public void subpageValidate(SubpageEvent event)
   {
      WizardSubpage subpage = event.getSubpage();
      SMUILevel level = (SMUILevel)subpage.getData();
      // With exactly two subpages, a blank-named current level cancels validation silently,
      // without the null-name alert.
      if (level.getName().equals("") 
          && _iterativePane.getSubpageCount() == 2)
      {
         ((Cancelable)event).cancel();
         return;
      }
      if (!_validateSubpage(subpage))
      {
         ((Cancelable)event).cancel();
      }
   }

   //******************** end of SubpageListener interface ********************

   //******************** TextListener interface ********************
   public void textValueChanged(TextEvent e)
   {
      if (e.getSource() == _nameField)
         _nameFieldTextFieldChanged();
      else if (e.getSource() == _columnNameField)
         _columnNameFieldTextFieldChanged();
   }
   //******************** end of TextListener interface ********************

   //******************** ToolBarActionListener interface ********************
   public void toolBarItemActionPerformed(ToolBarEvent e)
   {
      if (e.getItem() == _dropColumnTBButton)
      {
        Grid grid = ((SpreadTable)_columnTable).getGrid();
        Cell focusCell = grid.getFocusCell();
        if (focusCell.row == _columnTable.getColumnCount()-1)
           return;
        // The focused row indexes the table's column list directly, because each table row holds
        // exactly one column.
        LookupTabColumn column = _columnTable.getColumnAt(focusCell.row);
        if (column != null)
	{
	   _removeColumnFromTables(column);
           ((LevelImpl)_iterativePane.getCurrentSubpage().getData()).removeColumn(column);
	}
         // The row and its column entry are always removed together, keeping the row count equal
         // to the column count. The trailing placeholder row is never removed, so the table keeps
         // its new-column row.
         _columnTable.removeOneRowAt(focusCell.row);
         _columnTable.removeOneColumnAt(focusCell.row);
         ((WizardPage)this).setCanAdvance(_canAdvanced());
      }
   }
   //******************** end of ToolBarActionListener interface ********************

   //////////////////////////////////////////////////////////////////////////////////////

      protected void updateDimension(DimensionImpl newDim, DimensionImpl oldDim)
      {
         super.updateDimension(newDim, oldDim);

         // Unregister from the old implementation, register with the new one.
         oldDim.removeDimensionListener(this);
         newDim.addDimensionListener(this);

         // Notify the subpage listener that all subpages are being removed.
         if (_iterativePane != null)
         {
            // All subpages are cleared because they hold levels of the old dimension.
            _iterativePane.removeAllSubpages();
         }
         // Advance is not allowed by default.
         ((WizardPage)this).setCanAdvance(false);
      }

      public void updateLocale(Locale newLocale, Locale oldLocale)
      {
         super.updateLocale(newLocale, oldLocale);

         _updateMessages(newLocale);
      }

      /**
       * Gives subclasses a chance to validate the page.
       * @return true if the page is successfully validated, false otherwise
       */
      protected boolean validatePage()
      {
         if (!super.validatePage())
         {
            return false;
         }

         WizardSubpage subpage = _iterativePane.getCurrentSubpage();
         SMUILevel level = (SMUILevel)subpage.getData();
         String name = level.getName();

         // A blank level with no columns is treated as an abandoned new level. It is removed from
         // both the dimension and the pane, and its data is cleared, so the page can still
         // advance.
         if (_iterativePane.getSubpageCount() > 1 && (name == null || name.length() == 0)
             && level.getColumnCount() == 0)
         {
            // The user left a blank-named level, so delete it.
            ((DimensionWizardPage)this).getDimensionImpl().removeLevel(level);
            _iterativePane.removeSubpage(subpage);
            subpage.setData(null);
            return true;
         }
         // The only level may stay blank and empty; an entirely empty level list is accepted here
         // and left to the dimension's own validLevels check.
         if (_iterativePane.getSubpageCount() == 1 && (name == null || name.length() == 0)
             && level.getColumnCount() == 0)
         {
            // The user left the only level blank, so allow this level to
            // be blank.
            return true;
         }
         // Otherwise, validate the current subpage.
         return _validateSubpage(_iterativePane.getCurrentSubpage());
      }

}
