/*
 * Tracks whether the chart window is still shown. A close request hides the window instead of
 * disposing of it and clears the flag, which ExecStatsDataSet.showGraph reads to choose between
 * redrawing the frame and bringing it to the front.
 */
package oracle.sysman.vt.sqlPerf.execProf;

import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

class ExecStatsChartListener implements WindowListener
{
    /**
     * Starts true because the frame is made visible while the data set is being built.
     */
    boolean m_active_display = true;

    boolean isActive()
    {
        return m_active_display;
    }

    public void setActive()
    {
        m_active_display = true;
    }

    public void windowActivated(WindowEvent e)
    {
    }

    public void windowClosed(WindowEvent e)
    {
    }

    /**
     * Hides the window and marks the display as inactive.
     */
    public void windowClosing(WindowEvent e)
    {
         // Only WINDOW_CLOSING changes state; the frame is kept, so drawDisplay can show it again.
         switch(e.getID()) {
           case WindowEvent.WINDOW_CLOSING:
               m_active_display = false;
               e.getWindow().setVisible(false);
               break;
        default:
            break;
        }
   }

    public void windowDeactivated(WindowEvent e)
    {
    }

    public void windowDeiconified(WindowEvent e)
    {
    }

    public void windowIconified(WindowEvent e)
    {
    }

    public void windowOpened(WindowEvent e)
    {
    }

    /**
     * Marks the display as active when the event is a window-opened event.
     */
    public void windowOpening(WindowEvent e)
    {
         switch(e.getID()) {
           case WindowEvent.WINDOW_OPENED:
               m_active_display = true;
               break;
         default:
            break;
         }
    }
}
