/*
 * Abstract user page type that adds nothing of its own; its constructor passes all four arguments
 * unchanged to UserAppUserPropertyPage.
 */
package oracle.sysman.vt.euser.user;

public abstract class UserPropertyPage extends UserAppUserPropertyPage {

    /*
     * The second page displaying User Properties
     */

    public UserPropertyPage(UserGuiObject userGuiObject,
                            String facility, UserApp userApp,
                            boolean create) {
        super(userGuiObject, facility, userApp, create);
    }
    
}
