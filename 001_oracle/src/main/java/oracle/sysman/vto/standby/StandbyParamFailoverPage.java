package oracle.sysman.vto.standby;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.UIManager;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.NumberTextField;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vto.VtoDBPropertyPage;
import oracle.sysman.vto.VtoException;
import oracle.sysman.vxx.standby.VxxUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Abstract base for a property page editing a failure-detection interval; subclasses supply the
 * timeout setters that receive the unit and value edits.
 */
public abstract class StandbyParamFailoverPage
  extends VtoDBPropertyPage
  implements TextListener, ItemListener

{

  // Member variable declarations
  private static MessageBundle msgBundle = new MessageBundle("StandbyVto");
  private static final int PAD = 10;

  /**
   * These positions double as indexes into m_intervalUnit, so the insert order in
   * getDetectionComponent must match them.
   */
  protected static final int HOURS_POSITION = 0;
  protected static final int MINUTES_POSITION = 1;
  protected static final int SECONDS_POSITION = 2;
  protected static final int DEFAULT_POSITION = MINUTES_POSITION;

  /**
   * Each page holds its own range passed to setIntervalLimits; both
   * stay 0 until it is called, and then only 0 seconds passes validation.
   */
  private int m_minSecondsInterval = 0;
  private int m_maxSecondsInterval = 0;

  /**
   * Failure detection checkbox; item events from it toggle the interval controls.
   */
  private LWCheckbox m_detectionCheck;
  private LWLabel m_isAliveLbl;

  /**
   * Controls which can be enabled/disabled based on m_detectionCheck
   * and other user actions.
   */
  private static final int VALUE_COLUMNS = 10;
  private NumberTextField m_intervalValue;
  private LWChoice m_intervalUnit;

  public StandbyParamFailoverPage()
  {
    super(msgBundle.getMessage("3009", false) );
    // Reinitializing on apply reloads the controls from the object after each apply.
    setReinitOnApply(true);
  }

/**
 * Enable/disable the controls associated with this page
 *
 * @param value set enabled true or false
 */
protected void enableControls(boolean value)
{
  m_intervalValue.setEnabled(value);
  m_intervalUnit.setEnabled(value);
}

/**
 * Builds the group box holding the failure detection interval controls.
 * @return the group box container
 */
protected EwtContainer getDetectionComponent()
{

  EwtContainer groupBox = new EwtContainer();
  groupBox.setLayout(new GridBagLayout());
  groupBox.setBorderPainter(UIManager.createGroupBoxPainter(VxxUtil.stbyVtoMsgBundle.getMessage("3708", false)));

  VxxUtil.addComponent(groupBox,
        new MultiLineLabel(WordWrapper.getTextWrapper(),
           msgBundle.getMessage("3210", false) ),
        GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
        GridBagConstraints.RELATIVE, 0, GridBagConstraints.RELATIVE,
        GridBagConstraints.RELATIVE, new Insets(PAD, PAD, 0, PAD), 0, 0,
        1, 0);

  m_isAliveLbl = new LWLabel(msgBundle.getMessage("3709", false));
  VxxUtil.addComponent(groupBox, m_isAliveLbl, GridBagConstraints.WEST,
        GridBagConstraints.NONE, 0, 1,
        GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
        new Insets(0, PAD, PAD, PAD), 0, 0, 0, 0);

  m_intervalValue = new NumberTextField(VALUE_COLUMNS);
  m_intervalValue.setDataType(Integer.class);
  m_intervalValue.setDecimal(false);
  m_intervalValue.setSigned(false);
  m_intervalValue.addTextListener(this);

  VxxUtil.addComponent(groupBox, m_intervalValue, GridBagConstraints.WEST,
        GridBagConstraints.NONE, GridBagConstraints.REMAINDER,
        GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
        GridBagConstraints.RELATIVE, new Insets(0, PAD, PAD, PAD), 0, 0, 0, 0);
  // Ties the label to the field so it names the field for accessibility.
  m_isAliveLbl.setLabelFor(m_intervalValue);

  m_intervalUnit = new LWChoice();
  m_intervalUnit.insert(msgBundle.getMessage("3712", false), HOURS_POSITION);
  m_intervalUnit.insert(msgBundle.getMessage("3713", false), MINUTES_POSITION);
  m_intervalUnit.insert(msgBundle.getMessage("3714", false), SECONDS_POSITION);
  // Minutes is preselected, and validateIntervalValue reads the unit from this choice, so the
  // default affects range checking.
  m_intervalUnit.select(DEFAULT_POSITION);
  m_intervalUnit.addItemListener(this);

  VxxUtil.addComponent(groupBox, m_intervalUnit, GridBagConstraints.WEST,
        GridBagConstraints.NONE, 0, 0, GridBagConstraints.RELATIVE,
        GridBagConstraints.RELATIVE, new Insets(0, PAD, PAD, PAD), 0, 0, 1, 0);

  return groupBox;
}

/**
 * Returns whether failure detection is enabled.
 * @return always true
 */
protected boolean getFailureDetection()
{
  return true;
}

/**
 * Returns the value of the interval units choice box. The valuse are
 * static final integers defined in this class.
 * @return integer corresponding to seconds, minutes, or hours
 */
protected int getIntervalUnits()
{
  return m_intervalUnit.getSelectedIndex();
}

/**
 * Returns the value of the number text field entered by the user.
 * @return integer - the user has responsability to verify range.
 */
protected int getIntervalValue()
{
  Integer intVal;
  int rc = 0;
  // An empty field gives a null number, which is reported as 0 here but treated as valid by
  // validateIntervalValue.
  intVal = (Integer)m_intervalValue.getNumber();

  // If number is null, return 0, otherwise return int value of the number
  rc =  (intVal == null) ? 0 : intVal.intValue();
  return rc;

}

/**
 * Initialize the page data.
 */
protected void initializePage()
{
  /* Don't really need to do this for this resource */
  {
    VxxtTRACE.out("StandbyParamFailoverPage::initializePage()");
  }
}

/**
 * Handle checkbox and choice box events.
 * @param evt The UI event being managed.
 */
public void itemStateChanged(ItemEvent evt)
{

  /**
   * If the detection checkbox is selected, enable/disable the
   * failure detection data controls accordingly.
   */
  if (evt.getSource() == m_detectionCheck)
  {
    // m_detectionCheck is never assigned in this class, so this branch runs only if a subclass
    // sets it; the interval controls are always enabled because getFailureDetection returns true.
    try
    {
      setTimeoutEnabled(getFailureDetection());
      enableControls(getFailureDetection());
    }
    // Something bad happend. Show an exception box
    catch(VboInsufficientInitException e)
    {
      VxxtTRACE.out(
        "Exception enabling/disabling failure detection. " + e);
        VxxUtil.displayExceptionBox(e);
      return;
    }
  }

  /**
   * If the interval units choice box has been selected, set the property
   * value accordingly.
   */
  else if (evt.getSource() == m_intervalUnit)
  {
    // A choice fires a DESELECTED event too; only the new selection is passed on, so each unit
    // change sets the units once.
    if (evt.getStateChange() != ItemEvent.SELECTED)
      return;

    VxxtTRACE.out("StandbyParamFailoverPage::itemStateChanged() - " +
     evt.getItem() + " Index=" + getIntervalUnits());

    try
    {
      switch ( getIntervalUnits() )
      {
        case HOURS_POSITION:
          setTimeoutUnits("HOURS");
          break;
        case MINUTES_POSITION:
          setTimeoutUnits("MINUTES");
            break;
        case SECONDS_POSITION:
          setTimeoutUnits("SECONDS");
            break;
        // An index outside the three positions falls back to minutes, matching DEFAULT_POSITION.
        default:
            setTimeoutUnits("MINUTES");
      }
    }
    // Something bad happend. Show an exception box
    catch(Exception e)
    {
      VxxtTRACE.out(
        "Exception from StandbyParamFailoverPage.itemStateChanged" + e);
      VxxUtil.displayExceptionBox(e);
    }
  }
}

/**
 * Set the initial state of failure detection.
 * @param value Boolean indicating whether failures will be detected.
 */
protected void setFailureDetection(boolean value)
{
  enableControls(value);
}

/**
 * Set the range of interval times. Used for error checking.
 * @param minInterval seconds
 * @param maxInterval seconds
 */
protected void setIntervalLimits(int minInterval, int maxInterval)
{
  this.m_minSecondsInterval = minInterval;
  this.m_maxSecondsInterval = maxInterval;
}
/**
 * Set the units associated with the failure detection interval.
 * @param value Indicates which static final value (see above) is
 * the correct one to use.
 */
protected void setIntervalUnits(int value)
{
  m_intervalUnit.select(value);
}

/**
 * Set the current failure detection interval.
 * @param value The current detection interval.
 */
protected void setIntervalValue(int value)
{
  m_intervalValue.setNumber(new Integer(value));
}

public abstract void setTimeoutEnabled (boolean value)
  throws VboInsufficientInitException;

public abstract void setTimeoutInterval (String value)
  throws VboInsufficientInitException;

public abstract void setTimeoutUnits (String value)
  throws VboInsufficientInitException;

/**
 * Pass the edited interval on as the timeout interval.
 * @param evt The event that was generated.
 */
public void textValueChanged(TextEvent evt)
{
  VxxtTRACE.out("StandbyParamFailoverPage::textValueChanged() "+ getIntervalValue());
  try
  {
    // This fires on every keystroke, so partial input such as "1" while typing "15" is passed on;
    // range checking waits for updateObject.
    setTimeoutInterval ( Integer.toString(getIntervalValue()));
  }
  catch(Exception e)
  {
    VxxtTRACE.out(
    "Exception from StandbyParamFailoverPage.textValueChanged" + e);
    VxxUtil.displayExceptionBox(e);
  }
}


    // Validate the interval entered on this page before it is applied.
    protected void updateObject() throws VtoException
    {
      VxxtTRACE.out("StandbyParamFailoverPage::updateObject()");

      // If the controls were never built there is nothing to validate.
      if (m_intervalUnit == null)
        return;

      // If the interval value is not valid, throw an exception
      if (!validateIntervalValue())
      {
      	VxxtTRACE.out("StandbyParamFailoverPage::updateObject() invalid interval value");
        String maxValue;
        // The max is shown in hours, for example 86400 seconds shows as 24, while the min stays in
        // seconds; a max of 0 or less is shown unchanged.
        if (m_maxSecondsInterval > 0)
          maxValue = Integer.toString(m_maxSecondsInterval/60/60);
        else
          maxValue = Integer.toString(m_maxSecondsInterval);

        Object args[] = { Integer.toString(m_minSecondsInterval),
                          maxValue };
        throw new VtoException (msgBundle.getMessage("3211", false, args));
      }
    }

  protected boolean validateIntervalValue ()
  {
    // first, check if the value is null, this is valid
    Integer value = (Integer)m_intervalValue.getNumber();

    // An empty field counts as valid, so an unset interval applies without error.
    if (value == null) return true;

    // The default return value
    boolean rc = false;

    // Get values specified on this page
    int interval = getIntervalValue();
    int units = getIntervalUnits();
    int intervalSeconds;

    // Convert the selected interval value into seconds for uniform comparison
    // against the min and max interval values.
    if (units == StandbyParamFailoverPage.HOURS_POSITION)
    {
      // Large values can overflow int; for example 600000 hours is 2160000000 seconds, which wraps
      // negative.
      intervalSeconds = interval * 60 * 60;
    }
    else if (units ==  StandbyParamFailoverPage.MINUTES_POSITION)
    {
      intervalSeconds = interval * 60;
    }
    else
      intervalSeconds = interval;

    // Determine range
    if ((intervalSeconds >= m_minSecondsInterval) &&
        (intervalSeconds <= m_maxSecondsInterval))
      rc = true;

    return rc;
  }

} // End of Class
