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
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.omsClient.Client;
import oracle.sysman.emSDK.common.target.Target;
import oracle.sysman.vtx.VtxButtonRowLayout;
import oracle.sysman.vtx.VtxGBPanel;

/**
This class is used to construct the dialog for Client.getTargetStates().
*/
public class OmsClientTargetStatesDlg extends BufferedDialog implements ActionListener,KeyListener,WindowListener
{
   private LWTextField				m_type;
   private LWTextField				m_locName;
   private LWTextField				m_locType;
   private LWCheckbox            m_withAgent;
   private LWButton				   okButton;
   private LWButton				   cancelButton;
   private BufferedFrame			m_frame;
   private OmsClientDisplay      m_output;
   private Client                m_client;
   private String                m_sType = "";
   private Target                m_vLocation = null;
   private boolean               m_bWithAgent = false;
   private boolean				   m_bOK = false;
   private static final int      extMargin = 10;
   private static final int      intMargin = 5;

   /** Constructor for OmsClientTargetStatesDlg */
   OmsClientTargetStatesDlg(BufferedFrame parent, String title, OmsClientDisplay output, Client client)
   {
      // Modal, so the caller reads isOK(), getTargetType(), getTargetLocation() and isWithAgent()
      // only after show() returns.
      super(parent, title, true);

      m_frame = parent;

      addWindowListener(this);
      m_output = output;
      m_client = client;

      VtxGBPanel  pnlTargetStates = new VtxGBPanel(new GridBagLayout());

      // Create target type label
      pnlTargetStates.add(new LWLabel("Target Type: "), 0, 0, 1, 1, GridBagConstraints.BOTH, GridBagConstraints.CENTER, 100, 100, extMargin, extMargin, 0, 0);
      // Now create type text field
      m_type = new LWTextField(16);
      m_type.addKeyListener(this);
      pnlTargetStates.add(m_type, 1, 0, 1, 1, GridBagConstraints.BOTH, GridBagConstraints.CENTER, 100, 100, extMargin, 0, 0, extMargin);

      // Create location name label
      pnlTargetStates.add(new LWLabel("Location Name: "), 0, 1, 1, 1, GridBagConstraints.BOTH, GridBagConstraints.CENTER, 100, 100, extMargin, extMargin, 0, 0);
      // Now create location name text field
      m_locName = new LWTextField(16);
      m_locName.addKeyListener(this);
      pnlTargetStates.add(m_locName, 1, 1, 1, 1, GridBagConstraints.BOTH, GridBagConstraints.CENTER, 100, 100, extMargin, 0, 0, extMargin);

      // Create location type label
      pnlTargetStates.add(new LWLabel("Location Type: "), 0, 2, 1, 1, GridBagConstraints.BOTH, GridBagConstraints.CENTER, 100, 100, extMargin, extMargin, 0, 0);
      // Now create location type text field
      m_locType = new LWTextField(16);
      m_locType.addKeyListener(this);
      pnlTargetStates.add(m_locType, 1, 2, 1, 1, GridBagConstraints.BOTH, GridBagConstraints.CENTER, 100, 100, extMargin, 0, 0, extMargin);

      m_withAgent = new LWCheckbox(" With Agent");
      pnlTargetStates.add(m_withAgent, 1, 3, 1, 1, GridBagConstraints.BOTH, GridBagConstraints.CENTER, 100, 100, extMargin, extMargin, extMargin, extMargin);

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
      pnlTargetStates.add(pnlButtons, 0, 4, 2, 1, GridBagConstraints.BOTH, GridBagConstraints.CENTER, 100, 100, extMargin, extMargin, extMargin, extMargin);

      // Add the content panel to dialog
      add("Center", pnlTargetStates);

      setSize(240, 200);
      setResizable(false);

      // Center dialog relative to frame
      Dimension size = m_frame.getSize();
      // Dialog is 240 by 200, so 120 and 100 are half its width and height; each coordinate is
      // kept at 100 or more.
      setLocation(Math.max(size.width/2 - 120, 100), Math.max(size.height/2 - 100, 100));
   }

   /**
   * This method executes after user presses the OK or Cancel button.
   *
   * @param evt  The action event that causes this method to execute.
   */
   public void actionPerformed(ActionEvent evt) 
   {
      // Ok, the user has responded to a button
      if (evt.getSource() == okButton) 
      {
         String  name = m_locName.getText();
         String  type = m_locType.getText();

         // Need to check that target type is non-blank
         if (m_type.getText().equals(""))
            (new AppAlert(this, "You must provide a target type.", 1, 1)).runAlert();
         else if (name.equals("") && type.equals(""))
         {
            // With both location fields blank no location is used, so m_vLocation stays null.
            Target vTarget = null;
            m_bOK = true;
            m_sType = m_type.getText();
            m_vLocation = vTarget;
            m_bWithAgent = m_withAgent.getState();
            dispose();
         }
         else if (name.equals("") || type.equals(""))
            (new AppAlert(this, "Location requires both name and type.", 1, 1)).runAlert();
         else
         {
            // Results are copied out only on success; until then the getters return the initial
            // values: an empty type, a null location and false.
            m_bOK = true;
            m_sType = m_type.getText();
            m_vLocation = new Target(name, type);
            m_bWithAgent = m_withAgent.getState();
            // Fields are read before dispose() so the getters hold the values entered even after
            // the window is gone.
            dispose();
         }

      }
      else if (evt.getSource() == cancelButton) 
      {
         // Just exit
         dispose();
      }
   }

   /**
   * This method returns the location supplied by the dialog if it is used.
   *
   * @return  The target location supplied by the dialog if it is used to create the filter for GetTargetState,
   *          otherwise null.
   */
   public Target getTargetLocation()
   {
      return m_vLocation;
   }

   /**
   * This method returns the target type supplied by the dialog if it is used.
   *
   * @return  The target type supplied by the dialog if it is used to create the filter for GetTargetState,
   *          otherwise an empty string.
   */
   public String getTargetType()
   {
      return m_sType;
   }

   /**
   * Used by OmsClientDisplay object to determine whether user pressed OK or Cancel when exiting this dialog.
   * @return true if user pressed OK, otherwise false.
   */
   public boolean isOK()
   {
      return m_bOK;
   }

   /**
   * This method returns a flag indicating whether the isWithAgent option in TargetFilter is set.
   *
   * @return  The TargetFilter.isWithAgent option
   */
   public boolean isWithAgent()
   {
      return m_bWithAgent;
   }

   /**
   * This method traps key events after the user has pressed a key on the OK or Cancel button.
   *
   * @param evt  The key event for which this method executes.
   */
   public void keyPressed(KeyEvent evt)
   {
      // Enter pressed while OK or Cancel has focus triggers that button; other keys, and keys in
      // the text fields, are ignored.
      if (evt.getKeyCode() == KeyEvent.VK_ENTER &&
          (evt.getComponent() == okButton ||
          evt.getComponent() == cancelButton))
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
      // Disposing here leaves m_bOK false, so closing the window behaves as Cancel.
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
