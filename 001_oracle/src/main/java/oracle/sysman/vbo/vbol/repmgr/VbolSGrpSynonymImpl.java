/*
 * Models a synonym in a snapshot replication group, reusing the snapshot-group object behaviour
 * and only tagging loaded attributes with the SYNONYM type and supplying its own tie wrapper.
 */
package oracle.sysman.vbo.vbol.repmgr;

import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbol.repmgr.VbolRepGrpObjPackage.ObjectType;

public class VbolSGrpSynonymImpl extends VbolSGrpObjImpl
    implements VbolSGrpSynonymOperations
{


  // Constructor
  public VbolSGrpSynonymImpl()
  {
    // Mark this object as modified.
    setModified (true);
  }

  public VboObject getTieObject()
  {
    return new _tie_VbolSGrpSynonym(this);
  }

  /* Fulfill the attributes of this object. */
  protected void initFromDataSource (int initLevel)
      throws VboInitFailureException
  {

    if ((initLevel & 1) > 0)
    {

      ((VbolRepGrpObjAttributes) getCurrent()).type = ObjectType.SYNONYM;

      // The type is assigned before delegating so it is present when the superclass load runs.
      super.initFromDataSource(initLevel);

      setInit (1);
    }

  }

}
