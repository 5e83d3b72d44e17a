/*
 * Builds small request documents for the DRC XML protocol, each as a new XMLDocument with one root
 * element holding one child element. Each static method names the root and child, mostly from the
 * StandbyXML.DRC constants, fills the child with attributes or text from its arguments, and
 * returns the document without printing or sending it. The methods share no state, so they may be
 * called in any order; the public constructor keeps nothing.
 */
package oracle.sysman.vt.standby.xml;

import oracle.xml.parser.v2.XMLDocument;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.Text;

public class RequestXMLDoc
{

public RequestXMLDoc ()
{
}

/**
 * Produces <DO_CONFIGURE_DRC><REMOVE_DRC>name</REMOVE_DRC></DO_CONFIGURE_DRC>, with the name as
 * text content rather than an attribute; the root tag here is a literal equal to
 * StandbyXML.DRC.DO_CONFIGURE_DRC, so changing that constant would not change this request.
 */
public static XMLDocument
buildDRCRemoveRequest (String theDRCName)
{
    Node docelem, n1;
    XMLDocument doc = new XMLDocument ();

    docelem = doc.createElement ("DO_CONFIGURE_DRC");
	n1 = doc.createElement (StandbyXML.DRC.REMOVE_DRC);
    // A document takes only one element as a direct child, so each builder appends exactly one
    // root; children can be attached before or after this call because every node is created by
    // the same doc.
    doc.appendChild (docelem);
    Text t1 = doc.createTextNode (theDRCName);
    docelem.appendChild (n1);
    n1.appendChild (t1);

    return doc;
}

public static XMLDocument
buildDRCRequest (String theDRCname)
{
    Element docelem;
    Node n1;
    XMLDocument doc = new XMLDocument ();

    docelem = doc.createElement (StandbyXML.DRC.DO_CONFIGURE_DRC);
	n1 = doc.createElement (StandbyXML.DRC.GET_DRC);
    doc.appendChild (docelem);
    docelem.appendChild (n1);

    return doc;
}

/**
 * Takes any command name, so for example ("GoDefault", "7") yields <DO_CONTROL><DO_COMMAND
 * type="GoDefault" object_id="7"/></DO_CONTROL>.
 */
public static XMLDocument
buildDoCommandRequest (String command_name, String resource_id)
{
    Node docelem;
    Element n1;
    XMLDocument doc = new XMLDocument ();

    docelem = doc.createElement (StandbyXML.DRC.DO_CONTROL);
	n1 = doc.createElement (StandbyXML.DRC.DO_COMMAND);
	n1.setAttribute (StandbyXML.DRC.type, command_name);
	n1.setAttribute (StandbyXML.DRC.object_id, resource_id);
    doc.appendChild (docelem);
    docelem.appendChild (n1);

    return doc;
}

/**
 * GET_RESOURCE names its target with the res_id attribute, while the DO_CONTROL and DO_MONITOR
 * requests use object_id.
 */
public static XMLDocument
buildGetResourceRequest (String theResourceid)
{
    Node docelem;
    Element n1;
    XMLDocument doc = new XMLDocument ();

    docelem = doc.createElement (StandbyXML.DRC.DO_CONFIGURE_SITE);
	n1 = doc.createElement (StandbyXML.DRC.GET_RESOURCE);
	n1.setAttribute (StandbyXML.DRC.res_id, theResourceid);
    doc.appendChild (docelem);
    docelem.appendChild (n1);

    return doc;

}

public static XMLDocument
buildGetSiteRequest (String theSiteId)
{
    Node docelem;
    Element n1;
    XMLDocument doc = new XMLDocument ();

    docelem = doc.createElement (StandbyXML.DRC.DO_CONFIGURE_SITE);
	n1 = doc.createElement (StandbyXML.DRC.GET_SITE);
	n1.setAttribute (StandbyXML.DRC.site_id, theSiteId);
    doc.appendChild (docelem);
    docelem.appendChild (n1);

    return doc;
}

/**
 * Gives the same document as buildStatusRequest and as
 * buildDoCommandRequest(StandbyXML.DRC.GetStatus, theResourceId).
 */
public static XMLDocument
buildGetStatusRequest (String theResourceId)
{
    Node docelem;
    Element n1;
    XMLDocument doc = new XMLDocument ();

    docelem = doc.createElement (StandbyXML.DRC.DO_CONTROL);
	n1 = doc.createElement (StandbyXML.DRC.DO_COMMAND);
	n1.setAttribute (StandbyXML.DRC.type, StandbyXML.DRC.GetStatus);
	n1.setAttribute (StandbyXML.DRC.object_id, theResourceId);
    doc.appendChild (docelem);
    docelem.appendChild (n1);
 
    return doc;
}

public static XMLDocument
buildPropertyRequest (String theProperty, String theResourceid)
{
    Node docelem;
    Element n1;
    XMLDocument doc = new XMLDocument ();

    docelem = doc.createElement (StandbyXML.DRC.DO_MONITOR);
	n1 = doc.createElement (StandbyXML.DRC.PROPERTY);
	n1.setAttribute (StandbyXML.DRC.name, theProperty);
	n1.setAttribute (StandbyXML.DRC.object_id, theResourceid);
    doc.appendChild (docelem);
    docelem.appendChild (n1);

    return doc;
}

/**
 * The arguments are ordered id, units, interval, but for example ("12", "Minutes", "30") yields
 * <INTERVAL object_id="12" length="30" length_units="minutes"/>; units are lowercased with the
 * default locale, and a null theUnits throws NullPointerException.
 */
public static XMLDocument
buildSetIntervalRequest (String theResourceId, String theUnits, String theInterval)
{
    Node docelem;
    Element n1;
    XMLDocument doc = new XMLDocument ();

    docelem = doc.createElement (StandbyXML.DRC.DO_MONITOR);
	n1 = doc.createElement (StandbyXML.DRC.INTERVAL);
	n1.setAttribute (StandbyXML.DRC.object_id, theResourceId);
	n1.setAttribute (StandbyXML.DRC.length, theInterval);
	n1.setAttribute (StandbyXML.DRC.length_units, theUnits.toLowerCase());
    doc.appendChild (docelem);
    docelem.appendChild (n1);

    return doc;
}

/**
 * Only "OFFLINE" in any letter case selects GoOffline; every other value, such as "Standby",
 * selects GoOnline, and a null state throws NullPointerException before any node is built.
 * intended_state keeps the caller's spelling, so "offline" gives type="GoOffline"
 * intended_state="offline".
 */
public static XMLDocument
buildSetStateRequest
        (String theResourceId, String theDesiredState)
{
    Node docelem;
    Element n1;
    String commandName;
    XMLDocument doc = new XMLDocument ();

    if (theDesiredState.equalsIgnoreCase ("OFFLINE"))
    {   
        commandName = StandbyXML.DRC.GoOffline;
    }   
    else
    {
        commandName = StandbyXML.DRC.GoOnline;
    }   
 
    docelem = doc.createElement (StandbyXML.DRC.DO_CONTROL);
	n1 = doc.createElement (StandbyXML.DRC.DO_COMMAND);
	n1.setAttribute (StandbyXML.DRC.type, commandName);
	n1.setAttribute (StandbyXML.DRC.object_id, theResourceId);
	n1.setAttribute (StandbyXML.DRC.intended_state, theDesiredState);
    // args is written with an empty value, so the attribute is present in every set-state request.
    n1.setAttribute (StandbyXML.DRC.args, "");
    doc.appendChild (docelem);
    docelem.appendChild (n1);

    return doc;
}   

/*
 * Builds a three-level nested request whose innermost element
 * carries a single attribute.
 */
public static  XMLDocument
buildSingleRequest (String rootTag, String groupTag, String elementTag,
                    String attrName, String value)
{
    Node docelem, n1, n2;
    XMLDocument doc = new XMLDocument ();

    // For example ("A", "B", "C", "x", "1") yields <A><B><C x="1"/></B></A>; the cast of n2 to
    // Element below holds because createElement returns an Element.
    docelem = doc.createElement (rootTag);
    n1 = doc.createElement (groupTag);
    n2 = doc.createElement (elementTag);
    doc.appendChild (docelem);
    docelem.appendChild (n1); 
    n1.appendChild (n2);
    
    ((Element)n2).setAttribute (attrName,value);

    return doc;
}

public static XMLDocument
buildStatusRequest (String theResourceId)
{
    Node docelem;
    Element n1;
    XMLDocument doc = new XMLDocument ();

    docelem = doc.createElement (StandbyXML.DRC.DO_CONTROL);
	n1 = doc.createElement (StandbyXML.DRC.DO_COMMAND);
	n1.setAttribute (StandbyXML.DRC.type, StandbyXML.DRC.GetStatus);
	n1.setAttribute (StandbyXML.DRC.object_id, theResourceId);
    doc.appendChild (docelem);
    docelem.appendChild (n1);

    return doc;
}

/**
 * The verify level is fixed to minor; callers cannot choose major here.
 */
public static  XMLDocument
buildVerifyRequest (String theResourceid)
{
    Node docelem;
    Element n1;
    XMLDocument doc = new XMLDocument ();

    docelem = doc.createElement (StandbyXML.DRC.DO_MONITOR);
	n1 = doc.createElement (StandbyXML.DRC.VERIFY);
	n1.setAttribute (StandbyXML.DRC.object_id, theResourceid);
	n1.setAttribute (StandbyXML.DRC.level, StandbyXML.DRC.minor);
    doc.appendChild (docelem);
    docelem.appendChild (n1);

    return doc;
}

} /* class RequestXMLDoc */
