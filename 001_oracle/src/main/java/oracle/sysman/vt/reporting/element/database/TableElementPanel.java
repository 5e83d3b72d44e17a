/*
 * Editing panel for a version-keyed SQL table element. Users add or remove database versions in a
 * single-selection list, type a SQL query for the selected version, and pick an option type and an
 * orientation. The list, the SQL editor and the VersionTableElementInfo reached through m_display
 * are kept in step: adding or removing a version updates both the list and the info, and selecting
 * a version loads its stored SQL into the editor. The editor's text goes back to the info when the
 * editor loses focus. The constructor's order matters, since layout places components built in
 * onCreatePage, and init reads the checkbox built in layout.
 */
package oracle.sysman.vt.reporting.element.database;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import oracle.bali.kodiak.CodeEditor;
import oracle.bali.kodiak.LWTextComponent;
import oracle.bali.kodiak.TextStyleMap;
import oracle.bali.kodiak.lang.SQL;
import oracle.ewt.EwtContainer;
import oracle.ewt.button.ButtonBar;
import oracle.ewt.button.PushButton;
import oracle.ewt.comboBox.ComboBox;
import oracle.ewt.layout.GroupBoxContainer;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWDataSourceList;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.LWList;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdb.VdbUtil;
import oracle.sysman.vtx.VtxGBPanel;

class TableElementPanel extends EwtContainer implements ActionListener,
                                                        FocusListener,
                                                        KeyListener,
                                                        ItemListener {

  private MultiLineLabel m_textLabel;
  private LWList m_versionList;
  private PushButton m_addBtn;
  private PushButton m_removeBtn;
  protected ScrollBox m_sqlBox;
  protected CodeEditor m_sqlText;
  protected LWLabel m_optionTypeLabel;
  protected ComboBox m_optionType;
  private LWCheckbox m_optionChkbox;
  public ComboBox m_orientationType;

  private static MessageBundle msgBundle =
    MessageBundle.getMessageBundle("VtReportingElement");
  /**
   * Owning display; every version and SQL change made here is written to the info object it
   * returns.
   */
  protected VersionTableElementDisplay m_display = null;

  public TableElementPanel(VersionTableElementDisplay display) {
    super();
    m_display = display;
    onCreatePage();
    layoutComponents();
    init();
  }

  /**
   * Add opens a modal VersionDialog and acts only when it returns OK. Remove drops the selected
   * version from both the list and the info, then onSelect selects the first remaining version, or
   * clears and locks the editor when none remain.
   */
  public void actionPerformed(ActionEvent event) {
    if(event.getSource() == m_addBtn) {
      VersionDialog dialog =
        new VersionDialog(new BufferedFrame(), msgBundle.getMessage("4133",
                                                                    false), true,
                          this);
      int ret = dialog.doModal();
      if(ret == VersionDialog.OK) {
        String version = dialog.getVersion();
        addItemToVersionList(version);
        // Runs even when addItemToVersionList returned early on a duplicate, so the info is asked
        // to record a version the list already holds.
        m_display.getVersionTableElementInfo().setVersion(version);
        m_removeBtn.setEnabled(true);
      }
    } else if(event.getSource() == m_removeBtn) {
      String version = ((LWDataSourceList)m_versionList).getSelectedItem();
      m_versionList.remove(version);
      m_display.getVersionTableElementInfo().remove(version);
      onSelect();
    }

  }

  /**
   * Appends with no sorting or duplicate check; setStateFromInfo uses it to refill the list from
   * stored info.
   */
  public void addItem(String item) {
    m_versionList.addItem(item);
  }

  /**
   * Keeps the list ordered by VdbUtil.compareExactVersion: the new version goes before the first
   * existing entry that compares greater than it, or at the end when none does. With entries A and
   * B, where compare(A, new) < 0 and compare(B, new) > 0, the scan breaks at index 1 and the
   * version lands between them. An exact match (result 0) returns at once and leaves the list, the
   * selection and the editor unchanged.
   */
  private void addItemToVersionList(String version) {
    int index = 0;
    int count = ((LWDataSourceList)m_versionList).getItemCount();
    for(index = 0; index < count; index++) {
      int result = VdbUtil.compareExactVersion(((LWDataSourceList)
                                                        m_versionList).getItem(index),
                                               version);
      if(result == 0)
        return;
      if(result > 0)
        break;

    }
    m_versionList.add(version, index);
    ((LWDataSourceList)m_versionList).select(index);
    // onSelect loads whatever SQL the info holds for the new version and unlocks the editor. The
    // editor is then overwritten with a starter query and focused, with the caret at the end.
    onSelect();
    ((LWTextComponent)m_sqlText).setText("SELECT ");
    ((LWTextComponent)m_sqlText).setCaretPosition(m_sqlText.getEndPosition());
    ((LWTextComponent)m_sqlText).requestFocus();
  }

  public void focusGained(FocusEvent event) {
  }

  /**
   * Leaving the list with nothing selected locks the editor. Leaving the editor is the only point
   * where its text is saved to the info, through onTextArea.
   */
  public void focusLost(FocusEvent event) {
    if(event.getComponent() == m_versionList) {
      if(((LWDataSourceList)m_versionList).getSelectedItem() == null)
        ((LWTextComponent)m_sqlText).setEditable(false);

    } else if(event.getComponent() == m_sqlText)
      onTextArea();
  }

  /**
   * An unchecked option box means the generic option string, whatever the combo shows.
   */
  public String getSelectedOption() {
    if(m_optionChkbox.getState() == false)
      return VersionTableElementInfo.GENERIC_OPTION_STRING;
    return m_optionType.getSelectedItem();
  }

  /**
   * Brings the editor, the Remove button and the option controls in line with the current list and
   * checkbox; setStateFromInfo calls it again after refilling the list.
   */
  public void init() {
    onSelect();
    onOption();
  }

  /**
   * Choosing another version reloads the editor; toggling the checkbox enables or disables the
   * option type controls.
   */
  public void itemStateChanged(ItemEvent event) {
    if(event.getSource() == m_versionList)
      onSelect();
    else if(event.getSource() == m_optionChkbox)
      onOption();
  }

  /**
   * Locks the editor whenever a key is pressed while no version is selected.
   */
  public void keyPressed(KeyEvent event) {
    if(((LWDataSourceList)m_versionList).getSelectedItem() == null)
      ((LWTextComponent)m_sqlText).setEditable(false);
  }

  public void keyReleased(KeyEvent keyevent) {
  }

  public void keyTyped(KeyEvent keyevent) {
  }

  /**
   * Builds three regions: a text label on top, the version list with its buttons beside the SQL
   * editor in the centre, and the option group box above the orientation chooser at the bottom. It
   * places the buttons, the list, m_sqlBox and both combos, so onCreatePage must run first. It
   * creates m_optionChkbox and m_optionTypeLabel, which onOption reads. Listeners are registered
   * last, once every component exists.
   */
  private void layoutComponents() {
    setLayout(new BorderLayout(5, 5));
    Container panelButtons = new ButtonBar();
    panelButtons.add(m_addBtn);
    panelButtons.add(m_removeBtn);
    VtxGBPanel panelMain = new VtxGBPanel();
    VtxGBPanel panelVersion = new VtxGBPanel();
    VtxGBPanel panelSQL = new VtxGBPanel();
    Container panelButtons1 = new EwtContainer();
    panelButtons1.setLayout(new BorderLayout(2, 2));
    LWLabel label3 =
      new LWLabel((new StringBuffer()).append(msgBundle.getMessage("7010",
                                                                   false)).append(":").toString(),
                  1);
    panelVersion.add(label3, -1, -1, 0, 1, 2, 18, 0.0D, 0.0D, 0, 5, 1, 5);
    label3.setLabelFor(panelVersion);
    panelVersion.add(m_versionList, -1, -1, 0, 1, 1, 18, 1.0D, 1.0D, 0, 5, 5, 5);
    panelVersion.add(panelButtons, -1, -1, 0, 1, 2, 18, 0.0D, 0.0D, 0, 5, 0, 5);
    LWLabel label2 =
      new LWLabel((new StringBuffer()).append(msgBundle.getMessage("4134",
                                                                   false)).append(":").toString(),
                  1);
    panelSQL.add(label2, -1, -1, 0, 1, 2, 18, 0.0D, 0.0D, 0, 0, 1, 0);
    label2.setLabelFor(panelSQL);
    panelSQL.add(m_sqlBox, -1, -1, 0, 1, 1, 18, 1.0D, 1.0D, 0, 0, 0, 0);
    panelMain.add(panelVersion, -1, -1, -1, 1, 3, 13, 0.0D, 1.0D, 0, 0, 5, 5);
    panelMain.add(panelSQL, -1, -1, 0, 1, 1, 13, 1.0D, 1.0D, 0, 0, 5, 5);
    Container panelOptions = new EwtContainer();
    panelOptions.setLayout(new FlowLayout(FlowLayout.LEFT));
    m_optionTypeLabel =
      new LWLabel((new StringBuffer()).append(msgBundle.getMessage("7014",
                                                                   false)).append(": ").toString(),
                  1);
    panelOptions.add(m_optionTypeLabel);
    panelOptions.add(m_optionType);
    m_optionTypeLabel.setLabelFor(m_optionType);
    m_optionChkbox = new LWCheckbox(msgBundle.getMessage("7013", false));
    m_optionChkbox.addItemListener((ItemListener)this);
    GroupBoxContainer grpBoxOptions =
      new GroupBoxContainer(m_optionChkbox, panelOptions);
    Container panelOptions2 = new EwtContainer();
    panelOptions2.setLayout(new FlowLayout(FlowLayout.LEFT));
    LWLabel label1 =
      new LWLabel(msgBundle.getMessage("4057", false), 1);
    panelOptions2.add(label1);
    panelOptions2.add(m_orientationType);
    label1.setLabelFor(m_orientationType);
    panelButtons1.add(grpBoxOptions, "Center");
    panelButtons1.add(panelOptions2, "South");
    VtxGBPanel panelLabel = new VtxGBPanel();
    m_textLabel =
      new MultiLineLabel(WordWrapper.getTextWrapper(), msgBundle.getMessage("7012", false));
    panelLabel.add(m_textLabel, -1, -1, 0, 0, 1, 18, 1.0D, 1.0D, 5, 0, 0, 0);
    add(panelLabel, "North");
    add(panelMain, "Center");
    add(panelButtons1, "South");
    // The panel starts hidden.
    setVisible(false);
    m_addBtn.addActionListener(this);
    m_removeBtn.addActionListener(this);
    ((LWDataSourceList)m_versionList).addItemListener(this);
    m_versionList.addFocusListener(this);
    m_sqlText.addFocusListener(this);
  }

  /**
   * Creates the list, the buttons, the SQL editor and the combos. The orientation combo's two
   * entries come from messages 4059 and 4060, the same keys VersionTableElementDisplay maps to
   * orientation codes 1 and 2, so those texts must match for the mapping to work.
   */
  private void onCreatePage() {
    m_versionList = new LWList();
    ((LWDataSourceList)m_versionList).setMultipleMode(false);
    m_addBtn =
      new PushButton((new StringBuffer()).append(msgBundle.getMessage("4135",
                                                                      false)).append("...").toString());
    m_removeBtn =
      new PushButton(msgBundle.getMessage("4136", false));
    m_sqlText = new CodeEditor();
    m_sqlText.setTextStyleMap(TextStyleMap.getDefault());
    m_sqlText.setLanguage(SQL.getLanguage());
    ((LWTextComponent)m_sqlText).setEditable(true);
    m_sqlBox = new ScrollBox(m_sqlText, 0, 0);
    m_sqlText.setPreferredColumns(2);
    m_sqlText.setPreferredRows(2);
    m_optionType = new ComboBox(false);
    ((LWChoice)m_optionType).addItem(VersionTableElementInfo.
                                     ADVANCED_REPLICATION_OPTION_STRING);
    ((LWChoice)m_optionType).addItem(VersionTableElementInfo.
                                     OLAP_OPTION_STRING);
    m_orientationType = new ComboBox(false);
    ((LWChoice)m_orientationType).addItem(msgBundle.getMessage("4059", false));
    ((LWChoice)m_orientationType).addItem(msgBundle.getMessage("4060", false));
  }

  /**
   * The option type label and combo are usable only while the checkbox is ticked.
   */
  private void onOption() {
    boolean flag = m_optionChkbox.getState();
    m_optionTypeLabel.setEnabled(flag);
    m_optionType.setEnabled(flag);
  }

  /**
   * With versions present, it falls back to the first entry when nothing is selected, then shows
   * that version's stored SQL and unlocks the editor. With an empty list, it clears and locks the
   * editor and disables Remove.
   */
  private void onSelect() {
    if(((LWDataSourceList)m_versionList).getItemCount() > 0) {
      String version =
        ((LWDataSourceList)m_versionList).getSelectedItem();
      if(version == null) {
        ((LWDataSourceList)m_versionList).select(0);
        version = ((LWDataSourceList)m_versionList).getSelectedItem();
      }
      String s1 =
        m_display.getVersionTableElementInfo().getVersionSQLText(version);
      ((LWTextComponent)m_sqlText).setText(s1);
      ((LWTextComponent)m_sqlText).setEditable(true);
      m_removeBtn.setEnabled(true);
    } else {
      m_removeBtn.setEnabled(false);
      ((LWTextComponent)m_sqlText).setText("");
      ((LWTextComponent)m_sqlText).setEditable(false);
    }
  }

  /**
   * Saves the editor text as the SQL for the selected version; with a missing or blank selection
   * the text is not stored.
   */
  private void onTextArea() {
    String text = m_sqlText.getText();
    String m_version =
      ((LWDataSourceList)m_versionList).getSelectedItem();
    if(m_version == null || m_version.trim().equals(""))
      return;
    m_display.getVersionTableElementInfo().setVersionSQLText(m_version, text);
  }

  /**
   * Has no body, so enabling or disabling this panel, including through
   * VersionTableElementDisplay.setEnabled, changes nothing.
   */
  public void setEnabled(boolean state) {
  }

  /**
   * Matches the generic string case-insensitively; any other value is selected in the option combo
   * and ticks the checkbox. s must not be null. onOption then syncs the option controls with the
   * new checkbox state.
   */
  public void setSelectedOption(String s) {
    if(s.equalsIgnoreCase(VersionTableElementInfo.GENERIC_OPTION_STRING)) {
      m_optionChkbox.setState(false);
    } else {
      m_optionType.select(s);
      m_optionChkbox.setState(true);
    }
    onOption();
  }

}
