/*
 * Keeps a registry, shared by every caller through static fields, that maps symbolic class and
 * resource numbers to real class and resource ids. addClass creates one VtdClassIdTable per class
 * symbolic id. addResource then files resource ids inside that table. getClassId and getResourceId
 * look ids up through the same table. A class has to be added before any of its resources.
 */
package oracle.sysman.vtd;

import java.util.Hashtable;

class VtdResourceIdTable
{
    /**
     * Cartridge associated with this table.
     */
    private static String m_cartridgeId;

    /**
     * Table of class ids by symbolic key.
     */
    private static Hashtable m_classTable = new Hashtable();

    protected static void addClass( int  class_symbolic_id, int class_id )
    {
        VtdClassIdTable idTable = new VtdClassIdTable( class_id );

        // Hashtable.put replaces any table already stored under this key, so adding the same class
        // symbolic id twice drops every resource registered under it earlier.
        m_classTable.put( new Integer(class_symbolic_id), idTable );
    }


    protected static void addResource( int class_symbolic_id, int res_symbolic_id, int res_id )
    {
        VtdClassIdTable classIdTable = (VtdClassIdTable)m_classTable.get( new Integer(class_symbolic_id) );

        // If addClass was never called for this key, the resource is only reported on standard
        // output and then dropped.
        if ( classIdTable == null )
        {
            System.out.println( "ERROR: no VtdClassIdTable entry for symbolic id = " + class_symbolic_id );
            return;
        }

        classIdTable.addResourceId( res_symbolic_id, res_id );
    }


    public static String getCartridgeId()
    {
        return m_cartridgeId;
    }


    public static int getClassId( int  class_symbolic_id )
    {
        VtdClassIdTable classIdTable = (VtdClassIdTable)m_classTable.get( new Integer(class_symbolic_id) );

        // Returns -1 when the class symbolic id is unknown, so callers cannot tell this apart from
        // a stored id of -1.
        if ( classIdTable == null )
            return -1;

        return classIdTable.getClassCartridgeId();
    }

    public static int getResourceId( int  class_symbolic_id, int res_symbolic_id )
    {
        VtdClassIdTable classIdTable = (VtdClassIdTable)m_classTable.get( new Integer(class_symbolic_id) );

        if ( classIdTable == null )
            return -1;

        return classIdTable.getResourceId( res_symbolic_id );
    }


    protected static void setCartridgeId( String id )
    {
        m_cartridgeId = id;
    }

}
