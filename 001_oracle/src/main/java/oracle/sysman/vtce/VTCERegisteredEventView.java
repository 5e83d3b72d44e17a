/*
 * Shows one of two registered-event panels at a time inside a CardLayout, switched by a checkbox
 * whose state is read through areTargetsShown and saved through setTargetsShown under
 * "EventShowTargets". When checked, it shows VTCERegisteredEventPanel (DENORM_EVENTS_VIEW). When
 * unchecked, it shows VTCENormRegisteredEventPanel (NORM_EVENTS_VIEW). Most VtcxView hooks forward
 * to whichever panel currentView names, while doCleanUp and setDirty reach both panels. init must
 * run before the forwarding methods, because it creates the panels. Each panel's own init is
 * deferred until that panel is first shown.
 */
package oracle.sysman.vtce;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Container;
import java.awt.FlowLayout;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Vector;

import oracle.ewt.EwtContainer;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.EMMultiColumnWidget;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.MnemonicUtils;
import oracle.sysman.emSDK.client.guiComponent.selection.Selection;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdb.VdbCachedResultSet;
import oracle.sysman.vt.console.omsCommon.EventPane;
import oracle.sysman.vtcConsole.vtcx.VtcxView;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VTCERegisteredEventView extends VtcxView implements
    ItemListener
{

  /**
   * Set at the end of init so that repeated init calls return true without building a second set
   * of components.
   */
  private boolean m_bInitialized = false;
  /**
   * These flags record whether each panel's own init has run (c for the panel that lists targets,
   * n for the norm panel). initView uses them so each panel is initialized at most once, and
   * doCleanUp uses them to clean only panels that were initialized.
   */
  private boolean m_cViewInitialized = false;
  private boolean m_nViewInitialized = false;
  private EventPane m_pane;

  private EwtContainer eventViewsPanel;

  /**
   * Possible values of currentView. The forwarding methods test only for DENORM_EVENTS_VIEW, so
   * the starting -1 is routed to the norm panel, the same as NORM_EVENTS_VIEW.
   */
  private static final int NORM_EVENTS_VIEW = 0;
  private static final int DENORM_EVENTS_VIEW = 1;
  /**
   * The view shown by this instance; switching views changes which panel this instance
   * delegates to.
   */
  private int currentView = -1;

  /**
   * Card names under which the panels are added to eventViewsPanel. showView must pass the same
   * strings, or CardLayout shows nothing new.
   */
  private static final String NORM_EVENTS_LAYOUT = "normEvents";
  private static final String DENORM_EVENTS_LAYOUT = "deNormEvents";

  private VTCERegisteredEventPanel m_registeredEventPanel;
  private VTCENormRegisteredEventPanel m_normRegisteredEventPanel;
  private MessageBundle messageBundle = new MessageBundle("Vtc");
  private LWCheckbox m_showTargetsCB;
  
  public VTCERegisteredEventView(EventPane theParent)
  {
    super(theParent);
    m_pane = theParent;
  }

  public void autoResizeColumns()
  {
    if (currentView == DENORM_EVENTS_VIEW)
      m_registeredEventPanel.autoResizeColumns();
    else
      m_normRegisteredEventPanel.autoResizeColumns();
  }

  public void doCleanUp()
  {
    // A panel that was never shown never had init run, so it is skipped here.
    if (m_nViewInitialized)
      m_normRegisteredEventPanel.doCleanUp();
    if (m_cViewInitialized)
      m_registeredEventPanel.doCleanUp();
  }

  protected VdbCachedResultSet getCachedResultSet()
  {
    if (currentView == DENORM_EVENTS_VIEW)
      return m_registeredEventPanel.getCachedResultSet();
    else
      return m_normRegisteredEventPanel.getCachedResultSet();
  }

   protected String[] getColumnHeaders() {
     if (currentView == DENORM_EVENTS_VIEW)
       return m_registeredEventPanel.getColumnHeaders();
     else
       return m_normRegisteredEventPanel.getColumnHeaders();
   }

   protected Vector getColumnVector() {
     if (currentView == DENORM_EVENTS_VIEW)
       return m_registeredEventPanel.getColumnVector();
     else
       return m_normRegisteredEventPanel.getColumnVector();
   }

   public EMMultiColumnWidget getMultColWidget() {
     if (currentView == DENORM_EVENTS_VIEW)
       return m_registeredEventPanel.getMultColWidget();
     else
       return m_normRegisteredEventPanel.getMultColWidget();
   }

   public Selection[] getSelectedItems() {
     if (currentView == DENORM_EVENTS_VIEW)
       return m_registeredEventPanel.getSelectedItems();
     else
       return m_normRegisteredEventPanel.getSelectedItems();
   }

   public boolean hasBeenInitialized()
   {
     return m_bInitialized;
   }

   public boolean init()
   {
  
     int step = 0;
     if( m_bInitialized ) return(true);
     
     m_showTargetsCB = new LWCheckbox(messageBundle.getMessage("5707", false));
     // The saved checkbox state chooses which panel is initialized and shown first.
     boolean bShowView = areTargetsShown("EventShowTargets");
     m_showTargetsCB.setState(bShowView);
     m_showTargetsCB.addItemListener(this);
     
     EwtContainer tmpContainer = new EwtContainer();
     tmpContainer.setLayout(new FlowLayout(FlowLayout.LEFT));
     tmpContainer.add(m_showTargetsCB);
     m_registeredEventPanel = new VTCERegisteredEventPanel(m_pane);
     m_normRegisteredEventPanel = new VTCENormRegisteredEventPanel(m_pane);    

     // Only the panel about to be shown is initialized here, so the value init returns reflects
     // that panel alone.
     boolean bInited = initView(bShowView);
     
     // initialize the main container that has both the views
     eventViewsPanel = new EwtContainer();
     ((Container)eventViewsPanel).setLayout(new CardLayout());
  
     // Both panels become cards even though one may not be initialized yet. showView initializes
     // it on the first switch.
     eventViewsPanel.add(NORM_EVENTS_LAYOUT, m_normRegisteredEventPanel);
     eventViewsPanel.add(DENORM_EVENTS_LAYOUT, m_registeredEventPanel);
     
     // showView calls initView again, which does nothing now because the flag for this panel is
     // already set. It also sets currentView, which the forwarding methods rely on from here on.
     showView(bShowView);
     m_bInitialized = true;
     
     // Set preferred rows on screen
     setPreferredRowsOnScreen();

     ((Container)this).add(BorderLayout.CENTER, eventViewsPanel);
     ((Container)this).add(BorderLayout.SOUTH, tmpContainer);
	MnemonicUtils.processMnemonic(this);
	return bInited;
   }

   private boolean initView(boolean bShowView)
   {
	    boolean bInited = true;
	    if (bShowView)
	    {
	      if (!m_cViewInitialized)
	      {
	        bInited = m_registeredEventPanel.init();
	        m_cViewInitialized = true;
	      }
	    }
	    else
	    {
	      if (!m_nViewInitialized)
	      {
	        bInited = m_normRegisteredEventPanel.init();
	        m_nViewInitialized = true;
	      }
	    }
	    return bInited;
   }
   
   /**
    * The new state is saved before the switch, so the next init starts on the same panel.
    */
   public void itemStateChanged(ItemEvent itemEvent)
   {
     if (itemEvent.getSource() == m_showTargetsCB)
     {
       boolean bShow = m_showTargetsCB.getState();
       setTargetsShown("EventShowTargets", bShow);
       showView(bShow);
     }
   }

   public void redisplayData(int nReason) {
     if (currentView == DENORM_EVENTS_VIEW)
       m_registeredEventPanel.redisplayData(nReason);
     else
       m_normRegisteredEventPanel.redisplayData(nReason);
   }

   protected void releaseCachedResultSet(VdbCachedResultSet dbResultSet) {
     if (currentView == DENORM_EVENTS_VIEW)
       m_registeredEventPanel.releaseCachedResultSet(dbResultSet);
     else
       m_normRegisteredEventPanel.releaseCachedResultSet(dbResultSet);
   }

   protected void setColumnCellInputHandlers() {
     if (currentView == DENORM_EVENTS_VIEW)
       m_registeredEventPanel.setColumnCellInputHandlers();
     else
       m_normRegisteredEventPanel.setColumnCellInputHandlers();
   }

   public void setCurrentContext() {
     if (currentView == DENORM_EVENTS_VIEW)
       m_registeredEventPanel.setCurrentContext();
     else
       m_normRegisteredEventPanel.setCurrentContext();
   }

   public void setDirty() {
     VxxtTRACE.out("In VTCERegisteredEventView.setDirty(), calling setDirty() for both event panels");
     // The null checks allow this call before init has created the panels. Both panels are marked,
     // including the hidden one.
     if (m_registeredEventPanel != null)
       m_registeredEventPanel.setDirty();
     if (m_normRegisteredEventPanel != null)
       m_normRegisteredEventPanel.setDirty();
   }

   private void showView(boolean bShow)
   {    
	   // This lazily initializes the target panel on its first display. After that it does
	   // nothing.
	   initView(bShow);
     if (bShow)
     {
       ((CardLayout)eventViewsPanel.getLayout()).show(eventViewsPanel, DENORM_EVENTS_LAYOUT);
       // currentView is updated before the context and redisplay calls. Hooks that the base class
       // calls back into during them then forward to the panel now on screen.
       currentView = DENORM_EVENTS_VIEW;
       m_registeredEventPanel.setCurrentContext();
       m_registeredEventPanel.redisplayData(1);
     }
     else
     {
       ((CardLayout)eventViewsPanel.getLayout()).show(eventViewsPanel, NORM_EVENTS_LAYOUT);
       currentView = NORM_EVENTS_VIEW;
       m_normRegisteredEventPanel.setCurrentContext();
       m_normRegisteredEventPanel.redisplayData(1);
     }
   }
}
