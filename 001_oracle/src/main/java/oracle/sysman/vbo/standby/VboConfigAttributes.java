package oracle.sysman.vbo.standby;

import java.io.IOException;
import java.io.ObjectInputStream;

import oracle.sysman.vbo.VboAttributesObject;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboConfigInfo;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboEnumInfo;

/**
 * An object that contains all of the attributes for an instance of <code>VboConfig</code>.
 * <p>
 * This class is not thread-safe.
 */

public class VboConfigAttributes extends VboAttributesObject implements Cloneable
{
      /**
       * The data for the configuration attributes.
       */
      VboConfigInfo        config;


/**
 * Constructor for class VboConfigAttributes.  Allocates the necessary data objects.
 * <p>
 */

public VboConfigAttributes()
   {
   super();

   setDefault();

   return;
   }



/**
 * Allocate and initialize a copy of this object.
 * <p>
 * The configuration data and its site entries are copied into new objects.
 * <p>
 * @return The cloned object.  <code>null</code> if the clone could not be created.
 */

public Object clone()
   {

   // The clone from the super class is needed to clone any super class data members.

   VboConfigAttributes cloneObj;

   try
   {
      // The super clone copies the reference to config, so the clone would still share it with
      // this object.
      cloneObj = (VboConfigAttributes)super.clone();
   }

   catch (CloneNotSupportedException errClone)
   {
      return null;
   }

   if (cloneObj == null)
   {
      return null;
   }
   
   // Gives the clone its own new VboConfigInfo, so the field copies below do not change this
   // object's config.
   cloneObj.setDefault();

   cloneObj.config.name = config.name;
   cloneObj.config.intended_state = config.intended_state;
   cloneObj.config.default_state = config.default_state;
   cloneObj.config.enabled = config.enabled;
   cloneObj.config.status = config.status;
   cloneObj.config.error_text = config.error_text;
   cloneObj.config.error_num = config.error_num;
   cloneObj.config.version = config.version;
   cloneObj.config.timeout_enabled = config.timeout_enabled;
   cloneObj.config.timeout_interval = config.timeout_interval;
   cloneObj.config.timeout_units = config.timeout_units;
   cloneObj.config.protection_mode = config.protection_mode;

   // If config.sites is null, this throws NullPointerException. An empty array gives a clone with
   // an empty site array.
   int num_sites = config.sites.length;
   cloneObj.config.sites = new VboEnumInfo[num_sites];
   for (int i = 0; i < num_sites; i++)
   {
      // Each site entry is copied into a new VboEnumInfo, so changing a site in the clone leaves
      // the original's sites as they are.
      cloneObj.config.sites[i] = new VboEnumInfo();
      cloneObj.config.sites[i].name = config.sites[i].name;
      cloneObj.config.sites[i].id = config.sites[i].id;
      cloneObj.config.sites[i].status = config.sites[i].status;
      cloneObj.config.sites[i].enabled = config.sites[i].enabled;
      cloneObj.config.sites[i].state = config.sites[i].state;
      cloneObj.config.sites[i].type = config.sites[i].type;
      cloneObj.config.sites[i].error_text = config.sites[i].error_text;
   }


   return cloneObj;
   }    // clone



/**
 * Prints nothing for this class.
 */

public void print()
   {
   return;
   }    // print



/**
 * Read the object from serialized form and
 *    initialize this object.
 * <p>
 *
 * @throws ClassNotFoundException Raised if a class of the serialized object cannot be found.
 * @throws IOException Raised if error while reading the object.
 */

private void readObject(java.io.ObjectInputStream stream) throws ClassNotFoundException, IOException
   {
   // Read the instance attributes.
   // Since this object is bound to nothing at this point,
   //    it'll be all the info it has.

   setDefault();

   // setDefault runs first, so config is never null even when the stream holds no value for it; a
   // value read from the stream replaces the default.
   stream.defaultReadObject();  

   return;
   }    // readObject



/**
 * Set default values for some attributes.
 *
 * <p>
 */

private void setDefault()
   {
   // Replaces any existing config with a new, unfilled VboConfigInfo.
   config = new VboConfigInfo();

   return;
   }    // setDefault


}
