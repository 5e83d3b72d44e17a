/*
 * Builds the startup dialog's state group: four checkboxes in one group (shutdownChkBox,
 * startChkBox, mountChkBox, openChkBox) beside a state image, added above the base startup
 * dialog's own layout. layoutDialog runs the base layout, builds the group through addControls,
 * hides or disables what the inherited m_databaseState rules out, sizes the dialog and preselects
 * openChkBox. itemStateChanged enables the inherited readOnlyChkBox only for events from
 * openChkBox. getStartupOption turns the checked box into an integer code.
 */
package oracle.sysman.vto.vtoi;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;

import oracle.ewt.EwtContainer;
import oracle.ewt.imageCanvas.ImageCanvas;
import oracle.ewt.layout.GroupBoxContainer;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWLabel;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.vboi.VboiInitParamCurConfig;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtx.VtxGBPanel;
import oracle.sysman.vtx.VtxImageCanvas;

/**
 * This class provides interface to startup databases.
 */

public class VtoiStartupDialogDer
   extends VtoiStartupDialog
   implements ActionListener
{
   //--------------------------------------------------------------------------
   //  Declarations
   //--------------------------------------------------------------------------

   protected VtxGBPanel              m_topPanel;
   /**
    * Group box that addControls builds around the panel holding the image and checkboxes;
    * layoutDialog then places it in m_topPanel.
    */
   protected GroupBoxContainer       m_statePanel;
   protected LWCheckbox              startChkBox;
   protected LWCheckbox              mountChkBox;
   protected LWCheckbox              openChkBox;
   private   Image                   trafficImage;
   private   Image                   databaseStateImage;
   private   ImageCanvas             databaseStateImageCanvas;
   private   int                     m_userHasRequiredCredentials = -1;
   private   LWCheckbox              showAllStatesChkBox;
   private   GridBagLayout           gridbag;
   private   LWLabel                 aLabel, bLabel;

   /**
    * Package-visible, unlike the other state boxes; addControls creates it disabled.
    */
   LWCheckbox shutdownChkBox;

   //--------------------------------------------------------------------------
   //  Constructors
   //--------------------------------------------------------------------------

   /**
    * Initializes a new instance of this class for the given dialog
    * owner.
    *
    * @param    parentFrame      Dialog owner
    *
    **/
   public VtoiStartupDialogDer(BufferedFrame       parentFrame,
                            VboiInitParamCurConfig database,
                            VdbIDLSession          com,
                            VboDBServer            manager,
                            boolean                securityOn,
                            ImageBundle            imgBundle,
                            int                    instanceState)
   {
      // Hands every argument to the base dialog and adds a fixed true as the fifth argument.
      super(parentFrame, database, com, manager, true, securityOn, imgBundle, instanceState);
   }

   //--------------------------------------------------------------------------
   //  Helper methods
   //--------------------------------------------------------------------------

   void addControls(VtxGBPanel mainPanel)
   {
      // j1 holds the checkbox column in a grid. mainPanel later gets a BorderLayout with the image
      // on the west and j1 in the center.
      VtxGBPanel j1 = new VtxGBPanel(new GridBagLayout());
      trafficImage = super.imgBundle.getImage("1011");
      databaseStateImage = trafficImage;
      databaseStateImageCanvas = new VtxImageCanvas(databaseStateImage);

      String stat = msgBundle.getMessage("3060", false);
      LWLabel stateLabel = new LWLabel(stat);

      // The group box wraps mainPanel itself, so everything added to mainPanel below appears
      // inside the titled box.
      m_statePanel = new GroupBoxContainer(stateLabel,mainPanel);

      // All four boxes share this group, so checking one clears the others.
      LWCheckboxGroup boxGroup = new LWCheckboxGroup();

      stat = msgBundle.getMessage("3033", false);
      shutdownChkBox = new LWCheckbox(stat, boxGroup, false);
      shutdownChkBox.addItemListener(this);

      // add shutdown before options
      j1.add(shutdownChkBox, 0, 0, 1, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.WEST,
             1.0, 1.0, 30, 20, 0, 0);
      // Shown but disabled, so it cannot be picked as a startup state.
      shutdownChkBox.setEnabled(false);

      stat = msgBundle.getMessage("3061", false);
      // startChkBox and mountChkBox both start checked here; layoutDialog later resets the choice
      // to openChkBox.
      startChkBox = new LWCheckbox( stat, boxGroup, true);
      startChkBox.addItemListener(this);
      j1.add(startChkBox, 0, 1, 1, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.WEST,
             1.0, 1.0, 0, 20, 0, 0);

      stat = msgBundle.getMessage("3062", false);
      mountChkBox = new LWCheckbox( stat, boxGroup, true);
      mountChkBox.addItemListener(this);
      j1.add(mountChkBox, 0, 2, 1, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.WEST,
             1.0, 1.0, 0, 20, 0, 0);


      stat = msgBundle.getMessage("3036", false);
      openChkBox = new LWCheckbox( stat, boxGroup, false);
      openChkBox.addItemListener(this);
      // REMAINDER width and a bottom inset of 20 make this the last row, with space below it.
      j1.add(openChkBox, 0, 3, GridBagConstraints.REMAINDER, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.WEST,
             1.0, 1.0, 0, 20, 20, 0);

      EwtContainer container = new EwtContainer();
      container.setLayout(new BorderLayout());
      container.add(databaseStateImageCanvas);
      
      ((Container)mainPanel).setLayout(new BorderLayout());
      ((Container)mainPanel).add(BorderLayout.WEST, container);
      ((Container)mainPanel).add(BorderLayout.CENTER, j1);
   }

   //--------------------------------------------------------------------------
   //  Overridden methods
   //--------------------------------------------------------------------------

    public boolean getForceOption()
    {
      // Always false, whatever is selected.
      boolean returnValue = false;

      return returnValue;
   }

    public int getStartupOption()
    {
      // Checks start, mount and open in that order, and the first checked box wins. For example,
      // with mount checked the result is 3. When none of the three is checked, 7 is returned, the
      // same code as open.
      if(startChkBox.getState())
      {
         return 1;
      }

      if(mountChkBox.getState())
      {
         return 3;
      }

      if(openChkBox.getState())
      {
         return 7;
      }

      return 7;
   }

   public void itemStateChanged(ItemEvent ie)
   {
      // Only the event source decides, not whether the box became checked or unchecked. The base
      // handler still runs afterwards for every event.
      if(ie.getSource() == openChkBox)
      {
         readOnlyChkBox.setEnabled(true);
      }
      else if(ie.getSource() == startChkBox ||
              ie.getSource() == mountChkBox ||
              ie.getSource() == shutdownChkBox)
      {
         readOnlyChkBox.setEnabled(false);
      }

      super.itemStateChanged(ie);
   }

   public void layoutDialog(boolean showBGColorButton)
   {
      // The base layout runs first, and the state group is then added at the dialog's north.
      super.layoutDialog(showBGColorButton);

      // top panel holds the state options group
      m_topPanel = new VtxGBPanel(new GridBagLayout());

      // A fresh panel is passed in. addControls stores the group box around it in m_statePanel,
      // which is placed into m_topPanel below.
      addControls(new VtxGBPanel(new GridBagLayout()));
      // check for nomount and enable/disable apporpriate widgets
      if (super.m_databaseState != 0 && super.m_databaseState != -1 )
         m_mainPanel.setVisible(false);
      // A state of 1 or more disables startChkBox, and state 2 also disables mountChkBox. For
      // example, state 2 leaves only openChkBox selectable.
      if (super.m_databaseState >= 1 )
         startChkBox.setEnabled(false);
      if (super.m_databaseState == 2 )
         mountChkBox.setEnabled(false);

      validate();

      m_topPanel.add(m_statePanel, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
                     GridBagConstraints.REMAINDER, 1, GridBagConstraints.BOTH, GridBagConstraints.NORTHWEST,
                     1.0, 1.0, 5, 0, 5, 0);
      ((Container)this).add(BorderLayout.NORTH, m_topPanel);

      // Packs the dialog, then enforces a minimum size: width at least 475, and height at least
      // 300 for states below 1 or at least 240 otherwise. For example, a packed size of 420x260
      // becomes 475x300 in state 0 and 475x260 in state 2.
      pack();
      Dimension dim = getSize();
      if (dim.width < 475)  dim.width = 475;
      if (super.m_databaseState < 1 ) // 0 or -1 nomount/invalid/down
      {
         if (dim.height < 300)  dim.height = 300;
      }
      else
      {
         if (dim.height < 240)  dim.height = 240;
      }
      setSize(dim.width,dim.height);

      // Runs after sizing, so openChkBox is the preselected choice in every state. This overrides
      // the checked start and mount boxes from addControls, and openChkBox is never disabled here.
      startChkBox.setState(false);
      mountChkBox.setState(false);
      openChkBox .setState(true);

      setHelpBook("master");
      setHelpTopic("VtoiStartupDialogDer");
   }

   void okButton_Clicked()
   {
      // Adds no handling of its own to the base action.
      super.okButton_Clicked();
   }

}
