/*
 * Runs a client's work on a worker thread while a modal dialog shows steps, a bar, a status line
 * and optional details. create must come first, since it builds the buttons that the listeners and
 * finished use; show then starts the worker once and blocks. The worker, the cancel watcher and
 * other threads only touch the interface through EventQueue.invokeLater, and they share state
 * through the volatile flags. finished settles the outcome exactly once, and the button then turns
 * from cancel into close.
 */
package oracle.sysman.vtx;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.EventQueue;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.PrintWriter;
import java.io.Writer;

import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextArea;
import oracle.sysman.emSDK.util.ProgressInfo;
import oracle.sysman.emSDK.util.ProgressListener;

/**
 * A modal dialog that runs its client's work (execute, on a thread of its own) through a list of
 * steps, with a progress bar, a status line and details text. The button cancels the work while it
 * runs (not during a VtxProgressDialogNoCancelStep; a VtxProgressDialogDelayedCancelStep is only
 * asked to stop, through getCancelling) and closes the dialog once the work is over. As a
 * ProgressListener the dialog moves through its steps; getProgressBar follows one step. A client
 * without show/hide labels (null) gets no details button.
 */
public class VtxProgressDialog extends BufferedDialog implements ProgressListener {
    /**
     * How long the cancel watcher waits for an interrupted worker before reporting forced
     * termination.
     */
    private static final long CANCEL_WAIT_MS = 5000;

    private final VtxProgressDialogClient m_client;
    private VtxProgressDialogStep[] m_steps = new VtxProgressDialogStep[0];
    private LWLabel[] m_stepLabels = new LWLabel[0];
    /**
     * Starts at -1 so that showStep(0) in create counts as a change.
     */
    private int m_step = -1;
    private final VtxProgressDialogListenerBar m_bar = new VtxProgressDialogListenerBar();
    private final LWLabel m_action = new LWLabel(" ");
    private final LWTextArea m_details = new LWTextArea("", 8, 50);
    private PushButton m_cancelClose;
    private PushButton m_showHide;
    private boolean m_cancelOffered = true;
    private Thread m_worker;
    /**
     * Volatile because the worker, the cancel watcher and the event thread read and write these
     * flags.
     */
    private volatile boolean m_cancelling = false;
    private volatile boolean m_cancelled = false;
    private volatile boolean m_complete = false;
    private volatile boolean m_successful = false;

    public VtxProgressDialog(Frame parent, String title, VtxProgressDialogClient client) {
        this(parent, title, client, true);
    }

    /** The flag is not used: the dialog is modal and shows the details on request. */
    public VtxProgressDialog(Frame parent, String title, VtxProgressDialogClient client, boolean flag) {
        super(parent, title, true);
        m_client = client;
        addWindowListener(new WindowAdapter() {
            public void windowClosing(WindowEvent e) {
                // After completion closing just hides the dialog; while running it cancels if
                // cancelling is offered and the button is enabled, otherwise it is ignored.
                if (m_complete)
                    close();
                else if (m_cancelOffered && m_cancelClose.isEnabled())
                    cancel();
            }
        });
    }

    /** For a dialog over a dialog (e.g. a wizard): the dialog belongs to that dialog's frame. */
    public VtxProgressDialog(java.awt.Dialog parent, String title, VtxProgressDialogClient client) {
        this(ownerFrame(parent), title, client, true);
    }

    /**
     * Walks the owners up to the first Frame, giving null when there is none.
     */
    private static Frame ownerFrame(java.awt.Window w) {
        while (w != null && !(w instanceof Frame))
            w = w.getOwner();
        return (Frame) w;
    }

    public void create(Image image, Image image2, VtxProgressDialogStep[] steps) {
        create(true, image, image2, steps);
    }

    /** Lays the dialog out for these steps; cancel says whether the work may be cancelled. */
    public void create(boolean cancel, Image image, Image image2, VtxProgressDialogStep[] steps) {
        m_cancelOffered = cancel;
        m_steps = (steps == null) ? new VtxProgressDialogStep[0] : steps;
        LWContainer content = new LWContainer(new BorderLayout(8, 8));
        if (image != null)
            content.add(new VtxImageCanvas(image), BorderLayout.WEST);
        LWContainer center = new LWContainer(new BorderLayout(4, 4));
        LWContainer stepList = new LWContainer(new GridLayout(0, 1));
        m_stepLabels = new LWLabel[m_steps.length];
        for (int i = 0; i < m_steps.length; i++) {
            m_stepLabels[i] = new LWLabel(m_steps[i].getDescription());
            stepList.add(m_stepLabels[i]);
        }
        center.add(stepList, BorderLayout.NORTH);
        LWContainer status = new LWContainer(new BorderLayout(2, 2));
        status.add(m_bar, BorderLayout.NORTH);
        status.add(m_action, BorderLayout.SOUTH);
        center.add(status, BorderLayout.CENTER);
        m_details.setEditable(false);
        m_details.setVisible(false);
        center.add(m_details, BorderLayout.SOUTH);
        content.add(center, BorderLayout.CENTER);

        // Label 0 is shown while the details are hidden and label 1 while they are visible.
        final String[] showHide = m_client.getShowHideDetailsButtonLabels();
        if (showHide != null) {
            m_showHide = new PushButton(showHide[0]);
            m_showHide.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    boolean show = !m_details.isVisible();
                    m_details.setVisible(show);
                    m_showHide.setLabel(showHide[show ? 1 : 0]);
                    pack();
                }
            });
        }
        // Label 0 serves for cancel while the work runs and label 1 for close once finished has
        // run.
        m_cancelClose = new PushButton(m_client.getCancelCloseButtonLabels()[0]);
        m_cancelClose.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                if (m_complete)
                    close();
                else
                    cancel();
            }
        });
        m_cancelClose.setVisible(m_cancelOffered);
        LWContainer buttons = new LWContainer(new GridLayout(1, 0, 6, 0));
        if (m_showHide != null)
            buttons.add(m_showHide);
        buttons.add(m_cancelClose);
        LWContainer south = new LWContainer(new BorderLayout());
        south.add(buttons, BorderLayout.EAST);
        content.add(south, BorderLayout.SOUTH);
        add(content, BorderLayout.CENTER);
        showStep(0);
        pack();
        setLocationRelativeTo(getParent());
    }

    /** Starts the work and shows the dialog until the user closes it. */
    public void show() {
        // The worker is started only once; showing the dialog again, or after completion, just
        // shows it.
        if (m_worker == null && !m_complete) {
            m_worker = new Thread(new Runnable() {
                public void run() {
                    boolean ok = false;
                    Throwable failure = null;
                    try {
                        // A Throwable from execute counts as a failure, and its message goes to
                        // the details.
                        ok = m_client.execute(VtxProgressDialog.this);
                    } catch (Throwable t) {
                        failure = t;
                    }
                    finished(ok, failure, null);
                }
            }, "VtxProgressDialog");
            m_worker.start();
        }
        super.show();
    }

    private void finished(final boolean ok, final Throwable failure, final String message) {
        EventQueue.invokeLater(new Runnable() {
            public void run() {
                // The first call wins, whether from the worker or from the forced-termination path
                // of cancel. A message means forced termination and is never success. Otherwise
                // the text is the cancelled message, then done, then failed; a worker that returns
                // true after the user cancelled still shows the cancelled message, in red.
                if (m_complete)
                    return;
                if (failure != null)
                    addText(failure.getMessage() != null ? failure.getMessage() : failure.toString());
                m_successful = ok && failure == null && !m_cancelled && message == null;
                String text = message;
                if (text == null)
                    text = m_cancelled ? m_client.getCancelledByUserMessage()
                         : m_successful ? m_client.getProcessingDoneMessage()
                         : m_client.getProcessingFailedMessage();
                setAction(text, m_successful ? Color.black : Color.red, true);
                if (m_successful) {
                    // Only success fills the bar and enables every step label.
                    m_bar.setPercent(100);
                    for (int i = 0; i < m_stepLabels.length; i++)
                        m_stepLabels[i].setEnabled(true);
                }
                m_complete = true;
                m_cancelClose.setLabel(m_client.getCancelCloseButtonLabels()[1]);
                m_cancelClose.setVisible(true);
                m_cancelClose.setEnabled(true);
                pack();
            }
        });
    }

    private void close() {
        setVisible(false);
    }

    /** The user asked to cancel: a delayed-cancel step is asked to stop, any other is interrupted. */
    protected void cancel() {
        // Disables the button first. During a delayed-cancel step it stops there, and the worker
        // must notice getCancelling. Otherwise the worker is interrupted, the client cleans up,
        // and a watcher waits up to CANCEL_WAIT_MS; if the worker is still alive, finished reports
        // forced termination, or else the worker's own finished reports the cancel.
        setCancelling(true);
        if (m_step >= 0 && m_step < m_steps.length && m_steps[m_step] instanceof VtxProgressDialogDelayedCancelStep)
            return;
        final Thread worker = m_worker;
        if (worker == null)
            return;
        worker.interrupt();
        m_client.cancelCleanup(this);
        setCancelled(true);
        new Thread(new Runnable() {
            public void run() {
                try {
                    worker.join(CANCEL_WAIT_MS);
                } catch (InterruptedException e) {
                }
                if (worker.isAlive())
                    finished(false, null, m_client.getForciblyTerminatedMessage());
            }
        }, "VtxProgressDialog cancel").start();
    }

    protected void setCancelling(boolean cancelling) {
        m_cancelling = cancelling;
        m_cancelClose.setEnabled(!cancelling);
        if (cancelling)
            setAction(m_client.getCancellingMessage(), Color.black, true);
    }

    /** Shows text on the status line under the progress bar. */
    protected void setAction(String text, Color color, boolean repaintNow) {
        m_action.setForeground(color);
        // Null or empty text shows a single space, as the label starts with.
        m_action.setText((text == null || text.length() == 0) ? " " : text);
        if (repaintNow)
            m_action.repaint();
    }

    /** True once the user asked to cancel; a delayed-cancel step checks this and stops. */
    public boolean getCancelling() {
        return m_cancelling;
    }

    public void setCancelled(boolean cancelled) {
        m_cancelled = cancelled;
    }

    public boolean isCancelled() {
        return m_cancelled;
    }

    public boolean isProcessingComplete() {
        return m_complete;
    }

    public boolean isProcessingSuccessful() {
        return m_successful;
    }

    /** Adds a line to the details text. */
    public void addText(final String text) {
        EventQueue.invokeLater(new Runnable() {
            public void run() {
                String old = m_details.getText();
                // Adds a newline between lines but none before the first.
                m_details.append((old.length() == 0 ? "" : "\n") + text);
            }
        });
    }

    /** A writer into the details text: each line becomes a line there. */
    public PrintWriter getPrintWriter() {
        // Characters are held until a newline and then sent as one details line; carriage returns
        // are dropped, and close sends a last partial line. flush does nothing, so text without a
        // newline stays held.
        return new PrintWriter(new Writer() {
            private final StringBuffer m_line = new StringBuffer();

            public void write(char[] buf, int off, int len) {
                for (int i = off; i < off + len; i++) {
                    if (buf[i] == '\n') {
                        addText(m_line.toString());
                        m_line.setLength(0);
                    } else if (buf[i] != '\r') {
                        m_line.append(buf[i]);
                    }
                }
            }

            public void flush() {
            }

            public void close() {
                if (m_line.length() > 0)
                    addText(m_line.toString());
                m_line.setLength(0);
            }
        }, true);
    }

    /** Moves on to the next step. */
    public void nextStep() {
        EventQueue.invokeLater(new Runnable() {
            public void run() {
                // The step is counted from m_step when the event runs, so calls queued back to
                // back each move one step.
                showStep(m_step + 1);
            }
        });
    }

    /** The progress within the current step (in the step's bounds, or in percent when it has none). */
    public ProgressListener getProgressBar() {
        return m_bar;
    }

    public ProgressInfo getProgressInfo() {
        return new ProgressInfo(1, m_steps.length);
    }

    public void atStep(final int step) {
        EventQueue.invokeLater(new Runnable() {
            public void run() {
                showStep(step);
            }
        });
    }

    public void completedTask() {
    }

    private void showStep(int step) {
        // Negative or repeated steps are ignored. Labels up to the step are enabled. A step past
        // the last one, such as 3 of 3, leaves the bar maximum at 0 and enables cancel, while a
        // no-cancel step disables it. Once complete or cancelling, the button is left alone.
        if (step < 0 || step == m_step)
            return;
        m_step = step;
        for (int i = 0; i < m_stepLabels.length; i++)
            m_stepLabels[i].setEnabled(i <= step);
        boolean current = step < m_steps.length;
        m_bar.setMaximum(current ? m_steps[step].getBounds() : 0);
        m_bar.setPercent(0);
        if (!m_complete && !m_cancelling && m_cancelClose != null)
            m_cancelClose.setEnabled(!(current && m_steps[step] instanceof VtxProgressDialogNoCancelStep));
    }
}
