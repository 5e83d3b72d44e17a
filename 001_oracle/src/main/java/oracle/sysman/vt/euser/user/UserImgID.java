package oracle.sysman.vt.euser.user;

/**
 * Interface to store View specific Image ID's.
 */
public interface UserImgID {

    /**
     * Facility String
     */
    public static final String facility = "User";

    /**
     * Image key shared with UserImg and UserImageListDataSource; changing it here must keep those
     * lookups in step.
     */
    public static final String USER = "1000";

}
