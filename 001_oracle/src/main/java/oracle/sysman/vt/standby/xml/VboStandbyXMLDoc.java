/*
 * Base for standby XML documents: holds an element name or a parsed document, reads attributes
 * with an empty-string default, and renders itself as text. toString calls XMLOut through dynamic
 * dispatch, so it prints the subclass's element.
 */
package oracle.sysman.vt.standby.xml;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

import oracle.sysman.vxx.vxxt.VxxtTRACE;
import oracle.xml.parser.v2.XMLDocument;

import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

/** 
 * VboStandbyXMLDoc is the root Element of an XMLDocument representing a
 * Standby DTD object.
 *
 */
public class VboStandbyXMLDoc extends StandbyXMLObject
{
   XMLDocument m_doc;
   String m_docType;

   public VboStandbyXMLDoc() 
   {
      super();
      m_doc = null;
      
   }

   public VboStandbyXMLDoc(String name)
   {
      super(name);
   }
   
   public VboStandbyXMLDoc(XMLDocument b)
   {
      m_doc = b;
      // The root tag becomes both m_docType and the inherited name.
      m_docType = b.getDocumentElement().getNodeName();
      setName(m_docType);
   }
   
 
   public VboStandbyXMLDoc(Element b)
   {
      super(b);
   }
   
   public Element XMLInternalOut(XMLDocument xmldoc){
      Element elem = super.XMLOut(xmldoc);
      return(elem);
   }
     
   public Element XMLOut(XMLDocument xmldoc)
   {
      return super.XMLOut(xmldoc);
   }

   /**
    * The base build yields null; subclasses override it with a real element.
    */
   protected Element buildDoc(XMLDocument xmldoc)
   {
      Element elem = null;

      return(elem);
   }

      /**
      * Public accessor method to m_docType
      * @return  <code>String</code>
      */
      public String getName() 
      { 
         // Null unless this object was built from an XMLDocument.
         return (m_docType); 
      }
      
   /**
    * Returns the attribute's value, or "" plus a trace line when the attribute is absent; nnm must
    * be non-null, so callers check it first.
    */
   protected String getNamedItem(String item, NamedNodeMap nnm)
   {
      String value = "";
      Node X = nnm.getNamedItem(item);
      if (X != null)
      {
         value = X.getNodeValue();
      }
      else
      {
         VxxtTRACE.out("VboStandbyXMLDoc::GetNamedItem: " + item + " not found");
      }
      return(value);
   }
  
   public boolean isError() {
        // m_docType is set only by the XMLDocument constructor; for the other constructors it is
        // null and this call returns false.
        return "RESULT".equals(m_docType);
   }
  
   public String toString() {
      // Uses a fresh document on each call so the rendered element is its root; if print throws
      // IOException, it returns null instead of text.
      XMLDocument xmlDoc = new XMLDocument();
      Node node = XMLOut(xmlDoc);
      xmlDoc.appendChild(node);
      ByteArrayOutputStream os = new ByteArrayOutputStream();
          try{
            xmlDoc.print(os);
          } 
            catch( IOException e ){
                VxxtTRACE.out("Error: mhSendXML: conversion XML message: " + 
                  e   );
              return(null);
          }

     // Bytes are decoded with the platform default charset.
     return os.toString(); 
   }
 
}
