package oracle.sysman.vtp;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import oracle.sysman.vtd.Vtd;
import oracle.sysman.vtd.VtdException;
import oracle.sysman.vtd.VtdService;
import oracle.sysman.vtd.guiUtil.VtdAppContext;
import oracle.sysman.vtd.guiUtil.VtdProgressClient;
import oracle.sysman.vtd.guiUtil.VtdProgressComponent;
import oracle.sysman.vtd.guiUtil.VtdProgressMCW;

/**
 * This is a utility class that does the actual copying to the targets.
 * It is a Runnable that reports to the progress components to
 * track the progress of the copy opertations.
 */
public class VtpCollectionCopier implements Runnable, VtdProgressClient
{
  private VtdService            m_vtdServiceSource;
  private Vector                m_vecVtdServicesTarget = null;
  private Hashtable             m_hashProcessedTargets;
  private VtdProgressMCW        m_vtdProgressMCW;
  private VtdProgressComponent  m_vtdProgressComponent;
  private VtpCollectionTarget   m_vtpCollectionTargetSource;
  private boolean               m_bMapDataSources = false;
  private VtdAppContext         m_appContext;
  
  private int                   m_nAction = VTP_ACTION_UNDEFINED;
  public  static final int      VTP_ACTION_UNDEFINED = -1;
  public  static final int      VTP_ACTION_CREATE_SOURCE = 1;
  public  static final int      VTP_ACTION_COPY_TO_DESTINATIONS = 2;


  private static final String ERR_TARGETS_INCOMPAT =
    VtpStr.getMessage("0138");
  private static final String ERR_TARGETS_INCOMPAT_LONG =
    VtpStr.getMessage("0139");

  
  /**
   * Constructor
   * @param vtdServiceSource VtdService that is the source that settings
   * will be copied from
   * @param vecVtdServicesTarget Vector of VtdServices that are the targets
   * that the settings will be copied to
   * @param vtpCollectionTargetSource VtpCollectionTarget that will be the source
   * for the settings
   */
  public VtpCollectionCopier(
    VtdService vtdServiceSource, 
    Vector vecVtdServicesTarget, 
    VtdProgressMCW vtdProgressMCW, 
    VtpCollectionTarget vtpCollectionTargetSource, 
    VtdProgressComponent vtdProgressComponent,
    boolean bMapDataSources,
    VtdAppContext appContext
    )
  {
    m_vtdServiceSource          = vtdServiceSource;
    m_vecVtdServicesTarget      = vecVtdServicesTarget;
    m_vtdProgressMCW            = vtdProgressMCW;
    m_vtdProgressComponent      = vtdProgressComponent;
    m_vtpCollectionTargetSource = vtpCollectionTargetSource;
    m_appContext                = appContext;
    
    // The initial capacity comes from the target count, so a null vector fails at once.
    m_hashProcessedTargets      = new Hashtable(vecVtdServicesTarget.size());
    
    m_bMapDataSources           = bMapDataSources;
  }
  
  
  /**
   * Add the given target to the hashtable of processed targets
   * @param vtpCollectionTarget the target to add
   */
  private synchronized void addProcessedTarget(VtpCollectionTarget vtpCollectionTarget)
    throws VtdException
  {
    Vtd.TRACE(new StringBuffer("VtpCollectionCopier.addProcessedTarget(): ").append(vtpCollectionTarget.getType()).append(":").append(vtpCollectionTarget.getName()).toString() );
    // Processed targets are kept in two levels, from type to a table from name to target; a later
    // target with the same type and name replaces the earlier one.
    Hashtable htTargets = (Hashtable) m_hashProcessedTargets.get(vtpCollectionTarget.getType());
    if (htTargets != null)
      htTargets.put(vtpCollectionTarget.getName(), vtpCollectionTarget);
    else
    {
      htTargets = new Hashtable();
      htTargets.put(vtpCollectionTarget.getName(), vtpCollectionTarget);
      m_hashProcessedTargets.put(vtpCollectionTarget.getType(), htTargets);
    }
    Vtd.TRACE(new StringBuffer("Added ").append(vtpCollectionTarget.getType()).append(" Target: ").append(vtpCollectionTarget.getName()).toString());
                             
  }
  
  
  public void cleanup()
  {
    // Cleans up every processed target first and then the source, then drops the references; once
    // this has run, calling run or the getters fails on the null fields.
    for (Enumeration eTargets = m_hashProcessedTargets.elements(); eTargets.hasMoreElements();)
    {
      Hashtable htTargets = (Hashtable) eTargets.nextElement();
      for (Enumeration eTarget = htTargets.elements(); eTarget.hasMoreElements();)
      {
        ((VtpCollectionTarget) eTarget.nextElement()).cleanup();
      }
    }
    
    if (m_vtpCollectionTargetSource!= null) m_vtpCollectionTargetSource.cleanup();
    
    m_vtdServiceSource          = null;
    m_vecVtdServicesTarget      = null;
    m_hashProcessedTargets      = null;
    m_vtdProgressMCW            = null;
    m_vtdProgressComponent      = null;
    m_vtpCollectionTargetSource = null;
  }
  
  
  public int getAction()
  {
    return m_nAction;
  }


  public Hashtable getProcessedDestinations()
  {
    return m_hashProcessedTargets;
  }
  

  /**
   * The row is an index into the target vector and must be in range.
   */
  public String getTargetDGHost(int row)
  {
    return ((VtdService) m_vecVtdServicesTarget.elementAt(row)).getConnectInfo().getDGHost();
  }
  
  
  /**
   * Get the target name
   * @return name of target
   */
  public String getTargetName(int row)
  {
    return ((VtdService) m_vecVtdServicesTarget.elementAt(row)).getName();
  }
  
  
  /**
   * Run method
   */
  public void run()
  {
    VtpCollectionTarget vtpCollectionTarget = null;
    VtdService          vtdService = null;
    
    // Only one action runs per call; with VTP_ACTION_UNDEFINED or any other value, run returns
    // without doing anything.
    if (getAction() == VTP_ACTION_CREATE_SOURCE)
    {
      try
      {
        // Failures here are only traced and printed; nothing reports them to the caller.
        m_vtpCollectionTargetSource.create();
      }
      catch(Exception ex)
      {
        Vtd.TRACE(ex.getMessage());
        ex.printStackTrace();
      }
      return;
    }
    
    else if (getAction() == VTP_ACTION_COPY_TO_DESTINATIONS)
    {
      try
      {
        // The progress window supplies this runnable's row, and that row picks the target service,
        // so each copier instance handles a single target.
        int row = m_vtdProgressMCW.getRow(this);
        vtdService = (VtdService) m_vecVtdServicesTarget.elementAt(row);
        vtpCollectionTarget = new VtpCollectionTarget(
          row,
          vtdService, 
          m_vtdProgressMCW, 
          m_vtdProgressComponent,
          m_appContext
          );
        
        // Create the destination
        Vtd.TRACE("VtpCollectionCopier.run(): Creating Destination");
        // Each early return below adds a fixed amount of progress, 20 for create, 30 for
        // incompatibility, 20 for storage settings and 10 for stopping, before leaving; the
        // finally block still runs on each of them.
        try
        {
          vtpCollectionTarget.create();
        }
        catch(VtdException ex)
        {
          // Add the amount of progress to the total
          m_vtdProgressComponent.incrProgress(20);
          return;
        }
        
        // If the data cartridged not equivalent, then continue on to next target
        Vtd.TRACE("VtpCollectionCopier.run(): Checking cartridge compatibility");
        // Targets whose cartridge does not match the source are reported in their row status and
        // skipped, with no settings copied.
        if (!vtpCollectionTarget.isCompatible(m_vtpCollectionTargetSource))
        {
          // The message joins the short text with the long text, filled with cartridge id,
          // cartridge version, DG host and formatted DG version, first for the source and then for
          // the target.
          if (m_vtpCollectionTargetSource != null && vtpCollectionTarget != null)
           vtpCollectionTarget.updateRowStatus(ERR_TARGETS_INCOMPAT + "\n" + 
            VtpStr.formatMessage("0139", new Object[] {
            m_vtpCollectionTargetSource.getCartridgeId(),
            m_vtpCollectionTargetSource.getCartridgeVersion(),
            m_vtpCollectionTargetSource.getDGHost(),
            m_vtpCollectionTargetSource.getFmtDGVersion(),
            vtpCollectionTarget.getCartridgeId(),
            vtpCollectionTarget.getCartridgeVersion(),
            vtpCollectionTarget.getDGHost(),
            vtpCollectionTarget.getFmtDGVersion()
            }));
          // Add the amount of progress to the total
          m_vtdProgressComponent.incrProgress(30);
          return;
        }

        // Copy the storage settings, then stop the collection
        Vtd.TRACE("VtpCollectionCopier.run(): Stopping Destination");
        try
        {
          // Storage settings are copied before the collection is stopped, and collection settings
          // only after a successful stop.
          vtpCollectionTarget.copyStorageSettings(m_vtpCollectionTargetSource);
        }
        catch(VtdException ex)
        {
          // Add the amount of progress to the total
          m_vtdProgressComponent.incrProgress(20);
          return;
        }
        
        try
        {
          vtpCollectionTarget.stopCollection();
        }
        catch(VtdException ex)
        {
          // Add the amount of progress to the total
          m_vtdProgressComponent.incrProgress(10);
          return;
        }
        
        // Copy the settings
        Vtd.TRACE("VtpCollectionCopier.run(): Copying Settings");
        vtpCollectionTarget.copyCollectionSettings(m_vtpCollectionTargetSource, m_bMapDataSources);
        Vtd.TRACE("VtpCollectionCopier.run(): copy complete");
      }
      catch (Exception ex)
      {
        Vtd.TRACE(ex.getMessage());
        ex.printStackTrace();
      }
      
      // Add current target to table of processed targets
      finally
      {
        // Runs on every path, including failures and early returns, so the target is recorded as
        // processed either way; if the constructor itself threw, the value passed here is null.
        try
        {
          addProcessedTarget(vtpCollectionTarget);
        }
        catch(VtdException ex)
        {
          Vtd.TRACE(ex.getMessage());
          ex.printStackTrace();
        }
      }
    }
  }


  /**
   * Set the action for the copier to do
   * @param nAction the action could be VTP_ACTION_UNDEFINED, VTP_ACTION_CREATE_SOURCE or VTP_ACTION_COPY_TO_DESTINATIONS
   */
  public void setAction(int nAction)
  {
    m_nAction = nAction;
  }
  

}
