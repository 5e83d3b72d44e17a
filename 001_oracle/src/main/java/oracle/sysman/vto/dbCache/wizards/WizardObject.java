package oracle.sysman.vto.dbCache.wizards;

import java.util.Vector;

import oracle.ewt.wizard.BaseWizard;
import oracle.ewt.wizard.Wizard;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.vbo.VboDBJobObject;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoDBWizardObject;
import oracle.sysman.vto.VtoDynamicWizard;
import oracle.sysman.vto.VtoWizard;
import oracle.sysman.vto.VtoWizardPage;
import oracle.sysman.vxx.dbCache.DbCacheMisc;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 *  Wizard object shared by the database cache job wizards.
 */

public abstract class WizardObject extends VtoDBWizardObject 
{
	//
	// User pages, in the order they will be displayed, used by derived classes
	//
	public static final int WELCOME_PAGE = 0;
	/**
	 * These indices must match the order in which subclasses add pages. setVisiblePages and the
	 * owner page's next-page choice both address pages by them.
	 */
	public static final int SELECT_GROUP_PAGE = 1;
	public static final int OWNER_CRED_PAGE = 2;
	public static final int SELECT_DB_PAGE = 3;

	//
	// Member variables
	//
	private VdbIDLSession m_session = null;
	private VboDBServer m_server = null;
	private EMClient m_client = null;
	protected String m_origJobName = null;
	protected VboDBJobObject m_obj = null;
	protected String m_jobErrorMsg;
	// Group-related
	private String m_group = null;
	private String m_lastGroup = null;
	private String m_groupOwner = null;
	private String m_groupOwnerPassword = null;
        /**
         * Together with m_lastGroup, this records what the current description was built from, so
         * updateJobDescription can tell when to rebuild it.
         */
        private String[] m_lastDestinations = null;
	// Schedule values
	private boolean m_scheduleLater;
	private String m_scheduleDate;
	private String m_scheduleTime;
	private String m_scheduleToken;
	// Sessions of the selected database targets
	protected Vector m_targetSessions = null;

        /**
         *
         * Constructor
         *
         */
        public WizardObject(String dialogTitle, VtoDynamicWizard dialog,
                         VdbIDLSession session, VboDBServer server, 
			 EMClient client, String group) 
	                 throws VtoCreationFailureException 
	{
		// initVboObject runs from the constructor before the fields below are assigned, so
		// subclass implementations must not rely on them.
		super(dialogTitle, session, server);

		// Create the VBO object
		m_obj = initVboObject();

		// Save a copy of the session and server
		m_session = session;
		m_server = server;
		m_group = group;
		m_client = client;

		// Set the title of the wizard page to be automatically the title of the dialog
		((VtoWizard) dialog).setAutoTitle (true);

		// Set wizard so that only the finish button is enabled on the last page
		((Wizard) dialog).setMustFinish (true);
        }

	/**
	 * Convert newlines into "\n" strings. Needed to pass multiline data
	 * to the creation server.
	 *
	 * @param str  input string with newlines to be converted
	 * @return corresponding string without newlines
	 */
	private String convertNewlines(String str) {
		String newStr;
		StringBuffer b = new StringBuffer();
		int nlIdx =  -1;
		int startIdx =  0;
		// Each line feed becomes the two characters backslash and n. For example "a\nb" becomes
		// a\nb as 4 characters. A null input throws.
		while ((nlIdx = str.indexOf("\n", startIdx)) != -1) {
			// Append up to newline
			b.append(str.substring(startIdx, nlIdx));
			// Append newline string
			b.append("\\n");
			startIdx = nlIdx + 1;
		}
		// Appends the tail after the last newline, or the whole string when there is none.
		b.append(str.substring(startIdx));

		newStr = b.toString();
		return newStr;
	}
	                                         
	/**
	 * Return client component
	 *
	 * @return client component
	 */
	public EMClient getClientComponent()
	{
		return m_client;
	}

	/**
	 * Returns database target group name
         * 
         * @return group
         */
        public String getGroup()
        {
                return m_group;
        }

        /**
         * Returns database group owner user name
         *
         * @return group job owner username 
         */
        public String getGroupOwner()
        {
                return m_groupOwner;
        }
        
        /**
         * Returns group owner's password
         *
         * @return group job owner password
         */
        public String getGroupOwnerPassword()
        {
                return m_groupOwnerPassword;
        }

	/**
	 * Get last job error message
	 *
	 * @return last error message
	 */
	public String getJobErrorMsg()
	{
		return m_jobErrorMsg;
	}

        /**
         * Returns last selected destination targets
         * 
         * @return last destination targets
         */
        public String[] getLastDestinations()
        {
                return m_lastDestinations;
        }

        /**
         * Returns last selected group
         * 
         * @return last group
         */
        public String getLastGroup()
        {
                return m_lastGroup;
        }

        /**
         * Returns scheduled date
         *
         * @return date
         */
        public String getScheduleDate ()
        {
                return m_scheduleDate;
        }

        /**
         * Returns job scheduled later
         *
         * @return scheduled later
         */
        public boolean getScheduleLater ()
        {
                return m_scheduleLater;
        }

        /**
         * Returns scheduled time
         *
         * @return time
         */
        public String getScheduleTime ()
        {
                return m_scheduleTime;
        }

        /**
         * Return schedule token associated with job
         *
         * @return token
         */
        public String getScheduleToken ()
        {
        	return this.m_scheduleToken;
        }
        
        /**
         * Returns database target server
         * 
         * @return server
         */
        public VboDBServer getServer()
        {
                return m_server;
        }

        /**
         * Returns session
         * 
         * @return session 
         */
        public VdbIDLSession getSession()
        {
                return m_session;
        }

        /**
         * This form context object should initialize the VBO object.
         *
         * @return VBO object
         */
        abstract protected VboDBJobObject initVboObject();
	  
        /**
         * Set page visibility once all pages are added and remember the
         * original job name.
         *
         * @return false
         */
        public boolean onAllPagesAdded()
        {
                // Initialize the visibility of pages
                setVisiblePages();

		// Given the VboDBJobObject object, get the original name of
		// the job
		try
		{
			// Captured once after all pages exist; WizardJobPage restores it when the name is left
			// blank. On failure it stays null.
			m_origJobName = m_obj.getJobName();
		} catch (Throwable t)
		{
			t.printStackTrace();
		}

                // Always returns false.
                return false;
        }
	  
	/**
	 * Given a string parameter, add double quotes to each end.
	 *
	 * @param str  string to have quotes added
	 * @return quoted string
	 */
	protected String quoteParam(String str)
	{
		// First convert newlines to "\n"
		String newStr = convertNewlines(str);

		// Newlines are converted first, so the quoted value stays on one line. Embedded quotes are
		// left unchanged.
		return new StringBuffer("\"").append(newStr).append("\"").toString();
	}

        /**
         * Sets database target group name
         * 
         * @param str group name
         */
        public void setGroup (String str)
        {
                m_group = str;
        }

        /**
         * Sets database group owner user name
         *
         * @param str user name
         */
        public void setGroupOwner (String str)
        {
                m_groupOwner = str;
        }

        /**
         * Sets group job owner password
         * 
         * @param str password
         */
        public void setGroupOwnerPassword (String str)
        {
                m_groupOwnerPassword = str;
        }

        /**
         * Sets last database target member destinations 
         * 
         * @param destinations last member destinations
         */
        public void setLastDestinations (String [] destinations)
        {
                m_lastDestinations = destinations;
        }

        /**
         * Sets last group
         * 
         * @param group last group
         */
        public void setLastGroup (String group)
        {
                m_lastGroup = group;
        }

        /**
         * Sets scheduled date
         *
         * @param str date
         */
        public void setScheduleDate (String str)
        {
                m_scheduleDate = str;
        }

        /**
         * Sets job scheduled later
         *
         * @param flag whether or not job is scheduled later
         */
        public void setScheduleLater (boolean flag)
        {
                m_scheduleLater = flag;
        }

        /**
         * Sets scheduled time
         *
         * @param str time
         */
        public void setScheduleTime (String str)
        {
                m_scheduleTime = str;
        }

        /**
         * Set schedule token associated with job
         *
         * @param token token
         */
        public void setScheduleToken (String token)
        {
                m_scheduleToken = token;
        }

        /**
         * Sets list of sessions targeted for the job.
         *
         * @param  targetsessions target sessions vector
         */
        public void setTargetSessions(Vector targetsessions)
        {
    	  m_targetSessions = targetsessions;
        }
                	  
  	/**
  	 *  Set visibility of selected pages.
  	 */
  	protected void setVisiblePages()
  	{
  		// Only a failure to decide the welcome page's visibility is caught. The owner-credentials
  		// page is hidden regardless.
  		try 
  		{
  			//
  			// Page: Welcome
  			//
              boolean doShow = m_obj.isShowIntroPage(getDisplayName(),
  					m_client.getSessionUsername());
  			((BaseWizard) getWizard()).getPageAt(WELCOME_PAGE).setVisible(doShow);
  		}
   		catch (VboInsufficientInitException ie)
   		{
   	        VxxtTRACE.out("Exception: WizardObject.setVisiblePages: " + ie.getMessage());
   			ie.printStackTrace();
   		}
  
   		// Default visibilities for page
   		((BaseWizard) getWizard()).getPageAt(OWNER_CRED_PAGE).setVisible(false);
  	}
	  
	  /**
	   * Strip spaces from a string. Needed before sending string to the
	   * creation server.
	   *
	   * @param str  input string
	   * @return corresponding string without spaces
	   */
	  protected String stripSpaces(String str) {
	    String newStr = "";
	    for (int x=0; x<str.length(); x++) {
	      char c = str.charAt(x);
	      if (c != ' ') {
	        // Removes only the space character; tabs and other whitespace are kept. For example "a
	        // b c" gives "abc".
	        newStr += c;
	      }
	    }

	    return newStr;
	  }

  /**
   * Check if the group has changed and if it has then update the
   * description of the job.
   *
   * @param jobDescMsgId  message ID of the description, formatted with
   *                        the group name
   * @param pageIdx       index to set init needed if job description changed
   */
  protected void updateJobDescription(String jobDescMsgId, int pageIdx)
  {
    try
    {
      // Force updating of job description, if the group or set of
      // members change
      boolean doUpdate = false;

      String lastGroup = getLastGroup();
      String curGroup = getGroup();
      String [] destinations = m_obj.getTargets();

      // A first run, with lastGroup null, or a changed group always rebuilds the description.
      if (lastGroup==null || !lastGroup.equals(curGroup))
      {
        doUpdate = true;
      } else {
        // Check if destinations changed
        String [] lastDestinations = getLastDestinations();
        // A missing list or a different count counts as a change. Order matters in the check
        // below, so the same targets in a new order also trigger a rebuild.
        if (lastDestinations==null || destinations==null ||
            lastDestinations.length != destinations.length)
        {
          doUpdate = true;
        } else {
          // Check each destination
          for (int x=0; x<lastDestinations.length; x++)
          {
            if (!lastDestinations[x].equals(destinations[x]))
            {
              doUpdate = true;
              break;
            }
          }
        }
      }

      if (doUpdate)
      {
        // The description is the group-formatted message, followed by one indented line per
        // target. This overwrites any text the user typed for the description.
        String jobDescription = DbCacheMisc.getMessage(
          jobDescMsgId, new String[]{curGroup});
        
        // Add formatted list of names
        for (int x=0; destinations!=null && x<destinations.length; x++)
          jobDescription += "\n    " + destinations[x];

        m_obj.setJobDescription(jobDescription);

        // Notify the page that its values need to be initialized again
	VtoWizardPage page = null;
	// Marks the page for re-initialization, so it reloads the new description the next time it is
	// shown.
	if (( page = (VtoWizardPage) ((BaseWizard) getWizard()).getPageAt(pageIdx)) != null)
	{
          page.setInitNeeded();
	}

        // Update last group and destinations once this is done
        setLastGroup(curGroup);
        setLastDestinations(destinations);
      }
    } catch (VboInsufficientInitException ie) { 
      VxxtTRACE.out("Exception: WizardObject.updateJobDescription: " + ie.getMessage());
      ie.printStackTrace();
    }
  }

}
