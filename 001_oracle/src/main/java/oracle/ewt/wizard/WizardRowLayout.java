package oracle.ewt.wizard;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Insets;
import java.util.Enumeration;

import oracle.ewt.graphics.FontUtils;
import oracle.ewt.layout.EqualRowLayout;
import oracle.ewt.lwAWT.LWComponent;

/*==========================================================================*
 |	       		   INTERNAL CLASS WizardRowLayout		    |
 *==========================================================================*/

/**
 * The WizardRowLayout is a package-private class used by wizards as 
 * a fixed positioning layout manager for the wizard buttons.
 *
 * @see BaseWizard
 * @see Wizard
 *
 */
class WizardRowLayout
	extends EqualRowLayout
{
    // Constants - class scope and default visibility

    public static final String CANCEL_CONSTRAINT = "Cancel";
    public static final String HELP_CONSTRAINT   = "Help";
    public static final String BACK_CONSTRAINT   = "Back";
    public static final String NEXT_CONSTRAINT   = "Next";
    public static final String APPLY_CONSTRAINT  = "Apply";
    public static final String FINISH_CONSTRAINT = "Finish";

    private Component _cancel;
    private Component _help;

    private Component _back;
    private Component _next;

    private Component _apply;
    private Component _finish;

    /**
     * Extra empty button cells counted into the row's size.
     */
    private int _reserved;

  /**
   * Construct an WizardRowLayout with the specified interior 
   * gap (in pixels).
   *
   * @param interiorGap the number of pixels in the interior gap 
   **/
  public WizardRowLayout(int interiorGap)
  {
    super(interiorGap);
  }

    public void addLayoutComponent(String name, Component comp)
    {
        if (CANCEL_CONSTRAINT.equals(name))
            _cancel = comp;

        else if (HELP_CONSTRAINT.equals(name))
            _help = comp;

        else if (APPLY_CONSTRAINT.equals(name))
            _apply = comp;

        else if (FINISH_CONSTRAINT.equals(name))
            _finish = comp;

        else if (NEXT_CONSTRAINT.equals(name))
            _next = comp;

        else if (BACK_CONSTRAINT.equals(name))
            _back = comp;
    }

    /**
     * Every button gets the largest preferred width and height, plus three average characters of
     * padding; with an average width of 6 and widest button 70, a cell is 88 wide.
     */
    protected Dimension getCellSize(Container container, boolean preferredFlag)
    {
        int maxWidth = 0, maxHeight = 0;

        int count = container.getComponentCount();

        for (int i = 0; i < count; i++)
        {
            Component  comp = container.getComponent(i);
            // The preferred size is used for every cell.
            Dimension  size = comp.getPreferredSize();

            if (maxHeight < size.height)
                maxHeight = size.height;

            if (maxWidth  < size.width)
                maxWidth  = size.width;
        }

        Font font = container.getFont();

        if (font != null)
            maxWidth += 3 * FontUtils.getAverageWidth(font);

        return (new Dimension(maxWidth, maxHeight));
    }

    protected Dimension getInsetLayoutSize(Container container, 
                                           boolean preferredFlag)
    {
        // Cancel, Back, Next and Finish are always counted, and Help and Apply only when visible.
        // With 6 cells of 88 and a gap of 5, the width is 6*88+5*5 = 553.
        int count = _reserved; 

        // The size includes space for Cancel,
        // Back, Next and Finish.

        count += 4;

        // Assumes the Help and Apply buttons were added under their constraints; otherwise these
        // fields are null.
        if (_help.isVisible())
            count++;

        if (_apply.isVisible())
            count++;

        Dimension size   = getCellSize(container, preferredFlag);
        int       result = size.width * count;

        if (count > 1)
            result += getInteriorGap() * (count - 1);

        return (new Dimension(result, size.height));
    }

    public int getReservedButtonSpaces()
    {
        return _reserved;
    }

    public void layoutContainer(Container container)
    {
	boolean rightLeft = false;

	// reading direction 2 is right to left
	if (container instanceof LWComponent)
		rightLeft = (((LWComponent)container).getActualReadingDirection() == 2);

        // Finish, Next and Back are placed at the right end of the row,
        // the other components from the left.

        Insets insets   = container.getInsets();

        Dimension cell  = getCellSize(container, true);
        int       width = cell.width;         // Width of a cell.
        int       height = cell.height;       // Maximum height of any cell.
        int       delta  = width + 
                                getInteriorGap();         // Width plus one gap.

	// Positions are first computed left to right, then mirrored across the right edge when the
	// reading direction is right to left.
	int rightmost          = container.getSize().width - insets.right;
        int top                = insets.top;
        int pos                = rightmost;


        // We position the "fixed location" components
	// Next, Back and Finish

        int finish             = pos  - width;

	if (rightLeft)
		finish = rightmost - finish - width;

        _finish.setBounds(finish, top, width, height);

        pos                    = pos - delta;
        int next               = pos - width;

	if (rightLeft)
		next = rightmost - next - width;

        _next.setBounds(next, top, width, height);

        // Back sits directly against Next, with no interior gap, and is offset by one pixel.
        pos                    = pos - width;
        int back               = pos - width + 1;
	if (rightLeft)
		back = rightmost - back - width;

        _back.setBounds(back, top, width, height);

        // All the components may not fit in the space left.

        int maxLoc         = pos - delta;
        
        // Need to check if we need to shrink the buttons

        width = cell.width;
        // The remaining buttons fill from the left and stop at Back; they shrink to fit before
        // maxLoc, down to zero width.
        pos = insets.left;

        Enumeration components = getComponentEnumeration(container);

        while (components.hasMoreElements())
        {
            Component thisPush = (Component)components.nextElement();

            if (!thisPush.isVisible())
                continue;

            if (thisPush == _back)
                break;

            if (pos + width > maxLoc)
                width = maxLoc - pos - getInteriorGap();

            // don't leave buttons overlapping
            // (they're never going to be visible anyway)
            if (width < 0)
                width = 0;

	    if (rightLeft)
		thisPush.setBounds(rightmost - pos - width, top, width, height);
	    else
		thisPush.setBounds(pos, top, width, height);

            // Advances a full cell and gap even after a shrink, so later buttons land at zero
            // width.
            pos += delta;
        }
    }

    public void setReservedButtonSpaces(int reserve)
    {
        _reserved = reserve;
    }
}
