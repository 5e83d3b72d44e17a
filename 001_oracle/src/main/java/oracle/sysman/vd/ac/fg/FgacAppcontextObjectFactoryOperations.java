/*
 * Operations behind the application context factory: list lookups narrowing from namespaces to
 * attributes, schemas and objects, and the connection name they run on;
 * FgacAppcontextObjectFactoryImpl answers them with dictionary queries.
 */
package oracle.sysman.vd.ac.fg;

/**
 *  Interface to app context object factory objects.
 */

public interface FgacAppcontextObjectFactoryOperations extends FgacObjectFactoryOperations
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
