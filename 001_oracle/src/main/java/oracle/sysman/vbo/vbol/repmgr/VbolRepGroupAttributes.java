/*
 * Holds a replication group's shared attributes (status, comment, master-site flag and
 * replicated-object list), and clone gives each copy its own object list.
 */
package oracle.sysman.vbo.vbol.repmgr;

import oracle.sysman.vxx.vxxl.VxxlRepObjectList;

public abstract class VbolRepGroupAttributes extends VbolRMObjectAttributes implements Cloneable
{
  String status = "";
  String schema_comment = "";
  boolean isMasterSite = false;
  VxxlRepObjectList rep_objects = new VxxlRepObjectList();

 public Object clone()
 {
   try
   {
     VbolRepGroupAttributes copy = (VbolRepGroupAttributes)super.clone();
     copy.objectName = objectName;
     // Cloning the list keeps later changes to one copy's objects from showing in the other.
     if (copy != null)
       copy.rep_objects = (VxxlRepObjectList)rep_objects.clone();

     return copy;
    }
    catch(CloneNotSupportedException e)
    {
      return null;
    }
  }
}
