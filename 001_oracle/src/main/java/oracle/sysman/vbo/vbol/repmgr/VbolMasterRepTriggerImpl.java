/*
 * Represents a replicated trigger in a master group. It reports itself as a master-group object
 * rather than a snapshot one, hands out a tie wrapper, and on loading stamps its type as TRIGGER
 * before the parent fills the remaining attributes.
 */
package oracle.sysman.vbo.vbol.repmgr;

import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboObject;

public class VbolMasterRepTriggerImpl extends VbolMGrpObjImpl implements VbolMasterRepTriggerOperations {

	public VbolMasterRepTriggerImpl() {
		setModified(true);
	}

	/**
	 * this is a master schema object
	 * @return true
	 */
	public boolean getIsMasterGroupObject() {
		return true;
	}

	/**
	 * this is not a snapshot object
	 * @return false
	 */
	public boolean getIsSnapshotGroupObject() {
		return false;
	}

	public VboObject getTieObject() {
		return new _tie_VbolMasterRepTrigger(this);
	}

	protected void initFromDataSource(int param) throws VboInitFailureException {
		// Only bit 1 of param causes loading; with that bit clear, nothing is read and no init
		// level is set.
		if ((param & 1) > 0) {
			((VbolRepGrpObjAttributes) getCurrent()).type =
				oracle
					.sysman
					.vbo
					.vbol
					.repmgr
					.VbolRepGrpObjPackage
					.ObjectType
					.TRIGGER;
			super.initFromDataSource(param);
			setInit(1);
		}
	}

}
