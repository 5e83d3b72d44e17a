package oracle.sysman.vtd.guiUtil;

import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import oracle.ewt.EwtComponent;

/**
 * This class is a simple layout manager class that can layout components either
 * horizontally or vertically.  When you create it you specify what type of
 * layout it should be (horizontal or vertical).  As you add components to the
 * it then you specify if that component should be
 * <ul>
 * <li> NONE : No resizing should take place
 * <li> BOTH : The component should be resized if the parent is resized (both horizontally and vertically)
 * <li> HORIZ : The component should be resized if the parent is resized (horizontally)
 * <li> VERT : The component should be resized if the parent is resized (vertically)
 * </ul>
 * <br><br>
 * The components will be layed out in the order you add them.  <br><br>
 *
 * The horizontal / vertical gap between components is passed in as a constructor
 * argument.  The two argument constructor uses a gap of 10 for both.
 *
 */
public class VtdStackLayoutPanel extends oracle.ewt.EwtComponent {
    private GridBagLayout m_layout = null;
    private GridBagConstraints m_cons = null;
    private boolean m_vertical = false;
    private int m_numComp = 0;
    private int m_cur = -1;
    private Insets m_margin    = null;
    private Insets m_noMargin  = null;
    private Insets m_noBottomMargin = null;
    private Insets m_noRightMargin = null;

    final static public int NONE  = GridBagConstraints.NONE;
    final static public int BOTH  = GridBagConstraints.BOTH;
    final static public int HORIZ = GridBagConstraints.HORIZONTAL;
    final static public int VERT  = GridBagConstraints.VERTICAL;

    final static public int RIGHT  = GridBagConstraints.NORTHEAST;
    final static public int LEFT   = GridBagConstraints.NORTHWEST;

    private static final int S_HGAP   = 10;
    private static final int S_VGAP   = 10;


    public VtdStackLayoutPanel(boolean isVertical, int numComp){
        this(isVertical, numComp, S_HGAP, S_VGAP);
    }


    public VtdStackLayoutPanel(boolean isVertical, int numComp, int hGap, int vGap) {
        m_vertical = isVertical;
        m_numComp  = numComp;

        m_layout = new GridBagLayout();
        this.setLayout(m_layout);

        // Each cell gets a gap only on its bottom and right, so no space appears before the first
        // component.
        m_margin         = new Insets(0, 0, vGap, hGap);
        m_noMargin       = new Insets(0, 0, 0,    0);
        m_noRightMargin  = new Insets(0, 0, vGap, 0);
        m_noBottomMargin = new Insets(0, 0, 0,    hGap);

        m_cons = new GridBagConstraints();
        initConstraints();
    }

    public void addComp(Component comp, int fillSide, int weight, int anchor) {
        boolean isLast  = false;
        boolean isPenultimate = false;

        int iWX = 1;
        int iWY = 1;

        m_cons.fill = fillSide;
        m_cons.anchor = anchor;

        if (m_vertical) {
            iWX = 1;
            iWY = weight;
        }
        else {
            iWX = weight;
            iWY = 1;
        }

        m_cons.weightx = iWX;
        m_cons.weighty    = iWY;

        m_cur++;
        // The position of this component within the expected count decides its grid span. That
        // count comes from numComp, so calling addComp more times than numComp breaks the
        // last/penultimate spans.
        if (m_cur == m_numComp-1) {
            isLast = true;
        }
        if (m_cur == m_numComp-2) {
            isPenultimate = true;
        }

        if (m_vertical) {
            // In vertical mode each component takes a whole row. The last one takes the remaining
            // rows, and the penultimate one is RELATIVE so the last can follow it.
            m_cons.gridwidth = GridBagConstraints.REMAINDER; // All components in a row are
            // forced to be horizontally full.

            if (isLast) {
                m_cons.gridheight = GridBagConstraints.REMAINDER;
            }
            else if (isPenultimate) {
                m_cons.gridheight = GridBagConstraints.RELATIVE;
            }
            else {
                m_cons.gridheight = 1; // One row of grids related to the current component.
            }

            // A vertical stack needs no right gap, only a bottom gap between rows.
            m_cons.insets = m_noRightMargin;
        }
        else {
            m_cons.gridheight = GridBagConstraints.REMAINDER;

            if (isLast) {
                m_cons.gridwidth = GridBagConstraints.REMAINDER;
            }
            else if (isPenultimate) {
                m_cons.gridwidth = GridBagConstraints.RELATIVE;
            }
            else {
                m_cons.gridwidth = 1;
            }

            // A horizontal stack needs no bottom gap, only a right gap between columns.
            m_cons.insets = m_noBottomMargin;
        }

        if (m_numComp == 1) {
            // With a single component, zero is GridBagConstraints.RELATIVE in both directions and
            // no margin is used.
            m_cons.gridheight = GridBagConstraints.REMAINDER;
            m_cons.gridwidth = GridBagConstraints.REMAINDER;

            m_cons.insets = m_noMargin;
        }

        m_layout.setConstraints(comp, m_cons);
        this.add(comp);

        // The constraints are reset after each add, because the same GridBagConstraints object is
        // reused for every component.
        initConstraints();
    }

    private final void initConstraints() {
        m_cons.gridwidth 	= 1;
        m_cons.gridheight 	= 1;
        m_cons.weightx 	= 1.0;
        m_cons.weighty 	= 1.0;
        m_cons.fill 	= GridBagConstraints.NONE;
        m_cons.anchor 	= GridBagConstraints.NORTHWEST;
        m_cons.insets 	= m_margin;
    }
}
