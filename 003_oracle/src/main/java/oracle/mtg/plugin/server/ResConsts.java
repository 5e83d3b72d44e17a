/*
 * Declares named string constants whose values are the codes 2001 through 2161, one code per name,
 * rising by one with each declaration so that every value is distinct. Callers refer to a code by
 * its constant name rather than by its literal value. The interface has no methods and no state.
 * Nothing depends on the order of declarations beyond that numbering, so the only rule to keep is
 * that each name maps to exactly one code no other name uses.
 */
package oracle.mtg.plugin.server;

/**
 * Every field in an interface is implicitly public, static and final, so the modifiers written on
 * each line add nothing. A class that implements this interface can use the names unqualified.
 * Because each value is a compile-time constant string, the compiler copies it into every class
 * that references it, so changing a code here takes effect elsewhere only after those classes are
 * recompiled too.
 */
public interface ResConsts {
   
    /**
     * Codes start at 2001 and follow declaration order, so a name's code is 1995 plus its line
     * position here (2001 here, 2089 for UNKNOWN further down); keep that in mind before inserting
     * a line in the middle. The values are Strings, so comparisons against them must use equals
     * rather than ==. Integer.parseInt would turn each into an int between 2001 and 2161.
     */
    public final static String CHECK_CONSTRAINTS_MAPPED              = "2001";
    public final static String DEPENDENCIES_MAPPED                   = "2002";
    public final static String DEPENDENCIES_NOT_MAPPED               = "2003";
    /**
     * The names beginning FAILED_TO_ run contiguously from 2004 to 2022. Later FAILED_TO_GET_
     * names (2104, 2105, 2115, 2125 to 2128) sit outside this run, so a check for these names
     * cannot rely on a single numeric range.
     */
    public final static String FAILED_TO_CREATE                      = "2004";
    public final static String FAILED_TO_GET_GROUPS                  = "2005";
    public final static String FAILED_TO_GET_INDEXCOLS               = "2006";
    public final static String FAILED_TO_GET_INDEXES                 = "2007";
    public final static String FAILED_TO_GET_LOGINS                  = "2008";
    public final static String FAILED_TO_GET_PK                      = "2009";
    public final static String FAILED_TO_GET_PROCS                   = "2010";
    public final static String FAILED_TO_GET_RULES                   = "2011";
    public final static String FAILED_TO_GET_TABLECOLS               = "2012";
    public final static String FAILED_TO_GET_TABLES                  = "2013";
    public final static String FAILED_TO_GET_TEXT                    = "2014";
    public final static String FAILED_TO_GET_TRIGGERS                = "2015";
    public final static String FAILED_TO_GET_USERS                   = "2016";
    public final static String FAILED_TO_GET_USERTYPES               = "2017";
    public final static String FAILED_TO_GET_VIEWS                   = "2018";
    public final static String FAILED_TO_LOAD_SOURCE                 = "2019";
    public final static String FAILED_TO_MODIFY                      = "2020";  
    public final static String FAILED_TO_OPEN                        = "2021";  
    public final static String FAILED_TO_TRUNCATE                    = "2022";
    public final static String FOREIGN_KEYS_MAPPED                   = "2023";  
    /**
     * FORNKEYS (2024) and FOREIGN_KEYS_MAPPED (2023) are separate codes one apart. The same holds
     * for PRIMKEYS (2076) beside PRIMARY_KEYS_MAPPED (2075), and USERPRIV (2091) beside
     * USER_PRIVILEGES_MAPPED (2090). Swapping such neighbours changes which code a caller gets,
     * with no compile error.
     */
    public final static String FORNKEYS                              = "2024";
    public final static String INDICES                               = "2025";
    public final static String INDICES_MAPPED                        = "2026";
    public final static String LOADED_MASTER_TABLES                  = "2027";
    public final static String LOADING_MASTER_TABLES                 = "2028";
    public final static String LOADING_SOURCE_MODEL_FOR              = "2029";
    /**
     * The MAPPING_ names from here to 2043 sit in one block of nine consecutive codes.
     * MAPPING_SOURCE_MODEL (2103), MAPPING_SYNONYMS (2117), MAPPING_USER_SYSTEM_PRIVILEGES (2133),
     * MAPPING_UNIQUE_CONSTRAINTS (2134) and MAPPING_TABLE_PRIVILEGES (2156) were numbered
     * elsewhere in the sequence.
     */
    public final static String MAPPING_CHECK_CONSTRAINTS             = "2030";
    public final static String MAPPING_DEPENDENCIES                  = "2031";
    public final static String MAPPING_FOREIGN_KEYS                  = "2032";
    public final static String MAPPING_INDICES                       = "2033";
    public final static String MAPPING_PRIMARY_KEYS                  = "2034";
    public final static String MAPPING_PROCEDURES                    = "2035";
    public final static String MAPPING_ROLES                         = "2036";
    public final static String MAPPING_RULES                         = "2037";
    public final static String MAPPING_TABLES                        = "2038";
    public final static String MAPPING_TABLESPACES                   = "2039";
    public final static String MAPPING_TRIGGERS                      = "2040";
    public final static String MAPPING_USER_PRIVILEGES               = "2041";
    public final static String MAPPING_USERS                         = "2042";
    public final static String MAPPING_VIEWS                         = "2043";
    /**
     * From here to 2069 the NO_..._MAPPED and NO_..._NOT_MAPPED names come in pairs, and each pair
     * holds two adjacent codes, with the MAPPED form first and odd. For example, NO_TABLES_MAPPED
     * is 2058 and NO_TABLES_NOT_MAPPED is 2059. Later pairs, such as synonyms at 2119 and 2120,
     * keep the two codes adjacent but do not always put the MAPPED form first.
     */
    public final static String NO_CHECK_CONSTRAINTS_MAPPED           = "2044";  
    public final static String NO_CHECK_CONSTRAINTS_NOT_MAPPED       = "2045";
    public final static String NO_FOREIGN_KEYS_MAPPED                = "2046";
    public final static String NO_FOREIGN_KEYS_NOT_MAPPED            = "2047";
    public final static String NO_INDICES_MAPPED                     = "2048";
    public final static String NO_INDICES_NOT_MAPPED                 = "2049";
    public final static String NO_PRIMARY_KEYS_MAPPED                = "2050";
    public final static String NO_PRIMARY_KEYS_NOT_MAPPED            = "2051";
    public final static String NO_PROCEDURES_MAPPED                  = "2052";
    public final static String NO_PROCEDURES_NOT_MAPPED              = "2053";
    public final static String NO_ROLES_MAPPED                       = "2054";
    public final static String NO_ROLES_NOT_MAPPED                   = "2055";
    public final static String NO_RULES_MAPPED                       = "2056";
    public final static String NO_RULES_NOT_MAPPED                   = "2057";
    public final static String NO_TABLES_MAPPED                      = "2058";
    public final static String NO_TABLES_NOT_MAPPED                  = "2059";
    public final static String NO_TABLESPACES_MAPPED                 = "2060";
    public final static String NO_TABLESPACES_NOT_MAPPED             = "2061";
    public final static String NO_TRIGGERS_MAPPED                    = "2062";
    public final static String NO_TRIGGERS_NOT_MAPPED                = "2063";
    public final static String NO_USER_PRIVILEGES_MAPPED             = "2064";
    public final static String NO_USER_PRIVILEGES_NOT_MAPPED         = "2065";
    public final static String NO_USERS_MAPPED                       = "2066";
    public final static String NO_USERS_NOT_MAPPED                   = "2067";
    public final static String NO_VIEWS_MAPPED                       = "2068";
    public final static String NO_VIEWS_NOT_MAPPED                   = "2069";
    public final static String PARSE_PROCEDURE_FAILURE               = "2070";
    public final static String PARSE_PROCEDURE_SUCCESS               = "2071";
    public final static String PARSE_TRIGGER_FAILURE                 = "2072";
    public final static String PARSE_TRIGGER_SUCCESS                 = "2073";
    public final static String PARSE_VIEW_FAILURE                    = "2074";
    public final static String PRIMARY_KEYS_MAPPED                   = "2075";
    public final static String PRIMKEYS                              = "2076";
    public final static String PROCEDURES                            = "2077";
    public final static String PROCEDURES_MAPPED                     = "2078";
    public final static String ROLES_MAPPED                          = "2079";
    public final static String RULES_MAPPED                          = "2080";
    public final static String SOURCE_MODEL                          = "2081";
    public final static String SOURCE_MODEL_LOADED                   = "2082";
    public final static String SOURCE_MODEL_MAPPED                   = "2083";
    public final static String SOURCE_MODEL_NOT_MAPPED               = "2084";
    public final static String TABLES_MAPPED                         = "2085";
    public final static String TABLESPACES_MAPPED                    = "2086";
    public final static String TRIGGERS_MAPPED                       = "2087";
    public final static String TRUNCATED_MASTER_TABLES               = "2088";
    /**
     * UNKNOWN takes 2089, in the middle of the range rather than at either end, so code treating
     * the lowest or highest value as a default or out-of-range marker would not match it.
     */
    public final static String UNKNOWN                               = "2089";
    public final static String USER_PRIVILEGES_MAPPED                = "2090";
    public final static String USERPRIV                              = "2091";
    public final static String USERS_MAPPED                          = "2092";
    public final static String VIEWS_MAPPED                          = "2093";
    /**
     * From here on the names no longer follow the alphabetical order of the block above, so the
     * only rule for placing a new name is to give it the next unused code.
     */
    public final static String CHECKS                                = "2094";
    public final static String ROLES                                 = "2095";
    public final static String RULES                                 = "2096";
    public final static String TABLES                                = "2097";
    public final static String TABLESPACES                           = "2098";
    public final static String TRIGGERS                              = "2099";
    public final static String USERS                                 = "2100";
    /**
     * CHECKS through VIEWS (2094 to 2101) are plain plural nouns, in the same style as INDICES
     * (2025), PROCEDURES (2077), SYNONYMS (2121), PACKAGES (2124) and PRIVILEGES (2161). Each
     * still has its own code, distinct from the MAPPED names for the same kind of object.
     */
    public final static String VIEWS                                 = "2101";
    public final static String LOADING_SOURCE_MODEL                  = "2102";
    public final static String MAPPING_SOURCE_MODEL                  = "2103";
    public final static String FAILED_TO_GET_CHECKS                  = "2104";
    public final static String FAILED_TO_GET_FKS                     = "2105";
    public final static String TRUNCATING_SOURCE_MODEL               = "2106";
    public final static String LOADING_TABLES                        = "2107";
    public final static String LOADED_TABLES                         = "2108";
    public final static String TABLES_LOADED                         = "2109";
    public final static String TABLES_NOT_LOADED                     = "2110";
    public final static String INDEXES_LOADED                        = "2111";
    public final static String INDEXES_NOT_LOADED                    = "2112";
    public final static String LOADING_INDEXES_FOR                   = "2113";
    public final static String LOADING_TABLE                         = "2114";
    public final static String FAILED_TO_GET_DBO                     = "2115";
    /**
     * DATABASE is 2116 like any other entry; the spaces after the semicolon have no effect on the
     * value.
     */
    public final static String DATABASE                              = "2116";  
    public final static String MAPPING_SYNONYMS                      = "2117";
    public final static String SYNONYMS_MAPPED                       = "2118";
    public final static String NO_SYNONYMS_MAPPED                    = "2119";
    public final static String NO_SYNONYMS_NOT_MAPPED                = "2120";
    public final static String SYNONYMS                              = "2121";
    public final static String NO_PACKAGES_MAPPED                    = "2122";
    public final static String NO_PACKAGES_NOT_MAPPED                = "2123";
    public final static String PACKAGES                              = "2124";
    public final static String FAILED_TO_GET_PUBLIC_SYNONYMS         = "2125";
    public final static String FAILED_TO_GET_PRIVATE_SYNONYMS        = "2126";
    public final static String FAILED_TO_GET_ROLES                   = "2127";
    public final static String FAILED_TO_GET_DEFAULTS                = "2128";
    /**
     * USERSYSTEMPRIV (2129) opens a group of five consecutive codes. It includes its MAPPED form,
     * the NO_ pair (2131, 2132) and MAPPING_USER_SYSTEM_PRIVILEGES (2133).
     */
    public final static String USERSYSTEMPRIV                        = "2129";
    public final static String USER_SYSTEM_PRIVILEGES_MAPPED         = "2130";
    public final static String NO_USER_SYSTEM_PRIVILEGES_MAPPED      = "2131";
    public final static String NO_USER_SYSTEM_PRIVILEGES_NOT_MAPPED  = "2132";
    public final static String MAPPING_USER_SYSTEM_PRIVILEGES        = "2133";
    public final static String MAPPING_UNIQUE_CONSTRAINTS            = "2134";
    public final static String UNIQUE_CONSTRAINTS_MAPPED             = "2135";
    public final static String UNIQUE_CONSTRAINTS                    = "2136";
    /**
     * The names spell CONTS, not CONSTRAINTS, so references elsewhere must use that exact spelling
     * or the class will not compile. The NOT_MAPPED form (2137) comes before the MAPPED form
     * (2138), the reverse of the order in the earlier pairs.
     */
    public final static String NO_PRIMARY_KEYS_AND_UNIQUE_CONTS_NOT_MAPPED = "2137";
    public final static String NO_PRIMARY_KEYS_AND_UNIQUE_CONTS_MAPPED = "2138";
    public final static String PRIMARY_KEYS_AND_UNIQUE_CONSTRAINTS   = "2139";
    /**
     * The MAP_..._FAILURE names fill sixteen consecutive codes, 2140 to 2155, so code selecting
     * these by value can test that single range. MAP_TABLE_PRIV_FAILURE (2158) lies outside it.
     */
    public final static String MAP_TABLESPACE_FAILURE                = "2140";
    public final static String MAP_USER_FAILURE                      = "2141";
    public final static String MAP_TABLE_FAILURE                     = "2142";
    public final static String MAP_CHECK_FAILURE                     = "2143";
    public final static String MAP_TRIGGER_FAILURE                   = "2144";
    public final static String MAP_STORED_PROC_FAILURE               = "2145";
    public final static String MAP_INDEX_FAILURE                     = "2146";
    public final static String MAP_PK_FAILURE                        = "2147";
    public final static String MAP_FK_FAILURE                        = "2148";
    public final static String MAP_UNIQUE_CONST_FAILURE              = "2149";
    public final static String MAP_USER_PRIV_FAILURE                 = "2150";
    public final static String MAP_SYS_PRIV_FAILURE                  = "2151";
    public final static String MAP_SYNONYM_FAILURE                   = "2152";
    public final static String MAP_RULE_FAILURE                      = "2153";
    public final static String MAP_ROLE_FAILURE                      = "2154";
    public final static String MAP_VIEW_FAILURE                      = "2155";
    /**
     * The table-privilege names take 2156 to 2160. Their NO_ pair again puts NOT_MAPPED (2159)
     * before MAPPED (2160), and their failure code (2158) sits inside this group rather than with
     * the other failure codes.
     */
    public final static String MAPPING_TABLE_PRIVILEGES              = "2156";
    public final static String TABLE_PRIVILEGES_MAPPED               = "2157";
    public final static String MAP_TABLE_PRIV_FAILURE                = "2158";
    public final static String NO_TABLE_PRIVILEGES_NOT_MAPPED        = "2159";
    public final static String NO_TABLE_PRIVILEGES_MAPPED            = "2160";
    /**
     * PRIVILEGES holds the highest code, 2161, so a new constant should take 2162 to keep every
     * value distinct. The compiler does not reject two names with the same string value, so a
     * reused code would compile silently and make the two names indistinguishable to any caller
     * comparing values.
     */
    public final static String PRIVILEGES                            = "2161";    

}
