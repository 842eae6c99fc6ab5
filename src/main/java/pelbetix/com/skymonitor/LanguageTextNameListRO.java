/*
 * Gives the read-only screens their own enum of text ids and languages, each tied to a constant of
 * the full lists, so getString and the language switches get the same numbers.
 */
package pelbetix.com.skymonitor;

/**
 * The ids that the read-only screens use. Each constant takes the Value of the LanguageTextNameList
 * constant with the same name, so both enums index the same text table and languages.
 */
public class LanguageTextNameListRO {
    public enum languageTextNameList {
        abnormalityOther,
        columnActiveSetting,
        columnApplication,
        columnDivision,
        columnEquipNo,
        columnGroup,
        columnInstallRegion,
        columnLubricantNo,
        columnLubricatorType,
        columnRfidCode,
        columnSerialNo,
        columnServicePack,
        dlTypeErrorReport,
        dlTypeRoutineInspection,
        dlTypeRoutineReplacement,
        dlTypeSuspend,
        dlTypeTroubleShooting,
        maintainNil,
        msgInvalidSN,
        selectionOther,
        titleSuspended,
        unitM,
        unitMl;
        /**
         * valueOf throws IllegalArgumentException if the full list lacks this name, and that fails
         * the whole enum when it loads; the order here does not matter, because only Value is
         * used.
         */
        public final int Value = LanguageTextNameList.languageTextNameList.valueOf(name()).Value;
    }

    public enum LanguageNameList {
        pdaEnglish,
        pdaTraditionalChinese,
        pdaSimplifiedChinese,
        pdaJapanese,
        pdaKorean,
        pdaSimplifiedChineseSpecial;
        /**
         * Takes the language number from the full list, so stored language settings mean the same
         * language in both enums.
         */
        public final int Value = LanguageTextNameList.LanguageNameList.valueOf(name()).Value;
    }
}
