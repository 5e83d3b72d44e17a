/*
 * Paints a rectangle filled with the Graphics object's current color, with any chosen corner cut
 * in a two-step notch so that it looks rounded. It never sets a color itself. The constructor
 * fixes the four corner flags. paint fills the interior inset by 2 pixels. It then draws each edge
 * as an outer and an inner 1-pixel line. At a rounded corner the outer line is shortened by 2
 * pixels and the inner line by 1, which leaves the corner pixels unpainted.
 */
package oracle.ewt.laf.oracle;

import java.awt.Dimension;
import java.awt.Graphics;

import oracle.ewt.painter.AbstractPainter;
import oracle.ewt.painter.PaintContext;

// ---------------------------------------------------------------------
public class OracleRoundedPainter extends AbstractPainter
{


// ---------------------------------------------------------------------
  /**
   * Creates a OracleRoundedPainter painter
   */
  public OracleRoundedPainter()
  {
    // Rounds all four corners.
    this(true, true, true, true);
  }


  // ---------------------------------------------------------------------
  /**
   * Creates a OracleRoundedPainter painter
   */
  public OracleRoundedPainter(boolean upperLeft,
                              boolean upperRight,
                              boolean lowerLeft,
                              boolean lowerRight)
  {
    _upperLeft  = upperLeft;
    _upperRight = upperRight;
    _lowerLeft  = lowerLeft;
    _lowerRight = lowerRight;
  }



// ---------------------------------------------------------------------
//  oracle.ewt.painter.Painter Support
// ---------------------------------------------------------------------


  // ---------------------------------------------------------------------
  public final Dimension getMinimumSize(PaintContext paintContext)
  {
    // A zero-by-zero size, so this painter adds nothing to a component's minimum size.
    return new Dimension();
  }

  // ---------------------------------------------------------------------
  public int getRepaintFlags(PaintContext paintContext)
  {
    return 1024;
  }

  // ---------------------------------------------------------------------
  public void paint(
    PaintContext paintContext,
    Graphics     g,
    int          x,
    int          y,
    int          w,   // the width that is available
    int          h    // the height that is available
    )
  {
    // endX and endY are inclusive last-pixel coordinates: for x = 0 and w = 10, endX is 9.
    int endY = y + h - 1;
    int endX = x + w - 1;

    // Fills only the interior. The 2-pixel band on each side is drawn by the edge lines below.
    // When w or h is under 4, the width or height passed here is zero or negative, and AWT's
    // fillRect then draws nothing.
    g.fillRect(x + 2, y + 2, w - 4, h - 4);

    // Top.
    {
      int sY, sX, eY, eX;

      // In this block sX and eX are the start columns of the outer row y and the inner row y + 1,
      // and sY and eY are their end columns. For x = 0, w = 10 and both upper corners rounded, row
      // 0 spans columns 2..7 and row 1 spans columns 1..8.
      if (_upperLeft || _upperRight)
      {
        if (_upperLeft)
        {
          sX = x + 2;
          eX = x + 1;
        }
        else
        {
          sX = x;
          eX = x;
        }

        if (_upperRight)
        {
          sY = endX - 2;
          eY = endX - 1;
        }
        else
        {
          sY = endX;
          eY = endX;
        }

        g.drawLine(sX, y, sY, y);
        g.drawLine(eX, y + 1, eY, y + 1);
      }
      else
      {
        // Neither upper corner is rounded, so both rows run the full width.
        g.drawLine(x, y, endX, y);
        g.drawLine(x, y + 1, endX, y + 1);
      }
    }

    // Left

    {
      int sY, sX, eY, eX;

      // Same scheme turned vertical. Here sY and eY are the start rows of the outer column x and
      // the inner column x + 1, and sX and eX are their end rows.
      if (_upperLeft || _lowerLeft)
      {
        if (_upperLeft)
        {
          sY = y + 2;
          eY = y + 1;
        }
        else
        {
          sY = y;
          eY = y;
        }

        if (_lowerLeft)
        {
          sX = endY - 2;
          eX = endY - 1;
        }
        else
        {
          sX = endY;
          eX = endY;
        }

        g.drawLine(x, sY, x, sX);
        g.drawLine(x + 1, eY, x + 1, eX);
      }
      else
      {
        g.drawLine(x, y, x, endY);
        g.drawLine(x + 1, y, x + 1, endY);
      }
    }

    // Bottom.

    {
      int sY, sX, eY, eX;

      // Mirrors the top edge on rows endY and endY - 1, so a rounded lower corner shortens the
      // outer row by 2 and the inner row by 1.
      if (_lowerLeft || _lowerRight)
      {
        if (_lowerLeft)
        {
          sX = x + 2;
          eX = x + 1;
        }
        else
        {
          sX = x;
          eX = x;
        }

        if (_lowerRight)
        {
          sY = endX - 2;
          eY = endX - 1;
        }
        else
        {
          sY = endX;
          eY = endX;
        }

        g.drawLine(sX, endY, sY, endY);
        g.drawLine(eX, endY - 1, eY, endY - 1);
      }
      else
      {
        g.drawLine(x, endY, endX, endY);
        g.drawLine(x, endY - 1, endX, endY - 1);
      }
    }

    // Right

    {
      int sY, sX, eY, eX;

      // Mirrors the left edge on columns endX and endX - 1.
      if (_upperRight || _lowerRight)
      {
        if (_upperRight)
        {
          sY = y + 2;
          eY = y + 1;
        }
        else
        {
          sY = y;
          eY = y;
        }

        if (_lowerRight)
        {
          sX = endY - 2;
          eX = endY - 1;
        }
        else
        {
          sX = endY;
          eX = endY;
        }

        g.drawLine(endX, sY, endX, sX);
        g.drawLine(endX - 1, eY, endX - 1, eX);
      }
      else
      {
        g.drawLine(endX, y, endX, endY);
        g.drawLine(endX - 1, y, endX - 1, endY);
      }
    }
  }

  /**
   * Each corner flag is set only in the constructor. True means paint() cuts that corner.
   */
  private boolean _upperLeft;

  private boolean _upperRight;

  private boolean _lowerLeft;

  private boolean _lowerRight;
}
