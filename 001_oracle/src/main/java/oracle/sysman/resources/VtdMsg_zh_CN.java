/*
 * Supplies localized message texts to Java's ResourceBundle lookup by exposing one static
 * two-column table of key/value pairs through getContents. ListResourceBundle reads that table the
 * first time a key is requested and indexes every row by its first column, so the row order in the
 * array has no effect on lookup. Most keys are numeric message IDs. Others are date patterns and
 * the short keys such as "AV " and "AV _NAME", whose trailing space is part of the key and must
 * match exactly. Values hold MessageFormat-style placeholders such as {0} or {0,number,integer}
 * that callers fill in after fetching the text.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * A ListResourceBundle containing the Simplified Chinese
 * message texts.
 */

public class VtdMsg_zh_CN extends ListResourceBundle
        implements VtdMsgID {

    /**
     * Returns the contents of the resource bundle.
     *
     * @return Object[][]
     */
    public Object[][] getContents() {
        // Returns the shared static table itself rather than building a new array, so every
        // instance of the bundle and every lookup read the same rows. ListResourceBundle calls
        // this once to build its key map, then answers getString or getObject from that map. A key
        // missing here is passed on to the parent bundle if getBundle set one; otherwise getString
        // throws MissingResourceException. The date-pattern rows follow SimpleDateFormat syntax.
        // For example, "dd-MMM-yyyy HH:'00'" prints the hour and then a literal 00 in place of the
        // minutes, so any time in the 14:00 hour is shown as 14:00.
        return contents;
    }

    /**
     * Key/value pairs holding the translations.
     */
    static final Object[][] contents = {
        {
            "0001",
            "Data Gatherer \u5ba2\u6237\u673a\u5728\u8bd5\u56fe\u5c06\u8ddf\u8e2a\u4fe1\u606f\u5199\u5165\u5230\u6587\u4ef6\u65f6\u9047\u5230\u9519\u8bef\u3002\u8bf7\u8bb0\u4e0b\u9519\u8bef\u6d88\u606f\u53f7\u5e76\u4e0e Oracle Support Services \u8054\u7cfb\u3002"
        }, {
             "0002",
             "\u8ddf\u8e2a\u65f6\u51fa\u9519: {0} Data Gatherer \u5ba2\u6237\u673a\u5728\u8bd5\u56fe\u751f\u6210\u8ddf\u8e2a\u8f93\u51fa\u65f6\u9047\u5230\u9519\u8bef\u3002\u6240\u62a5\u544a\u7684\u5f02\u5e38\u8fd8\u5e26\u6709\u9519\u8bef\u3002\u8bf7\u8bb0\u4e0b\u9519\u8bef\u6d88\u606f\u53f7\u5e76\u4e0e Oracle Support Services \u8054\u7cfb\u3002"
         }, {
              "0003",
              "\u83b7\u53d6 localhost \u65f6\u51fa\u9519: {0} Data Gatherer \u5ba2\u6237\u673a\u5728\u8bd5\u56fe\u6807\u8bc6\u672c\u5730\u4e3b\u673a\u540d\u65f6\u9047\u5230\u6307\u5b9a\u9519\u8bef\u3002\u8bf7\u8bb0\u4e0b\u9519\u8bef\u6d88\u606f\u53f7\u5e76\u4e0e Oracle Support Services \u8054\u7cfb\u3002"
              }, {
                   "0004", "\u987a\u5229\u5b8c\u6210\u3002"},
        {
        "0005",
        "Data Gatherer \u5ba2\u6237\u673a\u8fde\u63a5\u5230 Data Gatherer \u670d\u52a1\u5668\u65f6\u5931\u8d25\u3002\u8fd9\u4e00\u62a5\u544a\u7684\u9519\u8bef\u901a\u5e38\u8fd8\u5e26\u6709\u5176\u4ed6\u9519\u8bef\u4fe1\u606f, \u540e\u8005\u8868\u660e\u4e86\u8fde\u63a5\u5931\u8d25\u7684\u539f\u56e0\u3002\u8bf7\u590d\u67e5\u5176\u5b83\u9519\u8bef\u3002\u5982\u679c\u6ca1\u6709\u5176\u5b83\u9519\u8bef, \u8bf7\u4e0e Oracle Support Services \u8054\u7cfb\u3002"
        }, {
              "0007",
              "\u672a\u53d1\u73b0\u8981\u6c42\u7684\u53c2\u6570"},
                 {
                 "0028",
                 "\u65e0\u6cd5\u8fde\u63a5;  Data Gatherer \u670d\u52a1\u5668\u6b63\u7531\u53e6\u4e00\u5ba2\u6237\u673a\u4f7f\u7528\u3002"},
        {
              "0030",
              "Data Gatherer \u901a\u4fe1\u65f6\u51fa\u9519"}, {
                  "0032",
                  "\u5904\u7406\u4ece Data Gatherer \u670d\u52a1\u5668\u63a5\u6536\u5230\u7684\u6d88\u606f\u65f6\u51fa\u9519\u3002"},
             {
                 "0033",
                 "\u4ece Data Gatherer \u670d\u52a1\u5668\u63a5\u53d7\u5230\u7684\u6d88\u606f\u4e2d\u53d1\u73b0\u5f02\u5e38\u53c2\u6570\u3002"},
            {
            "0034",
            "\u5206\u6790\u540d\u65e0\u6548\u3002\n\u540d\u79f0\u4e0d\u80fd\u4e3a\u7a7a\u3002"},
                  {
          "0035",
          "\u5206\u6790\u540d\u65e0\u6548\u3002\n\u540d\u79f0\u7684\u957f\u5ea6\u4e0d\u80fd\u8d85\u8fc7 80 \u4e2a\u5b57\u7b26\u3002"},
          {"0036", "\u5206\u6790\u540d\u65e0\u6548\u3002\n\u540d\u79f0\u4e0d\u80fd\u5305\u542b \"\'\"\u3002"},
          {"0037",
          "\u83b7\u53d6\u56fe\u8868\u8be6\u7ec6\u8d44\u6599\u65f6\u51fa\u9519"},
          {"0038",
          "\u65e0\u6cd5\u627e\u5230\u7c7b {2} \u4e2d\u7684\u8868 {0}{1}\u3002\u6570\u636e\u53ef\u80fd\u5df2\u88ab\u6e05\u9664\u6216\u4ece\u672a\u6536\u96c6\u3002"},
          {
          "0039",
          "\u6307\u5b9a\u65b9\u6848\u4e0d\u662f\u5386\u53f2\u8bb0\u5f55\u6570\u636e\u5e93\u3002"}, {
              "0040",
              "\u521b\u5efa\u4e86\u8be5\u65b9\u6848\u7684 Data Gatherer \n\u4e0d\u652f\u6301\u9884\u5b9a\u4e49\u56fe\u8868\u3002\n\u8fd9\u4e9b\u56fe\u8868\u4e0d\u53ef\u7528\u3002"},
         {"0041", "{0} \n\n{1}"}, {
             "0042", "\u5e94\u7528\u7a0b\u5e8f\u672a\u6307\u5b9a\u4efb\u4f55\u6d88\u606f"},
             {
             "0043",
             "\u672a\u5904\u7406\u7684\u5f02\u5e38\u60c5\u51b5: {0}"},
            {
            "0044",
            "\u83b7\u53d6\u8eab\u4efd\u8bc1\u660e\u65f6\u51fa\u9519: {0}"},
                                {
                                "0045",
                                       "\u6ca1\u6709\u4efb\u4f55\u53ef\u4f9b\u8bb0\u5f55\u7684\u56fe\u8868\u6216\u6587\u4ef6"},
                                           {
                                           "0046",
                                           "\u542f\u52a8\u8bb0\u5f55\u65f6\u51fa\u9519:\n{0}"},
                                {
                                "0047",
                                "\u505c\u6b62\u8bb0\u5f55\u65f6\u51fa\u9519:\n{0}"},
                                  {
                                  "0048",
                                  "\u6ca1\u6709\u4e3a\u56de\u653e\u6307\u5b9a\u6587\u4ef6"},
                                             {
                                             "0049",
                                             "\u521d\u59cb\u5316\u56de\u653e\u65f6\u51fa\u9519:\n{0}"},
                                 {
                                 "0050",
                                                "startPlayback \u8981\u6c42\u5ba2\u6237\u673a\u6570 = \u56fe\u8868\u6570"},
                                {
                                "0051",
                                "\u65e0\u6cd5\u5173\u95ed\u56de\u653e\u6587\u4ef6\n{0}"},
                                      {
                                      "0052",
                                      "\u65e0\u6cd5\u91cd\u7f6e\u56de\u653e\u6587\u4ef6\n{0}"},
                                 {
                                 "0053",
                                 "\u65e0\u6cd5\u6253\u5f00\u5e2e\u52a9\u4e66\u7c4d {0}"},
                                    {
                                    "0054",
                                    "\u83b7\u53d6\u5e2e\u52a9\u65f6\u51fa\u9519"},
                                {
                                "0055",
                                "\u5e2e\u52a9\u4e0d\u53ef\u7528\u3002\u65e0\u6cd5\u521d\u59cb\u5316\u5e2e\u52a9\u5b50\u7cfb\u7edf"},
                                    {
                                    "0056",
                                    "\u5904\u7406\u6309\u952e\u65f6\u51fa\u73b0\u5185\u90e8\u9519\u8bef"},
                                 {
                                 "0057",
                                 "\u8fde\u63a5\u8d44\u6599\u6863\u6848\u5e93\u65f6\u51fa\u9519\u3002\n{0}"},
                               {"0058",
                 "\u57fa\u4e8e\u8d44\u6599\u6863\u6848\u5e93\u7684\u64cd\u4f5c\u5c06\u4e0d\u53ef\u7528\u3002"},
                {
                "0059",
                "\u65e0\u6cd5\u9a8c\u8bc1\u8d44\u6599\u6863\u6848\u5e93\u3002"},
                 {"0060",
                 "\u786e\u4fdd Data Gatherer \u6b63\u5728\u8fd0\u884c, \u7136\u540e\u91cd\u65b0\u8fde\u63a5\n\n"},
                {
                "0061",
                "\u9519\u8bef: \u6ca1\u6709\u4e3a\u767b\u5f55\u6307\u5b9a\u8eab\u4efd\u8bc1\u660e"},
                      {"0062",
                      "XY \u6570\u636e\u65e0\u6548"},
                             {"0063",
                             "XY \u6807\u7b7e\u65e0\u6548"},
                                  {"0064",
                                  "\u83b7\u53d6\u8fc7\u6ee4\u5668\u786e\u8ba4\u65e0\u6548"},
                           {"0065",
                 "getLocaltime \u786e\u8ba4\u65e0\u6548"},
              {
              "0066",
              "\u8d85\u51fa\u65f6\u95f4\u95f4\u9694"},
            {
            "0067",
            "\u8bf7\u6c42\u9519\u8bef"},
          {
          "0068",
          "\u542f\u52a8\u6536\u96c6\u8bf7\u6c42\u65e0\u6548"},
                                       {
                                       "0069",
                                       "\u83b7\u53d6\u4e0b\u94bb\u786e\u8ba4\u65e0\u6548"},
                {
                "0070",
                "\u4fee\u6539\u6536\u96c6\u8fc7\u7a0b\u65f6\u51fa\u9519, \u8bf7\u6c42 {0,number,integer} \u672a\u77e5\u3002"},
                       {"0071",
                 "\u65e0\u6cd5\u4e3a\u641c\u7d22\u5230\u7684\u670d\u52a1\u68c0\u7d22\u4e3b\u673a\u548c\u8def\u5f84\u4f4d\u7f6e\u3002\u8bf7\u63d0\u4f9b\u8fd9\u4e9b\u503c\u3002\n\n{0}"},
              {
              "0072",
              "Repository Manager \u5df2\u4e2d\u65ad: {0}"},

    {
        "0073",
        "\u83b7\u53d6\u670d\u52a1\u7c7b\u578b\u65f6\u51fa\u9519: {0}"},
    {"0074",
     "\u7b49\u5f85 Data Gatherer \u8fde\u63a5\u65f6\u8d85\u65f6\u3002\u5728\u6307\u5b9a\u7684\u8d85\u65f6\u671f\u5185\u672a\u80fd\u4e0e Data Gatherer \u670d\u52a1\u5668\u5efa\u7acb\u8fde\u63a5\u3002\u9a8c\u8bc1\u5df2\u542f\u52a8 Data Gatherer, \u7136\u540e\u91cd\u8bd5\u8be5\u64cd\u4f5c\u3002"},
         {"0075",
   "\u4e3b\u673a {1} \u4e0a\u670d\u52a1 {0} \u7684 Capacity Planner \u8fde\u63a5\u5df2\u7531\u5ba2\u6237\u4e3b\u673a {2} \u4f7f\u7528"},
     {
     "0076",
     "\u65e0\u6cd5\u4e0e\u670d\u52a1 {0} \u7684 Data Gatherer \u901a\u4fe1\u3002\n\u672a\u8fde\u63a5\u5230 Data Gatherer \n{1}"},
     {"0077",
 "\u5904\u7406\u670d\u52a1 {0} \u7684 Data Gatherer \u8bf7\u6c42\u65f6\u51fa\u9519"},
 {"0078",
 "\u83b7\u53d6\u670d\u52a1\u8282\u70b9\u65f6\u51fa\u9519: {0}"},
 {
        "0079",
        "\u4ece Data Gatherer \u4e2d\u8bfb\u53d6\u65f6\u8d85\u65f6, \u670d\u52a1 {0} \u5931\u53bb\u8fde\u63a5"},
    {"0080",
     "\u8bfb\u53d6 Data Gatherer \u7684\u54cd\u5e94\u65f6\u51fa\u9519, \u670d\u52a1 {0} \u5931\u53bb\u8fde\u63a5"},
     {"0081",
     "\u672a\u63d0\u4f9b\u9519\u8bef\u6587\u672c"},
    {"0082",
    "\u83b7\u53d6\u670d\u52a1\u65f6\u51fa\u9519:\n{0}"},
                      {"0083",
                  "\u5e2e\u52a9\u683c\u5f0f\u65e0\u6548 <{0,number,integer}>"},
              {"0084",
              "\u9879 {0} \u65e0\u5e2e\u52a9\u53ef\u7528"},
          {"0085",
                                                                           "\u529f\u80fd\u5c1a\u672a\u5b9e\u65bd"},
          {
            "0086",
          "<\u65e0\u7528\u9519\u8bef, \u8bf7\u5ffd\u7565>"},
   {
          "0087",
        "<\u65e0\u7528\u9519\u8bef, \u8bf7\u5ffd\u7565>"},
   {
          "0088",
        "<\u65e0\u7528\u9519\u8bef, \u8bf7\u5ffd\u7565>"},
   {
  "0089",
  "\u65e0\u6cd5\u83b7\u53d6\u670d\u52a1 {0} \u7684\u7528\u6237\u6570\u636e"},
          {"0090",
      "\u65e0\u6cd5\u88c5\u8f7d\u670d\u52a1\u8eab\u4efd\u8bc1\u660e\u7c7b {0}"},
   {"0091",
 "\u65e0\u6cd5\u88c5\u8f7d\u76ee\u6807\u56fe\u6807\u548c\u6807\u7b7e\u663e\u793a\u7c7b {0}"},
      {"0092",
 "\u81f4\u547d\u7684\u5185\u90e8\u9519\u8bef"},
               {
               "0093",
               "\u63d0\u4f9b\u7684 Management Server \u8eab\u4efd\u8bc1\u660e\u65e0\u6548"},
                 {
                 "0094",
                 "\u4ece\u5ba2\u6237\u673a\u5c5e\u6027\u6587\u4ef6\u4e2d\u8bfb\u53d6\u5173\u952e\u5b57 {0} \u65f6\u51fa\u9519"},
               {
                "0095",
                "\u5bf9\u65f6\u95f4\u5b57\u7b26\u4e32 {0} \u8fdb\u884c\u8bed\u6cd5\u5206\u6790\u65f6\u51fa\u9519"},

{
"0096",
"\u5206\u6790\u89c6\u56fe\u4e2d\u5bf9\u8c61\u5e2e\u52a9\u4e0d\u53ef\u7528\u3002"},
                     {
                           "0097",
  "{0} \u4e0a\u7684 Data Gatherer \u6b63\u5728\u91cd\u65b0\u542f\u52a8, \u4e14 {1} \u7684\u6536\u96c6\u8fc7\u7a0b\u6062\u590d\u6b63\u5728\u8fdb\u884c\u4e2d\u3002\u7b49\u5f85\u6062\u590d\u5b8c\u6210, \u7136\u540e\u5c1d\u8bd5\u91cd\u65b0\u8fde\u63a5\u3002"},
  {
  "0098",
  "\u8bc4\u4f30\u811a\u672c\u547d\u4ee4\u65f6\u51fa\u9519\u3002Oracle Capacity Planner \u5728\u8bc4\u4f30\u7528\u6237\u5b9a\u4e49\u6536\u96c6\u7c7b\u7684 SQL \u8bed\u53e5\u521b\u5efa\u7684\u5217\u65f6\u51fa\u73b0\u9519\u8bef\u3002\u4f7f\u7528\u9519\u8bef\u6d88\u606f\u4e2d\u7684\u8be6\u7ec6\u4fe1\u606f\u6765\u7ea0\u6b63\u811a\u672c\u4e2d\u7684\u9519\u8bef, \u7136\u540e\u518d\u6b21\u5355\u51fb\u201c\u8bc4\u4f30\u201d\u3002"},
  {"0099",
   "\u4ece vtdclient.properties \u6587\u4ef6\u4e2d\u83b7\u53d6\u5c5e\u6027 /options/{0} \u65f6\u51fa\u9519\u3002"},
    {
          "0100",
        "\u627e\u4e0d\u5230\u4e3a\u5de5\u5177 {0} \u6307\u5b9a\u7684 Java \u7c7b\u3002"},
  {
          "0101",
         "\u65e0\u6cd5\u8bbf\u95ee\u4e3a\u5de5\u5177 {0} \u6307\u5b9a\u7684 Java \u7c7b\u3002"},
    {
          "0102",
         "\u65e0\u6cd5\u521b\u5efa\u4e3a\u5de5\u5177 {0} \u6307\u5b9a\u7684 Java \u7c7b\u7684\u4f8b\u7a0b\u3002"},

    {
        "0103",
        "\u4e3a\u5de5\u5177 {0} \u6307\u5b9a\u7684 Java \u7c7b, \u4e0d\u662f\u6709\u6548\u7684\u5de5\u5177\u7c7b\u3002"},
   {
          "0104",
         "\u4e3a\u5de5\u5177 {0} \u6307\u5b9a\u7684\u6807\u8bc6\u7b26\u4e0d\u662f\u5df2\u77e5\u5de5\u5177\u3002"},

   {
          "0105",
        "\u8be5\u5ba2\u6237\u673a\u7248\u672c {0} \u4e0d\u652f\u6301\u6240\u8054\u7cfb\u7684\u4ee3\u7406 {1}\u3002"},
  {
          "0106",
          "\u8bd5\u56fe\u521d\u59cb\u5316\u52a0\u5bc6\u670d\u52a1\u65f6\u51fa\u9519\u3002"},
    {
          "0107",
        "\u8bd5\u56fe\u4e3a\u8eab\u4efd\u8bc1\u660e\u6570\u636e\u52a0\u5bc6\u65f6\u51fa\u9519\u3002"},
  {
          "0108",
        "\u8bd5\u56fe\u4e3a\u8eab\u4efd\u8bc1\u660e\u6570\u636e\u89e3\u5bc6\u65f6\u51fa\u9519\u3002"},
    {
          "0109",
        "\u6253\u5370\u56fe\u8868\u65f6\u51fa\u9519\u3002"},
    {
          "0110",
        "\u65e0\u53ef\u7528\u7684\u8d44\u6599\u6863\u6848\u5e93\u8eab\u4efd\u8bc1\u660e\u3002\u8be5\u5e94\u7528\u7a0b\u5e8f\u672a\u8fde\u63a5\u5230\u8d44\u6599\u6863\u6848\u5e93\u3002"},
  {
          "0111",
    "\u8be5\u670d\u52a1\u672a\u5b9a\u4e49\u7edf\u8ba1\u4fe1\u606f\u7c7b\u3002"},
    {
          "0112",
        "\u5728 vtdclient.properties \u6587\u4ef6\u4e2d\u8bbe\u7f6e\u5c5e\u6027 /options/{0} \u65f6\u51fa\u9519\u3002"},
    {
          "0114",
       "\u6ca1\u6709\u4e3a\u8be5\u5de5\u5177\u63d0\u4f9b URL\u3002"},
   {
          "0113",
      "\u8981\u4e3a\u7528\u6237\u5b9a\u4e49\u56fe\u8868\u4fee\u6539\u6216\u6dfb\u52a0\u6570\u636e\u9879, \u5fc5\u987b\u8fd0\u884c Data Gatherer 8.1.6 \u6216\u66f4\u9ad8\u7248\u672c\u3002"},
   {
          "0115",
       "\u65e0\u6cd5\u8c03\u7528\u6d4f\u89c8\u5668"},
    {
          "0116",
   "\u627e\u4e0d\u5230\u4e3a {0} \u6307\u5b9a\u7684 Java \u7c7b {1}\u3002"},
    {
          "0117",
        "\u65e0\u6cd5\u8bbf\u95ee\u4e3a {0} \u6307\u5b9a\u7684 Java \u7c7b {1}\u3002"},
    {
          "0118",
        "\u65e0\u6cd5\u521b\u5efa\u4e3a {0} \u6307\u5b9a\u7684 Java \u7c7b {1} \u7684\u4f8b\u7a0b\u3002"},

   {
          "0119",
   "\u4e3a {0} \u6307\u5b9a\u7684 Java \u7c7b {1} \u4e0d\u662f\u6709\u6548\u7684 {0} \u7c7b\u3002"},
  {
          "0120",
 "\u4e3a {0} \u6307\u5b9a\u7684\u6807\u8bc6\u7b26 {1} \u4e0d\u662f\u5df2\u77e5 {0}\u3002"},
  {
          "0121",
 "\u4e0d\u5141\u8bb8\u6dfb\u52a0\u6b64\u7c7b\u578b\u7684\u76ee\u6807 {0}\u3002\u5728\u76d1\u89c6\u6b64\u7c7b\u578b\u7684\u76ee\u6807\u4e4b\u524d, \u5fc5\u987b\u5148\u901a\u8fc7 Console \u8fdb\u884c\u641c\u7d22\u3002"},
    {
          "0122",
 "\u8bf7\u68c0\u67e5\u8282\u70b9 {0} \u4e0a\u7684 Data Gatherer \u4ee5\u786e\u4fdd\u5b83\u5df2\u542f\u52a8\u3002\n\n{1}"},
  {
          "0123",
   "\u8fde\u63a5\u5230\u76ee\u6807 {0} \u65f6\u51fa\u9519\u3002"},

    {
          "0124",
"\u65e0\u6cd5\u627e\u5230\u652f\u6301\u76f4\u63a5\u8fde\u63a5\u76d1\u89c6\u6240\u9700\u8981\u7684\u5e93\u3002\n"},
    {
          "0125",
   "\u65e0\u6cd5\u627e\u5230\u652f\u6301\u76f4\u63a5\u8fde\u63a5\u5230\u76d1\u89c6\u5e93 ID {0} \u7684\u5fc5\u8981\u7684\u5e93\u3002\n"},
  {
          "0126",
    "\u8bd5\u56fe\u4ece\u5ba2\u6237\u673a\u5c5e\u6027\u8bfb\u53d6\u76f4\u63a5\u8fde\u63a5\u652f\u6301\u4fe1\u606f\u65f6\u51fa\u9519\u3002"},
  {
          "0127",
    "\u786e\u5b9a\u76ee\u6807\u6b21\u5e8f\u65f6\u51fa\u9519"},
 {
          "0128",
    "\u7cfb\u7edf\u8eab\u4efd\u8bc1\u660e\u672a\u80fd\u767b\u5f55\u5230 oms"},
 {
          "0129",
    "\u5c5e\u6027\u8eab\u4efd\u8bc1\u660e\u672a\u80fd\u767b\u5f55\u5230 oms"},
  {
              "0130",
    "\u521d\u59cb\u5316\u56fe\u8868 {0} \u65f6\u51fa\u9519"},

        {"0131",
    "\u8282\u70b9 {0} \u4e0a\u7684\u4ee3\u7406\u662f\u7248\u672c {1}, \u65e0\u6cd5\u63d0\u4f9b\u4e3b\u673a\u6027\u80fd\u6570\u636e\u3002\n\n\u53ea\u663e\u793a\u6570\u636e\u5e93\u6027\u80fd\u6570\u636e\u3002\n\n\u8981\u5728\u6982\u8ff0\u56fe\u8868\u4e2d\u67e5\u770b\u5b8c\u6574\u7684\u6570\u636e\u5e93\u548c\u4e3b\u673a\u6027\u80fd\u6570\u636e, \u8bf7\u5c06\u4ee3\u7406\u5347\u7ea7\u5230 9.0.1.0.0 \u7248\u3002"},
        {"0132",
    "\u65e0\u6cd5\u786e\u5b9a\u76ee\u6807 {0} \u7684\u4e3b\u673a\u4f4d\u7f6e, \u6240\u4ee5\u4e0d\u663e\u793a\u4e3b\u673a\u6027\u80fd\u6570\u636e\u3002\n\n\u5982\u679c\u60f3\u4ee5\u6982\u89c8\u56fe\u8868\u65b9\u5f0f\u67e5\u770b\u96c6\u6210\u540e\u7684\u6570\u636e\u5e93\u548c\u4e3b\u673a\u6027\u80fd\u6570\u636e, \u8bf7\u901a\u8fc7 Console \u641c\u7d22\u8be5\u76ee\u6807\u3002"},

        {"0133",
    "\u65e0\u6cd5\u8054\u7cfb\u8282\u70b9 {0} \u4e0a\u7684 Agent\u3002\n\n\u76ee\u6807 {1} \u7684\u6982\u89c8\u56fe\u8868\u4e2d\u5c06\u4e0d\u5177\u5907\u4e3b\u673a\u6027\u80fd\u6570\u636e\u3002"},
        {"0134",
    "\u672a\u63d0\u4f9b\u5de5\u5177\u63d0\u793a\u3002\u8bf7\u901a\u8fc7\u201c\u5e2e\u52a9\u201d\u83dc\u5355\u4e0a \'\u6240\u9009\u9879\' \u9009\u62e9\u9879\u76ee\u5e76\u67e5\u770b\u5e2e\u52a9\u3002"},
        {"0135",
    "\u6240\u8fde\u63a5\u7684 Agent Data Gatherer \u7248\u672c\u4e0d\u652f\u6301\u4ee5 SYSOPER \u6216 SYSDBA \u8eab\u4efd\u8fdb\u884c\u8fde\u63a5\u3002\u5c06\u4ee3\u7406\u5347\u7ea7\u5230\u7248\u672c 9.2 \u6216\u66f4\u9ad8\u7248\u672c\u3002\n\n\u7ee7\u7eed\u4ee5\u201c\u4e00\u822c\u7528\u6237\u201d\u8eab\u4efd\u8fdb\u884c\u8fde\u63a5\u3002"},
         {"0136",
    "\u4ee3\u7406\u4e3b\u673a\u540d\u65e0\u6548\u3002"},
    {
          "5001",
       "Oracle Data Gatherer"},
    {
          "5002",
         "\u672a\u77e5"},
   {
          "5003",
    "\u786e\u5b9a"},
  {
          "5004",
    "\u662f"},
 {
          "5005",
     "\u5426"},
{
          "5006",
    "\u7ee7\u7eed"},
    {
          "5007",
    "\u89e3\u9664"},
   {
          "5008",
    "\u4e2d\u6b62"},
  {
          "5009",
   "\u91cd\u8bd5"},
 {
          "5010",
       "\u53d6\u6d88"},
    {
          "5011",
   "\u5e2e\u52a9"},
   {
          "5012",
         "\u5ffd\u7565"},
   {
          "5013",
    "\u5e94\u7528"},
   {
          "5014",
     "\u4f1a\u8bdd"},
   {
          "5016",
"\u771f"},
{
          "5017",
       "False"},
         {
               "5018",
        "{0} {1}@{2}"},
     {
           "5019",
    "Oracle Diagnostics Pack HTML \u67e5\u770b\u5668"},
  {
          "5020",
      "\u4e0d\u518d\u663e\u793a\u8be5\u6d88\u606f"},
{"5021",
    "\u5f53\u524d\u5728 {0} \u4e0a\u6709\u4e00\u4e2a\u6d3b\u52a8\u7684\u5386\u53f2\u8bb0\u5f55\u6536\u96c6\u8fc7\u7a0b, \u5e94\u5148\u505c\u6b62\u8be5\u8fc7\u7a0b, \u7136\u540e\u624d\u80fd\u7ee7\u7eed\u3002\n\n\u662f\u5426\u786e\u5b9e\u8981\u66f4\u6539 Data Gatherer \u4f4d\u7f6e? "},
         {"5022",
        "\u83b7\u53d6\u670d\u52a1\u5668\u65f6\u95f4\u65f6\u51fa\u9519:"},
    {"5023",
    "\u5df2\u4e3a\u76ee\u6807 {1} \u5c06 Data Gatherer \u5ba2\u6237\u673a\u8fde\u63a5\u5230 {0} \u4e0a\u7684 Data Gatherer\u3002\n\n\u662f\u5426\u9700\u8981\u65ad\u5f00\u4e0e\u6b64 Data Gatherer \u7684\u8fde\u63a5, \u800c\u540e\u8fde\u63a5\u5230\u521a\u624d\u6307\u5b9a\u7684 Data Gatherer ({2})? "},
         {
              "5024",
    "\u6b63\u5728\u4e3a\u76ee\u6807 {1} \u8fde\u63a5\u5230\u6700\u521d\u5728 {0} \u4e0a\u7684 Data Gatherer\u3002"},
         {
              "5025",
     "\u6027\u80fd\u56fe\u8868"},
           {
                  "5026",
      "\u7edf\u8ba1\u4fe1\u606f\u7c7b"},
  {
          "5027",
     "{0} \u901a\u8fc7 {1}"},
   {
          "5101",
      "dd-MMM-yyyy HH:mm:ss"},
{
          "5102",
"dd-MMM-yyyy HH:\'00\'"},
      {
                "5103",
         "dd-MMM-yyyy"},
     {
               "5104",
        "dd-MMM-yyyy"},
     {
               "5105",
       "dd-MMM-yyyy"},
    {
                "5106",
          "yyyy"},
   {
                "5107",
      "dd-MMM-yyyy hh:mm a"},
         {
            "5108",
"dd-MMM-yyyy hh:mm:ss a"},
         {
               "5109",
       "hh:mm:ss"},
             {
             "RW",
         "\u6570\u636e {0}"},
     {
               "AV ",
         "\u5e73\u5747\u503c {0}"},
     {
               "CT ",
       "\u8ba1\u6570 {0}"},
   {
                   "VR ",
            "\u65b9\u5dee {0}"},
        {
              "SD ",
         "\u6807\u51c6\u5dee {0}"},
        {
              "MN ",
        "\u6700\u5c0f\u503c {0}"},
     {
               "MX ",
        "\u6700\u5927\u503c {0}"},
     {
               "SM ",
   "\u603b\u548c {0}"},
    {
                 "RW_NAME",
      "\u6570\u636e"},
   {
                 "AV _NAME",
     "\u5e73\u5747\u503c"},
     {
                "CT _NAME",
     "\u8ba1\u6570"},
  {
                 "VR _NAME",
  "\u65b9\u5dee"},
    {
                "SD _NAME",
  "\u6807\u51c6\u5dee"},
      {
                "MN _NAME",
   "\u6700\u5c0f\u503c"},
    {
                "MX _NAME",
   "\u6700\u5927\u503c"},
    {
                "SM _NAME",
 "\u603b\u548c"},
      {
          "5200",
     "\u5c0f\u65f6"},
   {
          "5201",
          "\u5929"},
   {
          "5202",
         "\u5468"},
   {
          "5203",
        "\u6708"},
   {
          "5204",
         "\u5e74"},
   {
          "5205",
       "\u6837\u672c"},
    {
          "5206",
      "\u79d2"},
   {
          "5207",
      "\u5206\u949f"},
   {
          "5250",
    "\u8282\u70b9"},
   {
          "5251",
     "Rdb \u6570\u636e\u5e93"},
   {
          "5252",
        "\u6570\u636e\u5e93"},
   {
          "5253",
   "\u5176\u4ed6\u670d\u52a1"},
   {
          "5254",
        "\u65b0\u5efa {0}"},
   {
          "5255",
     "\u672c\u5730\u4e3b\u673a"},
   {
          "5256",
      "{0} ({1}  Data Gatherer )"},
{
          "5300",
      "\u5dee\u503c"},
          {
           "5301",
   "\u89c4\u683c\u5316"},
        {
            "5302",
   "PctOfTotal"},
       {
            "5303",
        "\u6bd4\u7387"},
   {
            "5304",
    "\u6bd4\u7387 (\u5dee\u503c)"},
  {
            "5305",
 "\u52a0"},
      {
            "5306",
            "\u51cf"},
         {
            "5307",
            "\u4e58"},
         {
            "5308",
              "\u9664"},
         {
            "5309",
            "\u767e\u5206\u6bd4"},
{
             "5400",
   "\u4e3b\u673a\u767b\u5f55"},
  {
             "5401",
   "\u8fde\u63a5\u8be6\u7ec6\u8d44\u6599"},
  {
             "5402",
             "\u8282\u70b9: "},
  {
             "5403",
          "\u7aef\u53e3:"},
{
             "5404",
 "\u6570\u636e\u5e93\u767b\u5f55"},
   {
                "5405",
     "Data Gatherer \u4f4d\u7f6e"},
  {
             "5406",
 "\u7528\u6237\u540d: "},
{
             "5407",
      "\u53e3\u4ee4:"},
{
             "5408",
       "\u670d\u52a1: "},
       {
                "5409",
  "\u767b\u5f55\u65e0\u6548, \u8bf7\u8f93\u5165\u7528\u6237\u540d\u548c\u53e3\u4ee4"},
     {
                "5410",
   "Rdb \u767b\u5f55\u4fe1\u606f"},
  {
             "5411",
"\u4e3b\u673a: "},
{
             "5412",
        "\u6570\u636e\u5e93:"},
{
             "5413",
  "\u8fde\u63a5\u65b9\u5f0f:"},
{
             "5414",
        "TCP/IP"},
      {
                "5415",
       "DECNET"},
     {
                "5416",
    "{0}-{1}"},
      {
                "5417",
     "SQL*Net"},
         {
               "5418",
 "\u5e94\u7528\u7a0b\u5e8f\u767b\u5f55"},
         {
               "5419",
 "\u5e94\u7528\u7a0b\u5e8f\u65b9\u6848\u540d:"},
       {
                "5420",
             "\u5e94\u7528\u7a0b\u5e8f\u65b9\u6848\u53e3\u4ee4:"},
  {
                "5421",
  "\u5e94\u7528\u7a0b\u5e8f\u7528\u6237\u540d:"},
    {
                "5422",
   "\u5e94\u7528\u7a0b\u5e8f\u53e3\u4ee4:"},
  {
                "5423",
 "\u7f51\u5173\u7528\u6237 ID:"},
      {
                "5424",
"SAP \u767b\u5f55"},
       {
                "5425",
          "SAP R/3 Client"},
      {
                "5426",
   "SAP \u670d\u52a1"},
           {
                    "5427",
        "SQLServer \u767b\u5f55"},
         {
              "5428",
        "SQLServer \u4e3b\u673a:"},
         {
              "5429",
     "\u5e94\u7528\u7a0b\u5e8f\u6570\u636e\u5e93\u540d:"},
         {
              "5430",
"\u7fa4\u96c6\u6570\u636e\u5e93\u4f8b\u7a0b\u767b\u5f55"},
       {
                "5431",
 "\u53e6\u5b58\u4e3a\u9996\u9009\u8eab\u4efd\u8bc1\u660e"},
{
             "5432",
"\u65e0\u6548\u7684\u767b\u5f55, \u8bf7\u8f93\u5165\u4e3b\u673a\u540d\u3002"},
         {
              "5433",
    "\u8fde\u63a5\u8eab\u4efd:"},
  {
                "5550",
"{0} \u767b\u5f55"},
      {
                "5551",
              "\u8fde\u63a5\u5230\u8d44\u6599\u6863\u6848\u5e93 (V1 \u8d44\u6599\u6863\u6848\u5e93)"},
{
             "5552",
    "\u767b\u5f55\u5230 Oracle Management Server"},
    {
                "5553",
  "Management Server:"},
{
             "5554",
  "\u8d44\u6599\u6863\u6848\u5e93\u767b\u5f55\u4fe1\u606f"},
     {
               "5555",
    "OMS \u767b\u5f55\u4fe1\u606f"},
        {
            "5556",
   "\u72ec\u7acb\u542f\u52a8"},
 {
            "5557",
 "\u6b63\u5728\u542f\u52a8 {0}..."},
  {
            "5558",
 "\u7ba1\u7406\u5458:"},
     {
                 "5559",
    "\u6b63\u5728\u8fde\u63a5 Management Server..."},
     {
                 "5560",
 "\u6b63\u5728\u9a8c\u8bc1\u8d44\u6599\u6863\u6848\u5e93..."},
 {
            "5561",
   "\u6b63\u5728\u8fde\u63a5\u8d44\u6599\u6863\u6848\u5e93..."},
     {
               "5562",
        "\u6b63\u5728\u88c5\u8f7d\u5e94\u7528\u7a0b\u5e8f..."},
       {
                 "5580",
          "\u8fde\u63a5\u8be6\u7ec6\u8d44\u6599..."},
 {
            "5581",
    "\u8fde\u63a5\u8be6\u7ec6\u8d44\u6599"},

    {
          "5582",
        "\u76f4\u63a5\u8fde\u63a5"},
    {
          "5583",
        "\u901a\u8fc7 Intelligent Agent \u8fde\u63a5"},
    {
        "5584",
    "\u4ece\u5ba2\u6237\u673a\u8fdb\u7a0b\u76f4\u63a5\u8fde\u63a5\u5230\u76d1\u89c6\u76ee\u6807\u3002"},
    {
        "5585",
        "\u4ee3\u7406\u4e3b\u673a"},
    {
        "5586",
        "\u4ee3\u7406\u7aef\u53e3"},
    {
        "5587",
        "\u76f4\u63a5\u8fde\u63a5\u4e0d\u53ef\u7528"},
    {
        "5588",
    "\u4f7f\u7528\u5230\u76ee\u6807\u7684\u76f4\u63a5\u8fde\u63a5\u7684\u6536\u96c6\u6027\u80fd\u6570\u636e\u9009\u9879\u4ec5\u5728\u5b9e\u65f6\u6027\u80fd\u76d1\u89c6\u65f6\u53ef\u7528\u3002\u5386\u53f2\u8bb0\u5f55\u6570\u636e\u6536\u96c6\u662f\u8131\u673a\u6267\u884c\u7684, \u5b83\u4ec5\u53ef\u4ee5\u901a\u8fc7\u4f7f\u7528\u501f\u52a9\u4e8e Intelligent Agent \u8fde\u63a5\u76ee\u6807\u7684\u8fde\u63a5\u6765\u6267\u884c\u3002"},
    {
        "5589",
        "\u4e0d\u66f4\u6539\u76f4\u63a5\u8fde\u63a5\u3002"},
    {
        "5590",
     "\u6b64\u6570\u636e\u5e93\u7684\u5f53\u524d\u8fde\u63a5\u8bbe\u7f6e\u6307\u5b9a\u4e3a\u5b9e\u65f6\u76d1\u89c6\u4f7f\u7528\u76f4\u63a5\u8fde\u63a5\u3002\u5bf9\u4ee3\u7406\u4f4d\u7f6e\u7684\u66f4\u6539\u5c06\u4ec5\u5e94\u7528\u4e8e\u5386\u53f2\u8bb0\u5f55\u6570\u636e\u6536\u96c6\u3002\u5982\u679c\u60a8\u5e0c\u671b\u5229\u7528\u7528\u4e8e\u5b9e\u65f6\u76d1\u89c6\u548c"},
    {
        "5591",
        "\u5386\u53f2\u8bb0\u5f55\u6570\u636e\u6536\u96c6\u7684\u4ee3\u7406, \u8bf7\u4ece Performance Manager \u5e94\u7528\u7a0b\u5e8f\u5185\u90e8\u4fee\u6539\u8fd9\u4e9b\u8bbe\u7f6e\u3002\u53ea\u6709\u5728\u5f53\u524d\u5c06\u5b9e\u65f6\u76d1\u89c6\u548c\u5386\u53f2\u8bb0\u5f55\u6570\u636e\u6536\u96c6\u90fd\u914d\u7f6e\u4e3a\u4f7f\u7528\u4ee3\u7406\u8fde\u63a5\u7684\u60c5\u51b5\u4e0b, \u5bf9\u4ee3\u7406\u4f4d\u7f6e\u7684\u66f4\u6539\u624d\u540c\u65f6\u5e94\u7528\u4e8e\u5b9e\u65f6\u76d1\u89c6\u548c\u5386\u53f2\u8bb0\u5f55\u6570\u636e\u6536\u96c6\u3002"},
        {
        "6000",
        "\u9000\u51fa(&X)\tAlt+F4"},
        {
        "6001",
        "\u4f7f\u7528\u5e2e\u52a9(&U)\tCtrl+Shift+U"},
        {
        "6002",
        "\u76ee\u5f55(&C)\tCtrl+H"},
        {
        "6003",
        "\u641c\u7d22(&S)...\tCtrl+Shift+S"},
        {
        "6004",
        "\u7a97\u53e3(&W)\tAlt+F1"},
        {
        "6005",
        "\u6240\u9009\u9879(&I)\tF1"},
        {
        "6006",
        "\u6587\u4ef6(&F)"},
        {
        "6007",
        "\u5e2e\u52a9(&H)"},
        {
        "6008",
        "\u4f7f\u7528\u901f\u6210\u6559\u5b66(&Q)"},
        {
        "6009",
        "\u901f\u6210\u6559\u5b66"},
        {
        "6010",
        "\u8fde\u63a5\u5230\u670d\u52a1(&N)...\tCtrl+Shift+O"},
        {
        "6011",
        "\u65ad\u5f00\u4e0e\u670d\u52a1\u7684\u8fde\u63a5(&S)...\tCtrl+Shift+D"},
        {
        "6012",
        "\u8bbe\u7f6e\u8fde\u63a5\u8be6\u7ec6\u8d44\u6599(&D)..."},
        {
        "6013",
        "\u6dfb\u52a0\u670d\u52a1(&A)...\tCtrl+N"},
        {
        "6014",
        "{0} - {1}"},
        {
        "6100",
        "{0} \u9ed8\u8ba4\u56fe\u8868"},
        {
        "6101",
        "\u663e\u793a\u7c7b\u7684\u4efb\u4f55\u6570\u636e\u9879"},
        {
        "6102",
        "\u663e\u793a {0} \u7c7b\u7684\u4efb\u4f55\u6570\u636e\u9879"},
        {
        "6200",
        "\u6240\u6709\u6570\u636e\u6e90 (\u53ef\u968f\u6bcf\u6b21\u5237\u65b0\u800c\u53d8\u5316)"},
        {
        "6201",
        "\u6240\u9009\u6570\u636e\u6e90(\u5f53\u524d\u5237\u65b0)"},
        {
        "6202",
        "Agent Data Gatherer \u6b63\u5728\u4f7f\u7528\u4e2d..."},
        {
        "6203",
        "\u53ef\u7528\u76ee\u6807:"},
        {
        "6204",
        "\u5df2\u9009\u76ee\u6807:"},
        {
        "6205",
        "\u6dfb\u52a0\u5230 {0}"},
        {
        "6206",
        "\u4ece {0} \u79fb\u53bb"},
        {
        "6300",
        "CPU"},
        {
        "6301",
        "\u5185\u5b58"},
        {
        "6302",
        "\u78c1\u76d8"},
        {
        "6303",
        "\u6570\u636e\u5e93\u5065\u5eb7\u6982\u89c8\u56fe\u8868"},
        {
        "6304",
        "\u6570\u636e\u5e93\u5065\u5eb7\u6982\u89c8\u56fe\u8868 (\u6ca1\u6709\u4e3b\u673a\u6570\u636e)"},
        {
        "10000",
        "\u521b\u5efa\u6d88\u606f\u65f6\u51fa\u9519, \u4e3a {0} \u7f16\u7801\u65f6\u53d1\u73b0\u4e0d\u652f\u6301\u7684\u5b57\u7b26\u3002"},
        {
        "10001",
        "\u521d\u59cb\u5316\u5e94\u7528\u7a0b\u5e8f\u65f6\u51fa\u9519, \u65e0\u6cd5\u627e\u5230\u6d88\u606f\u7c7b {0}\u3002"},
        {
        "10002",
        "\u8bd5\u56fe\u8bbf\u95ee\u805a\u96c6 {0} \u7684\u51fd\u6570\u8868\u65f6\u51fa\u9519\u3002"},
        {
        "10003",
        "\u65e0\u6cd5\u5411\u672a\u77e5\u7684\u8bf7\u6c42\u8005\u901a\u544a\u9519\u8bef\u3002"},
        {
        "10004",
     "\u8bd5\u56fe\u83b7\u53d6\u6570\u636e\u6e90\u65f6\u53d1\u751f\u672a\u77e5\u7684\u5f02\u5e38\u9519\u8bef\u3002"},
        {
        "10005",
        "\u8bd5\u56fe\u5728\u6536\u96c6\u72b6\u6001\u5b9a\u4f4d\u95f4\u9694\u6570\u636e\u65f6\u51fa\u9519\u3002"},
        {
        "10006",
     "\u8bd5\u56fe\u5728\u6536\u96c6\u72b6\u6001\u5b9a\u4f4d\u65f6\u95f4\u5355\u4f4d\u6570\u636e\u65f6\u51fa\u9519\u3002"},
        {
        "10007",
     "\u7ed3\u675f\u6536\u96c6\u8fc7\u7a0b\u65f6\u51fa\u9519, \u65e0\u6cd5\u627e\u5230\u76f8\u5e94\u8bf7\u6c42\u3002"},
        {
        "10008",
     "\u6536\u96c6\u63d2\u4ef6\u6307\u5b9a\u4e86\u672a\u77e5\u7684\u6570\u636e\u7c7b\u578b {0}\u3002"},
        {
        "10009",
           "\u67e5\u627e\u89e3\u7801\u6d88\u606f\u6240\u9700\u7684\u7c7b {0} \u65f6\u51fa\u9519\u3002"},
        {
        "10010",
     "\u5728\u6d88\u606f\u89e3\u7801\u671f\u95f4\u67e5\u627e\u65b9\u6cd5 {0}.{1} \u65f6\u51fa\u9519\u3002"},
        {
        "10011",
     "\u5728\u6d88\u606f\u89e3\u7801\u671f\u95f4\u8c03\u7528\u65b9\u6cd5 {0}.{1} \u65f6\u53d1\u751f\u5b89\u5168\u6027\u5f02\u5e38\u9519\u8bef\u3002"},
        {
        "10012",
        "\u8bd5\u56fe\u8c03\u7528 {0}.{1} \u65f6\u53d1\u751f\u975e\u6cd5\u8bbf\u95ee\u5f02\u5e38\u9519\u8bef\u3002"},
        {
        "10013",
      "\u8bd5\u56fe\u8c03\u7528 {0}.{1} \u65f6\u53d1\u751f\u975e\u6cd5\u53c2\u6570\u5f02\u5e38\u9519\u8bef\u3002"},
        {
        "10014",
     "\u8bd5\u56fe\u8c03\u7528 {0}.{1} \u65f6\u53d1\u751f\u8c03\u7528\u76ee\u6807\u5f02\u5e38\u9519\u8bef\u3002"},
        {
        "10015",
     "\u8bd5\u56fe\u7528 {2}.{3} \u8986\u76d6 {0}.{1}\u3002"},
        {
        "10016",
     "\u5c06\u53c2\u6570\u503c {0} \u8f6c\u6362\u4e3a\u6574\u6570\u65f6\u51fa\u9519\u3002"},
        {
        "10017",
     "\u5df2\u8d85\u8fc7\u6d88\u606f\u53c2\u6570\u7684\u6700\u5927\u6570\u76ee\u3002"},
        {
        "10018",
    "\u9519\u8bef - \u6392\u5e8f\u5217 {0} \u6709\u8bef"},
        {
        "10019",
        "\u5207\u6362\u6807\u5fd7\u65f6\u51fa\u9519"},
        {
        "10020",
     "\u5b9e\u4f8b\u5316\u5ba2\u6237\u673a\u7aef\u4e0b\u94bb\u65f6\u51fa\u73b0\u5185\u90e8\u9519\u8bef\u3002"},
        {
        "10021",
     "\u521d\u59cb\u5316\u56fe\u8868 {0} \u65f6\u51fa\u9519\u3002\u672a\u627e\u5230\u56fe\u8868 ID {1}\u3002 "},
        {
        "10022",
        "\u5f53\u524d\u6388\u4e88\u60a8\u7684\u6570\u636e\u5e93\u6743\u9650\u4e0d\u8db3\u4ee5\u8fd0\u884c\u6b64\u5e94\u7528\u7a0b\u5e8f\u3002\u5efa\u8bae\u60a8\u5177\u6709 OEM_MONITOR \u89d2\u8272\u3002\u6709\u5173\u8be6\u7ec6\u4fe1\u606f, \u8bf7\u4e0e DBA \u8054\u7cfb\u3002"}
    };

}
