package oracle.sysman.vt.conText;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import oracle.ewt.EwtComponent;

	/**
	 * Grid-bag panel filled row by row. In a 2x2 grid, the first add goes to row 0 col 0. The
	 * second ends row 0 with REMAINDER, and the third wraps to row 1 col 0.
	 */
	public class CtxwGridPanel extends EwtComponent {
	private GridBagLayout	m_layout = null;
	private GridBagConstraints	m_cons = null;
	private int	m_rows = 0,
		m_cols = 0,
		m_curRow = 0,
		m_curCol = -1;
	private Insets	m_margin = null;
	private Insets	m_noMargin = null;
	private Insets	m_noBottomMargin = null;
	private Insets	m_noRightMargin = null;
	public final static int	NONE = GridBagConstraints.NONE,
		BOTH = GridBagConstraints.BOTH,
		HORIZ = GridBagConstraints.HORIZONTAL,
		VERT = GridBagConstraints.VERTICAL,
		RIGHT = GridBagConstraints.NORTHEAST,
		LEFT = GridBagConstraints.NORTHWEST,
		CENTER = GridBagConstraints.CENTER;
	private final static int S_HGAP = 10,
		S_VGAP = 4;
	/**
	 * Static, so it is shared by all panels. It records whether any cell in the current row got
	 * both weights and is reset at each row end.
	 */
	private static boolean	m_hasWeight = false;


	/*
	** Constructor.
	*/
	public CtxwGridPanel(int nRow, int nCol)
		{ this(nRow, nCol, S_HGAP, S_VGAP); }
	public CtxwGridPanel(int nRow, int nCol, int hGap, int vGap)
	{


		m_rows = nRow;
		m_cols = nCol;

		m_layout = new GridBagLayout();
		setLayout(m_layout);

		// Default gap is on the right and bottom. The last column drops the right gap, the last
		// row drops the bottom gap, and the last cell drops both.
		m_margin = new Insets(0, 0, vGap, hGap);
		m_noMargin = new Insets(0, 0, 0, 0);
		m_noRightMargin = new Insets(0, 0, vGap, 0);
		m_noBottomMargin = new Insets(0, 0, 0, hGap);

		m_cons = new GridBagConstraints();
		initConstraints();
	}

	/*
	**  Prepare to add components to panel by setting up the instance
	**  variables (x, y, width, height, ...) needed for constraints, 
	**  *before* calling the add method.
	*/
	public void addComp(Component comp)
		{ addComp(comp, NONE); }
	public void addComp(Component comp, int fill)
		{ addComp(comp, fill, LEFT); }

	public void addComp(Component comp, int fill, int anchor)
	{
		int wx = 0, wy = 0;

		// derive the weights from the fill direction
		 switch (fill) {
			 case BOTH:	wx = 1; wy = 1;	break;
			 case HORIZ:	wx = 1;	break;
			 case VERT:	wy = 1;	break;
			 default:	break;
		}
		addComp(comp, fill, wx, wy, anchor);
	}

	// pass in the internal paddings
	public void addComp(Component comp, int fill, int padx, int pady)
	{
		// The padding survives into the delegated add and is cleared by initConstraints after it.
		m_cons.ipadx = padx;
		m_cons.ipady = pady;
		addComp(comp, fill, LEFT);
	}

	// work harder to determine constraints - alters them internally only
	public void addComp(Component comp, int fill, int wx, int wy, int anchor)
	{

		m_cons.fill = fill;
		m_cons.anchor = anchor;

		// With one column, every component stretches both ways regardless of fill.
		if (m_cols == 1)	// specific case, override weights
			wx = wy = 1;

		m_cons.weightx = wx;
		m_cons.weighty = wy;
		if (wx > 0 && wy > 0)
			m_hasWeight = true;

		// advance to the next cell, wrapping to a new row after the last column;
		// the last column ends the row and drops the right margin, the last row
		// drops the bottom margin

		m_curCol ++;
		if (m_curCol == m_cols) {
			m_curRow ++;
			m_curCol = 0;
		}

		// If no cell in the row had both weights, the row's last cell takes weight 1.0 both ways.
		if (m_curCol == m_cols - 1) {
			m_cons.gridwidth = GridBagConstraints.REMAINDER;
			m_cons.insets = m_noRightMargin;

			if (!m_hasWeight) {
				m_cons.weightx = 1.0;
				m_cons.weighty = 1.0;
			}
			m_hasWeight = false;
		}

		// Overrides the last-column insets set above. The last cell is handled next.
		if (m_curRow == m_rows - 1)
			m_cons.insets = m_noBottomMargin;

		if (m_curCol == m_cols - 1 && m_curRow == m_rows - 1)
			m_cons.insets = m_noMargin;

		if (m_curCol == (m_cols - 2))
			m_cons.gridwidth = GridBagConstraints.RELATIVE;

		if (m_curRow == (m_rows - 2))
			m_cons.gridheight = GridBagConstraints.RELATIVE;

		m_layout.setConstraints(comp, m_cons);
		add(comp);

		// Resets the constraints after each add so settings never leak to the next component.
		initConstraints();
	}


	// add a label with some vertical padding
	public void addLabel(Component label)
	{
		// Consumed by the next addComp, with fill NONE and anchored LEFT.
		m_cons.ipady = 7;
		addComp(label);
	}


	private final void initConstraints()
	{
		m_cons.gridwidth = 1;
		m_cons.gridheight = 1;

		m_cons.weightx = 0.;
		m_cons.weighty = 0.;

		m_cons.ipadx = 0;
		m_cons.ipady = 0;

		m_cons.fill = GridBagConstraints.NONE;
		m_cons.anchor = GridBagConstraints.NORTHWEST;

		m_cons.insets = m_margin;
	}

}
