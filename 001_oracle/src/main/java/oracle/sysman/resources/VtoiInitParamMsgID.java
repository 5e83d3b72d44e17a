/*
 * Maps each initialization parameter name, spelled as a Java field, to a numeric id held as a
 * String from "1" to "344", alongside a facility tag. No code runs here. Classes that implement
 * the interface see the ids as unqualified constants, and other classes reach them as
 * VtoiInitParamMsgID.name. Ids rise by one in declaration order except that "280" is skipped, so
 * the 343 ids are unique and the first unused one above them is "345".
 */
package oracle.sysman.resources;

/**
 * Every field of an interface is implicitly public, static and final, so these values cannot be
 * reassigned at run time and need no instance. The interface declares no methods, so implementing
 * it adds constants only.
 */
public interface VtoiInitParamMsgID
{
    /**
     * VtolMenuMsgID declares a field with this same name. A class implementing both interfaces
     * inherits two fields called facility, so it must qualify the name, as in
     * VtoiInitParamMsgID.facility, because a bare reference is ambiguous.
     */
    String facility = "VtoiInitParam";
    /**
     * Ids are strings, so they match by text rather than by number: "1" is not "01", and sorted as
     * text "10" comes before "2". The first id is "1", and no name has "0".
     */
    String allow_partial_sn_results     = "1";
    String always_anti_join             = "2";
    String always_semi_join             = "3";
    String aq_tm_processes              = "4";
    String asynch_read                  = "5";
    String asynch_write                 = "6";
    /**
     * arch_io_slaves follows the two asynch entries although it sorts before them by spelling.
     * Declaration order tracks id order, not the alphabet, so inserting a name alphabetically
     * would mean renumbering every id after it.
     */
    String arch_io_slaves               = "7";
    String audit_file_dest              = "8";
    String audit_trail                  = "9";
    /**
     * Ids reach two digits here. A string sort of these keys would place "10" between "1" and "2",
     * not after "9".
     */
    String b_tree_bitmap_plans          = "10";
    String background_core_dump         = "11";
    String background_dump_dest         = "12";
    String backup_disk_io_slaves        = "13";
    String backup_tape_io_slaves        = "14";
    String bitmap_merge_area_size       = "15";
    String blank_trimming               = "16";
    String buffer_pool_keep             = "17";
    String buffer_pool_recycle          = "18";
    String cache_size_threshold         = "19";
    String ccf_io_size                  = "20";
    String checkpoint_process           = "21";
    String cleanup_rollback_entries     = "22";
    String close_cached_open_cursors    = "23";
    String commit_point_strength        = "24";
    String compatible                   = "25";
    String compatible_no_recovery       = "26";
    String complex_view_merging         = "27";
    String control_file_record_keep_time = "28";
    String control_files                = "29";
    String core_dump_dest               = "30";
    String cpu_count                    = "31";
    String create_bitmap_area_size      = "32";
    String cursor_space_for_time        = "33";
    /**
     * The db_ prefixed names hold the contiguous ids "34" to "52". dblink_encrypt_login and
     * dbwr_io_slaves follow at "53" and "54" because their spelling sorts after every db_ name.
     */
    String db_block_buffers             = "34";
    String db_block_checkpoint_batch      = "35";
    String db_block_checking            = "36";
    String db_block_checksum            = "37";
    String db_block_lru_extended_statistics = "38";
    String db_block_lru_latches          = "39";
    String db_block_lru_statistics       = "40";
    String db_block_max_dirty_target     = "41";
    String db_block_size                 = "42";
    String db_domain                     = "43";
    String db_file_direct_io_count        = "44";
    String db_file_multiblock_read_count  = "45";
    String db_file_name_convert           = "46";
    String db_file_simultaneous_writes   = "47";
    String db_file_standby_name_convert   = "48";
    String db_files                       = "49";
    String db_name                       = "50";
    String db_writers                    = "51";
    String db_writer_processes           = "52";
    String dblink_encrypt_login          = "53";
    String dbwr_io_slaves               = "54";
    String delayed_logging_block_cleanouts= "55";
    String discrete_transactions_enabled = "56";
    String disk_asynch_io                = "57";
    String distributed_lock_timeout      = "58";
    String distributed_recovery_connection_hold_time = "59";
    String distributed_transactions      = "60";
    String dml_locks                     = "61";
    String enqueue_resources             = "62";
    String ent_domain_name               = "63";
    String event                         = "64";
    String fast_cache_flush              = "65";
    String fast_start_io_target          = "66";
    String fast_full_scan_enabled      = "67";
    String fast_start_parallel_rollback = "68";
    String fixed_date                   = "69";
    /**
     * Unlike its neighbours, this name contains capitals. Java identifiers are case-sensitive, so
     * every reference must write DB in upper case exactly as declared.
     */
    String freeze_DB_for_fast_instance_recovery = "70";
    /**
     * The twelve gc_ names take ids "71" to "82", in alphabetical order.
     */
    String gc_db_locks                  = "71";
    String gc_defer_time                = "72";
    String gc_files_to_locks            = "73";
    String gc_freelist_groups           = "74";
    String gc_latches                   = "75";
    String gc_lck_procs                 = "76";
    String gc_releasable_locks          = "77";
    String gc_rollback_locks            = "78";
    String gc_rollback_segments         = "79";
    String gc_save_rollback_locks       = "80";
    String gc_segments                  = "81";
    String gc_tablespaces               = "82";
    String global_names                 = "83";
    String hash_area_size               = "84";
    String hash_join_enabled            = "85";
    String hash_multiblock_io_count     = "86";
    String hi_shared_memory_address     = "87";
    String hs_autoregister              = "88";
    String ifile                        = "89";
    String instance_groups              = "90";
    String instance_nodeset             = "91";
    String instance_name                = "92";
    String instance_number              = "93";
    String java_max_sessionspace_size   = "94";
    String java_pool_size               = "95";
    String java_soft_sessionspace_limit = "96";
    String job_queue_interval           = "97";
    String job_queue_keep_connections   = "98";
    String job_queue_processes          = "99";
    /**
     * Ids reach three digits here. As text, "100" sorts before "11", so string ordering of these
     * keys keeps diverging from numeric ordering.
     */
    String large_pool_min_alloc         = "100";
    String large_pool_size              = "101";
    String lgwr_io_slaves               = "102";
    String license_max_sessions         = "103";
    String license_max_users            = "104";
    String license_sessions_warning     = "105";
    String lm_locks                     = "106";
    String lm_procs                     = "107";
    String lm_ress                      = "108";
    String local_listener               = "109";
    String lock_name_space              = "110";
    String lock_sga                     = "111";
    String lock_sga_areas               = "112";
    String log_archive_buffer_size      = "113";
    String log_archive_buffers          = "114";
    /**
     * For n from 1 to 5, log_archive_dest_n has id 115 + n, so log_archive_dest_3 is "118". The
     * unnumbered log_archive_dest just above it is "115".
     */
    String log_archive_dest             = "115";
    String log_archive_dest_1           = "116";
    String log_archive_dest_2           = "117";
    String log_archive_dest_3           = "118";
    String log_archive_dest_4           = "119";
    String log_archive_dest_5           = "120";
    /**
     * For n from 1 to 5, log_archive_dest_state_n has id 120 + n, so state_3 is "123". States 6 to
     * 10 are declared much further down with ids that follow a different pattern.
     */
    String log_archive_dest_state_1     = "121";
    String log_archive_dest_state_2     = "122";
    String log_archive_dest_state_3     = "123";
    String log_archive_dest_state_4     = "124";
    String log_archive_dest_state_5     = "125";
    String log_archive_duplex_dest      = "126";
    String log_archive_format           = "127";
    String log_archive_max_processes    = "128";
    String log_archive_min_succeed_dest = "129";
    String log_archive_start            = "130";
    String log_block_checksum           = "131";
    String log_buffer                   = "132";
    String log_checkpoint_interval      = "133";
    String log_checkpoint_timeout       = "134";
    String log_checkpoints_to_alert     = "135";
    String log_file_standby_name_convert= "136";
    String log_file_name_convert        = "137";
    String log_files                    = "138";
    String log_simultaneous_copies      = "139";
    String log_small_entry_max_size     = "140";
    String max_commit_propagation_delay = "141";
    String max_dump_file_size           = "142";
    String max_enabled_roles            = "143";
    String max_rollback_segments        = "144";
    String max_transaction_branches     = "145";
    /**
     * The nine mts_ names here take "146" to "154". mts_circuits and mts_sessions have "282" and
     * "283" further down, so a shared prefix does not mean a shared id range.
     */
    String mts_dispatchers              = "146";
    String mts_listener_address         = "147";
    String mts_max_dispatchers          = "148";
    /**
     * The fifteen nls_ names here hold "155" to "169". nls_length_semantics ("311") and
     * nls_nchar_conv_excp ("328") sit in later blocks.
     */
    String mts_max_servers              = "149";
    String mts_multiple_listeners       = "150";
    String mts_rate_log_size            = "151";
    String mts_rate_scale               = "152";
    String mts_servers                  = "153";
    String mts_service                  = "154";
    String nls_calendar                 = "155";
    String nls_comp                     = "156";
    String nls_currency                 = "157";
    String nls_date_format              = "158";
    String nls_date_language            = "159";
    String nls_dual_currency            = "160";
    String nls_iso_currency             = "161";
    String nls_language                 = "162";
    String nls_numeric_characters       = "163";
    String nls_sort                     = "164";
    String nls_territory                = "165";
    String nls_time_format              = "166";
    String nls_time_tz_format           = "167";
    String nls_timestamp_format         = "168";
    String nls_timestamp_tz_format      = "169";
    /**
     * This name is all capitals. References must match that case exactly, since a lower-case
     * spelling names no field.
     */
    String O7_DICTIONARY_ACCESSIBILITY  = "170";
    String object_cache_max_size_percent= "171";
    String object_cache_optimal_size    = "172";
    String ogms_home                    = "173";
    String open_cursors                 = "174";
    String open_links                   = "175";
    String open_links_per_instance      = "176";
    String ops_admin_group              = "177";
    String optimizer_features_enable    = "178";
    String optimizer_index_caching      = "179";
    /**
     * The six oracle_trace_ names occupy "186" to "191", in alphabetical order.
     */
    String optimizer_index_cost_adj     = "180";
    String optimizer_max_permutations   = "181";
    String optimizer_mode               = "182";
    String optimizer_parallel_pass      = "183";
    String optimizer_percent_parallel   = "184";
    String optimizer_search_limit       = "185";
    String oracle_trace_collection_name = "186";
    String oracle_trace_collection_path = "187";
    String oracle_trace_collection_size = "188";
    String oracle_trace_enable          = "189";
    String oracle_trace_facility_name   = "190";
    String oracle_trace_facility_path   = "191";
    String os_authent_prefix            = "192";
    String os_roles                     = "193";
    /**
     * The fifteen parallel_ names run from "194" to "208", ending with
     * parallel_transaction_resource_timeout.
     */
    String parallel_adaptive_multi_user = "194";
    String parallel_automatic_tuning    = "195";
    String parallel_broadcast_enabled   = "196";
    String parallel_default_max_instances   = "197";
    String parallel_execution_message_size  = "198";
    String parallel_instance_group          = "199";
    String parallel_max_servers             = "200";
    String parallel_min_message_pool        = "201";
    String parallel_min_percent             = "202";
    String parallel_min_servers             = "203";
    String parallel_server                  = "204";
    String parallel_server_idle_time        = "205";
    String parallel_server_instances        = "206";
    String parallel_threads_per_cpu         = "207";
    String parallel_transaction_resource_timeout = "208";
    String partition_view_enabled           = "209";
    String post_wait_device                = "210";
    String plsql_load_without_compile      = "211";
    String plsql_v2_compatibility          = "212";
    String pre_page_sga                 = "213";
    String processes                    = "214";
    String push_join_predicate          = "215";
    String query_rewrite_enabled        = "216";
    String query_rewrite_integrity      = "217";
    String rdbms_server_dn              = "218";
    String read_only_open_delayed       = "219";
    String recovery_parallelism         = "220";
    String reduce_alarm                = "221";
    String remote_dependencies_mode     = "222";
    String remote_login_passwordfile    = "223";
    String remote_os_authent            = "224";
    String remote_os_roles              = "225";
    String replication_dependency_tracking  = "226";
    String resource_limit                   = "227";
    String resource_manager_plan            = "228";
    String rollback_segments                = "229";
    String row_cache_cursors                = "230";
    String row_locking                      = "231";
    String sequence_cache_entries           = "232";
    String sequence_cache_hash_buckets      = "233";
    String serial_reuse                     = "234";
    String serializable                     = "235";
    String service_names                    = "236";
    String session_cached_cursors           = "237";
    String session_max_open_files           = "238";
    String sessions                         = "239";
    String shadow_core_dump                 = "240";
    String shared_memory_address            = "241";
    String shared_pool_reserved_min_alloc   = "242";
    String shared_pool_reserved_size        = "243";
    String shared_pool_size                 = "244";
    String snapshot_refresh_interval        = "245";
    String snapshot_refresh_keep_connections= "246";
    String snapshot_refresh_processes       = "247";
    /**
     * The sort_ names hold "248" to "255". sort_write_buffer_size comes before sort_write_buffers
     * because "_size" and "s" compare at the underscore.
     */
    String sort_area_retained_size          = "248";
    String sort_area_size                   = "249";
    String sort_direct_writes               = "250";
    String sort_multiblock_read_count       = "251";
    String sort_read_fac                    = "252";
    String sort_spacemap_size               = "253";
    String sort_write_buffer_size           = "254";
    String sort_write_buffers               = "255";
    String spin_count                       = "256";
    String sql92_security                   = "257";
    String sql_trace                        = "258";
    String standby_archive_dest             = "259";
    String star_transformation_enabled      = "260";
    String tape_asynch_io                   = "261";
    String temporary_table_locks            = "262";
    String text_enable                      = "263";
    String thread                           = "264";
    String timed_os_statistics              = "265";
    String timed_statistics                 = "266";
    String transaction_auditing             = "267";
    String transactions                     = "268";
    String transactions_per_rollback_segment= "269";
    String unlimited_rollback_segments      = "270";
    String use_indirect_data_buffers        = "271";
    String use_ism                          = "272";
    String use_post_wait_driver             = "273";
    String use_readv                        = "274";
    String user_dump_dest                   = "275";
    String utl_file_dir                     = "276";
    String v733_plans_enabled               = "277";
    /**
     * The alphabetical order restarts here. active_instance_count at "278" sorts before everything
     * above it, so from this point names are appended by id rather than merged into the earlier
     * sequence.
     */
    String active_instance_count             = "278";
    String cursor_sharing                    = "279";
    /**
     * The id "280" is absent. cursor_sharing above is "279" and this name is "281", so the ids
     * over 1 to 344 are not contiguous, and any code counting on a gap-free range would find one
     * hole.
     */
    String log_archive_trace                 = "281";
    String mts_circuits                      = "282";
    String mts_sessions                      = "283";
    String sql_version                       = "284";
    /**
     * A third alphabetical run starts at "285" with archive_lag_target and ends at "327" with
     * workarea_size_policy.
     */
    String archive_lag_target         = "285";
    /**
     * Names are compared as text, so db_16k sorts before db_2k. The cache sizes therefore do not
     * rise with the id: 2k is "287", 4k "289", 8k "290", 16k "286" and 32k "288".
     */
    String db_16k_cache_size          = "286";
    String db_2k_cache_size           = "287";
    String db_32k_cache_size          = "288";
    String db_4k_cache_size           = "289";
    String db_8k_cache_size           = "290";
    String db_cache_advice            = "291";
    String db_cache_size              = "292";
    String db_create_file_dest        = "293";
    /**
     * For n from 1 to 5, db_create_online_log_dest_n has id 293 + n, so dest_1 is "294" and dest_5
     * is "298".
     */
    String db_create_online_log_dest_1= "294";
    String db_create_online_log_dest_2= "295";
    String db_create_online_log_dest_3= "296";
    String db_create_online_log_dest_4= "297";
    String db_create_online_log_dest_5= "298";
    String db_keep_cache_size         = "299";
    String db_recycle_cache_size      = "300";
    String drs_start                  = "301";
    String fal_client                 = "302";
    String fal_server                 = "303";
    String fast_start_mttr_target     = "304";
    String global_context_pool_size   = "305";
    /**
     * In this run, state_10 sorts before state_6 as text, so it holds "306". States 6 to 9 follow
     * as 301 + n, giving "307" for state_6 and "310" for state_9.
     */
    String log_archive_dest_state_10  = "306";
    String log_archive_dest_state_6   = "307";
    String log_archive_dest_state_7   = "308";
    String log_archive_dest_state_8   = "309";
    String log_archive_dest_state_9   = "310";
    String nls_length_semantics       = "311";
    String pga_aggregate_target       = "312";
    /**
     * The six plsql_ names in this run take "313" to "318", separate from the older
     * plsql_load_without_compile ("211") and plsql_v2_compatibility ("212").
     */
    String plsql_compiler_flags       = "313";
    String plsql_native_c_compiler    = "314";
    String plsql_native_library_dir   = "315";
    String plsql_native_linker        = "316";
    String plsql_native_make_file_name= "317";
    String plsql_native_make_utility  = "318";
    String remote_archive_enable      = "319";
    String sga_max_size               = "320";
    String spfile                     = "321";
    String standby_preserves_names    = "322";
    String undo_management            = "323";
    String undo_retention             = "324";
    String undo_suppress_errors       = "325";
    String undo_tablespace            = "326";
    String workarea_size_policy       = "327";
    /**
     * nls_nchar_conv_excp sorts among the nls_ names but sits after workarea_size_policy at "328",
     * because it is appended after the alphabetical run rather than placed inside it.
     */
    String nls_nchar_conv_excp        = "328";
    /**
     * The three cluster_ names take "329" to "331".
     */
    String cluster_database           = "329";
    String cluster_database_instances = "330";
    String cluster_interconnects      = "331";
    /**
     * From "332" to "344" the order is neither alphabetical nor grouped by prefix. ftp_root,
     * ftp_port, http_root and http_port interleave as "333" to "336", and the log settings pair
     * http at "340" and "341" with ftp at "342" and "343".
     */
    String case_sensitive             = "332";
    String ftp_root                   = "333";
    String ftp_port                   = "334";
    String http_root                  = "335";
    String http_port                  = "336";
    String server_name                = "337";
    String default_acl                = "338";
    String session_timeout            = "339";
    String http_log_level             = "340";
    String http_log_file_path         = "341";
    String ftp_log_level              = "342";
    String ftp_log_file_path          = "343";
    /**
     * This name holds the highest id, "344", so "345" is the first unused id above the current
     * range.
     */
    String welcome_file_list          = "344";
}
