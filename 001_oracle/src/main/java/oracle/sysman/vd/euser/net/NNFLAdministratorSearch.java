/*
 * Holds one search-type selector that callers set and read back, with the SEARCH_ constants naming
 * the values.
 */
package oracle.sysman.vd.euser.net;

public class NNFLAdministratorSearch{

public static int SEARCH_ENTERPRISE_USERS      = 0;
public static int SEARCH_ENTERPRISE_DOMAINS    = 1;
public static int SEARCH_ENTERPRISE_ROLES      = 2;
public static int SEARCH_ENTERPRISE_DATABASES  = 3;
public static int SEARCH_ALL_ENTRIES           = 4;
public static int SEARCH_SUBSCHEMASUBENTRY     = 5;
public static int SEARCH_CATALOGS              = 6;
public static int SEARCH_MAPPINGS              = 7;
public static int SEARCH_ORACLE_CONTEXTS       = 8;
public static int SEARCH_ORACLE_CONTEXT_USERS  = 9;
public static int SEARCH_TYPE_LAST             = 99;

/**
 * Starts at 0, the same value as SEARCH_ENTERPRISE_USERS.
 */
private int m_searchType = 0;

public NNFLAdministratorSearch(){
}

public int getSearch() {
    return m_searchType;
}
/**
 * Any int is stored as given, even one that matches no constant.
 */
public void setSearch(int searchType) {
    m_searchType = searchType;
}


}
