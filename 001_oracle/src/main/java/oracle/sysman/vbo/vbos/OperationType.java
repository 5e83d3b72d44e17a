/*
 * Represents a four-valued CORBA enum as a class with one shared instance per value. from_int maps
 * a wire integer back to that instance, and toString renders the value by inserting it into a
 * CORBA Any through OperationTypeHelper.
 */
package oracle.sysman.vbo.vbos;

/** 
 * Enumeration for 'OperationType' 
 */
public class OperationType implements java.io.Serializable
{
    public final static int _NONE = 0;
    public final static int _CREATE = 1;
    public final static int _MODIFY = 2;
    public final static int _DELETE = 3;

    /**
     * Since from_int hands back these constants, values read from the wire can be compared by
     * reference, e.g. from_int(2) == MODIFY.
     */
    public final static OperationType NONE = new OperationType(_NONE);
    public final static OperationType CREATE = new OperationType(_CREATE);
    public final static OperationType MODIFY = new OperationType(_MODIFY);
    public final static OperationType DELETE = new OperationType(_DELETE);

    public int value()
    {
        return __value;
    }

    public static OperationType from_int(int value)
    {
        switch (value)
        {
        case _NONE:
            return NONE;
        case _CREATE:
            return CREATE;
        case _MODIFY:
            return MODIFY;
        case _DELETE:
            return DELETE;
        default:
            // Any integer outside 0 to 3, such as 4 or -1, is rejected with BAD_PARAM rather than
            // mapped to a default value.
            throw new org.omg.CORBA.BAD_PARAM("Enum out of range: [0..3]: " +
                                              value);
        }
    }

    private int __value;

    protected OperationType(int value)
    {
        __value = value;
    }

    public String toString()
    {
        org.omg.CORBA.Any any = org.omg.CORBA.ORB.init().create_any();
        OperationTypeHelper.insert(any, this);
        return any.toString();
    }

}
