/*
 * Declares the fifteen administration operations without the flag constants found in
 * VbosQueueAdmin. Each signature and its declared exceptions match VbosQueueAdmin's; only the
 * parameter names differ.
 */
package oracle.sysman.vbo.vbos;

import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vbos.VbosQueueAdminPackage.VbosObjectNotFound;
import oracle.sysman.vbo.vbos.VbosQueueAdminPackage.VbosQPropError;

abstract public interface VbosQueueAdminOperations extends oracle.sysman.vbo.vbos.VbosSchemaObjectOperations, oracle.sysman.vbo.vbos.VbosQueueTopologyInterfaceOperations
{
	 public void addNewTransform(VbosQTransformation newTransform);
	 public void addTransforms(VbosQTransformation[] newTransforms);
	 /**
	  * owner comes before name here, the reverse of VbosQTransformationList.findTransformIndex and
	  * removeElement.
	  */
	 public void deleteTransform(String owner, String name);
	 public String getAqTmProcesses() throws VboInsufficientInitException;
	 /**
	  * getDBLinkStatus and getSiteStatus are the only methods that can report VbosObjectNotFound.
	  */
	 public RepDBLink getDBLinkStatus(String source, String target) throws VboInsufficientInitException, VbosObjectNotFound;
	 public VbosQPropError[] getErrors() throws VboInsufficientInitException;
	 public int getJobQueueInterval() throws VboInsufficientInitException;
	 public String getJobQueueProcesses() throws VboInsufficientInitException;
	 /**
	  * getNLSTimestampFormat, addNewTransform, addTransforms and deleteTransform declare no
	  * checked exception.
	  */
	 public String getNLSTimestampFormat();
	 /**
	  * getQueueAt is the only method here that declares VboInitFailureException.
	  */
	 public VbosQueue getQueueAt(int i, int mode_a) throws VboInitFailureException, VboInsufficientInitException;
	 public VbosQSchedule[] getSchedules() throws VboInsufficientInitException;
	 public RepSite getSiteStatus(String siteName) throws VboInsufficientInitException, VbosObjectNotFound;
	 public VbosQTransformation[] getTransformations() throws VboInsufficientInitException;
	 public void setAqTmProcesses(String newMax) throws VboInsufficientInitException;
	 public void setJobQueueProcesses(String newMax) throws VboInsufficientInitException;
}
