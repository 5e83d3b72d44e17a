package oracle.sysman.vtd.guiUtil;

import ice.pilots.html4.DDocument;
import ice.pilots.html4.DHrefElement;
import ice.pilots.html4.ThePilot;
import ice.storm.Pilot;
import ice.storm.Viewport;
import ice.w3c.dom.events.Event;
import ice.w3c.dom.events.EventListener;
import ice.w3c.dom.events.EventTarget;
import ice.w3c.dom.html.HTMLCollection;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Frame;
import java.awt.Image;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.lwAWT.lwMenu.LWMenu;
import oracle.ewt.lwAWT.lwMenu.LWMenuBar;
import oracle.ewt.lwAWT.lwMenu.LWMenuItem;
import oracle.ewt.lwAWT.lwMenu.LWMenuSeparator;
import oracle.ewt.lwAWT.lwMenu.LWPopupMenu;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.painter.SeparatorBorderPainter;
import oracle.ewt.popup.PopupDialog;
import oracle.ewt.toolBar.ToolBar;
import oracle.ewt.toolBar.ToolBarActionListener;
import oracle.ewt.toolBar.ToolBarButton;
import oracle.ewt.toolBar.ToolBarEvent;
import oracle.ewt.toolBar.ToolBarSeparator;
import oracle.help.common.util.LocaleUtils;
import oracle.help.common.util.MenuUtils;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeProxy;
import oracle.sysman.emSDK.client.guiComponent.util.IceBrowserComponent;
import oracle.sysman.vtd.Vtd;
import oracle.sysman.vtd.VtdException;
import oracle.sysman.vtd.VtdExtendedHelp;
import oracle.sysman.vtd.VtdImages;
import oracle.sysman.vtd.VtdObject;

/**
 * Utility Class for displaying a help topic in a simple help browser with
 * back, forward, and print capabilities
 */
public class VtdCartridgeHelpBrowser extends LWContainer implements ToolBarActionListener, EventListener, PropertyChangeListener {
    
    //vars
    private static VtdCartridgeHelpBrowser theWindow = null;

    private static boolean fileTopic = false;
    private static BufferedFrame _topicFrame;
    private static BufferedDialog _topicDialog;
    private String _defaultTitle;

    /** Name of the IceBrowser Viewport */
    private static String VTD_VIEWPORT_NAME = "vtdviewport";

    private static String GENERIC_RESOURCE_BUNDLE = "oracle.help.resource.Generic";
    private static String TOPIC_WINDOW_TITLE = "defaultTopicWindow.title";

    // menubar
    private TopicWindowMenuBar _menuBar;

    // toolbar buttons
    private ToolBar _toolBar;
    private ToolBarButton _backButton;
    private ToolBarSeparator _separator;
    private ToolBarButton _forwardButton;
    private ToolBarButton _printButton;

    // ICE browser
    private IceBrowserComponent m_iceBrowser;
    private VtdObject m_vtdObject; 

    // listeners
    private TopicPanelReclaimer _reclaimListener;

    public static final int NAVIGATOR = 1;
    public static final int PREVIOUS = 2;
    public static final int NEXT = 3;
    public static final int PRINT = 4;
    private static Image _navImage;
    private static Image _larrowImage = null;
    private static Image _rarrowImage;
    private static Image _printImage;

    // panel which displays the topic
    private SimpleTopicDisplayPanel _topicPanel;

    // menus
    private LWMenu _fileMenu;
    private LWMenu _goMenu;
    private LWMenu _toolsMenu;
    private LWMenu _emptyMenu;

    // menu items
    private LWMenuItem _printItem;
    private LWMenuItem _closeItem;

    private LWMenuItem _exitItem;
    private LWMenuItem _backItem;
    private LWMenuItem _forwardItem;

    private LWMenuItem _navigatorItem;

    private boolean m_contents=false;

    //=========================================================================
    // CONSTRUCTORS
    //=========================================================================
        
    /**
     * Constructor for VtdCartridgeHelpBrowser
     *
     */
    public VtdCartridgeHelpBrowser() 
    {
        _defaultTitle = ResourceBundle.
          getBundle(GENERIC_RESOURCE_BUNDLE, LocaleUtils.getLocale()).
          getString(TOPIC_WINDOW_TITLE);

        _reclaimListener = new TopicPanelReclaimer(this);
    }

    /**
     * VtdCartridgeHelpBrowser constructor
     *
     * 1. Call default constructor
     * 2. Remember the object whose cartridge supplies the help topics
     *
     * @see #showTopic
     */
    public VtdCartridgeHelpBrowser(VtdObject o, String title, String text)
    {
        this();
        m_vtdObject = o;
    }

    /**
     * Method loads the images in for the toolbar buttons.
     */    
    private void _loadImages() {
         _larrowImage =  VtdImages.getImage("1028");
         _rarrowImage =  VtdImages.getImage("1029");
         _printImage  =  VtdImages.getImage("1030");
         
    }

    /**
     * Allows the VtdCartridgeHelpBrowser to be garbage collected.
     */
    protected static void clearTopicWindow() {
         // Clearing the static reference is the only way the shared instance can be released; the
         // next showTopic then builds a new one.
         theWindow = null;
    }

    /**
     * Method creates the toolbar in the topic window
     */    

    public void createToolBar() {
        setLayout(new BorderLayout());
        
	    // create the menu and toolbars
     	_menuBar = new TopicWindowMenuBar(this);
	    _toolBar = new ToolBar();

        // only load images once
        if(_larrowImage == null) {
            _loadImages();
        }

	    // create separator for toolbar
        _separator = new ToolBarSeparator();
        _toolBar.addItem( _separator);
	            
    	// Back button
        _backButton = new ToolBarButton(PREVIOUS, _larrowImage);
        _toolBar.addItem( _backButton );	
        _backButton.addToolBarActionListener( this );
        // Both history buttons start disabled until enableBackForward sees real history.
        _backButton.setEnabled(false);
	            
        // Forward button
        _forwardButton = new ToolBarButton(NEXT, _rarrowImage);
        _toolBar.addItem( _forwardButton );	
        _forwardButton.addToolBarActionListener( this );
	            
        _toolBar.addItem( new ToolBarSeparator() );
        _forwardButton.setEnabled(false);

        // Print button
        _printButton = new ToolBarButton(PRINT, _printImage);
        _toolBar.addItem( _printButton );	
        _printButton.addToolBarActionListener( this );
	                
        _toolBar.addItem( new ToolBarSeparator() );	
            
        
        // Tool tip text for back button
        String backLabel = MenuUtils.removeSpecialMenuChars(MenuUtils.getDefaultMenuLabel("menu.Back"));
        _backButton.setHelpText(backLabel);
        
        // Tool tip text for forward button
        String forwardLabel =
          MenuUtils.removeSpecialMenuChars(MenuUtils.getDefaultMenuLabel("menu.Forward"));
        _forwardButton.setHelpText(forwardLabel);
        
        // Tool tip text for print button
        String printLabel =
          MenuUtils.removeSpecialMenuChars(MenuUtils.getDefaultMenuLabel("menu.PrintTopic"));
        _printButton.setHelpText(printLabel);
    }

    /**
     * Create a dialog to display the topic in.
     *
     * @param    The parent of the dialog to create.
     * @return   A dialog whose title is set to the default topic
     *           window title.
     */
    public BufferedDialog createTopicWindowDialog(Frame parent) {
        // If the existing dialog has a different parent, destroy it.
        if(_topicDialog != null && _topicDialog.getParent() != parent) {
            disposeTopicDialog();
        }

        if(_topicDialog == null) {
            _topicDialog = new BufferedDialog(parent);

            ((PopupDialog)_topicDialog).setLayout(new java.awt.BorderLayout());
            // Register the listener in order to properly reclaim the panel.
            _topicDialog.addWindowListener(_reclaimListener);

            // Set in the default title.
            _topicDialog.setTitle(_defaultTitle);

            // Use the default size from the help resources.
                ResourceBundle messages =
                  ResourceBundle.getBundle(
                      "oracle.help.resource.Defaults", LocaleUtils.getLocale());
            String topicWinWidthString = messages.getString ("topicwin.width");
            String topicWinHeightString = messages.getString("topicwin.height");
            // The size strings come from the resource bundle and must be plain integers; anything
            // else throws NumberFormatException.
            int topicWinWidth = Integer.parseInt(topicWinWidthString);
            int topicWinHeight = Integer.parseInt(topicWinHeightString);
            _topicDialog.setSize(topicWinWidth, topicWinHeight);
            
            // The toolbar and menu bar must exist before the panel, which lays both out at its
            // top.
            createToolBar();

            _topicPanel = new SimpleTopicDisplayPanel(this,_menuBar,_toolBar);
	        add(_topicPanel, BorderLayout.CENTER);
        } 

        return _topicDialog;
    }

    /**
     * Dispose the topic dialog.
     */
    public void disposeTopicDialog() {
        if(_topicDialog != null) {
            _topicDialog.setVisible(false);

            // Disconnect the reclaim listener.
            _topicDialog.removeWindowListener(_reclaimListener);

            // Dispose the frame.
            _topicDialog.dispose();
            _topicDialog = null;
            
            // Free up the ICE Browser
            m_iceBrowser.disposeICEBrowser();
            m_iceBrowser = null;
        }    
    }


    /**
      * Enables the back and forward controls according to the browser history
      */
    
    private void enableBackForward() {
        // The menu items are only set once the menu bar is built in createToolBar, so this must
        // not run before the dialog is created.
        _backButton.setEnabled(m_iceBrowser.canGoBack());
        _backItem.setEnabled(m_iceBrowser.canGoBack());
        _forwardButton.setEnabled(m_iceBrowser.canGoForward());
        _forwardItem.setEnabled(m_iceBrowser.canGoForward());
     
    }   

    /**
      * @return The current VtdObject
      */
    private VtdObject getCurrentObject() {
        return m_vtdObject;
    }

    public String getTopic(String url) {
        String topic = new String();
        
        // Keeps only the text after the last slash, so "a/b/topic.htm" gives "topic.htm"; a URL
        // ending in a slash gives an empty topic and one without a slash is returned whole.
        int idx = url.lastIndexOf("/");
        if (idx != -1 ) {
          topic = url.substring(idx+1, url.length());
        } else {
          topic = url;
        }

        return topic;
    }

   /** 
    * Callback for anchor click interception 
    */ 
    public void handleEvent(Event evt) { 
        mouseOverLinkClicked(evt); 
    }

   /** 
    * Called from the anchor click interception callback
    */ 
    public void mouseOverLinkClicked(Event evt) { 
        VtdExtendedHelp help = null;

        DHrefElement anchor = TreeProxy.getAnchor(evt);

        if(anchor == null) {
            return;
        }

        // Without this the viewport would also try to follow the raw href itself, on top of the
        // topic load below.
        evt.preventDefault(); /* we'll handle it ourselves */

        String href  = anchor.getHref();

        // Fetch the URL 
        help = new VtdExtendedHelp();
        help.setTopicId(href);

        // Set cartridge id
        help.setCartridgeId(this.getCurrentObject().getCartridgeId());
    
        try { 
            // On failure the exception is only traced; the help object keeps whatever segments it
            // had, so the loop below may build an empty string and an empty topic is still shown.
            this.getCurrentObject().getDataGatherer().GetHelpTopic(help);
        } catch (VtdException vex) { 
            Vtd.TRACE("VtdCartridgeHelpBrowser.mouseOverLinkClicked: "+href);
            Vtd.TRACE("  * EXCEPTION: "+vex.toString());
        }

        // Construct the response string from all the segments
        String htmlText = new String();
        Vector segments = help.getSegments();
        // Segments are joined in index order with no separator, so a topic split as "<p>Hel" and
        // "lo</p>" is rebuilt as "<p>Hello</p>".
        for(int i=0; i<help.getSegmentCount(); i++) {
            htmlText += (String)segments.elementAt(i);
        }

        // Now just load the topic and we should be good to go.
        VtdCartridgeHelpBrowser.showTopic(this.getCurrentObject(), null, htmlText);
    }

    /** Ensures that all links have click listeners once content loading ends
    *
    */ 
    public void propertyChange(PropertyChangeEvent e) 
    { 
        Viewport vp = (Viewport)e.getSource(); 
        String what = e.getPropertyName(); 
    
        // The new value is cast to String without a type check, so this branch assumes
        // "contentLoading" always carries a String; a null value would throw here. Listeners are
        // attached on each load end because every new document brings new link elements.
        if(what.equals("contentLoading") && ((String)e.getNewValue()).equals("end")) { /* Hook all document HREFS */ 
            Pilot pilot = vp.getPilot(); 
            if(pilot instanceof ThePilot) { 
                DDocument doc = ((ThePilot)pilot).getDocument(); 
                HTMLCollection htmlCollection = doc.getLinks(); 
                for (int i = 0; i < htmlCollection.getLength(); i++) { 
                    EventTarget eventTarget = (EventTarget)(htmlCollection.item(i)); 
                    // Registering with useCapture true makes this browser see the click before the
                    // link's default navigation, so handleEvent can call preventDefault and fetch
                    // the topic through the cartridge instead.
                    eventTarget.addEventListener("click",this,true); 
                } 
            } 
        } 
    } 
    

    /**
     * Show a topic in the topic window.  The topic window will be created on
     * the first call of this method ensuring that a new instance of
     * SimpleTopicDisplayPanel will be inserted into it.
     *
     * @param    vtdObject The object whose cartridge supplies linked topics.
     * @param    title     The topic title.
     * @param    htmlText  The HTML text of the topic.
     */
    public static void showTopic(VtdObject vtdObject, String title, String htmlText) 
    {
            // Create the topic panel if need be.
	        if(theWindow == null) {
                // Only the first call constructs the shared instance; every call then records its
                // vtdObject, so linked topics resolve against the cartridge of the object most
                // recently shown.
                theWindow = new VtdCartridgeHelpBrowser(vtdObject, title, htmlText);
            }
            theWindow.m_vtdObject = vtdObject;
            
            // The dialog is static and survives disposal of its contents only until
            // disposeTopicDialog clears it; when null, a fresh dialog, toolbar and panel are built
            // around the shared instance.
            if (_topicDialog == null) {

                // Get the application's frame
                _topicDialog = theWindow.createTopicWindowDialog(Vtd.getAvailableApplication().getFrame());
                
                // The browser container sits in NORTH and the viewport panel is added without a
                // constraint, which a BorderLayout places in CENTER.
                _topicDialog.add(theWindow, BorderLayout.NORTH);
            } 
        
            // The viewport is recreated whenever disposeTopicDialog has released it, so it must be
            // checked separately from the dialog.
            if (theWindow.m_iceBrowser == null) {
                //create a new component
                theWindow.m_iceBrowser = new IceBrowserComponent(VTD_VIEWPORT_NAME);
                
                //Add a property change listener in order to respond to clicked URLs
                theWindow.m_iceBrowser.addPropertyChangeListener(theWindow,VTD_VIEWPORT_NAME);
                
                _topicDialog.add(theWindow.m_iceBrowser.getICEBrowserPanel());
                
                //Clear the viewport object
                theWindow.m_iceBrowser.htmlClear();
                // A fresh text stack is started so back and forward begin empty for the new
                // viewport.
                theWindow.m_iceBrowser.createTextStack();
            }

 
            if(!_topicDialog.isVisible()) {
                _topicDialog.setVisible(true);
            }

            _topicDialog.toFront();

            // Load the specified topic.
            theWindow.m_iceBrowser.htmlAppend(htmlText);

            // Must run after the append so the controls reflect the new history entry.
            theWindow.enableBackForward();
            fileTopic = false;    

    }
    
    /**
     * Handle toolbar events.
     *
     * @param    event
     */
    public void toolBarItemActionPerformed(ToolBarEvent event) 
    {
	    if(event != null) {
            if(event.getItem() == _printButton) {
                try {
                    m_iceBrowser.printScript(Vtd.getAvailableApplication().getFrame(), "Enterprise Manager Help");
                }catch(Exception e)  {}
            } else if(event.getItem() == _forwardButton) {
                theWindow.m_iceBrowser.goForward();
                enableBackForward();
            } else if(event.getItem() == _backButton) {
                 theWindow.m_iceBrowser.goBack();
                 enableBackForward();
            } 
        }
   }

    //=========================================================================
    // ACTION LISTENERS
    //=========================================================================

    /**
     * The TopicWindowMenuBar is used to compartmentalize code relating to the
     * menus in the help browser.
     */
    private static class TopicWindowMenuBar extends LWMenuBar 
      implements ActionListener {

	/** The enclosing help browser */
        private final VtdCartridgeHelpBrowser browser;

        /**
         * Creates the menu bar for the given help browser.
         */
        public TopicWindowMenuBar(VtdCartridgeHelpBrowser browser) {
            super();

            this.browser = browser;

            _initMenuBar();
        }

        /**
         * Create the File menu for the MenuBar.
         */
        private LWMenu _createFileMenu() {
            browser._fileMenu = new LWMenu();

            String fileLabel = MenuUtils.getDefaultMenuLabel("menu.File");
            MenuUtils.setMenuAttributes(browser._fileMenu, fileLabel,
                                               false);

            LWPopupMenu fileSubMenu = new LWPopupMenu();

            String printTopicLabel =
              MenuUtils.getDefaultMenuLabel("menu.PrintTopic");
            browser._printItem =
                MenuUtils.createItem(printTopicLabel,false);
            browser._printItem.addActionListener(this);
            fileSubMenu.add(browser._printItem);

            fileSubMenu.add(new LWMenuSeparator());

            String closeLabel = MenuUtils.getDefaultMenuLabel("menu.Close");
            browser._closeItem =
                MenuUtils.createItem(closeLabel, false);
            browser._closeItem.addActionListener(this);
            fileSubMenu.add(browser._closeItem);

            String exitLabel = MenuUtils.getDefaultMenuLabel("menu.Exit");
            browser._exitItem =
                MenuUtils.createItem(exitLabel, false);
            browser._exitItem.addActionListener(this);
            fileSubMenu.add(browser._exitItem);

            browser._fileMenu.setSubMenu(fileSubMenu);
            browser._fileMenu.setEnabled(true);

            return browser._fileMenu;
        }


        /**
         * Create the Go menu for the MenuBar.
         */
        private LWMenu _createGoMenu() {
            browser._goMenu = new LWMenu();

            String editLabel = MenuUtils.getDefaultMenuLabel("menu.Go");
            MenuUtils.setMenuAttributes(browser._goMenu, editLabel, false);

            LWPopupMenu goSubMenu = new LWPopupMenu();

            String backLabel = MenuUtils.getDefaultMenuLabel("menu.Back");
            browser._backItem =
                MenuUtils.createItem(backLabel, false);
            browser._backItem.addActionListener(this);
            browser._backItem.setEnabled(false);
            goSubMenu.add(browser._backItem);

            String forwardLabel =  MenuUtils.getDefaultMenuLabel("menu.Forward");
            browser._forwardItem =
                MenuUtils.createItem(forwardLabel, false);
            browser._forwardItem.addActionListener(this);
            browser._forwardItem.setEnabled(false);
            goSubMenu.add(browser._forwardItem);

            browser._goMenu.setSubMenu(goSubMenu);
            browser._goMenu.setEnabled(true);

            return browser._goMenu;
        }

        /**
         * Initialize the panel's MenuBar.
         */
        private void _initMenuBar() {
            // Add the Menus to the MenuBar.
            add(_createFileMenu());
            add(_createGoMenu());
            browser._emptyMenu = new LWMenu(" ", null);
        }

        public void actionPerformed(ActionEvent event) {
            // Take care of the simple operations here...
            if(event.getSource() == browser._printItem) {
                try {
                    browser.m_iceBrowser.printScript(Vtd.getAvailableApplication().getFrame(), browser._defaultTitle);
                } catch (Exception e) { }
            } else if (event.getSource() == browser._closeItem ||
                       event.getSource() == browser._exitItem) {
                // This may be null if neither window exists, and then the else branch would fail.
                Window jw = getCurrentTopicWindow();
                if(browser._reclaimListener != null) {
                    // Closing from the menu is routed through the same reclaim path as the
                    // window's close box, so history is reset either way.
                    browser._reclaimListener.windowClosing(
                       new WindowEvent(jw, WindowEvent.WINDOW_CLOSING));
                } else {
                  jw.setVisible(false);
                }
            } else if(event.getSource() == browser._backItem) {
                theWindow.m_iceBrowser.goBack();
                browser.enableBackForward();

            } else if(event.getSource() == browser._forwardItem) {
                theWindow.m_iceBrowser.goForward();
                browser.enableBackForward();
            }
        }


        /**
         * Get the current topic window.
         *
         * @return A value of Frame or Dialog, based on what is currently the
         *         topic window.
         */
        public Window getCurrentTopicWindow() {
          // A frame takes precedence over the dialog when both are set.
          if(_topicFrame != null) {
              return _topicFrame;
          } else if(_topicDialog != null) {
              return _topicDialog;
          }

          return null;
        }
    }

    private static class TopicPanelReclaimer extends WindowAdapter {

    /** The enclosing help browser */
        private final VtdCartridgeHelpBrowser browser;

        public TopicPanelReclaimer(VtdCartridgeHelpBrowser browser) {
            this.browser = browser;
        }

        public void windowClosing(WindowEvent e) {
            Component c = e.getWindow();
                if(c != null) {
            		c.setVisible(false);
                }
                
                // Reset the text stack for the viewport in order to allow back/forward button to reset:
                browser.m_iceBrowser.clearTextStack();
        }
    };

    /**
     * This panel holds the menu bar, the toolbar and the topic container.
     */
    static class SimpleTopicDisplayPanel extends LWContainer
    {
    	
    	// menu bar
    	private LWMenuBar _menuBar;
    	
    	// toolbar buttons
    	private ToolBar _toolBar;
    	
		/** The enclosing help browser */
        private final VtdCartridgeHelpBrowser browser;
    	
      /**
       * Constructor for SimpleTopicDisplayPanel
       * 1. Lay out the menu bar and toolbar at the top.
       * 2. Add the topic container below them.
       */
        public SimpleTopicDisplayPanel(VtdCartridgeHelpBrowser browser,
                                       LWMenuBar menuBar,
                                       ToolBar toolBar) {
            this.browser = browser;
            
            _menuBar = menuBar;
            _toolBar = toolBar;    		  	
            
            _topicContainer = new LWContainer();
            // Each side gets a fixed two-pixel inset around the panel's existing border.
            setBorderPainter(new FixedBorderPainter(getBorderPainter(),2,2,2,2));
            setLayout(new BorderLayout(1,5));
            
              // Put the menubar and toolbar (if necessary) together inside of a container
            if ((_menuBar != null) || (_toolBar != null)) {
                LWContainer topLevelInner = new LWContainer();
                topLevelInner.setLayout(new BorderLayout(0,0));
                
                if(_menuBar != null) {
                    topLevelInner.add(_menuBar, BorderLayout.NORTH);
                }
                if(_toolBar != null) {
                    topLevelInner.add(_toolBar, BorderLayout.CENTER);
                }
                this.add(topLevelInner, BorderLayout.NORTH); 
            }
            
            // Put the topic container into this panel
            _topicContainer.setBorderPainter(
                 new SeparatorBorderPainter(
                         getBorderPainter(), 2, true, 0));
            add(_topicContainer, BorderLayout.CENTER);
        }
        
    	private LWContainer _topicContainer;
    }	
}
