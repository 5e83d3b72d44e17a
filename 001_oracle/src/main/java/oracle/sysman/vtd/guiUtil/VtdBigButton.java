package oracle.sysman.vtd.guiUtil;

import java.awt.Dimension;

import oracle.ewt.lwAWT.LWButton;

/**
 * A subclass of LWButton which ensures that the button is at least a given
 * width and height. The default minimum is <b>89x26</b>.
 * @see oracle.ewt.lwAWT.LWButton
 */
public class VtdBigButton extends LWButton
{
    private int m_minWidth      = 0;
    private int m_minHeight     = 0;

    private static int S_MINWIDTH   = 89;
    private static int S_MINHEIGHT  = 26;

    public VtdBigButton (String caption)
    {
        this(caption, S_MINWIDTH, S_MINHEIGHT);
    }

    public VtdBigButton (String caption, int nWidth, int nHeight)
    {
        super(caption);
        m_minWidth  = nWidth;
        m_minHeight = nHeight;
    }

    /**
     * Minimum size equals preferred size, so layouts cannot shrink the button below its enforced
     * minimum.
     */
    public Dimension getMinimumSize()
    {
        return getPreferredSize();
    }

    public Dimension getPreferredSize()
    {
        // The minimums only enlarge the size from super; a larger natural size from a long caption
        // is kept as it is.
        Dimension d = super.getPreferredSize();

        if (d.width < m_minWidth)  d.width  = m_minWidth;
        if (d.height <m_minHeight) d.height = m_minHeight;

        return d;
    }
}
