package oracle.sysman.vt.slr;

import java.text.FieldPosition;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import oracle.sysman.vdb.VdbCORBASession;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/*  
 * Slr Results Utility Class
 
   Takes care of various availability tasks

 *
 */
public class SlrAvUtil
{
	/**
	 * State codes 1 to 5 are shared by both GetCurrentState overloads and by SetCurrentStateTxt; 0
	 * is left to mean "not determined".
	 */
	public static final int TARGET_UP = 1;
      public static final int TARGET_DOWN = 2;
      public static final int TARGET_UNKNOWN = 3;

		public static final int TARGET_IN_BLACKOUT = 4;
		public static final int TARGET_END_BLACKOUT = 5;

		// occurrence types of the inspected events
		public static final int OCCUR_TYPE_NON_UPDOWN_EVENT = 0;
		public static final int OCCUR_TYPE_UPDOWN = 1;  // availability up/down
		public static final int OCCUR_TYPE_AGENT_UPDOWN = 2;
		public static final int OCCUR_TYPE_REG_DEREG = 3; // Target Registration/Deregistration
		// node is unreachable
		public static final int OCCUR_TYPE_NODE_UNREACHABLE = 4;     

      public static final int OCCUR_TYPE_START_BLACKOUT = 5;
      public static final int OCCUR_TYPE_END_BLACKOUT = 6;
      public static final int OCCUR_TYPE_NET_UPDOWN = 7;
	
		// violation level values
		public static final int SEVERITY_CLEAR = 15;
		public static final int SEVERITY_ALERT = 25;
		public static final int SEVERITY_NODE_DOWN = 30;
		// treated as Unknown
		public static final int SEVERITY_AGENT_DOWN = 303;		

		// registration status codes for successful
		// registration or deregistration
		public static final int REGISTERED_SUCCESSFULLY = 205;
		public static final int DEREGISTERED_SUCCESSFULLY = 208;

		// agent state codes
		public static final int AGENT_UP = 302;
		public static final int AGENT_DOWN = 303;
		
		/**
		 * SimpleDateFormat is not thread-safe, so this shared static instance must not be used by
		 * two threads at once.
		 */
		public static final SimpleDateFormat dateTemplate = new SimpleDateFormat("MM-d-yyyy H:m:s");			  
	
	// date & time format for the sequence report
	public static final SimpleDateFormat seqRptDateTemplate = new SimpleDateFormat("EEE, MMM d, yyyy hh:mm aaa");
	
	/*****************************************************************
	 * GetCurrentState - returns an integer indicating the state of the 
	 * target
	 **
	 **
	 * @param p_violLevel is the violation_level of the event
	 * @param p_regStatus is the registration status, if this is a
	 *                    registration/deregistration event
	 * @param p_agentState is the Node/Agent Status, if this is a 
	 *                     Node Up/Down event - shows agent state
	 * @param p_prevState is the target state prior to the event
	 *
	 * @return int currentState where:
	 *
	 * 1 = UP, 2 = DOWN, 3 = UNKNOWN, 0 = not determined
	 * 
	 */ 
	static public int GetCurrentState(long p_violLevel, long p_regStatus, long p_agentState, int p_prevState)
	{
		// Stays 0 when no branch below matches, for example a registration with a severity other
		// than CLEAR or ALERT, or an unknown agent code.
		int currentState = 0;

		// A non-zero agent state wins over both the registration status and the severity.
		if(p_agentState == 0)
		{
			// not dealing with node state events
			if( (int)p_regStatus != 0 )
			{
				// registration or deregistration event
				switch((int)p_regStatus)
				{
					case DEREGISTERED_SUCCESSFULLY:
						currentState = TARGET_UNKNOWN;						
						break;
					case REGISTERED_SUCCESSFULLY:
						if(p_violLevel != 0)
						{
							// registration events can have an associated
							// violation level - we return this
							switch((int)p_violLevel)
							{
								case SEVERITY_CLEAR:
									currentState = TARGET_UP;
									break;
								case SEVERITY_ALERT:
									currentState = TARGET_DOWN;
									break;
							}
						}
						else
						{
							// zero severity, so we look at previous state
							// - if up before go back into up, 
							// otherwise unknown
							if(p_prevState == TARGET_UP)
							{
									currentState = TARGET_UP;
							}
							else
							{
								// could be unknown/down																
								currentState = TARGET_UNKNOWN;
							}
						}						
						break;
					default:
						break;
				} // end switch
			}
			else
			{
				switch((int)p_violLevel)
				{
					case SEVERITY_CLEAR:
						currentState = TARGET_UP;
						break;
					case SEVERITY_ALERT:
						currentState = TARGET_DOWN;
						break;					
					case SEVERITY_AGENT_DOWN:
						// treated as unknown because we don't know
						// for sure the target is actually down
						currentState = TARGET_UNKNOWN;
						break;
					case SEVERITY_NODE_DOWN:
						// treated as unknown because we don't know
						// for sure the target is actually down
						currentState = TARGET_UNKNOWN;
						break;																
					default:
						break;											
				}			
			}
		}
		else
		{
			// node state event
			switch((int)p_agentState)
			{
				case AGENT_DOWN:
					currentState = TARGET_UNKNOWN;
					break;
				case AGENT_UP:
					// a violation level decides the state,
					// otherwise the target goes back to UP
					if(p_violLevel != 0)
					{
						switch((int)p_violLevel)
						{
							case SEVERITY_CLEAR:
								currentState = TARGET_UP;
								break;
							case SEVERITY_ALERT:
								currentState = TARGET_DOWN;
								break;							
						}
					}
					else
					{
						currentState = TARGET_UP;
					}				
					break;
				default:
					break;
			}
		}

		return currentState;
	}	
	/*****************************************************************
	 * GetCurrentState - returns an integer indicating the state of the 
	 * target, taking blackout periods into account
	 **
	 **
	 * @param p_violLevel is the violation_level of the event
	 * @param p_regStatus is the registration status, if this is a
	 *                    registration/deregistration event
	 * @param p_agentState is the Node/Agent Status, if this is a 
	 *                     Node Up/Down event - shows agent state
	 * @param p_prevState is the target state prior to the evaluation
	 *  of the metering event.
	 * @param p_occurType is the occurrence type of the inspected event
	 * @param p_targetFilterData is the availability data of the target
	 * @param p_blackoutAnnot is the annotation of a starting blackout
	 *
	 * @return int currentState where:
	 *
	 * 1 = UP, 2 = DOWN, 3 = UNKNOWN, 4 = IN BLACKOUT, 5 = END BLACKOUT
	 * 
	 */ 
	static public int GetCurrentState(long p_violLevel, 
													long p_regStatus, 
													long p_agentState,
													int p_prevState,
													long p_occurType, 
													SlrAvTargAvailData p_targetFilterData,
													String p_blackoutAnnot )
	{
		// Stays 0 when no rule below matches, for example with an unknown agent code.
		int currentState = 0;
		// Set only by a successful registration, so that the severity override below does not
		// replace the state taken from the registration.
		boolean bFlagOverwritten = false;

		// Check start and end of blackout
		if(p_occurType == OCCUR_TYPE_START_BLACKOUT)
		{
			// the effect of the blackout will take place immediately
			// at the start of the blackout
			p_targetFilterData.inBlackout(true);
			
			p_targetFilterData.setBlackoutAnnotation(p_blackoutAnnot);

			// set the state to be associated with the target if it
			// leaves the blackout			
			p_targetFilterData.setLastStateDuringBlackout(p_prevState);
			
			// if a blackout occurs during an up state, we
			// keep the state as up
			switch(p_prevState)
			{
					case TARGET_UP:
						currentState = TARGET_UP;
						break;				
					default:
						currentState = TARGET_IN_BLACKOUT;			
						break;			
			}					
			return currentState;
		}
		else if(p_occurType == OCCUR_TYPE_END_BLACKOUT)
		{
			// we know we're exiting the blackout period
			p_targetFilterData.inBlackout(false);
			
			p_targetFilterData.setBlackoutAnnotation(null);

			// if state was UP during blackout, keep state up
			switch(p_targetFilterData.getLastStateDuringBlackout())
			{
					case TARGET_UP:
						currentState = TARGET_UP;
						break;
					case TARGET_DOWN:
						currentState = TARGET_END_BLACKOUT;
						break;
					default:
						currentState = TARGET_END_BLACKOUT;			
						// Reported even for DOWN, so the caller has to look up the real state
						// after the blackout.
						break;		
			}													
			return currentState;
		}
		else if( ( p_agentState != 0 ) )
      {
        	// node state event
        	switch((int)p_agentState)
        	{
                case AGENT_DOWN:
                    currentState = TARGET_UNKNOWN;
                    break;
                case AGENT_UP:
							// the target keeps the state it had before
							switch(p_prevState)
							{
									case TARGET_UP:
										currentState = TARGET_UP;
										break;
									case TARGET_DOWN:
										currentState = TARGET_DOWN;
										break;
									case TARGET_IN_BLACKOUT:
										currentState = TARGET_IN_BLACKOUT;
										break;
									case TARGET_END_BLACKOUT:
										// END_BLACKOUT is only a marker, so the state saved during
										// the blackout is returned instead.
										currentState = p_targetFilterData.getLastStateDuringBlackout();
										break;
									default:
										currentState = TARGET_UNKNOWN;
										break;			
							}							                 
                    break;
                default:
                    break;
        	}

			// inside a blackout the reported state is always TARGET_IN_BLACKOUT
			if(p_targetFilterData.inBlackout() == true)
			{
				p_targetFilterData.setLastStateDuringBlackout(currentState);
				return SlrAvUtil.TARGET_IN_BLACKOUT;
			}
			return currentState;
		}
		else if( (int)p_regStatus != 0 )
		{
			// registration or deregistration event
			// there is a status...
			switch((int)p_regStatus)
			{
				// Deregistered target - leave unknown
				case DEREGISTERED_SUCCESSFULLY:		
						currentState = TARGET_UNKNOWN;
						break;			
				case REGISTERED_SUCCESSFULLY:				
					// registration events can have an associated
					// violation level - we return this
					if(p_violLevel != 0)
					{							
						switch((int)p_violLevel)
						{
							case SEVERITY_CLEAR:
								currentState = TARGET_UP;
								break;
							case SEVERITY_ALERT:
								currentState = TARGET_DOWN;
								break;
							// Unlike the first overload, an unmatched severity gives UNKNOWN here
							// rather than 0.
							default:
									currentState = TARGET_UNKNOWN;				
									break;
						} // end switch(p_violLevel)
					}
					else
					{
						// zero severity, so we keep the previous
						// up or down state, otherwise unknown
						if(p_prevState == TARGET_DOWN)
						{
							currentState = TARGET_DOWN;
						}
						else if(p_prevState == TARGET_UP)
						{
							currentState = TARGET_UP;
						}
						else
						{
							currentState = TARGET_UNKNOWN;						
						}
					}
					// the registration state is not overridden by the violation level below
					bFlagOverwritten = true;
					break;
				default:
					break;
			} // end switch(p_regStatus)			
		}
		
		
		/******
   	 * Final override if there is a violation level associated
		 * with the occurrence
		 *****/
		if(p_violLevel != 0 && 
			bFlagOverwritten == false)
		{
			switch((int)p_violLevel)
			{
				case SEVERITY_CLEAR:
					currentState = TARGET_UP;
					break;					
				case SEVERITY_AGENT_DOWN:
					// send back to unknown on agent down
					currentState = TARGET_UNKNOWN;
					break;
				case SEVERITY_NODE_DOWN:
					currentState = TARGET_UNKNOWN;
					break;
				// The last case has no break, so a new case added after it would also be reached
				// from ALERT.
				case SEVERITY_ALERT:
					// assume it is down now
					currentState = TARGET_DOWN;
			}			
		}			

		// events within a blackout period are reported as
		// TARGET_IN_BLACKOUT unless the target is up
		if(p_targetFilterData.inBlackout() == true)
		{
			// Kept even while the reported state is hidden, so the end of the blackout can return
			// it.
			p_targetFilterData.setLastStateDuringBlackout(currentState);
			if(currentState == SlrAvUtil.TARGET_UP)
			{
				return currentState;				
			}
			else
			{
				return SlrAvUtil.TARGET_IN_BLACKOUT;	
			}
		}
		return currentState;
	}	
	
	/***************************************************************
	 * GetDateDiffMinutes - returns minute difference between two dates, and
	 *  returns it as a float so that it can float to seconds 
	 **
	 **
	 * @param p_startDate is the potentially later date
	 * @param p_endDate is the potentially earlier date the value is subtracted
 	 *  from startDate
	 *
	 * @return float, indicating minutes consisting of the difference
	 */	 		
	static public float GetDateDiffMinutes(Calendar p_startDate, Calendar p_endDate)
	{		
		float fltDayMin = 0.0f;
		
		Date d1 = p_endDate.getTime();
		Date d2 = p_startDate.getTime();		
		long ms1 = d1.getTime();
    	long ms2 = d2.getTime();
    	// Argument order is later minus earlier: a start 90 seconds after the end gives 90000 ms,
    	// so 1.5; the other order gives a negative value.
    	long diff = ms2 - ms1;
		
		// float has a 24-bit mantissa, so very long gaps lose sub-minute precision.
		fltDayMin = ((diff)/60000.0f);
	   return fltDayMin;		
	}

	/***************************************************************
	 * GetDateDiffMinutes - returns minute difference between two dates, and
	 *  returns it as a float so that it can float to seconds 
	 **
	 **
	 * @param p_startDate is the potentially later date
	 * @param p_endDate is the potentially earlier date the value is subtracted
 	 *  from startDate
	 *
	 * @return float, indicating minutes consisting of the difference
	 */	 		
	static public float GetDateDiffMinutes(Date p_startDate, Date p_endDate)
	{		
		float fltDayMin = 0.0f;
		
		long ms1 = p_endDate.getTime();
    	long ms2 = p_startDate.getTime();
    	long diff = ms2 - ms1;
		
		fltDayMin = ((diff)/60000.0f);
	   return fltDayMin;		
	}		
	
	/***************************************************************
	 * GetOraDateDiffMinutes - returns minute difference between two dates, and
	 *  returns it as a float so that it can float to seconds 
	 **
	 ** @param VdbCORBASession session 
	 * @param p_startDate is the potentially later date
	 * @param p_endDate is the potentially earlier date the value is subtracted from
	 *  startDate
	 * NOTE that the passed startDate MUST be later in time than the earlier date or
	 *  the return time will be negative according to this routine.
	 *
	 * @return float, indicating minutes consisting of the difference
	 */	 		
	static public float GetOraDateDiffMinutes(VdbCORBASession session, String startDate, String endDate)
	{
		float fltDayMin = 0.0f;
		float diff = 0.0f;		
		StringBuffer sbSQL = new StringBuffer();
		// quotes are doubled so the dates stay inside their SQL literals
		sbSQL.append("select ((to_date('");			
		sbSQL.append(String.valueOf(startDate).replace("'", "''"));
		sbSQL.append("', 'MM-DD-YYYY HH24:MI:SS') - to_date('");
		sbSQL.append(String.valueOf(endDate).replace("'", "''"));
		sbSQL.append("', 'MM-DD-YYYY HH24:MI:SS'))*1440) FROM DUAL ");		
		
		try
		{			
			String[][] strResult = session.executeQuery(sbSQL.toString());
			String tempValue;			
			tempValue = strResult[0][0];			
			// should be a minute value now
			diff = new Float(tempValue).floatValue();	
					
			return diff;		
		}
		catch(java.lang.Exception ex)
		{
			VxxtTRACE.out(ex);
		}				

		// Reached only after a failure, so 0 can mean either no difference or an error.
		return fltDayMin;
	}		
		
	/*****************************************************************
	 * SetCurrentStateTxt - sets the full and brief state texts of the
	 * sequence and returns an integer indicating the state of the target
	 **
	 **
	 * @param p_passedSlaSqnc is the state sequence that receives the texts
	 * @param viol_level is the violation_level of the event
	 * @param reg_status is the registration status of the event
	 * @param agent_state is the Node/Agent Status, if this is a 
	 *                     Node Up/Down event - shows agent state
	 * 	@param occurrenceType is the indicator of the type of event
	 * 	@param prevState is the state that the target was in before the
	 *                   increment in the metering event
	 * @param currentState is used in place of an unknown prevState on agent up
	 * @param bIncludeAvailStateSummary when set to true, will render the description
	 * 			prologue describing the state
	 * @param p_useAgentMsg when set to true, an existing agent message is used
	 *
	 * @return int currentState where:
	 *
	 * 1 = UP, 2 = DOWN, 3 = UNKNOWN, 4 = IN BLACKOUT, 5 = END BLACKOUT
	 * 
	 */ 	
	static public int SetCurrentStateTxt(SlrAvStateSeq p_passedSlaSqnc, 
													long viol_level, 
													long reg_status, 
													long agent_state, 
													long occurrenceType,
													long prevState,
													int currentState,
													boolean bIncludeAvailStateSummary,
                                            boolean p_useAgentMsg)
	{				
		// Stays 0 for occurrence types and codes not listed below; the full state text is still
		// set in that case.
		int intState = 0;		
		StringBuffer sbReturnString = new StringBuffer();
		
		// do we need to make state text for the availability summary?
		if(bIncludeAvailStateSummary == true)
		{
			sbReturnString.append(
				SlrStr.getMessage("6135")
				+ "<BR>" );		
		}
		
		switch((int)occurrenceType)
		{
			case SlrAvUtil.OCCUR_TYPE_UPDOWN:	
			 case SlrAvUtil.OCCUR_TYPE_NET_UPDOWN:
				switch((int)viol_level)
				{
					case SEVERITY_CLEAR:
                    // The agent's own message is used only when the caller asks for it and the
                    // sequence has one; otherwise the stock message is used.
                    if(p_useAgentMsg == true && p_passedSlaSqnc.agentMsgExists())
                    {
                        sbReturnString.append(p_passedSlaSqnc.getMsgOutput());
                    }
                    else
                    {
								sbReturnString.append( SlrStr.getMessage("6120"));	
                    }
						p_passedSlaSqnc.setBriefStateTxt(
                            SlrStr.getMessage("6126"));
						intState = SlrAvUtil.TARGET_UP;
                  
						break;
					case SEVERITY_ALERT:
                    if(p_useAgentMsg == true && p_passedSlaSqnc.agentMsgExists())
                    {
                        sbReturnString.append(p_passedSlaSqnc.getMsgOutput());
                    }
                    else
                    {
								sbReturnString.append( SlrStr.getMessage("6121"));
                    }
						p_passedSlaSqnc.setBriefStateTxt(SlrStr.getMessage("6127"));
						intState = SlrAvUtil.TARGET_DOWN;
						
						break;
					case SEVERITY_NODE_DOWN:
						// node unreachable messages are always shown
                        if(p_useAgentMsg == true && p_passedSlaSqnc.agentMsgExists())
                        {
                            sbReturnString.append(p_passedSlaSqnc.getMsgOutput());
                        }
                        else
                        {						
									sbReturnString.append(SlrStr.getMessage("6133") );	
                        }
						p_passedSlaSqnc.setBriefStateTxt(SlrStr.getMessage("6128"));
						intState = SlrAvUtil.TARGET_UNKNOWN;
						break;
					case SEVERITY_AGENT_DOWN:           
                    if(p_useAgentMsg == true && p_passedSlaSqnc.agentMsgExists())
                    {
                        sbReturnString.append(p_passedSlaSqnc.getMsgOutput());
                    }
                    else
                    {
								sbReturnString.append(SlrStr.getMessage("6122"));
                    }
						p_passedSlaSqnc.setBriefStateTxt(SlrStr.getMessage("6128"));
						intState = SlrAvUtil.TARGET_UNKNOWN;
				}				
				
				break;
			case SlrAvUtil.OCCUR_TYPE_AGENT_UPDOWN:	
				// Agent State Up/Down event		
				switch((int)agent_state)
				{
					case AGENT_UP:
						// On agent up, an unknown previous state is replaced by the given current
						// state so that the text shows the state the target is returning to.
						if(prevState == SlrAvUtil.TARGET_UNKNOWN)
						{
							// use the passed current state in place
							// of an unknown previous state
							prevState = currentState;							
						}			
						switch((int)prevState)
						{
							case SlrAvUtil.TARGET_UP:                        
								if(p_useAgentMsg == true && p_passedSlaSqnc.agentMsgExists())
								{
									sbReturnString.append(p_passedSlaSqnc.getMsgOutput());
								}
								else
								{
									sbReturnString.append( SlrStr.getMessage("6123"));
								}
								p_passedSlaSqnc.setBriefStateTxt(SlrStr.getMessage("6126"));	
								intState = SlrAvUtil.TARGET_UP;
								break;
                     case SlrAvUtil.TARGET_DOWN:                        
								if(p_useAgentMsg == true && p_passedSlaSqnc.agentMsgExists())
								{
									sbReturnString.append(p_passedSlaSqnc.getMsgOutput());
								}
								else
								{
									sbReturnString.append( SlrStr.getMessage("6123") + 
										"<BR>" +										
										SlrStr.getMessage("6136"));                        
								}
								p_passedSlaSqnc.setBriefStateTxt(SlrStr.getMessage("6127"));	
								intState = SlrAvUtil.TARGET_DOWN;
								break;								
							// This path never uses the agent message, even when p_useAgentMsg is
							// set.
							default:
								sbReturnString.append( SlrStr.getMessage("6123") + 
										"<BR>" +										
                           SlrStr.getMessage("6136")  );                        
								p_passedSlaSqnc.setBriefStateTxt(SlrStr.getMessage("6128"));	
								intState = SlrAvUtil.TARGET_UNKNOWN;
								break;
						}                   
						
						break;
					case AGENT_DOWN:
                    if(p_useAgentMsg == true && p_passedSlaSqnc.agentMsgExists())
                    {
                        sbReturnString.append(p_passedSlaSqnc.getMsgOutput());
                    }
                    else
                    {
								sbReturnString.append( SlrStr.getMessage("6122") );
                    }
						p_passedSlaSqnc.setBriefStateTxt(SlrStr.getMessage("6128"));	
						intState = SlrAvUtil.TARGET_UNKNOWN;
						break;
					default:
						break;
				}
				break;
			case SlrAvUtil.OCCUR_TYPE_REG_DEREG:	
				// Deregistration - UNKNOWN
				switch((int)reg_status)
				{
					case DEREGISTERED_SUCCESSFULLY:
						sbReturnString.append( SlrStr.getMessage("6125"));			            			
						p_passedSlaSqnc.setBriefStateTxt(SlrStr.getMessage("6128"));	
						intState = SlrAvUtil.TARGET_UNKNOWN;
						break;
					case REGISTERED_SUCCESSFULLY:
						// registration events can have an associated
						// violation level - we return this
						if(viol_level != 0)
						{
							switch((int)viol_level)
							{
								case SEVERITY_CLEAR:
									sbReturnString.append(SlrStr.getMessage("6124") + 
										"<BR>" +										
								 		SlrStr.getMessage("6120"));
									p_passedSlaSqnc.setBriefStateTxt(SlrStr.getMessage("6126"));
									intState = SlrAvUtil.TARGET_UP;
									break;
								case SEVERITY_ALERT:
									sbReturnString.append(SlrStr.getMessage("6124") + 
										"<BR>" +										
										SlrStr.getMessage("6121") );                    			
									p_passedSlaSqnc.setBriefStateTxt(SlrStr.getMessage("6127"));								
									intState = SlrAvUtil.TARGET_DOWN;
									break;	
								case SEVERITY_AGENT_DOWN:	
									sbReturnString.append(SlrStr.getMessage("6124") + 
										"<BR>" +										
										SlrStr.getMessage("6122"));				
									p_passedSlaSqnc.setBriefStateTxt(SlrStr.getMessage("6128"));	
									// Other severities, NODE_DOWN among them, leave both texts and
									// the state unset apart from the summary prologue.
									intState = SlrAvUtil.TARGET_UNKNOWN;															
							} // end switch(viol_level)
						}
						else
						{
							// no viol level
							// -- always show non-error text for Registration event with no viol level
							if(prevState == SlrAvUtil.TARGET_UP)
							{	
								sbReturnString.append(SlrStr.getMessage("6120"));              			
                                p_passedSlaSqnc.setBriefStateTxt(SlrStr.getMessage("6126"));								
                                intState = SlrAvUtil.TARGET_UP;
                            }
							else
							{								
								sbReturnString.append(SlrStr.getMessage("6124") );		
								p_passedSlaSqnc.setBriefStateTxt(SlrStr.getMessage("6126"));								
								// A registration with no severity counts as UP even when the
								// previous state was not UP; only the wording changes.
								intState = SlrAvUtil.TARGET_UP;																		
							}
						}					
						break;
					default:
						break;
				} // end switch(reg_status)
				break;
			case SlrAvUtil.OCCUR_TYPE_START_BLACKOUT:	
				// Beginning of period of time a target was placed in blackout
				sbReturnString.append(
					  "<B>" 
					+ SlrStr.getMessage("5612") 
					+ "</B>" );
				p_passedSlaSqnc.setBriefStateTxt(
					SlrStr.getMessage("5607"));
				
				intState = SlrAvUtil.TARGET_IN_BLACKOUT;							
				break;
			case SlrAvUtil.OCCUR_TYPE_END_BLACKOUT:	
				// End of period of time a target was placed in blackout
				sbReturnString.append(
					  "<B>" 
					+ SlrStr.getMessage("5613")
					+ "</B>" );
				p_passedSlaSqnc.setBriefStateTxt(
					SlrStr.getMessage("5608"));
				
				intState = SlrAvUtil.TARGET_END_BLACKOUT;										
				break;
			default:
				break;						
		}
	
		
		// getAnnotation must not return null here; an empty annotation adds nothing.
		if(p_passedSlaSqnc.getAnnotation().length() > 0)
		{
			sbReturnString.append(
				"<BR><B>"
                + p_passedSlaSqnc.getAnnotation() + 
				"</B>");
		}
		
		p_passedSlaSqnc.setFullStateTxt(sbReturnString.toString());		
		
		return intState;
	}		

   /***************************************************************
	 * SetOverallStateTxt - used for Sequence Report only - sets the
	 * full and brief state texts and the timestamp of the occurrence
	 * @return - void 
	 */	 	 
	public static void SetOverallStateTxt(SlrAvOccurrence p_inspectedOccurence, long prevState, long currentState)
	{
		boolean bAgentDownStateUsed = false;
		
		// Text set later by the registration branch replaces the text set here; the severity
		// branch is skipped after an agent event.
		if(p_inspectedOccurence.getAgentState() != 0)
		{
			// node state event
        	switch((int)p_inspectedOccurence.getAgentState())
        	{
                case AGENT_DOWN:
                    p_inspectedOccurence.setFullStateTxt( SlrStr.getMessage("6122"));
                    break;
                case AGENT_UP:   
							if(p_inspectedOccurence.getSeverity() == SEVERITY_CLEAR)
							{								
								// The extra text is added only when the state actually changed to
								// UP, not when it was already UP.
								if(currentState != prevState && currentState == TARGET_UP)
								{
									// we're coming back up
									p_inspectedOccurence.setFullStateTxt( SlrStr.getMessage("6120") + 
										SlrStr.getMessage("6134"));
								}
								else
								{
									p_inspectedOccurence.setFullStateTxt(SlrStr.getMessage("6120"));
								}
							}
							else
							{
								p_inspectedOccurence.setFullStateTxt(SlrStr.getMessage("6123"));
							}
                    break;
            	default:
                	break;
        	}
			bAgentDownStateUsed = true;                    
		}
		
		// severity is only used when there was no agent state
		if(p_inspectedOccurence.getSeverity() != 0 && bAgentDownStateUsed == false)
		{
			switch((int)p_inspectedOccurence.getSeverity())
			{
					case SEVERITY_CLEAR:						
							if(currentState != prevState && currentState == TARGET_UP)
							{
								// we're coming back up
								p_inspectedOccurence.setFullStateTxt( SlrStr.getMessage("6120") + 
									SlrStr.getMessage("6134"));
							}
							else
							{
								p_inspectedOccurence.setFullStateTxt(SlrStr.getMessage("6120"));
							}
						break;
					case SEVERITY_ALERT:
						p_inspectedOccurence.setFullStateTxt(SlrStr.getMessage("6121"));
						break;
					case SEVERITY_AGENT_DOWN:
						p_inspectedOccurence.setFullStateTxt(SlrStr.getMessage("6122"));						
						break;
					case SEVERITY_NODE_DOWN:
						p_inspectedOccurence.setFullStateTxt(SlrStr.getMessage("6133"));
						break;				    				
			}
		}
		// Runs after the agent and severity checks, so registration text always has the last word.
		if(((int) p_inspectedOccurence.getRegStatus()) != 0 )
		{
			// registration or deregistration event
			switch((int)p_inspectedOccurence.getRegStatus())			
			{
				case REGISTERED_SUCCESSFULLY:
					// Uses the occurrence's own previous state, not the prevState argument used in
					// the comparison just below.
					if(p_inspectedOccurence.getPrevState() == TARGET_UP)
					{
						if(currentState != prevState && currentState == TARGET_UP)
						{
							// we're coming back up
							p_inspectedOccurence.setFullStateTxt( SlrStr.getMessage("6120") + 
								SlrStr.getMessage("6134"));
						}
						else
						{
							p_inspectedOccurence.setFullStateTxt( SlrStr.getMessage("6120"));
						}
					}
					else
					{
						p_inspectedOccurence.setFullStateTxt(SlrStr.getMessage("6124")); 
					}
					break;
				case DEREGISTERED_SUCCESSFULLY:				
					p_inspectedOccurence.setFullStateTxt(SlrStr.getMessage("6125")); 
					break;
			}			
		}

		switch((int)currentState)
		{
				case TARGET_UP:
					p_inspectedOccurence.setBriefStateTxt(SlrStr.getMessage("6126"));
					break;
				case TARGET_DOWN:
					p_inspectedOccurence.setBriefStateTxt(SlrStr.getMessage("6127"));
					break;		
				case TARGET_UNKNOWN:
					p_inspectedOccurence.setBriefStateTxt(SlrStr.getMessage("6128"));
					break;
				// END_BLACKOUT and IN_BLACKOUT get the same brief text as UNKNOWN.
				case SlrAvUtil.TARGET_END_BLACKOUT:
				default:
					p_inspectedOccurence.setBriefStateTxt(SlrStr.getMessage("6128"));											
		} 						

		FieldPosition fp = new FieldPosition(0);
		StringBuffer sbTemp = new StringBuffer();		
		// Goes through the shared static formatter, so the same single-thread rule as for
		// dateTemplate applies.
		p_inspectedOccurence.setTimestampStr(
			seqRptDateTemplate.format(p_inspectedOccurence.getCurrDate().getTime(), sbTemp, fp).toString());
		
		return;
	}
	
	/***************************************************************
	 * getNoAvailDataMessage - returns message indicating the 
	 * target is not monitored
	 *
	 * @return String message identifying that the target
	 * is not monitored
	 */
	public static String getNoAvailDataMessage()
	{
		return "<p>" + 
				SlrStr.getMessage("5522") +
				"</p>";
	}

	
}
