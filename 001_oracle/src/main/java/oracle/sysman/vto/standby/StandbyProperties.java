/*
 * Keeps one shared table, built when the class loads, that maps upper-case property names to
 * PropInfo records holding a category, a visibility flag and a localized description. Static
 * lookups reach that table through the private get overload, which upper-cases the key, so callers
 * may pass names in any case. Most lookups of an unknown name write a trace message and return a
 * fallback value rather than throwing. PropInfo.showProperty turns an entry's category and the
 * caller's role flags into a small integer code. The other static helpers classify property names
 * by fixed string comparisons, and getValueForServer normalizes a user-entered value before it is
 * sent.
 */
package oracle.sysman.vto.standby;

import java.util.Hashtable;
import java.util.StringTokenizer;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vxx.standby.VxxInternalException;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

class StandbyProperties extends Hashtable
{

    // NLS message bundle
    private static MessageBundle msgBundle = new MessageBundle("StandbyVto");

    /**
     * Filled once by the constructor below and then only read by the static lookups, each of which
     * goes through the upper-casing get.
     */
    static private StandbyProperties m_this = new StandbyProperties();

    /**
     * A non-static inner class, so each instance needs an enclosing StandbyProperties; the
     * constructor creates them with its own implicit this, and the field initializers below are
     * always overwritten by this constructor.
     */
    class PropInfo
    {
        String category = StandbyProperties.getShowAlwaysCategory();
        boolean isVisible = true;
        String description = "";

        PropInfo(String category, boolean isVisible, String description)
        {
            this.category = category;
            this.isVisible = isVisible;
            this.description = description;

            // Runs after the three fields are assigned, so the check sees the values passed in
            // rather than the defaults.
            checkCategory();
        }

        /**
         * Hidden entries skip the check entirely, which is why the constructor's hidden entries
         * with an empty category pass silently; a visible entry must use LAE, STBY, PAE, ALL, PRIM
         * or PRIMLOG, compared ignoring case.
         */
        private void checkCategory()
        {
            if (isVisible == false)
                return;
            if (category.equalsIgnoreCase("LAE"))
                return;
            if (category.equalsIgnoreCase("STBY"))
                return;
            if (category.equalsIgnoreCase("PAE"))
                return;
            if (category.equalsIgnoreCase(StandbyProperties.getShowAlwaysCategory()))
                return;
            if (category.equalsIgnoreCase("PRIM"))
                return;
            if (category.equalsIgnoreCase("PRIMLOG"))
                return;

            // The exception is built only to format the message for the trace; it is not thrown,
            // so construction carries on with the unrecognized category.
            Throwable exc = new VxxInternalException("Category not recognized: " + category);
            VxxtTRACE.out("VxxInternalException" + exc.getMessage());
        }

        /**
         * The three role blocks are tried in the order standby, primary, logical, and the first
         * flag that is set and matches the category decides the code (2, 3 or 4). For example a
         * visible PRIM entry gives 2 when show4Standby is true, whatever the other flags are, and
         * 3 when only isPrimary is true.
         */
        int showProperty(boolean show4Standby, boolean isLogical, boolean isPrimary)
        {
            if (isVisible == false)
                return 4;

            if (show4Standby)
            {
                if (category.equalsIgnoreCase("LAE"))
                    return 4;
                if (category.equalsIgnoreCase("STBY"))
                    return 3;
                if (category.equalsIgnoreCase("PAE"))
                    return 3;
                if (category.equalsIgnoreCase(StandbyProperties.getShowAlwaysCategory()))
                    return 2;
                if (category.equalsIgnoreCase("PRIM"))
                    return 2;
                if (category.equalsIgnoreCase("PRIMLOG"))
                    return 2;
            }
            if (isPrimary)
            {
                if (category.equalsIgnoreCase("LAE"))
                    return 2;
                if (category.equalsIgnoreCase("STBY"))
                    return 2;
                if (category.equalsIgnoreCase("PAE"))
                    return 4;
                if (category.equalsIgnoreCase(StandbyProperties.getShowAlwaysCategory()))
                    return 2;
                if (category.equalsIgnoreCase("PRIM"))
                    return 3;
                if (category.equalsIgnoreCase("PRIMLOG"))
                    return 2;
            }
            if (isLogical)
            {
                if (category.equalsIgnoreCase("LAE"))
                    return 4;
                if (category.equalsIgnoreCase("STBY"))
                    return 2;
                if (category.equalsIgnoreCase("PAE"))
                    return 2;
                if (category.equalsIgnoreCase(StandbyProperties.getShowAlwaysCategory()))
                    return 2;
                if (category.equalsIgnoreCase("PRIM"))
                    return 3;
                if (category.equalsIgnoreCase("PRIMLOG"))
                    return 3;
            }

            // Reached when no flag is set or the category matched no branch; hidden entries return
            // 4 earlier, so the method never yields 0.
            return 4;
        }
    }

    /**
     * Used both as a table key (upper-cased to DEFAULT_STATE in the constructor) and as a value
     * that getValueForServer upper-cases.
     */
    public static final String DEFAULTSTATE = "default_state";

    /**
     * Database state names grouped by role: primary, logical standby and physical standby.
     */
    public static final String[] STATES_FOR_PRIMARY = new String[]
        { "Read-write", "Read-write-xpton" };
    public static final String[] STATES_FOR_LOGICAL = new String[]
        { "Logical-apply-ready", "Logical-apply-on" };
    public static final String[] STATES_FOR_PHYSICAL = new String[]
        { "Physical-apply-ready", "Physical-apply-on", "Readonly" };

    /**
     * Allowed value lists for the property kinds that the is...Type helpers below recognize by
     * name.
     */
    public static final String[] TYPE_BOOLEAN_PLUS = new String[] { "FALSE",
            "TRUE"};
    public static final String[] TYPE_LOGXPTMODE = new String[] { "ARCH", "ASYNC",
            "SYNC"};
    public static final String[] TYPE_LSBYTXNCONSISTENCY = new String[] { "NONE",
            "READONLY", "FULL"};
    public static final String[] TYPE_STANDBYFILEMGMT = { "MANUAL", "AUTO" };
    public static final String[] TYPE_BINDING = { "OPTIONAL", "MANDATORY"};

    public static final String[] TYPE_LOGSHIPPING = new String[] {"ON","OFF"};
    public static final String[] TYPE_APPLYNODELAY = new String[] {"YES","NO"};

    /**
     * Overloads Hashtable.get(Object); because the static lookups pass a String, this version is
     * chosen, and upper-casing the key matches the upper-case keys stored by the constructor. A
     * null name throws NullPointerException here.
     */
    private Object get(String key)
    {
        return super.get(key.toUpperCase());
    }

    /**
     * For an unknown name it writes a trace message and returns "ALL", the same category text that
     * getShowAlwaysCategory gives.
     */
    public static String getCategory(String property)
    {
        PropInfo pi = (PropInfo) (m_this.get(property));
        if (pi != null)
            return pi.category;

        reportUnknownProperty(property);
        return getShowAlwaysCategory();
    }

    /**
     * For an unknown name it writes a trace message and returns an empty description.
     */
    public static String getDescription(String property)
    {
        PropInfo pi = (PropInfo) (m_this.get(property));
        if (pi != null)
            return pi.description;

        reportUnknownProperty(property);
        return "";
    }

    /**
     * The constructor writes the literal "ALL" for many entries, so changing this value means
     * changing those entries too, or checkCategory will report them.
     */
    public static String getShowAlwaysCategory()
    {
        return "ALL";
    }

    /**
     * @param propDesc Property of interest
     * @return String to send to the server
     */
    public static String getValueForServer(String propDesc, String val)
    {
        // The checks run in order: the placeholder for the three LSBYRECORD properties, then
        // upper-casing, then an empty quote pair, then quote stripping. For example "'true'"
        // misses the True test because of its quotes and comes back lower-case as "true". val must
        // be non-null, since it is dereferenced on every path.
        if (isBooleanPlusType(propDesc))
        {
            // Applies only to LSBYRECORDSKIPERRORS, LSBYRECORDSKIPDDL and LSBYRECORDAPPLIEDDDL; a
            // value equal to localized message 3411 is sent as empty, and any other value falls
            // through to the checks below.
            if (val.equals(msgBundle.getMessage("3411", false)))
                return "";
        }
        // LOGXPTMODE and LSBYTXNCONSISTENCY values, and any value equal to default_state, true or
        // false ignoring case, are sent upper-cased, so "async" becomes "ASYNC".
        if (isLogXptModeType(propDesc) ||
            isLsbyTxnConsistencyType(propDesc) ||
            val.equalsIgnoreCase(DEFAULTSTATE) ||
            val.equalsIgnoreCase("True") ||
            val.equalsIgnoreCase("False"))
            return val.toUpperCase();

        // Only an exact two-character pair, '' or "", counts as empty here; longer quoted text
        // goes on to the strip below.
        if ((val.equals("''")) || (val.equals("\"\"")))
            return "";

        // Values with no quote characters, the empty string included, are sent unchanged.
        if ((val.indexOf('\'') == -1) && (val.indexOf('\"') == -1))
            return val;

        // SIMPLE STRIP
        StringTokenizer st = new StringTokenizer(val, "'\"", false);

        // The quote characters act as delimiters and the tokens are joined, so every quote is
        // removed, not only the outer ones: "O'Brien" becomes "OBrien", and "'abc'" becomes "abc".
        if (st.hasMoreTokens())
        {
            String result = st.nextToken();
            while (st.hasMoreTokens())
            {
                result += st.nextToken();
            }
            return result;
        }
        // Reached when val holds nothing but quote characters, such as "'''".
        return "";
    }

    /**
     * This helper and the is...Type helpers below compare the whole name ignoring case and do not
     * consult the table, so they answer even for unknown names.
     */
    public static boolean isApplyNoDelay(String property)
    {
        if (property.equalsIgnoreCase("APPLYNODELAY"))
            return true;
        return false;
    }

    public static boolean isBindingType(String property)
    {
        if (property.equalsIgnoreCase("BINDING"))
            return true;
        return false;
    }

    /**
     * These three names are the ones whose placeholder value getValueForServer maps to an empty
     * string.
     */
    public static boolean isBooleanPlusType(String property)
    {
        if (property.equalsIgnoreCase("LSBYRECORDSKIPERRORS"))
            return true;
        if (property.equalsIgnoreCase("LSBYRECORDSKIPDDL"))
            return true;
        if (property.equalsIgnoreCase("LSBYRECORDAPPLIEDDDL"))
            return true;
        return false;
    }

    /**
     * Unlike the type helpers, this one checks the table and traces names it does not hold.
     */
    public static boolean isKnownProperty(String property)
    {
        PropInfo pi = (PropInfo) (m_this.get(property));
        if (pi != null)
            return true;

        reportUnknownProperty(property);
        return false;
    }

    public static boolean isLogShippingType(String property)
    {
        if (property.equalsIgnoreCase("LOGSHIPPING"))
            return true;
        return false;
    }

    public static boolean isLogXptModeType(String property)
    {
        if (property.equalsIgnoreCase("LOGXPTMODE"))
            return true;
        return false;
    }

    /**
     * A prefix test on the upper-cased name, so "lsbyMaxSga" and "LSBYDBLINK" both match.
     */
    public static boolean isLsby(String property)
    {
        if (property.toUpperCase().startsWith("LSBY"))
            return true;
        return false;
    }

    public static boolean isLsbyTxnConsistencyType(String property)
    {
        if (property.equalsIgnoreCase("LSBYTXNCONSISTENCY"))
            return true;
        return false;
    }

    /**
     * LOGXPTSTATUS is never modifiable, a name without the LSBY prefix always is, and an LSBY name
     * is modifiable only while paramPage.m_isPaused is true. paramPage is read only on that last
     * path, so a null page is tolerated for non-LSBY names.
     */
    public static boolean isModifiable(String property, ResourceParamPage paramPage)
    {
        String property2 = property.toUpperCase();
        if (property2.equals("LOGXPTSTATUS"))
            return false;
        if (property2.startsWith("LSBY") == false)
            return true;
        if (paramPage.m_isPaused == true)
            return true;
        return false;
    }

    public static boolean isSiteNameNoPrimaryType(String property)
    {
        if (property.equalsIgnoreCase("ALTERNATE"))
            return true;
        return false;
    }

    /**
     * ALTERNATE counts both here and in isSiteNameNoPrimaryType, while DEPENDENCY counts only
     * here.
     */
    public static boolean isSiteNameType(String property)
    {
        if (property.equalsIgnoreCase("ALTERNATE"))
            return true;
        if (property.equalsIgnoreCase("DEPENDENCY"))
            return true;
        return false;
    }

    public static boolean isStandbyFileMgmt(String property)
    {
        if (property.equalsIgnoreCase("STANDBYFILEMANAGEMENT"))
            return true;
        return false;
    }

    /**
     * An unknown name is reported and treated as visible.
     */
    public static boolean isVisible(String property)
    {
        PropInfo pi = (PropInfo) (m_this.get(property));
        if (pi != null)
            return pi.isVisible;

        reportUnknownProperty(property);
        return true;
    }

    /**
     * Same lookup as above, but the caller can suppress the trace message for unknown names; the
     * result is still true.
     */
    public static boolean isVisible(String property, boolean bReportUnknown)
    {
        PropInfo pi = (PropInfo) (m_this.get(property));
        if (pi != null)
            return pi.isVisible;

        if (bReportUnknown)
            reportUnknownProperty(property);

        return true;
    }

    /**
     * Formats the unknown name into an internal-exception message and writes it to the trace;
     * nothing is thrown to the caller.
     */
    static void reportUnknownProperty(String property)
    {
        Throwable exc = new VxxInternalException("Property not recognized by GUI: " +
                property);
        VxxtTRACE.out("VxxInternalException" + exc.getMessage());
    }

    /**
     * Unknown names return 0 without a trace message, a code PropInfo.showProperty never produces,
     * so callers can tell an unknown name apart. isStandby is passed on as show4Standby.
     */
    public static int showProperty(String property, boolean isStandby, boolean isLogical,
                                   boolean isPrimary)
    {
        PropInfo pi = (PropInfo) (m_this.get(property));
        if (pi == null)
            return 0;

        return pi.showProperty(isStandby, isLogical, isPrimary);
    }

    /**
     * Keys are written in upper case to match the get overload, and a repeated key would replace
     * the earlier entry. Descriptions are fetched only for visible entries; hidden entries keep
     * their category for getCategory and showProperty.
     */
    StandbyProperties()
    {
        put("INTENDED_STATE", new PropInfo("", false, ""));
        put("ENABLED", new PropInfo("", false, ""));
        put("STATUS", new PropInfo("", false, ""));
        put("IGNORE_STATUS", new PropInfo("", false, ""));

        put("ERROR_NUM", new PropInfo("", false, ""));
        put("ERROR_TEXT", new PropInfo("", false, ""));

        put("ALTERNATE", new PropInfo("STBY", true, msgBundle.getMessage("4006",false)));
        put("ASYNCBLOCKS", new PropInfo("STBY", true, msgBundle.getMessage("4007",false)));
        put("APPLYWAITINTERVAL", new PropInfo("PAE", false, ""));
        put("APPLYNEXT", new PropInfo("PAE", false, ""));
        put("APPLYPARALLEL", new PropInfo("PAE", true, msgBundle.getMessage("4027",false)));
        put("APPLYNODELAY", new PropInfo("PAE", true, msgBundle.getMessage("4201",false)));
        put("APPLYUNTILSEQ", new PropInfo("PAE", false, ""));
        put("APPLYSKIPSTANDBYREDO", new PropInfo("STBY", false, ""));
        put("ARCHIVELAGTARGET", new PropInfo("PRIMLOG", true, msgBundle.getMessage("3119",false)));
        put("AVAILABILITYMODE", new PropInfo("STBY", false, ""));
        put("BINDING", new PropInfo("STBY", true, msgBundle.getMessage("4003",false)));
        put("DBFILENAMECONVERT", new PropInfo("PAE", true, msgBundle.getMessage("4011",false)));
        put("DEPENDENCY", new PropInfo("STBY", true, msgBundle.getMessage("3101",false)));
        put("DELAYMINS", new PropInfo("STBY", true, msgBundle.getMessage("4002",false)));
        put("FALSERVER", new PropInfo("ALL", false, ""));
        put("FALCLIENT", new PropInfo("ALL", false, ""));
        put("IMPORTDESTID", new PropInfo("ALL", false, ""));
        put("LOCKNAMESPACE", new PropInfo("ALL", false, ""));
        put("LOGARCHIVEFORMAT", new PropInfo("ALL", true, msgBundle.getMessage("4008",false)));
        put("LOGARCHIVEMAXPROCESSES", new PropInfo("ALL", true, msgBundle.getMessage("4009",false)));
        put("LOGARCHIVEMINSUCCEEDDEST", new PropInfo("PRIM", true, msgBundle.getMessage("4010",false)));
        put("LOGARCHIVETRACE", new PropInfo("ALL", true, msgBundle.getMessage("3114",false)));
        put("LOGFILENAMECONVERT", new PropInfo("PAE", true, msgBundle.getMessage("4012",false)));
        put("LOGSHIPPING", new PropInfo("STBY", true, msgBundle.getMessage("4018",false)));
        put("SRLSTATUS", new PropInfo("ALL", false, ""));
        put("LOGXPTMODE", new PropInfo("STBY", true, msgBundle.getMessage("4188",false)));
        put("LOGXPTSTATUS", new PropInfo("ALL", false, ""));

        put("LSBYASKIPTXNCFGPR", new PropInfo("LAE", false, ""));
        put("LSBYDSKIPTXNCFGPR", new PropInfo("LAE", false, ""));
        put("LSBYASKIPCFGPR", new PropInfo("LAE", false, ""));
        put("LSBYDSKIPCFGPR", new PropInfo("LAE", false, ""));
        put("LSBYASKIPERRORCFGPR", new PropInfo("LAE", false, ""));
        put("LSBYDSKIPERRORCFGPR", new PropInfo("LAE", false, ""));
        put("LSBYDBLINK", new PropInfo("LAE", false, ""));
        put("LSBYMAXSGA", new PropInfo("LAE", true, msgBundle.getMessage("3104",false)));
        put("LSBYMAXSERVERS", new PropInfo("LAE", true, msgBundle.getMessage("3105",false)));
        put("LSBYMAXEVENTSRECORDED",
            new PropInfo("LAE", true, msgBundle.getMessage("3106",false)));
        put("LSBYTXNCONSISTENCY",
            new PropInfo("LAE", true, msgBundle.getMessage("3107",false)));
        put("LSBYRECORDSKIPERRORS",
            new PropInfo("LAE", true, msgBundle.getMessage("3108",false)));
        put("LSBYRECORDSKIPDDL", new PropInfo("LAE", true, msgBundle.getMessage("3109",false)));
        put("LSBYRECORDAPPLIEDDDL",
            new PropInfo("LAE", true, msgBundle.getMessage("3110",false)));

        put("MAXFAILURE", new PropInfo("STBY", true, msgBundle.getMessage("4004",false)));
        put("PROTECTIONMODE", new PropInfo("PRIM", false, ""));
        put("PRIMARYLOGSEQNUMBERS", new PropInfo("ALL", false, ""));
        put("PRIMARYLOGTIMES", new PropInfo("ALL", false, ""));
        put("REOPENSECS", new PropInfo("STBY", true, msgBundle.getMessage("4005",false)));
        put("SENDQENTRIES", new PropInfo("ALL", false, ""));
        put("SBYLOGSEQNUMBERS", new PropInfo("ALL", false, ""));
        put("SBYLOGTIMES", new PropInfo("ALL", false, ""));
        put("SBYLOGQUEUE", new PropInfo("ALL", false, ""));
        put("STANDBYARCHIVEDEST",
            new PropInfo("STBY", true, msgBundle.getMessage("3113",false)));
        put("STANDBYFILEMANAGEMENT",
            new PropInfo("PAE", true, msgBundle.getMessage("3910",false)));
        put("UPDATEDEST", new PropInfo("ALL", false, ""));

        put("LSBYPARAMETERS", new PropInfo("LAE", false, ""));
        put("LSBYSKIPTXNTABLE", new PropInfo("LAE", true, msgBundle.getMessage("3120",false)));
        put("LSBYSKIPTABLE", new PropInfo("LAE", true, msgBundle.getMessage("3121",false)));

        // Upper-cased so the key matches the convention the get overload relies on.
        put(DEFAULTSTATE.toUpperCase(), new PropInfo("ALL", true,
                msgBundle.getMessage("3125",false)));

    }

}
