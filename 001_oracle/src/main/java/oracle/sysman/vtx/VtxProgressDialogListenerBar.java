package oracle.sysman.vtx;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;

import oracle.ewt.lwAWT.LWComponent;
import oracle.sysman.emSDK.util.ProgressInfo;
import oracle.sysman.emSDK.util.ProgressListener;

/**
 * A progress bar that a long task moves as a ProgressListener: atStep gives the steps done out of
 * the maximum (in percent when no maximum is set), completedTask fills it.
 */
public class VtxProgressDialogListenerBar extends LWComponent implements ProgressListener {
    /**
     * 0 means no maximum is set; atStep then takes the step itself as a percent.
     */
    private int m_max = 0;
    /**
     * Volatile so that paint sees a percent that may be written from another thread.
     */
    private volatile int m_percent = 0;

    public void setMaximum(int max) {
        m_max = max;
    }

    public void setPercent(int percent) {
        // Clamped to 0..100 so the fill never runs past the border.
        m_percent = Math.max(0, Math.min(100, percent));
        repaint();
    }

    public ProgressInfo getProgressInfo() {
        // Reports the maximum, or 100 when none is set, which matches how atStep reads its step.
        return new ProgressInfo(1, m_max > 0 ? m_max : 100);
    }

    public void atStep(int step) {
        // With a maximum of 200, step 50 shows 25%; with no maximum, step 50 shows 50%.
        setPercent(m_max > 0 ? step * 100 / m_max : step);
    }

    public void completedTask() {
        setPercent(100);
    }

    public Dimension getPreferredSize() {
        return new Dimension(300, 14);
    }

    public void paint(Graphics g) {
        g.setColor(Color.gray);
        g.drawRect(0, 0, getWidth() - 1, getHeight() - 1);
        g.setColor(new Color(0, 0, 128));
        // Fills inside the 1-pixel border: at 50% on a 300-pixel bar, 149 of the 298 inner pixels.
        g.fillRect(1, 1, (getWidth() - 2) * m_percent / 100, getHeight() - 2);
    }
}
