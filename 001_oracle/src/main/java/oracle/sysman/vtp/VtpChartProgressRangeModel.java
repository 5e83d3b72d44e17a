/*
 * Supplies a meter with a progress range counted in data sets: the minimum is fixed at zero, the
 * maximum is the number of data sets, and the value is the count reached so far, shown as a whole
 * percentage. Changing the maximum or the value notifies every registered listener synchronously,
 * in registration order, with the old and new numbers.
 */
package oracle.sysman.vtp;

import java.awt.FontMetrics;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Locale;
import java.util.Vector;

import oracle.ewt.meter.StringRangeModel;

class VtpChartProgressRangeModel implements StringRangeModel {

  public void addPropertyChangeListener(PropertyChangeListener propertychangelistener) {
    m_listeners.addElement(propertychangelistener);
  }

  public int getMaximum() {
    return m_numDataSets;
  }

  /**
   * Returns a fixed sample string whatever the locale and font, so the space the meter reserves
   * for its label does not change as the value changes.
   */
  public String getMaximumLengthString(Locale locale, FontMetrics fontmetrics) {
    return "888%";
  }

  public int getMinimum() {
    return 0;
  }

  public String getStringValue(Locale locale) {

    // Integer division truncates, so 2 of 3 data sets shows 66%, not 67%; a maximum of zero means
    // there is nothing left to do, so it reads 100%.
    int iPercentComplete = (m_numDataSets == 0) ? 100 : ((100 * m_curDataSet) / m_numDataSets);
    return new String(new StringBuffer(String.valueOf(iPercentComplete)).append("%").toString());
  }

  public int getValue() {
    return m_curDataSet;
  }

  public void removePropertyChangeListener(PropertyChangeListener propertychangelistener) {
    m_listeners.removeElement(propertychangelistener);
  }

  public void setMaximum(int i) {
    Integer integer = new Integer(m_numDataSets);
    Integer integer1 = new Integer(i);
    // A new maximum restarts progress at zero, so a fresh run of data sets begins at 0%.
    m_numDataSets = i;
    m_curDataSet = 0;
    PropertyChangeEvent propertychangeevent = new PropertyChangeEvent(this, "maximum", integer,
        integer1);
    for (int j = 0; j < m_listeners.size(); j++)
      ((PropertyChangeListener) m_listeners.elementAt(j)).propertyChange(propertychangeevent);

  }

  public void setValue(int i) {
    Integer integer = new Integer(m_curDataSet);
    Integer integer1 = new Integer(i);
    // The value is not checked against the range, so 3 of 2 data sets would read 150%.
    m_curDataSet = i;
    PropertyChangeEvent propertychangeevent = new PropertyChangeEvent(this, "maximum", integer,
        integer1);
    for (int j = 0; j < m_listeners.size(); j++)
      ((PropertyChangeListener) m_listeners.elementAt(j)).propertyChange(propertychangeevent);

  }

  private int m_numDataSets;
  private int m_curDataSet;
  private Vector m_listeners;

  VtpChartProgressRangeModel() {
    // Starts at 1 of 1, so the label reads 100% before any maximum is set.
    m_numDataSets = 1;
    m_curDataSet = 1;
    m_listeners = new Vector();
  }
}
