/*
 * A tree proxy for one Streams capture, apply or propagation object, selected by the numeric type
 * ID 161, 163 or 162. Both constructors store the name and type and take the command adapter from
 * the owning tree. getVtoObject creates the matching Vtol object, getVtoObjectType gives its class
 * name, and getVxxObjectId gives the type ID itself.
 */
package oracle.sysman.vtt.vttl;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeProxy;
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
  private String m_name = null;
  private int m_typeID;
  private int m_parentTypeID;
  private String m_parent = null;
  private ApplicationAdapter m_adapter = null;

  /**
   * This constructor leaves m_parent null and m_parentTypeID at 0.
   */
  public VttlOneStreamObjectProxy(DataDrivenTree dTree, int typeID, String name)
  {
    super(dTree);
    m_typeID = typeID;
    m_name = name;

	  // get adapter
	  m_adapter = ((TreeProxy)this).getTree().getCommandAdapter();
  }

  /**
   * The argument order differs from the other constructor, with name before typeID.
   */
  public VttlOneStreamObjectProxy(DataDrivenTree dTree, String name, int typeID, String parent, int parentTypeID)
  {
    super(dTree);
    m_name = name;
    m_typeID = typeID;
    m_parentTypeID = parentTypeID;
    m_parent = parent;

  	// get adapter
	  m_adapter = ((TreeProxy)this).getTree().getCommandAdapter();
  }


  /**
   * Only the capture object receives the command adapter. Any other type ID, or a creation failure
   * (which is traced), returns null.
   */
  protected VtoObject getVtoObject( String sname, VdbIDLSession sess, VboDBServer db )
  {
    VtoObject obj = null;
    try {
        switch(m_typeID)
        {
            case 161 :
                obj = new VtolCapture( sname, sess, 0, db, m_adapter );
                break;
            case 163   :
                obj = new VtolApply( sname, sess, 0, db);
                break;
            case 162 :
                obj = new VtolPropagate( sname, sess, 0, db );
                break;
        }
    } catch (VtoCreationFailureException e) {
        VxxtTRACE.out(e.getMessage());
    }

    return obj;

  }

  /**
   * The names line up with the classes built in getVtoObject; an unknown type ID yields an empty
   * string.
   */
  protected String getVtoObjectType()
  {
    switch(m_typeID){
        case 161 :
            return "oracle.sysman.vto.vtol.stream.VtolCapture";
        case 163 :
            return "oracle.sysman.vto.vtol.stream.VtolApply";
        case 162 :
            return "oracle.sysman.vto.vtol.stream.VtolPropagate";
    }
    return "";
  }

    protected int getVxxObjectId()
    {
        return m_typeID;
    }
}
