/*
 * Grid data source for the users assigned to one resource consumer group, showing each user with
 * admin-option and initial-group checkboxes. populate moves each current member out of the
 * available-users source into this one and sets its flags from the group. addRow and removeRow add
 * or drop single rows and notify the grid. The row list is null until populate runs, so addRow,
 * getData, setData and removeRow need populate called first.
 */
package oracle.sysman.vto.vtoi;

import java.util.Vector;

import oracle.ewt.dataSource.NullOneDDataSource;
import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vboi.VboiResourceConsumerGroup;
import oracle.sysman.vbo.vboi.VboiResourceConsumerGroupPackage.VboiResourceConsumerGroupMember;
import oracle.sysman.vtx.VtxGridAndColHeadDataSource;

class VtoiUsersAssignedDataSource extends VtxGridAndColHeadDataSource {
    private static MessageBundle msgBundle = new MessageBundle("Vtoi");
    private String[] columnNames;
    private Vector userList = null;
    private VtoiResourceSQLList sqlList = new VtoiResourceSQLList();

    VtoiUsersAssignedDataSource(NullOneDDataSource dataSource) {
        super(dataSource);
    }

    /**
     * Appends at the end, so the old size is the new row's index; with 3 users, the member becomes
     * row 3 and addRows(3, 1) is signalled.
     */
    void addRow(VtoiConsumerGroupMember member) {
        int row = userList.size();

        userList.addElement(member);

        addRows(row, 1);
    }

    protected void createHeaderArray() {
        columnNames = new String[3];

        String tmpStr = "";

        tmpStr = msgBundle.getMessage("4057", false);
        columnNames[0] = tmpStr;

        tmpStr = msgBundle.getMessage("4066", false);
        columnNames[1] = tmpStr;

        tmpStr = msgBundle.getMessage("4058", false);
        columnNames[2] = tmpStr;
    }

    public int getColumnCount() {
        return columnNames.length;
    }

    /* return the header for a given column */
    public Object getData(int col) {
        return columnNames[col];
    }

    /* returns the object that goes into the grid cell denoted by row col.
     * The admin option and initial group columns hold Boolean objects. */
    public Object getData(int col, int row) {
        Object retVal = null;

        VtoiConsumerGroupMember member = (VtoiConsumerGroupMember) userList.elementAt(row);

        switch (col) {
        case 0:
            retVal = member.user;
            break;
        case 1:
            // Null flags are replaced with false and stored back on the member, so the checkbox
            // columns always receive a Boolean.
            if (member.adminOption == null) {
                member.adminOption = new Boolean(false);
            }
            retVal = member.adminOption;
            break;
        case 2:
            if (member.initialGroup == null) {
                member.initialGroup = new Boolean(false);
            }
            retVal = member.initialGroup;
            break;
        }

        return retVal;
    }

    public int getItemCount() {
        return columnNames.length;
    }

    public int getRowCount() {
        return (userList == null ? 0 : userList.size());
    }

    public VtoiConsumerGroupMember getUserAt(int row) {
        return (VtoiConsumerGroupMember) userList.elementAt(row);
    }

    /**
     * Each group member is looked up by user id in the available-users source. When found, that
     * member object is removed from the available list, given the group's flags and appended here,
     * so it is moved rather than copied. Members whose lookup returns -1 are skipped.
     */
    void populate(VboiResourceConsumerGroup parentGroup, VtoiAvailableUsersDataSource availableUserData) {
        ((ServerObject) parentGroup).getName();

        // Old rows are dropped before the list is replaced; getRowCount gives 0 on the first call.
        removeRows(0, getRowCount());

        userList = new Vector();

        try {
            VboiResourceConsumerGroupMember[] members = parentGroup.getMembers();

            for (int i = 0; i < members.length; i++) {
                int row = availableUserData.findUser(members[i].userId);

                if (row != -1) {
                    VtoiConsumerGroupMember groupMember = availableUserData.getUserAt(row);

                    availableUserData.removeRow(row);

                    groupMember.initialGroup = new Boolean(members[i].isInitialGroupOfUser);
                    groupMember.adminOption = new Boolean(members[i].adminOption);

                    userList.addElement(groupMember);
                }
            }
        } catch (VboInsufficientInitException e) {
            // On failure the trace is printed and the rows gathered so far are still added below.
            e.printStackTrace();
        }

        addRows(0, userList.size());
    }

    /**
     * Removes the member from the list and tells the grid; this method does not return the member
     * to the available-users source.
     */
    void removeRow(int row) {
        userList.removeElementAt(row);

        removeRows(row, 1);
    }

    /* sets the data edited in the grid. The admin option and initial group
     * checkboxes send a Boolean object.
     */
    public void setData(int col, int row, Object data) {
        VtoiConsumerGroupMember member = (VtoiConsumerGroupMember) userList.elementAt(row);

        // Edits to column 0 are ignored, so the user cannot be changed from the grid.
        switch (col) {
        case 1:
            member.adminOption = (Boolean) data;
            break;
        case 2:
            member.initialGroup = (Boolean) data;
            break;
        }
    }

    public void setData(int i, Object o) {
    }
}
