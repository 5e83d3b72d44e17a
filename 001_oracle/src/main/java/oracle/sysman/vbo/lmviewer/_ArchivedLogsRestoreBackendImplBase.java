/*
 * Server-side CORBA dispatch base for the ArchivedLogsRestoreBackend interface. An incoming
 * request arrives as a MethodPointer whose interface index and method index choose the code that
 * unmarshals it and calls the matching abstract operation on the servant. The position of each
 * repository ID in _ids is the interface index used by the switch in the instance _execute and by
 * the second number of every MethodPointer built in _methods. Only the two operations declared
 * directly on this interface are unpacked here. Indexes 1 to 7 are handed to the static
 * dispatchers of other skeleton classes, always with _this() as the target, so that they reach the
 * concrete subclass. A concrete servant extends this class and implements every abstract
 * operation, and the three tables must stay in step or requests reach the wrong method or fail
 * with MARSHAL.
 */
package oracle.sysman.vbo.lmviewer;

import com.inprise.vbroker.CORBA.portable.Skeleton;

import oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException;
import oracle.sysman.emSDK.adminObj.server.InitFailureException;
import oracle.sysman.emSDK.adminObj.server.InsufficientInitException;
import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.emSDK.adminObj.server.ValidateException;
import oracle.sysman.vbo.SessionNotFoundException;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboServer;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo.vbor.VborBackupConfigPackage.VborChannelItem;
import oracle.sysman.vbo.vbor.VborCreateJobObjectPackage.VborBackupConfigProperties;
import oracle.sysman.vbo.vbor.VborCreateJobObjectPackage.VborDatafileItem;
import oracle.sysman.vbo.vbor.VborCreateJobObjectPackage.VborDate;
import oracle.sysman.vbo.vbor.VborCreateJobObjectPackage.VborRMANConfigProperties;
import oracle.sysman.vbo.vbor.VborRecoverObjectPackage.VborBMRDatafileItem;
import oracle.sysman.vbo.vbor.VborRecoverObjectPackage.VborBMRTablespaceItem;
import oracle.sysman.vbo.vbor.VborRecoverObjectPackage.VborCorruptionItem;
import oracle.sysman.vdb.VdbCORBASession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;

import org.omg.CORBA.IntHolder;

/**
 * Abstract because the class supplies only identity (_ids), the operation table (_methods) and
 * request dispatch (_execute). A concrete subclass must implement every operation below before it
 * can be instantiated and registered as a servant.
 */
public abstract class _ArchivedLogsRestoreBackendImplBase
	extends Skeleton
	implements ArchivedLogsRestoreBackend
{
	protected ArchivedLogsRestoreBackend _wrapper=null;

	/**
	 * Repository IDs this skeleton answers to. The index of each entry is its interface index:
	 * entry 0 is dispatched by this class's own static _execute, and entries 1 to 7 by the classes
	 * named in the matching switch cases. Adding, removing or reordering an entry without changing
	 * the switch and the second number of each MethodPointer sends requests to the wrong
	 * dispatcher. The array is static and _ids() returns it directly, so every instance reports
	 * the same list.
	 */
	private static String _ids[]={
		"IDL:oracle/sysman/vbo/lmviewer/ArchivedLogsRestoreBackend:1.0",
		"IDL:oracle/sysman/vbo/vbor/VborRecoverObject:1.0",
		"IDL:oracle/sysman/vbo/vbor/VborCreateJobObject:1.0",
		"IDL:oracle/sysman/vbo/vbor/VborBackupConfig:1.0",
		"IDL:oracle/sysman/vbo/VboDBJobObject:1.0",
		"IDL:oracle/sysman/vbo/VboDBObject:1.0",
		"IDL:oracle/sysman/vbo/VboObject:1.0",
		"IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"
	};

	/**
	 * Public no-argument constructor for servants that do not pass an instance name. It leaves the
	 * Skeleton superclass at its own defaults.
	 */
	public _ArchivedLogsRestoreBackendImplBase(){}

	/**
	 * Protected constructor for subclasses that need a named instance. The name goes unchanged to
	 * the Skeleton superclass constructor, and no field of this class stores it.
	 */
	protected _ArchivedLogsRestoreBackendImplBase(String instName){
		// The superclass call must come first; this class keeps no instance state of its own apart
		// from the protected field above.
		super(instName);
	}

	/**
	 * Entry point that the Skeleton machinery calls with a MethodPointer taken from the _methods
	 * table, plus the request and reply streams. It reads only interface_id and method_id from the
	 * pointer, and it returns whatever the chosen static dispatcher returns: true when a user
	 * exception was written to out, false on normal completion.
	 */
	public boolean _execute(org.omg.CORBA.portable.MethodPointer method,org.omg.CORBA.portable.InputStream in,org.omg.CORBA.portable.OutputStream out){
		// interface_id is the index into _ids, so case N here must handle the interface whose ID
		// sits at _ids[N].
		switch(method.interface_id){
		// Index 0 is ArchivedLogsRestoreBackend itself, which the static overload below handles.
		case 0:
			// _this() returns this object typed as the interface, so the static dispatcher calls
			// the overriding methods of the concrete subclass.
			return _execute(_this(),method.method_id,in,out);
		// Index 1 matches the VborRecoverObject ID at _ids[1]; the method_id meaning is defined by
		// that class's dispatcher.
		case 1:
			// Example: "getRecoverUntilDate" is registered as (1, 2), so it lands here with
			// method_id 2.
			return oracle.sysman.vbo.vbor._VborRecoverObjectImplBase._execute(_this(),method.method_id,in,out);
		// Index 2 matches the VborCreateJobObject ID; example: "getAllConfigurationNames" is (2,
		// 0).
		case 2:
			return oracle.sysman.vbo.vbor._VborCreateJobObjectImplBase._execute(_this(),method.method_id,in,out);
		// Index 3 matches the VborBackupConfig ID; example: "addChannel" is (3, 0) and
		// "getRemoteBackup" is (3, 91).
		case 3:
			return oracle.sysman.vbo.vbor._VborBackupConfigImplBase._execute(_this(),method.method_id,in,out);
		// Index 4 matches the VboDBJobObject ID; example: "getJobName" is (4, 0).
		case 4:
			return oracle.sysman.vbo._VboDBJobObjectImplBase._execute(_this(),method.method_id,in,out);
		// Index 5 matches the VboDBObject ID; example: "getSQLText" is (5, 0).
		case 5:
			return oracle.sysman.vbo._VboDBObjectImplBase._execute(_this(),method.method_id,in,out);
		// Index 6 matches the VboObject ID; example: "init" is (6, 0).
		case 6:
			return oracle.sysman.vbo._VboObjectImplBase._execute(_this(),method.method_id,in,out);
		// Index 7 matches the ServerObject ID, the last entry in _ids; example: "cleanUp" is (7,
		// 11).
		case 7:
			return oracle.sysman.emSDK.adminObj.server._ServerObjectImplBase._execute(_this(),method.method_id,in,out);
		// An interface index outside 0 to 7 cannot be matched to any entry in _ids.
		default:
			// MARSHAL is an unchecked CORBA system exception, so it leaves this method and goes
			// back to the ORB instead of being written to out as a user exception.
			throw new org.omg.CORBA.MARSHAL();
		}
	}

	/**
	 * Static dispatcher for the operations declared directly on ArchivedLogsRestoreBackend. It
	 * works only through the servant passed in and needs no instance state. method_number is the
	 * third MethodPointer number for interface 0. Neither operation takes arguments or returns a
	 * value, so the method never reads in and writes to out only when a declared user exception
	 * occurs.
	 */
	public static boolean _execute(ArchivedLogsRestoreBackend _orb,int method_number,org.omg.CORBA.portable.InputStream in,org.omg.CORBA.portable.OutputStream out){
		// The case numbers must equal the method numbers of the (0, n) entries in _methods: 0 for
		// updateJobName and 1 for updateConfiguration.
		switch(method_number){
		// Example trace: the pointer ("updateJobName", 0, 0) goes to interface case 0 above and
		// then to this case 0.
		case 0:
			// updateJobName declares no checked exceptions, so nothing is caught; a runtime
			// exception it throws leaves this method uncaught.
			_orb.updateJobName();
			// false means no user exception was marshalled, so the reply carries a normal void
			// result.
			return false;
		case 1:
			// Only the declared VboInsufficientInitException is caught here; any other exception
			// from updateConfiguration propagates out of the dispatcher.
			try{
				// Example trace: ("updateConfiguration", 0, 1) reaches this line through interface
				// case 0 and method case 1.
				_orb.updateConfiguration();
				return false;

			}catch(oracle.sysman.vbo.VboInsufficientInitException _X){
				// The Helper class writes the exception onto the reply stream in its CORBA
				// marshalled form, which is how the client side can rebuild and throw it.
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out,_X);
				// true tells the caller that out now holds an exception reply and not a normal
				// result.
				return true;

			}
		// A method number other than 0 or 1 has no operation on this interface.
		default:
			throw new org.omg.CORBA.MARSHAL();
		}
	}

	/**
	 * Returns the static _ids table directly, not a copy, so its order is the same interface-index
	 * order used by _execute.
	 */
	public String[] _ids(){
		return _ids;
	}

	/**
	 * Builds the table that maps each operation name to its (interface index, method index) pair.
	 * Each entry is MethodPointer(name, interface_id, method_id), and those two numbers are
	 * exactly what the instance _execute switches on. Worked example: "setJobName" is (4, 1), so
	 * _execute takes case 4 and passes method_id 1 to the VboDBJobObject dispatcher. A name given
	 * the wrong pair would run a different operation.
	 */
	public org.omg.CORBA.portable.MethodPointer[] _methods(){
		// The array is created fresh on every call, so a caller may keep or change the result
		// without affecting later calls. Within each interface index the method numbers run up
		// from 0 with no gaps, as the static dispatchers expect.
		org.omg.CORBA.portable.MethodPointer m[]={
			new org.omg.CORBA.portable.MethodPointer("updateJobName",0,0),
			new org.omg.CORBA.portable.MethodPointer("updateConfiguration",0,1),
			new org.omg.CORBA.portable.MethodPointer("getArchivelogDest",1,0),
			new org.omg.CORBA.portable.MethodPointer("setArchivelogDest",1,1),
			new org.omg.CORBA.portable.MethodPointer("getRecoverUntilDate",1,2),
			new org.omg.CORBA.portable.MethodPointer("setRecoverUntilDate",1,3),
			new org.omg.CORBA.portable.MethodPointer("getRecoverUntilType",1,4),
			new org.omg.CORBA.portable.MethodPointer("setRecoverUntilType",1,5),
			new org.omg.CORBA.portable.MethodPointer("setRecoverUntilSCN",1,6),
			new org.omg.CORBA.portable.MethodPointer("getRecoverUntilSCN",1,7),
			new org.omg.CORBA.portable.MethodPointer("setRecoverUntilLogSeq",1,8),
			new org.omg.CORBA.portable.MethodPointer("getRecoverUntilLogSeq",1,9),
			new org.omg.CORBA.portable.MethodPointer("setRecoverUntilThread",1,10),
			new org.omg.CORBA.portable.MethodPointer("getRecoverUntilThread",1,11),
			new org.omg.CORBA.portable.MethodPointer("getBMRMethodType",1,12),
			new org.omg.CORBA.portable.MethodPointer("setBMRMethodType",1,13),
			new org.omg.CORBA.portable.MethodPointer("getBMRDatafileList",1,14),
			new org.omg.CORBA.portable.MethodPointer("setBMRDatafileList",1,15),
			new org.omg.CORBA.portable.MethodPointer("getBMRAllDatafileList",1,16),
			new org.omg.CORBA.portable.MethodPointer("getBMRTablespaceList",1,17),
			new org.omg.CORBA.portable.MethodPointer("setBMRTablespaceList",1,18),
			new org.omg.CORBA.portable.MethodPointer("getBMRAllTablespaceList",1,19),
			new org.omg.CORBA.portable.MethodPointer("getRestoreALFromType",1,20),
			new org.omg.CORBA.portable.MethodPointer("setRestoreALFromType",1,21),
			new org.omg.CORBA.portable.MethodPointer("getRestoreALFromTime",1,22),
			new org.omg.CORBA.portable.MethodPointer("setRestoreALFromTime",1,23),
			new org.omg.CORBA.portable.MethodPointer("getRestoreALFromSCN",1,24),
			new org.omg.CORBA.portable.MethodPointer("setRestoreALFromSCN",1,25),
			new org.omg.CORBA.portable.MethodPointer("getRestoreALFromLogSeq",1,26),
			new org.omg.CORBA.portable.MethodPointer("setRestoreALFromLogSeq",1,27),
			new org.omg.CORBA.portable.MethodPointer("getRestoreALThread",1,28),
			new org.omg.CORBA.portable.MethodPointer("setRestoreALThread",1,29),
			new org.omg.CORBA.portable.MethodPointer("getRestoreALUntilType",1,30),
			new org.omg.CORBA.portable.MethodPointer("setRestoreALUntilType",1,31),
			new org.omg.CORBA.portable.MethodPointer("getRestoreALUntilTime",1,32),
			new org.omg.CORBA.portable.MethodPointer("setRestoreALUntilTime",1,33),
			new org.omg.CORBA.portable.MethodPointer("getRestoreALUntilSCN",1,34),
			new org.omg.CORBA.portable.MethodPointer("setRestoreALUntilSCN",1,35),
			new org.omg.CORBA.portable.MethodPointer("getRestoreALUntilLogSeq",1,36),
			new org.omg.CORBA.portable.MethodPointer("setRestoreALUntilLogSeq",1,37),
			new org.omg.CORBA.portable.MethodPointer("getSummaryText",1,38),
			new org.omg.CORBA.portable.MethodPointer("isRecoverObject",1,39),
			new org.omg.CORBA.portable.MethodPointer("setRecoverObject",1,40),
			new org.omg.CORBA.portable.MethodPointer("isRestoreObject",1,41),
			new org.omg.CORBA.portable.MethodPointer("setRestoreObject",1,42),
			new org.omg.CORBA.portable.MethodPointer("getDBID",1,43),
			new org.omg.CORBA.portable.MethodPointer("setDBID",1,44),
			new org.omg.CORBA.portable.MethodPointer("getAutobackupFormat",1,45),
			new org.omg.CORBA.portable.MethodPointer("setAutobackupFormat",1,46),
			new org.omg.CORBA.portable.MethodPointer("getCorruptionList",1,47),
			new org.omg.CORBA.portable.MethodPointer("getAllConfigurationNames",2,0),
			new org.omg.CORBA.portable.MethodPointer("getAllBackupsetConfigNames",2,1),
			new org.omg.CORBA.portable.MethodPointer("getAllImagecopyConfigNames",2,2),
			new org.omg.CORBA.portable.MethodPointer("getBackupConfigProperties",2,3),
			new org.omg.CORBA.portable.MethodPointer("getRMANConfigProperties",2,4),
			new org.omg.CORBA.portable.MethodPointer("setAutoBackupDiskFormat",2,5),
			new org.omg.CORBA.portable.MethodPointer("getBackupConfigName",2,6),
			new org.omg.CORBA.portable.MethodPointer("setBackupConfigName",2,7),
			new org.omg.CORBA.portable.MethodPointer("getBackupConfigDescription",2,8),
			new org.omg.CORBA.portable.MethodPointer("getRManCommand",2,9),
			new org.omg.CORBA.portable.MethodPointer("setRManCommand",2,10),
			new org.omg.CORBA.portable.MethodPointer("validateConfigurations",2,11),
			new org.omg.CORBA.portable.MethodPointer("generateTclAndInputFilesRun",2,12),
			new org.omg.CORBA.portable.MethodPointer("getAvailableDatafiles",2,13),
			new org.omg.CORBA.portable.MethodPointer("getAvailableTablespaces",2,14),
			new org.omg.CORBA.portable.MethodPointer("getSelectedDatafiles",2,15),
			new org.omg.CORBA.portable.MethodPointer("getSelectedTablespaces",2,16),
			new org.omg.CORBA.portable.MethodPointer("setSelectedDatafiles",2,17),
			new org.omg.CORBA.portable.MethodPointer("setSelectedTablespaces",2,18),
			new org.omg.CORBA.portable.MethodPointer("setObjectSelectionType",2,19),
			new org.omg.CORBA.portable.MethodPointer("getObjectSelectionType",2,20),
			new org.omg.CORBA.portable.MethodPointer("getRenamedFilesList",2,21),
			new org.omg.CORBA.portable.MethodPointer("addRenamedDatafiles",2,22),
			new org.omg.CORBA.portable.MethodPointer("isRecoverAllFiles",2,23),
			new org.omg.CORBA.portable.MethodPointer("setRecoverAllFiles",2,24),
			new org.omg.CORBA.portable.MethodPointer("isUseRCInBackupConfiguration",2,25),
			new org.omg.CORBA.portable.MethodPointer("getDatafilesNeedRecovery",2,26),
			new org.omg.CORBA.portable.MethodPointer("getTablespacesNeedRecovery",2,27),
			new org.omg.CORBA.portable.MethodPointer("setSelectedDatafilesForRename",2,28),
			new org.omg.CORBA.portable.MethodPointer("isUseImagecopy",2,29),
			new org.omg.CORBA.portable.MethodPointer("setUseImagecopy",2,30),
			new org.omg.CORBA.portable.MethodPointer("getControlfileName",2,31),
			new org.omg.CORBA.portable.MethodPointer("getNewControlfileLocation",2,32),
			new org.omg.CORBA.portable.MethodPointer("setNewControlfileLocation",2,33),
			new org.omg.CORBA.portable.MethodPointer("getImagecopyBaseLocation",2,34),
			new org.omg.CORBA.portable.MethodPointer("setImagecopyBaseLocation",2,35),
			new org.omg.CORBA.portable.MethodPointer("isUseBaseLocation",2,36),
			new org.omg.CORBA.portable.MethodPointer("setUseBaseLocation",2,37),
			new org.omg.CORBA.portable.MethodPointer("isUseColdBackup",2,38),
			new org.omg.CORBA.portable.MethodPointer("setUseColdBackup",2,39),
			new org.omg.CORBA.portable.MethodPointer("hasConfigUsingRC",2,40),
			new org.omg.CORBA.portable.MethodPointer("addChannel",3,0),
			new org.omg.CORBA.portable.MethodPointer("removeChannel",3,1),
			new org.omg.CORBA.portable.MethodPointer("removeAllChannels",3,2),
			new org.omg.CORBA.portable.MethodPointer("getAllAlocatedChannels",3,3),
			new org.omg.CORBA.portable.MethodPointer("addChannelItem",3,4),
			new org.omg.CORBA.portable.MethodPointer("deleteChannelItem",3,5),
			new org.omg.CORBA.portable.MethodPointer("saveSelectiveState",3,6),
			new org.omg.CORBA.portable.MethodPointer("getDescription",3,7),
			new org.omg.CORBA.portable.MethodPointer("setDescription",3,8),
			new org.omg.CORBA.portable.MethodPointer("getConfigType",3,9),
			new org.omg.CORBA.portable.MethodPointer("setConfigType",3,10),
			new org.omg.CORBA.portable.MethodPointer("getMaxFilesPersetDF",3,11),
			new org.omg.CORBA.portable.MethodPointer("setMaxFilesPersetDF",3,12),
			new org.omg.CORBA.portable.MethodPointer("getMaxFilesPersetAL",3,13),
			new org.omg.CORBA.portable.MethodPointer("setMaxFilesPersetAL",3,14),
			new org.omg.CORBA.portable.MethodPointer("getMaxBackupsetSizeDF",3,15),
			new org.omg.CORBA.portable.MethodPointer("setMaxBackupsetSizeDF",3,16),
			new org.omg.CORBA.portable.MethodPointer("getMaxBackupsetSizeAL",3,17),
			new org.omg.CORBA.portable.MethodPointer("setMaxBackupsetSizeAL",3,18),
			new org.omg.CORBA.portable.MethodPointer("getpFileSourceLocation",3,19),
			new org.omg.CORBA.portable.MethodPointer("setpFileSourceLocation",3,20),
			new org.omg.CORBA.portable.MethodPointer("getpFileBackupLocation",3,21),
			new org.omg.CORBA.portable.MethodPointer("setpFileBackupLocation",3,22),
			new org.omg.CORBA.portable.MethodPointer("getOwner",3,23),
			new org.omg.CORBA.portable.MethodPointer("setOwner",3,24),
			new org.omg.CORBA.portable.MethodPointer("getPermission",3,25),
			new org.omg.CORBA.portable.MethodPointer("setPermission",3,26),
			new org.omg.CORBA.portable.MethodPointer("isApplianceDatabase",3,27),
			new org.omg.CORBA.portable.MethodPointer("setApplianceDatabase",3,28),
			new org.omg.CORBA.portable.MethodPointer("setRCPassword",3,29),
			new org.omg.CORBA.portable.MethodPointer("getRCPassword",3,30),
			new org.omg.CORBA.portable.MethodPointer("setRCUsername",3,31),
			new org.omg.CORBA.portable.MethodPointer("getRCUsername",3,32),
			new org.omg.CORBA.portable.MethodPointer("setRCService",3,33),
			new org.omg.CORBA.portable.MethodPointer("getRCService",3,34),
			new org.omg.CORBA.portable.MethodPointer("setUseRC",3,35),
			new org.omg.CORBA.portable.MethodPointer("isUseRC",3,36),
			new org.omg.CORBA.portable.MethodPointer("setOverrideRManDef",3,37),
			new org.omg.CORBA.portable.MethodPointer("isOverrideRManDef",3,38),
			new org.omg.CORBA.portable.MethodPointer("setUseNewRC",3,39),
			new org.omg.CORBA.portable.MethodPointer("isUseNewRC",3,40),
			new org.omg.CORBA.portable.MethodPointer("setNewRCTriplet",3,41),
			new org.omg.CORBA.portable.MethodPointer("getNewRCTriplet",3,42),
			new org.omg.CORBA.portable.MethodPointer("setUseFilesPersetDF",3,43),
			new org.omg.CORBA.portable.MethodPointer("isUseFilesPersetDF",3,44),
			new org.omg.CORBA.portable.MethodPointer("setUseFilesPersetAL",3,45),
			new org.omg.CORBA.portable.MethodPointer("isUseFilesPersetAL",3,46),
			new org.omg.CORBA.portable.MethodPointer("setUseBackupsetSizeDF",3,47),
			new org.omg.CORBA.portable.MethodPointer("isUseBackupsetSizeDF",3,48),
			new org.omg.CORBA.portable.MethodPointer("setUseBackupsetSizeAL",3,49),
			new org.omg.CORBA.portable.MethodPointer("isUseBackupsetSizeAL",3,50),
			new org.omg.CORBA.portable.MethodPointer("setProxyUsage",3,51),
			new org.omg.CORBA.portable.MethodPointer("getProxyUsage",3,52),
			new org.omg.CORBA.portable.MethodPointer("setChannelName",3,53),
			new org.omg.CORBA.portable.MethodPointer("setChannelFormat",3,54),
			new org.omg.CORBA.portable.MethodPointer("setChannelDestination",3,55),
			new org.omg.CORBA.portable.MethodPointer("setChannelParameter",3,56),
			new org.omg.CORBA.portable.MethodPointer("setChannelType",3,57),
			new org.omg.CORBA.portable.MethodPointer("setChannelLimits",3,58),
			new org.omg.CORBA.portable.MethodPointer("isEnterpriseEdition",3,59),
			new org.omg.CORBA.portable.MethodPointer("checkValidChannelName",3,60),
			new org.omg.CORBA.portable.MethodPointer("validateRecoveryCatalog",3,61),
			new org.omg.CORBA.portable.MethodPointer("setRCTNSAddress",3,62),
			new org.omg.CORBA.portable.MethodPointer("setPrefCredTNSAddress",3,63),
			new org.omg.CORBA.portable.MethodPointer("isDatabaseMounted",3,64),
			new org.omg.CORBA.portable.MethodPointer("isDatabaseNoMount",3,65),
			new org.omg.CORBA.portable.MethodPointer("isDatabaseOpen",3,66),
			new org.omg.CORBA.portable.MethodPointer("isDatabaseClosed",3,67),
			new org.omg.CORBA.portable.MethodPointer("isDatabaseArchivelog",3,68),
			new org.omg.CORBA.portable.MethodPointer("isParallelOptionSupported",3,69),
			new org.omg.CORBA.portable.MethodPointer("isIncrementalOptionSupported",3,70),
			new org.omg.CORBA.portable.MethodPointer("getSavedDatabaseState",3,71),
			new org.omg.CORBA.portable.MethodPointer("setSavedDatabaseState",3,72),
			new org.omg.CORBA.portable.MethodPointer("generateTclAndInputFiles",3,73),
			new org.omg.CORBA.portable.MethodPointer("isSavedDatabaseModeArchivelog",3,74),
			new org.omg.CORBA.portable.MethodPointer("setSavedDatabaseModeArchivelog",3,75),
			new org.omg.CORBA.portable.MethodPointer("getLastUsedConfiguration",3,76),
			new org.omg.CORBA.portable.MethodPointer("setPrefPassword",3,77),
			new org.omg.CORBA.portable.MethodPointer("getPrefPassword",3,78),
			new org.omg.CORBA.portable.MethodPointer("setPrefUsername",3,79),
			new org.omg.CORBA.portable.MethodPointer("getPrefUsername",3,80),
			new org.omg.CORBA.portable.MethodPointer("setOverrideCredentials",3,81),
			new org.omg.CORBA.portable.MethodPointer("getOverrideCredentials",3,82),
			new org.omg.CORBA.portable.MethodPointer("getTargetService",3,83),
			new org.omg.CORBA.portable.MethodPointer("getConfiguratonSummary",3,84),
			new org.omg.CORBA.portable.MethodPointer("getRCValidationError",3,85),
			new org.omg.CORBA.portable.MethodPointer("validateConfiguration",3,86),
			new org.omg.CORBA.portable.MethodPointer("setNsrServer",3,87),
			new org.omg.CORBA.portable.MethodPointer("getNsrServer",3,88),
			new org.omg.CORBA.portable.MethodPointer("setTargetNodeName",3,89),
			new org.omg.CORBA.portable.MethodPointer("setRemoteBackup",3,90),
			new org.omg.CORBA.portable.MethodPointer("getRemoteBackup",3,91),
			new org.omg.CORBA.portable.MethodPointer("getJobName",4,0),
			new org.omg.CORBA.portable.MethodPointer("setJobName",4,1),
			new org.omg.CORBA.portable.MethodPointer("getJobDescription",4,2),
			new org.omg.CORBA.portable.MethodPointer("setJobDescription",4,3),
			new org.omg.CORBA.portable.MethodPointer("getTargets",4,4),
			new org.omg.CORBA.portable.MethodPointer("setTargets",4,5),
			new org.omg.CORBA.portable.MethodPointer("getCommitMode",4,6),
			new org.omg.CORBA.portable.MethodPointer("setCommitMode",4,7),
			new org.omg.CORBA.portable.MethodPointer("getScript",4,8),
			new org.omg.CORBA.portable.MethodPointer("setScript",4,9),
			new org.omg.CORBA.portable.MethodPointer("getInputFileData",4,10),
			new org.omg.CORBA.portable.MethodPointer("setInputFileData",4,11),
			new org.omg.CORBA.portable.MethodPointer("getParameters",4,12),
			new org.omg.CORBA.portable.MethodPointer("setParameters",4,13),
			new org.omg.CORBA.portable.MethodPointer("getScheduleToken",4,14),
			new org.omg.CORBA.portable.MethodPointer("setScheduleToken",4,15),
			new org.omg.CORBA.portable.MethodPointer("initObjectForJob",4,16),
			new org.omg.CORBA.portable.MethodPointer("serializeObjectForJob",4,17),
			new org.omg.CORBA.portable.MethodPointer("isShowIntroPage",4,18),
			new org.omg.CORBA.portable.MethodPointer("setShowIntroPage",4,19),
			new org.omg.CORBA.portable.MethodPointer("getTclForDebugPuts",4,20),
			new org.omg.CORBA.portable.MethodPointer("isTclModeDebug",4,21),
			new org.omg.CORBA.portable.MethodPointer("setTclModeDebug",4,22),
			new org.omg.CORBA.portable.MethodPointer("isDescriptionFieldChanged",4,23),
			new org.omg.CORBA.portable.MethodPointer("setDescriptionFieldChanged",4,24),
			new org.omg.CORBA.portable.MethodPointer("getTargetTypes",4,25),
			new org.omg.CORBA.portable.MethodPointer("setTargetTypes",4,26),
			new org.omg.CORBA.portable.MethodPointer("getAllTargetsOfTypeDatabase",4,27),
			new org.omg.CORBA.portable.MethodPointer("setAllTargetsOfTypeDatabase",4,28),
			new org.omg.CORBA.portable.MethodPointer("setDirectExecuteMode",4,29),
			new org.omg.CORBA.portable.MethodPointer("getDirectExecuteMode",4,30),
			new org.omg.CORBA.portable.MethodPointer("getOther",4,31),
			new org.omg.CORBA.portable.MethodPointer("setOther",4,32),
			new org.omg.CORBA.portable.MethodPointer("getSQLText",5,0),
			new org.omg.CORBA.portable.MethodPointer("getDefinitionText",5,1),
			new org.omg.CORBA.portable.MethodPointer("getDBName",5,2),
			new org.omg.CORBA.portable.MethodPointer("getDBUsername",5,3),
			new org.omg.CORBA.portable.MethodPointer("getDBVersion",5,4),
			new org.omg.CORBA.portable.MethodPointer("compareDBVersionTo",5,5),
			new org.omg.CORBA.portable.MethodPointer("getDBProductOption",5,6),
			new org.omg.CORBA.portable.MethodPointer("setObjectList",5,7),
			new org.omg.CORBA.portable.MethodPointer("isBatchUpdateMode",5,8),
			new org.omg.CORBA.portable.MethodPointer("executeQuery",5,9),
			new org.omg.CORBA.portable.MethodPointer("executeQueryWithBinds",5,10),
			new org.omg.CORBA.portable.MethodPointer("doValidate",5,11),
			new org.omg.CORBA.portable.MethodPointer("isOptionSupported",5,12),
			new org.omg.CORBA.portable.MethodPointer("userHasSYSDBAPrivilege",5,13),
			new org.omg.CORBA.portable.MethodPointer("hasAdditionalDbappsPrivs",5,14),
			new org.omg.CORBA.portable.MethodPointer("generateReport",5,15),
			new org.omg.CORBA.portable.MethodPointer("setSession",5,16),
			new org.omg.CORBA.portable.MethodPointer("getCORBASession",5,17),
			new org.omg.CORBA.portable.MethodPointer("init",6,0),
			new org.omg.CORBA.portable.MethodPointer("reinit",6,1),
			new org.omg.CORBA.portable.MethodPointer("updateDataSource",6,2),
			new org.omg.CORBA.portable.MethodPointer("removeFromDataSource",6,3),
			new org.omg.CORBA.portable.MethodPointer("sameBaseObject",6,4),
			new org.omg.CORBA.portable.MethodPointer("useSimpleDiff",6,5),
			new org.omg.CORBA.portable.MethodPointer("getObjectMods",6,6),
			new org.omg.CORBA.portable.MethodPointer("applyDiffs",6,7),
			new org.omg.CORBA.portable.MethodPointer("initialize",7,0),
			new org.omg.CORBA.portable.MethodPointer("reinitialize",7,1),
			new org.omg.CORBA.portable.MethodPointer("revert",7,2),
			new org.omg.CORBA.portable.MethodPointer("commit",7,3),
			new org.omg.CORBA.portable.MethodPointer("remove",7,4),
			new org.omg.CORBA.portable.MethodPointer("getRemoveWarning",7,5),
			new org.omg.CORBA.portable.MethodPointer("isCreating",7,6),
			new org.omg.CORBA.portable.MethodPointer("isModified",7,7),
			new org.omg.CORBA.portable.MethodPointer("setName",7,8),
			new org.omg.CORBA.portable.MethodPointer("getName",7,9),
			new org.omg.CORBA.portable.MethodPointer("sameDataSourceObject",7,10),
			new org.omg.CORBA.portable.MethodPointer("cleanUp",7,11),
		};
		// Returns the newly built array; the object keeps no reference to it.
		return m;
	}

	/**
	 * Returns this object typed as the interface. Passing it to the static dispatchers lets
	 * virtual calls reach the concrete subclass overrides.
	 */
	public ArchivedLogsRestoreBackend _this(){
		return this;
	}

	/**
	 * Channel operations take a VborChannelItem structure and may report
	 * VboInsufficientInitException, which the VborBackupConfig dispatcher at interface index 3 is
	 * expected to marshal.
	 */
	public abstract void addChannel(VborChannelItem channel) throws VboInsufficientInitException;

	public abstract void addChannelItem(VborChannelItem channel) throws VboInsufficientInitException;

	/**
	 * Takes three arrays in one call and declares no checked exception; the skeleton passes along
	 * whatever arrays the request carried without checking their lengths.
	 */
	public abstract void addRenamedDatafiles(String[] oldNames,String[] newNames,boolean[] flags);

	/**
	 * Works on raw byte arrays. The skeleton gives no meaning to their contents, and applyDiffs
	 * returns a byte array of its own.
	 */
	public abstract byte[] applyDiffs(byte[] diffs) throws VboInsufficientInitException;

	public abstract String checkValidChannelName(String channelName);

	public abstract void cleanUp();

	/**
	 * commit declares the ServerObject-level exceptions (ValidateException,
	 * DataSourceUpdateException, InsufficientInitException), not the Vbo-prefixed ones that
	 * updateDataSource declares, because it belongs to interface index 7.
	 */
	public abstract void commit(boolean value) throws ValidateException,DataSourceUpdateException,InsufficientInitException;

	/**
	 * The database query operations declare VdbSQLException and VdbLostConnectionException, so an
	 * implementation reports SQL failures and lost connections as separate user exceptions.
	 */
	public abstract int compareDBVersionTo(String version) throws VdbSQLException,VdbLostConnectionException;

	public abstract void deleteChannelItem(VborChannelItem channel) throws VboInsufficientInitException;

	public abstract void doValidate() throws VboValidateException;

	/**
	 * Returns a two-dimensional String array; its row and column layout is set by the
	 * implementation, not by this class.
	 */
	public abstract String[][] executeQuery(String sql) throws VdbSQLException,VdbLostConnectionException;

	/**
	 * Same result shape as executeQuery, with bind values passed as a separate String array next
	 * to the SQL text.
	 */
	public abstract String[][] executeQueryWithBinds(String sql,String[] binds) throws VdbSQLException,VdbLostConnectionException;

	/**
	 * IntHolder is the standard CORBA holder for an out or inout int. The implementation sets
	 * result.value, and the dispatcher sends that value back to the caller together with the
	 * returned String.
	 */
	public abstract String generateReport(int type,int mode,String text,IntHolder result) throws VboInitFailureException;

	/**
	 * Two variants exist: one takes a name and is registered under interface 3; the no-argument
	 * "Run" variant is registered under interface 2.
	 */
	public abstract void generateTclAndInputFiles(String name) throws VboInsufficientInitException;

	public abstract void generateTclAndInputFilesRun() throws VboInsufficientInitException;

	/**
	 * Returns the channel list as an array of VborChannelItem; index positions here are what the
	 * short index parameters of removeChannel and the setChannel operations refer to.
	 */
	public abstract VborChannelItem[] getAllAlocatedChannels() throws VboInsufficientInitException;

	public abstract String[] getAllBackupsetConfigNames();

	public abstract String[] getAllConfigurationNames();

	public abstract String[] getAllImagecopyConfigNames();

	public abstract String[] getAllTargetsOfTypeDatabase() throws VboInsufficientInitException;

	public abstract String getArchivelogDest() throws VboInsufficientInitException;

	public abstract String getAutobackupFormat() throws VboInsufficientInitException;

	public abstract String[] getAvailableDatafiles() throws VboInsufficientInitException;

	public abstract String[] getAvailableTablespaces() throws VboInsufficientInitException;

	public abstract VborBMRDatafileItem[] getBMRAllDatafileList() throws VboInsufficientInitException;

	public abstract VborBMRTablespaceItem[] getBMRAllTablespaceList() throws VboInsufficientInitException;

	/**
	 * The BMR list getters and setters use the VborBMRDatafileItem and VborBMRTablespaceItem
	 * structures from VborRecoverObjectPackage, dispatched at interface index 1.
	 */
	public abstract VborBMRDatafileItem[] getBMRDatafileList() throws VboInsufficientInitException;

	public abstract String getBMRMethodType() throws VboInsufficientInitException;

	public abstract VborBMRTablespaceItem[] getBMRTablespaceList() throws VboInsufficientInitException;

	public abstract String getBackupConfigDescription() throws VboInsufficientInitException;

	public abstract String getBackupConfigName() throws VboInsufficientInitException;

	public abstract VborBackupConfigProperties getBackupConfigProperties() throws VboInsufficientInitException;

	/**
	 * getCORBASession is the only operation here that declares SessionNotFoundException; an
	 * implementation throws it when no session is available to return.
	 */
	public abstract VdbCORBASession getCORBASession() throws SessionNotFoundException;

	public abstract int getCommitMode() throws VboInsufficientInitException;

	public abstract String getConfigType() throws VboInsufficientInitException;

	public abstract String getConfiguratonSummary();

	public abstract String getControlfileName();

	/**
	 * Returns VborCorruptionItem structures; it is registered as the last interface-1 entry, at
	 * method number 47.
	 */
	public abstract VborCorruptionItem[] getCorruptionList() throws VboInsufficientInitException;

	/**
	 * The database ID is carried as a long, unlike the SCN and log sequence values, which are int.
	 */
	public abstract long getDBID() throws VboInsufficientInitException;

	public abstract String getDBName();

	public abstract boolean getDBProductOption(String option) throws VdbSQLException,VdbLostConnectionException;

	public abstract String getDBUsername();

	public abstract String getDBVersion() throws VdbSQLException,VdbLostConnectionException;

	public abstract String[] getDatafilesNeedRecovery();

	public abstract String getDefinitionText() throws VboInsufficientInitException;

	public abstract String getDescription() throws VboInsufficientInitException;

	public abstract boolean getDirectExecuteMode() throws VboInsufficientInitException;

	public abstract String getImagecopyBaseLocation() throws VboInsufficientInitException;

	public abstract String[] getInputFileData() throws VboInsufficientInitException;

	public abstract String getJobDescription() throws VboInsufficientInitException;

	public abstract String getJobName() throws VboInsufficientInitException;

	/**
	 * Takes a key and returns a String; it declares no checked exception, so a failure cannot
	 * reach the client as a user exception.
	 */
	public abstract String getLastUsedConfiguration(String key);

	public abstract int getMaxBackupsetSizeAL() throws VboInsufficientInitException;

	public abstract int getMaxBackupsetSizeDF() throws VboInsufficientInitException;

	public abstract int getMaxFilesPersetAL() throws VboInsufficientInitException;

	public abstract int getMaxFilesPersetDF() throws VboInsufficientInitException;

	public abstract String getName();

	public abstract String getNewControlfileLocation();

	public abstract String getNewRCTriplet() throws VboInsufficientInitException;

	public abstract String getNsrServer() throws VboInsufficientInitException;

	public abstract byte[] getObjectMods();

	public abstract String getObjectSelectionType() throws VboInsufficientInitException;

	public abstract String getOther() throws VboInsufficientInitException;

	public abstract boolean getOverrideCredentials() throws VboInsufficientInitException;

	public abstract String getOwner() throws VboInsufficientInitException;

	public abstract String getParameters() throws VboInsufficientInitException;

	public abstract String getPermission() throws VboInsufficientInitException;

	public abstract String getPrefPassword() throws VboInsufficientInitException;

	public abstract String getPrefUsername() throws VboInsufficientInitException;

	public abstract String getProxyUsage() throws VboInsufficientInitException;

	public abstract String getRCPassword() throws VboInsufficientInitException;

	public abstract String getRCService() throws VboInsufficientInitException;

	public abstract String getRCUsername() throws VboInsufficientInitException;

	public abstract String getRCValidationError();

	public abstract VborRMANConfigProperties getRMANConfigProperties() throws VboInsufficientInitException;

	public abstract String[] getRManCommand() throws VboInsufficientInitException;

	/**
	 * Date-valued settings use the VborDate structure, while SCN, log sequence and thread values
	 * are plain int.
	 */
	public abstract VborDate getRecoverUntilDate() throws VboInsufficientInitException;

	public abstract int getRecoverUntilLogSeq() throws VboInsufficientInitException;

	public abstract int getRecoverUntilSCN() throws VboInsufficientInitException;

	public abstract int getRecoverUntilThread() throws VboInsufficientInitException;

	public abstract String getRecoverUntilType() throws VboInsufficientInitException;

	public abstract boolean getRemoteBackup() throws VboInsufficientInitException;

	public abstract String getRemoveWarning();

	public abstract VborDatafileItem[] getRenamedFilesList() throws VboInsufficientInitException;

	public abstract int getRestoreALFromLogSeq() throws VboInsufficientInitException;

	public abstract int getRestoreALFromSCN() throws VboInsufficientInitException;

	public abstract VborDate getRestoreALFromTime() throws VboInsufficientInitException;

	public abstract String getRestoreALFromType() throws VboInsufficientInitException;

	public abstract int getRestoreALThread() throws VboInsufficientInitException;

	public abstract int getRestoreALUntilLogSeq() throws VboInsufficientInitException;

	public abstract int getRestoreALUntilSCN() throws VboInsufficientInitException;

	public abstract VborDate getRestoreALUntilTime() throws VboInsufficientInitException;

	public abstract String getRestoreALUntilType() throws VboInsufficientInitException;

	public abstract String getSQLText() throws VboInsufficientInitException;

	public abstract String getSavedDatabaseState();

	public abstract String getScheduleToken() throws VboInsufficientInitException;

	public abstract String getScript() throws VboInsufficientInitException;

	public abstract String[] getSelectedDatafiles() throws VboInsufficientInitException;

	public abstract String[] getSelectedTablespaces() throws VboInsufficientInitException;

	public abstract String getSummaryText() throws VboInsufficientInitException;

	public abstract String[] getTablespacesNeedRecovery();

	public abstract String getTargetService() throws VboInsufficientInitException;

	public abstract String[] getTargetTypes() throws VboInsufficientInitException;

	public abstract String[] getTargets() throws VboInsufficientInitException;

	public abstract String getTclForDebugPuts();

	public abstract String getpFileBackupLocation() throws VboInsufficientInitException;

	public abstract String getpFileSourceLocation() throws VboInsufficientInitException;

	public abstract boolean hasAdditionalDbappsPrivs();

	public abstract boolean hasConfigUsingRC();

	/**
	 * init takes an int mode and declares VboInitFailureException at interface index 6; initialize
	 * also takes an int mode but declares InitFailureException at interface index 7. The two are
	 * separate remote operations with separate entries in _methods.
	 */
	public abstract void init(int mode) throws VboInitFailureException;

	/**
	 * initObjectForJob takes a byte array, and serializeObjectForJob returns a byte array; both
	 * declare no checked exceptions.
	 */
	public abstract void initObjectForJob(byte[] data);

	public abstract void initialize(int mode) throws InitFailureException;

	public abstract boolean isApplianceDatabase() throws VboInsufficientInitException;

	public abstract boolean isBatchUpdateMode();

	public abstract boolean isCreating();

	public abstract boolean isDatabaseArchivelog();

	public abstract boolean isDatabaseClosed();

	public abstract boolean isDatabaseMounted();

	public abstract boolean isDatabaseNoMount();

	public abstract boolean isDatabaseOpen();

	public abstract boolean isDescriptionFieldChanged();

	public abstract boolean isEnterpriseEdition();

	public abstract boolean isIncrementalOptionSupported();

	public abstract boolean isModified();

	/**
	 * Takes a short option code, while getDBProductOption takes a String; both can fail with the
	 * SQL and lost-connection exceptions.
	 */
	public abstract boolean isOptionSupported(short option) throws VdbSQLException,VdbLostConnectionException;

	public abstract boolean isOverrideRManDef() throws VboInsufficientInitException;

	public abstract boolean isParallelOptionSupported();

	public abstract boolean isRecoverAllFiles() throws VboInsufficientInitException;

	public abstract boolean isRecoverObject() throws VboInsufficientInitException;

	public abstract boolean isRestoreObject() throws VboInsufficientInitException;

	public abstract boolean isSavedDatabaseModeArchivelog();

	/**
	 * Intro-page visibility is keyed by two strings, context and page, and setShowIntroPage takes
	 * the same pair plus the flag.
	 */
	public abstract boolean isShowIntroPage(String context,String page) throws VboInsufficientInitException;

	public abstract boolean isTclModeDebug();

	public abstract boolean isUseBackupsetSizeAL() throws VboInsufficientInitException;

	public abstract boolean isUseBackupsetSizeDF() throws VboInsufficientInitException;

	public abstract boolean isUseBaseLocation();

	public abstract boolean isUseColdBackup() throws VboInsufficientInitException;

	public abstract boolean isUseFilesPersetAL() throws VboInsufficientInitException;

	public abstract boolean isUseFilesPersetDF() throws VboInsufficientInitException;

	public abstract boolean isUseImagecopy() throws VboInsufficientInitException;

	public abstract boolean isUseNewRC() throws VboInsufficientInitException;

	public abstract boolean isUseRC() throws VboInsufficientInitException;

	public abstract boolean isUseRCInBackupConfiguration();

	/**
	 * reinit and reinitialize take no arguments and differ, like init and initialize, in the
	 * interface index they are registered under and in the exception they declare.
	 */
	public abstract void reinit() throws VboInitFailureException;

	public abstract void reinitialize() throws InitFailureException;

	public abstract void remove() throws DataSourceUpdateException;

	public abstract void removeAllChannels() throws VboInsufficientInitException;

	/**
	 * The channel index is a CORBA short, so it arrives as a Java short within -32768 to 32767;
	 * any range check against the channel list is left to the implementation.
	 */
	public abstract void removeChannel(short index) throws VboInsufficientInitException;

	public abstract void removeFromDataSource() throws VboDataSourceUpdateException;

	public abstract void revert();

	/**
	 * sameBaseObject takes another VboObject reference, and sameDataSourceObject takes a
	 * ServerObject reference; both return a boolean.
	 */
	public abstract boolean sameBaseObject(VboObject other);

	public abstract boolean sameDataSourceObject(ServerObject other);

	public abstract void saveSelectiveState(int state);

	public abstract byte[] serializeObjectForJob();

	public abstract void setAllTargetsOfTypeDatabase(String[] targets) throws VboInsufficientInitException;

	public abstract void setApplianceDatabase(boolean value) throws VboInsufficientInitException;

	public abstract void setArchivelogDest(String value) throws VboInsufficientInitException;

	public abstract void setAutoBackupDiskFormat(String value) throws VboInsufficientInitException;

	public abstract void setAutobackupFormat(String value) throws VboInsufficientInitException;

	public abstract void setBMRDatafileList(VborBMRDatafileItem[] items) throws VboInsufficientInitException;

	public abstract void setBMRMethodType(String value) throws VboInsufficientInitException;

	public abstract void setBMRTablespaceList(VborBMRTablespaceItem[] items) throws VboInsufficientInitException;

	public abstract void setBackupConfigName(String value) throws VboInsufficientInitException;

	/**
	 * Every per-channel setter takes the short channel position first, then the new value;
	 * setChannelType takes a boolean, and setChannelLimits takes a whole VborChannelItem.
	 */
	public abstract void setChannelDestination(short index,String value) throws VboInsufficientInitException;

	public abstract void setChannelFormat(short index,String value) throws VboInsufficientInitException;

	public abstract void setChannelLimits(short index,VborChannelItem channel) throws VboInsufficientInitException;

	public abstract void setChannelName(short index,String value) throws VboInsufficientInitException;

	public abstract void setChannelParameter(short index,String value) throws VboInsufficientInitException;

	public abstract void setChannelType(short index,boolean value) throws VboInsufficientInitException;

	public abstract void setCommitMode(int value) throws VboInsufficientInitException;

	public abstract void setConfigType(String value) throws VboInsufficientInitException;

	public abstract void setDBID(long value) throws VboInsufficientInitException;

	public abstract void setDescription(String value) throws VboInsufficientInitException;

	public abstract void setDescriptionFieldChanged(boolean value);

	public abstract void setDirectExecuteMode(boolean value);

	public abstract void setImagecopyBaseLocation(String value);

	public abstract void setInputFileData(String[] value) throws VboInsufficientInitException;

	public abstract void setJobDescription(String value) throws VboInsufficientInitException;

	public abstract void setJobName(String value) throws VboInsufficientInitException;

	public abstract void setMaxBackupsetSizeAL(int value) throws VboInsufficientInitException;

	public abstract void setMaxBackupsetSizeDF(int value) throws VboInsufficientInitException;

	public abstract void setMaxFilesPersetAL(int value) throws VboInsufficientInitException;

	public abstract void setMaxFilesPersetDF(int value) throws VboInsufficientInitException;

	public abstract void setName(String value);

	public abstract void setNewControlfileLocation(String value);

	public abstract void setNewRCTriplet(String value) throws VboInsufficientInitException;

	public abstract void setNsrServer(String value) throws VboInsufficientInitException;

	public abstract void setObjectList(String[] value);

	public abstract void setObjectSelectionType(String value) throws VboInsufficientInitException;

	public abstract void setOther(String value) throws VboInsufficientInitException;

	public abstract void setOverrideCredentials(boolean value) throws VboInsufficientInitException;

	public abstract void setOverrideRManDef(boolean value) throws VboInsufficientInitException;

	public abstract void setOwner(String value) throws VboInsufficientInitException;

	public abstract void setParameters(String value) throws VboInsufficientInitException;

	public abstract void setPermission(String value) throws VboInsufficientInitException;

	public abstract void setPrefCredTNSAddress(String value) throws VboInsufficientInitException;

	public abstract void setPrefPassword(String value) throws VboInsufficientInitException;

	public abstract void setPrefUsername(String value) throws VboInsufficientInitException;

	public abstract void setProxyUsage(String value) throws VboInsufficientInitException;

	public abstract void setRCPassword(String value) throws VboInsufficientInitException;

	public abstract void setRCService(String value) throws VboInsufficientInitException;

	public abstract void setRCTNSAddress(String value) throws VboInsufficientInitException;

	public abstract void setRCUsername(String value) throws VboInsufficientInitException;

	public abstract void setRManCommand(String[] value) throws VboInsufficientInitException;

	public abstract void setRecoverAllFiles(boolean value) throws VboInsufficientInitException;

	public abstract void setRecoverObject(boolean value) throws VboInsufficientInitException;

	public abstract void setRecoverUntilDate(VborDate value) throws VboInsufficientInitException;

	public abstract void setRecoverUntilLogSeq(int value) throws VboInsufficientInitException;

	public abstract void setRecoverUntilSCN(int value) throws VboInsufficientInitException;

	public abstract void setRecoverUntilThread(int value) throws VboInsufficientInitException;

	public abstract void setRecoverUntilType(String value) throws VboInsufficientInitException;

	public abstract void setRemoteBackup(boolean value) throws VboInsufficientInitException;

	public abstract void setRestoreALFromLogSeq(int value) throws VboInsufficientInitException;

	public abstract void setRestoreALFromSCN(int value) throws VboInsufficientInitException;

	public abstract void setRestoreALFromTime(VborDate value) throws VboInsufficientInitException;

	public abstract void setRestoreALFromType(String value) throws VboInsufficientInitException;

	public abstract void setRestoreALThread(int value) throws VboInsufficientInitException;

	public abstract void setRestoreALUntilLogSeq(int value) throws VboInsufficientInitException;

	public abstract void setRestoreALUntilSCN(int value) throws VboInsufficientInitException;

	public abstract void setRestoreALUntilTime(VborDate value) throws VboInsufficientInitException;

	public abstract void setRestoreALUntilType(String value) throws VboInsufficientInitException;

	public abstract void setRestoreObject(boolean value) throws VboInsufficientInitException;

	public abstract void setSavedDatabaseModeArchivelog(boolean value);

	public abstract void setSavedDatabaseState(String value);

	public abstract void setScheduleToken(String value) throws VboInsufficientInitException;

	public abstract void setScript(String value) throws VboInsufficientInitException;

	public abstract void setSelectedDatafiles(String[] value) throws VboInsufficientInitException;

	public abstract void setSelectedDatafilesForRename();

	public abstract void setSelectedTablespaces(String[] value) throws VboInsufficientInitException;

	/**
	 * Receives both the server reference and the VdbCORBASession in one call; getCORBASession
	 * later reports SessionNotFoundException when no session can be supplied.
	 */
	public abstract void setSession(VboServer server,VdbCORBASession session);

	public abstract void setShowIntroPage(String context,String page,boolean show) throws VboInsufficientInitException;

	public abstract void setTargetNodeName(String value);

	public abstract void setTargetTypes(String[] value) throws VboInsufficientInitException;

	public abstract void setTargets(String[] value) throws VboInsufficientInitException;

	public abstract void setTclModeDebug(boolean value);

	public abstract void setUseBackupsetSizeAL(boolean value) throws VboInsufficientInitException;

	public abstract void setUseBackupsetSizeDF(boolean value) throws VboInsufficientInitException;

	public abstract void setUseBaseLocation(boolean value);

	public abstract void setUseColdBackup(boolean value) throws VboInsufficientInitException;

	public abstract void setUseFilesPersetAL(boolean value) throws VboInsufficientInitException;

	public abstract void setUseFilesPersetDF(boolean value) throws VboInsufficientInitException;

	public abstract void setUseImagecopy(boolean value) throws VboInsufficientInitException;

	public abstract void setUseNewRC(boolean value) throws VboInsufficientInitException;

	public abstract void setUseRC(boolean value) throws VboInsufficientInitException;

	public abstract void setpFileBackupLocation(String value) throws VboInsufficientInitException;

	public abstract void setpFileSourceLocation(String value) throws VboInsufficientInitException;

	/**
	 * Overrides toString so that printing a servant never throws a CORBA system exception.
	 */
	public String toString(){
		// super.toString() may raise a CORBA SystemException; the catch below turns that case into
		// fixed text.
		try{
			return super.toString();
		}catch(org.omg.CORBA.SystemException _X){
			// A fixed message naming the interface is returned in place of the object's usual
			// string form.
			return "Unbound instance of oracle.sysman.vbo.lmviewer.ArchivedLogsRestoreBackend";

		}
	}

	/**
	 * One of only two operations dispatched by this class's own static _execute, where its
	 * VboInsufficientInitException is marshalled into the reply.
	 */
	public abstract void updateConfiguration() throws VboInsufficientInitException;

	/**
	 * updateDataSource takes a boolean and declares three Vbo-prefixed exceptions, any of which
	 * the VboObject dispatcher at interface index 6 must be able to marshal.
	 */
	public abstract void updateDataSource(boolean value) throws VboValidateException,VboDataSourceUpdateException,VboInsufficientInitException;

	/**
	 * The other operation dispatched directly here; it declares no checked exceptions, so its
	 * dispatch case has no try block.
	 */
	public abstract void updateJobName();

	public abstract void useSimpleDiff(boolean value);

	/**
	 * Returns an int, not a boolean; what the values mean is defined by the implementation.
	 */
	public abstract int userHasSYSDBAPrivilege();

	/**
	 * validateConfiguration returns a String and is registered under interface 3;
	 * validateConfigurations returns an int and is registered under interface 2.
	 */
	public abstract String validateConfiguration();

	public abstract int validateConfigurations();

	/**
	 * Returns an int; getRCValidationError is a separate String-returning operation at method
	 * number 85 of the same interface.
	 */
	public abstract int validateRecoveryCatalog();

}
