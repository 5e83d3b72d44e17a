/*
 * Builds a modal "Properties" dialog with two labelled, empty text fields above a Close button.
 * The dialog is its own button and window listener. Pressing Close or closing the window disposes
 * it, and the other window events do nothing. The fields are only constructor locals, so nothing
 * typed in is read back.
 */
package oracle.sysman.vt.euser.esm.Esma;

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
import oracle.ewt.lwAWT.lwText.LWTextField;

public class EsmaPropertiesDialog extends BufferedDialog
  implements WindowListener, ActionListener
{


  private LWButton m_closeButton;


  public EsmaPropertiesDialog(BufferedFrame frame)
  {

    // Passing true makes the dialog modal to the given frame.
    super(frame, "Properties", true);

    setLocation(300, 200);
    setSize(200, 100);

    EwtComponent componentPanel = new EwtComponent();
    // The 2x2 grid fills row by row, so each label sits left of the field added after it.
    componentPanel.setLayout(new GridLayout(2, 2));


    LWLabel prop1Label   = new LWLabel("Property 1:");
    LWTextField prop1 = new LWTextField("");
    LWLabel prop2Label = new LWLabel("Property 2:");
    LWTextField prop2 = new LWTextField("");

    componentPanel.add(prop1Label);
    componentPanel.add(prop1);
    componentPanel.add(prop2Label);
    componentPanel.add(prop2);

    setLayout(new BorderLayout());

    add("North",  componentPanel);

    // button

    m_closeButton   = new LWButton("Close");
    // The dialog registers itself, so actionPerformed must check the event source against this
    // button.
    m_closeButton.addActionListener(this);
    add("South", m_closeButton);

    this.addWindowListener(this);

  }


  //   implements  ActionListener
  public void actionPerformed(final ActionEvent e)
  {
    // Only events from the Close button dispose the dialog; any other source is ignored.
    if(e.getSource() == m_closeButton)
      dispose();
  }

  //   implements  WindowListener

  public void windowActivated(WindowEvent e)
  {
  }

  public void windowClosed(WindowEvent e)
  {
  }

  /**
   * Disposes the window that raised the event, which here is the dialog itself.
   */
  public void windowClosing(WindowEvent e)
  {
    (e.getWindow()).dispose();
  }


  public void windowDeactivated(WindowEvent e)
  {
  }


  public void windowDeiconified(WindowEvent e)
  {
  }


  public void windowIconified(WindowEvent e)
  {
  }


  public void windowOpened(WindowEvent e)
  {
  }

}
