/*
 * Presents a TableClientObject as a property sheet of four resizable pages with a fixed preferred
 * size. createPageAt builds the page for each index and sets its help book and help topic. The
 * topic depends on whether the object is being created or edited.
 */
package oracle.sysman.vt.ac.lb;

import java.awt.Dimension;

import oracle.sysman.emSDK.adminObj.client.GuiObject;
import oracle.sysman.emSDK.adminObj.client.PropertyPage;
import oracle.sysman.emSDK.common.nls.MessageBundle;

public class TableGuiObject extends GuiObject
{
    private TableClientObject              m_clientObject;

    /**
     * Static, so every instance reports the same preferred page size of 400 by 550.
     */
    private static int                     m_width            = 400;
    private static int                     m_height           = 550;

    private static MessageBundle           m_msgBundle        = MessageBundle.getMessageBundle("Lbac");

    public TableGuiObject(TableClientObject a_tableClientObject)
    {
        super(a_tableClientObject);
        m_clientObject              = a_tableClientObject;
        // Sets the resource package on the shared bundle before getDisplayName looks up its key.
        m_msgBundle.setPackage("oracle.sysman.vt.ac.resources");
    }

    /**
     * @Override
     */
    protected boolean arePagesResizable()
    {
        return true;
    }

    /**
     * @Override
     */
    public PropertyPage createPageAt(int a_pageIndex)
    {
        PropertyPage pp = null;

        switch(a_pageIndex)
        {
            case 0:
            {
                pp = new TableGenPropertyPage(m_clientObject);
                pp.setHelpBook( "OPMhlp" );

                if( m_clientObject.isCreating() )
                {
                    pp.setHelpTopic( "apply_table_dbx_gentb" );
                }
                else
                {
                    pp.setHelpTopic( "tableprop_gentb" );
                }

                break;
            }
            case 1:
            {
                pp = new TableFunctionPropertyPage( m_clientObject );
                pp.setHelpBook( "OPMhlp" );
                if( m_clientObject.isCreating() )
                {
                    pp.setHelpTopic( "apply_table_dbx_fcntb" );
                }
                else
                {
                    pp.setHelpTopic( "tableprop_fcntb" );
                }
                break;
            }
            case 2:
            {
                pp = new TablePredicatePropertyPage( m_clientObject );
                pp.setHelpBook( "OPMhlp" );
                if( m_clientObject.isCreating() )
                {
                    pp.setHelpTopic( "apply_table_dbx_predtb" );
                }
                else
                {
                    pp.setHelpTopic( "tableprop_predtb" );
                }
                break;
            }
            case 3:
            {
                pp = new TableOptsPropertyPage( m_clientObject );
                pp.setHelpBook( "OPMhlp" );
                if( m_clientObject.isCreating() )
                {
                    pp.setHelpTopic("apply_table_dbx_opttb" );
                }
                else
                {
                    pp.setHelpTopic("tableprop_opttb" );
                }
                break;
            }
            default:
            {
                break;
            }
        }
        return pp;
    }

    /**
     * @Override
     */
    public String getDisplayName()
    {
        return m_msgBundle.getMessage("2160", false);
    }

    /**
     * @Override
     */
    public int getNumPages()
    {
        // Must stay in step with the cases in createPageAt, or a page index will yield null.
        return 4;
    }

    /**
     * @Override
     */
    public Dimension getPreferredPageSize()
    {
        return new Dimension(m_width, m_height);
    }

}
