package oracle.ewt.iterator;

/**
 * A range segment. A range is a contiguous set of integer values
 * between a lower and an upper limit, both inclusive.
 */

public class Range
{
    public Range(int lowerLimit, int upperLimit)
    {
        // An empty range is rejected. A single value, where lower equals upper, is allowed.
        if (lowerLimit > upperLimit)
            throw new IllegalArgumentException();

        _lowerLimit = lowerLimit;
        _upperLimit = upperLimit;
    }

    // 
    // public methods
    // 

    public int getLowerLimit()
    {
        return _lowerLimit;
    }

    public int getUpperLimit()
    {
        return _upperLimit;
    }

    /**
     * Both limits are inclusive.
     */
    public boolean inRange(int value)
    {
        return ((value >= _lowerLimit) && (value <= _upperLimit));
    }

    public String toString()
    {
        // The output lists the upper limit before the lower limit.
        StringBuffer buffer = new StringBuffer(getClass().getName());
        buffer.append("[upperLimit=");
        buffer.append(_upperLimit);
        buffer.append(",lowerLimit=");
        buffer.append(_lowerLimit);
        buffer.append("]");

        return buffer.toString();
    }

    // 
    // instance vars
    // 
    private int _upperLimit;
    private int _lowerLimit;
}
