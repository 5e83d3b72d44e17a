/*
 * Lets the user enter a duration in hours, minutes and seconds spin boxes and keeps the summed
 * total between a minimum and a maximum number of seconds. The constructor splits the initial
 * seconds across the boxes and creates the hours and minutes boxes only when the maximum needs
 * them. It also registers the panel as a listener on each box. Every change calls
 * spinBoxValueChanged, which totals the boxes with getCurValue and passes an out-of-range total to
 * setMin or setMax. Both of these adjust only the box named by the event, through setSpinBoxValue.
 */
package oracle.sysman.vtm.dialog;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;

import oracle.ewt.EwtComponent;
import oracle.ewt.iterator.NumericIterator;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.spinBox.NumericSpinBox;
import oracle.ewt.spinBox.SpinBoxEvent;
import oracle.ewt.spinBox.SpinBoxListener;
import oracle.sysman.vtd.guiUtil.VtdUtil;
import oracle.sysman.vtm.util.VtmTime;
import oracle.sysman.vtm.vtmResources.VtmMessage;

public class VtmTimerPanel extends EwtComponent implements SpinBoxListener
{
  public VtmTimerPanel(int seconds, 
                       int minTotalSeconds, 
                       int maxTotalSeconds)
  {

    m_minTotalSeconds = minTotalSeconds;
    m_maxTotalSeconds = maxTotalSeconds;

    int hours = VtmTime.secondsToHours(seconds);
    int minutes = VtmTime.remainingMinutes(seconds); 
    // The parameter is overwritten only after hours and minutes have been taken from the full
    // value; if this line came first, both would be computed from the leftover seconds.
    seconds = VtmTime.remainingSeconds(seconds);
    // cols starts at 1 for the seconds box, which is always shown; the same count sizes both the
    // label row and the spin box row, so each label sits over its box.
    int cols = 1;
    boolean hoursField = false;
    boolean minutesField = false;

    int maxHours= VtmTime.secondsToHours(maxTotalSeconds);
    if (maxHours > 0)
    {
      cols++;
      hoursField = true;
    }
    // A minutes box is shown whenever an hours box is; otherwise it is shown only if the maximum
    // has minutes beyond whole hours.
    if (maxHours > 0 || VtmTime.remainingMinutes(maxTotalSeconds) != 0)
    {
      cols++;
      minutesField = true;
    }



    LWContainer labels = new LWContainer();
    labels.setLayout(new GridLayout(1, cols, 10, 0));
    LWLabel hoursLabel = null, minutesLabel = null;

    if (hoursField)
    {
      hoursLabel = new LWLabel(VtmMessage.getMessage("6202"));
      labels.add(hoursLabel);
    }
    if (minutesField)
    {
      minutesLabel = new LWLabel(VtmMessage.getMessage("6203"));
      labels.add(minutesLabel);
    }
    LWLabel secondsLabel = new LWLabel(VtmMessage.getMessage("6204"));
    labels.add(secondsLabel);


    LWContainer spinBoxes = new LWContainer();
    spinBoxes.setLayout(new GridLayout(1, cols, 10, 0));

    // hoursLabel and minutesLabel were created under the same flags, so the setLabelFor calls
    // below never get null.
    if (hoursField)
    {
      int minHours = VtmTime.secondsToHours(minTotalSeconds);
      // Hours range from the minimum's hours to the maximum's hours, while minutes and seconds use
      // 0 to 59; the exact total limits are enforced by the listener, not by these ranges.
      m_hoursSpin = new NumericSpinBox(minHours, maxHours);
      m_hoursSpin.setIntValue(hours);
      m_hoursSpin.addSpinBoxListener(this);
      spinBoxes.add(m_hoursSpin);
      hoursLabel.setLabelFor(m_hoursSpin);
    }
    if (minutesField)
    {
      m_minutesSpin = new NumericSpinBox(0,59);
      m_minutesSpin.setIntValue(minutes);
      m_minutesSpin.addSpinBoxListener(this);
      spinBoxes.add(m_minutesSpin);
      minutesLabel.setLabelFor(m_minutesSpin);
    }
    m_secondsSpin = new NumericSpinBox(0,59);
    m_secondsSpin.setIntValue(seconds);
    m_secondsSpin.addSpinBoxListener(this);
    spinBoxes.add(m_secondsSpin);
    secondsLabel.setLabelFor(m_secondsSpin);

    GridBagLayout gbLayout = new GridBagLayout();
    setLayout(gbLayout);
    GridBagConstraints gbCon = new GridBagConstraints();
    gbCon.fill = GridBagConstraints.HORIZONTAL;
    gbCon.weightx = 1;
    gbCon.weighty = 0;
    gbCon.gridwidth = GridBagConstraints.REMAINDER;
    // The label row is next-to-last and has no vertical weight; the spin box row takes the rest
    // with weighty 1, so any extra height goes to the spin boxes.
    gbCon.gridheight = GridBagConstraints.RELATIVE;
    gbLayout.setConstraints(labels, gbCon);
    add(labels);
    
    gbCon.weighty = 1;
    gbCon.gridheight = GridBagConstraints.REMAINDER;
    gbCon.fill = GridBagConstraints.BOTH;
    gbLayout.setConstraints(spinBoxes, gbCon);
    add(spinBoxes);
  }

  //Return value in seconds.
  public int getCurValue()
  {
    int hours = 0, minutes = 0;
    // A box the constructor did not create counts as zero; m_secondsSpin always exists.
    if (m_hoursSpin != null)
    {
      hours = ((NumericIterator)m_hoursSpin.getIterator()).getValue();
    }
    if (m_minutesSpin != null)
    {
      minutes = ((NumericIterator) m_minutesSpin.getIterator()).getValue();
    }
    int seconds = ((NumericIterator)m_secondsSpin.getIterator()).getValue();
    return VtmTime.hoursToSeconds(hours) + VtmTime.minutesToSeconds(minutes) + seconds;
  }
    
  protected void setMax(int totalVal, SpinBoxEvent e)
  {
    if (e.getSource() == m_hoursSpin)
    {
      // The changed box is stepped back by one from its new value. For example, with a maximum of
      // 90 and one minute set, changing seconds from 30 to 31 gives a total of 91, and the seconds
      // box is set back to 30.
      setSpinBoxValue(m_hoursSpin, ((Integer)e.getValue()).intValue()-1);
    }
    else if (e.getSource() == m_minutesSpin)
    {
      setSpinBoxValue(m_minutesSpin, ((Integer)e.getValue()).intValue()-1);
    }
    else if (e.getSource() == m_secondsSpin)
    {
      setSpinBoxValue(m_secondsSpin, ((Integer)e.getValue()).intValue()-1);
    }
  }
    
  /**
   * Steps the changed unit up until the total reaches the minimum. With minimum 30, total 25 and
   * seconds changed to 5, five steps give 10, and the box is then set to 10.
   */
  protected void setMin(int totalVal, SpinBoxEvent e)
  {
    int newVal = ((Integer)e.getValue()).intValue();
    int curVal = totalVal;
    
    NumericSpinBox source = (NumericSpinBox)e.getSource();
    if (source == m_hoursSpin)
    {
      // Each loop counts in the unit of the changed box, so the result can overshoot the minimum:
      // with a minimum of 300 and a total of 130, changing minutes to 2 takes three steps to reach
      // 310, and the minutes box is set to 5.
      while (curVal < m_minTotalSeconds)
      {
        curVal += 60 * 60;
        newVal++;
      }
    }
    else if (source == m_minutesSpin )
    {
      while (curVal < m_minTotalSeconds)
      {
        curVal += 60;
        newVal++;
      }
    }
    else if (source == m_secondsSpin)
    {
      while (curVal < m_minTotalSeconds)
      {
        curVal += 1;
        newVal++;
      }
    }

    //The spin box is set to the computed value.
    setSpinBoxValue(source, newVal);
  }
    
  protected void setSpinBoxValue(NumericSpinBox spinBox, int value)
  {
    NumericIterator iterator = (NumericIterator)spinBox.getIterator();
    // The iterator is written back only when the value differs; setIterator then hands the changed
    // iterator to the box.
    if (iterator.getValue() != value)
    {
      iterator.setValue(value);
      spinBox.setIterator(iterator);
    }
  }

  //Where in some event, value of spinBox has changed.  Take steps to
  //not allow total elapsed time to go over value of maxTotalSeconds and
  //under minTotalSeconds
  public void spinBoxValueChanged(SpinBoxEvent e)
  {
    try
    {
      int totalVal = getCurValue();
      // Both checks use the total taken before any adjustment, and errors from either handler are
      // shown in an error box rather than passed back to the spin box.
      if (totalVal < m_minTotalSeconds)
      {
        setMin(totalVal, e);
      }
      if (totalVal > m_maxTotalSeconds)
      {
        setMax(totalVal, e);
      }
    }
    catch (Throwable t)
    {
      VtdUtil.displayErrorBox(this, t);
    }
  }


  int m_timerVal = 0;
  /**
   * m_hoursSpin and m_minutesSpin stay null when the constructor does not show those boxes.
   */
  protected NumericSpinBox m_hoursSpin = null, m_minutesSpin = null, m_secondsSpin = null;
  protected int m_maxTotalSeconds = 0, m_minTotalSeconds = 0;

}
