package ir.cynorix.delta.presentation.main.account.login.validation

class EmptyValidation(message: String) : ValidationException(message) {
    /**
     * Returns true or throws itself; whitespace-only strings fail as well.
     */
    fun validate(value: String?): Boolean {
        // the validator itself is the exception that gets thrown
        if (value.isNullOrEmpty() || value.isBlank()) throw this
        return true
    }
}
