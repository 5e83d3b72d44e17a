/*
 * Names the string keys of the VtozImg table, so the bundle and its callers share one set of
 * values instead of repeating literals. Every field in an interface is implicitly public, static
 * and final, including fields written without those modifiers.
 */
package oracle.sysman.resources;

public interface VtozImgID 

{
    public static final String facility = "Vtoz";

                /**
                 * These are compile-time constants, so their values are copied into code that uses
                 * them when it is compiled. Renumbering one here reaches such code only after that
                 * code is recompiled.
                 */
                static final String    PLAN                            = "1000";
                static final String    EXEMPLAR                        = "1001";
                static final String    DIRECTIVE                       = "1002";
                static final String    DESTINATION                     = "1003";
                static final String    EX_ATTRIBUTES                   = "1004";
                static final String    DIR_ATTRIBUTES                  = "1005";
                static final String    GRANTS                          = "1006";
                static final String    DEPENDENCIES                    = "1007";
                static final String    SCRIPT                          = "1008";
                static final String    JOB                             = "1009";
                static final String    GRANT_UNKNOWN                   = "1011";
                static final String    GRANT_EXCLUDED                  = "1012";
                static final String    GRANT_INCLUDED_CURRENT          = "1013";
                static final String    GRANT_INCLUDED_REFRESHABLE      = "1014";
                static final String    GRANT_INCLUDED_GONE_FROM_DB     = "1015";
                static final String    SCOPED_DIRECTIVE                = "1016";

};
