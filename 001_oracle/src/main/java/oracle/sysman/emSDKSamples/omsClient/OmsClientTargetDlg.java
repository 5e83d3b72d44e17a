package oracle.sysman.emSDKSamples.omsClient;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.common.target.Target;
import oracle.sysman.vtx.VtxButtonRowLayout;
import oracle.sysman.vtx.VtxGBPanel;

/**
This class is used to prompt the user for a target name and type.
*/
class OmsClientTargetDlg extends BufferedDialog implements ActionListener,KeyListener,WindowListener
{
   private LWTextField				m_name;
   private LWTextField				m_type;
   private LWButton				      okButton;
   private LWButton				      cancelButton;
   private BufferedFrame			m_frame;
   private boolean				      m_bOK = false;
   private static final int      extMargin = 10;
   private static final int      intMargin = 5;

   /**
   *  This is the constructor for the OmsClientTargetDlg class.
   *
   *  @param parent  The frame to which the dialog is modal.
   *  @param title   The title of the dialog.
   */
   OmsClientTargetDlg(BufferedFrame parent, String title)
   {
      // The third argument makes the dialog modal, so a caller's show() returns only after
      // dispose(); callers read isOK() and getTarget() after that.
      super(parent, title, true);

      m_frame = parent;

      addWindowListener(this);

      VtxGBPanel pnlTarget = new VtxGBPanel(new GridBagLayout());

      // Create target name label
      pnlTarget.add(new LWLabel("Target Name: "), 0, 0, 1, 1, GridBagConstraints.BOTH, GridBagConstraints.CENTER, 100, 100, extMargin, extMargin, 0, 0);
      // Now create name text field
      m_name = new LWTextField(16);
      m_name.addKeyListener(this);
      pnlTarget.add(m_name, 1, 0, 1, 1, GridBagConstraints.BOTH, GridBagConstraints.CENTER, 100, 100, extMargin, 0, 0, extMargin);

      // Create target type label
      pnlTarget.add(new LWLabel("Target Type: "), 0, 1, 1, 1, GridBagConstraints.BOTH, GridBagConstraints.CENTER, 100, 100, extMargin, extMargin, 0, 0);
      // Now create type text field
      m_type = new LWTextField(16);
      m_type.addKeyListener(this);
      pnlTarget.add(m_type, 1, 1, 1, 1, GridBagConstraints.BOTH, GridBagConstraints.CENTER, 100, 100, extMargin, 0, 0, extMargin);

      Container pnlButtons = new EwtContainer();

      // Use our button layout manager
      pnlButtons.setLayout(new VtxButtonRowLayout());

      // Create OK, Cancel buttons
      okButton = new LWButton("OK");
      okButton.addActionListener(this);
      okButton.addKeyListener(this);

      cancelButton = new LWButton("Cancel");
      cancelButton.addActionListener(this);
      cancelButton.addKeyListener(this);

      pnlButtons.add(okButton);
      pnlButtons.add(cancelButton);

      // Add buttons to panel
      pnlTarget.add(pnlButtons, 0, 2, 2, 1, GridBagConstraints.BOTH, GridBagConstraints.CENTER, 100, 100, extMargin, extMargin, extMargin, extMargin);

      // Add the content panel to dialog
      add("Center", pnlTarget);

      setSize(240, 150);
      setResizable(false);

      // Center dialog relative to frame
      Dimension size = m_frame.getSize();
      // The dialog is 240 by 150, so half its size (120, 75) is subtracted from the frame's
      // centre; each coordinate is clamped to at least 100. A 400 by 300 frame gives (100, 100).
      setLocation(Math.max(size.width/2 - 120, 100), Math.max(size.height/2 - 75, 100));
   }

   /**
   *  Handle action events for this dialog.  When OK is pressed, subclasses can add
   *  their own behaviour by overriding <code>doAction</code>.
   *
   *  @param evt  The <code>ActionEvent</code> object containing information about the 
   *              action event.
   */
   public void actionPerformed(ActionEvent evt) 
   {
      // Ok, the user has responded to a button
      if (evt.getSource() == okButton) 
      {
         // Need to check that target name and type are non-blank
         if (m_name.getText().equals(""))
            (new AppAlert(this, "You must provide a target name.", 1, 1)).runAlert();
         else if (m_type.getText().equals(""))
            (new AppAlert(this, "You must provide a target type.", 1, 1)).runAlert();
         else
         {
            // Do any specialized action required by subclass
            if (doAction())
            {
               // Flag that we exit with OK status
               m_bOK = true;
               // m_bOK is set before dispose() so a caller resuming after show() already sees the
               // OK status.
               dispose();
            }
         }
      }
      else if (evt.getSource() == cancelButton) 
      {
         // Just exit
         dispose();
      }
   }

   /**
   *  Perform any action required by the the OkButton.  By default, this method does nothing
   *  and returns true.  A subclass must override this method to add additional functionality.
   *  This method must return a boolean indicating true or false to terminate the dialog.
   */
   protected boolean doAction()
   {
      // Returning false keeps the dialog open with m_bOK still false, so a subclass can reject the
      // input and let the user correct it.
      return true;
   }   

   /**
   *  Get the target supplied by this dialog.
   *
   *  @return Returns the target supplied by this dialog.
   */
   public Target getTarget()
   {
      // Builds a new Target from the current field text on each call; after Cancel or window close
      // this still returns whatever was typed, so check isOK() first.
      return new Target(m_name.getText(), m_type.getText());
   }

   /**
   * Returns the status of the dialog, true if the OK button was pushed,
   * false otherwise.
   *
   * @return True if the okButton was pushed.
   */
   public boolean isOK()
   {
      return m_bOK;
   }
   
   /**
   * Listens for a carriage return to trigger the OK or Cancel action.
   * 
   * @param evt The KeyEvent that was trapped from the OK/Cancel buttons
   *            or object text fields.
   */
   public void keyPressed(KeyEvent evt)
   {
      // Check for carriage return
      if (evt.getKeyCode() != KeyEvent.VK_ENTER)
         return;

      // Enter in the type field acts as OK, since it is the last field; Enter in the name field
      // does nothing.
      if (evt.getComponent() == m_type)
         actionPerformed(new ActionEvent(okButton, 0, null));

      if (evt.getComponent() == okButton ||
          evt.getComponent() == cancelButton)
         actionPerformed(new ActionEvent(evt.getComponent(), 0, null));
   }
   
   public void keyReleased(KeyEvent evt)
   {
   }

   public void keyTyped(KeyEvent evt)
   {
   }

   public void windowActivated(WindowEvent evt)
   {
   }

   public void windowClosed(WindowEvent evt)
   {
   }

   public void windowClosing(WindowEvent evt)
   {
      Window w = evt.getWindow();
      // Closing the window disposes without setting m_bOK, so it reads the same as Cancel.
      w.dispose();
   }

   public void windowDeactivated(WindowEvent evt)
   {
   }

   public void windowDeiconified(WindowEvent evt)
   {
   }

   public void windowIconified(WindowEvent evt)
   {
   }

   public void windowOpened(WindowEvent evt)
   {
   }

}
