package oracle.mtg.migrationUI;

class CompareBooleanArrays
{
    /**
     * Returns true when both arrays have the same length and the same values at every index. Two
     * empty arrays are equal.
     */
    public static boolean equal(boolean src1[], boolean src2[])
    {
        // src1 and src2 must not be null
        if (src1.length != src2.length)
            return false;
        for (int i = 0; i < src1.length; i++)
        {
            if (src1[i] != src2[i])
                return false;
        }
        return true;
    }
} // end class CompareBooleanArrays
