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
import java.util.Vector;

import oracle.ewt.EwtContainer;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.LWList;
import oracle.sysman.emSDK.common.target.Target;
import oracle.sysman.vtx.VtxButtonRowLayout;
import oracle.sysman.vtx.VtxGBPanel;

/**
This class is used to construct the dialog for Client.getTargets().
*/
class OmsClientTargetsDlg extends BufferedDialog implements ActionListener,KeyListener,WindowListener
{
   private LWList                nameList;
   private LWButton              addButton;
   private LWButton              removeButton;
   private LWButton              okButton;
   private LWButton              cancelButton;
   private BufferedFrame         m_frame;
   private boolean               m_bOK = false;
   private static final int      extMargin = 10;
   private static final int      intMargin = 5;

   /** Constructor for OmsClientTargetsDlg class */
   OmsClientTargetsDlg(BufferedFrame parent, String title)
   {
      super(parent, title, true);

      m_frame = parent;

      addWindowListener(this);

      nameList = new LWList();

      addButton = new LWButton("Add Target");
      removeButton = new LWButton("Remove Target");

      addButton.addActionListener(this);
      addButton.addKeyListener(this);

      removeButton.addActionListener(this);
      removeButton.addKeyListener(this);

      VtxGBPanel pnlGroups = new VtxGBPanel(new GridBagLayout());

      // Weights of 0 keep the label, the side buttons and the button row at their preferred size,
      // while the list (weight 3) takes extra space when the dialog is resized.
      pnlGroups.add(new LWLabel("Target Name"), 0, 0, 1, 1, GridBagConstraints.NONE, GridBagConstraints.CENTER, 0, 0, intMargin, extMargin, intMargin, extMargin);

      // Now add the name list in the panel
      pnlGroups.add(nameList, 0, 1, 3, 3, GridBagConstraints.BOTH, GridBagConstraints.CENTER, 3, 3, intMargin, extMargin, intMargin, extMargin);

      // Now add the buttons to add and remove targets
      pnlGroups.add(addButton, 3, 1, 1, 1, GridBagConstraints.NONE, GridBagConstraints.CENTER, 0, 0, intMargin, extMargin, intMargin, extMargin);
      pnlGroups.add(removeButton, 3, 2, 1, 1, GridBagConstraints.NONE, GridBagConstraints.CENTER, 0, 0, intMargin, extMargin, intMargin, extMargin);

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
      pnlGroups.add(pnlButtons, 0, 4, 3, 1, GridBagConstraints.BOTH, GridBagConstraints.CENTER, 0, 0, extMargin, extMargin, extMargin, extMargin);

      // Add the content panel to dialog
      add("Center", pnlGroups);

      setSize(450, 300);
      setResizable(true);

      // Center dialog relative to frame
      Dimension size = m_frame.getSize();
      // Uses the same 120 offsets as the smaller dialogs, so for this 450 by 300 dialog the
      // position is not exactly centred; each coordinate is at least 100.
      setLocation(Math.max(size.width/2 - 120, 100), Math.max(size.height/2 - 120, 100));
   }

   /**
   * This method executes after user presses one of the buttons on the dialog.
   *
   * @param evt  The action event that causes this method to execute.
   */
   public void actionPerformed(ActionEvent evt) 
   {
      // User pressed Add Target button.
      if (evt.getSource() == addButton) 
      {
         // The nested target dialog is modal, so isOK() is read only after the user has closed it.
         OmsClientTargetDlg td = new OmsClientTargetDlg(m_frame, "Target");

         td.show();

         // If user pressed OK button after supplying target name and type, add to nameList
         if (td.isOK())
         {
            Target  target = td.getTarget();
            // Each entry is stored as "name|type"; getTargets() splits on the first "|", so a name
            // containing "|" splits at the wrong place while extra "|" in the type stay in the
            // type.
            String  t = new StringBuffer(String.valueOf(target.name)).append("|").append(target.type).toString();

            // Add target name and type to name list.
            nameList.add(t);
         }
      }
      // User pressed Remove Target button.
      else if (evt.getSource() == removeButton) 
      {
         // getSelectedIndex() is negative when nothing is selected, so the check below skips the
         // delete.
         int  nSelectedItem = nameList.getSelectedIndex();

         // If anything is currently selected, remove it
         if(nSelectedItem >= 0)
           nameList.delItem(nSelectedItem);

      }
      else if (evt.getSource() == okButton) 
      {
         // Flag that we exit with OK status
         m_bOK = true;
         // OK needs no validation here; an empty list is allowed and makes getTargets() return an
         // empty array.
         dispose();
      }
      else if (evt.getSource() == cancelButton) 
      {
         // Just exit
         dispose();
      }
   }

   /**
   *  Returns the targets entered by the user through this dialog.
   *
   *  @return  An array of targets, one for each entry in the name list.
   */
   public Target[] getTargets()
   {
      Vector  vTargetList = new Vector();

      // Rebuilds Target objects from the list text on every call, in list order; for "db1|oracle"
      // k is 3, the name is "db1" and the type is "oracle".
      for(int i = 0; i < nameList.getItemCount(); i++)
      {
         String   s = nameList.getItem(i);
         int      k = s.indexOf("|");
         System.out.println(new StringBuffer("getTargets: k = ").append(k).toString());
         System.out.println(new StringBuffer("getTargets: s.toCharArray() = ").append((Object) s.toCharArray()).toString());
         System.out.println(new StringBuffer("getTargets: s.length() = ").append(s.length()).toString());
         String   name =  new String(s.toCharArray(), 0, k);
         System.out.println(new StringBuffer("getTargets: name = ").append(name).toString());
         String   type =  new String(s.toCharArray(), k+1, s.length()-(k+1));
         System.out.println(new StringBuffer("getTargets: type = ").append(type).toString());
         vTargetList.addElement(new Target(name, type));
      }

      // The array is sized from the Vector, so its length equals the number of list entries.
      Target   array[] = new Target[vTargetList.size()];
      vTargetList.copyInto(array);
      return array;
   }

   private boolean isGroupString(String s)
   {
      boolean group = s.endsWith(" (GROUP)");
      System.out.println(new StringBuffer("isGroupString: s = ").append(s).toString());
      if (group)
      {
         // " (GROUP)" is 8 characters, so removing 8 from the length leaves the bare name.
         String name = new String(s.substring(0, s.length() - 8));
         System.out.println(new StringBuffer("isGroupString: Group! s = ").append(name).toString());
      } else
      {
         System.out.println(new StringBuffer("isGroupString: NOT Group! s = ").append(s).toString());
      }
      return group;
   }

   /**
   * Used by OmsClientDisplay object to determine whether user pressed OK or Cancel when exiting this dialog.
   * @return true if user pressed OK, otherwise false.
   */
   public boolean isOK()
   {
      return m_bOK;
   }

   /** Traps key events after user has pressed a key on one of the buttons in the dialog */
   public void keyPressed(KeyEvent evt)
   {
      // Check for user pressed Ok or Cancel button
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
