/*
 * Shows the log and trace output of the sites in a standby configuration, one child window per
 * log, on an MDI desktop inside a buffered frame. The constructor loads the configuration through
 * a ConfigManager, finds the primary host's architecture and builds the root pane with four menus
 * and a status bar. When the frame opens it fires the options item itself. getConfigLogList builds
 * a label list for the options dialog plus a parallel m_windowList of CreateWindowListener
 * objects, and the indexes the user picks there fire those listeners to create ViewLogWindow
 * instances, which in V2 mode share a ViewLogNode cached per host. Every menu listener works on
 * the shared m_activeWindow, and desktop events start and stop each window's reading.
 */
package oracle.sysman.vtt.standby;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.FileDialog;
import java.awt.Frame;
import java.awt.Image;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Random;

import javax.swing.JOptionPane;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.StyleConstants;

import oracle.bali.kodiak.CodeEditor;
import oracle.bali.kodiak.StandardActions;
import oracle.ewt.LookAndFeel;
import oracle.ewt.UIManager;
import oracle.ewt.lwAWT.AbstractButton;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.lwMenu.LWMenu;
import oracle.ewt.lwAWT.lwMenu.LWMenuBar;
import oracle.ewt.lwAWT.lwMenu.LWMenuItem;
import oracle.ewt.lwAWT.lwMenu.LWMenuSeparator;
import oracle.ewt.lwAWT.lwMenu.LWPopupMenu;
import oracle.ewt.lwAWT.lwMenu.LWPopupMenuEvent;
import oracle.ewt.lwAWT.lwMenu.LWPopupMenuListener;
import oracle.ewt.lwAWT.lwWindow.DesktopContainer;
import oracle.ewt.lwAWT.lwWindow.DesktopEvent;
import oracle.ewt.lwAWT.lwWindow.DesktopListener;
import oracle.ewt.lwAWT.lwWindow.MDIRootPane;
import oracle.ewt.popup.PopupFrame;
import oracle.ewt.print.PrinterUtils;
import oracle.ewt.swing.JBufferedFrame;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.MnemonicUtils;
import oracle.sysman.emSDK.client.guiComponent.helpButton.HelpButton;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vt.standby.ConfigManager;
import oracle.sysman.vt.standby.ConfigSessionManager;
import oracle.sysman.vt.standby.StandbyTree;
import oracle.sysman.vt.standby.StandbyUtil;
import oracle.sysman.vtx.VtxStatusPanel;
import oracle.sysman.vxx.VxxString;
import oracle.sysman.vxx.standby.StandbyTargetService;
import oracle.sysman.vxx.standby.VxxStandbyException;
import oracle.sysman.vxx.standby.VxxUtil;
import oracle.sysman.vxx.vxxn.VxxnImage;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class ViewLogDialog extends JBufferedFrame implements  DesktopListener,  // Listens for desktop events
 KeyListener,           // Listens for keyboard events
 WindowListener         // Listens for window events.
{

   //************************************************************************
   // Private members
   //************************************************************************

   // Message Bundle Reference - Input
   private static MessageBundle m_msgBundle = new MessageBundle( "Standby" );
   /**
    * Used only for the label of the help item in the window menu; every other string comes from
    * m_msgBundle.
    */
   private static MessageBundle m_vtaMsgBundle = new MessageBundle( "Vta" );

   // Frame that launched Dialog
   private BufferedFrame m_frame;

   // Name of parent configuration
   private String m_parentName;

   // Connection variables
   private VdbIDLSession m_session;
   private VboDBServer m_server;
   /**
    * Built in the constructor from the session and server; used once there to fetch m_configInfo.
    */
   private ConfigManager m_configManager;
   // Information on the configuration at view/create time
   private ConfigInfo m_configInfo = null;

   // Standby tree
   private StandbyTree m_tree;

   // Desktop Components
   private DesktopContainer m_desktop;
   /**
    * Holds the desktop, menu bar and status bar; the Close All item enumerates windows through it.
    */
   private MDIRootPane m_rootPane;
   private VtxStatusPanel m_statusBar;
   /**
    * Added to the desktop but kept hidden; the help menu item presses it through simulatePush, so
    * help is shown through the button's own handling.
    */
   private HelpButton m_helpButton;

   // Menu Items
   private LWMenuItem m_optionsItem, m_saveAsItem, m_printItem, m_closeItem,
                      m_cutItem, m_copyItem, m_pasteItem, m_deleteItem, m_selectAllItem,
                      m_findItem, m_findNextItem, m_prevErrorItem, m_nextErrorItem,
                      m_cascadeItem, m_bestFitItem, m_hTileItem, m_vTileItem, m_closeAllItem,
                      m_helpItem;

   // Currently active (displayed) log/trace window
   private ViewLogWindow m_activeWindow = null;

   // Find and Options dialog
   private FindDialog m_findDialog;
   /**
    * Created on first use by viewOptions and then reused, so getConfigLogList runs only once per
    * frame.
    */
   private ViewLogOptionsDialog m_optionsDialog;

   // Used for storing creation handlers for log/trace menu creation
   private Object[] m_windowList = null;

   // Flag for controlling V1 vs. V2 mode
   private boolean m_V2LogMode = true;
   /**
    * Architecture of the primary host, or null when the configuration or the primary site could
    * not be found; getLogNode tests it with VxxUtil.isArchNT to decide whether nodes are shared
    * per host.
    */
   private String nodeArch;

   /**
    * Maps a host key to the ViewLogNode created for it; only nodes whose control object is
    * non-null are stored, and cleanupViewLogNodes kills them all when the desktop goes away.
    */
   private Hashtable logNodes = new Hashtable();
   private ConfigSessionManager m_configSessionManager;
   /**
    * Looks up architecture and Oracle home for hosts, keyed by the tree's EM key.
    */
   private StandbyTargetService m_stbyTS;

   //************************************************************************
   // Constructors
   //************************************************************************

   // Constructor
   public ViewLogDialog( BufferedFrame frame, String configName,
                         VdbIDLSession session, VboDBServer server,
                         StandbyTree tree )
   {
      // The frame title comes from message 3975 of the Standby bundle.
      super( m_msgBundle.getMessage( "3975", false /*trim*/ ));
      VxxtTRACE.out( "ViewLogDialog::constructor" );

      // Save reference to creating frame and configuration name
      m_frame = frame;
      m_parentName = configName;

      // Save the session and server
      m_session = session;
      m_server = server;

      // Save the tree
      m_tree = tree;

      // Size it and place it offset from the creating frame
      setSize( 600, 480 );
      // Places the frame 80 pixels right of and below the frame that launched it, e.g. a launcher
      // at (100,50) puts this frame at (180,130).
      Point pos = frame.getLocation();
      setLocation( pos.x+80, pos.y+80 );
      setResizable( true );

      SimpleAttributeSet attr= new SimpleAttributeSet();
      StyleConstants.setForeground( attr, Color.red );
      StyleConstants.setBold( attr, true );
      SimpleAttributeSet attrsite2 = new SimpleAttributeSet();
      StyleConstants.setForeground( attrsite2, Color.blue );
      StyleConstants.setBold( attrsite2, true );
      SimpleAttributeSet attrblack = new SimpleAttributeSet();
      StyleConstants.setForeground( attrblack, Color.black );
      StyleConstants.setBold( attrblack, false );

      // Create a configuration manager for this session
      m_configManager = new ConfigManager( m_session, m_server );

      // Get information about the configuration
      try
      {
         // A failure here is reported but not rethrown, so the frame still builds with
         // m_configInfo left null.
         m_configInfo = m_configManager.getConfigInfo( m_parentName );
      }
      catch ( VxxStandbyException vxxe )
      {
         VxxtTRACE.out( "ViewLogDialog::constructor VxxStandbyException" );
         VxxUtil.reportError( vxxe );
      }

      // Get the session manager and the target service
      m_configSessionManager = StandbyUtil.getStandbyTree().getConfigSessionManager();
      // Must come before the architecture lookup below, which calls m_stbyTS.
      m_stbyTS = new StandbyTargetService(m_tree.getEMKey());

      // Get the architecture of the primary node
      SiteInfo primarySite = ( m_configInfo != null ) ? m_configInfo.getPrimary() : null;
      // Both lookups are null-guarded, so a missing configuration or primary site leaves nodeArch
      // null and is only traced.
      nodeArch = ( primarySite != null ) ? m_stbyTS.getArchForNode(primarySite.getHostName()) : null;
      if(nodeArch == null)
      {
         VxxtTRACE.out("ViewLogDialog:constructor() Cannot determine primary node architecture");
      }

      // Set up the Desktop Root Pane
      m_rootPane = new MDIRootPane();
      // The desktop is built and wired before the menus because createWindowMenu hands m_desktop
      // to MDIWindowMenu.
      m_rootPane.setBackground( UIManager.getColor( LookAndFeel.DARK_LOOK ));
      m_desktop = new DesktopContainer();
      m_desktop.setBackground( Color.white );
      // Registers this frame for desktopRemoved, windowAdded and windowRemoved, which start and
      // stop log reading.
      m_desktop.addDesktopListener( this );
      m_helpButton = new HelpButton();
      m_helpButton.setVisible(false);
      m_desktop.add( m_helpButton );
      m_rootPane.setDesktop( m_desktop );

      // Fill in the menu and status bar panels
      m_rootPane.setMenuBar( createDefaultMenuBar() );
      // Set a null logo painter
      m_rootPane.setLogoPainter( null );
      // createDefaultStatusBar also stores the panel in m_statusBar, which the progress and clear
      // methods use.
      m_rootPane.setStatusBar( createDefaultStatusBar() );
      
       // Set up the help provider and book and topic
      setHelpProvider( m_frame.getHelpProvider() );
      // Help comes from the launching frame's provider; the hidden help button and the help menu
      // item go through it.
      setHelpBook( "master" );
      setHelpTopic( "standby_View_Log_Dialog" );

      // Use the Standby image as the frame icon
      VxxnImage imageNLS = new VxxnImage("Standby");
      // Image 2081 of the Standby set; when it is missing the frame keeps its default icon.
      Image standby = imageNLS.getImage("2081");
      if (standby != null)
      {
        VxxtTRACE.out("ViewLogDialog::constructor: found image 2081");
        setIconImage(standby);
      }
      else
      {
        VxxtTRACE.out("ViewLogDialog::constructor: didn't find image");
      }

      // Set a layout and add the Root Pane
      setLayout(new BorderLayout());
      // The root pane fills the whole frame.
      add("Center", m_rootPane);

      // Create any listeners that we will need
      addKeyListener( this );
      // Registering as a window listener is what makes windowOpened trigger the options dialog and
      // windowClosing dispose the child dialogs.
      addWindowListener( this );
   }

   /**
    * Walks the values of logNodes, not the keys, and kills each node's control object; the table
    * itself is not emptied.
    */
   private void cleanupViewLogNodes()
   {
      Enumeration keys= logNodes.elements();
      ViewLogNode nextNode;
      while(keys.hasMoreElements())
      {
         nextNode =(ViewLogNode) keys.nextElement();
         nextNode.killCtrlObject();
      }
   }

   // Method to clear the text from the status bar
   protected void clearStatusBar()
   {
     // Called by CreateWindowListener once a window has been created.
     m_statusBar.setText("");
   }

   // Method to handle the menu bar creation
   private LWMenuBar createDefaultMenuBar()
   {
      // Menus appear in the order file, edit, search, window.
      LWMenuBar menuBar = new LWMenuBar();
      menuBar.add( createFileMenu() );
      menuBar.add( createEditMenu() );
      menuBar.add( createSearchMenu() );
      menuBar.add( createWindowMenu() );
      return menuBar;
   }

   // Method to handle the status bar
   private VtxStatusPanel createDefaultStatusBar()
   {
      // Kept in a field because the progress updates write to it after construction.
      m_statusBar = new VtxStatusPanel( "" );
      m_statusBar.setTextColor( Color.white );
      return m_statusBar;
   }

   /**
    * One EditMenuListener serves both the item actions and the popup events, so enable state and
    * actions read the same active window.
    */
   private LWMenu createEditMenu()
   {
      EditMenuListener editMenuListener;

      // Create and add the menus and menu items
      editMenuListener = new EditMenuListener();
      LWPopupMenu editPopup = new LWPopupMenu();
      editPopup.addPopupMenuListener( editMenuListener );

      m_cutItem = new LWMenuItem( m_msgBundle.getMessage( "4071", false ));
      m_cutItem.addActionListener( editMenuListener );
      editPopup.add( m_cutItem );

      m_copyItem = new LWMenuItem( m_msgBundle.getMessage( "4072", false ));
      m_copyItem.addActionListener( editMenuListener );
      editPopup.add( m_copyItem );

      m_pasteItem = new LWMenuItem( m_msgBundle.getMessage( "4073", false ));
      m_pasteItem.addActionListener( editMenuListener );
      editPopup.add( m_pasteItem );

      m_deleteItem = new LWMenuItem( m_msgBundle.getMessage( "4074", false ));
      m_deleteItem.addActionListener( editMenuListener );
      editPopup.add( m_deleteItem );

      m_selectAllItem = new LWMenuItem( m_msgBundle.getMessage( "4075", false ));
      m_selectAllItem.addActionListener( editMenuListener );
      editPopup.add( m_selectAllItem );

      // processMnemonic is run on the finished menu so the mnemonics are worked out from the final
      // labels.
      LWMenu editMenu = new LWMenu( m_msgBundle.getMessage( "4070", false ),
                                    editPopup );

      // Reset the mnemonics
      MnemonicUtils.processMnemonic( editMenu );

      return editMenu;
   }

   /**
    * The options item is stored in m_optionsItem so windowOpened can build a synthetic event whose
    * source matches it.
    */
   private LWMenu createFileMenu()
   {
      FileMenuListener fileMenuListener;

      // Create and add the menus and menu items
      fileMenuListener = new FileMenuListener();
      LWPopupMenu filePopup = new LWPopupMenu();
      filePopup.addPopupMenuListener( fileMenuListener );
      m_optionsItem = new LWMenuItem( m_msgBundle.getMessage( "4060", false ));
      m_optionsItem.addActionListener( fileMenuListener );
      filePopup.add( m_optionsItem );
      filePopup.add( new LWMenuSeparator() );

      m_saveAsItem = new LWMenuItem( m_msgBundle.getMessage( "4061", false ));
      m_saveAsItem.addActionListener( fileMenuListener );
      filePopup.add( m_saveAsItem );

      m_printItem = new LWMenuItem( m_msgBundle.getMessage( "4062", false ));
      m_printItem.addActionListener( fileMenuListener );
      filePopup.add( m_printItem );
      filePopup.add( new LWMenuSeparator() );

      m_closeItem = new LWMenuItem( m_msgBundle.getMessage( "3980", false ));
      m_closeItem.addActionListener( fileMenuListener );
      filePopup.add( m_closeItem );

      LWMenu fileMenu = new LWMenu( m_msgBundle.getMessage( "3976", false ),
                                    filePopup );

      // Reset the mnemonics
      MnemonicUtils.processMnemonic( fileMenu );

      return fileMenu;
   }

   /**
    * The error items are enabled only when the active window highlights errors; see menuPoppingUp
    * below.
    */
   private LWMenu createSearchMenu()
   {
      SearchMenuListener searchMenuListener;

      // Create and add the menus and menu items
      searchMenuListener = new SearchMenuListener();
      LWPopupMenu searchPopup = new LWPopupMenu();
      searchPopup.addPopupMenuListener( searchMenuListener );

      m_findItem = new LWMenuItem( m_msgBundle.getMessage( "4081", false ));
      m_findItem.addActionListener( searchMenuListener );
      searchPopup.add( m_findItem );

      m_findNextItem = new LWMenuItem( m_msgBundle.getMessage( "4082", false ));
      m_findNextItem.addActionListener( searchMenuListener );
      searchPopup.add( m_findNextItem );
      searchPopup.add( new LWMenuSeparator() );

      m_prevErrorItem = new LWMenuItem( m_msgBundle.getMessage( "4083", false ));
      m_prevErrorItem.addActionListener( searchMenuListener );
      searchPopup.add( m_prevErrorItem );

      m_nextErrorItem = new LWMenuItem( m_msgBundle.getMessage( "4084", false ));
      m_nextErrorItem.addActionListener( searchMenuListener );
      searchPopup.add( m_nextErrorItem );

      LWMenu searchMenu = new LWMenu( m_msgBundle.getMessage( "4080", false ),
                                         searchPopup );

      // Reset the mnemonics
      MnemonicUtils.processMnemonic( searchMenu );

      return searchMenu;
   }

   /**
    * The five layout and close items share one listener that dispatches on the event source.
    */
   private LWMenu createWindowMenu()
   {
      WindowMenuListener windowMenuListener;

      // Create and add the menus and menu items
      windowMenuListener = new WindowMenuListener();
      LWPopupMenu windowPopup = new LWPopupMenu();
      windowPopup.addPopupMenuListener( windowMenuListener );

      m_cascadeItem = new LWMenuItem( m_msgBundle.getMessage( "3982", false ));
      m_cascadeItem.addActionListener( windowMenuListener );
      windowPopup.add( m_cascadeItem );

      m_bestFitItem = new LWMenuItem( m_msgBundle.getMessage( "3990", false ));
      m_bestFitItem.addActionListener( windowMenuListener );
      windowPopup.add( m_bestFitItem );

      m_hTileItem = new LWMenuItem( m_msgBundle.getMessage( "3983", false ));
      m_hTileItem.addActionListener( windowMenuListener );
      windowPopup.add( m_hTileItem );

      m_vTileItem = new LWMenuItem( m_msgBundle.getMessage( "3984", false ));
      m_vTileItem.addActionListener( windowMenuListener );
      windowPopup.add( m_vTileItem );

      m_closeAllItem = new LWMenuItem( m_msgBundle.getMessage( "3985", false ));
      m_closeAllItem.addActionListener( windowMenuListener );
      windowPopup.add( m_closeAllItem );

      m_helpItem = new LWMenuItem( m_vtaMsgBundle.getMessage( "3017", false ));
      m_helpItem.addActionListener( windowMenuListener );
      windowPopup.add( m_helpItem );

      windowPopup.add( new LWMenuSeparator() );
      // Added after the fixed items and a separator, and given both the desktop and this popup.
      windowPopup.add( new MDIWindowMenu( m_desktop, windowPopup ) );

      LWMenu windowMenu = new LWMenu( m_msgBundle.getMessage( "3981", false ),
                                      windowPopup );

      // Reset the mnemonics
      MnemonicUtils.processMnemonic( windowMenu );

      return windowMenu;
   }

   /**
    * Nothing is needed when the desktop is added; reading starts per window in windowAdded.
    */
   public void desktopAdded( DesktopEvent anEvent )
   {
   }

   /**
    * Runs when the desktop leaves the root pane. It stops every child window's reader first and
    * then, in V2 mode, kills the node control objects those readers used. Any failure is shown in
    * an exception box rather than thrown.
    */
   public void desktopRemoved( DesktopEvent anEvent )
   {
      try
      {
      VxxtTRACE.out( "ViewLogDialog::desktopRemoved()" );

      // Make sure to tell all of the child windows to
      // stop being there! This will make sure that all
      // of the readers stop working.
      Enumeration childWindows = anEvent.getDesktop().getWindows();
      // Each child is cast to ViewLogWindow, so only such windows may be placed on this desktop.
      while ( childWindows.hasMoreElements() )
      {
         ((ViewLogWindow)childWindows.nextElement()).stopViewing();
      }
      //We need to clean up if in V2.0 mode
      if(m_V2LogMode)
      {
         //kill the control object of every node in logNodes
         cleanupViewLogNodes();
      }
      }
      catch(Throwable t)
      {
         VxxUtil.displayExceptionBox(t);
      }
   }

   // Getter method for the currently active log/trace window
   protected ViewLogWindow getActiveWindow()
   {
      return m_activeWindow;
   }

   // Method for determining the log file names based upon the configuration
   protected Object[] getConfigLogList()
   {
      // Returns one pair of labels per site, primary first, and fills m_windowList in step with
      // them. An even index gets a message 3978 label and a listener with configLog true, and the
      // odd index after it gets a message 3979 label and configLog false.
      Object[] tempArray = null;
      int siteSize = 0;
      int i = 0;

      // Reset first so that a null configuration leaves no listeners from an earlier call; the
      // method then returns null.
      m_windowList = null;
      if ( m_configInfo != null )
      {
         // Check for V1 mode of operation
         if (m_V2LogMode)
         {
            // In V2 mode every site gets a pair; e.g. three sites (one primary, two standby) give
            // arrays of length 6: indexes 0-1 primary, 2-3 and 4-5 the standbys in list order.
            siteSize = m_configInfo.getSiteSize();
         }
         else
         {
            // Counts the primary plus each enabled non-primary site; e.g. a primary and two
            // standbys with one enabled gives siteSize 2 and four entries.
            siteSize = 1;
            Enumeration tempList = m_configInfo.getSiteList();
            while ( tempList.hasMoreElements() )
            {
               SiteInfo site = (SiteInfo)tempList.nextElement();
               if ( !site.isPrimary() && site.isEnabled() )
               {
                  siteSize++;
               }
            }
         }
         // Both arrays have the same length, so a label index is always valid in m_windowList.
         tempArray = new Object[siteSize*2];
         m_windowList = new Object[siteSize*2];

         // Add the primary database log file
         SiteInfo primary = m_configInfo.getPrimary();
         // The site name is substituted into both message templates.
         Object[] substs = {primary.getName()};
         tempArray[i] = new String( m_msgBundle.getMessage( "3978", false, substs ) );
         m_windowList[i++] = new CreateWindowListener(primary,true);

         tempArray[i] = new String( m_msgBundle.getMessage( "3979", false, substs ) );
         m_windowList[i++] = new CreateWindowListener(primary,false);

         // Now loop through and add all of the remaining logs
         Enumeration siteList = m_configInfo.getSiteList();
         while ( siteList.hasMoreElements() )
         {
            // The condition skips the primary, which was already added, and in V1 mode also skips
            // disabled sites, which matches the count above.
            SiteInfo site = (SiteInfo)siteList.nextElement();
            // Generate the file name for everything except the primary
            if ( !site.isPrimary() && ( m_V2LogMode || (!m_V2LogMode && site.isEnabled() ) ) )
            {
               Object[] substs2 = {site.getName()};
               tempArray[i] =
                  new String( m_msgBundle.getMessage( "3978", false, substs2 ) );
               m_windowList[i++] = new CreateWindowListener(site,true);

               tempArray[i] =
                  new String( m_msgBundle.getMessage( "3979", false, substs2 ) );
               m_windowList[i++] = new CreateWindowListener(site,false);
            }
         }
      }
      // Null only when m_configInfo is null; otherwise the array holds two entries per counted
      // site.
      return tempArray;
   }

   /**
    * Returns the node for the site's host, creating one if needed. On non-NT architectures a node
    * is cached per host and reused, so two sites on one host share it. On NT the cache is never
    * hit, and each call creates a node and stores it under a new key.
    */
   private ViewLogNode getLogNode(SiteInfo site)
   {
      ViewLogNode node=null;
      String currentHost=site.getHostName();
      boolean logNodeExists=true;

      // For NT the containsKey result does not matter; the second test sends every NT call to the
      // create branch.
      if( logNodes.containsKey(currentHost) && !VxxUtil.isArchNT(nodeArch))
      {
         VxxtTRACE.out( new StringBuffer().append("ViewLogDialog::getLogNode: already have a ViewLogNode for host ").append(currentHost).toString() );
         node = (ViewLogNode) logNodes.get(currentHost);
      }
      else
      {
         // Sets the static ProcessCtrl flag before the new node starts its control session.
         ProcessCtrl.showProgress = true;
         // The Oracle home of the site is passed to the node as its Perl home.
         String perlHome=getPerlHome(site);
         // Create and launch a new control session as the database user
         node = new ViewLogNode(this, m_tree, currentHost, perlHome, logNodeExists);
         //Put the newly created session object into the hashtable
         if(node.getCtrlObject() != null)
         {
            // A node without a control object is returned but not cached, so the next request for
            // that host tries again; callers check getCtrlObject before using it.
            if(VxxUtil.isArchNT(nodeArch))
            {
               // On NT every node gets its own key
               logNodes.put(new StringBuffer().append(currentHost).append(Integer.toString(Math.abs(new Random().nextInt()))).toString(),node);
            }
            else
            {
               // Keyed by host name alone, so later sites on the same host take the cached branch.
               logNodes.put(currentHost,node);
            }
         }
      }
      return node;
   }

   /**
    * Resolves the Oracle home first through the target discovered for the site and, if that gives
    * null, through the site's TNS address. The result may still be null.
    */
   private String getPerlHome(SiteInfo site)
   {
      String regTarget=m_configSessionManager.getDiscoveredTarget(site);
      String perlHome=m_stbyTS.getOracleHome(regTarget);
      if(perlHome == null)
      {
        String tns=site.getTNSAddr();
        perlHome=m_stbyTS.getOHome(tns);
      }
      return perlHome;

   }

   // Method for handling user input
   public void keyPressed( KeyEvent keyEv )
   {
      try
      {
         // Only a key event that nothing else has consumed is handled, and only Escape does
         // anything.
         if ( !keyEv.isConsumed() )
         {
            switch ( keyEv.getKeyCode() )
            {
               case KeyEvent.VK_ESCAPE:
                  VxxtTRACE.out( "ViewLogDialog::keyPressed() ESC" );
                  keyEv.consume();
                  // Escape closes the whole frame and all its windows; it is consumed first so no
                  // other listener acts on it.
                  dispose();
                  break;

               default:
                  // We don't care about the rest
                  break;
            }
         }
      }
      catch ( Throwable keyPressEx )
      {
         VxxUtil.displayExceptionBox( keyPressEx );
      }
   }

   public void keyReleased( KeyEvent keyEv )
   {
   }

   public void keyTyped( KeyEvent keyEv )
   {
   }

   /**
    * Menu handlers read this value through getActiveWindow, so it decides which items are enabled
    * and which text area they act on.
    */
   protected void setActiveWindow( ViewLogWindow activeWin )
   {
      m_activeWindow = activeWin;
   }

   /**
    * Lays the windows out as the horizontal tile item would.
    */
   protected void tileWindowsHorizontally()
   {
      // Tiles windows horizontally
      LWMenuItem tileHMenuItem = m_hTileItem;
      // The synthetic event carries m_hTileItem as its source because the listener picks the
      // action by comparing the source with the item fields; a new listener instance is enough
      // since it keeps no state between calls.
      WindowMenuListener tileWindowsHorizontally = new WindowMenuListener();
      tileWindowsHorizontally.actionPerformed(
                       new ActionEvent( tileHMenuItem,
                                        ActionEvent.ACTION_PERFORMED,
                                        tileHMenuItem.getActionCommand() ) );
   }

   // Method used to update the status bar when creating/closing the site logs
   protected void updateStatusBarWithProgress( SiteInfo site, boolean startProgress )
   {
      // startProgress picks message 4130 over 4131; CreateWindowListener passes its configLog flag
      // here, so log and trace entries show different texts.
      Object[] substs = { site.getName() };
      m_statusBar.setText( ( startProgress ?
                             m_msgBundle.getMessage( "4130", false, substs ) :
                             m_msgBundle.getMessage( "4131", false, substs ) ));
   }

   public void windowActivated( WindowEvent windowEv )
   {
   }

   /**
    * Reading starts only after the window is on the desktop; the cast assumes only ViewLogWindow
    * instances are added.
    */
   public void windowAdded( DesktopEvent windowEv )
   {
      try
      {
      VxxtTRACE.out( "ViewLogDialog::windowAdded()" );

      // Now that the window is created, start reading the logs.
      ((ViewLogWindow)windowEv.getWindow()).startViewing();
      }
      catch(Throwable t)
      {
         VxxUtil.displayExceptionBox( t );
      }
   }

   public void windowClosed(WindowEvent windowEv)
   {
   }

   /**
    * The options and find dialogs are disposed before the frame, because they are created lazily
    * and held only by this frame.
    */
   public void windowClosing( WindowEvent windowEv )
   {
      try
      {
         // Get rid of any dialogs that were around
         if ( m_optionsDialog != null )
         {
            m_optionsDialog.dispose();
         }
         if ( m_findDialog != null )
         {
            m_findDialog.dispose();
         }

         // Disposing the frame takes the desktop away with it, which is when desktopRemoved stops
         // the readers.
         dispose();
      }
      catch(Throwable t)
      {
         VxxUtil.displayExceptionBox(t);
      }
   }

   public void windowDeactivated( WindowEvent windowEv )
   {
   }

   public void windowDeiconified( WindowEvent windowEv )
   {
   }

   public void windowIconified( WindowEvent windowEv )
   {
   }

   /**
    * On first display the options item is fired by hand so the user picks logs straight away; this
    * is skipped when the configuration could not be read.
    */
   public void windowOpened( WindowEvent windowEv )
   {
      try
      {
      VxxtTRACE.out( "ViewLogDialog::windowOpened()" );

      // Directly bring up the options dialog
      if ( m_configInfo != null )
      {
         LWMenuItem optionsMenuItem = m_optionsItem;
         // A new FileMenuListener is used, so its remembered save directory is separate from the
         // one held by the file menu's listener.
         FileMenuListener buttonListener = new FileMenuListener();
         buttonListener.actionPerformed(
                          new ActionEvent( optionsMenuItem,
                                           ActionEvent.ACTION_PERFORMED,
                                           optionsMenuItem.getActionCommand() ) );
      }
      }
      catch(Throwable t)
      {
         VxxUtil.displayExceptionBox( t );
      }
   }

   /**
    * Mirrors windowAdded: reading stops as soon as a window leaves the desktop, whether it was
    * closed alone or through Close All.
    */
   public void windowRemoved(DesktopEvent windowEv)
   {
      try
      {
      VxxtTRACE.out( "ViewLogDialog::windowRemoved()" );

      // Stop viewing the logs.
      ((ViewLogWindow)windowEv.getWindow()).stopViewing();
      }
      catch(Throwable t)
      {
         VxxUtil.displayExceptionBox( t );
      }
   }


   //************************************************************************
   // Private classes
   //************************************************************************

   private class CreateWindowListener implements ActionListener
   {
      /**
       * Site whose log this listener opens; one listener is made per label in getConfigLogList.
       */
      private SiteInfo m_site;
      /**
       * True for the even-indexed entries and false for the odd ones; it also picks the status bar
       * message.
       */
      private boolean m_configLog;

      public CreateWindowListener( SiteInfo site, boolean configLog )
      {
         m_site = site;
         m_configLog = configLog;
      }

      /**
       * The event is never read, which is why viewOptions can pass null.
       */
      public void actionPerformed(ActionEvent fileEv)
      {
         try
         {
         // Update the status bar
         updateStatusBarWithProgress( m_site, m_configLog );

         // Check the mode
         if ( m_V2LogMode )
         {

            // In V2 mode a window is built only when the node has a live control object; otherwise
            // no window opens but the status bar is still cleared.
            ViewLogNode node= getLogNode(m_site);
            if(node.getCtrlObject() != null)
            {
               new ViewLogWindow( ViewLogDialog.this,
                                                   m_server,
                                                    m_session,
                                                    ViewLogDialog.this,
                                                    m_desktop,
                                                    m_site,
                                                    m_V2LogMode,
                                                    m_configLog,
                                                    m_optionsDialog ,
                                                    node);
            }
         }
         else
         {
            // In V1 mode the window is given a null node.
            ViewLogNode node=null;
            new ViewLogWindow( ViewLogDialog.this,
                                                        m_server,
                                                        m_session,
                                                        ViewLogDialog.this,
                                                        m_desktop,
                                                        m_site,
                                                        m_V2LogMode,
                                                        m_configLog,
                                                        m_optionsDialog,
                                                        node );
         }

         clearStatusBar();
         }
         catch(Throwable t)
         {
            VxxUtil.displayExceptionBox(t);
         }
      }
   }

   /**
    * Edit actions run on the active window's log area; cut, paste and delete are enabled only for
    * windows whose scope is not 0.
    */
   private class EditMenuListener implements ActionListener, LWPopupMenuListener
   {
      EditMenuListener()
      {
      }

      /**
       * Does nothing when there is no active window or it has no log area, even if an item was
       * somehow enabled.
       */
      public void actionPerformed(ActionEvent editEv)
      {
         try
         {
         // Get the active window (could be null)
         ViewLogWindow activeWin = null;
         activeWin = getActiveWindow();

         // Get the edit object from the active window (could be null)
         ViewLogColorTextArea editTextPane = null;
         if ( activeWin != null )
         {
            editTextPane = activeWin.getLogArea();
         }
         if ( editTextPane != null)
         {
            // Get the object source
            Object ob = editEv.getSource();

            // If a specific edit item was selected, do the right thing.
            if ( ob == m_cutItem )
            {
               StandardActions.getCutAction( editTextPane ).actionPerformed( editEv );
            }
            else if ( ob == m_copyItem )
            {
               StandardActions.getCopyAction( editTextPane ).actionPerformed( editEv );
            }
            else if ( ob == m_pasteItem )
            {
               StandardActions.getPasteAction( editTextPane ).actionPerformed( editEv );
            }
            else if ( ob == m_deleteItem )
            {
               // Forward delete is the only action here not built with the text pane as an
               // argument, so the event is rebuilt with the pane as its source, keeping the
               // original ID and command.
               ActionEvent edt = new ActionEvent(editTextPane, editEv.getID(), editEv.getActionCommand());
               StandardActions.getForwardDeleteAction().actionPerformed( edt );
            }
            else if ( ob == m_selectAllItem )
            {
               StandardActions.getSelectAllAction( editTextPane ).actionPerformed( editEv );
            }
         }
         }
         catch(Throwable t)
         {
            VxxUtil.displayExceptionBox(t);
         }
      }

      public void menuPoppedDown ( LWPopupMenuEvent ev )
      {
      }

      public void menuPoppedUp ( LWPopupMenuEvent ev )
      {
      }

      /**
       * Enable state is recomputed each time the menu is about to open, so it follows the window
       * that is active at that moment.
       */
      public void menuPoppingUp ( LWPopupMenuEvent ev )
      {
         try
         {
         // Get the active window (could be null)
         ViewLogWindow activeWin = null;
         activeWin = getActiveWindow();

         // If the active window is not valid, disable all of the items;
         // otherwise, disable the ones that aren't allowed with the configuration
         if ( activeWin != null )
         {
            m_copyItem.setEnabled( true );
            m_selectAllItem.setEnabled( true );
            // With scope 0 only copy and select-all stay on; any other scope value also enables
            // the editing items.
            if ( activeWin.getScope() != 0 )
            {
               m_cutItem.setEnabled( true );
               m_pasteItem.setEnabled( true );
               m_deleteItem.setEnabled( true );
            }
            else
            {
               m_cutItem.setEnabled( false );
               m_pasteItem.setEnabled( false );
               m_deleteItem.setEnabled( false );
            }
         }
         else
         {
            m_copyItem.setEnabled( false );
            m_selectAllItem.setEnabled( false );
            m_cutItem.setEnabled( false );
            m_pasteItem.setEnabled( false );
            m_deleteItem.setEnabled( false );
         }
         }
         catch(Throwable t)
         {
            VxxUtil.displayExceptionBox(t);
         }
      }
   }

   /**
    * Handles the options, save, print and close items; save and print need an active window with a
    * log area.
    */
   private class FileMenuListener implements ActionListener, LWPopupMenuListener
   {
      /**
       * The save dialog starts in the working directory with a trailing separator, e.g. user.dir
       * "/home/app" gives "/home/app/".
       */
      private final String FILE_SEPARATOR = System.getProperty("file.separator");
      private final String DEFAULT_DIR = System.getProperty("user.dir");
      /**
       * Updated after each confirmed save, so the next save dialog from the same listener opens
       * where the last file went.
       */
      private String dirName = DEFAULT_DIR + FILE_SEPARATOR;

      FileMenuListener()
      {
      }

      /**
       * Options and close work without an active window; save and print are ignored when there is
       * none.
       */
      public void actionPerformed(ActionEvent fileEv)
      {
         try
         {
         // Get the type of event performed
         Object eventObject = fileEv.getSource();

         // If the Options menu item was pressed, do it
         if ( eventObject == m_optionsItem )
         {
            viewOptions();
         }
         else if ( eventObject == m_closeItem )
         {
            // Disposes the frame directly, without first disposing the options and find dialogs as
            // windowClosing does.
            dispose();
         }
         else
         {
            // Get the active window (could be null)
            ViewLogWindow activeWin = null;
            activeWin = getActiveWindow();

            // Get the edit object from the active window (could be null)
            ViewLogColorTextArea editTextPane = null;
            if ( activeWin != null )
            {
               editTextPane = activeWin.getLogArea();
            }

            // Check for null text pane
            if ( editTextPane != null )
            {
               // If Save, then get a file to save to.
               if ( eventObject == m_saveAsItem )
               {
                  // showFileSave returns null when the user cancels, and saveFile then returns at
                  // once.
                  saveFile( editTextPane, showFileSave() );
               }
               // Else if Print, then execute.
               else if ( eventObject == m_printItem )
               {
                  printFile( editTextPane );
               }
            }
         }
         }
         catch(Throwable t)
         {
            VxxUtil.displayExceptionBox(t);
         }
      }

      public void menuPoppedDown ( LWPopupMenuEvent ev )
      {
      }

      public void menuPoppedUp ( LWPopupMenuEvent ev )
      {
      }

      /**
       * Save and print are enabled only while a window is active.
       */
      public void menuPoppingUp ( LWPopupMenuEvent ev )
      {
         try
         {
         // Get the active window (could be null)
         ViewLogWindow activeWin = null;
         activeWin = getActiveWindow();

         // If the active window is not valid, disable the items;
         // otherwise get them fired up.
         if ( activeWin == null )
         {
            m_saveAsItem.setEnabled( false );
            m_printItem.setEnabled( false );
         }
         else
         {
            m_saveAsItem.setEnabled( true );
            m_printItem.setEnabled( true );
         }
         }
         catch(Throwable t)
         {
            VxxUtil.displayExceptionBox(t);
         }
      }

      /**
       * Sends the whole text area component to the printer under the title from message 4110.
       */
      private void printFile( ViewLogColorTextArea textPane )
      {
         String title = null;

         // Get the title for the printer dialog
         title = m_msgBundle.getMessage( "4110", false );

         // Print the component
         PrinterUtils.print( textPane, null, false, ViewLogDialog.this,
                             title, null, null, null, 0.5, 0.5, 0.5, 0.5 );
      }

      /**
       * Writes the pane's text, passed through VxxString.formatText, to the named file. Open
       * failures, running out of memory and other exceptions each show their own error message and
       * are not rethrown.
       */
      public void saveFile( ViewLogColorTextArea textPane, String filename )
      {
         try
         {
            FileOutputStream fout = null;
            PrintWriter out = null;
            String dirtyStr = null;
            String cleanStr = null;

            // If the filename is null, just return
            if ( filename == null )
            {
               return;
            }

            // Open the file
            try
            {
               // Opening a FileOutputStream creates or truncates the file; a failure to open it is
               // caught as an IOException.
               File fileOut = new File( filename );
               fout = new FileOutputStream( fileOut );
               out = new PrintWriter( fout );
            }
            catch ( IOException ioEx )
            {
               VxxUtil.reportError( ViewLogDialog.this,
                                    m_msgBundle.getMessage( "4102", false ),
                                    JOptionPane.ERROR_MESSAGE );
               VxxtTRACE.stackTrace();
               return;
            }

            // Get the text to write
            dirtyStr = ((CodeEditor)textPane).getText();
            // If formatting gives null, the raw text is written instead.
            cleanStr = VxxString.formatText(dirtyStr);
            if (cleanStr == null)
               cleanStr = dirtyStr;

            // Write out the file as long as we have no errors
            out.print( cleanStr );
            // Closing the writer flushes the buffered text to the file.
            out.close();
         }
         catch ( OutOfMemoryError memEx )
         {
            // A very large log can fail here while the text is copied and formatted; that gets its
            // own message, 4103.
            VxxUtil.reportError( ViewLogDialog.this,
                                 m_msgBundle.getMessage( "4103", false ),
                                 JOptionPane.ERROR_MESSAGE );
            VxxtTRACE.stackTrace();
         }
         catch ( Exception ex )
         {
            VxxUtil.reportError( ViewLogDialog.this,
                                 m_msgBundle.getMessage( "4104", false ),
                                 JOptionPane.ERROR_MESSAGE );
            VxxtTRACE.stackTrace();
         }
      }

      /**
       * Returns the chosen directory joined with the file name, or null if the dialog was
       * cancelled. The file name starts as message 4101.
       */
      public String showFileSave()
      {
         FileDialog fdiag = null;

         // Create a new File Save dialog with the default file name
         fdiag = new FileDialog( ViewLogDialog.this,
                                 m_msgBundle.getMessage( "4100", false ),
                                 FileDialog.SAVE );
         fdiag.setFile( m_msgBundle.getMessage( "4101", false ));

         // If the directory name is valid, use it
         if (dirName != null && dirName.length() > 0)
         {
            // An empty or null directory leaves the dialog at its own default location.
            fdiag.setDirectory(dirName);
         }

         // Show the dialog and get the file to save
         fdiag.show();
         // A null file from the dialog means it was cancelled, so the remembered directory is
         // kept.
         if ( fdiag.getFile() == null )
         {
            return null;
         }

         // Else save the last directory accessed
         else
         {
            dirName = fdiag.getDirectory();
            return ( fdiag.getDirectory() + fdiag.getFile() );
         }
      }

      /**
       * The first call creates the options dialog with the current log list, which also fills
       * m_windowList. Later calls reuse both, so sites added to the configuration afterwards are
       * not listed.
       */
      public void viewOptions()
      {
         // Create the dialog if it wasn't already and
         // Show the options dialog
         if ( m_optionsDialog == null )
         {
            // Create the Options Dialog
            m_optionsDialog = new ViewLogOptionsDialog( ViewLogDialog.this,
                                                        m_V2LogMode,
                                                        getConfigLogList() );
         }
         // The code that follows reads the dialog's results right after show returns.
         m_optionsDialog.show();

         // If the open button was pressed, then open any windows
         if ( m_optionsDialog.getButtonClicked() == 0 )
         {
            // Button 0 is treated as the open button; any other result opens nothing.
            int[] indexes = null;

            // Get the indexes selected
            indexes = m_optionsDialog.getLogFileIndexes();

            // Open the windows that were selected (if configuration list
            // is available)
            if ( m_windowList != null && indexes != null )
            {
               // The loop ends at the first out-of-range index rather than skipping it; e.g.
               // indexes {0,3,9,1} with six entries open 0 and 3 and never reach 1.
               for ( int i = 0; i < indexes.length && indexes[i] < m_windowList.length; i++ )
               {
                  ((CreateWindowListener)m_windowList[ indexes[i] ]).actionPerformed( null );
               }
            }
         }
      }
   }

   /**
    * Find and error navigation work on the active window's log area; Find Next reuses the find
    * dialog's last settings without showing it.
    */
   private class SearchMenuListener implements ActionListener, LWPopupMenuListener
   {
      SearchMenuListener()
      {
      }

      /**
       * With no active window or log area nothing happens, even when an item is chosen.
       */
      public void actionPerformed(ActionEvent searchEv)
      {
         try
         {
         // Get the active window (could be null)
         ViewLogWindow activeWin = null;
         activeWin = getActiveWindow();

         // Get the edit object from the active window (could be null)
         ViewLogColorTextArea scrollWindow = null;
         if ( activeWin != null )
         {
            scrollWindow = activeWin.getLogArea();
         }

         // Check for valid scrolling object
         if ( scrollWindow != null )
         {
            Object ob = searchEv.getSource();

            // If a specific search item was selected, do the right thing.
            if ( ob == m_findItem )
            {
               // The dialog is shown first, so findText reads what the user just entered.
               showSearchFind();
               findText( scrollWindow );
            }
            else if ( ob == m_findNextItem )
            {
               findText( scrollWindow );
            }
            else if ( ob == m_prevErrorItem )
            {
               // previousError and nextError return false when there is no further error, which
               // beeps and shows an information message.
               if ( !scrollWindow.previousError() )
               {
                  Toolkit.getDefaultToolkit().beep();
                  VxxUtil.reportError( ViewLogDialog.this,
                                       m_msgBundle.getMessage( "4096", false ),
                                       JOptionPane.INFORMATION_MESSAGE );
               }
            }
            else if ( ob == m_nextErrorItem )
            {
               if ( !scrollWindow.nextError() )
               {
                  Toolkit.getDefaultToolkit().beep();
                  VxxUtil.reportError( ViewLogDialog.this,
                                       m_msgBundle.getMessage( "4097", false ),
                                       JOptionPane.INFORMATION_MESSAGE );
               }
            }
         }
         }
         catch(Throwable t)
         {
            VxxUtil.displayExceptionBox(t);
         }
      }

      /**
       * Searches only when the find dialog exists and its last result was button 0. Find Next
       * before any Find, or after the dialog was cancelled, does nothing.
       */
      public void findText( ViewLogColorTextArea scrollWindow )
      {
         // If the Find dialog was created, check to see what direction to find
         if ( m_findDialog != null && m_findDialog.getButtonClicked() == 0)
         {
            // If Find Next clicked then do a Find
            String searchStr = m_findDialog.getTextToFind();
            // An empty search string gets an information message, 4098, instead of a search.
            if ( searchStr == null || searchStr.length() <= 0 )
            {
               VxxUtil.reportError( ViewLogDialog.this,
                                    m_msgBundle.getMessage( "4098", false ),
                                    JOptionPane.INFORMATION_MESSAGE );
            }
            else
            {
               boolean foundNext = true;
               // Direction 0 searches forward and 1 backward; any other value searches nothing and
               // leaves foundNext true, so no message appears.
               int direction = m_findDialog.getFindDirection();
               if ( direction == 0 )
               {
                  // Do the forward find
                  foundNext = scrollWindow.forwardFind( searchStr );
               }
               else if ( direction == 1 )
               {
                  // Do the backward find
                  foundNext = scrollWindow.backwardFind( searchStr );
               }
               // A failed search beeps and shows message 4095 with the search string put in.
               if ( !foundNext )
               {
                  Toolkit.getDefaultToolkit().beep();
                  Object[] substs = { searchStr };
                  VxxUtil.reportError( ViewLogDialog.this,
                                       m_msgBundle.getMessage( "4095", false, substs ),
                                       JOptionPane.INFORMATION_MESSAGE );
               }
            }
         }
      }

      public void menuPoppedDown ( LWPopupMenuEvent ev )
      {
      }

      public void menuPoppedUp ( LWPopupMenuEvent ev )
      {
      }

      /**
       * Find items follow whether a window is active; the error items also need that window to
       * highlight errors.
       */
      public void menuPoppingUp ( LWPopupMenuEvent ev )
      {
         try
         {
         // Get the active window (could be null)
         ViewLogWindow activeWin = null;
         activeWin = getActiveWindow();

         // If the active window is not valid, disable all of the items;
         // otherwise, disable the error items unless errors are highlighted
         if ( activeWin != null )
         {
            m_findItem.setEnabled( true );
            m_findNextItem.setEnabled( true );
            if ( activeWin.isHighlightErrors() )
            {
               m_prevErrorItem.setEnabled( true );
               m_nextErrorItem.setEnabled( true );
            }
            else
            {
               m_prevErrorItem.setEnabled( false );
               m_nextErrorItem.setEnabled( false );
            }
         }
         else
         {
            m_findItem.setEnabled( false );
            m_findNextItem.setEnabled( false );
            m_prevErrorItem.setEnabled( false );
            m_nextErrorItem.setEnabled( false );
         }
         }
         catch(Throwable t)
         {
            VxxUtil.displayExceptionBox(t);
         }
      }

      /**
       * The find dialog is created once and kept, so Find Next and later Find calls read the same
       * instance.
       */
      public void showSearchFind()
      {
         if ( m_findDialog == null )
         {
            m_findDialog = new FindDialog( ViewLogDialog.this);

         }
         m_findDialog.show();
      }
   }

   /**
    * Lays out or closes the desktop's windows and opens help; the layout work is done by MDIUtils
    * on m_desktop.
    */
   private class WindowMenuListener implements ActionListener, LWPopupMenuListener
   {
      /**
       * Each cascaded window is offset 20 pixels right and 20 down from the one before.
       */
      private final int _CASCADE_DELTA_X = 20;
      private final int _CASCADE_DELTA_Y = 20;

      WindowMenuListener()
      {
      }

      /**
       * Close All disposes each window, and help presses the hidden help button; everything else
       * goes to MDIUtils. Failures show an exception box.
       */
      public void actionPerformed(ActionEvent windowEv)
      {
         try
         {
         // The action is chosen by comparing the source with the stored item fields, which is why
         // the synthetic events built elsewhere use those same items as their source.
         Object ob = windowEv.getSource();

         // If a specific window menu item was selected, do the right thing.
         if ( ob == m_cascadeItem )
         {
            MDIUtils.cascadeWindows( m_desktop, _CASCADE_DELTA_X, _CASCADE_DELTA_Y );
         }
         else if ( ob == m_bestFitItem )
         {
            MDIUtils.bestFitWindows( m_desktop );
         }
         else if ( ob == m_hTileItem )
         {
            MDIUtils.tileWindowsHorizontally( m_desktop );
         }
         else if ( ob == m_vTileItem )
         {
            MDIUtils.tileWindowsVertically( m_desktop );
         }
         else if ( ob == m_closeAllItem )
         {
            // Goes through the root pane's desktop, and casts each window to ViewLogWindow before
            // disposing it.
            Enumeration windows = m_rootPane.getDesktop().getWindows();
            while ( windows.hasMoreElements() )
            {
               ((ViewLogWindow)windows.nextElement()).dispose();
            }
         }
         else if ( ob == m_helpItem )
         {
            // Show help
            ((AbstractButton)m_helpButton).simulatePush();
         }
         }
         catch(Throwable t)
         {
            VxxUtil.displayExceptionBox(t);
         }
      }

      public void menuPoppedDown ( LWPopupMenuEvent ev )
      {
      }

      public void menuPoppedUp ( LWPopupMenuEvent ev )
      {
      }

      /**
       * All five layout and close items are enabled only while a window is active; the help item
       * is never disabled here.
       */
      public void menuPoppingUp ( LWPopupMenuEvent ev )
      {
         try
         {
         // Get the active window (could be null)
         ViewLogWindow activeWin = null;
         activeWin = getActiveWindow();

         // If the active window is not valid, disable all of the items;
         // otherwise, enable them
         if ( activeWin != null )
         {
            m_cascadeItem.setEnabled( true );
            m_bestFitItem.setEnabled( true );
            m_hTileItem.setEnabled( true );
            m_vTileItem.setEnabled( true );
            m_closeAllItem.setEnabled( true );
         }
         else
         {
            m_cascadeItem.setEnabled( false );
            m_bestFitItem.setEnabled( false );
            m_hTileItem.setEnabled( false );
            m_vTileItem.setEnabled( false );
            m_closeAllItem.setEnabled( false );
         }
         }
         catch(Throwable t)
         {
            VxxUtil.displayExceptionBox(t);
         }
      }
   }
}
