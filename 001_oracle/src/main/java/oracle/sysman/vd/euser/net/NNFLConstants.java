package oracle.sysman.vd.euser.net;

/**
 * The class <b>NNFLConstants</b> defines constants used for
 * different purposes.
 *
 */
 
 
 public class  NNFLConstants
{
     /**
       * @hide 
       */
      public static final int	LDAP_SCHEMA_81           = 0; 
      /**
       * Schema selectors: 0 is the 8.1 schema and 1 is the 8.2 schema. Compare these values, never
       * the version strings such as "81000".
       */
      public static final int	LDAP_SCHEMA_82           = 1; 
      /**
       * Package-private and used only for plain-text connections. The standard LDAP port is 389.
       */
      static final int	LDAP_DEFAULT_PORT        = 389; /** for plain text communication */ 
  
      /** 
        *      oracle.sysman.vd.euser.directory.AuthenticationUtil.retrieveRoles() 
        */
      public static final int SEARCH_DEPTH_BASE          = 1;  /** @see oracle.sysman.vd.euser.directory.AuthenticationUtil#retrieveRoles() **/ 
      /**
       * Search depths start at 1, not 0, so a zeroed int matches none of the three and cannot be
       * taken for base scope.
       */
      public static final int SEARCH_DEPTH_ONE_LEVEL     = 2; /** @see oracle.sysman.vd.euser.directory.AuthenticationUtil#retrieveRoles()**/ 
      /**
       * These three values are the complete valid range, 1 to 3.
       */
      public static final int SEARCH_DEPTH_SUBTREE       = 3;/** @see oracle.sysman.vd.euser.directory.AuthenticationUtil#retrieveRoles() **/ 
  
      /**
       * Filter match kinds are package-private and number 1 to 8 with no gaps. Keep the numbers
       * stable wherever they are switched on.
       */
      static final int CONTAINS        = 1;
      static final int BEGINSWITH      = 2;
      static final int ENDSWITH        = 3;
      static final int EXACTMATCH      = 4;
      /**
       * Ordering matches (GREATEROREQUAL, LESSOREQUAL) follow the four string-match kinds.
       */
      static final int GREATEROREQUAL  = 5;
      static final int LESSOREQUAL     = 6;
      /**
       * PRESENT tests only that the attribute exists, so it takes no value.
       */
      static final int PRESENT         = 7;
      static final int APPROXMATCH     = 8;
      
      /**
        * The add attribute value.
        * @see oracle.sysman.vd.euser.directory.AttributeSet# 
        */
      static final int ADD 	  		 	        = 1;  /** add   */
      /**
        * The replace attribute value.
        * @see oracle.sysman.vd.euser.directory.AttributeSet# 
        */
      static final int REPLACE                  = 2;
      /**
        * The update attribute value.
        * @see oracle.sysman.vd.euser.directory.AttributeSet# 
        */
      static final int UPDATE                   = 3;
      /**
        * The delete attribute value. 
        * @see oracle.sysman.vd.euser.directory.AttributeSet# 
        */
      static final int DELETE   				= 4;
  
      /**
        * oracle.sysman.vd.euser.directory.AttributeSet
        */
      public static int NNFL_RETURN_SUCCESS    = 0;
     /** 
      * check oracle.sysman.vd.euser.ldap.LDAPOHAPibase 
      */
     public static int ERROR = 1;
       
     /**
       * check oracle.sysman.vd.euser.ldap.LDAPOHAPibase 
       */
      public static int SUCCESS = 2;
      /**
       * check oracle.sysman.vd.euser.ldap.LDAPOHAPibase 
       */
      public static int TIMEDOUT = 3;
      /**
       * check oracle.sysman.vd.euser.ldap.LDAPOHAPibase 
       */
      public static int FAILED = 4;
     
     
      /**********************Attributes***************************************/ 
        /**
          * The objectclass attribute (object class attribute).
          * @see oracle.sysman.vd.euser.directory.AttributeSet
          */
        public static String LDAP_ATTRIBUTE_OBJECT_CLASS           = "objectclass";
       
        /**
         * The cn attribute (commmon name).
         * @see oracle.sysman.vd.euser.directory.AttributeSet
         */
        public static String    LDAP_ATTRIBUTE_COMMON_NAME         = "cn";
       
        /**
         * The sn attribute (surname, last name/family name).
         * @see oracle.sysman.vd.euser.directory.AttributeSet
         */
        public static String    LDAP_ATTRIBUTE_SURNAME             = "sn";
       
        /**
          * The user password attribute.
          * @see oracle.sysman.vd.euser.directory.AttributeSet
          */
        public static String    LDAP_ATTRIBUTE_USER_PASSWORD        = "userpassword";
       
       /**
         * The user db password attribute.
         * @see oracle.sysman.vd.euser.directory.AttributeSet
         */
       public static String    LDAP_ATTRIBUTE_USER_ORACLE_PASSWORD  = "orclpassword";
       
       /**
         * The description attribute. DESCRIPTION is used by the wallet code.
         * @see oracle.sysman.vd.euser.directory.AttributeSet
         */
       public static String     LDAP_ATTRIBUTE_DESCRIPTION          = "description";
       
       /**
         *The userwallet attribute, used by the wallet code.
         * @see oracle.sysman.vd.euser.directory.AttributeSet
         */
       public static String     LDAP_ATTRIBUTE_USER_WALLET         = "userPKCS12";
       
       /**
         * The passwordhint attribute, used by the wallet code.
         * @see oracle.sysman.vd.euser.directory.AttributeSet
         */
       public static String     LDAP_ATTRIBUTE_USER_PASSWORD_HINT  = "orclpkcs12hint";
       
       /**
         * The usercertificate attribute, used by the wallet code.
         * @see oracle.sysman.vd.euser.directory.AttributeSet
         */
       public static String     LDAP_ATTRIBUTE_USER_CERTIFICATE    = "userCertificate";
       
       /**
         * The userid attribute, used by the wallet code.
         * @see oracle.sysman.vd.euser.authentication.Wallet
         */
       public static String     LDAP_ATTRIBUTE_USERID              = "uid";
       
       /**
         * The mail attribute.
         * @see oracle.sysman.vd.euser.authentication.Wallet
         */
       public static String     LDAP_ATTRIBUTE_MAIL                = "mail";
  
       /**
         * The orclGlobalId attribute. 
         */
       public static String    LDAP_ATTRIBUTE_GLOBALID             = "orclGlobalId";
  
        /*Constants used for Enterprise User management*/
      /**
        * The organizationname attribute (enterprise user). 
        * @see oracle.sysman.vd.euser.directory.AttributeSet
        */
      public static String LDAP_ATTRIBUTE_ORGANIZATION_NAME         = "o";
      /**
        * The organizationunitname  attribute (enterprise user).
        * @see oracle.sysman.vd.euser.directory.AttributeSet
        */
      public static String LDAP_ATTRIBUTE_ORGANIZATION_UNIT_NAME     = "ou";  
      /**
        * The statename attribute (enterprise user). 
        * @see oracle.sysman.vd.euser.directory.AttributeSet
        */
      public static String LDAP_ATTRIBUTE_STATE_NAME                 = "st";  
      /**
        * The localityname attribute (enterprise user). 
        * @see oracle.sysman.vd.euser.directory.AttributeSet
        */
      public static String LDAP_ATTRIBUTE_LOCALITY_NAME              = "l";   
      /**
       * The orclDBRoleOccupant attribute (enterprise user).
       * @see oracle.sysman.vd.euser.directory.AttributeSet
       */
      public static String LDAP_ATTRIBUTE_ENTERPRISE_ROLE_GRANTEE     = "orclDBRoleOccupant";
      /**
       * The orcldbservermember  attribute (enterprise user).
       * @see oracle.sysman.vd.euser.directory.AttributeSet
       */
      public static String LDAP_ATTRIBUTE_ENTERPRISE_DOMAIN_ENTERPRISE_DATABASE = "orclDBServerMember";
      /**
       * The orcldbserverrole attribute (enterprise user).
       * @see oracle.sysman.vd.euser.directory.AttributeSet
       */
      public static String LDAP_ATTRIBUTE_ENTERPRISE_ROLE_GLOBAL_ROLE = "orclDBServerRole";
      /**
       * The orcldbtrusteddomain attribute (enterprise user).
       * @see oracle.sysman.vd.euser.directory.AttributeSet
       */
      public static String LDAP_ATTRIBUTE_ENTERPRISE_DOMAIN_TRUST     = "orclDBTrustedDomain";
      /**
       * The orcldbauthtypes attribute (enterprise user).
       * @see oracle.sysman.vd.euser.directory.AttributeSet
       */
      public static String LDAP_ATTRIBUTE_ENTERPRISE_DOMAIN_DBAUTH    = "orclDBAuthTypes"; 
      /**
       * the naming context attribute.
       * @see oracle.sysman.vd.euser.directory.AttributeSet
       */
      public static String LDAP_ATTRIBUTE_NAMING_CONTEXT               = "namingcontexts";
      /**
       * the indexed attribute.
       * @see oracle.sysman.vd.euser.directory.AttributeSet
       */
      public static String LDAP_INDEXED_ATTRIBUTE                      = "orclindexedattribute"; 
      /**
       * Attribute name used as written. LDAP attribute names compare without regard to case, so
       * "telephoneNumber" and "telephonenumber" name the same attribute.
       */
      public static String LDAP_ATTRIBUTE_TELEPHONE_NUMBER             = "telephoneNumber";
      /**
       * the orcldbdistinguishedname attribute for mapping between enterpriseuser and host/nativeUser.
       * @see oracle.sysman.vd.euser.directory.AttributeSet
       */
      public static String LDAP_ATTRIBUTE_MAPPING_VALUES               = "orclDBDistinguishedName";
      
      /**
       * the orclDBNativeUser attribute for mapping between enterpriseuser and host/nativeUser.
       * @see oracle.sysman.vd.euser.directory.AttributeSet
       */
      public static String LDAP_ATTRIBUTE_MAPPING_NATIVE_USER          = "orclDBNativeUser";
      /**
         * The uniquemember attribute (group member) 
         * @see oracle.sysman.vd.euser.directory.AttributeSet
         */
      public static String LDAP_ATTRIBUTE_GROUP_MEMBER = "uniquemember";
      
      /********************************ACLS**************************************/
      /**
         * The orclaci attribute (naming context acl).  
         * @see oracle.sysman.vd.euser.directory.AttributeSet
         */
      public static String LDAP_ATTRIBUTE_ACL     = "orclaci";
     
     /**************************ATTRIBUTE VALUES*******************************/
      /**
          * TRUE used by orclDBTrustedDomain (enterprise user org unit).
          * @see oracle.sysman.vd.euser.directory.AttributeSet
          */
      public static String LDAP_ATTRIBUTE_VALUE_ENTERPRISE_DOMAIN_TRUST_TRUE  = "TRUE";
     /**
       * FALSE used by orclDBTrustedDomain (enterprise user org unit).
       * @see oracle.sysman.vd.euser.directory.AttributeSet
       */
     public static String LDAP_ATTRIBUTE_VALUE_ENTERPRISE_DOMAIN_TRUST_FALSE  = "FALSE";
     /**
       * pwd used ORCL_DB_AUTHTYPES or ORCL_DB_AUTHTYPEID  (enterprise user org unit).
       * @see oracle.sysman.vd.euser.directory.AttributeSet
       */
     public static String LDAP_ATTRIBUTE_VALUE_ENTERPRISE_DOMAIN_DBAUTH_PSWD = "PWD";
     /**
       * ssl used ORCL_DB_AUTHTYPES or ORCL_DB_AUTHTYPEID  (enterprise user org unit).
       * @see oracle.sysman.vd.euser.directory.AttributeSet
       */
     public static String LDAP_ATTRIBUTE_VALUE_ENTERPRISE_DOMAIN_DBAUTH_SSL  = "SSL";
     /**
       * all used ORCL_DB_AUTHTYPES or ORCL_DB_AUTHTYPEID  (enterprise user org unit).
       * @see oracle.sysman.vd.euser.directory.AttributeSet
       */
     public static String LDAP_ATTRIBUTE_VALUE_ENTERPRISE_DOMAIN_DBAUTH_ALL  = "ALL";
     /******************************************Constants used for context management********************************************/
     /*
      * Specific to Administration Context
      */
     /**
       * OracleNetAdmins used for Admin Context.
       * @see oracle.sysman.vd.euser.directory.AttributeSet
       */
     public static String LDAP_ATTRIBUTE_VALUE_NET_ADMIN_COMMON_NAME            = "OracleNetAdmins";
     /**
       * OracleDBSecurityAdmins used for Admin Context.
       * @see oracle.sysman.vd.euser.directory.AttributeSet
       */
     public static String LDAP_ATTRIBUTE_VALUE_DB_SECURITY_ADMIN_COMMON_NAME    = "OracleDBSecurityAdmins";
     /**
       * OracleDBAdmins used for Admin Context.
       * @see oracle.sysman.vd.euser.directory.AttributeSet
       */
     public static String LDAP_ATTRIBUTE_VALUE_DB_ADMIN_COMMON_NAME             = "OracleDBAdmins";
     /**
       * OracleDBCreators used for Admin Context.
       * @see oracle.sysman.vd.euser.directory.AttributeSet
       */
     public static String LDAP_ATTRIBUTE_VALUE_DB_INSTALL_ADMIN_COMMON_NAME     = "OracleDBCreators";
     /**
       * OracleContext used for Admin Context.
       * @see oracle.sysman.vd.euser.directory.AttributeSet
       */
     public static String LDAP_ATTRIBUTE_VALUE_ADMIN_CONTEXT_COMMON_NAME        = "OracleContext";
     /**
       * Products used for Admin Context.
       * @see oracle.sysman.vd.euser.directory.AttributeSet
       */
     public static String LDAP_ATTRIBUTE_VALUE_PROD_CONTAINER_COMMON_NAME       = "Products";
     /**
       * OracleDBSecurity used for Admin Context.
       * @see oracle.sysman.vd.euser.directory.AttributeSet
       */
     public static String LDAP_ATTRIBUTE_VALUE_SEC_CONTAINER_COMMON_NAME        = "OracleDBSecurity";
     
     /*
      * Specific to Enterprise User Domain
      */
     /**
       * OracleDefaultDomain used for Enterprise User Domain.
       * @see oracle.sysman.vd.euser.directory.AttributeSet
       */
     public static String LDAP_ATTRIBUTE_VALUE_DEFAULT_DOMAIN_COMMON_NAME         = "OracleDefaultDomain";
     /**
       *Groups used for Enterprise User Domain.
       * @see oracle.sysman.vd.euser.directory.AttributeSet
       */
     public static String LDAP_ATTRIBUTE_VALUE_CONTEXT_GROUPS_COMMON_NAME         = "Groups";
     
     
     
     /*
      * Specific to Enterprise User Domain OracleContextAdmins
      */
     /**
       * OracleContextAdmins used for Enterprise User Domain.
       * @see oracle.sysman.vd.euser.directory.AttributeSet
       */
     public static String LDAP_ATTRIBUTE_VALUE_CONTEXT_ADMIN_COMMON_NAME             = "OracleContextAdmins";
     /**
       * OracleUserSecurityAdmins used for Enterprise User Domain.
       * @see oracle.sysman.vd.euser.directory.AttributeSet
       */
     public static String LDAP_ATTRIBUTE_VALUE_USER_SECURITY_ADMIN_COMMON_NAME       = "OracleUserSecurityAdmins";
     /**
       * OraclePasswordAccessibleDomains used for Enterprise User Domain.
       * @see oracle.sysman.vd.euser.directory.AttributeSet
       */
     public static String LDAP_ATTRIBUTE_VALUE_PWD_ACCESS_DOMAIN_ADMIN_COMMON_NAME  = "OraclePasswordAccessibleDomains"; 
     /**
       * OracleDomainAdmins used for Enterprise User Domain.
       * @see oracle.sysman.vd.euser.directory.AttributeSet
       */
     public static String LDAP_ATTRIBUTE_VALUE_DOMAIN_ADMIN_COMMON_NAME             = "OracleDomainAdmins";
     /**
       * OracleEnterpriseUsers used for Enterprise User Domain.
       * @see oracle.sysman.vd.euser.directory.AttributeSet
       */
     public static String LDAP_ATTRIBUTE_VALUE_EUSERS_EROLE_COMMON_NAME              = "OracleEnterpriseUsers";
    
     /*
      * misc related to context
      */
     /**
       * the attribute of the context entry carrying the context version number.
       * @see oracle.sysman.vd.euser.directory.AttributeSet
       */
     public static String LDAP_ATTRIBUTE_VALUE_ORACLE_CONTEXT_VERSION            = "orclversion";
     /**
       * The common name attribute used in container orclcontext name=products ou=common
       * @see oracle.sysman.vd.euser.directory.AttributeSet#
       */
      public static String LDAP_ATTRIBUTE_VALUE_COMMON_SEARCH_BASE  = "orclCommonUserSearchBase";
     /**       
      * The common name attribute used in container orclcontext name=products ou=common
      * @see oracle.sysman.vd.euser.directory.AttributeSet#
      */
     public static String LDAP_ATTRIBUTE_VALUE_COMMON_NICKNAME  = "orclcommonnicknameattribute";  
     /**
       * The orcldbversioncompatibility attribute.
       * @see oracle.sysman.vd.euser.directory.AttributeSet#
       */     
      public static String LDAP_ORCL_DB_VERSION_COMPATIBILITY = "orcldbversioncompatibility"; 
      
      /**
       * Attribute names read from the Common container under the products container, like the
       * search-base and nickname attributes above.
       */
      public static String LDAP_ATTRIBUTE_VALUE_COMMON_GUID  ="orclCommonApplicationGuidAttribute";
      /**
       * Also read from the Common container. It holds the password policy reference.
       */
      public static String LDAP_ATTRIBUTE_VALUE_COMMON_PASSWORD_POLICY  ="orclCommonPasswordPolicy";
    
     /**
       * Common name in which the orclCommonSearchBase attribute will be present.
       * @see oracle.sysman.vd.euser.directory.AttributeSet#name
       */
      public static String LDAP_ATTRIBUTE_VALUE_COMMON_COMMON_NAME = "Common";
    
      /**
        * The ORACLE_CONTEXT_VERSION_90 constant has versionnumber in the orclVersion attribute in the Oracle Context entry.
        * @see oracle.sysman.vd.euser.directory.AttributeSet#
        */
      public static String LDAP_ATTRIBUTE_VALUE_SCHEMA_900          = "90000"; /**
       @hide
      */
      public static String LDAP_ATTRIBUTE_VALUE_SCHEMA_81           = "81000";
      /**
       * This is an attribute name, not a version value, even though it sits among the schema
       * version strings.
       */
      public static String LDAP_ATTRIBUTE_VALUE_ORCL_DIR_VERSION     =  "orcldirectoryversion";
      
      /******************************ObjectClasses*********************************/
      /**
       * The top object class is used by all entries and by itself.
       * @see oracle.sysman.vd.euser.directory.AttributeSet
       */
      public static String LDAP_OBJECT_CLASS_TOP                      = "top";
       
      /**
        * The person object class.
        * @see oracle.sysman.vd.euser.directory.AttributeSet
        */
      public static String LDAP_OBJECT_CLASS_PERSON                   = "person";
     
      /**
       * The inetorgperson object class. 
       * @see oracle.sysman.vd.euser.directory.AttributeSet
       */
      public static String LDAP_OBJECT_CLASS_INETORGPERSON            = "inetOrgPerson";
       
      /**
       * The orgperson object class. 
       * @see oracle.sysman.vd.euser.directory.AttributeSet
       */  
      public static String LDAP_OBJECT_CLASS_ORGPERSON                = "organizationalPerson";
      /**
        * The orcluser object class, auxiliary, used by the orclservice entry in the wallet code.
       * @see oracle.sysman.vd.euser.directory.AttributeSet
       */
      public static String LDAP_OBJECT_CLASS_ORCLUSER                = "orcluser"; 
       
      /**
        * The contact object class used by the wallet code
        * @see oracle.sysman.vd.euser.directory.AttributeSet
        */
      public static String LDAP_OBJECT_CLASS_CONTACT                 = "contact";
      /**
       * The groupOfNames object class used for enterprise domains in orclcontext.
       * @see oracle.sysman.vd.euser.directory.AttributeSet
       */
      public static String LDAP_OBJECT_CLASS_GROUP_OF_NAMES             = "groupOfNames";
   
      /**
       * The groupOfUniqueNames object class used for groups in orclcontext.
       * @see oracle.sysman.vd.euser.directory.AttributeSet
       */
      public static String LDAP_OBJECT_CLASS_GROUP_OF_UNIQUE_NAMES      = "groupofUniqueNames";
      
      /**
       * The organization object class used for enterprise domains/global
       * roles/enterprise roles service under the enterprise subscriber
       * @see oracle.sysman.vd.euser.directory.AttributeSet
       */
      public static String LDAP_OBJECT_CLASS_ORGANIZATION                = "organization";
       
      /**
       * The orcletedomain object class used for enterprise domains in orclcontext.
       * @see oracle.sysman.vd.euser.directory.AttributeSet
       */
      public static String LDAP_OBJECT_CLASS_ENTERPRISE_DOMAIN            = "orclDBEnterpriseDomain";
      
      /**
      * The orcletedomain_82 auxiliary class used by the above.
      * @see oracle.sysman.vd.euser.directory.AttributeSet
      */
      public static String LDAP_OBJECT_CLASS_ENTERPRISE_DOMAIN_AUX82   = "orclDBEnterpriseDomain_82";
      
      /**
      * The orclederole object class used for enterprise roles in the orclcontext.
      * @see oracle.sysman.vd.euser.directory.AttributeSet
      */
      public static String LDAP_OBJECT_CLASS_ENTERPRISE_ROLE            = "orclDBEnterpriseRole";
      
      /**
      * The orclederole82 object class used by the above.
      * @see oracle.sysman.vd.euser.directory.AttributeSet
      */
      public static String LDAP_OBJECT_CLASS_ENTERPRISE_ROLE_AUX82      = "orclDBEnterpriseRole_82";
      
      /**
      * The ledatabase object class used for enterprise databases in the orclcontext.
      * @see oracle.sysman.vd.euser.directory.AttributeSet
      */
         
      public static String LDAP_OBJECT_CLASS_ENTERPRISE_DATABASE       = "orclDBServer";
      
      /**
      * The ledatabase_92 object class used by above in the orclcontext.
      * @see oracle.sysman.vd.euser.directory.AttributeSet
      */
      public static String LDAP_OBJECT_CLASS_ENTERPRISE_DATABASE_AUX92   = "orclDBServer_92";

       
     /**
      * The orclservice object class used for enterprise services in the orclcontext.
      * @see oracle.sysman.vd.euser.directory.AttributeSet
      */
      public static String LDAP_OBJECT_CLASS_SERVICE               = "orclService";
      
      /**
      * The orclSubTreeLevelMapping object class used for enterprise services in the orclcontext.
      * @see oracle.sysman.vd.euser.directory.AttributeSet
      */
      public static String LDAP_OBJECT_CLASS_SUBTREE_LEVEL_MAPPING = "orclDBSubtreeLevelMapping";
    
      /**
      * The orclentryLevelMapping object class used for enterprise services in the orclcontext.
      * @see oracle.sysman.vd.euser.directory.AttributeSet
      */
      public static String LDAP_OBJECT_CLASS_ENTRY_LEVEL_MAPPING   = "orclDBEntryLevelMapping";
    
      /**
       * The orcladmincontext object class used for creating oracle contexts.
       * @see oracle.sysman.vd.euser.directory.AttributeSet
       */
      public static String LDAP_OBJECT_CLASS_ADMIN_CONTEXT        = "orclAdminContext";
    
     /**
      * the groupofUniqueNames object class used for group of unique names
      * @see oracle.sysman.vd.euser.directory.AttributeSet
      */
      public static String LDAP_OBJECT_CLASS_GROUP                  = "groupofUniqueNames"; 
    
    /**
       * the orclprivilegegroup object class used for dba_role_privs section
       * @see oracle.sysman.vd.euser.directory.AttributeSet
       */ 
      public static String LDAP_OBJECT_CLASS_PRIVILEGE_GROUP         = "orclPrivilegeGroup";
    
    /**
       * the domain object class used for accessing NT user directory
       * @see oracle.sysman.vd.euser.authentication.WalletConstants
       */ 
      public static String LDAP_OBJECT_CLASS_DOMAIN      = "domain";
    
      /**
       * Object class for DNS-style domain entries. It sits beside "domain", which is used for NT
       * user directories.
       */
      public static String LDAP_OBJECT_CLASS_DOMAINDNS    = "domaindns";
      
      /**
       * The configuration object class.
       */
      public static String LDAP_ATTRIBUTE_CLASS_CONFIG    = "configuration";
     
     /*******************************SEARCH FILTERS********************************/
    /**
       * orclsubtreelevelmapping 
       * @see oracle.sysman.vd.euser.directory.AttributeSet
       */
      public static String LDAP_SEARCH_SUBTREE_LEVEL_MAPPING   =  new StringBuffer("objectClass=")
                                                                         .append(LDAP_OBJECT_CLASS_SUBTREE_LEVEL_MAPPING)
                                                                         .toString();
      /**
       * orclEntryLevelMapping 
       * @see oracle.sysman.vd.euser.directory.AttributeSet
       */
     
     public static String LDAP_SEARCH_ENTRY_LEVEL_MAPPING   =  new StringBuffer("objectClass=")
                                                                         .append(LDAP_OBJECT_CLASS_ENTRY_LEVEL_MAPPING)
                                                                         .toString();
 
     /**
      * List all types of users
      * @see oracle.sysman.vd.euser.directory.AttributeSet
      */
     public static String LDAP_SEARCH_ALL_ENTRIES                = "objectClass=*";
 
    /**
      * search filter used by the list subscriber operation.
      * @see oracle.sysman.vd.euser.authentication.WalletConstants
      */
    public static String LDAP_SEARCH_SUBSCHEMASUBENTRY          = "cn=subschemasubentry";
      
    /**
      *  catalogs search filter used by the list subscriber operation.
      * @see oracle.sysman.vd.euser.authentication.WalletConstants
      */
      public static String LDAP_SEARCH_CATALOGS                  = "cn=catalogs";
 
      /**
         * search filters use to list enterprise users
      */
 
     public static String LDAP_SEARCH_ENTERPRISE_USERS          =
                                                                  new StringBuffer("(|(objectClass=")
                                                                         .append(LDAP_OBJECT_CLASS_PERSON)
                                                                         .append(")")
                                                                         .append("(objectClass=")
                                                                         .append(LDAP_OBJECT_CLASS_GROUP_OF_NAMES)
                                                                         .append(")")
                                                                         .append("(objectClass=")
                                                                         .append(LDAP_OBJECT_CLASS_GROUP_OF_UNIQUE_NAMES)
                                                                         .append(")")
                                                                         .append("(objectClass=")
                                                                         .append(LDAP_OBJECT_CLASS_ENTERPRISE_DATABASE_AUX92)
                                                                         .append(")")
                                                                          .append("(objectClass=")
                                                                         .append(LDAP_OBJECT_CLASS_ORCLUSER)
                                                                         .append("))")
                                                                         .toString(); 
  
 
 
     /**
      * Presence filter "orclDBRoleOccupant=*" with no outer parentheses. It matches every entry
      * that has at least one role occupant. Wrap it in parentheses before combining it into an "&"
      * or "|" filter.
      */
     public static String LDAP_SEARCH_AUTHORIZED_USERS          = new StringBuffer(LDAP_ATTRIBUTE_ENTERPRISE_ROLE_GRANTEE).
                                                                                   append("=*").toString();
     /**
      * Search filter for listing the contexts under which subscriber is present
      * @see oracle.sysman.vd.euser.authentication.WalletConstants
      */
     public static String LDAP_SEARCH_ORACLE_CONTEXTS          = "objectClass=orclContext";
    
     /**
      * Search filter for listing the domains in that container
      * @see oracle.sysman.vd.euser.authentication.WalletConstants
      */
     public static String LDAP_SEARCH_ENTERPRISE_DOMAINS       = "objectClass=orclDBEnterpriseDomain";
    
     /**
      * Search filter for listing the domains in that container
      * @see oracle.sysman.vd.euser.authentication.WalletConstants
      */
     public static String LDAP_SEARCH_ENTERPRISE_DOMAIN_TRUST  = "objectClass=orclDBEnterpriseDomain";
    
     /**
      * Search filter for listing the domains in that container
      * @see oracle.sysman.vd.euser.authentication.WalletConstants
      */
     public static String LDAP_SEARCH_ENTERPRISE_DOMAIN_DBAUTH = "objectClass=orclDBEnterpriseDomain";
       
       
    /**
      * Search filter for listing the roles in the domain container
      * @see oracle.sysman.vd.euser.authentication.WalletConstants
      */
     public static String LDAP_SEARCH_ENTERPRISE_ROLES          = new StringBuffer("(objectClass=")
		                                                                          .append(LDAP_OBJECT_CLASS_ENTERPRISE_ROLE)
		                                                                          .append(")")
     		                                                                      .toString();
     
     /**
      * search filter used in the method {@link oracle.sysman.vd.euser.ldap.LDAPCommunicator#getGlobalRoles() }
      * @see oracle.sysman.vd.euser.ldap.LDAPCommunicator#getGlobalRoles()
      */
     public static String LDAP_SEARCH_GLOBAL_ROLES              = "objectClass=orclDBEnterpriseDomain";
     /**
      * Search filter for listing the databases
      * @see oracle.sysman.vd.euser.authentication.WalletConstants
      */
     public static String LDAP_SEARCH_ENTERPRISE_DATABASES       = "objectClass=orclDBServer";
  
     /**
      * Search filter for listing the databases inside the given domain
      * @see oracle.sysman.vd.euser.authentication.WalletConstants
      */
     public static String LDAP_SEARCH_ENTERPRISE_DOMAIN_DATABASES=  "objectClass=orclDBEnterpriseDomain";
   
     /**
      * Search filter prefix for listing the enterprise roles that have the specified user as authorized user
      * @see oracle.sysman.vd.euser.authentication.WalletConstants
      */
     public static String LDAP_SEARCH_ENTERPRISE_USER_ENTERPRISE_ROLES =
                                                                     new StringBuffer("(&(objectClass=")
                                                                         .append(LDAP_OBJECT_CLASS_ENTERPRISE_ROLE)
                                                                         .append(")(")
                                                                         .append(LDAP_ATTRIBUTE_ENTERPRISE_ROLE_GRANTEE)
                                                                         .append("=")
                                                                         .toString();
  
     /**
      * Search filter prefix for listing the enterprise roles that have the specified user as group member
      * @see oracle.sysman.vd.euser.authentication.WalletConstants
      */
      public static String LDAP_82_SEARCH_ENTERPRISE_USER_ENTERPRISE_ROLES =
                                                                    new StringBuffer("(&(objectClass=")
                                                                         .append(LDAP_OBJECT_CLASS_ENTERPRISE_ROLE_AUX82)
                                                                         .append(")(")
                                                                         .append(LDAP_ATTRIBUTE_GROUP_MEMBER)
                                                                         .append("=")
                                                                         .toString();
    
   /**
      * Search filter prefix for listing the enterprise domains of an enterprise database
      * @see oracle.sysman.vd.euser.authentication.WalletConstants
      */
    public static String LDAP_SEARCH_ENTERPRISE_DATABASE_ENTERPRISE_DOMAINS  = new StringBuffer("(&(objectClass=orclDBEnterpriseDomain)(")
                                                                         .append(LDAP_ATTRIBUTE_ENTERPRISE_DOMAIN_ENTERPRISE_DATABASE)
                                                                         .append("=")
                                                                         .toString();
  
  
   /**
      * Search filter prefix for listing the enterprise domains of an enterprise database
      * @see oracle.sysman.vd.euser.authentication.WalletConstants
      */
    public static String LDAP_82_SEARCH_ENTERPRISE_DATABASE_ENTERPRISE_DOMAINS  = new StringBuffer("(&(objectClass=")
                                                                         .append(LDAP_OBJECT_CLASS_ENTERPRISE_DOMAIN_AUX82)
                                                                         .append(")(")
                                                                         .append(LDAP_ATTRIBUTE_GROUP_MEMBER)
                                                                         .append("=")
                                                                         .toString();
  
    /**
      * Search filter for listing the mappings in that container
      * @see oracle.sysman.vd.euser.authentication.WalletConstants
      */
     public static String LDAP_SEARCH_MAPPINGS                  =
                                                                  new StringBuffer("(|(")
                                                                         .append(LDAP_SEARCH_ENTRY_LEVEL_MAPPING)
                                                                         .append(")(")
                                                                         .append(LDAP_SEARCH_SUBTREE_LEVEL_MAPPING)
                                                                         .append("))")
                                                                         .toString();
    /***********************VALUE_OF_ACL_ATTRIBUTE***************************/
    public static String LDAP_ACL_ACCESS                       = "access to";
    /**
     * ACL fragments are plain text pieces that callers join into orclaci values, for example
     * "access to entry" + " " + "by group=" + dn + " " + "(browse)". None of them carries a
     * leading or trailing space, so the caller supplies the separators.
     */
    public static String LDAP_ACL_ACCESS_TO_ENTRY              = "access to entry";
    /**
     * "attr=(*)" covers every attribute of the entry. Use the password form below to name one
     * attribute.
     */
    public static String LDAP_ACL_ACCESS_TO_ATTRS              = "access to attr=(*)";
    /**
     * Built from LDAP_ATTRIBUTE_USER_ORACLE_PASSWORD, giving "access to attr=(orclpassword)".
     * Renaming that attribute constant changes this ACL too.
     */
    public static String LDAP_ACL_ACCESS_TO_DB_PASSWORD_ATTR   = new StringBuffer("access to attr=(")
	                                                                .append(LDAP_ATTRIBUTE_USER_ORACLE_PASSWORD)
	                                                                .append(")")
	                                                                .toString();
    /**
     * "by group=" and "by dn=" must be followed directly by a DN. The other subject forms stand
     * alone.
     */
    public static String LDAP_ACL_BY_GROUP                     = "by group=";
    public static String LDAP_ACL_BY_DN                        = "by dn=";
    public static String LDAP_ACL_BY_WILDCARD                  = "by *";
    public static String LDAP_ACL_BY_SELF                      = "by self";
    public static String LDAP_ACL_VALUE_BROWSE                 = "(browse)";
    /**
     * Browse-level rights (browse, add, delete) apply to "access to entry" clauses.
     */
    public static String LDAP_ACL_VALUE_B_A_D                  = "(browse,add,delete)";
    public static String LDAP_ACL_VALUE_B_NA_ND                = "(browse,noadd,nodelete)";
    /**
     * Attribute-level rights (read, search, compare, write) apply to "access to attr=" clauses.
     */
    public static String LDAP_ACL_VALUE_R_S_C                  = "(read,search,compare)";
    public static String LDAP_ACL_VALUE_R_S_C_W                = "(read,search,compare,write)";
    /**
     * The "no" forms deny a right outright rather than just leaving it out.
     */
    public static String LDAP_ACL_VALUE_R_S_C_NW_NSW           = "(read,search,compare,nowrite,noselfwrite)";
    /**
     * Holds the same rights as R_S_C_W in a different order. The two strings differ, so exact
     * string comparison treats them as distinct.
     */
    public static String LDAP_ACL_VALUE_S_C_R_W                = "(search,compare,read,write)";
    public static String LDAP_ACL_VALUE_R_W                    = "(read,write)";
    /**
     * "(none)" grants no rights at all to the subject it follows.
     */
    public static String LDAP_ACL_VALUE_NONE                   = "(none)";
    /**
     * Bare "add" has no parentheses, unlike the other right lists.
     */
    public static String LDAP_ACL_VALUE_ADD                    = "add";
    /**
     * Marker string for a Windows directory type. It is not an LDAP attribute name despite the
     * prefix.
     */
    public static String LDAP_ATTRIBUTE_ACTIVE_DIR             = "WIN32_TYPE_DIR";
  
}
