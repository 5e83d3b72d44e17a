package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Supplies Korean values for keys 1000 through 1013 as a key/value table that ListResourceBundle
 * looks up by key string.
 */
public class VtVerWkspcMsg_ko extends ListResourceBundle
    implements VtVerWkspcMsgID
{
    static final Object[][] contents =
    {
        {"1000", "\uC791\uC5C5 \uC601\uC5ED"},
        {"1001", "\uC0DD\uC131..."},
        {"1002", "\uC81C\uAC70..."},
        {"1003", "\uB864\uBC31..."},
        {"1004", "\uC0C1\uC704\uC5D0\uC11C \uC0C8\uB85C \uACE0\uCE68..."},
        {"1005", "\uC0C1\uC704\uB85C \uBCD1\uD569..."},
        {"1006", "\uCC28\uC774 \uD45C\uC2DC..."},
        {"1007", "\uCDA9\uB3CC \uD45C\uC2DC/\uD574\uACB0..."},
        {"1008", "\uC791\uC5C5 \uC601\uC5ED"},
        {"1009", "\uD65C\uC131\uD654\uB41C \uD14C\uC774\uBE14 \uBC84\uC804"},
        {"1010", "\uC791\uC5C5 \uC601\uC5ED \uC774\uB984"},
        {"1011", "\uC0C1\uC704 \uC791\uC5C5 \uC601\uC5ED"},
        {"1012", "\uC0C1\uC704 \uC800\uC7A5\uC810"},
        {"1013", "\uC18C\uC720\uC790"}
    };

    public Object[][] getContents()
    {
        return contents;
    }
}
