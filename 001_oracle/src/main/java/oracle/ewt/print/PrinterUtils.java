package oracle.ewt.print;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.PrintJob;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.util.Dictionary;
import java.util.Hashtable;

import oracle.bali.share.util.IntegerUtils;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.painter.PaintContext;
import oracle.ewt.painter.PaintContextProxy;
import oracle.ewt.painter.Painter;

/**
 * Utility methods for printer services
 */
public class PrinterUtils
{
  private PrinterUtils()
  {
  }

  /**
   * Get the value for the specified key from the dictionary. If the
   * key/value pair doesn't exist in the dictionary, then just return
   * the default value.
   */
  public static Object getPrinterProperty(
    Dictionary dictionary, Object key, Object defaultValue
    )
  {
    if (dictionary != null)
    {
      Object value = dictionary.get(key);
      if (value != null)
        return value;
    }
    return defaultValue;
  }

  /**
   * Get the value for the specified key from the dictionary. If the
   * key/value pair doesn't exist in the dictionary, or its value is not
   * a Boolean, then just returns the default value.
   */
  public static boolean getPrinterProperty(
    Dictionary dictionary, Object key, boolean defaultValue
    )
  {
    try
    {
      // If the stored value is not a Boolean, the ClassCastException is swallowed and the default
      // is returned.
      Boolean printerProperty = (Boolean) getPrinterProperty(dictionary, key, null);

      if (printerProperty != null)
        return printerProperty;
    }
    catch (Exception ex)
    {
    }

    return defaultValue;
  }

  /**
   * Popup a print dialog and print the LWComponent using the Job Name.
   * Specify margins in inches.
   * @param component LWComponent to print
   * @param properties Dictionary of printer properties
   * @param pageFirst Resources should be ordered by page first or
   *                  column first
   * @param parent The Frame used to create the PrintJob
   * @param jobName The name of the print job
   * @param header Painter for the print job header
   * @param footer Painter for the print job footer
   * @param overlay Painter for the print job overlay
   * @param topMargin The top margin in inches
   * @param leftMargin The left margin in inches
   * @param bottomMargin The bottom margin in inches
   * @param rightMargin The right margin in inches
   */
  public static void print(
    LWComponent component,
    Dictionary  properties,
    boolean     pageFirst,
    Frame       parent,
    String      jobName,
    Painter     header,
    Painter     footer,
    Painter     overlay,
    double      topMargin,
    double      leftMargin,
    double      bottomMargin,
    double      rightMargin
    )
  {
    // Initialize PrintJob
    Toolkit toolkit = Toolkit.getDefaultToolkit();
    PrintJob job = toolkit.getPrintJob(parent, jobName, null);
    if (job != null)
    {
      // determine the resolution of the printer, we assume
      // DPI(X) == DPI(Y)
      int resolution = job.getPageResolution();
      
      // Inches times dots per inch gives device pixels. For example, a 0.5 inch margin at 72 DPI
      // is 36 pixels. The value is truncated, not rounded.
      double top = topMargin*resolution;
      double left = leftMargin*resolution;
      double bottom = bottomMargin*resolution;
      double right = rightMargin*resolution;
      print(
        component, properties, pageFirst, job, header, footer, overlay,
        (int)top, (int)left, (int)bottom, (int)right);
      // The job is ended even though only the pixel overload above obtained it. Callers that
      // supply their own PrintJob must end it themselves.
      job.end();
    }
  }

  /**
   * Popup a print dialog and print the LWComponent using the Job Name.
   * Margins are specified in Pixels.
   * @param component LWComponent to print
   * @param properties Dictionary of printer properties
   * @param pageFirst Resources should be ordered by page first or
   *                  column first
   * @param parent The Frame used to create the PrintJob
   * @param jobName The name of the print job
   * @param header Painter for the print job header
   * @param footer Painter for the print job footer
   * @param overlay Painter for the print job overlay
   * @param topMargin The top margin in pixels
   * @param leftMargin The left margin in pixels
   * @param bottomMargin The bottom margin in pixels
   * @param rightMargin The right margin in pixels
   */
  public static void print(
    LWComponent component,
    Dictionary  properties,
    boolean     pageFirst,
    Frame       parent,
    String      jobName,
    Painter     header,
    Painter     footer,
    Painter     overlay,
    int         topMargin,
    int         leftMargin,
    int         bottomMargin,
    int         rightMargin
    )
  {
    // Initialize PrintJob
    Toolkit toolkit = Toolkit.getDefaultToolkit();
    PrintJob job = toolkit.getPrintJob(parent, jobName, null);
    if (job != null)
    {
      print(
        component, properties, pageFirst, job, header, footer, overlay,
        topMargin, leftMargin, bottomMargin, rightMargin);
      job.end();
    }
  }

  /**
   * Print the LWComponent using the Job Name.
   * Margins are specified in Pixels.
   * @param component LWComponent to print
   * @param properties Dictionary of printer properties
   * @param pageFirst Resources should be ordered by page first or
   *                  column first
   * @param job The PrintJob
   * @param header Painter for the print job header
   * @param footer Painter for the print job footer
   * @param overlay Painter for the print job overlay
   * @param topMargin The top margin in pixels
   * @param leftMargin The left margin in pixels
   * @param bottomMargin The bottom margin in pixels
   * @param rightMargin The right margin in pixels
   */
  public static void print(
    LWComponent component,
    Dictionary  properties,
    boolean     pageFirst,
    PrintJob    job,
    Painter     header,
    Painter     footer,
    Painter     overlay,
    int         topMargin,
    int         leftMargin,
    int         bottomMargin,
    int         rightMargin
    )
  {
    // Initialize properties if neccessary
    if (properties == null)
      properties = new Hashtable();

    // Calculate printable dimensions
    Dimension pageDim = job.getPageDimension();
    int printWidth = pageDim.width - leftMargin - rightMargin;
    int printHeight = pageDim.height - topMargin - bottomMargin;

    Graphics printGraphics = job.getGraphics();

    // Current page & resource
    // (currRsc is the horizontal page number, currResc the vertical one)

    PrintPaintContext paintContext = new PrintPaintContext(component);

    // Page counters are 1-based, so the first page reports page 1 at horizontal and vertical
    // position (1, 1).
    int currRsc   = 1;
    int currResc  = 1;
    int currPage  = 1;

    // The paint context must be bound to a Graphics before the header and footer are measured
    // below, because their preferred sizes are read through it.
    paintContext.updatePage(printGraphics, currPage, currRsc, currResc);

    int headerHeight = 0;
    int footerHeight = 0;

    if (header != null)
      headerHeight = header.getPreferredSize(paintContext).height;

    if (footer != null)
      footerHeight = footer.getPreferredSize(paintContext).height;

    Dimension documentSize =
      component.getDocumentSize(paintContext, properties);

    // Page number steps within a row/column (dRsc, dResc) and when
    // moving on to the next row/column (dRscPage, dRescPage)
    int dRsc = 0;
    int dResc = 0;
    int dRscPage = 0;
    int dRescPage = 0;
    int maxPages = 0;
    int maxRsc = 0;

    // In page-first order the inner loop walks across (x) and the outer loop walks down (y); in
    // resource-first order the two axes are swapped. For example, a document 2 pages wide and 3
    // tall prints rows left to right when pageFirst is true, and columns top to bottom otherwise.
    if (pageFirst)
    {
      dRsc = 1;
      dResc = 0;
      dRscPage = 0;
      dRescPage = 1;
      maxPages = documentSize.height;
      maxRsc = documentSize.width;
    }
    else // resource first
    {
      dRsc = 0;
      dResc = 1;
      dRscPage = 1;
      dRescPage = 0;
      maxPages = documentSize.width;
      maxRsc = documentSize.height;
    }

    // Current cursors
    int cursorX = 0;
    int cursorY = 0;

    Rectangle pageBounds;

    // Print all pages for all resources
    for (int pages = 0; pages < maxPages; )
    {
      // Reset
      pageBounds = null;

      // Print all resources for this page
      for (int rsc = 0; rsc < maxRsc; )
      {
        // Print Header

        if (headerHeight != 0)
        {
          // Header and footer are painted before the Graphics is translated, so their coordinates
          // are absolute page pixels that include the margins.
          header.paint(paintContext, printGraphics,
                    leftMargin, topMargin, printWidth, headerHeight);
        }

        // Print Footer

        if (footerHeight != 0)
        {
          footer.paint(paintContext, printGraphics,
                    leftMargin, pageDim.height - bottomMargin - footerHeight,
                    printWidth, footerHeight);
        }

        // Print Content

        // (cursorX, cursorY) is a hint to look for the following sub-page
        pageBounds = component.getPageBounds(
          paintContext, properties,
          cursorX, cursorY,
          printWidth, printHeight - headerHeight - footerHeight);

        // Translate Graphics for left/top margins (no clipping translation)
        printGraphics.translate(leftMargin, topMargin + headerHeight);

        // Clip content for sub-pageBounds
        printGraphics.setClip(0, 0, pageBounds.width, pageBounds.height);

        // Translate Graphics for content to align with clip area in sub-page
        printGraphics.translate(-cursorX, -cursorY);

        // After the two translations, content point (cursorX, cursorY) lands at the top-left of
        // the printable area below the header. The clip was set before the second translate, so it
        // stays fixed on the page.
        component.printPage(
          paintContext, properties, printGraphics);

        if (overlay != null)
        {
          // The overlay is painted in content coordinates, so its rectangle starts at the cursor
          // and not at the origin.
          overlay.paint(paintContext, printGraphics,
                        cursorX, cursorY, pageBounds.width, pageBounds.height);
        }

        // Print Next Resource or Page depending upon structure

        if (pageFirst)
        {
          // The x and y fields of the rectangle from getPageBounds are used as the advance to the
          // next sub-page, not as a position. A component that returns zero here would make this
          // loop repeat forever.
          cursorX += pageBounds.x;
          rsc = cursorX;
        }
        else
        {
          cursorY += pageBounds.y;
          rsc = cursorY;
        }

        // A fresh Graphics is fetched only when another sub-page follows. This keeps the last page
        // of a row from being ejected as a blank page.
        if (rsc < maxRsc)
        {
          currRsc   += dRsc;
          currResc  += dResc;
          currPage++;

          // Flush current Graphics
          printGraphics.dispose();

          // New Graphics
          printGraphics = job.getGraphics();

          // Update Graphics context
          paintContext.updatePage(printGraphics, currPage, currRsc, currResc);
        }
      }

      // Set next page cursor
      if (pageFirst)
      {
        // The inner cursor and its page index are reset before the outer cursor advances. Together
        // with dRscPage and dRescPage, this starts the next row at position 1.
        cursorX = 0;
        currRsc = 1;

        cursorY += pageBounds.y;
        pages = cursorY;
      }
      else
      {
        cursorY = 0;
        currResc = 1;

        cursorX += pageBounds.x;
        pages = cursorX;
      }

      // This has the same guard as the inner loop, so no trailing blank page is requested after
      // the final row or column. The last Graphics is left for the caller's job.end().
      if (pages < maxPages)
      {
        currRsc += dRscPage;
        currResc += dRescPage;
        currPage++;

        // Flush current Graphics
        printGraphics.dispose();

        // Create new Graphics
        printGraphics = job.getGraphics();

        // Update paint context for new graphics and page
        paintContext.updatePage(printGraphics, currPage, currRsc, currResc);
      }
    }
  }

  /**
   * Paint data key for the current page number.
   * Corresponds to a value of type Integer.
   */
  public static final Object PAGE_KEY = "CurrPage";

  /**
   * Paint data key for the current page position.
   * Corresponds to a value of type Point.  x is the horizontal page
   * number and y is the vertical page number.
   */
  public static final Object XYPAGE_KEY = "CurrXYPage";
  
  // PaintContext for printing pages

  private static class PrintPaintContext
    extends PaintContextProxy
  {
    public PrintPaintContext(
      LWComponent printee
      )
    {
      _printee = printee;
    }

    /**
     * Only the page keys are answered here, compared by identity. Every other key is delegated to
     * the per-page print context.
     */
    public Object getPaintData(
      Object key
      )
    {
      // My Data

      if (key == PrinterUtils.PAGE_KEY)
        return IntegerUtils.getInteger(_currPage);
      if (key == PrinterUtils.XYPAGE_KEY)
        return new Point(_currXPage, _currYPage);

      // Defer to Proxied Context

      return getPaintContext().getPaintData(key);
    }

    public Color getSurroundingColor()
    {
      return Color.white;
    }

    protected PaintContext getPaintContext()
    {
      return _printContext;
    }

    // Switch Graphics context for new page

    public void updatePage(
      Graphics g,
      int      page,
      int      xPage,
      int      yPage
      )
    {
      if (g == null)
        throw new IllegalArgumentException();

      // The proxied context is rebuilt from the component for every page's Graphics, so font and
      // colour can differ from page to page.
      _printContext = _printee.getPrintPaintContext(g);

      _printGraphics = g;

      _currPage = page;
      _currXPage = xPage;
      _currYPage = yPage;

      g.setFont(_printContext.getPaintFont());
      g.setColor(_printContext.getPaintForeground());
    }

    // Private Members

    private LWComponent _printee;

    private transient PaintContext _printContext;
    private transient Graphics _printGraphics;

    private transient int _currPage;
    private transient int _currXPage;
    private transient int _currYPage;
  }
}
