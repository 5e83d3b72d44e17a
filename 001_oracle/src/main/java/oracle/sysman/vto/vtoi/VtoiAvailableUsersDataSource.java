/*
 * A grid data source listing each database user with its initial resource consumer group in two
 * columns. populate rebuilds the list from sys.dba_users sorted by name and tells the grid about
 * the new rows. addRow, removeRow and findUser then edit or search that same list by row index.
 * The list is null until populate runs.
 */
package oracle.sysman.vto.vtoi;

import java.util.Vector;

import oracle.ewt.dataSource.NullOneDDataSource;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBObject;
import oracle.sysman.vbo.vboi.VboiResourceConsumerGroup;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStringResultSet;
import oracle.sysman.vtx.VtxGridAndColHeadDataSource;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

class VtoiAvailableUsersDataSource extends VtxGridAndColHeadDataSource
{

   private   static MessageBundle	msgBundle = new MessageBundle(
														"Vtoi");

   private   String              columnNames[];

   private   Vector              userList = null;
   private   VtoiResourceSQLList  sqlList = new VtoiResourceSQLList();


   VtoiAvailableUsersDataSource( NullOneDDataSource InSource)
   {
      super(InSource);
   }

   void addRow(VtoiConsumerGroupMember InMember)
   {
      // The index is taken before appending, so the grid is told exactly where the new row went.
      int idx = userList.size();
      userList.addElement(InMember);
      addRows(idx, 1);
   }

   protected void createHeaderArray()
   {
      columnNames = new String[2];

      // User Name
      columnNames[0] = msgBundle.getMessage("4057", false);
      // Current Group
      columnNames[1] = msgBundle.getMessage("4059", false);
   }

   int findUser( String InUser )
   {
      // Linear scan for an exact, case-sensitive name match. Returns the first hit, or -1 when the
      // name is absent.
      for (int i = 0; i < userList.size(); i++)
      {
         VtoiConsumerGroupMember member = (VtoiConsumerGroupMember)userList.elementAt(i);
         if (member.user.equals(InUser))
         {
            return i;
         }
      }

      return -1;
   }

   /**
   * Return the number of columns.
   */
   public int getColumnCount() {
      return 2;
   }

   /**
   * Fetch the label to go on the given column.
   */
   public Object getData(int column) {
      return columnNames[column];
   }

   /**
   * Fetch the data value for the given column, row.
   */
   public Object getData(int column, int row) {

      VtoiConsumerGroupMember member = (VtoiConsumerGroupMember)userList.elementAt(row);

      // Column 0 is the user name and column 1 the group. Any other column yields null.
      switch (column)
      {
         case 0: return member.user;
         case 1: return member.currentInitialConsumerGroup;
         default: return null;
      }
   }

   public int getItemCount() {
      return 2;
   }

   public int getRowCount() {
      // Reports zero before populate has created the list.
      return (userList == null) ? 0 : userList.size();
   }

   public VtoiConsumerGroupMember getUserAt(int idx)
   {
      return (VtoiConsumerGroupMember)userList.elementAt(idx);
   }

   void populate(VboiResourceConsumerGroup InCurConfiguration)
   {
      // blow away the old data
		removeRows(0, getRowCount());
		// The list is replaced only after the grid has dropped the old rows, because getRowCount
		// read the old list.
		userList = new Vector();

	   try
	   {
	      String query = "SELECT username, initial_rsrc_consumer_group FROM sys.dba_users ORDER BY 1";
         VdbStringResultSet rstSet = new VdbStringResultSet(((VboDBObject)InCurConfiguration).executeQuery(query));
         int numRows = rstSet.getNumRows();
		   for (int i = 0; i < numRows; i++)
		   {
		      String user = rstSet.getItem(i, 0);
		      String currentGroupName = rstSet.getItem(i, 1);

	         userList.addElement(new VtoiConsumerGroupMember(user, currentGroupName));
		   }
	   }
	   catch(VdbLostConnectionException e)
	   {
			// A lost connection or SQL error is traced and printed. Rows read before the failure
			// are kept and still announced below.
			String str = "Exception: VtoiGroupSubplanDataSource.populate: ";
			VxxtTRACE.out(str + e.reason);
			e.printStackTrace();
	   }
	   catch (VdbSQLException e)
	   {
			String str = "Exception: VtoiGroupSubplanDataSource.populate: ";
			VxxtTRACE.out(str + e.reason);
			e.printStackTrace();
	   }

	   // One notification covers all loaded rows, starting at row 0.
	   addRows(0, userList.size());
	}

	void removeRow(int InRow)
	{
	   // The list entry is removed first, so the grid sees the shorter list when it is notified.
	   userList.removeElementAt(InRow);
	   removeRows(InRow, 1);
	}

   /**
    * Edits from the grid are ignored, so cells cannot be changed through either setData.
    */
   public void setData(int column, int row, Object data) {
   }

   public void setData(int idx, Object data) {
   }
}
