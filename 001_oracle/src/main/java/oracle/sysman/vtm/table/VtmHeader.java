/*
 * Extends the EWT header with a vertical text justification and a way to hide grid separators.
 * When they are hidden, the extra canvas area is filled with a flat background colour instead.
 * Headers built with down false get the null item selection. The two property setters set
 * horizontal justification and the chart background colour. They also keep the separator fill
 * colour in step with that background.
 */
package oracle.sysman.vtm.table;

import java.awt.Color;
import java.awt.Graphics;

import oracle.ewt.dataSource.OneDDataSource;
import oracle.ewt.graphics.Appearance;
import oracle.ewt.header.Header;
import oracle.ewt.header.NullItemSelection;
import oracle.ewt.painter.PaintContext;
import oracle.sysman.vtd.guiUtil.VtdUtil;

public class VtmHeader extends Header
{
    private boolean m_hideGridSeparators = false;
    Color m_gridBackground = Color.white;
    
    public VtmHeader() {
        // No data source, down false, separators shown, no background colour.
        this(null, false, false, null);
    }

    public VtmHeader(OneDDataSource downData) {
        this(downData, true, false, null);
    }

    public VtmHeader(OneDDataSource downData,
                  boolean down,
                  boolean hideGridSeparators,
                  Color gridBackground) {

        super(downData,down);
        m_hideGridSeparators = hideGridSeparators;
        // This replaces the white default with the argument, so both shorter constructors leave it
        // null; they also pass false for hiding, so the fill branch never reads that null.
        m_gridBackground = gridBackground;


        // Change text alignment
        Appearance currentAppearance = getAppearance();

        currentAppearance.setVerticalJustify(1);
        setAppearance(currentAppearance);
        
        // Only headers built with down false lose item selection here.
        if (!down) {
            setHeaderSelection(NullItemSelection.getHeaderSelection());            
        }
    }// end of Constructor

    protected void paintExtraCanvas(Graphics g, PaintContext paintContext, int top, int left, int width, int height) {
        // With separators shown, the superclass paints them; otherwise the area is painted over
        // with m_gridBackground.
        if (!m_hideGridSeparators) {
            super.paintExtraCanvas(g, paintContext, top, left, width, height);
        }
        else {
            g.setColor(m_gridBackground);
            g.fillRect(top, left, width, height);
        }
    }

    public void setGridHeaderProperty() {
        Appearance apr = getAppearance();
        apr.setHorizontalJustify(1);
        apr.setBackground(VtdUtil.CHART_BACKGROUND_COLOR);
        // Keeps the separator fill the same colour as the header background.
        m_gridBackground = VtdUtil.CHART_BACKGROUND_COLOR;
        setAppearance(apr);
    }// end of setGridHeaderProperty()


    public void setNonGridHeaderProperty() {
        Appearance apr = getAppearance();
        // Unlike setGridHeaderProperty, this also switches off item selection.
        setHeaderSelection(NullItemSelection.getHeaderSelection());                        
        apr.setHorizontalJustify(1);
        apr.setBackground(VtdUtil.CHART_BACKGROUND_COLOR);
        m_gridBackground = VtdUtil.CHART_BACKGROUND_COLOR;
        setAppearance(apr);
    }// end of setNonGridHeaderProperty()


}// end of class VtmHeader
