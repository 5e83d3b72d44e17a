/*
 * AWT event reporting that an admin object was created, modified or removed, with the event ID
 * holding one of the three constants. The constructor fills the type and name only when the source
 * implements VtoBaseObject; setters let the sender add or replace them, including a new name.
 */
package oracle.sysman.vto;

import java.awt.AWTEvent;

import oracle.sysman.emSDK.adminObj.server.ServerObject;

public class VtoAdminObjectEvent extends AWTEvent
{
    public static final int    OBJECT_CREATED                 = 0;
    public static final int    OBJECT_MODIFIED                = 1;
    public static final int    OBJECT_REMOVED                 = 2;  


    public VtoAdminObjectEvent( Object object, int type )
    {
        super( object, type );

        // Any other source leaves type and name null until the setters fill them.
        if ( object instanceof VtoBaseObject )
        {
            m_objectType = ((VtoBaseObject)object).getType();
            
            // The name is read from the backend object as a ServerObject, so a backend of another
            // type fails the cast.
            if ( ((VtoBaseObject)object).getBackendObj() != null )
                m_objectID = ((ServerObject)((VtoBaseObject)object)
                                 .getBackendObj()).getName();
        }
    }

    public String getObjectName( )
    {
        return m_objectID;
    }

    public String getObjectNewName( )
    {
        return m_objectNewID;
    }

    public String getType( )
    {
        return m_objectType;
    }

    public VtoObject getVtoObject()
    {
        Object source = getSource();
        if(source instanceof VtoObject)
            return (VtoObject)source;

        return null;
    }

    public void setObjectName( String objectname )
    {
        m_objectID = objectname;
    }

    public void setObjectNewName( String objectname )
    {
        m_objectNewID = objectname;
    }

    public void setType( String type )
    {
        m_objectType = type;
    }
    
    private      String             m_objectType       =     null;
    private      String             m_objectID         =     null;
    private      String             m_objectNewID      =     null;
}
