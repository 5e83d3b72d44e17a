/*
 * Byte array wrapper that grows on demand and stores small numbers as two base-100 digits. Callers
 * call checkAllocation before writing, then use copyBytes, setByte or setVpNum, and read back with
 * getVpNum or getBytes.
 */
package oracle.sysman.vtd;

//  PRIVATE CLASS: VtdBufferHolder
// ========================================

class VtdBufferHolder
{
    public static final int INIT_BUFF_SIZE = 256;
    public static final int BUFF_EXTENT    = 64;

    byte buffer[];


    // constructors
    VtdBufferHolder()
    {
        buffer = new byte[ VtdBufferHolder.INIT_BUFF_SIZE ];
    }

    VtdBufferHolder(byte buffer[])
    {
        this.buffer = buffer;
    }


    // methods
    void checkAllocation(int size)
    {
        // Grows only, to the requested size plus BUFF_EXTENT. For example, length 256 with size
        // 300 becomes 364, with the old bytes copied over. It never shrinks.
        if (buffer.length < size)
        {
            byte tbuf[] = new byte[ size + VtdBufferHolder.BUFF_EXTENT ];
            System.arraycopy(buffer, 0, tbuf, 0, buffer.length);
            buffer = tbuf;
        }
    }

    /**
     * Does not grow the array, so checkAllocation(dst_pos + len) must come first.
     */
    void copyBytes(byte src[], int dst_pos, int len)
    {
        System.arraycopy(src, 0, buffer, dst_pos, len);
    }

    byte getByte(int pos)
    {
        return buffer[pos];
    }

    /**
     * Returns the internal array itself, so later writes and growth affect what the caller holds.
     */
    byte[] getBytes()
    {
        return buffer;
    }

    int getLength()
    {
        return buffer.length;
    }

    int getVpNum(int pos)
    {
        int nVpNum = 0;
        // A high digit above 127 reads back as a negative byte, and masking it restores the value.
        // For example, 15099 stores 150 as -106, which masks back to 150 and gives 150*100 + 99.
        if (buffer[pos] < 0)
            nVpNum = (buffer[pos] & 0xFF)*100 + buffer[pos+1];
        else
            nVpNum = buffer[pos]*100 + buffer[pos+1];

        return nVpNum;
    }

    void setByte(byte b, int pos)
    {
        buffer[pos] = b;
    }

    void setVpNum(int iVpNum, int pos)
    {
        // For example, 1234 is stored as the bytes 12 and 34. The high byte holds up to 255, so
        // values up to 25599 round-trip.
        buffer[pos]  = (byte)(iVpNum / 100);
        buffer[++pos] = (byte)(iVpNum % 100);
    }
}
