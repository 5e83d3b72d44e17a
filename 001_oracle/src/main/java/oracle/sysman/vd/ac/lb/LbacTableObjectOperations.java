/*
 * Declares the operations of a table policy object: accessors for its policy, schema, table,
 * status, predicate, label function and options, plus a hidden-column flag and a choice of
 * connection.
 */
package oracle.sysman.vd.ac.lb;

import oracle.sysman.emSDK.adminObj.server.ServerObjectOperations;

public interface LbacTableObjectOperations 
    extends ServerObjectOperations 
{	
    String getLabelFunction();
    String getOptions();
    String getPolicyName();
    boolean getPolicyStatus();
    String getPredicate();
    String getSchemaName();
    String getTableName();
    
    /**
     * In the implementation this flag and the option string are kept in step, so setting either
     * updates the other.
     */
    void hideColumn(boolean b);
    boolean isColumnHidden();
    
    void setConnection(String s);
    void setLabelFunction(String s);
    void setOptions(String optStr);
    void setPolicyName(String s);
    void setPolicyStatus(boolean b);
    void setPredicate(String s);
    void setSchemaName(String s);
    void setTableName(String s);
}
