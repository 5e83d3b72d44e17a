/*
 * Connects a DTree's events to the per-item proxies behind its TreeItem nodes. Expansion,
 * activation and selection callbacks are forwarded to each affected item's proxy, and right-click
 * menus are built from the current selection. Menu commands are relayed to the tree's
 * ApplicationAdapter. Selection changes caused by arrow or Delete keys can be held back by a
 * SelectionTimer thread, which shares m_event, m_timer and m_isKeyEvent with the listener methods
 * under m_lock. setTree must be called before any event arrives, because most handlers dereference
 * m_tree.
 */
package oracle.sysman.emSDK.client.dataComponent.dataDrivenTree;

import java.awt.Menu;
import java.awt.MenuItem;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.swing.SwingUtilities;

import oracle.ewt.dTree.DTree;
import oracle.ewt.dTree.DTreeActivateListener;
import oracle.ewt.dTree.DTreeExpansionListener;
import oracle.ewt.dTree.DTreeItem;
import oracle.ewt.dTree.DTreeItemEvent;
import oracle.ewt.dTree.DTreeRange;
import oracle.ewt.dTree.DTreeRangeSet;
import oracle.ewt.dTree.DTreeSelectionEvent;
import oracle.ewt.dTree.DTreeSelectionListener;
import oracle.sysman.emSDK.client.appComponent.BaseAppComponent;
import oracle.sysman.emSDK.client.appContainer.WebApplication;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.ApplicationAdapter;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandEvent;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandItem;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.SystemEvent;
import oracle.sysman.emSDK.client.guiComponent.menu.MenuFactoryAdapter;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupMenuCommand;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupMenuCommandItem;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupMenuListener;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupMenuSource;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelectionManager;
import oracle.sysman.emSDK.client.guiComponent.selection.Selection;
import oracle.sysman.emSDK.client.guiComponent.selection.SelectionManager;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.client.integration.Registration;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * One instance acts as every listener kind for one tree, so key and mouse callbacks can set
 * m_isKeyEvent, which then decides how the next selection change is handled.
 */
public class TreeEventManager
  implements DTreeSelectionListener,
             DTreeExpansionListener,
             DTreeActivateListener,
             PopupMenuListener,
             ActionListener,
             FocusListener,
             KeyListener,
             MouseListener,
             ItemListener
{


  /**
   * Builds one Selection for each selected TreeItem that has a proxy and asks the runtime's
   * MenuFactoryAdapter for a menu. Returns false with no runtime or no factory. Returns true only
   * when the factory menu had at least one entry; the extra container item added below does not
   * change the result.
   */
  private boolean _buildRMouseMenu(oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupCommandMenu pcm)
  {
    boolean added = false;
    ClientRuntime clientRT = m_tree.getClientRuntime();
    if (clientRT==null) return false;

    MenuFactoryAdapter factory = MenuFactoryAdapter.getInstance(clientRT);
    if (factory==null) return false;

    java.util.Vector vec = new java.util.Vector();
    DTreeRangeSet ranges = ((DTree)m_tree).getSelection().getSelectionRanges();

    // A null range set counts as an empty selection, so vec stays empty and nothing is added.
    int rangesCount = (ranges==null) ? 0 : ranges.getCount();

    // for all selected tree items
    for(int i=0; i<rangesCount; i++)
    {
      DTreeRange range = ranges.getRange(i);
      DTreeItem parent = range.getParent();
      int count = range.getCount();
      int start = range.getStartIndex();
      // A range covers consecutive children of one parent: start 2 with count 3 visits children 2,
      // 3 and 4.
      for (int j=start; j<start+count; j++)
      {
        DTreeItem child = parent.getItem(j);
        if (child instanceof TreeItem){
          TreeProxy proxy = ((TreeItem)child).getProxy();
          if (proxy!=null) {
	    Selection s = proxy.getSelectionInfo((TreeItem)child);
   	    DataDrivenTree.setParentGroupInfo(s, (TreeItem)child);
            vec.addElement(s);
          }
        }
      }
    }

    if (vec!=null && vec.size() > 0) {
      Selection [] sel = new Selection[vec.size()];
      vec.copyInto(sel);
      oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupCommandMenu tmppcm = factory.getMenu(sel);

      // count is read once and index 0 is always taken then removed, so entries keep their order.
      // With three entries, index 0 is read three times while the rest shift down.
      int count = tmppcm.getItemCount();
      for (int i = 0; i<count; i++){
        Object o = tmppcm.getItemAt(0);
        tmppcm.remove(0);
        if (o instanceof MenuItem){
          MenuItem item = (MenuItem)o;
          pcm.add(item);
          registerMenuItemListener(item);
        }
      }
      // count includes entries that are not MenuItems, so added can be true even if none were
      // copied into pcm.
      if (count > 0)
        added = true;
    }

     // Only a single selection of a container type gets the extra command item, whatever the
     // factory returned.
     if (vec!=null && vec.size()==1 ){

        Selection s = (Selection)vec.elementAt(0);
        if (Registration.isContainerType(s.getType())){
	  MessageBundle mb = new MessageBundle("Vtc");
          String menuItemString = mb.getMessage("4518", false);
          MenuItem mi = new PopupMenuCommandItem(11013, menuItemString,
                                   s.getType(), 2);

          // vec holds only Selection objects, so the selection is read again to reach the node
          // itself: the first item of the first range, which is the only selected node here.
          ranges = ((DTree)m_tree).getSelection().getSelectionRanges();
          DTreeRange range = ranges.getRange(0);
          DTreeItem parent = range.getParent();
	  int start = range.getStartIndex();
          DTreeItem child = parent.getItem(start);

          // The item is enabled only when the node is expanded and already has children.
          if (child.isExpanded() && child.getItemCount() > 0){
            VxxtTRACE.out("_buildRMouseMenu(): enabling the pop up menu command item ...");
            mi.setEnabled(true);
          }else
          {
            VxxtTRACE.out("_buildRMouseMenu(): disabling the pop up menu command item ...");
            mi.setEnabled(false);
          }
          VxxtTRACE.out("_buildRMouseMenu(): adding the find pop up menu command item ...");
          pcm.add(mi);
          registerMenuItemListener(mi);
        }
     }
     return added;
  }

  /**
   * Decides from bit flags whether a command applies. No selection gives false. One selection
   * needs flags 0xff or bit 2. More than one needs 0xff, bit 8, or bit 4 with a type other than
   * the mixed-types marker; flags 4 with three nodes of the same type gives true, with mixed types
   * false.
   */
  private boolean _enableItem(PopupMenuCommand command, int selectionCount, String selectedType){
     int enableFlags = command.getEnableFlags();
     if (selectionCount==0){
       VxxtTRACE.out("TreeEventManager:No selection on right mouse!");
       return false;
     }
     if (selectionCount == 1)
     {
       if (enableFlags == 0xff)
          return true;
       else if((enableFlags&2)>0)
          return true;
     }else{
        if ((enableFlags == 0xff))
          return true;
        else if((enableFlags&8)>0)
          return true;
        else if((enableFlags&4)>0){
          if (selectedType.equals("_mixed_types_selected_"))
            return false;
          else
            return true;
        }
     }
     return false;
  }
  /**
   * Returns the index of the first command whose command value equals the given one, or -1 if none
   * does.
   */
  private int _findItem(java.util.Vector vec, PopupMenuCommand command){

     for(int i=0; i<vec.size(); i++){

         PopupMenuCommand cmd = (PopupMenuCommand)vec.elementAt(i);
         if (cmd.getCommand().equals(command.getCommand()))
            return i;
     }
     return -1;
  }

	/**
	 * Only CommandItem sources are handled; each is wrapped in a CommandEvent for the tree's
	 * adapter, and nothing happens when the tree has no adapter.
	 */
	public void actionPerformed(ActionEvent e)
	{
		if (e.getSource() instanceof oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandItem){
			CommandItem  command = (CommandItem)e.getSource();
			command.getCommand();
	        	
               ApplicationAdapter appAdapter = getTree().getCommandAdapter();
               if (appAdapter != null)
               {
                   CommandEvent event = new CommandEvent(e);
		   appAdapter.commandIssued(event);
               }

		}
	}
  /**
   * Tries the factory menu first and stops if it produced entries. Otherwise it falls back to
   * items supplied by the proxies themselves.
   */
  public void buildRMouseMenu(oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupCommandMenu p){

     if (_buildRMouseMenu(p))
       return;

     DTreeRangeSet ranges = ((DTree)m_tree).getSelection().getSelectionRanges();
     int selectedCount = (ranges==null) ? 0 : ((ranges.getCount()==1) ?
                         (ranges.getRange(0).getCount()) : 2);

     java.util.Vector old = null;
     java.util.Vector news = null;

     String selectedType = "";

     int rangesCount = ranges.getCount();
     for(int i=0; i<rangesCount; i++)
     {
   	DTreeRange range = ranges.getRange(i);
  	DTreeItem parent = range.getParent();
  	int count = range.getCount();
  	int start = range.getStartIndex();
        TreeProxy proxy = null;
        for (int j=start; j<start+count; j++)
        {
           proxy = null;
           DTreeItem child = parent.getItem(j);
           if (child instanceof TreeItem){
   	       TreeItem item = (TreeItem)child;
	       proxy = item.getProxy();
	       if (proxy instanceof PopupMenuSource)
	       {
                 // news is replaced on every match, so only the last selected item whose proxy is
                 // a PopupMenuSource supplies the menu.
                 news = ((PopupMenuSource)proxy).getRMenuCommandItems(item);
               }
            }
         }
      }

      if (news != null){
        for(int i=0;i<news.size();i++){
           Object o = news.elementAt(i);
           if (o instanceof MenuItem){
              MenuItem item = (MenuItem)o;
              String name = item.getName();
              // An item named "SEPARATOR" only marks where a separator goes; the item itself is
              // not added.
              if (name.equals("SEPARATOR")){
                 p.addSeparator();
	      }else{
                 registerMenuItemListener(item);
                 p.add(item);
              }
           }
        }
     }
  }

  /**
   * Stops any existing timer under the lock and handles any stored event right away so it is not
   * lost. A new timer is created only for a positive delay; zero or less leaves no timer, so every
   * selection change is then handled immediately.
   */
  public void createTimer(int msec){

        synchronized(m_lock){
           if (m_timer != null){
              m_timer.stopTimer();
              m_timer = null;
           }
        }

        if (m_event != null)
           invokeDTreeSelectionChanged();

        if (msec > 0)
           m_timer = new SelectionTimer(msec);
  }

  /**
   * The delay comes from the requestor's application property; see getSelectionUpdateDelay.
   */
  public void createTimer(Object requestor){
     int delay = getSelectionUpdateDelay(requestor);
     createTimer(delay);
  }


  /**
   * Non-TreeItem nodes are ignored; the event reaches the proxy only if the proxy itself
   * implements the listener interface.
   */
  public void dTreeItemActivate(DTreeItemEvent event){

    DTreeItem item = event.getItem();
    if (item instanceof TreeItem){
       TreeProxy proxy = ((TreeItem)item).getProxy();
       if (proxy!=null && proxy instanceof DTreeActivateListener)
          ((DTreeActivateListener)proxy).dTreeItemActivate(event);
     }
  }
  /**
   * Same forwarding rule as activation, applied to each of the four expansion callbacks.
   */
  public void dTreeItemCollapsed(DTreeItemEvent event){

    DTreeItem item = event.getItem();
    if (item instanceof TreeItem){
       TreeProxy proxy = ((TreeItem)item).getProxy();
       if (proxy!=null && proxy instanceof DTreeExpansionListener)
          ((DTreeExpansionListener)proxy).dTreeItemCollapsed(event);
     }
  }

  public void dTreeItemCollapsing(DTreeItemEvent event){

    DTreeItem item = event.getItem();
    if (item instanceof TreeItem){
       TreeProxy proxy = ((TreeItem)item).getProxy();
       if (proxy!=null && proxy instanceof DTreeExpansionListener)
          ((DTreeExpansionListener)proxy).dTreeItemCollapsing(event);
     }
  }


  public void dTreeItemExpanded(DTreeItemEvent event){

    DTreeItem item = event.getItem();
    if (item instanceof TreeItem){
       TreeProxy proxy = ((TreeItem)item).getProxy();
       if (proxy!=null && proxy instanceof DTreeExpansionListener)
          ((DTreeExpansionListener)proxy).dTreeItemExpanded(event);
     }
  }
  public void dTreeItemExpanding(DTreeItemEvent event){

    DTreeItem item = event.getItem();
    if (item instanceof TreeItem){
       TreeProxy proxy = ((TreeItem)item).getProxy();
       if (proxy!=null && proxy instanceof DTreeExpansionListener)
          ((DTreeExpansionListener)proxy).dTreeItemExpanding(event);
     }
  }
/**
 * If the selection changed through the keyboard and a timer exists, the
 * event is stored and handled once the timer expires; otherwise it is
 * handled immediately.
*/ 
  public void dTreeSelectionChanged(DTreeSelectionEvent e){

    boolean run = false;

    synchronized(m_lock){

       // Delaying applies only when the last input was an arrow or Delete key and a timer exists.
       run = m_isKeyEvent && (m_timer != null);

       if (run){
          m_event = e;
          // If a countdown is already running, startTimer restarts it, so only the latest stored
          // event is handled once the keys stop.
          m_timer.startTimer();
       }else{
          // A mouse-driven change cancels any pending countdown and drops the stored event, since
          // the current selection is handled right away.
          if (m_timer != null){
             m_timer.stopTimer();
             m_event = null;
          }
       }
    }

    // Handling happens outside the lock, so proxy callbacks never run while m_lock is held.
    if (!run)
       doDTreeSelectionChanged(e);

  }
  public void dTreeSelectionChanging(DTreeSelectionEvent e){

    // A non-null m_event means a delayed update is pending, so proxies are not told about
    // intermediate changes.
    if (m_event != null)
       // we are working, skip all updated events
       return;

    DTreeRangeSet ranges = ((DTree)m_tree).getSelection().getSelectionRanges();
    for(int i=0; i<ranges.getCount(); i++)
    {
	DTreeRange range = ranges.getRange(i);
	DTreeItem parent = range.getParent();
	int count = range.getCount();
	int start = range.getStartIndex();
        for (int j=start; j<start+count; j++)
        {
            DTreeItem child = parent.getItem(j);
            if (child instanceof TreeItem){
   	        TreeItem item = (TreeItem)child;
		TreeNodeSelectionListener proxy = item.getProxy();
		if (proxy!=null && proxy instanceof TreeNodeSelectionListener)
		   proxy.treeSelectionChanging(e, item);
           }
        }
     }

  }

  /**
   * Tells each selected item's proxy about the change. The application SelectionManager is
   * notified only when this tree is a selection component and is also the current selection
   * component of its EMSelectionManager.
   */
  private void doDTreeSelectionChanged(DTreeSelectionEvent e)
  {

    DTreeRangeSet ranges = ((DTree)m_tree).getSelection().getSelectionRanges();
    for(int i=0; i<ranges.getCount(); i++)
    {
	DTreeRange range = ranges.getRange(i);
	DTreeItem parent = range.getParent();
	int count = range.getCount();
	int start = range.getStartIndex();
        for (int j=start; j<start+count; j++)
        {

           DTreeItem child = parent.getItem(j);
           if (child instanceof TreeItem){
   	        TreeItem item = (TreeItem)child;
		TreeNodeSelectionListener proxy = item.getProxy();
		if (proxy!=null && proxy instanceof TreeNodeSelectionListener)
                   proxy.treeSelectionChanged(e, item);
           }
        }
     }
    if (!m_tree.isSelectionComponent()){
      VxxtTRACE.out("Not selection component"+m_tree);
      return;
    }
    // notify the application selection manager when this tree is the current selection component
    EMSelectionManager selMgr = m_tree.getSelectionManager();
    // Identity comparison: the current component must be this exact tree object.
    if (selMgr != null && m_tree == selMgr.getCurrentSelectionComponent())
    {
      SelectionManager appSelMgr = SelectionManager.getInstance(m_tree.getClientRuntime());
      // By-pass model if not in app
      if (appSelMgr != null)
         appSelMgr.selectionChanged();
    }

  }

  public void focusGained(FocusEvent e)
  {
    EMSelectionManager selMgr = m_tree.getSelectionManager();

    // remember this tree as the current selection component
    if (m_tree.isSelectionComponent() && selMgr != null)
    {
      // Recording the tree here is what lets doDTreeSelectionChanged pass its changes on to the
      // application.
      selMgr.setCurrentSelectionComponent(m_tree);
    }

  }

  public void focusLost(FocusEvent e)
  {

  }

/**
 * Reads the selection update delay from application properties.
 * The default delay is 700msec.
 */
  private int getSelectionUpdateDelay(Object requestor)
  {
    WebApplication app = null;
    if (requestor instanceof BaseAppComponent)
      app = ((BaseAppComponent)requestor).getContainer();
    else if (requestor instanceof WebApplication)
      app = (WebApplication)requestor;
    
    if (app != null) {
      String delayStr = app.getProperty(m_s_DELAY_PROPERTY);
      if (delayStr != null)
        try
          {
            // The property is in seconds and is converted to milliseconds by truncation: "0.5"
            // gives 500, "1.25" gives 1250. A value that cannot be parsed is traced and falls
            // through to 700.
            return (int)(1000.0*(new Float(delayStr).floatValue()));
          }
        catch(NumberFormatException nfe)
          {
            VxxtTRACE.out("Number expected for " + m_s_DELAY_PROPERTY + "=" + delayStr);
          }
    }

    return 700;
  }

  public DataDrivenTree getTree(){
     return m_tree;
  }
  /**
   * Handles the stored selection event later on the event dispatch thread.
   */
  private void invokeDTreeSelectionChanged(){

    SwingUtilities.invokeLater(new Runnable(){

      public void run(){
        if (m_event != null)
          doDTreeSelectionChanged(m_event);
        m_event = null;
      }
    });

  }
  /**
   * Handled the same way as actionPerformed, for items that report state changes instead of
   * actions.
   */
  public void itemStateChanged(ItemEvent e)
  {
    if (e.getSource() instanceof CommandItem){

       CommandItem  command = (CommandItem)e.getSource();
       command.getCommand();

       //fire a command event
       ApplicationAdapter appAdapter = getTree().getCommandAdapter();
       if (appAdapter != null)
       {
          CommandEvent event = new CommandEvent(e);
          appAdapter.commandIssued(event);
       }

    }
  }

  public void keyPressed(KeyEvent keyEvent){

    // Events already consumed by another listener are ignored, so they do not mark the next change
    // as keyboard-driven.
    if (keyEvent.isConsumed())
      return;

    switch (keyEvent.getKeyCode()){

      case KeyEvent.VK_UP:
      case KeyEvent.VK_DOWN:
      case KeyEvent.VK_LEFT:
      case KeyEvent.VK_RIGHT:
        // Arrow keys mark the next selection change as keyboard-driven, so it can be delayed.
        m_isKeyEvent = true;
        break;
      case KeyEvent.VK_DELETE:
    
        ApplicationAdapter appAdapter = getTree().getCommandAdapter();
        if (appAdapter != null)
          {
            // Delete is sent as system event 911 and is consumed only when an adapter received it.
            // The flag is set either way.
            SystemEvent event = new SystemEvent( keyEvent.getSource(), 911);
            appAdapter.commandIssued(event);
            keyEvent.consume();
          }
        m_isKeyEvent = true;
      
    }
  }
  public void keyReleased(KeyEvent keyEvent){
  }
  public void keyTyped(KeyEvent keyEvent){
  }

  public void mouseClicked(MouseEvent mouseEvent){
    // Mouse input clears the keyboard flag, so mouse-driven selection changes are never delayed.
    m_isKeyEvent = false;
  }
  public void mouseEntered(MouseEvent mouseEvent){
  }
  public void mouseExited(MouseEvent mouseEvent){
  }
  public void mousePressed(MouseEvent mouseEvent){
    m_isKeyEvent = false;
  }
  public void mouseReleased(MouseEvent mouseEvent){
  }

  /**
   * Walks submenus recursively; only PopupMenuCommand leaves get this listener, so actionPerformed
   * receives their clicks. Other item kinds are left untouched.
   */
  private void registerMenuItemListener(MenuItem item){

     if (item instanceof PopupMenuCommand){
        item.addActionListener(this);
     }else if (item instanceof Menu){
        Menu menu = (Menu)item;
        for(int i=0; i<menu.getItemCount(); i++)
          registerMenuItemListener(menu.getItem(i));
     }
  }
  public void setTree(DataDrivenTree tree){
     m_tree = tree;
  }

/*
 * Timer handling the selection delay in the tree.
 * The selection is delayed only when the tree changes selections
 * due to a key press.
*/
        
  class SelectionTimer {
    
    /**
     * Non-null while a countdown is running; setting it to null is what tells the running thread
     * not to dispatch.
     */
    private Thread m_thread = null;
    private int m_interval = 0;
    
      public SelectionTimer(int interval)
      {
        super();
        m_interval = interval;
      }
    
      /**
       * Sleeps in a loop. An interrupted sleep with m_thread still set means startTimer restarted
       * the countdown, so it sleeps the full interval again. With 700 ms and a second key press at
       * 300 ms, dispatch happens at about 1000 ms. A completed sleep leaves the loop. After
       * stopTimer, m_thread is null, so nothing is dispatched.
       */
      private Runnable getUpdateRunnable()
      {
        return new Runnable(){
    
          public void run()
          {
        
            final int interval = m_interval;
        
            while (m_thread != null)
              if (sleep(interval))
                break;
    
            synchronized(m_lock){   
                try{
                  if (m_thread != null)
                    invokeDTreeSelectionChanged();
                }finally{
                   m_thread = null;
                }
            }
          }
        };
      }

      /**
       * Returns true when the full delay passed and false when the thread was interrupted.
       */
      private boolean sleep(int delay)
      {
        try 
        {
          Thread.currentThread().sleep(delay);
          return true;
        } 
        catch (InterruptedException ie) 
        {
          return false;
        }
      }

      public void startTimer()
      {
        synchronized(m_lock)
          {
            // If a thread is already running, interrupting it restarts its countdown instead of
            // starting a second thread.
            if(m_thread != null)
              {
                m_thread.interrupt();
                return;
              }            
          }

        m_thread = new Thread(getUpdateRunnable(), "TreeSelectionTimerThread");
        m_thread.start();
      }

      /**
       * Clears m_thread before interrupting, so the woken thread sees null, leaves its loop and
       * skips the dispatch.
       */
      public void stopTimer()
      {
        synchronized(m_lock){
            if (m_thread != null)
            {
              Thread t = m_thread;
              m_thread = null; // stop the timer
              t.interrupt();
            }
        }
      }
        
  }

  private DataDrivenTree m_tree = null;
  /**
   * Holds the keyboard-driven selection event until the timer or a new createTimer call handles
   * it; non-null means an update is pending.
   */
  private DTreeSelectionEvent m_event = null;
  private boolean m_isKeyEvent = false;
  /**
   * Null means no delay is configured, so all selection changes are handled immediately.
   */
  private SelectionTimer m_timer = null;
  /**
   * Guards m_timer, m_event and the timer's thread handoff between the event thread and the timer
   * thread.
   */
  private Object m_lock = new String("SelectionTimerLock");
  /**
   * Application property giving the selection delay in seconds.
   */
  private static final String m_s_DELAY_PROPERTY="user.tree.update.delay";
}
