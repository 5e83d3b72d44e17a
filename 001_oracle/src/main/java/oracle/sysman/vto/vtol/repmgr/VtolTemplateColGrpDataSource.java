/*
 * Table data source for a template's column groups. Each row is a VbolTemplateColumnGroup read
 * from the inherited items list, and getData turns a column index into the shared icon, the group
 * name or its required flag.
 */
package oracle.sysman.vto.vtol.repmgr;

import java.awt.Image;

import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.vbol.repmgr.VbolTemplateSnapshotPackage.VbolTemplateColumnGroup;

public class VtolTemplateColGrpDataSource extends VtolObjectDataSource {
    /**
     * column indices
     */

    public static final int IMAGE = 0;
    public static final int NAME = 1;
    public static final int REQUIRED = 2;

    // --------------- Data Section ------------------
    private ImageLoader m_imgContainer = null;
    private Image m_image;
    private ImageBundle m_imgBundle;
    private static MessageBundle msgBundle = MessageBundle
            .getMessageBundle("Vtol");

    // ---------------- Method Section ----------------

    // Function: VtolTemplateColGrpDataSource ( ) - constructor

    public VtolTemplateColGrpDataSource(ImageLoader imgContainer) {
        // The icon is loaded once here and the same Image is returned for every row.
        this.m_imgContainer = imgContainer;
        this.m_imgBundle = new ImageBundle(this.m_imgContainer, "Vtl");
        this.m_image = this.m_imgBundle.getImage("1025");

        // Header order must match IMAGE, NAME and REQUIRED; the empty first header sits over the
        // icon column.
        String[] columnHeads = new String[] { "",
                msgBundle.getMessage("3501", false),
                msgBundle.getMessage("8044", false) };

        setColumnHeaderStrings(columnHeads);
    }

    // ---------------- Method Section ----------------

    // Function: getData ( int, int ) return the data for each cell

    public Object getData(int nColNum, int nRowNum) {
        Object obj = null;

        // nRowNum is used as the element index unchanged, and the cast expects items to hold only
        // column groups.
        VbolTemplateColumnGroup templateColGrp = (VbolTemplateColumnGroup) super.items
                .elementAt(nRowNum);

        String str = templateColGrp.name;
        // Any column index other than IMAGE, NAME or REQUIRED leaves obj null.
        switch (nColNum) {
        case IMAGE:
            obj = this.m_image;
            break;
        case NAME:
            obj = str;
            break;
        case REQUIRED:
            obj = (templateColGrp.required);
            break;
        }
        return obj;
    }
}
