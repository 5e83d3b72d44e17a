package oracle.help;

import java.awt.Component;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Window;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.net.URL;
import java.util.Hashtable;
import java.util.Vector;

import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.util.WindowUtils;
import oracle.help.common.IndirectTarget;
import oracle.help.common.SimpleTopic;
import oracle.help.common.Topic;
import oracle.help.common.util.LocaleUtils;
import oracle.help.htmlBrowser.HTMLBrowser;
import oracle.help.library.Book;
import oracle.help.library.Library;
import oracle.help.library.helpset.HelpSet;
import oracle.help.topicDisplay.BrowserTopicDisplay;
import oracle.help.topicDisplay.TopicDisplayEvent;
import oracle.help.topicDisplay.TopicDisplayException;
import oracle.help.topicDisplay.TopicDisplayListener;
import oracle.help.topicDisplay.print.TopicPrintJob;

/**
 * The default WindowManager which manages all the windows of the HelpViewer.
 *
 * @see oracle.help.topicDisplay.TopicDisplayListener
 */

public class DefaultWindowManager implements WindowManager, TopicDisplayListener {

	/**
	 * The list of working topic panels
	 */
	private Vector _workingPanels;

	/**
	 * The list of cached topic panels
	 */
	private Vector _cachedPanels;

	/**
	 * The currently active topic panel
	 */
	private DefaultTopicPanel _activePanel;

	/**
	 * The docked topic panel
	 */
	private DefaultTopicPanel _dockedPanel;

	/**
	 * The navigator panel
	 */
	private DefaultNavigatorPanel _navigatorPanel;

	/**
	 * The library
	 */
	private Library _library;

	/**
	 * The helper that tracks the navigator and topic display windows
	 */
	private HelpWindowTracker _windowTracker;

	/**
	 * The HTML browser class
	 */
    private Class _htmlBrowserClass;

	/**
	 * Indicates initial start of Help Viewer
	 */
	private boolean _initMode;

	/**
	 * Indicates whether the HelpViewer is in standalone mode:
	 * i.e. it ends the virtual machine if the viewer is closed 
	 */
	private boolean _standAloneMode;

	/**
	 * Indicates whether the default navigator mode is docked: i.e. when given
	 * the command to "show navigator", the window manager should do so by
	 * docking into the viewer's navigator panel.
	 */
	private boolean _dockedByDefault = false;

	/**
	 * Indicates whether the homeID page has been displayed yet
	 */
	private boolean _homeIDDisplayAlreadyChecked = false;

	/**
	 * Constructor.
	 *
	 * @param htmlBrowserClass The class of the HTML browser that will be used
	 * @param navigatorPanel The navigator panel to use
	 * @param library The library to use in displaying help
	 */
	public DefaultWindowManager(Class htmlBrowserClass, DefaultNavigatorPanel navigatorPanel, Library library) {
		this(htmlBrowserClass, navigatorPanel, library, false, false);
	}

	public DefaultWindowManager(Class htmlBrowserClass, DefaultNavigatorPanel navigatorPanel, Library library, boolean standAloneMode, boolean dockedByDefault) {
		// set init mode flag
		if(dockedByDefault) {
			// Init mode is held only while the default docked panel is created below. This keeps
			// the docking from showing the navigator window early, and it is cleared once docking
			// is done.
			_initMode = true;
		} else {
			_initMode = false;
		}

		// no bounds yet
		_bounds = null;

		// flag that the viewer is in standalone mode on this end
		_standAloneMode = standAloneMode;

		// flag that the navigator should be docked by default here
		_dockedByDefault = dockedByDefault;

		// Initialize working & cached lists
		_workingPanels = new Vector();
		_cachedPanels = new Vector();

		// No active panel
		_activePanel = null;

		// Store our references
		_htmlBrowserClass = htmlBrowserClass;
		_navigatorPanel = navigatorPanel;
		// The navigator panel must know this manager before any panel is docked into it.
		_navigatorPanel.setWindowManager(this);
		_library = library;

		// Initialize helper that tracks windows
		_windowTracker = new HelpWindowTracker(this);

        _modalMode = false;

		// Dock a new topic panel first, if appropriate
		if(dockedByDefault) {
			DefaultTopicPanel panel = createTopicPanel();
			panel.dockTopicPanel();
			_initMode = false;
		}
	}

	/**
	 * Determines whether the active window is modal or not.
	 *
	 * @return true if there is an active modal dialog, false otherwise.
	 */
	private boolean _activeWindowIsModal() {
		Window aw = WindowUtils.getActiveWindow();
		boolean isModal = false;
		if((aw != null) && (aw instanceof Dialog)) {
			if(((Dialog)aw).isModal()) {
				isModal = true;
			}
		}

        return isModal;
    }

	/**
	 * Check to see if there is a homeID and, if so, display it. Called the first time
	 * the navigator window is displayed.
	 */
	private void _checkDisplayHomeIDPage() {
		if(_homeIDDisplayAlreadyChecked == false) {
			// get homeID from whatever set that has one
			String homeID = null;
			Book bk = null;
			if(_library != null) {
				Book[] books = _library.getBooks();
				if(books != null) {
					// The first HelpSet that declares a home ID wins. Later books are not
					// consulted.
					for(int i = 0; i < books.length; i++) {
						Book temp = books[i];
						if(temp instanceof HelpSet) {
							homeID = ((HelpSet)temp).getHomeID();
							if(homeID != null) {
								bk = temp;
								break;
							}
						}
					}
				}
			}

			// if home ID, then display it
			if(homeID != null) {
				// Init mode suppresses showing windows while the home page loads. The flag is
				// cleared again straight after, so later displays behave normally.
				_initMode = true;
				SimpleTopic simpleTopic = new SimpleTopic();
				simpleTopic.setTarget(new IndirectTarget(bk, homeID));
				displayTopic(simpleTopic, false, null, null);
				_initMode = false;
			}

			// Set even when no book has a home ID, so the library search runs at most once.
			_homeIDDisplayAlreadyChecked = true;
		}
	}

	/**
	 * See if HV is ready to exit, and if so do so.
	 */
	private void _checkStandAloneExit() {
		// Exit the VM only in standalone mode, once the navigator is hidden and no topic panel is
		// still working. Cached panels do not count.
		if((_standAloneMode == true) &&
		   (_navigatorPanel.isShowing() == false) &&
		   (_workingPanels.size() == 0)) {
			System.exit(0);
		}
	}

	/**
	 * Called when switching out of modal mode to dispose all the help (navigator and topic) Dialogs.
	 */
	private void _disposeHelpDialogs() {
		// Hiding reclaims every working panel into the cache first, so the loop below only has to
		// walk the cached panels.
		hideAllWindows();
		if (_dockedPanel != null) {
			_dockedPanel.undockTopicPanel();
		}

		_navigatorPanel.disposeNavigatorDialog();

		// dispose the topic dialogs of the cached panels
		for (int i = (_cachedPanels.size() - 1); i >= 0; i--) {
            DefaultTopicPanel panel = (DefaultTopicPanel) _cachedPanels.elementAt(i);
			Window topicWindow = panel.getCurrentTopicWindow();
			if ((topicWindow != null) && (topicWindow instanceof Dialog)) {
				_windowTracker.unregisterWindow(topicWindow);
				panel.disposeTopicDialog();
			}
		}
	}

	/**
	 * Called when switching into modal mode to dispose all the help (navigator and topic) Frames.
	 */
	private void _disposeHelpFrames() {
		hideAllWindows();
		if (_dockedPanel != null) {
			_dockedPanel.undockTopicPanel();
		}

		_navigatorPanel.disposeNavigatorFrame();

		// dispose the topic frames of the cached panels
		for (int i = (_cachedPanels.size() - 1); i >= 0; i--) {
            DefaultTopicPanel panel = (DefaultTopicPanel) _cachedPanels.elementAt(i);
			Window topicWindow = panel.getCurrentTopicWindow();
			if ((topicWindow != null) && (topicWindow instanceof Frame)) {
				_windowTracker.unregisterWindow(topicWindow);
				panel.disposeTopicFrame();
			}
		}
	}

	/**
	 * Places a new topic window next to the navigator window, cascaded by the
	 * number of visible topic displays and kept on screen.
	 */
	private void _setInitialPosition(Window window) {
		Dimension screenSize = window.getToolkit().getScreenSize();
		Dimension windowSize = window.getSize();

		int x = screenSize.width - windowSize.width-10;
		int y = 0 + 10;

		Component naviWindow = _navigatorPanel.getCurrentNavigatorWindow();
		if (naviWindow != null && naviWindow.isVisible()) {
			Dimension naviSize = naviWindow.getSize();
			Point naviLocation = naviWindow.getLocation();

			x = naviLocation.x + naviSize.width;
			y = naviLocation.y;
		}

		// The first visible topic display gets no horizontal cascade offset, and each further one
		// moves 24 pixels right. For example, with two working panels and the navigator at x=100
		// with width 300, x becomes 400 + 24 = 424.
		x += 24*(getVisibleTopicDisplayCount()+1-1);
		// Vertical cascade uses one step less than the working panel count, so with one working
		// panel y keeps the navigator's y. With no working panels the offset is -24, and the clamp
		// below stops it going above the screen.
		y += 24*(getVisibleTopicDisplayCount()-1);

		// Clamp so the whole window stays on screen. The right and bottom edges are pulled in
		// first, then the left and top edges win if the window is larger than the screen.
		if (screenSize.width < x + windowSize.width) {
			x = screenSize.width - windowSize.width;
		}
		if (x < 0) {
			x = 0;
		}

		if (screenSize.height < y + windowSize.height) {
			y = screenSize.height - windowSize.height;
		}
		if (y < 0) {
			y = 0;
		}

		window.setLocation(x, y);
	}

	private boolean _modalMode;

	private void _synchronizeNavigators(URL current) {
		_navigatorPanel.synchronizeNavigators(current);
	}

	/**
	 * The last windows bounds when reclaim was called
	 *
	 */
	private Rectangle _bounds;

	/**
	 * Creates a topic panel for use in displaying topics.
	 *
	 * If this method cannot find an HTMLBrowser to instantiate, then it
	 * writes an error message to System.err and returns null.
	 *
	 * This method will add the window manager as a TopicDisplayListener
	 * of the panel.
	 *
	 * @return The panel to use for the topic display, or null
	 */
	public synchronized DefaultTopicPanel createTopicPanel() {
		DefaultTopicPanel panel = null;

		// check to see if we have a panel availble
		if (_cachedPanels.size() != 0) {
			// reachout to our cache for a panel for use
			panel = (DefaultTopicPanel) _cachedPanels.lastElement();
			_cachedPanels.removeElement(panel);
			_workingPanels.addElement(panel);
		} else {
			// create a new HTML browser to use
			HTMLBrowser htmlBrowser = null;
			try {
				htmlBrowser = (HTMLBrowser) _htmlBrowserClass.newInstance();
				htmlBrowser.setLocale(LocaleUtils.getLocale());
				if (LocaleUtils.getEncoding() != null) {
					htmlBrowser.setCharset(LocaleUtils.getEncoding());
				}
			} catch (Exception e) {
				System.err.println("Failed to create instance of " +
								   _htmlBrowserClass);
				System.err.println("Cannot create Topic Display");
				return null;
			}

			BrowserTopicDisplay browserTopicDisplay;
			browserTopicDisplay = new BrowserTopicDisplay(htmlBrowser, _library);

			panel = new DefaultTopicPanel(browserTopicDisplay, this);

			_workingPanels.addElement(panel);
		}

		// Registered on both new and reused panels, so topic changes always reach this manager.
		panel.addDisplayListener(this);

		return panel;
	}

	/**
	 * Display the given topic to the user
	 *
	 * @param topic The topic to display
	 * @param showPopup Whether to display the topic in a new topic window
	 * @param location The location of the topic window, or null
	 * @param size The size of the topic window, or null
	 */
	public void displayTopic(Topic topic,boolean showPopup, Point location, Dimension size) throws TopicDisplayException {
    	DefaultTopicPanel panel = null;
    	Window win = null;


		boolean isActiveWindowModal = _activeWindowIsModal();
		// Help windows must match the modality of the active window. A modal dialog blocks input
		// to ordinary frames, so on entering modal mode every help frame is disposed and rebuilt
		// as a modal dialog. On leaving it, the dialogs are disposed and rebuilt as frames.
		if(isActiveWindowModal == true && _modalMode == false) {
			_disposeHelpFrames();
			_modalMode = true;
		} else if(isActiveWindowModal == false && _modalMode == true) {
			_disposeHelpDialogs();
			_modalMode = false;
		}

		// A modal context never opens a second popup window. The topic goes to the active panel
		// instead.
		if(showPopup == true && isActiveWindowModal == false) {
			// Create a new topic panel to hold our text
			panel = createTopicPanel();
		} else {
			// get active panel
			panel = getActivePanel();
		}

        // The docked panel lives inside the navigator window and has no topic window of its own.
        // The navigator is shown for it further down.
        if(panel == _dockedPanel) {
            win = null;
        } else {
			win = panel.getCurrentTopicWindow();
			if (win == null) {

				// no window yet, so create one
				if(_modalMode == true) {
					BufferedDialog topicDialog = panel.createTopicWindowDialog(WindowUtils.parentFrame(WindowUtils.getActiveWindow()));
					topicDialog.setModal(true);
					win = (Window)topicDialog;
				} else {
					win = panel.createTopicWindowFrame();
				}

				// move next frame cascaded down and to the right
				if(_bounds != null) {
					_bounds.x += 24;
					_bounds.y += 24;
				}
				_setInitialPosition(win);

				_windowTracker.registerWindow(win, panel);
			}

			// In modal mode, while the navigator dialog is showing, the topic is docked into it.
			// This avoids a second modal dialog competing with the navigator for input.
			if(_modalMode == true && _navigatorPanel.isShowing() == true) {

				// close the popup and display the dialog in the navigator window
				panel.dockTopicPanel();
				win = null;
			}
		}

		// display the topic
		panel.displayTopic(topic);

		if(panel == _dockedPanel) {
			// show navigator window
			showNavigatorWindow();
		}

		if(win != null) {
			if(location != null) {
				win.setLocation(location);
			}
			if(size != null) {
				win.setSize(size);
			}

			// make topic window visible
			if(win.isVisible() == false && _initMode == false) {
				win.setVisible(true);
			}
			if(win.isVisible() == true) {
				win.toFront();
			}
		}
	}

	/**
	 * Dispose of all the windows. In the process, it will cause them to
	 * de-register from the application, with any luck, and allows Java to
	 * quit. It also disposes all of its references.
	 */
	public synchronized void dispose() {
		// Undock first so the docked panel leaves the navigator before the navigator is disposed.
		if (_dockedPanel != null) {
			_dockedPanel.undockTopicPanel();
		}

		_navigatorPanel.dispose();

		for (int i = 0; i < _workingPanels.size(); i++) {
            DefaultTopicPanel panel = (DefaultTopicPanel) _workingPanels.elementAt(i);
			panel.dispose();
		}

		for (int i = 0; i < _cachedPanels.size(); i++) {
            DefaultTopicPanel panel = (DefaultTopicPanel) _cachedPanels.elementAt(i);
			panel.dispose();
		}

		// References are dropped after disposal. The manager cannot be used again afterwards.
		_cachedPanels.removeAllElements();
		_workingPanels.removeAllElements();

		_activePanel = null;
		_htmlBrowserClass = null;
		_library = null;
		_navigatorPanel = null;
		_windowTracker = null;
	}

	/**
	 * Docks the specified topic panel into the viewer's navigator panel.
	 *
	 * @param panel The panel to dock
	 */
	public void dockTopicPanel(DefaultTopicPanel panel) {
		if (panel != null) {
			// make sure the navigator window is displayed
			if (_navigatorPanel.getCurrentNavigatorWindow() == null) {
				showNavigatorWindow();
			}

			// undock any current panel
			if (_dockedPanel != null) {
				_dockedPanel.undockTopicPanel();
			}

			// dock the panel here now
			_workingPanels.removeElement(panel);
			Window window = panel.getCurrentTopicWindow();
			if (window != null) {
				_windowTracker.unregisterWindow(window);

				if (window instanceof Dialog) {
					panel.disposeTopicDialog();
				} else {
					panel.disposeTopicFrame();
				}
			}

			_navigatorPanel.dockTopicPanel(panel);
			// The navigator window is tracked against the docked panel, so activating it
			// synchronizes the navigators to that panel's URL.
			_windowTracker.registerWindow(_navigatorPanel.getCurrentNavigatorWindow(), panel);

			_dockedPanel = panel;
			_activePanel = panel;
			
            // In modal mode the caller decides when to show the navigator dialog, so it is not
            // shown from here.
            if(_modalMode == false) {
    			showNavigatorWindow();
            }
		}
	}

	/**
	 * Implemented to get a usable topic panel. First, it uses the docked
	 * panel. Failing that, it uses the last working panel. And failing
	 * that, it creates a new one.
	 *
	 * @return The active panel, or null if no panel could be created
	 */
	public DefaultTopicPanel getActivePanel() {
		// The choice is cached in the active panel field until that panel is reclaimed. It can
		// still be null when createTopicPanel fails.
		if (_activePanel == null) {
			if (_dockedPanel != null) {
				_activePanel = _dockedPanel;
			} else if (_workingPanels.size() != 0) {
				_activePanel = (DefaultTopicPanel) _workingPanels.lastElement();
			} else {
				_activePanel = createTopicPanel();
			}
		}

		return _activePanel;
	}

	/**
	 * Getter for the HTMLBrowser class currently in use.
	 *
	 * @return The class for creating the HTMLBrowser
	 */
    public Class getHTMLBrowser() {
        return _htmlBrowserClass;
    }

	/**
	 * Returns the current init mode of this window manager object.
	 *
	 * @return The current init mode of this window manager object.
	 */
	public boolean getInitDockedMode() {
		return _initMode;
	}

	/**
	 * Returns the number of windows currently being tracked by
	 * the WindowManager.
	 *
	 * @return The number of windows currently being tracked
	 */
	public int getVisibleTopicDisplayCount() {
		// This counts working panels, visible or not. The docked panel is excluded because it is
		// not in the working list.
		return _workingPanels.size();
	}

	/**
	 * Hides the navigator window and all topic windows
	 */
	public void hideAllWindows() {
		hideNavigatorWindow();
		// Iterates backwards because reclaiming removes the panel from the list being walked.
		for(int i=_workingPanels.size()-1;i>=0;i--) {
			DefaultTopicPanel panel = (DefaultTopicPanel)_workingPanels.elementAt(i);
			reclaimTopicPanel(panel);
		}
	}

	/**
	 * Hides the tree view of topics in a library
	 * nodes in the library.
	 */
	public void hideNavigatorWindow() {
		Component cw = _navigatorPanel.getCurrentNavigatorWindow();

		if (cw != null) {
			cw.setVisible(false);
		}

		_checkStandAloneExit();
	}

	/**
	 * This method is implemented to return true. A new TopicDisplay
	 * can always be created.
	 *
	 * @return Always true.
	 */
	public boolean isNewWindowSupported() {
		return true;
	}

	/**
	 * This method is implemented to return true. Printing is always
	 * supported.
	 *
	 * @return Always true.
	 */
	public boolean isPrintingSupported() {
		return true;
	}

	/**
	 * Print the given topics.
	 *
	 * @param topics The topics to print
	 */
	public void printTopics(Topic[] topics) {
    	if (topics != null) {

			TopicPrintJob topicPrintJob = null;
			HTMLBrowser htmlBrowser = null;
			try {
				htmlBrowser = (HTMLBrowser) _htmlBrowserClass.newInstance();
				htmlBrowser.setLocale(LocaleUtils.getLocale());
				if (LocaleUtils.getEncoding() != null) {
					htmlBrowser.setCharset(LocaleUtils.getEncoding());
				}
			} catch (Exception e) {
				System.err.println("Failed to create instance of " +
								   _htmlBrowserClass);
				System.err.println("Cannot create Topic Display");
				return;
			}

			BrowserTopicDisplay browserTopicDisplay;
			browserTopicDisplay = new BrowserTopicDisplay(htmlBrowser, _library);
			topicPrintJob = browserTopicDisplay.getTopicPrintJob();

			if (topicPrintJob != null) {
				topicPrintJob.printTopics(topics);
			}
		}
	}

	/**
	 * Puts a topic panel back into cache so we don't have to keep creating
	 * and disposing the same windows.
	 *
	 * @param panel The topic panel to reclaim
	 */
	public synchronized void reclaimTopicPanel(DefaultTopicPanel panel) {
		Window window = panel.getCurrentTopicWindow();
		if (window != null) {
            window.setVisible(false);
			// The bounds are remembered for cascading the next new window.
			_bounds = window.getBounds();
		}

		if (_activePanel == panel) {
			_activePanel = null;
		}

		// A cached panel starts with an empty back/forward history when it is reused.
		panel.clearDocumentStack();

		_workingPanels.removeElement(panel);
		_cachedPanels.addElement(panel);

		// Reclaiming the last working panel may end a standalone viewer.
		_checkStandAloneExit();
	}

    /**
     * Sets the init mode of this window manager object.
     */
    public void setInitDockedMode(boolean initMode) {
        _initMode = initMode;
    }
	
	/**
	 * Shows the tree view of topics in a library. It will generate the navigator
	 * window, if one does not exist, or simply make it visible, if one has been
	 * hidden. When docked by default, the homeID page is displayed the first
	 * time the window is shown.
	 */
	public void showNavigatorWindow() {
		boolean isActiveWindowModal = _activeWindowIsModal();
		if(isActiveWindowModal == true && _modalMode == false) {
			_disposeHelpFrames();
			_modalMode = true;
		} else if(isActiveWindowModal == false && _modalMode == true) {
			_disposeHelpDialogs();
			_modalMode = false;
		} 
		
		Window nw = _navigatorPanel.getCurrentNavigatorWindow();
    	if(nw == null) {
			if(_modalMode == true) {
				BufferedDialog navigatorDialog = _navigatorPanel.createNavigatorDialog(WindowUtils.parentFrame(WindowUtils.getActiveWindow()));
				navigatorDialog.setModal(true);
				nw = (Window)navigatorDialog;
				// A newly created modal navigator takes over an open topic panel by docking it.
				// The matching topic frames were already disposed.
				if(getVisibleTopicDisplayCount() > 0) {
					DefaultTopicPanel panel = getActivePanel();
					panel.dockTopicPanel();
				}
			} else {
				nw = _navigatorPanel.createNavigatorFrame();
			}
		}
		
        if(nw.isVisible() == false) { 
			// In init mode the navigator is created but left hidden. The home page check runs
			// before it first becomes visible.
			if(_initMode == false) {
				if(_dockedByDefault == true) {
					_checkDisplayHomeIDPage();
				}
				nw.setVisible(true);
			}
		}
        // Modal dialogs are not raised, so the modal owner's ordering is left as it is.
        if(nw.isVisible() == true && _modalMode == false) {
            nw.toFront();
        }
	}

	/**
	 * Called when the display of a topic changes. This allows back/forward
	 * navigation functionality in the navigator panel to be synched.
	 */
	public void topicDisplayChanged(TopicDisplayEvent e) {
		if (e != null) {
			// a content change that set a new page
			if ((e.getID() == TopicDisplayEvent.DISPLAY_CHANGED) &&
				(e.getChangeType() == TopicDisplayEvent.URL_CHANGE)) {
				_synchronizeNavigators(e.getURL());
			}
		}
	}

	/**
	 * Undocks the current docked topic panel, if any.
	 */
	public void undockTopicPanel() {
        if(_dockedPanel != null) {
            Dimension panelSize = _dockedPanel.getSize();
            // The size is read before undocking, while the panel still has its docked size.
            _navigatorPanel.undockTopicPanel();
            
            Window naviWindow = _navigatorPanel.getCurrentNavigatorWindow();
            // If the navigator is hidden, the panel is cached instead of getting a frame of its
            // own.
            if (naviWindow.isVisible()) {
                _workingPanels.addElement(_dockedPanel);

                Dimension naviSize = naviWindow.getSize();
                Dimension naviPanelSize = _navigatorPanel.getSize();
    			BufferedFrame newFrame = _dockedPanel.createTopicWindowFrame();
    			_windowTracker.unregisterWindow(naviWindow);
    			_windowTracker.registerWindow(newFrame, _dockedPanel);

                // The new frame adds the navigator window's decoration, which is the window size
                // minus the panel size, to the panel size. For example, a panel of 500x400 in a
                // 620x460 window under a 600x420 navigator panel gives a frame of 520x440.
                newFrame.setSize(panelSize.width + (naviSize.width - naviPanelSize.width),
                                 panelSize.height + (naviSize.height - naviPanelSize.height));
                // The undocked frame opens 20 pixels to the right of the navigator, top-aligned
                // with it.
                newFrame.setLocation(naviWindow.getLocation().x + naviSize.width + 20,
                                     naviWindow.getLocation().y);
    			if(_initMode == false) {
        			newFrame.setVisible(true);
        		}
            } else {
                reclaimTopicPanel(_dockedPanel);
			}

			_dockedPanel = null;
		}
	}

	/**
	 * This class listens for windows activated events and synchronizes the
	 * navigators
	 */
    private static class HelpWindowTracker extends WindowAdapter {
		private Hashtable _windowTable;
		private final DefaultWindowManager windowManager;

		public HelpWindowTracker(DefaultWindowManager wm) {
			windowManager = wm;
			_windowTable = new Hashtable();
		}

		/**
		 * Null windows or panels are ignored, so callers may pass a navigator window that does not
		 * exist yet.
		 */
		public void registerWindow(Window window, DefaultTopicPanel panel) {
			if ((window != null) && (panel != null)) {
				_windowTable.put(window, panel);
				window.addWindowListener(this);
			}
		}

		public void unregisterWindow(Window window) {
			if (window != null) {
				window.removeWindowListener(this);
				_windowTable.remove(window);
			}
		}

		public void windowActivated(WindowEvent e) {
			Window win = e.getWindow();

			// Only windows registered with a panel trigger synchronization. Other windows map to
			// null.
			DefaultTopicPanel panel = (DefaultTopicPanel) _windowTable.get(win);
			if (panel != null) {
				windowManager._synchronizeNavigators(panel.getCurrentURL());
			}
		}
	}
}
