package oracle.ewt.lwAWT;

import java.awt.FlowLayout;
import java.awt.LayoutManager;

import oracle.ewt.painter.BorderPainter;

/**
* LWContainer is a lightweight component that can be used as a default
* container, primarily concerned with border painters and layouts.
*/
public class LWContainer extends LWComponent
{
  /**
    * Constructs a default LWContainer component with a FlowLayout
    *
    */
    public LWContainer()
    {
        // Every container built with the no-argument constructor shares this one FlowLayout
        // instance.
        this(_DEFAULT_LAYOUT);
    }

  /**
    * Constructs a default LWContainer component with the given
    * layout manager.
    *
    * @param manager The layout manager for this container
    */
    public LWContainer(LayoutManager manager)
    {
        _init(manager);
    }

    private void _init(LayoutManager manager)
    {
        setLayout(manager);
        // The marker painter makes getBorderPainter defer to the superclass until a real painter
        // is set.
        setBorderPainter(DEFAULT_BORDERPAINTER);
    }
    /**
     * Returns the border painter used to paint any borders on this component.
     * If the default border painter is set, the border painter of the
     * superclass is returned.
     *
     * @see #setBorderPainter
     */
    public BorderPainter getBorderPainter()
    {
        // Identity comparison with the marker; any other painter, including null, is returned as
        // set.
        if (_borderPainter == DEFAULT_BORDERPAINTER)
        {
            return super.getBorderPainter();
        }
        return _borderPainter;
    }
    /**
     * Sets this component's current border painter.
     * The border painter is used to paint any borders associated with this
     * component.
     *
     * @see #getBorderPainter()
     */
    public void  setBorderPainter(BorderPainter newBdrPntr)
    {
        // Setting the same painter again skips the invalidate and repaint.
        if(newBdrPntr  != _borderPainter)
        {
            _borderPainter = newBdrPntr;
            // A new border can change insets, so layout is invalidated as well as repainted.
            invalidate();
            repaint();
        }
    }

    /** cache single instance */
    private static final LayoutManager _DEFAULT_LAYOUT = new FlowLayout();

    /** border painter */
    private BorderPainter   _borderPainter;
}
