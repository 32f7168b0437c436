/*
 * Keeps one point in time as six ready-made strings: English and Persian forms of the date-time,
 * an end-of-day English form, the Persian date, the time and a Persian description, without
 * parsing or validating any of them.
 */
package ir.cynorix.delta.dataObjects;

public class OurDate {
    String EnglishDateTime;
    /**
     * Set and returned independently of EnglishDateTime; nothing here derives one from the other.
     */
    String EnglishDateTimeEndOfDay;
    String PersianDateTime;
    String PersianDate;
    String Time;
    String PersianDescription;

    /**
     * All six parameters are Strings, so passing them in a different order still compiles and
     * silently stores values in the wrong fields; keep the order englishDateTime, end-of-day,
     * persianDateTime, persianDate, time, description.
     */
    public OurDate(String englishDateTime, String englishDateTimeEndOfDay, String persianDateTime, String persianDate, String time, String persianDescription) {
        EnglishDateTime = englishDateTime;
        EnglishDateTimeEndOfDay = englishDateTimeEndOfDay;
        PersianDateTime = persianDateTime;
        PersianDate = persianDate;
        Time = time;
        PersianDescription = persianDescription;
    }

    public String getEnglishDateTime() {
        return EnglishDateTime;
    }

    public String getEnglishDateTimeEndOfDay() {
        return EnglishDateTimeEndOfDay;
    }

    public String getPersianDate() {
        return PersianDate;
    }

    public String getPersianDateTime() {
        return PersianDateTime;
    }

    public String getPersianDescription() {
        return PersianDescription;
    }

    public String getTime() {
        return Time;
    }

    public void setEnglishDateTime(String englishDateTime) {
        EnglishDateTime = englishDateTime;
    }

    public void setEnglishDateTimeEndOfDay(String englishDateTimeEndOfDay) {
        EnglishDateTimeEndOfDay = englishDateTimeEndOfDay;
    }

    public void setPersianDate(String persianDate) {
        PersianDate = persianDate;
    }

    public void setPersianDateTime(String persianDateTime) {
        PersianDateTime = persianDateTime;
    }

    public void setPersianDescription(String persianDescription) {
        PersianDescription = persianDescription;
    }

    public void setTime(String time) {
        Time = time;
    }
}
