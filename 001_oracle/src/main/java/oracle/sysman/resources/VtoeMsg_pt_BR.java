/*
 * Supplies the Brazilian Portuguese text for a configuration wizard that creates, drops and
 * reconfigures a management-server repository, as a java.util.ListResourceBundle keyed by numeric
 * strings. ResourceBundle.getBundle picks this class for the pt_BR locale by its name suffix. On
 * the first lookup, ListResourceBundle calls getContents once and builds its key table from the
 * returned key/value rows. Callers then fetch each text with getString, using the same key
 * strings, so "3001" yields the wizard title. Some values hold placeholders such as {0} or {1} and
 * embedded \n line breaks; getString returns them unfilled, so callers must substitute and render
 * them.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Because the class extends ListResourceBundle, only getContents has to be written here: the
 * inherited getString, getObject and getKeys do the lookup. A key missing from this table is
 * looked for in whatever parent bundle getBundle chained in. If no bundle in the chain has the
 * key, getString throws MissingResourceException. The class is also usable as a VtoeMsgID.
 */
public class VtoeMsg_pt_BR extends ListResourceBundle implements VtoeMsgID
{
    /**
     * ListResourceBundle calls this when it first needs its lookup table, not on every getString.
     * The table it builds from the rows is then reused, so this method's cost is paid once per
     * loaded bundle instance.
     */
    public Object[][] getContents() 
    {
        // Hands back the shared static array itself on every call, not a copy. Each call therefore
        // sees the same rows in the same order.
        return contents;
    }
    static final Object[][] contents = {    	
		//----------------------------------------------------
		// Título e versões
		//----------------------------------------------------
		{	"3000",				    "1.0"														},
		{	"3001",				    "Assistente de Configura\u00e7\u00e3o" 										},
		{	"3002",    "Andamento da A\u00e7\u00e3o de Configura\u00e7\u00e3o"									},
		
		//----------------------------------------------------
		// Títulos das páginas
		//----------------------------------------------------
		{	"3100",			"Reposit\u00f3rio a ser usado"											},
		{	"3101",			"Criar Reposit\u00f3rio"													},
		{	"3102",				"Selecionar Banco de Dados para Reposit\u00f3rio"							},
		{	"3103",				"Informa\u00e7\u00f5es de Login do Reposit\u00f3rio"											},
		{	"3104",		"Tablespaces de Usu\u00e1rios do Reposit\u00f3rio"	 									},	
		{	"3105",			"Criar Tablespaces de Usu\u00e1rios do Reposit\u00f3rio"			 							},	
		{	"3106",	"Selecionar Tablespaces de Usu\u00e1rios do Reposit\u00f3rio"					 			},	
		{	"3107",			    "Opera\u00e7\u00e3o de Configura\u00e7\u00e3o"												},
		{	"3108",			    "Criar Resumo de Reposit\u00f3rio"											},
		{	"3109",			"Selecionar Reposit\u00f3rio"														},
		{	"3110",				"Selecionar Op\u00e7\u00f5es de Elimina\u00e7\u00e3o do Reposit\u00f3rio"							},
		{	"3111",				"Resumo de Elimina\u00e7\u00e3o do Reposit\u00f3rio"										},
		{   "3112",			"Arquivo de Configura\u00e7\u00e3o N\u00e3o Acess\u00edvel"			    					},	
		{   "3113",			    "Modificar Par\u00e2metros de Configura\u00e7\u00e3o"										},
		{   "3114",				"Par\u00e2metros de Configura\u00e7\u00e3o"													},
		{   "3115",					"Identificar Servidor de Gerenciamento Mestre"										},

		//----------------------------------------------------
		// Textos de introdução
		//----------------------------------------------------
		{   "3200",			"As informa\u00e7\u00f5es para um servidor de gerenciamento s\u00e3o armazenadas em um reposit\u00f3rio, que consiste em um conjunto de objetos de esquema cujo propriet\u00e1rio \u00e9 um usu\u00e1rio de banco de dados."						},	
		{   "3201",			"O que voc\u00ea gostaria que este servidor de gerenciamento fizesse?"							},
		{   "3202",			"Gerenciar um reposit\u00f3rio de gerenciamento existente."										},
		{   "3203", 			"Especifique as informa\u00e7\u00f5es de logon do banco de dados para esse reposit\u00f3rio:"		    			},
		{   "3204",          "Nome do usu\u00e1rio:"							},
		{   "3205",			"Senha:"												},
		{   "3206",			"Servi\u00e7o:"											},
		{   "3207",			"Gerenciar um novo reposit\u00f3rio."										},
		{   "3208",			"\u00c9 preciso criar um novo reposit\u00f3rio. (Voc\u00ea ter\u00e1 a op\u00e7\u00e3o de criar esse dom\u00ednio no final do processo de instala\u00e7\u00e3o ou posteriormente.)"	},
		{   "3300",			"Este servidor de gerenciamento gerenciar\u00e1 um reposit\u00f3rio espec\u00edfico. Um reposit\u00f3rio pode ser compartilhado por v\u00e1rios servidores de gerenciamento."	},
		{   "3301",			"O que deseja fazer?"														},
		{   "3302",			"Criar o reposit\u00f3rio agora"												},
		{   "3303",			"A cria\u00e7\u00e3o de um reposit\u00f3rio requer a especifica\u00e7\u00e3o do banco de dados onde o reposit\u00f3rio ser\u00e1 colocado e o nome do usu\u00e1rio e senha que estabelecer\u00e3o conex\u00e3o. Para se criar um usu\u00e1rio, ser\u00e1 preciso efetuar logon no banco de dados com privil\u00e9gios de DBA e estar preparado para especificar os atributos de tablespace para este usu\u00e1rio." },
		{   "3304",			"Criar o reposit\u00f3rio posteriormente"									},
		{   "3305",			"Quando estiver pronto, use o Assistente de Configura\u00e7\u00e3o do Enterprise Manager para criar o reposit\u00f3rio do servidor de gerenciamento."},

		{   "3400",		    "O Assistente de Configura\u00e7\u00e3o do Enterprise Manager configura o Servidor de Gerenciamento para este n\u00f3. \n"
														    + "\u00c9 preciso escolher um banco de dados para o reposit\u00f3rio do servidor de gerenciamento. "
														    + "Para esta opera\u00e7\u00e3o ser bem-sucedida, o banco de dados deve estar instalado e em execu\u00e7\u00e3o."},

		{   "3401",			"Efetuar logon no banco de dados como um usu\u00e1rio com privil\u00e9gios de DBA:"						},
		{   "3402",			"Nome do usu\u00e1rio:"							},
		{   "3403",			"Senha:"												},
		{   "3404",			"Servi\u00e7o:"											},
		{   "3405",           "Dica: Se o servi\u00e7o Net8 n\u00e3o tiver sido configurado para este Oracle home, ele poder\u00e1 ser especificado "
		                                                    + "com o formato <host>:<port>:<sid>.\n"
                                                            + "Por exemplo: laranja:1521:orcl"},
		{   "3406",           "Estabelecendo conex\u00e3o com o banco de dados..."						      	    },

		{   "3500",			"Um usu\u00e1rio de banco de dados possui um reposit\u00f3rio do Enterprise Manager."						},
		{   "3501",			"Informe o nome do usu\u00e1rio, a senha do reposit\u00f3rio e confirme a senha."									},
		{   "3502",			"Nome do usu\u00e1rio:"							},
		{   "3503",			"Senha:"												},
		{   "3504",			"Confirmar senha:"										},

		{   "3600",		"Um usu\u00e1rio de banco de dados deve ter tablespaces default e tempor\u00e1rio associados."									},
		{   "3601",		"O que deseja fazer?"														},
		{   "3602",		"Criar novos tablespaces para o usu\u00e1rio"									},
		{   "3603",		"Se n\u00e3o tiver espa\u00e7o suficiente nos tablespaces existentes para o banco de dados ou se deseja separar os "
		                                                    + "dados do reposit\u00f3rio do resto dos seus dados, selecione esta op\u00e7\u00e3o." },
		{   "3604",		"Use tablespaces existentes para este usu\u00e1rio"									},
		{   "3605",		"Se tiver espa\u00e7o suficiente nos tablespaces existentes para o banco de dados, selecione esta op\u00e7\u00e3o."			},

		{   "3700",			"Voc\u00ea escolheu criar novos tablespaces para o usu\u00e1rio de reposit\u00f3rio."					},
		{   "3701",			"Especificar o caminho completo do arquivo de dados para o tablespace default do usu\u00e1rio:"								},
		{   "3702",			"Especifique o nome do caminho completo do arquivo de dados para o tablespace tempor\u00e1rio do usu\u00e1rio:"						},

		{   "3800",	"Um usu\u00e1rio de banco de dados deve ter tablespaces defaults e tempor\u00e1rios associados. Talvez voc\u00ea tenha que os "
															+ "selecionar dentre os tablespaces existentes no banco de dados. Consulte a ajuda on-line para obter "
															+ "as caracter\u00edsticas recomendadas do tablespace." },
		{   "3801",	"Especifique o tablespace default do usu\u00e1rio:"										},
		{   "3802",	"Tablespace Default:"											},
		{   "3803",	"Especifique o tablespace tempor\u00e1rio do usu\u00e1rio:"							},
		{   "3804",	"Tablespace Tempor\u00e1rio:"										},
		{   "3805",    "Verificando tablespaces..."							      	    },

		{   "3900",				"O Assistente de Configura\u00e7\u00e3o do Enterprise Manager configura o Servidor de Gerenciamento deste n\u00f3."					},
		{   "3901",				"Que opera\u00e7\u00e3o voc\u00ea deseja executar?"									},
		{   "3902",				"Criar um novo reposit\u00f3rio."												},
		{   "3903",				"O servidor de gerenciamento neste n\u00f3 ser\u00e1 configurado para usar este reposit\u00f3rio, por default."											},
		{   "3904",				"Eliminar um reposit\u00f3rio existente."										},
		{   "3905",				""															},
		{   "3906",				"Editar Par\u00e2metros de Configura\u00e7\u00e3o."										},
		{   "3907",				"Altera as informa\u00e7\u00f5es de conex\u00e3o do reposit\u00f3rio para este servidor de gerenciamento."
                                                            + " Use esta opera\u00e7\u00e3o ao adicionar um servidor de gerenciamento a um reposit\u00f3rio existente."						},

		{   "4000",		        "Voc\u00ea selecionou as seguintes op\u00e7\u00f5es para criar seu reposit\u00f3rio. \n"
                                                            + "Verifique se essas op\u00e7\u00f5es est\u00e3o corretas e clique no bot\u00e3o Finalizar para criar o reposit\u00f3rio." },
		{   "4001",			        "Op\u00e7\u00f5es de cria\u00e7\u00e3o"											    },
		{   "4002",						"Nome do usu\u00e1rio:"												},
		{   "4003",				"Utilizar usu\u00e1rio existente:"									},
		{   "4004",						"No banco de dados: "								},
		{   "4005",				"Criar novos tablespaces:"							},
		{   "4006",		"Usar tablespaces existentes:"						},
		{   "4007",				"Tablespace default:"										},
		{   "4008",					"Tablespace tempor\u00e1rio:"										},
		{   "4009",					"Arquivo de dados:"												    },
		{	"4010",					"XXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXX"			},
		{ "4011",                       "Criar usu\u00e1rio:"},
		{ "4012",                 "Criar reposit\u00f3rio:"},
		{ "4013",               "N\u00f3-mestre:"},
		{ "4014",                     "N\u00f3-mestre:"},
		{ "4015",             "Atualizar configura\u00e7\u00e3o do OMS:"},
		
		{   "4100",			"Um reposit\u00f3rio \u00e9 um conjunto de objetos de esquema de propriedade do usu\u00e1rio de um banco de dados."		},
		{   "4101",			"O banco de dados selecionado cont\u00e9m os seguintes usu\u00e1rios que possuem reposit\u00f3rios. \n"
														    + "Selecione o usu\u00e1rio adequado e clique em Pr\u00f3ximo."											},
		{   "4102",			"Nome do usu\u00e1rio:"										    },
        {   "4103",			"N\u00e3o foi encontrado nenhum reposit\u00f3rio no banco de dados."										    },

		{   "4200",             "Voc\u00ea selecionou as seguintes op\u00e7\u00f5es de dele\u00e7\u00e3o do seu reposit\u00f3rio. \n"
															+ "Verifique se essas op\u00e7\u00f5es est\u00e3o corretas e clique no bot\u00e3o Finalizar para deletar seu reposit\u00f3rio."						},
		{   "4201",					"Op\u00e7\u00f5es de elimina\u00e7\u00e3o"											},
		{   "4202",						"Nome do usu\u00e1rio:"												},
		{   "4203",					"No banco de dados: "														},
		{   "4204",				"Eliminar tablespaces:"												},
		{   "4205",			"N\u00e3o eliminar tablespaces:"											},
		{   "4206",				"Tablespace default:"												},
		{   "4207",				"Tablespace tempor\u00e1rio:"										},
		{   "4208",					"Arquivo de dados:"											    },
		{	"4209",				"XXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXX"			},
		{ 	"4210",				"Eliminar usu\u00e1rio e reposit\u00f3rio:"},
		{   "4211",					    "Eliminar somente o reposit\u00f3rio:"},
		{	"4212",			"Atualizar configura\u00e7\u00e3o do OMS:" 					}, 
		{   "4220",				"WARNING!"								},
		{   "4221",				"Antes de voc\u00ea tentar eliminar o reposit\u00f3rio, primeiro interrompa todos os servidores de gerenciamento que est\u00e3o "
															+ "usando este reposit\u00f3rio."								},
		{   "4222",				"Se algum servidor de gerenciamento estiver usando este reposit\u00f3rio no momento, a elimina\u00e7\u00e3o do reposit\u00f3rio "
															+ "causar\u00e1 a falha deste servidor." 						},
		{   "4300",				"Voc\u00ea tem a op\u00e7\u00e3o de escolher a elimina\u00e7\u00e3o do usu\u00e1rio de reposit\u00f3rio ou apenas a dos objetos de esquema que constituem o "
															+ " reposit\u00f3rio.  "										},
		{   "4301",				"O que deseja fazer?"										},
		{   "4302",				"Eliminar somente o reposit\u00f3rio" 														},
		{   "4303",				"Caso o usu\u00e1rio tenha outros objetos de esquema, eles permanecer\u00e3o intoc\u00e1veis. Esta op\u00e7\u00e3o requer que voc\u00ea "
															+ "especifique a senha para o usu\u00e1rio."				},
		{   "4304",				"Eliminar o usu\u00e1rio do reposit\u00f3rio e todos os seus objetos de esquema"					},
		{   "4305",				"Essa a\u00e7\u00e3o eliminar\u00e1 TODOS os objetos de esquema no esquema do usu\u00e1rio, al\u00e9m do usu\u00e1rio de reposit\u00f3rio."				},
		{   "4306",				"Senha:"},	
		{   "4400",		        "Voc\u00ea n\u00e3o tem acesso de grava\u00e7\u00e3o ao arquivo de propriedades de configura\u00e7\u00e3o \"{0}\". "
		                                                    + "\u00c9 necess\u00e1rio ter acesso de grava\u00e7\u00e3o a esse arquivo para orientar este "
		                                                    + "servidor de gerenciamento a administrar o novo reposit\u00f3rio." },
		{   "4401",		        "Como deseja proceder?"},
		{   "4402",      "Executar a opera\u00e7\u00e3o mesmo assim."},
		{   "4403",
		                                                    "Talvez voc\u00ea queira selecionar esta op\u00e7\u00e3o se estiver apenas executando uma opera\u00e7\u00e3o de reposit\u00f3rio e n\u00e3o "
		                                                    +"desejar que a configura\u00e7\u00e3o do servidor de gerenciamento seja alterada. "
		                                                    +"Voc\u00ea pode configurar o servidor de gerenciamento mais tarde, usando a op\u00e7\u00e3o "
		                                                    +"Editar Par\u00e2metros de Configura\u00e7\u00e3o do Servidor de Gerenciamento."},  		                                                    
		{   "4404",   "N\u00e3o executar a opera\u00e7\u00e3o."       },
		{   "4405",
		                                                    "Esta op\u00e7\u00e3o n\u00e3o permite que a opera\u00e7\u00e3o seja conclu\u00edda. "
		                                                    +"Voc\u00ea pode retornar \u00e0 p\u00e1gina anterior, definir o arquivo de propriedades "
		                                                    +"de configura\u00e7\u00e3o como grav\u00e1vel e depois prosseguir normalmente."},
		{   "4500",				"Voc\u00ea selecionou os seguintes par\u00e2metros de configura\u00e7\u00e3o. \n"
														    + "Verifique se eles est\u00e3o corretos e clique no bot\u00e3o Finalizar para atualiz\u00e1-los."											    },
		{   "4501",				    "Par\u00e2metros de Configura\u00e7\u00e3o"										},
		{   "4502",			        "Nome do usu\u00e1rio:"										},
		{   "4503",			        "Senha:"															},
		{   "4504",		    "**********"														},
		{   "4505",				    "Servi\u00e7o:"														},
		{   "4506",      "N\u00f3-mestre:"},
		{   "4507",            "N\u00f3-mestre:"},
		{   "4508",    "(Alterado)"},                        
		{   "4509","(N\u00e3o alterado)"},                        

		{   "4600",		    "O servidor de gerenciamento neste n\u00f3 est\u00e1 configurado no momento para usar as seguintes "
														    + "informa\u00e7\u00f5es de conex\u00e3o do reposit\u00f3rio. Fa\u00e7a as altera\u00e7\u00f5es que desejar e clique em Pr\u00f3ximo." 		},
		{   "4601",			"Informa\u00e7\u00f5es de conex\u00e3o do reposit\u00f3rio:"			},
		{   "4602",			"Nome do usu\u00e1rio:"												},
		{   "4603",			"Senha:"												},
		{   "4604",		    "Confirmar senha:"										},	
		{   "4605",			"Servi\u00e7o:"														},			
		{   "4606",		    "O n\u00f3 \u00e9 mestre:"										},
		{   "4607",		    "N\u00f3-mestre:"},

	    {   "4700",                "Cada Servidor de Gerenciamento Mestre monitora o Servidor de Gerenciamento em um reposit\u00f3rio."},
	    {   "4701",                "Onde est\u00e1 o Servidor de Gerenciamento Mestre deste reposit\u00f3rio?"},
	    {   "4702",                "O n\u00f3 {0} cont\u00e9m o Servidor de Gerenciamento Mestre."},
	    {   "4703",                "Outro n\u00f3 cont\u00e9m o Servidor de Gerenciamento Mestre."},
	    {   "4704",                "Qual n\u00f3 cont\u00e9m o Servidor de Gerenciamento Mestre?"},
	    {   "4705",                "Nome do n\u00f3:"},
		//----------------------------------------------------
		// Códigos de erro, mensagens de aviso, 
		// mensagens de confirmação
		//----------------------------------------------------
		{ 	"9000",		   			"Falha ao conectar.\nMotivo: {0}"									},
		{ 	"9001",		   			"Perda da conex\u00e3o com o banco de dados.\nMotivo: {0}"	},
		{ 	"9002",		   				"\u00c9 necess\u00e1rio informar um nome de usu\u00e1rio.\nForne\u00e7a um nome de usu\u00e1rio."			},
		{ 	"9004",		   				"\u00c9 necess\u00e1rio informar um nome de usu\u00e1rio.\nForne\u00e7a um nome de usu\u00e1rio."			},
		{ 	"9003",		   				"\u00c9 necess\u00e1rio informar uma senha.\nForne\u00e7a uma senha."					        },
		{ 	"9005",		   			"A confirma\u00e7\u00e3o n\u00e3o corresponde \u00e0 senha.\nDigite novamente uma senha e confirme-a."		},
		{ 	"9006",	   		"Erro ao carregar nomes de tablespace default."		       },
		{ 	"9007",		   		"Erro ao carregar nomes de tablespace tempor\u00e1rio." },
		{ 	"9008",		   		"S\u00e3o necess\u00e1rios um tablespace default e um tempor\u00e1rio.\nSelecione um tablespace de cada categoria.",									},
		{ 	"9009",		   		"S\u00e3o necess\u00e1rios os nomes de caminhos de arquivos de dados para tablespaces default e tempor\u00e1rio.\nForne\u00e7a um nome de caminho de arquivos de dados para cada tipo de tablespace."				},
		{ 	"9010",		   			"Erro ao carregar nomes de usu\u00e1rios de reposit\u00f3rios."											},
		{ 	"9012",		   		"N\u00e3o houve altera\u00e7\u00f5es nos par\u00e2metros de configura\u00e7\u00e3o.\nFa\u00e7a altera\u00e7\u00f5es ou cancele."														},
		{	"9013",						"O usu\u00e1rio j\u00e1 existe e cont\u00e9m um reposit\u00f3rio V1.\nUm reposit\u00f3rio V2 n\u00e3o pode coexistir com um V1 no mesmo esquema."
                                                                + "\nEscolha outro nome de usu\u00e1rio."},
		{	"9014",					"O usu\u00e1rio j\u00e1 existe e j\u00e1 cont\u00e9m um reposit\u00f3rio V2 ou um parcial V2.\n"
                                                                + "Voc\u00ea pode sobrepor este reposit\u00f3rio ou escolher outro usu\u00e1rio. A sobreposi\u00e7\u00e3o de um "
		                                                        + "reposit\u00f3rio pode resultar em perda permanente de dados importantes!!!\n"
                                                                + "Deseja escolher outro nome de usu\u00e1rio?" },
		{	"9015",						    "O usu\u00e1rio j\u00e1 existe neste banco de dados.\nDeseja criar o reposit\u00f3rio neste esquema de usu\u00e1rio de qualquer forma?"},
		{	"9016",				"Se algum servidor de gerenciamento estiver usando no momento este reposit\u00f3rio, eliminar o reposit\u00f3rio far\u00e1 "
		                                                        + "com que haja falha neste servidor.\nTem certeza de que acha seguro eliminar o reposit\u00f3rio?"},
		{	"9017",				"Voc\u00ea especificou que outro n\u00f3 \u00e9 o Servidor de Gerenciamento Mestre para este reposit\u00f3rio, mas n\u00e3o forneceu o "
		                                                        +"nome do n\u00f3 em que o Servidor de Gerenciamento Mestre residir\u00e1.\n"
		                                                        +"Especifique o nome do n\u00f3 para este Servidor de Gerenciamento Mestre do reposit\u00f3rio."},
		{	"9018",						"Ocorreu uma exce\u00e7\u00e3o inesperada:\n{0}"									},
		{	"9019",							"O tablespace default do usu\u00e1rio n\u00e3o cont\u00e9m espa\u00e7o livre suficiente." },
		{	"9020",							"Exce\u00e7\u00e3o SQL encontrada: \nMotivo: {0}\nInstru\u00e7\u00e3o SQL:"								},		
		{	"9021",						"Cancelar o Assistente de Configura\u00e7\u00e3o.\nTem certeza?"									},
		{	"9022",									"Opera\u00e7\u00e3o conclu\u00edda.\nExecutar outra opera\u00e7\u00e3o?"										},
		{	"9023",					"N\u00e3o \u00e9 poss\u00edvel encontrar o fim da instru\u00e7\u00e3o SQL no in\u00edcio da linha {0} no arquivo {1}" },
		{	"9024",						"Arquivo n\u00e3o encontrado: {0}"											},
		{	"9025",							"Ocorreu Exce\u00e7\u00e3o de E/S:\n{0}"												},
		{	"9026",				"N\u00e3o h\u00e1 segmentos de rollback n\u00e3o-Sistema neste banco de dados.\n"
		                                                        +"For\u00e7ando tablespaces para SYSTEM."},
		{	"9027",					"Voc\u00ea selecionou o tablespace default ou tempor\u00e1rio do usu\u00e1rio para ser o SYSTEM. "
                                                                + "Recomendamos que o tablespace SYSTEM seja usado somente para tabelas de dicion\u00e1rio de "
                                                                + "dados e para o segmento de rollback SYSTEM.\nTem certeza?"},
		{	"9028",	                           "O servidor de gerenciamento nesta m\u00e1quina est\u00e1 gerenciando no momento um reposit\u00f3rio cujo propriet\u00e1rio \u00e9 o usu\u00e1rio \"{0}\" no servi\u00e7o \"{1}\".\n"
                                                                + "Deseja alterar para gerenciar agora o reposit\u00f3rio cujo propriet\u00e1rio \u00e9 o usu\u00e1rio \"{2}\" no servi\u00e7o \"{3}\"?"},
		{	"9029",	                           "O servidor de gerenciamento nesta m\u00e1quina est\u00e1 gerenciando o reposit\u00f3rio que voc\u00ea acabou de eliminar. Se voc\u00ea n\u00e3o alterar o reposit\u00f3rio que est\u00e1 sendo gerenciado por este servidor de gerenciamento, n\u00e3o ser\u00e1 poss\u00edvel iniciar o servidor de gerenciamento.\nDeseja alterar o reposit\u00f3rio agora?"},
		{	"9030",			   "Voc\u00ea n\u00e3o tem acesso de grava\u00e7\u00e3o ao arquivo de propriedades de configura\u00e7\u00e3o. "
		                                                        + "\u00c9 necess\u00e1rio ter o acesso de grava\u00e7\u00e3o a este arquivo para que esta opera\u00e7\u00e3o seja bem-sucedida.\n"+
		                                                        "Corrija o problema e tente novamente."},
        {	"9031",				"O nome do n\u00f3-mestre que voc\u00ea informou para o servidor de gerenciamento mestre \u00e9 igual ao n\u00f3 atual, {0}. "
                                                                + "Se este for o n\u00f3-mestre correto, selecione: \"{1}\". Caso contr\u00e1rio, informe o nome do n\u00f3-mestre correto."},
        {   "9032",	                   "O usu\u00e1rio do banco de dados selecionado n\u00e3o tem os privil\u00e9gios de DBA necess\u00e1rios.\nEfetue logon no banco de dados como um usu\u00e1rio com privil\u00e9gios de DBA."},
		{	"9033",	                        "Este banco de dados n\u00e3o suportar\u00e1 um reposit\u00f3rio V2 do Oracle Enterprise Manager, porque:\n\n"
                                                                + "{0}\nTem certeza de que deseja continuar?"},
		{	"9034",	                        "O usu\u00e1rio selecionado \"{0}\" n\u00e3o tem um ou mais dos privil\u00e9gios ou atribui\u00e7\u00f5es necess\u00e1rios para criar e "
                                                                + "suportar um reposit\u00f3rio de servidor de gerenciamento."},
 	
		//----------------------------------------------------
		//GENERAL STRINGS
		//----------------------------------------------------
        {    "10000",                               "_DEF"},
		{	"10001",							    "_TMP"																},
		{	"10002",											"Sim"																},
		{	"10003",											"N\u00e3o"																},
		{	"10004",									"Processamento conclu\u00eddo."														},
		{	"10005",								"Processamento cancelado pelo usu\u00e1rio."											},
		{	"10006",										"Falha no processamento."														},
		{	"10007",									"Cancelando..."																},
		{	"10008",								"\n*Tentando conclus\u00e3o for\u00e7ada*"																},
		//----------------------------------------------------
		// ACTIONS
		//----------------------------------------------------
		{    "10009",      "Atualizar Par\u00e2metros de Configura\u00e7\u00e3o."},
		{	"10010",								"Eliminar Objetos de Esquema e Usu\u00e1rio."											},
		{	"10011",						"Eliminar Objetos do Reposit\u00f3rio."											},
		{	"10012",							"Criar Usu\u00e1rio de Reposit\u00f3rio."												},
		{	"10013",							"Preparar Esquema para Reposit\u00f3rio"													},
		{	"10014",						"Criar Reposit\u00f3rio."												},
		{	"10015",								"Preencher Registro."														},
		{    "10016",           "Definir Par\u00e2metros de Configura\u00e7\u00e3o."},
		{	"10017",								"Desconhecido"														},
		//----------------------------------------------------
		// BUTTONS
		//----------------------------------------------------
		{	"11000",										"Cancelar"														},
		{	"11001",										"Fechar"														    },
		{	"11002",								"Mostrar Detalhes"												},
		{	"11003",								"Ocultar Detalhes"														},
		};					
}
