/*
 * Serializable struct of a job start, a timestamp string with an execution number; toString
 * renders it via an Any filled by VdjJobStartItemHelper.
 */
package oracle.sysman.vdj;

final public class VdjJobStartItem implements java.io.Serializable{
	public String timeStamp;
	public int execNum;

	public VdjJobStartItem () {
		super();
	}

	public VdjJobStartItem (String timeStamp, int execNum) {
		super();
		this.timeStamp=timeStamp;
		this.execNum=execNum;
	}

	public String toString() {
		org.omg.CORBA.Any any = org.omg.CORBA.ORB.init().create_any();
		oracle.sysman.vdj.VdjJobStartItemHelper.insert(any, this);
		return any.toString();
	}
}
