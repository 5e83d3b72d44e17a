/*
 * Lays out a status label and a progress bar on the left and one action button on the right, and
 * lets callers drive them while work runs. Every child is built in create, so create must run
 * before any other method. Until then the fields are null, and only getActionButtonText guards
 * against that. Progress lives in a bounded range model that the bar displays, and the methods
 * that update it are synchronized on the component.
 */
package oracle.sysman.vtd.guiUtil;

import java.awt.Component;
import java.awt.Font;
import java.awt.event.ActionListener;

import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.meter.BoundedRangeModelImpl;
import oracle.ewt.meter.ProgressBar;
import oracle.sysman.vtx.VtxGBPanel;

public class VtdProgressComponent extends VtxGBPanel
{

    private LWLabel           m_labelStatusText;
    private VtxGBPanel        m_panelProgress;
    private VtxGBPanel        m_panelButtons;
    private ProgressBar       m_progressBar;
    private VtdBigButton      m_buttonAction;
    private BoundedRangeModelImpl m_modelMeter;

    /**
     * Bounds are kept so that setMinProgress and setMaxProgress can rebuild the model with the
     * other bound unchanged.
     */
    private int       m_nMinProgress;
    private int       m_nMaxProgress;
    /**
     * Label text that init restores.
     */
    private String    m_strInitialLabel;

    /**
     * Builds an empty panel; create adds the children.
     */
    public VtdProgressComponent()
    {
        super();
    }


    public void addActionListener(ActionListener l)
    {
        m_buttonAction.addActionListener(l);
    }

    public void create(int minProgress, int maxProgress,
                       String strInitialLabel, String strActionButton)
    {
        m_nMinProgress    = minProgress;
        m_nMaxProgress    = maxProgress;
        m_strInitialLabel = strInitialLabel;

        // sub panels
        m_panelProgress = new VtxGBPanel();
        m_panelButtons  = new VtxGBPanel();

        // status text label
        m_labelStatusText   = new LWLabel();

        m_labelStatusText.setFont(new java.awt.Font("Dialog", Font.PLAIN, 15));
        m_panelProgress.add(m_labelStatusText, 0, 0,                   // grid position
                            1, 1, // gridwidth, gridheight
                            2, 18,
                            1.0, 0.0, // wx, wy
                            0, 0, 0, 0);

        // progress bar
        m_progressBar = new ProgressBar();
        // The model starts at 0, not at minProgress, and the bar shows this model until the bounds
        // are changed.
        m_modelMeter = new BoundedRangeModelImpl(minProgress, maxProgress, 0);
        m_progressBar.setModel(m_modelMeter);
        m_panelProgress.add(m_progressBar, 0, 1,        // grid position
                            1, 1,               // gridwidth, gridheight
                            2, 18,
                            1.0, 0.0,               // wx, wy
                            5, 0, 0, 0);

        // action button
        m_buttonAction = new VtdBigButton(strActionButton, 70, 26);
        m_panelButtons.add(m_buttonAction, 0, 0,        // grid position
                           1, 1,               // gridwidth, gridheight
                           0, 18,
                           0.0, 0.0,               // wx, wy
                           15, 20, 0, 20);

        // now add contents to parent panel

        this.add(m_panelProgress, 0, 0,             // grid position
                 1, 1,                   // gridwidth, gridheight
                 2, 18,
                 1.0, 0.0,                    // weight
                 0, 0, 0, 0                    // insets
                 );
        this.add(m_panelButtons, 1, 0,              // grid position
                 1, 1,                   // gridwidth, gridheight
                 0, 18,
                 0.0, 0.0,                   // weight
                 0, 0, 0, 0                    // insets
                 );


        // Sets the initial label and progress only after all children exist, since init uses both.
        init();
    }


    public String getActionButtonText()
    {
        // Returns an empty string before create has built the button.
        if (m_buttonAction != null)
            return ((PushButton)m_buttonAction).getLabel();
        else
            return "";
    }


    public Component getFocusComponent()
    {
        // focus on button by default
        return m_buttonAction;
    }


    public int getMaximum()
    {
        return m_modelMeter.getMaximum();
    }

    public int getMinimum()
    {
        return m_modelMeter.getMinimum();
    }

    public int getProgress()
    {
        return m_modelMeter.getValue();
    }

    public synchronized void incrProgress()
    {
        incrProgress(1);
    }

    public synchronized void incrProgress(int incremental)
    {
        // Adds to the model's current value; incrProgress() adds 1, so a value of 3 becomes 4.
        m_modelMeter.setValue(m_modelMeter.getValue()+incremental);
        m_progressBar.repaint();
    }

    public void init()
    {
        m_labelStatusText.setText(m_strInitialLabel);
        // Resets the value to 0 whatever the minimum is.
        setProgress(0);
    }

    public boolean isActionButton(Object source)
    {
        // Lets an ActionListener shared by several sources tell whether this button fired the
        // event.
        return (source == m_buttonAction);
    }


    public void removeActionListener(ActionListener l)
    {
        m_buttonAction.removeActionListener(l);
    }


    /**
     * Repaints the button immediately instead of scheduling a repaint.
     */
    public synchronized void setActionButtonEnable(boolean bEnable)
    {
        ((PushButton)m_buttonAction).setEnabled(bEnable);
        ((PushButton)m_buttonAction).paintImmediate();
    }


    public synchronized void setActionButtonText(String strLabel)
    {
        m_buttonAction.setLabel(strLabel);
        ((PushButton)m_buttonAction).paintImmediate();
    }

    public synchronized void setMaxProgress(int value)
    {
        m_nMaxProgress = value;
        // Replacing the model resets progress to 0, so the current value is lost when the bounds
        // change; for example, range 0..10 at 7 becomes 0..20 at 0.
        m_modelMeter = new BoundedRangeModelImpl(m_nMinProgress, m_nMaxProgress, 0);
        m_progressBar.setModel(m_modelMeter);
    }

    public synchronized void setMinProgress(int value)
    {
        m_nMinProgress = value;
        m_modelMeter = new BoundedRangeModelImpl(m_nMinProgress, m_nMaxProgress, 0);
        m_progressBar.setModel(m_modelMeter);
    }

    public synchronized void setProgress(int value)
    {
        m_modelMeter.setValue(value);
        m_progressBar.repaint();
    }


    public synchronized void updateStatusText(String strText)
    {
         m_labelStatusText.setText(strText);
         // Paints the label at once and then invalidates the parent so its layout is redone on the
         // next validation. The component must already have a parent, or this line fails.
         m_labelStatusText.paintImmediate();
         this.getParent().invalidate();
    }
}
