/*
 * Looks up a property type by the server's numeric id, falling back to Other, whose id is 0.
 */
package ir.cynorix.delta.enums;

/** Property types by the server's propertyTypeLocalId. */
public enum PropertyTypeEnum {
    Apartment(1),
    ApartmentOffice(2),
    ApartmentBoth(3),
    Villa(4),
    KaneVilaKolangi(5),
    Ground(6),
    Garden(7),
    Shop(8),
    MojtamaApatmaniMostaghelat(9),
    Factory(10),
    Livestock(11),
    Cultivation(12), Other(0);

    private final int id;

    PropertyTypeEnum(int id) {
        this.id = id;
    }

    public static PropertyTypeEnum propertyTypeEnum(int id) {
        for (PropertyTypeEnum e : values()) {
            if (e.id == id) return e;
        }
        // An id missing from the list, such as 13 or -1, returns Other, as 0 itself does.
        return Other;
    }
}
