/*
 * Draws a line chart of one or more curves taken from a LineGraphDataSource, with axes, a dotted
 * grid, tick labels, titles, a legend, tooltips and an optional draggable handle under the
 * highlighted point. Each paint recomputes the axis ranges and tick spacing from the data
 * (calculateRanges), builds a matrix that maps data offsets from (xAxisStart, yAxisStart) to
 * pixels (setupMatrix), and then runs the draw steps in a fixed order. The axis fields, the matrix
 * m and the hit window size are state written by paint and read later by hit detection, tooltips
 * and the mouse handlers. Clicks near a curve and drags of the x axis handle are reported to the
 * registered LineGraphInputListeners.
 */
package oracle.sysman.charts;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Point;
import java.awt.Polygon;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.awt.image.MemoryImageSource;
import java.awt.image.PixelGrabber;
import java.text.FieldPosition;
import java.text.Format;
import java.util.Enumeration;
import java.util.Vector;

import oracle.ewt.LookAndFeel;
import oracle.ewt.UIManager;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.popup.MLLabelToolTip;
import oracle.ewt.popup.ToolTipClient;
import oracle.ewt.popup.ToolTipSite;

/**
 * The component is its own tooltip client and its own mouse and mouse motion listener; the
 * constructor registers all three.
 */
public class LineGraph extends LWComponent implements ToolTipClient, MouseListener, MouseMotionListener {

    /**
     * Pixel distances of the axis titles from the plotting area: the x title baseline sits this
     * far below the bottom edge and the rotated y title this far left of the left edge, each 8
     * pixels more when that axis's input handle is visible.
     */
    private int yAxisLabelOffset = 60;
    private int xAxisLabelOffset = 42;
    /**
     * Pixel margins between the component's edges and the plotting area. calculateRanges and
     * setupMatrix both subtract them, and paint draws nothing unless the component is at least
     * left + right + MIN_GRAPH_WIDTH wide and top + bottom + MIN_GRAPH_HEIGHT tall, which is 115
     * by 135 pixels with these defaults.
     */
    private int leftBorder = 70;
    private int bottomBorder = 60;
    private int topBorder = 50;
    private int rightBorder = 20;
    /**
     * Wanted pixel distance between grid lines; calculateRanges converts it to data units and
     * roundSpacing snaps that to 1, 2, 5 or 10 times a power of ten, so the drawn spacing is only
     * near this value.
     */
    private int idealGridSpacingX = 50;
    private int idealGridSpacingY = 50;
    /**
     * When true, the axis starts at zero instead of at the padded data minimum.
     */
    private boolean xAxisMustStartAtZero = false;
    private boolean yAxisMustStartAtZero = false;
    /**
     * When true, drawGraph puts a MARKER_SIZE square on every data point.
     */
    private boolean drawMarkers = true;
    /**
     * Controls whether paint draws the handles and whether mousePressed can press them; the y
     * handle's draw and outline methods are empty here, so only the x handle can be pressed unless
     * they are overridden.
     */
    private boolean xAxisInputHandleVisible = false,
                    yAxisInputHandleVisible = false;

    /**
     * Source of all curve data, colors, formats, titles and highlight points; it is read again on
     * every paint and every hit test.
     */
    protected LineGraphDataSource ds;
    /**
     * Reference point in data units drawn in a lighter tint of the highlight color; paint draws it
     * before the current highlight so the current one ends up on top.
     */
    protected Pointf originalHighlightPoint;

    /**
     * Axis bounds in data units, set by calculateRanges to whole multiples of the tick spacing.
     * Drawing code passes offsets from the start values to the matrix, so the axis start maps to
     * the plotting area's lower left corner.
     */
    protected float xAxisStart, yAxisStart;
    protected float xAxisEnd, yAxisEnd;
    protected float tickSpacingX, tickSpacingY;
    /**
     * Matrix rebuilt by each paint; it stays null until the first paint, which is why hitDetect
     * returns null while it is unset.
     */
    protected Matrix m = null;
    /**
     * Size in data units of the HIT_DETECTION_WINDOW_SIZE pixel square around the mouse, converted
     * by setupMatrix on each paint.
     */
    protected float hitDetectionWindowWidth, hitDetectionWindowHeight;

    protected static final int MARKER_SIZE = 4;
    protected static final int MIN_GRAPH_WIDTH = 25;
    protected static final int MIN_GRAPH_HEIGHT = 25;
    protected static final int TICK_SIZE = 5;
    protected static final int GRID_COLOR = 0xcccccc;
    protected static final int HIT_DETECTION_WINDOW_SIZE = 3;
    /**
     * Side in pixels of the square tooltip hot zone centered on the mouse position.
     */
    protected static final int TOOLTIP_AREA_SIZE = 20;
    protected static final int INPUT_HANDLE_SIZE = 8;

    /**
     * Listeners that get lineGraphPointSelected on clicks near a curve and on drags of a pressed
     * handle.
     */
    protected Vector inputListeners = new Vector();
    /**
     * Set by mousePressed when the press falls inside a visible handle and cleared by
     * mouseReleased; they choose which axis mouseDragged follows and whether the handle is drawn
     * pressed.
     */
    protected boolean xAxisHandleDepressed = false;
    protected boolean yAxisHandleDepressed = false;


    /**
     * Result of a hit test: the index of the curve that was hit and the point on that curve's
     * segment nearest the mouse, in data units.
     */
    private class HitData {
        int curveIndex;
        float hitX, hitY;
        HitData(int curveIndex, float hitX, float hitY) {
            this.curveIndex = curveIndex;
            this.hitX = hitX;
            this.hitY = hitY;
        }
    }


    /**
     * Only stores the data source and registers listeners; ranges and the matrix are computed on
     * the first paint.
     */
    public LineGraph(LineGraphDataSource ds) {
        this.ds = ds;
        originalHighlightPoint = null;
        // register itself as the tool tip client of this component
        setToolTipValue(this);
        addMouseListener(this);
        addMouseMotionListener(this);
    }


    public void addInputListener(LineGraphInputListener l) {
        inputListeners.addElement(l);
    }


    /**
     * Finds the bounding box of all points of all curves, widens a flat range, pads each side by
     * 5%, applies the start-at-zero options, picks rounded tick spacings and extends the axes to
     * tick multiples. Example: x data 0..100 and a plotting width of 500 pixels pads to -5..105, a
     * width of 110; 50 * 110 / 500 = 11 rounds to a tick of 10.
     */
    protected void calculateRanges(LineGraphDataSource ds, Dimension size) {
        int curveCount = ds.getCurveCount();
        int width = size.width - leftBorder - rightBorder;
        int height = size.height - topBorder - bottomBorder;
        float minX, maxX;
        // Bounds are seeded from the first point of curve 0, so that curve needs at least one
        // point.
        minX = maxX = ds.getCurveX(0, 0);
        float minY, maxY;
        minY = maxY = ds.getCurveY(0, 0);
        for (int k = 0; k < curveCount; k++) {
            int pointCount = ds.getPointCount(k);
            for (int i = 0; i < pointCount; i++) {
                float x = ds.getCurveX(k, i);
                if (x < minX)
                    minX = x;
                if (x > maxX)
                    maxX = x;
                float y = ds.getCurveY(k, i);
                if (y < minY)
                    minY = y;
                if (y > maxY)
                    maxY = y;
            }
        }
        // widen a range whose width is (nearly) zero
        float smallNumber = 0.000001f;
        // A flat range would make the scale in setupMatrix divide by zero. Near zero it becomes
        // -1..1; otherwise it becomes half to one and a half of the value, e.g. 10..10 becomes
        // 5..15. For a negative value such as -10 the result is -15..-5.
        if (Math.abs(minX - maxX) < smallNumber) {
            if (Math.abs(minX) < smallNumber) {
                minX = -1;
                maxX = 1;
            } else {
                minX -= Math.abs(minX) / 2;
                maxX += Math.abs(maxX) / 2;
            }
        }
        if (Math.abs(minY - maxY) < smallNumber) {
            if (Math.abs(minY) < smallNumber) {
                minY = -1;
                maxY = 1;
            } else {
                minY -= Math.abs(minY) / 2;
                maxY += Math.abs(maxY) / 2;
            }
        }
        // pad the calculated minX-maxX value range by 5% on each side
        float xrangePad = (maxX - minX) * 0.05f;
        minX -= xrangePad;
        maxX += xrangePad;
        // do the same for the calculated minY-maxY value range
        float yrangePad = (maxY - minY) * 0.05f;
        minY -= yrangePad;
        maxY += yrangePad;
        float rangeMinX = minX;
        float rangeMinY = minY;
        // With a zero start option, the padded minimum is replaced, so the axis begins at zero.
        if (xAxisMustStartAtZero)
            rangeMinX = 0;
        if (yAxisMustStartAtZero)
            rangeMinY = 0;
        float rangeWidth = maxX - rangeMinX;
        float rangeHeight = maxY - rangeMinY;
        // compute ideal tick spacing values and make them round numbers
        tickSpacingX = roundSpacing((float)idealGridSpacingX * rangeWidth/(float)width);
        tickSpacingY = roundSpacing((float)idealGridSpacingY * rangeHeight/(float)height);
        // extend the ranges outwards to whole multiples of the tick spacing
        xAxisStart = (float)Math.floor(rangeMinX / tickSpacingX) * tickSpacingX;
        yAxisStart = (float)Math.floor(rangeMinY / tickSpacingY) * tickSpacingY;
        xAxisEnd = (float)Math.ceil(maxX/tickSpacingX)*tickSpacingX;
        yAxisEnd = (float)Math.ceil(maxY/tickSpacingY)*tickSpacingY;
    }


    /**
     * Builds the white image that drawGridAndLabels uses for dotted grid lines: every second pixel
     * of every second row is drawn in the image graphics' initial color, so a 1 pixel high or wide
     * image becomes a dotted line.
     */
    protected Image createDotsImage(int width, int height) {
        Image img = createImage(width, height);
        Graphics g = img.getGraphics();
        Color old = g.getColor();
        g.setColor(Color.white);
        g.fillRect(0, 0, width, height);
        g.setColor(old);
        for (int y = 0; y < height; y+= 2)
            for (int x = 0; x < width; x+= 2)
                g.drawLine(x, y, x, y);
        return img;
    }


    /**
     * Draws an X spanning 5 pixels across, made of three copies of each diagonal at vertical
     * offsets -1, 0 and +1, which thickens the strokes.
     */
    protected void drawCrossMark(Graphics g, int cx, int cy) {
        g.drawLine(cx-2, cy-2, cx+2, cy+2);
        g.drawLine(cx-2, cy+2, cx+2, cy-2);
        g.drawLine(cx-2, cy-3, cx+2, cy+1);
        g.drawLine(cx-2, cy+1, cx+2, cy-3);
        g.drawLine(cx-2, cy-1, cx+2, cy+3);
        g.drawLine(cx-2, cy+3, cx+2, cy-1);
    }


    /**
     * Transforms the axis origin and the far ends of both axes to pixels and draws all four sides
     * of the plotting rectangle, so it needs a matrix already set up by setupMatrix.
     */
    protected void drawEdges(Graphics g, Matrix matrix) {
        Pointf lineStart = new Pointf(0, 0);
        matrix.transform(lineStart);
        Pointf lineHorizontal = new Pointf(xAxisEnd - xAxisStart, 0);
        matrix.transform(lineHorizontal);
        Pointf lineVertical = new Pointf(0, yAxisEnd - yAxisStart);
        matrix.transform(lineVertical);
        g.drawLine(Math.round(lineStart.x), Math.round(lineStart.y),
                   Math.round(lineHorizontal.x), Math.round(lineHorizontal.y));
        g.drawLine(Math.round(lineStart.x), Math.round(lineStart.y),
                   Math.round(lineVertical.x), Math.round(lineVertical.y));
        // top and right edges
        g.drawLine(Math.round(lineStart.x), Math.round(lineVertical.y),
                   Math.round(lineHorizontal.x), Math.round(lineVertical.y));
        g.drawLine(Math.round(lineHorizontal.x), Math.round(lineHorizontal.y),
                   Math.round(lineHorizontal.x), Math.round(lineVertical.y));
    }


    /**
     * Hook called by drawLegend one row below the last legend row.
     */
    protected void drawExtraLegend(Graphics g, int x, int y) {
        // do nothing by default; subclass can override to add extra legend
        // info; (x, y) gives the point where drawing can start
    }


    /**
     * Draws each curve with two or more points as a polyline in its curve color; curves with fewer
     * points are skipped entirely. Before each segment setSegmentColor gets the index of the
     * segment's first point and before each marker setMarkerColor gets the point index. Both are
     * empty here, so a color set by one override stays in effect until the next call changes it.
     */
    protected void drawGraph(Graphics g, Matrix matrix, LineGraphDataSource ds) {
        int curveCount = ds.getCurveCount();
        Color oldColor = g.getColor();
        for (int k = 0; k < curveCount; k++) {
            int pointCount = ds.getPointCount(k);
            if (pointCount >= 2) {
                g.setColor(ds.getCurveColor(k));
                // Points are passed as offsets from the axis start because the matrix maps the
                // axis start to the plotting area's corner.
                Pointf p = new Pointf(ds.getCurveX(k, 0) - xAxisStart, ds.getCurveY(k, 0) - yAxisStart);
                matrix.transform(p);
                int lastx, lasty;
                int x = lastx = Math.round(p.x);
                int y = lasty = Math.round(p.y);
                if (drawMarkers) {
                    setMarkerColor(g, 0);
                    g.fillRect(x-MARKER_SIZE/2, y-MARKER_SIZE/2, MARKER_SIZE, MARKER_SIZE);
                }
                for (int i = 1; i < pointCount; i++) {
                    p = new Pointf(ds.getCurveX(k, i) - xAxisStart, ds.getCurveY(k, i) - yAxisStart);
                    matrix.transform(p);
                    x = Math.round(p.x);
                    y = Math.round(p.y);
                    setSegmentColor(g, i-1);
                    g.drawLine(lastx, lasty, x, y);
                    lastx = x; lasty = y;
                    if (drawMarkers) {
                        setMarkerColor(g, i);
                        g.fillRect(x-MARKER_SIZE/2, y-MARKER_SIZE/2, MARKER_SIZE, MARKER_SIZE);
                    }
                }
            }
        }
        g.setColor(oldColor);
    }


    /**
     * Uses the field m instead of a parameter, so it only works after paint has called
     * setupMatrix. The y axis is flipped, so p2.y is the top edge; the +1 terms make the fill
     * include the edge pixels.
     */
    protected void drawGraphBackground(Graphics g) {
        Color oldColor = g.getColor();
        Pointf p1 = new Pointf(0, 0);
        m.transform(p1);
        Pointf p2 = new Pointf(xAxisEnd - xAxisStart, yAxisEnd - yAxisStart);
        m.transform(p2);
        g.setColor(Color.white);
        g.fillRect(Math.round(p1.x), Math.round(p2.y), Math.round(p2.x - p1.x + 1), Math.round(p1.y - p2.y + 1));
        g.setColor(oldColor);
    }


    protected void drawGridAndLabels(Graphics g, Matrix matrix, LineGraphDataSource ds) {
        // Draws a tick and a label for every tick position along each axis,
        // plus a dotted grid line for the inner tick positions. The dotted
        // lines are drawn with prepared one pixel wide (or high) images.

        Pointf pz = new Pointf(0, 0);
        matrix.transform(pz);
        Pointf pe = new Pointf(xAxisEnd - xAxisStart, yAxisEnd - yAxisStart);
        matrix.transform(pe);
        // create the screen grid objects
        int screenGridWidth = Math.round(pe.x - pz.x);
        int screenGridHeight = Math.round(pz.y - pe.y);
        Image horLineScreenGrid = createDotsImage(screenGridWidth, 1);
        Image vertLineScreenGrid = createDotsImage(1, screenGridHeight);
        Font oldFont = g.getFont();
        // specify the font size for the labels to be drawn
        g.setFont(new Font(oldFont.getName(), Font.PLAIN, 10));
        FontMetrics fm = g.getFontMetrics();

        //===================================
        // pass over the x axis
        //===================================
        Color gridColor = new Color(GRID_COLOR);
        Format xFormat = ds.getXAxisFormat();
        // The loop has no fixed count: it stops once a tick lies right of the right edge. For axis
        // -10..110 with tick 10, ticks i = 0..12 are labeled; i = 12 sits on the edge and gets no
        // grid line because the next tick would be past it.
        for (int i = 0; ; i++) {
            float startxval = i * tickSpacingX;
            float endxval = (i + 1) * tickSpacingX;
            // convert model values to display coordinates
            Pointf pstart = new Pointf(startxval, 0);
            matrix.transform(pstart);
            Pointf pend = new Pointf(endxval, 0);
            matrix.transform(pend);
            // if left point is already to the right, then we're done with the columns
            if(Math.round(pstart.x) > Math.round(pe.x)) {
                break;
            }
            // no grid line at the first tick or at the last one; the edges are drawn there
            boolean doVertLines = true;
            if(i == 0 || Math.round(pend.x) > Math.round(pe.x)) {
                doVertLines = false;
            }
            if(doVertLines) {
                pend = new Pointf(startxval, yAxisEnd - yAxisStart);
                matrix.transform(pend);
                // The vertical dotted image is drawn from the top edge (pend.y) downward.
                g.drawImage(vertLineScreenGrid, Math.round(pstart.x), Math.round(pend.y), null);
            }

            // Ticks are counted from the axis start, so the label shows the real value, e.g. -10 +
            // 3 * 10 = 20 for i = 3.
            StringBuffer xdisplay = xFormat.format(new Double(xAxisStart + startxval),
                                                   new StringBuffer(), new FieldPosition(0));
            if(xdisplay != null) {
                // draw tick (line segment below the axis)
                g.drawLine(Math.round(pstart.x), Math.round(pstart.y),
                           Math.round(pstart.x), Math.round(pstart.y) + TICK_SIZE);
                // draw text under the tick mark
                int llWidth = fm.stringWidth(xdisplay.toString());
                // The label is centered on the tick, with its baseline TICK_SIZE + 3 * TICK_SIZE =
                // 20 pixels below the axis.
                int shiftRight = llWidth/2;
                int shiftDown = 3*TICK_SIZE;
                g.drawString(xdisplay.toString(),
                             Math.round(pstart.x) - shiftRight,
                             Math.round(pstart.y) + TICK_SIZE + shiftDown);
            }
        }

        //===================================
        // pass over the y axis
        //===================================
        Format yFormat = ds.getYAxisFormat();
        // Mirrors the x pass; screen y decreases upward, so the checks are against the top edge
        // with the comparisons reversed.
        for (int i = 0; ; i++) {
            float startyval = i * tickSpacingY;
            float endyval = (i + 1) * tickSpacingY;
            Pointf pstart = new Pointf(0, startyval);
            matrix.transform(pstart);
            Pointf pend = new Pointf(0, endyval);
            matrix.transform(pend);
            if(Math.round(pstart.y) < Math.round(pe.y)) {
                break;
            }
            boolean doHorLines = true;
            if(i == 0 || Math.round(pend.y) < Math.round(pe.y)) {
                doHorLines = false;
            }
            if(doHorLines) {
                pend = new Pointf(xAxisEnd - xAxisStart, startyval);
                matrix.transform(pend);
                // pstart.x is the left edge here, so the horizontal dotted image runs from the
                // left edge across the area.
                g.drawImage(horLineScreenGrid, Math.round(pstart.x), Math.round(pend.y), null);
            }

            StringBuffer ydisplay = yFormat.format(new Double(yAxisStart + startyval),
                                                    new StringBuffer(), new FieldPosition(0));
            if(ydisplay != null) {
                g.drawLine(Math.round(pstart.x), Math.round(pstart.y),
                           Math.round(pstart.x) - TICK_SIZE, Math.round(pstart.y));
                int llWidth = fm.stringWidth(ydisplay.toString());
                // The label is right aligned with a gap of 2 * TICK_SIZE = 10 pixels to the axis,
                // and its baseline is TICK_SIZE - 1 = 4 pixels below the tick.
                int shiftRight = llWidth + TICK_SIZE + TICK_SIZE;
                int shiftDown = TICK_SIZE - 1;
                g.drawString(ydisplay.toString(),
                             Math.round(pstart.x) - shiftRight,
                             Math.round(pstart.y) + shiftDown);
            }
        }

        g.setFont(oldFont);
    }


    /**
     * Draws nothing for a null point or one outside the axis ranges; otherwise draws lines from
     * the point down to the bottom edge and across to the left edge, plus a cross mark at the
     * point.
     */
    protected void drawHighlight(Graphics g, Matrix matrix, Pointf p, Color c) {
        if (p == null) return;
        if (p.x < xAxisStart || p.x > xAxisEnd ||
            p.y < yAxisStart || p.y > yAxisEnd) return;
        // get the 0:0 coordinates
        Pointf p00 = new Pointf(0, 0);
        matrix.transform(p00);
        // get the point to highlight
        p = new Pointf(p.x - xAxisStart, p.y - yAxisStart);
        matrix.transform(p);
        Color oldColor = g.getColor();
        g.setColor(c);
        g.drawLine(Math.round(p.x), Math.round(p.y), Math.round(p.x), Math.round(p00.y));
        g.drawLine(Math.round(p.x), Math.round(p.y), Math.round(p00.x), Math.round(p.y));
        drawCrossMark(g, Math.round(p.x), Math.round(p.y));
        g.setColor(oldColor);
    }


    /**
     * The legend starts 40 pixels left of the plotting area and 60 below its bottom edge, 8 more
     * when the x handle is visible so it clears the handle. Curves with a null legend take no row;
     * other rows are 15 pixels apart. The highlight legend uses a cross mark as its swatch, and
     * drawExtraLegend starts one row below the last row's position.
     */
    protected void drawLegend(Graphics g, Matrix matrix, LineGraphDataSource ds) {
        Font oldFont = g.getFont();
        g.setFont(new Font(oldFont.getName(), Font.PLAIN, 11));
        Pointf p = new Pointf(0, 0);
        matrix.transform(p);
        int lx = Math.round(p.x) - 40;
        int ly = Math.round(p.y) + 60;
        if (xAxisInputHandleVisible) ly += INPUT_HANDLE_SIZE;

        // draw the color legend
        int curveCount = ds.getCurveCount();
        int nextOffset = 15;
        for (int i = 0; i < curveCount; i++) {
            String legend = ds.getCurveLegend(i);
            if (legend == null) continue;
            Color oldColor = g.getColor();
            g.setColor(ds.getCurveColor(i));
            g.fillRect(lx, ly-6, MARKER_SIZE, MARKER_SIZE);
            g.drawString(legend, lx+10, ly);
            g.setColor(oldColor);
            ly += nextOffset;
        }
        String legend = ds.getHighlightPointLegend();
        if (legend != null) {
            Color oldColor = g.getColor();
            g.setColor(ds.getHighlightColor());
            drawCrossMark(g, lx+2, ly-MARKER_SIZE);
            g.drawString(legend, lx+10, ly);
            g.setColor(oldColor);
        }

        // draw the extra legend
        drawExtraLegend(g, lx, ly + nextOffset);

        g.setFont(oldFont);
    }


    /**
     * Draws one pixel as a zero-length line.
     */
    protected void drawPixel(Graphics g, int x, int y) {
        g.drawLine(x, y, x, y);
    }


    /**
     * Renders the text into an offscreen image filled with the component background, rotates it
     * with rotateImage so it reads bottom to top, and draws it with its lower end at (x, y),
     * because the rotated image is width pixels tall and is placed at y - width.
     */
    protected void drawStringRotated(Graphics g, String s, int x, int y) {
        FontMetrics fm = g.getFontMetrics();
        int width = fm.stringWidth(s);
        int height = fm.getAscent()+fm.getDescent();
        // create an image and write the text to it, then rotate the image
        Image img = createImage(width, height);
        Graphics im = img.getGraphics();
        Color oldColor = im.getColor();
        im.setColor(getBackground());
        im.fillRect(0, 0, width, height);
        im.setColor(oldColor);
        im.setFont(g.getFont());
        im.drawString(s, 0, fm.getAscent());
        g.drawImage(rotateImage(img), x, y-width, null);
    }


    /**
     * The chart title (bold 14) is centered over the plotting area 15 pixels above its top edge;
     * the axis titles (bold 12) are centered along their axes, the y title rotated. Passing mid +
     * width / 2 as the lower end centers the rotated y title on the axis's midpoint.
     */
    protected void drawTitles(Graphics g, Matrix matrix, LineGraphDataSource ds) {
        Font oldFont = g.getFont();
        g.setFont(new Font(oldFont.getName(), Font.BOLD, 14));

        // draw the title
        Pointf p1 = new Pointf(0, 0);
        matrix.transform(p1);
        Pointf p2 = new Pointf(xAxisEnd - xAxisStart, yAxisEnd - yAxisStart);
        matrix.transform(p2);
        int mid = (int)(p1.x + (p2.x - p1.x)/2);
        FontMetrics fm = g.getFontMetrics();
        String title = ds.getChartTitle();
        int width = fm.stringWidth(title);
        g.drawString(title, mid - width/2, Math.round(p2.y) - 15);

        g.setFont(new Font(oldFont.getName(), Font.BOLD, 12));
        fm = g.getFontMetrics();

        // draw the x axis label
        title = ds.getXAxisTitle();
        width = fm.stringWidth(title);
        int offset = xAxisLabelOffset;
        if (xAxisInputHandleVisible) offset += INPUT_HANDLE_SIZE;
        g.drawString(title, mid - width/2, Math.round(p1.y) + offset);

        // draw the y axis label
        title = ds.getYAxisTitle();
        width = fm.stringWidth(title);
        p2 = new Pointf(0, yAxisEnd - yAxisStart);
        matrix.transform(p2);
        mid = (int)(p1.y + (p2.y - p1.y)/2);
        offset = yAxisLabelOffset;
        if (yAxisInputHandleVisible) offset += INPUT_HANDLE_SIZE;
        drawStringRotated(g, title, Math.round(p1.x) - offset, mid + width/2);

        g.setFont(oldFont);
    }


    /**
     * Draws the triangular handle under the highlighted point, or nothing when
     * getXAxisHandleOutline returns null. A black line joins the triangle's tip to the bottom
     * axis, and grip pixels plus bevel colors swap between the pressed and raised looks.
     */
    protected void drawXAxisInputHandle(Graphics g, Matrix matrix, LineGraphDataSource ds, boolean pressed) {
        Polygon box = getXAxisHandleOutline();
        if (box == null) return;

        int[] xpoints = box.xpoints,
              ypoints = box.ypoints;
        Pointf p1 = new Pointf(0, 0);
        matrix.transform(p1);
        Color oldColor = g.getColor();

        // draw the vertical line linking the box with the axis
        g.setColor(Color.black);
        g.drawLine(xpoints[0], ypoints[0]-3, xpoints[0], Math.round(p1.y));

        // draw the handle
        g.setColor(UIManager.getColor(LookAndFeel.CONTROL));
        g.fillPolygon(xpoints, ypoints, 3);

        // draw the small grip pixels on the handle
        g.setColor(pressed ? Color.black : Color.white);
        drawPixel(g, xpoints[0]-3, ypoints[0]+5);
        drawPixel(g, xpoints[0]+2, ypoints[0]+5);
        g.setColor(pressed ? Color.white : Color.black);
        drawPixel(g, xpoints[0]-2, ypoints[0]+6);
        drawPixel(g, xpoints[0]+3, ypoints[0]+6);

        if (pressed) {
            // use a depressed button look
            g.setColor(UIManager.getColor(LookAndFeel.CONTROL_LT_HIGHLIGHT));
            g.drawPolygon(xpoints, ypoints, 3);
            g.setColor(UIManager.getColor(LookAndFeel.CONTROL_DK_SHADOW));
            // Only the left side of the triangle, from its tip to its left base corner, gets the
            // contrasting bevel color.
            g.drawLine(xpoints[0], ypoints[0], xpoints[1]+1, ypoints[1]-1);
        } else {
            // use a raised button look
            g.setColor(UIManager.getColor(LookAndFeel.CONTROL_DK_SHADOW));
            g.drawPolygon(xpoints, ypoints, 3);
            g.setColor(UIManager.getColor(LookAndFeel.CONTROL_LT_HIGHLIGHT));
            g.drawLine(xpoints[0], ypoints[0], xpoints[1]+1, ypoints[1]-1);
        }
        g.setColor(Color.black);
        // The outline's arrays are changed in place to grow the triangle by 1 to 2 pixels for the
        // black border; the Polygon is built anew on each call.
        xpoints[1] -= 2;
        xpoints[2] += 2;
        ypoints[0] -= 1;
        ypoints[1] += 1;
        ypoints[2] += 1;
        g.drawPolygon(xpoints, ypoints, 3);

        g.setColor(oldColor);
    }


    /**
     * Hook for a y axis handle; empty here, as getYAxisHandleOutline returns null.
     */
    protected void drawYAxisInputHandle(Graphics g, Matrix matrix, LineGraphDataSource ds, boolean dragging) {
    }


    /**
     * Walks the curve's consecutive segments and linearly interpolates on the first one whose x
     * span contains x; if none does, returns the point with the smallest or largest x, matching
     * the side x lies on. Example: points (0,0) and (10,20) give (5,10) for x = 5 and (0,0) for x
     * = -3. Returns null for fewer than two points.
     */
    public Pointf getCurvePointForX(int curve, float x) {
        int pointCount = ds.getPointCount(curve);
        if (pointCount < 2) return null;
        float x2 = ds.getCurveX(curve, 0);
        float y2 = ds.getCurveY(curve, 0);

        // record the values extremal to the given x value in order to
        // use them if the x parameter is not included in any range
        // of curve points
        float xmin, ymin;
        xmin = x2; ymin = y2;
        float xmax, ymax;
        xmax = x2; ymax = y2;

        for (int i = 1; i < pointCount; i++) {
            float x3 = ds.getCurveX(curve, i);
            float y3 = ds.getCurveY(curve, i);

            if (x3 < xmin) { xmin = x3; ymin = y3; }
            if (x3 > xmax) { xmax = x3; ymax = y3; }

            float xl, yl, xh, yh;
            if (x2 < x3) {
                xl = x2; yl = y2;
                xh = x3; yh = y3;
            } else {
                xl = x3; yl = y3;
                xh = x2; yh = y2;
            }
            if (x >= xl && x <= xh) {
                // the x parameter is inside this range; return the
                // corresponding y point
                return new Pointf(x, yl + (x-xl) * (yh-yl) / (xh-xl));
            }
            x2 = x3; y2 = y3;
        }
        if (x < xmin) return new Pointf(xmin, ymin);
        return new Pointf(xmax, ymax);
    }


    /**
     * Same as getCurvePointForX with the roles of x and y swapped: the first segment whose y span
     * contains y gives an interpolated x.
     */
    public Pointf getCurvePointForY(int curve, float y) {
        int pointCount = ds.getPointCount(curve);
        if (pointCount < 2) return null;
        float x2 = ds.getCurveX(curve, 0);
        float y2 = ds.getCurveY(curve, 0);

        // record the values extremal to the given y value in order to
        // use them if the y parameter is not included in any range
        // of curve points
        float xmin, ymin;
        xmin = x2; ymin = y2;
        float xmax, ymax;
        xmax = x2; ymax = y2;

        for (int i = 1; i < pointCount; i++) {
            float x3 = ds.getCurveX(curve, i);
            float y3 = ds.getCurveY(curve, i);

            if (y3 < ymin) { xmin = x3; ymin = y3; }
            if (y3 > ymax) { xmax = x3; ymax = y3; }

            float xl, yl, xh, yh;
            if (y2 < y3) {
                xl = x2; yl = y2;
                xh = x3; yh = y3;
            } else {
                xl = x3; yl = y3;
                xh = x2; yh = y2;
            }
            if (y >= yl && y <= yh) {
                // the y parameter is inside this range; return the
                // corresponding x point
                return new Pointf(xl + (y-yl) * (xh-xl) / (yh-yl), y);
            }
            x2 = x3; y2 = y3;
        }
        if (y < ymin) return new Pointf(xmin, ymin);
        return new Pointf(xmax, ymax);
    }


    /**
     * Shows a tooltip only when the mouse is near a curve and the data source returns text for the
     * hit; the hot zone is a 20 by 20 pixel square centered on the mouse.
     */
    public ToolTipSite getToolTipSite(Component component, int x, int y) {
        HitData hd = hitDetect(x, y);
        if (hd == null) return null;
        Rectangle hotzone = new Rectangle(x - TOOLTIP_AREA_SIZE/2, y - TOOLTIP_AREA_SIZE/2,
                                          TOOLTIP_AREA_SIZE, TOOLTIP_AREA_SIZE);
        String tooltext = ds.getToolTip(hd.curveIndex, hd.hitX, hd.hitY);
        if (tooltext == null)
            return null;
        return new ToolTipSite(tooltext, hotzone, null, MLLabelToolTip.getToolTip());
    }


    /**
     * Builds the handle triangle in pixels: its tip is 24 pixels below the bottom axis at the
     * highlight's x, and its base is 8 pixels lower and 16 wide. Example: highlight at pixel x 200
     * with the axis at y 400 gives a tip at (200,424) and a base from (192,432) to (208,432).
     * Returns null when there is no highlight or it lies outside the axis ranges.
     */
    protected Polygon getXAxisHandleOutline() {
        Pointf highlightPoint = ds.getHighlightPoint();
        if (highlightPoint == null) return null;
        if (highlightPoint.x < xAxisStart || highlightPoint.x > xAxisEnd ||
            highlightPoint.y < yAxisStart || highlightPoint.y > yAxisEnd)
            return null;

        // get the 0:0 coordinates
        Pointf p00 = new Pointf(0, 0);
        m.transform(p00);

        // get the point over which the input handle will be drawn
        Pointf hp = new Pointf(highlightPoint.x - xAxisStart, highlightPoint.y - yAxisStart);
        m.transform(hp);

        // compute the xpoints and ypoints
        int xpoints[] = new int[3];
        int ypoints[] = new int[3];
        xpoints[0] = Math.round(hp.x);
        ypoints[0] = Math.round(p00.y + 24);
        xpoints[1] = Math.round(hp.x - INPUT_HANDLE_SIZE);
        ypoints[1] = Math.round(p00.y + 24 + INPUT_HANDLE_SIZE);
        xpoints[2] = Math.round(hp.x + INPUT_HANDLE_SIZE);
        ypoints[2] = Math.round(p00.y + 24 + INPUT_HANDLE_SIZE);
        return new Polygon(xpoints, ypoints, 3);
    }


    protected Polygon getYAxisHandleOutline() {
        return null;
    }


    /**
     * Maps the mouse position back through m's itransform, adds the axis start to get data
     * coordinates, and builds the hit window around that point. Segments are tested in curve order
     * and then point order, and the first one the clip test accepts wins. The result is the mouse
     * point projected onto the line through that segment: for the segment (0,0) to (10,0) and
     * mouse (4,0.1), t = 40 and m2 = 100 give (4,0).
     */
    protected HitData hitDetect(float x, float y) {
        if (m == null) return null;
        Pointf p = new Pointf(x, y);
        m.itransform(p);
        p = new Pointf(p.x + xAxisStart, p.y + yAxisStart);
        float left = p.x - hitDetectionWindowWidth/2,
              right = p.x + hitDetectionWindowWidth/2,
              bottom = p.y - hitDetectionWindowHeight/2,
              top = p.y + hitDetectionWindowHeight/2;
        float windowMinX = Math.min(left, right),
              windowMaxX = Math.max(left, right),
              windowMinY = Math.min(bottom, top),
              windowMaxY = Math.max(bottom, top);
        // this loop performs a hit detection on curves
        int curveCount = ds.getCurveCount();
        for (int k = 0; k < curveCount; k++) {
            int pointCount = ds.getPointCount(k);
            if (pointCount < 2) continue;
            float prevx = ds.getCurveX(k, 0);
            float prevy = ds.getCurveY(k, 0);
            for (int i = 1; i < pointCount; i++) {
                float x2 = ds.getCurveX(k, i);
                float y2 = ds.getCurveY(k, i);
                if (LineUtil.cohenSutherlandLineClip(prevx, prevy,
                                                     x2, y2,
                                                     windowMinX, windowMaxX, windowMinY, windowMaxY)) {
                    // compute the nearest point on the line to the
                    // cross hair's center
                    float px = x2 - prevx,
                          py = y2 - prevy;
                    float m2 = px*px + py*py;
                    float t = px*(p.x-prevx) + py*(p.y-prevy);
                    Pointf nearp = new Pointf(prevx + t*px/m2, prevy + t*py/m2);
                    return new HitData(k, nearp.x, nearp.y);
                }
                prevx = x2; prevy = y2;
            }
        }
        return null;
    }


    /**
     * True only when x lies within the curve's smallest and largest x values, ends included; false
     * for fewer than two points.
     */
    public boolean isXWithinRange(int curve, float x) {
        int pointCount = ds.getPointCount(curve);
        if (pointCount < 2) return false;
        float minx, maxx;
        minx = maxx = ds.getCurveX(curve, 0);
        for (int i = 1; i < pointCount; i++) {
            float xval = ds.getCurveX(curve, i);
            if(xval < minx)
                minx = xval;
            else if(xval > maxx)
                maxx = xval;
        }
        return (x >= minx && x <= maxx);
    }


    /**
     * Keeps the hue, quarters the saturation and doubles the brightness, capped at 1; pure red
     * (saturation 1, brightness 1) becomes about (255,191,191). paint uses it for the original
     * highlight point.
     */
    public Color lighter(Color c) {
        int r = c.getRed();
        int g = c.getGreen();
        int b = c.getBlue();
        float[] hsb = new float[3];
        Color.RGBtoHSB(r, g, b, hsb);
        return Color.getHSBColor(hsb[0], hsb[1]/4, Math.min(2*hsb[2], 1.0f));
    }


    // Compute the base 10 logarithm using the natural logarithm
    private double log10(double value) {
        return Math.log(value) / Math.log(10);
    }


    /**
     * Reports the hit point to every listener; clicks away from any curve are ignored.
     */
    public void mouseClicked(MouseEvent e) {
        HitData hd = hitDetect(e.getX(), e.getY());
        if (hd != null) {
            Enumeration en = inputListeners.elements();
            while (en.hasMoreElements()) {
                LineGraphInputListener l = (LineGraphInputListener)en.nextElement();
                l.lineGraphPointSelected(hd.curveIndex, hd.hitX, hd.hitY);
            }
        }
    }


    /**
     * Converts the mouse to data coordinates and, while a handle is pressed, reports the point on
     * curve 0 at the mouse's x (x handle) or y (y handle); past the curve's ends the end point is
     * reported. Nothing is repainted here.
     */
    public void mouseDragged(MouseEvent e) {
        Pointf p = new Pointf(e.getX(), e.getY());
        m.itransform(p);
        p = new Pointf(p.x + xAxisStart, p.y + yAxisStart);

        Pointf curvePoint = null;
        if (xAxisHandleDepressed) {
            curvePoint = getCurvePointForX(0, p.x);
        } else if (yAxisHandleDepressed) {
            curvePoint = getCurvePointForY(0, p.y);
        }

        if (curvePoint != null) {
            Enumeration en = inputListeners.elements();
            while (en.hasMoreElements()) {
                LineGraphInputListener l = (LineGraphInputListener)en.nextElement();
                l.lineGraphPointSelected(0, curvePoint.x, curvePoint.y);
            }
        }
    }


    public void mouseEntered(MouseEvent e) {
    }


    public void mouseExited(MouseEvent e) {
    }


    public void mouseMoved(MouseEvent e) {
    }


    /**
     * Only sets the pressed flags, never clears them; a repaint happens only when a handle was
     * hit, to show the pressed look.
     */
    public void mousePressed(MouseEvent e) {
        if (xAxisInputHandleVisible) {
            Polygon poly = getXAxisHandleOutline();
            if (poly != null && poly.contains(new Point(e.getX(), e.getY()))) {
                xAxisHandleDepressed = true;
            }
        }
        if (yAxisInputHandleVisible) {
            Polygon poly = getYAxisHandleOutline();
            if (poly != null && poly.contains(new Point(e.getX(), e.getY()))) {
                yAxisHandleDepressed = true;
            }
        }
        if (xAxisHandleDepressed || yAxisHandleDepressed) {
            repaint();
        }
    }


    /**
     * Clears both flags and always repaints so the handle returns to its raised look.
     */
    public void mouseReleased(MouseEvent e) {
        xAxisHandleDepressed = false;
        yAxisHandleDepressed = false;
        repaint();
    }


    /**
     * Draws nothing below the minimum size. The order matters: ranges must exist before
     * setupMatrix divides by them, the background goes first so everything lands on it, and curves
     * come after the grid and before the highlights and legend. An exception is printed and the
     * remaining steps are skipped.
     */
    public void paint(Graphics g) {
        Dimension size = getSize();
        if (size.width < leftBorder+rightBorder+MIN_GRAPH_WIDTH ||
            size.height < topBorder+bottomBorder+MIN_GRAPH_HEIGHT)
            return;

        try {
            calculateRanges(ds, size);
            m = new Matrix();
            setupMatrix(m, size);
            drawGraphBackground(g);
            drawGridAndLabels(g, m, ds);
            drawEdges(g, m);
            drawTitles(g, m, ds);
            drawGraph(g, m, ds);
            if (originalHighlightPoint != null) {
                drawHighlight(g, m, originalHighlightPoint, lighter(ds.getHighlightColor()));
            }
            drawHighlight(g, m, ds.getHighlightPoint(), ds.getHighlightColor());
            drawLegend(g, m, ds);
            if (xAxisInputHandleVisible) drawXAxisInputHandle(g, m, ds, xAxisHandleDepressed);
            if (yAxisInputHandleVisible) drawYAxisInputHandle(g, m, ds, yAxisHandleDepressed);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }


    public void removeInputListener(LineGraphInputListener l) {
        inputListeners.removeElement(l);
    }


    /**
     * Rotates the image 90 degrees counterclockwise: the pixel at (row, col) moves to row width -
     * 1 - col and column row of an image height wide and width tall. Example: with width 3 and
     * height 2, pixel (0,0) lands at index 2 * 2 + 0 = 4, the bottom left of the 2 by 3 result.
     */
    protected Image rotateImage(Image img) {
        int width = img.getWidth(null);
        int height = img.getHeight(null);
        int pixels[] = new int[width * height];

        // first grab the pixels array
        PixelGrabber pg = new PixelGrabber(img, 0, 0, width, height, pixels, 0, width);
        try {
            pg.grabPixels();
        } catch (InterruptedException e) {
        }

        int rotpixels[] = new int[width * height];
        int index = 0;
        int rotindex;

        // now make a rotated array of pixels
        for (int row = 0; row < height; row++) {
            for(int col=0, rotrow=width-1; col < width; col++, rotrow--) {
                rotindex = rotrow * height + row;
                rotpixels[rotindex] = pixels[index++];
            }
        }
        Image tmp = createImage(new MemoryImageSource(height, width, rotpixels, 0, height));
        return tmp;
    }


    /**
     * Rounds a step to 1, 2, 5 or 10 times a power of ten. x / d lies in [1,10), so value is a
     * whole number from 1 to 10: 1 maps to 1, 2 to 2, 3 through 7 to 5, and 8 through 10 to 10.
     * Example: 0.37 gives d = 0.1 and value 4, so the result is 0.5. Negative input is printed and
     * returned unchanged.
     */
    protected float roundSpacing(float x) {
        if (x < 0) {
            System.out.println("roundSpacing: can't round " + x + " because it is negative");
            return x;
        }

        double d = Math.pow(10, (long)Math.floor(log10(x)));
        float value = Math.round(x / d);

        if (value >= 1.0f && value <= 1.5f)
            value = 1.0f;
        else if (value >= 1.5f && value <= 2.5f)
            value = 2.0f;
        else if (value >= 2.5f && value <= 7.5f)
            value = 5.0f;
        else if (value >= 7.5f && value <= 10.0f)
            value = 10.0f;

        return (float)(value * d);
    }


    /**
     * This setter and the ones that follow only store the value; nothing is repainted, so the
     * change shows at the next paint.
     */
    public void setBottomBorder(int bottomBorder) {
        this.bottomBorder = bottomBorder;
    }


    public void setDrawMarkers(boolean drawMarkers) {
        this.drawMarkers = drawMarkers;
    }


    public void setIdealGridSpacingX(int idealGridSpacingX) {
        this.idealGridSpacingX = idealGridSpacingX;
    }


    public void setIdealGridSpacingY(int idealGridSpacingY) {
        this.idealGridSpacingY = idealGridSpacingY;
    }


    public void setLeftBorder(int leftBorder) {
        this.leftBorder = leftBorder;
    }


    /**
     * Hook called before each marker with the point index; empty, so markers keep the curve color.
     */
    protected void setMarkerColor(Graphics g, int index) {
    }


    /**
     * Takes a point in data units; pass null to stop drawing it.
     */
    public void setOriginalHighlightPoint(Pointf originalHighlightPoint) {
        this.originalHighlightPoint = originalHighlightPoint;
    }


    public void setRightBorder(int rightBorder) {
        this.rightBorder = rightBorder;
    }


    /**
     * Hook called before each segment with the index of the segment's first point; empty, so
     * segments keep the curve color.
     */
    protected void setSegmentColor(Graphics g, int index) {
    }


    public void setTopBorder(int topBorder) {
        this.topBorder = topBorder;
    }


    public void setXAxisInputHandleVisible(boolean xAxisInputHandleVisible) {
        this.xAxisInputHandleVisible = xAxisInputHandleVisible;
    }


    public void setXAxisLabelOffset(int xAxisLabelOffset) {
        this.xAxisLabelOffset = xAxisLabelOffset;
    }


    public void setXAxisMustStartAtZero(boolean xAxisMustStartAtZero) {
        this.xAxisMustStartAtZero = xAxisMustStartAtZero;
    }


    public void setYAxisInputHandleVisible(boolean yAxisInputHandleVisible) {
        this.yAxisInputHandleVisible = yAxisInputHandleVisible;
    }


    public void setYAxisLabelOffset(int yAxisLabelOffset) {
        this.yAxisLabelOffset = yAxisLabelOffset;
    }


    public void setYAxisMustStartAtZero(boolean yAxisMustStartAtZero) {
        this.yAxisMustStartAtZero = yAxisMustStartAtZero;
    }


    /**
     * Scale factors are plotting pixels per data unit, for example 500 pixels over an axis of 120
     * units gives about 4.17. The int pixel count is divided by a float, so the division is not
     * truncated. The absolute values undo the sign that the y flip gives the converted hit window;
     * 3 pixels becomes about 0.72 units in that example.
     */
    protected void setupMatrix(Matrix matrix, Dimension size) {
        // transform (0, 0) to (0, height)
        matrix.translate(0, size.height);
        // flip the y axis so that the y coordinates advance upwards
        matrix.scale(1, -1);
        // move the origin to the lower left corner inside the borders
        matrix.translate(leftBorder, bottomBorder);
        // scale so that the axis ranges fill the area inside the borders
        matrix.scale((size.width - leftBorder - rightBorder)/(xAxisEnd - xAxisStart),
                     (size.height - topBorder - bottomBorder)/(yAxisEnd - yAxisStart));
        // convert the hit detection window size from pixels to data units
        Pointf cz = new Pointf(HIT_DETECTION_WINDOW_SIZE, HIT_DETECTION_WINDOW_SIZE);
        matrix.idtransform(cz);
        hitDetectionWindowWidth = Math.abs(cz.x);
        hitDetectionWindowHeight = Math.abs(cz.y);
    }

}
