package oracle.sysman.vbo.conText;

import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vbos.VbosSchemaObject;

/**
   ConText Server Details - Server view public interface.
*/
public interface CtxwsServerView extends VbosSchemaObject
{

  /**
     return the Admin Mbx of the currently connected server

     @return the admin mailbox information
  */
  public String getAdmMbx() throws VboInsufficientInitException;

  /**
     return the Audit sid of tge currently connected server

     @return the audit sid information
  */
  public String getAudSid() throws VboInsufficientInitException;

  /**
     returns the database name of th conText Server

     @return the database name
  */

  public String getDatabase() throws VboInsufficientInitException;

  /**
     return the database id

     @return the database id
  */
  public String getDbId() throws VboInsufficientInitException;

  /**
     getHost - returns the host name of the machine upon which the ConText
     Server is running

     @return the host name of the ConText Server
  */
  public String getHost() throws VboInsufficientInitException;

  /**
     getIdleTime - return the idle value of the currently connected server

     @return the idle information of the server
  */
  public String getIdleTime() throws VboInsufficientInitException;

  /**
     Return the OOB Mailbox of the currently connected server

     @return the OOB address
  */
  public String getOobMbx() throws VboInsufficientInitException;

  /**
     setPersonality - set the current personality variable on the ConText
     Server

     @param personality the new personality variable to set
  */
  public void setPersonality (String personality)
                             throws VboInsufficientInitException;

  /**
     return the current personality variable of the connected ConText Server

     @return the personality string of the currently connected server
  */
  public String getPersonality() throws VboInsufficientInitException;


  /**
     return the started value of the currently connected server

     @return the started value
  */
  public String getStarted() throws VboInsufficientInitException;

  /**
     status - returns the current status of the ConText Server

     @return the current server status
  */
  public String getStatus() throws VboInsufficientInitException;

  /**
     return the type of the connected user

     @return the user type
  */
  public int getUserType();

}
//-----------------------------------------------------------------------------
// END of CtxwsServerView.java
//-----------------------------------------------------------------------------
