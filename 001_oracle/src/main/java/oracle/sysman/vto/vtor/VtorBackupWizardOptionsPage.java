/*
 * Builds one page of a backup wizard where the user picks a full or incremental backup, an
 * incremental level from 0 to 4, cumulative or non-cumulative, and an open or closed (cold)
 * backup. Each choice is written straight into the VborBackupObject descriptor. onCreatePage must
 * run before initializePage, because it creates the controls that initializePage fills from the
 * descriptor. After that, itemStateChanged sends each selection to an on* handler, which calls the
 * matching descriptor setter. Navigation shares a list of page indexes on the wizard object: this
 * page saves its own index when moving forward and reads and removes the last saved index when
 * moving back. Descriptor exceptions are traced and swallowed, so on failure the controls keep
 * whatever state they already had.
 */
package oracle.sysman.vto.vtor;

import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.imageCanvas.ImageCanvas;
import oracle.ewt.layout.GroupBoxContainer;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbor.VborBackupObject;
import oracle.sysman.vbo.vbor.VborBackupObjectHelper;
import oracle.sysman.vbo.vbor.VborCreateJobObject;
import oracle.sysman.vto.VtoDBDynamicWizardPage;
import oracle.sysman.vtx.VtxConstrainedMLLabel;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 *
 * This Class Displays the Options along with an online help panel for the page. 
 *
 */

public class VtorBackupWizardOptionsPage extends VtoDBDynamicWizardPage
                                         implements FocusListener,
                                                    ItemListener,
                                                    KeyListener
{
   private LWChoice           tagChoice      = null;
   private LWChoice           levelChoice    = null;
   private LWLabel            nlsLabel1      = null;
   private LWLabel            nlsLabel2      = null;
   private LWCheckbox         fullChkbox     = null;
   private LWCheckbox         incrementalChkbox = null;

   /**
    * One layout instance is set on all four containers built in onCreatePage; _addComponent gets
    * it back through container.getLayout() to register each component's constraints.
    */
   private GridBagLayout gbl  = new GridBagLayout();

   private LWCheckbox cumulativeChkbox = null;
   private LWCheckbox noncumulativeChkbox = null;
   /**
    * Filled in onCreatePage from the wizard object and read in onSetActive, so onCreatePage has to
    * run before the page is first activated.
    */
   private boolean isDBArchivelog;
   private boolean isDBBackup; 
   private GroupBoxContainer coldContainer;
   private LWCheckbox openChkbox;
   private LWCheckbox closedChkbox;
   private ImageCanvas _image;
   /**
    * Backup descriptor that every handler writes to; it is also cast to ServerObject, VboObject
    * and VborCreateJobObject, and setObject can replace it.
    */
   private VborBackupObject _obj;
   /**
    * Set only by the two-argument constructor; navigation, the read-only check, the archivelog
    * query and the selection-type query all go through it.
    */
   private VtorBackupWizardObject vtoObj;
   /**
    * Must be static because the constructor reads the page title from it in the super call, before
    * any instance field is assigned.
    */
   private static MessageBundle m_msgBundle = new MessageBundle("Vtor");
   /**
    * Created lazily by getImgBundle; onCreatePage builds its own separate bundle instead of using
    * this one.
    */
   private ImageBundle                 m_imgBundle;

   /**
    * Construct a new Backup job options page.
    *
    * @param obj  Backup job descriptor object
    */
   public VtorBackupWizardOptionsPage(VborBackupObject obj)
   {
      // Passes the localized page title (message "3069") and the descriptor to the base wizard
      // page.
      super(m_msgBundle.getMessage("3069",false), obj);
      _obj = obj;
   }

   public VtorBackupWizardOptionsPage(VborBackupObject obj, VtorBackupWizardObject vtoObj)
   {
      // Runs the one-argument constructor first, so _obj is set before the wizard object is
      // stored.
      this(obj);
      this.vtoObj = vtoObj;
   }

   /**
    * Copies each argument into a fresh GridBagConstraints, registers it for the component and then
    * adds the component, so the container's layout must be a GridBagLayout or the cast fails.
    * GridBagConstraints.REMAINDER is 0, so the callers that pass a width of 0 end the row with
    * that component. The level label passes RELATIVE (-1), making it next-to-last, and the level
    * choice then passes REMAINDER, which puts the two on one row.
    */
   private void _addComponent(Container container, Component component
                             ,int anchor, int fill
                             ,int gridh, int gridw, int gridx, int gridy
                             ,Insets insets, int ipadx, int ipady
                             ,double weightx, double weighty)
   {
      GridBagLayout gbl = (GridBagLayout)container.getLayout();
      GridBagConstraints gbc = new GridBagConstraints();
      gbc.anchor = anchor;
      gbc.fill = fill;
      gbc.gridheight = gridh;
      gbc.gridwidth = gridw;
      gbc.gridx = gridx;
      gbc.gridy = gridy;
      gbc.insets = insets;
      gbc.ipadx = ipadx;
      gbc.ipady = ipady;
      gbc.weightx = weightx;
      gbc.weighty = weighty;
      gbl.setConstraints(component,gbc);
      container.add(component);
   }

   private void _debug(String s)
   {
   }

   /**
    * Enables or disables the level list and the cumulative pair together; full backup passes false
    * and incremental passes true, because those options only apply to incremental backups.
    */
   private void enableControls(boolean value)
   {
      levelChoice.setEnabled(value);
      ((LWComponent)noncumulativeChkbox).setEnabled(value);
      ((LWComponent)cumulativeChkbox).setEnabled(value);
   }

   /**
    * Used when the wizard is read-only: it toggles the level list, the full/incremental pair and
    * the open/closed pair, but leaves the cumulative pair as enableControls last set it.
    */
   private void enableControlsForConsole(boolean value)
   {
      levelChoice.setEnabled(value);
      ((LWComponent)fullChkbox).setEnabled(value);
      ((LWComponent)incrementalChkbox).setEnabled(value);
      ((LWComponent)openChkbox).setEnabled(value);
      ((LWComponent)closedChkbox).setEnabled(value);
   }

   public void focusGained(FocusEvent event)
   {
   }

   public void focusLost(FocusEvent event)
   {
   }
   /**
    * Builds the "Vtor" image bundle on first call and returns the same instance after that.
    */
   private ImageBundle getImgBundle()
   {
      if(m_imgBundle == null)
      {
         m_imgBundle   = new ImageBundle(getImageLoader(), "Vtor");
      }

      return m_imgBundle;
   }

   /**
    * Always returns page 11, but first saves this page's index on the wizard object so that the
    * next page's getPreviousPageIndex can come back here.
    */
   public int getNextPageIndex()
   {
      int pageIndex = 11;
      int index = this.getIndex() ;
      vtoObj.saveCurrentPageIndex(index) ;
      
      return pageIndex;
   }

   protected VboObject getObject()
   {
      return _obj;
   }

   /**
    * Reads the last saved index and then removes it, so a second back step returns the index saved
    * before that one.
    */
   public int getPreviousPageIndex()
   {
      int pageNum = vtoObj.getPreviousPageIndex() ;
      vtoObj.removePreviousPageIndex() ;
      return pageNum ;
   }

   /**
    * Relies on onCreatePage having created the controls. The level items are added in order "0" to
    * "4", so each list index equals its backup level.
    */
   protected void initializePage()
   {
      // Initialize the GUI elements

      // 1. Backup Type - LEVEL CHOICE
      levelChoice.addItem("0");
      levelChoice.addItem("1");
      levelChoice.addItem("2");
      levelChoice.addItem("3");
      levelChoice.addItem("4");
      
      // The result of isCreating is discarded; init(1) runs before any getter so that the
      // descriptor values read below are available.
      try
      {
         ((ServerObject) _obj).isCreating();
         ((VboObject) _obj).init(1);
         
         // Backup Type (Full vs. Incremental)
         int level = _obj.getIncrementalLevel();

         // A level of -1 stands for a full backup. Any other level selects that index in the list,
         // e.g. level 2 selects item "2" and enables the level and cumulative controls.
         if (level == -1)
         {
            // Full
            fullChkbox.setState(true);
            enableControls(false);
         }
         else
         {
            // Incremental
            incrementalChkbox.setState(true);
            levelChoice.select(level);
            enableControls(true);
         }
         // The cumulative pair is set even for a full backup, so it already holds the descriptor's
         // value if the user later switches to incremental.
         if (_obj.isCumulative())
            cumulativeChkbox.setState(true);
         else
            noncumulativeChkbox.setState(true);
         // Backup Type - (Open vs. cold)
         boolean b = ((VborCreateJobObject)_obj).isUseColdBackup();
         // The two boxes are set as opposites from one flag: true means closed (cold) backup,
         // false means open.
         openChkbox.setState(!b);
         closedChkbox.setState(b);
      }
      catch (VboInitFailureException vife)
      {
         // The failure is only traced; initializePage carries on to the read-only check and focus
         // call below.
         VxxtTRACE.out("VboInitFailureException: VtorBackupWizardOptionsPage.initializePage: " +
                       vife.getMessage());
         VxxtTRACE.stackTrace(vife);
         
      }
      catch(VboInsufficientInitException viie)
      {
         VxxtTRACE.out("VboInsufficientInitException: VtorBackupWizardOptionsPage.initializePage: " +
                       viie.getMessage());
         VxxtTRACE.stackTrace(viie);
      }
      // In read-only mode this passes false, so the type, level and open/closed controls are
      // disabled after they have been filled.
      if(vtoObj.isWizardReadOnly())
      {
        enableControlsForConsole(!vtoObj.isWizardReadOnly());
      }
      // Called last, after all control state is set.
      setInitialFocus();
   }

   /**
    * Only SELECTED events are handled. Picking one box in a group also deselects its partner, and
    * ignoring that DESELECTED event means exactly one handler runs for each change.
    */
   public void itemStateChanged(ItemEvent event)
   {
      // 1. selection event
      if (event.getStateChange() == event.SELECTED)
      {
         Object obj = event.getSource();

         // Sources are compared by identity against the page's own controls; events from any other
         // source are ignored.
         if (obj == levelChoice)
            onLevelChoice();
         else if (obj == fullChkbox)
            onFullChkbox();
         else if (obj == incrementalChkbox)
            onIncrementalChkbox();
         else if (obj == cumulativeChkbox)
            onCumulativeChkbox();
         else if (obj == noncumulativeChkbox)
            onNoncumulativeChkbox();
         else if (obj == openChkbox)
            onOpenChkbox();
         else if (obj == closedChkbox)
            onClosedChkbox();
      }
   }
   /**
    * Ctrl+Tab and Shift+Tab are both consumed and move focus forward with transferFocus. A plain
    * Tab is not consumed and gets the default handling.
    */
   public void keyPressed(KeyEvent event)
   {
      // swap focus when the tab key is pressed
      if (event.getKeyCode() == KeyEvent.VK_TAB)
      {
         if ((event.getModifiers() & event.CTRL_MASK) > 0)
         {
            event.consume();
            event.getComponent().transferFocus();
         }
         else if ((event.getModifiers() & event.SHIFT_MASK) > 0)
         {
            event.consume();
            event.getComponent().transferFocus();
         }
      }
   }
   public void keyReleased(KeyEvent event)
   {
   }
   public void keyTyped(KeyEvent event)
   {
   }

   /**
    * Marks the job as a closed (cold) backup on the descriptor seen as a VborCreateJobObject.
    */
   private void onClosedChkbox()
   {
      try
      {
         ((VborCreateJobObject)_obj).setUseColdBackup(true);
      }
      catch (VboInsufficientInitException vie)
      {
         VxxtTRACE.out("VboInsufficientInitException: VtorBackupWizardOptionsPage.onClosedChkbox: " +
                       vie.getMessage());
         VxxtTRACE.stackTrace(vie);
      }
   }

   /**
    * Layout: a main panel in the Center of the titled panel holds, from top to bottom, the
    * backup-type group box, the cold-backup group box and an empty filler.
    */
   protected void onCreatePage()
   {
      Container titleLbl = createTitledPanel();
      ImageBundle imageBundle = new ImageBundle(getImageLoader(), "Vtor");

      // Set up the main panel
      createPagePanel(imageBundle.getImage("1021"),titleLbl);

      // Set the elements on the screen
      Container mainpanel = new EwtContainer();
      mainpanel.setLayout(gbl);
      titleLbl.add(mainpanel,"Center");

      // Set up the main panel and NLS information
      Container container =  new EwtContainer();
      container.setLayout(gbl);

      String msg = m_msgBundle.getMessage("3070",false);
      nlsLabel1 = new LWLabel(msg);
      // The group box shows nlsLabel1 as its title around the container that holds the type, level
      // and cumulative controls.
      GroupBoxContainer	groupcontainer = new GroupBoxContainer((LWComponent)nlsLabel1, container);

      // Backup Type - Full vs. Incremental
      int padx = 0;
      int pady = 0;
      int fill = GridBagConstraints.HORIZONTAL;
      int anchor = GridBagConstraints.NORTHWEST;

      // Full vs. Incremental checkboxes
      LWCheckboxGroup group = new LWCheckboxGroup();
      msg = m_msgBundle.getMessage("5031",false);
      fullChkbox = new LWCheckbox(msg, group, true);
      fullChkbox.addItemListener(this);
      // Width 0 (REMAINDER) gives the checkbox its own row; weightx 1.0 lets that column take the
      // spare width.
      _addComponent(container,(LWComponent)fullChkbox,anchor,fill
                   ,1,0,GridBagConstraints.RELATIVE,GridBagConstraints.RELATIVE
                   ,new Insets(5,20,0,20),padx,pady
                   ,1.0,0.0);

      msg = m_msgBundle.getMessage("5032",false);
      incrementalChkbox = new LWCheckbox(msg, group, true);
      incrementalChkbox.addItemListener(this);
      _addComponent(container,(LWComponent)incrementalChkbox,anchor,fill
                   ,1,0,GridBagConstraints.RELATIVE,GridBagConstraints.RELATIVE
                   ,new Insets(5,20,0,20),padx,pady
                   ,0.0,0.0);

      // Level Choice
      nlsLabel2 = new LWLabel(m_msgBundle.getMessage("5033",false));
      // The left inset of 35, compared with 20 for the checkboxes, indents the level row beneath
      // the incremental option.
      _addComponent(container,(LWComponent)nlsLabel2,anchor,GridBagConstraints.NONE
                  ,1,GridBagConstraints.RELATIVE,GridBagConstraints.RELATIVE,GridBagConstraints.RELATIVE
                  ,new Insets(5,35,0,5),padx,pady
                  ,0.0,0.0);
      // Items are added later in initializePage, not here.
      levelChoice = new LWChoice();
      levelChoice.addItemListener(this);
      _addComponent(container,(LWComponent)levelChoice,anchor,GridBagConstraints.NONE
                  ,1,GridBagConstraints.REMAINDER,GridBagConstraints.RELATIVE,GridBagConstraints.RELATIVE
                  ,new Insets(5,5,0,20),padx,pady
                  ,0.0,0.0);
      // set label
      nlsLabel2.setLabelFor((LWComponent) levelChoice);

      // Cumulative vs. Non-cumulative
      LWCheckboxGroup group2 = new LWCheckboxGroup();
      // Non-Cumulative
      msg = m_msgBundle.getMessage("5035",false);
      // group2 makes the non-cumulative and cumulative boxes mutually exclusive.
      noncumulativeChkbox = new LWCheckbox(msg, group2, true);
      noncumulativeChkbox.addItemListener(this);
      _addComponent(container,(LWComponent)noncumulativeChkbox,anchor,fill
                   ,1,0,GridBagConstraints.RELATIVE,GridBagConstraints.RELATIVE
                   ,new Insets(5,35,0,20),padx,pady
                   ,0.0,0.0);

      // Cumulative
      msg = m_msgBundle.getMessage("5034",false);
      cumulativeChkbox = new LWCheckbox(msg, group2, true);
      cumulativeChkbox.addItemListener(this);
      // Its bottom inset of 5 leaves space before the group box edge.
      _addComponent(container,(LWComponent)cumulativeChkbox,anchor,fill
                   ,1,GridBagConstraints.RELATIVE,GridBagConstraints.RELATIVE,GridBagConstraints.RELATIVE
                   ,new Insets(5,35,5,20),padx,pady
                   ,0.0,0.0);

      // Add the 1st GroupBoxContainer to main Panel
      _addComponent(mainpanel,(LWComponent)groupcontainer,anchor,fill
                   ,1,0,GridBagConstraints.RELATIVE,GridBagConstraints.RELATIVE
                   ,new Insets(10,0,10,0),padx,pady
                   ,1.0,0.0);

      // Now the cold database backup
      isDBArchivelog = vtoObj.isDatabaseArchivelog();

      // Cold database backup options
      msg = m_msgBundle.getMessage("3121",false);
      LWLabel coldLbl = new LWLabel(msg);
      Container coldPnl =  new EwtContainer();
      coldPnl.setLayout(gbl);
      // The whole group is shown or hidden by onSetActive.
      coldContainer = new GroupBoxContainer((LWComponent)coldLbl, coldPnl);

      LWCheckboxGroup backupgroup = new LWCheckboxGroup();

      // Open backup
      msg = m_msgBundle.getMessage("3122",false);
      // Open starts selected and closed (412) starts unselected, so an open backup is the default
      // until initializePage reads the descriptor.
      openChkbox = new LWCheckbox(msg, backupgroup, true);
      openChkbox.addItemListener(this);
      _addComponent(coldPnl,(LWComponent)openChkbox,anchor,fill
                   ,1,0,GridBagConstraints.RELATIVE,GridBagConstraints.RELATIVE
                   ,new Insets(0,20,0,20),padx,pady
                   ,1.0,0.0);

      msg = m_msgBundle.getMessage("3141",false);
      // Description text placed under the open option; setFullJustification(false) and
      // setMinimumPreferred(true) control how the wrapped text is shown.
      VtxConstrainedMLLabel mll = new VtxConstrainedMLLabel(WordWrapper.getTextWrapper(), msg);
      ((MultiLineLabel)mll).setFullJustification(false);
      mll.setMinimumPreferred(true);
      ((LWComponent)mll).setAlignment(1);
      
      _addComponent(coldPnl,(LWComponent)mll,anchor,fill
          ,1,0,GridBagConstraints.RELATIVE,GridBagConstraints.RELATIVE
          ,new Insets(0,30,0,20),padx,pady
          ,1.0,0.0);

      // Closed cold backup
      msg = m_msgBundle.getMessage("3123",false);
      closedChkbox = new LWCheckbox(msg, backupgroup, false);
      closedChkbox.addItemListener(this);
      _addComponent(coldPnl,(LWComponent)closedChkbox,anchor,fill
                   ,1,0,GridBagConstraints.RELATIVE,GridBagConstraints.RELATIVE
                   ,new Insets(0,20,0,20),padx,pady
                   ,1.0,0.0);

      msg = m_msgBundle.getMessage("3142",false);
      mll = new VtxConstrainedMLLabel(WordWrapper.getTextWrapper(), msg);
      ((MultiLineLabel)mll).setFullJustification(false);
      mll.setMinimumPreferred(true);
      ((LWComponent)mll).setAlignment(1);
      // Weighty 1.0 on the last label gives the spare height inside the cold panel to that label.
      _addComponent(coldPnl,(LWComponent)mll,anchor,fill
          ,1,0,GridBagConstraints.RELATIVE,GridBagConstraints.RELATIVE
          ,new Insets(0,30,0,20),padx,pady
          ,1.0,1.0);
      // Add coldbackup panel to page
      _addComponent(mainpanel,(LWComponent)coldContainer,anchor,fill
          ,1,0,GridBagConstraints.RELATIVE,GridBagConstraints.RELATIVE
          ,new Insets(0,0,0,0),padx,pady
          ,1.0,0.0);

      // Empty filler with weighty 1.0 takes the leftover height of the main panel, which keeps
      // both group boxes at the top.
      Container psm =  new EwtContainer();
      psm.setLayout(gbl);
      // Empty filler panel that takes the remaining space
      _addComponent(mainpanel,psm,anchor,fill
          ,1,0,GridBagConstraints.RELATIVE,GridBagConstraints.RELATIVE
     ,new Insets(0,0,0,0),padx,pady
     ,1.0,1.0);
   }

   /**
    * Writes cumulative true to the descriptor; its trace message reports onIncrementalChkbox as
    * the source.
    */
   private void onCumulativeChkbox()
   {
      try
      {
         _obj.setCumulative(true);
      }
      catch (VboInsufficientInitException vie)
      {
         VxxtTRACE.out("VboInsufficientInitException: VtorBackupWizardOptionsPage.onIncrementalChkbox: " +
                       vie.getMessage());
         VxxtTRACE.stackTrace(vie);
      }
   }

   /**
    * Disables the level and cumulative controls, then stores -1, which initializePage reads back
    * as a full backup. The list index read first is overwritten before it is used.
    */
   private void onFullChkbox()
   {
      enableControls(false);

      try
      {
         int incrementallevel = levelChoice.getSelectedIndex();
         incrementallevel = -1;
         _obj.setIncrementalLevel(incrementallevel);
      }
      catch (VboInsufficientInitException vie)
      {
         VxxtTRACE.out("VboInsufficientInitException: VtorBackupWizardOptionsPage.onFullChkbox: " +
                       vie.getMessage());
         VxxtTRACE.stackTrace(vie);
      }
   }

   /**
    * Stores the list's current index as the level, so switching back to incremental restores the
    * level shown in the list.
    */
   private void onIncrementalChkbox()
   {
      enableControls(true);

      try
      {
         // Set the values in the descriptor object
         int incrementallevel = levelChoice.getSelectedIndex();
         _obj.setIncrementalLevel(incrementallevel);
      }
      catch (VboInsufficientInitException vie)
      {
         VxxtTRACE.out("VboInsufficientInitException: VtorBackupWizardOptionsPage.onIncrementalChkbox: " +
                       vie.getMessage());
         VxxtTRACE.stackTrace(vie);
      }
   }

   /**
    * The list items are "0" to "4" in order, so the selected index is stored directly as the
    * level.
    */
   public void onLevelChoice()
   {
      try
      {
         // Set the values in the descriptor object
         int incrementallevel = levelChoice.getSelectedIndex();
         _obj.setIncrementalLevel(incrementallevel);
      }
      catch (VboInsufficientInitException vie)
      {
         VxxtTRACE.out("VboInsufficientInitException: VtorBackupWizardOptionsPage.onLevelChoice: " +
                       vie.getMessage());
         VxxtTRACE.stackTrace(vie);
      }
   }

   /**
    * Writes cumulative false; its trace message also reports onIncrementalChkbox as the source.
    */
   private void onNoncumulativeChkbox()
   {
      try
      {
         _obj.setCumulative(false);
      }
      catch (VboInsufficientInitException vie)
      {
         VxxtTRACE.out("VboInsufficientInitException: VtorBackupWizardOptionsPage.onIncrementalChkbox: " +
                       vie.getMessage());
         VxxtTRACE.stackTrace(vie);
      }
   }

   /**
    * Marks the job as an open backup, clearing the cold backup flag.
    */
   private void onOpenChkbox()
   {
      try
      {
         ((VborCreateJobObject)_obj).setUseColdBackup(false);
      }
      catch (VboInsufficientInitException vie)
      {
         VxxtTRACE.out("VboInsufficientInitException: VtorBackupWizardOptionsPage.onOpenChkbox: " +
                       vie.getMessage());
         VxxtTRACE.stackTrace(vie);
      }
   }

   /**
    * Runs each time the page becomes active, after the base class. The cold-backup group is shown
    * only when the database is in archivelog mode and the selection type is "database"; otherwise
    * it is hidden.
    */
   public void onSetActive()
   {
      super.onSetActive();
      if(isDBArchivelog== false)
      {
         ((LWComponent)coldContainer).setVisible(false);
      }
      else
      {
        // Compared case-sensitively, so a selection type of "Database" would hide the group.
        if (vtoObj.getObjectSelectionType().equals("database"))
          {
            ((LWComponent)coldContainer).setVisible(true);
           }
         else
           {
            ((LWComponent)coldContainer).setVisible(false);
            }
      }
   }

   private void pressedNextButton()
   {
   }

   private void pressedPrevButton()
   {
   }

   /**
    * Points the help system at the "master" book, using this class's name as the topic.
    */
   protected void setHelp()
   {
      setHelpBook("master");
      setHelpTopic("VtorBackupWizardOptionsPage");
   }

   /**
    * Only calls isCreating on the descriptor and discards the result; no focus change happens
    * here.
    */
   public void setInitialFocus()
   {
      ((ServerObject) _obj).isCreating();
   }

   /**
    * Narrows the object to a VborBackupObject; later handlers write to the new descriptor, but the
    * controls are not refreshed from it here.
    */
   public void setObject(VboObject obj)
   {
      _obj = VborBackupObjectHelper.narrow(obj);
   }

}
