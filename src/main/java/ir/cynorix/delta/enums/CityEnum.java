package ir.cynorix.delta.enums;

/** The kinds of city in the location lists; the id is the one passed in a bundle as "cityEnum". */
public enum CityEnum {
    MAINCITY(0), COASTALCITY(1), CITYINSTATE(2);

    private final int id;

    CityEnum(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public static CityEnum fromId(int id) {
        for (CityEnum e : values()) {
            if (e.id == id) return e;
        }
        return MAINCITY;
    }
}
