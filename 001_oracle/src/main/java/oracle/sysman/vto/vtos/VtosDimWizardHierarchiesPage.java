/*
 * Lets the user define the hierarchies of the dimension being built in the wizard, one hierarchy
 * per subpage of an iterative pane, each edited through a name field and a shuttle that moves
 * dimension levels into it. The subpage list is rebuilt from the dimension every time the page is
 * shown, and each subpage's data is the hierarchy object it edits. Name edits, shuttle moves and
 * subpage additions or deletions are written straight into the current HierarchyImpl or the
 * DimensionImpl. After most edits the advance flag is recomputed from validHierarchies().
 * Validation requires a non-empty name that is unique among the dimension's hierarchies and at
 * least two levels.
 */
package oracle.sysman.vto.vtos;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Window;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.event.ComponentEvent;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;
import java.beans.PropertyChangeEvent;
import java.text.MessageFormat;
import java.util.Locale;
import java.util.Vector;

import oracle.bali.share.datatransfer.TransferUtils;
import oracle.ewt.event.Cancelable;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.shuttle.Shuttle;
import oracle.ewt.shuttle.ShuttleEvent;
import oracle.ewt.shuttle.ShuttleListener;
import oracle.ewt.wizard.WizardEvent;
import oracle.ewt.wizard.WizardValidateListener;
import oracle.sysman.vtx.VtxQuotedTextField;

/**
 * Receives dimension, shuttle, subpage, text, focus and previous-page validation events; nearly
 * every handler works on the hierarchy held by the pane's current subpage.
 */
class VtosDimWizardHierarchiesPage extends DimensionWizardPage implements DimensionListener, ShuttleListener, SubpageListener, TextListener, WizardValidateListener, FocusListener
{

  private LWLabel _hierarchiesLabel;
  private LWLabel _nameLabel;
  private VtxQuotedTextField _nameField;
  private HierarchyShuttle _shuttle;
  /**
   * MessageFormat pattern with a single argument, the hierarchy name, used to build the
   * interactive area title.
   */
  private String _propertiesString;
  private IterativeWizardPane _iterativePane;
  /**
   * Set to true by the constructor and again each time the previous page is validated.
   */
  private boolean _advancing;
  /**
   * True until the first componentShown has registered this page as a validate listener on the
   * previous page.
   */
  private boolean _first;
  /**
   * Created lazily in _updateRanks and cleared when the wizard switches to another dimension.
   */
  private StatisticsCache _statistics;
  private static final String _TITLE_KEY = "WIZARD_HIERARCHIES_TITLE";
  private static final String _CAPTION_KEY = "WIZARD_HIERARCHIES_TEXT";
  private static final String _NAME_KEY = "WIZARD_HIERARCHIES_NAME";
  private static final String _NULL_NAME_KEY = "WIZARD_HIERARCHIES_NULL_NAME";
  private static final String _UNIQUE_NAME_KEY = "WIZARD_HIERARCHIES_UNIQUE_NAME";
  private static final String _NULL_LEVEL_KEY = "WIZARD_HIERARCHIES_NULL_LEVEL";
  private static final String _PROPERTIES_KEY = "WIZARD_HIERARCHIES_PROPERTY";
  private static final String _HIERARCHIES_KEY = "HIERARCHIES_LABEL";
  private static final String _DUPLICATE_LEVEL_TYPE = "DUPLICATE_LEVEL_TYPE";
  // Flavor used to extract levels from the items moved in the shuttle
  private static final DataFlavor _sLevelFlavor;
  private static final String _HELP_TOPIC = "vtolap_create_dimension_wizard_define_hierarchies";
  /**
   * Cached SMUILevel Class object, filled by the static initializer on first use.
   */
  static Class _smuiLevelClass;

  public VtosDimWizardHierarchiesPage(DimensionWizard wizard)
  {
    super(wizard);
    // Registers on the wizard's current dimension; updateDimension moves this registration
    // whenever the dimension is replaced.
    wizard.__getDimensionImpl().addDimensionListener(this);
    setCanAdvance(true);
    this._advancing = true;
    this._first = true;
  }

  /**
   * Creates an empty hierarchy, links it to the dimension in both directions, and stores it as the
   * subpage's data, which the handlers later cast back to HierarchyImpl.
   */
  private void _addHierarchy(WizardSubpage subpage)
  {
    DimensionImpl dimensionImpl = getDimensionImpl();
    HierarchyImpl hierarchyImpl = new HierarchyImpl();

    hierarchyImpl.setDimension(dimensionImpl);
    dimensionImpl.addHierarchy(hierarchyImpl);
    subpage.setData(hierarchyImpl);
    _updateSubpageName(subpage);
  }

  /**
   * Blanks the editor when no hierarchy is left: an empty name, an empty shuttle, and a title
   * formatted with an empty name.
   */
  private void _cleanSubpage()
  {
    this._nameField.setText("");
    this._shuttle.setSourceLevels(null);
    this._shuttle.setTargetLevels(null);
    this._iterativePane.setInteractiveAreaTitle(_getInteractiveTitle(""));
  }

  /**
   * Matches by identity rather than equals and returns -1 for a null array or a missing item; an
   * item stored third in the array gives 2.
   */
  private int _getIndex(Object item, Object[] items)
  {
    if (items == null) {
      return -1;
    }
    for (int i = 0; i < items.length; i++) {
      if (items[i] == item)
        return i;
    }
    return -1;
  }

  private String _getInteractiveTitle(String name)
  {
    Object[] args = new Object[1];

    args[0] = name;
    // Fills the {0} placeholder of the properties pattern with the name.
    return MessageFormat.format(this._propertiesString, args);
  }

  /**
   * Keeps only the transferables that offer the level flavor and silently skips any whose
   * extraction throws, so the result can be shorter than the input but is never null.
   */
  private SMUILevel[] _getLevels(Transferable[] transferables)
  {
    Vector levelVector = new Vector(transferables.length);
    for (int i = 0; i < transferables.length; i++) {
      Transferable transferable = transferables[i];
      if (transferable.isDataFlavorSupported(_sLevelFlavor))
        try {
          levelVector.addElement((SMUILevel)transferable.getTransferData(_sLevelFlavor));
        }
        catch (Exception e)
        {
        }
    }
    SMUILevel[] levels = new SMUILevel[levelVector.size()];

    levelVector.copyInto(levels);
    return levels;
  }

  /**
   * Discards every subpage and creates one per dimension hierarchy, in dimension order, then
   * selects the first; with no hierarchies it blanks and disables the editor instead.
   */
  private void _initializeSubpages()
  {
    this._iterativePane.removeAllSubpages();

    SMUIDimension dimension = getDimension();
    int hierarchyCount = dimension.getHierarchyCount();

    if (hierarchyCount == 0) {
      _cleanSubpage();
      _setSubpageEnabled(false);
      return;
    }
    for (int i = 0; i < hierarchyCount; i++) {
      SMUIHierarchy hierarchy = dimension.getHierarchy(i);
      WizardSubpage subpage = new WizardSubpage();

      subpage.setData(hierarchy);

      _updateSubpageName(subpage);

      this._iterativePane.addSubpage(subpage, i);

      if (i == 0)
        this._iterativePane.setCurrentSubpage(subpage);
    }
  }

  /**
   * Skips the given hierarchy by identity and compares the other names case-sensitively with
   * equals.
   */
  private boolean _isNameDuplicated(SMUIHierarchy hierarchy, String name)
  {
    SMUIDimension dimension = getDimension();
    int hierarchyCount = dimension.getHierarchyCount();

    for (int i = 0; i < hierarchyCount; i++) {
      SMUIHierarchy otherHierarchy = dimension.getHierarchy(i);

      if ((otherHierarchy != hierarchy) && (otherHierarchy.getName().equals(name)))
      {
        return true;
      }
    }

    return false;
  }

  /**
   * The message is run through MessageFormat only when args are supplied, so a key used without
   * args is shown exactly as stored.
   */
  private void _runAlert(String key, Object[] args)
  {
    String message = getMessage(key);

    if (args != null) {
      message = MessageFormat.format(message, args);
    }
    ((DimensionWizard)getParent()).__runStopAlert(message);
  }

  private void _setSubpageEnabled(boolean enabled)
  {
    this._nameField.setEnabled(enabled);
    this._shuttle.setEnabled(enabled);
  }

  /**
   * Returns the input array itself when either side is null or empty; otherwise returns a new
   * array that keeps the original order minus the excluded levels, compared by identity. For
   * example, [A,B,C] minus [B] gives [A,C].
   */
  private SMUILevel[] _subtractLevels(SMUILevel[] levels, SMUILevel[] excludedLevels)
  {
    if ((levels == null) || (levels.length == 0) || (excludedLevels == null) || (excludedLevels.length == 0))
    {
      return levels;
    }
    Vector levelVector = new Vector(levels.length);

    for (int i = 0; i < levels.length; i++) {
      SMUILevel level = levels[i];
      int j;
      // The empty loop stops at the first match, so j reaches excludedLevels.length only when the
      // level is not excluded.
      for (j = 0; (j < excludedLevels.length) && 
        (level != excludedLevels[j]); j++);
      if (j == excludedLevels.length) {
        levelVector.addElement(level);
      }
    }
    SMUILevel[] remainingLevels = new SMUILevel[levelVector.size()];

    levelVector.copyInto(remainingLevels);
    return remainingLevels;
  }

  /**
   * Source side lists every dimension level not already in the current hierarchy; target side
   * lists the hierarchy's levels in hierarchy order.
   */
  private void _updateLevels()
  {
    // Does nothing until createComponents has built the shuttle.
    if (this._shuttle == null) {
      return;
    }
    WizardSubpage subpage = this._iterativePane.getCurrentSubpage();

    if (subpage == null) {
      this._shuttle.setSourceLevels(null);
      this._shuttle.setTargetLevels(null);
      return;
    }

    SMUIDimension dimension = getDimension();
    int levelCount = dimension.getLevelCount();
    SMUILevel[] sourceLevels = new SMUILevel[levelCount];

    for (int i = 0; i < levelCount; i++)
      sourceLevels[i] = dimension.getLevel(i);
    SMUILevel[] targetLevels = null;
    SMUIHierarchy hierarchy = (SMUIHierarchy)subpage.getData();

    if (hierarchy != null) {
      int hierarchyLevelCount = hierarchy.getLevelCount();
      targetLevels = new SMUILevel[hierarchyLevelCount];
      for (int i = 0; i < hierarchyLevelCount; i++)
        targetLevels[i] = hierarchy.getLevel(i);
      sourceLevels = _subtractLevels(sourceLevels, targetLevels);
    }
    this._shuttle.setSourceLevels(sourceLevels);
    this._shuttle.setTargetLevels(targetLevels);
  }

  /**
   * The locale argument is unused; text comes from getMessage, and the labels are null-checked
   * because a locale change can arrive before createComponents.
   */
  private void _updateMessages(Locale locale)
  {
    this._propertiesString = getMessage("WIZARD_HIERARCHIES_PROPERTY");
    if (this._nameLabel != null)
      this._nameLabel.setText(getMessage("WIZARD_HIERARCHIES_NAME"));
    if (this._hierarchiesLabel != null)
      this._hierarchiesLabel.setText(getMessage("HIERARCHIES_LABEL"));
  }

  /**
   * A null hierarchy shows an empty name; the text is focused and selected so that typing replaces
   * it.
   */
  private void _updateName(SMUIHierarchy hierarchy)
  {
    String name = "";
    if (hierarchy != null) {
      name = hierarchy.getName();
    }
    this._nameField.setText(name);

    this._nameField.requestFocus();
    this._nameField.selectAll();
    this._iterativePane.setInteractiveAreaTitle(_getInteractiveTitle(name));
  }

  /**
   * Builds the statistics cache on first call, then computes statistics for the level columns; a
   * failed or cancelled operation is ignored and ranks are still taken from whatever the cache
   * holds.
   */
  private void _updateRanks()
  {
    if (this._statistics == null) {
      DimensionWizard wizard = (DimensionWizard)getParent();

      this._statistics = new StatisticsCache(wizard, this);

      this._statistics.setStatisticsProvider(wizard.getStatisticsProvider());
    }

    SMUIDimension dimension = getDimension();

    CancelableOperation operation = this._statistics.computeColumnStatistics(DimensionUtils.getLevelColumns(dimension));
    try
    {
      operation.execute();
    }
    catch (OperationFailedException e) {
    }
    catch (OperationCanceledException e) {
    }
    this._shuttle.setLevelRanks(DimensionUtils.getLevelRanks(dimension, this._statistics));
    Window dialog = getDimensionWizard().getDialog();

    // Shows the wizard dialog again after the statistics operation, when the wizard has one.
    if (dialog != null)
      dialog.show();
  }

  /**
   * The list entry always takes the hierarchy name, but the interactive title is updated only when
   * this subpage is the current one.
   */
  private void _updateSubpageName(WizardSubpage subpage)
  {
    SMUIHierarchy hierarchy = (SMUIHierarchy)subpage.getData();
    subpage.setDisplayName(hierarchy.getName());
    if (this._iterativePane.getCurrentSubpage() == subpage)
      this._iterativePane.setInteractiveAreaTitle(_getInteractiveTitle(hierarchy.getName()));
  }

  /**
   * Three checks run in order (non-empty name, unique name, at least two levels); the first
   * failure alerts, moves focus to the offending control and returns false.
   */
  private boolean _validateSubpage(WizardSubpage subpage)
  {
    DimensionWizard wizard = (DimensionWizard)getParent();
    SMUIDimension dimension = getDimension();
    SMUIHierarchy hierarchy = (SMUIHierarchy)subpage.getData();
    // The candidate name is read from the field, while the other hierarchies' names come from the
    // model.
    String name = this._nameField.getMixedCaseText();

    if ((name == null) || (name.equals("")))
    {
      wizard.__runStopAlert(getMessage("WIZARD_HIERARCHIES_NULL_NAME"));

      this._nameField.requestFocus();
      this._nameField.selectAll();
      return false;
    }
    int hierarchyCount = dimension.getHierarchyCount();
    for (int i = 0; i < hierarchyCount; i++) {
      SMUIHierarchy otherHierarchy = dimension.getHierarchy(i);

      if ((otherHierarchy != hierarchy) && (otherHierarchy.getName().equals(name)))
      {
        wizard.__runStopAlert(getMessage("WIZARD_HIERARCHIES_UNIQUE_NAME"));

        this._nameField.requestFocus();
        this._nameField.selectAll();
        return false;
      }
    }
    // One level is not enough: a hierarchy with a single level fails here.
    if (hierarchy.getLevelCount() < 2) {
      wizard.__runStopAlert(getMessage("WIZARD_HIERARCHIES_NULL_LEVEL"));

      ((HierarchyShuttleLevelPicker)((Shuttle)this._shuttle).getFromPicker()).getTable().requestFocus();

      return false;
    }

    return true;
  }

  /**
   * Turns the checked ClassNotFoundException into a NoClassDefFoundError so it can be used in the
   * static initializer.
   */
  static Class loadClass(String className)
  {
    try {
      return Class.forName(className);
    }
    catch (ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }

  public void componentShown(ComponentEvent event)
  {
    // Done only once, because the previous page (index - 1) can be looked up only after this page
    // has been added to the wizard.
    if (this._first) {
      int index = getIndex();

      ((DimensionWizard)getParent()).getPageAt(index - 1).addWizardValidateListener(this);
      this._first = false;
    }
    super.componentShown(event);

    _initializeSubpages();

    WizardSubpage subpage = this._iterativePane.getCurrentSubpage();
    DimensionImpl dimensionImpl = getDimensionImpl();

    // With no hierarchy to edit, only the name field is disabled, after blanking it.
    if (subpage == null) {
      _updateName(null);

      this._nameField.setEnabled(false);
      return;
    }

    HierarchyImpl hierarchyImpl = (HierarchyImpl)subpage.getData();

    _setSubpageEnabled(true);
    _updateName(hierarchyImpl);
    _updateLevels();

    getContent().validate();
    // Advancing is allowed only while all of the dimension's hierarchies are valid.
    setCanAdvance(dimensionImpl.validHierarchies());
  }

  /**
   * Lays out the name label and field in row 0 and the shuttle across both columns in row 1,
   * filling the remaining space, inside a pane whose list shows the hierarchies.
   */
  protected void createComponents(Container container)
  {
    this._nameLabel = new LWLabel();
    this._nameField = new VtxQuotedTextField();
    this._nameField.setValueStringFilter(DatabaseNameFilter.getInstance());

    this._shuttle = new HierarchyShuttle(this);

    LWContainer interactiveArea = new LWContainer();

    interactiveArea.setBorderPainter(new FixedBorderPainter(5, 5, 5, 5));

    interactiveArea.setLayout(new GridBagLayout());

    GridBagConstraints constraints = new GridBagConstraints();
    // Keeps the default insets so the shuttle row can go back to them after the name row's custom
    // spacing.
    Insets defaultInsets = constraints.insets;
    // Leaves 5 pixels below the name row.
    Insets nameInsets = new Insets(0, 0, 5, 0);

    constraints.gridx = 0;
    constraints.gridy = 0;
    constraints.insets = nameInsets;
    interactiveArea.add(this._nameLabel, constraints);

    constraints.gridx = 1;
    constraints.weightx = 1.0D;
    constraints.fill = GridBagConstraints.HORIZONTAL;
    interactiveArea.add(this._nameField, constraints);

    constraints.gridx = 0;
    constraints.gridy = 1;
    constraints.gridwidth = 2;
    constraints.weighty = 1.0D;
    constraints.fill = GridBagConstraints.BOTH;
    constraints.insets = defaultInsets;
    interactiveArea.add(this._shuttle, constraints);

    this._iterativePane = new IterativeWizardPane();

    this._iterativePane.setInteractiveArea(interactiveArea);

    this._hierarchiesLabel = new LWLabel();

    this._iterativePane.setListHeader(this._hierarchiesLabel);

    this._iterativePane.setSubpageRequired(false);

    container.setLayout(new BorderLayout());
    container.add("Center", this._iterativePane);

    this._nameLabel.setLabelFor(this._nameField);

    // Must run before _initializeSubpages, which formats titles with _propertiesString;
    // MessageFormat cannot format a null pattern.
    _updateMessages(((Component)getParent()).getLocale());

    this._iterativePane.addSubpageListener(this);

    this._nameField.addTextListener(this);
    this._nameField.addFocusListener(this);

    this._shuttle.addShuttleListener(this);

    _initializeSubpages();

    setInitialFocus(this._nameField);
  }

  public void focusGained(FocusEvent event)
  {
  }

  /**
   * The model name has already been updated by textValueChanged; if it clashes with another
   * hierarchy, the model name is cleared, an alert is shown and focus returns to the field, while
   * the field text is left as typed.
   */
  public void focusLost(FocusEvent event)
  {
    if (this._iterativePane == null)
      return;
    DimensionWizard wizard = (DimensionWizard)getParent();
    WizardSubpage subpage = this._iterativePane.getCurrentSubpage();
    if (subpage == null) {
      return;
    }
    DynamicSMUIHierarchy hierarchy = (DynamicSMUIHierarchy)subpage.getData();
    if (_isNameDuplicated(hierarchy, hierarchy.getName())) {
      hierarchy.setName("");
      hierarchy.setDisplayName("");
      wizard.__runStopAlert(getMessage("WIZARD_HIERARCHIES_UNIQUE_NAME"));

      this._nameField.requestFocus();
      this._nameField.selectAll();
    }
  }

  protected String getCaptionKey()
  {
    return "WIZARD_HIERARCHIES_TEXT";
  }

  protected String getHelpTopic()
  {
    return "vtolap_create_dimension_wizard_define_hierarchies";
  }

  protected String getTitleKey()
  {
    return "WIZARD_HIERARCHIES_TITLE";
  }

  public void hierarchyAdded(DimensionEvent event)
  {
  }

  /**
   * Acts only while the page is hidden; when the page is shown, subpage removal is driven by the
   * pane's own deletion events.
   */
  public void hierarchyRemoved(DimensionEvent event)
  {
    Component content = getContent();

    if (content.isShowing()) return;
    this._iterativePane.removeSubpage(this._iterativePane.getSubpage(event.getIndex()));
  }

  public void levelAdded(DimensionEvent event)
  {
  }

  public void levelRemoved(DimensionEvent event)
  {
  }

  public void propertyChange(PropertyChangeEvent event)
  {
    // Only a statistics provider change is handled here; when no cache exists yet, _updateRanks
    // picks up the wizard's provider when it builds the cache.
    if (event.getPropertyName() == "_statisticsProvider") {
      if (this._statistics != null) {
        StatisticsProvider provider = (StatisticsProvider)event.getNewValue();

        this._statistics.setStatisticsProvider(provider);

        isSelected();
      }
    }
    else
    {
      super.propertyChange(event);
    }
  }

  /**
   * Works in two passes: if any moved level has the same type as a level already in the hierarchy,
   * the alert names that type and the whole move is undone in the shuttle; otherwise each level is
   * inserted at the position the shuttle gave it.
   */
  public void shuttleItemsMoved(ShuttleEvent event)
  {
    SMUILevel[] levels = _getLevels(event.getItems());

    if (levels == null) {
      return;
    }

    HierarchyImpl hierarchyImpl = (HierarchyImpl)this._iterativePane.getCurrentSubpage().getData();

    // Read after the move, so each level's index in this array is its new position; a level not
    // found gives -1.
    SMUILevel[] targetLevels = this._shuttle.getTargetLevels();

    for (int i = 0; i < levels.length; i++) {
      if (hierarchyImpl.isDuplicateLevelType(levels[i])) {
        _runAlert("DUPLICATE_LEVEL_TYPE", new Object[] { SMUILevel.getTypeName(levels[i].getType()) });

        this._shuttle.removeItems(event.getItems()); return;
      }

    }

    for (int i = 0; i < levels.length; i++) {
      hierarchyImpl.addLevel(levels[i], _getIndex(levels[i], targetLevels));

      // The join keys page visibility and the wizard title depend on the hierarchy levels, so both
      // are refreshed after each added level.
      DimensionWizard wizard = (DimensionWizard)getParent();

      wizard.updateJoinKeysPageVisibility();

      ((SMUIWizard)wizard).updateTitle();
    }
    this._iterativePane.markNewPageAsDirty();

    setCanAdvance(getDimensionImpl().validHierarchies());
  }

  /**
   * Removes each extracted level from the current hierarchy, refreshing the join keys page and the
   * title after each one.
   */
  public void shuttleItemsRemoved(ShuttleEvent event)
  {
    SMUILevel[] levels = _getLevels(event.getItems());
    if (levels == null) {
      return;
    }
    HierarchyImpl hierarchyImpl = (HierarchyImpl)this._iterativePane.getCurrentSubpage().getData();

    for (int i = 0; i < levels.length; i++) {
      hierarchyImpl.removeLevel(levels[i]);
      DimensionWizard wizard = (DimensionWizard)getParent();

      wizard.updateJoinKeysPageVisibility();

      ((SMUIWizard)wizard).updateTitle();
    }
    setCanAdvance(getDimensionImpl().validHierarchies());
  }

  /**
   * Only the first moved level is used; its index is shifted by one and the level is removed and
   * reinserted. For example, in [A,B,C], moving B toward the end gives index 2, removal leaves
   * [A,C], and the insert gives [A,C,B].
   */
  public void shuttleItemsReordered(ShuttleEvent event)
  {
    SMUILevel[] levels = _getLevels(event.getItems());
    if (levels == null) {
      return;
    }
    HierarchyImpl hierarchyImpl = (HierarchyImpl)this._iterativePane.getCurrentSubpage().getData();

    SMUILevel level = levels[0];
    int levelCount = hierarchyImpl.getLevelCount();

    for (int i = 0; i < levelCount; i++) {
      if (level == hierarchyImpl.getLevel(i)) {
        // Event ID 2006 moves the level one position toward the start, others toward the end
        if (event.getID() == 2006)
          i--;
        else {
          i++;
        }
        hierarchyImpl.removeLevel(level);
        hierarchyImpl.addLevel(level, i); return;
      }
    }
  }

  /**
   * The new hierarchy has no name or levels yet, so advancing is blocked until it is filled in.
   */
  public void subpageAdded(SubpageEvent event)
  {
    _addHierarchy(event.getSubpage());
    setCanAdvance(false);
  }

  /**
   * Drops the hierarchy from the dimension; a count of 1 means the subpage being deleted is the
   * last one, so the editor is blanked and disabled.
   */
  public void subpageDeleted(SubpageEvent event)
  {
    SMUIHierarchy hierarchy = (SMUIHierarchy)event.getSubpage().getData();

    DimensionImpl dimensionImpl = getDimensionImpl();
    dimensionImpl.removeHierarchy(hierarchy);

    ((DimensionWizard)getParent()).updateJoinKeysPageVisibility();

    if (this._iterativePane.getSubpageCount() == 1) {
      _cleanSubpage();

      _setSubpageEnabled(false);
    }
    setCanAdvance(dimensionImpl.validHierarchies());
  }

  public void subpageDeleting(SubpageEvent event)
  {
  }

  public void subpageReordered(SubpageEvent event)
  {
  }

  /**
   * Loads the selected hierarchy's name and levels into the editor and re-enables it.
   */
  public void subpageSelectionChanged(SubpageEvent event)
  {
    SMUIHierarchy hierarchy = (SMUIHierarchy)event.getSubpage().getData();
    _setSubpageEnabled(true);
    _updateName(hierarchy);
    _updateLevels();
  }

  /**
   * A failed check cancels the event, which keeps the subpage from changing.
   */
  public void subpageValidate(SubpageEvent event)
  {
    WizardSubpage subpage = event.getSubpage();

    if (!_validateSubpage(subpage))
      ((Cancelable)event).cancel();
  }

  /**
   * Copies the field text into both the name and the display name of the current hierarchy; a
   * current subpage is assumed to exist.
   */
  public void textValueChanged(TextEvent event)
  {
    String newName = this._nameField.getMixedCaseText();
    WizardSubpage subpage = this._iterativePane.getCurrentSubpage();
    HierarchyImpl hierarchyImpl = (HierarchyImpl)subpage.getData();

    String oldName = hierarchyImpl.getName();

    hierarchyImpl.setName(newName);
    hierarchyImpl.setDisplayName(newName);

    DimensionImpl dimensionImpl = getDimensionImpl();

    String defaultDisplayHierarchy = dimensionImpl.getDefaultDisplayHierarchy();

    // The default display hierarchy follows the rename when it is unset, empty or equal to the old
    // name; for example, renaming the default hierarchy H1 to H2 makes H2 the default.
    if ((defaultDisplayHierarchy == null) || (defaultDisplayHierarchy.equals("")) || (defaultDisplayHierarchy.equals(oldName)))
    {
      dimensionImpl.setDefaultDisplayHierarchy(newName);
    }
    _updateSubpageName(subpage);
    this._iterativePane.markNewPageAsDirty();

    setCanAdvance(dimensionImpl.validHierarchies());
  }

  /**
   * Moves the listener registration from the old dimension to the new one and discards subpages,
   * shuttle contents and cached statistics that belong to the old one.
   */
  protected void updateDimension(DimensionImpl newDimension, DimensionImpl oldDimension)
  {
    super.updateDimension(newDimension, oldDimension);

    oldDimension.removeDimensionListener(this);

    newDimension.addDimensionListener(this);

    if (this._iterativePane != null) {
      this._iterativePane.removeAllSubpages();

      this._shuttle.setSourceLevels(null);
      this._shuttle.setTargetLevels(null);
    }
    if (this._statistics != null)
      this._statistics.clear();
  }

  /**
   * Reloads the pattern and label texts for the new locale.
   */
  public void updateLocale(Locale newLocale, Locale oldLocale)
  {
    super.updateLocale(newLocale, oldLocale);
    _updateMessages(newLocale);
  }

  /**
   * The superclass check runs first; a page with no current subpage passes.
   */
  protected boolean validatePage()
  {
    if (!super.validatePage())
      return false;
    WizardSubpage subpage = this._iterativePane.getCurrentSubpage();

    if (subpage == null) {
      return true;
    }

    SMUIHierarchy hierarchy = (SMUIHierarchy)subpage.getData();

    String name = hierarchy.getName();

    // An untouched hierarchy (no name, no levels) is dropped instead of validated
    if (((name == null) || (name.length() == 0)) && (hierarchy.getLevelCount() == 0)) {
      // The deletion handler runs before removing the subpage, so the model drops the hierarchy
      // first; SUBPAGE_DELETED is the event ID passed for this.
      subpageDeleted(new SubpageEvent(this._iterativePane, SubpageEvent.SUBPAGE_DELETED, subpage));

      // The model has already dropped the hierarchy through subpageDeleted, so only the view entry
      // remains to be removed here.
      this._iterativePane.removeSubpage(subpage);
      return true;
    }

    return _validateSubpage(subpage);
  }

  /**
   * Called when the page before this one is validated.
   */
  public void wizardValidatePage(WizardEvent event)
  {
    this._advancing = true;
  }

  /**
   * Builds the data flavor used by _getLevels from the SMUILevel class, loading that class only if
   * it is not already cached.
   */
  static
  {
    _sLevelFlavor = TransferUtils.getDataFlavor(_smuiLevelClass != null ? _smuiLevelClass : (_smuiLevelClass = loadClass("oracle.sysman.vto.vtos.SMUILevel")));
  }
}
