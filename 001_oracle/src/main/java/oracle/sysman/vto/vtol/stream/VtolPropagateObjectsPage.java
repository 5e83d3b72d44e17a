package oracle.sysman.vto.vtol.stream;

import oracle.ewt.table.SpreadTable;
import oracle.sysman.emSDK.adminObj.server.InitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbol.stream.ObjectType;
import oracle.sysman.vbo.vbol.stream.VbolPropagate;
import oracle.sysman.vbo.vbol.stream.VbolPropagateHelper;
import oracle.sysman.vbo.vbol.stream.VbolRuleObject;
import oracle.sysman.vtx.VtxSTableUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Objects page for a Streams propagation.
 * This page shows objects associated with a propagation's rule set.
 */
public class VtolPropagateObjectsPage
  extends VtolRuleObjectsPage
{
  /**
   * Rule-objects page for a propagation; deleteRules and the table contents are passed on to this
   * backend object.
   */
  private VbolPropagate  m_obj;

  public VtolPropagateObjectsPage(
    VbolPropagate vbolObj, VtolPropagate parentObj)
  {
    super(parentObj);
    m_obj = vbolObj;
  }

  /**
   * @parm ruleSetOwner  string ref to owner of rule set.
   * @parm ruleSetName  ""    name of rule set.
   */
  protected void deleteRules(String ruleSetOwner, String ruleSetName,
                             ObjectType ruleObjectType, String ruleObjectOwner,
                             String ruleObjectName)
    throws VboInsufficientInitException
  {
    m_obj.deleteRules(ruleSetOwner, ruleSetName, ruleObjectType, ruleObjectOwner,
                      ruleObjectName);
  }

  protected VboObject getObject()
  { return m_obj; }

  /**
   * Return the description that is put at the top of this page.
   */
  protected String getPageDesc()
  { return s_msgBundle.getMessage("8946", false); }

  /**
   * Get the object-specific info from the object. This method is to be
   * implemented by all sub-classes.
   */
  protected void initializePage()
  {
    ((SpreadTable)m_objectsTable).setColumnVisible(0, false);

    ((SpreadTable)m_objectsTable).setColumnVisible(4, false);
    ((SpreadTable)m_objectsTable).setColumnVisible(5, false);

    // Null unless loading succeeds; the table is filled from it in either case.
    VbolRuleObject[] rsList= null;

    try
    {
      // Loads level 2 before reading the rule objects. If it fails, rsList stays null and populate
      // is still called with null.
      m_obj.initialize(2);

      // Fill in the info.
      rsList = m_obj.getPropagateRuleObjects();
    }
    catch (InitFailureException e)
    {
      VxxtTRACE.out("Exception: VtolCaptureGenPage.initializePage: " +
                    e.getMessage());
      e.printStackTrace();
    }
    catch (VboInsufficientInitException e)
    {
      VxxtTRACE.out("Exception: VtolCaptureGenPage.initializePage: " +
                    e.getMessage());
      e.printStackTrace();
    }

    VtolRuleObjectsDataSource ds = (VtolRuleObjectsDataSource)
      (((SpreadTable)m_objectsTable).getGrid().getDataSource());
    // Populating comes before onSelect so that button states reflect the new rows.
    ds.populate(rsList);

    // Update the buttons.
    onSelect();

    // Columns are resized after populating so the widths fit the loaded content.
    VtxSTableUtil.autoResizeAllColumns(m_objectsTable, true);

    // Set help topic
    setHelpBook("master");
    setHelpTopic("VtolPropagateObjectsPage");
  }

  /**
   * Set the object this page is associated with.
   * This will be called when the page is added to the property sheet.
   * @param   vboObj  object this page is to be used to display properties for
   */
  public void setObject(VboObject vboObj)
  { m_obj = VbolPropagateHelper.narrow(vboObj); }
}
