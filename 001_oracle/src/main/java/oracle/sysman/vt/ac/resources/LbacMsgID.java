/*
 * Declares the string keys for the label-based access control messages, each a numeric string in
 * the same form as the image keys and the fine-grained message keys. Values rise strictly in
 * declaration order from "1000" to "2370", so every key is distinct, and new keys can be slotted
 * between neighbours, as "1061" to "1065" sit between "1060" and "1070". Lookups compare whole
 * strings, so a key must match its bundle row exactly. As interface fields these are implicitly
 * public, static and final compile-time constants, copied into each class that reads them when
 * that class is compiled.
 */
package oracle.sysman.vt.ac.resources;

/**
 * This interface holds the constants associated with each message.
 */
public interface LbacMsgID
{
    /**
     * Carries the same text as LbacImgID.facility; it is not one of the numeric keys.
     */
    public static final String facility                 = "Lbac";
    /**
     * The same number is CONNECTED_INSTANCE in LbacImgID; the two do not clash as long as image
     * and message keys live in different bundle tables, as the image keys do in LbacImg.
     */
    public static final String TITLE                    = "1000";
    public static final String COPYRIGHT_MSG            = "1010";
    public static final String SERVICENAME_VALIDATION   = "1020";
    public static final String POLICY_LABEL             = "1030";
    public static final String LABELS_LABEL             = "1040";
    public static final String AUTH_LABEL               = "1050";
    public static final String PRTOBJS_LABEL            = "1060";
    /**
     * The run from 1061 to 1065 fills the space between PRTOBJS_LABEL and MENU_CREATE_POLICY with
     * single steps instead of the usual steps of ten.
     */
    public static final String TABLES_LABEL             = "1061";
    public static final String SCHEMAS_LABEL            = "1062";
    public static final String USERS_LABEL              = "1063";
    public static final String PGUNITS_LABEL            = "1064";
    public static final String MENU_OBJECT              = "1065";
    public static final String MENU_CREATE_POLICY       = "1070";
    public static final String MENU_DROP_POLICY         = "1080";
    public static final String MENU_APPLY_TABLE_POLICY  = "1090";
    public static final String MENU_DROP_TABLE_POLICY   = "1100";
    public static final String MENU_APPLY_SCHEMA_POLICY = "1110";
    public static final String MENU_DROP_SCHEMA_POLICY  = "1120";
    public static final String MENU_CREATE_LABEL        = "1130";
    /**
     * Numbers 1140, 1150 and 1170 are not declared among these menu keys; an unused number has no
     * effect on lookups.
     */
    public static final String MENU_APPLY_USER_POLICY   = "1160";
    public static final String MENU_APPLY_PG_POLICY     = "1180";
    public static final String NAME                     = "1200";
    /**
     * COLUMN_NAME takes 1205, between NAME and PAGE_TAB_GENERAL, which keeps the ascending order.
     */
    public static final String COLUMN_NAME              = "1205";
    public static final String PAGE_TAB_GENERAL         = "1210";
    public static final String HIDE_POLICY_COLUMN       = "1220";
    public static final String POLICY_STATUS            = "1230";
    public static final String ENABLE_POLICY            = "1240";
    public static final String DISABLE_POLICY           = "1250";
    public static final String PAGE_TAB_DBLABELS        = "1260";
    public static final String NO_LABEL_TEXT            = "1270";
    public static final String PAGE_TAB_OPTIONS         = "1280";
    public static final String ENFORCE_POLICY           = "1290";
    public static final String READ_CONTROL             = "1300";
    public static final String WRITE_CONTROL            = "1310";
    /**
     * INSERT_CONTROL through LABEL_UPDATE use 1311 to 1315, between WRITE_CONTROL at 1310 and
     * CHECK_CONTROL at 1320.
     */
    public static final String INSERT_CONTROL           = "1311";
    public static final String UPDATE_CONTROL           = "1312";
    public static final String DELETE_CONTROL           = "1313";
    public static final String LABEL_DEFAULT            = "1314";
    public static final String LABEL_UPDATE             = "1315";
    public static final String CHECK_CONTROL            = "1320";
    /**
     * NO_CONTROL at 1321 follows CHECK_CONTROL directly, and 1340 is left unassigned between
     * PAGE_TAB_AUDIT and ENABLE_AUDITING.
     */
    public static final String NO_CONTROL               = "1321";
    public static final String PAGE_TAB_AUDIT           = "1330";
    public static final String ENABLE_AUDITING          = "1350";
    public static final String DISABLE_AUDITING         = "1360";
    public static final String POLICY_APPLIED           = "1370";
    public static final String POLICY_REMOVED           = "1380";
    public static final String LABSPRIVS_SET            = "1390";
    public static final String PRIVS_AUDITING           = "1400";
    public static final String OPERATION                = "1410";
    /**
     * ENABLE at 1415 is its own key, distinct from ENABLE_POLICY at 1240 and ENABLE_AUDITING at
     * 1350.
     */
    public static final String ENABLE                   = "1415";
    public static final String AUDIT_BY                 = "1420";
    public static final String AUDIT_WHEN               = "1430";
    public static final String SESSION                  = "1440";
    public static final String ACCESS                   = "1450";
    public static final String SUC_OPS                  = "1460";
    public static final String UNSUC_OPS                = "1470";
    public static final String ANY_OPS                  = "1480";
    public static final String PAGE_TAB_LEVELS          = "1490";
    public static final String ASSIGN_LEVELS            = "1500";
    public static final String USER_MAX_LEVEL           = "1510";
    /**
     * USER_MIN_LEVEL, USER_DEF_LEVEL and USER_ROW_LEVEL take 1511 to 1513 after USER_MAX_LEVEL at
     * 1510.
     */
    public static final String USER_MIN_LEVEL           = "1511";
    public static final String USER_DEF_LEVEL           = "1512";
    public static final String USER_ROW_LEVEL           = "1513";
    public static final String TYPE                     = "1520";
    public static final String SHORT                    = "1530";
    public static final String LONG                     = "1540";
    public static final String DESCRPT                  = "1550";
    public static final String PAGE_TAB_COMPS           = "1560";
    public static final String ASSIGN_COMPS             = "1570";
    public static final String WRITE                    = "1580";
    public static final String DEFAULT                  = "1590";
    public static final String ROW                      = "1600";
    public static final String PAGE_TAB_GROUPS          = "1610";
    public static final String ASSIGN_GROUPS            = "1620";
    public static final String PARENT                   = "1630";
    public static final String PAGE_TAB_LABELS          = "1640";
    public static final String ASSIGNED_LBS             = "1650";
    public static final String MAX_READ_LABEL           = "1660";
    public static final String MAX_WRITE_LABEL          = "1670";
    public static final String MIN_WRITE_LABEL          = "1680";
    public static final String DEF_READ_LABEL           = "1690";
    public static final String DEF_WRITE_LABEL          = "1700";
    public static final String DEF_ROW_LABEL            = "1710";
    /**
     * The PAGE_TAB_ keys are not contiguous: they run from 1210 to 2320, interleaved with other
     * keys.
     */
    public static final String PAGE_TAB_PRIVS           = "1720";
    public static final String PROFILE_ACCESS           = "1730";
    public static final String FULL                     = "1740";
    public static final String READ                     = "1750";
    public static final String READUP                   = "1760";
    public static final String WRITEUP                  = "1770";
    public static final String WRITEDOWN                = "1780";
    public static final String WRITEACROSS              = "1790";
    public static final String COMPACCESS               = "1800";
    public static final String SCHEMA_NAME              = "1810";
    public static final String OVERRIDE_LBFUNC          = "1820";
    public static final String FUNCTION                 = "1830";
    public static final String BROWSE                   = "1840";
    public static final String PROVIDE_PREDICATE        = "1850";
    public static final String DEFINE_LEVELS            = "1860";
    public static final String TAG                      = "1870";
    public static final String REMOVE                   = "1880";
    public static final String DEFINE_COMPS             = "1890";
    public static final String DEFINE_GROUPS            = "1900";
    public static final String DEFINE_LABELS            = "1910";
    public static final String USER_LABEL               = "1920";
    public static final String USER_DATA_LABEL          = "1930";
    public static final String CREATE_LABEL             = "1940";
    public static final String VALID_LEVELS             = "1950";
    public static final String SELECTED_LEVEL           = "1960";
    public static final String VALID_COMPS              = "1970";
    public static final String SELECTED_COMPS           = "1980";
    public static final String VALID_GROUPS             = "1990";
    public static final String SELECTED_GROUPS          = "2000";
    public static final String CANCEL                   = "2010";
    public static final String ADD_LABEL_FUNCTION       = "2020";
    public static final String PARAMETERS               = "2030";
    public static final String ADD                      = "2040";
    /**
     * ERROR at 2050 and WARNING at 2260 are separate keys, and VALIDATE_ERROR and CONNECT_FAILURE
     * each have numbers of their own.
     */
    public static final String ERROR                    = "2050";
    public static final String APPLY_POLICY             = "2060";
    public static final String SELECT                   = "2070";
    public static final String ASSIGNED_PG_LBS          = "2080";
    public static final String MODIFY                   = "2090";
    public static final String NUMERIC                  = "2100";
    public static final String CONNECT_FAILURE          = "2110";
    public static final String JDBC_CLOSE_ERROR         = "2120";
    public static final String POLICY                   = "2130";
    public static final String VALIDATE_ERROR           = "2140";
    /**
     * SCHEMA, TABLE and USER reuse names from LbacImgID with other values (2150, 2160 and 2170
     * here, against 1040, 1050 and 1030 there); a class implementing both interfaces gets a
     * compile error on any unqualified use of these names and must write LbacMsgID.SCHEMA or
     * LbacImgID.SCHEMA.
     */
    public static final String SCHEMA                   = "2150";
    public static final String TABLE                    = "2160";
    public static final String USER                     = "2170";
    public static final String COMPONENTS_LABEL         = "2180";
    public static final String DATALABELS_LABEL         = "2190";
    public static final String LABEL_COMPONENTS         = "2200";
    /**
     * LABEL has the same clash: here it is 2210, while in LbacImgID it is 1020.
     */
    public static final String LABEL                    = "2210";
    public static final String MODIFY_LABEL             = "2220";
    public static final String PROGRAM_UNIT             = "2230";
    public static final String HELP                     = "2240";
    public static final String VERSION                  = "2250";
    public static final String WARNING                  = "2260";
    /**
     * The DROP_*_WARNING keys, from 2270 to 2290 and at 2360 and 2370, are separate from the
     * MENU_DROP_* keys, so each needs its own row in any bundle built on these keys.
     */
    public static final String DROP_POLICY_WARNING      = "2270";
    public static final String DROP_SCHEMA_WARNING      = "2280";
    public static final String DROP_TABLE_WARNING       = "2290";
    public static final String PREDICATE_LABEL          = "2300";
    public static final String PAGE_TAB_FUNCTION        = "2310";
    public static final String PAGE_TAB_PREDICATE       = "2320";
    public static final String THE_DATABASE             = "2330";
    /**
     * MENU_DROP_USER_ACCESS and MENU_DROP_PG_POLICY sit at 2340 and 2350, far from the other MENU_
     * keys below 1200, so grouping by number does not follow grouping by name.
     */
    public static final String MENU_DROP_USER_ACCESS    = "2340";
    public static final String MENU_DROP_PG_POLICY      = "2350";
    public static final String DROP_USER_WARNING        = "2360";
    /**
     * DROP_PG_WARNING at 2370 is the highest key; a new key appended after it keeps the ascending
     * order with any number above 2370.
     */
    public static final String DROP_PG_WARNING          = "2370";
}
