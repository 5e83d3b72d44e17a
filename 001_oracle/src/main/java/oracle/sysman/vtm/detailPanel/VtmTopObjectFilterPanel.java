package oracle.sysman.vtm.detailPanel;

import java.util.Vector;

import oracle.sysman.vtm.vtmResources.VtmMessage;

/**
 * Top objects filter panel.
 *
 * PUBLIC:
 *
 *    VtmTopObjectFilterPanel
 */
public class VtmTopObjectFilterPanel extends VtmFilterPanel
{
  /**
   * Adds non resource filters.
   */
  protected void addNonResFilters(Vector comps)
  {
    // This only delegates, so the top-object panel gets exactly the base class filters.
    super.addNonResFilters(comps);
  }
    /**
     * Returns description
     */
    public String getDesc()
    {
        return  VtmMessage.getMessage("5950");
    }

    /**
     * Returns filter label to use with panel
     */
    public String getLabel()
    {
        return VtmMessage.getMessage("5951");
    }
}
