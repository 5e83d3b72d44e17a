/*
 * Wraps one VboSiteInfo record for a standby configuration site, reading and writing its fields
 * through getters and setters while the base class holds the name and object ID. A separate Vector
 * keeps the ResourceInfo children that addResource creates, and one of them may also be held as
 * the database resource. convertState and the static getState translate between state strings and
 * the codes 0, 1 and 2. setEventName pushes one event name down to every child, and getVboInfo
 * copies the base name back into the record before handing it out.
 */
package oracle.sysman.vtt.standby;

import java.io.Serializable;
import java.util.Enumeration;
import java.util.Vector;

import oracle.sysman.emSDK.client.omsClient.EventOccurrenceInfo;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboEnumInfo;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboResourceInfo;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboSiteInfo;
import oracle.sysman.vt.standby.xml.VboSiteXMLDoc;


public class SiteInfo extends StandbyInfo implements Serializable {
  /**
   * PRIMARY, STANDBY and OFFLINE are compared with type or state strings, PHYSICAL and LOGICAL
   * with standby_type, and INTERNAL with a resource's manager_type.
   */
  public final static String
    PRIMARY = "PRIMARY",
    STANDBY = "STANDBY",
    OFFLINE = "OFFLINE",
    DEFAULT_STATE = "ONLINE",
    PHYSICAL = "physical",
    LOGICAL = "logical",
    INTERNAL = "internal";

  private DBResourceInfo dbResource;

  /**
   * Holds the wrapped child resources; this is distinct from siteInfo.resources, the enum array
   * that getResourceEnum and getVboResourceList read.
   */
  private Vector resourceList = new Vector();

  private VboSiteInfo siteInfo;

  private String eventName;

  /**
   * Transient, so it is not serialized and is null after deserialization until setEventOccurrence
   * is called again.
   */
  private transient EventOccurrenceInfo eventOccurrence;

  public SiteInfo() {
    super();

    siteInfo = new VboSiteInfo();
    VboSiteXMLDoc.initSite(siteInfo);

    // have an empty resource table to start with
    siteInfo.resources = new VboEnumInfo[0];
  }

  /**
   * Adopts the given record as is, without initSite, and copies its name and id into the base
   * class.
   */
  public SiteInfo(VboSiteInfo info) {
    super();
    setName(info.name);
    setObjectID(info.id);
    siteInfo = info;
  }

  // cstr that takes a list of attr values
  public SiteInfo(String[] s) {
    super();

    // start w an empty VboSiteInfo object
    this.siteInfo = new VboSiteInfo();
    VboSiteXMLDoc.initSite(siteInfo);

    // Expects entries in the order name, id, sid, host, connect, state; an array shorter than six
    // throws ArrayIndexOutOfBoundsException.
    siteInfo.name = s[0];
    siteInfo.id = s[1];
    siteInfo.sid = s[2];
    siteInfo.host = s[3];
    siteInfo.connect = s[4];
    // The sixth value seeds both intended_state and default_state, and getType reads
    // default_state, so passing "PRIMARY" makes isPrimary true.
    siteInfo.intended_state = s[5];
    siteInfo.default_state = s[5];

    setName(siteInfo.name);
    setObjectID(siteInfo.id);
  }

  public void addDBRes(DBResourceInfo info) {
    dbResource = info;
  }

  public void addResource(VboResourceInfo vmi) {
    // An internal resource is both listed and made the database resource; a second internal one
    // replaces dbResource, but both stay in the list.
    if (vmi.manager_type.equals(INTERNAL)) {
      DBResourceInfo dbres = new DBResourceInfo(vmi);
      addResource(dbres);
      addDBRes(dbres);
    } else {
      ResourceInfo res = new ResourceInfo(vmi);
      addResource(res);
    }
  }

  public void addResource(ResourceInfo res) {
    resourceList.addElement(res);
    // Links the child back to this site.
    res.setParent(this);
  }

  // 0: not a standby configuration state, 1: primary or standby, 2: offline
  public static int convertState( String strState ) {
    int iState = 0;

    // Case-insensitive, so "standby" gives 1, "Offline" gives 2 and "ONLINE" gives 0.
    if (strState.equalsIgnoreCase(PRIMARY) || strState.equalsIgnoreCase(STANDBY)) {
      iState = 1;
    } else if (strState.equalsIgnoreCase(OFFLINE)) {
      iState = 2;
    }

    return iState;
  }

  public DBResourceInfo getDBRes() {
    return dbResource;
  }

  public String getDBResName() {
    return siteInfo.dbName;
  }

  public VboEnumInfo getDBResourceEnum() {
    // Builds a new entry from dbName and dbID on each call, with the other five fields set to
    // empty strings.
    return new VboEnumInfo(siteInfo.dbName, siteInfo.dbID, "", "", "", "", "");
  }

  public String getDBTypeDisplayString() {

    MessageBundle msgBundle = new MessageBundle("StandbyVto");

    String buff = null;
    String strDBType = getType();

    // Uses case-sensitive equals, so a type of "primary" falls through to message 3719.
    if( strDBType.equals ( PRIMARY )) {
      buff = msgBundle.getMessage( "3246", false );
    } else if( strDBType.equals( STANDBY )) {
      if( getStandbyType( ).equals( PHYSICAL )) {
        buff = msgBundle.getMessage( "3247", false );
      } else {
        buff = msgBundle.getMessage( "3248", false );
      }
    } else {
      buff = msgBundle.getMessage( "3719", false );
    }

    return buff;
  }

  public String getEventName() {
    return eventName;
  }

  public EventOccurrenceInfo getEventOccurrence() {
    return eventOccurrence;
  }

  public String getHostName() {
    return siteInfo.host;
  }

  public String getInstanceName() {
    return siteInfo.sid;
  }

  public VboEnumInfo getResourceEnum(String name) {

    // Returns the first entry whose name matches exactly, or null when the array is null or
    // nothing matches.
    if (siteInfo.resources == null) {
      return null;
    }

    for (int i = 0; i < siteInfo.resources.length; ++i) {
      VboEnumInfo vei = siteInfo.resources[i];
      if (vei.name.equals(name)) {
        return vei;
      }
    }
    return null;
  }

  public Enumeration getResourceList() {
    return resourceList.elements();
  }

  public String getSiteID() {
    return siteInfo.id;
  }

  public String getStandbyType() {
    return siteInfo.standby_type;
  }

  public String getState() {
    return siteInfo.intended_state;
  }

  /**
   * Inverse of convertState: 1 gives the site's type, 2 gives OFFLINE and any other code gives
   * "Unknown"; site is only dereferenced for code 1.
   */
  public static String getState(int iState, SiteInfo site) {
    String strState = "Unknown";

    if (iState == 1) {
      strState = site.getType();
    } else if (iState == 2) {
      strState = OFFLINE;
    }

    return strState;
  }

  public String getStatus() {
    return siteInfo.status;
  }

  public String getTNSAddr() {
    return siteInfo.connect;
  }

  public String getType() {
    return siteInfo.default_state;
  }

  public static String getTypeDisplayString( String strDBType ) {

    MessageBundle msgBundle = new MessageBundle("StandbyVto");

    if( strDBType == null ) {
      return msgBundle.getMessage( "3719", false );
    }

    String buff;

    // Any string other than PRIMARY or STANDBY gets the same message as null.
    if( strDBType.equals( PRIMARY ))
      buff = msgBundle.getMessage( "3019", false );
    else if( strDBType.equals( STANDBY ) )
      buff = msgBundle.getMessage( "3020", false );
    else
      buff = msgBundle.getMessage( "3719", false );

    return buff;
  }

  public VboSiteInfo getVboInfo() {
    // The base-class name may have changed through setName, so it is written back before the
    // shared record is returned.
    siteInfo.name = getName();
    return siteInfo;
  }

  public VboEnumInfo[] getVboResourceList() {
    return siteInfo.resources;
  }

  public boolean isEnabled() {
    return StandbyInfo.isEnabled(siteInfo.enabled);
  }

  public boolean isLogicalStandby() {
    // Needs both the STANDBY type and logical standby_type; isLogicalWhenStandby checks only
    // standby_type.
    if(getType().equals(STANDBY) && getStandbyType().equals(LOGICAL)) {
      return true;
    } else {
      return false;
    }
  }

  public boolean isLogicalWhenStandby() {
    return getStandbyType().equals(LOGICAL);
  }

  public boolean isPhysicalStandby() {
    if(getType().equals(STANDBY) && getStandbyType().equals(PHYSICAL)) {
      return true;
    } else {
      return false;
    }
  }

  public boolean isPhysicalWhenStandby() {
    return getStandbyType().equals(PHYSICAL);
  }

  public boolean isPrimary() {
    // Case-insensitive, unlike the check in getDBTypeDisplayString.
    return siteInfo.default_state.equalsIgnoreCase(PRIMARY);
  }

  public void setDBResName(String name) {
    siteInfo.dbName = name;
  }

  public void setDefaultState(String state) {
    siteInfo.default_state = state;
  }

  public void setEventName(String eventName) {
    this.eventName = eventName;
    // dbResource is normally also in resourceList, so it may receive the name twice.
    if (dbResource != null) {
      dbResource.setEventName(eventName);
    }

    if (resourceList != null) {
      Enumeration e = resourceList.elements();
      while (e.hasMoreElements()) {
        ((ResourceInfo)e.nextElement()).setEventName(eventName);
      }
    }
  }

  public void setEventOccurrence(EventOccurrenceInfo occ) {
    this.eventOccurrence = occ;
  }

  public void setHostName(String hostName) {
    siteInfo.host = hostName;
  }

  public void setInstanceName(String name) {
    siteInfo.sid = name;
  }

  public void setStandbyType(String state) {
    siteInfo.standby_type = state;
  }

  public void setState(String state) {
    // Changes only intended_state; getType and isPrimary still read default_state.
    siteInfo.intended_state = state;
  }

  public void setTNSAddr(String name) {
    siteInfo.connect = name;
  }

}
