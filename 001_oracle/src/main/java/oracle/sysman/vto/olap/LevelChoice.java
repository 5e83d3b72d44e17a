/*
 * Shows a drop-down of dimension levels, with an icon for each entry chosen by whether that level
 * is a leaf. The caller must supply the levels through setDimLevels before the list asks for any
 * entry's icon.
 */
package oracle.sysman.vto.olap;

import java.awt.Image;

import oracle.ewt.graphics.ImageSet;
import oracle.ewt.graphics.ImageStrip;
import oracle.ewt.lwAWT.LWChoice;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.vbo.olap.CubePackage.DimLevel;

public class LevelChoice extends LWChoice {

    private DimLevel[] m_levels = null;
    /**
     * Loaded once in the static block and shared by every instance; each icon is an ImageStrip
     * over this one image at a fixed offset.
     */
    private static Image s_img = null;

    static {
      ImageBundle  s_imageBundle = new ImageBundle("VtOlap");
      s_img = s_imageBundle.getImage("1008");
    }

    public ImageSet getImageSet( int index ) {
        ImageSet set = null;
        if (m_levels[index].leaf) {
            set = (ImageSet) new ImageStrip( s_img, 0 );
        } else {
            set = (ImageSet) new ImageStrip( s_img, 159 );
        }
        return set;
    }

    public void setDimLevels(DimLevel[] levels) {
       m_levels = levels;
    }
}
