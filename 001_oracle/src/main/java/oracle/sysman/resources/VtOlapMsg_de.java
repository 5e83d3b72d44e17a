package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * German strings for the VtOlapMsg bundle family. ResourceBundle.getBundle picks this class for a
 * German locale by its _de suffix. A key that is not listed here is looked up in the parent bundle
 * of the chain that getBundle builds.
 */
public class VtOlapMsg_de extends ListResourceBundle implements VtOlapMsgID {

	/**
	 * ListResourceBundle calls this once, on the first lookup, and copies the pairs into its own
	 * map. Later changes to the array are not seen by a bundle that has already been loaded.
	 */
	public Object[][] getContents()
	{ 
		// The same static array is returned on every call. No copy is made.
		return contents;
	}

	/**
	 * Each row is a String key and a String value. A null in either position makes the bundle load
	 * fail with a NullPointerException. A non-String value makes getString throw
	 * ClassCastException.
	 */
	static final Object[][] contents = {		

		{ "1000",                      "Sie haben ungültige Dimensionen ausgewählt. Ungültige Dimensionen können nicht zu einem Kubus hinzugefügt werden." },
		                                                                        
		{ "3000",         "Ordner Größe"              },	
		{ "3001",                   "Kuben"           			 },
		{ "3002",                    "Dimensionen"               },
		{ "3003",                 "OLAP"                      },
		{ "3004",                   "Größen"                    },
		{ "3005",                  "Materialized Views"        },
		{ "3006",       "Kubus"                     },
		{ "3007",     "Größe"                     },
		{ "3010",          "Allgemein"                 },	
		{ "3011",        "Dimensionen"                },	
		{ "3012",             "Größen"                    },
		{ "3013",      "Aggregation"               },
		{ "3015",         "Topologie"         },
		{ "3014",            "Berechnungsreihenfolge"               },
		{ "3020",             "Name:"                     },
		{ "3021",      "An&zeigename:"              },
		{ "3022",           "Schema:"                   },
		{ "3023",       "Faktenta&belle:"            },
		{ "3024",           "Status:"                   },
		{ "3025",             "&Beschreibung:"             },
		{ "3026",            "Gültig"                    },
		{ "3027",          "Ungültig"                  },
		{ "3028",      "Faktenschema:"             },
		{ "3029",   "Ungü&ltigkeitsursache:"             },
		{ "3016",       "Gültigkeit"             },

		{ "3017",        "<Wählen Sie das Schema der Faktentabelle>"                    },
		{ "3018",             "Faktent&yp:"                 },

		{ "3030",                          "Dimensionsalias:"           },
		{ "3031",                         "Dimensionsobjekt:"          },	
		{ "3032",                      "Join-Ebene und Schlüsselspalten-Zuordnungen"    },
		{ "3033",                       "D&imension(Alias)"            },	
		{ "3034",                      "Zuordnung von Dimension"             },
		{ "3035",                       "&Berechnungshierarchie:"            },	
		{ "3036",                     "Fschlüsselsp in Faktentabelle"           },
		{ "3037",                     "Schlüsselsp in Dim-Tabelle"           },
		{ "3038",                     "Wählen Sie eine Dimension, um deren Attribute anzuzeigen. Klicken Sie auf Hinzufügen, um eine Dimension zu dem Kubus hinzuzufügen."}, 
		{ "3039",                  "Klicken Sie auf Hinzufügen, um Dimensionen zu dem Kubus hinzuzufügen. Für jede Dimension geben Sie den Dimensonsalias, eine Standard-Berechnungshierarchie und die Join-Ebene für die Zuordnung der Dimension an den Kubus an. Ordnen Sie die Join-Ebene jeder Dimension einer Fremdschlüsselspalte in der Faktentabelle zu." },
		{ "3058",                   "Dimensionseigentümer:"},
		{ "3041",               "Wählen Sie eine Ebene, um die Dimension dem Kubus zuzuordnen."  },	
		{ "3042",                  "Join-&Ebene:"             },
		{ "3040",                   "Dimensionstabelle:"              },

		{ "3043",                      "Größenname:"                    },	
		{ "3044",                    "&Quellspalte:"                  },
		{ "3045",                      "Datentyp:"                    },	
		{ "3046",                     "G&rößen"                    },
		{ "3047",          "Attribute von Größe" },
		{ "3048",         "Wählen Sie eine Größe, um deren Attribute anzuzeigen. Kicken Sie auf Neu, um eine neue Größe zu erstellen."    },
		{ "3064",         "Wählen Sie eine Größe, um deren Attribute anzuzeigen. Klicken Sie auf Neu, um eine neue Größe zu erstellen. Die Schaltfläche Neu ist deaktiviert, bis Sie eine Quellspalte wählen, um die Größe dem Kubus zuzuweisen."    },
		{ "3050",    "Fügen Sie eine Größe zu dem Kubus hinzu, und geben Sie deren Attribute an."},	
		{ "3063",    "Fügen Sie eine Größe zu dem Kubus hinzu, und geben Sie deren Attribute an. Die Schaltfläche Neu ist deaktiviert, bis Sie eine Quellspalte wählen, um die Größe dem Kubus zuzuweisen."},
		{ "3049",          "<Wählen Sie eine Quellspalte>"                  },
		{ "3051",      "NUMBER" },

		{ "3059",                   "<Unbenannt>"                    },
		{ "3052",                 "Dimension"                    },
		{ "3053",                  "Operator"                    },
		{ "3054",                  "Argument-Spalte"                 },

		{ "3055",                      "Für measure_ aggregierte Dimensionen"             }, // For aggregate dimensions of <measure> 
		{ "3056",                 "Wählen Sie eine anzuzeigende Größe, und bearbeiten Sie die Aggregationen für jede Dimension,"  }, // Select the measure to display and edit the aggregation
		{ "3057",                      "<Kein>"                      }, 
		{ "3062",                  "<Wählen Sie ein Argument>"            }, 

		{ "3060",                          "Geben Sie die Abhängigkeiten zwischen Dimensionen an. Mit Abhängigkeiten wird die Reihenfolge von Berechnungen bestimmt, wenn Abfragen ausgeführt werden. Von einer Dimension kann mehr als eine Dimension abhängig sein, sie kann selbst jedoch nur von einer anderen Dimension abhängig sein.  "                     },
		{ "3061",                   "Abhängig von"                    },

		{ "3070",                      "OK"                      },
		{ "3071",                  "Abbrechen"                 },
		{ "3072",  "Verfügbare Dimensionen"}, // Available dimensions
		{ "3073",  "Ausgewählte Dimensionen"}, // Selected dimensions
		{ "3074", "Dimensionen hinzufügen"}, // Add dimensions
		{ "3075",  "Verfügbare Größen"}, // Available measures
		{ "3076",  "Ausgewählte Größen"}, // Selected measures
		   
		{ "3080",          "-- Der Kubus hat keine Dimension. Im Register \"Dimensionen\" erstellen Sie Dimensionen.\n" }, // Cube has no dimension. Use the Dimension tab to set dimensions
		{ "3081",       "-- Der Kubus hat keine Größen. Im Register \"Größen\" erstellen Sie Größen.\n" }, // Cube has no measures. Use the Measure tab to set measures.
		{ "3082",    "-- Die folgenden im Kubus definierten Dimensionen sind ungültig. Im Register \"Dimensionen\" bearbeiten oder entfernen Sie eine Dimension:\n" },  //Some dimensions added to the cube are invalid. Use the Dimension tab to edit or remove dimensions:
		{ "3083", "-- Die folgenden im Kubus definierten Größen sind keiner gültigen Spalte zugeordnet. Im Register \"Größen\" geben Sie eine gültige Zuordnung an:\n" }, // Some measures in the cube are not mapped to a valid column. Use the Measure tab to specify mappings:
		{ "3084", "-- Die folgenden im Kubus definierten Dimensionen sind keiner Faktentabelle mit einem gültigen Fremdschlüssel zugeordnet.  Im Register \"Dimensionen\" geben Sie eine gültige Zuordnung an:\n" }, //Some dimensions are not mapped to valid columns in the fact table. Use the Dimension tab to specify mappings:
		{ "3085", "-- Der Kubus ist keiner Faktentabelle zugeordnet. Geben Sie eine Faktentabelle an, und verwenden Sie die Register \"Dimensionen\" und \"Größen\", um Zuordnungen zu der Faktentabelle anzugeben.\n" }, // Cube is not mapped to a fact table. Specify a source fact table and use the Dimensions and Measures tabs to create mappings to the fact table.
		{ "3086", "-- Die Faktentabelle, der der Kubus zugeordnet ist, ist nicht mehr vorhanden. Geben Sie eine neue Faktentabelle an, und verwenden Sie die Register \"Dimensionen\" und \"Größen\", um Zuordnungen zu der neuen Faktentabelle anzugeben.\n" }, // Source fact table for the cube does not exist any more. Specify a source fact table and use the Dimensions and Measures tabs to create mappings to the fact table.
		
		{ "3090", "Ebenen" }, // Levels                         
		{ "3091", "Fremdschlüssel / Größen" }, // Foreign keys/Measures             

      	// create cube
		{ "3100", "Assistent Kubus erstellen" }, // Create Cube wizard
		{ "3101", "Einführung" }, // Introduction                                             
		{ "3102", "Allgemeine Informationen bereitstellen" }, // Provide General Information      
		{ "3103", "Dimensionen hinzufügen" }, // Add Dimensions to Cube           
		{ "3106", "Dimensionsattribute angeben" }, // Specify Dimension Attributes                   
		{ "3107", "Größen angeben" }, // Specify Measures
		{ "3104", "Faktentabelle wählen" }, // Select a Fact Table
		{ "3105", "Zusammenfassung" }, // Summary                                     

		{ "3110", "Diese Seite nicht wieder anzeigen" }, // Never show this page again
		{ "3111",  "Willkommen. Mit diesem Assistenten können Sie ein Kubus-Objekt erstellen. Ein Kubus-Objekt ist eine logische Darstellung von mehrdimensionalen Daten. Innerhalb des Kubus werden aus Faktentabellen abgeleitete Fakten als Größen definiert, die mit Dimensionen verknüpft sind. " }, // Welcome to the Create Cube wizard....

		{ "3120",  "&Geben Sie einen Namen für den Kubus ein:" 	}, // Enter a name for the cube
		{ "3121",  "Ge&ben Sie einen Anzeigenamen für den Kubus ein:" 	}, // Enter a display name for the cube
		{ "3122",  "&Wählen Sie das Schema aus, in dem der Kubus gespeichert werden soll:" 	}, // Select the schema in which to store the cube
		{ "3123",  "Geben Sie eine &optionale Beschreibung ein:" 	}, // Enter an optional description

		{ "3130",  "Dimension &erstellen..." 	}, //  Create Dimension...
		{ "3131",  "Wählen Sie die Dimensionen, die in Ihrem Kubus aufgenommen werden sollen." 	}, // Select the dimensions you want to include in the cube.

		{ "3140",  "Für jede der Dimensionen des Kubus geben Sie den Dimensionsalias und eine Standard-Berechnungshierarchie an. Wählen Sie eine Join-Ebene für jede Dimension, die dem Kubus zugeordnet werden soll.  " +
                                   "Entsprechend dieser ausgewählten Ebene geben Sie Fremdschlüsselspalten in der Faktentabelle an." 	}, // For each dimension in the cube, select the join level    
		{ "3141",  "&Join-Ebene:" 	}, // &Join level: 


		{ "3150",  "Wählen Sie die Faktentabelle, die die Daten für die Größen des Kubus enthält." 	}, // Select the fact table that contains the measure data for the cube.
		{ "3151", "Verfügbare Tabellen" 	},
		{ "3152",  "Ausgewählte Tabelle" 	},
		{ "3160",  "Geben Sie die Größen an, die in dem Kubus aufgenommen werden sollen. Standardmäßig werden alle Spalten in der Faktentabelle, die den Datentyp NUMBER aufweisen, als Größen aufgeführt. "+
									"Klicken Sie auf Neu, um eine neue Größe zu erstellen." 	}, // Specify the measures you want to include in the cube.
		{ "3161",  "Geben Sie die Größen an, die in dem Kubus aufgenommen werden sollen. Standardmäßig werden alle Spalten in der Fakten-Tabelle, die den Datentyp NUMBER haben, als Größen aufgeführt. "+
									"Klicken Sie auf Neu, um eine neue Größe zu erstellen. Die Schaltfläche Neu ist deaktiviert, bis Sie eine Quellspalte wählen, um die Größe dem Kubus zuzuweisen." 	}, // Specify the measures you want to include in the cube.



		{ "3170",  "Sie haben die erforderlichen Kubus-Attribute angegeben. Überprüfen Sie die nachfolgenden zusammenfassenden Informationen. Wenn Sie auf Fertig klicken, wird der Kubus erstellt. "+
									"Wenn die Faktentabelle den Typ Tabelle hat, können Sie den Summary Advisor-Assistenten starten, um den Kubus weiter zu optimieren.\n\n"+
									"Erweiterte Einstellungen für Aggregationen und Berechnungsreihenfolge wurden standardmäßig vorgenommen. "+
									"Sie können diese Einstellungen im Attributblatt des Kubus ändern." 	}, // You have specified the required attributes.... 
		{ "3171",  "Komponente" 	},
		{ "3172",  "Quellen" 	},
		{ "3173",  "&Grafische Ansicht" 	},
		{ "3174",  "SQL &zeigen" 	},
		{ "3175",  ", " 	},
		{ "3176",  "Kubus-Topologie" 	},
		{ "3177",  "SQL-Text" 	},
		{ "3178", "Summary Advisor-Assistenten s&tarten, um den Kubus zu optimieren" },
		

		{ "3180",  "Alias" 	}, //  Alias
		{ "3181",  "Eigentümer" 	}, //  Owner
		{ "3182",  "Name" 	}, //  Name
		{ "3183",  "Berechnungshierarchie" 	}, //  Default hierarchy 
		{ "3184",  "Join-Ebene" 	}, //  Join level 
		{ "3185",  "Constraint" 	}, //  Constraint 
		
		{ "3190",  "Name" 	}, //  Name
		{ "3191", "Anzeigename" },
		{ "3192", "Quellspalte" },
		{ "3193", "Datentyp" },
		{ "3194", "Beschreibung" },
		{ "3200", "&Hinzufügen..." },
		{ "3201", "Ent&fernen" },
		// add folder
		{ "3202",     "Ordner Größe" }, // Roll-up folder                                                                                                                   
		{ "3203",   "Größen hinzufügen" }, // Add measures
		{ "3204",    "Ü&bergeordneter Ordner:" }, // &Parent folder                                                                                                               
		{ "3205",      "<Stamm>" },
		{ "3206", "Ordner Größe erstellen" },
		// mv
		{ "2000",  "Möchten Sie diese Größe wirklich entfernen?" },
		{ "2001",  "Die Größe {0} befindet sich schon in diesem Ordner." },

		{ "3207",  "Größe hinzugefügt" },

		{ "3210", "Warehouse"}
		                          
	};
}
