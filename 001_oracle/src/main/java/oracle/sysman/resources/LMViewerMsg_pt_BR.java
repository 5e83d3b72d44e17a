/*
 * Supplies the Brazilian Portuguese text for the LogMiner Viewer's labels, column descriptions,
 * prompts and error messages, keyed by four-digit numeric strings. The class is a
 * ListResourceBundle, so ResourceBundle.getBundle can pick it for the pt_BR locale by the _pt_BR
 * suffix on its name. Lookups then go through the inherited getString or getObject. On the first
 * lookup, the base class calls getContents once and loads every key/value pair from the static
 * table into its own map. No state changes after class initialisation, so the same table serves
 * every caller.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Lookup, caching and parent-chain fallback all come from ListResourceBundle. When a key is not in
 * this class's table, ResourceBundle searches the bundle's parent chain. If no bundle there holds
 * the key, getString throws MissingResourceException. The class adds no fields or methods of its
 * own beyond getContents and the table.
 */
public class LMViewerMsg_pt_BR extends ListResourceBundle


    implements LMViewerMsgID
{

    /**
     * ListResourceBundle calls this lazily, on the first key lookup, and builds its lookup map
     * from the pairs returned. A null key or a null value in any row therefore fails with
     * NullPointerException at that first lookup, not when the class loads. When the map is filled
     * in array order, a key that appears twice keeps its later value. Key "6196" is listed twice
     * with identical text, so lookups for it return the same string either way.
     */
    public Object[][] getContents()
    {
        // Returns the shared static array itself, not a fresh one. Any caller that changed a row
        // would change the text for every later lookup that rebuilds from this array. Returning it
        // directly is enough for ListResourceBundle, which only reads the rows.
        return contents;
    }

    /**
     * Each row pairs a String key with a String value. Row order only matters when keys are
     * duplicated, and the keys are not contiguous: 6306 is followed by 6308 and then 6307. Several
     * values are MessageFormat patterns: for example, "6099" uses {0}, and "6189" uses
     * {0,number,integer}, so 5000 would be rendered as a plain integer. The bundle hands these
     * back unformatted, so whoever shows them must apply MessageFormat with matching arguments. If
     * such a value also contains an apostrophe, MessageFormat reads it as a quote character, so it
     * would need doubling. Embedded \n sequences split the longer messages into paragraphs.
     */
    static final Object contents[][] =
    {
        { "6000", "&Fechar " }, { "6001", "&Exibir Opções" }, { "6002", "Arquivos de &Redo Log" }, { "6003", "&Exibir Redo/Undo..." }, { "6004", "Salvar &Lista..." }, { "6005", "Filtro &Gráfico" },
        { "6006", "Filtro Te&xtual" }, { "6007", "NOVO" }, { "6008", "AND" }, { "6009", "OR" }, { "6010", "NOT" }, { "6011", "DELETE" },
        { "6012", "&Faixa de Tempo" }, { "6013", "Disponível em Arquivos de Redo Log" }, { "6014", "Selecionado" }, { "6015", "&Horário de Início:" }, { "6016", "Horário de &Término:" }, { "6017", "Executar" },
        { "6018", "Escolha as colunas a serem selecionadas, sua ordem e os nomes de exibição:" }, { "6019", "Descrição" },
        { "6020", "&Alterar Arquivos de Redo Log..." }, { "6021", "Nome do Arquivo de Redo Log" }, { "6022", "Horário de Início" }, { "6023", "Horário de Término" }, { "6024", "SCN Inicial" },
        { "6025", "SCN de Término" }, { "6026", "Exibir Redo/Undo" }, { "6027", " &Anterior " }, { "6028", " &Próximo " },
        { "6029",
          "Número de alteração do sistema - Designado quando a transação que gera o registro de redo é submetida a commit." },
        { "6030",
          "Data e horário - Registrados quando é gerado o registro de redo. Os timestamps são aproximados e não deverão ser usados na dedução da ordem dos registros de redo. Para deduzir a ordem dos registros de redo, use o SCN." },
        { "6031", "OK" }, { "6032", "Salvar Lista" }, { "6033", "LogMinerViewerResults" }, { "6034", "Alterar Arquivos de Redo Log" }, { "6035", "Cancelar" },
        { "6036",
          "Nome do usuário - Nome do usuário que iniciou a operação que gerou o registro de redo. O nome do usuário será reportado como NULL se o parâmetro de banco de dados TRANSACTION_AUDITING estiver definido como FALSE; ele será TRUE por default para o Oracle 8.1 e releases mais recentes." },
        { "6037",
          "Operação SQL - Tipo de operação SQL que gerou o registro de redo. As seguintes operações serão reportadas: INSERT, DELETE, UPDATE, COMMIT e BEGIN_TRANSACTION (reportada como START). Todas as demais operações são reportadas como INTERNAL." },
        { "6038",
          "Proprietário de segmento - Nome do usuário proprietário do segmento que contém o objeto que foi alterado" },
        { "6039",
          "Nome do segmento - Nome da estrutura para a qual o segmento foi alocado (por exemplo, nome de tabela, nome de cluster). As tabelas particionadas terão um nome de segmento constituído de duas partes: o nome da tabela, seguido de vírgula, seguido do nome da partição." },
        { "6040",
          "SQL redo - Contém uma instrução SQL que representa a instrução SQL original que gerou o registro de redo. As duas podem não ser exatamente iguais. Por exemplo, uma única instrução SQL que modifica 10 registros será reportada como 10 registros de redo." },
        { "6041",
          "SQL undo - Contém a instrução SQL que desfará a alteração que gerou o registro de redo. " },
        { "6042",
          "Número de thread - Identifica o thread do servidor do banco de dados que gerou o registro de redo. Aplicável com a configuração do servidor multithreaded." },
        { "6043",
          "Identificador do arquivo de redo log - Identifica o arquivo de redo que contém o registro de redo. Ele pode ser usado para a obtenção do nome do arquivo de redo log da tabela V$LOGMNR_LOGS. Isso também é conhecido como número seqüencial." },
        { "6044",
          "Número de segmentos de undo do XID (identificador de transação) - Identifica a transação que gerou a alteração. O identificador de transação é construído a partir das colunas XIDUSN, XIDSLT e XIDSQN." },
        { "6045",
          "Número do slot do XID (identificador de transação) - Identifica a transação que gerou a alteração. O identificador de transação é construído a partir das colunas XIDUSN, XIDSLT e XIDSQN." },
        { "6046",
          "Número de seqüência do XID (identificador de transação) - Identifica a transação que gerou a alteração. O identificador de transação é construído a partir das colunas XIDUSN, XIDSLT e XIDSQN." },
        { "6047",
          "Número de seqüência do RBA (redo block address) - Identifica o bloco do arquivo de redo log que contém o registro de redo. O RBA é construído a partir das colunas RBASQN, RBABLK e RBABYTE." },
        { "6048",
          "Número do bloco RBA (redo block address) - Identifica o bloco do arquivo de redo log que contém o registro de redo. O RBA é construído a partir das colunas RBASQN, RBABLK e RBABYTE." },
        { "6049",
          "Deslocamento em bytes do RBA (redo block address) - Identifica o bloco do arquivo de redo log que contém o registro de redo. O RBA é construído a partir das colunas RBASQN, RBABLK e RBABYTE." },
        { "6050",
          "Número do arquivo UBA (undo block address) - Identifica o bloco do arquivo de redo log que contém o registro de undo. O UBA é construído a partir das colunas UBAFIL, UBABLK, UBAREC e UBASQN." },
        { "6051",
          "Número do bloco UBA (undo block address) - Identifica o bloco do arquivo de redo log que contém o registro de undo. O UBA é construído a partir das colunas UBAFIL, UBABLK, UBAREC e UBASQN." },
        { "6052",
          "Índice de registros UBA (undo block address) - Identifica o bloco do arquivo de redo log que contém o registro de undo. O UBA é construído a partir das colunas UBAFIL, UBABLK, UBAREC e UBASQN." },
        { "6053",
          "Número de seqüência do UBA (undo block address) - Identifica o bloco do arquivo de redo log que contém o registro de undo. O UBA é construído a partir das colunas UBAFIL, UBABLK, UBAREC e UBASQN." },
        { "6054",
          "Número absoluto do arquivo de bloco de dados - Identifica o bloco de dados alterado pela transação. O endereço do bloco de dados é construído a partir das colunas ABS_FILE#, REL_FILE#, DATA_BLK#, DATA_OBJ# e DATA_OBJD#." },
        { "6055",
          "Número relativo do arquivo de bloco de dados - Refere-se ao tablespace do objeto. O endereço do bloco de dados é construído a partir das colunas ABS_FILE#, REL_FILE#, DATA_BLK#, DATA_OBJ# e DATA_OBJD#." },
        { "6056",
          "Número do bloco de dados - Identifica o bloco dentro do arquivo. O endereço do bloco de dados é construído a partir das colunas ABS_FILE#, REL_FILE#, DATA_BLK#, DATA_OBJ# e DATA_OBJD#." },
        { "6057",
          "Número do objeto de bloco de dados - Identifica o objeto. O endereço do bloco de dados é construído a partir das colunas ABS_FILE#, REL_FILE#, DATA_BLK#, DATA_OBJ# e DATA_OBJD#." },
        { "6058",
          "Número do objeto de dados do bloco de dados - Identifica o objeto dentro do tablespace. O endereço do bloco de dados é construído a partir das colunas ABS_FILE#, REL_FILE#, DATA_BLK#, DATA_OBJ# e DATA_OBJD#." },
        { "6059",
          "Tipo de segmento - Número que indica o tipo de segmento. O tipo de segmento TABLE é reportado como o número 2. Todos os demais tipos de segmento são reportados como o número 0." },
        { "6060",
          "Nome do tipo de segmento - O nome do tipo de segmento (por exemplo TABLE, INDEX). O tipo de segmento TABLE é reportado. Todos os demais tipos de segmento são reportados como NULL." },
        { "6061", "Tablespace - Nome do tablespace contendo o objeto que foi alterado." },
        { "6062",
          "Informações sobre a sessão - String contendo informações sobre a sessão que gerou o registro de redo. Inclui o nome do usuário do banco de dados, o nome do usuário do sistema operacional (SO), o nome da máquina, o nome do terminal do SO, o ID de processo do SO, o nome do programa." },
        { "6063",
          "Rollback - Identifica registros de redo que foram gerados como resultado de uma instrução ROLLBACK. Um valor 1 indica que um ROLLBACK ocorreu, caso contrário, o valor será 0." },
        { "6064",
          "Identificador de conjunto de registros - Identifica de forma exclusiva o conjunto de registros de redo usado para gerar uma instrução SQL." },
        { "6065",
          "Flag SQL de continuação - Indica se os dados se estendem por vários registros de redo. Um valor 1 indica que os dados ultrapassam 4000 caracteres e continuam no próximo registro redo." },
        { "6066",
          "Informações - Contém uma mensagem informativa que acompanha o campo STATUS. 'Arquivo de dicionário desatualizado' é reportado nesta coluna." },
        { "6067",
          "Status - Indica o status da conversão de dados de redo. Um valor 0 indica que a conversão foi concluída sem erros. Um valor 2 indica que houve problemas na conversão." },
        { "6068",
          "Identificador de linha - Id de linha físico da linha que foi alterada. O id de linha é formatado da seguinte maneira: número do objeto de dados de 6 caracteres, número do arquivo de dados de 3 caracteres, número do bloco de dados de 6 caracteres, número da linha de 3 caracteres." },
        { "6069",
          "Número da sessão - Designado para a sessão que gerou o registro de redo. Uma sessão é uma conexão específica de um usuário a uma instância Oracle através de um processo de usuário." },
        { "6070",
          "Número de série - Designado para a sessão que gerou o registro de redo. As colunas SESSION# e SERIAL# podem ser usadas para identificar a sessão de forma exclusiva. Consulte a documentação de V$SESSION para obter mais informações." },
        { "6071", "Opções de Validação" }, { "6072", "Ignorar &este nome de arquivo de redo log" }, { "6073", "Ignorar este e todos os nomes de arquivos de redo log &restantes" },
        { "6074", "Ignorar este e quaisquer &erros adicionais" }, { "6075", "Use o dicionário que está contido nos arquivos de &redo log" },
        { "6076", "Use um arquivo de dicionário &existente" },
        { "6077", "Use o catálogo &on-line (dicionário de dados)" }, { "6078", "Nome de &Arquivo:" },
        { "6079", "&Construir Dicionário..." }, { "6080", "Criar Dicionário" },
        { "6081", "&Posicionar o dicionário nos arquivos de redo log" }, { "6082", "&Criar um arquivo de dicionário separado" },
        { "6083", "Criar &Como..." }, { "6084", "&Editar..." }, { "6085", "&Remover" },
        { "6086", "&Procurar..." }, { "6087", "&Usar arquivos de redo log do banco de dados de análise" },
        { "6088", "Especificar arquivos de redo log usando um arquivo de &importação" }, { "6089", "Especificar arquivos de redo log usando uma seqüência de arquivo de redo log &armazenados" },
        { "6090", "Importar Nome de &Arquivo:" }, { "6091", "&Diretório:" }, { "6092", "&Formato de Nome de Arquivo:" },
        { "6093", "&Início da Seqüência:" }, { "6094", "&Término da Seqüência:" },
        { "6095", "Nenhum arquivo de redo log foi validado com sucesso. Especifique outro conjunto de arquivos de redo log." },
        { "6096", "Usar arquivos de redo log &on-line" }, { "6097", "Usar todos os arquivos de redo log a&rmazenados disponíveis" },
        { "6098", "Dicionário: Será usado o dicionário contido nos arquivos de redo log." }, { "6099", "Dicionário: {0}" },
        { "6100", "Dicionário: Será usado o catálogo on-line." }, { "6101", "Col&unas:" }, { "6102", "&WHERE   \nCláusula: " },
        { "6103", "Nome" }, { "6104", "Descrição" },
        { "6105", "Se você alternar para o Filtro Gráfico, perderá todas as alterações feitas no Filtro Textual. Deseja continuar?" },
        { "6106", "Números de seqüência não podem ser nulos. Informe uma faixa de Seqüências válida." },
        { "6107", "Informe um número de seqüência inicial." },
        { "6108", "Faixa inválida. Informe uma faixa de Seqüências válida." },
        { "6109", "O arquivo de importação não pode ser encontrado ou não está acessível. Especifique o nome de um arquivo acessível existente." },
        { "6110", "Nome do arquivo de importação é nulo. Forneça um nome de arquivo." }, { "6111", "Aplicar" }, { "6112", "Reverter" },
        { "6113", "Timestamp" }, { "6114", "SCN" }, { "6115", "Nome do Usuário" },
        { "6116", "Operação" }, { "6117", "Proprietário" }, { "6118", "Tabela" },
        { "6119", "SQL Redo" }, { "6120", "SQL Undo" }, { "6121", "Tablespace" },
        { "6122", "XIDUSN" }, { "6123", "XIDSLT" }, { "6124", "XIDSQN" },
        { "6125", "Informações sobre a Sessão" }, { "6126", "Acionar independente" },
        { "6127", "O nome de exibição não pode ficar em branco. Você poderá editar o campo do nome de exibição para especificar um nome diferente." },
        { "6128", "O nome de exibição especificado é muito longo ({0} caracteres) e será truncado para o comprimento máximo de 30 caracteres." },
        { "6129", "Esta operação interrompe o trabalho em andamento. Deseja aplicar as alterações antes de prosseguir?" },
        { "6130", "Mostrar somente as transações submetidas a commit" }, { "6131", "O objeto de pesquisa não foi inicializado de forma adequada. Reconecte e tente novamente. Você deve sair e reiniciar o LogMiner Viewer." },
        { "6132", "LogMiner Viewer" },
        { "6133",
          "Nenhum banco de dados foi adicionado à árvore para o modo independente. Use a Console do Enterprise Manager no modo independente e adicione um ou mais bancos de dados à árvore. Depois, você poderá executar o LogMiner Viewer." },
        { "6134",
          "Informe o nome do arquivo de dicionário no campo abaixo. O nome do arquivo deve estar no formato do nó de banco de dados e deve incluir o caminho completo. O diretório especificado no caminho do arquivo deve ser informado ao banco de dados mediante o parâmetro de inicialização UTL_FILE_DIR. Consulte a ajuda on-line para obter mais informações." },
        { "6135",
          "Você pode armazenar o dicionário nos arquivos de redo log ou especificar um nome de arquivo de dicionário abaixo. O nome do arquivo deve estar no formato do nó de banco de dados e deve incluir o caminho completo. O diretório especificado no caminho do arquivo deve ser informado ao banco de dados mediante o parâmetro de inicialização UTL_FILE_DIR. Consulte a ajuda on-line para obter mais informações." },
        { "6136",
          "Não é possível criar um dicionário do LogMiner para o banco de dados selecionado porque o parâmetro de inicialização de banco de dados UTL_FILE_DIR não tem um valor.\n\nPara definir um valor para o parâmetro UTL_FILE_DIR, adicione-o ao arquivo de parâmetros de banco de dados e, depois, interrompa e reinicialize o banco de dados.\n\nQuando o banco de dados for reinicializado, interrompa e reinicialize o LogMiner Viewer, selecione o banco de dados e use a opção Criar Dicionário novamente." },
        { "6137", "Número de linhas:" },
        { "6138",
          "Nome do conjunto de colunas 1 para marcador de espaço - Usado para selecionar dados específicos do fluxo de redo. Consulte o capítulo DBMS_LOGMNR do manual Supplied PL/SQL Packages Reference para obter mais informações." },
        { "6139",
          "Valor de redo do conjunto 1 de colunas para marcador de espaço - Usado para selecionar dados específicos do fluxo de redo. Consulte o capítulo DBMS_LOGMNR do manual Supplied PL/SQL Packages Reference para obter mais informações." },
        { "6140",
          "Valor de undo do conjunto de colunas 1 para marcador de espaço - Usado para selecionar dados específicos do fluxo de redo. Consulte o capítulo DBMS_LOGMNR do manual Supplied PL/SQL Packages Reference para obter mais informações." },
        { "6141",
          "Nome do conjunto de colunas 2 para marcador de espaço - Usado para selecionar dados específicos do fluxo de redo. Consulte o capítulo DBMS_LOGMNR do manual Supplied PL/SQL Packages Reference para obter mais informações." },
        { "6142",
          "Valor de redo do conjunto de colunas 2 para marcador de espaço - Usado para selecionar dados específicos do fluxo de redo. Consulte o capítulo DBMS_LOGMNR do manual Supplied PL/SQL Packages Reference para obter mais informações." },
        { "6143",
          "Valor de undo do conjunto de colunas 2 para marcador de espaço - Usado para selecionar dados específicos do fluxo de redo. Consulte o capítulo DBMS_LOGMNR do manual Supplied PL/SQL Packages Reference para obter mais informações." },
        { "6144",
          "Nome do conjunto de colunas 3 para marcador de espaço - Usado para selecionar dados específicos do fluxo de redo. Consulte o capítulo DBMS_LOGMNR do manual Supplied PL/SQL Packages Reference para obter mais informações." },
        { "6145",
          "Valor de redo do conjunto de colunas 3 para marcador de espaço - Usado para selecionar dados específicos do fluxo de redo. Consulte o capítulo DBMS_LOGMNR do manual Supplied PL/SQL Packages Reference para obter mais informações." },
        { "6146",
          "Valor de undo do conjunto de colunas 3 para marcador de espaço - Usado para selecionar dados específicos do fluxo de redo. Consulte o capítulo DBMS_LOGMNR do manual Supplied PL/SQL Packages Reference para obter mais informações." },
        { "6147",
          "Nome do conjunto de colunas 4 para marcador de espaço - Usado para selecionar dados específicos do fluxo de redo. Consulte o capítulo DBMS_LOGMNR do manual Supplied PL/SQL Packages Reference para obter mais informações." },
        { "6148",
          "Valor de redo do conjunto de colunas 4 para marcador de espaço - Usado para selecionar dados específicos do fluxo de redo. Consulte o capítulo DBMS_LOGMNR do manual Supplied PL/SQL Packages Reference para obter mais informações." },
        { "6149",
          "Valor de undo do conjunto de colunas 4 para marcador de espaço - Usado para selecionar dados específicos do fluxo de redo. Consulte o capítulo DBMS_LOGMNR do manual Supplied PL/SQL Packages Reference para obter mais informações." },
        { "6150",
          "Nome do conjunto de colunas 5 para marcador de espaço - Usado para selecionar dados específicos do fluxo de redo. Consulte o capítulo DBMS_LOGMNR do manual Supplied PL/SQL Packages Reference para obter mais informações." },
        { "6151",
          "Valor de redo do conjunto de colunas 5 para marcador de espaço - Usado para selecionar dados específicos do fluxo de redo. Consulte o capítulo DBMS_LOGMNR do manual Supplied PL/SQL Packages Reference para obter mais informações." },
        { "6152",
          "Valor de undo do conjunto de colunas 5 para marcador de espaço - Usado para selecionar dados específicos do fluxo de redo. Consulte o capítulo DBMS_LOGMNR do manual Supplied PL/SQL Packages Reference para obter mais informações." },
        { "6153",
          "Número da seqüência SQL - Identifica várias linhas contendo instruções SQL_REDO válidas que são geradas a partir de um único registro de redo (inserções de array, cargas diretas). Todas essas linhas terão o mesmo RS_ID, com um SSN exclusivo." },
        { "6154",
          "Data e horário - Horário no qual a transação que gerou o registro de redo foi submetida a commit. Será exibido para qualquer registro DML se a opção 'Mostrar somente transações submetidas a commit' estiver selecionada. Caso contrário, será preenchido somente para o registro COMMIT e será equivalente a TIMESTAMP." },
        { "6155",
          "Número de alteração do sistema para commit - O SCN do registro submetido a commit referente à transação que gerou o registro de redo. Será exibido para qualquer registro DML se a opção 'Mostrar somente transações submetidas a commit' estiver selecionada. Caso contrário, será preenchido somente para o registro COMMIT e será equivalente ao SCN." },
        { "6156",
          "Tipo de operação SQL - Número que indica o tipo de operação que gerou o registro de redo." },
        { "6157",
          "Tamanho de dados de SQL_REDO - Contém o tamanho do valor de dados da coluna SQL_REDO se SQL_COLUMN_TYPE for LOB_COLUMN ou LONG_COLUMN." },
        { "6158",
          "Deslocamento em bytes de SQL_REDO - Contém o deslocamento em bytes dos dados da coluna SQL_REDO na coluna indicada por SQL_COLUMN_NAME. É válido somente se SQL_COLUMN_TYPE for LOB_COLUMN ou LONG_COLUMN." },
        { "6159",
          "Handle SQL_REDO - Um handle opaco para a parte de SQL redo do registro de redo. Usado como um argumento para a função mine_value do LogMiner para acesso a valores de dados individuais." },
        { "6160",
          "Número de seqüência - Um número que indica a ordem de cada registro de redo de uma transação. Será exibido para qualquer registro DML se a opção 'Mostrar somente transações submetidas a commit' estiver selecionada. " },
        { "6161",
          "Nome de coluna SQL - Contém o nome da coluna LOB ou LONG se o valor SQL_COLUMN_TYPE for LOB_COLUMN ou LONG_COLUMN." },
        { "6162",
          "Tipo de coluna SQL - Indica se as colunas SQL_REDO e SQL_UNDO têm dados LOB ou LONG." },
        { "6163",
          "Tamanho de dados de SQL_UNDO - Contém o tamanho do valor de dados da coluna SQL_UNDO se SQL_COLUMN_TYPE for LOB_COLUMN ou LONG_COLUMN." },
        { "6164",
          "Deslocamento em bytes de SQL_UNDO - Contém o deslocamento em bytes dos dados da coluna SQL_UNDO na coluna indicada por SQL_COLUMN_NAME. Será válido somente se SQL_COLUMN_TYPE for LOB_COLUMN ou LONG_COLUMN." },
        { "6165",
          "Handle SQL_UNDO - Um handle opaco para a parte de SQL do registro de redo. Usado como um argumento para a função mine_value do LogMiner para acessar valores de dados individuais." },
        { "6166",
          "O arquivo de importação contém caracteres não-imprimíveis. Forneça um arquivo de importação que contém somente texto." },
        { "6167", "%s ou %S ausentes no formato Nome de Arquivo. Informe um formato de Nome de Arquivo válido." },
        { "6168",
          "Nenhuma coluna foi selecionada para a operação.\n\nUse a página Exibir Opções para selecionar uma ou mais colunas. Depois, tente a operação novamente." },
        { "6169", "LogMinerDictionary.ora" }, { "6170", "Critérios de &Consulta" },
        { "6171", "Estes arquivos de redo log serão usados para sua consulta:" }, { "6172", "  Resultados da Consulta" },
        { "6173", "  Resultados da Consulta ({0})" }, { "6174", "Resultados da Consulta do Oracle LogMiner(tm) Viewer" },
        { "6175", "Expandir Tabela de Resultados da Consulta" }, { "6176", "Contrair Tabela de Resultados da Consulta" },
        { "6177", "Tem certeza de que deseja remover a consulta salva \"{0}\"?" }, { "6178", "Criar Consulta" }, { "6179", "Editar Consulta" },
        { "6180", "Salvar Consulta" }, { "6181", "Sua consulta será salva no repositório e aparecerá na árvore do navegador." },
        { "6182", "Opções" }, { "6183", "Salvar &consulta apenas" }, { "6184", "Salvar &resultados apenas" },
        { "6185", "Salvar consulta &e resultados" }, { "6186", "O nome da consulta é muito grande ({0} caracteres). Um nome de consulta pode ter no máximo 64 caracteres." },
        { "6187", "Especifique um nome para consulta no campo Nome." }, { "6188", "Restringir Consulta" },
        { "6189",
          "Sua consulta retornará mais de {0,number,integer} linhas de dados do arquivo de redo log. Você pode restringir a consulta especificando quantas linhas de dados deseja ver, bem como extrair todas as linhas especificadas pela consulta, ou cancelar e, depois, fornecer mais informações de filtro para a consulta." },
        { "6190", "&Especificar número de linhas da consulta" },
        { "6191", "&Extrair todas as linhas especificadas pela consulta (máximo de 5.000)" },
        { "6192", "Especifique um valor para o número de linhas ou selecione outra opção." }, { "6193", "&Criar Consulta..." },
        { "6194", "Salvar Consulta..." },
        { "6195",
          "A opção Exibir Redo/Undo não pode ser utilizada porque as colunas SQL_REDO e SQL_UNDO não foram selecionadas para esta consulta.\n\nUtilize a página Opções de Exibição para selecionar as colunas SQL_REDO e SQL_UNDO. Em seguida, clique em Executar novamente.\n\nApós isso, a opção Exibir Redo/Undo poderá ser utilizada nos resultados da consulta." },
        { "6196",
          "A execução não pode ser realizada porque um dicionário do LogMiner não foi especificado para esta consulta.\n\nClique em Definir Dicionário na página Arquivos de Redo Log para selecionar uma opção de dicionário. Em seguida, clique em Executar novamente." },
        { "6197", "A consulta não foi inicializada de maneira adequada. Reconecte e tente novamente. Será necessário sair e reiniciar o LogMiner Viewer." },
        { "6198",
          "Não foram encontrados registros de arquivo de redo log na faixa de tempo especificada. Selecione outra faixa de tempo na página Critérios de Consulta. Em seguida, clique em Executar novamente." },
        {
          "6199",
          "Não foi possível criar a consulta porque o banco de dados selecionado não oferece suporte ao Oracle LogMiner(tm).\n\nA versão do banco de dados deve ser Oracle8i (8.1.5) ou mais recente para que uma consulta possa ser criada. Selecione um banco de dados Oracle8i ou mais recente e clique novamente na opção Criar." },
        {
          "6200",
          "Não foi possível criar a consulta porque ocorreu um erro ao obter a versão do banco de dados.\n\nA versão do banco de dados deve ser Oracle8i (8.1.5) ou mais recente para que uma consulta possa ser criada. Selecione um banco de dados Oracle8i ou mais recente e clique novamente na opção Criar." },
        {
          "6201",
          "Não foram encontrados registros de redo log com os critérios de consulta especificados.\n\nUtilize a página Critérios de Consulta para alterar o filtro. Em seguida, clique em Executar novamente." },
        {
          "6202",
          "Houve uma incompatibilidade de banco de dados entre os arquivos de redo log e o dicionário do LogMiner. Os arquivos de redo log e o dicionário do LogMiner deverão ser todos do mesmo banco de dados.\n\nUtilize a página Arquivos de Redo Log para alterar os arquivos de redo log ou alterar o dicionário. Em seguida, clique em Executar novamente." },
        {
          "6203",
          "As credenciais fornecidas não especificaram uma conta de banco de dados com o privilégio SYSDBA. Não foi possível estabelecer uma conexão com o banco de dados:\n\n{0}\n\nO LogMiner Viewer requer uma conta de banco de dados com o privilégio SYSDBA. Use o diálogo a seguir para especificar credenciais para essa conta." },
        {
          "6204",
          "Não foi possível criar uma consulta devido ao seguinte erro:\n\n{0}\n\nVerifique o erro e corrija o problema. Você deve sair e reiniciar o LogMiner Viewer." },
        {
          "6205",
          "A consulta não pôde ser concluída em decorrência do seguinte erro:\n\n{0}\n\nEsse erro poderá ocorrer se o valor do filtro estiver delimitado por aspas simples. Se o valor do filtro estiver delimitado por aspas simples, remova-as e clique em Executar novamente.\n\nSe o valor do filtro não estiver delimitado por aspas simples, selecione Filtro Textual para examinar a cláusula WHERE e corrigir o problema." },
        {
          "6206",
          "A consulta não pôde ser concluída em decorrência do seguinte erro:\n\n{0}Corrija o problema identificado pelo erro e, em seguida, clique em Executar novamente." },
        {
          "6207",
          "Não há consultas salvas para o banco de dados:\n\n{0}\n\nPara criar uma consulta para um banco de dados, selecione o banco de dados. Em seguida, clique no botão Criar Consulta, na barra de ferramentas, ou escolha a opção Criar Consulta, no menu Objeto." },
        {
          "6208",
          "Não foi estabelecida uma sessão de repositório. Os recursos que usam o repositório não estão disponíveis. Isso inclui a criação, a exibição e o uso de consultas salvas.\n\nÉ possível usar o LogMiner Viewer para selecionar e consultar arquivos de redo log e para exibir e extrair os resultados. Para isso, selecione um banco de dados e clique no botão Criar Consulta, na barra de ferramentas, ou escolha a opção Criar Consulta, no menu Objeto." },
        { "6209", "Oracle LogMiner Viewer" }, { "6210", "&Sobre o Oracle LogMiner Viewer..." }, { "6211", "Sobre o Oracle LogMiner Viewer" },
        {
          "6212",
          "Oracle LogMiner(tm) Viewer\nVersão {0}\nCopyright (c) 2001, 2002 Oracle Corporation.\nTodos os Direitos Reservados." },
        { "6213", "&Definir Dicionário..." }, { "6214", "Definir Dicionário" },
        {
          "6215",
          "Dicionário: Não selecionado. Use Definir Dicionário para selecionar um." },
        {
          "6216",
          "Não foi possível acessar a consulta salva devido ao seguinte erro:\n\n{0}\n\nVerifique o erro e corrija o problema ou selecione outra consulta salva ou um banco de dados diferente. Você deve sair e reiniciar o LogMiner Viewer." },
        {
          "6217",
          "Não é possível expandir a árvore do navegador sem um repositório. Se você tiver um repositório, expanda a árvore usando o sinal de mais (+) e especifique as credenciais para estabelecer login no repositório.\n\nVocê pode usar o LogMiner Viewer sem um repositório. Para isso, selecione um banco de dados na árvore. Depois, clique no botão Criar Consulta, na barra de ferramentas, ou escolha a opção Criar Consulta, no menu Objeto." },
        { "6218", "&Nome da Consulta:" },
        { "6219",
          "Informe o nome de arquivo de um dicionário existente do LogMiner no campo abaixo.\n\nO nome de arquivo deve estar no formato do nó do banco de dados e deve incluir o caminho completo. O diretório especificado no caminho deve ser informado ao banco de dados mediante o parâmetro de inicialização UTL_FILE_DIR." },
        {
          "6220",
          "Se você não tiver um arquivo de dicionário do LogMiner, clique em Criar Dicionário para criar um." },
        {
          "6221",
          "Selecione a opção de dicionário do LogMiner mais adequada para seu ambiente. Consulte a ajuda on-line para obter mais informações sobre essas opções." },
        {
          "6222",
          "O processo de criação de um dicionário do LogMiner pode demorar um pouco dependendo do tamanho e da estrutura do banco de dados.\n\nTem certeza de que deseja continuar?" },
        {
          "6223",
          "Nome da transação - Identifica o nome da transação que gerou o registro de redo." },
        { "6224", "Nome da Transação" },
        {
          "6225",
          "A consulta não pode ser salva porque o repositório não suporta salvar resultados que contenham a coluna TX_NAME.\n\nSalve apenas a consulta ou clique em Cancelar e reenvie a consulta para resultados que não contém a coluna TX_NAME (use as Opções de Exibição para definir a coluna TX_NAME para invisível).\n\nAlternativa, use Salvar Lista para salvar os resultados da coluna de contagem TX_NAME para um arquivo." },
        {
          "6226",
          "A consulta não pode ser concluída devida a um erro interno ao recuperar os dados. É preciso sair e reiniciar o LogMiner Viewer para continuar trabalhando com um banco de dados selecionado.\n\nEste problema pode ocorrer quando arquivos de redo log em excesso são especificados. Após reiniciar o LogMiner Viewer, tente usar menos arquivos de redo log na consulta." },
        { "6227", "Opções de Log&Miner" },
        { "6228", "A opção a seguir só está disponível quando o dicionário está em um arquivo separado ou nos arquivos de redo log." },
        { "6229", "&Mostrar apenas transações com commit" },
        { "6230", "Ignorar &danos ao arquivo de redo log" },
        {
          "6231",
          "Incluir o delimi&tador SQL em instruções SQL redo e SQL undo" },
        { "6232", "&Ignorar operações do tipo INTERNAL" }, { "6233", "Ignorar transações de roll&back" },
        { "6234", "&Use o LogMiner para formatar instruções SQL redo/undo" },
        { "6235", "&Atualizar dicionário interno com alterações DDL" },
        { "6236", "R&edefinir dicionário interno para cada consulta" }, { "6237", "S&alvar Redo/Undo..." },
        { "6238", "Salvar Redo/Undo" }, { "6239", "Salvar Redo/Undo Como" },
        { "6241",
          "A opção Salvar Redo/Undo não pode ser utilizada porque a tabela de resultados não contém a coluna SQL_REDO ou SQL_UNDO.\n\nUtilize a página Opções de Exibição para selecionar a coluna SQL_REDO ou SQL_UNDO e clique em Executar novamente. Em seguida, a opção Salvar Redo/Undo poderá ser utilizada na tabela de resultados." },
        { "6242", "O arquivo de saída não pôde ser criado. Especifique um nome de arquivo usando um diretório existente, acessível." },
        {
          "6243",
          "Construção do dicionário em andamento. Este diálogo de atividade desaparecerá quando a construção for finalizada.\n" },
        { "6244", "Ocorreu um erro ao construir o dicionário. Saia desta consulta e tente novamente. É preciso sair e reiniciar o LogMiner Viewer." },
        {
          "6245",
          "A opção de dicionário especifica que o dicionário está nos arquivos de redo log. Entretanto, os arquivos de redo log selecionados não contém um dicionário.\n\nUse a página Arquivos de Redo Log para escolher outra opção de dicionário ou selecionar arquivos de redo log que contém um dicionário." },
        {
          "6246",
          "A consulta não pôde ser processada devido ao seguinte erro:\n\n{0}\n\nExamine o erro e corrija o problema. É preciso sair e reiniciar o LogMiner Viewer." },
        { "6247", "Faixa de S&CNs" }, { "6248", "&SCN Inicial:" }, { "6249", "&SCN Final:" },
        { "6196", "A execução não pode ser realizada porque um dicionário do LogMiner não foi especificado para esta consulta.\n\nClique em Definir Dicionário na página Arquivos de Redo Log para selecionar uma opção de dicionário. Em seguida, clique em Executar novamente." },
        {
          "6250",
          "A execução não pode ser realizada porque valores não foram fornecidos para o SCN inicial e o SCN final.\n\nUtilize a página Critérios de Consulta para especificar valores de SCN inicial e final. Em seguida, clique em Executar novamente." },
        {
          "6251",
          "A execução não pode ser realizada porque o SCN inicial selecionado é menor do que o SCN inicial disponível.\n\nUtilize a página Critérios de Consulta para selecionar um SCN inicial que seja maior que ou igual ao SCN inicial disponível. Em seguida, clique em Executar novamente." },
        {
          "6252",
          "A execução não pode ser realizada porque o SCN final selecionado é maior do que o SCN final disponível.\n\nUtilize a página Critérios de Consulta para selecionar um SCN final que seja menor que ou igual ao SCN final disponível. Em seguida, clique em Executar novamente." },
        {
          "6253",
          "A execução não pode ser realizada porque o SCN final selecionado é menor do que o SCN inicial selecionado.\n\nUtilize a página Critérios de Consulta para selecionar um SCN final que seja maior que ou igual ao SCN inicial. Em seguida, clique em Executar novamente." },
        {
          "6254",
          "A execução não pode ser realizada porque ocorreu um erro durante a obtenção dos valores dos SCNs inicial e final disponíveis.\n\nTente utilizar diferentes critérios de consulta, selecione outra consulta salva ou outro banco de dados. Talvez você precise sair do LogMiner Viewer e reiniciá-lo." },
        { "6255", "Use os arquivos de redo log armazenados &selecionados" }, { "6256", "Localizar Arquivo de Importação" },
        { "6300", "&Restaurar Logs..." }, { "6301", "Restaurar Logs" },
        { "6302", "S&elecionar Logs..." }, { "6303", "Selecionar Logs" },
        { "6304", "Especificar faixa de &tempo" }, { "6305", "Especificar Faixa de SC&Ns" }, { "6306", "Selecione uma &faixa de logs" },
        { "6308", "Clique na linha para selecionar o horário de início, pressione a tecla shift e o botão do mouse simultaneamente na linha para selecionar o horário de término." }, { "6307", "Disponível" }, { "6309", "Nome do Arquivo" },
        { "6310", "Thread" }, { "6311", "Seqüência" }, { "6312", "&Destino de Logs Restaurados:" },
        { "6313", "Configuração de &Backup:" }, { "6314", "Descrição da &Configuração:" },
        { "6315", "Res&umo da Configuração:" }, { "6316", "Mos&trar Detalhes" }, { "6317", "Oc&ultar Detalhes" },
        {
          "6318",
          "Um job será submetido para restaurar os arquivos de redo log armazenados especificados usando o Recovery Manager. Os detalhes do job são:\n\nNome do Job: {0}\n{1}Destino: {2}\nConfiguração de Backup: {3}\n\nUse a Console do Enterprise Manager para rastrear o andamento do job. Quando o job estiver concluído, os arquivos de redo log armazenados restaurados estarão disponíveis para consultas do LogMiner Viewer.\n\nDeseja continuar e submeter o job?" },
        { "6319", "Início da Faixa de Tempo dos Logs: {0}\nFim da Faixa de Tempo dos Logs: {1}\n" },
        {
          "6320",
          "Início da Faixa de SCNs dos Logs: {0}\nFim da Faixa de SCNs dos Logs: {1}\n" },
        {
          "6321",
          "Arquivos de redo log armazenados que foram submetidos a backup usando-se o Oracle Recovery Manager podem ser restaurados." },
        {
          "6322",
          "Se os arquivos de redo log armazenados a seguir não incluírem a faixa de tempo de interesse, selecione o nome do banco de dados e use Restaurar Logs." },
        {
          "6323",
          "A opção Restaurar Logs não pode ser usada porque o LogMiner Viewer não está conectado ao Oracle Management Server. Saia e reinicie o LogMiner Viewer e estabeleça conexão a um OMS para usar este recurso." },
        {
          "6324",
          "A opção Restaurar Logs não pode ser usada porque não há configurações de backup disponíveis. Use a Console do Enterprise Manager para criar uma configuração de backup." },
        {
          "6325",
          "A opção Selecionar Logs não pode ser usada porque não há arquivos de redo log armazenados disponíveis listados no arquivo de controle. Se o Recovery Manager tiver sido usado para efetuar backup e deletar os arquivos de redo log armazenados, selecione o nome do banco de dados e use Restaurar Logs. Se o Recovery Manager não tiver sido usado, será preciso ativar o arquivamento no banco de dados para usar essa opção." },
        {
          "6326",
          "A opção Restaurar Logs não pode ser usada porque não há arquivos de redo log armazenados deletados listados no arquivo de controle. Para usar essa opção, o Recovery Manager deve ser usado para efetuar backup e deletar os arquivos de redo log armazenados." },
        { "6327", "O processamento não pode continuar porque os valores para os SCNs inicial e final.\n\nEspecifique valores para os SCNs inicial e final ou selecione outra opção de faixa." },
        {
          "6328",
          "O processamento não pode continuar porque o valor do SCN inicial selecionado é menor do que o valor do SCN inicial disponível.\n\nEspecifique um valor de SCN inicial maior que ou igual ao valor do SCN inicial disponível." },
        {
          "6329",
          "O processamento não pode continuar porque o valor do SCN final selecionado é maior que o valor do SCN final disponível.\n\nEspecifique um valor para o SCN final menor que ou igual ao valor para o SCN final disponível." },
        { "6330", "O processamento não pode continuar porque o valor do SCN final selecionado é menor do que o valor do SCN inicial selecionado.\n\nEspecifique um valor de SCN final maior que ou igual ao valor do SCN inicial." },
        { "6336", "Nome de &Arquivo:" }, { "6337", "SQL &Redo" },
        { "6338", "SQL &Undo" }, { "6339", "Coluna" },
        { "6340", "Linhas" }, { "6341", "&Incluir instruções SQL em branco" },
        { "6342", "LogMinerViewerSave.sql" }, { "6343", "Script SQL de Salvamento de Redo/Undo do Oracle LogMiner Viewer" },
        { "6344", "Coluna Salva: " }, { "6345", "Script Criado: " },
        { "6346", "Banco de Dados: " }, { "6347", "Início da Faixa de SCNs: " },
        { "6348", "Fim da Faixa de SCNs: " }, { "6349", "Início da Faixa de Tempo: " },
        { "6350", "Fim do Faixa de Tempo: " },
        { "6351", "Data/Horário da Consulta: " },
        { "6352", "Instrução SELECT da Consulta: " }, { "6353", "<not available>" },
        {
          "6400",
          "Ocorreu um erro ao validar o seguinte arquivo de redo log:" }, { "6401", "Mensagem de erro:" },
        {
          "6402",
          "Selecione uma opção e clique em OK ou clique em Cancelar para interromper o processo de validação." },
        { "6403",
          "Número do segmento de undo do PXID (parent transaction identifier, identificador de transação mãe) - Identifica a mãe da transação que gerou a alteração. O identificador da transação é construído a partir das colunas PXIDUSN, PXIDSLT e PXIDSQN." }, { "6404",
          "Número de slot do PXID (parent transaction identifier, identificador de transação mãe) - Identifica a mãe da transação que gerou a alteração. O identificador da transação é construído a partir das colunas PXIDUSN, PXIDSLT e PXIDSQN." },
        { "6405",
          "Número de seqüência do PXID (parent transaction identifier, identificador de transação mãe) - Identifica a mãe da transação que gerou a alteração. O identificador da transação é construído a partir das colunas PXIDUSN, PXIDSLT e PXIDSQN." },
        
    };

}
