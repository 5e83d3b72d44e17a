/*
 * Holds one directory user's details as mutable fields with plain get and set pairs, on top of the
 * name kept by CommonNameRec. Setters store values without any checks, and every field starts as
 * null or false, so any getter may return null.
 */
package oracle.sysman.vd.euser.directory;

public class User extends CommonNameRec
{
   protected String  m_commonName = null;
   protected String  m_reminder = null;
   protected String  m_telephone = null;
   protected String  m_password = null;
   /**
    * Kept apart from m_password, and each has its own get and set pair, so setting one leaves the
    * other unchanged.
    */
   protected String  m_orclpassword = null;
   protected String  m_username = null;
   protected String  m_email = null;
   protected String  m_userID = null;
   protected String  m_surname = null;
   /**
    * Stays false until setWalletStatus is called; nothing in this class links it to a Wallet
    * object.
    */
   protected boolean m_walletStatus = false;

   public User()
   {
      super();
   }

   /**
    * Passes the name up to CommonNameRec, whose getName is what toString returns.
    */
   public User(String name) {
      super(name);
   }

   public String getEmail()
   {
      return m_email;
   }

   public String getOrclPassword()
   {
      return m_orclpassword;
   }

   public String getPassword()
   {
      return m_password;
   }

   public String getPasswordReminder()
   {
      return m_reminder;
   }

   public String getSurname()
   {
      return m_surname;
   }

   public String getTelephone()
   {
      return m_telephone;
   }

   public String getUserID()
   {
      return m_userID;
   }

   public String getUserName()
   {
      return m_username;
   }

   public boolean getWalletStatus()
   {
      return m_walletStatus;
   }

   public void setEmail(String email)
   {
      this.m_email = email;
   }

   public void setOrclPassword(String pwd)
   {
      this.m_orclpassword = pwd;
   }

   public void setPassword(String pwd)
   {
      this.m_password = pwd;
   }

   public void setPasswordReminder(String reminder)
   {
      this.m_reminder = reminder;
   }

   public void setSurname(String surname)
   {
      this.m_surname = surname;
   }

   public void setTelephone(String telephone)
   {
      this.m_telephone = telephone;
   }
  
   public void setUserID(String userID)
   {
      this.m_userID = userID;
   }

   public void setUserName(String username)
   {
      this.m_username = username;
   }
  
   public void setWalletStatus(boolean status)
   {
      this.m_walletStatus = status;
   }

   /**
    * Returns the inherited name rather than m_username or any other field set in this class.
    */
   public String toString()
   {
      return getName();
   }

}
