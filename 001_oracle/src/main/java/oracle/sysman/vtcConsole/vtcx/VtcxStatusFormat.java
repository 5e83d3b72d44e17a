/*
 * Builds shared lookup tables that turn numeric status codes, given as strings, into localized
 * labels from the Vtc message bundle, one table per status family. getFormat hands out one lazily
 * built instance per family index. init fills that instance through the family's initializer,
 * using KeyFormat's setData and setDefaultData. Many codes share one label, and each table also
 * sets default data.
 */
package oracle.sysman.vtcConsole.vtcx;

import oracle.sysman.emSDK.client.dataComponent.dataSource.EMDataSource;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.KeyFormat;
import oracle.sysman.emSDK.common.nls.MessageBundle;

public class VtcxStatusFormat extends KeyFormat
{

    /**
     * These constants are the family indices accepted by getFormat and init.
     */
    public static final int VTCX_STATUS = 0;
    public static final int VTCE_STATUS = 1;
    public static final int VTCJ_STATUS = 2;

    private static final int NUM_STATUS = 3;

    private static VtcxStatusFormat m_format[] = new VtcxStatusFormat[NUM_STATUS];

    /**
     * Synchronized so that two threads asking for the same family build only one instance, and
     * every caller receives that shared instance. An index outside 0 to 2 falls outside the array
     * and throws ArrayIndexOutOfBoundsException before init runs.
     */
    public static synchronized KeyFormat getFormat(int i) {
        if(m_format[i] == null)
        {
            m_format[i] = new VtcxStatusFormat();
            m_format[i].init(i);
        }
        return m_format[i];
    }

    /**
     * An unknown index would leave the table empty, but getFormat's array access rejects such
     * indices first.
     */
    private void init(int i) {
        switch(i) {
        case 0:
           initVtcx();
           break;

        case 1:
            initVtce();
            break;

        case 2:
            initVtcj();
            break;

        default:
            break;
        }
    }

    private void initVtce() {
        // Maps the truncation marker and "..." to themselves, so shortened output displays as-is.
        setData(EMDataSource.outputTruncationString, EMDataSource.outputTruncationString);
        setData("...", "...");

        MessageBundle msgBundle = MessageBundle.getMessageBundle("Vtc");

        String s1[] = {
            msgBundle.getMessage("5607", false),
            msgBundle.getMessage("5600", false),
            msgBundle.getMessage("5601", false),
            msgBundle.getMessage("5602", false),
            msgBundle.getMessage("5603", false),
            msgBundle.getMessage("5604", false),
            msgBundle.getMessage("5605", false),
            msgBundle.getMessage("5606", false),
            msgBundle.getMessage("8103", false),
            msgBundle.getMessage("8104", false)
        };

        // Array positions do not follow message key order. s1[0] (5607) is the default, s1[1] to
        // s1[7] hold 5600 to 5606, and s1[8] and s1[9] hold 8103 and 8104 for codes 0 and 1.
        // Example: an empty code, 205 and 211 all show s1[2], the 5601 message.
        setDefaultData(s1[0]);
        setData("", s1[2]);
        setData(String.valueOf(204), s1[1]);
        setData(String.valueOf(205), s1[2]);
        setData(String.valueOf(211), s1[2]);
        setData(String.valueOf(206), s1[3]);
        setData(String.valueOf(212), s1[3]);
        setData(String.valueOf(210), s1[4]);
        setData(String.valueOf(207), s1[5]);
        setData(String.valueOf(208), s1[6]);
        setData(String.valueOf(209), s1[7]);
        setData(String.valueOf(0), s1[8]);
        setData(String.valueOf(1), s1[9]);

        // Codes 2001 to 2015 except 2005, and 3001 to 3022, all map to s1[3], the same label as
        // 206 and 212.
        setData(String.valueOf(2001), s1[3]);
        setData(String.valueOf(2002), s1[3]);
        setData(String.valueOf(2003), s1[3]);
        setData(String.valueOf(2004), s1[3]);
        setData(String.valueOf(2006), s1[3]);
        setData(String.valueOf(2007), s1[3]);
        setData(String.valueOf(2008), s1[3]);
        setData(String.valueOf(2009), s1[3]);
        setData(String.valueOf(2010), s1[3]);
        setData(String.valueOf(2011), s1[3]);
        setData(String.valueOf(2012), s1[3]);
        setData(String.valueOf(2013), s1[3]);
        setData(String.valueOf(2014), s1[3]);
        setData(String.valueOf(2015), s1[3]);

        setData(String.valueOf(3001), s1[3]);
        setData(String.valueOf(3002), s1[3]);
        setData(String.valueOf(3003), s1[3]);
        setData(String.valueOf(3004), s1[3]);
        setData(String.valueOf(3005), s1[3]);
        setData(String.valueOf(3006), s1[3]);
        setData(String.valueOf(3007), s1[3]);
        setData(String.valueOf(3008), s1[3]);
        setData(String.valueOf(3009), s1[3]);
        setData(String.valueOf(3010), s1[3]);
        setData(String.valueOf(3011), s1[3]);
        setData(String.valueOf(3012), s1[3]);
        setData(String.valueOf(3013), s1[3]);
        setData(String.valueOf(3014), s1[3]);
        setData(String.valueOf(3015), s1[3]);
        setData(String.valueOf(3016), s1[3]);
        setData(String.valueOf(3017), s1[3]);
        setData(String.valueOf(3018), s1[3]);
        setData(String.valueOf(3019), s1[3]);
        setData(String.valueOf(3020), s1[3]);
        setData(String.valueOf(3021), s1[3]);
        setData(String.valueOf(3022), s1[3]);

    }

    private void initVtcj() {
        setData(EMDataSource.outputTruncationString, EMDataSource.outputTruncationString);
        setData("...", "...");

        MessageBundle msgBundle = MessageBundle.getMessageBundle("Vtc");
        String s1[] = {
            msgBundle.getMessage("6320", false),
            msgBundle.getMessage("6300", false),
            msgBundle.getMessage("6301", false),
            msgBundle.getMessage("6302", false),
            msgBundle.getMessage("6312", false),
            msgBundle.getMessage("6303", false),
            msgBundle.getMessage("6304", false),
            msgBundle.getMessage("6315", false),
            msgBundle.getMessage("6305", false),
            msgBundle.getMessage("6314", false),
            msgBundle.getMessage("6306", false),
            msgBundle.getMessage("6307", false),
            msgBundle.getMessage("6313", false),
            msgBundle.getMessage("6308", false),
            msgBundle.getMessage("6311", false),
            msgBundle.getMessage("6309", false),
            msgBundle.getMessage("6310", false),
            msgBundle.getMessage("6316", false),
            msgBundle.getMessage("6317", false),
            msgBundle.getMessage("6321", false),
            msgBundle.getMessage("6318", false),
            msgBundle.getMessage("6319", false),
            msgBundle.getMessage("6322", false)
        };
        // Codes are set out of array order, so read each pair. For example, code 14 gets s1[5]
        // (6303) and code 2 gets s1[13] (6308). Codes 16 and 17 have no entry, and -1 maps to an
        // empty label.
        setDefaultData(s1[0]);
        setData(String.valueOf(0), s1[1]);
        setData(String.valueOf(1), s1[2]);
        setData(String.valueOf(4), s1[3]);
        setData(String.valueOf(5), s1[4]);
        setData(String.valueOf(14), s1[5]);
        setData(String.valueOf(11), s1[6]);
        setData(String.valueOf(12), s1[7]);
        setData(String.valueOf(9), s1[8]);
        setData(String.valueOf(10), s1[9]);
        setData(String.valueOf(15), s1[10]);
        setData(String.valueOf(6), s1[11]);
        setData(String.valueOf(7), s1[12]);
        setData(String.valueOf(2), s1[13]);
        setData(String.valueOf(3), s1[14]);
        setData(String.valueOf(8), s1[15]);
        setData(String.valueOf(13), s1[16]);
        setData(String.valueOf(18), s1[17]);
        setData(String.valueOf(20), s1[18]);
        setData(String.valueOf(22), s1[19]);
        setData(String.valueOf(19), s1[20]);
        setData(String.valueOf(21), s1[21]);
        setData(String.valueOf(23), s1[22]);
        setData(String.valueOf(-1), "");
    }

    /**
     * The smallest table: only codes 0 and 1, with the same messages and default as the VTCE table
     * and no truncation entries.
     */
    private void initVtcx() {
        MessageBundle msgBundle = MessageBundle.getMessageBundle("Vtc");
        setData(String.valueOf(0), msgBundle.getMessage("8103", false));
        setData(String.valueOf(1), msgBundle.getMessage("8104", false));

        setDefaultData(msgBundle.getMessage("5607", false));
    }

    /**
     * An instance is constructed empty, and only getFormat runs init, so a directly built instance
     * has no entries.
     */
    public VtcxStatusFormat() {
    }

}
