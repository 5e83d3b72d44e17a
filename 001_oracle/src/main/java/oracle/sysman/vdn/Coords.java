/*
 * Pair of ints, x and y, marshaled as a CORBA struct; toString prints it through CoordsHelper as
 * an Any.
 */
package oracle.sysman.vdn;

final public class Coords implements java.io.Serializable{
	public int x;
	public int y;

	public Coords () {
		super();
	}

	public Coords (int x, int y) {
		super();
		this.x=x;
		this.y=y;
	}

	public String toString() {
		org.omg.CORBA.Any any = org.omg.CORBA.ORB.init().create_any();
		oracle.sysman.vdn.CoordsHelper.insert(any, this);
		return any.toString();
	}
}
