/*
 * Factory contract for application context objects, adding list lookups that narrow step by step:
 * namespaces, then the attributes of a namespace, then owning schemas, then objects, plus the
 * connection setting.
 */
package oracle.sysman.vd.ac.fg;

/**
 *  Interface to app context object factory objects.
 */

public interface FgacAppcontextObjectFactory extends FgacObjectFactory
{
  String[] getAppcontextAttrList (String theNamespace) 
    throws FgacException;
  
  String[] getAppcontextList () 
    throws FgacException;
  
  String[] getSchemaList(String contextName,String attrName) 
    throws FgacException;
  
  String[] getObjectList(String contextName,
                         String attrName,
                         String objectSchema) 
    throws FgacException;
  
  void setConnection(String connection);
  
  String getConnection();
}
