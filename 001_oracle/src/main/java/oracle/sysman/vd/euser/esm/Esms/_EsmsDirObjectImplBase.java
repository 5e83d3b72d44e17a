/*
 * Serves remote CORBA calls for the EsmsDirObject interface as an abstract servant, whose
 * subclasses supply the directory operations declared abstract near the end. A request reaches
 * _execute(MethodPointer, ...) with an interface id and a method id. Interface 0 goes to the
 * static _execute switch, which reads the arguments from the input stream in parameter order,
 * calls the matching method on the servant, and writes either the result or an
 * EsmsEdDataSourceException to the output stream. Interface 1 is handed to the ServerObject
 * dispatcher with the same servant. _methods holds the table from operation name to ids, and its
 * ids must stay in step with the switch cases.
 */
package oracle.sysman.vd.euser.esm.Esms;

import com.inprise.vbroker.CORBA.portable.Skeleton;

import oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException;
import oracle.sysman.emSDK.adminObj.server.InitFailureException;
import oracle.sysman.emSDK.adminObj.server.InsufficientInitException;
import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.emSDK.adminObj.server.ValidateException;
import oracle.sysman.emSDK.adminObj.server._ServerObjectImplBase;
import oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.ArrayOfAttrHelper;
import oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.ArrayOfAttrIdentifierHelper;
import oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.ArrayOfCommonNameHelper;
import oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.ArrayOfDNHelper;
import oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.ArrayOfEnterpriseDBHelper;
import oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.ArrayOfEnterpriseDomainHelper;
import oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.ArrayOfEnterpriseRoleGRHelper;
import oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.ArrayOfEnterpriseRoleHelper;
import oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.ArrayOfEnterpriseUserHelper;
import oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.ArrayOfGlobalRoleHelper;
import oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.ArrayOfMappingHelper;
import oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.ArrayOfUserNameHelper;
import oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.EsmsEdListCorbaRecHelper;
import oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.EsmsLogonCorbaRecHelper;
import oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.EsmsUserCorbaRecHelper;
import oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.MappingSetCorbaRecHelper;
import oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.OptionsCorbaRecHelper;
import oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.OracleContextCorbaRecHelper;

import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.portable.MethodPointer;

/**
 * Extending the ORB's Skeleton gives the runtime its hooks: _methods, _ids and _execute.
 * Implementing EsmsDirObject lets one object be both the dispatcher and the implementation, which
 * is why _this can simply return the object itself.
 */
public abstract class _EsmsDirObjectImplBase extends Skeleton implements EsmsDirObject
{
	
	protected oracle.sysman.vd.euser.esm.Esms.EsmsDirObject _wrapper = null;

	/**
	 * Repository IDs reported by _ids, with the EsmsDirObject ID first and the ServerObject ID
	 * second. That order matches interface ids 0 and 1 in _methods and in the MethodPointer
	 * dispatcher. The array is static, so every instance returns the same one.
	 */
	private static String[] __ids = { 
			"IDL:oracle/sysman/vd/euser/esm/Esms/EsmsDirObject:1.0" ,
			"IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0" };
	
	/**
	 * Uses the Skeleton no-argument constructor. The protected constructor further down passes a
	 * POA name instead.
	 */
	public _EsmsDirObjectImplBase()
	{
		super();
	}

	// Returns true when a user exception was written to the reply instead of a result.
	public static boolean _execute(oracle.sysman.vd.euser.esm.Esms.EsmsDirObject _s, int _meth, org.omg.CORBA.portable.InputStream _ins, org.omg.CORBA.portable.OutputStream _outs)
	{
		// Each case number is a method id that _methods lists under interface id 0. A case reads
		// that operation's in-parameters from _ins, calls _s, writes any return value to _outs and
		// returns false. Java evaluates call arguments left to right, so the reads inside one call
		// happen in parameter order, which must be the order the client marshalled them. Only
		// EsmsEdDataSourceException becomes a user-exception reply; any other exception thrown by
		// _s leaves this method unhandled.
		switch (_meth)
		{
			// initializeBackend takes no arguments and returns nothing, so the reply body is empty
			// on success. The same holds for every case whose servant call is not wrapped in a
			// write.
			case 0:
				try {
					_s.initializeBackend();
					return false;
				} catch (EsmsEdDataSourceException e) {
					// The helper marshals the caught exception into _outs where a result would
					// otherwise go. Returning true tells the caller the reply holds a user
					// exception, not normal output.
					EsmsEdDataSourceExceptionHelper.write(_outs, e);
					return true;
				}
			case 1:
				try {
					// The servant call is an argument to write_string, so it finishes before
					// anything is written. If it throws, _outs is still empty when the exception
					// helper writes into it. The same ordering holds in every case that writes a
					// result.
					_outs.write_string(_s.getDirectoryBaseDN());
					return false;
				} catch (EsmsEdDataSourceException e) {
					EsmsEdDataSourceExceptionHelper.write(_outs, e);
					return true;
				}
			case 2:
				try {
					// EsmsEdListCorbaRecHelper marshals the single list record returned by
					// getEnterpriseDomains. No case reads this record type back in.
					EsmsEdListCorbaRecHelper.write(_outs, _s.getEnterpriseDomains());
					return false;
				} catch (EsmsEdDataSourceException e) {
					EsmsEdDataSourceExceptionHelper.write(_outs, e);
					return true;
				}
			case 3:
				try {
					// Reads one string as dn and writes the String[] result with ArrayOfDNHelper.
					// Cases 22, 52, 53 and 61 use the same helper for their String[] results, and
					// many other cases use its read side for DN sequences.
					ArrayOfDNHelper.write(_outs, _s.getEntries(_ins.read_string()));
					return false;
				} catch (EsmsEdDataSourceException e) {
					EsmsEdDataSourceExceptionHelper.write(_outs, e);
					return true;
				}
			case 4:
				try {
					// The AttrCorbaRec[] result goes out through ArrayOfAttrHelper. Case 61 reads
					// the same record type in with ArrayOfAttrHelper.read.
					ArrayOfAttrHelper.write(_outs, _s.getObjectAttributes(_ins.read_string()));
					return false;
				} catch (EsmsEdDataSourceException e) {
					EsmsEdDataSourceExceptionHelper.write(_outs, e);
					return true;
				}
			case 5:
				try {
					// A single string is read and passed as the url parameter; nothing is written
					// on success.
					_s.initializeDirectoryAnon(_ins.read_string());
					return false;
				} catch (EsmsEdDataSourceException e) {
					EsmsEdDataSourceExceptionHelper.write(_outs, e);
					return true;
				}
			case 6:
				try {
					// The read order is logon record, boolean, IDL long, string, string, matching
					// (logon, useSSL, authMode, walletLoc, walletPw). IDL long is 32 bits, so read_long
					// returns a Java int that matches authMode. Reordering these reads would shift
					// every later value.
					_s.initializeDirectoryAuth(EsmsLogonCorbaRecHelper.read(_ins), _ins.read_boolean(),
							_ins.read_long(), _ins.read_string(), _ins.read_string());
					return false;
				} catch (EsmsEdDataSourceException e) {
					EsmsEdDataSourceExceptionHelper.write(_outs, e);
					return true;
				}
			case 7:
				try {
					// getLdapUrl takes no arguments, so no reads happen from _ins before the
					// string result is written.
					_outs.write_string(_s.getLdapUrl());
					return false;
				} catch (EsmsEdDataSourceException e) {
					EsmsEdDataSourceExceptionHelper.write(_outs, e);
					return true;
				}
			case 8:
				try {
					// Writes the logon record that case 6 reads with the read side of the same
					// helper.
					EsmsLogonCorbaRecHelper.write(_outs, _s.getLogon());
					return false;
				} catch (EsmsEdDataSourceException e) {
					EsmsEdDataSourceExceptionHelper.write(_outs, e);
					return true;
				}
			case 9:
				try {
					// EsmsUserCorbaRecHelper.read pulls a whole user record off the stream in one
					// call. Case 12 writes the same record type back with the helper's write side.
					_s.addUser(EsmsUserCorbaRecHelper.read(_ins));
					return false;
				} catch (EsmsEdDataSourceException e) {
					EsmsEdDataSourceExceptionHelper.write(_outs, e);
					return true;
				}
			case 10:
				try {
					// The single string read here becomes userDN; the call returns nothing, so
					// success leaves the body empty.
					_s.removeUser(_ins.read_string());
					return false;
				} catch (EsmsEdDataSourceException e) {
					EsmsEdDataSourceExceptionHelper.write(_outs, e);
					return true;
				}
			case 11:
				try {
					// Example of the left-to-right rule: a request carrying true, false, then a
					// two-element DN sequence calls getUsers with detail=true,
					// includeInactives=false and a users array of length 2. Both flags are
					// booleans, so swapping the two read_boolean calls would still compile but
					// would exchange the meaning of detail and includeInactives.
					ArrayOfCommonNameHelper.write(_outs,
							_s.getUsers(_ins.read_boolean(), _ins.read_boolean(), ArrayOfDNHelper.read(_ins)));
					return false;
				} catch (EsmsEdDataSourceException e) {
					EsmsEdDataSourceExceptionHelper.write(_outs, e);
					return true;
				}
			case 12:
				try {
					// Reads the userDN string and writes the user record with the same helper that
					// case 9 reads with.
					EsmsUserCorbaRecHelper.write(_outs, _s.getUserDetails(_ins.read_string()));
					return false;
				} catch (EsmsEdDataSourceException e) {
					EsmsEdDataSourceExceptionHelper.write(_outs, e);
					return true;
				}
			case 13:
				try {
					// getUserSearchBase has no arguments; its string is the whole reply. Case 15
					// is the matching setter, taking one string.
					_outs.write_string(_s.getUserSearchBase());
					return false;
				} catch (EsmsEdDataSourceException e) {
					EsmsEdDataSourceExceptionHelper.write(_outs, e);
					return true;
				}
			case 14:
				try {
					// Reads domainDN and writes CommonNameCorbaRec[] with ArrayOfCommonNameHelper.
					// Cases 11, 54, 62 and 72 through 80 use the same helper for their results.
					ArrayOfCommonNameHelper.write(_outs, _s.getContextUserSearchBases(_ins.read_string()));
					return false;
				} catch (EsmsEdDataSourceException e) {
					EsmsEdDataSourceExceptionHelper.write(_outs, e);
					return true;
				}
			case 15:
				try {
					_s.setUserSearchBase(_ins.read_string());
					return false;
				} catch (EsmsEdDataSourceException e) {
					EsmsEdDataSourceExceptionHelper.write(_outs, e);
					return true;
				}
			case 16:
				try {
					// The boolean result goes out with write_boolean. Cases 38, 49, 50, 67 and 84
					// answer with a boolean the same way.
					_outs.write_boolean(_s.getEnterpriseDomainTrust(_ins.read_string()));
					return false;
				} catch (EsmsEdDataSourceException e) {
					EsmsEdDataSourceExceptionHelper.write(_outs, e);
					return true;
				}
			case 17:
				try {
					// One domainDN string in, one string out; case 36 stores this value using a
					// domainDN followed by a dbName string.
					_outs.write_string(_s.getEnterpriseDomainDBAuth(_ins.read_string()));
					return false;
				} catch (EsmsEdDataSourceException e) {
					EsmsEdDataSourceExceptionHelper.write(_outs, e);
					return true;
				}
			case 18:
				try {
					// Reads dbDN and returns a single string rather than an array, unlike the
					// other database lookups in cases 25 to 29.
					_outs.write_string(_s.getDBEnterpriseDomain(_ins.read_string()));
					return false;
				} catch (EsmsEdDataSourceException e) {
					EsmsEdDataSourceExceptionHelper.write(_outs, e);
					return true;
				}
			case 19:
				try {
					// EsmsErCorbaRec[] results go out through ArrayOfEnterpriseRoleHelper, as they
					// also do in cases 20 and 21. Case 101 reads that type back in.
					ArrayOfEnterpriseRoleHelper.write(_outs, _s.getEnterpriseDomainRoles(_ins.read_string()));
					return false;
				} catch (EsmsEdDataSourceException e) {
					EsmsEdDataSourceExceptionHelper.write(_outs, e);
					return true;
				}
			case 20:
				try {
					// Read order is userDN, domainDN, evalGlobal. The two strings sit next to each
					// other with nothing to tell them apart on the wire, so the client must send
					// userDN first.
					ArrayOfEnterpriseRoleHelper.write(_outs,
							_s.getEnterpriseUserRoles(_ins.read_string(), _ins.read_string(),
							_ins.read_boolean()));
					return false;
				} catch (EsmsEdDataSourceException e) {
					EsmsEdDataSourceExceptionHelper.write(_outs, e);
					return true;
				}
			case 21:
				try {
					ArrayOfEnterpriseRoleHelper.write(_outs, _s.getDBEnterpriseRoles(_ins.read_string()));
					return false;
				} catch (EsmsEdDataSourceException e) {
					EsmsEdDataSourceExceptionHelper.write(_outs, e);
					return true;
				}
			case 22:
				try {
					// Reads dn and returns plain DN strings, unlike case 23, which returns
					// EsmsEuCorbaRec records.
					ArrayOfDNHelper.write(_outs, _s.getEnterpriseUsers(_ins.read_string()));
					return false;
				} catch (EsmsEdDataSourceException e) {
					EsmsEdDataSourceExceptionHelper.write(_outs, e);
					return true;
				}
			case 23:
				try {
					// EsmsEuCorbaRec[] results use ArrayOfEnterpriseUserHelper, as in case 24.
					ArrayOfEnterpriseUserHelper.write(_outs, _s.getEnterpriseDomainUsers(_ins.read_string()));
					return false;
				} catch (EsmsEdDataSourceException e) {
					EsmsEdDataSourceExceptionHelper.write(_outs, e);
					return true;
				}
			case 24:
				try {
					// Two strings are read as dn and then domainDN; their order depends only on
					// the client marshalling them the same way.
					ArrayOfEnterpriseUserHelper.write(_outs,
							_s.getEnterpriseRoleUsers(_ins.read_string(), _ins.read_string()));
					return false;
				} catch (EsmsEdDataSourceException e) {
					EsmsEdDataSourceExceptionHelper.write(_outs, e);
					return true;
				}
			case 25:
				try {
					// EsmsDbCorbaRec[] results use ArrayOfEnterpriseDBHelper here and in cases 26
					// through 29. Case 50 reads the same type as its input.
					ArrayOfEnterpriseDBHelper.write(_outs, _s.getEnterpriseDBs(_ins.read_string()));
					return false;
				} catch (EsmsEdDataSourceException e) {
					EsmsEdDataSourceExceptionHelper.write(_outs, e);
					return true;
				}
			case 26:
				try {
					ArrayOfEnterpriseDBHelper.write(_outs, _s.getEnterpriseDomainDBs(_ins.read_string()));
					return false;
				} catch (EsmsEdDataSourceException e) {
					EsmsEdDataSourceExceptionHelper.write(_outs, e);
					return true;
				}
			case 27:
				try {
					ArrayOfEnterpriseDBHelper.write(_outs, _s.getNonEnterpriseDomainDBs(_ins.read_string()));
					return false;
				} catch (EsmsEdDataSourceException e) {
					EsmsEdDataSourceExceptionHelper.write(_outs, e);
					return true;
				}
			case 28:
				try {
					ArrayOfEnterpriseDBHelper.write(_outs, _s.getEnterpriseRoleDBs(_ins.read_string()));
					return false;
				} catch (EsmsEdDataSourceException e) {
					EsmsEdDataSourceExceptionHelper.write(_outs, e);
					return true;
				}
			case 29:
				try {
					ArrayOfEnterpriseDBHelper.write(_outs, _s.getNonEnterpriseRoleDBs(_ins.read_string()));
					return false;
				} catch (EsmsEdDataSourceException e) {
					EsmsEdDataSourceExceptionHelper.write(_outs, e);
					return true;
				}
			case 30:
				try {
					// EsmsErGRCorbaRec[] results go out through ArrayOfEnterpriseRoleGRHelper.
					// Cases 31 and 32 read a different shape, a String[][].
					ArrayOfEnterpriseRoleGRHelper.write(_outs, _s.getEnterpriseRoleGRs(_ins.read_string()));
					return false;
				} catch (EsmsEdDataSourceException e) {
					EsmsEdDataSourceExceptionHelper.write(_outs, e);
					return true;
				}
			case 31:
				try {
					// Reads enterpriseRoleDN, then a String[][] through ArrayOfGlobalRoleHelper.
					// The string is read first because it is the first argument. Case 32 uses the
					// identical layout for removal.
					_s.storeEnterpriseRoleGRs(_ins.read_string(), ArrayOfGlobalRoleHelper.read(_ins));
					return false;
				} catch (EsmsEdDataSourceException e) {
					EsmsEdDataSourceExceptionHelper.write(_outs, e);
					return true;
				}
			case 32:
				try {
					// Same two reads as case 31; only the servant method differs, so the client
					// chooses store or remove purely by method id.
					_s.removeEnterpriseRoleGRs(_ins.read_string(), ArrayOfGlobalRoleHelper.read(_ins));
					return false;
				} catch (EsmsEdDataSourceException e) {
					EsmsEdDataSourceExceptionHelper.write(_outs, e);
					return true;
				}
			case 33:
				try {
					// Reads name and then rootDN, and returns a string from storeEnterpriseDomain.
					// It is the only store operation whose reply carries a string.
					_outs.write_string(_s.storeEnterpriseDomain(_ins.read_string(), _ins.read_string()));
					return false;
				} catch (EsmsEdDataSourceException e) {
					EsmsEdDataSourceExceptionHelper.write(_outs, e);
					return true;
				}
			case 34:
				try {
					// A DN string followed by a DN sequence read by ArrayOfDNHelper. This is the
					// layout for cases 34, 37, 39 through 45, 81, 82 and 85 through 100.
					_s.storeEnterpriseDomainDBs(_ins.read_string(), ArrayOfDNHelper.read(_ins));
					return false;
				} catch (EsmsEdDataSourceException e) {
					EsmsEdDataSourceExceptionHelper.write(_outs, e);
					return true;
				}
			case 35:
				try {
					// Reads domainDN and then trustSetting. Case 16 reads the trust value back as
					// a boolean reply.
					_s.storeEnterpriseDomainTrust(_ins.read_string(), _ins.read_boolean());
					return false;
				} catch (EsmsEdDataSourceException e) {
					EsmsEdDataSourceExceptionHelper.write(_outs, e);
					return true;
				}
			case 36:
				try {
					// Both arguments are strings, domainDN then dbName, so an argument swap by the
					// client would not be detected here.
					_s.storeEnterpriseDomainDBAuth(_ins.read_string(), _ins.read_string());
					return false;
				} catch (EsmsEdDataSourceException e) {
					EsmsEdDataSourceExceptionHelper.write(_outs, e);
					return true;
				}
			case 37:
				try {
					_s.removeEnterpriseDomainDBs(_ins.read_string(), ArrayOfDNHelper.read(_ins));
					return false;
				} catch (EsmsEdDataSourceException e) {
					EsmsEdDataSourceExceptionHelper.write(_outs, e);
					return true;
				}
			case 38:
				try {
					// Reads name and enterpriseDomainDN and replies with the boolean that
					// storeEnterpriseRole returns.
					_outs.write_boolean(_s.storeEnterpriseRole(_ins.read_string(), _ins.read_string()));
					return false;
				} catch (EsmsEdDataSourceException e) {
					EsmsEdDataSourceExceptionHelper.write(_outs, e);
					return true;
				}
			case 39:
				try {
					_s.storeEnterpriseRoleDBs(_ins.read_string(), ArrayOfDNHelper.read(_ins));
					return false;
				} catch (EsmsEdDataSourceException e) {
					EsmsEdDataSourceExceptionHelper.write(_outs, e);
					return true;
				}
			case 40:
				try {
					_s.removeEnterpriseRoleDBs(_ins.read_string(), ArrayOfDNHelper.read(_ins));
					return false;
				} catch (EsmsEdDataSourceException e) {
					EsmsEdDataSourceExceptionHelper.write(_outs, e);
					return true;
				}
			case 41:
				try {
					_s.storeEnterpriseUsers(_ins.read_string(), ArrayOfDNHelper.read(_ins));
					return false;
				} catch (EsmsEdDataSourceException e) {
					EsmsEdDataSourceExceptionHelper.write(_outs, e);
					return true;
				}
			case 42:
				try {
					_s.storeEnterpriseDomainUsers(_ins.read_string(), ArrayOfDNHelper.read(_ins));
					return false;
				} catch (EsmsEdDataSourceException e) {
					EsmsEdDataSourceExceptionHelper.write(_outs, e);
					return true;
				}
			case 43:
				try {
					_s.removeEnterpriseDomainUsers(_ins.read_string(), ArrayOfDNHelper.read(_ins));
					return false;
				} catch (EsmsEdDataSourceException e) {
					EsmsEdDataSourceExceptionHelper.write(_outs, e);
					return true;
				}
			case 44:
				try {
					_s.storeEnterpriseUserRoles(_ins.read_string(), ArrayOfDNHelper.read(_ins));
					return false;
				} catch (EsmsEdDataSourceException e) {
					EsmsEdDataSourceExceptionHelper.write(_outs, e);
					return true;
				}
			case 45:
				try {
					_s.removeEnterpriseUserRoles(_ins.read_string(), ArrayOfDNHelper.read(_ins));
					return false;
				} catch (EsmsEdDataSourceException e) {
					EsmsEdDataSourceExceptionHelper.write(_outs, e);
					return true;
				}
			case 46:
				try {
					// No arguments. The string result is written directly, and case 47 follows the
					// same pattern for getUserSubjectDN.
					_outs.write_string(_s.getUserWalletIssuedDN());
					return false;
				} catch (EsmsEdDataSourceException e) {
					EsmsEdDataSourceExceptionHelper.write(_outs, e);
					return true;
				}
			case 47:
				try {
					_outs.write_string(_s.getUserSubjectDN());
					return false;
				} catch (EsmsEdDataSourceException e) {
					EsmsEdDataSourceExceptionHelper.write(_outs, e);
					return true;
				}
			case 48:
				try {
					// Three strings are read as walletLocation, password and autologinPassword, in
					// that order. All three are strings, so the wire format alone cannot catch a
					// misordering.
					_s.createUserWallet(_ins.read_string(), _ins.read_string(), _ins.read_string());
					return false;
				} catch (EsmsEdDataSourceException e) {
					EsmsEdDataSourceExceptionHelper.write(_outs, e);
					return true;
				}
			case 49:
				try {
					// Reads an EsmsEdCorbaRec[] with ArrayOfEnterpriseDomainHelper and answers
					// with a boolean. This record type appears in no other case.
					_outs.write_boolean(_s.removeEnterpriseDomain(ArrayOfEnterpriseDomainHelper.read(_ins)));
					return false;
				} catch (EsmsEdDataSourceException e) {
					EsmsEdDataSourceExceptionHelper.write(_outs, e);
					return true;
				}
			case 50:
				try {
					// Reads the same EsmsDbCorbaRec[] type that cases 25 to 29 write, and replies
					// with a boolean.
					_outs.write_boolean(_s.removeEnterpriseDatabase(ArrayOfEnterpriseDBHelper.read(_ins)));
					return false;
				} catch (EsmsEdDataSourceException e) {
					EsmsEdDataSourceExceptionHelper.write(_outs, e);
					return true;
				}
			case 51:
				try {
					// One logicalContext string is read; nothing is written on success.
					_s.setSelectedAdministrationContext(_ins.read_string());
					return false;
				} catch (EsmsEdDataSourceException e) {
					EsmsEdDataSourceExceptionHelper.write(_outs, e);
					return true;
				}
			case 52:
				try {
					// The directory server list goes out as plain strings with ArrayOfDNHelper,
					// like the naming contexts in case 53.
					ArrayOfDNHelper.write(_outs, _s.getDirectoryServers());
					return false;
				} catch (EsmsEdDataSourceException e) {
					EsmsEdDataSourceExceptionHelper.write(_outs, e);
					return true;
				}
			case 53:
				try {
					ArrayOfDNHelper.write(_outs, _s.getNamingContexts());
					return false;
				} catch (EsmsEdDataSourceException e) {
					EsmsEdDataSourceExceptionHelper.write(_outs, e);
					return true;
				}
			case 54:
				try {
					// getOracleContexts returns CommonNameCorbaRec[], while case 55 returns a
					// single OracleContextCorbaRec for one searchBase.
					ArrayOfCommonNameHelper.write(_outs, _s.getOracleContexts());
					return false;
				} catch (EsmsEdDataSourceException e) {
					EsmsEdDataSourceExceptionHelper.write(_outs, e);
					return true;
				}
			case 55:
				try {
					// Reads searchBase and writes an OracleContextCorbaRec. Case 56 reads that
					// record type as its first argument.
					OracleContextCorbaRecHelper.write(_outs, _s.getOracleContext(_ins.read_string()));
					return false;
				} catch (EsmsEdDataSourceException e) {
					EsmsEdDataSourceExceptionHelper.write(_outs, e);
					return true;
				}
			case 56:
				try {
					// The record is read before the selectedOracleContext string because it is the
					// first parameter of setOracleContext.
					_s.setOracleContext(OracleContextCorbaRecHelper.read(_ins), _ins.read_string());
					return false;
				} catch (EsmsEdDataSourceException e) {
					EsmsEdDataSourceExceptionHelper.write(_outs, e);
					return true;
				}
			case 57:
				try {
					// AttrIdentifierCorbaRec[] results go out through ArrayOfAttrIdentifierHelper,
					// here and in case 58.
					ArrayOfAttrIdentifierHelper.write(_outs, _s.getAttributeIdentifiers());
					return false;
				} catch (EsmsEdDataSourceException e) {
					EsmsEdDataSourceExceptionHelper.write(_outs, e);
					return true;
				}
			case 58:
				try {
					ArrayOfAttrIdentifierHelper.write(_outs, _s.getAdminContextAttributeIdentifiers());
					return false;
				} catch (EsmsEdDataSourceException e) {
					EsmsEdDataSourceExceptionHelper.write(_outs, e);
					return true;
				}
			case 59:
				try {
					// Reads attr, then an IDL long with read_long, which arrives as the Java int
					// tier.
					_outs.write_string(_s.getDefaultAttributeSearchValue(_ins.read_string(), _ins.read_long()));
					return false;
				} catch (EsmsEdDataSourceException e) {
					EsmsEdDataSourceExceptionHelper.write(_outs, e);
					return true;
				}
			case 60:
				try {
					// MappingCorbaRec[] goes out through ArrayOfMappingHelper. Case 71 reads a
					// different type, a MappingSetCorbaRec, when storing mappings.
					ArrayOfMappingHelper.write(_outs, _s.getUserSchemaMappings(_ins.read_string()));
					return false;
				} catch (EsmsEdDataSourceException e) {
					EsmsEdDataSourceExceptionHelper.write(_outs, e);
					return true;
				}
			case 61:
				try {
					// Example: a request with a search string, a two-record attribute sequence,
					// false and true calls getEntriesAtSearchBase with reload=false and
					// oneLevelOnly=true. The attribute sequence must sit between the string and
					// the booleans.
					ArrayOfDNHelper.write(_outs,
							_s.getEntriesAtSearchBase(_ins.read_string(), ArrayOfAttrHelper.read(_ins),
							_ins.read_boolean(), _ins.read_boolean()));
					return false;
				} catch (EsmsEdDataSourceException e) {
					EsmsEdDataSourceExceptionHelper.write(_outs, e);
					return true;
				}
			case 62:
				try {
					// The DN sequence is the only argument, and a CommonNameCorbaRec[] comes back.
					ArrayOfCommonNameHelper.write(_outs, _s.getCommonNameRecs(ArrayOfDNHelper.read(_ins)));
					return false;
				} catch (EsmsEdDataSourceException e) {
					EsmsEdDataSourceExceptionHelper.write(_outs, e);
					return true;
				}
			case 63:
				try {
					// No arguments; the administration context comes back as one string. Case 51
					// is the setter that takes a logicalContext string.
					_outs.write_string(_s.getOracleAdministrationContext());
					return false;
				} catch (EsmsEdDataSourceException e) {
					EsmsEdDataSourceExceptionHelper.write(_outs, e);
					return true;
				}
			case 64:
				try {
					// Reads one OptionsCorbaRec and returns nothing. Case 65 writes the same
					// record type.
					_s.setPreferredOptions(OptionsCorbaRecHelper.read(_ins));
					return false;
				} catch (EsmsEdDataSourceException e) {
					EsmsEdDataSourceExceptionHelper.write(_outs, e);
					return true;
				}
			case 65:
				try {
					// The boolean read here is passed as now. The reply is the OptionsCorbaRec
					// that getOptions returns.
					OptionsCorbaRecHelper.write(_outs, _s.getOptions(_ins.read_boolean()));
					return false;
				} catch (EsmsEdDataSourceException e) {
					EsmsEdDataSourceExceptionHelper.write(_outs, e);
					return true;
				}
			case 66:
				try {
					_outs.write_string(_s.getDefaultWalletLocation());
					return false;
				} catch (EsmsEdDataSourceException e) {
					EsmsEdDataSourceExceptionHelper.write(_outs, e);
					return true;
				}
			case 67:
				try {
					// isConnected is also declared to throw EsmsEdDataSourceException, so even
					// this status check can come back as an exception reply instead of a boolean.
					_outs.write_boolean(_s.isConnected());
					return false;
				} catch (EsmsEdDataSourceException e) {
					EsmsEdDataSourceExceptionHelper.write(_outs, e);
					return true;
				}
			case 68:
				try {
					// logout takes no arguments and returns nothing, so success leaves _outs
					// empty.
					_s.logout();
					return false;
				} catch (EsmsEdDataSourceException e) {
					EsmsEdDataSourceExceptionHelper.write(_outs, e);
					return true;
				}
			case 69:
				try {
					// Reads six values in parameter order: userDN, uAttrs through
					// ArrayOfUserNameHelper, email, password, doWallet, then context. Two strings
					// sit between the array and the boolean, and one follows it.
					_s.storeDirectoryUser(_ins.read_string(), ArrayOfUserNameHelper.read(_ins),
							_ins.read_string(), _ins.read_string(), _ins.read_boolean(), _ins.read_string());
					return false;
				} catch (EsmsEdDataSourceException e) {
					EsmsEdDataSourceExceptionHelper.write(_outs, e);
					return true;
				}
			case 70:
				try {
					// Reads password, then doWallet, then userDN. Here the DN comes last, unlike
					// most cases in this switch, where it is read first.
					_s.resetDirectoryUser(_ins.read_string(), _ins.read_boolean(), _ins.read_string());
					return false;
				} catch (EsmsEdDataSourceException e) {
					EsmsEdDataSourceExceptionHelper.write(_outs, e);
					return true;
				}
			case 71:
				try {
					// sourceDN is read before the MappingSetCorbaRec, matching the parameter order
					// of storeUserSchemaMapping.
					_s.storeUserSchemaMapping(_ins.read_string(), MappingSetCorbaRecHelper.read(_ins));
					return false;
				} catch (EsmsEdDataSourceException e) {
					EsmsEdDataSourceExceptionHelper.write(_outs, e);
					return true;
				}
			case 72:
				try {
					// From here to case 80, each query reads one DN string and writes
					// CommonNameCorbaRec[] results with the same helper.
					ArrayOfCommonNameHelper.write(_outs, _s.getContextAccessableDomains(_ins.read_string()));
					return false;
				} catch (EsmsEdDataSourceException e) {
					EsmsEdDataSourceExceptionHelper.write(_outs, e);
					return true;
				}
			case 73:
				try {
					ArrayOfCommonNameHelper.write(_outs, _s.getFullContextAdministrators(_ins.read_string()));
					return false;
				} catch (EsmsEdDataSourceException e) {
					EsmsEdDataSourceExceptionHelper.write(_outs, e);
					return true;
				}
			case 74:
				try {
					ArrayOfCommonNameHelper.write(_outs, _s.getUserAdministrators(_ins.read_string()));
					return false;
				} catch (EsmsEdDataSourceException e) {
					EsmsEdDataSourceExceptionHelper.write(_outs, e);
					return true;
				}
			case 75:
				try {
					ArrayOfCommonNameHelper.write(_outs, _s.getNetAdministrators(_ins.read_string()));
					return false;
				} catch (EsmsEdDataSourceException e) {
					EsmsEdDataSourceExceptionHelper.write(_outs, e);
					return true;
				}
			case 76:
				try {
					ArrayOfCommonNameHelper.write(_outs, _s.getDBSecurityAdministrators(_ins.read_string()));
					return false;
				} catch (EsmsEdDataSourceException e) {
					EsmsEdDataSourceExceptionHelper.write(_outs, e);
					return true;
				}
			case 77:
				try {
					ArrayOfCommonNameHelper.write(_outs, _s.getDBInstallAdministrators(_ins.read_string()));
					return false;
				} catch (EsmsEdDataSourceException e) {
					EsmsEdDataSourceExceptionHelper.write(_outs, e);
					return true;
				}
			case 78:
				try {
					ArrayOfCommonNameHelper.write(_outs, _s.getDBAdministrators(_ins.read_string()));
					return false;
				} catch (EsmsEdDataSourceException e) {
					EsmsEdDataSourceExceptionHelper.write(_outs, e);
					return true;
				}
			case 79:
				try {
					ArrayOfCommonNameHelper.write(_outs,
							_s.getEnterpriseDomainAdministrators(_ins.read_string()));
					return false;
				} catch (EsmsEdDataSourceException e) {
					EsmsEdDataSourceExceptionHelper.write(_outs, e);
					return true;
				}
			case 80:
				try {
					ArrayOfCommonNameHelper.write(_outs, _s.getAuthorizedUsers(_ins.read_string()));
					return false;
				} catch (EsmsEdDataSourceException e) {
					EsmsEdDataSourceExceptionHelper.write(_outs, e);
					return true;
				}
			case 81:
				try {
					// Cases 81 and 82 share the contextDN plus DN-sequence layout. The method id
					// alone picks create or remove.
					_s.createContextAccessableDomains(_ins.read_string(), ArrayOfDNHelper.read(_ins));
					return false;
				} catch (EsmsEdDataSourceException e) {
					EsmsEdDataSourceExceptionHelper.write(_outs, e);
					return true;
				}
			case 82:
				try {
					_s.removeContextAccessableDomains(_ins.read_string(), ArrayOfDNHelper.read(_ins));
					return false;
				} catch (EsmsEdDataSourceException e) {
					EsmsEdDataSourceExceptionHelper.write(_outs, e);
					return true;
				}
			case 83:
				try {
					// Reads contextDN and the restricted flag. Case 84 reads only contextDN and
					// replies with the flag.
					_s.setPasswordRestrictedUsers(_ins.read_string(), _ins.read_boolean());
					return false;
				} catch (EsmsEdDataSourceException e) {
					EsmsEdDataSourceExceptionHelper.write(_outs, e);
					return true;
				}
			case 84:
				try {
					_outs.write_boolean(_s.passwordRestrictedUsers(_ins.read_string()));
					return false;
				} catch (EsmsEdDataSourceException e) {
					EsmsEdDataSourceExceptionHelper.write(_outs, e);
					return true;
				}
			case 85:
				try {
					// From here to case 98, the administrator groups come in pairs: a create at
					// ids 85, 87, 89, 91, 93, 95 and 97, with its remove at the next id. Every
					// case in the pair has the same contextDN plus DN-sequence input.
					_s.createFullContextAdministrators(_ins.read_string(), ArrayOfDNHelper.read(_ins));
					return false;
				} catch (EsmsEdDataSourceException e) {
					EsmsEdDataSourceExceptionHelper.write(_outs, e);
					return true;
				}
			case 86:
				try {
					_s.removeFullContextAdministrators(_ins.read_string(), ArrayOfDNHelper.read(_ins));
					return false;
				} catch (EsmsEdDataSourceException e) {
					EsmsEdDataSourceExceptionHelper.write(_outs, e);
					return true;
				}
			case 87:
				try {
					_s.createNetAdministrators(_ins.read_string(), ArrayOfDNHelper.read(_ins));
					return false;
				} catch (EsmsEdDataSourceException e) {
					EsmsEdDataSourceExceptionHelper.write(_outs, e);
					return true;
				}
			case 88:
				try {
					_s.removeNetAdministrators(_ins.read_string(), ArrayOfDNHelper.read(_ins));
					return false;
				} catch (EsmsEdDataSourceException e) {
					EsmsEdDataSourceExceptionHelper.write(_outs, e);
					return true;
				}
			case 89:
				try {
					_s.createUserAdministrators(_ins.read_string(), ArrayOfDNHelper.read(_ins));
					return false;
				} catch (EsmsEdDataSourceException e) {
					EsmsEdDataSourceExceptionHelper.write(_outs, e);
					return true;
				}
			case 90:
				try {
					_s.removeUserAdministrators(_ins.read_string(), ArrayOfDNHelper.read(_ins));
					return false;
				} catch (EsmsEdDataSourceException e) {
					EsmsEdDataSourceExceptionHelper.write(_outs, e);
					return true;
				}
			case 91:
				try {
					_s.createDBSecurityAdministrators(_ins.read_string(), ArrayOfDNHelper.read(_ins));
					return false;
				} catch (EsmsEdDataSourceException e) {
					EsmsEdDataSourceExceptionHelper.write(_outs, e);
					return true;
				}
			case 92:
				try {
					_s.removeDBSecurityAdministrators(_ins.read_string(), ArrayOfDNHelper.read(_ins));
					return false;
				} catch (EsmsEdDataSourceException e) {
					EsmsEdDataSourceExceptionHelper.write(_outs, e);
					return true;
				}
			case 93:
				try {
					_s.createDBInstallAdministrators(_ins.read_string(), ArrayOfDNHelper.read(_ins));
					return false;
				} catch (EsmsEdDataSourceException e) {
					EsmsEdDataSourceExceptionHelper.write(_outs, e);
					return true;
				}
			case 94:
				try {
					_s.removeDBInstallAdministrators(_ins.read_string(), ArrayOfDNHelper.read(_ins));
					return false;
				} catch (EsmsEdDataSourceException e) {
					EsmsEdDataSourceExceptionHelper.write(_outs, e);
					return true;
				}
			case 95:
				try {
					_s.createDBAdministrators(_ins.read_string(), ArrayOfDNHelper.read(_ins));
					return false;
				} catch (EsmsEdDataSourceException e) {
					EsmsEdDataSourceExceptionHelper.write(_outs, e);
					return true;
				}
			case 96:
				try {
					_s.removeDBAdministrators(_ins.read_string(), ArrayOfDNHelper.read(_ins));
					return false;
				} catch (EsmsEdDataSourceException e) {
					EsmsEdDataSourceExceptionHelper.write(_outs, e);
					return true;
				}
			case 97:
				try {
					_s.createEnterpriseDomainAdministrators(_ins.read_string(), ArrayOfDNHelper.read(_ins));
					return false;
				} catch (EsmsEdDataSourceException e) {
					EsmsEdDataSourceExceptionHelper.write(_outs, e);
					return true;
				}
			case 98:
				try {
					_s.removeEnterpriseDomainAdministrators(_ins.read_string(), ArrayOfDNHelper.read(_ins));
					return false;
				} catch (EsmsEdDataSourceException e) {
					EsmsEdDataSourceExceptionHelper.write(_outs, e);
					return true;
				}
			case 99:
				try {
					// Cases 99 and 100 add and remove user DNs on a role DN with the same two
					// reads as the administrator pairs.
					_s.storeEnterpriseRoleUsers(_ins.read_string(), ArrayOfDNHelper.read(_ins));
					return false;
				} catch (EsmsEdDataSourceException e) {
					EsmsEdDataSourceExceptionHelper.write(_outs, e);
					return true;
				}
			case 100:
				try {
					_s.removeEnterpriseRoleUsers(_ins.read_string(), ArrayOfDNHelper.read(_ins));
					return false;
				} catch (EsmsEdDataSourceException e) {
					EsmsEdDataSourceExceptionHelper.write(_outs, e);
					return true;
				}
			case 101:
				try {
					// Reads EsmsErCorbaRec[] with the helper whose write side returns roles in
					// cases 19 to 21. The reply is a boolean.
					_outs.write_boolean(_s.removeEnterpriseRole(ArrayOfEnterpriseRoleHelper.read(_ins)));
					return false;
				} catch (EsmsEdDataSourceException e) {
					EsmsEdDataSourceExceptionHelper.write(_outs, e);
					return true;
				}
			default:
				// Any method id outside 0 to 101, negatives included, raises the CORBA MARSHAL
				// system exception instead of returning true or false.
				throw new MARSHAL();
		}
	}

	
	/**
	 * Returns the shared static array itself, so each call sees the same two IDs in the same
	 * order.
	 */
	public String[] _ids()
	{
		return __ids;
	}

	

	/**
	 * The ORB calls this with a MethodPointer taken from _methods. Its interface_id chooses which
	 * dispatcher interprets method_id, and the boolean returned is that dispatcher's
	 * user-exception flag.
	 */
	public boolean _execute(org.omg.CORBA.portable.MethodPointer _mptr, org.omg.CORBA.portable.InputStream _ins, org.omg.CORBA.portable.OutputStream _outs)
	{
		switch (_mptr.interface_id)
		{
			
			case 0: // oracle.sysman.vd.euser.esm.Esms.EsmsDirObject.
				// _this() is this object, so the static switch calls the overrides supplied by the
				// concrete subclass.
				return _execute(_this(), _mptr.method_id, _ins, _outs);
			case 1: // oracle.sysman.emSDK.adminObj.server.ServerObject.
				// The ServerObject dispatcher gets the same servant. The method ids it sees are
				// the 0 to 11 that _methods lists under interface 1.
				return _ServerObjectImplBase._execute(_this(), _mptr.method_id, _ins, _outs);
			default:
				// Only interface ids 0 and 1 appear in _methods; anything else raises MARSHAL.
				throw new MARSHAL();
		}

	}
/**
 * Each operation from here to removeEnterpriseRole is reached through the static switch case whose
 * number is its method id in _methods. Its parameter order must match the read order in that case.
 */
abstract	public void initializeBackend() throws oracle.sysman.vd.euser.esm.Esms.EsmsEdDataSourceException;
	abstract public java.lang.String getDirectoryBaseDN() throws oracle.sysman.vd.euser.esm.Esms.EsmsEdDataSourceException;
	abstract public oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.EsmsEdListCorbaRec getEnterpriseDomains() throws oracle.sysman.vd.euser.esm.Esms.EsmsEdDataSourceException;
	abstract public java.lang.String[] getEntries(java.lang.String dn) throws oracle.sysman.vd.euser.esm.Esms.EsmsEdDataSourceException;
	abstract public oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.AttrCorbaRec[] getObjectAttributes(java.lang.String entry) throws oracle.sysman.vd.euser.esm.Esms.EsmsEdDataSourceException;
	abstract public void initializeDirectoryAnon(java.lang.String url) throws oracle.sysman.vd.euser.esm.Esms.EsmsEdDataSourceException;
	/**
	 * Case 6 supplies these five values. Changing this parameter list means changing the reads
	 * there and the client's marshalling together.
	 */
	abstract public void initializeDirectoryAuth(oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.EsmsLogonCorbaRec logon,boolean bUseSSL,int authMode,java.lang.String walletLoc,java.lang.String walletPW) throws oracle.sysman.vd.euser.esm.Esms.EsmsEdDataSourceException;
	abstract public java.lang.String getLdapUrl() throws oracle.sysman.vd.euser.esm.Esms.EsmsEdDataSourceException;
	abstract public oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.EsmsLogonCorbaRec getLogon() throws oracle.sysman.vd.euser.esm.Esms.EsmsEdDataSourceException;
	abstract public void addUser(oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.EsmsUserCorbaRec corbaUser) throws oracle.sysman.vd.euser.esm.Esms.EsmsEdDataSourceException;
	abstract public void removeUser(java.lang.String userDN) throws oracle.sysman.vd.euser.esm.Esms.EsmsEdDataSourceException;
	/**
	 * Arguments arrive from case 11 as two booleans and then the DN array. Because detail and
	 * includeInactives share a type, only their position tells them apart.
	 */
	abstract public oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.CommonNameCorbaRec[] getUsers(boolean detail,boolean includeInactives,java.lang.String[] users) throws oracle.sysman.vd.euser.esm.Esms.EsmsEdDataSourceException;
	abstract public oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.EsmsUserCorbaRec getUserDetails(java.lang.String userDN) throws oracle.sysman.vd.euser.esm.Esms.EsmsEdDataSourceException;
	abstract public java.lang.String getUserSearchBase() throws oracle.sysman.vd.euser.esm.Esms.EsmsEdDataSourceException;
	abstract public oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.CommonNameCorbaRec[] getContextUserSearchBases(java.lang.String domainDN) throws oracle.sysman.vd.euser.esm.Esms.EsmsEdDataSourceException;
	abstract public void setUserSearchBase(java.lang.String searchBase) throws oracle.sysman.vd.euser.esm.Esms.EsmsEdDataSourceException;
	abstract public boolean getEnterpriseDomainTrust(java.lang.String domainDN) throws oracle.sysman.vd.euser.esm.Esms.EsmsEdDataSourceException;
	abstract public java.lang.String getEnterpriseDomainDBAuth(java.lang.String domainDN) throws oracle.sysman.vd.euser.esm.Esms.EsmsEdDataSourceException;
	abstract public java.lang.String getDBEnterpriseDomain(java.lang.String dbDN) throws oracle.sysman.vd.euser.esm.Esms.EsmsEdDataSourceException;
	abstract public oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.EsmsErCorbaRec[] getEnterpriseDomainRoles(java.lang.String dn) throws oracle.sysman.vd.euser.esm.Esms.EsmsEdDataSourceException;
	/**
	 * Case 20 reads userDN, domainDN and evalGlobal in this order.
	 */
	abstract public oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.EsmsErCorbaRec[] getEnterpriseUserRoles(java.lang.String userDN,java.lang.String domainDN,boolean evalGlobal) throws oracle.sysman.vd.euser.esm.Esms.EsmsEdDataSourceException;
	abstract public oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.EsmsErCorbaRec[] getDBEnterpriseRoles(java.lang.String dbDN) throws oracle.sysman.vd.euser.esm.Esms.EsmsEdDataSourceException;
	abstract public java.lang.String[] getEnterpriseUsers(java.lang.String dn) throws oracle.sysman.vd.euser.esm.Esms.EsmsEdDataSourceException;
	abstract public oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.EsmsEuCorbaRec[] getEnterpriseDomainUsers(java.lang.String dn) throws oracle.sysman.vd.euser.esm.Esms.EsmsEdDataSourceException;
	abstract public oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.EsmsEuCorbaRec[] getEnterpriseRoleUsers(java.lang.String dn,java.lang.String domainDN) throws oracle.sysman.vd.euser.esm.Esms.EsmsEdDataSourceException;
	abstract public oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.EsmsDbCorbaRec[] getEnterpriseDBs(java.lang.String searchBase) throws oracle.sysman.vd.euser.esm.Esms.EsmsEdDataSourceException;
	abstract public oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.EsmsDbCorbaRec[] getEnterpriseDomainDBs(java.lang.String dn) throws oracle.sysman.vd.euser.esm.Esms.EsmsEdDataSourceException;
	abstract public oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.EsmsDbCorbaRec[] getNonEnterpriseDomainDBs(java.lang.String searchBase) throws oracle.sysman.vd.euser.esm.Esms.EsmsEdDataSourceException;
	abstract public oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.EsmsDbCorbaRec[] getEnterpriseRoleDBs(java.lang.String dn) throws oracle.sysman.vd.euser.esm.Esms.EsmsEdDataSourceException;
	abstract public oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.EsmsDbCorbaRec[] getNonEnterpriseRoleDBs(java.lang.String searchBase) throws oracle.sysman.vd.euser.esm.Esms.EsmsEdDataSourceException;
	abstract public oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.EsmsErGRCorbaRec[] getEnterpriseRoleGRs(java.lang.String searchBase) throws oracle.sysman.vd.euser.esm.Esms.EsmsEdDataSourceException;
	/**
	 * globalRoles is a two-level String[][] read by ArrayOfGlobalRoleHelper.
	 * removeEnterpriseRoleGRs takes the identical shape.
	 */
	abstract public void storeEnterpriseRoleGRs(java.lang.String enterpriseRoleDN,java.lang.String[][] globalRoles) throws oracle.sysman.vd.euser.esm.Esms.EsmsEdDataSourceException;
	abstract public void removeEnterpriseRoleGRs(java.lang.String enterpriseRoleDN,java.lang.String[][] globalRoles) throws oracle.sysman.vd.euser.esm.Esms.EsmsEdDataSourceException;
	/**
	 * The only store operation that returns a string; case 33 writes it with write_string.
	 */
	abstract public java.lang.String storeEnterpriseDomain(java.lang.String name,java.lang.String rootDN) throws oracle.sysman.vd.euser.esm.Esms.EsmsEdDataSourceException;
	abstract public void storeEnterpriseDomainDBs(java.lang.String domainDN,java.lang.String[] dbDNs) throws oracle.sysman.vd.euser.esm.Esms.EsmsEdDataSourceException;
	abstract public void storeEnterpriseDomainTrust(java.lang.String domainDN,boolean trustSetting) throws oracle.sysman.vd.euser.esm.Esms.EsmsEdDataSourceException;
	abstract public void storeEnterpriseDomainDBAuth(java.lang.String domainDN,java.lang.String dbName) throws oracle.sysman.vd.euser.esm.Esms.EsmsEdDataSourceException;
	abstract public void removeEnterpriseDomainDBs(java.lang.String domainDN,java.lang.String[] userDBs) throws oracle.sysman.vd.euser.esm.Esms.EsmsEdDataSourceException;
	abstract public boolean storeEnterpriseRole(java.lang.String name,java.lang.String enterpriseDomainDN) throws oracle.sysman.vd.euser.esm.Esms.EsmsEdDataSourceException;
	abstract public void storeEnterpriseRoleDBs(java.lang.String enterpriseRoleDN,java.lang.String[] dbDNs) throws oracle.sysman.vd.euser.esm.Esms.EsmsEdDataSourceException;
	abstract public void removeEnterpriseRoleDBs(java.lang.String enterpriseRoleDN,java.lang.String[] dbs) throws oracle.sysman.vd.euser.esm.Esms.EsmsEdDataSourceException;
	abstract public void storeEnterpriseUsers(java.lang.String enterpriseRoleDN,java.lang.String[] enterpriseUsers) throws oracle.sysman.vd.euser.esm.Esms.EsmsEdDataSourceException;
	abstract public void storeEnterpriseDomainUsers(java.lang.String enterpriseDomainDN,java.lang.String[] enterpriseUsers) throws oracle.sysman.vd.euser.esm.Esms.EsmsEdDataSourceException;
	abstract public void removeEnterpriseDomainUsers(java.lang.String domainDN,java.lang.String[] enterpriseUsers) throws oracle.sysman.vd.euser.esm.Esms.EsmsEdDataSourceException;
	abstract public void storeEnterpriseUserRoles(java.lang.String userDN,java.lang.String[] roles) throws oracle.sysman.vd.euser.esm.Esms.EsmsEdDataSourceException;
	abstract public void removeEnterpriseUserRoles(java.lang.String userDN,java.lang.String[] roles) throws oracle.sysman.vd.euser.esm.Esms.EsmsEdDataSourceException;
	abstract public java.lang.String getUserWalletIssuedDN() throws oracle.sysman.vd.euser.esm.Esms.EsmsEdDataSourceException;
	abstract public java.lang.String getUserSubjectDN() throws oracle.sysman.vd.euser.esm.Esms.EsmsEdDataSourceException;
	/**
	 * Case 48 fills these three strings positionally, so renaming a parameter is harmless but
	 * reordering one is not.
	 */
	abstract public void createUserWallet(java.lang.String walletLocation,java.lang.String password,java.lang.String autologinPassword) throws oracle.sysman.vd.euser.esm.Esms.EsmsEdDataSourceException;
	abstract public boolean removeEnterpriseDomain(oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.EsmsEdCorbaRec[] esmsEd) throws oracle.sysman.vd.euser.esm.Esms.EsmsEdDataSourceException;
	abstract public boolean removeEnterpriseDatabase(oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.EsmsDbCorbaRec[] dbs) throws oracle.sysman.vd.euser.esm.Esms.EsmsEdDataSourceException;
	abstract public void setSelectedAdministrationContext(java.lang.String logicalContext) throws oracle.sysman.vd.euser.esm.Esms.EsmsEdDataSourceException;
	abstract public java.lang.String[] getDirectoryServers() throws oracle.sysman.vd.euser.esm.Esms.EsmsEdDataSourceException;
	abstract public java.lang.String[] getNamingContexts() throws oracle.sysman.vd.euser.esm.Esms.EsmsEdDataSourceException;
	abstract public oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.CommonNameCorbaRec[] getOracleContexts() throws oracle.sysman.vd.euser.esm.Esms.EsmsEdDataSourceException;
	abstract public oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.OracleContextCorbaRec getOracleContext(java.lang.String searchBase) throws oracle.sysman.vd.euser.esm.Esms.EsmsEdDataSourceException;
	abstract public void setOracleContext(oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.OracleContextCorbaRec context,java.lang.String selectedOracleContext) throws oracle.sysman.vd.euser.esm.Esms.EsmsEdDataSourceException;
	abstract public oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.AttrIdentifierCorbaRec[] getAttributeIdentifiers() throws oracle.sysman.vd.euser.esm.Esms.EsmsEdDataSourceException;
	abstract public oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.AttrIdentifierCorbaRec[] getAdminContextAttributeIdentifiers() throws oracle.sysman.vd.euser.esm.Esms.EsmsEdDataSourceException;
	/**
	 * tier is an int because case 59 reads it with read_long, which carries a 32-bit value.
	 */
	abstract public java.lang.String getDefaultAttributeSearchValue(java.lang.String attr,int tier) throws oracle.sysman.vd.euser.esm.Esms.EsmsEdDataSourceException;
	abstract public oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.MappingCorbaRec[] getUserSchemaMappings(java.lang.String dn) throws oracle.sysman.vd.euser.esm.Esms.EsmsEdDataSourceException;
	/**
	 * Case 61 reads these in order: string, attribute records, reload, oneLevelOnly.
	 */
	abstract public java.lang.String[] getEntriesAtSearchBase(java.lang.String searchString,oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.AttrCorbaRec[] attrs,boolean reload,boolean oneLevelOnly) throws oracle.sysman.vd.euser.esm.Esms.EsmsEdDataSourceException;
	abstract public oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.CommonNameCorbaRec[] getCommonNameRecs(java.lang.String[] dns) throws oracle.sysman.vd.euser.esm.Esms.EsmsEdDataSourceException;
	abstract public java.lang.String getOracleAdministrationContext() throws oracle.sysman.vd.euser.esm.Esms.EsmsEdDataSourceException;
	abstract public void setPreferredOptions(oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.OptionsCorbaRec newOptions) throws oracle.sysman.vd.euser.esm.Esms.EsmsEdDataSourceException;
	abstract public oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.OptionsCorbaRec getOptions(boolean now) throws oracle.sysman.vd.euser.esm.Esms.EsmsEdDataSourceException;
	abstract public java.lang.String getDefaultWalletLocation() throws oracle.sysman.vd.euser.esm.Esms.EsmsEdDataSourceException;
	abstract public boolean isConnected() throws oracle.sysman.vd.euser.esm.Esms.EsmsEdDataSourceException;
	abstract public void logout() throws oracle.sysman.vd.euser.esm.Esms.EsmsEdDataSourceException;
	/**
	 * Case 69 reads these six values in this order, including the ArrayOfUserNameHelper sequence
	 * for uAttrs.
	 */
	abstract public void storeDirectoryUser(java.lang.String userDN,java.lang.String[] uAttrs,java.lang.String email,java.lang.String password,boolean doWallet,java.lang.String context) throws oracle.sysman.vd.euser.esm.Esms.EsmsEdDataSourceException;
	/**
	 * The userDN comes last here, and case 70 reads it last to match.
	 */
	abstract public void resetDirectoryUser(java.lang.String password,boolean doWallet,java.lang.String userDN) throws oracle.sysman.vd.euser.esm.Esms.EsmsEdDataSourceException;
	abstract public void storeUserSchemaMapping(java.lang.String sourceDN,oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.MappingSetCorbaRec mappings) throws oracle.sysman.vd.euser.esm.Esms.EsmsEdDataSourceException;
	abstract public oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.CommonNameCorbaRec[] getContextAccessableDomains(java.lang.String contextDN) throws oracle.sysman.vd.euser.esm.Esms.EsmsEdDataSourceException;
	abstract public oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.CommonNameCorbaRec[] getFullContextAdministrators(java.lang.String searchBase) throws oracle.sysman.vd.euser.esm.Esms.EsmsEdDataSourceException;
	abstract public oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.CommonNameCorbaRec[] getUserAdministrators(java.lang.String searchBase) throws oracle.sysman.vd.euser.esm.Esms.EsmsEdDataSourceException;
	abstract public oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.CommonNameCorbaRec[] getNetAdministrators(java.lang.String searchBase) throws oracle.sysman.vd.euser.esm.Esms.EsmsEdDataSourceException;
	abstract public oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.CommonNameCorbaRec[] getDBSecurityAdministrators(java.lang.String searchBase) throws oracle.sysman.vd.euser.esm.Esms.EsmsEdDataSourceException;
	abstract public oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.CommonNameCorbaRec[] getDBInstallAdministrators(java.lang.String searchBase) throws oracle.sysman.vd.euser.esm.Esms.EsmsEdDataSourceException;
	abstract public oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.CommonNameCorbaRec[] getDBAdministrators(java.lang.String searchBase) throws oracle.sysman.vd.euser.esm.Esms.EsmsEdDataSourceException;
	abstract public oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.CommonNameCorbaRec[] getEnterpriseDomainAdministrators(java.lang.String searchBase) throws oracle.sysman.vd.euser.esm.Esms.EsmsEdDataSourceException;
	abstract public oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.CommonNameCorbaRec[] getAuthorizedUsers(java.lang.String roleDN) throws oracle.sysman.vd.euser.esm.Esms.EsmsEdDataSourceException;
	abstract public void createContextAccessableDomains(java.lang.String contextDN,java.lang.String[] domainDNs) throws oracle.sysman.vd.euser.esm.Esms.EsmsEdDataSourceException;
	abstract public void removeContextAccessableDomains(java.lang.String contextDN,java.lang.String[] domainDNs) throws oracle.sysman.vd.euser.esm.Esms.EsmsEdDataSourceException;
	abstract public void setPasswordRestrictedUsers(java.lang.String contextDN,boolean restricted) throws oracle.sysman.vd.euser.esm.Esms.EsmsEdDataSourceException;
	abstract public boolean passwordRestrictedUsers(java.lang.String contextDN) throws oracle.sysman.vd.euser.esm.Esms.EsmsEdDataSourceException;
	abstract public void createFullContextAdministrators(java.lang.String contextDN,java.lang.String[] dns) throws oracle.sysman.vd.euser.esm.Esms.EsmsEdDataSourceException;
	abstract public void removeFullContextAdministrators(java.lang.String contextDN,java.lang.String[] dns) throws oracle.sysman.vd.euser.esm.Esms.EsmsEdDataSourceException;
	abstract public void createNetAdministrators(java.lang.String contextDN,java.lang.String[] dns) throws oracle.sysman.vd.euser.esm.Esms.EsmsEdDataSourceException;
	abstract public void removeNetAdministrators(java.lang.String contextDN,java.lang.String[] dns) throws oracle.sysman.vd.euser.esm.Esms.EsmsEdDataSourceException;
	abstract public void createUserAdministrators(java.lang.String contextDN,java.lang.String[] dns) throws oracle.sysman.vd.euser.esm.Esms.EsmsEdDataSourceException;
	abstract public void removeUserAdministrators(java.lang.String contextDN,java.lang.String[] dns) throws oracle.sysman.vd.euser.esm.Esms.EsmsEdDataSourceException;
	abstract public void createDBSecurityAdministrators(java.lang.String contextDN,java.lang.String[] dns) throws oracle.sysman.vd.euser.esm.Esms.EsmsEdDataSourceException;
	abstract public void removeDBSecurityAdministrators(java.lang.String contextDN,java.lang.String[] dns) throws oracle.sysman.vd.euser.esm.Esms.EsmsEdDataSourceException;
	abstract public void createDBInstallAdministrators(java.lang.String contextDN,java.lang.String[] dns) throws oracle.sysman.vd.euser.esm.Esms.EsmsEdDataSourceException;
	abstract public void removeDBInstallAdministrators(java.lang.String contextDN,java.lang.String[] dns) throws oracle.sysman.vd.euser.esm.Esms.EsmsEdDataSourceException;
	abstract public void createDBAdministrators(java.lang.String contextDN,java.lang.String[] dns) throws oracle.sysman.vd.euser.esm.Esms.EsmsEdDataSourceException;
	abstract public void removeDBAdministrators(java.lang.String contextDN,java.lang.String[] dns) throws oracle.sysman.vd.euser.esm.Esms.EsmsEdDataSourceException;
	abstract public void createEnterpriseDomainAdministrators(java.lang.String contextDN,java.lang.String[] dns) throws oracle.sysman.vd.euser.esm.Esms.EsmsEdDataSourceException;
	abstract public void removeEnterpriseDomainAdministrators(java.lang.String contextDN,java.lang.String[] dns) throws oracle.sysman.vd.euser.esm.Esms.EsmsEdDataSourceException;
	abstract public void storeEnterpriseRoleUsers(java.lang.String roleDN,java.lang.String[] userDNs) throws oracle.sysman.vd.euser.esm.Esms.EsmsEdDataSourceException;
	abstract public void removeEnterpriseRoleUsers(java.lang.String roleDN,java.lang.String[] userDNs) throws oracle.sysman.vd.euser.esm.Esms.EsmsEdDataSourceException;
	/**
	 * Reached through case 101, which reads the roles with ArrayOfEnterpriseRoleHelper and writes
	 * this boolean.
	 */
	abstract public boolean removeEnterpriseRole(oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.EsmsErCorbaRec[] roles) throws oracle.sysman.vd.euser.esm.Esms.EsmsEdDataSourceException;
	/**
	 * This and the eleven ServerObject operations after it have no case in the static switch
	 * above. They are dispatched through _ServerObjectImplBase._execute under interface id 1, and
	 * they declare other checked exceptions or none at all.
	 */
	abstract public  void initialize(int mode) throws InitFailureException;
	abstract public  void reinitialize() throws InitFailureException;
	/**
	 * revert declares no checked exception.
	 */
	abstract public  void revert();
	/**
	 * commit is the only operation here that declares three checked exceptions.
	 */
	abstract public  void commit(boolean validate) throws ValidateException, DataSourceUpdateException, InsufficientInitException;
	abstract public  void remove() throws DataSourceUpdateException;
	abstract public  java.lang.String getRemoveWarning();
	abstract public  boolean isCreating();
	abstract public  boolean isModified();
	abstract public  void setName(java.lang.String name);
	abstract public  java.lang.String getName();
	/**
	 * Takes a ServerObject rather than an EsmsDirObject, so any object answering to the second
	 * repository ID in __ids can be compared.
	 */
	abstract public  boolean sameDataSourceObject(ServerObject other);
	abstract public  void cleanUp();
	
	

	/**
	 * Returns this object typed as EsmsDirObject. The MethodPointer dispatcher passes it to both
	 * the local switch and the ServerObject dispatcher.
	 */
	public oracle.sysman.vd.euser.esm.Esms.EsmsDirObject _this() 
	{
		
	return this;
	}

	/**
	 * Falls back to fixed text naming the interface when Skeleton.toString throws a CORBA
	 * SystemException, so printing the object does not raise that exception.
	 */
	public String toString() 
	{
		try 
		{
			return super.toString();
		
		
	}
		catch (org.omg.CORBA.SystemException sysEx) 
		{
			return "Unbound instance of oracle.sysman.vd.euser.esm.Esms.EsmsDirObject";
		
	
	}
	}

	/**
	 * Forwards poa_name to the Skeleton constructor that takes a string. Subclasses choose between
	 * this and the no-argument form.
	 */
	protected _EsmsDirObjectImplBase(String poa_name) {
		super(poa_name);
	}
	
	
	


	/**
	 * Builds a new array on each call with 114 entries: 102 for interface 0 and 12 for interface
	 * 1. Each entry holds an operation name, an interface id and a method id.
	 */
	public MethodPointer[] _methods()
	{
		// Interface-0 entries must match the static switch one for one. For example, getUsers is
		// (0, 11), so a call for it lands in case 11. Inserting a name mid-list without
		// renumbering would send every later name to the wrong case.
		return new MethodPointer[] {
			  new MethodPointer("initializeBackend",0,0),
			  new MethodPointer("getDirectoryBaseDN",0,1),
			  new MethodPointer("getEnterpriseDomains",0,2),
			  new MethodPointer("getEntries",0,3),
			  new MethodPointer("getObjectAttributes",0,4),
			  new MethodPointer("initializeDirectoryAnon",0,5),
			  new MethodPointer("initializeDirectoryAuth",0,6),
			  new MethodPointer("getLdapUrl",0,7),
			  new MethodPointer("getLogon",0,8),
			  new MethodPointer("addUser",0,9),
			  new MethodPointer("removeUser",0,10),
			  new MethodPointer("getUsers",0,11),
			  new MethodPointer("getUserDetails",0,12),
			  new MethodPointer("getUserSearchBase",0,13),
			  new MethodPointer("getContextUserSearchBases",0,14),
			  new MethodPointer("setUserSearchBase",0,15),
			  new MethodPointer("getEnterpriseDomainTrust",0,16),
			  new MethodPointer("getEnterpriseDomainDBAuth",0,17),
			  new MethodPointer("getDBEnterpriseDomain",0,18),
			  new MethodPointer("getEnterpriseDomainRoles",0,19),
			  new MethodPointer("getEnterpriseUserRoles",0,20),
			  new MethodPointer("getDBEnterpriseRoles",0,21),
			  new MethodPointer("getEnterpriseUsers",0,22),
			  new MethodPointer("getEnterpriseDomainUsers",0,23),
			  new MethodPointer("getEnterpriseRoleUsers",0,24),
			  new MethodPointer("getEnterpriseDBs",0,25),
			  new MethodPointer("getEnterpriseDomainDBs",0,26),
			  new MethodPointer("getNonEnterpriseDomainDBs",0,27),
			  new MethodPointer("getEnterpriseRoleDBs",0,28),
			  new MethodPointer("getNonEnterpriseRoleDBs",0,29),
			  new MethodPointer("getEnterpriseRoleGRs",0,30),
			  new MethodPointer("storeEnterpriseRoleGRs",0,31),
			  new MethodPointer("removeEnterpriseRoleGRs",0,32),
			  new MethodPointer("storeEnterpriseDomain",0,33),
			  new MethodPointer("storeEnterpriseDomainDBs",0,34),
			  new MethodPointer("storeEnterpriseDomainTrust",0,35),
			  new MethodPointer("storeEnterpriseDomainDBAuth",0,36),
			  new MethodPointer("removeEnterpriseDomainDBs",0,37),
			  new MethodPointer("storeEnterpriseRole",0,38),
			  new MethodPointer("storeEnterpriseRoleDBs",0,39),
			  new MethodPointer("removeEnterpriseRoleDBs",0,40),
			  new MethodPointer("storeEnterpriseUsers",0,41),
			  new MethodPointer("storeEnterpriseDomainUsers",0,42),
			  new MethodPointer("removeEnterpriseDomainUsers",0,43),
			  new MethodPointer("storeEnterpriseUserRoles",0,44),
			  new MethodPointer("removeEnterpriseUserRoles",0,45),
			  new MethodPointer("getUserWalletIssuedDN",0,46),
			  new MethodPointer("getUserSubjectDN",0,47),
			  new MethodPointer("createUserWallet",0,48),
			  new MethodPointer("removeEnterpriseDomain",0,49),
			  new MethodPointer("removeEnterpriseDatabase",0,50),
			  new MethodPointer("setSelectedAdministrationContext",0,51),
			  new MethodPointer("getDirectoryServers",0,52),
			  new MethodPointer("getNamingContexts",0,53),
			  new MethodPointer("getOracleContexts",0,54),
			  new MethodPointer("getOracleContext",0,55),
			  new MethodPointer("setOracleContext",0,56),
			  new MethodPointer("getAttributeIdentifiers",0,57),
			  new MethodPointer("getAdminContextAttributeIdentifiers",0,58),
			  new MethodPointer("getDefaultAttributeSearchValue",0,59),
			  new MethodPointer("getUserSchemaMappings",0,60),
			  new MethodPointer("getEntriesAtSearchBase",0,61),
			  new MethodPointer("getCommonNameRecs",0,62),
			  new MethodPointer("getOracleAdministrationContext",0,63),
			  new MethodPointer("setPreferredOptions",0,64),
			  new MethodPointer("getOptions",0,65),
			  new MethodPointer("getDefaultWalletLocation",0,66),
			  new MethodPointer("isConnected",0,67),
			  new MethodPointer("logout",0,68),
			  new MethodPointer("storeDirectoryUser",0,69),
			  new MethodPointer("resetDirectoryUser",0,70),
			  new MethodPointer("storeUserSchemaMapping",0,71),
			  new MethodPointer("getContextAccessableDomains",0,72),
			  new MethodPointer("getFullContextAdministrators",0,73),
			  new MethodPointer("getUserAdministrators",0,74),
			  new MethodPointer("getNetAdministrators",0,75),
			  new MethodPointer("getDBSecurityAdministrators",0,76),
			  new MethodPointer("getDBInstallAdministrators",0,77),
			  new MethodPointer("getDBAdministrators",0,78),
			  new MethodPointer("getEnterpriseDomainAdministrators",0,79),
			  new MethodPointer("getAuthorizedUsers",0,80),
			  new MethodPointer("createContextAccessableDomains",0,81),
			  new MethodPointer("removeContextAccessableDomains",0,82),
			  new MethodPointer("setPasswordRestrictedUsers",0,83),
			  new MethodPointer("passwordRestrictedUsers",0,84),
			  new MethodPointer("createFullContextAdministrators",0,85),
			  new MethodPointer("removeFullContextAdministrators",0,86),
			  new MethodPointer("createNetAdministrators",0,87),
			  new MethodPointer("removeNetAdministrators",0,88),
			  new MethodPointer("createUserAdministrators",0,89),
			  new MethodPointer("removeUserAdministrators",0,90),
			  new MethodPointer("createDBSecurityAdministrators",0,91),
			  new MethodPointer("removeDBSecurityAdministrators",0,92),
			  new MethodPointer("createDBInstallAdministrators",0,93),
			  new MethodPointer("removeDBInstallAdministrators",0,94),
			  new MethodPointer("createDBAdministrators",0,95),
			  new MethodPointer("removeDBAdministrators",0,96),
			  new MethodPointer("createEnterpriseDomainAdministrators",0,97),
			  new MethodPointer("removeEnterpriseDomainAdministrators",0,98),
			  new MethodPointer("storeEnterpriseRoleUsers",0,99),
			  new MethodPointer("removeEnterpriseRoleUsers",0,100),
			  new MethodPointer("removeEnterpriseRole",0,101),
			   new MethodPointer("initialize",1,0),
			  new MethodPointer("reinitialize",1,1),
			  new MethodPointer("revert",1,2),
			  new MethodPointer("commit",1,3),
			  new MethodPointer("remove",1,4),
			  new MethodPointer("getRemoveWarning",1,5),
			  new MethodPointer("isCreating",1,6),
			  new MethodPointer("isModified",1,7),
			  new MethodPointer("setName",1,8),
			  new MethodPointer("getName",1,9),
			  new MethodPointer("sameDataSourceObject",1,10),
			  new MethodPointer("cleanUp",1,11)};

	}
	
}
