/*
 * Builds a wizard page where the user edits each accepted materialized view recommendation one at
 * a time: its name, schema, tablespace, refresh method, subquery text and whether it should be
 * built. An IterativeWizardPane holds one subpage per recommendation whose action is 0, and each
 * subpage carries its Recommendation as data. One shared edit panel is reloaded from the selected
 * subpage's view in subpageSelectionChanged. The item and text listeners write each edit straight
 * back into the current view, so no separate copy of the values is kept. Validation requires names
 * that are non-empty and unique, both when leaving a subpage and when leaving the page.
 */
package oracle.sysman.vto.vtos;

import java.awt.BorderLayout;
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
import java.text.MessageFormat;
import java.util.Locale;

import oracle.ewt.event.Cancelable;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWCommonText;
import oracle.ewt.lwAWT.lwText.LWTextArea;
import oracle.ewt.lwAWT.lwText.LWTextComponent;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.wizard.WizardPage;

/**
 * Acts as listener for its own controls (item and text events) and for the iterative pane (subpage
 * events), and receives wizard property changes through propertyChange.
 */
public class EditPage
  extends SummaryAdvisorWizardPage
  implements ItemListener, SubpageListener, TextListener
{
  private LWLabel        _nameLabel;
  private LWTextField    _nameField;
  private LWLabel        _schemaLabel;
  private LWChoice       _schemaChoice;
  private LWLabel        _tablespaceLabel;
  private TablespaceChoice  _tablespaceChoice;
  private LWLabel        _refreshMethodLabel;
  private LWChoice       _refreshMethodChoice;
  private LWLabel        _queryLabel;
  private LWTextArea     _queryArea;
  private LWCheckbox     _buildCheck;
  /**
   * Message pattern for the build checkbox label; the recommendation's presentable storage size is
   * substituted as its first argument.
   */
  private String        _buildString;
  /**
   * Message pattern for the interactive area title; the view name is its first argument.
   */
  private String        _propertiesString;
  /**
   * Created in createComponents; until then it is null, which is why _updateSubpages and
   * updateLocale check it.
   */
  private IterativeWizardPane  _iterativePane;

  public EditPage(SummaryAdvisorWizard wizard)
  {
    super(wizard);
  }

  /**
   * For example, a pattern "{0} properties" with a view named MV1 yields "MV1 properties".
   */
  private String _getInteractiveTitle(SMUIMaterializedView view)
  {
    Object[] args = { view.getName() };
    return MessageFormat.format(_propertiesString, args);
  }

  /**
   * Returns null for a null subpage; otherwise the subpage data must be a Recommendation whose
   * view is a DynamicSMUIMaterializedView, or the casts throw.
   */
  private DynamicSMUIMaterializedView _getMaterializedView(WizardSubpage subpage)
  {
    if (subpage == null)
      return null;
    return (DynamicSMUIMaterializedView)((Recommendation)subpage.getData()).materializedView;
  }

  /**
   * After the stop alert, focus returns to the name field with its text selected so the user can
   * retype the name at once.
   */
  private void _runNameAlert(String messageKey)
  {
    getSummaryAdvisorWizard().__runStopAlert(getMessage(messageKey));
    _nameField.requestFocus();
    _nameField.selectAll();
  }

  /**
   * A null label means createComponents has not run yet, so calls that arrive earlier return with
   * no effect. The two patterns are reread here too, so later titles and checkbox labels use the
   * new texts.
   */
  private void _updateMessages(Locale locale)
  {
    if (_tablespaceLabel == null)
      return;
    _nameLabel.setText(getMessage("EDIT_NAME"));
    _schemaLabel.setText(getMessage("EDIT_SCHEMA"));
    _tablespaceLabel.setText(getMessage("EDIT_TABLESPACE"));

    _refreshMethodLabel.setText(getMessage("EDIT_REFRESH_METHOD"));
    _queryLabel.setText(getMessage("EDIT_SUBQUERY"));
    _propertiesString = getMessage("PROPERTIES");
    _buildString = getMessage("EDIT_BUILD");
  }
  /**
   * Rebuilds the list in database order, so choice index i always names database.getSchema(i);
   * itemStateChanged and _updateSelectedSchema depend on this.
   */
  private void _updateSchemas() {
    if (_schemaChoice == null)
      return;
    _schemaChoice.removeAll();
    SMUIDatabase database = getSummaryAdvisorWizard().getDatabase();
    int schemaCount = database.getSchemaCount();
    for (int i = 0; i < schemaCount; i++) {
      SMUISchema schema = database.getSchema(i);
      _schemaChoice.add(schema.getName());
    }
  }

  /**
   * Selects by item text, so the stored refresh method must equal one of the localized items added
   * in createComponents.
   */
  private void _updateSelectedRefreshMethod(String refreshMethod)
  {
    if (_refreshMethodChoice == null)
      return;
    _refreshMethodChoice.select(refreshMethod);
  }

  /**
   * Matches by object identity; if the schema is not in the database the current selection stays
   * as it was.
   */
  private void _updateSelectedSchema(SMUISchema schema)
  {
    if (_schemaChoice == null)
      return;
    SMUIDatabase database = getSummaryAdvisorWizard().getDatabase();
    int schemaCount = database.getSchemaCount();
    for (int i = 0; i < schemaCount; i++) {
      if (schema == database.getSchema(i)) {
        _schemaChoice.select(i);
        return;
      }
    }
  }

  private void _updateSelectedTablespace(String tablespaceName)
  {
    if (_tablespaceChoice == null)
      return;
    _tablespaceChoice.setSelectedTablespace(tablespaceName);
  }

  /**
   * Keeps the subpage list entry in step with the view name, and the area title as well when this
   * subpage is the visible one.
   */
  private void _updateSubpageName(WizardSubpage subpage)
  {
    if (subpage == null)
      return;
    SMUIMaterializedView view = _getMaterializedView(subpage);
    subpage.setDisplayName(view.getName());
    if (_iterativePane.getCurrentSubpage() == subpage)
      _iterativePane.setInteractiveAreaTitle(_getInteractiveTitle(view));
  }

  /**
   * Only recommendations with action 0 get a subpage, and position counts only the added ones. For
   * example, actions [0, 1, 0] give subpages at positions 0 and 1. A null array leaves the pane
   * empty.
   */
  private void _updateSubpages(Recommendation[] recommendations) {
    if (_iterativePane == null)
      return;
    _iterativePane.removeAllSubpages();
    if (recommendations == null)
      return;
    int position = 0;
    for (int i = 0; i < recommendations.length; i++) {
      Recommendation recommendation = recommendations[i];
      if (recommendation.action != 0)
        continue;
      WizardSubpage subpage = new WizardSubpage();
      subpage.setData(recommendation);
      subpage.setDisplayName(recommendation.materializedView.getName());
      _iterativePane.addSubpage(subpage, position++);
    }
  }

  private void _updateTablespaces() {
    if (_tablespaceChoice == null)
      return;
    SummaryAdvisorWizard wizard = getSummaryAdvisorWizard();
    _tablespaceChoice.setTablespaceNames(wizard.getTablespaceNames());
  }

  /**
   * Returns false at the first failed check, after its alert; true means the name is set and
   * clashes with no other view.
   */
  private boolean _validateSubpage(WizardSubpage subpage)
  {
    getSummaryAdvisorWizard().getDatabase();
    SMUIMaterializedView view = _getMaterializedView(subpage);
    String name = view.getName();

    if ((name == null) || (name.length() == 0)) {
      _runNameAlert("EDIT_NULL_NAME");
      return false;
    }

    // the name must not clash with an existing view in the schema
    SMUISchema schema = view.getSchema();
    int viewCount = schema.getMaterializedViewCount();
    for (int i = 0; i < viewCount; i++) {
      SMUIMaterializedView existingView = schema.getMaterializedView(i);
      // The view itself is skipped by identity, so keeping its own unchanged name does not count
      // as a clash.
      if ((existingView == view) || 
        (!existingView.getName().equals(name)))
        continue;
      _runNameAlert("EDIT_UNIQUE_NAME");
      return false;
    }

    // nor with another view being edited on this page
    int subpageCount = _iterativePane.getSubpageCount();
    for (int i = 0; i < subpageCount; i++) {
      // Also compares against the views of every subpage on this page, which may not be in the
      // schema yet.
      SMUIMaterializedView otherView = _getMaterializedView(_iterativePane.getSubpage(i));
      if ((otherView == view) || 
        (!otherView.getName().equals(name)))
        continue;
      _runNameAlert("EDIT_UNIQUE_NAME");
      return false;
    }

    return true;
  }

  /**
   * Each time the page is shown, reloads the subpage name, title, schema, tablespace, refresh
   * method and build flag from the current view.
   */
  public void componentShown(ComponentEvent event)
  {
    super.componentShown(event);

    WizardSubpage currentSubpage = _iterativePane.getCurrentSubpage();
    _updateSubpageName(currentSubpage);

    SMUIMaterializedView view = _getMaterializedView(currentSubpage);
    _updateSelectedSchema(view.getSchema());
    _updateSelectedTablespace(view.getTablespaceName());

    _updateSelectedRefreshMethod(view.getRefreshMethod());
    SummaryAdvisorWizard wizard = getSummaryAdvisorWizard();
    _buildCheck.setState(wizard.__isRefreshRequested(view));
  }

  protected void createComponents(Container container)
  {
    _nameLabel = new LWLabel();
    _nameField = new LWTextField();
    // The filter limits what can be typed as a view name.
    _nameField.setValueStringFilter(DatabaseNameFilter.getInstance());
    _schemaLabel = new LWLabel();
    _schemaChoice = new LWChoice();
    _tablespaceLabel = new LWLabel();
    _tablespaceChoice = new TablespaceChoice(this);
    _refreshMethodLabel = new LWLabel();

    _refreshMethodChoice = new LWChoice();
    // The view stores the refresh method as the selected item text, so these three localized
    // strings are the only values this page can set.
    _refreshMethodChoice.add(getMessage("FORCE"));
    _refreshMethodChoice.add(getMessage("FAST"));
    _refreshMethodChoice.add(getMessage("COMPLETE"));

    _queryLabel = new LWLabel();
    _queryArea = new LWTextArea();
    _buildCheck = new LWCheckbox();

    _queryArea.setTextWrapper(WordWrapper.getTextWrapper());
    ScrollBox queryScrollBox = new ScrollBox(_queryArea, 0, 0);
    LWContainer editPanel = new LWContainer();
    editPanel.setBorderPainter(new FixedBorderPainter(5, 5, 5, 5));
    editPanel.setLayout(new GridBagLayout());
    GridBagConstraints labelConstraints = new GridBagConstraints();
    GridBagConstraints fieldConstraints = new GridBagConstraints();

    // Keeps the constraints' original Insets object so the scroll box row can go back to it.
    Insets defaultInsets = labelConstraints.insets;
    // Each label and field row gets 5 pixels below and 10 to the right.
    Insets rowInsets = new Insets(0, 0, 5, 10);

    labelConstraints.gridx = 0; labelConstraints.gridy = 0;
    labelConstraints.anchor = GridBagConstraints.WEST;
    labelConstraints.insets = rowInsets;

    fieldConstraints.gridx = 1; fieldConstraints.gridy = 0;
    fieldConstraints.weightx = 1.0D;
    fieldConstraints.anchor = GridBagConstraints.WEST;
    fieldConstraints.insets = rowInsets;

    editPanel.add(_nameLabel, labelConstraints);
    editPanel.add(_nameField, fieldConstraints);

    fieldConstraints.gridy = 1;
    labelConstraints.gridy = 1;
    editPanel.add(_schemaLabel, labelConstraints);
    editPanel.add(_schemaChoice, fieldConstraints);

    fieldConstraints.gridy = 2;
    labelConstraints.gridy = 2;
    editPanel.add(_tablespaceLabel, labelConstraints);
    editPanel.add(_tablespaceChoice, fieldConstraints);

    fieldConstraints.gridy = 3;
    labelConstraints.gridy = 3;
    editPanel.add(_refreshMethodLabel, labelConstraints);
    editPanel.add(_refreshMethodChoice, fieldConstraints);

    // Row 4 holds only the query label; the field column stays empty there.
    labelConstraints.gridy = 4;
    editPanel.add(_queryLabel, labelConstraints);

    // The query scroll box spans both columns and takes all extra vertical space.
    labelConstraints.gridy = 5;
    labelConstraints.gridwidth = 2;
    labelConstraints.weighty = 1.0D;
    labelConstraints.anchor = GridBagConstraints.SOUTHWEST;
    labelConstraints.fill = GridBagConstraints.BOTH;
    labelConstraints.insets = defaultInsets;
    editPanel.add(queryScrollBox, labelConstraints);

    labelConstraints.gridy = 6;
    labelConstraints.weighty = 0.0D;
    labelConstraints.fill = GridBagConstraints.HORIZONTAL;
    // This changes the default Insets object itself. GridBagLayout copies the constraints when a
    // component is added, so resetting top to 0 after the add does not affect the checkbox.
    labelConstraints.insets.top = 5;
    editPanel.add(_buildCheck, labelConstraints);
    labelConstraints.insets.top = 0;

    // Registering this page means selection, validation and other subpage events reach the
    // handlers below.
    _iterativePane = new IterativeWizardPane(editPanel, null, false);
    _iterativePane.addSubpageListener(this);

    container.setLayout(new BorderLayout());
    container.add("Center", _iterativePane);

    // Filling the texts and lists needs the controls above, since each _update helper returns
    // early while its field is null.
    _updateMessages(((Component)getParent()).getLocale());
    _updateSchemas();
    _updateTablespaces();
    _updateSubpages(getSummaryAdvisorWizard().__getAcceptedRecommendations());

    // Listeners are attached only after the initial fill, so filling the controls does not reach
    // the handlers that write into views.
    _nameField.addTextListener(this);
    _schemaChoice.addItemListener(this);
    _tablespaceChoice.addItemListener(this);

    _refreshMethodChoice.addItemListener(this);
    _queryArea.addTextListener(this);
    _buildCheck.addItemListener(this);
  }

  protected String getCaptionKey()
  {
    return "EDIT_TEXT";
  }

  protected String getHelpTopic()
  {
    return "Summary_Advisor_Wizard:_Customize_Summaries";
  }

  protected String getTitleKey()
  {
    return "EDIT_TITLE";
  }

  /**
   * The build checkbox is stored for both check and uncheck. For the choices only SELECTED events
   * are used, so the paired deselect event does not change the view.
   */
  public void itemStateChanged(ItemEvent event)
  {
    Object source = event.getSource();
    WizardSubpage currentSubpage = _iterativePane.getCurrentSubpage();
    SummaryAdvisorWizard wizard = getSummaryAdvisorWizard();
    DynamicSMUIMaterializedView view = _getMaterializedView(currentSubpage);

    if (source == _buildCheck) {
      wizard.__setRefreshRequested(view, _buildCheck.getState());
      return;
    }
    if (event.getStateChange() != ItemEvent.SELECTED)
      return;

    Object value;

    if (source == _schemaChoice) {
      value = wizard.getDatabase();
      // The selected index maps to a schema because _updateSchemas added the names in database
      // order.
      view.setSchema(((SMUIDatabase)value).getSchema(_schemaChoice.getSelectedIndex()));
    }
    else if (source == _tablespaceChoice) {
      value = _tablespaceChoice.getSelectedTablespace();
      view.setTablespaceName((String)value);
    }
    else if (source == _refreshMethodChoice) {
      String refreshMethod = _refreshMethodChoice.getSelectedItem();
      view.setRefreshMethod(refreshMethod);
    }
  }

  /**
   * A database change rebuilds the schema list, a tablespace change the tablespace list, and a new
   * accepted set rebuilds the subpages. Any other property goes to the superclass.
   */
  public void propertyChange(PropertyChangeEvent event)
  {
    String propertyName = event.getPropertyName();

    if (propertyName == "_smuisawDatabase") {
      _updateSchemas();
    }
    else if (propertyName == "_smuisawTablespaces") {
      _updateTablespaces();
    }
    else if (event.getPropertyName() == "_accepted") {
      _updateSubpages((Recommendation[])event.getNewValue());
    }
    else
      super.propertyChange(event);
  }

  public void restart()
  {
  }
  public void subpageAdded(SubpageEvent event) {
  }
  public void subpageDeleted(SubpageEvent event) {
  }
  public void subpageDeleting(SubpageEvent event) {
  }
  public void subpageReordered(SubpageEvent event) {
  }

  /**
   * Loads every control from the newly selected view. The build checkbox label is formatted with
   * that recommendation's storage size, and its state comes from the wizard.
   */
  public void subpageSelectionChanged(SubpageEvent event)
  {
    SummaryAdvisorWizard wizard = getSummaryAdvisorWizard();
    Recommendation recommendation = (Recommendation)event.getSubpage().getData();
    DynamicSMUIMaterializedView view = (DynamicSMUIMaterializedView)recommendation.materializedView;

    _nameField.setText(view.getName());
    _updateSelectedSchema(view.getSchema());

    _updateSelectedTablespace(view.getTablespaceName());
    _updateSelectedRefreshMethod(view.getRefreshMethod());
    _queryArea.setText(view.getSubquery());
    _iterativePane.setInteractiveAreaTitle(_getInteractiveTitle(view));

    _buildCheck.setLabel(MessageFormat.format(_buildString, SizeUtils.getPresentableSize(recommendation.storage, this)));
    _buildCheck.setState(wizard.__isRefreshRequested(view));
  }

  /**
   * Cancelling the event vetoes leaving the subpage, so the user stays on a view whose name is
   * empty or clashes.
   */
  public void subpageValidate(SubpageEvent event)
  {
    if (!_validateSubpage(event.getSubpage()))
      ((Cancelable)event).cancel(); 
  }

  /**
   * Writes typed text straight into the current view. A name change also renames the subpage entry
   * and, through _updateSubpageName, the area title.
   */
  public void textValueChanged(TextEvent event)
  {
    WizardSubpage currentSubpage = _iterativePane.getCurrentSubpage();
    DynamicSMUIMaterializedView view = _getMaterializedView(currentSubpage);
    Object source = event.getSource();

    if (source == _nameField) {
      view.setName(_nameField.getText());
      _updateSubpageName(currentSubpage);
    }
    else if (source == _queryArea) {
      view.setSubquery(_queryArea.getText());
    }
  }

  /**
   * After the texts are reloaded, the title of the current subpage is rebuilt with the new
   * properties pattern.
   */
  public void updateLocale(Locale newLocale, Locale oldLocale) {
    super.updateLocale(newLocale, oldLocale);
    _updateMessages(newLocale);
    if (_iterativePane != null)
      _updateSubpageName(_iterativePane.getCurrentSubpage());
  }

  /**
   * Checks the visible subpage first, so its alert is about what the user sees, then checks every
   * other subpage. It stops at the first name that fails.
   */
  protected boolean validatePage() {
    if (!super.validatePage())
      return false;

    WizardSubpage currentSubpage = _iterativePane.getCurrentSubpage();
    if (!_validateSubpage(currentSubpage)) {
      return false;
    }
    int subpageCount = _iterativePane.getSubpageCount();
    for (int i = 0; i < subpageCount; i++) {
      WizardSubpage subpage = _iterativePane.getSubpage(i);
      if ((subpage == currentSubpage) || 
        (_validateSubpage(subpage)))
        continue;
      return false;
    }

    return true;
  }
}
