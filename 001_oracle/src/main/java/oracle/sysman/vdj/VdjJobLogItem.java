/*
 * Serializable struct pairing an active job item with an execution number; toString renders it
 * through a CORBA Any filled by VdjJobLogItemHelper.
 */
package oracle.sysman.vdj;

final public class VdjJobLogItem implements java.io.Serializable{
	public VdjActiveJobItem activeJobItem;
	public int execNum;

	public VdjJobLogItem () {
		super();
	}

	public VdjJobLogItem (VdjActiveJobItem activeJobItem, int execNum) {
		super();
		this.activeJobItem=activeJobItem;
		this.execNum=execNum;
	}

	public String toString() {
		org.omg.CORBA.Any any = org.omg.CORBA.ORB.init().create_any();
		oracle.sysman.vdj.VdjJobLogItemHelper.insert(any, this);
		return any.toString();
	}
}
