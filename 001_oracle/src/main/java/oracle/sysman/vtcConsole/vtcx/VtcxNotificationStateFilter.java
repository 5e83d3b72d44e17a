/*
 * Builds a notification-state filter panel for a user, an event or a job, and copies filter values
 * between its panes and that object. The constructor calls init, which picks a mode from the
 * object's runtime type. It then adds an event group box and/or a job group box to a two-row
 * panel, depending on access rights, and loads each pane from the object. doValidation flags any
 * shown pane whose filter is 0. updateObject writes the values back: a two-entry array for user
 * defaults, or a single int for an event or job. Both panes share one SharedGBL, and the job pane
 * receives the peer controls that the event pane set, so the event pane must be built first.
 */
package oracle.sysman.vtcConsole.vtcx;

import java.awt.Container;
import java.awt.GridLayout;

import oracle.ewt.layout.GroupBoxContainer;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWLabel;
import oracle.sysman.emSDK.client.guiComponent.validation.ValidationHandler;
import oracle.sysman.emSDK.client.guiComponent.validation.ValidationObject;
import oracle.sysman.emSDK.client.guiComponent.validation.ValidationProblem;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vde.VdeEvent;
import oracle.sysman.vdiBaseComps.VdiMasAgentObject;
import oracle.sysman.vdj.VdjJob;
import oracle.sysman.vdu.VduPrincipalDetails;
import oracle.sysman.vdv.VdvNotificationFilter;
import oracle.sysman.vdv.VdvUser;
import oracle.sysman.vdv.VdvUserManagerException;
import oracle.sysman.vtce.VtceEventNotificationPanel;
import oracle.sysman.vtcj.VtcjJobNotificationPanel;
import oracle.sysman.vtx.layout.SharedGBL;
import oracle.sysman.vxx.VxxOEMKey;

public class VtcxNotificationStateFilter
{
  
  /**
   * Set when the object is a VdvUser. In this mode both panes may appear, and values go through
   * the user's default notification filter.
   */
  private boolean                     m_isUserDefaultsMode = false;
  
  private boolean                     m_isJobMode = false;
  
  /**
   * Event mode and job mode are set independently. If both were true, updateObject checks job mode
   * last, so the job pane's value is the one written.
   */
  private boolean                     m_isEventMode = false;
  
  /**
   * Null when the pane was not built, either for lack of access or a mode mismatch; every use
   * checks for null.
   */
  private VtcxNotifStatesFilterInterface      m_jobPane = null;

  private VtcxNotifStatesFilterInterface      m_eventPane = null;

  private VxxOEMKey                   m_key = null;

  private String                      m_userName = null;

  private VdvUser                     m_userObject = null;

  /**
   * Holds the single int filter in event or job mode; stays null in user defaults mode.
   */
  private VdiMasAgentObject           m_vdiObject = null;
  
  private LWComponent                 m_notificationPanel = null;
  
  private SharedGBL                   m_sharedLayout = null;
  
  /**
   * init fills this with five nulls, and getEventPane replaces it. The job pane constructor
   * receives whichever array is current at that point.
   */
  private LWComponent[]               m_peerControls = null;
  
  private static MessageBundle        m_msgBundle = new MessageBundle("Vtc");
  
  /**
   * doValidation casts this to ValidationHandler when it reports a problem, so it must implement
   * that interface.
   */
  private LWComponent                 m_container = null;
  

  public VtcxNotificationStateFilter(VboObject vmObject,
                                     VduPrincipalDetails vdvDetails,
                                     VxxOEMKey key,
                                     LWComponent container)
    throws VtcxInitializationException
  {

    m_key = key;

    m_userName = vdvDetails.name;

    m_container = container;
    
    init(vmObject, vdvDetails);

  }

  
  public ValidationObject doValidation()
  {
    ValidationObject valid = new ValidationObject();
    String errMsg = m_msgBundle.getMessage("1353", false);

    // A filter value of 0 is invalid. Each shown pane adds its own problem with the same message,
    // so the result can hold two entries.
    if ( m_eventPane != null && m_eventPane.getNotificationFilter() == 0)
      valid.addOneValidationProblem(new ValidationProblem(
                                                          (ValidationHandler) m_container, errMsg));

    if ( m_jobPane != null && m_jobPane.getNotificationFilter() == 0)
      valid.addOneValidationProblem(new ValidationProblem(
                                                          (ValidationHandler) m_container, errMsg));

    return valid;
  }
  
  private VtceEventNotificationPanel getEventPane()
  {
    VtceEventNotificationPanel p = new VtceEventNotificationPanel(
                                                                  m_sharedLayout);
    // The peer controls must be stored before getJobPane runs, because getJobPane reads
    // m_peerControls.
    m_peerControls = p.getPeerControls();
    
    String str = m_msgBundle.getMessage("6859", false);
    LWLabel label = new LWLabel(str);
    GroupBoxContainer container = new GroupBoxContainer(label, p);
    ((Container) m_notificationPanel).add(container);
    
    return p;
  }
  
  private VtcjJobNotificationPanel getJobPane()
  {
    VtcjJobNotificationPanel p = new VtcjJobNotificationPanel(
                                                                  m_sharedLayout,
                                                                  m_peerControls);
    String str = m_msgBundle.getMessage("6860", false);
    LWLabel label = new LWLabel(str);
    GroupBoxContainer container = new GroupBoxContainer(label, p);
    ((Container) m_notificationPanel).add(container);
    
    return p;
  }
  
  public LWComponent getNotificationPanel()
  {
    int numComp = ((Container) m_notificationPanel).getComponentCount();
    
    // With both group boxes present, the original panel is returned. Otherwise a panel with one
    // row per child is built; for example, only an event box gives GridLayout(1,1).
    if (numComp == 2)
    {
      return m_notificationPanel;
    }

    LWComponent comp = new LWComponent();
    
    ((Container) comp).setLayout(new GridLayout(numComp, 1));
    
    for (int i = 0; i < numComp; i++)
    {
      ((Container) comp).add(((Container) m_notificationPanel).getComponent(i));
    }
    return comp;
  }
  
  private void init(VboObject vmObject, VduPrincipalDetails vdvDetails)
    throws VtcxInitializationException
  {

    if (vmObject instanceof VdvUser)
    {
      m_isUserDefaultsMode = true;
      try
      {
        m_userObject = (VdvUser) vmObject;
      }
      catch (ClassCastException cce)
      {
        cce.printStackTrace();
        throw new VtcxInitializationException(cce.getMessage());

      }
    }
    else
    {

      // An object that is neither an event nor a job gets no flag, so no pane is built for it.
      if (vmObject instanceof VdeEvent)
        m_isEventMode = true;

      if (vmObject instanceof VdjJob)
        m_isJobMode = true;

      try
      {
        m_vdiObject = (VdiMasAgentObject) vmObject;
      }
      catch (ClassCastException cce)
      {
        cce.printStackTrace();
        throw new VtcxInitializationException(cce.getMessage());

      }
    }

    // Two rows with a 5 pixel vertical gap, one row for each possible group box.
    GridLayout gl = new GridLayout(2,1);
    gl.setVgap(5);
    m_notificationPanel = new LWComponent();
    ((Container) m_notificationPanel).setLayout(gl);
    m_sharedLayout = new SharedGBL();
   
    m_peerControls = new LWComponent[5];

    for (int i = 0; i < m_peerControls.length; i++)
      m_peerControls[i] = null;
    
    // The event pane is built before the job pane so that its peer controls are ready to be passed
    // on.
    if (vdvDetails.hasAccessToEvent
        && (m_isUserDefaultsMode || m_isEventMode))
      m_eventPane = getEventPane();
    
    if (vdvDetails.hasAccessToJob
        && (m_isUserDefaultsMode || m_isJobMode))
        m_jobPane =  getJobPane();
    
    initializeState();

  }

  private void initializeState()
    throws VtcxInitializationException
  {

    VdvNotificationFilter vdvNotificationFilter = null;

    int notificationFilter = -1;
    
    if (m_isUserDefaultsMode)
    {

      try
      {
        vdvNotificationFilter = m_userObject.getDefaultNotificationFilter();
      }
      catch (VdvUserManagerException vume)
      {
        throw new VtcxInitializationException(
                                              10500,
                                              vume.reason);
      }
      
      // Index 0 of operationStates holds the event filter and index 1 the job filter, matching the
      // array built in updateObject.
      if (m_eventPane != null)
      m_eventPane.setNotificationFilter(vdvNotificationFilter.operationStates[0]);
      if (m_jobPane != null)
      m_jobPane.setNotificationFilter(vdvNotificationFilter.operationStates[1]);
     
    }
    else
    {

       // In event or job mode the object holds one value, which is loaded into whichever pane
       // exists.
       notificationFilter = m_vdiObject.getNotificationFilter();
    
       if (m_eventPane != null)
       m_eventPane.setNotificationFilter(notificationFilter);
       if (m_jobPane != null)
       m_jobPane.setNotificationFilter(notificationFilter);
          
    }

  }

  public void updateObject()
  {
    
    if (m_isUserDefaultsMode)
    {  
      // One entry per operation kind: event (0) and job (1)
      int notificationFilter[] = new int[2];
      // A value of -1 marks an operation whose pane was not shown.
      for (int i = 0; i < 2; i++)
        notificationFilter[i] = -1;
      
      if (m_eventPane != null)
        notificationFilter[0] = m_eventPane.getNotificationFilter();
      
      if (m_jobPane != null)
        notificationFilter[1] = m_jobPane.getNotificationFilter();
      
      // The user name saved in the constructor tags the new filter.
      VdvNotificationFilter vdvNotificationFilter = new VdvNotificationFilter(
                                                                              m_userName,
                                                                              notificationFilter);
      try
      {
        m_userObject.setDefaultNotificationFilter(vdvNotificationFilter);

      }
      catch (Exception e)
      {
        e.printStackTrace();
        // A failed save is rethrown unchecked and reaches the caller.
        throw new RuntimeException(e.toString());
      }
    }
    else
    {
      // This value is written unchanged when neither mode flag is set.
      int notificationFilter = -1;

      if (m_isEventMode)
        notificationFilter = (m_eventPane != null) ? m_eventPane.getNotificationFilter()
                                                   : m_vdiObject.getNotificationFilter();

      if (m_isJobMode)
        notificationFilter = (m_jobPane != null) ? m_jobPane.getNotificationFilter()
                                                 : m_vdiObject.getNotificationFilter();

      try
      {
        m_vdiObject.setNotificationFilter(notificationFilter);
      }
      catch (Exception e)
      {
        // Unlike user defaults mode, a failure here is only printed, and the caller continues.
        e.printStackTrace();
      }
    }

  }
  
}
