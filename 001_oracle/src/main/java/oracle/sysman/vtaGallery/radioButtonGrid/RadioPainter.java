package oracle.sysman.vtaGallery.radioButtonGrid;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.image.ImageObserver;

import oracle.ewt.graphics.ImageSet;
import oracle.ewt.graphics.ImageUtils;
import oracle.ewt.graphics.SynthesizingImageSet;
import oracle.ewt.grid.Cell;
import oracle.ewt.grid.Grid;
import oracle.ewt.painter.AbstractPainter;
import oracle.ewt.painter.PaintContext;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.common.nls.ImageBundle;

/**
 * Paints cells with radio buttons. Best used to enforce single selection.
 */
public class RadioPainter extends AbstractPainter
{
    // Instance Data
    private Grid m_grid;
    /**
     * This index points to the data-source column whose Boolean marks a row as enabled; it must
     * hold a non-null Boolean for every row that is painted.
     */
    private short m_iEnabledColIdx = 0;

    // Image Resources
    private ImageBundle m_imgBundle;

    private Image m_imageTrue;
    private Image m_imageFalse;
    private Image m_imageTrueDisabled;
    private Image m_imageFalseDisabled;
    private ImageSet m_trueImageSet;
    private ImageSet m_falseImageSet;
    private ImageSet m_trueDisabledImageSet;
    private ImageSet m_falseDisabledImageSet;

    /**
     * Constructor, create a painter to draw radio buttons in Grid cells.
     * 
     * @param grid Grid
     * @param imageLoader ImageLoader
     * @param iEnabledColIdx short
     */
    public RadioPainter(Grid grid, ImageLoader imageLoader, short iEnabledColIdx)
    {
        m_grid = grid;
        m_iEnabledColIdx = iEnabledColIdx;

        // Load the resources
        m_imgBundle = new ImageBundle(imageLoader, "Vtc");
        m_imageTrue = m_imgBundle.getImage("5004");
        m_imageFalse = m_imgBundle.getImage("5005");
        m_imageTrueDisabled = m_imgBundle.getImage("5006");
        m_imageFalseDisabled = m_imgBundle.getImage("5007");

        // A missing image leaves its set null, and paint would then throw when that state is
        // drawn.
        m_trueImageSet = (m_imageTrue != null) ? new SynthesizingImageSet(m_imageTrue, 1) : null;
        m_falseImageSet = (m_imageFalse != null) ? new SynthesizingImageSet(m_imageFalse, 1) : null;
        m_trueDisabledImageSet = (m_imageTrueDisabled != null) ? new SynthesizingImageSet(
                                                                                          m_imageTrueDisabled,
                                                                                          1) : null;
        m_falseDisabledImageSet = (m_imageFalseDisabled != null) ? new SynthesizingImageSet(
                                                                                            m_imageFalseDisabled,
                                                                                            1) : null;
    }

    /**
     * Get the size of the specified image.
     * 
     * @param context PaintContext
     * @param image Image
     * @return Dimension
     */
    private Dimension _getSize(PaintContext context, Image image)
    {
        int nWidth = 0;
        int nHeight = 0;

        // A null image, or one that fails to load, counts as size zero.
        if (image != null && ImageUtils.loadImage(image))
        {
            ImageObserver observer = context.getImageObserver();
            nWidth = image.getWidth(observer);
            nHeight = image.getHeight(observer);
        }

        return new Dimension(nWidth, nHeight);
    }

    /**
     * Return the minimum size for the component.
     * 
     * @param context PaintContext
     * @return Dimension
     */
    public Dimension getMinimumSize(PaintContext context)
    {
        // Only the enabled images are measured; the disabled images are assumed to be no larger.
        Dimension sizeFalse = _getSize(context, m_imageFalse);
        Dimension sizeTrue = _getSize(context, m_imageTrue);

        // sizeTrue is freshly created by _getSize, so widening it in place does not affect other
        // callers.
        Dimension size = sizeTrue;

        if (sizeFalse.width > size.width)
        {
            size.width = sizeFalse.width;
        }

        if (sizeFalse.height > size.height)
        {
            size.height = sizeFalse.height;
        }

        return size;
    }

    /**
     * Return the repaint policy for this painter
     * 
     * @param context PaintContext
     * @return int
     */
    public int getRepaintFlags(PaintContext context)
    {
        return 0;
    }

    /**
     * Paint the radio button of a table cell.
     * 
     * @param context PaintContext
     * @param g Graphics
     * @param x int
     * @param y int
     * @param width int
     * @param height int
     */
    public void paint(PaintContext context, Graphics g, int x, int y, int width, int height)
    {
        // The cell value must be a non-null Boolean, or unboxing throws.
        Boolean bSelected = (Boolean) context.getPaintData(null);
        Cell cell = (Cell) context.getPaintData("Cell");

        // To handle disabled entities.
        Boolean bEnabled = Boolean.FALSE;

        // When the grid is disabled, every row is drawn with the disabled images, whatever its own
        // flag says.
        if (m_grid.isEnabled())
        {
            bEnabled = ((Boolean) (m_grid.getDataSource().getData(m_iEnabledColIdx,
                                                                  cell.row))).booleanValue() ? Boolean.TRUE
            : Boolean.FALSE;
        }

        ImageSet img = null;
        if (bSelected.booleanValue())
        {
            img = (bEnabled.booleanValue()) ? m_trueImageSet : m_trueDisabledImageSet;
        }
        else
        {
            img = (bEnabled.booleanValue()) ? m_falseImageSet : m_falseDisabledImageSet;
        }

        // The alignment is a fraction of the cell size; for example, 0.5 of a 40-pixel width gives
        // 20.
        final float alignmentX = context.getInteriorAlignmentX() * width;
        final float alignmentY = context.getInteriorAlignmentY() * height;

        // This centres the image on the alignment point; with a 16-pixel image and a point at 20,
        // x moves by 12. An alignment of exactly zero leaves the image at the left or top edge.
        if (alignmentX != 0) x += ((int) alignmentX - getMinimumSize(context).width / 2);
        if (alignmentY != 0) y += ((int) alignmentY - getMinimumSize(context).height / 2);

        // The mask 0x9f clears bits 0x20 and 0x40 of the paint state before the image set chooses
        // its variant.
        img.paintImage(context.getPaintState() & 0x9f, g, x, y, context.getImageObserver());
    }
}
