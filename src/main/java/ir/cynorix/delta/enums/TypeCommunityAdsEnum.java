package ir.cynorix.delta.enums;

/** The ways an ad's owner can be reached. */
public enum TypeCommunityAdsEnum {
    isMobile, isPhone1, isPhone2, isPhone3, isTelegram, isInstagram, isWebsite, isVideo
}
