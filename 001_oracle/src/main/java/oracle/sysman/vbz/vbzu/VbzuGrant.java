package oracle.sysman.vbz.vbzu;

import java.io.Serializable;

public class VbzuGrant implements Serializable
{
   // change descriptions
   public static final int VBZU_GRANT_STATE_NOT_SET      = 0x0;
   public static final int VBZU_GRANT_STATE_EXCLUDED     = 0x1;
   public static final int VBZU_GRANT_STATE_INCLUDED_CURRENT   = 0x2;
   public static final int VBZU_GRANT_STATE_INCLUDED_REFRESHABLE   = 0x3;
   public static final int VBZU_GRANT_STATE_INCLUDED_GONE_FROM_DB = 0x4;
   public static final int VBZU_GRANT_STATE_COUNT                = 0x5;
   //
   // instance variables
   //

   // true => hit in DB
   private boolean _DBGrantFlag;
   // true => coverage in plan
   private boolean _PlanGrantFlag;

   private VbzuGrantId    _grantId;

   private boolean _DBWGOFlag;
   private boolean _DBDefaultFlag;

   private boolean _planWGOFlag;
   private boolean _planDefaultFlag;

   private int  _desiredState;

   //
   // c'tor's
   //

   /**
    * Copy constructor
    */
   public VbzuGrant(VbzuGrant that)
   {
      _DBGrantFlag = that._DBGrantFlag;
      _PlanGrantFlag = that._PlanGrantFlag;
      // The id reference is shared, not copied, so the two grants hold the same VbzuGrantId.
      _grantId = that._grantId;
      _DBWGOFlag = that._DBWGOFlag;
      _DBDefaultFlag = that._DBDefaultFlag;
      _planWGOFlag = that._planWGOFlag;
      _planDefaultFlag = that._planDefaultFlag;
      _desiredState    = that._desiredState;
   }

   /**
    * Creates a grant that is either in the DB or in the plan, with the
    * given WGO and default flags applied to both sides.
    */
   public VbzuGrant(VbzuGrantId grantId, boolean isDBGrant, boolean isWGO, boolean isDefault)
   {
      _DBGrantFlag = isDBGrant;
      // Exactly one side is marked at construction; the setters can later mark both.
      _PlanGrantFlag = !isDBGrant;
      _grantId = grantId;

      _DBWGOFlag = isWGO;   // may be moot in the case where this a plan. That's OK.
      _DBDefaultFlag = isDefault;

      // The same WGO and default flags go to both sides, so updateNeeded is false until one side
      // is changed.
      _planWGOFlag = isWGO; // may be moot in the case where this a DB grant.  That's OK.
      _planDefaultFlag = isDefault;

      _desiredState = VBZU_GRANT_STATE_NOT_SET;
   }


   //
   // instance methods
   //

   /**
    * Utility function for users of this class to determine if
    * this grant is slated for deletion.
    */
   public boolean deleteNeeded()
   {
      return (_desiredState == VBZU_GRANT_STATE_EXCLUDED);
   }


   /**
    * Is default QUALIFYING role set in DB?
    */
   public boolean getDBDefaultFlag()
   {
      return _DBDefaultFlag;
   }
   
   /**
    * Is grant in DB?
    */
   public boolean getDBGrantFlag() 
   {
      return _DBGrantFlag;
   }
   
   /**
    * Is WGO spec'd in the DB?
    */
   public boolean getDBWGOFlag() 
   {
      return _DBWGOFlag;
   }

   /**
    * Allows public use of the grant status field.
    */
   public int getDesiredState()
   {
      return _desiredState;
   }
   
   /**
    * Return wrapper structure describing grant
    */
   public VbzuGrantId getGrantId() 
   {
      return _grantId;
   }

   /**
    * Is default QUALIFYING role set in plan?
    */
   public boolean getPlanDefaultFlag()
   {
      return _planDefaultFlag;
   }
   
   /**
    * Is grant in plan?
    */
   public boolean getPlanGrantFlag() 
   {
      return _PlanGrantFlag;
   }

   /**
    * Is WGO in plan?
    */
   public boolean getPlanWGOFlag() 
   {
      return _planWGOFlag;
   }

   /**
    * Utility function for users of this class to determine if a
    * change has been requested.
    */
   public boolean grantChangeRequested()
   {
      return (_desiredState != VBZU_GRANT_STATE_NOT_SET);
   }

   /**
    * Utility function for users of this class to determine if
    * this grant is slated for insertion.
    */
   public boolean insertNeeded()
   {
      // Insertion needs the current-included state and no plan coverage. The DB flag is not
      // consulted.
      return ((_desiredState == VBZU_GRANT_STATE_INCLUDED_CURRENT) && (!_PlanGrantFlag));
   }

   /**
    * Allows users of this class to determine which sorts
    * of grant objects they must essay to deal with.
    */
   public static boolean participatesInGrants(int objType)
   {
      boolean doesParticipate = false;

      switch (objType)
      {
         // Only these object type codes take part in grants; any other code returns false.
         case 3:
         case 5:
         case 7:
         case 9:
         case 11:
         case 13:
         case 16:
         case 17:
         case 32:
            doesParticipate = true;
            break;

         default:
            doesParticipate = false;
            break;
      }

      return doesParticipate;
   }

   public void setDBGrantFlag(boolean grantFlag)
   {
      _DBGrantFlag = grantFlag;
   }

   public void setDBWGOFlag(boolean wgoFlag)
   {
      _DBWGOFlag = wgoFlag;
   }

   public void setDesiredState(int newState)
   {
      // No validation; the caller is assumed to pass a valid state.
      _desiredState = newState;
   }

   public void setPlanDefaultFlag(boolean defaultFlag)
   {
      _planDefaultFlag = defaultFlag;
   }

   public void setPlanGrantFlag(boolean grantFlag)
   {
      _PlanGrantFlag = grantFlag;
   }

   public void setPlanWGOFlag(boolean wgoFlag)
   {
      _planWGOFlag = wgoFlag;
   }

   public String toString()
   {
      // Fields appear as id, DB WGO, DB default, plan WGO, plan default, plan flag, DB flag. The
      // two presence flags come last and in that order.
      return "<" + _grantId + "," + _DBWGOFlag + "," + _DBDefaultFlag + "," +
             _planWGOFlag + "," + _planDefaultFlag +
             "," + _PlanGrantFlag+ "," +_DBGrantFlag + ">";
   }

   /**
    * Utility function for users of this class to determine if
    * this grant is slated for update.
    */
   public boolean updateNeeded()
   {
      // an update iff
      //     (1)  we are included as current
      //     (2)  and the WGO or default flags differ between DB and plan.
      return ( (_desiredState == VBZU_GRANT_STATE_INCLUDED_CURRENT) &&
               ((_DBWGOFlag != _planWGOFlag) || (_DBDefaultFlag != _planDefaultFlag))
             );
   }
}
