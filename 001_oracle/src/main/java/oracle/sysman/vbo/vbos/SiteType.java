/*
 * Represents a five-valued CORBA enum as a class with one shared instance per value, used as
 * RepSite's type field. from_int maps a wire integer back to that instance, and toString renders
 * it through SiteTypeHelper and an Any.
 */
package oracle.sysman.vbo.vbos;

/** 
 * Enumeration for 'SiteType' 
 *
 * @see RepSite 
 */
public class SiteType implements java.io.Serializable
{
    /**
     * The ordinals run from 0 to 4 with no gaps and must match the member order in
     * SiteTypeHelper.type().
     */
    public final static int _DATABASE = 0;
    public final static int _DATABASE_ERRORS = 1;
    public final static int _DATABASE_LINK = 2;
    public final static int _DATABASE_LINK_ERRORS = 3;
    public final static int _QUEUE = 4;

    public final static SiteType DATABASE = new SiteType(_DATABASE);
    public final static SiteType DATABASE_ERRORS =
        new SiteType(_DATABASE_ERRORS);
    public final static SiteType DATABASE_LINK = new SiteType(_DATABASE_LINK);
    public final static SiteType DATABASE_LINK_ERRORS =
        new SiteType(_DATABASE_LINK_ERRORS);
    public final static SiteType QUEUE = new SiteType(_QUEUE);

    public int value()
    {
        return __value;
    }

    /**
     * Returns the shared constant, e.g. 3 gives DATABASE_LINK_ERRORS. Any value outside 0 to 4
     * throws BAD_PARAM.
     */
    public static SiteType from_int(int value)
    {
        switch (value)
        {
        case _DATABASE:
            return DATABASE;
        case _DATABASE_ERRORS:
            return DATABASE_ERRORS;
        case _DATABASE_LINK:
            return DATABASE_LINK;
        case _DATABASE_LINK_ERRORS:
            return DATABASE_LINK_ERRORS;
        case _QUEUE:
            return QUEUE;
        default:
            throw new org.omg.CORBA.BAD_PARAM("Enum out of range: [0..4]: " +
                                              value);
        }
    }

    private int __value;

    protected SiteType(int value)
    {
        __value = value;
    }

    public String toString()
    {
        org.omg.CORBA.Any any = org.omg.CORBA.ORB.init().create_any();
        SiteTypeHelper.insert(any, this);
        return any.toString();
    }

}
