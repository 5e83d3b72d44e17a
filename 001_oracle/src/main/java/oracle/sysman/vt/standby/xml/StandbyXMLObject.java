package oracle.sysman.vt.standby.xml;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Vector;

import oracle.sysman.vxx.vxxt.VxxtTRACE;
import oracle.xml.parser.v2.XMLDocument;

import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

/**
* This class as well as it's subclasses represents a BUILDING BLOCK for
* Constructing Objects that can be written to XML 
*/
public abstract class StandbyXMLObject
    implements StandbyXMLOutInterface
{
    
    /**
     * Holds names and values flattened in pairs: even index for the name, the next index for its
     * value. addAttribute keeps the size even, and XMLOut relies on that.
     */
    private Vector          attributes  = new Vector();
    private String  	     objName;
    private StandbyXMLObject m_returnObject = null;

    /**
     * Default Constructor
     */
    public StandbyXMLObject()
    {
    }
        
    public StandbyXMLObject ( String name)
    {
        objName = name;
    }
    
    /**
     * This constructor builds an object from XML input  
     */
    public StandbyXMLObject(Element Elem) 
    {
        objName = Elem.getNodeName();

        NamedNodeMap mapAttr = Elem.getAttributes();

        // Nodes other than elements can return a null map. In that case the object keeps only its
        // name.
        if (mapAttr == null)
        {
           return;
        }
          
        // Walks the attribute map by index until item() returns null, copying each name and value
        // pair in map order.
        Node  attribute = mapAttr.item (0);
        int   vecIndex =  0;

        while (attribute != null)
        {
            addAttribute(attribute.getNodeName(),
                         attribute.getNodeValue());
            vecIndex++;
            attribute = mapAttr.item(vecIndex);
        }
    }       

    /**
     * Entry point to recursively construct the XML Elements
     */
    public abstract Element XMLInternalOut(XMLDocument myDoc); 

    /**
     * Defaults are as follows, Root XML tags go inside the <> and set as
     * the name of XML tag. Attributes are set as name and then value
     * in pairs of two strings for example --
     *          addAttribute("type","Verify");
     */
    public Element XMLOut(XMLDocument myDoc)
    {
        Element newElem = myDoc.createElement(objName);
        // Step by two to read one name and value pair per pass. An odd size would overrun on the
        // last pair.
        for (int x = 0 ; x < attributes.size(); x+=2 )
        {
            String name = (String)attributes.elementAt(x);
            String value = (String)attributes.elementAt(x+1);
            // Setting an attribute that already exists overwrites it, so a duplicate name added
            // later wins.
            newElem.setAttribute(name,value);
        }
        return newElem;
    }
        
    /**
     * Add Attribute Value Pair Of Strings
     */
    public void addAttribute (String atName, String atValue)
    {
        attributes.addElement(atName);
        attributes.addElement(atValue);
    }

    /** 
    * Getters And Setters Follow 
    */


    public String getName()
    {
        return objName;
    }

    public void setName(String xml_object_name)
    {
        objName =  xml_object_name;
    }

    /**
     * Get The XMLDocument In Printable String format
     */
    public String toString ()
    {
       // A fresh document is built on every call, so the output reflects the current name and
       // attributes. The root comes from XMLOut, not XMLInternalOut.
       XMLDocument newXMLDocument = new XMLDocument();

       Element outElem = XMLOut( newXMLDocument );

       newXMLDocument.appendChild( outElem );

       ByteArrayOutputStream  outStream = new ByteArrayOutputStream();

       try
       {  
           newXMLDocument.print(outStream);
       }
       catch (IOException ioe)
       {  
            String errorMsg =  "Error: mhSendXML: conversion XML message: " + ioe;
            VxxtTRACE.out (errorMsg );
            // Returns null instead of text when printing fails. The error goes only to the trace.
            return null;
       }

       // Converts the bytes using the platform default charset.
       return outStream.toString();

    }

}
