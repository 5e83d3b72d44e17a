package oracle.sysman.vt.euser.esm.Esmo;

import oracle.sysman.emSDK.adminObj.client.ClientObject;

/**
 * Same empty behaviour as the database source: nothing is shown, stored or sent to a backend.
 */
public class EsmoEdUserDataSource extends EsmoEdGranteeDataSource
{
     public EsmoEdUserDataSource(ClientObject i_obj, int i_numberOfColumns) {
        super(i_obj, i_numberOfColumns);
      }

       /**
     *  Return column header strings.
     */
     public String[] getColumnHeaderStrings() {
       // A null here makes getColumnCount in the base class throw a NullPointerException.
       return null;
     }

     /**
     *  Return data in the requested field.
     */
    
    
     public Object getDataAtField(Object i_item, int i_column) {
        return null;
     }

     /**
     * Return the mask for the column, to be used in the list.
     */
     protected int getMaskForColumn(int i_column) {
        // Mask zero gives every column the same sort key.
        return 0;
     }

     /**
     * Force a privilege to be granted to this context.
     */
     public void grantGranteeItemToBackend(Object i_item) {

     }

     /**
     * Force initialization of the object list.
     */
     public void initGranteeItemList() {
       return;
     }

      /**
       * Does nothing; removal through the base class goes by removeGranteeItemAt.
       */
      public void removePrivilegeAt(int i_at) {

      }

     /**
     * Force a privilege to be revoked to this context.
     */
     public void revokeGranteeItemFromBackend(Object i_item) {

     }

      public void setDataAtField(Object i_item, int i_field, Object i_value) {

     }

}
