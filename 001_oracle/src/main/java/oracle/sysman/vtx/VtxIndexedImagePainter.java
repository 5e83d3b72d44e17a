package oracle.sysman.vtx;

import java.awt.Image;

import oracle.ewt.painter.ImagePainter;
import oracle.ewt.painter.PaintContext;

/**
 * Paints, for a cell whose text is values[i] (in any case), the image images[i]; a cell with
 * other text shows no image.
 */
public class VtxIndexedImagePainter extends ImagePainter {
    private final Image[] m_images;
    private final String[] m_values;

    public VtxIndexedImagePainter(Image[] images, String[] values) {
        super(PaintContext.LABEL_KEY, 0);
        m_images = images;
        m_values = values;
    }

    protected Image getImageData(PaintContext context) {
        Object data = context.getPaintData(PaintContext.LABEL_KEY);
        if (data == null)
            return null;
        // Surrounding blanks are ignored, so " Abc " matches "ABC".
        String s = data.toString().trim();
        // The shorter array bounds the search; on duplicate values the first one wins.
        for (int i = 0; i < m_values.length && i < m_images.length; i++)
            if (m_values[i].equalsIgnoreCase(s))
                return m_images[i];
        return null;
    }
}
