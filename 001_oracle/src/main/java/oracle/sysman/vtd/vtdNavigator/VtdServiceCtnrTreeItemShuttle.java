/*
 * Variant of the service container used in shuttle trees: it keeps the same constructors but never
 * loads children, so no services are fetched and the empty-container add prompt never runs.
 */
package oracle.sysman.vtd.vtdNavigator;

import oracle.sysman.vtd.Vtd;
import oracle.sysman.vtd.VtdServiceType;
import oracle.sysman.vtd.VtdSession;

public class VtdServiceCtnrTreeItemShuttle extends VtdServiceCtnrTreeItem
{
  public VtdServiceCtnrTreeItemShuttle(String label, String subtype, VtdSession s, VtdServiceType type, VtdTreeProxy otreeProxy)
  {
    super(label, subtype, s, type, otreeProxy);
    Vtd.TRACE ("VtdServiceCtnrTreeItemShuttle.<init> : "+label+" "+subtype);
  }

  public VtdServiceCtnrTreeItemShuttle(String label,String subtype, VtdSession s, VtdTreeProxy otreeProxy)
  {
    super(label, subtype, s, null, otreeProxy);
  }

  public VtdServiceCtnrTreeItemShuttle(VtdSession session, VtdServiceType serviceType)
  {
    super(session, serviceType, s_defaultProxy);
  }

  public VtdServiceCtnrTreeItemShuttle(VtdSession session, VtdServiceType serviceType, VtdTreeProxy otreeProxy)
  {
    super(serviceType.getPluralLabel(), serviceType.getTypeId(), session, serviceType, otreeProxy);
  }

  /**
   * Reports success without fetching, so the node stays childless and its loaded flag is never set
   * here.
   */
  public boolean populateSubtree()
  {
    return(true);
  }
}
