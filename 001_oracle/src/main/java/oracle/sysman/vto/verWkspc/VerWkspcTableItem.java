/*
 * A leaf in the schema tree for one table, labelled with the table name and holding its schema for
 * getSchemaOfSelection. Its icon depends on whether the item belongs to the picker and is chosen
 * on first request.
 */
package oracle.sysman.vto.verWkspc;

import java.awt.Image;

import oracle.ewt.dTree.DTreeDeferredChild;
import oracle.sysman.emSDK.common.nls.ImageBundle;

class VerWkspcTableItem extends DTreeDeferredChild
{

    private String m_name;
    private String m_schema;
    private Image m_ItemIcon = null;
    
    private boolean m_isFromPicker;

    private static ImageBundle imgBundle = null;

    /**
     * Constructor supplying the mandatory name data.
     */
    public VerWkspcTableItem(String p_name, String p_schema,
                             boolean p_isFromPicker)
    {
        m_name = p_name;
        m_schema = p_schema;
        m_isFromPicker = p_isFromPicker;
    }

    /**
     * Return the icon for this item.
     */
    protected Image getIcon()
    {
        // The image bundle is created once and shared by all table items, while each item caches
        // its own icon because the choice depends on m_isFromPicker.
        if (imgBundle == null) {
            imgBundle = new ImageBundle("VtoVerWkspc");
        }

        if (m_ItemIcon == null) {
            if (m_isFromPicker) 
                m_ItemIcon = imgBundle.getImage("1006");
            else 
                m_ItemIcon = imgBundle.getImage("1014");
        }
        
        return m_ItemIcon;
    }

    // Deferred child required override.
    protected String getLabel()
    {
        return m_name;
    }


    public String getSchemaName()
    {
        return m_schema;
    }
}
