package oracle.sysman.vtcConsole;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.GridLayout;
import java.text.MessageFormat;
import java.util.StringTokenizer;

import oracle.ewt.EwtContainer;
import oracle.ewt.lwAWT.lwMenu.LWMenu;
import oracle.ewt.lwAWT.lwMenu.LWMenuItem;
import oracle.ewt.lwAWT.lwMenu.LWPopupMenu;
import oracle.ewt.splitter.Splitter;
import oracle.ewt.toolBar.ToolBar;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandEvent;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandListener;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.MenuCommandItem;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.SystemCommandAdapter;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.ToolBarCommandToggleButton;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/** This class manage the main UI
 */
@SuppressWarnings("serial")
class VtcMainPanel extends EwtContainer implements VTCView, CommandListener
{
   // Message Bundles used within this class
   private static final MessageBundle m_msgBundle = new MessageBundle("Vtc");
   /**
    * Bundle used only for the View menu title built in generateMenu().
    */
   private static final MessageBundle m_msgBundleVtaDB = new MessageBundle("VtaDB");
   
   // Layouts
   private static final String MAXIMIZED_LAYOUT = "maximized";
   /**
    * Card names; the constructor registers both panels under these keys, and
    * maximize()/unMaximize() switch between them by the same strings.
    */
   private static final String NORMAL_LAYOUT    = "normal";

   // Panes
   private EwtContainer maximizedLayoutPanel;
   private EwtContainer normalLayoutPanel = null;      // Normal Panes
   private Component    m_maximizedComponent = null;
   /**
    * Each panel field starts as a TemporaryComponent placeholder and is replaced by the matching
    * add...Panel() method.
    */
   Component            navigatorPanel;  
   Component            groupPanel;  
   Component            eventPanel;
   Component            jobPanel = null;

   // Splitters between Navigator and Group and between Event and Job Panels
   private Splitter mainPanel;
   private Splitter lhsPanel;
   private Splitter rhsPanel = null;

   // Counts of Visible Panels
   private int lhsCount;
   private int rhsCount = 0;

   // Command fields
   private SystemCommandAdapter m_commandAdapter;
   private VTCConsoleBaseComponent m_console;
   private LWMenu                  viewMenu;

   private ToolBarCommandToggleButton m_navButton;
   private ToolBarCommandToggleButton m_jobButton;
   private ToolBarCommandToggleButton m_groupButton;
   private ToolBarCommandToggleButton m_eventButton = null;

   private MenuCommandItem m_navMenuItem;
   private MenuCommandItem m_jobMenuItem;
   private MenuCommandItem m_groupMenuItem;
   private MenuCommandItem m_eventMenuItem = null;
   
   /**
    * Neither counter is read in the methods shown here.
    */
   private int m_panelsInitialized = 0;
   private int panelCount = 0;
   
   /** Constructor
    */
   public VtcMainPanel()
   {
      String szTempLabel;
      
      // Create Panes
      panelCount = 0;
      // Empty holder for the maximize card; maximize() puts a single component in its CENTER.
      maximizedLayoutPanel = new EwtContainer();
      maximizedLayoutPanel.setLayout(new BorderLayout());
      // Outer splitter holding the left and right splitters side by side.
      mainPanel              = new Splitter(false);
      lhsPanel               = new Splitter();
      rhsPanel               = new Splitter();
      // Every placeholder shows the same label from message 1357.
      szTempLabel            = m_msgBundle.getMessage("1357", false);
      
      navigatorPanel         = new TemporaryComponent(szTempLabel, this);
      groupPanel             = new TemporaryComponent(szTempLabel, this);
      eventPanel             = new TemporaryComponent(szTempLabel, this);
      jobPanel               = new TemporaryComponent(szTempLabel, this);

      // Initial order per side is navigator then job on the left and group then event on the
      // right; the add methods later insert at index 0 or at the end to keep this order.
      lhsPanel.add(navigatorPanel);
      lhsPanel.add(jobPanel);
      rhsPanel.add(groupPanel);
      rhsPanel.add(eventPanel);
     
      // Put Panels in place
     
      mainPanel.add(lhsPanel);
      mainPanel.add(rhsPanel);

      // Set up RHS the way we want
      lhsCount = 2;
      rhsCount = 2;

      normalLayoutPanel = new EwtContainer();
      // A 1x1 grid lets the main splitter fill the normal card.
      normalLayoutPanel.setLayout(new GridLayout(1,1));

      // Organize Bottom Border panel to be LHS | RHS
      normalLayoutPanel.add(mainPanel);
   
      // Card layout switching between the normal and the maximized view
      CardLayout mainLayout = new CardLayout();
      // The layout must be installed before the named adds so that CardLayout records each card's
      // name.
      this.setLayout(mainLayout);
      this.add(NORMAL_LAYOUT,    normalLayoutPanel);
      this.add(MAXIMIZED_LAYOUT, maximizedLayoutPanel);

      // Start in the normal view; maximize() moves to the other card.
      mainLayout.show(this, NORMAL_LAYOUT);
   }
   
   
   /** 
    * Method to detect and remove the given component from the container
    */
   private void _removeCompIfExists(Component removalCandidate, Container container)
   {
      Component currComp;

      for(int i=0; i<container.getComponentCount(); i++)
      {
         currComp = container.getComponent(i);
         if(currComp == removalCandidate)
         {
            container.remove(removalCandidate); 
            return;
         }
      }
   }

   /**
    * Adds at the end of the right splitter, below or after the group panel. The placeholder is not
    * removed here.
    */
   public void addEventPanel(Component ePanel)
   {
      try
      {
         // Repaints stay frozen while the child list changes, and the finally block always
         // unfreezes them, even when add throws.
         freezeRepaints();

         eventPanel = ePanel;
         rhsPanel.add(eventPanel);
      }
      finally
      {
         unfreezeRepaints();
      }
   }

   /**
    * Index 0 keeps the group panel ahead of the event panel on the right side.
    */
   public void addGroupPanel(Component gPanel)
   {
      try
      {
         freezeRepaints();

         groupPanel = gPanel;
         rhsPanel.add(groupPanel,0);
      }
      finally
      {
         unfreezeRepaints();
      }
   }

   /**
    * Adds at the end of the left splitter, after the navigator.
    */
   public void addJobPanel(Component jPanel)
   {
      try
      {
         freezeRepaints();

         jobPanel = jPanel;
         lhsPanel.add(jobPanel);
      }
      finally
      {
         unfreezeRepaints();
      }
   }

   /**
    * Index 0 keeps the navigator first on the left side.
    */
   public void addNavigatorPanel(Component nPanel)
   {
      try
      {
         freezeRepaints();

         navigatorPanel = nPanel;
         lhsPanel.add(navigatorPanel, 0);
      }
      finally
      {
         unfreezeRepaints();
      }
   }

   /**
    * Implement the <code>CommandListener</code> interface. No commands are handled.
    */
   public void commandIssued(CommandEvent e)
   {
   }

   /**
    * Releases the reference to the console.
    */
   public void destroy()
   {
      m_console = null;
   }
   
   /**
    * Return the ID of the currently active panel.
    *
    * @return the current view
    */
   private int findActivePanel()
   {
      return (0);
   }

   /** Return the component that a user directed action (maximize) applies to.
    *@Return the given component.
    */
   private Component findComponent(Component compToLookFor)
   {   
      return (compToLookFor);
   }


   private Component findComponentFromID(int aPaneId)
   {
      return (null);
   }

   /**
    * Convert an internal GUI component to its ID.
    */
   private int findComponentID(Component aPane)
   {
      return (0);
   }


   /**
    * Generate the Menu and Submenu for this panel.
    */
   private LWMenu generateMenu()
   {
      // Create VIEW menu.
      String szViewString = m_msgBundleVtaDB.getMessage("3011", false);
      viewMenu = new LWMenu(szViewString, new LWPopupMenu());
      
      return viewMenu;
   }


   void generateToolBarToggle(ToolBar toolbar)
   {
   }

   /**
    * Return the graphical representation of this panel.
    */
   public Component getDisplay()
   {
      return (this);
   }
   
   /**
    * Returns the layout state of the Current pane as a String,
    * used for persistence.
    *
    * @return a String representing the state, "layout-sublayout" as the console reads it back
    *         (this panel keeps one layout: "0-0").
    */
   String getLayoutState()
   {
      return ("0-0");
   }


   /**
    * Return the global ID for a given panel
    */
   private int getPanelID(int aPaneId)
   {
      return (0);
   }

   /**
    * Return a string that identifies the sizes of the panels (splitters) within
    * this session.<p>
    *
    * The size ratios of the main, right and left splitters are delimited
    * using a comma ','. The method restorePanelSizes() restores the panel sizes.
    */
   String getPanelSizes()
   {
      double rhsMain;
      double dRHS;
      double dLHS;
      String szSizes;
      
      rhsMain  = mainPanel.getSizeRatio();
      dRHS     = rhsPanel.getSizeRatio();
      dLHS     = lhsPanel.getSizeRatio();

      szSizes = String.valueOf(rhsMain) + "," +  String.valueOf(dRHS) + "," +
                String.valueOf(dLHS);

      VxxtTRACE.out("**************************");
      VxxtTRACE.out("VtcMainPanel::getPanelSize(): reporting ...\n\t" + szSizes);
      VxxtTRACE.out("**************************");

      return (szSizes);
   }


   /**
    * Return an I18N message for a Show/Hide label command.
    * If the component is visible, hide is used else show.
    */
   private String getShowHideMessage(String aMsgId, boolean aVisible)
   {
      // 3302 is chosen when aVisible is true and 3303 otherwise. The chosen text fills argument
      // {0} of the aMsgId pattern.
      String szShowHide = m_msgBundle.getMessage(aVisible ? "3302" : "3303", false);
      Object[] args = {szShowHide};
      String retVal = MessageFormat.format(m_msgBundle.getMessage(aMsgId, false), args);
      return retVal;
   }


   /**
    * Check to see if you can hide a panel (either element in RHS or LHS
    * as long as there remains one element in you can hide
    */
   private boolean hideAllowed()
   {
      return ( (lhsCount + rhsCount) > 1 ? true : false);
   }


   /**
    * Return The GUI component for a given id.
    */
   private Component idToPanel(int aPaneId)
   {
      return (null);
   }


   /**
    * Initialize Main Pane and prepare internals for first use.
    */
   public void init()
   {
      m_commandAdapter.addMenu(generateMenu());
      m_console.setStatusBarVisible(false);
   }

   private void initPaneCommandLabels()
   {
   }

   /**
    * Initialises a panel.
    *
    * @param aPaneId The GUI component as identified by its ID.
    */
   private void initPanel(int aPaneId)
   {
   }


   /**
    * Returns <code>true</code> if it is OK to exit the current panel and destroy it.
    *
    * @return true if exit is allowed.
    */
   public boolean isExitAllowed()
   {
      return true;
   }


   /**
    * Return true if te panel is part of the left or right hand panel (borderpanel)
    */
   private boolean isPanelLHS(int aPaneId)
   {
      return false;
   }

   /**
    * Return <code>true</code> if the panel specified by "id" is visible or not.
    */
   public boolean isPanelVisible(int aPaneId)
   {
      return false;
   }
   
   /**
    * Maximizes the current component to occupy most of the screen.
    */
   public void maximize(java.awt.Component compFromUser)
   {
      // Remove any existing component
      maximizedLayoutPanel.removeAll();
      
      // Resolve the component to maximize
      m_maximizedComponent = findComponent(compFromUser);
      if(m_maximizedComponent == null)
         return;
   
      // Show the component in the maximized layout
      maximizedLayoutPanel.add(BorderLayout.CENTER, m_maximizedComponent);
      ((CardLayout)this.getLayout()).show(this, MAXIMIZED_LAYOUT);
      // Panel toggles are disabled while maximized and re-enabled only by unMaximize().
      setToolbarButtonsEnabled(false);
   }
   
   void restoreLayoutState(int aDefaultLayout, int aCurrLayout)
   {
   }

   /** 
    * Restore the state of this panel based on the string passed in.
    */
   void restorePanelSizes(String szSizes)
   {
      VxxtTRACE.out("**************************");
      VxxtTRACE.out("VtcMainPanel::restorePanelSize(): restoring to ...\n\t" + szSizes);
      VxxtTRACE.out("**************************");

      StringTokenizer szToken = new StringTokenizer(szSizes, ",");
      double rhsMain;
      double dRHS;
      double dLHS;
   
      try
      {
         rhsMain  = Double.valueOf(szToken.nextToken()).doubleValue();
         dRHS     = Double.valueOf(szToken.nextToken()).doubleValue();
         dLHS     = Double.valueOf(szToken.nextToken()).doubleValue();

         mainPanel.setSizeRatio(rhsMain);
         rhsPanel.setSizeRatio(dRHS);
         lhsPanel.setSizeRatio(dLHS);
   
         VxxtTRACE.out("VtcMainPanel::restoredPanelSize(): restored to ...\n\t" + rhsMain + ", " +
                     dRHS + ", " + dLHS);
      }
      catch(NumberFormatException nfe)
      {
         VxxtTRACE.out("VtcMainPanel::restoredPanelSize(): Invalid state; ignored.");
      }
   }

   /**
    * Must precede init(). The command adapter is taken from the console at this point and is not
    * refreshed later.
    */
   public void setConsoleComponent(VTCConsoleBaseComponent parent)
   {
      m_console = parent;
      m_commandAdapter  = m_console.getCommandAdapter();
   }
   
   private void setPaneCommandLabel(int aPaneId, boolean aVis)
   {
      ToolBarCommandToggleButton paneButton = null;
      MenuCommandItem paneMenuItem = null;
      String szCommandKey = null;
      
      if (paneMenuItem != null)
      {
         paneMenuItem.setLabel(getShowHideMessage(szCommandKey, !aVis));
         String szHelpText = ((LWMenuItem)paneMenuItem).getLabel();
         
         if (paneButton != null)
         {
            paneButton.setHelpText(szHelpText);
            paneButton.setState(aVis);
         }
      }
   }


   /**
    * Change the visibility flag for the given aPaneId.
    *
    * @param aPaneId The GUI component as identified by its ID.
    *
    * @return true if it was successfully changed, false otherwise.
    */
   public boolean setPanelVisible(int aPaneId, boolean aVisible)
   {
      if(!aVisible)
      {
         if(!hideAllowed())
            return false;       // it will look like the command has failed
      }
  
      // Set the corresponding Menu Command Label that would display "Hide" or "Show".
      setPaneCommandLabel(aPaneId, aVisible);

      Component comp = idToPanel(aPaneId);
      if(comp == null)
         return false;

      if(aVisible == comp.isVisible())
         return false;

      if(aVisible)
         initPanel(aPaneId);

      comp.setVisible(aVisible);
      if(isPanelLHS(aPaneId))
      {
         lhsCount += (aVisible ? 1 : -1);
         // A side whose count reaches zero is hidden as a whole, so its splitter takes no space.
         lhsPanel.setVisible(lhsCount > 0);
      }
      else
      {
         rhsCount += (aVisible ? 1 : -1);
         rhsPanel.setVisible(rhsCount > 0);
      }

      // The layout is redone so the splitter sizes follow the changed visibility.
      doLayout();
      return true;
   }

   private void setToolbarButtonsEnabled(boolean state)
   {
      if(m_navButton != null)
         m_navButton.setEnabled(state);
      
      if(m_jobButton != null)
         m_jobButton.setEnabled(state);
      
      if(m_groupButton != null)
         m_groupButton.setEnabled(state);

      if(m_eventButton != null)
         m_eventButton.setEnabled(state);
      
   }

   /**
    * Un-Maximizes the user panel. The parent panel reverts it layout to a defined state after calling a
    * previous maximize() call.
    */
   public void unMaximize()
   {
      // Parent Window Panel
      if(m_maximizedComponent == navigatorPanel)
         lhsPanel.add(navigatorPanel,0);
      else
      if(m_maximizedComponent == groupPanel)
         rhsPanel.add(groupPanel,0);
      else
      if(m_maximizedComponent == eventPanel)
         rhsPanel.add(eventPanel);
      else
      if(m_maximizedComponent == jobPanel)
         lhsPanel.add(jobPanel);
      else
         return;  // Do nothing

      ((CardLayout)this.getLayout()).show(this, NORMAL_LAYOUT);

      m_maximizedComponent = null;
      setToolbarButtonsEnabled(true);
   }

}
