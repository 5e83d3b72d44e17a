/*
 * Maps the same numeric keys as VttsMsg_pt_BR to Simplified Chinese labels for menu actions and
 * schema object types. getContents exposes the static table, and ListResourceBundle turns it into
 * a map on the first lookup. Keys missing here fall back to the parent bundles that ResourceBundle
 * chooses from the _zh_CN suffix.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

public class VttsMsg_zh_CN extends ListResourceBundle implements VttsMsgID {

  /**
   * Key "3052" appears twice, and the later row, "编译多个对象...", wins because rows go into the map in
   * array order. The "3025", "3339" and "3340" rows keep English text and are returned unchanged.
   * The tabs and extra spaces around the rows lie outside the string literals, so they do not
   * change any value. The comma in "3002" is part of the label.
   */
  static final Object[][] contents = { 
       { "3000"        , "授予权限..."     },
       { "3001"        , "创建同义词..."    },
       { "3002"        , "创建索引, 建于..."  },
       { "3003"        , "队列开始..."      },
       { "3004"        , "队列停止..."     },
       { "3005"        , "创建队列..."    },
       { "3006"        , "数组类型"         },
       { "3007"        , "簇"              },
       { "3008"        , "数据库链接"       },
       { "3009"        , "函数"           },
       { "3010"        , "索引"         },
       { "3011"        , "对象类型"         },
       { "3012"        , "程序包体"      },
       { "3013"        , "程序包"         },
       { "3014"        , "过程"        },
       { "3028"        , "管理"  },
       { "3015"        , "队列表"         },
       { "3016"        , "刷新组"        },
       { "3017"        , "序列"          },
       { "3018"        , "实体化视图日志 (快照日志)"  },
       { "3019"        , "实体化视图 (快照)"    },
       { "3020"        , "同义词"        },
       { "3021"        , "表类型"       },
       { "3022"        , "表"         },
       { "3023"        , "触发器"      },
       { "3024"        , "视图"       },
       { "3025"        , "Oracle Schema Manager"  },
       { "3026"        , "拆分..."                          },
       { "3027"        , "截断..."                          },
       { "3039"        , "合并..."                          },
       { "3030"        , "本地索引操作..."                  },
       { "3033"        , "交换..."                          },
       { "3040"        , "移动..."                          },
       { "3034"        , "查看/编辑目录..."                 },
       { "3035"        , "Java 源"           },
       { "3036"        , "显示内容..."                   },
       { "3037"        , "方案" },
       { "3038"        , "维"       },
       { "3042"   , "刷新..."},
     { "3043"	      , "编译"    },
       { "3047"             ,"显示消息..."    },

     { "3045",       "高级队列" },
       { "3044"             ,"解释..."  },
       { "3046"              ,"分区"   },
     {"3048"         , "编译"         },
     {"3049"         , "分析"         },
       { "3054" , "解析"    				},
       { "3055" , "解析多个对象"},
     {"3052",       "编译多个对象"   },
       { "3053","转换" 				},
       { "3050" , "启用所有约束条件..."},
       { "3051", "禁用所有约束条件..."  },
     {"3052", "编译多个对象..." },
       { "3339", "Spatial Index Advisor..."},
       { "3340",               "Spatial Index Advisor..." },
       {"3056","显示存储布局..." },
       {"3057", "存储布局"},
       {"3058", "表的创建对象..."},
       {"3059", "视图的创建对象..."},
       {"3060","生成 XML 方案..."},
       {"3100","显示被授予者..."},
       {"3101","显示内容"}

   };

  /**
   * Hands back the shared static table itself. The base class reads it once, when it first needs
   * its lookup map.
   */
  public Object[][] getContents() {
    return contents;
  }
}
