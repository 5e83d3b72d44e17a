/*
 * Shows the rule set and rules of a capture object. initializePage initializes the capture, fills
 * the rule set name and owner labels, and hands the capture rules to the inherited rules table's
 * data source. It then refreshes the selection, column widths and help topic. setObject swaps in
 * the capture that the next initializePage reads.
 */
package oracle.sysman.vto.vtol.stream;

import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.table.SpreadTable;
import oracle.sysman.emSDK.adminObj.server.InitFailureException;
import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbol.stream.VbolCapture;
import oracle.sysman.vbo.vbol.stream.VbolCaptureHelper;
import oracle.sysman.vbo.vbol.stream.VbolRule;
import oracle.sysman.vtx.VtxSTableUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VtolCaptureRulesPage extends VtolRulesPage
{
  /**
   * Capture whose rules are shown; replaced by setObject and read by both getObject and
   * initializePage.
   */
  private VbolCapture m_obj;

  /**
   * @param obj VbolCapture
   * @param component VtolCapture
   */
  public VtolCaptureRulesPage(VbolCapture obj, VtolCapture component)
  {
    super(component);
    m_obj = obj;
  }

  /**
   * gets the object
   * @return VboObject
   */
  protected VboObject getObject()
  { return m_obj; }

  /**
   * @return String
   */
  protected String getPageDesc()
  {
    return s_msgBundle.getMessage("10077",false);
  }

  /**
   * initializes the page info.
   */
  protected void initializePage()
  {
    // Stays null if either initialization exception is thrown, and is then still passed to
    // populate; the table, selection and help settings are updated in both cases.
    VbolRule[] rules = null;

    try { 
      ((ServerObject)m_obj).initialize(17);

      setRuleSetNameValueLabel(m_obj.getRuleSetName());
      setRuleSetOwnerValueLabel(m_obj.getRuleSetOwner());
      rules = m_obj.getCaptureRules();
    }
    catch(InitFailureException ife)
    {
      VxxtTRACE.out("Exception: VtolCaptureRulesPage.initializePage: " + ife.getMessage());
      ife.printStackTrace();
    }
    catch(VboInsufficientInitException iie)
    {
      VxxtTRACE.out("Exception: VtolCaptureRulesPage.initializePage: " + iie.getMessage());
      iie.printStackTrace();
    }

    //populate the rules table with the capture rules
    VtolRulesDataSource ds = (VtolRulesDataSource)super.m_rulesTable.getGrid().
      getDataSource();

    ds.populate(rules);

    // Called after populate, so it works on the table as just filled.
    onSelect();

    VtxSTableUtil.autoResizeAllColumns(super.m_rulesTable, true);

    setHelpBook("master");
    setHelpTopic("VtolCaptureRulesPage");
  }

  /**
   * Sets the object.
   * @param obj VboObject
   */
  public void setObject(VboObject obj)
  {
    m_obj = VbolCaptureHelper.narrow(obj);
  }
}
