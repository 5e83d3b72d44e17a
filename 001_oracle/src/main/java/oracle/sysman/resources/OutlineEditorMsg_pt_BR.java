/*
 * Supplies the Brazilian Portuguese texts for the outline editor as a fixed table that maps string
 * keys to translated strings. Java's ResourceBundle.getBundle picks this class by its _pt_BR name
 * suffix when the requested locale is Brazilian Portuguese. It then calls getContents once and
 * keeps the pairs in a map for every later lookup. The table holds error and confirmation
 * messages, menu and dialog labels, execution statistic captions and step property captions, all
 * keyed by four-digit numeric strings. A lookup matches the exact key string, so a caller asking
 * for "1005" gets the save-failure message and "1000" gets the initialization failure.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Because the class extends ListResourceBundle, only getContents has to be written here;
 * handleGetObject and getKeys come from the superclass and read the map built from the returned
 * array. A key missing from this table is not an error on its own. The lookup continues to the
 * parent bundle in the locale chain, and getString throws MissingResourceException only when no
 * bundle in that chain has the key. The keys reported for this bundle include those of its
 * parents, so the set a caller sees can be larger than this table.
 */
public class OutlineEditorMsg_pt_BR extends ListResourceBundle implements OutlineEditorMsgID
{

/**
 * Returns the static array itself on every call, not a copy. ListResourceBundle calls this method
 * the first time any key is looked up and copies the pairs into its own map, so the array is read
 * once per bundle instance, and later changes to it are not seen. Every key and value must be
 * non-null, because a null in any pair makes that first load throw NullPointerException, and then
 * no key of this bundle can be read. If two rows share a key, the later row's value replaces the
 * earlier one in that map.
 */
public Object[][] getContents(){ return contents; }

/**
 * Each inner array is one pair: the first element is the key and the second is the String returned
 * for it. Keys 1000 to 1030 and 2000 are errors, warnings and overwrite confirmations. Keys from
 * 3100 upward are menus, dialogs, statistic captions and labels, including the zoom choices 3214
 * to 3221. Keys from 4005 upward are step property captions. Row order does not affect lookup, as
 * 4057 placed before 4056 shows. Values 1023 and 1024 begin with a newline, so they read as extra
 * lines after another message, and several values carry a {0} slot for a name, category or code.
 * The comma before the closing brace is legal Java.
 */
static final Object[][] contents = { 
{ "1000",
"Falha de inicialização do Editor de Tópicos."
}
,
{ "1001",
"Você não tem os privilégios corretos para editar um tópico. São necessários os privilégios CREATE ANY OUTLINE e ALTER ANY OUTLINE."
}
,
{ "1002",
"Não é possível acionar o Gerenciamento de Tópicos."
}
,
{ "1003",
"Para gerenciar este tópico, retorne à aplicação de Gerenciamento de Tópicos existente."
}
,
{ "1004",
"Digite um nome para o tópico."
}
,
{ "1005",
"Não foi possível salvar o tópico."
}
,
{ "1006",
"Não foi possível exibir o tópico."
}
,
{ "1007",
"Não foi possível validar o tópico."
}
,
{ "1008",
"Não foi possível executar o tópico."
}
,
{ "1009",
"Já existe um tópico com este nome. Deseja sobregravá-lo??"
}
,
{ "1010",
"Primeiro, selecione uma etapa clicando em um nó gráfico ou usando o diálogo Localizar Etapa."
}
,
{ "1011",
"A etapa selecionada não tem propriedades a serem exibidas."
}
,
{ "1012",
"As informações necessárias para destacar o texto SQL associado à etapa selecionada não estão disponíveis."
}
,
{ "1013",
"Não foi possível salvar o tópico. Verifique se o nome do tópico não contém caracteres inválidos."
}
,
{ "1014",
"Não foi possível executar o tópico. Verifique se o nome do tópico não contém caracteres inválidos."
}
,
{ "1015",
"Não foi possível exibir o tópico. Verifique se o nome do tópico não contém caracteres inválidos."
}
,
{ "1016",
"Não foi possível salvar o tópico. Verifique se o texto SQL não contém caracteres inválidos ou um ';' no final."
}
,
{ "1017",
"Não foi possível executar o tópico. Verifique se o texto SQL não contém caracteres inválidos ou um ';' no final."
}
,
{ "1018",
"Não foi possível exibir o tópico. Verifique se o texto SQL não contém caracteres inválidos ou um ';' no final."
}
,
{ "1019",
"Não há suporte para tópicos em versões do banco de dados anteriores à 8i."
}
,
{ "1020",
"Não há suporte para edição de tópicos em versões do banco de dados anteriores à 9i."
}
,
{ "1021",
"Já existe um tópico com as mesmas assinatura (texto SQL) e categoria: {0}. Deseja sobregravá-lo?"
}
,
{ "1022",
"Não foi possível executar a SQL."
}
,
{ "1023",
"\n{0}"
}
,
{ "1024",
"\nCódigo de erro: {0}"
}
,
{ "1025",
"Não é possível determinar as credenciais preferenciais."
}
,
{ "1026",
 "Já existe um tópico denominado {0}. Deseja substituí-lo?"
}
,
{ "1027",
"O tópico {0} tem as mesmas assinatura (texto SQL) e categoria. Deseja substituí-lo?"
}
,
{ "1028",
"O tópico foi criado em uma versão anterior ao Oracle9i e não pode ser atualizado com sucesso para edição"
}
,
{ "1029",
"Este usuário não tem linha externa {0} no banco de dados."
}
,
{ "1030",
"A linha externa {0} não pode ser editada. A edição das linhas externas não é suportada em versões de bancos de dados anteriores à 9i."
}
,
{ "2000",
"Contexto de acionamento nulo."
}
,
{ "3100",
"9.0.0.0.0"
}
,
{ "3101",
"Editor de Tópicos"
}
,
{ "3102",
"&Salvar"
}
,
{ "3103",
"Salvar &Como..."
}
,
{ "3104",
"&Imprimir"
}
,
{ "3105",
"&Fechar"
}
,
{ "3106",
"Imprimir &Texto SQL..."
}
,
{ "3107",
"Imprimir Texto SQL"
}
,
{ "3108",
"&Imprimir Gráfico de Tópicos..."
}
,
{ "3200",
"E&xibir"
}
,
{ "3201",
"Definir &Níveis de Expansão..."
}
,
{ "3202",
"&Expandir Etapa"
}
,
{ "3203",
"&Contrair Etapa"
}
,
{ "3204",
"Exibir Tópico"
}
,
{ "3205",
"Ocultar Tópico"
}
,
{ "3206",
"&Orientação"
}
,
{ "3207",
"Ordem de Junção - Raiz à Esquerda"
}
,
{ "3208",
"Ordem de Junção - Raiz à Direita"
}
,
{ "3209",
"Raiz em Cima"
}
,
{ "3210",
"Raiz em Baixo"
}
,
{ "3211",
"Raiz à Esquerda"
}
,
{ "3212",
"Raiz à Direita"
}
,
{ "3213",
"&Zoom"
}
,
{ "3214",
"40%"
}
,
{ "3215",
"60%"
}
,
{ "3216",
"80%"
}
,
{ "3217",
"100%"
}
,
{ "3218",
"120%"
}
,
{ "3219",
"140%"
}
,
{ "3220",
"160%"
}
,
{ "3221",
"Melhor Ajuste"
}
,
{ "3300",
"&Tópico"
}
,
{ "3301",
"&Validar Alterações"
}
,
{ "3302",
"&Reverter Alterações..."
}
,
{ "3303",
"&Executar"
}
,
{ "3304",
"&Gerenciar Tópicos..."
}
,
{ "3305",
"&Propriedades de Tópicos..."
}
,
{ "3306",
"&Localizar Etapa..."
}
,
{ "3307",
"&Propriedades da Etapa..."
}
,
{ "3308",
"&Configurar Sessão..."
}
,
{ "3309",
"&Validar Alterações"
}
,
{ "3310",
"Ordem de &Junção..."
}
,
{ "3311",
"&Destacar SQL da Etapa"
}
,
{ "3312",
"&Reverter"
}
,
{ "3400",
"Estatísticas de Execução"
}
,
{ "3401",
"Estatística de Execução:"
}
,
{ "3402",
"Tempo decorrido (em segundos):"
}
,
{ "3403",
"Tempo de CPU (em segundos):"
}
,
{ "3404",
"Primeira Linha (em segundos):"
}
,
{ "3405",
"Blocos Lógicos Lidos:"
}
,
{ "3406",
"Blocos Físicos Lidos:"
}
,
{ "3407",
"Chamadas Recorrentes:"
}
,
{ "3408",
"Chamadas de Banco de Dados:"
}
,
{ "3409",
"Linhas Encadeadas: "
}
,
{ "3410",
"Número de Linhas Retornadas:"
}
,
{ "3411",
"Memória UGA:"
}
,
{ "3412",
"Memória PGA:"
}
,
{ "3413",
"Alterações no Bloco de Banco de Dados:"
}
,
{ "3414",
"Entradas Redo:"
}
,
{ "3415",
"Tamanho Redo:"
}
,
{ "3416",
"Linhas de Varredura de Tabela:"
}
,
{ "3417",
"Classificação (Memória):"
}
,
{ "3418",
"Classificações (Disco):"
}
,
{ "3419",
"Classificação (Linhas):"
}
,
{ "3420",
"OK"
}
,
{ "3421",
"Ajuda"
}
,
{ "3422",
"Cancelar"
}
,
{ "3423",
"Executar"
}
,
{ "3424",
"Fechar"
}
,
{ "3425",
"Executando Tópico"
}
,
{ "3426",
"Executando"
}
,
{ "3427",
"Ordem de Junção"
}
,
{ "3428",
"Não é possível alterar a ordem de junção deste nó."
}
,
{ "3430",
"Variáveis de &Ligação..."
}
,
{ "3431",
"Variáveis de Ligação"
}
,
{ "3432",
"Para cada variável de ligação, especifique o tipo de dados e o valor-limite. Em seguida,\nexecute o tópico e exiba as estatísticas de execução."
}
,
{ "3433",
"O texto SQL deste tópico não tem variáveis de ligação, por isso não é necessário fornecer valores."
}
,
{ "3434",
"Antes de executar o tópico, você deve especificar um valor para myvar. Deseja fazê-lo agora?"
}
,
{ "3435",
"Variável de Ligação"
}
,
{ "3436",
"Tipo de Dados"
}
,
{ "3437",
"Valor-Limite"
}
,
{ "3438",
"Escolha um tipo."
}
,
{ "3439",
"Reordene a lista de nós para alterar\na respectiva ordem de junção."
}
,
{ "3440",
"Executar o tópico quando o botão 'OK' for clicado."
}
,
{ "3500",
"Exibição Gráfica para Tópico: "
}
,
{ "3501",
"Editor de Tópicos"
}
,
{ "3502",
"Coletando Dados de Tópico..."
}
,
{ "3503",
"Texto SQL do Tópico: "
}
,
{ "3504",
"Gráfico de Tópicos: "
}
,
{ "3600",
"Texto SQL:"
}
,
{ "3601",
"Nome:"
}
,
{ "3602",
"Categoria:"
}
,
{ "3603",
"Tópico:"
}
,
{ "3700",
"Configurar Sessão"
}
,
{ "3701",
"Informe as instruções SQL e/ou PL/SQL para alterar as propriedades da\nsessão que definem este tópico."
}
,
{ "3702",
"A execução da SQL foi concluída com sucesso."
}
,
{ "3703",
"Salvar Como"
}
,
{ "3704",
"Tópicos com o mesmo texto SQL devem estar \nem categorias diferentes."
}
,
{ "3750",
"Um vetor do nó é nulo."
}
,
{ "3751",
"Número diferente de nós."
}
,
{ "3752",
"O nó é nulo."
}
,
{ "3753",
"O índice é nulo."
}
,
{ "3754",
"Número diferente de filhos."
}
,
{ "3755",
"Solicitação de alteração na ordem de junção negada."
}
,
{ "3756",
"Tipo de acesso"
}
,
{ "3757",
"Índices"
}
,
{ "3758",
"Nó"
}
,
{ "3759",
"Solicitado"
}
,
{ "3760",
"O otimizador usará"
}
,
{ "3761",
"Método de Junção"
}
,
{ "3762",
"Distribuição"
}
,
{ "3763",
"Entradas de Swap"
}
,
{ "3764",
": "
}
,
{ "3800",
"Propriedades de Tópicos"
}
,
{ "3801",
"Usado:"
}
,
{ "3802",
"Otimizador:"
}
,
{ "3803",
"Baseado em regras"
}
,
{ "3804",
"Baseado em custo"
}
,
{ "3805",
"Transformação de Estrela:"
}
,
{ "3806",
"Sim"
}
,
{ "3807",
"Não"
}
,
{ "3808",
"Reverter Alterações"
}
,
{ "3809",
"Reverter para o tópico salvo anteriormente?"
}
,
{ "3810",
"Fechar"
}
,
{ "3811",
"Há alterações não-validadas feitas no tópico. Deseja sair e perder as alterações?"
}
,
{ "3812",
"Há alterações não-validadas feitas no tópico. Deseja ocultar as alterações e perdê-las?"
}
,
{ "3813",
"Deseja salvar as alterações?"
}
,
{ "3814",
"Salvar alterações?"
}
,
{ "3815",
"Localizar Agora"
}
,
{ "3816",
"Reverter"
}
,
{ "3817",
"As alterações feitas no tópico devem ser validadas. Deseja sair e perder as alterações?"
}
,
{ "3818",
"As alterações feitas no tópico devem ser validadas. Deseja continuar ocultando e perder as alterações?"
}
,
{ "3819",
"Validar Alterações submeterá as alterações ao otimizador do banco de dados. O otimizador considera as alterações como sugestões e pode não usá-las. Após a conclusão de Validar Alterações, o tópico mostra o plano de execução a ser usado pelo otimizador. Algumas das alterações feitas (na ordem de junção, nas propriedades do método de junção e nas propriedades do método de acesso) podem ser descartadas."
}
,
{ "3820",
"Não é possível executar Validar Alterações porque não foram feitas alterações na ordem de junção, nas propriedades do método de junção ou nas propriedades do método de acesso."
}
,
{ "3900",
" - "
}
,
{ "4005",
"Texto SQL: "
}
,
{ "4016",
"Índice a Ser Usado: "
}
,
{ "4017",
"Selecionar Índice"
}
,
{ "4018",
"Índices"
}
,
{ "4019",
"Usado Na Dica"
}
,
{ "4020",
"Índices de Tabela"
}
,
{ "4021",
"Método de Acesso: "
}
,
{ "4022",
"Tabela: "
}
,
{ "4023",
"Apelido da Tabela: "
}
,
{ "4024",
"Esquema: "
}
,
{ "4026",
"Índice(s): "
}
,
{ "4027",
"Selecionar..."
}
,
{ "4028",
"Estimativas de Custo do Otimizador: "
}
,
{ "4029",
"Custo: "
}
,
{ "4030",
"Cardinalidade: "
}
,
{ "4031",
"Bytes: "
}
,
{ "4032",
"Submeter Predicados de Junção"
}
,
{ "4033",
"Selecionar Índices"
}
,
{ "4034",
"Localizar Etapa"
}
,
{ "4036",
"Método de Junção: "
}
,
{ "4037",
"Método de Distribuição: "
}
,
{ "4038",
"Junção Desconhecida"
}
,
{ "4039",
"Nenhuma Distribuição"
}
,
{ "4040",
"Distribuição Desconhecida"
}
,
{ "4041",
"Entradas de Junção de Swap"
}
,
{ "4043",
"Predicado de Junção: "
}
,
{ "4053",
"Contrair Tudo"
}
,
{ "4054",
"Expandir Tudo"
}
,
{ "4055",
"Número de Níveis a Serem Expandidos:"
}
,
{ "4057",
"Definir Níveis de Expansão..."
}
,
{ "4056",
"Expandir Parcialmente"
}
,
{ "4061",
"Desconhecido"
}
,
{ "4062",
"(Acesso Somente a Índice)"
}
,
{ "4063",
"A edição do texto SQL invalidará o tópico e removerá o gráfico. Deseja mesmo editar?"
}
,
{ "4064",
"Invalidar o tópico?"
}
,
{ "4065",
"Especifique um índice a ser usado com este método de acesso."
}
,
{ "4066",
"Insira 2, 3, 4 ou 5 índices para este método de acesso."
}
,
{ "4100",
"Propriedades da Etapa do Método de Acesso"
}
,
{ "4101",
"Propriedades da Etapa do Método de Junção"
}
,
{ "5000",
"Ajuda do Editor de Tópicos"
}
,
};  }
