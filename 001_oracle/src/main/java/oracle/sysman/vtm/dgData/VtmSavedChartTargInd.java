package oracle.sysman.vtm.dgData;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.Properties;
import java.util.Vector;

import oracle.sysman.vtd.VtdException;
import oracle.sysman.vtd.VtdResource;
import oracle.sysman.vtd.guiUtil.VtdUtil;
import oracle.sysman.vtm.VtmChartAttr;
import oracle.sysman.vtm.VtmChartParams;
import oracle.sysman.vtm.detailPanel.VtmFilterPanel;

/**
 * Per-chart saved state that does not depend on the target; the stream layout is fixed by
 * readObject and writeObject.
 */
public class VtmSavedChartTargInd implements Serializable
{
  /* **************************************************************************
   *
   * This data holds the individual chart specific state information/attributes
   * for a single saved chart state.
   *   resource IDs list, chart type, refresh rate, orientation
   *
   * **************************************************************************
   */

  static final long   serialVersionUID = -1360220798123538192L;
  
  // these above `final static` variables are not serialized
  public Vector m_resources;      // resource ids
  /**
   * These fields are written explicitly by writeObject; any new field needs a matching read and
   * write in the same position.
   */
  public int    m_refreshRate;  
  public String m_sortResId;    // can be null
  public int    m_chartType;    
  public int    m_orientation;
  public String m_rowLimit;
  public String m_view;    

  //   Resource Filters are used to filter the Resources displayed on a
  //   Saved Chart. m_resFilters is the set of resource specific filters.
  //   m_resFiltersEnabled indicates if the selected filters are enabled
  //   or disabled.
  public Properties m_resFilters = null;
  public boolean    m_resFiltersEnabled = false;


  public VtmSavedChartTargInd()
  {
  }


  public VtmSavedChartTargInd(VtmChartRuntimeData crd)
  {
    VtmChartAttr  ca = crd.getChartAttrs();
    m_refreshRate = crd.getTimerCurrent();
    m_sortResId = crd.getSortResourceId();
    m_chartType = ca.m_chartType;
    m_orientation = ca.m_orientation;
    m_view = crd.getView();
    m_rowLimit = crd.getLimit();
    
    m_resFilters = crd.getResFilters(); 
    m_resFiltersEnabled = crd.isResFilterEnabled();


    // User-defined charts save no resource ids, so m_resources stays null for them.
    if (! crd.isUserDefined())
    {
      Vector crd_resources = crd.getCollectedResources();
      int  ncr = crd_resources.size();
      m_resources = new Vector( ncr );
      for (int ix=0; ix<ncr; ix++)
      {
        VtdResource cr = (VtdResource)crd_resources.elementAt(ix);
        m_resources.addElement( new Integer( cr.getId() ) );  
      }
    } // else no object ids saved for user defined resources
  }

  public void dumpState()
  {
    // dump Individual state (tracing) only
    System.out.println("    resIds = " + m_resources);
    System.out.println("    Refresh rate = "+m_refreshRate);
    System.out.println("    Chart type = "+m_chartType);
    System.out.println("    Orientation = "+m_orientation);
    System.out.println("    View = "+m_view);
    System.out.println("    Limit = "+m_rowLimit);
    System.out.println("    SortResId = "+m_sortResId);

    System.out.println("    Resource filters = "+m_resFilters);
    System.out.println("    Resource filters enabled = "+m_resFiltersEnabled);
  }

  /* **************************************************************************
   *
   * Java serialization methods  Begin
   *
   * Note the order of serialized data needs to be
   * kept consistent between read/write methods
   *
   * **************************************************************************
   */

  private void readObject( ObjectInputStream ois ) throws IOException,ClassNotFoundException
  {
    // Version number written first by writeObject; it decides which optional trailing fields are
    // present.
    int  persistedVersion = ois.readInt();

    m_resources = (Vector)ois.readObject();  

    m_refreshRate = ois.readInt();
    m_sortResId = (String)ois.readObject();
    m_chartType = ois.readInt();
    m_orientation = ois.readInt();
    m_rowLimit = (String)ois.readObject();
    m_view = (String)ois.readObject();

    // Streams older than 82000 carry no filter data; in that case filters stay null and disabled.
    if (persistedVersion >= 82000)
    {
      // Resource filters
      try
      {
        m_resFilters = (Properties)ois.readObject(); 
        m_resFiltersEnabled = ois.readBoolean(); 
      }
      catch(Exception ex)
      {
        // filter data missing or unreadable; keep the defaults
      }
    }
  } // readObject

  /**
   * Determines if the selected resources, orientation, chart type, and
   * refresh interval of a saved chart have changed.
   */
  public static boolean stateHasChanged(VtmChartRuntimeData crd)
         throws VtdException
  {
    VtmChartAttr ca = crd.getChartAttrs();
    VtmChartData cd = crd.getChartData();
    VtmChartParams cp = cd.getChartParams();

    if (ca.m_chartType != cp.getDefaultChartType()) return true;
    if (crd.getTimerCurrent() != cp.getTimerDefault()) return true;
    if (ca.m_orientation != cp.getDefaultChartOrient()) return true;

    // getSortResourceId must not be null when sorting is supported, or this throws a
    // NullPointerException.
    if (cp.isResourceSortSupported() &&
        (!crd.getSortResourceId().equals(cp.getDefaultSortResourceId())))
      return true;

    Vector rscs = crd.getCollectedResources();
    Vector dRsc = crd.getChartData().getDefaultResources();

    if (!VtdUtil.vectorEquals(dRsc, rscs)) return true;

    // An "ALL" limit is compared by flag against the default-all setting; other limits are
    // compared as text with the default limit.
    if (cp.isLimitSupported()){
       boolean isRunAsLimit = crd.getLimit().equals("ALL");
       boolean isDefaultAllLimit = cp.getLimitDefaultAll();
       if ((isRunAsLimit && !isDefaultAllLimit) ||
           (isDefaultAllLimit && !isRunAsLimit) ||
           (!isRunAsLimit && !crd.getLimit().equals(cp.getLimitDefault())))
           return true;
    }

    if (cp.isViewSupported() &&
        (!crd.getView().equals(cp.getViewDefault()))) return true;

    //re-filter state of resource filters
    if (cp.isResFilterSupported())
    { if (crd.isResFilterEnabled() != cp.isDefaultResFiltersEnabled())
        return true;
      // Filter contents count only while filters are enabled; a disabled filter set never marks
      // the state as changed.
      if (crd.isResFilterEnabled() && (! VtmFilterPanel.compareProperties(crd.getResFilters(),cp.getDefaultResFilters())))
        return true;
    }
    return false;

  } // stateHasChanged

  /**
   * Repairs restored values against the current chart data; invalid entries fall back to defaults
   * or null.
   */
  public void validate(VtmChartData cd) throws VtdException
  {
    Vector finalRsc = cd.mapResIdsToResources(m_resources);
    // If any saved id no longer maps to a resource, the whole list is dropped rather than partly
    // kept.
    if (finalRsc == null || finalRsc.size() == 0 || finalRsc.size() != m_resources.size())
      m_resources = null;

    VtmChartParams cp = cd.getChartParams();

    if (m_refreshRate < cp.getTimerMin() || m_refreshRate > cp.getTimerMax())
      m_refreshRate = cp.getTimerDefault();

    if (m_sortResId != null)
    { 
      Vector tmpR = new Vector();
      try
      {
        // The sort id is stored as text; a non-numeric value throws NumberFormatException and
        // clears it.
        tmpR.addElement(new Integer(m_sortResId));
        finalRsc = cd.mapResIdsToResources(tmpR);
        if (finalRsc == null || finalRsc.size() == 0)
          m_sortResId = null;
      }
      catch(NumberFormatException ex)
      {
        m_sortResId = null;
      }
    }

    if (!cp.supportsChartType(m_chartType)) 
      m_chartType = cp.getDefaultChartType();

    // Only orientations 6 and 7 are accepted; anything else becomes 6.
    if (m_orientation != 6 &&
        m_orientation != 7)
      m_orientation = 6;

    if (m_rowLimit != null)
    {
      if (!cp.sanityCheck(m_rowLimit,"LIMIT")) m_rowLimit = null;
    }
    if (m_view != null)
    {
      if (!cp.sanityCheck(m_view, "VIEW")) m_view = null;
    } 
  } // validate

  private void writeObject( ObjectOutputStream oos ) throws IOException
  {
    // Current stream version; readObject reads filters only when this is 82000 or more.
    oos.writeInt(92000);

    //  ***data always serialized (stored) in the same order
    oos.writeObject(m_resources);
    oos.writeInt(m_refreshRate);
    oos.writeObject(m_sortResId); // may be null
    oos.writeInt(m_chartType);
    oos.writeInt(m_orientation);
    oos.writeObject(m_rowLimit);
    oos.writeObject(m_view);

    oos.writeObject(m_resFilters);
    oos.writeBoolean(m_resFiltersEnabled);
  } // writeObject

  /* **************************************************************************
   *
   * Java serialization methods  End
   *
   * **************************************************************************
   */

}
