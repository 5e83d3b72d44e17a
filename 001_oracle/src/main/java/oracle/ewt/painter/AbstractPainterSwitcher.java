package oracle.ewt.painter;

/**
 * Abstract implementation of Painter that makes decisions about which of two
 * constituent painters to use on each call.
*/
public abstract class AbstractPainterSwitcher extends AbstractWrappingPainter
{
  /**
   * Creates an instance of this painter using an instance of
   * NullPainter for the false painter and the supplied
   * truePainter for the true painter.
   */
  public AbstractPainterSwitcher(
    Painter truePainter)
  {
    // A null false painter is replaced by NullPainter in the two-argument constructor.
    this(truePainter, null);
  }


  /**
   * Creates an instance of this painter.
   */
  public AbstractPainterSwitcher(
    Painter truePainter,
    Painter falsePainter)
  {
    // Nulls become NullPainter, so getWrappedPainter never returns null.
    if (truePainter == null)
      truePainter = NullPainter.getPainter();
    if (falsePainter == null)
      falsePainter = NullPainter.getPainter();

    _truePainter = truePainter;
    _falsePainter = falsePainter;
  }


  protected final Painter getWrappedPainter(
    PaintContext context)
  {
    // The choice is made again on every call, so it can change between painting, sizing and hit
    // testing.
    return useTruePainter(context) ? _truePainter : _falsePainter;
  }

  protected abstract boolean useTruePainter(
    PaintContext context);


  private Painter _truePainter;
  private Painter _falsePainter;
}
