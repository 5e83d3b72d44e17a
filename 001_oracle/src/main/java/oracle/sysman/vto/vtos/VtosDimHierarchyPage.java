/*
 * Provides the dimension-editor page for editing a dimension's hierarchies. An iterative wizard
 * pane holds one subpage per hierarchy, and a name field and a level shuttle edit the hierarchy
 * attached to the current subpage. createComponents builds the widgets and registers this object
 * as their listener. componentShown, refreshCurrentPage and updateDimension rebuild the subpages
 * from the dimension. Name edits, shuttle moves and subpage additions or deletions write straight
 * into the hierarchy objects and ask the editor to refresh its SQL text. Subpage validation
 * rejects empty or duplicate names and hierarchies with fewer than two levels.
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
import java.awt.event.TextEvent;
import java.awt.event.TextListener;
import java.beans.PropertyChangeEvent;
import java.text.MessageFormat;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Vector;

import oracle.bali.share.datatransfer.TransferUtils;
import oracle.ewt.event.Cancelable;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWCommonText;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.shuttle.Shuttle;
import oracle.ewt.shuttle.ShuttleEvent;
import oracle.ewt.shuttle.ShuttleListener;
import oracle.sysman.vto.VtoPropertySheet;
import oracle.sysman.vtx.VtxQuotedTextField;

class VtosDimHierarchyPage
  extends DimensionEditorPage
  implements DimensionListener, MessageProvider, SubpageListener,
             TextListener, ShuttleListener, FocusListener
{
  public VtosDimHierarchyPage(DimensionEditor de) {
    super (de);
  }

  /**
   * Resets the editing area to an empty name, empty shuttle lists and a title formatted with an
   * empty name; used when no hierarchy is left to edit.
   */
  private void _cleanSubpage() {
    _nameField.setText("");

    _shuttle.setSourceLevels(null);
    _shuttle.setTargetLevels(null);

    _iterativePane.setInteractiveAreaTitle(_getInteractiveTitle(""));
  }
  /**
   * Matches by reference identity, not equals. Returns -1 when target is null or does not hold
   * that object; for example, value equal to target[2] gives 2.
   */
  private int _getIndex(Object value, Object[] target)
  {
    if (target == null)
      return -1;
    for(int i = 0; i<target.length; i++)
    {
      if(target[i] == value)
      {
        return i;
      }
    }
    return -1;
  }
  
  /**
   * _propertiesString is a MessageFormat pattern loaded by _updateMessages, so that must have run
   * first; the name fills argument {0}.
   */
  private String _getInteractiveTitle(String name) {
    Object values[] = { name };
    return MessageFormat.format(_propertiesString, values);
  }
  /**
   * Transferables that do not support the level flavor are skipped, and those whose extraction
   * throws are dropped silently, so the result can be shorter than the input. Null input gives
   * null; empty input gives an empty array.
   */
  private SMUILevel[] _getLevels(Transferable[] transfer) {
    if (transfer == null)
      return null;
    int n = transfer.length;
    Vector vec = new Vector(n);
    for (int i = 0; i < n; i++) {
      Transferable curr = transfer[i];
      if (!curr.isDataFlavorSupported(_sLevelFlavor))
        continue;
      try {
        SMUILevel level = (SMUILevel) curr.getTransferData(_sLevelFlavor);
        vec.addElement(level);
      } catch (Exception e) {
      }
    }
    SMUILevel[] levels = new SMUILevel[vec.size()];
    vec.copyInto(levels);
    return levels;
  }

  /**
   * Discards every subpage and creates one per hierarchy in dimension order, storing the hierarchy
   * as the subpage data. With no hierarchies, the editing area is cleared and disabled instead.
   */
  private void _initializeSubpages() {
    _iterativePane.removeAllSubpages();
    SMUIDimension dimension = getDimension();
    int count = dimension.getHierarchyCount();
    
    if (count == 0) {
      _cleanSubpage();
      _setSubpageEnabled(false);
      return;
    }
    for (int i = 0; i < count; i++) {
      SMUIHierarchy hier = dimension.getHierarchy(i);
      WizardSubpage page = new WizardSubpage();
      page.setData(hier);
      _updateSubpageName(page);
      _iterativePane.addSubpage(page, i);
      // Only the first hierarchy becomes the current subpage, so editing starts on it after every
      // rebuild.
      if (i == 0)
        _iterativePane.setCurrentSubpage(page);
    }
  }
  /**
   * Case-sensitive name comparison against every other hierarchy; hier itself is skipped by
   * reference, so it never clashes with its own name.
   */
  private boolean _isNameDuplicated(SMUIHierarchy hier, String name)
  {
    SMUIDimension dimension = getDimension();
    int count = dimension.getHierarchyCount();
    boolean isDuplicated = false;
    
    for (int i = 0; i < count; i++)
    {
      SMUIHierarchy selection = dimension.getHierarchy(i);
      if (selection == hier)
      {
        continue;
      }
      if (selection.getName().equals(name))
      {
        isDuplicated = true;
        break;
      }
    }
    
    return isDuplicated;
  }
  /**
   * When params are given, they are substituted into the message pattern, for example a level type
   * name filling {0}, before the stop alert is shown.
   */
  private void _runAlert(String key, Object[] params)
  {
    String text = getMessage(key);
    
    if (params != null)
    {
      text = MessageFormat.format(text, params);
    }
    
    getDimensionEditor().__runStopAlert(text);
  }
  private void _setSubpageEnabled(boolean value) {
    _nameField.setEnabled(value);
    _shuttle.setEnabled(value);
  }
  /**
   * Keeps the source levels that do not appear in target (by identity), in source order; for
   * example, source {A,B,C} and target {B} give {A,C}. When either array is null or empty, source
   * is returned as it is.
   */
  private SMUILevel[] _subtractLevels(SMUILevel[] source, SMUILevel[] target) {
    if (source == null 
      || source.length == 0
      || target == null 
      || target.length == 0)
      return source;
    Vector vec = new Vector(source.length);
    
    for(int i=0,n = source.length; i<n; i++)
    {
      boolean add = true;
      SMUILevel src = source[i];
      for(int j=0,m=target.length; j<m; j++)
      {
        if(src == target[j])
        {
          add = false;
          break;
        }
      }
      if(add)
        vec.addElement(src);
    }
    SMUILevel sources[] = new SMUILevel[vec.size()];
    vec.copyInto(sources);
    return sources;
  }
  /**
   * Source side shows every dimension level not already in the current hierarchy; target side
   * shows the hierarchy's levels in hierarchy order.
   */
  private void _updateLevels() {
    if (_shuttle == null) 
      return;
    WizardSubpage page = _iterativePane.getCurrentSubpage();
    // targets stays null when the page has no hierarchy, which empties the target side while the
    // source side lists all levels.
    SMUILevel sources[], targets[] = null;
    if (page == null) {
      _shuttle.setSourceLevels(null);
      _shuttle.setTargetLevels(null);
      return;
    }
    SMUIDimension dim = getDimension();
    int count = dim.getLevelCount();
    sources = new SMUILevel[count];
    for (int i = 0; i < count; i++) {
      sources[i] = dim.getLevel(i);
    }
    VtosSMUIHierarchy hier = (VtosSMUIHierarchy) page.getData();
    if (hier != null) {
      count = hier.getLevelCount();
      targets = new SMUILevel[count];
      for (int i = 0; i < count; i++)
        targets[i] = hier.getLevel(i);
      sources = _subtractLevels(sources, targets);
    }
    _shuttle.setSourceLevels(sources);
    _shuttle.setTargetLevels(targets);
  }
  /**
   * Labels are skipped while still null, since this can run before createComponents has created
   * them.
   */
  private void _updateMessages(Locale locale) {
    _propertiesString = getMessage(_PROPERTIES_KEY);
    if (_nameLabel != null)
      _nameLabel.setText(getMessage(_NAME_KEY));
    if (_hierarchiesLabel != null)
      _hierarchiesLabel.setText(getMessage(_HIERARCHIES_LABEL_KEY));
  }
  /**
   * A null hierarchy shows an empty name. Focus is requested only while the field is enabled, and
   * the text is selected so that typing replaces it.
   */
  private void _updateName(SMUIHierarchy hier) {
    String name = "";

    if (hier != null)
      name = hier.getName();
    _nameField.setText(name);
    if (_nameField.isEnabled())
      _nameField.requestFocus();
    _nameField.selectAll();
    _iterativePane.setInteractiveAreaTitle(_getInteractiveTitle(name));
  }
  /**
   * Computes column statistics for the dimension's level columns, derives level ranks from them,
   * hands the ranks to the shuttle and then shows the property sheet dialog.
   */
  private void _updateRanks() {
    if (_shuttle == null) 
      return;

    WizardSubpage page = _iterativePane.getCurrentSubpage();
    if (page == null) {
      _shuttle.setSourceLevels(null);
      _shuttle.setTargetLevels(null);
      return;
    }
    
    // The statistics cache is created on first use and reused afterwards; propertyChange and
    // updateDimension touch it only once it exists.
    if (_statistics == null) {
      DimensionEditor editor = getDimensionEditor();
      _statistics = new StatisticsCache(editor, this);
      _statistics.setStatisticsProvider(editor.getStatisticsProvider());
    }
    
    SMUIDimension dimension = getDimension();
    SMUIColumn columns[] = DimensionUtils.getLevelColumns(dimension);
    CancelableOperation op = _statistics.computeColumnStatistics(columns);
    // Cancellation and failure are swallowed, so ranks are still derived from the cache and
    // applied afterwards.
    try {
      op.execute();
    } catch (OperationCanceledException oce) {
    } catch (OperationFailedException ofe) {
    }
    Hashtable ranks = DimensionUtils.getLevelRanks(dimension, _statistics);
    _shuttle.setLevelRanks(ranks);
    ((VtoPropertySheet)this.getDimensionEditor().getPS()).showDialog();
  }
  /**
   * The pane title is changed only when this page is the current one, so renaming in the
   * background leaves the title alone.
   */
  private void _updateSubpageName(WizardSubpage page) {
    SMUIHierarchy hier = (SMUIHierarchy) page.getData();
    page.setDisplayName(hier.getName());
    if (_iterativePane.getCurrentSubpage() == page)
      _iterativePane.setInteractiveAreaTitle(_getInteractiveTitle(hier
          .getName()));
  }
  /**
   * Checks run in this order: the name is non-empty, the name is unique among the other
   * hierarchies, and the hierarchy has at least two levels. The first failure shows an alert, puts
   * focus on the offending control and returns false.
   */
  private boolean _validateSubpage(WizardSubpage page) {
    DimensionEditor editor = getDimensionEditor();
    SMUIDimension dim = getDimension();
    SMUIHierarchy hier = (SMUIHierarchy) page.getData();
    // The name is read from the field rather than from the hierarchy.
    String name = _nameField.getMixedCaseText();

    if (name == null || name.equals("")) {
      editor.__runStopAlert(getMessage(_NULL_NAME_KEY));
      _nameField.requestFocus();
      _nameField.selectAll();
      return false;
    } else {
      int count = dim.getHierarchyCount();
      for (int i = 0; i < count; i++) {
        SMUIHierarchy h = dim.getHierarchy(i);
        if (h == hier)
          continue;
        if (h.getName().equals(name)) {
          editor.__runStopAlert(getMessage(_UNIQUE_NAME_KEY));
          _nameField.requestFocus();
          _nameField.selectAll();
          return false;
        }
      }
    }
    // A hierarchy with zero or one level fails.
    if (hier.getLevelCount() < 2) {
      editor.__runStopAlert(getMessage(_NULL_LEVEL_KEY));
      HierarchyShuttleLevelPicker picker = (HierarchyShuttleLevelPicker)((Shuttle)_shuttle).getFromPicker();
      picker.getTable().requestFocus();
      return false;
    }

    return true;
  }

  /**
   * Rebuilds the subpages every time the page is shown, so that hierarchy changes made elsewhere
   * appear here.
   */
  public void componentShown(ComponentEvent ce) {
    super.componentShown(ce);

    _initializeSubpages();
    WizardSubpage page = _iterativePane.getCurrentSubpage();
    VtosSMUIDimension dim = (VtosSMUIDimension) getDimension();
    if (page == null) {
      // With no hierarchies, _initializeSubpages has already cleared and disabled the editing
      // area; this only blanks the title and name again.
      _updateName(null);
      _nameField.setEnabled(false);
    } else {
      VtosSMUIHierarchy hier = (VtosSMUIHierarchy) page.getData();
      if (hier != null) {
        // Editing is enabled only for hierarchies whose getIsNew reports true.
        _setSubpageEnabled(hier.getIsNew());
      }
      _updateName(hier);
      
      _updateLevels();
      // Re-lays out the content after the shuttle contents change.
      this.getContent().validate();
    }
  }
  /**
   * Lays out a two-row grid: the label and a stretching name field on row 0 with a 5-pixel bottom
   * gap, and the shuttle spanning both columns and filling the rest. Listeners are registered only
   * after every widget exists, and the subpages are filled last.
   */
  protected void createComponents(Container contentPane) {
    _nameLabel = new LWLabel();
    _nameField = new VtxQuotedTextField();
    
    ((LWCommonText)_nameField).setValueStringFilter(DatabaseNameFilter.getInstance());
    _shuttle = new HierarchyShuttle(this);
    _shuttle.setHorizontalLayout(false);

    LWContainer container = new LWContainer();
    container.setBorderPainter(new FixedBorderPainter(5, 5, 5, 5));
    container.setLayout(new GridBagLayout());
    GridBagConstraints constraints = new GridBagConstraints();
    // The default insets are kept so the shuttle row can be added without the 5-pixel gap.
    Insets oldInsets = constraints.insets;
    constraints.insets = new Insets(0, 0, 5, 0);

    constraints.gridx = 0;
    constraints.gridy = 0;
    container.add(_nameLabel, constraints);
    constraints.gridx = 1;
    constraints.weightx = 1;
    constraints.fill = GridBagConstraints.HORIZONTAL;
    container.add(_nameField, constraints);

    constraints.gridx = 0;
    constraints.gridy = 1;
    constraints.gridwidth = 2;
    constraints.weighty = 1;
    constraints.fill = GridBagConstraints.BOTH;
    constraints.insets = oldInsets;
    container.add(_shuttle, constraints);

    _iterativePane = new IterativeWizardPane();
    _iterativePane.setInteractiveArea(container);
    _hierarchiesLabel = new LWLabel();
    _iterativePane.setListHeader(_hierarchiesLabel);
    _iterativePane.setSubpageRequired(false);

    contentPane.setLayout(new BorderLayout());
    contentPane.add(BorderLayout.CENTER, _iterativePane);

    _nameLabel.setLabelFor(_nameField);
    _updateMessages(this.getParent().getLocale());
    _iterativePane.addSubpageListener(this);
    _nameField.addTextListener(this);
    _nameField.addFocusListener(this);
    _shuttle.addShuttleListener(this);
    _initializeSubpages();
  }
  public void focusGained(FocusEvent event)
  {
  }
  /**
   * When focus leaves the name field and the current hierarchy's name clashes with another
   * hierarchy's name, the hierarchy name is blanked and focus is sent back to the field with an
   * alert. The field text itself is not changed here.
   */
  public void focusLost(FocusEvent event)
  {
    if (_iterativePane == null)
    {
      return;
    }
    
    DimensionEditor editor = getDimensionEditor();
    WizardSubpage subpage = _iterativePane.getCurrentSubpage();
    
    if (subpage == null)
    {
      return;
    }
    
    DynamicSMUIHierarchy curHier = (DynamicSMUIHierarchy) subpage.getData();
    
    if (_isNameDuplicated(curHier, curHier.getName()))
    {
      curHier.setName("");
      curHier.setDisplayName("");
      String text = getMessage(_UNIQUE_NAME_KEY);
      
      editor.__runStopAlert(text);
      _nameField.requestFocus();
      _nameField.selectAll();
    }
  } 
  protected String getHelpTopic() {
    return _HELP_TOPIC;
  }
  protected String getLabelKey() {
    return _HIERARCHIES_KEY;
  }
  public void hierarchyAdded(DimensionEvent de)
  {
  
  }
  /**
   * Removal events are ignored while the content is showing. Subpage indices line up with
   * hierarchy indices because _initializeSubpages adds pages in dimension order.
   */
  public void hierarchyRemoved(DimensionEvent de)
  {
    if (getContent().isShowing()) {
      return;
    }
    
    // remove hierarchy page from wizard pane when
    // hierarchy is removed from dimension.
    if (_iterativePane != null) {
      WizardSubpage page = _iterativePane.getSubpage(de.getIndex());
      _iterativePane.removeSubpage(page);
    }
  }
  
  public void levelAdded(DimensionEvent de)
  {
  
  }
  public void levelRemoved(DimensionEvent de)
  {
  
  }
  public void propertyChange(PropertyChangeEvent pce) {
    // Only a statistics provider change is handled here, and only once the cache exists; every
    // other property goes to the superclass.
    if (pce.getPropertyName() == "_statisticsProvider") {
      if (_statistics != null) {
        StatisticsProvider provider = (StatisticsProvider) pce.getNewValue();
        _statistics.setStatisticsProvider(provider);
        this.isSelected();
      }
    } else
      super.propertyChange(pce);
  }

  public void refreshCurrentPage() {
    if(_iterativePane == null)
      return;
    _initializeSubpages();
  }
  
  /**
   * If any moved level's type is already present in the hierarchy, an alert names that type and
   * all moved items are taken back out of the shuttle, so nothing is added. Otherwise each level
   * is inserted at its index in the shuttle's target list, or -1 when it is not there.
   */
  public void shuttleItemsMoved(ShuttleEvent event) {
    SMUILevel[] levels = _getLevels(event.getItems());
    if (levels == null)
      return;
    
    VtosSMUIHierarchy hier = (VtosSMUIHierarchy) _iterativePane
        .getCurrentSubpage().getData();
    // Positions are taken from the shuttle's target list so that the hierarchy order matches what
    // the shuttle shows.
    SMUILevel[] targets = _shuttle.getTargetLevels();
    
    for (int i = 0; i < levels.length; i++)
    {
      if (hier.isDuplicateLevelType(levels[i]))
      {
        String levelType = SMUILevel.getTypeName(levels[i].getType());
        
        _runAlert(_DUPLICATE_LEVEL_TYPE, new Object[] {levelType});
        _shuttle.removeItems(event.getItems());
        return;
      }
    }
    
    for (int i = 0; i < levels.length; i++) {
      DimensionEditor d = getDimensionEditor();
      hier.addLevel(levels[i], _getIndex(levels[i], targets));
      d.updateSQLText();
      d.updateJoinKeysPageVisibility();
    }
    
    // The page is marked dirty only when the hierarchy already has a non-empty name.
    if(!hier.getName().equals(""))
      _iterativePane.markNewPageAsDirty();
  }

  /**
   * Each removed level is taken out of the hierarchy, and the SQL text and join-keys page are
   * refreshed after each one.
   */
  public void shuttleItemsRemoved(ShuttleEvent event) {
    SMUILevel[] levels = _getLevels(event.getItems());
    if (levels == null)
      return;
    VtosSMUIHierarchy hier = (VtosSMUIHierarchy) _iterativePane
        .getCurrentSubpage().getData();
    for (int i = 0; i < levels.length; i++) {
      DimensionEditor d = getDimensionEditor();
      hier.removeLevel(levels[i]);
      d.updateSQLText();
      d.updateJoinKeysPageVisibility();
    }
  }

  public void shuttleItemsReordered(ShuttleEvent event) {
    SMUILevel[] levels = _getLevels(event.getItems());
    if (levels == null)
      return;
    VtosSMUIHierarchy hier = (VtosSMUIHierarchy) _iterativePane
        .getCurrentSubpage().getData();
    //for now can only reorder one item at a time
    SMUILevel level = levels[0];
    int count = hier.getLevelCount();
    for (int i = 0; i < count; i++) {
      // Event ID 2006 moves the level one slot up and any other ID moves it one slot down; for
      // example, a level at index 2 goes to 1 or 3. It is removed and then re-added at the new
      // index, and the loop breaks because the level list has just changed.
      if (level == hier.getLevel(i)) {
        // event id 2006 moves the level up, otherwise down
        if (event.getID() == 2006)
          i--;
        else
          i++;
        hier.removeLevel(level);
        hier.addLevel(level, i);
        getDimensionEditor().updateSQLText();
        break;
      }
    }
  }

  /**
   * Creates an empty hierarchy, adds it to the dimension and attaches it to the new subpage, so
   * every subpage keeps a hierarchy as its data.
   */
  public void subpageAdded(SubpageEvent event) {
    WizardSubpage page = event.getSubpage();
    VtosSMUIDimension dim = (VtosSMUIDimension) getDimension();
    VtosSMUIHierarchy hier = new VtosSMUIHierarchy(dim);
    dim.addHierarchy(hier);
    page.setData(hier);
    _updateSubpageName(page);
  }
  /**
   * Removes the subpage's hierarchy from the dimension. When the pane then reports a single
   * subpage, the editing area is cleared and disabled.
   */
  public void subpageDeleted(SubpageEvent event) {
    VtosSMUIHierarchy hier = (VtosSMUIHierarchy) event.getSubpage().getData();
    ((VtosSMUIDimension)getDimension()).removeHierarchy(hier);
    getDimensionEditor().updateJoinKeysPageVisibility();
    if (_iterativePane.getSubpageCount() == 1) {
      _cleanSubpage();
      _setSubpageEnabled(false);
    }
  }

  public void subpageDeleting(SubpageEvent event) {
  }

  public void subpageReordered(SubpageEvent event) {
  }

  /**
   * Does the same enable, name and level refresh as componentShown for the newly selected
   * hierarchy.
   */
  public void subpageSelectionChanged(SubpageEvent event) {
    VtosSMUIHierarchy hier = (VtosSMUIHierarchy) event.getSubpage().getData();
    VtosSMUIDimension dim = (VtosSMUIDimension) getDimension();
    if (hier != null)
      _setSubpageEnabled(hier.getIsNew());
    _updateName(hier);
    _updateLevels();
  }

  /**
   * Cancelling the event vetoes the subpage change while validation fails.
   */
  public void subpageValidate(SubpageEvent event) {
    if (!_validateSubpage(event.getSubpage())) {
      ((Cancelable) event).cancel();
    }
  }

  /**
   * Each text change writes both the name and the display name into the hierarchy. The dimension's
   * default display hierarchy follows the name when it is unset, empty or equal to the old name;
   * for example, renaming H1 to H12 while the default is H1 sets the default to H12.
   */
  public void textValueChanged(TextEvent te) {
    String name = _nameField.getMixedCaseText();
    WizardSubpage page = _iterativePane.getCurrentSubpage();
    if (page == null)
      return;
    VtosSMUIDimension dim = (VtosSMUIDimension) getDimension();
    VtosSMUIHierarchy hier = (VtosSMUIHierarchy) page.getData();
    String oldName = hier.getName();
    hier.setName(name);
    hier.setDisplayName(name);
    String defaultHierarchy = dim.getDefaultDisplayHierarchy();
    if (defaultHierarchy == null || defaultHierarchy.equals("")
        || defaultHierarchy.equals(oldName)) {
      dim.setDefaultDisplayHierarchy(name);
    }
    getDimensionEditor().updateSQLText();
    _updateSubpageName(page);
    _iterativePane.markNewPageAsDirty();
  }
  /**
   * Moves this page's dimension-listener registration from the old dimension to the new one.
   * Subpages are rebuilt only if the components exist, and cached statistics are cleared because
   * they belonged to the old dimension.
   */
  protected void updateDimension(SMUIDimension newDimension, SMUIDimension oldDimension) {
    super.updateDimension(newDimension, oldDimension);
    if (oldDimension != null) {
      VtosSMUIDimension dim = (VtosSMUIDimension) oldDimension;
      dim.removeDimensionListener(this);
    }
    VtosSMUIDimension dim = (VtosSMUIDimension) newDimension;
    dim.addDimensionListener(this);
    if (_iterativePane != null)
      _initializeSubpages();
    if (_statistics != null)
      _statistics.clear();
  }
  protected void updateLocale(Locale newLocale, Locale oldLocale) {
    super.updateLocale(newLocale, oldLocale);
    _updateMessages(newLocale);
  }
  
  private LWLabel _hierarchiesLabel;
  private LWLabel _nameLabel;

  private VtxQuotedTextField _nameField;
  private String _propertiesString;
  private HierarchyShuttle _shuttle;
  private StatisticsCache _statistics;
  private IterativeWizardPane _iterativePane;
  
  /**
   * Message keys looked up through getMessage for labels, titles and alerts.
   */
  private static final String _NAME_KEY = "WIZARD_HIERARCHIES_NAME";
  private static final String _NULL_NAME_KEY = "WIZARD_HIERARCHIES_NULL_NAME";
  private static final String _UNIQUE_NAME_KEY = "WIZARD_HIERARCHIES_UNIQUE_NAME";
  private static final String _NULL_LEVEL_KEY = "WIZARD_HIERARCHIES_NULL_LEVEL";
  private static final String _PROPERTIES_KEY = "WIZARD_HIERARCHIES_PROPERTY";
  private static final String _HIERARCHIES_LABEL_KEY = "HIERARCHIES_LABEL";
  private static final String _HIERARCHIES_KEY = "HIERARCHIES";
  private static final String _DUPLICATE_LEVEL_TYPE = "DUPLICATE_LEVEL_TYPE";
  private static final String _CHILD_KEY = "DUMMY_CHILD";
  private static final String _PARENT_KEY = "DUMMY_PARENT";
  
  /**
   * Flavor used by _getLevels to pull level objects out of shuttle transferables.
   */
  private static final DataFlavor _sLevelFlavor = TransferUtils
      .getDataFlavor(SMUILevel.class);
  
  private static final String _HELP_TOPIC = "vtolap_dimension_property_sheet_hierarchies_page";
}
