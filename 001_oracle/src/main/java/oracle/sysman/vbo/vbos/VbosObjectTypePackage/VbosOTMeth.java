package oracle.sysman.vbo.vbos.VbosObjectTypePackage;

public final class VbosOTMeth implements java.io.Serializable
{
  public String name = "";
  public String number = "";
  public String methType = "";
  /**
   * Unlike the string fields, paramList starts as null under the default constructor. It must be
   * assigned before VbosOTMethHelper.write or toString, because both read its length.
   */
  public oracle.sysman.vbo.vbos.VbosObjectTypePackage.VbosOTMethParameter[] paramList;
  public String retTypeSchema = "";
  public String retTypeName = "";
  public String retTypeRef = "";
  public boolean bPragmaWNDS;
  public boolean bPragmaWNPS;
  public boolean bPragmaRNDS;
  public boolean bPragmaRNPS;
  public int id;
  public int paramSequencer;

  public VbosOTMeth()
  {
  }

  public VbosOTMeth(String name, String number, String methType, oracle.sysman.vbo.vbos.VbosObjectTypePackage.VbosOTMethParameter[] paramList, String retTypeSchema, String retTypeName, String retTypeRef, boolean bPragmaWNDS, boolean bPragmaWNPS, boolean bPragmaRNDS, boolean bPragmaRNPS, int id, int paramSequencer)
  {
    this.name = name;
    this.number = number;
    this.methType = methType;
    this.paramList = paramList;
    this.retTypeSchema = retTypeSchema;
    this.retTypeName = retTypeName;
    this.retTypeRef = retTypeRef;
    this.bPragmaWNDS = bPragmaWNDS;
    this.bPragmaWNPS = bPragmaWNPS;
    this.bPragmaRNDS = bPragmaRNDS;
    this.bPragmaRNPS = bPragmaRNPS;
    this.id = id;
    this.paramSequencer = paramSequencer;
  }

  public String toString()
  {
    org.omg.CORBA.Any any = org.omg.CORBA.ORB.init().create_any();
    VbosOTMethHelper.insert(any, this);
    return any.toString();
  }
}
