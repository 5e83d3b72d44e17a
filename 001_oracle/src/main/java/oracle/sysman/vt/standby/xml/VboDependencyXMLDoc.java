/*
 * Converts between a parent-and-children dependency record and its XML form. The element
 * constructor walks a DEPENDENCY element's PARENT and CHILD nodes into a VboDependencyInfo. The
 * info constructor keeps a given record for output through the inherited XMLOut.
 * buildGetChildrenRequest builds a standalone GET_CHILDREN request for one object id, and
 * findDependency picks a child from a parsed record by its parent state.
 */
package oracle.sysman.vt.standby.xml;

import java.util.Vector;

import oracle.sysman.vbo.standby.VboStandbyPackage.VboChildInfo;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboDependencyInfo;
import oracle.sysman.vxx.vxxt.VxxtTRACE;
import oracle.xml.parser.v2.XMLDocument;

import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

public class VboDependencyXMLDoc extends VboStandbyXMLDoc
{
	Element					m_element;
	VboDependencyInfo		m_dependencyInfo;
	/**
	 * Scratch list of VboChildInfo gathered while parsing; the element constructor fills it once,
	 * and its contents are then copied into the info's children array.
	 */
	Vector					children = new Vector();

	public VboDependencyXMLDoc(VboDependencyInfo info)
	{
		super("CHILDREN");
		m_dependencyInfo = info;
	}
						  
	public VboDependencyXMLDoc(Element element)
	{
		super(element);
		m_element = element;
		m_dependencyInfo = new VboDependencyInfo();
		// initDependency runs before parsing, so id is "" rather than null when no PARENT node is
		// seen.
		initDependency(m_dependencyInfo);
		convertElementToInfo();

	}

	public Element XMLInternalOut(XMLDocument doc)
	{
		// Calls super.XMLOut rather than XMLOut, because XMLOut is overridden to delegate back to
		// this method and calling it here would recurse without end.
		return super.XMLOut(doc);		
	}
		
	public Element XMLOut(XMLDocument doc)
	{
		return XMLInternalOut(doc);				
	}

	public static XMLDocument buildGetChildrenRequest(String resource_id)
	{
		XMLDocument doc = new XMLDocument();

		Element get_children = null;

		get_children = doc.createElement("GET_CHILDREN");
		// Produces a DO_CONFIGURE_SITE root holding one GET_CHILDREN element, with the id written
		// as given.
		get_children.setAttribute("object_id", resource_id);


		Node top = doc.createElement("DO_CONFIGURE_SITE");
		doc.appendChild(top);
		top.appendChild(get_children);

		return doc;
	}

	private void convertElementToInfo()
	{
		Node child = null;
		String child_name = "";
		
		NamedNodeMap map = null;

//	<DEPENDENCY>
//		<PARENT object_id="288"/>
//		<CHILD object_id="541" name="s49815005t_deped_rsrc" parent_state="PRIMARY"/>
//		<CHILD object_id="552" name="s49815006t_deped_rsrc" parent_state="PRIMARY"/>
//	</DEPENDENCY>

		for(child = m_element.getFirstChild() ; child != null ; child = child.getNextSibling() )
		{
			// Only element children count; text and comment nodes between tags are skipped.
			if(child.getNodeType() != Node.ELEMENT_NODE) continue;
			child_name = child.getNodeName();

			if(child_name.equals("PARENT")) 
			{
				map = child.getAttributes();
				if(map != null)
				{
					m_dependencyInfo.id = getNamedItem("object_id", map);				
				}			
			}

			if(child_name.equals("CHILD")) 
			{
				map = child.getAttributes();
				VboChildInfo tmp = new VboChildInfo();
				if(map != null)
				{
					tmp.name = getNamedItem("name", map);
					tmp.objectID = getNamedItem("object_id", map);	
					tmp.parent_state = getNamedItem("parent_state", map);
					// parentID takes whatever id has been read so far, so a CHILD listed before
					// its PARENT gets the empty id set by initDependency; in the sample above both
					// children get 288.
					tmp.parentID = m_dependencyInfo.id;
					children.addElement(tmp);
				}			
			}
		}

		// Copies each collected child into a fresh VboChildInfo in an array sized to the list, so
		// an element with no CHILD nodes yields an empty, non-null array.
		m_dependencyInfo.children = new VboChildInfo[children.size()];
		for(int i = 0 ; i < children.size() ; i++)
		{
			VboChildInfo tmp = (VboChildInfo)children.elementAt(i);
			m_dependencyInfo.children[i] = new VboChildInfo();
			m_dependencyInfo.children[i].name = tmp.name;
			m_dependencyInfo.children[i].objectID = tmp.objectID;
			m_dependencyInfo.children[i].parent_state = tmp.parent_state;
			m_dependencyInfo.children[i].parentID = tmp.parentID;
		}

	}

	public static VboChildInfo findDependency(VboDependencyInfo info, String state)
	{
		for(int i = 0 ; i < info.children.length ; i++)
		{
			VboChildInfo tmp = info.children[i];
			// The match on parent_state is exact and case-sensitive, and the first hit wins: with
			// the sample above, "PRIMARY" returns the child with object_id 541, never 552. With no
			// match it logs and returns null.
			if(tmp.parent_state.equals(state)) return tmp;
		}
		VxxtTRACE.out("Resource dependency state : "+state+" not found");
		return null;
	}

	public VboDependencyInfo getVboObject()
	{
		return m_dependencyInfo;
	}

	public static void initDependency(VboDependencyInfo info)
	{
		info.name = "";
		info.id = "";
		
	}
		
}
