/*
 * Acts as the client-side proxy for a remote wizard object that collects the inputs for a snapshot
 * group and then carries out database actions with them. The inputs are a group name, a link to
 * the master, a propagation mode, replication objects, snapshots and default snapshot settings.
 * Setter and getter pairs only carry values across the wire; the stub keeps none of them.
 * createSnapshotGroup sends no arguments, so it acts on whatever the remote object already holds.
 * Operations that act on the database declare VdbSQLException and VdbLostConnectionException, and
 * getObjectsAlreadyInGroup declares VboInsufficientInitException. In every other operation, any
 * exception id in the reply becomes MARSHAL.
 */
package oracle.sysman.vbo.vbol.repmgr;

import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboInsufficientInitExceptionHelper;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbol.repmgr.VbolSnapGroupWizObjPackage.RepObject;
import oracle.sysman.vbo.vbol.repmgr.VbolSnapGroupWizObjPackage.RepObjectHelper;
import oracle.sysman.vbo.vbol.repmgr.VbolSnapGroupWizObjPackage.RepObjectSeqHelper;
import oracle.sysman.vbo.vbol.repmgr.VbolSnapGroupWizObjPackage.SnapshotSettings;
import oracle.sysman.vbo.vbol.repmgr.VbolSnapGroupWizObjPackage.SnapshotSettingsHelper;
import oracle.sysman.vbo.vbol.repmgr.VbolSnapGroupWizObjPackage.VbolWizSnapshot;
import oracle.sysman.vbo.vbol.repmgr.VbolSnapGroupWizObjPackage.VbolWizSnapshotHelper;
import oracle.sysman.vbo.vbol.repmgr.VbolSnapGroupWizObjPackage.VbolWizSnapshotSeqHelper;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbLostConnectionExceptionHelper;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLExceptionHelper;
import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * Extends _st_VbolRMBaseObject directly and declares no instance fields, so the wizard's collected
 * settings live only on the remote side.
 */
public class _st_VbolSnapGroupWizObj extends oracle.sysman.vbo.vbol._st_VbolRMBaseObject implements VbolSnapGroupWizObj
{
  /**
   * Five repository ids reported through _ids, this interface first and ServerObject last.
   */
  private static String[] __ids = {"IDL:oracle/sysman/vbo/vbol/repmgr/VbolSnapGroupWizObj:1.0", "IDL:oracle/sysman/vbo/vbol/VbolRMBaseObject:1.0", "IDL:oracle/sysman/vbo/VboDBObject:1.0", "IDL:oracle/sysman/vbo/VboObject:1.0", "IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"};

  /**
   * Hands back the shared static array itself; changing it would change the ids that every
   * instance reports.
   */
  public String[] _ids()
  {
    return __ids;
  }

  /**
   * Reads a wide string from the reply; no user exception is declared, so any non-null id raises
   * MARSHAL.
   */
  public String getWizardDescription()
  {
    // Leaves only by returning or by a non-TRANSIENT exception; a TRANSIENT caught below starts
    // the next pass with a newly built request.
    while (true)
    {
      org.omg.CORBA.portable.OutputStream out = _request("getWizardDescription", true);
      org.omg.CORBA.StringHolder id = new org.omg.CORBA.StringHolder();
      try
      {
        // _invoke reports a remotely raised user exception through id; null means the call
        // returned normally and in holds the result.
        org.omg.CORBA.portable.InputStream in = _invoke(out, id);
        if (id.value == null)
          return in.read_wstring();
        throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + id.value);
      }
      catch (org.omg.CORBA.TRANSIENT tr)
      {
      }
    }
  }

  /**
   * Writes the name with write_wstring, the same wide-string encoding that getGroupName reads
   * back.
   */
  public void setGroupName(String groupName)
  {
    while (true)
    {
      org.omg.CORBA.portable.OutputStream out = _request("setGroupName", true);
      out.write_wstring(groupName);
      org.omg.CORBA.StringHolder id = new org.omg.CORBA.StringHolder();
      try
      {
        org.omg.CORBA.portable.InputStream in = _invoke(out, id);
        // A void operation: the reply carries no body, so success is judged from the null id
        // alone.
        if (id.value == null)
          return;
        throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + id.value);
      }
      catch (org.omg.CORBA.TRANSIENT tr)
      {
      }
    }
  }

  /**
   * Counterpart of setGroupName: sends nothing and decodes the reply with read_wstring.
   */
  public String getGroupName()
  {
    while (true)
    {
      org.omg.CORBA.portable.OutputStream out = _request("getGroupName", true);
      org.omg.CORBA.StringHolder id = new org.omg.CORBA.StringHolder();
      try
      {
        org.omg.CORBA.portable.InputStream in = _invoke(out, id);
        if (id.value == null)
          return in.read_wstring();
        throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + id.value);
      }
      catch (org.omg.CORBA.TRANSIENT tr)
      {
      }
    }
  }

  /**
   * Returns the link held remotely as a wide string, with the same retry and MARSHAL fallback as
   * the other plain accessors.
   */
  public String getLinkToMaster()
  {
    while (true)
    {
      org.omg.CORBA.portable.OutputStream out = _request("getLinkToMaster", true);
      org.omg.CORBA.StringHolder id = new org.omg.CORBA.StringHolder();
      try
      {
        org.omg.CORBA.portable.InputStream in = _invoke(out, id);
        if (id.value == null)
          return in.read_wstring();
        throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + id.value);
      }
      catch (org.omg.CORBA.TRANSIENT tr)
      {
      }
    }
  }

  /**
   * The link is the only argument; since out is recreated at the top of the loop, a retry writes
   * it again.
   */
  public void setLinkToMaster(String link)
  {
    while (true)
    {
      org.omg.CORBA.portable.OutputStream out = _request("setLinkToMaster", true);
      out.write_wstring(link);
      org.omg.CORBA.StringHolder id = new org.omg.CORBA.StringHolder();
      try
      {
        org.omg.CORBA.portable.InputStream in = _invoke(out, id);
        if (id.value == null)
          return;
        throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + id.value);
      }
      catch (org.omg.CORBA.TRANSIENT tr)
      {
      }
    }
  }

  /**
   * Sends the flag as one CORBA boolean; getPropagationAsync reads it back the same way.
   */
  public void setPropagationAsync(boolean async)
  {
    while (true)
    {
      org.omg.CORBA.portable.OutputStream out = _request("setPropagationAsync", true);
      out.write_boolean(async);
      org.omg.CORBA.StringHolder id = new org.omg.CORBA.StringHolder();
      try
      {
        org.omg.CORBA.portable.InputStream in = _invoke(out, id);
        if (id.value == null)
          return;
        throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + id.value);
      }
      catch (org.omg.CORBA.TRANSIENT tr)
      {
      }
    }
  }

  /**
   * The reply is a single boolean decoded by read_boolean.
   */
  public boolean getPropagationAsync()
  {
    while (true)
    {
      org.omg.CORBA.portable.OutputStream out = _request("getPropagationAsync", true);
      org.omg.CORBA.StringHolder id = new org.omg.CORBA.StringHolder();
      try
      {
        org.omg.CORBA.portable.InputStream in = _invoke(out, id);
        if (id.value == null)
          return in.read_boolean();
        throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + id.value);
      }
      catch (org.omg.CORBA.TRANSIENT tr)
      {
      }
    }
  }

  /**
   * RepObjectSeqHelper writes the array as a CORBA sequence, a length followed by each element, so
   * an empty array goes out as length 0 with no elements.
   */
  public void setRepObjects(RepObject[] repObjects)
  {
    while (true)
    {
      org.omg.CORBA.portable.OutputStream out = _request("setRepObjects", true);
      RepObjectSeqHelper.write(out, repObjects);
      org.omg.CORBA.StringHolder id = new org.omg.CORBA.StringHolder();
      try
      {
        org.omg.CORBA.portable.InputStream in = _invoke(out, id);
        if (id.value == null)
          return;
        throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + id.value);
      }
      catch (org.omg.CORBA.TRANSIENT tr)
      {
      }
    }
  }

  /**
   * Reads a RepObject sequence back using the same helper that setRepObjects writes with.
   */
  public RepObject[] getRepObjects()
  {
    while (true)
    {
      org.omg.CORBA.portable.OutputStream out = _request("getRepObjects", true);
      org.omg.CORBA.StringHolder id = new org.omg.CORBA.StringHolder();
      try
      {
        org.omg.CORBA.portable.InputStream in = _invoke(out, id);
        if (id.value == null)
          return RepObjectSeqHelper.read(in);
        throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + id.value);
      }
      catch (org.omg.CORBA.TRANSIENT tr)
      {
      }
    }
  }

  /**
   * The only list getter here that declares VboInsufficientInitException, so its reply id is
   * checked against that helper before the MARSHAL fallback.
   */
  public RepObject[] getObjectsAlreadyInGroup() throws VboInsufficientInitException
  {
    while (true)
    {
      org.omg.CORBA.portable.OutputStream out = _request("getObjectsAlreadyInGroup", true);
      org.omg.CORBA.StringHolder id = new org.omg.CORBA.StringHolder();
      try
      {
        org.omg.CORBA.portable.InputStream in = _invoke(out, id);
        if (id.value == null)
          return RepObjectSeqHelper.read(in);
        if (id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
          throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(in);
        throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + id.value);
      }
      catch (org.omg.CORBA.TRANSIENT tr)
      {
      }
    }
  }

  /**
   * A separate remote operation that also returns a RepObject sequence; it declares no user
   * exception.
   */
  public RepObject[] getRepObjectsToAdd()
  {
    while (true)
    {
      org.omg.CORBA.portable.OutputStream out = _request("getRepObjectsToAdd", true);
      org.omg.CORBA.StringHolder id = new org.omg.CORBA.StringHolder();
      try
      {
        org.omg.CORBA.portable.InputStream in = _invoke(out, id);
        if (id.value == null)
          return RepObjectSeqHelper.read(in);
        throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + id.value);
      }
      catch (org.omg.CORBA.TRANSIENT tr)
      {
      }
    }
  }

  /**
   * Sends no arguments and returns nothing, so the only outcome checked is the null id.
   */
  public void clearRepObjects()
  {
    while (true)
    {
      org.omg.CORBA.portable.OutputStream out = _request("clearRepObjects", true);
      org.omg.CORBA.StringHolder id = new org.omg.CORBA.StringHolder();
      try
      {
        org.omg.CORBA.portable.InputStream in = _invoke(out, id);
        if (id.value == null)
          return;
        throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + id.value);
      }
      catch (org.omg.CORBA.TRANSIENT tr)
      {
      }
    }
  }

  /**
   * Sends the whole array as a VbolWizSnapshot sequence, the form that getSnapshots and
   * getSnapshotsToAdd decode.
   */
  public void setSnapshots(VbolWizSnapshot[] snapshots)
  {
    while (true)
    {
      org.omg.CORBA.portable.OutputStream out = _request("setSnapshots", true);
      VbolWizSnapshotSeqHelper.write(out, snapshots);
      org.omg.CORBA.StringHolder id = new org.omg.CORBA.StringHolder();
      try
      {
        org.omg.CORBA.portable.InputStream in = _invoke(out, id);
        if (id.value == null)
          return;
        throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + id.value);
      }
      catch (org.omg.CORBA.TRANSIENT tr)
      {
      }
    }
  }

  /**
   * Decodes the VbolWizSnapshot sequence from the reply; no user exception is declared.
   */
  public VbolWizSnapshot[] getSnapshots()
  {
    while (true)
    {
      org.omg.CORBA.portable.OutputStream out = _request("getSnapshots", true);
      org.omg.CORBA.StringHolder id = new org.omg.CORBA.StringHolder();
      try
      {
        org.omg.CORBA.portable.InputStream in = _invoke(out, id);
        if (id.value == null)
          return VbolWizSnapshotSeqHelper.read(in);
        throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + id.value);
      }
      catch (org.omg.CORBA.TRANSIENT tr)
      {
      }
    }
  }

  /**
   * A second VbolWizSnapshot sequence reader on its own remote operation, handled exactly like
   * getSnapshots.
   */
  public VbolWizSnapshot[] getSnapshotsToAdd()
  {
    while (true)
    {
      org.omg.CORBA.portable.OutputStream out = _request("getSnapshotsToAdd", true);
      org.omg.CORBA.StringHolder id = new org.omg.CORBA.StringHolder();
      try
      {
        org.omg.CORBA.portable.InputStream in = _invoke(out, id);
        if (id.value == null)
          return VbolWizSnapshotSeqHelper.read(in);
        throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + id.value);
      }
      catch (org.omg.CORBA.TRANSIENT tr)
      {
      }
    }
  }

  /**
   * Marshals one snapshot with VbolWizSnapshotHelper rather than the sequence helper that
   * setSnapshots uses; no exceptions are declared.
   */
  public void setSnapshotSettings(VbolWizSnapshot snapshot)
  {
    while (true)
    {
      org.omg.CORBA.portable.OutputStream out = _request("setSnapshotSettings", true);
      VbolWizSnapshotHelper.write(out, snapshot);
      org.omg.CORBA.StringHolder id = new org.omg.CORBA.StringHolder();
      try
      {
        org.omg.CORBA.portable.InputStream in = _invoke(out, id);
        if (id.value == null)
          return;
        throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + id.value);
      }
      catch (org.omg.CORBA.TRANSIENT tr)
      {
      }
    }
  }

  /**
   * Writes a SnapshotSettings value with SnapshotSettingsHelper; getDefaultSnapshotSettings
   * decodes it with the same helper.
   */
  public void setDefaultSnapshotSettings(SnapshotSettings settings)
  {
    while (true)
    {
      org.omg.CORBA.portable.OutputStream out = _request("setDefaultSnapshotSettings", true);
      SnapshotSettingsHelper.write(out, settings);
      org.omg.CORBA.StringHolder id = new org.omg.CORBA.StringHolder();
      try
      {
        org.omg.CORBA.portable.InputStream in = _invoke(out, id);
        if (id.value == null)
          return;
        throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + id.value);
      }
      catch (org.omg.CORBA.TRANSIENT tr)
      {
      }
    }
  }

  /**
   * Reads one SnapshotSettings value from the reply through SnapshotSettingsHelper.
   */
  public SnapshotSettings getDefaultSnapshotSettings()
  {
    while (true)
    {
      org.omg.CORBA.portable.OutputStream out = _request("getDefaultSnapshotSettings", true);
      org.omg.CORBA.StringHolder id = new org.omg.CORBA.StringHolder();
      try
      {
        org.omg.CORBA.portable.InputStream in = _invoke(out, id);
        if (id.value == null)
          return SnapshotSettingsHelper.read(in);
        throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + id.value);
      }
      catch (org.omg.CORBA.TRANSIENT tr)
      {
      }
    }
  }

  /**
   * Sends no arguments and returns nothing, mirroring clearRepObjects for the snapshot list.
   */
  public void clearSnapshots()
  {
    while (true)
    {
      org.omg.CORBA.portable.OutputStream out = _request("clearSnapshots", true);
      org.omg.CORBA.StringHolder id = new org.omg.CORBA.StringHolder();
      try
      {
        org.omg.CORBA.portable.InputStream in = _invoke(out, id);
        if (id.value == null)
          return;
        throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + id.value);
      }
      catch (org.omg.CORBA.TRANSIENT tr)
      {
      }
    }
  }

  /**
   * Sends no arguments, so the group is built from what the remote object already holds. Database
   * failures come back as VdbSQLException or VdbLostConnectionException, and as in every method, a
   * TRANSIENT sends the request again.
   */
  public void createSnapshotGroup() throws VdbSQLException, VdbLostConnectionException
  {
    while (true)
    {
      org.omg.CORBA.portable.OutputStream out = _request("createSnapshotGroup", true);
      org.omg.CORBA.StringHolder id = new org.omg.CORBA.StringHolder();
      try
      {
        org.omg.CORBA.portable.InputStream in = _invoke(out, id);
        if (id.value == null)
          return;
        // Ids are compared in a fixed order: VdbSQLException first, then
        // VdbLostConnectionException, then the MARSHAL fallback for anything else.
        if (id.value.equals(oracle.sysman.vdb.VdbSQLExceptionHelper.id()))
          throw oracle.sysman.vdb.VdbSQLExceptionHelper.read(in);
        if (id.value.equals(oracle.sysman.vdb.VdbLostConnectionExceptionHelper.id()))
          throw oracle.sysman.vdb.VdbLostConnectionExceptionHelper.read(in);
        throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + id.value);
      }
      catch (org.omg.CORBA.TRANSIENT tr)
      {
      }
    }
  }

  /**
   * Sends one VbolWizSnapshot and expects an empty reply or one of the two database exceptions.
   */
  public void createSnapshot(VbolWizSnapshot snapshot) throws VdbSQLException, VdbLostConnectionException
  {
    while (true)
    {
      org.omg.CORBA.portable.OutputStream out = _request("createSnapshot", true);
      VbolWizSnapshotHelper.write(out, snapshot);
      org.omg.CORBA.StringHolder id = new org.omg.CORBA.StringHolder();
      try
      {
        org.omg.CORBA.portable.InputStream in = _invoke(out, id);
        if (id.value == null)
          return;
        if (id.value.equals(oracle.sysman.vdb.VdbSQLExceptionHelper.id()))
          throw oracle.sysman.vdb.VdbSQLExceptionHelper.read(in);
        if (id.value.equals(oracle.sysman.vdb.VdbLostConnectionExceptionHelper.id()))
          throw oracle.sysman.vdb.VdbLostConnectionExceptionHelper.read(in);
        throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + id.value);
      }
      catch (org.omg.CORBA.TRANSIENT tr)
      {
      }
    }
  }

  /**
   * Sends one snapshot and reads the reply body as a wide string. It declares the same two
   * database exceptions as the create operations.
   */
  public String getSnapshotCreateSQL(VbolWizSnapshot snapshot) throws VdbSQLException, VdbLostConnectionException
  {
    while (true)
    {
      org.omg.CORBA.portable.OutputStream out = _request("getSnapshotCreateSQL", true);
      VbolWizSnapshotHelper.write(out, snapshot);
      org.omg.CORBA.StringHolder id = new org.omg.CORBA.StringHolder();
      try
      {
        org.omg.CORBA.portable.InputStream in = _invoke(out, id);
        if (id.value == null)
          return in.read_wstring();
        if (id.value.equals(oracle.sysman.vdb.VdbSQLExceptionHelper.id()))
          throw oracle.sysman.vdb.VdbSQLExceptionHelper.read(in);
        if (id.value.equals(oracle.sysman.vdb.VdbLostConnectionExceptionHelper.id()))
          throw oracle.sysman.vdb.VdbLostConnectionExceptionHelper.read(in);
        throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + id.value);
      }
      catch (org.omg.CORBA.TRANSIENT tr)
      {
      }
    }
  }

  /**
   * One snapshot argument and a void reply; exception mapping matches createSnapshot.
   */
  public void addSnapshotToGroup(VbolWizSnapshot snapshot) throws VdbSQLException, VdbLostConnectionException
  {
    while (true)
    {
      org.omg.CORBA.portable.OutputStream out = _request("addSnapshotToGroup", true);
      VbolWizSnapshotHelper.write(out, snapshot);
      org.omg.CORBA.StringHolder id = new org.omg.CORBA.StringHolder();
      try
      {
        org.omg.CORBA.portable.InputStream in = _invoke(out, id);
        if (id.value == null)
          return;
        if (id.value.equals(oracle.sysman.vdb.VdbSQLExceptionHelper.id()))
          throw oracle.sysman.vdb.VdbSQLExceptionHelper.read(in);
        if (id.value.equals(oracle.sysman.vdb.VdbLostConnectionExceptionHelper.id()))
          throw oracle.sysman.vdb.VdbLostConnectionExceptionHelper.read(in);
        throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + id.value);
      }
      catch (org.omg.CORBA.TRANSIENT tr)
      {
      }
    }
  }

  /**
   * Takes a single RepObject, marshalled by RepObjectHelper instead of the sequence helper used by
   * setRepObjects.
   */
  public void addObjectToGroup(RepObject repObject) throws VdbSQLException, VdbLostConnectionException
  {
    while (true)
    {
      org.omg.CORBA.portable.OutputStream out = _request("addObjectToGroup", true);
      RepObjectHelper.write(out, repObject);
      org.omg.CORBA.StringHolder id = new org.omg.CORBA.StringHolder();
      try
      {
        org.omg.CORBA.portable.InputStream in = _invoke(out, id);
        if (id.value == null)
          return;
        if (id.value.equals(oracle.sysman.vdb.VdbSQLExceptionHelper.id()))
          throw oracle.sysman.vdb.VdbSQLExceptionHelper.read(in);
        if (id.value.equals(oracle.sysman.vdb.VdbLostConnectionExceptionHelper.id()))
          throw oracle.sysman.vdb.VdbLostConnectionExceptionHelper.read(in);
        throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + id.value);
      }
      catch (org.omg.CORBA.TRANSIENT tr)
      {
      }
    }
  }

  /**
   * Sends one snapshot and expects a void reply, with the same two database exceptions as the
   * other add operations.
   */
  public void addToRefreshGroup(VbolWizSnapshot snapshot) throws VdbSQLException, VdbLostConnectionException
  {
    while (true)
    {
      org.omg.CORBA.portable.OutputStream out = _request("addToRefreshGroup", true);
      VbolWizSnapshotHelper.write(out, snapshot);
      org.omg.CORBA.StringHolder id = new org.omg.CORBA.StringHolder();
      try
      {
        org.omg.CORBA.portable.InputStream in = _invoke(out, id);
        if (id.value == null)
          return;
        if (id.value.equals(oracle.sysman.vdb.VdbSQLExceptionHelper.id()))
          throw oracle.sysman.vdb.VdbSQLExceptionHelper.read(in);
        if (id.value.equals(oracle.sysman.vdb.VdbLostConnectionExceptionHelper.id()))
          throw oracle.sysman.vdb.VdbLostConnectionExceptionHelper.read(in);
        throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + id.value);
      }
      catch (org.omg.CORBA.TRANSIENT tr)
      {
      }
    }
  }
}
