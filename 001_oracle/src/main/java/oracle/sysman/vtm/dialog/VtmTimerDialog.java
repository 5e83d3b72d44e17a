/*
 * Wraps a VtmTimerPanel in a dialog that asks for a time interval in seconds. When OK ends the
 * dialog, the panel's total is copied into m_timerVal, and getInterval returns that value.
 */
package oracle.sysman.vtm.dialog;

import java.awt.BorderLayout;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.sysman.vtd.guiUtil.VtdOKDialog;
import oracle.sysman.vtd.guiUtil.VtdOKDialogListener;
import oracle.sysman.vtm.vtmResources.VtmMessage;

public class VtmTimerDialog extends VtdOKDialog
{

  public VtmTimerDialog(BufferedFrame parent, 
                        int initialSeconds, 
                        int minTotalSeconds,
                        int maxTotalSeconds,
                        VtdOKDialogListener listener)
  {
    super(parent, true, listener);

    initialize();

    // The inherited no-argument initialize() runs first; this overload then sets the title and
    // places the timer panel in m_centerPanel.
    initialize(initialSeconds, minTotalSeconds, maxTotalSeconds);
  }

  public void doEndDialog(boolean okDialog)
  {
    // On cancel m_timerVal is left as it was, so getInterval returns 0 or the last value accepted
    // with OK.
    if (okDialog)
    {
      m_timerVal = m_timerPanel.getCurValue();
    }
  }

  //Call on ok dialog and get interval.
  public int getInterval()
  {
    return m_timerVal;
  }
    
  protected void initialize(int seconds, 
                            int minTotalSeconds, 
                            int maxTotalSeconds)
  {
    setTitle(VtmMessage.getMessage("6201"));

    m_timerPanel = new VtmTimerPanel(seconds, minTotalSeconds, maxTotalSeconds);

    m_centerPanel.setLayout(new BorderLayout(0,10));
    m_centerPanel.setBorderPainter(new FixedBorderPainter(10,10,10,10));
    m_centerPanel.add("Center",  m_timerPanel);
  }

  public boolean isResizable()
  {
    return false;
  }


  int m_timerVal = 0;
  protected VtmTimerPanel m_timerPanel = null;
}
