/*
 * Converts standby site data between a VboSiteInfo and a SITE XML element, and wraps that element
 * in request documents. Built from an Element, it resets a fresh VboSiteInfo to empty values and
 * then fills it from the element's attributes and RESOURCE descendants. Built from a VboSiteInfo,
 * it copies chosen fields into attributes through the inherited addAttribute before the inherited
 * XMLOut creates the element. The add, move and edit builders append their request as the root of
 * the given document, so that document must not have a root yet.
 */
package oracle.sysman.vt.standby.xml;

import java.util.Vector;

import oracle.sysman.vbo.standby.VboStandbyPackage.VboEnumInfo;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboSiteInfo;
import oracle.sysman.vxx.vxxt.VxxtTRACE;
import oracle.xml.parser.v2.XMLDocument;

import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * VboSiteXMLDoc is the root Element of an XMLDocument representing the
 * <code>&lt;SITE&gt;</code> DTD object.
 * <p>
 * @see oracle.sysman.vbo.standby.VboStandbyPackage.VboSiteInfo
 *
 */
public class VboSiteXMLDoc extends VboStandbyXMLDoc
{

   /**
    * Set only by the Element constructor, which reads it in convertElementToInfo; it stays null
    * after the VboSiteInfo constructor.
    */
   Element m_element;
   /**
    * Source of the outgoing attributes and target of the parsed ones; getVboObject returns this
    * same instance.
    */
   VboSiteInfo m_siteInfo;
   Vector children;
   boolean bError = false;


   /**
   * This is the VboSiteXMLDoc constructor taking VboSiteInfo as argument.
   * Constructs the VboSiteXMLDoc using the specified <code>VboSiteInfo</code>.
   * @param   siteInfo <code>VboSiteInfo</code> the document is built
   * from.
   */
   public VboSiteXMLDoc(VboSiteInfo siteInfo)
   {
      super("SITE");
        // The info is not reset here, so attributes are later written from whatever the caller
        // filled in, and buildDoc needs resources to be non-null.
        m_siteInfo = siteInfo;
   }

   /**
   * This is another VboSiteXMLDoc constructor taking Element as argument.
   * Constructs the VboSiteXMLDoc using the specified <code>Element</code>.
   * @param   b <code>Element</code> the <code>VboSiteInfo</code> is
   * created from.
   */
   public VboSiteXMLDoc(Element b)
   {
      // Root SITE object
      super(b);
      m_element     = b;
      m_siteInfo      = new VboSiteInfo();
      // Fill m_siteInfo from the SITE element
      initSite(m_siteInfo);
     // Runs after initSite, so any attribute the element lacks stays the empty string rather than
     // null.
     convertElementToInfo();
   }


   public Element XMLInternalOut(XMLDocument xmlDoc)
    {
       // Calls the parent's XMLOut directly; calling this XMLOut instead would loop, since XMLOut
       // delegates back here.
       Element elemSite = super.XMLOut(xmlDoc);
       return(elemSite);
    }

   /**
   * Create the Element that is the given STANDBY request.
   *
   * @param   xmlDoc
   * @return  Element
   */
   public Element XMLOut(XMLDocument xmlDoc)
   {
      // Root SITE object
      return XMLInternalOut(xmlDoc);
   }

   /**
    * Must run before super.XMLOut so the six fields land on the built element; id, intended_state
    * and enabled are not written.
    */
   private void addAttrs() {
      addAttribute ("name",m_siteInfo.name);
      addAttribute ("host",m_siteInfo.host);
      addAttribute ("sid",m_siteInfo.sid);
      addAttribute ("connect",m_siteInfo.connect);
      addAttribute ("default_state",m_siteInfo.default_state);
      addAttribute ("standby_type",m_siteInfo.standby_type);
   }

   /**
    * Produces DO_CONFIGURE_DRC > ADD > DRC_SITES > SITE as the document root but returns the inner
    * SITE element, not the top. DOM allows one document element, so xmlDoc must have none yet.
    */
   public Element buildAddSiteRequest (XMLDocument xmlDoc) {
      Node reqTop = xmlDoc.createElement("DO_CONFIGURE_DRC");
      Node addSite = xmlDoc.createElement("ADD");
      Node reqSites = xmlDoc.createElement("DRC_SITES");
      addAttrs();
      Element node = super.XMLOut(xmlDoc);

      xmlDoc.appendChild(reqTop);
      reqTop.appendChild(addSite);
      addSite.appendChild(reqSites);
      reqSites.appendChild(node);
      return node;
   }

   /**
    * Returns DO_CONTROL holding one DO_MOVE with the given type and this site's id. The type check
    * ignores case, so "FAILOVER" also gets a level, while for "switchover" the level argument is
    * dropped.
    */
   public Element buildDoMoveRequest(XMLDocument xmlDoc, String type, String level) {
      Element doMoveTop = xmlDoc.createElement("DO_CONTROL");
      Element doMove = xmlDoc.createElement("DO_MOVE");
      doMove.setAttribute ("type", type);
      doMove.setAttribute ("site_id", m_siteInfo.id);
      if (type.equalsIgnoreCase("failover"))
        doMove.setAttribute("level", level);
      xmlDoc.appendChild(doMoveTop);
      doMoveTop.appendChild(doMove);
      return doMoveTop;
   }

   /**
    * Builds a whole new document, independent of any instance: DO_NOTIFY holding GET_LOG_FROM_LINE
    * when standbyNeedsUpdate is true, else GET_ALERTLOG_FROM_LINE, with ste as line and name as
    * site_id.
    */
   public static XMLDocument buildDoNotifyRequest(boolean standbyNeedsUpdate, String ste, String name ) {
      XMLDocument xmlDoc = new XMLDocument();
      Node doNotify = xmlDoc.createElement("DO_NOTIFY");
      Element doRetrieve = xmlDoc.createElement(standbyNeedsUpdate ? "GET_LOG_FROM_LINE" : "GET_ALERTLOG_FROM_LINE");
      doRetrieve.setAttribute ("line", ste);
      doRetrieve.setAttribute ("site_id", name);
      xmlDoc.appendChild(doNotify);
      doNotify.appendChild(doRetrieve);
      return xmlDoc;
   }

   /**
    * Builds the SITE element with its attributes, then adds one RESOURCE child per resources entry
    * carrying name and res_id. An empty array gives a SITE with no children, and the result is not
    * attached to xmlDoc.
    */
   public Element buildDoc( XMLDocument xmlDoc)
   {
        Element node = buildSiteRequest(xmlDoc);
      for (int i = 0;i<m_siteInfo.resources.length;i ++) {
         StandbyXMLSingle res = new StandbyXMLSingle("RESOURCE");
         res.addAttribute("name",m_siteInfo.resources[i].name);
         res.addAttribute("res_id",m_siteInfo.resources[i].id);
         node.appendChild(res.XMLOut(xmlDoc));
      }
      return node;
   }

   /**
    * Only the site id comes from asite; name, default_state and connect come from this object's
    * info. EDIT holds SITE_ID first, then SITE, and the top DO_CONFIGURE_SITE is returned.
    */
   public Element buildEditSiteRequest(XMLDocument xmlDoc, VboSiteInfo asite) {
      Element reqTop = xmlDoc.createElement("DO_CONFIGURE_SITE");
      Node editSite = xmlDoc.createElement("EDIT");
      Element siteId = xmlDoc.createElement("SITE_ID");
      siteId.setAttribute("site_id",asite.id);
      addAttribute ("name", m_siteInfo.name);
      addAttribute ("default_state", m_siteInfo.default_state);
      addAttribute ("connect", m_siteInfo.connect);
      Element node = super.XMLOut(xmlDoc);

      xmlDoc.appendChild(reqTop);
      reqTop.appendChild(editSite);
      editSite.appendChild(siteId);
      editSite.appendChild(node);

      return reqTop;
   }

    public Element buildSiteRequest(XMLDocument xmlDoc) {
        addAttrs();
        return(super.XMLOut(xmlDoc));
    }

   /**
    * Maps the site_id attribute to id; status, error_text and error_num are not read, so they keep
    * the empty values set by initSite.
    */
   private void convertElementToInfo()
   {
      NamedNodeMap nnMap = m_element.getAttributes();
      if (nnMap != null)
      {
         m_siteInfo.name                = getNamedItem("name", nnMap);
         m_siteInfo.id                  = getNamedItem("site_id", nnMap);
         m_siteInfo.default_state       = getNamedItem("default_state", nnMap);
         m_siteInfo.intended_state      = getNamedItem("intended_state", nnMap);
         m_siteInfo.enabled             = getNamedItem("enabled", nnMap);
	 m_siteInfo.host                = getNamedItem("host", nnMap);
         m_siteInfo.sid = getNamedItem("sid", nnMap);
         m_siteInfo.connect = getNamedItem("connect", nnMap);
         m_siteInfo.standby_type = getNamedItem("standby_type",nnMap);
      }

   // get RESOURCE children of this SITE

      NodeList resources = m_element.getElementsByTagName("RESOURCE");
      // getElementsByTagName matches RESOURCE elements at any depth below SITE, not only direct
      // children, in document order.
      int numberOfResources = resources.getLength();
      m_siteInfo.resources = new VboEnumInfo[numberOfResources];

      for (int i = 0;i < numberOfResources; i ++) {
          // Get the element
          Node resourceNode = resources.item(i);
          if (resourceNode.getNodeType() == Node.ELEMENT_NODE) {
              Element resource = (Element)resourceNode;
              m_siteInfo.resources[i] = convertXMLToVboResEnum(resource);
          }
      }
   }

   /**
    * Reads name, res_id and manager_type. A resource of type "internal" also sets dbName and dbID
    * on the site; if several are internal, the last one read wins.
    */
   private VboEnumInfo convertXMLToVboResEnum(Element b)
   {
      VboEnumInfo resource = new VboEnumInfo();
      NamedNodeMap nnMap = b.getAttributes();
      if (nnMap != null)
      {
         resource.name  = getNamedItem("name", nnMap);
	 VxxtTRACE.out("Found resource "+resource.name);
         resource.id    = getNamedItem("res_id", nnMap);
	 resource.type  = getNamedItem("manager_type", nnMap);
	 if (resource.type.equals("internal")) {
		m_siteInfo.dbName = resource.name;
		m_siteInfo.dbID = resource.id;
	 }
      }
      return(resource);
   }



   // Returns VboSiteInfo
   public VboSiteInfo getVboObject()
   {
      // Returns the live object, so changes the caller makes show up in later build calls.
      return (m_siteInfo);
   }

   /**
    * Initialize VboSiteInfo
    * @param siteInfo
    */
   public static void initSite(VboSiteInfo siteInfo)
   {
      // Every String field becomes "" so parsed and built values never hold null; standby_type is
      // assigned twice with the same value.
      siteInfo.name           =       "";
      siteInfo.intended_state =       "";
      siteInfo.default_state  =       "";
      siteInfo.enabled        =       "";
      siteInfo.status         =       "";
      siteInfo.id             =       "";
      siteInfo.dbID        =       "";
      siteInfo.dbName      =       "";
      siteInfo.error_text     =       "";
      siteInfo.error_num      =       "";
      siteInfo.standby_type   =       "";
      siteInfo.host           =       "";
      siteInfo.sid           =       "";
      siteInfo.standby_type           =       "";
      siteInfo.connect        =       "";

      // A zero-length array, so buildDoc adds no RESOURCE children until resources is replaced.
      siteInfo.resources      =       new VboEnumInfo[0];
   }
}
