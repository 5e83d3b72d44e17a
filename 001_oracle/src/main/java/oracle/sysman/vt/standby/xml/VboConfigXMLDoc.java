/*
 * Converts between VboConfigInfo and the DRC XML element, and builds DO_CONFIGURE_DRC request
 * elements. Built from a VboConfigInfo, the object serves outgoing requests and buildDoc. Built
 * from a parsed element, as StandbyXMLReader does for a DRC root, it first sets each field to an
 * empty default, then copies the element's attributes and each SITE descendant into the info
 * object that getVboObject returns. The add and buildDoc methods put attributes on this object
 * before calling the base XMLOut, so the rendered DRC element carries them.
 */
package oracle.sysman.vt.standby.xml;

import java.util.Vector;

import oracle.sysman.vbo.standby.VboStandbyPackage.VboConfigInfo;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboEnumInfo;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboSiteInfo;
import oracle.xml.parser.v2.XMLDocument;

import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class VboConfigXMLDoc extends VboStandbyXMLDoc {

	Element          m_element;
	VboConfigInfo    m_configInfo;
	Vector           children;


	public VboConfigXMLDoc(VboConfigInfo configInfo) {
		super("DRC");
		m_configInfo = configInfo;
	}


	/**
	 * Defaults are set before conversion, so attributes the element lacks end up as empty strings
	 * and a config with no SITE elements gets a zero-length sites array.
	 */
	public VboConfigXMLDoc(Element element) {
		super(element);
		m_element = element;
		m_configInfo = new VboConfigInfo();
		initConfig(m_configInfo);
		convertElementToInfo();
	}


	/**
	 * Delegates to the base class; XMLOut routes through here, so both return the same element.
	 */
	public Element XMLInternalOut(XMLDocument xmlDoc) {
		Element elem = super.XMLOut(xmlDoc);

		return elem;
	}


	public Element XMLOut(XMLDocument xmlDoc) {
		return XMLInternalOut(xmlDoc);
	}



	/**
	 * Adds name and default_state to this object, renders it as a DRC element and nests it as
	 * DO_CONFIGURE_DRC/ADD/DRC; the wrapper is both appended to xmlDoc as its root and returned.
	 */
	public Element buildAddDRCRequest(XMLDocument xmlDoc) {
		Element doc = xmlDoc.createElement("DO_CONFIGURE_DRC");

		Node add = xmlDoc.createElement("ADD");
		addAttribute("name", m_configInfo.name);
		addAttribute("default_state", m_configInfo.default_state);

		Element drc = super.XMLOut(xmlDoc);

		xmlDoc.appendChild(doc);
		doc.appendChild(add);
		add.appendChild(drc);

		return doc;
	}


	/**
	 * Produces DO_CONFIGURE_DRC/ADD/DRC_SITES with one site request per entry, each built by
	 * VboSiteXMLDoc; the result is returned without being attached to xmlDoc.
	 */
	public Element buildAddSiteRequest(XMLDocument xmlDoc, VboSiteInfo sites[]) {
		Element doc = xmlDoc.createElement("DO_CONFIGURE_DRC");

		Node add = xmlDoc.createElement("ADD");
		Node siteList = xmlDoc.createElement("DRC_SITES");
		// Loops over every entry of the sites argument.
		for(int i=0;i<sites.length;i++) {
			VboSiteXMLDoc site = new VboSiteXMLDoc(sites[i]);
			siteList.appendChild(site.buildSiteRequest(xmlDoc));
		}

		doc.appendChild(add);
		add.appendChild(siteList);

		return doc;
	}


	/**
	 * Renders the config for saving: name and state attributes go on the DRC element, plus one
	 * SITE child per sites entry carrying name and site_id, so two sites give two SITE children.
	 * sites must not be null.
	 */
	public Element buildDoc(XMLDocument xmlDoc) {
		addAttribute("name", m_configInfo.name);
		addAttribute("default_state", m_configInfo.default_state);
		addAttribute("intended_state", m_configInfo.intended_state);

		Element elem = super.XMLOut(xmlDoc);

		for(int i=0;i<m_configInfo.sites.length;i++) {
			StandbyXMLSingle site = new StandbyXMLSingle("SITE");
			site.addAttribute("name", m_configInfo.sites[i].name);
			site.addAttribute("site_id", m_configInfo.sites[i].id);

			elem.appendChild(site.XMLOut(xmlDoc));
		}

		return elem;
	}


	/**
	 * Takes protect_mode from the argument rather than from this object's own config, and appends
	 * the wrapper to xmlDoc as its root.
	 */
	public Element buildEditDRCProtModeRequest(XMLDocument xmlDoc, VboConfigInfo configInfo) {
		Element doc = xmlDoc.createElement("DO_CONFIGURE_DRC");

		Element drc = xmlDoc.createElement("EDIT_DRC");
		drc.setAttribute("protect_mode", configInfo.protection_mode);

		xmlDoc.appendChild(doc);
		doc.appendChild(drc);

		return doc;
	}


	public Element buildEditDRCRequest(XMLDocument xmlDoc, VboConfigInfo configInfo) {
		Element doc = xmlDoc.createElement("DO_CONFIGURE_DRC");

		Element drc = xmlDoc.createElement("EDIT_DRC");
		drc.setAttribute("name", m_configInfo.name);
		drc.setAttribute("default_state", m_configInfo.default_state);

		xmlDoc.appendChild(doc);
		doc.appendChild(drc);

		return doc;
	}


	private void convertElementToInfo() {
		NamedNodeMap attrMap = m_element.getAttributes();
		if (attrMap != null) {
			m_configInfo.name = getNamedItem("name", attrMap);
			m_configInfo.default_state = getNamedItem("default_state", attrMap);
			m_configInfo.intended_state = getNamedItem("intended_state", attrMap);
			m_configInfo.enabled = getNamedItem("enabled", attrMap);
			m_configInfo.protection_mode = getNamedItem("protect_mode", attrMap);
		}

		// getElementsByTagName matches SITE elements at any depth below the DRC element, in
		// document order, and the array is sized to that count.
		NodeList subnodes = m_element.getElementsByTagName("SITE");
		int subNodeCnt = subnodes.getLength();
		m_configInfo.sites = new VboEnumInfo[subNodeCnt];
		for (int i=0;i<subNodeCnt;i++) {
			Node site = subnodes.item(i);
			if (site.getNodeType() == Node.ELEMENT_NODE) {
				Element siteElement = (Element)site;
				m_configInfo.sites[i] = convertXMLToVboSiteEnum(siteElement);
			}
		}
	}


	/**
	 * Reads only name and site_id; a site with no attributes keeps the enum object's initial field
	 * values.
	 */
	private VboEnumInfo convertXMLToVboSiteEnum(Element siteElement) {
		VboEnumInfo siteInfo = new VboEnumInfo();
		NamedNodeMap attrMap = siteElement.getAttributes();
		if (attrMap != null) {
			siteInfo.name = getNamedItem("name", attrMap);
			siteInfo.id   = getNamedItem("site_id", attrMap);
		}
		return siteInfo;
	}


	public VboConfigInfo getVboObject() {
		return m_configInfo;
	}


	/**
	 * Static, so callers can reset any VboConfigInfo: each string field set here becomes empty,
	 * timeout_enabled becomes false and sites becomes a zero-length array, so readers of a partly
	 * filled config see empty values instead of null.
	 */
	public static void initConfig(VboConfigInfo config) {
		config.name = "";
		config.intended_state = "";
		config.default_state = "";
		config.enabled = "";
		config.status = "";
		config.error_text = "";
		config.error_num = "";
		config.version = "";
		config.timeout_interval = "";
		config.timeout_units = "";
		config.timeout_enabled = false;
		config.protection_mode = "";
		config.sites = new VboEnumInfo[0];
	}


}
