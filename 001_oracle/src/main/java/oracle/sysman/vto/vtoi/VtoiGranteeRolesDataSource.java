package oracle.sysman.vto.vtoi;

import java.util.Vector;

import oracle.ewt.dataSource.NullOneDDataSource;
import oracle.ewt.lwAWT.LWList;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vboi.VboiResourceConsumerGroup;
import oracle.sysman.vbo.vboi.VboiResourceConsumerGroupPackage.VboiResourceConsumerGroupMember;
import oracle.sysman.vtx.VtxGridAndColHeadDataSource;

/**
 * Grid source of the roles with the switch privilege for a consumer group. The members of the group
 * that are listed among the available roles are moved out of that list into the grid, so a name
 * appears in one of the two only.
 */
class VtoiGranteeRolesDataSource extends VtxGridAndColHeadDataSource {
    private static MessageBundle msgBundle = new MessageBundle("Vtoi");
    private String[] columnNames;
    private Vector members = new Vector();

    VtoiGranteeRolesDataSource(NullOneDDataSource dataSource) {
        super(dataSource);
    }

    protected void createHeaderArray() {
        columnNames = new String[] { msgBundle.getMessage("4061", false) };
    }

    public int getColumnCount() {
        return columnNames.length;
    }

    public int getItemCount() {
        return columnNames.length;
    }

    public Object getData(int col) {
        return columnNames[col];
    }

    public int getRowCount() {
        return members.size();
    }

    public VboiResourceConsumerGroupMember getRoleAt(int row) {
        return (VboiResourceConsumerGroupMember) members.elementAt(row);
    }

    void addRow(VboiResourceConsumerGroupMember member) {
        members.addElement(member);
        // The new row is announced at its index, the end of the list.
        addRows(members.size() - 1, 1);
    }

    void removeRow(int row) {
        members.removeElementAt(row);
        // The Vector and the grid rows change together so row indexes stay aligned.
        removeRows(row, 1);
    }

    /** Shows the group's members found in the available list, taking them out of that list. */
    void populate(VboiResourceConsumerGroup group, LWList available) {
        // Old rows go with the old count before members is cleared.
        removeRows(0, getRowCount());
        members.removeAllElements();
        try {
            // If the members cannot be read, the grid stays empty and the available list is
            // unchanged.
            VboiResourceConsumerGroupMember[] all = group.getMembers();
            String[] names = available.getItems();
            for (int i = 0; i < all.length; i++) {
                // A member missing from the available list is not shown; a null list shows
                // nothing.
                for (int j = 0; names != null && j < names.length; j++) {
                    if (names[j].equals(all[i].userId)) {
                        // The match leaves the available list, so a second populate without
                        // refilling that list finds fewer names.
                        available.remove(names[j]);
                        members.addElement(all[i]);
                        break;
                    }
                }
            }
        } catch (VboInsufficientInitException e) {
            e.printStackTrace();
        }
        addRows(0, members.size());
    }

    public Object getData(int col, int row) {
        // Single column; any other column gives null.
        return col == 0 ? getRoleAt(row).userId : null;
    }

    public void setData(int col, int row, Object data) {
    }

    public void setData(int col, Object data) {
    }
}
