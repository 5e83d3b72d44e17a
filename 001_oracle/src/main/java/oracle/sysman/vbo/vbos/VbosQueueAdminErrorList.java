package oracle.sysman.vbo.vbos;

import oracle.sysman.vbo.vbos.VbosQueueAdminPackage.VbosQPropError;

/**
 * Vector of VbosQPropError entries.
 */
public class VbosQueueAdminErrorList extends java.util.Vector implements java.lang.Cloneable
{
	// The base clone adds the same references
	public Object clone() {
		Object o = (Object) new VbosQueueAdminErrorList();

		// Copy each member in the list
		for (int i = 0; i < size(); i++) {

			VbosQPropError a;

			a = new VbosQPropError();
			// copy the error information
			a.queueName   = (this.errorAtIndex(i)).queueName;
			a.schema  = (this.errorAtIndex(i)).schema;
			a.destination	 = (this.errorAtIndex(i)).destination;
			a.failures	 = (this.errorAtIndex(i)).failures;
			a.lastErrorDateNTime   = (this.errorAtIndex(i)).lastErrorDateNTime;
			a.lastErrorMsg	 = (this.errorAtIndex(i)).lastErrorMsg;
			// add the copied error
			((VbosQueueAdminErrorList) o).addElement (a);
		}
		return o;
	}
   public VbosQPropError errorAtIndex(int i) {
            return (VbosQPropError) elementAt(i);
   }

	public void removeAllErrors()
	{
		this.removeAllElements();
	}
}
