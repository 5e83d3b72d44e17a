/*
 * Receives remote CORBA calls for the VbolSetupWizObj interface and its four ancestor interfaces
 * and turns each into a call on a servant object. The ORB finds a request's method in the table
 * from _methods, which gives an interface number and a method number. The instance _execute uses
 * the interface number to choose which skeleton's static _execute decodes the arguments from the
 * input stream. That static _execute calls the servant and writes the return value or a declared
 * exception to the output stream. Concrete servants subclass this class and implement every
 * abstract operation, which are the only places with real behaviour.
 */
package oracle.sysman.vbo.vbol.repmgr;

import com.inprise.vbroker.CORBA.portable.Skeleton;

import oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException;
import oracle.sysman.emSDK.adminObj.server.InitFailureException;
import oracle.sysman.emSDK.adminObj.server.InsufficientInitException;
import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.emSDK.adminObj.server.ValidateException;
import oracle.sysman.emSDK.adminObj.server._ServerObjectImplBase;
import oracle.sysman.vbo.SessionNotFoundException;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboServer;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo._VboDBObjectImplBase;
import oracle.sysman.vbo._VboObjectImplBase;
import oracle.sysman.vbo.vbol._VbolRMBaseObjectImplBase;
import oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObjPackage.DBLinkAttributes;
import oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObjPackage.DBLinkAttributesSeqHelper;
import oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObjPackage.LinkSchedDefaults;
import oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObjPackage.LinkSchedDefaultsHelper;
import oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObjPackage.OperationType;
import oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObjPackage.PurgeSchedDefaults;
import oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObjPackage.PurgeSchedDefaultsHelper;
import oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObjPackage.Schema;
import oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObjPackage.SchemaHelper;
import oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObjPackage.SchemaSeqHelper;
import oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObjPackage.SiteAttributes;
import oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObjPackage.SiteAttributesHelper;
import oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObjPackage.SiteAttributesSeqHelper;
import oracle.sysman.vdb.VdbCORBASession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbLostConnectionExceptionHelper;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLExceptionHelper;
import oracle.sysman.vxx.VxxTargetCredentials;
import oracle.sysman.vxx.VxxTargetCredentialsHelper;

import org.omg.CORBA.IntHolder;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.MethodPointer;
import org.omg.CORBA.portable.OutputStream;

/**
 * Abstract server-side base for VbolSetupWizObj servants. It extends the ORB's Skeleton base class
 * so it can be registered and reached remotely, and it implements the interface by leaving every
 * operation abstract. The dispatch numbering in _execute, _methods and __ids must stay in step
 * with each other. If an operation is added, renamed or reordered, all three must change together,
 * or requests reach the wrong method or fail with MARSHAL.
 */
public abstract class _VbolSetupWizObjImplBase
    extends Skeleton
    implements VbolSetupWizObj {
  protected VbolSetupWizObj _wrapper = null;

  /**
   * Leaves all ORB binding to the Skeleton no-argument constructor.
   */
  public _VbolSetupWizObjImplBase() {
  }

  /**
   * Passes the POA name straight to the Skeleton constructor, so the servant is bound under that
   * adapter rather than the default one.
   */
  protected _VbolSetupWizObjImplBase(String poaName) {
    super(poaName);
  }

  /**
   * Decodes one call to a VbolSetupWizObj operation, runs it on _obj and encodes the reply.
   * Arguments are read from _in in parameter order, and the result, if any, is written to _out. It
   * returns false after a normal call and true after it has written a caught user exception to
   * _out, which tells the caller to send an exception reply. It is static and takes the target as
   * a parameter, so any skeleton whose servant implements VbolSetupWizObj can reuse it in the same
   * way that this class reuses the ancestor skeletons.
   */
  public static boolean _execute(VbolSetupWizObj _obj,
                                 int _methodId,
                                 InputStream _in,
                                 OutputStream _out) {

    // Each case number is the method_id that _methods pairs with interface 0 for the same
    // operation name. For example, a request for "connectSite" carries method_id 10 and so lands
    // on case 10.
    switch (_methodId) {
      case 0:  // oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObj.setupMasterSites
        // Only VdbSQLException and VdbLostConnectionException are caught, because those are the
        // ones the operation declares. Runtime exceptions and CORBA system exceptions pass up to
        // the ORB, which reports them itself.
        try {
          _obj.setupMasterSites();
          // A void operation writes nothing on success, so the reply body stays empty.
          return false;
        } catch (VdbSQLException _ex) {
          // The helper writes the exception's repository id and fields so the client stub can
          // rebuild the same exception type. The true return marks this reply as an exception and
          // not a normal result.
          VdbSQLExceptionHelper.write(_out, _ex);
          return true;
        } catch (VdbLostConnectionException _ex) {
          VdbLostConnectionExceptionHelper.write(_out, _ex);
          return true;
        }

      // Same structure as case 0, with no arguments, no result and the same two declared
      // exceptions.
      case 1:  // oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObj.setupSnapshotSites
        try {
          _obj.setupSnapshotSites();
          return false;
        } catch (VdbSQLException _ex) {
          VdbSQLExceptionHelper.write(_out, _ex);
          return true;
        } catch (VdbLostConnectionException _ex) {
          VdbLostConnectionExceptionHelper.write(_out, _ex);
          return true;
        }

      // The operation declares no exceptions, so there is no try block. The string is written as a
      // wide string, which supports characters outside a single-byte code set.
      case 2:  // oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObj.getSetupMasterDescription
        {
          String _result = _obj.getSetupMasterDescription();
          _out.write_wstring(_result);
          return false;
        }

      case 3:  // oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObj.getSetupSnapshotDescription
        {
          String _result = _obj.getSetupSnapshotDescription();
          _out.write_wstring(_result);
          return false;
        }

      // Returns the text the servant has collected. This case follows the same pattern as the two
      // description getters above.
      case 4:  // oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObj.getRecordedScript
        {
          String _result = _obj.getRecordedScript();
          _out.write_wstring(_result);
          return false;
        }

      case 5:  // oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObj.setOperationType
        {
          // An IDL enum travels as a 32-bit integer. from_int turns it back into the OperationType
          // constant, and case 6 sends it out again with value().
          OperationType _arg0 = OperationType.from_int(_in.read_long());
          _obj.setOperationType(_arg0);
          return false;
        }

      case 6:  // oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObj.getOperationType
        {
          OperationType _result = _obj.getOperationType();
          // This is the reverse of case 5, and the two must use the same integer mapping.
          _out.write_long(_result.value());
          return false;
        }

      case 7:  // oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObj.addSite
        {
          // The struct is read field by field through its helper, in the order the client stub
          // wrote it.
          VxxTargetCredentials _arg0 = VxxTargetCredentialsHelper.read(_in);
          _obj.addSite(_arg0);
          return false;
        }

      case 8:  // oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObj.addSnapshotMasterSite
        {
          VxxTargetCredentials _arg0 = VxxTargetCredentialsHelper.read(_in);
          _obj.addSnapshotMasterSite(_arg0);
          return false;
        }

      // The boolean is written only after the call returns normally. If it throws, only the
      // exception is written.
      case 9:  // oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObj.connectSnapshotMasterSite
        try {
          boolean _result = _obj.connectSnapshotMasterSite();
          _out.write_boolean(_result);
          return false;
        } catch (VdbSQLException _ex) {
          VdbSQLExceptionHelper.write(_out, _ex);
          return true;
        } catch (VdbLostConnectionException _ex) {
          VdbLostConnectionExceptionHelper.write(_out, _ex);
          return true;
        }

      case 10:  // oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObj.connectSite
        try {
          // The argument is read inside the try block, but a failed read does not raise either
          // caught type, so decoding errors still reach the ORB.
          String _arg0 = _in.read_wstring();
          _obj.connectSite(_arg0);
          return false;
        } catch (VdbSQLException _ex) {
          VdbSQLExceptionHelper.write(_out, _ex);
          return true;
        } catch (VdbLostConnectionException _ex) {
          VdbLostConnectionExceptionHelper.write(_out, _ex);
          return true;
        }

      // Takes no arguments, returns nothing and declares no exceptions, so the reply is always
      // empty.
      case 11:  // oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObj.createDBLinks
        _obj.createDBLinks();
        return false;

      case 12:  // oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObj.removeSite
        {
          String _arg0 = _in.read_wstring();
          _obj.removeSite(_arg0);
          return false;
        }

      // Reads one site name and writes back a whole SiteAttributes struct through its helper.
      case 13:  // oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObj.getSiteAttributes
        {
          String _arg0 = _in.read_wstring();
          SiteAttributes _result = _obj.getSiteAttributes(_arg0);
          SiteAttributesHelper.write(_out, _result);
          return false;
        }

      case 14:  // oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObj.getSnapshotMaster
        {
          SiteAttributes _result = _obj.getSnapshotMaster();
          SiteAttributesHelper.write(_out, _result);
          return false;
        }

      // Takes a SiteAttributes struct in the same encoding that case 14 sends out.
      case 15:  // oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObj.setSnapshotMaster
        {
          SiteAttributes _arg0 = SiteAttributesHelper.read(_in);
          _obj.setSnapshotMaster(_arg0);
          return false;
        }

      case 16:  // oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObj.getMasterRepAdmin
        {
          Schema _result = _obj.getMasterRepAdmin();
          SchemaHelper.write(_out, _result);
          return false;
        }

      // Reads user, then password, in parameter order. Cases 19, 21 and 23 use the same two-string
      // layout for their own accounts.
      case 17:  // oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObj.setMasterRepAdmin
        {
          String _arg0 = _in.read_wstring();
          String _arg1 = _in.read_wstring();
          _obj.setMasterRepAdmin(_arg0, _arg1);
          return false;
        }

      case 18:  // oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObj.getSnapshotRepAdmin
        {
          Schema _result = _obj.getSnapshotRepAdmin();
          SchemaHelper.write(_out, _result);
          return false;
        }

      case 19:  // oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObj.setSnapshotRepAdmin
        {
          String _arg0 = _in.read_wstring();
          String _arg1 = _in.read_wstring();
          _obj.setSnapshotRepAdmin(_arg0, _arg1);
          return false;
        }

      case 20:  // oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObj.getMasterPropagator
        {
          Schema _result = _obj.getMasterPropagator();
          SchemaHelper.write(_out, _result);
          return false;
        }

      case 21:  // oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObj.setMasterPropagator
        {
          String _arg0 = _in.read_wstring();
          String _arg1 = _in.read_wstring();
          _obj.setMasterPropagator(_arg0, _arg1);
          return false;
        }

      case 22:  // oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObj.getSnapshotPropagator
        {
          Schema _result = _obj.getSnapshotPropagator();
          SchemaHelper.write(_out, _result);
          return false;
        }

      case 23:  // oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObj.setSnapshotPropagator
        {
          String _arg0 = _in.read_wstring();
          String _arg1 = _in.read_wstring();
          _obj.setSnapshotPropagator(_arg0, _arg1);
          return false;
        }

      // Takes no arguments and declares no exceptions, like createDBLinks.
      case 24:  // oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObj.setSiteAccounts
        _obj.setSiteAccounts();
        return false;

      // Reads site, then schema, and replies with a single boolean.
      case 25:  // oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObj.doesSchemaExist
        try {
          String _arg0 = _in.read_wstring();
          String _arg1 = _in.read_wstring();
          boolean _result = _obj.doesSchemaExist(_arg0, _arg1);
          _out.write_boolean(_result);
          return false;
        } catch (VdbSQLException _ex) {
          VdbSQLExceptionHelper.write(_out, _ex);
          return true;
        } catch (VdbLostConnectionException _ex) {
          VdbLostConnectionExceptionHelper.write(_out, _ex);
          return true;
        }

      // Reads three wide strings in the order site, user, password before the call, so the client
      // must send all three in that order.
      case 26:  // oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObj.canConnect
        try {
          String _arg0 = _in.read_wstring();
          String _arg1 = _in.read_wstring();
          String _arg2 = _in.read_wstring();
          boolean _result = _obj.canConnect(_arg0, _arg1, _arg2);
          _out.write_boolean(_result);
          return false;
        } catch (VdbSQLException _ex) {
          VdbSQLExceptionHelper.write(_out, _ex);
          return true;
        } catch (VdbLostConnectionException _ex) {
          VdbLostConnectionExceptionHelper.write(_out, _ex);
          return true;
        }

      // Although it is phrased as a question, this operation returns a string and not a boolean,
      // so the reply is a wide string.
      case 27:  // oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObj.doesPropagatorExist
        try {
          String _arg0 = _in.read_wstring();
          String _result = _obj.doesPropagatorExist(_arg0);
          _out.write_wstring(_result);
          return false;
        } catch (VdbSQLException _ex) {
          VdbSQLExceptionHelper.write(_out, _ex);
          return true;
        } catch (VdbLostConnectionException _ex) {
          VdbLostConnectionExceptionHelper.write(_out, _ex);
          return true;
        }

      // Reads siteName, then a version string, and writes the servant's boolean answer back
      // unchanged.
      case 28:  // oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObj.compareDBVersion
        try {
          String _arg0 = _in.read_wstring();
          String _arg1 = _in.read_wstring();
          boolean _result = _obj.compareDBVersion(_arg0, _arg1);
          _out.write_boolean(_result);
          return false;
        } catch (VdbSQLException _ex) {
          VdbSQLExceptionHelper.write(_out, _ex);
          return true;
        } catch (VdbLostConnectionException _ex) {
          VdbLostConnectionExceptionHelper.write(_out, _ex);
          return true;
        }

      // Takes only a site name and has no result, so on success the reply is empty. On failure it
      // holds one of the two declared exceptions.
      case 29:  // oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObj.checkPublicLinks
        try {
          String _arg0 = _in.read_wstring();
          _obj.checkPublicLinks(_arg0);
          return false;
        } catch (VdbSQLException _ex) {
          VdbSQLExceptionHelper.write(_out, _ex);
          return true;
        } catch (VdbLostConnectionException _ex) {
          VdbLostConnectionExceptionHelper.write(_out, _ex);
          return true;
        }

      // The array is written as a CDR sequence: a length, then each SiteAttributes element in
      // turn. An empty array is sent as a zero length.
      case 30:  // oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObj.getSites
        {
          SiteAttributes[] _result = _obj.getSites();
          SiteAttributesSeqHelper.write(_out, _result);
          return false;
        }

      // Reads back the sequence layout that case 30 writes.
      case 31:  // oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObj.setSites
        {
          SiteAttributes[] _arg0 = SiteAttributesSeqHelper.read(_in);
          _obj.setSites(_arg0);
          return false;
        }

      // Set and get for link schedule defaults share LinkSchedDefaultsHelper, so both directions
      // use the same struct encoding.
      case 32:  // oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObj.setLinkSchedDefaults
        {
          LinkSchedDefaults _arg0 = LinkSchedDefaultsHelper.read(_in);
          _obj.setLinkSchedDefaults(_arg0);
          return false;
        }

      case 33:  // oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObj.getLinkSchedDefaults
        {
          LinkSchedDefaults _result = _obj.getLinkSchedDefaults();
          LinkSchedDefaultsHelper.write(_out, _result);
          return false;
        }

      // Uses the same PurgeSchedDefaults encoding as case 35 and as the second argument of case
      // 47.
      case 34:  // oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObj.setPurgeSchedDefaults
        {
          PurgeSchedDefaults _arg0 = PurgeSchedDefaultsHelper.read(_in);
          _obj.setPurgeSchedDefaults(_arg0);
          return false;
        }

      case 35:  // oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObj.getPurgeSchedDefaults
        {
          PurgeSchedDefaults _result = _obj.getPurgeSchedDefaults();
          PurgeSchedDefaultsHelper.write(_out, _result);
          return false;
        }

      // The string array goes out through stringSeqHelper as a length-prefixed sequence.
      // loadRollbackSegments in case 48 uses the same form.
      case 36:  // oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObj.loadSchemas
        try {
          String _arg0 = _in.read_wstring();
          String[] _result = _obj.loadSchemas(_arg0);
          stringSeqHelper.write(_out, _result);
          return false;
        } catch (VdbSQLException _ex) {
          VdbSQLExceptionHelper.write(_out, _ex);
          return true;
        } catch (VdbLostConnectionException _ex) {
          VdbLostConnectionExceptionHelper.write(_out, _ex);
          return true;
        }

      // Schema arrays in and out use SchemaSeqHelper, so setSchemas and getSchemas share one wire
      // layout.
      case 37:  // oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObj.setSchemas
        {
          Schema[] _arg0 = SchemaSeqHelper.read(_in);
          _obj.setSchemas(_arg0);
          return false;
        }

      case 38:  // oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObj.getSchemas
        {
          Schema[] _result = _obj.getSchemas();
          SchemaSeqHelper.write(_out, _result);
          return false;
        }

      // Reads (siteName, rollbackName) in that order, matching the parameters of rollbackExists.
      case 39:  // oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObj.rollbackExists
        try {
          String _arg0 = _in.read_wstring();
          String _arg1 = _in.read_wstring();
          boolean _result = _obj.rollbackExists(_arg0, _arg1);
          _out.write_boolean(_result);
          return false;
        } catch (VdbSQLException _ex) {
          VdbSQLExceptionHelper.write(_out, _ex);
          return true;
        } catch (VdbLostConnectionException _ex) {
          VdbLostConnectionExceptionHelper.write(_out, _ex);
          return true;
        }

      // Reads siteName, then the rollback segment name, and sends back no result.
      case 40:  // oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObj.setSitePurgeRollbackSegment
        {
          String _arg0 = _in.read_wstring();
          String _arg1 = _in.read_wstring();
          _obj.setSitePurgeRollbackSegment(_arg0, _arg1);
          return false;
        }

      // Reads three wide strings: site, schema, password. setPropagator and setReceiver in cases
      // 42 and 43 take the same three-string layout.
      case 41:  // oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObj.setRepAdmin
        {
          String _arg0 = _in.read_wstring();
          String _arg1 = _in.read_wstring();
          String _arg2 = _in.read_wstring();
          _obj.setRepAdmin(_arg0, _arg1, _arg2);
          return false;
        }

      case 42:  // oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObj.setPropagator
        {
          String _arg0 = _in.read_wstring();
          String _arg1 = _in.read_wstring();
          String _arg2 = _in.read_wstring();
          _obj.setPropagator(_arg0, _arg1, _arg2);
          return false;
        }

      case 43:  // oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObj.setReceiver
        {
          String _arg0 = _in.read_wstring();
          String _arg1 = _in.read_wstring();
          String _arg2 = _in.read_wstring();
          _obj.setReceiver(_arg0, _arg1, _arg2);
          return false;
        }

      // Reads the site name first, then a DBLinkAttributes sequence. Cases 45 and 46 decode the
      // same pair and differ only in the servant method they call.
      case 44:  // oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObj.setDBLinks
        {
          String _arg0 = _in.read_wstring();
          DBLinkAttributes[] _arg1 = DBLinkAttributesSeqHelper.read(_in);
          _obj.setDBLinks(_arg0, _arg1);
          return false;
        }

      case 45:  // oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObj.setDBLinkUsingClause
        {
          String _arg0 = _in.read_wstring();
          DBLinkAttributes[] _arg1 = DBLinkAttributesSeqHelper.read(_in);
          _obj.setDBLinkUsingClause(_arg0, _arg1);
          return false;
        }

      case 46:  // oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObj.setDBLinkScheduling
        {
          String _arg0 = _in.read_wstring();
          DBLinkAttributes[] _arg1 = DBLinkAttributesSeqHelper.read(_in);
          _obj.setDBLinkScheduling(_arg0, _arg1);
          return false;
        }

      // Reads a site name followed by a PurgeSchedDefaults struct.
      case 47:  // oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObj.setPurgeScheduling
        {
          String _arg0 = _in.read_wstring();
          PurgeSchedDefaults _arg1 = PurgeSchedDefaultsHelper.read(_in);
          _obj.setPurgeScheduling(_arg0, _arg1);
          return false;
        }

      // Has the same shape as loadSchemas: one site name in, a string sequence out, and the two
      // declared exceptions caught.
      case 48:  // oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObj.loadRollbackSegments
        try {
          String _arg0 = _in.read_wstring();
          String[] _result = _obj.loadRollbackSegments(_arg0);
          stringSeqHelper.write(_out, _result);
          return false;
        } catch (VdbSQLException _ex) {
          VdbSQLExceptionHelper.write(_out, _ex);
          return true;
        } catch (VdbLostConnectionException _ex) {
          VdbLostConnectionExceptionHelper.write(_out, _ex);
          return true;
        }

      // Reads the site name, then a Schema sequence, in the same encoding setSchemas uses.
      case 49:  // oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObj.setSnapshotSchemas
        {
          String _arg0 = _in.read_wstring();
          Schema[] _arg1 = SchemaSeqHelper.read(_in);
          _obj.setSnapshotSchemas(_arg0, _arg1);
          return false;
        }

      // Takes no arguments and declares no exceptions, so the reply is always empty.
      case 50:  // oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObj.closeSessions
        _obj.closeSessions();
        return false;

      default:
        // Any method id outside 0 to 50 means the caller and this skeleton disagree on numbering.
        // MARSHAL reports this to the ORB as a system exception and not as a user exception.
        throw new org.omg.CORBA.MARSHAL();
    }
  }

  /**
   * Called by the ORB with a MethodPointer taken from _methods. interface_id picks the interface
   * that declares the operation: 0 is handled here, and 1 to 4 go to the static _execute of each
   * ancestor skeleton. In every branch the target is _this(), so inherited operations run on this
   * same servant through its abstract implementations. The boolean result is passed through
   * unchanged from the chosen dispatcher.
   */
  public boolean _execute(MethodPointer mp,
                          InputStream in,
                          OutputStream out) {
    switch (mp.interface_id) {
      case 0:  // oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObj
        return _execute(_this(), mp.method_id, in, out);
      case 1:  // oracle.sysman.vbo.vbol.VbolRMBaseObject
        return _VbolRMBaseObjectImplBase._execute(_this(), mp.method_id, in, out);
      case 2:  // oracle.sysman.vbo.VboDBObject
        return _VboDBObjectImplBase._execute(_this(), mp.method_id, in, out);
      case 3:  // oracle.sysman.vbo.VboObject
        return _VboObjectImplBase._execute(_this(), mp.method_id, in, out);
      case 4:  // oracle.sysman.emSDK.adminObj.server.ServerObject
        return _ServerObjectImplBase._execute(_this(), mp.method_id, in, out);
      default:
        // An interface id outside 0 to 4 has no matching group in _methods, so the request is
        // rejected as a marshalling error.
        throw new org.omg.CORBA.MARSHAL();
    }
  }

  /**
   * Repository ids for this interface and its four ancestors, most-derived first. Their positions
   * match interface ids 0 to 4 in _execute and _methods.
   */
  private static String[] __ids = {
      "IDL:oracle/sysman/vbo/vbol/repmgr/VbolSetupWizObj:1.0",
      "IDL:oracle/sysman/vbo/vbol/VbolRMBaseObject:1.0",
      "IDL:oracle/sysman/vbo/VboDBObject:1.0",
      "IDL:oracle/sysman/vbo/VboObject:1.0",
      "IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0",
  };

  /**
   * Returns the shared static array itself, so every instance and every caller sees the same array
   * object.
   */
  public String[] _ids() {
    return __ids;
  }

  /**
   * Builds the table the ORB uses to route a request by operation name. Each entry holds the name,
   * the interface id and the method id that _execute switches on. The groups hold 51, 7, 18, 8 and
   * 12 entries, which is 96 operations in all.
   */
  public org.omg.CORBA.portable.MethodPointer[] _methods() {
    // A new array is built on every call, so changes a caller makes to the returned table do not
    // affect later calls.
    return new org.omg.CORBA.portable.MethodPointer[] {
        /* oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObj */
        new org.omg.CORBA.portable.MethodPointer("setupMasterSites", 0, 0),
        new org.omg.CORBA.portable.MethodPointer("setupSnapshotSites", 0, 1),
        new org.omg.CORBA.portable.MethodPointer
        ("getSetupMasterDescription", 0, 2),
        new org.omg.CORBA.portable.MethodPointer
        ("getSetupSnapshotDescription", 0, 3),
        new org.omg.CORBA.portable.MethodPointer("getRecordedScript", 0, 4),
        new org.omg.CORBA.portable.MethodPointer("setOperationType", 0, 5),
        new org.omg.CORBA.portable.MethodPointer("getOperationType", 0, 6),
        new org.omg.CORBA.portable.MethodPointer("addSite", 0, 7),
        new org.omg.CORBA.portable.MethodPointer("addSnapshotMasterSite", 0, 8),
        new org.omg.CORBA.portable.MethodPointer
        ("connectSnapshotMasterSite", 0, 9),
        new org.omg.CORBA.portable.MethodPointer("connectSite", 0, 10),
        new org.omg.CORBA.portable.MethodPointer("createDBLinks", 0, 11),
        new org.omg.CORBA.portable.MethodPointer("removeSite", 0, 12),
        new org.omg.CORBA.portable.MethodPointer("getSiteAttributes", 0, 13),
        new org.omg.CORBA.portable.MethodPointer("getSnapshotMaster", 0, 14),
        new org.omg.CORBA.portable.MethodPointer("setSnapshotMaster", 0, 15),
        new org.omg.CORBA.portable.MethodPointer("getMasterRepAdmin", 0, 16),
        new org.omg.CORBA.portable.MethodPointer("setMasterRepAdmin", 0, 17),
        new org.omg.CORBA.portable.MethodPointer("getSnapshotRepAdmin", 0, 18),
        new org.omg.CORBA.portable.MethodPointer("setSnapshotRepAdmin", 0, 19),
        new org.omg.CORBA.portable.MethodPointer("getMasterPropagator", 0, 20),
        new org.omg.CORBA.portable.MethodPointer("setMasterPropagator", 0, 21),
        new org.omg.CORBA.portable.MethodPointer
        ("getSnapshotPropagator", 0, 22),
        new org.omg.CORBA.portable.MethodPointer
        ("setSnapshotPropagator", 0, 23),
        new org.omg.CORBA.portable.MethodPointer("setSiteAccounts", 0, 24),
        new org.omg.CORBA.portable.MethodPointer("doesSchemaExist", 0, 25),
        new org.omg.CORBA.portable.MethodPointer("canConnect", 0, 26),
        new org.omg.CORBA.portable.MethodPointer
        ("doesPropagatorExist", 0, 27),
        new org.omg.CORBA.portable.MethodPointer("compareDBVersion", 0, 28),
        new org.omg.CORBA.portable.MethodPointer("checkPublicLinks", 0, 29),
        new org.omg.CORBA.portable.MethodPointer("getSites", 0, 30),
        new org.omg.CORBA.portable.MethodPointer("setSites", 0, 31),
        new org.omg.CORBA.portable.MethodPointer
        ("setLinkSchedDefaults", 0, 32),
        new org.omg.CORBA.portable.MethodPointer
        ("getLinkSchedDefaults", 0, 33),
        new org.omg.CORBA.portable.MethodPointer
        ("setPurgeSchedDefaults", 0, 34),
        new org.omg.CORBA.portable.MethodPointer
        ("getPurgeSchedDefaults", 0, 35),
        new org.omg.CORBA.portable.MethodPointer("loadSchemas", 0, 36),
        new org.omg.CORBA.portable.MethodPointer("setSchemas", 0, 37),
        new org.omg.CORBA.portable.MethodPointer("getSchemas", 0, 38),
        new org.omg.CORBA.portable.MethodPointer("rollbackExists", 0, 39),
        new org.omg.CORBA.portable.MethodPointer
        ("setSitePurgeRollbackSegment", 0, 40),
        new org.omg.CORBA.portable.MethodPointer("setRepAdmin", 0, 41),
        new org.omg.CORBA.portable.MethodPointer("setPropagator", 0, 42),
        new org.omg.CORBA.portable.MethodPointer("setReceiver", 0, 43),
        new org.omg.CORBA.portable.MethodPointer("setDBLinks", 0, 44),
        new org.omg.CORBA.portable.MethodPointer
        ("setDBLinkUsingClause", 0, 45),
        new org.omg.CORBA.portable.MethodPointer
        ("setDBLinkScheduling", 0, 46),
        new org.omg.CORBA.portable.MethodPointer
        ("setPurgeScheduling", 0, 47),
        new org.omg.CORBA.portable.MethodPointer
        ("loadRollbackSegments", 0, 48),
        new org.omg.CORBA.portable.MethodPointer
        ("setSnapshotSchemas", 0, 49),
        new org.omg.CORBA.portable.MethodPointer("closeSessions", 0, 50),
        /* oracle.sysman.vbo.vbol.VbolRMBaseObject */
        new org.omg.CORBA.portable.MethodPointer("getGlobalName", 1, 0),
        new org.omg.CORBA.portable.MethodPointer("doPLSQL", 1, 1),
        new org.omg.CORBA.portable.MethodPointer("doLOBTest", 1, 2),
        new org.omg.CORBA.portable.MethodPointer("setRecording", 1, 3),
        new org.omg.CORBA.portable.MethodPointer("getRecording", 1, 4),
        new org.omg.CORBA.portable.MethodPointer("getRecordedOutput", 1, 5),
        new org.omg.CORBA.portable.MethodPointer("getOracleDateFormat", 1, 6),
        /* oracle.sysman.vbo.VboDBObject */
        new org.omg.CORBA.portable.MethodPointer("getSQLText", 2, 0),
        new org.omg.CORBA.portable.MethodPointer("getDefinitionText", 2, 1),
        new org.omg.CORBA.portable.MethodPointer("getDBName", 2, 2),
        new org.omg.CORBA.portable.MethodPointer("getDBUsername", 2, 3),
        new org.omg.CORBA.portable.MethodPointer("getDBVersion", 2, 4),
        new org.omg.CORBA.portable.MethodPointer("compareDBVersionTo", 2, 5),
        new org.omg.CORBA.portable.MethodPointer("getDBProductOption", 2, 6),
        new org.omg.CORBA.portable.MethodPointer("setObjectList", 2, 7),
        new org.omg.CORBA.portable.MethodPointer("isBatchUpdateMode", 2, 8),
        new org.omg.CORBA.portable.MethodPointer("executeQuery", 2, 9),
        new org.omg.CORBA.portable.MethodPointer
        ("executeQueryWithBinds", 2, 10),
        new org.omg.CORBA.portable.MethodPointer("doValidate", 2, 11),
        new org.omg.CORBA.portable.MethodPointer("isOptionSupported", 2, 12),
        new org.omg.CORBA.portable.MethodPointer
        ("userHasSYSDBAPrivilege", 2, 13),
        new org.omg.CORBA.portable.MethodPointer
        ("hasAdditionalDbappsPrivs", 2, 14),
        new org.omg.CORBA.portable.MethodPointer("generateReport", 2, 15),
        new org.omg.CORBA.portable.MethodPointer("setSession", 2, 16),
        new org.omg.CORBA.portable.MethodPointer("getCORBASession", 2, 17),
        /* oracle.sysman.vbo.VboObject */
        new org.omg.CORBA.portable.MethodPointer("init", 3, 0),
        new org.omg.CORBA.portable.MethodPointer("reinit", 3, 1),
        new org.omg.CORBA.portable.MethodPointer("updateDataSource", 3, 2),
        new org.omg.CORBA.portable.MethodPointer
        ("removeFromDataSource", 3, 3),
        new org.omg.CORBA.portable.MethodPointer("sameBaseObject", 3, 4),
        new org.omg.CORBA.portable.MethodPointer("useSimpleDiff", 3, 5),
        new org.omg.CORBA.portable.MethodPointer("getObjectMods", 3, 6),
        new org.omg.CORBA.portable.MethodPointer("applyDiffs", 3, 7),
        /* oracle.sysman.emSDK.adminObj.server.ServerObject */
        new org.omg.CORBA.portable.MethodPointer("initialize", 4, 0),
        new org.omg.CORBA.portable.MethodPointer("reinitialize", 4, 1),
        new org.omg.CORBA.portable.MethodPointer("revert", 4, 2),
        new org.omg.CORBA.portable.MethodPointer("commit", 4, 3),
        new org.omg.CORBA.portable.MethodPointer("remove", 4, 4),
        new org.omg.CORBA.portable.MethodPointer("getRemoveWarning", 4, 5),
        new org.omg.CORBA.portable.MethodPointer("isCreating", 4, 6),
        new org.omg.CORBA.portable.MethodPointer("isModified", 4, 7),
        new org.omg.CORBA.portable.MethodPointer("setName", 4, 8),
        new org.omg.CORBA.portable.MethodPointer("getName", 4, 9),
        new org.omg.CORBA.portable.MethodPointer
        ("sameDataSourceObject", 4, 10),
        new org.omg.CORBA.portable.MethodPointer("cleanUp", 4, 11),
    };
  }

  /**
   * Returns this servant typed as VbolSetupWizObj. _execute passes it as the target to every
   * dispatcher, including the ancestor ones, which only need their own interface type.
   */
  public VbolSetupWizObj _this() {
    return this;
  }

  /**
   * If the Skeleton's toString throws a CORBA SystemException, a fixed description is returned
   * instead, so printing or logging the object does not throw.
   */
  public String toString() {
    try {
      return super.toString();
    } catch (SystemException ex) {
      return
          "Unbound instance of oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObj";
    }
  }

  /**
   * From here on, each abstract method is an operation the servant subclass must supply. Its
   * throws clause must match the exceptions caught in its dispatch case, because only those are
   * written back as user exceptions.
   */
  public abstract void setupMasterSites()
      throws VdbSQLException,
      VdbLostConnectionException;

  public abstract void setupSnapshotSites()
      throws VdbSQLException,
      VdbLostConnectionException;

  /**
   * None of the three text getters declares an exception, which is why their dispatch cases have
   * no try block.
   */
  public abstract String getSetupMasterDescription();

  public abstract String getSetupSnapshotDescription();

  public abstract String getRecordedScript();

  /**
   * Receives the value decoded by OperationType.from_int in case 5.
   */
  public abstract void setOperationType(OperationType operType);

  public abstract OperationType getOperationType();

  /**
   * Both add methods take VxxTargetCredentials as decoded by its helper, not a plain site name.
   */
  public abstract void addSite(VxxTargetCredentials site);

  public abstract void addSnapshotMasterSite(VxxTargetCredentials site);

  /**
   * Its boolean result is sent to the client only when no exception is thrown.
   */
  public abstract boolean connectSnapshotMasterSite()
      throws VdbSQLException,
      VdbLostConnectionException;

  /**
   * The siteName is a single wide string read from the request.
   */
  public abstract void connectSite(String siteName)
      throws VdbSQLException,
      VdbLostConnectionException;

  public abstract void createDBLinks();

  public abstract void removeSite(String name);

  /**
   * Looks up by site name, while getSnapshotMaster below takes no argument.
   */
  public abstract SiteAttributes getSiteAttributes(String siteName);

  public abstract SiteAttributes getSnapshotMaster();

  public abstract void setSnapshotMaster(SiteAttributes attrs);

  public abstract Schema getMasterRepAdmin();

  /**
   * The parameters arrive in this order from the two wide strings read in case 17.
   */
  public abstract void setMasterRepAdmin(String user,
                                         String pwd);

  public abstract Schema getSnapshotRepAdmin();

  public abstract void setSnapshotRepAdmin(String user,
                                           String pwd);

  public abstract Schema getMasterPropagator();

  public abstract void setMasterPropagator(String user,
                                           String pwd);

  public abstract Schema getSnapshotPropagator();

  public abstract void setSnapshotPropagator(String user,
                                             String pwd);

  /**
   * Declares no exceptions, so any failure surfaces as a runtime or system exception handled by
   * the ORB.
   */
  public abstract void setSiteAccounts();

  public abstract boolean doesSchemaExist(String site,
                                          String schema)
      throws VdbSQLException,
      VdbLostConnectionException;

  /**
   * The three parameters are filled in the same order as the three wide strings read in case 26.
   */
  public abstract boolean canConnect(String site,
                                     String user,
                                     String pwd)
      throws VdbSQLException,
      VdbLostConnectionException;

  /**
   * Returns a String, encoded as a wide string in case 27.
   */
  public abstract String doesPropagatorExist(String site)
      throws VdbSQLException,
      VdbLostConnectionException;

  public abstract boolean compareDBVersion(String siteName,
                                           String version)
      throws VdbSQLException,
      VdbLostConnectionException;

  public abstract void checkPublicLinks(String site)
      throws VdbSQLException,
      VdbLostConnectionException;

  /**
   * The array length decides the sequence length written on the wire, and zero is allowed.
   */
  public abstract SiteAttributes[] getSites();

  public abstract void setSites(SiteAttributes[] sites);

  public abstract void setLinkSchedDefaults(LinkSchedDefaults linkSchedDefaults);

  public abstract LinkSchedDefaults getLinkSchedDefaults();

  public abstract void setPurgeSchedDefaults(PurgeSchedDefaults purgeSchedDefaults);

  public abstract PurgeSchedDefaults getPurgeSchedDefaults();

  public abstract String[] loadSchemas(String siteName)
      throws VdbSQLException,
      VdbLostConnectionException;

  public abstract void setSchemas(Schema[] schemas);

  public abstract Schema[] getSchemas();

  /**
   * The caught exceptions in case 39 mirror this throws clause.
   */
  public abstract boolean rollbackExists(String siteName,
                                         String rollbackName)
      throws VdbSQLException,
      VdbLostConnectionException;

  public abstract void setSitePurgeRollbackSegment(String siteName,
                                                   String rbsegName);

  /**
   * setRepAdmin, setPropagator and setReceiver share the site, schema, password parameter order
   * that their dispatch cases read.
   */
  public abstract void setRepAdmin(String siteName,
                                   String schema,
                                   String password);

  public abstract void setPropagator(String siteName,
                                     String schema,
                                     String password);

  public abstract void setReceiver(String siteName,
                                   String schema,
                                   String password);

  /**
   * The three DBLinkAttributes setters share one signature and one decoding path. Only the servant
   * decides what each one does with the links.
   */
  public abstract void setDBLinks(String siteName,
                                  DBLinkAttributes[] links);

  public abstract void setDBLinkUsingClause(String siteName,
                                            DBLinkAttributes[] links);

  public abstract void setDBLinkScheduling(String siteName,
                                           DBLinkAttributes[] links);

  public abstract void setPurgeScheduling(String siteName,
                                          PurgeSchedDefaults purgeSchedDefault);

  /**
   * Its string array reply uses the same sequence form as loadSchemas.
   */
  public abstract String[] loadRollbackSegments(String siteName)
      throws VdbSQLException,
      VdbLostConnectionException;

  public abstract void setSnapshotSchemas(String siteName,
                                          Schema[] schemas);

  /**
   * Last operation of this interface, method id 50.
   */
  public abstract void closeSessions();

  /**
   * Declared by VbolRMBaseObject. These seven are dispatched under interface id 1 by that
   * interface's own skeleton, but this servant must still implement them.
   */
  public abstract String getGlobalName()
      throws VdbSQLException,
      VdbLostConnectionException;

  public abstract void doPLSQL(String plsqlText)
      throws VdbSQLException,
      VdbLostConnectionException;

  public abstract String doLOBTest()
      throws VdbSQLException,
      VdbLostConnectionException;

  /**
   * setRecording and getRecording form a plain flag pair, and getRecordedOutput returns a string.
   */
  public abstract void setRecording(boolean state);

  public abstract boolean getRecording();

  public abstract String getRecordedOutput();

  public abstract String getOracleDateFormat();

  /**
   * Start of the VboDBObject operations, dispatched under interface id 2. These two declare
   * VboInsufficientInitException instead of the database exceptions.
   */
  public abstract String getSQLText()
      throws VboInsufficientInitException;

  public abstract String getDefinitionText()
      throws VboInsufficientInitException;

  public abstract String getDBName();

  public abstract String getDBUsername();

  public abstract String getDBVersion()
      throws VdbSQLException,
      VdbLostConnectionException;

  /**
   * Returns an int and not the boolean that compareDBVersion returns, taking only the version
   * since it belongs to this object's own database.
   */
  public abstract int compareDBVersionTo(String version)
      throws VdbSQLException,
      VdbLostConnectionException;

  public abstract boolean getDBProductOption(String option)
      throws VdbSQLException,
      VdbLostConnectionException;

  public abstract void setObjectList(String[] objectList);

  public abstract boolean isBatchUpdateMode();

  /**
   * Query results come back as a two-dimensional string array.
   */
  public abstract String[][] executeQuery(String command)
      throws VdbSQLException,
      VdbLostConnectionException;

  public abstract String[][] executeQueryWithBinds(String command,
                                                   String[] bindValues)
      throws VdbSQLException,
      VdbLostConnectionException;

  /**
   * Only validation failure is declared, as VboValidateException.
   */
  public abstract void doValidate()
      throws VboValidateException;

  public abstract boolean isOptionSupported(short vbdbOption)
      throws VdbSQLException,
      VdbLostConnectionException;

  public abstract int userHasSYSDBAPrivilege();

  public abstract boolean hasAdditionalDbappsPrivs();

  /**
   * IntHolder is the standard CORBA holder type, so the implementation can return an extra int to
   * the caller through status.value alongside the report string.
   */
  public abstract String generateReport(int productNumber,
                                        int translationLanguage,
                                        String productVersion,
                                        IntHolder status)
      throws VboInitFailureException;

  /**
   * Takes both the server reference and the session object. getCORBASession declares
   * SessionNotFoundException for the case where no session is available.
   */
  public abstract void setSession(VboServer sessionServer,
                                  VdbCORBASession session);

  public abstract VdbCORBASession getCORBASession()
      throws SessionNotFoundException;

  /**
   * Start of the VboObject operations, dispatched under interface id 3.
   */
  public abstract void init(int operation)
      throws VboInitFailureException;

  public abstract void reinit()
      throws VboInitFailureException;

  /**
   * Declares three distinct exception types: validation, data source update and insufficient
   * initialisation.
   */
  public abstract void updateDataSource(boolean doValidation)
      throws VboValidateException,
      VboDataSourceUpdateException,
      VboInsufficientInitException;

  public abstract void removeFromDataSource()
      throws VboDataSourceUpdateException;

  public abstract boolean sameBaseObject(VboObject anObject);

  public abstract void useSimpleDiff(boolean isSimple);

  /**
   * Object modifications travel as raw byte arrays in both getObjectMods and applyDiffs.
   */
  public abstract byte[] getObjectMods();

  public abstract byte[] applyDiffs(byte[] diffAreas)
      throws VboInsufficientInitException;

  /**
   * Start of the ServerObject operations, dispatched under interface id 4. They are the last group
   * in _methods.
   */
  public abstract void initialize(int initLevel)
      throws InitFailureException;

  public abstract void reinitialize()
      throws InitFailureException;

  public abstract void revert();

  /**
   * Mirrors updateDataSource, but declares the ServerObject package's own exception types.
   */
  public abstract void commit(boolean doValidation)
      throws ValidateException,
      DataSourceUpdateException,
      InsufficientInitException;

  public abstract void remove()
      throws DataSourceUpdateException;

  public abstract String getRemoveWarning();

  public abstract boolean isCreating();

  public abstract boolean isModified();

  public abstract void setName(String newName);

  public abstract String getName();

  /**
   * Compares against any ServerObject, while sameBaseObject above takes a VboObject.
   */
  public abstract boolean sameDataSourceObject(ServerObject anObject);

  /**
   * Final entry of the ServerObject group, method id 11.
   */
  public abstract void cleanUp();

}
