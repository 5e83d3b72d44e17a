/*
 * Holds the serializable, cloneable set of export job settings. Defaults are applied both in the
 * constructor and before deserialization, so every field starts from the same baseline however the
 * object is created. setDefault is the single place those defaults are assigned, and print traces
 * a subset of the fields.
 */
package oracle.sysman.vbo.vbon;

import java.io.IOException;
import java.io.ObjectInputStream;

import oracle.sysman.vbo.VboDBJobObjectAttributes;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VbonExportAttributes extends VboDBJobObjectAttributes
  implements Cloneable
{
  /**
   * Fixed so that serialized instances stay readable after recompilation; changing it breaks
   * reading streams written with the previous value.
   */
  static final long serialVersionUID = -3249998387077471455L;
  /**
   * Fields have package access, so classes in this package read and write them directly, with no
   * accessors in between.
   */
  boolean constraints;
  String file;
  String filesize;
  boolean full;
  boolean grants;
  String inctype;
  boolean indexes;
  String owner;
  String parfile;
  String query;
  boolean record;
  boolean rows;
  String tables;
  String userid;
  String userName;
  String exportType;
  String version;
  boolean v813orHigher;
  boolean privilegedUser;
  boolean SMPIgnore;
  String template;
  String statistics;
  boolean direct;
  String log;
  boolean consistent;
  boolean objectConsistent;
  boolean compress;
  long recordLength;
  long buffer;
  String other;
  String fbScn;
  String fbTime;
  String exportTCL;
  String parameterCmdFile;

  public VbonExportAttributes()
  {
    setDefault();
  }

  public Object clone()
  {
    // Called without catching CloneNotSupportedException, which compiles only because the
    // superclass clone does not declare that checked exception.
    return super.clone();
  }

  public void print()
  {
    // Traces only the fields listed here; exportType, version, template, objectConsistent,
    // flashback, script and other fields are left out of the output.
    VxxtTRACE.out("buffer: " + this.buffer);
    VxxtTRACE.out("compress: " + this.compress);
    VxxtTRACE.out("consistent: " + this.consistent);
    VxxtTRACE.out("constraints: " + this.constraints);
    VxxtTRACE.out("direct: " + this.direct);
    VxxtTRACE.out("file: " + this.file);
    VxxtTRACE.out("filesize: " + this.filesize);
    VxxtTRACE.out("full: " + this.full);
    VxxtTRACE.out("grants: " + this.grants);
    VxxtTRACE.out("inctype: " + this.inctype);
    VxxtTRACE.out("indexes: " + this.indexes);
    VxxtTRACE.out("log: " + this.log);
    VxxtTRACE.out("owner: " + this.owner);
    VxxtTRACE.out("parfile: " + this.parfile);
    VxxtTRACE.out("query: " + this.query);
    VxxtTRACE.out("record: " + this.record);
    VxxtTRACE.out("recordlength: " + this.recordLength);
    VxxtTRACE.out("rows: " + this.rows);
    VxxtTRACE.out("statistics: " + this.statistics);
    VxxtTRACE.out("tables: " + this.tables);
    VxxtTRACE.out("userid: " + this.userid);
    VxxtTRACE.out("userName: " + this.userName);
    VxxtTRACE.out("privilegedUser: " + this.privilegedUser);
    VxxtTRACE.out("SMPIgnore: " + this.SMPIgnore);
  }

  private void readObject(ObjectInputStream s)
    throws ClassNotFoundException, IOException
  {
    // defaultReadObject assigns only the fields present in the stream, so calling setDefault first
    // leaves any absent field at its default instead of Java's zero, false or null.
    setDefault();

    s.defaultReadObject();
  }

  private void setDefault()
  {
    // buffer and recordLength both default to 65535.
    this.buffer = 65535L;
    this.compress = true;
    this.consistent = false;
    this.objectConsistent = false;
    this.constraints = true;
    this.direct = false;
    this.file = "EXPDAT.DMP";
    this.filesize = "2G";
    this.full = false;
    this.grants = true;
    this.inctype = "none";
    this.indexes = true;
    this.log = "EXPORT.LOG";
    // String defaults are non-null, mostly "", so a fresh object has no null String field; a
    // deserialized one can still carry null from the stream.
    this.owner = "";
    this.parfile = "";
    this.query = "";
    this.record = true;
    this.recordLength = 65535L;
    this.rows = true;
    this.statistics = "ESTIMATE";
    this.tables = "";
    this.userid = "";
    this.userName = "";
    this.exportType = "USER";
    this.exportTCL = "";
    this.parameterCmdFile = "";
    this.version = "";
    this.v813orHigher = false;
    this.privilegedUser = false;
    this.SMPIgnore = false;
    this.template = "";
    this.other = "";
    this.fbScn = "";
    this.fbTime = "";
  }
}
