/*
 * Connects one user's notification settings to the shuttle lists, the filter tables and the paging
 * panel. It reads formats and filters through a VtcvEncUserInfo built from the user, and paging
 * servers and test pages through the user itself. Email and page format strings are split into
 * VtcvEncShuttleItem lists by getShuttleItemsFromEmailFormat and getShuttleItemsFromPageFormat,
 * which route each token through addVectorElementFromToken. getFmtStringFromShuttle turns a list
 * of items back into a token string. Items are matched by the VtcvEncSplitter STR_ name constants.
 * AuthorizationException and EnhancedNotificationFmtException are rethrown as
 * VtcvInvalidEncException carrying the same message.
 */
package oracle.sysman.vtcv;

import java.util.Enumeration;
import java.util.Vector;

import oracle.ewt.dataSource.ArrayTwoDDataSource;
import oracle.sysman.emSDK.client.omsClient.AuthorizationException;
import oracle.sysman.emSDK.client.omsClient.DeliveryException;
import oracle.sysman.emSDK.client.omsClient.PagingServerInfo;
import oracle.sysman.emSDK.common.notification.EmailFormat;
import oracle.sysman.emSDK.common.notification.EnhancedNotificationFilter;
import oracle.sysman.emSDK.common.notification.EnhancedNotificationFmtException;
import oracle.sysman.emSDK.common.notification.PageFormat;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

class VtcvEncHelper 
{
	// Class Variables
	private static oracle.sysman.emSDK.common.nls.MessageBundle m_msgBundle =
		         new oracle.sysman.emSDK.common.nls.MessageBundle("Vtcv");

	// Data
	VtcvEncSplitter m_encMain = null;
	oracle.sysman.emSDK.client.omsClient.User m_user = null;
	/**
	 * Built once from m_user in the constructor. All format and filter reads go through it, while
	 * paging calls use m_user directly.
	 */
	VtcvEncUserInfo m_userInfo = null;

	//------------------
	// Constructor
	//------------------

	public VtcvEncHelper(oracle.sysman.emSDK.client.omsClient.User user)
	{
		m_user = user;

               	// Initialize VtcvEncUserInfo
               	m_userInfo = new VtcvEncUserInfo(m_user);

	}
	
	//----------------------------------
	// Trace Methods
	//----------------------------------
	private void DEBUG_DUMP(String str) { VxxtTRACE.out(str); }
	private void DEBUG_INOUT(String str) { VxxtTRACE.out(str); }

	//--------------------------------------
	// Utility functions 
	//--------------------------------------
		
	private void addToVector(Vector v, String name, int type, Object info)
        {
                v.addElement(new VtcvEncShuttleItem(name, type, info));
        }
	
	// Shuttle item types: 0 = no option, 1 = boolean option, 2 = time format
	private void addVectorElementFromToken(Vector v, String token, String tokenExt, boolean bUseDefaultValue)
	{
                // Maps one format token to a shuttle item. For the option tokens the Boolean is
                // true only when bUseDefaultValue is false and a tag was found. For example, %ST
                // with tag ABR gives true, while %ST with no tag, or any default call, gives
                // false.
                if (token.equals("%NT"))
		{
			addToVector(v, VtcvEncSplitter.STR_NOTIFICATIONTYPE, 1, 
				new Boolean((bUseDefaultValue) ? false : ((tokenExt == null) ? false : true)));
		}
		else if(token.equals("%N"))
		{
                        addToVector(v, VtcvEncSplitter.STR_NAME, 0, null);
		}
                else if (token.equals("%O"))
                {
                        addToVector(v, VtcvEncSplitter.STR_OWNER, 0, null);
                }
                else if (token.equals("%TT"))
                {
                        addToVector(v, VtcvEncSplitter.STR_SERVICETYPE, 1, 
				new Boolean((bUseDefaultValue) ? false : ((tokenExt == null) ? false : true)));
                }
                else if (token.equals("%TN"))
                {
                        addToVector(v, VtcvEncSplitter.STR_SERVICENAME, 0, null);
                }
                else if (token.equals("%NN"))
                {
                        addToVector(v, VtcvEncSplitter.STR_NODENAME, 0, null);
                }
                else if (token.equals("%ST"))
                {
                        addToVector(v, VtcvEncSplitter.STR_STATUS, 1, 
				new Boolean((bUseDefaultValue) ? false : ((tokenExt == null) ? false : true)));
                }
                else if (token.equals("%TS"))
                {
			// Default items take VtcvEncShuttle's default time stamp format. Otherwise the token's
			// tag is stored as it is, possibly null.
			if(bUseDefaultValue)
				tokenExt = VtcvEncShuttle.getDefaultTimeStampFormat();
                        addToVector(v, VtcvEncSplitter.STR_TIMESTAMP, 2, tokenExt);
                }
		else if (token.equals("%ETN"))
                {
                        addToVector(v, VtcvEncSplitter.STR_E_SERVICENAME, 0, null);
                }
		else if (token.equals("%ETR"))
                {
                        addToVector(v, VtcvEncSplitter.STR_E_TESTRESULT, 0, null);
                }
		else if (token.equals("%ETST"))
                {
                        addToVector(v, VtcvEncSplitter.STR_E_STATUS, 1, 
                                new Boolean((bUseDefaultValue) ? false : ((tokenExt == null) ? false : true)));
                }
		else if (token.equals("%ETTS"))
                {
			if(bUseDefaultValue)
				tokenExt = VtcvEncShuttle.getDefaultTimeStampFormat();
                        addToVector(v, VtcvEncSplitter.STR_E_TIMESTAMP, 2, tokenExt);
                }
		else
		{
			// Tokens with no branch here are traced and dropped, so the vector gets no item for
			// them.
			VxxtTRACE.out("CHECK Required: UNRESOLVED Token - " + token);
		}

	}


        /**
         * Collects carrier names from every paging server the user sees, in server order, keeping
         * duplicates. Returns null, never an empty array, when there are no servers or no carriers
         * at all.
         */
        public String[] getAllPagingCarrierNames() throws VtcvInvalidEncException 
	{
		String[] names = null;
		Enumeration en = null;
		Vector v = new Vector();
		
                try
                {
                        oracle.sysman.emSDK.client.omsClient.PagingServerInfo pg_sinfo[] = m_user.getPagingServers();
                        oracle.sysman.emSDK.client.omsClient.PagingCarrierInfo pg_cinfo[] = null;

                        // Returning here skips the size check below; the result is null either
                        // way.
                        if (pg_sinfo == null) return null;

                        for (int i=0; i < pg_sinfo.length; i++)
                        {
                                pg_cinfo = m_user.getPagingCarriers(pg_sinfo[i].getPagingServerName());
                                // A server with no carrier list is skipped instead of ending the
                                // scan.
                                if (pg_cinfo == null) continue;
                                for (int j=0; j < pg_cinfo.length; j++)
                                {
                                        v.addElement(pg_cinfo[j].getCarrierName());
                                }
                        }

                }
                catch (AuthorizationException aue) { throw new VtcvInvalidEncException(aue.getMessage()); }

		if (v.size() == 0)
			return null;
		names = new String[v.size()];
		int count = 0;
		for (en = v.elements(); en.hasMoreElements();)
		{
			// The cast holds because only carrier name Strings are added above.
			names[count++] = (String)en.nextElement();
		}

		return names;
	}
	
	/**
	 * Headers for the three columns that getEventFilterDS fills. The last two ids are shared with
	 * getJobFilterColumnHeader.
	 */
	public String[] getEventFilterColumnHeader( )
	{
		String columns[] = new String[3];
		columns[0] = m_msgBundle.getMessage("3367", false);
		columns[1] = m_msgBundle.getMessage("3369", false);
		columns[2] = m_msgBundle.getMessage("3370", false);

		return columns;
	}			

	/**
	 * Builds a 3 x 5 table. The first index is the column (0 label, 1 email filter state, 2 page
	 * filter state) and the second is the row. Each row asks both filters isFilterOn with 2 as the
	 * first argument and that row's own code as the second.
	 */
	public ArrayTwoDDataSource getEventFilterDS() 
	{
		ArrayTwoDDataSource data = new ArrayTwoDDataSource(3, 5);
		VtcvEncUserInfo info = m_userInfo;
		EnhancedNotificationFilter emailFilter = info.getEmailFilter();
		EnhancedNotificationFilter pageFilter = info.getPageFilter();

		data.setData(0,0, new String(m_msgBundle.getMessage("3371", false)));
		// Email and page columns read separate filters, so one row can be on for email and off for
		// paging.
		data.setData(1, 0, new Boolean(emailFilter.isFilterOn(2, 25)));
	        data.setData(2, 0, new Boolean(pageFilter.isFilterOn(2, 25)));

		data.setData(0,1, new String(m_msgBundle.getMessage("3372", false)));
		data.setData(1, 1, new Boolean(emailFilter.isFilterOn(2, 20)));
	        data.setData(2, 1, new Boolean(pageFilter.isFilterOn(2, 20)));

		data.setData(0,2, new String(m_msgBundle.getMessage("3373", false)));
		data.setData(1, 2, new Boolean(emailFilter.isFilterOn(2, 15)));
		data.setData(2, 2, new Boolean(pageFilter.isFilterOn(2, 15)));

		data.setData(0,3, new String(m_msgBundle.getMessage("3374", false)));
		data.setData(1, 3, new Boolean(emailFilter.isFilterOn(2, 303)));
		data.setData(2, 3, new Boolean(pageFilter.isFilterOn(2, 303)));

		data.setData(0,4, new String(m_msgBundle.getMessage("3375", false)));
		data.setData(1, 4, new Boolean(emailFilter.isFilterOn(2, 101)));
		data.setData(2, 4, new Boolean(pageFilter.isFilterOn(2, 101)));

		return data;

	} 

	/**
	 * Rebuilds a format string from shuttle items in their given order, each token followed by a
	 * space. bExpanded selects the family: only the %ET tokens when true, only the others when
	 * false. Items of the other family fall to the final else and are traced and skipped. A type
	 * mismatch stops the loop and returns what was built so far. Example with bExpanded false:
	 * Name (type 0), Status (type 1, TRUE) and Timestamp (type 2, "x") give "%N %ST{ABR} %TS{x} ".
	 */
	public String getFmtStringFromShuttle(VtcvEncShuttleItem[] items, boolean bExpanded)
	{
		StringBuffer buf;
		String item_name;
		final String SHUTTLE_TYPE_ERROR1 = "Error: incorrect type encountered for ";
		boolean bType = false;

		buf = new StringBuffer("");

		// The buffer exists before this check, so a null array simply yields the empty string.
		if (items == null) return "";

		for (int i=0; i < items.length; i++)
		{
			item_name = items[i].getName();

			if (item_name.equals(VtcvEncSplitter.STR_NOTIFICATIONTYPE) && (bExpanded == false))
			{
				if (items[i].getType() != 1)
				{
					VxxtTRACE.out(SHUTTLE_TYPE_ERROR1 + item_name);
					break;
				}
				// Type 1 items hold a Boolean; true adds the {ABR} tag to the token.
				bType = ((Boolean) items[i].getInfo()).booleanValue();

               			buf.append((bType) ? "%NT{ABR} " : "%NT ");
			}
                        else if(item_name.equals(VtcvEncSplitter.STR_NAME) && (bExpanded == false))
                        {
                                if (items[i].getType() != 0)
                                {
                                        VxxtTRACE.out(SHUTTLE_TYPE_ERROR1 + item_name);
                                        break;
                                }
                                buf.append("%N ");
                        }
                        else if (item_name.equals(VtcvEncSplitter.STR_OWNER) && (bExpanded == false))
                        {
                                if (items[i].getType() != 0)
                                {
                                        VxxtTRACE.out(SHUTTLE_TYPE_ERROR1 + item_name);
                                        break;
                                }
                                buf.append("%O ");
                        }
                        else if (item_name.equals(VtcvEncSplitter.STR_SERVICETYPE) && (bExpanded == false))
                        {
                                if (items[i].getType() != 1)
                                {
                                        VxxtTRACE.out(SHUTTLE_TYPE_ERROR1 + item_name);
                                        break;
                                }
				bType = ((Boolean) items[i].getInfo()).booleanValue();
                		buf.append((bType) ? "%TT{ABR} " : "%TT ");
                        }
                        else if (item_name.equals(VtcvEncSplitter.STR_SERVICENAME) && (bExpanded == false))
                        {
                                if (items[i].getType() != 0)
                                {
                                        VxxtTRACE.out(SHUTTLE_TYPE_ERROR1 + item_name);
                                        break;
                                }
                                buf.append("%TN ");
                        }
                        else if (item_name.equals(VtcvEncSplitter.STR_NODENAME) && (bExpanded == false))
                        {
                                if (items[i].getType() != 0)
                                {
                                        VxxtTRACE.out(SHUTTLE_TYPE_ERROR1 + item_name);
                                        break;
                                }
                                buf.append("%NN ");
                        }
                        else if (item_name.equals(VtcvEncSplitter.STR_STATUS) && (bExpanded == false))
                        {
                                if (items[i].getType() != 1)
                                {
                                        VxxtTRACE.out(SHUTTLE_TYPE_ERROR1 + item_name);
                                        break;
                                }
				bType = ((Boolean) items[i].getInfo()).booleanValue();
                		buf.append((bType) ? "%ST{ABR} " : "%ST ");
                        }
                        else if (item_name.equals(VtcvEncSplitter.STR_TIMESTAMP) && (bExpanded == false))
                        {
                                if (items[i].getType() != 2)
                                {
                                        VxxtTRACE.out(SHUTTLE_TYPE_ERROR1 + item_name);
                                        break;
                                }
				String ts = (String)items[i].getInfo();
				// A null or empty time format writes the bare token with no tag.
				if(ts == null || ts.length() == 0)
					buf.append("%TS");
				else
                        		buf.append("%TS{" +
                               		(String)items[i].getInfo() + "} ");
                        }
			else if (item_name.equals(VtcvEncSplitter.STR_E_SERVICENAME) && bExpanded)
			{
				if (items[i].getType() != 0)
				{
					VxxtTRACE.out(SHUTTLE_TYPE_ERROR1 + item_name);
					break;	
				}
				buf.append("%ETN ");
			}
			else if (item_name.equals(VtcvEncSplitter.STR_E_TESTRESULT) && bExpanded)
			{
				if (items[i].getType() != 0)
				{
					VxxtTRACE.out(SHUTTLE_TYPE_ERROR1	+ item_name);
					break;
				}
				buf.append("%ETR ");
			}
			else if (item_name.equals(VtcvEncSplitter.STR_E_STATUS) && bExpanded)
			{
				if (items[i].getType() != 1)
				{
					VxxtTRACE.out(SHUTTLE_TYPE_ERROR1 + item_name);
					break;
				}
                		bType = ((Boolean) items[i].getInfo()).booleanValue();
                		buf.append((bType) ? "%ETST{ABR} " : "%ETST ");
			}
			else if (item_name.equals(VtcvEncSplitter.STR_E_TIMESTAMP) && bExpanded)
			{
				if (items[i].getType() != 2)
				{
					VxxtTRACE.out(SHUTTLE_TYPE_ERROR1 + item_name);
					break;
				}
				String ts = (String)items[i].getInfo();
				if(ts == null || ts.length() == 0)
					buf.append("%ETTS");
				else
                                	buf.append("%ETTS{" +
                                       		(String)items[i].getInfo() + "} ");
			}
			else
			{
				VxxtTRACE.out("CHECK Required: UNRESOLVED Shuttle item - " + item_name);
			}
		}

		if (buf.length() > 0)
			return buf.toString();
		else
			return "";
	}

	public String[] getJobFilterColumnHeader( )
	{
		String columns[] = new String[3];
		columns[0] = m_msgBundle.getMessage("3368", false);
		columns[1] = m_msgBundle.getMessage("3369", false);
		columns[2] = m_msgBundle.getMessage("3370", false);

		return columns;
	}
	/**
	 * Same layout as getEventFilterDS but 3 x 4, passing 1 as the first isFilterOn argument and
	 * the row codes 4, 9, 11 and 14.
	 */
	public ArrayTwoDDataSource getJobFilterDS() 
	{
                ArrayTwoDDataSource data = new ArrayTwoDDataSource(3, 4);
		VtcvEncUserInfo info = m_userInfo;
		EnhancedNotificationFilter emailFilter = info.getEmailFilter();
		EnhancedNotificationFilter pageFilter = info.getPageFilter();
		data.setData(0, 0, new String(m_msgBundle.getMessage("3376", false)));
		data.setData(1, 0, new Boolean(emailFilter.isFilterOn(1, 4)));
		data.setData(2, 0, new Boolean(pageFilter.isFilterOn(1, 4)));

		data.setData(0, 1, new String(m_msgBundle.getMessage("3377", false)));
		data.setData(1, 1, new Boolean(emailFilter.isFilterOn(1, 9)));
		data.setData(2, 1, new Boolean(pageFilter.isFilterOn(1, 9)));

		data.setData(0, 2, new String(m_msgBundle.getMessage("3378", false)));
		data.setData(1, 2, new Boolean(emailFilter.isFilterOn(1, 11)));
		data.setData(2, 2, new Boolean(pageFilter.isFilterOn(1, 11)));

		data.setData(0, 3, new String(m_msgBundle.getMessage("3379", false)));
		data.setData(1, 3, new Boolean(emailFilter.isFilterOn(1, 14)));
		data.setData(2, 3, new Boolean(pageFilter.isFilterOn(1, 14)));

		return data;

        } 
	/**
	 * Returns the sample text for one STR_ name, or the empty string when the name matches none of
	 * them.
	 */
	public String getMatchingSampleText(String strType)
        {
		String sample = "";

                if (strType.equals(VtcvEncSplitter.STR_NAME))
		{
			sample = m_msgBundle.getMessage("3400", false);
		}
                else if (strType.equals(VtcvEncSplitter.STR_NOTIFICATIONTYPE))
		{
			sample = m_msgBundle.getMessage("3401", false);
		}
                else if (strType.equals(VtcvEncSplitter.STR_OWNER))
                {
			sample = m_msgBundle.getMessage("3402", false);
                }
                else if (strType.equals(VtcvEncSplitter.STR_SERVICETYPE))
                {
			sample = m_msgBundle.getMessage("3403", false);
                }
                else if (strType.equals(VtcvEncSplitter.STR_SERVICENAME))
                {
			sample = m_msgBundle.getMessage("3404", false);
                }
                else if (strType.equals(VtcvEncSplitter.STR_NODENAME))
                {
			sample = m_msgBundle.getMessage("3405", false);
                }
                else if (strType.equals(VtcvEncSplitter.STR_STATUS))
                {
			sample = m_msgBundle.getMessage("3406", false);
                }
                else if (strType.equals(VtcvEncSplitter.STR_TIMESTAMP))
                {
			sample = m_msgBundle.getMessage("3407", false);
                }
		else if (strType.equals(VtcvEncSplitter.STR_E_SERVICENAME))
		{
			sample = m_msgBundle.getMessage("3408", false);
		}
		else if (strType.equals(VtcvEncSplitter.STR_E_TESTRESULT))
		{
			sample = m_msgBundle.getMessage("3409", false);
		}
		else if (strType.equals(VtcvEncSplitter.STR_E_STATUS))
		{
			sample = m_msgBundle.getMessage("3410", false);	
		}
		else if (strType.equals(VtcvEncSplitter.STR_E_TIMESTAMP))
		{
			sample = m_msgBundle.getMessage("3411", false);
                }

		return sample;

        }

        /**
         * Adds one sample per token kind found anywhere in strFormat. Samples follow the fixed
         * order of the checks below, not their order in the format, and each kind appears at most
         * once. Returns null when no token is found.
         */
        public String[] getSampleStringsFromFormat(String strFormat)
        {
                Vector v = new Vector();
                String arr[] = null;
                int idx = 0;

                if (strFormat.indexOf("%NT") != -1)
                        v.addElement(getMatchingSampleText(VtcvEncSplitter.STR_NOTIFICATIONTYPE));
                // indexOf matches substrings, so %NT or %NN in the format also passes this check.
                // "%NT " alone yields two samples: notification type, then name.
                if (strFormat.indexOf("%N") != -1)
                        v.addElement(getMatchingSampleText(VtcvEncSplitter.STR_NAME));
                if (strFormat.indexOf("%O") != -1)
                        v.addElement(getMatchingSampleText(VtcvEncSplitter.STR_OWNER));
                if (strFormat.indexOf("%TT") != -1)
                        v.addElement(getMatchingSampleText(VtcvEncSplitter.STR_SERVICETYPE));
                if (strFormat.indexOf("%TN") != -1)
                        v.addElement(getMatchingSampleText(VtcvEncSplitter.STR_SERVICENAME));
                if (strFormat.indexOf("%NN") != -1)
                        v.addElement(getMatchingSampleText(VtcvEncSplitter.STR_NODENAME));
                if (strFormat.indexOf("%ST") != -1)
                        v.addElement(getMatchingSampleText(VtcvEncSplitter.STR_STATUS));
                if (strFormat.indexOf("%TS") != -1)
                        v.addElement(getMatchingSampleText(VtcvEncSplitter.STR_TIMESTAMP));
		if (strFormat.indexOf("%ETN") != -1)
			v.addElement(getMatchingSampleText(VtcvEncSplitter.STR_E_SERVICENAME));
		if (strFormat.indexOf("%ETR") != -1)
			v.addElement(getMatchingSampleText(VtcvEncSplitter.STR_E_TESTRESULT));
		if (strFormat.indexOf("%ETST") != -1)
			v.addElement(getMatchingSampleText(VtcvEncSplitter.STR_E_STATUS));
		if (strFormat.indexOf("%ETTS") != -1)
                        v.addElement(getMatchingSampleText(VtcvEncSplitter.STR_E_TIMESTAMP));
                


                if (v.isEmpty())
                        return null;
                arr = new String[v.size()];
                for (Enumeration en = v.elements(); en.hasMoreElements(); )
                {
                        arr[idx++] = (String) en.nextElement();
                }
                return arr;
        }

	/**
	 * Splits the user's email format chosen by type (1 subject, 2 body, 3 test) into two lists.
	 * vResult gets one item per used token, in format order, with values from the token's tag.
	 * vRemove gets the remaining valid tokens with default values. Both vectors are cleared first,
	 * so an unknown type returns with both empty.
	 */
	public void getShuttleItemsFromEmailFormat(Vector vRemove, Vector vResult, int type)
		throws VtcvInvalidEncException 
	{
		final String SHUTTLE_TYPE_ERROR = "ERROR: Incorrect type for";
		final String EMAIL_FMR_MODE_ERROR = " EmailFormat mode in VtcvEncHelper::getShuttleItemsFromEmailFormat";

		EmailFormat fmt = null;
		String arr_token[] = null;
		String token = null;
		String token_ext = null;
		Vector v = new Vector(); 
		Enumeration en = null;
		String strFormat = null;

		vRemove.removeAllElements();	
		vResult.removeAllElements();

                try
                {
                        fmt = new EmailFormat();
			if (type == 1) 
			 {
				fmt.setFormatMode(type);
                        	strFormat = m_userInfo.getEmailSubjectFormat();
	                        if (strFormat == null) strFormat = "";
                        	fmt.setFmtStr(strFormat);
			}
			else if (type == 2)
			{
				fmt.setFormatMode(type);
				strFormat  =m_userInfo.getEmailBodyFormat();
				if (strFormat == null) 	strFormat = "";
				fmt.setFmtStr(strFormat);
			}
			else if (type == 3) 
			{
				fmt.setFormatMode(type);
				strFormat = m_userInfo.getEmailTestFormat();
				if (strFormat == null) strFormat = "";
				fmt.setFmtStr(strFormat);
			}
			else
			{
				VxxtTRACE.out(SHUTTLE_TYPE_ERROR + EMAIL_FMR_MODE_ERROR);
				return;
			}

                        // The full set of valid tokens is copied so the used ones can be struck
                        // off below.
                        arr_token = fmt.getValidFormatTokens();
                        for (int i=0; i < arr_token.length; i++)
                        {
				v.addElement(arr_token[i]);
                        }

                        arr_token = fmt.getTokenOrder();

                        for (int i=0; i < arr_token.length; i++)
                        {
                                token = arr_token[i];
                                token_ext = fmt.getTokenTag(token);
                                addVectorElementFromToken(vResult, token, token_ext, false);
                                // removeElement drops only the first equal entry, so a token used
                                // twice adds two vResult items but removes just one entry here.
                                v.removeElement(token);
                        }

			// addVectorElementFromToken has no branch for these two, so removing them here keeps
			// them out of vRemove and out of the unresolved trace.
			v.removeElement("%TITLE");
			v.removeElement("%JOUT");

			for (en = v.elements(); en.hasMoreElements(); )
			{
				// Unused tokens get default values: false for option tokens and the default time
				// stamp format for time tokens.
				addVectorElementFromToken(vRemove, (String)en.nextElement(), null, true);		
			}

                }
                catch (EnhancedNotificationFmtException enf) { throw new VtcvInvalidEncException(enf.getMessage()); }

	}


        /**
         * Same split as getShuttleItemsFromEmailFormat, for the page format: type 1 reads the body
         * format and type 2 the test format. Any other type traces and returns with both vectors
         * cleared.
         */
        public void getShuttleItemsFromPageFormat(Vector vRemove, Vector vResult, int type)
                throws VtcvInvalidEncException
        {

                final String SHUTTLE_TYPE_ERROR = "ERROR: Incorrect type for";
                final String PAGE_FMR_MODE_ERROR = " PageFormat mode in VtcvEncHelper::getShuttleItemsFromPageFormat";

                PageFormat fmt = null;
                String arr_token[] = null;
                String token = null;
                String token_ext = null;
                Vector v = new Vector();
                Enumeration en = null;
                String strFormat = null;

                vRemove.removeAllElements();
                vResult.removeAllElements();

                try
                {
                        fmt = new PageFormat();

                        if (type == 1)
                        {
                                fmt.setFormatMode(type);
                                strFormat = m_userInfo.getPageBodyFormat();
                                if (strFormat == null) strFormat = "";
                                fmt.setFmtStr(strFormat);
                        }
                        else if (type == 2)
                        {
                                fmt.setFormatMode(type);
                                strFormat = m_userInfo.getPageTestFormat();
                                if (strFormat == null) strFormat = "";
				fmt.setFmtStr(strFormat);
                        }
			else 
			{
				VxxtTRACE.out(SHUTTLE_TYPE_ERROR + PAGE_FMR_MODE_ERROR);
				return;
			}

                        arr_token = fmt.getValidFormatTokens();
                        for (int i=0; i < arr_token.length; i++)
                        {
                                v.addElement(arr_token[i]);
                        }

                        arr_token = fmt.getTokenOrder();

                        for (int i=0; i < arr_token.length; i++)
                        {
                                token = arr_token[i];
                                token_ext = fmt.getTokenTag(token);
                                addVectorElementFromToken(vResult, token, token_ext, false);
                                v.removeElement(token);
                        }

			v.removeElement("%TITLE");
			v.removeElement("%JOUT");

			for (en = v.elements(); en.hasMoreElements(); )
			{
				addVectorElementFromToken(vRemove, (String)en.nextElement(), null, true);
			}  
                 }
                catch (EnhancedNotificationFmtException enf) { throw new VtcvInvalidEncException(enf.getMessage()); }

        }

	public VtcvEncUserInfo getUserInfo( )
	{
		return m_userInfo;
	}

	/**
	 * Servers are fetched before the summary is cleared, so an authorization failure leaves the
	 * panel's current list in place. A null server array leaves the summary empty.
	 */
	public void populatePgServerConfigPanel(VtcvPagingServerSummary summary) throws VtcvInvalidEncException 
	{

		PagingServerInfo[] sinfo;
		try
		{
		sinfo = m_user.getPagingServers();
		}
		catch (AuthorizationException aue)
		{
			throw new VtcvInvalidEncException(aue.getMessage());
		}
                summary.removeAllPgServers();

                if (sinfo == null) return;

		for (int i=0; i < sinfo.length; i++)
		{
			summary.addPagingServer(sinfo[i].getPagingServerName(),
                        				sinfo[i].isInUse());
		}
	}

        /**
         * Returns the status reported by m_user.sendTestPage. A DeliveryException passes through
         * unchanged, while an AuthorizationException is rethrown as VtcvInvalidEncException.
         */
        public boolean sendTestPage( ) 
		throws VtcvInvalidEncException, DeliveryException
        {
		boolean bStatus = false;

                try
                {
        		bStatus = m_user.sendTestPage();
                }catch (AuthorizationException aue)
		{
			throw new VtcvInvalidEncException(aue.getMessage());
		}

		return bStatus;

	}

}
