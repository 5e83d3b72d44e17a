package oracle.ewt.lwAWT;

import java.awt.Component;

/**
 * Implemented by components that repaint through a shared painter and double buffer rather than by
 * deferring damage to a parent.
 */
public interface ImmediatePainter
{
    /**
        Prevents a component from repainting due to repaint requests.
        Use this method with care, as runaway use will result in a
        component being put in a state where it can't repaint.
    */
    public void 	freezeRepaints();

    /**
        Determines whether a given child should be clipped out
        from damage overlaying it.
    */
    public boolean	isChildClipped(Component child);

    /**
        Paints an area of a component as soon as possible, not letting it
        "pass damage" to the parent.
    */
    public void 	paintImmediateUnclipped(int x, int y, int w, int h);

    /**
        Allows a component to repaint from repaint requests again.
        Calls must balance calls to freezeRepaints(), otherwise the
        component may be left in a state where it can't repaint.
    */
    public void 	unfreezeRepaints();
}
