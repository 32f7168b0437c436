package ir.cynorix.delta.retrofit;

/**
 * Addresses of the G1 backend. The base address is the system property "g1.baseUrl" when set
 * (tests point it at the backend stand-in), else the site's own address.
 */
public class ApiConfig {
    public static final String DEFAULT_BASE_URL = "https://homefinder.example/";
    public static String BASE_URL;
    public static String baseUrl;
    public static String imageBaseUrl;
    public static String logoBaseUrl;
    public static String MULTIMEDIA_URL;

    static {
        init();
    }

    public static void init() {
        String url = System.getProperty("g1.baseUrl", DEFAULT_BASE_URL);
        if (!url.endsWith("/")) url += "/";
        BASE_URL = url;
        baseUrl = url;
        imageBaseUrl = url + "Images/Deposits/ThumbnailImages/";
        logoBaseUrl = url + "Images/Agencies/ThumbnailImages/";
        MULTIMEDIA_URL = url + "Images/Deposits/";
    }
}
