package oracle.sysman.vto.vtol.stream;

import oracle.ewt.table.SpreadTable;
import oracle.sysman.emSDK.adminObj.server.InitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbol.stream.VbolPropagate;
import oracle.sysman.vbo.vbol.stream.VbolPropagateHelper;
import oracle.sysman.vbo.vbol.stream.VbolRule;
import oracle.sysman.vtx.VtxSTableUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Information page for a Streams propagation.
 * This page shows the rules for a Propagation
 */
public class VtolPropagateRulesPage
  extends VtolRulesPage
{
  /**
   * Rules page for a propagation; the rule set and its rules are read from this object.
   */
  private VbolPropagate  m_obj;

  public VtolPropagateRulesPage(VbolPropagate vbolObj, VtolPropagate parentObj)
  {
     super(parentObj);
     m_obj = vbolObj;
  }

  protected VboObject getObject()
  { return m_obj; }

  protected String getPageDesc()
  { return s_msgBundle.getMessage("10077",
                                  false); }

  protected void initializePage()
  {
    // Get the info from the object.
    VbolRule[] rsList = null;

    try
    {
      // Loads level 17 before the rule set name, owner and rules are read. On failure the labels
      // stay as they were and the table is filled with null.
      m_obj.initialize(17);
      setRuleSetNameValueLabel(m_obj.getRuleSetName());
      setRuleSetOwnerValueLabel(m_obj.getRuleSetOwner());
      rsList = m_obj.getPropagateRules();
    }
    catch (InitFailureException e)
    {
      VxxtTRACE.out("Exception: VtolPropagateRulesPage.initializePage: " +
                    e.getMessage());
      e.printStackTrace();
    }
    catch (VboInsufficientInitException e)
    {
      VxxtTRACE.out("Exception: VtolPropagateRulesPage.initializePage: " +
                    e.getMessage());
      e.printStackTrace();
    }

    // Fill in the table.
    VtolRulesDataSource ds = (VtolRulesDataSource)
      (((SpreadTable)m_rulesTable).getGrid().getDataSource());
    // Populating comes before onSelect so that button states match the new rows; columns are then
    // resized to the content.
    ds.populate(rsList);

    // Update the buttons.
    onSelect();

    // Resize columns.
    VtxSTableUtil.autoResizeAllColumns(m_rulesTable, true);

    // Set help topic
    setHelpBook("master");
    setHelpTopic("VtolPropagateRulesPage");
  }

  /**
   * Set the object this page is associated with.
   * This will be called when the page is added to the property sheet.
   * @param   vboObj  object this page is to be used to display properties for
   */
  public void setObject(VboObject vboObj)
  { m_obj = VbolPropagateHelper.narrow(vboObj); }
}
