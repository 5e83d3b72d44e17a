package oracle.ewt.painter;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;

import oracle.ewt.util.StringUtils;

/**
 * Paints the string found in the PaintContext under its data key (the label by default) in the
 * Graphics' color with the context's font, aligned by the context's interior alignment, with
 * the mnemonic character (data "Mnemonic Index") underlined.
 */
public class TextPainter extends AbstractPainter
{
  public TextPainter()
  {
    this(PaintContext.LABEL_KEY);
  }

  public TextPainter(Object dataKey)
  {
    this(dataKey, false);
  }

  /**
   * @param strict if true only String data is painted; otherwise any data is painted as its
   *        toString()
   */
  public TextPainter(Object dataKey, boolean strict)
  {
    _dataKey = dataKey;
    _strict = strict;
  }

  protected Object getDataKey()
  {
    return _dataKey;
  }

  /**
   * A String is used as is. Other data is shown through toString(), unless the painter is strict,
   * in which case it paints nothing.
   */
  protected String getStringData(PaintContext context)
  {
    Object data = getData(context);
    if (data instanceof String)
      return (String) data;
    if (data == null || _strict)
      return null;
    return data.toString();
  }

  protected float getAlignmentX(PaintContext context)
  {
    return context.getInteriorAlignmentX();
  }

  protected float getAlignmentY(PaintContext context)
  {
    return context.getInteriorAlignmentY();
  }

  /**
   * The text to paint in the available width; this painter paints it unchanged.
   */
  protected String getPaintText(PaintContext context, String text, FontMetrics fm,
                                int availWidth)
  {
    return text;
  }

  /**
   * A null font measures 0 x 0. Null text still takes a full line height, so an empty label keeps
   * its row.
   */
  public Dimension getMinimumSize(PaintContext context)
  {
    String text = getStringData(context);
    Font font = context.getPaintFont();
    if (font == null)
      return new Dimension(0, 0);
    FontMetrics fm = context.getFontMetrics(font);
    int width = (text == null) ? 0 : fm.stringWidth(text);
    return new Dimension(width, fm.getHeight());
  }

  public int getRepaintFlags(PaintContext context)
  {
    // font (0x100) and reading direction (0x4000) changes
    return 0x100 | 0x4000;
  }

  public int getInvalidateFlags(PaintContext context)
  {
    return 0x100;
  }

  public boolean isTransparent(PaintContext context)
  {
    return true;
  }

  public void paint(PaintContext context, Graphics g, int x, int y, int width, int height)
  {
    String text = getStringData(context);
    if (text == null || text.length() == 0)
      return;
    Font font = context.getPaintFont();
    if (font != null)
      g.setFont(font);
    FontMetrics fm = g.getFontMetrics();
    int mnemonic = StringUtils.MNEMONIC_INDEX_NONE;
    // the mnemonic is the label's: a painter with no data key (an accelerator's, a fixed text)
    // underlines nothing
    Object index = (_dataKey == null) ? null : context.getPaintData("Mnemonic Index");
    if (index instanceof Integer)
      mnemonic = ((Integer) index).intValue();
    float alignY = getAlignmentY(context);
    int textHeight = fm.getHeight();
    // The text moves down only when there is spare height, so an area shorter than a line starts
    // at its top. Example: height 30, line height 14 and alignment 0.5 move the text down 8.
    if (height > textHeight)
      y += (int) ((height - textHeight) * alignY);
    text = StringUtils.getDisplayString(text, context);
    String shown = getPaintText(context, text, fm, width);
    // This compares identity, not equality. If getPaintText returns a different string the
    // underline is dropped; otherwise the index is mapped through getDisplayMnemonicIndex.
    if (shown != text)
      mnemonic = StringUtils.MNEMONIC_INDEX_NONE;
    else if (mnemonic >= 0)
      mnemonic = StringUtils.getDisplayMnemonicIndex(text, context, mnemonic);
    // The baseline is y plus the ascent, because drawString places text by its baseline.
    paintText(context, g, fm, shown, x, y + fm.getAscent(), width, getAlignmentX(context),
              mnemonic);
  }

  /**
   * Paints one line with its baseline at y, aligned horizontally in the width, underlining the
   * character at mnemonicIndex (when not negative).
   */
  protected void paintText(PaintContext context, Graphics g, FontMetrics fm, String text,
                           int x, int y, int width, float alignX, int mnemonicIndex)
  {
    int textWidth = fm.stringWidth(text);
    // The text is aligned only when there is spare width. Wider text starts at x and runs past the
    // width.
    if (textWidth < width)
      x += (int) ((width - textWidth) * alignX);
    g.drawString(text, x, y);
    // Indexes outside the text are skipped, so a stale index cannot make substring or charAt
    // throw.
    if (mnemonicIndex >= 0 && mnemonicIndex < text.length())
    {
      int ux = x + fm.stringWidth(text.substring(0, mnemonicIndex));
      int uw = fm.charWidth(text.charAt(mnemonicIndex));
      // The underline sits one pixel below the baseline and is as wide as the character.
      g.drawLine(ux, y + 1, ux + uw - 1, y + 1);
    }
  }

  private Object _dataKey;
  private boolean _strict;
}
