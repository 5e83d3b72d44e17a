/*
 * AWT event fired from a DTree: the constructor passes its id to AWTEvent unchecked and stores an
 * int index that getIndex returns.
 */
package oracle.sysman.vto.verWkspc;

import java.awt.AWTEvent;

import oracle.ewt.dTree.DTree;

/**
 * SchemaEvent
 *
 */
public class SchemaEvent extends AWTEvent
{
    private int m_index;

    /**
     * Ids start at 2000, just above AWTEvent.RESERVED_ID_MAX (1999), so they cannot clash with
     * AWT's own event ids.
     */
    public static final int SCHEMA_ADDED = 2000;
    private static final int _START = SCHEMA_ADDED;
    public static final int SCHEMA_REMOVED = 2001;

    /**
     *  SchemaEvent - constructor
     *
     * @param target
     * @param id
     * @param index
     */
    public SchemaEvent (DTree target, int id, int index)
    {
        super(target, id);
        m_index = index;
    }

    /**
     * getIndex
     *
     * @return 
     */
    public int getIndex()
    {
        return m_index;
    }
}
