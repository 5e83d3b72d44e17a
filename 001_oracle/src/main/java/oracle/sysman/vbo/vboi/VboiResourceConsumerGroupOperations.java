/*
 * Declares the operations a resource consumer group offers: reading and setting its general
 * attributes, and adding, listing and editing members identified by user id. Every method may
 * throw VboInsufficientInitException. In VboiResourceConsumerGroupImpl, the member operations need
 * the member-list stage and the rest need the general stage.
 */
package oracle.sysman.vbo.vboi;

import oracle.sysman.vbo.VboDBObjectOperations;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vboi.VboiResourceConsumerGroupPackage.VboiResourceConsumerGroupMember;

public interface VboiResourceConsumerGroupOperations extends VboDBObjectOperations {
    public void addMember(VboiResourceConsumerGroupMember member) throws VboInsufficientInitException;
    public String getCPUMethod() throws VboInsufficientInitException;
    public String getDescription() throws VboInsufficientInitException;
    public String getGroupName() throws VboInsufficientInitException;
    public boolean getMandatory() throws VboInsufficientInitException;
    public VboiResourceConsumerGroupMember[] getMembers() throws VboInsufficientInitException;
    public boolean getState() throws VboInsufficientInitException;
    public boolean getStatus() throws VboInsufficientInitException;
    /**
     * In the implementation, the user must already be a member; the same rule applies to
     * setAdminOption and setIsInitialGroup below.
     */
    public void removeMember(String userId) throws VboInsufficientInitException;
    public void setAdminOption(String userId, boolean adminOption) throws VboInsufficientInitException;
    public void setCPUMethod(String cpuMethod) throws VboInsufficientInitException;
    public void setDescription(String description) throws VboInsufficientInitException;
    public void setGroupName(String groupName) throws VboInsufficientInitException;
    public void setIsInitialGroup(String userId, boolean isInitialGroup) throws VboInsufficientInitException;
    public void setMandatory(boolean mandatory) throws VboInsufficientInitException;
    public void setState(boolean state) throws VboInsufficientInitException;
    public void setStatus(boolean status) throws VboInsufficientInitException;
}
