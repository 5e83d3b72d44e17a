/*
 * Builds a modal dialog over the frame that lists the string form of each history entry, in the
 * buffer's index order. Get and the list's own action share one listener that records acceptance
 * and hides the dialog; Close only hides it. Once the dialog is hidden, a caller reads
 * wasOKPressed and then getSelectedItem, which maps the list index back into the same ring buffer.
 */
package oracle.sysman.vtx;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.LWList;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.resources.VtxMsgID;
import oracle.sysman.vxx.VxxRingBuffer;

/**
 * A modal list of the commands in a history, oldest first. Get (or a double click) takes the
 * selected one; Close takes none.
 */
public class VtxShowHistoryDialog extends BufferedDialog {
    private final VxxRingBuffer m_history;
    private final LWList m_list;
    /**
     * Set only by the shared Get listener; Close leaves it false. It can be true while nothing is
     * selected, so the selected item may still be null.
     */
    private boolean m_ok = false;

    public VtxShowHistoryDialog(Frame frame, VxxRingBuffer history) {
        // The title needs its own bundle here because the superclass call must come before any
        // other statement.
        super(frame, new MessageBundle(VtxMsgID.facility).getMessage(VtxMsgID.SHOW_HISTORY_DIALOG_TITTLE, false), true);
        MessageBundle msg = new MessageBundle(VtxMsgID.facility);
        m_history = history;
        m_list = new LWList(10);
        // Entries are added in buffer index order, so list index i matches history.elementAt(i),
        // which getSelectedItem depends on.
        for (int i = 0; i < history.size(); i++)
            m_list.addItem(String.valueOf(history.elementAt(i)));
        ActionListener get = new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                m_ok = true;
                setVisible(false);
            }
        };
        m_list.addActionListener(get);
        PushButton getButton = new PushButton(msg.getMessage(VtxMsgID.GET_BUTTON_TEXT, false));
        getButton.addActionListener(get);
        PushButton close = new PushButton(msg.getMessage(VtxMsgID.CLOSE_BUTTON_TEXT, false));
        close.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                setVisible(false);
            }
        });
        LWContainer buttons = new LWContainer(new FlowLayout(FlowLayout.RIGHT));
        buttons.add(getButton);
        buttons.add(close);
        add(new LWLabel(msg.getMessage(VtxMsgID.SHOW_HISTORY_LABEL, false)), BorderLayout.NORTH);
        add(m_list, BorderLayout.CENTER);
        add(buttons, BorderLayout.SOUTH);
        // Sizes the dialog to the list's ten rows and the buttons before it is shown.
        pack();
    }

    public boolean wasOKPressed() {
        return m_ok;
    }

    /** The index in the history of the command selected, or -1. */
    public int getSelectedIndex() {
        return m_list.getSelectedIndex();
    }

    public Object getSelectedItem() {
        int i = getSelectedIndex();
        // An index of -1 yields null instead of being passed to the buffer.
        return (i < 0) ? null : m_history.elementAt(i);
    }
}
