package oracle.sysman.vt.standby.xml;

import oracle.xml.parser.v2.XMLDocument;

import org.w3c.dom.Element;

/**
* This Interface is used for the building of DRC Request 
*/
interface StandbyXMLOutInterface
{
    
    /**
     * Interface Object Returns The Raw XML Element Object
     * a Factoring method must be aware of this Object's structure
     * in advance in order to add SubElements to it
     */
    public Element XMLOut(XMLDocument myDoc);
}
