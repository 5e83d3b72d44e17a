/*
 * Holds a report element as a descriptor class name plus raw parameter bytes; toString prints it
 * by inserting it into a CORBA Any.
 */
package oracle.sysman.vbo.report;

import org.omg.CORBA.ORB;

public final class ReportElement implements java.io.Serializable {
	public ReportElement() {
	}

	public ReportElement(String _descriptorClass, byte[] _parameters) {
		descriptorClass = _descriptorClass;
		parameters = _parameters;
	}

	public java.lang.String toString() {
		org.omg.CORBA.Any any = ORB.init().create_any();
		ReportElementHelper.insert(any, this);
		return any.toString();
	}
	
	// Instance variables
	public String descriptorClass;
	public byte[] parameters;
}
