/*
 * Lets the user choose which caches to work with in a two-list shuttle, then logs in to the chosen
 * caches before the wizard moves on. pageReset builds a new shuttle from a
 * VtoSelectCachesShuttleBackend each time it runs. pageValidate gathers the names in the
 * right-hand list and passes them to the wizard backend with a completion listener wrapping this
 * page. It then blocks on a binary semaphore until done() stores the login result and releases it.
 * The Next button follows whether the right-hand list holds any cache, and shuttle errors become
 * error messages.
 */
package oracle.sysman.vto.vtoIcache.wizards;

import java.awt.BorderLayout;
import java.awt.datatransfer.Transferable;
import java.util.Vector;

import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.shuttle.ShuttleEvent;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.sysman.vto.vtoIcache.VtoConnectionLostException;
import oracle.sysman.vto.vtoIcache.VtoMessage;
import oracle.sysman.vto.vtoIcache.VtoMultipleOperationCompleteListener;
import oracle.sysman.vto.vtoIcache.VtoMultipleOperationDoneListener;
import oracle.sysman.vxx.vxxIcache.VxxBinarySemaphore;
import oracle.sysman.vxx.vxxIcache.VxxHTableShuttle;
import oracle.sysman.vxx.vxxIcache.VxxMessage;
import oracle.sysman.vxx.vxxIcache.VxxNoSelectedCachesException;
import oracle.sysman.vxx.vxxIcache.VxxShuttleListener;
import oracle.sysman.vxx.vxxIcache.VxxTreeParentTransferable;
import oracle.sysman.vxx.vxxIcache.VxxUtil;

/**
 * this class implements the cache selection page in an obj cache wizard. 
 */

class VtoSelectCachesPage extends VtoIcacheWizardPage
                          implements VxxShuttleListener,
                                     VtoMultipleOperationDoneListener
{
  private final static String s_title = VtoMessage.getMessage("1602");
    
  private  VxxHTableShuttle     m_shuttle;
  private  LWComponent          m_controlsPanel;
  /**
   * Null means no cache is preselected, so the backend starts every active cache in the right-hand
   * list; otherwise only this one starts there.
   */
  private  String               m_preselectedCache = null;
  /**
   * Hands the login outcome from done() to pageValidate: pageValidate acquires it after calling
   * selectCaches, and done() releases it.
   */
  private  VxxBinarySemaphore   m_loginDone        = new VxxBinarySemaphore();
  /**
   * Volatile so the value written in done() is visible to pageValidate once its acquire returns.
   */
  private volatile boolean      m_loginSuccessful  = false;
    
  VtoSelectCachesPage(VtoIcacheWizardObject wizardObject,
                      String                pageTitleText,
                      String                pageDescription,
                      String                preselectedCache)
  {
    super(wizardObject, pageDescription);

    m_controlsPanel    = getControlsPanel();
    m_preselectedCache = preselectedCache;

    createControls(m_controlsPanel, pageTitleText);
  }

  private void createControls(LWComponent panel, String pageTitleText)
  {
    MultiLineLabel multiLineLbl = new MultiLineLabel(WordWrapper.getTextWrapper(), pageTitleText);

    multiLineLbl.setFullJustification(false);
    multiLineLbl.setAlignment(1);
    multiLineLbl.setPreferredAspectRatio(12f);

    panel.setLayout(new BorderLayout());
    panel.add(multiLineLbl, BorderLayout.NORTH);
  }

  // ******************** VtoMultipleOperationDoneListener methods ********************

  /**
   * called when opening all connections is done
   */

  public void done(boolean loginSuccessful)
  {
    // The result is stored before the release, so the waiting pageValidate always reads this
    // login's outcome, not a stale one.
    m_loginSuccessful = loginSuccessful;
    m_loginDone.release();
  }

  // ******************** EwtWizardPage methods ********************

  protected String getPageTitle()
  {
    return s_title;
  }

  protected boolean pageReset()
  {
    // Detaches the previous shuttle so it no longer calls this page and is not left in the panel
    // beside the new one.
    if(m_shuttle != null)
    {
      m_shuttle.removeShuttleListener(this);
      m_controlsPanel.remove(m_shuttle);
    }

    // create the backend

    VtoSelectCachesShuttleBackend backend;
    backend = new VtoSelectCachesShuttleBackend(getWizardBackend(),
                                                m_preselectedCache);

    try
    {
      m_shuttle = new VxxHTableShuttle(backend);
    }
    catch(VxxNoSelectedCachesException e)
    {
      // Having no caches cannot be recovered from, so the wizard is told to stop; a lost
      // connection below is only reported, and the page can be reset again.
      VxxUtil.reportError(VtoMessage.getMessage("2501"));
      unrecoverableError(e);
      return false;
    }
    catch(VtoConnectionLostException e)
    {
      VxxUtil.reportError(VxxMessage.getMessage("1001", VxxUtil.getThrowableMsg(e)));
      return false;
    }
    
    // pack into the panel

    m_shuttle.addShuttleListener(this);

    m_controlsPanel.add(m_shuttle, BorderLayout.CENTER);
    // Invalidating the new shuttle and then validating the panel makes it lay out in the centre
    // slot.
    m_shuttle.invalidate();
    m_controlsPanel.validate();
    
    // With a preselected cache the right side starts with one entry, so Next is enabled at once;
    // with no active caches it stays disabled.
    setCanAdvance(m_shuttle.getRightSide().length > 0);
    
    return true;
  }

  /**
   * Invoked when the user clicks the "Next >" or "Finish" buttons.
   *
   * @return Returns false if there was some problem that the user should
   *         be able to recover from, in which case the wizard will not
   *         proceed.  Returns true otherwise.
   */

  protected boolean pageValidate()
  {
    boolean retval = true;

    try
    {
      // get selected caches

      Transferable[] currentCaches = m_shuttle.getRightSide();
      Vector         selectedCaches = new Vector();

      // Each right-side item is cast to VxxTreeParentTransferable; any other type throws and is
      // shown by the catch below.
      for(int i = 0; i < currentCaches.length; i++)
        selectedCaches.addElement(((VxxTreeParentTransferable)currentCaches[i]).getName());

      // now try to login and get handles

      VtoObjectsWizardBackendObject backend = getWizardBackend();

      backend.selectCaches(selectedCaches,
                           new VtoMultipleOperationCompleteListener(this));
      // Blocks this thread until done() is called with the login result.
      m_loginDone.acquire();

      if(!m_loginSuccessful)
      {
        // A failed login rebuilds the shuttle and keeps the wizard on this page.
        pageReset();
        return false;
      }

      // Reached only after every login reported success.
      backend.doneSelectingCaches(selectedCaches, m_wizardObject);
    }
    catch(Throwable t)
    {
      VxxUtil.displayExceptionBox(t);
      retval = false;
    }
    return retval;
  }

  /**
   * is invoked immediately before the page becomes visible (can be overridden)
   */

  protected void pageVisible()
  {
    // The backend is told before the base class makes the page visible.
    getWizardBackend().aboutToSelectCaches(m_wizardObject);
    super.pageVisible();
  }
  
  // ******************** VxxShuttleListener methods ********************
    
  public void shuttleErrorOccurred(Throwable t) 
  {
    if(t instanceof VxxNoSelectedCachesException)
    {
      VxxUtil.reportError(VtoMessage.getMessage("2501"));
      unrecoverableError(t);
    }
    else if(t instanceof VtoConnectionLostException)
      VxxUtil.reportError(VxxMessage.getMessage("1001", VxxUtil.getThrowableMsg(t)));
    else
    {
      Object args[] = { t.toString() };
      VxxUtil.reportError(VtoMessage.getMessage("2500", args));
    }
  }

  public void shuttleItemsMoved(ShuttleEvent event) 
  {
    // A move always adds to the right side, so Next can be enabled without counting.
    setCanAdvance(true);
    m_shuttle.setFocusRight();
  }

  public void shuttleItemsRemoved(ShuttleEvent event) 
  {
    // enable the next button if and only if the right side is not empty
    
    setCanAdvance(m_shuttle.getRightSide().length > 0);
    m_shuttle.setFocusLeft();
  }

  public void shuttleItemsReordered(ShuttleEvent event)
  {
  }
}
