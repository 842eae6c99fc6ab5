/*
 * Collects the integer, string and name-only enum constants the app uses for states, lookup keys,
 * lubricator types, languages and error codes, plus one crash handler. Most numbered enums hold a
 * public final Value and a static ById. ById scans values() in declaration order and returns the
 * first match, or null for an unknown code, so callers must handle null. Some enums also offer
 * ByName, which matches either the constant name through toString() or a separate Name display
 * field. handleUncaughtException is separate from the enums: it logs a throwable to a file, sets a
 * crash preference and ends the process.
 */
package pelbetix.com.skymonitor;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.io.BufferedWriter;
import java.io.FileWriter;

public class DatabaseTableStringListRO {
    /**
     * Two codes, 0 and 1; ById maps any other int to null.
     */
    public enum ReplaceCartridgeType {
        None(0),
        ReplaceGreaseCupAndBattery(1);

        public final int Value;

        ReplaceCartridgeType(int value) {
            this.Value = value;
        }

        /**
         * Linear scan that returns null rather than throwing when no Value matches, e.g. ById(2)
         * is null.
         */
        public static ReplaceCartridgeType ById(int id) {
            for (ReplaceCartridgeType e : values()) {
                if (e.Value == id) return e;
            }
            return null;
        }
    }
    /**
     * Codes 0 to 3 currently equal the ordinals, but lookups go through Value, so reordering the
     * constants would not change stored codes.
     */
    public enum WasteGreaseState {
        Unchecked(0),
        NoDischarge(1),
        Dry(2),
        Wet(3);

        public final int Value;

        WasteGreaseState(int value) {
            this.Value = value;
        }

        /**
         * ById(4) or any negative id returns null.
         */
        public static WasteGreaseState ById(int id) {
            for (WasteGreaseState e : values()) {
                if (e.Value == id) return e;
            }
            return null;
        }
    }
    /**
     * Each language maps to a short code string. The codes mix two-letter lowercase strings,
     * two-letter uppercase strings and "CN(S)", so matching is exact and case-sensitive.
     */
    public enum languageShortList {
        Deutsch("de"), English("en"), Japanese("ja"), Korean("ko"), Portuguese("pt"), SimplifiedChinese("CN"), Spanish("es"), TraditionalChinese("TW"), Chinese("zh"), pdaSimplifiedChineseSpecial("CN(S)");

        public final String Value;

        languageShortList(String value) {
            this.Value = value;
        }

        /**
         * Calls equals on each Value with id as the argument, so ById("cn") returns null while
         * ById("CN") returns SimplifiedChinese. A null id matches nothing and returns null without
         * throwing.
         */
        public static languageShortList ById(String id) {
            for (languageShortList e : values()) {
                if (e.Value.equals(id)) return e;
            }
            return null;
        }
    }
    /**
     * The last two constants swap order against their numbers. ActRestartSuspendedData has ordinal
     * 10 but Value 11, and ActRestartSuspendedData2 has ordinal 11 but Value 10, so stored or
     * compared codes must use Value, never ordinal().
     */
    public enum toHelpPage {
        None(0),ActReg1(1),ActReg2(2),ActReg3(3),ActCheckHome(4),ActCheckPage(5),ActErrorReport(6),ActMissList(7),ActNoDlErrorReport(8),ActTestCaculation(9),ActRestartSuspendedData(11),ActRestartSuspendedData2(10);
        public final int Value;

        toHelpPage(int value) {
            this.Value = value;
        }

        /**
         * ById(10) returns ActRestartSuspendedData2 because the match is on Value, not on
         * position.
         */
        public static toHelpPage ById(int id) {
            for (toHelpPage e : values()) {
                if (e.Value == id) return e;
            }
            return null;
        }
    }
    /**
     * There is no ById, so turning a stored int back into a constant needs a scan of values().
     * Value equals the ordinal for all five constants.
     */
    public enum calculationTypeIndex {
        GeneralBearing (0),ElectricMotor(1),DiameterOfShifter(2),GreaseGun(3),Manual(4);

        public final int Value;

        calculationTypeIndex(int value){
            Value = value;
        }
    }

    /**
     * Result codes 0 to 13 in declaration order; ById returns null for anything outside that
     * range.
     */
    public enum returnState {
        ok(0), error(1), alreadyRegistered(2), doNotHavePermision(3), accountDoesNotExist(4), noResult(5), firstLogin(6), ticketRegistered(7), reachGwOpLimit(8), newAccountUnderCheck(9), accountExpired(10), reachGwTeamLimit(11), blocked(12), willBeExpiredInOneMonth(13);

        public final int Value;

        returnState(int value) {
            this.Value = value;
        }

        public static returnState ById(int id) {
            for (returnState e : values()) {
                if (e.Value == id) return e;
            }
            return null;
        }
    }

    /**
     * Several names are shared with returnState but carry different numbers: accountDoesNotExist
     * is 4 in returnState and 7 here. A code must therefore be decoded with the enum that produced
     * it.
     */
    public enum DataStates {
        ok(0), error(1), finish(2), newWork(3), downloaded(4), uploaded(5), canceled(6), accountDoesNotExist(7), noResult(8), notFinished(9), invited(10), opInfoUpdated(11);

        public final int Value;

        DataStates(int value) {
            this.Value = value;
        }

        public static DataStates ById(int id) {
            for (DataStates e : values()) {
                if (e.Value == id) return e;
            }
            return null;
        }
    }

    /**
     * Has no Value field, so only the constant names and ordinals are available.
     */
    public enum DivisionAndGroup {
        itemName,
        parentId,
        displayIndex,
        id
    }

    /**
     * Metric is 0 and Imperial is 1. There is no ById, so decoding needs a scan of values().
     */
    public enum MeasurementUnit {
        Metric(0), Imperial(1);

        public final int Value;

        MeasurementUnit(int value){
            Value = value;
        }
    }

    /**
     * Five sort modes numbered 0 to 4 in declaration order. toString() returns the names exactly
     * as spelled, so any string matching must use the same spelling.
     */
    public enum columnSortType {
        None(0), Ascending(1), Decending(2), SecondAscending(3), SecondDecending(4);
        public final int Value;

        columnSortType(int value) {
            this.Value = value;
        }
    }

    /**
     * Fourteen codes, 0 to 13, each equal to its ordinal.
     */
    public enum ModifiedFileds {
        dgId(0),
        dgParentId(1),
        installRegion(2),
        app(3),
        equipNo(4),
        greaseNo(5),
        sn(6),
        rfid(7),
        actSetting(8),
        etrDate(9),
        lubricatorType(10),
        lubricatorVolume(11),
        balance(12),
        lubricatorTypeName(13);

        public final int Value;

        ModifiedFileds(int value) {
            this.Value = value;
        }
    }

    public enum SystemInfoColumnName {
        version
    }

    /**
     * Name-only constants, so their string form is the case-sensitive constant name.
     */
    public enum XmlVariableList {
        LicenseAgreement,
        DateDisplayFormat,
        DivisionAndGroupId,
        Language,
        MeasurementUnit
    }

    /**
     * Error codes 1 to 53, each exactly one more than the ordinal, e.g. mainLoad1 sits at ordinal
     * 16 and has Value 17. There is no ById, so mapping a code back means scanning values() for a
     * matching Value.
     */
    public enum SystemError {
        ilSaveErrorReport1(1),
        ilSaveErrorReport2(2),
        ilSaveNewRegistration1(3),
        ilSaveNewRegistration2(4),
        LoadLanguageText(5),
        printEnterBTN_Click(6),
        ulwChangeMDBReg(7),
        ulwGetNewAndUploadedDataTable1(8),
        ulwGetNewAndUploadedDataTable2(9),
        userOpTV_DragDrop(10),
        dbCheckError1(11),
        dbCheckError2(12),
        dbCheckError3(13),
        dlCountDownloadTypeNumQueryDB1(14),
        dlCountDownloadTypeNumQueryDB2(15),
        ilSaveRestartReg(16),
        mainLoad1(17),
        LoadDivisionAndGroupToTreeView1(18),
        mainLoad2(19),
        ulwGetNewAndUploadedDataTable3(20),
        ilcSave(21),
        mainUpdateMdb1(22),
        mainUpdateMdb2(23),
        mainUpdateMdb3(24),
        mainUpdateMdb4(25),
        mainUpdateMdb5(26),
        mainUpdateMdb6(27),
        mainUpdateMdb7(28),
        mainUpdateMdb8(29),
        mainUpdateMdb9(30),
        mainUpdateMdb10(31),
        mainUpdateMdb11(32),
        mainLoad3(33),
        mainLoad4(34),
        mainUpdateMdb12(35),
        mainUpdateMdb13(36),
        mainUpdateMdb14(37),
        mainUpdateMdb15(38),
        mainUpdateMdb16(39),
        mainUpdateMdb17(40),
        mainUpdateMdb18(41),
        mainUpdateMdb19(42),
        mainUpdateMdb20(43),
        mainUpdateMdb21(44),
        mainUpdateMdb22(45),
        mainUpdateMdb23(46),
        mainUpdateMdb24(47),
        uiOpRemove(48),
        ilLoadErrorReport1(49),
        ilLoadErrorReport2(50),
        ilLoadErrorReport3(51),
        mainUpdateMdb25(52),
        uiOpSave(53);

        public final int Value;

        SystemError(int value) {
            this.Value = value;
        }

    }
    /**
     * Name-only stages; ordinal() is their only numeric form.
     */
    public enum UploadProgress{
        CopyFile, Analysis, InsertData, UpdateState;
    }

    public enum DownloadProgress{
        PrepareData, CopyFile;
    }
    /**
     * Same four names and values as RecordState below, so a Value from one maps to the same-named
     * constant of the other.
     */
    public enum RecordType{
        Patrolled(0), ErrorReport(1), NoRegErrorReport(2), TroubleShooting(3);
        public final int Value;

        RecordType(int value) {
            this.Value = value;
        }
    }
    public enum RegType{
        Normal(0);
        public final int Value;

        RegType(int value) {
            this.Value = value;
        }
    }
    /**
     * Codes 0 to 2 in declaration order.
     */
    public enum SuspendAndRestartType{
        Normal(0), SuspendAndRestartSimultaneously(1), AlreadySuspending(2);
        public final int Value;

        SuspendAndRestartType(int value) {
            this.Value = value;
        }
    }
    public enum RecordState{
        Patrolled(0), ErrorReport(1), NoRegErrorReport(2), TroubleShooting(3);
        public final int Value;

        RecordState(int value) {
            this.Value = value;
        }
    }
    /**
     * Codes 0 to 6; ById returns null for any other int.
     */
    public enum DownloadType{
        None(0), Suspend(1), ErrorReport(2), TroubleShooting(3), RoutineReplacement(4), RoutineInspection(5), AllReg(6);
        public final int Value;

        DownloadType(int value) {
            this.Value = value;
        }

        public static DownloadType ById(int id){
            for (DownloadType e: values()){
                if (e.Value==id) return e;
            }
            return null;
        }
        /**
         * Matches on toString(), which here is the constant name. ByName("Suspend") returns
         * Suspend, while "suspend" or a null itemName returns null.
         */
        public static DownloadType ByName(String itemName){
            for (DownloadType e: values()){
                if (e.toString().equals(itemName)) return e;
            }
            return null;
        }
    }
    /**
     * Codes 0 to 7. Some names also exist in RecordType with other numbers, e.g. ErrorReport is 2
     * here but 1 in RecordType.
     */
    public enum DownloadState{
        Patrolled(0), NewReg(1), ErrorReport(2), NoRegErrorReport(3), UnderPatrol(4), RestartReg(5), ConflictReg(6), DiscardSuspendRegMission(7);
        public final int Value;

        DownloadState(int value) {
            this.Value = value;
        }

        public static DownloadState ById(int id){
            for (DownloadState e: values()){
                if (e.Value==id) return e;
            }
            return null;
        }
    }
    public enum DivisionGroupContactInfoType{
        name, addr, tel, fax, email, website
    }
    /**
     * Codes 0 to 4 in declaration order.
     */
    public enum DivisionGroupCountType{
        TotalReg(0), PreWarning(1), TroubleShooting(2), ErrorReport(3), MissPatrol(4);
        public final int Value;

        DivisionGroupCountType(int value) {
            this.Value = value;
        }
    }
    /**
     * Root is 0, Division is 1 and Group is 2.
     */
    public enum DivisionGroupType{
        Root(0),Division(1),Group(2);
        public final int Value;

        DivisionGroupType(int value) {
            this.Value = value;
        }
    }
    /**
     * Codes 0 to 3 in declaration order.
     */
    public enum ItemState{
        none(0), newItem(1), update(2), changeParent(3);
        public final int Value;

        ItemState(int value) {
            this.Value = value;
        }
    }
    /**
     * Numeric codes 0 to 8, separate from the string codes in languageShortList. Because each
     * Value is fixed, inserting a constant would shift ordinals but not stored Values.
     */
    public enum LanguageList{
        English(0),
    Spanish(1),
    TraditionalChinese(2),
    SimplifiedChinese(3),
    Japanese(4),
    Korean(5),
    Deutsch(6),
    NewLang(7),
        Portuguese(8);

        public final int Value;
        LanguageList(int value){
            this.Value=value;
        }
    }
    /**
     * Codes 0 to 5 in declaration order. PageName below repeats most of these names without
     * numbers, and adds UserInfo and Calculation.
     */
    public enum TabPageIndex{
    Registration(0),
    Pre_warning(1),
    InspectionList(2),
    GeneralRecord(3),
    IndividualRecord(4),
    SuspendList(5);
        public final int Value;
        TabPageIndex(int value){
            this.Value=value;
        }
    }
    /**
     * Each device has a numeric Value and a display Name. None's Name is a single space, and
     * PDANoTag's Name has two spaces before RFID; ByName must match these exactly.
     */
    public enum RecordDevice{
        None(0, " "), PMS(1, "PMS"), PDA(2, "PDA"), AndroidSmartPhone(3, "Android Smart Phone"), PDANoTag(4, "PDA No Tag  RFID"), AndroidSmartPhoneNoTag(5, "Android Smart Phone No Tag");

        public final int Value;
        public final String Name;

        RecordDevice(int value,String name) {
            this.Value = value;
            this.Name=name;
        }

        public static RecordDevice ById(int id){
            for (RecordDevice e: values()){
                if (e.Value==id) return e;
            }
            return null;
        }
        /**
         * Compares against Name, not the constant name. ByName("Android Smart Phone") returns
         * AndroidSmartPhone, whereas ByName("AndroidSmartPhone") returns null.
         */
        public static RecordDevice ByName(String itemName){
            for (RecordDevice e: values()){
                if (e.Name.equals(itemName)) return e;
            }
            return null;
        }
    }
    /**
     * Values 0 to 7 cover the eight types, and Empty is -1. Each Name equals the Value of the
     * matching LubricatorType constant below, e.g. RFID250 and rfid250 both carry "250 RFID".
     */
    public enum LubricatorTypeIndex{
        Classic150(0,"150 Classic"),
        Elite150(1,"150 Elite"),
        RFID150(2,"150 RFID"),
        Elite250(3,"250 Elite"),
        RFID250(4,"250 RFID"),
        Other(5,"Other"),
        Elite60(6,"60 Elite"),
        RFID60(7,"60 RFID"),
        Empty(-1,"");


        public final int Value;
        public final String Name;

        LubricatorTypeIndex(int value,String name) {
            this.Value = value;
            this.Name=name;
        }

        /**
         * ById(-1) returns Empty; ids 8 and above return null.
         */
        public static LubricatorTypeIndex ById(int id){
            for (LubricatorTypeIndex e: values()){
                if (e.Value==id) return e;
            }
            return null;
        }
        /**
         * Matches the display Name, so ByName("150 Elite") returns Elite150 and ByName("Elite150")
         * returns null.
         */
        public static LubricatorTypeIndex ByName(String itemName){
            for (LubricatorTypeIndex e: values()){
                if (e.Name.equals(itemName)) return e;
            }
            return null;
        }
    }
    /**
     * Holds only the display strings. To get the numeric index, pass this Value to
     * LubricatorTypeIndex.ByName.
     */
    public enum LubricatorType{
        classic150("150 Classic"),
        elite150("150 Elite"),
        rfid150("150 RFID"),
        elite250("250 Elite"),
        rfid250("250 RFID"),
        other("Other"),
        Elite60("60 Elite"),
        RFID60("60 RFID");
        public final String Value;

        LubricatorType(String value){
            this.Value=value;
        }
    }
    /**
     * Shares names with MaintainProperlyIndex but not numbers: RefillLubricant is 0 here and 1
     * there, and Suspend is 4 here and 6 there. Convert between the two with ByName on the
     * constant name, never by Value.
     */
    public enum MaintainProperlyUsed {
        RefillLubricant(0), ReviseFeedRate(1), ChangeLubricantNo(2), RenewBattery(3), Suspend(4),Other(5);

        public final int Value;

        MaintainProperlyUsed(int value) {
            this.Value = value;
        }

        public static MaintainProperlyUsed ById(int id) {
            for (MaintainProperlyUsed e : values()) {
                if (e.Value == id) return e;
            }
            return null;
        }

        public static MaintainProperlyUsed ByName(String itemName) {
            for (MaintainProperlyUsed e : values()) {
                if (e.toString().equals(itemName)) return e;
            }
            return null;
        }
    }

    /**
     * Codes 0 to 12 in declaration order; ById returns null for anything else.
     */
    public enum MaintainProperlyIndex {
        Nil(0), RefillLubricant(1), ReviseFeedRate(2), ChangeLubricantNo(3), RenewBattery(4),Other(5),Suspend(6),RenewTag(7),Restart(8),RoutineInspection(9),NewRegistration(10),ReviseRegistration(11),ConflictRegistration(12);

        public final int Value;

        MaintainProperlyIndex(int index) {
            this.Value = index;
        }

        public static MaintainProperlyIndex ById(int id) {
            for (MaintainProperlyIndex e : values()) {
                if (e.Value == id) return e;
            }
            return null;
        }

        /**
         * Matches toString(), so the string must equal the constant name exactly, e.g. "RenewTag".
         */
        public static MaintainProperlyIndex ByName(String itemName) {
            for (MaintainProperlyIndex e : values()) {
                if (e.toString().equals(itemName)) return e;
            }
            return null;
        }
    }
    /**
     * Codes 0 to 8 in declaration order.
     */
    public enum AbnormalityTypeIndex{
            Nil(0), LowLevel(1), FeedRateError(2), Blockage(3), ImproperLubricant(4),Malfunction(5),Overhaul(6),Other(7),MissPatrol(8);

        public final int Value;

        AbnormalityTypeIndex(int index) {
            this.Value = index;
        }

        public static AbnormalityTypeIndex ById(int id) {
            for (AbnormalityTypeIndex e : values()) {
                if (e.Value == id) return e;
            }
            return null;
        }

        public static AbnormalityTypeIndex ByName(String itemName) {
            for (AbnormalityTypeIndex e : values()) {
                if (e.toString().equals(itemName)) return e;
            }
            return null;
        }
    }
    public enum dbDownloadInfo {
        itemName, itemValue, remark
    }

    /**
     * Name-only constants. This enum declares maitainProperly, so ByName("maintainProperly")
     * returns null here, while Record.ByName finds that string.
     */
    public enum SuspendRegcordRecord{
        dgId, dgParentId, recordDate, sn, lubricatorType, abnormality, maitainProperly, remark, opName, installRegion, rfid, app, equipNo, actSetting, balance, greaseNo, lubricatorVolume, renewDate, regDate, refSetting, look, feel, listen, recordState, installDate, oldSn, replaceSn, replaceRfid, oldRfid, suspendRegId, lubricatorTypeName, replaceCartridge, wasteGreaseState;

        public static SuspendRegcordRecord ByName(String itemName) {
            for (SuspendRegcordRecord e : SuspendRegcordRecord.values()) {
                if (e.toString().equals(itemName)) return e;
            }
            return null;
        }
    }

    /**
     * ByName walks every constant in declaration order, so each lookup costs time in proportion to
     * the list length. An unknown or null name returns null.
     */
    public enum SuspendReg{
        dgId, dgParentId, installRegion, sn, regDate, app, equipNo, greaseNo, rfid, actSetting, renewDate, etrDate, opName, lubricatorType, lubricatorVolume, calculationType,rVolume,rInterval,refSetting,balance,downloadState,
        downloadOp,downloadDate,bmVolume,bmInterval,bmSpeed,bmBearingNo,bmTemperature,bmContamination,bmMoisture,bmVibration,bmOrientation, installDate, regType, downloadType, warnedDate, previousPatrolDate,suspendRegId, restartRemark, restartRecordDate,previousSn, previousRfid,id,suspendAndRestartType,lubricatorTypeName,
        lastModifiedField, servicePack, dlSP, dlER, dlTS, dlRR, dlRI, temperature, vibration, remark, temperature2, vibration2, vibration3, temperatureLimit, temperature2Limit, vibrationLimit, vibration2Limit, vibration3Limit, dlAll,
        bDiameter, bWidth, bReplenishmentType, bType, bSpeed, mType, mNo, mSpeed, prewarningDay, lastRecordState, reinstallDate, dutyCycle, skipK, riPeriod, speed, bInnerDiameter,adjustedK, downloadMethod,otherCalTypeSelectedIndex,recordDevice, recommendedLubricant,secondaryLubricant,
        tempDlType,lastRecordStateForTS,
        recommendedLubricatorType, initialGreaseVolume,recommendedRefSetting,
        firstRecommendedLubricant,
        secondRecommendedLubricant;
        public static SuspendReg ByName(String itemName) {
            for (SuspendReg e : SuspendReg.values()) {
                if (e.toString().equals(itemName)) return e;
            }
            return null;
        }
    }

    public enum Record{
        id,dgId, dgParentId, recordDate, sn, lubricatorType, abnormality, maintainProperly, remark, opName, installRegion, rfid, app, equipNo, actSetting, balance, greaseNo, lubricatorVolume, renewDate, regDate, installDate, refSetting, look, feel, listen, recordState, oldSn, oldRfid, replaceSn, replaceRfid, downloadDate, lubricatorTypeName,recordDevice,
        temperature, vibration, servicePack, replaceCartridge, wasteGreaseState, temperature2, vibration2, vibration3;
        public static Record ByName(String itemName) {
            for (Record e : Record.values()) {
                if (e.toString().equals(itemName)) return e;
            }
            return null;
        }
    }
    /**
     * bmIsEnteredBearingNo appears only here, so SuspendReg.ByName returns null for it. SuspendReg
     * in turn has names such as previousSn and suspendRegId that this enum lacks.
     */
    public enum Registration {
        id, dgId, dgParentId, installRegion, sn, regDate, installDate, app, equipNo, greaseNo, rfid, actSetting, renewDate, etrDate, opName, lubricatorType, lubricatorVolume, calculationType, rVolume, rInterval, refSetting, bDiameter, bWidth, bReplenishmentType, bType, bSpeed, mType, mNo, mSpeed, bmVolume, bmInterval, bmSpeed, bmBearingNo, bmTemperature, bmContamination,bmMoisture, bmVibration, bmOrientation, balance, prewarningDay, warnedDate, downloadState, downloadType, regType, downloadOp,downloadDate, previousPatrolDate, lastRecordState, dlSP, dlER, dlTS, dlRR, dlRI, reinstallDate, lubricatorTypeName, dutyCycle, skipK, lastModifiedField,riPeriod, speed, bInnerDiameter,adjustedK,downloadMethod,otherCalTypeSelectedIndex,recordDevice,recommendedLubricant,secondaryLubricant,servicePack, temperature, vibration,remark,   tempDlType,dlAll,temperature2, temperatureLimit, temperature2Limit, vibration2, vibration3, vibrationLimit, vibration2Limit, vibration3Limit, lastRecordStateForTS,
        recommendedLubricatorType, initialGreaseVolume,recommendedRefSetting,firstRecommendedLubricant,secondRecommendedLubricant,bmIsEnteredBearingNo
        ;
        public static Registration ByName(String itemName) {
            for (Registration e : Registration.values()) {
                if (e.toString().equals(itemName)) return e;
            }
            return null;
        }
    }

    public enum DownloadInfo {
        opName, downloadDate,dateFormat
    }
    /**
     * Several names here, such as Record, Registration and SuspendReg, coincide with the enums
     * declared above.
     */
    public enum TableName{
        DivisionAndGroup,DownloadInfo,Record,Registration,RegSnMapping, SuspendRecord,SuspendReg, SystemInfo, PreviousRecord
    }
    public enum PageName {
        UserInfo,Registration, Calculation, Pre_warning, InspectionList, GeneralRecord, IndividualRecord, SuspendList
    }

    /**
     * If any step in the try block throws, the new exception is printed and the method returns
     * normally. In that case the process keeps running, and the crash flag may not be set.
     */
    public void handleUncaughtException(Thread thread, Throwable e) {
        e.printStackTrace();

        try {
            // Append the error and its stack trace to the local error log, flag the crash and exit
            NFCsencer.checkErrorLog();
            // The second argument opens the file in append mode, so earlier entries are kept.
            FileWriter fWriter = new FileWriter(NFCsencer.savePath + "/GuardWatchErrorLog.txt", true);
            BufferedWriter bfWriter = new BufferedWriter(fWriter);
            // getMessage() may return null, and string concatenation then writes the word null.
            bfWriter.write(NFCsencer.getDateTime() + "        " + e.getMessage());
            StackTraceElement[] s = e.getStackTrace();
            // Each frame is preceded by a separator and a newline. With two frames the lines read
            // "time        msg  ...  ", "f0  ...    ...  " and "f1  ...    ...  ", followed by two
            // separator lines. With no frames only the header and the two separator lines are
            // written.
            for (int i = 0; i < s.length; i++) {
                bfWriter.write("  ...  ");
                bfWriter.newLine();
                bfWriter.write(s[i] + "  ...  ");
            }
            bfWriter.write("  ...  ");
            bfWriter.newLine();
            bfWriter.write("  ...  ");
            bfWriter.newLine();
            // The buffer must be flushed and closed before System.exit, because exiting does not
            // flush this writer and the entry could be lost.
            bfWriter.flush();
            bfWriter.close();
            SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(ActLogin.getAppContext());
            SharedPreferences.Editor edt = pref.edit();
            edt.putBoolean("crash", true);
            // commit() writes synchronously, so the flag is stored before the exit below. apply()
            // queues the write, which could be dropped.
            edt.commit();

            // Reached only after the log and the flag have both been written without error.
            System.exit(1);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
