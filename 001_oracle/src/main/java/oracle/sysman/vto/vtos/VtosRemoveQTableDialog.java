/*
 * Modal dialog that asks which removal option to use, showing a wrapped message, two check boxes
 * in one group, and OK, Cancel and Help buttons. The caller shows it, then reads isOkPressed and,
 * after OK, getRemoveOption, which turns the chosen box into "TRUE" or "FALSE". OK and Cancel each
 * record the outcome and dispose the dialog; closing the window disposes it without setting
 * okPressed.
 */
package oracle.sysman.vto.vtos;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.guiComponent.helpButton.HelpButton;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vtx.VtxButtonPanel;
import oracle.sysman.vtx.VtxGBPanel;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VtosRemoveQTableDialog extends BufferedDialog implements
          ActionListener, WindowListener
{
   private static MessageBundle m_msgBundle =
                    MessageBundle.getMessageBundle("Vtos");

   /**
    * Stays false unless OK was pressed; Cancel or closing the window leaves it false.
    */
   private boolean         okPressed         = false;
   private BufferedFrame   m_frame          = null;
   private ImageLoader     m_imgContainer   = null;

   // The buttons and the check boxes are here
   private   LWCheckbox     forceRemoveChkbox   = null;
   private   LWCheckbox     noForceRemoveChkbox = null;

   private   VtxGBPanel     m_mainPanel      = null;

   private   VtxButtonPanel m_buttonPanel    = null;
   private   PushButton     m_okButton       = null;
   private   PushButton     m_cancelButton   = null;

   /**
    * Message text of the chosen option; set only in onOk and null until then.
    */
   private   String         m_removeOption   = null;

   //Constructor.
   //----------------
   public VtosRemoveQTableDialog (BufferedFrame owner, String title)
   {
      // Create a modal dialog.
      super(owner, title, true);
      m_frame = owner;

      m_mainPanel = new VtxGBPanel(new GridBagLayout());

      String wrappedStr = m_msgBundle.getMessage("4503", false);
      MultiLineLabel multiLbl =
         new MultiLineLabel(WordWrapper.getTextWrapper(), wrappedStr);
      m_mainPanel.add(multiLbl, GridBagConstraints.RELATIVE,
         GridBagConstraints.RELATIVE, GridBagConstraints.REMAINDER, 1, 1, GridBagConstraints.NORTHWEST,
         1.0, 1.0, 10, 10, 0, 0);

      // Sharing one group makes the two boxes exclusive, so turning one on turns the other off.
      LWCheckboxGroup lwCBG = new LWCheckboxGroup();

      String strBoundle      = m_msgBundle.getMessage("4504", false);
      noForceRemoveChkbox    = new LWCheckbox(strBoundle, lwCBG, false);
      m_mainPanel.add(noForceRemoveChkbox, GridBagConstraints.RELATIVE,
         GridBagConstraints.RELATIVE, GridBagConstraints.REMAINDER, 1, 2, GridBagConstraints.NORTHWEST,
         1.0, 0.0, 10, 10, 0, 0);

      strBoundle             = m_msgBundle.getMessage("4505", false);
      forceRemoveChkbox      = new LWCheckbox(strBoundle, lwCBG, false);
      m_mainPanel.add(forceRemoveChkbox, GridBagConstraints.RELATIVE,
         GridBagConstraints.RELATIVE, GridBagConstraints.REMAINDER, 1, 2, GridBagConstraints.NORTHWEST,
         1.0, 1.0, 10, 10, 0, 0);

      m_buttonPanel = new VtxButtonPanel();
      String txt    = m_msgBundle.getMessage("3095", false);
      m_okButton    = m_buttonPanel.add(txt);
      m_okButton.addActionListener(this);
      m_okButton.setLeftmost(true);

      txt           = m_msgBundle.getMessage("3096", false);
      m_cancelButton= m_buttonPanel.add(txt);
      m_cancelButton.addActionListener(this);
      m_cancelButton.setRightmost(true);

      HelpButton helpButton  = new HelpButton();
      setHelpBook("master");
      setHelpTopic("VtosRemoveQTableDialog");
      m_buttonPanel.add(helpButton);

      setLayout(new BorderLayout());
      add(BorderLayout.CENTER, m_mainPanel);
      add(BorderLayout.SOUTH,  m_buttonPanel);
      // The first option is preselected, so pressing OK without a change chooses it.
      noForceRemoveChkbox.setState(true);
      pack();

      //
      // Set the Size of the Dialog
      //
      // Compute appropriate Dialog size.
      // We are done with layout managers of the various panels.
      Dimension d = getSize();
      // Enforces a minimum of 320 by 200 over the packed size; for example, 280 by 150 becomes 320
      // by 200, and 400 by 150 becomes 400 by 200.
      int wd = d.width;
      int ht = d.height;
      if(wd < 320) {
	 wd = 320;
      }
      if(ht < 200) {
	 ht = 200;
      }
      setSize(wd, ht);

      //
      // Add the listeners.
      //
      addWindowListener(this);

      // Centered on the owner after sizing, so the final size is used.
      WindowUtils.centerWindow(this, owner);
   }

   public void actionPerformed(ActionEvent i_evt)
   {
      // Only the OK and Cancel buttons register this listener; the help button is not routed here.
      if (i_evt.getSource() == m_okButton)
      {
         okPressed = true;
         onOk();
      }
      else if (i_evt.getSource() == m_cancelButton)
      {
         okPressed = false;
         onCancel();
      }
   }

   public String getRemoveOption()
   {
      // Precondition: OK was pressed, because m_removeOption is null before onOk runs. Returns
      // "TRUE" only when the stored text equals message 4416, which onOk stores when the first box
      // is off.
      if(m_removeOption.equals(m_msgBundle.getMessage("4416", false)))
         return "TRUE";
      else
      	 return "FALSE";
   }

   public boolean isOkPressed()
   {
      return okPressed;
   }

   // Actions when the user presses the "Cancel" button.
   // ---------------------------------------------------
   private void onCancel()
   {
      VxxtTRACE.out("Cancel pressed");
      dispose();
   }

   // Actions when the user presses the "OK" button.
   // ---------------------------------------------------
   private void onOk()
   {
      // Only the first box is tested; if it is off, the second option is recorded.
      if(noForceRemoveChkbox.getState())
	      m_removeOption = m_msgBundle.getMessage("4415", false);
      else
	      m_removeOption = m_msgBundle.getMessage("4416", false);

      VxxtTRACE.out("Ok pressed with:" + m_removeOption);
      dispose();
   }

   // The WindowListeners's methods
   public void windowActivated(WindowEvent we) {}
   public void windowClosed(WindowEvent we) {}
   public void windowClosing(WindowEvent we)
   {
      // Disposes without touching okPressed, so a closed dialog reads as not confirmed.
      dispose();
   }
   public void windowDeactivated(WindowEvent we) {}
   public void windowDeiconified(WindowEvent we) {}
   public void windowIconified(WindowEvent we) {}
   public void windowOpened(WindowEvent we) {}
}
