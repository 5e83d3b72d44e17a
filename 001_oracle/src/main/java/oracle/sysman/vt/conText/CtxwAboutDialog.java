/*
 * Shows a dialog with localized about, version, rights and patent text stacked in one column above
 * an OK button, and it is laid out, sized and centred inside the constructor. The dialog is its
 * own action, key and window listener. Clicking OK, pressing Enter on a push button, or closing
 * the window each end in dispose().
 */
package oracle.sysman.vt.conText;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vtx.VtxAboutDialog;
import oracle.sysman.vtx.VtxGBPanel;

public class CtxwAboutDialog
  extends BufferedDialog
  implements ActionListener, KeyListener, WindowListener
{
  private BufferedFrame        m_frame;
  private LWTextField          m_nodeField;
  private PushButton           m_okButton;

  /**
   * One bundle is shared by every instance and looked up by numeric string keys; the static block
   * sets its resource package before any constructor can read a message.
   */
  private static MessageBundle msgBundle = new MessageBundle("Ctxw");

  static {
    msgBundle.setPackage("oracle.sysman.resources");
  }

  public CtxwAboutDialog(BufferedFrame frame)
  {
    super(frame, msgBundle.getMessage("1000",false), true);

    m_frame = frame;

    // layoutDialog also sizes and centres the dialog, so by the time the constructor returns the
    // position is already fixed.
    layoutDialog();

    this.addWindowListener(this);
  }

  public void actionPerformed(ActionEvent event)
  {
    // Only the OK button is acted on; events from any other source are ignored.
    if (event.getSource() == m_okButton) {
      okButton_Clicked();
    }
  }

  /**
   * Places the dialog's top-left corner so that its centre meets the screen centre, e.g. a
   * 1024x768 screen and a 300x150 dialog give x = 512 - 150 = 362 and y = 384 - 75 = 309; a dialog
   * larger than the screen gets negative coordinates.
   */
  private void center()
  {
    Dimension size = this.getSize();
    Dimension screensize = this.getToolkit().getScreenSize();
    int x_pos = (screensize.width / 2) - (size.width / 2);
    int y_pos = (screensize.height / 2) - (size.height / 2);
    Point location = new Point(x_pos,y_pos);
    this.setLocation(location);
  }

  public void keyPressed(KeyEvent event)
  {
    // Only Enter is handled, and only when the key comes from a push button; a synthetic
    // ActionEvent with that button as source routes it through actionPerformed, where only
    // m_okButton matches.
    switch (event.getKeyCode()) {
      case KeyEvent.VK_ENTER:
        Component component = event.getComponent();
        if (component instanceof PushButton) {
          actionPerformed(new ActionEvent(event.getComponent(),0,null));
        }
    }
  }

  public void keyReleased(KeyEvent event)
  {}

  public void keyTyped(KeyEvent event)
  {}

  public void layoutDialog()
  {
    String str = null;
    Container buttonPanel;

    VtxGBPanel aboutPanel = new VtxGBPanel();

    int ICON_MARGIN = 5;
    String aboutString = msgBundle.getMessage("1001",false);

    LWLabel l = new LWLabel(aboutString);
    // Each label sits in column 0 of its own grid row; rows 0 to 3 and 5 are filled and row 4
    // stays empty.
    aboutPanel.add(l,0,0,1,1,GridBagConstraints.NONE,GridBagConstraints.CENTER,0.0,0.0,5,ICON_MARGIN,0,ICON_MARGIN,0,0);

    String versionString = msgBundle.getMessage("1002",false);

    l = new LWLabel(versionString);
    aboutPanel.add(l,0,1,1,1,GridBagConstraints.NONE,GridBagConstraints.CENTER,0.0,0.0,5,ICON_MARGIN,0,ICON_MARGIN,0,0);

    // The version text comes from VtxAboutDialog, not from the message bundle.
    String ver = VtxAboutDialog.getVersion();

    l = new LWLabel(ver);
    aboutPanel.add(l,0,2,1,1,GridBagConstraints.NONE,GridBagConstraints.CENTER,0.0,0.0,5,ICON_MARGIN,0,ICON_MARGIN,0,0);

    String rightsString = msgBundle.getMessage("1004",false);

    l = new LWLabel(rightsString);
    aboutPanel.add(l,0,3,1,1,GridBagConstraints.NONE,GridBagConstraints.CENTER,0.0,0.0,5,ICON_MARGIN,0,ICON_MARGIN,0,0);

    String patentString = msgBundle.getMessage("1005",false);

    l = new LWLabel(patentString);
    // This call differs from the rows above only in the seventh margin argument, ICON_MARGIN
    // instead of 0.
    aboutPanel.add(l,0,5,1,1,GridBagConstraints.NONE,GridBagConstraints.CENTER,0.0,0.0,5,ICON_MARGIN,ICON_MARGIN,ICON_MARGIN,0,0);

    buttonPanel = new oracle.ewt.button.ButtonBar();

    String okLabel = msgBundle.getMessage("5199",false);
    m_okButton = new PushButton(okLabel);
    // The key listener added below lets Enter pressed on this button close the dialog through
    // keyPressed.
    m_okButton.setDefault(true);
    m_okButton.addActionListener(this);
    m_okButton.addKeyListener(this);
    buttonPanel.add(m_okButton);

    this.setResizable(true);
    this.setLayout(new BorderLayout());
    this.add("Center",aboutPanel);
    this.add("South",buttonPanel);

    // The size must be set before center(), which reads getSize(); without it the centring would
    // use whatever size the dialog had before.
    setSize(300,150);

    center();
  }

  void okButton_Clicked()
  {
    this.dispose();
  }

  public void windowActivated(WindowEvent event)
  {
  }

  public void windowClosed(WindowEvent event)
  {
  }

  public void windowClosing(WindowEvent event)
  {
    // Closing the window disposes the dialog directly, with the same result as clicking OK.
    this.dispose();
  }

  public void windowDeactivated(WindowEvent event)
  {
  }

  public void windowDeiconified(WindowEvent event)
  {
  }

  public void windowIconified(WindowEvent event)
  {
  }

  public void windowOpened(WindowEvent event)
  {
  }
};
