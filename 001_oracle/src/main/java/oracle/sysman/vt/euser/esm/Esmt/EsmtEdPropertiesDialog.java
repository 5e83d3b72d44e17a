/*
 * Shows a dialog titled Properties with two labeled, empty text fields above a Close button; both
 * the button and the window's close box dispose it.
 */
package oracle.sysman.vt.euser.esm.Esmt;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.GridLayout;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

import oracle.ewt.EwtComponent;
import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.popup.PopupDialog;

////////////////////////////////////////////////////////////////////
//
// EsmtEdPropertiesDialog
//
// desc: to show properties for enterprise domains
//
///////////////////////////////////////////////////////////////////

public class EsmtEdPropertiesDialog extends BufferedDialog
    implements WindowListener, ActionListener
{
    private LWButton m_closeButton;

//////////////////////////////////////////////////////////////////////////////////
//
//  Name: EsmtEdPropertiesDialog()
//
//////////////////////////////////////////////////////////////////////////////////

    public EsmtEdPropertiesDialog(BufferedFrame frame)
    {
        // The owner frame goes to the superclass; the location and size set next are fixed screen
        // values, not relative to that frame.
        super(frame, "Properties", true);

        ((Component) this).setLocation(300, 200);
        ((Component) this).setSize(200, 100);

        // add the group 1
        Container propertyPnl = new EwtComponent();

        // Two rows of two cells, so each label sits to the left of its text field.
        propertyPnl.setLayout(new GridLayout(2, 2));
        propertyPnl.add(new LWLabel("Property 1:"));
        propertyPnl.add(new LWTextField(""));

        propertyPnl.add(new LWLabel("Property 2:"));
        propertyPnl.add(new LWTextField(""));

        ((PopupDialog) this).setLayout(new BorderLayout());
        ((Container) this).add("North", propertyPnl);

        // Kept as a field so actionPerformed can match the event source against it.
        m_closeButton = new LWButton("Close");

        ((PushButton) m_closeButton).addActionListener(this);

        ((Container) this).add("South", m_closeButton);

        ((Window) this).addWindowListener(this);
    }

    //////////////////////////////////////////////////////////////////////////////
    //
    // Methods for ActionListener interface
    //
    //////////////////////////////////////////////////////////////////////////////


    public void actionPerformed(ActionEvent e)
    {
        // Only the Close button closes the dialog; other sources are ignored.
        if (e.getSource() == m_closeButton)
            dispose();
    }

    //////////////////////////////////////////////////////////////////////////////
    //
    // Methods for Windowlistener interface
    //
    //////////////////////////////////////////////////////////////////////////////

    public void windowActivated(WindowEvent e) {}

    /**
     * The remaining window events need no handling.
     */
    public void windowClosed(WindowEvent e) {}

    public void windowClosing(WindowEvent e)
    {
        // Disposes on the close box, since an AWT window does not close itself on that request.
        e.getWindow().dispose();
    }

    public void windowDeactivated(WindowEvent e) {}
    public void windowDeiconified(WindowEvent e) {}
    public void windowIconified(WindowEvent e) {}
    public void windowOpened(WindowEvent e) {}
}
