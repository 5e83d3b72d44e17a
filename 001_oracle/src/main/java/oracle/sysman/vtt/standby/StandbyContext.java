/*
 * Wraps a VboStandbyContext holding an object's ID and name and its parent's ID and name, together
 * with the source object and three flags about the parent site. One constructor copies these from
 * a StandbyInfo and its optional parent. The other takes an enum entry under a given parent and
 * fills the flags only when that parent is a SiteInfo. The class has no setters, so its own fields
 * are fixed once constructed.
 */
package oracle.sysman.vtt.standby;

import oracle.sysman.vbo.standby.VboStandbyPackage.VboEnumInfo;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboStandbyContext;

public class StandbyContext
{
   private VboStandbyContext ctx;
   private Object stbyObj;
   /**
    * All three flags stay false unless the two-argument constructor receives a SiteInfo parent.
    */
   private boolean parentEnabled = false;
   private boolean standbyDB = false;
   private boolean isPhysical = false;

   //-------------------------------------------------------------------
   public StandbyContext()
   //-------------------------------------------------------------------
   {
      ctx = new VboStandbyContext();
   }

   // Create the context from the Standby Info Object given
   //-------------------------------------------------------------------
   public StandbyContext(StandbyInfo obj)
   //-------------------------------------------------------------------
   {
      ctx = new VboStandbyContext();

      ctx.objectID = obj.getObjectID();
      ctx.objectName = obj.getName();

      StandbyInfo parent = obj.getParent();

      // Without a parent, parentID and parentName keep whatever the new VboStandbyContext starts
      // with.
      if (parent != null)
      {
          ctx.parentID = parent.getObjectID();
          ctx.parentName = parent.getName();
      }

      // Here the source object is a StandbyInfo, while the other constructor stores a VboEnumInfo,
      // so getStandbyInfo callers must check the type.
      stbyObj = obj;
   }

   //-------------------------------------------------------------------
   public StandbyContext(StandbyInfo parent, VboEnumInfo value)
   //-------------------------------------------------------------------
   {
      ctx = new VboStandbyContext();

      ctx.objectID = value.id;
      ctx.objectName = value.name;

      // Unlike the one-argument constructor, parent is used without a null check, so it must not
      // be null.
      ctx.parentID = parent.getObjectID();
      ctx.parentName = parent.getName();

      stbyObj = value;

      if (parent instanceof SiteInfo)
          parentEnabled = ((SiteInfo)parent).isEnabled();


      if (parent instanceof SiteInfo)
          standbyDB = ((SiteInfo)parent).isPhysicalStandby() || ((SiteInfo)parent).isLogicalStandby();

      if (parent instanceof SiteInfo)
          isPhysical  = ((SiteInfo)parent).isPhysicalWhenStandby();

   }

   //-------------------------------------------------------------------
   public VboStandbyContext getContext()
   //-------------------------------------------------------------------
   {
      return ctx;
   }

    //-------------------------------------------------------------------
   public Object getStandbyInfo()
   //-------------------------------------------------------------------
   {
      return stbyObj;
   }

   //-------------------------------------------------------------------
   public boolean isParentEnabled()
   //-------------------------------------------------------------------
   {
      return parentEnabled;
   }

   //-------------------------------------------------------------------
   public boolean isPhysical()
   //-------------------------------------------------------------------
   {
      return isPhysical;
   }

   //-------------------------------------------------------------------
   // Is the parent site a physical or logical standby database?
   //-------------------------------------------------------------------
   public boolean isStandbyDB()
   //-------------------------------------------------------------------
   {
      return standbyDB;
   }

}
