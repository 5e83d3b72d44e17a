/*
 * Supplies the Security Manager's action labels, confirmation prompts, folder names and
 * grant-category captions for ListResourceBundle lookup by string key.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * This class defines the messages used by the VttyMsg resources.
 */
public class VttyMsg extends ListResourceBundle implements VttyMsgID
{
    /**
     * Keys 3008 to 3010 write the apostrophe as '' because MessageFormat reads a doubled single
     * quote as one quote. Through MessageFormat.format with {0}="SCOTT", 3008 reads "Are you sure
     * you want to unlock SCOTT's account". Shown without formatting, both quote marks would
     * appear. Key 3016 takes four arguments; with "role", "DBA", "user" and "SCOTT" it reads
     * "...revoke role DBA from user SCOTT?". Keys 3003, 3027 and 3028 have no row.
     */
    static final Object[][] contents =
    {
        {"3000",                         "Add Privileges to User(s)..."},
        {"3001",                         "Add Privileges to Role(s)..."},
        {"3002",                         "Assign a Profile to User(s)..."},
        {"3004",                         "Unlock"},
        {"3005",                         "Lock"},
        {"3006",                         "Expire Password"},
        {"3007",                         "Revoke"},
        {"3008",                         "Are you sure you want to unlock {0}''s account"},
        {"3009",                         "Are you sure you want to lock {0}''s account"},
        {"3010",                         "Are you sure you want to expire {0}''s password"},
        {"3011",                         "Database session not available"},
        {"3012",                         "Oracle Security Manager"},
        {"3013",                         "Users"},
        {"3014",                         "Roles"},
        {"3015",                         "Profiles"},
        {"3016",                         "Are you sure you want to revoke {0} {1} from {2} {3}?"},
        {"3017",                         "user"},
        {"3018",                         "role"},
        {"3019",                         "system privilege"},
        {"3020",                         "object privilege"},
        {"3021",                         "Show Grantees"},
        {"3022",                         "Users Assigned"},
        {"3023",                         "Roles Granted"},
        {"3024",                         "System Privileges Granted"},
        {"3025",                         "Object Privileges Granted"},
        {"3026",                         "Security"},
        {"3029",                         "Consumer Groups Granted"}
    };


    /**
     * Returns the shared static array to the superclass, which builds its lookup map from it.
     */
    public Object[][] getContents()
    {
        return contents;
    }
}
