package oracle.sysman.vtd.guiUtil;

import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import oracle.ewt.EwtComponent;

/**
 * The VtdGridPanel provides support for easily using nice layout using GridBagLayout.
 * This simply extends EwtComponent to add support for using GridBagLayout to manage its components.
 * It allows using the GridBagLayout like a simple grid.
 *
 * @see Container
 */

public class VtdGridPanel extends EwtComponent
{

    /** The constructor takes the number of rows and columns to create a grid.
     * The resulting VtdGridPanel is much like a table with the given number
     * of rows and columns; however, any number of components can be added
     * to any row/column.  Successive calls to the addComp method automatically
     * organize the components from left to right and the top to bottom, meaning
     * 3 calls result in the components being placed in row 0 column 0, row 0
     * column 1 and, finally, row 0 column 2.  The next call would result in the
     * component being placed in row 1 column 0.
     *
     * @param nRows  number of rows
     * @param nCols  number of columns
     * @see GridBagLayout
     */
    //-------------------------------------------------------------------------
    public VtdGridPanel(int nRows, int nCols)
    {
        // Both gaps default to 10 pixels.
        this(nRows, nCols, S_HGAP, S_VGAP);
    }
//============================================================================ 
    /** The constructor takes the number of rows and columns to create a grid
     * as well as the horizontal and vertical gap between each component in
     * the grid.  To cleanly merge components that take up multiple rows
     * and/or columns, leave a gap of 0  <b>BUT</b> for this to work well
     * GridBagLayout::PAD details must be used.
     *
     * @param nRows  number of rows
     * @param nCols  number of columns
     * @param hGap   pixels between components horizontally
     * @param vGap   pixels between components vertically
     * @see GridBagLayout
     */
    //-------------------------------------------------------------------------
    public VtdGridPanel(int nRows, int nCols, int hGap, int vGap)
    {
        m_rows = nRows;
        m_cols = nCols;
        m_layout = new GridBagLayout();
        super.setLayout(m_layout);

        // Gaps go on the bottom and right only; the last column drops the right gap and the last
        // row drops the bottom gap.
        m_margin = new Insets(0, 0, vGap, hGap);
        m_noMargin = new Insets(0, 0, 0, 0);
        m_noRightMargin = new Insets(0, 0, vGap, 0);
        m_noBottomMargin = new Insets(0, 0, 0, hGap);
        m_cons = new GridBagConstraints();
        initConstraints();
    }
    //---------------------------------------------------------------------------    
    /**
     * The addComp method adds a Component to the next available cell in
     * the VtdGridPanel.  Refer to the constructor for details.
     *
     * @see EwtComponent
     */
    public void addComp(Component comp)
    {
        addComp(comp, NONE);
    }
//============================================================================ 
    /**
     * The addComp method adds a Component to the next available cell in
     * the VtdGridPanel.  Refer to the constructor for details.
     * This version allows a fill mode. 
     * It make calls to an internal method of add() that takes a number of
     * constraints related to the GridBagLayout manager.  The HORIZ and VERT
     * constants found here relate to adding components so that they either
     * fill horizontal or vertical space, without resizing.
     *
     * @see EwtComponent
     */
    //-------------------------------------------------------------------------
    public void addComp(Component comp, int fillMode)
    {
        addComp(comp, fillMode, LEFT);
    }
//=============================================================================    
    /**
     * Add the component with the given gridbag constraints
     * yes this assumess we are using a GridBagLayout!  Thats just the
     * way it is.  The anchor is the position within the area if 
     * it does not fill the entire area
     * this is most obvious when using just horiz or vert fill.
     */
    //--------------------------------------------------------------------------
    public void addComp(Component comp, int fillMode, int anchor )
    {
           int weightx = 0;
           int weighty = 0;
           // set the weights here based on 
           // the current fill mode
           switch( fillMode )
           {
                 case BOTH:
                 {
                        weightx = 1;
                        weighty = 1;
                        break;
                 }
                 case HORIZ:
                 {
                        weightx = 1;
                        break;
                 }
                 case VERT:
                 {
                        weighty = 1;
                        break;
                 }
                 default:
                 {
                           
                 }
           }
           addComp( comp, fillMode,
                    weightx, weighty, anchor );
     }
    //---------------------------------------------------------------------------
    public void addComp(Component comp,
                        int cmpFillMode,
                        int wx, int wy, int anchor )
    {
        // The fill mode numbers are handed straight to GridBagConstraints.fill, so NONE, BOTH,
        // HORIZ and VERT rely on matching its values 0 to 3; RIGHT and LEFT likewise match its
        // NORTHEAST and NORTHWEST.
        m_cons.fill = cmpFillMode;
        m_cons.anchor = anchor;

        // A single-column panel makes every component stretch both ways.
        if( m_cols == 1 )
        {    // keep all of this if there is only one col
              wx = 1;
              wy = 1;
        }
        // else given    
        m_cons.weightx = wx;
        m_cons.weighty = wy;
        // m_hasWeight is static, so one panel's rows affect whether another panel's last column
        // gets forced weight.
        if( wx > 0 && wy > 0 )
              m_hasWeight = true;

        // m_curCol starts at -1, so the first call places the component at column 0; with 3
        // columns, the fourth call wraps to row 1, column 0.
        m_curCol++;
        if(m_curCol == m_cols)
        {
            m_curRow++;
            m_curCol = 0;
        }
        if(m_curCol == m_cols-1)
        {
            // The last column ends the row; if no component in the row had both weights, this one
            // gets weight 1.0 so extra space goes somewhere.
            m_cons.gridwidth = GridBagConstraints.REMAINDER;
            m_cons.insets = m_noRightMargin;
            if( m_hasWeight == false )
            {
                  m_cons.weightx = 1.0;
                  m_cons.weighty = 1.0;
            }
            m_hasWeight = false;
        }
        // For the last row this replaces the right-margin insets set above, and the check after
        // that sets no margin for the last cell.
        if(m_curRow == (m_rows-1))
        {
            m_cons.insets = m_noBottomMargin;
        }

        if(m_curCol == (m_cols-1) &&
           m_curRow == (m_rows-1))
        {
            m_cons.insets = m_noMargin;
        }

        // Marks the second-to-last column or row as RELATIVE so GridBagLayout treats the next
        // component as the last one.
        if (m_curCol == m_cols-2)
            m_cons.gridwidth = GridBagConstraints.RELATIVE;
        if(m_curRow == m_rows-2)
            m_cons.gridheight = GridBagConstraints.RELATIVE;

        m_layout.setConstraints(comp, m_cons);
        super.add(comp);

        // Each call starts from the defaults, so constraints never carry over between components.
        initConstraints();
    }
    //----------------------------------------------------------------------------
    /**
     * This method is invoked to initialize the GridBagConstraints object to
     * the defaults to begin placing objects.
     *
     * @see GridBagLayout
     */
    private final void initConstraints()
    {
        m_cons.gridwidth  = 1;
        m_cons.gridheight = 1;
        m_cons.weightx    = 0;
        m_cons.weighty    = 0;
        m_cons.fill       = GridBagConstraints.NONE;
        m_cons.anchor     = GridBagConstraints.NORTHWEST;
        m_cons.insets     = m_margin;
    }
    //----------------------------------------------------------------------------
    private GridBagLayout m_layout = null;
    private GridBagConstraints m_cons = null;
    private int m_rows = 0;
    private int m_cols = 0;
    private int m_curRow = 0;
    private int m_curCol = -1;
    private Insets m_margin = null;
    private Insets m_noMargin = null;
    private Insets m_noBottomMargin = null;
    private Insets m_noRightMargin = null;
    /** Used to determine how to fill the components extra space. */
    public static final int  NONE  = 0;
    /** Used to determine how to fill the components extra space. */
    public static final int  BOTH  = 1;
    /** Used to determine how to fill the components extra space. */
    public static final int  HORIZ = 2;
    /** Used to determine how to fill the components extra space. */
    public static final int  VERT  = 3;
    /** Anchors the component to the top right of its area. */
    public static final int  RIGHT = 12;
    /** Anchors the component to the top left of its area. */
    public static final int  LEFT = 18;

    private static final int S_HGAP = 10;
    private static final int S_VGAP = 10;

    /**
     * Static and shared by every VtdGridPanel instance.
     */
    private static boolean m_hasWeight = false;

}
