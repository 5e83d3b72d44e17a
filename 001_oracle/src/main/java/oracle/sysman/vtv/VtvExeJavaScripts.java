/*
 * Runs a repository upgrade from the command line. upgradeEM220 splits a user/password@service
 * string and connects a RepositoryManagerImpl. It then runs two migration steps in order on one
 * repository path, and main prints the returned message.
 */
package oracle.sysman.vtv;

import oracle.sysman.migration.v21.VdgSecurityMigrate;
import oracle.sysman.migration.v22.SimilarEventTestsMigrate;
import oracle.sysman.vbo.vboe.repmgr.RepositoryManagerImpl;

public class VtvExeJavaScripts 
{

	public VtvExeJavaScripts()
	{
	}

   public static void main(String args[]) throws Exception
   {       
       String ret = upgradeEM220("oem160/PASSWORD@dbhost.example:1521:orcl815","e:\\dve");

       System.out.println(ret);
   }
  public static String upgradeEM220(String src, String oracleHome) throws Exception
  {
	 String strUserName ="";
	 String strPassWord ="";
	 String strServiceName ="";

	 // src has the form user/password@service
	 int indexSlash=0;
	 int indexAtSign=0;
     // The last '/' and last '@' win; for example "a/b@c" gives slash 1 and at-sign 3, so user
     // "a", password "b", service "c".
     for(int i =0;i<src.length();i++)
	 {
		if(src.charAt(i)=='/')
          indexSlash = i;
		if(src.charAt(i)=='@')
		  indexAtSign = i;
	 }
     strUserName =  src.substring(0,indexSlash);
     strPassWord = src.substring(indexSlash+1,indexAtSign);
     strServiceName =  src.substring(indexAtSign+1,src.length());

     
     
	 VdgSecurityMigrate vdgMigrate = new VdgSecurityMigrate();
	 SimilarEventTestsMigrate eivtm = new SimilarEventTestsMigrate();
	 RepositoryManagerImpl repmgr = new RepositoryManagerImpl();
     // The argument sets ORACLE_HOME only when no such system property exists yet.
     if (System.getProperty("ORACLE_HOME") == null) {
       System.getProperties().put("ORACLE_HOME",oracleHome);
     }
     repmgr.setRepositoryUserName(strUserName);
     repmgr.setRepositoryUserPassword(strPassWord); 
     repmgr.setService(strServiceName);
     repmgr.connect(strUserName, strPassWord, strServiceName,"normal");
	 vdgMigrate.setRepositoryManager(repmgr);
	 // The steps run in sequence, 2 to 3 and then 3 to 4, sharing one connected manager.
	 vdgMigrate.upgrade("/com/oracle/Sysman/EM/EMSystem", 2, 3);
     eivtm.setRepositoryManager(repmgr);
     eivtm.upgrade("/com/oracle/Sysman/EM/EMSystem", 3, 4);


	return "upgrade EM base repository from 2.1 to 2.2 complete";
  }

}
