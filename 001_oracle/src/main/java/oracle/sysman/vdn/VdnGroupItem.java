/*
 * A named, typed item with its Coords position, carried over CORBA as a struct; toString prints it
 * by inserting it into an Any through VdnGroupItemHelper.
 */
package oracle.sysman.vdn;

final public class VdnGroupItem implements java.io.Serializable{
	public String name;
	public String type;
	public Coords xy;

	public VdnGroupItem () {
		super();
	}

	public VdnGroupItem (String name, String type, Coords xy) {
		super();
		this.name=name;
		this.type=type;
		this.xy=xy;
	}

	public String toString() {
		org.omg.CORBA.Any any = org.omg.CORBA.ORB.init().create_any();
		oracle.sysman.vdn.VdnGroupItemHelper.insert(any, this);
		return any.toString();
	}
}
