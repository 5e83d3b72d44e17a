package oracle.sysman.vbo.vbol.repmgr;

import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbol.repmgr.VbolRepGrpObjPackage.ObjectType;

public class VbolSGrpTriggerImpl extends VbolSGrpObjImpl implements VbolSGrpTriggerOperations
{

	/**
	 * Constructor
	 */

	public VbolSGrpTriggerImpl()
	{
		setModified(true);
	}

	/**
	 * Gets the tie-object.
	 */

	public VboObject getTieObject()
	{
		return new _tie_VbolSGrpTrigger(this);
	}

	/**
	 * Marks the object as a trigger and initializes it when the flag bit 1 is requested.
	 * 
	 * @param initFlags
	 * @exception oracle.sysman.vbo.VboInitFailureException
	 */
	protected void initFromDataSource(int initFlags) throws VboInitFailureException
	{
		// Only bit 1 does anything; without it the object stays uninitialized.
		if((initFlags & 1) > 0)
		{
			((VbolRepGrpObjAttributes)getCurrent()).type = ObjectType.TRIGGER;
			// Type must be set before the shared load; if it throws, setInit is skipped.
			super.initFromDataSource(initFlags);
			setInit(1);
		}
	}

}
