/*
 * Drives a multi-page wizard that builds a dimension model (DimensionImpl) and shows or hides
 * pages as that model and the chosen mode change. The constructor picks the page set by whether
 * the OLAP server is installed. A private JoinListener, attached to the dimension, its levels and
 * its hierarchies, re-evaluates whether the join key page should show. Database, schema, tables
 * and the dimension itself are held here and announced to pages through property-change events,
 * and DimensionWizardPage subclasses read them back through their parent. Server, session, SQL
 * text and VBO table calls pass straight through to the VtosDimensionWizard given at construction.
 */
package oracle.sysman.vto.vtos;

import java.awt.Window;
import java.util.Locale;

import oracle.ewt.alert.Alert;
import oracle.ewt.graphics.ImageUtils;
import oracle.ewt.util.WindowUtils;
import oracle.ewt.wizard.ImageWizardPage;
import oracle.ewt.wizard.WizardPage;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.vbos.VbosTable;
import oracle.sysman.vdb.VdbIDLSession;

public class DimensionWizard extends SMUIWizard 
{
  // Public constant
  public static final String PROPERTY_DATABASE = "_smuidwDatabase";
  public static final String PROPERTY_SCHEMA = "_smuidwSchema";
  public static final String PROPERTY_VALIDATION_REQUESTED = "_smuidwValidate";
  public static final String PROPERTY_STATISTICS_PROVIDER = "_statisticsProvider";
  
  // Package constants
  static final String __PROPERTY_DIMENSION_IMPL = "_smuidwDimensionImpl";
  /**
   * Fired by __setTables with the previous and new table arrays, including the null reset done by
   * restart and setDatabase.
   */
  static final String __PROPERTY_TABLES = "_smuidwTables";

  // User data
  private VtosDimensionWizard _vtosWizard;
  /**
   * Current model being edited; restart replaces it and moves the join listener to the new
   * instance.
   */
  private DimensionImpl _dimension;
  private SMUIDatabase _database;
  private SMUISchema _schema;
  /**
   * Private copy of the selected tables; __setTables and __getTables copy the array in and out, so
   * callers never share this array reference.
   */
  private SMUITable[] _tables;
  /**
   * Defaults to true; setValidationRequested fires an event only when the flag actually flips.
   */
  private boolean _validate = true;
  private boolean _olapServerInstalled;
  /**
   * Non-null only between createVboTableObj and deleteVboTableObj.
   */
  private LookupTable _lookupTable;

  // Pages
  private VtosDimWizardJoinKeyPage _joinKeysPage;
  private VtosDimWizardLevelPage _levelPage;
  /**
   * Generated-table counterpart of the level page, hidden until createVboTableObj swaps it in for
   * _levelPage.
   */
  private VtosDimWizardGenTabLevelPage _genTabLevelPage;
  private VtosDimWizardOlapAttributePage _attributePage;
  private VtosDimWizardGenTabAttrPage _genTabAttrPage;
  private VtosDimWizardSummaryPage _summaryPage;

  // Listeners
  private JoinListener _joinListener;

  private StatisticsProvider _statisticsProvider;
  /**
   * Set by setSelectedSchema without firing any event, and kept apart from _schema.
   */
  private String _contextSchema;

  // Constants
  private static final String _BUNDLE_NAME = 
    "oracle.sysman.resources.DimensionBundle";
  private static final String _TITLE_KEY = "WIZARD_TITLE";
  private static final String _STEP_TITLE_KEY = "WIZARD_STEP_TITLE";
  private static final String _ALERT_TITLE_KEY = "WIZARD_ALERT_TITLE";
  private static final String _WIDTH_KEY = "WIZARD_WIDTH";
  private static final int _DEFAULT_WIDTH = 570;
  private static final String _WELCOME_IMAGE = "images/dimension-welcome.gif";
  private static final String _WELCOME_HELP_TOPIC = 
    "vtolap_create_dimension_wizard_welcome";


  /**
   * Pages are added in this order: welcome, dimension type (OLAP only), name and schema, level,
   * generated-table level (hidden), OLAP attribute and generated-table attribute (hidden), or a
   * generic attribute page without OLAP, then hierarchies, join keys (hidden), OLAP options (OLAP
   * only) and summary. Without the OLAP server, _attributePage and _genTabAttrPage stay null.
   */
  public DimensionWizard(VtosDimensionWizard vtosWizard,
                         boolean olapServerInstalled)
  {
    // Save parameters 
    _vtosWizard = vtosWizard;
    _olapServerInstalled = olapServerInstalled;

    // Init state
    _dimension = new DimensionImpl(_olapServerInstalled);

    // Add welcome page
    ImageWizardPage wizardPage;
    wizardPage = new WelcomePage(_WELCOME_HELP_TOPIC);
    wizardPage.setImage(ImageUtils.getImageResource(
      DimensionWizard.class,
      _WELCOME_IMAGE));
    addPage(wizardPage);

    // If the OLAP Server isn't installed, the wizard is being run
    // in basic mode, and we don't want to show the Dimension Types page.
    if (_olapServerInstalled)
    {
      addPage(new VtosDimWizardDimensionTypePage(this));
    }

    // Add other pages
    addPage(new VtosDimWizardNameAndSchemaPage(this));
    _levelPage = new VtosDimWizardLevelPage(this);
    addPage(_levelPage);
    _genTabLevelPage = new VtosDimWizardGenTabLevelPage( this );
    _genTabLevelPage.setVisible( false );
    addPage(_genTabLevelPage);
    if (_olapServerInstalled)
    {
      _attributePage = new VtosDimWizardOlapAttributePage(this);
      addPage(_attributePage);
      _genTabAttrPage = new VtosDimWizardGenTabAttrPage( this);
      _genTabAttrPage.setVisible( false );
      addPage(_genTabAttrPage);
    }
    else
    {
      addPage(new VtosDimWizardGenAttributePage(this));
    }
    addPage(new VtosDimWizardHierarchiesPage(this));
    _joinKeysPage = new VtosDimWizardJoinKeyPage(this);
    _joinKeysPage.setVisible(false);
    addPage(_joinKeysPage);
    if (_olapServerInstalled)
    {
      addPage(new VtosDimWizardOlapOptionsPage(this));
    }
    _summaryPage = new VtosDimWizardSummaryPage(this);
    addPage(_summaryPage);

    // Set final page as finish page
    setHasFinishPage(true);

    // Listen for changes
    _joinListener = new JoinListener();
    // The listener is registered once the model exists, so levels and hierarchies added later
    // through any page can drive join key page visibility.
    _dimension.addDimensionListener(_joinListener);

  }


  DimensionImpl __getDimensionImpl()
  {
      return _dimension;
  }


  // Returns a copy of the selected tables
  SMUITable[] __getTables()
  {
    if (_tables == null)
      return null;
    SMUITable[] tables = new SMUITable[_tables.length];
    System.arraycopy(_tables, 0, tables, 0, _tables.length);
    return tables;
  }
  

  /**
   * Builds a caution alert centred over the wizard with the bundle's alert title, runs it,
   * disposes it, and returns runAlert's result to the caller.
   */
  int __runCautionAlert(String message)
  {
    Alert alert = new Alert(WindowUtils.parentFrame(this), 1, 5);
    alert.setCenterOver(this);
    alert.setMessage(message);
    alert.setTitle(getMessage(_ALERT_TITLE_KEY));
    alert.invalidate();
    int result = alert.runAlert();
    alert.dispose();
    return result;
  }


  /**
   * Works like __runCautionAlert but with different Alert options, and the result of runAlert is
   * discarded.
   */
  void __runStopAlert(String message)
  {
    Alert alert = new Alert(WindowUtils.parentFrame(this), 0, 1);
    alert.setCenterOver(this);
    alert.setMessage(message);
    alert.setTitle(getMessage(_ALERT_TITLE_KEY));
    alert.invalidate();
    alert.runAlert();
    alert.dispose();
  }


  void __setJoinKeyRequired(boolean required)
  {
    // Acts only on a real change, so updateTitle runs only when the set of visible pages differs.
    if (_joinKeysPage.isVisible() != required)
    {
      _joinKeysPage.setVisible(required);
      updateTitle();
    }
  }

      
  void __setTables(SMUITable[] tables)
  {
    SMUITable[] oldTables = _tables;
    if (tables == null)
    {
      _tables = null;
    }
    else
    {
      _tables = new SMUITable[tables.length];
      System.arraycopy(tables, 0, _tables, 0, tables.length);
    }
    // Listeners receive the previous internal array and the caller's array, not the new internal
    // copy.
    firePropertyChange( __PROPERTY_TABLES, oldTables, tables );
  }


  /**
   * Builds a new DimensionImpl with the same name, schema, levels and hierarchies. Level columns
   * and attributes are the source's own objects, handed to addColumn and addAttribute. Hierarchy
   * levels and join key parent levels are mapped by position: _getIndex finds the source level's
   * index in the source dimension, and the copied level at that index is used instead, so copied
   * hierarchies refer only to levels of the copy.
   */
  private SMUIDimension _copyDimension(SMUIDimension dimension)
  {
    DimensionImpl copiedDimension = new DimensionImpl(_olapServerInstalled);
    copiedDimension.setName(dimension.getName());
    copiedDimension.setSchema(dimension.getSchema());

    int index;
    int subIndex;

    // Copy levels
    int levelCount = dimension.getLevelCount();
    for (index = 0; index < levelCount; ++index)
    {
      SMUILevel level = dimension.getLevel(index);
      LevelImpl copiedLevel = new LevelImpl();
      copiedLevel.setDimension(copiedDimension);
      copiedLevel.setName(level.getName());

      // Copy columns
      int columnCount = level.getColumnCount();
      for (subIndex = 0; subIndex < columnCount; ++subIndex)
      {
        copiedLevel.addColumn(level.getColumn(subIndex));
      }

      // Copy attributes
      int attributeCount = level.getAttributeCount();
      for (subIndex = 0; subIndex < attributeCount; ++subIndex)
      {
        copiedLevel.addAttribute(level.getAttribute(subIndex));
      }

      // Add to dimension
      copiedDimension.addLevel(copiedLevel);
    }

    // Copy hierarchies
    int hierarchyCount = dimension.getHierarchyCount();
    for (index = 0; index < hierarchyCount; ++index)
    {
      SMUIHierarchy hierarchy = dimension.getHierarchy(index);
      HierarchyImpl copiedHierarchy = new HierarchyImpl();
      copiedHierarchy.setDimension(copiedDimension);
      copiedHierarchy.setName(hierarchy.getName());

      // Copy levels
      int subLevelCount = hierarchy.getLevelCount();
      for (subIndex = 0; subIndex < subLevelCount; ++subIndex)
      {
        
          copiedHierarchy.addLevel(copiedDimension.getLevel(
          _getIndex(hierarchy.getLevel(subIndex), dimension)), subIndex);
      }

      // Copy join keys
      int joinKeyCount = hierarchy.getJoinKeyCount();
      for (subIndex = 0; subIndex < joinKeyCount; ++subIndex)
      {
        SMUIJoinKey joinKey = hierarchy.getJoinKey(subIndex);
        SMUILevel parentLevel = copiedDimension.getLevel(_getIndex(joinKey
          .getParentLevel(), dimension));
        // The child column array is sized by the parent level's column count, one child column per
        // parent column; for example, a parent level with two columns reads child columns 0 and 1
        // from the source join key.
        SMUIColumn[] childColumns = new SMUIColumn[parentLevel
          .getColumnCount()];
        for (int columnIndex = 0; columnIndex < childColumns.length; 
          ++columnIndex)
        {
          childColumns[columnIndex] = joinKey.getChildColumn(columnIndex);
        }
        copiedHierarchy.addJoinKey(new JoinKeyImpl(parentLevel, childColumns));
      }

      copiedDimension.addHierarchy(copiedHierarchy);
    }

    return copiedDimension;
  }
    
  
  /**
   * Matches a level by identity (==), not equals; returns -1 when the level is not one of the
   * dimension's levels.
   */
  private int _getIndex(SMUILevel level, SMUIDimension dimension)
  {
    int levelCount = dimension.getLevelCount();
    for ( int i = 0; i < levelCount; )
    {
      if( dimension.getLevel( i ) == level )
      {
        return i;
      }
      i++;
      continue;
    }
    return -1;
  }

  
  private boolean _isJoinKeyRequired()
  {
    return DimensionUtils.isJoinKeyRequired(__getDimensionImpl());
  }
  
  
  /**
   * True as soon as any hierarchy holds at least one join key; a dimension with no hierarchies
   * yields false.
   */
  private boolean _isJoinKeySpecified(SMUIDimension dimension)
  {
    int hierarchyCount = dimension.getHierarchyCount();
    for (int index = 0; index < hierarchyCount; ++index)
    {
      if (dimension.getHierarchy(index).getJoinKeyCount() > 0)
      {
        return true;
      }
    }
    return false;
  }

  /**
   * Switches to generated-table mode: creates the VBO table object and a fresh LookupTable, then
   * hides the regular level and attribute pages and shows their generated-table versions.
   */
  public void createVboTableObj()
  {
    _vtosWizard.createVboTableObj();
    _lookupTable = new LookupTable();
    _levelPage.setVisible( false );
    _attributePage.setVisible( false );
    _genTabLevelPage.setVisible( true );
    _genTabAttrPage.setVisible( true );
  }

  /**
   * Reverses createVboTableObj: deletes the VBO table object, drops the lookup table and restores
   * the regular level and attribute pages.
   */
  public void deleteVboTableObj()
  {
    _vtosWizard.deleteVboTableObj();
    _lookupTable = null;
    _levelPage.setVisible( true );
    _attributePage.setVisible( true );
    _genTabLevelPage.setVisible( false );
    _genTabAttrPage.setVisible( false );
  }
  
  
  public VboDBServer getDBServer()
  {
    return _vtosWizard.getDBServer();
  }
  
  public SMUIDatabase getDatabase()
  {
    return _database;
  }

  public Window getDialog()
  {
    return _vtosWizard.getDialog();
  }
  
  public SMUIDimension getDimension()
  {
    return _dimension;
  }
  
  public LookupTable getLookupTable()
  {
    return _lookupTable;
  }

  protected String getResourceBundleName()
  {
    return _BUNDLE_NAME;
  }

  public String getSQLText()
  {
    return _vtosWizard.getSQLText();
  }
  
  /**
   * Lazily defaults to the database's first schema when none is set; stays null when there is no
   * database or it has no schemas. Because setDatabase clears _schema, the default is recomputed
   * for the new database.
   */
  public SMUISchema getSchema()
  {
    if (_schema == null)
    {
      SMUIDatabase db = getDatabase();
      if (db != null && db.getSchemaCount() > 0)
      {
        _schema = db.getSchema(0);
      }
    }
    return _schema;
  }

  public String getSelectedSchema()
  {
    return _contextSchema;
  }
  
  public VdbIDLSession getSession()
  {
    return _vtosWizard.getSession();
  }
  
  public StatisticsProvider getStatisticsProvider()
  {
    return _statisticsProvider;
  }
  
  protected String getStepTitleKey()
  {
    return _STEP_TITLE_KEY;
  }

  public WizardPage getSummaryPage()
  {
    return _summaryPage;
  }
  
  protected String getTitleKey()
  {
    return _TITLE_KEY;
  }
  

  public VbosTable getVboTable()
  {
    return _vtosWizard.getVboTable();
  }

  /**
   * Returns the 1-based step number of the current page among visible pages: it counts visible
   * pages before the current one and adds one, whether or not the current page is itself visible.
   * Example: page 0 visible, page 1 hidden, page 2 current gives 1 + 1 = 2. If the current index
   * matches no page, the total visible count is returned.
   */
  public int getVisibleCurrentPageIndex()
  {
    int pageCount = getPageCount();
    int visibleCount = 0;
    int currentPageIndex = getCurrentPageIndex();
    for (int index = 0; index < pageCount; ++index)
    {
      if (currentPageIndex == index)
      {
        return visibleCount + 1;
      }
      if (getPageAt(index).isVisible())
      {
        visibleCount++;
      }
    }
    return visibleCount;
  }

  
  /**
   * Counts only visible pages, so hidden pages such as the join key page are left out of the
   * total.
   */
  public int getVisiblePageCount()
  {
    int pageCount = getPageCount();
    int visibleCount = 0;
    for (int index = 0; index < pageCount; ++index)
    {
      if (getPageAt(index).isVisible())
      {
        visibleCount++;
      }
    }
    return visibleCount;
  }

  
  public boolean isValidationRequested()
  {
      return _validate;
  }

  
  public boolean olapServerInstalled() {
      return _olapServerInstalled;
  }

  
  /**
   * The join listener is detached from every level, hierarchy and the old dimension before it is
   * attached to the new one, so edits to the discarded model no longer toggle the join key page.
   * The new dimension starts empty, so the join key page is hidden. Pages learn of the replacement
   * through the property event before the tables are cleared.
   */
  public void restart()
  {
    super.restart();
    
    // Make a new dimension
    DimensionImpl oldDimension = _dimension;
    _dimension = new DimensionImpl(_olapServerInstalled);
    _joinKeysPage.setVisible(false);
    _joinListener.remove(oldDimension);
    _dimension.addDimensionListener(_joinListener);

    // Reinitialize
    _dimension.setSchema(getSchema());

    // Notify property listeners
    firePropertyChange(__PROPERTY_DIMENSION_IMPL, oldDimension, _dimension);
    __setTables(null);
  }


  /**
   * Schema and tables are reset before the new database is announced, so listeners see them
   * already cleared; passing the same database object again does nothing.
   */
  public void setDatabase(SMUIDatabase database)
  {
    if (_database != database)
    {
      SMUIDatabase oldDB = _database;
      _database = database;
      setSchema(null);
      __setTables(null);
      firePropertyChange(PROPERTY_DATABASE, oldDB, database);
    }
  }
  

    public void setSchema(SMUISchema schema)
    {
        if (_schema != schema) 
        {
            SMUISchema oldSchema = _schema;
            _schema = schema;
            firePropertyChange(PROPERTY_SCHEMA, oldSchema, schema);
        }
    }


    public void setSelectedSchema(String schema)
    {
        _contextSchema = schema;
    }
    
  
  public void setStatisticsProvider(StatisticsProvider statisticsProvider)
  {
    if (statisticsProvider != _statisticsProvider)
    {
      StatisticsProvider old = _statisticsProvider;
      _statisticsProvider = statisticsProvider;
      firePropertyChange(PROPERTY_STATISTICS_PROVIDER, old, statisticsProvider);
    }
  }
  
  
  /**
   * The old value sent is always the opposite of v, because the event fires only when the flag
   * flips.
   */
  public void setValidationRequested(boolean v)
  {
      if (_validate != v)
      {
          _validate = v;
          firePropertyChange(PROPERTY_VALIDATION_REQUESTED,
            v ? Boolean.FALSE : Boolean.TRUE, v ? Boolean.TRUE : Boolean.FALSE);
      }
  }
  
  
  public void setVboTable(VbosTable table)
  {
    _vtosWizard.setVboTable(table);
  }
  
  
  // Shows the join key page only when join keys are required
  void updateJoinKeysPageVisibility()
  {
    // Unlike __setJoinKeyRequired, this sets visibility unconditionally and does not call
    // updateTitle.
    _joinKeysPage.setVisible(_isJoinKeyRequired());
  }

    public void updateLocale(Locale oldLocale, Locale newLocale)
     {
       super.updateLocale(oldLocale, newLocale);
     }

  
  /**
   * Kept attached to the whole current dimension tree: dimension events attach or detach it on
   * levels and hierarchies, and column changes or hierarchy level changes re-check whether join
   * keys are required.
   */
  private class JoinListener implements DimensionListener, HierarchyImplListener, 
    LevelImplListener
  {
    JoinListener()
    {
    }
    
    private void _checkJoin()
    {
      __setJoinKeyRequired(_isJoinKeyRequired());
    }
    
    private SMUITable _getTable(SMUILevel level)
    {
        if (level.getColumnCount() <= 0)
        {
            return null;
        }
      return level.getColumn(0).getTable();
    }

    public void columnAdded(LevelImplEvent event)
    {
      _checkJoin();
    }

    public void columnRemoved(LevelImplEvent event)
    {
      _checkJoin();
    }


    public void hierarchyAdded(DimensionEvent event)
    {
      SMUIHierarchy hierarchy = event.getHierarchy();

      // Listen for join changes
      if (hierarchy instanceof HierarchyImpl)
      {
        ((HierarchyImpl)hierarchy).addHierarchyImplListener(this);
      }
      
      // Check if join keys are needed
      _checkJoin();
    }
    
    public void hierarchyRemoved(DimensionEvent event)
    {
      
      SMUIHierarchy hierarchy = event.getHierarchy();
      
      // Stop listening for join changes
      if (hierarchy instanceof HierarchyImpl)
      {
        ((HierarchyImpl)hierarchy).removeHierarchyImplListener(this);
      }
  
      // Check if join keys are needed
      _checkJoin();
    }

    
    public void joinKeyAdded (HierarchyImplEvent event)
    {
    }

    
    public void joinKeyRemoved (HierarchyImplEvent event)
    {
    }

  
    /**
     * Only registers on the level; adding a level does not re-check joins by itself, which happens
     * when columns change or the level is added to a hierarchy.
     */
    public void levelAdded(DimensionEvent event)
    {
      SMUILevel level = event.getLevel();
      
      // Listen for column adds
      if (level instanceof LevelImpl)
      {
        ((LevelImpl)level).addLevelImplListener(this);
      }
    }

    
    public void levelAdded(HierarchyImplEvent event)
    {
      // Check if the join key page should be shown now
      _checkJoin();
    }
    
  
    public void levelRemoved(DimensionEvent event)
    {
      SMUILevel level = event.getLevel();
      
      // Stop listening for column adds
      if (level instanceof LevelImpl)
      {
        ((LevelImpl)level).removeLevelImplListener(this);
      }
    }

    
    public void levelRemoved(HierarchyImplEvent event)
    {
      // Check if the join key page should be shown now
      _checkJoin();
    }

        
    /**
     * Detaches from every level and hierarchy, then from the dimension itself; restart calls this
     * before discarding the old dimension.
     */
    public void remove(DimensionImpl dimension)
    {
      // Stop listening to the levels
      int levelCount = dimension.getLevelCount();
      for (int index = 0; index < levelCount; ++index)
      {
        SMUILevel level = dimension.getLevel(index);
        if (level instanceof LevelImpl)
        {
          ((LevelImpl)level).removeLevelImplListener(this);
        }
      }
      
      // Stop listening to the hierarchies
      int hierarchyCount = dimension.getHierarchyCount();
      for (int index = 0; index < hierarchyCount; ++index)
      {
        SMUIHierarchy hierarchy = dimension.getHierarchy(index);
        if (hierarchy instanceof HierarchyImpl)
        {
          ((HierarchyImpl)hierarchy).removeHierarchyImplListener(this);
        }
      }
      
      // No longer listen to dimension stuff
      dimension.removeDimensionListener(this);
    }
 
 
  }

}
