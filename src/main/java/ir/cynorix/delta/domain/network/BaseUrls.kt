package ir.cynorix.delta.domain.network

/**
 * The two servers' base URLs. The system property "delta.backend.url" (for example
 * "http://127.0.0.1:8080/") points both at one backend on this machine, which serves the main API
 * under api/ and the media API under wp-json/press/. It is read when the Retrofits are built.
 */
object BaseUrls {
    const val MAIN = "https://api.portal.example/api/"
    const val MEDIA = "https://mag.portal.example/wp-json/press/"
    const val BACKEND_PROPERTY = "delta.backend.url"

    private val backend: String? get() = System.getProperty(BACKEND_PROPERTY)

    val main: String get() = backend?.let { it + "api/" } ?: MAIN
    val media: String get() = backend?.let { it + "wp-json/press/" } ?: MEDIA
}
