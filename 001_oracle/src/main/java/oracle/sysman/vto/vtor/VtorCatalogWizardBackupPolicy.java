/*
 * Lays out the three backup policy settings in one GridBag column and fills them from the wizard
 * object's RMAN configuration. Each of the two checkboxes keeps its text field enabled only while
 * it is checked. wizardValidatePage reads the controls into a new properties object and stores it
 * as the modified copy. Forward navigation records this page's index and always goes to page 3;
 * backward navigation reads and then drops the last saved index.
 */
package oracle.sysman.vto.vtor;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.wizard.WizardEvent;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbor.VborCatalogObject;
import oracle.sysman.vbo.vbor.VborCatalogObjectHelper;
import oracle.sysman.vbo.vbor.VborCreateJobObjectPackage.VborRMANConfigProperties;
import oracle.sysman.vto.VtoDBDynamicWizardPage;

/**
 * Backup policy page of the maintenance wizard: controlfile autobackup and its disk location,
 * backup optimization and the tablespaces excluded from a whole database backup. The page starts
 * from the database's current policy; leaving it forward hands the edited copy to the wizard
 * object, which turns the differences into configure commands.
 */
public class VtorCatalogWizardBackupPolicy extends VtoDBDynamicWizardPage implements ItemListener
{
  private static MessageBundle m_msgBundle = new MessageBundle("Vtor");

  private VborCatalogObject _obj;
  private VtorCatalogWizardObject clientObj;

  private LWCheckbox _autoBackupChkbox;
  private LWTextField _formatField;
  private LWCheckbox _optimizeChkbox;
  private LWCheckbox _excludeChkbox;
  private LWTextField _excludeField;

  public VtorCatalogWizardBackupPolicy(VborCatalogObject obj, VtorCatalogWizardObject clientObj)
  {
    super(m_msgBundle.getMessage("4136", false), obj);
    _obj = obj;
    this.clientObj = clientObj;
  }

  /**
   * Each component takes a whole row (REMAINDER), anchored top left and stretched by the width
   * weight. Only the fill, insets and height weight differ between calls.
   */
  private void _addComponent(Container cont, java.awt.Component c, int fill, Insets insets, double wty)
  {
    GridBagConstraints gbc = new GridBagConstraints();
    gbc.anchor = GridBagConstraints.NORTHWEST;
    gbc.fill = fill;
    gbc.gridwidth = GridBagConstraints.REMAINDER;
    gbc.insets = insets;
    gbc.weightx = 1.0;
    gbc.weighty = wty;
    ((GridBagLayout)cont.getLayout()).setConstraints(c, gbc);
    cont.add(c);
  }

  private MultiLineLabel textLabel(String id)
  {
    return new MultiLineLabel(WordWrapper.getTextWrapper(), m_msgBundle.getMessage(id, false));
  }

  protected void onCreatePage()
  {
    Container panel = createTitledPanel();
    createPagePanel(new ImageBundle(getImageLoader(), "Vtor").getImage("1008"), panel);
    Container content = new EwtContainer();
    content.setLayout(new GridBagLayout());
    panel.add(content, BorderLayout.CENTER);

    Insets none = new Insets(0, 0, 0, 0);
    // The 20-pixel left inset puts explanations and fields under their checkbox.
    Insets indent = new Insets(0, 20, 5, 0);
    _autoBackupChkbox = new LWCheckbox(m_msgBundle.getMessage("4137", false));
    _autoBackupChkbox.addItemListener(this);
    _addComponent(content, _autoBackupChkbox, GridBagConstraints.HORIZONTAL, none, 0.0);
    _addComponent(content, textLabel("4138"), GridBagConstraints.HORIZONTAL, indent, 0.0);
    LWLabel formatLabel = new LWLabel(m_msgBundle.getMessage("4171", false));
    _addComponent(content, formatLabel, GridBagConstraints.NONE, new Insets(0, 20, 0, 0), 0.0);
    _formatField = new LWTextField();
    formatLabel.setLabelFor(_formatField);
    _addComponent(content, _formatField, GridBagConstraints.HORIZONTAL, new Insets(0, 20, 10, 0), 0.0);

    _optimizeChkbox = new LWCheckbox(m_msgBundle.getMessage("4141", false));
    _addComponent(content, _optimizeChkbox, GridBagConstraints.HORIZONTAL, none, 0.0);
    _addComponent(content, textLabel("4142"), GridBagConstraints.HORIZONTAL, new Insets(0, 20, 10, 0), 0.0);

    _excludeChkbox = new LWCheckbox(m_msgBundle.getMessage("4143", false));
    _excludeChkbox.addItemListener(this);
    _addComponent(content, _excludeChkbox, GridBagConstraints.HORIZONTAL, none, 0.0);
    _excludeField = new LWTextField();
    _addComponent(content, _excludeField, GridBagConstraints.HORIZONTAL, indent, 0.0);
    // Only this last label has a height weight, so spare height goes below it and the controls
    // stay at the top.
    _addComponent(content, textLabel("4144"), GridBagConstraints.HORIZONTAL, new Insets(0, 20, 0, 0), 1.0);
  }

  protected void initializePage()
  {
    VborRMANConfigProperties props = clientObj.getRMANConfigProperties();
    // Without properties the controls keep their defaults, and wizardValidatePage stores nothing
    // either.
    if (props != null)
    {
      _autoBackupChkbox.setState(props.autoBackup);
      _formatField.setText(props.autoBackupDiskFormat);
      _optimizeChkbox.setState(props.optimizeBackup);
      // The exclude box is checked only for a non-empty list, which matches the empty string
      // wizardValidatePage stores when it is cleared.
      _excludeChkbox.setState(props.excludedTablespaces.length() > 0);
      _excludeField.setText(props.excludedTablespaces);
    }
    // Matches the fields' enabled state to the checkbox states set just above.
    enableFields();
    // In read-only mode checkboxes are disabled and fields made non-editable. enableFields still
    // decides whether each field is enabled.
    if (clientObj.isWizardReadOnly())
    {
      _autoBackupChkbox.setEnabled(false);
      _formatField.setEditable(false);
      _optimizeChkbox.setEnabled(false);
      _excludeChkbox.setEnabled(false);
      _excludeField.setEditable(false);
    }
  }

  private void enableFields()
  {
    // Disabling a field leaves its text in place. wizardValidatePage decides whether that text is
    // used.
    _formatField.setEnabled(_autoBackupChkbox.getState());
    _excludeField.setEnabled(_excludeChkbox.getState());
  }

  public void itemStateChanged(ItemEvent e)
  {
    enableFields();
  }

  /** Hands the edited policy to the wizard object; the retention policy is kept as it is. */
  public void wizardValidatePage(WizardEvent event)
  {
    VborRMANConfigProperties props = clientObj.getRMANConfigProperties();
    if (props == null)
      return;
    boolean autoBackup = _autoBackupChkbox.getState();
    // Excluded tablespaces are trimmed and upper-cased: " users, tools " becomes "USERS, TOOLS",
    // and a cleared box gives "". With autobackup off, the old disk format is kept instead of the
    // field's text.
    clientObj.setModRMANConfigProperties(new VborRMANConfigProperties(
      props.retentionPolicy,
      _excludeChkbox.getState() ? _excludeField.getText().trim().toUpperCase() : "",
      _optimizeChkbox.getState(),
      autoBackup,
      autoBackup ? _formatField.getText().trim() : props.autoBackupDiskFormat));
  }

  public int getNextPageIndex()
  {
    // Saving this index lets the next page's getPreviousPageIndex return here.
    clientObj.saveCurrentPageIndex(getIndex());
    return 3;
  }

  public int getPreviousPageIndex()
  {
    // The index is read before it is removed, so the page before this one is returned and the
    // history shrinks by one.
    int prevIndex = clientObj.getPreviousPageIndex();
    clientObj.removePreviousPageIndex();
    return prevIndex;
  }

  protected VboObject getObject()
  {
    return _obj;
  }

  public void setObject(VboObject obj)
  {
    // The wizard's object is narrowed to the catalog object type that getObject returns.
    _obj = VborCatalogObjectHelper.narrow(obj);
  }

  protected void setHelp()
  {
    setHelpBook("master");
    setHelpTopic("VtorCatalogWizardBackupPolicy");
  }
}
