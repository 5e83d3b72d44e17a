/*
 * Shows a row of a checkbox or label, a numeric spin box and a trailing label for choosing a
 * refresh interval. The interval travels as a signed int: positive means refreshing is on,
 * negative means off, and the magnitude is kept in the spin box. init creates the spin box and
 * must run before any other method. Spin box changes and checkbox toggles both call
 * handleIntervalChanged, an empty hook for subclasses.
 */
package oracle.sysman.vt.console.group;

import java.awt.Component;
import java.awt.Container;
import java.awt.FlowLayout;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.spinBox.NumericSpinBox;
import oracle.ewt.spinBox.SpinBox;
import oracle.ewt.spinBox.SpinBoxEvent;
import oracle.ewt.spinBox.SpinBoxListener;

class RefreshControl extends LWComponent implements ItemListener, SpinBoxListener {
   private LWCheckbox m_refreshEveryCB = null;  
   private NumericSpinBox m_refreshInterval = null;
   
   /**
    * The value is negated when the spin box is disabled. Only a checkbox toggle, or
    * setRefreshInterval when a checkbox exists, changes that state.
    */
   public int getRefreshInterval(){
	   int ret = m_refreshInterval.getIntValue();
	   if(!((Component)m_refreshInterval).isEnabled())
		   ret = -ret;//if not enabled, use negative value
	   return ret;
   }

	public int getRefreshMinimum() {
		return m_refreshInterval.getMinimum();
	}

	public void handleIntervalChanged() {}
   
   public int init(int minimum, int maximum, int def, String prompt1, String prompt2, boolean withCB) {
      if(minimum <= 0)
         throw new IllegalArgumentException(minimum + " = minInterval <= 0");
      if(maximum <= minimum)
         throw new IllegalArgumentException(maximum + " = maxInterval <= minInterval = " + minimum);
      
      setLayout(new FlowLayout());
      m_refreshInterval = new NumericSpinBox(minimum, maximum);
      if(withCB) {
          m_refreshEveryCB = new LWCheckbox(prompt1, false);
          add(m_refreshEveryCB);
      }
      else {
         LWLabel label = new LWLabel(prompt1);
         label.setLabelFor(m_refreshInterval);
         add(label);
      }
      
      add(m_refreshInterval);
      LWLabel label = new LWLabel(prompt2);
      label.setLabelFor(m_refreshInterval);
      add(label);
      
      setVisible(true);
      
      // Listeners are attached after the initial value is set, so the hook is not called for it.
      int ret = setRefreshInterval(def);
      
      m_refreshInterval.addSpinBoxListener(this);
      if(m_refreshEveryCB != null) {
          m_refreshEveryCB.addItemListener(this);
      }
      
      return ret;
   }
  
   public void itemStateChanged(ItemEvent e) {
      if(e.getSource() == m_refreshEveryCB) {
         m_refreshInterval.setEnabled(m_refreshEveryCB.getState());
         handleIntervalChanged();
      }
   }

   public void setMinRefreshInterval(int interval){
	   m_refreshInterval.setMinimum(interval);
   }

   /**
    * A value of 0 becomes 3 times the minimum and negatives are flipped, then the result is
    * clamped. With min 5 and max 60: 0 gives 15 and returns -15; -100 gives 60 and returns -60; 2
    * gives 5 and returns 5. The returned sign follows n even when there is no checkbox.
    */
   public int setRefreshInterval(int n){
      int ret;
      boolean enable = (n > 0);
      int min = m_refreshInterval.getMinimum();
      int max = m_refreshInterval.getMaximum();
      if(n == 0)
    	  n = 3 * min;
      else if(n < 0)
    	  n = -n;
      
      if(n < min)
    	  n = min;
      if(n > max)
    	  n = max;
      m_refreshInterval.setIntValue(n);
      if(m_refreshEveryCB != null) {
         m_refreshInterval.setEnabled(enable);
         m_refreshEveryCB.setState(enable);
      }
      ret = (enable) ? n : -n;
      return ret;
   }
   
   public void setRefreshMinimum(int minimum) {
      m_refreshInterval.setMinimum(minimum);
   }
   
   public void spinBoxValueChanged(SpinBoxEvent e) {
	   handleIntervalChanged();
   }
}
