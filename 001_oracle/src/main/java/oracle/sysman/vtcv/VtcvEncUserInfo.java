/*
 * Caches one User's enhanced notification settings in five groups: the email and page filters, the
 * email preference, the email format, the page preference and the page format. Each get method
 * loads its whole group from the User on first use through a private init method. That method's
 * initialized flag is set only when the read succeeds, so a failed read is tried again by the next
 * getter. Setters change the cached value and mark the group modified when it differs from the
 * cached one. update, or the email and page test variants, then writes back only modified groups,
 * turning User-side exceptions into VtcvInvalidEncException. Format strings are cached without
 * their %TITLE and %JOUT tokens, which are kept as booleans and put back on write.
 */
package oracle.sysman.vtcv;

import oracle.sysman.emSDK.client.omsClient.AuthorizationException;
import oracle.sysman.emSDK.client.omsClient.EmailPreference;
import oracle.sysman.emSDK.client.omsClient.PagePreference;
import oracle.sysman.emSDK.client.omsClient.User;
import oracle.sysman.emSDK.common.notification.EmailFormat;
import oracle.sysman.emSDK.common.notification.EnhancedNotificationFilter;
import oracle.sysman.emSDK.common.notification.EnhancedNotificationFmtException;
import oracle.sysman.emSDK.common.notification.PageFormat;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

class VtcvEncUserInfo
{

  /**
   * Source of every loaded value and target of every write. It is set only by the constructor and
   * dereferenced by each init and update method, so it must not be null when they run.
   */
  User    m_user = null;

  private boolean m_isDirty = false;
  /**
   * One modified flag per group. Setters set them, isDirty ORs them, and each update method writes
   * its group only when its flag is true.
   */
  private boolean m_isFilterModified = false;
  private boolean m_isEmailPrefModified = false;
  private boolean m_isEmailFmtModified = false;
  private boolean m_isPagePrefModified = false;
  private boolean m_isPageFmtModified = false;

  /**
   * One initialized flag per group, set at the end of the matching init method after every field
   * of the group is assigned; an AuthorizationException leaves it false.
   */
  private boolean m_isFilterInitialized = false;
  private boolean m_isEmailPrefInitialized = false;
  private boolean m_isEmailFmtInitialized = false;
  private boolean m_isPagePrefInitialized = false;
  private boolean m_isPageFmtInitialized = false;

  /**
   * Sentinel tested by setMaxEmailText and setMaxPageText: when the cached length equals it, the
   * setter treats any argument as a change.
   */
  public static final int NOINIT_VALUE = -13;

  /*
   *   Email preference email ID
   */
  private String  m_emailID = null;

  /*
   *   Email preference prefix
   */
  private String  m_prefix = null;

/*
 *   Email preference maximum email length
 */
  private int     m_maxEmailText = 0;


/*
 *  Subject format
 */
  private String  m_subjectFmt = null;

/*
 *   Email format
 */
  private String  m_emMsgBodyFmt = null;

/*
 *   Token Email test format
 */
  private String  m_emMsgTestFmt = null;

/*
 *  Email body title
 */

  private boolean m_showEmailBodyTitle = false;

/*
 *  Email body rep output
 */
  private boolean m_addJobOutputToEmail = false;

/*
 *  Email test title
 */
  private boolean m_showEmailTestTitle = false;


/*
 *  Page candidate
 */
  private boolean  m_isPageToEmail = false;

/*
 *  Carrier
 */
  private String  m_pgCarrier = null;

/*
 * Pin
 */
  private String  m_pgPin = null;

/*
 *  Page email ID
 */
  private String  m_pageEmailID = null;

/*
 *  Page email prefix
 */
  private String  m_pagePrefix = null;

/*
 *  Maximum page length
 */
  private int     m_maxPageText = 0;

/*
 * Page email body
 */
  private String   m_pgMsgBodyFmt = null;

/*
 *  Page test email format
 */
  private String   m_pgMsgTestFmt = null;

/*
 *  Page body title
 */
  private boolean   m_showPageBodyTitle = false;

/*
 * Page rep output
 */
  private boolean	  m_addJobOutputToPage = false;


/*
 * Page test title
 */
  private boolean   m_showPageTestTitle = false;

/*
 *  Email filter
 */
  private EnhancedNotificationFilter m_emailFilter = null;

/*
 *  Page filter
 */
  private EnhancedNotificationFilter m_pageFilter = null;


  /**
   * Only stores the user; nothing is read from it until a getter or a loading setter needs a
   * group.
   */
  VtcvEncUserInfo(User a_user)
      {
        m_user = a_user;

      }

  /**
   * Each get method follows this pattern: load the group if its flag is false, then return the
   * cached field, which still holds its default (null, 0 or false) if loading failed.
   */
  public String getCarrier()
      {
            if (!m_isPagePrefInitialized)
                 initPagePref();
            return m_pgCarrier;
      }

  public String getEmailBodyFormat()
        {
          // Any one email-format getter loads the subject, body and test formats and the three
          // email format booleans at once.
          if (!m_isEmailFmtInitialized)
              initEmailFmt();
          return m_emMsgBodyFmt;
      }

  public EnhancedNotificationFilter getEmailFilter()
      {
            // Both filters come from one User call, so reading either filter loads the other too.
            if (!m_isFilterInitialized)
              initFilter();
        return m_emailFilter;
      }

/*
 *   Get email ID
 */
  public String getEmailID()
      {
            if (!m_isEmailPrefInitialized)
                 initEmailPref();
        return m_emailID;
      }


 public String getEmailSubjectFormat()
     {
           if (!m_isEmailFmtInitialized)
               initEmailFmt();
           return m_subjectFmt;
       }

  public String getEmailTestFormat()
        {
             if (!m_isEmailFmtInitialized)
                 initEmailFmt();
             return m_emMsgTestFmt;
       }

/*
 *   Get maximum email length
 */

  public int getMaxEmailText()
        {
         if (!m_isEmailPrefInitialized)
             initEmailPref();
     return m_maxEmailText;
        }

  public int getMaxPageText()
         {
            // Page preference getters share one load covering carrier, pin, page email ID, prefix,
            // length and the page-to-email flag.
            if (!m_isPagePrefInitialized)
               initPagePref();
            return m_maxPageText;
         }

/*
 *  Get page body format
 */

  public String getPageBodyFormat()
         {
              if (!m_isPageFmtInitialized)
                  initPageFmt();
              return m_pgMsgBodyFmt;

         }

 public String getPageEmailID()
          {
              if (!m_isPagePrefInitialized)
                  initPagePref();
              return m_pageEmailID;
          }

  public EnhancedNotificationFilter getPageFilter()
          {
                if (!m_isFilterInitialized)
                    initFilter();
                return m_pageFilter;
          }

  public String getPagePrefix()
          {
                if (!m_isPagePrefInitialized)
                    initPagePref();
                return m_pagePrefix;
          }

  public String getPageTestFormat()
          {
                if (!m_isPageFmtInitialized)
                    initPageFmt();
                return m_pgMsgTestFmt;
          }

  public String getPin()
       {
           if (!m_isPagePrefInitialized)
           initPagePref();
            return m_pgPin;
        }
/*
 *   Get email prefix
 */
  public String getPrefix()
      {
           if (!m_isEmailPrefInitialized)
               initEmailPref();
       return m_prefix;
      }

//Initializers. Set the corresponding data members with the user's properties
                    private void initEmailFmt()
                        {
                        // Three slots read back after getEmailFormat: 0 subject, 1 body, 2 test,
                        // in the same order as the modes 1, 2 and 3 that updateEmailFmt writes.
                        EmailFormat formats[] = new EmailFormat[3];

                           try
                          {
                            m_user.getEmailFormat(formats);
                            /**
                           *   Get Subject Format
                          */
                             String subjectFormat = (formats[0] != null) && (formats[0].getFmtStr() != null)?
                            formats[0].getFmtStr() :
                              "";

                          m_subjectFmt = subjectFormat;
     /**
      *   Get Email body format
      */
                          if ((formats[1] != null) && (formats[1].getFmtStr() != null))
                          {
                              // The result of deleteToken for %TITLE is inverted: true loads as
                              // title hidden. This mirrors updateEmailFmt, which adds %TITLE only
                              // when the title is not shown.
                              m_showEmailBodyTitle = !formats[1].deleteToken("%TITLE");
                              // %JOUT is not inverted: true enables job output. Both deleteToken
                              // calls run before getFmtStr, so the cached body is the string after
                              // removal.
                              m_addJobOutputToEmail = formats[1].deleteToken("%JOUT");

                              String value = formats[1].getFmtStr();
                              m_emMsgBodyFmt = value;
                           }
                           else
                             {
                             // With no body slot, the title and job-output booleans keep whatever
                             // values they already hold.
                             m_emMsgBodyFmt = "";

                             }

               /**
                  *   Get Token Email test format
                 */
                if ((formats[2] != null) && (formats[2].getFmtStr() != null))
                 {
                     // The test format carries only the %TITLE token; job output is not read for
                     // it.
                     m_showEmailTestTitle = !formats[2].deleteToken("%TITLE");

                     String value = formats[2].getFmtStr();
                       m_emMsgTestFmt = value;
                 }
                else
                 {
                      m_emMsgTestFmt = "";

                 }

                        /**
                         * Set the flag(s) 
                        */
                         m_isEmailFmtInitialized = true;

                     }
                   catch (AuthorizationException e)
                     {
                       // The failure is only traced. The initialized flag stays false, so the next
                       // email-format getter calls getEmailFormat again.
                       VxxtTRACE.out(e.getMessage());
 
                     }
               }

            private void initEmailPref()
               {
                   EmailPreference emailPref = null;
                  try
                   {
                       emailPref = m_user.getEmailPreference();
                       String temp = emailPref.getRecipientAddress();
                         /**
                         *   Email preference email ID
                         */
                        m_emailID = (temp != null) ? temp : "";

                         /**
                            *  Email preference prefix
                         */
                           temp = emailPref.getSubjectPrefix();
                           m_prefix = (temp != null) ? temp : "";

                         /*
                          *  Email preferencen maximum email length
                          */
                          int i = emailPref.getEmailBodyLength();
                          // Non-positive lengths load as 0, and updateEmailPref sends 0 back as
                          // -1. Example: a stored -1 reads here as 0 and is written again as -1.
                          m_maxEmailText = (i > 0) ? i : 0;

                          m_isEmailPrefInitialized = true;

                     }
                    catch (AuthorizationException e)
                     {

                       // Same retry rule as the other init methods: the flag stays false.
                       VxxtTRACE.out(e.getMessage());

              }

            }


                  private void initFilter()
                                         {
                                    try
                                    {
                                         // Index 0 is taken as the email filter and index 1 as the
                                         // page filter, so the array needs at least two entries.
                                         // Either entry may be null, a case the filter setters
                                         // handle.
                                         EnhancedNotificationFilter enfilter[] = m_user.getEnhancedNotificationFilters();
                                      /*
                                       * Email filter
                                       */
                                     m_emailFilter = enfilter[0];

                                         /*
                                       *   Page filter
                                       */
                                     m_pageFilter = enfilter[1];

                                     m_isFilterInitialized = true;
                                    }

                                     catch (AuthorizationException ave)
                                     {
                                               VxxtTRACE.out(ave.getMessage());

                                     }

                                    }

                               private void initPageFmt()
                                      {
                                     // Two slots: 0 page body, 1 page test, written back as modes
                                     // 1 and 2 by updatePageFmt.
                                     PageFormat formats[] = new PageFormat[2];
                                      try
                                     {

                                            m_user.getPageFormat(formats);
                                             /*
                                             *   Get Page body format
                                         */

                                          if ((formats[0] != null) && (formats[0].getFmtStr() != null))
                                                     {

                                               // Same token rule as the email body: true from
                                               // deleteToken hides the title for %TITLE and enables
                                               // job output for %JOUT.
                                               m_showPageBodyTitle = !formats[0].deleteToken("%TITLE");
                                               m_addJobOutputToPage = formats[0].deleteToken("%JOUT");

                                                           String value = formats[0].getFmtStr();
                                               m_pgMsgBodyFmt = value;
                                                    }
                                                 else
                                               {

                                                   m_pgMsgBodyFmt = "";

                                              }

                                      /*
                                       *   Get Page test format
                                     */
                                   if ((formats[1] != null) && (formats[1].getFmtStr() != null))
                                    {

                                        m_showPageTestTitle = !formats[1].deleteToken("%TITLE");

                                              String value = formats[1].getFmtStr();
                                          m_pgMsgTestFmt = value;
                                    }
                                   else
                                    {

                                         m_pgMsgTestFmt = "";
                                    }

                                  /**
                                   * Set the flag(s)
                                  */
                                      m_isPageFmtInitialized = true;

                                   }
                                     catch (AuthorizationException e)
                                    {

                                          VxxtTRACE.out(e.getMessage());

                                    }
                                  }

   private void initPagePref()
                            {
                                 PagePreference pagePref = null;

                                 try
                                 {
                                        // Loads every page preference field together. The
                                        // page-to-email boolean is taken as returned, null strings
                                        // become empty, and a non-positive length becomes 0.
                                        pagePref = m_user.getPagePreference();
                                       /**
                                      *   Is page a candidate for email
                                   */
                                   m_isPageToEmail = pagePref.isPageToEmail();

                                   /*
                                       *   Carrier
                                   */
                                     String temp = pagePref.getCarrierName();
                                     m_pgCarrier = (temp != null) ? temp : "";

                                 /*
                                    * Carrier pin
                                 */
                               temp = pagePref.getCarrierPin();
                               m_pgPin = (temp != null) ? temp : "";

                                  /*
                                   *  Page email ID
                                */
                               temp = pagePref.getPageEmailID();
                                m_pageEmailID = (temp != null) ? temp : "";

                             /*
                                  *  Page email prefix
                              */
                              temp = pagePref.getPagePrefix();
                               m_pagePrefix = (temp != null) ? temp : "";

                             /*
                               *  Maximum page length
                                */
                              int i = pagePref.getPageLength();
                            m_maxPageText = (i > 0) ? i : 0;

                             /*
                                  *   Initialize flag
                                    */
                            m_isPagePrefInitialized = true;

                         }
                          catch (AuthorizationException e)
                              {

                                                VxxtTRACE.out(e.getMessage());

                         }

                   }





  public boolean isAddJobOutputToEmailEnabled()
      {
            if (!m_isEmailFmtInitialized)
                initEmailFmt();
         return m_addJobOutputToEmail;
      }

 public boolean isAddJobOutputToPageEnabled()
        {
                if (!m_isPageFmtInitialized)
              initPageFmt();
            return m_addJobOutputToPage;
        }

/*
 *  Is data dirty
 */
  public boolean isDirty()
      {
        // Reports whether any group has been marked modified by a setter; it reads no User data
        // and triggers no loading.
        return m_isFilterModified||m_isEmailPrefModified|| m_isEmailFmtModified || m_isPagePrefModified || m_isPageFmtModified;
      }

/*
 *  Get email title added to email body
 */
  public boolean isEmailBodyTitleEnabled()
      {
          if (!m_isEmailFmtInitialized)
             initEmailFmt();
         return m_showEmailBodyTitle;
      }

/*
 * Email test title
 */
 public boolean isEmailTestTitleEnabled()
       {
         if (!m_isEmailFmtInitialized)
            initEmailFmt();
        return m_showEmailTestTitle;
       }

/**
 *  Get Page title enabled
 */
  public boolean isPageBodyTitleEnabled()
      {
             if (!m_isPageFmtInitialized)
              initPageFmt();
         return  m_showPageBodyTitle;
      }

  public boolean isPageTestTitleEnabled()
      {
          if (!m_isPageFmtInitialized)
            initPageFmt();
         return m_showPageTestTitle;
       }

/**
 * Pagecandidate
 *
 */

 public boolean isPageToEmail()
     {
       if (!m_isPagePrefInitialized)
           initPagePref();
       return m_isPageToEmail;
     }


//Setters

  public void setAddJobOutputToEmail(boolean  addJobOutputToEmail)
       {

     // Most setters do not run the lazy init first. Such a setter called before the matching getter marks
     // its group modified, and the update then writes the other fields of that group with their
     // default values.
     if (m_addJobOutputToEmail != addJobOutputToEmail)
             {
              m_addJobOutputToEmail = addJobOutputToEmail;
           m_isEmailFmtModified = true;
             }

     } 

  public void setAddJobOutputToPage(boolean addText)
          {
              // Compares with the cached flag without loading, so before the page format is read
              // the comparison is against false.
              if (m_addJobOutputToPage != addText)
                 {
                      m_addJobOutputToPage = addText;
               m_isPageFmtModified = true;
                 }

          }

  public void setCarrier(String carrier)
      {
      if (!m_isPagePrefInitialized)
          initPagePref();
      // A null cached value always counts as a change, even when the argument is also null;
      // otherwise equals decides. Example: cached "" and argument "" leave the group unmodified.
      if(m_pgCarrier == null || (m_pgCarrier != null && !m_pgCarrier.equals(carrier)))
             {
                  m_pgCarrier = carrier;
               m_isPagePrefModified = true;
             }
      }

 public void setEmailBodyFormat(String msgBodyFmt)
     {
       // No load first, so before any email-format getter the cached body is null and any call
       // marks the group modified.
       if (m_emMsgBodyFmt  == null  || (m_emMsgBodyFmt != null && !m_emMsgBodyFmt.equals(msgBodyFmt)))
                   {

                   m_emMsgBodyFmt = msgBodyFmt;
                   m_isEmailFmtModified = true;
                  }

     }

  public void setEmailBodyTitle(boolean enable)
      {
        // Before loading, the cached flag is false, so setEmailBodyTitle(true) marks the group
        // modified and setEmailBodyTitle(false) does not.
        if (m_showEmailBodyTitle !=enable)
            {

             m_showEmailBodyTitle = enable;
          m_isEmailFmtModified = true;
            }

      }

  public void setEmailFilter(EnhancedNotificationFilter newfilter)
       {
        // Only the mask is copied into the existing filter object. If the current filter is still
        // null after loading, the new filter is stored instead. A null newfilter throws when a
        // current filter exists.
        if (!m_isFilterInitialized)
            initFilter();
        if ((m_emailFilter == null)||(m_emailFilter != null && m_emailFilter.getMask() != newfilter.getMask()))
                 {
                 if (m_emailFilter == null)
                     m_emailFilter = newfilter;
                 else
                     m_emailFilter.setMask(newfilter.getMask()); 
                   m_isFilterModified = true;

        }

       }

  /**
      *   set email ID
    */
  public void setEmailID(String emailID)
      {
       // Loads the email preference first, so the comparison and the later write use the stored
       // prefix and length.
       if (!m_isEmailPrefInitialized)
           initEmailPref();
       if (m_emailID == null ||(m_emailID != null && !m_emailID.equals(emailID)))
           {
              m_emailID = emailID;
           m_isEmailPrefModified = true;

           }

      }

public void setEmailSubjectFormat(String subject)
     {
      // The cached subject starts null, so a first call before loading always marks the email
      // format modified.
      if (m_subjectFmt == null || (m_subjectFmt != null && !m_subjectFmt.equals(subject)))
                  {
         m_subjectFmt = subject;
          m_isEmailFmtModified = true;
                 }
    }

 public void  setEmailTestFormat(String msgTest)
      {
        if (m_emMsgTestFmt == null ||(m_emMsgTestFmt != null && !m_emMsgTestFmt.equals(msgTest)))
            {

               m_emMsgTestFmt = msgTest;

            m_isEmailFmtModified = true;
            }


      }

   public void setEmailTestTitle(boolean addText)
        {
             if (m_showEmailTestTitle != addText)
                {
                      m_showEmailTestTitle = addText;
                m_isEmailFmtModified = true;
                }
        }

  /**
      * Set email body length
     */
   public void setMaxEmailText(int len)
     {
       // Apart from the sentinel, any different length is a change. Example: cached 0 and
       // setMaxEmailText(-5) mark the group modified, and updateEmailPref then sends -1.
       if (m_maxEmailText == NOINIT_VALUE || (m_maxEmailText != NOINIT_VALUE && m_maxEmailText != len))
              {
               m_maxEmailText = len;
               m_isEmailPrefModified = true;
              }

      }

   public void setMaxPageText(int len)
         {
             // Same rule as setMaxEmailText, for the page preference group.
             if (m_maxPageText == NOINIT_VALUE || (m_maxPageText != NOINIT_VALUE && m_maxPageText != len))
                  {
                    m_maxPageText = len;
                    m_isPagePrefModified = true;
                  }
          }

     public void setPageBodyFormat(String msgBody)
         {
             if (m_pgMsgBodyFmt == null ||(m_pgMsgBodyFmt != null && !m_pgMsgBodyFmt.equals(msgBody)))
          {

              m_pgMsgBodyFmt = msgBody;
             m_isPageFmtModified = true;
            }

         }

    public void setPageBodyTitle(boolean addText)
         {
             if (m_showPageBodyTitle != addText)
             {
                 m_showPageBodyTitle = addText;
                m_isPageFmtModified = true;
              }

             }

        public void setPageEmailID(String pageID)
          {
              // The page email ID, prefix and pin setters do not load first; the page preference
              // written later uses whatever carrier, pin and length are cached at that time.
              if (m_pageEmailID == null ||(m_pageEmailID != null && !m_pageEmailID.equals(pageID)))
          {
               m_pageEmailID = pageID;
               m_isPagePrefModified = true;
           }

         }


     public void setPageFilter(EnhancedNotificationFilter newPgFilter)
         {

              // Same rule as setEmailFilter: a null current filter is replaced by the new one, and
              // otherwise only the mask is changed.
              if (!m_isFilterInitialized)
                  initFilter();
              if ((m_pageFilter == null)||(m_pageFilter != null && m_pageFilter.getMask() != newPgFilter.getMask()))
                     {
                     if (m_pageFilter == null)
                         m_pageFilter = newPgFilter;
                     else
                         m_pageFilter.setMask(newPgFilter.getMask());
                       m_isFilterModified = true;
                    }


         }

      public void setPagePrefix(String prefix)
         {
              if (m_pagePrefix == null ||(m_pagePrefix != null && !m_pagePrefix.equals(prefix)))
                 {
                          m_pagePrefix = prefix;
                          m_isPagePrefModified = true;
                     }

         }

       public void setPageTestFormat(String msgTest)
         {

                if ((m_pgMsgTestFmt == null)||(m_pgMsgTestFmt != null && !m_pgMsgTestFmt.equals(msgTest)))
                      {
                    m_pgMsgTestFmt = msgTest;
                 m_isPageFmtModified = true;
                   }

          }
  public void setPageTestTitle(boolean enable)
           {
                if (m_showPageTestTitle != enable)
                   {
                         m_showPageTestTitle= enable;
                             m_isPageFmtModified = true;
                  }

           };

public void setPageToEmail(boolean isPageToEmail)
    {

    // Loads first because a boolean has no null state to show it is unloaded; without this the
    // default false would be compared with the argument.
    if (!m_isPagePrefInitialized)
        initPagePref();
    if(isPageToEmail != m_isPageToEmail)
        {
            m_isPageToEmail = isPageToEmail;
         m_isPagePrefModified = true;
        }

    }

 public void setPin(String pgPin)
          {
            if(m_pgPin == null || (m_pgPin != null && !m_pgPin.equals(pgPin)))
                    {
                 m_pgPin = pgPin;
                m_isPagePrefModified = true;

             }
           }

  public void setPrefix(String prefix)
      {

       // The email prefix setter does not load first, unlike setEmailID in the same group.
       if (m_prefix == null ||(m_prefix != null && !m_prefix.equals(prefix)))
             {
                   m_prefix = prefix;
                   m_isEmailPrefModified = true;
             }

      }

  public String toString()
      {

        String emailfilterStr = null;
        String pgfilterStr = null;

        // Reads the cached fields directly and loads nothing, so unloaded groups print their
        // defaults and a null filter prints as null.
        if (m_emailFilter != null)
             emailfilterStr = new String(String.valueOf(m_emailFilter.getMask()));

        if(m_pageFilter !=null)
               pgfilterStr = new String(String.valueOf(m_pageFilter.getMask()));

        // Field order follows the groups: email preference, email format, page preference, page
        // format, then the dirty flag and the two filter masks.
        StringBuffer   strBuff = new StringBuffer("\nUser Info:\n\tEmailID         : ").append(m_emailID)
                                 .append("\n\tPrefix          : ").append(m_prefix)
                                 .append("\n\tMaxEText        : ").append(m_maxEmailText)
                                 .append("\n\tSubjectFmt      : ").append(m_subjectFmt)
                                 .append("\n\tBodyFmt         : ").append(m_emMsgBodyFmt)
                                 .append("\n\tTestFmt         : ").append(m_emMsgTestFmt)
                                 .append("\n\tShowEBodyTitle  : ").append(m_showEmailBodyTitle)
                                 .append("\n\tAddJobOutputToEmail  : ").append(m_addJobOutputToEmail)
                                 .append("\n\tShowETestTitle  : ").append(m_showEmailTestTitle)
                                 .append("\n").append("\n\tm_isPageToEmail    : ").append(m_isPageToEmail)
                                 .append("\n\tm_pgCarrier        : ").append(m_pgCarrier)
                                 .append("\n\tm_pgPin            : ").append(m_pgPin)
                                 .append("\n\tm_pageEmailID      : ").append(m_pageEmailID)
                                 .append("\n\tm_pagePrefix       : ").append(m_pagePrefix)
                                 .append("\n\tm_maxPageText      : ").append(m_maxPageText)
                                 .append("\n\tm_pgMsgBodyFmt     : ").append(m_pgMsgBodyFmt)
                                 .append("\n\tm_pgMsgTestFmt     : ").append(m_pgMsgTestFmt)
                                 .append("\n\tShowPBodyTitle     : ").append(m_showPageBodyTitle)
                                 .append("\n\tAddJobOutputToPage     : ").append(m_addJobOutputToPage)
                                 .append("\n\tShowPTestTitle     : ").append(m_showPageTestTitle)
                                 .append("\n\tisDirty            : ").append(m_isDirty)
                                 .append("\n").append("\n\tEmailFilter      : ").append(emailfilterStr)
                                 .append("\n\tPageFilter       : ").append(pgfilterStr).append("\n\n");

                                 return new String(strBuff);
      }

  /**
   *   Update user
   */
  public void update() throws VtcvInvalidEncException
      {
      
        try
           {
           // Groups are written in this fixed order, each only when its modified flag is set. The
           // first VtcvInvalidEncException stops the rest, so earlier groups stay written and
           // later ones are not.
           updateFilter();
           updateEmailPref();
           updateEmailFmt();
           updatePagePref();
           updatePageFmt();

       }

         catch(VtcvInvalidEncException inv)
               {

           throw inv;
              }

      }

  /**
   * Writes only the two email groups, leaving filter and page changes pending, and stops at the
   * first failure.
   */
  public void updateDataForEmailTest() throws VtcvInvalidEncException
          {
                try
                {
                  updateEmailPref();
                    updateEmailFmt();
                }
                catch(VtcvInvalidEncException ie)
                 {
                   throw ie;
                 }


          }

  /**
   * Writes only the page preference and page format groups, in that order.
   */
  public void updateDataForPageTest() throws VtcvInvalidEncException 

        {
                  try
                  {
                  updatePagePref();
                      updatePageFmt();
                   }
                  catch(VtcvInvalidEncException ie)
                   {
                     throw ie;
                   }
  
          }

///Update data members
 private void updateEmailFmt() throws VtcvInvalidEncException
            {
                EmailFormat formats[];
      if (m_isEmailFmtModified)
         {
             try
             {
                 // A fresh format is built for each slot from the cached fields, so all three
                 // email formats are written together even when only one changed.
                 formats = new EmailFormat[3];
                 formats[0] = new EmailFormat();
                 // Mode 1 goes with the subject, 2 with the body and 3 with the test format,
                 // matching the slot order initEmailFmt reads.
                 formats[0].setFormatMode(1);
                 //Set the format(s)
                   String newfmt = (m_subjectFmt != null)?m_subjectFmt:"";
                   formats[0].setFmtStr(newfmt);

                  //Set the format(s)
               formats[1] = new EmailFormat();
                formats[1].setFormatMode(2);
                   newfmt = (m_emMsgBodyFmt != null)?m_emMsgBodyFmt:"";

                   formats[1].setFmtStr(newfmt);
                   // Tokens are added after setFmtStr, restoring what initEmailFmt removed.
                   // Example: title hidden and job output on add %TITLE and %JOUT; title shown and
                   // job output off add neither.
                   if (!m_showEmailBodyTitle)
                   formats[1].addToken("%TITLE");

                   if (m_addJobOutputToEmail)
                   formats[1].addToken("%JOUT");

                   formats[2] = new EmailFormat();
                   formats[2].setFormatMode(3);
                   newfmt = (m_emMsgTestFmt != null)?m_emMsgTestFmt:"";

                   formats[2].setFmtStr(newfmt);
                   if (!m_showEmailTestTitle)
                  formats[2].addToken("%TITLE");

                   m_user.setEmailFormat(formats[0], formats[1], formats[2]);
                   VxxtTRACE.out("Enhanced Notification UI: User's Email formats modified ");
              }

          catch(AuthorizationException ae)
                 {
                   // Both AuthorizationException and EnhancedNotificationFmtException become a
                   // VtcvInvalidEncException that carries only the message.
                   throw new VtcvInvalidEncException(ae.getMessage());
                           }

          catch(EnhancedNotificationFmtException be)
              {
                  throw new VtcvInvalidEncException(be.getMessage());

            }

              }

  }

 private void updateEmailPref() throws VtcvInvalidEncException
     {
          EmailPreference emailPref = null;

   // Skipped when unmodified; otherwise the EmailPreference is built from all three cached fields,
   // not only the changed one.
   if (m_isEmailPrefModified)
            {
        try
            { 
               String emailID  =(m_emailID != null)?m_emailID:"";
                   String prefix = (m_prefix != null)?m_prefix:"";
               // Null ID and prefix are sent as empty strings, and any length of 0 or less as -1.
               int    maxettext = (m_maxEmailText > 0)?m_maxEmailText:-1;
                  emailPref = new EmailPreference(emailID, prefix,maxettext );
                  m_user.setEmailPreference(emailPref);
                  VxxtTRACE.out("Enhanced Notification UI: User's Email preferences modified ");
            }

          catch(AuthorizationException ae)
                 {
                   throw new VtcvInvalidEncException(ae.getMessage());
                  }

           }

     }

  private void updateFilter() throws VtcvInvalidEncException
         {

           if (m_isFilterModified)
                   {
             try
                      {
                       // Goes through the getters rather than the fields, so the filter group is
                       // loaded first if it still is not; both filters are written together.
                       m_user.setEnhancedNotificationFilter(getEmailFilter(), getPageFilter());
                       VxxtTRACE.out("Enhanced Notification UI: User's Filter properties modified ");
                   }
                   catch(AuthorizationException ae)
                            {
                      throw new VtcvInvalidEncException(ae.getMessage());

                         }
            }

         }

   private void updatePageFmt() throws VtcvInvalidEncException
            {

                PageFormat formats[];

                // Skipped when no page format setter changed a value.
                if (m_isPageFmtModified)
                  {
                   try
                     {
                     // Both page formats are rebuilt from the cache and written together: mode 1
                     // for the body, 2 for the test format.
                     formats = new PageFormat[2];

            //Set the format(s)
            formats[0] = new PageFormat();
            formats[0].setFormatMode(1);
               String newfmt = (m_pgMsgBodyFmt != null)?m_pgMsgBodyFmt:"";

               formats[0].setFmtStr(newfmt);
               // %TITLE is added when the title is hidden and %JOUT when job output is on; the
               // test format only ever gets %TITLE.
               if (!m_showPageBodyTitle)
               formats[0].addToken("%TITLE");
               if (m_addJobOutputToPage)
               formats[0].addToken("%JOUT");
                formats[1] = new PageFormat();
          formats[1].setFormatMode(2);
               newfmt = (m_pgMsgTestFmt != null)?m_pgMsgTestFmt:"";

               formats[1].setFmtStr(newfmt);
               if (!m_showPageTestTitle)
              formats[1].addToken("%TITLE");

               m_user.setPageFormat(formats[0], formats[1]);

            VxxtTRACE.out("Enhanced Notification UI: User's Page formats modified ");


                    }
                 catch(AuthorizationException ae)
                       {
                   throw new VtcvInvalidEncException(ae.getMessage());
                       }

                  catch(EnhancedNotificationFmtException be)
                     {
                       throw new VtcvInvalidEncException(be.getMessage());

              }
                  }

            }

    private void updatePagePref()  throws VtcvInvalidEncException
            {

                   PagePreference pagePref = null;

                      // Skipped when unmodified; otherwise built from all cached page preference
                      // fields, including m_isPageToEmail.
                      if (m_isPagePrefModified)
                               {

                    try
                               {
                    // Null strings are sent as empty strings.
                    String pageEmailID = (m_pageEmailID != null)?m_pageEmailID:"";
                     String carrierName = (m_pgCarrier != null)?m_pgCarrier:"";
                        String carrierPin = (m_pgPin != null)?m_pgPin:"";
                     String pagePrefix =(m_pagePrefix != null)?m_pagePrefix:"";

                     /**
                   * Non-positive lengths are sent as -1
                    */
                          int    maxpttext = (m_maxPageText > 0)?m_maxPageText:-1;
                              pagePref = new PagePreference(m_isPageToEmail, carrierName,carrierPin,
                                                            pageEmailID,pagePrefix,maxpttext );

                        m_user.setPagePreference(pagePref);

                      VxxtTRACE.out("Enhanced Notification UI: User's Page preferences modified ");

                         }

                  catch(AuthorizationException ae)
                          {
                         throw new VtcvInvalidEncException(ae.getMessage());
                          }

                          }


                }

 }
