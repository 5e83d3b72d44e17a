/*
 * Serializable holder for one object privilege: privilege name, schema, object and grant option
 * flag. fromVboyObjPriv and toVboyObjPriv copy these to and from the backend's VboyObjPriv. The
 * no-argument constructor leaves the strings null and the flag false until setters or
 * fromVboyObjPriv fill them.
 */
package oracle.sysman.vto.vtoy;

import java.io.Serializable;

import oracle.sysman.vbo.vboy.VboyGranteePackage.VboyObjPriv;

public final class VtoyObjPrivItem implements Serializable
{
   private String privilege;

   private String schemaName;

   private String objectName;

   private boolean isGrantable;

   //---------------------------------------------------------------------------
   public VtoyObjPrivItem()
   {
   }

   //---------------------------------------------------------------------------
   public VtoyObjPrivItem(String privName, String objSchemaName,
      String objName, boolean grantable)
   {
      privilege = privName;
      schemaName = objSchemaName;
      objectName = objName;
      isGrantable = grantable;
   }

   //---------------------------------------------------------------------------
   void fromVboyObjPriv(VboyObjPriv objPriv)
   {
      // Copies field by field and overwrites all four values.
      privilege = objPriv.privilege;
      schemaName = objPriv.schemaName;
      objectName = objPriv.objectName;
      isGrantable = objPriv.isGrantable;
   }

   //---------------------------------------------------------------------------
   public String getObjectName()
   {
      return objectName;
   }

   //---------------------------------------------------------------------------
   public String getPrivilegeName()
   {
      return privilege;
   }

   //---------------------------------------------------------------------------
   public String getSchemaName()
   {
      return schemaName;
   }

   //---------------------------------------------------------------------------
   public boolean isGrantable()
   {
      return isGrantable;
   }

   //---------------------------------------------------------------------------
   public void setGrantable(boolean grantable)
   {
      isGrantable = grantable;
   }

   //---------------------------------------------------------------------------
   public void setObjectName(String objName)
   {
      objectName = objName;
   }

   //---------------------------------------------------------------------------
   public void setPrivilegeName(String privName)
   {
      privilege = privName;
   }

   //---------------------------------------------------------------------------
   public void setSchemaName(String objSchemaName)
   {
      schemaName = objSchemaName;
   }

   //---------------------------------------------------------------------------
   public String toString()
   {
      // Renders grant-style text; e.g. SELECT, HR, EMP and true give "SELECT ON HR.EMP WITH GRANT
      // OPTION", and with false the suffix is left off. Null fields print as "null".
      if (isGrantable)
         return (privilege + " ON " + schemaName + "." + objectName
            + " WITH GRANT OPTION");
      else
         return (privilege + " ON " + schemaName + "." + objectName);
   }

   //---------------------------------------------------------------------------
   VboyObjPriv toVboyObjPriv()
   {
      // Builds a new backend object on each call from the current four values, in privilege,
      // schema, object, grantable order.
      return new VboyObjPriv(privilege, schemaName, objectName, isGrantable);
   }
}
