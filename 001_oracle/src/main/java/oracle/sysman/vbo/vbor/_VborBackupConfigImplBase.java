/*
 * Serves remote calls for a backup-configuration object by turning each request into a call on a
 * servant and writing the reply. The ORB finds an operation through the pointer table from
 * _methods, which maps it to an interface id and a method id, and then calls the instance
 * _execute. That method sends interface id 0 to the static switch here and ids 1 to 4 to the
 * static dispatchers of the four inherited interfaces. Each case reads its arguments from _input
 * in parameter order, calls the servant, and writes any result to _output. Subclasses supply the
 * behaviour itself.
 */
package oracle.sysman.vbo.vbor;

import com.inprise.vbroker.CORBA.portable.Skeleton;

import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.vbo.VboDBJobObject;
import oracle.sysman.vbo.VboDBObject;
import oracle.sysman.vbo.VboObject;

/**
 * Abstract skeleton: it declares VborBackupConfig but leaves every operation to a subclass, adding
 * only dispatch, type identity and the method table. Because _this returns the object itself, each
 * dispatched call runs on the subclass's own implementation.
 */
public abstract class _VborBackupConfigImplBase extends Skeleton
       implements oracle.sysman.vbo.vbor.VborBackupConfig {

	protected VborBackupConfig _wrapper = null;

	// Constructors
	public _VborBackupConfigImplBase(){}

	/**
	 * Passes the instance name to the Skeleton base constructor; the no-argument constructor
	 * leaves naming to the base class.
	 */
	protected _VborBackupConfigImplBase(String inst_name) {
		super(inst_name);
	}

	// Static method to Invoke a method on a local object
	public static boolean _execute(
			VborBackupConfig _servant, int _method_id,
			org.omg.CORBA.portable.InputStream _input,
			org.omg.CORBA.portable.OutputStream _output
			) {
		// Stays false on every normal path. It becomes true only in the catch below, after a
		// VboInsufficientInitException has been written to _output, which tells the caller that
		// the reply carries that user exception rather than ordinary results.
		boolean __result = false;

		// Only VboInsufficientInitException is caught here. Any other exception, including the
		// MARSHAL thrown for an unknown method id, leaves this method and propagates to the
		// caller.
		try {
		// method_id is the third argument of the matching MethodPointer in _methods, so case
		// numbers and table entries must stay aligned. For example, "getOwner" is registered as
		// (0,23), lands in case 23, and writes the servant's string back as a wstring.
		switch(_method_id){
			// Structured arguments are decoded by the helper's read, which must consume the
			// channel item in the same layout the caller wrote it. Cases 4, 5 and 58 decode the
			// same type the same way.
			case 0:
			{
				// add_channel
				oracle.sysman.vbo.vbor.VborBackupConfigPackage.VborChannelItem ___addChannel = 
                                oracle.sysman.vbo.vbor.VborBackupConfigPackage.VborChannelItemHelper.read(_input);
				// Void operations write nothing to _output, so the reply body stays empty unless
				// the servant throws VboInsufficientInitException.
				_servant.addChannel(___addChannel
					);
				break;
			}
			// Channels are addressed by a CORBA short, so an index above 32767 cannot be sent.
			// Cases 53 to 58 use the same short index as their first argument.
			case 1:
			{
				// remove_channel
				short ___removeChannel = _input.read_short();
				_servant.removeChannel(___removeChannel
					);
				break;
			}
			case 2:
			{
				// remove_all_channels
				_servant.removeAllChannels(
					);
				break;
			}
			case 3:
			{
				// get_all_alocated_channels
				oracle.sysman.vbo.vbor.VborBackupConfigPackage.VborChannelItem[] ___getAllAlocatedChannels = _servant.getAllAlocatedChannels(
					);
			// The whole result array goes out in one helper write, and nothing else is written to
			// the stream in this case.
			oracle.sysman.vbo.vbor.VborBackupConfigPackage.ArrayOfVborChannelItemHelper.write(_output,___getAllAlocatedChannels);
				break;
			}
			case 4:
			{
				// add_channel_item
				oracle.sysman.vbo.vbor.VborBackupConfigPackage.VborChannelItem ___addChannelItem = 
                                oracle.sysman.vbo.vbor.VborBackupConfigPackage.VborChannelItemHelper.read(_input);
				_servant.addChannelItem(___addChannelItem
					);
				break;
			}
			case 5:
			{
				// delete_channel_item
				oracle.sysman.vbo.vbor.VborBackupConfigPackage.VborChannelItem ___deleteChannelItem = 
                                oracle.sysman.vbo.vbor.VborBackupConfigPackage.VborChannelItemHelper.read(_input);
				_servant.deleteChannelItem(___deleteChannelItem
					);
				break;
			}
			case 6:
			{
				// save_selective_state
				int ___saveSelectiveState = _input.read_long();
				_servant.saveSelectiveState(___saveSelectiveState
					);
				break;
			}
			case 7:
			{
				// get_description
				java.lang.String ___getDescription = _servant.getDescription(
					);
				// Strings cross the wire as IDL wstring, so every string argument and result in
				// this switch uses read_wstring or write_wstring. A narrow read_string on the
				// other side would not match this encoding.
				_output.write_wstring(___getDescription);
				break;
			}
			case 8:
			{
				// set_description
				java.lang.String ___setDescription = _input.read_wstring();
				_servant.setDescription(___setDescription
					);
				break;
			}
			case 9:
			{
				// get_config_type
				java.lang.String ___getConfigType = _servant.getConfigType(
					);
				_output.write_wstring(___getConfigType);
				break;
			}
			case 10:
			{
				// set_config_type
				java.lang.String ___setConfigType = _input.read_wstring();
				_servant.setConfigType(___setConfigType
					);
				break;
			}
			case 11:
			{
				// get_max_files_perset_df
				int ___getMaxFilesPersetDF = _servant.getMaxFilesPersetDF(
					);
				// Getter cases read nothing from _input and write exactly one value, the servant's
				// result, directly after the call.
				_output.write_long(___getMaxFilesPersetDF);
				break;
			}
			case 12:
			{
				// set_max_files_perset_df
				int ___setMaxFilesPersetDF = _input.read_long();
				_servant.setMaxFilesPersetDF(___setMaxFilesPersetDF
					);
				break;
			}
			case 13:
			{
				// get_max_files_perset_al
				int ___getMaxFilesPersetAL = _servant.getMaxFilesPersetAL(
					);
				_output.write_long(___getMaxFilesPersetAL);
				break;
			}
			case 14:
			{
				// set_max_files_perset_al
				int ___setMaxFilesPersetAL = _input.read_long();
				_servant.setMaxFilesPersetAL(___setMaxFilesPersetAL
					);
				break;
			}
			case 15:
			{
				// get_max_backupset_size_df
				int ___getMaxBackupsetSizeDF = _servant.getMaxBackupsetSizeDF(
					);
				_output.write_long(___getMaxBackupsetSizeDF);
				break;
			}
			case 16:
			{
				// set_max_backupset_size_df
				int ___setMaxBackupsetSizeDF = _input.read_long();
				_servant.setMaxBackupsetSizeDF(___setMaxBackupsetSizeDF
					);
				break;
			}
			case 17:
			{
				// get_max_backupset_size_al
				int ___getMaxBackupsetSizeAL = _servant.getMaxBackupsetSizeAL(
					);
				_output.write_long(___getMaxBackupsetSizeAL);
				break;
			}
			case 18:
			{
				// set_max_backupset_size_al
				int ___setMaxBackupsetSizeAL = _input.read_long();
				_servant.setMaxBackupsetSizeAL(___setMaxBackupsetSizeAL
					);
				break;
			}
			case 19:
			{
				// get_pFile_source_location
				java.lang.String ___getpFileSourceLocation = _servant.getpFileSourceLocation(
					);
				_output.write_wstring(___getpFileSourceLocation);
				break;
			}
			case 20:
			{
				// set_pFile_source_location
				java.lang.String ___setpFileSourceLocation = _input.read_wstring();
				_servant.setpFileSourceLocation(___setpFileSourceLocation
					);
				break;
			}
			case 21:
			{
				// get_pFile_backup_location
				java.lang.String ___getpFileBackupLocation = _servant.getpFileBackupLocation(
					);
				_output.write_wstring(___getpFileBackupLocation);
				break;
			}
			case 22:
			{
				// set_pFile_backup_location
				java.lang.String ___setpFileBackupLocation = _input.read_wstring();
				_servant.setpFileBackupLocation(___setpFileBackupLocation
					);
				break;
			}
			case 23:
			{
				// get_owner
				java.lang.String ___getOwner = _servant.getOwner(
					);
				_output.write_wstring(___getOwner);
				break;
			}
			case 24:
			{
				// set_owner
				java.lang.String ___setOwner = _input.read_wstring();
				_servant.setOwner(___setOwner
					);
				break;
			}
			case 25:
			{
				// get_permission
				java.lang.String ___getPermission = _servant.getPermission(
					);
				_output.write_wstring(___getPermission);
				break;
			}
			case 26:
			{
				// set_permission
				java.lang.String ___setPermission = _input.read_wstring();
				_servant.setPermission(___setPermission
					);
				break;
			}
			case 27:
			{
				// is_appliance_database
				boolean ___isApplianceDatabase = _servant.isApplianceDatabase(
					);
				// Boolean flags use write_boolean here and read_boolean in the setters. Every is
				// or get flag query in this switch returns a single boolean written right after
				// the servant call.
				_output.write_boolean(___isApplianceDatabase);
				break;
			}
			case 28:
			{
				// set_appliance_database
				boolean ___setApplianceDatabase = _input.read_boolean();
				_servant.setApplianceDatabase(___setApplianceDatabase
					);
				break;
			}
			case 29:
			{
				// set_rc_password
				java.lang.String ___setRCPassword = _input.read_wstring();
				// In cases 29 to 52, 77 to 82 and 90 to 91, the setter of each pair takes the
				// lower id, while cases 7 to 28 and 74 to 75 put the getter first. For example,
				// setRCUsername is 31 and getRCUsername is 32, so an id cannot be inferred from
				// the pair order alone.
				_servant.setRCPassword(___setRCPassword
					);
				break;
			}
			case 30:
			{
				// get_rc_password
				java.lang.String ___getRCPassword = _servant.getRCPassword(
					);
				_output.write_wstring(___getRCPassword);
				break;
			}
			case 31:
			{
				// set_rc_username
				java.lang.String ___setRCUsername = _input.read_wstring();
				_servant.setRCUsername(___setRCUsername
					);
				break;
			}
			case 32:
			{
				// get_rc_username
				java.lang.String ___getRCUsername = _servant.getRCUsername(
					);
				_output.write_wstring(___getRCUsername);
				break;
			}
			case 33:
			{
				// set_rc_service
				java.lang.String ___setRCService = _input.read_wstring();
				_servant.setRCService(___setRCService
					);
				break;
			}
			case 34:
			{
				// get_rc_service
				java.lang.String ___getRCService = _servant.getRCService(
					);
				_output.write_wstring(___getRCService);
				break;
			}
			case 35:
			{
				// set_use_rc
				boolean ___setUseRC = _input.read_boolean();
				_servant.setUseRC(___setUseRC
					);
				break;
			}
			case 36:
			{
				// is_use_rc
				boolean ___isUseRC = _servant.isUseRC(
					);
				_output.write_boolean(___isUseRC);
				break;
			}
			case 37:
			{
				// set_override_rman_def
				boolean ___setOverrideRManDef = _input.read_boolean();
				_servant.setOverrideRManDef(___setOverrideRManDef
					);
				break;
			}
			case 38:
			{
				// is_override_rman_def
				boolean ___isOverrideRManDef = _servant.isOverrideRManDef(
					);
				_output.write_boolean(___isOverrideRManDef);
				break;
			}
			case 39:
			{
				// set_use_new_rc
				boolean ___setUseNewRC = _input.read_boolean();
				_servant.setUseNewRC(___setUseNewRC
					);
				break;
			}
			case 40:
			{
				// is_use_new_rc
				boolean ___isUseNewRC = _servant.isUseNewRC(
					);
				_output.write_boolean(___isUseNewRC);
				break;
			}
			case 41:
			{
				// set_new_rc_triplet
				java.lang.String ___setNewRCTriplet = _input.read_wstring();
				_servant.setNewRCTriplet(___setNewRCTriplet
					);
				break;
			}
			case 42:
			{
				// get_new_rc_triplet
				java.lang.String ___getNewRCTriplet = _servant.getNewRCTriplet(
					);
				_output.write_wstring(___getNewRCTriplet);
				break;
			}
			case 43:
			{
				// set_use_files_perset_df
				boolean ___setUseFilesPersetDF = _input.read_boolean();
				_servant.setUseFilesPersetDF(___setUseFilesPersetDF
					);
				break;
			}
			case 44:
			{
				// is_use_files_perset_df
				boolean ___isUseFilesPersetDF = _servant.isUseFilesPersetDF(
					);
				_output.write_boolean(___isUseFilesPersetDF);
				break;
			}
			case 45:
			{
				// set_use_files_perset_al
				boolean ___setUseFilesPersetAL = _input.read_boolean();
				_servant.setUseFilesPersetAL(___setUseFilesPersetAL
					);
				break;
			}
			case 46:
			{
				// is_use_files_perset_al
				boolean ___isUseFilesPersetAL = _servant.isUseFilesPersetAL(
					);
				_output.write_boolean(___isUseFilesPersetAL);
				break;
			}
			case 47:
			{
				// set_use_backupset_size_df
				boolean ___setUseBackupsetSizeDF = _input.read_boolean();
				_servant.setUseBackupsetSizeDF(___setUseBackupsetSizeDF
					);
				break;
			}
			case 48:
			{
				// is_use_backupset_size_df
				boolean ___isUseBackupsetSizeDF = _servant.isUseBackupsetSizeDF(
					);
				_output.write_boolean(___isUseBackupsetSizeDF);
				break;
			}
			case 49:
			{
				// set_use_backupset_size_al
				boolean ___setUseBackupsetSizeAL = _input.read_boolean();
				_servant.setUseBackupsetSizeAL(___setUseBackupsetSizeAL
					);
				break;
			}
			case 50:
			{
				// is_use_backupset_size_al
				boolean ___isUseBackupsetSizeAL = _servant.isUseBackupsetSizeAL(
					);
				_output.write_boolean(___isUseBackupsetSizeAL);
				break;
			}
			case 51:
			{
				// set_proxy_usage
				java.lang.String ___setProxyUsage = _input.read_wstring();
				_servant.setProxyUsage(___setProxyUsage
					);
				break;
			}
			case 52:
			{
				// get_proxy_usage
				java.lang.String ___getProxyUsage = _servant.getProxyUsage(
					);
				_output.write_wstring(___getProxyUsage);
				break;
			}
			case 53:
			{
				// set_channel_name
				short ___setChannelName = _input.read_short();
				// Two-argument operations read in parameter order: the short channel index first,
				// then the wstring value. Reversing the reads would decode the string's bytes as
				// the index. For example, "setChannelName" is (0,53) in _methods and reads the
				// index, then the name, before calling the servant.
				java.lang.String ___setChannelName_ = _input.read_wstring();
				_servant.setChannelName(___setChannelName, ___setChannelName_
					);
				break;
			}
			case 54:
			{
				// set_channel_format
				short ___setChannelFormat = _input.read_short();
				java.lang.String ___setChannelFormat_ = _input.read_wstring();
				_servant.setChannelFormat(___setChannelFormat, ___setChannelFormat_
					);
				break;
			}
			case 55:
			{
				// set_channel_destination
				short ___setChannelDestination = _input.read_short();
				java.lang.String ___setChannelDestination_ = _input.read_wstring();
				_servant.setChannelDestination(___setChannelDestination, ___setChannelDestination_
					);
				break;
			}
			case 56:
			{
				// set_channel_parameter
				short ___setChannelParameter = _input.read_short();
				java.lang.String ___setChannelParameter_ = _input.read_wstring();
				_servant.setChannelParameter(___setChannelParameter, ___setChannelParameter_
					);
				break;
			}
			case 57:
			{
				// set_channel_type
				short ___setChannelType = _input.read_short();
				// setChannelType pairs the index with a boolean instead of a string, so its second
				// read is read_boolean.
				boolean ___setChannelType_ = _input.read_boolean();
				_servant.setChannelType(___setChannelType, ___setChannelType_
					);
				break;
			}
			case 58:
			{
				// set_channel_limits
				short ___setChannelLimits = _input.read_short();
				// The channel index is consumed before the whole channel item, which the helper
				// then decodes from the remaining stream.
				oracle.sysman.vbo.vbor.VborBackupConfigPackage.VborChannelItem ___setChannelLimits_ = 
                                oracle.sysman.vbo.vbor.VborBackupConfigPackage.VborChannelItemHelper.read(_input);
				_servant.setChannelLimits(___setChannelLimits, ___setChannelLimits_
					);
				break;
			}
			case 59:
			{
				// is_enterprise_edition
				boolean ___isEnterpriseEdition = _servant.isEnterpriseEdition(
					);
				_output.write_boolean(___isEnterpriseEdition);
				break;
			}
			case 60:
			{
				// check_valid_channel_name
				java.lang.String ___checkValidChannelName = _input.read_wstring();
				// checkValidChannelName both takes and returns a wstring. The argument is fully
				// read before the servant runs, and only the return value is written afterwards,
				// so input and output never interleave.
				java.lang.String ___checkValidChannelName_ = _servant.checkValidChannelName(___checkValidChannelName
					);
				_output.write_wstring(___checkValidChannelName_);
				break;
			}
			case 61:
			{
				// validate_recovery_catalog
				int ___validateRecoveryCatalog = _servant.validateRecoveryCatalog(
					);
				// validateRecoveryCatalog returns its status as an int written with write_long;
				// the meaning of each value is decided by the servant.
				_output.write_long(___validateRecoveryCatalog);
				break;
			}
			case 62:
			{
				// set_rc_tns_address
				java.lang.String ___setRCTNSAddress = _input.read_wstring();
				_servant.setRCTNSAddress(___setRCTNSAddress
					);
				break;
			}
			case 63:
			{
				// set_pref_cred_tns_address
				java.lang.String ___setPrefCredTNSAddress = _input.read_wstring();
				_servant.setPrefCredTNSAddress(___setPrefCredTNSAddress
					);
				break;
			}
			case 64:
			{
				// is_database_mounted
				boolean ___isDatabaseMounted = _servant.isDatabaseMounted(
					);
				// Cases 64 to 70 are argument-free queries: each reads nothing from _input and
				// writes exactly one boolean.
				_output.write_boolean(___isDatabaseMounted);
				break;
			}
			case 65:
			{
				// is_database_nomount
				boolean ___isDatabaseNoMount = _servant.isDatabaseNoMount(
					);
				_output.write_boolean(___isDatabaseNoMount);
				break;
			}
			case 66:
			{
				// is_database_open
				boolean ___isDatabaseOpen = _servant.isDatabaseOpen(
					);
				_output.write_boolean(___isDatabaseOpen);
				break;
			}
			case 67:
			{
				// is_database_closed
				boolean ___isDatabaseClosed = _servant.isDatabaseClosed(
					);
				_output.write_boolean(___isDatabaseClosed);
				break;
			}
			case 68:
			{
				// is_database_archivelog
				boolean ___isDatabaseArchivelog = _servant.isDatabaseArchivelog(
					);
				_output.write_boolean(___isDatabaseArchivelog);
				break;
			}
			case 69:
			{
				// is_parallel_option_supported
				boolean ___isParallelOptionSupported = _servant.isParallelOptionSupported(
					);
				_output.write_boolean(___isParallelOptionSupported);
				break;
			}
			case 70:
			{
				// is_incremental_option_supported
				boolean ___isIncrementalOptionSupported = _servant.isIncrementalOptionSupported(
					);
				_output.write_boolean(___isIncrementalOptionSupported);
				break;
			}
			case 71:
			{
				// get_saved_database_state
				java.lang.String ___getSavedDatabaseState = _servant.getSavedDatabaseState(
					);
				_output.write_wstring(___getSavedDatabaseState);
				break;
			}
			case 72:
			{
				// set_saved_database_state
				java.lang.String ___setSavedDatabaseState = _input.read_wstring();
				_servant.setSavedDatabaseState(___setSavedDatabaseState
					);
				break;
			}
			case 73:
			{
				// generate_tcl_and_input_files
				java.lang.String ___generateTclAndInputFiles = _input.read_wstring();
				_servant.generateTclAndInputFiles(___generateTclAndInputFiles
					);
				break;
			}
			case 74:
			{
				// is_saved_database_mode_archivelog
				boolean ___isSavedDatabaseModeArchivelog = _servant.isSavedDatabaseModeArchivelog(
					);
				_output.write_boolean(___isSavedDatabaseModeArchivelog);
				break;
			}
			case 75:
			{
				// set_saved_database_mode_archivelog
				boolean ___setSavedDatabaseModeArchivelog = _input.read_boolean();
				_servant.setSavedDatabaseModeArchivelog(___setSavedDatabaseModeArchivelog
					);
				break;
			}
			case 76:
			{
				// get_last_used_configuration
				java.lang.String ___ifl_name = _input.read_wstring();
				// Reads one wstring argument before the call and writes back the servant's wstring
				// result after it.
				java.lang.String ___getLastUsedConfiguration = _servant.getLastUsedConfiguration(___ifl_name
					);
				_output.write_wstring(___getLastUsedConfiguration);
				break;
			}
			case 77:
			{
				// set_pref_password
				java.lang.String ___setPrefPassword = _input.read_wstring();
				_servant.setPrefPassword(___setPrefPassword
					);
				break;
			}
			case 78:
			{
				// get_pref_password
				java.lang.String ___getPrefPassword = _servant.getPrefPassword(
					);
				_output.write_wstring(___getPrefPassword);
				break;
			}
			case 79:
			{
				// set_pref_username
				java.lang.String ___setPrefUsername = _input.read_wstring();
				_servant.setPrefUsername(___setPrefUsername
					);
				break;
			}
			case 80:
			{
				// get_pref_username
				java.lang.String ___getPrefUsername = _servant.getPrefUsername(
					);
				_output.write_wstring(___getPrefUsername);
				break;
			}
			case 81:
			{
				// set_override_credentials
				boolean ___setOverrideCredentials = _input.read_boolean();
				_servant.setOverrideCredentials(___setOverrideCredentials
					);
				break;
			}
			case 82:
			{
				// get_override_credentials
				boolean ___getOverrideCredentials = _servant.getOverrideCredentials(
					);
				// Although named get, this flag is a boolean and is written with write_boolean,
				// like the is queries.
				_output.write_boolean(___getOverrideCredentials);
				break;
			}
			case 83:
			{
				// get_target_service
				java.lang.String ___getTargetService = _servant.getTargetService(
					);
				_output.write_wstring(___getTargetService);
				break;
			}
			case 84:
			{
				// get_configuraton_summary
				java.lang.String ___getConfiguratonSummary = _servant.getConfiguratonSummary(
					);
				_output.write_wstring(___getConfiguratonSummary);
				break;
			}
			case 85:
			{
				// get_rc_validation_error
				java.lang.String ___getRCValidationError = _servant.getRCValidationError(
					);
				// getRCValidationError and validateConfiguration both read nothing and return a
				// wstring. The caller gets text back here, unlike the int from
				// validateRecoveryCatalog in case 61.
				_output.write_wstring(___getRCValidationError);
				break;
			}
			case 86:
			{
				// validate_configuration
				java.lang.String ___validateConfiguration = _servant.validateConfiguration(
					);
				_output.write_wstring(___validateConfiguration);
				break;
			}
			case 87:
			{
				// set_nsr_server
				java.lang.String ___setNsrServer = _input.read_wstring();
				_servant.setNsrServer(___setNsrServer
					);
				break;
			}
			case 88:
			{
				// get_nsr_server
				java.lang.String ___getNsrServer = _servant.getNsrServer(
					);
				_output.write_wstring(___getNsrServer);
				break;
			}
			case 89:
			{
				// set_target_node_name
				java.lang.String ___setTargetNodeName = _input.read_wstring();
				// setTargetNodeName has no matching getter in this interface; the value is only
				// handed to the servant.
				_servant.setTargetNodeName(___setTargetNodeName
					);
				break;
			}
			case 90:
			{
				// set_remote_backup
				boolean ___setRemoteBackup = _input.read_boolean();
				_servant.setRemoteBackup(___setRemoteBackup
					);
				break;
			}
			case 91:
			{
				// get_remote_backup
				boolean ___getRemoteBackup = _servant.getRemoteBackup(
					);
				_output.write_boolean(___getRemoteBackup);
				break;
			}
			default:
				// Any method_id outside 0 to 91 ends here with a MARSHAL system exception; a
				// pointer (0,92), for example, would reach this branch. Since the catch below
				// handles only VboInsufficientInitException, no result is returned in this case.
				throw new org.omg.CORBA.MARSHAL();
		}

		} catch(oracle.sysman.vbo.VboInsufficientInitException vboInsufficientInitException1) {
			// The servant threw before its result could be written, so the output carries only the
			// exception, marshalled by its helper.
			oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_output, vboInsufficientInitException1);
		// Returning true marks the reply as carrying a user exception; every normal completion
		// returns false.
		__result = true;
		}
		return __result;
	}

	// Execute specified method (CORBA API)
	public boolean _execute(
			org.omg.CORBA.portable.MethodPointer _method_ptr,
			org.omg.CORBA.portable.InputStream _input,
			org.omg.CORBA.portable.OutputStream _output
			) {
		// interface_id is the second argument of each MethodPointer and follows the order of
		// __ids: 0 for VborBackupConfig, then 1 to 4 for VboDBJobObject, VboDBObject, VboObject
		// and ServerObject.
		switch(_method_ptr.interface_id) {
		// oracle.sysman.vbo.vbor.VborBackupConfig
		case 0:
			// Own operations go to the static dispatcher above, with _this() as the servant. That
			// is this object, so a subclass's overrides receive the call.
			return _execute(
				_this(),
				_method_ptr.method_id,
				_input,
				_output
			);

		// oracle.sysman.vbo.VboDBJobObject
		case 1:
			// Inherited operations are delegated to the static _execute of that interface's
			// skeleton, with this object cast to the interface. method_id passes through
			// unchanged, so "getJobName" at (1,0) is method 0 of that dispatcher, not case 0 of
			// the switch above. The table registers ids 0 to 32 here.
			return oracle.sysman.vbo._VboDBJobObjectImplBase._execute(
				(VboDBJobObject)_this(),
				_method_ptr.method_id,
				_input,
				_output
			);

		// oracle.sysman.vbo.VboDBObject
		case 2:
			// Same delegation for VboDBObject, whose table entries run from getSQLText at 0 to
			// getCORBASession at 17.
			return oracle.sysman.vbo._VboDBObjectImplBase._execute(
				(VboDBObject)_this(),
				_method_ptr.method_id,
				_input,
				_output
			);

		// oracle.sysman.vbo.VboObject
		case 3:
			// Same delegation for VboObject, with table entries from init at 0 to applyDiffs at 7.
			return oracle.sysman.vbo._VboObjectImplBase._execute(
				(VboObject)_this(),
				_method_ptr.method_id,
				_input,
				_output
			);

		// oracle.sysman.emSDK.adminObj.server.ServerObject
		case 4:
			// Same delegation for ServerObject, with table entries from initialize at 0 to cleanUp
			// at 11.
			return oracle.sysman.emSDK.adminObj.server._ServerObjectImplBase._execute(
				(ServerObject)_this(),
				_method_ptr.method_id,
				_input,
				_output
			);

		default:
			// An interface_id outside 0 to 4 has no dispatcher and is rejected with MARSHAL, just
			// as an unknown method_id is in the static switch.
			throw new org.omg.CORBA.MARSHAL();
		}
	}

	//IDL types that this object implements
	private static String[] __ids = {
			"IDL:oracle/sysman/vbo/vbor/VborBackupConfig:1.0",
			"IDL:oracle/sysman/vbo/VboDBJobObject:1.0",
			"IDL:oracle/sysman/vbo/VboDBObject:1.0",
			"IDL:oracle/sysman/vbo/VboObject:1.0",
			"IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"};

	//Get IDL types that this CORBA object implements
	public String[] _ids() {return __ids;}

	//Get array of methods accessible in this class without using reflection
	public org.omg.CORBA.portable.MethodPointer[] _methods() {
		// Builds a new pointer array on every call, listing each operation reachable on this
		// object with its (interface id, method id) pair. There are 92 entries for interface 0 and
		// 33, 18, 8 and 12 for interfaces 1 to 4, 163 in all. Each pair must match a switch case
		// or a delegated dispatcher's method id, or the call reaches the wrong method or ends in
		// MARSHAL.
		return new org.omg.CORBA.portable.MethodPointer[]{
new org.omg.CORBA.portable.MethodPointer("addChannel",0,0),
new org.omg.CORBA.portable.MethodPointer("removeChannel",0,1),
new org.omg.CORBA.portable.MethodPointer("removeAllChannels",0,2),
new org.omg.CORBA.portable.MethodPointer("getAllAlocatedChannels",0,3),
new org.omg.CORBA.portable.MethodPointer("addChannelItem",0,4),
new org.omg.CORBA.portable.MethodPointer("deleteChannelItem",0,5),
new org.omg.CORBA.portable.MethodPointer("saveSelectiveState",0,6),
new org.omg.CORBA.portable.MethodPointer("getDescription",0,7),
new org.omg.CORBA.portable.MethodPointer("setDescription",0,8),
new org.omg.CORBA.portable.MethodPointer("getConfigType",0,9),
new org.omg.CORBA.portable.MethodPointer("setConfigType",0,10),
new org.omg.CORBA.portable.MethodPointer("getMaxFilesPersetDF",0,11),
new org.omg.CORBA.portable.MethodPointer("setMaxFilesPersetDF",0,12),
new org.omg.CORBA.portable.MethodPointer("getMaxFilesPersetAL",0,13),
new org.omg.CORBA.portable.MethodPointer("setMaxFilesPersetAL",0,14),
new org.omg.CORBA.portable.MethodPointer("getMaxBackupsetSizeDF",0,15),
new org.omg.CORBA.portable.MethodPointer("setMaxBackupsetSizeDF",0,16),
new org.omg.CORBA.portable.MethodPointer("getMaxBackupsetSizeAL",0,17),
new org.omg.CORBA.portable.MethodPointer("setMaxBackupsetSizeAL",0,18),
new org.omg.CORBA.portable.MethodPointer("getpFileSourceLocation",0,19),
new org.omg.CORBA.portable.MethodPointer("setpFileSourceLocation",0,20),
new org.omg.CORBA.portable.MethodPointer("getpFileBackupLocation",0,21),
new org.omg.CORBA.portable.MethodPointer("setpFileBackupLocation",0,22),
new org.omg.CORBA.portable.MethodPointer("getOwner",0,23),
new org.omg.CORBA.portable.MethodPointer("setOwner",0,24),
new org.omg.CORBA.portable.MethodPointer("getPermission",0,25),
new org.omg.CORBA.portable.MethodPointer("setPermission",0,26),
new org.omg.CORBA.portable.MethodPointer("isApplianceDatabase",0,27),
new org.omg.CORBA.portable.MethodPointer("setApplianceDatabase",0,28),
new org.omg.CORBA.portable.MethodPointer("setRCPassword",0,29),
new org.omg.CORBA.portable.MethodPointer("getRCPassword",0,30),
new org.omg.CORBA.portable.MethodPointer("setRCUsername",0,31),
new org.omg.CORBA.portable.MethodPointer("getRCUsername",0,32),
new org.omg.CORBA.portable.MethodPointer("setRCService",0,33),
new org.omg.CORBA.portable.MethodPointer("getRCService",0,34),
new org.omg.CORBA.portable.MethodPointer("setUseRC",0,35),
new org.omg.CORBA.portable.MethodPointer("isUseRC",0,36),
new org.omg.CORBA.portable.MethodPointer("setOverrideRManDef",0,37),
new org.omg.CORBA.portable.MethodPointer("isOverrideRManDef",0,38),
new org.omg.CORBA.portable.MethodPointer("setUseNewRC",0,39),
new org.omg.CORBA.portable.MethodPointer("isUseNewRC",0,40),
new org.omg.CORBA.portable.MethodPointer("setNewRCTriplet",0,41),
new org.omg.CORBA.portable.MethodPointer("getNewRCTriplet",0,42),
new org.omg.CORBA.portable.MethodPointer("setUseFilesPersetDF",0,43),
new org.omg.CORBA.portable.MethodPointer("isUseFilesPersetDF",0,44),
new org.omg.CORBA.portable.MethodPointer("setUseFilesPersetAL",0,45),
new org.omg.CORBA.portable.MethodPointer("isUseFilesPersetAL",0,46),
new org.omg.CORBA.portable.MethodPointer("setUseBackupsetSizeDF",0,47),
new org.omg.CORBA.portable.MethodPointer("isUseBackupsetSizeDF",0,48),
new org.omg.CORBA.portable.MethodPointer("setUseBackupsetSizeAL",0,49),
new org.omg.CORBA.portable.MethodPointer("isUseBackupsetSizeAL",0,50),
new org.omg.CORBA.portable.MethodPointer("setProxyUsage",0,51),
new org.omg.CORBA.portable.MethodPointer("getProxyUsage",0,52),
new org.omg.CORBA.portable.MethodPointer("setChannelName",0,53),
new org.omg.CORBA.portable.MethodPointer("setChannelFormat",0,54),
new org.omg.CORBA.portable.MethodPointer("setChannelDestination",0,55),
new org.omg.CORBA.portable.MethodPointer("setChannelParameter",0,56),
new org.omg.CORBA.portable.MethodPointer("setChannelType",0,57),
new org.omg.CORBA.portable.MethodPointer("setChannelLimits",0,58),
new org.omg.CORBA.portable.MethodPointer("isEnterpriseEdition",0,59),
new org.omg.CORBA.portable.MethodPointer("checkValidChannelName",0,60),
new org.omg.CORBA.portable.MethodPointer("validateRecoveryCatalog",0,61),
new org.omg.CORBA.portable.MethodPointer("setRCTNSAddress",0,62),
new org.omg.CORBA.portable.MethodPointer("setPrefCredTNSAddress",0,63),
new org.omg.CORBA.portable.MethodPointer("isDatabaseMounted",0,64),
new org.omg.CORBA.portable.MethodPointer("isDatabaseNoMount",0,65),
new org.omg.CORBA.portable.MethodPointer("isDatabaseOpen",0,66),
new org.omg.CORBA.portable.MethodPointer("isDatabaseClosed",0,67),
new org.omg.CORBA.portable.MethodPointer("isDatabaseArchivelog",0,68),
new org.omg.CORBA.portable.MethodPointer("isParallelOptionSupported",0,69),
new org.omg.CORBA.portable.MethodPointer("isIncrementalOptionSupported",0,70),
new org.omg.CORBA.portable.MethodPointer("getSavedDatabaseState",0,71),
new org.omg.CORBA.portable.MethodPointer("setSavedDatabaseState",0,72),
new org.omg.CORBA.portable.MethodPointer("generateTclAndInputFiles",0,73),
new org.omg.CORBA.portable.MethodPointer("isSavedDatabaseModeArchivelog",0,74),
new org.omg.CORBA.portable.MethodPointer("setSavedDatabaseModeArchivelog",0,75),
new org.omg.CORBA.portable.MethodPointer("getLastUsedConfiguration",0,76),
new org.omg.CORBA.portable.MethodPointer("setPrefPassword",0,77),
new org.omg.CORBA.portable.MethodPointer("getPrefPassword",0,78),
new org.omg.CORBA.portable.MethodPointer("setPrefUsername",0,79),
new org.omg.CORBA.portable.MethodPointer("getPrefUsername",0,80),
new org.omg.CORBA.portable.MethodPointer("setOverrideCredentials",0,81),
new org.omg.CORBA.portable.MethodPointer("getOverrideCredentials",0,82),
new org.omg.CORBA.portable.MethodPointer("getTargetService",0,83),
new org.omg.CORBA.portable.MethodPointer("getConfiguratonSummary",0,84),
new org.omg.CORBA.portable.MethodPointer("getRCValidationError",0,85),
new org.omg.CORBA.portable.MethodPointer("validateConfiguration",0,86),
new org.omg.CORBA.portable.MethodPointer("setNsrServer",0,87),
new org.omg.CORBA.portable.MethodPointer("getNsrServer",0,88),
new org.omg.CORBA.portable.MethodPointer("setTargetNodeName",0,89),
new org.omg.CORBA.portable.MethodPointer("setRemoteBackup",0,90),
new org.omg.CORBA.portable.MethodPointer("getRemoteBackup",0,91),
new org.omg.CORBA.portable.MethodPointer("getJobName",1,0),
new org.omg.CORBA.portable.MethodPointer("setJobName",1,1),
new org.omg.CORBA.portable.MethodPointer("getJobDescription",1,2),
new org.omg.CORBA.portable.MethodPointer("setJobDescription",1,3),
new org.omg.CORBA.portable.MethodPointer("getTargets",1,4),
new org.omg.CORBA.portable.MethodPointer("setTargets",1,5),
new org.omg.CORBA.portable.MethodPointer("getCommitMode",1,6),
new org.omg.CORBA.portable.MethodPointer("setCommitMode",1,7),
new org.omg.CORBA.portable.MethodPointer("getScript",1,8),
new org.omg.CORBA.portable.MethodPointer("setScript",1,9),
new org.omg.CORBA.portable.MethodPointer("getInputFileData",1,10),
new org.omg.CORBA.portable.MethodPointer("setInputFileData",1,11),
new org.omg.CORBA.portable.MethodPointer("getParameters",1,12),
new org.omg.CORBA.portable.MethodPointer("setParameters",1,13),
new org.omg.CORBA.portable.MethodPointer("getScheduleToken",1,14),
new org.omg.CORBA.portable.MethodPointer("setScheduleToken",1,15),
new org.omg.CORBA.portable.MethodPointer("initObjectForJob",1,16),
new org.omg.CORBA.portable.MethodPointer("serializeObjectForJob",1,17),
new org.omg.CORBA.portable.MethodPointer("isShowIntroPage",1,18),
new org.omg.CORBA.portable.MethodPointer("setShowIntroPage",1,19),
new org.omg.CORBA.portable.MethodPointer("getTclForDebugPuts",1,20),
new org.omg.CORBA.portable.MethodPointer("isTclModeDebug",1,21),
new org.omg.CORBA.portable.MethodPointer("setTclModeDebug",1,22),
new org.omg.CORBA.portable.MethodPointer("isDescriptionFieldChanged",1,23),
new org.omg.CORBA.portable.MethodPointer("setDescriptionFieldChanged",1,24),
new org.omg.CORBA.portable.MethodPointer("getTargetTypes",1,25),
new org.omg.CORBA.portable.MethodPointer("setTargetTypes",1,26),
new org.omg.CORBA.portable.MethodPointer("getAllTargetsOfTypeDatabase",1,27),
new org.omg.CORBA.portable.MethodPointer("setAllTargetsOfTypeDatabase",1,28),
new org.omg.CORBA.portable.MethodPointer("setDirectExecuteMode",1,29),
new org.omg.CORBA.portable.MethodPointer("getDirectExecuteMode",1,30),
new org.omg.CORBA.portable.MethodPointer("getOther",1,31),
new org.omg.CORBA.portable.MethodPointer("setOther",1,32),
new org.omg.CORBA.portable.MethodPointer("getSQLText",2,0),
new org.omg.CORBA.portable.MethodPointer("getDefinitionText",2,1),
new org.omg.CORBA.portable.MethodPointer("getDBName",2,2),
new org.omg.CORBA.portable.MethodPointer("getDBUsername",2,3),
new org.omg.CORBA.portable.MethodPointer("getDBVersion",2,4),
new org.omg.CORBA.portable.MethodPointer("compareDBVersionTo",2,5),
new org.omg.CORBA.portable.MethodPointer("getDBProductOption",2,6),
new org.omg.CORBA.portable.MethodPointer("setObjectList",2,7),
new org.omg.CORBA.portable.MethodPointer("isBatchUpdateMode",2,8),
new org.omg.CORBA.portable.MethodPointer("executeQuery",2,9),
new org.omg.CORBA.portable.MethodPointer("executeQueryWithBinds",2,10),
new org.omg.CORBA.portable.MethodPointer("doValidate",2,11),
new org.omg.CORBA.portable.MethodPointer("isOptionSupported",2,12),
new org.omg.CORBA.portable.MethodPointer("userHasSYSDBAPrivilege",2,13),
new org.omg.CORBA.portable.MethodPointer("hasAdditionalDbappsPrivs",2,14),
new org.omg.CORBA.portable.MethodPointer("generateReport",2,15),
new org.omg.CORBA.portable.MethodPointer("setSession",2,16),
new org.omg.CORBA.portable.MethodPointer("getCORBASession",2,17),
new org.omg.CORBA.portable.MethodPointer("init",3,0),
new org.omg.CORBA.portable.MethodPointer("reinit",3,1),
new org.omg.CORBA.portable.MethodPointer("updateDataSource",3,2),
new org.omg.CORBA.portable.MethodPointer("removeFromDataSource",3,3),
new org.omg.CORBA.portable.MethodPointer("sameBaseObject",3,4),
new org.omg.CORBA.portable.MethodPointer("useSimpleDiff",3,5),
new org.omg.CORBA.portable.MethodPointer("getObjectMods",3,6),
new org.omg.CORBA.portable.MethodPointer("applyDiffs",3,7),
new org.omg.CORBA.portable.MethodPointer("initialize",4,0),
new org.omg.CORBA.portable.MethodPointer("reinitialize",4,1),
new org.omg.CORBA.portable.MethodPointer("revert",4,2),
new org.omg.CORBA.portable.MethodPointer("commit",4,3),
new org.omg.CORBA.portable.MethodPointer("remove",4,4),
new org.omg.CORBA.portable.MethodPointer("getRemoveWarning",4,5),
new org.omg.CORBA.portable.MethodPointer("isCreating",4,6),
new org.omg.CORBA.portable.MethodPointer("isModified",4,7),
new org.omg.CORBA.portable.MethodPointer("setName",4,8),
new org.omg.CORBA.portable.MethodPointer("getName",4,9),
new org.omg.CORBA.portable.MethodPointer("sameDataSourceObject",4,10),
new org.omg.CORBA.portable.MethodPointer("cleanUp",4,11)};
	}

	/**
	 * Returns this object typed as the interface. Both dispatch paths use it as the servant, so
	 * every routed call runs on the subclass instance.
	 */
	public VborBackupConfig _this() {
		return this;
	}

	public String toString()
	{
		// If the base toString throws a CORBA SystemException, the fixed text naming the interface
		// is returned instead, so that exception never escapes toString.
		try {return super.toString(); }
		catch(org.omg.CORBA.SystemException ex) {return "Unbound instance of oracle.sysman.vbo.vbor.VborBackupConfig"; }
	}
}
