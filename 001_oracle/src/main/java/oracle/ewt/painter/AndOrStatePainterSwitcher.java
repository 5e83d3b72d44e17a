package oracle.ewt.painter;

/**
 * Uses the true painter when the paint state bits in the and-mask equal the and-value, or
 * (when an or-mask is given) the bits in the or-mask equal the or-value; else the false painter.
 */
public class AndOrStatePainterSwitcher extends AbstractPainterSwitcher
{
  public AndOrStatePainterSwitcher(Painter truePainter, Painter falsePainter,
                                   int andMask, int andValue, int orMask, int orValue)
  {
    super(truePainter, falsePainter);
    _andMask = andMask;
    _andValue = andValue;
    _orMask = orMask;
    _orValue = orValue;
  }

  protected boolean useTruePainter(PaintContext context)
  {
    int state = context.getPaintState();
    if ((state & _andMask) == _andValue)
      return true;
    // An or-mask of 0 turns the or test off. Otherwise mask 0 and value 0 would always match. With
    // state 0b101, and-mask 0b100 and and-value 0b100, the true painter is used.
    return (_orMask != 0) && ((state & _orMask) == _orValue);
  }

  public int getRepaintFlags(PaintContext context)
  {
    // The tested state bits are added, so a change in any of them repaints the switch.
    return super.getRepaintFlags(context) | _andMask | _orMask;
  }

  private int _andMask;
  private int _andValue;
  private int _orMask;
  private int _orValue;
}
