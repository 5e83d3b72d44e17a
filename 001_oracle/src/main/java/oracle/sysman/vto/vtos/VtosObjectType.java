/*
 * Represents a database object type in the console tool layer. It sets the shape of the property
 * sheet: one general page, resizable, with minimum and preferred sizes. It also supplies the
 * display name and type key, and offers static checks for which datatype names take a length or a
 * precision. Pages are built over the backend object narrowed to VbosObjectType, and
 * updateDataSource pushes edits through that same backend object and then reports the outcome as
 * either a creation or a modification.
 */
package oracle.sysman.vto.vtos;

import java.awt.Dimension;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo.vbos.VbosObjectType;
import oracle.sysman.vbo.vbos.VbosObjectTypeHelper;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vxx.VxxTargetCredentials;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VtosObjectType extends VtosSchemaObject
{

   /**
    * Every constructor except the parent-only one passes the fully qualified backend class name to
    * the superclass. Along with it goes an open IDL session or target credentials and, in some
    * forms, a numeric id or a parent console object.
    */
   public VtosObjectType(String serviceName,
                         VdbIDLSession session,
                         int id,
                         VboDBServer parent) throws VtoCreationFailureException
   {
      super("oracle.sysman.vbo.vbos.VbosObjectType",  //the class name
            serviceName,
            session,
            id,
            parent);
   }

   public VtosObjectType(String serviceName,
                         VxxTargetCredentials databaseCredentials,
                         int id,
                         VboDBServer parent) throws VtoCreationFailureException
   {
      super("oracle.sysman.vbo.vbos.VbosObjectType",  //the class name
            serviceName,
            databaseCredentials,
            id,
            parent);
   }

   public VtosObjectType(VboDBServer parent) throws VtoCreationFailureException
   {
      super(parent);
   }

   public VtosObjectType(VdbIDLSession session,
                         VboDBServer parent) throws VtoCreationFailureException
   {
      super("oracle.sysman.vbo.vbos.VbosObjectType", session, parent);
   }

   // The id, schema and name arguments are accepted but not used
   public VtosObjectType(VdbIDLSession session,
                         VboDBServer parent,
                         int id,
                         String schema,
                         String name) throws VtoCreationFailureException
   {
      super("oracle.sysman.vbo.vbos.VbosObjectType", session, parent);
   }

   public VtosObjectType(VtoObject parentObj,
                         VdbIDLSession session,
                         VboDBServer parent) throws VtoCreationFailureException
   {
      super("oracle.sysman.vbo.vbos.VbosObjectType", parentObj, session, parent);
   }

   public VtosObjectType(VtoObject parentObj,
                         VxxTargetCredentials databaseCredentials,
                         VboDBServer parent) throws VtoCreationFailureException
   {
      super("oracle.sysman.vbo.vbos.VbosObjectType", parentObj, databaseCredentials, parent);
   }

   public VtosObjectType(VxxTargetCredentials databaseCredentials,
                         VboDBServer parent) throws VtoCreationFailureException
   {
      super("oracle.sysman.vbo.vbos.VbosObjectType", databaseCredentials, parent);
   }

   public boolean arePagesResizable()
   {
      return true;
   }

   public String getDisplayName()
   {
      return m_msgBundle.getMessage("3125", false);
   }

   public Dimension getMinimumPageSize()
   {
      return new Dimension(280, 280);
   }

   public int getNumAdvancedPages()
   {
      return 1;
   }

   public int getNumBasicPages()
   {
      return 1;
   }

   /**
    * Only index 0 yields a page: a VtosObjectTypeGenPage bound to the narrowed backend object and
    * to this object. Any other index, including 1 or a negative one, gives null.
    */
   public VtoPropertyPage getPageAt(int pageNum)
   {
      VtoPropertyPage result = null;

      VbosObjectType        vbosObject = VbosObjectTypeHelper.narrow(getBackendObj());

      switch(pageNum)
      {

         case 0:
            VxxtTRACE.out("TRYING TO CREATE OBJECTTYPE PAGE");
            result = new VtosObjectTypeGenPage(vbosObject, this);
            break;
         default:
            result = null;
            break;
      }
      return result;
   }

   public Dimension getPreferredPageSize()
   {
      return new Dimension(380, 450);
   }

   /**
    * In ASM mode the default property sheet class is used in place of whatever the superclass
    * would choose.
    */
   public String getPropertySheetClassName()
   {
      String psClassName = null;

      if(isASMMode())
      {
         psClassName = "oracle.sysman.vto.vtoz.VtozDefaultPropertySheet";
      }
      else
      {
         psClassName = super.getPropertySheetClassName();
      }
      return psClassName;
   }

   public String getType()
   {
      return "oracle_sysman_objectType";
   }

   /**
    * Returns true when the name exactly matches one of the listed datatypes. The match is
    * case-sensitive and type must not be null: "VARCHAR2" and "FLOAT" give true, while "varchar2"
    * and "DATE" give false.
    */
   public static boolean isLengthType(String type)
   {
      return !type.equals("VARCHAR2") &&
             !type.equals("NUMBER") &&
             !type.equals("RAW") &&
             !type.equals("CHAR") &&
             !type.equals("CHARACTER") &&
             !type.equals("CHARACTER VARYING") &&
             !type.equals("CHAR VARYING") &&
             !type.equals("NUMERIC") &&
             !type.equals("DECIMAL") &&
             !type.equals("DEC") &&
             !type.equals("FLOAT") ? false : true;
   }

   public boolean isModifiable()
   {
      return true;
   }

   /**
    * Returns true only for NUMBER, NUMERIC, DECIMAL and DEC, which are a subset of the length
    * types; "FLOAT" is a length type but gives false here.
    */
   public static boolean isPrecisionType(String type)
   {
      return !type.equals("NUMBER") &&
             !type.equals("NUMERIC") &&
             !type.equals("DECIMAL") &&
             !type.equals("DEC") ? false : true;
   }

   public void updateDataSource(boolean validateWasDone)
                                throws VboValidateException,
                                       VboInsufficientInitException,
                                       VboDataSourceUpdateException
   {
      // Read before the backend update so that both the failure path and the success path branch
      // on the state the object had on entry.
      boolean isCreating = isCreating();

      try
      {
         getBackendObj().updateDataSource(validateWasDone);
      }
      catch(VboDataSourceUpdateException ex)
      {
         String errorMessage = null;

         // The text is upper-cased so the ORA-01031 test below matches whatever case the message
         // uses.
         if(ex.toString() != null)
         {
            errorMessage = ex.toString().toUpperCase();
         }

         // Insufficient privileges (ORA-01031) are rethrown without touching the page
         if(errorMessage == null || errorMessage.indexOf("ORA-01031") == -1)
         {
            // The cast expects page 0 of the property sheet to be the VtosObjectTypeGenPage that
            // getPageAt builds for index 0; its show-errors button is refreshed after the failed
            // update.
            VtosObjectTypeGenPage propertyPage = (VtosObjectTypeGenPage) getPS().getPageAt(0);
            propertyPage.refreshShowErrorsButton();

            // A failed create clears the backend's creating flag, while a failed modify is still
            // reported through objectModified. In both cases the original exception is rethrown
            // afterwards.
            if(isCreating)
            {
               VbosObjectTypeHelper.narrow(getBackendObj()).setCreating(false);
            }
            else
            {
               objectModified();
            }
         }
         throw ex;
      }
      catch(VboValidateException ex)
      {
         // Validation failures pass straight through, skipping both the page refresh and the
         // created or modified notification.
         throw ex;
      }
      // Reached only when the backend update succeeded: a create fires objectCreated, anything
      // else fires objectModified.
      if (isCreating)
      {
         objectCreated();
      }
      else
      {
         objectModified();
      }

   }


   /**
    * Shared bundle for the node's localized labels, such as the name returned by getDisplayName.
    */
   private static MessageBundle m_msgBundle = new MessageBundle("Vtos");
   private static boolean bGrEq80 = false;
   private static boolean bGrEq81 = false;

}
