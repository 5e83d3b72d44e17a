/*
 * Keeps the latest objects in a fixed-size circular array and overwrites the oldest once full.
 * _firstIndx marks the oldest slot, or -1 while empty, and _lastIndx the next slot to write.
 * addElement moves both, and size and elementAt read them so that logical index 0 is the oldest
 * entry.
 */
package oracle.sysman.vxx;

public class VxxRingBuffer {

   
    private Object _buf[];
    private int _firstIndx;
    private int _lastIndx;

    public VxxRingBuffer(int ringSize)
    {
        _buf = (new Object[ringSize]);
        _firstIndx = -1;
        _lastIndx = 0;
    }

    /**
     * Returns the slot written. The buffer is full when first equals last before the write: with
     * capacity 3, after adding A, B and C both are 0, so D overwrites slot 0 and first moves to 1.
     */
    public int addElement(Object obj)
    {
        boolean wrapped = false;
        if(_firstIndx != -1)
            wrapped = _firstIndx == _lastIndx;
        _buf[_lastIndx] = obj;
        int entryIndex = _lastIndx;
        if(_firstIndx == -1)
            _firstIndx = _lastIndx;
        _lastIndx++;
        if(_lastIndx >= _buf.length)
            _lastIndx = 0;
        if(wrapped)
            _firstIndx = _lastIndx;
        return entryIndex;
    }

    public void dump()
    {
        System.out.println("---------------------");
        System.out.println("_buf.length: " + _buf.length);
        System.out.println("_lastIndx: " + _lastIndx);
        System.out.println("_firstIndx: " + _firstIndx);
        int size = size();
        System.out.println("size(): " + size);
        for(int i = 0; i < size; i++)
            System.out.println("elementAt(" + i + ") = " + elementAt(i));

    }

    public Object elementAt(int i)
    {
        Object retobj;
        if(i < 0 || i >= size()) {
            retobj = null;
        } else {
            // The modulo wraps the index: with first at 1 and capacity 3, index 2 reads slot 0.
            int synchIndx = (i + _firstIndx) % _buf.length;
            retobj = _buf[synchIndx];
        }
        return retobj;
    }

    public static void main(String av[])
    {
        VxxRingBuffer buf = new VxxRingBuffer(7);
        int i = 0;
        for(i = 0; i < 21; i++)
        {
            buf.addElement(String.valueOf(i));
            buf.dump();
        }

    }

    /**
     * A full buffer has last equal to first, so the else branch yields the capacity, here 1+3-1=3.
     */
    public int size()
    {
        int ii = 0;
        if(_firstIndx != -1)
            if(_lastIndx > _firstIndx)
                ii = _lastIndx - _firstIndx;
            else
                ii = (_lastIndx + _buf.length) - _firstIndx;
        return ii;
    }
}
