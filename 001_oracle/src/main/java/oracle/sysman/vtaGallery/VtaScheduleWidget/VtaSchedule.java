/*
 * Holds one job schedule as a single tagged text string, such as '/SD=03/05/2024 /ST=09:07
 * /REPEAT=DAILY /FREQUENCY=02 ...', and works out run times from it. The Init* methods rebuild
 * that string from calendar fields and option flags. The Is* tests and the get* parsers read it
 * back on every call, finding each tag with indexOf, so tag order does not matter and, apart from
 * m_Freq, nothing parsed is kept between calls. Each getNextScheduledTime calls getRepeat, then
 * getStartDateTime, then getEndDateTime when IsEndDate holds, then the reader for its frequency
 * (getHHMMSSFreq, getDailyFreq, getOnWeekly or getOnMonthly), and steps from the start to the next
 * run. Parse failures come out as VtaScheduleErrorException carrying a localized message and a
 * numeric code, and results return through caller-supplied VtaCalendar objects or one-element
 * arrays.
 */
package oracle.sysman.vtaGallery.VtaScheduleWidget;

import java.util.Calendar;
import java.util.Date;
import java.util.NoSuchElementException;
import java.util.StringTokenizer;
import java.util.TimeZone;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * All schedule state lives in tsScheduleString; the static tag strings below are the words the
 * builders write and the parsers search for, most of them in both a short and a long spelling.
 */
public class VtaSchedule 
{

	  static String currentVer             = "2.0";

	  /*
	   * FINALS
	   */
	  // Frequency
	  public static final int frImmediately  = 0;
	  /**
	   * Frequency codes as getRepeat reports them in nReturn[0] and stores them in m_Freq; both
	   * getNextScheduledTime methods switch on them, and the default string '/R=I' maps to
	   * frImmediately (0).
	   */
	  public static final int frOnce         = 1;
	  public static final int frHHMMSS       = 2;
	  public static final int frDaily        = 3;
	  public static final int frWeekly       = 4;
	  public static final int frMonthly      = 5;

	  // Repeat BNF            =  /R, /REPEAT
	  static String tRepeat                  = "/R"                             ; 
	  /**
	   * Each frequency has a one-letter value here and a word value below; getRepeat compares the
	   * text after '=' with both, ignoring case, so 'D', 'd' and 'DAILY' all select frDaily.
	   */
	  static String tOnce                    = "O"                              ;
	  static String tHHMMSS                  = "H"                              ;
	  static String tDaily                   = "D"                              ;
	  static String tWeekly                  = "W"                              ;
	  static String tMonthly                 = "M"                              ;
	  static String tImmediately             = "I"                              ;
                                                                                
	  /**
	   * /REPEAT is looked up before /R because /R is its first two characters: matching the short
	   * tag inside '/REPEAT=DAILY' would leave 'EPEAT=DAILY', which fails the '=' check.
	   */
	  static String teRepeat                 = "/REPEAT"                        ;
	  static String teOnce                   = "ONCE"                           ;
	  static String teHHMMSS                 = "HHMMSS"                         ;
	  static String teDaily                  = "DAILY"                          ;
	  static String teWeekly                 = "WEEKLY"                         ;
	  static String teMonthly                = "MONTHLY"                        ;
	  static String teImmediately            = "IMMEDIATELY"                    ;
                                                                                
	  // Start Date BNF        = /SD, /START_DATE                                
	  static String tSD                      = "/SD"                            ;
	  /**
	   * /ST is the first three characters of /START_TIME, so getStartTime searches the long form
	   * first; the builders themselves always write /SD= and /ST=.
	   */
	  static String tST                      = "/ST"                            ;
	  static String tSDe                     = "/START_DATE"                    ;
	  static String tSTe                     = "/START_TIME"                    ;
                                                                                
	  // End Date BNF          = /ED, /END_DATE                                  
	  static String tED                      = "/ED"                            ;
	  /**
	   * getEndTime searches /END_TIME before /ET. The interval builders write /ED and /ET when
	   * there is an end date and the other builders write /END_DATE and /END_TIME; both spellings
	   * parse the same way.
	   */
	  static String tET                      = "/ET"                            ;
	  static String tEDe                     = "/END_DATE"                      ;
	  static String tETe                     = "/END_TIME"                      ;
                                                                                
	  // No End Date           = /NO_END_DATE, /N, /END_DATE=04/25/3980          
	                                                                            
	  // No End Date BNF       =  /N, /NO_END_DATE                               
	  static String tNoEndDate               = "/N"                             ;
	  /**
	   * IsEndDate reports no end date when any of these four strings appears; the builders write
	   * the tsNoEndDate form, which getEndDate can still parse as an ordinary date.
	   */
	  static String teNoEndDate              = "/NO_END_DATE"                   ;
	  /**
	   * 04/25/3980 with the builders' /END_TIME=12:00 is the same moment getDefaultEndDate builds.
	   */
	  static String tsNoEndDate              = "/END_DATE=04/25/3980"           ;
	  static String tpNoEndDate              = "/ED=04/25/3980"                 ;
                                                                                
	  // No Start Date         =  /NO_START_DATE, /N, /START_DATE=01/01/2000     
	                                                                            
	  // No Start Date BNF     =  /N, /NO_START_DATE                             
	  static String tNoStartDate             = "/N"                             ;
	  static String teNoStartDate            = "/NO_START_DATE"                 ;
	  static String tsNoStartDate            = "/START_DATE=01/01/2000"         ;
	  static String tpNoStartDate            = "/SD=01/01/2000"                 ;
                                                                                
	  // No Start Time =  /NO_START_TIME, /N, /START_TIME=00:00  
	                                                                            
	  // No Start Time BNF =  /N, /NO_START_TIME                 
	  static String tNoStartTime            = "/N"                         ;
	  static String teNoStartTime            = "/NO_START_TIME"                 ; 
	  static String tsNoStartTime            = "/START_TIME=00:00"              ;
	  static String tpNoStartTime            = "/ST=00:00"                      ;
	                                                                            
	  // AM/PM BNF                                                              
	  static String sAM                      = "AM"                             ;
	  /**
	   * Compared only when AM or PM stands as its own token after a start or end time, as in
	   * '/ST=09:30 PM'; a suffix attached to the time is checked character by character instead.
	   */
	  static String sPM                      = "PM"                             ;
                                                                                
	  // Frequency  
	  static String tFrequency               = "/F"                             ;
	  static String teFrequency              = "/FREQUENCY"                     ;
	  /**
	   * Used by getHHMMSSFreq: the text after '=' is split on ':' into hours, minutes and seconds.
	   */
	  static String tEquals                  = "="                              ;
	  static String tDelim                   = ":"                              ;
                                                                      
	  // /ON BNF               = /ON=TUE, /ON=25, /ON=TUE, WED, THU, FRI, MON    
	  static String tOn                      = "/ON"                            ;
                                                                                            // * Days of Week *
	  static String tSun                     = "SUN"                            ; // Sunday
	  /**
	   * Together with tSun these seven three-letter names, Sunday to Saturday, map to indexes 0..6
	   * of the day arrays in InitOnDaysOfWeek and getOnWeekly; getOnWeekly compares with equals,
	   * so only these upper-case spellings match.
	   */
	  static String tMon                     = "MON"                            ; // Monday
	  static String tTue                     = "TUE"                            ; // Tuesday
	  static String tWed                     = "WED"                            ; // Wednesday
	  static String tThu                     = "THU"                            ; // Thursday
	  static String tFri                     = "FRI"                            ; // Friday
	  static String tSat                     = "SAT"                            ; // Saturday
                                                                      
	  // Version Delimiter BNF = /V, /VERSION=2.0                                
	  static String tVersion                 = "/V"                             ;
	  /**
	   * getVersionString looks for /VERSION before /V because /V is its prefix.
	   */
	  static String teVersion                = "/VERSION"                       ;

	  // GMT Offset tag
	  static String tGMT                     = "/GMT"                           ;

	  /*
	   * Members (should be private)
	   */

	  VtaCalendar m_STime                                                       ;
	  VtaCalendar m_ETime                                                       ;

	  /**
	   * Written by getRepeat with the same code it returns through its array argument.
	   */
	  int m_Freq                                                                ;

	  int m_nSS                                                                 ; // Incremental Seconds      from Calculation
	  int m_nMM                                                                 ; // Incremental Minutes      from Calculation
	  int m_nHH                                                                 ; // Incremental Hours        from Calculation
	  int m_nDays                                                               ; // Incremental Days         from Calculation
                                                                                
	  boolean m_Weekly[] = new boolean[7]                                       ; // Sun, Mon, Tue, Wed, Thu, Fri, Sat 
	  boolean m_Monthly[] = new boolean[31]                                     ; // Days: { 7,8,9, ..., } from Calculation

	  int m_GMT                                                                 ;
	  int m_tZone                                                               ;

      /**
       * Every parse error takes its text from this bundle by a numeric key and is thrown with a
       * separate numeric code: 1xx and 33x for the repeat tag, 3xx otherwise for start date and
       * time, 4xx end date and time, 5xx frequencies, 6xx /ON lists and /GMT, 700 for an inverted
       * range or a run past the end.
       */
      private static MessageBundle m_msgBundle = MessageBundle.getMessageBundle("VtaScheduleWidget");
      /**
       * The whole schedule as text. Every Init* method replaces it, Init stores caller input here
       * uppercased, and each query method parses it again from scratch. The constructor sets it,
       * and no assignment stores null, so it is never null afterwards.
       */
      private String tsScheduleString = null;

	  /*
	   * Methods
	   */

	  public VtaSchedule( )
	  {
          // A new object schedules one immediate run: getRepeat reads '/R=I' as frImmediately.
          tsScheduleString = new String("/R=I");
      }
	  
	  /**
	   * Turns a minute offset into ' /GMT' plus whole hours and an optional tenth-of-hour digit,
	   * the form getGMTOffset reads back. With isGMT false the result is empty, and a zero offset
	   * gives just ' /GMT'. For 330: 330/60 = 5 and 330%60 = 30, 30/6 = 5, giving ' /GMT+5.5'.
	   */
	  private String GetGMTString(boolean isGMT, int nGMTOffset)
	  {
		  String tMsg = "";

          if (isGMT) 
          {
              tMsg += " /GMT";
              
              if (nGMTOffset != 0) 
              {    
                  // Only positive hours need an explicit '+'; negative ones get their '-' from
                  // integer division, so -90 gives -1.
                  if (nGMTOffset > 0)                                                                                                
                      tMsg += "+" + (nGMTOffset / 60);
                  else
                      tMsg += "" + (nGMTOffset / 60);
                  
                  // The leftover minutes become tenths of an hour at 6 minutes each, dropping any
                  // remainder: -90 leaves -30, |-30|/6 = 5, giving ' /GMT-1.5'; 45 leftover
                  // minutes would write 7, which reads back as 42.
                  if ((nGMTOffset % 60) != 0)
                      tMsg += "." + (Math.abs( nGMTOffset % 60) / 6); 
              }
          }
          		  
		  return tMsg;		  
	  }

	  public String GetScheduleString() 
	  {
        return tsScheduleString;
      }

	  /**
	   * Replaces the schedule with the caller's string, uppercased, once IsInvalidSchedule has
	   * judged it, and returns that method's code, with 0 meaning accepted. A null or empty
	   * argument stands for '/R=I'.
	   */
	  public int Init(String inString) 
	  {
        // Kept so that a rejected string can be rolled back and the object keeps its previous
        // schedule.
        String tempString = tsScheduleString;

        if (inString == null || inString.length() == 0)
            inString = "/R=I";

        // The candidate is stored first because IsInvalidSchedule takes no argument and looks at
        // tsScheduleString.
        tsScheduleString = new String(inString.toUpperCase());

        int nRetCode = IsInvalidSchedule();
    
        // On 0 the uppercased input stays in place; any other code puts the saved string back.
        if (nRetCode == 0)
            tsScheduleString = new String(inString.toUpperCase());
        else
            tsScheduleString = tempString;

        return nRetCode;
      }
	  /**
	   * Resets to a single immediate run and returns 0; VersionInformation adds nothing, so the
	   * string is exactly '/R=I'.
	   */
	  public int InitImmediate() 
	  {
       int nRetCode = 0;
       tsScheduleString = "/R=I";

       tsScheduleString += VersionInformation();
	   return nRetCode;
      }

	  /**
	   * Writes a daily schedule that repeats every nInterval days from the start calendar's date
	   * and hour:minute, such as '/SD=03/05/2024 /ST=09:07 /REPEAT=DAILY /FREQUENCY=02' followed
	   * by the end part; getDailyFreq later reads the 02 back as the day step. Returns 0 in every
	   * case; endCal is read only when isEndDate is true.
	   */
	  public int InitOnDaysInterval( VtaCalendar startCal, VtaCalendar endCal, boolean isEndDate
                                    ,int nInterval,  boolean isGMT, int nGMTOffset) 
	  {

        int nRetCode       = 0;
                               
        // Start String
		tsScheduleString   = "/SD="                              ;
	    // getMonth() is taken as zero-based here, matching getStartDate's setMonth(value-1), so
	    // month index 2 is written as '03'.
	    tsScheduleString  += formatTwoDigits(startCal.getMonth()+1)    ;

	    tsScheduleString  += "/" + formatTwoDigits(startCal.getDate());
	    // Years go through getYear2000ForV1Agent: years in the 1900s become two digits, while 2000
	    // and later are written in full.
	    tsScheduleString  += "/" + getYear2000ForV1Agent( startCal.getYear())   ;
                                                                       
	    tsScheduleString  += " /ST=" + formatTwoDigits(startCal.getHours())     ;
	    tsScheduleString  += ":" + formatTwoDigits(startCal.getMinutes())       ;
                                                                       
	    // formatTwoDigits pads only 0..9, so an interval of 7 becomes '07' and 120 stays '120';
	    // getDailyFreq accepts at most two digits, so an interval above 99 days cannot be read
	    // back.
	    tsScheduleString  += " /REPEAT=DAILY /FREQUENCY="                 
	                           + formatTwoDigits(nInterval)            ;
        // With no end date the far-future 04/25/3980 and /END_TIME=12:00 are written, so IsEndDate
        // reports false while getEndDateTime can still parse a value.
        if ( isEndDate )
        {                              
	      tsScheduleString  += " /END_DATE="                                         
	                             + formatTwoDigits(endCal.getMonth()+1)      ;
                                                                      
	      tsScheduleString  += "/" + formatTwoDigits( endCal.getDate())          ;
	      tsScheduleString  += "/" + getYear2000ForV1Agent( endCal.getYear()) ;
                                                                      
	      tsScheduleString  += " /END_TIME=" + formatTwoDigits(endCal.getHours());
	      tsScheduleString  += ":" + formatTwoDigits(endCal.getMinutes());
        } else
        	tsScheduleString  += " " + tsNoEndDate + " /END_TIME=12:00";
	      
	    // Empty unless isGMT is set; see GetGMTString for the offset format.
	    tsScheduleString += GetGMTString(isGMT, nGMTOffset);

        tsScheduleString  += VersionInformation();

	    return nRetCode;
      }

	  // Initialize Object for On Days Of Month Frequency; returns 1 if no day is selected.
	  public int InitOnDaysOfMonth( VtaCalendar startCal, VtaCalendar endCal, boolean isEndDate
                                   ,boolean isDaysOfMonth[], boolean isGMT, int nGMTOffset) 
	  {

          // Starts at 1 and drops to 0 once any entry is set. The /ON list is written either way,
          // so with no day chosen the string reads '/ON=' followed directly by the end part.
          int nRetCode       = 1;    
                                     
          // Start String                                                  
      	  tsScheduleString   = "/SD="                              ;      
      	  tsScheduleString  += formatTwoDigits(startCal.getMonth()+1)    ;
      	  tsScheduleString  += "/" + formatTwoDigits( startCal.getDate());
      	  tsScheduleString  += "/" + getYear2000ForV1Agent( startCal.getYear());
      	  tsScheduleString  += " /ST=" + formatTwoDigits(startCal.getHours()) ;
          tsScheduleString  += ":" + formatTwoDigits(startCal.getMinutes());
          
          // isDaysOfMonth must hold at least 31 entries; index 0 stands for day 1.
          for ( int nDay=0; nDay<31; nDay++)
              if (isDaysOfMonth[nDay]) 
            	  nRetCode = 0;
       
          // bNeedComma is true once a day has been written, so each later day is preceded by ', ':
          // days 5 and 20 give '/ON=5, 20'.
          boolean bNeedComma = false;
          tsScheduleString += " /REPEAT=MONTHLY /ON=";
                  
          for ( int nDay=0; nDay<31; nDay++)
            if (isDaysOfMonth[nDay]) 
            { 
                if (bNeedComma)
                {
                    tsScheduleString += ", ";
                    bNeedComma = false;
                }
                // Day numbers are written unpadded as 1..31; getOnMonthly reads them as integers
                // and stores each at index value-1.
                tsScheduleString += (nDay+1);
                bNeedComma = true;
            }
                   
          // Same end part as the other builders; the space-led tag after the /ON list is where
          // getOnMonthly stops reading.
          if ( isEndDate )
          {                              
            tsScheduleString  += " /END_DATE="                                         
                                   + formatTwoDigits(endCal.getMonth()+1)      ;
            tsScheduleString  += "/" + formatTwoDigits(endCal.getDate())           ;
            tsScheduleString  += "/" + getYear2000ForV1Agent( endCal.getYear());
            tsScheduleString  += " /END_TIME=" + formatTwoDigits(endCal.getHours());
            tsScheduleString  += ":" + formatTwoDigits(endCal.getMinutes());
          }
          else
        	tsScheduleString  += " " + tsNoEndDate + " /END_TIME=12:00";

          tsScheduleString += GetGMTString(isGMT, nGMTOffset);
          tsScheduleString += VersionInformation();

    	  return nRetCode;
      }

	  // Initialize Object for On Days Of Week Frequency; returns 1 if no day is selected.
	  public int InitOnDaysOfWeek( VtaCalendar startCal, VtaCalendar endCal, boolean isEndDate
                                  ,boolean isDaysOfWeek[], boolean isGMT, int nGMTOffset) 
	  {

          // Returns 1 until some weekday is found selected, as in the monthly builder.
          int nRetCode       = 1;
                            
          boolean bNeedComma = false                                              ;
                            
          // Start String                                                  
	      tsScheduleString   = "/SD="                                             ;
      	  tsScheduleString  += formatTwoDigits(startCal.getMonth()+1)             ;
      	  tsScheduleString  += "/" + formatTwoDigits( startCal.getDate())         ;
      	  tsScheduleString  += "/" + getYear2000ForV1Agent( startCal.getYear()) ;
      	  tsScheduleString  += " /ST=" + formatTwoDigits(startCal.getHours())     ;
      	  tsScheduleString  += ":" + formatTwoDigits(startCal.getMinutes())       ;
                        
          // isDaysOfWeek needs seven entries, index 0 Sunday through 6 Saturday, the order
          // getOnWeekly and the scheduler's DAY_OF_WEEK-1 use.
          for ( int nDay=0; nDay<7; nDay++)
                if (isDaysOfWeek[nDay]) 
                	nRetCode = 0;

          tsScheduleString += " /REPEAT=WEEKLY /ON=";

          // Each of the seven checks appends a name and sets bNeedComma, and each check after
          // Sunday writes ', ' first when a name already comes before it: Monday and Friday give
          // '/ON=MON, FRI'.
          if (isDaysOfWeek[0])
          {
            tsScheduleString += tSun;
            bNeedComma = true;
          }     
          if (isDaysOfWeek[1])
          {          
            if (bNeedComma)
            {
                tsScheduleString += ", " ;
                bNeedComma = false       ;
            }
            tsScheduleString += tMon ; 
            bNeedComma = true        ;
          }
          if (isDaysOfWeek[2])
          {
            if (bNeedComma)
            {
                tsScheduleString += ", " ;
                bNeedComma = false       ;
            }
            tsScheduleString += tTue ;
            bNeedComma = true        ;
          }
          if (isDaysOfWeek[3])
          {
            if (bNeedComma)
            {
                tsScheduleString += ", " ;
                bNeedComma = false       ;
            }
	        tsScheduleString += tWed ;
            bNeedComma = true	     ;
          }
          if (isDaysOfWeek[4])
          {
            if (bNeedComma)
            {
                tsScheduleString += ", " ;
                bNeedComma = false       ;
            }
            tsScheduleString += tThu ;
            bNeedComma = true        ;
          }
          if (isDaysOfWeek[5])
          {
            if (bNeedComma)
            {
                tsScheduleString += ", " ;
                bNeedComma = false       ;
            }
            tsScheduleString += tFri  ;
            bNeedComma = true         ;
          }
          if (isDaysOfWeek[6])
          {
            if (bNeedComma)
            {
                tsScheduleString += ", " ;
                bNeedComma = false       ;
            }
            tsScheduleString += tSat  ;
            bNeedComma = true         ;
          }
                   
          if ( isEndDate )
          {                              
             tsScheduleString  += " /END_DATE="                                    ;   

         	 tsScheduleString  += formatTwoDigits(endCal.getMonth()+1)       ;

         	 tsScheduleString  += "/" + formatTwoDigits( endCal.getDate())          ;
         	 tsScheduleString  += "/" + getYear2000ForV1Agent( endCal.getYear()) ;

         	 tsScheduleString  += " /END_TIME=" + formatTwoDigits(endCal.getHours());
         	 tsScheduleString  += ":" + formatTwoDigits(endCal.getMinutes());
          }
          else
        	 tsScheduleString  += " " + tsNoEndDate + " /END_TIME=12:00";

          tsScheduleString += GetGMTString(isGMT, nGMTOffset);
          tsScheduleString += VersionInformation();

    	  return nRetCode;
      }       

	  /**
	   * Writes an '/R=H' schedule whose step is nHours:nMinutes:nSeconds; 1, 30, 0 gives
	   * '/F=01:30:00', which getHHMMSSFreq turns into 5400 seconds. Returns 0 in every case.
	   */
	  public int InitOnHoursMinutesInterval( VtaCalendar startCal, VtaCalendar endCal, boolean isEndDate
                                            ,int nHours,int nMinutes, int nSeconds
		            						  ,boolean isGMT, int nGMTOffset) 
	  {

          int nRetCode       = 0;
                             
          // Start String                                                  
		  tsScheduleString   = "/SD="                                               ;
      	  tsScheduleString  += formatTwoDigits(startCal.getMonth()+1)             ;

                                                                             
		  tsScheduleString  += "/" + formatTwoDigits(startCal.getDate())             ;
		  tsScheduleString  += "/" + getYear2000ForV1Agent( startCal.getYear())    ;
                                                                             
		  tsScheduleString  += " /ST=" + formatTwoDigits(startCal.getHours())        ;
		  tsScheduleString  += ":" + formatTwoDigits(startCal.getMinutes())          ;
                                                                                   
		  // Short tags here: getRepeat accepts 'H' for HHMMSS, and getHHMMSSFreq falls back to /F
		  // when /FREQUENCY is absent.
		  tsScheduleString  += " /R=H /F="                                           ;
		  tsScheduleString  +=  formatTwoDigits(nHours)                         ;

		  tsScheduleString  += ":" + formatTwoDigits(nMinutes)                       ;
		  tsScheduleString  += ":" + formatTwoDigits(nSeconds)                       ;
                                                                                   
          // With an end date this builder writes /ED and /ET; getEndDate and getEndTime try the
          // long tags first and then these.
          if ( isEndDate )                                                              
          {                                                                        
              tsScheduleString  += " /ED="     
                                     + formatTwoDigits(endCal.getMonth()+1)      ;
                                                                              

              tsScheduleString  += "/" + formatTwoDigits(endCal.getDate())           ;
              tsScheduleString  += "/" + getYear2000ForV1Agent( endCal.getYear()) ;
                                                                              
              tsScheduleString  += " /ET=" + formatTwoDigits(endCal.getHours());
              tsScheduleString  += ":" + formatTwoDigits(endCal.getMinutes());
          }       
          else
        	  tsScheduleString  += " " + tsNoEndDate + " /END_TIME=12:00";
          
          tsScheduleString += GetGMTString( isGMT, nGMTOffset);
          tsScheduleString += VersionInformation();
	      return nRetCode;
      }

	  /**
	   * Same as the six-argument overload, without a seconds argument.
	   */
	  public int InitOnHoursMinutesInterval( VtaCalendar startCal, VtaCalendar endCal, boolean isEndDate
                                            ,int nHours, int nMinutes
		            						,boolean isGMT, int nGMTOffset) 
	  {

          int nRetCode       = 0;
                             
          // Start String                                                  
      	  tsScheduleString   = "/SD="                                               ;
          tsScheduleString  += formatTwoDigits(startCal.getMonth()+1)             ;
                                                                                 
          tsScheduleString  += "/" + formatTwoDigits(startCal.getDate());
          tsScheduleString  += "/" + getYear2000ForV1Agent( startCal.getYear());
                                                                                 
          tsScheduleString  += " /ST=" + formatTwoDigits(startCal.getHours());
          tsScheduleString  += ":" + formatTwoDigits(startCal.getMinutes());
                                                                                 
          tsScheduleString  += " /R=H /F=" + formatTwoDigits(nHours);

          // A ':00' seconds field is always added because getHHMMSSFreq needs three ':'-separated
          // fields and throws error 502 when one is missing.
          tsScheduleString  += ":" + formatTwoDigits(nMinutes) + ":00";
                                                                                 
          if ( isEndDate )                                                       
          {                                                                      
              tsScheduleString  += " /ED="                                         
                + formatTwoDigits(endCal.getMonth()+1)      ;           

                                                                              

              tsScheduleString  += "/" + formatTwoDigits(endCal.getDate())           ;
              tsScheduleString  += "/" + getYear2000ForV1Agent( endCal.getYear()) ;
                                                                              
              tsScheduleString  += " /ET=" + formatTwoDigits(endCal.getHours());
              tsScheduleString  += ":" + formatTwoDigits(endCal.getMinutes());
          }       
          else
        	  tsScheduleString  += " " + tsNoEndDate + " /END_TIME=12:00";
          
          tsScheduleString += GetGMTString( isGMT, nGMTOffset);
          tsScheduleString += VersionInformation();
	      return nRetCode;
      }

	  /**
	   * Writes a single run at the start calendar's date and time with no end part. The /GMT part
	   * comes before /REPEAT=ONCE here, which the parsers accept since each finds its tag by
	   * indexOf. Returns 0 in every case.
	   */
	  public int InitOnce( VtaCalendar startCal
	                      ,boolean isGMT, int nGMTOffset) 
	  {

          int nRetCode       = 0;
                             
          // Start String                                                  
		  tsScheduleString   = "/SD="                                               ;
            	  
		  tsScheduleString  += formatTwoDigits(startCal.getMonth()+1)             ;
		  tsScheduleString  += "/"                                                     
	                            + formatTwoDigits(startCal.getDate())            ;
		  tsScheduleString  += "/"                                                     
	                            + getYear2000ForV1Agent( startCal.getYear())   ;
	            
		  tsScheduleString  += " /ST="                                               
	                            + formatTwoDigits(startCal.getHours())           ;
		  tsScheduleString  += ":"             
			                    + formatTwoDigits(startCal.getMinutes())       ;

		  tsScheduleString += GetGMTString( isGMT, nGMTOffset);            
		  tsScheduleString  += " /REPEAT=ONCE";
		  tsScheduleString  += VersionInformation();

  	      return nRetCode;
      }

	  /**
	   * Decides by substring tests in a fixed order, and the first hit wins: any of the four
	   * no-end-date forms returns false, then /END_DATE or /ED returns true, and a string with
	   * none of them returns false. The builders' '/END_DATE=04/25/3980' is caught by the third
	   * test before the /END_DATE test is reached.
	   */
	  public boolean IsEndDate( ) 
	  {

        String upper = tsScheduleString.toUpperCase();

        if ( tsScheduleString.indexOf(teNoEndDate) != -1 )
    	    return false;
        
        if ( tsScheduleString.indexOf(tNoEndDate) != -1 )
    	    return false;
        
        if ( tsScheduleString.indexOf(tsNoEndDate) != -1 )
    	    return false;

        if ( tsScheduleString.indexOf(tpNoEndDate) != -1 )
    	    return false;

        if ( tsScheduleString.indexOf(tEDe) != -1 )
    	    return true;

        if ( tsScheduleString.indexOf(tED) != -1 )
    	    return true;

	    return false                ;
      }

	  /**
	   * True when /END_TIME or /ET occurs anywhere; every builder except InitOnce and
	   * InitImmediate writes one.
	   */
	  public boolean IsEndTime( ) 
	  {

       String upper = tsScheduleString.toUpperCase();
                           
       if ( tsScheduleString.indexOf(tETe) != -1 )
          return true;
                           
       if ( tsScheduleString.indexOf(tET) != -1 )
    	  return true;
                              
       return false;
      }

	  /**
	   * True when '/GMT' appears; getGMTOffset returns 0 minutes when it does not.
	   */
	  public boolean IsGMT( ) 
	  {
	    String upper = tsScheduleString.toUpperCase();
	    
        if ( tsScheduleString.indexOf(tGMT) == -1 )
           return false;

	    return true;
      }
	  
	  /**
	   * Init keeps a new string only when this returns 0 and restores the old one otherwise. As
	   * written every string passes, so malformed tags show up later as exceptions from the get
	   * methods.
	   */
	  public int IsInvalidSchedule()
	  {
         return 0;
	  }

	  /**
	   * Accepts digits and both signs, so the field scanners let '+5' or '-1' through to
	   * Integer.valueOf, which does the actual number check.
	   */
	  private boolean IsNumber(char cThis)
	  {

	      boolean bNumber = false;
	        
	      if (cThis >= '0' && cThis <= '9') 
	    	  bNumber = true;
	      if (cThis == '+' || cThis == '-') 
	    	  bNumber = true;

	      return bNumber;
      }
	  /**
	   * True when /START_DATE or /SD occurs; every builder except InitImmediate writes /SD=.
	   */
	  public boolean IsStartDate( ) 
	  {
       String upper = tsScheduleString.toUpperCase();
                           
       if ( tsScheduleString.indexOf(tSDe) != -1 )
          return true;
                           
       if ( tsScheduleString.indexOf(tSD) != -1 )
                              return true;
                              
       return false;
      }

	  /**
	   * True when /START_TIME or /ST occurs; every builder except InitImmediate writes /ST=.
	   */
	  public boolean IsStartTime( ) 
	  {

          String upper = tsScheduleString.toUpperCase();

          if ( tsScheduleString.indexOf(tSTe) != -1 )
             return true;

          if ( tsScheduleString.indexOf(tST) != -1 )
             return true;

    	  return false;
      }

	  /**
	   * Returns an empty string, so the builders append no /VERSION tag and getVersionString finds
	   * none in their output.
	   */
	  public String VersionInformation()
	  {
	     return "";
      }

          /**
           * Pads only single non-negative digits: 7 gives '07', 12 gives '12', 100 gives '100' and
           * -1 gives '-1'.
           */
          private String formatTwoDigits(int nValue) 
          {
              String sReturn = "";
              if (nValue >= 0 && nValue <= 9)
                  sReturn = "0" + nValue;
              else
                  sReturn = String.valueOf(nValue);        
            return sReturn;
          }

	  // Reads the day interval of /FREQUENCY into the minutes field of the calendar
	  public void getDailyFreq( VtaCalendar tEndC  ) 
	  										throws VtaScheduleErrorException
	  {

	    // Finds /FREQUENCY, else /F, skips blanks, requires '=', cuts the value at the next blank
	    // or line break and reads its leading digits up to any ':' as a day count: '/FREQUENCY=02'
	    // yields 2. Errors: 551 with no tag, 552 with no '=', 553 for a non-digit, 554 for more
	    // than two digits.
	    VtaCalendar cal       = tEndC;     // Candidate Calendar

	    String tDaily         = ""        ;     
	    cal.setSeconds(0)      ;           // Zero out seconds, always.

	    String upper          = tsScheduleString.toUpperCase();

	    // The long tag is searched first; searching only /F inside '/FREQUENCY=02' would leave
	    // 'REQUENCY=02', which fails the '=' check.
	    int nDailyIndex    = tsScheduleString.indexOf(teFrequency);

	    if ( nDailyIndex == -1 )           // Begin Search for Frequency="DailyString"
	    {
	        nDailyIndex = tsScheduleString.indexOf(tFrequency)     ;
	        if ( nDailyIndex == -1 )       // Begin Search for F="DailyString"      
	        {
                String msg = m_msgBundle.getMessage("2071", true);
	        	throw new VtaScheduleErrorException(msg, 551);
	        }

	        tDaily = new String(tsScheduleString.substring( nDailyIndex+tFrequency.length()
	                                                      ,tsScheduleString.length())
	                           ); 
	
	        nDailyIndex = 0                        ;

	        while ( nDailyIndex<tDaily.length()  
	            && (tDaily.charAt(nDailyIndex)==' '
	            ||  tDaily.charAt(nDailyIndex)=='\t'))
	        {
	          nDailyIndex+= 1                        ;
	        }    
	    }
	    else                               // Continue processing Freqquency="DailyString"
	    {             
	      tDaily  = new String( tsScheduleString.substring( 
	    		                                         nDailyIndex
	                                                   + teFrequency.length()
	                                                       ) 
	                           )                                 ;
	      nDailyIndex = 0                        ;
	    }

	    // Skip to Non-White Space
	    while ( nDailyIndex<tDaily.length()  
	            && ( tDaily.charAt(nDailyIndex)==' '
	                 || tDaily.charAt(nDailyIndex)=='\t' 
	               )
	          )
	        nDailyIndex+= 1                        ;

	    if ( tDaily.charAt(nDailyIndex) != '=')
	    {
            String msg = m_msgBundle.getMessage("2064", true);
	    	throw new VtaScheduleErrorException(msg, 552);
	    }
	      
	    // Terminate at Tokenizer        
	    nDailyIndex += 1;

	    // Skip to Non-Whitespace
	    while ( nDailyIndex < tDaily.length()  
	            && (   tDaily.charAt(nDailyIndex)==' '
	                || tDaily.charAt(nDailyIndex)=='\t'
	               )
	          )
	          nDailyIndex+=1                          ;
        

        // iEndDailyIndex stops at the first blank, tab, CR, LF or NUL, or at the end of the
        // string, so the following tag is not read as part of the value.
        int iEndDailyIndex  = nDailyIndex                 ;
         
	    // Determine where same tok Freq ends
	    while (tDaily.length() > (iEndDailyIndex)
	          && tDaily.charAt( iEndDailyIndex) != '\n'
	          && tDaily.charAt( iEndDailyIndex) != '\r'
	          && tDaily.charAt( iEndDailyIndex) != ' '
	          && tDaily.charAt( iEndDailyIndex) != '\t'
	          && tDaily.charAt( iEndDailyIndex) != 0    
	        )
	      iEndDailyIndex+=1                         ;

	    tDaily = new String( tDaily.substring( nDailyIndex
                                              ,iEndDailyIndex)
                           )                                     ;

        int     nHour = 0              ;
        nDailyIndex = 0        ;

        // Only the part before a ':' is read, so '/F=02:00:00' on a daily schedule also yields 2.
        while ( (nDailyIndex+nHour) < tDaily.length() && 
	             tDaily.charAt(nDailyIndex+nHour) != ':' )
         {
            if (!IsNumber(tDaily.charAt(nDailyIndex+nHour))) 
            {
                String msg = m_msgBundle.getMessage("2042", true);
	    		throw new VtaScheduleErrorException(msg, 553);                
            }
                                                                    
            nHour += 1;
         }

        if (nHour > 2)
        {
            String msg = m_msgBundle.getMessage("2017", true);
	    	throw new VtaScheduleErrorException(msg, 554);
        }
                                                                            
        String szHour = new String(tDaily.substring(nDailyIndex,nDailyIndex+nHour));
        
        int iHour = 0                                             ;
        
        try
        {
            iHour = Integer.valueOf(szHour).intValue()            ;
        } catch ( Exception e)
        { 
            String msg = m_msgBundle.getMessage("2042", true);
	    	throw new VtaScheduleErrorException(msg, 553)          ;                
        }
	    
        // The day count travels in the minutes field, where getNextScheduledTime reads it back
        // with getMinutes(); since signs pass IsNumber, '-1' yields -1 here.
        cal.setMinutes(iHour);
    
	  } // End getDailyFreq

	  // Returns the date used when no end date is given
	  public static Calendar getDefaultEndDate() 
	  {

         // Builds the moment used in place of a missing end date, in the default time zone of
         // Calendar.getInstance(); set(...) leaves the milliseconds as getInstance read them.
         Calendar tcOut = Calendar.getInstance() ;

 	     // Calendar months are zero-based, so 3 is April: 3980-04-25 12:00:00, the same moment as
 	     // the builders' no-end-date text.
 	     tcOut.set(3980,3,25,12,0,0)             ;
 	     
 	     return tcOut                                 ;
      }
	  /**
	   * Returns 2000-01-01 00:00:00 in the default time zone (month 0 is January), the moment
	   * matching /START_DATE=01/01/2000 with /START_TIME=00:00; milliseconds stay as getInstance
	   * set them.
	   */
	  public static Calendar getDefaultStartDate() 
	  {
         Calendar tcOut = Calendar.getInstance() ;

	     tcOut.set(2000,0,1,0,0,0);
	     
	     return tcOut;
      }

	  // Build Absolute DateStamp from Schedule-String /ED
	  public void getEndDate( VtaCalendar tEndC
			                 ) throws VtaScheduleErrorException
	  {

        // Parses the end date value 'MM/DD/YY[YY]' after /END_DATE= or /ED= into cal's month, day
        // and year, leaving its time fields alone. '04/25/3980' sets month index 3, day 25 and
        // year 3980, while '03/05/99' sets year 1999 through getYear2000. Codes 401..413 name the
        // failing step.
        VtaCalendar cal = tEndC    ;         // Candidate Calendar

        String tEndDate = ""       ;

        int iEDIndex = 0       ;

	    String upper      = tsScheduleString.toUpperCase();

        iEDIndex= tsScheduleString.indexOf(tEDe);

        if ( iEDIndex == -1 )
        {
    	    iEDIndex= tsScheduleString.indexOf(tED);
    	    
    	    if (iEDIndex ==-1)
    	    {
    		    String msg = m_msgBundle.getMessage("2070", true);
    		    throw new VtaScheduleErrorException(msg, 401);
    	    }    	    	  
    	    tEndDate = new String(tsScheduleString.substring(iEDIndex+tED.length(), tsScheduleString.length()));
        } else
                                 
            tEndDate = new String(tsScheduleString.substring(iEDIndex+tEDe.length()));

        iEDIndex=0;

        while (iEDIndex<tEndDate.length()  
               &&(tEndDate.charAt(iEDIndex)==' '||tEndDate.charAt(iEDIndex)=='\t'))
               iEDIndex+=1;

                  
        if (tEndDate.charAt(iEDIndex) != '=')
        {
            String msg = m_msgBundle.getMessage("2062", true);
	        throw new VtaScheduleErrorException(msg, 402);
        }
          
        // Terminate at Tokenizer        
        iEDIndex+=1;

        // Skip to Non-Whitespace
        while (iEDIndex<tEndDate.length() 
               && ( tEndDate.charAt(iEDIndex)==' '
               ||   tEndDate.charAt(iEDIndex)=='\t'))
               iEDIndex+=1;
    
        int nFreqTokCheck = 0;

		// The token runs from the first non-blank after '=' to the next blank, tab, CR, LF or NUL,
		// so in '/ED=04/25/3980 /ET=12:00' only '04/25/3980' is read.
		while ( tEndDate.length() > (nFreqTokCheck + iEDIndex)
			  && tEndDate.charAt( nFreqTokCheck + iEDIndex) != '\n'
			  && tEndDate.charAt( nFreqTokCheck + iEDIndex) != '\r'
			  && tEndDate.charAt( nFreqTokCheck + iEDIndex) != ' '
			  && tEndDate.charAt( nFreqTokCheck + iEDIndex) != '\t'
			  && tEndDate.charAt( nFreqTokCheck + iEDIndex) != 0    
			)
		    nFreqTokCheck++;
	    
		// Store Freq Token
		String tFreq = new String(tEndDate.substring(iEDIndex, nFreqTokCheck+iEDIndex));
	    
	    // ------------------- (Parse Month) -------------------
	    nFreqTokCheck = 0     ;

	    // Determine Month      ( ????/??/???? )
	    while ( tFreq.length() > nFreqTokCheck 
	    		&& tFreq.charAt(nFreqTokCheck) != '/')
	    {    
	      // Month digits are taken up to the first '/'; a non-digit other than a sign gives 403,
	      // and more than two characters give 404.
	      if (IsNumber( tFreq.charAt(nFreqTokCheck)) == false ) 
	      {
              String msg = m_msgBundle.getMessage("2037", true);
	    	  throw new VtaScheduleErrorException(msg, 403);
	      }
	      nFreqTokCheck++;
	    }

	    if (nFreqTokCheck > 2)
	    {
            String msg = m_msgBundle.getMessage("2008", true);
	    	throw new VtaScheduleErrorException(msg, 404);
	    }
	                        
	    String tToken = new String( tFreq.substring(0, nFreqTokCheck));

        int iTmp = 0;

        try
        {
            // Integer.valueOf also throws on an empty token, so '/05/2024' is reported with the
            // same 403 as a bad digit.
            iTmp = Integer.valueOf(tToken).intValue(); 
        } catch (Exception e)
        {              
            String msg = m_msgBundle.getMessage("2037", true);
            throw new VtaScheduleErrorException(msg, 403);
        }

        // The month must be 1..12 and is stored zero-based: '04' becomes 3.
        if ( iTmp>12 || iTmp<1 )
        {
            String msg = m_msgBundle.getMessage("2009", true);
	    	throw new VtaScheduleErrorException(msg, 406);
	    } else
	        cal.setMonth(iTmp-1);

	    if (tFreq.charAt(nFreqTokCheck) != '/')
	    {
            String msg = m_msgBundle.getMessage("2057", true);
    	    throw new VtaScheduleErrorException(msg, 407);
   	    }
	      	    
	    // ------------------- (Parse Day) -------------------                    
	    
	    nFreqTokCheck  +=  1    ;
	    int iDayOffset  =  0    ;
	                        
        while (tFreq.length() > (nFreqTokCheck+iDayOffset) 
               && tFreq.charAt(nFreqTokCheck+iDayOffset) != '/')
        {    
            if (IsNumber(tFreq.charAt(nFreqTokCheck+iDayOffset)) == false ) 
            {
                String msg = m_msgBundle.getMessage("2036", true);
    		    throw new VtaScheduleErrorException(msg, 408);
            }
            iDayOffset++;
        }
	    if (iDayOffset > 2)
        {
            String msg = m_msgBundle.getMessage("2024", true);
    		throw new VtaScheduleErrorException(msg, 409);
    	}
	                         
	    tToken = new String( tFreq.substring(nFreqTokCheck, nFreqTokCheck+iDayOffset));

        try
        {
            iTmp = Integer.valueOf(tToken).intValue(); 
        } catch (Exception e)
        {     

            String msg = m_msgBundle.getMessage("2036", true);
            throw new VtaScheduleErrorException(msg, 408);
        }

        // The day must be 1..31; no check against the month's length is made here.
        if ( iTmp>31 || iTmp<1 )
        {
             String msg = m_msgBundle.getMessage("2007", true);
     		 throw new VtaScheduleErrorException( msg, 410);
      	}
        else
            cal.setDate(iTmp);
	                                                            
	    if (tFreq.charAt(nFreqTokCheck+iDayOffset) != '/')
	    {

            String msg = m_msgBundle.getMessage("2056", true);
    		throw new VtaScheduleErrorException(msg, 411);
	    }
	             	    
	    // ------------------- (Parse Year) -------------------                    

	    nFreqTokCheck  += iDayOffset + 1;
	    iDayOffset      = 0;

	    // The year runs to the end of the token, with up to four digits (413 beyond that).
	    while (tFreq.length() > (nFreqTokCheck+iDayOffset) 
	           && tFreq.charAt(nFreqTokCheck+iDayOffset) != '\n'
	           && tFreq.charAt(nFreqTokCheck+iDayOffset) != '\r'
	           && tFreq.charAt(nFreqTokCheck+iDayOffset) != ' '
	           && tFreq.charAt(nFreqTokCheck+iDayOffset) != '\t'
	           && tFreq.charAt(nFreqTokCheck+iDayOffset) != 0)
	    {    
	        if (IsNumber(tFreq.charAt(nFreqTokCheck+iDayOffset)) == false ) 
	        {
		        String msg = m_msgBundle.getMessage("2038", true);
	        	throw new VtaScheduleErrorException(msg, 412);
	        }
	        iDayOffset++;
	    }       

        if (iDayOffset > 4)
        {
		    String msg = m_msgBundle.getMessage("2010", true);
		    throw new VtaScheduleErrorException(msg, 413);
        }
	                                                                    
        tToken = new String(tFreq.substring(nFreqTokCheck, nFreqTokCheck+iDayOffset));

        try
        {
            iTmp = Integer.valueOf(tToken).intValue(); 
        } catch (Exception e)
        {   
	            String msg = m_msgBundle.getMessage("2038", true);
	        	throw new VtaScheduleErrorException(msg, 412);        
        }
       
        // getYear2000 widens short years: '24' becomes 2024 and '99' 1999, while '3980' stays as
        // it is.
        cal.setYear(getYear2000(iTmp));
      } // End getEndDate

	  /**
	   * Combines getEndDate's month, day and year with getEndTime's hour, minute and second into
	   * endDate through one set call. Each parser fills its own scratch calendar, so neither
	   * overwrites the other's fields, and any parse error from either passes straight through.
	   */
	  public void getEndDateTime( VtaCalendar endDate ) 
	  										throws VtaScheduleErrorException
	  {

        VtaCalendar tDate = new VtaCalendar()    ;
        VtaCalendar tTime = new VtaCalendar()    ;
        VtaCalendar tSEnd = endDate    ;
                               
        getEndDate( tDate )         ;
                  
        int nY = tDate.getYear()     ;
                  
        int nM = tDate.getMonth()    ;
        int nD = tDate.getDate()     ;
        // getEndDate has already applied getYear2000; a second pass leaves four-digit years
        // unchanged and would map a value in 100..198 onto 2000..2098.
        int nY1 = getYear2000( nY );
    
        // Get Params from Schedule
        getEndTime( tTime )         ;
                               
        tSEnd.set(nY1,nM,nD
      		     ,tTime.getHours()
      		     ,tTime.getMinutes()
      		     ,tTime.getSeconds());

        return;
      }

	  // Build Absolute TimeStamp from Schedule-String /ET
	  public void getEndTime( VtaCalendar tEndC ) 
	  					         throws VtaScheduleErrorException
	  {
		// Parses the value after /END_TIME= or /ET= as HH:MM or HH:MM:SS, optionally with AM or PM
		// attached or given as a separate token, and sets cal's hours, minutes and seconds.
		// '09:30PM' gives 21:30:00, '12:15 AM' gives 00:15:00 and '13:00' stays 13:00:00. Hours
		// may be 0..24, minutes and seconds 0..59; codes 451..466 name the failing step.
		int nEndETindex  = 0;

		String tEndTime  = "";
		String tFreq     = "";

        int iETIndex = 0;
        String tETTok = "";
        VtaCalendar cal = tEndC;

	    cal.setSeconds(0);                // Zero out seconds, always.

	    String upper = tsScheduleString.toUpperCase();

	    // /END_TIME is tried first, then /ET; the value text starts right after whichever tag was
	    // found.
	    iETIndex = tsScheduleString.indexOf(tETe);

	    if ( iETIndex == -1 )
	    {
	    	iETIndex = tsScheduleString.indexOf(tET);

	    	if ( iETIndex == -1 )
	    	{
                String msg = m_msgBundle.getMessage("2070", true);
	    		throw new VtaScheduleErrorException(msg, 451);
	    	}

	    	tEndTime = new String( tsScheduleString.substring(iETIndex+tET.length()
	    			                                    , tsScheduleString.length())
	                         );

	    } else                            // "/END_TIME"
	    {
	      tEndTime = new String( tsScheduleString.substring(iETIndex+tETe.length())
	                      );
	    }
	    iETIndex =   0;

	    while (iETIndex<tEndTime.length()  
	        && (tEndTime.charAt(iETIndex)==' ' || tEndTime.charAt(iETIndex)=='\t'))
	          iETIndex+=1;

	    if (tEndTime.charAt(iETIndex) != '=')
	    {
           String msg = m_msgBundle.getMessage("2063", true);
	       throw new VtaScheduleErrorException(msg, 452);
	    }
	      
	    // Terminate at Tokenizer        
	    iETIndex+=1;

	    // Skip to Non-Whitespace
	    while (iETIndex<tEndTime.length() 
	        && ( tEndTime.charAt(iETIndex)==' ' || tEndTime.charAt(iETIndex)=='\t'))
	      iETIndex+=1;

	    int icurEndIndex = 0;

		// The time token ends at the first blank, tab, CR, LF or NUL, so a separate ' PM' is left
		// for the check at the end of the method.
		while ( tEndTime.length() > (iETIndex+icurEndIndex)
		     && tEndTime.charAt(iETIndex+icurEndIndex) != '\n'
		     && tEndTime.charAt(iETIndex+icurEndIndex) != '\r'
		     && tEndTime.charAt(iETIndex+icurEndIndex) != ' '
		     && tEndTime.charAt(iETIndex+icurEndIndex) != '\t'
		     && tEndTime.charAt(iETIndex+icurEndIndex) != 0      
		    )
		  icurEndIndex++;
	    
		// nEndETindex remembers where the time token starts so that the next token, a possible AM
		// or PM, can be located after it.
		nEndETindex = iETIndex;
	    
		tFreq   = new String(tEndTime.substring(nEndETindex, nEndETindex+icurEndIndex));

        // ------------------- (Parse Hour) -------------------

        int nFreqTokCheck = 0;

        // Check Hour      ( hh:mm[am/pm] )

        while (tFreq.length() > nFreqTokCheck 
            && tFreq.charAt(nFreqTokCheck) != ':')
        {    
            if (IsNumber(tFreq.charAt(nFreqTokCheck)) == false )
            {
                String msg = m_msgBundle.getMessage("2039", true);
                throw new VtaScheduleErrorException( msg, 453);
            }
            nFreqTokCheck++;
        }

        // At most two hour digits may come before the ':' (454 otherwise).
        if (nFreqTokCheck > 2)
        {
           String msg = m_msgBundle.getMessage("2011", true);
           throw new VtaScheduleErrorException(msg, 454);
        }
            
        tETTok     = new String( tFreq.substring(0, nFreqTokCheck) );

        int nHour = 0;

        try
        {
            nHour = Integer.valueOf(tETTok).intValue();
        } catch ( Exception e )
        {
           String msg = m_msgBundle.getMessage("2039", true);
           throw new VtaScheduleErrorException(msg, 453);
        }

        // 24 passes as an hour; AM and PM forms further limit it to 12.
        if  ( nHour > 24 || nHour < 0)
        {
            String msg = m_msgBundle.getMessage("2012", true);
    		throw new VtaScheduleErrorException(msg, 456);
        }

        if (tFreq.charAt(nFreqTokCheck) != ':')
        {
            String msg = m_msgBundle.getMessage("2058", true);
            throw new VtaScheduleErrorException(msg, 457);
        }       

	    // ------------------- (Parse Minute) -------------------
	                        
	    nFreqTokCheck  += 1    ;
	    int iDayOffset  = 0    ;
	                        
        // Minute digits also stop at ':', 'A' and 'P', which splits '09:30PM' into minutes '30'
        // and the suffix 'PM'.
        while (tFreq.length() > (nFreqTokCheck+iDayOffset) 
            && tFreq.charAt(nFreqTokCheck+iDayOffset) != '\n'
            && tFreq.charAt(nFreqTokCheck+iDayOffset) != '\r'
            && tFreq.charAt(nFreqTokCheck+iDayOffset) != ' '
            && tFreq.charAt(nFreqTokCheck+iDayOffset) != ':'
            && tFreq.charAt(nFreqTokCheck+iDayOffset) != 'A'
            && tFreq.charAt(nFreqTokCheck+iDayOffset) != 'P'
            && tFreq.charAt(nFreqTokCheck+iDayOffset) != '\t'
            && tFreq.charAt(nFreqTokCheck+iDayOffset) != 0)
        {
            if (IsNumber(tFreq.charAt(nFreqTokCheck+iDayOffset)) == false ) 
            {
               String msg = m_msgBundle.getMessage("2040", true);
               throw new VtaScheduleErrorException(msg, 458);        
            }
            iDayOffset++;
        }

	    if (iDayOffset > 2)
        {
           String msg = m_msgBundle.getMessage("2013", true);
           throw new VtaScheduleErrorException(msg, 459);
        }
	                            
	    tETTok = new String( tFreq.substring(nFreqTokCheck, nFreqTokCheck+iDayOffset));

        int iTmp = 0;

        try
        {
            iTmp = Integer.valueOf(tETTok).intValue(); 
        } catch (Exception e)
        {              
            String msg = m_msgBundle.getMessage("2040", true);
            throw new VtaScheduleErrorException( msg, 458);
        }

        if ( iTmp > 59 || iTmp < 0 )
        {
            String msg = m_msgBundle.getMessage("2014", true);
       		throw new VtaScheduleErrorException(msg, 460);
        } else
            cal.setMinutes(iTmp);
	     
        // Text after the minutes means either ':SS' or an AM/PM suffix; with nothing after them,
        // the else branch zeroes the seconds.
        if ( tFreq.length() > (nFreqTokCheck+iDayOffset) ) 
        {
            // format can be either HH:MM:SS or HH:MMAM/PM
	       if (tFreq.charAt(nFreqTokCheck+iDayOffset) != ':')
	       {
	          // pointing to 'A' or 'P'
	          if (   tFreq.charAt(nFreqTokCheck+iDayOffset+0) == 'A'
	              && tFreq.charAt(nFreqTokCheck+iDayOffset+1) == 'M'
	              && tFreq.length() == (iDayOffset+nFreqTokCheck+2)
	           )
	          {
	            // AM: 12 becomes hour 0, hours above 12 are refused with 464 and others stay; the
	            // method returns here without looking for a separate AM/PM token.
	            if (nHour > 12)
	            {
	              String msg = m_msgBundle.getMessage("2053", true);
	              throw new VtaScheduleErrorException(msg, 464);
	            }
	            if (nHour == 12)
	              nHour = 0;
	            cal.setHours(nHour);
	            return;
	          }         
	          else if (   tFreq.charAt(nFreqTokCheck+iDayOffset+0) == 'P'
	                   && tFreq.charAt(nFreqTokCheck+iDayOffset+1) == 'M'
	                   && tFreq.length() == (iDayOffset+nFreqTokCheck+2)
	                  )
	          {
	            // PM: 1..11 gain 12, 12 stays 12, and above 12 gives 465, so '07:45PM' sets 19.
	            if (nHour > 12)
	            {
	              String msg = m_msgBundle.getMessage("2053", true);
	              throw new VtaScheduleErrorException(msg, 465);
	            }
	            if (nHour < 12)
	              nHour = nHour + 12;
	            cal.setHours(nHour);
	            return;
	          }
	          else
	          {
                // Anything other than exactly 'AM' or 'PM' after the minutes gives 466, for
                // example '09:30PMX'.
                String msg = m_msgBundle.getMessage("2002", true);
	    		throw new VtaScheduleErrorException(msg, 466);
	          }
	       }      
          // ------------------- (Parse Second) -------------------
                          
          nFreqTokCheck  += iDayOffset + 1;
          iDayOffset      = 0    ;
	                        
	      // Seconds also stop at 'A' and 'P', so '09:30:15PM' splits the same way as the minutes
	      // form.
	      while (tFreq.length() > (nFreqTokCheck+iDayOffset) 
	          && tFreq.charAt(nFreqTokCheck+iDayOffset) != '\n'
	          && tFreq.charAt(nFreqTokCheck+iDayOffset) != '\r'
	          && tFreq.charAt(nFreqTokCheck+iDayOffset) != ' '
	          && tFreq.charAt(nFreqTokCheck+iDayOffset) != 'A'
	          && tFreq.charAt(nFreqTokCheck+iDayOffset) != 'P'
	          && tFreq.charAt(nFreqTokCheck+iDayOffset) != '\t'
	          && tFreq.charAt(nFreqTokCheck+iDayOffset) != 0)
	      {
	          if (IsNumber(tFreq.charAt(nFreqTokCheck+iDayOffset)) == false ) 
	          {
		          String msg = m_msgBundle.getMessage("2041", true);
	    	      throw new VtaScheduleErrorException(msg, 462);        
	          }
	          iDayOffset++;
	      }
	                        
	      if (iDayOffset > 2)
	      {
		     String msg = m_msgBundle.getMessage("2015", true);
	    	 throw new VtaScheduleErrorException( msg, 461);               
	      }
	                            
	      tETTok = new String( tFreq.substring(nFreqTokCheck, nFreqTokCheck+iDayOffset) );

          try
          {
              iTmp = Integer.valueOf(tETTok).intValue(); 
          } catch (Exception e)
          {              
		     String msg = m_msgBundle.getMessage("2041", true);
	    	 throw new VtaScheduleErrorException( msg, 462);       
          }

          // Seconds must be 0..59 (463 otherwise).
          if ( iTmp > 59 || iTmp < 0 )
          { 
		      String msg = m_msgBundle.getMessage("2016", true);
	          throw new VtaScheduleErrorException( msg, 463);       
	      } else
	          cal.setSeconds(iTmp);

          // format can be HH:MM:SSAM or HH:MM:SSPM
          if ( tFreq.length() > (nFreqTokCheck+iDayOffset) ) 
          {      
             // The same AM/PM rules apply after the seconds: '12:00:05AM' gives 00:00:05.
             if ( tFreq.charAt(nFreqTokCheck+iDayOffset+0)=='A'
				  && tFreq.charAt(nFreqTokCheck+iDayOffset+1)=='M'
				  && tFreq.length() == iDayOffset+nFreqTokCheck+2
			    )
             {
				if (nHour > 12)
				{
		           String msg = m_msgBundle.getMessage("2053", true);
	    		   throw new VtaScheduleErrorException(msg, 464);
                }
				if (nHour == 12)
				  nHour = 0;
				cal.setHours(nHour);
				return;
 			} else if (   tFreq.charAt(nFreqTokCheck+iDayOffset+0)=='P'
						  && tFreq.charAt(nFreqTokCheck+iDayOffset+1)=='M'
						  && tFreq.length() == iDayOffset+nFreqTokCheck+2
						)
             {
				 if (nHour > 12)
				 {
					String msg = m_msgBundle.getMessage("2053", true);
					throw new VtaScheduleErrorException(msg, 465);
                 }
				 if (nHour < 12)
				   nHour = nHour + 12;
				 cal.setHours(nHour);
				 return;
			  }
              else
			  {
                 String msg = m_msgBundle.getMessage("2002", true);
				 throw new VtaScheduleErrorException( msg, 466);
              }
           }          
         }
    else                      // format was HH:MM best guess is 24hr time
    {
        // Seconds default to 0 here; the hour may still change if a separate AM/PM token follows.
        cal.setSeconds(0);
    }

    // An AM/PM marker may follow the time as a separate token
    nFreqTokCheck = nEndETindex + tFreq.length();
    // Skips the blanks after the time token so the next token can be read.
    iDayOffset    = 0;

	while (tEndTime.length() > (iDayOffset+nFreqTokCheck)
  		     &&( tEndTime.charAt(iDayOffset+nFreqTokCheck)==' '
  		     ||  tEndTime.charAt(iDayOffset+nFreqTokCheck)=='\t'))
	  iDayOffset+=1;
	                          
	nFreqTokCheck += iDayOffset;

	// ------------------- (Parse End String Info) -------------------
	                            
	iDayOffset = 0;
	                        
    while ( tEndTime.length() > ( nFreqTokCheck + iDayOffset)
		&&  tEndTime.charAt( nFreqTokCheck + iDayOffset) != '\n'
		&&  tEndTime.charAt( nFreqTokCheck + iDayOffset) != '\r'
		&&  tEndTime.charAt( nFreqTokCheck + iDayOffset) != ' '
		&&  tEndTime.charAt( nFreqTokCheck + iDayOffset) != '\t'
        &&  tEndTime.charAt( nFreqTokCheck + iDayOffset) != 0
	      )
  		iDayOffset+=1                                  ;
                            
	// Only a next token of at most two characters is compared with AM and PM; a following tag such
	// as '/GMT+5.5' is longer and leaves the hour alone, and an empty token at the end of the
	// string changes nothing.
	if ( iDayOffset <= 2 )
	{
	    tFreq  = new String(tEndTime.substring( nFreqTokCheck
	    		                         , (iDayOffset+nFreqTokCheck))
	                       );

	    if ( tFreq.equals(sAM) )
	    {
	        if (nHour > 12)
	        {
	            String msg = m_msgBundle.getMessage("2053", true);
		    	throw new VtaScheduleErrorException( msg, 464);
            }
	        if (nHour == 12)
	            nHour = 0;
	    }
	    else if ( tFreq.equals(sPM) )
	    {
	        if (nHour > 12)
	        {
	            String msg = m_msgBundle.getMessage("2053", true);
			    throw new VtaScheduleErrorException(msg, 465);
	        }
            if (nHour < 12)
                nHour = nHour + 12;
	    }
    }
    // Reached for plain HH:MM and HH:MM:SS values, with any separate AM/PM adjustment already
    // applied to nHour.
    cal.setHours(nHour);
    return;
  }

	  // Reads the /GMT offset in minutes; unknown formats give 0
      public void getGMTOffset(int nOut[]) 
                              throws VtaScheduleErrorException
	  {

        // Reads the value after /GMT as an offset in minutes into nOut[0]: '+5' or '5H' gives 300,
        // '90M' gives 90, '+5.5' gives 330 and '-1.5' gives -90. No tag, an empty value, a lone
        // '+', or any character outside digits, signs, '.', 'M' and 'H' gives 0; a sign-and-digit
        // run that Integer.valueOf rejects throws 670.
        int nTokPos = 0;

        String tGMTString = "";
        String tFreq      = "";
        String szTotal    = "";

        String upper = tsScheduleString.toUpperCase();

        int iTotal = 0;
        int icurEndIndex = 0;

	    int iGMTIndex = tsScheduleString.indexOf(tGMT);

	    if ( iGMTIndex == -1 )
	    {
	        nOut[0] = 0;
	        return;
	    }

	    tGMTString = new String( tsScheduleString.substring(iGMTIndex+tGMT.length()
	    		                                    ,tsScheduleString.length()));

	    icurEndIndex =0;

           if (tGMTString.length() == 0)
           {
               nOut[0] = 0;
               return;
           }

	    // Blanks between /GMT and its value are allowed.
	    while (icurEndIndex<tGMTString.length()  
	        && (tGMTString.charAt(icurEndIndex)==' '||tGMTString.charAt(icurEndIndex)=='\t'))
	          icurEndIndex+=1;

	     nTokPos = icurEndIndex;
	     icurEndIndex = 0;

	     while (    tGMTString.length() > nTokPos+icurEndIndex
                 && tGMTString.charAt(nTokPos+icurEndIndex) != '\n'
	             && tGMTString.charAt(nTokPos+icurEndIndex) != '\r'
	             && tGMTString.charAt(nTokPos+icurEndIndex) != ' '
	             && tGMTString.charAt(nTokPos+icurEndIndex) != '\t'
	             && tGMTString.charAt(nTokPos+icurEndIndex) != 0      
	            )
	     {
		     // A character outside the accepted set makes the whole offset 0 instead of raising an
		     // error.
		     if (    !IsNumber(tGMTString.charAt(nTokPos+icurEndIndex))
                  && tGMTString.charAt(nTokPos+icurEndIndex) != '.'
                  && tGMTString.charAt(nTokPos+icurEndIndex) != 'M'
                  && tGMTString.charAt(nTokPos+icurEndIndex) != 'H' )
             {
                 // Default value is 0
                 nOut[0] = 0;
                 return;
             }
		     icurEndIndex++;
         }      

         tFreq      = new String(tGMTString.substring(nTokPos, nTokPos+icurEndIndex));
         nTokPos    = 0;
         icurEndIndex = 0;

         // icurEndIndex counts the leading digits and signs: for '+5.5' it stops at '.' with a
         // count of 2.
         while (    tFreq.length() > nTokPos + icurEndIndex 
                 && IsNumber(tFreq.charAt(nTokPos+icurEndIndex)) 
               )      
              icurEndIndex+=1;
                                                                    
         // A leading '+' is stepped over by moving the start one place and shortening the count,
         // leaving '5'; a '-' stays in and makes iTotal negative.
         if ( tFreq.charAt(nTokPos) == '+' && tFreq.length() >= nTokPos+1)
         {
            nTokPos+=1;
            icurEndIndex--;
         }
                      
         szTotal   = new String(tFreq.substring(nTokPos, nTokPos+icurEndIndex));
              
         if ( szTotal.length() == 0 )
         {                    
           nOut[0] = 0;
           return;
         }
              
         try
         {
            iTotal = Integer.valueOf(szTotal).intValue();
         } catch ( Exception e)
         {
                   String msg = m_msgBundle.getMessage("2052", true);
                   throw new VtaScheduleErrorException(msg, 670);        
         }

         // No suffix after the number means whole hours.
         if ( tFreq.length() <= (nTokPos+icurEndIndex) )                     // GMTXX
         {
           nOut[0] = iTotal * 60;
	       return;
         }

         if ( tFreq.charAt(nTokPos+icurEndIndex) == 'H')                    // GMTXH
         {
            nOut[0] = iTotal * 60;
            return;
         }

         if ( tFreq.charAt(nTokPos+icurEndIndex) == 'M')                    // GMTXM
                                 
         {
            nOut[0] = iTotal;
            return;
         }

         // After '.', the digits count tenths of an hour at 6 minutes each and take the sign of
         // the hours: '-1.5' is -60 - 30 = -90. Several digits scale the same way, so '5.25' gives
         // 300 + 150 = 450.
         if ( tFreq.charAt(nTokPos+icurEndIndex) == '.')                    // GMTX.Y
         {
            int nFracPos = nTokPos+icurEndIndex+1;
            int nFracLen = 0;

            // Fractional hours, 6 minutes per one tenth of hour
            while ( tFreq.length() > (nFracPos+nFracLen) 
                 && IsNumber(tFreq.charAt(nFracPos+nFracLen))
                  )
                    nFracLen+=1;

            szTotal   = new String( tFreq.substring(nFracPos, nFracPos+nFracLen));
            int iFraction = 0;
              try
              {
                iFraction = Integer.valueOf(szTotal).intValue();
              } catch ( Exception e)
              {
                String msg = m_msgBundle.getMessage("2052", true);
                throw new VtaScheduleErrorException(msg, 670);        
              }

              if ( iTotal >= 0 )
                 nOut[0] = ( iTotal * 60 ) + ( iFraction * 6 );
              else
                 nOut[0] = ( iTotal * 60 ) - ( iFraction * 6 );

              return;
         }
      }

	  // Build absolute DateStamp from Schedule-String /F:{HH:MM:SS}
	  public long getHHMMSSFreq( VtaCalendar tEndC) 
	  							throws VtaScheduleErrorException 
	  {

	    // Reads the '/F' or '/FREQUENCY' value 'HH:MM:SS', writes its three parts into cal's
	    // hours, minutes and seconds and returns the total in seconds: '01:30:00' returns 5400.
	    // Each part must parse as an integer and be non-negative, with no upper bound, so
	    // '00:90:00' also returns 5400. Errors 501..514.
	    VtaCalendar cal = tEndC;  

	    int nHHMMSSindex = 0;

	    String tHHMMSS = "";

        // Capture frequency for HHMMSS frequencies "/FREQUENCY" or "/F"
	    String upper = tsScheduleString.toUpperCase();

        // As in getDailyFreq, the long tag is searched first because /F is its prefix.
        nHHMMSSindex= tsScheduleString.indexOf(teFrequency);

	    if (nHHMMSSindex == -1)
	    {
	        nHHMMSSindex= tsScheduleString.indexOf(tFrequency);
			if (nHHMMSSindex == -1)
			{
                String msg = m_msgBundle.getMessage("2064", true);
  	  		    throw new VtaScheduleErrorException(msg, 501);
	  	    }
		    tHHMMSS = new String(tsScheduleString.substring(nHHMMSSindex+tFrequency.length()));
	    }
	    else 
		    tHHMMSS = new String(tsScheduleString.substring(nHHMMSSindex+teFrequency.length()));

	    // The value is cut at the first blank, or else at the first tab; when neither follows, the
	    // rest of the string is the value.
	    nHHMMSSindex= tHHMMSS.indexOf(" ");
       
	    if (nHHMMSSindex != -1)
	      tHHMMSS = new String(tHHMMSS.substring(0,nHHMMSSindex));
	    else 
	    {
           nHHMMSSindex = tHHMMSS.indexOf("\t");
           if (nHHMMSSindex != -1)
        	   tHHMMSS = new String(tHHMMSS.substring(0,nHHMMSSindex));
	    }

	    // Everything through the first '=' is dropped; without an '=' the text right after the tag
	    // is used as it is.
	    nHHMMSSindex= tHHMMSS.indexOf(tEquals);

	    if (nHHMMSSindex != -1) 
  	        tHHMMSS = new String( tHHMMSS.substring(nHHMMSSindex+1));

  	    // StringTokenizer skips empty fields, so '01::00' yields only two tokens and fails with
  	    // 502 just like a missing field; fields after the third are ignored.
  	    StringTokenizer ST = new StringTokenizer(tHHMMSS, tDelim);

  	    String szHH         = null;
  	    String szMM         = null;
  	    String szSS         = null;

  	    try
  	    {
  		    szHH = ST.nextToken();
  		    szMM = ST.nextToken();
  		    szSS = ST.nextToken();
  		    ST   = null;
  		    
  	    } catch (NoSuchElementException nse) 
  	    {
            String msg = m_msgBundle.getMessage("2064", true);
  	  		throw new VtaScheduleErrorException(msg, 502);
  	    }
	 
  	    int nHour         = 0; 
  		int nMinute       = 0; 
  		int nSecond       = 0;

  		try
  		{
  			nHour = Integer.valueOf(szHH).intValue(); 
  		} catch (Exception e) 
  		{
            String msg = m_msgBundle.getMessage("2043", true);
  	  	   throw new VtaScheduleErrorException(msg, 503);
  		}

  		if ( nHour < 0 ) 
  		{
          String msg = m_msgBundle.getMessage("2019", true);
	  	  throw new VtaScheduleErrorException(msg, 514);
  		}  

  		try
  		{
  			nMinute = Integer.valueOf(szMM).intValue(); 
  		} catch (Exception e) 
  		{
          String msg = m_msgBundle.getMessage("2044", true);
  		  throw new VtaScheduleErrorException(msg, 508);
  		}

  		if ( nMinute < 0 ) 
  		{
          String msg = m_msgBundle.getMessage("2021", true);
	  	  throw new VtaScheduleErrorException(msg, 510);
  		}  

  		try
  		{
  			nSecond = Integer.valueOf(szSS).intValue(); 
  		} catch (Exception e) 
  		{
            String msg = m_msgBundle.getMessage("2045", true);
  	    	throw new VtaScheduleErrorException(msg, 511);
  		}

  		if ( nSecond < 0 ) 
  		{
            String msg = m_msgBundle.getMessage("2023", true);
			throw new VtaScheduleErrorException(msg, 513);
  		} 
                          
  	    // Hours times 3600 plus minutes times 60 plus seconds, computed in int and then widened;
  	    // callers multiply by 1000 to get milliseconds.
  	    long lSeconds = (nHour * 3600) 
  		                + (nMinute * 60) 
  		                + nSecond;

        VxxtTRACE.out(getClass().getName() + "Adding frequency seconds to calendar : " + lSeconds);

  		// The time fields are cleared and then set to the parsed parts, which callers may read
  		// back.
  		cal.setHours(0);
  		cal.setMinutes(0);
  		cal.setSeconds(0);

  		cal.setHours(nHour);
  		cal.setMinutes(nMinute); 
        cal.setSeconds(nSecond);

  		return lSeconds;
      }

	  // Build Next absolute TimeStamp from Schedule-String
	  public void getNextScheduledTime( VtaCalendar 	tEndC
                  		               ,VtaCalendar	 	tCurTime) 
  								                throws VtaScheduleErrorException
	  {
        // Writes into tEndC the next run of this schedule: the first run when tCurTime is null,
        // otherwise the first run not before tCurTime (strictly after it for weekly schedules).
        // Error 700 means the start is after the end or the next run passes the end date; 2005
        // means an immediate or once schedule has no further run.
        VtaCalendar cal = tEndC;
        
        // The working calendars use tEndC's time zone, so start, end and step arithmetic are read
        // in the same zone.
        TimeZone lTZ          = cal.getTimeZone();
        VtaCalendar tStart    = new VtaCalendar(lTZ);
        VtaCalendar tEnd      = new VtaCalendar(lTZ);
        VtaCalendar tHHMMSS   = new VtaCalendar(lTZ);
        VtaCalendar tCurrent  = new VtaCalendar(lTZ);
        boolean bEndDate      = false;

        if ( cal == null )                       // Start Time or invalid ptr
 	    {                                                
         	String msg = m_msgBundle.getMessage("2001", true);
     		throw new VtaScheduleErrorException(msg);
        }           
            
        int[] nFreq = new int[1];
            
        // getRepeat throws 330 when no repeat tag is present, so every schedule string needs one.
        getRepeat( nFreq)                 ;

        // Immediate schedules have no start or end; every other frequency needs a parseable start
        // date and time.
        if ( nFreq[0]!= frImmediately )   // Get End Date Info
        {                                             
           getStartDateTime( tStart)        ;

           bEndDate  = IsEndDate()         ;

           if ( bEndDate )
           {
              getEndDateTime( tEnd )       ;

              // An end earlier than the start is refused up front with 700.
              if ( tStart.after(tEnd))
              {            
                String msg = m_msgBundle.getMessage("2004", true);
	            throw new VtaScheduleErrorException( msg, 700);
              }                                             
           }

           // Only when tCurTime is given is the start compared with it; with null, the frequency
           // cases below decide.
           if ( tCurTime!=null )
           {
               if (tStart.after(tCurTime))
               {
                  // Anything after current time is OK
                  cal.setTime(tStart.getTime());
                  return;
               }     
               
               // Pass in previous starting time
               tCurrent = tCurTime;
           }
        }
            
        switch( nFreq[0])
        {
           // Immediate: the current time on a first call; asking for a run after a previous one
           // gives 2005.
           case frImmediately:           // Return Now
           {
              if ( tCurTime == null )
                 cal.setTime( new Date());
              else
              {
                 String msg = m_msgBundle.getMessage("2005", true);
	             throw new VtaScheduleErrorException(msg);
              }
 		   }
 		   break;

           // Once: with tCurTime set this is reached only when the start is not after it, so a
           // later run is refused with 2005; on a first call a start earlier than a newly built
           // VtaCalendar is refused as well.
           case frOnce:               // Return StartTime
           {
              if (tCurTime == null)
              {
                  if (tStart.before(new VtaCalendar()))
                  {
                     String msg = m_msgBundle.getMessage("2005", true);
                	 throw new VtaScheduleErrorException(msg);
                  }                                      
                  cal.setTime(tStart.getTime());
              } else
              {
                  String msg = m_msgBundle.getMessage("2005", true);
                  throw new VtaScheduleErrorException( msg);
              }
 		   }
 		   break;

           case frHHMMSS:
           {
               // With tCurTime null and a start not before a newly built VtaCalendar, the else
               // branch returns the start itself; otherwise stepping begins from the start.
               if ( tCurTime != null || tStart.before(new VtaCalendar()))
               {                                             
                  long lSeconds = getHHMMSSFreq(tHHMMSS );
                  int nHour   = tHHMMSS.getHours()   ;
                  int nMinute = tHHMMSS.getMinutes() ;
                  int nSecond = tHHMMSS.getSeconds() ;

                  long lStartT = tStart.getTime().getTime() ;
                  // The step is added once before the loop, so the result always lies past the
                  // start: start 09:00, step 01:30:00 and tCurrent 12:10 give 10:30, 12:00 and
                  // 13:30, and 13:30 is kept.
                  long lAddT   = lSeconds * 1000L;
  
                  lStartT += lAddT;
                  tStart.setTime( new Date(lStartT));
            
                  // The lAddT > 0 test keeps a zero or negative step from looping forever; such a
                  // step leaves the start plus one step.
                  while (lAddT > 0 && tStart.before(tCurrent) )
                  {
                      lStartT += lAddT;
                      tStart.setTime( new Date(lStartT));
                  }

                  // A candidate past the end date is error 700 rather than a clamped time.
                  if ( bEndDate && tStart.after(tEnd) )
                  {
                      String msg = m_msgBundle.getMessage("2004", true);
                      throw new VtaScheduleErrorException( msg, 700);
                  }                                  
                  cal.setTime(tStart.getTime());
              } else
                  cal.setTime(tStart.getTime());
            }
            break;
            case frDaily:
            {
               VtaCalendar tDaily = new VtaCalendar();
               getDailyFreq(tDaily);

               // getDailyFreq delivers the day count in the minutes field.
               int nDays  = tDaily.getMinutes();
  
               long lStartT = tStart.getTime().getTime() ;
               // The long literal matters: 99 days is about 8.6 billion milliseconds, beyond the
               // int range.
               long lAddT   = ((nDays * 86400000L) );
  
               lStartT += lAddT;
               tStart.setTime( new Date(lStartT));
            
               // Same stepping as HHMMSS in whole days: start 03/01 08:00, every 2 days, tCurrent
               // 03/06 09:00 gives 03/03, 03/05 and then 03/07 08:00.
               while (lAddT > 0 && tStart.before(tCurrent) )
               {
                  lStartT += lAddT;
                  tStart.setTime( new Date(lStartT));
               }

               if ( bEndDate && tStart.after(tEnd) )
               {
                     String msg = m_msgBundle.getMessage("2004", true);
	                 throw new VtaScheduleErrorException( msg, 700);
               }                                  
               
               cal.setTime(tStart.getTime());
            }
            break;

           case frWeekly:
           {
              boolean isDaysOfWeek[] = new boolean[7];
                            
              getOnWeekly( isDaysOfWeek);

              // This loop leaves only by return or throw, so control never falls into the monthly
              // case below.
              while (true)
              {
                VtaCalendar tmpCal = new VtaCalendar();
                tmpCal.setTime( tStart.getTime());

                // The weekday comes from a fresh calendar set to tStart's instant.
                int nDOW    = tmpCal.get(Calendar.DAY_OF_WEEK); // Sun=1 ... Sat=7
                int nDays   = 0;
                int nJ;

                nDOW--;         // Sun=0 ... Sat=6

                // Counts days from the day after tStart's weekday to the next marked day, and if
                // none is marked through Saturday, wraps to Sunday and continues up to tStart's
                // own weekday. From Wednesday with only Monday marked, Thursday to Saturday is 3,
                // then Sunday and Monday make 5.
                for (nJ = (nDOW + 1) ; nJ < 7 ; nJ++ )
                {
                    nDays++;
                    if ( isDaysOfWeek[nJ] )
                        break;
                }

                // With no day marked the count reaches exactly 7, so the schedule advances one
                // week at a time.
                if (nJ == 7)
                    for (int nK=0; nK <= nDOW; nK++ )
                    {
                        nDays++;
                        if ( isDaysOfWeek[nK] )
                          break;
                    }

                long lStartT = tStart.getTime().getTime() ;
                // nDays is at most 7, so the int product (at most 604,800,000) fits before the
                // cast.
                long lAddT   = (long)( nDays * 86400000 );
                    
                lStartT += lAddT;

                VtaCalendar tNextCal = new VtaCalendar();
                tNextCal.setTime(new Date(lStartT));

                // tStart advances one marked day at a time until the following candidate is
                // after tCurrent. The value stored is tNextCal.
                if (tNextCal.after(tCurrent))
                {                    
                    if ( bEndDate && tNextCal.after(tEnd) )
                    {
			            String msg = m_msgBundle.getMessage("2004", true);
	                    throw new VtaScheduleErrorException(msg, 700);
                    }                                  
                        
                    cal.setTime(tNextCal.getTime());
                    return;

                } else
                    tStart.setTime(tNextCal.getTime());
              }
            
            }

            case frMonthly:
            {
                
            boolean isDaysOfMonth[] = new boolean[31];

            getOnMonthly( isDaysOfMonth);

            VtaCalendar tCal = null;

            while (true)
            {
              // tStart's day of month, used as an index, points at the next day's slot since index
              // 0 is day 1: from day 10 the search covers days 11..31.
              int     nDOM         = tStart.get(Calendar.DAY_OF_MONTH);
              int     nMonth       = tStart.get(Calendar.MONTH    );
              int     nYear        = tStart.get(Calendar.YEAR     );

              int     nHour        = tStart.get(Calendar.HOUR_OF_DAY);
              int     nMinute      = tStart.get(Calendar.MINUTE   );
              int     nSecond      = tStart.get(Calendar.SECOND   );
              int     nJ;

              // first marked day after the current one in this month
              for (nJ=nDOM; nJ<31; nJ++)
              {
                  if ( isDaysOfMonth[nJ] ) 
                  {
                      // The candidate keeps tStart's hour, minute and second.
                      tCal = new VtaCalendar(nYear,nMonth,nJ+1,nHour,nMinute,nSecond);
                      break;
                  }
              }

              // No marked day is left this month, so the first marked day of the next month is
              // taken, with December rolling into January of the following year; an empty day set
              // is error 2054.
              if ( nJ == 31 )
              {
                 // this month had none
                 int nFirstDay = -1;
                     
                 for (int nK=0; nK<31; nK++)
                 {
                     if ( isDaysOfMonth[nK] ) 
                     {
                         nFirstDay = nK+1;
                         break;
                     }
                 }
                                                             
                 if ( nFirstDay == -1 )
                 {           
		            String msg = m_msgBundle.getMessage("2054", true);
	                throw new VtaScheduleErrorException(msg, -1);
                 } 
                    
                 if (nMonth == Calendar.DECEMBER)
                     tCal = new VtaCalendar(nYear+1,Calendar.JANUARY
                                ,nFirstDay
                                ,nHour
                                ,nMinute
                                ,nSecond );
                 else
                     tCal = new VtaCalendar(nYear,nMonth+1
                                ,nFirstDay
                                ,nHour
                                ,nMinute
                                ,nSecond );
                 }

                 // A candidate not before tCurrent is the answer once it passes the end-date
                 // check; otherwise it becomes the new start and the search repeats. From 03/10
                 // with days 5 and 20 and tCurrent 03/25, 03/20 is too early and 04/05 is
                 // returned.
                 if (!(tCal.before( tCurrent)) )
                 {
                     if ( bEndDate && tCal.after(tEnd) )
                     {
                        String msg = m_msgBundle.getMessage("2004", true);
	                    throw new VtaScheduleErrorException( msg, 700);
                     } else
                     {
                         cal.setTime( tCal.getTime());
                         return;
                     }
                 } else 
                 {
                     // Calculate Next One
                     tStart.setTime( tCal.getTime());
                 }                                             
            }
            }
        }
    }

	  /**
	   * Variant of the two-argument method that works within a window: the end is clamped to tMax,
	   * and when tCurTime is null candidates are stepped up to tMin instead. tMax is read only
	   * when the schedule has an end date, and tMin only when tCurTime is null and the schedule is
	   * not immediate. A once schedule returns its start even if it has passed.
	   */
	  public void getNextScheduledTime( VtaCalendar 	tEndC
                                       ,VtaCalendar 	tCurTime
                                       ,Calendar 		tMin
	                                   ,Calendar 		tMax
	                                  ) throws 	VtaScheduleErrorException
	  {

        VtaCalendar cal    = tEndC                                   ;
        boolean bEndDate = false                                   ;
        TimeZone lTZ          = cal.getTimeZone()                 ;
        VtaCalendar tStart    = new VtaCalendar(lTZ)              ;
        VtaCalendar tEnd      = new VtaCalendar(lTZ)              ;
        VtaCalendar tHHMMSS   = new VtaCalendar(lTZ)              ;
        // tSCurTime is the reference all stepping compares with: tCurTime when given, otherwise
        // tMin.
        Calendar tSCurTime = new VtaCalendar(lTZ)                 ;
        VtaCalendar tCal = null                                   ;

        Date tCurTEndC = new Date(0)        ;
        Date tCurStart = new Date(0)        ;
        Date tCurEnd   = new Date(0)        ;
        Date tCurMin   = tSCurTime.getTime()      ;

        if ( cal == null )        // If no Start Time or invalid pointer
 	    {    
         	String msg = m_msgBundle.getMessage("2001", true);
     		throw new VtaScheduleErrorException(msg);                                             
        }
        int[] nFreq = new int[1]         ;
        getRepeat( nFreq )        ;
                                  
        if ( nFreq[0]!= frImmediately )
                                        // get End Date Info
        {                                                
           getStartDateTime( tStart)       ;

           tCurStart = tStart.getTime()    ;
           bEndDate  = IsEndDate()         ;

           if ( bEndDate )
           {
              getEndDateTime( tEnd )       ;
              tCurEnd  = tEnd.getTime()    ;

              // The end of the schedule never lies beyond the maximum
              if ( tEnd.after(tMax) )
                 tEnd.setTime(tMax.getTime());

              // Because tEnd is clamped first, a start later than tMax is also refused with 700.
              if ( tStart.after(tEnd))
              {            
                String msg = m_msgBundle.getMessage("2004", true);
	            throw new VtaScheduleErrorException( msg, 700);
              }                                             
           }

           Date tCurDST = new Date(0)      ;

           // With tCurTime set, a start still after it is returned directly; otherwise tCurTime
           // becomes the stepping reference.
           if ( tCurTime!=null)
           {
               tCurTEndC  = tCurTime.getTime()      ;
            
               if (tStart.after(tCurTime))
               {
                  // Anything starting after current time is OK
                  cal.setTime(tStart.getTime());
                  return;
               }
               // Pass in previous starting time
               tCurTEndC  = tCurTime.getTime()      ;
               tSCurTime.setTime(tCurTime.getTime());
               tCurMin    = tSCurTime.getTime()     ;
           }
           else
           {
               // With no previous run, candidates are stepped up to tMin, so the first run is not
               // placed before the window.
               tSCurTime.setTime(tMin.getTime());
               tCurMin    = tSCurTime.getTime()     ;
           }
            
        }        
            
        switch( nFreq[0] )
        {
           case frImmediately:           // Return Now
           {
              if ( tCurTime == null )
                 cal.setTime( new Date());
              else
              {
                 String msg = m_msgBundle.getMessage("2005", true);
	             throw new VtaScheduleErrorException( msg);
              }
 		   }
 		   break;

           case frOnce:               // Return StartTime
           {
              // No comparison with the present here: the start is returned even when it has
              // passed.
              if (tCurTime == null)
              {
                  cal.setTime(tStart.getTime());
              } else
              {
                  String msg = m_msgBundle.getMessage("2005", true);
                  throw new VtaScheduleErrorException( msg);
              }
 		   }
 		   break;

           case frHHMMSS:
           {
               if ( tCurTime != null 
                   ||  tStart.before(new VtaCalendar()) 
                 )
               {                                             
                  long lSeconds = getHHMMSSFreq( tHHMMSS ) ;

                  int nHour   = tHHMMSS.getHours()         ;
                  int nMinute = tHHMMSS.getMinutes()       ;
                  int nSecond = tHHMMSS.getSeconds()       ;

                  long lStartT = tStart.getTime().getTime();
                  long lAddT   = lSeconds * 1000L;
		  
                  lStartT += lAddT;
                 
                  tStart.setTime( new Date(lStartT) ) ;
            
                  // Steps until the candidate is not before tSCurTime: start 09:00, step 02:00:00
                  // and tMin 14:00 give 11:00, 13:00 and then 15:00.
                  while ( lAddT > 0 && tStart.before( tSCurTime ) )
                  {
                      lStartT += lAddT;
                      tStart.setTime( new Date(lStartT) ) ;
                  }
		
                  // tEnd may have been clamped to tMax, so a run past the window's end is also
                  // error 700.
                  if ( bEndDate && tStart.after(tEnd) )
                  {
                      String msg = m_msgBundle.getMessage("2004", true);
                      throw new VtaScheduleErrorException(msg, 700);
                  }          
       
                  cal.setTime(tStart.getTime()) ;
              } else
                 cal.setTime(tStart.getTime()) ;
            }
            break;
            case frDaily:
            {
               VtaCalendar tDaily = new VtaCalendar()  ;
               getDailyFreq(tDaily) ;
               int nDays  = tDaily.getMinutes();  
               long lStartT = tStart.getTime().getTime() ;
	           long lAddT   = ( nDays * 86400000L  )  ;
		  
               lStartT += lAddT;
               tStart.setTime( new Date(lStartT) )       ;
               
               // Day steps compared with tSCurTime, in the same way as the HHMMSS case.
               while (lAddT > 0 && tStart.before( tSCurTime) )
               {  
                  lStartT += lAddT;
                  tStart.setTime( new Date(lStartT) );
               }

               if ( bEndDate && tStart.after(tEnd) )
               {
                  String msg = m_msgBundle.getMessage("2004", true);
	              throw new VtaScheduleErrorException(msg, 700);
               }                                  
               cal.setTime(tStart.getTime());
            }
            break;
           case frWeekly:
           {
              boolean isDaysOfWeek[] = new boolean[7]    ;
                            
              getOnWeekly( isDaysOfWeek )   ;

              while (true)
              {
                Calendar tmpCal = new VtaCalendar()   ;
                tmpCal.setTime( tStart.getTime() )       ;

                int nDOW    = tmpCal.get(Calendar.DAY_OF_WEEK)   ;      // Sun=1 ... Sat=7
                int nDays   = 0                                  ;
                int nJ                                           ;
                nDOW--                                           ;         // Sun=0 ... Sat=6

                for ( nJ = (nDOW + 1) ; nJ < 7 ; nJ++  )
                {
                    nDays++                                      ;
                    if ( isDaysOfWeek[nJ] == true )
                        break                                    ;
               }

               if ( nJ == 7 )
                  for ( int nK=0; nK <= nDOW; nK++  )
                  {
                     nDays++                                    ;
                     if ( isDaysOfWeek[nK] == true )
                        break                                    ;
                  }

                long lStartT = tStart.getTime().getTime()     ;
                long lAddT   = ( ( long ) ( nDays * 86400000 ) )   ;
                    
                lStartT += lAddT;

                VtaCalendar tNextCal = new VtaCalendar()      ;
                tNextCal.setTime(new Date(lStartT))           ;

                // Must be strictly after tSCurTime, while the HHMMSS, daily and monthly cases also
                // accept an equal time.
                if ( tNextCal.after( tSCurTime ) )
                {                    
                    if ( bEndDate && tNextCal.after(tEnd) )
                    {
			            String msg = m_msgBundle.getMessage("2004", true);
				        throw new VtaScheduleErrorException(msg, 700);
                    }                                  
                    cal.setTime(tNextCal.getTime())                ;
                    return;

                } else
                 tStart.setTime(tNextCal.getTime())   ;
              }
            
            }
            case frMonthly:
            {
                
            boolean isDaysOfMonth[] = new boolean[31]  ;

            getOnMonthly( isDaysOfMonth )        ;

            // Leaves only by return or throw, like the weekly loop.
            while (true)
            {
              int     nDOM         = tStart.get(Calendar.DAY_OF_MONTH) ;
              int     nMonth       = tStart.get(Calendar.MONTH)        ;
              int     nYear        = tStart.get(Calendar.YEAR)         ;

              int     nHour        = tStart.get(Calendar.HOUR_OF_DAY)  ;
              int     nMinute      = tStart.get(Calendar.MINUTE)       ;
              int     nSecond      = tStart.get(Calendar.SECOND)       ;

              int     nJ;

              for (nJ=nDOM; nJ<31; nJ++)
              {
                  if ( isDaysOfMonth[nJ] ) 
                  {
                      tCal = new VtaCalendar( nYear, nMonth, nJ+1, nHour, nMinute, nSecond );
                      break;
                  }
              }

              if ( nJ == 31 )
              {
                 // this month had none
                 int nFindDay = -1;
                     
                 // This loop reuses nJ, so afterwards nJ is the index of the first marked day.
                 for (nJ=0; nJ<31; nJ++)
                 {
                     if ( isDaysOfMonth[nJ] ) 
                     {
                         nFindDay  = nJ+1;
                         break;
                     }
                 }
                                                             
                 if ( nFindDay == -1 )
                 {           
		     String msg = m_msgBundle.getMessage("2054", true);
	         throw new VtaScheduleErrorException(msg, -1);
                 } 
                    
                 if (nMonth == Calendar.DECEMBER)
                     tCal = new VtaCalendar(nYear+1,Calendar.JANUARY
                                ,nFindDay
                                ,nHour
                                ,nMinute
                                ,nSecond );
                 else
                     tCal = new VtaCalendar(nYear,nMonth+1
                                ,nFindDay
                                ,nHour
                                ,nMinute
                                ,nSecond );
                 }
  
                 tCurTEndC  = new Date(0) ;
                 tCurStart  = new Date(0) ;
                 tCurTEndC  = tCal.getTime() ;
                 tCurMin    = tSCurTime.getTime() ;
                 tCurStart  = tStart.getTime() ;

                 // A candidate not before tSCurTime is returned after the end-date check.
                 if (!(tCal.before( tSCurTime)) )
                 {
                     if ( bEndDate && tCal.after(tEnd) )
                     {
                         String msg = m_msgBundle.getMessage("2004", true);
	                     throw new VtaScheduleErrorException( msg, 700);
                     }
                     cal.setTime( tCal.getTime() );
                     return;
                 } else 
                 {
                     // Calculate Next One
                     int nNextDay = nJ + 1;

                     tStart.setTime( tCal.getTime() ) ;
  	                 // nNextDay is nJ + 1, which in both branches is tCal's day number, so tStart
  	                 // keeps tCal's date for the next pass.
  	                 tStart.set( Calendar.DATE, nNextDay );
	
                     tCurStart = tStart.getTime();
                 }
            }                                             
          }
       }
 	}

	  // Read the days of month from Schedule-String /ON={DELIMITED_STRING}
	  // Valid /On: { 1, 2, ..., 31 }
	  public void getOnMonthly( boolean [] isDOMArray) 
                                    throws VtaScheduleErrorException
	  {

	    // Parses the /ON list into isDOMArray, setting index value-1 for each listed day after
	    // clearing all 31 entries. Tokens are separated by one delimiter character plus any
	    // blanks, and parsing stops without error at the first token holding a non-digit, such as
	    // the next tag, or at the end of the string. '/ON=5, 20 /END_DATE=...' sets indexes 4 and
	    // 19. Errors: 651 no /ON, 652 no '=', 653 a token Integer.valueOf rejects.
	    int nDailyIndex = 0;
	    int nDayVal     = 0;

	    boolean bFirst  = true;

	    String tMonthly = "";
	    String tDay     = "";

        String upper   = tsScheduleString.toUpperCase();
        // /ON is shared with the weekly format; this method expects numeric entries.
        int nEndIndex = tsScheduleString.indexOf(tOn);

        if ( nEndIndex == -1 )
        {
            String msg = m_msgBundle.getMessage("2072", true);  
    		throw new VtaScheduleErrorException( msg, 651);
	    }
    
	    tMonthly = new String( tsScheduleString.substring(nEndIndex + tOn.length()
	    		                                        , tsScheduleString.length())
			                  );
	    nDailyIndex = 0;
	    while ( nDailyIndex<tMonthly.length() 
	            && ( tMonthly.charAt(nDailyIndex)==' ' 
	            ||   tMonthly.charAt(nDailyIndex)=='\t' )
	          )
	    nDailyIndex+=1;

	    if ( tMonthly.charAt(nDailyIndex) != '=')
	    {
		    String msg = m_msgBundle.getMessage("2065", true);
		    throw new VtaScheduleErrorException(msg, 652);
	    }

	    nDailyIndex+=1;

	    // Skip to Non-Whitespace
	    while ( nDailyIndex<tMonthly.length()
	            && ( tMonthly.charAt(nDailyIndex)==' ' || tMonthly.charAt(nDailyIndex)=='\t' )
	          )
	      nDailyIndex+=1;

	    // Cleared before parsing so the array reflects only this string, even when parsing stops
	    // early.
	    for ( int nI=0; nI<31; nI++)
	        isDOMArray[nI] = false;

	    while( true )
	    {
	        // After the first token, nEndIndex moves past the previous token and exactly one
	        // delimiter character, normally the comma.
	        if (bFirst)
	            nEndIndex = nDailyIndex;
	         else 
	            nEndIndex += nDailyIndex+1;

	         nDailyIndex= 0;     
	         // Leading blanks of the next token are skipped by advancing nEndIndex itself, since
	         // nDailyIndex is 0 at this point.
	         while ( tMonthly.length()> (nEndIndex+nDailyIndex)
	            && ( tMonthly.charAt(nEndIndex+nDailyIndex) == ' ' 
	            || tMonthly.charAt(nEndIndex+nDailyIndex) == '\t')
	           )
	            nEndIndex+=1;

	         while ( tMonthly.length()> (nEndIndex+nDailyIndex)
	            && ( tMonthly.charAt(nEndIndex+nDailyIndex) != ','
	            && tMonthly.charAt(nEndIndex+nDailyIndex) != '\n'
	            && tMonthly.charAt(nEndIndex+nDailyIndex) != '\r'
	            && tMonthly.charAt(nEndIndex+nDailyIndex) != ' '
	            && tMonthly.charAt(nEndIndex+nDailyIndex) != '\t'
	            && tMonthly.charAt(nEndIndex+nDailyIndex) != 0 ))
	         {
	            // A character that is neither digit nor sign ends the list without error; this is
	            // how the scan stops at a following ' /END_DATE' or similar tag.
	            if (   !IsNumber( tMonthly.charAt(nEndIndex+nDailyIndex) ) ) 
	            {
	                return;
	            }
	            nDailyIndex++;
	         }

	         bFirst = false;

	         // A start past the end of the string means the list is used up.
	         if (tMonthly.length() < (nEndIndex+nDailyIndex) )
	             return;

	         tDay = new String( tMonthly.substring( nEndIndex, nEndIndex+nDailyIndex) );

	         try
	         {
	            // An empty token, as after a trailing comma at the end of the string, makes
	            // Integer.valueOf throw and gives 653.
	            nDayVal = Integer.valueOf(tDay).intValue()   ;
	         } catch (Exception e)
	         {
                 String msg = m_msgBundle.getMessage("2035", true);
	   	         throw new VtaScheduleErrorException( msg, 653);
	         }

	         // Values 1..31 map to indexes 0..30; the array has no slot outside that range.
	         isDOMArray[ nDayVal-1] = true                 ;
      }
    
    } // End getOnMonthly
    
	  // Read the days of week from Schedule-String /ON={DELIMITED_STRING}
	  // Valid /On: { SUN, MON, TUE, WED, THU, FRI, SAT }
	  public void getOnWeekly( boolean [] isDOWArray) 
                                    throws VtaScheduleErrorException
	  {        
            // Parses the /ON list of three-letter day names into isDOWArray, 0 Sunday to 6
            // Saturday, after clearing all seven. Tokens are split as in getOnMonthly, and the
            // first token that is not one of the seven names ends parsing without error, which is
            // how the next tag stops it. '/ON=MON, FRI /END_DATE=...' sets indexes 1 and 5.
            // Errors: 601 no /ON, 602 no '='.
            String upper    = tsScheduleString.toUpperCase();
            boolean bFirst = true;
            int nDailyIndex = 0;
            int nEndIndex   = 0;
            String tWeekly  = "";
            String tDay     = "";

            nEndIndex = tsScheduleString.indexOf(tOn);

            if ( nEndIndex == -1 )
            {
               String msg = m_msgBundle.getMessage("2072", true);  
     		   throw new VtaScheduleErrorException( msg, 601);
	        }
    
	        tWeekly = new String( tsScheduleString.substring(nEndIndex + tOn.length()
	        		              								, tsScheduleString.length()
	        		              								)
	        		           );
	        nDailyIndex = 0;
	        while ( nDailyIndex<tWeekly.length() 
	            && ( tWeekly.charAt(nDailyIndex)==' ' 
	            ||   tWeekly.charAt(nDailyIndex)=='\t' )
	          )
	          nDailyIndex+=1;

	        if ( tWeekly.charAt(nDailyIndex) != '=')
	        {
                String msg = m_msgBundle.getMessage("2065", true);  
       		    throw new VtaScheduleErrorException( msg, 602);
	        }

	        nDailyIndex+=1;

	        // Skip to Non-Whitespace
	        while ( nDailyIndex<tWeekly.length()
	            && ( tWeekly.charAt(nDailyIndex)==' ' || tWeekly.charAt(nDailyIndex)=='\t' )
	          )
	          nDailyIndex+=1;

	        for ( int nI=0; nI<7; nI++)
	            isDOWArray[nI] = false;

	        while( true )
	        {
	            if (bFirst)
	                nEndIndex = nDailyIndex;
	             else 
	                 nEndIndex += nDailyIndex+1;

	             nDailyIndex= 0;     
	             while ( tWeekly.length()> (nEndIndex+nDailyIndex)
	                && ( tWeekly.charAt(nEndIndex+nDailyIndex) == ' ' 
	                || tWeekly.charAt(nEndIndex+nDailyIndex) == '\t')
	               )
	                nEndIndex+=1;

	             // Unlike the monthly scan, characters are not checked here; the whole token is
	             // compared below.
	             while ( tWeekly.length()> (nEndIndex+nDailyIndex)
	                && ( tWeekly.charAt(nEndIndex+nDailyIndex) != ','
	                && tWeekly.charAt(nEndIndex+nDailyIndex) != '\n'
	                && tWeekly.charAt(nEndIndex+nDailyIndex) != '\r'
	                && tWeekly.charAt(nEndIndex+nDailyIndex) != ' '
	                && tWeekly.charAt(nEndIndex+nDailyIndex) != '\t'
	                && tWeekly.charAt(nEndIndex+nDailyIndex) != 0 ))
	             {
	             nDailyIndex++;
	             }

	             bFirst = false;

	             if (tWeekly.length() < (nEndIndex+nDailyIndex) )
	                 return;

	             tDay = new String( tWeekly.substring( nEndIndex, nEndIndex+nDailyIndex) );

	             // Matching is case-sensitive against the upper-case names, which holds for
	             // strings stored through Init.
	             if (tDay.equals(tSun))        // Sunday
	               isDOWArray[0] = true                ;

	             else if (tDay.equals(tMon))   // Monday
	               isDOWArray[1] = true                ;

	             else if (tDay.equals(tTue))   // Tuesday
	               isDOWArray[2] = true                ;

	             else if (tDay.equals(tWed))   // Wednesday
	               isDOWArray[3] = true                ;

	             else if (tDay.equals(tThu))   // Thursday
	               isDOWArray[4] = true                ;

	             else if (tDay.equals(tFri))   // Friday
	               isDOWArray[5] = true                ;

	             else if (tDay.equals(tSat))   // Saturday
	               isDOWArray[6] = true                ;
	             else
	               return    ;
          }
      } // End getOnWeekly

	  // Build Frequency Constant from Schedule-String "/R=frequency"
	  public void getRepeat( int[] nReturn ) 
	  									throws VtaScheduleErrorException
	  {
        // Finds /REPEAT or /R, reads the word after '=' up to the next blank, and maps it
        // case-insensitively to a frequency code that goes into both m_Freq and nReturn[0];
        // 'DAILY' and 'D' both give frDaily. Errors: 330 no repeat tag, 331 no '=', 100 an unknown
        // value.
        int nRepeatIndex   = 0;
        String tRepeatValue  = "";
        String upper   = tsScheduleString.toUpperCase();

        // Capture Immediate/Daily/Once/Shed/etc...
        nRepeatIndex = tsScheduleString.indexOf(teRepeat);

        // The long tag is searched first, since '/R' also matches the start of '/REPEAT'.
        if ( nRepeatIndex == -1 )
        {
	       // Attempt to get short tag if long tag not found
            nRepeatIndex = tsScheduleString.indexOf(tRepeat);

            if ( nRepeatIndex == -1 )
			{
                String msg = m_msgBundle.getMessage("2073", true);  
				throw new VtaScheduleErrorException( msg, 330);
			}
		    else
		      tRepeatValue = new String(tsScheduleString.substring(nRepeatIndex+ tRepeat.length() 
		    														     ,tsScheduleString.length())
		                          );
		} else
			tRepeatValue = new String(tsScheduleString.substring(nRepeatIndex+teRepeat.length()));

		nRepeatIndex=0;

	    // Skip space
	    while (nRepeatIndex<tRepeatValue.length() 
	            && (tRepeatValue.charAt(nRepeatIndex)==' '||tRepeatValue.charAt(nRepeatIndex)=='\t'))
	      nRepeatIndex+=1;

	    if ( tRepeatValue.charAt(nRepeatIndex) != '=' )
	    {
            String msg = m_msgBundle.getMessage("2066", true);  
    		throw new VtaScheduleErrorException( msg, 331);
	    }

	    nRepeatIndex+=1;

	    //Skip Whitespace
	    while (nRepeatIndex<tRepeatValue.length() 
			    && ( tRepeatValue.charAt(nRepeatIndex)==' ' || tRepeatValue.charAt(nRepeatIndex)=='\t'))
		  nRepeatIndex+=1;

        int nEndIndex = 0;

		// The value ends at the first blank, tab, CR, LF or NUL, so '/R=H /F=01:00:00' yields 'H'.
		while ( tRepeatValue.length() > ( nEndIndex + nRepeatIndex)
			  && tRepeatValue.charAt( nRepeatIndex + nEndIndex) != '\n'
			  && tRepeatValue.charAt( nRepeatIndex + nEndIndex) != '\r'
			  && tRepeatValue.charAt( nRepeatIndex + nEndIndex) != ' '
			  && tRepeatValue.charAt( nRepeatIndex + nEndIndex) != '\t'
			  && tRepeatValue.charAt( nRepeatIndex + nEndIndex) != 0    
			)
		 	nEndIndex++;

		tRepeatValue = new String(	tRepeatValue.substring(  nRepeatIndex
                                               , nRepeatIndex+ nEndIndex)
                            );

	    if (tRepeatValue.equalsIgnoreCase(teImmediately) )
	    {
            m_Freq = frImmediately;
            nReturn[0] = frImmediately;
            return;
 	    }        
	    if (tRepeatValue.equalsIgnoreCase(tImmediately) )
	    {
		    m_Freq = frImmediately;
    		nReturn[0] = frImmediately;
	    	return;
	    }    
	    if (tRepeatValue.equalsIgnoreCase(teOnce) )
	    {
	        m_Freq = frOnce;                            // Once
	        nReturn[0] = frOnce;
	        return;
 	    }                
	    if (tRepeatValue.equalsIgnoreCase(tOnce) )
	    {
		    m_Freq = frOnce;                            // Once
	        nReturn[0] = frOnce;
    	    return;
		}

	    if (tRepeatValue.equalsIgnoreCase(teHHMMSS) )
	    {
            m_Freq = frHHMMSS;
            nReturn[0] = frHHMMSS;
            return;
	    }        
	    if (tRepeatValue.equalsIgnoreCase(tHHMMSS) )
	    {
            m_Freq = frHHMMSS;
            nReturn[0] = frHHMMSS;
  		    return;
	    }   

	    if (tRepeatValue.equalsIgnoreCase(teDaily))
	    {
	 	    m_Freq = frDaily;                            // Daily
	        nReturn[0] = frDaily;
  		    return;
        }               
		if (tRepeatValue.equalsIgnoreCase(tDaily) )
        {
           m_Freq = frDaily;                            // Daily
           nReturn[0] = frDaily;
		   return;
        }

       if (tRepeatValue.equalsIgnoreCase(teWeekly) )
       {
           m_Freq = frWeekly;                            // Weekly
           nReturn[0] = frWeekly;
           return;
       }               
	   if (tRepeatValue.equalsIgnoreCase(tWeekly) )
	   {
		  m_Freq = frWeekly;                            // Weekly
	      nReturn[0] = frWeekly;
		  return;
       }

       if (tRepeatValue.equalsIgnoreCase(teMonthly) )
       {
           m_Freq = frMonthly;                            // Monthly
           nReturn[0] = frMonthly;
           return;
       }               

	   if (tRepeatValue.equalsIgnoreCase(tMonthly) )
	   {
		  m_Freq = frMonthly;                            // Monthly
	      nReturn[0] = frMonthly;
          return;
	   }
                         
       String msg = m_msgBundle.getMessage("2055", true);
	   throw new VtaScheduleErrorException( msg, 100);                
      }

	  // Build absolute DateStamp from Schedule-String /SD
	  public void getStartDate( VtaCalendar tEndC) 
	  									throws VtaScheduleErrorException
	  {
        // Mirror of getEndDate for /START_DATE or /SD: 'MM/DD/YY[YY]' sets cal's zero-based month,
        // day and widened year, so '03/05/2024' sets month 2, day 5 and year 2024. Errors
        // 301..313.
        int nRetCode = 0;
        String tStartDate  = "";

	    VtaCalendar cal = tEndC;   // Candidate Calendar
	   
	    String upper   = tsScheduleString.toUpperCase();
	    int nNSDindex = tsScheduleString.indexOf(tSDe);

	    if (nNSDindex == -1)
	    {
	       nNSDindex = tsScheduleString.indexOf(tSD);
	        if (nNSDindex == -1)
	        {
               String msg = m_msgBundle.getMessage("2074", true);  
       	       throw new VtaScheduleErrorException(msg, 301);                
 	        }
	        tStartDate = new String(tsScheduleString.substring(nNSDindex+tSD.length()
	        		                                   ,tsScheduleString.length()
	        		                                   )
	        		       );
	    } else 
			tStartDate = new String(tsScheduleString.substring(nNSDindex+tSDe.length()));

	    nNSDindex=0;

	    while (nNSDindex<tStartDate.length()  
	           && (tStartDate.charAt(nNSDindex)==' '|| tStartDate.charAt(nNSDindex)=='\t'))
	          nNSDindex+=1;

	    if (tStartDate.charAt(nNSDindex) != '=')
	    {
            String msg = m_msgBundle.getMessage("2067", true);  
      	    throw new VtaScheduleErrorException(msg, 302);                
	    }
      
	    // Terminate at Tokenizer        
	    nNSDindex+=1;

	    // Skip to Non-Whitespace
	    while ( nNSDindex<tStartDate.length() 
	            && (   tStartDate.charAt(nNSDindex)==' ' 
	            || tStartDate.charAt(nNSDindex)=='\t')
	           )
	      nNSDindex+=1;

	    // Endtoken ptr
        int nFreqTokCheck = 0     ;

	    // Only the first blank-delimited token after '=' is parsed: '/SD=03/05/2024 /ST=09:07'
	    // yields '03/05/2024'.
	    while (   tStartDate.length() > (nFreqTokCheck + nNSDindex ) 
	    	   && tStartDate.charAt(nFreqTokCheck+ nNSDindex) != '\n'
	    	   && tStartDate.charAt(nFreqTokCheck+ nNSDindex) != '\r'
	    	   && tStartDate.charAt(nFreqTokCheck+ nNSDindex) != ' '
	    	   && tStartDate.charAt(nFreqTokCheck+ nNSDindex) != '\t'
	    	   && tStartDate.charAt(nFreqTokCheck+ nNSDindex) != 0
	    	  )
	       nFreqTokCheck++;

	    // Store Freq Token
	    String tFreq = new String(tStartDate.substring(nNSDindex, nNSDindex+nFreqTokCheck));

	    // ------------------- (Parse Month) -------------------
	    nNSDindex = 0     ;

	    while ( tFreq.length() > nNSDindex 
			&&  tFreq.charAt(nNSDindex) != '/'
	        )
	        {    
	          if (IsNumber( tFreq.charAt(nNSDindex)) == false ) 
	          {

                 String msg = m_msgBundle.getMessage("2047", true);  
                 throw new VtaScheduleErrorException(msg, 303);        
              }
	          nNSDindex++;
	        }

	    // At most two month characters are allowed (304 otherwise).
	    if (nNSDindex > 2)
        {
            String msg = m_msgBundle.getMessage("2026", true);  
			throw new VtaScheduleErrorException(msg, 304);        
	    }
	                        
	    String tToken = new String( tFreq.substring(0, nNSDindex));

        try
        {
            nRetCode = Integer.valueOf(tToken).intValue(); 
        } catch ( Exception e)
        {
		    String msg = m_msgBundle.getMessage("2047", true);  
            throw new VtaScheduleErrorException(msg, 303);        
        }

        // The month must be 1..12 and is stored zero-based.
        if ( nRetCode>12 || nRetCode<1 )
	    {
                String msg = m_msgBundle.getMessage("2027", true);  
                throw new VtaScheduleErrorException(msg, 306);        
	    } else
	    {
	       cal.setMonth(nRetCode-1    );
	    }
    
	    if (tFreq.charAt(nNSDindex) != '/')
	    {
              String msg = m_msgBundle.getMessage("2060", true);  
      	      throw new VtaScheduleErrorException(msg, 307);        
	    }
    
	    // ------------------- (Parse Day) -------------------                               
	    nFreqTokCheck   =  nNSDindex + 1    ;
	    int iDayOffset  =  0     ;

        while ( tFreq.length() > (nFreqTokCheck+iDayOffset) 
	            && tFreq.charAt(nFreqTokCheck+iDayOffset) != '/')
        {
	      if (IsNumber(tFreq.charAt(nFreqTokCheck+iDayOffset)) == false ) 
	      {
             String msg = m_msgBundle.getMessage("2046", true);  
             throw new VtaScheduleErrorException(msg, 308);        
 	      }
              iDayOffset++;
	    }

	    if (iDayOffset > 2)
        {
            String msg = m_msgBundle.getMessage("2024", true);  
		    throw new VtaScheduleErrorException(msg, 309);        
	    }
	                         
	    tToken = new String(tFreq.substring(nFreqTokCheck, nFreqTokCheck+iDayOffset));

        try
        {
            nRetCode = Integer.valueOf(tToken).intValue(); 
        } catch ( Exception e)
        {      
            String msg = m_msgBundle.getMessage("2046", true);  
            throw new VtaScheduleErrorException(msg, 308);                
        }

        // The day must be 1..31 (310 otherwise).
        if ( nRetCode>31 || nRetCode<1 )
	    {
            String msg = m_msgBundle.getMessage("2025", true);  
    		throw new VtaScheduleErrorException(msg, 310);        
	    }
	    
        else
            cal.setDate(nRetCode);
              
	    if (tFreq.charAt(nFreqTokCheck+iDayOffset) != '/')
	    {
            String msg = m_msgBundle.getMessage("2059", true);  
    		throw new VtaScheduleErrorException(msg, 311);        
	    }
    
	    // ------------------- (Parse Year) -------------------

	    nFreqTokCheck  += iDayOffset + 1;
	    iDayOffset      = 0;

	       while (tFreq.length() > (nFreqTokCheck+iDayOffset) 
	              && tFreq.length()    > (nFreqTokCheck+iDayOffset) 
                      && tFreq.charAt(nFreqTokCheck+iDayOffset) != '\n'
	              && tFreq.charAt(nFreqTokCheck+iDayOffset) != '\r'
	              && tFreq.charAt(nFreqTokCheck+iDayOffset) != ' '
	              && tFreq.charAt(nFreqTokCheck+iDayOffset) != '\t'
	              && tFreq.charAt(nFreqTokCheck+iDayOffset) != 0)
	         {    
	            if (IsNumber(tFreq.charAt(nFreqTokCheck+iDayOffset)) == false ) 
	            {
                 String msg = m_msgBundle.getMessage("2048", true);  
        		 throw new VtaScheduleErrorException( msg, 312);        
	            }
	            iDayOffset++;
	          }       

	    // The year may have up to four digits (313 otherwise).
	    if (iDayOffset > 4)
        {
          String msg = m_msgBundle.getMessage("2028", true);  
    	  throw new VtaScheduleErrorException(msg, 313);        
	    }
	                                                                    
	    tToken = new String(tFreq.substring(nFreqTokCheck, nFreqTokCheck+iDayOffset));
  
        try
        {
            nRetCode = Integer.valueOf(tToken).intValue(); 
        } catch ( Exception e)
        {    
          String msg = m_msgBundle.getMessage("2048", true);  
  		  throw new VtaScheduleErrorException(msg, 312);        
        }
         
        // Two-digit years are widened by getYear2000: '24' gives 2024 and '99' gives 1999.
        cal.setYear(getYear2000(nRetCode));
	  } // end getStartDate
      
	  /**
	   * Builds the start instant in startDate from getStartDate's month, day and year and
	   * getStartTime's hour, minute and second, so the schedule needs both a start-date and a
	   * start-time tag, or 301 or 351 is thrown.
	   */
	  public void getStartDateTime( VtaCalendar startDate ) 
	  									throws VtaScheduleErrorException
	  {
        VtaCalendar tDate = new VtaCalendar();
        VtaCalendar tTime = new VtaCalendar();
        VtaCalendar tSStart  = startDate;

        getStartDate( tDate )                 ;
        
        int nY = tDate.getYear();
        int nM = tDate.getMonth();
        int nD = tDate.getDate();
        // Years from 1900 up are already final after getStartDate, and this second widening leaves
        // them unchanged.
        int nY1 = getYear2000(nY);
        
        getStartTime( tTime )    ;
        
        tSStart.set(nY1
                ,nM
                ,nD
                ,tTime.getHours()
                ,tTime.getMinutes()
                ,tTime.getSeconds() );
      }

	  // Build absolute TimeStamp from Schedule-String /ST
	  public void getStartTime( VtaCalendar tEndC) 
	  									throws VtaScheduleErrorException
	  {
        // Mirror of getEndTime for /START_TIME or /ST, with the same accepted forms and AM/PM
        // rules and codes 351..367: '/ST=09:07' sets 09:07:00, '/ST=07:45PM' sets 19:45:00 and
        // '/ST=12:00 AM' sets 00:00:00.
        int nHour = 0;

        int nRetCode, nStartETindex;

        String tET = "";

        String tFreq = "";

        int     iSTIndex = 0         ;
        String  tSTTok = "";

        VtaCalendar cal = tEndC  ;
        cal.setSeconds(0);                // Zero out seconds, always.

	    String upper   = tsScheduleString.toUpperCase();

	    // /START_TIME is searched before /ST because /ST is its prefix.
	    iSTIndex = tsScheduleString.indexOf(tSTe);
                        
        if ( iSTIndex == -1 )
        {
            // search for "/ST="
            iSTIndex = tsScheduleString.indexOf(tST);
            if ( iSTIndex == -1 )
            {
                String msg = m_msgBundle.getMessage("2075", true);  
      	        throw new VtaScheduleErrorException(msg, 351);              
            }
            else
                tET = new String( tsScheduleString.substring(iSTIndex+tST.length() ,tsScheduleString.length()));
        } else  
                                // "/START_TIME"
            tET = new String( tsScheduleString.substring(iSTIndex+tSTe.length()));
             

        iSTIndex = 0;

	    while (iSTIndex<tET.length()  
	            && (tET.charAt(iSTIndex)==' ' || tET.charAt(iSTIndex)=='\t'))
	          iSTIndex+=1;
                  
	    // An '=' must follow the tag after optional blanks (352 otherwise).
	    if (tET.charAt(iSTIndex) != '=')
	    {
           String msg = m_msgBundle.getMessage("2068", true);  
      	   throw new VtaScheduleErrorException( msg, 352);              
	    }
      
	    // Terminate at Tokenizer        
	    iSTIndex+=1;

	    // Skip to Non-Whitespace
	    while (iSTIndex<tET.length()
	        && ( tET.charAt(iSTIndex)==' ' || tET.charAt(iSTIndex)=='\t'))
	      iSTIndex+=1;

	    int icurEndIndex = 0;

	    while ( tET.length() > (iSTIndex+icurEndIndex)
		 && tET.charAt(iSTIndex+icurEndIndex) != '\n'
		 && tET.charAt(iSTIndex+icurEndIndex) != '\r'
		 && tET.charAt(iSTIndex+icurEndIndex) != ' '
		 && tET.charAt(iSTIndex+icurEndIndex) != '\t'
		 && tET.charAt(iSTIndex+icurEndIndex) != 0      
		)
	    icurEndIndex++;

	    // nStartETindex marks where the time token starts, so a separate AM/PM token can be found
	    // after it.
	    nStartETindex = iSTIndex;
	    tFreq = new String(tET.substring(nStartETindex, nStartETindex+icurEndIndex));

	    // ------------------- (Parse Hour) -------------------

        int nFreqTokCheck = 0;
                                                                       
        // Check Hour      ( HH:MM(AM/PM))   
        while (tFreq.length() > nFreqTokCheck 
            && tFreq.charAt(nFreqTokCheck) != ':')
        {
	       if (    IsNumber( tFreq.charAt(nFreqTokCheck) ) == false 
		   )  
		   {
               String msg = m_msgBundle.getMessage("2049", true);  
    		   throw new VtaScheduleErrorException(msg, 353);        
	       }
           nFreqTokCheck++;
	    }

	    if (nFreqTokCheck > 2)
        {
            String msg = m_msgBundle.getMessage("2029", true);  
	    	throw new VtaScheduleErrorException(msg, 354);        
	    }
           
	    tSTTok  = new String( tFreq.substring( 0, nFreqTokCheck));

        try
        {
            nRetCode = Integer.valueOf(tSTTok).intValue(); 
        } catch ( Exception e)
        {
            String msg = m_msgBundle.getMessage("2049", true);  
		    throw new VtaScheduleErrorException(msg, 353);        
        }

      // Hours 0..24 pass here; AM and PM forms limit them further to 12.
      if ( ( nRetCode > 24 || nRetCode < 0) )
      {
           String msg = m_msgBundle.getMessage("2030", true);  
		   throw new VtaScheduleErrorException(msg, 356);        
      } 
      else
          nHour = nRetCode;

      if (tFreq.charAt(nFreqTokCheck) != ':')
      {
          String msg = m_msgBundle.getMessage("2061", true);  
      	  throw new VtaScheduleErrorException(msg, 357);                                          
      }        

      // ------------------- (Parse Minute) -------------------
	                        
      nFreqTokCheck  += 1    ;
      int iDayOffset  = 0     ;
	                        
      // Minute digits also stop at ':', 'A' and 'P', so an attached suffix or a seconds field can
      // follow.
      while (tFreq.length() > (nFreqTokCheck+iDayOffset) 
          && tFreq.charAt(nFreqTokCheck+iDayOffset) != '\n'
          && tFreq.charAt(nFreqTokCheck+iDayOffset) != '\r'
          && tFreq.charAt(nFreqTokCheck+iDayOffset) != ' '
          && tFreq.charAt(nFreqTokCheck+iDayOffset) != ':'
          && tFreq.charAt(nFreqTokCheck+iDayOffset) != 'A'
          && tFreq.charAt(nFreqTokCheck+iDayOffset) != 'P'
          && tFreq.charAt(nFreqTokCheck+iDayOffset) != '\t'
          && tFreq.charAt(nFreqTokCheck+iDayOffset) != 0)
      {
          if (IsNumber(tFreq.charAt(nFreqTokCheck+iDayOffset)) == false ) 
          {
              String msg = m_msgBundle.getMessage("2050", true);  
    		  throw new VtaScheduleErrorException(msg, 358);        
	       }
           iDayOffset++;
       }
                                             
       if (iDayOffset > 2)
       {
           String msg = m_msgBundle.getMessage("2031", true);  
    	   throw new VtaScheduleErrorException(msg, 359);        
       }
    
       tSTTok = new String( tFreq.substring(nFreqTokCheck, nFreqTokCheck+iDayOffset));

       try
       {
		   nRetCode = Integer.valueOf(tSTTok).intValue(); 
       } catch ( Exception e)
       {
		   String msg = m_msgBundle.getMessage("2050", true);  
		   throw new VtaScheduleErrorException(msg, 358);        
       }

       if ( nRetCode > 59 || nRetCode < 0)
       {
           String msg = m_msgBundle.getMessage("2032", true);  
    	   throw new VtaScheduleErrorException(msg, 360);        
       } else
           cal.setMinutes(nRetCode);
     
       // Text after the minutes means ':SS' or an attached AM/PM; nothing after them leads to the
       // else branch that zeroes the seconds.
       if ( tFreq.length() > (nFreqTokCheck+iDayOffset) ) 
       {
            // format can be either HH:MM:SS or HH:MMAM/PM
           if (tFreq.charAt(nFreqTokCheck+iDayOffset) != ':')
           {
              // pointing to 'A' or 'P'
              if (   tFreq.charAt(nFreqTokCheck+iDayOffset+0) == 'A'
                  && tFreq.charAt(nFreqTokCheck+iDayOffset+1) == 'M'
                  && tFreq.length() == (iDayOffset+nFreqTokCheck+2)
                 )
              {
                // AM: 12 becomes 0, above 12 is refused with 363, and the method returns without
                // checking for a separate AM/PM token.
                if (nHour > 12)
                {
                    String msg = m_msgBundle.getMessage("2053", true);  
      			    throw new VtaScheduleErrorException(msg, 363);        
                }
                if (nHour == 12)
                  nHour = 0;
                cal.setHours(nHour);
                return ;
              }
              else if (   tFreq.charAt(nFreqTokCheck+iDayOffset+0) == 'P'
                       && tFreq.charAt(nFreqTokCheck+iDayOffset+1) == 'M'
                       && tFreq.length() == (iDayOffset+nFreqTokCheck+2)
                      )
              {
                    if (nHour > 12)
                    {
                        String msg = m_msgBundle.getMessage("2053", true);  
                    	throw new VtaScheduleErrorException(msg, 364);        
                    }
                    // PM: 1..11 gain 12, 12 stays 12, and above 12 was already refused with 364.
                    if (nHour < 12)
                      nHour = nHour + 12;
                    cal.setHours(nHour);
                    return;
              }
              else
              {
                   String msg = m_msgBundle.getMessage("2002", true);  
                   throw new VtaScheduleErrorException(msg, 365);        
              }
           }      
           // ------------------- (Parse Second) -------------------
                          
           nFreqTokCheck  += iDayOffset + 1;
           // Seconds are scanned from just after the second ':'.
           iDayOffset      = 0;
	                        
           while (tFreq.length() > (nFreqTokCheck+iDayOffset) 
              && tFreq.charAt(nFreqTokCheck+iDayOffset) != '\n'
              && tFreq.charAt(nFreqTokCheck+iDayOffset) != '\r'
              && tFreq.charAt(nFreqTokCheck+iDayOffset) != ' '
              && tFreq.charAt(nFreqTokCheck+iDayOffset) != 'A'
              && tFreq.charAt(nFreqTokCheck+iDayOffset) != 'P'
              && tFreq.charAt(nFreqTokCheck+iDayOffset) != '\t'
              && tFreq.charAt(nFreqTokCheck+iDayOffset) != 0)
           {
	       if (IsNumber(tFreq.charAt(nFreqTokCheck+iDayOffset)) == false ) 
	       {
              String msg = m_msgBundle.getMessage("2051", true);  
      	      throw new VtaScheduleErrorException(msg, 362);        
	           }
	           iDayOffset++;
           }
                        
           if (iDayOffset > 2)
           {
                String msg = m_msgBundle.getMessage("2033", true);  
                throw new VtaScheduleErrorException(msg, 361);               
           }
                            
           tSTTok = new String( tFreq.substring(nFreqTokCheck
             	                                        ,nFreqTokCheck+iDayOffset));
           
           try
           {
               nRetCode = Integer.valueOf(tSTTok).intValue(); 
           } catch ( Exception e)
           {
               String msg = m_msgBundle.getMessage("2051", true);  
        	   throw new VtaScheduleErrorException(msg, 362);       
           }

           if ( nRetCode > 59 || nRetCode < 0)
           { 
                String msg = m_msgBundle.getMessage("2034", true);  
	            throw new VtaScheduleErrorException(msg, 367);       
	       }

           // Seconds 0..59 are stored; an attached AM/PM may still follow them.
           cal.setSeconds(nRetCode);

           // format can be HH:MM:SSAM or HH:MM:SSPM
           if ( tFreq.length() > (nFreqTokCheck+iDayOffset) ) 
           {      
              if ( tFreq.charAt(nFreqTokCheck+iDayOffset+0)=='A'
    			   && tFreq.charAt(nFreqTokCheck+iDayOffset+1)=='M'
	             && tFreq.length() == iDayOffset+nFreqTokCheck+2
			    )
              {
		          if (nHour > 12)
		          {
		             String msg = m_msgBundle.getMessage("2053", true);  
	    			  throw new VtaScheduleErrorException(msg, 363);
                  }
	              if (nHour == 12)
	                nHour = 0;
	              cal.setHours(nHour);
	              return;
              } else if (   tFreq.charAt(nFreqTokCheck+iDayOffset+0)=='P'
		    	  		 && tFreq.charAt(nFreqTokCheck+iDayOffset+1)=='M'
				         && tFreq.length() == iDayOffset+nFreqTokCheck+2
				       )
              {
	            if (nHour > 12)
	            {
	                String msg = m_msgBundle.getMessage("2053", true);  
        		    throw new VtaScheduleErrorException(msg, 364);
 	            }
		        if (nHour < 12)
		          nHour = nHour + 12;
		        cal.setHours(nHour);
		        return;
		      }
              else
			  {
                String msg = m_msgBundle.getMessage("2002", true);  
			    throw new VtaScheduleErrorException(msg, 365);
              }
           }      
        } else
           cal.setSeconds(0);

    // An AM/PM marker may follow the time as a separate token
    nFreqTokCheck = nStartETindex + tFreq.length();
    // Skips the blanks after the time token so the next token can be read.
    iDayOffset    = 0;

	while (tET.length() > (iDayOffset+nFreqTokCheck)
  		   &&(tET.charAt(iDayOffset+nFreqTokCheck)==' '
  		   || tET.charAt(iDayOffset+nFreqTokCheck)=='\t'))
	  iDayOffset+=1;
	                          
	nFreqTokCheck += iDayOffset;

	// ------------------- (Parse End String Info) -------------------
	                            
	iDayOffset = 0;
	                        
    while ( tET.length() > ( nFreqTokCheck + iDayOffset)
		&&	tET.charAt( nFreqTokCheck + iDayOffset) != '\n'
		&&	tET.charAt( nFreqTokCheck + iDayOffset) != '\r'
		&&	tET.charAt( nFreqTokCheck + iDayOffset) != ' '
		&&  tET.charAt( nFreqTokCheck + iDayOffset) != '\t'
        &&  tET.charAt( nFreqTokCheck + iDayOffset) != 0  
	  )
  		iDayOffset+=1;
                            
	// Only a next token of at most two characters is compared with AM and PM; longer tokens such
	// as '/REPEAT=DAILY' leave the hour as parsed.
	if ( iDayOffset <= 2 )
	{
	    tFreq  = new String(tET.substring( nFreqTokCheck
	    		                         , (iDayOffset+nFreqTokCheck)));

	    if ( tFreq.equals(sAM) )
	    {
	       if (nHour > 12)
 	       {
	          String msg = m_msgBundle.getMessage("2053", true);  
    		  throw new VtaScheduleErrorException(msg, 363);
           } 
	       if (nHour == 12)
	           nHour = 0;
	    }
	    else if ( tFreq.equals(sPM) )
	    {
	         if (nHour > 12)
		     {
	        	String msg = m_msgBundle.getMessage("2053", true);  
	        	throw new VtaScheduleErrorException(msg, 364);
		     } 

	         if (nHour < 12)
	            nHour = nHour + 12;
	    }
    }
    // Reached for plain HH:MM and HH:MM:SS values, with any separate AM/PM adjustment already
    // applied.
    cal.setHours(nHour);
    return;

  } // end

	  /**
	   * Returns the value after /VERSION= or /V= up to the next blank, or an empty string when the
	   * tag or its '=' is missing: '/V=2.0' gives '2.0'.
	   */
	  public String getVersionString()
	  {
	    String tEmpty   = "";
	    String tVersionValue = "";

	    String upper = tsScheduleString.toUpperCase();

	    // The long tag is searched first since /V is its prefix.
	    int nVersionIndex = tsScheduleString.indexOf(teVersion);

	    if ( nVersionIndex == -1 )
	    {
	        nVersionIndex = tsScheduleString.indexOf(tVersion);
	        if ( nVersionIndex == -1 )
	            return tEmpty;

	        tVersionValue = new String(tsScheduleString.substring(nVersionIndex+tVersion.length()
	                                                              ,tsScheduleString.length()));
	    }
	    else
	        tVersionValue = new String(tsScheduleString.substring(nVersionIndex+teVersion.length()));

	    nVersionIndex = 0;

	    while (nVersionIndex<tVersionValue.length()
	        && (tVersionValue.charAt(nVersionIndex)==' ' || tVersionValue.charAt(nVersionIndex)=='\t'))
	      nVersionIndex+=1;

	    // A missing '=' is not an error here; the result is simply empty.
	    if (tVersionValue.charAt(nVersionIndex) != '=')
	        return tEmpty;

	    nVersionIndex+=1;

	    // Skip to Non-Whitespace
	    while (nVersionIndex<tVersionValue.length()
	        && (tVersionValue.charAt(nVersionIndex)==' ' || tVersionValue.charAt(nVersionIndex)=='\t'))
	      nVersionIndex+=1;

	    int nEndIndex = 0;

	    while ( tVersionValue.length() > (nVersionIndex+nEndIndex)
	         && tVersionValue.charAt(nVersionIndex+nEndIndex) != '\n'
	         && tVersionValue.charAt(nVersionIndex+nEndIndex) != '\r'
	         && tVersionValue.charAt(nVersionIndex+nEndIndex) != ' '
	         && tVersionValue.charAt(nVersionIndex+nEndIndex) != '\t'
	         && tVersionValue.charAt(nVersionIndex+nEndIndex) != 0
	        )
	      nEndIndex++;

	    return new String(tVersionValue.substring(nVersionIndex, nVersionIndex+nEndIndex));
	  }
	  
      /**
       * Widens a parsed year: 0..90 gives 2000..2090, 91..99 gives 1991..1999, 100..198 gives
       * 2000..2098, and any other value, such as 1999, 2024 or 3980, is returned unchanged.
       */
      private int getYear2000(int iYear)
      {
        int iYearRet = 0;

        // The branches are tried in order, so 90, which fits both the first and third ranges,
        // becomes 2090.
        if ( (iYear>=0) && (iYear<=90))
            iYearRet = iYear +2000;
        else if (( iYear >= 100) && ( iYear < 199))
            iYearRet = iYear - 100 +2000;
        else if ((iYear>=90) && (iYear <=99))
            iYearRet = iYear + 1900;
        else if ((iYear>=1900) && (iYear <=1999))
            iYearRet = iYear;
        else
            iYearRet = iYear;

        return iYearRet;
      }

      private int getYear2000ForV1Agent(int iYear)
      {
	      // V1Agent will not accept 2000
	      int iYearRet=0;

        // 1999 is written as 99, which getYear2000 reads back as 1999; 91..99 and years from 2000
        // on pass through unchanged.
        if ( ( iYear<=90 ) && (iYear>=0))
	       iYearRet = iYear + 2000;
        else if ( ( iYear>=100 ) && (iYear<199))
	       iYearRet = iYear - 100 + 2000;
	    else if ( (iYear>=1900) && (iYear<2000))
	       iYearRet = iYear - 1900;
	    else
	       iYearRet = iYear;

	    return iYearRet;
      }

      /**
       * Main method for testing.
       */
      public static void main(String[] args)
      {
           // Takes a schedule string as the first command-line argument, prints its first run,
           // then prints the run after that one.
           try {
               VtaSchedule vs = new VtaSchedule();
               vs.Init(args[0]);  // sScheduleString is entered on the command line
               VtaCalendar cNextTime = new VtaCalendar();
               // A null previous time asks for the first run.
               vs.getNextScheduledTime(cNextTime, null);
               System.out.println( cNextTime.getTime() );
               // calculate next run time from an earlier time
               VtaCalendar cCurrentSchedule = new VtaCalendar();
               cCurrentSchedule.setTime( cNextTime.getTime() );
               // Passing the first run as the previous time asks for the following one; immediate
               // and once schedules throw 2005 here, and the catch prints the stack trace.
               vs.getNextScheduledTime(cNextTime, cCurrentSchedule);
               System.out.println( cNextTime.getTime() );
           } catch (Exception e) {
               e.printStackTrace();
           }
      }
}
