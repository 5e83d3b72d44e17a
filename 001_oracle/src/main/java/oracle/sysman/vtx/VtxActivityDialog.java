/*
 * Runs a listener's onExecute on a new worker thread while a modal dialog shows a label, a status
 * line, an optional progress bar and an optional Stop button, until the work calls closeWindow.
 * show starts the worker before the modal show blocks, and the volatile m_closed flag lets a
 * worker that has already closed the dialog keep it from being shown. Stop and window-closing both
 * go through cancel, which disables Stop and calls onCancelExecute; enableCancelButton turns Stop
 * back on. closeWindow hides and disposes on the AWT event thread, so the worker may call it
 * directly.
 */
package oracle.sysman.vtx;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.EventQueue;
import java.awt.Graphics;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.lwAWT.LWLabel;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.resources.VtxMsgID;

/**
 * A modal dialog shown while the listener's work (onExecute, run on a thread of its own) goes on;
 * the work reports its status and progress and closes the dialog when done. A Stop button (when
 * asked for) or closing the window calls onCancelExecute.
 */
public class VtxActivityDialog extends BufferedDialog implements WindowListener {
    private final VtxActivityDialogListener m_listener;
    private final LWLabel m_status = new LWLabel(" ");
    private final PushButton m_stop;
    private final ProgressBar m_bar;
    /**
     * Volatile because the worker writes it and the thread in show reads it.
     */
    private volatile boolean m_closed = false;

    public VtxActivityDialog(VtxActivityDialogListener listener, BufferedFrame owner, String label,
            ImageLoader loader, boolean stop) {
        this(listener, owner, label, loader, stop, false);
    }

    public VtxActivityDialog(VtxActivityDialogListener listener, BufferedFrame owner, String label,
            ImageLoader loader, boolean stop, boolean progressBar) {
        // Modal, so show blocks its caller until the dialog is hidden.
        super(owner, label, true);
        m_listener = listener;
        LWContainer content = new LWContainer(new BorderLayout(5, 5));
        content.add(new LWLabel(label), BorderLayout.NORTH);
        LWContainer middle = new LWContainer(new BorderLayout());
        middle.add(m_status, BorderLayout.NORTH);
        // Null unless asked for; updateProgressBar then does nothing.
        m_bar = progressBar ? new ProgressBar() : null;
        if (m_bar != null)
            middle.add(m_bar, BorderLayout.SOUTH);
        content.add(middle, BorderLayout.CENTER);
        // Without a Stop button m_stop is null, and every method that touches it checks for that.
        if (stop) {
            m_stop = new PushButton(new MessageBundle(VtxMsgID.facility).getMessage(VtxMsgID.CANCEL_BUTTON_TEXT, false));
            m_stop.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    cancel();
                }
            });
            LWContainer buttons = new LWContainer(new BorderLayout());
            buttons.add(m_stop, BorderLayout.EAST);
            content.add(buttons, BorderLayout.SOUTH);
        } else {
            m_stop = null;
        }
        add(content, BorderLayout.CENTER);
        addWindowListener(this);
        pack();
        setLocationRelativeTo(owner);
    }

    /**
     * Disabling Stop keeps it from being pressed again until enableCancelButton.
     */
    private void cancel() {
        if (m_stop != null)
            m_stop.setEnabled(false);
        m_listener.onCancelExecute();
    }

    /** Starts the work and shows the dialog until the work closes it. */
    public void show() {
        // The work runs off the caller's thread, so the modal show below can block while the work
        // proceeds.
        Thread worker = new Thread(new Runnable() {
            public void run() {
                m_listener.onExecute();
            }
        }, "VtxActivityDialog");
        worker.start();
        // If the work finished and closed the dialog before this point, the dialog is not shown at
        // all.
        if (!m_closed)
            super.show();
    }

    public void closeWindow() {
        m_closed = true;
        // Hiding and disposing are queued to the AWT event thread, whichever thread calls
        // closeWindow.
        EventQueue.invokeLater(new Runnable() {
            public void run() {
                setVisible(false);
                dispose();
            }
        });
    }

    public void updateStatus(String status) {
        m_status.setText(status);
    }

    /** Shows the progress made, in percent. */
    public void updateProgressBar(int percent) {
        if (m_bar != null)
            m_bar.setPercent(percent);
    }

    public void enableCancelButton() {
        if (m_stop != null)
            m_stop.setEnabled(true);
    }

    public void windowClosing(WindowEvent e) {
        // Without a Stop button the close request never reaches the listener.
        if (m_stop != null)
            cancel();
    }

    public void windowOpened(WindowEvent e) {
    }

    public void windowClosed(WindowEvent e) {
    }

    public void windowIconified(WindowEvent e) {
    }

    public void windowDeiconified(WindowEvent e) {
    }

    public void windowActivated(WindowEvent e) {
    }

    public void windowDeactivated(WindowEvent e) {
    }

    private static final class ProgressBar extends LWComponent {
        private int m_percent = 0;

        void setPercent(int p) {
            // Clamped to 0..100: 150 becomes 100 and -5 becomes 0.
            m_percent = Math.max(0, Math.min(100, p));
            repaint();
        }

        public Dimension getPreferredSize() {
            return new Dimension(200, 14);
        }

        public void paint(Graphics g) {
            g.setColor(Color.gray);
            g.drawRect(0, 0, getWidth() - 1, getHeight() - 1);
            g.setColor(new Color(0, 0, 128));
            // Fills the inside of the border; at width 200 and 50 percent, 198 * 50 / 100 = 99
            // pixels, multiplied before dividing so small percentages do not round to zero.
            g.fillRect(1, 1, (getWidth() - 2) * m_percent / 100, getHeight() - 2);
        }
    }
}
