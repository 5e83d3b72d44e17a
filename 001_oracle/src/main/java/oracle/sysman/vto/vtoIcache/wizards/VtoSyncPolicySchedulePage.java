package oracle.sysman.vto.vtoIcache.wizards;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.text.DateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

import oracle.ewt.dateEditor.DateEditor;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.spinBox.NumericSpinBox;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.MnemonicUtils;
import oracle.sysman.vto.vtoIcache.VtoConnectionLostException;
import oracle.sysman.vto.vtoIcache.VtoMessage;
import oracle.sysman.vxx.vxxIcache.VxxMessage;
import oracle.sysman.vxx.vxxIcache.VxxNoSelectedCachesException;
import oracle.sysman.vxx.vxxIcache.VxxSyncPolicyOnDemandComplete;
import oracle.sysman.vxx.vxxIcache.VxxSyncPolicyOnDemandIncremental;
import oracle.sysman.vxx.vxxIcache.VxxSyncPolicyScheduled;
import oracle.sysman.vxx.vxxIcache.VxxSyncPolicyScheduledComplete;
import oracle.sysman.vxx.vxxIcache.VxxSyncPolicyScheduledIncremental;
import oracle.sysman.vxx.vxxIcache.VxxUtil;

/** Class that implements the sync policy schedule page of the add tables wizard.
 */
public class VtoSyncPolicySchedulePage extends VtoIcacheWizardPage
			                implements ItemListener
{
  ///////////////////////////////////////////////////////////////////////////
  // Private constants

  /** Page title.
   */
  private static final String s_title = VtoMessage.getMessage("1711"); 

  /** The minimum interval to accept for the interval.
   */
  private static final int MIN_INTERVAL = 1;

  /** The maximum interval to accept for the interval.
   */
  private static final int MAX_INTERVAL = 999;

  ///////////////////////////////////////////////////////////////////////////
  // Private variables

  /** Scheduled checkbox.
   */
  private LWCheckbox m_scheduled;

  /** On demand checkbox.
   */
  private LWCheckbox m_onDemand;

  /** Interval start time label.
   */
  private LWLabel m_intervalStartTimeLabel;

  /** Interval start time editor.
   */
  private DateEditor m_intervalStartTimeEditor;

  /** Interval label.
   */
  private LWLabel m_intervalLabel;
  
  /** Interval value.
   */
  private NumericSpinBox m_intervalValue;
  
  /** Interval units.
   */
  private LWChoice m_intervalUnit;

  /** Label that describes the page.
   */
  private MultiLineLabel m_mainLabel;

  /** Backend.
   */
  private VtoAddTablesWizardBackendObject m_backend;
  
  ///////////////////////////////////////////////////////////////////////////
  // Public methods

  /** Constructor.
   *
   *  @param wizardObj               This wizard object.
   *  @param pageTitle               The page title.
   */
  public VtoSyncPolicySchedulePage(VtoIcacheWizardObject wizardObj, 
				   String pageTitle)
  {
    super(wizardObj, pageTitle);

    // Create the controls.
    createControls(getControlsPanel());
  }

  ///////////////////////////////////////////////////////////////////////////
  // Private methods

  /** Create the page controls.
   *
   *  @param p Panel to add the controls to.
   */
  private void createControls(LWComponent p)
  {
    // Get the backend.  We'll need it later.
    m_backend = (VtoAddTablesWizardBackendObject)getWizardBackend();

    p.setLayout(new BorderLayout());

    // All of our controls are in a sub panel.
    LWContainer subPanel = new LWContainer(new GridBagLayout());
    p.add(subPanel, "North");

    // Create some insets.  Indent the stuff that's related to the
    // scheduling but don't indent the on demand label.
    Insets indentedInsets = new Insets(5, 20, 0, 0);
    Insets insets = new Insets(5, 0, 0, 0);

    // Welcome text and question label.
    // NB: this label is changed at runtime in pageReset.
    m_mainLabel = new MultiLineLabel(WordWrapper.getTextWrapper(), 
			   VtoMessage.getMessage("1717")); 
    VxxUtil.addComponent(subPanel, m_mainLabel, GridBagConstraints.WEST, 1, 1, 
			 0, -1, -1, insets, 0, 0, 1.0, 1.0);

    // Scheduled checkbox.
    LWCheckboxGroup radios = new LWCheckboxGroup();
    m_scheduled = new LWCheckbox(VtoMessage.getMessage("1720"),
				 radios, true);
    m_scheduled.addItemListener(this);
    MnemonicUtils.processMnemonic(m_scheduled);
    VxxUtil.addComponent(subPanel, m_scheduled,
			 GridBagConstraints.WEST, 0, 1, 0, -1, -1, insets, 
			 0, 0, 0.0, 0.0);

    // Interval start time.
    m_intervalStartTimeLabel = 
      new LWLabel(VtoMessage.getMessage("1722")); 
    MnemonicUtils.processMnemonic(m_intervalStartTimeLabel);
    VxxUtil.addComponent(subPanel, m_intervalStartTimeLabel, 
			 GridBagConstraints.WEST, 0, 1, 1, -1, -1, 
			 indentedInsets, 0, 0, 0.0, 1.0);
    // Epoch zero marks the editor as never set; pageReset relies on this to decide whether to keep
    // the date.
    m_intervalStartTimeEditor = new DateEditor(new Date(0));
    m_intervalStartTimeLabel.setLabelFor(m_intervalStartTimeEditor);
    VxxUtil.addComponent(subPanel, m_intervalStartTimeEditor, 
			 GridBagConstraints.WEST, 0, 1, 0, -1, -1, 
			 indentedInsets, 0, 0, 0.0, 1.0);

    // Interval.
    m_intervalLabel = new LWLabel(VtoMessage.getMessage("1723")); 
    MnemonicUtils.processMnemonic(m_intervalLabel);
    VxxUtil.addComponent(subPanel, m_intervalLabel, GridBagConstraints.WEST,
			 0, 1, 1, -1, -1, indentedInsets, 0, 0, 0.0, 1.0);
    m_intervalValue = new NumericSpinBox(MIN_INTERVAL, MAX_INTERVAL);
    // Starts at the minimum accepted interval.
    m_intervalValue.setIntValue(1);
    m_intervalLabel.setLabelFor(m_intervalValue);
    VxxUtil.addComponent(subPanel, m_intervalValue,
			 GridBagConstraints.WEST, 0, 1, 1, -1, -1, 
			 indentedInsets, 0, 0, 0.0, 1.0);
    m_intervalUnit = new LWChoice();
    m_intervalUnit.addItem(VxxMessage.getMessage("1209"));
    m_intervalUnit.addItem(VxxMessage.getMessage("1210"));
    m_intervalUnit.addItem(VxxMessage.getMessage("1211"));
    m_intervalUnit.addItem(VxxMessage.getMessage("1212"));
    // The third unit is preselected; the index must stay within the four items added above.
    m_intervalUnit.select(2);
    VxxUtil.addComponent(subPanel, m_intervalUnit,
			 GridBagConstraints.WEST, 0, 1, 0, -1, -1, 
			 indentedInsets, 0, 0, 1.0, 1.0);

    // On demand checkbox.
    m_onDemand = new LWCheckbox(VtoMessage.getMessage("1721"),
				radios, false);
    m_onDemand.addItemListener(this);
    MnemonicUtils.processMnemonic(m_onDemand);
    VxxUtil.addComponent(subPanel, m_onDemand,
			 GridBagConstraints.WEST, 0, 1, 0, -1, -1, 
			 insets, 0, 0, 0.0, 0.0);

    // Enable the right controls.
    enableScheduledControls(true);    
  }
  
  /** Enable or disable the schedule controls.
   * 
   *  @param enable Whether to enable the particular controls or not.
   */
  private void enableScheduledControls(boolean enable)
  {
    m_intervalStartTimeLabel.setEnabled(enable);
    m_intervalStartTimeEditor.setEnabled(enable);
    m_intervalLabel.setEnabled(enable);
    m_intervalValue.setEnabled(enable);
    m_intervalUnit.setEnabled(enable);
  }
  
  ///////////////////////////////////////////////////////////////////////////
  // Protected methods

  protected String getPageTitle()
  {
    return s_title;
  }

  public void itemStateChanged(ItemEvent e)
  {
    try
    {
      // Enable or disable the schedulers.
      enableScheduledControls(e.getSource() == m_scheduled);
    }
    catch (Throwable err)
    {
      VxxUtil.displayExceptionBox(err);
    }
  }

  protected boolean pageReset()
  {
    TimeZone tz = null;
    DateFormat df = null;
    String szTz = null;

    // Use the time zone from the database to set the epoch and display.
    // If we cannot find it on the database (for whatever reason), go
    // with the time zone of this client.
    try
    {
      szTz = m_backend.getTimeZone();
    }
    catch (VtoConnectionLostException e)
    {
      VxxUtil.reportError(VxxMessage.getMessage("1001", 
						VxxUtil.getThrowableMsg(e)));
      return false;
    }
    catch (VxxNoSelectedCachesException e)
    {
      VxxUtil.reportError(VtoMessage.getMessage("2501"));
      unrecoverableError(e);
      return false;
    }

    // Without a database time zone the client default is used, together with a different date
    // format message.
    if (szTz == null) 
    {
      // Use this client's default time zone.
      tz = TimeZone.getDefault();
      df = new java.text.SimpleDateFormat(VtoMessage.getMessage("3104"));
    }
    else
    {
      // Use the time zone from the database.
      tz = TimeZone.getTimeZone(szTz);
      df = new java.text.SimpleDateFormat(VtoMessage.getMessage("3103"));
    }

    // Apply the time zone to the start time editor, keeping any date
    // that was already set.
    df.setTimeZone(tz);    
    // The date is read before the format and calendar change so a value the user already entered
    // survives switching time zones.
    Date saveDate = m_intervalStartTimeEditor.getDate();
    m_intervalStartTimeEditor.setDateFormat(df);
    m_intervalStartTimeEditor.setCalendar(Calendar.getInstance(tz));
    // A time of 0 means the editor still holds its initial value, so it is left to the new
    // calendar instead of being restored.
    if (saveDate.getTime() != 0) 
    {
      m_intervalStartTimeEditor.setDate(saveDate);
    }
        
    // Update the label based on whether we're using this single sync
    // policy for all tables or not.
    String labelTxt = null;
    if (! ((VtoAddTablesWizardObject)m_wizardObject).getShowPolicyForTablesPage())
    {
      labelTxt = VtoMessage.getMessage("1718"); 
    }
    else
    {
      labelTxt = VtoMessage.getMessage("1719"); 
    }  
    // The fixed description is always kept and the variable question is appended after a blank
    // line.
    m_mainLabel.setText(VtoMessage.getMessage("1717") + "\n\n" + labelTxt);
    return true;
  }

  protected boolean pageValidate()
  {
    boolean ret = true;

    // Save the sync policy.
    try
    {
      // The incremental flag comes from the method page, which must have validated earlier.
      boolean isIncremental = m_backend.getIsIncremental();
      if (m_scheduled.getState())
      {
	// Convert the interval to seconds.
	Long interval = 
	  VxxSyncPolicyScheduled.intervalToSeconds(m_intervalValue.getIntValue(), 
						   m_intervalUnit.getSelectedItem());

	// Get the time zone. If null, use default time zone of this client.
	String timezone = m_backend.getTimeZone();
	if (timezone == null) 
	{
	  // The fallback here must match the one pageReset uses so the stored zone agrees with the
	  // zone the start time was shown in.
	  timezone = TimeZone.getDefault().getID();
	}

	// Create the sync policy.
	if (isIncremental)
	  m_backend.setSyncPolicy(new VxxSyncPolicyScheduledIncremental(m_intervalStartTimeEditor.getDate(), interval.longValue(), timezone));
	else
	  m_backend.setSyncPolicy(new VxxSyncPolicyScheduledComplete(m_intervalStartTimeEditor.getDate(), interval.longValue(), timezone));
      }
      else
      {
	// On demand.  Save the right type.
	if (isIncremental)
	  m_backend.setSyncPolicy(new VxxSyncPolicyOnDemandIncremental());
	else
	  m_backend.setSyncPolicy(new VxxSyncPolicyOnDemandComplete());
      }
    }
    catch (VtoConnectionLostException e)
    {
      // Connection loss is reported but the wizard stays open.
      VxxUtil.reportError(VxxMessage.getMessage("1001", 
						VxxUtil.getThrowableMsg(e)));
      ret = false;
    }
    catch (VxxNoSelectedCachesException e)
    {
      VxxUtil.reportError(VtoMessage.getMessage("2501"));
      // No selected caches ends the wizard, as in pageReset.
      unrecoverableError(e);
      ret = false;
    }
    catch (Throwable e)
    {
      VxxUtil.displayExceptionBox(e);
      ret = false;
    }
    return ret;
  }
}
