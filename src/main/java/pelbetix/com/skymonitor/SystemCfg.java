/*
 * Stores and reads the chosen language as a short code in private preferences named "SystemCfg".
 * changeLanguage maps a language number to its languageShortList code and writes it; getLanguage
 * reads the code back for the next start.
 */
package pelbetix.com.skymonitor;

import android.content.Context;
import android.content.SharedPreferences;

import pelbetix.com.skymonitor.DatabaseTableStringList.languageShortList;

/**
 * The saved settings. The language is kept in the app's SharedPreferences as a languageShortList
 * code, the code that ActLogin maps back to the same LanguageNameList when it starts.
 */
public class SystemCfg {
    /**
     * The preference key is the text of the enum constant XmlVariableList.Language.
     */
    private static final String LANGUAGE = DatabaseTableStringList.XmlVariableList.Language.toString();

    private SharedPreferences prefs() {
        // Fetched on each call instead of kept, so it always uses the application context that
        // ActLogin provides.
        return ActLogin.getAppContext().getSharedPreferences("SystemCfg", Context.MODE_PRIVATE);
    }

    /**
     * Returns the saved code, or "" when none is saved.
     */
    public String getLanguage() {
        return prefs().getString(LANGUAGE, "");
    }

    /**
     * Saves a LanguageNameList Value. ActLogin has no case for "CN(S)", so the special Simplified
     * Chinese is saved as "CN" and comes back as Simplified Chinese.
     */
    public void changeLanguage(int languageSelect) {
        languageShortList code;
        // ById turns the stored number back into a LanguageNameList constant for the switch.
        switch (LanguageTextNameList.LanguageNameList.ById(languageSelect)) {
            case pdaSpanish:
                code = languageShortList.Spanish;
                break;
            case pdaTraditionalChinese:
                code = languageShortList.TraditionalChinese;
                break;
            case pdaSimplifiedChinese:
            // Both Simplified Chinese entries share one code.
            case pdaSimplifiedChineseSpecial:
                code = languageShortList.SimplifiedChinese;
                break;
            case pdaJapanese:
                code = languageShortList.Japanese;
                break;
            case pdaKorean:
                code = languageShortList.Korean;
                break;
            case pdaDeutch:
                code = languageShortList.Deutsch;
                break;
            case pdaFrench:
                code = languageShortList.French;
                break;
            case pdaPortuguese:
                code = languageShortList.Portuguese;
                break;
            // English and any language not listed, such as one added later to LanguageNameList,
            // fall back to the English code.
            default:
                code = languageShortList.English;
                break;
        }
        // apply updates the in-memory preferences at once and writes the file in the background,
        // so getLanguage sees the new code immediately.
        prefs().edit().putString(LANGUAGE, code.Value).apply();
    }
}
