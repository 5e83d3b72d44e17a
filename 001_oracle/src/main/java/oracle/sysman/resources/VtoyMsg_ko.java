/*
 * Supplies Korean text for a fixed set of digit-string message keys by extending
 * ListResourceBundle. When ResourceBundle.getBundle resolves this bundle's base name for a Korean
 * locale, it picks the class by its _ko suffix and creates it with the public no-argument
 * constructor. On the first lookup, ListResourceBundle calls getContents once and loads every
 * key/value pair from the static table into its own map, and later lookups read only that map.
 * Callers fetch text by key, for example getString("3089"). Texts that contain a placeholder such
 * as {0} are meant to be passed through MessageFormat with arguments. A key not found here is
 * looked up in the parent bundle that getBundle attaches, and if no bundle in that chain has it,
 * MissingResourceException is thrown.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Instances hold no state of their own, because every string lives in the shared static table, so
 * all instances hand out identical data. Declaring VtoyMsgID brings any constants that interface
 * declares into scope here. Rows are not in numeric order, with 2000–2004 placed between 3089 and
 * 3091 and 3806 before 3804, but lookup goes by key through the loaded map, so row order has no
 * effect. Some numbers have no row, among them 3007, 3069, 3079 and 4202, and a request for one of
 * these falls through to the parent bundle chain.
 */
public class VtoyMsg_ko extends ListResourceBundle implements VtoyMsgID
{
    /**
     * Must stay public and take no arguments, because ResourceBundle.getBundle creates
     * locale-specific bundle classes through exactly such a constructor. If it were made private,
     * or replaced by one that takes parameters, loading would fail and lookups for Korean locales
     * would fall back to other bundles or throw. The body is empty because there is nothing to set
     * up per instance: the table is static and is read lazily by the superclass when the first key
     * is requested, not here.
     */
    public VtoyMsg_ko()
    {
    }

    /**
     * Called by ListResourceBundle itself on the first key lookup. Each inner array must be a pair
     * of a String key and a non-null value, since a null key or value makes that load throw
     * NullPointerException. Texts with {0}, such as 2000–2004 and 3091–3105, become complete
     * sentences only through MessageFormat.format(text, arg), which puts arg where {0} stands. A
     * role name passed for key 3089's neighbour 2002, for instance, replaces the {0} in that row.
     * MessageFormat treats a single quote as the start of quoted text, so a literal apostrophe
     * added to any text would need to be written as two quotes. Leading and trailing spaces, as in
     * 4300 and 4301, are kept exactly as written.
     */
    public Object[][] getContents() {
        // Returns the static array itself rather than a copy, so every instance shares the same
        // rows, and any change to an element would be seen by bundles that load afterwards. Rows
        // tagged DUPL hold text that repeats another row letter for letter: 4504 matches 3070 and
        // 3085, and 4505 matches 3075. Other keys also share identical text, such as 3010 and
        // 3062, or 3009 and 3117. They stay separate keys so each screen can look up its own
        // label, and changing one does not change the others.
        return contents;
    }

    // strings must be in format for MessageFormat calls
    static final Object[][] contents = {
        { "3001", "\uC0AC\uC6A9\uC790" },                            // 3001
        { "3002", "\uB864" },                                        // 3002
        { "3003", "\uD504\uB85C\uD30C\uC77C" },                    // 3003
        { "3004", "\uC77C\uBC18 \uC0AC\uD56D" },                    // 3004
        { "3005", "\uC774\uB984:" },                               // 3005
        { "3006", "\uD560\uB2F9\uB7C9" },                              // 3006
        { "3008", "\uC2DC\uC2A4\uD15C" },                             // 3008
        { "3009", "\uAC1D\uCCB4" },                             // 3009
        { "3112", "<\uCC44\uC6B0\uAE30>" },                // 3112
        { "3113", "X.500 \uAD6C\uBD84\uB418\uB294 \uC774\uB984 (\uACE0\uC815 \uC18D\uC131)" },      //3113
        { "3114", "\uBAA8\uB4E0 X.500 \uAD6C\uBD84\uB418\uB294 \uC774\uB984" },      //3114
        { "3115", "\uAD8C\uD55C" },          // 3115
        { "3116", "\uC2A4\uD0A4\uB9C8" },          // 3116
        { "3117", "\uAC1D\uCCB4" },          // 3117
        { "3118", "PUBLIC \uC0AC\uC6A9\uC790 \uADF8\uB8F9, PUBLIC\uC5D0 \uBD80\uC5EC\uB41C \uBAA8\uB4E0 \uAD8C\uD55C \uBC0F \uB864\uC740 \uBAA8\uB4E0  \uB370\uC774\uD130\uBCA0\uC774\uC2A4 \uC0AC\uC6A9\uC790\uAC00 \uC561\uC138\uC2A4\uD560 \uC218 \uC788\uC2B5\uB2C8\uB2E4. PUBLIC\uC5D0 \uAD8C\uD55C \uB610\uB294 \uB864\uC744 \uBD80\uC5EC\uD558\uB824\uBA74 \uD574\uB2F9 \uD0ED\uC744 \uB204\uB974\uC2ED\uC2DC\uC624." }, // 3118

       // user information page
        { "3010", "\uC138\uBD80 \uC815\uBCF4" },       // 3010
        { "3011", "CPU/\uC138\uC158:" },            // 3011
        { "3012", "CPU/\uD638\uCD9C:" },               // 3012
        { "3013", "\uC811\uC18D \uC2DC\uAC04:" },             // 3013
        { "3014", "\uC720\uD734 \uC2DC\uAC04:" },              // 3014
        { "3015", "\uB370\uC774\uD130\uBCA0\uC774\uC2A4 \uC11C\uBE44\uC2A4" },            // 3015
        { "3016", "\uB3D9\uC2DC \uC138\uC158:" },           // 3016
        { "3017", "\uC138\uC158\uB2F9 \uC77D\uAE30 \uC218:" },           // 3017
        { "3018", "\uD638\uCD9C\uB2F9 \uC77D\uAE30 \uC218:" },             // 3018
        { "3019", "\uC804\uC6A9 SGA:" },             // 3019
        { "3020", "\uC870\uD569 \uC81C\uD55C:" },        // 3020

       // units
        { "3021", "\uCD08/100" },              // 3021
        { "3022", "\uBD84" },                    // 3022
        { "3023", "\uC0AC\uC6A9\uC790\uB2F9" },                  // 3023
        { "3024", "\uBE14\uB85D" },                    // 3024
        { "3025", "KB" },                       // 3025
        { "3026", "\uC11C\uBE44\uC2A4 \uB2E8\uC704" },                  // 3026

      // password
        { "3027", "\uC554\uD638" },                // 3027
        { "3028", "\uC554\uD638 \uB9CC\uB8CC" },          // 3028
        { "3029", "\uC554\uD638 \uB9CC\uB8CC \uC2DC\uAE30:" },       // 3029
        { "3030", "\uC7A0\uAE08:" },                 // 3030
        { "3031", "\uC554\uD638 \uAE30\uB85D \uC720\uC9C0" },        // 3031
        { "3032", "\uC720\uC9C0:" },                      // 3032
        { "3033", "\uC720\uC9C0 \uAE30\uAC04:" },                     // 3033
        { "3034", "\uC554\uD638 \uBCF5\uD569\uC131 \uC2E4\uD589" },           // 3034
        { "3035", "\uBCF5\uD569 \uAE30\uB2A5:" },               // 3035
        { "3036", "\uC2E4\uD328\uD55C \uB85C\uADF8\uC778\uC5D0 \uB300\uD55C \uACC4\uC815 \uC7A0\uAE08" }, // 3036
        { "3037", "\uC7A0\uAE08 \uC2DC\uAE30:" },      // 3037
        { "3038", "\uC7A0\uAE08 \uAE30\uAC04:" },        // 3038
        { "3039", "\uC77C" },                        // 3039
        // expiration date
        { "3040", "\uB9CC\uB8CC \uC774\uD6C4 \uB0A0\uC9DC" },
        { "3041", "\uC554\uD638" },

        // account lock
        { "3042", "\uC2E4\uD328\uD55C \uB85C\uADF8\uC778 \uC2DC\uB3C4" },
        { "3043", "\uD504\uB85C\uD30C\uC77C:" },
        { "3044", "\uC778\uC99D" },

       // password dialog
        { "3045", "\uC554\uD638 \uC785\uB825:" },
        { "3046", "\uC554\uD638 \uD655\uC778:" },
        { "3047", "\uC9C0\uAE08 \uC554\uD638 \uB9CC\uB8CC" },

        // auth type
        { "3048", "\uC77C\uBC18 \uC774\uB984:" },
        { "3049", "\uC9C0\uC5ED:" },
        { "3050", "\uAD6D\uAC00:" },
        { "3051", "\uC0C1\uD0DC:" },
        { "3052", "\uC870\uC9C1:" },
        { "3053", "\uB2E8\uC704:" },

        { "3054", "\uC6B4\uC601 \uCCB4\uC81C\uC5D0 \uC758\uD574 \uC778\uC99D\uB41C \uC554\uD638" },

      // table space
        { "3055", "\uD14C\uC774\uBE14\uC2A4\uD398\uC774\uC2A4" },
        { "3056", "\uAE30\uBCF8\uAC12:" },
        { "3057", "\uC784\uC2DC:" },

      // account status
        { "3058", "\uC0C1\uD0DC" },
        { "3059", "\uC7A0\uAE40" },
        { "3060", "\uC7A0\uAE08 \uD574\uC81C" },

      // no scale warning
        { "3061", "\uB9AC\uC18C\uC2A4 \uB864 \uB610\uB294 \uBB34\uC81C\uD55C \uD14C\uC774\uBE14\uC2A4\uD398\uC774\uC2A4 \uC2DC\uC2A4\uD15C \uAD8C\uD55C \uBD80\uC5EC\uB428" },

      // details button
      { "3062", "\uC138\uBD80 \uC815\uBCF4" },
         
      // user properties dialog
        { "3063", "\uC5C6\uC74C" },
        { "3064", "\uBB34\uC81C\uD55C" },
        { "3065", "\uAC12" },
        { "3066", "\uC778\uC99D" },

      // password popup
        { "3067", "\uC804\uC5ED\uC73C\uB85C \uD655\uC778\uB418\uC5C8\uC2B5\uB2C8\uB2E4." },
        { "3068", "\uC778\uC99D\uB418\uC9C0 \uC54A\uC558\uC2B5\uB2C8\uB2E4." },

      // create and edit user button
        { "3070", "\uAD00\uB9AC\uC790 \uC635\uC158" },

      // role dialog
        { "3071", "\uAC1D\uCCB4:"},
        { "3072", "\uC0AC\uC6A9 \uAC00\uB2A5\uD55C \uAD8C\uD55C:" },
        { "3073", "\uC0AC\uC6A9 \uAC00\uB2A5:" },
        { "3074", "\uB864" },
        { "3075", "\uAE30\uBCF8\uAC12" },
        { "3076", "\uC2DC\uC2A4\uD15C \uAD8C\uD55C" },
        { "3077", "\uD14C\uC774\uBE14\uC2A4\uD398\uC774\uC2A4" },
        { "3078", "\uD560\uB2F9\uB7C9 \uD06C\uAE30" },

      // privileges
        { "3080", "\uD655\uC778" },
        { "3081", "\uCDE8\uC18C" },
        { "3082", "\uC801\uC6A9" },

        { "3083", "\uC0AC\uC6A9\uC790" },
        { "3084", "\uC0AC\uC6A9\uC790\uC5D0 \uAD8C\uD55C \uCD94\uAC00" },
        { "3085", "\uAD00\uB9AC\uC790 \uC635\uC158" },
        { "3086", "\uBD80\uC5EC \uC635\uC158" },
        { "3087", "\uAD8C\uD55C \uBCC0\uACBD\uC774 \uC801\uC6A9\uB418\uC9C0 \uC54A\uC558\uC2B5\uB2C8\uB2E4. \uBCC0\uACBD \uC0AC\uD56D\uC744 \uC801\uC6A9\uD558\uACA0\uC2B5\uB2C8\uAE4C?" },

      // new/edit role tree view
        { "3088", "\uB864\uC5D0 \uAD8C\uD55C \uCD94\uAC00" },
        { "3089", "\uB864:" },
        { "2000", "\uAD8C\uD55C {0}\uC774(\uAC00) \uC774\uBBF8 \uC120\uD0DD\uB428" },
        { "2001", "\uC2DC\uC2A4\uD15C \uAD8C\uD55C {0}\uC774(\uAC00) \uC774\uBBF8 \uC120\uD0DD\uB428" },
        { "2002", "\uB864 {0}\uC774(\uAC00) \uC774\uBBF8 \uC120\uD0DD\uB428" },
        { "3090", "\uB9CC\uB8CC\uB428" },
        { "2003", "\uAD8C\uD55C\uC774 \uB864 {0}\uC5D0 \uC774\uBBF8 \uBD80\uC5EC\uB418\uC5C8\uC2B5\uB2C8\uB2E4." },
        { "2004", "\uAD8C\uD55C\uC774 \uC0AC\uC6A9\uC790 {0}\uC5D0 \uC774\uBBF8 \uBD80\uC5EC\uB418\uC5C8\uC2B5\uB2C8\uB2E4." },
        { "3091", "\uAC1D\uCCB4 \uAD8C\uD55C {0}\uC744(\uB97C) \uAC00\uC9C4 \uB864:" },
        { "3092", "\uAC1D\uCCB4 \uAD8C\uD55C {0}\uC744(\uB97C) \uAC00\uC9C4 \uC0AC\uC6A9\uC790:" },
        { "3099", "\uC2DC\uC2A4\uD15C \uAD8C\uD55C {0}\uC744(\uB97C) \uAC00\uC9C4 \uB864:" },
        { "3100", "\uC2DC\uC2A4\uD15C \uAD8C\uD55C {0}\uC744(\uB97C) \uAC00\uC9C4 \uC0AC\uC6A9\uC790:" },
        { "3101", "\uB864 {0}\uC744(\uB97C) \uAC00\uC9C4 \uB864:" },
        { "3102", "\uB864 {0}\uC744(\uB97C) \uAC00\uC9C4 \uC0AC\uC6A9\uC790:" },
	{ "3093", "\uB370\uC774\uD130\uBCA0\uC774\uC2A4\uC758 \uBAA8\uB4E0 \uB864:" },
	{ "3094", "\uB370\uC774\uD130\uBCA0\uC774\uC2A4\uC758 \uBAA8\uB4E0 \uC0AC\uC6A9\uC790:" },
	{ "3095", "\uC0AC\uC6A9\uC790" },
	{ "3096", "\uC2DC\uC2A4\uD15C \uAD8C\uD55C" },
	{ "3097", "\uC2DC\uC2A4\uD15C \uAD8C\uD55C" },
	{ "3098", "\uB864" },
	{ "3103", "\uB864 {0}\uC758 \uD53C\uBD80\uC5EC\uC790 \uD45C\uC2DC" },
	{ "3104", "\uC2DC\uC2A4\uD15C \uAD8C\uD55C {0}\uC758 \uD53C\uBD80\uC5EC\uC790 \uD45C\uC2DC" },
	{ "3105", "\uAC1D\uCCB4 \uAD8C\uD55C {0}\uC758 \uD53C\uBD80\uC5EC\uC790 \uD45C\uC2DC" },
	{ "3106", "\uC554\uD638" },
	{ "3107", "\uC804\uC5ED" },
	{ "3108", "\uC678\uBD80" },
	{ "3111", "\uC5C6\uC74C" },
	{ "3109", "<\uC5C6\uC74C>" },
	{ "3110", "<\uBB34\uC81C\uD55C>" },
	//tablespace quota dialog
	{ "3500", "\uD504\uB85C\uD30C\uC77C \uD560\uB2F9" },
	{ "3501", "\uC0AC\uC6A9\uC790:" },
	{ "3502", "\uD558\uB098 \uC774\uC0C1\uC758 \uC0AC\uC6A9\uC790\uB97C \uC120\uD0DD\uD574\uC57C \uD569\uB2C8\uB2E4." },

	//userDialog
	{"3600", "\uC0AC\uC6A9\uC790 \uB9C8\uBC95\uC0AC"},
	{ "3601", "\uB864 \uB9C8\uBC95\uC0AC" },
	{ "3602", "\uD504\uB85C\uD30C\uC77C \uB9C8\uBC95\uC0AC" },
	{"3700", "\uC18C\uAC1C" },
	{"3701", "\uB864 \uBD80\uC5EC" },
	{"3702", "\uC2DC\uC2A4\uD15C \uAD8C\uD55C \uBD80\uC5EC" },     // 3702
	{ "3703", "\uC694\uC57D" },
	{"3806", "\uD14C\uC774\uBE14\uC2A4\uD398\uC774\uC2A4" },  //3806
	{"3804", "\uC0AC\uC6A9\uC790 \uC774\uB984" },           //3804
	{ "3801", "\uC778\uC99D \uBC29\uC2DD" },
	{"3805", "\uC0AC\uC6A9\uC790 \uD504\uB85C\uD30C\uC77C" },
	{ "3802", "\uC554\uD638 \uC778\uC99D \uC635\uC158"},
	{ "3803", "\uC804\uC5ED \uC778\uC99D \uB9E4\uAC1C\uBCC0\uC218" },
	{ "3800", "\uC0AC\uC6A9\uC790 \uC635\uC158 \uC0DD\uC131"},
	{ "3900", "\uC0AC\uC6A9\uC790\uC5D0 \uB864 \uD560\uB2F9" },
	{ "3950", "\uB9AC\uC18C\uC2A4 \uD560\uB2F9"},
	{ "3951", "\uC554\uD638 \uAD00\uB9AC" },
	{ "3952", "\uC554\uD638 \uBCF4\uC548" },
	{ "4000", "\uC608" },
	{ "4001", "\uC544\uB2C8\uC624" },

	//profile attributes

	{ "4100", "\uD504\uB85C\uD30C\uC77C\uC740 \uC0AC\uC6A9\uC790 \uBCF4\uC548 \uB3C4\uBA54\uC778\uC758 \uC77C\uBD80\uB85C \uAC01 \uC0AC\uC6A9\uC790\uC5D0 \uB300\uD574 \uC0AC\uC6A9\uD560 \uC218 \uC788\uB294 \uB2E4\uC591\uD55C \uC2DC\uC2A4\uD15C \uB9AC\uC18C\uC2A4 \uC591\uC758 \uC81C\uD55C \uC9D1\uD569\uC785\uB2C8\uB2E4. \uC0AC\uC6A9\uC790\uC5D0 \uD504\uB85C\uD30C\uC77C\uC744 \uD560\uB2F9\uD558\uC5EC CPU \uC2DC\uAC04\uACFC \uAC19\uC740 \uC911\uC694\uD55C \uC2DC\uC2A4\uD15C \uB9AC\uC18C\uC2A4\uC758 \uBB34\uC81C\uD55C \uC0AC\uC6A9\uC744 \uBC29\uC9C0\uD569\uB2C8\uB2E4." },
	{ "4101", "\uC0C8 \uD504\uB85C\uD30C\uC77C\uC5D0 \uC5B4\uB5A4 \uC774\uB984\uC744 \uC9C0\uC815\uD558\uACA0\uC2B5\uB2C8\uAE4C?" },
	{ "4102", "\uC0AC\uC6A9\uC790\uAC00 \uB370\uC774\uD130\uBCA0\uC774\uC2A4\uC5D0 \uC811\uC18D\uB420 \uC218 \uC788\uB294 \uCD5C\uB300 \uC138\uC158 \uC2DC\uAC04\uC744 \uC81C\uD55C\uD558\uACA0\uC2B5\uB2C8\uAE4C?" },
	{ "4103", "\uCD5C\uB300 \uC811\uC18D \uC2DC\uAC04:" },
	{ "4104", "\uC138\uC158\uC774 \uC9C0\uC815\uB41C \uC2DC\uAC04 \uB3D9\uC548 \uC720\uD734 \uC0C1\uD0DC\uC77C \uACBD\uC6B0 \uC0AC\uC6A9\uC790 \uC138\uC158\uC758 \uC811\uC18D\uC744 \uD574\uC81C\uD558\uACA0\uC2B5\uB2C8\uAE4C?" },
	{ "4105", "\uD734\uC9C0 \uC2DC\uAC04 :" },
	{ "4106", "\uC0AC\uC6A9\uC790\uAC00 \uAC00\uC9C8 \uC218 \uC788\uB294 \uB3D9\uC2DC \uC138\uC158\uC758 \uCD5C\uB300 \uC218\uB97C \uC9C0\uC815\uD558\uACA0\uC2B5\uB2C8\uAE4C?" },
	{ "4107", "\uCD5C\uB300 \uC138\uC158:" },

	{ "4200", "\uC2A4\uD0A4\uB9C8" },
	{ "4201", "\uC720\uD615" },
	{ "4203","\uC2DC\uD000\uC2A4" },
	{ "4204", "\uC2A4\uB0C5\uC0F7" },
	{ "4205", "\uB3D9\uC758\uC5B4" },
	{ "4206", "\uD14C\uC774\uBE14" },
	{ "4207", "\uBDF0" },
	{ "4208", "\uB300\uAE30\uC5F4" },
	{ "4209", "\uD568\uC218" },
	{ "4210", "\uD328\uD0A4\uC9C0" },
	{ "4211", "\uD328\uD0A4\uC9C0 \uBCF8\uBB38" },
	{ "4212", "\uD504\uB85C\uC2DC\uC800" },
	{ "4213", "\uC5F4" },
	{ "4214", "\uC791\uC5C5 \uC601\uC5ED" },
	{ "4215", "*\uC791\uC5C5 \uC601\uC5ED*" },
	{ "4216", "Java \uD074\uB798\uC2A4" },
	{ "4217", "Java \uC18C\uC2A4" },

        { "4300", " \uBD80\uC5EC " },
	{ "4301", " \uCDE8\uC18C" },
	{ "4302", "\uBD80\uC5EC\uB428:" },

	//profile, resource consumer groups

	{ "4500", "\uC18C\uBE44\uC790 \uADF8\uB8F9" },
	{ "4501", "\uC0AC\uC6A9 \uAC00\uB2A5:" },
	{ "4502", "\uBD80\uC5EC\uB41C \uC804\uD658 \uAD8C\uD55C:" },
	{ "4503", "\uC18C\uBE44\uC790 \uADF8\uB8F9" },
	{ "4504" /*DUPL*/, "\uAD00\uB9AC\uC790 \uC635\uC158" },
	{ "4505" /*DUPL*/, "\uAE30\uBCF8\uAC12" },

	//proxy user dialog
	{ "4600", "Proxy \uC0AC\uC6A9\uC790" },
     { "4601", "\uC0AC\uC6A9 \uAC00\uB2A5\uD55C \uC0AC\uC6A9\uC790"},
     { "4602", "Proxy \uC0AC\uC6A9\uC790"},
     { "4603", "Proxy\uB97C \uC0AC\uC6A9\uD558\uB294 \uC0AC\uC6A9\uC790"},
     { "4604", "\uC774 \uC0AC\uC6A9\uC790\uB97C \uB300\uC2E0\uD560 \uC218 \uC788\uB294 \uC0AC\uC6A9\uC790"},
     { "4605", "\uC774 \uC0AC\uC6A9\uC790\uAC00 \uB300\uC2E0\uD560 \uC218 \uC788\uB294 \uC0AC\uC6A9\uC790"},
     { "4700", "<\uD560\uB2F9\uB41C \uC2DC\uC2A4\uD15C>"},
     { "4701", "\uBD80\uC5EC \uC635\uC158" },

	//xmldb support
	{ "4218", "\uC18C\uC720\uC790" },                               // 4218
	{ "4219", "\uB9AC\uC18C\uC2A4:" },                                // 4219

	// XMLDB ACL VIEW SUPPORT
	{ "4800", "XML" },
	{ "4801", "XML \uB370\uC774\uD130\uBCA0\uC774\uC2A4 \uAD8C\uD55C" },
	{ "4802", "ACL \uB9AC\uC18C\uC2A4 \uBCC0\uACBD..." },
	{ "4803", "\uBD80\uC5EC\uB428" },
	{ "4804", "\uAD8C\uD55C" },
	{ "4808", "XML \uB370\uC774\uD130\uBCA0\uC774\uC2A4 \uB9AC\uC18C\uC2A4:" },
	{ "4806", "\uC18C\uC720\uC790" },
	{ "4805", "\uB9AC\uC18C\uC2A4" },
	{ "4807", "\uB2E4\uC74C\uC5D0 \uB300\uD574 \uAD8C\uD55C \uBD80\uC5EC " },
};

}
