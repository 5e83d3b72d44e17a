/*
 * Holds the administration state in package-visible fields and keeps the three lists non-null. The
 * constructor and readObject both create empty lists first, and clone and partialClone then
 * dereference those lists.
 */
package oracle.sysman.vbo.vbos;

import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VbosQueueAdminAttributes extends VbosSchemaAttributes implements Cloneable {
	static final long serialVersionUID = -15130231642938829L;	
	java.lang.String globalName;
	oracle.sysman.vbo.vbos.VbosQScheduleList schedules;
	oracle.sysman.vbo.vbos.VbosQTransformationList transformations;
	oracle.sysman.vbo.vbos.VbosQueueAdminErrorList errors;
	java.lang.String globalNamesParameter;
	java.lang.String jobQueueProcesses;
	java.lang.String aqTmProcesses;
	int jobQueueInterval;

	public VbosQueueAdminAttributes() {
		globalName = "";
		globalNamesParameter = "";
		jobQueueProcesses = "";
		aqTmProcesses = "";
		jobQueueInterval = 0;
		setDefault();

	}

	/**
	 * super.clone copies the fields shallowly; each list is then replaced by its own clone, so the
	 * copy shares no list with this object. On CloneNotSupportedException the error is traced and
	 * null is returned.
	 */
	public Object clone() {
		Object o = null;
		try {
			VbosQueueAdminAttributes o0 =
					(VbosQueueAdminAttributes) super.clone();
			o0.schedules =
					(VbosQScheduleList) schedules.clone();
			o0.errors =
					(VbosQueueAdminErrorList) errors.clone();
			o0.transformations =
					(VbosQTransformationList) transformations.clone();

			o = (Object) o0;

		} catch (CloneNotSupportedException e) {
			VxxtTRACE.out (e.getMessage());
			VxxtTRACE.stackTrace();
		}

		return o;
	}

	public Object partialClone() {
		Object o = null;
		try {
			VbosQueueAdminAttributes o0 =
					(VbosQueueAdminAttributes) super.clone();
			// Differs from clone only here, copying schedules with partialClone.
			o0.schedules =
					(VbosQScheduleList) schedules.partialClone();
			o0.errors =
					(VbosQueueAdminErrorList) errors.clone();
			o0.transformations =
					(VbosQTransformationList) transformations.clone();
			o = (Object) o0;

		} catch (CloneNotSupportedException e) {
			VxxtTRACE.out (e.getMessage());
			VxxtTRACE.stackTrace();
		}

		return o;
	}

	private void readObject(java.io.ObjectInputStream in)
	throws ClassNotFoundException, java.io.IOException {
		// The lists are created first so that defaultReadObject can overwrite them with the stored
		// ones; a field absent from the stream keeps its empty list.
		setDefault();
		in.defaultReadObject();
	}

	private void setDefault() {
		schedules = new VbosQScheduleList();
		errors = new VbosQueueAdminErrorList();
		transformations = new VbosQTransformationList();
	}

}
