/*
 * Declares the operations a client can call on a resource consumer group: its name, CPU method,
 * description and three boolean flags, plus a member list keyed by user id. Every operation may
 * throw VboInsufficientInitException.
 */
package oracle.sysman.vbo.vboi;

import oracle.sysman.vbo.VboDBObject;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vboi.VboiResourceConsumerGroupPackage.VboiResourceConsumerGroupMember;

public interface VboiResourceConsumerGroup extends VboDBObject
{
	/**
	 * GENERAL_INIT and GROUP_MEMBERS_INIT are distinct int values, 1 and 2, one for the general
	 * properties and one for the member list.
	 */
	public static final int GENERAL_INIT = 1;
	public static final int GROUP_MEMBERS_INIT = 2;

	public String getGroupName()
		throws VboInsufficientInitException;

	public void setGroupName(String aString)
		throws VboInsufficientInitException;

	public String getCPUMethod()
		throws VboInsufficientInitException;

	public void setCPUMethod(String aString)
		throws VboInsufficientInitException;

	public String getDescription()
		throws VboInsufficientInitException;

	public void setDescription(String aString)
		throws VboInsufficientInitException;

	public boolean getStatus()
		throws VboInsufficientInitException;

	public void setStatus(boolean aBoolean)
		throws VboInsufficientInitException;

	public boolean getMandatory()
			throws VboInsufficientInitException;

	public void setMandatory(boolean aBoolean)
			throws VboInsufficientInitException;

	public boolean getState()
			throws VboInsufficientInitException;

	public void setState(boolean aBoolean)
		throws VboInsufficientInitException;

	public VboiResourceConsumerGroupMember[] getMembers()
		throws VboInsufficientInitException ;

	/**
	 * Adding a member takes a whole member record, but removal and the per-member flag updates
	 * below take only its user id string.
	 */
	public void addMember( VboiResourceConsumerGroupMember aMember )
		throws VboInsufficientInitException;

	public void removeMember( String userId )
		throws VboInsufficientInitException;

	/**
	 * Sets the admin option of the member whose user id is given.
	 */
	public void setAdminOption( String userId, boolean opt )
		throws VboInsufficientInitException;

	/**
	 * Marks whether this group is the initial group for the member with the given user id.
	 */
	public void setIsInitialGroup( String userId, boolean opt )
		throws VboInsufficientInitException;
}
