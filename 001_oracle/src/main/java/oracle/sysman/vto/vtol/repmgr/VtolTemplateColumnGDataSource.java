/*
 * Table data source for a template's columns that shows the two compare-old flags in place of the
 * column group. Rows are VbolTemplateColumn entries from the inherited items list, and getData
 * maps indices 0 to 4 to the shared icon, name, type and the delete and update flags.
 */
package oracle.sysman.vto.vtol.repmgr;

import java.awt.Image;

import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.vbol.repmgr.VbolTemplateSnapshotPackage.VbolTemplateColumn;

public class VtolTemplateColumnGDataSource extends VtolObjectDataSource {

    /**
     * column indices
     */
    public static final int IMAGE = 0;

    // --------------- Data Section ------------------

    private ImageLoader     m_imgContainer = null;
    private Image           m_image;
    private ImageBundle     m_imgBundle;
    /**
     * Made with the MessageBundle constructor, while the other data sources here call
     * getMessageBundle.
     */
    private static MessageBundle msgBundle = new MessageBundle("Vtol");

    // ---------------- Method Section ----------------

    // Function: VtolTemplateColumnGDataSource ( ) - constructor
    public VtolTemplateColumnGDataSource(ImageLoader img) {
        m_imgContainer = img;
        m_imgBundle = new ImageBundle(m_imgContainer, "Vta");
        // Same bundle and image key as the column data source, so both tables show the same icon.
        m_image = m_imgBundle.getImage("2128");

        // Header order matches getData: icon, name, type, compare old on delete, compare old on
        // update.
        final String[] columnHeads = new String[] {
                "",
                msgBundle.getMessage("3501", false),
                msgBundle.getMessage("9027", false), // type
                msgBundle.getMessage("8048", false), // compare old on delete
                msgBundle.getMessage("8049", false), // compare old on update
                };
        setColumnHeaderStrings(columnHeads);

    }

    // Function: getData ( int, int ) return the data for each cell

    public Object getData(int nColNum, int nRowNum) {
        Object obj = null;

        // The row index is used unchanged, and the cast expects items to hold only
        // VbolTemplateColumn objects.
        VbolTemplateColumn templateColumn = (VbolTemplateColumn) super.items
                .elementAt(nRowNum);

        // Indices 3 and 4 return the delete and update compare flags; an index outside 0 to 4
        // returns null.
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
            obj = templateColumn.compare_old_on_delete;
            break;
        case 4:
            obj = templateColumn.compare_old_on_update;
            break;
        } // switch

        return obj;

    }// getData

}
