package oracle.ewt.iterator;

import java.util.Enumeration;

/**
 * An object that can provide the elements of a collection one at a time,
 * in a set order. An iterator has the following properties:
 * <ul>
 * <li>The iterator does not leave itself in a bogus state when it runs
 *     out of elements;
 * <li>As a result, implementors of this iterator must test if extending an
 *     iterator to proceed over a specified number of elements will
 *     result in an iterator starting on or moving over those elements.
 * </ul>
 * The iterator's direction can be changed with setIteratingForward().
 *
 * A sample iterator implementation can be found in WrappingNumericIterator.
 * @see WrappingNumericIterator
 *
 * @see java.util.Enumeration
 */
public interface Iterator extends Enumeration
{
    /**
     * Get this iterator's iteration direction.
     * returns true if this iterator is moving forwards, false otherwise.
     */
    public boolean isIteratingForward();

    /**
     * Returns how many of the next <em>size</em> elements this iterator
     * can return, at most <em>size</em>.
     * <p>
     * If size is zero, the method returns zero.
     * If size is negative, the method should behave as if the
     * iterator were traversing backwards and return the negated number
     * of remaining elements.
     */
    public int remainingElements(int size);

    /**
     * Set the direction of iteration.
     * @param forwards if true, the iterator will be moving forwards.
     *                 If false, the iterator will be moving backwards.
     */
    public void setIteratingForward(boolean forwards);

    /**
     * Move the iterator forward, where a negative size is backward.
     * The skip assumes an iterator can
     * be in a terminal state. That is, an iterator can skip to the
     * first element (or point before the first element) or
     * last element (or point after the first element) and use this a the
     * iterator's basic position. If moving forward, when the iterator
     * has moved past the last element, it will move to the state where
     * it asserts that no more elements exist. This is the state that no
     * elements are returned. If it skips past the last element, implicitly,
     * it will leave the prior state and move into the "no more elements"
     * state. If it skips backwards to the last element, it will leave
     * the "no more elements" state and move into the last element
     * state.
     * <p>
     * If the movement implied by the parameters goes off the end of
     * the iterator, a NoSuchElementException is thrown.
     * <p>
     * If the <em>steps</em> is negative, regardless of the iteration
     * direction, it should behave as if the direction was flipped and
     * it moved <em>steps</em> forward.
     * @return the element now existing in the direction of interation,
     *         after the positive number of <em>steps</em>.
     * @see java.util.Enumeration#nextElement
     */
    public Object skip(int steps);
}
