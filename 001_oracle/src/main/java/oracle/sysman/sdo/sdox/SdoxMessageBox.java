package oracle.sysman.sdo.sdox;

import java.awt.BorderLayout;

import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.lwText.LWTextArea;
import oracle.ewt.util.WindowUtils;

/**
 * Shows a message (an error text and its trace) in a dialog of its own; it
 * shows itself when made and goes away when closed.
 */
class SdoxMessageBox extends BufferedDialog
{
    /**
     * The dialog shows itself at the end of the constructor. When isModal is true, the constructor
     * returns only after the dialog is closed.
     */
    SdoxMessageBox(BufferedFrame frame, String text, boolean isModal)
    {
        super(frame, isModal);
        LWTextArea area = new LWTextArea(text, 12, 60);
        area.setEditable(false);
        setLayout(new BorderLayout());
        add(area, BorderLayout.CENTER);
        // This lets the window's close control dispose of the dialog.
        addWindowListener(WindowUtils.getWindowCloser());
        pack();
        WindowUtils.centerWindow(this, frame);
        setVisible(true);
    }
}
