package oracle.sysman.vxx.reporting;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import oracle.ewt.button.PushButton;
import oracle.ewt.help.HelpProvider;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vtx.VtxButtonPanel;

/**
 * The OK, Cancel and Help buttons of a reporting dialog: OK and Cancel go to the listener, Help
 * shows the help topic through the owner window's help provider. OK is enabled while the dialog's
 * condition for it is satisfied.
 */
public class ReportingButtonPanel extends VtxButtonPanel {
    private static final MessageBundle s_msg = MessageBundle.getMessageBundle("VtReportingGui");

    private final PushButton m_ok;
    private final PushButton m_cancel;

    /**
     * owner is also the window whose help provider shows the topic. helpBook and helpTopic are
     * passed on unchanged on each Help press.
     */
    public ReportingButtonPanel(final Component owner, final ReportingButtonListener listener,
                                final Object helpBook, final String helpTopic) {
        // Labels come from the VtReportingGui bundle.
        m_ok = add(s_msg.getMessage("3059", false));
        m_cancel = add(s_msg.getMessage("3054", false));
        PushButton help = add(s_msg.getMessage("3013", false));
        m_ok.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                listener.OKActivated();
            }
        });
        m_cancel.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                listener.cancelActivated();
            }
        });
        help.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                HelpProvider provider = null;
                // Only BufferedDialog and BufferedFrame owners have a help provider. For any other
                // owner, or when none is set, Help does nothing.
                if (owner instanceof BufferedDialog)
                    provider = ((BufferedDialog) owner).getHelpProvider();
                else if (owner instanceof BufferedFrame)
                    provider = ((BufferedFrame) owner).getHelpProvider();
                if (provider != null)
                    provider.showHelp(helpBook, helpTopic, owner);
            }
        });
    }

    /** Enables OK while the dialog's input is complete. */
    public void okConditionSatisfied(boolean satisfied) {
        // Nothing here checks the input. The dialog must call this whenever its input changes.
        m_ok.setEnabled(satisfied);
    }

    /**
     * Only Cancel is exposed. OK is controlled through okConditionSatisfied.
     */
    public Component getCancelButton() {
        return m_cancel;
    }
}
