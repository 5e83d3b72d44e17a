/*
 * Declares the operations that apply across the administration object. They cover the
 * AqTmProcesses and JobQueueProcesses settings, schedules, propagation errors, transformations,
 * link and site status, and indexed access to single VbosQueue objects. It carries the same
 * fifteen methods as VbosQueueAdminOperations, plus init flag constants.
 */
package oracle.sysman.vbo.vbos;

import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vbos.VbosQueueAdminPackage.VbosObjectNotFound;
import oracle.sysman.vbo.vbos.VbosQueueAdminPackage.VbosQPropError;

abstract public interface VbosQueueAdmin extends oracle.sysman.vbo.vbos.VbosSchemaObject, oracle.sysman.vbo.vbos.VbosQueueTopologyInterface
{
	 /**
	  * Each flag is a distinct single bit. SCHEDULES_INIT and ERROR_INIT share the values 0x2 and
	  * 0x4 with VbosQueue's SUBSCRIBERS_INIT and PROPAGATION_INIT, so a bare value cannot tell
	  * which interface's flag it came from.
	  */
	 static final public int SCHEDULES_INIT 			= 0x2;
	 static final public int ERROR_INIT					= 0x4;
	 static final public int DATABASE_CONFIGURATION_INIT = 0x20;
	 static final public int STATISTICS_INIT 			= 0x40;
	 static final public int TRANSFORMS_INIT 			= 0x80;

	 public void addNewTransform(VbosQTransformation newTransform_a);
	 public void addTransforms(VbosQTransformation[] newTransforms_a);

	 /**
	  * Takes the schema first and the name second, the reverse of
	  * VbosQTransformationList.removeElement.
	  */
	 public void deleteTransform(String schemaName_a, String tName_a);

	 public String getAqTmProcesses() throws VboInsufficientInitException;

	 public RepDBLink getDBLinkStatus(String source, String target) throws VboInsufficientInitException, VbosObjectNotFound;

	 public VbosQPropError[] getErrors() throws VboInsufficientInitException;

	 public int getJobQueueInterval() throws VboInsufficientInitException;

	 public String getJobQueueProcesses() throws VboInsufficientInitException;

	 public String getNLSTimestampFormat();

	 public VbosQueue getQueueAt(int index, int mode_a) throws VboInitFailureException, VboInsufficientInitException;

	 public VbosQSchedule[] getSchedules() throws VboInsufficientInitException;

	 public RepSite getSiteStatus(String serviceName_a) throws VboInsufficientInitException, VbosObjectNotFound;

	 public VbosQTransformation[] getTransformations() throws VboInsufficientInitException;

	 public void setAqTmProcesses(String newMax_a) throws VboInsufficientInitException;

	 public void setJobQueueProcesses(String newMax_a) throws VboInsufficientInitException;

}
