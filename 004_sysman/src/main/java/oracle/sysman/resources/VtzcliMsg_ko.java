package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Only getContents is provided. containsKey, keySet and getKeys therefore report exactly the keys
 * in contents plus those of any parent bundle, with this table's value winning when both define a
 * key.
 */
public class VtzcliMsg_ko extends ListResourceBundle implements VtzcliMsgID
{

    /**
     * Declared public, which widens the protected getContents of ListResourceBundle, so code
     * outside the package can read the raw table too. Whatever a caller writes into the returned
     * array changes the shared static data used by every instance of this class.
     */
    public Object[][] getContents()
    {
        // Each call returns the same reference, so two results compare equal with ==. The table is
        // built once when the class initializes, not on every call.
        return contents;
    };


    /**
     * The {0} opens the sentence in 0005, 0006, 0007 and 2020, and sits inside it in 0013, 0014
     * and 2022. A numbered placeholder lets each translation put the argument where Korean word
     * order needs it, and a formatter such as java.text.MessageFormat fills it by index. The
     * braces in 1008, 1009, 1010 and 1015 are literal text, not placeholders. MessageFormat would
     * reject them as invalid format elements, so these lines can only be used as plain strings.
     */
    static final Object contents[][] = 
    {

        { "0000"                                   , 
          "\uC131\uACF5" } , 

        { "0001"                                   , 
          "\uBA85\uB839\uD589 \uAD6C\uBB38 \uC624\uB958\uC785\uB2C8\uB2E4." },

        { "1001"                                   ,
          "\uC0AC\uC6A9\uBC95: " } ,

        { "1002"                                   ,
          "\tocm login <ID>" } ,

       { "1003"                                    ,
         "\tocm logout <ID>" } ,

       { "1004"                                    ,
         "\tocm capture <\uD50C\uB798\uADF8> \uAE30\uC900 \uC694\uC18C-\uC0AC\uC591-\uC774\uB984 <ID>" } ,

       { "1005"                                    ,
         "\tocm compare <\uD50C\uB798\uADF8> \uBE44\uAD50-\uC0AC\uC591-\uC774\uB984 <ID>" } ,

       { "1006"                                    ,
         "\tocm generate <\uD50C\uB798\uADF8> planName databaseName <ID>" } ,

       { "1007"                                    ,
         "\tocm execute <\uD50C\uB798\uADF8> planName databaseName <\uC635\uC158> <ID>" } ,

       { "1008"                                    ,
         "\t\t\uC635\uC158: -d{\uC55E\uC73C\uB85C|\uB4A4\uB85C|\uC9C0\uC6B0\uAE30}" } ,

       { "1009"                                    ,
         "\t\t         -s{\uC9C0\uC6B0\uAE30|\uC885\uB8CC}" } ,

       { "1010"                                    ,
         "\t\t         -e{\uC2E4\uD589 \uCDE8\uC18C|\uC885\uB8CC}" } ,

       { "1011"                                    ,
         "\t\t\uD50C\uB798\uADF8:   -l" } ,

       { "1015"                                    ,
         "\t\tID:-id{ID \uC774\uB984}\n\n" } ,

       { "1013"                                    ,
         "\t\uC608\uC81C: ocm login -idFOOBAR" } ,

       { "1014"                                    ,
         "\t          ocm capture -l baseline_1 -idFOOBAR" } ,

       { "0008"                                     ,
         "\uD604\uC7AC \uC2A4\uD06C\uB9BD\uD2B8 \uC2E4\uD589 \uC911...\uC911\uC9C0 \uC911" } ,

       { "2002"                                     ,
         "\uC2A4\uD06C\uB9BD\uD2B8 \uC2E4\uD589 \uC624\uB958..." } ,

       { "2003"                                     ,
         "\uC9C0\uC6B0\uAE30 \uC2E4\uD589 \uC911 \uC624\uB958 \uBC1C\uC0DD" } ,

       { "2004"                                     ,
         "\uC2E4\uD589 \uCDE8\uC18C \uC911 \uC624\uB958 \uBC1C\uC0DD" } ,

       { "2005"                                     ,
         "\uC9C0\uC6B0\uAE30 \uC131\uACF5" } ,

       { "2006"                                     ,
         "\uC2E4\uD589 \uCDE8\uC18C \uC131\uACF5" } ,

       { "2007"                                     ,
         "\uC2A4\uD06C\uB9BD\uD2B8 \uC2E4\uD589 \uC131\uACF5..." } ,

       { "2008"                                     ,
         "...\uC9C0\uC6B0\uAE30 \uC2E4\uD589 \uC911" } ,

       { "2009"                                     ,
         "....\uC2E4\uD589 \uCDE8\uC18C \uC2E4\uD589 \uC911" } ,

       { "0003"                                     ,
         "\uC778\uC99D\uC11C\uAC00 Oracle Management Server\uC5D0 \uB85C\uADF8\uC778\uC744 \uC2E4\uD328\uD568" } ,

       { "2011"                                     ,
         "\uC608\uC678 \uC0AC\uD56D: {0}"} ,

       { "2012"                                     ,
         "\uC624\uB958: {0}"} ,

       { "2014"                                     ,
         "\uC2E4\uD589 \uC885\uB8CC \uC0C1\uD0DC: {0}" } ,

       { "0009"                                     ,
         "\uC2E4\uD589 \uC2E4\uD328\uD568" } ,

       { "2016"                                     ,
         "\uC2E4\uD589 \uC131\uACF5\uD568" } ,

       { "2017"                                     ,
         "\uC2E4\uD589 \uC911\uC778 \uD504\uB85C\uC138\uC2A4\uC758 \uC885\uB8CC \uC0C1\uD0DC\uB97C \uAC00\uC838\uC624\uB294 \uC911 \uC624\uB958\uAC00 \uBC1C\uC0DD\uD588\uC2B5\uB2C8\uB2E4." } ,

       { "2018"                                     ,
         "\uC0C1\uD0DC\uB97C \uC800\uC7A5\uD558\uB824\uB294 \uC911 \uC624\uB958\uAC00 \uBC1C\uC0DD\uD588\uC2B5\uB2C8\uB2E4." } ,

       { "2001"                                     ,
         "\uC0C1\uD0DC \uC800\uC7A5 \uC911 \uC624\uB958 \uBC1C\uC0DD: {0} " } ,

       { "2010"                                     ,
         "IMMED \uC791\uC5C5 \uCD9C\uB825\uC744 \uC800\uC7A5\uD558\uB824\uB294 \uC911 \uC624\uB958\uAC00 \uBC1C\uC0DD\uD588\uC2B5\uB2C8\uB2E4." } ,

       { "2015"                                     ,
         "\uB300\uC0C1 \uAC1D\uCCB4\uAC00 \uC644\uC804\uD788 \uCD08\uAE30\uD654\uB418\uC9C0 \uC54A\uC74C" } ,

       { "0005"                                     ,
         "{0} \uAE30\uC900 \uC694\uC18C\uAC00 \uC800\uC7A5\uC18C\uC5D0 \uC874\uC7AC\uD558\uC9C0 \uC54A\uC2B5\uB2C8\uB2E4." } ,

       { "0006"                                     ,
         "{0} \uBE44\uAD50\uAC00 \uC800\uC7A5\uC18C\uC5D0 \uC874\uC7AC\uD558\uC9C0 \uC54A\uC2B5\uB2C8\uB2E4." } ,

       { "0007"                                     ,
         "{0} \uBCC0\uACBD \uACC4\uD68D\uC774 \uC800\uC7A5\uC18C\uC5D0 \uC874\uC7AC\uD558\uC9C0 \uC54A\uC2B5\uB2C8\uB2E4." } ,

       { "0004"                                     ,
         "\uCC98\uB9AC \uC911 \uC624\uB958\uAC00 \uBC1C\uC0DD\uD588\uC2B5\uB2C8\uB2E4." } ,

       { "0002"                                     ,
         "\uC9C0\uC815\uB41C \uC800\uC7A5\uC18C\uB97C \uCC3E\uC744 \uC218 \uC5C6\uC2B5\uB2C8\uB2E4." } ,

       { "0010"                                     ,
         "\uC0DD\uC131\uC774 \uACBD\uACE0\uC640 \uD568\uAED8 \uC644\uB8CC\uB418\uC5C8\uC2B5\uB2C8\uB2E4."} ,

       { "0011"                                     ,
         "\uC0DD\uC131\uC774 \uC624\uB958\uC640 \uD568\uAED8 \uC644\uB8CC\uB418\uC5C8\uC2B5\uB2C8\uB2E4."} ,

       { "0012"                                     ,
         "\uC0DD\uC131 \uC2E4\uD328\uD568"} ,

       { "2019"                                     ,
         "\uC624\uB958 \uC5C6\uC774 \uC0DD\uC131\uC744 \uC131\uACF5\uD588\uC2B5\uB2C8\uB2E4."} ,

       { "0013" ,
         "\uC9C0\uC815\uB41C \uB300\uC0C1 \uB370\uC774\uD130\uBCA0\uC774\uC2A4 {0}\uC5D0 \uBB38\uC81C\uAC00 \uBC1C\uC0DD\uD588\uC2B5\uB2C8\uB2E4." } ,

       { "0014" ,
         "\uB300\uC0C1 \uB370\uC774\uD130\uBCA0\uC774\uC2A4 {0}\uC5D0 \uB300\uD55C \uC120\uD638 \uC778\uC99D\uC11C\uAC00 \uC815\uC758\uB418\uC9C0 \uC54A\uC558\uC2B5\uB2C8\uB2E4." } ,

       { "2020" ,
         "({0}) \uC791\uC5C5\uC744 \uC131\uACF5\uC801\uC73C\uB85C \uC644\uB8CC\uD588\uC2B5\uB2C8\uB2E4." } ,

       { "0015" ,
         "\uC124\uC815\uB41C Management Server \uB85C\uADF8\uC778 \uC778\uC99D\uC11C\uAC00 \uC5C6\uC2B5\uB2C8\uB2E4!  > ocm login username/password@management_server_node" } ,

       { "2021" , 
        "Oracle Change Manager - CLI" } ,

      { "2022" , 
        "ID {0}\uC744(\uB97C) \uCC3E\uC744 \uC218 \uC5C6\uC2B5\uB2C8\uB2E4." } 

    };
}
