package oracle.sysman.vbo;

import oracle.sysman.vdb.VdbSQLList;

/**
 * The repository SQL of the job objects: the unique job id and the per user "show intro page"
 * setting of each wizard type. Values go in as %s parameters (UI type, user name, YES/NO).
 */
public class VboDBJobObjectSQLList extends VdbSQLList
{
  public VboDBJobObjectSQLList()
  {
    // Values replace each %s inside the quotes the SQL already has, in the order UI type, user
    // name, YES/NO.
    addSQLItem("GetNextUniqueID",
      "SELECT SMP_VBO_UNIQUEJOB_ID.NEXTVAL FROM DUAL");
    addSQLItem("getShowIntroPage",
      "SELECT SHOW_INTRO FROM SMP_VBO_SHOW_INTRO_PAGE WHERE UI_TYPE = '%s' AND USER_NAME = '%s'");
    addSQLItem("insertShowIntroPage",
      "INSERT INTO SMP_VBO_SHOW_INTRO_PAGE (UI_TYPE, USER_NAME, SHOW_INTRO) VALUES ('%s', '%s', '%s')");
    // This statement only updates. With no matching row the MERGE changes nothing, so a first
    // setting needs insertShowIntroPage.
    addSQLItem("updateShowIntroPage",
      "MERGE INTO SMP_VBO_SHOW_INTRO_PAGE t USING (SELECT '%s' UI_TYPE, '%s' USER_NAME, '%s' SHOW_INTRO FROM DUAL) p " +
      "ON (t.UI_TYPE = p.UI_TYPE AND t.USER_NAME = p.USER_NAME) WHEN MATCHED THEN UPDATE SET t.SHOW_INTRO = p.SHOW_INTRO");
  }
}
