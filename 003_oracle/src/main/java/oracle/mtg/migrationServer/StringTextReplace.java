/*
 * Rewrites text by replacing whole-word occurrences of one string with another, leaving matches
 * inside a longer identifier untouched. replaceString does the scan. getStringColumnNameChanges
 * reads stored original and current names from the database and feeds each pair through
 * replaceString in turn.
 */
package oracle.mtg.migrationServer;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

public class StringTextReplace
{

  String m_modifyString = null;

  public StringTextReplace() {
  }

  /**
   * Scans left to right for non-overlapping matches, copying the text between them and choosing
   * for each match whether to keep oldStr or emit newStr. With oldStr "id" and newStr "NEW",
   * "a.id, id_x, grid" becomes "a.NEW, id_x, grid": the first match has '.' and ',' around it, the
   * second is followed by '_', and the third is preceded by 'r'.
   */
  public String replaceString (String string, String oldStr, String newStr)
  {
    String newString = "";
    int indexCurrentOldToken = -1;
    int indexPreviousOldToken = 0;

    int sizeOfOldToken = oldStr.length();
    int sizeOfContextStr = string.length();

    //get the index of the last occurrence of the oldToken
    indexCurrentOldToken = string.lastIndexOf(oldStr);
    indexPreviousOldToken = 0;

    // An empty oldStr must be rejected before the loop, because its length is zero and the resume
    // position would then never advance, so the loop would not end.
    if (oldStr.equals("") )
    {
      System.out.println("StringTextReplace.replaceString: currentToken=\"\"");
      try{
        throw new Exception();
      }catch (Exception e)
      {
        e.printStackTrace();
      }

      return string;
    }

    while (indexPreviousOldToken <= string.lastIndexOf(oldStr))
    {
      // Zero stands for no neighbour at the start or end of the string. It is not a letter, digit
      // or underscore, so a match at either edge can still be replaced.
      char previousToken = 0;
      char nextToken = 0;

      //get the index of the current occurrence of the oldToken
      indexCurrentOldToken = string.indexOf(oldStr, indexPreviousOldToken);

      if (indexCurrentOldToken > 0)
      {
        previousToken = string.charAt(indexCurrentOldToken-1);
      }

      if (indexCurrentOldToken + sizeOfOldToken < sizeOfContextStr)
      {
        nextToken = string.charAt(indexCurrentOldToken+oldStr.length() );
      }

      //if tokens char test true then don't replace 'currentToken'
      //means search field is not a substring in a longer text field
      if ( Character.isLetterOrDigit(previousToken) ||
            Character.isLetterOrDigit(nextToken) ||
            previousToken == '_' || nextToken == '_')
      {
        newString = newString + string.substring(indexPreviousOldToken, indexCurrentOldToken) + oldStr;
      }else
      {
        newString = newString + string.substring(indexPreviousOldToken, indexCurrentOldToken) + newStr;
      }

      // The scan always runs over the input string, not the output, and resumes just past each
      // match, so a newStr that contains oldStr is never replaced again.
      indexPreviousOldToken = indexCurrentOldToken+sizeOfOldToken;
    }

    newString = newString + string.substring(indexPreviousOldToken, sizeOfContextStr);


    // This is still -1 only when oldStr is absent and the loop never ran, in which case the input
    // is returned unchanged.
    if (indexCurrentOldToken == -1) //oldToken not found and then return the oldContext
    {
      return string;
    }

    return newString;
  }

  public String getStringColumnNameChanges(Connection masterConnection,
                                           String checkString,
                                           int databaseId, //databaseEntityId
                                           int projectId)
  {
    Statement stmt= null;
    ResultSet resSet;
    String newString, oldString;
    String stringReturned;
    stringReturned = checkString;

    try
    {
      stmt = masterConnection.createStatement();
      resSet  = stmt.executeQuery(

      " SELECT current_value, original_value " +
      " FROM MTG_COL_DEP_CHG " +
      " WHERE entity_id = " + databaseId +
      " AND change_type = 'TBLCOL' " +
      " AND project_id = " + projectId);

      // Each row's original value is replaced by its current value in the output of the previous
      // row, so later renames apply to text that earlier rows already rewrote.
      while (resSet.next())
      {
        newString = resSet.getString(1);
        oldString = resSet.getString(2);
        stringReturned = replaceString (stringReturned, oldString, newString);
      }

      resSet.close();
      stmt.close();

      return stringReturned;

    }catch (SQLException qe) {

      try {
      if (stmt != null)
        stmt.close();
      }catch (SQLException sqle) { }

      // On a query failure the error is printed, and the string is returned with whatever rows
      // were applied before the failure.
      System.out.println("EXCEPTION : StringTextReplace.getStringColumnNameChanges() " + qe.toString());
    }

    return stringReturned;
  }

  public void testReplaceString ()
  {
    String oldString = "is";
    String newString = "is___1";
    String context = "hello my name is john is so it is is  df";
    String returnedString;

    returnedString = replaceString(context, oldString, newString);

    System.out.println("new string == "+ returnedString);
  }

}
