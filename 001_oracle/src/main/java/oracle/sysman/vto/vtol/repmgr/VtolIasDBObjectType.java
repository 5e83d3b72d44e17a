package oracle.sysman.vto.vtol.repmgr;

import java.awt.Image;
import java.util.Hashtable;

import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;

/**
 * This class represents database object types specific to iAS repository objects.
 */
public class VtolIasDBObjectType
{

    //------------------------------------------------------------------
    //Static Members
    //------------------------------------------------------------------
    private  static final MessageBundle s_msgBundle = MessageBundle.getMessageBundle("Vtol");
    /**
     * Icons come from the "Vta" image bundle and are loaded lazily in getIcon.
     */
    private static final ImageBundle m_imgBundle = new ImageBundle("Vta");
    /**
     * Both maps are filled by the constructor, so they must be declared before the type constants
     * below. Otherwise they would still be null during static initialisation.
     */
    private static final Hashtable s_idMapping = new Hashtable();
    private static final Hashtable s_strMapping = new Hashtable();

    /**
     * Display names come from the message bundle and also act as the keys for toType(String), so
     * they depend on the locale.
     */
    public static final String USER_TEXT = s_msgBundle.getMessage("5614");
    public static final String TABLE_RO_TEXT = s_msgBundle.getMessage("5615");
    public static final String PACKAGE_TEXT = s_msgBundle.getMessage("5617");
    public static final String PROCEDURE_TEXT = s_msgBundle.getMessage("5618");
    public static final String FUNCTION_TEXT = s_msgBundle.getMessage("5619");
    public static final String SEQUENCE_TEXT = s_msgBundle.getMessage("5620");
    public static final String VIEW_TEXT = s_msgBundle.getMessage("5621");
    public static final String TABLE_TEMP_TEXT = s_msgBundle.getMessage("5622");

    //------------------------------------------------------------------
    //Member Variables
    //------------------------------------------------------------------
    private final String m_name;
    private final String m_iconName;
    private final int m_id;
    private Image m_iconImage;

    //------------------------------------------------------------------
    //VtolIasDBObjectType Types
    //------------------------------------------------------------------

    public static final VtolIasDBObjectType USER = new VtolIasDBObjectType(USER_TEXT, 0, "2150");
    /**
     * Id 1 has no constant of its own; toType maps it to this one.
     */
    public static final VtolIasDBObjectType RO_TABLE = new VtolIasDBObjectType(TABLE_RO_TEXT, 2, "2101");
    public static final VtolIasDBObjectType PACKAGE = new VtolIasDBObjectType(PACKAGE_TEXT, 3, "2109");
    public static final VtolIasDBObjectType PROCEDURE = new VtolIasDBObjectType(PROCEDURE_TEXT, 4, "2111");
    public static final VtolIasDBObjectType FUNCTION = new VtolIasDBObjectType(FUNCTION_TEXT, 5, "2108");
    public static final VtolIasDBObjectType SEQUENCE = new VtolIasDBObjectType(SEQUENCE_TEXT, 6, "2104");
    public static final VtolIasDBObjectType VIEW = new VtolIasDBObjectType(VIEW_TEXT, 7, "2102");
    /**
     * Shares icon "2101" with RO_TABLE. A duplicate display name would make the later constant
     * replace the earlier one in s_strMapping.
     */
    public static final VtolIasDBObjectType TEMP_TABLE = new VtolIasDBObjectType(TABLE_TEMP_TEXT, 8, "2101");

    //------------------------------------------------------------------
    //Constructors
    //------------------------------------------------------------------
    private VtolIasDBObjectType(String name, int type,String iconName)
    {
        m_name = name;
        m_id = type;
        m_iconName = iconName;
        // Registers every instance so toType can find it; ids must stay unique or a later constant
        // replaces an earlier one.
        s_idMapping.put(new Integer(type), this);
        s_strMapping.put(name, this);
    }

    //------------------------------------------------------------------
    //Methods
    //------------------------------------------------------------------
    /**
    * Returns the id of this type.
    * @return the id
    */
    public int getID()
    {
        return m_id;
    }

    /**
    * Returns the icon for this type.
    * @return the icon
    */
    public Image getIcon()
    {
        // The image is loaded once on first request and cached. This is not synchronized, so
        // concurrent first calls may each load it.
        if ( m_iconImage == null )
            m_iconImage = m_imgBundle.getImage(m_iconName);

        return m_iconImage;
    }

    /**
    * Gets this type's name.
    * @return the name
    */
    public String getName()
    {
        return m_name;
    }

    /**
    * Converts an integer identifier to a VtolIasDBObjectType.
    * @param id the id of the type to get.
    * @return the VtolIasDBObjectType for the id passed in
    */
    public static VtolIasDBObjectType toType( int id )
    {
        // type 1 is treated like tables
        if (id == 1) id = 2;
		// Unknown ids, such as 9 or any negative number, give an IllegalArgumentException instead
		// of null.
		VtolIasDBObjectType tp =  (VtolIasDBObjectType) s_idMapping.get( new Integer( id ) );
        if ( tp == null )
            throw new IllegalArgumentException(("illegal argument: "+id));

        return tp;
    }
    /**
    * Converts an string identifier to a VtolIasDBObjectType.
    * @param name the string of the type to get.
    * @return the VtolIasDBObjectType for the string passed in
    */
    public static VtolIasDBObjectType toType( String name )
    {
        // Lookup uses the localized display name, so a name in another locale or a null name does
        // not match and throws.
        VtolIasDBObjectType tp =  (VtolIasDBObjectType) s_strMapping.get( name );
        if ( tp == null )
            throw new IllegalArgumentException(("illegal argument: "+name));

        return tp;
    }
}
