/*
 * Supplies the Brazilian Portuguese texts for a family of messages keyed by numeric strings, as a
 * java.util.ListResourceBundle. ResourceBundle.getBundle picks this class when the requested
 * locale is pt_BR by matching the _pt_BR suffix of the class name. It then builds its lookup table
 * from the static contents array through getContents. Callers fetch a text with getString or
 * getObject and the key, so getString("1024") returns "Cancelar". A key absent here is looked up
 * in the parent bundles of the same base name. MissingResourceException is thrown only when no
 * bundle in that chain has the key.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * The class must stay public with a public no-argument constructor, here the implicit one, because
 * ResourceBundle.getBundle creates it by reflection from its name. Implementing EsmtMsgID does not
 * change which texts are served: the inherited handleGetObject and getKeys read only the pairs
 * given by getContents. A new locale needs its own class with the same base name and a different
 * suffix, and a key added here should keep the exact spelling used by callers.
 */
public class EsmtMsg_pt_BR extends ListResourceBundle implements EsmtMsgID
{

    /**
     * Returns the table that ListResourceBundle turns into its key-to-text map, filled lazily on
     * the first lookup and then reused by that bundle instance. Each inner array must hold a
     * String key at index 0 and a non-null value at index 1. A null key or value raises
     * NullPointerException when the map is built, so the failure appears at the first getString
     * call, not at class loading. A non-String key raises ClassCastException at the same point.
     * Elements past index 1 are not read.
     */
    public Object[][] getContents()
    {
        // Hands back the static array itself rather than a copy, so every instance of this class
        // shares one table. Each bundle instance still builds and keeps its own map from it.
        // Editing the array after that map exists would not change the texts that bundle returns.
        return contents;
    }

    static final Object contents[][] = {
        { "1000", "9.0" }, { "1002", "Enterprise Security Manager" }, { "1003", "Processo do servidor iniciado e pronto. Pressione CTRL-C para sair" }, { "1001", 
"Usu\u00E1rio" }, { "2009", "Dom\u00EDnios Enterprise" }, { "2010", "Perfil de Confian\u00E7a" }, { "2011", 
"Certificados de Confiabilidade" }, { "2534", "Conjunto de Certificados Confi\u00E1veis do Enterprise" }, { "1022", "Oracle Enterprise Security Manager(TM)\nVers\u00E3o 9.2.0.0.0\n\nCopyright (c)  2002, Oracle Corporation\nTodos os direitos reservados" }, { "1023", 
"OK" }, { "1024", "Cancelar" }, { "1025", "\nDeseja tentar novamente?" }, { "2008", 
"Diret\u00F3rio" }, { "2100", " Conceder " }, { "2101", " Revogar" }, { "2102", 
"Concedido:" }, { "2103", " Dispon\u00EDvel" }, { "2104", " Duplicar" }, { "2105", 
" Geral" }, { "2431", " Detalhes" }, { "2203", " Remover" }, { "2208", 
" Origem do Usu\u00E1rio: " }, { "2200", " Criar Usu\u00E1rio " }, { "2150", " Editar Usu\u00E1rio " }, { "2119", "Diret\u00F3rio de Pesquisa" }, { "3014", " Sele\u00E7\u00E3o" }, { "2300", 
" Bancos de Dados Dispon\u00EDveis" }, { "2301", " Bancos de Dados Selecionados" }, { "2400", " Atribui\u00E7\u00F5es Globais Dispon\u00EDveis " }, { "2401", 
" Atribui\u00E7\u00F5es Globais Selecionadas" }, { "2433", "\" Atribui\u00E7\u00F5es dispon\u00EDveis do Enterprise" }, { "2434", "\" Atribui\u00E7\u00F5es Selecionadas do  Enterprise" }, { "2106", "N\u00E3o-Designado" },
    { "2130", "Configura\u00E7\u00F5es de Atributos de Contexto" }, { "2127", "ID do Usu\u00E1rio" }, { "2129", "Pol\u00EDtica de Senha" }, { "2131", "GUID da Aplica\u00E7\u00E3o" }, { "2126", 
"Vers\u00E3o" }, { "2128", "Bases de Pesquisa de Usu\u00E1rios Comuns" }, { "2132", 
"Localiza\u00E7\u00E3o de Diret\u00F3rio" }, { "2133", "Tipo" }, { "2135", 
"Compatibilidade de Vers\u00E3o" }, { "2201", "Atribui\u00E7\u00E3o Enterprise" }, { "2107", "Atribui\u00E7\u00F5es Enterprise" }, { "2202", 
"Usu\u00E1rios Enterprise" }, { "2299", "Usu\u00E1rios, por Base de Pesquisa" }, { "2118", "Mapeamento do Esquema de Banco de Dados" }, { "2302", 
"Nome do Usu\u00E1rio: " }, { "2303", "Nome Distinto: " }, { "2111", "Dom\u00EDnios Enterprise" }, { "2112", "Bancos de Dados" }, { "2206", 
"Banco de Dados" }, { "2125", "Oracle Contexts" }, { "2134", 
"Contexto Raiz" }, { "2121", "Nomea\u00E7\u00E3o de Servi\u00E7o do Oracle Net" }, { "2122", 
"Perfis do Oracle Net" }, { "2113", "Dom\u00EDnio Enterprise" }, { "2207", 
"Atribui\u00E7\u00F5es Globais de Banco de Dados" }, { "2405", "Nome Distinto: " }, { "2402", 
"Nome de Dom\u00EDnio:" }, { "2403", "Nome Distinto: " }, { "2108", "Origem.." }, { "2109", "Localiza\u00E7\u00E3o da \u00C1rvore Relativa:" }, {
        "2432", "Nome:"
    }, { "2114", "Nome Distinto" }, { "2120", "Nome" }, { "2115", "Servidores de Diret\u00F3rios" }, { "2117", "Usu\u00E1rio Enterprise" }, { "2116", 
"Atribui\u00E7\u00E3o Enterprise" }, { "2305", "Base de Registro" }, { "2290", "Diret\u00F3rio de Pesquisa." }, { "2291", 
"Contexto de Nome:" }, { "2298", "Entrada" }, { "2294", 
"Nome de Atributo Pesquis\u00E1vel" }, { "2295", "Valor de Atributo Pesquis\u00E1vel" }, { "2123", 
"Nome do Atributo" }, { "2124", "Valor do Atributo" }, { "2292", 
"Atributos de Pesquisa do Diret\u00F3rio" }, { "2293", "Resultados da Pesquisa do Diret\u00F3rio" }, { "2296", "Entrada do Diret\u00F3rio" }, { "2297", 
"Pesquisa Avan\u00E7ada" }, { "2536", "Login" }, { "2537", 
"Login do Servidor do Diret\u00F3rio" }, { "2542", "Objeto do Diret\u00F3rio" }, { "2565", "Criar Objeto do Diret\u00F3rio" }, { "2538", 
"Contexto Administrativo" }, { "2543", "Tipo" }, { "2544", "Nome" }, { "2546", 
"Entrada do Objeto do Diret\u00F3rio" }, { "2545", "Base" }, { "2547", "Criar" }, { "2548", 
"Nome do Usu\u00E1rio" }, { "2549", "Senha" }, { "2550", "Servi\u00E7o" }, { "2551", 
"Login no Banco de Dados" }, { "2012", "Administradores" }, {
        "2013", "Administradores de Dom\u00EDnio do Enterprise"
    }, { "2014", 
"Administradores de Banco de Dados" }, { "2015", "Administradores de Instala\u00E7\u00E3o do Banco de Dados" }, { "2569", "Pesquisa LDAP" }, { "2570", 
"Op\u00E7\u00F5es de Pesquisa de Diret\u00F3rio" }, { "2571", "M\u00E1ximo de resultados:" }, { "2572", 
"Tempo m\u00E1ximo para pesquisa (segundos):" }, { "2573", "Filtro de Pesquisa LDAP para Entradas de Usu\u00E1rio:" }, { "2574", "Base de Usu\u00E1rios Enterprise" }, {
        "2575", "Definir Valores Default"
    }, { "2576", "Aceitar" }, { "2579", 
"Mostrar nomes contendo:" }, { "2580", "Procurar Agora" }, { "2581", 
"Procurar..." }, { "2582", "Limpar" }, { "2561", 
"Login ao Diret\u00F3rio Bem-sucedido" }, { "2562", "Logout do Diret\u00F3rio Bem-sucedido" }, { "2563", 
"Objeto criado com \u00EAxito" }, { "2564", "Objeto removido com \u00EAxito" }, { "2520", 
"Assunto" }, { "2521", "Emissor" }, { "2527", 
"N\u00FAmero de S\u00E9rie" }, { "2523", "Data de Expira\u00E7\u00E3o" }, { "2524", 
"Impress\u00E3o Digital (MD5)" }, { "2525", "Impress\u00E3o Digital (SHA1)" }, { "2526", "N\u00E3o Est\u00E1 Dispon\u00EDvel" }, { "2528", "" }, { "2530", 
"" }, { "2529", "" }, { "2531", "" }, { "2532", "" }, { "2533", 
"" }, { "2435", "Diret\u00F3rio" }, { "2436", 
" Login.. " }, { "2437", " Logout " }, { "2439", "Objeto" }, { "2577", "Comando" }, {
        "2440", " Criar.. "
    }, { "2441", " Deletar " }, { "2566", "Editar" }, { "2578", 
"Usu\u00E1rio " }, { "2567", "Op\u00E7\u00F5es de Pesquisa de Diret\u00F3rio ..." }, {
        "2406", "Novo Login no Servidor de Diret\u00F3rios ..."
    }, { "2407", "Criar..." }, { "2408", 
"Criar como..." }, { "2409", "Editar..." }, {
        "2410", "Remover"
    }, { "2444", "Adicionar..." }, { "2450", 
"Relat\u00F3rio..." }, { "2411", "Mostrar Usu\u00E1rios..." }, { "2412", 
"Mostrar Atribui\u00E7\u00F5es..." }, { "2413", "Mostrar Bancos de Dados..." }, { "2414", "Filtrar..." }, { "2438", 
"Login ao Diret\u00F3rio" }, { "2558", "Logout do Diret\u00F3rio" }, { "2442", 
"Cria Objeto" }, { "2443", "Deletar Objeto" }, { "2304", 
"Novo Usu\u00E1rio do Diret\u00F3rio" }, { "2415", "Digite a string do filtro" }, { "2416", 
"Digite o LDAP URL" }, { "2417", "ldap://localhost:389" }, { "2552", 
"Tem certeza de que deseja deletar este Objeto do Diret\u00F3rio?" }, { "2507", "Tem certeza de que deseja deletar este Dom\u00EDnio Enterprise do Diret\u00F3rio?" }, {
        "2539", "Tem certeza de que deseja deletar este Banco de Dados do Diret\u00F3rio?"
    }, { "2504", "Tem certeza de que deseja deletar esta Atribui\u00E7\u00E3o Enterprise do Diret\u00F3rio?" }, { "2500", "Ocorreu um erro desconhecido da aplica\u00E7\u00E3o:" }, { "2513", 
"Ocorreu um erro fatal durante o acesso ao Servidor do Diret\u00F3rio:" }, { "2514", "Um erro de configura\u00E7\u00E3o foi detectado durante o acesso ao Servidor do Diret\u00F3rio:" }, {
        "2515", "N\u00E3o foi poss\u00EDvel encontrar o arquivo LDAP.ORA no site OMS ou ele n\u00E3o tem a entrada NETWORKOBJ_CONTEXT definida de forma adequada."
    }, { "2516", 
"Um erro foi detectado durante o acesso ao Servidor Administrativo:" }, { "2517", "O Servidor Administrativo n\u00E3o foi iniciado no site Oracle Management Server em uso" }, { 
"2518", 
"Um erro foi detectado durante uma tentativa de utilizar o CORBA Object Request Broker:" }, { "2519", "O CORBA Naming Service n\u00E3o est\u00E1 dispon\u00EDvel. Verifique se o OMS utilizado pela aplica\u00E7\u00E3o foi inicializado com sucesso." }, { 
"2501", " Informa\u00E7\u00F5es adicionais: " }, { 
"2502", "Um ou mais bancos de dados selecionados s\u00E3o membros de outro Dom\u00EDnio do Enterprise." }, { "2512", 
"N\u00E3o \u00E9 poss\u00EDvel remover um ou mais bancos de dados do Dom\u00EDnio do Enterprise. Existem Atribui\u00E7\u00F5es do Enterprise que referenciam os bancos de dados selecionados." }, {
        "2503", 
"Falha ao iniciar a aplica\u00E7\u00E3o. Verifique se o processo do Servidor est\u00E1 em execu\u00E7\u00E3o." }, {
        "2505", "N\u00E3o h\u00E1 Atribui\u00E7\u00F5es Globais definidas neste Banco de Dados"
    }, { "2506", "N\u00E3o \u00E9 poss\u00EDvel remover este Dom\u00EDnio Enterprise. H\u00E1 uma ou mais Atribui\u00E7\u00F5es Enterprise no Servidor de Diret\u00F3rios sob este Dom\u00EDnio Enterprise." }, {
        "2505", "N\u00E3o h\u00E1 Atribui\u00E7\u00F5es Globais definidas neste Banco de Dados."
    }, { "2508", 
"N\u00E3o \u00E9 poss\u00EDvel concluir a opera\u00E7\u00E3o de cria\u00E7\u00E3o. Entrada n\u00E3o encontrada em um ou mais dos campos necess\u00E1rios." }, { 
"3000", 
"N\u00E3o h\u00E1 Bancos de Dados publicados no Diret\u00F3rio para designar a este Dom\u00EDnio do Enterprise." }, {
        "3001", "N\u00E3o h\u00E1 Atribui\u00E7\u00F5es do Enterprise definidas neste dom\u00EDnio do Enterprise."
    }, { "3002", "\"N\u00E3o h\u00E1 Bancos de dados definidos neste Dom\u00EDnio do Enterprise para utilizar a Atribui\u00E7\u00E3o do Enterprise." }, { 
"3003", 
"N\u00E3o h\u00E1 Bancos de Dados definidos para este Dom\u00EDnio do Enterprise a partir dos quais as Atribui\u00E7\u00F5es Globais devem ser adicionadas." }, { 
"3004", 
"N\u00E3o h\u00E1 Atribui\u00E7\u00F5es Enterprise no Contexto Administrativo selecionado a serem concedidas ao Usu\u00E1rio Enterprise." }, {
        "3006", "N\u00E3o h\u00E1 Mapeamentos do Esquema do Usu\u00E1rio neste Banco de Dados."
    }, { "3005", 
"\"Uma ou mais Atribui\u00E7\u00F5es Globais a serem Revogadas n\u00E3o pertence ao banco de dados selecionado." }, { 
"3007", 
"N\u00E3o h\u00E1 nenhum usu\u00E1rio dispon\u00EDvel na Base de Pesquisa especificada para a designa\u00E7\u00E3o desta Atribui\u00E7\u00E3o Enterprise." }, { "3008", 
"N\u00E3o h\u00E1 nenhum usu\u00E1rio dispon\u00EDvel na Base de Pesquisa especificada para designar como Administradores de Bancos de Dados" }, { "3009", 
"N\u00E3o h\u00E1 nenhum usu\u00E1rio dispon\u00EDvel na Base de Pesquisa especificada para designar como Administradores de Dom\u00EDnios Enterprise" }, { "3010", 
"N\u00E3o h\u00E1 nenhum usu\u00E1rio dispon\u00EDvel na Base de Pesquisa especificada para designar como Administradores de Seguran\u00E7a de Banco de Dados" }, { 
"3011", 
"N\u00E3o \u00E9 poss\u00EDvel deletar o Usu\u00E1rio Enterprise. Verifique se ainda existem Atribui\u00E7\u00F5es Enterprise designadas a este Usu\u00E1rio Enterprise." }, {
        "2418", "Nenhum Dom\u00EDnio Enterprise foi encontrado no servidor de diret\u00F3rios"
    }, { "2419", "N\u00E3o Conectado" }, { "2420", 
"Iniciar o Servi\u00E7o de Nomea\u00E7\u00E3o e o Servidor ESM" }, { "2421", 
"Servidor de diret\u00F3rios pode n\u00E3o estar em execu\u00E7\u00E3o" }, { "2451", "Categoria:" }, {
        "2452", "Gerenciamento Integral de Contexto"
    }, { "2453", "Gerenciamento de Usu\u00E1rios do Diret\u00F3rio" }, { "2454", 
"Gerenciamento de Seguran\u00E7a do Banco de Dados" }, { "2455", 
"Registro do Banco de Dados" }, { "2456", "Gerenciamento do Oracle Net " }, {
        "2422", "Encontrado proxy inv\u00E1lido"
    }, { "2423", "\"Objeto cliente inv\u00E1lido encontrado" }, { "2424", 
"Encontrado erro desconhecido" }, { "2425", " Dispon\u00EDvel " }, { "2426", " Selecionado " }, { "2429", 
"Ativar V\u00EDnculos de Banco de Dados do Usu\u00E1rio Atual" }, { "2446", 
"Autentica\u00E7\u00E3o do Usu\u00E1rio" }, {
        "2447", "Somente para Oracle Wallet (SSL)"
    }, { "2448", "Somente Senha" }, {
        "2449", "Oracle Wallet (SSL) e Senha"
    }, { "2445", 
"Op\u00E7\u00F5es de Seguran\u00E7a do Banco de Dados" }, { "2430", 
"V\u00EDnculo de  Banco de Dados do Usu\u00E1rio Atual" }, { "2431", "" }, { "2509", 
"Nome do Usu\u00E1rio" }, { "2554", "Esquema" }, {
        "2553", "Entrada do Diret\u00F3rio"
    }, { "2510", "Nome Distinto" }, { "2555", 
"Entrada" }, { "2556", "Sub\u00E1rvore" }, { "5602", "N\u00EDvel de Entrada" }, {
        "5603", "N\u00EDvel da Sub\u00E1rvore"
    }, { "5604", "N\u00EDvel de Mapeamento" }, { "2557", 
"Designa\u00E7\u00F5es de Esquema" }, { "2511", "Selecione a Entrada do Diret\u00F3rio na qual este Dom\u00EDnio do Enterprise ser\u00E1 armazenado." }, { "2541", 
"Nome do Esquema do Banco de Dados" }, { "1004", "Acionando aplica\u00E7\u00E3o ..." }, {
        "1020", "Falha ao conectar com o Diret\u00F3rio. Verifique se os valores do host e da porta est\u00E3o corretos"
    }, { "1021", "Informa\u00E7\u00F5es Adicionais:" }, { "1005", 
"Copyright (c) 1997, 2002, Oracle Corporation. Todos os direitos reservados." }, { "3015", 
"Usu\u00E1rios" }, { "3016", "Um N\u00EDvel" }, { "3017", 
"Subn\u00EDvel" }, { "3018", "Procurar Agora" }, { "3019", 
"Crit\u00E9rios de Pesquisa" }, { "3020", "Mostrar Nomes Contendo:" }, { "3021", 
"Incluir Sub\u00E1rvores" }, { "2559", "Reconectar" }, { "2560", "Desconectar" }, { "3100", 
"Usu\u00E1rio:" }, { "3101", "Senha:" }, {
        "3102", "Nome do Host:"
    }, { "3103", "N\u00FAmero da Porta:" }, { "3104", 
"Localiza\u00E7\u00E3o da Wallet:" }, { "3105", "Senha da Wallet:" }, { "3106", 
"Insira um Nome de Host v\u00E1lido do Servidor de Diret\u00F3rios." }, {
        "3107", "Autentica\u00E7\u00E3o de Senha"
    }, { "3108", "Autentica\u00E7\u00E3o de Cliente SSL" }, { "3109", 
"Autentica\u00E7\u00E3o Nativa" }, { "3110", "Procurar..." }, {
        "3111", "Contexto Administrativo"
    }, { "3013", "Pesquisa Incompleta" }, {
        "3012", "Os resultados de sua pesquisa est\u00E3o incompletos. H\u00E1 muitos resultados a serem exibidos. Refine os crit\u00E9rios de pesquisa."
    }, { "3022", "Adicionar Bancos de Dados" }, { "3023", 
"Adicionar Dom\u00EDnios Enterprise Acess\u00EDveis" }, { "3024", "Dom\u00EDnios Acess\u00EDveis" }, { "2583", 
"Nome da Atribui\u00E7\u00E3o:" }, { "2589", "Criar Atribui\u00E7\u00E3o Enterprise..." }, { "2588", "Criar Dom\u00EDnio Enterprise..." }, {
        "2587", "Criar Usu\u00E1rio Enterprise..."
    }, { "2594", "Registrar Banco de Dados..." }, { 
"2586", "Remover Usu\u00E1rio Enterprise" }, { "2585", "Remover Atribui\u00E7\u00E3o Enterprise" }, { "2584", "Remover Dom\u00EDnio Enterprise" }, {
        "2590", "Alterar Conex\u00E3o de Diret\u00F3rio..."
    }, { "2591", "Opera\u00E7\u00F5es" }, { 
"2593", "Oracle Context:" }, { "2592", "Dom\u00EDnio Enterprise:" }, { "3112", 
"Atribui\u00E7\u00E3o" }, { "2016", "Criar Atribui\u00E7\u00E3o Enterprise" }, { "2017", "Criar Dom\u00EDnio Enterprise" }, {
        "2018", "Registrar Banco de Dados"
    }, { "3200", "Adicionar Atribui\u00E7\u00F5es Enterprise" }, {
        "3201", "Adicionar Atribui\u00E7\u00F5es Globais de Banco de Dados"
    }, { "3202", "Adicionar Usu\u00E1rios Enterprise" }, { "3203", 
"Adicionar Mapeamentos de Esquema de Banco de Dados" }, { "5000", "Emitido Para" }, { "5001", 
"Emitido Por" }, { "5002", "Gerar Wallet..." }, {
        "5003", "Gerar Wallet Novamente"
    }, { "5004", "Senha do Administrador da Wallet" }, { "5005", 
"Ocorreu uma Falha na Cria\u00E7\u00E3o da Wallet" }, { "5006", "A Cria\u00E7\u00E3o da Wallet Foi Bem-Sucedida" }, {
        "5007", "CA Autenticado"
    }, { "5008", "Detalhes do Certificado" }, {
        "5009", "O DN do Usu\u00E1rio est\u00E1 incorreto"
    }, { "5010", "Senha CA Incorreta" }, { "5011", 
"N\u00E3o Foi Poss\u00EDvel Criar a Wallet" }, { "5012", "Status" }, { "5013", "Criado" }, { "5014", "N\u00E3o Criado" }, {
        "5015", "Conte\u00FAdo Bin\u00E1rio"
    }, { "4000", 
"Falha ao conectar com o Diret\u00F3rio. Verifique se os valores corretos de Host e Porta foram informados." }, { "4001", "Erro de inicializa\u00E7\u00E3o LDAP do Net8." }, { "4002", 
"Erro de inicializa\u00E7\u00E3o LDAP do Net8." }, { "4003", 
"Falha na Autentica\u00E7\u00E3o do Diret\u00F3rio." }, { "4004", 
"A opera\u00E7\u00E3o do diret\u00F3rio ultrapassou o limite de tempo." }, { "4005", 
"N\u00E3o h\u00E1 entradas no Servidor de Diret\u00F3rios do local selecionado." }, { "4006", 
"O tamanho do buffer LDAP do Net8 \u00E9 muito pequeno." }, {
        "4007", "Permiss\u00E3o negada. Seu logon n\u00E3o tem os privil\u00E9gios adequados para esta opera\u00E7\u00E3o."
    }, { "4008", 
"O atributo n\u00E3o existe." }, {
        "4009", "N\u00E3o foram encontrados valores para o Atributo solicitado."
    }, {
        "4010", "J\u00E1 existe uma entrada no diret\u00F3rio com este Nome Distinto"
    }, { "4011", 
"Ocorreu uma Falha Geral de LDAP durante tentativa de executar esta opera\u00E7\u00E3o. Houve uma tentativa de opera\u00E7\u00E3o ilegal nesta entrada de Diret\u00F3rio." }, {
        "4012", 
"Esta pesquisa excedeu o limite permitido de entradas extra\u00EDdas ou o tempo permitido para a conclus\u00E3o da pesquisa. Nem todas as entradas foram retornadas."
    }, { "5500", 
"O campo Nome cont\u00E9m caractere(s) inv\u00E1lido(s)." }, { "5016", 
"Op\u00E7\u00F5es do Usu\u00E1rio..." }, { "5017", "Extens\u00E3o de E-mail:" }, { "5018", 
"Sufixo de ID de Usu\u00E1rio:" }, { "5019", "Senha Default:" }, { "5020", 
"Op\u00E7\u00F5es de Novo Usu\u00E1rio" }, {
        "5600", "Logon Restrito a Dom\u00EDnios Enterprise Autorizados"
    }, { "5601", "Erro de Restri\u00E7\u00E3o de Acesso: " }, { "5021", 
"Personalizar" }, { "5022", "Todos os Tipos" }, { "5023", 
"Tipos Selecionados" }, { "5024", "Entrada Especificada (tipo=*)" }, { "5025", 
"Formato: tipo=algo" }, { "5026", "Personalizar \u00C1rvore..." }, {
        "5027", "SID Oracle:"
    }, { "5029", "Vers\u00E3o do Banco de Dados Oracle:" }, {
        "5030", "Oracle Home:"
    }, { "5033", "Armazenar String de Conex\u00E3o TNS" }, {
        "5034", "String de Conex\u00E3o:"
    }, { "5035", "Gerar Wallet" }, { "5036", 
"Nenhuma Autoridade de Certifica\u00E7\u00E3o Dispon\u00EDvel" }, { "5037", "Lembrete de senha:" }, {
        "2306", "Verificar Senha:"
    }, { "2307", "Senha e verifica\u00E7\u00E3o n\u00E3o correspondem." }, {
        "2308", "Preencha os campos Senha e Confirmar."
    }
    };

}
