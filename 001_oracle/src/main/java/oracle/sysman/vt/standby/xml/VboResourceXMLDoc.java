/*
 * Maps a site resource between a VboResourceInfo and XML. The element constructor parses a
 * RESOURCE reply into three places: the info, a list of monitor-type properties and a table of the
 * other properties. While parsing, getNamedItem falls back to that table when an attribute is
 * absent. The info constructor serves the request builders, which emit add, rename, property-edit
 * and UpdateDest-edit documents under DO_CONFIGURE_SITE. The two property edits read the vector
 * given to setProperties, so it must be set first or they carry no property list;
 * getMonitorableProperties turns the monitor rows into a four-column table.
 */
package oracle.sysman.vt.standby.xml;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import oracle.sysman.vbo.standby.VboStandbyPackage.VboColumnInfo;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboPropertyInfo;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboResourceInfo;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboTableInfo;
import oracle.sysman.vxx.vxxt.VxxtTRACE;
import oracle.xml.parser.v2.XMLDocument;

import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class VboResourceXMLDoc extends VboStandbyXMLDoc
{
	Element m_element;
	VboResourceInfo m_resourceInfo;
	Vector children;
	boolean bError = false;
	/**
	 * Holds the vector given to setProperties; the vector itself is stored, so later changes to it
	 * show up in requests built afterward. While it is null, the edit builders emit no
	 * EDIT_PROPERTY_LIST.
	 */
	Vector  m_configProperties = null;
	/**
	 * Rows of MON_COLS strings (name, value, property type, empty description) for VALUE entries
	 * whose property_type is monitor.
	 */
	Vector	m_monitorableProperties = new Vector();
	/**
	 * Non-monitor property values keyed by name; getNamedItem consumes entries from it when an
	 * attribute is missing.
	 */
	Hashtable m_standbyProperties = new Hashtable();

	/**
	 * Column count shared by every monitor row and by the table built in getMonitorableProperties.
	 */
	static final int MON_COLS = 4;

	/**
	 * Constructor for the resource class
	 */
	public VboResourceXMLDoc(VboResourceInfo resourceInfo)
	{
		super("RESOURCE");
		m_resourceInfo = resourceInfo;
	}
						  
	/**
	 * Constructor for the resource class.  Converts the resource into
	 * our resource class.
	 */
	public VboResourceXMLDoc(Element resource)
	{
		super(resource);

		m_element = resource;
		m_resourceInfo = new VboResourceInfo();
		// Fields start as "" and states as an empty array, so anything absent from the element
		// reads as empty rather than null.
		initResource(m_resourceInfo);
		convertElementToInfo();
	}

	/**
	 * Generates the resource element in the given document.
	 */
	public Element XMLInternalOut(XMLDocument doc)
	{
		// super.XMLOut is required here, because XMLOut delegates back to this method.
		return super.XMLOut(doc);		
	}
		
	/**
	 * Calls XMLInternalOut
	 */
	public Element XMLOut(XMLDocument doc)
	{
		return XMLInternalOut(doc);				
	}

	private void addAttrs()
	{
		// These must be added before super.XMLOut generates the element, which is the order
		// buildResourceRequest uses.
		addAttribute("name", m_resourceInfo.name);
		addAttribute("MANAGER_TYPE", m_resourceInfo.manager_type);
		addAttribute("default_state", m_resourceInfo.default_state);
		addAttribute("intended_state", m_resourceInfo.intended_state);
	}

	public Element buildAddDBResourceRequest(XMLDocument doc, String parent_id)
	{
//	<DO_CONFIGURE_SITE>
//		<ADD>
//			<SITE_RESOURCE>
//				<SITE_ID site_id="288"/>
//				<RESOURCE name="RACSDBK" manager_type="database/db_rdbms" parent_id="288">
//					<RESOURCE_TMPL_ID res_tmpl_id="256"/>
//					<THREADED_PROPERTIES parent_state="PRIMARY" default_state="READ-WRITE-XPTON" />
//					<THREADED_PROPERTIES parent_state="STANDBY" default_state="OFFLINE" />
//				</RESOURCE>
//			</SITE_RESOURCE>
//		</ADD>
//	</DO_CONFIGURE_SITE>

		Node top, add, conf_site_res;
		Element site_id, db_rsrc, db_rsrc_tmpl, primary_tp, std_tp;

		top = doc.createElement("DO_CONFIGURE_SITE");
		add = doc.createElement("ADD");
		conf_site_res = doc.createElement("SITE_RESOURCE");

		site_id = doc.createElement("SITE_ID");
		// The same parent_id serves both as SITE_ID and as the RESOURCE parent_id attribute, and
		// the template id is fixed at 256.
		site_id.setAttribute("site_id", parent_id);

		db_rsrc_tmpl = doc.createElement("RESOURCE_TMPL_ID");
		db_rsrc_tmpl.setAttribute("res_tmpl_id", "256");

		primary_tp = doc.createElement("THREADED_PROPERTIES");
		std_tp = doc.createElement("THREADED_PROPERTIES");

		// name and parent_id are added before super.XMLOut so they appear on the generated
		// RESOURCE element.
		addAttribute("name", m_resourceInfo.name);
		addAttribute("parent_id", parent_id);
		
		db_rsrc = super.XMLOut(doc);

		// Appending DO_CONFIGURE_SITE makes it the document element, so doc must not already have
		// one or the DOM rejects the append.
		doc.appendChild(top);
		top.appendChild(add);
		add.appendChild(conf_site_res);
		conf_site_res.appendChild(site_id);
		conf_site_res.appendChild(db_rsrc);
		db_rsrc.appendChild(db_rsrc_tmpl);

		primary_tp.setAttribute("parent_state", "PRIMARY");
		// set to XPTON property on primary
		primary_tp.setAttribute("default_state", "READ-WRITE-XPTON");
		db_rsrc.appendChild(primary_tp);

		std_tp.setAttribute("parent_state", "STANDBY");
		// The standby branch takes the info's default_state, while the primary branch above has a
		// fixed value.
		std_tp.setAttribute("default_state", m_resourceInfo.default_state);
		db_rsrc.appendChild(std_tp);

		// Returns the RESOURCE element, not the DO_CONFIGURE_SITE root; the full request lives in
		// doc.
		return db_rsrc;
	}

	public Element buildDoc(XMLDocument doc)
	{
		return buildResourceRequest(doc);
	}

	public Element buildEditResourceNameRequest(XMLDocument doc, VboResourceInfo resource, String parent_id)
	{
//	<DO_CONFIGURE_SITE>
//		<EDIT>
//			<RESOURCE_ID res_id="549"/>
//			<EDIT_RESOURCE name="res2" />
//		</EDIT>
//	</DO_CONFIGURE_SITE>
		Element top;
		Node edit;
		Element resource_id;
		Element edit_resource;
		
		top = doc.createElement("DO_CONFIGURE_SITE");
		edit = doc.createElement("EDIT");
		resource_id = doc.createElement("RESOURCE_ID");
		// The id comes from the resource argument but the new name comes from this object's own
		// info, so the two may describe different records.
		resource_id.setAttribute("res_id", resource.id);

		edit_resource = doc.createElement("EDIT_RESOURCE");
		edit_resource.setAttribute("name", m_resourceInfo.name);

		doc.appendChild(top);
		top.appendChild(edit);
		edit.appendChild(resource_id);
		edit.appendChild(edit_resource);

	return top;

	}

	public Element buildEditResourcePropertiesRequest(XMLDocument doc, VboResourceInfo resource, String parent_id)
	{
//	<DO_CONFIGURE_SITE>
//		<EDIT>
//			<RESOURCE_ID res_id="549"/>
//			<EDIT_PROPERTY_LIST>
//				<VALUE name="REFRESH_INTERVAL" value="600"/>
//			</EDIT_PROPERTY_LIST>
//		</EDIT>
//	</DO_CONFIGURE_SITE>
		Element top = null;
		Node edit = null;
		Element resource_id = null;
		Element property_list = null;
		Element value = null;
		VboPropertyInfo tmp = null;
		
		top = doc.createElement("DO_CONFIGURE_SITE");
		edit = doc.createElement("EDIT");
		resource_id = doc.createElement("RESOURCE_ID");
		resource_id.setAttribute("res_id", resource.id);

		doc.appendChild(top);
		top.appendChild(edit);
		edit.appendChild(resource_id);

		// A non-null but empty vector still adds an empty EDIT_PROPERTY_LIST; with null, the
		// request carries only RESOURCE_ID.
		if(m_configProperties != null)
		{
			property_list = doc.createElement("EDIT_PROPERTY_LIST");
			edit.appendChild(property_list);
			for(int i = 0 ; i < m_configProperties.size() ; i++)
			{
				tmp = (VboPropertyInfo)m_configProperties.elementAt(i);
				// UpdateDest is skipped here because buildUpdateDestDocRequest sends it
				// separately.
				if(tmp.name.equalsIgnoreCase("UpdateDest")) continue;
				value = doc.createElement("VALUE");
				value.setAttribute("name", tmp.name);
				value.setAttribute("value", tmp.value);
				property_list.appendChild(value);		
			}
		}
		else
		{
			// Edit resource with no properties?
			return top;
		}
		return top;
	}

	public Element buildResourceRequest(XMLDocument doc)
	{
		addAttrs();

		return super.XMLOut(doc);
	}

	public boolean buildUpdateDestDocRequest(XMLDocument doc, VboResourceInfo resource, String primaryID)
	{
//	<DO_CONFIGURE_SITE>
//		<EDIT>
//			<RESOURCE_ID res_id="549"/>
//			<EDIT_PROPERTY_LIST>
//				<VALUE name="UpdateDest" value="600"/>
//			</EDIT_PROPERTY_LIST>
//		</EDIT>
//	</DO_CONFIGURE_SITE>
		Node top = null;
		Node edit = null;
		Node resource_id = null;
		Node property_list = null;
		Element value = null;
		VboPropertyInfo tmp = null;
		boolean bFound = false;
		
		top = doc.createElement("DO_CONFIGURE_SITE");
		edit = doc.createElement("EDIT");
		resource_id = doc.createElement("RESOURCE_ID");

		doc.appendChild(top);
		top.appendChild(edit);
		edit.appendChild(resource_id);

		if(m_configProperties != null)
		{
			property_list = doc.createElement("EDIT_PROPERTY_LIST");
			edit.appendChild(property_list);
			for(int i = 0 ; i < m_configProperties.size() ; i++)
			{
				tmp = (VboPropertyInfo)m_configProperties.elementAt(i);
				// The UpdateDest property's value becomes the target res_id and primaryID becomes
				// its new value: UpdateDest=549 with primaryID 288 gives RESOURCE_ID res_id=549
				// and VALUE value=288. If several entries match, each adds a VALUE and the last
				// one sets res_id.
				if(!tmp.name.equalsIgnoreCase("UpdateDest")) continue;
				bFound = true;
				value = doc.createElement("VALUE");
				value.setAttribute("name", tmp.name);
				value.setAttribute("value", primaryID);
				((Element)resource_id).setAttribute("res_id", tmp.value);
				property_list.appendChild(value);		
			}
		}
		else
		{
			// Edit resource with no properties?
			return false;
		}
		// Returns false when there is no UpdateDest entry or the properties were never set; the
		// request skeleton is appended to doc either way.
		return bFound;
	}

	/**
	 * Converts the resource from the DOM to our resource class.
	 */
	private void convertElementToInfo()
	{
		Node child;
		String tag;
		NamedNodeMap map;

		// Get the list of resource attributes
		map = m_element.getAttributes();
	
		// The resource's own attributes are read further down inside this loop, once per element
		// child and after that child is handled. As a result, a PROPERTY_LIST seen earlier can
		// supply them through the getNamedItem fallback.
		for (child = m_element.getFirstChild(); child != null; child = child.getNextSibling())
		{
			if (child.getNodeType() != Node.ELEMENT_NODE)
			{
				// Skip it since we are taking nodes only
				continue;
			}

			tag = child.getNodeName();
			Element el = (Element)child;
	
			if (tag.equals("VALID_STATES"))
			{
				// Get the resource template states
				m_resourceInfo.states = VboResourceTemplateXMLDoc.buildStateList((Element)child);
			}

			if (tag.equals("THREADED_PROPERTIES"))
			{
	//	<THREADED_PROPERTIES parent_state="PRIMARY" default_state="OFFLINE" intended_state="OFFLINE"/>   		
				// The intended state is stored per parent state
				NamedNodeMap tp = el.getAttributes();
				if(tp != null || tp.getLength() > 0 )
				{
					String parent_state = getNamedItem("parent_state", tp);
					String intended_state = getNamedItem("intended_state", tp);

					// The match is case-insensitive. PRIMARY and STANDBY store the intended_state
					// attribute as that branch's default state, ONLINE sets both intended_state
					// and default_state, and other parent states are ignored.
					if(parent_state.equalsIgnoreCase("PRIMARY"))
					{
						m_resourceInfo.primary_default_state = intended_state;
					}
					else if(parent_state.equalsIgnoreCase("STANDBY"))
					{
						m_resourceInfo.standby_default_state = intended_state;
					}
					else if(parent_state.equalsIgnoreCase("ONLINE"))
					{
						m_resourceInfo.intended_state = intended_state;
						m_resourceInfo.default_state = getNamedItem("default_state", tp);
					}
				}
			}

			if (tag.equals("PROPERTY_LIST"))
			{
//	<PROPERTY_LIST>
//		<VALUE name="PRIMARY_DATABASE" value="DB-2" long_name="PRIMARY_DATABASE" property_type="configure" data_type="string" />
//		<VALUE name="AFFECTED_PARTITIONS" value="TESTPARTITION2" long_name="AFFECTED_PARTITIONS" property_type="configure" data_type="string" />
//	</PROPERTY_LIST>
				NodeList list = el.getElementsByTagName("VALUE");
				// getElementsByTagName also finds VALUE elements nested deeper than direct
				// children.
				int size = list.getLength();
				VxxtTRACE.out("VboResourceXMLDoc: found "+list.getLength()+" properties");
				for( int i = 0 ; i < size; i++)
				{
					Node child2 = list.item(i);
					if(child2.getNodeType() != Node.ELEMENT_NODE) continue;
					NamedNodeMap prop = ((Element)child2).getAttributes();
					if(prop == null || prop.getLength() == 0) continue;
					String name = getNamedItem("name", prop);
					String value = getNamedItem("value", prop);
					String type = getNamedItem("property_type", prop);
					// Anything not typed monitor goes to the standby table; in the sample,
					// PRIMARY_DATABASE with type configure is stored as PRIMARY_DATABASE -> DB-2.
					if(type.equalsIgnoreCase("monitor"))
					{
						String[] row = new String[MON_COLS];
						row[0] = name;
						row[1] = value;
						row[2] = type;
						row[3] = "";
						m_monitorableProperties.addElement(row);
					}
					else
					{
						// A repeated property name overwrites the earlier value.
						m_standbyProperties.put(name, value);
					}
				}
			}

			// Get the information
			m_resourceInfo.name = getNamedItem("name", map);
			m_resourceInfo.id = getNamedItem("res_id", map);		
			m_resourceInfo.manager_type = getNamedItem("manager_type", map);
			m_resourceInfo.enabled = getNamedItem("ENABLED", map);

			// This is an exact, case-sensitive test. Only generic managers read the three
			// MANAGER_* entries, which the fallback can take from the standby table when they are
			// not attributes.
			if(m_resourceInfo.manager_type.equals("generic"))
			{
				m_resourceInfo.manager_entry_type = getNamedItem("MANAGER_ENTRY_TYPE", map);
				m_resourceInfo.manager_entry = getNamedItem("MANAGER_ENTRY", map);		
				m_resourceInfo.manager_schema = getNamedItem("MANAGER_SCHEMA", map);		
			}

			// Logs whichever standby properties remain after the fallback lookups have consumed
			// theirs.
			if(!m_standbyProperties.isEmpty())
			{
				VxxtTRACE.out("VboResourceXMLDoc:: standby properties is not empty...");
				for (Enumeration e = m_standbyProperties.keys() ; e.hasMoreElements() ;)
				{
					String key = (String)e.nextElement();
					String value = (String)m_standbyProperties.get(key);
					VxxtTRACE.out("\tItem : "+key+"="+value);
				}
			}
		}
	}

	/**
	 * Converts a state from the DOM to our string class.
	 */
	private String convertXMLToVboState(Element state)
	{
		String name = "";

	//	<STATE name="OFFLINE"/>
		// Get the values from the state node
		NamedNodeMap nodemap = state.getAttributes();
		// Returns "" when the state has no attributes or no name attribute.
		if (nodemap != null)
		{
			name = getNamedItem("name", nodemap);
		}
		
		return name;
	}

	public VboTableInfo getMonitorableProperties()
	{
		VboTableInfo  vinfo = new VboTableInfo();
		vinfo.name = "XMLNONSTANDARDMONITORABLEDATA";

		int size = m_monitorableProperties.size();
		if(size == 0)
		{
			vinfo.rows = new String[0][0];		
		}
		else
		{
			vinfo.rows = new String[size][MON_COLS];		
		}

		// Each row slot is replaced by the stored row array itself, so the table shares arrays
		// with m_monitorableProperties; two monitor properties give a 2 by 4 table.
		for(int i = 0 ; i < size ; i++)
		{
			vinfo.rows[i] = (String[]) m_monitorableProperties.elementAt(i);
		}

		// The columns are name, value, valuetype and description, each typed string with
		// max_length "0".
		vinfo.columns = new VboColumnInfo[MON_COLS];

		for(int i = 0 ; i < MON_COLS ; i++)
		{
			vinfo.columns[i] = new VboColumnInfo();
			switch(i)
			{
				case 0: 
					vinfo.columns[i].name = "name";
					break;
				case 1: 
					vinfo.columns[i].name = "value";
					break;
				case 2: 
					vinfo.columns[i].name = "valuetype";
					break;
				case 3: 
					vinfo.columns[i].name = "description";
					break;
				default: 
					break;
			}
			vinfo.columns[i].type="string";
			vinfo.columns[i].max_length="0";
		}

		return vinfo;
	}		

	protected String getNamedItem(String name, NamedNodeMap nodemap)
	{
		Node item = null;
		
		// nodemap must not be null.
		item = nodemap.getNamedItem(name);
		
		if(item == null)
		{
			// When the attribute is missing, the value is taken from the standby table and
			// removed, so a second lookup of the same name returns "". For example, with no
			// MANAGER_SCHEMA attribute but a VALUE named MANAGER_SCHEMA with value X, the first
			// lookup yields X.
			if(m_standbyProperties.containsKey(name))
			{
				String tmp = (String)m_standbyProperties.get(name);
				m_standbyProperties.remove(name);
				return tmp;
			}

			VxxtTRACE.out("VboResourceXMLDoc::getNamedItem: Did not find item "+name);
			return "";
		}
		else
			return item.getNodeValue();
	}

	/**
	 * Gets the resource from our resource class.
	 */
	public VboResourceInfo getVboObject()
	{
		return m_resourceInfo;
	}

	/**
	 * Initialize the VboResourceInfo
	 */
	static public void initResource(VboResourceInfo resource)
	{
		resource.name = "";
		resource.intended_state = "";
		resource.default_state = "";
		resource.primary_default_state = "";
		resource.standby_default_state = "";
		resource.enabled = "";
		resource.status = "";
		resource.id = "";
		resource.parent_id = "";
		resource.error_text = "";
		resource.error_num = "";
		resource.manager_type = "";
		resource.manager_entry_type = "";
		resource.manager_entry = "";
		resource.manager_schema = "";
		// An empty array rather than null, so callers can read states.length without a null check.
		resource.states = new String[0];
	}

	public void setProperties(Vector vec)
	{
		m_configProperties = vec;
	}
}
