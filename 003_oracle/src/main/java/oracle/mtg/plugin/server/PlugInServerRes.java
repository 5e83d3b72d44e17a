/*
 * A single English string table for the plug-in server: ListResourceBundle maps each key constant
 * inherited from ResConsts to the text shown for catalog labels, progress steps, per-object counts
 * and failure reports. Calling code asks for a message by key through the standard ResourceBundle
 * lookups, and the bundle answers from the contents array below. No message is built here; texts
 * ending in a space, ": " or " : " are prefixes that calling code completes by appending a name,
 * number or detail. Texts ending in "\n" carry their own line break.
 */
package oracle.mtg.plugin.server;

import java.util.ListResourceBundle;

/**
 * Implementing ResConsts lets every key in the table be written unqualified; ListResourceBundle
 * casts each key to String, so any constant used here must be a String or the first lookup fails
 * with ClassCastException. As the unsuffixed member of its bundle family, this class is the
 * default-locale fallback that ResourceBundle.getBundle finds for the base name
 * oracle.mtg.plugin.server.PlugInServerRes when no locale-specific subclass matches.
 */
public class PlugInServerRes extends ListResourceBundle implements ResConsts
{
  /**
   * Each row is a {key, text} pair, and ListResourceBundle copies the rows into a HashMap in array
   * order the first time any key is looked up. A key that appears twice therefore keeps its last
   * text: LOADING_SOURCE_MODEL_FOR occurs in the main list with "for" and again under Extras with
   * "For", and lookups return "Loading Source Model For ". A null key or text makes that first
   * load throw NullPointerException. A key missing from every row makes getString throw
   * MissingResourceException. Row order does not otherwise matter.
   */
  static final Object[][] contents =
  {
    {CHECK_CONSTRAINTS_MAPPED, "Mapped Check Constraints"            },
    {CHECKS, "Check Constraints"                                     },
    {DEPENDENCIES_MAPPED, "Mapped Dependencies"                      },
    {DEPENDENCIES_NOT_MAPPED, "Failed to map Dependencies"           },
    {FAILED_TO_CREATE, "Failed to create project "                   },
    {FAILED_TO_GET_DBO, "Failed to get database owner.\n"            },
    {FAILED_TO_GET_DEFAULTS, "Failed to get defaults.\n"             },
    {FAILED_TO_GET_GROUPS, "Failed to get groups.\n"                 },
    {FAILED_TO_GET_INDEXCOLS, "Failed to get columns of index.\n"    },
    {FAILED_TO_GET_INDEXES, "Failed to get indexes.\n"               },
    {FAILED_TO_GET_LOGINS, "Failed to get logins.\n"                 },
    {FAILED_TO_GET_PK, "Failed to get primary keys.\n"               },
    {FAILED_TO_GET_PROCS, "Failed to get stored procedures.\n"       },
    {FAILED_TO_GET_PUBLIC_SYNONYMS, "Failed to get public synonyms.\n"  },
    {FAILED_TO_GET_PRIVATE_SYNONYMS, "Failed to get private synonyms.\n"  },
    {FAILED_TO_GET_ROLES, "Failed to get roles.\n"                   },
    {FAILED_TO_GET_RULES, "Failed to get rules.\n"                   },
    {FAILED_TO_GET_TABLECOLS, "Failed to get columns of table.\n"    },
    {FAILED_TO_GET_TABLES, "Failed to get tables.\n"                 },
    {FAILED_TO_GET_TEXT, "Failed to get SQL text.\n"                 },
    {FAILED_TO_GET_TRIGGERS, "Failed to get triggers.\n"             },
    {FAILED_TO_GET_USERS, "Failed to get users.\n"                   },
    {FAILED_TO_GET_USERTYPES, "Failed to get user-defined types.\n"  },
    {FAILED_TO_GET_VIEWS, "Failed to get views.\n"                   },
    {FAILED_TO_LOAD_SOURCE, "Failed to load Source Model. "          },
    {FAILED_TO_MODIFY, "Failed to modify project "                   },
    {FAILED_TO_OPEN, "Failed to open project "                       },
    {FAILED_TO_TRUNCATE, "Failed to truncate Source Model. "         },
    {FOREIGN_KEYS_MAPPED, "Mapped Foreign Keys"                      },
    {FORNKEYS, "Foreign Keys"                                        },
    {INDICES, "Indexes"                                              },
    {INDICES_MAPPED, "Mapped Indices"                                },
    {LOADED_MASTER_TABLES, "Loaded tables from MASTER database"      },
    {LOADING_MASTER_TABLES, "Loading tables from MASTER database"    },
    {LOADING_SOURCE_MODEL, "Loading Source Model"                    },
    {LOADING_SOURCE_MODEL_FOR, "Loading Source Model for "           },
    {MAPPING_CHECK_CONSTRAINTS, "Mapping Check Constraints"          },
    {MAPPING_DEPENDENCIES, "Mapping Dependencies"                    },
    {MAPPING_FOREIGN_KEYS, "Mapping Foreign Keys"                    },
    {MAPPING_INDICES, "Mapping Indices"                              },
    {MAPPING_PRIMARY_KEYS, "Mapping Primary Keys"                    },
    {MAPPING_PROCEDURES, "Mapping Procedures"                        },
    {MAPPING_ROLES, "Mapping Roles"                                  },
    {MAPPING_RULES, "Mapping Rules"                                  },
    {MAPPING_SYNONYMS, "Mapping Synonyms"                            },
    {MAPPING_TABLES, "Mapping Tables"                                },
    {MAPPING_TABLESPACES, "Mapping Tablespaces"                      },
    {MAPPING_TRIGGERS, "Mapping Triggers"                            },
    {MAPPING_UNIQUE_CONSTRAINTS, "Mapping Unique Constraints"        },
    {MAPPING_USER_PRIVILEGES, "Mapping User Privileges"              },
    {MAPPING_USER_SYSTEM_PRIVILEGES, "Mapping User System Privileges"},
    {MAPPING_TABLE_PRIVILEGES, "Mapping Table Privileges"            },
    {MAPPING_USERS, "Mapping Users"                                  },
    {MAPPING_VIEWS, "Mapping Views"                                  },
    {NO_CHECK_CONSTRAINTS_MAPPED, "Check Constraints Mapped: "       },
    {NO_CHECK_CONSTRAINTS_NOT_MAPPED, "Check Constraints NOT Mapped: "  },
    {NO_FOREIGN_KEYS_MAPPED, "Foreign Keys Mapped: "                    },
    {NO_FOREIGN_KEYS_NOT_MAPPED, "Foreign Keys NOT Mappped: "            },
    {NO_INDICES_MAPPED, "Indices Mapped: "                               },
    {NO_INDICES_NOT_MAPPED, "Indices NOT Mapped: "                       },
    {NO_PACKAGES_MAPPED, "Packages Mapped: "                             },
    {NO_PRIMARY_KEYS_AND_UNIQUE_CONTS_NOT_MAPPED, "Primary Keys and Unique Constraints NOT Mapped:"},
    {NO_PRIMARY_KEYS_AND_UNIQUE_CONTS_MAPPED, "Primary Keys and Unique Constraints Mapped:"},
    {NO_PACKAGES_NOT_MAPPED, "Packages NOT Mapped: "                     },
    {NO_PRIMARY_KEYS_MAPPED, "Primary Keys Mapped: "                     },
    {NO_PRIMARY_KEYS_NOT_MAPPED, "Primary Keys NOT Mapped: "             },
    {NO_PROCEDURES_MAPPED, "Procedures Mapped: "                         },
    {NO_PROCEDURES_NOT_MAPPED, "Procedures NOT Mapped: "                 },
    {NO_ROLES_MAPPED, "Roles Mapped: "                                    },
    {NO_ROLES_NOT_MAPPED, "Roles NOT Mapped: "                                        },
    {NO_RULES_MAPPED, "Rules Mapped: "                                                  },
    {NO_RULES_NOT_MAPPED, "Rules NOT Mapped: "                                              },
    {NO_SYNONYMS_MAPPED, "Synonyms Mapped: "                                                  },
    {NO_SYNONYMS_NOT_MAPPED, "Synonyms NOT Mapped: "                                              },
    {NO_TABLES_MAPPED, "Tables Mapped: "                                                  },
    {NO_TABLES_NOT_MAPPED, "Tables NOT Mapped: "                                              },
    {NO_TABLESPACES_MAPPED, "Tablespaces Mapped: "                                                  },
    {NO_TABLESPACES_NOT_MAPPED, "Tablespaces NOT Mapped: "                       },
    {NO_TRIGGERS_MAPPED, "Triggers Mapped: "                                       },
    {NO_TRIGGERS_NOT_MAPPED, "Triggers NOT Mapped: "                              },
    {NO_USER_PRIVILEGES_MAPPED, "Privileges Mapped: "                             },
    {NO_USER_PRIVILEGES_NOT_MAPPED, "Privileges NOT Mapped: "                     },
    {NO_USER_SYSTEM_PRIVILEGES_MAPPED, "System Privileges Mapped: "                    },
    {NO_USER_SYSTEM_PRIVILEGES_NOT_MAPPED, "System Privileges NOT Mapped: "            },
    {NO_TABLE_PRIVILEGES_MAPPED, "Table Privileges Mapped: "                       },
    {NO_TABLE_PRIVILEGES_NOT_MAPPED, "Table Privileges NOT Mapped: "               },
    {NO_USERS_MAPPED, "Users Mapped: "                                                  },
    {NO_USERS_NOT_MAPPED, "Users NOT Mapped: "                                              },
    {NO_VIEWS_MAPPED, "Views Mapped: "                                                  },
    {NO_VIEWS_NOT_MAPPED, "Views NOT Mapped: "                                              },
    {PACKAGES, "Packages"                                                                       },
    {PARSE_PROCEDURE_FAILURE, "failed to parse procedure text : "                               },
    {PARSE_PROCEDURE_SUCCESS, "successfully parsed procedure text : "                           },
    {PARSE_TRIGGER_FAILURE, "failed to parse trigger text : "                                   },
    {PARSE_TRIGGER_SUCCESS, "successfully parsed trigger text : "                               },
    {PARSE_VIEW_FAILURE, "failed to parse view text : "                                         },
    {PRIMARY_KEYS_MAPPED, "Mapped Primary Keys"                                                 },
    {PRIMKEYS, "Primary Keys"                                                                   },
    {PRIMARY_KEYS_AND_UNIQUE_CONSTRAINTS, "Primary Keys and Unique Constraints"                 },
    {PROCEDURES, "Stored Procedures"                                                            },
    {PROCEDURES_MAPPED, "Mapped Procedures"                                                     },
    {ROLES, "Roles"                                                                             },
    {ROLES_MAPPED, "Mapped Roles"                                                               },
    {RULES, "Rules"                                                                             },
    {RULES_MAPPED, "Mapped Rules"                                                               },
    {SYNONYMS, "Synonyms"                                                                       },
    {SYNONYMS_MAPPED, "Mapped Synonyms"                                                         },
    {TRUNCATING_SOURCE_MODEL, "Truncating Source Model"                                         },
    {SOURCE_MODEL, "Source Model truncated"                                                     },
    {SOURCE_MODEL_LOADED, "Source Model loaded"                                                 },
    {MAPPING_SOURCE_MODEL, "Mapping Source Model"                                               },
    {SOURCE_MODEL_MAPPED, "Source Model mapped"                                                 },
    {SOURCE_MODEL_NOT_MAPPED, "Failed to map Source Model.\n"                                   },
    {TABLES, "Tables"                                                                           },
    {TABLES_MAPPED, "Mapped Tables"                                                             },
    {TABLE_PRIVILEGES_MAPPED, "Mapped Table Privileges"                                         },
    {TABLESPACES, " Tablespaces"                                                                },
    {TABLESPACES_MAPPED, "Mapped Tablespaces"                                                   },
    {TRIGGERS, "Triggers"                                                                       },
    {TRIGGERS_MAPPED, "Mapped Triggers"                                                         },
    {TRUNCATED_MASTER_TABLES, "Truncated tables from MASTER database"                           },
    {UNIQUE_CONSTRAINTS, "Unique Constraints"                                                   },
    {UNIQUE_CONSTRAINTS_MAPPED, "Mapped Unique Constraints"                                     },
    {UNKNOWN, "Unknown"                                                                         },
    {USER_PRIVILEGES_MAPPED, "Mapped User Privileges"                                           },
    {USER_SYSTEM_PRIVILEGES_MAPPED, "Mapped User System Privileges"                             },
    {USERPRIV, "User Privileges"                                                                },
    {USERSYSTEMPRIV, "User System Privileges"                                                   },
    {PRIVILEGES, "Privileges"                                                                   },
    {USERS, "Users"                                                                             },
    {USERS_MAPPED, "Mapped Users"                                                               },
    {VIEWS, "Views"                                                                             },
    {VIEWS_MAPPED, "Mapped Views"                                                               },
    //
    // Extras
    //
    {FAILED_TO_GET_FKS, "Failed to get Foreign Keys."      }, 

    {FAILED_TO_GET_CHECKS, "Failed to get list of Check Constraints."},
    
    {LOADING_TABLES, "Loading Tables..."},
    {LOADED_TABLES, "Loaded Tables"},
    {TABLES_LOADED, "Tables Loaded: "},
    {TABLES_NOT_LOADED, "Tables NOT Loaded: "},
    {INDEXES_LOADED, "Indexes Loaded: "},
    {INDEXES_NOT_LOADED, "Indexes NOT Loaded: "},
    {LOADING_SOURCE_MODEL_FOR, "Loading Source Model For "},
    {LOADING_INDEXES_FOR, "loading Indexes for: "},
    {LOADING_TABLE, "loading table "},
    {DATABASE, "Databases"},
    {MAP_TABLESPACE_FAILURE, "Failed to map Tablespace : "},
    {MAP_USER_FAILURE, "Failed to map user : "},
    {MAP_TABLE_FAILURE, "Failed to map table : "},
    {MAP_CHECK_FAILURE, "Failed to map check constraint : "},
    {MAP_TRIGGER_FAILURE, "Failed to map trigger : "},
    {MAP_STORED_PROC_FAILURE, "Failed to map stored procedure : "},
    {MAP_INDEX_FAILURE, "Failed to map index : "},
    {MAP_PK_FAILURE, "Failed to map primary key : "},
    {MAP_FK_FAILURE, "Failed to map foreign key : "},
    {MAP_UNIQUE_CONST_FAILURE, "Failed to map unique constraint : "},
    {MAP_USER_PRIV_FAILURE, "Failed to map user privilege : "},
    {MAP_SYS_PRIV_FAILURE,  "Failed to map system privilege : "},
    {MAP_TABLE_PRIV_FAILURE , "Failed to map table privilege : "},
    {MAP_SYNONYM_FAILURE, "Failed to map synonym : " },
    {MAP_RULE_FAILURE, "Failed to map rule : " },
    {MAP_ROLE_FAILURE, "Failed to map role : " },
    {MAP_VIEW_FAILURE, "Failed to map view : " }
  }

  /**
   * The semicolon closes the contents initializer; rows added under Extras belong inside the
   * braces above it, each separated from the next by a comma.
   */
  ;
  


  /**
   * The getContents() method retrieves this resource bundle's content.
   *
   * @return contents The contents of this resource bundle.
   */
  public Object[][] getContents()
  {
    // The same static array is returned on every call, not a copy. ListResourceBundle reads it
    // once on the first lookup and keeps its own map afterwards, so edits made to this array after
    // that point do not change what getString returns.
    return contents;
  }
}
