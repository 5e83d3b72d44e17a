/*
 * Holds an import job's settings as package-visible fields and gives them defaults, which clone,
 * trace and serialization all work from. The constructor and readObject both call setDefault, so a
 * new object and one read from a stream start from the same values before any stored ones land.
 * After construction every String field is non-null.
 */
package oracle.sysman.vbo.vbon;

import java.io.IOException;
import java.io.ObjectInputStream;

import oracle.sysman.vbo.VboDBJobObjectAttributes;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VbonImportAttributes extends VboDBJobObjectAttributes implements Cloneable
{
  /**
   * Serialization compares this id with the one written in a stream and fails with
   * InvalidClassException on a mismatch, so changing it makes earlier streams unreadable.
   */
  static final long serialVersionUID = -5905960802924214816L;

  //
  // Declares the attributes.
  //
  boolean analyze;
  long buffer;
  boolean commit;
  boolean constraints;
  boolean destroy;
  String file;
  long fileSize;
  String fromUser;
  boolean full;
  boolean grants;
  boolean ignore;
  String inctype;
  boolean indexes;
  String indexFile;
  String log;
  String parfile;
  boolean recalStatistics;
  long recordLength;
  boolean rows;
  boolean skipUnusableIndexes;
  String tables;
  String toid;
  String toUser;
  String userid;
  String userName;
  String importType;
  String readDumpTCL;
  String importTCL;
  String parameterCmdFile;
  String version;
  boolean v813orHigher;
  boolean privilegedUser;
  String importableObjects;
  String tableSelection;
  boolean manualEditingMode;
  boolean SMPIgnore;
  String other;
  boolean streamsInstantiation;
  boolean streamsConfiguration;

  public VbonImportAttributes()
  {
    super();
    setDefault();
  }

  /**
   * The copy comes from the parent's clone. Nothing is caught or declared here, so that clone must
   * not throw the checked CloneNotSupportedException.
   */
  public Object clone()
  {
    return super.clone();
  }

  /**
   * Writes one 'name: value' trace line per listed field; version, v813orHigher,
   * importableObjects, tableSelection, other and the two streams flags are not printed.
   */
  public void print()
  {
    VxxtTRACE.out("analyze: " + analyze);
    VxxtTRACE.out("buffer: " + buffer);
    VxxtTRACE.out("commit: " + commit);
    VxxtTRACE.out("constraints: " + constraints);
    VxxtTRACE.out("destroy: " + destroy);
    VxxtTRACE.out("file: " + file);
    VxxtTRACE.out("filesize: " + fileSize);
    VxxtTRACE.out("fromUser: " + fromUser);
    VxxtTRACE.out("full: " + full);
    VxxtTRACE.out("grants: " + grants);
    VxxtTRACE.out("ignore: " + ignore);
    VxxtTRACE.out("inctype: " + inctype);
    VxxtTRACE.out("indexes: " + indexes);
    VxxtTRACE.out("indexFile: " + indexFile);
    VxxtTRACE.out("log: " + log);
    VxxtTRACE.out("parfile: " + parfile);
    VxxtTRACE.out("recalStatistics: " + recalStatistics);
    VxxtTRACE.out("recordlength: " + recordLength);
    VxxtTRACE.out("rows: " + rows);
    VxxtTRACE.out("skipUnusableIndexes: " + skipUnusableIndexes);
    VxxtTRACE.out("tables: " + tables);
    VxxtTRACE.out("toid: " + toid);
    VxxtTRACE.out("toUser: " + toUser);
    VxxtTRACE.out("userid: " + userid);
    VxxtTRACE.out("userName: " + userName);
    VxxtTRACE.out("importType: " + importType);
    VxxtTRACE.out("readDumpTCL: " + readDumpTCL);
    VxxtTRACE.out("importTCL: " + importTCL);
    VxxtTRACE.out("parameterCmdFile: " + parameterCmdFile);
    VxxtTRACE.out("privilegedUser: " + privilegedUser);
    VxxtTRACE.out("manualEditingMode: " + manualEditingMode);
    VxxtTRACE.out("SMPIgnore: " + SMPIgnore);
  }

  /**
   * Initialize instance variables.
   */
  private void readObject(ObjectInputStream in)
                   throws ClassNotFoundException, IOException
  {
    // Deserialization skips this class's constructor, so the defaults go in first.
    // defaultReadObject then overwrites the fields the stream carries, and any field it lacks
    // keeps these values rather than null, false or zero. Swapping the two calls would wipe out
    // the stream's values.
    setDefault();
    in.defaultReadObject();
  }

  private void setDefault()
  {
    this.file = "EXPDAT.DMP";
    // 1024 * 1024 * 1024 = 1,073,741,824 is computed in int and fits. By contrast, 4 * 1024 * 1024
    // * 1024 would overflow to 0 before widening to long unless one factor were a long literal.
    this.fileSize = 1024 * 1024 * 1024;
    this.fromUser = "";
    this.full = false;
    this.inctype = "none";
    this.parfile = "";
    this.grants = true;
    this.indexes = true;
    this.rows = true;
    this.constraints = true;
    this.tables = "";
    this.toUser = "";
    this.userid = "";
    this.userName = "";
    this.importType = "FULL"; //default
    this.readDumpTCL = "";
    this.importTCL = "";
    this.parameterCmdFile = "";
    this.version = "";
    this.v813orHigher = false;
    this.privilegedUser = false;
    this.importableObjects = "";
    this.tableSelection = "";
    this.manualEditingMode = true;
    this.SMPIgnore = false;
    this.destroy = false;
    this.ignore = false;
    this.skipUnusableIndexes = false;
    this.indexFile = "";
    this.log = "IMPORT.LOG";
    this.toid = "";
    this.commit = false;
    // Multiplication binds first, so 64 * 1024 - 1 = 65535; buffer gets the same value.
    this.recordLength = 64 * 1024 -1;
    this.buffer = 64 * 1024 -1;
    this.analyze = true;
    this.recalStatistics = false;
    this.other = "";
    this.streamsConfiguration = false;
    this.streamsInstantiation = false;
  }
}
