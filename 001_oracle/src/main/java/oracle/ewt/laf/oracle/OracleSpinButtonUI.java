/*
 * Supplies increment and decrement painters for spin buttons, caching them per UI instance.
 * getCachedPainter builds an index from three facts. Decrement counts 0 and increment 1. Vertical
 * adds 2, and standalone adds 4, giving 0..7 into _spinPainters. That index is also passed as the
 * flag bits to createSpinPainter, which turns bits 2, 1 and 4 into SpinButtonPainter's three
 * booleans. Arrow image painters sit in a second 4-slot cache keyed by the arrow value 0..3, whose
 * image names come from _IMAGE_NAMES.
 */
package oracle.ewt.laf.oracle;

import oracle.ewt.UIDefaults;
import oracle.ewt.button.SpinButton;
import oracle.ewt.graphics.SynthesizingImageSet;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.painter.AlignmentPainter;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.painter.ImageSetPainter;
import oracle.ewt.painter.Painter;
import oracle.ewt.plaf.SpinButtonUI;

//---------------------------------------------------------------------
/**
 * @hidden
 */
public class OracleSpinButtonUI extends OracleComponentUI
  implements SpinButtonUI
{
// ---------------------------------------------------------------------
//  LAFUI Implementation
// ---------------------------------------------------------------------

  // ---------------------------------------------------------------------
  /**
   * Creates the UI for the given spin button.
   */
  public OracleSpinButtonUI(    LWComponent target)
  {
    super(target);
    // getMaxPainters is overridable and runs inside this constructor, so an override must not rely
    // on subclass fields, which are not yet set.
    _spinPainters = new Painter[getMaxPainters()];
  }

// ---------------------------------------------------------------------
//  Protected Methods
// ---------------------------------------------------------------------

  protected Painter createSpinPainter(
    LWComponent source,
    int               arrow,
    int               flags
    )
  {
    // Bit 2 gives the first boolean, bit 1 the second and bit 4 the third. Example: a vertical,
    // standalone increment has index 7, so all three are true. A horizontal, non-standalone
    // decrement has index 0, so all three are false.
    return new SpinButtonPainter(
                  new AlignmentPainter(
                    getArrowPainter(source, arrow)),
                  (flags & 2) != 0,
                  (flags & 1) != 0,
                  (flags & 4) != 0);
  }

  // ---------------------------------------------------------------------
  protected Painter getArrowPainter(LWComponent source,
                                                              int     flags)
  {
    // The value passed here is the arrow value 0..3, not the full flag index, and it also selects
    // the image name.
    Painter arrowPainter = _arrowPainters[flags];

    if (arrowPainter == null)
    {
      UIDefaults uiDefaults = getUIDefaults(source);
      int         top       = 1;
      int         bottom    = 2;

      // Vertical arrows swap the top and bottom insets
      if (flags > 1)
      {
        top    = 2;
        bottom = 1;
      }


      // The arrow image is wrapped in a SynthesizingImageSet, an ImageSetPainter and a
      // FixedBorderPainter with values top, bottom, 2, 2. Horizontal arrows get 1, 2, 2, 2 and
      // vertical arrows 2, 1, 2, 2.
      arrowPainter = new FixedBorderPainter(
                              new ImageSetPainter(
                                new SynthesizingImageSet(
                                  uiDefaults.getImage(
                                    _IMAGE_NAMES[flags]
                                  ),
                                  1
                                )
                              ),
                              top, bottom, 2, 2
                      );

      // Cached per UI instance, so the image is read from the first source's UIDefaults only.
      _arrowPainters[flags] = arrowPainter;
    }

    return arrowPainter;
  }

  // ---------------------------------------------------------------------
  protected final Painter getCachedPainter(
    LWComponent source,
    boolean   increment
    )
  {
    // Example: an increment on a vertical button gives arrow = 1 + 2 = 3, the "SpinButton.upArrow"
    // slot.
    int     arrow = increment ? 1 : 0;
    boolean v     = isVertical(source);

    if (v)
        arrow += 2;

    // Adds 4 for a standalone button and 0 otherwise.
    int buttonMode = getSpinIncrement(source);

    // Calculate the position in the array.
    int     index     = arrow + buttonMode;
    // The index tops out at 3 + 4 = 7, inside the 8 slots from getMaxPainters. A subclass that
    // changes either method must keep the two consistent.
    Painter painter = _spinPainters[index];

    if (painter == null)
    {
      // Both the arrow and the full index are passed: the arrow picks the image and the index sets
      // the painter flags.
      painter = createSpinPainter(source, arrow, index);
      _spinPainters[index] = painter;
    }

    return painter;
  }


  // ---------------------------------------------------------------------
  public Painter getDecrementPainter(LWComponent source)
  {
    return getCachedPainter(source, false);
  }

  // ---------------------------------------------------------------------
  public Painter getIncrementPainter(LWComponent source)
  {
    return getCachedPainter(source, true);
  }

  // ---------------------------------------------------------------------
  protected int getMaxPainters()
  {
    // 2 directions times 2 orientations times 2 standalone states.
    return 8;
  }

  // ---------------------------------------------------------------------
  protected int getSpinIncrement(LWComponent source)
  {
    // The cast requires source to be a SpinButton.
    return
      ((SpinButton)source).isStandalone()
      ?
   4 : 0;
  }

  // ---------------------------------------------------------------------
  protected boolean isVertical(LWComponent source)
  {
    // The cast requires source to be a SpinButton.
    return ((SpinButton)source).isVertical();
  }


// ---------------------------------------------------------------------
//  Data members
// ---------------------------------------------------------------------

  // Array of Painter objects
  private Painter[] _spinPainters;

  /**
   * One slot per arrow value 0..3, filled lazily by getArrowPainter.
   */
  private Painter[] _arrowPainters = new Painter[4];

  /**
   * The order must match the arrow value: 0 horizontal decrement, 1 horizontal increment, 2
   * vertical decrement, 3 vertical increment.
   */
  private static final String[] _IMAGE_NAMES =
                                  {
                                    "SpinButton.leftArrow",
                                    "SpinButton.rightArrow",
                                    "SpinButton.downArrow",
                                    "SpinButton.upArrow"
                                   };

}
