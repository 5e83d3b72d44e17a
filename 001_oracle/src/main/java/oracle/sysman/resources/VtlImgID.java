/*
 * Defines the string keys under which VtlImg stores its image paths. VtlImg implements this
 * interface and uses each constant as the first element of a table row, so a caller passes one of
 * these constants to the bundle's lookup and gets back the matching path. Values are compared as
 * strings, not numbers, so "1017" and "01017" would be different keys. The values fall into bands
 * of 1000s, 2000s and 3000s, with gaps between many of them.
 */
package oracle.sysman.resources;

/**
 * Fields in an interface are implicitly public, static and final, so the modifiers written on each
 * field below restate the defaults. Any class that implements the interface can use the names
 * without qualification.
 */
public interface VtlImgID {

  /**
   * facility is a plain constant with the value "Vtl", and it is not one of the keys in VtlImg's
   * table.
   */
  public static final String facility = "Vtl";
  /**
   * Every value in this interface is distinct. A new constant must take a value not already used
   * here, or its row in VtlImg would collide with an existing one and one of the two images could
   * no longer be looked up.
   */
  public static final String DEFTRAN                        = "1015";
  public static final String JOB                            = "1017";
  public static final String MASTER_GROUP                   = "1019";
  public static final String LOCAL_ERROR                    = "1021";
  public static final String SNAPSHOT_GROUP                 = "1022";
  public static final String ADMIN_REQUEST                  = "1023";
  public static final String COLUMN_GROUP                   = "1025";
  public static final String DEFTRAN_DEST                   = "1026";
  public static final String DEFCALL                        = "1027";
  public static final String TEMPLATE                       = "1028";
  public static final String PARAM_TREE                     = "1030";
  public static final String CATEGORY_ICON                  = "1031";
  public static final String ADMINISTRATION                 = "1032";
  public static final String MULTIMASTER_REPLICATION        = "1033";
  public static final String SNAPSHOT_REPLICATION           = "1034";
  public static final String MASTER_SITE                    = "1035";
  public static final String SNAPSHOTSITE                   = "1036";
  public static final String ERROR_DEFTRAN                  = "1050";
  
  public static final String CREATE_MGRP                    = "2001";
  public static final String CREATE_SSLOG                   = "2002";
  public static final String CREATE_REFGRP                  = "2003";
  public static final String CREATE_SCHLINK                 = "2004";
  public static final String CREATE_SNAPSHOT                = "2005";
  public static final String CREATE_JOB                     = "2006";
  public static final String CREATE_SNAPSHOTGROUP           = "2007";
  public static final String SETUP_WIZARD                   = "2008";
  public static final String NAVIGATION_AID                 = "2009";
  
  public static final String SW_LINKS                       = "2020";
  public static final String SW_MGRPS                       = "2021";
  public static final String SW_SNAPSHOT                    = "2022";
  public static final String SW_FINISH                      = "2023";

  /**
   * The wizard images come in P1 and P2 pairs. REPWIZnnP1 is 2040 + 2 × (nn − 1) and the P2 of the
   * same pair is one more, so REPWIZ04P1 = 2040 + 6 = "2046" and REPWIZ04P2 = "2047". REPWIZPURGE
   * follows the last pair at "2054".
   */
  public static final String REPWIZ01P1                     = "2040";
  public static final String REPWIZ01P2                     = "2041";
  public static final String REPWIZ02P1                     = "2042";
  public static final String REPWIZ02P2                     = "2043";
  public static final String REPWIZ03P1                     = "2044";
  public static final String REPWIZ03P2                     = "2045";
  public static final String REPWIZ04P1                     = "2046";
  public static final String REPWIZ04P2                     = "2047";
  public static final String REPWIZ05P1                     = "2048";
  public static final String REPWIZ05P2                     = "2049";
  public static final String REPWIZ06P1                     = "2050";
  public static final String REPWIZ06P2                     = "2051";
  public static final String REPWIZ07P1                     = "2052";
  public static final String REPWIZ07P2                     = "2053";
  public static final String REPWIZPURGE                    = "2054";
  
  public static final String TEMPWIZ_INTRO		    = "2060";
  public static final String TEMPWIZ_PARAMS		    = "2061";
  public static final String SNAPSHOT_MODIFIED              = "2062";
  public static final String TEMPLATE_SCRIPT		    = "2070";

  /**
   * ANIMATE1 to ANIMATE4 take the consecutive values "3000" to "3003". The same strings also
   * appear as keys in the VtlMsg bundles with unrelated text, which does no harm because each
   * bundle keeps its own key map.
   */
  public static final String ANIMATE1                       = "3000";
  public static final String ANIMATE2                       = "3001";
  public static final String ANIMATE3                       = "3002";
  public static final String ANIMATE4                       = "3003";

  public static final String BALLJUGGLER                    = "3004";
  public static final String QUESTIONMARK                   = "3005";

  public static final String UP_ARROW                       = "3006";
  public static final String DOWN_ARROW                     = "3007";
  /**
   * RIGHT_ARROW is "3008" and LEFT_ARROW is "3009", although VtlImg lists the row for LEFT_ARROW
   * first. Row order does not matter because lookup goes by key.
   */
  public static final String RIGHT_ARROW                    = "3008";
  public static final String LEFT_ARROW                     = "3009";

  /**
   * MASTERSITE ("3050") and SNAPSHOT_SITE ("3054") are not the same keys as MASTER_SITE ("1035")
   * and SNAPSHOTSITE ("1036"), and VtlImg maps them to different image files.
   */
  public static final String MASTERSITE                     = "3050";
  public static final String MASTERDEFSITE                  = "3051";
  public static final String ERROR_MASTERSITE               = "3052";
  public static final String ERROR_MASTERDEFSITE            = "3053";
  public static final String SNAPSHOT_SITE                  = "3054";
  public static final String ERROR_SNAPSHOT_SITE            = "3055";
  public static final String MASTER_SNAPSHOT_SITE           = "3056";
  public static final String ERROR_MASTER_SNAPSHOT_SITE     = "3057";
  public static final String REGISTERED_SS_SSG_SITE         = "3058";
  public static final String NO_REPLICATION_SITE            = "3059";

  public static final String REPMGR                         = "3060";
  public static final String REPMGR_ICON                    = "3061";
  public static final String INFO_ICON                      = "3065";
  
  public static final String LIST_REPORT                    = "3066";
  public static final String OBJECT_REPORT                  = "3067";
  public static final String WARNING_ICON                   = "3068";     
  public static final String TWO_BLACK_ARROWS               = "3070";
  public static final String ONE_BLACK_ARROW                = "3071";
  public static final String RED_ARROWS                     = "3072";
  public static final String BLACK_DOTS                     = "3073";

  public static final String IAS_TEMPLATE          = "3100";
  public static final String IAS_TEMPLATE_PAGE     = "3101";
  public static final String INST_IAS_TEMPLATE     = "3110";
  public static final String INST_IAS_TEMPLATE_PAGE= "3111";

  public static final String DISTRIBUTED           = "3120";

  public static final String STREAMS               = "3130";

  public static final String CAPTURE_SITE          = "3131";

  public static final String PROPAGATE_SITE        = "3132";

  public static final String APPLY_SITE            = "3133";

  public static final String CAPTURE_PROC_ERR      = "3134";

  public static final String PROPAGATE_ERR         = "3135";

  public static final String APPLY_PROC_ERR        = "3136";

  public static final String CAPTURE_PROC_BIG      = "3137";

  public static final String PROPAGATE_BIG         = "3138";

  public static final String APPLY_PROC_BIG        = "3139";

  /**
   * ONE_WAY_RED_ARROWS takes "3140", after the streams block, while its row in VtlImg sits beside
   * the other arrow images. Only the value, not where the constant is declared, decides the key.
   */
  public static final String ONE_WAY_RED_ARROWS    = "3140";

}
