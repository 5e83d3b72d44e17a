package oracle.mtg.migrationUI;

import java.awt.Frame;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import oracle.ewt.lwAWT.BufferedDialog;

/**
 * The fixed-size dialog About fills with the logo and the product information; closing the window
 * disposes it like a click does.
 */
public class AboutDialog extends BufferedDialog
{
  public AboutDialog(Frame parent, String title, boolean modal)
  {
    super(parent, title, modal);
    // The size is fixed rather than packed, so the contents must fit 480 by 300 pixels.
    setSize(480, 300);
    setResizable(false);
    // Closing from the title bar disposes the dialog, the same as the dialog's own dismiss.
    addWindowListener(new WindowAdapter()
    {
      public void windowClosing(WindowEvent e)
      {
        dispose();
      }
    });
  }
}
