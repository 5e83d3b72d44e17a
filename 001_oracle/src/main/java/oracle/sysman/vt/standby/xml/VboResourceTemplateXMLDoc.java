/*
 * Handles resource templates in XML. Static builders create request documents rooted at
 * DO_CONFIGURE_SITE or DO_CONFIGURE_RES_TMPL for adding a generic resource, adding a template, or
 * fetching one or all templates. The element constructor reads a reply into a table of template
 * ids keyed by name and a list of valid states, which getTemplateID, templateExists and
 * getValidStates then query. buildStateList is static and is also used by the resource parser for
 * its own VALID_STATES node.
 */
package oracle.sysman.vt.standby.xml;

import java.util.Hashtable;
import java.util.Vector;

import oracle.sysman.vbo.standby.VboStandbyPackage.VboResourceTmplInfo;
import oracle.sysman.vxx.vxxt.VxxtTRACE;
import oracle.xml.parser.v2.XMLDocument;

import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class VboResourceTemplateXMLDoc extends VboStandbyXMLDoc
{
	Element						m_element;
	VboResourceTmplInfo			m_resourceTmplInfo;
	/**
	 * Maps template name to res_tmpl_id and is filled only by the element constructor; a later
	 * entry with the same name replaces an earlier one.
	 */
	Hashtable					m_templates = new Hashtable();
	/**
	 * Stays null until a VALID_STATES child is parsed; if there is more than one such child, the
	 * last one wins.
	 */
	String						m_states[];

	public VboResourceTemplateXMLDoc(VboResourceTmplInfo info)
	{
		super("RESOURCE");
		m_resourceTmplInfo = info;
	}
						  
	public VboResourceTemplateXMLDoc(Element element)
	{
		super(element);
		m_element = element;
		m_resourceTmplInfo = new VboResourceTmplInfo();
		// Presets the info's fields to "". The parse that follows fills only the template table
		// and the states, not these fields.
		initResourceTmpl(m_resourceTmplInfo);
		convertElementToInfo();

	}


	public Element XMLInternalOut(XMLDocument doc)
	{
		// super.XMLOut is required here, because XMLOut delegates to this method and calling it
		// would recurse.
		return super.XMLOut(doc);		
	}
		
	public Element XMLOut(XMLDocument doc)
	{
		return XMLInternalOut(doc);				
	}

	public static XMLDocument buildAddGenResourceRequest(String name, String site, String parent_id, String parent_state, String default_state, String tmpl_id)
	{
		XMLDocument doc = new XMLDocument();

//	<DO_CONFIGURE_SITE>
//		<ADD>
//			<SITE_RESOURCE>
//				<SITE_ID site_id="288"/>
//				<RESOURCE name="generic_resource" parent_id="288" >
//					<RESOURCE_TMPL_ID res_tmpl_id="231" />
//					<THREADED_PROPERTIES parent_state="" default_state=""/>
//				</RESOURCE>
//			</SITE_RESOURCE>
//		</ADD>
//	</DO_CONFIGURE_SITE>
		
		Node add = null;
		// Each argument is written verbatim as an attribute: site fills SITE_ID, while parent_id
		// goes on RESOURCE, giving the nesting shown above.
		Element site_id = null, res = null, res_template_id = null, threaded_properties = null;

		Node top = doc.createElement("DO_CONFIGURE_SITE");
		add = doc.createElement("ADD");
		Node conf_site_resource = doc.createElement("SITE_RESOURCE");
		site_id = doc.createElement("SITE_ID");
		site_id.setAttribute("site_id", site);
		res = doc.createElement("RESOURCE");
		res.setAttribute("name", name);
		res.setAttribute("parent_id", parent_id);
		res_template_id = doc.createElement("RESOURCE_TMPL_ID");
		res_template_id.setAttribute("res_tmpl_id", tmpl_id);

		threaded_properties = doc.createElement("THREADED_PROPERTIES");
		doc.appendChild(top);
		top.appendChild(add);
		add.appendChild(conf_site_resource);
		conf_site_resource.appendChild(site_id);
		conf_site_resource.appendChild(res);
		res.appendChild(res_template_id);
		// Both states go on a single THREADED_PROPERTIES child, which is appended to RESOURCE
		// after RESOURCE_TMPL_ID.
		threaded_properties.setAttribute("parent_state", parent_state);
		threaded_properties.setAttribute("default_state", default_state);		
		res.appendChild(threaded_properties);


		return doc;
	}

	public static XMLDocument buildAddResTemplateRequest(VboResourceTmplInfo info)
	{
		XMLDocument doc = null;

		Node add = null, site = null;
		Element schema = null, entry = null, entry_type = null, template = null;

		doc = new XMLDocument();
		site = doc.createElement("DO_CONFIGURE_RES_TMPL");
		add = doc.createElement("ADD");
		template = doc.createElement("RESOURCE_TMPL");
		// The template name joins schema and entry with a dot; for example, schema "APP" and entry
		// "PKG" give "APP.PKG".
		template.setAttribute("name", info.schema+"."+info.entry);

		doc.appendChild(site);
		site.appendChild(add);
		add.appendChild(template);

		// The three PROPERTY elements are appended to ADD as siblings following RESOURCE_TMPL, not
		// nested inside it, and MANAGER_ENTRY_TYPE is always PLSQL.
		entry = doc.createElement("PROPERTY");
		entry.setAttribute("name", "MANAGER_ENTRY");
		entry.setAttribute("default_value", info.entry);
		add.appendChild(entry);

		entry_type = doc.createElement("PROPERTY");
		entry_type.setAttribute("name", "MANAGER_ENTRY_TYPE");
		entry_type.setAttribute("default_value", "PLSQL");
		add.appendChild(entry_type);

		schema = doc.createElement("PROPERTY");
		schema.setAttribute("name", "MANAGER_SCHEMA");
		schema.setAttribute("default_value", info.schema);
		add.appendChild(schema);

		return doc;
	}

	public static XMLDocument buildGetResTemplateRequest(String id)
	{
		XMLDocument doc = null;

		Node site = null;
		Element get_template = null;

		doc = new XMLDocument();
		site = doc.createElement("DO_CONFIGURE_RES_TMPL");
		get_template = doc.createElement("GET_RES_TMPL");
		get_template.setAttribute("res_tmpl_id", id);
		
		doc.appendChild(site);
		site.appendChild(get_template);
		
		return doc;
	}

	public static XMLDocument buildGetResTemplatesRequest()
	{
		XMLDocument doc = null;

		Node get_templates = null, site = null;

		doc = new XMLDocument();
		site = doc.createElement("DO_CONFIGURE_RES_TMPL");
		get_templates = doc.createElement("GET_RES_TMPLS");
		
		doc.appendChild(site);
		site.appendChild(get_templates);
		
		return doc;
	}

	public static String[] buildStateList(Element element)
	{
		String[] states = null;
		Node state = null;
		String tmp = null;
		NamedNodeMap map = null;
		Vector vec = new Vector();

//	<VALID_STATES>
//		<STATE name="OFFLINE"/>
//		<STATE name="ONLINE"/>
//		<STATE name="UNKNOWN"/>
//	</VALID_STATES>

		NodeList list = element.getElementsByTagName("STATE");
		// getElementsByTagName returns every STATE descendant in document order, not only direct
		// children.
		for(int i = 0 , len = list.getLength(); i < len ; i++)
		{
			state = list.item(i);
			if(state.getNodeType() != Node.ELEMENT_NODE) continue;
			map = ((Element)state).getAttributes();
			if(map != null)
			{
				// A STATE without a name attribute adds nothing; the variable is reused here to
				// hold the attribute node.
				state = map.getNamedItem("name");
				if (state != null )
				{
					tmp = state.getNodeValue();
					vec.addElement(tmp);
				}
			}
		}

		// ONLINE is dropped only when at least two names were found, and only its first
		// occurrence: OFFLINE, ONLINE, UNKNOWN becomes OFFLINE, UNKNOWN, while a lone ONLINE is
		// kept.
		if(vec.size() > 1) vec.removeElement("ONLINE");
		
		// An element with no named STATE yields an empty array, not null.
		states = new String[vec.size()];	
		for(int i = 0 ; i < vec.size() ; i++)
		{
			states[i] = (String)vec.elementAt(i);
		}
				
		return states;
	}


	private void convertElementToInfo()
	{

		Node child = null;
		String child_name = "";
		
		NamedNodeMap map = null;
		Vector threaded = new Vector();

		// Collect the template ids by name and the valid states
		for(child = m_element.getFirstChild() ; child != null ; child = child.getNextSibling() )
		{
			if(child.getNodeType() != Node.ELEMENT_NODE) continue;
			child_name = child.getNodeName();
			
			if(child_name.equals("RESOURCE_TMPL_ID")) 
			{
				map = child.getAttributes();
				// RESOURCE_TMPL_ID nodes without attributes are skipped before any lookup.
				if(map == null || map.getLength() == 0) continue;
				String name = getNamedItem("name", map);				
				String resource_tmpl_id = getNamedItem("res_tmpl_id", map);				
				m_templates.put(name, resource_tmpl_id);
			}

			if(child_name.equals("VALID_STATES"))
			{		
				m_states = buildStateList((Element)child);
			}
		}

	}
		
	public String getTemplateID(String name)
	{
		String id = "";

		// Returns the stored id, or "" when the name is absent, so a missing template and one
		// stored with an empty id look the same here; templateExists tells them apart.
		id = (String)m_templates.get(name);
		if(id != null)
		{
			VxxtTRACE.out("Found resource template : "+name);
			return id;
		}
		VxxtTRACE.out("Resource template : "+name+" not found");
		return "";
	}

	public String[] getValidStates()
	{
		return m_states;
	}

	public VboResourceTmplInfo getVboObject()
	{
		return m_resourceTmplInfo;
	}

	/**
	 * Used by the element constructor so the info's string fields are "" rather than null.
	 */
	public static void initResourceTmpl(VboResourceTmplInfo info)
	{
		info.name = "";
		info.entry = "";
		info.schema = "";
		info.type = "";
	}

	/**
	 * Does the same lookup as getTemplateID but answers with a boolean; both write a trace line
	 * whichever way the lookup goes.
	 */
	public boolean templateExists(String name)
	{
		String id = "";

		id = (String)m_templates.get(name);
		if(id != null)
		{
			VxxtTRACE.out("Found resource template : "+name);
			return true;
		}
		VxxtTRACE.out("Resource template : "+name+" not found");
		return false;
	}

}
