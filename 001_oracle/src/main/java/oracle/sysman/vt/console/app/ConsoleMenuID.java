package oracle.sysman.vt.console.app;

/**
 * ConsoleMenuID defines the ids that are used to identify groups within a
 * pull-down menu item or popup menu item.
 *
 */
public interface ConsoleMenuID {

    /**
     * These strings are compared as group ids, so renaming one breaks any menu group registered
     * under the old value.
     */
    public static final String FILE          = "File";
    public static final String NAVIGATOR     = "Navigator";
    public static final String OBJECT        = "Object";
    public static final String JOB           = "Job";
    public static final String EVENT         = "Event";
    public static final String TOOLS         = "Tools";
    public static final String CONFIGURATION = "Configuration";

}
