/*
 * Holds the attributes of one object type as rows of a two-column grid, showing name and datatype.
 * initialize binds the backend object, clears any old rows, loads the attribute list and adds one
 * grid row per attribute. getData then reads those attributes and formats the datatype according
 * to the connected database's version. Every getter reads the same row list, so rows appear only
 * after initialize has run, and the header labels come from createHeaderArray.
 */
package oracle.sysman.vto.vtos;

import java.util.Vector;

import oracle.ewt.dataSource.NullOneDDataSource;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBObject;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vbos.VbosObjectType;
import oracle.sysman.vbo.vbos.VbosObjectTypePackage.VbosOTAttr;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vtx.VtxGridAndColHeadDataSource;
import oracle.sysman.vxx.VxxDatatypeConstants;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

//=======================================================

class VtosObjectTypeAttrDataSource extends VtxGridAndColHeadDataSource
{
    static private MessageBundle msgBundle = new MessageBundle("Vtos");
    /**
     * One VbosOTAttr per grid row, in the order the backend returned them.
     */
    private Vector attrs = null;
    private VbosObjectType obj = null;
    private String names[];

    public static final int NAME = 0;
    public static final int DATATYPE = 1;

    private int numColumns = 2;

    public VtosObjectTypeAttrDataSource(NullOneDDataSource source)
    {
       super(source);
       attrs = new Vector();
    }


    private void addRows(int rowCount)
    {
       addRows(0, rowCount);
    }

    /**
     * Header labels for the name and datatype columns; getData(int) reads this array, so it is
     * null until this method has run.
     */
    protected void createHeaderArray()
    {
       names = new String[2];
          names[0] = msgBundle.getMessage("3049", false);
          names[1] = msgBundle.getMessage("3050", false);
    }


    /**
     * Returns the stored attribute itself, not a copy, so changes to it show up in the grid; an
     * index outside the list yields null.
     */
    public VbosOTAttr getAttrAt(int index)
    {
       VbosOTAttr result = null;

       if (index >= 0 && index < attrs.size())
       {
          result = (VbosOTAttr)attrs.elementAt(index);
       }

       return result;
    }

    public int getColumnCount()
    {
       return numColumns;
    }

    public Object getData(int column)
    {
       return names[column];
    }

    public Object getData(int column, int row)
    {
       String result = null;

       if (row < 0 || row >= attrs.size())
       {
          result = null;
       }
       else
       {
          VbosOTAttr attr = (VbosOTAttr) attrs.elementAt(row);
          switch (column)
          {
             case NAME:
                 // A null name or typeName is replaced by "" in the stored attribute itself, so
                 // later reads and the formatting below see an empty string.
                 if (attr.name == null)
                 {
                    attr.name = "";
                 }
                 result = attr.name;
                 break;
             case DATATYPE:
                 if (attr.typeName == null)
                 {
                    attr.typeName = "";
                 }

                 String typeString = "";
                 boolean bPre80 = false;

                 // whether the type is predefined for the database version
                 try
                 {
                     // Below 8.0 the predefined-type table for level 70 is used, below 8.1 level
                     // 80, and otherwise 815. If a version check throws, bPre80 is still false at
                     // that point, so the attribute is formatted as a user-defined type.
                     bPre80 = ((VboDBObject)obj).compareDBVersionTo("8.0") < 0;
                     if (bPre80)
                     {
                         bPre80 = VxxDatatypeConstants.isPredefinedType(attr.typeName, 70);
                     }
                     else
                     {
                         bPre80 = ((VboDBObject)obj).compareDBVersionTo("8.1") < 0;
                         if(bPre80)
                         {
                            bPre80 = VxxDatatypeConstants.isPredefinedType(attr.typeName, 80);
                         }
                         else
                         {
                            bPre80 = VxxDatatypeConstants.isPredefinedType(attr.typeName, 815);
                         }
                     }
                 }
                 catch (VdbLostConnectionException ex)
                 {
                     VxxtTRACE.out(ex.reason);
                     ex.printStackTrace();
                 }
                 catch(VdbSQLException ex)
                 {
                     VxxtTRACE.out(ex.reason);
                     ex.printStackTrace();
                 }
                 // A predefined type shows its name with a length and an optional precision:
                 // NUMBER with length "10" and precision "2" gives "NUMBER(10, 2)", and length
                 // "10" alone gives "NUMBER(10)". typeLength, typePrecision, typeRef and
                 // typeSchema must be non-null, since only name and typeName get the "" default.
                 if (bPre80)
                 {
                    typeString += attr.typeName;
                    if (!attr.typeLength.equals(""))
                    {
                       if (attr.typePrecision.equals(""))
                       {
                          typeString += "(" + attr.typeLength + ")";
                       }
                       else
                       {
                          typeString += "(" + attr.typeLength + ", " + attr.typePrecision + ")";
                       }
                    }
                 }
                 else
                 {
                    // A user-defined type is built from ref, schema and name: typeRef "REF",
                    // typeSchema "APP" and typeName "ADDR" give "REF APP.ADDR", while an empty ref
                    // and schema leave just "ADDR".
                    if (!attr.typeRef.equals(""))
                    {
                       typeString += attr.typeRef + " ";
                    }

                    if (!attr.typeSchema.equals(""))
                    {
                       typeString += attr.typeSchema + ".";
                    }
                    typeString += attr.typeName;
                 }

                 result = typeString;
                 break;
          }
       }
       return result;
    }

    public int getItemCount()
    {
       return numColumns;
    }

    public int getRowCount()
    {
       // A null list is replaced by an empty one and counted as zero rows.
       if (attrs == null)
       {
          attrs = new Vector();
          return 0;
       }
       return attrs.size();
    }

    public void initialize(VbosObjectType obj)
    {
       this.obj = obj;

       // Rows are removed using the old count before the list is emptied, and after loading,
       // addRows adds one row per attribute. If getAllAttrs throws, the list stays empty and no
       // rows are added.
       removeRows(0, getRowCount());
       attrs.removeAllElements();

       //reset attr
       VbosOTAttr attr = null;

       //update attributes
       try
       {
          //get list of attributes
          VbosOTAttr[] vects = this.obj.getAllAttrs();

          //rewrite attribute list from SDK
          for(int i=0, nvects = vects.length; i < nvects; i++)
          {
             attrs.addElement(vects[i]);
          }
       }
       catch (VboInsufficientInitException ex)
       {
             VxxtTRACE.out("Exception: VtosObjectTypeAttrDataSource.initialize: " + ex.getMessage());
             ex.printStackTrace();
       }

       addRows(getRowCount());
    }

    public void setData(int column, Object value)
    {

    }

    /**
     * The value is ignored for every column, but the row lookup still runs, so a row outside the
     * list raises ArrayIndexOutOfBoundsException.
     */
    public void setData(int column, int row, Object value)
    {
       VbosOTAttr attr = (VbosOTAttr) attrs.elementAt(row);

       switch (column)
       {
          case DATATYPE:
          case NAME:
          default:
       }
    }
}
