package ir.cynorix.delta.enums;

/** Where an image of an estate comes from: picked on the device or already on the server. */
public enum ImageType {
    local, url
}
