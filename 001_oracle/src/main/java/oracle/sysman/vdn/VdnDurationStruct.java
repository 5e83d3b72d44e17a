/*
 * Serializable value holding two string times and three int fields. The no-argument constructor
 * leaves the strings null and the ints zero. toString renders the struct through an Any built by
 * VdnDurationStructHelper.
 */
package oracle.sysman.vdn;

final public class VdnDurationStruct implements java.io.Serializable{
	public java.lang.String startTime;
	public java.lang.String endTime;
	public int units;
	public int length;
	public int mode;

	public VdnDurationStruct () {
		super();
	}

	public VdnDurationStruct (java.lang.String startTime, java.lang.String endTime, int units, int length, int mode) {
		super();
		this.startTime=startTime;
		this.endTime=endTime;
		this.units=units;
		this.length=length;
		this.mode=mode;
	}

	public String toString() {
		org.omg.CORBA.Any any = org.omg.CORBA.ORB.init().create_any();
		oracle.sysman.vdn.VdnDurationStructHelper.insert(any, this);
		return any.toString();
	}
}
