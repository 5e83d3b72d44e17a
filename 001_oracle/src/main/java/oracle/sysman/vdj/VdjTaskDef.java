/*
 * Serializable struct describing a task definition by seven strings: id, display name, owner,
 * description, target type, class name and icon path. The full constructor sets every field, and
 * toString renders the struct through an Any filled by VdjTaskDefHelper.
 */
package oracle.sysman.vdj;

final public class VdjTaskDef implements java.io.Serializable{
	public String id;
	public String displayName;
	public String owner;
	public String description;
	public String targetType;
	public String className;
	public String iconPath;

	public VdjTaskDef () {
		super();
	}

	public VdjTaskDef (String id, String displayName, String owner, String description, String targetType, String className, String iconPath) {
		super();
		this.id=id;
		this.displayName=displayName;
		this.owner=owner;
		this.description=description;
		this.targetType=targetType;
		this.className=className;
		this.iconPath=iconPath;
	}

	public String toString() {
		org.omg.CORBA.Any any = org.omg.CORBA.ORB.init().create_any();
		oracle.sysman.vdj.VdjTaskDefHelper.insert(any, this);
		return any.toString();
	}
}
