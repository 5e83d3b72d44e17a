package oracle.sysman.vto.vtoe.repmgr;

import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Frame;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import oracle.ewt.EwtContainer;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.vtx.VtxStatusPanel;

/**
 * This is a generic panel for putting up
 * a dialog with the title and a line under it.
 */
public class WorkDialog extends BufferedDialog implements Runnable
{
    Thread  m_runner;
    /**
     * Guards against starting the thread twice, since Thread.start throws if called again on the
     * same thread.
     */
    boolean m_running = false;

    private VtxStatusPanel m_status;

    /** Constructor for this dialog. */
    WorkDialog(Frame             frame, 
               String            title,  
               String            status,
               Thread            runner)
    {
        super(frame, title, true);
        m_runner = runner;
        layoutContents(status);

        // With no owner frame the dialog is centred on the screen, otherwise on the frame.
        if (frame == null)
        {
            WindowUtils.centerWindow(this);
        }
        else
        {
            WindowUtils.centerWindow(this, frame);
        }

        // This will be called when the window is made visible.
        addWindowListener(new WindowAdapter()
            {
                public void windowOpened(WindowEvent e)
                {
                    // windowOpened can run again when the dialog is shown again; after reset() it
                    // calls start on m_runner again, which works only if m_runner has been
                    // replaced with a new thread.
                    if (!m_running) 
                    { 
                        m_running = true;
                        m_runner.start();
                    }
                }
            });
    }

    /** Layout the contents of this dialog. */
    private void layoutContents(String status)
    {
        setLayout (new FlowLayout());

        EwtContainer subPanel = new EwtContainer();
        FixedBorderPainter fixedBorderPainter = new FixedBorderPainter(10, 10, 10, 10);
        subPanel.setBorderPainter (fixedBorderPainter);
         
        // 'status' has the message for the dialog;
        // the dialog's own title is used as the panel title
        m_status = new VtxStatusPanel(getTitle(), status);
        Font font = new Font("SansSerif", Font.BOLD, 12);
        m_status.setFont(font);
        subPanel.add(m_status);
        add(subPanel);
        // pack sizes the dialog before the constructor centres it.
        pack();
    }

    /** This method allows the user to call the dialog several times. */
    public void reset()
    {
        m_running = false;
    }
        
    /** Runnable member; shows the dialog. */
    public void run()
    {
        setVisible(true);
    }

    /**
     * Set current action text for thread.
     */
    public void setActionText(String message)
    {
        m_status.setText(message);
    }


}
