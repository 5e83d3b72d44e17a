package oracle.sysman.vt.euser.esm.Esmo;

import oracle.sysman.emSDK.adminObj.client.ClientObject;

/**
 * Every override here returns a fixed empty value, so a table bound to this source shows nothing
 * and grants or revokes reach no backend.
 */
public class EsmoEdDbDataSource extends EsmoEdGranteeDataSource
{
      public EsmoEdDbDataSource(ClientObject i_obj,
                                   int i_numberOfColumns) {
        super(i_obj, i_numberOfColumns);
      }

      /**
       *  Return column header strings.
       */
      public String[] getColumnHeaderStrings() {
          // Returning null makes the inherited getColumnCount throw a NullPointerException, so
          // callers must not ask this source for its column count.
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
         // A mask of zero is passed to the sorted list for every column, so all columns share one
         // sort key.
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
      }

      /**
       * Force a privilege to be revoked to this context.
       */
      public void revokeGranteeItemFromBackend(Object i_item) {}

      /**
       * Set data with explicit column and element index.
       */
      public void setDataAtField(Object i_item, int i_field, Object i_value) {}
}
