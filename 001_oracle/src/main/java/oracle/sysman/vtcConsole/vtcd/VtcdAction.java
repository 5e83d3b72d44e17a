package oracle.sysman.vtcConsole.vtcd;

/**
 * Action companion to a status object; listeners set here are shared with the buddy.
 */
class VtcdAction
extends VtcdStatus
{
   /**
    * members
   **/
   VtcdStatus m_buddy = null;

   /**
    * VtcdAction
   **/
   public  VtcdAction(VtcdStatus buddy) {
      m_buddy = buddy;
   }

   /**
    * getAction
   **/
   public  int getAction() {
      return  getStatus();
   }

   /**
    * setAction
   **/
   public  void setAction(int newStatus) {
      setStatus(newStatus);
   }

   /**
    * setListener
   **/
   public  void setListener(VtcdStatusListener listener) {
      super.setListener(listener);
      /*** Set the same listener for the status object.  ***/
      m_buddy.setListener(listener);
   }

   /**
    * setStatus
   **/
   public void setStatus(int newStatus) {
      /*** A status of 3 is stored as 4. ***/
      if (newStatus == 3) {
         newStatus = 4;
      }
      super.setStatus(newStatus);
   }

   /**
    * updateBuddyStatus
   **/
   public  void updateBuddyStatus(boolean pushToBuddy) {
      int status = getStatus();
      if (pushToBuddy) {
         /*** Push status 6 to the buddy. ***/
         if (status == 6) {
            m_buddy.setStatus(status);
         }
      }
      else {
         /*** Take over the buddy's status when this status is 6 or 0. ***/
         if (status == 6 || status == 0)
         {
            setStatus(m_buddy.getStatus());
         }
      }
   }
}
