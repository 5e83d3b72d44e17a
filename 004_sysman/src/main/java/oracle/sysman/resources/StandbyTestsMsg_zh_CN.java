/*
 * Provides the zh_CN locale's strings as a ListResourceBundle. A static table pairs each key
 * constant with its text, and getContents hands that table over when ResourceBundle first needs a
 * lookup; after that, getString answers from the map built from it. Many keys come in NAME or
 * WARNING, DESC and ARG groups. The ARG texts carry {0}, and {1} in STANDBY_STATUS_ARG, for a
 * caller to fill; most other texts are fixed. Several values are built by joining APP_NAME with
 * literal pieces.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * The key constants come from StandbyTestsMsgID through implements, so the table can name them
 * unqualified. ResourceBundle.getBundle picks this class for the zh_CN locale from the suffix of
 * its name. A key absent here is looked up in any less specific parent bundle that getBundle
 * chains in, before MissingResourceException is thrown.
 */
public class StandbyTestsMsg_zh_CN extends ListResourceBundle implements StandbyTestsMsgID
{
    /**
     * This is a compile-time constant, so the compiler folds each concatenation of it with
     * literals in the table into one string, and nothing is joined at load time. The trailing
     * marker tells string-externalization tooling not to flag this literal for translation.
     */
    private static final String APP_NAME = "Data Guard";//$NON-NLS-1$    
    /**
     * Each row is {key, value}. On first use ListResourceBundle copies the rows into a map: a null
     * key or value makes that step throw NullPointerException, and if a key appeared twice the
     * later row would win. ERROR_TEST_NAME and ERROR_TEST_DESC resolve to the same text, as do the
     * two STDBY_SITE keys. The placeholders follow MessageFormat: formatting STANDBY_STATUS_ARG
     * with a status and a detail puts the first at {0} and the second at {1}. The table is
     * package-private, so classes in this package can read it directly.
     */
    static final Object[][] contents=
    {
        {ERROR_TEST_NAME, APP_NAME+"\u914d\u7f6e"},
        {ERROR_TEST_DESC, APP_NAME+"\u914d\u7f6e"},
        {STDBY_SITE_TEST_NAME, APP_NAME+"\u7ad9\u70b9"},
        {STDBY_SITE_TEST_DESC, APP_NAME+"\u7ad9\u70b9"},
        {OCCURRANCE, "\u53d1\u751f\u6b21\u6570"},
        {LOG_EXLUDE_SEV, "\u4e25\u91cd"+"\u9608\u503c"+" (\u65e5\u5fd7)"},
        {LOG_EXLUDE_WAR, "\u8b66\u544a"+"\u9608\u503c"+" (\u65e5\u5fd7)"},
        {EXCLUDE_SEV, "\u4e25\u91cd"+"\u9608\u503c"+" (\u5206\u949f)"},
        {EXCLUDE_WAR, "\u8b66\u544a"+"\u9608\u503c"+" (\u5206\u949f)"},


        {APPLY_LAG_TEST_WARNING, APP_NAME+"\u5b9e\u9645"+"\u5e94\u7528"+"\u5ef6\u8fdf"},
        {APPLY_LAG_TEST_WARNING_DESC, "\u4e3b\u6570\u636e\u5e93\u7684\u5f53\u524d"+"\u65e5\u5fd7\u548c"+"\u5907\u7528"+"\u6570\u636e\u5e93"+"\u6700"+"\u540e\u4e00\u6b21\u5e94\u7528"+"\u7684"+"\u65e5\u5fd7\u4e4b\u95f4\u7684"+"\u5dee\u522b"+" (\u5f52\u6863\u91cd\u505a\u65e5\u5fd7\u7684\u6570\u91cf)\u3002"},
        {APPLY_LAG_TEST_WARNING_ARG, "\u4e3b\u6570\u636e\u5e93\u7684\u5f53\u524d"+"\u65e5\u5fd7\u548c"+"\u5907\u7528"+"\u6570\u636e\u5e93"+"\u6700"+"\u540e\u4e00\u6b21\u5e94\u7528"+"\u7684"+"\u65e5\u5fd7\u4e4b\u95f4\u7684"+"\u5dee\u5f02 (\u5f52\u6863\u91cd\u505a\u65e5\u5fd7\u7684\u6570\u91cf) \u4e3a {0}\u3002"},


        {APPLY_LAG_TIME_TEST_WARNING, APP_NAME+"\u6570\u636e\u672a"+"\u5e94\u7528"},
        {APPLY_LAG_TIME_TEST_WARNING_DESC, "\u6700"+"\u540e\u63a5\u6536\u5f52\u6863\u91cd\u505a\u65e5\u5fd7"+"\u548c"+"\u5728\u5907\u7528"+"\u6570\u636e\u5e93"+"\u4e0a"+"\u6700"+"\u540e\u4e00\u6b21\u5e94\u7528"+"\u65e5\u5fd7"+"\u7684"+"\u65f6\u95f4\u5dee\u5f02"+" (\u5206\u949f)\u3002"},
        {APPLY_LAG_TIME_TEST_WARNING_ARG,"\u6700"+"\u540e\u63a5\u6536\u5f52\u6863\u91cd\u505a\u65e5\u5fd7"+"\u548c"+"\u5728\u5907\u7528"+"\u6570\u636e\u5e93"+"\u4e0a"+"\u6700"+"\u540e\u4e00\u6b21\u5e94\u7528"+"\u65e5\u5fd7"+"\u7684"+"\u65f6\u95f4\u5dee\u5f02"+" (\u5206\u949f) \u4e3a {0}\u3002"},


        {LOG_APPLY_LAG_TEST_WARNING, APP_NAME+"\u65e5\u5fd7\u672a"+"\u5e94\u7528"},
        {LOG_APPLY_LAG_TEST_WARNING_DESC, "\u6700\u540e\u4e00\u6b21\u63a5\u6536"+"\u7684"+"\u65e5\u5fd7"+"\u548c"+"\u5907\u7528"+"\u6570\u636e\u5e93"+"\u4e0a"+"\u6700\u540e\u4e00\u6b21\u5e94\u7528"+"\u7684"+"\u65e5\u5fd7"+"\u4e4b\u95f4\u7684"+"\u5dee\u5f02"+" (\u5f52\u6863\u91cd\u505a\u65e5\u5fd7\u7684\u6570\u91cf)\u3002"},
        {LOG_APPLY_LAG_TEST_WARNING_ARG, "\u6700\u540e\u4e00\u6b21\u63a5\u6536\u7684\u65e5\u5fd7\u548c\u5907\u7528\u6570\u636e\u5e93\u4e0a\u6700\u540e\u4e00\u6b21\u5e94\u7528\u7684\u65e5\u5fd7\u4e4b\u95f4\u7684\u5dee\u5f02 (\u5f52\u6863\u91cd\u505a\u65e5\u5fd7\u7684\u6570\u91cf) \u4e3a {0}\u3002"},


        {LOG_TRANS_LAG_TEST_WARNING, APP_NAME+"\u65e5\u5fd7\u672a"+"\u63d0\u4f9b"},
        {LOG_TRANS_LAG_TEST_WARNING_DESC, "\u4e3b\u6570\u636e\u5e93"+"\u7684"+"\u5f53\u524d"+"\u65e5\u5fd7\u548c"+"\u6700"+"\u540e\u4e00\u6b21\u5411\u5907\u7528"+"\u6570\u636e\u5e93\u63d0\u4f9b"+"\u7684"+"\u65e5\u5fd7"+"\u4e4b\u95f4\u7684"+"\u5dee\u5f02"+" (\u5f52\u6863\u91cd\u505a\u65e5\u5fd7\u7684\u6570\u91cf)\u3002"},
        {LOG_TRANS_LAG_TEST_WARNING_ARG, "\u4e3b\u6570\u636e\u5e93\u7684\u5f53\u524d\u65e5\u5fd7\u548c\u6700\u540e\u4e00\u6b21\u5411\u5907\u7528\u6570\u636e\u5e93\u63d0\u4f9b\u7684\u65e5\u5fd7\u4e4b\u95f4\u7684\u5dee\u5f02 (\u5f52\u6863\u91cd\u505a\u65e5\u5fd7\u7684\u6570\u91cf) \u4e3a {0}\u3002"},
        
        
        {DATA_LOSS_RISK_TEST_NAME, APP_NAME+"\u6f5c"+"\u5728\u7684"+"\u6570\u636e\u4e22\u5931"},
        {DATA_LOSS_RISK_TEST_DESC, "\u4e3b\u6570\u636e\u5e93"+"\u7684"+"\u5f53\u524d"+"\u91cd\u505a\u65e5\u5fd7\u548c"+"\u5907\u7528"+"\u6570\u636e\u5e93"+"\u6700"+"\u540e\u4e00\u6b21\u63a5\u6536"+"\u5230\u7684"+"\u65e5\u5fd7"+"\u4e4b\u95f4\u7684"+"\u65f6\u95f4\u5dee\u5f02"+" (\u5206\u949f)\u3002"},
        {DATA_LOSS_RISK_TEST_ARG, "\u4e3b\u6570\u636e\u5e93\u7684\u5f53\u524d\u91cd\u505a\u65e5\u5fd7\u548c\u5907\u7528\u6570\u636e\u5e93\u6700\u540e\u4e00\u6b21\u63a5\u6536\u5230\u7684\u65e5\u5fd7\u4e4b\u95f4\u7684\u65f6\u95f4\u5dee\u5f02 (\u5206\u949f) \u4e3a {0}\u3002"},
        

        {RECOVERY_TIME_EST_NAME, APP_NAME+"\u6062\u590d\u65f6"+"\u95f4"},
        {RECOVERY_TIME_EST_DESC, "\u6062\u590d"+"\u5907\u7528"+"\u6570\u636e\u5e93"+"\u6240"+"\u7528\u7684"+"\u5206\u949f\u6570\u3002"},
        {RECOVERY_TIME_EST_ARG, "\u6062\u590d"+"\u5907\u7528"+"\u6570\u636e\u5e93"+"\u7684"+"\u65f6\u95f4\u91cf\u4e3a {0}\u3002"},
        

        {STANDBY_STATUS_NAME, APP_NAME+"\u72b6\u6001"},
        {STANDBY_STATUS_DESC, APP_NAME+" "+"\u914d\u7f6e"+"\u7684"+"\u72b6\u6001\u3002"},
        {STANDBY_STATUS_ARG, "\u8be5"+"\u914d\u7f6e"+"\u7684"+"\u72b6\u6001\u4e3a {0}\u3002 {1}"},    
        
        {NO_DATABASES, "\u5f53\u524d\u5c1a\u672a\u7ba1\u7406\u5305\u542b\u6570\u636e\u5e93\u76ee\u6807 {0} "+"\u7684"+" "+APP_NAME+" "+"\u914d\u7f6e\u3002"+"\u521b\u5efa"+"\u6216\u641c\u7d22"+"\u5305\u542b"+"\u6b64"+"\u6570\u636e\u5e93"+"\u76ee\u6807"+"\u7684"+APP_NAME +" "+"\u914d\u7f6e, \u7136\u540e"+"\u91cd\u65b0\u63d0\u4ea4"+"\u76f8\u5e94"+"\u4e8b\u4ef6"+"\u6d4b\u8bd5\u3002"},
        {NO_VALID_DBS,"\u8d44\u6599\u6863\u6848\u5e93"+"\u786e\u5b9e"+"\u542b\u6709"+"\u8db3\u591f\u7684"+"\u4fe1\u606f"+"\u6765\u63d0\u4ea4"+"\u4e8b\u4ef6\u6d4b\u8bd5\u3002"+"\u8bf7\u521b\u5efa"+"\u65b0"+"\u7684"+" "+APP_NAME +" "+"\u914d\u7f6e"+"\u6216\u8fde\u63a5\u5230\u5305\u542b"+"\u6570\u636e\u5e93"+"\u76ee\u6807 {0} "+"\u7684"+"\u73b0\u6709"+"\u914d\u7f6e, \u7136\u540e"+"\u91cd\u65b0\u63d0\u4ea4"+"\u4e8b\u4ef6"+"\u6d4b\u8bd5\u3002"},    
        {NO_VALID_DBS_ARG,"\u8d44\u6599\u6863\u6848\u5e93"+"\u6ca1\u6709"+"\u8db3\u591f\u7684"+"\u4fe1\u606f"+"\u6765\u63d0\u4ea4"+"\u4e8b\u4ef6\u6d4b\u8bd5\u3002"+"\u8bf7\u521b\u5efa"+"\u65b0"+"\u7684"+" "+APP_NAME +" "+"\u914d\u7f6e"+"\u6216\u8fde\u63a5\u5230\u5305\u542b"+"\u6570\u636e\u5e93"+"\u76ee\u6807 {0} "+"\u7684"+"\u73b0\u6709"+"\u914d\u7f6e, \u7136\u540e"+"\u91cd\u65b0\u63d0\u4ea4"+"\u4e8b\u4ef6"+"\u6d4b\u8bd5\u3002"},
        }; 
  
    /**
     * ListResourceBundle calls this the first time any key is requested. It returns the static
     * array itself, not a copy, so every instance of this class shares the same rows.
     */
    public Object[][] getContents()
    {
        return contents;
    }
}
