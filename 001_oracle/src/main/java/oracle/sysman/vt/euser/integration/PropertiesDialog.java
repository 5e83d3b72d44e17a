/*
 * Modal dialog that shows three read-only text lines built from the strings passed in, stacked in
 * a one-column grid above a Close button. Both the Close button and the window's close control
 * dispose the dialog. The dialog registers itself as the listener for each, so the other window
 * callbacks are left empty.
 */
package oracle.sysman.vt.euser.integration;

import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

import oracle.ewt.EwtComponent;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWLabel;

public class PropertiesDialog extends BufferedDialog implements WindowListener,
        ActionListener {
    private LWButton m_closeButton;

    public PropertiesDialog(BufferedFrame frame, String title, String label,
            String type, String cmd) {
        // The true flag makes the dialog modal, so showing it blocks input to the owning frame
        // until it is disposed.
        super(frame, title, true);
        setLocation(300, 200);
        setSize(375, 125);

        EwtComponent mainLayout = new EwtComponent();
        int rows = 3;
        int cols = 1;
        int vgap = 5;
        int hgap = 5;
        // GridLayout's constructor takes the horizontal gap before the vertical one, so hgap and
        // vgap are passed in that order.
        GridLayout gl = new GridLayout(rows, cols, hgap, vgap);
        mainLayout.setLayout(gl);
        mainLayout.add(new LWLabel("Label:  " + cmd));
        mainLayout.add(new LWLabel("Type:  " + type));
        mainLayout.add(new LWLabel("Command:  " + label));

        m_closeButton = new LWButton("Close");
        m_closeButton.addActionListener(this);

        setLayout(new BorderLayout());
        add(BorderLayout.CENTER, mainLayout);
        add(BorderLayout.SOUTH, m_closeButton);

        addWindowListener(this);
    }

    public void actionPerformed(ActionEvent ae) {
        // The source check means an action from any other component this dialog might also listen
        // to does not close it.
        if (ae.getSource() == m_closeButton) {
            dispose();
        }
    }

    public void windowActivated(WindowEvent e) {
    }

    public void windowClosed(WindowEvent e) {
    }

    public void windowClosing(WindowEvent e) {
        //Dispose the window
        e.getWindow().dispose();
    }

    public void windowDeactivated(WindowEvent e) {
    }

    public void windowDeiconified(WindowEvent e) {
    }

    public void windowIconified(WindowEvent e) {
    }

    public void windowOpened(WindowEvent e) {
    }
}
