/*
 * Holds the settings of one data-load job as plain fields in two groups: values the user edits,
 * and internal values such as generated script text and version and edition flags. The constructor
 * and deserialization both call setDefault, so a new or restored object starts from the same
 * defaults before anything else is assigned. print writes most fields to the trace output, and
 * clone relies on the superclass copy.
 */
package oracle.sysman.vbo.vbon;

import java.io.IOException;
import java.io.ObjectInputStream;

import oracle.sysman.vbo.VboDBJobObjectAttributes;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Title:        Load Objects<p>
 * Description:  DataLoad Objects Class<p>
 */
public class VbonLoadAttributes extends VboDBJobObjectAttributes implements Cloneable
{
  /**
   * Kept fixed so serialized objects stay readable; changing it makes streams already written with
   * the old value fail with InvalidClassException.
   */
  static final long serialVersionUID = -4530944424767759451L;

  // Visible attributes
  String  file;
  String  controlFile;
  String  badFile;
  String  discardFile;
  String  dataFile;
  String  log;
  String  parfile;
  String  userid;
  String  userName;
  long  rows;
  long  skip;
  long  readSize;
  long  bindSize;
  long  maxErrorsSize;
  long  maxLoadRecords;
  long  discardMax;
  boolean  direct;
  boolean  parallel;
  boolean  skipUnusableIndexes;
  boolean  skipIndexMaintenance;
  String  loadType;

  // Invisible attributes
  String  loadTCL;
  String  parameterCmdFile;
  String  version;
  boolean  v813orHigher;
  boolean  privilegedUser;
  boolean  enterpriseEdition;
  boolean  SMPIgnore;
  String  other;

  /**
   * Every new object starts from setDefault's values, for example controlFile LOAD.CTL, log
   * LOAD.LOG and loadType CONVENTIONAL.
   */
  public VbonLoadAttributes()
  {
    super();
    setDefault();
  }

  public Object clone()
  {
    return super.clone();
  }

  /**
   * This is a generally provided function for debugging and trouble-shooting purposes,
   * it should output all of the attributes' values.
   */
  public void print()
  {
    VxxtTRACE.out("badFile: " + badFile );
    VxxtTRACE.out("bindSize: " + bindSize );
    VxxtTRACE.out("controlFile: " + controlFile );
    VxxtTRACE.out("dataFile: " + dataFile );
    VxxtTRACE.out("direct: " + direct );
    VxxtTRACE.out("discardFile: " + discardFile );
    VxxtTRACE.out("discardMax: " + discardMax );
    VxxtTRACE.out("maxErrorSize: " + maxErrorsSize );
    VxxtTRACE.out("file: " + file );
    VxxtTRACE.out("maxLoadRecords: " + maxLoadRecords );
    VxxtTRACE.out("log: " + log );
    VxxtTRACE.out("parallel: " + parallel );
    VxxtTRACE.out("parfile: " + parfile );
    VxxtTRACE.out("readSize: " + readSize );
    VxxtTRACE.out("rows: " + rows );
    VxxtTRACE.out("skip: " + skip );
    VxxtTRACE.out("skipUnusableIndexes: " + skipUnusableIndexes );
    VxxtTRACE.out("skipIndexMaintenance: " + skipIndexMaintenance );
    VxxtTRACE.out("userid: " + userid );
    VxxtTRACE.out("userName: " + userName );
    VxxtTRACE.out("loadType: " + loadType );
    VxxtTRACE.out("loadTCL: " + loadTCL );
    VxxtTRACE.out("parameterCmdFile: " + parameterCmdFile );
    VxxtTRACE.out("privilegedUser: " + privilegedUser );
    VxxtTRACE.out("SMPIgnore: " + SMPIgnore );
  }

  //----------------------------------------------------------------------------
  private void readObject(ObjectInputStream in) throws ClassNotFoundException, IOException
  {
    // Defaults are applied before defaultReadObject so the values carried in the stream overwrite
    // them. Swapping the two calls would replace every restored value with a default.
    // Deserialization does not run this class's constructor, so this is where a restored object
    // gets its defaults.
    setDefault();
    in.defaultReadObject();
  }
  //----------------------------------------------------------------------------
  private void setDefault()
  {
    badFile =                 "";
    bindSize =                65535;
    controlFile =             "LOAD.CTL";
    dataFile =                "";
    direct =                   false;
    discardFile =             "";
    discardMax =              0;
    maxErrorsSize =           50;
    file =                    "";
    maxLoadRecords =          0;
    log =                     "LOAD.LOG";
    parallel =                false;
    parfile =                 "";
    readSize =                65535;
    rows =                    64;
    skip =                    0;
    skipUnusableIndexes =     false;
    skipIndexMaintenance =    false;
    userid =                  "";
    userName =                "";
    loadType =                "CONVENTIONAL";
    loadTCL =                 "";
    parameterCmdFile =        "";
    version =		       "";
    v813orHigher =            false;
    privilegedUser =          false;
    enterpriseEdition =       false;
    SMPIgnore =               false;
    other = "";
  }

}
