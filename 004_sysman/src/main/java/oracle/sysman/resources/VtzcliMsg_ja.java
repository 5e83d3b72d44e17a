package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * There is no lookup logic here: handleGetObject, getKeys and caching are inherited from
 * ListResourceBundle. When this bundle lacks a key, the search continues in its parent bundle, and
 * MissingResourceException is thrown only if no bundle in the chain has the key.
 */
public class VtzcliMsg_ja extends ListResourceBundle implements VtzcliMsgID
{

    /**
     * Hands back the one static array rather than building a table per call, so the data is
     * created once when the class initializes. ListResourceBundle calls this only when it first
     * loads its lookup map, so the method is not on the path of each getString call.
     */
    public Object[][] getContents()
    {
        // Every value in this table is a String, so getString works for every key. getObject
        // returns the same objects, while getStringArray would throw ClassCastException on any of
        // them.
        return contents;
    };


    /**
     * Eleven rows carry a {0} placeholder: 2011, 2012, 2014, 2001, 0005, 0006, 0007, 0013, 0014,
     * 2020 and 2022. Their argument is substituted by index, so each translation can place it
     * where its word order needs. A single literal can mix escapes with plain ASCII, as in 0003,
     * 2010 and 0015, where product names, the IMMED word and the sample login command stay
     * readable. The trailing space after {0} in 2001 is part of the value and is returned with it.
     */
    static final Object contents[][] = 
    {

        { "0000"                                   , 
          "\u6210\u529F" } , 

        { "0001"                                   , 
          "\u30B3\u30DE\u30F3\u30C9\u30E9\u30A4\u30F3\u69CB\u6587\u30A8\u30E9\u30FC" },

        { "1001"                                   ,
          "\u4F7F\u7528\u65B9\u6CD5: " } ,

        { "1002"                                   ,
          "\tocm login <identity>" } ,

       { "1003"                                    ,
         "\tocm logout <identity>" } ,

       { "1004"                                    ,
         "\tocm capture <flags> baseline-spec-name <identity>" } ,

       { "1005"                                    ,
         "\tocm compare <flags> comparison-spec-name <identity>" } ,

       { "1006"                                    ,
         "\tocm generate <flags> planName databaseName <identity>" } ,

       { "1007"                                    ,
         "\tocm execute <flags> planName databaseName <options> <identity>" } ,

       { "1008"                                    ,
         "\t\toptions: -d{forward|backward|cleanup}" } ,

       { "1009"                                    ,
         "\t\t         -s{cleanup|exit}" } ,

       { "1010"                                    ,
         "\t\t         -e{undo|exit}" } ,

       { "1011"                                    ,
         "\t\tflags:   -l" } ,

       { "1015"                                    ,
         "\t\tidentity:-id{identity name}\n\n" } ,

       { "1013"                                    ,
         "\tExamples: ocm login -idFOOBAR" } ,

       { "1014"                                    ,
         "\t          ocm capture -l baseline_1 -idFOOBAR" } ,
        
       { "0008"                                     ,
         "\u73FE\u5728\u3001\u30B9\u30AF\u30EA\u30D7\u30C8\u3092\u5B9F\u884C\u4E2D\u3067\u3059...\u7570\u5E38\u7D42\u4E86\u3057\u307E\u3059" } ,

       { "2002"                                     ,
         "\u30B9\u30AF\u30EA\u30D7\u30C8\u5B9F\u884C\u30A8\u30E9\u30FC..." } ,

       { "2003"                                     ,
         "\u30AF\u30EA\u30FC\u30F3\u30A2\u30C3\u30D7\u5B9F\u884C\u6642\u306E\u30A8\u30E9\u30FC" } ,

       { "2004"                                     ,
         "\u5B9F\u884C\u53D6\u6D88\u3057\u6642\u306E\u30A8\u30E9\u30FC" } ,

       { "2005"                                     ,
         "\u30AF\u30EA\u30FC\u30F3\u30A2\u30C3\u30D7\u306B\u6210\u529F\u3057\u307E\u3057\u305F" } ,

       { "2006"                                     ,
         "\u53D6\u6D88\u3057\u306B\u6210\u529F\u3057\u307E\u3057\u305F" } ,

       { "2007"                                     ,
         "\u30B9\u30AF\u30EA\u30D7\u30C8\u5B9F\u884C\u306B\u6210\u529F\u3057\u307E\u3057\u305F..." } ,

       { "2008"                                     ,
         "....\u30AF\u30EA\u30FC\u30F3\u30A2\u30C3\u30D7\u306E\u5B9F\u884C\u4E2D" } ,

       { "2009"                                     ,
         "....\u53D6\u6D88\u3057\u306E\u5B9F\u884C\u4E2D" } ,

       { "0003"                                     ,
         "\u63A5\u7D9A\u60C5\u5831\u3067\u306EOracle Management Server\u3078\u306E\u30ED\u30B0\u30A4\u30F3\u306B\u5931\u6557\u3057\u307E\u3057\u305F" } ,

       { "2011"                                     ,
         "\u4F8B\u5916: {0}"} ,

       { "2012"                                     ,
         "\u30A8\u30E9\u30FC: {0}"} ,

       { "2014"                                     ,
         "\u5B9F\u884C\u7D42\u4E86\u30B9\u30C6\u30FC\u30BF\u30B9: {0}" } ,

       { "0009"                                     ,
         "\u5B9F\u884C\u306B\u5931\u6557\u3057\u307E\u3057\u305F" } ,

       { "2016"                                     ,
         "\u5B9F\u884C\u306B\u6210\u529F\u3057\u307E\u3057\u305F" } ,

       { "2017"                                     ,
         "\u5B9F\u884C\u4E2D\u306E\u30D7\u30ED\u30BB\u30B9\u306E\u7D42\u4E86\u30B9\u30C6\u30FC\u30BF\u30B9\u3092\u53D6\u5F97\u3057\u3088\u3046\u3068\u3057\u3066\u30A8\u30E9\u30FC\u304C\u767A\u751F\u3057\u307E\u3057\u305F\u3002" } ,

       { "2018"                                     ,
         "\u30B9\u30C6\u30FC\u30BF\u30B9\u306E\u4FDD\u5B58\u4E2D\u306B\u30A8\u30E9\u30FC\u304C\u767A\u751F\u3057\u307E\u3057\u305F\u3002" } ,

       { "2001"                                     ,
         "\u30B9\u30C6\u30FC\u30BF\u30B9\u306E\u4FDD\u5B58\u4E2D\u306B\u30A8\u30E9\u30FC\u304C\u767A\u751F\u3057\u307E\u3057\u305F: {0} " } ,

       { "2010"                                     ,
         "IMMED\u30B8\u30E7\u30D6\u51FA\u529B\u306E\u683C\u7D0D\u4E2D\u306B\u30A8\u30E9\u30FC\u304C\u767A\u751F\u3057\u307E\u3057\u305F\u3002" } ,

       { "2015"                                     ,
         "\u5B9B\u5148\u30AA\u30D6\u30B8\u30A7\u30AF\u30C8\u306E\u521D\u671F\u5316\u304C\u5341\u5206\u3067\u306F\u3042\u308A\u307E\u305B\u3093" } ,

       { "0005"                                     ,
         "\u30EA\u30DD\u30B8\u30C8\u30EA\u306B\u30D9\u30FC\u30B9\u30E9\u30A4\u30F3{0}\u306F\u5B58\u5728\u3057\u307E\u305B\u3093\u3002" } ,

       { "0006"                                     ,
         "\u30EA\u30DD\u30B8\u30C8\u30EA\u306B\u6BD4\u8F03{0}\u306F\u5B58\u5728\u3057\u307E\u305B\u3093\u3002" } ,

       { "0007"                                     ,
         "\u30EA\u30DD\u30B8\u30C8\u30EA\u306B\u5909\u66F4\u8A08\u753B{0}\u306F\u5B58\u5728\u3057\u307E\u305B\u3093\u3002" } ,

       { "0004"                                     ,
         "\u51E6\u7406\u30A8\u30E9\u30FC\u304C\u767A\u751F\u3057\u307E\u3057\u305F\u3002" } ,

       { "0002"                                     ,
         "\u6307\u5B9A\u3055\u308C\u305F\u30EA\u30DD\u30B8\u30C8\u30EA\u304C\u898B\u3064\u304B\u308A\u307E\u305B\u3093\u3002" } ,

       { "0010"                                     ,
         "\u751F\u6210\u306F\u8B66\u544A\u4ED8\u304D\u3067\u5B8C\u4E86\u3057\u307E\u3057\u305F\u3002"} ,

       { "0011"                                     ,
         "\u751F\u6210\u306F\u30A8\u30E9\u30FC\u4ED8\u304D\u3067\u5B8C\u4E86\u3057\u307E\u3057\u305F\u3002"} ,

       { "0012"                                     ,
         "\u751F\u6210\u306B\u5931\u6557\u3057\u307E\u3057\u305F"} ,

       { "2019"                                     ,
         "\u751F\u6210\u306F\u6B63\u5E38\u306B\u7D42\u4E86\u3057\u307E\u3057\u305F\u3002"} ,

       { "0013" ,
         "\u6307\u5B9A\u3055\u308C\u305F\u30BF\u30FC\u30B2\u30C3\u30C8\u30FB\u30C7\u30FC\u30BF\u30D9\u30FC\u30B9{0}\u3067\u554F\u984C\u304C\u767A\u751F\u3057\u307E\u3057\u305F\u3002" } ,

       { "0014" ,
         "\u512A\u5148\u63A5\u7D9A\u60C5\u5831\u30EA\u30B9\u30C8\u304C\u30BF\u30FC\u30B2\u30C3\u30C8\u30FB\u30C7\u30FC\u30BF\u30D9\u30FC\u30B9{0}\u306B\u5B9A\u7FA9\u3055\u308C\u3066\u3044\u307E\u305B\u3093\u3002" } ,

       { "2020" ,
         "\u64CD\u4F5C({0})\u304C\u6B63\u5E38\u306B\u7D42\u4E86\u3057\u307E\u3057\u305F\u3002" } ,

       { "0015" ,
         "Management Server\u3078\u306E\u30ED\u30B0\u30A4\u30F3\u63A5\u7D9A\u60C5\u5831\u304C\u8A2D\u5B9A\u3055\u308C\u3066\u3044\u307E\u305B\u3093\u3002  > ocm login username/password@management_server_node" } ,

       { "2021" , 
        "Oracle Change Manager - CLI" } ,

      { "2022" , 
        "\u8B58\u5225\u60C5\u5831{0}\u304C\u898B\u3064\u304B\u308A\u307E\u305B\u3093..." } 

    };
}
