/*
 * Builds a framed application shell with a menu bar, a title area, a vertical toolbar column, a
 * central component panel and a status bar, and runs it either inside an applet or standalone
 * through main and launch. init builds the controls, creates the named-context exchange, records
 * how it was launched, and wraps this applet in an ApplicationFrame. start then packs, sizes and
 * shows that frame, while stop, destroy and exit tear everything down through cleanup. The
 * inApplet and stubAvailable flags decide whether properties, images, the applet context and the
 * document base come from the applet environment or from the JVM and the local file system.
 * Subclasses plug in a Displayable and add menus, toolbars, drawers, help books, print jobs and
 * save dialogs.
 */
package oracle.sysman.emSDK.client.appContainer;

import java.applet.Applet;
import java.applet.AppletContext;
import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FileDialog;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.Image;
import java.awt.MediaTracker;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Hashtable;
import java.util.Locale;
import java.util.StringTokenizer;

import oracle.ewt.ColorScheme;
import oracle.ewt.EwtContainer;
import oracle.ewt.LookAndFeel;
import oracle.ewt.UIManager;
import oracle.ewt.drawer.Drawer;
import oracle.ewt.lwAWT.BufferedApplet;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.lwAWT.lwMenu.BaseMIContainer;
import oracle.ewt.lwAWT.lwMenu.LWMenu;
import oracle.ewt.lwAWT.lwMenu.LWMenuBar;
import oracle.ewt.lwAWT.lwMenu.LWMenuItem;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.statusBar.StatusBar;
import oracle.ewt.statusBar.StatusBarItem;
import oracle.ewt.statusBar.StatusBarTextItem;
import oracle.ewt.toolBar.ToolBar;
import oracle.ewt.toolBar.ToolBarActionListener;
import oracle.ewt.toolBar.ToolBarComponentWrapper;
import oracle.ewt.toolBar.ToolBarItem;
import oracle.ewt.toolBar.ToolBarMouseListener;
import oracle.ewt.toolBar.ToolBarToolTip;
import oracle.ewt.util.StringUtils;
import oracle.sysman.emSDK.client.appContainer.contextLibrary.MalformedPropertyException;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandAdapter;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.MnemonicUtils;
import oracle.sysman.emSDK.client.guiComponent.util.FocusTransferer;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.client.util.printComponent.PrintJobThread;
import oracle.sysman.emSDK.client.util.printComponent.Printable;
import oracle.sysman.emSDK.client.util.saveComponent.Saveable;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.emSDK.common.registry.ClientConfigPropertiesRegistry;
import oracle.sysman.emSDK.common.registry.OracleHomeMissingException;
import oracle.sysman.vtx.VtxVerticalFlowLayout;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class WebApplication extends BufferedApplet
	implements ImageLoader, ActionListener, Launchable
{
	public ClientRuntime getRuntime()
	{
		return ClientRuntime.getDefault();
	}

	protected TitleArea createTitleArea()
	{
		// The title area is built around menuBar, so initMenuBar must have run before initControls
		// calls this.
		return (new TitleArea(menuBar));
	}

	private Container createToolBarContainer()
	{
		// A vertical flow layout stacks toolbars and drawers down the west side; addToolBar
		// inserts the main toolbar at index 0 so it stays above any drawers.
		toolBarContainer = new LWComponent();
		toolBarContainer.setLayout(new VtxVerticalFlowLayout());
		return(toolBarContainer);
	}

	private EwtContainer createASCA()
	{
		EwtContainer asca = new EwtContainer();
		asca.setLayout(new GridLayout(1, 1));
		// The bounds are offset by the applet insets, so with insets of 4 on every side the panel
		// starts at (4, 72) with a fixed 462 by 262 size. The BorderLayout set later in
		// initControls may override these bounds.
		asca.setBounds(0+this.getInsets().left, 68+this.getInsets().top,
			462, 262);
		return(asca);
	}

	private StatusBar createStatusBar()
	{
		// The text item is placed at index 0 with width 250; showStatus casts item 0 back to
		// StatusBarTextItem, so that slot must keep this item.
		String status = MessageBundle.getMessageBundle("Vta").getMessage(
			"3006", false);
		StatusBar sb= new StatusBar();
		sb.addItem(new StatusBarTextItem(status, 250, true), 0);
		return sb;
	}

	void initControls()
	{
		// Builds the four border regions around the central panel; titleArea, statusBar and
		// toolBarContainer are all dereferenced by the visibility methods, so none of them may be
		// called before this runs.
		container.setLayout(new BorderLayout());
		titleArea = this.createTitleArea();
		container.add(BorderLayout.NORTH, titleArea);
		ASCAPanel = this.createASCA();
		ASCAPanel.setBorderPainter(new FixedBorderPainter(0, 0, 3, 0));
		container.add(BorderLayout.CENTER, ASCAPanel);
		statusBar = createStatusBar();
		container.add(BorderLayout.SOUTH, statusBar);
		toolBarContainer = createToolBarContainer();
		container.add(BorderLayout.WEST, toolBarContainer);
		titleArea.addWestSpacer(toolBarContainer);
		// The toolbar column stays hidden until addToolBar or addDrawer makes it visible.
		this.setToolBarVisible(false);
	}

	public CommandAdapter getCommandAdapter()
	{
		return m_adapter;
	}

	protected boolean isContainerInitialized()
	{
		// dcx is created in init and cleared in cleanup, so a non-null value means init has run
		// and the instance has not been torn down since; start uses this to re-run init after a
		// stop.
		return (dcx != null);
	}

	public void init()
	{
		super.init();

		this.setLayout(new GridLayout(1,1));
		container = new LWContainer();
		container.setBorderPainter(new FixedBorderPainter(3, 3, 3, 3));
		this.add(container);

	        // The menu bar must exist before mnemonics are processed, before the command adapter
	        // is wired to it, and before initControls builds the title area around it.
	        initMenuBar();

		processMenuBar();

        	initCommandAdapter();
	
		doCreateHelp();

		// The exchange must exist before getProperty is used below, because in applet mode
		// getProperty goes through getParameter and getLaunchingApp, which read named contexts.
		dcx = new DynamicContextExchange();

		// Tries the scheme named by the user.color.scheme property and falls back to the preferred
		// scheme when it is missing or unknown.
		boolean set = setLookAndFeel(getProperty("user.color.scheme"));
		if(!set)
			setLookAndFeel(_PREFERRED_COLOR_SCHEME);

		this.setBackground(UIManager.getColor(LookAndFeel.DARK_LOOK));

		LWMenubarActionListener.addListenerToMenubar(
			m_adapter,
			menuBar);

		// Runs after dcx is created because it reads and writes the launch and document-base named
		// contexts.
		setLaunchParameters();

		// Sizes the applet to 462 by 390 plus its insets before the controls and the frame are
		// built.
		this.setSize(  0+this.getInsets().left+this.getInsets().right+462,
			50+this.getInsets().top+this.getInsets().bottom+340);

		initControls();

		String titleString = MessageBundle.getMessageBundle("Vta").
			getMessage("3004", false);
		// The frame is created last and receives this applet, so frame-dependent calls such as
		// setApplicationName, addDrawer and setTitleAreaVisible are only usable after init.
		appFrame = new ApplicationFrame(titleString);
		appFrame.add(this);

		appFrameAdapter = new AppFrameAdapter(this);

		appFrame.addWindowListener(appFrameAdapter);
		appFrame.addWindowListener(FocusTransferer.getFocusTransferer());
		appFrame.addFocusListener(FocusTransferer.getFocusTransferer());

		if (m_vtaHelp != null)
			appFrame.setHelpProvider(m_vtaHelp);
	}

	private boolean setLookAndFeel(String ds)
	{
		boolean found = false;
		LookAndFeel lf = UIManager.getLookAndFeel();
		ColorScheme[] colorSchemes = lf.getColorSchemes();
		// Returns false when the look and feel has no schemes or no name is given, which makes
		// init fall back to the preferred scheme.
		if(colorSchemes == null || ds == null)
			return found;	

		// Matching ignores surrounding spaces and letter case, so " teal " selects a scheme named
		// "Teal". The loop stops at the first match.
		ds = ds.trim();
		String colorArray = "Color Schemes: ";
		for(int i=0; i<colorSchemes.length && !found; i++)
		{
			String scheme = colorSchemes[i].getName();
			if(i==0)
				colorArray += scheme;
			else
				colorArray += ", " + scheme;
			if(ds.equalsIgnoreCase(scheme))
			{
				lf.setDefaultColorScheme(colorSchemes[i]);
				found = true;
			}
		}
		// On a miss, the trace lists every scheme name that was checked, so a wrong property value
		// can be compared against the valid choices.
		if(!found)
		{
			String err = "Unrecognized Color Scheme: " + ds + "\n\t";
			err += colorArray;
			VxxtTRACE.out(err);
		}
		return found;
	}

	private synchronized void doCreateHelp()
	{
		// m_vtaHelp is static and already initialized in its declaration, so this only creates a
		// new help instance if the shared one has become null. Every instance shares the same help
		// books.
		if (m_vtaHelp == null)
			m_vtaHelp = new EMACHelp();
	}

	protected void addApplicationComponent(Displayable jc)
	{
		jc.init();
		Component dispc = jc.getDisplay();
		// When the component has no display, an empty container keeps the central grid cell
		// filled. appComponent is recorded only after jc.init() returns.
		if(dispc == null)
			ASCAPanel.add(new EwtContainer());
		else
			ASCAPanel.add(dispc);
		appComponent = jc;
	}

	public Displayable getDisplayableComponent()
	{
		return appComponent;
	}

	public void setFrameSize(int x, int y)
	{
		setFrameBounds(new Rectangle(0, 0, x, y));
	}

	public Dimension getFrameSize()
	{
		// Returns null until setFrameSize or a setFrameBounds overload has stored a rectangle;
		// resizeFrame then falls back to the preferred size.
		return(frameRect == null) ? null : frameRect.getSize();
	}

	private void setFrameBounds(Rectangle r)
	{
		frameRect = r;
		// The rectangle is stored even before the frame exists, and start later applies only its
		// size through resizeFrame.
		if (appFrame != null)
			appFrame.setBounds(r.x, r.y, r.width, r.height);
	}

	public String getFrameBounds()
	{
		String bounds = null;
		if (appFrame != null)
		{
			Rectangle r = appFrame.getBounds();
			// The "x,y,width,height" string produced here is the format the String overload of
			// setFrameBounds parses back.
			bounds = r.x + "," + r.y + "," + r.width + "," + r.height;
		}
		return bounds;
	}

	public void setFrameBounds(String frameBounds, Dimension minSize)
	{
		Rectangle r = new Rectangle();
		try
		{
			// Expects four comma-separated integers such as "10,20,640,480". A null string, a
			// missing token or a non-numeric token raises an exception that is caught, leaving the
			// frame unchanged.
			StringTokenizer st = new StringTokenizer(frameBounds, ",");
			r.x		= Integer.parseInt(st.nextToken());
			r.y		= Integer.parseInt(st.nextToken());
			r.width	= Integer.parseInt(st.nextToken());
			r.height	= Integer.parseInt(st.nextToken());
		}
		catch(Exception e)
		{
			return;
		}
		setFrameBounds(r, minSize);
	}

	public void setFrameBounds(Rectangle r, Dimension minSize)
	{
		// The rectangle is changed in place before it is stored, so the caller's Rectangle object
		// ends up holding the on-screen position.
		WebApplication.moveIntoScreen(r, minSize);
		setFrameBounds(r);
	}

	private static void moveIntoScreen(
		Rectangle mainWindow,
		Dimension minSize)
	{
		Rectangle screenRect = new Rectangle(new Point(0, 0),
			Toolkit.getDefaultToolkit().getScreenSize());
		// Uses the primary screen size from the default toolkit, with its origin at (0, 0).
		adjustRect(mainWindow, screenRect, minSize);
		// After the shift, a negative y is forced to 0 so the top edge of the window is never
		// above the screen.
		if (mainWindow.y < 0)
			mainWindow.y = 0;
	}

	// Shifts the client rectangle so that at least the required size lies on the screen.
	private static void adjustRect(
		Rectangle client,
		Rectangle screen,
		Dimension minSize)
	{
		Dimension clientSort;
		// Without minSize, the whole window must be on screen. Otherwise only minSize must be,
		// clamped to the window size. That clamp writes into the caller's Dimension object.
		if (minSize == null)
		{
			clientSort = client.getSize();
		}
		else
		{
			clientSort = minSize;
			intersectDim(clientSort, client.getSize());
		}
		// The required size can never exceed the screen, so the window is never pushed past the
		// opposite edge.
		intersectDim(clientSort, screen.getSize());
		// Example: screen 1024x768, window at (900,100) sized 400x300, no minSize. The
		// intersection is 124x300, deltaW is 276, and since x is not left of the screen, x becomes
		// 624. deltaH is 0, so y stays at 100.
		Rectangle intersect = screen.intersection(client);

		int deltaW = clientSort.width - intersect.width;
		int deltaH = clientSort.height - intersect.height;

		// A window hanging off the left or top edge is moved right or down by the shortfall;
		// otherwise it is moved left or up.
		if (deltaW > 0)
			if (client.x < screen.x)
				client.x += deltaW;
			else
				client.x -= deltaW;
		if (intersect.height < clientSort.height)
		{
			if (client.y < screen.y)
				client.y += deltaH;
			else
				client.y -= deltaH;
		}
	}

	private static void intersectDim(Dimension main,Dimension intersector)
	{
		// Clamps each axis of main to intersector independently, writing into main; for example
		// 800x900 against 1024x768 becomes 800x768.
		if (main.width > intersector.width)
			main.width = intersector.width;
		if (main.height > intersector.height)
			main.height = intersector.height;
	}

	public Frame getFrame()
	{
		return appFrame;
	}

	protected void setFrameVisible(boolean vis)
	{
		// Only start1 reads this flag, so it must be set before start to keep the frame hidden.
		frameVisible = vis;
	}

	public boolean isStatusBarVisible()
	{
		return statusBar.isVisible();
	}

	public void setStatusBarVisible(boolean visible)
	{
		// Returns early when nothing changes; otherwise it revalidates only a frame that is
		// already showing, because a hidden frame is laid out by pack in start.
		if (this.isStatusBarVisible() == visible)
			return;

		statusBar.setVisible(visible);
		if (appFrame != null && appFrame.isVisible())
			appFrame.validate();
	}

	public synchronized void showStatus(String message)
	{
		((StatusBarTextItem)(statusBar.getItem(0))).setText(message);
		((LWComponent)statusBar).paintImmediate();
	}

	public synchronized void addStatusBarItem(StatusBarItem item)
	{
		statusBar.addItem(item);
	}

	public boolean isToolBarVisible()
	{
		return toolBarContainer.isVisible();
	}

	public void setToolBarVisible(boolean visible)
	{
		if (this.isToolBarVisible() == visible)
			return;

		toolBarContainer.setVisible(visible);
		if (appFrame != null && appFrame.isVisible())
			appFrame.validate();
	}

	protected void removeToolBar()
	{
		toolBar = null;
		toolBarAdapter = null;
	}

	public void addToolBar(ToolBar toolBar)
	{
		addToolBar(toolBar, false);
	}

	private void addToolBar(ToolBar toolBar, boolean before)
	{
		// With before set, the first item of the first such toolbar is remembered once in
		// toolBarBeforeItem; later calls keep that first anchor.
		if(before)
			if(toolBar != null && toolBar.getComponentCount() > 0)
				if(toolBarBeforeItem == null)
					toolBarBeforeItem = toolBar.getItem(0);

		// Once a main toolbar exists, later toolbars are not added as components; their items are
		// copied into the existing one.
		if (this.toolBar != null)
		{
			ToolBarItem[] items = toolBar.getItems();
			for (int i = 0; i < items.length; ++i)
			{
				// Items from a "before" toolbar get a null anchor, while other items are inserted
				// ahead of the remembered toolBarBeforeItem when one is set.
				ToolBarItem addBefore = before ? null : toolBarBeforeItem;
				this.toolBar.addItem(items[i], addBefore);
			}
		}
		else
		{
			// The first toolbar becomes the main one: it is turned vertical, given a tooltip if it
			// has none, wrapped in the event adapter used by the listener methods, and placed at
			// the top of the column.
			this.toolBar = toolBar;
			toolBar.setHorizontal(false);
			if (((LWComponent)toolBar).getToolTipValue() == null)
				((LWComponent)toolBar).setToolTipValue(new ToolBarToolTip(toolBar));
			toolBarAdapter = new ToolBarEventAdapter(toolBar);
			toolBarContainer.add(toolBar, 0);
		}
		this.setToolBarVisible(true);
	}

	public void addDrawer(Component drawerComp)
	{
		toolBarContainer.add(drawerComp);
		this.setToolBarVisible(true);
		// pack needs appFrame, so this is only usable after init.
		appFrame.pack();
	}

	public void addDrawer(Drawer drawer, boolean before)
	{
		addDrawer(drawer, before, true);
	}

	public void addDrawer(Drawer drawer, boolean before, boolean redraw)
	{
		// A "before" drawer is wrapped in a one-item toolbar so it goes through the toolbar merge
		// path; otherwise it is appended to the column, and repacking can be deferred with
		// redraw=false.
		if (before)
		{
			ToolBar toolBar = new ToolBar(); 
			toolBar.addItem(new ToolBarComponentWrapper(drawer));
			addToolBar(toolBar, true);
		}
		else
		{
			toolBarContainer.add(drawer);
			this.setToolBarVisible(true);
			if(redraw)
				appFrame.pack();
		}
	}

	public void addToolBarActionListener(ToolBarActionListener tbal)
	{
		// Removing before adding keeps one registration per listener. toolBarAdapter only exists
		// after a toolbar has been added.
		toolBarAdapter.removeToolBarActionListener(tbal);
		toolBarAdapter.addToolBarActionListener(tbal);
	}

	public void removeToolBarActionListener(ToolBarActionListener tbal)
	{
		toolBarAdapter.removeToolBarActionListener(tbal);
	}

	public void addToolBarMouseListener(ToolBarMouseListener tbml)
	{
		toolBarAdapter.removeToolBarMouseListener(tbml);
		toolBarAdapter.addToolBarMouseListener(tbml);
	}

	public void removeToolBarMouseListener(ToolBarMouseListener tbml)
	{
		toolBarAdapter.removeToolBarMouseListener(tbml);
	}

	public boolean isTitleAreaVisible()
	{
		return titleArea.isVisible();
	}

	public void setTitleAreaVisible(boolean visible)
	{
		((LWComponent)titleArea).setVisible(visible);
		// Validates unconditionally, so appFrame must already exist.
		appFrame.validate();
	}

	public void addTitleAreaImage(Image image)
	{
		titleArea.addEast(image);
	}

	public void addTitleAreaComponent(Component comp)
	{
		titleArea.addWest(comp);
	}

	private void processMenuBar()
	{
		MnemonicUtils.processMnemonic(this.menuBar);
	}

	private void addMenuBarItem(LWMenuItem item)
	{
		MnemonicUtils.processMnemonic(item);
		this.menuBar.add(item);
	}

	private void addMenuItem(LWMenuItem item)
	{
		// While the standard menus are on, the help menu is taken off and re-added after the new
		// item so it stays last, for example [File, Help] plus Edit gives [File, Edit, Help].
		if(standardMenusEnabled)
		{
			LWMenu helpMenu = getHelpMenu();
			((BaseMIContainer)menuBar).remove(helpMenu);
			addMenuBarItem(item);
			menuBar.add(helpMenu);
		}
		else
		{
			addMenuBarItem(item);
		}
	}

	public void addMenu(LWMenu menu)
	{
		addMenuItem(menu);
	}

	public void addMenus(LWMenu[] menus)
	{
		// Same help-last rule as addMenuItem, with the help menu moved once for the whole batch.
		if(standardMenusEnabled)
		{
			LWMenu helpMenu = getHelpMenu();
			((BaseMIContainer)menuBar).remove(helpMenu);
			for(int i=0; i<menus.length; i++)
				addMenuBarItem(menus[i]);
			menuBar.add(helpMenu);
		}
		else
		{
			for(int i=0; i<menus.length; i++)
				addMenuBarItem(menus[i]);
		}
	}

	public LWMenu getFileMenu()
	{
		// Returns null after removeStandardMenus, when new menus are simply appended.
		if(standardMenusEnabled)
			return menuBar.getFileMenu();
		return null;
	}

	public LWMenu getHelpMenu()
	{
		if(standardMenusEnabled)
			return menuBar.getHelpMenu();
		return null;
	}

	protected void removeStandardMenus()
	{
		// Clearing the flag makes getFileMenu and getHelpMenu return null and stops addMenu from
		// moving the help menu.
		menuBar.removeFileMenu();
		menuBar.removeHelpMenu();
		standardMenusEnabled = false;
	}

	public void setLaunchContext(Object l)
	{
		launchContext = l;
	}

	public void setLaunchComponent(LaunchComponent l)
	{
		launchedFrom = l;
	}

	public Object getLaunchContext() throws MalformedPropertyException,
		MissingPropertyException, ClassNotFoundException,
		LaunchPropertyException
	{
		// A failure recorded by processProperties during launch is rethrown here in place of the
		// context, so callers find out why no context was built.
		if(m_contextException != null)
		{
			if(m_contextException instanceof MissingPropertyException)
			{
				throw (MissingPropertyException)m_contextException;
			}
			else if(m_contextException instanceof MalformedPropertyException)
			{
				throw (MalformedPropertyException)m_contextException;
			}
			else if(m_contextException instanceof ClassNotFoundException)
			{
				throw (ClassNotFoundException)m_contextException;
			}
			else if(m_contextException instanceof LaunchFailedException)
			{
				throw (LaunchFailedException)m_contextException;
			}
		}
		return launchContext;
	}

	public String getDisplayName()
	{
		return applicationName;
	}

	public void addHelpBook(Class cl, String name, String bookName,
		String helpid)
	{
		// Each help method checks for a null help instance and does nothing, or returns false, in
		// that case.
		if (m_vtaHelp != null)
			m_vtaHelp.addBook(cl, name, bookName, helpid);
	}

	public void addHelpBook(String name, String helpFile,
		String helpRootDirectory, String helpid)
	{
		if (m_vtaHelp != null)
			m_vtaHelp.addBook(name, helpFile, helpRootDirectory, helpid);
	}

	public void addHelpBooks(Class cl, Object[][] booklist)
	{
		if (m_vtaHelp != null)
			m_vtaHelp.addBooks(cl, booklist);
	}

	public void setHelpBookVisible(String name, boolean visible)
	{
		if (m_vtaHelp != null)
			m_vtaHelp.setVisible(name, visible);
	}

	public void removeAllHelpBooks()
	{
		if (m_vtaHelp != null)
			m_vtaHelp.removeAllBooks();
	}

	public void showHelpContents()
	{
		if (m_vtaHelp != null)
			m_vtaHelp.showContents();
	}

	public void showHelpSearch()
	{
		if (m_vtaHelp != null)
			m_vtaHelp.showSearch();
	}

	public void showProgressDialog(boolean b)
	{
		m_vtaHelp.showProgressDialog(b);
	}

	public boolean showHelpTopic(String defaultBookName, String lookupTopic)
	{
		return (m_vtaHelp != null) ? m_vtaHelp.showTopic(defaultBookName, lookupTopic) : false;
	}

	public void showHelpWindows(boolean show)
	{
		if (m_vtaHelp != null)
			m_vtaHelp.setVisible(show);
	}

	public boolean loadHelpBooks()
	{
		return (m_vtaHelp != null) ? m_vtaHelp.loadHelp() : false;
	}

	public synchronized void registerForPrintJob(Printable printable)
	{
		// Each print job runs on its own thread. The table maps the job to the printable's title
		// until printJobCompleted removes it; both methods are synchronized on this instance.
		PrintJobThread pt = new PrintJobThread(printable, this);
		if (m_printJobHash == null)
			m_printJobHash = new Hashtable();
		m_printJobHash.put(pt, printable.getTitle());
		new Thread(pt).start();
	}

	public void registerForSaveToFile(Saveable saveable)
	{
		FileDialog fd =
			new FileDialog(
				this.getFrame(),
				StringUtils.stripMnemonic(saveable.getSaveDialogTitle()),
				FileDialog.SAVE);
		// The file dialog is modal, and getFile returns null when the user cancels, so nothing is
		// saved in that case.
		fd.show();
		String dir, file;
		dir = fd.getDirectory();
		file = fd.getFile();
		if (file != null)
			if (!saveable.doSaveToFile(new File(dir, file)))
			{
			}
	}

	public synchronized void printJobCompleted(PrintJobThread pt)
	{
		m_printJobHash.remove(pt);
	}

	public void setNamedContext(String name, Object object)
		throws DcxAddException
	{
		// Adds a new named entry through dcx, which can throw DcxAddException; resetNamedContext
		// uses dcx.reset to put a value under a name.
		dcx.add(name, object);
	}

	public Object getNamedContext(String name)
	{
		return dcx.get(name);
	}

	public void resetNamedContext(String name, Object object)
	{
		dcx.reset(name, object);
	}

	protected void setApplicationName(String n)
	{
		applicationName = n;
		// Also retitles the frame, so it must be called after init.
		appFrame.setTitle(n);
	}

	public String[] getCommandLineArgs()
	{
		return commandLineArgs;
	}

	private void setCommandLineArgs(String[] s)
	{
		commandLineArgs = s;
	}

	public static final String getVersion()
	{
		return VERSION ;
	}

	private void copyCommandLineArgs(String[] s)
	{
		// args[0] is the container class name given to main, so it is dropped; for example
		// ["my.App", "-x", "y"] becomes ["-x", "y"]. With one argument, commandLineArgs stays
		// null.
		int len = s.length;
		if (len <= 1)
			return;

		String[] args = new String[len - 1];
		for (int i = 0; i < args.length; ++i)
			args[i] = new String(s[i+1]);
		setCommandLineArgs(args);
	}

	private void resizeFrame(WebApplication currentWA)
	{
		// A size stored by setFrameSize or setFrameBounds wins over the preferred size.
		if(currentWA.getFrameSize() == null)
			currentWA.appFrame.setSize(currentWA.getPreferredSize());
		else
			currentWA.appFrame.setSize(currentWA.getFrameSize());
	}

	public void actionPerformed (ActionEvent ae)
	{
		if (ae.getActionCommand () == "3002")
			exit();
	}

	public final void exit()
	{
		// The displayed component can veto the exit. System.exit is called only for an instance
		// started by main, and never in applet mode.
		if (isExitAllowed())
		{
			destroy();
			if (!inApplet && launchedFromCmdLine)
				System.exit(0);
		}
	}

	public boolean isExitAllowed()
	{
		return (appComponent != null) ?
			appComponent.isExitAllowed() : true;
	}

	public final void destroy()
	{
		// cleanup runs before the superclass teardown, while the components and named contexts
		// still exist.
		cleanup();
		super.destroy();
	}

	public void cleanup()
	{
		// Each teardown step has its own try block, so a failure in one is printed and the
		// remaining steps still run.
		try
		{
			if (launchedFrom != null)
				launchedFrom.removeLaunchedApp(this);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		try
		{
			if (appComponent != null)
			{
				appComponent.destroy();
				appComponent = null;
			}
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		try
		{
			removeToolBar();
			statusBar = null;
			menuBar = null;
			this.removeAll();
			appletContext = null;
			Object applauncher = null;
			// The launch context is read before dcx is cleared. The shared entries are removed
			// only when this instance registered itself as launcher, so entries owned by another
			// launcher stay in place.
			if (dcx != null)
				applauncher = this.getNamedContext("_vtaAppletLaunchContext");
			if (applauncher == this)
			{
				dcx.remove("_vtaDocumentBase");
				dcx.remove("_vtaAppletLaunchContext");
			}
			dcx = null;
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		try
		{
			if (appFrame != null)
			{
				appFrame.dispose();
				appFrame = null;
			}
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	protected LWMenuBar getMenuBar()
	{
		return menuBar;
	}

	public final Image getImage(URL url)
	{
		if (url == null)
			return null;

		Image image = null;
		// With no applet stub, images come from the default toolkit; otherwise they come from the
		// applet context.
		if (!stubAvailable)
			image = Toolkit.getDefaultToolkit().getImage(url);
		else
			image = appletContext.getImage(url);

		if (image != null)
		{
			// Blocks until the image is fully loaded, so callers get an image with known
			// dimensions. If the wait is interrupted, the image is returned as it is.
			MediaTracker mt = new MediaTracker(this);
			try
			{
				mt.addImage(image,0);
				mt.waitForID(0);
			}
			catch (InterruptedException ie)
			{
			}
		}
		return image;
	}

	public final Image getImage(String name)
	{
		return (getImage(constructResourceURL(name)));
	}

	public URL constructResourceURL(String path)
	{
		// Uses the runtime class, so a relative path resolves against the subclass's package
		// rather than this one.
		return constructResourceURL(path, getClass());
	}

	public URL constructResourceURL(String path, Class cls)
	{
		return cls.getResource(path);
	}

	public final Image getImage(URL base, String path)
	{
		try
		{
			return getImage(new URL(base, path));
		}
		catch (MalformedURLException e)
		{
			return null;
		}
	}

	public boolean isApplet()
	{
		return inApplet;
	}

	public AppletContext getAppletContext()
	{
		AppletContext ret_value = null;
		// Returns null outside an applet, then the context stored by setLaunchParameters (which
		// may belong to the launching applet), and only then the applet's own stub.
		if (!inApplet)
		{
			ret_value = null;
		}
		else if (appletContext != null)
		{
			ret_value = appletContext;
		}
		else if (stubAvailable)
		{
			ret_value = super.getAppletContext();
		}

		return ret_value;
	}

	public URL getDocumentBase()
	{
		// A document base stored in the named contexts by setLaunchParameters takes precedence.
		URL url = (URL)this.getNamedContext("_vtaDocumentBase");
		if(url != null)
			return url;

		if (!stubAvailable)
		{
			try
			{
				// Without a stub, the base is a file URL for a placeholder file in the working
				// directory. On systems whose separator is not "/", the path is rebuilt with "/"
				// separators.
				String path = new File("dummy.html").getAbsolutePath();
				if (!File.separator.equals("/"))
				{
					StringBuffer buf = new StringBuffer();
					if(path.charAt(0) != File.separator.charAt(0))
						buf.append("/");
					StringTokenizer st = new StringTokenizer(path,File.separator);
					while (st.hasMoreTokens())
					{
						buf.append(st.nextToken());
						buf.append("/");
					}
					// Example on Windows: "C:\work\dummy.html" becomes "/C:/work/dummy.html/",
					// then the drive colon turns into "|" and the trailing slash is dropped,
					// giving "/C|/work/dummy.html".
					if ((File.separator.equals("\\")) && (buf.charAt(2) == ':'))
					{
						buf.setCharAt(2,'|');
					}
					String pathStr = buf.toString();
					path = pathStr.substring(0,pathStr.length() - 1);
				}
				url = new URL("file", "", -1, path);
			}
			catch (MalformedURLException e)
			{
				e.printStackTrace();
			}
			return url;
		}
		else
			return super.getDocumentBase();
	}

	public String getProperty(String name)
	{
		if (stubAvailable && inApplet)
		{
			// In applet mode with a stub, properties such as user.color.scheme come from applet
			// parameters; otherwise they are JVM system properties.
			return getParameter(name);
		}
		else
			return System.getProperty(name);
	}

	public String getParameter(String name)
	{
		// Parameters are read from the applet registered as launcher, so an application opened by
		// another applet sees that applet's parameters. It returns null when no applet launcher is
		// registered.
		BufferedApplet ba = this.getLaunchingApp();
		if (ba != null)
		{
			if (ba == this)
				return super.getParameter(name);
			else
			{
				Applet a = (Applet)ba;
				return a.getParameter(name);
			}
		}
		else
			return null;
	}

	private String filenameFromURL(URL docURL)
	{
		// Reverses the drive encoding used by getDocumentBase: a "|" at index 1 or 2 becomes ":",
		// so "/C|/work" turns into "/C:/work".
		String path = docURL.getFile();
		if (path.charAt(1) == '|')
		{
			StringBuffer sb = new StringBuffer(path);
			sb.setCharAt(1,':');
			path = sb.toString();
		}
		else if (path.charAt(2) == '|')
		{
			StringBuffer sb = new StringBuffer(path);
			sb.setCharAt(2,':');
			path = sb.toString();
		}
		return path;
	}

	private BufferedApplet getLaunchingApp()
	{
		Object applauncher = this.getNamedContext("_vtaAppletLaunchContext");
		// A string launcher, such as the "StandAlone" marker, is not a BufferedApplet and yields
		// null.
		if (applauncher != null && applauncher instanceof BufferedApplet)
			return(BufferedApplet)applauncher;
		else
			return null;
	}

	private void setLaunchParameters()
	{
		Object applauncher = null;

		// inApplet is still at its default of true unless launch cleared it before calling init.
		if (inApplet)
		{
			applauncher = getNamedContext("_vtaAppletLaunchContext");
			if (applauncher != null)
			{
				// A string launcher means the launch was registered as standalone, so no applet
				// stub is used.
				if (applauncher instanceof String)
				{
					stubAvailable = false;
				}
				else
				{
					// Another applet is the launcher, so its applet context is used for images and
					// the document base.
					applauncher = this.getLaunchingApp();
					appletContext = ((Applet)applauncher).getAppletContext();
					stubAvailable = true;
				}
			}
			else
			{
				// With no launcher registered, this applet registers itself and its document base
				// so later instances can find them. Add failures are ignored.
				applauncher = this;
				appletContext = this.getAppletContext();
				try
				{
					this.setNamedContext("_vtaDocumentBase", this.getDocumentBase());
					this.setNamedContext("_vtaAppletLaunchContext", applauncher);
				}
				catch (Exception e)
				{
				}
			}
		}
		else
		{
			// The standalone path stores the "StandAlone" marker and a file-based document base,
			// computed after stubAvailable is cleared.
			inApplet = false;
			stubAvailable = false;
			applauncher = "StandAlone";
			try
			{
				this.setNamedContext("_vtaDocumentBase", this.getDocumentBase());
				this.setNamedContext("_vtaAppletLaunchContext", applauncher);
			}
			catch (Exception e)
			{
			}
		}
	}

	private void processProperties()
	{
		String ctxClassname;
		try
		{
			// The context class must have a public no-argument constructor; without the property,
			// no launch context is set.
			ctxClassname = System.getProperty("oem.LaunchContextClass");
			if (ctxClassname == null)
				return;
			Class c = Class.forName(ctxClassname);
			Object obj = c.newInstance();
			Context ctx = (Context)obj;
			ctx.initFromProperties();
			this.setLaunchContext(ctx);
		}
		catch (SecurityException se)
		{
			VxxtTRACE.out(se);
		}
		catch (LaunchPropertyException e)
		{
			// Failures are kept in m_contextException so getLaunchContext can rethrow them later.
			// Instantiation and access errors are wrapped as LaunchFailedException.
			m_contextException = e;
			VxxtTRACE.out(e);
		}
		catch (MalformedPropertyException mpe)
		{
			m_contextException = mpe;
			VxxtTRACE.out(mpe);
		}
		catch (ClassNotFoundException cnfe)
		{
			m_contextException = cnfe;
			VxxtTRACE.out(cnfe);
		}
		catch (InstantiationException ie)
		{
			m_contextException = new LaunchFailedException("InstantiationException: " +
				ie.getMessage());
			VxxtTRACE.out(ie);
		}
		catch (IllegalAccessException ace)
		{
			m_contextException = new LaunchFailedException("IllegalAccessException: " +
				ace.getMessage());
			VxxtTRACE.out(ace);
		}
	}

	public static final void main(String[] args)
	{
		try
		{
			// Expects either -version or the fully qualified name of a WebApplication subclass as
			// the first argument. Usage and -version both exit with status 1.
			if(args.length == 0)
			{
				System.out.println("usage [class | version]");
				System.out.println("\t -version version of EMSDK");
				System.out.println("\t -class   classname for container");
				System.exit(1);
			}
			String s = args[0];
			if(s.equalsIgnoreCase("-version"))
			{
				System.out.println(WebApplication.getVersion());
				System.exit(1);
			}
			Class cls = Class.forName(s);
			Object obj = cls.newInstance();
			WebApplication wa = (WebApplication)obj;
			// Remaining arguments are copied and the instance is flagged as launched from the
			// command line, so exit later calls System.exit.
			wa.copyCommandLineArgs(args);
			wa.launchedFromCmdLine = true;
			wa.launch();
		}
		catch (Exception e)
		{
			String tempStr = "";
			String errText;
			MessageBundle msgBundle = MessageBundle.getMessageBundle("Vta");
			// The error text depends on the exception type, and the class argument is appended for
			// the three specific cases.
			if(e instanceof IllegalArgumentException)
			{
				errText = msgBundle.getMessage("3018", false);
				errText += args[0];
			}
			else if(e instanceof ClassNotFoundException)
			{
				errText = msgBundle.getMessage("3019", false);
				errText += args[0];
			}
			else if(e instanceof InstantiationException)
			{
				errText = msgBundle.getMessage("3020", false);
				errText += args[0];
			}
			else
				errText = msgBundle.getMessage("3005", false);
			System.err.println(errText);
			e.printStackTrace();
			System.exit(1);
		}
	}

	private void setLocale()
	{
		String language = this.getProperty( "user.Locale.language" );
		String country = this.getProperty( "user.Locale.country" );
		String variant = this.getProperty( "user.Locale.variant" );

		// The default locale changes only when both language and country are given; the variant is
		// optional.
		if ( ( language != null ) && ( country != null ) )
		{
			if ( variant != null )
			{
				Locale.setDefault( new Locale( language, country, variant ) );
			}
			else
			{
				Locale.setDefault( new Locale( language, country ) );
			}
			VxxtTRACE.out( "Locale = " + Locale.getDefault() );
		}
	}

	public void launch()
	{
		try
		{
			// Loads the registry instance up front; a missing home directory or an I/O failure is
			// ignored and launching continues.
			ClientConfigPropertiesRegistry.getInstance();
		}
		catch(OracleHomeMissingException ohme)
		{
		}
		catch(IOException ioe)
		{
		}
		processProperties();
		// Clearing inApplet before init sends setLaunchParameters down the standalone branch and
		// makes getProperty read system properties.
		inApplet = false;
		this.setLocale();
		this.init();
		this.start();
	}

	private void start2()
	{
		if (stubAvailable && inApplet)
		{
			if ( frameVisible )
			{
				appFrame.setVisible( true );
			}
			appFrame.pack();
			resizeFrame(this);
		}
		else
		{
			resizeFrame(this);
			if ( frameVisible )
			{
				appFrame.setVisible( true );
			}
		}
	}

	private void start1()
	{
		appFrame.pack();

		if ( stubAvailable && inApplet )
		{
			if ( frameVisible )
			{
				appFrame.setVisible( true );
			}
		}
		resizeFrame(this);
		if ( frameVisible )
		{
			appFrame.setVisible( true );
		}

	}

	public void start()
	{
		// hasInitFailed is a hook that returns false here; a subclass can override it to stop
		// start from building the frame.
		if ( this.hasInitFailed() )
		{
			return;
		}
		// Re-runs init after a stop has cleared dcx, so an applet that is restarted gets a fresh
		// frame.
		if ( !this.isContainerInitialized() )
		{
			this.init();
		}

		if(appFrame != null)
		{
			start1();
		}
		super.start();
	}

	protected boolean hasInitFailed()
	{
		return false;
	}

	public void stop()
	{
		// Stopping tears the whole instance down through destroy and cleanup; start rebuilds it
		// through init.
		this.destroy();
	}

	protected void initMenuBar()
	{
		menuBar = new FrameworkMenuBar(this);
	}

	protected void initCommandAdapter()
	{
		m_adapter = new CommandAdapter(this);
	}

	private final static String VERSION="2.0.4";
	private String applicationName;
	/**
	 * Starts as true for the applet path and is cleared by launch or by setLaunchParameters.
	 */
	private boolean inApplet = true;
	/**
	 * True when applet services (parameters, applet context, document base) can be used;
	 * setLaunchParameters clears it for standalone or string-registered launches.
	 */
	private boolean stubAvailable = true;
	private String[] commandLineArgs = null;
	private AppletContext appletContext = null;
	private Object launchContext = null;
	private LaunchComponent launchedFrom = null;
	private boolean frameVisible = true;
	private boolean standardMenusEnabled = true;
	private ApplicationFrame appFrame;
	private Rectangle frameRect = null;
	private AppFrameAdapter appFrameAdapter;
	private EwtContainer topPanel;
	private EwtContainer statusPanel;
	private EwtContainer ASCAPanel;
	protected ToolBar toolBar = null;
	protected StatusBar statusBar;
	protected FrameworkMenuBar menuBar = null;
	private ToolBarEventAdapter toolBarAdapter;
	protected Container toolBarContainer;
	/**
	 * Static, so all instances share one help object and its books.
	 */
	private static EMACHelp m_vtaHelp = new EMACHelp();

	private Hashtable m_printJobHash = null;
	private DynamicContextExchange dcx = null;

	Displayable appComponent;
	ToolBarItem toolBarBeforeItem = null;
	protected TitleArea titleArea = null;
	LWContainer container = null;
	/**
	 * Holds the launch-context failure from processProperties until getLaunchContext rethrows it.
	 */
	private Exception m_contextException = null;
	protected CommandAdapter m_adapter;

	private static final String _PREFERRED_COLOR_SCHEME = "Teal";

	/**
	 * Set only by main, so exit calls System.exit only for command-line launches.
	 */
	private boolean launchedFromCmdLine = false;
}
