/*
 * Turns numeric message identifiers into localized text held in one MessageBundle. The constructor
 * builds that bundle as "Esmt" and sets its package to oracle.sysman.resources. After that,
 * getErrorMessage can be called with one of the protected numbers declared below. A switch on
 * literal case values picks one private helper per number. Each helper asks the shared bundle for
 * a string key that is the number plus 5000, so 1203 is looked up as "6203". Numbers with no case
 * return null and never reach the bundle.
 */
package oracle.sysman.vd.euser.util;

import oracle.sysman.emSDK.common.nls.MessageBundle;

/**
    * The base class which holds all the error message keys
*/
public class EuserMesg
{
  /**
   * The single bundle that every private helper reads when it is called, not when the object is
   * built. A subclass that reassigns this protected field therefore changes the source of all
   * later lookups. It stays null only until the constructor body runs; a lookup made while it is
   * null would throw NullPointerException.
   */
  protected MessageBundle  m_msgBundle                            = null;
  
  //----------------------------------------------------------------------
  // Exception message numbers.
  //----------------------------------------------------------------------
  protected static int     EUSERCMDLINEUTIL_HEADER_MESSAGE1       = 1000;
  /**
   * Together with the 1000 entry above, this forms the header pair. getErrorMessage resolves 1000
   * and 1001 to bundle keys "6000" and "6001". The fields are static but not final, so other code
   * may reassign them. Dispatch is keyed on the literal numbers, so a reassigned field would then
   * return null or the text for another number.
   */
  protected static int     EUSERCMDLINEUTIL_HEADER_MESSAGE2       = 1001;
    
  /**
   * Login block 1100 to 1106, seven numbers with no gaps. Each resolves to the key 5000 higher, so
   * 1104 becomes "6104".
   */
  protected static int     EUSERCMDLINEUTIL_LOGIN_AUTHENTICATIONMODE = 1100;
  protected static int     EUSERCMDLINEUTIL_LOGIN_LDAPSERVER          = 1101;
  protected static int     EUSERCMDLINEUTIL_LOGIN_LDAPPORT            = 1102;
  protected static int     EUSERCMDLINEUTIL_LOGIN_BINDDN              = 1103;
  protected static int     EUSERCMDLINEUTIL_LOGIN_BINDPASSWORD        = 1104;
  protected static int     EUSERCMDLINEUTIL_LOGIN_WALLETLOCATION      = 1105;
  protected static int     EUSERCMDLINEUTIL_LOGIN_WALLETPASSWORD      = 1106;
    
  /**
   * Shared block 1150 to 1170, twenty-one numbers with no gaps, ending at 1170 whose key is
   * "6170". The per-operation blocks below start at 1200 so they do not overlap this range.
   */
  protected static int     EUSERCMDLINEUTIL_COMMON_DN                         = 1150;
  protected static int     EUSERCMDLINEUTIL_COMMON_OBJECTTYPE                = 1151;
  protected static int     EUSERCMDLINEUTIL_COMMON_FIRSTNAME                 = 1152;
  protected static int     EUSERCMDLINEUTIL_COMMON_LASTNAME                   = 1153;
  protected static int     EUSERCMDLINEUTIL_COMMON_USERID                    = 1154;
  protected static int     EUSERCMDLINEUTIL_COMMON_PASSWORD                   = 1155;
  protected static int     EUSERCMDLINEUTIL_COMMON_WALLETCHECK               = 1156;
  protected static int     EUSERCMDLINEUTIL_COMMON_CONTEXT                   = 1157;
  protected static int     EUSERCMDLINEUTIL_COMMON_USERDN                    = 1158;
  protected static int     EUSERCMDLINEUTIL_COMMON_DOMAINDN   = 1159;
  protected static int     EUSERCMDLINEUTIL_COMMON_ADMINTYPE   = 1160;
  protected static int     EUSERCMDLINEUTIL_COMMON_DBROLEDN   = 1161;
  protected static int     EUSERCMDLINEUTIL_COMMON_DBDN   = 1162;
  protected static int     EUSERCMDLINEUTIL_COMMON_WALLETPASSWORD   = 1163;
  protected static int     EUSERCMDLINEUTIL_COMMON_ROOTPASSWORD   = 1164;
  protected static int     EUSERCMDLINEUTIL_COMMON_TARGET   = 1165;
  protected static int     EUSERCMDLINEUTIL_COMMON_VALUE   = 1166;
  protected static int     EUSERCMDLINEUTIL_COMMON_LEVEL   = 1167;
  protected static int     EUSERCMDLINEUTIL_COMMON_DOMAINNAME   = 1168;
  protected static int     EUSERCMDLINEUTIL_COMMON_SEARCHBASE = 1169;
  protected static int     EUSERCMDLINEUTIL_COMMON_USERIDATTRIBUTE = 1170;
    
  /**
   * Create-user block 1200 to 1206. The operation blocks advance by 10 from here, and a block uses
   * only as many numbers as it has fields. This one uses seven, the last (1206) being the example
   * entry.
   */
  protected static int     EUSERCMDLINEUTIL_CREATEUSER_DN            = 1200;
  protected static int     EUSERCMDLINEUTIL_CREATEUSER_FIRSTNAME     = 1201;
  protected static int     EUSERCMDLINEUTIL_CREATEUSER_LASTNAME      = 1202;
  protected static int     EUSERCMDLINEUTIL_CREATEUSER_USERID        = 1203;
  protected static int     EUSERCMDLINEUTIL_CREATEUSER_PASSWORD      = 1204;
  protected static int     EUSERCMDLINEUTIL_CREATEUSER_WALLETCHECK   = 1205;
  protected static int     EUSERCMDLINEUTIL_CREATEUSER_EXAMPLE       = 1206;
    
  /**
   * Delete-user block 1210 and 1211: only a DN entry and an example entry, resolved to keys "6210"
   * and "6211".
   */
  protected static int     EUSERCMDLINEUTIL_DELETEUSER_DN            = 1210;
  protected static int     EUSERCMDLINEUTIL_DELETEUSER_EXAMPLE       = 1211;
  /**
   * Create-wallet block 1220 to 1223. The two password entries sit between the DN and the example,
   * at 1221 and 1222.
   */
  protected static int     EUSERCMDLINEUTIL_CREATEWALLET_DN            = 1220;
  protected static int     EUSERCMDLINEUTIL_CREATEWALLET_WALLETPASSWORD     = 1221;
  protected static int     EUSERCMDLINEUTIL_CREATEWALLET_ROOTPASSWORD = 1222;
  protected static int     EUSERCMDLINEUTIL_CREATEWALLET_EXAMPLE = 1223;
  /**
   * Create-domain block 1230 to 1232, with the context entry at offset 1 between DN and example.
   */
  protected static int     EUSERCMDLINEUTIL_CREATEDOMAIN_DN              = 1230;
  protected static int     EUSERCMDLINEUTIL_CREATEDOMAIN_CONTEXT         = 1231;
  protected static int     EUSERCMDLINEUTIL_CREATEDOMAIN_EXAMPLE         = 1232;
    
  /**
   * From here the declarations run straight on without blank lines, but each pair or triple still
   * begins on its own multiple of 10 (1240, 1250, 1260, 1270, 1280).
   */
  protected static int     EUSERCMDLINEUTIL_DELETEDOMAIN_DN              = 1240;
  protected static int     EUSERCMDLINEUTIL_DELETEDOMAIN_EXAMPLE         = 1241;
  protected static int     EUSERCMDLINEUTIL_CREATEROLE_DN              = 1250;
  protected static int     EUSERCMDLINEUTIL_CREATEROLE_EXAMPLE         = 1251;
  protected static int     EUSERCMDLINEUTIL_DELETEROLE_DN              = 1260;
  protected static int     EUSERCMDLINEUTIL_DELETEROLE_EXAMPLE         = 1261;
  /**
   * Grant and revoke each use three numbers in the same order: DN at offset 0, user DN at offset
   * 1, example at offset 2. So 1281 is the revoke user DN, resolved as "6281".
   */
  protected static int     EUSERCMDLINEUTIL_GRANTENTERPRISEROLE_DN              = 1270;
  protected static int     EUSERCMDLINEUTIL_GRANTENTERPRISEROLE_USERDN              = 1271;
  protected static int     EUSERCMDLINEUTIL_GRANTENTERPRISEROLE_EXAMPLE         = 1272;
  protected static int     EUSERCMDLINEUTIL_REVOKEENTERPRISEROLE_DN              = 1280;
  protected static int     EUSERCMDLINEUTIL_REVOKEENTERPRISEROLE_USERDN              = 1281;
  protected static int     EUSERCMDLINEUTIL_REVOKEENTERPRISEROLE_EXAMPLE         = 1282;
  
  /**
   * Global-role add at 1290 and remove at 1300. The numbering passes from the 1290s straight into
   * 1300 with the same offset pattern: DN, database role DN, example.
   */
  protected static int     EUSERCMDLINEUTIL_ADDGLOBALROLE_DN              = 1290;
  protected static int     EUSERCMDLINEUTIL_ADDGLOBALROLE_DBROLEDN  = 1291;
  protected static int     EUSERCMDLINEUTIL_ADDGLOBALROLE_EXAMPLE         = 1292;
  protected static int     EUSERCMDLINEUTIL_REMOVEGLOBALROLE_DN              = 1300;
  protected static int     EUSERCMDLINEUTIL_REMOVEGLOBALROLE_DBROLEDN  = 1301;
  protected static int     EUSERCMDLINEUTIL_REMOVEGLOBALROLE_EXAMPLE         = 1302;
  
  /**
   * Context-admin add (1310 to 1313) and remove (1320 to 1323) are the blocks with four numbers.
   * The admin type sits at offset 2 and the example moves to offset 3.
   */
  protected static int     EUSERCMDLINEUTIL_ADDCONTEXTADMIN_DN              = 1310;
  protected static int     EUSERCMDLINEUTIL_ADDCONTEXTADMIN_USERDN              = 1311;
  protected static int     EUSERCMDLINEUTIL_ADDCONTEXTADMIN_ADMINTYPE              = 1312;
  protected static int     EUSERCMDLINEUTIL_ADDCONTEXTADMIN_EXAMPLE         = 1313;
  protected static int     EUSERCMDLINEUTIL_REMOVECONTEXTADMIN_DN              = 1320;
  protected static int     EUSERCMDLINEUTIL_REMOVECONTEXTADMIN_USERDN              = 1321;
  protected static int     EUSERCMDLINEUTIL_REMOVECONTEXTADMIN_ADMINTYPE              = 1322;
  protected static int     EUSERCMDLINEUTIL_REMOVECONTEXTADMIN_EXAMPLE         = 1323;
  
  /**
   * Password-accessible-domain add (1330 to 1332) and remove (1340 to 1342) follow the DN, domain
   * DN, example pattern.
   */
  protected static int     EUSERCMDLINEUTIL_ADDPASSWORDACCESSIBLEDOMAIN_DN              = 1330;
  protected static int     EUSERCMDLINEUTIL_ADDPASSWORDACCESSIBLEDOMAIN_DOMAINDN              = 1331;
  protected static int     EUSERCMDLINEUTIL_ADDPASSWORDACCESSIBLEDOMAIN_EXAMPLE         = 1332;
  protected static int     EUSERCMDLINEUTIL_REMOVEPASSWORDACCESSIBLEDOMAIN_DN              = 1340;
  protected static int     EUSERCMDLINEUTIL_REMOVEPASSWORDACCESSIBLEDOMAIN_DOMAINDN         = 1341;
  protected static int     EUSERCMDLINEUTIL_REMOVEPASSWORDACCESSIBLEDOMAIN_EXAMPLE              = 1342;
  
  /**
   * Domain-admin add at 1350 and remove at 1360, three numbers each.
   */
  protected static int     EUSERCMDLINEUTIL_ADDDOMAINADMIN_DN              = 1350;
  protected static int     EUSERCMDLINEUTIL_ADDDOMAINADMIN_USERDN              = 1351;
  protected static int     EUSERCMDLINEUTIL_ADDDOMAINADMIN_EXAMPLE         = 1352;
  protected static int     EUSERCMDLINEUTIL_REMOVEDOMAINADMIN_DN              = 1360;
  protected static int     EUSERCMDLINEUTIL_REMOVEDOMAINADMIN_USERDN              = 1361;
  protected static int     EUSERCMDLINEUTIL_REMOVEDOMAINADMIN_EXAMPLE         = 1362;
  
  /**
   * Domain-database add at 1370 and remove at 1380, three numbers each. The database DN entry is
   * at offset 1.
   */
  protected static int     EUSERCMDLINEUTIL_ADDDOMAINDATABASE_DN              = 1370;
  /**
   * Holds 1371, the second number of the 1370 block. getErrorMessage reaches its helper through
   * the literal case 1371, not through this field.
   */
  protected static int     EUSERCMDLINEUTI_ADDDOMAINDATABASEL_DBDN              = 1371;
  protected static int     EUSERCMDLINEUTIL_ADDDOMAINDATABASE_EXAMPLE         = 1372;
  protected static int     EUSERCMDLINEUTIL_REMOVEDOMAINDATABASE_DN              = 1380;
  protected static int     EUSERCMDLINEUTIL_REMOVEDOMAINDATABASE_DBDN              = 1381;
  protected static int     EUSERCMDLINEUTIL_REMOVEDOMAINDATABASE_EXAMPLE         = 1382;
  
  /**
   * Database-admin add occupies 1390 to 1392 and remove 1400 to 1402.
   */
  protected static int     EUSERCMDLINEUTIL_ADDDATABASEADMIN_DN              = 1390;
  protected static int     EUSERCMDLINEUTIL_ADDDATABASEADMIN_USERDN              = 1391;
  protected static int     EUSERCMDLINEUTIL_ADDDATABASEADMIN_EXAMPLE         = 1392;
  protected static int     EUSERCMDLINEUTIL_REMOVEDATABASEADMIN_DN              = 1400;
  protected static int     EUSERCMDLINEUTIL_REMOVEDATABASEADMIN_USERDN              = 1401;
  protected static int     EUSERCMDLINEUTIL_REMOVEDATABASEADMIN_EXAMPLE         = 1402;
  
  /**
   * Create-mapping is the widest operation block, 1410 to 1414. Target, value and level take
   * offsets 1 to 3, and the example is at 1414, resolved as "6414".
   */
  protected static int     EUSERCMDLINEUTIL_CREATEMAPPING_DN              = 1410;
  protected static int     EUSERCMDLINEUTIL_CREATEMAPPING_TARGET              = 1411;
  protected static int     EUSERCMDLINEUTIL_CREATEMAPPING_VALUE              = 1412;
  protected static int     EUSERCMDLINEUTIL_CREATEMAPPING_LEVEL              = 1413;
  protected static int     EUSERCMDLINEUTIL_CREATEMAPPING_EXAMPLE         = 1414;
  /**
   * Remove-mapping needs only 1420 and 1421.
   */
  protected static int     EUSERCMDLINEUTIL_REMOVEMAPPING_DN              = 1420;
  protected static int     EUSERCMDLINEUTIL_REMOVEMAPPING_EXAMPLE              = 1421;
  
  /**
   * Search blocks step by 5 instead of 10, starting at 1430. Each fills offsets 0, 1 and 2 with
   * DN, object type and example. For instance, the schema-mapping search uses 1435, 1436 and 1437.
   */
  protected static int     EUSERCMDLINEUTIL_SEARCH_COMMON_DN              = 1430;
  protected static int     EUSERCMDLINEUTIL_SEARCH_COMMON_OBJECTTYPE              = 1431;
  protected static int     EUSERCMDLINEUTIL_SEARCH_COMMON_EXAMPLE         = 1432;
  protected static int     EUSERCMDLINEUTIL_SEARCH_SCHEMAMAPPING_DN              = 1435;
  protected static int     EUSERCMDLINEUTIL_SEARCH_SCHEMAMAPPING_OBJECTTYPE              = 1436;
  protected static int     EUSERCMDLINEUTIL_SEARCH_SCHEMAMAPPING_EXAMPLE         = 1437;
  protected static int     EUSERCMDLINEUTIL_SEARCH_ENTERPRISEROLE_DN              = 1440;
  protected static int     EUSERCMDLINEUTIL_SEARCH_ENTERPRISEROLE_OBJECTTYPE              = 1441;
  protected static int     EUSERCMDLINEUTIL_SEARCH_ENTERPRISEROLE_EXAMPLE         = 1442;
  protected static int     EUSERCMDLINEUTIL_SEARCH_DOMAIN_DN              = 1445;
  protected static int     EUSERCMDLINEUTIL_SEARCH_DOMAIN_OBJECTTYPE              = 1446;
  protected static int     EUSERCMDLINEUTIL_SEARCH_DOMAIN_EXAMPLE         = 1447;
  protected static int     EUSERCMDLINEUTIL_SEARCH_DATABASE_DN              = 1450;
  protected static int     EUSERCMDLINEUTIL_SEARCH_DATABASE_OBJECTTYPE              = 1451;
  protected static int     EUSERCMDLINEUTIL_SEARCH_DATABASE_EXAMPLE         = 1452;
  protected static int     EUSERCMDLINEUTIL_SEARCH_DOMAINDATABASE_DN              = 1455;
  protected static int     EUSERCMDLINEUTIL_SEARCH_DOMAINDATABASE_OBJECTTYPE              = 1456;
  protected static int     EUSERCMDLINEUTIL_SEARCH_DOMAINDATABASE_EXAMPLE         = 1457;
  
  /**
   * The context search is the only search block without a DN entry. Its object type takes offset 0
   * (1460) and its example offset 1 (1461), and 1462 to 1464 are left unused.
   */
  protected static int     EUSERCMDLINEUTIL_SEARCH_CONTEXT_OBJECTTYPE         = 1460;
  protected static int     EUSERCMDLINEUTIL_SEARCH_CONTEXT_EXAMPLE         = 1461;
  /**
   * The user search resumes the three-entry pattern at 1465 to 1467. The administrator searches
   * that follow continue in steps of 5 up to 1502.
   */
  protected static int     EUSERCMDLINEUTIL_SEARCH_USER_DN              = 1465;
  protected static int     EUSERCMDLINEUTIL_SEARCH_USER_OBJECTTYPE              = 1466;
  protected static int     EUSERCMDLINEUTIL_SEARCH_USER_EXAMPLE         = 1467;
  protected static int     EUSERCMDLINEUTIL_SEARCH_FULLCONTEXTADMINISTRATOR_DN              = 1470;
  protected static int     EUSERCMDLINEUTIL_SEARCH_FULLCONTEXTADMINISTRATOR_OBJECTTYPE              = 1471;
  protected static int     EUSERCMDLINEUTIL_SEARCH_FULLCONTEXTADMINISTRATOR_EXAMPLE         = 1472;
  protected static int     EUSERCMDLINEUTIL_SEARCH_DIRECTORYUSERADMINISTRATOR_DN              = 1475;
  protected static int     EUSERCMDLINEUTIL_SEARCH_DIRECTORYUSERADMINISTRATOR_OBJECTTYPE              = 1476;
  protected static int     EUSERCMDLINEUTIL_SEARCH_DIRECTORYUSERADMINISTRATOR_EXAMPLE         = 1477;
  protected static int     EUSERCMDLINEUTIL_SEARCH_ORACLENETADMINISTRATOR_DN              = 1480;
  protected static int     EUSERCMDLINEUTIL_SEARCH_ORACLENETADMINISTRATOR_OBJECTTYPE              = 1481;
  protected static int     EUSERCMDLINEUTIL_SEARCH_ORACLENETADMINISTRATOR_EXAMPLE         = 1482;
  protected static int     EUSERCMDLINEUTIL_SEARCH_DATABASESECURITYADMINISTRATOR_DN              = 1485;
  protected static int     EUSERCMDLINEUTIL_SEARCH_DATABASESECURITYADMINISTRATOR_OBJECTTYPE              = 1486;
  protected static int     EUSERCMDLINEUTIL_SEARCH_DATABASESECURITYADMINISTRATOR_EXAMPLE         = 1487;
  protected static int     EUSERCMDLINEUTIL_SEARCH_DATABASEREGISTRATIONADMINISTRATOR_DN              = 1490;
  protected static int     EUSERCMDLINEUTIL_SEARCH_DATABASEREGISTRATIONADMINISTRATOR_OBJECTTYPE              = 1491;
  protected static int     EUSERCMDLINEUTIL_SEARCH_DATABASEREGISTRATIONADMINISTRATOR_EXAMPLE         = 1492;
  protected static int     EUSERCMDLINEUTIL_SEARCH_DATABASEADMINISTRATOR_DN              = 1495;
  protected static int     EUSERCMDLINEUTIL_SEARCH_DATABASEADMINISTRATOR_OBJECTTYPE              = 1496;
  protected static int     EUSERCMDLINEUTIL_SEARCH_DATABASEADMINISTRATOR_EXAMPLE         = 1497;
  /**
   * The domain-administrator search crosses 1500 without changing the pattern: 1500, 1501 and 1502
   * map to keys "6500", "6501" and "6502".
   */
  protected static int     EUSERCMDLINEUTIL_SEARCH_DOMAINADMINISTRATOR_DN              = 1500;
  protected static int     EUSERCMDLINEUTIL_SEARCH_DOMAINADMINISTRATOR_OBJECTTYPE              = 1501;
  protected static int     EUSERCMDLINEUTIL_SEARCH_DOMAINADMINISTRATOR_EXAMPLE         = 1502;
  protected static int     EUSERCMDLINEUTIL_SEARCH_ENTERPRISEROLEUSER_DN              = 1505;
  protected static int     EUSERCMDLINEUTIL_SEARCH_ENTERPRISEROLEUSER_OBJECTTYPE              = 1506;
  protected static int     EUSERCMDLINEUTIL_SEARCH_ENTERPRISEROLEUSER_EXAMPLE         = 1507;
  /**
   * The global-role search, 1510 to 1512, is the last search block before the context-setting
   * block at 1520.
   */
  protected static int     EUSERCMDLINEUTIL_SEARCH_GLOBALROLE_DN              = 1510;
  protected static int     EUSERCMDLINEUTIL_SEARCH_GLOBALROLE_OBJECTTYPE              = 1511;
  protected static int     EUSERCMDLINEUTIL_SEARCH_GLOBALROLE_EXAMPLE         = 1512;
  
  /**
   * The final block, 1520 to 1523, has four numbers. 1523 is the highest number getErrorMessage
   * recognizes and is looked up as "6523".
   */
  protected static int     EUSERCMDLINEUTIL_SETORACLECONTEXT_DN              = 1520;
  protected static int     EUSERCMDLINEUTIL_SETORACLECONTEXT_SEARCHBASE              = 1521;
  protected static int     EUSERCMDLINEUTIL_SETORACLECONTEXT_USERIDATTRIBUTE              = 1522;
  protected static int     EUSERCMDLINEUTIL_SETORACLECONTEXT_EXAMPLE         = 1523;
  
/**
    * Constructor. It initialises the MessageBundle
*/
public EuserMesg()
{
	// Every instance builds its own bundle; nothing here shares one bundle across instances.
	m_msgBundle = new MessageBundle("Esmt");
	// The package is set inside the constructor, so it is in place before any getErrorMessage call
	// can reach the bundle.
	m_msgBundle.setPackage("oracle.sysman.resources");
}

/**
    * Returns the localized text for a given message number
 * @param messageKey - one of the message numbers declared above
 * @return String the localized text, or null for an unknown number
*/
public String getErrorMessage(int messageKey)
{
	// Starts as null and stays null when no case below matches. That null is what callers receive
	// for an unknown number.
	String msg = null;
	// The case labels are literal numbers, not the protected fields. Java accepts only constant
	// expressions as case labels, and those fields are not final. Adding a message therefore needs
	// three matching edits: a field, a literal case with the same number, and a helper whose key
	// is that number plus 5000.
	switch (messageKey)
	{
		// Trace: getErrorMessage(1000) matches this case and calls the header helper, which asks
		// the bundle for "6000". The break then skips the other cases, and that text is returned.
		case 1000:
		  msg =  getErrorMessage_HEADER_MESSAGE1();
		  break;

		case 1001:
		  msg =  getErrorMessage_HEADER_MESSAGE2();
		  break;

		// Cases 1100 to 1106 serve the login block. Each case only assigns msg and breaks, so the
		// cases never fall through into one another.
		case 1100:
		  msg =  getErrorMessage_LOGIN_AUTHENTICATIONMODE();
		  break;

		case 1101:
		  msg =  getErrorMessage_LOGIN_LDAPSERVER();
		  break;

		case 1102:
		  msg =  getErrorMessage_LOGIN_LDAPPORT();
		  break;

		case 1103:
		  msg =  getErrorMessage_LOGIN_BINDDN();
		  break;

		case 1104:
		  msg =  getErrorMessage_LOGIN_BINDPASSWORD();
		  break;

		case 1105:
		  msg =  getErrorMessage_LOGIN_WALLETLOCATION();
		  break;
			
		case 1106:
		  msg =  getErrorMessage_LOGIN_WALLETPASSWORD();
		  break;

		// Cases 1150 to 1170 cover the shared block without gaps. A number such as 1171 has no
		// case and leaves msg as null.
		case 1150:
		  msg =  getErrorMessage_COMMON_DN();
		  break;

		case 1151:
		  msg =  getErrorMessage_COMMON_OBJECTTYPE();
		  break;

		case 1152:
		  msg =  getErrorMessage_COMMON_FIRSTNAME();
		  break;

		case 1153:
		  msg =  getErrorMessage_COMMON_LASTNAME();
		  break;

		case 1154:
		  msg =  getErrorMessage_COMMON_USERID();
		  break;

		case 1155:
		  msg =  getErrorMessage_COMMON_PASSWORD();
		  break;

		case 1156:
		  msg =  getErrorMessage_COMMON_WALLETCHECK();
		  break;

		case 1157:
		  msg =  getErrorMessage_COMMON_CONTEXT();
		  break;

		case 1158:
		  msg =  getErrorMessage_COMMON_USERDN();
		  break;

		case 1159:
		  msg =  getErrorMessage_COMMON_DOMAINDN();
		  break;

		case 1160:
		  msg =  getErrorMessage_COMMON_ADMINTYPE();
		  break;

		case 1161:
		  msg =  getErrorMessage_COMMON_DBROLEDN();
		  break;

		case 1162:
		  msg =  getErrorMessage_COMMON_DBDN();
		  break;

		case 1163:
		  msg =  getErrorMessage_COMMON_WALLETPASSWORD();
		  break;

		case 1164:
		  msg =  getErrorMessage_COMMON_ROOTPASSWORD();
		  break;

		case 1165:
		  msg =  getErrorMessage_COMMON_TARGET();
		  break;

		case 1166:
		  msg =  getErrorMessage_COMMON_VALUE();
		  break;

		case 1167:
		  msg =  getErrorMessage_COMMON_LEVEL();
		  break;

		case 1168:
		  msg =  getErrorMessage_COMMON_DOMAINNAME();
		  break;

		case 1169:
		  msg =  getErrorMessage_COMMON_SEARCHBASE();
		  break;
			
		case 1170:
		  msg =  getErrorMessage_COMMON_USERIDATTRIBUTE();
		  break;
				
		// From here the cases follow the per-operation blocks in ascending order. Numbers between
		// blocks, such as 1207 to 1209, match nothing and yield null.
		case 1200:
		  msg =  getErrorMessage_CREATEUSER_DN();
		  break;

		case 1201:
		  msg =  getErrorMessage_CREATEUSER_FIRSTNAME();
		  break;

		case 1202:
		  msg =  getErrorMessage_CREATEUSER_LASTNAME();
		  break;

		case 1203:
		  msg =  getErrorMessage_CREATEUSER_USERID();
		  break;

		case 1204:
		  msg =  getErrorMessage_CREATEUSER_PASSWORD();
		  break;

		case 1205:
		  msg =  getErrorMessage_CREATEUSER_WALLETCHECK();
		  break;

		case 1206:
		  msg =  getErrorMessage_CREATEUSER_EXAMPLE();
		  break;

		case 1210:
		  msg =  getErrorMessage_DELETEUSER_DN();
		  break;

		case 1211:
		  msg =  getErrorMessage_DELETEUSER_EXAMPLE();
		  break;

		// The create-wallet cases run 1220 to 1223, one more than the neighbouring create and
		// delete blocks.
		case 1220:
		  msg =  getErrorMessage_CREATEWALLET_DN();
		  break;

		case 1221:
		  msg =  getErrorMessage_CREATEWALLET_WALLETPASSWORD();
		  break;

		case 1222:
		  msg =  getErrorMessage_CREATEWALLET_ROOTPASSWORD();
		  break;

		case 1223:
		  msg =  getErrorMessage_CREATEWALLET_EXAMPLE();
		  break;

		case 1230:
		  msg =  getErrorMessage_CREATEDOMAIN_DN();
		  break;

		case 1231:
		  msg =  getErrorMessage_CREATEDOMAIN_CONTEXT();
		  break;

		case 1232:
		  msg =  getErrorMessage_CREATEDOMAIN_EXAMPLE();
		  break;

		case 1240:
		  msg =  getErrorMessage_DELETEDOMAIN_DN();
		  break;

		case 1241:
		  msg =  getErrorMessage_DELETEDOMAIN_EXAMPLE();
		  break;
			  
		case 1250:
		  msg =  getErrorMessage_CREATEROLE_DN();
		  break;

		case 1251:
		  msg =  getErrorMessage_CREATEROLE_EXAMPLE();
		  break;

		case 1260:
		  msg =  getErrorMessage_DELETEROLE_DN();
		  break;

		case 1261:
		  msg =  getErrorMessage_DELETEROLE_EXAMPLE();
		  break;
			  
		case 1270:
		  msg =  getErrorMessage_GRANTENTERPRISEROLE_DN();
		  break;

		case 1271:
		  msg =  getErrorMessage_GRANTENTERPRISEROLE_USERDN();
		  break;

		case 1272:
		  msg =  getErrorMessage_GRANTENTERPRISEROLE_EXAMPLE();
		  break;
		  
		case 1280:
		  msg =  getErrorMessage_REVOKEENTERPRISEROLE_DN();
		  break;

		case 1281:
		  msg =  getErrorMessage_REVOKEENTERPRISEROLE_USERDN();
		  break;

		case 1282:
		  msg =  getErrorMessage_REVOKEENTERPRISEROLE_EXAMPLE();
		  break;
		  
		// The global-role cases cross from 1292 to 1300. The numbers in between have no case.
		case 1290:
		  msg =  getErrorMessage_ADDGLOBALROLE_DN();
		  break;

		case 1291:
		  msg =  getErrorMessage_ADDGLOBALROLE_DBROLEDN();
		  break;

		case 1292:
		  msg =  getErrorMessage_ADDGLOBALROLE_EXAMPLE();
		  break;
		  
		case 1300:
		  msg =  getErrorMessage_REMOVEGLOBALROLE_DN();
		  break;

		case 1301:
		  msg =  getErrorMessage_REMOVEGLOBALROLE_DBROLEDN();
		  break;

		case 1302:
		  msg =  getErrorMessage_REMOVEGLOBALROLE_EXAMPLE();
		  break;
			  
		// The context-admin cases are the only add/remove pair with four numbers per side, 1310 to
		// 1313 and 1320 to 1323.
		case 1310:
		  msg =  getErrorMessage_ADDCONTEXTADMIN_DN();
		  break;

		case 1311:
		  msg =  getErrorMessage_ADDCONTEXTADMIN_USERDN();
		  break;

		case 1312:
		  msg =  getErrorMessage_ADDCONTEXTADMIN_ADMINTYPE();
		  break;

		case 1313:
		  msg =  getErrorMessage_ADDCONTEXTADMIN_EXAMPLE();
		  break;
		  
		case 1320:
		  msg =  getErrorMessage_REMOVECONTEXTADMIN_DN();
		  break;

		case 1321:
		  msg =  getErrorMessage_REMOVECONTEXTADMIN_USERDN();
		  break;

		case 1322:
		  msg =  getErrorMessage_REMOVECONTEXTADMIN_ADMINTYPE();
		  break;

		case 1323:
		  msg =  getErrorMessage_REMOVECONTEXTADMIN_EXAMPLE();
		  break;
			  
		case 1330:
		  msg =  getErrorMessage_ADDPASSWORDACCESSIBLEDOMAIN_DN();
		  break;

		case 1331:
		  msg =  getErrorMessage_ADDPASSWORDACCESSIBLEDOMAIN_DOMAINDN();
		  break;

		case 1332:
		  msg =  getErrorMessage_ADDPASSWORDACCESSIBLEDOMAIN_EXAMPLE();
		  break;
		  
		case 1340:
		  msg =  getErrorMessage_REMOVEPASSWORDACCESSIBLEDOMAIN_DN();
		  break;

		case 1341:
		  msg =  getErrorMessage_REMOVEPASSWORDACCESSIBLEDOMAIN_DOMAINDN();
		  break;

		case 1342:
		  msg =  getErrorMessage_REMOVEPASSWORDACCESSIBLEDOMAIN_EXAMPLE();
		  break;
			  
		case 1350:
		  msg =  getErrorMessage_ADDDOMAINADMIN_DN();
		  break;

		case 1351:
		  msg =  getErrorMessage_ADDDOMAINADMIN_USERDN();
		  break;

		case 1352:
		  msg =  getErrorMessage_ADDDOMAINADMIN_EXAMPLE();
		  break;
			  
		case 1360:
		  msg =  getErrorMessage_REMOVEDOMAINADMIN_DN();
		  break;

		case 1361:
		  msg =  getErrorMessage_REMOVEDOMAINADMIN_USERDN();
		  break;

		case 1362:
		  msg =  getErrorMessage_REMOVEDOMAINADMIN_EXAMPLE();
		  break;
			  
		case 1370:
		  msg =  getErrorMessage_ADDDOMAINDATABASE_DN();
		  break;

		case 1371:
		  msg =  getErrorMessage_ADDDOMAINDATABASE_DBDN();
		  break;

		case 1372:
		  msg =  getErrorMessage_ADDDOMAINDATABASE_EXAMPLE();
		  break;
			  
		case 1380:
		  msg =  getErrorMessage_REMOVEDOMAINDATABASE_DN();
		  break;

		case 1381:
		  msg =  getErrorMessage_REMOVEDOMAINDATABASE_DBDN();
		  break;

		case 1382:
		  msg =  getErrorMessage_REMOVEDOMAINDATABASE_EXAMPLE();
		  break;
			  
		case 1390:
		  msg =  getErrorMessage_ADDDATABASEADMIN_DN();
		  break;

		case 1391:
		  msg =  getErrorMessage_ADDDATABASEADMIN_USERDN();
		  break;

		case 1392:
		  msg =  getErrorMessage_ADDDATABASEADMIN_EXAMPLE();
		  break;
			  
		case 1400:
		  msg =  getErrorMessage_REMOVEDATABASEADMIN_DN();
		  break;

		case 1401:
		  msg =  getErrorMessage_REMOVEDATABASEADMIN_USERDN();
		  break;

		case 1402:
		  msg =  getErrorMessage_REMOVEDATABASEADMIN_EXAMPLE();
		  break;
			  
		// Create-mapping is handled by five consecutive cases, 1410 to 1414.
		case 1410:
		  msg =  getErrorMessage_CREATEMAPPING_DN();
		  break;

		case 1411:
		  msg =  getErrorMessage_CREATEMAPPING_TARGET();
		  break;

		case 1412:
		  msg =  getErrorMessage_CREATEMAPPING_VALUE();
		  break;

		case 1413:
		  msg =  getErrorMessage_CREATEMAPPING_LEVEL();
		  break;

		case 1414:
		  msg =  getErrorMessage_CREATEMAPPING_EXAMPLE();
		  break;
		  
		case 1420:
		  msg =  getErrorMessage_REMOVEMAPPING_DN();
		  break;

		case 1421:
		  msg =  getErrorMessage_REMOVEMAPPING_EXAMPLE();
		  break;

		// The search cases start at 1430 and step by 5. Numbers in the gaps, such as 1433 or 1434,
		// return null.
		case 1430:
		  msg =  getErrorMessage_SEARCH_COMMON_DN();
		  break;

		case 1431:
		  msg =  getErrorMessage_SEARCH_COMMON_OBJECTTYPE();
		  break;

		case 1432:
		  msg =  getErrorMessage_SEARCH_COMMON_EXAMPLE();
		  break;
		  
		case 1435:
		  msg =  getErrorMessage_SEARCH_SCHEMAMAPPING_DN();
		  break;

		case 1436:
		  msg =  getErrorMessage_SEARCH_SCHEMAMAPPING_OBJECTTYPE();
		  break;

		case 1437:
		  msg =  getErrorMessage_SEARCH_SCHEMAMAPPING_EXAMPLE();
		  break;
		  
		case 1440:
		  msg =  getErrorMessage_SEARCH_ENTERPRISEROLE_DN();
		  break;

		case 1441:
		  msg =  getErrorMessage_SEARCH_ENTERPRISEROLE_OBJECTTYPE();
		  break;

		case 1442:
		  msg =  getErrorMessage_SEARCH_ENTERPRISEROLE_EXAMPLE();
		  break;
			  
		case 1445:
		  msg =  getErrorMessage_SEARCH_DOMAIN_DN();
		  break;

		case 1446:
		  msg =  getErrorMessage_SEARCH_DOMAIN_OBJECTTYPE();
		  break;

		case 1447:
		  msg =  getErrorMessage_SEARCH_DOMAIN_EXAMPLE();
		  break;
			  
		case 1450:
		  msg =  getErrorMessage_SEARCH_DATABASE_DN();
		  break;

		case 1451:
		  msg =  getErrorMessage_SEARCH_DATABASE_OBJECTTYPE();
		  break;

		case 1452:
		  msg =  getErrorMessage_SEARCH_DATABASE_EXAMPLE();
		  break;
			  
		case 1455:
		  msg =  getErrorMessage_SEARCH_DOMAINDATABASE_DN();
		  break;

		case 1456:
		  msg =  getErrorMessage_SEARCH_DOMAINDATABASE_OBJECTTYPE();
		  break;

		case 1457:
		  msg =  getErrorMessage_SEARCH_DOMAINDATABASE_EXAMPLE();
		  break;
			  
		// The context search has no DN case, so its first case is 1460 and 1462 to 1464 return
		// null.
		case 1460:
		  msg =  getErrorMessage_SEARCH_CONTEXT_OBJECTTYPE();
		  break;

		case 1461:
		  msg =  getErrorMessage_SEARCH_CONTEXT_EXAMPLE();
		  break;
		  
		case 1465:
		  msg =  getErrorMessage_SEARCH_USER_DN();
		  break;

		case 1466:
		  msg =  getErrorMessage_SEARCH_USER_OBJECTTYPE();
		  break;

		case 1467:
		  msg =  getErrorMessage_SEARCH_USER_EXAMPLE();
		  break;
			  
		case 1470:
		  msg =  getErrorMessage_SEARCH_FULLCONTEXTADMINISTRATOR_DN();
		  break;

		case 1471:
		  msg =  getErrorMessage_SEARCH_FULLCONTEXTADMINISTRATOR_OBJECTTYPE();
		  break;

		case 1472:
		  msg =  getErrorMessage_SEARCH_FULLCONTEXTADMINISTRATOR_EXAMPLE();
		  break;
			  
		case 1475:
		  msg =  getErrorMessage_SEARCH_DIRECTORYUSERADMINISTRATOR_DN();
		  break;

		case 1476:
		  msg =  getErrorMessage_SEARCH_DIRECTORYUSERADMINISTRATOR_OBJECTTYPE();
		  break;

		case 1477:
		  msg =  getErrorMessage_SEARCH_DIRECTORYUSERADMINISTRATOR_EXAMPLE();
		  break;
			  
		case 1480:
		  msg =  getErrorMessage_SEARCH_ORACLENETADMINISTRATOR_DN();
		  break;

		case 1481:
		  msg =  getErrorMessage_SEARCH_ORACLENETADMINISTRATOR_OBJECTTYPE();
		  break;

		case 1482:
		  msg =  getErrorMessage_SEARCH_ORACLENETADMINISTRATOR_EXAMPLE();
		  break;
			  
		case 1485:
		  msg =  getErrorMessage_SEARCH_DATABASESECURITYADMINISTRATOR_DN();
		  break;

		case 1486:
		  msg =  getErrorMessage_SEARCH_DATABASESECURITYADMINISTRATOR_OBJECTTYPE();
		  break;

		case 1487:
		  msg =  getErrorMessage_SEARCH_DATABASESECURITYADMINISTRATOR_EXAMPLE();
		  break;
			  
		case 1490:
		  msg =  getErrorMessage_SEARCH_DATABASEREGISTRATIONADMINISTRATOR_DN();
		  break;

		case 1491:
		  msg =  getErrorMessage_SEARCH_DATABASEREGISTRATIONADMINISTRATOR_OBJECTTYPE();
		  break;

		case 1492:
		  msg =  getErrorMessage_SEARCH_DATABASEREGISTRATIONADMINISTRATOR_EXAMPLE();
		  break;
			  
		case 1495:
		  msg =  getErrorMessage_SEARCH_DATABASEADMINISTRATOR_DN();
		  break;

		case 1496:
		  msg =  getErrorMessage_SEARCH_DATABASEADMINISTRATOR_OBJECTTYPE();
		  break;

		case 1497:
		  msg =  getErrorMessage_SEARCH_DATABASEADMINISTRATOR_EXAMPLE();
		  break;
			  
		case 1500:
		  msg =  getErrorMessage_SEARCH_DOMAINADMINISTRATOR_DN();
		  break;

		case 1501:
		  msg =  getErrorMessage_SEARCH_DOMAINADMINISTRATOR_OBJECTTYPE();
		  break;

		case 1502:
		  msg =  getErrorMessage_SEARCH_DOMAINADMINISTRATOR_EXAMPLE();
		  break;
			  
		case 1505:
		  msg =  getErrorMessage_SEARCH_ENTERPRISEROLEUSER_DN();
		  break;

		case 1506:
		  msg =  getErrorMessage_SEARCH_ENTERPRISEROLEUSER_OBJECTTYPE();
		  break;

		case 1507:
		  msg =  getErrorMessage_SEARCH_ENTERPRISEROLEUSER_EXAMPLE();
		  break;
			  
		case 1510:
		  msg =  getErrorMessage_SEARCH_GLOBALROLE_DN();
		  break;

		case 1511:
		  msg =  getErrorMessage_SEARCH_GLOBALROLE_OBJECTTYPE();
		  break;

		case 1512:
		  msg =  getErrorMessage_SEARCH_GLOBALROLE_EXAMPLE();
		  break;
			  
		// The last four cases, 1520 to 1523, close the switch. Any number above 1523 or below 1000
		// falls past every case and returns null.
		case 1520:
		  msg =  getErrorMessage_SETORACLECONTEXT_DN();
		  break;

		case 1521:
		  msg =  getErrorMessage_SETORACLECONTEXT_SEARCHBASE();
		  break;

		case 1522:
		  msg =  getErrorMessage_SETORACLECONTEXT_USERIDATTRIBUTE();
		  break;

		case 1523:
		  msg =  getErrorMessage_SETORACLECONTEXT_EXAMPLE();
		  break;

	}
	// Returns whatever the chosen helper produced, or null when no case matched. Callers must be
	// ready for both.
	return msg;
}

/**
 * The helpers are listed alphabetically by suffix, not by number. To find the helper for a number,
 * search for its key string, which is the number plus 5000. Each helper makes exactly one bundle
 * call with a fixed key and the flag false, and returns the result unchanged.
 */
private String getErrorMessage_ADDCONTEXTADMIN_ADMINTYPE() 
{
	return m_msgBundle.getMessage("6312", false);
}

/**
 * The DN entry of the 1310 block, key "6310", sorted here after the admin-type helper because
 * helpers are ordered by name.
 */
private String getErrorMessage_ADDCONTEXTADMIN_DN() 
{
	return m_msgBundle.getMessage("6310", false);
}

private String getErrorMessage_ADDCONTEXTADMIN_EXAMPLE() 
{
	return m_msgBundle.getMessage("6313", false);
}

private String getErrorMessage_ADDCONTEXTADMIN_USERDN() 
{
	return m_msgBundle.getMessage("6311", false);
}

/**
 * The database-admin add helpers use keys "6390" to "6392", matching cases 1390 to 1392.
 */
private String getErrorMessage_ADDDATABASEADMIN_DN() 
{
	return m_msgBundle.getMessage("6390", false);
}

private String getErrorMessage_ADDDATABASEADMIN_EXAMPLE() 
{
	return m_msgBundle.getMessage("6392", false);
}

private String getErrorMessage_ADDDATABASEADMIN_USERDN() 
{
	return m_msgBundle.getMessage("6391", false);
}

private String getErrorMessage_ADDDOMAINADMIN_DN() 
{
	return m_msgBundle.getMessage("6350", false);
}

private String getErrorMessage_ADDDOMAINADMIN_EXAMPLE() 
{
	return m_msgBundle.getMessage("6352", false);
}

private String getErrorMessage_ADDDOMAINADMIN_USERDN() 
{
	return m_msgBundle.getMessage("6351", false);
}

/**
 * The database DN helper for the 1370 block uses key "6371". It is reached only through case 1371.
 */
private String getErrorMessage_ADDDOMAINDATABASE_DBDN() 
{
	return m_msgBundle.getMessage("6371", false);
}

private String getErrorMessage_ADDDOMAINDATABASE_DN() 
{
	return m_msgBundle.getMessage("6370", false);
}

private String getErrorMessage_ADDDOMAINDATABASE_EXAMPLE() 
{
	return m_msgBundle.getMessage("6372", false);
}

private String getErrorMessage_ADDGLOBALROLE_DBROLEDN() 
{
	return m_msgBundle.getMessage("6291", false);
}

private String getErrorMessage_ADDGLOBALROLE_DN() 
{
	return m_msgBundle.getMessage("6290", false);
}

private String getErrorMessage_ADDGLOBALROLE_EXAMPLE() 
{
	return m_msgBundle.getMessage("6292", false);
}

/**
 * The password-accessible-domain add helpers use keys "6330" to "6332".
 */
private String getErrorMessage_ADDPASSWORDACCESSIBLEDOMAIN_DN() 
{
	return m_msgBundle.getMessage("6330", false);
}

private String getErrorMessage_ADDPASSWORDACCESSIBLEDOMAIN_DOMAINDN() 
{
	return m_msgBundle.getMessage("6331", false);
}

private String getErrorMessage_ADDPASSWORDACCESSIBLEDOMAIN_EXAMPLE() 
{
	return m_msgBundle.getMessage("6332", false);
}

/**
 * The shared-block helpers start here, ordered alphabetically from ADMINTYPE ("6160") to
 * WALLETPASSWORD ("6163"). Their keys run from "6150" to "6170" but are scattered through this
 * list.
 */
private String getErrorMessage_COMMON_ADMINTYPE() 
{
	return m_msgBundle.getMessage("6160", false);
}

private String getErrorMessage_COMMON_CONTEXT() 
{
	return m_msgBundle.getMessage("6157", false);
}

private String getErrorMessage_COMMON_DBDN() 
{
	return m_msgBundle.getMessage("6162", false);
}

private String getErrorMessage_COMMON_DBROLEDN() 
{
	return m_msgBundle.getMessage("6161", false);
}

private String getErrorMessage_COMMON_DN() 
{
	return m_msgBundle.getMessage("6150", false);
}

private String getErrorMessage_COMMON_DOMAINDN() 
{
	return m_msgBundle.getMessage("6159", false);
}

private String getErrorMessage_COMMON_DOMAINNAME() 
{
	return m_msgBundle.getMessage("6168", false);
}

private String getErrorMessage_COMMON_FIRSTNAME() 
{
	return m_msgBundle.getMessage("6152", false);
}

private String getErrorMessage_COMMON_LASTNAME() 
{
	return m_msgBundle.getMessage("6153", false);
}

private String getErrorMessage_COMMON_LEVEL() 
{
	return m_msgBundle.getMessage("6167", false);
}

private String getErrorMessage_COMMON_OBJECTTYPE() 
{
	return m_msgBundle.getMessage("6151", false);
}

private String getErrorMessage_COMMON_PASSWORD() 
{
	return m_msgBundle.getMessage("6155", false);
}

private String getErrorMessage_COMMON_ROOTPASSWORD() 
{
	return m_msgBundle.getMessage("6164", false);
}

/**
 * The search-base entry of the shared block uses key "6169". Its set-context counterpart further
 * down uses "6521".
 */
private String getErrorMessage_COMMON_SEARCHBASE() 
{
	return m_msgBundle.getMessage("6169", false);
}

private String getErrorMessage_COMMON_TARGET() 
{
	return m_msgBundle.getMessage("6165", false);
}

private String getErrorMessage_COMMON_USERDN() 
{
	return m_msgBundle.getMessage("6158", false);
}

private String getErrorMessage_COMMON_USERID() 
{
	return m_msgBundle.getMessage("6154", false);
}

/**
 * The user-ID-attribute entry of the shared block, 1170, is the highest shared number, at key
 * "6170".
 */
private String getErrorMessage_COMMON_USERIDATTRIBUTE() 
{
	return m_msgBundle.getMessage("6170", false);
}

private String getErrorMessage_COMMON_VALUE() 
{
	return m_msgBundle.getMessage("6166", false);
}

private String getErrorMessage_COMMON_WALLETCHECK() 
{
	return m_msgBundle.getMessage("6156", false);
}

private String getErrorMessage_COMMON_WALLETPASSWORD() 
{
	return m_msgBundle.getMessage("6163", false);
}

/**
 * The create-domain helpers use keys "6230" to "6232".
 */
private String getErrorMessage_CREATEDOMAIN_CONTEXT() 
{
	return m_msgBundle.getMessage("6231", false);
}

private String getErrorMessage_CREATEDOMAIN_DN() 
{
	return m_msgBundle.getMessage("6230", false);
}

private String getErrorMessage_CREATEDOMAIN_EXAMPLE() 
{
	return m_msgBundle.getMessage("6232", false);
}

/**
 * The five create-mapping helpers use keys "6410" to "6414". The example key "6414" is listed
 * before the level, target and value keys because of name order.
 */
private String getErrorMessage_CREATEMAPPING_DN() 
{
	return m_msgBundle.getMessage("6410", false);
}

private String getErrorMessage_CREATEMAPPING_EXAMPLE() 
{
	return m_msgBundle.getMessage("6414", false);
}

private String getErrorMessage_CREATEMAPPING_LEVEL() 
{
	return m_msgBundle.getMessage("6413", false);
}

private String getErrorMessage_CREATEMAPPING_TARGET() 
{
	return m_msgBundle.getMessage("6411", false);
}

private String getErrorMessage_CREATEMAPPING_VALUE() 
{
	return m_msgBundle.getMessage("6412", false);
}

private String getErrorMessage_CREATEROLE_DN() 
{
	return m_msgBundle.getMessage("6250", false);
}

private String getErrorMessage_CREATEROLE_EXAMPLE() 
{
	return m_msgBundle.getMessage("6251", false);
}

/**
 * The create-user helpers use keys "6200" to "6206". The example is the last key, "6206".
 */
private String getErrorMessage_CREATEUSER_DN() 
{
	return m_msgBundle.getMessage("6200", false);
}

private String getErrorMessage_CREATEUSER_EXAMPLE() 
{
	return m_msgBundle.getMessage("6206", false);
}

private String getErrorMessage_CREATEUSER_FIRSTNAME() 
{
	return m_msgBundle.getMessage("6201", false);
}

private String getErrorMessage_CREATEUSER_LASTNAME() 
{
	return m_msgBundle.getMessage("6202", false);
}

private String getErrorMessage_CREATEUSER_PASSWORD() 
{
	return m_msgBundle.getMessage("6204", false);
}

private String getErrorMessage_CREATEUSER_USERID() 
{
	return m_msgBundle.getMessage("6203", false);
}

private String getErrorMessage_CREATEUSER_WALLETCHECK() 
{
	return m_msgBundle.getMessage("6205", false);
}

/**
 * The create-wallet helpers use keys "6220" to "6223".
 */
private String getErrorMessage_CREATEWALLET_DN() 
{
	return m_msgBundle.getMessage("6220", false);
}

private String getErrorMessage_CREATEWALLET_EXAMPLE() 
{
	return m_msgBundle.getMessage("6223", false);
}

private String getErrorMessage_CREATEWALLET_ROOTPASSWORD() 
{
	return m_msgBundle.getMessage("6222", false);
}

private String getErrorMessage_CREATEWALLET_WALLETPASSWORD() 
{
	return m_msgBundle.getMessage("6221", false);
}

/**
 * The delete-domain, delete-role and delete-user helpers each hold two keys: "6240"/"6241",
 * "6260"/"6261" and "6210"/"6211".
 */
private String getErrorMessage_DELETEDOMAIN_DN() 
{
	return m_msgBundle.getMessage("6240", false);
}

private String getErrorMessage_DELETEDOMAIN_EXAMPLE() 
{
	return m_msgBundle.getMessage("6241", false);
}

private String getErrorMessage_DELETEROLE_DN() 
{
	return m_msgBundle.getMessage("6260", false);
}

private String getErrorMessage_DELETEROLE_EXAMPLE() 
{
	return m_msgBundle.getMessage("6261", false);
}

private String getErrorMessage_DELETEUSER_DN() 
{
	return m_msgBundle.getMessage("6210", false);
}

private String getErrorMessage_DELETEUSER_EXAMPLE() 
{
	return m_msgBundle.getMessage("6211", false);
}

/**
 * The grant helpers use "6270" for the DN, "6271" for the user DN and "6272" for the example. Name
 * order lists the example before the user DN.
 */
private String getErrorMessage_GRANTENTERPRISEROLE_DN() 
{
	return m_msgBundle.getMessage("6270", false);
}

private String getErrorMessage_GRANTENTERPRISEROLE_EXAMPLE() 
{
	return m_msgBundle.getMessage("6272", false);
}

private String getErrorMessage_GRANTENTERPRISEROLE_USERDN() 
{
	return m_msgBundle.getMessage("6271", false);
}

/**
 * The two header helpers use keys "6000" and "6001", the lowest keys this class requests.
 */
private String getErrorMessage_HEADER_MESSAGE1() 
{
	return m_msgBundle.getMessage("6000", false);
}

private String getErrorMessage_HEADER_MESSAGE2() 
{
	return m_msgBundle.getMessage("6001", false);
}

/**
 * The login helpers use keys "6100" to "6106". Name order puts the authentication mode ("6100")
 * first and the wallet password ("6106") last.
 */
private String getErrorMessage_LOGIN_AUTHENTICATIONMODE() 
{
	return m_msgBundle.getMessage("6100", false);
}

private String getErrorMessage_LOGIN_BINDDN() 
{
	return m_msgBundle.getMessage("6103", false);
}

private String getErrorMessage_LOGIN_BINDPASSWORD() 
{
	return m_msgBundle.getMessage("6104", false);
}

private String getErrorMessage_LOGIN_LDAPPORT() 
{
	return m_msgBundle.getMessage("6102", false);
}

private String getErrorMessage_LOGIN_LDAPSERVER() 
{
	return m_msgBundle.getMessage("6101", false);
}

private String getErrorMessage_LOGIN_WALLETLOCATION() 
{
	return m_msgBundle.getMessage("6105", false);
}

private String getErrorMessage_LOGIN_WALLETPASSWORD() 
{
	return m_msgBundle.getMessage("6106", false);
}

/**
 * The context-admin remove helpers use keys "6320" to "6323", mirroring the add helpers shifted by
 * 10.
 */
private String getErrorMessage_REMOVECONTEXTADMIN_ADMINTYPE() 
{
	return m_msgBundle.getMessage("6322", false);
}

private String getErrorMessage_REMOVECONTEXTADMIN_DN() 
{
	return m_msgBundle.getMessage("6320", false);
}

private String getErrorMessage_REMOVECONTEXTADMIN_EXAMPLE() 
{
	return m_msgBundle.getMessage("6323", false);
}

private String getErrorMessage_REMOVECONTEXTADMIN_USERDN() 
{
	return m_msgBundle.getMessage("6321", false);
}

/**
 * The database-admin remove helpers use keys "6400" to "6402".
 */
private String getErrorMessage_REMOVEDATABASEADMIN_DN() 
{
	return m_msgBundle.getMessage("6400", false);
}

private String getErrorMessage_REMOVEDATABASEADMIN_EXAMPLE() 
{
	return m_msgBundle.getMessage("6402", false);
}

private String getErrorMessage_REMOVEDATABASEADMIN_USERDN() 
{
	return m_msgBundle.getMessage("6401", false);
}

/**
 * The domain-admin remove helpers use keys "6360" to "6362".
 */
private String getErrorMessage_REMOVEDOMAINADMIN_DN() 
{
	return m_msgBundle.getMessage("6360", false);
}

private String getErrorMessage_REMOVEDOMAINADMIN_EXAMPLE() 
{
	return m_msgBundle.getMessage("6362", false);
}

private String getErrorMessage_REMOVEDOMAINADMIN_USERDN() 
{
	return m_msgBundle.getMessage("6361", false);
}

/**
 * The domain-database remove helpers use keys "6380" to "6382".
 */
private String getErrorMessage_REMOVEDOMAINDATABASE_DBDN() 
{
	return m_msgBundle.getMessage("6381", false);
}

private String getErrorMessage_REMOVEDOMAINDATABASE_DN() 
{
	return m_msgBundle.getMessage("6380", false);
}

private String getErrorMessage_REMOVEDOMAINDATABASE_EXAMPLE() 
{
	return m_msgBundle.getMessage("6382", false);
}

/**
 * The global-role remove helpers use keys "6300" to "6302".
 */
private String getErrorMessage_REMOVEGLOBALROLE_DBROLEDN() 
{
	return m_msgBundle.getMessage("6301", false);
}

private String getErrorMessage_REMOVEGLOBALROLE_DN() 
{
	return m_msgBundle.getMessage("6300", false);
}

private String getErrorMessage_REMOVEGLOBALROLE_EXAMPLE() 
{
	return m_msgBundle.getMessage("6302", false);
}

/**
 * The remove-mapping helpers hold only two keys, "6420" and "6421".
 */
private String getErrorMessage_REMOVEMAPPING_DN() 
{
	return m_msgBundle.getMessage("6420", false);
}

private String getErrorMessage_REMOVEMAPPING_EXAMPLE() 
{
	return m_msgBundle.getMessage("6421", false);
}

/**
 * The password-accessible-domain remove helpers use keys "6340" to "6342".
 */
private String getErrorMessage_REMOVEPASSWORDACCESSIBLEDOMAIN_DN() 
{
	return m_msgBundle.getMessage("6340", false);
}

private String getErrorMessage_REMOVEPASSWORDACCESSIBLEDOMAIN_DOMAINDN() 
{
	return m_msgBundle.getMessage("6341", false);
}

private String getErrorMessage_REMOVEPASSWORDACCESSIBLEDOMAIN_EXAMPLE() 
{
	return m_msgBundle.getMessage("6342", false);
}

/**
 * The revoke helpers use keys "6280" to "6282", with the same shape as the grant helpers.
 */
private String getErrorMessage_REVOKEENTERPRISEROLE_DN() 
{
	return m_msgBundle.getMessage("6280", false);
}

private String getErrorMessage_REVOKEENTERPRISEROLE_EXAMPLE() 
{
	return m_msgBundle.getMessage("6282", false);
}

private String getErrorMessage_REVOKEENTERPRISEROLE_USERDN() 
{
	return m_msgBundle.getMessage("6281", false);
}

/**
 * The search helpers follow, one trio per searched object type. Within each trio the DN key ends
 * in 0 or 5, the object-type key is one higher and the example key is two higher. For instance,
 * the common search uses "6430", "6431" and "6432".
 */
private String getErrorMessage_SEARCH_COMMON_DN() 
{
	return m_msgBundle.getMessage("6430", false);
}

private String getErrorMessage_SEARCH_COMMON_EXAMPLE() 
{
	return m_msgBundle.getMessage("6432", false);
}

private String getErrorMessage_SEARCH_COMMON_OBJECTTYPE() 
{
	return m_msgBundle.getMessage("6431", false);
}

/**
 * The context-search helpers hold only an example key ("6461") and an object-type key ("6460"). No
 * DN lookup exists for this search.
 */
private String getErrorMessage_SEARCH_CONTEXT_EXAMPLE() 
{
	return m_msgBundle.getMessage("6461", false);
}

private String getErrorMessage_SEARCH_CONTEXT_OBJECTTYPE() 
{
	return m_msgBundle.getMessage("6460", false);
}

/**
 * The database-administrator search uses keys "6495" to "6497". Name order places it before the
 * database-registration trio ("6490" to "6492") and the database-security trio ("6485" to "6487").
 */
private String getErrorMessage_SEARCH_DATABASEADMINISTRATOR_DN() 
{
	return m_msgBundle.getMessage("6495", false);
}

private String getErrorMessage_SEARCH_DATABASEADMINISTRATOR_EXAMPLE() 
{
	return m_msgBundle.getMessage("6497", false);
}

private String getErrorMessage_SEARCH_DATABASEADMINISTRATOR_OBJECTTYPE() 
{
	return m_msgBundle.getMessage("6496", false);
}

private String getErrorMessage_SEARCH_DATABASEREGISTRATIONADMINISTRATOR_DN() 
{
	return m_msgBundle.getMessage("6490", false);
}

private String getErrorMessage_SEARCH_DATABASEREGISTRATIONADMINISTRATOR_EXAMPLE() 
{
	return m_msgBundle.getMessage("6492", false);
}

private String getErrorMessage_SEARCH_DATABASEREGISTRATIONADMINISTRATOR_OBJECTTYPE() 
{
	return m_msgBundle.getMessage("6491", false);
}

private String getErrorMessage_SEARCH_DATABASESECURITYADMINISTRATOR_DN() 
{
	return m_msgBundle.getMessage("6485", false);
}

private String getErrorMessage_SEARCH_DATABASESECURITYADMINISTRATOR_EXAMPLE() 
{
	return m_msgBundle.getMessage("6487", false);
}

private String getErrorMessage_SEARCH_DATABASESECURITYADMINISTRATOR_OBJECTTYPE() 
{
	return m_msgBundle.getMessage("6486", false);
}

/**
 * The database search trio uses keys "6450" to "6452".
 */
private String getErrorMessage_SEARCH_DATABASE_DN() 
{
	return m_msgBundle.getMessage("6450", false);
}

private String getErrorMessage_SEARCH_DATABASE_EXAMPLE() 
{
	return m_msgBundle.getMessage("6452", false);
}

private String getErrorMessage_SEARCH_DATABASE_OBJECTTYPE() 
{
	return m_msgBundle.getMessage("6451", false);
}

/**
 * The directory-user-administrator search trio uses keys "6475" to "6477".
 */
private String getErrorMessage_SEARCH_DIRECTORYUSERADMINISTRATOR_DN() 
{
	return m_msgBundle.getMessage("6475", false);
}

private String getErrorMessage_SEARCH_DIRECTORYUSERADMINISTRATOR_EXAMPLE() 
{
	return m_msgBundle.getMessage("6477", false);
}

private String getErrorMessage_SEARCH_DIRECTORYUSERADMINISTRATOR_OBJECTTYPE() 
{
	return m_msgBundle.getMessage("6476", false);
}

/**
 * The domain-administrator search trio uses keys "6500" to "6502". The domain-database trio after
 * it uses "6455" to "6457", and the domain trio uses "6445" to "6447".
 */
private String getErrorMessage_SEARCH_DOMAINADMINISTRATOR_DN() 
{
	return m_msgBundle.getMessage("6500", false);
}

private String getErrorMessage_SEARCH_DOMAINADMINISTRATOR_EXAMPLE() 
{
	return m_msgBundle.getMessage("6502", false);
}

private String getErrorMessage_SEARCH_DOMAINADMINISTRATOR_OBJECTTYPE() 
{
	return m_msgBundle.getMessage("6501", false);
}

private String getErrorMessage_SEARCH_DOMAINDATABASE_DN() 
{
	return m_msgBundle.getMessage("6455", false);
}

private String getErrorMessage_SEARCH_DOMAINDATABASE_EXAMPLE() 
{
	return m_msgBundle.getMessage("6457", false);
}

private String getErrorMessage_SEARCH_DOMAINDATABASE_OBJECTTYPE() 
{
	return m_msgBundle.getMessage("6456", false);
}

private String getErrorMessage_SEARCH_DOMAIN_DN() 
{
	return m_msgBundle.getMessage("6445", false);
}

private String getErrorMessage_SEARCH_DOMAIN_EXAMPLE() 
{
	return m_msgBundle.getMessage("6447", false);
}

private String getErrorMessage_SEARCH_DOMAIN_OBJECTTYPE() 
{
	return m_msgBundle.getMessage("6446", false);
}

/**
 * The enterprise-role-user search trio uses keys "6505" to "6507". The enterprise-role trio that
 * follows uses "6440" to "6442".
 */
private String getErrorMessage_SEARCH_ENTERPRISEROLEUSER_DN() 
{
	return m_msgBundle.getMessage("6505", false);
}

private String getErrorMessage_SEARCH_ENTERPRISEROLEUSER_EXAMPLE() 
{
	return m_msgBundle.getMessage("6507", false);
}

private String getErrorMessage_SEARCH_ENTERPRISEROLEUSER_OBJECTTYPE() 
{
	return m_msgBundle.getMessage("6506", false);
}

private String getErrorMessage_SEARCH_ENTERPRISEROLE_DN() 
{
	return m_msgBundle.getMessage("6440", false);
}

private String getErrorMessage_SEARCH_ENTERPRISEROLE_EXAMPLE() 
{
	return m_msgBundle.getMessage("6442", false);
}

private String getErrorMessage_SEARCH_ENTERPRISEROLE_OBJECTTYPE() 
{
	return m_msgBundle.getMessage("6441", false);
}

/**
 * The full-context-administrator search trio uses keys "6470" to "6472".
 */
private String getErrorMessage_SEARCH_FULLCONTEXTADMINISTRATOR_DN() 
{
	return m_msgBundle.getMessage("6470", false);
}

private String getErrorMessage_SEARCH_FULLCONTEXTADMINISTRATOR_EXAMPLE() 
{
	return m_msgBundle.getMessage("6472", false);
}

private String getErrorMessage_SEARCH_FULLCONTEXTADMINISTRATOR_OBJECTTYPE() 
{
	return m_msgBundle.getMessage("6471", false);
}

/**
 * The global-role search trio uses keys "6510" to "6512".
 */
private String getErrorMessage_SEARCH_GLOBALROLE_DN() 
{
	return m_msgBundle.getMessage("6510", false);
}

private String getErrorMessage_SEARCH_GLOBALROLE_EXAMPLE() 
{
	return m_msgBundle.getMessage("6512", false);
}

private String getErrorMessage_SEARCH_GLOBALROLE_OBJECTTYPE() 
{
	return m_msgBundle.getMessage("6511", false);
}

/**
 * The remaining search trios, in name order, use "6480" to "6482", "6435" to "6437" and "6465" to
 * "6467".
 */
private String getErrorMessage_SEARCH_ORACLENETADMINISTRATOR_DN() 
{
	return m_msgBundle.getMessage("6480", false);
}

private String getErrorMessage_SEARCH_ORACLENETADMINISTRATOR_EXAMPLE() 
{
	return m_msgBundle.getMessage("6482", false);
}

private String getErrorMessage_SEARCH_ORACLENETADMINISTRATOR_OBJECTTYPE() 
{
	return m_msgBundle.getMessage("6481", false);
}

private String getErrorMessage_SEARCH_SCHEMAMAPPING_DN() 
{
	return m_msgBundle.getMessage("6435", false);
}

private String getErrorMessage_SEARCH_SCHEMAMAPPING_EXAMPLE() 
{
	return m_msgBundle.getMessage("6437", false);
}

private String getErrorMessage_SEARCH_SCHEMAMAPPING_OBJECTTYPE() 
{
	return m_msgBundle.getMessage("6436", false);
}

private String getErrorMessage_SEARCH_USER_DN() 
{
	return m_msgBundle.getMessage("6465", false);
}

private String getErrorMessage_SEARCH_USER_EXAMPLE() 
{
	return m_msgBundle.getMessage("6467", false);
}

private String getErrorMessage_SEARCH_USER_OBJECTTYPE() 
{
	return m_msgBundle.getMessage("6466", false);
}

/**
 * The set-context helpers use keys "6520" to "6523", the highest keys requested. They are ordered
 * DN, example, search base, user-ID attribute by name rather than by key.
 */
private String getErrorMessage_SETORACLECONTEXT_DN() 
{
	return m_msgBundle.getMessage("6520", false);
}

private String getErrorMessage_SETORACLECONTEXT_EXAMPLE() 
{
	return m_msgBundle.getMessage("6523", false);
}

private String getErrorMessage_SETORACLECONTEXT_SEARCHBASE() 
{
	return m_msgBundle.getMessage("6521", false);
}

/**
 * The user-ID-attribute helper of the set-context block uses key "6522", at offset 2 of the 1520
 * block.
 */
private String getErrorMessage_SETORACLECONTEXT_USERIDATTRIBUTE() 
{
	return m_msgBundle.getMessage("6522", false);
}

}
