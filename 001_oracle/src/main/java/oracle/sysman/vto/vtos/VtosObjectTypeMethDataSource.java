/*
 * Holds the methods of one object type as rows of a two-column grid, showing name and method type.
 * initialize binds the backend object, clears the old rows, loads the method list and adds one row
 * per method. getData reads those methods for display, and getCopyOfMethAt hands callers a deep
 * copy of one method so they can edit it without changing the stored list. Header labels come from
 * createHeaderArray.
 */
package oracle.sysman.vto.vtos;

import java.util.Vector;

import oracle.ewt.dataSource.NullOneDDataSource;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vbos.VbosObjectType;
import oracle.sysman.vbo.vbos.VbosObjectTypePackage.VbosOTMeth;
import oracle.sysman.vbo.vbos.VbosObjectTypePackage.VbosOTMethParameter;
import oracle.sysman.vtx.VtxAssert;
import oracle.sysman.vtx.VtxGridAndColHeadDataSource;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

//=======================================================

class VtosObjectTypeMethDataSource extends VtxGridAndColHeadDataSource
{

    //----------------------------------
    //Constructor
    //----------------------------------
    public VtosObjectTypeMethDataSource(NullOneDDataSource source)
    {
       super(source);

       m_meths = new Vector();
    }

    //----------------------------------
    //Public/Protected Methods
    //----------------------------------
    protected void createHeaderArray()
    {
       // Labels for the name and method-type columns; getData(int) needs this array to exist
       // before it is called.
       m_names = new String[2];
          m_names[0] = m_msgBundle.getMessage("3049", false);
          m_names[1] = m_msgBundle.getMessage("4614", false);
    }

    //getColumnCount
    public int getColumnCount() { return numColumns; }


    /**
     * Copies every field of the method and builds new parameter objects one by one, so changing
     * the result or its paramList leaves the stored method untouched. The strings themselves are
     * shared, which Java string immutability allows.
     */
    public VbosOTMeth getCopyOfMethAt(int index)
    {
       VbosOTMeth meth = new VbosOTMeth();

       if (index >=0 && index < m_meths.size())
       { //valid index
          VbosOTMeth tempMeth = (VbosOTMeth)m_meths.elementAt(index);
          meth.name = tempMeth.name;
          meth.number = tempMeth.number;
          meth.methType = tempMeth.methType;

          // The stored method must carry a non-null parameter array; a method with no parameters
          // yields an empty array in the copy.
          VtxAssert.notFalse(tempMeth.paramList != null);
          meth.paramList = new VbosOTMethParameter[tempMeth.paramList.length];

          for (int k = 0; k < tempMeth.paramList.length; k++)
          {
             meth.paramList[k] = new VbosOTMethParameter();
             meth.paramList[k].name = tempMeth.paramList[k].name;
             meth.paramList[k].number = tempMeth.paramList[k].number;
             meth.paramList[k].typeSchema = tempMeth.paramList[k].typeSchema;
             meth.paramList[k].typeName = tempMeth.paramList[k].typeName;
             meth.paramList[k].typeRef = tempMeth.paramList[k].typeRef;
             meth.paramList[k].direction = tempMeth.paramList[k].direction;
             meth.paramList[k].id = tempMeth.paramList[k].id;
          }
          meth.retTypeSchema = tempMeth.retTypeSchema;
          meth.retTypeName = tempMeth.retTypeName;
          meth.retTypeRef = tempMeth.retTypeRef;
          meth.bPragmaWNDS = tempMeth.bPragmaWNDS;
          meth.bPragmaWNPS = tempMeth.bPragmaWNPS;
          meth.bPragmaRNDS = tempMeth.bPragmaRNDS;
          meth.bPragmaRNPS = tempMeth.bPragmaRNPS;
          meth.id = tempMeth.id;
       }
       else
       { //reset meth to initialized structure
          meth.name = "";
          meth.number = "";
          meth.methType = "";
          meth.paramList = new VbosOTMethParameter[0];
          meth.retTypeSchema = "";
          meth.retTypeName = "";
          meth.retTypeRef = "";
          meth.bPragmaWNDS = false;
          meth.bPragmaWNPS = false;
          meth.bPragmaRNDS = false;
          meth.bPragmaRNPS = false;
          meth.id = -1;
       }

       return meth; //return this local copy of method data

    } //getCopyOfMethAt



    //getData
    public Object getData(int column) { return m_names[column]; }

    //getData
    public Object getData(int column, int row)
    {
       String result = null;

       if (row < 0 || row >= m_meths.size())
       { //invalid row
          result = null;
       }
       else
       {
          VbosOTMeth meth = (VbosOTMeth)m_meths.elementAt(row);

          // Only NAME and METHTYPE return text, and any other column leaves result null. A null
          // name or methType is replaced by "" in the stored method itself.
          switch (column)
          {
             default:
                 //not handled for this table
                 break;
             case NAME :
                 if (meth.name == null)
                 {
                    meth.name = "";
                 }
                 result = meth.name;
                 break;
             case METHTYPE :
                 if (meth.methType == null)
                 {
                    meth.methType = "";
                 }
                 result = meth.methType;
                 break;
          }
       }

       return result;
    }

    //getItemCount
    public int getItemCount() { return numColumns; }

    //getRowCount
    public int getRowCount()
    {
       // A null list is replaced by an empty one and reported as zero rows.
       if (m_meths == null)
       {
          m_meths = new Vector();
          return 0;
       }
       return m_meths.size();
    }

    public void initialize(VbosObjectType obj)
    {

       m_obj = obj;

       // Rows are removed with the old count before the list is cleared, and then one row is added
       // per loaded method. If getAllMeths throws, no rows are added.
       removeRows(0, getRowCount());
       m_meths.removeAllElements();

       //reset meth
       VbosOTMeth meth = null;

       //update methods
       try
       {
          //get list of methods
          VbosOTMeth[] vects = m_obj.getAllMeths();
          //rewrite method list from SDK
          for(int i=0, nvects = vects.length; i < nvects; i++)
          {
             m_meths.addElement(vects[i]);
          }
       }
       catch (VboInsufficientInitException ex)
       {
             VxxtTRACE.out("Exception: VtosObjectTypeMethDataSource.initialize: " + ex.getMessage());
             ex.printStackTrace();
       }

       addRows(getRowCount());

    } //initialize


    //setData
    public void setData(int column, Object value)
    {
    }

    //setData
    public void setData(int column, int row, Object value)
    {
       // The value is ignored for all columns, yet the row lookup still runs, so a row outside the
       // list raises ArrayIndexOutOfBoundsException.
       VbosOTMeth meth = (VbosOTMeth) m_meths.elementAt(row);

       switch (column)
       {
          case NAME:
          default: //not handled for this table
             break;
       }
    }


    //----------------------------------
    //Instance Fields
    //----------------------------------
    private VbosObjectType m_obj = null;
    /**
     * One VbosOTMeth per grid row, in the order the backend returned them.
     */
    private Vector m_meths = null;
    private static MessageBundle m_msgBundle = new MessageBundle("Vtos");
    private String m_names[];
    /**
     * Returned by both getColumnCount and getItemCount.
     */
    private int numColumns = 2;
    public static final int NAME = 0;
    public static final int METHTYPE = 1;

    //----------------------------------
    //Private Methods
    //----------------------------------
    private void addRows(int rowCount)
    {
       addRows(0, rowCount);
    }

} //class VtosObjectTypeMethDataSource
