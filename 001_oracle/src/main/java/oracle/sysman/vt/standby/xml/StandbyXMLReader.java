/*
 * Parses standby XML responses from a byte array or from a file under ORACLE_HOME's sysman/config
 * directory, and writes documents back there. Both parse entry points load a DOM, then parseDoc
 * finds the root element and either records a result or value in this reader's own fields or wraps
 * the root in a document object chosen by tag name. The error and warning flags, value string and
 * error text persist between calls until clearPrevErrors, the setters or a later parse change
 * them, and getSeverity and getValue read them afterwards. writeFile prints the parsed DOM if
 * there is one, otherwise it builds one from the wrapped document object.
 */
package oracle.sysman.vt.standby.xml;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

import oracle.sysman.emSDK.common.registry.OracleHomeMissingException;
import oracle.sysman.vxx.standby.VxxStandbyException;
import oracle.sysman.vxx.vxxt.VxxtTRACE;
import oracle.xml.parser.v2.DOMParser;
import oracle.xml.parser.v2.XMLDocument;
import oracle.xml.parser.v2.XMLParseException;
import oracle.xml.parser.v2.XMLParser;

import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

public class StandbyXMLReader {

	/**
	 * DOM from the last parse, or one built by writeFile; writeFile reuses it when set instead of
	 * rebuilding from m_XMLDoc.
	 */
	XMLDocument     m_doc = null;
	String          m_docType;
	String          m_strXMLValue;
	String          m_strErrorText;


	/**
	 * Typed wrapper around the root for DRC, SITE, RESOURCE, TABLE, template and CHILDREN
	 * documents; RESULT and VALUE documents leave it as it was.
	 */
	VboStandbyXMLDoc m_XMLDoc = null;


	boolean         m_bIsError   = false;
	boolean         m_bIsWarning = false;

	/**
	 * Code from the last error_num attribute that parsed as an integer; it is not reset between
	 * documents and becomes the code of the exception thrown for a FAILURE result.
	 */
	private int     errorNum     = 0;


	public StandbyXMLReader(VboStandbyXMLDoc XMLDoc) {
		m_XMLDoc = XMLDoc;
		clearPrevErrors();
	}


	public StandbyXMLReader() {
		clearPrevErrors();
	}


	public boolean IsError() { return m_bIsError; }
	public boolean IsWarning() { return m_bIsWarning; }


	/**
	 * Resolves a base name against the ORACLE_HOME system property and adds a separator only when
	 * one is missing, so home "/oh" and name "Test" give "/oh/sysman/config/Test.xml". Throws
	 * OracleHomeMissingException when the property is unset.
	 */
	private String buildXMLFileName(String baseName) {
		String str = System.getProperty("ORACLE_HOME");
		if (str == null)
			throw new OracleHomeMissingException();
		if (!str.endsWith(File.separator))
			str = new StringBuffer(String.valueOf(String.valueOf(str))).append(String.valueOf(File.separator)).toString();
		return new StringBuffer(String.valueOf(String.valueOf(str))).append(String.valueOf("sysman")).append(String.valueOf(File.separator)).append(String.valueOf("config")).append(String.valueOf(File.separator)).append(String.valueOf(baseName)).append(String.valueOf(".xml")).toString();
	}


	public void clearPrevErrors () {
		m_bIsWarning = false;
		m_bIsError = false;
	}


	/**
	 * Returns the attribute's value, or an empty string with a trace line when the attribute is
	 * absent, so callers never receive null from here.
	 */
	private String getNamedItem(String attrName, NamedNodeMap namedNodeMap) {
		Node attr = namedNodeMap.getNamedItem(attrName);
		if (attr != null)
			return attr.getNodeValue();
		VxxtTRACE.out(new StringBuffer("StandbyXMLReader:getNamedItem: Item ").append(String.valueOf(attrName)).append(" not found").toString());
		return "";
	}


	/**
	 * The warning flag is checked first, so a reader with both flags set reports WARNING.
	 */
	public String getSeverity() {
		if (m_bIsWarning)
			return "WARNING";
		if (m_bIsError)
			return "FAILURE";
		return "SUCCESS";
	}


	public String getValue() { return m_strXMLValue; }
	public String getValueErrorText() { return m_strErrorText; }
	public VboStandbyXMLDoc getXMLDoc() { return m_XMLDoc; }


	private void parseDoc()
	throws VxxStandbyException {
		// Skips leading non-element siblings; a document with no element root ends in the
		// exception below.
		Node root = m_doc.getDocumentElement();
		while (root != null && root.getNodeType() != Node.ELEMENT_NODE)
			root = root.getNextSibling();

		if (root == null) {
			VxxtTRACE.out("StandbyXMLReader:parseDoc: Null doc...");
			throw new VxxStandbyException(0, "Invalid document", new String[0]);
		}

		String tag = root.getNodeName();
		VxxtTRACE.out(new StringBuffer("StandbyXMLReader:parseDoc: Document type: ").append(String.valueOf(tag)).toString());

		// Resets the value and the error flag before dispatch, so a document-type response does
		// not report the previous result's value or failure.
		m_strXMLValue = "";
		m_bIsError = false;

		if (tag.equals("RESULT")) {
			parseResultDoc((Element)root);
		} else
		if (tag.equals("VALUE")) {
			parseValueDoc((Element)root);
		} else
		if (tag.equals("DRC")) {
			m_XMLDoc = new VboConfigXMLDoc((Element)root);
		} else
		if (tag.equals("SITE")) {
			m_XMLDoc = new VboSiteXMLDoc((Element)root);
		} else
		if (tag.equals("RESOURCE")) {
			m_XMLDoc = new VboResourceXMLDoc((Element)root);
		} else
		if (tag.equals("TABLE")) {
			m_XMLDoc = new VboTableXMLDoc((Element)root);
		} else
		if (tag.equals("RESOURCE_TMPLS")) {
			m_XMLDoc = new VboResourceTemplateXMLDoc((Element)root);
		} else
		if (tag.equals("RESOURCE_TMPL")) {
			m_XMLDoc = new VboResourceTemplateXMLDoc((Element)root);
		} else
		if (tag.equals("CHILDREN")) {
			m_XMLDoc = new VboDependencyXMLDoc((Element)root);
		} else {
			throw new VxxStandbyException(0, "Invalid document type ", new String[0]);
		}
	}


	/**
	 * Parses an in-memory XML response; the whole array is traced as text in the platform charset
	 * before parsing. XML and SAX parse errors propagate unchanged, while an IOException is
	 * rethrown as VxxStandbyException with code 0.
	 */
	public void parseDocFromByteArray(byte byteArray[])
			throws VxxStandbyException, XMLParseException,
			SAXException {
		// Cleared first so that after a RESULT or VALUE response getXMLDoc returns null rather
		// than an earlier document.
		m_XMLDoc = null;
		DOMParser DomParser = new DOMParser();
		try {
			ByteArrayInputStream inStream = new ByteArrayInputStream(byteArray);
			VxxtTRACE.out(new StringBuffer("StandbyXMLReader:parseDocFromByteArray: Parsing XML string\n").append(new String(byteArray)).toString());
			((XMLParser)DomParser).parse(inStream);
			m_doc = DomParser.getDocument();
			VxxtTRACE.out("StandbyXMLReader:parseDocFromByteArray: Done parsing XML\n");
			parseDoc();
		} catch (IOException ex) {
			VxxtTRACE.out("StandbyXMLReader:parseDocFromByteArray: IOException");
			throw new VxxStandbyException(0, ex.getMessage(), new String[0]);
		}
	}


	/**
	 * The argument is a base name, not a path: buildXMLFileName expands it, so "Test" reads
	 * sysman/config/Test.xml under ORACLE_HOME.
	 */
	public void parseDocFromFile(String fileName)
			throws VxxStandbyException, FileNotFoundException,
			XMLParseException, SAXException {
		fileName = buildXMLFileName(fileName);
		VxxtTRACE.out(new StringBuffer("StandbyXMLReader:parseDocFromFile: Reading XML file ").append(String.valueOf(fileName)).toString());
		DOMParser domParser = new DOMParser();
		try {
			((XMLParser)domParser).parse(new FileInputStream(fileName));
			m_doc = domParser.getDocument();
			parseDoc();
		} catch (IOException ex) {
			throw new VxxStandbyException(0, ex.getMessage(), new String[0]);
		}
	}


	/**
	 * Collects error text from the FAILURE and WARNING children of the given element. Each one's
	 * error_num attribute updates errorNum when it parses as an integer; a missing attribute
	 * yields "" and is ignored. Every text node directly under an ERROR_TEXT child is trimmed and
	 * joined with newlines, so texts "a" and " b " give "a\nb".
	 */
	private StringBuffer parseError(Element errorNode) {
		StringBuffer message = new StringBuffer();

		Node ele;
		for (Node severity = errorNode.getFirstChild(); severity != null; severity = severity.getNextSibling()) {
			String key = severity.getNodeName();
			if (key.equals("FAILURE") || key.equals("WARNING")) {
				NamedNodeMap attrMap = severity.getAttributes();
				if (attrMap != null) {
					String num = getNamedItem("error_num", attrMap);
					try {
						errorNum = Integer.parseInt(num);
					} catch (Exception ex) {
					}
				}
				for (ele = severity.getFirstChild(); ele != null; ele = ele.getNextSibling()) {
					String eleName = ele.getNodeName();
					if (eleName.equals("ERROR_TEXT")) {
						NodeList lst = ele.getChildNodes();
						for (int i = 0; i < lst.getLength(); i++) {
							Node n1 = lst.item(i);
							if (n1.getNodeType() == Node.TEXT_NODE) {
								String text1 = n1.getNodeValue().trim();
								if (message.length() > 0)
									message.append("\n");
								message.append(text1);
							}
						}
					}
				}
			}
		}

		return message;
	}


	/**
	 * Only MESSAGE elements are examined. Within one, the first element child named SUCCESS,
	 * WARNING or FAILURE decides the outcome and ends the method, while other child tags are
	 * skipped; if none matches, the next MESSAGE is tried and the flags stay as they were.
	 */
	public void parseResultDoc(Element element) throws VxxStandbyException {
		for (Node node = element.getFirstChild(); node != null; node = node.getNextSibling())
			if (node.getNodeType() == Node.ELEMENT_NODE)
				if (node.getNodeName().equals("MESSAGE")) {
					Node msg;
					for (msg = node.getFirstChild(); msg != null; msg = msg.getNextSibling()) {
						if (msg.getNodeType() != Node.ELEMENT_NODE)
							continue;

						String msgTxt = msg.getNodeName();

						// Set for every element child, so after an unmatched tag the value holds
						// that tag's name.
						m_strXMLValue = msgTxt;
						if (msgTxt.equals("SUCCESS")) {
							m_bIsError = false;
							m_bIsWarning = false;
							return;
						}
						if (msgTxt.equals("WARNING")) {
							m_bIsWarning = true;
							// The MESSAGE node, not the WARNING node, is passed so that parseError
							// finds the severity children itself.
							StringBuffer errTxt = parseError((Element)node);
							VxxtTRACE.out(new StringBuffer("StandbyXMLReader:parseResultDoc: found warning: ").append(String.valueOf(errTxt)).toString());
							m_strErrorText = errTxt.toString();
							return;
						}
						if (msgTxt.equals("FAILURE")) {
							m_bIsError = true;
							StringBuffer errTxt = parseError((Element)node);
							VxxtTRACE.out(new StringBuffer("StandbyXMLReader:parseResultDoc: found error: ").append(String.valueOf(errTxt)).toString());
							m_strErrorText = errTxt.toString();
							// Unlike a warning, a failure both records the text and throws,
							// carrying the last parsed error_num.
							throw new VxxStandbyException(errorNum, errTxt.toString(), new String[0]);
						}
					}
				}
	}


	/**
	 * Reads the value attribute into the value field; a missing attribute gives an empty string.
	 */
	public void parseValueDoc(Element element) {
		NamedNodeMap attrMap = element.getAttributes();
		if (attrMap != null) {
			getNamedItem("property_name", attrMap);
			m_strXMLValue = getNamedItem("value", attrMap);
		}
	}


	public void setError(boolean isError) { m_bIsError = isError; }
	public void setValueErrorText(String str) { m_strErrorText = str; }
	public void setWarning(boolean isWarning) { m_bIsWarning = isWarning; }


	/**
	 * Writes to sysman/config/<fileName>.xml under ORACLE_HOME, and returns with only a trace when
	 * there is neither a DOM nor a document object. I/O failures are traced or printed rather than
	 * thrown.
	 */
	public void writeFile(String fileName) {

		if (m_doc == null) {
			if (m_XMLDoc == null) {
				VxxtTRACE.out("StandbyXMLReader:writeFile: no XML doc");
				return;
			}
			// Builds the DOM once from the wrapped document object and keeps it in m_doc, so later
			// calls write the same tree.
			m_doc = new XMLDocument();
			m_doc.appendChild(m_XMLDoc.buildDoc(m_doc));
		}

		fileName = buildXMLFileName(fileName);
		VxxtTRACE.out(new StringBuffer("StandbyXMLReader:writeFile: Writing XML file ").append(String.valueOf(fileName)).toString());

		try {
			FileOutputStream fo = new FileOutputStream(fileName);
			try {
				m_doc.print(fo);
			} catch (IOException ex) {
				// A print failure is only reported; the stream is still closed on the next line.
				ex.printStackTrace();
			} 
			fo.close();
		} catch (IOException ex) {
			VxxtTRACE.out("StandbyXMLReader:writeFile: IOException");
			VxxtTRACE.out(ex.getMessage());
		} 
	}


}
