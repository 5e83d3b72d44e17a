/*
 * Supplies the Japanese-language values of a message catalog in which every key is a short numeric
 * string and every value is a string. ResourceBundle.getBundle selects the class by its locale
 * suffix and instantiates it, then ListResourceBundle calls getContents on the first lookup to
 * build its key-to-value map. Later getString or getObject calls are answered from that map. The
 * one static array is the only state, and every instance of the class shares it.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * The _ja suffix is what ResourceBundle's naming rule matches for a locale whose language is
 * Japanese, such as ja or ja_JP when no more specific class exists. getBundle creates the bundle
 * through the implicit public no-argument constructor, so declaring only constructors that take
 * parameters would stop it from loading. A key with no row here is looked up in the parent bundle
 * of the lookup chain. If no bundle in the chain has that key, getString throws
 * MissingResourceException.
 */
public class VtoyMsg_ja extends ListResourceBundle implements VtoyMsgID
{
    /**
     * ListResourceBundle reads this array once, on the first lookup, and copies its rows into its
     * own map, so this method does not run again for each lookup. Each row must be a two-element
     * array whose first element is the String key and whose second element is the value. A row of
     * any other shape makes that first lookup fail, and the failure affects every key in the
     * bundle.
     */
    public Object[][] getContents()
    {
        // Returns the shared static array itself rather than a copy, so every instance of this
        // class hands back the same rows. Because the bundle has already built its map from these
        // rows, a change to an array element after the first lookup does not alter what an
        // already-loaded bundle returns.
        return contents;
    }
    
    /**
     * Rows are not in numeric order, and some numbers have no row, for example 3007, 3069, 3079
     * and 4202. Lookup matches the exact key text, so row order has no effect and "3001" is not
     * the same key as "03001". Keys 2000 to 2004, 3091, 3092 and 3099 to 3105 contain a {0}
     * placeholder, which java.text.MessageFormat replaces with its first argument; getString alone
     * returns the braces literally. The split literals in 3118, 4100, 4102, 4104 and 4106 join
     * into one string without added spaces or breaks. The trailing spaces in 4300 and 4301 are
     * part of those values.
     */
    static final Object[][] contents =
    {
        {   "3001"                 , "\u30E6\u30FC\u30B6\u30FC"                        },
        {   "3002"                 , "\u30ED\u30FC\u30EB"                              },
        {   "3003"                 , "\u30D7\u30ED\u30D5\u30A1\u30A4\u30EB"            },
        {   "3004"                 , "\u4E00\u822C"                                        },
        {   "3005"                 , "\u540D\u524D:"                                 },
        {   "3006"                 , "\u5272\u5f53\u3066\u5236\u9650"                  },
        {   "3008"                 , "\u30B7\u30B9\u30C6\u30E0"                        }, 
        {   "3009"                 , "\u30AA\u30D6\u30B8\u30A7\u30AF\u30C8"            },    
        {   "3112"                 , "<\u5165\u529B>"                     },    
        {   "3113"                 , "X.500\u8B58\u5225\u540D(\u56FA\u5B9A\u5C5E\u6027)"     }, 
        {   "3114"                 , "\u4EFB\u610F\u306EX.500\u8B58\u5225\u540D"     },
        {   "3115"                 , "\u6A29\u9650"   },
        {   "3116"                 , "\u30B9\u30AD\u30FC\u30DE"           },  
        {   "3117"                 , "\u30AA\u30D6\u30B8\u30A7\u30AF\u30C8"            },    
        {   "3118"                 , "PUBLIC\u30E6\u30FC\u30B6\u30FC\u30FB\u30B0\u30EB\u30FC\u30D7\u3001"
                                     +"\u304A\u3088\u3073PUBLIC\u306B\u4ED8\u4E0E\u3055\u308C\u305F"
                                     +"\u3059\u3079\u3066\u306E\u6A29\u9650\u304A\u3088\u3073\u30ED\u30FC\u30EB\u306B\u306F\u3001"
                                     +"\u3059\u3079\u3066\u306E\u30C7\u30FC\u30BF\u30D9\u30FC\u30B9\u30FB"
                                     +"\u30E6\u30FC\u30B6\u30FC\u304B\u3089\u30A2\u30AF\u30BB\u30B9\u304C\u53EF\u80FD\u3067\u3059\u3002"
                                     +"PUBLIC\u306B\u6A29\u9650\u307E\u305F\u306F\u30ED\u30FC\u30EB\u3092\u4ED8\u4E0E\u3059\u308B\u306B\u306F\u3001"
                                     +"\u5BFE\u5FDC\u3059\u308B\u30BF\u30D6\u3092\u30AF\u30EA\u30C3\u30AF\u3057\u3066\u304F\u3060\u3055\u3044\u3002" },
        {   "3010"                 , "\u8A73\u7D30"            },  
        {   "3011"                 , "CPU/\u30BB\u30C3\u30B7\u30E7\u30F3:"             },  
        {   "3012"                 , "CPU/\u30B3\u30FC\u30EB:"               },            
        {   "3013"                 , "\u63A5\u7D9A\u6642\u9593:"              },           
        {   "3014"                 , "\u30A2\u30A4\u30C9\u30EB\u6642\u9593:"       },                 
        {   "3015"                 , "\u30C7\u30FC\u30BF\u30D9\u30FC\u30B9\u30FB\u30B5\u30FC\u30D3\u30B9"       },
        {   "3016"                 , "\u540C\u6642\u30BB\u30C3\u30B7\u30E7\u30F3:"       },   
        {   "3017"                 , "\u8AAD\u8FBC\u307F/\u30BB\u30C3\u30B7\u30E7\u30F3:"             },     
        {   "3018"                 , "\u8AAD\u8FBC\u307F/\u30B3\u30FC\u30EB:"               },           
        {   "3019"                 , "\u30D7\u30E9\u30A4\u30D9\u30FC\u30C8SGA:"            },               
        {   "3020"                 , "\u8907\u5408\u5236\u9650:"             }, 
        {   "3021"                 , "\u79D2/100"                  }, 
        {   "3022"                 , "\u5206"                    },
        {   "3023"                 , "\u30E6\u30FC\u30B6\u30FC\u5358\u4f4d"                 },       
        {   "3024"                 , "\u30D6\u30ED\u30C3\u30AF"                  },           
        {   "3025"                 , "KB"                   },
        {   "3026"                 , "\u30B5\u30FC\u30D3\u30B9\u30FB\u30E6\u30CB\u30C3\u30C8"           }, 
        {   "3027"                 , "\u30D1\u30B9\u30EF\u30FC\u30C9"                   },
        {   "3028"                 , "\u30D1\u30B9\u30EF\u30FC\u30C9\u671F\u9650\u5207\u308C"          },                                                         
        {   "3029"                 , "\u671F\u9650:"              }, 
        {   "3030"                 , "\u30ED\u30C3\u30AF:"       },        
        {   "3031"                 , "\u30D1\u30B9\u30EF\u30FC\u30C9\u5C65\u6B74\u3092\u4FDD\u5B58"       },
        {   "3032"                 , "\u4FDD\u5B58:"           },            
        {   "3033"                 , "\u4FDD\u5B58\u671F\u9593:"           },         
        {   "3034"                 , "\u30D1\u30B9\u30EF\u30FC\u30C9\u306E\u96E3\u6613\u5EA6\u306E\u8A2D\u5B9A"   },
        {   "3035"                 , "\u96E3\u6613\u5EA6\u306E\u6A5F\u80FD:"         }, 
        {   "3036"                 , "\u30ED\u30B0\u30AA\u30F3\u306B\u5931\u6557\u3057\u305F\u30A2\u30AB\u30A6\u30F3\u30C8\u3092\u30ED\u30C3\u30AF"                                   },  
        {   "3037"                 , "\u30ED\u30B0\u30A4\u30F3\u5931\u6557"   },
        {   "3038"                 , "\u30ED\u30C3\u30AF\u671F\u9593:"                 },   
        {   "3039"                 , "\u65E5"                     },  
        {   "3040"                 , "\u65E5\u5F8C\u3088\u308A\u30ED\u30C3\u30AF\u3059\u308B"                },
        {   "3041"                 , "\u30D1\u30B9\u30EF\u30FC\u30C9"                  },
        {   "3042"                 , "\u56DE\u5F8C\u306B\u30ED\u30C3\u30AF\u3059\u308B"                },      
        {   "3043"                 , "\u30D7\u30ED\u30D5\u30A1\u30A4\u30EB:"              },              
        {   "3044"                 , "\u8A8D\u8A3C"              },              
        {   "3045"                 , "\u30D1\u30B9\u30EF\u30FC\u30C9\u306E\u5165\u529B:"   },                 
        {   "3046"                 , "\u30D1\u30B9\u30EF\u30FC\u30C9\u78BA\u8A8D:"         },           
        {   "3047"                 , "\u30D1\u30B9\u30EF\u30FC\u30C9\u5373\u671F\u9650\u5207\u308C"                  },                
        {   "3048"                 , "\u5171\u901A\u540D:"     },
        {   "3049"                 , "\u30ED\u30FC\u30AB\u30EA\u30C6\u30A3:"       },      
        {   "3050"                 , "\u56FD\u540D:"    },   
        {   "3051"                 , "\u72B6\u614B:"       },      
        {   "3052"                 , "\u7D44\u7E54\u540D:"             },   
        {   "3053"                 , 	"\u30E6\u30CB\u30C3\u30C8:"                   },                                                               
        {   "3054"                 , 	  "\u30AA\u30DA\u30EC\u30FC\u30C6\u30A3\u30F3\u30B0\u30FB\u30B7\u30B9\u30C6\u30E0\u3067\u8A8D\u8A3C\u3055\u308C\u305F\u30D1\u30B9\u30EF\u30FC\u30C9"                           }, 
        {   "3055"                 , 	"\u8868\u9818\u57df"                         },                                                               
        {   "3056"                 , 	"\u30C7\u30D5\u30A9\u30EB\u30C8:"                },                                                
        {   "3057"                 , 	"\u4E00\u6642:"                                   }, 
        {   "3058"                 , 	"\u30B9\u30C6\u30FC\u30BF\u30B9"                                  },                 
        {   "3059"                 , 	"\u30ED\u30C3\u30AF"                              }, 
        {   "3060"                 , 	"\u30ED\u30C3\u30AF\u89E3\u9664"                          }, 
        {   "3061"                 , 	"\u30EA\u30BD\u30FC\u30B9\u30FB\u30ED\u30FC\u30EB\u3001\u307E\u305F\u306FUNLIMITED TABLESPACE\u30B7\u30B9\u30C6\u30E0\u6A29\u9650\u3092\u4ED8\u4E0E"    }, 
        {   "3062"                 , 	"\u8A73\u7D30"                },                                           
        {   "3063"                 , 	"\u306A\u3057"                                },                  
        {   "3064"                 , 	"\u7121\u5236\u9650"                                  },          
        {   "3065"                 , 	"\u5024"                               },                 
        {   "3066"                 , 	"\u8A8D\u8A3C"                             },             
        {   "3067"                 , 	"\u30B0\u30ED\u30FC\u30D0\u30EB\u306B\u8B58\u5225"                      },           
        {   "3068"                 , 	"\u8A8D\u8A3C\u306A\u3057"                                  },  
        {   "3070"                 , 	"ADMIN OPTION"                     },            
        {   "3071"                 , 	"\u30AA\u30D6\u30B8\u30A7\u30AF\u30C8:"              },                     
        {   "3072"                 , 	"\u4F7F\u7528\u53EF\u80FD\u306A\u6A29\u9650:"              },                        
        {   "3073"                 , 	"\u4F7F\u7528\u53EF\u80FD:"              },     
        {   "3074"                 , 	"\u30ED\u30FC\u30EB"               },
        {   "3075"                 , 	"\u30C7\u30D5\u30A9\u30EB\u30C8"           },
        {   "3076"                 , 	"\u30B7\u30B9\u30C6\u30E0\u6A29\u9650"         },
        {   "3077"                 , 	"\u8868\u9818\u57df"            },         
        {   "3078"                 , 	"\u5272\u5f53\u3066\u5236\u9650\u30B5\u30A4\u30BA" },     
        {   "3080"                 , 	"OK"                },  
        {   "3081"                 , 	"\u53D6\u6D88"              },  
        {   "3082"                 , 	"\u9069\u7528"               },  
        {   "3083"                 , 	"\u30E6\u30FC\u30B6\u30FC"              },         
        {   "3084"                 , 	"\u30E6\u30FC\u30B6\u30FC\u306B\u6A29\u9650\u3092\u8FFD\u52A0"   },            
        {   "3085"                 , 	"WITH ADMIN OPTION"               }, 
        {   "3086"                 , 	"WITH GRANT OPTION"                },                                                                            
        {   "3087"                 , 	
                                         "\u6A29\u9650\u306E\u5909\u66F4\u304C\u9069\u7528\u3055\u308C\u3066\u3044\u307E\u305B\u3093\u3002\u5909\u66F4\u3092\u9069\u7528\u3057\u307E\u3059\u304B\u3002"
                                     },
        {   "3088"                 , 	"\u30ED\u30FC\u30EB\u306B\u6A29\u9650\u3092\u8FFD\u52A0"        },                                                               
        {   "3089"                 , 	"\u30ED\u30FC\u30EB:\u3000"              },  
                                     
        {   "2000"                 , 	"\u6A29\u9650{0}\u306F\u3059\u3067\u306B\u9078\u629E\u3055\u308C\u3066\u3044\u307E\u3059\u3002"    },      
        {   "2001"                 , 	"\u30B7\u30B9\u30C6\u30E0\u6A29\u9650{0}\u306F\u3059\u3067\u306B\u9078\u629E\u3055\u308C\u3066\u3044\u307E\u3059\u3002"  },    
        {   "2002"                 , 	"\u30ED\u30FC\u30EB{0}\u306F\u3059\u3067\u306B\u9078\u629E\u3055\u308C\u3066\u3044\u307E\u3059\u3002"    },                  
        {   "3090"                 , 	"\u6E80\u4E86"             }, 
        {   "2003"                 , 	"\u6A29\u9650\u306F\u3059\u3067\u306B\u30ED\u30FC\u30EB{0}\u306B\u4ED8\u4E0E\u3055\u308C\u3066\u3044\u307E\u3059\u3002"        },                           
        {   "2004"                 , 	"\u6A29\u9650\u306F\u3059\u3067\u306B\u30E6\u30FC\u30B6\u30FC{0}\u306B\u4ED8\u4E0E\u3055\u308C\u3066\u3044\u307E\u3059\u3002"    },                     
        {   "3091"                 , 	"\u30AA\u30D6\u30B8\u30A7\u30AF\u30C8\u6A29\u9650{0}\u3092\u4ED8\u4E0E\u3055\u308C\u305F\u30ED\u30FC\u30EB:"  },                      
        {   "3092"                 , 	"\u30AA\u30D6\u30B8\u30A7\u30AF\u30C8\u6A29\u9650{0}\u3092\u4ED8\u4E0E\u3055\u308C\u305F\u30E6\u30FC\u30B6\u30FC:"  },                      
        {   "3099"                 , 	"\u30B7\u30B9\u30C6\u30E0\u6A29\u9650{0}\u3092\u4ED8\u4E0E\u3055\u308C\u305F\u30ED\u30FC\u30EB:"    },                  
        {   "3100"                 , 	"\u30B7\u30B9\u30C6\u30E0\u6A29\u9650{0}\u3092\u4ED8\u4E0E\u3055\u308C\u305F\u30E6\u30FC\u30B6\u30FC:"      },                  
        {   "3101"                 , 	"\u30ED\u30FC\u30EB{0}\u3092\u6301\u3064\u30ED\u30FC\u30EB:"        },                              
        {   "3102"                 , 	"\u30ED\u30FC\u30EB{0}\u3092\u6301\u3064\u30E6\u30FC\u30B6\u30FC:"           },                                   
        {   "3093"                 , 	"\u30C7\u30FC\u30BF\u30D9\u30FC\u30B9\u5185\u306E\u3059\u3079\u3066\u306E\u30ED\u30FC\u30EB:"               },                                 
        {   "3094"                 , 	"\u30C7\u30FC\u30BF\u30D9\u30FC\u30B9\u5185\u306E\u3059\u3079\u3066\u306E\u30E6\u30FC\u30B6\u30FC:"         },                          
        {   "3095"                 , 	"\u30E6\u30FC\u30B6\u30FC"             },    
        {   "3096"                 , 	"\u30B7\u30B9\u30C6\u30E0\u6A29\u9650"             }, 
        {   "3097"                 , 	"\u30B7\u30B9\u30C6\u30E0\u6A29\u9650"             }, 
        {   "3098"                 , 	"\u30ED\u30FC\u30EB"             },                             
        {   "3103"                 , 	"\u30ED\u30FC\u30EB{0}\u306E\u6A29\u9650\u53D7\u9818\u8005\u306E\u8868\u793A"   },                    
        {   "3104"                 , 	"\u30B7\u30B9\u30C6\u30E0\u6A29\u9650{0}\u306E\u53D7\u9818\u8005\u306E\u8868\u793A"       },                    
        {   "3105"                 , 	"\u30AA\u30D6\u30B8\u30A7\u30AF\u30C8\u6A29\u9650{0}\u306E\u53D7\u9818\u8005\u306E\u8868\u793A"     },
                           
        {   "3106"                 , 	"\u30D1\u30B9\u30EF\u30FC\u30C9"                  },
        {   "3107"                 , 	"\u30B0\u30ED\u30FC\u30D0\u30EB"                 },
        {   "3108"                 , 	"\u5916\u90E8"             }, 
        {   "3111"                 , 	"\u306A\u3057"                }, 
          
        {   "3109"                 , 	"<\u306A\u3057>"                }, 
        {   "3110"                 , 	"<\u7121\u5236\u9650>"               }, 
        {   "3500"                 , 	
        	 "\u30D7\u30ED\u30D5\u30A1\u30A4\u30EB\u306E\u5272\u5F53\u3066"       },
        {   "3501"                 , 	"\u30E6\u30FC\u30B6\u30FC:"                  },             
        {   "3502"                 , 	"1\u3064\u4EE5\u4E0A\u306E\u30E6\u30FC\u30B6\u30FC\u3092\u9078\u629E\u3057\u3066\u304F\u3060\u3055\u3044\u3002"  },
                
        {   "3600"                 , 	"\u30E6\u30FC\u30B6\u30FC\u30FB\u30A6\u30A3\u30B6\u30FC\u30C9" },             
        {   "3601"                 , 	"\u30ED\u30FC\u30EB\u30FB\u30A6\u30A3\u30B6\u30FC\u30C9"    },         
        {   "3602"                 , 	"\u30D7\u30ED\u30D5\u30A1\u30A4\u30EB\u30FB\u30A6\u30A3\u30B6\u30FC\u30C9"  },
        {   "3700"                 , 	"\u6982\u8981"                 },     
        {   "3701"                 , 	"\u30ED\u30FC\u30EB\u6A29\u9650\u4ED8\u4E0E"              },
        {   "3702"                 , 	"\u30B7\u30B9\u30C6\u30E0\u6A29\u9650\u4ED8\u4E0E"          }, 
        {   "3703"                 , 	"\u30B5\u30DE\u30EA\u30FC"                },
        {   "3806"                 , 	"\u8868\u9818\u57DF"            },
        {   "3801"                 , 	"\u8A8D\u8A3C\u30E1\u30BD\u30C3\u30C9"         },
        {   "3804"                 , 	"\u30E6\u30FC\u30B6\u30FC\u540D"            },
        {   "3805"                 , 	"\u30E6\u30FC\u30B6\u30FC\u30FB\u30D7\u30ED\u30D5\u30A1\u30A4\u30EB"     },
        {   "3802"                 , 	"\u30D1\u30B9\u30EF\u30FC\u30C9\u8A8D\u8A3C\u30AA\u30D7\u30B7\u30E7\u30F3"   },
        {   "3803"                 , 	"\u30B0\u30ED\u30FC\u30D0\u30EB\u8A8D\u8A3C\u30D1\u30E9\u30E1\u30FC\u30BF"        },                             
        {   "3800"                 , 	"\u30E6\u30FC\u30B6\u30FC\u30FB\u30AA\u30D7\u30B7\u30E7\u30F3\u306E\u4F5C\u6210"      },           
        {   "3900"                 , 	"\u30E6\u30FC\u30B6\u30FC\u306B\u30ED\u30FC\u30EB\u3092\u5272\u5F53\u3066"        },           
        {   "3950"                 , 	"\u30EA\u30BD\u30FC\u30B9\u5272\u5F53\u3066"             },
        {   "3951"                 , 	"\u30D1\u30B9\u30EF\u30FC\u30C9\u7BA1\u7406"    }, 
        {   "3952"                 , 	"\u30D1\u30B9\u30EF\u30FC\u30C9\u30FB\u30BB\u30AD\u30E5\u30EA\u30C6\u30A3"    },                 
        {   "4000"                 , 	"\u306F\u3044"
	},
	{   "4001"                 , 	"\u3044\u3044\u3048"
	},

	{   "4100", 
	"\u30D7\u30ED\u30D5\u30A1\u30A4\u30EB\u306F\u3001\u30E6\u30FC\u30B6\u30FC\u306E\u30BB\u30ad\u30e5\u30EA"
	+"\u30C6\u30A3\u30FB\u30C9\u30E1\u30A4\u30F3\u306E\u4E00\u90E8\u3068\u3057\u3066\u5404\u30E6\u30FC\u30B6"
	+"\u30FC\u304C\u4F7F\u7528\u53EF\u80FD\u306A\u69D8\u3005\u306A\u30B7\u30B9\u30C6\u30E0\u30FB\u30EA\u30BD"
	+"\u30FC\u30B9\u91CF\u306B\u3064\u3044\u3066\u306E\u4E00\u9023\u306E\u5236\u9650\u3067\u3059\u3002"
	+"\u30E6\u30FC\u30B6\u30FC\u306B\u30D7\u30ED\u30D5\u30A1\u30A4\u30EB\u3092\u5272\u308A\u5F53\u3066"
	+"\u308B\u3053\u3068\u306B\u3088\u3063\u3066\u3001CPU\u30BF\u30A4\u30E0\u306A\u3069\u8CB4\u91CD\u306A"
	+"\u30B7\u30B9\u30C6\u30E0\u30FB\u30EA\u30BD\u30FC\u30B9\u304C\u7121\u5236\u9650\u306B\u6D88\u8CBB"
	+"\u3055\u308C\u308B\u3053\u3068\u3092\u9632\u304E\u307E\u3059\u3002" 
	},
                
	{   "4101", 	"\u65B0\u3057\u3044\u30D7\u30ED\u30D5\u30A1\u30A4\u30EB\u306E\u540D\u524D\u3092\u5165\u529B\u3057\u3066\u304F\u3060\u3055\u3044\u3002" }, 
	{   "4102", 
	"\u30E6\u30FC\u30B6\u30FC\u304C\u30C7\u30FC\u30BF\u30D9\u30FC\u30B9\u306B\u63A5\u7D9A\u3067\u304D\u308B"
	+"\u6700\u5927\u30BB\u30C3\u30B7\u30E7\u30F3\u6642\u9593\u3092\u5236\u9650\u3057\u307E\u3059\u304B\u3002"
	},                      
	{   "4103",	"\u6700\u5927\u63A5\u7D9A\u6642\u9593:"    },                
	{   "4104", 
	"\u6307\u5B9A\u3055\u308C\u305F\u6642\u9593\u5185\u306B\u30BB\u30C3\u30B7\u30E7\u30F3\u304C"
	+"\u30A2\u30A4\u30C9\u30EB\u72B6\u614B\u3067\u3042\u308B\u5834\u5408\u3001\u30E6\u30FC\u30B6\u30FC"
	+"\u30FB\u30BB\u30C3\u30B7\u30E7\u30F3\u3092\u5207\u65AD\u3057\u307E\u3059\u304B\u3002"  
	},  
	{   "4105", "\u30A2\u30A4\u30C9\u30EB\u6642\u9593:"   },        
	{   "4106", 
	"\u30E6\u30FC\u30B6\u30FC\u304C\u4F7F\u7528\u3067\u304D\u308B\u6700\u5927\u540C\u6642\u30BB\u30C3\u30B7"
	+"\u30E7\u30F3\u6570\u3092\u6307\u5B9A\u3057\u307E\u3059\u304B\u3002"
	},                      
                   
	{   "4107",	"\u6700\u5927\u30BB\u30C3\u30B7\u30E7\u30F3\u6570:"    }, 
	{   "4200",	"\u30B9\u30AD\u30FC\u30DE"           }, 
	{   "4201"	,	"\u30BF\u30A4\u30D7"               }, 
        {   "4203"               ,  "\u9806\u5E8F"  },
        {   "4204",	"\u30B9\u30CA\u30C3\u30D7\u30B7\u30E7\u30C3\u30C8"  }, 
        {   "4205"           ,      "\u30B7\u30CE\u30CB\u30E0"   }, 
	{   "4206" ,	"\u8868"                       }, 
	{   "4207"            ,         "\u30D3\u30E5\u30FC"               }, 
	{   "4208",	"\u30AD\u30E5\u30FC"                  }, 
	{   "4209"	,	"\u30D5\u30A1\u30F3\u30AF\u30B7\u30E7\u30F3"        }, 
	{   "4210"	,	"\u30D1\u30C3\u30B1\u30FC\u30B8"            }, 
	{   "4211"	,	"PackageBody"   }, 
	{   "4212"	,	"\u30D7\u30ED\u30B7\u30FC\u30B8\u30E3"        }, 
	{   "4213" 	,	"\u5217"                         }, 
        {   "4214"  	,              "\u4F5C\u696D\u9818\u57DF"     },
       //  java resource information
        {   "4215"  	,	       "*\u4F5C\u696D\u9818\u57DF*" },
	{   "4216"  	,	       "Java\u30AF\u30E9\u30B9"       },
	{   "4217"  	,	       "Java\u30BD\u30FC\u30B9"       }, 
        // grant privs
	{   "4300",	       "\u6A29\u9650 "                             }, 
        {   "4301",	     "\u53D6\u6D88 "                             }, 
        {   "4302",	     "\u6A29\u9650\u4ED8\u4E0E:"                 }, 
        // consumer groups
        {   "4500"           ,	    "\u30B3\u30F3\u30B7\u30E5\u30FC\u30DE\u30FB\u30B0\u30EB\u30FC\u30D7"    },
        {   "4501"           ,	    "\u4F7F\u7528\u53EF\u80FD:"              },     
        {   "4502"           ,	    "\u4ED8\u4E0E\u3055\u308C\u305F\u30B9\u30A4\u30C3\u30C1\u6A29\u9650:"               },
        {   "4503"           ,	    "\u30B3\u30F3\u30B7\u30E5\u30FC\u30DE\u30FB\u30B0\u30EB\u30FC\u30D7"               },  
        {   "4504"           ,	    "ADMIN OPTION"                 },          
        {   "4505"           ,	    "\u30C7\u30D5\u30A9\u30EB\u30C8"                  },          
        // proxy users
        {   "4600"        ,	    "\u30D7\u30ED\u30AD\u30B7\u30FB\u30E6\u30FC\u30B6\u30FC"          },            
        {   "4601"        ,	    "\u4F7F\u7528\u53EF\u80FD\u306A\u30E6\u30FC\u30B6\u30FC"      },
        {   "4602"        ,	    "\u30D7\u30ED\u30AD\u30B7\u30FB\u30E6\u30FC\u30B6\u30FC"              },
        {   "4603"        ,	    "\u30D7\u30ED\u30AD\u30B7\u306E\u8A2D\u5B9A\u5BFE\u8C61\u30E6\u30FC\u30B6\u30FC"         },         
        {   "4604"        ,	    "\u3053\u306E\u30E6\u30FC\u30B6\u30FC\u306E\u30D7\u30ED\u30AD\u30B7\u3068\u306A\u308B\u30E6\u30FC\u30B6\u30FC"},       
        {   "4605"        ,	    "\u3053\u306E\u30E6\u30FC\u30B6\u30FC\u3092\u30D7\u30ED\u30AD\u30B7\u3068\u3059\u308B\u30E6\u30FC\u30B6\u30FC"},        
        // system info
        {   "4700",	   "<\u30B7\u30B9\u30C6\u30E0\u6307\u5B9A>"          }, 
        {   "4701",	   "GRANT OPTION"       },
        {   "4218",	 "\u6240\u6709\u8005"             },   
        {   "4219",	 "\u30EA\u30BD\u30FC\u30B9:"       },   
        // xml db
        {   "4800",	   "XML"                         }, 
        {   "4801",	   "XML\u30C7\u30FC\u30BF\u30D9\u30FC\u30B9\u6A29\u9650"   },    
        {   "4802",           "ACL\u30EA\u30BD\u30FC\u30B9\u306E\u5909\u66F4..."  },  
        {   "4804", "\u6A29\u9650"                       },
        {   "4803",  "\u4ED8\u4E0E\u6E08"                  },
        {   "4806",     "\u6240\u6709\u8005"                  },
        {   "4805",  "\u30EA\u30BD\u30FC\u30B9"               },
        {   "4807",  "\u6A29\u9650\u306E\u4ED8\u4E0E"},
        {   "4808",  "XML\u30C7\u30FC\u30BF\u30D9\u30FC\u30B9\u30FB\u30EA\u30BD\u30FC\u30B9:"}
    };
}
