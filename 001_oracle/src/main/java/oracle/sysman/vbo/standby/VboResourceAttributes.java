/*
 * Wraps one resource description and a vector of properties as a cloneable, serializable
 * attributes object. Construction and deserialization both start from a fresh empty resource and
 * vector through setDefault. clone builds a copy that shares no container with the original: a new
 * resource object whose fields are copied one by one, a cloned vector and a new states array.
 */
package oracle.sysman.vbo.standby;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.util.Vector;

import oracle.sysman.vbo.VboAttributesObject;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboResourceInfo;

public class VboResourceAttributes extends VboAttributesObject implements Cloneable
{
   VboResourceInfo resource;
   Vector properties;

/*
 * ------------------------------------------------------------------
 * VboResourceAttributes.VboResourceAttributes()
 * ------------------------------------------------------------------
 *
 */
   public VboResourceAttributes()
   {
      setDefault();
   }

/*
 * ------------------------------------------------------------------
 * VboResourceAttributes.clone()
 * ------------------------------------------------------------------
 *
 */
   public Object clone()
   {
      VboResourceAttributes clonedResource = null;
      int j=0;

      try
      {
         clonedResource = (VboResourceAttributes) super.clone();
      }
      catch (CloneNotSupportedException e)
      {
         return null;
      }

      if (clonedResource != null)
      {
         // super.clone left the copy pointing at the original's resource and vector. setDefault
         // swaps in new ones so the assignments below write to the copy's own objects instead of
         // the original's.
         clonedResource.setDefault();
         clonedResource.resource.name = resource.name;
         clonedResource.resource.id = resource.id;
         clonedResource.resource.parent_id = resource.parent_id;
         clonedResource.resource.intended_state = resource.intended_state;
         clonedResource.resource.default_state = resource.default_state;
         clonedResource.resource.primary_default_state = resource.primary_default_state;
         clonedResource.resource.standby_default_state = resource.standby_default_state;
         clonedResource.resource.enabled = resource.enabled;
         clonedResource.resource.status = resource.status;
         clonedResource.resource.error_text = resource.error_text;
         clonedResource.resource.error_num = resource.error_num;
         clonedResource.resource.manager_type = resource.manager_type;
         clonedResource.resource.manager_entry_type = resource.manager_entry_type;
         clonedResource.resource.manager_entry = resource.manager_entry;
         clonedResource.resource.manager_schema = resource.manager_schema;

         // Vector.clone copies the list but not its elements, so both vectors hold the same
         // property objects; properties must not be null here.
         clonedResource.properties = (Vector)properties.clone();

         // The states array is rebuilt at the same length. For example, three states give a new
         // three-slot array whose slots reference the original strings. resource.states must not
         // be null.
         j = resource.states.length;
         clonedResource.resource.states = new String[j];
         for (int i=0; i < j; i++)
         {
            clonedResource.resource.states[i] = new String();
            clonedResource.resource.states[i] = resource.states[i];
         }

      }

      return clonedResource;
   }

/*
 * -------------------------------------------------------------------
 * VboResourceAttributes.print()
 * -------------------------------------------------------------------
 *
 */
   public void print()
   {
   }

/*
 * ------------------------------------------------------------------
 * VboResourceAttributes.readObject()
 * ------------------------------------------------------------------
 *
 */
   private void readObject(ObjectInputStream in) throws ClassNotFoundException, IOException
   {
      // Setting defaults first means a stream that lacks resource or properties leaves them as new
      // empty objects instead of null.
      setDefault();
      in.defaultReadObject();
   }

/*
 * ------------------------------------------------------------------
 * VboResourceAttributes.setDefault()
 * ------------------------------------------------------------------
 *
 */
   private void setDefault()
   {
      resource = new VboResourceInfo();
      properties = new Vector();
   }
}
