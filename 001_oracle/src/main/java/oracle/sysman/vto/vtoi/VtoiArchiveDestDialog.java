/*
 * A dialog for editing an archive log destination. The constructor stores the starting text and
 * calls layoutDialog to build a label, a text field and OK/Cancel buttons. It then centers the
 * dialog over its parent frame. OK copies the field into the stored value and closes the dialog
 * only when that text is non-empty, while Cancel and the window's close box simply dispose it.
 * Callers read isOkPressed and getArchiveLogDest afterwards.
 */
package oracle.sysman.vto.vtoi;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtx.VtxButtonPanel;
import oracle.sysman.vtx.VtxGBPanel;

public class VtoiArchiveDestDialog extends BufferedDialog implements ActionListener, WindowListener
{
   private   static MessageBundle  msgBundle = new MessageBundle(
                                                          "Vtoi");
   private   ImageBundle m_imgBundle;
   private   VdbIDLSession m_session;

   // instance data
   private   String  m_archiveLogDest = "";

   // instance data
   private   VtxGBPanel       	 m_mainPanel;
   private   VtxButtonPanel   	 m_buttonPanel;

   private   LWTextField     	 m_archiveLogDestField;

   private   PushButton          m_okButton;
   private   PushButton          m_cancelButton;

   /**
    * Set on every OK or Cancel click. Closing the window leaves it unchanged, so it stays false if
    * neither button was used.
    */
   private   boolean okPressed = false;
   private   boolean useWizard = false;
   private static final int extMargin = 10;
   private static final int intMargin = 5;

   // Constructor
   public VtoiArchiveDestDialog (BufferedFrame InRoot, String InArchiveLogDest)
   {
      super(InRoot, msgBundle.getMessage("3093",false), true);

      // Assigned before layoutDialog, which copies it into the text field.
      m_archiveLogDest = InArchiveLogDest;

      layoutDialog();

      addWindowListener(this);

      setHelpBook("master");
      setHelpTopic("VtoiArchiveDestDialog");

      WindowUtils.centerWindow(this, InRoot);
   }

   // Event methods

   // ActionListener methods
   public void actionPerformed(ActionEvent e)
   {
      Object source = e.getSource();
      // okPressed is set before the handler runs, so an OK with empty text records true while the
      // dialog stays open.
      if (source==m_okButton)
      {
         okPressed = true;
         okButton_Clicked();
      }
      else if (source==m_cancelButton)
      {
         okPressed = false;
         cancelButton_Clicked();
      }

   }

   void cancelButton_Clicked()
   {
      dispose();
   }

   // centers the dialog on the screen
   void center()
   {
      // Puts the dialog's center at the screen's center. A 320x150 dialog on a 1024x768 screen
      // lands at (352, 309).
      Dimension dialogSize = getSize();
      Dimension screenSize = getToolkit().getScreenSize();
      int x = (screenSize.width / 2) - (dialogSize.width / 2);
      int y = (screenSize.height / 2) - (dialogSize.height / 2);
      setLocation(new Point(x, y));
   }

   public String getArchiveLogDest()
   {
      return m_archiveLogDest;
   }

   public boolean isOkPressed()
   {
      return okPressed;
   }

   public void layoutDialog()
   {
      m_mainPanel = new VtxGBPanel(new GridBagLayout());

      String msg = msgBundle.getMessage("3094", false);
      LWLabel label = new LWLabel(msg);

      m_mainPanel.add(label,
                           -1,                                // Add newline before component
                           0,                                 // first row
                           0,                                 //
                           1,                                 // One column wide
                           GridBagConstraints.HORIZONTAL,
                           GridBagConstraints.NORTHWEST,
                           1.0, 0,                            // non-zero column weight
                           10, 10, 0, 0);                     // Insets

      m_archiveLogDestField = new LWTextField();

      m_mainPanel.add(m_archiveLogDestField,
                           -1,                                // Add newline before component
                           1,                                 // second row
                           0,                                 //
                           1,                                 // One column wide
                           GridBagConstraints.HORIZONTAL,
                           GridBagConstraints.NORTHWEST,
                           1.0, 0,                            // non-zero column weight
                           10, 10, 0, 10);                     // Insets

      // listen for button events
      // instantiate button panels
      m_buttonPanel = new VtxButtonPanel();

      // add buttons
      m_okButton = m_buttonPanel.add(msgBundle.getMessage("3095", false));
      m_okButton.addActionListener(this);
      m_cancelButton = m_buttonPanel.add(msgBundle.getMessage("3096", false));
      m_cancelButton.addActionListener(this);

      // The size is fixed at 320 by 150, and the border layout puts the field above the button
      // row.
      setResizable(false);

      setLayout(new BorderLayout());

      add("Center", m_mainPanel);
      add("South", m_buttonPanel);

      setSize(320,150);

      // Filling the field last shows the starting destination when the dialog opens.
      m_archiveLogDestField.setText(m_archiveLogDest);
   }

   void okButton_Clicked()
   {
      // The stored value is overwritten on each OK, even when the text is empty and the dialog
      // stays open.
      m_archiveLogDest = m_archiveLogDestField.getText();
      if (!m_archiveLogDest.equals(""))
      {
         dispose();
      }
   }

   // windowListener methods
   public void windowActivated(WindowEvent e) {
   }
   public void windowClosed(WindowEvent e) {
   }
   public void windowClosing(WindowEvent e) {
      // Closing from the window frame disposes the dialog without touching okPressed or the stored
      // destination.
      dispose();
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
