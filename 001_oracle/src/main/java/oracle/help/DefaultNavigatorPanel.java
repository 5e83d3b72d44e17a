package oracle.help;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Image;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.net.URL;
import java.util.Enumeration;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.ewt.LookAndFeel;
import oracle.ewt.UIDefaults;
import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.event.ListenerManager;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.lwAWT.LWDataSourceChoice;
import oracle.ewt.lwAWT.lwMenu.LWMenu;
import oracle.ewt.lwAWT.lwMenu.LWMenuBar;
import oracle.ewt.lwAWT.lwMenu.LWMenuItem;
import oracle.ewt.lwAWT.lwMenu.LWMenuItemGroup;
import oracle.ewt.lwAWT.lwMenu.LWMenuSeparator;
import oracle.ewt.lwAWT.lwMenu.LWPopupMenu;
import oracle.ewt.lwAWT.lwMenu.LWPopupMenuEvent;
import oracle.ewt.lwAWT.lwMenu.LWPopupMenuListener;
import oracle.ewt.lwAWT.lwMenu.LWRadioButtonMenuItem;
import oracle.ewt.splitter.Splitter;
import oracle.ewt.tabPanel.TabPanel;
import oracle.ewt.tabPanel.TabPanelPage;
import oracle.ewt.toolBar.ToolBarActionListener;
import oracle.ewt.toolBar.ToolBarButton;
import oracle.ewt.toolBar.ToolBarComponentWrapper;
import oracle.ewt.toolBar.ToolBarEvent;
import oracle.ewt.toolBar.ToolBarItem;
import oracle.ewt.toolBar.ToolBarSeparator;
import oracle.ewt.util.WindowUtils;
import oracle.help.common.Topic;
import oracle.help.common.TopicTreeNode;
import oracle.help.common.util.AboutBox;
import oracle.help.common.util.ImageLoader;
import oracle.help.common.util.LocaleUtils;
import oracle.help.common.util.MenuUtils;
import oracle.help.navigator.Navigator;
import oracle.help.navigator.NavigatorEvent;
import oracle.help.navigator.NavigatorListener;
import oracle.help.navigator.NavigatorTabPanel;
import oracle.help.navigator.NavigatorToolBar;
import oracle.help.navigator.SimpleNavigatorPanel;
import oracle.help.navigator.tocNavigator.TOCNavigator;

/**
 * <code>DefaultNavigatorPanel</code>is the default provided navigator window panel let's you place a number of 
 * objects that extend the <code>oracle.help.navigator.NavigatorTabPanel</code> and handles switching between them.
 * It provides a frame and dialog implementation.
 * <P>It provides the following functionality:<BR>
 *     <UL><LI>hosts one or more navigator panels</LI>
 *         <LI>holds references to the components that make up the navigator window</LI>
 *         <LI>hosts a SimpleNavigatorPanel instance that contains an abstract navigator tab panel consisting of a toolbar, a menu bar, and a set of embedded navigators</LI>
 *         <LI>helps distribute events needed by the navigation window</LI>
 *         </UL>
 * </P>
 * 
 * <p>Extend this class if you wish to create a custom frame/dialog navigator panel</p>
 *
 * @see SimpleNavigatorPanel
 */
public class DefaultNavigatorPanel extends LWContainer implements ToolBarActionListener, NavigatorListener
{
    /**
     * Uses a <code>ArrayOneDDataSource</code> to hold a list of navigators and navigator tab panels 
     */
    private class TabPanelChoiceDataSource extends ArrayOneDDataSource
    {
        /**
         * Used internally to store tab panel info
         */
        private class TabPanelInfo
        {
            public NavigatorTabPanel tabPanel = null;
            public String title = null;

            /**
             * Constructs the tabPanelInfo
             * @param tabPanel the tab panel to store
             * @param title its title
             */
            public TabPanelInfo(NavigatorTabPanel tabPanel, String title) 
            {
                this.tabPanel = tabPanel;
                this.title = title;
            }
        }

        /**
         * Constructs the default data source
         */
        public TabPanelChoiceDataSource()
        {
            // The list starts empty; panels are appended one at a time by addNavigatorTabPanel.
            super(0);
        }

        /**
         * Adds a new navigator tab panel at the given title
         * @param tabPanel the tab panel to store
         * @param title the title
         */
        public synchronized void addNavigatorTabPanel(NavigatorTabPanel tabPanel, String title)
        {
            TabPanelInfo[] t = new TabPanelInfo[1];
            t[0] = new TabPanelInfo(tabPanel, title);
            // addItems takes an array, so the single entry is wrapped in a one-element array. It
            // is appended at getItemCount(), so a row index in this source is the same as the
            // index in the drop-down choice.
            addItems(getItemCount(), t);
        }

        /** 
         * Retrieves all of the tab panels added so far 
         * @return all of the navigator tab panels
         * @see NavigatorTabPanel
         */
        public synchronized Vector getAllNavigatorTabPanels()
        {
            Vector buf = new Vector();
            for (int i = 0; i < getItemCount(); i++)
            {
                // super.getData is called directly because this class overrides getData to return
                // only the title. Calling the override here would hand back a String, not a
                // TabPanelInfo.
                TabPanelInfo info = (TabPanelInfo)super.getData(i);

                if (info != null)
                {
                    buf.addElement(info.tabPanel);
                }
            }

            return buf;
        }
      
        /** 
         * Retrieves all of the navigators added so far 
         * @return all of the navigators
         */
        public synchronized Vector getAllNavigators()
        {
            Vector buf = new Vector();
            for (int i = 0; i < getItemCount(); i++)
            {
                TabPanelInfo tabInfo = (TabPanelInfo)super.getData(i);
                if (tabInfo.tabPanel != null)
                {
                    // Navigators are added in tab panel order and then in each panel's own order,
                    // so the result is one flat list that keeps that order.
                    Navigator[] a = tabInfo.tabPanel.getNavigators();

                    if (a != null)
                    {
                        for (int x = 0; x < a.length; x++)
                        {
                            buf.addElement(a[x]);
                        }
                    }
                }
            }

            return buf;
        }

        /** 
         * Overridden from the superclass to be able to control the return value for the data
         */
        public Object getData(int index)
        {
            // The choice asks this method for the text of each row, so it returns the title rather
            // than the stored TabPanelInfo. A bad index or any other exception gives null instead
            // of throwing.
            String title = null;

            try
            {
                TabPanelInfo info = (TabPanelInfo)super.getData(index);
                if (info != null)
                {
                    title = info.title;
                }
            }
            catch(Exception ex)
            {
                title = null;
            }

            return title;        
        }

    
        /** 
         * Retrieves the tab panel at the given row
         * @param index the index to get the tab panel from
         * @return the navigator tab panel at that row or <code>null</code> if not found
         * @see NavigatorTabPanel
         */
        public NavigatorTabPanel getTabPanel(int index)
        {
            // An index outside the list, including -1 when nothing is selected, gives null instead
            // of an exception.
            NavigatorTabPanel tabPanel = null;

            try
            {
                TabPanelInfo info = (TabPanelInfo)super.getData(index);

                if (info != null)
                {
                    tabPanel = info.tabPanel;
                }
            }
            catch (Exception ex)
            {
                tabPanel = null;
            }

            return tabPanel;        
        }

        /**
         * Removes a tab panel from the list
         * @param tabPanel the navigator tab panel to remove
         * @see NavigatorTabPanel
         */
        public synchronized void removeNavigatorTabPanel(NavigatorTabPanel tabPanel)
        {
            // The loop runs from the end so that removeItems does not shift rows that have not
            // been checked yet. Panels are compared by identity, and every row holding that panel
            // is removed.
            for (int i = getItemCount() - 1; i >= 0; i--)
            {
                TabPanelInfo info = (TabPanelInfo)super.getData(i);

                if (info.tabPanel == tabPanel)
                {
                    removeItems(i, 1);
                }
            }
        }
    }

    /**
     * Listens for changes in the tab panel drop down list
     */
    private class TabPanelChoiceListener implements ItemListener
    {
        // the active tab panel
        private NavigatorTabPanel _activeTabPanel = null;
 
        /**
         * Constructs the tab panel choice listener
         */
        TabPanelChoiceListener()
        {
        }

        /**
         * Rebuilds the visible panel from the new tab panel
         * @param index the newly selected index
         */
        private void _selectImpl(int index)
        {
            // The active panel can be null here, for example when index 0 is selected after the
            // last panel was removed.
            _activeTabPanel = _tabPanelDataSource.getTabPanel(index);
            _navPanel.setTabPanel(_activeTabPanel);

            // if the active navigator is not null then fire a topicSelected event to 
            // get the related topic panel into the correct state
            Navigator nav = null;

            if (_activeTabPanel != null)
            {
                nav = _activeTabPanel.getActiveNavigator();
            }

            // With no active navigator, the event is fired with this listener as source and a null
            // topic. Listeners then see a selection with no topic and can reset their state.
            if (nav != null)
            { 
                // _fireNavigatorEvent sends TOPIC_SELECTED events to topicSelected and every other
                // id to topicActivated.
                _fireNavigatorEvent(new NavigatorEvent(nav,
                                                       NavigatorEvent.TOPIC_SELECTED,
                                                       nav.getCurrentSelection()));
            }
            else 
            {
                _fireNavigatorEvent(new NavigatorEvent(this,
                                                       NavigatorEvent.TOPIC_SELECTED,
                                                       null));
            }
        }

        /**
         * Returns the active navigator tab panel
         * @return the active navigator tab panel
         * @see NavigatorTabPanel
         */
        public NavigatorTabPanel getActiveNavigatorTabPanel()
        {
            return _activeTabPanel;
        }

        /**
         * Handles the selection
         */
        public void itemStateChanged(ItemEvent e)
        {
            // The new index is read from the choice itself, not from the event.
            if (e != null)
            {
                // set the current object
                _selectImpl(_tabPanelChoice.getSelectedIndex());
            }
        }

        /**
         * Set the selected item
         */
        public void selectIndex(int index)
        {
            // _selectImpl is called directly after select, so the panel switch and the selection
            // event always happen when a caller picks an index. This does not depend on the choice
            // reporting the change.
            _tabPanelChoice.select(index);
            // set the current object
            _selectImpl(index);
        }
    }

    /**
     * Listens for window closure to make sure we can manage if we get closed
     */
    private static class NavigatorWindowCloser extends WindowAdapter
    {
        private final DefaultNavigatorPanel owner;

        /**
         * Constructor taking in the class owner
         */
        NavigatorWindowCloser(DefaultNavigatorPanel pan)
        {
            super();
            this.owner = pan;
            
        }

        /**
         * Handles the window closing under user control
         * @param e the window event
         */
        public void windowClosing(WindowEvent e) 
        {
            // When a window manager is set, it decides how the window is closed. Without one, the
            // window is only hidden and stays available for reuse.
            if (owner._manager != null)
            {
                owner._manager.hideNavigatorWindow();
            }
            else
            {
                // just hide the navigator
                e.getWindow().setVisible(false);
            }
        }
    }

    /**
     * The <code>NavigatorWindowMenuBar</code> implements the menu for the 
     * navigator used to provide access to commands that affect the navigator 
     * panels.
     * 
     */
    private static class NavigatorWindowMenuBar extends LWMenuBar implements ActionListener,
                                                                             LWPopupMenuListener
    {
        // the parent navigator panel
        private final DefaultNavigatorPanel owner;

        /**
         * Initializes the menu with the given <code>DefaultNavigatorPanel</code> instance 
         * @param nav the navigator panel to use
         * @see DefaultNavigatorPanel
         */
        public NavigatorWindowMenuBar(DefaultNavigatorPanel nav)
        {
            // The menus are built in the constructor and stored back into the owner's fields, so
            // the owner's menu fields are set only after this menu bar exists.
            super();

            // create and init the menubar
            owner = nav;
            _initMenuBar();
        }

        // create the file menu
        private LWMenu _createFileMenu()
        {
            // the file menu 
            owner._fileMenu = new LWMenu();
            // Every label is looked up through MenuUtils by key, so the text comes from the menu
            // resources and not from this class.
            String fileMenuLabel = MenuUtils.getDefaultMenuLabel("menu.File");
 
            MenuUtils.setMenuAttributes(owner._fileMenu, fileMenuLabel, false);

            // add file submenu items
            owner._fileSubMenu = new LWPopupMenu();
            owner._fileSubMenu.addPopupMenuListener(this);

            // Display
            String label = MenuUtils.getDefaultMenuLabel("menu.Display");

            owner._displayItem = MenuUtils.createItem(label, false);
            owner._displayItem.addActionListener(this);

            owner._fileSubMenu.add(owner._displayItem);

            // Display In New Window
            label = MenuUtils.getDefaultMenuLabel("menu.Display_New");

            owner._displayNewItem = MenuUtils.createItem(label, false);
            owner._displayNewItem.addActionListener(this);
            owner._fileSubMenu.add(owner._displayNewItem);
            // separator
            owner._fileSubMenu.add(new LWMenuSeparator());    

            // print table of contents
            label = MenuUtils.getDefaultMenuLabel("menu.PrintTree");

            owner._printTreeItem = MenuUtils.createItem(label, false);
            owner._printTreeItem.addActionListener(this);
            owner._fileSubMenu.add(owner._printTreeItem);

            // print selected topic
            label = MenuUtils.getDefaultMenuLabel("menu.PrintTopic");
            owner._printTopicItem = MenuUtils.createItem(label, false);
            owner._printTopicItem.addActionListener(this);
            owner._fileSubMenu.add(owner._printTopicItem); 
            // Print Topic stays hidden until a topic panel is docked. setDockedState(true) shows
            // it and setDockedState(false) hides it again.
            owner._printTopicItem.setVisible(false);

            // print multiple selected topics
            label = MenuUtils.getDefaultMenuLabel("menu.PrintTopics");
            owner._printMultipleTopicsItem = MenuUtils.createItem(label, false);
            owner._printMultipleTopicsItem.addActionListener(this);
            owner._fileSubMenu.add(owner._printMultipleTopicsItem);

            // separator
            owner._printSeparator = new LWMenuSeparator();
            owner._fileSubMenu.add(owner._printSeparator);    

            // close
            label = MenuUtils.getDefaultMenuLabel("menu.Close");

            owner._closeItem = MenuUtils.createItem(label, false);
            owner._closeItem.addActionListener(this);

            owner._fileSubMenu.add(owner._closeItem);

            // exit
            label = MenuUtils.getDefaultMenuLabel("menu.Exit");

            owner._exitItem = MenuUtils.createItem(label, false);
            owner._exitItem.addActionListener(this);
            owner._fileSubMenu.add(owner._exitItem);

            // Each item is created disabled. menuPoppingUp sets the enabled state from the current
            // selection every time the file menu opens.
            owner._fileMenu.setSubMenu(owner._fileSubMenu);
            owner._fileMenu.setEnabled(true);
            // add the file menu
            return owner._fileMenu;
        }

        // create the help menu
        private LWMenu _createHelpMenu()
        {
            // Help menu
            owner._helpMenu = new LWMenu();

            String helpMenuLabel = MenuUtils.getDefaultMenuLabel("menu.Help");
            MenuUtils.setMenuAttributes(owner._helpMenu, helpMenuLabel, false); 

            owner._helpSubMenu = new LWPopupMenu();
            owner._helpSubMenu.addPopupMenuListener(this);

            // helponhelp
            String label = MenuUtils.getDefaultMenuLabel("menu.HelpOnHelp");
            owner._helpOnHelpItem = MenuUtils.createItem(label, false);
            owner._helpOnHelpItem.addActionListener(this);
            owner._helpSubMenu.add(owner._helpOnHelpItem);
            // Help on Help stays hidden until setHelpOnHelpTopic receives a topic that has a
            // target.
            owner._helpOnHelpItem.setVisible(false);
            
            // About 
            label = MenuUtils.getDefaultMenuLabel("menu.About");

            owner._aboutItem = MenuUtils.createItem(label, false);
            owner._aboutItem.addActionListener(this);
            owner._helpSubMenu.add(owner._aboutItem);

            owner._helpMenu.setSubMenu(owner._helpSubMenu);
            owner._helpMenu.setEnabled(true);
            // add loaded
            return owner._helpMenu;
        }

        // create the tools menu
        private LWMenu _createToolsMenu()
        {
            // Tools menu
            owner._toolsMenu = new LWMenu();
            String toolsMenuLabel = MenuUtils.getDefaultMenuLabel("menu.Tools");

            MenuUtils.setMenuAttributes(owner._toolsMenu, toolsMenuLabel, false);

            owner._toolsSubMenu = new LWPopupMenu();
            owner._toolsSubMenu.addPopupMenuListener(this);

            // undock topic panel 
            String label = MenuUtils.getDefaultMenuLabel("menu.Undock");
            owner._undockItem = MenuUtils.createItem(label, false);
            owner._undockItem.addActionListener(this);
            owner._toolsSubMenu.add(owner._undockItem);
            // find in displayed topic 
            label = MenuUtils.getDefaultMenuLabel("menu.Find");
            owner._findItem = MenuUtils.createItem(label, false);
            owner._findItem.addActionListener(this);
            owner._toolsSubMenu.add(owner._findItem);


            // Preferences/options
            label = MenuUtils.getDefaultMenuLabel("menu.Preferences");
            owner._optionsItem = MenuUtils.createItem(label, false);
            owner._optionsItem.addActionListener(this);
            owner._toolsSubMenu.add(owner._optionsItem);
            // The preferences item is created hidden, and nothing in this class makes it visible.
            owner._optionsItem.setVisible(false);

            owner._toolsMenu.setSubMenu(owner._toolsSubMenu);
            // The tools menu is disabled and hidden until a topic panel is docked, because its
            // Undock and Find items act on the docked panel.
            owner._toolsMenu.setEnabled(false);
            owner._toolsMenu.setVisible(false);
            // add loaded
            return owner._toolsMenu;
        }

        // create the view menu
        private LWMenu _createViewMenu()
        {
            // View menu
            owner._viewMenu = new LWMenu();
            String viewMenuLabel = MenuUtils.getDefaultMenuLabel("menu.View");

            MenuUtils.setMenuAttributes(owner._viewMenu, viewMenuLabel, false);

            owner._viewSubMenu = new LWPopupMenu();
            owner._viewSubMenu.addPopupMenuListener(this);

            // The view submenu starts empty. menuPoppingUp fills it each time it opens.
            owner._viewMenu.setSubMenu(owner._viewSubMenu);
            owner._viewMenu.setEnabled(true);
            // add loaded
            return owner._viewMenu;
        }

        // intializes the menu bar
        private void _initMenuBar()
        {
            // file menu
            add(_createFileMenu());
        
            // Order matters: setDockedState later removes tools and help and adds them back so the
            // go menu can sit between view and tools.
            add(_createViewMenu());

            // tools menu
            add(_createToolsMenu());

            // help menu
            add(_createHelpMenu());

            // reset the go menu cached pointer
            owner._sharedGoMenu = null;
        }

        // action handler for the various menu items
        public void actionPerformed(ActionEvent e)
        {
            // get the selected current tab
            TabPanel tabPanelToSet = owner.getActiveNavigatorTabPanel();
            // The active navigator and its selection are read once, before the source item is
            // checked, so every branch sees the same state.
            Navigator curNav = owner.getActiveNavigator();
            Topic curTopic = null;

            if (curNav != null)
            {
                curTopic = curNav.getCurrentSelection(); 
            }

            if (e.getSource() == owner._displayItem)
            {
                // display selected topic
                if (curTopic != null)
                {
                    // The last argument chooses the display mode: DISPLAY_CURRENT_WINDOW shows the
                    // topic in the current window and DISPLAY_NEW_WINDOW opens a new window.
                    owner._fireNavigatorEvent(new NavigatorEvent(this, 
                                                                 NavigatorEvent.TOPIC_ACTIVATED,
                                                                 curTopic, 
                                                                 NavigatorEvent.DISPLAY_CURRENT_WINDOW));
                }
            }
            else if (e.getSource() == owner._displayNewItem)
            {
                // display selected topic in a new window
                if (curTopic != null)
                {
                    owner._fireNavigatorEvent(new NavigatorEvent(this, 
                                                                 NavigatorEvent.TOPIC_ACTIVATED,
                                                                 curTopic, 
                                                                 NavigatorEvent.DISPLAY_NEW_WINDOW));
                }
            }
            else if (e.getSource() == owner._printTopicItem)
            {
                // print the current topic
                if (owner._dockedPanel != null)
                {
                    owner._dockedPanel.printDisplayedTopic();
                }
            }
            else if (e.getSource() == owner._printTreeItem)
            {
                // print the current tree
                if (curNav != null && curNav instanceof TOCNavigator)
                {
                    ((TOCNavigator)owner.getActiveNavigator()).printNavigator();
                }
            }
            else if (e.getSource() == owner._printMultipleTopicsItem)
            {
                // print all topics below the selected node
                if (curNav != null && curNav instanceof TOCNavigator)
                {
                    TOCNavigator tocNav = (TOCNavigator)owner.getActiveNavigator();

  		    TopicTreeNode selectedNode = tocNav.getCurrentSelectionNode();

                    if (selectedNode != null)
                    {
                        // get all the topics
                        if (owner._manager != null)
                        {
                            // Printing the topics under a node goes through the window manager. If
                            // no manager is set, this item does nothing.
                            owner._manager.printTopics(selectedNode.getAllTopicsInSubTree());
                        }
                    }
                }
            }
            else if (e.getSource() == owner._closeItem)
            {
                // get the navigator window manager
                if (owner._manager != null)
                {
                    owner._manager.hideNavigatorWindow();
                }
                else
                { 
                    // just hide the window
                    owner.getCurrentNavigatorWindow().setVisible(false);
                }
            }
            else if (e.getSource() == owner._exitItem)
            {
                if (owner._manager != null) 
                {
                    // Exit hides every window through the manager. Without a manager, only the
                    // navigator window is hidden.
                    owner._manager.hideAllWindows();
                }
                else
                {
                    owner.getCurrentNavigatorWindow().setVisible(false);
                }
            }
            else if (e.getSource() == owner._aboutItem)
            {
                // about box
                AboutBox aboutBox = new AboutBox(WindowUtils.parentFrame(this));
                aboutBox.setVisible(true);
            }
            else if (e.getSource() == owner._findItem)
            {
                // call find dialog
                owner._dockedPanel.runFindDialog();
            }
            else if (e.getSource() == owner._undockItem)
            {
                // call undock
                if (owner._dockedPanel != null)
                {
                    owner._dockedPanel.undockTopicPanel();
                }
            }
            else if (e.getSource() == owner._helpOnHelpItem)
            {
                // display the help on help topic in a new window
                if (owner._helpOnHelpTopic != null)
                {
                    owner._fireNavigatorEvent(new NavigatorEvent(this, 
                                                                 NavigatorEvent.TOPIC_ACTIVATED,
                                                                 owner._helpOnHelpTopic, 
                                                                 NavigatorEvent.DISPLAY_NEW_WINDOW));

                }
            }
            else if (VIEW_SELECT.equals(e.getActionCommand()))
            {
                // retrieve the view tab selections from the menu item
                LWMenuItem i = (LWMenuItem)e.getSource();

                if (tabPanelToSet != null)
                {
                    int storedIndex = -1;
                    for (int c = 0; c < tabPanelToSet.getPageCount(); c++)
                    {
                        TabPanelPage currentPage = tabPanelToSet.getPage(c);
                        if (currentPage != null)
                        {
                            if (currentPage.getLabel().equals(i.getLabel()))
                            {
                                storedIndex = c;
                                break;
                            }
                        }
                    }

                    if (storedIndex >= 0)
                    {
                        // send a select to the tab panel
                        TabPanelPage selectedPage = 
                            tabPanelToSet.getPage(storedIndex);

                        if (selectedPage != null)
                        {
                            // set the selected index
                            selectedPage.setSelected(true);
                        }
                    }
                }
            }
        }

        /** invoked when a popup menu is shut */
        public void menuPoppedDown(LWPopupMenuEvent event)
        {
        }

        /** invoked when a popup menu is shown */
        public void menuPoppedUp(LWPopupMenuEvent event)
        {
        }

        /** invoked when a popup menu is about to be shown */
        public void menuPoppingUp(LWPopupMenuEvent event)
        {
            // get the selected current tab
            TabPanel tabPanelToSet = owner.getActiveNavigatorTabPanel();
            Navigator curNav = owner.getActiveNavigator();
            Topic curTopic = null;

            boolean isTreeNav = false;
            boolean hasSelection = false;
            boolean hasTarget = false;

            if (curNav != null)
            {
                if (curNav instanceof TOCNavigator)
                {
                    isTreeNav = true;
                }

                curTopic = curNav.getCurrentSelection();

                if (curTopic != null)
                {
                    hasSelection = true;

                    if (curTopic.hasTarget())
                    {
                        hasTarget = true;
                    }
                }
            }

            // file menu
            if (event.getSource() == owner._fileSubMenu)
            {
                // Display needs a selected topic that has a target. Display in New Window also
                // needs the navigator to be outside dialog state. Print tree and print multiple
                // need a table-of-contents navigator, and print multiple also needs a selected
                // node.
                owner._displayItem.setEnabled(hasTarget);
                owner._displayNewItem.setEnabled(hasTarget && !owner._inDialogState);
                owner._printTreeItem.setEnabled(isTreeNav);
                owner._printMultipleTopicsItem.setEnabled(isTreeNav && hasSelection);
            }
            // view menu - add in the tab panels
            if (event.getSource() == owner._viewSubMenu)
            {
                // add in the tab panels   
                owner._viewTabGroup = new LWMenuItemGroup();
            
                owner._viewSubMenu.removeAll();
                if (tabPanelToSet != null)
                {
                    // fill in the view menu
                    for (int x = 0; x < tabPanelToSet.getPageCount(); x++)
                    {
                        TabPanelPage tabPage = tabPanelToSet.getPage(x);
                        if (tabPage != null)
                        {
                            // create a new view menu item
                            LWRadioButtonMenuItem view = new LWRadioButtonMenuItem(tabPage.getLabel(),
                                                                                   tabPage.isSelected());
                        
                            view.setMenuItemGroup(owner._viewTabGroup);
                            view.setActionCommand(VIEW_SELECT);
                            view.addActionListener(this);

                            owner._viewSubMenu.add(view); 
                        }
                    }
                }
            }
        }

        /**
         * Adds the go menu of the docked topic panel to the menu bar, or removes it again
         * @param b <code>true</code> to tell the menu it is docked, <code>false</code> to tell the menu
         * it is not docked
         */
        public void setDockedState(boolean b)
        {
            // Docking looks up the go menu from the docked panel. If that panel provides none, the
            // menu order is left as it is.
            if (b)
            {
                // get the go menu of the docked panel
                owner._sharedGoMenu = owner._dockedPanel._getGoMenu();
                if (owner._sharedGoMenu != null)
                {
                    // add always appends, so tools and help are removed and added back to place
                    // the go menu before them.
                    remove(owner._toolsMenu);
                    remove(owner._helpMenu);

                    // add the go menu
                    add(owner._sharedGoMenu);

                    // and add the tools menu after the go menu
                    add(owner._toolsMenu);
                    add(owner._helpMenu);
                    owner._sharedGoMenu.setVisible(true);
                }
                owner._toolsMenu.setEnabled(true);
                owner._toolsMenu.setVisible(true);

                owner._printTopicItem.setVisible(true);
                // Undock is hidden in a dialog, matching the new-window actions, which are also
                // disabled in dialog state.
                if (owner._inDialogState)
                {
                    owner._undockItem.setEnabled(false);
                    owner._undockItem.setVisible(false);
                }
                else
                {
                    owner._undockItem.setEnabled(true);
                    owner._undockItem.setVisible(true);
                }
            }
            else
            {
                // remove the existing go menu
                if (owner._sharedGoMenu != null)
                {
                    owner._sharedGoMenu.setVisible(false);
                }

                // undock 
                owner._toolsMenu.setEnabled(false);
                owner._toolsMenu.setVisible(false);

                owner._printTopicItem.setVisible(false);

                // Undocking removes only the go menu. Tools and help stay in place, and the next
                // dock moves them again.
                if (owner._sharedGoMenu != null)
                {
                    remove(owner._sharedGoMenu);
                }
            }
            // Validation lays out the menu bar again after items have been added, removed or
            // hidden.
            validate();
        }
    }

    // internal resource bundle for generic info
    private static String GENERIC_RESOURCE_BUNDLE = "oracle.help.resource.Generic";
    private static String MENU_RESOURCE_BUNDLE = "oracle.help.resource.MenuLabels";

    // resource bundle labels
    private static String NAVIGATOR_WINDOW_TITLE = "defaultNavigatorWindow.title";
   
    // menu select key
    private static String VIEW_SELECT = "VIEW_SELECT"; 

    // command menu
    private NavigatorWindowMenuBar _menuBar;

    // the simple navigator panel we build off of
    private SimpleNavigatorPanel _navPanel;
    // the splitter we use to hold the topic panel
    private Splitter _splitter;

    // the navigator frame
    private BufferedFrame _navFrame;
    // the navigator dialog
    private BufferedDialog _navDialog;

    // the default closer
    private NavigatorWindowCloser _navWindowCloser;

    // the default title
    private String _defaultTitle;

    // holds on to a topic panel
    private boolean _hasDockedTopicPanel;

    // signals the dialog state
    private boolean _inDialogState;

    // the docked topic panel
    private DefaultTopicPanel _dockedPanel;

    // this is a reference to the default WindowManager 
    private WindowManager _manager;

    // tool bar used by this navigator window
    private NavigatorToolBar _toolBar;
    private ToolBarButton _displayButton;
    private ToolBarButton _displayNewButton;

    // stores the current list of NavigatorListeners
    private ListenerManager _listeners = new ListenerManager();
 
    // tab panel list
    private TabPanelChoiceDataSource _tabPanelDataSource;

    // the tab panel listener
    private TabPanelChoiceListener _choiceListener;

    // the current active tab panel
    private NavigatorTabPanel _activeTabPanel;

    // the tab panel choice
    private LWDataSourceChoice _tabPanelChoice;
    private boolean _choiceAdded;
    private ToolBarItem _choiceItem;
    
    private ToolBarSeparator _choiceSeparator;

    // menu items used by the command menu
    private LWMenu _fileMenu;
    private LWPopupMenu _fileSubMenu;
    private LWMenuItem _displayItem;
    private LWMenuItem _displayNewItem;
    private LWMenuItem _printTreeItem;
    private LWMenuItem _printTopicItem;
    private LWMenuItem _printMultipleTopicsItem;
    private LWMenuSeparator _printSeparator;
    private LWMenuItem _closeItem;
    private LWMenuItem _exitItem;

    private LWMenu _viewMenu;
    private LWPopupMenu _viewSubMenu;
    private LWMenuItemGroup _viewTabGroup;

    private LWMenu _toolsMenu;
    private LWPopupMenu _toolsSubMenu;
    private LWMenuItem _findItem;
    private LWMenuItem _undockItem;

    private LWMenuItem _optionsItem;

    // help menu
    private LWMenu _helpMenu;
    private LWPopupMenu _helpSubMenu;
    private LWMenuItem _helpOnHelpItem;
    private LWMenuItem _aboutItem;

    // this is the dynamic go menu published by a topic panel
    private LWMenu _sharedGoMenu;
    // help on help whole topic
    private Topic _helpOnHelpTopic;

    // sets the display constant
    private static int DISPLAY = 0;
    // sets the display new window constant
    private static int DISPLAY_NEW = 1;

    /**
     * Constructs the navigator window 
     */
    public DefaultNavigatorPanel()
    {
        super();
        // get the default title
        _defaultTitle = ResourceBundle.getBundle(GENERIC_RESOURCE_BUNDLE, LocaleUtils.getLocale()).
                                getString(NAVIGATOR_WINDOW_TITLE);

        setLayout(new BorderLayout());

        _helpOnHelpTopic = null;

        // create the menu bar
        _menuBar = new NavigatorWindowMenuBar(this);
        // create the tool bar
        _toolBar = new NavigatorToolBar();

        // add the tool bar as a listener
        addNavigatorWindowListener(_toolBar);

        // add the combobox and data source for the tab panel
        _tabPanelDataSource = new TabPanelChoiceDataSource();
        _tabPanelChoice = new LWDataSourceChoice(_tabPanelDataSource);
        // setup the listener for the combobox  
        _choiceListener = new TabPanelChoiceListener();
        // The data source must be set on the choice before the listener is attached, because the
        // listener reads panels from _tabPanelDataSource.
        _tabPanelChoice.addItemListener(_choiceListener);

        // create the tool bar item
        _choiceItem = new ToolBarComponentWrapper(_tabPanelChoice);
        _choiceSeparator = new ToolBarSeparator();
        
        // The choice joins the tool bar only once a second tab panel is added.
        _choiceAdded = false;

        // load in the images
        Image someImage = ImageLoader.loadImage(this.getClass(), "images/display.gif");

        // set up the display tool bar button
        _displayButton = new ToolBarButton(DISPLAY, someImage);
        _toolBar.addItem(_displayButton, null, true);
        _displayButton.addToolBarActionListener(this);

        // set up the display new window button
        someImage = ImageLoader.loadImage(this.getClass(), "images/diswin.gif");

        _displayNewButton = new ToolBarButton(DISPLAY_NEW, someImage);
        _toolBar.addItem(_displayNewButton, null, true);
        _displayNewButton.addToolBarActionListener(this);

        // separator
        _toolBar.addItem(new ToolBarSeparator());

        // get the locales for the tooltips
        String tooltip = 
            MenuUtils.removeSpecialMenuChars(MenuUtils.getDefaultMenuLabel("menu.Display"));

        // Tooltips reuse the menu labels with the special menu characters removed, so the buttons
        // and menu items read the same.
        _displayButton.setHelpText(tooltip);

        tooltip = 
            MenuUtils.removeSpecialMenuChars(MenuUtils.getDefaultMenuLabel("menu.Display_New"));

        _displayNewButton.setHelpText(tooltip);

        // navigator window stuff
        _navFrame = null;
        _navDialog = null;
        _inDialogState = false;

        _navWindowCloser = new NavigatorWindowCloser(this);

        // create the simple navigation panel and set up the instance vars
        _navPanel = new SimpleNavigatorPanel(null, _menuBar, _toolBar);

        // splitter stuff
        _hasDockedTopicPanel = false;
        _dockedPanel = null;
        _manager = null;
        // The splitter always holds _navPanel. A docked topic panel is added as its second child
        // and removed again on undock.
        _splitter = new Splitter(false);
        // hold on to _navPanel always and use _splitter to show and hide the 
        // docked panel
        _splitter.add(_navPanel);
        add(_splitter, BorderLayout.CENTER);
    }

    /**
     * Fire a navigator event to all of the listeners
     * @param evt navigator event to be fired off
     * @see NavigatorEvent
     */
    private void _fireNavigatorEvent(NavigatorEvent evt)
    {
        Enumeration array = _listeners.getListeners();

        if (array != null)
        {
            while (array.hasMoreElements())
            {
                NavigatorListener nl = (NavigatorListener) array.nextElement();
                
                // topic selected event
                if (evt.getID() == NavigatorEvent.TOPIC_SELECTED)
                {
                    nl.topicSelected(evt);
                }
                else
                {
                    nl.topicActivated(evt);
                }
            }
        }
    }

    // adjusts all the menu items to handle dialog state
    private void _setDialogState(boolean flag)
    {
        _inDialogState = flag;

        if (_inDialogState)
        {
            // In a dialog, Display in New Window is turned off both in the tool bar's
            // selection-based enabling and on the button itself. Leaving dialog state only
            // restores the selection-based rule.
            _toolBar.enableItemBasedOnSelection(false, _displayNewButton);
            _displayNewButton.setEnabled(false);
        }
        else
        {
            _toolBar.enableItemBasedOnSelection(true, _displayNewButton);
        }
    }

    /**
     * Add a new navigator tabpanel
     * @param tabPanel a new navigator tabpanel to add to the window
     * @param title the title for the tab panel
     * @see NavigatorTabPanel
     */
    public void addNavigatorTabPanel(NavigatorTabPanel tabPanel, String title)
    {
        // A null panel is skipped, but the count checks below still run.
        if (tabPanel != null)
        {
            // pass to the data source
            _tabPanelDataSource.addNavigatorTabPanel(tabPanel, title);

            // add the listener
            tabPanel.addActiveNavigatorListener(this);
        }

        // The drop-down appears only when two or more panels exist, and it is added just once, in
        // front of the display button. With exactly one panel, that panel is selected
        // automatically.
        if (_tabPanelDataSource.getItemCount() > 1)
        {
            if (!_choiceAdded)
            {
                // add the tab panel
                _toolBar.addItem(_choiceItem, _displayButton);
                _toolBar.addItem(_choiceSeparator, _displayButton);
                _choiceAdded = true;
            }
        }
        else if (_tabPanelDataSource.getItemCount() == 1)
        {
            // force the first to be selected
            _choiceListener.selectIndex(0);
        }
    }

    /**
     * Add a NavigatorListener to the current list
     * @param listener NavigatorListener to be added to the list
     * @see NavigatorListener
     */
    public void addNavigatorWindowListener(NavigatorListener listener)
    {
        if (listener != null)
        {
            _listeners.addListener(listener);
        }
    }

    /**
     * Creates a dialog window
     * @param parentFrame the frame that is going to be the parent
     * @return the navigator dialog
     * @see BufferedDialog
     */
    public BufferedDialog createNavigatorDialog(Frame parentFrame)
    {
        // A frame and a dialog never exist at the same time. Creating a dialog first disposes of
        // any frame.
        if (_navFrame != null)
        {
            // get rid of a frame
            disposeNavigatorFrame();
        }
        if (_navDialog != null)
        {
            // make sure that we have a valid parent relationship
            if (_navDialog.getParent() != parentFrame)
            {
                disposeNavigatorDialog();
            }
        }

        if (_navDialog == null)
        {
            _navDialog = new BufferedDialog(parentFrame);
            // get default background
            UIDefaults uiDefaults = this.getUIDefaults();
            _navDialog.setBackground(uiDefaults.getColor(LookAndFeel.WINDOW));
            _navDialog.setLayout(new BorderLayout());
            // add in this
            _navDialog.add(this, BorderLayout.CENTER);
            // The closer sends a user close to the window manager, or hides the window when there
            // is no manager.
            _navDialog.addWindowListener(_navWindowCloser);
            // set title in the dialog
            _navDialog.setTitle(_defaultTitle);

            // get the resource bundle
            ResourceBundle bundle = 
                ResourceBundle.getBundle("oracle.help.resource.Defaults", LocaleUtils.getLocale());

            // get the navigator default width
            int width = Integer.parseInt(bundle.getString("navigator.width"));
            // These sizes come from the Defaults bundle. A missing key or a value that is not an
            // integer throws here, and the dialog stays half built.
            int height = Integer.parseInt(bundle.getString("navigator.height"));

            // set the size
            _navDialog.setSize(width, height);

            int twidth = Integer.parseInt(bundle.getString("topicwin.width"));
            int theight = Integer.parseInt(bundle.getString("topicwin.height"));

            // center the navigator
            int xcenter = (_navDialog.getToolkit().getScreenSize().width - 
                           (width + (twidth + 20))) / 2; 

            if (xcenter < 0)
            {
                xcenter = 20; 
            }
           
            // centerWindow sets the vertical position. The horizontal position is then replaced by
            // xcenter.
            WindowUtils.centerWindow(_navDialog);
            _navDialog.setLocation(xcenter, _navDialog.getLocation().y);

            // set the dialog flag
            _setDialogState(true);
        }

        return _navDialog;
    }

    /**
     * Creates a frame window
     * @return the navigator frame
     * @see BufferedFrame
     */
    public BufferedFrame createNavigatorFrame()
    {
        if (_navDialog != null)
        {
            // get rid of a dialog
            disposeNavigatorDialog();
        }

        if (_navFrame == null)
        {
            // An existing frame is reused as it is. Only a new frame gets the icon, listener,
            // title, size and position.
            _navFrame = new BufferedFrame();

            // set the icon image
            if (ImageLoader.getIconImage() != null)
            {
                _navFrame.setIconImage(ImageLoader.getIconImage());
            }

            _navFrame.setLayout(new BorderLayout());
            // add in this
            _navFrame.add(this, BorderLayout.CENTER);
            _navFrame.addWindowListener(_navWindowCloser);
            // set title in the frame
            _navFrame.setTitle(_defaultTitle);

            // get the resource bundle
            ResourceBundle bundle = 
                ResourceBundle.getBundle("oracle.help.resource.Defaults", LocaleUtils.getLocale());

            // get the navigator default width
            int width = Integer.parseInt(bundle.getString("navigator.width"));
            int height = Integer.parseInt(bundle.getString("navigator.height"));

            // set the size
            _navFrame.setSize(width, height);

            int twidth = Integer.parseInt(bundle.getString("topicwin.width"));
            int theight = Integer.parseInt(bundle.getString("topicwin.height"));

            // center the navigator
            int xcenter = (_navFrame.getToolkit().getScreenSize().width - 
                           (width + twidth + 20)) / 2; 

            if (xcenter < 0)
            {
                xcenter = 20; 
            }

            WindowUtils.centerWindow(_navFrame);
            _navFrame.setLocation(xcenter, _navFrame.getLocation().y);

        }

        return _navFrame;
    }

    // invoked to clean up the listeners
    public void dispose()
    {
        // call dispose
        if (_navFrame != null)
        {
            // Windows are disposed of first, while the fields their dispose methods use are still
            // set.
            disposeNavigatorFrame();
        }
        if (_navDialog != null)
        {
            disposeNavigatorDialog();
        }
        // remove listener
        removeNavigatorWindowListener(_toolBar);
        
        // dereference these
        _navWindowCloser = null;

        // remove the listener
        _tabPanelChoice.removeItemListener(_choiceListener);

        // remove inboard stuff
        _tabPanelChoice.removeAll();
        // After this the panel cannot be used again. Most methods dereference the fields cleared
        // here.
        _tabPanelChoice = null;
        _choiceListener = null;
        _choiceItem = null;
        _choiceSeparator = null;
        _tabPanelDataSource = null;
        _activeTabPanel = null;
        _defaultTitle = null;
        _listeners = null;
        _menuBar.removeAll();
        _menuBar = null;
        _toolBar.removeAll();
        _toolBar = null;
        // remove the current panel
        _navPanel.removeAll();
        _navPanel = null;

        // splitter stuff
        _dockedPanel = null;
        _splitter.removeAll();
        _splitter = null;
        _manager = null;

        // remove self
        removeAll();
    }

    /**
     * Dispose of the navigator window dialog, hiding it first before
     * calling dispose.
     */
    public void disposeNavigatorDialog()
    {
        if (_navDialog != null)
        {
            // hide and dispose of the dialog
            _navDialog.setVisible(false);

            // first remove self
            _navDialog.remove(this);

            // remove the listener
            _navDialog.removeWindowListener(_navWindowCloser);

            // After this the dialog field is null, so getCurrentNavigatorWindow no longer returns
            // it.
            _navDialog.dispose();
            _navDialog = null;

            // set the dialog flag
            _setDialogState(false);
        }
    }

    /**
     * Dispose of the navigator window, hiding it first before calling dispose.
     */
    public void disposeNavigatorFrame()
    {
        if (_navFrame != null)
        {
            // hide and dispose of the frame
            _navFrame.setVisible(false);

            // first remove self
            _navFrame.remove(this);
            // remove the listener
            _navFrame.removeWindowListener(_navWindowCloser);

            // Unlike the dialog path, this does not change dialog state, which is only true while
            // a dialog exists.
            _navFrame.dispose();
            // remove the frame
            _navFrame = null;
        }
    }

    /**
     * Dock the topic panel to this window
     * @param toDock the topic panel to dock into the navigator window
     * @see DefaultTopicPanel
     */
    public void dockTopicPanel(DefaultTopicPanel toDock)
    {
        Window navWin = getCurrentNavigatorWindow();

        // Docking needs a window to resize. Without a frame or dialog, or without a panel to dock,
        // nothing happens.
        if (toDock != null && navWin != null)
        {
            // Only one topic panel can be docked at a time. Any current one is undocked first, and
            // that also shrinks the window.
            if (hasDockedTopicPanel())
            {
                // undock the current panel to make room
                undockTopicPanel();
            }

            // get the size of the current object
            Dimension winDimension = navWin.getSize();
            // Sizes are zero before the first layout, so fallback sizes are worked out below.
            Dimension panelDimension = _navPanel.getSize();
            Dimension dockDimension = toDock.getSize();
        
            try
            {
                // try and get the size of the defaults
                ResourceBundle bundle = 
                    ResourceBundle.getBundle("oracle.help.resource.Defaults", 
                                             LocaleUtils.getLocale());

                int twidth = Integer.parseInt(bundle.getString("topicwin.width"));
                int theight = Integer.parseInt(bundle.getString("topicwin.height"));

                // set the sizes and check each for validity
                if (panelDimension.width == 0)
                {
                    // set the preferred size
                    panelDimension.width = winDimension.width -  8;
                }

                if (panelDimension.height == 0)
                {
                    // set the preferred size
                    panelDimension.height = winDimension.height - 27;
                }

                if (dockDimension.width == 0)
                {
                    dockDimension.width = twidth -  8;
                }

                if (dockDimension.height == 0)
                {
                    dockDimension.height = theight - 27;
                }
            }
            catch(Exception e)
            {
                // ignore
            }

            _splitter.add(toDock);
            _dockedPanel = toDock;
            _hasDockedTopicPanel = true;

            // calc the new window size
            int newWidth = winDimension.width + 
                                 _splitter.getDividerSize() + dockDimension.width;

            // The height fits the docked panel plus the window's own margin. For example, 573 +
            // (500 - 473) = 600. It never shrinks below the current height.
            int newHeight = dockDimension.height + (winDimension.height - panelDimension.height);
            
            if (winDimension.height > newHeight)
            {
                newHeight = winDimension.height;
            }

            // set size
            navWin.setSize(newWidth, newHeight);

            // validate the navigator at this point            
            navWin.validate();

            // set the position of the divider
            _splitter.setSplitterPosition(panelDimension.width);

            // set the current menubar to docked    
            _menuBar.setDockedState(true);
            
        }
    }

    /**
     * Retrieve the active navigator
     * @return the active navigator or <code>null</code> if none are available
     */
    public Navigator getActiveNavigator()
    {
        Navigator navig = null;

        NavigatorTabPanel tabPanel = getActiveNavigatorTabPanel();
        if (tabPanel != null)
        {
            navig = tabPanel.getActiveNavigator();
        }

        return navig;
    }

    /**
     * Retrieve the active navigator tab panel
     * @return the active navigator tab panel
     * @see NavigatorTabPanel
     */
    public NavigatorTabPanel getActiveNavigatorTabPanel()
    {
        // get the active tab panel
        return _choiceListener.getActiveNavigatorTabPanel();
    }

    /**
     * Retrieve the All Navigator tab panels
     * @return the All Navigator tab panels
     * @see NavigatorTabPanel
     */
    public NavigatorTabPanel[] getAllNavigatorTabPanels()
    {
        NavigatorTabPanel[] c = null;

        // The data source always returns a Vector, so the result is an array, which may be empty.
        Vector buf = _tabPanelDataSource.getAllNavigatorTabPanels();

        if (buf != null)
        {
            c = new NavigatorTabPanel[buf.size()];
            buf.copyInto(c);
        }

        return c;
    }

    /**
     * Retrieve the All Navigators from all of the tab panels
     * @return the All Navigators from all of the tab panels
     */
    public Navigator[] getAllNavigators()
    {
        Navigator[] c = null;

        // The navigators are flattened across all tab panels in tab panel order.
        Vector buf = _tabPanelDataSource.getAllNavigators();

        if (buf != null)
        {
            c = new Navigator[buf.size()];
            buf.copyInto(c);
        }
        return c;
    }

    /**
     * Get the current navigator window, either frame or dialog
     * @return the currently displayed frame or dialog
     */
    public Window getCurrentNavigatorWindow()
    {
        // this should be a frame or a dialog
        if (_navFrame != null)
        {
            // A frame takes priority, but creating one disposes of any dialog, so at most one of
            // the two is set.
            return _navFrame;
        }
        else if (_navDialog != null)
        {
            return _navDialog;
        }

        return null;
    }

    /**
     * Retrieve the current WindowManager
     * @return the current WindowManager
     * @see WindowManager
     */
    public WindowManager getWindowManager()
    {
        return _manager;
    }

    /**
     * Tells the caller whether the navigator has a docked topic panel or not
     * @return <code>true</code> if it has the topic panel docked, <code>false</code> otherwise
     */
    public boolean hasDockedTopicPanel()
    {
        return _hasDockedTopicPanel;
    }

    /**
     * Removes the navigator tab panel from the list of objects being tracked
     * @param t the navigator tab panel to remove
     * @see NavigatorTabPanel
     */
    public void removeNavigatorTabPanel(NavigatorTabPanel t)
    {
        if (t != null)
        {
            // pass to the tab panel data source
            _tabPanelDataSource.removeNavigatorTabPanel(t);

            // remove the listener
            t.removeActiveNavigatorListener(this);
        }

        // determine if the combo should be removed
        if (_tabPanelDataSource.getItemCount() <= 1 && _choiceAdded)
        {
            // remove the tab panel
            _toolBar.removeItem(_choiceItem);
            _toolBar.removeItem(_choiceSeparator);
            _choiceAdded = false;
        }

        // determine if the we selected the tab that is being removed
        // if we did and there is another tab panel - set
        // that one
        if (t == getActiveNavigatorTabPanel())
        {
            // reset to the first one if one exists
            _choiceListener.selectIndex(0);
        }
    }

 
    /**
     * Remove a NavigatorListener from the current list
     * @param listener a NavigatorListener to remove
     * @see NavigatorListener
     */
    public void removeNavigatorWindowListener(NavigatorListener listener)
    {
        if (listener != null)
        {
            _listeners.removeListener(listener);
        }
    }

    /**
     * Sets the current active navigator for the window. Makes the right tab panel active.
     * @param navigatorToActivate the navigator to set active
     * @see Navigator
     */
    public void setActiveNavigator(Navigator navigatorToActivate)
    {
        if (navigatorToActivate != null)
        {
            // get all of the containing tab panels
            Vector buf = _tabPanelDataSource.getAllNavigatorTabPanels();
            // Positions in this vector match rows in the choice, so res can be passed to
            // selectIndex.
            for (int res = 0; res < buf.size(); res++)
            {
                NavigatorTabPanel t = (NavigatorTabPanel)buf.elementAt(res);
                if (t != null)
                {
                    Navigator[] navs = t.getNavigators();
                    if (navs != null)
                    {
                        // iterate through the navigators
                        for (int y = 0; y < navs.length; y++)
                        {
                            // Navigators are matched by identity. The navigator's position in
                            // getNavigators is taken as its page index in the same tab panel.
                            if (navigatorToActivate == navs[y])
                            {
                                TabPanelPage matchingPage = t.getPage(y);

                                if (matchingPage != null)
                                {
                                    // select the choice
                                    _choiceListener.selectIndex(res);
                                    // set the tab page to selected
                                    matchingPage.setSelected(true);

                                    // The first match wins. A navigator that is not found changes
                                    // nothing.
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }
    }
   
    /**
     * Sets the current active navigator tab panel
     * @param nav navigator tab panel to set active
     * @see NavigatorTabPanel
     */
    public void setActiveNavigatorTabPanel(NavigatorTabPanel nav)
    {
        boolean setActive = false;
        if (nav != null)
        {
            // get all of the active tab panels
            Vector v = _tabPanelDataSource.getAllNavigatorTabPanels();

            // iterate and find the matching tab panel
            for (int i = 0; i < v.size(); i++)
            {
                NavigatorTabPanel toCompare = 
                    (NavigatorTabPanel)v.elementAt(i);

                if (toCompare == nav)
                {
                    _choiceListener.selectIndex(i);
                    setActive = true;
                    break;
                }
            }
        }
        // A null or unknown panel falls back to the first row. With no rows, this clears the
        // active panel.
        if (!setActive)
        {
            _choiceListener.selectIndex(0);
        }
    }

    /**
     * Sets the help on help topic info, if it has been set, show the help on help item,
     * otherwise, hide that item
     * @param helpFile the topic to use for help on help
     * @see Topic
     */
    public void setHelpOnHelpTopic(Topic helpFile)
    {
        _helpOnHelpTopic = null;
        // A topic with no target counts as no topic, and the menu item is hidden.
        if (helpFile != null && helpFile.hasTarget())
        {
            _helpOnHelpTopic = helpFile;
        }
 
        if (_helpOnHelpTopic == null)
        {
            // set false
            _helpOnHelpItem.setVisible(false);
        }
        else
        {
            // set true
            _helpOnHelpItem.setVisible(true);
        }
    }

    /**
     * Set the window manager to this window
     * @param manager the WindowManager
     * @see WindowManager
     */
    public void setWindowManager(WindowManager manager)
    {
        _manager = manager;
    }

    /**
     * Selects the topic matching the given URL in all table of contents navigators
     * @param urlToSynch URL to sync all of the navigators with
     */
    public void synchronizeNavigators(URL urlToSynch)
    {
        // synchronize the currently displayed navigator tabs
        if (urlToSynch != null)
        {
            Vector c = _tabPanelDataSource.getAllNavigators();
            if (c != null)
            {
                for (int i = 0; i < c.size(); i++)
                {
                    Navigator currentNav = (Navigator)c.elementAt(i);
                    // Only table-of-contents navigators are synchronized. Other kinds are left
                    // alone, including ones on inactive tab panels.
                    if (currentNav instanceof TOCNavigator)
                    {
                        // convert to TOCNavigator
                        ((TOCNavigator)currentNav).selectMatchingTopic(urlToSynch);
                    }
                }
            }
        }
    }

    /**
     * Called when one of the tool bar items have fired an action event
     * @param evt the tool bar event that we received
     * @see ToolBarEvent
     */
    public void toolBarItemActionPerformed(ToolBarEvent evt)
    {
        // process the event
        if (evt != null)
        {
            Navigator navigatorToSelectFrom = getActiveNavigator();

            if (navigatorToSelectFrom != null)
            {
                // get the selected item
                Topic curTopic = navigatorToSelectFrom.getCurrentSelection();

                if (curTopic != null)
                {
                    // The tool bar buttons do nothing without a selected topic. The display button
                    // shows it in the current window and the new-window button in a new one.
                    if (evt.getItem() == _displayButton)
                    {
                        _fireNavigatorEvent(new NavigatorEvent(this, 
                                                               NavigatorEvent.TOPIC_ACTIVATED,
                                                               curTopic, 
                                                               NavigatorEvent.DISPLAY_CURRENT_WINDOW));
                    }
                    else if (evt.getItem() == _displayNewButton)
                    {
                        _fireNavigatorEvent(new NavigatorEvent(this, 
                                                               NavigatorEvent.TOPIC_ACTIVATED,
                                                               curTopic,  
                                                               NavigatorEvent.DISPLAY_NEW_WINDOW));
                    }
                }
            }
        }
    }
   
    /**
     * Handle the received topic activate message when something in
     * one of the navigators is activated.
     * @param evt the navigator event that we received
     * @see NavigatorTabPanel
     * @see NavigatorEvent
     */
    public void topicActivated(NavigatorEvent evt)
    {
        if (evt != null)
        {
            // make sure that it is the active navigator
            if (evt.getSource() == getActiveNavigatorTabPanel() || 
                evt.getSource() == getActiveNavigator())
            {
                // pass the event on to the listeners
                _fireNavigatorEvent(evt);
            }
        }
    }

    /**
     * Handle the received topic select message when something in
     * one of the navigators is selected.
     * @param evt the navigator event that we received
     * @see NavigatorTabPanel
     * @see NavigatorEvent
     */
    public void topicSelected(NavigatorEvent evt)
    {
        if (evt != null)
        {
            // make sure that it is the active navigator
            if (evt.getSource() == getActiveNavigatorTabPanel() || 
                evt.getSource() == getActiveNavigator())
            {
                // pass the event on to the listeners
                _fireNavigatorEvent(evt);
            }
        }
    }

    /**
     * Handle the undocking logic when the window is undocked, clear
     * the internal variables and shrink the navigation window by the
     * size of the removed topic panel
     * @return the topic panel that was undocked from the navigator
     */
    public DefaultTopicPanel undockTopicPanel()
    {
        DefaultTopicPanel panel = _dockedPanel;
        if (hasDockedTopicPanel())
        {
            // handle the location of the divider
            int divWidth = _splitter.getDividerSize();

            // get the size of the docked topic panel
            Dimension toUndock = _dockedPanel.getSize();
            // remove the docked panel
            _splitter.remove(_dockedPanel);
            
            // get the navigator size
            Window navWin = getCurrentNavigatorWindow();
            Dimension preferredNav = navWin.getSize();
        
            // change the size of the navigator back to its original size
            navWin.setSize(preferredNav.width - (toUndock.width + divWidth), 
                           preferredNav.height);
            // validate now
            navWin.validate();

            // reset panel and set the flag to false
            _dockedPanel = null;
            _hasDockedTopicPanel = false;

            // adjust the menu bar to the undocked state
            _menuBar.setDockedState(false);
        } 

        // The undocked panel is returned to the caller, or null if none was docked.
        return panel; 
    }
}
