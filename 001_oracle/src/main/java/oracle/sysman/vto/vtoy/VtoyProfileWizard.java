/*
 * Drives the profile wizard. Every constructor hands the VboyProfile class name and the connection
 * details to the base wizard, then asks the backend object for its database version. The resulting
 * flag picks either a three-page flow (intro, resources, summary) or a five-page flow that adds
 * password management and password security pages before the summary. getNumPages and getPageAt
 * read the same flag, so the page count and the pages agree.
 */
package oracle.sysman.vto.vtoy;

import java.awt.Dimension;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBObject;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.vboy.VboyProfile;
import oracle.sysman.vbo.vboy.VboyProfileHelper;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoDBWizardObject;
import oracle.sysman.vto.VtoWizardObject;
import oracle.sysman.vto.VtoWizardPage;
import oracle.sysman.vxx.VxxTargetCredentials;

public class VtoyProfileWizard 
	extends VtoDBWizardObject 
	{

	/**
	 * True when the backend database is version 8.0 or later; it stays false if the version check
	 * fails.
	 */
	boolean m_oracle8 = false;
	private static MessageBundle msgBundle = new MessageBundle("Vtoy");


   public VtoyProfileWizard (String objType, VdbIDLSession session, 
                              int connectFunctionality, VboDBServer server)
	  throws VtoCreationFailureException
	  {
	  super("oracle.sysman.vbo.vboy.VboyProfile",  objType,  session, connectFunctionality, server);
	  // Every constructor ends with this call, since the page count depends on the flag it sets.
	  getDBVersion();
	  }
   public VtoyProfileWizard (String objType, VxxTargetCredentials credentials, 
                              int connectFunctionality, VboDBServer server)
	  throws VtoCreationFailureException
	  {
	  super("oracle.sysman.vbo.vboy.VboyProfile",  objType,  credentials, connectFunctionality, server);
	  getDBVersion();
	  }


   public VtoyProfileWizard (VdbIDLSession session, VboDBServer server)
   throws VtoCreationFailureException
   {
    super ("oracle.sysman.vbo.vboy.VboyProfile", session, server);
		getDBVersion();
    }

   public VtoyProfileWizard (VtoWizardObject wizObj, VdbIDLSession session, VboDBServer server)
   throws VtoCreationFailureException
   {
    super ("oracle.sysman.vbo.vboy.VboyProfile", wizObj, session, server);
		getDBVersion();
    }
   public VtoyProfileWizard (VtoWizardObject wizObj, VxxTargetCredentials credentials, VboDBServer server)
   throws VtoCreationFailureException
   {
    super ("oracle.sysman.vbo.vboy.VboyProfile", wizObj, credentials, server);
		getDBVersion();
    }

   public VtoyProfileWizard (VxxTargetCredentials credentials, VboDBServer server)
   throws VtoCreationFailureException
   {
    super ("oracle.sysman.vbo.vboy.VboyProfile", credentials, server);
		getDBVersion();
    }



   public boolean arePagesResizable()
      {
      return true; 
      }

	/**
	 * A compareDBVersionTo result of zero or more means 8.0 or newer. SQL and lost-connection
	 * errors are printed and swallowed, which leaves m_oracle8 false, so the wizard falls back to
	 * three pages.
	 */
	private void getDBVersion()
	{
		try 
		{
			m_oracle8 = ((VboDBObject)getBackendObj()).compareDBVersionTo("8.0") >= 0;
		} catch (VdbSQLException e)    {
									e.printStackTrace();
		} catch (VdbLostConnectionException e)    {
									e.printStackTrace();
		}

	}

	public String getDisplayName()
		{
      return msgBundle.getMessage("3602", false);
		}

	
	public String [] getHelpBookNTopic()
  		{

		String       helpArr[] = new String [2];

 		helpArr[0]   = "master";
 		helpArr[1]   = "VtoyProfileWizard";

		return helpArr;
		}

	public Dimension getMinimumPageSize()
		{
		return new Dimension(380, 450);
		}


	public int getNumPages() 
		{
		// Returns 5 pages for 8.0 or later and 3 otherwise; getPageAt must stay in step with these
		// counts.
		return m_oracle8? 5:3; 
		}


	/**
	 * Builds a new page on each call, each bound to the same narrowed profile. With m_oracle8
	 * false, index 2 gives the summary page; with it true, index 2 is password management, 3 is
	 * password security and 4 is the summary. Any other index returns null.
	 */
	public VtoWizardPage getPageAt(int pageNo) 
		{
	  VtoWizardPage page = null;
	  VboyProfile profileObject = VboyProfileHelper.narrow(getBackendObj());

  
	  switch (pageNo) 
		  {
		  case 0:
			  page = new VtoyProfileWizIntroPage(profileObject);
			  break;
		  case 1:
			  page = new VtoyProfileWizResourcesPage(profileObject);
			  break;
		  case 2:
        if(m_oracle8)
          page = new VtoyProfileWizPasswdMgmtPage(profileObject);
			  else
				  page = new VtoyWizSummaryPage(profileObject);
			  break;
		  case 3:
			  page = new VtoyProfileWizPasswdSecurityPage(profileObject);
			  break;
		  case 4:
			  page = new VtoyWizSummaryPage(profileObject);
			  break;

		  default:
			  break;
		  }
	  
	  return page;
		}


	public Dimension getPreferredPageSize() 
		{
		return new Dimension(550, 350);
		}

	
	
	}
