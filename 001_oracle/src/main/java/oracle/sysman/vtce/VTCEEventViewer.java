/*
 * Presents a single event occurrence as a paged property viewer, backed by a CORBA server object
 * and by the selection data current when the viewer is built. The constructor narrows the backend
 * object to VdeEventOccurrence and reads the first EVENT_OCCURRENCE selection through a lazily
 * created selection helper. getPageAt builds each page on demand and passes this viewer to it, so
 * pages can reach the selection data, server object, session key and event pane through the
 * getters.
 */
package oracle.sysman.vtce;

import java.awt.Dimension;

import oracle.sysman.emSDK.client.guiComponent.commandAdapter.SystemCommandAdapter;
import oracle.sysman.emSDK.client.guiComponent.selection.SelectionManager;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vde.VdeEventOccurrence;
import oracle.sysman.vde.VdeEventOccurrenceHelper;
import oracle.sysman.vde.VdeEventOccurrenceServer;
import oracle.sysman.vt.console.omsCommon.EventPane;
import oracle.sysman.vtcConsole.vtcx.VtcxSelectionData;
import oracle.sysman.vtcConsole.vtcx.VtcxSelectionException;
import oracle.sysman.vtcConsole.vtcx.VtcxSelectionHelper;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vto.VtoRepObject;
import oracle.sysman.vxx.VxxOEMKey;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 Object viewer for an event occurrence. The data of the selected occurrence
 is taken from the current "EVENT_OCCURRENCE" selection when the viewer is created.
 */
 
public class VTCEEventViewer extends VtoRepObject
{

  /**
   * Returned by getNumPages; with 3, callers that stay below it request pages 0 to 2.
   */
  private int numberOfPages = 3;
  private VxxOEMKey sessionKey = null;
  private VtcxSelectionHelper m_selectionHelper = null;
  private VtcxSelectionData m_selectionData = null;
  /**
   * Pane supplied by the creator and exposed through getEventPane.
   */
  private EventPane m_pane;
  // CORBA server object for the event occurrence
  VdeEventOccurrence m_serverObj;

  MessageBundle messageBundle;
  /**
   * Constructor.
   */
  public VTCEEventViewer(String         displayName,
                         VxxOEMKey      sessionKey,
                         VdeEventOccurrenceServer   serverObject,
                         String         plugInName,
                         String         guid,
                         EventPane pane)
                         throws VtoCreationFailureException, VtcxSelectionException
  {
    // The backend object is narrowed once and cached in m_serverObj; getEventsVboObject and
    // getServerVboObject narrow it again on every call.
    super(displayName, sessionKey, serverObject, plugInName, guid);
    messageBundle  = new MessageBundle("Vtc");
    m_pane = pane;
    this.sessionKey = sessionKey;
    // At least one EVENT_OCCURRENCE selection holding VtcxSelectionData must be current during
    // construction; element 0 is used and any others are ignored.
    m_serverObj = VdeEventOccurrenceHelper.narrow(super.getBackendObj());
    // get the selection data into member variable.
    m_selectionData = (VtcxSelectionData) getSelectionHelper().getSelections("EVENT_OCCURRENCE")[0].getData();
  }
  
  /**
   * arePagesResizable
   */
  public boolean arePagesResizable()
  {
    return true;
  }
  
  /**
   * getCommandAdapter
   *
   * @see SystemCommandAdapter
   */
  public SystemCommandAdapter getCommandAdapter()
  {
    // Looks up the shared system command adapter from the default client runtime on every call,
    // without caching it.
    return(SystemCommandAdapter)ClientRuntime.getDefault().getResource("EMSDK_SYS_CMD_ADP_RSC");
  }

  /**
   * getDisplayName
   **/
  public String getDisplayName()
  {
     // The title comes from the message bundle, not from the displayName passed to the
     // constructor.
     return messageBundle.getMessage("4800",false);
  }
  
  /**
   * getEventPane
   * 
   * @return the event pane.
   */
  public EventPane getEventPane()
  {
    return m_pane;
  }
  
  /**
   * getEventsVboObject
   *
   * @return the backend object narrowed to VdeEventOccurrence
   */
  public VdeEventOccurrence getEventsVboObject()
  {
    return VdeEventOccurrenceHelper.narrow(super.getBackendObj());
  }
  /**
   * getMinimumPageSize
   */
  public Dimension getMinimumPageSize()
  {
    // The minimum of 500x300 is smaller than the 550x400 used for both page size and preferred
    // size.
    return new Dimension(500,300);
  }

  /**
   * getNumPages
   */
  public int getNumPages()
  {
    return numberOfPages;
  }

  /**
   * getPageAt
   */
  public VtoPropertyPage getPageAt(int pageNumber)
  {
    VtoPropertyPage page = null;
    
    // Each call constructs a new page titled from the bundle. Unknown numbers give null, and any
    // exception while constructing a page is traced and also yields null.
    try
    {
      switch(pageNumber)
      {
        case 0:
          page = new VTCEEventViewerGeneralPage(messageBundle.getMessage("4801", false),this);
          break;
        case 1:
          page = new VTCEEventViewerLogPage(messageBundle.getMessage("4802", false),this);
          break;
        case 2:
          page = new VTCEEventViewerDetailsPage(messageBundle.getMessage("4803", false),this);
          break;
        case 3:
          page = new VTCEEventViewerAdvicePage(messageBundle.getMessage("4804", false),this);
          break;
        default:
          page = null;
      }
    }catch(Exception e){VxxtTRACE.out(e.toString());}
    
    return page;
  }
  /**
   * getPageSize
   */
  public Dimension getPageSize()
  {
    return new Dimension(550,400);
  }
  
  /**
   * getPreferredPageSize
   */
  public Dimension getPreferredPageSize()
  {
    return new Dimension(550,400);
    
  }
  // -----------------------------------------------------------------------
  //                             GET DATA 
  // ----------------------------------------------------------------------- 
  VtcxSelectionData getSelectedData()
  {
    return m_selectionData;
  }
  
  public VtcxSelectionHelper getSelectionHelper()
  {    
    // Created on first use, which is the constructor's call, and reused afterwards; it wraps the
    // selection manager of the default client runtime.
    if (m_selectionHelper == null)
    {
      ClientRuntime cr = ClientRuntime.getDefault();
      m_selectionHelper = new VtcxSelectionHelper(SelectionManager.getInstance(cr));
    }
    return m_selectionHelper;  
  }    
  /**
   * getServerObj
   */
  public VdeEventOccurrence getServerObj()
  {
    // Returns the object narrowed in the constructor rather than narrowing again.
    return m_serverObj;
  }
  
  /**
   * getServerVboObject
   */
  public VboObject getServerVboObject() 
  {
    return VdeEventOccurrenceHelper.narrow(super.getBackendObj());
  }
  
  public VxxOEMKey getSessionKey()
  {
    return sessionKey;
  }  
}
