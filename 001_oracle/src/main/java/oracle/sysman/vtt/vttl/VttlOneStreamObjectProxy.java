/*
 * Builds the stream-component wrappers for capture, propagate and apply nodes, keyed by a type
 * code given at construction. Both constructors fetch the tree's command adapter once and keep it;
 * only the capture wrapper receives it. getVxxObjectId reports the raw code, while
 * getVtoObjectType and getVtoObject map codes 161, 162 and 163 to class names and new instances.
 * Other codes give an empty string and null.
 */
package oracle.sysman.vtt.vttl;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.ApplicationAdapter;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.vtol.stream.VtolApply;
import oracle.sysman.vto.vtol.stream.VtolCapture;
import oracle.sysman.vto.vtol.stream.VtolPropagate;
import oracle.sysman.vtt.VttAdminObjectProxy;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VttlOneStreamObjectProxy extends VttAdminObjectProxy
{

  public VttlOneStreamObjectProxy(DataDrivenTree tree, int id, String name)
  {
    super(tree);
      
      m_typeID = id;
      m_name = name;

      // Valid here because super(tree) has already run, so getTree() returns the tree just passed
      // in.
      m_adapter = getTree().getCommandAdapter();
  }

  public VttlOneStreamObjectProxy(DataDrivenTree tree, String name,
      int objectTypeID, String parent, int parentID)
  {
    // Takes the name before the type code, unlike the first constructor; both end with the same
    // adapter lookup.
    super(tree);
    m_name = name;
    m_typeID = objectTypeID;
    m_parentTypeID = parentID;
    m_parent = parent;

    m_adapter = getTree().getCommandAdapter();
  }

  /**
   * getVtoObjectType() returns the objectType
   *
   * @return java.lang.String
   */
  protected String getVtoObjectType()
  {
    switch (m_typeID)
    {
    case 161: // capture
      return "oracle.sysman.vto.vtol.stream.VtolCapture";

    case 162: // propagate
      return "oracle.sysman.vto.vtol.stream.VtolPropagate";

    case 163: // apply
      return "oracle.sysman.vto.vtol.stream.VtolApply";
    }
    return "";
  }

  /**
   * getVxxObjectId() returns the objectId
   *
   * @return int
   */
  protected int getVxxObjectId()
  {
    // Returns whatever code the constructor received, even one outside 161-163 that the other
    // methods do not recognise.
    return m_typeID;
  }

  /**
   * getVtoObject() returns a VtolObject
   *
   * @param name - object name
   * @param session - logon session
   * @param client
   */
  protected VtoObject getVtoObject(String name, VdbIDLSession session,
      VboDBServer client)
  {
    try
    {
      // An unrecognised code leaves the switch and reaches the final return null.
      switch (m_typeID)
      {
      case 161: // capture
        // Capture is the only wrapper built with the command adapter.
        return new VtolCapture(name, session, 0, client, m_adapter);

      case 162: // propagate
        return new VtolPropagate(name, session, 0, client);
      case 163: // apply
        return new VtolApply(name, session, 0, client);
      }

    }
    catch (VtoCreationFailureException vce)
    {
      // Creation failure is only traced; the caller sees null.
      VxxtTRACE.out(vce.getMessage());
    }

    return null;
  }

    private String m_name;

    private String m_parent;

    private int m_typeID;

    private int m_parentTypeID;

    private ApplicationAdapter m_adapter;
}
