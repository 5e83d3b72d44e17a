/*
 * Extends ResourceInfo with fixed database state names and static helpers that translate between
 * those names and integer codes. convertState maps a name to a code, and getState maps a code
 * back, using the site's role and standby type where one code stands for several names. The
 * remaining helpers test a name against a group of states.
 */
package oracle.sysman.vtt.standby;

import java.io.Serializable;

import oracle.sysman.vbo.standby.VboStandbyPackage.VboResourceInfo;

/** 
 * Resource info for a database, with its state names
 *
 */
public class DBResourceInfo extends ResourceInfo implements Serializable
{
   /**
    * Online names of every role convert to 1, the primary paused name to 3, the standby paused
    * names to 4 and the physical read-only name to 5.
    */
   public static final String DEFAULT_PHYSICAL_ONLINE_STATE = "PHYSICAL-APPLY-ON";
   public static final String DEFAULT_PHYSICAL_PAUSED_READONLY_STATE = "READ-ONLY";
   public static final String DEFAULT_PHYSICAL_PAUSED_STATE = "PHYSICAL-APPLY-READY";
   public static final String DEFAULT_LOGICAL_ONLINE_STATE =  "LOGICAL-APPLY-ON";
   public static final String DEFAULT_LOGICAL_PAUSED_STATE = "LOGICAL-APPLY-READY";
   public static final String DEFAULT_PRIMARY_ONLINE_STATE =  "READ-WRITE-XPTON";
   public static final String DEFAULT_PRIMARY_PAUSED_STATE = "READ-WRITE";

   /**
    *  Constructor
    */
   public DBResourceInfo()
   {
      super();
   }
   
   
   /**
    * Constructor
    *
    */
   public DBResourceInfo(VboResourceInfo p_resInfo)
   {
      super(p_resInfo);
   }
   
   /**
    * Constructor
    *
    */
   public DBResourceInfo(SiteInfo p_si, String p_rsId)
   {
      super(p_si, p_rsId);
   }
   
   //
   // convert state from string to int; e.g. "OFFLINE" to 2, 0 if not known
   //
   public static int convertState(String state)
   {
      // Matching ignores case and defaults to 0; for example, read-write-xpton gives 1 and
      // READ-WRITE gives 3, while a null state throws NullPointerException.
      int iState = 0;
      if (state.equalsIgnoreCase(DBResourceInfo.DEFAULT_PRIMARY_ONLINE_STATE)||
          state.equalsIgnoreCase(DBResourceInfo.DEFAULT_LOGICAL_ONLINE_STATE)||
          state.equalsIgnoreCase(DBResourceInfo.DEFAULT_PHYSICAL_ONLINE_STATE))
         iState = 1;
      else if (state.equalsIgnoreCase("OFFLINE"))
         iState = 2;
      else if (state.equalsIgnoreCase(DBResourceInfo.DEFAULT_PHYSICAL_PAUSED_READONLY_STATE))
         iState = 5;
      else if (state.equalsIgnoreCase(DBResourceInfo.DEFAULT_PRIMARY_PAUSED_STATE))
         iState = 3;
      else if ((state.equalsIgnoreCase(DBResourceInfo.DEFAULT_LOGICAL_PAUSED_STATE))||
               (state.equalsIgnoreCase(DBResourceInfo.DEFAULT_PHYSICAL_PAUSED_STATE)))
         iState = 4;
      return iState;
   }
   
   /**
    * Map an integer state into its string
    *
    * @param iState integer state, as from convertState
    * @param nodeInfo site whose type selects the string
    * @return the state string, "Unknown" if not mapped
    */
   public static String getState(int iState, SiteInfo nodeInfo)
   {
      // Code 0 and anything outside 1 to 5 give Unknown; codes 1 and 4 need nodeInfo to pick a
      // name, so code 4 gives LOGICAL-APPLY-READY for a logical standby and PHYSICAL-APPLY-READY
      // otherwise.
      String strState = "Unknown";
      if (iState == 1)
      {
         // A primary site gets the primary online name before the standby type is examined; any
         // standby type other than logical gets the physical name.
         if (nodeInfo.getType().equals("PRIMARY")) // primary
            strState = DEFAULT_PRIMARY_ONLINE_STATE;
         else if(nodeInfo.getStandbyType().equals("logical"))
            strState = DEFAULT_LOGICAL_ONLINE_STATE;
         else
            strState = DEFAULT_PHYSICAL_ONLINE_STATE;
      }
      else if (iState == 2)
         strState = "OFFLINE";
      else if (iState == 3)
         strState = DEFAULT_PRIMARY_PAUSED_STATE;
      else if (iState == 5)
         strState = DEFAULT_PHYSICAL_PAUSED_READONLY_STATE;
      else if (iState == 4)
      {
         if(nodeInfo.getStandbyType().equals("logical"))
            strState = DEFAULT_LOGICAL_PAUSED_STATE;
         else
            strState = DEFAULT_PHYSICAL_PAUSED_STATE;
      }
      return strState;
   }

   /**
    * Exact, case-sensitive match, unlike convertState, so physical-apply-on returns false here but
    * converts to 1.
    */
   public static boolean isOnlineState(String strState)
   {
      boolean flag = false;

      if (strState.equals(DEFAULT_PHYSICAL_ONLINE_STATE))
         flag = true;
      else if (strState.equals(DEFAULT_LOGICAL_ONLINE_STATE))
         flag = true;
      else if (strState.equals(DEFAULT_PRIMARY_ONLINE_STATE))
         flag = true;

      return flag;
   }
                                                                                
   /**
    * READ-ONLY is not counted as paused here even though it is a paused physical state;
    * isPhysStandbyReadonly tests it on its own.
    */
   public static boolean isPausedState(String strState)
   {
      boolean flag = false;
                                                                                
      if (strState.equals(DEFAULT_PHYSICAL_PAUSED_STATE))
         flag = true;
      else if (strState.equals(DEFAULT_PRIMARY_PAUSED_STATE))
         flag = true;
      else if (strState.equals(DEFAULT_LOGICAL_PAUSED_STATE))
         flag = true;
                                                                                
      return flag;
   }
                                                                                
   public static boolean isPhysStandbyReadonly(String strState)
   {
      boolean flag = false;
                                                                                
      if (strState.equals(DEFAULT_PHYSICAL_PAUSED_READONLY_STATE))
         flag = true;
                                                                                
      return flag;
   }
}
