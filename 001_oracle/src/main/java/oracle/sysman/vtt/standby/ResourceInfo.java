/*
 * Wraps a VboResourceInfo record for one standby resource and exposes its intended state, status,
 * error text, manager type and enabled flag, with the setters writing straight into that record.
 * The name and object ID live in the StandbyInfo base, and getVboInfo copies the current name back
 * into the record before returning it, so callers should take the record through that method. The
 * default and SiteInfo constructors create a record filled by VboResourceXMLDoc.initResource,
 * while the record constructor wraps the one it is given.
 */
package oracle.sysman.vtt.standby;

import java.io.Serializable;

import oracle.sysman.emSDK.client.omsClient.EventOccurrenceInfo;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboResourceInfo;
import oracle.sysman.vt.standby.xml.VboResourceXMLDoc;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class ResourceInfo extends StandbyInfo implements Serializable
{
    private SiteInfo parentSite;
    /**
     * Backing record for every getter and setter below; each constructor sets it, so it is never
     * null once construction ends.
     */
    private VboResourceInfo resourceInfo;
    private String eventName;
    private EventOccurrenceInfo eventOccurrence;

    public static final short UNKNOWN = 0x0000;
    public static final short WARNING = 0x0001;
    public static final short ERROR = 0x0002;
    public static final short OK = 0x0003;

    public static final String ONLINE = "ONLINE";
    public static final String OFFLINE = "OFFLINE";

    
    public static final short ORACLE_DB = 0x0000;
    public static final short APPLICATION = 0x0001;

    public static final int MAX_NAME_LEN = 30;
    
    public ResourceInfo()
    {
        super();
        resourceInfo = new VboResourceInfo();
        VboResourceXMLDoc.initResource(resourceInfo);
        VxxtTRACE.out("ResourceInfo::constructor");
    }

    /**
     * Keeps a reference to the given record, not a copy, so setState and the other setters change
     * the caller's object; parentSite stays null.
     */
    public ResourceInfo(VboResourceInfo resource)
    {
        super();
        this.setName(resource.name);
        this.setObjectID(resource.id);
        this.resourceInfo = resource;
    }

    public ResourceInfo(SiteInfo parent, String name)
    {
        super();
        this.setName(name);
        parentSite = parent;
        resourceInfo = new VboResourceInfo();
        VboResourceXMLDoc.initResource(resourceInfo);
    }

    /**
     * Only the exact, case-sensitive string "PRIMARY" selects the primary default; "primary",
     * "STANDBY" or any other value yields the standby default, and a null site throws
     * NullPointerException.
     */
    public String getDefaultState(String site)
    {
        if (site.equals("PRIMARY"))
            return resourceInfo.primary_default_state;
        else
            return resourceInfo.standby_default_state;
    }

    /**
     * A manager_type of "internal" in any case, e.g. "INTERNAL", gives the database resource type
     * string, and every other type gives the generic one; isDBResource and isStrDBResource apply
     * the same test.
     */
    public String getResourceVxxTypeStr()
    {
    	if(resourceInfo.manager_type.equalsIgnoreCase("internal"))
    	{
    		return "oracle_sysman_hotstandby_dbresource";
    	}
    	
    	return "oracle_sysman_hotstandby_resource";
    }
    
    public String getState()
    {
        return resourceInfo.intended_state;
    }

    public String getStatus()
    {
        return resourceInfo.status;
    }

    public String getStatusErrorText()
    {
        return resourceInfo.error_text;
    }

    public String getType()
    {
        return resourceInfo.manager_type;
    }

    public VboResourceInfo getVboInfo()
    {
        resourceInfo.name = this.getName();
        return resourceInfo;
    }

    public boolean isDBResource()
    {
    	if(resourceInfo.manager_type.equalsIgnoreCase("internal"))
    	{
    		return true;
    	}
    	
    	return false;
    }
        
    public boolean isEnabled()
    {
    	
        return StandbyInfo.isEnabled(resourceInfo.enabled);
    }

    public static boolean isStrDBResource(String resourceType)
    {
    	if(resourceType.equalsIgnoreCase("internal"))
    	{
    		return true;
    	}
    	
    	return false;
    }
    
    /**
     * Writes default_state, a field separate from the primary and standby defaults that
     * getDefaultState reads.
     */
    public void setDefaultState(String state)
    {
        resourceInfo.default_state = state;
    }

    public void setEventName(String evn)
    {
        eventName = evn;
    }
    
    public void setState(String state)
    {
        resourceInfo.intended_state = state;
    }
}
