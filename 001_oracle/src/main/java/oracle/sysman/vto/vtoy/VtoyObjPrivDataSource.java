/*
 * Adapts a grantee's object and column privileges to the rows of a privilege table, and sends
 * grants and revokes to the grantee backend. initPrivilegeList loads the granted object
 * privileges. It then uses the inner ColumnPrivilegeDS to fetch column privileges and rewrite each
 * one as an object privilege named "PRIV(COLUMN)", so one list holds both kinds. Grant and revoke
 * spot that form by its trailing ")" and turn it back into a column privilege before calling the
 * backend. colPrivDS is created only in initPrivilegeList, so that method has to run before any
 * column privilege is granted or revoked.
 */
package oracle.sysman.vto.vtoy;

import java.util.Vector;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vboy.VboyGrantee;
import oracle.sysman.vbo.vboy.VboyGranteePackage.VboyColumnPriv;
import oracle.sysman.vbo.vboy.VboyGranteePackage.VboyObjPriv;
import oracle.sysman.vbo.vboy.VboyObjPrivList;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

//---------------------------------------------------------------------------
class VtoyObjPrivDataSource extends VtoyPrivilegeDataSource
{
   /**
    * Column indexes used by getDataAtField and setDataAtField; they follow the order of the
    * headers from getColumnHeaderStrings.
    */
   public static final int PRIVILEGE = 0;

   public static final int SCHEMA_NAME = 1;

   public static final int OBJECT_NAME = 2;

   /**
    * This column only exists when the table has more than three columns; a three-column table has
    * no header for it.
    */
   public static final int OBJPRIV_ISGRANTABLE = 3;

   private static MessageBundle msgBundle = new MessageBundle("Vtoy");

   /**
    * Created by initPrivilegeList and reused by grant, revoke and row removal to split
    * "PRIV(COLUMN)" names; it stays null until that method runs.
    */
   private ColumnPrivilegeDS colPrivDS;

   //---------------------------------------------------------------------------
   public VtoyObjPrivDataSource(VboyGrantee obj, int numberOfCols)
   {
      super(obj, numberOfCols);
      // Starts empty; initPrivilegeList fills it from the backend.
      privilegeGrantedList = new VboyObjPrivList();
   }

   public String[] getColumnHeaderStrings()
   {
      // A three-column table drops the grant option header; any other column count gets all four
      // headers.
      switch (this.numberOfColumns)
      {
         case 3: // Data source without grant option check box

            return (new String[] {
                     msgBundle.getMessage("3115", false),
                     msgBundle.getMessage("3116", false),
                     msgBundle.getMessage("3117", false)
            });
         default:
            return (new String[] {
                     msgBundle.getMessage("3115", false),
                     msgBundle.getMessage("3116", false),
                     msgBundle.getMessage("3117", false),
                     msgBundle.getMessage("4701", false)
            });
      }
   }

   //---------------------------------------------------------------------------
   public Object getDataAtField(Object element, int column)
   {
      // A row may be a VboyObjPriv or a VboyColumnPriv, and the same field is read from whichever
      // it is; an element of any other type, or an unknown column, yields null.
      Object fieldData = null;
      VboyObjPriv objPriv = null;
      VboyColumnPriv colPriv = null;

      if (element instanceof VboyObjPriv)
         objPriv = (VboyObjPriv) element;
      if (element instanceof VboyColumnPriv)
         colPriv = (VboyColumnPriv) element;
      switch (column)
      {
         case PRIVILEGE:
            if (element instanceof VboyObjPriv)
               fieldData = objPriv.privilege;
            if (element instanceof VboyColumnPriv)
               fieldData = colPriv.privilege;
            break;
         case SCHEMA_NAME:
            if (element instanceof VboyObjPriv)
               fieldData = objPriv.schemaName;
            if (element instanceof VboyColumnPriv)
               fieldData = colPriv.schemaName;
            break;
         case OBJECT_NAME:
            if (element instanceof VboyObjPriv)
               fieldData = objPriv.objectName;
            if (element instanceof VboyColumnPriv)
               fieldData = colPriv.objectName;
            break;
         case OBJPRIV_ISGRANTABLE:
            // Boxed as a Boolean, matching the boolean column that the page declares for this
            // index.
            if (element instanceof VboyObjPriv)
               fieldData = new Boolean(objPriv.isGrantable);
            if (element instanceof VboyColumnPriv)
               fieldData = new Boolean(colPriv.isGrantable);
            break;
         default:
            break;
      }
      return fieldData;
   }

   //---------------------------------------------------------------------------
   public void grantPrivilegeToBackend(Object element)
   {
      // Only VboyObjPriv rows are sent; other elements are skipped. Example: "UPDATE(SAL)" ends in
      // ")", so it goes to grantColumnPriv as privilege UPDATE on column SAL, while "SELECT" goes
      // to grantObjPriv. A VboInsufficientInitException is caught and dropped without trace.
      VboyObjPriv objPriv = null;
      VboyColumnPriv colPriv = null;

      try
      {
         if (element instanceof VboyObjPriv)
         {
            objPriv = (VboyObjPriv) element;
            if (objPriv.privilege.endsWith(")"))
            {
               colPriv = colPrivDS.convertObjToColumnPriv(objPriv);
               this.obj.grantColumnPriv(colPriv);
            }
            else
               this.obj.grantObjPriv((VboyObjPriv) element);
         }
      }
      catch (VboInsufficientInitException e)
      {}
   }

   //---------------------------------------------------------------------------
   public void initPrivilegeList()
   {
      // Rebuilds the list from the backend: object privileges first, then column privileges
      // appended, then a copy kept in alreadyGrantedList, and finally both lists are sorted.
      privilegeGrantedList.removeAllElements();
      new VboyObjPrivList();
      try
      {
         VboyObjPriv[] grantedList = this.obj.getAllGrantedObjPrivs();
         for (int i = 0; i < grantedList.length; i++)
            privilegeGrantedList.addElement(grantedList[i]);
			//append column privs to the list
			colPrivDS = new ColumnPrivilegeDS(this.obj, this.numberOfColumns);
			// The new ColumnPrivilegeDS starts with its own empty list, so the returned vector
			// holds only the rewritten column privileges.
			Vector c = colPrivDS.initColumnPrivilegeList();
			for (int j = 0; j < c.size() ; j++)
           privilegeGrantedList.addElement(c.elementAt(j));
         // The clone is a separate list recording what the backend reported at load time, so later
         // adds and removes on privilegeGrantedList don't change it.
         alreadyGrantedList = (VboyObjPrivList) privilegeGrantedList.clone();
         privilegeGrantedList.sort();
         alreadyGrantedList.sort();
      }  
	  catch (VboInsufficientInitException e)
      { 
	  	// A load failure is only traced; the list keeps whatever was added before the exception.
	  	VxxtTRACE.out(e.toString());
		e.printStackTrace();
	  }
   }

   //---------------------------------------------------------------------------
   public void removePrivilegeAt(int selectedRow)
   {
      // Revokes and removes the selected row. For an object privilege it also revokes each
      // remaining column privilege with the same base privilege, schema and object, then calls
      // initialize().
      Object elementAt = privilegeGrantedList.elementAt(selectedRow);

      revokePrivilegeFromBackend(elementAt);
      privilegeGrantedList.removeElementAt(selectedRow);
      removeRows(selectedRow, 1);
      
		Vector dependentColumnPrivs = new Vector();
		if (elementAt instanceof VboyObjPriv)
		{
	 	    VboyObjPriv anObjPriv = (VboyObjPriv) elementAt;
        String prnm = "";	
        String scnm = "";	
        String obnm = "";
	    	// Example: removing UPDATE on HR.EMP matches "UPDATE(SAL)" on HR.EMP, because the text
	    	// before "(" is UPDATE. Removing "UPDATE(SAL)" itself matches nothing, since its full
	    	// name is compared against the stripped names.
	    	for(int i=0; i< privilegeGrantedList.size(); ++i)
			{
			    // Every remaining element is cast to VboyObjPriv; this holds after
			    // initPrivilegeList, because column privileges are stored in that rewritten form.
			    VboyObjPriv aPriv = (VboyObjPriv) this.privilegeGrantedList.elementAt(i);
				  if (aPriv.privilege.endsWith(")"))
				  {
				      prnm = aPriv.privilege;
	    		      prnm = prnm.substring(0, prnm.indexOf("("));
			  		  obnm = aPriv.objectName;
			  		  scnm = aPriv.schemaName;
			  		  if ( (anObjPriv.privilege.equals(prnm)) && (anObjPriv.schemaName.equals(scnm)) &&
				   		   (anObjPriv.objectName.equals(obnm))
				  		 ) dependentColumnPrivs.addElement(aPriv); //revoke all the other column privs...
					}
			}
			// Dependent column privileges are revoked on the backend only and stay in
			// privilegeGrantedList here; an init failure for one of them is ignored.
			for (int j = 0; j < dependentColumnPrivs.size(); ++j )
			{
			  try {VboyObjPriv aPriv = (VboyObjPriv) dependentColumnPrivs.elementAt(j);
			  this.obj.revokeColumnPriv(colPrivDS.convertObjToColumnPriv(aPriv));
			  }
			  catch (VboInsufficientInitException e) {}
			}
	    }
      initialize();      
   }

   //---------------------------------------------------------------------------
   public void revokePrivilegeFromBackend(Object element)
   {
      // Mirrors grantPrivilegeToBackend: a trailing ")" sends the decoded column privilege to
      // revokeColumnPriv, anything else goes to revokeObjPriv, and an init failure is dropped.
      VboyObjPriv objPriv = null;
      VboyColumnPriv colPriv = null;

      try
      {
         if (element instanceof VboyObjPriv)
         {
            objPriv = (VboyObjPriv) element;
            if (objPriv.privilege.endsWith(")"))
            {
               colPriv = colPrivDS.convertObjToColumnPriv(objPriv);
               this.obj.revokeColumnPriv(colPriv);
            }
            else
               this.obj.revokeObjPriv((VboyObjPriv) element);
         }
      }
      catch (VboInsufficientInitException e)
      {}
   }

   //---------------------------------------------------------------------------
   public void setDataAtField(Object element, int column, Object value)
   {
      VboyObjPriv objPriv = null;
      VboyColumnPriv colPriv = null;

      if (element instanceof VboyObjPriv)
         objPriv = (VboyObjPriv) element;
      if (element instanceof VboyColumnPriv)
         colPriv = (VboyColumnPriv) element;
      switch (column)
      {
         // Names are read-only: an edit to any of these three columns is logged and discarded.
         case PRIVILEGE:
         case SCHEMA_NAME:
         case OBJECT_NAME:
            VxxtTRACE.out("Warning: The name can not be changed. Ignored.");
            break;
         case OBJPRIV_ISGRANTABLE:
            // For an object privilege the new flag is written into the row and reported to the
            // backend at once; value must be a Boolean, or the cast throws.
            if (element instanceof VboyObjPriv)
            {
               try
               {
                  objPriv.isGrantable = ((Boolean) value).booleanValue();
                  this.obj.objGranteePrivEnabled(objPriv);
               }
               catch (VboInsufficientInitException e)
               { 
			   	   VxxtTRACE.out(e.toString());
				   e.printStackTrace();
				   }
            }
            // A column privilege row only has its local flag changed; nothing is sent to the
            // backend here.
            if (element instanceof VboyColumnPriv)
               colPriv.isGrantable = ((Boolean) value).booleanValue();
            break;
         default:
            break;
      }
   }

//---------------------------------------------------------------------------
   private class ColumnPrivilegeDS extends VtoyObjPrivDataSource
   {
      /**
       * Reuses the outer constructor, so this helper owns a separate, empty privilege list for the
       * same grantee.
       */
      public ColumnPrivilegeDS(VboyGrantee obj, int numberOfCols)
      {
         super(obj, numberOfCols);
      }

      //---------------------------------------------------------------------------
      public VboyColumnPriv convertObjToColumnPriv(VboyObjPriv o)
      {
         VboyColumnPriv col = new VboyColumnPriv();
         // Splits the name; it must contain "(" and end with ")". For "UPDATE(SAL)" the index is
         // 6, privilege becomes "UPDATE", and columnName is the text from 7 up to the last
         // character, "SAL".
         int index = o.privilege.indexOf("(");
         col.privilege = o.privilege.substring(0, index);
         col.schemaName = o.schemaName;
         col.objectName = o.objectName;
         col.columnName = o.privilege.substring(index+1, o.privilege.length()-1 );
         col.isGrantable = o.isGrantable;
         return col;
      }
      
      
      
   public VboyObjPrivList initColumnPrivilegeList()
   {
      try
      {
         // Each backend column privilege becomes an object privilege named privilege + "(" +
         // column + ")", the form the outer class detects by its trailing ")".
         VboyColumnPriv[] grantedColumnList = this.obj.getAllGrantedColumnPrivs();
		 VboyColumnPriv col; VboyObjPriv obj;
         for (int i = 0; i < grantedColumnList.length; i++)
		 {
		    col = grantedColumnList[i]; obj = new VboyObjPriv();
		    obj.privilege =  col.privilege + "(" + col.columnName + ")";
		    obj.schemaName = col.schemaName;
			obj.objectName = col.objectName;
			obj.isGrantable = col.isGrantable;
            this.privilegeGrantedList.addElement(obj);
		 }
      }
	  catch (VboInsufficientInitException e)
      { 
	  	// On failure the list is still returned, holding whatever was added before the error.
	  	VxxtTRACE.out(e.toString());
		e.printStackTrace();
	  }
	    return (VboyObjPrivList) privilegeGrantedList;
      }
   }
}
