/*
 * Table data source for a template's columns, where each row is a VbolTemplateColumn from the
 * inherited items list. getData turns a column index into a cell value, and every row shows the
 * same icon, loaded once in the constructor.
 */
package oracle.sysman.vto.vtol.repmgr;

import java.awt.Image;

import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.vbol.repmgr.VbolTemplateSnapshotPackage.VbolTemplateColumn;

public class VtolTemplateColumnDataSource extends VtolObjectDataSource {

    /**
     * column indices
     */
    public static final int IMAGE = 0;

    // --------------- Data Section ------------------

    private ImageLoader     m_imgContainer = null;
    private Image           m_image;
    private ImageBundle     m_imgBundle;
    private static MessageBundle msgBundle = MessageBundle.getMessageBundle("Vtol");

    // ---------------- Method Section ----------------

    // Function: VtolTemplateColumnDataSource ( ) - constructor
    public VtolTemplateColumnDataSource(ImageLoader img) {
        m_imgContainer = img;
        // Uses the "Vta" bundle and the same image key as the compare-flag column data source.
        m_imgBundle = new ImageBundle(m_imgContainer, "Vta");
        m_image = m_imgBundle.getImage("2128");

        // Four headers, icon, name, type and column group, in the order getData uses for indices 0
        // to 3.
        final String[] columnHeads = new String[] {
                "",
                msgBundle.getMessage("3501", false),
                msgBundle.getMessage("9027", false), // type
                msgBundle.getMessage("3250", false), // column group
                };
        setColumnHeaderStrings(columnHeads);

    }

    // Function: getData ( int, int ) return the data for each cell

    public Object getData(int nColNum, int nRowNum) {
        Object obj = null;

        // The row index goes straight to elementAt, and the cast expects items to hold only
        // VbolTemplateColumn objects.
        VbolTemplateColumn templateColumn = (VbolTemplateColumn) super.items
                .elementAt(nRowNum);

        // Indices 1 to 6 give name, type, column group name, required, compare-old-on-delete and
        // compare-old-on-update; any other index returns null.
        switch (nColNum) {
        case IMAGE:
            obj = m_image;
            break;
        case 1:
            obj = templateColumn.name;
            break;
        case 2:
            obj = templateColumn.type;
            break;
        case 3:
            obj = templateColumn.column_group_name;
            break;
        case 4:
            obj = templateColumn.required;
            break;
        case 5:
            obj = templateColumn.compare_old_on_delete;
            break;
        case 6:
            obj = templateColumn.compare_old_on_update;
            break;
        } // switch

        return obj;

    }// getData

}
