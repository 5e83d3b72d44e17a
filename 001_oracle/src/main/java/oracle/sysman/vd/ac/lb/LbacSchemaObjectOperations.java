/*
 * Operations a schema policy object exposes on top of ServerObjectOperations: reading and editing
 * the policy, schema, options string, hidden-column flag and enable status, plus switching the
 * connection.
 */
package oracle.sysman.vd.ac.lb;

import oracle.sysman.emSDK.adminObj.server.ServerObjectOperations;

public interface LbacSchemaObjectOperations
   extends ServerObjectOperations
{
   String getPolicyName();

   String getSchemaName();

   String getOptions();

   void hideColumn(boolean rhide); 

   boolean isColumnHidden();

   void setConnection(String rConnection);

   void setOptions(String rOptions); 

   void setPolicyName(String rPolicy);

   void setSchemaName(String rSchemaName);

   void setPolicyStatus(boolean rStatus);
   
   boolean isPolicyEnabled();
}
