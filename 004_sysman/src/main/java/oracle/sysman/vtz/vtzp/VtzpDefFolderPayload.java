package oracle.sysman.vtz.vtzp;

import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtaGallery.VTAPayloadBase;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.vtoz.VtozExemplar;
import oracle.sysman.vtz.VtzBaseWizard;

/**
 * The plan folder: its children are the objects of the plan (vbz$db_obj_names), each an
 * exemplar whose own children are the problems the last analysis found with it.
 */
public class VtzpDefFolderPayload extends VtzpPayload
{
  private int m_planId;
  private VtzBaseWizard m_wiz;

  public VtzpDefFolderPayload(VdbIDLSession reposSession, int planId, VtzBaseWizard wiz)
  {
    super(reposSession);
    m_planId = planId;
    m_wiz = wiz;
  }

  public void getChildren() throws Exception
  {
    // Columns follow the payload row order: name, schema, type; rows are sorted by schema, then
    // name.
    setRows(getSession().executeQueryWithBinds("SELECT db_obj_name, db_obj_schema, db_obj_type "
      + "FROM vbz$db_obj_names WHERE cp_id = ? ORDER BY db_obj_schema, db_obj_name",
      new String[] {String.valueOf(m_planId)}));
  }

  public String getChildClassName(int index)
  {
    return "oracle.sysman.vto.vtoz.VtozExemplar";
  }

  public VTAPayloadBase getChildPayload(int index)
  {
    // The child's qualified label is the key getProblems looks up, so it has to match what qualify
    // built during the analysis.
    return new VtzpPropagulePayload(getSession(), m_planId, getChildLabel(index));
  }

  public VtoObject getVtoObject(String name, VdbIDLSession sess, int row, VboDBServer server)
  {
    int i = findChild(name);
    // Null when no child has this name.
    return (i < 0) ? null : new VtozExemplar(getChildType(i), getChildLabel(i), server, m_wiz);
  }
}
