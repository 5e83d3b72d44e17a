/*
 * Shows a modal dialog with a wrapping prompt above a running busy bar while a long operation is
 * under way. The constructor stores the description and service text, builds the layout, listens
 * to its own window events and centers itself over the frame. The prompt is the description
 * followed directly by the service name. Callers change the text with setDescription or
 * addDescription and close the dialog with closeDialog, which stops the bar before disposing.
 * isOkPressed reports which button fired last.
 */
package oracle.sysman.vto;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagLayout;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

import oracle.ewt.button.PushButton;
import oracle.ewt.imageCanvas.ImageCanvas;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.meter.BusyBar;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.textWrapper.CharacterWrapper;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vtx.VtxButtonPanel;
import oracle.sysman.vtx.VtxGBPanel;

public class VtoProgressDialog extends BufferedDialog
    implements ActionListener,WindowListener{
  /**
   * Supplies the dialog title.
   */
  private static MessageBundle msgBundle = new MessageBundle("Vtc");
  /**
   * Supplies the default service text used when none is given.
   */
  private static MessageBundle m_msgBundle = MessageBundle.getMessageBundle("VtaDB");
  private ImageBundle m_imgBundle;
  private VtxGBPanel m_mainPanel;
  private VtxButtonPanel m_buttonPanel;
  private PushButton m_okButton;
  private PushButton m_cancelButton;
  /**
   * Set by actionPerformed before the dialog is disposed, so it can still be read after the dialog
   * closes.
   */
  private boolean okPressed = false;
  private BufferedFrame m_Frame = null;
  private BusyBar m_busyBar = null;
  private String service = "";
  private String m_longOpDesc = "";
  private ImageCanvas m_workingCanvas = null;
  private MultiLineLabel m_promptLabel;

  public VtoProgressDialog(BufferedFrame frame,
                   String longOpDesc,
                   String svc) {
    // The title comes from message "3200", and the dialog is modal.
    super(frame, msgBundle.getMessage("3200", false), true);
    m_Frame = frame;
    service = svc;
    // Both service and m_longOpDesc must be set before layoutDialog, which reads them to build the
    // prompt.
    m_longOpDesc = longOpDesc;
    layoutDialog();
    addWindowListener(this);
    // Centering comes after layoutDialog, so it uses the fixed 400 by 150 size set there.
    WindowUtils.centerWindow(this, frame);
  }

  public void actionPerformed(ActionEvent event) {
    Object src = event.getSource();
    if (src == m_okButton) {
      okPressed = true;
      okButton_Clicked();
    }
    else if (src == m_cancelButton) {
      okPressed = false;
      cancelButton_Clicked();
    }
  }

  public void addDescription(String addtionalWords){
    String longOpDesc = m_promptLabel.getText();
    // String.valueOf turns a null label text into "null". Otherwise the words are appended with no
    // separator: "Copying " plus "done" gives "Copying done".
    StringBuffer tmpStrBuff = new StringBuffer(String.valueOf(longOpDesc));
    tmpStrBuff.append(addtionalWords);
    m_promptLabel.setText(tmpStrBuff.toString());
  }
  void cancelButton_Clicked() {
    dispose();
  }

  /**
   * Centers on the whole screen, not over the frame. On a 1280 by 1024 screen a 400 by 150 dialog
   * lands at (440, 437).
   */
  void center() {
    Dimension d = getSize();
    Dimension screenDim =  getToolkit().getScreenSize();
    int newX = screenDim.width/2 - d.width/2;
    int newY = screenDim.height/2 - d.height/2;
    Point centerPoint = new Point(newX,newY);
    this.setLocation(centerPoint);
  }

  public void closeDialog(){
    // The bar is stopped first so its animation does not keep running after dispose.
    m_busyBar.stop();
    dispose();
  }

  private ImageBundle getImgBundle() {
    return m_imgBundle;
  }

  public boolean isOkPressed(){
    return okPressed;
  }
  public void layoutDialog() {

    m_mainPanel = new VtxGBPanel(new GridBagLayout());

    // Default service text
    if (service == null ||
        service.equals("")){
       service = m_msgBundle.getMessage("3006", false);
    }
    // No space is inserted, so the description must carry its own trailing separator.
    String longOpDesc = m_longOpDesc + service;
    //
    // Prompt label
    //
    CharacterWrapper wrapper = (CharacterWrapper) CharacterWrapper.getTextWrapper();
    m_promptLabel = new MultiLineLabel(wrapper, longOpDesc);

       m_mainPanel.add(m_promptLabel,
          -1, -1, 0, 1, 2, 18,
          1.0, 1.0, 20, 10, 0, 10);

    m_busyBar = new BusyBar();
    m_mainPanel.add(m_busyBar,
               -1,
               -1,
               0,
               1,
               2,
               10,
               0,
               0,
               10,
               20,
               20,
               20);
    // The bar starts animating during layout, before the dialog is shown.
    m_busyBar.start();

    setResizable(false);
    setLayout(new BorderLayout());
    this.add("Center", m_mainPanel);
    this.setSize(400, 150);

  }

  void okButton_Clicked() {
    dispose();
  }

  public void setDescription(String Str){
    m_promptLabel.setText(Str);
  }

  private void setWorkingVisible(boolean visible) {
    synchronized (m_workingCanvas) {
      m_workingCanvas.setVisible(visible);
    }
  }

  /**
   * Window events are received and ignored.
   */
  public void windowActivated(java.awt.event.WindowEvent windowEvent) {}
  public void windowClosed(java.awt.event.WindowEvent windowEvent) {}
  public void windowClosing(java.awt.event.WindowEvent windowEvent) {}
  public void windowDeactivated(java.awt.event.WindowEvent windowEvent) {}
  public void windowDeiconified(java.awt.event.WindowEvent windowEvent) {}
  public void windowIconified(java.awt.event.WindowEvent windowEvent) {}
  public void windowOpened(java.awt.event.WindowEvent windowEvent) {}

}
