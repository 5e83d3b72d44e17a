/*
 * Holds the value state of a consumer group as plain fields plus a Vector of member records.
 * setDefault gives every field a non-null starting value, both at construction and before
 * deserialization. clone deep-copies the member list, so a clone and its source can change members
 * independently.
 */
package oracle.sysman.vbo.vboi;

import java.util.Vector;

import oracle.sysman.vbo.VboAttributesObject;
import oracle.sysman.vbo.vboi.VboiResourceConsumerGroupPackage.VboiResourceConsumerGroupMember;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VboiResourceConsumerGroupAttributes extends VboAttributesObject
	implements Cloneable
{
	String			groupName;
	String			cpuMethod;
	String			description;
	boolean			status;
	boolean			mandatory;

	boolean			state;

	/**
	 * Holds VboiResourceConsumerGroupMember elements, which clone casts each entry back to.
	 */
	Vector			groupMembers;

	public VboiResourceConsumerGroupAttributes()
	{
		super();
		setDefault();
	}

	public Object clone()
	{
		try {
			// super.clone copies fields shallowly, so the clone's groupMembers would still point
			// at this Vector until it is replaced below.
			VboiResourceConsumerGroupAttributes aObj = (VboiResourceConsumerGroupAttributes)super.clone();

			int len = groupMembers.size();

			aObj.groupMembers = new Vector();

			for (int i=0; i < len ; i++ )
				{
					VboiResourceConsumerGroupMember aMember = (VboiResourceConsumerGroupMember) groupMembers.elementAt(i);
					// Each member is rebuilt field by field (userId, isInitialGroupOfUser,
					// adminOption), so later edits to one object's members do not show in the
					// other's.
					VboiResourceConsumerGroupMember aMemberClone = new VboiResourceConsumerGroupMember();
					aMemberClone.userId = aMember.userId;
					aMemberClone.isInitialGroupOfUser = aMember.isInitialGroupOfUser;
					aMemberClone.adminOption = aMember.adminOption;
					aObj.groupMembers.addElement( aMemberClone );
				}
			return aObj;
		} catch (CloneNotSupportedException e) {
			// ignore
		}
		// Reached only when super.clone throws CloneNotSupportedException, and callers then get
		// null.
		return null;
	}

	/**
	 * Writes only the five scalar fields to the trace output; state and the members are not
	 * printed.
	 */
	public void print()
	{
		VxxtTRACE.out("groupName: " + groupName);
		VxxtTRACE.out("cpuMethod: " + cpuMethod);
		VxxtTRACE.out("description: " + description);
		VxxtTRACE.out("status: " + status);
		VxxtTRACE.out("mandatory: " + mandatory);
	}
	private void readObject(java.io.ObjectInputStream s)
		throws java.lang.ClassNotFoundException,
			   java.io.IOException
	{
		// Defaults are set before defaultReadObject, so fields present in the stream overwrite
		// them, while fields absent from it keep "" or an empty Vector instead of null.
		setDefault();
		s.defaultReadObject();
	}

	private void setDefault()
	{
		groupName = "";
		cpuMethod = "";
		description = "";
		status = false;
		mandatory = false;
		state = false;
		groupMembers = new Vector();
	}
}
