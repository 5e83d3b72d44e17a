/*
 * Small dialog showing three lines of properties for a popup menu item. ViaFormsCommandHandler
 * passes the full menu label as the title, and the stripped label, type and command as content.
 * The dialog listens to its own events, so both the Close button and the window's close control
 * dispose it.
 */
package oracle.sysman.via;

import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

import oracle.ewt.EwtComponent;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWLabel;

public class ViaPropertiesDialog extends BufferedDialog implements WindowListener, ActionListener
{

  private LWButton m_closeButton;

  public ViaPropertiesDialog(BufferedFrame frame, String title, String command, String type, String label) {

    // The true flag is passed through to BufferedDialog. The position 300,200 and the size of 375
    // by 125 are fixed, whatever the owner frame.
    super( frame, title, true);
    setLocation(300,200);
    setSize(375,125);

    EwtComponent panel = new EwtComponent();

    // Use a three row grid layout to show the three properties

    panel.setLayout( new GridLayout( 3, 1, 5, 5));

    panel.add( new LWLabel("Label:  "+label) );
    panel.add( new LWLabel("Type:  "+type) );
    panel.add( new LWLabel("Command:  "+command) );

    m_closeButton = new LWButton("Close");
    m_closeButton.addActionListener(this);

    setLayout( new BorderLayout() );
    add( BorderLayout.CENTER, panel );
    add( BorderLayout.SOUTH, m_closeButton );

    addWindowListener(this);
  }

  // ActionListener

  public void actionPerformed(ActionEvent e) {

    // Only clicks from this dialog's own button close it.
    if (e.getSource() == m_closeButton)
      this.dispose();
  }

  // WindowListener

  public void windowClosing(WindowEvent e) {
      // Disposes whichever window raised the event; the only window this listener is added to is
      // this dialog.
      Window win = e.getWindow();
      win.dispose();
  }
  public void windowOpened(WindowEvent e) {}
  public void windowActivated(WindowEvent e) {}
  public void windowDeactivated(WindowEvent e) {}
  public void windowIconified(WindowEvent e) {}
  public void windowDeiconified(WindowEvent e) {}
  public void windowClosed(WindowEvent e) {}
}
