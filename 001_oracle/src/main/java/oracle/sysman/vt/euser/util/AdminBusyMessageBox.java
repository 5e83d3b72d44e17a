/*
 * Shows a modal dialog with a spinning busy circle beside a word-wrapped message. The constructor
 * builds the controls, which starts the circle's thread, and then centres the dialog on the
 * screen. Each time the dialog gains focus it resizes itself from the message's font metrics.
 * dispose and finalize both stop the circle's thread.
 */
package oracle.sysman.vt.euser.util;

import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;

import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.textWrapper.WordWrapper;

public class AdminBusyMessageBox extends Dialog implements ActionListener,
                                                           FocusListener
{
  private AdminBusyCircle busyCircle;
  private String  m_message;

  public AdminBusyMessageBox(Frame parent, String title, String message)
  {
    super(parent, title, true);
    addFocusListener(this);
    m_message = message;
    createControls();
    centerDialog(true);
    setResizable(true);
  }

  public AdminBusyMessageBox(Frame parent, String title, String message, int currentValue)
  {
    this(parent,title,message);
  }


  public void actionPerformed(ActionEvent a)
  {
  }


  private void centerDialog(boolean centerScreen)
  {
    Rectangle r = this.getBounds();
    if (centerScreen)
    {
      Dimension d=Toolkit.getDefaultToolkit().getScreenSize();
      // Example: a 1280x1024 screen and a 300x120 dialog give a location of (490, 452).
      setLocation(d.width/2 - r.width/2, d.height/2 - r.height/2);
    }
    else
    {
      setLocation(getParent().getBounds().width/2 - r.width/2, 
                  getParent().getBounds().height/2 - r.height/2 );
    }
  }


  private void createControls()
  {
    setLayout(new GridBagLayout());

    // The circle swaps colours every 300 ms and uses 45-degree sectors, four of each colour. Its
    // thread starts here, before the dialog is shown.
    busyCircle = new AdminBusyCircle(300,45);
    busyCircle.start();

    GridBagConstraints gridBagConstraints = new GridBagConstraints();

    gridBagConstraints.anchor  = GridBagConstraints.CENTER;
    // NONE keeps the circle at its 30x30 preferred size.
    gridBagConstraints.fill    = GridBagConstraints.NONE; 
    gridBagConstraints.insets  = new Insets(10,10,10,10);
    ((GridBagLayout)getLayout()).setConstraints(busyCircle,gridBagConstraints);
    add(busyCircle);

    MultiLineLabel label = new MultiLineLabel( WordWrapper.getTextWrapper(), m_message );
    gridBagConstraints = new GridBagConstraints();  
    // REMAINDER ends the row after the label. The weights together with BOTH give the label all
    // the extra space when the dialog grows.
    gridBagConstraints.gridwidth = GridBagConstraints.REMAINDER;
    gridBagConstraints.weightx = 1.0;
    gridBagConstraints.weighty = 1.0;
    gridBagConstraints.anchor  = GridBagConstraints.CENTER;
    gridBagConstraints.fill    = GridBagConstraints.BOTH; 
    gridBagConstraints.insets  = new Insets(15,5,5,10);
    ((GridBagLayout)getLayout()).setConstraints(label,gridBagConstraints);
    add(label);
  }


  /**
   * The busy thread is stopped when the dialog is disposed, and again here when the dialog is
   * garbage collected.
   */
  public void finalize()
  {
    if (busyCircle != null)
      busyCircle.stop();
  }


  public void dispose()
  {
    // stop only clears the circle's thread reference, and the circle's loop exits after its
    // current sleep. The later call from finalize is therefore harmless.
    if (busyCircle != null)
      busyCircle.stop();
    super.dispose();
  }


  public void focusGained(FocusEvent e)
  {
    // setDlgSize runs on every focus gain, so a size the user set by hand is replaced the next
    // time focus returns.
    setDlgSize();
  }


  public void focusLost(FocusEvent e)
  {
  }


  protected void setDlgSize()
  {
    FontMetrics f   =	getFontMetrics( getFont() );
    int         w   =	f.stringWidth( m_message );
    int         h   =	f.getHeight();
    // Uses the square root of the message's area in pixels. Example: a 400 px wide message with a
    // 16 px line height gives sqrt(6400)/2 = 40, so the dialog becomes 280 by 115.
    int         max =	(int)( Math.sqrt(w*h)/2 );

    setSize(max*2+200,max+75);
  }


}
