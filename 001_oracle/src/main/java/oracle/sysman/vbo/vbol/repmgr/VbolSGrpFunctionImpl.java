/*
 * Models a function in a snapshot replication group, reusing the snapshot-group object behaviour
 * and only tagging loaded attributes with the FUNCTION type and supplying its own tie wrapper.
 */
package oracle.sysman.vbo.vbol.repmgr;

import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbol.repmgr.VbolRepGrpObjPackage.ObjectType;

public class VbolSGrpFunctionImpl extends VbolSGrpObjImpl
    implements VbolSGrpFunctionOperations
{


  // Constructor
  public VbolSGrpFunctionImpl()
  {
    // Mark this object as modified.
    setModified (true);
  }

  public VboObject getTieObject()
  {
    return new _tie_VbolSGrpFunction(this);
  }

  /* Fulfill the attributes of this object. */
  protected void initFromDataSource (int initLevel)
      throws VboInitFailureException
  {

    // Loading happens only when bit 1 of initLevel is set.
    if ((initLevel & 1) > 0)
    {

      ((VbolRepGrpObjAttributes) getCurrent()).type = ObjectType.FUNCTION;

      super.initFromDataSource(initLevel);

      setInit (1);
    }

  }

}
