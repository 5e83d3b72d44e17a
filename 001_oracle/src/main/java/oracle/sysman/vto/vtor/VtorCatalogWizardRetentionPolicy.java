/*
 * Parses the wizard object's retention policy string into a checkbox, two exclusive choices and
 * two number fields, and rebuilds the string from them in getPolicy. The days and backups choices
 * are active only while the policy checkbox is set. Leaving the page stores the rebuilt string,
 * then asks the wizard object whether any RMAN setting changed. If none did, an alert is shown and
 * the page change is cancelled. getNextPageIndex returns -1, so no page follows.
 */
package oracle.sysman.vto.vtor;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.event.Cancelable;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.util.WindowUtils;
import oracle.ewt.wizard.WizardEvent;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbor.VborCatalogObject;
import oracle.sysman.vbo.vbor.VborCatalogObjectHelper;
import oracle.sysman.vto.VtoDBDynamicWizardPage;
import oracle.sysman.vtx.VtxValidatedNumberField;
import oracle.sysman.vtx.VtxWindowsUtil;

/**
 * Retention policy page of the maintenance wizard: no policy, a recovery window of a number of
 * days, or a number of backups (redundancy). The policy is kept in the form the database reports
 * it ("TO REDUNDANCY 2", "TO RECOVERY WINDOW OF 7 DAYS", "TO NONE"). It is the last page of the
 * configure operation, so leaving it checks that at least one setting changed.
 */
public class VtorCatalogWizardRetentionPolicy extends VtoDBDynamicWizardPage implements ItemListener
{
  private static MessageBundle m_msgBundle = new MessageBundle("Vtor");

  /**
   * Each prefix ends in a space so a number can be appended directly. initializePage parses with
   * the same constants that getPolicy builds with, so both must keep the same text.
   */
  private static final String NONE = "TO NONE";
  private static final String WINDOW = "TO RECOVERY WINDOW OF ";
  private static final String REDUNDANCY = "TO REDUNDANCY ";

  private VborCatalogObject _obj;
  private VtorCatalogWizardObject clientObj;

  private LWCheckbox _setPolicyChkbox;
  private LWCheckbox _daysChkbox;
  private LWCheckbox _backupsChkbox;
  private VtxValidatedNumberField _daysField;
  private VtxValidatedNumberField _backupsField;

  public VtorCatalogWizardRetentionPolicy(VborCatalogObject obj, VtorCatalogWizardObject clientObj)
  {
    super(m_msgBundle.getMessage("4146", false), obj);
    _obj = obj;
    this.clientObj = clientObj;
  }

  private void _addComponent(Container cont, java.awt.Component c, int width, int fill,
                             Insets insets, double wtx, double wty)
  {
    GridBagConstraints gbc = new GridBagConstraints();
    gbc.anchor = GridBagConstraints.NORTHWEST;
    gbc.fill = fill;
    gbc.gridwidth = width;
    gbc.insets = insets;
    gbc.weightx = wtx;
    gbc.weighty = wty;
    ((GridBagLayout)cont.getLayout()).setConstraints(c, gbc);
    cont.add(c);
  }

  protected void onCreatePage()
  {
    Container panel = createTitledPanel();
    createPagePanel(new ImageBundle(getImageLoader(), "Vtor").getImage("1008"), panel);
    Container content = new EwtContainer();
    content.setLayout(new GridBagLayout());
    panel.add(content, BorderLayout.CENTER);

    int rest = GridBagConstraints.REMAINDER;
    _setPolicyChkbox = new LWCheckbox(m_msgBundle.getMessage("4147", false));
    _setPolicyChkbox.addItemListener(this);
    _addComponent(content, _setPolicyChkbox, rest, GridBagConstraints.NONE, new Insets(0, 0, 5, 0), 1.0, 0.0);
    _addComponent(content, new LWLabel(m_msgBundle.getMessage("4150", false)), rest,
                  GridBagConstraints.NONE, new Insets(0, 20, 5, 0), 1.0, 0.0);

    // The group makes the days and backups checkboxes exclusive: checking one clears the other.
    LWCheckboxGroup group = new LWCheckboxGroup();
    _daysChkbox = new LWCheckbox(m_msgBundle.getMessage("4151", false), group, false);
    _daysChkbox.addItemListener(this);
    // The checkbox spans one cell and its field the rest of the row, so each field sits beside its
    // checkbox.
    _addComponent(content, _daysChkbox, 1, GridBagConstraints.NONE, new Insets(0, 20, 5, 5), 0.0, 0.0);
    _daysField = new VtxValidatedNumberField(5, 1, 0x7fffffff);
    _addComponent(content, _daysField, rest, GridBagConstraints.NONE, new Insets(0, 0, 5, 0), 1.0, 0.0);
    _backupsChkbox = new LWCheckbox(m_msgBundle.getMessage("4153", false), group, false);
    _backupsChkbox.addItemListener(this);
    _addComponent(content, _backupsChkbox, 1, GridBagConstraints.NONE, new Insets(0, 20, 5, 5), 0.0, 0.0);
    _backupsField = new VtxValidatedNumberField(5, 1, 0x7fffffff);
    _addComponent(content, _backupsField, rest, GridBagConstraints.NONE, new Insets(0, 0, 5, 0), 1.0, 0.0);
    _addComponent(content, new MultiLineLabel(WordWrapper.getTextWrapper(), m_msgBundle.getMessage("4155", false)),
                  rest, GridBagConstraints.HORIZONTAL, new Insets(10, 0, 0, 0), 1.0, 1.0);
  }

  protected void initializePage()
  {
    // Upper-casing makes the prefix tests below independent of the case the database reports.
    String policy = clientObj.getRetentionPolicy().toUpperCase();
    // These defaults stay in whichever field the policy does not fill, e.g. 1 backup when the
    // policy is a recovery window.
    _daysField.setText("7");
    _backupsField.setText("1");
    // The policy checkbox is cleared whenever "NONE" appears anywhere in the string.
    _setPolicyChkbox.setState(policy.indexOf("NONE") == -1);
    if (policy.startsWith(WINDOW))
    {
      _daysChkbox.setState(true);
      // Every non-digit is dropped after the prefix: "TO RECOVERY WINDOW OF 7 DAYS" leaves "7
      // DAYS", then "7".
      _daysField.setText(policy.substring(WINDOW.length()).replaceAll("[^0-9]", ""));
    }
    else
    {
      // Any policy that is not a recovery window selects backups, including "TO NONE". That choice
      // is then disabled because the policy checkbox is cleared.
      _backupsChkbox.setState(true);
      if (policy.startsWith(REDUNDANCY))
        _backupsField.setText(policy.substring(REDUNDANCY.length()).trim());
    }
    enableFields();
    if (clientObj.isWizardReadOnly())
    {
      _setPolicyChkbox.setEnabled(false);
      _daysChkbox.setEnabled(false);
      _backupsChkbox.setEnabled(false);
      _daysField.setEditable(false);
      _backupsField.setEditable(false);
    }
  }

  private void enableFields()
  {
    // A choice is enabled only when a policy is set, and a field only when its own choice is also
    // selected.
    boolean set = _setPolicyChkbox.getState();
    _daysChkbox.setEnabled(set);
    _backupsChkbox.setEnabled(set);
    _daysField.setEnabled(set && _daysChkbox.getState());
    _backupsField.setEnabled(set && _backupsChkbox.getState());
  }

  public void itemStateChanged(ItemEvent e)
  {
    enableFields();
  }

  /** The policy the page shows, in the form the database reports it. */
  String getPolicy()
  {
    // A cleared policy checkbox gives "TO NONE" whatever the fields hold.
    if (!_setPolicyChkbox.getState())
      return NONE;
    if (_daysChkbox.getState())
      return WINDOW + _daysField.getText().trim() + " DAYS";
    // Otherwise redundancy: 2 gives "TO REDUNDANCY 2".
    return REDUNDANCY + _backupsField.getText().trim();
  }

  /** Stores the policy; with no setting changed at all the wizard cannot finish (message 4156). */
  public void wizardValidatePage(WizardEvent event)
  {
    // The policy is stored before the check, so the check counts this page's change too.
    clientObj.setModRetentionPolicy(getPolicy());
    if (!clientObj.isRMANConfigModified())
    {
      // The alert is centred on the frame that holds the page. The default cursor is restored,
      // then the event is cancelled so the wizard stays on this page.
      BufferedFrame parentFrame = VtxWindowsUtil.getFrame(getContent());
      AppAlert appAlert = new AppAlert(parentFrame, 0, 4);
      appAlert.setMessage(m_msgBundle.getMessage("4156", false));
      WindowUtils.centerWindow(appAlert, parentFrame);
      appAlert.runAlert();
      VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, parentFrame);
      ((Cancelable)event).cancel();
    }
  }

  public int getNextPageIndex()
  {
    // -1: no page follows the retention policy.
    return -1;
  }

  public int getPreviousPageIndex()
  {
    // The previous page is the last index saved in the wizard object, which is removed once read.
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
    _obj = VborCatalogObjectHelper.narrow(obj);
  }

  protected void setHelp()
  {
    setHelpBook("master");
    setHelpTopic("VtorCatalogWizardRetentionPolicy");
  }
}
