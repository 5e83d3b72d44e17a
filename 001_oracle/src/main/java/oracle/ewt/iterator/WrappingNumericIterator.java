package oracle.ewt.iterator;

import oracle.bali.share.util.IntegerUtils;
import oracle.ewt.util.Assert;

/**
 * Similar to a Java ListIterator, except it is constrained to a finite range.
 * Therefore, the purpose of this iterator is to return elements between an
 * upper and lower limit.
 * <p>
 * This iterator does wrap. If the upper or lower limit is hit,
 * the iterator cycles to the other end.
 * <p>
 * For this reason, hasMoreElements() always returns true.
 * <p>
 * Note that this iterator is generally used as a cycle. We skip()
 * a number of times and the iterator goes around and around a loop.
 *
 * @see NumericIterator
 */

public class WrappingNumericIterator extends NumericIterator
{
    /**
     * Create an iterator that iterates over the given range.
     * @param range the range to iterate over.
     */
    public WrappingNumericIterator(Range range)
    {
        super(range);
        // This subclass keeps its own position and first-iteration flag, separate from those of
        // NumericIterator.
        _count = range.getLowerLimit();
    }

    // 
    // public methods
    // 

    /**
     * Get the current value of this iterator.
     */
    public int getValue()
    {
        return _count;
    }

    public int remainingElements(int numElements)
    {
        // A wrapping iterator can always satisfy any request, so hasMoreElements is always true.
        return numElements;
    }

    /**
     * Move the counter to the given value; the next skip starts
     * over at that value.
     */
    public void setValue(int value)
    {
        if (!getRange().inRange(value))
            throw new IllegalArgumentException();

        _count = value;

        // Set to initial state.
        _iteratedOnce = false;
    }

    public Object skip(int size)
    {
        Range r = getRange();
        boolean iteratingForwards = isIteratingForward();

        // The first step returns the current value.
        if (!_iteratedOnce)
        {
            _iteratedOnce = true;
            // As in NumericIterator, the first step returns the current value itself.
            size--;
        }

        int val = (iteratingForwards ? _count + size : _count - size);

        // If still inside the iterator range, we are in new state.
        if (r.inRange(val))
        {
            _count = val;
        }
        else
        {
            // Otherwise, we figure out how many times around the loop
            // we went, and jump over that number. What is left over
            // is the exact point to move to.

            int offset = r.getLowerLimit();
            int range = r.getUpperLimit() - offset + 1;
            // Reduce modulo the range length. Example: range 0..9, val 12 gives 2. For val -3,
            // Java's % gives -3, and the correction below yields 7.
            val = (val - offset) % range + offset;
            if (val < offset)
            {
                val += range;
            }

            _count = val;

            // After reduction the value must lie inside the range.
            Assert.assert_(r.inRange(_count));
        }

        return IntegerUtils.getInteger(_count);
    }

    private int _count;
    private Range _range;
    private boolean _iteratedOnce = false;
}
