/*
 * Wraps one standalone element built from a tag name or a parsed node, used for simple request
 * items such as GET_DRC or SITE entries; both output methods return the base class XMLOut result
 * unchanged.
 */
package oracle.sysman.vt.standby.xml;

import oracle.xml.parser.v2.XMLDocument;

import org.w3c.dom.Element;

public class StandbyXMLSingle extends StandbyXMLObject {

	public StandbyXMLSingle (String tagName) {
		super(tagName);
	}

	public StandbyXMLSingle(Element xmlNode) {
		super(xmlNode);
	}


	public Element XMLInternalOut(XMLDocument xmlDoc) {
		Element elem = super.XMLOut(xmlDoc);

		return elem;
	}


	public Element XMLOut(XMLDocument xmlDoc) {
		Element elem = super.XMLOut(xmlDoc);

		return elem;
	}

}
