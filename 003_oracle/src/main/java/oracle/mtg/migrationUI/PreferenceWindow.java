/*
 * Shows a dialog with one tab per preference handler and keeps a static registry of listeners for
 * preference changes. Construction runs init, which lays out the tab panel and buttons and calls
 * populateTabViews to load the handler classes for the current database type into m_handlers. On
 * OK, every handler whose changed flag is set applies its changes, has inform notify the listeners
 * registered under its class name, and has its flag cleared. Cancel, Escape and window closing
 * only hide the dialog. Help and F1 pick a help topic from the selected tab's position.
 * getGeneralPref reads one value from the deserialized general preferences.
 */
package oracle.mtg.migrationUI;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.WindowEvent;
import java.util.Enumeration;
import java.util.EventObject;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.ewt.EwtComponent;
import oracle.ewt.LookAndFeel;
import oracle.ewt.UIManager;
import oracle.ewt.button.ButtonBar;
import oracle.ewt.button.PushButton;
import oracle.ewt.event.AnyEventListener;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.painter.BorderPainter;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.tabPanel.TabPanel;
import oracle.ewt.tabPanel.TabPanelEvent;
import oracle.ewt.tabPanel.TabPanelListener;
import oracle.ewt.util.WindowUtils;
import oracle.mtg.migration.DataUtilities;
import oracle.mtg.migration.LoadClass;

public class PreferenceWindow extends BufferedDialog implements AnyEventListener, ActionListener, TabPanelListener, ResConsts {

  /**
   * Holds one page per handler that loaded, in the order the preference service listed them.
   */
  TabPanel m_prefTabPanel = new TabPanel();
  static ResourceBundle res = ResourceBundle.getBundle("oracle.mtg.migrationUI.MigrationUIRes");
  /**
   * Maps each handler's class name to its instance. The same name is the key that inform uses, so
   * listeners must register under a handler's class name to hear about its changes.
   */
  Hashtable m_handlers;
  PushButton m_ok_Button = new PushButton(res.getString(OK));
   PushButton m_cancel_Button = new PushButton(res.getString(CANCEL));
   PushButton m_help_Button = new PushButton(res.getString(HELP));

  /**
   * Any exception from init is swallowed, so the dialog may end up only partly built.
   */
  public PreferenceWindow(Frame frame) {
    super(frame,true);
    try {
      addAnyEventListener(this);
      init();
    }
    catch(Exception e) {
    }
  }

  /**
   * The dialog itself draws no border; the inner panel built in init supplies a 5-pixel margin
   * instead.
   */
  public BorderPainter getBorderPainter(){
    return new FixedBorderPainter(0,0,0,0);
  }

  /**
   * The stored general preferences deserialize into a Hashtable of two parallel Vectors, PREF_NAME
   * and PREF_VALUE. With names [a, b] and values [x, y], asking for "b" finds index 1 and returns
   * "y". An unknown name or a null value yields "".
   */
  public static String getGeneralPref(String pref_name){
    Hashtable hp_data=(Hashtable)DataUtilities.deserialize(MigrationApp.APP.getPreferenceService().getGeneralPrefs());
    Vector pref_name_vector=(Vector)hp_data.get("PREF_NAME");
    int index=pref_name_vector.indexOf(pref_name);
    String ret=index==-1 ? null : (String)((Vector)hp_data.get("PREF_VALUE")).elementAt(index);
    if (ret==null){
      ret="";
    }
    return ret;
  }

  /**
   * populateTabViews runs before the panel is added and the window is centred, so every page
   * already exists when the 500x400 dialog is placed over the application frame.
   */
  public void init() throws Exception {
    setHelpBook(MigrationUI.ACTIVE_PLUGIN);
    setHelpTopic("options");
    setLayout(new BorderLayout());
    setSize(new Dimension(500, 400));
    setTitle( AccessUtils.getUnannotatedLabel(res.getString(SHORTCUTOPTIONS)));
    EwtComponent com = new EwtComponent();
    GridBagLayout layout = new GridBagLayout();
    GridBagConstraints constraints = new GridBagConstraints();
    com.setLayout(layout);
    com.setBackground(UIManager.getColor(LookAndFeel.DARK_LOOK));
    com.setBorderPainter(new FixedBorderPainter(5,5,5,5));
    // The tab panel spans both columns and takes all vertical weight, so it absorbs any resizing.
    GridBagHelper.buildConstraints(constraints,0,0,2,1,0,100,GridBagConstraints.BOTH,GridBagConstraints.NORTH);
    layout.setConstraints(m_prefTabPanel,constraints);
    com.add(m_prefTabPanel);
    m_prefTabPanel.addTabPanelListener(this);
    m_prefTabPanel.setOrientation(0);


    Container c=new ButtonBar();
    m_ok_Button.addActionListener(this);
    c.add(m_ok_Button);
    AccessUtils.setAccessibleDescription(m_ok_Button,
                                                        res.getString(ACCESSIBILITY_OK_BUTTON));
    m_cancel_Button.addActionListener(this);
    c.add(m_cancel_Button);
    AccessUtils.setAccessibleDescription(m_cancel_Button,
                                                        res.getString(ACCESSIBILITY_CANCEL_BUTTON));
    // The OK/Cancel bar sits in column 0 with all horizontal weight, anchored east, so it stays
    // next to the Help button in column 1.
    GridBagHelper.buildConstraints(constraints,0,1,1,1,100,0,GridBagConstraints.NONE,GridBagConstraints.EAST);
    layout.setConstraints(c,constraints);
    com.add(c);

    m_help_Button.addActionListener(this);
    m_help_Button.setRightmost(true);
    m_help_Button.setLeftmost(true);
      GridBagHelper.buildConstraints(constraints, 1, 1, 1, 1, 0, 0,
                                   GridBagConstraints.NONE,
                                   GridBagConstraints.EAST);
    layout.setConstraints(m_help_Button, constraints);
      com.add(m_help_Button);
  AccessUtils.setAccessibleDescription(m_help_Button,
                                                      res.getString(ACCESSIBILITY_HELP_BUTTON));

    populateTabViews();
    add(com);
    WindowUtils.centerWindow(this, MigrationApp.APP_FRAME);
  }

  /**
   * The handler class names come from the preference service for the project's database type.
   */
  void populateTabViews(){
    try {
       int dbms =
                MigrationApp.APP.getProjectClient().getDatabaseType();
      String[] handlersArrayName = MigrationApp.APP.getPreferenceService().
   		                getPreferenceHandlers(dbms);
      // A failure to load one handler is logged and skipped by the inner catch, so the others
      // still get tabs. A failure before the loop, such as while getting the names, shows an alert
      // instead.
      m_handlers = new Hashtable(handlersArrayName.length);
      for (int i=0;i<handlersArrayName.length;i++){
        LoadClass lc = new LoadClass(handlersArrayName[i]);
        try {
          PreferenceHandler handler=(PreferenceHandler)lc.instantiate();
          m_handlers.put(handlersArrayName[i],handler);
          // The application itself is passed as the UIIntegration through which the handler reads
          // and writes its preferences.
          handler.setPreferenceService( MigrationApp.APP);
          AccessUtils.
              processMnemonic(
                m_prefTabPanel.addPage(
                  handler.getLabel(),
                  handler.getUI()
                )
              );
        }
        catch (Exception e) {
          System.out.println("EXCEPTION: in populateTabViews, could not instantiate:" +
                             handlersArrayName[i] + e.toString());
        }
      }
    }
    catch (Exception e) {
        new RunAlertTask(MigrationApp.APP_FRAME,
                         res.getString(PRODUCT_NAME),
                         res.getString(FAILED_TO_OPEN));
    }
  }

    /**
     * Every loaded handler is asked to reload its values, in the Hashtable's own order.
     */
    public void refresh() {
        Enumeration e=m_handlers.elements();
        while (e.hasMoreElements()){
         PreferenceHandler hand= (PreferenceHandler)e.nextElement();
         hand.refresh();
        }
    }

 public void actionPerformed(ActionEvent e) {
    // Handlers are visited in Hashtable order, not tab order. Each changed handler is applied
    // before its listeners are told, and its flag is cleared afterwards, so a second OK with no
    // new edits does nothing.
    if (m_ok_Button==e.getSource()){
      Utils.setCursor(Frame.WAIT_CURSOR,this);
      Enumeration e1=m_handlers.keys();
      while (e1.hasMoreElements()){
        String key=(String)e1.nextElement();
        PreferenceHandler hand= (PreferenceHandler)m_handlers.get(key);
        if (hand.didChange()){
          hand.applyChanges();
          inform(hand,key);
          hand.clearChanged();
        }
      }
      // The window is only hidden, not disposed, so it keeps its handlers and can be shown again.
      setVisible(false);
      Utils.setCursor(Frame.DEFAULT_CURSOR,this);
    }
    else{
        if (m_cancel_Button==e.getSource()){
          setVisible(false);
        }
        else {
            if (m_help_Button == e.getSource()){
                // Only the first three tab positions have their own topics; any other position, or
                // no selection, falls back to "options". The mapping therefore depends on the
                // order in which the service lists its handlers.
                String topic="options";
                int index = m_prefTabPanel.getIndexOf(m_prefTabPanel.getSelectedPage());
                if (index == 0){
                   topic="general_options";
                }
                else if (index == 1){
                   topic="logging_options";
                }
                else if (index == 2){
                   topic="datatype_options";
                }
                setHelpBook(MigrationUI.ACTIVE_PLUGIN);
                setHelpTopic(topic);
                showHelp();
            }
        }
    }
 }

  public void tabPanelSelectionChanging(TabPanelEvent tabPanelEvent) {
  }

  /**
   * Each selection change removes the icon from every page, not just the newly selected one.
   */
  public void tabPanelSelectionChanged(TabPanelEvent tabPanelEvent) {
    int count=m_prefTabPanel.getPageCount();
    for (int i=0;i<count;i++){
      m_prefTabPanel.getPage(i).setIcon(null);
    }
  }

  public void processEventEnd( EventObject e) {
  }

  /**
   * Escape is matched through the typed character and F1 through the key code. The F1 branch
   * chooses a help topic the same way as the Help button.
   */
  public void processEventStart( EventObject anyEvent ) {
      if( anyEvent instanceof WindowEvent  )
      {
          if( ((WindowEvent)anyEvent).getID() == WindowEvent.WINDOW_CLOSING ) {
              setVisible(false);
          }
      }
      else if( anyEvent instanceof KeyEvent )
      {
          KeyEvent keyEvent = (KeyEvent)anyEvent;
          if( keyEvent.getKeyChar() == KeyEvent.VK_ESCAPE ) {
              setVisible(false);
          }
          if (keyEvent.getKeyCode() == KeyEvent.VK_F1) {
              String topic="options";
              int index = m_prefTabPanel.getIndexOf(m_prefTabPanel.getSelectedPage());
              if (index == 0){
                 topic="general_options";
              }
              else if (index == 1){
                 topic="logging_options";
              }
              else if (index == 2){
                 topic="datatype_options";
              }
              setHelpBook(MigrationUI.ACTIVE_PLUGIN);
              setHelpTopic(topic);
              showHelp();
          }
      }
  }

  // Listeners for preference changes, kept per preference name

  static Hashtable g_registeredListeners=new Hashtable();

    /**
     * Allows any listener to register which preference they would like to trap when it changes
     * @param preferenceName specifies the preference name to match up with
     * @param listener class that will be notified when a preference has changed
     */
  public static void register(String preferenceName,PreferenceListener listener){
    // A name's list is created the first time something registers for it. Registering the same
    // listener twice adds it twice, so it is then notified twice.
    Vector listeners=(Vector)g_registeredListeners.get(preferenceName);
    if (listeners==null){
      listeners=new Vector(1);
      g_registeredListeners.put(preferenceName,listeners);
    }
    listeners.addElement(listener);
  }

    /**
     * Allows any listener to unregister the class from being notified when a preference changes
     * @param listener to remove from the listener list
     */
  public static void unregister(PreferenceListener listener){
    // Every occurrence of the listener is removed from every name's list; lists that become empty
    // stay in the table.
    Enumeration enum1=g_registeredListeners.elements();
    while (enum1.hasMoreElements()){
      Vector listeners=(Vector)enum1.nextElement();
      while (listeners.removeElement(listener)) ;
    }
  }

  /**
   * Listeners for the name are called synchronously, in registration order. A name with no
   * registrations returns at once.
   */
  public static void inform(PreferenceHandler o, String name){
    Vector listeners=(Vector)g_registeredListeners.get(name);
    if (listeners==null){
      return ;
    }
    Enumeration enum1=listeners.elements();
    while (enum1.hasMoreElements()){
      PreferenceListener listener=(PreferenceListener)enum1.nextElement();
      listener.preferenceChanged(o,name);
    }
  }

}
