/*
 * Holds the client-side view of a standby configuration: an ordered Vector of SiteInfo objects
 * plus a wrapped VboConfigInfo. State, default state, enabled flag and UID are read and written
 * directly on the wrapped object. Connect point, derivation, instance number, UID sequence and
 * target name live only in this object. Each add points the site's parent link here, and
 * getVboInfo copies the current name into the wrapped object before handing it out.
 */
package oracle.sysman.vtt.standby;

import java.io.Serializable;
import java.util.Enumeration;
import java.util.Vector;

import oracle.sysman.vbo.standby.VboStandbyPackage.VboConfigInfo;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboEnumInfo;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboSiteInfo;
import oracle.sysman.vt.standby.xml.VboConfigXMLDoc;

/**
 * This class is the client side information for a standby 
 * configuration. 
 *
 */ 
public class ConfigInfo extends StandbyInfo implements Serializable {
    public static final String ONLINE = "ONLINE";
    public static final String OFFLINE = "OFFLINE";
    public static final String DEFAULT_STATE = ONLINE;
    public static final String DEFAULT_CONFIG_ID = "0";

    /**
     * Sites in insertion order; lookups return the first site whose name or ID matches.
     */
    private Vector siteList = new Vector();
    private String connectPoint;
    private String derivedFrom;
    private int iNum;
    private int UIDSeq;
    private String targetName;
    private VboConfigInfo configInfo;
    
    public ConfigInfo ()
    {
	super();
	// config object ID will be explicitly  set to 0 if
	// this is a new configuration
	setObjectID (DEFAULT_CONFIG_ID);
	configInfo = new VboConfigInfo();
	VboConfigXMLDoc.initConfig(configInfo);
	// A new configuration starts with an empty site array in the wrapped object.
	configInfo.sites = new VboEnumInfo[0];
    }
    
    public ConfigInfo (VboConfigInfo _configInfo)
    {
	super();
	setName(_configInfo.name);
	setObjectID (DEFAULT_CONFIG_ID);
	// The wrapped object's site array is not copied into siteList, so sites have to be added with
	// addSite.
	configInfo = _configInfo;
    }
    
    public void addSite (VboSiteInfo site)
    {
	addSite(new SiteInfo(site));
    }

    public void addSite (SiteInfo site)
    {
	siteList.addElement(site);
	site.setParent(this);
    }

    public void addSite (SiteInfo site, int index)
    {
	siteList.insertElementAt(site, index);
	site.setParent(this);
    }

    public String getConnectPoint ()
    {
	return connectPoint;
    }
    
    public String getDerived ()
    {
	return derivedFrom;
    }
    
    public int getINum ()
    {
	return iNum;
    }
    
    /**
     * Returns the first site flagged primary, or null when none is.
     */
    public SiteInfo getPrimary ()
    {
	SiteInfo site;
	for (int i = 0; i < siteList.size(); i++)
        {
            site = (SiteInfo)siteList.elementAt(i);
            if (site.isPrimary())
                return (site);
        }
	return (null);
    }

    public SiteInfo getSite (String siteName)
    {
	SiteInfo site;
	Enumeration e;
	for(e = siteList.elements(); e.hasMoreElements();)
        {
            site = (SiteInfo)(e.nextElement());
            if (site.getName().equals(siteName))
                return (site);
        }
	return (null);
    }
    
    public SiteInfo getSiteByID (String id)
    {
	SiteInfo site;
	Enumeration e;
	for(e = siteList.elements(); e.hasMoreElements();)
        {
            site = (SiteInfo)(e.nextElement());
            if (site.getObjectID().equals(id))
                return (site);
        }
	return (null);
    }
    
    public Enumeration getSiteList ()
    {
	return siteList.elements();
    }
  
    public int getSiteSize ()
    {
	return siteList.size();
    }

    public String getState ()
    {
	return configInfo.intended_state;
    }

    public String getTargetName ()
    {
	return targetName;
    }

    /**
     * UID is kept as a string in the wrapped object, so a non-numeric value makes parseInt throw
     * NumberFormatException.
     */
    public int getUID ()
    {
	return Integer.parseInt(configInfo.UID);
    }

    public int getUIDSeq ()
    {
	return UIDSeq;
    }

    /**
     * Copies the name back first, so a name changed with setName reaches the wrapped object.
     */
    public VboConfigInfo getVboInfo() {
	configInfo.name = getName();
	return(configInfo);
    }

    public boolean isEnabled ()
    {
	return isEnabled(configInfo.enabled);
    }

    /**
     * Removes only the first site with the given name; an unknown name changes nothing.
     */
    public void removeSite (String siteName)
    {
	int index;
	for(index = 0; index < siteList.size(); index++)
        {
            if(siteName.compareTo(((SiteInfo)siteList.elementAt(index)).getName()) == 0)
            {
                siteList.removeElementAt(index);
                break;
            }
        }
    }

    /**
     * Puts the new site in the same position as the old one of the same name. When no site has
     * that name, the new site is not added.
     */
    public void replaceSite (SiteInfo site)
    {
        String siteName = site.getName();
        for(int index = 0; index < siteList.size(); index++)
        {
            if(siteName.compareTo(((SiteInfo)siteList.elementAt(index)).getName()) == 0)
            {
                siteList.removeElementAt(index);
                addSite(site, index);
                break;
	    }
        }
    }

    public void setConnectPoint (String cPoint)
    {
	connectPoint = cPoint;
    }
    
    public void setDefaultState(String state) {
      configInfo.default_state = state;
    }
    
    public void setDerived (String derived)
    {
	derivedFrom = derived;
    }
    
    public void setINum (int num)
    {
	iNum = num;
    }

    public void setState (String state)
    {
	configInfo.intended_state = state;
    }
    
    public void setTargetName (String targetName)
    {
	this.targetName = targetName;
    }
    
    public void setUID (int UID)
    {
	configInfo.UID = Integer.toString(UID);
    }

    public void setUIDSeq (int seqNum)
    {
	UIDSeq = seqNum;
    }
}
