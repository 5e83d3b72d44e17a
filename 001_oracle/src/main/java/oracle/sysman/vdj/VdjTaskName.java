/*
 * Serializable struct naming a task by four strings, company, organization, product and file name;
 * toString renders it through a CORBA Any filled by VdjTaskNameHelper.
 */
package oracle.sysman.vdj;

final public class VdjTaskName implements java.io.Serializable{
	public String company;
	public String organization;
	public String product;
	public String fileName;

	public VdjTaskName () {
		super();
	}

	public VdjTaskName (String company, String organization, String product, String fileName) {
		super();
		this.company=company;
		this.organization=organization;
		this.product=product;
		this.fileName=fileName;
	}

	public String toString() {
		org.omg.CORBA.Any any = org.omg.CORBA.ORB.init().create_any();
		oracle.sysman.vdj.VdjTaskNameHelper.insert(any, this);
		return any.toString();
	}
}
