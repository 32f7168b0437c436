package appstate

/**
 * Marks a kind of API error.
 */
interface ApiError
