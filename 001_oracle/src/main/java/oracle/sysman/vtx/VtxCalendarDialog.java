package oracle.sysman.vtx;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.DateFormat;
import java.text.ParseException;
import java.util.Date;
import java.util.ResourceBundle;

import oracle.ewt.button.PushButton;
import oracle.ewt.dateEditor.DateEditor;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.util.StringUtils;
import oracle.sysman.dateFormat.OracleDateFormat;

/** A modal calendar from which the user picks a date. */
public class VtxCalendarDialog extends BufferedDialog {
    private final DateEditor m_editor;
    private boolean m_accepted = false;

    private VtxCalendarDialog(Frame frame, Date date) {
        // Modal, so setVisible(true) in schedulerDialog blocks until OK or Cancel hides the
        // dialog.
        super(frame, "", true);
        m_editor = new DateEditor(date);
        ResourceBundle labels = ResourceBundle.getBundle("oracle.ewt.alert.resource.AlertBundle");
        PushButton ok = new PushButton(StringUtils.stripMnemonic(labels.getString("OK")));
        PushButton cancel = new PushButton(StringUtils.stripMnemonic(labels.getString("CANCEL")));
        ok.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                // Set before hiding so the caller, resuming after setVisible, sees the choice.
                m_accepted = true;
                setVisible(false);
            }
        });
        cancel.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                setVisible(false);
            }
        });
        LWContainer buttons = new LWContainer(new FlowLayout(FlowLayout.RIGHT));
        buttons.add(ok);
        buttons.add(cancel);
        add(m_editor, BorderLayout.CENTER);
        add(buttons, BorderLayout.SOUTH);
        pack();
        setLocationRelativeTo(frame);
    }

    /**
     * Shows the calendar at the date the text gives in the format (today when it gives none) and
     * returns the date picked, in that format, or null when the user cancels. Without a format the
     * default date and time format is used.
     */
    public static String schedulerDialog(Frame frame, String date, OracleDateFormat format) {
        // The format is used as a java.text.DateFormat both to read the text and to write the
        // result.
        DateFormat df = (format != null) ? (DateFormat) format : DateFormat.getDateTimeInstance();
        Date initial = new Date();
        if (date != null && date.trim().length() > 0) {
            try {
                // Text that does not parse leaves today's date as the start.
                initial = df.parse(date.trim());
            } catch (ParseException e) {
            }
        }
        VtxCalendarDialog dialog = new VtxCalendarDialog(frame, initial);
        dialog.setVisible(true);
        // Only OK sets m_accepted, so any other way of closing returns null.
        String picked = (dialog.m_accepted && dialog.m_editor.getDate() != null)
            ? df.format(dialog.m_editor.getDate()) : null;
        // Disposed only after the editor's date has been read.
        dialog.dispose();
        return picked;
    }
}
