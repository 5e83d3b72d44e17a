/*
 * Supplies Brazilian Portuguese text for a set of numeric string keys through the standard
 * ListResourceBundle mechanism. The single static table pairs each key with a display string, and
 * getContents hands that table to the ResourceBundle machinery, which builds its own lookup map
 * from it. ResourceBundle.getBundle picks this class because of the _pt_BR suffix on its name: a
 * request for the base name VtcetHPUXCartridgeMsg with locale pt_BR loads it. Keys not found here
 * are looked up in the parent bundles of the candidate chain, if any exist. No state changes after
 * class initialization.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Extends ListResourceBundle, so only getContents needs to be written, while handleGetObject,
 * getKeys and parent fallback come from the library. The class also implements
 * VtcetHPUXCartridgeMsgID, which lets its body and its subclasses use any constants that interface
 * declares without qualifying them. The class stores no per-instance data. Each instance built by
 * getBundle reads the same static table, and the caching inside ResourceBundle decides how often
 * one is created.
 */
public class VtcetHPUXCartridgeMsg_pt_BR extends ListResourceBundle implements VtcetHPUXCartridgeMsgID{
        /**
         * ListResourceBundle calls this lazily, the first time a key is looked up. It copies each
         * pair into a map, so the library reads the array once per bundle instance. The method
         * returns the shared static array itself rather than a copy. A caller that edits an inner
         * element therefore changes the text that any later-loaded instance will pick up. The
         * library treats element 0 of each pair as the String key and element 1 as the value. A
         * null key or null value in any pair makes that first lookup throw NullPointerException.
         */
        public Object[][] getContents() {
        return contents;
        }

        static final Object[][] contents = {

		{ "10000000",

                      "HP-UX"
		},


		{ "10000008",

                      "Inst\u00e2ncia(s)"
		},

		{ "10000001",

                      "Limite de Advert\u00eancia"
		},

		{ "10000002",

                      "Limite Cr\u00edtico"
		},

		{ "10000003",

                      "N\u00FAmero de Ocorr\u00EAncias"
		},

		{ "10000004",

                      "{0}: Valor atual de {1} \u00E9 {2}."
		},

		{ "10000005",

		      "{0}: Valor atual de {1} \u00e9 {2}."
		},

		{ "10000100",

                      "CPU(s) do Sistema Host "
		},

		{ "10000101",

                      "Estat\u00edstica de Mem\u00f3ria Virtual"
		},

		{ "10000102",

                      "Nome(s) do Sistema de Arquivos"
		},

		{ "10000103",

                      "CPU(s) do Sistema Host "
		},

		{ "10000104",

                      "Sistema"
		},

		{ "10000105",

                      "Processo(s)"
		},

		{ "10000106",

                      "Nome(s) do Dispositivo de Disco"
		},


		{ "10000107",

                      ""
		},

		{ "10000108",

                      ""
		},

		{ "10000109",

                      "Sistema"
		},

		{ "10000110",

                      "Thread(s)"
		},

		{ "000001",

                      "Carga M\u00e9dia da CPU (1 minuto)"
		},

		{ "000002",

                      "Carga M\u00e9dia da CPU (1 minuto)"
		},

		{ "000005",

                      "O evento Carga M\u00e9dia da CPU (1 minuto) foi removido."
		},

                { "000006",

                       "Utiliza\u00e7\u00e3o de CPU"
                },

                { "000007",

                      "Carga M\u00e9dia da CPU (1 minuto) (Utiliza\u00e7\u00e3o da CPU HP-UX)"
                },

		{ "000101",

                      "Carga M\u00e9dia da CPU (5 minutos)"
		},

		{ "000102",

                      "Carga m\u00e9dia da CPU (5 minutos) "
		},

		{ "000105",

                      "O evento Carga M\u00e9dia da CPU (5 minutos) foi removido."
		},

                { "000106",

                      "Utiliza\u00e7\u00e3o de CPU"
                },

                { "000107",

                      "Carga M\u00e9dia da CPU (5 minutos) (Utiliza\u00e7\u00e3o da CPU HP-UX)"
                },

		{ "000201",

                      "Carga M\u00e9dia da CPU (15 minutos)"
		},

		{ "000202",

                      "Carga m\u00e9dia da CPU (15 minutos)"
		},

		{ "000205",

                      "O evento Carga M\u00e9dia da CPU (15 minutos) foi removido."
		},

                { "000206",

                      "Utiliza\u00e7\u00e3o de CPU"
                },

                { "000207",

                      "Carga M\u00e9dia da CPU (15 minutos) (Utiliza\u00e7\u00e3o da CPU HP-UX)"
                },

		{ "000301",

                      "Inativo (%)"
		},

		{ "000302",

                      "tempo inativo com espera de processo por bloco de E/S."
		},

		{ "000305",

                      "O evento Inativo (%) foi removido."
		},

                { "000306",

                      "Utiliza\u00e7\u00e3o de CPU"
                },

                { "000307",

                      "Inativo (%) (Utiliza\u00e7\u00e3o da CPU HP-UX)"
                },

		{ "000401",

                      "Usu\u00e1rio (%)"
		},

		{ "000402",

                      "tempo de execu\u00e7\u00e3o no modo do usu\u00e1rio."
		},

		{ "000405",

                      "O evento Usu\u00e1rio (%) foi removido."
		},

                { "000406",

                      "Utiliza\u00e7\u00e3o de CPU"
                },

                { "000407",

                      "Usu\u00e1rio (%) (Utiliza\u00e7\u00e3o da CPU HP-UX)"
                },

		{ "000501",

                      "Kernel (%)"
		},

		{ "000502",

                      "tempo em execu\u00e7\u00e3o no modo do sistema."
		},

		{ "000505",

                      "O evento Kernel (%) foi removido."
		},

                { "000506",

                      "Utiliza\u00e7\u00e3o de CPU"
                },

                { "000507",

                      "Kernel (%) (Utiliza\u00e7\u00e3o da CPU HP-UX)"
                },

		{ "000601",

                      "Espera (%)"
		},

		{ "000602",

                      "tempo de espera."
		},

		{ "000605",

                      "O evento Espera (%) foi removido."
		},

                { "000606",

                      "Utiliza\u00e7\u00e3o de CPU"
                },

                { "000607",

                      "Espera (%) (Utiliza\u00e7\u00e3o da CPU HP-UX)"
                },


		{ "000701",

                      "Sxbrk (%)"
		},

		{ "000702",

                      "sxbrk (%)"
		},

		{ "000705",

                      "O evento Sxbrk (%) foi removido."
		},

                { "000706",

                      "Utiliza\u00e7\u00e3o de CPU"
                },

                { "000707",

                      "Sxbrk (%) (Utiliza\u00e7\u00e3o da CPU HP-UX)"
                },


		{ "010001",

                      "Interrup\u00e7\u00f5es (n\u00fam./seg.)"
		},

		{ "010002",

                      "Interrup\u00e7\u00f5es (n\u00fam./seg.)"
		},

		{ "010005",

                      "O evento Interrup\u00e7\u00f5es (n\u00fam./seg.) foi removido."
		},

                { "010006",

                      "Mem\u00f3ria Virtual"
                },

                { "010007",

                      "Interrup\u00e7\u00f5es (n\u00fam./seg.) (Mem\u00f3ria Virtual HP-UX)"
                },
		{ "010101",

                      "Entradas de P\u00e1gina (n\u00fam./seg.)"
		},

		{ "010102",

                      "entradas de p\u00e1gina (n\u00fam./seg.)"
		},

		{ "010105",

                      "O evento Entradas de P\u00e1gina (n\u00fam./seg.) foi removido."
		},

                { "010106",

                      "Mem\u00f3ria Virtual"
                },

                { "010107",

                      "Entradas de P\u00e1gina (n\u00fam./seg.) (Mem\u00f3ria Virtual HP-UX)"
                },
		{ "010201",

                      "Sa\u00eddas de P\u00e1gina (n\u00fam./seg.)"
		},

		{ "010202",

                      "sa\u00eddas de p\u00e1gina (n\u00fam./seg.)"
		},

		{ "010205",

                      "O evento Sa\u00eddas de P\u00e1gina (n\u00fam./seg.) foi removido."
		},

                { "010206",

                      "Mem\u00f3ria Virtual"
                },

                { "010207",

                      "Sa\u00eddas de P\u00e1gina (n\u00fam./seg.) (Mem\u00f3ria Virtual HP-UX)"
                },
		{ "010301",

                      "Altern\u00e2ncias de Contexto (n\u00fam./seg.)"
		},

		{ "010302",

                      "Altern\u00e2ncias de contexto (n\u00fam./seg.)"
		},

		{ "010305",

                      "O evento Altern\u00e2ncias de Contexto (n\u00fam./seg.) foi removido."
		},

                { "010306",

                      "Mem\u00f3ria Virtual"
                },

                { "010307",

                      "Altern\u00e2ncias de Contexto (n\u00fam./seg.) (Mem\u00f3ria Virtual HP-UX)"
                },
		{ "010401",

                      "Chamadas do Sistema (n\u00fam./seg.)"
		},

		{ "010402",

                      "Chamadas do sistema (n\u00fam./seg.)"
		},

		{ "010405",

                      "O evento Chamadas do Sistema (n\u00fam./seg.) foi removido."
		},

                { "010406",

                      "Mem\u00f3ria Virtual"
                },

                { "010407",

                      "Chamadas do Sistema (n\u00fam./seg.) (Mem\u00f3ria Virtual HP-UX)"
                },
		{ "010501",

                      "P\u00e1ginas Liberadas (n\u00fam./seg.)"
		},

		{ "010502",

                      "P\u00e1ginas liberadas (n\u00fam./seg.)"
		},

		{ "010505",

                      "O evento P\u00e1ginas Liberadas (n\u00fam./seg.) foi removido."
		},

                { "010506",

                      "Mem\u00f3ria Virtual"
                },

                { "010507",

                      "P\u00e1ginas Liberadas (n\u00fam./seg.) (Mem\u00f3ria Virtual HP-UX)"
                },
		{ "010601",

                      "P\u00e1ginas de Entrada Trocadas (n\u00fam./seg.)"
		},

		{ "010602",

                      "P\u00e1ginas de entrada trocadas (n\u00fam./seg.)"
		},

		{ "010605",

                      "O evento P\u00e1ginas de Entrada Trocadas (n\u00fam./seg.) foi removido."
		},

                { "010606",

                      "Mem\u00f3ria Virtual"
                },

                { "010607",

                      "P\u00e1ginas de Entrada Trocadas (n\u00fam./seg.) (Mem\u00f3ria Virtual HP-UX)"
                },
		{ "010701",

                      "P\u00e1ginas de Sa\u00edda Trocadas (n\u00fam./seg.)"
		},

		{ "010702",

                      "P\u00e1ginas de sa\u00edda trocadas (n\u00fam./seg.)"
		},

		{ "010705",

                      "O evento P\u00e1ginas de Sa\u00edda Trocadas (n\u00fam./seg.) foi removido."
		},

                { "010706",

                      "Mem\u00f3ria Virtual"
                },

                { "010707",

                      "P\u00e1ginas de Sa\u00edda Trocadas (n\u00fam./seg.) (Mem\u00f3ria Virtual HP-UX)"
                },
		{ "010801",

                      "Falhas Totais (n\u00fam./seg.)"
		},

		{ "010802",

                      "Falhas totais (n\u00fam./seg.)"
		},

		{ "010805",

                      "O evento Falhas Totais (n\u00fam./seg.) foi removido."
		},

                { "010806",

                      "Mem\u00f3ria Virtual"
                },

                { "010807",

                      "Falhas Totais (n\u00fam./seg.) (Mem\u00f3ria Virtual HP-UX)"
                },
		{ "010901",

                      "Mem\u00f3ria Livre (p\u00e1ginas)"
		},

		{ "010902",

                      "Mem\u00f3ria livre em p\u00e1ginas."
		},

		{ "010905",

                      "O evento Mem\u00f3ria Livre (p\u00e1ginas) foi removido."
		},

                { "010906",

                      "Mem\u00f3ria Virtual"
                },

                { "010907",

                      "Mem\u00f3ria Livre (p\u00e1ginas) (Mem\u00f3ria Virtual HP-UX)"
                },
		{ "011201",

                      "Bifurca\u00e7\u00f5es (n\u00fam./seg.)"
		},

		{ "011202",

                      "Bifurca\u00e7\u00f5es de chamada do sistema (n\u00fam./seg.)"
		},

		{ "011205",

                      "O evento Bifurca\u00e7\u00f5es (n\u00fam./seg.) foi removido."
		},

                { "011206",

                      "Mem\u00f3ria Virtual"
                },

                { "011207",

                      "Bifurca\u00e7\u00f5es (n\u00fam./seg.) (Mem\u00f3ria Virtual HP-UX)"
                },

		{ "020101",

                      "Usado (KB)"
		},

		{ "020102",

                      "O espa\u00e7o alocado para arquivos existentes (em kbytes)."
		},

		{ "020105",

                      "O evento Usado (KB) foi removido."
		},

                { "020106",

                      "Sistema de Arquivos"
                },

                { "020107",

                      "Usado (KB) (Sistema de Arquivos HP-UX)"
                },

		{ "020201",

                      "Dispon\u00edvel (KB)"
		},

		{ "020202",

                      "O espa\u00e7o dispon\u00edvel para a cria\u00e7\u00e3o de novos arquivos por parte de usu\u00e1rios sem privil\u00e9gios (em kbytes)."
		},

		{ "020205",

                      "O evento Dispon\u00edvel (KB) foi removido."
		},

                { "020206",

                      "Sistema de Arquivos"
                },

                { "020207",

                      "Dispon\u00edvel (KB) (Sistema de Arquivos HP-UX)"
                },

		{ "020301",

                      "Utilizado (%)"
		},

		{ "020302",

                      "O percentual de espa\u00e7o dispon\u00edvel que est\u00e1 alocado para todos os arquivos do sistema."
		},

		{ "020305",

                      "O evento Utilizado (%) foi removido."
		},

                { "020306",

                      "Sistema de Arquivos"
                },

                { "020307",

                      "Utilizado (%) (Sistema de Arquivos HP-UX)"
                },


		{ "030001",

                      "Leituras de E/S de Bloco (n\u00fam./seg.)"
		},

		{ "030002",

                      "Leituras de E/S de Bloco (n\u00fam./seg.)"
		},

		{ "030005",

                      "O evento Leituras de E/S de Bloco (n\u00fam./seg.) foi removido."
		},

                { "030006",

                       "Sistema"
                },

                { "030007",

                      "Leituras de E/S do Bloco (n\u00fam./seg.) (Sistema HP-UX)"
                },
		{ "030101",

                      "Grava\u00e7\u00f5es de E/S de Bloco (n\u00fam./seg.)"
		},

		{ "030102",

                      "Grava\u00e7\u00f5es de E/S de Bloco (n\u00fam./seg.)"
		},

		{ "030105",

                      "O evento Evento Grava\u00e7\u00f5es de E/S de Bloco (n\u00fam./seg.) foi removido."
		},

                { "030106",

                      "Sistema"
                },

                { "030107",

                      "Grava\u00e7\u00f5es de E/S do Bloco (n\u00fam./seg.) (Sistema HP-UX)"
                },

		{ "030201",

                      "Leituras de E/S L\u00f3gica (n\u00fam./seg.)"
		},

		{ "030202",

                      "Leituras de E/S L\u00f3gica (n\u00fam./seg.)"
		},

		{ "030205",

                      "O Evento Leituras de E/S L\u00f3gica (n\u00fam./seg.) foi removido."
		},

                { "030206",

                      "Sistema"
                },

                { "030207",

                      "Leituras de E/S L\u00f3gica (n\u00fam./seg.) (Sistema HP-UX)"
                },

		{ "030301",

                      "Grava\u00e7\u00f5es de E/S L\u00f3gica (n\u00fam./seg.)"
		},

		{ "030302",

                      "Grava\u00e7\u00f5es de E/S L\u00f3gica (n\u00fam./seg.)"
		},

		{ "030305",

                      "O evento Grava\u00e7\u00f5es de E/S L\u00f3gica (n\u00fam./seg.) foi removido."
		},

                { "030306",

                      "Sistema"
                },

                { "030307",

                      "Grava\u00e7\u00f5es de E/S L\u00f3gica (n\u00fam./seg.) (Sistema HP-UX)"
                },

		{ "0302011",

                      "Leituras de E/S F\u00edsica (n\u00fam./seg.)"
		},

		{ "0302021",

                      "Leituras de E/S F\u00edsica (n\u00fam./seg.)"
		},

		{ "0302051",

                      "O evento de Leituras de E/S F\u00edsica (n\u00fam./seg.) foi removido."
		},

                { "0302061",

                      "Sistema"
                },

                { "0302071",

                      "Leituras de E/S F\u00edsica (n\u00fam./seg.) (Sistema HP-UX)"
                },

		{ "0303011",

                      "Grava\u00e7\u00f5es de E/S F\u00edsica (n\u00fam./seg.)"
		},

		{ "0303021",

                      "Grava\u00e7\u00f5es de E/S F\u00edsica (n\u00fam./seg.)"
		},

		{ "0303051",

                      "O evento Grava\u00e7\u00f5es de E/S F\u00edsica (n\u00fam./seg.) foi removido."
		},

                { "0303061",

                      "Sistema"
                },

                { "0303071",

                      "Grava\u00e7\u00f5es de E/S F\u00edsica (n\u00fam./seg.) (Sistema HP-UX)"
                },

		{ "030401",

                      "Interrup\u00e7\u00f5es de Dispositivo (n\u00fam./seg.)"
		},

		{ "030402",

                      "Interrup\u00e7\u00f5es de Dispositivo (n\u00fam./seg.)"
		},

		{ "030405",

                      "O evento Interrup\u00e7\u00f5es de Dispositivo (n\u00fam./seg.) foi removido."
		},

                { "030406",

                      "Sistema"
                },

                { "030407",

                      "Interrup\u00e7\u00f5es de Dispositivo (n\u00fam./seg.) (Sistema HP-UX)"
                },

		{ "030501",

                      "Chamadas a syscall() (n\u00fam./seg.)"
		},

		{ "030502",

                      "Chamadas a syscall() (n\u00fam./seg.)"
		},

		{ "030505",

                      "O evento Chamadas a syscall() (n\u00fam./seg.) foi removido."
		},

                { "030506",

                      "Sistema"
                },

                { "030507",

                      "Chamadas a syscall() (n\u00fam./seg.) (Sistema HP-UX)"
                },

		{ "030601",

                      "Chamadas do sistema para leitura (n\u00fam./seg.)"
		},

		{ "030602",

                      "Chamadas do sistema para leitura (n\u00fam./seg.)"
		},

		{ "030605",

                      "O evento Chamadas do sistema para leitura (n\u00fam./seg.) foi removido."
		},

                { "030606",

                      "Sistema"
                },

                { "030607",

                      "Chamadas do sistema para leitura (n\u00fam./seg.) (Sistema HP-UX)"
                },

		{ "030701",

                      "Chamadas do sistema para grava\u00e7\u00e3o (n\u00fam./seg.)"
		},

		{ "030702",

                      "Chamadas do sistema para grava\u00e7\u00e3o (n\u00fam./seg.)"
		},

		{ "030705",

                      "O evento Chamadas do sistema para grava\u00e7\u00e3o (n\u00fam./seg.) foi removido."
		},

                { "030706",

                      "Sistema"
                },

                { "030707",

                      "Chamadas do sistema para grava\u00e7\u00e3o (n\u00fam./seg.) (Sistema HP-UX)"
                },

		{ "030801",

                      "Chamadas do sistema para bifurca\u00e7\u00e3o (n\u00fam./seg.)"
		},

		{ "030802",

                      "Chamadas do sistema para bifurca\u00e7\u00e3o (n\u00fam./seg.)"
		},

		{ "030805",

                      "O evento Chamadas do sistema para bifurca\u00e7\u00e3o (n\u00fam./seg.) foi removido."
		},

                { "030806",

                      "Sistema"
                },

                { "030807",

                      "Chamadas do sistema para bifurca\u00e7\u00e3o (n\u00fam./seg.) (Sistema HP-UX)"
                },

		{ "030901",

                      "Chamadas do sistema para exec. (n\u00fam./seg.)"
		},

		{ "030902",

                      "Chamadas do sistema para exec. (n\u00fam./seg.)"
		},

		{ "030905",

                      "O evento Chamadas do sistema para exec. (n\u00fam./seg.) foi removido."
		},

                { "030906",

                      "Sistema"
                },

                { "030907",

                      "Chamadas do sistema para exec. (n\u00fam./seg.) (Sistema HP-UX)"
                },

		{ "031001",

                      "Entradas de P\u00e1gina (n\u00fam./seg.)"
		},

		{ "031002",

                      "Entradas de P\u00e1gina (n\u00fam./seg.)"
		},

		{ "031005",

                      "O evento Entradas de P\u00e1gina (n\u00fam./seg.) foi removido."
		},

                { "031006",

                      "Sistema"
                },

                { "031007",

                      "Entradas de P\u00e1gina (n\u00fam./seg.) (Sistema HP-UX)"
                },

		{ "031101",

                      "Sa\u00eddas de P\u00e1gina (n\u00fam./seg.)"
		},

		{ "031102",

                      "Sa\u00eddas de P\u00e1gina (n\u00fam./seg.)"
		},

		{ "031105",

                      "O evento Sa\u00eddas de P\u00e1gina (n\u00fam./seg.) foi removido."
		},

                { "031106",

                      "Sistema"
                },

                { "031107",

                      "Sa\u00eddas de P\u00e1gina (n\u00fam./seg.) (Sistema HP-UX)"
                },

		{ "031201",

                      "P\u00e1ginas de Entrada Paginadas (n\u00fam./seg.)"
		},

		{ "031202",

                      "P\u00e1ginas de Entrada Paginadas (n\u00fam./seg.)"
		},

		{ "031205",

                      "O evento P\u00e1ginas de Entrada Paginadas (n\u00fam./seg.) foi removido."
		},

                { "031206",

                      "Sistema"
                },

                { "031207",

                      "P\u00e1ginas de Entrada Paginadas (n\u00fam./seg.) (Sistema HP-UX)"
                },

		{ "031301",

                      "P\u00e1ginas de Sa\u00edda Paginadas (n\u00fam./seg.)"
		},

		{ "031302",

                      "P\u00e1ginas de Sa\u00edda Paginadas (n\u00fam./seg.)"
		},

		{ "031305",

                      "O evento P\u00e1ginas de Sa\u00edda Paginadas (n\u00fam./seg.) foi removido."
		},

                { "031306",

                      "Sistema"
                },

                { "031307",

                      "P\u00e1ginas de Sa\u00edda Paginadas (n\u00fam./seg.) (Sistema HP-UX)"
                },

		{ "031401",

                      "Fila de Execu\u00e7\u00e3o (n\u00fam./seg.)"
		},

		{ "031402",

                      "Fila de Execu\u00e7\u00e3o (n\u00fam./seg.)"
		},

		{ "031405",

                      "O evento Fila de Execu\u00e7\u00e3o (n\u00fam./seg.) foi removido."
		},

                { "031406",

                      "Sistema"
                },

                { "031407",

                      "Fila de Execu\u00e7\u00e3o (n\u00fam./seg.) (Sistema HP-UX)"
                },

		{ "040001",

                      "Mem\u00f3ria Livre (KB)"
		},

		{ "040002",

                      "Mem\u00f3ria Livre (KB)"
		},

		{ "040005",

                      "O evento Mem\u00f3ria Livre (KB) foi removido."
		},

                { "040006",

                      "Mem\u00f3ria"
                },

                { "040007",

                      "Mem\u00f3ria Livre (KB) (Mem\u00f3ria HP-UX)"
                },


		{ "050301",

                      "N\u00famero de Threads"
		},

		{ "050302",

                      "N\u00famero de Threads"
		},

		{ "050305",

                      "O evento N\u00famero de Threads foi removido."
		},

                { "050306",

                      "Processo"
                },

                { "050307",

                      "N\u00famero de Threads (Processo HP-UX)"
                },

		{ "050501",

                      "Tamanho Residente (KB)"
		},

		{ "050502",

                      "Tamanho Residente (KB)"
		},

		{ "050505",

                      "O evento Tamanho Residente (KB) foi removido."
		},

                { "050506",

                      "Processo"
                },

                { "050507",

                      "Tamanho Residente (KB) (Processo HP-UX)"
                },

		{ "050601",

                      "Percentual de Mem\u00f3ria Utilizada"
		},

		{ "050602",

                      "Percentual de Mem\u00f3ria Utilizada"
		},

		{ "050605",

                      "O evento Percentual de Mem\u00f3ria Utilizada foi removido."
		},

                { "050606",

                      "Processo"
                },

                { "050607",

                      "Percentual de Mem\u00f3ria Usada (Processo HP-UX)"
                },

		{ "050701",

                      "Tamanho Virtual (KB)"
		},

		{ "050702",

                      "Tamanho Virtual (KB)"
		},

		{ "050705",

                      "O evento Tamanho Virtual (KB) foi removido."
		},

                { "050706",

                      "Processo"
                },

                { "050707",

                      "Tamanho Virtual (KB) (Processo HP-UX)"
                },

		{ "060001",

                      "Solicita\u00e7\u00f5es de E/S (n\u00fam./seg.)"
		},

		{ "060002",

                      "Solicita\u00e7\u00f5es de E/S (n\u00fam./seg.)"
		},

		{ "060005",

                      "O evento Solicita\u00e7\u00f5es de E/S (n\u00fam./seg.) foi removido."
		},

                { "060006",

                      "E/S"
                },

                { "060007",

                      "Solicita\u00e7\u00f5es de E/S (n\u00fam./seg.) (ES HP-UX)"
                },

		{ "060101",

                      "Throughputs (KB/seg.)"
		},

		{ "060102",

                      "Throughputs (KB/seg.)"
		},

		{ "060105",

                      "O evento Throughputs (KB/seg.) foi removido."
		},

                { "060106",

                      "E/S"
                },

                { "060107",

                      "Throughputs (KB/seg.) (ES HP-UX)"
                },

		{ "060201",

                      "Tempo M\u00e9dio de Servi\u00e7o (ms)"
		},

		{ "060202",

                      "Tempo M\u00e9dio de Servi\u00e7o (ms)"
		},

		{ "060205",

                      "O evento Tempo M\u00e9dio de Servi\u00e7o (ms) foi removido."
		},

		{ "060206",

                       "E/S"
                },

		{ "060207",

                      "Tempo M\u00e9dio de Servi\u00e7o (ms) (ES HP-UX)"
                },

                { "090001",

                      "N\u00FAmero de Segmentos de Mem\u00F3ria Compartilhada em Uso"
                },

                { "090002",

                       "N\u00FAmero de Segmentos de Mem\u00F3ria Compartilhada em Uso"
                },

                { "090005",

                    "O evento N\u00FAmero de Segmentos de Mem\u00F3ria Compartilhada em Uso foi removido."
                },

                { "090006",

                       "IPC"
                },

                { "090007",

                       "N\u00FAmero de Segmentos de Mem\u00F3ria Compartilhada em Uso (IPC HP-UX)"
                },

                { "090401",

                      "N\u00FAmero de Filas de Mensagens em Uso"
                },

                { "090402",

                      "N\u00FAmero de Filas de Mensagens em Uso"
                },

                { "090405",

                    "O evento N\u00FAmero de Filas de Mensagens em Uso foi removido."
                },

                { "090406",

                       "IPC"
                },

                { "090407",

                       "N\u00FAmero de Filas de Mensagens em Uso (IPC HP-UX)"
                },

                { "090501",

                      "N\u00FAmero de Cabe\u00E7alhos de Mensagens do Sistema"
                },

                { "090502",

                       "N\u00FAmero de Cabe\u00E7alhos de Mensagens do Sistema"
                },

                { "090505",

                    "O evento N\u00FAmero de Cabe\u00E7alhos de Mensagens do Sistema foi removido."
                },

                { "090506",

                       "IPC"
                },

                { "090507",

                       "N\u00FAmero de Cabe\u00E7alhos de Mensagens do Sistema (IPC HP-UX)"
                },

                { "090801",

                      "N\u00FAmero de Identificadores de Sem\u00E1foro em Uso"
                },

                { "090802",

                       "N\u00FAmero de Identificadores de Sem\u00E1foro em Uso"
                },

                { "090805",

                      "O evento N\u00FAmero de Identificadores de Sem\u00E1foro em Uso foi removido."
                },

                { "090806",

                       "IPC"
                },

                { "090807",

                       "N\u00FAmero de Identificadores de Sem\u00E1foro em Uso (IPC HP-UX)"
                },

                { "100301",

                      "N\u00FAmero de Solicita\u00E7\u00F5es de P\u00E1ginas"
                },

                { "100302",

                       "N\u00FAmero de Solicita\u00E7\u00F5es de P\u00E1ginas"
                },

                { "100305",

                      "O evento N\u00FAmero de Solicita\u00E7\u00F5es de P\u00E1ginas foi removido."
                },

                { "100306",

                       "Threads"
                },

                { "100307",

                       "N\u00FAmero de Solicita\u00E7\u00F5es de P\u00E1ginas (Threads HP-UX)"
                },

                { "100401",

                      "N\u00FAmero de Falhas de P\u00E1ginas que Requerem Acesso ao Disco"
                },

                { "100402",

                       "N\u00FAmero de Falhas de P\u00E1ginas que Requerem Acesso ao Disco"
                },

                { "100405",

                    "O evento N\u00FAmero de Falhas de P\u00E1ginas que Requerem Acesso ao Disco foi removido."
                },

                { "100406",

                       "Threads"
                },

                { "100407",

                       "N\u00FAmero de Falhas de P\u00E1ginas que Requerem Acesso ao Disco (Threads HP-UX)"
                },

                { "100501",

                      "N\u00FAmero de Opera\u00E7\u00F5es de Entrada de Bloco"
                },

                { "100502",

                       "N\u00FAmero de Opera\u00E7\u00F5es de Entrada de Bloco"
                },

                { "100505",

                      "O evento N\u00FAmero de Opera\u00E7\u00F5es de Entrada de Bloco foi removido."
                },

                { "100506",

                       "Threads"
                },

                { "100507",

                       "N\u00FAmero de Opera\u00E7\u00F5es de Entrada de Bloco (Threads HP-UX)"
                },

                { "100601",

                      "N\u00FAmero de Opera\u00E7\u00F5es de Sa\u00EDda de Bloco"
                },

                { "100602",

                       "N\u00FAmero de Opera\u00E7\u00F5es de Sa\u00EDda de Bloco"
                },

                { "100605",

                      "O evento N\u00FAmero de Opera\u00E7\u00F5es de Sa\u00EDda de Bloco foi removido."
                },

                { "100606",

                       "Threads"
                },

                { "100607",

                       "N\u00FAmero de Opera\u00E7\u00F5es de Sa\u00EDda de Bloco (Threads HP-UX)"
                },

                { "100701",

                      "N\u00FAmero de Caracteres Lidos/Gravados"
                },

                { "100702",

                       "N\u00FAmero de Caracteres Lidos/Gravados"
                },

                { "100705",

                      "O evento N\u00FAmero de Caracteres Lidos/Gravados foi removido."
                },

                { "100706",

                       "Threads"
                },

                { "100707",

                       "N\u00FAmero de Caracteres Lidos/Gravados (Threads HP-UX)"
                },

                { "100801",

                      "N\u00FAmero de Chamadas do Sistema de P\u00E1ginas"
                },

                { "100802",

                       "N\u00FAmero de Chamadas do Sistema de P\u00E1ginas"
                },

                { "100805",

                      "O evento N\u00FAmero de Chamadas do Sistema de P\u00E1ginas foi removido."
                },

                { "100806",

                       "Threads"
                },

                { "100807",

                       "N\u00FAmero de Chamadas do Sistema de P\u00E1ginas (Threads HP-UX)"
                },

                { "100901",

                      "N\u00FAmero de Mensagens Enviadas"
                },

                { "100902",

                       "N\u00FAmero de Mensagens Enviadas"
                },

                { "100905",

                      "O evento N\u00FAmero de Mensagens Enviadas foi removido."
                },

                { "100906",

                       "Threads"
                },

                { "100907",

                       "N\u00FAmero de Mensagens Enviadas (Threads HP-UX)"
                },

                { "101001",

                      "N\u00FAmero de Mensagens Recebidas"
                },

                { "101002",

                       "N\u00FAmero de Mensagens Recebidas"
                },

                { "101005",

                      "O evento N\u00FAmero de Mensagens Recebidas foi removido."
                },

                { "101006",

                       "Threads"
                },

                { "101007",

                       "N\u00FAmero de Mensagens Recebidas (Threads HP-UX)"
                }

               };
}
