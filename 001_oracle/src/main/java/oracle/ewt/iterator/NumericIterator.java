package oracle.ewt.iterator;

import java.util.NoSuchElementException;

import oracle.bali.share.util.IntegerUtils;

/**
 * Similar to a Java ListIterator, except it is constrained to a finite range.
 * Therefore, the purpose of this iterator is to return elements between an
 * upper and lower limit.
 * <p>
 * This iterator does not wrap. If it hits the upper boundary, it returns
 * no more elements.
 */
public class NumericIterator implements Iterator
{
    /**
     * Create an iterator that iterates over the given range.
     * @param range the range to iterate over. The iterator will initially
     *        be positioned at the lower bound, range.getLowerLimit().
     */
    public NumericIterator(Range range)
    {
        // A null range is rejected here, before any later method can dereference it.
        if (range == null)
            throw new NullPointerException();

        _range = range;
        _forward = true;
        _count = range.getLowerLimit();
        _iteratedOnce = false;
    }

    // 
    // public methods
    // 

    /**
     * Get the range of this iterator.
     */
    public Range getRange()
    {
        return _range;
    }

    /**
     * Get the current value of this iterator.
     */
    public int getValue()
    {
        return _count;
    }

    //
    // Part of the java.util.Enumeration interface.
    //
    public final boolean hasMoreElements()
    {
        // True when at least one more element can be returned in the current direction.
        return (remainingElements(1) == 1);
    }

    // Part of the Iterator interface.
    public boolean isIteratingForward()
    {
        return _forward;
    }

    /**
     * Move a step and return the new value.
     * If there are no more elements, throw NoSuchElementException.
     */
    public final Object nextElement()
    {
        return skip(1);
    }

    public int remainingElements(int numElements)
    {
        int num;
        int range;
        int count;

        if (numElements == 0)
            return 0;

        if (numElements < 0)
        {
            // Count in the opposite direction.
            boolean forward = isIteratingForward();
            setIteratingForward(!forward);
            // The direction is flipped only for the recursive count and then restored. The result
            // is negated, so the sign of the result matches the sign of the request.
            num = -remainingElements(-numElements);
            setIteratingForward(forward);
            return num;
        }
        else
        {
            count = _count;
            Range r = _range;

            // numElements >= 0
            // 0 <= return <= numElements

            if (isIteratingForward())
            {
                // Example: range 0..5, count 5, forward gives 0. Before the first iteration that
                // becomes 1, because 5 itself is still to be returned.
                range = r.getUpperLimit() - count;
            }
            else
            {
                range = count - r.getLowerLimit();
            }

            // Before the first iteration the current value itself
            // has not been returned yet.
            if (!_iteratedOnce)
                range++;

            // The result never exceeds the number of elements requested.
            if (numElements < range)
                return numElements;
            else
                return range;
        }
    }

    // Part of the Iterator interface.
    public void setIteratingForward(boolean forward)
    {
        _forward = forward;
    }

    /**
     * Move the counter to the given value.
     * Next skip calls will behave as if the iterator is newly
     * created and the first iteration will be over the indicated
     * value.
     * @param value set the counter to this value.
     * @exception IllegalArgumentException the value does not fall
     *            within the range of this iterator, also known as
     *            the range argument the constructor.
     * @see #skip
     */
    public void setValue(int value)
    {
        if (!getRange().inRange(value))
            throw new IllegalArgumentException();

        _count = value;

        // Set to initial state.
        _iteratedOnce = false;
    }

    /**
     * Move the iterator by the given number of steps in the direction
     * of iteration. The first step after creation or setValue() returns
     * the current value itself.
     * <p>
     * If the movement goes past the limits of the range, a
     * NoSuchElementException is thrown.
     *
     * @return the value reached, as an Integer.
     * @see java.util.Enumeration#nextElement
     */
    public Object skip(int steps)
    {
        // Optimize the common case.
        if (steps == 0)
        {
            // A zero step returns the current value and leaves the first-iteration state as it is.
            return IntegerUtils.getInteger(_count);
        }

        // The move happens only if every requested step fits. A partial move throws and leaves the
        // position unchanged.
        boolean forward = isIteratingForward();

        // Check before we update that we can move that far.
        if (remainingElements(steps) == steps)
        {
            // The first step returns the current value.
            if (!_iteratedOnce)
            {
                // The first step is consumed by returning the current value. For example, skip(3)
                // on a fresh iterator at 0 moves to 2.
                steps += (steps > 0) ? -1 : 1;
                _iteratedOnce = true;
            }
        }
        else
        {
            // This is the case where the step size
            // is greater than the number of remaining elements.
            throw new NoSuchElementException();
        }

        if (isIteratingForward())
        {
            // CASE FORWARD (NO WRAP)
            _count += steps;
        }
        else
        {
            // CASE BACKWARD (NO WRAP)
            _count -= steps;
        }

        return IntegerUtils.getInteger(_count);
    }

    // 
    // instance vars
    // 

    /** The current counter state. */
    private int _count;

    /** The domain of the iterator. */
    private Range _range;

    /**
     * If true, this iterator will move forwards when elements are
     * skipped.
     * By default, this starts at true.
     */
    private boolean _forward;

    /**
     * False until skip() has returned the first element, and again
     * after setValue().
     * @see #skip
     * @see #setValue
     */
    private boolean _iteratedOnce;
}
