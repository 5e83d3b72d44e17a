package oracle.sysman.vtz.vtzp;

import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtaGallery.VTAPayloadBase;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.vtoz.VtozDependency;
import oracle.sysman.vto.vtoz.VtozSubobject;
import oracle.sysman.vtz.vtzg.VtzgAnalysisThread;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * An object of a plan: its children are the problems the last analysis of the plan found with
 * it, objects of the source database it depends on or grants on it.
 */
public class VtzpPropagulePayload extends VtzpPayload
{
  /** Type index of an object privilege (VxxTypeConstants): a grant, part of its object. */
  private static final int OBJECT_PRIVILEGE = 38;

  private int m_planId;
  private String m_planObject;

  public VtzpPropagulePayload(VdbIDLSession reposSession, int planId, String planObject)
  {
    super(reposSession);
    m_planId = planId;
    m_planObject = planObject;
  }

  public void getChildren()
  {
    // Reads the results the analysis thread keeps in memory; before any analysis of this plan the
    // list is empty.
    setRows(VtzgAnalysisThread.getProblems(m_planId, m_planObject));
  }

  public String getChildClassName(int index)
  {
    // Grant rows carry type 38, which the grant analysis sets; every other type is a dependency.
    return (getChildType(index) == OBJECT_PRIVILEGE) ? "oracle.sysman.vto.vtoz.VtozSubobject"
                                                      : "oracle.sysman.vto.vtoz.VtozDependency";
  }

  public String getChildLabel(int index)
  {
    // The label is column 3, the problem text, not the qualified name.
    return getField(index, 3);
  }

  /** Problems have no children. */
  public VTAPayloadBase getChildPayload(int index)
  {
    return null;
  }

  public VtoObject getVtoObject(String name, VdbIDLSession sess, int row, VboDBServer server)
  {
    int i = findChild(name);
    if (i < 0)
      return null;
    String q = getQualifiedName(i);
    // A grant row's qualified name is the grantee alone, since its schema is null.
    if (getChildType(i) == OBJECT_PRIVILEGE)
      return new VtozSubobject(OBJECT_PRIVILEGE, q, server);
    try
    {
      return new VtozDependency(getChildType(i), q, sess, server);
    }
    catch (VtoCreationFailureException e)
    {
      VxxtTRACE.stackTrace(e);
      return null;
    }
  }
}
