/*
 * Supplies the labels, button captions, pane titles and validation messages for the user,
 * directory-connection and user-creation screens, as a ListResourceBundle keyed by four-digit
 * strings. Comment rows divide the table into screen groups, but keys are not in numeric order and
 * lookup ignores position. getContents exposes the one static table.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * 
 * This file contains the messages displayed by the UserApp application.
 */
public class UserAppMsg extends ListResourceBundle implements UserAppMsgID
{
  /**
   * Leading zeros are part of each key, so getString("0001") matches while "1" does not.
   * Whitespace inside a value is kept as written: "0314" begins with a run of spaces before "cn=",
   * and "0201", "0202", "0204" and "0205" pad their captions with spaces on both sides. The same
   * text under different keys, such as "Directory" at "0203" and "0111", is allowed. A repeated
   * key would clash, and ListResourceBundle keeps the later row. "0136", "0317" and "0318" are
   * each one string joined from adjacent literals, and "0317" ends with two newline characters.
   */
  static final Object[][] contents =
  {
    {"0001", "I LIVE IN UserAppComponent"},
    {"0002", "HelpMenu"},
    {"0003", "MyViewMenu"},
    {"0004", "Test"},
    {"0005", "Lock"},
    {"0006", "Launch"},
    {"0007", "UserApp"},
    {"0008", "ToolBar or Menu Lock command"},
    
    // =======================================================
    // The following are "Enrolled Users" label texts
    // =======================================================
    
    {"0100", "Name"},
    {"0101", "Telephone Number"},
    {"0102", "Email Address"},
    {"0103", "password"},
    {"0313", "Common Name:"},
    {"0314", "          cn="},
    {"0105", "Add User"},
    {"0138", "Edit User"},
    {"0106", "Remove.."},
    {"0107", "Search.."}, 
    {"0118", "Refresh"},
    {"0108", "User Details"},
    {"0109", "Enrolled Users"},
    {"0208", "All Users"},
    {"0110", "Users"},
    {"0123", "Enroll User"},

    // =======================================================
    // The following are "Directory" label texts
    // =======================================================
    {"0200", "User"},
    {"0201", "  Add..  "},
    {"0202", "  Remove  "},

    {"0203", "Directory"},
    {"0207", "Directory Servers"},
    {"0204", "  Connect..  "},
    {"0205", "  Disconnect  "},

    {"0111", "Directory"},
    {"0137", "General"},
    {"0112", "Server:"},
    {"0113", "Port:"},

    {"0132", "Password Authentication"},
    {"0134", "Native Authentication"},
    {"0133", "SSL Client Authentication"},
    {"0129", "No Authentication (Encryption Only)"},
    {"0130", "SSL Server Authentication Only"},
    {"0131", "SSL Client And Server Authentication"},
    
    {"0206", "Browse.."},
    {"0212", "Directory Tree"},

    {"0211", "Include Subtrees"},
    {"0215", "One Level"},

    {"0124", "Default (389)"},
    {"0125", "Anonymous login"},
    {"0114", "User:"},
    {"0115", "Password:"},

    {"0126", "Wallet Location:"},
    {"0127", "Wallet Password:"},
    {"0209", "Wallet Certificate"},
    {"0210", "Generate Wallet"},
    
    {"0128", "Authentication Type:"}, 
    {"0139", "Directory Version:"},
    {"0140", "Oracle Schema Version:"},
    {"0141", "Unknown"},
    {"0116", "Directory Login Details"},

    {"0119", "Administrative Context"},
    {"0135", "User Search Base"},
    {"0213", "Search Criteria"},
    {"0121", "Directory User Location"},
    {"0216", "Add Users"},
    {"0218", "Browse Directory"},
    {"0120", "Change.."},
    {"0122", "Select a new Directory Root Location"},
    {"0117", "You are not yet connected to a Directory Server"},
    {"0214", "Base"},
    {"0219", "Distinguished Name"},
    {"0136", "There are no available or assigned Enterprise Users " +
             "under the current Administrative Context."},
    
    // =======================================================
    // The following are "create enterprise user" wizard texts
    // =======================================================

    // Global Identity pane
    {"0250", "User Naming"},
    {"0252", "Wallet"},
    {"0253", "Enterprise Roles"},
    {"0254", "Surname"},
    {"0255", "First Name"},
    {"0256", "Telephone Number"},
    {"0257", "Email Address"},
    {"0258", "Password"},
    {"0259", "User ID"},
    {"0260", "User ID Suffix"},
    {"0261", "Base"},
    {"0262", "Accept Default"},
    {"0267", "Choose Random"},
    {"0263", "Enter Manually"},
    {"0264", "New password"},
    {"0265", "Verify password"},
    {"0266", "General"},
    {"0268", "Notify User by Email"},

    // Enterprise Role pane
    {"0304", "Global Role"},

    // Database Access pane
    {"0302", "Database"},
    {"0305", "Database Authentication Required"},
    
    // Enterprise Role selection pane
    {"0300", "Enterprise Role"},
    {"0301", "Enterprise Domain"},
    {"0303", "Description"},
    
    // Exceptions
    {"0307", "Password and verification do not match."},
    {"0308", "Please enter a new password."},
    {"0309", "Please enter Password and Verify fields."},
    {"0310", "Please enter Firstname, Surname, and UserID fields."},
    {"0311", "Change Password"},
    {"0312", "One or more fields contain illegal character(s)."},
    
    // Direct Database Access Pane
    {"0400", "Allow Database Access"},
    
    // Email message
    {"0315", "Enterprise User Administration"},
    {"0316", "Your password"},
    {"0318", "The user entry does not have an email address or the " + 
             "address is badly formed."},
    {"0317", "This is your new password. Please use Enterprise " + 
             "Login Assistant to change the password and delete " +
             "this mail thereafter.\n\n" }
  };

  /**
   * Returns the static table by reference. ListResourceBundle reads it to build its key map, and
   * callers get the same array on every call.
   */
  public Object[][] getContents()
  {
    return contents;
  }
}
