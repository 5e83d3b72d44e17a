/*
 * Builds a modal dialog that runs a start-up or shutdown of one cluster database. Subclasses
 * supply the mode labels and values, an optional options panel, the job parameters and the
 * submission. The base class gathers the chosen mode and instances and reads the current user's
 * preferred credentials for the database target. It then submits through a status collector and
 * records the collector and the outcome in PrvtoiUtils under the database name. Finally it shows
 * the results dialog, reusing one already registered for that name.
 */
package oracle.sysman.prv.prvto.prvtoi;

import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.LWList;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.guiComponent.alert.ExceptionAlert;
import oracle.sysman.emSDK.client.omsClient.Client;
import oracle.sysman.emSDK.client.omsClient.PreferredCredential;
import oracle.sysman.emSDK.client.omsClient.User;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.emSDK.common.target.Target;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTree;
import oracle.sysman.vtx.VtxButtonPanel;

/**
 * The common part of the start-up and shutdown dialogs of a cluster database: the mode radio
 * buttons, the instances (the whole database or those selected in the list of the ones
 * discovered), OK and Cancel. OK submits the job through a status collector registered for the
 * database in PrvtoiUtils, with the user's preferred credentials for the database, and brings up
 * the operation's results dialog.
 */
abstract class PrvtoiOPSOperationDialog extends BufferedDialog implements ActionListener, ItemListener
{
  /**
   * Shared with the collector, so message ids such as 3018 and 3004 come from the same bundle.
   */
  static MessageBundle m_msgBundle = PrvtoiStatusCollector.m_msgBundle;

  protected BufferedFrame m_frame;
  protected ImageLoader m_imgLoader;
  protected String m_opsName;
  private PrvtoiStatusCollector m_collector;
  private Client m_client;
  private LWCheckbox[] m_modes;
  /**
   * Parallel to m_modes: value i is sent when checkbox i is chosen, so it needs at least as many
   * entries as there are labels.
   */
  private String[] m_modeValues;
  private LWCheckbox m_selectedOnly;
  /**
   * Five visible rows with multiple selection; kept disabled until the selected-only checkbox is
   * ticked.
   */
  private LWList m_instances = new LWList(5, true);
  private PushButton m_okButton;
  private PushButton m_cancelButton;

  /** A null client is the tree's; null instances are the ones discovered for the database. */
  PrvtoiOPSOperationDialog(BufferedFrame frame, ImageLoader imgLoader, String opsName, String title,
                           String modeTitle, String[] modeLabels, String[] modeValues, int defaultMode,
                           PrvtoiStatusCollector collector, Client client, String[] instances,
                           VtaEmTree tree)
  {
    super(frame, title, true);
    m_frame = frame;
    m_imgLoader = imgLoader;
    m_opsName = opsName;
    m_collector = collector;
    // A null client with a null tree stays null; the credential lookup then throws inside
    // runOperation's try and is shown as an alert.
    m_client = (client == null && tree != null) ? tree.getClient() : client;
    if (instances == null && tree != null)
      instances = PrvtoiUtils.getDiscoveredInstances(tree, opsName);
    m_modeValues = modeValues;

    EwtContainer modePanel = new EwtContainer();
    modePanel.setLayout(new GridLayout(0, 1));
    modePanel.add(new LWLabel(modeTitle));
    LWCheckboxGroup group = new LWCheckboxGroup();
    m_modes = new LWCheckbox[modeLabels.length];
    // The checkboxes share one group, so they act as radio buttons; a defaultMode outside the
    // label range leaves none checked, and runOperation then falls back to the first value.
    for (int i = 0; i < modeLabels.length; i++)
      modePanel.add(m_modes[i] = new LWCheckbox(modeLabels[i], group, i == defaultMode));

    EwtContainer instPanel = new EwtContainer();
    instPanel.setLayout(new BorderLayout());
    m_selectedOnly = new LWCheckbox(m_msgBundle.getMessage("3018", false), false);
    m_selectedOnly.addItemListener(this);
    instPanel.add(m_selectedOnly, BorderLayout.NORTH);
    for (int i = 0; instances != null && i < instances.length; i++)
      m_instances.add(instances[i]);
    m_instances.setEnabled(false);
    instPanel.add(m_instances, BorderLayout.CENTER);

    EwtContainer center = new EwtContainer();
    center.setLayout(new BorderLayout(5, 5));
    center.add(modePanel, BorderLayout.NORTH);
    // Called while the base constructor runs, so an override sees its own subclass's fields still
    // at their defaults.
    center.add(getOptionsPanel(), BorderLayout.CENTER);
    center.add(instPanel, BorderLayout.SOUTH);

    VtxButtonPanel buttons = new VtxButtonPanel();
    m_okButton = buttons.add(m_msgBundle.getMessage("3004", false));
    m_okButton.addActionListener(this);
    m_cancelButton = buttons.add(m_msgBundle.getMessage("3005", false));
    m_cancelButton.addActionListener(this);
    setLayout(new BorderLayout(10, 10));
    add(new LWLabel(m_msgBundle.getMessage("3053", false) + " " + opsName), BorderLayout.NORTH);
    add(center, BorderLayout.CENTER);
    add(buttons, BorderLayout.SOUTH);
    setSize(420, 420);
  }

  /** The options of the operation beside its mode (none by default). */
  protected EwtContainer getOptionsPanel()
  {
    return new EwtContainer();
  }

  /** The job of this operation, for the mode chosen. */
  protected abstract PrvtoiOPSJobParams getJobParams(String user, String password, String role,
                                                     String[] instances, String mode);

  /** Submits the job through the collector; the operation clicked is recorded first. */
  protected abstract boolean submit(PrvtoiStatusCollector collector, PrvtoiOPSJobParams params);

  protected abstract String getResultsTitle();

  public void itemStateChanged(ItemEvent e)
  {
    m_instances.setEnabled(m_selectedOnly.getState());
  }

  public void actionPerformed(ActionEvent e)
  {
    // A refused or failed run keeps the dialog open; Cancel and a completed run both hide and
    // dispose it.
    if (e.getSource() == m_okButton && !runOperation())
      return;
    setVisible(false);
    dispose();
  }

  private boolean runOperation()
  {
    // Starts from the first value so that a group with nothing checked still yields a mode.
    String mode = m_modeValues[0];
    for (int i = 0; i < m_modes.length; i++)
      if (m_modes[i].getState())
        mode = m_modeValues[i];
    String[] instances = m_selectedOnly.getState() ? m_instances.getSelectedItems() : null;
    // Ticking selected-only with no instance picked does nothing and leaves the dialog open;
    // otherwise null instances mean the whole database, which the job parameters send as all.
    if (m_selectedOnly.getState() && (instances == null || instances.length == 0))
      return false;

    String user = null, password = null, role = null;
    User current = null;
    try
    {
      current = m_client.getUserManager().getCurrentUser();
      // With no preferred credential the user, password and role stay null, which the job
      // parameters turn into an empty user and password and the normal role.
      PreferredCredential cred = current.getPreferredCredential(new Target(m_opsName, "oracle_sysman_ops"));
      if (cred != null)
      {
        user = cred.getUsername();
        password = cred.getPassword();
        role = cred.getTargetData();
      }
    }
    catch (Exception ex)
    {
      (new ExceptionAlert(m_frame, ex, 1, 1)).runAlert();
      return false;
    }
    finally
    {
      // The user object is released whether or not the lookup succeeded.
      if (current != null)
        current.release();
    }

    PrvtoiUtils.init();
    if (m_collector == null)
      m_collector = new PrvtoiStatusCollector(m_client, m_frame, m_imgLoader);
    // A refused submission records no operation for the database yet still returns true, so the
    // dialog closes without a results dialog.
    if (!submit(m_collector, getJobParams(user, password, role, instances, mode)))
    {
      PrvtoiUtils.setApplicationStatus(m_opsName, PrvtoiUtils.NO_OPS_OPERATION);
      return true;
    }
    // Registering the collector lets a results dialog created later with a null collector, such as
    // one opened from Details, find it by the database name.
    PrvtoiUtils.setStatusCollector(m_opsName, m_collector);
    PrvtoiUtils.setApplicationStatus(m_opsName, PrvtoiUtils.OPS_STATUS_COLLECTOR_SET);
    PrvtoiOperationResultsDialog results = PrvtoiUtils.getOperResultsDialogRef(m_opsName);
    // A new results dialog registers itself and attaches to the collector in its own constructor;
    // an existing one only needs the collector pointed at it.
    if (results == null)
      results = new PrvtoiOperationResultsDialog(m_frame, m_imgLoader, m_opsName, m_collector,
                                                 getResultsTitle(), null);
    else
      m_collector.setOperationResultsDialog(results);
    results.setVisible(true);
    return true;
  }
}
