package oracle.ewt.painter;

import java.awt.FontMetrics;

/**
  * Text painter that truncates text if it is clipped.
  * <P>
  * The text is truncated by displaying the characters of the text
  * that will fit in the space, together with "..." in place of the
  * characters that were cut off.
  */
public class TruncatingTextPainter extends TextPainter
{
   /**
    * Constructs a new TruncatingTextPainter with no specified
    * string data.
    */
   public TruncatingTextPainter()
   {
     super();
   }

   /**
    * Constructs a new TruncatingTextPainter around the given string.
    * @param stringRef The string reference passed to the TextPainter.
    */
   public TruncatingTextPainter(Object stringRef)
   {
     super(stringRef);
   }

   /**
    * Constructs a new TruncatingTextPainter around the given string.
    * @param stringRef The string reference passed to the TextPainter.
    * @param strict The flag passed to the TextPainter.
    */
   public TruncatingTextPainter(
     Object stringRef,
     boolean strict
     )
   {
     super(stringRef, strict);
   }

  /**
   * Returns the string used as the ellipsis.
   */
  protected static String getEllipsis(PaintContext context)
  {
    // The context is not consulted; every caller gets the same ellipsis.
    return _ELLIPSIS;
  }
    
  /**
   * Override to display ellipsed text if not all of the text can be displayed.
   */
  @Override
  protected String getPaintText(PaintContext context,
                                String text, FontMetrics fm,
                                int availWidth)
  {
    int textWidth = fm.stringWidth(text);

    // If we can't display the text completely...
    if (textWidth > availWidth)
    {
      int eWidth = fm.stringWidth(_ELLIPSIS); // width of the ellipsis
      float alignX = getAlignmentX(context);

      // Right alignment, or centred/other alignment in reading direction 2, trims from the front
      // instead, so the kept end of the text stays visible.
      if ((alignX != 1.0f) &&
          ((alignX == 0.0f) || (context.getReadingDirection() != 2)))
      {
        // Keep the leading characters that fit before a trailing ellipsis
        int endIndex = -1;
        int length = text.length();
        // The loop stops once the remaining width is used up or every character is kept; endIndex
        // ends as the count of leading characters kept. The last character counted may overrun the
        // space slightly, since the test runs before its width is subtracted.
        for (int remWidth = availWidth - eWidth;
             (remWidth > 0) && (++endIndex != length);
             remWidth -= fm.charWidth(text.charAt(endIndex)))
        {
        }

        // When the ellipsis alone is wider than the space, the loop never advances, leaving -1;
        // clamp so substring gets a valid index.
        if (endIndex < 0)
        {
          endIndex = 0;
        }

        text = new StringBuffer(text.substring(0, endIndex)).append(_ELLIPSIS).toString();
      }
      else
      {
        char[] data = text.toCharArray();
        
        // Only need to iterate through one of the two ends, since there
        // is one ellipsis at one of the two ends
        int availSpace = availWidth - eWidth - textWidth;

        // Start iterating from the leading edge
        int ltrFrom = 0;
        int ltrTo   = data.length;

        // If we need to trim...
        while (availSpace < 0)
        {
          // ... grab the width of the next character in the string
          availSpace += fm.charWidth
            (data[ltrFrom++]);

          // But if we've reached the end of the string without
          // satisfying the width check, then we'll simply (can't do
          // much else really!) use NO characters at all
          if (ltrFrom == ltrTo)
          {
            // If every character is dropped, only the ellipsis is shown.
            break;
          }
        }

        text = new StringBuffer(_ELLIPSIS).append(text.substring(ltrFrom)).toString();
      }
    }
    return text;
  }
  
  /**
   * Text to insert where text is clipped.
   */
  protected static final String _ELLIPSIS = "...";
}
