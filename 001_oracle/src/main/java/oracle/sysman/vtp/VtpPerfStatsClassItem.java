/*
 * Tree node under a service item that shows and controls the service's statistics-class
 * collections. It keeps no collection state of its own: it reads collecting flags, options and the
 * shared request list from the parent VtpServiceItem. It builds its details page lazily and
 * rebuilds it on refresh. Stopping a collection ends it on the service and then removes its
 * request from that shared list, and the static stopPerfStatsCollection does the same for callers
 * that hold only a service item. Analysis mode of the application context changes several paths:
 * an analysis details page is built, the popup menu is empty, the icon stays on image 1065 and
 * parent icons are not refreshed.
 */
package oracle.sysman.vtp;

import java.awt.Component;
import java.util.Enumeration;
import java.util.Vector;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupMenuCommandItem;
import oracle.sysman.vtd.Vtd;
import oracle.sysman.vtd.VtdCPSession;
import oracle.sysman.vtd.VtdCartridge;
import oracle.sysman.vtd.VtdClass;
import oracle.sysman.vtd.VtdException;
import oracle.sysman.vtd.VtdOraDbCredentials;
import oracle.sysman.vtd.VtdRequest;
import oracle.sysman.vtd.guiUtil.VtdUtil;
import oracle.sysman.vtd.vtdNavigator.VtdServiceCtnrTreeItem;
import oracle.sysman.vtd.vtdNavigator.VtdServiceTreeItem;
import oracle.sysman.vtd.vtdNavigator.VtdTreeItem;

public class VtpPerfStatsClassItem extends VtdTreeItem
{
  // MEMBER
  
  private VtpServiceItem m_serviceItem                 = null;
  /**
   * Null until getDetailPanel or refresh builds it; the casts in itemDeselected and
   * stopClassCollection expect the live (non-analysis) page class.
   */
  private VtpClassDetailsPageInterface m_classDetailsPage = null;
  /**
   * Module id used both to look up the cartridge and to match requests when ending collections in
   * sendClassDetails.
   */
  private static String cartid                         = VtpPerfStatsPackRes.cartid;
  /**
   * Passed to the tree item base and reused as the type of each popup command built in
   * getRMenuCommandItems.
   */
  public static final String TREE_ITEM_TYPE             = ("VtpPerfStatsClassItem");

  // FUNCTION

  public VtpPerfStatsClassItem(VtdTreeItem parent)
    {
      super(VtpStr.getMessage("7100"), VtpImages.getImage("1065"), TREE_ITEM_TYPE);

      // The parent must be a VtpServiceItem; any other tree item throws ClassCastException here.
      m_serviceItem = (VtpServiceItem) parent;
      setVtdObject(null);

      // Image 1065 is used in analysis mode or when snapshot classes are not collecting, otherwise
      // 1066; refresh applies the same rule.
      if (m_serviceItem.getService().getSession().getAppContext().isAnalysisMode() || !isCollecting())
        {
          this.setIcon(VtpImages.getImage("1065"));
        }
      else
        {
          this.setIcon(VtpImages.getImage("1066"));
        }
    }

  
  public VtpClassDetailsPageInterface getClassDetailsPage()
  {
    return(m_classDetailsPage);
  }
  
  /**
   * The page is built only on the first call, choosing the analysis or live class from the current
   * mode, and is reused afterwards. Outside analysis mode setPanelData also runs on every call, so
   * a page built in this call receives it twice.
   */
  public Component getDetailPanel()
    throws VtdException
  {
    Vtd.TRACE("VtpPerfStatsClassItem.getDetailPanel");

    if (m_classDetailsPage == null)
    {
      if(m_serviceItem.getService().getSession().getAppContext().isAnalysisMode())
        m_classDetailsPage = new VtpPerfStatsAnalysisClassDetailsPage(this, m_serviceItem.getService().getSession().getAppContext());
      else
        m_classDetailsPage = new VtpPerfStatsClassDetailsPage(this, m_serviceItem.getService().getSession().getAppContext());

      setPanelData();
    }

    if (!m_serviceItem.getService().getSession().getAppContext().isAnalysisMode())
    {
      setPanelData();
    }

    return (Component) m_classDetailsPage;  
  }

   public BufferedFrame getFrame()
  {
    return(Vtd.getFrame(getTree()));
  }

  /**
   * In analysis mode an empty vector is returned. Otherwise two commands are built: the stop
   * command, which starts disabled and is enabled only while isCollecting is true, and the report
   * command, whose enabled state is not touched here.
   */
  public Vector getRMenuCommandItems()
  {
    Vector  menuItems = new Vector();

    if(m_serviceItem.getService().getSession().getAppContext().isAnalysisMode())
    {
      return(menuItems);
    }

    PopupMenuCommandItem item;

    item = new PopupMenuCommandItem
    ("Stop Class Collection",
    VtpStr.getMessage("5734"),
    VtpPerfStatsClassItem.TREE_ITEM_TYPE,
    255);
    item.setEnabled(false);
    menuItems.addElement(item);
    if(isCollecting())
      item.setEnabled(true);

    item = new PopupMenuCommandItem
    ("Collection Report",
    VtpStr.getMessage("6574"),
    VtpPerfStatsClassItem.TREE_ITEM_TYPE,
    255);
    menuItems.addElement(item);

    return(menuItems);
  }
  
  public VtpServiceItem getServiceItem()
  {
    return(m_serviceItem);
  }
 
  /**
   * Takes the CP session from the service item's parent, which must be a VtdServiceCtnrTreeItem
   * for the cast to succeed.
   */
  public VtdCPSession getSession()
  {
    VtdServiceCtnrTreeItem scti = (VtdServiceCtnrTreeItem) (getServiceItem().getParent());
    return(scti.getCPSession());
  }
  
  /**
   * Read from the parent service item on every call, so the answer always reflects the service's
   * current state.
   */
  public boolean isCollecting()
  {
    return(m_serviceItem.isSnapshotClassesCollecting());
  }

  public boolean isExpandable()
  {
    return(false);
  }
  
  public boolean isSQLCollecting()
  {
    return(m_serviceItem.isSnapshotSQLClassesCollecting());
  }
  
  public boolean isValidServiceOptions()
  {
    return(m_serviceItem.isValidOptions());
  }

  /**
   * Prompts only when a page exists, has changes and the mode is live. A MessageBox result of 9
   * applies the edits; any other result reverts them. Any Throwable, including a failed apply, is
   * shown in an error box rather than thrown, so deselection completes.
   */
  public void itemDeselected()
  {
    try
    {
      if (m_classDetailsPage != null &&
          m_classDetailsPage.isChanged()  &&
          !m_serviceItem.getService().getSession().getAppContext().isAnalysisMode())
      {
        if(m_serviceItem.getService().getSession().getAppContext().MessageBox(VtpStr.getMessage("0058"),
          4864) == 9)
          ((VtpPerfStatsClassDetailsPage) m_classDetailsPage).applyChanges();
        else
          ((VtpPerfStatsClassDetailsPage) m_classDetailsPage).revertChanges();
      }
    }
    catch (Throwable t)
    {
      VtdUtil.displayErrorBox(getTree(), t);
    }
  }
  
  /**
   * The parent service item is selected first. Outside analysis mode, invalid service options
   * produce the 0048 warning, but selection itself is not blocked.
   */
  public void itemSelected()
  {
    Vtd.TRACE("VtpPerfStatsClassItem.itemSelected");
    
    getServiceItem().itemSelected();
    if(!m_serviceItem.getService().getSession().getAppContext().isAnalysisMode())
    {
      if(!isValidServiceOptions())
      {
        m_serviceItem.getService().getSession().getAppContext().MessageBox(VtpStr.formatMessage("0048"));
      }
    }
  }
  
	/**
	 * Reports success without adding children, in line with isExpandable returning false.
	 */
	public boolean populateSubtree()
	{
		return(true);
	}
  
  public void refresh()
   {
      // Without a service nothing is refreshed. Otherwise the icon is updated before the connection
      // check below, so it runs even when there is no connection.
      if(m_serviceItem == null || m_serviceItem.getService() == null)
        return;
      if(m_serviceItem.getService().getSession().getAppContext().isAnalysisMode() || !isCollecting())
      {
        this.setIcon(VtpImages.getImage("1065"));
      }
      else
      {
        this.setIcon(VtpImages.getImage("1066"));
      }

      // Parent icons are updated before the connection check, so they follow collection state even
      // while disconnected.
      if(!m_serviceItem.getService().getSession().getAppContext().isAnalysisMode())
        refreshParents();

      // With no connection, only the icon is refreshed and the page is left as it was.
      if(m_serviceItem == null || m_serviceItem.getService() == null)
        return;
      // Only a connected service gets a new page object. It replaces the previous one, then
      // getDetailPanel and setPanelData are applied to it.
      if(!m_serviceItem.getService().dgConnected())
        return;

      try
      {
        if(m_serviceItem.getService().getSession().getAppContext().isAnalysisMode())
        {
          m_classDetailsPage = new VtpPerfStatsAnalysisClassDetailsPage(this, m_serviceItem.getService().getSession().getAppContext());
        }
        else
        {
          m_classDetailsPage = new VtpPerfStatsClassDetailsPage(this, m_serviceItem.getService().getSession().getAppContext());
        }
        getDetailPanel();
        setPanelData();
      }
      catch (VtdException e)
      {
        // Failures are traced and printed rather than rethrown, so refresh always returns
        // normally.
        Vtd.TRACE(e.getMessage());
        e.printStackTrace();
      }
   }
  
  /**
   * Only a VtdServiceTreeItem parent has its icon reset; other parent types, and analysis mode,
   * leave the tree unchanged.
   */
  private void refreshParents()
  {
    if(m_serviceItem.getService().getSession().getAppContext().isAnalysisMode())
      return;

    VtdTreeItem parent = null;

    parent = (VtdTreeItem)getParent();
    if(parent instanceof VtdServiceTreeItem)
    {
      VtdServiceTreeItem sti = (VtdServiceTreeItem)parent;
      sti.setIcon();
    }
  }

  /**
   * Ends the service's historical collections for the statistics classes. The SQL classes are
   * included too when collecting or when includeSQL is set. Returns false only when ending a
   * collection throws VtdException; a missing cartridge throws to the caller. Menu state is
   * updated on every exit path through the finally block.
   */
  boolean sendClassDetails(boolean includeSQL)
  throws VtdException
  {
    if(Vtd.DEBUG)
      Vtd.TRACE("VtpPerfStatsClassItem.sendClassDetails(includeSQL = "+includeSQL+")");

    VtdRequest request = null;
    int sqlCounter=0;
    boolean stopped = false;

    try
    {
      //Make sure options are sent
      m_serviceItem.areOptionsSent(true);

      //Find the correct cartridge
      VtdCartridge cartridge = m_serviceItem.getService().lookupCartridge(this.cartid);
      // No class can be looked up without the cartridge, so message 0171 is raised with the
      // cartridge id as its argument.
      if (cartridge == null)
      {
        Object[] args = {this.cartid};
        throw new VtdException(VtpStr.formatMessage("0171", args));
      }

      //Determine if the user requested SQL class data
      int numClasses = VtdOraDbCredentials.statsPackClassIds.length;
      // The condition reduces to isCollecting() || includeSQL. Example: with 5 statistics ids and
      // 3 SQL ids, numClasses is 8 when collecting and 5 when idle with includeSQL false.
      if(isCollecting() || (!isCollecting() && includeSQL))
        numClasses = numClasses + VtdOraDbCredentials.statsPackSQLClassIds.length;

      if(Vtd.DEBUG)
      {
        Vtd.TRACE("  * currently collecting = "+isCollecting());
        Vtd.TRACE("  * numclasses affected  = "+numClasses);
      }

      //Map java class ids to VtdClass objects
      VtdClass[] vcs = new VtdClass[numClasses];
      // Indices below the statistics count map to statistics ids, and the rest map in order to SQL
      // ids through sqlCounter. With the 5 plus 3 example, index 5 looks up SQL id 0 and index 7
      // looks up SQL id 2.
      for(int i=0; i < numClasses; i++)
      {
        if (i < VtdOraDbCredentials.statsPackClassIds.length)
        {
          vcs[i] = cartridge.lookupClass(VtdOraDbCredentials.statsPackClassIds[i]);
        }
        else
        {
          if(Vtd.DEBUG)
            Vtd.TRACE("  * SQL Class!");
          vcs[i] = cartridge.lookupClass(VtdOraDbCredentials.statsPackSQLClassIds[sqlCounter]);
          sqlCounter++;
        }
        if(Vtd.DEBUG)
          Vtd.TRACE("  * adding class to list = "+vcs[i].getLabel());
      }

      //Stop current collection(s)
      if (isCollecting())
      {
        if(Vtd.DEBUG)
          Vtd.TRACE("  * stopping current collections...");
        try
        {
          for(int k=0; k < numClasses; k++)
          {
            // Reset for each class so that a class with no matching request is not ended with the
            // previous class's request.
            request = null;

            //Locate the collection object
            Enumeration requestEnum = m_serviceItem.getRequests().elements();
            while(requestEnum.hasMoreElements())
            {
              VtdRequest req = (VtdRequest)requestEnum.nextElement();
              // A request matches on both the cartridge module id and the class id; the first
              // match ends the search.
              if(req.getModuleId().compareTo(cartid) == 0 && req.getClassId() == vcs[k].getId())
              {
                //End the collection
                request = req;
                if(Vtd.DEBUG)
                  Vtd.TRACE("  * found collection on request id = "+req.getRequestId());
                break;
              }
            }
            if(request != null)
            {
              if(Vtd.DEBUG)
                Vtd.TRACE("  * ending existing collection : "+request.getRequestId()+" for class = "+vcs[k].getLabel());
              // The request leaves the shared list only after endHistoricalCollection returns. If
              // it throws, control jumps to the catch and the remaining classes keep collecting.
              vcs[k].getCartridge().getService().endHistoricalCollection(request.getRequestId(), this.cartid);
              m_serviceItem.getRequests().removeElement(request);
            }
            else
             if(Vtd.DEBUG)
                Vtd.TRACE("  * could not find request for class = "+vcs[k].getLabel());
          }
        }
        catch(VtdException ve)
        {
          // Message 0059 is shown and false is returned, while the finally block still updates the
          // menu state.
          ve.messageBox(Vtd.getFrame(getTree()), VtpStr.formatMessage("0059"));
          return(stopped);
        }
        // Each request is removed from the list once its collection has ended.
        if(request != null)
          m_serviceItem.getRequests().removeElement(request);
        // The icon is switched to image 1065 only after every class has been processed without
        // error.
        this.setIcon(VtpImages.getImage("1065"));
      }
     }
    finally
    {
       ((VtpTree)getTree()).updateMenuState(this);
    }
    // Reached only when no VtdException escaped, including the idle case where nothing needed
    // stopping.
    refreshParents();
    return(true);
  }

  void setPanelData()
  throws VtdException
  {
  }
  
  /**
   * Delegates with stopAllChildClasses set to false.
   */
  public void stopClassCollection()
  throws VtdException
  {
    stopClassCollection(false);
  }
  
  /**
   * Requires getDetailPanel to have built a live page first; a null page throws
   * NullPointerException, and an analysis page throws ClassCastException.
   */
  public void stopClassCollection(boolean stopAllChildClasses)
  throws VtdException
  {
    ((VtpPerfStatsClassDetailsPage) m_classDetailsPage).stopClassCollection(stopAllChildClasses);
  }
 
  private void stopClassCollectionAll()
  throws VtdException
  {
  }

  public void stopClassCollectionEx(boolean bMessage)
  throws VtdException
  {
    stopClassCollectionAll();

    // Message 0052 is shown only when the caller asks for it.
    if(bMessage)
    {
      m_serviceItem.getService().getSession().getAppContext().MessageBox(VtpStr.getMessage("0052"),
       2049);
    }
  }
  /**
   * Ends every snapshot-class request on the service, cleaning its instance and result lists
   * first. The ended requests are gathered in a second vector and removed after the loop, because
   * removing from a Vector while enumerating it can skip elements. A request whose end fails is
   * traced and stays in the list. The method always returns true, and refreshParents runs via
   * finally even if another exception propagates.
   */
  public boolean stopPerfStatsCollection()
  {
    try
    {
      //Iterate through requests and abort any collections on STATSPACK classes
      Vector requests    = m_serviceItem.getRequests();
      Vector vRemovedRequests = new Vector();
      
      Enumeration requestEnum = requests.elements();
      while(requestEnum.hasMoreElements())
      {
        VtdRequest request = (VtdRequest) requestEnum.nextElement();
        if (request.isSnapShotClass())
        {
          try
          {
            request.cleanInstList(request.getClassV());
            request.cleanResList();
            m_serviceItem.getService().endHistoricalCollection(request.getRequestId(),
                                                               request.getModuleId(),
                                                               true);
            vRemovedRequests.addElement(request);
          }
          catch (VtdException ve)
          {
            // The class id appears in the trace only in debug mode and when the request has a
            // class.
            if(Vtd.DEBUG && request.getClassV() != null)
              Vtd.TRACE("Unexpected error while stopping collection for stats pack class "+
                        request.getClassV().getId() );
            else 
              Vtd.TRACE("Unexpected error while stopping collection for stats pack class");
          }
        }
      }
       
      requestEnum = vRemovedRequests.elements();
      while(requestEnum.hasMoreElements())
      {
        requests.removeElement( ( VtdRequest) requestEnum.nextElement());
      }
      // In analysis mode the icon is left unchanged.
      if(!m_serviceItem.getService().getSession().getAppContext().isAnalysisMode())
        this.setIcon(VtpImages.getImage("1065"));
      return(true);
    }
    finally
    {
      refreshParents();
    }
  }
  
  /**
   * The same stopping loop for callers that hold only a service item. Unlike the instance method,
   * it changes no icon and refreshes no parents.
   */
  public static void stopPerfStatsCollection( VtpServiceItem serviceItem )
  {
      //Iterate through requests and abort any collections on STATSPACK classes
      Vector requests    = serviceItem.getRequests();
      Vector vRemovedRequests = new Vector();
      
      Enumeration requestEnum = requests.elements();
      while(requestEnum.hasMoreElements())
      {
        VtdRequest request = (VtdRequest) requestEnum.nextElement();
        if (request.isSnapShotClass())
        {
          try
          {
            request.cleanInstList(request.getClassV());
            request.cleanResList();
            serviceItem.getService().endHistoricalCollection(request.getRequestId(),
                                                               request.getModuleId(),
                                                               true);
            vRemovedRequests.addElement(request);
          }
          catch (VtdException ve)
          {
            if(Vtd.DEBUG && request.getClassV() != null)
              Vtd.TRACE("Unexpected error while stopping collection for stats pack class "+
                        request.getClassV().getId() );
            else 
              Vtd.TRACE("Unexpected error while stopping collection for stats pack class");
          }
        }
      }
       
      requestEnum = vRemovedRequests.elements();
      while(requestEnum.hasMoreElements())
      {
        requests.removeElement( ( VtdRequest) requestEnum.nextElement());
      }
  }
}
