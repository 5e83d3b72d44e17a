/*
 * Resource bound to a class, whose metric id is "NT_OS_C00R" followed by the id padded to at least
 * two digits.
 */
package oracle.sysman.vtd.vtdx;

import oracle.sysman.vtd.VtdClass;
import oracle.sysman.vtd.VtdResource;

public class VtdxResource extends VtdResource {
    public VtdxResource(int id, String label, VtdClass classV) {
	super(id, label);
	setClassV(classV);
    }
    public String getMetricId() {
	// Return metric id here
	String serviceId = "NT_OS";
	String padding = "";
	int id = getId();
	if (id < 10) {
	    // For example, id 7 gives "NT_OS_C00R07" and id 12 gives "NT_OS_C00R12".
	    padding = "0";
	}
	return new StringBuffer(serviceId).append("_C00R").append(padding).append(id).toString();
    }
}
