/*
 * Runs a chart tool as a callback: the chart's data gatherer is asked to execute it, keyed by
 * cartridge, class, chart and tool id, for one instance with any collected resource values.
 * setChart must be called before most methods, since they reach the chart, and setInstance before
 * execute.
 */
package oracle.sysman.vtd;

import java.awt.Image;
import java.util.Vector;

public class VtdCallback extends VtdTool {

  private VtdChart          m_parent;
  private VtdCallbackStatus m_status;
  private VtdInstance       m_instance;
  private Vector            m_resval;

  VtdCallback() {}

  /**
   * Copies the id, label, description and resource id list from the tool; chart and instance stay
   * unset.
   */
  protected VtdCallback(VtdTool tool) {
    this.setId(tool.getId());
    this.setLabel(tool.getLabel());
    this.setDesc(tool.getDesc());
    this.setResIdList(tool.getResIdList());
  }

  /**
   * The vector is created on the first value. Until then, execute passes null as the resource
   * values.
   */
  public void addResourceValue(String value) {
    if (m_resval == null)
      m_resval = new Vector();
    m_resval.addElement(value);
  }

  public void clearResourceValues() {
    if (m_resval != null)
      m_resval.removeAllElements();
  }

  public boolean execute(VtdClient vtdclient, Object obj, Vector vector, VtdDataRow vtddatarow, String s, VtdResource vtdresource)
      throws VtdException {
    Vtd.TRACE("VtdCallback.execute");
    Vtd.MSGTRACE("  * " + getId());
    Vtd.MSGTRACE("  * " + getLabel());  
    Vtd.MSGTRACE("  * " + m_instance.getLabel());
    // Only the first resource value is traced.
    if (Vtd.MSGDEBUG && m_resval != null)
      Vtd.MSGTRACE("  * " + (String) m_resval.elementAt(0));

    // true only when the gatherer returns VP_STAT_SUCCESS. Any other status gives false.
    if (m_parent.getDataGatherer().ExecuteCallback( m_parent.getClassV().getCartridge().getId(),
                                                    m_parent.getClassV().getId(),
                                                    m_parent.getId(),
                                                    getId(), m_instance, m_resval, vtdclient)
      == Vtd.VP_STAT_SUCCESS) {
      return true;
    }
    else
    return false;
  }

  public String getCartridgeId() {
      return m_parent.getClassV().getCartridge().getId();
  }

  public VtdChart getChart() {
    return m_parent;
  }

  public VtdDataGatherer getDataGatherer() throws VtdException {
    return getChart().getDataGatherer();
  }

  public VtdExtendedHelp getExtendedHelp() throws VtdException {
    Vtd.TRACE("VtdCallback.getExtendedHelp");
    // SDK 8041 or lower gets no help. From 8042 to 8160, the lookup keys are class id, chart id
    // and tool id. Above 8160, the tool id alone is used.
    if(getSDKVersion()<=8041)
      return VtdExtendedHelp.getNoHelpForItem(getLabel());
    VtdExtendedHelp extendedHelp = new VtdExtendedHelp();
    extendedHelp.setObjectType(4);
    extendedHelp.setCartridgeId(getChart().getClassV().getCartridge().getId());
    if(getSDKVersion()<=8160) {
      // older SDK versions also key on the class and chart ids
      extendedHelp.addKey(getChart().getClassV().getId());
      extendedHelp.addKey(getChart().getId());
    }
    extendedHelp.addKey(getId());
    extendedHelp.setStatus(getDataGatherer().GetExtendedHelp(extendedHelp));
    return extendedHelp;
  }

  public Image getIcon() {
    return(null);
  }

  public VtdInstance getInstance() {
    return m_instance;
  }

  public int getSDKVersion() throws VtdException {
    return getDataGatherer().getVersion();
  }

  public VtdCallbackStatus getStatus() {
    return m_status;
  }

  public void setChart(VtdChart chart) {
    m_parent = chart;
  }

  public void setInstance(VtdInstance instance) {
    m_instance = instance;
  }

  public boolean supportsExtendedHelp() {
    return true;
  }
}
